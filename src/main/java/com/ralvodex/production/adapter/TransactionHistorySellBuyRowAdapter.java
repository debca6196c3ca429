/*
 * ListView-style BaseAdapter that renders a scheme's transactions, one row per entry, with type,
 * description, date, NAV, units and amount. getView reuses a recycled row when one is passed in,
 * otherwise it inflates transaction_history_buy_sell_row, and then fills the text views from the
 * entry at that position. The list given to the constructor is read directly, so it must be
 * non-null, and changes to it show on the next getView.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.transactionHistory.TransactionDetailsList;
import com.ralvodex.production.model.transactionHistory.TransactionHistorylist;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TransactionHistorySellBuyRowAdapter extends BaseAdapter {

    private List<TransactionHistorylist> transactionHistorylist;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Uses US symbols so the decimal separator is always ".". This matters because the output is
     * parsed by new BigDecimal, which rejects a comma separator. The pattern omits a leading zero,
     * so 0.5 becomes ".50", which BigDecimal still parses.
     */
    private DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private  TransactionDetailsList detailsList;

    public TransactionHistorySellBuyRowAdapter(TransactionDetailsList detailsList,List<TransactionHistorylist> transactionHistorylist,Activity activity){

        this.activity=activity;
        this.detailsList=detailsList;
        this.transactionHistorylist=transactionHistorylist;
        // Takes the inflater from the activity once, so every row inflates with that activity's
        // theme.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.transactionHistorylist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the list entry, so callers cannot get the
        // entry through this method.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TransactionHistorylist historylist =transactionHistorylist.get(position);

        // Inflates only when there is no recycled row. The text views are looked up on every call,
        // because no holder is cached.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.transaction_history_buy_sell_row,parent,false);
        }

        TextView titleText = convertView.findViewById(R.id.txt_txn_type);
        TextView txt_txn_date = convertView.findViewById(R.id.txt_txn_date);
        TextView txt_txn_value = convertView.findViewById(R.id.txt_txn_value);
        TextView txt_txn_nav = convertView.findViewById(R.id.txt_txn_nav);
        TextView txt_txn_units = convertView.findViewById(R.id.txt_txn_units);
        TextView txt_txn_description = convertView.findViewById(R.id.txt_txn_description);

        txt_txn_description.setText(TextUtils.isEmpty(historylist.getTransactionDescription()) ? "" : historylist.getTransactionDescription());
        titleText.setText(TextUtils.isEmpty(historylist.getTransactionType()) ? "" : historylist.getTransactionType());

        // Applies the colour only for a real value. Color.parseColor would throw on an empty
        // string or the text "null", and fields of this kind can hold the literal "null".
        if (historylist.getColorCode() != null && !historylist.getColorCode().equals("") && !historylist.getColorCode().equals("null"))
            titleText.setTextColor(Color.parseColor(historylist.getColorCode()));
        // Rounds to two decimals first and then groups. For example, 23.4567 becomes "23.46", then
        // BigDecimal 23.46, then the en-IN formatted text.
        txt_txn_nav.setText(historylist.getPurchasePrice() == null ? "" :  "" +   format.format(new BigDecimal(df.format(historylist.getPurchasePrice()))));
        txt_txn_date.setText(TextUtils.isEmpty(historylist.getTransactionDate()) ? "" : Utility.changeInvestment(historylist.getTransactionDate()));
        // Shows the units exactly as their toString gives them, wrapped as "(#…)", with no
        // rounding.
        txt_txn_units.setText(historylist.getUnits() == null ? "" : "(#"+historylist.getUnits()+")");
        txt_txn_value.setText(historylist.getAmount() == null ? "" : "Rs. " + format.format(new BigDecimal(historylist.getAmount())));

        return convertView;
    }
}
