/*
 * Supplies income options to an AdapterView such as a spinner, one text row per IncomeTab, reusing
 * the recycled row view when one is given. refresh swaps in a new list and notifies observers.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.IncomeTab;

import java.util.ArrayList;

public class IncomeTabAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<IncomeTab> incomeTabArrayList;
    private LayoutInflater inflater;

    public IncomeTabAdapter(Context context, ArrayList<IncomeTab> incomeTabArrayList) {
        this.context = context;
        this.incomeTabArrayList = incomeTabArrayList;
        // The inflater is fetched once from the context and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list must be non-null, since size is called without a check.
        return incomeTabArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than the IncomeTab; callers needing the item must index the
        // list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down_row, viewGroup, false);
        }
        if (incomeTabArrayList != null && incomeTabArrayList.size() > 0) {
            TextView tv = view.findViewById(R.id.row_spn_tv);
            // Each income label is shown trimmed, so surrounding whitespace never appears in the
            // dropdown.
            tv.setText(incomeTabArrayList.get(position).getIncome().trim());
        }

        return view;
    }

    public void refresh(ArrayList<IncomeTab> incomeTabArrayList) {
        this.incomeTabArrayList = incomeTabArrayList;
        notifyDataSetChanged();
    }
}
