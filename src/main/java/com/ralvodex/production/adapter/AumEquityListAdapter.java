/*
 * Lists equity schemes with their current value, allocation percentage and client count, filters
 * them by scheme name, and opens a detail screen on tap. The adapter holds the complete list in
 * filterList and the visible one in dataList. ValueFilter computes the matches from the complete
 * list, and publishResults installs them along with the lowercased search text and redraws.
 * Binding fills each row, colours and bolds the first match of the search inside the scheme name,
 * and wires a click that starts AumDetailsChildActivity with that scheme's title and codes.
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
import com.ralvodex.production.model.aum_model.AumEquityModel;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class AumEquityListAdapter extends RecyclerView.Adapter<AumEquityListAdapter.MyViewHolder> implements Filterable {

    /**
     * Made on the first getFilter call; the same instance serves every later search.
     */
    private ValueFilter valueFilter;
    /**
     * Needed for the highlight colour, to start the detail screen and, as an Activity, for the
     * transition.
     */
    Context context;

    /**
     * The visible rows; each published filter result swaps this list, and bind positions index
     * into it.
     */
    private ArrayList<AumEquityModel> dataList;
    /**
     * The full list that each search scans; it stays the list given to the constructor.
     */
    private ArrayList<AumEquityModel> filterList;
    /**
     * The last published search, lowercased, which binding looks for inside each scheme name.
     */
    private String search_items = "";

    /**
     * Both lists begin as the same caller-owned list, so all schemes are visible until a filter
     * publishes a subset.
     */
    public AumEquityListAdapter(Context context, ArrayList<AumEquityModel> itemModels_list) {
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

            // The name is blanked both when it is null and when it is the literal string "null".
            if (dataList.get(i).getSchemeName() != null && !dataList.get(i).getSchemeName().equals("null")) {
                holder.tvSchemeName.setText(dataList.get(i).getSchemeName());
            } else {
                holder.tvSchemeName.setText("");
            }

            holder.tvCurrentValue.setText("" + dataList.get(i).getCurrentTotalValue());
            holder.tvAllocationPer.setText("" + dataList.get(i).getScheme_percentage());
            holder.tvNoOfClients.setText("" + dataList.get(i).getNoOfClient());

            // The click reads dataList at position i when tapped, not when bound, so it uses
            // whatever list is visible at that moment.
            holder.itemView.setOnClickListener(v -> {

                Intent intent = new Intent(context, AumDetailsChildActivity.class);
                // The scheme name goes out as the screen title, along with the row's scheme code
                // and AMC code.
                intent.putExtra("title", dataList.get(i).getSchemeName());
                intent.putExtra("SchemeCode", dataList.get(i).getSchemeCode());
                intent.putExtra("AMCCode", dataList.get(i).getAMCCode());
                context.startActivity(intent);
                // The cast requires the adapter's context to be an Activity; the transition runs
                // after the new screen is started.
                Utils.overridePendingTransitionEnter((Activity) context);

            });

            // Highlight the part of the name that matches the current search text
            String data = dataList.get(i).getSchemeName().toLowerCase(Locale.getDefault());
            // Just the first occurrence is styled, since indexOf gives the earliest index. With
            // search "bank" and name "XYZ Bank Index", startPos is 4 and endPos 8, so "Bank" turns
            // red and bold. Offsets are found in the lowercased copy and applied to the text
            // already set on the view.
            if (data.contains(search_items)) {

                int startPos = data.indexOf(search_items);
                int endPos = startPos + search_items.length();

                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tvSchemeName.getText());
                spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvSchemeName.setText(spanText);
            }

        } catch (Exception ex) {
            // An error during binding is printed and nothing more; fields set before it keep their
            // values.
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
         * Makes a tap anywhere on the row hand the given item to the listener.
         */
        public void bind(AumEquityModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public interface OnItemClickListener {

        void onItemClick(AumEquityModel item);

    }

    /**
     * Filter runs performFiltering on a background thread and publishResults on the main thread;
     * only the latter writes the fields binding uses.
     */
    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty search publishes the full list object directly rather than a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AumEquityModel> filterProduct = new ArrayList();

                for (int i = 0; i < filterList.size(); i++) {

                    // The match ignores case because both sides are upper-cased. A null scheme
                    // name never matches.
                    if (filterList.get(i).getSchemeName() != null && filterList.get(i).getSchemeName().toUpperCase().contains(constraint.toString().toUpperCase())) {

                        // Each match is copied into a new model from its nine values, so the
                        // visible list holds fresh objects rather than the originals.
                        AumEquityModel itemModels = new AumEquityModel(filterList.get(i).getAMCNAme(),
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
            // The list and the search text change together before the redraw, so the highlighting
            // always matches the rows it was searched from.
            dataList = (ArrayList<AumEquityModel>) results.values;
            search_items = String.valueOf(constraint).toLowerCase(Locale.getDefault());
            notifyDataSetChanged();
        }
    }

}
