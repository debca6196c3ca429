package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Plain holder for one holding as parsed from the server; every numeric field is a boxed Double,
 * so a key missing from the reply leaves it null rather than zero.
 */
public class Investments {

    /**
     * The key strings in these annotations are the server's JSON names and are case sensitive, so
     * "CurrentTotalValue" will not match "currentTotalValue".
     */
    @a
    @c_2("CurrentTotalValue")
    private Double currentTotalValue;
    /**
     * Both change fields are kept exactly as received; nothing here works out the percentage from
     * the amount or checks that the two agree.
     */
    @a
    @c_2("ChangePercentage")
    private Double changePercentage;
    @a
    @c_2("ChangeAmount")
    private Double changeAmount;
    /**
     * This is a free String with no fixed set of values enforced here, so callers must handle any
     * text and also null.
     */
    @a
    @c_2("ArrowDirection")
    private String arrowDirection;
    @a
    @c_2("RTASchemeCode")
    private String rTASchemeCode;
    @a
    @c_2("SchemeName")
    private String schemeName;
    @a
    @c_2("SchemeCategoryType")
    private String schemeCategoryType;
    @a
    @c_2("Frequency")
    private String frequency;
    /**
     * Dates are kept as raw Strings in whatever format the server sends, and no parsing or
     * validation happens here.
     */
    @a
    @c_2("SIPDate")
    private String sIPDate;
    @a
    @c_2("FirstInvestmentDate")
    private String firstInvestmentDate;
    /**
     * Null when absent, so unboxing it into a double without a null check throws
     * NullPointerException.
     */
    @a
    @c_2("PurchasePrice")
    private Double purchasePrice;
    @a
    @c_2("SIPAmount")
    private Double sIPAmount;
    @a
    @c_2("NAV")
    private Double nAV;
    @a
    @c_2("FolioNo")
    private String folioNo;
    @a
    @c_2("UserID")
    private String userID;
    /**
     * The PAN number is stored as given, with no format check.
     */
    @a
    @c_2("PANNo")
    private String pANNo;
    @a
    @c_2("InvestmentType")
    private String investmentType;
    @a
    @c_2("TotalInvestment")
    private Double totalInvestment;
    @a
    @c_2("Units")
    private Double units;

    /**
     * 
     * @return
     *     The currentTotalValue
     */
    public Double getCurrentTotalValue() {
        return currentTotalValue;
    }

    /**
     * 
     * @param currentTotalValue
     *     The CurrentTotalValue
     */
    public void setCurrentTotalValue(Double currentTotalValue) {
        this.currentTotalValue = currentTotalValue;
    }

    /**
     * 
     * @return
     *     The changePercentage
     */
    public Double getChangePercentage() {
        return changePercentage;
    }

    /**
     * 
     * @param changePercentage
     *     The ChangePercentage
     */
    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    /**
     * 
     * @return
     *     The changeAmount
     */
    public Double getChangeAmount() {
        return changeAmount;
    }

    /**
     * 
     * @param changeAmount
     *     The ChangeAmount
     */
    public void setChangeAmount(Double changeAmount) {
        this.changeAmount = changeAmount;
    }

    /**
     * 
     * @return
     *     The arrowDirection
     */
    public String getArrowDirection() {
        return arrowDirection;
    }

    /**
     * 
     * @param arrowDirection
     *     The ArrowDirection
     */
    public void setArrowDirection(String arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    /**
     * 
     * @return
     *     The rTASchemeCode
     */
    public String getRTASchemeCode() {
        return rTASchemeCode;
    }

    /**
     * 
     * @param rTASchemeCode
     *     The RTASchemeCode
     */
    public void setRTASchemeCode(String rTASchemeCode) {
        this.rTASchemeCode = rTASchemeCode;
    }

    /**
     * 
     * @return
     *     The schemeName
     */
    public String getSchemeName() {
        return schemeName;
    }

    /**
     * 
     * @param schemeName
     *     The SchemeName
     */
    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * 
     * @return
     *     The schemeCategoryType
     */
    public String getSchemeCategoryType() {
        return schemeCategoryType;
    }

    /**
     * 
     * @param schemeCategoryType
     *     The SchemeCategoryType
     */
    public void setSchemeCategoryType(String schemeCategoryType) {
        this.schemeCategoryType = schemeCategoryType;
    }

    /**
     * 
     * @return
     *     The frequency
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * 
     * @param frequency
     *     The Frequency
     */
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * 
     * @return
     *     The sIPDate
     */
    public String getSIPDate() {
        return sIPDate;
    }

    /**
     * 
     * @param sIPDate
     *     The SIPDate
     */
    public void setSIPDate(String sIPDate) {
        this.sIPDate = sIPDate;
    }

    /**
     * 
     * @return
     *     The firstInvestmentDate
     */
    public String getFirstInvestmentDate() {
        return firstInvestmentDate;
    }

    /**
     * 
     * @param firstInvestmentDate
     *     The FirstInvestmentDate
     */
    public void setFirstInvestmentDate(String firstInvestmentDate) {
        this.firstInvestmentDate = firstInvestmentDate;
    }

    /**
     * 
     * @return
     *     The purchasePrice
     */
    public Double getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * 
     * @param purchasePrice
     *     The PurchasePrice
     */
    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * 
     * @return
     *     The sIPAmount
     */
    public Double getSIPAmount() {
        return sIPAmount;
    }

    /**
     * 
     * @param sIPAmount
     *     The SIPAmount
     */
    public void setSIPAmount(Double sIPAmount) {
        this.sIPAmount = sIPAmount;
    }

    /**
     * 
     * @return
     *     The nAV
     */
    public Double getNAV() {
        return nAV;
    }

    /**
     * 
     * @param nAV
     *     The NAV
     */
    public void setNAV(Double nAV) {
        this.nAV = nAV;
    }

    /**
     * 
     * @return
     *     The folioNo
     */
    public String getFolioNo() {
        return folioNo;
    }

    /**
     * 
     * @param folioNo
     *     The FolioNo
     */
    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    /**
     * 
     * @return
     *     The userID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * 
     * @param userID
     *     The UserID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * 
     * @return
     *     The pANNo
     */
    public String getPANNo() {
        return pANNo;
    }

    /**
     * 
     * @param pANNo
     *     The PANNo
     */
    public void setPANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    /**
     * 
     * @return
     *     The investmentType
     */
    public String getInvestmentType() {
        return investmentType;
    }

    /**
     * 
     * @param investmentType
     *     The InvestmentType
     */
    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    /**
     * 
     * @return
     *     The totalInvestment
     */
    public Double getTotalInvestment() {
        return totalInvestment;
    }

    /**
     * 
     * @param totalInvestment
     *     The TotalInvestment
     */
    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    /**
     * 
     * @return
     *     The units
     */
    public Double getUnits() {
        return units;
    }

    /**
     * 
     * @param units
     *     The Units
     */
    public void setUnits(Double units) {
        this.units = units;
    }

}
