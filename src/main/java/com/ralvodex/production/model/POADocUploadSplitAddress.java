/*
 * Holds the parts of an address as Gson reads them: the address line and pincode as single
 * strings, and city, country, district and state each as a list of strings. POADocUploadResult and
 * POADocUploadSummary both hold a field of this type, and it implements Serializable so it can
 * travel inside either.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class POADocUploadSplitAddress implements Serializable {

    @SerializedName("AddressLine")
    @Expose
    private String addressLine;

    /**
     * The explicit null equals the default; an absent key leaves these lists null, so check before
     * reading elements, and a plain string where the JSON should hold an array makes parsing fail.
     */
    @SerializedName("City")
    @Expose
    private List<String> city = null;

    @SerializedName("Country")
    @Expose
    private List<String> country = null;

    @SerializedName("District")
    @Expose
    private List<String> district = null;

    @SerializedName("Pincode")
    @Expose
    private String pincode;

    @SerializedName("State")
    @Expose
    private List<String> state = null;

    public String getAddressLine() {
        return addressLine;
    }

    public List<String> getCity() {
        return city;
    }

    public List<String> getCountry() {
        return country;
    }

    public List<String> getDistrict() {
        return district;
    }

    public String getPincode() {
        return pincode;
    }

    public List<String> getState() {
        return state;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    public void setCountry(List<String> country) {
        this.country = country;
    }

    public void setDistrict(List<String> district) {
        this.district = district;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(List<String> state) {
        this.state = state;
    }
}
