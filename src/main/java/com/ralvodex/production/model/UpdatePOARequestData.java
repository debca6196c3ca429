/*
 * Flat address-proof payload nested under "data" in UpdatePOARequest; callers only set it, and
 * Gson writes each field under its lower-case key. One object covers all four document types, so
 * only the fields that fit the chosen type are meant to be filled and the rest stay null. With
 * Gson's default settings, null fields are left out of the JSON.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address-proof data of UpdatePOA: the document type (aadhaar, passport, voterId,
 * drivingLicence) with the number field that type uses, the dates printed on it, and the address,
 * name and personal details read from it.
 */
public class UpdatePOARequestData {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The address is split over three lines, address1 to address3, each kept as entered with no
     * length limit here.
     */
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("address3")
    @Expose
    private String address3;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * District is sent separately from city, and either can be set without the other.
     */
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * The pincode is kept as text, so leading zeros survive and no digit count is checked.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * This date, like issueDate and expiryDate, carries whatever format the caller used, and
     * nothing here parses it.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The JSON keys differ in case, placeofbirth and placeofIssue, so a key renamed with another
     * case would no longer match.
     */
    @SerializedName("placeofbirth")
    @Expose
    private String placeofbirth;
    @SerializedName("placeofIssue")
    @Expose
    private String placeofIssue;
    /**
     * A general document number kept separate from the type-specific number fields; setting one
     * does not fill the others.
     */
    @SerializedName("documentnumber")
    @Expose
    private String documentnumber;
    @SerializedName("issueDate")
    @Expose
    private String issueDate;
    /**
     * Meant only for documents that print an expiry date; when left null it is omitted under
     * Gson's defaults.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("passportNumber")
    @Expose
    private String passportNumber;
    @SerializedName("epicNumber")
    @Expose
    private String epicNumber;
    @SerializedName("number")
    @Expose
    private String number;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPlaceofbirth(String placeofbirth) {
        this.placeofbirth = placeofbirth;
    }

    public void setPlaceofIssue(String placeofIssue) {
        this.placeofIssue = placeofIssue;
    }

    public void setDocumentnumber(String documentnumber) {
        this.documentnumber = documentnumber;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setEpicNumber(String epicNumber) {
        this.epicNumber = epicNumber;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
