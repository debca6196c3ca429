/*
 * Lists goals for a single choice, grouping them under a "new goal" header for type "0" and an
 * "existing goal" header for type "1". Each row decides on its own whether to show a header by
 * scanning the rows before it for the same type, so the header sits on the first row of each type
 * in list order. A tap records the row and rebinds everything; binding the recorded row checks its
 * box and calls onclicklistner.onclickCategory with that position.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoMediumTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.GoalIdListModel.GetGoalsResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectGoalAdapter extends RecyclerView.Adapter<SelectGoalAdapter.SimpleViewHolder> {

    private final Context mContext;
    /**
     * Position of the chosen row, or -1 before any tap.
     */
    int row_index = -1;

    /**
     * The caller's list itself, not a copy.
     */
    private List<GetGoalsResponse> mData;
    Onclicklistner onclicklistner;
    /**
     * These flags record whether a header has already been shown during the current pass. Headers
     * are placed by position, so bind order does not decide which rows show them.
     */
    private int isNewGoal = 0;
    private int isExistingGoal = 0;

    public SelectGoalAdapter(Context context, ArrayList<GetGoalsResponse> items, Onclicklistner onclicklistner) {
        this.mContext = context;
        this.mData = items;
        this.onclicklistner = onclicklistner;

    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Returns true when no earlier row has the given type, compared ignoring case and skipping
     * nulls. With types "1", "0", "0", asking at position 1 for "0" gives true and at position 2
     * gives false. The scan is linear in position, so binding cost grows with the row's index.
     */
    private boolean isFirstOfSection(int position, String type) {
        for (int i = 0; i < position; i++) {
            String value = mData.get(i).getIsExistingGoal();
            if (value != null && value.equalsIgnoreCase(type)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(final SelectGoalAdapter.SimpleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GetGoalsResponse getGoalsResponse = mData.get(position);
        if (getGoalsResponse.getGoalName() != null) {
            holder.tvClientName.setText(getGoalsResponse.getGoalName());
        }

        // Rebinding every row is what moves the check mark, since each row compares itself with
        // row_index when bound.
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNewGoal = 0;
                isExistingGoal = 0;
                row_index = position;
                notifyDataSetChanged();
            }
        });
        // Only "0" and "1" get headers; any other or null type hides the header.
        if (getGoalsResponse.getIsExistingGoal() != null && getGoalsResponse.getIsExistingGoal().equalsIgnoreCase("0")) {
            if (isFirstOfSection(position, "0")) {
                holder.tvHeader.setLayoutParams(holder.headerParams);
                holder.tvHeader.setVisibility(View.VISIBLE);
                holder.tvHeader.setText(mContext.getResources().getString(R.string.new_goal));
                isNewGoal = 1;
            } else {
                holder.tvHeader.setVisibility(View.GONE);
                // Setting zero-size layout params collapses the header. The original params are
                // restored when the header is shown again.
                holder.tvHeader.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            }
        } else if (getGoalsResponse.getIsExistingGoal() != null && getGoalsResponse.getIsExistingGoal().equalsIgnoreCase("1")) {
            if (isFirstOfSection(position, "1")) {
                holder.tvHeader.setLayoutParams(holder.headerParams);
                holder.tvHeader.setVisibility(View.VISIBLE);
                holder.tvHeader.setText(mContext.getResources().getString(R.string.existing_goal));
                isExistingGoal = 1;
            } else {
                holder.tvHeader.setVisibility(View.GONE);
                holder.tvHeader.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            }
        } else {
            holder.tvHeader.setVisibility(View.GONE);
            holder.tvHeader.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
        }

        if (row_index == position) {
            // The callback fires whenever this row is bound, not only on the tap, so it can run
            // again when the row is rebound after scrolling or another refresh.
            onclicklistner.onclickCategory(position);
            holder.checkbox.setChecked(true);
            holder.checkbox.setSelected(true);
        } else {
            holder.checkbox.setChecked(false);
            holder.checkbox.setSelected(false);
        }

    }

    @Override
    public SelectGoalAdapter.SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.custom_broker_list_adapter, parent, false);
        return new SelectGoalAdapter.SimpleViewHolder(view);
    }


    /**
     * Giving every position its own view type means a holder is never reused for a different
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvClientName;
        CheckBox checkbox;
        RelativeLayout rlParent;
        CustomRobotoMediumTextView tvHeader;
        /**
         * Taken from the inflated layout before any bind changes it, so it can be put back after
         * the header was collapsed.
         */
        final ViewGroup.LayoutParams headerParams;

        SimpleViewHolder(View itemView) {
            super(itemView);
            tvClientName = itemView.findViewById(R.id.tvClientName);
            checkbox = itemView.findViewById(R.id.checkbox);
            rlParent = itemView.findViewById(R.id.rlParent);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            headerParams = tvHeader.getLayoutParams();
        }


    }
}
