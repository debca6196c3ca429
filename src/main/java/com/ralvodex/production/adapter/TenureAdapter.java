/*
 * Feeds a spinner with tenure strings, one drop-down row each. refresh replaces the list and
 * redraws. getItem returns the string at a position, or null when the list is empty.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;

import java.util.ArrayList;

/**
 * <p>
 * this is spinner adapter used for scheme tenure
 */
public class TenureAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<String> tenures;
    private Context context;


    public TenureAdapter(Context context, ArrayList<String> tenures) {
        this.context = context;
        this.tenures = tenures;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list gives a count of 0, so the spinner asks for no rows.
        if (!tenures.isEmpty()) {
            return tenures.size();

        } else {
            return 0;

        }
    }



    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        }
        TextView txtActionTypes = (TextView) convertView.findViewById(R.id.row_spn_tv);
        // An empty list shows blank text instead of reading an element.
        txtActionTypes.setText(!tenures.isEmpty() ? tenures.get(position) : "");
        return convertView;
    }


    public void refresh(ArrayList<String> tenures) {
        this.tenures = tenures;
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int i) {
        // Returns null for an empty list, so callers must check before using the result.
        return !tenures.isEmpty() ? tenures.get(i) : null;

    }

    @Override
    public long getItemId(int i) {
        return i;
    }



}
