/*
 * Shows a searchable list of sub-broker names inside a dialog, with no checkboxes. Tapping a row
 * reports its position to the Onclick callback and closes the dialog. Searching goes through the
 * Filter from getFilter: matches are rebuilt into mData from the full list kept in filterList, and
 * the search text is stored so binding can show the first match in each name as bold black text.
 */
package com.ralvodex.production.adapter;

import android.app.Dialog;
import android.content.Context;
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
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.viewreportmodel.SubBrokerListWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubbrokerViewOrderListAdapter extends RecyclerView.Adapter<SubbrokerViewOrderListAdapter.SimpleViewHolder> implements Filterable {
    boolean isReportChange = false;
    /**
     * The last search text, lower-cased in publishResults, used by onBindViewHolder to find the
     * part of each name to highlight.
     */
    String search_items = "";
    private final Context mContext;
    private List<SubBrokerListWeb> mData;
    private Onclick onclick;
    Dialog dialog;
    private String subBrokerCode = "";

    /**
     * The full list every filter pass searches; it is never replaced, so clearing the search
     * brings back all entries.
     */
    private ArrayList<SubBrokerListWeb> filterList;
    private ValueFilter valueFilter;


    public SubbrokerViewOrderListAdapter(Context mContext, ArrayList<SubBrokerListWeb> mContact, String subBrokerCode, Dialog dialog, Onclick onclick) {
        this.mContext = mContext;
        this.mData = mContact;
        this.subBrokerCode = subBrokerCode;
        this.dialog = dialog;
        // At first mData and filterList refer to the same list; mData changes only after a filter
        // publishes results.
        this.filterList = mContact;
        this.onclick = onclick;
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
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        SubBrokerListWeb subBrokerListWeb = mData.get(position);

        holder.tvClientName.setText(subBrokerListWeb.getName());
        // Both the name and search_items are lower-cased with the default locale, so matching
        // ignores case. Example: name "Alpha Traders" with search "tra" gives startPos 6 and
        // endPos 9, so only "Tra" is drawn bold and black.
        String input = mData.get(position).getName().toLowerCase(Locale.getDefault());
        if (input.contains(search_items)) {
            int startPos = input.indexOf(search_items);
            int endPos = startPos + search_items.length();

            // A new Spannable is made from the text just set, so each bind starts from plain text
            // with no spans left over from earlier binds.
            Spannable spanString = Spannable.Factory.getInstance().newSpannable(holder.tvClientName.getText());
            ForegroundColorSpan fcs = new ForegroundColorSpan(mContext.getResources().getColor(R.color.bpblack));//specify color here
            spanString.setSpan(fcs, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); //Span to make text bold
            spanString.setSpan(bss, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvClientName.setText(spanString);
        }
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index in the current filtered mData, not in the full list, so
                // the receiver has to resolve it against the same filtered list.
                onclick.onEvent(1, position);
                dialog.dismiss();
            }
        });


    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_broker_list_adapter, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * onEvent is always called with 1 as its first argument here, and the row position as the
     * second.
     */
    public interface Onclick {
        void onEvent(int pos, int index);
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvClientName;
        CheckBox checkbox;
        RelativeLayout rlParent;

        SimpleViewHolder(View view) {
            super(view);
            tvClientName = (CustomRobotoRegularTextView) view.findViewById(R.id.tvClientName);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
            // The shared row layout has a checkbox, which this list hides because a tap selects at
            // once.
            checkbox.setVisibility(View.GONE);
        }
    }


    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
     * mData is replaced only on the UI thread.
     */
    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                ArrayList<SubBrokerListWeb> filterData = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // Matching upper-cases both sides, so any part of the name that matches
                    // regardless of case counts.
                    if (filterList.get(i).getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        //Adding Matched Items
                        filterData.add(new SubBrokerListWeb(
                                filterList.get(i).getSubBroker_Code(),
                                filterList.get(i).isMaster_Broker(),
                                filterList.get(i).getName(),
                                filterList.get(i).getTotalClientInvestment(),
                                filterList.get(i).getRM_Code(),
                                filterList.get(i).getCreated_by(),
                                filterList.get(i).isSelected())
                        );
                    }
                }
                results.count = filterData.size();
                results.values = filterData;
            } else {
                // An empty or null search returns the full list itself rather than a copy.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //Set values to populate list
            mData = (ArrayList<SubBrokerListWeb>) results.values;
            // lower-cased to match the lower-cased names used for highlighting
            search_items = String.valueOf(constraint).toLowerCase(Locale.getDefault());
            //Notify the change of data in the list
            notifyDataSetChanged();
        }
    }

}
