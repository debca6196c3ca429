/*
 * Holds one entry of the IRDetailResponse scheme list as Gson decodes it. It covers balances,
 * market value, maximum amount, scheme code and name, tax status and default-bank fields, all kept
 * as Strings. The accessors read and write the fields directly, so absent keys leave null and
 * numeric text is never converted here.
 */
package com.ralvodex.production.model.IRDetailResponseBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeDetail {

    @Expose
    @SerializedName("ClosingBalance")
    private String closingBalance;
    /**
     * The default account number is stored as text, and nothing in this class links it to an entry
     * of the bank-details list.
     */
    @Expose
    @SerializedName("DefaultBankAccountNo")
    private String defaultBankAccountNo;
    /**
     * The availability flag is a raw String, not a boolean, so whoever reads it decides which
     * values count as available.
     */
    @Expose
    @SerializedName("DefaultBankAvailable")
    private String defaultBankAvailable;
    @Expose
    @SerializedName("MarketValue")
    private String marketValue;
    @Expose
    @SerializedName("Max_Amount")
    private String maxAmount;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("TaxStatus")
    private String taxStatus;

    public String getClosingBalance() {
        return closingBalance;
    }

    public String getDefaultBankAccountNo() {
        return defaultBankAccountNo;
    }

    public String getDefaultBankAvailable() {
        return defaultBankAvailable;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTaxStatus() {
        return taxStatus;
    }


    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
    }

    public void setDefaultBankAccountNo(String defaultBankAccountNo) {
        this.defaultBankAccountNo = defaultBankAccountNo;
    }

    public void setDefaultBankAvailable(String defaultBankAvailable) {
        this.defaultBankAvailable = defaultBankAvailable;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
    }
}
