/*
 * Shows a date picker dialog that starts at a given year, month and day, optionally limited by
 * minimum and maximum times in milliseconds, and passes the chosen date to the listener given at
 * construction. All values come from the constructor and are read only when onCreateDialog builds
 * the dialog.
 */
package com.ralvodex.production.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class CustomDatePicker extends DialogFragment {
    int mYear, mMonth, mDay;
    Context mContext;
    /**
     * Limits in milliseconds. A value of -1 leaves that side unbounded.
     */
    long mMinDate,mMaxDate;
    DatePickerDialog.OnDateSetListener mListener;

    /**
     * A dialog created through this constructor keeps Java's defaults. Both limits are then 0, not
     * -1, so onCreateDialog applies them, and the listener is null.
     */
    public CustomDatePicker() {
    }

    public CustomDatePicker(Context context, int year, int month, int day, long mMinDate,long mMaxDate, DatePickerDialog.OnDateSetListener mListener) {
        mContext = context;
        mYear = year;
        mMonth = month;
        mDay = day;
        this.mMinDate = mMinDate;
        this.mMaxDate = mMaxDate;
        this.mListener = mListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        // Each call builds a new dialog from the stored fields, so these values are read once per
        // display.
        DatePickerDialog dp = new DatePickerDialog(getActivity(), 3, mListener, mYear, mMonth, mDay);
        // -1 means no limit
        if (mMinDate != -1) {
            dp.getDatePicker().setMinDate(mMinDate);
        }
        if (mMaxDate != -1) {
            dp.getDatePicker().setMaxDate(mMaxDate);
        }
        return dp;
    }
}
