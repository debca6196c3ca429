/*
 * Holds the server's answer after a switch transaction is saved: eleven string fields mapped from
 * JSON keys by Gson and carried between Android components as a Parcelable. Values arrive through
 * Gson or the setters and leave through the getters. They cross a Parcel through writeToParcel and
 * the protected constructor, which CREATOR calls. Those two methods must list the eleven fields in
 * the same order, because the Parcel keeps only positions.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every value, including the flag, date and link fields, is a plain String with no parsing or
 * validation, so callers interpret them and must allow for null when the JSON left a key out.
 */
public class SwtichTransactionSaveResponseDetails implements Parcelable {

    @Expose
    @SerializedName("Transaction_code")
    private String transactionCode;
    @Expose
    @SerializedName("Unique_Reference_number")
    private String uniqueReferenceNumber;
    @Expose
    @SerializedName("OrderNumber")
    private String orderNumber;
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("MemberId")
    private String memberId;
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("BSE_remarks")
    private String bSERemarks;
    /**
     * The flag is kept as the raw text from the JSON and nothing here turns it into a boolean, so
     * any test of it has to compare the text.
     */
    @Expose
    @SerializedName("Success_flag")
    private String successFlag;
    @Expose
    @SerializedName("Tums_id")
    private String tumsId;
    @Expose
    @SerializedName("PaymentGetwayURL")
    private String paymentGetwayURL;
    @Expose
    @SerializedName("SettelmentDate")
    private String settelmentDate;

    /**
     * Starts with every field null, the same state a missing JSON key leaves behind.
     */
    public SwtichTransactionSaveResponseDetails() {
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven strings in declaration order; a null string is written as a marker that
        // readString turns back into null.
        dest.writeString(transactionCode);
        dest.writeString(uniqueReferenceNumber);
        dest.writeString(orderNumber);
        dest.writeString(userID);
        dest.writeString(memberId);
        dest.writeString(clientCode);
        dest.writeString(bSERemarks);
        dest.writeString(successFlag);
        dest.writeString(tumsId);
        dest.writeString(paymentGetwayURL);
        dest.writeString(settelmentDate);
    }

    protected SwtichTransactionSaveResponseDetails(Parcel in) {
        // Must read in the order writeToParcel wrote; reading uniqueReferenceNumber before
        // transactionCode, for example, would swap the two values without any error.
        transactionCode = in.readString();
        uniqueReferenceNumber = in.readString();
        orderNumber = in.readString();
        userID = in.readString();
        memberId = in.readString();
        clientCode = in.readString();
        bSERemarks = in.readString();
        successFlag = in.readString();
        tumsId = in.readString();
        paymentGetwayURL = in.readString();
        settelmentDate = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, so there are no file descriptors to declare.
        return 0;
    }

    public static final Creator<SwtichTransactionSaveResponseDetails> CREATOR = new Creator<SwtichTransactionSaveResponseDetails>() {
        @Override
        public SwtichTransactionSaveResponseDetails createFromParcel(Parcel in) {
            return new SwtichTransactionSaveResponseDetails(in);
        }

        @Override
        public SwtichTransactionSaveResponseDetails[] newArray(int size) {
            return new SwtichTransactionSaveResponseDetails[size];
        }
    };
}
