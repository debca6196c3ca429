/*
 * Shows a list of AumGoldModel rows (scheme name, current value, allocation percentage, client
 * count) and narrows them by scheme name. The constructor stores the same list as both dataList,
 * which is displayed, and filterList, which the filter searches. publishResults replaces only
 * dataList, so each new search starts again from the full list. The last query is kept in
 * search_items so onBindViewHolder can colour and bold the matching part of each name. Tapping a
 * row opens AumDetailsChildActivity with that row's name, scheme code and AMC code.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.AumDetailsChildActivity;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumGoldModel;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class AumGoldListAdapter extends RecyclerView.Adapter<AumGoldListAdapter.MyViewHolder> implements Filterable {
    Context context;
    /**
     * Rows currently shown; publishResults swaps in the filtered list.
     */
    private ArrayList<AumGoldModel> dataList;
    /**
     * Unfiltered source list, never reassigned after construction, so every search runs over all
     * rows.
     */
    private ArrayList<AumGoldModel> filterList;
    /**
     * Last filter constraint, lower-cased at bind time and matched against each name for
     * highlighting; it starts empty.
     */
    private String search_items = "";
    /**
     * Created lazily by getFilter and then reused.
     */
    private ValueFilter valueFilter;

    public AumGoldListAdapter(Context context, ArrayList<AumGoldModel> dataList) {
        this.dataList = dataList;
        this.context = context;
        this.filterList = this.dataList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvSchemeName, tvCurrentValue, tvAllocationPer, tvNoOfClients;

        public MyViewHolder(View view) {
            super(view);
            tvSchemeName = (CustomRobotoRegularTextView) view.findViewById(R.id.tvSchemeName);
            tvCurrentValue = (CustomRobotoRegularTextView) view.findViewById(R.id.tvCurrentValue);
            tvAllocationPer = (CustomRobotoRegularTextView) view.findViewById(R.id.tvAllocationPer);
            tvNoOfClients = (CustomRobotoRegularTextView) view.findViewById(R.id.tvNoOfClients);

        }

        /**
         * Forwards clicks on the whole row to the listener with this holder's model;
         * onBindViewHolder sets its own click handler instead.
         */
        public void bind(final AumGoldModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(view -> listener.onItemClick(item));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AumGoldModel item);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_assetwise_aum_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // A missing name, or the literal text "null", is shown as empty.
            if (dataList.get(position).getSchemeName() == null || dataList.get(position).getSchemeName().equals("null")) {
                holder.tvSchemeName.setText("");
            } else {
                holder.tvSchemeName.setText(dataList.get(position).getSchemeName());
            }

            // String concatenation turns each value into text for setText.
            holder.tvCurrentValue.setText(dataList.get(position).getCurrentTotalValue() + "");
            holder.tvAllocationPer.setText(dataList.get(position).getScheme_percentage() + "");
            holder.tvNoOfClients.setText(dataList.get(position).getNoOfClient() + "");

            // Opens the detail screen. The context must be an Activity because of the cast used
            // for the transition.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, AumDetailsChildActivity.class);
                intent.putExtra("title", dataList.get(position).getSchemeName());
                intent.putExtra("SchemeCode", dataList.get(position).getSchemeCode());
                intent.putExtra("AMCCode", dataList.get(position).getAMCCode());
                context.startActivity(intent);
                Utils.overridePendingTransitionEnter((Activity) context);
            });

            // Highlight the matched part of the scheme name
            String lowerName = dataList.get(position).getSchemeName().toLowerCase(Locale.getDefault());
            // If the scheme name is null, the toLowerCase call above throws. The catch below then
            // swallows the error and the row keeps its plain text.
            String query = search_items.toLowerCase(Locale.getDefault());
            if (lowerName.contains(query)) {
                // Only the first occurrence is marked. Example: name "Gold Fund" with query "fund"
                // gives lowerName "gold fund", startPos 5 and endPos 9, which covers "Fund". An
                // empty query matches at 0 with endPos 0, so the span has zero length and nothing
                // changes visibly.
                int startPos = lowerName.indexOf(query);
                int endPos = startPos + query.length();

                // The spans go over the text already set, so the displayed letter case is kept
                // while the positions come from the lower-cased copy.
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tvSchemeName.getText());
                spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvSchemeName.setText(spanText);
            }

        } catch (Exception e) {
            // Any failure while binding is only logged; the row keeps whatever was set before the
            // failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public Filter getFilter() {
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
            // A null or empty constraint returns the full source list itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AumGoldModel> filterList_ = new ArrayList<AumGoldModel>();
                for (int i = 0; i < filterList.size(); i++) {
                    // The match ignores case by upper-casing both sides, and rows without a name
                    // are skipped. Example: "fund" matches "Gold Fund Plan".
                    if (filterList.get(i).getSchemeName() != null && (filterList.get(i).getSchemeName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        // Each match is rebuilt as a new AumGoldModel from its nine fields, so the
                        // filtered list holds fresh objects.
                        AumGoldModel contacts = new AumGoldModel(filterList.get(i).getAMCNAme(),
                                filterList.get(i).getAMCCode(),
                                filterList.get(i).getSchemeName(),
                                filterList.get(i).getSchemeCode(),
                                filterList.get(i).getNoOfFolio(),
                                filterList.get(i).getTotalInvestment(),
                                filterList.get(i).getCurrentTotalValue(),
                                filterList.get(i).getScheme_percentage(),
                                filterList.get(i).getNoOfClient());
                        filterList_.add(contacts);
                    }
                }

                results.count = filterList_.size();
                results.values = filterList_;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. It replaces the shown list, stores the constraint text for
            // highlighting and redraws every row.
            dataList = (ArrayList<AumGoldModel>) results.values;
            search_items = String.valueOf(constraint);
            notifyDataSetChanged();
        }
    }

}
