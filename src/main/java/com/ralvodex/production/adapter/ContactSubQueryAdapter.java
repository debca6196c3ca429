/*
 * Follows the same spinner pattern as ContactQueryAdapter, but over SubQueryTypeList items,
 * showing each item's query type name in spinner_drop_down_row. Views are recycled through
 * convertView. refresh swaps the backing list and notifies the spinner, so the new size and names
 * take effect on the next draw.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.SubQueryTypeList;

import java.util.ArrayList;

public class ContactSubQueryAdapter extends BaseAdapter {

    private ArrayList<SubQueryTypeList> queryContact;
    private LayoutInflater inflater;

    public ContactSubQueryAdapter(ArrayList<SubQueryTypeList> queryContact, Context context) {
        this.queryContact = queryContact;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return queryContact.size(); // total number of elements in the list
    }

    @Override
    public Object getItem(int i) {
        return queryContact.get(i); // single item in the list
    }

    @Override
    public long getItemId(int i) {
        return i; // index number
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is; the setText below overwrites whatever name it held from
        // an earlier position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        }

        TextView txt_control_name = convertView.findViewById(R.id.row_spn_tv);
        txt_control_name.setText(queryContact.get(position).getQueryTypeName());

        return convertView;
    }

    /**
     * Stores the given list reference rather than its items, so later changes to that list show
     * only after another notify.
     */
    public void refresh(ArrayList<SubQueryTypeList> queryContact) {
        this.queryContact = queryContact;
        notifyDataSetChanged();
    }
}
