package com.ralvodex.production.model;

/**
 * One row of mst_AccountType (Code, Details), read by DatabaseManager.getAccountTypeList; the
 * placeholder row has code "-1".
 */
public class AccountType {

    private String code;
    private String details;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
