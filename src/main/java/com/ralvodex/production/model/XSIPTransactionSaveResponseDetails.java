/*
 * Carries eleven string fields of an XSIP transaction reply, filled by Gson by key and passed
 * between Android components as a Parcelable. writeToParcel writes all eleven in a fixed order,
 * and the protected constructor, which CREATOR calls, reads them back in that same order. The JSON
 * path and the Parcel path are independent, so a new field must be added to both Parcel methods at
 * the same position, or it is lost when the object crosses a Parcel.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the XSIP save details in a transaction response. Each field's JSON key comes from the
 * string in its @SerializedName annotation, so renaming a field leaves the key alone, but editing the string
 * changes the key.
 */
public class XSIPTransactionSaveResponseDetails implements Parcelable {


    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR, which hands the
     * Parcel to the protected constructor; newArray only allocates an array of nulls.
     */
    public static final Creator<XSIPTransactionSaveResponseDetails> CREATOR = new Creator<XSIPTransactionSaveResponseDetails>() {
        @Override
        public XSIPTransactionSaveResponseDetails createFromParcel(Parcel in) {
            return new XSIPTransactionSaveResponseDetails(in);
        }

        @Override
        public XSIPTransactionSaveResponseDetails[] newArray(int size) {
            return new XSIPTransactionSaveResponseDetails[size];
        }
    };
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("XSIP_REG_ID")
    private String xSIPREGID;

    /**
     * Gson uses this no-argument constructor, so fields missing from the JSON stay null.
     */
    public XSIPTransactionSaveResponseDetails() {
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

    /**
     * Declared among the methods, like paymentGetwayURL below; Java and Gson ignore where a field
     * sits in the source, and the Parcel order is set only by writeToParcel.
     */
    @Expose
    @SerializedName("MemberId")
    private String memberId;

    public String getPaymentGetwayURL() {
        return paymentGetwayURL;
    }

    public void setPaymentGetwayURL(String paymentGetwayURL) {
        this.paymentGetwayURL = paymentGetwayURL;
    }

    @Expose
    @SerializedName("PaymentGetwayURL")
    private String paymentGetwayURL;
    /**
     * The JSON key is "SettelmentDate" while the field, getter and setter use settelment_date;
     * only the annotation string has to match the payload.
     */
    @Expose
    @SerializedName("SettelmentDate")
    private String settelment_date;

    @Expose
    @SerializedName("Success_flag")
    private String successFlag;
    @Expose
    @SerializedName("Tums_id")
    private String tumsId;
    @Expose
    @SerializedName("Transaction_code")
    private String transactionCode;
    @Expose
    @SerializedName("Unique_Reference_number")
    private String uniqueReferenceNumber;
    @Expose
    @SerializedName("BSE_remarks")
    private String bSERemarks;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSettelment_date() {
        return settelment_date;
    }

    public void setSettelment_date(String settelmentDate) {
        this.settelment_date = settelmentDate;
    }


    public String getxSIPREGID() {
        return xSIPREGID;
    }

    public void setxSIPREGID(String xSIPREGID) {
        this.xSIPREGID = xSIPREGID;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getTumsId() {
        return tumsId;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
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

    public String getbSERemarks() {
        return bSERemarks;
    }

    public void setbSERemarks(String bSERemarks) {
        this.bSERemarks = bSERemarks;
    }


    /**
     * Returns 0 because no field is a file descriptor; all eleven values are plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the constructor read for read, from transactionCode first to
     * settelment_date last. A Parcel stores no names, so if two writes were swapped, say memberId
     * and clientCode, each field would come back holding the other's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionCode);
        dest.writeString(uniqueReferenceNumber);
        dest.writeString(memberId);
        dest.writeString(clientCode);
        dest.writeString(userID);
        dest.writeString(xSIPREGID);
        dest.writeString(bSERemarks);
        dest.writeString(successFlag);
        dest.writeString(tumsId);
        dest.writeString(paymentGetwayURL);
        dest.writeString(settelment_date);

    }

    /**
     * writeString accepts null and readString returns it, so null fields survive the round trip.
     */
    protected XSIPTransactionSaveResponseDetails(Parcel in) {
        transactionCode = in.readString();
        uniqueReferenceNumber = in.readString();
        memberId = in.readString();
        clientCode = in.readString();
        userID = in.readString();
        xSIPREGID = in.readString();
        bSERemarks = in.readString();
        successFlag = in.readString();
        tumsId = in.readString();
        paymentGetwayURL = in.readString();
        settelment_date = in.readString();

    }
}
