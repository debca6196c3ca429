/*
 * Holds the top-level challan reply: Gson fills a list of bank accounts and a list of challan
 * lines from the BankNameForChallan and challanDetailList keys. Either list stays null if its key
 * is absent from the JSON.
 */
package com.ralvodex.production.model.challan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChallanModel {

    @Expose
    @SerializedName("BankNameForChallan")
    ArrayList<BankNameForChallan> BankNameForChallan;

    @Expose
    @SerializedName("challanDetailList")
    ArrayList<ChallanDetailList> challanDetailList;

    public ArrayList<com.ralvodex.production.model.challan.BankNameForChallan> getBankNameForChallan() {
        return BankNameForChallan;
    }

    public ArrayList<com.ralvodex.production.model.challan.ChallanDetailList> getChallanDetailList() {
        return challanDetailList;
    }
}
