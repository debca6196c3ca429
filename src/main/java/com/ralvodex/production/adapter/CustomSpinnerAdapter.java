/*
 * Shows a list of strings in a spinner, using spinner_drop_down_row both for the closed selection
 * and for each row of the opened list.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ralvodex.production.R;

import java.util.ArrayList;

/**
 * Text spinner in the app's drop-down row style, for the same row in the closed spinner and in its
 * list.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
        super(context, R.layout.spinner_drop_down_row, items);
        setDropDownViewResource(R.layout.spinner_drop_down_row);
    }
}
