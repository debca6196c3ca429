/*
 * Binds each Report in the list to a row inflated from row_view_report, filling a label, an
 * optional description and an optional icon loaded through Glide. The list and the listener come
 * once through the constructor and are read again on every bind. The adapter never changes the
 * list itself, so a caller that changes it must notify the adapter before rows can reflect it. A
 * tap reports the row's current adapter position, not the position it was bound at.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.Report;

import java.util.List;

/**
 * List of the reports the user may request: icon, name and description. A tap hands the row's
 * index to the listener (ViewReportActivity.onclickCategory).
 */
public class ViewReportAdapter extends RecyclerView.Adapter<ViewReportAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and as the lifecycle owner passed to Glide.with, so image loads
     * for these rows follow this activity.
     */
    private Activity mActivity;
    /**
     * May be null; getItemCount then reports no rows, so nothing is bound.
     */
    private List<Report> viewReportList;
    private Onclicklistner onclicklistner;

    public ViewReportAdapter(Activity mActivity, List<Report> viewReportList, Onclicklistner onclicklistner) {
        this.mActivity = mActivity;
        this.viewReportList = viewReportList;
        this.onclicklistner = onclicklistner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity)
                .inflate(R.layout.row_view_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Report report = viewReportList.get(position);
        // The display name is the label; the report name stands in when it is missing.
        holder.txt_report_name.setText(!TextUtils.isEmpty(report.getDisplayName()) ? report.getDisplayName() : report.getReportName());
        // The description row collapses with GONE, so a report without one takes no blank space;
        // VISIBLE is set again because a recycled holder may have been hidden by an earlier row.
        if (TextUtils.isEmpty(report.getDescription())) {
            holder.txt_report_description.setVisibility(View.GONE);
        } else {
            holder.txt_report_description.setVisibility(View.VISIBLE);
            holder.txt_report_description.setText(report.getDescription());
        }
        if (!TextUtils.isEmpty(report.getDisplayIcon())) {
            Glide.with(mActivity).load(report.getDisplayIcon()).into(holder.img_report_icon);
        }
        // The position is read when the tap happens, so it stays right after items moved since
        // binding; during a removal it can be RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> onclicklistner.onclickCategory(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return viewReportList == null ? 0 : viewReportList.size();
    }

    /**
     * Looks up the three child views once per inflated row so each bind only sets their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_report_name, txt_report_description;
        private ImageView img_report_icon;

        public MyViewHolder(View view) {
            super(view);
            txt_report_name = (TextView) view.findViewById(R.id.txt_report_name);
            txt_report_description = (TextView) view.findViewById(R.id.txt_report_description);
            img_report_icon = (ImageView) view.findViewById(R.id.img_report_icon);
        }
    }
}
