/*
 * Holds one scheme row with the same annotated keys as the other scheme lists and no asset class:
 * AMC and scheme names and codes, folio and client counts, invested and current values and a
 * percentage share. Each field has a getter and a setter. The object can come from Gson, from the
 * full constructor, or from the empty constructor followed by setters.
 */
package com.ralvodex.production.model.aum_model;

import com.google.gson.annotations.SerializedName;

public class AumGoldModel {
    @SerializedName(value = "AMCNAme")
    String AMCNAme ="";
    @SerializedName(value = "AMCCode")
    String AMCCode ="";
    @SerializedName(value = "SchemeName")
    String SchemeName ="";
    @SerializedName(value = "SchemeCode")
    String SchemeCode ="";
    /**
     * A fractional count in the response fails Gson's int parse; a missing key leaves 0.
     */
    @SerializedName(value = "NoOfFolio")
    int NoOfFolio;
    @SerializedName(value = "TotalInvestment")
    double TotalInvestment;
    @SerializedName(value = "CurrentTotalValue")
    double CurrentTotalValue;
    /**
     * Taken as sent; nothing here derives it from TotalInvestment or CurrentTotalValue, so a
     * setter call changing either leaves it unchanged.
     */
    @SerializedName(value = "Scheme_percentage")
    double Scheme_percentage;
    @SerializedName(value = "NoOfClient")
    int NoOfClient;

    /**
     * One argument per field in declaration order; none is checked, so null strings overwrite the
     * empty defaults.
     */
    public AumGoldModel(String AMCNAme, String AMCCode, String schemeName, String schemeCode, int noOfFolio, double totalInvestment, double currentTotalValue, double scheme_percentage, int noOfClient) {
        this.AMCNAme = AMCNAme;
        this.AMCCode = AMCCode;
        SchemeName = schemeName;
        SchemeCode = schemeCode;
        NoOfFolio = noOfFolio;
        TotalInvestment = totalInvestment;
        CurrentTotalValue = currentTotalValue;
        Scheme_percentage = scheme_percentage;
        NoOfClient = noOfClient;
    }

    public String getAMCCode() {
        return AMCCode;
    }

    public String getAMCNAme() {
        return AMCNAme;
    }

    public double getCurrentTotalValue() {
        return CurrentTotalValue;
    }

    public int getNoOfClient() {
        return NoOfClient;
    }

    public int getNoOfFolio() {
        return NoOfFolio;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public double getScheme_percentage() {
        return Scheme_percentage;
    }

    public double getTotalInvestment() {
        return TotalInvestment;
    }

    public void setAMCCode(String AMCCode) {
        this.AMCCode = AMCCode;
    }

    public void setAMCNAme(String AMCNAme) {
        this.AMCNAme = AMCNAme;
    }

    public void setCurrentTotalValue(double currentTotalValue) {
        CurrentTotalValue = currentTotalValue;
    }

    public void setNoOfClient(int noOfClient) {
        NoOfClient = noOfClient;
    }

    public void setNoOfFolio(int noOfFolio) {
        NoOfFolio = noOfFolio;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setScheme_percentage(double scheme_percentage) {
        Scheme_percentage = scheme_percentage;
    }

    public void setTotalInvestment(double totalInvestment) {
        TotalInvestment = totalInvestment;
    }

    /**
     * Present so Gson instantiates through it and the field initializers run: string keys missing
     * from the response then read as empty strings, numbers as 0.
     */
    public AumGoldModel() {
    }
}
