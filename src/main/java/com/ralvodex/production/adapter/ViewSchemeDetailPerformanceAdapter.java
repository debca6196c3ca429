/*
 * Shows one cell per string in the value list, pairing the period label at the same index in
 * PERIODS with that value. The list's order must match PERIODS, since position is the only link
 * between a label and its value. In percentage mode the value is shown as given with a percent
 * sign. Otherwise it is parsed as a BigDecimal and grouped with English separators after "Rs. ",
 * and a value that does not parse is shown as it is.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Horizontal table of a scheme's returns over the nine periods ViewDetailsActivity lists (one
 * week to five years): as percentages, or as the value of the specimen investment.
 */
public class ViewSchemeDetailPerformanceAdapter extends RecyclerView.Adapter<ViewSchemeDetailPerformanceAdapter.MyViewHolder> {

    /**
     * Column labels, in the order ViewDetailsActivity adds the values.
     */
    private static final String[] PERIODS = {"1 Week", "1 Month", "3 Months", "6 Months", "9 Months", "1 Year", "2 Years", "3 Years", "5 Years"};

    private Context context;
    private List<String> mValues;
    private boolean isPercentage;

    public ViewSchemeDetailPerformanceAdapter(List<String> mValues, boolean isPercentage, Context context) {
        this.mValues = mValues;
        this.isPercentage = isPercentage;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_detail_sip_min_amount, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        String value = mValues.get(position);
        // Positions past the nine labels get an empty label instead of an
        // ArrayIndexOutOfBoundsException.
        holder.txt_period.setText(position < PERIODS.length ? PERIODS[position] : "");
        // An empty value (no data for the period) shows "-".
        if (TextUtils.isEmpty(value)) {
            holder.txt_period_value.setText("-");
        } else if (isPercentage) {
            // The string is not parsed or rounded here, e.g. "12.5" shows as "12.5%".
            holder.txt_period_value.setText(value + "%");
        } else {
            String text;
            try {
                // NumberFormat groups thousands and keeps at most three fraction digits, so
                // "125000.5" becomes "Rs. 125,000.5" and "1234.5678" becomes "Rs. 1,234.568".
                text = "Rs. " + NumberFormat.getNumberInstance(new Locale("en")).format(new BigDecimal(value));
            } catch (NumberFormatException e) {
                // A value BigDecimal cannot parse, such as "N/A", is shown unformatted after the
                // prefix.
                text = "Rs. " + value;
            }
            holder.txt_period_value.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty table.
        return mValues == null ? 0 : mValues.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_period, txt_period_value;

        public MyViewHolder(View view) {
            super(view);
            txt_period = (TextView) view.findViewById(R.id.txt_period);
            txt_period_value = (TextView) view.findViewById(R.id.txt_period_value);
        }
    }
}
