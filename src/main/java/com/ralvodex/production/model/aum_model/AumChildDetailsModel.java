package com.ralvodex.production.model.aum_model;

import e.g.b.x.c_2;

/**
 * Per-client row; String fields default to "" so a key absent from the payload reads as empty, not
 * null.
 */
public class AumChildDetailsModel {
    @c_2(value = "AMCNAme")
    String AMCNAme ="";
    /**
     * This key is lowercase "schemename", unlike "SchemeName" in the scheme models.
     */
    @c_2(value = "schemename")
    String schemename ="";
    @c_2(value = "AssetClass")
    String AssetClass ="";
    /**
     * The key "client_appname1" is used exactly as written.
     */
    @c_2(value = "client_appname1")
    String client_appname1 ="";
    @c_2(value = "client_code")
    String client_code ="";

    @c_2(value = "TotalInvestment")
    double TotalInvestment;
    @c_2(value = "CurrentTotalValue")
    double CurrentTotalValue;
    @c_2(value = "Client_percentage")
    double Client_percentage;

    /**
     * Constructor argument order is AMC, scheme, asset class, client name, client code, then
     * amounts; two adjacent String pairs make swapped arguments easy to miss.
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
