/*
 * Supplies client-name suggestions for an auto-completing text field from a list of client
 * records. The Filter from getFilter does the matching. performFiltering collects each client
 * whose name contains the typed text, ignoring case, and publishResults makes that list the
 * suggestions that getCount, getItem and getView read. There are no suggestions until the first
 * filtering pass. refresh replaces only the source list, so the shown suggestions change at the
 * next pass.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.GetClientDetail.ClientNameAndCodeBean;

import java.util.ArrayList;

public class SipFilterClientNameAdapter extends BaseAdapter implements Filterable {

    private ArrayList<ClientNameAndCodeBean> originalList;
    /**
     * Starts empty, so no rows are shown until the filter has published results.
     */
    private ArrayList<ClientNameAndCodeBean> suggestions = new ArrayList<>();
    /**
     * One filter serves the adapter for its whole life; the inner class reads originalList
     * directly, so a refresh takes effect at the next filtering.
     */
    private Filter filter = new CustomFilter();

    private boolean isShown = false;

    private Context context;

    public SipFilterClientNameAdapter(Context ctx, ArrayList<ClientNameAndCodeBean> autoList) {
        this.context = ctx;
        this.originalList = autoList;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public Object getItem(int i) {
        // The shown client itself; CustomFilter turns it into the name the field inserts.
        return suggestions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (view == null) {
            v = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
            holder = new ViewHolder();
            holder.autoText = v.findViewById(R.id.row_spn_tv);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookup.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.autoText.setText(suggestions.get(position).getClientName());
        return v;
    }

    public void refresh(ArrayList<ClientNameAndCodeBean> originalList, boolean isShown) {
        this.isShown = isShown;
        this.originalList = originalList;
        // Notifies the view but leaves suggestions as they were, so new matches appear only after
        // the filter runs again.
        notifyDataSetChanged();
    }

    private class CustomFilter extends Filter {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // When a suggestion is picked, the field receives the client's name rather than the
            // object's toString text.
            return ((ClientNameAndCodeBean) resultValue).getClientName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Matches start empty, so a null list or null constraint always
            // yields zero results.
            ArrayList<ClientNameAndCodeBean> matches = new ArrayList<>();
            // Filter runs this method off the UI thread, so originalList is read as it stands at
            // that moment.
            if (originalList != null && constraint != null) {

                for (int i = 0; i < originalList.size(); i++) {
                    // The test is a substring check on lower-cased text, not a prefix check: the
                    // constraint "td" matches the name "XYZ Ltd".
                    if (originalList.get(i).getClientName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(originalList.get(i));
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            // The result carries a new list that publishResults hands to getCount on the UI
            // thread.
            filterResults.values = matches;
            filterResults.count = matches.size();
            return filterResults;

        }


        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // An empty list replaces a null value, so getCount and getView never see a null
            // suggestions list.
            suggestions = results.values != null ? (ArrayList<ClientNameAndCodeBean>) results.values : new ArrayList<>();

            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // With zero matches the observers are told the data is invalid instead of changed,
                // and suggestions is already empty at this point.
                notifyDataSetInvalidated();
            }
        }

    }

    private static class ViewHolder {


        TextView autoText;

        ImageView img_bank_logo;
    }

}
