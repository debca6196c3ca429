/*
 * Shows a list of strings that can be narrowed by a case-insensitive substring search, and reports
 * the tapped string to an ItemClick callback. searchSchemeResponse holds all entries and
 * filterSearchSchemeResponse holds the ones shown. filter rebuilds the shown list from the full
 * one and refreshes the view.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;

import java.util.ArrayList;
import java.util.List;

public class BankDetailsListAdapter_Online extends RecyclerView.Adapter<BankDetailsListAdapter_Online.MyViewHolder> {

    /**
     * The shown list starts as a separate copy of the source, so clearing it in filter leaves the
     * source entries intact.
     */
    List<String> searchSchemeResponse,filterSearchSchemeResponse;
    ItemClick itemClick;
    Activity activity;
    LayoutInflater inflater;

    public interface ItemClick {
        public void onItemSelected(String name);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{


        TextView row_spn_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            row_spn_tv = itemView.findViewById(R.id.row_spn_tv);

        }
    }

    public BankDetailsListAdapter_Online(Activity activity, ItemClick itemClick,List<String> searchSchemeResponse) {
        this.searchSchemeResponse = searchSchemeResponse;
        this.filterSearchSchemeResponse = new ArrayList<>();
        this.filterSearchSchemeResponse.addAll(searchSchemeResponse);
        inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        this.activity = activity;
        this.itemClick = itemClick;

    }

    /**
     * Returns whether anything matched. Example: with entries "ABC1" and "XYZ2", text "xy" shows
     * only "XYZ2" and returns true, while text "q" shows nothing and returns false. Null or empty
     * text restores all entries.
     */
    public boolean filter(String newText) {
        boolean isMatch = false;
        filterSearchSchemeResponse.clear();
        if (TextUtils.isEmpty(newText)) {
            filterSearchSchemeResponse.addAll(searchSchemeResponse);
        } else {
            for (String strSec : searchSchemeResponse) {
                if (strSec.toLowerCase().contains(newText.toLowerCase())) {
                    filterSearchSchemeResponse.add(strSec);
                }
            }
        }
        notifyDataSetChanged();
        if(filterSearchSchemeResponse.size() > 0){
            isMatch = true;
        }

        return  isMatch;
    }

    @Override
    public int getItemCount() {
        // A null or empty shown list counts as zero rows.
        if(filterSearchSchemeResponse != null && filterSearchSchemeResponse.size() >0) {
            return filterSearchSchemeResponse.size();
        }
        return 0;


    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if(filterSearchSchemeResponse != null && filterSearchSchemeResponse.size() >0) {
            holder.row_spn_tv.setText(filterSearchSchemeResponse.get(position));
            // The click reports the string at the bound position in the shown list as it is when
            // tapped.
            holder.row_spn_tv.setOnClickListener(v -> {
                itemClick.onItemSelected(filterSearchSchemeResponse.get(position));
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spinner_drop_down_row, parent, false);

        return new MyViewHolder(itemView);
    }
}
