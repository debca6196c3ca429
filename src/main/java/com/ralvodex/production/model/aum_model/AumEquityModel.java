/*
 * Holds one scheme row keyed the same way as the other scheme lists, without an asset class: AMC
 * and scheme names and codes, folio and client counts, invested and current values and a
 * percentage share. Gson can fill it through the no-argument constructor. Code can also build it
 * whole with the nine-argument constructor or piece by piece with the setters.
 */
package com.ralvodex.production.model.aum_model;

import com.google.gson.annotations.SerializedName;

public class AumEquityModel {
    @SerializedName(value = "AMCNAme")
    String AMCNAme ="";
    @SerializedName(value = "AMCCode")
    String AMCCode ="";
    @SerializedName(value = "SchemeName")
    String SchemeName ="";
    @SerializedName(value = "SchemeCode")
    String SchemeCode ="";
    /**
     * Parsed as an int, so a fractional value in the response makes Gson throw rather than round;
     * an absent key leaves 0, as for the other numeric fields.
     */
    @SerializedName(value = "NoOfFolio")
    int NoOfFolio;
    @SerializedName(value = "TotalInvestment")
    double TotalInvestment;
    @SerializedName(value = "CurrentTotalValue")
    double CurrentTotalValue;
    @SerializedName(value = "Scheme_percentage")
    double Scheme_percentage;
    @SerializedName(value = "NoOfClient")
    int NoOfClient;

    /**
     * Assigns each argument straight to its field with no checks, so null strings passed here
     * replace the empty-string defaults.
     */
    public AumEquityModel(String AMCNAme, String AMCCode, String schemeName, String schemeCode, int noOfFolio, double totalInvestment, double currentTotalValue, double scheme_percentage, int noOfClient) {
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

    /**
     * Each setter writes its field directly, so values set after parsing are not checked against
     * the other fields.
     */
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
     * Gson uses this constructor when it exists, which runs the field initializers; without it,
     * strings for keys missing from the response would be left null.
     */
    public AumEquityModel() {
    }
}
