/*
 * Lists the state names of one country from a database Cursor as spinner-style rows, with
 * type-ahead filtering. When the filter runs, the typed text and the stored country id go to
 * DatabaseManager, and the adapter shows the cursor that comes back. convertToString supplies the
 * State_Name text used for a chosen row. A FilterQueryProvider, if one is set, takes over the
 * query entirely.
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

public class StateListAdapter extends CursorAdapter implements Filterable {

    private Context mContext;
    private ContentResolver mContent;
    private int country_id;

    public StateListAdapter(Context context, Cursor c, int countryID) {
        // autoRequery is false, so the adapter does not requery on its own when the underlying
        // data changes.
        super(context, c, false);
        mContext = context;
        mContent = mContext.getContentResolver();
        country_id = countryID;
    }

    /**
     * The row's root view is cast to TextView, so the row layout's root must be a TextView or this
     * throws ClassCastException.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(cursor.getString(cursor.getColumnIndex("State_Name")));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
        TextView tv = view.findViewById(R.id.row_spn_tv);
        tv.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
        return view;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        FilterQueryProvider filterQueryProvider = getFilterQueryProvider();
        // An installed FilterQueryProvider takes precedence, and the country id is then not
        // applied here.
        if (filterQueryProvider != null) {
            return filterQueryProvider.runQuery(constraint);
        }

        // A null constraint yields no cursor rather than the full state list.
        if (constraint == null) {
            return null;
        }

        Cursor cursor;
        // The text is URI-encoded before lookup, e.g. "Tamil Nadu" becomes "Tamil%20Nadu". Empty
        // text passes null along with the country id.
        if (!TextUtils.isEmpty(Uri.encode(constraint.toString()))) {
            cursor = DatabaseManager.getInstance(mContext).readStatefromDb(Uri.encode(constraint.toString()), country_id);
        } else {
            cursor = DatabaseManager.getInstance(mContext).readStatefromDb(null, country_id);
        }
        return cursor;
    }

    /**
     * Gives the State_Name of the chosen row, which a filtering view such as AutoCompleteTextView
     * uses as the text to show.
     */
    @Override
    public String convertToString(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("State_Name"));
    }
}
