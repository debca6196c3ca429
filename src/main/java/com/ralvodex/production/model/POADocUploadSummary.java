/*
 * Holds the nested "summary" object of a document-upload result: a smaller set of text fields plus
 * its own split address, filled by Gson by key and exposed through plain getters and setters.
 * Several keys repeat ones at the top level of POADocUploadResult, but the two objects are filled
 * separately and nothing here copies or compares values between them.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class POADocUploadSummary implements Serializable {

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("DOB")
    @Expose
    private String dOB;

    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;

    /**
     * Capitalised "Gender" here, while the top-level result reads lower-case "gender"; because
     * Gson keys are case-sensitive, the two are matched independently.
     */
    @SerializedName("Gender")
    @Expose
    private String gender;

    @SerializedName("GuardianName")
    @Expose
    private String guardianName;

    @SerializedName("IssueDate")
    @Expose
    private String issueDate;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Number")
    @Expose
    private String number;

    @SerializedName("splitAddress")
    @Expose
    private POADocUploadSplitAddress splitAddress;

    public String getAddress() {
        return address;
    }

    /**
     * The accessor is getDOB here but getdOB in POADocUploadResult for the same JSON key, so code
     * that moves between the two must use different method names.
     */
    public String getDOB() {
        return dOB;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGender() {
        return gender;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public POADocUploadSplitAddress getSplitAddress() {
        return splitAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSplitAddress(POADocUploadSplitAddress splitAddress) {
        this.splitAddress = splitAddress;
    }
}
