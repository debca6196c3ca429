/*
 * Holds the data block of a smaller form update request as String fields that Gson maps to and
 * from JSON by their @SerializedName keys. Every key declared here is also declared by
 * UpdateFatcaFormRequestFatcaData, which adds the related-person, tax-residence and address-detail
 * keys missing here. No field has an initializer, so each value is null until a setter or Gson
 * fills it. With Gson's default settings, unset fields are left out of the output rather than
 * written as empty strings. Access is only through plain getters and setters, which store and
 * return values unchanged.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With a default Gson, an instance on which only setGender("F") was called serializes to
 * {"Gender":"F"}. The same call on UpdateFatcaFormRequestFatcaData also writes every other String
 * key with "".
 */
public class UpdateFatcaFormRequestFatcaEkycData {

    @Expose
    @SerializedName("Gender")
    private String gender;

    @Expose
    @SerializedName("MaritalStatus")
    private String maritalStatus;

    /**
     * The capitalised field name NomineeName does not affect the JSON key, which comes from the
     * annotation. Only getNomineeName and setNomineeName touch this field, so a rename must update
     * both.
     */
    @Expose
    @SerializedName("NomineeName")
    private String NomineeName;

    @Expose
    @SerializedName("NomineeRelationShip")
    private String nomineeRelationShip;

    /**
     * Same pattern as NomineeName: the field is SourceOfWealth, the key is SourceOfWealth from the
     * annotation, and getSourceOfWealth and setSourceOfWealth are its accessors.
     */
    @Expose
    @SerializedName("SourceOfWealth")
    private String SourceOfWealth;

    @Expose
    @SerializedName("FatherTitle")
    private String fatherTitle;

    @Expose
    @SerializedName("MaidenTitle")
    private String maidenTitle;

    @Expose
    @SerializedName("MaidenName")
    private String maidenName;

    /**
     * The key matches the one in UpdateFatcaFormRequestFatcaData, so one JSON body carrying
     * PANNumber fills this field in either class.
     */
    @Expose
    @SerializedName("PANNumber")
    private String pANNumber;

    @Expose
    @SerializedName("AadhaarNumber")
    private String aadhaarNumber;

    @Expose
    @SerializedName("MotherTitle")
    private String motherTitle;

    @Expose
    @SerializedName("ResidentialStatus")
    private String residentialStatus;

    @Expose
    @SerializedName("OccupationDescription")
    private String occupationDescription;

    @Expose
    @SerializedName("OccupationCode")
    private String occupationCode;

    @Expose
    @SerializedName("KYCAccountCode")
    private String kYCAccountCode;

    @Expose
    @SerializedName("KYCAccountDescription")
    private String kYCAccountDescription;

    @Expose
    @SerializedName("CommunicationAddressCode")
    private String communicationAddressCode;

    /**
     * Gson matches keys case-sensitively, so this field is filled only from
     * communicationAddressType with a lowercase c, the same spelling the full form data class
     * uses.
     */
    @Expose
    @SerializedName("communicationAddressType")
    private String communicationAddressType;

    @Expose
    @SerializedName("PermanentAddressCode")
    private String permanentAddressCode;

    @Expose
    @SerializedName("PermanentAddressType")
    private String permanentAddressType;

    @Expose
    @SerializedName("CitizenshipCountryCode")
    private String citizenshipCountryCode;

    @Expose
    @SerializedName("CitizenshipCountry")
    private String citizenshipCountry;

    @Expose
    @SerializedName("ApplicationStatusCode")
    private String applicationStatusCode;

    @Expose
    @SerializedName("ApplicationStatusDescription")
    private String applicationStatusDescription;

    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("EmailId")
    private String emailId;

    @Expose
    @SerializedName("FatherName")
    private String fatherName;

    @Expose
    @SerializedName("MotherName")
    private String motherName;

    @Expose
    @SerializedName("PlaceOfBirth")
    private String placeOfBirth;

    /**
     * Held as text, so Gson writes it quoted and reads a JSON number under AnnualIncome into its
     * text form.
     */
    @Expose
    @SerializedName("AnnualIncome")
    private String annualIncome;

    /**
     * The lowercase key accountHoldingType must match exactly, as in the full form data class. The
     * field is null until set, so it is omitted from default Gson output when unused.
     */
    @Expose
    @SerializedName("accountHoldingType")
    private String accountHoldingType;

    /**
     * Getters here return null for any field never set or absent from the JSON. Callers that
     * expect "", as in UpdateFatcaFormRequestFatcaData, must check for null.
     */
    public String getAadhaarNumber() {
        return this.aadhaarNumber;
    }

    public String getAccountHoldingType() {
        return this.accountHoldingType;
    }

    public String getAnnualIncome() {
        return this.annualIncome;
    }

    public String getApplicationStatusCode() {
        return this.applicationStatusCode;
    }

    public String getApplicationStatusDescription() {
        return this.applicationStatusDescription;
    }

    public String getCitizenshipCountry() {
        return this.citizenshipCountry;
    }

    public String getCitizenshipCountryCode() {
        return this.citizenshipCountryCode;
    }

    public String getCommunicationAddressCode() {
        return this.communicationAddressCode;
    }

    public String getCommunicationAddressType() {
        return this.communicationAddressType;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getFatherName() {
        return this.fatherName;
    }

    public String getFatherTitle() {
        return this.fatherTitle;
    }

    public String getGender() {
        return this.gender;
    }

    public String getKYCAccountCode() {
        return this.kYCAccountCode;
    }

    public String getKYCAccountDescription() {
        return this.kYCAccountDescription;
    }

    public String getMaidenName() {
        return this.maidenName;
    }

    public String getMaidenTitle() {
        return this.maidenTitle;
    }

    public String getMaritalStatus() {
        return this.maritalStatus;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getMotherName() {
        return this.motherName;
    }

    public String getMotherTitle() {
        return this.motherTitle;
    }

    /**
     * Reads the capitalised NomineeName field; the method name alone does not show that the field
     * differs in case from its neighbours.
     */
    public String getNomineeName() {
        return this.NomineeName;
    }

    public String getNomineeRelationShip() {
        return this.nomineeRelationShip;
    }

    public String getOccupationCode() {
        return this.occupationCode;
    }

    public String getOccupationDescription() {
        return this.occupationDescription;
    }

    public String getPANNumber() {
        return this.pANNumber;
    }

    public String getPermanentAddressCode() {
        return this.permanentAddressCode;
    }

    public String getPermanentAddressType() {
        return this.permanentAddressType;
    }

    public String getPlaceOfBirth() {
        return this.placeOfBirth;
    }

    public String getResidentialStatus() {
        return this.residentialStatus;
    }

    /**
     * Reads the capitalised SourceOfWealth field. Besides NomineeName, it is the only field whose
     * name starts upper-case.
     */
    public String getSourceOfWealth() {
        return this.SourceOfWealth;
    }

    /**
     * Setters store the argument as given. Setting "" writes the key with an empty value, while
     * leaving it unset or setting null omits it under default Gson settings.
     */
    public void setAadhaarNumber(String aadhaarNumber) {
        this.aadhaarNumber = aadhaarNumber;
    }

    public void setAccountHoldingType(String accountHoldingType) {
        this.accountHoldingType = accountHoldingType;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setApplicationStatusCode(String applicationStatusCode) {
        this.applicationStatusCode = applicationStatusCode;
    }

    public void setApplicationStatusDescription(String applicationStatusDescription) {
        this.applicationStatusDescription = applicationStatusDescription;
    }

    public void setCitizenshipCountry(String citizenshipCountry) {
        this.citizenshipCountry = citizenshipCountry;
    }

    public void setCitizenshipCountryCode(String citizenshipCountryCode) {
        this.citizenshipCountryCode = citizenshipCountryCode;
    }

    public void setCommunicationAddressCode(String communicationAddressCode) {
        this.communicationAddressCode = communicationAddressCode;
    }

    public void setCommunicationAddressType(String communicationAddressType) {
        this.communicationAddressType = communicationAddressType;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFatherTitle(String fatherTitle) {
        this.fatherTitle = fatherTitle;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setKYCAccountCode(String kYCAccountCode) {
        this.kYCAccountCode = kYCAccountCode;
    }

    public void setKYCAccountDescription(String kYCAccountDescription) {
        this.kYCAccountDescription = kYCAccountDescription;
    }

    public void setMaidenName(String maidenName) {
        this.maidenName = maidenName;
    }

    public void setMaidenTitle(String maidenTitle) {
        this.maidenTitle = maidenTitle;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setMotherTitle(String motherTitle) {
        this.motherTitle = motherTitle;
    }

    /**
     * Assigns through this.NomineeName. The parameter nomineeName differs only in case, so it is a
     * separate identifier and does not shadow the field.
     */
    public void setNomineeName(String nomineeName) {
        this.NomineeName = nomineeName;
    }

    public void setNomineeRelationShip(String nomineeRelationShip) {
        this.nomineeRelationShip = nomineeRelationShip;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationDescription(String occupationDescription) {
        this.occupationDescription = occupationDescription;
    }

    public void setPANNumber(String pANNumber) {
        this.pANNumber = pANNumber;
    }

    public void setPermanentAddressCode(String permanentAddressCode) {
        this.permanentAddressCode = permanentAddressCode;
    }

    public void setPermanentAddressType(String permanentAddressType) {
        this.permanentAddressType = permanentAddressType;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    /**
     * Writes the SourceOfWealth field, which is serialized under the SourceOfWealth key; no value
     * check is made.
     */
    public void setSourceOfWealth(String sourceOfWealth) {
        this.SourceOfWealth = sourceOfWealth;
    }
}
