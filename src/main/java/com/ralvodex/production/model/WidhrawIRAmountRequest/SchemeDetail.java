/*
 * Holds one scheme entry from the "SchemeDetails" list inside Ird, each value a string that Gson
 * maps to the JSON key named in its @SerializedName. Balances and amounts arrive as text, so code
 * comparing, say, a requested amount against "Max_Amount" must parse both first and handle a null
 * or non-numeric value itself.
 */
package com.ralvodex.production.model.WidhrawIRAmountRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeDetail {
    @Expose
    @SerializedName("ClosingBalance")
    private String closingBalance;
    /**
     * Kept as a string like every other field here; this class does not link it to any BankDetail
     * entry, so matching it against the "BankDetails" list by account number is left to the
     * caller.
     */
    @Expose
    @SerializedName("DefaultBankAccountNo")
    private String defaultBankAccountNo;
    @Expose
    @SerializedName("DefaultBankAvailable")
    private String defaultBankAvailable;
    @Expose
    @SerializedName("MarketValue")
    private String marketValue;
    /**
     * The underscore lives only in the JSON key; the Java field and its accessors use maxAmount.
     */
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
