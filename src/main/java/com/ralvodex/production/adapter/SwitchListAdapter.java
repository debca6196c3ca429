/*
 * Backs a list of schemes with a search: searchSchemeResponse holds the full source and
 * filterSearchSchemeResponse holds the rows shown. filter rebuilds the shown rows from the source,
 * and refresh swaps in a new source and shows it all. Each row shows the scheme name and scheme
 * type.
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
import com.ralvodex.production.model.quickSearch.SchemeList;

import java.util.ArrayList;

/**
 * <p>
 * this is list adapter used for searching scheme group
 */
public class SwitchListAdapter extends BaseAdapter {

    private ArrayList<SchemeList> searchSchemeResponse;
    /**
     * The adapter's own list of visible rows; count, item and view lookups all read from this
     * list, not from the source.
     */
    private ArrayList<SchemeList> filterSearchSchemeResponse;
    private LayoutInflater inflater;
    private Context context;


    public void filter(String charText) {
        // The visible list is emptied first so each call starts again from the full source and
        // does not narrow earlier results.
        filterSearchSchemeResponse.clear();
        if (TextUtils.isEmpty(charText)) {
            filterSearchSchemeResponse.addAll(searchSchemeResponse);
        } else {
            for (SchemeList data : searchSchemeResponse) {
                // An item matches if the text appears, ignoring case, in its scheme name, scheme
                // code or AMC code. For example, "eq" matches a scheme whose name contains
                // "Equity".
                if (data.getSchemeName().toLowerCase().contains(charText.toLowerCase()) || data.getSchemeCode().toLowerCase().contains(charText.toLowerCase()) || data.getAMCCode().toLowerCase().contains(charText.toLowerCase())) {
                    filterSearchSchemeResponse.add(data);
                }
            }
        }
        notifyDataSetChanged();
    }


    public SwitchListAdapter(ArrayList<SchemeList> searchSchemeResponse, Context context) {
        this.searchSchemeResponse = searchSchemeResponse;
        // The visible list is a separate ArrayList filled from the source, so clearing it in
        // filter never empties the caller's list.
        filterSearchSchemeResponse = new ArrayList<>();
        filterSearchSchemeResponse.addAll(searchSchemeResponse);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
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
        // The id is just the position in the filtered list, so an id does not follow a scheme
        // across filter changes.
        return position;
    }

    @Override
    public View getView(int position, View v, final ViewGroup p) {
        // A recycled row view is reused when given, and inflated only when none is passed in.
        View vi = v;
        if (vi == null)
            vi = inflater.inflate(R.layout.switch_list_row, p, false);
        final TextView txtSchemeName = (TextView) vi.findViewById(R.id.txt_scheme_name);
        final TextView txtEquity = (TextView) vi.findViewById(R.id.txt_equity);
        txtSchemeName.setText(filterSearchSchemeResponse.get(position).getSchemeName());
        txtEquity.setText(filterSearchSchemeResponse.get(position).getSchemeType());
        return vi;
    }

    /**
     * @param searchSchemeResponse must update the source when a modified source is fetched to show the correct list
     */
    public void refresh(ArrayList<SchemeList> searchSchemeResponse) {
        // The source is replaced and the visible list is rebuilt from it.
        this.searchSchemeResponse = searchSchemeResponse;
        // Any current filter text is dropped here; the new source is shown in full until filter is
        // called again.
        filterSearchSchemeResponse.clear();
        filterSearchSchemeResponse.addAll(searchSchemeResponse);
        notifyDataSetChanged();
    }

}
