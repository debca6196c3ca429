/*
 * Carries one period's figures for the cash-flow report: cash invested, dividends received,
 * investments redeemed, the net and the running balance, keyed by a month string and an int year.
 * The class only stores values. Net and CumulativeBalance are never worked out here from the other
 * fields, so whoever fills the row must keep them consistent.
 */
package com.ralvodex.production.model.cashflowreport;

public class CashFlowlist
{
    private double CashInvested;
    private double CumulativeBalance;
    private double DividendRecd;
    private double InvestmentRedeemed;
    /**
     * Month starts as an empty string, not null, while the numeric fields start at zero.
     */
    private String Month="";
    private double Net;
    private int Year;

    public double getCashInvested() {
        return CashInvested;
    }

    public double getCumulativeBalance() {
        return CumulativeBalance;
    }

    public double getDividendRecd() {
        return DividendRecd;
    }

    public double getInvestmentRedeemed() {
        return InvestmentRedeemed;
    }

    public String getMonth() {
        return Month;
    }

    public double getNet() {
        return Net;
    }

    public int getYear() {
        return Year;
    }

    public void setCashInvested(double cashInvested) {
        CashInvested = cashInvested;
    }

    public void setCumulativeBalance(double cumulativeBalance) {
        CumulativeBalance = cumulativeBalance;
    }

    public void setDividendRecd(double dividendRecd) {
        DividendRecd = dividendRecd;
    }

    public void setInvestmentRedeemed(double investmentRedeemed) {
        InvestmentRedeemed = investmentRedeemed;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setNet(double net) {
        Net = net;
    }

    public void setYear(int year) {
        Year = year;
    }
}
