/*
 * Offers cursor-backed city suggestions for a filterable text field, filtered by country only.
 * Typed text is URL-encoded and passed with country_id to DatabaseManager. Null or empty text runs
 * the same lookup with a null filter instead of returning null. Each row is shown, and converted
 * to text, through its city_name column.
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

public class CityListAdapter extends CursorAdapter implements Filterable {
    private Context mContext;
    private ContentResolver mContent;
    private int country_id;

    public CityListAdapter(Context context, Cursor cursor, int country_id) {
        // false means the base CursorAdapter does not requery the cursor on its own.
        super(context, cursor, false);
        mContext = context;
        mContent = mContext.getContentResolver();
        this.country_id = country_id;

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

        // TextUtils.isEmpty treats null and "" alike, so both go to the null-filter query. Other
        // text is encoded first, for example "san jose" becomes "san%20jose", and is passed with
        // country_id.
        if (!TextUtils.isEmpty(constraint)) {
            if (!TextUtils.isEmpty(Uri.encode(constraint.toString()))) {
                return DatabaseManager.getInstance(mContext).readCityfromDb(Uri.encode(constraint.toString()), country_id);
            } else {
                return DatabaseManager.getInstance(mContext).readCityfromDb(null, country_id);
            }
        } else {
            return DatabaseManager.getInstance(mContext).readCityfromDb(null, country_id);
        }
    }

    @Override
    public String convertToString(Cursor cursor) {
        // The filter uses this column value as the text for a chosen suggestion.
        return cursor.getString(cursor.getColumnIndex("city_name"));

    }
}
