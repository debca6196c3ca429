/*
 * Feeds a spinner with tax-status labels from a list of TaxStatus objects, showing each label
 * trimmed in a drop-down row. refresh swaps in a new list and redraws.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.TaxStatus;

import java.util.ArrayList;

/**
 * <p>
 * this is spinner adapter used for tax status
 */
public class TaxStatusAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<TaxStatus> taxStatusArrayList;
    private Context context;


    public TaxStatusAdapter(Context context, ArrayList<TaxStatus> taxStatusArrayList) {
        this.context = context;
        this.taxStatusArrayList = taxStatusArrayList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return taxStatusArrayList.size();
    }


    @Override
    public Object getItem(int i) {
        // getItem returns the position itself as a boxed Integer, so callers get the index and
        // read the TaxStatus from their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        }
        // The label is set only when the list has entries; with an empty list a row view is
        // returned without setting its text.
        if (taxStatusArrayList != null && taxStatusArrayList.size() > 0) {
            TextView txtActionTypes = (TextView) convertView.findViewById(R.id.row_spn_tv);
            // Leading and trailing whitespace is trimmed from the label before it is shown.
            txtActionTypes.setText(taxStatusArrayList.get(position).getTaxStatus().trim());
        }
        return convertView;
    }

    /**
     * @param taxStatusArrayList must update the source when a modified source is fetched to show the correct list
     */
    public void refresh(ArrayList<TaxStatus> taxStatusArrayList) {
        // The list is replaced by reference and the spinner is told to redraw from it.
        this.taxStatusArrayList = taxStatusArrayList;
        notifyDataSetChanged();
    }
}
