/*
 * Feeds IFSC values from a database cursor into a filterable drop-down, one text row per cursor
 * row. As the user types, the query runs again through DatabaseManager, or through a
 * FilterQueryProvider if one is set.
 */
package com.ralvodex.production.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.ralvodex.production.R;
import com.ralvodex.production.database.DatabaseManager;

public class BankDetailsListAdapter extends CursorAdapter implements Filterable {

    private Context mContext;
    private ContentResolver mContent;

    public BankDetailsListAdapter(Context context, Cursor cursor) {
        super(context, cursor, false);
        mContext = context;
        mContent = context.getContentResolver();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final TextView tv = (TextView) view;
        // The cursor must contain an IFSC column, and the cast above requires the row layout's
        // root to be the TextView itself.
        String name = cursor.getString(cursor.getColumnIndex("IFSC"));
        tv.setText(name);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        ((TextView) view.findViewById(R.id.row_spn_tv)).setText(cursor.getString(cursor.getColumnIndex("IFSC")));
        return view;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // A FilterQueryProvider set on the adapter takes precedence over the built-in query.
        FilterQueryProvider filter = getFilterQueryProvider();
        if (filter != null) {
            return filter.runQuery(constraint);
        }

        // A null constraint gives no cursor.
        if (constraint == null) return null;

        // The typed text is URL-encoded before it is queried. An empty constraint encodes to an
        // empty string, so the query gets null instead.
        if (!TextUtils.isEmpty(Uri.encode(constraint.toString()))) {
            return DatabaseManager
                    .getInstance(mContext)
                    .readIFSCfromDb(Uri.encode(constraint.toString()));
        } else {
            return DatabaseManager
                    .getInstance(mContext)
                    .readIFSCfromDb(null);
        }
    }

    @Override
    public String convertToString(Cursor cursor) {
        // The text put into the input field when a suggestion is picked.
        return cursor.getString(cursor.getColumnIndex("IFSC"));
    }

}
