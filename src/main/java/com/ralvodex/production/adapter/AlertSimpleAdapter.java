/*
 * Shows alert reminders in a RecyclerView, one row_layout_alerts row per AlertReminderDatum in the
 * list given to the constructor. The adapter edits that list in place through add and remove, and
 * sends the matching insert or remove notice so only that row animates. Binding always fills the
 * category and client text. The value, fund and due-date rows appear only when the item has data
 * for them.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.alert.AlertReminderDatum;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlertSimpleAdapter extends RecyclerView.Adapter<AlertSimpleAdapter.SimpleViewHolder>{
    private final Context mContext;
    private List<AlertReminderDatum> mData;
    /**
     * Formats amounts with the grouping and decimal rules of the en-IN locale. With default
     * settings at most three fraction digits are kept, so 1234.5 shows as "Rs. 1,234.5".
     */
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));

    /**
     * Holds the views of one row. The three LinearLayouts wrap the optional value, fund and due
     * rows, so each row can be hidden as a whole.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout_fund,layout_value,layout_due;
        public TextView txt_due, txt_value, txt_fund_value,txt_client_value,txt_category;

        public SimpleViewHolder(View view) {
            super(view);
            txt_due = (TextView) view.findViewById(R.id.txt_due);
            txt_value = (TextView) view.findViewById(R.id.txt_value);
            txt_fund_value = (TextView) view.findViewById(R.id.txt_fund_value);
            txt_client_value = (TextView) view.findViewById(R.id.txt_client_value);
            txt_category = (TextView) view.findViewById(R.id.txt_category);
            layout_fund = (LinearLayout) view.findViewById(R.id.layout_fund);
            layout_value = (LinearLayout) view.findViewById(R.id.layout_value);
            layout_due = (LinearLayout) view.findViewById(R.id.layout_due);
        }
    }

    /**
     * The list is stored by reference, so changes made by add and remove also show up in the
     * caller's list.
     */
    public AlertSimpleAdapter(Context context, ArrayList<AlertReminderDatum> data) {
        mContext = context;
        mData = data;
    }

    public void add(AlertReminderDatum item, int position) {
        // A position of -1 appends: with 3 items it becomes 3, the end of the list. Any other
        // position goes straight to List.add, which throws if it is below 0 or above the size.
        position = position == -1 ? getItemCount() : position;
        mData.add(position, item);
        notifyItemInserted(position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void remove(int position) {
        // A position at or past the end is ignored, so a stale index after the list has shrunk
        // does nothing.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        holder.txt_category.setText(mData.get(position).getCategoryType());

        if(mData.get(position).getValue() != null) {
            holder.txt_value.setText("Rs. "+format.format(new BigDecimal(mData.get(position).getValue().doubleValue())));
            holder.layout_value.setVisibility(View.VISIBLE);
        } else {
            // Each branch sets the row's visibility, since a recycled holder may have it hidden
            // from an earlier item.
            holder.layout_value.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(mData.get(position).getFundName())) {
            holder.txt_fund_value.setText(mData.get(position).getFundName());
            holder.layout_fund.setVisibility(View.VISIBLE);
        } else {
            holder.layout_fund.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(mData.get(position).getEventDate())) {
            holder.txt_due.setText(mData.get(position).getEventDate());
            holder.layout_due.setVisibility(View.VISIBLE);
        } else {
            holder.layout_due.setVisibility(View.GONE);
        }

        holder.txt_client_value.setText(mData.get(position).getClientName());
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_layout_alerts, parent, false);
        return new SimpleViewHolder(view);
    }

}
