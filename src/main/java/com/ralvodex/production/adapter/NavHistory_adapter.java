/*
 * Fills a NAV history table in a RecyclerView: each NavHistoryRecyclerView item becomes one
 * item_nav_history_table row showing its date and NAV value. The list given to the constructor is
 * stored as is, not copied, so changes the caller makes later appear only after the RecyclerView
 * is notified.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.navHistory.NavHistoryRecyclerView;

import java.util.List;

public class NavHistory_adapter extends RecyclerView.Adapter<NavHistory_adapter.NAVHistoryViewHolder> {
    private Context mContext;
    private List<NavHistoryRecyclerView> mNavList;
    Handler handler;

    public NavHistory_adapter(Context mContext, List<NavHistoryRecyclerView> mNavList){
        this.mContext = mContext;
        this.mNavList = mNavList;
        // A Handler built with no arguments binds to the Looper of the thread that constructs the
        // adapter, and it throws on a thread without a Looper.
        this.handler = new Handler();
    }

    @Override
    public NAVHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_history_table,parent,false);
        return new NAVHistoryViewHolder(view);
    }



    @Override
    public int getItemCount() {
        // There is no null check, so a null list throws as soon as RecyclerView asks for the
        // count.
        return mNavList.size();
    }

    @Override
    public void onBindViewHolder(NAVHistoryViewHolder holder, int position) {
        NavHistoryRecyclerView navItem = mNavList.get(position);
        holder.tv_item_navTable_date.setText(navItem.getNAVDate());
        // The date is shown exactly as stored. The NAV is turned into text by String.valueOf with
        // no formatting, so 12.5 shows as "12.5".
        holder.tv_item_navTable_NavValue.setText(String.valueOf(navItem.getNAV()));
    }

    public class NAVHistoryViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_item_navTable_date;
        public TextView tv_item_navTable_NavValue;

        public NAVHistoryViewHolder(View itemView) {
            super(itemView);

            tv_item_navTable_date = itemView.findViewById(R.id.tv_item_navTable_date);
            tv_item_navTable_NavValue = itemView.findViewById(R.id.tv_item_navTable_NavValue);


        }
    }
}
