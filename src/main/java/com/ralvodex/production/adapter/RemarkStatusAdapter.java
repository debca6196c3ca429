/*
 * Fills a spinner with remark statuses, using each status name both as the row label and as the
 * value getItem returns. refresh swaps the list reference and notifies the spinner, so it reads
 * count and rows again.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.RemarkStatus;

import java.util.ArrayList;

/**
 * Remark Status Adapter for filling Remark Status Spinner
 */
public class RemarkStatusAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<RemarkStatus> remarkStatusList;
    private Activity context;

    public RemarkStatusAdapter(Activity context, ArrayList<RemarkStatus> remarkStatusList) {
        this.context = context;
        this.remarkStatusList = remarkStatusList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The ternary yields the size either way, since an empty list has size zero.
        return !remarkStatusList.isEmpty() ? remarkStatusList.size() : 0;
    }

    @Override
    public String getItem(int i) {
        // Returns the status name rather than the RemarkStatus object, and null only when the list
        // is empty.
        return !remarkStatusList.isEmpty() ? remarkStatusList.get(i).getStatusName() : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;

        if (row == null) {
            row = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);

        }
        RemarkStatus tempValues = remarkStatusList.get(position);

        CustomRobotoRegularTextView label = (CustomRobotoRegularTextView) row.findViewById(R.id.row_spn_tv);
        // An empty status name becomes an empty label, and the name must be non-null for the
        // isEmpty check.
        label.setText(!tempValues.getStatusName().isEmpty() ? tempValues.getStatusName() : "");

        return row;
    }

    public void refresh(ArrayList<RemarkStatus> remarkStatusList) {
        this.remarkStatusList = remarkStatusList;
        notifyDataSetChanged();
    }
}
