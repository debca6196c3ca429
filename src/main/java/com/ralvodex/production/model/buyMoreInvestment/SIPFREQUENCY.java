/*
 * Holds a scheme's SIP frequency and date settings, read by Gson from JSON and passed between
 * Android components as a Parcelable. With no accessors, the three strings are set only through
 * Gson or the Parcel constructor.
 */
package com.ralvodex.production.model.buyMoreInvestment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIPFREQUENCY implements Parcelable {

    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SIPFREQUENCY")
    @Expose
    private String sIPFREQUENCY;
    @SerializedName("SIPDATES")
    @Expose
    private String sIPDATES;

    /**
     * Reads the three strings in the same order writeToParcel writes them; writeString and
     * readString carry null, so missing JSON fields survive the round trip.
     */
    protected SIPFREQUENCY(Parcel in) {
        schemeCode = in.readString();
        sIPFREQUENCY = in.readString();
        sIPDATES = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeCode);
        dest.writeString(sIPFREQUENCY);
        dest.writeString(sIPDATES);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SIPFREQUENCY> CREATOR = new Creator<SIPFREQUENCY>() {
        @Override
        public SIPFREQUENCY createFromParcel(Parcel in) {
            return new SIPFREQUENCY(in);
        }

        @Override
        public SIPFREQUENCY[] newArray(int size) {
            return new SIPFREQUENCY[size];
        }
    };
}
