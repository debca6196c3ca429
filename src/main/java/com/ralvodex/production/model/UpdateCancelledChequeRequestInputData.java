package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * Serializable holder of eight bank-detail strings. No format checks are made on account number,
 * IFSC or MICR values.
 */
public class UpdateCancelledChequeRequestInputData implements Serializable {
    /**
     * BankType and HoldingMode start with a capital letter. Their setters rely on "this." because
     * the parameter has the same name as the field.
     */
    @a
    @c_2("BankType")
    private String BankType;
    @a
    @c_2("HoldingMode")
    private String HoldingMode;
    @a
    @c_2("AccountNumber")
    private String accountNumber;
    @a
    @c_2("Address")
    private String address;
    @a
    @c_2("Contact")
    private String contact;
    /**
     * IFSC and MICR codes are kept as plain Strings, so leading zeros and letters survive
     * unchanged.
     */
    @a
    @c_2("IFSC")
    private String iFSC;
    @a
    @c_2("MICRCode")
    private String mICRCode;
    @a
    @c_2("Name")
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
