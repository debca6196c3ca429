package com.ralvodex.production.model.aum_model;

import e.g.b.x.c_2;

/**
 * Row of the all-schemes list; each field is filled from the response key named in its c_2
 * annotation, so renaming a field is harmless but changing an annotation value breaks the mapping.
 */
public class AllAumSchemeModel {
    /**
     * The key keeps the mixed-case spelling "AMCNAme"; it must match the payload exactly.
     */
    @c_2("AMCNAme")
    String AMCNAme ="";
    @c_2("AMCCode")
    String AMCCode ="";
    @c_2("SchemeName")
    String SchemeName ="";
    @c_2("SchemeCode")
    String SchemeCode ="";
    @c_2("AssetClass")
    String AssetClass ="";
    @c_2("NoOfFolio")
    int NoOfFolio;
    @c_2("TotalInvestment")
    double TotalInvestment;
    @c_2("CurrentTotalValue")
    double CurrentTotalValue;
    @c_2("Scheme_percentage")
    double Scheme_percentage;
    @c_2("NoOfClient")
    int NoOfClient;

    /**
     * AssetClass is not a constructor argument, so rows built here keep the empty-string default
     * for it.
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
