/*
 * Holds one row of a SIP breakdown: a SebiCategory label and its SIPBook amount as a nullable
 * Double. Gson fills it, and it passes between components as a Serializable or a Parcelable.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SIPBreakupList implements Serializable, Parcelable {

    /**
     * Java checks this identity per class, so changing it breaks copies serialized earlier.
     */
    private final static long serialVersionUID = 7272632161195950447L;
    @Expose
    @SerializedName("SebiCategory")
    private String sebiCategory;
    @Expose
    @SerializedName("SIPBook")
    private Double sIPBook;

    /**
     * Reads the category and then the amount, matching writeToParcel; changing the order in one
     * method only would make the Double cast fail.
     */
    protected SIPBreakupList(Parcel in) {
        sebiCategory = (String) in.readValue(String.class.getClassLoader());
        sIPBook = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<SIPBreakupList> CREATOR = new Creator<SIPBreakupList>() {
        @Override
        public SIPBreakupList createFromParcel(Parcel in) {
            return new SIPBreakupList(in);
        }

        @Override
        public SIPBreakupList[] newArray(int size) {
            return new SIPBreakupList[size];
        }
    };

    /**
     * Returns null when the SIPBook key was missing, so check for null before unboxing.
     */
    public Double getSIPBook() {
        return sIPBook;
    }

    public String getSebiCategory() {
        return sebiCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored; writeValue tags each value's type so that readValue can restore it.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(sebiCategory);
        dest.writeValue(sIPBook);
    }

    public SIPBreakupList() {
    }

    public SIPBreakupList(String sebiCategory, Double sIPBook) {
        this.sebiCategory = sebiCategory;
        this.sIPBook = sIPBook;
    }
}
