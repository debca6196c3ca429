/*
 * Builds a two-wheel month-and-year picker inside an AlertDialog. The Builder collects the
 * starting month and year, the allowed ranges, an optional title and the listeners, checks month
 * bounds as they are set and year bounds in build(), then hands itself to the private constructor.
 * The constructor creates both NumberPicker wheels, clamps the starting values into range, lays
 * the wheels side by side and wires OK to report what the wheels show. The change listeners are
 * attached only when given, and nothing is read back from the Builder after construction.
 */
package com.ralvodex.production.util.calender_month_year;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog for picking a month and a year only, built through MonthPickerDialog.Builder. Months are
 * zero-based (0 = January) as in Calendar. OK reports the picked pair to the OnDateSetListener;
 * the change listeners hear each turn of the month or year wheel.
 */
public class MonthPickerDialog extends AlertDialog {
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private MonthPickerDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;

        monthPicker = new NumberPicker(context);
        // Labels are cut to the allowed range because NumberPicker pairs displayed label i with
        // value minValue + i; a range of 3 to 5 gives the fourth to sixth short month names for
        // values 3, 4 and 5.
        String[] monthNames = Arrays.copyOfRange(new DateFormatSymbols(Locale.ENGLISH).getShortMonths(),
                builder.minMonth, builder.maxMonth + 1);
        monthPicker.setMinValue(builder.minMonth);
        monthPicker.setMaxValue(builder.maxMonth);
        monthPicker.setDisplayedValues(monthNames);
        // The starting month can lie outside a narrowed month range, since it is never compared
        // with minMonth or maxMonth; clamping moves it to the nearer end, so 1 with a range of 3
        // to 5 starts on 3.
        monthPicker.setValue(clamp(builder.activatedMonth, builder.minMonth, builder.maxMonth));
        // Without wrapping, scrolling stops at the ends instead of jumping from the last value
        // back to the first.
        monthPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // wheels are turned rather than typed into.
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.maxYear);
        yearPicker.setValue(clamp(builder.activatedYear, builder.minYear, builder.maxYear));
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        if (builder.onMonthChangedListener != null) {
            OnMonthChangedListener listener = builder.onMonthChangedListener;
            monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onMonthChanged(newVal));
        }
        if (builder.onYearChangedListener != null) {
            OnYearChangedListener listener = builder.onYearChangedListener;
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onYearChanged(newVal));
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // A 24 dp gap converted to pixels; at density 2.0 this is 48 px to the right of the month
        // wheel.
        int gap = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        monthParams.rightMargin = gap;
        layout.addView(monthPicker, monthParams);
        layout.addView(yearPicker, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setView(layout);

        if (builder.title != null) {
            setTitle(builder.title);
        }
        OnDateSetListener onDateSetListener = builder.onDateSetListener;
        // The values are read from the wheels when OK is pressed, so the pair reported is what is
        // shown then, whether or not any change listener fired.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            monthPicker.clearFocus();
            yearPicker.clearFocus();
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * Pins value into min..max: clamp(14, 0, 11) gives 11 and clamp(-3, 0, 11) gives 0.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public interface OnDateSetListener {
        /**
         * @param selectedMonth zero-based month (0 = January)
         * @param selectedYear  four-digit year
         */
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    /**
     * The year range defaults to a century either side of the starting year and the month range to
     * all twelve months; setters may be called in any order before build().
     */
    public static class Builder {
        private final Context context;
        private final OnDateSetListener onDateSetListener;
        private int activatedMonth;
        private int activatedYear;
        private int minMonth = Calendar.JANUARY;
        private int maxMonth = Calendar.DECEMBER;
        private int minYear;
        private int maxYear;
        private String title;
        private OnMonthChangedListener onMonthChangedListener;
        private OnYearChangedListener onYearChangedListener;

        /**
         * @param year  the year shown first
         * @param month the zero-based month shown first
         */
        public Builder(Context context, OnDateSetListener onDateSetListener, int year, int month) {
            // Only the starting month is range-checked here; the year may be any int, and the
            // default year range is built around it.
            if (month < Calendar.JANUARY || month > Calendar.DECEMBER) {
                throw new IllegalArgumentException("Month range should be between 0 (Calender.JANUARY) to 11 (Calendar.DECEMBER)");
            }
            this.context = context;
            this.onDateSetListener = onDateSetListener;
            this.activatedYear = year;
            this.activatedMonth = month;
            // For a starting year Y the wheel runs from Y - 100 to Y + 100 unless setMinYear or
            // setMaxYear replaces an end.
            this.minYear = year - 100;
            this.maxYear = year + 100;
        }

        /**
         * Not range-checked: the month is clamped into the month range when the dialog is built.
         */
        public Builder setActivatedMonth(int activatedMonth) {
            this.activatedMonth = activatedMonth;
            return this;
        }

        public Builder setActivatedYear(int activatedYear) {
            this.activatedYear = activatedYear;
            return this;
        }

        public Builder setMinMonth(int minMonth) {
            if (minMonth < Calendar.JANUARY || minMonth > Calendar.DECEMBER) {
                throw new IllegalArgumentException("Month range should be between 0 (Calender.JANUARY) to 11 (Calendar.DECEMBER)");
            }
            this.minMonth = minMonth;
            return this;
        }

        /**
         * Year ends are not compared here; build() rejects a minimum above the maximum, while an
         * equal pair gives a one-year wheel.
         */
        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /**
         * Only the months from minMonth to maxMonth (zero-based, inclusive) can be picked.
         */
        public Builder setMonthRange(int minMonth, int maxMonth) {
            if (minMonth < Calendar.JANUARY || maxMonth > Calendar.DECEMBER || minMonth > maxMonth) {
                throw new IllegalArgumentException("Month range should be between 0 (Calender.JANUARY) to 11 (Calendar.DECEMBER)");
            }
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
            this.onMonthChangedListener = onMonthChangedListener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener onYearChangedListener) {
            this.onYearChangedListener = onYearChangedListener;
            return this;
        }

        /**
         * The check waits until build() so that setMinYear and setMaxYear can be called in either
         * order.
         */
        public MonthPickerDialog build() {
            if (minYear > maxYear) {
                throw new IllegalArgumentException("Minimum year should be less then Maximum year");
            }
            return new MonthPickerDialog(this);
        }
    }
}
