/*
 * Backs a searchable spinner of schemes. The constructor copies the full list into a second,
 * filtered list, and every read (count, item, both row views) goes through that filtered list.
 * Calling filter rebuilds it from the full list and notifies the spinner, so positions refer to
 * the current filtered result and not to the original list.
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
import com.ralvodex.production.model.quickSearch.SeachSchemesList;

import java.util.ArrayList;
import java.util.List;

public class QuickOrderSearchAdapter extends BaseAdapter {

    private List<SeachSchemesList> searchSchemeResponse;
    private List<SeachSchemesList> filterSearchSchemeResponse;
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;

    public QuickOrderSearchAdapter(List<SeachSchemesList> searchSchemeResponse, Context context, Activity activity) {
        this.searchSchemeResponse = searchSchemeResponse;
        this.filterSearchSchemeResponse = new ArrayList<>();
        this.filterSearchSchemeResponse.addAll(this.searchSchemeResponse);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.activity = activity;
    }

    /**
     * Matching is a case-insensitive substring test against scheme name, code or type, and a null
     * or empty query restores every scheme. For example, with schemes named "Alpha Equity" and
     * "Beta Debt", filter("debt") keeps one row and returns true, while filter("gold") empties the
     * list and returns false.
     */
    public boolean filter(final String text) {
        filterSearchSchemeResponse.clear();

        if (TextUtils.isEmpty(text)) {
            filterSearchSchemeResponse.addAll(searchSchemeResponse);
        } else {
            for (SeachSchemesList data : searchSchemeResponse) {
                if (data.getSchemeName().toLowerCase().contains(text.toLowerCase())
                        || data.getSchemeCode().toLowerCase().contains(text.toLowerCase())
                        || data.getSchemeType().toLowerCase().contains(text.toLowerCase())) {
                    filterSearchSchemeResponse.add(data);
                }
            }
        }

        // Notifies even when nothing matched, so an emptied result also clears the spinner's rows.
        notifyDataSetChanged();
        return filterSearchSchemeResponse.size() > 0;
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
        // The open list uses the spinner_drop_down layout while the closed spinner uses
        // spinner_drop_down_row, and both show the scheme name.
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
