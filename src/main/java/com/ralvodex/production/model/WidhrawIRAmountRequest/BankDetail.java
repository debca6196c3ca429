package com.ralvodex.production.model.WidhrawIRAmountRequest;

import e.g.b.x.a;
import e.g.b.x.c_2;

public class BankDetail {

    /**
     * Every field is a String, including the account number, so leading zeros are kept as given.
     * No setter checks format, emptiness or null.
     */
    @a
    @c_2("AccountNumber")
    private String accountNumber;
    @a
    @c_2("AccountType")
    private String accountType;
    @a
    @c_2("BankEligible")
    private String bankEligible;
    /**
     * Both bankEligible and bankInfo are plain text. This class never reads them as a flag or
     * parses them.
     */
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
     * The key here is "IFSCCode" with two capital C's. WithdrawalAmountRequest uses "IFSCcode" for
     * its own IFSC field, so the two keys must not be unified by copy-paste.
     */
    @a
    @c_2("IFSCCode")
    private String iFSCCode;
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
