/*
 * Holds one SIP row as 21 string fields mapped by Gson from the named JSON keys, the leaf of the
 * RmList, SubBrokerwiseList, ClientwiseList chain. It travels between Android components as a
 * Parcelable, where each field goes through writeValue and readValue in one fixed sequence, and it
 * can also be Java-serialized. No field is parsed, so amounts, dates and NAV values stay exactly
 * as the source text gave them.
 */
package com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SipDetail implements Serializable, Parcelable
{

    @Expose
    @SerializedName("AMCName")
    private String aMCName;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;

    /**
     * Called through Parcel.readValue and readList when ClientwiseList restores its sipDetails,
     * since writeList records each element's class name alongside its data.
     */
    public final static Parcelable.Creator<SipDetail> CREATOR = new Creator<SipDetail>() {


        public SipDetail createFromParcel(Parcel in) {
            return new SipDetail(in);
        }

        public SipDetail[] newArray(int size) {
            return (new SipDetail[size]);
        }

    }
            ;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("Folio")
    private String folio;
    /**
     * Dates here and below are plain strings with no format check; comparing or sorting them needs
     * parsing elsewhere.
     */
    @Expose
    @SerializedName("RegistrationDate")
    private String registrationDate;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("SipDay")
    private String sipDay;
    /**
     * Kept as text: no numeric conversion happens here, so any formatting or empty value passes
     * through unchanged and callers must parse it themselves.
     */
    @Expose
    @SerializedName("Amount")
    private String amount;
    @Expose
    @SerializedName("SIPStatus")
    private String sIPStatus;
    @Expose
    @SerializedName("TerminateDate")
    private String terminateDate;
    @Expose
    @SerializedName("TerminationReason")
    private String terminationReason;
    @Expose
    @SerializedName("Frequency")
    private String frequency;
    @Expose
    @SerializedName("LatestNAV")
    private String latestNAV;
    @Expose
    @SerializedName("LatestNAVDate")
    private String latestNAVDate;
    @Expose
    @SerializedName("Category")
    private String category;
    @Expose
    @SerializedName("MandateId")
    private String mandateId;
    @Expose
    @SerializedName("MandateStatus")
    private String mandateStatus;
    @Expose
    @SerializedName("MandateSubType")
    private String mandateSubType;
    @Expose
    @SerializedName("MandateSubTypeInfo")
    private String mandateSubTypeInfo;
    @Expose
    @SerializedName("SIPRegistrationNumber")
    private String sIPRegistrationNumber;
    /**
     * Fixed so Java serialization keeps accepting stored or sent instances after compatible edits;
     * a field change that breaks the stream format needs a new value.
     */
    private final static long serialVersionUID = 1868932401917722305L;

    /**
     * Reads the 21 values in the exact order writeToParcel writes them. readValue returns whatever
     * its type tag says, so a shift by one field puts text in the wrong member, or fails the cast
     * if a non-String lands there. For example, inserting a value after folio in writeToParcel
     * alone would make registrationDate receive that new value.
     */
    protected SipDetail(Parcel in) {
        this.aMCName = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeName = ((String) in.readValue((String.class.getClassLoader())));
        this.folio = ((String) in.readValue((String.class.getClassLoader())));
        this.registrationDate = ((String) in.readValue((String.class.getClassLoader())));
        this.startDate = ((String) in.readValue((String.class.getClassLoader())));
        this.endDate = ((String) in.readValue((String.class.getClassLoader())));
        this.sipDay = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((String) in.readValue((String.class.getClassLoader())));
        this.sIPStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.terminateDate = ((String) in.readValue((String.class.getClassLoader())));
        this.terminationReason = ((String) in.readValue((String.class.getClassLoader())));
        this.frequency = ((String) in.readValue((String.class.getClassLoader())));
        this.latestNAV = ((String) in.readValue((String.class.getClassLoader())));
        this.latestNAVDate = ((String) in.readValue((String.class.getClassLoader())));
        this.category = ((String) in.readValue((String.class.getClassLoader())));
        this.mandateId = ((String) in.readValue((String.class.getClassLoader())));
        this.mandateStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.mandateSubType = ((String) in.readValue((String.class.getClassLoader())));
        this.mandateSubTypeInfo = ((String) in.readValue((String.class.getClassLoader())));
        this.sIPRegistrationNumber = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson can use this no-arg constructor; every field then stays null until set from JSON.
     */
    public SipDetail() {
    }

    /**
     * Assigns arguments in declaration order; with 21 adjacent String parameters the compiler
     * cannot catch two swapped arguments, so call sites must follow this exact order.
     */
    public SipDetail(String aMCName, String schemeCode, String schemeName, String folio, String registrationDate, String startDate, String endDate, String sipDay, String amount, String sIPStatus, String terminateDate, String terminationReason, String frequency, String latestNAV, String latestNAVDate, String category, String mandateId, String mandateStatus, String mandateSubType, String mandateSubTypeInfo, String sIPRegistrationNumber) {
        super();
        this.aMCName = aMCName;
        this.schemeCode = schemeCode;
        this.schemeName = schemeName;
        this.folio = folio;
        this.registrationDate = registrationDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sipDay = sipDay;
        this.amount = amount;
        this.sIPStatus = sIPStatus;
        this.terminateDate = terminateDate;
        this.terminationReason = terminationReason;
        this.frequency = frequency;
        this.latestNAV = latestNAV;
        this.latestNAVDate = latestNAVDate;
        this.category = category;
        this.mandateId = mandateId;
        this.mandateStatus = mandateStatus;
        this.mandateSubType = mandateSubType;
        this.mandateSubTypeInfo = mandateSubTypeInfo;
        this.sIPRegistrationNumber = sIPRegistrationNumber;
    }


    /**
     * writeValue tags each entry, so null fields survive the round trip as null rather than as
     * empty strings.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(aMCName);
        dest.writeValue(schemeCode);
        dest.writeValue(schemeName);
        dest.writeValue(folio);
        dest.writeValue(registrationDate);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(sipDay);
        dest.writeValue(amount);
        dest.writeValue(sIPStatus);
        dest.writeValue(terminateDate);
        dest.writeValue(terminationReason);
        dest.writeValue(frequency);
        dest.writeValue(latestNAV);
        dest.writeValue(latestNAVDate);
        dest.writeValue(category);
        dest.writeValue(mandateId);
        dest.writeValue(mandateStatus);
        dest.writeValue(mandateSubType);
        dest.writeValue(mandateSubTypeInfo);
        dest.writeValue(sIPRegistrationNumber);
    }

    /**
     * Zero, since the written content holds only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
