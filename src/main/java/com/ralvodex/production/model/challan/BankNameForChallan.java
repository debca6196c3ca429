/*
 * Holds one bank account for a challan, filled by Gson from the Bank, IFSC and Account_No JSON
 * keys; there are getters but no setters.
 */
package com.ralvodex.production.model.challan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankNameForChallan {

    @Expose
    @SerializedName("Bank")
    String Bank = "";

    @Expose
    @SerializedName("IFSC")
    String IFSC = "";

    @Expose
    @SerializedName("Account_No")
    String Account_No = "";

    String flag = "";


    public String getAccount_No() {
        return Account_No;
    }

    public String getBank() {
        return Bank;
    }

    public String getFlag() {
        return flag;
    }

    public String getIFSC() {
        return IFSC;
    }
}
