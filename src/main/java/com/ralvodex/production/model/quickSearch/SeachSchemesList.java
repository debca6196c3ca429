/*
 * Holds one scheme search result, with its code, name and type, read from JSON keys through Gson
 * annotations. It implements Parcelable so the result can travel between Android components inside
 * a Bundle or Intent. Android calls writeToParcel to flatten it and calls CREATOR to rebuild it.
 */
package com.ralvodex.production.model.quickSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeachSchemesList implements Parcelable {
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("SchemeType")
    private String schemeType;

    /**
     * The fields are read back in the same order that writeToParcel writes them (code, name,
     * type). If either side is reordered, the values land in the wrong fields.
     */
    protected SeachSchemesList(Parcel in) {
        schemeCode = in.readString();
        schemeName = in.readString();
        schemeType = in.readString();
    }

    /**
     * Android finds this field by its exact name and type to unparcel instances, so it must stay
     * public static final and be called CREATOR.
     */
    public static final Creator<SeachSchemesList> CREATOR = new Creator<SeachSchemesList>() {
        @Override
        public SeachSchemesList createFromParcel(Parcel in) {
            return new SeachSchemesList(in);
        }

        @Override
        public SeachSchemesList[] newArray(int size) {
            return new SeachSchemesList[size];
        }
    };

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSchemeType() {
        return schemeType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null, so a field missing from the JSON comes back as null
        // after unparcelling.
        parcel.writeString(this.schemeCode);
        parcel.writeString(this.schemeName);
        parcel.writeString(this.schemeType);
    }
}
