/*
 * Holds one sub-broker's profile as a plain Gson data object. Each field is filled from, or
 * written to, the JSON key named in its @SerializedName. The getters and setters only read and
 * replace those fields, with no checks or conversion. Nearly every value, including dates, phone
 * numbers and codes, is kept as raw text, so any parsing or validation is left to callers.
 * SubBrokerResponse carries one instance under the key subBrokerdetails.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubBrokerDetails {

    @SerializedName("ARN_No")
    @Expose
    private String aRNNo;
    @SerializedName("Aadhar_No")
    @Expose
    private String aadharNo;
    @SerializedName("Account_No")
    @Expose
    private String accountNo;
    @SerializedName("Address_Details")
    @Expose
    private String addressDetails;
    @SerializedName("BankAddress")
    @Expose
    private String bankAddress;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    /**
     * Pin codes, account numbers and phone numbers are held as text, so leading zeros and
     * separators survive exactly as the JSON sent them, which a numeric type would lose.
     */
    @SerializedName("BankPinCode")
    @Expose
    private String bankPinCode;
    @SerializedName("BlockCodes")
    @Expose
    private String blockCodes;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("ContactNo_Office")
    @Expose
    private String contactNoOffice;
    @SerializedName("ContactNo_Residence")
    @Expose
    private String contactNoResidence;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Created and modified dates are stored as the raw strings received; no format is enforced, so
     * comparing or sorting them needs parsing elsewhere.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * One key holds either a birth date or an incorporation date, kept as unparsed text.
     */
    @SerializedName("DateOfBirth_IncorporationDate")
    @Expose
    private String dateOfBirthIncorporationDate;
    @SerializedName("Document_Submitted")
    @Expose
    private String documentSubmitted;
    @SerializedName("EUIN_No")
    @Expose
    private String eUINNo;
    @SerializedName("Educational_Qualification")
    @Expose
    private String educationalQualification;
    @SerializedName("Email_Id")
    @Expose
    private String emailId;
    @SerializedName("Expiry_AMFI_Certificate")
    @Expose
    private String expiryAMFICertificate;
    @SerializedName("Mobile_No")
    @Expose
    private String mobileNo;
    @SerializedName("IFSC_No")
    @Expose
    private String iFSCNo;
    @SerializedName("IP")
    @Expose
    private String iP;
    @SerializedName("MICR_No")
    @Expose
    private String mICRNo;
    @SerializedName("Mode_OF_Payment")
    @Expose
    private String modeOFPayment;
    @SerializedName("modified_by")
    @Expose
    private String modifiedBy;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Nominee_Address")
    @Expose
    private String nomineeAddress;
    /**
     * Nominee and certificate dates are also plain strings, so an empty or malformed value is
     * accepted without error.
     */
    @SerializedName("Nominee_DOB")
    @Expose
    private String nomineeDOB;
    @SerializedName("Nominee_Name")
    @Expose
    private String nomineeName;
    @SerializedName("Nominee_Releation")
    @Expose
    private String nomineeReleation;
    @SerializedName("Passing_AMFI_Certificate")
    @Expose
    private String passingAMFICertificate;
    @SerializedName("PAN_No")
    @Expose
    private String pANNo;
    @SerializedName("Pin")
    @Expose
    private String pin;
    /**
     * Boxed Boolean: null when the key is absent or sent as JSON null, which is distinct from
     * false. Unboxing it directly in a condition throws NullPointerException.
     */
    @SerializedName("Master_Broker")
    @Expose
    private Boolean masterBroker;
    @SerializedName("State")
    @Expose
    private String state;
    /**
     * Boxed Integer, null when absent. A non-integral number such as 1.5 under this key makes
     * Gson's parse fail instead of truncating it.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("SubBroker_Code")
    @Expose
    private String subBrokerCode;
    @SerializedName("Type")
    @Expose
    private String type;

    /**
     * Each getter returns the stored reference or null, never a default value. Gson reads and
     * writes the fields directly, so these accessors play no part in the JSON mapping.
     */
    public String getARNNo() {
        return aRNNo;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPinCode() {
        return bankPinCode;
    }

    public String getBlockCodes() {
        return blockCodes;
    }

    public String getCity() {
        return city;
    }

    public String getContactNoOffice() {
        return contactNoOffice;
    }

    public String getContactNoResidence() {
        return contactNoResidence;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDateOfBirthIncorporationDate() {
        return dateOfBirthIncorporationDate;
    }

    public String getDocumentSubmitted() {
        return documentSubmitted;
    }

    public String getEUINNo() {
        return eUINNo;
    }

    public String getEducationalQualification() {
        return educationalQualification;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getExpiryAMFICertificate() {
        return expiryAMFICertificate;
    }

    public String getIFSCNo() {
        return iFSCNo;
    }

    public String getIP() {
        return iP;
    }

    public String getMICRNo() {
        return mICRNo;
    }

    /**
     * May return null. Boolean.TRUE.equals(getMasterBroker()) treats a missing value as false
     * without risking a NullPointerException.
     */
    public Boolean getMasterBroker() {
        return masterBroker;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getModeOFPayment() {
        return modeOFPayment;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public String getNomineeAddress() {
        return nomineeAddress;
    }

    public String getNomineeDOB() {
        return nomineeDOB;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public String getNomineeReleation() {
        return nomineeReleation;
    }

    public String getPANNo() {
        return pANNo;
    }

    public String getPassingAMFICertificate() {
        return passingAMFICertificate;
    }

    public String getPin() {
        return pin;
    }

    public String getState() {
        return state;
    }

    /**
     * May return null; assigning the result to an int throws NullPointerException in that case.
     */
    public Integer getStatus() {
        return status;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters store the argument as given, null included. With Gson's default settings a null
     * field is left out of the serialized JSON rather than written as null, so setting null here
     * drops the key from the output.
     */
    public void setARNNo(String aRNNo) {
        this.aRNNo = aRNNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPinCode(String bankPinCode) {
        this.bankPinCode = bankPinCode;
    }

    public void setBlockCodes(String blockCodes) {
        this.blockCodes = blockCodes;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactNoOffice(String contactNoOffice) {
        this.contactNoOffice = contactNoOffice;
    }

    public void setContactNoResidence(String contactNoResidence) {
        this.contactNoResidence = contactNoResidence;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDateOfBirthIncorporationDate(String dateOfBirthIncorporationDate) {
        this.dateOfBirthIncorporationDate = dateOfBirthIncorporationDate;
    }

    public void setDocumentSubmitted(String documentSubmitted) {
        this.documentSubmitted = documentSubmitted;
    }

    public void setEUINNo(String eUINNo) {
        this.eUINNo = eUINNo;
    }

    public void setEducationalQualification(String educationalQualification) {
        this.educationalQualification = educationalQualification;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setExpiryAMFICertificate(String expiryAMFICertificate) {
        this.expiryAMFICertificate = expiryAMFICertificate;
    }

    public void setIFSCNo(String iFSCNo) {
        this.iFSCNo = iFSCNo;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }

    public void setMICRNo(String mICRNo) {
        this.mICRNo = mICRNo;
    }

    /**
     * Passing null here removes Master_Broker from the serialized output rather than sending
     * false.
     */
    public void setMasterBroker(Boolean masterBroker) {
        this.masterBroker = masterBroker;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setModeOFPayment(String modeOFPayment) {
        this.modeOFPayment = modeOFPayment;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNomineeAddress(String nomineeAddress) {
        this.nomineeAddress = nomineeAddress;
    }

    public void setNomineeDOB(String nomineeDOB) {
        this.nomineeDOB = nomineeDOB;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setNomineeReleation(String nomineeReleation) {
        this.nomineeReleation = nomineeReleation;
    }

    public void setPANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    public void setPassingAMFICertificate(String passingAMFICertificate) {
        this.passingAMFICertificate = passingAMFICertificate;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Passing null omits Status from the serialized output under Gson's default settings.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
