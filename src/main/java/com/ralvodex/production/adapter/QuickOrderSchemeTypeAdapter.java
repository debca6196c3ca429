/*
 * Supplies a spinner with one row per scheme type, showing each entry's scheme type text in the
 * shared drop-down row layout. The list passed in is read directly rather than copied, so later
 * changes to it show once the spinner redraws.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.quickOrderMaster.SchemeType;

import java.util.List;

public class QuickOrderSchemeTypeAdapter extends BaseAdapter {

    private List<SchemeType> schemeTypeList;
    private LayoutInflater inflater;

    public QuickOrderSchemeTypeAdapter(List<SchemeType> schemeTypeList, Context context) {
        this.schemeTypeList = schemeTypeList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return schemeTypeList.size();
    }

    @Override
    public Object getItem(int i) {
        return schemeTypeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when the spinner has no row to recycle, and a recycled row just gets new
        // text. With no drop-down override, BaseAdapter uses this same row for the open list.
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down_row, viewGroup, false);
        }

        TextView textView = view.findViewById(R.id.row_spn_tv);
        textView.setText(schemeTypeList.get(i).getSchemetype());

        return view;
    }
}
