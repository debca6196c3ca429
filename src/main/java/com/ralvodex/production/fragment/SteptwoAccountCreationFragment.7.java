package com.ralvodex.production.fragment;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.b_2;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utils;
import java.util.Calendar;

/**
 * This fragment holds date-of-birth entry for applicants 2 and 3. Each has its own selected flag,
 * stored date and error state.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    private boolean isDateSelected = false;
    private boolean isDateSelected_applicant3 = false;
    /**
     * The month fields hold 0-based values, like Calendar.MONTH.
     */
    private int setYear = 0, setMonth = 0, setDay = 0;
    private int setYear_applicant3 = 0, setMonth_applicant3 = 0, setDay_applicant3 = 0;

    @BindView(R.id.edt_dob_applicant2)
    CustomRobotoRegularTextView edt_dob_applicant2;

    @BindView(R.id.edt_dob_applicant3)
    CustomRobotoRegularTextView edt_dob_applicant3;

    @BindView(R.id.tvDOBError2)
    CustomRobotoRegularTextView tvDOBError2;

    @BindView(R.id.tvDOBError3)
    CustomRobotoRegularTextView tvDOBError3;

    private Calendar calendar;

    /**
     * Both flags start true and become false only when a date is picked while the matching error
     * label is showing.
     */
    private boolean isDOBError2 = true, isDOBError3 = true;

    @OnClick(R.id.edt_dob_applicant2)
    public void dateOfBirthSetApplicant2() {
        // Calendar is fetched on every click so the default date and both bounds follow the
        // current day.
        calendar = Calendar.getInstance();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant2).getWindowToken(), 0);//hiding keyboard if openend
        // The earliest allowed date is exactly 100 years before today and the latest is today,
        // both read from the same Calendar instance.
        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Until a date has been picked, the dialog opens 25 years before today. After a pick, it
        // reopens on the last chosen date.
        if (!isDateSelected) {
            setYear = calendar.get(Calendar.YEAR) - 25;
            setMonth = calendar.get(Calendar.MONTH);
            setDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");
        com.codetroopers.betterpickers.calendardatepicker.b_2 cdp = new com.codetroopers.betterpickers.calendardatepicker.b_2()
                .t(
                        new b_2.d_2() {
                            @Override
                            public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                                isDateSelected = true;
                                String displayYear =  "" + year;
                                String displayDay = "" + dayOfMonth;
                                // The picker reports a 0-based month, so it is incremented before
                                // display. For example, March arrives as 2 and is shown as "03".
                                String displayMonth = "" + (++monthOfYear);
                                if (dayOfMonth < 10) {
                                    displayDay = "0" + dayOfMonth;
                                }
                                // This test runs after the increment, so October (9 becomes 10) is
                                // not padded while September (8 becomes 9) is.
                                if (monthOfYear < 10) {
                                    displayMonth = "0" + monthOfYear;
                                }
                                edt_dob_applicant2.setText(displayDay + "/" + displayMonth + "/" + displayYear);
                                setYear = year;
                                // The month is stored back 0-based to match Calendar.MONTH, so
                                // March is kept as 2 again.
                                setMonth = monthOfYear - 1;
                                setDay = dayOfMonth;
                                Utils.showLog("SelectedDate_", edt_dob_applicant2.getText().toString());
                                //Error handling
                                if (tvDOBError2 != null && tvDOBError2.getVisibility() == View.VISIBLE) {
                                    tvDOBError2.setText("");
                                    tvDOBError2.setVisibility(View.GONE);
                                    isDOBError2 = false;
                                    handleHeaderError();
                                }
                            }
                        }
                )
                .u(setYear, setMonth, setDay)
                .r(minDate, maxDate)
                .s("Okay")
                .p("Cancel");

        // Show datePicker dialog
        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");

        // To Set the theme
        cdp.v(R.style.MyCustomBetterPickerTheme);
    }

    /**
     * This handler follows the same rules as dateOfBirthSetApplicant2 but touches only the
     * applicant 3 fields and labels.
     */
    @OnClick(R.id.edt_dob_applicant3)
    public void dateOfBirthSetApplicant3() {
        calendar = Calendar.getInstance();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant3).getWindowToken(), 0);//hiding keyboard if openend
        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        if (!isDateSelected_applicant3) {
            setYear_applicant3 = calendar.get(Calendar.YEAR) - 25;
            setMonth_applicant3 = calendar.get(Calendar.MONTH);
            setDay_applicant3 = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay_applicant3 + "/" + setMonth_applicant3 + "/" + setYear_applicant3);
        com.codetroopers.betterpickers.calendardatepicker.b_2 cdp = new com.codetroopers.betterpickers.calendardatepicker.b_2()
                .t(
                        new b_2.d_2() {
                            @Override
                            public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                                isDateSelected_applicant3 = true;
                                String displayYear =  "" + year;
                                String displayDay = "" + dayOfMonth;
                                String displayMonth = "" + (++monthOfYear);
                                if (dayOfMonth < 10) {
                                    displayDay = "0" + dayOfMonth;
                                }
                                if (monthOfYear < 10) {
                                    displayMonth = "0" + monthOfYear;
                                }
                                edt_dob_applicant3.setText(displayDay + "/" + displayMonth + "/" + displayYear);
                                setYear_applicant3 = year;
                                setMonth_applicant3 = monthOfYear - 1;
                                setDay_applicant3 = dayOfMonth;
                                Utils.showLog("SelectedDate_", edt_dob_applicant3.getText().toString());
                                //Error handling
                                if (tvDOBError3 != null && tvDOBError3.getVisibility() == View.VISIBLE) {
                                    tvDOBError3.setText("");
                                    tvDOBError3.setVisibility(View.GONE);
                                    isDOBError3 = false;
                                    handleHeaderError();
                                }
                            }
                        }
                )
                .u(setYear_applicant3, setMonth_applicant3, setDay_applicant3)
                .r(minDate, maxDate)
                .s("Okay")
                .p("Cancel");

        // Show datePicker dialog
        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");

        // To Set the theme
        cdp.v(R.style.MyCustomBetterPickerTheme);
    }

}
