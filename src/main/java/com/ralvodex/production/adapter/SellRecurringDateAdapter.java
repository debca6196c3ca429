/*
 * Shows a list of strings as spinner_drop_down_row rows, setting each row's text view to the
 * string at its position. refresh swaps in another list and calls notifyDataSetChanged, so the
 * attached view redraws from it.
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

public class SellRecurringDateAdapter extends BaseAdapter {

    private ArrayList<String> strings;

    private LayoutInflater inflater;

    public SellRecurringDateAdapter(ArrayList<String> strings, Context context) {
        this.strings = strings;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return strings.size();
    }

    @Override
    public String getItem(int position) {
        // Null only for an empty list, when getCount already reports 0, so a view normally never
        // asks for an item then.
        return (!strings.isEmpty()) ? strings.get(position) : null;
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

        TextView textView = convertView.findViewById(R.id.row_spn_tv);

        textView.setText(strings.get(position));

        return convertView;
    }

    public void refresh(ArrayList<String> strings) {
        // The list is kept by reference, so later changes the caller makes to it appear at the
        // next redraw.
        this.strings = strings;

        notifyDataSetChanged();
    }

}
