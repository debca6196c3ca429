/*
 * Lists archived brokerage structure entries inside a dialog and filters them by scheme name. Each
 * row shows a from and to date, three yearly rates and a b30 trail rate. filterList keeps the full
 * list passed in, and mData is the list rows come from; both begin as the same list. getFilter
 * returns one ValueFilter, created on first use, whose performFiltering matches against filterList
 * and whose publishResults replaces mData, records the search text and redraws.
 */
package com.ralvodex.production.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.BrokerageStructureArchiveDataObject;
import com.ralvodex.production.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class BrokerageStructureDialogAdapter extends RecyclerView.Adapter<BrokerageStructureDialogAdapter.SimpleViewHolder> implements Filterable {

    final Context mContext;
    /**
     * Not final because publishResults replaces it. It may be null, which getItemCount treats as
     * zero rows.
     */
    List<BrokerageStructureArchiveDataObject> mData;
    Dialog dialog;
    String search_items = "";
    private ValueFilter valueFilter;
    /**
     * Final, so the unfiltered source cannot be reassigned; every search runs against this list.
     */
    private final ArrayList<BrokerageStructureArchiveDataObject> filterList;

    public BrokerageStructureDialogAdapter(Context context, ArrayList<BrokerageStructureArchiveDataObject> brokerageStructureArchiveDataObjectList, Dialog dialog) {
        mContext = context;
        mData = brokerageStructureArchiveDataObjectList;
        this.dialog = dialog;
        this.filterList = brokerageStructureArchiveDataObjectList;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    @Override
    public int getItemCount() {
        // A null mData gives zero rows instead of throwing.
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // position indexes mData, the current filtered view, not filterList.
        final BrokerageStructureArchiveDataObject brokerageStructureDataObject = mData.get(position);

        // The stored date is parsed with dd-MM-yyyy and shown as dd MMM, yyyy after a space. A
        // null or empty date shows the minus_ string.
        if (brokerageStructureDataObject.getFromDate() != null && !brokerageStructureDataObject.getFromDate().isEmpty()) {
            String strFromDate = " " + Utility.formatDate(brokerageStructureDataObject.getFromDate(),
                    "dd-MM-yyyy",
                    "dd MMM, yyyy");
            holder.tvFromDate.setText(strFromDate);
        } else {
            holder.tvFromDate.setText(mContext.getResources().getString(R.string.minus_));
        }

        // The end date follows the same rules. The two date checks are independent, so either date
        // can show while the other shows the placeholder.
        if (brokerageStructureDataObject.getTodate() != null && !brokerageStructureDataObject.getTodate().isEmpty()) {
            String strToDate = " " + Utility.formatDate(brokerageStructureDataObject.getTodate(),
                    "dd-MM-yyyy",
                    "dd MMM, yyyy");
            holder.tvToDate.setText(strToDate);
        } else {
            holder.tvToDate.setText(mContext.getResources().getString(R.string.minus_));
        }

        // A non-null rate gets the percent string appended; a null rate shows the minus_
        // placeholder. The same pattern repeats for years 2 and 3 and the trail rate.
        if (brokerageStructureDataObject.getYear1() != null) {
            holder.tvYear1.setText(brokerageStructureDataObject.getYear1() + mContext.getResources().getString(R.string.percent));
        } else {
            holder.tvYear1.setText(mContext.getResources().getString(R.string.minus_));
        }

        if (brokerageStructureDataObject.getYear2() != null) {
            holder.tvYear2.setText(brokerageStructureDataObject.getYear2() + mContext.getResources().getString(R.string.percent));
        } else {
            holder.tvYear2.setText(mContext.getResources().getString(R.string.minus_));
        }

        if (brokerageStructureDataObject.getYear3() != null) {
            holder.tvYear3.setText(brokerageStructureDataObject.getYear3() + mContext.getResources().getString(R.string.percent));
        } else {
            holder.tvYear3.setText(mContext.getResources().getString(R.string.minus_));
        }

        if (brokerageStructureDataObject.getB30Trail() != null) {
            holder.tvb30Trail.setText(brokerageStructureDataObject.getB30Trail() + mContext.getResources().getString(R.string.percent));
        } else {
            holder.tvb30Trail.setText(mContext.getResources().getString(R.string.minus_));
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's stored context rather than the parent's.
        // attachToRoot is false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_dialog_brokerage_structure, parent, false);
        return new SimpleViewHolder(itemView);
    }

    /**
     * Returning the position makes each row its own view type, so a holder is reused only for the
     * same position. onCreateViewHolder ignores viewType and inflates the same layout for every
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * A static class holds no reference to the adapter; it only caches the row's six text views.
     */
    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private CustomRobotoRegularTextView tvFromDate;
        private CustomRobotoRegularTextView tvToDate;
        private CustomRobotoRegularTextView tvYear1;
        private CustomRobotoRegularTextView tvYear2;
        private CustomRobotoRegularTextView tvYear3;
        private CustomRobotoRegularTextView tvb30Trail;

        SimpleViewHolder(View v) {
            super(v);

            tvFromDate = itemView.findViewById(R.id.tv_from_date);
            tvToDate = itemView.findViewById(R.id.tv_to_date);
            tvYear1 = itemView.findViewById(R.id.tv_year_1);
            tvYear2 = itemView.findViewById(R.id.tv_year_2);
            tvYear3 = itemView.findViewById(R.id.tv_year_3);
            tvb30Trail = itemView.findViewById(R.id.tv_b30_trail);
        }
    }

    public class ValueFilter extends android.widget.Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Null or empty search text returns the full filterList.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<BrokerageStructureArchiveDataObject> list = new ArrayList<>();
                // The name and the search text are both upper-cased, so matching ignores case;
                // "liq" matches a name containing "LIQUID".
                for (int i = 0; i < (filterList).size(); i++) {
                    if ((filterList.get(i).getSchemeName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        list.add(filterList.get(i));
                    }
                }
                results.count = list.size();
                results.values = list;
            } else {
                results.count = filterList.size();
                // The same filterList object is handed back, so clearing the search makes mData
                // and filterList one list again.
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mData = (ArrayList<BrokerageStructureArchiveDataObject>) results.values;
            // Keeps the last search text. String.valueOf turns a null constraint into the text
            // "null" rather than an empty string.
            search_items = String.valueOf(constraint);
            notifyDataSetChanged();
        }
    }
}
