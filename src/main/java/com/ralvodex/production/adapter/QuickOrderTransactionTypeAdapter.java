/*
 * Feeds a spinner with one row per quick-order transaction type, labelling each row with its
 * transaction name. getItem and getView index the list by spinner position, and item IDs are just
 * those positions. The list is used as given and never copied.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderTransactionType;

import java.util.List;

public class QuickOrderTransactionTypeAdapter extends BaseAdapter {

    private List<QuickOrderTransactionType> quickOrderTransactionTypeList;
    private LayoutInflater inflater;

    public QuickOrderTransactionTypeAdapter(List<QuickOrderTransactionType> quickOrderTransactionTypeList, Context context) {
        this.quickOrderTransactionTypeList = quickOrderTransactionTypeList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return quickOrderTransactionTypeList.size();
    }

    @Override
    public Object getItem(int i) {
        return quickOrderTransactionTypeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when the spinner offers one. BaseAdapter's default drop-down
        // view calls this method, so the open list shows these same rows.
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down_row, viewGroup, false);
        }

        TextView textView = view.findViewById(R.id.row_spn_tv);
        textView.setText(quickOrderTransactionTypeList.get(i).getTransactionName());

        return view;
    }

}
