package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * Details taken from the document summary section; expiry and issue dates stay unparsed Strings
 * and may be null for documents without them.
 */
public class KYCPanUploadSummary implements Serializable {

    /**
     * This is the same split address type used by the result, with the same null-list rules.
     */
    @a
    @c_2("splitAddress")
    private KYCPanUploadSplitAddress splitAddress;
    /**
     * Filled only when the document carries a guardian name; otherwise null.
     */
    @a
    @c_2("GuardianName")
    private String guardianName;
    @a
    @c_2("Name")
    private String name;
    @a
    @c_2("DOB")
    private String dOB;
    @a
    @c_2("Number")
    private String number;
    @a
    @c_2("ExpiryDate")
    private String expiryDate;
    @a
    @c_2("Address")
    private String address;
    @a
    @c_2("IssueDate")
    private String issueDate;
    /**
     * The key here is capitalised "Gender", while the result uses lowercase "gender".
     */
    @a
    @c_2("Gender")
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
