/*
 * Gson and Parcelable model for one scheme type: a single string read from the lowercase
 * "schemetype" key and parceled with writeString and readString.
 */
package com.ralvodex.production.model.quickOrderMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeType implements Parcelable {
    /**
     * Rebuilds each entry when QuickOrderMasterResponse reads its schemeType list back with
     * readList.
     */
    public static final Parcelable.Creator<SchemeType> CREATOR = new Parcelable.Creator<SchemeType>() {
        @Override
        public SchemeType createFromParcel(Parcel source) {
            return new SchemeType(source);
        }

        @Override
        public SchemeType[] newArray(int size) {
            return new SchemeType[size];
        }
    };
    @SerializedName("schemetype")
    @Expose
    private String schemetype;

    public SchemeType() {
    }

    /**
     * The only field, so there is no ordering to keep, and readString gives back null if null was
     * written.
     */
    protected SchemeType(Parcel in) {
        this.schemetype = in.readString();
    }

    public String getSchemetype() {
        return schemetype;
    }

    public void setSchemetype(String schemetype) {
        this.schemetype = schemetype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemetype);
    }
}
