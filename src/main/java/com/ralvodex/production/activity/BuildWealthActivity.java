/*
 * Lists the investment schemes of one product category, lets the user pick schemes and buy them,
 * runs an investment calculator, and shares a link to the category. onCreate reads the category
 * and any notification payload, resolves the current client, and then init wires the views and
 * requests the scheme list. Every server call goes through the base activity's request helpers and
 * comes back to onSuccessResponse. That method decides how to read the JSON from the
 * apiCallingAction field, which is set just before each call. Picked schemes collect in
 * tempSchemeSelectionList, continueSchemeSelection and bindingDataAndApiCall merge them into the
 * selected list, and the SIP data reply then opens BuyInvestmentsActivity, whose result can undo
 * selections.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.BuildWealthAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.CalculatorRequestBean;
import com.ralvodex.production.model.CompleteXSIPData;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkInfo;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.GetClientDetail.ClientList;
import com.ralvodex.production.model.GetClientDetail.ClientListCompleteResponse;
import com.ralvodex.production.model.GetClientDetail.ClientRequest;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SchemeRequest;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RootUtil;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the back, calculator and card views registered in init, and
 * DownloadProductNotes so that a product note request can be started for a scheme code.
 */
public class BuildWealthActivity extends BaseActivity implements View.OnClickListener, DownloadProductNotes {

    Context mContext;
    private String TAG = BuildWealthActivity.class.getSimpleName();
    private LinearLayout backArrowImg;
    public ImageView img_back_arrow;
    private CustomRobotoRegularTextView txt_module_name, tv_schemes_available;
    public Button btnOpencalc, btnCloseCalc;
    private LinearLayout hiddenCalcLayout, recyler_view_linear_layout;
    private Spinner spinnerMonthsCalc;
    public CardView card_lyt_reset, card_lyt_continue;
    public ImageView share_btn, buy_new_btn;
    public Bundle mBundle;
    private TextView txt_per, cal_btn;
    private EditText target_amount, duration, rate_of_returns;
    /**
     * Category_id chooses which schemes are requested and which title is shown. perform_Action is
     * copied onto each selected scheme as its category type before the buy screen opens. Both come
     * from intent extras or a notification payload and stay 0 when neither supplies them.
     */
    private int Category_id,perform_Action;

    private RecyclerView buildWealthRecyclerView;
    private BuildWealthAdapter buildWealthAdapter;
    /**
     * Backing list first handed to the adapter; a successful scheme list reply replaces it, and
     * later lookups by scheme code search the replacement.
     */
    private ArrayList<Scheme> schemeLists;
    /**
     * Schemes picked on this screen but not yet merged into the selected list. The adapter
     * receives this same instance, and reset, result handling and continue read and clear it.
     */
    private ArrayList<Scheme> tempSchemeSelectionList;
    ContentBasedLinkrequest contentBasedLinkrequest;
    /**
     * Raw notification payload text, kept as received from the payLoad extra.
     */
    public String strBundleData = "";
    /**
     * Set to 1 only when a notification payload carries a usable CustomNumber. It switches the
     * client code fallback in prepareBuildWealthData and adds the client picking step on continue.
     */
    private int fcm_notification = 0;
    /**
     * Taken from SchemeListManager once, when the activity is created. bindingDataAndApiCall adds
     * to it, and the SIP data reply replaces its contents with the schemes stored in the database.
     */
    private List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();

    //Calc variable
    private String strDurationType = "Months";
    private TextView txt_calculated_amount;
    private TextView txt_error;
    /**
     * Currency formatter for the en-IN locale, used only to show the installment amount returned
     * by the calculator.
     */
    Format format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));



    /**
     * Duration unit labels in spinner order. The selected spinner index is looked up here to set
     * strDurationType, and the same strings are compared when the calculator result is labelled.
     */
    private ArrayList<String> strings = new ArrayList<String>();

    //Amount EditText
    private String current = "";

    /**
     * Rate field text with the percent sign and suffix words removed. An empty value means no rate
     * has been entered and blocks the calculation.
     */
    private String Rate_of_return = "";

    /**
     * Offline banner, shown while no network is available.
     */
    private TextView internet_bar;

    /**
     * Client whose code goes into the scheme list request, the buy request and the folio lookups;
     * CLIENT_DETAIL replies update this object in place.
     */
    private ClientCreationBean clientCreationBean;
    private DatabaseManager databaseManager;
    /**
     * Login role id read from preferences. It is sent with buy and client detail requests and
     * decides whether a client must be chosen on continue.
     */
    private int LoginRole = 0;

    /**
     * Kind of the most recent request. Only one value is kept, so a reply is read according to
     * whichever call set it last. The initial SCHEMELIST covers the scheme list request, which
     * sets no action of its own.
     */
    public ApiCallingAction apiCallingAction = ApiCallingAction.SCHEMELIST;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_wealth);
        setStatusBarColor(R.color.color_790023);
        Utils.showLog("Open_BuildWealthActivity","OK");

        databaseManager = DatabaseManager.getInstance(mActivity);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Runs before the intent extras are read below, so a plain Category Id extra overrides a
        // category taken from a notification payload.
        getNotificationData();

        if (getIntent() != null) {
            if (getIntent().hasExtra("Category Id")) {
                if (!TextUtils.isEmpty("Category Id")) {
                    // Category and action fall back to 0 when the extras are missing.
                    Category_id = getIntent().getIntExtra("Category Id", 0);
                    perform_Action = getIntent().getIntExtra("ACTION",0);
                }
            }
        }

        // Reuses the in-memory client only when it carries a non-empty client code. Otherwise the
        // client is loaded from the database by the stored UMS id and stored back in
        // EditProfileManager.
        if (EditProfileManager.getClientCreationBean() != null &&
                EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null &&
                !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
            clientCreationBean = EditProfileManager.getClientCreationBean();
        } else {
            String clientUmsId = SharedPrefrenceDataMethods.getClientUmsID("Client Ums Id", mActivity);
            clientCreationBean = DatabaseManager.getInstance(mActivity).getClientDataById(clientUmsId);
            EditProfileManager.setClientCreationBean(clientCreationBean);
        }
        // Filled before init, because setUpSpinner builds its adapter from this list and the
        // spinner listener indexes into it.
        strings.add(getString(R.string.str_Weeks));
        strings.add(getString(R.string.str_Months));
        strings.add(getString(R.string.str_Quarters));
        strings.add(getString(R.string.str_Half_years));
        strings.add(getString(R.string.str_Years));
        // Assigned before init because setUpRecyclerView passes mContext to the adapter.
        mContext = this;
        init();
        Utility.setFlavor_ShareIcon(share_btn);
        // On a rooted device a popup is shown after the screen is set up; init has already sent
        // the scheme list request by then.
        if (RootUtil.isDeviceRooted()){
            PopupUtils.dialogRootDevice(this,
                    getResources().getString(R.string.app_deactivated)
                    ,getResources().getString(R.string.rooted_device_security));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the rows on return to this screen, so they show the current state of the scheme
        // objects the adapter holds.
        buildWealthAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // The broadcast's network extra hides the offline bar when true and shows it when false or
        // absent.
        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }

    }

    private void init() {
        backArrowImg = findViewById(R.id.layout_back);
        img_back_arrow = findViewById(R.id.img_back_arrow);
        // The arrow forwards its tap to the back layout, so both views reach the finish branch of
        // onClick.
        img_back_arrow.setOnClickListener(nView -> {
            backArrowImg.performClick();
        });
        buy_new_btn = findViewById(R.id.buy_new_btn);
        share_btn = findViewById(R.id.share_btn);

        txt_module_name = findViewById(R.id.txt_module_name);
        tv_schemes_available = findViewById(R.id.tv_schemes_available);
        buildWealthRecyclerView = findViewById(R.id.recycler_view_build_wealth);

        btnOpencalc = findViewById(R.id.btn_open_calc);
        btnCloseCalc = findViewById(R.id.btn_close_calc);
        hiddenCalcLayout = findViewById(R.id.hidden_calc);
        recyler_view_linear_layout = findViewById(R.id.recyler_view_linear_layout);
        spinnerMonthsCalc = findViewById(R.id.spinner_buildwealth_months);
        // Keeps strDurationType in step with the chosen unit. The value goes into the calculator
        // request and picks the per-unit label shown with the result.
        spinnerMonthsCalc.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long l) {
                strDurationType = strings.get(i);
            }
        });
        card_lyt_reset = findViewById(R.id.card_lyt_reset);
        txt_per = findViewById(R.id.txt_per);

        card_lyt_continue = findViewById(R.id.card_lyt_continue);
        cal_btn = findViewById(R.id.cal_btn);
        target_amount = findViewById(R.id.target_amount);

        duration = findViewById(R.id.duration);
        rate_of_returns = findViewById(R.id.rate_of_returns);
        txt_calculated_amount = findViewById(R.id.txt_calculated_amount);
        txt_error = findViewById(R.id.txt_error);
        txt_error.setVisibility(View.GONE);


        // Category_id must already be set at this point; onCreate fills it before calling init.
        txt_module_name.setText(DatabaseManager.getInstance(this).getNameOfCategory(String.valueOf(Category_id)));


        internet_bar = findViewById(R.id.network_tv);
        // Sets the starting state of the offline bar; later changes arrive through
        // OnInternetListener.
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }

        backArrowImg.setOnClickListener(this);
        btnOpencalc.setOnClickListener(this);
        card_lyt_reset.setOnClickListener(this);
        card_lyt_continue.setOnClickListener(this);
        btnCloseCalc.setOnClickListener(this);

        // Both lists must exist before setUpRecyclerView, because the adapter is built around
        // these instances.
        schemeLists = new ArrayList<>();
        tempSchemeSelectionList = new ArrayList<>();
        setUpRecyclerView();
        setUpSpinner();
        // Sent with apiCallingAction still at its SCHEMELIST default, so onSuccessResponse reads
        // the reply as a scheme list.
        prepareBuildWealthData(Category_id);

        buy_new_btn.setOnClickListener(view -> {
            startActivity(new Intent(this, SearchSchemeActivity.class));
        });
        share_btn.setOnClickListener(view -> {


            Gson parser1 = new Gson();

            // Builds a request for a shareable link to this category's scheme list, carrying the
            // user's uid, referral code, category name and category id.
            contentBasedLinkrequest = new ContentBasedLinkrequest();
            contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()));
            contentBasedLinkrequest.setContentBasedReferralTypeId("2");
             String pruductNameBuildwealth = DatabaseManager.getInstance(BuildWealthActivity.this).getNameOfCategory(String.valueOf(Category_id));
            contentBasedLinkrequest.setProductName(pruductNameBuildwealth );
            contentBasedLinkrequest.setActionName("SchemeList");
            contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", getApplicationContext()));
            contentBasedLinkrequest.setProductId(Category_id);
            String json = parser1.toJson(contentBasedLinkrequest);
            Utils.showLog(TAG,"GenerateContentBasedLink_URL-> "+json);

            // SHARE_LINK makes onSuccessResponse stop after offering the link through the share
            // chooser.
            apiCallingAction = ApiCallingAction.SHARE_LINK;
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.investapp.example/api/GenerateContentBasedLink",json);

        });
        target_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reformats the amount on each edit. The watcher is detached while setText runs so
                // the change does not call it again, then attached again afterwards. current keeps
                // the bare digits for the calculator.
                if (s.toString().length() > 0) {
                    target_amount.removeTextChangedListener(this);
                    // Strips no-break spaces, any dollar, comma, R, s, period or space character,
                    // then the rupee sign and any remaining spaces. Example: a field showing the
                    // prefix and 1,000 with a 5 typed after it cleans to 10005, which is parsed
                    // and shown again with the prefix and en-IN grouping.
                    String cleanString = s.toString().replaceAll("\u00A0", "").replaceAll("[$,Rs. ]", "");
                    String cleanString2 = cleanString.replaceAll("\u20B9", "");
                    String cleanString3 = cleanString2.replaceAll(" ", "");
                    current = cleanString3;
                    if (cleanString3.length() > 0) {
                        double parsed = Double.parseDouble(cleanString3.trim());
                        String formatted = mActivity.getString(R.string.Rupee_symbol) +" "+ NumberFormat.getNumberInstance(new Locale("en", "in")).format(parsed);
                        target_amount.setText(formatted);
                        // Moves the cursor back to the end after the whole text has been replaced.
                        target_amount.setSelection(target_amount.getText().toString().length());
                        target_amount.addTextChangedListener(this);
                    } else {
                        current = "";
                        target_amount.setText(mActivity.getString(R.string.Rupee_symbol) + " 0");
                        target_amount.setSelection(target_amount.getText().toString().length());
                        target_amount.addTextChangedListener(this);
                    }
                } else {
                    // When the field is emptied, current is cleared and a zero amount is shown in
                    // its place.
                    current = "";
                    target_amount.setText(mActivity.getString(R.string.Rupee_symbol) + " 0");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rate_of_returns.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }
            @Override
            public void afterTextChanged(Editable s) {
                // Works after the edit, so the typed character is already in place. The percent
                // sign, the words Rate, of and return, the fragment retur, and spaces are removed,
                // leaving only the number. Removing retur after return lets a suffix with one
                // letter deleted still clean down to the number.
                if (s.toString().length() > 0) {
                    rate_of_returns.removeTextChangedListener(this);

                    String cleanString = s.toString();
                    String cleanString2 = cleanString.replaceAll("[%]", "");
                    String cleanString3 = cleanString2.replaceAll("Rate", "");
                    String cleanString4 = cleanString3.replaceAll("of", "");
                    String cleanString5 = cleanString4.replaceAll("return", "");
                    String cleanString6 = cleanString5.replaceAll("retur", "");
                    String cleanString7 = cleanString6.replaceAll(" ", "");
                    Rate_of_return = cleanString7;
                    if (cleanString7.length() > 0) {
                        // Example: typing 8 gives 8% Rate of return. The suffix is 16 characters
                        // long, so the cursor goes to index 1, right after the number.
                        rate_of_returns.setText(cleanString7 + "% Rate of return");
                        rate_of_returns.setSelection(rate_of_returns.getText().toString().length() - 16);
                        rate_of_returns.addTextChangedListener(this);
                    } else {
                        // Only suffix text was left, so the field is emptied and the rate is
                        // cleared.
                        Rate_of_return = "";
                        rate_of_returns.setText("");
                        rate_of_returns.setSelection(rate_of_returns.getText().toString().length());
                        rate_of_returns.addTextChangedListener(this);
                    }
                } else {

                    Rate_of_return = "";
                    // The length check skips setText on a field that is already empty; the watcher
                    // is still attached here and would fire again.
                    if (rate_of_returns.getText().toString().length() > 0) {
                        rate_of_returns.setText("");
                    }
                }

            }
        });

        // Validates the target amount, then the duration, then the rate, and reports only the
        // first missing value. When all are present, the cleaned values and the selected unit are
        // sent to the calculator.
        cal_btn.setOnClickListener(nView -> {
            if (TextUtils.isEmpty(current)) {
                Utility.showDialogValidation(this, getString(R.string.str_target));
            } else if (TextUtils.isEmpty(duration.getText().toString())) {
                Utility.showDialogValidation(this, getString(R.string.str_duration));
            } else if (TextUtils.isEmpty(Rate_of_return)) {
                Utility.showDialogValidation(this, getString(R.string.str_rate_of_returns));
            } else {
                CalculatorRequestBean calculatorRequestBean = new CalculatorRequestBean();
                calculatorRequestBean.setDuration(duration.getText().toString());
                calculatorRequestBean.setDurationType(strDurationType);
                calculatorRequestBean.setRateOfPercantage(Rate_of_return);
                calculatorRequestBean.setTargetAmount(current);
                // Only fields marked with Gson's Expose annotation are serialized.
                String jsongson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(calculatorRequestBean);
                setCalculatedData(jsongson);
            }
        });


    }


    /**
     * Builds the scheme list request for the category. When opened from a notification, the client
     * code falls back to 0 if the client, its master record or its code is missing or empty, and
     * also if reading them throws. Otherwise the code is set only when it is non-null, so an empty
     * code is sent as it is.
     */
    private void prepareBuildWealthData(int category_id) {
        SchemeRequest schemeRequest = new SchemeRequest();
        schemeRequest.setProductCategoryId(category_id);
        if (fcm_notification == 1) {
            try {
                if (clientCreationBean != null) {
                    if (clientCreationBean.getClientMasterMFD() != null) {
                        if (clientCreationBean.getClientMasterMFD().getCLIENTCODE()!=null && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equals("")) {
                            schemeRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                        }else {
                            schemeRequest.setClientCode("0");
                        }
                    } else {
                        schemeRequest.setClientCode("0");
                    }
                } else {
                    schemeRequest.setClientCode("0");
                }
            } catch (Exception e) {
                e.printStackTrace();
                schemeRequest.setClientCode("0");
            }
        } else {

            if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null &&
                    clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                schemeRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            }
        }

        String jsongson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(schemeRequest);
        Utility.logError(TAG + "JSON", jsongson);
        Utils.showLog(TAG,"GetSchemeData_URL-> "+jsongson);

        executeJsonObjectRequest(Request.Method.POST, "https://api.investapp.example/api/getSchemesData", jsongson);
    }

    private void setUpRecyclerView() {
        // The adapter shares schemeLists, tempSchemeSelectionList and selectedSchemeList with this
        // activity and also receives the activity itself.
        buildWealthAdapter = new BuildWealthAdapter(schemeLists, tempSchemeSelectionList, selectedSchemeList, mContext, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        buildWealthRecyclerView.setLayoutManager(layoutManager);
        buildWealthRecyclerView.setItemAnimator(new DefaultItemAnimator());
        buildWealthRecyclerView.setAdapter(buildWealthAdapter);
    }

    @Override
    public void onClick(View view) {
        // Both animations are loaded on every click, whichever view was tapped.
        Animation slideDownIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidedown_in);
        Animation slideDownOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidedown_out);
        switch (view.getId()) {
            case R.id.btn_open_calc:

                // Opens the calculator only when it is hidden. After the slide-in, a delayed task
                // puts 12% into the rate field, and the rate watcher expands it to the full 12%
                // Rate of return text.
                if (hiddenCalcLayout.getVisibility() == View.GONE) {
                    hiddenCalcLayout.setVisibility(View.VISIBLE);
                    hiddenCalcLayout.startAnimation(slideDownIn);

                    new Handler().postDelayed(() -> {
                        runOnUiThread(() -> {
                            rate_of_returns.setText("12%");
                            rate_of_returns.setSelection(rate_of_returns.getText().toString().length() - 1);
                        });
                    }, 1001);

                }
                break;
            case R.id.btn_close_calc:
                // Closing plays the slide-out, makes the panel background fully transparent, hides
                // the panel and dismisses the keyboard.
                if (hiddenCalcLayout.getVisibility() == View.VISIBLE) {
                    hiddenCalcLayout.startAnimation(slideDownOut);
                    hiddenCalcLayout.setBackgroundColor(Color.parseColor("#00000000"));
                    hiddenCalcLayout.setVisibility(View.GONE);
                    Utility.keyboardhide(this);
                }
                break;
            case R.id.layout_back:
                finish();
                break;
            // Reset clears the duration, restores the semi-transparent backdrop, and unchecks
            // every scheme picked here, dropping its transactions. It then empties the picked
            // list, the shared selected list and the stored SIP one-time data. The schemes are
            // reset before the list is cleared because the loop reads them from that list.
            case R.id.card_lyt_reset:
                duration.setText("");
                hiddenCalcLayout.setBackgroundColor(Color.parseColor("#B3000000"));
                for (int i = 0; i < tempSchemeSelectionList.size(); i++) {
                    resetScheme(tempSchemeSelectionList.get(i));
                }
                buildWealthAdapter.notifyDataSetChanged();
                tempSchemeSelectionList.clear();
                SchemeListManager.getSelectedSchemeList().clear();
                DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                break;

            case R.id.card_lyt_continue:
                // When opened from a notification, login roles 2, 3 and 4 must pick a client
                // first. The cached client list is shown in a popup, or fetched from the server
                // when the cache is empty. Every other case goes straight to the selection check.
                if (fcm_notification == 1) {

                    if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {

                        if (databaseManager.getClientList().size()>0) {
                            PopupUtils.clientListPopup(BuildWealthActivity.this, clientCreationBean,
                                    databaseManager.getClientList());
                        }else {
                            callGetUpadteClientList();
                        }

                    } else {
                        continueSchemeSelection();
                    }

                } else {
                    continueSchemeSelection();

                }

                break;

        }
    }

    private void setUpSpinner() {

        // setSelection(1) picks the second label, the months entry, which matches the Months
        // default of strDurationType.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.month_spinner_item, strings);
        spinnerMonthsCalc.setAdapter(adapter);
        spinnerMonthsCalc.setSelection(1);

    }

    private void setCalculatedData(String jsongson) {

        // Marks the request as a calculation so the reply is read as an installment amount.
        apiCallingAction = ApiCallingAction.INVASTMENT_CALCULATE;
        Utils.showLog(TAG,"INVESTMENTCALCULATE_URL-> "+jsongson);

        executeJsonObjectRequest(Request.Method.POST, "https://api.investapp.example/api/InvestmentCalculator", jsongson);
    }

    @Override
    public void downloadProductNotes(String schemeCode) {
        // Requests the product note for one scheme code through the encrypting helper. The
        // PRODUCT_NOTE branch of onSuccessResponse passes the reply to
        // Utils.responseDownloadPDFForProductNote.
        try {
            JSONObject joProductPDF = new JSONObject();
            joProductPDF.put("schemecode", schemeCode);
            apiCallingAction = ApiCallingAction.PRODUCT_NOTE;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.investapp.example/api/ProductNote", joProductPDF.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        // Every reply is first read as a link response. When it has status 200 and a referral
        // object, the referral link is offered through the system share chooser. The action field
        // then decides how the same JSON is read further, and SHARE_LINK stops there.
        super.onSuccessResponse(response);
        Gson jsonParser = new Gson();
        Utils.showLog(TAG,"onSuccessResponse->"+response.toString());

        ContentBasedLinkInfo responselink = jsonParser.fromJson(response.toString(), ContentBasedLinkInfo.class);
        if (responselink != null) {
            if (responselink.getResponse() != null) {
                if (responselink.getResponse().getStatusCode() == 200) {
                    if (responselink.getContentBasedReferral() != null) {
                        try {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, responselink.getContentBasedReferral().getReferralLink());
                            startActivity(Intent.createChooser(sharingIntent, "Share via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        if (apiCallingAction == ApiCallingAction.SHARE_LINK) {
            return;
        }

        if (apiCallingAction == ApiCallingAction.SCHEMELIST) {
            Utils.showLog("SCHEMELIST"," -- > "+response.toString());

            // Each scheme gets the client status from the top level of the reply. The list is
            // published in CommonKeyUtility.SchmaList, whose checked entries bindingDataAndApiCall
            // reads, and the adapter is refreshed with it.
            CompleteXSIPData completeXSIPData = jsonParser.fromJson(response.toString(), CompleteXSIPData.class);
            if (completeXSIPData.getResponse().getStatusCode() == 200) {
                schemeLists = completeXSIPData.getSchemeList();
                for (int i = 0; i < schemeLists.size(); i++) {
                    schemeLists.get(i).setClientStatus(completeXSIPData.getClientStatus());
                }
                // An empty list hides the list area and shows the no-schemes message instead.
                if (schemeLists.size() > 0) {
                    recyler_view_linear_layout.setVisibility(View.VISIBLE);
                    tv_schemes_available.setVisibility(View.GONE);
                } else {
                    recyler_view_linear_layout.setVisibility(View.GONE);
                    tv_schemes_available.setVisibility(View.VISIBLE);
                }

                CommonKeyUtility.SchmaList = new ArrayList<>();
                CommonKeyUtility.SchmaList = schemeLists;
                buildWealthAdapter.refresh(CommonKeyUtility.SchmaList);
            }
        } else if (apiCallingAction == ApiCallingAction.INVASTMENT_CALCULATE) {
            try {
                // Status 200 shows InstallmentAmout as currency followed by a slash, and txt_per
                // gets the singular label for the chosen duration type. Example: with Months
                // chosen and 4500 returned, the formatted amount and a slash appear next to the
                // month label. Any other status hides the amount and shows the server message.
                JSONObject jObjResponse = response.getJSONObject("response");
                int status_code = jObjResponse.getInt("status_code");
                if (status_code == 200) {
                    txt_calculated_amount.setVisibility(View.VISIBLE);
                    txt_error.setVisibility(View.GONE);
                    if (strDurationType.equalsIgnoreCase(getString(R.string.str_Months))) {
                        txt_calculated_amount.setText(format.format(response.getDouble("InstallmentAmout")) + "/");
                        txt_per.setText(getString(R.string.str_Month));
                    }
                    if (strDurationType.equalsIgnoreCase(getString(R.string.str_Weeks))) {
                        txt_calculated_amount.setText(format.format(response.getDouble("InstallmentAmout")) + "/");
                        txt_per.setText(getString(R.string.str_Week));
                    }
                    if (strDurationType.equalsIgnoreCase(getString(R.string.str_Quarters))) {
                        txt_calculated_amount.setText(format.format(response.getDouble("InstallmentAmout")) + "/");
                        txt_per.setText(getString(R.string.str_Quarter));
                    }
                    if (strDurationType.equalsIgnoreCase(getString(R.string.str_Half_years))) {
                        txt_calculated_amount.setText(format.format(response.getDouble("InstallmentAmout")) + "/");
                        txt_per.setText(getString(R.string.str_Half_year));
                    }
                    if (strDurationType.equalsIgnoreCase(getString(R.string.str_Years))) {
                        txt_calculated_amount.setText(format.format(response.getDouble("InstallmentAmout")) + "/");
                        txt_per.setText(getString(R.string.str_Year));
                    }
                } else {
                    txt_calculated_amount.setVisibility(View.GONE);
                    txt_error.setVisibility(View.VISIBLE);
                    txt_error.setText(jObjResponse.getString("message"));
                }
            } catch (JSONException e) {
                // The location recorded with the exception is taken from the current stack frame.
                String method = new Throwable().getStackTrace()[0].getLineNumber() + "";
                Utility.saveExceptionLog(mActivity, TAG, method, e);
                e.printStackTrace();
            }
        }else if (apiCallingAction == ApiCallingAction.CLIENT_LIST){
            ClientListCompleteResponse completeClientListResponse = jsonParser.fromJson(response.toString(), ClientListCompleteResponse.class);
            // The progress dialog shown in callGetUpadteClientList is dismissed whatever the
            // status code is.
            hideProgressDialog();
            if (completeClientListResponse.getResponse().getStatusCode() == 200) {
                // The timestamp is saved only on success, so the next client list request asks for
                // changes made since this one.
                SharedPrefrenceDataMethods.setUpadteTimeStamp(Utility.getCurrentDateTime(), BuildWealthActivity.this, "Timestamp");

                ArrayList<ClientList> cListobj = completeClientListResponse.getClientList();

                // Client rows are written off the main thread. The popup is posted back to the UI
                // thread only after the insert, so it lists the updated clients.
                new Thread(() -> {
                    databaseManager.insertUpdatedClientData(cListobj);
                    runOnUiThread(() -> {
                        PopupUtils.clientListPopup(mActivity, clientCreationBean,
                                databaseManager.getClientList());
                    });
                }).start();

            }
        }else if (apiCallingAction == ApiCallingAction.CLIENT_DETAIL){

            try {
                // Client details sit under ObjectResponse and the status under response, and each
                // is parsed separately.
                JSONObject jobjrespMainObj = new JSONObject(response.toString());
                String strRespMainObj = jobjrespMainObj.getString("ObjectResponse");

                ClientDetailFilledData clientDetailFilledData = jsonParser.fromJson(strRespMainObj, ClientDetailFilledData.class);
                Response mResponse = jsonParser.fromJson(response.getString("response"), Response.class);

                // On success the fetched details are copied onto the current client bean, which is
                // marked as synced. The selection check then runs before the client's flags and
                // messages are saved to preferences.
                if (mResponse.getStatusCode() == 200 && clientDetailFilledData.getClientDetails() != null) {
                    ClientDetails clientDetails = clientDetailFilledData.getClientDetails();

                    clientCreationBean.setClientMasterMFD(clientDetails.getClientMasterMFD());
                    clientCreationBean.setClientFatcaReportUpload(clientDetails.getClientFatcaReportUpload());
                    clientCreationBean.setMobile(clientDetails.getMobile());
                    clientCreationBean.setSubBrokerCode(clientDetails.getSubBrokerCode());
                    clientCreationBean.setCountryOfBirth(clientDetails.getCountryOfBirth());
                    clientCreationBean.setCityOfBirth(clientDetails.getCityOfBirth());
                    clientCreationBean.setAppliaction1ImageName(clientDetails.getAppliaction1ImageName());
                    clientCreationBean.setAppliaction2ImageName(clientDetails.getAppliaction2ImageName());
                    clientCreationBean.setAppliaction3ImageName(clientDetails.getAppliaction3ImageName());
                    clientCreationBean.setChequeImageName(clientDetails.getChequeImageName());
                    clientCreationBean.setApplication1_pan_image_name(clientDetails.getApplication1_pan_image_name());
                    clientCreationBean.setApplication2_pan_image_name(clientDetails.getApplication2_pan_image_name());
                    clientCreationBean.setApplication3_pan_image_name(clientDetails.getApplication3_pan_image_name());

                    clientCreationBean.setCreatedBy(clientDetails.getCreatedBy());
                    clientCreationBean.setModifiedBy(clientDetails.getModifiedBy());

                    clientCreationBean.setCreatedDate(clientDetails.getCreatedDate());
                    clientCreationBean.setModifiedDate(clientDetails.getModifiedDate());
                    clientCreationBean.setIP(clientDetails.getIP());
                    clientCreationBean.setIsSync("1");

                    clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
                    clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
                    clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
                    clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
                    clientCreationBean.setMobile_status(clientDetails.getMobile_status());

                    continueSchemeSelection();

                    SharedPrefrenceDataMethods.setParentId(BuildWealthActivity.this, clientDetails.getClientMasterMFD().getParentId());
                    SharedPrefrenceDataMethods.setPartiallyFiled(BuildWealthActivity.this, clientDetails.isPartiallyFilled());

                    SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(),
                            mActivity,"SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(),
                            mActivity,"SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(),
                            mActivity,"SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(clientDetails.getProfileMessage(),
                            mActivity,"PROFILE MSG");
                    SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(),
                            mActivity,"ARN FLAG");

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiCallingAction == ApiCallingAction.PRODUCT_NOTE) {
            Utils.responseDownloadPDFForProductNote(response, mActivity);
        } else {
            Utils.showLog(TAG,"Else-> OK");
            // FREQUENCY_DATE, set by bindingDataAndApiCall, is the only action left for this
            // branch; its reply is read as SIP details.
            SipDetail sipDetail = jsonParser.fromJson(response.toString(), SipDetail.class);
            if (sipDetail.getResponse().getStatusCode() == 200) {
                // The reply is saved to the database, and the selected list is rebuilt from the
                // schemes stored there.
                selectedSchemeList.clear();
                DatabaseManager.getInstance(mActivity).saveSipData(response);
                selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
                String mStatus = "";
                // Finds the first mandate whose status contains approved, ignoring case. If any is
                // found, every selected scheme is marked as having an approved mandate.
                if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                    for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
                        if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                            mStatus = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                            break;
                        }
                    }
                }

                if (!selectedSchemeList.isEmpty()) {
                    Utils.showLog(TAG,"onSuccessResponse-> "+selectedSchemeList.size());
                    Intent intent = new Intent(this, BuyInvestmentsActivity.class);
                    // Prepares each scheme for the buy screen. Scheme codes are copied onto its
                    // request and one-time order beans, and its category type is set from
                    // perform_Action. The folio number is looked up by AMC code and client code.
                    // The SIP transaction's scheme code comes from the first SIP scheme details
                    // entry, when there is one.
                    for (int i = 0; i < selectedSchemeList.size(); i++) {
                        selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        selectedSchemeList.get(i).setCategoryType(perform_Action);
                        selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        if (!TextUtils.isEmpty(mStatus)) {
                            selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                        }
                        selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(),
                                clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
                        if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                            selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }
                    }
                    // The result comes back to onActivityResult under this request code.
                    startActivityForResult(intent, REQUEST_CODE_SCHEME_ACTION);
                } else {
                    // An empty list after saving shows the missing SIP frequency message instead
                    // of opening the buy screen.
                    Utility.showDialogValidation(this, "Sip Frequency is missing");
                }
            }
        }
    }

    /**
     * Request code for the buy screen, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_SCHEME_ACTION = 2335;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for this request code are handled. The first two listed ids
        // clear the schemes named in the result. The third unchecks every scheme picked on this
        // screen, as the reset card does, but leaves the shared selected list and the stored SIP
        // one-time data untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCHEME_ACTION) {
                int actionId = data.getIntExtra("Extra Action Id", 0);
                switch (actionId) {
                    case 748:
                        resetSchemes(data);
                        break;
                    case 836:
                        resetSchemes(data);
                        break;

                    case 209:

                        duration.setText("");
                        hiddenCalcLayout.setBackgroundColor(Color.parseColor("#B3000000"));
                        for (int i = 0; i < tempSchemeSelectionList.size(); i++) {
                            resetScheme(tempSchemeSelectionList.get(i));
                        }
                        buildWealthAdapter.notifyDataSetChanged();
                        tempSchemeSelectionList.clear();

                        break;
                }
            }
        }
    }

    private void resetSchemes(Intent data) {
        // Needs the Extra Scheme Code parcelable list; without it nothing changes. Each entry is
        // removed from the picked list and its scheme in the full list is reset, and the adapter
        // is redrawn once at the end.
        if (data != null && data.hasExtra("Extra Scheme Code")) {
            ArrayList<DeleteSchemeCode> list = data.getParcelableArrayListExtra("Extra Scheme Code");
            for (DeleteSchemeCode deleteSchemeCode : list) {
                resetAndUpdateList(deleteSchemeCode);
            }
            if (buildWealthAdapter != null) {
                buildWealthAdapter.notifyDataSetChanged();
            }
        }
    }

    private void resetAndUpdateList(DeleteSchemeCode deleteSchemeCode) {
        removeSchemeFromSelectedList(deleteSchemeCode);
        resetScheme(getSchemeBySchemeCode(deleteSchemeCode));
    }

    private Scheme getSchemeBySchemeCode(DeleteSchemeCode deleteSchemeCode) {
        // Returns null for an empty list.
        if (schemeLists != null && schemeLists.isEmpty()) return null;

        Scheme searchedScheme = null;
        if (schemeLists != null) {
            // Stops at the first scheme whose ISIN contains the given ISIN and whose type matches,
            // ignoring case. That scheme is returned only if either scheme code contains the
            // other; otherwise the result is null. Example: a listed code ABC-G matches a deleted
            // code ABC.
            for (Scheme scheme : schemeLists) {
                if (scheme.getISIN().contains(deleteSchemeCode.getIsIn()) &&
                        scheme.getSchemeType().equalsIgnoreCase(deleteSchemeCode.getSchemeType())) {
                    if (scheme.getSchemeCode().contains(deleteSchemeCode.getSchemeCode()) ||
                            deleteSchemeCode.getSchemeCode().contains(scheme.getSchemeCode())) {
                        searchedScheme = scheme;
                    }

                    break;
                }
            }
        }
        return searchedScheme;
    }

    private void removeSchemeFromSelectedList(DeleteSchemeCode deleteSchemeCode) {
        Scheme schemeToBeRemoved = null;
        // Uses the same match as getSchemeBySchemeCode. When nothing matches, schemeToBeRemoved
        // stays null and remove takes nothing out unless the list holds a null.
        if (!tempSchemeSelectionList.isEmpty()) {
            for (Scheme scheme : tempSchemeSelectionList) {
                if (scheme.getISIN().contains(deleteSchemeCode.getIsIn()) &&
                        scheme.getSchemeType().equalsIgnoreCase(deleteSchemeCode.getSchemeType())) {
                    if (scheme.getSchemeCode().contains(deleteSchemeCode.getSchemeCode()) ||
                            deleteSchemeCode.getSchemeCode().contains(scheme.getSchemeCode())) {
                        schemeToBeRemoved = scheme;
                    }

                    break;
                }
            }

            tempSchemeSelectionList.remove(schemeToBeRemoved);
        }
    }

    private void resetScheme(Scheme selectedScheme) {
        // Unchecks all three selection flags and replaces both transactions with new empty ones. A
        // null scheme is ignored, which covers a code that getSchemeBySchemeCode did not find.
        if (selectedScheme != null) {
            selectedScheme.setCheck(false);
            selectedScheme.setCheckSIP(false);
            selectedScheme.setCheckSIPOneTime(false);
            selectedScheme.setXsipTransaction(new XSIPTransaction());
            selectedScheme.setXsipOneTimeOrderTransaction(new XSIPOneTimeOrderTransaction());
        }
    }

    /**
     * Tags the request in flight so onSuccessResponse knows which model to read; FREQUENCY_DATE is
     * handled by its final else branch.
     */
    public enum ApiCallingAction {
        SCHEMELIST,
        FREQUENCY_DATE,
        INVASTMENT_CALCULATE,
        CLIENT_DETAIL,
        CLIENT_LIST,
        PRODUCT_NOTE,
        SHARE_LINK
    }

    /**
     * Enforces a cap of five schemes. The already selected list, the picked list, and their
     * combined count without duplicates must each be at most five; otherwise the max-scheme
     * message is shown.
     */
    public void continueSchemeSelection() {
        Utils.showLog(TAG,"Continue_Click ->"+"SelectedSize->"+SchemeListManager.getSelectedSchemeList().size());

        // Count the schemes being selected that are already in the selected list
        int removeindex = 0;
        // Example: three schemes already selected and four picked, two of which share an ISIN with
        // a selected scheme, give removeindex 2 and a total of 4 + 3 - 2 = 5, which is allowed.
        if (SchemeListManager.getSelectedSchemeList().size() > 0) {
            for (int i = 0; i < tempSchemeSelectionList.size(); i++) {
                for (int j = 0; j < SchemeListManager.getSelectedSchemeList().size(); j++) {
                    if (SchemeListManager.getSelectedSchemeList().get(j).getISIN().equalsIgnoreCase(tempSchemeSelectionList.get(i).getISIN())) {
                        removeindex++;
                        break;
                    }
                }
            }

        }
        if(SchemeListManager.getSelectedSchemeList().size() <= 5) {//Check already selected scheme size
        	Utils.showLog(TAG,"SchemeSelectionList.size()"+tempSchemeSelectionList.size());
        	if(tempSchemeSelectionList.size() <= 5) {// Check selecting scheme less then or equal to 5
        		if((tempSchemeSelectionList.size() + (SchemeListManager.getSelectedSchemeList().size() - removeindex)) <= 5) //Check total scheme selected less then or equal to 5
        			bindingDataAndApiCall();
        		else
                    Utility.showDialogValidation(mActivity,mActivity.getString(R.string.max_scheme_transaction));
        	}else {
                Utility.showDialogValidation(mActivity,mActivity.getString(R.string.max_scheme_transaction));
            }
        }else {
            Utility.showDialogValidation(mActivity,mActivity.getString(R.string.max_scheme_transaction));
        }
        

    }

    /**
     * Sets FREQUENCY_DATE, merges the picked schemes into the selected list by ISIN, and sends the
     * client code and the joined scheme codes to the buy-more request through the encrypting
     * helper. With nothing picked, only a validation message is shown.
     */
    private void bindingDataAndApiCall() {
        Utils.showLog(TAG, "bindingDataAndApiCall for selected SIP");

        apiCallingAction = ApiCallingAction.FREQUENCY_DATE;
        if (!tempSchemeSelectionList.isEmpty()) {

            // Seeds an empty list with the first picked scheme. The loop below then finds that
            // scheme by ISIN and does not add it a second time.
            if (selectedSchemeList.size()<=0){
                Utils.showLog(TAG,"selectedSchemeList->"+ selectedSchemeList.size(),"","");
                selectedSchemeList.add(tempSchemeSelectionList.get(0));
            }

            // Add each scheme being selected whose ISIN is not yet in the selected list
            for (int i = 0; i < tempSchemeSelectionList.size(); i++) {
                int j = 0;

                // Scans for a selected scheme with the same ISIN. When j reaches the size, none
                // was found, so the picked scheme is added.
                while (j < selectedSchemeList.size()) {
                    if (!selectedSchemeList.get(j).getISIN().
                            equalsIgnoreCase(tempSchemeSelectionList.get(i).getISIN())) {
                        j++;
                    } else {
                        break;
                    }
                }
                if (j == selectedSchemeList.size()) {
                    selectedSchemeList.add(tempSchemeSelectionList.get(i));
                }
            }

            Utils.showLog(TAG, "CommonKeyUtility.SchmaList.size()" + CommonKeyUtility.SchmaList.size());
            String schemaCode = "";
            for (int i = 0; i < CommonKeyUtility.SchmaList.size(); i++) {
                if (CommonKeyUtility.SchmaList.get(i).isCheck()) {
                    schemaCode = schemaCode + CommonKeyUtility.SchmaList.get(i).getSchemeCode() + ",";
                }
            }
            if (schemaCode.endsWith(",")) {
                schemaCode= schemaCode.substring(0, schemaCode.length() - 1);
            }
            Utils.showLog(TAG, "executeJsonObjectRequest_SIZE-> " + selectedSchemeList.size());

            //call api/BuyMoreForMultipleSchemes_V1
            BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest=new BuyMoreMultipleSchemeRequest();
            // Reads the code from the current client bean, so the bean and its master record must
            // be set by this point.
            buyMoreMultipleSchemeRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            buyMoreMultipleSchemeRequest.setSchemeCode(combinedString(selectedSchemeList));
            UserRequest userRequest = new UserRequest();
            userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(LoginRole);
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
            buyMoreMultipleSchemeRequest.setUserRequest(userRequest);

            String data=new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreMultipleSchemeRequest);
            Utils.showLog(TAG, "API_CALl -> https://api.investapp.example/api/BuyMoreForMultipleSchemes_V1,    PARAMA-> "+data);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.investapp.example/api/BuyMoreForMultipleSchemes_V1",data);
        } else {

            Utility.showDialogValidation(mActivity,getString(R.string.str_at_least_one_scheme));

        }
    }

    /**
     * Joins the scheme codes with commas and leaves no trailing comma; an empty list gives an
     * empty string. Example: codes A, B and C give A,B,C.
     */
    public String combinedString(List<Scheme> list) {
        String value = "";
        for (int i = 0; i < list.size(); i++) {
            if(i == 0) {
            	value = list.get(i).getSchemeCode();
            }else {
            	value = value + "," + list.get(i).getSchemeCode();
            }
        }
        System.out.println("Scheme code :-"+value);
        Utils.showLog(TAG,"Scheme_code-> "+value);
        return value;
    }

    /**
     * Reads an optional notification payload from the payLoad extra as JSON. A CustomNumber that
     * is present and not the text null sets the category, an OrderType sets the action, and
     * fcm_notification becomes 1. A NotificationId records a click event and a read event with the
     * device id. Failures are caught and printed, so the values set up to that point stay.
     */
    private void getNotificationData() {
        try {
            Intent intent = getIntent();
            if (intent.hasExtra("payLoad")) {
                try {
                    mBundle = getIntent().getExtras();
                    if (!mBundle.getString("payLoad").equals(null)) {
                        Utils.showLog("BuildWealthActivity ","getBundleData ->" + mBundle.getString("payLoad"), "", "");
                        strBundleData = mBundle.getString("payLoad");
                        try {
                            JSONObject jsonObject = new JSONObject(mBundle.getString("payLoad"));
                            if (!jsonObject.optString("CustomNumber").equalsIgnoreCase("")) {

                                if (jsonObject.optString("CustomNumber") != null && !jsonObject.optString("CustomNumber").equalsIgnoreCase("null") &&
                                        !jsonObject.optString("CustomNumber").equals("")) {
                                    if (jsonObject.optString("CustomNumber") != null && !jsonObject.optString("CustomNumber").equalsIgnoreCase("")) {
                                        // A non-numeric value throws here and is caught by the
                                        // outer handler, so fcm_notification stays 0 and the
                                        // notification is not recorded.
                                        Category_id = Integer.parseInt(jsonObject.optString("CustomNumber"));
                                    }
                                    if (jsonObject.optString("OrderType") != null && !jsonObject.optString("OrderType").equalsIgnoreCase("")) {
                                        perform_Action = Integer.parseInt(jsonObject.optString("OrderType"));
                                    }
                                    fcm_notification = 1;
                                }

                                Utils.showLog("BuildWealthActivity ","date_show ->" + strBundleData, "", "");
                            }

                            DeviceInfo allDeviceInformation = Utility.getDeviceInfo(this);
                            if (jsonObject.has("NotificationId")) {
                                try {
                                    Utils.notificationClickedEvent(
                                            jsonObject.optString("ActionType"),
                                            String.valueOf(jsonObject.optInt("NotificationId")),
                                            jsonObject.optString("Title"),
                                            allDeviceInformation.getDeviceId(),
                                            TAG
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                CommonKeyUtility.readNotificationCall(TAG,
                                        allDeviceInformation.getDeviceId(),
                                        "READ", jsonObject);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without a payload, the HEADING extra only produces a log line.
                if (intent.hasExtra("HEADING")) {
                    Utils.showLog("BuildWealthActivity ","getBundleData -> Blank", "IntentFrom-> ", "DashBoardAdapter");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the clients of the stored sub-broker that changed since the saved timestamp. The
     * progress dialog shown here is dismissed in the CLIENT_LIST branch of onSuccessResponse.
     */
    private void callGetUpadteClientList() {
        try {
            ClientRequest clientRequest = new ClientRequest();
            clientRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            clientRequest.setLastUpdatedDatetime(SharedPrefrenceDataMethods.getUpadteTimeStamp("Timestamp", mActivity));

            String request = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(clientRequest);
            Utility.logError("JSON", request);

            apiCallingAction = ApiCallingAction.CLIENT_LIST;
            showProgressDialog();
            executeJsonObjectRequest(false, Request.Method.POST, "https://api.investapp.example/api/GetUpdatedClientList", request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the full details of one client through the encrypting helper, using a login role
     * read again from preferences. The CLIENT_DETAIL branch copies the details onto the current
     * client bean and continues the selection.
     */
    public void callClientDetailsApi(String clientCode){
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);

        Utils.showLog("DashBoardActivity"," --> setClientCode"+ clientCode);
        ClientDetailRequest request = new ClientDetailRequest();
        request.setSubBrokerCode("");
        request.setClientCode(clientCode);
        request.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        request.setUserRequest(userRequest);

        String jsongson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);
        Utility.logError("JSON", jsongson);
        Utils.showLog("DashBoardActivity","API_GetClientDetail-> https://api.investapp.example/api/GetClientDetailV2_S     Data-> "+jsongson);

        apiCallingAction = ApiCallingAction.CLIENT_DETAIL;
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/GetClientDetailV2_S", jsongson);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
