/*
 * Holds one scheme row of the AUM response: AMC and scheme names and codes, asset class, folio and
 * client counts, invested and current values and a percentage share. Gson fills it from the
 * annotated keys, or callers build it with the nine-argument constructor. Either way it is read
 * back only through getters, since it has no setters.
 */
package com.ralvodex.production.model.aum_model;

import com.google.gson.annotations.SerializedName;

/**
 * Row of the all-schemes list; each field is filled from the response key named in its @SerializedName
 * annotation, so renaming a field is harmless but changing an annotation value breaks the mapping.
 */
public class AllAumSchemeModel {
    /**
     * Gson matches keys case-sensitively, so the irregular "AMCNAme" must stay spelled exactly as
     * the response sends it.
     */
    @SerializedName("AMCNAme")
    String AMCNAme ="";
    @SerializedName("AMCCode")
    String AMCCode ="";
    @SerializedName("SchemeName")
    String SchemeName ="";
    @SerializedName("SchemeCode")
    String SchemeCode ="";
    /**
     * No constructor argument or setter reaches AssetClass, so rows built with the constructor
     * keep this empty string.
     */
    @SerializedName("AssetClass")
    String AssetClass ="";
    @SerializedName("NoOfFolio")
    int NoOfFolio;
    @SerializedName("TotalInvestment")
    double TotalInvestment;
    @SerializedName("CurrentTotalValue")
    double CurrentTotalValue;
    /**
     * Stored as received; nothing here computes it from the invested or current values or checks
     * it against them.
     */
    @SerializedName("Scheme_percentage")
    double Scheme_percentage;
    @SerializedName("NoOfClient")
    int NoOfClient;

    /**
     * Parameters follow the field order except that AssetClass is skipped, and each one is
     * assigned with no checks.
     */
    public AllAumSchemeModel(String AMCNAme, String AMCCode, String schemeName, String schemeCode, int noOfFolio, double totalInvestment, double currentTotalValue, double scheme_percentage, int noOfClient) {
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

    public String getAssetClass() {
        return AssetClass;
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
}
