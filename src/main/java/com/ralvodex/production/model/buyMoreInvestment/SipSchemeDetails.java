package com.ralvodex.production.model.buyMoreInvestment;

import android.os.Parcel;
import android.os.Parcelable;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * SIP limits for a scheme, read from the JSON keys named in c_2. Every value, including amounts
 * and instalment counts, is kept as a String, so callers parse it and deal with null or text that
 * is not a number.
 */
public class SipSchemeDetails implements Parcelable {
    @a
    @c_2("SchemeCode")
    private String schemeCode;
    @a
    @c_2("SIPFREQUENCY")
    private String sIPFREQUENCY;
    @a
    @c_2("SIPMINIMUMINSTALLMENTAMOUNT")
    private String sIPMINIMUMINSTALLMENTAMOUNT;
    @a
    @c_2("SIPMAXIMUMINSTALLMENTAMOUNT")
    private String sIPMAXIMUMINSTALLMENTAMOUNT;
    @a
    @c_2("SIPMINIMUMINSTALLMENTNUMBERS")
    private String sIPMINIMUMINSTALLMENTNUMBERS;
    @a
    @c_2("SIPMAXIMUMINSTALLMENTNUMBERS")
    private String sIPMAXIMUMINSTALLMENTNUMBERS;

    /**
     * The read order must mirror writeToParcel field for field. All fields are strings, so null
     * needs no presence byte here.
     */
    protected SipSchemeDetails(Parcel in) {
        schemeCode = in.readString();
        sIPFREQUENCY = in.readString();
        sIPMINIMUMINSTALLMENTAMOUNT = in.readString();
        sIPMAXIMUMINSTALLMENTAMOUNT = in.readString();
        sIPMINIMUMINSTALLMENTNUMBERS = in.readString();
        sIPMAXIMUMINSTALLMENTNUMBERS = in.readString();
    }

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
     * Required public static creator for the Parcelable contract; newArray returns an array of
     * nulls.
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
