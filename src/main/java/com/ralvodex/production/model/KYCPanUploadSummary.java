package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Details taken from the document summary section; expiry and issue dates stay unparsed Strings
 * and may be null for documents without them.
 */
public class KYCPanUploadSummary implements Serializable {

    /**
     * This is the same split address type used by the result, with the same null-list rules.
     */
    @Expose
    @SerializedName("splitAddress")
    private KYCPanUploadSplitAddress splitAddress;
    /**
     * Filled only when the document carries a guardian name; otherwise null.
     */
    @Expose
    @SerializedName("GuardianName")
    private String guardianName;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("DOB")
    private String dOB;
    @Expose
    @SerializedName("Number")
    private String number;
    @Expose
    @SerializedName("ExpiryDate")
    private String expiryDate;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("IssueDate")
    private String issueDate;
    /**
     * The key here is capitalised "Gender", while the result uses lowercase "gender".
     */
    @Expose
    @SerializedName("Gender")
    private String gender;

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
     *     The guardianName
     */
    public String getGuardianName() {
        return guardianName;
    }

    /**
     * 
     * @param guardianName
     *     The GuardianName
     */
    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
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
     *     The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * 
     * @param expiryDate
     *     The ExpiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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
     *     The issueDate
     */
    public String getIssueDate() {
        return issueDate;
    }

    /**
     * 
     * @param issueDate
     *     The IssueDate
     */
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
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
     *     The Gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

}
