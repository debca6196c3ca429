/*
 * Holds one scheme's AUM entry, pairing a SchemeCode with its AUMValue, both kept as Strings
 * exactly as received. Gson fills it from JSON, and setters let callers replace either value. It
 * can also be parceled or serialized.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AUMByProductList implements Serializable, Parcelable {

    private final static long serialVersionUID = 7272632161195950447L;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    /**
     * Stored as text, not a number, so any numeric parsing or formatting is up to the caller.
     */
    @Expose
    @SerializedName("AUMValue")
    private String aumValue;

    /**
     * Reads schemeCode and then aumValue, the same order that writeToParcel uses.
     */
    protected AUMByProductList(Parcel in) {
        schemeCode = (String) in.readValue(String.class.getClassLoader());
        aumValue = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<AUMByProductList> CREATOR = new Creator<AUMByProductList>() {
        @Override
        public AUMByProductList createFromParcel(Parcel in) {
            return new AUMByProductList(in);
        }

        @Override
        public AUMByProductList[] newArray(int size) {
            return new AUMByProductList[size];
        }
    };

    public String getAumValue() {
        return aumValue;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    /**
     * Setters change the fields in place; a copy already written to a Parcel keeps the old values.
     */
    public void setAumValue(String aumValue) {
        this.aumValue = aumValue;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(schemeCode);
        dest.writeValue(aumValue);
    }

    public AUMByProductList() {
    }

    public AUMByProductList(String schemeCode, String aumValue) {
        this.schemeCode = schemeCode;
        this.aumValue = aumValue;
    }
}
