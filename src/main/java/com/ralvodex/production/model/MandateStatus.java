/*
 * Gson-mapped record of a mandate row with thirteen string fields, each bound by @SerializedName
 * to a JSON key such as CLIENT_CODE, CLIENT_ACCNO1, sub_broker_code or ums_id. The wire format is
 * set by those annotations and not by the mixed-case Java field names. The class runs no logic and
 * only carries values between Gson and its callers.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandateStatus {

    @SerializedName("AccountType")
    @Expose
    private String AccountType;
    /**
     * Amount is a string here, so a JSON number such as 5000 is read by Gson as the text "5000"
     * and must be parsed before any arithmetic.
     */
    @SerializedName("Amount")
    @Expose
    private String Amount;
    /**
     * The getter and setter use the all-caps form getCLIENTACCNO1, matching the JSON key rather
     * than the lowercase-prefixed field name.
     */
    @SerializedName("CLIENT_ACCNO1")
    @Expose
    private String cLIENTACCNO1;
    @SerializedName("CLIENT_CODE")
    @Expose
    private String cLIENTCODE;
    @SerializedName("CLIENT_NEFT_IFSCCODE1")
    @Expose
    private String cLIENTNEFTIFSCCODE1;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Dates stay as raw strings in whatever format the server sends; this class does no parsing or
     * time zone handling.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("IP")
    @Expose
    private String iP;
    @SerializedName("MandateType")
    @Expose
    private String MandateType;
    @SerializedName("modified_by")
    @Expose
    private String modifiedBy;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("sub_broker_code")
    @Expose
    private String subBrokerCode;
    @SerializedName("ums_id")
    @Expose
    private String umsId;

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCLIENTACCNO1() {
        return cLIENTACCNO1;
    }

    public void setCLIENTACCNO1(String cLIENTACCNO1) {
        this.cLIENTACCNO1 = cLIENTACCNO1;
    }

    public String getCLIENTCODE() {
        return cLIENTCODE;
    }

    public void setCLIENTCODE(String cLIENTCODE) {
        this.cLIENTCODE = cLIENTCODE;
    }

    public String getCLIENTNEFTIFSCCODE1() {
        return cLIENTNEFTIFSCCODE1;
    }

    public void setCLIENTNEFTIFSCCODE1(String cLIENTNEFTIFSCCODE1) {
        this.cLIENTNEFTIFSCCODE1 = cLIENTNEFTIFSCCODE1;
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

    public String getIP() {
        return iP;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }

    public String getMandateType() {
        return MandateType;
    }

    public void setMandateType(String mandateType) {
        this.MandateType = mandateType;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getUmsId() {
        return umsId;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }
}
