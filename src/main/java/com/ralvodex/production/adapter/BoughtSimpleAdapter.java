/*
 * Shows a RecyclerView list of daily transaction rows from DailyTransactionsDatum entries, with
 * description, scheme, investor, amount, NAV and units. add and remove change the backing list and
 * notify the adapter of the single changed row, keeping the list and the display in step. Binding
 * formats the amount with en-IN grouping after an "Rs. " prefix and rounds the NAV to two decimals
 * before grouping it.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.dailyTransaction.DailyTransactionsDatum;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BoughtSimpleAdapter extends RecyclerView.Adapter<BoughtSimpleAdapter.SimpleViewHolder> {
    /**
     * US symbols make the two-decimal text always use "." so that new BigDecimal can parse it
     * again when the NAV is bound.
     */
    private DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_due, txt_value, txt_fund_value, txt_unit, txt_category, txt_client_value;
        private View line;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            txt_due = (TextView) itemView.findViewById(R.id.txt_nav);
            txt_value = (TextView) itemView.findViewById(R.id.txt_value);
            txt_fund_value = (TextView) itemView.findViewById(R.id.txt_fund_value);
            txt_client_value = (TextView) itemView.findViewById(R.id.txt_client_value);
            txt_category = (TextView) itemView.findViewById(R.id.txt_category);
            txt_unit = (TextView) itemView.findViewById(R.id.txt_unit);
            line = itemView.findViewById(R.id.line);
        }


    }

    private final Context mContext;

    private List<DailyTransactionsDatum> mData;

    public BoughtSimpleAdapter(Context context, ArrayList<DailyTransactionsDatum> data) {
        mContext = context;
        mData = data;
    }

    /**
     * A position of -1 appends; e.g. with four rows, add(item, -1) inserts at index 4. Other
     * positions go straight to List.add, which throws when they are past the end.
     */
    public void add(DailyTransactionsDatum item, int position) {
        position = position == -1 ? getItemCount() : position;
        mData.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void remove(int position) {
        // Positions at or beyond the current count are ignored instead of removed.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {

        holder.txt_category.setText(mData.get(position).getTransactionDescription());
        // A null amount leaves the cell blank; e.g. "2500.5" shows as "Rs. 2,500.5".
        holder.txt_value.setText(mData.get(position).getAmount() != null ? "Rs. " + format.format(new BigDecimal(mData.get(position).getAmount())) : "");
        holder.txt_fund_value.setText(mData.get(position).getSchemeName());
        if (mData.get(position).getNAV() != null)
            holder.txt_due.setText(format.format(new BigDecimal(df.format(mData.get(position).getNAV()))));
        else {
            // A single space is set so a recycled row never shows an old NAV.
            holder.txt_due.setText(" ");
        }
        // Units are shown unformatted through string concatenation, or blank when null.
        holder.txt_unit.setText(mData.get(position).getUnits() != null ? "" + mData.get(position).getUnits() : "");
        holder.txt_client_value.setText(mData.get(position).getInvestorName());
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bought_row_layout, parent, false);
        return new SimpleViewHolder(view);
    }
}
