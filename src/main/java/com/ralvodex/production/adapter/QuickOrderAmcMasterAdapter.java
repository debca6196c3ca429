/*
 * Backs a dropdown of AMC entries, showing each entry's AMC name in a spinner_drop_down_row
 * layout. getView reuses a recycled row when given one and inflates only when convertView is null.
 * The item id is simply the position. The list reference is kept as passed, so its size and order
 * drive the spinner directly.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.quickOrderMaster.AMCMaster;

import java.util.List;

public class QuickOrderAmcMasterAdapter extends BaseAdapter {
    private List<AMCMaster> aMCMasterList;
    private LayoutInflater inflater;

    public QuickOrderAmcMasterAdapter(List<AMCMaster> aMCMasterList, Context context) {
        this.aMCMasterList = aMCMasterList;
        // The inflater is taken once from the context's system service and reused for every new
        // row.
        inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return aMCMasterList.size();
    }

    @Override
    public Object getItem(int position) {
        return aMCMasterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * BaseAdapter's default getDropDownView delegates to getView, so the open dropdown uses this
     * same row layout and text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null)
        {
            convertView=inflater.inflate(R.layout.spinner_drop_down_row, parent,false);
        }
        TextView txt_view=convertView.findViewById(R.id.row_spn_tv);
        txt_view.setText(aMCMasterList.get(position).getAMCName());
        return convertView;
    }
}
