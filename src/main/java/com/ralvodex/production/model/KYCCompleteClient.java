/*
 * A mutable record in memory of the client's KYC details, all held as Strings with no parsing or
 * checks, so dates, codes and amounts keep whatever format the step that set them used. Steps
 * write to it through setters as documents are read and read earlier values back through the
 * getters. A later setter call simply overwrites an earlier value. Nothing in this class makes it
 * Parcelable or Serializable.
 */
package com.ralvodex.production.model;

/**
 * What the KYC steps know of the client so far, kept on KYCActivity while the steps run: filled
 * from the sign-up data and the saved e-KYC record, updated from the documents read, and used to
 * fill and check the later steps. It is not sent as it stands.
 */
public class KYCCompleteClient {

    /**
     * Fields that were never set stay null, and their getters return null rather than an empty
     * string until a setter runs.
     */
    private String fullName;
    /**
     * The date of birth is kept as text and no format is enforced here, so a step that reads it
     * must know the format the writing step used.
     */
    private String dob;
    /**
     * The PAN is kept as given, and neither its case nor its length is checked here.
     */
    private String pan;
    private String email;
    private String mobile;
    private String fatherName;
    private String motherName;
    private String gender;
    private String maritalStatus;
    private String nomineeName;
    private String nomineeRelation;
    private String occupationCode;
    private String countryOfBirth;
    private String stateOfBirth;
    private String cityOfBirth;
    /**
     * Income is kept as text, so no numeric range or parsing is applied.
     */
    private String annualIncome;
    private String taxStatus;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public void setStateOfBirth(String stateOfBirth) {
        this.stateOfBirth = stateOfBirth;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
    }
}
