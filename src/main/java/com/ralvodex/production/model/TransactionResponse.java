package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Plain holder of twelve String fields with getters and setters. None are checked or converted, so
 * any field can be null or hold any text.
 */
public class TransactionResponse {

    /**
     * Every field here carries the same pair of annotations. Keep the quoted strings exactly as
     * written, including their spelling and case, when renaming the Java fields.
     */
    @a
    @c_2("BSE_remarks")
    private String bseRemarks;
    @a
    @c_2("ClientCode")
    private String clientCode;
    @a
    @c_2("MemberId")
    private String memberId;
    @a
    @c_2("OrderNumber")
    private String orderNo;
    @a
    @c_2("PaymentGetwayURL")
    private String paymentGatewayUrl;
    /**
     * The quoted string is spelled "Settelment" while the field is settlementDate. Renaming one
     * does not rename the other.
     */
    @a
    @c_2("SettelmentDate")
    private String settlementDate;
    @a
    @c_2("Success_flag")
    private String successFlag;
    @a
    @c_2("Transaction_code")
    private String transactionCode;
    @a
    @c_2("Tums_id")
    private String tumsId;
    @a
    @c_2("Unique_Reference_number")
    private String uniqueRefNo;
    @a
    @c_2("UserID")
    private String userId;
    @a
    @c_2("XSIP_REG_ID")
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

    /**
     * The success flag is kept as raw text. Callers compare the string themselves, because nothing
     * here turns it into a boolean.
     */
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
