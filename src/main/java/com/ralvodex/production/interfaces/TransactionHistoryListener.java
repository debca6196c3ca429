/*
 * Callback contract grouping the actions an implementer must handle on InvestmentSummarylist
 * entries: statement generation, holding downloads, buy more, sell, switch, instant redemption,
 * STP and SWP transactions, and form and note downloads. Dates, emails and codes arrive as plain
 * Strings and are not checked here.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummary;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;

public interface TransactionHistoryListener {
    public void genrateRtStatment(String clientCode,String fromDate, String toDate,String accNumber,String brokerCode,String email);
    /**
     * Overloaded by argument type, so the static type at the call site decides which of the two
     * runs.
     */
    public void requestDownlaodHolding(InvestmentSummarylist investmentSummarylist);
    public void requestDownlaodHolding(InvestmentSummary investmentSummarylist);
    public void requestRTSStatement(int ISIN,String fromDate, String toDate,String email);
    public void generateContentBasedLink(String data);
    public void fullHistory();
    public void transactionBuyMore(InvestmentSummarylist investmentSummarylist);
    public void transactionSell(InvestmentSummarylist investmentSummarylist);
    public void transactionSwitch(InvestmentSummarylist investmentSummarylist);
    public void instantRedemption(InvestmentSummarylist investmentSummarylist,int type);
    public void transactionHistoryListener(InvestmentSummarylist investmentSummarylist,int type);
    public void downloadProductNotes(String inPrinciple);
    /**
     * AMCCode, ISIN and PANCard are boxed Integers, so callers may pass null, unlike the int ISIN
     * of requestRTSStatement.
     */
    public void downloadForm(Integer AMCCode, String clientCode, Integer ISIN, Integer PANCard,boolean viewForm,int type);
    void stpTransaction(InvestmentSummarylist investmentSummarylist, int position);
    void swpTransaction(InvestmentSummarylist investmentSummarylist, int position);
}
