/*
 * Feeds a list of address types to a spinner-style view as one text row per entry, and lets the
 * caller swap in a new list through refresh, which asks the view to redraw.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.AddressTypeModel;

import java.util.ArrayList;

public class AddressTypeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<AddressTypeModel> addressTypeList;


    public AddressTypeAdapter(Context context, ArrayList<AddressTypeModel> addressTypeList) {
        this.context = context;
        this.addressTypeList = addressTypeList;
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (addressTypeList == null) {
            return 0;
        } else {
            return addressTypeList.size();
        }
    }

    /**
     * Returns the position itself rather than the AddressTypeModel, so callers must look the entry
     * up in their own list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; a new one is inflated only when none is given.
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down_row, viewGroup, false);
        }

        // An empty or null list leaves the row text unchanged; otherwise the address is shown with
        // surrounding whitespace trimmed.
        if(addressTypeList!=null && addressTypeList.size()>0)
        {
            TextView address = (TextView) view.findViewById(R.id.row_spn_tv);
            address.setText(addressTypeList.get(position).getAddress().trim());
        }

        return view;
    }

    /**
     * Replaces the list reference and triggers a redraw; a null list gives zero rows.
     */
    public void refresh(ArrayList<AddressTypeModel> addressTypeList) {
        this.addressTypeList = addressTypeList;
        notifyDataSetChanged();
    }
}
