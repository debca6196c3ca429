/*
 * Plain Gson model for one summary of figures: Gson writes each JSON key named in @SerializedName
 * straight into the matching private field, and the getters and setters only read and replace
 * those fields, with no checks or computation. Gson reads the fields, not the accessors, so
 * accessor names like getPANNo or getxIRR have no effect on JSON mapping.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestmentSummary {

    @SerializedName("ArrowDirection")
    @Expose
    private String arrowDirection;
    @SerializedName("PANNo")
    @Expose
    private String pANNo;
    /**
     * The date stays a String, and nothing here parses or checks its format. Its key is lowercase,
     * unlike its neighbours, which matters because Gson matches key names exactly.
     */
    @SerializedName("returnsDate")
    @Expose
    private String returnsDate;
    /**
     * Numbers use boxed Double, so a key missing from the JSON leaves the field null instead of
     * 0.0. Unboxing one in arithmetic, for example getTotalProfit() + 1, then throws
     * NullPointerException.
     */
    @SerializedName("ChangeAmount")
    @Expose
    private Double changeAmount;
    @SerializedName("ChangePercentage")
    @Expose
    private Double changePercentage;
    @SerializedName("CurrentTotalValue")
    @Expose
    private Double currentTotalValue;
    /**
     * Field, key and accessors all use the spelling "Divident". Changing the key string here makes
     * Gson stop matching the JSON, so this value would then stay null.
     */
    @SerializedName("DividentPayout")
    @Expose
    private Double dividentPayout;
    @SerializedName("AbsoluteReturn")
    @Expose
    private Double absoluteReturn;
    @SerializedName("PurchasePrice")
    @Expose
    private Double purchasePrice;
    @SerializedName("RealisedGain")
    @Expose
    private Double realisedGain;
    @SerializedName("TotalInvestment")
    @Expose
    private Double totalInvestment;
    @SerializedName("TotalProfit")
    @Expose
    private Double totalProfit;
    @SerializedName("Units")
    @Expose
    private Double units;
    @SerializedName("UnrealisedGain")
    @Expose
    private Double unrealisedGain;
    /**
     * The key is "UserId" here but "UserID" in InvestmentSummarylist, so each class needs its own
     * exact casing.
     */
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("XIRR")
    @Expose
    private Double xIRR;

    public Double getAbsoluteReturn() {
        return absoluteReturn;
    }

    public String getArrowDirection() {
        return arrowDirection;
    }

    public Double getChangeAmount() {
        return changeAmount;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public Double getCurrentTotalValue() {
        return currentTotalValue;
    }

    public Double getDividentPayout() {
        return dividentPayout;
    }

    public String getPANNo() {
        return pANNo;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public Double getRealisedGain() {
        return realisedGain;
    }

    public String getReturnsDate() {
        return returnsDate;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getUnits() {
        return units;
    }

    public Double getUnrealisedGain() {
        return unrealisedGain;
    }

    public String getUserId() {
        return userId;
    }

    public Double getxIRR() {
        return xIRR;
    }

    public void setAbsoluteReturn(Double absoluteReturn) {
        this.absoluteReturn = absoluteReturn;
    }

    public void setArrowDirection(String arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    public void setChangeAmount(Double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public void setCurrentTotalValue(Double currentTotalValue) {
        this.currentTotalValue = currentTotalValue;
    }

    public void setDividentPayout(Double dividentPayout) {
        this.dividentPayout = dividentPayout;
    }

    public void setPANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRealisedGain(Double realisedGain) {
        this.realisedGain = realisedGain;
    }

    public void setReturnsDate(String returnsDate) {
        this.returnsDate = returnsDate;
    }

    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public void setUnrealisedGain(Double unrealisedGain) {
        this.unrealisedGain = unrealisedGain;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setxIRR(Double xIRR) {
        this.xIRR = xIRR;
    }

}
