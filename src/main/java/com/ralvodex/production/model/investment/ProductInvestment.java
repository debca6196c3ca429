/*
 * Carries one product's headline investment figures as Gson maps them from the JSON keys named in
 * @SerializedName, with a plain getter and setter for each field. Every figure, including amounts,
 * percentages and the returns date, is kept as a String, so any arithmetic or formatting happens
 * in the caller after parsing.
 */
package com.ralvodex.production.model.investment;

import com.google.gson.annotations.SerializedName;

public class ProductInvestment {

    /**
     * Fields with a "" initializer keep that value when their key is missing from the JSON,
     * because Gson builds the object through the implicit no-argument constructor; an explicit
     * JSON null still overwrites it with null.
     */
    @SerializedName("ProductName")
    private String ProductName = "";
    @SerializedName("ProductId")
    private String ProductId = "";
    @SerializedName("Investment")
    private String Investment = "";
    @SerializedName("AbsoluteReturn")
    private String AbsoluteReturn = "";
    @SerializedName("CurrentValue")
    private String CurrentValue = "";
    @SerializedName("XIRR")
    private String XIRR = "";
    @SerializedName("ArrowDirection")
    private String ArrowDirection = "";
    @SerializedName("UnrealisedGain")
    private String UnrealisedGain = "";
    @SerializedName("RealisedGain")
    private String RealisedGain = "";
    @SerializedName("DividendPaid")
    private String DividendPaid = "";
    @SerializedName("TotalProfit")
    private String TotalProfit = "";
    @SerializedName("ReturnsDate")
    private String ReturnsDate = "";
    /**
     * URLLink and pran have no initializer, so they are null, not empty, when the key is absent.
     */
    @SerializedName("URLLink")
    private String URLLink;

    /**
     * The field is lowercase but is bound to the JSON key "PRAN", and its accessors are getPran
     * and setPran.
     */
    @SerializedName("PRAN")
    private String pran;

    public String getAbsoluteReturn() {
        return AbsoluteReturn;
    }

    public String getArrowDirection() {
        return ArrowDirection;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public String getDividendPaid() {
        return DividendPaid;
    }

    public String getInvestment() {
        return Investment;
    }

    public String getPran() {
        return pran;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getRealisedGain() {
        return RealisedGain;
    }

    public String getReturnsDate() {
        return ReturnsDate;
    }

    public String getTotalProfit() {
        return TotalProfit;
    }

    /**
     * May return null when the response had no URLLink key, unlike the getters of initialized
     * fields.
     */
    public String getURLLink() {
        return URLLink;
    }

    public String getUnrealisedGain() {
        return UnrealisedGain;
    }

    public String getXIRR() {
        return XIRR;
    }

    public void setAbsoluteReturn(String absoluteReturn) {
        AbsoluteReturn = absoluteReturn;
    }

    public void setArrowDirection(String arrowDirection) {
        ArrowDirection = arrowDirection;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }

    public void setDividendPaid(String dividendPaid) {
        DividendPaid = dividendPaid;
    }

    public void setInvestment(String investment) {
        Investment = investment;
    }

    public void setPran(String pran) {
        this.pran = pran;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setRealisedGain(String realisedGain) {
        RealisedGain = realisedGain;
    }

    public void setReturnsDate(String returnsDate) {
        ReturnsDate = returnsDate;
    }

    public void setTotalProfit(String totalProfit) {
        TotalProfit = totalProfit;
    }

    /**
     * Setters store the reference as given with no checks, so passing null here makes the matching
     * getter return null.
     */
    public void setURLLink(String URLLink) {
        this.URLLink = URLLink;
    }

    public void setUnrealisedGain(String unrealisedGain) {
        UnrealisedGain = unrealisedGain;
    }

    public void setXIRR(String XIRR) {
        this.XIRR = XIRR;
    }

}
