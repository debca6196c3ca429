/*
 * Holds the result of saving a one-time order as eleven string values from JSON keys such as
 * Transaction_code, OrderNumber, Success_flag, Tums_id and PaymentGetwayURL. Gson fills the fields
 * by their @SerializedName keys, and Parcel carries the object between Android components.
 * writeToParcel and the protected Parcel constructor handle the same eleven strings in matching
 * order, so a new field needs the same position in both.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneTimeOrderTransactionSaveResponseDetails implements Parcelable{

    /**
     * Every JSON key here differs in spelling or case from its field name, for example
     * Transaction_code maps to transactionCode, so renaming a field leaves the JSON untouched,
     * while editing an annotation changes which key is read.
     */
    @SerializedName("Transaction_code")
    @Expose
    private String transactionCode;

    @SerializedName("Unique_Reference_number")
    @Expose
    private String uniqueReferenceNumber;
    @SerializedName("OrderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("UserID")
    @Expose
    private String userID;
    @SerializedName("MemberId")
    @Expose
    private String memberId;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("BSE_remarks")
    @Expose
    private String bSERemarks;
    /**
     * Stored as the raw string from the JSON; this class does not interpret it, so callers decide
     * which values mean success.
     */
    @SerializedName("Success_flag")
    @Expose
    private String successFlag;
    @SerializedName("Tums_id")
    @Expose
    private String tumsId;
    @SerializedName("PaymentGetwayURL")
    @Expose
    private String paymentGetwayURL;
    /**
     * The JSON key SettelmentDate maps to settelment_date, whose accessors are getSettelment_date
     * and setSettelment_date; the date stays an unparsed string.
     */
    @SerializedName("SettelmentDate")
    @Expose
    private String settelment_date;

    public String getbSERemarks() {
        return bSERemarks;
    }

    public void setbSERemarks(String bSERemarks) {
        this.bSERemarks = bSERemarks;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }


    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getUniqueReferenceNumber() {
        return uniqueReferenceNumber;
    }

    public void setUniqueReferenceNumber(String uniqueReferenceNumber) {
        this.uniqueReferenceNumber = uniqueReferenceNumber;
    }


    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Reads the strings in the order writeToParcel writes them; a null written by writeString
     * comes back as null, so unset fields stay null after the round trip.
     */
    protected OneTimeOrderTransactionSaveResponseDetails(Parcel in) {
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
        settelment_date = in.readString();
    }

    public static final Creator<OneTimeOrderTransactionSaveResponseDetails> CREATOR = new Creator<OneTimeOrderTransactionSaveResponseDetails>() {
        @Override
        public OneTimeOrderTransactionSaveResponseDetails createFromParcel(Parcel in) {
            return new OneTimeOrderTransactionSaveResponseDetails(in);
        }

        @Override
        public OneTimeOrderTransactionSaveResponseDetails[] newArray(int size) {
            return new OneTimeOrderTransactionSaveResponseDetails[size];
        }
    };

    /**
     * No-arg constructor used by Gson and by callers that build an instance field by field; every
     * field starts null.
     */
    public OneTimeOrderTransactionSaveResponseDetails() {
        super();
    }

    public String getTumsId() {
        return tumsId;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }

    public String getPaymentGetwayURL() {
        return paymentGetwayURL;
    }

    public void setPaymentGetwayURL(String paymentGetwayURL) {
        this.paymentGetwayURL = paymentGetwayURL;
    }

    public String getSettelment_date() {
        return settelment_date;
    }

    public void setSettelment_date(String settelment_date) {
        this.settelment_date = settelment_date;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes transactionCode first and settelment_date last; inserting a field in the middle
     * without the same change in the Parcel constructor would shift every later value into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(settelment_date);
    }
}
