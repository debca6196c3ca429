/*
 * Carries one per-asset-class total from the AUM response, filled by Gson from the annotated keys.
 */
package com.ralvodex.production.model.aum_model;

import com.google.gson.annotations.SerializedName;

public class AumAssetwiseModel {
    @SerializedName(value = "AssetClass")
    String AssetClass ="";
    @SerializedName(value = "TotalInvestment")
    double TotalInvestment;
    /**
     * NoOfPartner, TotalInvestment and NoOfFolio have no getter, so outside this package only the
     * asset class, percentage, current value and client count can be read.
     */
    @SerializedName(value = "NoOfPartner")
    int NoOfPartner;
    @SerializedName(value = "NoOfClient")
    int NoOfClient;
    @SerializedName(value = "NoOfFolio")
    int NoOfFolio;
    @SerializedName(value = "CurrentTotalValue")
    double CurrentTotalValue;
    @SerializedName(value = "Asset_percentage")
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
