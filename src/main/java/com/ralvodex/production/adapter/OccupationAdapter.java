/*
 * Supplies Occupation names to a spinner-style list, one spinner_drop_down_row per entry. refresh
 * swaps in a new list and asks the view to redraw.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.Occupation;

import java.util.ArrayList;

public class OccupationAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Occupation> occupationArrayList;
    /**
     * Obtained from the context once in the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public OccupationAdapter(Context context, ArrayList<Occupation> occupationArrayList) {
        this.context = context;
        this.occupationArrayList = occupationArrayList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // Reads the list directly, so the list must be non-null whenever the adapter is asked for
        // its size.
        return occupationArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the Occupation at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates only when there is none.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        }

        // The name is trimmed of surrounding whitespace before it is displayed.
        if (occupationArrayList != null && occupationArrayList.size() > 0) {
            ((TextView) convertView.findViewById(R.id.row_spn_tv)).setText(occupationArrayList.get(position).getOccupation().trim());
        }

        return convertView;
    }

    /**
     * Replaces the list reference and notifies observers, so every visible row is rebuilt from the
     * new data.
     */
    public void refresh(ArrayList<Occupation> arrayList) {
        this.occupationArrayList = arrayList;
        notifyDataSetChanged();
    }
}
