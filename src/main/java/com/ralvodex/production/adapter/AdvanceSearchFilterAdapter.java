/*
 * Filters a list of schemes for a search screen, keeping the full list separate from a second list
 * that the view actually shows. filter does the matching on a worker thread and posts the result
 * to the UI thread. There, a generation counter keeps only the result of the latest call. refresh
 * replaces the full list and shows all of it. Positions given to getItem and getView refer to the
 * shown list.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.quickSearch.SchemeList;

import java.util.ArrayList;

public class AdvanceSearchFilterAdapter extends BaseAdapter {

    private ArrayList<SchemeList> searchSchemeResponse;
    /**
     * A separate copy, so filtering can clear and refill it without touching the full list.
     */
    private ArrayList<SchemeList> filterSearchSchemeResponse;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Counts filter calls; each call takes the next value, and its result is applied only if no
     * later call has started.
     */
    private int filterGeneration;

    public AdvanceSearchFilterAdapter(ArrayList<SchemeList> searchSchemeResponse, Context context) {
        this.searchSchemeResponse = searchSchemeResponse;
        filterSearchSchemeResponse = new ArrayList<>();
        filterSearchSchemeResponse.addAll(searchSchemeResponse);
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.context =context;
    }

    public void filter(final String searchText) {
        // Matching runs on a background thread into a separate list, which replaces the shown
        // list on the UI thread.
        final int generation = ++filterGeneration;
        // Captures the current full list, so a later refresh that swaps the reference does not
        // change what this run reads.
        final ArrayList<SchemeList> source = searchSchemeResponse;
        Thread t = new Thread(() -> {
            final ArrayList<SchemeList> result = new ArrayList<>();
            // An empty or null query returns every scheme.
            if (TextUtils.isEmpty(searchText)) {
                result.addAll(source);
            } else {
                for (SchemeList schemeData : source) {
                    // A scheme matches when the query, ignoring case, is a substring of its name,
                    // code or AMC code; for example "eq" matches a name containing "Equity".
                    if ((schemeData.getSchemeName().toLowerCase().contains(searchText.toLowerCase())) || (schemeData.getSchemeCode().toLowerCase().contains(searchText.toLowerCase()) || (schemeData.getAMCCode().toLowerCase().contains(searchText.toLowerCase())))) {
                        result.add(schemeData);
                    }
                }
            }
            ((Activity) context).runOnUiThread(()->{
                // This runs on the UI thread, which requires the context to be an Activity. If
                // filter is called for "ab" and then "abc", the "ab" result arrives with
                // generation 1 while the counter is 2, so it is dropped.
                if (generation != filterGeneration) {
                    return;
                }
                filterSearchSchemeResponse.clear();
                filterSearchSchemeResponse.addAll(result);
                notifyDataSetChanged();
            });
        });
        t.start();



    }

    @Override
    public int getCount() {
        return filterSearchSchemeResponse.size();
    }

    @Override
    public SchemeList getItem(int position) {
        return filterSearchSchemeResponse.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.advance_search_row_layout, parent, false);
        }
        TextView schemeName = (TextView) v.findViewById(R.id.txt_scheme_name);
        TextView txt_equity = (TextView) v.findViewById(R.id.txt_equity);

        schemeName.setText(filterSearchSchemeResponse.get(position).getSchemeName());
        txt_equity.setText(filterSearchSchemeResponse.get(position).getSchemeType());

        return v;
    }

    public void refresh(ArrayList<SchemeList> searchSchemeResponse) {
        this.searchSchemeResponse = searchSchemeResponse;
        filterSearchSchemeResponse.clear();
        filterSearchSchemeResponse.addAll(searchSchemeResponse);
        notifyDataSetChanged();
    }
}
