/*
 * Renders the sections inside one journey option, where each DataInputModel's layout string picks
 * the form of its section. "Vertical" shows the rlVerticalCategory block holding a
 * BuyInvestmentVerticalItems form. Any other non-null layout shows a horizontal strip built by
 * BuyNewCategoryInvestmentAdapter. Both nested adapters get the section's id as their parentId and
 * the listener given to this adapter. A section whose layout is null only gets its image,
 * visibility and layout params set.
 */
package com.ralvodex.production.adapter.buynewinvestmentadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoMediumTextView;
import com.ralvodex.production.interfaces.OnclickProductListener;
import com.ralvodex.production.model.buyInvestmentModel.DataInputListModel;
import com.ralvodex.production.model.buyInvestmentModel.DataInputModel;
import com.ralvodex.production.util.RoundishImageView;
import com.ralvodex.production.util.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BuyNewInvestmentChildAdapter extends RecyclerView.Adapter<BuyNewInvestmentChildAdapter.ItemRowHolder> {

    private ArrayList<DataInputModel> dataList;
    private Context mContext;
    OnclickProductListener listener;
    public BuyNewInvestmentChildAdapter(Context mContext, ArrayList<DataInputModel> dataList, OnclickProductListener listener) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero sections instead of throwing.
        return (dataList != null ? dataList.size() : 0);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {

        // ivProduct gets the section image when a path is present, with the same placeholder and
        // error drawable as the tiles.
        if(dataList.get(i).getImagePath()!=null){
            Picasso.get().load(dataList.get(i).getImagePath()).placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error).into(itemRowHolder.ivProduct);
        }
        itemRowHolder.itemView.setVisibility(View.VISIBLE);
        // The row is inflated without a parent, so it carries no layout params from its XML root.
        // These params make it span the list's width and wrap its content's height.
        itemRowHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if(dataList.get(i).getLayout()!=null){
            // Matching ignores case, so "vertical" or "VERTICAL" also choose the form; every other
            // value falls to the horizontal strip.
            if(dataList.get(i).getLayout().equalsIgnoreCase("Vertical")){
                itemRowHolder.rlVerticalCategory.setVisibility(View.VISIBLE);
                itemRowHolder.rvInvestmentCategory.setVisibility(View.GONE);
                if(dataList.get(i).getLabel()!=null){
                    itemRowHolder.tvChildHeader.setText(dataList.get(i).getLabel());
                }
                if(dataList.get(i).getDataInputList()!=null)
                {
                    ArrayList<DataInputListModel> singleSectionItems = dataList.get(i).getDataInputList();
                    // The inner RecyclerView is passed in because the form's submit button reads
                    // typed amounts from that list's child views. The section id becomes the tag
                    // that groups the form's fields with its button.
                    BuyInvestmentVerticalItems itemListDataAdapter = new BuyInvestmentVerticalItems(mContext, singleSectionItems,dataList.get(i).getId(),listener,itemRowHolder.rvInvestmentCategoryVertical);
                    itemRowHolder.rvInvestmentCategoryVertical.setHasFixedSize(true);
                    // A vertical linear layout with nested scrolling off lets the form move with
                    // the page rather than scroll inside this row.
                    itemRowHolder.rvInvestmentCategoryVertical.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    itemRowHolder.rvInvestmentCategoryVertical.setAdapter(itemListDataAdapter);
                    itemRowHolder.rvInvestmentCategoryVertical.setNestedScrollingEnabled(false);
                }
            }
            else{
                itemRowHolder.rlVerticalCategory.setVisibility(View.GONE);
                itemRowHolder.rvInvestmentCategory.setVisibility(View.VISIBLE);
                if(dataList.get(i).getLabel()!=null){
                    itemRowHolder.tvChildHeader.setText(dataList.get(i).getLabel());
                }
                if(dataList.get(i).getDataInputList()!=null)
                {
                    ArrayList<DataInputListModel> items = dataList.get(i).getDataInputList();
                    // Tiles get the section id and the shared listener. Their taps report false
                    // and null rather than form data.
                    BuyNewCategoryInvestmentAdapter adapter = new BuyNewCategoryInvestmentAdapter(mContext, items,dataList.get(i).getId(),listener);
                    itemRowHolder.rvInvestmentCategory.setHasFixedSize(true);
                    // A horizontal linear layout turns the tiles into a side-scrolling strip
                    // inside the section.
                    itemRowHolder.rvInvestmentCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    itemRowHolder.rvInvestmentCategory.setAdapter(adapter);
                    itemRowHolder.rvInvestmentCategory.setNestedScrollingEnabled(false);
                }
            }
        }
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.buy_new_child_scheme_list, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected CustomRobotoMediumTextView tvChildHeader;
        protected RecyclerView rvInvestmentCategory,rvInvestmentCategoryVertical;
        protected RelativeLayout rlVerticalCategory,rlParent;
        protected Button btnSubmit;
        protected LinearLayout llButton;
        protected RoundishImageView ivProduct;

        public ItemRowHolder(View view) {
            super(view);

            this.tvChildHeader = (CustomRobotoMediumTextView) view.findViewById(R.id.tvChildHeader);
            this.rvInvestmentCategory = view.findViewById(R.id.rvInvestmentCategory);
            this.rvInvestmentCategoryVertical = view.findViewById(R.id.rvInvestmentCategoryVertical);
            this.rlVerticalCategory = view.findViewById(R.id.rlVerticalCategory);
            this.rlParent = view.findViewById(R.id.rlParent);
            this.btnSubmit = view.findViewById(R.id.btnSubmit);
            this.llButton = view.findViewById(R.id.llButton);
            this.ivProduct = view.findViewById(R.id.ivProduct);

        }

    }

}
