/*
 * Holds the parsed JSON result of a document upload as a flat set of text fields plus two nested
 * objects, a split address and a summary, whose types are defined alongside it. Gson fills each
 * field from the JSON key named in its @SerializedName and writes it back under the same key. The
 * getters and setters only read and replace fields, with no checks, defaults or conversions. A key
 * missing from the JSON leaves its field null, so every getter may return null. The class and its
 * two nested types implement Serializable, so a whole result can also go through Java
 * serialization.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to read
 * back.
 */
public class POADocUploadResult implements Serializable {

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("AgesOn")
    @Expose
    private String agesOn;

    @SerializedName("BankName")
    @Expose
    private String bankName;

    @SerializedName("BirthDate")
    @Expose
    private String birthDate;

    @SerializedName("Branch")
    @Expose
    private String branch;

    @SerializedName("Contact")
    @Expose
    private String contact;

    /**
     * Held as text exactly as received; nothing in this class computes or parses the difference.
     */
    @SerializedName("dateDifference")
    @Expose
    private String dateDifference;

    /**
     * The only list-valued field here: the JSON must hold an array of strings, for which Gson
     * builds an ArrayList, and a bare string under "DLType" makes parsing fail.
     */
    @SerializedName("DLType")
    @Expose
    private List<String> dlType;

    /**
     * Stored as received; this class computes no hash and never compares it, and the same holds
     * for mobileNoHash and uidHash.
     */
    @SerializedName("emailHash")
    @Expose
    private String emailHash;

    @SerializedName("EpicNumber")
    @Expose
    private String epicNumber;

    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("FatherName")
    @Expose
    private String fatherName;

    @SerializedName("FileNumber")
    @Expose
    private String fileNumber;

    /**
     * Read from lower-case "gender" and kept apart from the "Sex" key further down; both can be
     * present, and neither is derived from the other.
     */
    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("generationDate")
    @Expose
    private String generationDate;

    @SerializedName("generationTime")
    @Expose
    private String generationTime;

    @SerializedName("GuardianName")
    @Expose
    private String guardianName;

    @SerializedName("IFSC")
    @Expose
    private String iFSC;

    @SerializedName("IssueDate")
    @Expose
    private String issueDate;

    @SerializedName("MicrCode")
    @Expose
    private String micrCode;

    @SerializedName("mobileNoHash")
    @Expose
    private String mobileNoHash;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Nationality")
    @Expose
    private String nationality;

    @SerializedName("Number")
    @Expose
    private String number;

    @SerializedName("ParentsGuardianName")
    @Expose
    private String parentsGuardianname;

    @SerializedName("PassportNumber")
    @Expose
    private String passportNumber;

    /**
     * Kept as one string; the class neither decodes nor checks its contents.
     */
    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("PlaceOfBirth")
    @Expose
    private String placeOfBirth;

    @SerializedName("PlaceOfIssue")
    @Expose
    private String placeOfIssue;

    @SerializedName("Sex")
    @Expose
    private String sex;

    /**
     * The same type that POADocUploadSummary holds under its own "splitAddress" key, so the JSON
     * can carry two independent split addresses that this class never reconciles.
     */
    @SerializedName("splitAddress")
    @Expose
    private POADocUploadSplitAddress splitAddress;

    /**
     * Its keys overlap top-level ones such as "Name", "Address" and "DOB"; the two sets are filled
     * separately, so a caller must choose which one to read.
     */
    @SerializedName("summary")
    @Expose
    private POADocUploadSummary summary;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("uidHash")
    @Expose
    private String uidHash;

    /**
     * Typed as String, so Gson also accepts a JSON number here and keeps its text; any conversion
     * to a time is left to callers.
     */
    @SerializedName("unixTimeStamp")
    @Expose
    private String unixTimeStamp;

    @SerializedName("vid")
    @Expose
    private String vid;

    @SerializedName("x509Data")
    @Expose
    private String x509Data;

    @SerializedName("yob")
    @Expose
    private String yob;

    /**
     * Separate from "BirthDate" and "yob"; each is filled only from its own key, so they can
     * disagree or be null independently.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getAgesOn() {
        return agesOn;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBranch() {
        return branch;
    }

    public String getContact() {
        return contact;
    }

    public String getDateDifference() {
        return dateDifference;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object.
     */
    public List<String> getDlType() {
        return dlType;
    }

    public String getEmailHash() {
        return emailHash;
    }

    public String getEpicNumber() {
        return epicNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getGenerationDate() {
        return generationDate;
    }

    public String getGenerationTime() {
        return generationTime;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getMicrCode() {
        return micrCode;
    }

    public String getMobileNoHash() {
        return mobileNoHash;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNumber() {
        return number;
    }

    public String getParentsGuardianname() {
        return parentsGuardianname;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getSex() {
        return sex;
    }

    public POADocUploadSplitAddress getSplitAddress() {
        return splitAddress;
    }

    public POADocUploadSummary getSummary() {
        return summary;
    }

    public String getUid() {
        return uid;
    }

    public String getUidHash() {
        return uidHash;
    }

    public String getUnixTimeStamp() {
        return unixTimeStamp;
    }

    public String getVid() {
        return vid;
    }

    public String getX509Data() {
        return x509Data;
    }

    public String getYob() {
        return yob;
    }

    /**
     * Gson reads and writes the field directly, so this accessor's name has no effect on the JSON
     * key "DOB".
     */
    public String getdOB() {
        return dOB;
    }

    public String getiFSC() {
        return iFSC;
    }

    /**
     * Setters store the argument unchanged, null included, with no validation or trimming.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgesOn(String agesOn) {
        this.agesOn = agesOn;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDateDifference(String dateDifference) {
        this.dateDifference = dateDifference;
    }

    /**
     * Keeps the caller's list instance rather than copying it, so later changes to that list show
     * through here.
     */
    public void setDlType(List<String> dlType) {
        this.dlType = dlType;
    }

    public void setEmailHash(String emailHash) {
        this.emailHash = emailHash;
    }

    public void setEpicNumber(String epicNumber) {
        this.epicNumber = epicNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenerationDate(String generationDate) {
        this.generationDate = generationDate;
    }

    public void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setMicrCode(String micrCode) {
        this.micrCode = micrCode;
    }

    public void setMobileNoHash(String mobileNoHash) {
        this.mobileNoHash = mobileNoHash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setParentsGuardianname(String parentsGuardianname) {
        this.parentsGuardianname = parentsGuardianname;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Replaces only the top-level split address; the one inside summary is untouched.
     */
    public void setSplitAddress(POADocUploadSplitAddress splitAddress) {
        this.splitAddress = splitAddress;
    }

    public void setSummary(POADocUploadSummary summary) {
        this.summary = summary;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUidHash(String uidHash) {
        this.uidHash = uidHash;
    }

    public void setUnixTimeStamp(String unixTimeStamp) {
        this.unixTimeStamp = unixTimeStamp;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setX509Data(String x509Data) {
        this.x509Data = x509Data;
    }

    public void setYob(String yob) {
        this.yob = yob;
    }

    public void setdOB(String dOB) {
        this.dOB = dOB;
    }

    public void setiFSC(String iFSC) {
        this.iFSC = iFSC;
    }
}
