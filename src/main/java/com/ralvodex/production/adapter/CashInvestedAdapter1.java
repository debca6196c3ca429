/*
 * Lists only the transaction dates of one kind of detail entry, turning each timestamp string into
 * day-month-year text. The constructor keeps the single list that matches state, and getItemCount
 * counts that list. Binding reads the same list, with any state other than 1 or 2 falling through
 * to the dividend list. Both date formatters are adapter fields shared by every row.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CashInvestedAdapter1 extends RecyclerView.Adapter<CashInvestedAdapter1.MyViewHolder> {
    private List<CashInvestedlist> dataList;
    private List<InvestmentRedeemedlist> investmentRedeemedlists;
    private List<DividendRecd> dividendRecdList;

    private Context mContext;
    // 1 = cash invested, 2 = investment redeemed, otherwise dividend received
    int state = 0;
    /**
     * sd1 reads timestamps shaped as year-month-day, a literal T, then hours, minutes and seconds,
     * while sd2 writes day-month-year with dashes, so the time of day is dropped. Both use the
     * device's default locale and time zone, so the calendar date comes out as written.
     */
    SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat sd2 = new SimpleDateFormat("dd-MM-yyyy");

    public CashInvestedAdapter1(Context mContext,
                            ArrayList<CashInvestedlist> dataList,
                            ArrayList<InvestmentRedeemedlist> investmentRedeemedlists,
                            ArrayList<DividendRecd> dividendRecdList, int state) {
        this.mContext = mContext;
        this.state = state;
        // Only the list for the given state is stored; for a state outside 1 to 3 none is, and the
        // count below is then 0.
        if (state == 1)
            this.dataList = dataList;
        else if (state == 2)
            this.investmentRedeemedlists = investmentRedeemedlists;
        else if (state == 3)
            this.dividendRecdList = dividendRecdList;

    }

    @Override
    public int getItemCount() {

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
         * A single date view per row; this holder carries no amount or name.
         */
        CustomRobotoRegularTextView tvTransactionDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTransactionDate = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvTransactionDate);
        }

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            if (state == 1){

                if (dataList != null && dataList.size() > 0) {
                    CashInvestedlist cashInvestedlist = dataList.get(position);

                    // Empty date strings are skipped, so the view keeps whatever text it had; a
                    // null date throws inside the try and is only printed.
                    if (!cashInvestedlist.getTransactionDate().isEmpty()){
                        // parse reads from the start of the string and ignores trailing text such
                        // as fractional seconds; text that does not fit the pattern throws
                        // ParseException, which the catch prints.
                        Date d = sd1.parse(cashInvestedlist.getTransactionDate());
                        if ( d != null) {
                            String date = sd2.format(d);
                            holder.tvTransactionDate.setText(date);
                        }
                    }
                }
            }else if (state == 2){
                if (investmentRedeemedlists != null && investmentRedeemedlists.size() > 0) {
                    InvestmentRedeemedlist redeemedlist = investmentRedeemedlists.get(position);

                    if (!redeemedlist.getTransactionDate().isEmpty()){
                        Date d = sd1.parse(redeemedlist.getTransactionDate());
                        if ( d != null) {
                            String date = sd2.format(d);
                            holder.tvTransactionDate.setText(date);
                        }
                    }
                }
            }else{
                if (dividendRecdList != null && dividendRecdList.size() > 0) {
                    DividendRecd recd = dividendRecdList.get(position);

                    if (!recd.getTransactionDate().isEmpty()){
                        Date d = sd1.parse(recd.getTransactionDate());
                        if ( d != null) {
                            String date = sd2.format(d);
                            holder.tvTransactionDate.setText(date);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain tvTransactionDate; attachToRoot is false because RecyclerView
        // adds the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_cash_invested1, parent, false);

        return new MyViewHolder(itemView);
    }

}
