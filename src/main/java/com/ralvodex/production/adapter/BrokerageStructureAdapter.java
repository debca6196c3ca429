/*
 * Shows brokerage schemes in a RecyclerView and narrows them by a case-insensitive search on
 * scheme name. The adapter holds two list references: mSchemeList is the full list given at
 * construction, and mFilterList is the list rows are drawn from. Both start as the same list.
 * getFilter hands out one ValueFilter, created on first use, whose performFiltering builds the
 * matching list from mSchemeList and whose publishResults swaps it into mFilterList and redraws.
 * onBindViewHolder fills each row from mFilterList, shows the minus_ string for missing values,
 * and passes taps on the scheme name to the listener.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.BrokerageSchemeClickListener;
import com.ralvodex.production.model.BrokerageStructureDataObject;
import com.ralvodex.production.util.Utility;

import java.util.ArrayList;

public class BrokerageStructureAdapter extends RecyclerView.Adapter<BrokerageStructureAdapter.BrokerageStructureViewHolder> implements Filterable {

    private Context mContext;
    private long mLastClickTime = 0;
    private ValueFilter valueFilter;
    private BrokerageSchemeClickListener brokerageSchemeClickListener;
    /**
     * The unfiltered source that the filter searches; nothing in this class reassigns it after
     * construction.
     */
    private ArrayList<BrokerageStructureDataObject> mSchemeList;
    /**
     * The list currently displayed; item count and positions refer to it, so it is swapped only
     * together with a notifyDataSetChanged call.
     */
    private ArrayList<BrokerageStructureDataObject> mFilterList;

    public BrokerageStructureAdapter(Context context, ArrayList<BrokerageStructureDataObject> brokerageStructureDataObjectArrayList, BrokerageSchemeClickListener brokerageSchemeClickListener) {
        mContext = context;
        mSchemeList = brokerageStructureDataObjectArrayList;
        // Both fields point to the same list object at first, so until a filter publishes, the
        // displayed rows are exactly the caller's list.
        mFilterList = brokerageStructureDataObjectArrayList;
        this.brokerageSchemeClickListener = brokerageSchemeClickListener;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so repeated getFilter calls share one filter instance.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public void onBindViewHolder(BrokerageStructureViewHolder holder, int position) {
        // position indexes mFilterList, not the full list, so after a search position 0 is the
        // first matching scheme.
        final BrokerageStructureDataObject brokerageStructureDataObject = mFilterList.get(position);

        if (brokerageStructureDataObject.getSchemeName() != null && !brokerageStructureDataObject.getSchemeName().isEmpty()) {
            holder.tvSchemeName.setText(brokerageStructureDataObject.getSchemeName());
        } else {
            holder.tvSchemeName.setText(mContext.getResources().getString(R.string.minus_));
        }

        // The stored date is parsed with pattern dd-MM-yyyy and rewritten as dd MMM, yyyy. The
        // leading space separates it from the effective_from label text that is prepended below.
        if (brokerageStructureDataObject.getFromDate() != null && !brokerageStructureDataObject.getFromDate().isEmpty()) {
            String strFromDate = " " + Utility.formatDate(brokerageStructureDataObject.getFromDate(),
                    "dd-MM-yyyy",
                    "dd MMM, yyyy");
            holder.tvFromDate.setText(mContext.getResources().getString(R.string.effective_from) + strFromDate);
        } else {
            holder.tvFromDate.setText(mContext.getResources().getString(R.string.minus_));
        }

        // Year values are only null-checked, so any non-null value, zero included, is shown with
        // the percent string appended; a value of 2 prints "2" followed by that string.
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

        // The listener is set again on every bind because holders are recycled. It captures this
        // row's object, so a tap reports the scheme shown now rather than one from an earlier
        // bind.
        holder.tvSchemeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brokerageSchemeClickListener.onBrokerageSchemeSelected(brokerageStructureDataObject);
            }
        });
    }

    @Override
    public BrokerageStructureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_brokerage_structure, parent, false);
        return new BrokerageStructureViewHolder(itemView);
    }

    /**
     * Per Android's Filter contract, performFiltering runs on a worker thread and reads only
     * mSchemeList. publishResults runs on the UI thread and is the one place mFilterList is
     * reassigned.
     */
    private class ValueFilter extends android.widget.Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Null or empty search text restores the full mSchemeList instead of producing an
            // empty result.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<BrokerageStructureDataObject> filterList = new ArrayList<>();
                // Both the name and the search text are upper-cased, so matching ignores case;
                // "eq" matches a name containing "EQUITY". A match can sit anywhere inside the
                // name.
                for (int i = 0; i < mSchemeList.size(); i++) {
                    // A scheme with a null name is skipped, since it cannot contain the text.
                    if (mSchemeList.get(i).getSchemeName() != null
                            && (mSchemeList.get(i).getSchemeName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        filterList.add(mSchemeList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mSchemeList.size();
                // The same mSchemeList object is handed back, so clearing the search makes
                // mFilterList and mSchemeList one list again.
                results.values = mSchemeList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Assigns the list that performFiltering produced, then redraws all rows.
            mFilterList = (ArrayList<BrokerageStructureDataObject>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * The six text views are looked up once when the holder is created, so binding a recycled row
     * needs no findViewById calls.
     */
    public class BrokerageStructureViewHolder extends RecyclerView.ViewHolder {

        private CustomRobotoBoldTextView tvSchemeName;
        private CustomRobotoRegularTextView tvFromDate;
        private CustomRobotoRegularTextView tvYear1;
        private CustomRobotoRegularTextView tvYear2;
        private CustomRobotoRegularTextView tvYear3;
        private CustomRobotoRegularTextView tvb30Trail;

        public BrokerageStructureViewHolder(View v) {
            super(v);

            tvSchemeName = itemView.findViewById(R.id.tv_scheme_name);
            tvFromDate = itemView.findViewById(R.id.tv_from_date);
            tvYear1 = itemView.findViewById(R.id.tv_year_1);
            tvYear2 = itemView.findViewById(R.id.tv_year_2);
            tvYear3 = itemView.findViewById(R.id.tv_year_3);
            tvb30Trail = itemView.findViewById(R.id.tv_b30_trail);
        }
    }
}
