/*
 * Holds one client-level row of the AUM response. It names the AMC, scheme, asset class and client
 * alongside invested and current values and the client's percentage share. It is filled by Gson or
 * by the constructor and read through getters.
 */
package com.ralvodex.production.model.aum_model;

import com.google.gson.annotations.SerializedName;

public class AumChildDetailsModel {
    @SerializedName(value = "AMCNAme")
    String AMCNAme ="";
    /**
     * This key is the all-lower-case "schemename", unlike "SchemeName" in the scheme rows. Because
     * Gson matching is case-sensitive, switching to that spelling would stop this field being
     * filled.
     */
    @SerializedName(value = "schemename")
    String schemename ="";
    @SerializedName(value = "AssetClass")
    String AssetClass ="";
    @SerializedName(value = "client_appname1")
    String client_appname1 ="";
    @SerializedName(value = "client_code")
    String client_code ="";

    @SerializedName(value = "TotalInvestment")
    double TotalInvestment;
    @SerializedName(value = "CurrentTotalValue")
    double CurrentTotalValue;
    /**
     * Taken as sent; nothing here derives it from the two values above or checks it against them.
     */
    @SerializedName(value = "Client_percentage")
    double Client_percentage;

    /**
     * Takes one argument per field, in declaration order, and assigns each one with no checks.
     */
    public AumChildDetailsModel(String AMCNAme, String schemename, String assetClass, String client_appname1, String client_code, double totalInvestment, double currentTotalValue, double client_percentage) {
        this.AMCNAme = AMCNAme;
        this.schemename = schemename;
        AssetClass = assetClass;
        this.client_appname1 = client_appname1;
        this.client_code = client_code;
        TotalInvestment = totalInvestment;
        CurrentTotalValue = currentTotalValue;
        Client_percentage = client_percentage;
    }

    public String getAMCNAme() {
        return AMCNAme;
    }

    public String getAssetClass() {
        return AssetClass;
    }

    public String getClient_appname1() {
        return client_appname1;
    }

    public String getClient_code() {
        return client_code;
    }

    public double getClient_percentage() {
        return Client_percentage;
    }

    public double getCurrentTotalValue() {
        return CurrentTotalValue;
    }

    public String getSchemename() {
        return schemename;
    }

    public double getTotalInvestment() {
        return TotalInvestment;
    }
}
