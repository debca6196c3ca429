/*
 * Lets the user pick a from date and a to date for the caller. The two date fields start as the
 * placeholder strings from and to, and tapping one opens a calendar dialog that writes the chosen
 * day into it. Reset puts both placeholders back, and Continue refuses while either field still
 * shows its placeholder. Back and cancel end the screen without setting a result.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.ralvodex.production.R;
import com.ralvodex.production.util.Utility;

import java.util.Calendar;

/**
 * Date-range filter of the daily transactions. On Continue it returns the chosen dates as the
 * "from" and "to" extras (yyyy-MM-dd, the format of the daily transaction request) with
 * RESULT_OK, then finishes.
 */
public class DailyTransactionFilter extends BaseActivity {

    /**
     * The fragment manager tag under which each picker dialog is shown.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    public LinearLayout layout_back;
    public CardView card_lyt_continue;
    public CardView card_lyt_reset;
    private TextView txt_module_name;
    private TextView txt_cancel;
    private TextView edt_from;
    private TextView edt_to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_transaction_filter_layout);
        setStatusBarColor(R.color.color_790023);
        init();
    }

    private void init() {
        edt_from = findViewById(R.id.edt_from);
        edt_to = findViewById(R.id.edt_to);
        card_lyt_continue = findViewById(R.id.card_lyt_continue);
        card_lyt_reset = findViewById(R.id.card_lyt_reset);
        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText(getString(R.string.str_filter_type).toUpperCase());
        // The header's txt_edit view is reused as the cancel action.
        txt_cancel = findViewById(R.id.txt_edit);
        layout_back = findViewById(R.id.layout_back);

        card_lyt_continue.setOnClickListener(view -> {
            // A field counts as unset while its text equals the placeholder, ignoring case. So
            // after Reset, Continue asks for the from date first, before the to date.
            if (edt_from.getText().toString().equalsIgnoreCase(getString(R.string.from))) {
                Utility.showDialogValidation(this, getString(R.string.str_From_date));
            } else if (edt_to.getText().toString().equalsIgnoreCase(getString(R.string.to))) {
                Utility.showDialogValidation(this, getString(R.string.str_To_date));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("from", edt_from.getText().toString());
                bundle.putString("to", edt_to.getText().toString());
                setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }
        });

        card_lyt_reset.setOnClickListener(view -> {
            edt_from.setText(getString(R.string.from));
            edt_to.setText(getString(R.string.to));
        });

        // finish() without setResult leaves the result at RESULT_CANCELED, so the caller receives
        // no dates.
        txt_cancel.setOnClickListener(v -> finish());
        layout_back.setOnClickListener(view -> finish());
        // Both fields share pickDate, and target decides which text view receives the pick, so
        // each dialog writes back to the field that was tapped.
        edt_from.setOnClickListener(view -> pickDate(view, edt_from));
        edt_to.setOnClickListener(view -> pickDate(view, edt_to));
    }

    /**
     * Date picker limited to the last hundred years up to today; the pick is written as
     * yyyy-MM-dd into target.
     */
    private void pickDate(View view, TextView target) {
        Calendar calendar = Calendar.getInstance();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Calendar.MONTH is zero-based, as the +1 in the listener below assumes. minDate is
        // today's day and month a hundred years back, and maxDate is today, so later days cannot
        // be chosen.
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        CalendarDatePickerDialogFragment calendarDatePickerDialog = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener((dialog, year, monthOfYear, dayOfMonth) -> {
                    // Day and month are padded to two digits. dayOfMonth 5 and monthOfYear 0
                    // become "05" and "01", because the picker's month counts from zero.
                    String date = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                    int getMonth = monthOfYear + 1;
                    String month = getMonth < 10 ? "0" + getMonth : "" + getMonth;
                    target.setText(year + "-" + month + "-" + date);
                })
                .setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");
        calendarDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        calendarDatePickerDialog.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }
}
