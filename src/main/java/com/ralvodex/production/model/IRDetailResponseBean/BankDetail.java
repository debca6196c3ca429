package com.ralvodex.production.model.IRDetailResponseBean;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Holds one bank account entry from the IR detail reply. Every field is a String and nothing is
 * checked or converted, so a getter returns null for any value that was never set.
 */
public class BankDetail {

    @a
    @c_2("AccountNumber")
    private String accountNumber;
    @a
    @c_2("AccountType")
    private String accountType;
    @a
    @c_2("BankEligible")
    private String bankEligible;
    @a
    @c_2("BankInfo")
    private String bankInfo;
    @a
    @c_2("BankName")
    private String bankName;
    @a
    @c_2("BranchCity")
    private String branchCity;
    @a
    @c_2("BranchName")
    private String branchName;
    /**
     * The field name starts with a lower-case i, while its getter and setter use IFSCCode; keep
     * both spellings if either is renamed.
     */
    @a
    @c_2("IFSCCode")
    private String iFSCCode;
    /**
     * Kept as a String, so any numeric meaning is left to the caller.
     */
    @a
    @c_2("PayoutID")
    private String payoutID;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankEligible() {
        return bankEligible;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchCity() {
        return branchCity;
    }

    public String getBranchName() {
        return branchName;
    }


    public String getIFSCCode() {
        return iFSCCode;
    }

    public String getPayoutID() {
        return payoutID;
    }


    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }


    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }


    public void setBankEligible(String bankEligible) {
        this.bankEligible = bankEligible;
    }


    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setIFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public void setPayoutID(String payoutID) {
        this.payoutID = payoutID;
    }

}
