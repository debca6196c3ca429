/*
 * Lists AUM figures per asset class in the shared custom_assetwise_aum_list row, with the asset
 * class in the name view. Binding sets the four texts, then gives the details block and the name
 * view fresh layout weights each time. Rows come from the list passed to the constructor.
 * onBindViewHolder sets no click handler.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumAssetwiseModel;

import java.util.ArrayList;

public class AumAssetwiseListAdapter extends RecyclerView.Adapter<AumAssetwiseListAdapter.MyViewHolder>
{
    private ArrayList<AumAssetwiseModel> dataList;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        CustomRobotoRegularTextView tvSchemeName, tvCurrentValue,tvAllocationPer ,tvNoOfClients;
        /**
         * Wraps the row's detail columns. Its weight is reset on every bind.
         */
        LinearLayout llDetails;
        public MyViewHolder(View view)
        {
            super(view);
            tvSchemeName = view.findViewById(R.id.tvSchemeName);
            tvCurrentValue = view.findViewById(R.id.tvCurrentValue);
            tvAllocationPer = view.findViewById(R.id.tvAllocationPer);
            tvNoOfClients = view.findViewById(R.id.tvNoOfClients);
            llDetails = view.findViewById(R.id.llDetails);
        }
        /**
         * Sets a click handler that sends this row's item to the listener. onBindViewHolder does
         * not call it, so rows get a handler only if a caller does.
         */
        public void bind(final AumAssetwiseModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public AumAssetwiseListAdapter(Context context, ArrayList<AumAssetwiseModel> dataList)
    {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_assetwise_aum_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position)
    {
        // Exceptions are printed and not rethrown, so a failing item leaves its row partly bound
        // rather than stopping the list.
        try
        {
            // The literal text "null" counts as missing, and the name view is then cleared.
            if(dataList.get(position).getAssetClass()!=null && !dataList.get(position).getAssetClass().equals("null"))
            {
                holder.tvSchemeName.setText(dataList.get(position).getAssetClass());
            }
            else
            {
                holder.tvSchemeName.setText("");
            }
            holder.tvAllocationPer.setText(""+dataList.get(position).getAsset_percentage());
            holder.tvCurrentValue.setText(""+dataList.get(position).getCurrentTotalValue());
            holder.tvNoOfClients.setText(""+dataList.get(position).getNoOfClient());

            // Weights take effect only when each view's parent is a LinearLayout. The params are
            // rebuilt on every bind, which replaces whatever the layout file set.
            LinearLayout.LayoutParams scheme_parm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            holder.llDetails.setLayoutParams(scheme_parm);

            // The name gets weight 1.4 against the 1.0 given to the details block.
            LinearLayout.LayoutParams code_parm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.4f);
            holder.tvSchemeName.setLayoutParams(code_parm);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(AumAssetwiseModel stats);
    }
}
