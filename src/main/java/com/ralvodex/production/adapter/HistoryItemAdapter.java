/*
 * Fills the nested list inside each risk-profile history row, one row per asset allocation,
 * showing its category and recommended value. HistoryAdapter creates one instance per bound
 * profile. updateFamilyMember can swap the list, which triggers a full redraw.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.RiskProfileAssetAllocation;

import java.util.List;

public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryItemAdapterViewHolder> {

    private List<RiskProfileAssetAllocation> mAssetAllocationLists;
    private Context mContext;

    public HistoryItemAdapter(Context mContext, List<RiskProfileAssetAllocation> assetAllocationLists) {
        this.mContext = mContext;
        mAssetAllocationLists = assetAllocationLists;

    }

    @Override
    public int getItemCount() {
        // The allocation list must be non-null.
        return mAssetAllocationLists.size();
    }

    public void updateFamilyMember(List<RiskProfileAssetAllocation> assetAllocationLists) {
        this.mAssetAllocationLists = assetAllocationLists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HistoryItemAdapterViewHolder viewHolder, int position) {
        final RiskProfileAssetAllocation assetAllocation = mAssetAllocationLists.get(position);

        // The category and recommendation are set unconditionally, so null values show as empty
        // text.
        viewHolder.txtAssetAllocation.setText(assetAllocation.getSEBI_Category());

        viewHolder.txtRecommended.setText(assetAllocation.getRecommended());

    }

    @Override
    public HistoryItemAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_history_item, viewGroup, false);
        return new HistoryItemAdapterViewHolder(itemView);

    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position, so holders are reused only for the same position.
        return position;
    }

    public class HistoryItemAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The super constructor sets itemView before these field initializers run, which makes the
         * lookups valid.
         */
        public TextView txtAssetAllocation = itemView.findViewById(R.id.txtAssetAllocation),
                txtRecommended = itemView.findViewById(R.id.txtRecommended);


        public HistoryItemAdapterViewHolder(View v) {
            super(v);

        }
    }
}
