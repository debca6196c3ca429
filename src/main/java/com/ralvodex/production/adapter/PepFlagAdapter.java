/*
 * Supplies spinner-style rows from a list of IamPepFlag entries, each showing its flag text
 * trimmed in one TextView. Rows are inflated only when no recycled view is passed in, and refresh
 * swaps the list and redraws.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.IamPepFlag;

import java.util.ArrayList;

public class PepFlagAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;


    public PepFlagAdapter(Context context, ArrayList<IamPepFlag> iamPepFlagArrayList) {
        this.context = context;
        this.iamPepFlagArrayList = iamPepFlagArrayList;
        // The inflater is fetched once here and reused for every row.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return iamPepFlagArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row and only has its text replaced.
        if (convertView == null) {
            // inflate the layout
            convertView = inflater.inflate(R.layout.spinner_drop_down_row,
                    parent, false);
        }

        TextView txt = convertView.findViewById(R.id.row_spn_tv);
        // set the text for the TextView
        txt.setText(iamPepFlagArrayList.get(position).getPepFlag().trim());
        return convertView;
    }

    public void refresh(ArrayList<IamPepFlag> iamPepFlagArrayList) {
        // The new list replaces the old reference; getCount follows it from the next redraw.
        this.iamPepFlagArrayList = iamPepFlagArrayList;
        this.notifyDataSetChanged();
    }
}
