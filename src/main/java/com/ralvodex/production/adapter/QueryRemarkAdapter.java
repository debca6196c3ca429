/*
 * Lists query remarks, one row per entry, each showing a formatted date, who made the remark and
 * the remark text. The adapter keeps the caller's list reference, so the row count and contents
 * follow that list, and changes appear only after the caller notifies the adapter.
 * onCreateViewHolder inflates item_query_remark, and the holder resolves its views once so they
 * can be reused across binds.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.model.QueriesRemark;
import com.ralvodex.production.model.RemarkStatus;
import com.ralvodex.production.util.Utility;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class QueryRemarkAdapter extends RecyclerView.Adapter<QueryRemarkAdapter.OpenQueryViewHolder> {

    private List<QueriesRemark> queriesRemarkList;
    ArrayList<RemarkStatus> remarkStatusArrayList;
    Activity mActivity;


    /**
     * The activity and status list are stored alongside the remarks, but binding here reads only
     * the remarks list.
     */
    public QueryRemarkAdapter(Activity activity, List<QueriesRemark> queriesRemarkList, ArrayList<RemarkStatus> remarkStatusArrayList) {
        this.mActivity=activity;
        this.queriesRemarkList = queriesRemarkList;
        this.remarkStatusArrayList=remarkStatusArrayList;
    }

    @Override
    public OpenQueryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowOne = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_query_remark, parent, false);
        return new OpenQueryViewHolder(rowOne);
    }

    @Override
    public void onBindViewHolder(final OpenQueryViewHolder holder, int position) {

        QueriesRemark queriesRemark= queriesRemarkList.get(position);

        holder.created_date.setText(Utility.changeDate(queriesRemark.getRemarkDate()));
        // A null author sets empty text explicitly, because a recycled row would otherwise keep
        // the previous remark's name.
        if(queriesRemark.getRemarkBy()!=null) {
            holder.txt_client_name.setText(queriesRemark.getRemarkBy());
        }
        else {
            holder.txt_client_name.setText("");
        }
        holder.remark.setText(queriesRemark.getRemark());
    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so it must not be null.
        return queriesRemarkList.size();
    }

    public class OpenQueryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Besides the three displayed fields, the holder looks up an input field, a spinner and a
         * submit container from the same layout; onBindViewHolder here does not set them.
         */
        private TextView created_date, txt_client_name,remark;
        CustomRobotoRegularEditText add_remark;
        Spinner spinner_tax_status;
        LinearLayout submit_layout;


        private OpenQueryViewHolder(View view) {
            super(view);
            created_date = (TextView) itemView.findViewById(R.id.created_date);
            txt_client_name = (TextView) itemView.findViewById(R.id.txt_client_name);
            add_remark = (CustomRobotoRegularEditText)itemView.findViewById(R.id.add_remark);
            spinner_tax_status = (Spinner)itemView.findViewById(R.id.spinner_tax_status);
            submit_layout = (LinearLayout)itemView.findViewById(R.id.submit_layout);
            remark = (TextView)itemView.findViewById(R.id.remark);
        }
    }
}
