/*
 * Holds one account entry, a position index plus type, number, ifsc and a default flag, set
 * through the full constructor and mapped to JSON by Gson.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempAccountType {
    int  index=0;
    @Expose
    @SerializedName("account_type")
     private String  accountType;
    @Expose
    @SerializedName("account_number")
     private String  accountNumber;
    @Expose
    @SerializedName("account_ifsc")
     private String  accountIfsc;
    /**
     * A primitive boolean, so it reads false rather than null when the JSON omits it.
     */
    @Expose
    @SerializedName("account_default")
     private boolean accountDefault;


    /**
     * This is the only constructor, so every instance is created with all five values supplied.
     */
    public TempAccountType(int index, String accountType, String accountNumber, String accountIfsc, boolean accountDefault) {
        this.index = index;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.accountIfsc = accountIfsc;
        this.accountDefault = accountDefault;
    }

    public String getAccountIfsc() {
        return accountIfsc;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public int getIndex() {
        return index;
    }

    public boolean isAccountDefault() {
        return accountDefault;
    }

    public void setAccountDefault(boolean accountDefault) {
        this.accountDefault = accountDefault;
    }

    public void setAccountIfsc(String accountIfsc) {
        this.accountIfsc = accountIfsc;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
