/*
 * Serves as the outer JSON object that wraps an Ird and a WithdrawalAmountRequest together with
 * client, sub-broker and AMC identifiers, so one Gson call converts the whole nested structure.
 * Keys mix "clientCode", "ird" and "subBrokerCode" in camel case with "AMCName" and
 * "WithdrawalAmountRequest" in Pascal case, and @SerializedName pins each spelling exactly.
 */
package com.ralvodex.production.model.WidhrawIRAmountRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidhrawIrAmount {

    @Expose
    @SerializedName("AMCName")
    private String AMCName;
    @Expose
    @SerializedName("Filler1")
    private String Filler1;
    @Expose
    @SerializedName("clientCode")
    private String clientCode;
    @Expose
    @SerializedName("ird")
    private Ird ird;
    @Expose
    @SerializedName("subBrokerCode")
    private String subBrokerCode;
    @Expose
    @SerializedName("WithdrawalAmountRequest")
    private WithdrawalAmountRequest withdrawalAmountRequest;

    public String getAMCName() {
        return AMCName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getFiller1() {
        return Filler1;
    }

    public Ird getIrd() {
        return ird;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public WithdrawalAmountRequest getWithdrawalAmountRequest() {
        return withdrawalAmountRequest;
    }

    public void setAMCName(String AMCName) {
        this.AMCName = AMCName;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setFiller1(String Filler1) {
        this.Filler1 = Filler1;
    }

    public void setIrd(Ird ird) {
        this.ird = ird;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public void setWithdrawalAmountRequest(WithdrawalAmountRequest withdrawalAmountRequest) {
        this.withdrawalAmountRequest = withdrawalAmountRequest;
    }
}
