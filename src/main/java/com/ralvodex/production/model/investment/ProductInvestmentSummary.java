/*
 * Holds aggregate figures for a set of holdings, such as units, investment, current value, gains
 * and XIRR, as Gson-mapped Strings with plain accessors. Each field defaults to "" and is bound to
 * the JSON key named in its @SerializedName, so the key stays fixed even if the field is renamed.
 */
package com.ralvodex.production.model.investment;

import com.google.gson.annotations.SerializedName;

public class ProductInvestmentSummary {
    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    @SerializedName("Units")
    String Units = "";

    @SerializedName("PurchasePrice")
    String PurchasePrice = "";
    @SerializedName("TotalInvestment")
    String TotalInvestment = "";
    @SerializedName("CurrentTotalValue")
    String CurrentTotalValue = "";
    @SerializedName("ChangeAmount")
    String ChangeAmount = "";
    @SerializedName("ChangePercentage")
    String ChangePercentage = "";
    @SerializedName("ArrowDirection")
    String ArrowDirection = "";
    /**
     * This key is the lowercase "returnsDate", while ProductInvestment reads "ReturnsDate", so the
     * two responses are not interchangeable on this field.
     */
    @SerializedName("returnsDate")
    String returnsDate = "";
    @SerializedName("UnrealisedGain")
    String UnrealisedGain = "";
    @SerializedName("RealisedGain")
    String RealisedGain = "";
    /**
     * Bound to "DividentPayout" as spelled; ProductInvestment reads dividends from "DividendPaid"
     * instead.
     */
    @SerializedName("DividentPayout")
    String DividentPayout = "";
    @SerializedName("AbsoluteReturn")
    String AbsoluteReturn = "";
    @SerializedName("TotalProfit")
    String TotalProfit = "";
    @SerializedName("XIRR")
    String XIRR = "";


    /**
     * Gson creates the object through this no-argument constructor, so the "" initializers run
     * before keys are applied; if another constructor replaced it, Gson would allocate instances
     * without running initializers and absent keys would stay null.
     */
    public ProductInvestmentSummary() {
    }

    /**
     * Returns "" when the key was absent, or null when the JSON carried an explicit null.
     */
    public String getAbsoluteReturn() {
        return AbsoluteReturn;
    }

    public String getUnits() {
        return Units;
    }

    public String getPurchasePrice() {
        return PurchasePrice;
    }

    public String getTotalInvestment() {
        return TotalInvestment;
    }

    public String getCurrentTotalValue() {
        return CurrentTotalValue;
    }

    public String getChangeAmount() {
        return ChangeAmount;
    }

    public String getChangePercentage() {
        return ChangePercentage;
    }

    public String getArrowDirection() {
        return ArrowDirection;
    }

    public String getReturnsDate() {
        return returnsDate;
    }

    public String getUnrealisedGain() {
        return UnrealisedGain;
    }

    public String getRealisedGain() {
        return RealisedGain;
    }

    public String getDividentPayout() {
        return DividentPayout;
    }

    public String getTotalProfit() {
        return TotalProfit;
    }

    public String getXIRR() {
        return XIRR;
    }

    public void setAbsoluteReturn(String absoluteReturn) {
        AbsoluteReturn = absoluteReturn;
    }

    public void setUnits(String units) {
        Units = units;
    }

    public void setPurchasePrice(String purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public void setTotalInvestment(String totalInvestment) {
        TotalInvestment = totalInvestment;
    }

    public void setCurrentTotalValue(String currentTotalValue) {
        CurrentTotalValue = currentTotalValue;
    }

    public void setChangeAmount(String changeAmount) {
        ChangeAmount = changeAmount;
    }

    public void setChangePercentage(String changePercentage) {
        ChangePercentage = changePercentage;
    }

    public void setArrowDirection(String arrowDirection) {
        ArrowDirection = arrowDirection;
    }

    public void setReturnsDate(String returnsDate) {
        this.returnsDate = returnsDate;
    }

    public void setUnrealisedGain(String unrealisedGain) {
        UnrealisedGain = unrealisedGain;
    }

    public void setRealisedGain(String realisedGain) {
        RealisedGain = realisedGain;
    }

    public void setDividentPayout(String dividentPayout) {
        DividentPayout = dividentPayout;
    }

    public void setTotalProfit(String totalProfit) {
        TotalProfit = totalProfit;
    }

    public void setXIRR(String XIRR) {
        this.XIRR = XIRR;
    }

}
