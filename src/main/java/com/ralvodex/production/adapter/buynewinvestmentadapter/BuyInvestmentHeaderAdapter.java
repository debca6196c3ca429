/*
 * Renders the top level of the buy-investment screen. Each UserJourneyOptions becomes one row,
 * with its label as a header and a nested list built by BuyNewInvestmentChildAdapter from that
 * option's data inputs. The OnclickProductListener passed in is handed down unchanged to every
 * nested adapter, so tile taps and form submissions from any depth reach the same receiver. Rows
 * are inflated from custom_buy_new_scheme_header in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package com.ralvodex.production.adapter.buynewinvestmentadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.interfaces.OnclickProductListener;
import com.ralvodex.production.model.buyInvestmentModel.DataInputModel;
import com.ralvodex.production.model.buyInvestmentModel.UserJourneyOptions;

import java.util.ArrayList;

public class BuyInvestmentHeaderAdapter extends RecyclerView.Adapter<BuyInvestmentHeaderAdapter.ItemRowHolder> {

    private ArrayList<UserJourneyOptions> dataList;
    private Context mContext;
    OnclickProductListener listener;

    public BuyInvestmentHeaderAdapter(Context mContext, ArrayList<UserJourneyOptions> dataList,OnclickProductListener listener) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing, so the adapter can be attached before
        // any data exists.
        return (dataList != null ? dataList.size() : 0);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        if(dataList.get(i).getLabel()!=null){
            itemRowHolder.tvHeader.setText(dataList.get(i).getLabel());
        }
        if(dataList.get(i).getDataInput()!=null)
        {
            ArrayList<DataInputModel> singleSectionItems = dataList.get(i).getDataInput();
            // A fresh child adapter is built on each bind of an option that has inputs, so a
            // recycled row shows the inputs of the option now bound to it.
            BuyNewInvestmentChildAdapter itemListDataAdapter = new BuyNewInvestmentChildAdapter(mContext, singleSectionItems,listener);
            itemRowHolder.rvChildScheme.setHasFixedSize(true);
            // With vertical scrolling turned off and nested scrolling disabled below, the inner
            // list does not scroll by itself and scroll gestures stay with the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            itemRowHolder.rvChildScheme.setLayoutManager(layoutManager);
            itemRowHolder.rvChildScheme.setAdapter(itemListDataAdapter);
            itemRowHolder.rvChildScheme.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_buy_new_scheme_header, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected CustomRobotoBoldTextView tvHeader;
        protected RecyclerView rvChildScheme;

        public ItemRowHolder(View view) {
            super(view);

            this.tvHeader = (CustomRobotoBoldTextView) view.findViewById(R.id.tvHeader);
            this.rvChildScheme = (RecyclerView) view.findViewById(R.id.rvChildScheme);

        }

    }

}
