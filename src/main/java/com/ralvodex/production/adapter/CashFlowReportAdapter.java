/*
 * Shows one row per monthly cash-flow summary with five formatted amounts, and lets the user tap
 * one of the first three amounts to see that month's detail entries. Each tap filters the matching
 * detail list in the full CashFlowResponse by the row's year and month. It stores the result in an
 * adapter-wide field and passes all three detail fields to PopupUtils.cashInvestedReportPopup with
 * a mode of 1, 2 or 3. The detail fields are shared by every row and keep their last value between
 * taps, so a popup gets whatever the other two taps last produced, or null if they never ran.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.cashflowreport.CashFlowResponse;
import com.ralvodex.production.model.cashflowreport.CashFlowlist;
import com.ralvodex.production.model.cashflowreport.CashInvestedlist;
import com.ralvodex.production.model.cashflowreport.DividendRecd;
import com.ralvodex.production.model.cashflowreport.InvestmentRedeemedlist;
import com.ralvodex.production.util.PopupUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashFlowReportAdapter extends RecyclerView.Adapter<CashFlowReportAdapter.MyViewHolder> {
    /**
     * Summary rows that drive the row count; a null list gives an empty adapter rather than an
     * error.
     */
    private List<CashFlowlist> CashFlowlists;
    /**
     * Full report whose three detail lists are searched on each tap; it and those lists must be
     * non-null by the time a tap happens, or the filter methods throw.
     */
    CashFlowResponse cashFlowResponse;
    Context mContext;
    /**
     * Last filtered detail lists, one per tappable column, written by the click handlers and read
     * by all three of them; they live on the adapter, not on a row.
     */
    ArrayList<CashInvestedlist> cashInvestedlists = null;
    ArrayList<InvestmentRedeemedlist> investmentRedeemedlists;
    ArrayList<DividendRecd> dividendRecdsList;

    public CashFlowReportAdapter(Context mContext, ArrayList<CashFlowlist> dataList, CashFlowResponse cashFlowResponse) {
        this.mContext = mContext;
        this.CashFlowlists = dataList;
        this.cashFlowResponse = cashFlowResponse;
    }

    @Override
    public int getItemCount() {
        // A null summary list counts as zero rows, which also keeps onBindViewHolder from being
        // called.
        if (CashFlowlists != null) {
            return CashFlowlists.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, so one bad row leaves its views
        // partly filled instead of crashing the list; the click handlers run later and are not
        // covered by this try.
        try {
            if (CashFlowlists != null && CashFlowlists.size() > 0) {
                // The row object is captured as final so each listener filters by the year and
                // month bound here; rebinding the holder replaces the listeners.
                final CashFlowlist cashFlowlist = CashFlowlists.get(position);
                // Each amount uses a number formatter with grouping separators and at most three
                // fraction digits, so 1234.5 shows as 1,234.5; a fresh formatter is built for
                // every field.
                holder.tvCashInvested.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(cashFlowlist.getCashInvested()));
                holder.tvInvestmentRedeemed.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(cashFlowlist.getInvestmentRedeemed()));
                holder.tvDividendRecd.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(cashFlowlist.getDividendRecd()));
                holder.tvNetFlow.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(cashFlowlist.getNet()));
                holder.tvCumulativeBalance.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(cashFlowlist.getCumulativeBalance()));

                holder.tvCashInvested.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        cashInvestedlists = new ArrayList<CashInvestedlist>();
                        // The year is turned into text because the filter compares it with each
                        // detail entry's year string; the result is never null, so a month with no
                        // entries still opens the popup with an empty list.
                        cashInvestedlists = cashInvestedlists(String.valueOf(cashFlowlist.getYear()), cashFlowlist.getMonth());
                        if (cashInvestedlists != null) {

                            // The trailing 1 marks the cash-invested tap; the redeemed and
                            // dividend lists passed here are whatever earlier taps left in the
                            // shared fields, possibly null.
                            PopupUtils.cashInvestedReportPopup(mContext, cashInvestedlists, cashFlowlist.getYear(),
                                    cashFlowlist.getMonth(), investmentRedeemedlists, dividendRecdsList, 1);
                        }
                    }
                });
                holder.tvInvestmentRedeemed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        investmentRedeemedlists = new ArrayList<InvestmentRedeemedlist>();
                        // Unlike the cash-invested tap, this one has no null check before opening
                        // the popup; the trailing 2 marks the redeemed tap.
                        investmentRedeemedlists = investmentRedeemed(String.valueOf(cashFlowlist.getYear()), cashFlowlist.getMonth());

                        PopupUtils.cashInvestedReportPopup(mContext, cashInvestedlists, cashFlowlist.getYear(),
                                cashFlowlist.getMonth(), investmentRedeemedlists, dividendRecdsList, 2);

                    }
                });
                holder.tvDividendRecd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dividendRecdsList = new ArrayList<DividendRecd>();
                        // Same flow for dividends, with a trailing 3; the cash-invested and
                        // redeemed fields passed along keep their values from earlier taps.
                        dividendRecdsList = dividendRecd(String.valueOf(cashFlowlist.getYear()), cashFlowlist.getMonth());

                        PopupUtils.cashInvestedReportPopup(mContext, cashInvestedlists, cashFlowlist.getYear(),
                                cashFlowlist.getMonth(), investmentRedeemedlists, dividendRecdsList, 3);

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // layout must contain all five ids the holder looks up.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cash_flow_custom_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvCashInvested, tvInvestmentRedeemed, tvDividendRecd, tvNetFlow, tvCumulativeBalance;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder so binding does not search the layout each time;
            // a missing id leaves the field null, and binding then fails inside the try.
            tvCashInvested = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvCashInvested);
            tvInvestmentRedeemed = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvInvestmentRedeemed);
            tvDividendRecd = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvDividendRecd);
            tvNetFlow = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvNetFlow);
            tvCumulativeBalance = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvCumulativeBalance);
        }
    }

    /**
     * Returns new CashInvestedlist objects for the entries whose year matches ignoring case and
     * whose month matches exactly, in the response's order. An entry whose year differs only in
     * letter case is kept, while one whose month differs in case is dropped. An entry with a null
     * year or month throws NullPointerException.
     */
    ArrayList<CashInvestedlist> cashInvestedlists(String year, String month) {
        ArrayList<CashInvestedlist> cashInvestedlistsTemp = new ArrayList<>();
        for (int i = 0; i < cashFlowResponse.getCashInvestedlist().size(); i++) {
            if (cashFlowResponse.getCashInvestedlist().get(i).getYear().equalsIgnoreCase(year)
                    && cashFlowResponse.getCashInvestedlist().get(i).getMonth().equals(month)) {
                // Ten fields are copied into a fresh object, so the popup works on separate
                // objects, not the response's entries; a field added to the model is not carried
                // over unless it is copied here too.
                CashInvestedlist cashInvestedlist = new CashInvestedlist();
                cashInvestedlist.setCashInvested(cashFlowResponse.getCashInvestedlist().get(i).getCashInvested());
                cashInvestedlist.setClient_Code(cashFlowResponse.getCashInvestedlist().get(i).getClient_Code());
                cashInvestedlist.setDividendPayout(cashFlowResponse.getCashInvestedlist().get(i).getDividendPayout());
                cashInvestedlist.setDividendReInvest(cashFlowResponse.getCashInvestedlist().get(i).getDividendReInvest());
                cashInvestedlist.setInvestmentRedeemed(cashFlowResponse.getCashInvestedlist().get(i).getInvestmentRedeemed());
                cashInvestedlist.setMonth(cashFlowResponse.getCashInvestedlist().get(i).getMonth());
                cashInvestedlist.setSchemeName(cashFlowResponse.getCashInvestedlist().get(i).getSchemeName());
                cashInvestedlist.setTransactionDate(cashFlowResponse.getCashInvestedlist().get(i).getTransactionDate());
                cashInvestedlist.setTransactionDescription(cashFlowResponse.getCashInvestedlist().get(i).getTransactionDescription());
                cashInvestedlist.setYear(cashFlowResponse.getCashInvestedlist().get(i).getYear());
                cashInvestedlistsTemp.add(cashInvestedlist);
            }
        }

        return cashInvestedlistsTemp;
    }

    /**
     * Same filter and field copy as cashInvestedlists, applied to the redeemed entries; the local
     * list shadows the adapter field of the same name, so that field changes only when the caller
     * assigns the return value.
     */
    ArrayList<InvestmentRedeemedlist> investmentRedeemed(String year, String month) {
        ArrayList<InvestmentRedeemedlist> investmentRedeemedlists = new ArrayList<>();
        for (int i = 0; i < cashFlowResponse.getInvestmentRedeemedlist().size(); i++) {
            if (cashFlowResponse.getInvestmentRedeemedlist().get(i).getYear().equalsIgnoreCase(year)
                    && cashFlowResponse.getInvestmentRedeemedlist().get(i).getMonth().equals(month)) {
                InvestmentRedeemedlist redeemedlist = new InvestmentRedeemedlist();
                redeemedlist.setCashInvested(cashFlowResponse.getInvestmentRedeemedlist().get(i).getCashInvested());
                redeemedlist.setClient_Code(cashFlowResponse.getInvestmentRedeemedlist().get(i).getClient_Code());
                redeemedlist.setDividendPayout(cashFlowResponse.getInvestmentRedeemedlist().get(i).getDividendPayout());
                redeemedlist.setDividendReInvest(cashFlowResponse.getInvestmentRedeemedlist().get(i).getDividendReInvest());
                redeemedlist.setInvestmentRedeemed(cashFlowResponse.getInvestmentRedeemedlist().get(i).getInvestmentRedeemed());
                redeemedlist.setMonth(cashFlowResponse.getInvestmentRedeemedlist().get(i).getMonth());
                redeemedlist.setSchemeName(cashFlowResponse.getInvestmentRedeemedlist().get(i).getSchemeName());
                redeemedlist.setTransactionDate(cashFlowResponse.getInvestmentRedeemedlist().get(i).getTransactionDate());
                redeemedlist.setTransactionDescription(cashFlowResponse.getInvestmentRedeemedlist().get(i).getTransactionDescription());
                redeemedlist.setYear(cashFlowResponse.getInvestmentRedeemedlist().get(i).getYear());
                investmentRedeemedlists.add(redeemedlist);
            }
        }

        return investmentRedeemedlists;
    }

    /**
     * Same filter and copy for dividend entries; the local list again shadows the field, which the
     * click handler assigns from the return value.
     */
    ArrayList<DividendRecd> dividendRecd(String year, String month) {
        ArrayList<DividendRecd> dividendRecdsList = new ArrayList<>();
        for (int i = 0; i < cashFlowResponse.getDividendRecd().size(); i++) {
            if (cashFlowResponse.getDividendRecd().get(i).getYear().equalsIgnoreCase(year)
                    && cashFlowResponse.getDividendRecd().get(i).getMonth().equals(month)) {
                DividendRecd recd = new DividendRecd();
                recd.setCashInvested(cashFlowResponse.getDividendRecd().get(i).getCashInvested());
                recd.setClient_Code(cashFlowResponse.getDividendRecd().get(i).getClient_Code());
                recd.setDividendPayout(cashFlowResponse.getDividendRecd().get(i).getDividendPayout());
                recd.setDividendReInvest(cashFlowResponse.getDividendRecd().get(i).getDividendReInvest());
                recd.setInvestmentRedeemed(cashFlowResponse.getDividendRecd().get(i).getInvestmentRedeemed());
                recd.setMonth(cashFlowResponse.getDividendRecd().get(i).getMonth());
                recd.setSchemeName(cashFlowResponse.getDividendRecd().get(i).getSchemeName());
                recd.setTransactionDate(cashFlowResponse.getDividendRecd().get(i).getTransactionDate());
                recd.setTransactionDescription(cashFlowResponse.getDividendRecd().get(i).getTransactionDescription());
                recd.setYear(cashFlowResponse.getDividendRecd().get(i).getYear());
                dividendRecdsList.add(recd);
            }
        }

        return dividendRecdsList;
    }
}
