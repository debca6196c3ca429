package com.ralvodex.production.model.aum_model;

import e.g.b.x.c_2;

/**
 * Per-AMC summary row; read-only, with no constructor or setters, so values come only from
 * deserialization by the c_2 keys.
 */
public class AumAmcWiseModel {
    @c_2(value = "AMCNAme")
    String AMCNAme ="";
    @c_2(value = "AMCCode")
    String AMCCode ="";
    @c_2(value = "NoOfFolio")
    int NoOfFolio;
    @c_2(value = "TotalInvestment")
    double TotalInvestment;
    @c_2(value = "CurrentTotalValue")
    double CurrentTotalValue;
    /**
     * Uses the key "AMC_percentage", not "Scheme_percentage" as the scheme rows do.
     */
    @c_2(value = "AMC_percentage")
    double AMC_percentage;
    @c_2(value = "NoOfClient")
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
