package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Every field is kept as a String exactly as received, including the settlement date and success
 * flag, so callers must parse and compare these themselves.
 */
public class SpreadTransactionSaveResponseDetails {

    @a
    @c_2("Tums_id")
    private String tumsId;

    @a
    @c_2("ClientCode")
    private String clientCode;

    @a
    @c_2("MemberId")
    private String memberId;

    /**
     * Key spelling "SettelmentDate" must match the payload exactly; correcting it here would stop
     * the field from being filled.
     */
    @a
    @c_2("SettelmentDate")
    private String settelmentDate;

    @a
    @c_2("Success_flag")
    private String successFlag;

    @a
    @c_2("UserID")
    private String userID;

    @a
    @c_2("Unique_Reference_number")
    private String uniqueReferenceNumber;

    @a
    @c_2("Transaction_code")
    private String transactionCode;

    @a
    @c_2("OrderNumber")
    private String orderNumber;

    @a
    @c_2("BSE_remarks")
    private String bSERemarks;

    /**
     * Key "PaymentGetwayURL" is spelled as the payload sends it; the field and accessor names
     * follow it.
     */
    @a
    @c_2("PaymentGetwayURL")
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
