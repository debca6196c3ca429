/*
 * Shows a searchable list of AMC entries in a dialog and reports the tapped entry to an
 * AMCClickListener before closing the dialog. Filtering goes through ValueFilter: performFiltering
 * matches names case-insensitively against the full list in filterList. publishResults then swaps
 * the matches into mData and records the query, which onBindViewHolder uses to bold and colour a
 * range of each row's text. mData and filterList start as the same list object passed in.
 */
package com.ralvodex.production.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.AMCClickListener;
import com.ralvodex.production.model.AMC;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMCListAdapter extends RecyclerView.Adapter<AMCListAdapter.SimpleViewHolder> implements Filterable {

    final Context mContext;
    List<AMC> mData;
    Dialog dialog;
    /**
     * The full source for every search is never reassigned after construction, so clearing the
     * query brings back every entry.
     */
    private ArrayList<AMC> filterList;
    private ValueFilter valueFilter;
    AMCClickListener amcClickListener;
    int selectedPos = -1;
    /**
     * Holds the last published query and starts empty. An empty query is found at index 0, which
     * gives a zero-length span, so nothing shows as highlighted.
     */
    String search_items = "";

    public AMCListAdapter(@NonNull Context context, ArrayList<AMC> objects, Dialog dialog, AMCClickListener amcClickListener) {
        mContext = context;
        mData = objects;
        this.dialog = dialog;
        this.filterList = objects;
        this.amcClickListener = amcClickListener;
    }


    @Override
    public Filter getFilter() {
        // The filter is created lazily and reused, so every getFilter call returns the same
        // instance.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint returns the full list itself rather than a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AMC> filterList = new ArrayList<AMC>();
                for (int i = 0; i < AMCListAdapter.this.filterList.size(); i++) {
                    // Both sides are upper-cased, so the query "row" matches a name such as
                    // "Growth Fund".
                    if ((AMCListAdapter.this.filterList.get(i).getAmcName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        filterList.add(AMCListAdapter.this.filterList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = AMCListAdapter.this.filterList.size();
                results.values = AMCListAdapter.this.filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // publishResults runs on the UI thread after performFiltering, so mData is replaced
            // only here, just before the list is redrawn.
            mData = (ArrayList<AMC>) filterResults.values;
            search_items = String.valueOf(constraint);
            notifyDataSetChanged();
        }
    }


    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvClientName;
        CheckBox checkbox;
        RelativeLayout rlParent;

        SimpleViewHolder(View view) {
            super(view);
            tvClientName =  view.findViewById(R.id.tvClientName);
            checkbox =  view.findViewById(R.id.checkbox);
            rlParent =  view.findViewById(R.id.rlParent);
            // Every row hides its checkbox, and a selection is made by tapping the whole row
            // instead.
            checkbox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is recycled only
        // for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        final AMC amc = mData.get(position);
        holder.tvClientName.setText(amc.getAmcName());

        // The match offsets come from the lowercased AMC code. Any exception thrown while applying
        // them as spans is caught, so the row still shows the plain name.
        String name = mData.get(position).getAmcCode().toLowerCase(Locale.getDefault());
        if (name.contains(search_items)) {
            try {
                int startPos = name.indexOf(search_items);
                int endPos = startPos + search_items.length();
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tvClientName.getText());
                spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bpblack)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvClientName.setText(spanText);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told about the selection before the dialog is dismissed.
                amcClickListener.onAMCSelected(amc);
                dialog.dismiss();
            }
        });

    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_amc_single_selection, parent, false);

        SimpleViewHolder viewHolder = new SimpleViewHolder(view);

        return viewHolder;
    }


    public interface OnItemClickListener {
        void onItemClick(AMC client, int position);
    }
}
