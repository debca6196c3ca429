/*
 * Lets the user redeem one holding, passed as the "data" extra, under rules from the first scheme
 * in SchemeListManager's selected list. The user picks a one-time sale (all units, a unit count or
 * an amount), a recurring withdrawal plan, or both. A validation method checks these against the
 * scheme minimums and the holding, and SellMethod passes the built beans to
 * SellInvestmentConfirmActivity. onCreate runs init, setData and, in modify mode, setModify in
 * that order, and each step reads what the one before filled. One-time sales valued above 19999.99
 * first go through a server questionnaire, and the answer chosen there decides between selling,
 * logging a call and switching.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.SellQueAdapter;
import com.ralvodex.production.adapter.SellQueScreen2Adapter;
import com.ralvodex.production.adapter.SellRecurringDateAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.ExpandableHeightListView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.CapitalGainFirSsellModel;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetInitialBankDetailsAsPerFolioModel;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.QuestionList;
import com.ralvodex.production.model.RecurringClassBean;
import com.ralvodex.production.model.RecurringResponseBean;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SellInvestmentBean;
import com.ralvodex.production.model.SellMinMaxInstallmentBean;
import com.ralvodex.production.model.SellQuePOJOResponse;
import com.ralvodex.production.model.SellSolutionList;
import com.ralvodex.production.model.XSipOneTimeTransactionResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.rey.material.widget.Spinner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrofit replies arrive through the ApiCallback methods and are told apart by the request code
 * each call passes. Encrypted JSON replies arrive through onSuccessResponse and are told apart by
 * the api field, so every request path sets its own tag before sending.
 */
public class SellInvestmentActivity extends BaseActivity implements ApiCallback {

    private TextView name,equity,unit,boughtAt,currentVal,percentage, txt_module_name, tv_units,txt_check_recurring_start_today,txt_check_one_time,txt_all_units,txt_amount_total,txt_min_amount_one_time,txt_min_amount_recurring;
    private LinearLayout ll_nav_history,layout_all_unit,swp_layout,layout_cancel_btn,layout_amount_total,layout_amount_recurring,layout_unit_recurring,layout_back,layout_confirm,layout_unit_total,llFreeUnits;
    /**
     * The holding being sold, read from the intent in onCreate. init, setData and every request
     * builder dereference it, so it must be set before init runs. apiForQuestionaire reassigns it
     * to the object it is handed, which on the validateApi path is this same field.
     */
    private InvestmentSummarylist investments;
    /**
     * swp is read from the intent's "swp" extra and is only forwarded, unchanged, to the confirm
     * screen.
     */
    private boolean swp,orderCheck=false;
    private EditText edt_sip_one_time_amount,edit_recurring_amount;
    private EditText txt_installment_date;
    private Calendar calendar;
    public static final String DATEPICKER_TAG = "datepicker";
    private TextView txt_unit_total,txt_amount_recurring,txt_unit_recurring,txt_check_recurring_amt,txt_heading;
    private TextView internet_bar;
    /**
     * Both are set by the questionnaire dialog. GoalId is set when a question is submitted and
     * SolutionId when a solution is tapped, and saveAnswer sends both to the server.
     */
    private String GoalId,SolutionId;
    /**
     * frequency holds the labels shown in the first spinner. Its indexes match the scheme's SIP
     * detail entries and sellMinMaxInstallmentBeen. date holds the raw day-of-month strings for
     * the current frequency. formatedDate holds the day/MM/yyyy strings that getDatebyDay builds
     * from them, which are what the second spinner shows and what SellMethod sends.
     */
    private ArrayList<String> frequency,date,formatedDate;
    private Spinner spinner_sip_year,spinner_sip_installment_date;
    private RelativeLayout layout_year,layout_date;
    private List<Scheme> mSchemeList;
    /**
     * The current choices of the recurring plan. noOfInstallment is a numeric string: validation
     * parses it with Double.parseDouble and SellMethod with Integer.parseInt. It starts as the
     * first entry's maximum installment count and changes only through the installment dialog or
     * setModify.
     */
    private String selectedFrequency,selectedDate,noOfInstallment;
    /**
     * Records which encrypted request was sent last, and onSuccessResponse reads it to pick a
     * parser. Each sender therefore sets it just before its request. A reply that arrives after a
     * newer request has been sent is parsed as the newer type.
     */
    private Api api;
    private ImageView layout_installment_dialog;
    int LoginRole;
    CustomRobotoRegularTextView txt_bank_name, txt_account_no,txt_branch,txt_title,tvLongTerm,tvLongTermText,tvShortTerm,tvShortTermText,tvFreeUnits,tvFreeValue;
    /**
     * Two-decimal format for units and percentages, so 5.5 becomes "5.50". init also compares
     * strings formatted with it to decide whether free units equal total units.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Grouped number format for the en-IN locale. It is used for every rupee figure and for the
     * minimum amounts quoted in hints and validation messages.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Min/max installment amounts and counts for each frequency, at the same index as the
     * frequency list. The validation loops find a frequency at index i and read entry i here, so
     * both lists must be filled together.
     */
    private ArrayList<SellMinMaxInstallmentBean> sellMinMaxInstallmentBeen;
    LinearLayout layout_bank_details;
    /**
     * Tags the two encrypted requests: sellTrans for fetching the questionnaire and saveAnswer for
     * storing the chosen solution.
     */
    public enum Api{
        saveAnswer,sellTrans
    }
    ImageView ivLongTermInfo,ivShortTerm;
    /**
     * Notes and disclaimer for the two capital-gain info dialogs. They stay empty until the
     * capital-gain reply fills them, so an info tap before then opens a dialog with no note text.
     */
    private String shortTermNote="";
    private String longTermNote="";
    private String disclaimer="";
    /**
     * True when the holding reports both free units and their value. It routes the confirm button
     * to getValidationForELSS and makes an all-units sale use the free-unit value instead of units
     * times NAV.
     */
    private boolean isELSS=false;

    /**
     * Binds the views, wires every toggle, fills the frequency and date spinners from the scheme
     * rules, and starts the bank-detail and capital-gain requests. It needs investments and
     * mSchemeList set beforehand. It reads mSchemeList.get(0) for the minimum-amount hints
     * whichever recurring branch runs.
     */
    public void init(){
        internet_bar = findViewById(R.id.network_tv);
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
        frequency=new ArrayList<>();
        date=new ArrayList<>();
        sellMinMaxInstallmentBeen=new ArrayList<>();
        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText(getString(R.string.str_sell_investment).toUpperCase());
        layout_back = findViewById(R.id.layout_back);
        ll_nav_history = findViewById(R.id.ll_nav_history);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        txt_check_one_time = findViewById(R.id.txt_check_one_time);
        layout_amount_total = findViewById(R.id.layout_amount_total);
        layout_all_unit = findViewById(R.id.layout_all_unit);
        txt_all_units = findViewById(R.id.txt_all_units);
        txt_amount_total = findViewById(R.id.txt_amount_total);
        txt_min_amount_one_time = findViewById(R.id.txt_min_amount_one_time);
        txt_min_amount_recurring = findViewById(R.id.txt_min_amount_recurring);
        name = findViewById(R.id.tv_name);
        equity = findViewById(R.id.tv_equity_type);
        unit = findViewById(R.id.tv_units_val);
        boughtAt = findViewById(R.id.tv_bought_at_val);
        txt_heading = findViewById(R.id.txt_heading);
        layout_year = findViewById(R.id.layout_year);
        layout_date = findViewById(R.id.layout_date);
        currentVal = findViewById(R.id.tv_currentvalue_val);
        percentage = findViewById(R.id.percentage);
        spinner_sip_year = findViewById(R.id.spinner_sip_year);
        swp_layout = findViewById(R.id.swp_layout);
        txt_check_recurring_amt = findViewById(R.id.txt_check_recurring_amt);
        tv_units = findViewById(R.id.tv_units);
        txt_check_recurring_start_today = findViewById(R.id.txt_check_recurring_start_today);
        tvLongTerm= findViewById(R.id.tvLongTerm);
        tvLongTermText= findViewById(R.id.tvLongTermText);
        tvShortTerm= findViewById(R.id.tvShortTerm);
        tvShortTermText= findViewById(R.id.tvShortTermText);
        ivLongTermInfo= findViewById(R.id.ivLongTermInfo);
        ivShortTerm= findViewById(R.id.ivShortTerm);
        llFreeUnits= findViewById(R.id.ll_free_units);
        tvFreeUnits= findViewById(R.id.tv_free_units);
        tvFreeValue= findViewById(R.id.tv_free_units_val);
        // The all-units option shows only when free units equal total units at two decimals. For
        // example, free 10.004 and total 10.001 both format to "10.00", so the option shows, while
        // free 8.00 against total 10.00 hides it. Without free-unit data the option always shows.
        if (investments!= null && investments.getFreeUnits()!=null && investments.getFreeUnitsValue()!=null){
            isELSS=true;
            llFreeUnits.setVisibility(View.VISIBLE);
            tvFreeUnits.setText(df.format(investments.getFreeUnits()));
            tvFreeValue.setText("Rs. "+numberFormat.format(investments.getFreeUnitsValue()));
            if (df.format(investments.getFreeUnits()).equals(df.format(investments.getUnits()))){
                layout_all_unit.setVisibility(View.VISIBLE);
            }else {
                layout_all_unit.setVisibility(View.GONE);
            }
        }else {
            isELSS=false;
            llFreeUnits.setVisibility(View.GONE);
            layout_all_unit.setVisibility(View.VISIBLE);
        }
        // In modify mode, set by the "isModify" extra, both back and cancel open the
        // delete-investment dialog instead of finishing the screen.
        layout_back.setOnClickListener((View v)->{
            if(getIntent().getBooleanExtra("isModify", false)){
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
            }else {
                finish();
            }
        });
        layout_cancel_btn.setOnClickListener((View v)->{
            if(getIntent().getBooleanExtra("isModify", false)){
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
            }else {
                finish();
            }
        });
        txt_installment_date = findViewById(R.id.txt_installment_date);
        edt_sip_one_time_amount = findViewById(R.id.edt_sip_one_time_amount);
        edt_sip_one_time_amount.setEnabled(false);
        edt_sip_one_time_amount.setText("");
        edit_recurring_amount = findViewById(R.id.edit_recurring_amount);
        layout_amount_recurring = findViewById(R.id.layout_amount_recurring);
        layout_unit_recurring = findViewById(R.id.layout_unit_recurring);
        txt_amount_recurring = findViewById(R.id.txt_amount_recurring);
        txt_unit_recurring = findViewById(R.id.txt_unit_recurring);
        spinner_sip_installment_date = findViewById(R.id.spinner_sip_installment_date);
        layout_confirm = findViewById(R.id.layout_confirm);
        layout_unit_total = findViewById(R.id.layout_unit_total);
        txt_unit_total = findViewById(R.id.txt_unit_total);
        layout_installment_dialog = findViewById(R.id.layout_installment_dialog);
        // The recurring amount and unit options act as a pair. Tapping either one selects one and
        // clears the other, so after the first tap exactly one is set. Before any tap neither is
        // set, and the validators report that case with their own message.
        layout_amount_recurring.setOnClickListener((View v)->{
            if(txt_amount_recurring.isSelected()){
                txt_amount_recurring.setSelected(false);
                txt_unit_recurring.setSelected(true);
            }else {
                txt_amount_recurring.setSelected(true);
                txt_unit_recurring.setSelected(false);
            }
        });
        layout_unit_recurring.setOnClickListener((View v)->{
            if(txt_unit_recurring.isSelected()){
                txt_amount_recurring.setSelected(true);
                txt_unit_recurring.setSelected(false);
            }else {
                txt_amount_recurring.setSelected(false);
                txt_unit_recurring.setSelected(true);
            }
        });
        // These three checkboxes only flip their selected state. Validation and SellMethod read
        // that selected state directly; there is no separate flag behind it.
        txt_check_recurring_amt.setOnClickListener((View v)->{
            if(txt_check_recurring_amt.isSelected()){
                txt_check_recurring_amt.setSelected(false);
            }else {
                txt_check_recurring_amt.setSelected(true);
            }
        });
        txt_check_recurring_start_today.setOnClickListener((View v)->{
            if(txt_check_recurring_start_today.isSelected()){
                txt_check_recurring_start_today.setSelected(false);
            }else {
                txt_check_recurring_start_today.setSelected(true);
            }
        });
        txt_check_one_time.setOnClickListener((View v)->{
            if(txt_check_one_time.isSelected()){
                txt_check_one_time.setSelected(false);
            }else {
                txt_check_one_time.setSelected(true);
            }
        });
        // The three one-time options behave as one radio group that falls back to all units.
        // Tapping the selected amount or unit option switches to all units, and tapping a selected
        // all-units option switches to amount. The entry field is enabled only for amount or
        // units. It is cleared on every switch, so a number typed as units is never read as an
        // amount.
        layout_amount_total.setOnClickListener((View v)->{
            if(txt_amount_total.isSelected()){
                txt_amount_total.setSelected(false);
                txt_all_units.setSelected(true);
                edt_sip_one_time_amount.setEnabled(false);
                edt_sip_one_time_amount.setText("");
                txt_unit_total.setSelected(false);
            }else {
                txt_amount_total.setSelected(true);
                txt_all_units.setSelected(false);
                edt_sip_one_time_amount.setEnabled(true);
                edt_sip_one_time_amount.setText("");
                txt_unit_total.setSelected(false);
            }
        });
        layout_all_unit.setOnClickListener((View v)->{
            if(txt_all_units.isSelected()){
                txt_amount_total.setSelected(true);
                txt_all_units.setSelected(false);
                txt_unit_total.setSelected(false);
                edt_sip_one_time_amount.setEnabled(true);
                edt_sip_one_time_amount.setText("");
            }else {
                txt_amount_total.setSelected(false);
                txt_all_units.setSelected(true);
                txt_unit_total.setSelected(false);
                edt_sip_one_time_amount.setEnabled(false);
                edt_sip_one_time_amount.setText("");
            }
        });
        layout_unit_total.setOnClickListener((View v)->{
            if(txt_unit_total.isSelected()){
                txt_amount_total.setSelected(false);
                txt_all_units.setSelected(true);
                edt_sip_one_time_amount.setEnabled(false);
                edt_sip_one_time_amount.setText("");
                txt_unit_total.setSelected(false);
            }else {
                txt_amount_total.setSelected(false);
                txt_all_units.setSelected(false);
                edt_sip_one_time_amount.setEnabled(true);
                edt_sip_one_time_amount.setText("");
                txt_unit_total.setSelected(true);
            }
        });
        layout_installment_dialog.setOnClickListener((View v)->{
            getDialogOfInstallment();
        });
        // Recurring plans are offered only when the first scheme has SIP detail entries. Otherwise
        // the else branch shows placeholder items and disables every recurring control, so the
        // user can only sell once.
        if(mSchemeList != null && mSchemeList.size() > 0 && mSchemeList.get(0).getSipSchemeDetailsLists().size() > 0){
            layout_installment_dialog.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.installments));
            //spinner
            if (mSchemeList.get(0).getSipSchemeDetailsLists() != null && mSchemeList.get(0).getSipSchemeDetailsLists().size() > 0){
                // The installment count defaults to the maximum count of the first frequency
                // entry. The installment dialog and setModify can later replace it.
                noOfInstallment = mSchemeList.get(0).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS();
            }

            // Each detail entry adds its frequency label and a min/max bean at the same index,
            // which keeps frequency and sellMinMaxInstallmentBeen aligned. selectedFrequency ends
            // as the first label.
            for (int i = 0; mSchemeList.get(0).getSipSchemeDetailsLists() != null && i<mSchemeList.get(0).getSipSchemeDetailsLists().size(); i++) {
                frequency.add(mSchemeList.get(0).getSipSchemeDetailsLists().get(i).getSipSchemeDetails().getSIPFREQUENCY());
                SellMinMaxInstallmentBean sellMinMaxInstallmentBean=new SellMinMaxInstallmentBean();
                sellMinMaxInstallmentBean.setSIPMAXIMUMINSTALLMENTAMOUNT(mSchemeList.get(0).getSipSchemeDetailsLists().get(i).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTAMOUNT());
                sellMinMaxInstallmentBean.setSIPMINIMUMINSTALLMENTAMOUNT(mSchemeList.get(0).getSipSchemeDetailsLists().get(i).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTAMOUNT());
                sellMinMaxInstallmentBean.setSIPMAXIMUMINSTALLMENTNUMBERS(mSchemeList.get(0).getSipSchemeDetailsLists().get(i).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS());
                sellMinMaxInstallmentBean.setSIPMINIMUMINSTALLMENTNUMBERS(mSchemeList.get(0).getSipSchemeDetailsLists().get(i).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTNUMBERS());
                sellMinMaxInstallmentBeen.add(sellMinMaxInstallmentBean);
                selectedFrequency = frequency.get(0);
            }
            // The initial start dates come from the first frequency entry, which matches the
            // spinner's default selection of index 0. getDatebyDay then turns these raw days into
            // concrete dates over the next four months.
            for (int i = 0; mSchemeList.get(0).getSipSchemeDetailsLists() != null && i<mSchemeList.get(0).getSipSchemeDetailsLists().get(0).getSIPFREQUENCY().size(); i++) {
                date.add(mSchemeList.get(0).getSipSchemeDetailsLists().get(0).getSIPFREQUENCY().get(i).getSIPDATES());
            }
            formatedDate = getDatebyDay(date);
            selectedDate = formatedDate.get(0);
            ArrayAdapter dataAdapter_ = new ArrayAdapter(this, R.layout.spinner_drop_down_row, frequency);
            dataAdapter_.setDropDownViewResource(R.layout.spinner_drop_down_row);
            spinner_sip_year.setAdapter(dataAdapter_);
            spinner_sip_year.setSelection(0);
            final SellRecurringDateAdapter adapter=new SellRecurringDateAdapter(formatedDate,this );
            spinner_sip_installment_date.setAdapter(adapter);
            spinner_sip_year.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner parent, View view, int position, long id) {
                    // Changing frequency clears the date list and refills it. The list adapter is
                    // refreshed and selectedDate moves to the first date of the new list.
                    selectedFrequency = frequency.get(position);
                    date.clear();
                    for (int i = 0; mSchemeList.get(0).getSipSchemeDetailsLists() != null && i < mSchemeList.get(0).getSipSchemeDetailsLists().get(position).getSIPFREQUENCY().size(); i++){
                        date.add(mSchemeList.get(0).getSipSchemeDetailsLists().get(position).getSIPFREQUENCY().get(i).getSIPDATES());
                    }
                    formatedDate = getDatebyDay(date);
                    adapter.refresh(formatedDate);
                    if (formatedDate.size() > 0){
                        spinner_sip_installment_date.setSelection(0);
                        selectedDate = formatedDate.get(0);
                    }
                }

            });
            // Picking a date only stores its formatted string, and SellMethod later sends that
            // string as the start date.
            spinner_sip_installment_date.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner parent, View view, int position, long id) {
                    if (formatedDate.size() > 0){
                        selectedDate = formatedDate.get(position);
                    }
                }
            });

        }else {
            // Each placeholder list holds a single item, "No Frequency" or "No Date", so both
            // spinners still have a selected item when the rest of the code reads them.
            txt_heading.setTextColor(ContextCompat.getColor(this, R.color.color_C5C5C5));
            layout_installment_dialog.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.calender_gray));
            frequency.add("No Frequency");
            ArrayAdapter dataAdapter_ = new ArrayAdapter(this, R.layout.spinner_drop_down_row, frequency);
            dataAdapter_.setDropDownViewResource(R.layout.spinner_drop_down_row);
            spinner_sip_year.setAdapter(dataAdapter_);
            spinner_sip_year.setSelection(0);
            layout_year.setBackground(ContextCompat.getDrawable(this,R.drawable.rounded_corner_light_grey));
            formatedDate = new ArrayList<>();
            formatedDate.add("No Date");
            SellRecurringDateAdapter adapter=new SellRecurringDateAdapter(formatedDate,this );
            spinner_sip_installment_date.setAdapter(adapter);
            layout_date.setBackground(ContextCompat.getDrawable(this,R.drawable.rounded_corner_light_grey));
            txt_check_recurring_amt.setEnabled(false);
            layout_installment_dialog.setEnabled(false);
            layout_unit_recurring.setEnabled(false);
            layout_amount_recurring.setEnabled(false);
            txt_check_recurring_start_today.setEnabled(false);
            edit_recurring_amount.setEnabled(false);
        }
        // Both hints append the scheme's minimum redemption amount with en-IN grouping, or nothing
        // when the minimum is null.
        txt_min_amount_one_time.setText((getString(R.string.txt_hint_one_time_min_amount))
                + ((mSchemeList.get(0).getRedemptionAmountMinimum() != null) ? numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())): ""));
        txt_min_amount_recurring.setText((getString(R.string.txt_min_amount))
                + ((mSchemeList.get(0).getRedemptionAmountMinimum() != null) ? numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())): ""));

        // Hides the keyboard, then opens a date picker that allows dates from today to the same
        // day a hundred years later, preselected on today.
        txt_installment_date.setOnClickListener((v)-> {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            CalendarDatePickerDialogFragment dpb = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            String date;
                            String month_;
                            // Pads day and month to two digits. The month index is zero-based, so
                            // dayOfMonth 5 with monthOfYear 2 gives "05/03/" followed by the year.
                            if (dayOfMonth < 10) {
                                date = "0" + dayOfMonth;
                            } else {
                                date = dayOfMonth + "";
                            }
                            if (monthOfYear + 1 < 10) {
                                month_ = "0" + (monthOfYear + 1);
                            } else {
                                month_ = +(monthOfYear + 1) + "";
                            }
                            txt_installment_date.setText(date + "/" + month_ + "/" + year);
                        }
                    })
                    .setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");
            dpb.show(fragmentManager, DATEPICKER_TAG);
            dpb.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        });

        edt_sip_one_time_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Confirm runs the validator that matches isELSS. A sale that is one-time only is first
        // given a rupee value and sent through validateApi, which may fetch the questionnaire. Any
        // sale that includes a recurring plan goes straight to SellMethod without that check.
        layout_confirm.setOnClickListener((View v)->{
            // if for elss
            if (!isELSS){
                if(getValidation()){
                    if(txt_check_one_time.isSelected() && !txt_check_recurring_amt.isSelected())
                    {
                        if(txt_all_units.isSelected()){
                            // All units are valued at units times NAV. For example, 400 units at
                            // NAV 60 give 24000, which is above the questionnaire threshold. A
                            // unit count is valued the same way, and an amount is used as typed.
                            Double allAmount = investments.getUnits()*investments.getNAV();
                            validateApi(allAmount);
                        }else {
                            if (txt_unit_total.isSelected()){
                                Double amount = Double.parseDouble(edt_sip_one_time_amount.getText().toString())*investments.getNAV();
                                validateApi(amount);
                            }else {
                                Double amount = Double.parseDouble(edt_sip_one_time_amount.getText().toString());
                                validateApi(amount);
                            }

                        }
                    }else {

                        SellMethod();
                    }
                }
            }else {
                // isElss
                if(getValidationForELSS()){
                    if(txt_check_one_time.isSelected() && !txt_check_recurring_amt.isSelected())
                    {
                        if(txt_all_units.isSelected()){

                            // For a holding with free units, an all-units sale is valued by the
                            // free-unit value from the server rather than by units times NAV.
                            Double allAmount = investments.getFreeUnitsValue();
                            validateApi(allAmount);
                        }else {
                            if (txt_unit_total.isSelected()){
                                Double amount = Double.parseDouble(edt_sip_one_time_amount.getText().toString())*investments.getNAV();
                                validateApi(amount);
                            }else {
                                Double amount = Double.parseDouble(edt_sip_one_time_amount.getText().toString());
                                validateApi(amount);
                            }

                        }
                    }else {

                        SellMethod();
                    }
                }
            }

        });
        // When the SWP flag is "Y", both sale types are offered. Otherwise the recurring section
        // is hidden and one-time is preselected and locked, so only a one-time sale can reach
        // validation.
        if (!TextUtils.isEmpty(investments.getsWPFlag()) && investments.getsWPFlag().equalsIgnoreCase("Y")){
            swp_layout.setVisibility(View.VISIBLE);
        }else {
            swp_layout.setVisibility(View.GONE);
            txt_check_one_time.setSelected(true);
            txt_check_one_time.setEnabled(false);
        }
        layout_bank_details = findViewById(R.id.layout_bank_details);
        layout_bank_details.setVisibility(View.GONE);
        txt_title = findViewById(R.id.txt_title);
        txt_bank_name = findViewById(R.id.txt_bank_name);
        txt_account_no = findViewById(R.id.txt_account_no);
        txt_branch = findViewById(R.id.txt_branch);
        // The bank section stays hidden until its reply arrives. The capital-gain request shows a
        // progress dialog, which the reply callbacks dismiss.
        apiForGetInitialBankDetailsAsPerFolio();
        getCapitalGainForSell();

        ivShortTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoOfSellGain(shortTermNote,disclaimer);
            }
        });
        ivLongTermInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoOfSellGain(longTermNote,disclaimer);
            }
        });
    }

    /**
     * Routes a one-time sale by its rupee value. For example, 20000 is above 19999.99, so the
     * questionnaire is fetched and its reply decides what happens next, while 19999.99 itself goes
     * straight to SellMethod. With no network, a larger amount starts neither path.
     */
    private void validateApi(Double amount) {
        // larger redemptions go through the sell questionnaire first
        if(amount>19999.99){
            if (Common.isNetworkAvailable(mActivity)) {
                apiForQuestionaire(investments,amount.toString());
            }
        }else {
            SellMethod();
        }
    }


    /**
     * Builds the one-time and recurring beans from the current selections and opens the confirm
     * screen. A bean stays null when its checkbox is off. The isOneTime and isRecurring extras
     * tell the confirm screen which bean to read.
     */
    private void SellMethod(){
        //Transaction
        SellInvestmentBean sellInvestmentBean=null;
        RecurringClassBean recurringClassBean=null;
        boolean isOneTime = false;
        boolean isRecurring = false;
        if(txt_check_one_time.isSelected()){
            isOneTime = true;
            sellInvestmentBean = new SellInvestmentBean();
            sellInvestmentBean.setDPC("N");
            // Exactly one of all-redeem, quantity or amount carries the user's choice, and the
            // other two are sent as empty strings. All-redeem sends "Y" with neither a quantity
            // nor an amount.
            if (txt_all_units.isSelected()){
                sellInvestmentBean.setAllRedeem("Y");
                sellInvestmentBean.setQty("");
                sellInvestmentBean.setAMOUNT("");
            }else if (txt_unit_total.isSelected()){
                sellInvestmentBean.setAllRedeem("N");
                sellInvestmentBean.setQty(edt_sip_one_time_amount.getText().toString());
                sellInvestmentBean.setAMOUNT("");
            }else if (txt_amount_total.isSelected()){
                sellInvestmentBean.setAllRedeem("N");
                sellInvestmentBean.setQty("");
                sellInvestmentBean.setAMOUNT(edt_sip_one_time_amount.getText().toString());
            }
            sellInvestmentBean.setBuySell("R");
            sellInvestmentBean.setBuySellType("FRESH");
            sellInvestmentBean.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            sellInvestmentBean.setCreatedDate(Utility.getCurrentDateTime());
            sellInvestmentBean.setModifiedDate(Utility.getCurrentDateTime());
            // Client type "P" gives "P". Otherwise a default DP of "CDSL" gives "C", and any other
            // DP gives "N".
            sellInvestmentBean.setDPTxn(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTTYPE().equals("P")?"P":(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTDEFAULTDP().equals("CDSL")?"C":"N"));
            // A stored EUIN is sent with flag "Y". An empty one sends flag "N" and an empty
            // number. The recurring bean below applies the same rule.
            if(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.",mActivity).length() > 0){
                sellInvestmentBean.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.",mActivity));
                sellInvestmentBean.setEUINFlag("Y");
            }else{
                sellInvestmentBean.setEUIN("");
                sellInvestmentBean.setEUINFlag("N");
            }
            sellInvestmentBean.setFolioNo(investments.getFolioNo());
            sellInvestmentBean.setIPAdd(Utility.networkDetect(this));
            sellInvestmentBean.setKYCStatus("Y");
            sellInvestmentBean.setMinRedeem("Y");
            sellInvestmentBean.setOrderId("");
            sellInvestmentBean.setParam1SubBrokerARN(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.",mActivity));
            sellInvestmentBean.setParam2ISIPMandateID("");
            sellInvestmentBean.setParam3("");
            sellInvestmentBean.setRefNo("");
            sellInvestmentBean.setRemarks("");
            sellInvestmentBean.setSchemeCd(investments.getRTASchemeCode());
            sellInvestmentBean.setTumsId("");
            sellInvestmentBean.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity));
            sellInvestmentBean.setTransactionCode("NEW");
        }
        // Only one of the unit and amount fields is filled, depending on which recurring option is
        // selected. Frequency is taken from the spinner's text and the start date from
        // selectedDate.
        if(txt_check_recurring_amt.isSelected()){
            isRecurring = true;
            recurringClassBean = new RecurringClassBean();
            recurringClassBean.setTumsId("");
            recurringClassBean.setBseSchemeCode(investments.getRTASchemeCode());
            recurringClassBean.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            if(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.",mActivity).length() > 0){
                recurringClassBean.setEUINDecleration("Y");
                recurringClassBean.setEUINNumber(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.",mActivity));
            }else{
                recurringClassBean.setEUINDecleration("N");
                recurringClassBean.setEUINNumber("");
            }
            // The start-today checkbox is sent as "Y" or "N".
            recurringClassBean.setFirstOrderToday(txt_check_recurring_start_today.isSelected()?"Y":"N");

            recurringClassBean.setFolioNumber(investments.getFolioNo());
            recurringClassBean.setFrequencyType(spinner_sip_year.getSelectedItem().toString());
            if (txt_unit_recurring.isSelected()){
                recurringClassBean.setInstallmentUnits(edit_recurring_amount.getText().toString());
                recurringClassBean.setInstallmentAmount("");
            }else if(txt_amount_recurring.isSelected()){
                recurringClassBean.setInstallmentAmount(edit_recurring_amount.getText().toString());
                recurringClassBean.setInstallmentUnits("");
            }
            recurringClassBean.setInternalRefNumber("");
            recurringClassBean.setNumberOfWithdrawls(Integer.parseInt(noOfInstallment));
            recurringClassBean.setTransactionMode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTTYPE());
            recurringClassBean.setRemarks("");
            recurringClassBean.setStartDate(selectedDate);
            recurringClassBean.setSubBrokerArn(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.",mActivity));
            recurringClassBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity));
        }

        // Both beans and the holding travel as extras, and either bean may be null.
        Intent intent=new Intent(SellInvestmentActivity.this, SellInvestmentConfirmActivity.class);
        intent.putExtra("swp",swp);
        intent.putExtra("data",sellInvestmentBean);
        intent.putExtra("recurring",recurringClassBean);
        intent.putExtra("isRecurring",isRecurring);
        intent.putExtra("isOneTime",isOneTime);
        intent.putExtra("scheme",investments);
        startActivity(intent);
    }



    /**
     * Asks for the bank account tied to the folio under request code 10042. It runs only when the
     * device is online and the folio is non-empty. Any exception is printed and the request is
     * skipped.
     */
    private void apiForGetInitialBankDetailsAsPerFolio() {
        if (Common.isNetworkAvailable(this)) {
            try {
                if (!investments.getFolioNo().isEmpty() && investments.getFolioNo() != null) {
                    new ApiClient().apiRequest(ApiClient.getClient().GetInitialBankDetailsAsPerFolio(investments.getFolioNo(),SharedPrefrenceDataMethods.getToken(this)), this, 10042,mActivity);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the reply with Gson and fills the bank section only for status 200 with a non-null
     * object. Each value is prefixed with ": " to follow its label. A parse failure leaves the
     * section hidden.
     */
    private void getInitialBankDetailsAsPerFolioResponse(Response<ResponseBody> response) {
        try {
            String JsonResponse = response.body().string();
            JSONObject jsonObject = new JSONObject(JsonResponse);
            GetInitialBankDetailsAsPerFolioModel getInitialBankDetailsAsPerFolioModel = new Gson().fromJson(jsonObject.toString(), GetInitialBankDetailsAsPerFolioModel.class);
            if(getInitialBankDetailsAsPerFolioModel.getResponse().getStatusCode() == 200){
                if(getInitialBankDetailsAsPerFolioModel.getObjectResponse() != null){
                    layout_bank_details.setVisibility(View.VISIBLE);
                    txt_title.setText(getInitialBankDetailsAsPerFolioModel.getObjectResponse().getContent());
                    txt_bank_name.setText(": "+getInitialBankDetailsAsPerFolioModel.getObjectResponse().getBank_Name());
                    txt_account_no.setText(": "+getInitialBankDetailsAsPerFolioModel.getObjectResponse().getBankAccountNo());
                    txt_branch.setText(": "+getInitialBankDetailsAsPerFolioModel.getObjectResponse().getBank_Branch());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Full-screen dialog for the number of installments. It shows the minimum count for the
     * selected frequency and edits noOfInstallment. The new value is stored only when the user
     * taps continue.
     */
    public  void getDialogOfInstallment(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_number_installation);
        dialog.show();
        // The size is applied after show by copying the window's attributes and setting both
        // dimensions to match parent.
        WindowManager.LayoutParams winParams = new WindowManager.LayoutParams();
        winParams.copyFrom(dialog.getWindow().getAttributes());
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        winParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(winParams);
        final CardView card_lyt_cancel = dialog.findViewById(R.id.card_lyt_cancel);
        final CardView card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        final CustomRobotoRegularEdittextLength edt_installment = dialog.findViewById(R.id.edt_installmentrs);
        TextView txt_min_installment = dialog.findViewById(R.id.txt_min_installment);
        CustomRobotoRegularTextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        // Looks up the index of the selected frequency and reads that entry's minimum count. This
        // works because frequency indexes match the scheme's SIP detail entries.
        for (int i = 0;i < frequency.size();i++){
            if (selectedFrequency.equalsIgnoreCase(frequency.get(i))){
                txt_min_installment.setText(getString(R.string.txt_hint_installment)+mSchemeList.get(0).getSipSchemeDetailsLists().get(i).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTNUMBERS());
                break;
            }
        }
        // An empty count is filled with the first entry's maximum and stored at once, so the count
        // stays set even if the dialog is then cancelled.
        if (TextUtils.isEmpty(noOfInstallment)){
            edt_installment.setText(mSchemeList.get(0).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS());
            noOfInstallment = edt_installment.getText().toString();
        }else {
            edt_installment.setText(noOfInstallment);
        }
        int pos = edt_installment.getText().toString().length();
        // Places the cursor after the prefilled digits.
        edt_installment.setSelection(pos);
        card_lyt_cancel.setOnClickListener((v)-> {
            dialog.dismiss();
        });
        // Continue stores whatever text is in the field, including an empty string. The validators
        // catch an empty or out-of-range count on confirm.
        card_lyt_continue.setOnClickListener((v)-> {
            noOfInstallment = edt_installment.getText().toString();
            dialog.dismiss();
        });
        txt_cancel.setOnClickListener((v)-> {
            dialog.dismiss();
        });
    }
    /**
     * Restores a previously built order when the screen is reopened in modify mode. Each part is
     * restored only if it was part of the order and its stored server reply exists with a status
     * code other than 200. It relies on the frequency and date lists that init filled.
     */
    private  void setModify(){
        SellInvestmentBean sellInvestmentBean = mSchemeList.get(0).getSellInvestmentBean();
        RecurringClassBean recurringClassBean = mSchemeList.get(0).getRecurringClassBean();
        RecurringResponseBean recurringResponseBean = mSchemeList.get(0).getRecurringResponseBean();
        XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse = mSchemeList.get(0).getxSipOneTimeTransactionResponse();
        // Which parts to restore comes from the intent's isRecurring and isOneTime extras. The
        // beans and earlier replies come from the first scheme in the selected list.
        boolean isRecurring = getIntent().getBooleanExtra("isRecurring",false);
        boolean isOneTime = getIntent().getBooleanExtra("isOneTime",false);
        //for Recurring
        if(isRecurring && recurringResponseBean != null && recurringResponseBean.getResponse() != null && recurringResponseBean.getResponse().getStatusCode() != 200){
            txt_check_recurring_amt.setSelected(true);
            if (!TextUtils.isEmpty(recurringClassBean.getInstallmentAmount())){
                txt_amount_recurring.setSelected(true);
                edit_recurring_amount.setText(recurringClassBean.getInstallmentAmount());
            }else {
                txt_unit_recurring.setSelected(true);
                edit_recurring_amount.setText(recurringClassBean.getInstallmentUnits());
            }
            // The stored frequency and start date are matched case-insensitively. An unmatched
            // value leaves the spinner at its current selection.
            for (int i = 0; i<frequency.size();i++){
                if (frequency.get(i).equalsIgnoreCase(recurringClassBean.getFrequencyType())){
                    spinner_sip_year.setSelection(i);
                    break;
                }
            }
            // The stored start date is matched against the formatted dates the spinner shows.
            for (int i = 0; i<formatedDate.size();i++){
                if (formatedDate.get(i).equalsIgnoreCase(recurringClassBean.getStartDate())){
                    spinner_sip_installment_date.setSelection(i);
                    break;
                }
            }
            if (recurringClassBean.getFirstOrderToday().equalsIgnoreCase("Y")){
                txt_check_recurring_start_today.setSelected(true);
            }else {
                txt_check_recurring_start_today.setSelected(false);
            }
            // A stored count of 0 keeps the current noOfInstallment.
            if (recurringClassBean.getNumberOfWithdrawls() != 0){
                noOfInstallment = String.valueOf(recurringClassBean.getNumberOfWithdrawls());
            }
        }
        //for OneTime
        if(isOneTime && xSipOneTimeTransactionResponse != null && xSipOneTimeTransactionResponse.getResponse() != null && xSipOneTimeTransactionResponse.getResponse().getStatusCode() != 200){
            // The one-time mode is taken from the stored bean. An all-redeem value of "Y" wins,
            // then a non-empty quantity, and otherwise the amount.
            txt_check_one_time.setSelected(true);
            if (!TextUtils.isEmpty(sellInvestmentBean.getAllRedeem()) && sellInvestmentBean.getAllRedeem().equalsIgnoreCase("Y")){
                txt_all_units.setSelected(true);
                edt_sip_one_time_amount.setText("");

            }else if (!TextUtils.isEmpty(sellInvestmentBean.getQty())){
                txt_unit_total.setSelected(true);
                edt_sip_one_time_amount.setText(sellInvestmentBean.getQty());
            }else {
                txt_amount_total.setSelected(true);
                edt_sip_one_time_amount.setText(sellInvestmentBean.getAMOUNT());
            }
        }

    }
    /**
     * Validates the ordinary holding and shows a dialog for the first rule that fails. It returns
     * true only when every rule holds. It branches on which sale types are checked: neither, both,
     * or only one.
     */
    private boolean getValidation() {

        if (!txt_check_recurring_amt.isSelected() && !txt_check_one_time.isSelected()){
            Utility.showDialogValidation(this, getString(R.string.valid_one_time_recurring));
        }else if (txt_check_recurring_amt.isSelected() && txt_check_one_time.isSelected()){
            // With both types checked, the one-time fields are checked first, then the recurring
            // fields, then the per-frequency limits, then the holding. On this path a value above
            // the holding always fails; the stored override flag is consulted only when a single
            // sale type is chosen.
            if(!txt_all_units.isSelected() && !txt_unit_total.isSelected() && !txt_amount_total.isSelected()){
                Utility.showDialogValidation(this, getString(R.string.valid_amount_unit));
            }else if ( ((txt_unit_total.isSelected()||txt_amount_total.isSelected()) && (TextUtils.isEmpty(edt_sip_one_time_amount.getText().toString())))){
                if (txt_unit_total.isSelected()){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_unit));
                }else {
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_amount));
                }

            }else if((txt_amount_total.isSelected()) && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum())){
                Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_amount)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
            }else if(txt_unit_total.isSelected() && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()))*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_unit)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
            }else if(!txt_amount_recurring.isSelected() && !txt_unit_recurring.isSelected()){
                Utility.showDialogValidation(this, getString(R.string.valid_select_unit_amount_recurring));
            }else if(TextUtils.isEmpty(edit_recurring_amount.getText().toString())){
                if (txt_amount_recurring.isSelected()){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_amount_recurring));
                }else {
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_unit_recurring));
                }
            }else if (TextUtils.isEmpty(noOfInstallment)){
                Utility.showDialogValidation(this, getString(R.string.valid_enter_installment_recurring));
            }else if(!TextUtils.isEmpty(spinner_sip_year.getSelectedItem().toString()))
            {
                // Searches for the selected frequency. A failed limit shows its message and breaks
                // out with i below the list size. If the frequency is found and passes, or is not
                // found at all, the loop runs to the end and i equals the size. For example,
                // noOfInstallment "6" against a minimum of "12" fails here.
                int i;
                for (i=0; i<frequency.size();i++){
                    if (frequency.get(i).equalsIgnoreCase(spinner_sip_year.getSelectedItem().toString())){
                        if (Double.parseDouble(noOfInstallment) < Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS())){
                            Utility.showDialogValidation(this,getString(R.string.valid_min_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS());
                            break;
                        }else if(Double.parseDouble(noOfInstallment) > Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS())){
                            Utility.showDialogValidation(this,getString(R.string.valid_max_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS());
                            break;
                        }else if(txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum()){
                            Utility.showDialogValidation(this, getString(R.string.valid_min_amount_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                            break;
                        }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString())*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                            Utility.showDialogValidation(this, getString(R.string.valid_min_unit_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                            break;
                        }
                    }
                }
                // leaving the loop early means a message was already shown
                if(i < frequency.size()){
                    return false;
                }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getUnits()){
                    Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                }else if (txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getCurrentTotalValue() ){
                    Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                }  else if (txt_unit_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getUnits()){
                    Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                }  else if (txt_amount_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getCurrentTotalValue() ){
                    Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                }else {
                    return true;
                }
            }

        }else {
            // Only one sale type is checked, so only the one-time rules or only the recurring
            // rules apply. When an entered value exceeds the holding, the stored "Set Flag"
            // preference lets validation pass instead of showing the holding message.
            if (txt_check_one_time.isSelected()){
                if(!txt_all_units.isSelected() && !txt_unit_total.isSelected() && !txt_amount_total.isSelected())
                {
                    Utility.showDialogValidation(this, getString(R.string.valid_amount_unit));
                }else if (((txt_unit_total.isSelected() || txt_amount_total.isSelected()) && (TextUtils.isEmpty(edt_sip_one_time_amount.getText().toString())))){
                    if (txt_unit_total.isSelected()){
                        Utility.showDialogValidation(this, getString(R.string.valid_enter_unit));
                    }else {
                        Utility.showDialogValidation(this, getString(R.string.valid_enter_amount));
                    }

                }else if((txt_amount_total.isSelected()) && mSchemeList != null && mSchemeList.size()>0 && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum())){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_amount)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                }else if((txt_unit_total.isSelected()) && mSchemeList != null && mSchemeList.size()>0 && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()))*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_unit)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                }else if (txt_unit_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getUnits()){
                    // The override is read fresh from preferences on each confirm.
                    if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                        return true;
                    }else {
                        Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                    }
                }  else if (txt_amount_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getCurrentTotalValue() ){
                    if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                        return true;
                    }else {
                        Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                    }

                }else {
                    return true;
                }

            }else {
                // The recurring-only path repeats the recurring checks of the combined path, and
                // its holding check also honours the override flag.
                if (txt_check_recurring_amt.isSelected()){
                    if (!txt_amount_recurring.isSelected() && !txt_unit_recurring.isSelected()){
                        Utility.showDialogValidation(this, getString(R.string.valid_select_unit_amount_recurring));
                    }else if (TextUtils.isEmpty(edit_recurring_amount.getText().toString())){
                        if (txt_amount_recurring.isSelected()){
                            Utility.showDialogValidation(this, getString(R.string.valid_enter_amount_recurring));
                        }else {
                            Utility.showDialogValidation(this, getString(R.string.valid_enter_unit_recurring));
                        }
                    }else if (TextUtils.isEmpty(noOfInstallment)){
                        Utility.showDialogValidation(this, getString(R.string.valid_enter_installment_recurring));
                    }else if(!TextUtils.isEmpty(spinner_sip_year.getSelectedItem().toString()))
                    {
                        int i;
                        for (i=0; i<frequency.size();i++){
                            if (frequency.get(i).equalsIgnoreCase(spinner_sip_year.getSelectedItem().toString())){
                                if (Double.parseDouble(noOfInstallment) < Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS())){
                                    Utility.showDialogValidation(this,getString(R.string.valid_min_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS());
                                    break;
                                }else if(Double.parseDouble(noOfInstallment) > Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS())){
                                    Utility.showDialogValidation(this,getString(R.string.valid_max_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS());
                                    break;
                                }else if(txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum()){
                                    Utility.showDialogValidation(this, getString(R.string.valid_min_amount_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                                    break;
                                }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString())*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                                    Utility.showDialogValidation(this, getString(R.string.valid_min_unit_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                                    break;
                                }
                            }
                        }
                        if(i < frequency.size()){
                            return false;
                        }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getUnits()){
                            if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                                return true;
                            }else {
                                Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                            }
                        }else if (txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getCurrentTotalValue() ){
                            if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                                return true;
                            }else {
                                Utility.showDialogValidation(this, getString(R.string.valid_holding_recurring));
                            }

                        }else {
                            return true;
                        }

                    }

                }
            }
        }
        // Reached after a message has been shown, or when no branch returns, for example when the
        // spinner text is blank.
        return false;
    }
    /**
     * Same structure as getValidation, but for holdings that report free units. Every holding
     * limit uses the free units and their value, and the messages quote those limits.
     */
    private boolean getValidationForELSS() {

        if (!txt_check_recurring_amt.isSelected() && !txt_check_one_time.isSelected()){
            Utility.showDialogValidation(this, getString(R.string.valid_one_time_recurring));
        }else if (txt_check_recurring_amt.isSelected() && txt_check_one_time.isSelected()){
            if(!txt_all_units.isSelected() && !txt_unit_total.isSelected() && !txt_amount_total.isSelected()){
                Utility.showDialogValidation(this, getString(R.string.valid_amount_unit));
            }else if ( ((txt_unit_total.isSelected()||txt_amount_total.isSelected()) && (TextUtils.isEmpty(edt_sip_one_time_amount.getText().toString())))){
                if (txt_unit_total.isSelected()){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_unit));
                }else {
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_amount));
                }

            }else if((txt_amount_total.isSelected()) && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum())){
                Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_amount)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
            }else if(txt_unit_total.isSelected() && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()))*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_unit)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
            }else if(!txt_amount_recurring.isSelected() && !txt_unit_recurring.isSelected()){
                Utility.showDialogValidation(this, getString(R.string.valid_select_unit_amount_recurring));
            }else if(TextUtils.isEmpty(edit_recurring_amount.getText().toString())){
                if (txt_amount_recurring.isSelected()){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_amount_recurring));
                }else {
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_unit_recurring));
                }
            }else if (TextUtils.isEmpty(noOfInstallment)){
                Utility.showDialogValidation(this, getString(R.string.valid_enter_installment_recurring));
            }else if(!TextUtils.isEmpty(spinner_sip_year.getSelectedItem().toString()))
            {
                int i;
                for (i=0; i<frequency.size();i++){
                    if (frequency.get(i).equalsIgnoreCase(spinner_sip_year.getSelectedItem().toString())){
                        if (Double.parseDouble(noOfInstallment) < Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS())){
                            Utility.showDialogValidation(this,getString(R.string.valid_min_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS());
                            break;
                        }else if(Double.parseDouble(noOfInstallment) > Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS())){
                            Utility.showDialogValidation(this,getString(R.string.valid_max_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS());
                            break;
                        }else if(txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum()){
                            Utility.showDialogValidation(this, getString(R.string.valid_min_amount_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                            break;
                        }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString())*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                            Utility.showDialogValidation(this, getString(R.string.valid_min_unit_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                            break;
                        }
                    }
                }
                if(i < frequency.size()){
                    return false;
                }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getFreeUnits()){
                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_units_validation), String.valueOf(investments.getFreeUnits())));
                }else if (txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getFreeUnitsValue() ){
                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_amounts_validation), String.valueOf(investments.getFreeUnitsValue())));
                }  else if (txt_unit_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getFreeUnits()){
                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_units_validation), String.valueOf(investments.getFreeUnits())));
                }  else if (txt_amount_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getFreeUnitsValue() ){
                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_amounts_validation), String.valueOf(investments.getFreeUnitsValue())));
                }else {
                    return true;
                }
            }

        }else {
            if (txt_check_one_time.isSelected()){
                if(!txt_all_units.isSelected() && !txt_unit_total.isSelected() && !txt_amount_total.isSelected())
                {
                    Utility.showDialogValidation(this, getString(R.string.valid_amount_unit));
                }else if (((txt_unit_total.isSelected() || txt_amount_total.isSelected()) && (TextUtils.isEmpty(edt_sip_one_time_amount.getText().toString())))){
                    if (txt_unit_total.isSelected()){
                        Utility.showDialogValidation(this, getString(R.string.valid_enter_unit));
                    }else {
                        Utility.showDialogValidation(this, getString(R.string.valid_enter_amount));
                    }

                }else if((txt_amount_total.isSelected()) && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum())){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_amount)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                }else if((txt_unit_total.isSelected()) && (Double.parseDouble(edt_sip_one_time_amount.getText().toString()))*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                    Utility.showDialogValidation(this, getString(R.string.valid_enter_minimum_one_time_unit)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                }else if (txt_unit_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getFreeUnits()){
                    if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                        return true;
                    }else {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_units_validation), String.valueOf(investments.getFreeUnits())));
                    }
                }  else if (txt_amount_total.isSelected() && Double.parseDouble(edt_sip_one_time_amount.getText().toString()) > investments.getFreeUnitsValue() ){
                    if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                        return true;
                    }else {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_amounts_validation), String.valueOf(investments.getFreeUnitsValue())));
                    }

                }else {
                    return true;
                }

            }else {
                if (txt_check_recurring_amt.isSelected()){
                    if (!txt_amount_recurring.isSelected() && !txt_unit_recurring.isSelected()){
                        Utility.showDialogValidation(this, getString(R.string.valid_select_unit_amount_recurring));
                    }else if (TextUtils.isEmpty(edit_recurring_amount.getText().toString())){
                        if (txt_amount_recurring.isSelected()){
                            Utility.showDialogValidation(this, getString(R.string.valid_enter_amount_recurring));
                        }else {
                            Utility.showDialogValidation(this, getString(R.string.valid_enter_unit_recurring));
                        }
                    }else if (TextUtils.isEmpty(noOfInstallment)){
                        Utility.showDialogValidation(this, getString(R.string.valid_enter_installment_recurring));
                    }else if(!TextUtils.isEmpty(spinner_sip_year.getSelectedItem().toString()))
                    {
                        int i;
                        for (i=0; i<frequency.size();i++){
                            if (frequency.get(i).equalsIgnoreCase(spinner_sip_year.getSelectedItem().toString())){
                                if (Double.parseDouble(noOfInstallment) < Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS())){
                                    Utility.showDialogValidation(this,getString(R.string.valid_min_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMINIMUMINSTALLMENTNUMBERS());
                                    break;
                                }else if(Double.parseDouble(noOfInstallment) > Double.parseDouble(sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS())){
                                    Utility.showDialogValidation(this,getString(R.string.valid_max_installment_recurring)+sellMinMaxInstallmentBeen.get(i).getSIPMAXIMUMINSTALLMENTNUMBERS());
                                    break;
                                }else if(txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) < mSchemeList.get(0).getRedemptionAmountMinimum()){
                                    Utility.showDialogValidation(this, getString(R.string.valid_min_amount_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                                    break;
                                }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString())*mSchemeList.get(0).getNAVValue() < mSchemeList.get(0).getRedemptionAmountMinimum()){
                                    Utility.showDialogValidation(this, getString(R.string.valid_min_unit_recurring)+numberFormat.format(new BigDecimal(mSchemeList.get(0).getRedemptionAmountMinimum())));
                                    break;
                                }
                            }
                        }
                        if(i < frequency.size()){
                            return false;
                        }else if (txt_unit_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getFreeUnits()){
                            if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                                return true;
                            }else {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_units_validation), String.valueOf(investments.getFreeUnits())));
                            }
                        }else if (txt_amount_recurring.isSelected() && Double.parseDouble(edit_recurring_amount.getText().toString()) > investments.getFreeUnitsValue() ){
                            if (SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
                                return true;
                            }else {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_amounts_validation), String.valueOf(investments.getFreeUnitsValue())));
                            }

                        }else {
                            return true;
                        }

                    }

                }
            }
        }
        return false;
    }

    /**
     * After the base class handles the broadcast, shows or hides the offline banner according to
     * its "network" extra.
     */
    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network",false)){
            internet_bar.setVisibility(View.GONE);
        }else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns raw day-of-month strings into "day/MM/yyyy" strings for this month and the next three,
     * in month order. It skips days a month does not have and, in the current month, days already
     * past.
     */
    public ArrayList<String> getDatebyDay(ArrayList<String> date_list){
        ArrayList<String> stringArrayList=new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        // Today's day of month as two digits, for example "07", which Integer.parseInt reads as 7.
        String date = simpleDateFormat.format(new Date());
        // dates of the current month from today on, then of the next three months
        for (int j=0;j<4;j++) {
            for (int i = 0; i < date_list.size(); i++) {
                if(j == 0){
                    Calendar calendar = Calendar.getInstance();
                    // Suppose today is the 15th of a 30-day month and the list holds "5", "20" and
                    // "31". This month yields only "20", because 5 is past and 31 does not exist,
                    // while a following 31-day month yields all three. Days are compared as
                    // integers, so a non-numeric entry throws.
                    if (Integer.parseInt(date)<=Integer.parseInt(date_list.get(i)) && Integer.parseInt(date_list.get(i)) <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)){
                        String pattern = "MM/yyyy";
                        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat(pattern);
                        String month = simpleDateFormat_.format(new Date());
                        String main_date = date_list.get(i) + "/" + month;
                        stringArrayList.add(main_date);
                    }
                }else {
                    Calendar calendar = Calendar.getInstance();
                    // Adding j months moves to the j-th next month, and getActualMaximum then
                    // gives that month's length, such as 28 or 29 for February.
                    calendar.add(Calendar.MONTH, j);
                    if (Integer.parseInt(date_list.get(i)) <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        String pattern = "MM/yyyy";
                        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat(pattern);
                        Date month = calendar.getTime();
                        String main_date = date_list.get(i) + "/" + simpleDateFormat_.format(month);
                        stringArrayList.add(main_date);


                    }
                }
            }
        }
        return stringArrayList;
    }
    /**
     * Reads the holding, the scheme list, swp and the login role before init, because init,
     * setData and setModify all depend on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.sell_investment_layout);
        setStatusBarColor(R.color.color_790023);
        Utils.showLog("Open_SellInvestmentActivity","OK");
        investments=getIntent().getParcelableExtra("data");
        mSchemeList = SchemeListManager.getSelectedSchemeList();
        swp = getIntent().getBooleanExtra("swp",false);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        init();
        setData();
        // Modify mode overwrites the defaults set by init with the earlier selections.
        if(getIntent().getBooleanExtra("isModify",false)){
            Utils.showLog("SellInvestment_isModify",String.valueOf(getIntent().getBooleanExtra("isModify",false)), "", "");
            setModify();
        }
    }

    /**
     * Handles Retrofit replies only for this activity: 10042 is the bank-details request and 10097
     * the capital-gain request. A reply for another activity only dismisses the progress dialog.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {
        if (activity == mActivity) {
            switch (requestCode) {
                case 10042:
                    Common.dismisDialog();
                    getInitialBankDetailsAsPerFolioResponse(response);
                    break;
                case 10097:
                    Common.dismisDialog();
                    try {
                        String JsonResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(JsonResponse);
                        // Reads status_code from the nested response object. Only 200 fills the
                        // section, and a missing key throws into the catch below.
                        JSONObject jsonResponse = jsonObject.getJSONObject("response");
                        int status_code = jsonResponse.getInt("status_code");
                        Gson gson = new Gson();
                        if(status_code == 200){
                            // Maps the capital-gain object with Gson. Its disclaimer is shared by
                            // both info dialogs.
                            CapitalGainFirSsellModel capitalGainFirSsellModel = gson.fromJson(jsonObject.getJSONObject("ObjectResponse").toString(), CapitalGainFirSsellModel.class);
                            disclaimer=capitalGainFirSsellModel.getDisclaimer().getDisclaimer();
                            for(int i = 0; i < capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().size(); i++){

                                if(capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getLable() != null){
                                    // Each entry goes to the short-term or long-term panel by its
                                    // label, and "Short" is checked first. Entries with a null
                                    // label, or with neither word, are ignored. A later matching
                                    // entry overwrites an earlier one.
                                    if(capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getLable().contains("Short"))
                                    {
                                        tvShortTerm.setText(capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getLable());
                                        shortTermNote = capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getNote();
                                        String shortAmount = capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getAmount();
                                        // A null amount, the literal text "null" or an empty
                                        // amount shows as 0. Anything else is parsed as a
                                        // BigDecimal and grouped, so a non-numeric amount throws
                                        // and stops the loop.
                                        if(shortAmount!=null && shortAmount.equalsIgnoreCase("null") == false && shortAmount.equals("") == false) {
                                            tvShortTermText.setText(getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(shortAmount)));
                                        }else {
                                            tvShortTermText.setText(getResources().getString(R.string.rs) + " " + "0");
                                        }
                                    }
                                    else if(capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getLable().contains("Long"))
                                    {
                                        tvLongTerm.setText(capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getLable());
                                        longTermNote = capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getNote();
                                        String longAmount = capitalGainFirSsellModel.getCapitalGainForSellInvestmentList().get(i).getAmount();
                                        if(longAmount!=null && longAmount.equalsIgnoreCase("null") == false && longAmount.equals("") == false) {
                                            tvLongTermText.setText(getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(longAmount)));
                                        }else {
                                            tvLongTermText.setText(getResources().getString(R.string.rs) + " " + "0");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.dismisDialog();
                    }
                    break;
            }
        } else {
            Common.dismisDialog();
        }
    }

    /**
     * Both failure callbacks only dismiss the progress dialog, and the screen keeps its current
     * texts.
     */
    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        Common.dismisDialog();
        t.printStackTrace();
    }

    /**
     * Fetches the redemption questionnaire for this scheme, folio and amount through the encrypted
     * JSON helper. The reply reaches onSuccessResponse, which parses it as a questionnaire because
     * api is set to sellTrans just before sending.
     */
    private void apiForQuestionaire(InvestmentSummarylist investments, String amount) {
        try {
            this.investments=investments;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SchemeCode", investments.getRTASchemeCode());
            jsonObject.put("RedemptionAmount", amount);
            jsonObject.put("FolioNo", investments.getFolioNo());
            // RoleId is sent as the stored login role converted to a string.
            jsonObject.put("RoleId", String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)));
            jsonObject.put("ClientCode",  EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            api = Api.sellTrans;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.app.example/api/GetReedemptionQuestionaire", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on api. A questionnaire reply goes to parseSIPJSON. A saved answer with status
     * 200 stores its Message as the questionnaire id and sets the questionnaire flag.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        try{
            if(api==Api.sellTrans){
                Utils.showLog("sell_questinaire"," --- > "+jsonObject);
                parseSIPJSON(jsonObject,investments);
            }else if(api==Api.saveAnswer){
                try {
                    String response = jsonObject.getString("response");
                    Utils.showLog("response"," que-->"+response);
                    String Message = jsonObject.getString("Message");
                    JSONObject responseStatus = new JSONObject(response);
                    // The status sits inside the "response" string, which is parsed as a second
                    // JSON object.
                    if (responseStatus.getInt("status_code") == 200) {
                        SharedPrefrenceDataMethods.setQueId(mActivity,Message);
                        SharedPrefrenceDataMethods.setQueAllowed(true,mActivity,"Set Que Flag");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On status 200, a null message means questions must be asked, so the dialog opens. The
     * message "Questions Not Required" sells directly. Any other message or status does nothing
     * further.
     */
    private void parseSIPJSON(JSONObject jsonObject,InvestmentSummarylist inv){

        SellQuePOJOResponse response = new Gson().fromJson(jsonObject.toString(), SellQuePOJOResponse.class);

        Utils.showLog("SellQue", " Response --> "+jsonObject);
        if(response != null){
            if(response.getResponse().getStatusCode() == 200){
                if (response.getMessage() == null){
                    dialogSellQuestionaire(inv,response);
                }else {
                    if(response.getMessage().equalsIgnoreCase("Questions Not Required")){
                        SellMethod();
                    }
                }

            }
        }
    }

    /**
     * Two-step dialog that back and outside taps cannot dismiss. Screen one lists the questions.
     * Submit switches to screen two with the chosen question's solutions, and tapping a solution
     * acts on it.
     */
    private void dialogSellQuestionaire(InvestmentSummarylist investments,SellQuePOJOResponse sellQuePOJOResponse) {
        Activity activity = mActivity;
        Dialog sellQuestionaireScreen1= new Dialog(activity);
        sellQuestionaireScreen1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sellQuestionaireScreen1.setContentView(R.layout.dialog_sell_questionaire_screen1);
        sellQuestionaireScreen1.setCancelable(false);
        Objects.requireNonNull(sellQuestionaireScreen1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout ll_sell_scr1 = sellQuestionaireScreen1.findViewById(R.id.ll_sell_scr1);
        LinearLayout ll_sell_scr2 = sellQuestionaireScreen1.findViewById(R.id.ll_sell_scr2);
        final CustomRobotoRegularTextView tvSelectClient=sellQuestionaireScreen1.findViewById(R.id.tvSelectClient);
        ExpandableHeightListView expandableHeightListView=sellQuestionaireScreen1.findViewById(R.id.rview_installment);
        expandableHeightListView.setExpanded(true);
        TextView tvcanel=sellQuestionaireScreen1.findViewById(R.id.tvcanel);
        // Cancel clears the stored questionnaire flag before closing.
        tvcanel.setOnClickListener((View view) -> {
            SharedPrefrenceDataMethods.setQueAllowed(false,mActivity,"Set Que Flag");
            sellQuestionaireScreen1.dismiss();
        });
        // Copies the questions into a new list for the adapter. The adapter's getResult later
        // returns an index into this same list.
        ArrayList<QuestionList> questionLists=new ArrayList(sellQuePOJOResponse.getQuestionList());
        final SellQueAdapter sellQueAdapter=new SellQueAdapter(activity,questionLists);
        expandableHeightListView.setAdapter(sellQueAdapter);
        expandableHeightListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ExpandableHeightListView expandableHeightListView_sell2 = sellQuestionaireScreen1.findViewById(R.id.rview_installment_screen2);
        expandableHeightListView.setExpanded(true);
        ArrayList<SellSolutionList> sellSolutionLists=new ArrayList();
        final SellQueScreen2Adapter sellQueScreen2Adapter=new SellQueScreen2Adapter(activity,sellSolutionLists);
        expandableHeightListView_sell2.setAdapter(sellQueScreen2Adapter);
        expandableHeightListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        expandableHeightListView.setItemsCanFocus(true);
        // Holds the chosen question's text, which the submit handler sets and the call-log path
        // later reads. A lambda cannot reassign a local variable, so a mutable holder is needed.
        final AtomicReference<String> callLog=new AtomicReference<>("");
        Button btn_que_submit=sellQuestionaireScreen1.findViewById(R.id.btn_que_submit);
        btn_que_submit.setOnClickListener((View View_)->{
            onQuestionChosen(sellQueAdapter,questionLists,ll_sell_scr2,ll_sell_scr1,callLog,tvSelectClient,sellSolutionLists,sellQueScreen2Adapter,View_);
        });
        // Tapping a solution closes the dialog and runs its action 2500 ms later. "Sell" saves the
        // answer and opens the confirm screen, "SaveCallLog" posts a call log, and "Switch" saves
        // the answer and opens the switch screen. Any other action does nothing.
        expandableHeightListView_sell2.setOnItemClickListener((parent, view, position, id) -> {
            Utils.showLog("Action"," --> "+sellSolutionLists.get(position).getAction());
            sellQuestionaireScreen1.dismiss();
            if(sellSolutionLists.size()>0) {
                Utils.showLog("Action"," --> "+sellSolutionLists.get(position).getAction());
                SolutionId = String.valueOf(sellSolutionLists.get(position).getId());
                new Handler().postDelayed(() -> {
                        if (sellSolutionLists.get(position).getAction().equalsIgnoreCase("Sell")) {
                            // saveAnswer only sends the request, so SellMethod runs without
                            // waiting for its reply.
                            saveAnswer(GoalId, SolutionId,sellSolutionLists.get(position).getAction());
                            SellMethod();
                        } else if (sellSolutionLists.get(position).getAction().equalsIgnoreCase("SaveCallLog")) {
                            callLogRequest(sellQuestionaireScreen1,callLog);
                        } else if (sellSolutionLists.get(position).getAction().equalsIgnoreCase("Switch")) {
                             saveAnswer(GoalId, SolutionId,sellSolutionLists.get(position).getAction());
                             SwitchMethodForLiquidFund(investments);
                        }
                },2500);

            }


        });
        sellQuestionaireScreen1.show();
        sellQuestionaireScreen1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Clears the shared selected-scheme list, then opens the switch screen with this holding,
     * marked as liquid and without bypass.
     */
    private void SwitchMethodForLiquidFund(InvestmentSummarylist inv) {
        try {
            if(SchemeListManager.getSelectedSchemeList()!=null && SchemeListManager.getSelectedSchemeList().size()>0)
                SchemeListManager.getSelectedSchemeList().clear();
            Intent intent=new Intent(SellInvestmentActivity.this, SwitchInvestment.class);
            intent.putExtra("data",inv);
            intent.putExtra("isLiquid",true);
            intent.putExtra("byPass",false);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Submit entry point; it only forwards to showQuestionResult.
     */
    public void onQuestionChosen(SellQueAdapter sellQueAdapter, ArrayList<QuestionList> questionLists, LinearLayout ll_sell_que_scr2, LinearLayout ll_sell_scr1, AtomicReference<String> callLog, CustomRobotoRegularTextView tvSelectClient, ArrayList<SellSolutionList> sellSolutionLists, SellQueScreen2Adapter sellQueScreen2Adapter, View view) {
        showQuestionResult(sellQueAdapter,questionLists,ll_sell_que_scr2,ll_sell_scr1,callLog,tvSelectClient,sellSolutionLists,sellQueScreen2Adapter,view);
    }

    /**
     * getResult returns the index of the chosen question, or -1 when none is chosen. A choice
     * stores the question id as GoalId and its text in callLog, shows its HTML message and loads
     * its solutions into screen two. With no choice, a toast appears and screen one stays.
     */
    private void showQuestionResult(SellQueAdapter sellQueAdapter, ArrayList<QuestionList> questionLists, LinearLayout ll_sell_que_scr2, LinearLayout ll_sell_scr1, AtomicReference<String> callLog, CustomRobotoRegularTextView tvSelectClient, ArrayList<SellSolutionList> sellSolutionLists, SellQueScreen2Adapter sellQueScreen2Adapter, View view) {
        int var = sellQueAdapter.getResult();
        if (var != -1) {
            GoalId = questionLists.get(var).getQuestion().getQuestionId();
            ll_sell_que_scr2.setVisibility(View.VISIBLE);
            ll_sell_scr1.setVisibility(View.GONE);
            callLog.set(questionLists.get(var).getQuestion().getQuestion());
            tvSelectClient.setText(Html.fromHtml(questionLists.get(var).getQuestion().getMessage()));
            // Solutions are appended to the list the adapter already holds, and the adapter is
            // then told to redraw.
            sellSolutionLists.addAll(questionLists.get(var).getSolutionLists());
            sellQueScreen2Adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(mActivity, R.string.txt_sell_choose, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the holding summary. A null value shows as empty text, and the NAV-history row opens
     * the graph for this scheme.
     */
    public void setData(){
        name.setText(TextUtils.isEmpty(investments.getSchemeName())?"":investments.getSchemeName());
        equity.setText(TextUtils.isEmpty(investments.getSchemeCategoryType())?"":investments.getSchemeCategoryType());
        unit.setText((investments.getNAV()==null)?"":"Rs. "+numberFormat.format(investments.getNAV()));
        // Invested and current values lose their decimals through intValue before formatting, so
        // 1234.99 shows as "Rs. 1,234".
        boughtAt.setText(investments.getTotalInvestment()==null?"":"Rs. "+numberFormat.format(investments.getTotalInvestment().intValue()));
        currentVal.setText(investments.getCurrentTotalValue()==null?"":"Rs. "+numberFormat.format(investments.getCurrentTotalValue().intValue()));
        tv_units.setText(investments.getUnits()==null?"":df.format(investments.getUnits()));


        // A "Down" arrow shows the percentage in red with its minus sign removed, so -3.456
        // becomes "3.46%". "UP" shows it in green. Any other value hides the view but keeps its
        // space.
        if(investments.getArrowDirection().equalsIgnoreCase("Down")){
            percentage.setText( investments.getChangePercentage()!=null ? (df.format(investments.getChangePercentage()).replaceAll("-","")+"%"):"");
            percentage.setTextColor(Color.parseColor("#C7080F"));
            percentage.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.orange_arrow), null, null, null);
        }else if(investments.getArrowDirection().equalsIgnoreCase("UP")){
            percentage.setText( investments.getChangePercentage()!=null ? (df.format(investments.getChangePercentage())+"%"):"");
            percentage.setTextColor( Color.parseColor("#0C9A21"));
            percentage.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.green_arrow), null, null, null);
        }else{
            percentage.setVisibility(View.INVISIBLE);
        }
        ll_nav_history.setOnClickListener((View view) -> {
            Intent navInt = new Intent(SellInvestmentActivity.this, NavHistory_Graph.class);
            navInt.putExtra("SCHEME_NAME", investments.getSchemeName());
            navInt.putExtra("SCHEME_CODE", investments.getRTASchemeCode());
            startActivity(navInt);
        });


    }

    /**
     * Posts a call log for the chosen question and shows the server's Result text. Login roles 2,
     * 3 and 4 log as the sub-broker for the profile client, role 5 logs as the client, and any
     * other role sends empty ids.
     */
    private void callLogRequest(Dialog sellQuestionaireScreen1, AtomicReference<String> callLog) {
        try {
            String clientCode = "",loginId = "";

            // roles 2, 3 and 4 act with the sub-broker id for the profile's client, role 5 is the client itself
            Constants.GETLOGINROLE=LoginRole;
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
                loginId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else if(Constants.GETLOGINROLE == 5){
                loginId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }

            // The description joins the client code, scheme code, scheme name and the question
            // text held in callLog, with no separators between them.
            String des= EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()+investments.getRTASchemeCode()+investments.getSchemeName()+callLog;
            Utils.showLog("description", "--> "+des);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", "Client");
            jsonObject.put("Code", clientCode);
            jsonObject.put("ModeId", "5");
            jsonObject.put("SubTypeId", "168");
            jsonObject.put("AssignedToRole", "3");
            jsonObject.put("CallTypeId", "2");
            jsonObject.put("LogTypeId", "1");
            jsonObject.put("Status", "1");
            jsonObject.put("Description", des);
            jsonObject.put("CreatedBy", loginId);
            jsonObject.put("ModifiedBy", loginId);
            jsonObject.put("FileUpload", "");

            Utils.showLog("InvestmentFragment", "Sell Que-> "+jsonObject);

            // Sent with AndroidNetworking on the app's OkHttp client rather than through
            // ApiClient, so the reply goes to the inline listener instead of onResponse.
            AndroidNetworking.post("https://api.app.example/api/SaveCallLog_V2")
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                Utils.showLog("jsonObject", " que-->"+jsonObject);
                                String res = jsonObject.getString("response");
                                String objectResponse = jsonObject.getString("ObjectResponse");
                                JSONObject q_que_obj = new JSONObject(objectResponse);
                                JSONObject q_res_args_obj = new JSONObject(res);
                                // Only status 200 shows the Result text. Other statuses and parse
                                // errors show nothing.
                                if (q_res_args_obj.getInt("status_code") == 200) {
                                    String message = q_que_obj.getString("Result");
                                    showDialog(message,sellQuestionaireScreen1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Only an error whose message mentions SSLPeerUnverifiedException
                            // shows the network-error dialog; all other errors are ignored.
                            if (anError != null && anError.getMessage() != null && anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")){
                                Utility.showDialogValidation(mActivity,mActivity.getString(R.string.error_network));
                            }
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Shows the server message in a dialog that only its OK button closes. It is skipped when the
     * activity is finishing. OK also closes the questionnaire dialog if it is still showing.
     */
    private void showDialog(String result, Dialog sellQuestionaireScreen1) {
        try{
            if(mActivity!=null && !mActivity.isFinishing()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                alertDialog.setMessage(result);
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton(R.string.txt_OK, (dialog, which) -> {
                    if(sellQuestionaireScreen1!=null && sellQuestionaireScreen1.isShowing()){
                        sellQuestionaireScreen1.dismiss();
                    }
                    dialog.dismiss();
                });
                alertDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Info dialog that animates in from the bottom and shows one capital-gain note with the shared
     * disclaimer. A null text keeps the layout's default, and a tap outside closes the dialog.
     */
    private void showInfoOfSellGain(String note, String disclaimerText) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.capitalgainforsell_popup);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvNote = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvNote);
        TextView tvDisclaimer = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvDisclaimer);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        if (note != null) {
            tvNote.setText(note);
        }
        if (disclaimerText != null) {
            tvDisclaimer.setText(disclaimerText);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Requests the capital-gain figures for this holding under request code 10097, and only when
     * online. A missing RM code, sub-broker id or client code is sent as an empty string.
     * LoginRole is re-read from preferences before it is sent.
     */
    private void getCapitalGainForSell() {
        if (Common.isNetworkAvailable(mActivity)) {
            JSONObject jsonObject = new JSONObject();
            LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

            String rmCode = "";
            String subBrokerId = "";
            String clientCode = "";
            if (SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity) != null) {
                rmCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            }
            if (SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity) != null) {
                subBrokerId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            }
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            }
            try {
                jsonObject.put("SchemeCode", investments.getRTASchemeCode());
                jsonObject.put("ClientCode", clientCode);
                jsonObject.put("FolioNo", investments.getFolioNo());
                // RoleID is sent as a number here, unlike the string RoleId in the questionnaire
                // request.
                jsonObject.put("RoleID", LoginRole);
                jsonObject.put("APIName", "GetCapitalGainForSellV2");
                jsonObject.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                jsonObject.put("Subbroker_Code", subBrokerId);
                jsonObject.put("RMCode", rmCode);
                jsonObject.put("HOCode", "");
                String auth = SharedPrefrenceDataMethods.getToken(mActivity);
                Utils.showLog("SellInvestment","Data-> "+jsonObject.toString());
                RequestBody loginRequestData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // The progress dialog shown here is dismissed by whichever callback answers
                // request 10097.
                Common.progressDialog(this, "Please wait ...");
                new ApiClient().apiRequest(ApiClient.getClient().getCapitalGainForSell(auth, loginRequestData), this, 10097,mActivity);
            }catch (JSONException e){
                e.printStackTrace();
                hideProgressDialog();
            }
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
    }

    /** Saves the answer chosen in the sell questionnaire. */
    private void saveAnswer(String GoalId, String SolutionId,String Action) {
        try {
            JSONObject jsonObject = new JSONObject();
            String loginId = "";
            String clientId = "";

            // Copies the role into the shared static Constants.GETLOGINROLE, which the id choice
            // and the request body below both read.
            Constants.GETLOGINROLE=LoginRole;


            // Roles 2 and 3 send the sub-broker id as login with the profile client code. Role 5
            // sends its own client code for both. Any other role sends empty strings. Every call
            // also sends Id 0, an empty order number and status false.
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 2) {

                loginId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                clientId = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else if (Constants.GETLOGINROLE == 5) {
                loginId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                clientId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }

            jsonObject.put("Id", 0);
            jsonObject.put("LoggedinUserId", loginId);
            jsonObject.put("LoggedinRoleId", Constants.GETLOGINROLE);
            jsonObject.put("ClientCode", clientId);
            jsonObject.put("GoalId", GoalId);
            jsonObject.put("SolutionId", SolutionId);
            jsonObject.put("OrderNumberOrLogId", "");
            jsonObject.put("Status", false);
            jsonObject.put("Action", Action);

            Utils.showLog("InvestmentFragment", "Sell Que-> "+jsonObject);

            // Set before sending so that onSuccessResponse parses the reply as a saved answer.
            api=Api.saveAnswer;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.app.example/api/SaveSellQuestionaireGoal", jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
