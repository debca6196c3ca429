package com.ralvodex.production.model.WidhrawIRAmountRequest;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Describes one scheme under a folio. All balances and amounts are text, so any arithmetic on them
 * needs parsing by the caller first.
 */
public class SchemeDetail {
    /**
     * ClosingBalance, MarketValue and Max_Amount are kept as Strings. A value such as "1,234.50"
     * passes through as-is, and an empty or null value is never rejected here.
     */
    @a
    @c_2("ClosingBalance")
    private String closingBalance;
    @a
    @c_2("DefaultBankAccountNo")
    private String defaultBankAccountNo;
    /**
     * This flag is a String, not a boolean, so any comparison depends on the exact text received.
     */
    @a
    @c_2("DefaultBankAvailable")
    private String defaultBankAvailable;
    @a
    @c_2("MarketValue")
    private String marketValue;
    /**
     * The key uses an underscore ("Max_Amount") while the field is maxAmount. Only the key string
     * decides the wire name.
     */
    @a
    @c_2("Max_Amount")
    private String maxAmount;
    @a
    @c_2("SchemeCode")
    private String schemeCode;
    @a
    @c_2("SchemeName")
    private String schemeName;
    @a
    @c_2("TaxStatus")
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
