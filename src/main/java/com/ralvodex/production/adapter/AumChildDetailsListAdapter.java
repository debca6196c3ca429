/*
 * Shows AumChildDetailsModel rows, each with a client name, current value and allocation
 * percentage, and narrows them by a typed search. The full list stays in filterList and the shown
 * list in dataList. The inner ValueFilter builds a subset from the full list and publishes it
 * together with the lowercased search text. onBindViewHolder then reads that text to paint the
 * first matching part of each name red and bold. The only click wiring is MyViewHolder.bind with
 * an OnItemClickListener.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumChildDetailsModel;

import java.util.ArrayList;
import java.util.Locale;

public class AumChildDetailsListAdapter extends RecyclerView.Adapter<AumChildDetailsListAdapter.MyViewHolder> implements Filterable {

    /**
     * Created on the first getFilter call and reused on every later call.
     */
    private ValueFilter valueFilter;
    Context context;

    /**
     * The rows currently shown. Each published filter result replaces this list, so every adapter
     * position indexes into it.
     */
    private ArrayList<AumChildDetailsModel> dataList;
    /**
     * The full unfiltered list that every search runs against; nothing reassigns it after
     * construction.
     */
    private ArrayList<AumChildDetailsModel> filterList;
    /**
     * Lowercased text of the last published search, used to find the part of each name to
     * highlight.
     */
    private String search_items = "";

    /**
     * Both lists start as the same caller-owned list, so the adapter shows every row until a
     * filter result replaces dataList.
     */
    public AumChildDetailsListAdapter(Context context, ArrayList<AumChildDetailsModel> itemModels_list) {
        this.dataList = itemModels_list;
        this.context = context;
        filterList = itemModels_list;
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
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        try {

            // A missing name and the literal text "null" both show as blank.
            if (dataList.get(i).getClient_appname1() != null && !dataList.get(i).getClient_appname1().equals("null")) {
                holder.tvSchemeName.setText(dataList.get(i).getClient_appname1());
            } else {
                holder.tvSchemeName.setText("");
            }

            holder.tvCurrentValue.setText("" + dataList.get(i).getCurrentTotalValue());
            holder.tvAllocationPer.setText("" + dataList.get(i).getClient_percentage());

            // Highlight the part of the name that matches the current search text
            String data=dataList.get(i).getClient_appname1().toLowerCase(Locale.getDefault());
            // Only the first occurrence is marked, since indexOf returns the first match. For
            // search "gold" and name "SBI Gold Fund", the lowercased copy gives startPos 4 and
            // endPos 8, so "Gold" turns red and bold. The positions come from the lowercased copy
            // and are applied to the text already set on the view.
            if(data.contains(search_items)) {

                int startPos = data.indexOf(search_items);
                int endPos = startPos + search_items.length();

                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tvSchemeName.getText());
                spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvSchemeName.setText(spanText);
            }

        } catch (Exception ex) {
            // Any failure while binding is printed, and the row keeps whatever was set before the
            // failure.
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_assetwise_aum_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomRobotoRegularTextView tvSchemeName, tvCurrentValue, tvAllocationPer;
        LinearLayout llNoOfClients;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            this.tvSchemeName = itemView.findViewById(R.id.tvSchemeName);
            this.tvCurrentValue = itemView.findViewById(R.id.tvCurrentValue);
            this.tvAllocationPer = itemView.findViewById(R.id.tvAllocationPer);
            this.llNoOfClients = itemView.findViewById(R.id.llNoOfClients);

            // These rows carry no client count, so that part of the row layout is hidden once per
            // holder.
            llNoOfClients.setVisibility(View.GONE);

        }

        /**
         * Makes a tap anywhere on the row report the given item to the listener.
         */
        public void bind(AumChildDetailsModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public interface OnItemClickListener {

        void onItemClick(AumChildDetailsModel item);

    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread. Only
     * publishResults changes the fields that binding reads.
     */
    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty search hands back the full list object itself rather than a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AumChildDetailsModel> filterProduct = new ArrayList();

                for (int i = 0; i < filterList.size(); i++) {

                    // The match ignores case because both sides are upper-cased. A null client
                    // name never matches.
                    if (filterList.get(i).getClient_appname1() != null && filterList.get(i).getClient_appname1().toUpperCase().contains(constraint.toString().toUpperCase())) {

                        // Each match is rebuilt as a new model from the same eight values, so the
                        // filtered list holds copies, not the original objects.
                        AumChildDetailsModel itemModels = new AumChildDetailsModel(filterList.get(i).getAMCNAme(),
                                filterList.get(i).getSchemename(),
                                filterList.get(i).getAssetClass(),
                                filterList.get(i).getClient_appname1(),
                                filterList.get(i).getClient_code(),
                                filterList.get(i).getTotalInvestment(),
                                filterList.get(i).getCurrentTotalValue(),
                                filterList.get(i).getClient_percentage());

                        filterProduct.add(itemModels);
                    }
                }
                results.count = filterProduct.size();
                results.values = filterProduct;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list and the search text are swapped together before the refresh, so the
            // highlight always matches the rows being shown.
            dataList = (ArrayList<AumChildDetailsModel>) results.values;
            search_items = String.valueOf(constraint).toLowerCase(Locale.getDefault());
            notifyDataSetChanged();
        }
    }

}
