/*
 * Builds "Stop SIP for N Month(s)" rows from a list of installment counts held as strings, reusing
 * recycled views where given. refresh replaces the list and notifies observers so the rows are
 * rebuilt.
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

public class InstallmentAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> installments;
    private LayoutInflater inflater;

    public InstallmentAdapter(Context context, ArrayList<String> installments) {
        this.context = context;
        this.installments = installments;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list reports zero rows. The list itself must be non-null.
        return installments.isEmpty() ? 0 : installments.size();
    }

    @Override
    public String getItem(int position) {
        // An empty list returns null instead of throwing on get.
        return installments.isEmpty() ? null : installments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            v = inflater.inflate(R.layout.button_row, parent, false);
        }

        TextView textView = v.findViewById(R.id.row_spn_tv);
        // Only the exact text "1" gets the singular form, so "1" shows "Stop SIP for 1 Month" and
        // "3" shows "Stop SIP for 3 Months".
        if (installments.get(position).equalsIgnoreCase("1")){
            textView.setText("Stop SIP for " + installments.get(position) + " Month");
        }else {
            textView.setText("Stop SIP for " + installments.get(position) + " Months");
        }

        return v;
    }

    public void refresh(ArrayList<String> installmentList) {
        installments = installmentList;
        notifyDataSetChanged();
    }


}
