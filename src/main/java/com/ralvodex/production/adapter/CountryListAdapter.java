/*
 * Backs a drop-down of country names with a database cursor, reading the "Country" column for each
 * row. Typed text reaches runQueryOnBackgroundThread, which asks a filter query provider if one is
 * set and otherwise has DatabaseManager read countries matching the URI-encoded text, or all
 * countries when given null. convertToString returns the same column, so a chosen row turns into
 * its country name.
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

public class CountryListAdapter extends CursorAdapter implements Filterable
{
    private Context mContext;
    private ContentResolver mContent;
    /**
     * The cursor given to the constructor, which getList returns even after filtering has made the
     * adapter hold another cursor.
     */
    private Cursor c;

    public CountryListAdapter(Context context, Cursor c)
    {
        super(context, c, false);
        this.mContext = context;
        this.c = c;
        mContent = mContext.getContentResolver();
    }

    /**
     * Sets the text on the row view itself, so the row view is expected to be a TextView.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor)
    {
        ((TextView) view).setText(cursor.getString(cursor.getColumnIndex("Country")));
    }

    public Cursor getList()
    {
        return c;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View  view= inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        TextView textView = view.findViewById(R.id.row_spn_tv);
        textView.setText(cursor.getString(cursor.getColumnIndex("Country")));

        return view;
    }


    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint)
    {
        FilterQueryProvider filter = getFilterQueryProvider();
        if (filter != null) {
            return filter.runQuery(constraint);
        }
        // Null or empty text reads with null. Other text is URI-encoded first, so "new zealand" is
        // passed as "new%20zealand".
        if (constraint != null && !TextUtils.isEmpty(constraint)) {
            String data;
            if (!TextUtils.isEmpty(Uri.encode(constraint.toString()))) {
                data = Uri.encode(constraint.toString());
                return DatabaseManager.getInstance(mContext).readCountryfromDb(data);
            } else {
                return DatabaseManager.getInstance(mContext).readCountryfromDb(null);
            }
        } else {
            return DatabaseManager.getInstance(mContext).readCountryfromDb(null);

        }

    }

    @Override
    public String convertToString(Cursor cursor)
    {
        return cursor.getString(cursor.getColumnIndex("Country"));
    }
}
