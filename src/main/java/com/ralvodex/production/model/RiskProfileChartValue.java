/*
 * One point of a risk-profile chart: a value, the date it belongs to, and the profile it belongs
 * to, mapped from lower-case JSON keys.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskProfileChartValue implements Serializable{

    @Expose
    @SerializedName("chartvalue")
    private Float chartvalue;
    @Expose
    @SerializedName("chartdate")
    private String chartdate;
    @Expose
    @SerializedName("RiskProfileID")
    private Integer riskProfileID;

    public String getChartdate() {
        return chartdate;
    }

    public Float getChartvalue() {
        return chartvalue;
    }

    public Integer getRiskProfileID() {
        return riskProfileID;
    }

    public void setChartdate(String chartdate) {
        this.chartdate = chartdate;
    }

    public void setChartvalue(Float chartvalue) {
        this.chartvalue = chartvalue;
    }

    public void setRiskProfileID(Integer riskProfileID) {
        this.riskProfileID = riskProfileID;
    }
}
