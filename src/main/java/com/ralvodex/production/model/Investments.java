/*
 * Plain data holder for one investment row as the server sends it, filled by Gson through the
 * @SerializedName keys and read back through getters. It implements neither Parcelable nor
 * Serializable, so it cannot be put into a Bundle or Intent as it is. Numeric amounts are boxed
 * Double and dates are kept as raw strings, so no parsing or rounding happens here. Every field
 * may be null when its key is missing from the JSON.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Investments {

    /**
     * Keys are matched case-sensitively, so CurrentTotalValue must match the server's
     * capitalisation exactly or the field stays null.
     */
    @Expose
    @SerializedName("CurrentTotalValue")
    private Double currentTotalValue;
    /**
     * Held as sent; nothing here checks that it agrees with changeAmount and currentTotalValue.
     */
    @Expose
    @SerializedName("ChangePercentage")
    private Double changePercentage;
    @Expose
    @SerializedName("ChangeAmount")
    private Double changeAmount;
    /**
     * A free-form string, not an enum, so any value the server sends is accepted unchanged.
     */
    @Expose
    @SerializedName("ArrowDirection")
    private String arrowDirection;
    @Expose
    @SerializedName("RTASchemeCode")
    private String rTASchemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("SchemeCategoryType")
    private String schemeCategoryType;
    /**
     * Frequency is a plain string; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("Frequency")
    private String frequency;
    /**
     * Kept as text in whatever format the server uses; callers must parse it themselves.
     */
    @Expose
    @SerializedName("SIPDate")
    private String sIPDate;
    @Expose
    @SerializedName("FirstInvestmentDate")
    private String firstInvestmentDate;
    @Expose
    @SerializedName("PurchasePrice")
    private Double purchasePrice;
    /**
     * Boxed like the other amounts, so null tells a missing SIPAmount apart from zero.
     */
    @Expose
    @SerializedName("SIPAmount")
    private Double sIPAmount;
    @Expose
    @SerializedName("NAV")
    private Double nAV;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    /**
     * Each row carries its own UserID and PANNo strings exactly as the server returned them.
     */
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("PANNo")
    private String pANNo;
    @Expose
    @SerializedName("InvestmentType")
    private String investmentType;
    /**
     * Nothing here derives TotalInvestment from units and purchase price; each figure is stored
     * independently.
     */
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    /**
     * Boxed so that a missing Units key yields null rather than 0.0.
     */
    @Expose
    @SerializedName("Units")
    private Double units;

    /**
     * 
     * @return
     *     The currentTotalValue
     */
    public Double getCurrentTotalValue() {
        // Unboxing this result into a primitive double throws NullPointerException when the key
        // was absent, and the same holds for every Double getter here.
        return currentTotalValue;
    }

    /**
     * 
     * @param currentTotalValue
     *     The CurrentTotalValue
     */
    public void setCurrentTotalValue(Double currentTotalValue) {
        // Setters store the value as given with no validation, so negative or null amounts are
        // accepted.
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
        // Callers comparing directions must use equals, since the value is a String.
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
        // Returns the unparsed text; null and an empty string are both possible and mean different
        // things in JSON.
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
        // Returned exactly as deserialized; no rounding is applied.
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
        // Returns the stored string unchanged; no masking or formatting happens in this class.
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
        // Replaces only this field; currentTotalValue and the change figures are not recomputed.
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
        // Like the other setters, changes only this one field and triggers nothing else.
        this.units = units;
    }

}
