/*
 * Lists AUM figures per scheme and lets the user narrow the list by typing part of a scheme name.
 * filterList keeps the full list given to the constructor. dataList is what the rows are drawn
 * from, and ValueFilter replaces it with each result. After a filter run, search_items holds the
 * lower-cased query, and binding bolds and colours its first match in each name. Tapping a row
 * opens AumDetailsChildActivity for that scheme.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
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
import com.ralvodex.production.model.aum_model.AllAumSchemeModel;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class AumAllSchemeListAdapter extends RecyclerView.Adapter<AumAllSchemeListAdapter.MyViewHolder>  implements Filterable
{

    /**
     * Rows now shown. It starts as the full list and later becomes the list produced by
     * ValueFilter.
     */
    private ArrayList<AllAumSchemeModel> dataList;
    /**
     * The full, unfiltered list. Every filter run searches this list, so narrowing and then
     * widening the query never loses rows.
     */
    private ArrayList<AllAumSchemeModel> filterList;
    private ValueFilter valueFilter;
    Context context;
    /**
     * Lower-cased last query, used for highlighting. It is empty before any filter runs, which
     * matches at index 0 with a zero-length span, so nothing is marked.
     */
    private String search_items ="";

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        CustomRobotoRegularTextView tvSchemeName, tvCurrentValue,tvAllocationPer ,tvNoOfClients;
        public MyViewHolder(View view)
        {
            super(view);
            tvSchemeName = view.findViewById(R.id.tvSchemeName);
            tvCurrentValue = view.findViewById(R.id.tvCurrentValue);
            tvAllocationPer = view.findViewById(R.id.tvAllocationPer);
            tvNoOfClients = view.findViewById(R.id.tvNoOfClients);
        }
        /**
         * Sets a click handler that passes this row's item to the listener. onBindViewHolder sets
         * its own handler on the same view, and setOnClickListener keeps only the last one set.
         */
        public void bind(final AllAumSchemeModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public AumAllSchemeListAdapter(Context context, ArrayList<AllAumSchemeModel> dataList)
    {
        this.dataList = dataList;
        this.context = context;
        this.filterList = dataList;
    }

    @Override
    public Filter getFilter()
    {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_assetwise_aum_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position)
    {
        try
        {
            // A null name or the string "null" leaves the name view blank.
            if(dataList.get(position).getSchemeName()!=null && !dataList.get(position).getSchemeName().equals("null"))
            {
                holder.tvSchemeName.setText(dataList.get(position).getSchemeName());
            }
            else
            {
                holder.tvSchemeName.setText("");
            }
            holder.tvCurrentValue.setText(""+dataList.get(position).getCurrentTotalValue());
            holder.tvAllocationPer.setText(""+dataList.get(position).getScheme_percentage());
            holder.tvNoOfClients.setText(""+dataList.get(position).getNoOfClient());
            // The lambda reads dataList at the bound position when tapped, so it uses whichever
            // list is current at that moment. The cast of context to Activity needs the adapter to
            // have been built with an Activity.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, AumDetailsChildActivity.class);
                intent.putExtra("title",dataList.get(position).getSchemeName());
                intent.putExtra("SchemeCode",dataList.get(position).getSchemeCode());
                intent.putExtra("AMCCode",dataList.get(position).getAMCCode());
                context.startActivity(intent);
                Utils.overridePendingTransitionEnter((Activity) context);
            });


            // Highlight the searched text inside the scheme name
            String categoryName =dataList.get(position).getSchemeName().toLowerCase(Locale.getDefault());
            // If the name is null, toLowerCase throws and the catch below ends binding with the
            // name already cleared. For the name "Axis Bluechip Fund" and the query "blue",
            // indexOf gives 5, so characters 5 to 9 become red and bold.
            if (categoryName.contains(search_items)) {
                int startPos = categoryName.indexOf(search_items);
                int endPos = startPos + search_items.length();
                // Builds the span from the text already set above, so the name stays as shown and
                // only one range is marked.
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tvSchemeName.getText());
                spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvSchemeName.setText(spanText);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Follows android.widget.Filter: performFiltering runs on a worker thread and publishResults
     * runs on the main thread.
     */
    public class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list itself, which restores every row.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AllAumSchemeModel> filterModelArrayList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // Matching ignores case by upper-casing both sides; a null scheme name in the
                    // source never matches.
                    if (filterList.get(i).getSchemeName() != null
                            && (filterList.get(i).getSchemeName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        // Each match is added as a new AllAumSchemeModel rebuilt from the source
                        // item's fields, rather than as the source item.
                        filterModelArrayList.add(new AllAumSchemeModel(
                                filterList.get(i).getAMCNAme(),
                                filterList.get(i).getAMCCode(),
                                filterList.get(i).getSchemeName(),
                                filterList.get(i).getSchemeCode(),
                                filterList.get(i).getNoOfFolio(),
                                filterList.get(i).getTotalInvestment(),
                                filterList.get(i).getCurrentTotalValue(),
                                filterList.get(i).getScheme_percentage(),
                                filterList.get(i).getNoOfClient()
                        ));
                    }
                }
                results.count = filterModelArrayList.size();
                results.values = filterModelArrayList;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }
        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast is unchecked. Both branches of performFiltering store an ArrayList of
            // AllAumSchemeModel, so it holds.
            dataList = (ArrayList<AllAumSchemeModel>) results.values;
            // Stored lower-cased in the default locale to match how onBindViewHolder lowers the
            // name before searching it.
            search_items = String.valueOf(constraint).toLowerCase(Locale.getDefault());
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AllAumSchemeModel stats);
    }
}
