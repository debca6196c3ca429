/*
 * Holds the eleven String fields of a saved transaction's details, each mapped by Gson from the
 * key in its @SerializedName. Dates, flags, identifiers and the payment URL are all kept as raw
 * text, and nothing here parses or validates them. The getters and setters only read and replace
 * fields, and any field the JSON omits stays null. JSON keys such as "SettelmentDate" and
 * "PaymentGetwayURL" must stay spelled exactly as the server sends them; the Java names can change
 * freely as long as the annotation values stay the same.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpreadTransactionSaveResponseDetails {

    @Expose
    @SerializedName("Tums_id")
    private String tumsId;

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;

    @Expose
    @SerializedName("MemberId")
    private String memberId;

    /**
     * Held as a String with no date parsing, so callers must parse it in whatever format the
     * server uses.
     */
    @Expose
    @SerializedName("SettelmentDate")
    private String settelmentDate;

    /**
     * A String rather than a boolean, so callers must compare it against the server's literal
     * values; a missing key gives null, not false.
     */
    @Expose
    @SerializedName("Success_flag")
    private String successFlag;

    @Expose
    @SerializedName("UserID")
    private String userID;

    @Expose
    @SerializedName("Unique_Reference_number")
    private String uniqueReferenceNumber;

    @Expose
    @SerializedName("Transaction_code")
    private String transactionCode;

    @Expose
    @SerializedName("OrderNumber")
    private String orderNumber;

    /**
     * The key "BSE_remarks" maps to the field bSERemarks, and the accessors are named
     * getBSERemarks and setBSERemarks.
     */
    @Expose
    @SerializedName("BSE_remarks")
    private String bSERemarks;

    /**
     * Stored as a plain String; nothing here checks that it is a well-formed URL.
     */
    @Expose
    @SerializedName("PaymentGetwayURL")
    private String paymentGetwayURL;

    public String getBSERemarks() {
        return bSERemarks;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPaymentGetwayURL() {
        return paymentGetwayURL;
    }

    public String getSettelmentDate() {
        return settelmentDate;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTumsId() {
        return tumsId;
    }

    public String getUniqueReferenceNumber() {
        return uniqueReferenceNumber;
    }

    public String getUserID() {
        return userID;
    }

    public void setBSERemarks(String bSERemarks) {
        this.bSERemarks = bSERemarks;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentGetwayURL(String paymentGetwayURL) {
        this.paymentGetwayURL = paymentGetwayURL;
    }

    public void setSettelmentDate(String settelmentDate) {
        this.settelmentDate = settelmentDate;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }

    public void setUniqueReferenceNumber(String uniqueReferenceNumber) {
        this.uniqueReferenceNumber = uniqueReferenceNumber;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
