/*
 * Carries fourteen strings for a client: a check image, client and sub-broker codes, a platform
 * value, a ums id, and three applicant slots each for signature, PAN and Aadhaar images. Gson
 * binds each field to the JSON key in its SerializedName annotation, so callers fill the setters
 * before serializing and read the getters after deserializing. Every field carries @Expose, so all
 * fourteen are mapped whether or not the Gson instance excludes unannotated fields. The class does
 * no checking or encoding, so whatever string a setter receives, including null or an empty
 * string, goes out as is.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientImageSendForTip {

    /**
     * The JSON key, not the field name, is the contract with the other side: renaming a field is
     * harmless, but editing a SerializedName value changes the key that is sent and expected.
     */
    @SerializedName("CheckImage")
    @Expose
    private String checkImage;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("SubBrokerCode")
    @Expose
    private String subBrokerCode;
    /**
     * This key is lowercase "platform" and the next one is "ums_id", unlike the capitalized keys
     * around them, so the Java names platForm and umsId do not match their keys letter for letter.
     */
    @SerializedName("platform")
    @Expose
    private String platForm;
    @SerializedName("ums_id")
    @Expose
    private String umsId;
    /**
     * Applicant slots 1 to 3 are separate fields rather than a list; an unused slot stays null,
     * and with default Gson settings a null field is left out of the JSON entirely.
     */
    @SerializedName("SignatureImage1")
    @Expose
    private String signatureImage1;
    @SerializedName("SignatureImage2")
    @Expose
    private String signatureImage2;
    @SerializedName("SignatureImage3")
    @Expose
    private String signatureImage3;
    @SerializedName("panImageApplicant1")
    @Expose
    private String panImageApplicant1;
    @SerializedName("panImageApplicant2")
    @Expose
    private String panImageApplicant2;
    @SerializedName("panImageApplicant3")
    @Expose
    private String panImageApplicant3;
    @SerializedName("aadharApplicant1")
    @Expose
    private String aadharApplicant1;
    @SerializedName("aadharApplicant2")
    @Expose
    private String aadharApplicant2;
    @SerializedName("aadharApplicant3")
    @Expose
    private String aadharApplicant3;

    /**
     * Getters and setters pass values through unchanged, with no null, blank or length checks.
     */
    public String getCheckImage() {
        return checkImage;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getPanImageApplicant1() {
        return panImageApplicant1;
    }

    public String getPanImageApplicant2() {
        return panImageApplicant2;
    }

    public String getPanImageApplicant3() {
        return panImageApplicant3;
    }

    public String getPlatForm() {
        return platForm;
    }

    public String getSignatureImage1() {
        return signatureImage1;
    }

    public String getSignatureImage2() {
        return signatureImage2;
    }

    public String getSignatureImage3() {
        return signatureImage3;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public String getUmsId() {
        return umsId;
    }

    public String getAadharApplicant1() {
        return aadharApplicant1;
    }

    public String getAadharApplicant2() {
        return aadharApplicant2;
    }

    public String getAadharApplicant3() {
        return aadharApplicant3;
    }

    public void setCheckImage(String checkImage) {
        this.checkImage = checkImage;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setPanImageApplicant1(String panImageApplicant1) {
        this.panImageApplicant1 = panImageApplicant1;
    }

    public void setPanImageApplicant2(String panImageApplicant2) {
        this.panImageApplicant2 = panImageApplicant2;
    }

    public void setPanImageApplicant3(String panImageApplicant3) {
        this.panImageApplicant3 = panImageApplicant3;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public void setSignatureImage1(String signatureImage1) {
        this.signatureImage1 = signatureImage1;
    }

    public void setSignatureImage2(String signatureImage2) {
        this.signatureImage2 = signatureImage2;
    }

    public void setSignatureImage3(String signatureImage3) {
        this.signatureImage3 = signatureImage3;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }

    public void setAadharApplicant1(String aadharApplicant1) {
        this.aadharApplicant1 = aadharApplicant1;
    }

    public void setAadharApplicant2(String aadharApplicant2) {
        this.aadharApplicant2 = aadharApplicant2;
    }

    public void setAadharApplicant3(String aadharApplicant3) {
        this.aadharApplicant3 = aadharApplicant3;
    }
}
