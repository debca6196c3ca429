/*
 * Shows installment date strings as spinner_drop_down_row rows, each row's text view holding the
 * date at its position. refresh replaces the list and asks the view to redraw.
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

public class SipInstallmentDateAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<String> installmentDate;

    private LayoutInflater inflater;

    public SipInstallmentDateAdapter(Context context, ArrayList<String> installmentDate) {
        this.context = context;
        this.installmentDate = installmentDate;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Counts straight from the list, so an empty list gives 0 rows.
        return installmentDate.size();
    }

    @Override
    public String getItem(int position) {
        // Null only for an empty list; otherwise the position must be within the list's range.
        if (installmentDate.size() > 0)
            return installmentDate.get(position);
        else
            return null;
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

        // The text is reset before the date is written, so a recycled row ends with this
        // position's date or empty text.
        textView.setText("");

        textView.setText((!installmentDate.isEmpty()) ? installmentDate.get(position) : "");

        return v;
    }

    public void refresh(ArrayList<String> installmentDate) {
        // Kept by reference, so the caller's later edits to this list appear at the next redraw.
        this.installmentDate = installmentDate;
        notifyDataSetChanged();
    }
}
