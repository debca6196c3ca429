/*
 * Shows a searchable list of up-sell records as cards, one row per record, with client name, age,
 * income slab, AUM, SIP count, SIP book and ELSS values as text. The constructor stores the
 * caller's list as both the full list and the displayed list, so until a filter runs both fields
 * refer to the same list object. getFilter searches the full list on the Filter's worker thread,
 * and publishResults swaps in the matches and redraws. getItemCount and onBindViewHolder read only
 * the displayed list, so every row position refers to it.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.upsell.UpSellListWeb;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UpSellList_Adapter extends RecyclerView.Adapter<UpSellList_Adapter.UpSell_ViewHolder> implements Filterable {

    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    private Context mContext;
    private Format numberFormat;
    /**
     * The list currently shown. Only publishResults replaces it, and nothing here changes it in
     * place.
     */
    private List<UpSellListWeb> mUpSellListWeb_Filtered;
    /**
     * The caller's full list. The filter always searches this one, so a narrower query after an
     * earlier one still sees every record.
     */
    private List<UpSellListWeb> mUpSellListWeb;


    public UpSellList_Adapter(Context context, List<UpSellListWeb> mUpSellListWeb) {
        numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
        mContext = context;
        this.mUpSellListWeb = mUpSellListWeb;
        this.mUpSellListWeb_Filtered = mUpSellListWeb;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<UpSellListWeb> resultList;
                // An empty query restores the full list instead of building a copy.
                if (charString.isEmpty()) {
                    resultList = mUpSellListWeb;
                } else {
                    List<UpSellListWeb> filteredList = new ArrayList<>();
                    // A record matches when its client name contains the query ignoring case, or
                    // its age text contains the query exactly as typed. For example, "ra" matches
                    // a client named "Ravi" and "4" matches age "45". A null name or age cannot
                    // match on that field, and matches keep the full list's order.
                    for (UpSellListWeb model : mUpSellListWeb) {

                        // match on client name or age
                        if ((model.getClientname() != null && model.getClientname().toLowerCase().contains(charString.toLowerCase())) || (model.getAge() != null && model.getAge().contains(charSequence))) {
                            filteredList.add(model);
                        }
                    }

                    // The filtered field is assigned only in publishResults on the UI thread,
                    // right before notifyDataSetChanged runs.
                    resultList = filteredList;
                }

                // Only values is filled in, and publishResults reads only values.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // After an empty query this is the caller's own list object again, so changes the
                // caller makes to it appear on the next rebind.
                mUpSellListWeb_Filtered = (ArrayList<UpSellListWeb>) filterResults.values;
                notifyDataSetChanged();
            }

        };
    }


    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering, positions run from 0 to the number of
        // matches minus one.
        return mUpSellListWeb_Filtered.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UpSellList_Adapter.UpSell_ViewHolder holder, int position) {

        UpSellListWeb upSellListWeb = mUpSellListWeb_Filtered.get(position);
        holder.tv_item_upsell_member_name.setText(upSellListWeb.getClientname());

        // A null field clears the view's text, so a recycled holder never shows values from an
        // earlier row.
        if (upSellListWeb.getAum() != null) {
            holder.tv_item_upsell_aum_value.setText(upSellListWeb.getAum() == null ? "" : upSellListWeb.getAum());
        } else {
            holder.tv_item_upsell_aum_value.setText("");
        }


        if (upSellListWeb.getSipbook() != null) {
            holder.tv_item_upsell_sipbook_value.setText(upSellListWeb.getSipbook() == null ? "" : upSellListWeb.getSipbook());
        } else {
            holder.tv_item_upsell_sipbook_value.setText("");
        }

        if (upSellListWeb.getElss() != null) {
            holder.tv_item_upsell_elss_value.setText(upSellListWeb.getElss() == null ? "" : upSellListWeb.getElss());
        } else {
            holder.tv_item_upsell_elss_value.setText("");
        }

        if (upSellListWeb.getIncomeslab() != null) {
            holder.tv_item_upsell_income_value.setText(upSellListWeb.getIncomeslab() == null ? "" : upSellListWeb.getIncomeslab());
        } else {
            holder.tv_item_upsell_income_value.setText("");
        }

        if (upSellListWeb.getAge() != null) {
            // Age is the only value given a prefix: age "45" shows as "Age: 45", while the other
            // values appear exactly as stored.
            holder.tv_item_upsell_memberage.setText(upSellListWeb.getAge() == null ? "" : "Age: " + upSellListWeb.getAge());
        } else {
            holder.tv_item_upsell_memberage.setText("");
        }

        if (upSellListWeb.getSipcount() != null) {
            holder.tv_item_upsell_sipcount_value.setText(upSellListWeb.getSipcount() == null ? "" : upSellListWeb.getSipcount());
        } else {
            holder.tv_item_upsell_sipcount_value.setText("");
        }

    }

    @NonNull
    @Override
    public UpSell_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upsell, parent, false);
        return new UpSell_ViewHolder(v);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView keeps a separate pool per
        // position and reuses a holder only for that same position. onCreateViewHolder ignores the
        // type and always inflates the same layout.
        return position;
    }

    /**
     * Looks up every row view once when the holder is created, so each bind only sets text.
     */
    public class UpSell_ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv_root_item_upsell;
        public TextView tv_item_upsell_member_name;
        public TextView tv_item_upsell_memberage;
        public TextView tv_item_upsell_income_value;
        public TextView tv_item_upsell_aum_value;
        public TextView tv_item_upsell_sipcount_value;
        public TextView tv_item_upsell_sipbook_value;
        public TextView tv_item_upsell_elss_value;
        public TextView tv_item_upsell_remark;


        public UpSell_ViewHolder(@NonNull View itemView) {
            super(itemView);
            cv_root_item_upsell = itemView.findViewById(R.id.cv_root_item_upsell);
            tv_item_upsell_member_name = itemView.findViewById(R.id.tv_item_upsell_member_name);
            tv_item_upsell_memberage = itemView.findViewById(R.id.tv_item_upsell_memberage);
            tv_item_upsell_income_value = itemView.findViewById(R.id.tv_item_upsell_income_value);
            tv_item_upsell_aum_value = itemView.findViewById(R.id.tv_item_upsell_aum_value);
            tv_item_upsell_sipcount_value = itemView.findViewById(R.id.tv_item_upsell_sipcount_value);
            tv_item_upsell_sipbook_value = itemView.findViewById(R.id.tv_item_upsell_sipbook_value);
            tv_item_upsell_elss_value = itemView.findViewById(R.id.tv_item_upsell_elss_value);
            tv_item_upsell_remark = itemView.findViewById(R.id.tv_item_upsell_remark);

        }
    }
}
