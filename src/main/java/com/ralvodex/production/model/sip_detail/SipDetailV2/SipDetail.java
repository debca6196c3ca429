/*
 * Holds a single SIP record: fund house, scheme, folio, schedule dates, amount, status,
 * termination, frequency, latest NAV, category, mandate details and registration number, each
 * mapped by Gson from the JSON key in its SerializedName. Every one of the 21 fields is a String,
 * so dates, amounts and NAVs are kept exactly as the JSON sends them, and callers must parse them
 * before doing any arithmetic or comparison. The record is also Parcelable: writeToParcel emits
 * the 21 values in declaration order and the Parcel constructor reads them back in the same order.
 * It is the leaf of the nested RM, sub-broker and client lists.
 */
package com.ralvodex.production.model.sip_detail.SipDetailV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SipDetail implements Serializable, Parcelable {

    /**
     * Serialization version; must stay fixed for previously serialized SipDetail objects to load.
     */
    private final static long serialVersionUID = 1868932401917722305L;
    @SerializedName("AMCName")
    @Expose
    private String aMCName;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("Folio")
    @Expose
    private String folio;
    @SerializedName("RegistrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("SipDay")
    @Expose
    private String sipDay;
    /**
     * Text, not a number: a JSON value such as "1500.00" arrives unchanged, and any sum across
     * records needs explicit parsing.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("SIPStatus")
    @Expose
    private String sIPStatus;
    @SerializedName("TerminateDate")
    @Expose
    private String terminateDate;
    @SerializedName("TerminationReason")
    @Expose
    private String terminationReason;
    @SerializedName("Frequency")
    @Expose
    private String frequency;
    /**
     * Also text, with LatestNAVDate giving the date this value applies to; neither field is
     * validated here.
     */
    @SerializedName("LatestNAV")
    @Expose
    private String latestNAV;
    @SerializedName("LatestNAVDate")
    @Expose
    private String latestNAVDate;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("MandateId")
    @Expose
    private String mandateId;
    @SerializedName("MandateStatus")
    @Expose
    private String mandateStatus;
    @SerializedName("MandateSubType")
    @Expose
    private String mandateSubType;
    @SerializedName("MandateSubTypeInfo")
    @Expose
    private String mandateSubTypeInfo;
    @SerializedName("SIPRegistrationNumber")
    @Expose
    private String sIPRegistrationNumber;

    /**
     * Reads the 21 values in the same order writeToParcel writes them. Each readValue takes the
     * next value in the parcel, so order alone decides which field receives it: if a new field
     * were written after folio but never read here, registrationDate would receive that value and
     * every later field would shift by one, leaving sIPRegistrationNumber holding nothing that was
     * meant for it.
     */
    protected SipDetail(Parcel in) {
        // writeValue stores a type tag with each value, so a field that was null when written
        // reads back as null.
        aMCName = (String) in.readValue(String.class.getClassLoader());
        schemeCode = (String) in.readValue(String.class.getClassLoader());
        schemeName = (String) in.readValue(String.class.getClassLoader());
        folio = (String) in.readValue(String.class.getClassLoader());
        registrationDate = (String) in.readValue(String.class.getClassLoader());
        startDate = (String) in.readValue(String.class.getClassLoader());
        endDate = (String) in.readValue(String.class.getClassLoader());
        sipDay = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        sIPStatus = (String) in.readValue(String.class.getClassLoader());
        terminateDate = (String) in.readValue(String.class.getClassLoader());
        terminationReason = (String) in.readValue(String.class.getClassLoader());
        frequency = (String) in.readValue(String.class.getClassLoader());
        latestNAV = (String) in.readValue(String.class.getClassLoader());
        latestNAVDate = (String) in.readValue(String.class.getClassLoader());
        category = (String) in.readValue(String.class.getClassLoader());
        mandateId = (String) in.readValue(String.class.getClassLoader());
        mandateStatus = (String) in.readValue(String.class.getClassLoader());
        mandateSubType = (String) in.readValue(String.class.getClassLoader());
        mandateSubTypeInfo = (String) in.readValue(String.class.getClassLoader());
        sIPRegistrationNumber = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public SipDetail() {
    }

    /**
     * Parameters are assigned one to one with no checks, so null or empty strings are stored as
     * given.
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

    public static final Parcelable.Creator<SipDetail> CREATOR = new Parcelable.Creator<SipDetail>() {
        @Override
        public SipDetail createFromParcel(Parcel in) {
            return new SipDetail(in);
        }

        @Override
        public SipDetail[] newArray(int size) {
            return new SipDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class has to be written here and read in the Parcel constructor
        // at the same position.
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
}
