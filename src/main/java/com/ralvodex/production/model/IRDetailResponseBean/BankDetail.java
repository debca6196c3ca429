/*
 * Holds one bank-account entry decoded by Gson. Each private String field is bound to its exact
 * JSON key through @SerializedName, and @Expose keeps it when Gson is set to skip fields without
 * that annotation. The getters and setters read and write the fields directly with no checks, so a
 * key absent from the JSON leaves its field null. IRDetailResponse carries a list of these
 * entries.
 */
package com.ralvodex.production.model.IRDetailResponseBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetail {

    /**
     * The account number is held as text, so it is passed on exactly as the JSON supplied it.
     */
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("AccountType")
    private String accountType;
    /**
     * Eligibility is kept as a raw String rather than a boolean, so any test of its value is left
     * to the code that reads it.
     */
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
