/*
 * Lists scheme search results and narrows them as the user types. It keeps two lists:
 * searchSchemeResponse holds the full set, and filterSearchSchemeResponse is the adapter's own
 * list, which every display method reads. filter rebuilds the shown list from the full set with a
 * case-insensitive substring match on name or code. refresh replaces the full set and shows all of
 * it, and both methods notify the view afterwards.
 */
package com.ralvodex.production.adapter;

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

public class SimpleSearchAdapter extends BaseAdapter {

    private ArrayList<SeachSchemesList> searchSchemeResponse;
    /**
     * Created once in the constructor and only cleared and refilled after that, never reassigned,
     * so it stays a separate object from the caller's list.
     */
    private ArrayList<SeachSchemesList> filterSearchSchemeResponse;

    private LayoutInflater inflater;

    private Context context;

    public SimpleSearchAdapter(ArrayList<SeachSchemesList> filterResponse, Context context) {

        this.searchSchemeResponse = filterResponse;
        filterSearchSchemeResponse = new ArrayList<>();
        // Copying the entries instead of sharing the list means that clearing the shown rows in
        // filter leaves the full set untouched.
        filterSearchSchemeResponse.addAll(filterResponse);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void filter(String charText) {
        filterSearchSchemeResponse.clear();
        // An empty or null query brings back every scheme, including those without a name.
        if (TextUtils.isEmpty(charText)) {
            filterSearchSchemeResponse.addAll(searchSchemeResponse);
        } else {
            for (SeachSchemesList regionListBeans : searchSchemeResponse) {

                // A scheme with no name is left out of every non-empty search, even if its code
                // would match.
                if (regionListBeans.getSchemeName() == null)
                    continue;

                // Match on scheme name or scheme code, case-insensitively
                if (regionListBeans.getSchemeName().toLowerCase().contains(charText.toLowerCase())
                        || (regionListBeans.getSchemeCode() != null
                        && regionListBeans.getSchemeCode().toLowerCase().contains(charText.toLowerCase()))) {
                    // For the query "eq", a scheme named "Equity Growth" matches by name, and a
                    // scheme with another name but the code "EQ01" matches by code.
                    filterSearchSchemeResponse.add(regionListBeans);
                }

            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filterSearchSchemeResponse.size();
    }

    /**
     * Gives the same value as getCount, the number of rows now shown.
     */
    public int getList() {
        return filterSearchSchemeResponse.size();
    }

    @Override
    public SeachSchemesList getItem(int position) {
        return filterSearchSchemeResponse.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.advance_search_row_layout, parent, false);

        }

        TextView txt_scheme_name = convertView.findViewById(R.id.txt_scheme_name);
        TextView txt_equity = convertView.findViewById(R.id.txt_equity);

        txt_scheme_name.setText(filterSearchSchemeResponse.get(position).getSchemeName());
        // A missing scheme type is shown as empty text, so a recycled row does not keep the type
        // from its previous row.
        txt_equity.setText((filterSearchSchemeResponse.get(position).getSchemeType() != null) ? filterSearchSchemeResponse.get(position).getSchemeType() : "");

        return convertView;
    }

    public void refresh(ArrayList<SeachSchemesList> filterSearchSchemeResponse) {
        this.searchSchemeResponse = filterSearchSchemeResponse;
        // Clearing before adding keeps the same shown-list object while its contents become the
        // whole new set, so any earlier query is dropped.
        this.filterSearchSchemeResponse.clear();
        this.filterSearchSchemeResponse.addAll(searchSchemeResponse);
        notifyDataSetChanged();
    }

}
