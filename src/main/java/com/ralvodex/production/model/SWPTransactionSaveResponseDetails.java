/*
 * Holds the reply to saving an SWP transaction, filled by Gson from the keys Flag, Message,
 * OrderNumber and SettelmentDate, and carried between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the four strings in one fixed order. CREATOR is
 * how the platform reaches that constructor when it rebuilds the object.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SWPTransactionSaveResponseDetails implements Parcelable {

    public SWPTransactionSaveResponseDetails() {
    }

    @Expose
    @SerializedName("Flag")
    private String flag;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("OrderNumber")
    private String orderNumber;
    /**
     * The field name differs from the JSON key SettelmentDate; only the annotation links them, and
     * the getter and setter use the underscored name.
     */
    @Expose
    @SerializedName("SettelmentDate")
    private String settelment_date;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSettelment_date() {
        return settelment_date;
    }

    public void setSettelment_date(String settelment_date) {
        this.settelment_date = settelment_date;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flag);
        dest.writeString(this.message);
        dest.writeString(this.orderNumber);
        dest.writeString(this.settelment_date);
    }

    protected SWPTransactionSaveResponseDetails(Parcel in) {
        this.flag = in.readString();
        this.message = in.readString();
        this.orderNumber = in.readString();
        this.settelment_date = in.readString();
    }

    /**
     * Static field the platform looks up by name to unparcel; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<SWPTransactionSaveResponseDetails> CREATOR = new Parcelable.Creator<SWPTransactionSaveResponseDetails>() {
        @Override
        public SWPTransactionSaveResponseDetails createFromParcel(Parcel source) {
            return new SWPTransactionSaveResponseDetails(source);
        }

        @Override
        public SWPTransactionSaveResponseDetails[] newArray(int size) {
            return new SWPTransactionSaveResponseDetails[size];
        }
    };
}
