/*
 * Describes one mandate entry from the objMandateList array in MandateList, with account, BANK,
 * IFSC_code, client, member, status, file-upload and MandateTimer values bound to JSON keys by
 * @SerializedName. Most values are strings, while Amount and IsFileUploaded are Doubles. Alongside
 * these, isFullShown is a plain boolean with no Gson annotations, defaults to false, and is read
 * and written through getIsFullShown and setIsFullShown.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjMandateList {

    @SerializedName("Account_Number")
    @Expose
    private String accountNumber;
    @SerializedName("ADDRESS")
    @Expose
    private String aDDRESS;
    /**
     * Boxed Double, so Gson leaves it null when Amount is missing or JSON null, and unboxing it
     * for a comparison or arithmetic would then throw NullPointerException.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("BANK")
    @Expose
    private String bANK;
    @SerializedName("Client_Code")
    @Expose
    private String clientCode;
    @SerializedName("Created_By")
    @Expose
    private String createdBy;
    @SerializedName("Created_date")
    @Expose
    private String createdDate;
    /**
     * FileURL and UploadedFileName come from separate keys and are stored independently; nothing
     * in this class keeps them consistent with each other or with IsFileUploaded.
     */
    @SerializedName("FileURL")
    @Expose
    private String fileURL;
    @SerializedName("IFSC_code")
    @Expose
    private String iFSCCode;
    /**
     * Numeric rather than boolean: Gson reads a JSON value of 1 as 1.0, so callers compare against
     * doubles such as 1.0 and must allow for null when the key is absent.
     */
    @SerializedName("IsFileUploaded")
    @Expose
    private Double isFileUploaded;
    @SerializedName("MandateId")
    @Expose
    private String mandateId;
    @SerializedName("Mandate_Type")
    @Expose
    private String mandateType;
    @SerializedName("Mandate_Type_Name")
    @Expose
    private String mandateTypeName;
    @SerializedName("Member_Code")
    @Expose
    private String memberCode;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Held as the text the JSON sends; any countdown built on it must parse the string and handle
     * null or non-numeric values.
     */
    @SerializedName("MandateTimer")
    @Expose
    private String MandateTimer;
    @SerializedName("UploadedFileName")
    @Expose
    private String UploadedFileName;
    @SerializedName("MandateFlag")
    @Expose
    private String MandateFlag;

    private boolean isFullShown =false;

    public String getMandateFlag() {
        return MandateFlag;
    }

    public void setMandateFlag(String mandateFlag) {
        MandateFlag = mandateFlag;
    }

    public String getMandateTimer() {
        return MandateTimer;
    }

    public void setMandateTimer(String mandateTimer) {
        this.MandateTimer = mandateTimer;
    }
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getADDRESS() {
        return aDDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        this.aDDRESS = aDDRESS;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }


    public String getBANK() {
        return bANK;
    }

    public void setBANK(String bANK) {
        this.bANK = bANK;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getIFSCCode() {
        return iFSCCode;
    }

    public void setIFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public Double getIsFileUploaded() {
        return isFileUploaded;
    }

    public void setIsFileUploaded(Double isFileUploaded) {
        this.isFileUploaded = isFileUploaded;
    }

    public String getMandateId() {
        return mandateId;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public String getMandateType() {
        return mandateType;
    }

    public void setMandateType(String mandateType) {
        this.mandateType = mandateType;
    }

    public String getMandateTypeName() {
        return mandateTypeName;
    }

    public void setMandateTypeName(String mandateTypeName) {
        this.mandateTypeName = mandateTypeName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getIsFullShown() {
        return isFullShown;
    }

    public void setIsFullShown(boolean fullShown) {
        isFullShown = fullShown;
    }

    public String getUploadedFileName() {
        return UploadedFileName;
    }

    public void setUploadedFileName(String uploadedFileName) {
        UploadedFileName = uploadedFileName;
    }
}
