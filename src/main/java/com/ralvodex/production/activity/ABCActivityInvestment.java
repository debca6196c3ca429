/*
 * Sets up a systematic transfer from an existing holding into the scheme passed in by intent, then
 * hands the built request to a confirmation screen. onCreate reads the holding and the target
 * scheme, init wires the views and fills the holding summary, and onPostCreate posts the
 * scheme-details request. The reply comes back through onSuccessResponse into responseMethod,
 * which stores it, reloads the schemes from the database and fills the shared state the rest of
 * the screen reads: the frequency list, the date lists per frequency, installmentMap, the min/max
 * beans and maxMount. Picking a frequency or a date, or toggling the first-order checkbox, updates
 * selectedFreq, selectedDate, isFirstOrder and the date spinner. On submit, isELSS chooses one of
 * two validators, and only a form that passes reaches STPMethod.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FolioNumberAdapter;
import com.ralvodex.production.adapter.SellRecurringDateAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.SIPFREQUENCY;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SellMinMaxInstallmentBean;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.TransferToRequestBean;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.buyMoreInvestment.BuyMoreInvestmentResponse;
import com.ralvodex.production.model.getBuyMoreSchemeDetailsForSTP;
import com.ralvodex.production.model.quickSearch.SchemeList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ABCActivityInvestment extends BaseActivity {
    private TextView internet_bar;
    /**
     * Holding the transfer comes from, read from the "InvestmentData" extra in onCreate; init and
     * setData dereference it, so it must be present before init runs.
     */
    private InvestmentSummarylist investments;
    private TextView percentage;
    private TextView tv_name;
    private TextView tv_equity_type;
    private TextView tv_units_val;
    private TextView tv_units;
    private TextView txt_module_name;
    private TextView tv_currentvalue_val;
    private TextView tv_bought_at_val;
    private LinearLayout btn_search;
    private LinearLayout layout_back;
    private LinearLayout layout_view_detail;
    private Spinner spinner_mutual_fund;
    private Spinner spinner_scheme;
    private Spinner spinner_installment_date;
    private Spinner spinner_transfer_duration;
    private LinearLayout layout_cancel_btn;
    /**
     * Frequency labels shown in the duration spinner. They start as a single placeholder, and
     * responseMethod rebuilds them in the same order as sellMinMaxInstallmentBeen, so a spinner
     * position indexes both lists.
     */
    public ArrayList<String> frequency;
    /**
     * Start dates for the selected frequency. Callers clear and refill this one list in place,
     * because the date adapter was built on it.
     */
    public ArrayList<String> date;
    public ArrayList<String> formatedDate;
    public ArrayList<String> mutualFunds;
    public ArrayList<String> otherSchemes;
    public ArrayList<String> durationOtherSchemes;
    public ArrayList<String> scheme;
    public Type stp;
    private TextView transfer_scheme;
    /**
     * Screen-level bean that keeps the destination scheme code set in responseMethod and the
     * amount typed so far; STPMethod builds a fresh bean and copies only the destination code from
     * this one.
     */
    private TransferToRequestBean transferToRequestBean;
    private EditText edit_number_of_installment;
    private EditText edt_transfer_amount;
    private AutoCompleteTextView edit_folio_number;
    CheckBox checkbox_stp_first_order;
    /**
     * Two decimal places, so 12.3456 is shown as "12.35" and 0.5 as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private SellRecurringDateAdapter frequencyAdapter;
    private SellRecurringDateAdapter dateAdapter;
    private LinearLayout llFreeUnits;
    private CustomRobotoRegularTextView tvFreeUnits;
    private CustomRobotoRegularTextView tvFreeValue;
    /**
     * Empty means no usable date is chosen, and both validators reject the form in that state.
     */
    private String selectedDate = "";
    private TextView txt_min_amount_one_time;
    /**
     * Target scheme read from the "schemeList" extra; its name is shown in init, and its code is
     * sent with the details request and used by the view-details screen.
     */
    private SchemeList schemeList;
    /**
     * Schemes reloaded from the database after a successful reply; every later step reads only the
     * element at index 0.
     */
    private List<Scheme> selectedSchemeList;
    /**
     * Frequency key currently selected; it is used to look up the frequency map, installmentMap
     * and the date lists, so it must match their keys exactly.
     */
    private String selectedFreq;
    /**
     * Min/max installment limits, one per SIP detail entry of the first scheme, in the same order
     * as the frequency list.
     */
    private ArrayList<SellMinMaxInstallmentBean> sellMinMaxInstallmentBeen;
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Maximum installment amount for the selected frequency; when it is empty, the validators skip
     * the upper-bound check.
     */
    private String maxMount = "";
    /**
     * Maps a frequency name to its minimum number of installments, kept as text, e.g. "MONTHLY" to
     * "6" makes the validators reject 4 installments.
     */
    private Map<String, String> installmentMap = new HashMap<>();
    private TextView txt_min_installment;
    private String TAG = getClass().getName();
    int LoginRole;
    /**
     * True when the holding reports both free units and their value; it switches on the free-units
     * row and the validator that caps the amount by free value.
     */
    private boolean isELSS = false;
    /**
     * Mirrors the first-order checkbox and selects which date set (first-order or without first
     * order) is loaded.
     */
    boolean isFirstOrder = false;
    /**
     * Frequency-to-dates maps taken from the first scheme in responseMethod; commonCodeToSetDate
     * searches them when a frequency is picked.
     */
    List<Map<String, List<String>>> frequencyMapsList;
    /**
     * Folio returned by the server; when the typed folio matches it, ignoring case, the order
     * counts as an additional purchase instead of a fresh one.
     */
    String folioNo = null;


    /**
     * Shows the offline bar unless the broadcast carries "network" as true; a missing extra counts
     * as offline.
     */
    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the views, puts placeholder rows in the spinners and fills the holding summary. It
     * must run after investments and schemeList are set, and before any server reply arrives,
     * because responseMethod refreshes the adapters created here.
     */
    public void init() {
        internet_bar = findViewById(R.id.network_tv);
        // Sets the starting state of the offline bar; later changes come through
        // OnInternetListener.
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
        frequency = new ArrayList<>();
        frequency.add(getString(R.string.no_Freq_available));
        date = new ArrayList<>();
        date.add("No Date Available");
        sellMinMaxInstallmentBeen = new ArrayList<>();
        mutualFunds = new ArrayList<>();
        mutualFunds.add("Select Mutual Fund");
        scheme = new ArrayList<>();
        scheme.add("Select Scheme");
        otherSchemes = new ArrayList<>();
        otherSchemes.add("Schemes");
        durationOtherSchemes = new ArrayList<>();
        durationOtherSchemes.add("Weekly");
        durationOtherSchemes.add("Monthly");
        durationOtherSchemes.add("Yearly");
        spinner_mutual_fund = findViewById(R.id.spinner_mutual_fund);
        spinner_scheme = findViewById(R.id.spinner_scheme);
        transfer_scheme = findViewById(R.id.transfer_scheme);
        transfer_scheme.setText(schemeList.getSchemeName());
        spinner_transfer_duration = findViewById(R.id.spinner_transfer_duration);
        transferToRequestBean = new TransferToRequestBean();
        spinner_installment_date = findViewById(R.id.spinner_installment_date);
        tv_name = findViewById(R.id.tv_name);
        tv_equity_type = findViewById(R.id.tv_equity_type);
        tv_units_val = findViewById(R.id.tv_units_val);
        tv_currentvalue_val = findViewById(R.id.tv_currentvalue_val);
        tv_bought_at_val = findViewById(R.id.tv_bought_at_val);
        btn_search = findViewById(R.id.btn_search);
        percentage = findViewById(R.id.percentage);
        tv_units = findViewById(R.id.tv_units);
        txt_min_amount_one_time = findViewById(R.id.txt_min_amount_one_time);
        txt_min_installment = findViewById(R.id.txt_min_installment);
        checkbox_stp_first_order = findViewById(R.id.checkbox_stp_first_order);
        // Ticks the first-order box before onClickListener attaches its change listener, so this
        // default does not trigger a date rebuild.
        checkBoxTrueFalse(true);
        edit_number_of_installment = findViewById(R.id.edit_number_of_installment);
        edt_transfer_amount = findViewById(R.id.edt_transfer_amount);
        edit_folio_number = findViewById(R.id.edit_folio_number);
        // Limits the folio to 20 characters; a threshold of 0 lets the suggestion list open even
        // when the field is empty.
        edit_folio_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        edit_folio_number.setThreshold(0);
        ArrayAdapter<String> mutualFundAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_drop_down_row, mutualFunds);
        spinner_mutual_fund.setAdapter(mutualFundAdapter);
        ArrayAdapter<String> schemeAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_drop_down_row, scheme);
        spinner_scheme.setAdapter(schemeAdapter);
        frequencyAdapter = new SellRecurringDateAdapter(frequency, this);
        spinner_transfer_duration.setAdapter(frequencyAdapter);
        dateAdapter = new SellRecurringDateAdapter(date, this);
        spinner_installment_date.setAdapter(dateAdapter);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        // Keeps the cancel button's space in the layout but hides it on this screen.
        layout_cancel_btn.setVisibility(View.INVISIBLE);


        txt_module_name = findViewById(R.id.txt_module_name);
        layout_back = findViewById(R.id.layout_back);
        txt_module_name.setText(getString(R.string.txt_heading_stp).toUpperCase());
        this.layout_back.setOnClickListener(v -> onBackPressed());

        layout_view_detail = findViewById(R.id.layout_view_detail);
        layout_view_detail.setOnClickListener(view -> {
            Intent viewDetailIntent = new Intent(mActivity, ViewDetailsActivity.class);
            viewDetailIntent.putExtra("ISIN", schemeList.getISIN());
            viewDetailIntent.putExtra("SchemeCode", schemeList.getSchemeCode());
            startActivity(viewDetailIntent);
        });


        llFreeUnits = findViewById(R.id.ll_free_units);
        tvFreeUnits = findViewById(R.id.tv_free_units);
        tvFreeValue = findViewById(R.id.tv_free_units_val);
        // ELSS mode needs both values present; if either is null, the row is hidden and the
        // ordinary validator is used.
        if (investments.getFreeUnits() != null && investments.getFreeUnitsValue() != null) {
            isELSS = true;
            llFreeUnits.setVisibility(View.VISIBLE);
            tvFreeUnits.setText(df.format(investments.getFreeUnits()));
            tvFreeValue.setText("Rs. " + numberFormat.format((investments.getFreeUnitsValue())));
        } else {
            isELSS = false;
            llFreeUnits.setVisibility(View.GONE);
        }

        setData();
    }

    /**
     * Sets up the window, reads the holding and the target scheme from the intent, then runs init
     * before wiring listeners, since the listeners use views that init binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.abc_investment_layout);
        Utils.showLog("Open_ABCActivityInvestment", "OK");
        setStatusBarColor(R.color.color_790023);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        investments = getIntent().getParcelableExtra("InvestmentData");
        schemeList = getIntent().getParcelableExtra("schemeList");
        SchemeList schemeList = new SchemeList();
        schemeList.setSchemeName("Please select Scheme");
        selectedSchemeList = new ArrayList<>();
        init();
        onClickListener();
    }

    /**
     * Sends the details request for the target scheme, combining the stored client code, user id
     * and login role with app and device details. The reply is delivered to onSuccessResponse, so
     * the screen starts empty until it arrives.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getBuyMoreSchemeDetailsForSTP getBuyMoreSchemeDetailsForSTP = new getBuyMoreSchemeDetailsForSTP();
        getBuyMoreSchemeDetailsForSTP.setSchemeCode(schemeList.getSchemeCode());
        getBuyMoreSchemeDetailsForSTP.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        getBuyMoreSchemeDetailsForSTP.setUserRequest(userRequest);
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/getBuyMoreSchemeDetailsForSTP_V1",
                new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(getBuyMoreSchemeDetailsForSTP));
    }

    /**
     * Passes each successful reply to responseMethod after the base class has handled it.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        responseMethod(response);
    }

    public enum Type {BUYMORE_STP;}

    /**
     * Fills the holding summary and the folio field, and sets up how the folio suggestions behave.
     */
    public void setData() {
        tv_name.setText(investments.getSchemeName());
        tv_equity_type.setText(investments.getSchemeCategoryType());
        // A null or zero NAV leaves the field blank instead of showing a zero amount.
        tv_units_val.setText((investments.getNAV() != null && investments.getNAV() != 0) ? "Rs." + numberFormat.format(investments.getNAV()) : "");
        tv_units.setText(investments.getUnits() != null ? "" + df.format(investments.getUnits()) : "");
        // The amount is cut to a whole number before formatting, so 1234.99 is shown as "Rs.
        // 1,234"; null or zero shows nothing.
        tv_currentvalue_val.setText((investments.getCurrentTotalValue() != null && investments.getCurrentTotalValue() != 0) ? "Rs. " + numberFormat.format(investments.getCurrentTotalValue().intValue()) : "");
        tv_bought_at_val.setText((investments.getTotalInvestment() != null && investments.getTotalInvestment() != 0) ? "Rs. " + numberFormat.format(investments.getTotalInvestment().intValue()) : "");

        // The arrow direction, compared case-insensitively, picks the colour, the icon and its
        // side; any value other than Down or Up hides the percentage.
        if (investments.getArrowDirection().equalsIgnoreCase("Down")) {
            // The minus sign is stripped because the down arrow already shows direction, so -3.456
            // is shown as "3.46%".
            percentage.setText(investments.getChangePercentage() != null ? df.format(investments.getChangePercentage()).replaceAll("-", "") + "%" : "");
            percentage.setTextColor(Color.parseColor("#C7080F"));
            percentage.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.orange_arrow), null);
        } else if (investments.getArrowDirection().equalsIgnoreCase("UP")) {
            percentage.setText(investments.getChangePercentage() != null ? "" + df.format(investments.getChangePercentage()) + "%" : "");
            percentage.setTextColor(Color.parseColor("#0C9A21"));
            percentage.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.green_arrow), null, null, null);
        } else {
            percentage.setVisibility(View.INVISIBLE);
        }

        // Offers the folios saved locally for this holding's fund house and client as suggestions.
        ArrayList<TransactionFolioNo> transactionFolioNo = DatabaseManager.getInstance(mActivity).getTransactionFolioNo(investments.getaMCCode(), EditProfileManager.clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        FolioNumberAdapter adapter = new FolioNumberAdapter(ABCActivityInvestment.this, transactionFolioNo);
        edit_folio_number.setAdapter(adapter);

        // When a saved folio exists, the first one is filled in and the field is locked, so the
        // user cannot pick another folio.
        if (!transactionFolioNo.isEmpty() && transactionFolioNo.get(0) != null && transactionFolioNo.get(0).getFolioNo() != null) {
            edit_folio_number.setText(transactionFolioNo.get(0).getFolioNo());
            edit_folio_number.setEnabled(false);
        }

        edit_folio_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reopens the suggestion list as soon as the field is emptied.
                if (s.toString().length() <= 0) {
                    edit_folio_number.showDropDown();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Also opens the suggestion list when an empty field gains focus, since typing alone would
        // not show it.
        edit_folio_number.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (edit_folio_number.getText().length() <= 0) {
                    edit_folio_number.showDropDown();
                }
            }
        });
    }

    /**
     * Shows the minimum amount and stores it on the first scheme as its minimum SIP amount. For an
     * additional purchase on the server's folio, it uses the additional-purchase multiple;
     * otherwise it uses the frequency map value for the given frequency, e.g. a map entry of
     * "1000" for MONTHLY gives a minimum of 1000.
     */
    private void methodForMinAdditionalValueHandling(String selectedFreq) {
        String minAmount;
        if (folioNo != null && !TextUtils.isEmpty(folioNo) && edit_folio_number.getText().toString().equalsIgnoreCase(folioNo)) {
            minAmount = getString(R.string.txt_min_amount) + NumberFormat.getNumberInstance().format(selectedSchemeList.get(0).getAdditionalPurchaseAmountMultiple());
            selectedSchemeList.get(0).setMinSipAmount(String.valueOf(selectedSchemeList.get(0).getAdditionalPurchaseAmountMultiple()));
        } else {
            minAmount = getString(R.string.txt_min_amount) + NumberFormat.getNumberInstance().format(new BigDecimal(selectedSchemeList.get(0).getFrequencyMap().get(selectedFreq)));
            selectedSchemeList.get(0).setMinSipAmount(selectedSchemeList.get(0).getFrequencyMap().get(selectedFreq));

        }
        txt_min_amount_one_time.setText(minAmount);
    }

    /**
     * Wires the amount watcher, the first-order checkbox, both spinners and the submit button. It
     * runs after init, so the default checkbox state set there is already in place.
     */
    private void onClickListener() {

        edt_transfer_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies every edit into the screen-level bean, and an empty field stores an empty
                // string.
                String newString = edt_transfer_amount.getText().toString();
                if (newString.length() == 0) {
                    transferToRequestBean.setInstallmentAmount("");
                } else {
                    transferToRequestBean.setInstallmentAmount(newString);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Toggling first order rebuilds the date list from the first scheme, choosing first-order
        // dates or dates without a first order, then refreshes the spinner and selects the first
        // date.
        checkbox_stp_first_order.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                checkBoxTrueFalse(true);
            } else {
                checkBoxTrueFalse(false);
            }
            // Before the server reply there are no schemes, so the toggle only changes the flag.
            if (selectedSchemeList != null && selectedSchemeList.size() > 0) {
                checkFirstOrder(selectedSchemeList.get(0), date);
                showDateAdapter(date);
            }
        });

        spinner_transfer_duration.setOnItemSelectedListener((adapterView, view, pos, l) -> onFrequencySelection(pos));

        spinner_installment_date.setOnItemSelectedListener((adapterView, view, pos, l) -> ondateSelection(pos));

        // ELSS holdings are validated against the value of their free units; other holdings are
        // validated against the current total value.
        btn_search.setOnClickListener(view -> {
            if (!isELSS) {
                if (getValidation()) {
                    STPMethod();
                }
            } else if (getValidationForELSS()) {
                STPMethod();
            }
        });
    }

    /**
     * Applies a frequency pick. The guard ignores picks before data loads, or when the position
     * has no matching min/max bean, for example the placeholder row. A pick resets first order to
     * true, then loads that frequency's dates, minimum amount, minimum installments and maximum
     * amount.
     */
    private void onFrequencySelection(int position) {
        if (frequency != null && frequency.size() > 0 && selectedSchemeList.size() > 0 && position < sellMinMaxInstallmentBeen.size()) {
            selectedFreq = frequency.get(position);
            checkBoxTrueFalse(true);
            // Dates come from frequencyMapsList as captured in responseMethod, not from the lists
            // checkFirstOrder rebuilds.
            commonCodeToSetDate(date, frequencyAdapter.getItem(position));
            methodForMinAdditionalValueHandling(selectedFreq);
            String installmentAmount = getString(R.string.txt_hint_installment) + installmentMap.get(selectedFreq);
            txt_min_installment.setText(installmentAmount);
            maxMount = sellMinMaxInstallmentBeen.get(position).getSIPMAXIMUMINSTALLMENTAMOUNT();
        }
    }

    /**
     * Records the date at the chosen spinner position; selectedDate becomes empty only if the date
     * list is null or empty.
     */
    private void ondateSelection(int pos) {
        if (date != null && date.size() > 0) {
            selectedDate = date.get(pos);
        } else {
            selectedDate = "";
        }
    }

    /**
     * Validator for ELSS holdings, which checks fields in a fixed order and shows the first
     * failure in a dialog. It refuses at once if there is no frequency list, or if its first entry
     * contains "Frequency", the word the validators use to detect the no-frequency placeholder.
     * The amount must not exceed the free-units value and must be at least the minimum for the
     * frequency. The installment count must reach the minimum in installmentMap, and the amount
     * must not exceed maxMount when maxMount is set.
     */
    private boolean getValidationForELSS() {
        if (frequency.size() > 0 && !frequency.get(0).contains("Frequency")) {
            if (TextUtils.isEmpty(edt_transfer_amount.getText().toString())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_enter_amount));
                return false;
            } else if (selectedDate.isEmpty()) {
                Utility.showDialogValidation(this, getResources().getString(R.string.valid_stp_date));
                return false;
            } else if (TextUtils.isEmpty(edit_number_of_installment.getText().toString())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_no_of_installment));
                return false;
            } else if (TextUtils.isEmpty(edit_folio_number.getText().toString())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_enter_folio_number));
                return false;
            } else if (Double.parseDouble(edt_transfer_amount.getText().toString()) > investments.getFreeUnitsValue()) {
                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.elss_reedeem_amounts_validation), String.valueOf(investments.getFreeUnitsValue())));
                return false;
            } else if (Double.parseDouble(edt_transfer_amount.getText().toString()) < Double.parseDouble(selectedSchemeList.get(0).getFrequencyMap().get(selectedFreq))) {
                Utility.showDialogValidation(this, "Minimum investment amount in " + selectedSchemeList.get(0).getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(selectedSchemeList.get(0).getFrequencyMap().get(selectedFreq))));
                return false;
            } else if (Double.parseDouble(edit_number_of_installment.getText().toString()) < Double.parseDouble(installmentMap.get(selectedFreq))) {
                Utility.showDialogValidation(this, getString(R.string.valid_min_installment_recurring) + installmentMap.get(selectedFreq));
                return false;
            } else if (!TextUtils.isEmpty(maxMount) && Double.parseDouble(edt_transfer_amount.getText().toString()) > Double.parseDouble(maxMount)) {
                Utility.showDialogValidation(this, String.format(getString(R.string.valid_stp_amount_max), numberFormat.format(new BigDecimal(maxMount))));
                return false;
            } else {
                return true;
            }
        } else {
            Utility.showDialogValidation(this, getString(R.string.valid_stp_frequency_date));
            return false;
        }
    }


    /**
     * Same checks in the same order as the ELSS validator, except that the amount is capped by the
     * holding's current total value, and that cap is skipped when the value is null.
     */
    private boolean getValidation() {
        if (frequency.size() > 0 && !frequency.get(0).contains("Frequency")) {
            if (TextUtils.isEmpty(edt_transfer_amount.getText().toString())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_enter_amount));
                return false;
            } else if (selectedDate.isEmpty()) {
                Utility.showDialogValidation(this, getResources().getString(R.string.valid_stp_date));
                return false;
            } else if (TextUtils.isEmpty(edit_number_of_installment.getText().toString())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_no_of_installment));
                return false;
            } else if (TextUtils.isEmpty(edit_folio_number.getText().toString())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_enter_folio_number));
                return false;
            } else if (investments.getCurrentTotalValue() != null && Double.parseDouble(edt_transfer_amount.getText().toString()) > investments.getCurrentTotalValue()) {
                Utility.showDialogValidation(this, getString(R.string.valid_stp_amount));
                return false;
            } else if (Double.parseDouble(edt_transfer_amount.getText().toString()) < Double.parseDouble(selectedSchemeList.get(0).getFrequencyMap().get(selectedFreq))) {
                Utility.showDialogValidation(this, "Minimum investment amount in " + selectedSchemeList.get(0).getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(selectedSchemeList.get(0).getFrequencyMap().get(selectedFreq))));
                return false;
            } else if (Double.parseDouble(edit_number_of_installment.getText().toString()) < Double.parseDouble(installmentMap.get(selectedFreq))) {
                Utility.showDialogValidation(this, getString(R.string.valid_min_installment_recurring) + installmentMap.get(selectedFreq));
                return false;
            } else if (!TextUtils.isEmpty(maxMount) && Double.parseDouble(edt_transfer_amount.getText().toString()) > Double.parseDouble(maxMount)) {
                Utility.showDialogValidation(this, String.format(getString(R.string.valid_stp_amount_max), numberFormat.format(new BigDecimal(maxMount))));
                return false;
            } else {
                return true;
            }
        } else {
            Utility.showDialogValidation(this, getString(R.string.valid_stp_frequency_date));
            return false;
        }
    }

    /**
     * Keeps the checkbox's checked and selected states and isFirstOrder in step. A programmatic
     * call with a different value still fires the change listener once it is attached.
     */
    private void checkBoxTrueFalse(boolean selectOrNot) {
        checkbox_stp_first_order.setChecked(selectOrNot);
        checkbox_stp_first_order.setSelected(selectOrNot);
        isFirstOrder = selectOrNot;
    }

    /**
     * When the list is empty, it adds a placeholder row and clears selectedDate, so validation
     * fails on the date. Otherwise it preselects the first date without waiting for a spinner
     * event.
     */
    private void showDateAdapter(ArrayList<String> date) {
        if (date.size() > 0) {
            dateAdapter.refresh(date);
            selectedDate = date.get(0);
        } else {
            date.add("No Date Available");
            dateAdapter.refresh(date);
            selectedDate = "";
        }
    }

    /**
     * For each SIP detail entry of the scheme, it finds the frequency matching selectedFreq,
     * ignoring case, and appends that frequency's first-order or no-first-order dates to the given
     * list, which is cleared first. Every frequency key in the rebuilt maps points to that same
     * filled list. The maps are then stored on the scheme's parsed data. selectedFreq must be set
     * before this runs.
     */
    private void checkFirstOrder(Scheme data, ArrayList<String> date) {
        if (date != null) {
            date.clear();
        } else {
            date = new ArrayList<>();
        }
        Map<String, ArrayList<Map<String, List<String>>>> schemeDetailsMap = new HashMap<>();
        Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();

        ArrayList<Map<String, List<String>>> schemeFrequencyByType = new ArrayList<>();
        List<SipSchemeDetails> sipPrice = new ArrayList<>();
        List<SipSchemeDetailsList> sipSchemeDetailsLists = data.getSipSchemeDetailsLists();
        for (SipSchemeDetailsList item : sipSchemeDetailsLists
        ) {
            Map<String, List<String>> frequencyList = new HashMap<>();
            List<SIPFREQUENCY> sipFrequency = item.getSIPFREQUENCY();
            for (SIPFREQUENCY mItem : sipFrequency
            ) {
                if (selectedFreq.equalsIgnoreCase(mItem.getSIPFREQUENCY())) {
                    if (isFirstOrder) {
                        date.addAll(mItem.getFirstOrderSIPDATES());
                    } else {
                        date.addAll(mItem.getWithoutFirstOrderSIPDates());
                    }
                    // Only the first matching frequency in each detail entry contributes dates.
                    break;
                }
            }
            frequencyList.put(item.getSipSchemeDetails().getSIPFREQUENCY(), date);
            schemeFrequencyByType.add(frequencyList);
            sipPrice.add(item.getSipSchemeDetails());
        }
        schemeDetailsMap.put(data.getSchemeCode(), new ArrayList<>(schemeFrequencyByType));
        schemeDetailsObjectMap.put(data.getSchemeCode(), sipPrice);
        data.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeDetailsMap));
        data.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(schemeFrequencyByType));
        data.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsObjectMap);
    }

    /**
     * Builds the transfer request from the form and the stored profile values and opens the
     * confirmation screen with it, the holding and the target scheme. It is reached only after
     * validation passes, which guarantees the installment count is present for parsing.
     */
    private void STPMethod() {
        TransferToRequestBean transferToRequestBean = new TransferToRequestBean();
        // The same folio match used for the minimum amount chooses "Additional" or "Fresh".
        if (folioNo != null && !TextUtils.isEmpty(folioNo) && edit_folio_number.getText().toString().equalsIgnoreCase(folioNo)) {
            transferToRequestBean.setBuySellType("Additional");
        } else {
            transferToRequestBean.setBuySellType("Fresh");
        }
        transferToRequestBean.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
        // A stored EUIN of any length greater than zero sets the declaration to "Y" and sends the
        // number; otherwise "N" is sent with an empty number.
        if (SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity).length() > 0) {
            transferToRequestBean.setEUINDecleration("Y");
            transferToRequestBean.setEUINNumber(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
        } else {
            transferToRequestBean.setEUINDecleration("N");
            transferToRequestBean.setEUINNumber("");
        }

        if (isFirstOrder) {
            transferToRequestBean.setFirstOrderToday("Y");
        } else {
            transferToRequestBean.setFirstOrderToday("N");
        }
        transferToRequestBean.setFolioNumber(TextUtils.isEmpty(edit_folio_number.getText().toString()) ? "" : edit_folio_number.getText().toString());
        transferToRequestBean.setFrequencyType(selectedFreq);
        transferToRequestBean.setFromBseSchemeCode(investments.getRTASchemeCode());
        transferToRequestBean.setInstallmentAmount(edt_transfer_amount.getText().toString());
        transferToRequestBean.setInternalRefNumber("");
        transferToRequestBean.setNoOfTransfers(Integer.parseInt(edit_number_of_installment.getText().toString()));
        transferToRequestBean.setRemarks("");
        transferToRequestBean.setSettelmentDate("");
        transferToRequestBean.setStartDate(selectedDate);
        transferToRequestBean.setSubBrokerArn(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.", mActivity));
        transferToRequestBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        transferToRequestBean.setTumsId(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
        transferToRequestBean.setTransactionMode("p");
        // The destination scheme code exists only on the screen-level bean, filled by
        // responseMethod; if that reply never succeeded, this copies whatever that bean holds.
        transferToRequestBean.setToBseSchemeCode(this.transferToRequestBean.getToBseSchemeCode());
        Intent confirmActivity = new Intent(this, ABCConfirmInvestment.class);
        confirmActivity.putExtra("data", transferToRequestBean);
        confirmActivity.putExtra("main", investments);
        confirmActivity.putExtra("schemeList", schemeList);
        startActivity(confirmActivity);
    }

    /**
     * Clears the date list and fills it from the first map in frequencyMapsList that has the
     * frequency as a key. If none has it, the list stays empty and showDateAdapter adds the
     * placeholder.
     */
    private void commonCodeToSetDate(ArrayList<String> date, String freq) {
        date.clear();
        if (frequencyMapsList != null && frequencyMapsList.size() > 0) {
            for (int k = 0; k < frequencyMapsList.size(); k++) {
                if (frequencyMapsList.get(k).containsKey(freq)) {
                    date.addAll(frequencyMapsList.get(k).get(freq));
                    break;
                }
            }
        }
        showDateAdapter(date);
    }


    /**
     * Handles the details reply. Locally stored one-time SIP data is cleared before the status
     * check, so it is dropped even when the reply fails. Only a status of 200 goes on: the reply
     * is saved, the schemes are reloaded from the database, and then the frequencies, limits,
     * dates and minimum amount for the first scheme are rebuilt in the order the later steps need.
     */
    private void responseMethod(JSONObject response) {
        Gson parser = new Gson();
        DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
        BuyMoreInvestmentResponse buyMoreResponse = parser.fromJson(response.toString(), BuyMoreInvestmentResponse.class);
        if (buyMoreResponse != null && buyMoreResponse.getResponse().getStatusCode().intValue() == 200) {
            selectedSchemeList.clear();
            DatabaseManager.getInstance(mActivity).saveStpData(response);
            selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
            folioNo = buyMoreResponse.getFolioNo();
            if (selectedSchemeList != null && selectedSchemeList.size() > 0) {
                for (int i = 0; i < selectedSchemeList.size(); i++) {
                    // Copies each scheme's code into its one-time order, attaches the locally
                    // saved folios for its fund house, and, when SIP details exist, sets the SIP
                    // order's scheme code from the first detail entry.
                    selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                    selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()));
                    if (selectedSchemeList.get(i).getSipSchemeDetailsLists() != null && selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                        selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());

                    }
                }

                if (selectedSchemeList.get(0).getSipSchemeDetailsLists() != null && selectedSchemeList.get(0).getSipSchemeDetailsLists().size() > 0) {
                    // The destination code for the transfer comes from the first SIP detail entry
                    // of the first scheme.
                    transferToRequestBean.setToBseSchemeCode(selectedSchemeList.get(0).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                }

                // Builds the date maps with the current isFirstOrder value; frequencyMapsList
                // below is taken from this result.
                parseSchemeAndUpdateMap(selectedSchemeList);

                // Rebuilds the limits in detail-entry order, so index j matches the frequency
                // added from the j-th map below.
                sellMinMaxInstallmentBeen.clear();
                for (int j = 0; selectedSchemeList != null && selectedSchemeList.get(0).getSipSchemeDetailsLists() != null && j < selectedSchemeList.get(0).getSipSchemeDetailsLists().size(); j++) {
                    installmentMap.put(selectedSchemeList.get(0).getSipSchemeDetailsLists().get(j).getSipSchemeDetails().getSIPFREQUENCY(), selectedSchemeList.get(0).getSipSchemeDetailsLists().get(j).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTNUMBERS());
                    SellMinMaxInstallmentBean sellMinMaxInstallmentBean = new SellMinMaxInstallmentBean();
                    sellMinMaxInstallmentBean.setSIPMAXIMUMINSTALLMENTAMOUNT(selectedSchemeList.get(0).getSipSchemeDetailsLists().get(j).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTAMOUNT());
                    sellMinMaxInstallmentBean.setSIPMINIMUMINSTALLMENTAMOUNT(selectedSchemeList.get(0).getSipSchemeDetailsLists().get(j).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTAMOUNT());
                    sellMinMaxInstallmentBean.setSIPMAXIMUMINSTALLMENTNUMBERS(selectedSchemeList.get(0).getSipSchemeDetailsLists().get(j).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS());
                    sellMinMaxInstallmentBean.setSIPMINIMUMINSTALLMENTNUMBERS(selectedSchemeList.get(0).getSipSchemeDetailsLists().get(j).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTNUMBERS());
                    sellMinMaxInstallmentBeen.add(sellMinMaxInstallmentBean);
                }

                // Each parsed map holds a single frequency key, so this produces one label per
                // detail entry, in order.
                frequency.clear();
                frequencyMapsList = selectedSchemeList.get(0).getSipParsedSchemeData().getSchemeFrequencyByType();
                for (Map<String, List<String>> frequencyMap : frequencyMapsList
                ) {
                    frequency.addAll(frequencyMap.keySet());
                }
                // Defaults to the first frequency and its limits; with no frequencies the
                // placeholder row comes back, and selectedFreq keeps its previous value.
                if (frequency.size() > 0) {
                    selectedFreq = frequency.get(0);
                    maxMount = sellMinMaxInstallmentBeen.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT();
                    String installmentAmount = getString(R.string.txt_hint_installment) + installmentMap.get(frequency.get(0));
                    txt_min_installment.setText(installmentAmount);
                } else {
                    frequency.add(getString(R.string.no_Freq_available));
                }
                // The adapter is refreshed first so the spinner shows the new labels before the
                // dates and minimum amount are recomputed for selectedFreq.
                frequencyAdapter.refresh(frequency);
                commonCodeToSetDate(date, selectedFreq);
                methodForMinAdditionalValueHandling(selectedFreq);
            }
        }
    }

    /**
     * For each scheme, it maps every SIP detail entry's frequency to the dates of that entry's
     * first listed frequency, choosing first-order dates or dates without a first order from
     * isFirstOrder. The dates are not matched by name. Each scheme's parsed data gets a copy of
     * the code map containing every scheme handled so far, while the detail-object map is one
     * shared instance for all of them.
     */
    private void parseSchemeAndUpdateMap(List<Scheme> data) {
        Map<String, ArrayList<Map<String, List<String>>>> schemeDetailsMap = new HashMap<>();
        Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();
        for (Scheme item : data
        ) {
            ArrayList<Map<String, List<String>>> schemeFrequencyByType = new ArrayList<>();
            List<SipSchemeDetails> sipPrice = new ArrayList<>();
            List<SipSchemeDetailsList> sipSchemeDetailsLists = item.getSipSchemeDetailsLists();
            for (SipSchemeDetailsList mItem : sipSchemeDetailsLists
            ) {
                // A fresh list per detail entry, so each frequency key here has its own dates.
                ArrayList<String> date = new ArrayList<>();
                Map<String, List<String>> frequencyList = new HashMap<>();
                if (isFirstOrder) {
                    date.addAll(mItem.getSIPFREQUENCY().get(0).getFirstOrderSIPDATES());
                } else {
                    date.addAll(mItem.getSIPFREQUENCY().get(0).getWithoutFirstOrderSIPDates());
                }
                frequencyList.put(mItem.getSipSchemeDetails().getSIPFREQUENCY(), date);
                schemeFrequencyByType.add(frequencyList);
                sipPrice.add(mItem.getSipSchemeDetails());
            }
            schemeDetailsMap.put(item.getSchemeCode(), new ArrayList<>(schemeFrequencyByType));
            schemeDetailsObjectMap.put(item.getSchemeCode(), sipPrice);
            item.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeDetailsMap));
            item.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(schemeFrequencyByType));
            item.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsObjectMap);
        }
    }
}
