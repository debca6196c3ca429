/*
 * Holds the data block of a form update request, converted to and from JSON by Gson. It has flat
 * String values plus one nested RelatedPersonIdentityProof object. Each field's JSON key comes
 * from its @SerializedName, not its Java name, and @Expose keeps the field in when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation. Every String field starts as "", so
 * a new instance serializes each such key with an empty value, and deserializing JSON that lacks a
 * key leaves "" in place. Callers fill the object through the setters and read it through the
 * getters; no method checks, trims or converts a value.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit public no-argument constructor, which Gson calls before filling fields;
 * that call is what lets the "" initializers act as defaults for absent keys.
 */
public class UpdateFatcaFormRequestFatcaData {

    /**
     * Gson reads and writes this field under the key Gender. An explicit JSON null for that key
     * replaces the "" default with null, which default Gson settings then omit on output.
     */
    @Expose
    @SerializedName("Gender")
    private String gender = "";
    @Expose
    @SerializedName("MaritalStatus")
    private String maritalStatus = "";
    @Expose
    @SerializedName("NomineeName")
    private String nomineeName = "";
    @Expose
    @SerializedName("NomineeRelationShip")
    private String nomineeRelationShip = "";
    @Expose
    @SerializedName("SourceOfWealth")
    private String sourceOfWealth = "";
    @Expose
    @SerializedName("FatherTitle")
    private String fatherTitle = "";
    @Expose
    @SerializedName("MaidenTitle")
    private String maidenTitle = "";
    @Expose
    @SerializedName("MaidenName")
    private String maidenName = "";
    /**
     * The Java name pANNumber shapes only the accessor names getPANNumber and setPANNumber. The
     * JSON key PANNumber comes from the annotation, so renaming the field leaves the JSON
     * unchanged, while editing the annotation changes it.
     */
    @Expose
    @SerializedName("PANNumber")
    private String pANNumber = "";
    /**
     * Stored and serialized as given, with no masking or formatting, so whatever text a caller
     * sets appears verbatim under AadhaarNumber in the JSON.
     */
    @Expose
    @SerializedName("AadhaarNumber")
    private String aadhaarNumber = "";
    @Expose
    @SerializedName("MotherTitle")
    private String motherTitle = "";
    @Expose
    @SerializedName("ResidentialStatus")
    private String residentialStatus = "";
    @Expose
    @SerializedName("OccupationDescription")
    private String occupationDescription = "";
    @Expose
    @SerializedName("OccupationCode")
    private String occupationCode = "";
    /**
     * Same split as pANNumber: the key is KYCAccountCode whatever the field is called, and the
     * accessors are getKYCAccountCode and setKYCAccountCode.
     */
    @Expose
    @SerializedName("KYCAccountCode")
    private String kYCAccountCode = "";
    @Expose
    @SerializedName("KYCAccountDescription")
    private String kYCAccountDescription = "";
    @Expose
    @SerializedName("CommunicationAddressCode")
    private String communicationAddressCode = "";
    /**
     * Gson matches keys case-sensitively, so this field reads and writes only
     * communicationAddressType with a lowercase c, unlike the capitalised keys around it. JSON
     * carrying CommunicationAddressType would leave this field at "".
     */
    @Expose
    @SerializedName("communicationAddressType")
    private String communicationAddressType = "";
    @Expose
    @SerializedName("PermanentAddressCode")
    private String permanentAddressCode = "";
    @Expose
    @SerializedName("PermanentAddressType")
    private String permanentAddressType = "";
    @Expose
    @SerializedName("CitizenshipCountryCode")
    private String citizenshipCountryCode = "";
    @Expose
    @SerializedName("CitizenshipCountry")
    private String citizenshipCountry = "";
    /**
     * ApplicationStatusCode and ApplicationStatusDescription are both plain settable text; the
     * class neither derives the description from the code nor rejects a mismatch.
     */
    @Expose
    @SerializedName("ApplicationStatusCode")
    private String applicationStatusCode = "";
    @Expose
    @SerializedName("ApplicationStatusDescription")
    private String applicationStatusDescription = "";
    /**
     * Held as text, so leading zeros or a leading plus sign are kept exactly as set, and Gson
     * writes the value quoted.
     */
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber = "";
    @Expose
    @SerializedName("EmailId")
    private String emailId = "";
    @Expose
    @SerializedName("FatherName")
    private String fatherName = "";
    @Expose
    @SerializedName("MotherName")
    private String motherName = "";
    @Expose
    @SerializedName("PlaceOfBirth")
    private String placeOfBirth = "";
    /**
     * A String rather than a number, so Gson writes it quoted, for example "500000". A JSON number
     * such as 500000 under this key is read in as its text.
     */
    @Expose
    @SerializedName("AnnualIncome")
    private String annualIncome = "";
    /**
     * The keys PEP and RPEP of this field and the next are read and written as plain text, and
     * nothing in the class ties their values together.
     */
    @Expose
    @SerializedName("PEP")
    private String pEP = "";
    @Expose
    @SerializedName("RPEP")
    private String rPEP = "";
    @Expose
    @SerializedName("ResidentForTaxInIndia")
    private String residentForTaxInIndia = "";
    @Expose
    @SerializedName("RelatedPerson")
    private String relatedPerson = "";
    /**
     * No method keeps AddressType consistent with CommunicationAddressType or
     * PermanentAddressType; each key is set and serialized on its own.
     */
    @Expose
    @SerializedName("AddressType")
    private String addressType = "";
    /**
     * Code and name sit in two independent keys, as with citizenship, birth country, address state
     * and address country. Setting one never updates the other, so changing a country means
     * setting both.
     */
    @Expose
    @SerializedName("CountryCodeJurisdictionResidence")
    private String countryCodeJurisdictionResidence = "";
    @Expose
    @SerializedName("CountryJurisdictionResidence")
    private String countryJurisdictionResidence = "";
    @Expose
    @SerializedName("TaxIdentificationNumber")
    private String taxIdentificationNumber = "";
    @Expose
    @SerializedName("CountryCodeOfBirth")
    private String countryCodeOfBirth = "";
    @Expose
    @SerializedName("CountryOfBirth")
    private String countryOfBirth = "";
    @Expose
    @SerializedName("AddressCity")
    private String addressCity = "";
    @Expose
    @SerializedName("AddressDistrict")
    private String addressDistrict = "";
    @Expose
    @SerializedName("AddressStateCode")
    private String addressStateCode = "";
    @Expose
    @SerializedName("AddressState")
    private String addressState = "";
    @Expose
    @SerializedName("AddressCountryCode")
    private String addressCountryCode = "";
    @Expose
    @SerializedName("AddressCountry")
    private String addressCountry = "";
    /**
     * Kept as text, so a value such as "011001" keeps its leading zero, which a numeric field
     * would lose.
     */
    @Expose
    @SerializedName("AddressPincode")
    private String addressPincode = "";
    @Expose
    @SerializedName("Address")
    private String address = "";
    /**
     * Like RelatedPerson above, each related-person key is an independent string with a ""
     * default. An instance with no related person therefore still serializes all of them as empty
     * values.
     */
    @Expose
    @SerializedName("RelatedPersonType")
    private String relatedPersonType = "";
    @Expose
    @SerializedName("RelatedPersonKycNumber")
    private String relatedPersonKycNumber = "";
    /**
     * Held as a String, not a boolean, so Gson writes whatever text is set, quoted. A JSON true or
     * false under this key is read in as the text "true" or "false".
     */
    @Expose
    @SerializedName("RelatedPersonKycNumberExists")
    private String relatedPersonKycNumberExists = "";
    @Expose
    @SerializedName("RelatedPersonTitle")
    private String relatedPersonTitle = "";
    @Expose
    @SerializedName("RelatedPersonName")
    private String relatedPersonName = "";
    /**
     * Unlike each String field here, this one has no initializer, so it stays null on a new
     * instance and after reading JSON without the key. Default Gson settings then leave
     * RelatedPersonIdentityProof out of the output.
     */
    @Expose
    @SerializedName("RelatedPersonIdentityProof")
    private RelatedPersonIdentityProof relatedPersonIdentityProof;

    /**
     * A separate text key; nothing here derives it from, or checks it against, the nested
     * RelatedPersonIdentityProof object above.
     */
    @Expose
    @SerializedName("RelatedPersonIdentityProofType")
    private String relatedPersonIdentityProofType = "";
    /**
     * Like communicationAddressType, this key starts with a lowercase letter, so only a JSON key
     * spelled accountHoldingType exactly fills it.
     */
    @Expose
    @SerializedName("accountHoldingType")
    private String accountHoldingType = "";

    /**
     * Each getter returns the stored reference directly. That is "" until a setter or Gson changes
     * it, or null if a setter received null or the JSON held an explicit null.
     */
    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public String getAccountHoldingType() {
        return accountHoldingType;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    public String getAddressCountryCode() {
        return addressCountryCode;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public String getAddressPincode() {
        return addressPincode;
    }

    public String getAddressState() {
        return addressState;
    }

    public String getAddressStateCode() {
        return addressStateCode;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getApplicationStatusCode() {
        return applicationStatusCode;
    }

    public String getApplicationStatusDescription() {
        return applicationStatusDescription;
    }

    public String getCitizenshipCountry() {
        return citizenshipCountry;
    }

    public String getCitizenshipCountryCode() {
        return citizenshipCountryCode;
    }

    public String getCommunicationAddressCode() {
        return communicationAddressCode;
    }

    public String getCommunicationAddressType() {
        return communicationAddressType;
    }

    public String getCountryCodeJurisdictionResidence() {
        return countryCodeJurisdictionResidence;
    }

    public String getCountryCodeOfBirth() {
        return countryCodeOfBirth;
    }

    public String getCountryJurisdictionResidence() {
        return countryJurisdictionResidence;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherTitle() {
        return fatherTitle;
    }

    public String getGender() {
        return gender;
    }

    public String getKYCAccountCode() {
        return kYCAccountCode;
    }

    public String getKYCAccountDescription() {
        return kYCAccountDescription;
    }

    public String getMaidenName() {
        return maidenName;
    }

    public String getMaidenTitle() {
        return maidenTitle;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMotherTitle() {
        return motherTitle;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public String getNomineeRelationShip() {
        return nomineeRelationShip;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public String getOccupationDescription() {
        return occupationDescription;
    }

    public String getPANNumber() {
        return pANNumber;
    }

    public String getPEP() {
        return pEP;
    }

    public String getPermanentAddressCode() {
        return permanentAddressCode;
    }

    public String getPermanentAddressType() {
        return permanentAddressType;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getRPEP() {
        return rPEP;
    }

    public String getRelatedPerson() {
        return relatedPerson;
    }

    /**
     * The only getter that returns null on a fresh instance, since its field has no "" default;
     * check the result before dereferencing it.
     */
    public RelatedPersonIdentityProof getRelatedPersonIdentityProof() {
        return relatedPersonIdentityProof;
    }

    public String getRelatedPersonIdentityProofType() {
        return relatedPersonIdentityProofType;
    }

    public String getRelatedPersonKycNumber() {
        return relatedPersonKycNumber;
    }

    public String getRelatedPersonKycNumberExists() {
        return relatedPersonKycNumberExists;
    }

    public String getRelatedPersonName() {
        return relatedPersonName;
    }

    public String getRelatedPersonTitle() {
        return relatedPersonTitle;
    }

    public String getRelatedPersonType() {
        return relatedPersonType;
    }

    public String getResidentForTaxInIndia() {
        return residentForTaxInIndia;
    }

    public String getResidentialStatus() {
        return residentialStatus;
    }

    public String getSourceOfWealth() {
        return sourceOfWealth;
    }

    public String getTaxIdentificationNumber() {
        return taxIdentificationNumber;
    }

    /**
     * Each setter stores its argument as given, without trimming or validation. Passing null, for
     * example setAadhaarNumber(null), makes default Gson serialization drop the AadhaarNumber key
     * instead of writing an empty string.
     */
    public void setAadhaarNumber(String aadhaarNumber) {
        this.aadhaarNumber = aadhaarNumber;
    }

    public void setAccountHoldingType(String accountHoldingType) {
        this.accountHoldingType = accountHoldingType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public void setAddressCountryCode(String addressCountryCode) {
        this.addressCountryCode = addressCountryCode;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public void setAddressPincode(String addressPincode) {
        this.addressPincode = addressPincode;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public void setAddressStateCode(String addressStateCode) {
        this.addressStateCode = addressStateCode;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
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

    public void setCountryCodeJurisdictionResidence(String countryCodeJurisdictionResidence) {
        this.countryCodeJurisdictionResidence = countryCodeJurisdictionResidence;
    }

    public void setCountryCodeOfBirth(String countryCodeOfBirth) {
        this.countryCodeOfBirth = countryCodeOfBirth;
    }

    public void setCountryJurisdictionResidence(String countryJurisdictionResidence) {
        this.countryJurisdictionResidence = countryJurisdictionResidence;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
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

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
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

    public void setPEP(String pEP) {
        this.pEP = pEP;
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

    public void setRPEP(String rPEP) {
        this.rPEP = rPEP;
    }

    public void setRelatedPerson(String relatedPerson) {
        this.relatedPerson = relatedPerson;
    }

    /**
     * Stores the caller's object itself, not a copy, so changes the caller makes to that object
     * afterwards show up when this payload is serialized.
     */
    public void setRelatedPersonIdentityProof(RelatedPersonIdentityProof relatedPersonIdentityProof) {
        this.relatedPersonIdentityProof = relatedPersonIdentityProof;
    }

    public void setRelatedPersonIdentityProofType(String relatedPersonIdentityProofType) {
        this.relatedPersonIdentityProofType = relatedPersonIdentityProofType;
    }

    public void setRelatedPersonKycNumber(String relatedPersonKycNumber) {
        this.relatedPersonKycNumber = relatedPersonKycNumber;
    }

    public void setRelatedPersonKycNumberExists(String relatedPersonKycNumberExists) {
        this.relatedPersonKycNumberExists = relatedPersonKycNumberExists;
    }

    public void setRelatedPersonName(String relatedPersonName) {
        this.relatedPersonName = relatedPersonName;
    }

    public void setRelatedPersonTitle(String relatedPersonTitle) {
        this.relatedPersonTitle = relatedPersonTitle;
    }

    public void setRelatedPersonType(String relatedPersonType) {
        this.relatedPersonType = relatedPersonType;
    }

    /**
     * Stored as free text, independent of ResidentialStatus and CountryJurisdictionResidence; no
     * method here compares or updates it with them.
     */
    public void setResidentForTaxInIndia(String residentForTaxInIndia) {
        this.residentForTaxInIndia = residentForTaxInIndia;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    public void setSourceOfWealth(String sourceOfWealth) {
        this.sourceOfWealth = sourceOfWealth;
    }

    /**
     * Setting an empty string here still writes the TaxIdentificationNumber key with "" rather
     * than removing it. Under default Gson settings only null removes it.
     */
    public void setTaxIdentificationNumber(String taxIdentificationNumber) {
        this.taxIdentificationNumber = taxIdentificationNumber;
    }
}
