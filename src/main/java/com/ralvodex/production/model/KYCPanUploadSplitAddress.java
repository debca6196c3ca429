/*
 * Holds an address split into parts and is used by both KYCPanUploadResult and
 * KYCPanUploadSummary. The line and pincode are single strings, while district, state, city and
 * country are each lists of strings as the server sends them.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KYCPanUploadSplitAddress implements Serializable {

    @Expose
    @SerializedName("AddressLine")
    private String addressLine;
    /**
     * Kept as text exactly as received, so leading zeros are not lost to numeric conversion.
     */
    @Expose
    @SerializedName("Pincode")
    private String pincode;
    /**
     * A list rather than one string, so the server may send more than one value; it is null when
     * the key is absent, not an empty list.
     */
    @Expose
    @SerializedName("District")
    private List<String> district = null;
    @Expose
    @SerializedName("State")
    private List<String> state = null;
    @Expose
    @SerializedName("City")
    private List<String> city = null;
    @Expose
    @SerializedName("Country")
    private List<String> country = null;

    /**
     * 
     * @return
     *     The addressLine
     */
    public String getAddressLine() {
        return addressLine;
    }

    /**
     * 
     * @param addressLine
     *     The AddressLine
     */
    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    /**
     * 
     * @return
     *     The pincode
     */
    public String getPincode() {
        return pincode;
    }

    /**
     * 
     * @param pincode
     *     The Pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * 
     * @return
     *     The district
     */
    public List<String> getDistrict() {
        // Returns the stored list itself, not a copy, so edits by the caller change this object.
        return district;
    }

    /**
     * 
     * @param district
     *     The District
     */
    public void setDistrict(List<String> district) {
        // Stores the caller's list reference as given; null is accepted.
        this.district = district;
    }

    /**
     * 
     * @return
     *     The state
     */
    public List<String> getState() {
        return state;
    }

    /**
     * 
     * @param state
     *     The State
     */
    public void setState(List<String> state) {
        this.state = state;
    }

    /**
     * 
     * @return
     *     The city
     */
    public List<String> getCity() {
        return city;
    }

    /**
     * 
     * @param city
     *     The City
     */
    public void setCity(List<String> city) {
        this.city = city;
    }

    /**
     * 
     * @return
     *     The country
     */
    public List<String> getCountry() {
        return country;
    }

    /**
     * 
     * @param country
     *     The Country
     */
    public void setCountry(List<String> country) {
        // As with the other list setters, the reference is kept, so later changes to the caller's
        // list show up here.
        this.country = country;
    }

}
