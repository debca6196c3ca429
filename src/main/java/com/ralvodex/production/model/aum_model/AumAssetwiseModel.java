package com.ralvodex.production.model.aum_model;

import e.g.b.x.c_2;

/**
 * Per-asset-class summary row; NoOfPartner, NoOfFolio and TotalInvestment are mapped from the
 * payload but have no getter here.
 */
public class AumAssetwiseModel {
    @c_2(value = "AssetClass")
    String AssetClass ="";
    @c_2(value = "TotalInvestment")
    double TotalInvestment;
    @c_2(value = "NoOfPartner")
    int NoOfPartner;
    @c_2(value = "NoOfClient")
    int NoOfClient;
    @c_2(value = "NoOfFolio")
    int NoOfFolio;
    @c_2(value = "CurrentTotalValue")
    double CurrentTotalValue;
    /**
     * Key is "Asset_percentage"; each summary class has its own percentage key.
     */
    @c_2(value = "Asset_percentage")
    double Asset_percentage;

    public String getAssetClass() {
        return AssetClass;
    }

    public double getAsset_percentage() {
        return Asset_percentage;
    }

    public double getCurrentTotalValue() {
        return CurrentTotalValue;
    }

    public int getNoOfClient() {
        return NoOfClient;
    }
}
