/*
 * Runs an investment dashboard screen that lists product categories, opens the buy, quick-order
 * and share flows, and hosts three in-place calculators: the future value of a monthly SIP plus a
 * lumpsum, the monthly SIP needed to reach a target corpus, and the future value of a lumpsum
 * alone. Replies reach the screen by two paths. The Retrofit callback onResponse handles the
 * category grid, while onSuccessResponse routes each JSON reply by the apiType field, which every
 * request sets just before it is sent. After the product master reply is handled, a
 * goal-visibility check follows, and that check may request the mandate list. The calculators
 * share sipValue, initialLumpsumValue, noOfYears and rateOfReturn, which each setCalculator method
 * resets before wiring its own sliders and fields. Each amount is kept in step through a text
 * field, a stepped visible slider and a wide hidden slider whose callback triggers the
 * recalculation.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.BuyNewInvestmentdAdapter;
import com.ralvodex.production.adapter.ProductCategoryMasterListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.ProductCategoryMasterListner;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkInfo;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.ProductCategoriesList;
import com.ralvodex.production.model.ProductCategoryMaster_List;
import com.ralvodex.production.model.SchemeCategoryMasterBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.quickOrderMaster.AMCMaster;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderMasterResponse;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderTransactionType;
import com.ralvodex.production.model.quickOrderMaster.SchemeType;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RootUtil;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.expandableLayout.ExpandableLayout;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyNewInvestmentDashboard extends BaseActivity implements View.OnClickListener, ApiCallback,
        ProductCategoryMasterListner {

    public ImageView backArrowImg, buy_new_btn;
    private ImageView share_btn;
    public LinearLayout layout_back;
    private Button btn_monthly_sip_calc, btn_future_corpus_calc, btn_lumpsum_investment_calc,
            btn_montjly_sip_close, btn_close_calc_future_corpus, btn_close_calc_lumpsum;
    private ExpandableLayout hidden_calc, hidden_calc_future_corpus, hidden_calc_lumpsum;
    /**
     * Inputs shared by all three calculators and reset by each setCalculator method. In the corpus
     * calculator sipValue carries the target corpus rather than a monthly amount.
     */
    long sipValue = 0, initialLumpsumValue = 0;
    /**
     * Period in years and yearly rate in whole percent, fed to the calculations. The year sliders
     * never store less than 1.
     */
    int noOfYears = 0, rateOfReturn = 0;
    private CustomRobotoRegularTextView btn_survey;
    private LinearLayout ll_monthly_sip_value, llGoal;
    CustomRobotoRegularTextView tv_monthly_sip_value, tv_initial_lumpsum;
    CustomRobotoRegularTextView tv_result, tv_result_lumpsum, tv_result_future_corpus;
    CustomRobotoBoldTextView tv_calc_header, tv_like_to_do;
    SeekBar seekBar_no_of_years, seekBar_no_of_years_future_corpus, seekBar_no_of_years_lumpsum,
            seekBar_rate_of_return, seekBar_rate_of_return_future_corpus, seekBar_rate_of_return_lumpsum,
            seekBar_monthly_sip_value, seekBar_initial_lumpsum, seekBar_future_corpus, seekBar_initial_investment,
            seekBar_initial_investment_lumpsum, seekBar_monthly_sip_value1, seekBar_initial_lumpsum1, seekBar_future_corpus1,
            seekBar_initial_investment1, seekBar_initial_investment_lumpsum1;
    NestedScrollView nested_scrollview, nested_scrollview_future, nested_scrollview_lumpsum;
    CustomRobotoRegularEditText edt_monthly_sip_value, edt_initial_lumpsum, edt_no_of_years, edt_rate_of_returns,
            edt_future_corpus_value, edt_initial_investment, edt_no_of_years_future_corpus, edt_rate_of_returns_future_corpus,
            edt_initial_investment_lumpsum, edt_no_of_years_lumpsum, edt_rate_of_returns_lumpsum;
    /**
     * Last amounts accepted from the text fields with at most ten digits. A longer entry is
     * replaced by the formatted value held here.
     */
    BigDecimal progress_monthly_sip_value, progress_initial_lumpsum;
    /**
     * Last accepted year and rate entries. A typed value above 100 is replaced by these.
     */
    int progress_no_of_years = 0, progress_rate_of_return = 0;
    BigInteger progressLimit;
    /**
     * Step sizes round a dragged slider value down to a multiple, so 5,237 with step 100 gives
     * 5,200. monthly_edit and initial_edit are 0 only while the user drags the matching slider, so
     * sliders write text back only during user drags. initial_edit is shared by all three
     * calculators and monthly_edit by the first two.
     */
    int monthly_sip_step_size = 0, initial_lumpsum_step_size = 0, monthly_edit = 1, initial_edit = 1,
            current_monthly_progress = 0, current_initial_progress = 0;
    private Tracker mTracker;

    private LinearLayout quick_order;

    private TextView button_call_back;
    private TextView internet_bar;

    /**
     * Role number read from preferences at creation. Role 4 hides the buy controls, skips the
     * category grid and drops the first product master item. Roles 2, 3 and 4 send the stored
     * sub-broker ID in their requests.
     */
    private int LoginRole;
    /**
     * Language ID sent with the product master request: 2 for a stored "hi" setting, 1 for
     * anything else.
     */
    int Language = 1;


    /**
     * Items for the grid view. They are filled by the category reply or, offline, from the local
     * database, and gridViewOnItemClick indexes into them by position.
     */
    private ArrayList<ProductCategoriesList> productCategoriesLists;
    private ContentBasedLinkrequest contentBasedLinkrequest;

    /**
     * Set to 1 when a share link is requested and back to 0 when its reply arrives.
     */
    private static Integer shareClick;

    private GridView gridView;

    RecyclerView rv_product_categoryList;
    GridLayoutManager linearLayoutManager;
    ProductCategoryMasterListAdapter productCategoryMasterListAdapter;

    /**
     * Items for the category recycler view. Only entries the server marks with a buy option are
     * kept, and OnclickCategory indexes into them by position.
     */
    private ArrayList<ProductCategoryMaster_List> productCategoryMaster_lists_master;


    private SchemeCategoryMasterBean masterBean;
    /**
     * Set to 1 once a product master reply has been handled, so a later mandate-list reply does
     * not request the product master again.
     */
    int categoryMasterFlag = 0;

    private final String TAG = getClass().getName();

    /**
     * DecimalFormat groups by the interval after the last comma, so this pattern still groups in
     * threes; 5960369 prints as 5,960,369.
     */
    final DecimalFormat formater = new DecimalFormat("##,##,##,##,##,##,###");
    /**
     * Tells onSuccessResponse how to read the next reply. Each request sets it just before
     * sending, so a reply is read according to whichever value was set last.
     */
    private ApiType apiType = ApiType.MASTER;
    /**
     * Goal-section visibility from the last goal check. It stays false until a reply sets it, so
     * the section starts hidden.
     */
    private boolean isGoalVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_new_investment_dashboard);
        setStatusBarColor(R.color.color_790023);



        // Read before init because init uses the role to choose which controls to show and which
        // requests to send.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        Utils.showLog("Open_BuyNewInvestmentDashboard", "OK");
        init();
        // The tracker records one screen view for each creation of this activity.
        ProvidentialApplicationClass application = (ProvidentialApplicationClass) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Category Screen");
        mTracker.send(new ScreenViewBuilder().build());

        Utility.setFlavor_ShareIcon(share_btn);

        // On a rooted device a dialog with the deactivation texts is shown after the screen has
        // already been set up.
        if (RootUtil.isDeviceRooted()) {
            PopupUtils.dialogRootDevice(this,
                    getResources().getString(R.string.app_deactivated),
                    getResources().getString(R.string.rooted_device_security));
        }
    }

    /**
     * Binds the views, wires the click handlers and starts the first requests. The product master
     * request is always sent, and the category grid request, or an offline read, follows only for
     * roles other than 4.
     */
    private void init() {
        llGoal = findViewById(R.id.survey);
        btn_survey = findViewById(R.id.btn_survey);
        btn_survey.setOnClickListener(v -> startActivity(new Intent(BuyNewInvestmentDashboard.this, SurveyActivity.class)));
        // Applies the default false flag, which hides the goal section until the goal check
        // replies.
        setGoalVisibility();
        backArrowImg = findViewById(R.id.back_arrow_img_buy_new);

        btn_monthly_sip_calc = findViewById(R.id.btn_monthly_sip_calc);
        btn_future_corpus_calc = findViewById(R.id.btn_future_corpus_calc);
        btn_lumpsum_investment_calc = findViewById(R.id.btn_lumpsum_investment_calc);

        btn_montjly_sip_close = findViewById(R.id.btn_close_calc);
        btn_close_calc_future_corpus = findViewById(R.id.btn_close_calc_future_corpus);
        btn_close_calc_lumpsum = findViewById(R.id.btn_close_calc_lumpsum);

        hidden_calc = findViewById(R.id.hidden_calc);
        hidden_calc_future_corpus = findViewById(R.id.hidden_calc_future_corpus);
        hidden_calc_lumpsum = findViewById(R.id.hidden_calc_lumpsum);

        ll_monthly_sip_value = findViewById(R.id.ll_monthly_sip_value);
        tv_monthly_sip_value = findViewById(R.id.tv_monthly_sip_value);
        tv_initial_lumpsum = findViewById(R.id.tv_initial_lumpsum);
        tv_result = findViewById(R.id.tv_result);
        tv_result_lumpsum = findViewById(R.id.tv_result_lumpsum);
        tv_result_future_corpus = findViewById(R.id.tv_result_future_corpus);
        tv_calc_header = findViewById(R.id.tv_calc_header);
        tv_like_to_do = findViewById(R.id.tv_like_to_do);
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(this);
        buy_new_btn = findViewById(R.id.buy_new_btn);
        share_btn = findViewById(R.id.share_btn);
        button_call_back = findViewById(R.id.button_call_back);
        internet_bar = findViewById(R.id.network_tv);
        seekBar_monthly_sip_value = findViewById(R.id.seekBar_monthly_sip_value);
        seekBar_initial_lumpsum = findViewById(R.id.seekBar_initial_lumpsum);
        seekBar_no_of_years = findViewById(R.id.seekBar_no_of_years);
        seekBar_rate_of_return = findViewById(R.id.seekBar_rate_of_return);
        seekBar_monthly_sip_value1 = findViewById(R.id.seekBar_monthly_sip_value1);
        seekBar_initial_lumpsum1 = findViewById(R.id.seekBar_initial_lumpsum1);
        nested_scrollview = findViewById(R.id.nested_scrollview);
        seekBar_future_corpus = findViewById(R.id.seekBar_future_corpus);
        seekBar_initial_investment = findViewById(R.id.seekBar_initial_investment);
        seekBar_no_of_years_future_corpus = findViewById(R.id.seekBar_no_of_years_future_corpus);
        seekBar_rate_of_return_future_corpus = findViewById(R.id.seekBar_rate_of_return_future_corpus);
        seekBar_future_corpus1 = findViewById(R.id.seekBar_future_corpus1);
        seekBar_initial_investment1 = findViewById(R.id.seekBar_initial_investment1);
        nested_scrollview_future = findViewById(R.id.nested_scrollview_future);
        seekBar_initial_investment_lumpsum = findViewById(R.id.seekBar_initial_investment_lumpsum);
        seekBar_no_of_years_lumpsum = findViewById(R.id.seekBar_no_of_years_lumpsum);
        seekBar_rate_of_return_lumpsum = findViewById(R.id.seekBar_rate_of_return_lumpsum);
        seekBar_initial_investment_lumpsum1 = findViewById(R.id.seekBar_initial_investment_lumpsum1);
        nested_scrollview_lumpsum = findViewById(R.id.nested_scrollview_lumpsum);
        edt_monthly_sip_value = findViewById(R.id.edt_monthly_sip_value);
        edt_initial_lumpsum = findViewById(R.id.edt_initial_lumpsum);
        edt_no_of_years = findViewById(R.id.edt_no_of_years);
        edt_rate_of_returns = findViewById(R.id.edt_rate_of_returns);
        edt_future_corpus_value = findViewById(R.id.edt_future_corpus_value);
        edt_initial_investment = findViewById(R.id.edt_initial_investment);
        edt_no_of_years_future_corpus = findViewById(R.id.edt_no_of_years_future_corpus);
        edt_rate_of_returns_future_corpus = findViewById(R.id.edt_rate_of_returns_future_corpus);
        edt_initial_investment_lumpsum = findViewById(R.id.edt_initial_investment_lumpsum);
        edt_no_of_years_lumpsum = findViewById(R.id.edt_no_of_years_lumpsum);
        edt_rate_of_returns_lumpsum = findViewById(R.id.edt_rate_of_returns_lumpsum);

        layout_back.setOnClickListener(this);
        btn_monthly_sip_calc.setOnClickListener(this);
        btn_future_corpus_calc.setOnClickListener(this);
        btn_lumpsum_investment_calc.setOnClickListener(this);

        btn_montjly_sip_close.setOnClickListener(this);
        btn_close_calc_future_corpus.setOnClickListener(this);
        btn_close_calc_lumpsum.setOnClickListener(this);

        // Sets the initial state of the offline bar; OnInternetListener updates it later.
        if (Common.isNetworkAvailable(mActivity))
            internet_bar.setVisibility(View.GONE);
        else
            internet_bar.setVisibility(View.VISIBLE);

        // The call-back request goes through the JSON path, so its reply is handled in the
        // SAVE_LOG branch of onSuccessResponse. That branch shows the Result field read from the
        // ObjectResponse string.
        button_call_back.setOnClickListener(v -> {
            apiType = ApiType.SAVE_LOG;
            String clientCode = "", subBrokerId = "";
            // Roles 2, 3 and 4 send the stored sub-broker ID as CreatedBy and ModifiedBy, and send
            // the profile client code as Code when the profile has one. Role 5 sends the stored
            // client code in every one of these fields. Any other role sends empty strings.
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                clientCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

                if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                        && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                    subBrokerId = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                }
            } else if (LoginRole == 5) {
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                subBrokerId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }
            // The fixed IDs and the "Client" type are sent as written. A JSON error is printed and
            // no request goes out.
            try {
                JSONObject main = new JSONObject();
                main.put("FileUpload", "");
                main.put("Type", "Client");
                main.put("Code", subBrokerId);
                main.put("ModeId", "5");
                main.put("CallTypeId", "1");
                main.put("SubTypeId", "1");
                main.put("LogTypeId", "1");
                main.put("AssignedToRole", "3");
                main.put("Status", "1");
                main.put("Description", "Call back request");
                main.put("CreatedBy", clientCode);
                main.put("ModifiedBy", clientCode);
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.service.example/api/SaveCallLog_V2", main.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        quick_order = findViewById(R.id.quick_order);

        gridView = findViewById(R.id.grid_view_image_text);
        // Role 4 gets no grid, quick order or buy button. The click handlers below also ignore
        // role 4.
        if (LoginRole == 4) {
            tv_like_to_do.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            buy_new_btn.setVisibility(View.GONE);
            quick_order.setVisibility(View.GONE);
        } else {
            tv_like_to_do.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            buy_new_btn.setVisibility(View.VISIBLE);
            quick_order.setVisibility(View.VISIBLE);
        }

        // Starts empty, so OnclickCategory ignores taps until the product master reply fills it.
        productCategoryMaster_lists_master = new ArrayList<>();


        // The preference is read up to twice. Any value other than "en" or "hi" falls back to 1.
        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", BuyNewInvestmentDashboard.this).equalsIgnoreCase("en")) {
            Language = 1;
        } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", BuyNewInvestmentDashboard.this).equalsIgnoreCase("hi")) {
            Language = 2;
        } else {
            Language = 1;
        }
        rv_product_categoryList = findViewById(R.id.rv_product_categoryList);

        // The category list has three columns. Nested scrolling is turned off so the outer scroll
        // view moves the list along with the page.
        linearLayoutManager = new GridLayoutManager(BuyNewInvestmentDashboard.this, 3);

        rv_product_categoryList.setLayoutManager(linearLayoutManager);
        rv_product_categoryList.setItemAnimator(new DefaultItemAnimator());
        rv_product_categoryList.setHasFixedSize(false);
        rv_product_categoryList.setNestedScrollingEnabled(false);


        //Scheme Category
        getProductCategoryList(Language);

        // The grid is loaded only for roles other than 4. Online, the Retrofit client sends the
        // request with code 10038 and the reply reaches onResponse. Offline, the categories are
        // read straight from the local database.
        if (LoginRole != 4) {
            if (Common.isNetworkAvailable(BuyNewInvestmentDashboard.this)) {
                Common.progressDialog(BuyNewInvestmentDashboard.this,
                        "Please wait ...");
                new ApiClient().apiRequest(ApiClient.getClient().getCategories(),
                        this, 10038, BuyNewInvestmentDashboard.this);
            } else {
                // offline: read categories from the local database
                productCategoriesLists = DatabaseManager.getInstance(BuyNewInvestmentDashboard.this)
                        .getCategories();

                Utils.showLog("productCategoriesLists", " --> " + productCategoriesLists);

                getGridCategoryList();
            }
        }

        // Grid, quick-order and buy clicks all need a role other than 4 and a non-empty profile
        // status. A status other than "Completed" opens the profile check instead, and an empty
        // status does nothing.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (LoginRole != 4 && !TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                    gridViewOnItemClick(position);
                } else {
                    Utility.checkProfileStatus(mActivity);
                }
            }
        });


        quick_order.setOnClickListener(view -> {
            if (LoginRole != 4 && !TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                    quickOrderClickMethod();
                } else {
                    Utility.checkProfileStatus(mActivity);
                }
            }
        });

        buy_new_btn.setOnClickListener(view -> {
            if (LoginRole != 4 && !TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                    startActivity(new Intent(BuyNewInvestmentDashboard.this, SearchSchemeActivity.class));
                } else {
                    Utility.checkProfileStatus(mActivity);
                }
            }
        });


        // Builds the share-link request, and its reply opens a share chooser in the GENRATELINK
        // branch.
        share_btn.setOnClickListener(view -> {
            contentBasedLinkrequest = new ContentBasedLinkrequest();

            // The UID preference is read up to three times, and it is set on the request only when
            // the stored value is non-empty.
            if (!SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()).equalsIgnoreCase(null)
                    && !SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()).equalsIgnoreCase("")) {
                contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()));
            }

            contentBasedLinkrequest.setContentBasedReferralTypeId("1");
            contentBasedLinkrequest.setActionName("ClientsBuyInvestment");
            contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", getApplicationContext()));


            String reqData = new Gson().toJson(contentBasedLinkrequest);
            // The type must be set before the request goes out, because the reply is routed by it.
            apiType = ApiType.GENRATELINK;
            shareClick = 1;

            getGenerateContentBasedLink(reqData);


        });

    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // The broadcast's "network" extra decides the bar. A missing extra counts as offline and
        // shows the bar.
        if (intent.getBooleanExtra("network", false))
            internet_bar.setVisibility(View.GONE);
        else
            internet_bar.setVisibility(View.VISIBLE);
    }

    /**
     * Sets categoryMaster before sending, so the reply to this encrypted POST builds the recycler
     * list. A JSON error raised before sending is printed and nothing goes out.
     */
    private void getProductCategoryList(int languageId) {
        try {
            apiType = ApiType.categoryMaster;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("LanguageId", languageId);
            jsonObject.put("device", "App");
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.service.example/api/GetProductMaster", jsonObject.toString());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only when the master list is non-empty and the profile status is non-empty. With a
     * completed profile any item opens. Otherwise item ID 1 sends the user to the profile check
     * and other IDs open as usual.
     */
    @Override
    public void OnclickCategory(int Position) {
        if (productCategoryMaster_lists_master != null && productCategoryMaster_lists_master.size() > 0) {
            if (!TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                    onclickCategoryMethod(Position);
                } else {
                    if (productCategoryMaster_lists_master.get(Position).getID() == 1) {
                        Utility.checkProfileStatus(mActivity);
                    } else {
                        onclickCategoryMethod(Position);
                    }
                }
            }

        }
    }

    /**
     * The reply is read by the GENRATELINK branch, so apiType must already be set when this is
     * called.
     */
    private void getGenerateContentBasedLink(String loginObject) {
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.service.example/api/GenerateContentBasedLink", loginObject);
    }


    /**
     * Offline taps do nothing. The stored SIP and one-time data and the selected scheme list are
     * cleared first, so the quick order starts empty. The MASTER reply falls to the last branch of
     * onSuccessResponse, which opens the quick-order screen.
     */
    private void quickOrderClickMethod() {

        if (Common.isNetworkAvailable(BuyNewInvestmentDashboard.this)) {

            DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
            SchemeListManager.getSelectedSchemeList().clear();
            apiType = ApiType.MASTER;
            getMasterDataQuickOrder();
        }
    }

    /**
     * A null or empty list leaves the grid's current adapter in place. Otherwise a new adapter is
     * bound on each call.
     */
    private void getGridCategoryList() {

        if (productCategoriesLists != null && productCategoriesLists.size() > 0) {

            BuyNewInvestmentdAdapter buyNewInvestmentAdapter = new BuyNewInvestmentdAdapter(productCategoriesLists, BuyNewInvestmentDashboard.this);
            gridView.setAdapter(buyNewInvestmentAdapter);
        }
    }

    /**
     * Computes lumpsum × (1 + r/100)^years + sip × (1 + m) × ((1 + m)^(12·years) − 1) / m, with m
     * = r/1200, and shows the result rounded in tv_result.
     */
    void calcFutureOfSIP(long sip11, long lumpsum, int no_of_years, double r) {
        // lumpsum grown yearly plus a monthly SIP paid at the start of each month
        double my_rate_of_return1 = (r / 12) / 100;
        double my_no_of_years1 = no_of_years;
        double sip1;
        sip1 = sip11;
        // With the defaults of 5,000 a month, a 100,000 lumpsum, 20 years and 12%, m is 0.01. The
        // lumpsum term is 100,000 × 1.12^20 ≈ 964,629, the SIP term is 5,000 × 1.01 × (1.01^240 −
        // 1)/0.01 ≈ 4,995,740, and the total is ≈ 5,960,369.
        double corpus = lumpsum * Math.pow((1 + (r / 100)), my_no_of_years1) + (sip1 * (1 + my_rate_of_return1) * ((Math.pow((1 + my_rate_of_return1), (my_no_of_years1 * 12)) - 1)
                / (my_rate_of_return1)));

        // At 0% m is zero, so the SIP term is 0/0 and corpus is NaN; the previous result text then
        // stays as it was.
        if (!String.valueOf(corpus).equals("NaN") && !String.valueOf(corpus).equals("")) {
            BigDecimal corpus1 = new BigDecimal(String.valueOf(corpus));
            tv_result.setText(getResources().getString(R.string.wealth_created) +
                    getResources().getString(R.string.rs) + " " + formater.format(Math.round(corpus)) + " /-");
        }
    }

    /**
     * Grows the amount monthly at rate/12 percent for years × 12 months. For example, 100,000 at
     * 12% for 20 years gives 100,000 × 1.01^240 ≈ 1,089,255. At 0% the factor is 1 and the result
     * equals the amount.
     */
    void calcFutureLumpsum(long _sip_value, int _no_of_years, double _rate_of_returns) {
        double _income = _sip_value;
        double _perc = _rate_of_returns / 12;
        _perc = _perc / 100;
        double _months = _no_of_years * 12;
        double _Xvalue = Math.pow((1 + _perc), _months);
        _Xvalue = _income * _Xvalue;
        if (!String.valueOf(_Xvalue).equals("NaN") && !String.valueOf(_Xvalue).equals("") && !String.valueOf(sipValue).equals("NaN") && !String.valueOf(sipValue).equals("")) {
            tv_result_lumpsum.setText(getResources().getString(R.string.wealth_created) +
                    getResources().getString(R.string.rs) + " " + formater.format(Math.round(_Xvalue)) + " /-");

        }
    }

    /**
     * Solves the SIP term of calcFutureOfSIP for the monthly amount: (target − lumpsum × (1 +
     * r/100)^years) × m / (((1 + m)^(12·years) − 1) × (1 + m)), with m = r/1200.
     */
    void calcSIPForCorpus(long sip, long lumpsum, int no_of_years, double r) {
        // monthly SIP needed to reach the corpus after the yearly-grown lumpsum
        double my_rate_of_return = (r / 12) / 100;
        double my_no_of_years = no_of_years;
        double my_F_corpus_amount;
        my_F_corpus_amount = sip;
        double my_lumpsum_amount;
        my_lumpsum_amount = lumpsum;
        // With the defaults of a 10,000,000 target, a 100,000 lumpsum, 20 years and 10%, the
        // lumpsum grows to ≈ 672,750 and leaves ≈ 9,327,250. With m ≈ 0.008333, (1 + m)^240 ≈
        // 7.328, so the SIP is ≈ 77,727 / 6.381 ≈ 12,181. When the grown lumpsum exceeds the
        // target, the result is negative and is shown with its sign.
        double my_SIP_amount = (((my_F_corpus_amount - (my_lumpsum_amount * Math.pow((1 + r / 100), my_no_of_years))) * (my_rate_of_return)) / (((Math.pow((1 + my_rate_of_return), (my_no_of_years * 12))) - 1) * (1 + my_rate_of_return)));

        // At 0% both the numerator and the denominator are zero, giving NaN, so the previous text
        // stays.
        if (!String.valueOf(my_SIP_amount).equals("NaN") && !String.valueOf(my_SIP_amount).equals("")) {
            tv_result_future_corpus.setText(getResources().getString(R.string.your_monthly_sip) +
                    getResources().getString(R.string.rs) + " " +

                    formater.format(Math.round(my_SIP_amount)) + " /-");
        }
    }

    /**
     * Discounts the target over years × 12 months at rate/12 percent and truncates the result to
     * an int. For example, 10,000,000 over 20 years at 10% gives 10,000,000 / 7.328 ≈ 1,364,610. A
     * zero target, period or rate returns 10,000,000. Callers use the result as the
     * initial-investment slider maximum, and they leave the stored lumpsum out of the calculation
     * when it is below 100,000.
     */
    int getMaxLumpsum(long sip_amount, int _no_of_years, double _rate_of_returns) {
        if (sip_amount != 0 && _no_of_years != 0 && _rate_of_returns != 0) {
            double my_rate_of_returns = (_rate_of_returns / 12) / 100;
            double my_no_of_years = _no_of_years;
            double my_F_corpus_amount = sip_amount;

            double _Xvalue = Math.pow((1 + my_rate_of_returns), my_no_of_years * 12);
            _Xvalue = my_F_corpus_amount / _Xvalue;

            return (int) _Xvalue;
        } else {
            return 10000000;
        }

    }


    @Override
    public void onBackPressed() {
        // Closes the screen directly, as the back arrow does.
        finish();
    }

    /**
     * Each calculator button clears the four amount fields, sets up its calculator, expands its
     * own panel and collapses the other two, so only one calculator is open at a time. The close
     * buttons only collapse their panel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_monthly_sip_calc:

                // The watchers return early on empty text, so clearing the fields changes no
                // stored value. The setCalculator call that follows writes the defaults.
                edt_monthly_sip_value.setText("");
                edt_future_corpus_value.setText("");
                edt_initial_investment.setText("");
                edt_initial_investment_lumpsum.setText("");

                setCalculator1();

                if (!hidden_calc.isExpanded()) {
                    hidden_calc.setExpanded(true, true);
                }
                if (hidden_calc_future_corpus.isExpanded()) {
                    hidden_calc_future_corpus.setExpanded(false, true);
                }
                if (hidden_calc_lumpsum.isExpanded()) {
                    hidden_calc_lumpsum.setExpanded(false, true);
                }

                break;
            case R.id.btn_future_corpus_calc:

                edt_monthly_sip_value.setText("");
                edt_future_corpus_value.setText("");
                edt_initial_investment.setText("");
                edt_initial_investment_lumpsum.setText("");

                setCalculator2();

                if (hidden_calc.isExpanded()) {
                    hidden_calc.setExpanded(false, true);
                }
                if (!hidden_calc_future_corpus.isExpanded()) {
                    hidden_calc_future_corpus.setExpanded(true, true);
                }
                if (hidden_calc_lumpsum.isExpanded()) {
                    hidden_calc_lumpsum.setExpanded(false, true);
                }
                break;
            case R.id.btn_lumpsum_investment_calc:

                edt_monthly_sip_value.setText("");
                edt_future_corpus_value.setText("");
                edt_initial_investment.setText("");
                edt_initial_investment_lumpsum.setText("");

                setCalculator3();


                if (hidden_calc.isExpanded()) {
                    hidden_calc.setExpanded(false, true);
                }
                if (hidden_calc_future_corpus.isExpanded()) {
                    hidden_calc_future_corpus.setExpanded(false, true);
                }
                if (!hidden_calc_lumpsum.isExpanded()) {
                    hidden_calc_lumpsum.setExpanded(true, true);
                }


                break;

            case R.id.btn_close_calc:
                hidden_calc.setExpanded(false, true);
                break;
            case R.id.btn_close_calc_future_corpus:
                hidden_calc_future_corpus.setExpanded(false, true);
                break;
            case R.id.btn_close_calc_lumpsum:
                hidden_calc_lumpsum.setExpanded(false, true);
                break;

            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the SIP-plus-lumpsum calculator. It highlights its button, resets the shared inputs,
     * writes defaults and shows one result directly, then attaches the listeners that keep the
     * text fields, sliders and result in step.
     */
    private void setCalculator1() {

        btn_monthly_sip_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_blue_solid));
        btn_future_corpus_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rounded_corner_gray_fill));
        btn_lumpsum_investment_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rounded_corner_gray_fill));

        // This calculator's last accepted year and rate entries start at 0.
        progress_no_of_years = 0;
        progress_rate_of_return = 0;
        sipValue = 0;
        initialLumpsumValue = 0;

        // When dragged, the monthly slider runs from 0 to 100,000 in steps of 100; its default is
        // 5,000.
        monthly_sip_step_size = 100;
        seekBar_monthly_sip_value.setMax(100000);
        seekBar_monthly_sip_value.setProgress(5000);
        edt_monthly_sip_value.setText(String.valueOf(formater.format(5000)));

        // When dragged, the lumpsum slider runs up to 5,000,000 in steps of 500.
        initial_lumpsum_step_size = 500;
        seekBar_initial_lumpsum.setMax(5000000);
        seekBar_initial_lumpsum.setProgress(250000);
        edt_initial_lumpsum.setText(String.valueOf(formater.format(100000)));

        // Default period is 20 years at a 12% rate.
        seekBar_no_of_years.setProgress(20);
        edt_no_of_years.setText("20");

        seekBar_rate_of_return.setProgress(12);
        edt_rate_of_returns.setText("12");


        // The inputs are read back after the defaults are written, and the lumpsum is fixed at
        // 100,000 here.
        sipValue = seekBar_monthly_sip_value.getProgress();
        initialLumpsumValue = 100000;
        noOfYears = seekBar_no_of_years.getProgress();
        rateOfReturn = seekBar_rate_of_return.getProgress();

        // On first entry the fields are filled before any listener exists, so this call is what
        // shows the first result.
        calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);

        // The narrowing cast keeps the low 32 bits, so the hidden sliders get a maximum of
        // 1,410,065,407.
        long value = Long.parseLong("9999999999");
        seekBar_monthly_sip_value1.setMax((int) value);

        seekBar_initial_lumpsum1.setMax((int) value);

        edt_monthly_sip_value.clearFocus();
        edt_initial_lumpsum.clearFocus();


        // The text watcher drives this hidden slider for entries under ten digits. Each progress
        // change rewrites the text with grouping commas, stores the amount and recalculates.
        seekBar_monthly_sip_value1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                double progressDoubleSip = i;

                // The rewritten text re-enters the watcher, which parses the same number and sets
                // the same progress. A SeekBar fires no callback for an unchanged value, so the
                // cycle ends there.
                edt_monthly_sip_value.setText(String.valueOf(formater.format(Double.parseDouble(String.valueOf(progressDoubleSip)))));

                if (!edt_monthly_sip_value.getText().toString().equals("")) {
                    // The BigInteger round trip only yields i as a long. The text check skips
                    // storing only when the field is empty.
                    sipValue = new BigInteger(String.valueOf(i)).longValue();

                }

                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Same pattern for the lumpsum: rewrite the text, store the amount, recalculate.
        seekBar_initial_lumpsum1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                edt_initial_lumpsum.setText(String.valueOf(formater.format(i)));

                if (!edt_initial_lumpsum.getText().toString().equals("")) {
                    initialLumpsumValue = new BigInteger(String.valueOf(i)).longValue();
                }

                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

      /*  Text Change Listener */

        edt_monthly_sip_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty text is ignored. Commas are stripped before parsing, and entries of up
                    // to ten digits are accepted. Each accepted value is pushed to the visible
                    // slider, which clamps it to its maximum, and values under ten digits also go
                    // to the hidden slider, whose callback recalculates.
                    if (!edt_monthly_sip_value.getText().toString().equals("")) {

                        String strProgresValue = edt_monthly_sip_value.getText().toString();

                        if (strProgresValue.replace(",", "").length() <= 10) {
                            progress_monthly_sip_value = new BigDecimal(strProgresValue.replace(",", ""));

                            // monthly_edit is 1 outside a drag, so the visible slider's listener
                            // writes nothing back at this point.
                            seekBar_monthly_sip_value.setProgress(progress_monthly_sip_value.intValue());
                            if (strProgresValue.replace(",", "").length() < 10) {
                                seekBar_monthly_sip_value1.setProgress(progress_monthly_sip_value.intValue());
                            } else {

                                // At exactly ten digits the hidden slider is bypassed; the value
                                // is stored and the result recalculated here.
                                if (!edt_monthly_sip_value.getText().toString().equals("")) {
                                    sipValue = progress_monthly_sip_value.longValue();
                                }
                                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                            }

                            // Keeps the cursor at the end after the grouping commas change the
                            // text length.
                            edt_monthly_sip_value.setSelection(edt_monthly_sip_value.getText().length());
                        } else {
                            // Entries longer than ten digits are replaced by the last accepted
                            // value. The new text re-enters this watcher and is accepted, since it
                            // has at most ten digits. If no value has been accepted yet, the field
                            // is null and the exception is caught below.
                            edt_monthly_sip_value.setText(formater.format(progress_monthly_sip_value));
                            edt_monthly_sip_value.setSelection(edt_monthly_sip_value.getText().length());
                            if (!edt_monthly_sip_value.getText().toString().equals("")) {
                                sipValue = progress_monthly_sip_value.longValue();
                            }
                            calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                        }


                    }

                } catch (Exception e) {
                    // Parse failures, such as non-numeric text, are printed and leave the stored
                    // values unchanged.
                    e.printStackTrace();
                }


            }
        });


        edt_initial_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same flow as the monthly watcher, feeding initialLumpsumValue through
                    // seekBar_initial_lumpsum1.
                    if (!edt_initial_lumpsum.getText().toString().equals("")) {

                        String strProgresValue = edt_initial_lumpsum.getText().toString();

                        if (strProgresValue.replace(",", "").length() <= 10) {

                            progress_initial_lumpsum = new BigDecimal(strProgresValue.replace(",", ""));

                            seekBar_initial_lumpsum.setProgress(progress_initial_lumpsum.intValue());

                            if (strProgresValue.replace(",", "").length() < 10) {
                                seekBar_initial_lumpsum1.setProgress(progress_initial_lumpsum.intValue());
                            } else {

                                if (!edt_initial_lumpsum.getText().toString().equals("")) {
                                    initialLumpsumValue = progress_initial_lumpsum.longValue();
                                }
                                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                            }
                            edt_initial_lumpsum.setSelection(edt_initial_lumpsum.getText().length());

                        } else {
                            // An over-long entry reverts to the last accepted lumpsum, which then
                            // passes back through this watcher.
                            edt_initial_lumpsum.setText(formater.format(progress_initial_lumpsum));

                            edt_initial_lumpsum.setSelection(edt_initial_lumpsum.getText().length());
                            if (!edt_initial_lumpsum.getText().toString().equals("")) {
                                initialLumpsumValue = progress_initial_lumpsum.longValue();
                            }
                            calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        edt_no_of_years.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed year count up to 100 moves the slider, and the slider's listener stores
                // it, turning 0 into 1, and recalculates. A larger count is replaced by the last
                // accepted one.
                if (!edt_no_of_years.getText().toString().equals("")) {


                    if (Integer.parseInt(edt_no_of_years.getText().toString()) <= 100) {
                        String strProgresValue = edt_no_of_years.getText().toString();

                        if (!strProgresValue.equals("")) {
                            progress_no_of_years = Integer.parseInt(strProgresValue);
                            if (progress_no_of_years <= 100) {
                                seekBar_no_of_years.setProgress(Integer.parseInt(strProgresValue));
                                edt_no_of_years.setSelection(edt_no_of_years.getText().length());
                            }
                        }
                    } else {
                        // NumberFormat with the US locale writes the reverted count; a value up to
                        // 100 contains no grouping comma, so it parses again.
                        edt_no_of_years.setText((String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(progress_no_of_years))));
                        edt_no_of_years.setSelection(edt_no_of_years.getText().length());

                    }
                }
            }
        });

        edt_rate_of_returns.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule for the rate: a value up to 100 moves the slider, and a larger value
                // reverts to the last accepted one.
                if (!edt_rate_of_returns.getText().toString().equals("")) {

                    if (Integer.parseInt(edt_rate_of_returns.getText().toString()) <= 100) {
                        String strProgresValue = edt_rate_of_returns.getText().toString();

                        if (!strProgresValue.equals("")) {
                            progress_rate_of_return = Integer.parseInt(strProgresValue);
                            if (progress_rate_of_return <= 100) {
                                seekBar_rate_of_return.setProgress(progress_rate_of_return);
                                edt_rate_of_returns.setSelection(edt_rate_of_returns.getText().length());
                            }
                        }
                    } else {
                        edt_rate_of_returns.setText((String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(progress_rate_of_return))));
                        edt_rate_of_returns.setSelection(edt_rate_of_returns.getText().length());
                    }
                }

            }
        });

        /* SeekBar Listener */

        seekBar_monthly_sip_value.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Text is written only during a user drag and is rounded down to the step, so
                // 5,237 becomes 5,200. The text watcher then updates the hidden slider and the
                // result.
                if (monthly_edit == 0) {
                    int steppedProgress = (progress / monthly_sip_step_size) * monthly_sip_step_size;
                    edt_monthly_sip_value.setText(String.valueOf(formater.format(steppedProgress)));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Marks a drag, stops the page scrolling while the thumb moves, and takes focus
                // from the text field.
                monthly_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_monthly_sip_value.clearFocus();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Ends the drag, so programmatic progress changes no longer write text.
                monthly_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);

            }
        });


        seekBar_initial_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Rounds down to a multiple of 500 during a drag, so 123,456 becomes 123,000.
                if (initial_edit == 0) {
                    int steppedProgress = ((progress / initial_lumpsum_step_size) * initial_lumpsum_step_size);
                    edt_initial_lumpsum.setText(String.valueOf(formater.format(steppedProgress)));
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                initial_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_monthly_sip_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                initial_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);

            }
        });

        seekBar_no_of_years.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // at least one year
                if (i == 0)
                    i = i + 1;

                // Storing the floored value and recalculating here is what applies a typed year
                // count, since the year watcher only moves the slider.
                int numberOfYears = i;
                edt_no_of_years.setText(String.valueOf(formater.format(numberOfYears)));

                noOfYears = numberOfYears;
                //invoke calculation
                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);

            }
        });

        seekBar_rate_of_return.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // The rate text is rewritten here. The watcher parses it and sets the same
                // progress, which fires nothing more. A 0% rate leaves the result unchanged,
                // because the formula gives NaN.
                edt_rate_of_returns.setText(String.valueOf(formater.format(i)));
                rateOfReturn = i;

                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);


            }
        });

    }

    /**
     * Sets up the corpus calculator, in which sipValue and progress_monthly_sip_value hold the
     * target corpus. It follows setCalculator1, except that every change to the target, years or
     * rate also recomputes the initial-investment slider maximum through getMaxLumpsum.
     */
    private void setCalculator2() {

        btn_monthly_sip_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rounded_corner_gray_fill));
        btn_future_corpus_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_blue_solid));
        btn_lumpsum_investment_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rounded_corner_gray_fill));


        progress_no_of_years = 0;
        progress_rate_of_return = 0;
        sipValue = 0;
        initialLumpsumValue = 0;
        // When dragged, the target slider steps by 100,000, so 12,345,678 becomes 12,300,000.
        monthly_sip_step_size = 100000;
        initial_lumpsum_step_size = 500;


        // Defaults are a target of 10,000,000 on a slider of 100,000,000, an initial investment of
        // 100,000, 20 years and 10%.
        seekBar_future_corpus.setMax(100000000);
        seekBar_future_corpus.setProgress(10000000);
        edt_future_corpus_value.setText(String.valueOf(formater.format(10000000)));


        seekBar_initial_investment.setMax(100000000);
        seekBar_initial_investment.setProgress(100000);
        edt_initial_investment.setText(String.valueOf(formater.format(100000)));

        seekBar_no_of_years_future_corpus.setProgress(20);
        edt_no_of_years_future_corpus.setText("20");

        seekBar_rate_of_return_future_corpus.setProgress(10);
        edt_rate_of_returns_future_corpus.setText("10");


        sipValue = seekBar_future_corpus.getProgress();
        initialLumpsumValue = 100000;
        noOfYears = seekBar_no_of_years_future_corpus.getProgress();
        rateOfReturn = seekBar_rate_of_return_future_corpus.getProgress();

        // First result with the defaults is about 12,181 a month. On first entry the listeners are
        // not attached yet, so only this call produces a result.
        calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);


        long value = Long.parseLong("9999999999");

        seekBar_future_corpus1.setMax((int) value);
        seekBar_initial_investment1.setMax((int) value);


        seekBar_future_corpus1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Stores the new target and rescales the initial-investment slider. For a target
                // of 150,000 at 20 years and 10%, the maximum drops to about 20,469.
                double progressDoubleSip = i;

                edt_future_corpus_value.setText(String.valueOf(formater.format(Double.parseDouble(String.valueOf(progressDoubleSip)))));

                if (!edt_future_corpus_value.getText().toString().equals("")) {
                    sipValue = new BigInteger(String.valueOf(i)).longValue();

                }
                int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                // Setting a smaller maximum also clamps the slider's progress. Outside a drag,
                // that slider's listener writes no text.
                seekBar_initial_investment.setMax(maxLumpsum);
                calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        seekBar_initial_investment1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same pattern for the initial investment: rewrite the text, store the amount,
                // recalculate.
                edt_initial_investment.setText(String.valueOf(formater.format(i)));

                if (!edt_initial_investment.getText().toString().equals("")) {
                    initialLumpsumValue = new BigInteger(String.valueOf(i)).longValue();
                }

                calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        /*************Corpus Calculator************/

        edt_future_corpus_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                try {

                // Same parsing as in the SIP calculator. At exactly ten digits, and after an
                // over-long entry reverts, the target is stored here and the initial-investment
                // maximum is recomputed.
                if (!edt_future_corpus_value.getText().toString().equals("")) {

                    if (s.toString().replace(",", "").length() <= 10) {
                        String strProgresValue = edt_future_corpus_value.getText().toString();
                        progress_monthly_sip_value = new BigDecimal(strProgresValue.replace(",", ""));
                        seekBar_future_corpus.setProgress(progress_monthly_sip_value.intValue());
                        // Under ten digits, the hidden target slider does the storing, rescaling
                        // and recalculating.
                        if (strProgresValue.replace(",", "").length() < 10) {
                            seekBar_future_corpus1.setProgress(progress_monthly_sip_value.intValue());
                        } else {

                            if (!edt_future_corpus_value.getText().toString().equals("")) {
                                sipValue = progress_monthly_sip_value.longValue();
                            }
                            int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                            seekBar_initial_investment.setMax(maxLumpsum);
                            // A maximum under 100,000 means 100,000 grown monthly over the period
                            // would exceed the target, so the lumpsum is left out of the
                            // calculation while the stored value stays.
                            if (maxLumpsum >= 100000) {
                                calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                            } else {
                                calcSIPForCorpus(sipValue, 0, noOfYears, rateOfReturn);
                            }

                        }

                        edt_future_corpus_value.setSelection(edt_future_corpus_value.getText().length());
                    } else {

                        // The reverted target is formatted through intValue.
                        edt_future_corpus_value.setText(formater.format(progress_monthly_sip_value.intValue()));
                        edt_future_corpus_value.setSelection(edt_future_corpus_value.getText().length());

                        if (!edt_future_corpus_value.getText().toString().equals("")) {
                            sipValue = progress_monthly_sip_value.longValue();
                        }
                        int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                        seekBar_initial_investment.setMax(maxLumpsum);
                        if (maxLumpsum >= 100000) {
                            calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                        } else {
                            calcSIPForCorpus(sipValue, 0, noOfYears, rateOfReturn);
                        }

                    }


                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        edt_initial_investment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                // Same flow as the lumpsum watcher of setCalculator1, feeding initialLumpsumValue
                // through seekBar_initial_investment1.
                if (!edt_initial_investment.getText().toString().equals("")) {

                    if (s.toString().replace(",", "").length() <= 10) {
                        String strProgresValue = edt_initial_investment.getText().toString();
                        progress_initial_lumpsum = new BigDecimal(strProgresValue.replace(",", ""));
                        seekBar_initial_investment.setProgress(progress_initial_lumpsum.intValue());

                        if (strProgresValue.replace(",", "").length() < 10) {
                            seekBar_initial_investment1.setProgress(progress_initial_lumpsum.intValue());
                        } else {

                            if (!edt_initial_investment.getText().toString().equals("")) {
                                initialLumpsumValue = progress_initial_lumpsum.longValue();
                            }
                            calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                        }
                        edt_initial_investment.setSelection(edt_initial_investment.getText().length());

                    } else {

                        edt_initial_investment.setText(formater.format(progress_initial_lumpsum));

                        edt_initial_investment.setSelection(edt_initial_investment.getText().length());

                        if (!edt_initial_investment.getText().toString().equals("")) {
                            initialLumpsumValue = progress_initial_lumpsum.longValue();
                        }
                        calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        edt_no_of_years_future_corpus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A year count up to 100 moves this calculator's year slider, and the slider's
                // listener rescales and recalculates. A larger count reverts to the last accepted
                // one.
                if (!edt_no_of_years_future_corpus.getText().toString().equals("")) {

                    if (Integer.parseInt(edt_no_of_years_future_corpus.getText().toString()) <= 100) {
                        String strProgresValue = edt_no_of_years_future_corpus.getText().toString();

                        if (!strProgresValue.equals("")) {
                            progress_no_of_years = Integer.parseInt(strProgresValue);
                            if (progress_no_of_years <= 100) {
                                seekBar_no_of_years_future_corpus.setProgress(Integer.parseInt(strProgresValue));
                                edt_no_of_years_future_corpus.setSelection(edt_no_of_years_future_corpus.getText().length());
                            }
                        }
                    } else {
                        edt_no_of_years_future_corpus.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(progress_no_of_years)));
                        edt_no_of_years_future_corpus.setSelection(edt_no_of_years_future_corpus.getText().length());

                    }
                }
            }
        });

        edt_rate_of_returns_future_corpus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A rate up to 100 moves the rate slider, and a larger rate reverts to the last
                // accepted one.
                if (!edt_rate_of_returns_future_corpus.getText().toString().equals("")) {

                    if (Integer.parseInt(edt_rate_of_returns_future_corpus.getText().toString()) <= 100) {
                        String strProgresValue = edt_rate_of_returns_future_corpus.getText().toString();

                        if (!strProgresValue.equals("")) {
                            progress_rate_of_return = Integer.parseInt(strProgresValue);
                            if (progress_rate_of_return <= 100) {
                                seekBar_rate_of_return_future_corpus.setProgress(progress_rate_of_return);
                                edt_rate_of_returns_future_corpus.setSelection(edt_rate_of_returns_future_corpus.getText().length());
                            }
                        }
                    } else {

                        edt_rate_of_returns_future_corpus.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(progress_rate_of_return)));

                        edt_rate_of_returns_future_corpus.setSelection(edt_rate_of_returns_future_corpus.getText().length());

                    }
                }
            }
        });

        seekBar_future_corpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Target text is written only during a drag, rounded down to a multiple of
                // 100,000.
                if (monthly_edit == 0) {
                    int steppedProgress = (progress / monthly_sip_step_size) * monthly_sip_step_size;
                    edt_future_corpus_value.setText(String.valueOf(formater.format(steppedProgress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Marks a drag of the target slider. monthly_edit is shared with the SIP
                // calculator.
                monthly_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_future_corpus_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                monthly_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);

            }
        });


        seekBar_initial_investment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Initial-investment text is written only during a drag, rounded down to a
                // multiple of 500.
                if (initial_edit == 0) {
                    int steppedProgress = ((progress / initial_lumpsum_step_size) * initial_lumpsum_step_size);
                    edt_initial_investment.setText(String.valueOf(formater.format(steppedProgress)));
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                initial_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_future_corpus_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


                initial_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);

            }
        });

        seekBar_no_of_years_future_corpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int numberOfYears = i;
                // at least one year
                if (numberOfYears == 0)
                    numberOfYears = 1;
                edt_no_of_years_future_corpus.setText(String.valueOf(formater.format(numberOfYears)));

                // The floored year count is stored and then used to rescale the initial-investment
                // maximum. With a maximum under 100,000, the calculation treats the lumpsum as 0.
                noOfYears = numberOfYears;

                //invoke calculation
                int maxLumpsum = getMaxLumpsum(sipValue, numberOfYears, rateOfReturn);

                seekBar_initial_investment.setMax(maxLumpsum);
                if (maxLumpsum >= 100000) {
                    calcSIPForCorpus(sipValue, initialLumpsumValue, numberOfYears, rateOfReturn);
                } else {

                    calcSIPForCorpus(sipValue, 0, numberOfYears, rateOfReturn);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);

            }
        });

        seekBar_rate_of_return_future_corpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                edt_rate_of_returns_future_corpus.setText(String.valueOf(formater.format(i)));
                // The new rate rescales the initial-investment maximum, and the result is
                // recalculated under the same 100,000 rule.
                rateOfReturn = i;


                int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, i);
                seekBar_initial_investment.setMax(maxLumpsum);

                if (maxLumpsum >= 100000) {
                    calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                } else {
                    calcSIPForCorpus(sipValue, 0, noOfYears, rateOfReturn);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);

            }
        });


    }

    /**
     * Sets up the lumpsum-only calculator, which uses initialLumpsumValue, noOfYears and
     * rateOfReturn through calcFutureLumpsum and has no monthly input.
     */
    private void setCalculator3() {

        btn_monthly_sip_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rounded_corner_gray_fill));
        btn_future_corpus_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rounded_corner_gray_fill));
        btn_lumpsum_investment_calc.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_blue_solid));

        progress_no_of_years = 0;
        progress_rate_of_return = 0;
        sipValue = 0;
        initialLumpsumValue = 0;
        current_initial_progress = 0;
        initial_lumpsum_step_size = 500;

        // Defaults are 100,000 on a slider of 5,000,000, 20 years and 12%, giving a first result
        // of about 1,089,255.
        seekBar_initial_investment_lumpsum.setMax(5000000);
        seekBar_initial_investment_lumpsum.setProgress(100000);
        edt_initial_investment_lumpsum.setText(String.valueOf(formater.format(100000)));

        seekBar_no_of_years_lumpsum.setProgress(20);
        edt_no_of_years_lumpsum.setText("" + 20);

        seekBar_rate_of_return_lumpsum.setProgress(12);
        edt_rate_of_returns_lumpsum.setText("" + 12);


        initialLumpsumValue = seekBar_initial_investment_lumpsum.getProgress();
        noOfYears = seekBar_no_of_years_lumpsum.getProgress();
        rateOfReturn = seekBar_rate_of_return_lumpsum.getProgress();

        calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);

        // The same narrowing cast as in setCalculator1 gives the hidden slider a maximum of
        // 1,410,065,407.
        long value = Long.parseLong("9999999999");
        seekBar_initial_investment_lumpsum1.setMax((int) value);


        seekBar_initial_investment_lumpsum1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Hidden slider for entries under ten digits: it rewrites the text, stores the
                // amount and recalculates.
                edt_initial_investment_lumpsum.setText(String.valueOf(formater.format(Double.parseDouble(String.valueOf(i)))));

                if (!edt_initial_investment_lumpsum.getText().toString().equals("")) {

                    initialLumpsumValue = new BigInteger(String.valueOf(i)).longValue();

                }

                calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        /***Lumpsum Calculator***/

        edt_initial_investment_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                // Same flow as the other amount watchers, recalculating with calcFutureLumpsum. At
                // exactly ten digits, or after an over-long entry reverts, the value is stored and
                // used here.
                if (!edt_initial_investment_lumpsum.getText().toString().equals("")) {

                    if (s.toString().replace(",", "").length() <= 10) {
                        String strProgresValue = edt_initial_investment_lumpsum.getText().toString();
                        progress_initial_lumpsum = new BigDecimal(strProgresValue.replace(",", ""));
                        seekBar_initial_investment_lumpsum.setProgress(progress_initial_lumpsum.intValue());

                        if (strProgresValue.replace(",", "").length() < 10) {
                            seekBar_initial_investment_lumpsum1.setProgress(progress_initial_lumpsum.intValue());
                        } else {

                            if (!edt_initial_investment_lumpsum.getText().toString().equals("")) {
                                initialLumpsumValue = progress_initial_lumpsum.longValue();
                            }
                            calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
                        }
                        edt_initial_investment_lumpsum.setSelection(edt_initial_investment_lumpsum.getText().length());

                    } else {

                        BigDecimal val = progress_initial_lumpsum;

                        edt_initial_investment_lumpsum.setText(formater.format(val));

                        edt_initial_investment_lumpsum.setSelection(edt_initial_investment_lumpsum.getText().length());

                        if (!edt_initial_investment_lumpsum.getText().toString().equals("")) {
                            initialLumpsumValue = progress_initial_lumpsum.longValue();
                        }
                        calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
                    }


                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        edt_no_of_years_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A year count up to 100 moves the lumpsum year slider, and a larger count reverts
                // to the last accepted one.
                if (!edt_no_of_years_lumpsum.getText().toString().equals("")) {

                    if (Integer.parseInt(edt_no_of_years_lumpsum.getText().toString()) <= 100) {
                        String strProgresValue = edt_no_of_years_lumpsum.getText().toString();

                        if (!strProgresValue.equals("")) {
                            progress_no_of_years = Integer.parseInt(strProgresValue);
                            if (progress_no_of_years <= 100) {
                                seekBar_no_of_years_lumpsum.setProgress(Integer.parseInt(strProgresValue));
                                edt_no_of_years_lumpsum.setSelection(edt_no_of_years_lumpsum.getText().length());
                            }
                        }
                    } else {

                        edt_no_of_years_lumpsum.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(progress_no_of_years)));

                        edt_no_of_years_lumpsum.setSelection(edt_no_of_years_lumpsum.getText().length());
                    }
                }
            }
        });

        edt_rate_of_returns_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A rate up to 100 moves the lumpsum rate slider, and a larger rate reverts to the
                // last accepted one.
                if (!edt_rate_of_returns_lumpsum.getText().toString().equals("")) {

                    if (Integer.parseInt(edt_rate_of_returns_lumpsum.getText().toString()) <= 100) {
                        String strProgresValue = edt_rate_of_returns_lumpsum.getText().toString();

                        if (!strProgresValue.equals("")) {
                            progress_rate_of_return = Integer.parseInt(strProgresValue);
                            if (progress_rate_of_return <= 100) {
                                seekBar_rate_of_return_lumpsum.setProgress(progress_rate_of_return);
                                edt_rate_of_returns_lumpsum.setSelection(edt_rate_of_returns_lumpsum.getText().length());
                            }
                        }
                    } else {

                        edt_rate_of_returns_lumpsum.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(progress_rate_of_return)));

                        edt_rate_of_returns_lumpsum.setSelection(edt_rate_of_returns_lumpsum.getText().length());

                    }
                }
            }
        });

        seekBar_initial_investment_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {


                // Text is written only during a drag, rounded down to a multiple of 500.
                if (initial_edit == 0) {
                    int steppedProgress = ((progress / initial_lumpsum_step_size) * initial_lumpsum_step_size);
                    edt_initial_investment_lumpsum.setText(String.valueOf(formater.format(steppedProgress)));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                initial_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_monthly_sip_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                initial_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        seekBar_no_of_years_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // at least one year
                if (progress == 0)
                    progress = progress + 1;

                // The period is at least one year; it is stored and then used to recalculate.
                int numberOfYears = progress;
                edt_no_of_years_lumpsum.setText(String.valueOf(formater.format(numberOfYears)));

                noOfYears = numberOfYears;
                //invoke calculation
                calcFutureLumpsum(initialLumpsumValue, numberOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        seekBar_rate_of_return_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Rewrites the rate text, stores the rate and recalculates. At 0% the result
                // equals the amount.
                edt_rate_of_returns_lumpsum.setText(String.valueOf(formater.format(i)));
                rateOfReturn = i;

                calcFutureLumpsum(initialLumpsumValue, noOfYears, i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });


    }


    @Override
    public void onResponse(Response<ResponseBody> response, int requestType, Activity activity) {

        // Only request code 10038 from this activity is handled: the dialog is closed and the
        // categories are parsed. A reply for another activity only closes the dialog. A reply for
        // this activity with another code leaves the dialog open.
        if (activity == mActivity) {

            if (requestType == 10038) {
                Common.dismisDialog();
                categoryDataResponse(response);

            }
        } else {
            Common.dismisDialog();
        }

    }

    @Override
    public void onFailure(Throwable t, int requestType, Activity activity) {
        // Closes the dialog and logs the message; the grid stays as it was.
        Common.dismisDialog();
        Utils.showLog("throw", "v-> " + t.getLocalizedMessage());
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestType, Activity activity) {
        Common.dismisDialog();
    }

    /**
     * Reads Product_Categories_WebList, which holds the array as a JSON string that is parsed a
     * second time. The list field is replaced before parsing, so after a failure it holds only the
     * items read so far and the grid is not rebound.
     */
    private void categoryDataResponse(final Response<ResponseBody> response) {
        try {
            productCategoriesLists = new ArrayList<>();

            String resp = response.body().string();

            JSONObject jsonObject = new JSONObject(resp);

            String product_categories_webListObj = jsonObject.getString("Product_Categories_WebList");

            JSONArray product_categories_webListArray = new JSONArray(product_categories_webListObj);

            for (int i = 0; i < product_categories_webListArray.length(); i++) {
                JSONObject jsonObject1 = product_categories_webListArray.getJSONObject(i);

                ProductCategoriesList productCategoriesList = new ProductCategoriesList();
                productCategoriesList.setProductId(jsonObject1.getInt("Product_id"));
                productCategoriesList.setProductName(jsonObject1.getString("Product_name"));
                productCategoriesList.setImagePath(jsonObject1.getString("ImagePath"));
                productCategoriesList.setPerform_Action(jsonObject1.getInt("Perform_Action"));

                productCategoriesLists.add(productCategoriesList);
            }

            getGridCategoryList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes any progress dialog a pending request left open when the screen goes away.
        Common.dismisDialog();
    }

    /**
     * For Perform_Action 1 or 2, sends an analytics click event and opens the build-wealth screen,
     * passing the product ID and the action. Any other action does nothing.
     */
    private void gridViewOnItemClick(int position) {
        if (productCategoriesLists != null && productCategoriesLists.size() > 0) {

            ProductCategoriesList productCategoriesList = productCategoriesLists.get(position);

            Bundle categoryClicked = new Bundle();
            categoryClicked.putString("Category_Clicked", productCategoriesList.getProductName());

            if (productCategoriesList.getPerform_Action() == 1) {

                /*EXTERNAL GOOGLE ANALYTICS*/
                mTracker.send(new EventBuilder()
                        .setCategory(productCategoriesList.getProductName())
                        .setAction("clicked")
                        .build());

                Utils.showLog("BuyNewInvestment_Click", "_Perform_Action = 1" + "   " +
                        "ProductId()-> " + productCategoriesList.getProductId() + "  " +
                        "Perform_Action()->" + productCategoriesList.getPerform_Action(), "", "");

                Intent intent = new Intent(BuyNewInvestmentDashboard.this, BuildWealthActivity.class);
                intent.putExtra("Category Id",
                        productCategoriesList.getProductId());

                intent.putExtra("ACTION",
                        productCategoriesList.getPerform_Action());
                startActivity(intent);
            } else if (productCategoriesList.getPerform_Action() == 2) {
                /*EXTERNAL GOOGLE ANALYTICS*/
                mTracker.send(new EventBuilder()
                        .setCategory(productCategoriesList.getProductName())
                        .setAction("clicked")
                        .build());
                Utils.showLog("BuyNewInvestment_Click", "_Perform_Action = 2" + "   " +
                        "ProductId()-> " + productCategoriesList.getProductId() + "  " +
                        "Perform_Action()->" + productCategoriesList.getPerform_Action(), "", "");

                Intent intent = new Intent(BuyNewInvestmentDashboard.this, BuildWealthActivity.class);
                intent.putExtra("Category Id", productCategoriesList.getProductId());
                intent.putExtra("ACTION", productCategoriesList.getPerform_Action());

                startActivity(intent);

            }
        }
    }

    /**
     * Routes the reply by apiType. The product master branch leads to the goal check, whose branch
     * may request the mandate list, and the mandate branch requests the product master only if
     * none has been handled yet. Any type not listed, such as MASTER, falls to the last branch and
     * opens the quick-order screen.
     */
    @Override
    public void onSuccessResponse(JSONObject objResponse) {
        super.onSuccessResponse(objResponse);
        Gson gson = new Gson();
        if (apiType == ApiType.SCHEME_MASTER_API) {
            MandateManager.setClientCreationBean(new Gson().fromJson(objResponse.toString(), MandateList.class));
            if (categoryMasterFlag == 0) {
                getProductCategoryList(Language);
            }

        } else if (apiType == ApiType.Call_Back) {
            // Both status outcomes show the reply's message.
            if (objResponse.optInt("status_code") == 200) {
                Utility.showDialogValidation(mActivity, objResponse.optString("message"));
            } else {
                Utility.showDialogValidation(mActivity, objResponse.optString("message"));
            }
        } else if (apiType == ApiType.SAVE_LOG) {
            try {

                String dataObject = objResponse.getString("ObjectResponse");

                JSONObject jsobj1 = new JSONObject(dataObject);

                Utility.showDialogValidation(mActivity, jsobj1.optString("Result"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (apiType == ApiType.GENRATELINK) {
            // Clears shareClick and sends the referral link as plain text through a chooser.
            ContentBasedLinkInfo contentBasedLinkInfo = gson.fromJson(objResponse.toString(), ContentBasedLinkInfo.class);
            shareClick = 0;

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            String shareBody = contentBasedLinkInfo.getContentBasedReferral().getReferralLink();
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent,
                    "Share via"));

        } else if (apiType == ApiType.categoryMaster) {
            try {
                categoryMasterFlag = 1;
                JSONObject jsobj = objResponse;
                productCategoryMaster_lists_master = new ArrayList<>();

                String jsDataobject = jsobj.getString("DataObject");

                Utils.showLog("DataObject", "--> " + jsDataobject);

                JSONArray jsonArray = new JSONArray(jsDataobject);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsobj1 = jsonArray.getJSONObject(i);

                    // Items without a buy option are dropped. IsCategoryPresent becomes 1 or 0 for
                    // onclickCategoryMethod to test.
                    if (jsobj1.getBoolean("IsBuyOptionPresent")) {
                        ProductCategoryMaster_List productCategoryMaster_list = new ProductCategoryMaster_List();
                        productCategoryMaster_list.setID(jsobj1.getInt("ID"));
                        productCategoryMaster_list.setProductName(jsobj1.getString("ProductName"));
                        productCategoryMaster_list.setImagePath(jsobj1.getString("ImagePath"));
                        productCategoryMaster_list.setColor(jsobj1.getString("ProductColor"));
                        productCategoryMaster_list.setIsBuyOptionPresent(1);
                        if (jsobj1.getBoolean("IsCategoryPresent")) {
                            productCategoryMaster_list.setCategoryPresent(1);
                        } else {
                            productCategoryMaster_list.setCategoryPresent(0);
                        }
                        productCategoryMaster_lists_master.add(productCategoryMaster_list);
                    }
                }

                // For role 4 the first kept item is removed, which shifts every later position
                // down by one.
                if (LoginRole == 4) {
                    if (productCategoryMaster_lists_master != null && productCategoryMaster_lists_master.size() > 0) {
                        productCategoryMaster_lists_master.remove(0);
                    }
                }
                productCategoryMasterListAdapter = new ProductCategoryMasterListAdapter(BuyNewInvestmentDashboard.this, productCategoryMaster_lists_master, this);

                rv_product_categoryList.setAdapter(productCategoryMasterListAdapter);
                // The goal check runs after a successful parse and after a parse failure alike.
                checkGoalVisibility();
            } catch (Exception e) {
                e.printStackTrace();
                checkGoalVisibility();
            }

        } else if (apiType == ApiType.GOAL_VISIBILILTY) {
            // The dialog opened in checkGoalVisibility is closed here on success and in
            // onErrorResponse on failure. It is closed before the mandate list is requested, so
            // that request's own dialog stays up until its reply and no tap sends another request
            // meanwhile.
            hideProgressDialog();
            try {
                String res = objResponse.getString("response");
                JSONObject jsRes = new JSONObject(res);
                // "response" holds a JSON string that is parsed again for its status code. Only
                // status 200 reads Flag from the first DataObject item. Once the status parses,
                // the mandate list is requested whenever none is cached, whatever the status.
                int statusCode = jsRes.getInt("status_code");
                if (statusCode == 200) {
                    String jsDataobject = objResponse.getString("DataObject");
                    Utils.showLog("DataObject", "--> " + jsDataobject);
                    JSONArray jsonArray = new JSONArray(jsDataobject);
                    JSONObject jsobj1 = jsonArray.getJSONObject(0);
                    isGoalVisible = jsobj1.getBoolean("Flag");
                    setGoalVisibility();
                }
                if (MandateManager.getClientCreationBean() == null || MandateManager.getClientCreationBean().getObjMandateList() == null || MandateManager.getClientCreationBean().getObjMandateList().size() <= 0) {
                    getSchemeMasterApi();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The "All Category" and "All Fund" entries are placed first in the lists from the
            // reply. Any list that is empty, missing or from a non-200 reply goes to the
            // quick-order screen as null. The product categories come from the local database.
            QuickOrderMasterResponse quickOrderMasterMainObject = gson.fromJson(objResponse.toString(), QuickOrderMasterResponse.class);
            ArrayList<QuickOrderTransactionType> quickOrderTransactionType = null;
            ArrayList<SchemeType> schemeType = null;
            ArrayList<AMCMaster> aMCMaster = null;
            if (String.valueOf(quickOrderMasterMainObject.getResponse().getStatusCode()).equalsIgnoreCase("200")) {

                if (quickOrderMasterMainObject.getQuickOrderTransactionType() != null && quickOrderMasterMainObject.getQuickOrderTransactionType().size() > 0) {

                    quickOrderTransactionType = new ArrayList<>();
                    quickOrderTransactionType = quickOrderMasterMainObject.getQuickOrderTransactionType();

                }


                if (quickOrderMasterMainObject.getSchemeType() != null && quickOrderMasterMainObject.getSchemeType().size() > 0) {
                    schemeType = new ArrayList<>();
                    schemeType = quickOrderMasterMainObject.getSchemeType();
                    SchemeType selectAllCategory = new SchemeType();
                    selectAllCategory.setSchemetype("All Category");
                    schemeType.add(0, selectAllCategory);
                }

                if (quickOrderMasterMainObject.getAMCMaster() != null && quickOrderMasterMainObject.getAMCMaster().size() > 0) {
                    aMCMaster = new ArrayList<>();
                    aMCMaster = quickOrderMasterMainObject.getAMCMaster();
                    AMCMaster selectAllFunds = new AMCMaster();
                    selectAllFunds.setAMCCode("All Fund");
                    selectAllFunds.setAMCName("All Fund");
                    aMCMaster.add(0, selectAllFunds);
                }
            }


            Intent intent = new Intent(BuyNewInvestmentDashboard.this, QuickOrderActivity.class);
            intent.putParcelableArrayListExtra("transactionTypeList", quickOrderTransactionType);
            intent.putParcelableArrayListExtra("productCategoriesList", DatabaseManager.getInstance(BuyNewInvestmentDashboard.this).getProductCategoryList());
            intent.putParcelableArrayListExtra("schemeTypeList", schemeType);
            intent.putParcelableArrayListExtra("aMCMasterList", aMCMaster);
            startActivity(intent);
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        // The goal check shows its own dialog, so that dialog is closed here on failure. Other
        // request types rely on the base class.
        if (apiType == ApiType.GOAL_VISIBILILTY) {
            hideProgressDialog();
        }
    }

    /**
     * Items with both a buy option and categories reload the grid: the current list is emptied,
     * then refilled from the server with code 10038 or, offline, from the database. Items with ID
     * 2, 4, 6, 7 or 8 open the FD build-wealth screen with ACTION 0. Other items do nothing.
     */
    private void onclickCategoryMethod(final int position) {
        ProductCategoryMaster_List productCategoryMaster_list = productCategoryMaster_lists_master.get(position);

        if (productCategoryMaster_list.getIsBuyOptionPresent() == 1 && productCategoryMaster_list.isCategoryPresent() == 1) {
            if (productCategoriesLists != null) {
                productCategoriesLists.clear();
            }
            if (Common.isNetworkAvailable(BuyNewInvestmentDashboard.this)) {
                Common.progressDialog(mActivity,
                        "Please wait ...");
                new ApiClient().apiRequest(ApiClient.getClient().getCategories(),
                        this, 10038, mActivity);
            } else {
                // offline: read categories from the local database
                productCategoriesLists = DatabaseManager.getInstance(BuyNewInvestmentDashboard.this)
                        .getCategories();

                Utils.showLog("productCategoriesLists", " --> " + productCategoriesLists);

                getGridCategoryList();
            }
        } else if (productCategoryMaster_list.getID() == 2 || productCategoryMaster_list.getID() == 4 || productCategoryMaster_list.getID() == 6 || productCategoryMaster_list.getID() == 8 || productCategoryMaster_list.getID() == 7) {
            Intent intent = new Intent(this, FDBuildWealthActivity.class);
            intent.putExtra("Category Id", productCategoryMaster_list.getID());
            intent.putExtra("Product NAME", productCategoryMaster_list.getProductName());
            intent.putExtra("ACTION", 0);
            startActivity(intent);
        }
    }

    /**
     * A GET with no body. The caller sets apiType to MASTER first.
     */
    private void getMasterDataQuickOrder() {
        executeJsonObjectRequest(true, Request.Method.GET, "https://api.service.example/api/GetMasterDataForQuickOrder", null);
    }

    /**
     * Sets the type even when nothing is sent. The request goes out only when the profile holds a
     * non-empty client code, which is passed as Client_Code in the query.
     */
    private void getSchemeMasterApi() {
        apiType = ApiType.SCHEME_MASTER_API;
        try {
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                executeJsonObjectRequest(Request.Method.GET, "https://api.service.example/api/GetClientMandateList?Client_Code=" + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One value per kind of JSON request, read by onSuccessResponse to choose how to parse the
     * reply.
     */
    private enum ApiType {
        SCHEME_MASTER_API,
        Call_Back,
        MASTER,
        GENRATELINK,
        categoryMaster,
        GOAL_VISIBILILTY,
        SAVE_LOG;
    }

    /**
     * Shows a dialog, which is closed by the GOAL_VISIBILILTY branch, by onErrorResponse, or here
     * if building the body fails. Code is the sub-broker ID for roles 2, 3 and 4 and the client
     * code for any other role.
     */
    private void checkGoalVisibility() {
        showProgressDialog();
        apiType = ApiType.GOAL_VISIBILILTY;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Code", LoginRole == 4 || LoginRole == 3 || LoginRole == 2 ? SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity) : SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
            jsonObject.put("Role", LoginRole);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Platform", "Android");
            Utils.showLog("mainobject", " --> " + jsonObject);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/ValidateGoalModule", jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Shows or hides the goal section from isGoalVisible. It is called during setup and after each
     * goal check that returns status 200.
     */
    private void setGoalVisibility() {
        if (isGoalVisible) {
            llGoal.setVisibility(View.VISIBLE);
        } else {
            llGoal.setVisibility(View.GONE);
        }
    }
}
