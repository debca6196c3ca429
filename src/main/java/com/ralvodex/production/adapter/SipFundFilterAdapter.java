/*
 * Supplies scheme-name suggestions for an auto-completing text field from a list of SIP decline
 * scheme records. The custom Filter matches each scheme whose name contains the typed text,
 * ignoring case. Its published result becomes the suggestions list that the count, item and view
 * methods read. The list is empty until the first pass. refresh swaps only the source, so the
 * shown rows change only when filtering runs again.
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
import com.ralvodex.production.model.sipDecline.SIPDeclineSchemesList;

import java.util.ArrayList;

public class SipFundFilterAdapter extends BaseAdapter implements Filterable {

    private ArrayList<SIPDeclineSchemesList> originalList;
    /**
     * Empty at construction, so the drop-down has no rows before the first published filter
     * result.
     */
    private ArrayList<SIPDeclineSchemesList> suggestions = new ArrayList<>();
    /**
     * The inner filter reads originalList at each pass, so it always matches against the latest
     * list passed to refresh.
     */
    private Filter filter = new CustomFilter();

    private boolean isShown = false;

    private Context context;

    public SipFundFilterAdapter(Context ctx, ArrayList<SIPDeclineSchemesList> autoList) {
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
        // The shown scheme itself; CustomFilter turns it into the name the field inserts.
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
            // The holder kept as the view's tag spares a recycled row another lookup of its text
            // view.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.autoText.setText(suggestions.get(position).getSchemeName());
        return v;
    }

    public void refresh(ArrayList<SIPDeclineSchemesList> originalList, boolean isShown) {
        this.isShown = isShown;
        this.originalList = originalList;
        // The suggestions already shown stay unchanged; only the next filtering pass draws from
        // the new list.
        notifyDataSetChanged();
    }

    private class CustomFilter extends Filter {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a suggestion inserts the scheme name into the field.
            return ((SIPDeclineSchemesList) resultValue).getSchemeName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Built fresh on each pass, so a null list or null constraint leaves zero matches.
            ArrayList<SIPDeclineSchemesList> matches = new ArrayList<>();
            // Filter calls this on a worker thread, taking originalList as it is when the pass
            // starts.
            if (originalList != null && constraint != null) {

                for (int i = 0; i < originalList.size(); i++) {
                    // The check is a substring test on lower-cased text, so the constraint "cap"
                    // matches "Large Cap Fund" as well as "CAPITAL Growth".
                    if (originalList.get(i).getSchemeName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(originalList.get(i));
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            // Hands back a new list; publishResults makes it the one getCount and getView read.
            filterResults.values = matches;
            filterResults.count = matches.size();
            return filterResults;

        }


        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // A null value is replaced by an empty list so that getCount never reads null.
            suggestions = results.values != null ? (ArrayList<SIPDeclineSchemesList>) results.values : new ArrayList<>();
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // When nothing matches, observers get an invalidation rather than a change notice,
                // after suggestions has been set to the empty result.
                notifyDataSetInvalidated();
            }
        }

    }

    private static class ViewHolder {


        TextView autoText;

        ImageView img_bank_logo;
    }

}
