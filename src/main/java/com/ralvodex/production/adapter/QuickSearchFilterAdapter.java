/*
 * Backs a searchable spinner of scheme entries, keeping the full list plus a filtered copy that
 * every count, item and row lookup reads. Filtering runs on a new background thread and posts its
 * result to the UI thread, so the spinner's list only changes there. The context given to the
 * constructor must be an Activity, because the filter casts it to post that result.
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

public class QuickSearchFilterAdapter extends BaseAdapter {

    private ArrayList<SchemeList> searchSchemeResponse;
    private ArrayList<SchemeList> filterSearchSchemeResponse;
    private LayoutInflater inflater;
    private Context context;

    public QuickSearchFilterAdapter(ArrayList<SchemeList> searchSchemeResponse, Context context) {
        this.searchSchemeResponse = searchSchemeResponse;
        this.filterSearchSchemeResponse = new ArrayList<>();
        this.filterSearchSchemeResponse.addAll(this.searchSchemeResponse);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    /**
     * Returns at once, and the spinner updates later when the posted runnable runs. An empty or
     * null query restores every scheme; otherwise a scheme is kept if its name, code or AMC code
     * contains the query ignoring case, e.g. query "ab" keeps a scheme with code "AB12". Each call
     * starts its own thread, so when calls overlap the filtered list ends up with whichever result
     * is posted last.
     */
    public void filter(final String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The result is built in a local list off the UI thread and copied into the
                // filtered list on the UI thread, where getCount and getView read it.
                final ArrayList<SchemeList> result = new ArrayList<>();

                if (TextUtils.isEmpty(text)) {
                    result.addAll(searchSchemeResponse);
                } else {
                    for (SchemeList data : searchSchemeResponse) {
                        if (data.getSchemeName().toLowerCase().contains(text.toLowerCase())
                                || data.getSchemeCode().toLowerCase().contains(text.toLowerCase())
                                || data.getAMCCode().toLowerCase().contains(text.toLowerCase())) {
                            result.add(data);
                        }
                    }
                }

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing, filling and notifying all happen together on the UI thread, so
                        // the spinner never reads a half-built list.
                        filterSearchSchemeResponse.clear();
                        filterSearchSchemeResponse.addAll(result);
                        notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    @Override
    public int getCount() {
        return filterSearchSchemeResponse.size();
    }

    @Override
    public Object getItem(int i) {
        return filterSearchSchemeResponse.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // The open list inflates spinner_drop_down, while the closed spinner below inflates
        // spinner_drop_down_row.
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down, parent, false);
        }

        TextView textView = view.findViewById(R.id.row_spn_tv);
        textView.setText(filterSearchSchemeResponse.get(position).getSchemeName());

        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down_row, viewGroup, false);
        }

        TextView textView = view.findViewById(R.id.row_spn_tv);
        textView.setText(filterSearchSchemeResponse.get(i).getSchemeName());

        return view;
    }
}
