/*
 * Each row is a CheckBox bound to one VwOrderFilterObj, and checking or unchecking writes straight
 * into that object's selected flag. The list handed to the constructor is therefore the filter
 * state itself: the adapter has no callback, and whoever holds the list reads the choices from it
 * afterwards.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.VwOrderFilterObj;

import java.util.List;

/**
 * Grid of order-type or order-status filters; a tap toggles the filter's selected flag.
 */
public class VwOrderFilterAdapter extends RecyclerView.Adapter<VwOrderFilterAdapter.MyViewHolder> {

    private List<VwOrderFilterObj> filters;
    private Context context;

    public VwOrderFilterAdapter(List<VwOrderFilterObj> filters, Context context) {
        this.filters = filters;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.row_vw_order_filter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final VwOrderFilterObj filter = filters.get(position);
        // Must come before setChecked: a recycled holder still carries the listener of its
        // previous row, and setChecked would fire it and write this row's state into the other
        // filter.
        holder.cb_filter.setOnCheckedChangeListener(null);
        holder.cb_filter.setText(filter.getFilterName());
        holder.cb_filter.setChecked(filter.isObjSelected());
        // The lambda captures this row's filter, so a later toggle updates only the object bound
        // here.
        holder.cb_filter.setOnCheckedChangeListener((buttonView, isChecked) -> filter.setObjSelected(isChecked));
    }

    @Override
    public int getItemCount() {
        // A null list shows no filters.
        return filters == null ? 0 : filters.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cb_filter;

        public MyViewHolder(View view) {
            super(view);
            cb_filter = (CheckBox) view.findViewById(R.id.cb_filter);
        }
    }
}
