/*
 * Holds one scheme's SIP settings as seven Strings and four return figures as boxed Doubles. Gson
 * fills the fields from the JSON keys given in @SerializedName, and Android moves the object
 * between components as a Parcelable. writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order, and CREATOR calls that constructor when a parcel is
 * unpacked. Getters and setters only read and replace fields with no checks, so any field may be
 * null.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcel form carries the seven String fields and the four Double return fields, keeping any null
 * return as null.
 */
public class SipSchemeDetails implements Parcelable {
    /**
     * The @Expose and @SerializedName annotations are used as they stand; each @SerializedName value is the key this field
     * pairs with.
     */
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    /**
     * Frequency, amount, count and gap values are kept as Strings exactly as they arrive; nothing
     * here parses them into numbers.
     */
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
    @Expose
    @SerializedName("SIPMAXIMUMGAP")
    private String SIPMAXIMUMGAP;
    /**
     * The return fields are boxed Doubles, so a key missing from the JSON leaves the field null
     * rather than 0.0, and callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("OneMonthReturn")
    private Double oneMonthReturn;
    @Expose
    @SerializedName("OneYearReturn")
    private Double oneYearReturn;
    @Expose
    @SerializedName("ThreeYearReturn")
    private Double threeYearReturn;
    @Expose
    @SerializedName("FiveYearReturn")
    private Double fiveYearReturn;

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public SipSchemeDetails() {
    }

    public Double getFiveYearReturn() {
        return fiveYearReturn;
    }

    public Double getOneMonthReturn() {
        return oneMonthReturn;
    }

    public Double getOneYearReturn() {
        return oneYearReturn;
    }

    public String getSIPFREQUENCY() {
        return sIPFREQUENCY;
    }

    public String getSIPMAXIMUMGAP() {
        return SIPMAXIMUMGAP;
    }

    public String getSIPMAXIMUMINSTALLMENTAMOUNT() {
        return sIPMAXIMUMINSTALLMENTAMOUNT;
    }

    public String getSIPMAXIMUMINSTALLMENTNUMBERS() {
        return sIPMAXIMUMINSTALLMENTNUMBERS;
    }

    public String getSIPMINIMUMINSTALLMENTAMOUNT() {
        return sIPMINIMUMINSTALLMENTAMOUNT;
    }

    public String getSIPMINIMUMINSTALLMENTNUMBERS() {
        return sIPMINIMUMINSTALLMENTNUMBERS;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public Double getThreeYearReturn() {
        return threeYearReturn;
    }

    public void setFiveYearReturn(Double fiveYearReturn) {
        this.fiveYearReturn = fiveYearReturn;
    }

    public void setOneMonthReturn(Double oneMonthReturn) {
        this.oneMonthReturn = oneMonthReturn;
    }

    public void setOneYearReturn(Double oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public void setSIPFREQUENCY(String sIPFREQUENCY) {
        this.sIPFREQUENCY = sIPFREQUENCY;
    }

    public void setSIPMAXIMUMGAP(String SIPMAXIMUMGAP) {
        this.SIPMAXIMUMGAP = SIPMAXIMUMGAP;
    }

    public void setSIPMAXIMUMINSTALLMENTAMOUNT(String sIPMAXIMUMINSTALLMENTAMOUNT) {
        this.sIPMAXIMUMINSTALLMENTAMOUNT = sIPMAXIMUMINSTALLMENTAMOUNT;
    }

    public void setSIPMAXIMUMINSTALLMENTNUMBERS(String sIPMAXIMUMINSTALLMENTNUMBERS) {
        this.sIPMAXIMUMINSTALLMENTNUMBERS = sIPMAXIMUMINSTALLMENTNUMBERS;
    }

    public void setSIPMINIMUMINSTALLMENTAMOUNT(String sIPMINIMUMINSTALLMENTAMOUNT) {
        this.sIPMINIMUMINSTALLMENTAMOUNT = sIPMINIMUMINSTALLMENTAMOUNT;
    }

    public void setSIPMINIMUMINSTALLMENTNUMBERS(String sIPMINIMUMINSTALLMENTNUMBERS) {
        this.sIPMINIMUMINSTALLMENTNUMBERS = sIPMINIMUMINSTALLMENTNUMBERS;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setThreeYearReturn(Double threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    /**
     * Android finds this through the static field named CREATOR when it rebuilds a
     * SipSchemeDetails from a parcel, so the field must keep this name and stay public and static.
     */
    public static final Creator<SipSchemeDetails> CREATOR = new Creator<SipSchemeDetails>() {
        @Override
        public SipSchemeDetails createFromParcel(Parcel in) {
            return new SipSchemeDetails(in);
        }

        @Override
        public SipSchemeDetails[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills them afterwards.
            return new SipSchemeDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven Strings are written first, in field order; moving any one of these lines
        // without moving its read in the constructor shifts every later value into the wrong
        // field.
        dest.writeString(schemeCode);
        dest.writeString(sIPFREQUENCY);
        dest.writeString(sIPMINIMUMINSTALLMENTAMOUNT);
        dest.writeString(sIPMAXIMUMINSTALLMENTAMOUNT);
        dest.writeString(sIPMINIMUMINSTALLMENTNUMBERS);
        dest.writeString(sIPMAXIMUMINSTALLMENTNUMBERS);
        dest.writeString(SIPMAXIMUMGAP);
        // writeValue writes a type tag before the value, so a null Double is recorded as null and
        // read back as null instead of failing.
        dest.writeValue(oneMonthReturn);
        dest.writeValue(oneYearReturn);
        dest.writeValue(threeYearReturn);
        dest.writeValue(fiveYearReturn);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected SipSchemeDetails(Parcel in) {
        schemeCode = in.readString();
        sIPFREQUENCY = in.readString();
        sIPMINIMUMINSTALLMENTAMOUNT = in.readString();
        sIPMAXIMUMINSTALLMENTAMOUNT = in.readString();
        sIPMINIMUMINSTALLMENTNUMBERS = in.readString();
        sIPMAXIMUMINSTALLMENTNUMBERS = in.readString();
        SIPMAXIMUMGAP = in.readString();
        // The cast holds because the matching writeValue stored either a Double or null in this
        // slot.
        oneMonthReturn = (Double) in.readValue(Double.class.getClassLoader());
        oneYearReturn = (Double) in.readValue(Double.class.getClassLoader());
        threeYearReturn = (Double) in.readValue(Double.class.getClassLoader());
        fiveYearReturn = (Double) in.readValue(Double.class.getClassLoader());
    }
}
