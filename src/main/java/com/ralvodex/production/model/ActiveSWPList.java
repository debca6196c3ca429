/*
 * Holds one record with the JSON keys ClientCode, SWPRegDate, SWPStartDate, WithDrawalAmount,
 * FrequencyType and SchemeCode, mapped by Gson through @SerializedName, and lets the record travel
 * between Android components as a Parcelable. A Parcel is read back strictly in write order, so
 * the Parcel constructor and writeToParcel must handle the six fields in the same sequence: client
 * code, scheme code, frequency type, registration date, start date, then amount. The only
 * constructor takes a Parcel. The getters and setters simply expose the fields.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveSWPList implements Parcelable
{

@SerializedName("ClientCode")
@Expose
private String clientCode;

@SerializedName("SWPRegDate")
@Expose
private String SWPRegDate;

@SerializedName("SWPStartDate")
@Expose
private String SWPStartDate;


@SerializedName("WithDrawalAmount")
@Expose
private Double WithDrawalAmount;
@SerializedName("FrequencyType")
@Expose
private String FrequencyType;

@SerializedName("SchemeCode")
@Expose
private String schemeCode;

/**
 * Reads the fields in exactly the order writeToParcel writes them. Swapping two readString calls
 * would not fail; it would quietly put, for example, the scheme code into the client code field.
 */
protected ActiveSWPList(Parcel in) {
    clientCode = in.readString();
    schemeCode = in.readString();
    FrequencyType = in.readString();
    SWPRegDate = in.readString();
    SWPStartDate = in.readString();
    // Read as a boxed value, so a null amount is restored as null.
    WithDrawalAmount = (Double) in.readValue(Double.class.getClassLoader());
}

/**
 * Lets the Android framework rebuild single instances and typed arrays when unparcelling.
 */
public static final Creator<ActiveSWPList> CREATOR = new Creator<ActiveSWPList>() {
    @Override
    public ActiveSWPList createFromParcel(Parcel in) {
        return new ActiveSWPList(in);
    }

    @Override
    public ActiveSWPList[] newArray(int size) {
        return new ActiveSWPList[size];
    }
};

public String getClientCode() {
return clientCode;
}

public String getFrequencyType() {
return FrequencyType;
}

public String getSWPRegDate() {
return SWPRegDate;
}

public String getSWPStartDate() {
return SWPStartDate;
}

public String getSchemeCode() {
return schemeCode;
}

public Double getWithDrawalAmount() {
return WithDrawalAmount;
}

public void setClientCode(String clientCode) {
this.clientCode = clientCode;
}

public void setFrequencyType(String frequencyType) {
FrequencyType = frequencyType;
}

public void setSWPRegDate(String SWPRegDate) {
this.SWPRegDate = SWPRegDate;
}

public void setSWPStartDate(String SWPStartDate) {
this.SWPStartDate = SWPStartDate;
}

public void setSchemeCode(String schemeCode) {
this.schemeCode = schemeCode;
}

public void setWithDrawalAmount(Double withDrawalAmount) {
WithDrawalAmount = withDrawalAmount;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(clientCode);
    dest.writeString(schemeCode);
    dest.writeString(FrequencyType);
    dest.writeString(SWPRegDate);
    dest.writeString(SWPStartDate);
    // Written as a boxed value, so a null amount is kept as null.
    dest.writeValue(WithDrawalAmount);
}
}
