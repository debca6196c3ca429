/*
 * Backs a spinner or list with eKYC document entries, showing each entry's trimmed document type
 * in the spinner_drop_down_row layout. getItem returns that document type string rather than the
 * data object. refresh swaps in a new list and redraws.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.EKYCDocumentResponse;

import java.util.ArrayList;

public class EKYCDocAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<EKYCDocumentResponse.DataObject> docList;
    private LayoutInflater inflater;


    /**
     * The inflater is fetched once from the context and reused by getView.
     */
    public EKYCDocAdapter(Context context, ArrayList<EKYCDocumentResponse.DataObject> docList) {
        this.context = context;
        this.docList = docList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the list must not be null.
        return docList.size();
    }

    @Override
    public String getItem(int i) {
        // An empty list returns null instead of indexing. For a non-empty list the index must
        // still be in range.
        if (!docList.isEmpty())
        {
            return this.docList.get(i).getDocumentType();
        }
        else
            return null;

    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A recycled row view is reused as is, and only a missing one is inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        }

        TextView row_spn_tv = (TextView) view.findViewById(R.id.row_spn_tv);
        // trim() removes surrounding spaces, so "  PAN " shows as "PAN". A null document type
        // would throw here.
        row_spn_tv.setText((this.docList.get(position).getDocumentType()).trim());
        return view;
    }

    /**
     * The new list replaces the old one by reference, and notifyDataSetChanged makes the view
     * redraw every row.
     */
    public void refresh(ArrayList < EKYCDocumentResponse.DataObject > docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

}
