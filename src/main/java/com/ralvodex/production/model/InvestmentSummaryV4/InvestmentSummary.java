/*
 * Carries one investment summary decoded by Gson. Numeric totals and returns are held as boxed
 * Double, while identifiers, a direction marker and a returns date are held as String. Each field
 * is bound to an exact JSON key through @SerializedName and marked with @Expose. The accessors
 * read and write the fields without any calculation, so no value here is derived from another, and
 * a key missing from the JSON or given as JSON null leaves its field null.
 */
package com.ralvodex.production.model.InvestmentSummaryV4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestmentSummary {

    /**
     * Numbers are boxed Doubles so that an absent value stays null. Unboxing one into a double,
     * for example double x = getAbsoluteReturn(), throws NullPointerException when the key was
     * missing.
     */
    @Expose
    @SerializedName("AbsoluteReturn")
    private Double absoluteReturn;
    /**
     * The direction marker is kept as free text, and this class does not restrict it to particular
     * values.
     */
    @Expose
    @SerializedName("ArrowDirection")
    private String arrowDirection;
    @Expose
    @SerializedName("ChangeAmount")
    private Double changeAmount;
    @Expose
    @SerializedName("ChangePercentage")
    private Double changePercentage;
    @Expose
    @SerializedName("CurrentTotalValue")
    private Double currentTotalValue;
    @Expose
    @SerializedName("DividentPayout")
    private Double dividentPayout;
    /**
     * The PAN number is kept as a String, with no format check.
     */
    @Expose
    @SerializedName("PANNo")
    private String pANNo;
    @Expose
    @SerializedName("PurchasePrice")
    private Double purchasePrice;
    @Expose
    @SerializedName("RealisedGain")
    private Double realisedGain;
    /**
     * Unlike the rest, this key starts with a lowercase letter, and the date is kept as an
     * unparsed String.
     */
    @Expose
    @SerializedName("returnsDate")
    private String returnsDate;
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    @Expose
    @SerializedName("TotalProfit")
    private Double totalProfit;
    @Expose
    @SerializedName("Units")
    private Double units;
    @Expose
    @SerializedName("UnrealisedGain")
    private Double unrealisedGain;
    @Expose
    @SerializedName("UserId")
    private String userId;
    /**
     * The JSON key XIRR maps here. The accessors are named getxIRR and setxIRR with a lowercase x,
     * which matters to any code that looks them up by name.
     */
    @Expose
    @SerializedName("XIRR")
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
