/*
 * Lists factsheet months, one tappable row per FactSheetModel. Tapping a row opens the row's PDF
 * path through Utils.showPdf, titled with its month label. The context passed in must be an
 * Activity because the tap handler casts it. The holder's bind method and the OnItemClickListener
 * interface offer a separate way to report taps as the model object, which onBindViewHolder does
 * not use.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;

public class FactSheetListAdapter extends RecyclerView.Adapter<FactSheetListAdapter.MyViewHolder> {
    private ArrayList<FactSheetModel> dataList;
    Context context;

    public FactSheetListAdapter(Context context, ArrayList<FactSheetModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvMonth;

        public MyViewHolder(View view) {
            super(view);
            tvMonth = (CustomRobotoRegularTextView) view.findViewById(R.id.tvMonth);
        }

        /**
         * Sets a listener that hands the bound model to the given callback. This replaces any
         * click listener set earlier on the item view.
         */
        public void bind(FactSheetModel list, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(list);
                }
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_factsheet_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            /*Set month*/
            if (dataList.get(position).getFactsheetMonthYear() != null && !dataList.get(position).getFactsheetMonthYear().equals("null"))
                holder.tvMonth.setText(dataList.get(position).getFactsheetMonthYear());
            else
                holder.tvMonth.setText("");
            // The path and label are read from the list at tap time, using the position captured
            // at bind. A context that is not an Activity fails in the cast when tapped.
            holder.itemView.setOnClickListener(view -> Utils.showPdf((Activity)context,dataList.get(position).getPath(),dataList.get(position).getFactsheetMonthYear()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return dataList.size();
    }

    /**
     * Callback for the bind method above; it receives the tapped row's model.
     */
    public interface OnItemClickListener {
        void onItemClick(FactSheetModel item);
    }

}
