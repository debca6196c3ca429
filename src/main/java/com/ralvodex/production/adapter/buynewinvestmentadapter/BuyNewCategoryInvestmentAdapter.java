/*
 * Shows one horizontal section as a strip of tiles, each with an item's label and an image loaded
 * by Picasso. Tapping a tile reports its position and model to the shared OnclickProductListener
 * with false and null. The vertical form uses the same callback with true and a JSON array, so the
 * receiver can tell a tile pick from a form submit by those two arguments.
 */
package com.ralvodex.production.adapter.buynewinvestmentadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OnclickProductListener;
import com.ralvodex.production.model.buyInvestmentModel.DataInputListModel;
import com.ralvodex.production.util.RoundishImageView;
import com.ralvodex.production.util.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BuyNewCategoryInvestmentAdapter extends RecyclerView.Adapter<BuyNewCategoryInvestmentAdapter.ItemRowHolder> {

    private ArrayList<DataInputListModel> dataList;
    private Context mContext;
    private OnclickProductListener listener;
    private int parentId;
    public BuyNewCategoryInvestmentAdapter(Context mContext, ArrayList<DataInputListModel> dataList,int parentId,OnclickProductListener listener) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.parentId = parentId;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles instead of throwing.
        return (dataList != null ? dataList.size() : 0);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {

        itemRowHolder.llImageField.setVisibility(View.VISIBLE);
        if(dataList.get(i).getLabel()!=null){
            itemRowHolder.tvProductName.setText(dataList.get(i).getLabel());
        }
        if(dataList.get(i).getImagePath()!=null){
            // Picasso shows Utility.GlideIcon() while the image loads and ic_image_error if the
            // load fails. No load is started when the path is null.
            Picasso.get().load(dataList.get(i).getImagePath()).placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error).into(itemRowHolder.ivProduct);
        }

        // A new click listener is set on every bind and captures i, so a tap reports the position
        // this holder was last bound to.
        itemRowHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnclickProduct(i,dataList.get(i),false,null);
            }
        });
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.buy_new_investment_categories, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected CustomRobotoRegularTextView tvProductName;
        protected RoundishImageView ivProduct;
        protected LinearLayout llImageField;

        public ItemRowHolder(View view) {
            super(view);

            this.tvProductName = (CustomRobotoRegularTextView) view.findViewById(R.id.tvProductName);
            this.ivProduct = (RoundishImageView) view.findViewById(R.id.ivProduct);
            this.llImageField = (LinearLayout) view.findViewById(R.id.llImageField);

        }

    }

}
