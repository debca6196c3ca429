/*
 * Holds one transaction result as read from JSON by Gson: each field is bound to a fixed key
 * through @SerializedName, and the getters and setters only read and write those fields. No field
 * is parsed or checked, so every value, including the success flag, the settlement date and the
 * order number, stays the raw string the JSON carried, or null when its key was absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse {

    @Expose
    @SerializedName("BSE_remarks")
    private String bseRemarks;
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("MemberId")
    private String memberId;
    /**
     * The JSON key OrderNumber fills orderNo; the getter and setter follow the field name, not the
     * key.
     */
    @Expose
    @SerializedName("OrderNumber")
    private String orderNo;
    /**
     * Gson matches this key character for character, so only the Java field may be renamed freely;
     * changing the string stops the value from being filled.
     */
    @Expose
    @SerializedName("PaymentGetwayURL")
    private String paymentGatewayUrl;
    @Expose
    @SerializedName("SettelmentDate")
    private String settlementDate;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text; Gson leaves it
     * null if the key is missing.
     */
    @Expose
    @SerializedName("Success_flag")
    private String successFlag;
    @Expose
    @SerializedName("Transaction_code")
    private String transactionCode;
    @Expose
    @SerializedName("Tums_id")
    private String tumsId;
    @Expose
    @SerializedName("Unique_Reference_number")
    private String uniqueRefNo;
    @Expose
    @SerializedName("UserID")
    private String userId;
    @Expose
    @SerializedName("XSIP_REG_ID")
    private String xsipRegId;

    public String getBseRemarks() {
        return bseRemarks;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentGatewayUrl() {
        return paymentGatewayUrl;
    }

    public String getSettlementDate() {
        return settlementDate;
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

    public String getUniqueRefNo() {
        return uniqueRefNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getXsipRegId() {
        return xsipRegId;
    }

    public void setBseRemarks(String bseRemarks) {
        this.bseRemarks = bseRemarks;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentGatewayUrl(String paymentGatewayUrl) {
        this.paymentGatewayUrl = paymentGatewayUrl;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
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

    public void setUniqueRefNo(String uniqueRefNo) {
        this.uniqueRefNo = uniqueRefNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setXsipRegId(String xsipRegId) {
        this.xsipRegId = xsipRegId;
    }
}
