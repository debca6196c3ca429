/*
 * Shows one row per client in a RecyclerView, each row with the client's name above a nested
 * vertical list, and narrows the rows with a Filter that searches by name or code. The full list
 * and the shown list start as the same object. The filter replaces only the shown list, and
 * getItemCount, onBindViewHolder and the click handler all read that shown list, so they stay in
 * step after each publish. A tap hands the chosen row's model to the listener given at
 * construction.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.sip_detail.ClientWiseList_Model;

import java.util.ArrayList;
import java.util.List;

public class SIPDetail_MainAdapter extends RecyclerView.Adapter<SIPDetail_MainAdapter.SectionViewHolder> implements Filterable
{
    public class SectionViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_item_sip_detail_section;
        private RecyclerView rv_item_sip_section;

        public SectionViewHolder(View view)
        {
            super(view);
            tv_item_sip_detail_section = (TextView) view.findViewById(R.id.tv_item_sip_detail_section);
            rv_item_sip_section = (RecyclerView) view.findViewById(R.id.rv_item_sip_section);
            // A tap passes the row's item from the filtered list, so the position must be read
            // against whatever filtered list is current when the tap happens. A tap while the row
            // is being removed or laid out has no position (-1) and is ignored.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    mListener.onSIPDetailSelected(clientWiseListFiltered.get(position));
            });
        }
    }

    /**
     * Used only to build the nested list's layout manager in onBindViewHolder.
     */
    private Context mContext;
    /**
     * The unfiltered source that every search runs against; nothing in this class replaces it
     * after construction.
     */
    private List<ClientWiseList_Model> clientWiseList;
    /**
     * The list currently on screen. It starts as the same object as clientWiseList and is swapped
     * as a whole by publishResults.
     */
    private List<ClientWiseList_Model> clientWiseListFiltered;

    /**
     * Receives the tapped row's model. It must be non-null, since the click handler calls it
     * without a check.
     */
    private SIPDetail_MainAdapterListener mListener;

    public SIPDetail_MainAdapter(Context mContext, ArrayList<ClientWiseList_Model> clientWiseList, SIPDetail_MainAdapterListener mListener)
    {
        this.mContext = mContext;
        this.clientWiseList = clientWiseList;
        this.clientWiseListFiltered = clientWiseList;
        this.mListener = mListener;
    }

    @Override
    public Filter getFilter()
    {
        // A new Filter is built on each call. Its performFiltering runs off the UI thread, so it
        // only reads clientWiseList and returns a fresh list instead of touching the shown one.
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                String charString = constraint.toString();
                List<ClientWiseList_Model> resultList;
                // An empty query restores the full list itself, not a copy; for example, clearing
                // "ab" shows every client again.
                if (charString.isEmpty()) {
                    resultList = clientWiseList;
                }
                else {
                    List<ClientWiseList_Model> filteredList = new ArrayList<>();
                    for (ClientWiseList_Model row : clientWiseList)
                    {

                        // match on client name (case-insensitive) or client code
                        if (row.get_str_ClientName().toLowerCase().contains(charString.toLowerCase()) ||
                                row.get_str_ClientCode().contains(constraint)) {
                            filteredList.add(row);
                        }
                    }

                    // The list is only handed back here; publishResults assigns the field on the
                    // UI thread.
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because the value is either the ArrayList passed to the
                // constructor or the ArrayList built above. notifyDataSetChanged then redraws
                // every row against the new list.
                clientWiseListFiltered = (ArrayList<ClientWiseList_Model>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount()
    {
        return clientWiseListFiltered.size();
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int pos)
    {
        ClientWiseList_Model mSection = clientWiseListFiltered.get(pos);
        holder.tv_item_sip_detail_section.setText(mSection.get_str_ClientName());

        // The nested list gets a fresh vertical LinearLayoutManager on each bind, so a recycled
        // holder does not keep the previous row's manager. Fixed size and disabled nested
        // scrolling leave the scrolling to the outer list.
        holder.rv_item_sip_section.setHasFixedSize(true);
        holder.rv_item_sip_section.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.rv_item_sip_section.setLayoutManager(layoutManager);
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sip_detail_section, parent, false);
        return new SectionViewHolder(view);
    }

    /**
     * Implemented by the host so it learns which client row was tapped.
     */
    public interface SIPDetail_MainAdapterListener
    {
        void onSIPDetailSelected(ClientWiseList_Model model);
    }
}
