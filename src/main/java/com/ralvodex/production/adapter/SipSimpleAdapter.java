/*
 * Shows SIP decline records as RecyclerView rows, each with investor name, scheme name, amount and
 * an optional status badge. The adapter holds the caller's list directly. add and remove change
 * that list and send item-level notifications, so only the affected rows are rebound. Tapping a
 * row's detail layout opens ViewDetailsActivity with that record's ISIN and scheme code.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.ViewDetailsActivity;
import com.ralvodex.production.model.sipDecline.SIPDecLinesDatum;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SipSimpleAdapter extends RecyclerView.Adapter<SipSimpleAdapter.SimpleViewHolder> {

    private final Context mContext;
    /**
     * The caller's list is stored as is, so add and remove change that same list.
     */
    private ArrayList<SIPDecLinesDatum> mData;
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * The English-India locale groups digits the Indian way, e.g. 1234567 is shown as 12,34,567.
     */
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public SipSimpleAdapter(Context context, ArrayList<SIPDecLinesDatum> items) {
        mContext = context;
        mData = items;
    }

    /**
     * A position of -1 appends at the end, e.g. with 3 items the record goes to index 3. Any other
     * position must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    public void add(SIPDecLinesDatum datums, int position) {

        if (-1 == position) {
            position = getItemCount();
        }

        mData.add(position, datums);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void remove(int position) {

        // A position at or past the item count is ignored. A negative position is passed on to
        // ArrayList.remove, which throws.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        viewHolder.client_name.setText(mData.get(position).getInvestorName());
        viewHolder.fund_name.setText(mData.get(position).getSchemeName());
        // A null amount gives empty text. Otherwise the double goes through BigDecimal and the
        // locale format, which keeps at most three fraction digits, so 2500.5 becomes "Rs.
        // 2,500.5".
        viewHolder.txt_values.setText(mData.get(position).getAmount() != null ? "Rs. " + format.format(new BigDecimal(mData.get(position).getAmount().doubleValue())) : "");
        // Any non-empty flag other than "Terminated" (case ignored) is shown as Bounce. An empty
        // or null flag sets the badge to GONE, which also hides a badge left visible by an earlier
        // binding of a recycled holder.
        if (!TextUtils.isEmpty(mData.get(position).getStatusFlag())) {
            if (mData.get(position).getStatusFlag().equalsIgnoreCase("Terminated")) {
                viewHolder.sip_status.setVisibility(View.VISIBLE);
                viewHolder.sip_status.setText("Terminated");
                viewHolder.sip_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.terminated));
            } else {
                viewHolder.sip_status.setVisibility(View.VISIBLE);
                viewHolder.sip_status.setText("Bounce");
                viewHolder.sip_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bounce_img));
            }
        } else {
            viewHolder.sip_status.setVisibility(View.GONE);
        }
        // The listener reads the holder's current adapter position at click time, so it follows
        // the row after an insert or remove.
        viewHolder.layout_view_detail.setOnClickListener(v -> {
            int currentPosition = viewHolder.getAdapterPosition();
            // NO_POSITION means the row is being removed or its layout is pending, and reading
            // mData with it would fail.
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(mContext, ViewDetailsActivity.class);
            intent.putExtra("ISIN", mData.get(currentPosition).getISIN());
            intent.putExtra("SchemeCode", mData.get(currentPosition).getSchemeCode());
            mContext.startActivity(intent);
        });

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.sip_decline_row, viewGroup, false);
        return new SimpleViewHolder(v);
    }

    /**
     * Looks up each row's views once at inflation so binding does not have to search the view tree
     * again.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView client_name, fund_name, txt_values, sip_status;
        public LinearLayout layout_view_detail;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            fund_name = itemView.findViewById(R.id.fund_name);
            txt_values = itemView.findViewById(R.id.txt_values);
            sip_status = itemView.findViewById(R.id.sip_status);
            layout_view_detail = itemView.findViewById(R.id.layout_view_detail);
        }
    }
}
