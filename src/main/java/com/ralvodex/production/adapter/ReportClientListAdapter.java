/*
 * Shows client names in a dialog list that the user can narrow by typing, then acts on the client
 * the user taps. getFilter hands out one ValueFilter, which matches names case-insensitively
 * against the full list kept in filterList. It publishes the matches into mData and keeps the
 * lower-cased query in search_items, and the rebind then bolds and recolours the first match in
 * each name. A tap either reports the client to onItemClickListener or writes it into
 * ViewReportActivity, depending on clickMode, and the dialog is dismissed in every mode.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.ViewReportActivity;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.viewreportmodel.ClientListWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportClientListAdapter extends RecyclerView.Adapter<ReportClientListAdapter.SimpleViewHolder> implements Filterable {

    boolean isReportChange = false;
    int selectedPos = -1;
    Dialog dialog;
    List<ClientListWeb> mData;
    final Context mContext;
    private ValueFilter valueFilter;
    /**
     * The full source list that every filter pass searches; both constructors point it and mData
     * at the same list, so filtering never narrows the source.
     */
    private ArrayList<ClientListWeb> filterList;
    /**
     * Lower-cased text of the last published constraint, read by onBindViewHolder to place the
     * highlight.
     */
    String search_items = "";

    /**
     * Selects the tap action: 0 calls onItemClickListener, 1 writes into ViewReportActivity; any
     * other value only dismisses the dialog.
     */
    int clickMode = 0;
    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(ClientListWeb clientListWeb, int pos);
    }

    /**
     * In mode 1 the context must be a ViewReportActivity, because the click handler casts mContext
     * to it.
     */
    public ReportClientListAdapter(int mode, Context context, ArrayList<ClientListWeb> clientListWebArrayList, boolean isReportChange, Dialog dialog) {
        this.mContext =  context;
        this.mData = clientListWebArrayList;
        this.isReportChange = isReportChange;
        this.dialog = dialog;
        filterList = clientListWebArrayList;
        clickMode = mode;

    }
    /**
     * Same as the other constructor, plus the listener that mode 0 calls on a tap.
     */
    public ReportClientListAdapter(int mode, Activity activity, ArrayList<ClientListWeb> clientListWebArrayList, boolean isReportChange, Dialog dialog, OnItemClickListener onItemClickListener1) {
        this.mContext =  activity;
        this.mData = clientListWebArrayList;
        this.isReportChange = isReportChange;
        this.dialog = dialog;
        filterList = clientListWebArrayList;
        clickMode = mode;
        onItemClickListener = onItemClickListener1;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused, so every caller shares one filter.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint publishes filterList itself, which restores the full
            // list.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<ClientListWeb> filterList2 = new ArrayList<ClientListWeb>();
                for (int i = 0; i < filterList.size(); i++) {
                    // Both sides are upper-cased, so "sha" matches "Ramesh Shah" because "RAMESH
                    // SHAH" contains "SHA".
                    if ((filterList.get(i).getClient_name().toUpperCase()).contains(constraint.toString().toUpperCase())) {
                        // Each match is copied into a new ClientListWeb, carrying the selected
                        // flag, rather than reusing the source object.
                        ClientListWeb contacts = new ClientListWeb(filterList.get(i).getClient_name(),
                                filterList.get(i).getClient_code(),
                                filterList.get(i).getCreated_date(),
                                filterList.get(i).getEmail(),
                                filterList.get(i).getPhone_number(),
                                filterList.get(i).getSub_Broker_Code(),
                                filterList.get(i).getStatus(),
                                filterList.get(i).getIs_active(),
                                filterList.get(i).getClientStatus(),
                                filterList.get(i).getHoldingType(),
                                filterList.get(i).getSubbroker_name(),
                                filterList.get(i).isSelected());
                                filterList2.add(contacts);
                    }
                }
                results.count = filterList2.size();
                results.values = filterList2;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // FilterResults.values is an Object, hence the unchecked cast; the rows now read from
            // the filtered list.
            mData = (ArrayList<ClientListWeb>) results.values;
            // lower-cased to match the lower-cased client name used for highlighting
            search_items = String.valueOf(constraint).toLowerCase(Locale.getDefault());
            notifyDataSetChanged();
        }

    }




    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are recycled only between rows at the
        // same position index.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if(mData != null){
            return mData.size();
        }else{
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(final ReportClientListAdapter.SimpleViewHolder holder, final int position) {

        final ClientListWeb clientListWebData = mData.get(position);
        // The plain name is set first so that a recycled holder drops any highlight from an
        // earlier bind when this name has no match.
        holder.tvClientName.setText(clientListWebData.getClient_name());
        // Lower-cased to compare with search_items; for "Ramesh Shah" and "sha", startPos is 7 and
        // endPos is 10, so "Sha" is styled. Only the first occurrence is highlighted.
        String clientName = mData.get(position).getClient_name().toLowerCase(Locale.getDefault());
        if(clientName.contains(search_items)) {
            int startPos = clientName.indexOf(search_items);
            int endPos = startPos + search_items.length();

            // The span wraps the text just set, so the indices found in clientName address the
            // displayed name.
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(holder.tvClientName.getText());
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bpblack)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvClientName.setText(spannable);
        }
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickMode == 0) {
                    // Passes the item and the position captured when the row was bound.
                    onItemClickListener.onItemClick(clientListWebData, position);
                }else if(clickMode == 1) {
                    ((ViewReportActivity)mContext).client_code = clientListWebData.getClient_code();
                    ((ViewReportActivity)mContext).client_name = clientListWebData.getClient_name();
                    // The client is still stored and the year lookups still run when the activity
                    // has no tvClientText.
                    if(((ViewReportActivity)mContext).tvClientText != null){
                        ((ViewReportActivity)mContext).tvClientText.setText(clientListWebData.getClient_name());
                    }

                    ((ViewReportActivity)mContext).getFinancialYear();
                    ((ViewReportActivity)mContext).getFinancialYearList();
                }
                // Runs after either branch, closing the picker.
                dialog.dismiss();
            }
        });

    }

    @Override
    public ReportClientListAdapter.SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflated layout must contain tvClientName, checkbox and rlParent, which
        // SimpleViewHolder looks up.
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.custom_broker_list_adapter, parent, false);
        return new ReportClientListAdapter.SimpleViewHolder(itemView);
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        final CustomRobotoRegularTextView tvClientName;
        final CheckBox checkbox;
        final RelativeLayout rlParent;
        SimpleViewHolder(View view) {
            super(view);

            tvClientName = (CustomRobotoRegularTextView) view.findViewById(R.id.tvClientName);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
            // The checkbox is hidden, so a tap on the row is the only way to choose a client.
            checkbox.setVisibility(View.GONE);
        }
    }
}
