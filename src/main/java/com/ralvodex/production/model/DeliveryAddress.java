/*
 * Holds a delivery address: two lines, city, state, zip, country, mobile number and state code.
 * Gson fills it from JSON keys such as "Line1" and "Statecode", and it can be passed between
 * Android components as a Parcelable. writeToParcel writes the eight fields in a fixed order and
 * the Parcel constructor reads them back in that same order, so the two lists must change
 * together.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAddress implements Parcelable{
    /**
     * SerializedName maps the capitalised JSON key to this field. Expose matters only when Gson is
     * built to skip fields that lack it.
     */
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
     * Each readValue reads the type tag that writeValue wrote, so a null field comes back as null
     * rather than an empty string. The String cast throws ClassCastException if the parcel was not
     * written by writeToParcel.
     */
    protected DeliveryAddress(Parcel in) {
        line1 = ((String) in.readValue((String.class.getClassLoader())));
        line2 = ((String) in.readValue((String.class.getClassLoader())));
        city = ((String) in.readValue((String.class.getClassLoader())));
        state = ((String) in.readValue((String.class.getClassLoader())));
        zip = ((String) in.readValue((String.class.getClassLoader())));
        country = ((String) in.readValue((String.class.getClassLoader())));
        mobileNumber = ((String) in.readValue((String.class.getClassLoader())));
        statecode = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android looks up this static field by name to rebuild instances, and newArray supplies typed
     * arrays when addresses are read as an array.
     */
    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel in) {
            return new DeliveryAddress(in);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };

    public int describeContents() {
        return  0;
    }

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

    /**
     * The order here must mirror the Parcel constructor, so a new field has to be added at the
     * same position in both.
     */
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
     * Lets callers build an empty address and fill it through the setters.
     */
    public DeliveryAddress() {
    }
}
