/*
 * Lists risk-profile asset allocation rows. Each row shows a SEBI category with its recommended
 * and portfolio text from one RiskProfileAssetAllocation. updateFamilyMember replaces the whole
 * list and redraws every row.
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

public class AssetAllocationAdapter extends RecyclerView.Adapter<AssetAllocationAdapter.AssetAllocationViewHolder> {
    private Context mContext;
    private List<RiskProfileAssetAllocation> mRiskProfileLists;

    public class AssetAllocationViewHolder extends RecyclerView.ViewHolder {
        public TextView txtRiskProfile, txtRecommended, txtPortFolio;

        public AssetAllocationViewHolder(View view) {
            super(view);
            // Uses itemView, which the super call has just set to the given view.
            this.txtRiskProfile = (TextView) itemView.findViewById(R.id.txtRiskProfile);
            this.txtRecommended = (TextView) itemView.findViewById(R.id.txtRecommended);
            this.txtPortFolio = (TextView) itemView.findViewById(R.id.txtPortFolio);
        }
    }

    public AssetAllocationAdapter(Context mContext, List<RiskProfileAssetAllocation> riskProfileLists) {
        this.mContext = mContext;
        this.mRiskProfileLists = riskProfileLists;
    }

    @Override
    public int getItemCount() {
        return mRiskProfileLists.size();
    }

    /**
     * Swaps in the new list by reference and calls notifyDataSetChanged, because no per-item
     * change is known.
     */
    public void updateFamilyMember(List<RiskProfileAssetAllocation> riskProfileLists) {
        mRiskProfileLists = riskProfileLists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AssetAllocationViewHolder holder, int position) {
        RiskProfileAssetAllocation entity = mRiskProfileLists.get(position);

        holder.txtRiskProfile.setText(entity.getSEBI_Category());
        holder.txtRecommended.setText(entity.getRecommended());
        holder.txtPortFolio.setText(entity.getPortfolio());
    }

    @Override
    public AssetAllocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_asset_allocation, parent, false);

        return new AssetAllocationViewHolder(itemView);
    }

    /**
     * Each position reports its own view type, so RecyclerView never reuses a holder made for one
     * position at another. Every row gets its own inflated view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
