/*
 * Plain holder for seven String bank detail fields, with no annotations, checks or defaults, so
 * each getter returns null until its setter runs. Values are stored exactly as given, and no
 * format check is made on the account number, IFSC or MICR fields.
 */
package com.ralvodex.production.model;

public class ProfileBankBean {

    private String accountNumber;
    private String IFSC;
    private String MICRNo;
    private String accountType;
    private String account;
    /**
     * Kept as a String rather than a boolean, so callers compare the text themselves. Nothing here
     * fixes which values are valid.
     */
    private String defaultFlag;
    private String isBankVal1;


    public String getAccount() {
        return account;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getIFSC() {
        return IFSC;
    }

    public String getIsBankVal1() {
        return isBankVal1;
    }

    public String getMICRNo() {
        return MICRNo;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public void setIsBankVal1(String isBankVal1) {
        this.isBankVal1 = isBankVal1;
    }

    public void setMICRNo(String MICRNo) {
        this.MICRNo = MICRNo;
    }
}
