/*
 * Holds the bank details of a cancelled-cheque update, nested under the inputData key of
 * UpdateCancelledChequeRequest, as eight Strings that Gson maps by key. No value is validated or
 * normalized, so the account number, IFSC and MICR code reach the JSON exactly as set, leading
 * zeros included.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateCancelledChequeRequestInputData implements Serializable {
    /**
     * BankType and HoldingMode start with capital letters as field names, and their setters assign
     * through this because the parameters carry the same names.
     */
    @Expose
    @SerializedName("BankType")
    private String BankType;
    @Expose
    @SerializedName("HoldingMode")
    private String HoldingMode;
    /**
     * The account number is a String, so its digits are never parsed or trimmed the way a number
     * would be.
     */
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Contact")
    private String contact;
    @Expose
    @SerializedName("IFSC")
    private String iFSC;
    @Expose
    @SerializedName("MICRCode")
    private String mICRCode;
    @Expose
    @SerializedName("Name")
    private String name;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBankType() {
        return BankType;
    }

    public String getContact() {
        return contact;
    }

    public String getHoldingMode() {
        return HoldingMode;
    }

    public String getIFSC() {
        return iFSC;
    }

    public String getMICRCode() {
        return mICRCode;
    }

    public String getName() {
        return name;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankType(String BankType) {
        this.BankType = BankType;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setHoldingMode(String HoldingMode) {
        this.HoldingMode = HoldingMode;
    }

    public void setIFSC(String iFSC) {
        this.iFSC = iFSC;
    }

    public void setMICRCode(String mICRCode) {
        this.mICRCode = mICRCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
