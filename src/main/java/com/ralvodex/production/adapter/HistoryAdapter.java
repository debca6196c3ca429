/*
 * Lists a client's risk-profile history. Each row shows a review date and a coloured risk title,
 * and nests a second RecyclerView of that profile's asset allocations. onBindViewHolder builds a
 * fresh HistoryItemAdapter and LinearLayoutManager for the inner list on each bind.
 * updateFamilyMember swaps the whole list and redraws every row.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.RiskProfile;
import com.ralvodex.production.util.Utility;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryAdapterViewHolder> {

    private List<RiskProfile> mRiskProfileLists;
    private Context mContext;

    public HistoryAdapter(Context mContext, List<RiskProfile> riskProfileLists) {
        this.mContext = mContext;
        mRiskProfileLists = riskProfileLists;

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; unlike the goal adapters there is no null guard here.
        return mRiskProfileLists.size();
    }

    public void updateFamilyMember(List<RiskProfile> riskProfileLists) {
        // Replaces the reference and forces a full rebind; no per-item change animations are
        // produced.
        this.mRiskProfileLists = riskProfileLists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HistoryAdapterViewHolder viewHolder, int position) {
        final RiskProfile riskProfile = mRiskProfileLists.get(position);

        if (riskProfile.getReviewDate() != null && !riskProfile.getReviewDate().isEmpty()) {
            // Only the first 10 characters, the yyyy-MM-dd part of a timestamp, are reformatted to
            // dd-MMM-yyyy. The review date must therefore be at least that long.
            viewHolder.txtEffectiveDate.setText(Utility.formatDate(riskProfile.getReviewDate().substring(0, 10), "yyyy-MM-dd", "dd-MMM-yyyy"));
        }

        String riskProfileTitle = riskProfile.getRiskProfileTitle();
        viewHolder.txtRiskProfile.setText(riskProfileTitle);
        // The title must be non-null, since equalsIgnoreCase is called on it. Titles other than
        // the three risk levels keep the view's existing colour.
        if (riskProfileTitle.equalsIgnoreCase("Conservative")) {
            viewHolder.txtRiskProfile.setTextColor(mContext.getResources().getColor(R.color.color_chart_1));
        } else if (riskProfileTitle.equalsIgnoreCase("Moderate")) {
            viewHolder.txtRiskProfile.setTextColor(mContext.getResources().getColor(R.color.color_chart_2));
        } else if (riskProfileTitle.equalsIgnoreCase("Aggressive")) {
            viewHolder.txtRiskProfile.setTextColor(mContext.getResources().getColor(R.color.color_chart_3));
        }


        // Each bind creates its own inner adapter from this profile's allocation list, so the
        // nested rows always match the bound profile.
        HistoryItemAdapter historyItemAdapter = new HistoryItemAdapter(mContext, riskProfile.getAssetAllocationList());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setAutoMeasureEnabled(false);
        viewHolder.rvHistoryItem.setLayoutManager(layoutManager);
        viewHolder.rvHistoryItem.setAdapter(historyItemAdapter);

    }

    @Override
    public HistoryAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_history, viewGroup, false);
        return new HistoryAdapterViewHolder(itemView);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public class HistoryAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(v) returns, so itemView is already set when
         * findViewById is called.
         */
        public TextView txtEffectiveDate = itemView.findViewById(R.id.txtEffectiveDate),
                txtRiskProfile = itemView.findViewById(R.id.txtRiskProfile);

        RecyclerView rvHistoryItem = itemView.findViewById(R.id.rvHistoryItem);

        public HistoryAdapterViewHolder(View v) {
            super(v);

        }
    }
}
