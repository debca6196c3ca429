/*
 * Holds one scheme's SIP frequency and its instalment amount and count limits as text from JSON,
 * and carries them between components as a Parcelable. writeToParcel and the Parcel constructor
 * move the six strings in one fixed order, with no names or markers, so both must change together.
 */
package com.ralvodex.production.model.buyMoreInvestment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SIP limits for a scheme, read from the JSON keys named in @SerializedName. Every value, including amounts
 * and instalment counts, is kept as a String, so callers parse it and deal with null or text that
 * is not a number.
 */
public class SipSchemeDetails implements Parcelable {
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SIPFREQUENCY")
    private String sIPFREQUENCY;
    @Expose
    @SerializedName("SIPMINIMUMINSTALLMENTAMOUNT")
    private String sIPMINIMUMINSTALLMENTAMOUNT;
    @Expose
    @SerializedName("SIPMAXIMUMINSTALLMENTAMOUNT")
    private String sIPMAXIMUMINSTALLMENTAMOUNT;
    @Expose
    @SerializedName("SIPMINIMUMINSTALLMENTNUMBERS")
    private String sIPMINIMUMINSTALLMENTNUMBERS;
    @Expose
    @SerializedName("SIPMAXIMUMINSTALLMENTNUMBERS")
    private String sIPMAXIMUMINSTALLMENTNUMBERS;

    /**
     * Reads in writeToParcel's order; readString returns null where null was written, so absent
     * JSON keys stay null after parceling.
     */
    protected SipSchemeDetails(Parcel in) {
        schemeCode = in.readString();
        sIPFREQUENCY = in.readString();
        sIPMINIMUMINSTALLMENTAMOUNT = in.readString();
        sIPMAXIMUMINSTALLMENTAMOUNT = in.readString();
        sIPMINIMUMINSTALLMENTNUMBERS = in.readString();
        sIPMAXIMUMINSTALLMENTNUMBERS = in.readString();
    }

    /**
     * The flags argument is unused, and no field needs a presence byte because writeString encodes
     * null itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeCode);
        dest.writeString(sIPFREQUENCY);
        dest.writeString(sIPMINIMUMINSTALLMENTAMOUNT);
        dest.writeString(sIPMAXIMUMINSTALLMENTAMOUNT);
        dest.writeString(sIPMINIMUMINSTALLMENTNUMBERS);
        dest.writeString(sIPMAXIMUMINSTALLMENTNUMBERS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR; newArray returns an array of null slots for
     * the caller to fill.
     */
    public static final Parcelable.Creator<SipSchemeDetails> CREATOR = new Parcelable.Creator<SipSchemeDetails>() {
        @Override
        public SipSchemeDetails createFromParcel(Parcel in) {
            return new SipSchemeDetails(in);
        }

        @Override
        public SipSchemeDetails[] newArray(int size) {
            return new SipSchemeDetails[size];
        }
    };
}
