/*
 * Supplies city suggestions from a Cursor for a filterable text field, limited to one country and
 * one state. Typed text is URL-encoded and passed with the two ids to DatabaseManager. Each
 * returned row is shown, and converted to text, through its city_name column.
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

public class CityAddressListAdapter extends CursorAdapter implements Filterable {
    private Context mContext;
    private ContentResolver mContent;
    private int country_id, State_id;

    public CityAddressListAdapter(Context context, Cursor cursor, int country_id, int State_id) {
        // false means the base CursorAdapter does not requery the cursor on its own.
        super(context, cursor, false);
        mContext = context;
        mContent = mContext.getContentResolver();
        this.country_id = country_id;
        this.State_id   = State_id;

    }

    /**
     * Casts the row's root view to TextView, while newView writes into the row_spn_tv view it
     * looks up.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
            ((TextView) view).setText(cursor.getString(cursor.getColumnIndex("city_name")));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.spinner_drop_down_row, parent, false);
        TextView row_spn_tv = (TextView)view.findViewById(R.id.row_spn_tv);
        row_spn_tv.setText(cursor.getString(cursor.getColumnIndex("city_name")));
        return view;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // A FilterQueryProvider set by the caller replaces the database lookup entirely.
        FilterQueryProvider filter = getFilterQueryProvider();
        if (filter != null) {
            return filter.runQuery(constraint);
        }

        // A null constraint yields a null cursor instead of a query.
        if (constraint == null) {
            return null;
        }
        // Uri.encode escapes the text, for example "new york" becomes "new%20york". An empty
        // constraint encodes to empty and sends null as the filter with the same country and
        // state.
        if (!TextUtils.isEmpty(Uri.encode(constraint.toString()))) {
            return DatabaseManager.getInstance(mContext).readCityAccordingToStateCodefromDb(Uri.encode(constraint.toString()), country_id, State_id);
        } else {
            return DatabaseManager.getInstance(mContext).readCityAccordingToStateCodefromDb(null, country_id, State_id);
        }
    }

    @Override
    public String convertToString(Cursor cursor) {
        // The filter uses this column value as the text for a chosen suggestion.
        return cursor.getString(cursor.getColumnIndex("city_name"));

    }
}
