/*
 * Wraps the list of risk profiles in a profile response, read from the JSON key "RiskProfile".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RiskProfileObjectResponse {
    public ArrayList<RiskProfile> getRiskProfileList() {
        return riskProfileList;
    }

    public void setRiskProfileList(ArrayList<RiskProfile> riskProfileList) {
        this.riskProfileList = riskProfileList;
    }

    /**
     * Null until set or filled from JSON; an absent key leaves it null.
     */
    @Expose
    @SerializedName("RiskProfile")
    private ArrayList<RiskProfile> riskProfileList = null;
}
