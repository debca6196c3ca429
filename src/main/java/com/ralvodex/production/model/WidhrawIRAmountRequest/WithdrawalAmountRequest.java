/*
 * Carries the fields of one withdrawal request as strings: account and bank details, amount, folio
 * and scheme, device and client details, login credentials, flags and spare UDP slots, each mapped
 * by Gson to the JSON key in its @SerializedName. WidhrawIrAmount holds it under the key
 * "WithdrawalAmountRequest". Nothing here validates or converts a value, so setters accept null or
 * any text, and Gson by default leaves a null field out of the JSON it writes rather than sending
 * the key with an empty value.
 */
package com.ralvodex.production.model.WidhrawIRAmountRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawalAmountRequest {
    @Expose
    @SerializedName("AccNo")
    private String accNo;
    @Expose
    @SerializedName("AccType")
    private String accType;
    /**
     * Amount is text, so its number format, such as decimals or separators, is whatever the caller
     * puts in; no parsing or range check happens here.
     */
    @Expose
    @SerializedName("Amount")
    private String amount;
    @Expose
    @SerializedName("BankCity")
    private String bankCity;
    /**
     * The key is "Bank_Name" with an underscore, while BankDetail uses "BankName", so filling this
     * from a BankDetail must be done through the getters and setters.
     */
    @Expose
    @SerializedName("Bank_Name")
    private String bankName;
    @Expose
    @SerializedName("BranchName")
    private String branchName;
    /**
     * "ClientIpAddress", "IMEI" and "OS" are plain strings with no format check, holding whatever
     * the code that builds the request sets.
     */
    @Expose
    @SerializedName("ClientIpAddress")
    private String clientIpAddress;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    /**
     * The key is "IFSCcode" with a lowercase trailing "code", which differs from the "IFSCCode"
     * key in BankDetail; Gson matches keys exactly, so the two are not interchangeable.
     */
    @Expose
    @SerializedName("IFSCcode")
    private String iFSCcode;
    @Expose
    @SerializedName("IMEI")
    private String iMEI;
    /**
     * The same key, "IRHeaderId", also appears in Ird; the two fields are separate objects' values
     * and nothing here keeps them equal.
     */
    @Expose
    @SerializedName("IRHeaderId")
    private String iRHeaderId;
    /**
     * Both flags are strings rather than booleans, so Gson writes whatever text the caller sets,
     * and when reading, a JSON true or false literal arrives here as the string "true" or "false".
     */
    @Expose
    @SerializedName("IsIRMAXAmount")
    private String isIRMAXAmount;
    @Expose
    @SerializedName("IsInstantRedemption")
    private String isInstantRedemption;
    @Expose
    @SerializedName("OS")
    private String oS;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("RedeemPayout")
    private String redeemPayout;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    /**
     * The six UDP slots map one to one onto the keys "UDP" through "UDP5"; this class gives them
     * no meaning and passes them through unchanged.
     */
    @Expose
    @SerializedName("UDP")
    private String uDP;
    @Expose
    @SerializedName("UDP1")
    private String uDP1;
    @Expose
    @SerializedName("UDP2")
    private String uDP2;
    @Expose
    @SerializedName("UDP3")
    private String uDP3;
    @Expose
    @SerializedName("UDP4")
    private String uDP4;
    @Expose
    @SerializedName("UDP5")
    private String uDP5;
    @Expose
    @SerializedName("UserId")
    private String userId;

    public String getAccNo() {
        return accNo;
    }

    public String getAccType() {
        return accType;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getClientIpAddress() {
        return clientIpAddress;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getIFSCcode() {
        return iFSCcode;
    }

    public String getIMEI() {
        return iMEI;
    }

    public String getIRHeaderId() {
        return iRHeaderId;
    }

    public String getIsIRMAXAmount() {
        return isIRMAXAmount;
    }

    public String getIsInstantRedemption() {
        return isInstantRedemption;
    }

    public String getOS() {
        return oS;
    }

    public String getPassword() {
        return password;
    }

    public String getRedeemPayout() {
        return redeemPayout;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getUDP() {
        return uDP;
    }

    public String getUDP1() {
        return uDP1;
    }

    public String getUDP2() {
        return uDP2;
    }

    public String getUDP3() {
        return uDP3;
    }

    public String getUDP4() {
        return uDP4;
    }

    public String getUDP5() {
        return uDP5;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setClientIpAddress(String clientIpAddress) {
        this.clientIpAddress = clientIpAddress;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setIFSCcode(String iFSCcode) {
        this.iFSCcode = iFSCcode;
    }

    public void setIMEI(String iMEI) {
        this.iMEI = iMEI;
    }

    public void setIRHeaderId(String iRHeaderId) {
        this.iRHeaderId = iRHeaderId;
    }

    public void setIsIRMAXAmount(String isIRMAXAmount) {
        this.isIRMAXAmount = isIRMAXAmount;
    }

    public void setIsInstantRedemption(String isInstantRedemption) {
        this.isInstantRedemption = isInstantRedemption;
    }

    public void setOS(String oS) {
        this.oS = oS;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRedeemPayout(String redeemPayout) {
        this.redeemPayout = redeemPayout;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setUDP(String uDP) {
        this.uDP = uDP;
    }

    public void setUDP1(String uDP1) {
        this.uDP1 = uDP1;
    }

    public void setUDP2(String uDP2) {
        this.uDP2 = uDP2;
    }

    public void setUDP3(String uDP3) {
        this.uDP3 = uDP3;
    }

    public void setUDP4(String uDP4) {
        this.uDP4 = uDP4;
    }

    public void setUDP5(String uDP5) {
        this.uDP5 = uDP5;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
