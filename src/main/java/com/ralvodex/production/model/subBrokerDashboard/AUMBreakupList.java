/*
 * Holds one row of an AUM breakdown: a SebiCategory label with a numeric AUM amount. Gson parses
 * it, and it passes between components as a Serializable or a Parcelable.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AUMBreakupList implements Serializable, Parcelable
{

    private final static long serialVersionUID = -1362580904330441296L;
    @Expose
    @SerializedName("SebiCategory")
    private String sebiCategory;
    /**
     * Boxed Double, so a missing or null AUM key leaves it null rather than 0.0; a caller that
     * unboxes it must check for null first.
     */
    @Expose
    @SerializedName("AUM")
    private Double aUM;

    /**
     * Reads the category and then the amount, in the order writeToParcel uses; a null amount comes
     * back as null.
     */
    protected AUMBreakupList(Parcel in) {
        sebiCategory = (String) in.readValue(String.class.getClassLoader());
        aUM = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getAUM() {
        return aUM;
    }

    public String getSebiCategory() {
        return sebiCategory;
    }

    public static final Creator<AUMBreakupList> CREATOR = new Creator<AUMBreakupList>() {
        @Override
        public AUMBreakupList createFromParcel(Parcel in) {
            return new AUMBreakupList(in);
        }

        @Override
        public AUMBreakupList[] newArray(int size) {
            return new AUMBreakupList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored; writeValue keeps the Double's type tag, so the cast in the Parcel
     * constructor succeeds.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(sebiCategory);
        dest.writeValue(aUM);
    }

    public AUMBreakupList() {
    }

    public AUMBreakupList(String sebiCategory, Double aUM) {
        this.sebiCategory = sebiCategory;
        this.aUM = aUM;
    }
}
