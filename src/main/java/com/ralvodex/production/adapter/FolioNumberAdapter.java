/*
 * Backs a drop-down of folio numbers that narrows as the user types. getCount, getView and getItem
 * read displayFolioNoList, which starts as the caller's list. CustomFilter replaces it with the
 * entries whose folio number contains the typed text, ignoring case.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.TransactionFolioNo;

import java.util.ArrayList;

public class FolioNumberAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private ArrayList<TransactionFolioNo> transactionFolioNo;
    /**
     * Filtering fills this list; a copy of it is published to displayFolioNoList, which
     * getCount and getView read, so the rows shown are narrowed by the filter.
     */
    private ArrayList<TransactionFolioNo> suggestionFolioNoList = new ArrayList<TransactionFolioNo>();
    private ArrayList<TransactionFolioNo> displayFolioNoList;
    private Filter filter = new CustomFilter();


    /**
     * The display list starts as the same list object passed in, so every folio shows until the
     * first filter runs.
     */
    public FolioNumberAdapter(Activity context, ArrayList<TransactionFolioNo> transactionFolioNo) {
        this.transactionFolioNo = transactionFolioNo;
        this.displayFolioNoList = transactionFolioNo;
        this.context = context;

    }

    @Override
    public int getCount() {
        return displayFolioNoList.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        LayoutInflater inflter = (LayoutInflater.from(context));
        if (view == null) {
            view = inflter.inflate(R.layout.spinner_drop_down_row, viewgroup, false);
        }
        TextView row_spn_tv = (TextView) view.findViewById(R.id.row_spn_tv);
        row_spn_tv.setText(displayFolioNoList.get(position).getFolioNo() );
        return view;
    }

    @Override
    public String getItem(int position) {
        // Returns the folio number string rather than the TransactionFolioNo, so a selected item
        // is read as text.
        return displayFolioNoList.get(position).getFolioNo();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Runs on the Filter's worker thread. Matching is a case-insensitive substring test,
            // so "ab" matches "XAB12"; a null query or null source list gives an empty result.
            suggestionFolioNoList.clear();
            if (transactionFolioNo != null && charSequence != null) {
                for (int i = 0; i < transactionFolioNo.size(); i++) {
                    if (transactionFolioNo.get(i).getFolioNo().toLowerCase().
                            contains(charSequence.toString().toLowerCase())) {
                        suggestionFolioNoList.add(transactionFolioNo.get(i));
                    }
                }
            }

            FilterResults results = new FilterResults();
            // A copy is published so that clearing suggestionFolioNoList on the next filtering
            // pass does not change the list being displayed.
            results.values = new ArrayList<TransactionFolioNo>(suggestionFolioNoList);
            results.count = suggestionFolioNoList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            displayFolioNoList = (ArrayList<TransactionFolioNo>) filterResults.values;
            // An empty result invalidates the data set; otherwise observers are told to redraw the
            // narrowed list.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }
    }

}
