/*
 * Lists AUM figures per AMC in the shared custom_assetwise_aum_list row, using the scheme-name
 * view for the AMC name. Rows come straight from the list given to the constructor, which the
 * adapter never changes. Tapping a row opens AumSchemeDetailsActivity with the AMC name as its
 * title and the AMC code in the extras.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.AumSchemeDetailsActivity;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumAmcWiseModel;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;

public class AumAmcWiseListAdapter extends RecyclerView.Adapter<AumAmcWiseListAdapter.MyViewHolder>
{
    /**
     * Held by reference. getItemCount reads its size on each call, so the owner must notify the
     * adapter after changing it.
     */
    private ArrayList<AumAmcWiseModel> dataList;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        CustomRobotoRegularTextView tvSchemeName, tvCurrentValue,tvAllocationPer ,tvNoOfClients;
        public MyViewHolder(View view)
        {
            super(view);
            tvSchemeName = view.findViewById(R.id.tvSchemeName);
            tvCurrentValue = view.findViewById(R.id.tvCurrentValue);
            tvAllocationPer = view.findViewById(R.id.tvAllocationPer);
            tvNoOfClients = view.findViewById(R.id.tvNoOfClients);
        }
        /**
         * Sets a click handler that sends this row's item to the listener. setOnClickListener
         * keeps only one handler, so a later call from onBindViewHolder replaces it.
         */
        public void bind(final AumAmcWiseModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public AumAmcWiseListAdapter(Context context, ArrayList<AumAmcWiseModel> dataList)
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
        // Any exception while binding is printed and not rethrown, so binding stops at the failing
        // step for that row only.
        try
        {
            // The literal text "null" counts as missing, and the name view is then cleared.
            if(dataList.get(position).getAMCNAme()!=null && !dataList.get(position).getAMCNAme().equals("null"))
            {
                holder.tvSchemeName.setText(dataList.get(position).getAMCNAme());
            }
            else
            {
                holder.tvSchemeName.setText("");
            }
            // Concatenating with "" turns each value into text with Java's default conversion, not
            // with any number format.
            holder.tvCurrentValue.setText(""+dataList.get(position).getCurrentTotalValue());
            holder.tvAllocationPer.setText(""+dataList.get(position).getAMC_percentage());
            holder.tvNoOfClients.setText(""+dataList.get(position).getNoOfClient());
             // The lambda reads dataList at the bound position when tapped. The cast of context to
             // Activity needs the adapter to have been built with an Activity.
             holder.itemView.setOnClickListener(v -> {
                 Intent intent = new Intent(context, AumSchemeDetailsActivity.class);
                 intent.putExtra("title",dataList.get(position).getAMCNAme());
                 intent.putExtra("AMCCode",dataList.get(position).getAMCCode());
                 intent.putExtra("ReportType",dataList.get(position).getAMCCode());
                 context.startActivity(intent);
                 Utils.overridePendingTransitionEnter((Activity) context);
            });
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(AumAmcWiseModel stats);
    }
}
