/*
 * Parcelable record of one STP entry, mapped by Gson from JSON keys and flattened into a Parcel by
 * writeToParcel, which CREATOR reverses through the Parcel constructor. Registration and start
 * dates stay as raw Strings, and TransferAmount is a boxed Double that can be null, either from a
 * missing JSON key or after unparceling.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveSTPList implements Parcelable {
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("FrequencyType")
    @Expose
    private String FrequencyType;
    /**
     * Holds STPRegDate from JSON as an unparsed String in whatever format the payload sends.
     */
    @SerializedName("STPRegDate")
    @Expose
    private String STPRegDate;//registration Date
    @SerializedName("STPStartDate")
    @Expose
    private String STPStartDate;
    @SerializedName("TransferAmount")
    @Expose
    private Double TransferAmount;

    /**
     * Looked up by name by the Android runtime when unparceling; removing or renaming it stops
     * instances from being read back.
     */
    public static final Creator<ActiveSTPList> CREATOR = new Creator<ActiveSTPList>() {
        @Override
        public ActiveSTPList createFromParcel(Parcel in) {
            return new ActiveSTPList(in);
        }

        @Override
        public ActiveSTPList[] newArray(int size) {
            return new ActiveSTPList[size];
        }
    };

    /**
     * Must read fields in the same order writeToParcel writes them, ending with the transfer
     * amount as a nullable value.
     */
    protected ActiveSTPList(Parcel in) {
        clientCode=in.readString();
        schemeCode=in.readString();
        FrequencyType=in.readString();
        STPRegDate=in.readString();
        STPStartDate=in.readString();
        TransferAmount=(Double) in.readValue(Double.class.getClassLoader());
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getFrequencyType() {
        return FrequencyType;
    }

    public String getSTPRegDate() {
        return STPRegDate;
    }

    public String getSTPStartDate() {
        return STPStartDate;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public Double getTransferAmount() {
        return TransferAmount;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setFrequencyType(String frequencyType) {
        FrequencyType = frequencyType;
    }

    public void setSTPRegDate(String STPRegDate) {
        this.STPRegDate = STPRegDate;
    }

    public void setSTPStartDate(String STPStartDate) {
        this.STPStartDate = STPStartDate;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setTransferAmount(Double transferAmount) {
        TransferAmount = transferAmount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the parceled fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientCode);
        dest.writeString(schemeCode);
        dest.writeString(FrequencyType);
        dest.writeString(STPRegDate);
        dest.writeString(STPStartDate);
        // writeValue rather than writeDouble, so a null TransferAmount is written with a type tag
        // and read back as null; a new field must be appended at the same position here and in the
        // Parcel constructor.
        dest.writeValue(TransferAmount);
    }
}
