/*
 * Provides the RecyclerView form of the buy/sell transaction rows, and is the adapter
 * TransactionHistoryAdapter sets on each scheme's nested list. onCreateViewHolder inflates
 * transaction_history_buy_sell_row, the holder caches its six text views, and onBindViewHolder
 * fills them from the entry at that position. The list given to the constructor is used directly
 * and must be non-null.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.transactionHistory.TransactionDetailsList;
import com.ralvodex.production.model.transactionHistory.TransactionHistorylist;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TransactionHistoryStatusAdapter extends RecyclerView.Adapter<TransactionHistoryStatusAdapter.MyViewHolder> {

    private List<TransactionHistorylist> transactionHistorylist;
    private Activity activity;
    private LayoutInflater inflater;
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Groups the amount by the en-IN locale. Unlike the ListView adapter, the NAV here does not go
     * through this formatter.
     */
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private TransactionDetailsList detailsList;

    public TransactionHistoryStatusAdapter(TransactionDetailsList detailsList, List<TransactionHistorylist> transactionHistorylist, Activity activity) {

        this.activity = activity;
        this.detailsList = detailsList;
        this.transactionHistorylist = transactionHistorylist;

    }


    @Override
    public int getItemCount() {
        // Gives the nested list its row count straight from the list it was given, with no null
        // check.
        return transactionHistorylist.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final TransactionHistorylist historylist = transactionHistorylist.get(position);

        holder.txt_txn_description.setText(TextUtils.isEmpty(historylist.getTransactionDescription()) ? "" : historylist.getTransactionDescription());
        holder.txt_txn_type.setText(TextUtils.isEmpty(historylist.getTransactionType()) ? "" : historylist.getTransactionType());

        // Parses the colour only when it is not null, empty or the literal "null", because
        // Color.parseColor throws on those.
        if (historylist.getColorCode() != null && !historylist.getColorCode().equals("") && !historylist.getColorCode().equals("null"))
            holder.txt_txn_type.setTextColor(Color.parseColor(historylist.getColorCode()));

        // Shows the purchase price with four decimals, using the device's default locale for the
        // separator. For example, 23.45678 becomes "23.4568".
        holder.txt_txn_nav.setText(historylist.getPurchasePrice() == null ? "" : "" + String.format("%.4f", historylist.getPurchasePrice()));
        // Date text is handed to Utility.changeInvestment only when it is present. Null or empty
        // shows blank.
        holder.txt_txn_date.setText(TextUtils.isEmpty(historylist.getTransactionDate()) ? "" : Utility.changeInvestment(historylist.getTransactionDate()));
        holder.txt_txn_units.setText(historylist.getUnits() == null ? "" : "(#" + historylist.getUnits() + ")");
        // Wraps the amount in a BigDecimal so the en-IN formatter groups it, then adds the "Rs."
        // prefix.
        holder.txt_txn_value.setText(historylist.getAmount() == null ? "" : "Rs. " + format.format(new BigDecimal(historylist.getAmount())));


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_history_buy_sell_row, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;

    }


    /**
     * Finds the row's views once so each bind only sets text and colour.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_txn_type, txt_txn_date, txt_txn_value, txt_txn_nav, txt_txn_units,txt_txn_description;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_txn_type = itemView.findViewById(R.id.txt_txn_type);
            txt_txn_date = itemView.findViewById(R.id.txt_txn_date);
            txt_txn_value = itemView.findViewById(R.id.txt_txn_value);
            txt_txn_nav = itemView.findViewById(R.id.txt_txn_nav);
            txt_txn_units = itemView.findViewById(R.id.txt_txn_units);
            txt_txn_description = itemView.findViewById(R.id.txt_txn_description);

        }
    }
}
