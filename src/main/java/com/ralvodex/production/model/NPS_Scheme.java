/*
 * Describes one scheme with a base name, an optional amount, a tax-benefit text and a description;
 * Gson fills it, and Parcel carries it between Android components. writeToParcel and the protected
 * Parcel constructor must agree on the order: name, amount marker byte, optional amount,
 * description, then tax benefit.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NPS_Scheme implements Parcelable {
    private static final String TAG = NPS_Scheme.class.getSimpleName();

    @SerializedName("SchemeBaseName")
    @Expose
    private String SchemeBaseName;

    /**
     * Unlike the other fields, this one has no Gson annotations; it is a boxed Double so that it
     * can be null, and the Parcel code keeps that null distinct from 0.0.
     */
    private Double Amount;

    @SerializedName("TaxBenefit")
    @Expose
    private String TaxBenefit;

    @SerializedName("Description")
    @Expose
    private String Description;

    public NPS_Scheme() {}

    public String getSchemeBaseName() {
        return SchemeBaseName;
    }

    public void setSchemeBaseName(String schemeBaseName) {
        SchemeBaseName = schemeBaseName;
    }

    public String getTaxBenefit() {
        return TaxBenefit;
    }

    public void setTaxBenefit(String taxBenefit) {
        TaxBenefit = taxBenefit;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(getSchemeBaseName());

        // A Parcel cannot hold a null double, so a marker byte goes first: for an Amount of 250.0
        // it writes 1 and then 250.0, and for null it writes only 0.
        if (getAmount() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.Amount);
        }

        dest.writeString(getDescription());
        dest.writeString(getTaxBenefit());
    }

    protected NPS_Scheme(Parcel in) {
        SchemeBaseName = in.readString();

        // A double is read only when the marker byte is non-zero, so a null amount does not shift
        // the reads of Description and TaxBenefit that follow.
        if (in.readByte() == 0) {
            Amount = null;
        } else {
            Amount = in.readDouble();
        }
        Description = in.readString();
        TaxBenefit = in.readString();
    }

    public static final Creator<NPS_Scheme> CREATOR = new Creator<NPS_Scheme>() {
        @Override
        public NPS_Scheme createFromParcel(Parcel in) {
            return new NPS_Scheme(in);
        }

        @Override
        public NPS_Scheme[] newArray(int size) {
            return new NPS_Scheme[size];
        }
    };
}
