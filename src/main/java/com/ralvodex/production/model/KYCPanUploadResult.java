package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields pulled from an uploaded document; which of them are filled depends on the document type,
 * so any of them may be null.
 */
public class KYCPanUploadResult implements Serializable {

    @Expose
    @SerializedName("Contact")
    private String contact;
    /**
     * The nested address types are Serializable too, which keeps the parent reply serializable.
     */
    @Expose
    @SerializedName("splitAddress")
    private KYCPanUploadSplitAddress splitAddress;
    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * The date of birth is kept as raw server text with no parsing here; the separate yob field
     * holds only a year string.
     */
    @Expose
    @SerializedName("DOB")
    private String dOB;
    /**
     * This is the document number as a String, so leading zeros and letters are kept as sent.
     */
    @Expose
    @SerializedName("Number")
    private String number;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * A nested summary that repeats fields such as name, DOB and address; nothing here keeps it in
     * line with the top-level copies.
     */
    @Expose
    @SerializedName("summary")
    private KYCPanUploadSummary summary;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("FatherName")
    private String fatherName;
    @Expose
    @SerializedName("Branch")
    private String branch;
    /**
     * Bank fields (bank name, account, branch, IFSC, MICR) are stored as given with no format
     * checks.
     */
    @Expose
    @SerializedName("IFSC")
    private String iFSC;
    @Expose
    @SerializedName("MicrCode")
    private String micrCode;
    /**
     * The identity fields uidHash, vid and uid are kept as opaque strings exactly as received.
     */
    @Expose
    @SerializedName("uidHash")
    private String uidHash;
    @Expose
    @SerializedName("vid")
    private String vid;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("yob")
    private String yob;
    /**
     * This is a lowercase key, separate from the "Pincode" key used in the split address.
     */
    @Expose
    @SerializedName("pincode")
    private String pincode;

    /**
     * 
     * @return
     *     The contact
     */
    public String getContact() {
        return contact;
    }

    /**
     * 
     * @param contact
     *     The Contact
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * 
     * @return
     *     The splitAddress
     */
    public KYCPanUploadSplitAddress getSplitAddress() {
        return splitAddress;
    }

    /**
     * 
     * @param splitAddress
     *     The splitAddress
     */
    public void setSplitAddress(KYCPanUploadSplitAddress splitAddress) {
        this.splitAddress = splitAddress;
    }

    /**
     * 
     * @return
     *     The bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * 
     * @param bankName
     *     The BankName
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * 
     * @return
     *     The accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * 
     * @param accountNumber
     *     The AccountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The dOB
     */
    public String getDOB() {
        return dOB;
    }

    /**
     * 
     * @param dOB
     *     The DOB
     */
    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    /**
     * 
     * @return
     *     The number
     */
    public String getNumber() {
        return number;
    }

    /**
     * 
     * @param number
     *     The Number
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * 
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The summary
     */
    public KYCPanUploadSummary getSummary() {
        return summary;
    }

    /**
     * 
     * @param summary
     *     The summary
     */
    public void setSummary(KYCPanUploadSummary summary) {
        this.summary = summary;
    }

    /**
     * 
     * @return
     *     The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * 
     * @param gender
     *     The gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 
     * @return
     *     The fatherName
     */
    public String getFatherName() {
        return fatherName;
    }

    /**
     * 
     * @param fatherName
     *     The FatherName
     */
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     * 
     * @return
     *     The branch
     */
    public String getBranch() {
        return branch;
    }

    /**
     * 
     * @param branch
     *     The Branch
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * 
     * @return
     *     The iFSC
     */
    public String getIFSC() {
        return iFSC;
    }

    /**
     * 
     * @param iFSC
     *     The IFSC
     */
    public void setIFSC(String iFSC) {
        this.iFSC = iFSC;
    }

    /**
     * 
     * @return
     *     The micrCode
     */
    public String getMicrCode() {
        return micrCode;
    }

    /**
     * 
     * @param micrCode
     *     The MicrCode
     */
    public void setMicrCode(String micrCode) {
        this.micrCode = micrCode;
    }

    /**
     * 
     * @return
     *     The uidHash
     */
    public String getUidHash() {
        return uidHash;
    }

    /**
     * 
     * @param uidHash
     *     The uidHash
     */
    public void setUidHash(String uidHash) {
        this.uidHash = uidHash;
    }

    /**
     * 
     * @return
     *     The vid
     */
    public String getVid() {
        return vid;
    }

    /**
     * 
     * @param vid
     *     The vid
     */
    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * 
     * @return
     *     The uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * 
     * @param uid
     *     The uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * @return The yob
     */
    public String getYob() {
        return yob;
    }

    /**
     * @param yob The yob
     */
    public void setYob(String yob) {
        this.yob = yob;
    }

    /**
     * @return The pincode
     */
    public String getPincode() {
        return pincode;
    }

    /**
     * @param pincode The pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
