/*
 * Collects SIP report filter choices and hands them back to the calling screen as result extras: a
 * from and to date picked in calendar dialogs, bounce and terminated toggles, and a fund and a
 * client picked from autocomplete lists. The client list is read from the local database inside
 * init, while the fund list only arrives when onSuccessResponse parses a response and attaches its
 * adapter. The picked scheme and client objects are shared state: the drop-down taps set them,
 * reset clears them, and Continue reads their codes. init must run after setContentView, and
 * onSuccessResponse relies on init having found the fund field.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.SipFilterClientNameAdapter;
import com.ralvodex.production.adapter.SipFundFilterAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.GetClientDetail.ClientNameAndCodeBean;
import com.ralvodex.production.model.sipDecline.SIPDeclineSchemesList;
import com.ralvodex.production.model.sipDecline.SchemeNameAndCodeListBean;
import com.ralvodex.production.util.Utility;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class SipFilter extends BaseActivity {

    /**
     * Fragment-manager tag that both the from and the to date pickers are shown under.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Replaced with the current time on every date-field tap, so each picker's preselected day and
     * range bounds follow the moment of that tap.
     */
    private Calendar calendar;
    public LinearLayout layout_back;
    public LinearLayout layout_terminated;
    public LinearLayout layout_bounce;
    public CardView card_lyt_continue;
    public CardView card_lyt_reset;
    private TextView txt_module_name;
    private TextView edt_from;
    private TextView edt_to;
    private TextView txt_bounce;
    private TextView txt_terminated;
    private TextView txt_cancel;
    public SipFundFilterAdapter sipFundFilterAdapter;
    private AutoCompleteTextView edt_fund_name;
    private AutoCompleteTextView edt_client_name;
    /**
     * Scheme last picked in the fund drop-down; Continue sends its scheme code, or an empty string
     * while this or its code is null.
     */
    private SIPDeclineSchemesList sipDeclineSchemesList;
    /**
     * Client last picked in the client drop-down, read the same way for the client extra.
     */
    private ClientNameAndCodeBean clientNameAndCodeBean;
    /**
     * Whole parsed scheme response kept by onSuccessResponse; only its scheme list is used, to
     * build the fund adapter.
     */
    private SchemeNameAndCodeListBean nameAndCodeBean;

    /**
     * Finds every view and wires every listener; the reset lambda refers to edt_fund_name and
     * edt_client_name, which are assigned further down, and that works because the lambda only
     * runs on a later tap, after init has returned.
     */
    private void init() {
        edt_from = findViewById(R.id.edt_from);
        edt_to = findViewById(R.id.edt_to);
        txt_bounce = findViewById(R.id.txt_bounce);
        txt_terminated = findViewById(R.id.txt_terminated);
        card_lyt_continue = findViewById(R.id.card_lyt_continue);
        card_lyt_reset = findViewById(R.id.card_lyt_reset);


        card_lyt_continue.setOnClickListener(view -> {

            // A picked date is written as yyyy-MM-dd, so text still equal to one of the two
            // placeholder literals means no from date was chosen; the to field is checked the same
            // way next, and nothing is returned until both pass.
            if (edt_from.getText().toString().equalsIgnoreCase("From") || edt_from.getText().toString().equalsIgnoreCase("से")) {
                Utility.showDialogValidation(this, getString(R.string.str_From_date));
            } else if (edt_to.getText().toString().equalsIgnoreCase("To") || edt_to.getText().toString().equalsIgnoreCase("सेवा मेरे")) {
                Utility.showDialogValidation(this, getString(R.string.str_To_date));
            } else {
                // The caller gets from and to as yyyy-MM-dd text, the two toggle states, and fund
                // and client codes that fall back to empty strings, so those two keys are never
                // null.
                Bundle bundle = new Bundle();
                bundle.putString("from", edt_from.getText().toString());
                bundle.putString("to", edt_to.getText().toString());
                bundle.putBoolean("bounce", txt_bounce.isSelected());
                bundle.putBoolean("terminated", txt_terminated.isSelected());
                bundle.putString("fund", sipDeclineSchemesList != null && sipDeclineSchemesList.getSchemeCode() != null ? sipDeclineSchemesList.getSchemeCode() : "");
                bundle.putString("client", clientNameAndCodeBean != null && clientNameAndCodeBean.getClientCode() != null ? clientNameAndCodeBean.getClientCode() : "");
                // RESULT_OK is set only on this path; the cancel and back views finish without a
                // result, which Android reports to the caller as RESULT_CANCELED.
                setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }
        });


        // A reset clears the visible text and also sipDeclineSchemesList and clientNameAndCodeBean.
        // An earlier pick is not returned on Continue.
        card_lyt_reset.setOnClickListener(view -> {
            edt_from.setText(getString(R.string.from));
            edt_to.setText(getString(R.string.to));
            txt_bounce.setSelected(false);
            txt_terminated.setSelected(false);
            edt_fund_name.setText("");
            edt_client_name.setText("");
            sipDeclineSchemesList = null;
            clientNameAndCodeBean = null;
        });

        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText(getString(R.string.str_filter_type).toUpperCase());
        // The view with id txt_edit serves as the cancel control on this screen.
        txt_cancel = findViewById(R.id.txt_edit);
        layout_back = findViewById(R.id.layout_back);
        layout_terminated = findViewById(R.id.layout_terminated);
        layout_bounce = findViewById(R.id.layout_bounce);
        edt_fund_name = (CustomRobotoRegularAutoCompleteTextview) findViewById(R.id.edt_fund_name);
        edt_client_name = (CustomRobotoRegularAutoCompleteTextview) findViewById(R.id.edt_client_name);
        // Suggestions open after a single typed character in either field.
        edt_fund_name.setThreshold(1);
        edt_client_name.setThreshold(1);
        edt_fund_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is in the filtered list the drop-down shows, so the adapter gives
                // the scheme tapped.
                sipDeclineSchemesList = (SIPDeclineSchemesList) sipFundFilterAdapter.getItem(position);
            }
        });
        // Clients are loaded from the database while init runs, so the client drop-down works at
        // once, unlike the fund drop-down, which waits for onSuccessResponse.
        ArrayList<ClientNameAndCodeBean> listClient = DatabaseManager.getInstance(this).getClientsName();
        Utility.logVerbose("client count ---- >> ",""+listClient.size());
        SipFilterClientNameAdapter clientNameAndCodeSipFilterAdapter = new SipFilterClientNameAdapter(this, listClient);
        edt_client_name.setAdapter(clientNameAndCodeSipFilterAdapter);
        // As for the fund field above, the adapter gives the client tapped.
        edt_client_name.setOnItemClickListener((parent, view, position, id) -> clientNameAndCodeBean = (ClientNameAndCodeBean) clientNameAndCodeSipFilterAdapter.getItem(position));

        txt_cancel.setOnClickListener(v -> finish());

        // Each tap flips the text view's selected state; Continue reads that state directly, so no
        // separate flag is kept.
        layout_bounce.setOnClickListener(v -> {
            if (txt_bounce.isSelected())
                txt_bounce.setSelected(false);
            else
                txt_bounce.setSelected(true);
        });

        layout_terminated.setOnClickListener(v -> {
            if (txt_terminated.isSelected())
                txt_terminated.setSelected(false);
            else
                txt_terminated.setSelected(true);
        });

        layout_back.setOnClickListener(view -> finish());

        edt_from.setOnClickListener(view -> {
            calendar = Calendar.getInstance();
            // Hides any keyboard the tapped field raised before the picker dialog opens over it.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // minDate is today's month and day a hundred years back and maxDate is today, so
            // future dates can't be picked; months here are zero-based, as in Calendar.
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH) + 0, calendar.get(Calendar.DATE));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            CalendarDatePickerDialogFragment calendarDatePickerDialog = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            // Pads day and month to two digits and shifts the zero-based month by
                            // one: the fifth of the third month arrives as monthOfYear 2 and
                            // dayOfMonth 5 and is written as year-03-05.
                            String date = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            int getMonth = monthOfYear + 1;
                            String month = getMonth < 10 ? "0" + getMonth : "" + getMonth;
                            String selectDate = year + "-" + month + "-" + date; //yyyy-MM-dd
                            edt_from.setText(selectDate);
                        }
                    })
                    .setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");

            calendarDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
            calendarDatePickerDialog.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        });

        // Same picker and formatting as the from field, with the result written into edt_to.
        edt_to.setOnClickListener(view -> {
            calendar = Calendar.getInstance();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH) + 0, calendar.get(Calendar.DATE));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            CalendarDatePickerDialogFragment calendarDatePickerDialog = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            String date = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            int getMonth = monthOfYear + 1;
                            String month = getMonth < 10 ? "0" + getMonth : "" + getMonth;
                            String selectDate = year + "-" + month + "-" + date; //yyyy-MM-dd
                            edt_to.setText(selectDate);
                        }
                    })
                    .setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");

            calendarDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
            calendarDatePickerDialog.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init, because init looks up all its views by id.
        setContentView(R.layout.sip_filter_layout);
        setStatusBarColor(R.color.color_790023);
        init();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        nameAndCodeBean = new Gson().fromJson(jsonObject.toString(), SchemeNameAndCodeListBean.class);
        sipFundFilterAdapter = new SipFundFilterAdapter(this, nameAndCodeBean.getSIPDeclineSchemesList());
        edt_fund_name.setAdapter(sipFundFilterAdapter);
    }

}
