/*
 * Carries one per-AMC total from the AUM response: name, code, folio and client counts, invested
 * and current values and a percentage share, all filled by Gson.
 */
package com.ralvodex.production.model.aum_model;

import com.google.gson.annotations.SerializedName;

/**
 * Per-AMC summary row; read-only, with no constructor or setters, so values come only from
 * deserialization by the @SerializedName keys.
 */
public class AumAmcWiseModel {
    @SerializedName(value = "AMCNAme")
    String AMCNAme ="";
    @SerializedName(value = "AMCCode")
    String AMCCode ="";
    /**
     * NoOfFolio and TotalInvestment are filled but have no getter, so only code in this package
     * can read them.
     */
    @SerializedName(value = "NoOfFolio")
    int NoOfFolio;
    @SerializedName(value = "TotalInvestment")
    double TotalInvestment;
    @SerializedName(value = "CurrentTotalValue")
    double CurrentTotalValue;
    @SerializedName(value = "AMC_percentage")
    double AMC_percentage;
    @SerializedName(value = "NoOfClient")
    int NoOfClient;

    public String getAMCCode() {
        return AMCCode;
    }

    public String getAMCNAme() {
        return AMCNAme;
    }

    public double getAMC_percentage() {
        return AMC_percentage;
    }

    public double getCurrentTotalValue() {
        return CurrentTotalValue;
    }

    public int getNoOfClient() {
        return NoOfClient;
    }
}
