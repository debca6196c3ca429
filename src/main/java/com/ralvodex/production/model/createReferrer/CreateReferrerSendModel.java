/*
 * Carries one referrer record as mostly String and boxed fields, moving between JSON, Android
 * parcels and Java serialization. Each field's @SerializedName gives its JSON key, so Gson reads
 * and writes keys such as SubBroker_Code rather than the Java names. writeToParcel writes every
 * field in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two sequences must always change together. Setters cover only part of
 * the fields and the class declares no getters, so the rest are filled only by Gson or by the
 * Parcel constructor.
 */
package com.ralvodex.production.model.createReferrer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateReferrerSendModel implements Serializable, Parcelable {

    /**
     * Each setter stores its argument as given, with no check, so null and empty strings are kept
     * as they are.
     */
    public void setARNNo(String aRNNo) {
        this.aRNNo = aRNNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * The id setters take a boxed Integer, so null is accepted; writeValue writes that null with
     * its own tag and the Parcel constructor reads it back as null.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactNoOffice(String contactNoOffice) {
        this.contactNoOffice = contactNoOffice;
    }

    public void setContactNoResidence(String contactNoResidence) {
        this.contactNoResidence = contactNoResidence;
    }

    /**
     * The date is held as a String; no format is parsed or checked here, so any text passes
     * through unchanged.
     */
    public void setDateOfBirthIncorporationDate(String dateOfBirthIncorporationDate) {
        this.dateOfBirthIncorporationDate = dateOfBirthIncorporationDate;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIFSCNo(String iFSCNo) {
        this.iFSCNo = iFSCNo;
    }

    /**
     * Boolean rather than boolean keeps three states: true, false and null. All three survive a
     * parcel round trip because writeValue tags null separately.
     */
    public void setIsMFBusiness(Boolean isMFBusiness) {
        this.isMFBusiness = isMFBusiness;
    }

    public void setMFStartYear(String mFStartYear) {
        this.mFStartYear = mFStartYear;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setModeOFPayment(String modeOFPayment) {
        this.modeOFPayment = modeOFPayment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherBusiness(String otherBusiness) {
        this.otherBusiness = otherBusiness;
    }

    /**
     * Double allows null. A non-null value such as 2.5 is written by writeValue and reads back as
     * the Double 2.5.
     */
    public void setOtherMFBusinessAUM(Double otherMFBusinessAUM) {
        this.otherMFBusinessAUM = otherMFBusinessAUM;
    }

    public void setPassingAMFICertificate(String passingAMFICertificate) {
        this.passingAMFICertificate = passingAMFICertificate;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setStatusSubBroker(String statusSubBroker) {
        this.statusSubBroker = statusSubBroker;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    /**
     * Declaration order here does not set parcel order; that order is fixed only by writeToParcel
     * and the Parcel constructor, so fields can be reordered here without effect on parcels.
     */
    @SerializedName("SubBroker_Code")
    @Expose
    private String subBrokerCode;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("RMName")
    @Expose
    private String rMName;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("TypeId")
    @Expose
    private Integer typeId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Email_Id")
    @Expose
    private String emailId;
    @SerializedName("Mobile_No")
    @Expose
    private String mobileNo;
    @SerializedName("PAN_No")
    @Expose
    private String pANNo;
    @SerializedName("Aadhar_No")
    @Expose
    private String aadharNo;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("DateOfBirth_IncorporationDate")
    @Expose
    private String dateOfBirthIncorporationDate;
    @SerializedName("Branch_Name")
    @Expose
    private String branchName;
    @SerializedName("Address_Details")
    @Expose
    private String addressDetails;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Pin")
    @Expose
    private String pin;
    @SerializedName("BlockCodesFrom")
    @Expose
    private String blockCodesFrom;
    @SerializedName("BlockCodesTo")
    @Expose
    private String blockCodesTo;
    @SerializedName("ContactNo_Residence")
    @Expose
    private String contactNoResidence;
    @SerializedName("ContactNo_Office")
    @Expose
    private String contactNoOffice;
    /**
     * masterBroker and masterBrokerString map to two separate JSON keys and are parcelled
     * separately; nothing in this class keeps their values in step.
     */
    @SerializedName("Master_Broker")
    @Expose
    private Boolean masterBroker;
    @SerializedName("Master_Broker_string")
    @Expose
    private String masterBrokerString;
    @SerializedName("Status_SubBroker")
    @Expose
    private String statusSubBroker;
    @SerializedName("Educational_Qualification")
    @Expose
    private String educationalQualification;
    @SerializedName("ARN_No")
    @Expose
    private String aRNNo;
    @SerializedName("EUIN_No")
    @Expose
    private String eUINNo;
    @SerializedName("IFSC_No")
    @Expose
    private String iFSCNo;
    @SerializedName("MICR_No")
    @Expose
    private String mICRNo;
    @SerializedName("Account_No")
    @Expose
    private String accountNo;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("BankAddress")
    @Expose
    private String bankAddress;
    @SerializedName("BankPinCode")
    @Expose
    private String bankPinCode;
    @SerializedName("Passing_AMFI_Certificate")
    @Expose
    private String passingAMFICertificate;
    @SerializedName("Expiry_AMFI_Certificate")
    @Expose
    private String expiryAMFICertificate;
    @SerializedName("Mode_OF_Payment")
    @Expose
    private String modeOFPayment;
    @SerializedName("Nominee_Name")
    @Expose
    private String nomineeName;
    @SerializedName("Nominee_DOB")
    @Expose
    private String nomineeDOB;
    @SerializedName("Nominee_Releation")
    @Expose
    private String nomineeReleation;
    @SerializedName("Nominee_Address")
    @Expose
    private String nomineeAddress;
    /**
     * isSubBrokerEdit is an Integer, not a Boolean, and has no setter, so it gets a value only
     * from JSON or from a parcel.
     */
    @SerializedName("IsSubBrokerEdit")
    @Expose
    private Integer isSubBrokerEdit;
    @SerializedName("CityId")
    @Expose
    private Integer cityId;
    @SerializedName("StateId")
    @Expose
    private Integer stateId;
    @SerializedName("Document")
    @Expose
    private String document;
    /**
     * Unlike most keys here, pan_status is lower case with an underscore, so the JSON name must be
     * kept exactly as written for Gson to match it.
     */
    @SerializedName("pan_status")
    @Expose
    private Boolean panStatus;
    /**
     * Because fileUpload is declared as Object, writeToParcel succeeds only when it holds null or
     * a value of a type Parcel.writeValue can write; any other type makes writeValue throw a
     * RuntimeException.
     */
    @SerializedName("fileUpload")
    @Expose
    private Object fileUpload;
    /**
     * Both name lists start as null. The parcel constructor assigns the lists it reads back,
     * which stay null when null was written.
     */
    @SerializedName("DocumentName")
    @Expose
    private List<String> documentName = null;
    @SerializedName("DocumentNameLocal")
    @Expose
    private List<String> documentNameLocal = null;
    /**
     * documentIds is a single String, kept apart from the two name lists and parcelled with
     * writeValue, not writeList.
     */
    @SerializedName("DocumentIds")
    @Expose
    private String documentIds;
    @SerializedName("HO_Createdby")
    @Expose
    private String hOCreatedby;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("BranchId")
    @Expose
    private String branchId;
    @SerializedName("RefferingAdvisor")
    @Expose
    private String refferingAdvisor;
    @SerializedName("IsOtherBusiness")
    @Expose
    private Boolean isOtherBusiness;
    @SerializedName("IsApproved")
    @Expose
    private Boolean isApproved;
    @SerializedName("IsMFBusiness")
    @Expose
    private Boolean isMFBusiness;
    @SerializedName("OtherBusiness")
    @Expose
    private String otherBusiness;
    @SerializedName("OtherMFBusinessAUM")
    @Expose
    private Double otherMFBusinessAUM;
    @SerializedName("MFStartYear")
    @Expose
    private String mFStartYear;
    /**
     * The audit keys use snake_case and all four are Strings, so the created and modified dates
     * are stored as text and never parsed here.
     */
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("modified_by")
    @Expose
    private String modifiedBy;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    /**
     * iP is the last value written and read. A new field added after it must be appended at the
     * end of both writeToParcel and the Parcel constructor.
     */
    @SerializedName("IP")
    @Expose
    private String iP;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. readValue returns each
     * value's boxed type or null, and the cast names the expected type. If the orders drift, a
     * String read into typeId, for example, throws ClassCastException, while two swapped String
     * fields such as name and type pass silently with their values exchanged.
     */
    protected CreateReferrerSendModel(Parcel in) {
        // The class loader argument matters only for Parcelable or Serializable values. readValue
        // decodes String, Integer, Boolean and Double from their type tag alone.
        subBrokerCode = (String) in.readValue(String.class.getClassLoader());
        code = (String) in.readValue(String.class.getClassLoader());
        rMName = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        typeId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        emailId = (String) in.readValue(String.class.getClassLoader());
        mobileNo = (String) in.readValue(String.class.getClassLoader());
        pANNo = (String) in.readValue(String.class.getClassLoader());
        aadharNo = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        dateOfBirthIncorporationDate = (String) in.readValue(String.class.getClassLoader());
        branchName = (String) in.readValue(String.class.getClassLoader());
        addressDetails = (String) in.readValue(String.class.getClassLoader());
        address2 = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        pin = (String) in.readValue(String.class.getClassLoader());
        blockCodesFrom = (String) in.readValue(String.class.getClassLoader());
        blockCodesTo = (String) in.readValue(String.class.getClassLoader());
        contactNoResidence = (String) in.readValue(String.class.getClassLoader());
        contactNoOffice = (String) in.readValue(String.class.getClassLoader());
        // A null written for a Boolean field reads back as null. The cast to Boolean never
        // unboxes, so it cannot throw NullPointerException.
        masterBroker = (Boolean) in.readValue(Boolean.class.getClassLoader());
        masterBrokerString = (String) in.readValue(String.class.getClassLoader());
        statusSubBroker = (String) in.readValue(String.class.getClassLoader());
        educationalQualification = (String) in.readValue(String.class.getClassLoader());
        aRNNo = (String) in.readValue(String.class.getClassLoader());
        eUINNo = (String) in.readValue(String.class.getClassLoader());
        iFSCNo = (String) in.readValue(String.class.getClassLoader());
        mICRNo = (String) in.readValue(String.class.getClassLoader());
        accountNo = (String) in.readValue(String.class.getClassLoader());
        bankName = (String) in.readValue(String.class.getClassLoader());
        bankAddress = (String) in.readValue(String.class.getClassLoader());
        bankPinCode = (String) in.readValue(String.class.getClassLoader());
        passingAMFICertificate = (String) in.readValue(String.class.getClassLoader());
        expiryAMFICertificate = (String) in.readValue(String.class.getClassLoader());
        modeOFPayment = (String) in.readValue(String.class.getClassLoader());
        nomineeName = (String) in.readValue(String.class.getClassLoader());
        nomineeDOB = (String) in.readValue(String.class.getClassLoader());
        nomineeReleation = (String) in.readValue(String.class.getClassLoader());
        nomineeAddress = (String) in.readValue(String.class.getClassLoader());
        isSubBrokerEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        cityId = (Integer) in.readValue(Integer.class.getClassLoader());
        stateId = (Integer) in.readValue(Integer.class.getClassLoader());
        document = (String) in.readValue(String.class.getClassLoader());
        panStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // fileUpload is taken with no cast, so whatever type writeValue stored comes back as that
        // same type, or as null.
        fileUpload = in.readValue(Object.class.getClassLoader());
        // readArrayList returns a new list, or null when writeList wrote null, for this field
        // and the next.
        documentName = in.readArrayList(String.class.getClassLoader());
        documentNameLocal = in.readArrayList(String.class.getClassLoader());
        // documentIds comes right after the two lists; reading it before them would shift every
        // later field by one position.
        documentIds = (String) in.readValue(String.class.getClassLoader());
        hOCreatedby = (String) in.readValue(String.class.getClassLoader());
        categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        refferingAdvisor = (String) in.readValue(String.class.getClassLoader());
        isOtherBusiness = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isApproved = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isMFBusiness = (Boolean) in.readValue(Boolean.class.getClassLoader());
        otherBusiness = (String) in.readValue(String.class.getClassLoader());
        // otherMFBusinessAUM comes back as a Double or as null, matching whatever boxed value
        // writeValue stored.
        otherMFBusinessAUM = (Double) in.readValue(Double.class.getClassLoader());
        mFStartYear = (String) in.readValue(String.class.getClassLoader());
        createdBy = (String) in.readValue(String.class.getClassLoader());
        modifiedBy = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        modifiedDate = (String) in.readValue(String.class.getClassLoader());
        // Reading stops after iP, the last value writeToParcel writes, so none of this object's
        // data is left unread in the parcel.
        iP = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Writes every field with writeValue, which puts a type tag before each value and records null
     * as its own tag; flags is not used. This sequence is the contract with the Parcel
     * constructor, so a field inserted here must go in at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subBrokerCode);
        dest.writeValue(code);
        dest.writeValue(rMName);
        dest.writeValue(type);
        dest.writeValue(typeId);
        dest.writeValue(name);
        dest.writeValue(emailId);
        dest.writeValue(mobileNo);
        dest.writeValue(pANNo);
        dest.writeValue(aadharNo);
        dest.writeValue(gender);
        dest.writeValue(dateOfBirthIncorporationDate);
        dest.writeValue(branchName);
        dest.writeValue(addressDetails);
        dest.writeValue(address2);
        dest.writeValue(state);
        dest.writeValue(city);
        dest.writeValue(pin);
        dest.writeValue(blockCodesFrom);
        dest.writeValue(blockCodesTo);
        dest.writeValue(contactNoResidence);
        dest.writeValue(contactNoOffice);
        dest.writeValue(masterBroker);
        dest.writeValue(masterBrokerString);
        dest.writeValue(statusSubBroker);
        dest.writeValue(educationalQualification);
        dest.writeValue(aRNNo);
        dest.writeValue(eUINNo);
        dest.writeValue(iFSCNo);
        dest.writeValue(mICRNo);
        dest.writeValue(accountNo);
        dest.writeValue(bankName);
        dest.writeValue(bankAddress);
        dest.writeValue(bankPinCode);
        dest.writeValue(passingAMFICertificate);
        dest.writeValue(expiryAMFICertificate);
        dest.writeValue(modeOFPayment);
        dest.writeValue(nomineeName);
        dest.writeValue(nomineeDOB);
        dest.writeValue(nomineeReleation);
        dest.writeValue(nomineeAddress);
        dest.writeValue(isSubBrokerEdit);
        dest.writeValue(cityId);
        dest.writeValue(stateId);
        dest.writeValue(document);
        dest.writeValue(panStatus);
        // fileUpload goes through writeValue like the scalar fields, so its runtime type decides
        // how it is encoded.
        dest.writeValue(fileUpload);
        // writeList is paired with readArrayList in the constructor. The two lists must stay between
        // documentIds-side neighbours in the same position on both sides.
        dest.writeList(documentName);
        dest.writeList(documentNameLocal);
        dest.writeValue(documentIds);
        dest.writeValue(hOCreatedby);
        dest.writeValue(categoryId);
        dest.writeValue(branchId);
        dest.writeValue(refferingAdvisor);
        dest.writeValue(isOtherBusiness);
        dest.writeValue(isApproved);
        dest.writeValue(isMFBusiness);
        dest.writeValue(otherBusiness);
        dest.writeValue(otherMFBusinessAUM);
        dest.writeValue(mFStartYear);
        dest.writeValue(createdBy);
        dest.writeValue(modifiedBy);
        dest.writeValue(createdDate);
        dest.writeValue(modifiedDate);
        dest.writeValue(iP);
    }

    /**
     * The no-argument constructor leaves every field null, including both lists. Gson can use it
     * to create an instance before it sets the fields from JSON.
     */
    public CreateReferrerSendModel() {
    }

    /**
     * Returns 0, the value meaning no special objects such as file descriptors are reported for
     * this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * parcel; without it, unparcelling throws BadParcelableException.
     */
    public static final Parcelable.Creator<CreateReferrerSendModel> CREATOR = new Parcelable.Creator<CreateReferrerSendModel>() {


        @Override
        public CreateReferrerSendModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new CreateReferrerSendModel(in);
        }

        @Override
        public CreateReferrerSendModel[] newArray(int size) {
            // Returns an array of the given size with every slot null, as the Creator contract for
            // typed arrays expects.
            return new CreateReferrerSendModel[size];
        }

    };
    /**
     * Java serialization compares this number with the one stored in the stream. Changing it makes
     * copies serialized earlier fail to read with InvalidClassException.
     */
    private final static long serialVersionUID = 7747926701640375218L;

}
