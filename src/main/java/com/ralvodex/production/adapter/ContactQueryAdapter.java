/*
 * Feeds query types to a spinner drop-down, one text row per QueryTypeList item, each showing its
 * query type name. Rows are inflated once and then reused through convertView. refresh swaps in a
 * new list and tells the spinner to redraw.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.QueryTypeList;

import java.util.ArrayList;

public class ContactQueryAdapter extends BaseAdapter {

    private ArrayList<QueryTypeList> queryContact;
    private LayoutInflater inflater;

    public ContactQueryAdapter(ArrayList<QueryTypeList> queryContact, Context context) {
        this.queryContact = queryContact;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return queryContact.size();
    }

    @Override
    public Object getItem(int position) {
        return queryContact.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item across refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when no recycled one is offered; the text is set on every call,
        // so reused rows never keep an old name.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        }

        TextView txt_control_name = convertView.findViewById(R.id.row_spn_tv);
        txt_control_name.setText(queryContact.get(position).getQueryTypeName());

        return convertView;
    }

    /**
     * Keeps the given list itself as the backing data; getCount and getView read it directly after
     * the notify.
     */
    public void refresh(ArrayList<QueryTypeList> queryContact) {
        this.queryContact = queryContact;
        notifyDataSetChanged();
    }
}
