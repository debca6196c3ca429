/*
 * Holds an opening-balance row for the cash-flow report, with the same columns as a CashFlowlist
 * row. Only CumulativeBalance is numeric; the cash invested, dividend, redeemed, net, month and
 * year values are all kept as strings that start out empty.
 */
package com.ralvodex.production.model.cashflowreport;

public class OpeningBalance
{
    String CashInvested="";
    /**
     * Defaults to 0.0 and is the only value here usable in arithmetic without parsing.
     */
    double CumulativeBalance;
    String DividendRecd="";
    String InvestmentRedeemed="";
    String Month="";
    String Net="";
    String Year="";


    public String getCashInvested() {
        return CashInvested;
    }

    public double getCumulativeBalance() {
        return CumulativeBalance;
    }

    public String getDividendRecd() {
        return DividendRecd;
    }

    public String getInvestmentRedeemed() {
        return InvestmentRedeemed;
    }

    public String getMonth() {
        return Month;
    }

    public String getNet() {
        return Net;
    }

    public String getYear() {
        return Year;
    }

    /**
     * Takes text, so a caller comparing this with CashFlowlist amounts must parse it first.
     */
    public void setCashInvested(String cashInvested) {
        CashInvested = cashInvested;
    }

    public void setCumulativeBalance(double cumulativeBalance) {
        CumulativeBalance = cumulativeBalance;
    }

    public void setDividendRecd(String dividendRecd) {
        DividendRecd = dividendRecd;
    }

    public void setInvestmentRedeemed(String investmentRedeemed) {
        InvestmentRedeemed = investmentRedeemed;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setNet(String net) {
        Net = net;
    }

    public void setYear(String year) {
        Year = year;
    }

}
