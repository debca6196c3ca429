/*
 * Lists the detail entries of one kind, cash invested, redeemed or dividend, with a scheme name, a
 * second text and an amount per row. The state given to the constructor picks which of the three
 * lists is kept, and the other two stay null. getItemCount and onBindViewHolder branch on the same
 * state, so only that list is ever read. A state outside 1 to 3 keeps no list and shows no rows.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.cashflowreport.CashInvestedlist;
import com.ralvodex.production.model.cashflowreport.DividendRecd;
import com.ralvodex.production.model.cashflowreport.InvestmentRedeemedlist;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashInvestedAdapter extends RecyclerView.Adapter<CashInvestedAdapter.MyViewHolder> {
    private List<CashInvestedlist> dataList;
    private List<InvestmentRedeemedlist> investmentRedeemedlists;
    private List<DividendRecd> dividendRecdList;

    private Context mContext;
    // 1 = cash invested, 2 = investment redeemed, 3 = dividend received
    int state = 0;


    public CashInvestedAdapter(Context mContext,
                               ArrayList<CashInvestedlist> dataList,
                               ArrayList<InvestmentRedeemedlist> investmentRedeemedlists,
                               ArrayList<DividendRecd> dividendRecdList, int state) {
        this.mContext = mContext;
        this.state = state;
        // Only the list named by state is stored, so state 2 with a null redeemed list gives zero
        // rows even if a full cash-invested list is passed.
        if (state == 1)
            this.dataList = dataList;
        else if (state == 2)
            this.investmentRedeemedlists = investmentRedeemedlists;
        else if (state == 3)
            this.dividendRecdList = dividendRecdList;

    }

    @Override
    public int getItemCount() {

        // The count comes from the list chosen by state: for state 2 with three redeemed entries
        // this returns 3, and a null list or unknown state returns 0.
        if (state == 1) {

            if (dataList != null) {
                return dataList.size();
            } else {
                return 0;
            }
        } else if (state == 2) {
            if (investmentRedeemedlists != null) {
                return investmentRedeemedlists.size();
            } else {
                return 0;
            }
        } else if (state == 3) {
            if (dividendRecdList != null) {
                return dividendRecdList.size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same three views serve every state, but in state 3 the middle one holds a number
         * instead of a description.
         */
        CustomRobotoRegularTextView tvSchemeName, tvTransactionDescription, tvAmount;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvSchemeName = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvSchemeName);
            tvTransactionDescription = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvTransactionDescription);
            tvAmount = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvAmount);


        }

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, leaving the row partly filled.
        try {
            if (state == 1){

                if (dataList != null && dataList.size() > 0) {
                    CashInvestedlist cashInvestedlist = dataList.get(position);

                    holder.tvSchemeName.setText(cashInvestedlist.getSchemeName());
                    holder.tvTransactionDescription.setText(cashInvestedlist.getTransactionDescription());
                    // Amounts use a grouping number format with at most three fraction digits, so
                    // 25000 shows as 25,000.
                    holder.tvAmount.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(cashInvestedlist.getCashInvested()));


                }
            }else if (state == 2){
                if (investmentRedeemedlists != null && investmentRedeemedlists.size() > 0) {
                    InvestmentRedeemedlist redeemedlist = investmentRedeemedlists.get(position);

                    holder.tvSchemeName.setText(redeemedlist.getSchemeName());
                    holder.tvTransactionDescription.setText(redeemedlist.getTransactionDescription());
                    holder.tvAmount.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(redeemedlist.getInvestmentRedeemed()));


                }
            }else if (state == 3){
                if (dividendRecdList != null && dividendRecdList.size() > 0) {
                    DividendRecd recd = dividendRecdList.get(position);

                    holder.tvSchemeName.setText(recd.getSchemeName());
                    // For dividends the middle view shows the reinvested amount and the amount
                    // view shows the payout, both formatted the same way.
                    holder.tvTransactionDescription.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(recd.getDividendReInvest()));
                    holder.tvAmount.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(recd.getDividendPayout()));


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must provide tvSchemeName, tvTransactionDescription and tvAmount;
        // attachToRoot is false because RecyclerView adds the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_cash_invested_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

}
