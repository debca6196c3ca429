package com.ralvodex.production.model.IRDetailResponseBean;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * One scheme row of the IR detail reply. All values, including balances and amounts, are kept as
 * unparsed Strings.
 */
public class SchemeDetail {

    @a
    @c_2("ClosingBalance")
    private String closingBalance;
    @a
    @c_2("DefaultBankAccountNo")
    private String defaultBankAccountNo;
    @a
    @c_2("DefaultBankAvailable")
    private String defaultBankAvailable;
    /**
     * The balance, market value and maximum amount are text. Do arithmetic only after parsing, and
     * handle null or malformed values at that point.
     */
    @a
    @c_2("MarketValue")
    private String marketValue;
    /**
     * The field is maxAmount, while its annotation value keeps the underscore spelling Max_Amount;
     * the two are not meant to match.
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
