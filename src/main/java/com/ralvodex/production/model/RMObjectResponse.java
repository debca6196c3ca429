package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Details of one RM read from a response; any key missing from the payload leaves its field null.
 */
public class RMObjectResponse {

    @a
    @c_2("AadharNo")
    private String aadharNo;
    /**
     * Boxed Integer so an absent "Created_by" stays null instead of 0; unboxing it without a null
     * check throws.
     */
    @a
    @c_2("Created_by")
    private Integer createdBy;
    @a
    @c_2("EUIN")
    private String eUIN;
    @a
    @c_2("Email")
    private String email;
    /**
     * The certificate dates are kept as raw strings; nothing here parses or checks their format.
     */
    @a
    @c_2("Expiry_AMFI_Certificate")
    private String expiryAMFICertificate;
    @a
    @c_2("MobileNo")
    private String mobileNo;
    @a
    @c_2("OfficeContact")
    private String officeContact;
    /**
     * Identity numbers such as PAN and Aadhar are held as plain strings with no masking or
     * validation in this class.
     */
    @a
    @c_2("PAN")
    private String pAN;
    @a
    @c_2("Passing_AMFI_Certificate")
    private String passingAMFICertificate;
    @a
    @c_2("ProfilePic")
    private String profilePic;
    @a
    @c_2("RMCode")
    private String rMCode;
    /**
     * The field is named RMName with capitals, unlike its siblings; the getter and setter use it
     * as it stands.
     */
    @a
    @c_2("RMName")
    private String RMName;

    /**
     *
     * @return
     * The aadharNo
     */
    public String getAadharNo() {
        return aadharNo;
    }

    /**
     *
     * @param aadharNo
     * The AadharNo
     */
    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    /**
     *
     * @return
     * The createdBy
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     *
     * @param createdBy
     * The Created_by
     */
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     *
     * @return
     * The eUIN
     */
    public String getEUIN() {
        return eUIN;
    }

    /**
     *
     * @param eUIN
     * The EUIN
     */
    public void setEUIN(String eUIN) {
        this.eUIN = eUIN;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @param email
     * The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     *
     * @return
     * The expiryAMFICertificate
     */
    public String getExpiryAMFICertificate() {
        return expiryAMFICertificate;
    }

    /**
     *
     * @param expiryAMFICertificate
     * The Expiry_AMFI_Certificate
     */
    public void setExpiryAMFICertificate(String expiryAMFICertificate) {
        this.expiryAMFICertificate = expiryAMFICertificate;
    }

    /**
     *
     * @return
     * The mobileNo
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     *
     * @param mobileNo
     * The MobileNo
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     *
     * @return
     * The officeContact
     */
    public String getOfficeContact() {
        return officeContact;
    }

    /**
     *
     * @param officeContact
     * The OfficeContact
     */
    public void setOfficeContact(String officeContact) {
        this.officeContact = officeContact;
    }

    /**
     *
     * @return
     * The pAN
     */
    public String getPAN() {
        return pAN;
    }

    /**
     *
     * @param pAN
     * The PAN
     */
    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    /**
     *
     * @return
     * The passingAMFICertificate
     */
    public String getPassingAMFICertificate() {
        return passingAMFICertificate;
    }

    /**
     *
     * @param passingAMFICertificate
     * The Passing_AMFI_Certificate
     */
    public void setPassingAMFICertificate(String passingAMFICertificate) {
        this.passingAMFICertificate = passingAMFICertificate;
    }

    /**
     *
     * @return
     * The profilePic
     */
    public String getProfilePic() {
        return profilePic;
    }

    /**
     *
     * @param profilePic
     * The ProfilePic
     */
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /**
     *
     * @return
     * The rMCode
     */
    public String getRMCode() {
        return rMCode;
    }

    /**
     *
     * @param rMCode
     * The RMCode
     */
    public void setRMCode(String rMCode) {
        this.rMCode = rMCode;
    }

    /**
     *
     * @return
     * The RMName
     */
    public String getRMName() {
        return RMName;
    }

    /**
     *
     * @param RMName
     * The RMName
     */
    public void setRMName(String RMName) {
        this.RMName = RMName;
    }

}
