/*
 * Holds one transaction row for the redemption part of the cash-flow report, with the same columns
 * as CashInvestedlist and DividendRecd: client code, scheme, date, description, month and year as
 * text, plus four amounts. The paired getters and setters only store and return values, so sums or
 * consistency between the amounts are the caller's concern.
 */
package com.ralvodex.production.model.cashflowreport;

public class InvestmentRedeemedlist
{
    double CashInvested;
    /**
     * Text fields default to "", so an unset field reads back as an empty string, not null.
     */
    String Client_Code="";
    double DividendPayout;
    double DividendReInvest;
    /**
     * Like the other amounts, this starts at 0.0 until set.
     */
    double InvestmentRedeemed;
    String Month="";
    String SchemeName="";
    String TransactionDate="";
    String TransactionDescription="";
    /**
     * Kept as a String, unlike the int year in CashFlowlist.
     */
    String Year="";

    public double getCashInvested() {
        return CashInvested;
    }

    public String getClient_Code() {
        return Client_Code;
    }

    public double getDividendPayout() {
        return DividendPayout;
    }

    public double getDividendReInvest() {
        return DividendReInvest;
    }

    public double getInvestmentRedeemed() {
        return InvestmentRedeemed;
    }

    public String getMonth() {
        return Month;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public String getTransactionDescription() {
        return TransactionDescription;
    }

    public String getYear() {
        return Year;
    }

    public void setCashInvested(double cashInvested) {
        CashInvested = cashInvested;
    }

    public void setClient_Code(String client_Code) {
        Client_Code = client_Code;
    }

    public void setDividendPayout(double dividendPayout) {
        DividendPayout = dividendPayout;
    }

    public void setDividendReInvest(double dividendReInvest) {
        DividendReInvest = dividendReInvest;
    }

    public void setInvestmentRedeemed(double investmentRedeemed) {
        InvestmentRedeemed = investmentRedeemed;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public void setTransactionDescription(String transactionDescription) {
        TransactionDescription = transactionDescription;
    }

    public void setYear(String year) {
        Year = year;
    }
}
