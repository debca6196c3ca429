package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one RM read from a response; any key missing from the payload leaves its field null.
 */
public class RMObjectResponse {

    @Expose
    @SerializedName("AadharNo")
    private String aadharNo;
    /**
     * Boxed Integer so an absent "Created_by" stays null instead of 0; unboxing it without a null
     * check throws.
     */
    @Expose
    @SerializedName("Created_by")
    private Integer createdBy;
    @Expose
    @SerializedName("EUIN")
    private String eUIN;
    @Expose
    @SerializedName("Email")
    private String email;
    /**
     * The certificate dates are kept as raw strings; nothing here parses or checks their format.
     */
    @Expose
    @SerializedName("Expiry_AMFI_Certificate")
    private String expiryAMFICertificate;
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;
    @Expose
    @SerializedName("OfficeContact")
    private String officeContact;
    /**
     * Identity numbers such as PAN and Aadhar are held as plain strings with no masking or
     * validation in this class.
     */
    @Expose
    @SerializedName("PAN")
    private String pAN;
    @Expose
    @SerializedName("Passing_AMFI_Certificate")
    private String passingAMFICertificate;
    @Expose
    @SerializedName("ProfilePic")
    private String profilePic;
    @Expose
    @SerializedName("RMCode")
    private String rMCode;
    /**
     * The field is named RMName with capitals, unlike its siblings; the getter and setter use it
     * as it stands.
     */
    @Expose
    @SerializedName("RMName")
    private String RMName;

    /**
     *
     * @return
     * The aadharNo
     */
    public String getAadharNo() {
        return aadharNo;
    }

    /**
     *
     * @param aadharNo
     * The AadharNo
     */
    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    /**
     *
     * @return
     * The createdBy
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     *
     * @param createdBy
     * The Created_by
     */
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     *
     * @return
     * The eUIN
     */
    public String getEUIN() {
        return eUIN;
    }

    /**
     *
     * @param eUIN
     * The EUIN
     */
    public void setEUIN(String eUIN) {
        this.eUIN = eUIN;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @param email
     * The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     *
     * @return
     * The expiryAMFICertificate
     */
    public String getExpiryAMFICertificate() {
        return expiryAMFICertificate;
    }

    /**
     *
     * @param expiryAMFICertificate
     * The Expiry_AMFI_Certificate
     */
    public void setExpiryAMFICertificate(String expiryAMFICertificate) {
        this.expiryAMFICertificate = expiryAMFICertificate;
    }

    /**
     *
     * @return
     * The mobileNo
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     *
     * @param mobileNo
     * The MobileNo
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     *
     * @return
     * The officeContact
     */
    public String getOfficeContact() {
        return officeContact;
    }

    /**
     *
     * @param officeContact
     * The OfficeContact
     */
    public void setOfficeContact(String officeContact) {
        this.officeContact = officeContact;
    }

    /**
     *
     * @return
     * The pAN
     */
    public String getPAN() {
        return pAN;
    }

    /**
     *
     * @param pAN
     * The PAN
     */
    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    /**
     *
     * @return
     * The passingAMFICertificate
     */
    public String getPassingAMFICertificate() {
        return passingAMFICertificate;
    }

    /**
     *
     * @param passingAMFICertificate
     * The Passing_AMFI_Certificate
     */
    public void setPassingAMFICertificate(String passingAMFICertificate) {
        this.passingAMFICertificate = passingAMFICertificate;
    }

    /**
     *
     * @return
     * The profilePic
     */
    public String getProfilePic() {
        return profilePic;
    }

    /**
     *
     * @param profilePic
     * The ProfilePic
     */
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /**
     *
     * @return
     * The rMCode
     */
    public String getRMCode() {
        return rMCode;
    }

    /**
     *
     * @param rMCode
     * The RMCode
     */
    public void setRMCode(String rMCode) {
        this.rMCode = rMCode;
    }

    /**
     *
     * @return
     * The RMName
     */
    public String getRMName() {
        return RMName;
    }

    /**
     *
     * @param RMName
     * The RMName
     */
    public void setRMName(String RMName) {
        this.RMName = RMName;
    }

}
