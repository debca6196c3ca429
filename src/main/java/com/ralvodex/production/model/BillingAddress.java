/*
 * Holds a billing address mapped to JSON keys by Gson and passes it between Android components as
 * a Parcelable. The address has two lines, city, state, zip, country, mobile number and state
 * code. An empty instance from the no-argument constructor is filled through setters, while the
 * Parcel constructor rebuilds one written by writeToParcel. Both sides handle the eight fields in
 * one fixed order: line1, line2, city, state, zip, country, mobile number, then state code.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingAddress implements Parcelable {

    @SerializedName("Line1")
    @Expose
    private String line1;
    @SerializedName("Line2")
    @Expose
    private String line2;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("Zip")
    @Expose
    private String zip;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("Statecode")
    @Expose
    private String statecode;


    /**
     * Each readValue takes the next entry written by writeValue, so this order must stay identical
     * to writeToParcel. A new field has to be inserted at the same position in both methods.
     */
    protected BillingAddress(Parcel in) {
        line1 = (String) in.readValue((String.class.getClassLoader()));
        line2 = (String) in.readValue((String.class.getClassLoader()));
        city = (String) in.readValue((String.class.getClassLoader()));
        state = (String) in.readValue((String.class.getClassLoader()));
        zip = (String) in.readValue((String.class.getClassLoader()));
        country = (String) in.readValue((String.class.getClassLoader()));
        mobileNumber = (String) in.readValue((String.class.getClassLoader()));
        statecode = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * Lets Android rebuild BillingAddress objects and arrays from a Parcel, for example when one
     * is passed as an Intent extra.
     */
    public static final Creator<BillingAddress> CREATOR = new Creator<BillingAddress>() {
        @Override
        public BillingAddress createFromParcel(Parcel in) {
            return new BillingAddress(in);
        }

        @Override
        public BillingAddress[] newArray(int size) {
            return new BillingAddress[size];
        }
    };

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getState() {
        return state;
    }

    public String getStatecode() {
        return statecode;
    }

    public String getZip() {
        return zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each entry with its type, so a null field is written as a null marker and
     * read back as null, not as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(line1);
        dest.writeValue(line2);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(zip);
        dest.writeValue(country);
        dest.writeValue(mobileNumber);
        dest.writeValue(statecode);
    }

    /**
     * Required because declaring the Parcel constructor removes the implicit default one; callers
     * building an address field by field start here with all fields null.
     */
    public BillingAddress() {
    }
}
