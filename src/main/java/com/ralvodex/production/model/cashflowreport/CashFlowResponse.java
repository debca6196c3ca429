/*
 * Groups the parts of a cash-flow report: four lists of transaction or period rows, a list of
 * opening balances, and a Path string. Every field starts null and is filled only through its
 * setter. Each getter hands back the stored list itself, so changes made through a getter's result
 * show up in this object.
 */
package com.ralvodex.production.model.cashflowreport;

import java.util.ArrayList;

public class CashFlowResponse {
    /**
     * Each list field has the same name as its element type; the accessors below write those
     * element types with their full package name.
     */
    ArrayList<CashInvestedlist> CashInvestedlist;
    ArrayList<CashFlowlist> cashflowlist;
    ArrayList<DividendRecd> DividendRecd;
    ArrayList<InvestmentRedeemedlist> InvestmentRedeemedlist;
    ArrayList<OpeningBalance> openingbalance;

    /**
     * The only member that is not a list; it is stored and returned as given, with no checks on
     * its form.
     */
    private String Path;

    public ArrayList<com.ralvodex.production.model.cashflowreport.CashInvestedlist> getCashInvestedlist() {
        return CashInvestedlist;
    }

    public ArrayList<com.ralvodex.production.model.cashflowreport.CashFlowlist> getCashflowlist() {
        return cashflowlist;
    }

    public ArrayList<com.ralvodex.production.model.cashflowreport.DividendRecd> getDividendRecd() {
        return DividendRecd;
    }

    public ArrayList<com.ralvodex.production.model.cashflowreport.InvestmentRedeemedlist> getInvestmentRedeemedlist() {
        return InvestmentRedeemedlist;
    }

    public ArrayList<com.ralvodex.production.model.cashflowreport.OpeningBalance> getOpeningbalance() {
        return openingbalance;
    }

    public String getPath() {
        return Path;
    }

    public void setCashInvestedlist(ArrayList<com.ralvodex.production.model.cashflowreport.CashInvestedlist> cashInvestedlist) {
        CashInvestedlist = cashInvestedlist;
    }

    public void setCashflowlist(ArrayList<com.ralvodex.production.model.cashflowreport.CashFlowlist> cashflowlist) {
        this.cashflowlist = cashflowlist;
    }

    public void setDividendRecd(ArrayList<com.ralvodex.production.model.cashflowreport.DividendRecd> dividendRecd) {
        DividendRecd = dividendRecd;
    }

    public void setInvestmentRedeemedlist(ArrayList<com.ralvodex.production.model.cashflowreport.InvestmentRedeemedlist> investmentRedeemedlist) {
        InvestmentRedeemedlist = investmentRedeemedlist;
    }

    public void setOpeningbalance(ArrayList<com.ralvodex.production.model.cashflowreport.OpeningBalance> openingbalance) {
        this.openingbalance = openingbalance;
    }

    public void setPath(String path) {
        Path = path;
    }
}
