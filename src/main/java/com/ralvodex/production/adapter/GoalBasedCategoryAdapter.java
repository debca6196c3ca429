/*
 * Shows goal-based categories as RecyclerView tiles with an image and a label, built from
 * GoalListModel.DataInputList items. Each bind sets the label, loads the image with Picasso and
 * forwards a tap to the OnclickGoalBasedProductListener given at construction.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OnclickGoalBasedProductListener;
import com.ralvodex.production.model.goal_based_tracking.GoalListModel;
import com.ralvodex.production.util.RoundishImageView;
import com.ralvodex.production.util.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GoalBasedCategoryAdapter extends RecyclerView.Adapter<GoalBasedCategoryAdapter.ItemRowHolder> {

    private ArrayList<GoalListModel.DataInputList> dataList;
    private Context mContext;
    private int parentId;

    private OnclickGoalBasedProductListener listener;

    public GoalBasedCategoryAdapter(Context context, ArrayList<GoalListModel.DataInputList> dataList, int parentId, OnclickGoalBasedProductListener listener) {
        this.dataList = dataList;
        this.mContext = context;
        this.parentId = parentId;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles.
        return (null != dataList ? dataList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, @SuppressLint("RecyclerView") final int position) {


        itemRowHolder.llImageField.setVisibility(View.VISIBLE);
        // A null label or image path leaves that view as it was, which on a recycled holder may
        // still show a previous item's content.
        if (dataList.get(position).getLabel() != null) {
            itemRowHolder.tvProductName.setText(dataList.get(position).getLabel());
        }

        if (dataList.get(position).getImagePath() != null) {
            // Picasso loads the path asynchronously, showing Utility.GlideIcon() as the
            // placeholder and ic_image_error if loading fails.
            Picasso.get().load(dataList.get(position).getImagePath()).placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error).into(itemRowHolder.ivProduct);
        }

        itemRowHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, the item at that position, false and
                // null to the listener.
                listener.OnclickGoalBasedProduct(position, dataList.get(position), false, null);

            }
        });
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the inflater does not apply the layout_ attributes on
        // the item's root view.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.goal_based_category_items, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        protected CustomRobotoRegularTextView tvProductName;
        protected RoundishImageView ivProduct;
        protected LinearLayout llImageField;

        public ItemRowHolder(View view) {
            super(view);
            tvProductName = (CustomRobotoRegularTextView) view.findViewById(R.id.tvProductName);
            ivProduct = (RoundishImageView) view.findViewById(R.id.ivProduct);
            llImageField = (LinearLayout) view.findViewById(R.id.llImageField);

        }
    }
}
