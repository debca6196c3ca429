/*
 * Shows a list of strings in a spinner, using the custom_risk_spinner_item layout for both the
 * closed spinner and its drop-down rows.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

import java.util.ArrayList;

public class CustomRiskArrayAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<String> objects;

    public CustomRiskArrayAdapter(Context context, int textViewResourceId,
                                  ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
        this.objects = objects;
        this.context = context;
    }

    /**
     * Inflates a new row on every call without reusing convertView, and reads the label by
     * position from the same list that was handed to the ArrayAdapter.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.custom_risk_spinner_item, parent, false);
        CustomRobotoRegularTextView label = (CustomRobotoRegularTextView) row
                .findViewById(R.id.tvRiskName);
        label.setText(objects.get(position));
        return row;
    }

    /**
     * The drop-down rows and the closed view both go through getCustomView, so they look alike.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


}
