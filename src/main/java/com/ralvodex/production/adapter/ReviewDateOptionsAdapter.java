/*
 * Shows a list of review-period options where at most one is highlighted. checkedPosition holds
 * the chosen row, with -1 meaning no choice. A tap or setDefaultSelection sets it, rebinds every
 * row, and reports the ReviewDate to RiskProfileReviewPeriodListener.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.RiskProfileReviewPeriodListener;
import com.ralvodex.production.model.ReviewDate;

import java.util.ArrayList;

public class ReviewDateOptionsAdapter extends RecyclerView.Adapter<ReviewDateOptionsAdapter.MyViewHolder> {

    private final ArrayList<ReviewDate> reviewDateArrayList;
    private final ArrayList<ReviewDate> selectedOptionsList = new ArrayList<>();
    private final Context mContext;
    private final RiskProfileReviewPeriodListener riskProfileReviewPeriodListener;
    /**
     * -1 means no option is chosen; any other value is the adapter position to highlight.
     */
    private int checkedPosition = -1;

    public ReviewDateOptionsAdapter(final ArrayList<ReviewDate> reviewDateArrayList,
                                    final Context mContext,
                                    final RiskProfileReviewPeriodListener riskProfileReviewPeriodListener) {
        this.reviewDateArrayList = reviewDateArrayList;
        this.mContext = mContext;
        this.riskProfileReviewPeriodListener = riskProfileReviewPeriodListener;
    }


    private void bindUI(final MyViewHolder holder, final ReviewDate reviewDate, final int position) {
        holder.tvReviewPeriod.setText(reviewDate.getTitle());

        // With no choice, rows are only unselected and their text colour is left as it is.
        // Otherwise the chosen row gets white text and the rest get text_color.
        if (checkedPosition == -1) {
            holder.tvReviewPeriod.setSelected(false);
        } else {
            if (position == checkedPosition) {
                holder.tvReviewPeriod.setSelected(true);
                holder.tvReviewPeriod.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.tvReviewPeriod.setSelected(false);
                holder.tvReviewPeriod.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.text_color));
            }
        }


        holder.tvReviewPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is read at tap time instead of the bound
                // position, and the full rebind moves the highlight to the tapped row.
                checkedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                riskProfileReviewPeriodListener.selectedRiskPeriod(reviewDate);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reviewDateArrayList.size();
    }

    /**
     * Sets the choice from outside, for example a preselected period. The listener is notified
     * just as for a tap, so callers get the callback without a click.
     */
    public void setDefaultSelection(final int checkedPosition, final ReviewDate reviewDate) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
        riskProfileReviewPeriodListener.selectedRiskPeriod(reviewDate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        bindUI(holder, reviewDateArrayList.get(position), position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_date, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvReviewPeriod;

        public MyViewHolder(View view) {
            super(view);
            tvReviewPeriod = view.findViewById(R.id.tv_period_option);
        }
    }
}
