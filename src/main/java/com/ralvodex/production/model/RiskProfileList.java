/*
 * One selectable risk profile as returned in a category response. It holds its name, description
 * and image link, its return figures as Doubles, a tenure, a selected flag, an untyped chart, a
 * list of asset allocations and a series of chart points. Gson fills it by JSON key. The Java
 * field names differ from those keys in case and, for Tenure_Yrs and RiskProfileName, in spelling,
 * so renaming a key means editing its @SerializedName. It differs from RiskProfile: the figures
 * here are numeric, while RiskProfile keeps them as strings.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RiskProfileList implements Serializable
{
  /**
   * Boxed Integer, which matches the Integer riskProfileID of each RiskProfileChartValue; compare
   * the two with equals, because == on Integer objects can fail once values fall outside the small
   * cached range.
   */
  @Expose
  @SerializedName("RiskProfileID")
  private Integer riskProfileID;
  @Expose
  @SerializedName("RiskProfileDescription")
  private String riskProfileDescription;
  @Expose
  @SerializedName("RiskProfileName")
  private String riskProfileName;
  /**
   * Together with ThreeYearReturnHigh, this gives a low–high range. Both are nullable Doubles, and
   * nothing here checks that low is at or below high.
   */
  @Expose
  @SerializedName("ThreeYearReturnLow")
  private Double threeYearReturnLow;
  /**
   * Mapped from "CAGR"; the accessors are getCAGR/setCAGR even though the field is lower-case.
   */
  @Expose
  @SerializedName("CAGR")
  private Double cagr;
  @Expose
  @SerializedName("ImageLink")
  private String imageLink;
  /**
   * Mapped from the JSON key "Tenure_Yrs"; a nullable whole number of years.
   */
  @Expose
  @SerializedName("Tenure_Yrs")
  private Integer tenureYrs;
  @Expose
  @SerializedName("ThreeYearReturnHigh")
  private Double threeYearReturnHigh;
  /**
   * Boxed Boolean that is null when the key is absent, so test it with Boolean.TRUE.equals(...)
   * rather than unboxing it.
   */
  @Expose
  @SerializedName("SelectedFlag")
  private Boolean selectedFlag;
  /**
   * Declared as Object, so Gson fills it with generic structures (maps, lists, numbers as Double,
   * strings) rather than a typed class; callers must cast and inspect it.
   */
  @Expose
  @SerializedName("Chart")
  private Object chart;
  @Expose
  @SerializedName("AssetAllocation")
  private ArrayList<AssetAllocation> assetAllocation = null;
  /**
   * GrowthValue and BaseValue are independent nullable Doubles; no relation between them is
   * computed or enforced here.
   */
  @Expose
  @SerializedName("GrowthValue")
  private Double growthValue;
  @Expose
  @SerializedName("BaseValue")
  private Double baseValue;
  /**
   * The series behind the chart; each point carries its own date string and profile id.
   */
  @Expose
  @SerializedName("RiskProfileChartValues")
  private ArrayList<RiskProfileChartValue> riskProfileChartValues = null;

  public ArrayList<AssetAllocation> getAssetAllocation() {
    return assetAllocation;
  }

  public Double getBaseValue() {
    return baseValue;
  }

  public Double getCAGR() {
    return cagr;
  }

  public Object getChart() {
    return chart;
  }

  public Double getGrowthValue() {
    return growthValue;
  }

  public String getImageLink() {
    return imageLink;
  }

  public ArrayList<RiskProfileChartValue> getRiskProfileChartValues() {
    return riskProfileChartValues;
  }

  public String getRiskProfileDescription() {
    return riskProfileDescription;
  }

  public Integer getRiskProfileID() {
    return riskProfileID;
  }

  public String getRiskProfileName() {
    return riskProfileName;
  }

  public Boolean getSelectedFlag() {
    return selectedFlag;
  }

  public Integer getTenureYrs() {
    return tenureYrs;
  }

  public Double getThreeYearReturnHigh() {
    return threeYearReturnHigh;
  }

  public Double getThreeYearReturnLow() {
    return threeYearReturnLow;
  }

  public void setAssetAllocation(ArrayList<AssetAllocation> assetAllocation) {
    this.assetAllocation = assetAllocation;
  }

  public void setBaseValue(Double baseValue) {
    this.baseValue = baseValue;
  }

  public void setCAGR(Double CAGR) {
    this.cagr = CAGR;
  }

  public void setChart(Object chart) {
    this.chart = chart;
  }

  public void setGrowthValue(Double growthValue) {
    this.growthValue = growthValue;
  }

  public void setImageLink(String imageLink) {
    this.imageLink = imageLink;
  }

  public void setRiskProfileChartValues(ArrayList<RiskProfileChartValue> riskProfileChartValues) {
    this.riskProfileChartValues = riskProfileChartValues;
  }

  public void setRiskProfileDescription(String riskProfileDescription) {
    this.riskProfileDescription = riskProfileDescription;
  }

  public void setRiskProfileID(Integer riskProfileID) {
    this.riskProfileID = riskProfileID;
  }

  public void setRiskProfileName(String riskProfileName) {
    this.riskProfileName = riskProfileName;
  }

  public void setSelectedFlag(Boolean selectedFlag) {
    this.selectedFlag = selectedFlag;
  }

  public void setTenureYrs(Integer tenureYrs) {
    this.tenureYrs = tenureYrs;
  }

  public void setThreeYearReturnHigh(Double threeYearReturnHigh) {
    this.threeYearReturnHigh = threeYearReturnHigh;
  }

  public void setThreeYearReturnLow(Double threeYearReturnLow) {
    this.threeYearReturnLow = threeYearReturnLow;
  }
}
