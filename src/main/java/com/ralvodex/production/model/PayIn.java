/*
 * Carries three strings, pgPaymentId, pgOrderId and pgSignature, which Gson maps from the keys
 * "PgPaymentId", "PgOrderId" and "PgSignature". Android can pass an instance between components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayIn implements Parcelable {

    @SerializedName("PgPaymentId")
    @Expose
    private String pgPaymentId;

    @SerializedName("PgOrderId")
    @Expose
    private String pgOrderId;

    @SerializedName("PgSignature")
    @Expose
    private String pgSignature;

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, so it
     * must keep this exact name or unparceling fails.
     */
    public static final Creator<PayIn> CREATOR = new Creator<PayIn>() {
        @Override
        public PayIn createFromParcel(Parcel source) {
            return new PayIn(source);
        }

        @Override
        public PayIn[] newArray(int size) {
            return new PayIn[size];
        }
    };

    public void setPgSignature(String pgSignature) {
        this.pgSignature = pgSignature;
    }

    public void setPgPaymentId(String pgPaymentId) {
        this.pgPaymentId = pgPaymentId;
    }

    public void setPgOrderId(String pgOrderId) {
        this.pgOrderId = pgOrderId;
    }

    public String getPgOrderId() {
        return pgOrderId;
    }

    public String getPgPaymentId() {
        return pgPaymentId;
    }

    public String getPgSignature() {
        return pgSignature;
    }

    protected PayIn(Parcel in) {
        // Reads in the order writeToParcel writes, payment id, order id, then signature; swapping
        // either side puts each value in the wrong field. Because writeValue tags each entry with
        // its type, a null field comes back as null.
        this.pgPaymentId = (String) in.readValue(String.class.getClassLoader());
        this.pgOrderId = (String) in.readValue(String.class.getClassLoader());
        this.pgSignature = (String) in.readValue(String.class.getClassLoader());
    }

    public PayIn() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.pgPaymentId);
        dest.writeValue(this.pgOrderId);
        dest.writeValue(this.pgSignature);
    }
}
