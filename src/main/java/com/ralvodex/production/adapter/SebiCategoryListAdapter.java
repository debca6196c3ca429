/*
 * Lists SEBI categories in a dialog for single selection, with a search filter that narrows the
 * list and bolds the matched text. filterList keeps the full list from the constructor, while
 * mData holds the rows on screen. ValueFilter builds a new mData from filterList and records the
 * query in search_items, which onBindViewHolder then uses to place the highlight. Tapping a row
 * reports its SEBI to the listener and dismisses the dialog.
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

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.SEBICategoryClickListener;
import com.ralvodex.production.model.SEBI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SebiCategoryListAdapter extends RecyclerView.Adapter<SebiCategoryListAdapter.SimpleViewHolder> implements Filterable{

    /**
     * Created on the first getFilter call and reused afterwards, so every search goes through the
     * same instance.
     */
    private ValueFilter valueFilter;
    Dialog dialog;
    final Context mContext;
    List<SEBI> mData;
    int selectedPos = -1;
    /**
     * The full list from the constructor. Searches always start from it, so deleting characters
     * from the query widens the result again.
     */
    private ArrayList<SEBI> filterList;
    SEBICategoryClickListener sebiCategoryClickListener;

    /**
     * The last published query. It is empty until the first search is published.
     */
    String search_items = "";

    public SebiCategoryListAdapter (Context context, ArrayList<SEBI> data, Dialog dial, SEBICategoryClickListener sebiCategoryClickListener) {
        this.mContext = context;
        this.mData = data;
        this.dialog = dial;
        this.filterList=data;
        this.sebiCategoryClickListener=sebiCategoryClickListener;
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlParent;
        CustomRobotoRegularTextView tvClientName;
        CheckBox checkbox;


        SimpleViewHolder(View view) {
            super(view);
            tvClientName=view.findViewById(R.id.tvClientName);
            checkbox=view.findViewById(R.id.checkbox);
            rlParent = view.findViewById(R.id.rlParent);

            // The checkbox is hidden because a tap selects the row at once instead of toggling it.
            checkbox.setVisibility(View.GONE);

        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is only recycled into the position it
        // was created for.
        return position;
    }



    @Override
    public Filter getFilter() {

        if (valueFilter==null) {

            valueFilter=new ValueFilter();
        }

        return valueFilter;
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, final int position) {

        final SEBI sebi = mData.get(position);
        holder.tvClientName.setText(sebi.getSebiCategory());

        // highlight the matched search text
        String textLowerCase = mData.get(position).getSebiCategory().toLowerCase(Locale.getDefault());
        // The span runs from the first match of search_items in the lower-cased category. With
        // "Large Cap Fund" and the query "cap", startPos is 6 and endPos is 9, so "Cap" is drawn
        // bold in bpblack.
        if (textLowerCase.contains(search_items)) {
            int startPos = textLowerCase.indexOf(search_items);
            int endPos = startPos + search_items.length();

            Spannable spannable = Spannable.Factory.getInstance().newSpannable(holder.tvClientName.getText());
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bpblack)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvClientName.setText(spannable);
        }


        // The click uses the sebi captured at bind time, so the listener gets the item from the
        // filtered list as it stood when the row was bound.
        holder.rlParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener runs before the dialog is dismissed.
                sebiCategoryClickListener.onSEBICategorySelected(sebi);
                dialog.dismiss();
            }
        });

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_amc_single_selection, parent, false);
        return new SimpleViewHolder(itemView);

    }


    public class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();
            // Matching ignores case because both sides are upper-cased; for example "equity"
            // matches "Equity: Large Cap". A null or empty query returns filterList itself.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<SEBI> filterListFinal = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getSebiCategory().toUpperCase().contains(constraint.toString().toUpperCase())) {

                        filterListFinal.add(filterList.get(i));

                    }
                }

                results.count = filterListFinal.size();
                results.values = filterListFinal;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Both result shapes are ArrayLists, so the cast holds. The query is stored before
            // notifyDataSetChanged so the rebound rows highlight the new text.
            mData = (ArrayList<SEBI>) results.values;
            search_items = String.valueOf(constraint);
            notifyDataSetChanged();
        }
    }
}
