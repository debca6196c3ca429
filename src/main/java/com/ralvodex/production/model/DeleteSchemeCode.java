/*
 * Carries three strings (a scheme code, an IsIn value and a scheme type) between Android
 * components by writing them into a Parcel and rebuilding them through CREATOR.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteSchemeCode implements Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. A Parcel stores no field
     * names, so swapping two reads would put the IsIn string into schemeCode.
     */
    protected DeleteSchemeCode(Parcel in) {
        schemeCode= in.readString();
        IsIn= in.readString();
        schemeType= in.readString();
    }

    public static final Creator<DeleteSchemeCode> CREATOR = new Creator<DeleteSchemeCode>() {
        @Override
        public DeleteSchemeCode createFromParcel(Parcel in) {
            return new DeleteSchemeCode(in);
        }

        @Override
        public DeleteSchemeCode[] newArray(int size) {
            return new DeleteSchemeCode[size];
        }
    };

    public String getIsIn() {
        return IsIn;
    }

    public String getSchemeCode() {
        return schemeCode;
    }
    public String getSchemeType() {
        return schemeType;
    }

    public void setIsIn(String isIn) {
        IsIn = isIn;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    private String schemeCode;
    private String IsIn;
    private  String schemeType;

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is what the Parcel constructor reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(schemeCode);
        parcel.writeString(IsIn);
        parcel.writeString(schemeType);
    }

    public DeleteSchemeCode() {
    }
}
