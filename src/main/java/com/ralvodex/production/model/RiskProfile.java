/*
 * Carries one risk profile as plain fields, including its review dates, its return figures and a
 * list of recommended asset allocations. Every scalar value, CAGR and the three-year returns
 * included, is held as a String, so callers must parse them before any calculation. Only the
 * allocation list carries Gson annotations; it is read from the JSON key "AssetAllocation", not
 * from its field name.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RiskProfile {
    public ArrayList<RiskProfileAssetAllocation> getAssetAllocationList() {
        return AssetAllocationList;
    }

    /**
     * Stays null until set or filled from JSON, so callers iterating it must check for null before
     * using it.
     */
    @Expose
    @SerializedName("AssetAllocation")
    private ArrayList<RiskProfileAssetAllocation> AssetAllocationList = null;

    public String getCAGR() {
        return CAGR;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getNextReviewDate() {
        return NextReviewDate;
    }

    public String getReviewDate() {
        return ReviewDate;
    }

    public String getReviewRemarks() {
        return ReviewRemarks;
    }

    public String getRiskProfileDescription() {
        return RiskProfileDescription;
    }

    public String getRiskProfileID() {
        return RiskProfileID;
    }

    public String getRiskProfileTitle() {
        return RiskProfileTitle;
    }

    public String getThreeYearReturnHigh() {
        return ThreeYearReturnHigh;
    }

    public String getThreeYearReturnLow() {
        return ThreeYearReturnLow;
    }

    public void setAssetAllocationList(ArrayList<RiskProfileAssetAllocation> assetAllocationList) {
        AssetAllocationList = assetAllocationList;
    }

    public void setCAGR(String CAGR) {
        this.CAGR = CAGR;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setNextReviewDate(String nextReviewDate) {
        NextReviewDate = nextReviewDate;
    }

    public void setReviewDate(String reviewDate) {
        ReviewDate = reviewDate;
    }

    public void setReviewRemarks(String reviewRemarks) {
        ReviewRemarks = reviewRemarks;
    }

    public void setRiskProfileDescription(String riskProfileDescription) {
        RiskProfileDescription = riskProfileDescription;
    }

    public void setRiskProfileID(String riskProfileID) {
        RiskProfileID = riskProfileID;
    }

    public void setRiskProfileTitle(String riskProfileTitle) {
        RiskProfileTitle = riskProfileTitle;
    }

    public void setThreeYearReturnHigh(String threeYearReturnHigh) {
        ThreeYearReturnHigh = threeYearReturnHigh;
    }

    public void setThreeYearReturnLow(String threeYearReturnLow) {
        ThreeYearReturnLow = threeYearReturnLow;
    }

    /**
     * None of these fields is annotated, so any name-based mapping uses the field names exactly as
     * written, capitals included. The two date fields and ReviewRemarks are free text with no
     * format enforced here.
     */
    String CAGR;
    String ClientCode;
    String NextReviewDate;
    String ReviewDate;
    String ReviewRemarks;
    String RiskProfileDescription;
    String RiskProfileID;
    String RiskProfileTitle;
    String ThreeYearReturnHigh;
    String ThreeYearReturnLow;
}
