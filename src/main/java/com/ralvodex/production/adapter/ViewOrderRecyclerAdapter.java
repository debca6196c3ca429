/*
 * Adds no behavior of its own: it is AlertRecyclerViewAdapter's header-and-row list under its own
 * type, with every constructor argument passed straight to it.
 */
package com.ralvodex.production.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the order list adapter and puts a dated header (R.layout.section) before the first order of
 * each day: the same sectioned list as AlertRecyclerViewAdapter.
 */
public class ViewOrderRecyclerAdapter extends AlertRecyclerViewAdapter {

    public ViewOrderRecyclerAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView.Adapter baseAdapter) {
        super(context, sectionResourceId, textResourceId, baseAdapter);
    }
}
