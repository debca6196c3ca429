/*
 * Holds one bank account entry as plain strings that Gson fills from, or writes to, the JSON keys
 * named in each @SerializedName; Ird keeps a list of these under "BankDetails". Gson reads and
 * writes the fields directly, so the getters and setters serve only Java callers, and a key
 * missing from the JSON leaves its field null.
 */
package com.ralvodex.production.model.WidhrawIRAmountRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetail {

    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("AccountType")
    private String accountType;
    @Expose
    @SerializedName("BankEligible")
    private String bankEligible;
    @Expose
    @SerializedName("BankInfo")
    private String bankInfo;
    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("BranchCity")
    private String branchCity;
    @Expose
    @SerializedName("BranchName")
    private String branchName;
    /**
     * The JSON key is "IFSCCode", while WithdrawalAmountRequest uses "IFSCcode" for its field, so
     * copying a value between the two must go through the getters rather than reuse the key.
     */
    @Expose
    @SerializedName("IFSCCode")
    private String iFSCCode;
    @Expose
    @SerializedName("PayoutID")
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
