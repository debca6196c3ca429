/*
 * Lists debt schemes with their current value, allocation percentage and client count, and lets
 * the user narrow them by scheme name. Tapping a scheme opens a detail screen. filterList keeps
 * the full list and dataList the shown one. ValueFilter builds a matching subset from filterList
 * and hands it, with the lowercased search text, to publishResults, which refreshes the view. Each
 * bind fills the row text, highlights the first match of that text in the scheme name, and
 * attaches a click that starts AumDetailsChildActivity for that scheme.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.AumDetailsChildActivity;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumDebtModel;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class AumDebtListAdapter extends RecyclerView.Adapter<AumDebtListAdapter.MyViewHolder> implements Filterable {

    /**
     * Built lazily by getFilter and then kept for every later search.
     */
    private ValueFilter valueFilter;
    /**
     * Used for the highlight colour, for starting the detail screen and, cast to Activity, for the
     * transition.
     */
    Context context;

    /**
     * The list the view shows; filtering replaces it, and positions passed to binding refer to it.
     */
    private ArrayList<AumDebtModel> dataList;
    /**
     * The complete list every search starts from; it keeps pointing at the constructor's list.
     */
    private ArrayList<AumDebtModel> filterList;
    /**
     * Lowercased copy of the last published search text, read during binding for highlighting.
     */
    private String search_items = "";

    /**
     * Both fields share the caller's list at first, so every scheme shows until the first filter
     * result is published.
     */
    public AumDebtListAdapter(Context context, ArrayList<AumDebtModel> itemModels_list) {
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

            // A null name and the literal string "null" are both shown as an empty name.
            if (dataList.get(i).getSchemeName() != null && !dataList.get(i).getSchemeName().equals("null")) {
                holder.tvSchemeName.setText(dataList.get(i).getSchemeName());
            } else {
                holder.tvSchemeName.setText("");
            }
            holder.tvCurrentValue.setText("" + dataList.get(i).getCurrentTotalValue());
            holder.tvAllocationPer.setText("" + dataList.get(i).getScheme_percentage());
            holder.tvNoOfClients.setText("" + dataList.get(i).getNoOfClient());

            // The lambda keeps the bind position i and reads dataList at click time, so the extras
            // come from the list shown when the row is tapped.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, AumDetailsChildActivity.class);
                // The scheme name is sent as the screen title, together with the row's scheme code
                // and AMC code.
                intent.putExtra("title", dataList.get(i).getSchemeName());
                intent.putExtra("SchemeCode", dataList.get(i).getSchemeCode());
                intent.putExtra("AMCCode", dataList.get(i).getAMCCode());
                context.startActivity(intent);
                // The cast requires the adapter's context to be an Activity; the transition is
                // applied right after the screen is started.
                Utils.overridePendingTransitionEnter((Activity) context);
            });

            // Highlight the part of the name that matches the current search text
            String data = dataList.get(i).getSchemeName().toLowerCase(Locale.getDefault());
            // Only the first match is styled, because indexOf returns the earliest index. For
            // search "liquid" and name "ABC Liquid Fund", startPos is 4 and endPos 10, so "Liquid"
            // turns red and bold. The offsets come from the lowercased copy and are applied to the
            // text already on the view.
            if (data.contains(search_items)) {

                int startPos = data.indexOf(search_items);
                int endPos = startPos + search_items.length();

                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tvSchemeName.getText());
                spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvSchemeName.setText(spanText);
            }

        } catch (Exception ex) {
            // A failure part way through binding is only printed, so the row keeps whatever was
            // set before it.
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

        CustomRobotoRegularTextView tvSchemeName, tvCurrentValue, tvAllocationPer, tvNoOfClients;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            this.tvSchemeName = itemView.findViewById(R.id.tvSchemeName);
            this.tvCurrentValue = itemView.findViewById(R.id.tvCurrentValue);
            this.tvAllocationPer = itemView.findViewById(R.id.tvAllocationPer);
            this.tvNoOfClients = itemView.findViewById(R.id.tvNoOfClients);

        }

        /**
         * Makes a tap anywhere on the row pass the given item to the listener.
         */
        public void bind(AumDebtModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public interface OnItemClickListener {

        void onItemClick(AumDebtModel item);

    }

    /**
     * Filter calls performFiltering off the main thread and publishResults on it; only the second
     * changes what binding reads.
     */
    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty search returns the full list object as it is, with no copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AumDebtModel> filterProduct = new ArrayList();

                for (int i = 0; i < filterList.size(); i++) {

                    // The match ignores case because both sides are upper-cased. A null scheme
                    // name never matches.
                    if (filterList.get(i).getSchemeName() != null && filterList.get(i).getSchemeName().toUpperCase().contains(constraint.toString().toUpperCase())) {

                        // Every matching scheme is rebuilt from its nine values, so the filtered
                        // list holds new objects rather than the originals.
                        AumDebtModel itemModels = new AumDebtModel(filterList.get(i).getAMCNAme(),
                                filterList.get(i).getAMCCode(),
                                filterList.get(i).getSchemeName(),
                                filterList.get(i).getSchemeCode(),
                                filterList.get(i).getNoOfFolio(),
                                filterList.get(i).getTotalInvestment(),
                                filterList.get(i).getCurrentTotalValue(),
                                filterList.get(i).getScheme_percentage(),
                                filterList.get(i).getNoOfClient());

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
            // The list and the search text are replaced together before notifyDataSetChanged, so
            // the redrawn rows are highlighted with the search that produced them.
            dataList = (ArrayList<AumDebtModel>) results.values;
            search_items = String.valueOf(constraint).toLowerCase(Locale.getDefault());
            notifyDataSetChanged();
        }
    }

}
