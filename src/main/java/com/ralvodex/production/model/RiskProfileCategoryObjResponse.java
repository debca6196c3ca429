/*
 * Wraps the list of risk profiles inside a category response, read from the JSON key
 * "RiskProfileList".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RiskProfileCategoryObjResponse implements Serializable {

    /**
     * Null until set or filled from JSON; an absent key leaves it null rather than an empty list.
     */
    @Expose
    @SerializedName("RiskProfileList")
    private ArrayList<RiskProfileList> riskProfileList = null;

    public ArrayList<RiskProfileList> getRiskProfileList() {
        return riskProfileList;
    }

    public void setRiskProfileList(ArrayList<RiskProfileList> riskProfileList) {
        this.riskProfileList = riskProfileList;
    }
}
