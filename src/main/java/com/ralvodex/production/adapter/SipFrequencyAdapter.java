/*
 * Presents frequency labels as spinner rows and maps a label back to its row index. getPosition
 * scans the whole list with a case-insensitive comparison, which lets a caller turn a stored label
 * into a selection index. refresh swaps the list and redraws.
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

public class SipFrequencyAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<String> frequency;

    private LayoutInflater inflater;

    public SipFrequencyAdapter(Context context, ArrayList<String> frequency) {
        this.context = context;
        this.frequency = frequency;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return (!frequency.isEmpty()) ? frequency.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return (!frequency.isEmpty()) ? frequency.get(position) : null;
    }

    // Returns the index of the last entry matching the given frequency, or 0 if none matches
    public int getPosition(String frequency) {
        // Because pos starts at 0, a miss and a match on the first entry both return 0; a null
        // argument never matches, since equalsIgnoreCase returns false for null.
        int pos = 0;
        for (int i = 0; i < this.frequency.size(); i++) {
            if (this.frequency.get(i).equalsIgnoreCase(frequency)) {
                // The loop does not stop at a match, so for ["Monthly", "Weekly", "monthly"] and
                // the input "MONTHLY" the result is 2.
                pos = i;
            }
        }
        return pos;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;

        if (view == null) {

            v = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);

        }

        TextView textView = v.findViewById(R.id.row_spn_tv);

        // An empty list gives empty text, though getCount reports 0 then, so normally no row is
        // requested.
        textView.setText((!frequency.isEmpty()) ? frequency.get(position) : "");


        return v;
    }


    public void refresh(ArrayList<String> frequency) {
        // The new list is kept by reference and replaces the old one for all later counts, items
        // and lookups.
        this.frequency = frequency;
        notifyDataSetChanged();
    }

}
