/*
 * Feeds SourceOfWealth entries to an AdapterView, such as a spinner, as one trimmed text line per
 * entry in the spinner_drop_down_row layout. getView reuses a recycled row when one is given and
 * inflates a new one only when needed. refresh swaps in a new list and asks the view to redraw.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.SourceOfWealth;

import java.util.ArrayList;

public class SourceOfWealthAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SourceOfWealth> sourceOfWealthArrayList;
    private LayoutInflater inflater;

    public SourceOfWealthAdapter(Context context, ArrayList<SourceOfWealth> arrayList) {
        this.context = context;
        this.sourceOfWealthArrayList = arrayList;
        // The inflater is resolved once from the context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return sourceOfWealthArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        }
        // Text is set only when the list has entries. The trim keeps surrounding whitespace in the
        // data off the screen.
        if (sourceOfWealthArrayList != null && sourceOfWealthArrayList.size() > 0) {
            TextView tv = convertView.findViewById(R.id.row_spn_tv);
            tv.setText(sourceOfWealthArrayList.get(position).getSource().trim());
        }
        return convertView;
    }

    public void refresh(ArrayList<SourceOfWealth> arrayList){
        // The new list replaces the old one by reference. notifyDataSetChanged makes the view call
        // getCount and getView again.
        sourceOfWealthArrayList = arrayList;
        notifyDataSetChanged();
    }
}
