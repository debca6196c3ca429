/*
 * Binds a transaction history response to RecyclerView rows, one for each scheme in its details
 * list. Each row shows the scheme's name, category, NAV, units, invested and current values, NAV
 * date, folio, average purchase amount, absolute return and XIRR. Each row also holds a nested
 * RecyclerView that a TransactionHistoryStatusAdapter fills with that scheme's individual
 * transactions. Tapping the row's NAV history area opens NavHistory_Graph for that scheme. The
 * adapter reads from the response it was given and does not copy it.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.NavHistory_Graph;
import com.ralvodex.production.customview.RecyclerViewDecorativePackage;
import com.ralvodex.production.model.transactionHistory.TransactionDetailsList;
import com.ralvodex.production.model.transactionHistory.TransactionHistoryResponse;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.MyViewHolder> {

    /**
     * Its details list may be null. getItemCount treats that as zero rows, so onBindViewHolder is
     * never reached.
     */
    private TransactionHistoryResponse historyResponse;
    private Activity activity;

    /**
     * Always gives two decimal places and at least one integer digit, so 3.5 becomes "3.50", 0.256
     * becomes "0.26" and -4.2 becomes "-4.20".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private Format format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
    /**
     * Groups digits by the en-IN locale. Money values get a literal "Rs." prefix rather than a
     * currency symbol.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public TransactionHistoryAdapter(Activity activity, TransactionHistoryResponse historyResponses) {
        this.activity = activity;
        this.historyResponse = historyResponses;

    }


    @Override
    public int getItemCount() {
        // Returns 0 both when the list is null and when it is empty. Otherwise it returns the list
        // size.
        if (historyResponse.getTransactionDetailsList() != null && historyResponse.getTransactionDetailsList().size() > 0) {
            return historyResponse.getTransactionDetailsList().size();
        } else {
            return 0;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_all_transaction, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TransactionHistoryAdapter.MyViewHolder holder, final int position) {

        // Every entry must have a non-null investments object, because each field below reads
        // through it.
        final TransactionDetailsList detailsList = historyResponse.getTransactionDetailsList().get(position);

        // TextUtils.isEmpty treats both null and "" as empty, so a missing name shows as blank
        // text.
        holder.tv_name.setText(TextUtils.isEmpty(detailsList.getInvestments().getSchemeName()) ? "" : detailsList.getInvestments().getSchemeName());
        holder.tv_equity_type.setText(TextUtils.isEmpty(detailsList.getInvestments().getSchemeCategoryType()) ? "" : detailsList.getInvestments().getSchemeCategoryType());

        holder.tv_units_val.setText(detailsList.getInvestments().getNAV() == null ? "" : "Rs. " + numberFormat.format(detailsList.getInvestments().getNAV()));

        holder.tv_units.setText(detailsList.getInvestments().getUnits() == null ? "" : df.format(detailsList.getInvestments().getUnits()));

        // Rounds the total investment to the nearest whole number before grouping, so 1499.6 shows
        // as "Rs. 1,500" with no decimals.
        holder.tv_bought_at_val.setText(detailsList.getInvestments().getTotalInvestment() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(Math.round(detailsList.getInvestments().getTotalInvestment()))));

        holder.tv_currentvalue_val.setText(detailsList.getInvestments().getCurrentTotalValue() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(Math.round(detailsList.getInvestments().getCurrentTotalValue()))));

        holder.tv_transaction_header_navDate.setText(detailsList.getInvestments().getNav_Date() == null ? "" : detailsList.getInvestments().getNav_Date());

        holder.tv_transaction_header_folio.setText(detailsList.getInvestments().getFolioNo() == null ? "" : detailsList.getInvestments().getFolioNo());
        holder.tv_transaction_header_avgPurchaseAmount.setText(detailsList.getInvestments().getAveragePurchaseAmount() == null ? "" : "Rs. " + numberFormat.format(detailsList.getInvestments().getAveragePurchaseAmount()));


        // Sorts the absolute return by its string form. A value whose string contains "-" is shown
        // without its sign, in red, with the orange arrow. Any other value whose string is neither
        // "0" nor "0.00" is shown in green with the green arrow. Only that exact zero text only
        // logs here. The block that follows repeats this classification on the same view, so its
        // outcome is what stays on screen.
        if (detailsList.getInvestments().getAbsoluteReturn() != null) {
            if (String.valueOf(detailsList.getInvestments().getAbsoluteReturn()).contains("-")) {

                Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + detailsList.getInvestments().getAbsoluteReturn(), "", "");
                // Strips the sign after formatting, so -2.5 becomes "-2.50" and then "2.50%". The
                // colour and arrow carry the direction instead.
                holder.tv_transaction_header_absolute.setText((TextUtils.isEmpty(detailsList.getInvestments().getAbsoluteReturn() + "") ? "" : df.format((detailsList.getInvestments().getAbsoluteReturn())).replaceAll("-", "") + "%"));
                holder.tv_transaction_header_absolute.setTextColor(Color.parseColor("#C7080F"));

                holder.tv_transaction_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.orange_arrow), null, null, null);

            } else if (!String.valueOf(detailsList.getInvestments().getAbsoluteReturn()).equalsIgnoreCase("0") && !String.valueOf(detailsList.getInvestments().getAbsoluteReturn()).equalsIgnoreCase("0.00")) {

                Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                holder.tv_transaction_header_absolute.setText(detailsList.getInvestments().getAbsoluteReturn() == null ? "" : df.format((detailsList.getInvestments().getAbsoluteReturn())) + "%");
                holder.tv_transaction_header_absolute.setTextColor(Color.parseColor("#0C9A21"));

                holder.tv_transaction_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.green_arrow), null, null, null);

            } else {
                Utils.showLog("Transaction_header_AbsoluteValue_%", "Dash-", "", "");
            }

        } else {
            holder.tv_transaction_header_absolute.setText("-");
            holder.tv_transaction_header_absolute.setTextColor(Color.parseColor("#C7080F"));
        }

        // This is the final pass for the absolute return. A zero shows a red "-" and clears the
        // compound drawables, so an arrow left from a recycled row does not remain. A null also
        // shows a red "-".
        if (detailsList.getInvestments().getAbsoluteReturn() != null) {

            if (String.valueOf(detailsList.getInvestments().getAbsoluteReturn()).contains("-")) {

                Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + detailsList.getInvestments().getAbsoluteReturn(), "", "");
                holder.tv_transaction_header_absolute.setText((TextUtils.isEmpty(detailsList.getInvestments().getAbsoluteReturn() + "") ? "" : df.format((detailsList.getInvestments().getAbsoluteReturn())).replaceAll("-", "") + "%"));
                holder.tv_transaction_header_absolute.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_transaction_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.orange_arrow), null, null, null);

            } else if (!String.valueOf(detailsList.getInvestments().getAbsoluteReturn()).equalsIgnoreCase("0") && !String.valueOf(detailsList.getInvestments().getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                holder.tv_transaction_header_absolute.setText(detailsList.getInvestments().getAbsoluteReturn() == null ? "" : df.format((detailsList.getInvestments().getAbsoluteReturn())) + "%");
                holder.tv_transaction_header_absolute.setTextColor(Color.parseColor("#0C9A21"));

                holder.tv_transaction_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.green_arrow), null, null, null);
            } else {
                Utils.showLog("Transaction_header_AbsoluteValue_%", "Dash-", "", "");
                holder.tv_transaction_header_absolute.setText("-");
                holder.tv_transaction_header_absolute.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_transaction_header_absolute.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        } else {
            holder.tv_transaction_header_absolute.setText("-");
            holder.tv_transaction_header_absolute.setTextColor(Color.parseColor("#C7080F"));
        }

        // Follows the same rules as the absolute return. The one difference is that a null XIRR
        // also gets the orange arrow, while a zero clears the arrow.
        if (detailsList.getInvestments().getxIRR() != null) {
            if (String.valueOf(detailsList.getInvestments().getxIRR()).contains("-")) {

                Utils.showLog("Transaction_header_XIRR_%", "-Minus(Down)Red  " + detailsList.getInvestments().getxIRR(), "", "");
                holder.tv_transaction_header_xirr.setText((TextUtils.isEmpty(detailsList.getInvestments().getxIRR() + "") ? "" : df.format((detailsList.getInvestments().getxIRR())).replaceAll("-", "") + "%"));
                holder.tv_transaction_header_xirr.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_transaction_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.orange_arrow), null, null, null);

            } else if (!String.valueOf(detailsList.getInvestments().getxIRR()).equalsIgnoreCase("0") && !String.valueOf(detailsList.getInvestments().getxIRR()).equalsIgnoreCase("0.00")) {
                Utils.showLog("Transaction_header_XIRR_%", "Formated Value (Green)", "", "");
                holder.tv_transaction_header_xirr.setText((detailsList.getInvestments().getxIRR()) == null ? "" : df.format((detailsList.getInvestments().getxIRR())) + "%");
                holder.tv_transaction_header_xirr.setTextColor(Color.parseColor("#0C9A21"));

                holder.tv_transaction_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.green_arrow), null, null, null);

            } else {
                Utils.showLog("Transaction_header_XIRR_%", "Dash-", "", "");
                holder.tv_transaction_header_xirr.setText("-");
                holder.tv_transaction_header_xirr.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_transaction_header_xirr.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            holder.tv_transaction_header_xirr.setText("-");
            holder.tv_transaction_header_xirr.setTextColor(Color.parseColor("#C7080F"));
            holder.tv_transaction_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.orange_arrow), null, null, null);

        }


        // Setup runs on every bind; the item decoration is added only once per holder.
        holder.list_item.setHasFixedSize(true);
        // Creates a fresh vertical LinearLayoutManager on every bind. The nested list does not
        // scroll horizontally.
        holder.list_item.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        Objects.requireNonNull(holder.list_item.getLayoutManager()).setAutoMeasureEnabled(true);
        RecyclerViewDecorativePackage decorativePackage = new RecyclerViewDecorativePackage(activity);
        if (holder.list_item.getItemDecorationCount() == 0) {
            holder.list_item.addItemDecoration(decorativePackage);
        }
        // Builds a new inner adapter on each bind from this row's own transaction list. A recycled
        // holder therefore never shows transactions from the row it held before.
        TransactionHistoryStatusAdapter statusAdapter = new TransactionHistoryStatusAdapter(detailsList, detailsList.getTransactionHistorylist(), activity);
        holder.list_item.setAdapter(statusAdapter);
        // Sets the cache to the number of transactions so the inner rows stay built instead of
        // rebinding. This needs the transaction list to be non-null.
        holder.list_item.setItemViewCacheSize(detailsList.getTransactionHistorylist().size());
        // The lambda captures this bind's entry, and rebinding replaces the listener. A tap
        // therefore always opens the graph for the scheme currently shown.
        holder.ll_nav_history.setOnClickListener(v -> {
            Intent intent = new Intent(activity, NavHistory_Graph.class);
            intent.putExtra("SCHEME_NAME", detailsList.getInvestments().getSchemeName());
            // Passes the scheme name and RTA scheme code as string extras under fixed keys.
            intent.putExtra("SCHEME_CODE", detailsList.getInvestments().getRTASchemeCode());
            activity.startActivity(intent);
        });
    }


    /**
     * Static holder that finds every row view once at creation.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name,
                tv_equity_type,
                tv_units_val,
                tv_units,
                tv_bought_at_val,
                tv_currentvalue_val;
        TextView tv_transaction_header_navDate,
                tv_transaction_header_folio,
                tv_transaction_header_avgPurchaseAmount,
                tv_transaction_header_absolute,
                tv_transaction_header_xirr;

        /**
         * Nested list that TransactionHistoryStatusAdapter fills with the scheme's transactions on
         * each bind.
         */
        RecyclerView list_item;
        LinearLayout ll_nav_history;


        public MyViewHolder(View itemView) {
            super(itemView);


            tv_name = itemView.findViewById(R.id.tv_name);
            tv_equity_type = itemView.findViewById(R.id.tv_equity_type);
            tv_units_val = itemView.findViewById(R.id.tv_units_val);
            tv_units = itemView.findViewById(R.id.tv_units);
            tv_bought_at_val = itemView.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = itemView.findViewById(R.id.tv_currentvalue_val);


            tv_transaction_header_navDate = itemView.findViewById(R.id.tv_transaction_header_navDate);
            tv_transaction_header_folio = itemView.findViewById(R.id.tv_transaction_header_folio);
            tv_transaction_header_avgPurchaseAmount = itemView.findViewById(R.id.tv_transaction_header_avgPurchaseAmount);

            tv_transaction_header_absolute = itemView.findViewById(R.id.tv_transaction_header_absolute);
            tv_transaction_header_xirr = itemView.findViewById(R.id.tv_transaction_header_xirr);


            list_item = itemView.findViewById(R.id.list_item);
            ll_nav_history = itemView.findViewById(R.id.ll_nav_history);

        }
    }
}
