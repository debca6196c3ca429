package com.ralvodex.production.model.investment;

import e.g.b.x.c_2;

/**
 * Summary figures for a product, all held as Strings that default to "". The fields are
 * package-private, so classes in this package can read or write them without the accessors.
 */
public class ProductInvestmentSummary {
    @c_2("Units")
    String Units = "";

    @c_2("PurchasePrice")
    String PurchasePrice = "";
    @c_2("TotalInvestment")
    String TotalInvestment = "";
    @c_2("CurrentTotalValue")
    String CurrentTotalValue = "";
    @c_2("ChangeAmount")
    String ChangeAmount = "";
    @c_2("ChangePercentage")
    String ChangePercentage = "";
    @c_2("ArrowDirection")
    String ArrowDirection = "";
    /**
     * This key is lower-case "returnsDate", while ProductInvestment uses "ReturnsDate"; the two
     * models do not share one key for this value.
     */
    @c_2("returnsDate")
    String returnsDate = "";
    @c_2("UnrealisedGain")
    String UnrealisedGain = "";
    @c_2("RealisedGain")
    String RealisedGain = "";
    /**
     * The key keeps the spelling "DividentPayout"; correcting it here alone would stop matching
     * input that uses this spelling.
     */
    @c_2("DividentPayout")
    String DividentPayout = "";
    @c_2("AbsoluteReturn")
    String AbsoluteReturn = "";
    @c_2("TotalProfit")
    String TotalProfit = "";
    @c_2("XIRR")
    String XIRR = "";


    /**
     * An explicit no-argument constructor, so instances can be created empty and filled through
     * the setters or field access.
     */
    public ProductInvestmentSummary() {
    }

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
