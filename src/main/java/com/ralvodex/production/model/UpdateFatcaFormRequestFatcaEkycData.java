package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Holds a subset of the fields in UpdateFatcaFormRequestFatcaData, with the same annotation
 * strings. It has no related-person, tax-jurisdiction or address-detail fields. Unlike that class,
 * no field is initialised, so every getter returns null until its setter is called.
 */
public class UpdateFatcaFormRequestFatcaEkycData {

    @a
    @c_2("Gender")
    private String gender;

    @a
    @c_2("MaritalStatus")
    private String maritalStatus;

    /**
     * The field name is capitalised, unlike the others. getNomineeName and setNomineeName read and
     * write this field, so rename all three together.
     */
    @a
    @c_2("NomineeName")
    private String NomineeName;

    @a
    @c_2("NomineeRelationShip")
    private String nomineeRelationShip;

    /**
     * The field name is capitalised. getSourceOfWealth and setSourceOfWealth depend on this exact
     * name.
     */
    @a
    @c_2("SourceOfWealth")
    private String SourceOfWealth;

    @a
    @c_2("FatherTitle")
    private String fatherTitle;

    @a
    @c_2("MaidenTitle")
    private String maidenTitle;

    @a
    @c_2("MaidenName")
    private String maidenName;

    @a
    @c_2("PANNumber")
    private String pANNumber;

    @a
    @c_2("AadhaarNumber")
    private String aadhaarNumber;

    @a
    @c_2("MotherTitle")
    private String motherTitle;

    @a
    @c_2("ResidentialStatus")
    private String residentialStatus;

    @a
    @c_2("OccupationDescription")
    private String occupationDescription;

    @a
    @c_2("OccupationCode")
    private String occupationCode;

    @a
    @c_2("KYCAccountCode")
    private String kYCAccountCode;

    @a
    @c_2("KYCAccountDescription")
    private String kYCAccountDescription;

    @a
    @c_2("CommunicationAddressCode")
    private String communicationAddressCode;

    /**
     * Lower-case annotation string, matching the same key in UpdateFatcaFormRequestFatcaData. Keep
     * both spelled alike.
     */
    @a
    @c_2("communicationAddressType")
    private String communicationAddressType;

    @a
    @c_2("PermanentAddressCode")
    private String permanentAddressCode;

    @a
    @c_2("PermanentAddressType")
    private String permanentAddressType;

    @a
    @c_2("CitizenshipCountryCode")
    private String citizenshipCountryCode;

    @a
    @c_2("CitizenshipCountry")
    private String citizenshipCountry;

    @a
    @c_2("ApplicationStatusCode")
    private String applicationStatusCode;

    @a
    @c_2("ApplicationStatusDescription")
    private String applicationStatusDescription;

    @a
    @c_2("MobileNumber")
    private String mobileNumber;

    @a
    @c_2("EmailId")
    private String emailId;

    @a
    @c_2("FatherName")
    private String fatherName;

    @a
    @c_2("MotherName")
    private String motherName;

    @a
    @c_2("PlaceOfBirth")
    private String placeOfBirth;

    @a
    @c_2("AnnualIncome")
    private String annualIncome;

    /**
     * Lower-case annotation string, the same as in UpdateFatcaFormRequestFatcaData.
     */
    @a
    @c_2("accountHoldingType")
    private String accountHoldingType;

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
     * Returns the capitalised NomineeName field. It may be null.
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

    public String getSourceOfWealth() {
        return this.SourceOfWealth;
    }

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
     * Writes the capitalised NomineeName field. The parameter differs from the field only in case,
     * so the this. prefix is required here.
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
     * Writes the capitalised SourceOfWealth field.
     */
    public void setSourceOfWealth(String sourceOfWealth) {
        this.SourceOfWealth = sourceOfWealth;
    }
}
