/*
 * Shows the investment schemes held in SchemeListManager, checks every amount, date and mandate
 * rule, and sends the user on to purchase or instant-redemption confirmation. On start, a worker
 * thread asks the server for each scheme whether an I-mandate is allowed, and only then is the
 * list adapter built. The adapter calls back into this activity for date picking, mandate
 * creation, deletion, error highlighting and product notes. The base class's JSON requests all
 * answer through onSuccessResponse, which routes on the mandate field, so that field must be set
 * before each request is sent. Mandate authorization polling runs through Retrofit callbacks and a
 * Handler, which share count, close_dialog and authButtonClick with the authorization dialog.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.BuyInvestmentAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.OnItemCalenderOpenDialog;
import com.ralvodex.production.interfaces.SipOneTimeAmount;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.MandateCheckValueRes;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeLocalBean;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;
import com.splunk.mint.Mint;

import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every listener the adapter and the request helpers need, so one instance gets date
 * clicks, mandate creation, row deletion, one-time amount error views, Retrofit results and
 * product-note downloads. Most state below is shared between these callbacks rather than passed
 * along, so the order in which they fire matters.
 */
public class BuyInvestmentsActivity extends BaseActivity implements View.OnClickListener, OnItemCalenderOpenDialog,
        MandateCreationListener, DeleteSchemeListener, SipOneTimeAmount, ApiCallback, DownloadProductNotes {

    public static final String DATEPICKER_TAG = "datepicker";
    private static final int OtherResult = 0x2;

    private TextView internet_bar;
    private final String TAG = getClass().getName();
    private RecyclerView buyInvestmentRecyclerView;
    private LinearLayout layout_back;
    private LinearLayout layout_cancel_btn;
    private CustomRobotoRegularTextView txt_module_name;
    private TextView add_more_text, text_buy_more;
    private CardView card_lyt_add_more;
    private CardView card_lyt_buy_now;
    /**
     * Filled by addSchemeToDeleteList and handed back to the caller under "Extra Scheme Code"
     * every time the screen finishes through sendResultAndFinishActivity, whether by back, system
     * back or add more.
     */
    private ArrayList<DeleteSchemeCode> deletedSchemes = new ArrayList<>();
    private BuyInvestmentAdapter buyInvestmentAdapter;
    /**
     * Read once from the "isSpread" extra in onCreate and only forwarded to the adapter
     * constructor.
     */
    private boolean isSpread;
    private ArrayList<SipSchemeLocalBean> sipSchemeLocalBean = new ArrayList<>();
    /**
     * Indian English grouping used for every rupee figure in the validation messages, so 100000 is
     * shown as 1,00,000 and 2500 as 2,500.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * True when the screen was opened for an additional purchase. In checkValidation it switches
     * the one-time minimum from the minimum purchase amount to the additional purchase multiple.
     */
    private boolean buyMore = false;
    /**
     * Set from the "Instant Redemption" extra. It changes the screen texts, selects the redemption
     * checks for liquid schemes and sends the liquid single-scheme flow to
     * SellInvestmentConfirmActivity.
     */
    private boolean isInstantReedem = false;

    /**
     * Positions in listOfDates during the search for an installment date the mandate can cover.
     * installmentIndex is the date being tried now; lastSelectedDateIndex is the last date
     * actually sent to the server.
     */
    private int installmentIndex;
    private int lastSelectedDateIndex;
    /**
     * Width of the window of dates after lastSelectedDateIndex that recursiveInstallmentDate may
     * scan. getSchemeValue reloads it from the client status, default 2, and each request sent
     * narrows it by one.
     */
    private int mandateCheckLoopCount = 2;
    private ProgressBar loading_spinner;
    private TextView txt;
    /**
     * Allowed installment dates in dd/MM/yyyy form, taken by getSchemeValue from the first
     * scheme's frequency map and walked by recursiveInstallmentDate.
     */
    private List<String> listOfDates = new ArrayList<>();
    /**
     * Adapter row that asked for a mandate; the mandate list response refreshes that row.
     */
    private int pos;
    private Calendar calendar;

    /**
     * Server message from the last mandate creation. It is cleared before each creation request
     * and shown for mandate type "X" once the list has reloaded.
     */
    private String msg;
    /**
     * Mandate id from the last creation response. It fills the UMRN text and the copy action, and
     * it is the id sent in each authorization request.
     */
    private String mandateId;
    /**
     * Kind of the request in flight, read by onSuccessResponse to decide how to parse the reply.
     */
    private Mandate mandate;

    private String mandate_id = "";

    private CustomRobotoRegularTextView tv_tryAgain;
    private Dialog showValidationDialog;
    /**
     * Retry counters for authorization polling: count for status 200 without a URL, count1 for any
     * other status. Both are reset to zero each time the authorization dialog opens.
     */
    private int count = 0;
    private int count1 = 0;
    /**
     * Set to 1 once the authorization dialog is closed, by either button or on success; onResponse
     * then ignores replies that arrive late.
     */
    private int close_dialog = 0;
    private ImageView imageView;
    /**
     * Becomes true when the user taps the manual authorization link. From then on a reply without
     * a URL shows the try-again text instead of scheduling another poll.
     */
    private boolean authButtonClick = false;
    /**
     * Field and icon of the one-time amount row, handed over by the adapter through error(); they
     * stay null until that call.
     */
    private EditText editText;
    TextView instant_reedem;
    private InvestmentSummarylist investment;
    /**
     * Request code for the calendar screen; onActivityResult handles only results with this code.
     */
    private static final int InstalmentDate = 200;
    /**
     * Position of the scheme whose date picker is open, recorded in onItemClickDate and read back
     * in onActivityResult.
     */
    private int xSipPos = 0;
    private CustomRobotoRegularTextView tv_progress_per;
    private ProgressBar progressBar;
    /**
     * handler and callApi hold the latest pending authorization poll, so that the dialog's close
     * buttons and a successful reply can cancel it.
     */
    private Handler handler;
    private Runnable callApi;
    private LinearLayout llAuthorizationProgress, llURLAuthorization;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_buy_investments);
        setStatusBarColor(R.color.color_790023);

        Utils.showLog("Open_BuyInvestmentsActivity", "OK");
        // The flag is also stored on the first selected scheme; its isBuyMore value later travels
        // to ConfirmPurchaseActivity as "BUY_MORE".
        if (getIntent() != null && getIntent().hasExtra("Buy More") && !TextUtils.isEmpty("Buy More")) {
            buyMore = getIntent().getBooleanExtra("Buy More", false);
            if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0)
                SchemeListManager.getSelectedSchemeList().get(0).setBuyMore(buyMore);
        }

        isSpread = getIntent().getBooleanExtra("isSpread", false);
        // init must run before the instant redemption branch below, because that branch changes
        // card_lyt_add_more, text_buy_more, txt_module_name and instant_reedem, which init looks
        // up.
        init();

        if (getIntent() != null && getIntent().hasExtra("Instant Redemption") && !TextUtils.isEmpty("Instant Redemption")) {
            isInstantReedem = getIntent().getBooleanExtra("Instant Redemption", false);
            card_lyt_add_more.setVisibility(View.GONE);
            text_buy_more.setText(getResources().getString(R.string.confirm));
            txt_module_name.setText(getResources().getString(R.string.liquid_plan));
            // The investment passed by the caller is kept only to be forwarded as "scheme" when
            // the liquid single-scheme flow opens SellInvestmentConfirmActivity.
            investment = getIntent().getParcelableExtra("data");
            instant_reedem.setVisibility(View.VISIBLE);
        } else {
            card_lyt_add_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Method initialization
     */
    @SuppressLint({"ClickableViewAccessibility", "LogNotSigned"})
    private void init() {
        instant_reedem = findViewById(R.id.instant_reedem);
        card_lyt_buy_now = findViewById(R.id.card_lyt_buy_now);
        layout_back = findViewById(R.id.layout_back);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        txt_module_name = findViewById(R.id.txt_module_name);
        card_lyt_add_more = findViewById(R.id.card_lyt_add_more);
        add_more_text = findViewById(R.id.add_more_text);

        layout_back.setOnClickListener(this);
        card_lyt_add_more.setOnClickListener(this);
        card_lyt_buy_now.setOnClickListener(this);
        layout_cancel_btn.setOnClickListener(this);
        buyInvestmentRecyclerView = findViewById(R.id.recycler_view_buy_investments);
        txt_module_name.setText(R.string.buy_investments);
        internet_bar = findViewById(R.id.network_tv);
        text_buy_more = findViewById(R.id.text_buy_more);
        // The banner shows the connection state at start-up; OnInternetListener updates it later
        // as the state changes.
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }

        // At most five schemes may be selected: from five on, add more is disabled and greyed.
        // deleteSchemeListener applies the same rule and colours again after a row is removed, so
        // with five selected, deleting one (four left) enables it again.
        if (SchemeListManager.getSelectedSchemeList().size() >= 5) {
            card_lyt_add_more.setEnabled(false);
            card_lyt_add_more.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_b2b2b2));
            add_more_text.setTextColor(ContextCompat.getColor(mActivity, R.color.color_757575));
        } else {
            card_lyt_add_more.setEnabled(true);
            card_lyt_add_more.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_098B99));
            add_more_text.setTextColor(ContextCompat.getColor(mActivity, R.color.color_ffffff));
        }

        // The progress dialog shown here is hidden only inside the runOnUiThread block after every
        // scheme has been checked, so the list stays empty until all answers are in.
        showProgressDialog();

        // Asks the server for each selected scheme whether an I-mandate is allowed
        Thread thread = new Thread(() -> {
            Utils.showLog("BuyInvestmentsActivity", "");
            // The requests run one after another on this worker thread, because Android refuses
            // network I/O on the main thread. Each scheme object is changed in place.
            for (Scheme scheme : SchemeListManager.getSelectedSchemeList()) {
                String url = "https://api.fundsapp.example/api/CheckIMandateOnScheme?schemeCode=" + scheme.getSchemeCode();
                Utils.showLog(TAG, " STR_URL " + url);
                Utils.showLog("Requested_CHECK_I_MANDATE ", "URL-> " + url);
                HttpURLConnection con;
                // mRespBuff stays null when opening or reading the connection throws, and stays
                // empty when the code is not 200. In both cases parseIsMandateAllowed returns "0".
                StringBuffer mRespBuff = null;
                try {
                    // Setup connection.
                    con = (HttpURLConnection) new URL(url).openConnection();
                    con.setRequestMethod("GET");
                    con.setConnectTimeout(5000);
                    int responseCode = con.getResponseCode();
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(con.getInputStream()));
                    mRespBuff = new StringBuffer();
                    if (responseCode == 200) {
                        String inputLine;
                        while ((inputLine = in.readLine()) != null) {
                            mRespBuff.append(inputLine);
                        }
                    }
                    in.close();

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    Utils.showLog("Response_CHECK_I_MANDATE ", String.valueOf(mRespBuff), "", "");
                    // Setting the flag in finally gives every scheme a value before the adapter is
                    // created, even after an exception; a failed check counts as "0".
                    scheme.setIsIMandateAllowed(parseIsMandateAllowed(mRespBuff));
                }
            }
            // Views may be touched only on the main thread, so hiding the dialog and building the
            // adapter are posted back after the loop ends.
            runOnUiThread(() -> {
                hideProgressDialog();
                setUpRecyclerView();
            });
        });
        thread.start();
    }

    /**
     * Returns "0" unless the body parses as JSON whose response object has status_code 200; then
     * the top-level IsImandateAllowed string is returned. Example:
     * {"response":{"status_code":200},"IsImandateAllowed":"1"} gives "1", the same body with
     * status_code 500 gives "0", and a null or empty buffer or a JSON error also gives "0".
     */
    private String parseIsMandateAllowed(StringBuffer mRespBuff) {
        String ismandateallowed = "0";
        if (!TextUtils.isEmpty(mRespBuff)) {
            try {
                JSONObject jsonObject = new JSONObject(mRespBuff.toString());

                JSONObject response = null;
                try {
                    response = jsonObject.getJSONObject("response");
                    if (response.has("status_code")) {
                        int statusCode = response.getInt("status_code");
                        if (statusCode == 200) {
                            ismandateallowed = jsonObject.getString("IsImandateAllowed");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ismandateallowed;
    }

    /**
     * Method Set up recycler view
     */

    @SuppressLint("ResourceType")
    private void setUpRecyclerView() {
        // Does nothing when no scheme is selected, so the list stays empty. The adapter gets this
        // activity as several listener types, the current mandate list, the stored client code and
        // the spread and instant-redemption flags.
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            String Clientcode = SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext());
            buyInvestmentAdapter = new BuyInvestmentAdapter(this,
                    MandateManager.getClientCreationBean(),
                    mActivity, SchemeListManager.getSelectedSchemeList(),
                    this, true,
                    getSupportFragmentManager(), isSpread, this, this, Clientcode, isInstantReedem, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            buyInvestmentRecyclerView.setLayoutManager(layoutManager);
            buyInvestmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
            buyInvestmentRecyclerView.setAdapter(buyInvestmentAdapter);
            // A view cache as large as the scheme count keeps each scrolled-off row in the cache,
            // so returning to it does not rebind the row's entered values.
            buyInvestmentRecyclerView.setItemViewCacheSize(SchemeListManager.getSelectedSchemeList().size());
        }
    }

    /**
     * After creating mandate this method show mandate created successfully.
     */
    private void showDialogMandateDone() {

        // Only dismisses on confirm; the mandate list reload that follows creation was already
        // started by onSuccessResponse.
        new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(mActivity.getResources().getString(R.string.SUCCESS))
                .setContentText(mActivity.getResources().getString(R.string.mandate_created_sucessfully))
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(Dialog::dismiss)
                .show();
    }

    @Override
    public void onClick(View v) {
        // Back (836) and add more (748) both finish with the deleted schemes. Buy now first
        // requires checkValidation to pass; then several schemes go to getSchemesValue, which
        // checks only mandate amounts, and one scheme goes to getSchemeValue, which may also
        // search other installment dates. Cancel opens the delete-all confirmation from Utility.
        switch (v.getId()) {
            case R.id.layout_back:
                sendResultAndFinishActivity(836, deletedSchemes);
                break;
            case R.id.card_lyt_add_more:
                Utils.showLog("BuyInvestmentsActivity", "AddMore_Click");
                sendResultAndFinishActivity(748, deletedSchemes);
                break;
            case R.id.card_lyt_buy_now:
                if (checkValidation(SchemeListManager.getSelectedSchemeList())) {
                    Utils.showLog("BuyInvestmentsActivity_click", "card_lyt_buy_now", "", "");
                    if (SchemeListManager.getSelectedSchemeList().size() > 1) {
                        Utils.showLog("BuyInvestmentsActivity_BuyNowClick", "size>->" + SchemeListManager.getSelectedSchemeList().size(), "", "");
                        getSchemesValue();
                    } else {
                        Utils.showLog("BuyInvestmentsActivity_BuyNowClick", "size<->" + SchemeListManager.getSelectedSchemeList().size(), "", "");
                        getSchemeValue();
                    }
                }


                break;
            case R.id.layout_cancel_btn:
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
                break;

        }
    }

    /**
     * Shows the mandate created dialog with the UMRN and the authorization progress
     *
     * @param msg mandate type, "I" or "N"
     */
    public void showDialogValidation(String msg) {
        showValidationDialog = new Dialog(this);
        showValidationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showValidationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showValidationDialog.setContentView(R.layout.dialog_mandate_create_successfully);
        showValidationDialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(showValidationDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        showValidationDialog.getWindow().setAttributes(layoutParams);

        CardView cardView = showValidationDialog.findViewById(R.id.card_lyt_done);
        ImageView image_cross = showValidationDialog.findViewById(R.id.image_cross);
        CustomRobotoRegularTextView umrn = showValidationDialog.findViewById(R.id.umrn);
        CustomRobotoRegularTextView umrn_number = showValidationDialog.findViewById(R.id.umrn_number);
        CustomRobotoRegularTextView copy_umrn = showValidationDialog.findViewById(R.id.copy_umrn);
        LinearLayout layout_need_help = showValidationDialog.findViewById(R.id.layout_need_help);
        LinearLayout llMandate = showValidationDialog.findViewById(R.id.llMandate);
        LinearLayout llAuthorization = showValidationDialog.findViewById(R.id.llAuthorization);
        llAuthorizationProgress = showValidationDialog.findViewById(R.id.llAuthorizationProgress);
        llURLAuthorization = showValidationDialog.findViewById(R.id.llURLAuthorization);
        loading_spinner = showValidationDialog.findViewById(R.id.loading_spinner);
        tv_tryAgain = showValidationDialog.findViewById(R.id.tv_tryAgain);
        tv_progress_per = showValidationDialog.findViewById(R.id.tv_progress_per);
        progressBar = showValidationDialog.findViewById(R.id.progressBar);

        // Counters and flags are reset for each new dialog, so retry progress starts again at 0
        // and the manual link is usable once more.
        close_dialog = 0;
        count = 0;
        count1 = 0;
        authButtonClick = false;
        tv_tryAgain.setVisibility(View.GONE);
        tv_progress_per.setText("0");

        umrn.setText(R.string.umrn);
        copy_umrn.setText(R.string.copy_the_umrn);
        umrn_number.setText(mandateId);

        // "I" shows only the UMRN panel and starts no request; "N" shows the authorization panel
        // with its link hidden and starts the first authorization request at once. Later requests
        // are chained from onResponse. Any other value leaves both panels as laid out and sends
        // nothing.
        if (msg.equalsIgnoreCase("I")) {
            llAuthorization.setVisibility(View.GONE);
            llMandate.setVisibility(View.VISIBLE);
        } else if (msg.equalsIgnoreCase("N")) {
            llMandate.setVisibility(View.GONE);
            llAuthorization.setVisibility(View.VISIBLE);
            llURLAuthorization.setVisibility(View.GONE);
            authorizationUrl();
        }

        // The link sends at most one manual request per dialog, because authButtonClick stays true
        // afterwards. It becomes visible again through onError, onFailure or the end of automatic
        // polling.
        llURLAuthorization.setOnClickListener(view -> {
            if (!authButtonClick) {
                authButtonClick = true;
                authorizationUrl();
            }
        });

        // Closing dismisses the dialog, sets close_dialog so that replies arriving later are
        // ignored, and removes any poll still waiting on the handler. The done card below does the
        // same.
        image_cross.setOnClickListener(v -> {
            showValidationDialog.dismiss();
            close_dialog = 1;
            try {
                if (handler != null) {
                    if (callApi != null) {
                        handler.removeCallbacks(callApi);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        layout_need_help.setOnClickListener(v -> showNeedHelpDialog());

        cardView.setOnClickListener(v -> {
            showValidationDialog.dismiss();
            close_dialog = 1;
            try {
                if (handler != null) {
                    if (callApi != null) {
                        handler.removeCallbacks(callApi);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Copies mandateId as plain text under the label "MandateId" and confirms with a short
        // toast.
        copy_umrn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", mandateId);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "copied", Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Requests the e-mandate authorization URL for the created mandate
     */
    private void authorizationUrl() {
        // The JSON object is used only in the log line; the Retrofit call takes the client code
        // and mandate id directly. Request code 10020 and this activity as callback send the
        // result to onResponse, onError or onFailure. If a put fails, only the spinner is hidden
        // and no request is sent.
        JSONObject jsonObject = new JSONObject();
        String clientcode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
        try {
            jsonObject.put("BSEMandateId", mandateId);
            jsonObject.put("Client_code", clientcode);
            mandate = Mandate.auth_url;
            Utils.showLog("E-MANDATE", "URL-> https://api.fundsapp.example/api/GetEMandateAuthURL,    Data->" + jsonObject.toString());
            new ApiClient().apiRequest(ApiClient.getClient().verifyAuthorizationUrl(clientcode, mandateId), this, 10020, this);
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
            loading_spinner.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the result with the action and the deleted schemes and finishes the screen
     *
     * @param action        selected action
     * @param deleteSchemes schemes to be deleted
     */
    private void sendResultAndFinishActivity(int action, ArrayList<DeleteSchemeCode> deleteSchemes) {

        // The result is always RESULT_OK; the action code (836 for back, 748 for add more) tells
        // the caller what happened, and the deleted list goes along each time.
        Utils.showLog("BuyInvestmentsActivity", "AddMore_Click_sendResultAndFinishActivity");

        Intent intent = new Intent();
        intent.putExtra("Extra Action Id", action);
        intent.putParcelableArrayListExtra("Extra Scheme Code", deleteSchemes);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * @param schemeDetails scheme code
     * @param isIn          scheme is select for Buy or Sell
     * @param schemeType    scheme type
     */
    public void addSchemeToDeleteList(String schemeDetails, String isIn, String schemeType) {
        // Each call appends one entry without checking for an existing one with the same code, so
        // the list keeps every deletion made while this screen was open.
        DeleteSchemeCode deleteSchemeCode = new DeleteSchemeCode();
        deleteSchemeCode.setSchemeCode(schemeDetails);
        deleteSchemeCode.setIsIn(isIn);
        deleteSchemeCode.setSchemeType(schemeType);
        deletedSchemes.add(deleteSchemeCode);

    }

    @Override
    public void onBackPressed() {
        // System back behaves like the back layout and returns 836 with the deleted schemes, not a
        // cancelled result.
        sendResultAndFinishActivity(836, deletedSchemes);
    }

    @Override
    public void onError(retrofit2.Response<ResponseBody> response, int requestCode, Activity activity) {
        Utils.showLog("error", " " + response);
        // An HTTP error from the authorization request ends automatic polling for that chain: the
        // manual link is shown and the progress panel hidden. onFailure below does the same for a
        // transport failure.
        llURLAuthorization.setVisibility(View.VISIBLE);
        llAuthorizationProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        Utils.showLog("failure", " " + t);
        llURLAuthorization.setVisibility(View.VISIBLE);
        llAuthorizationProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(retrofit2.Response<ResponseBody> response, int requestCode, Activity activity) {
        try {
            // The body is read once as a string; a null body throws, and the catch at the end of
            // the method swallows it.
            String result = Objects.requireNonNull(response.body()).string();
            Utils.showLog("result", " " + result);
            JSONObject jsonObject_ = new JSONObject(result);
            // A new Handler is made for every reply, so the handler field always points at the one
            // holding the poll just scheduled, which is the one the close buttons remove.
            handler = new Handler();
            JSONObject jsonObject_response = jsonObject_.getJSONObject("response");
            int status_code = jsonObject_response.getInt("status_code");
            // Once the dialog was closed nothing more is done, so no further poll is scheduled and
            // the chain stops.
            if (close_dialog != 1) {
                if (status_code == 200) {
                    String Auth_url = jsonObject_response.getString("message");
                    // A message that is null or the text "null" means the URL is not ready yet and
                    // leads to the polling branch below. Any other message is taken as the
                    // authorization URL.
                    if (Auth_url != null && !Auth_url.equalsIgnoreCase("null")) {
                        // Progress 5 with "100%" marks the end. The URL goes to
                        // Utils.showAuthorizationUrl, then the dialog is dismissed, marked closed
                        // and any pending poll removed.
                        progressBar.setProgress(5);
                        tv_progress_per.setText("100%");
                        Utils.showAuthorizationUrl(mActivity, Auth_url);
                        if (showValidationDialog != null) {
                            showValidationDialog.dismiss();
                            close_dialog = 1;
                            try {
                                if (handler != null) {
                                    if (callApi != null) {
                                        handler.removeCallbacks(callApi);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (!authButtonClick) {
                            // Each run sends authorizationUrl again and moves the bar one step,
                            // 20% per step. Trace: the first reply schedules a run 3000 ms later;
                            // the fifth run sets count to 5 ("100%"); the reply to that request
                            // posts one more run, sees count 5, removes it at once and shows the
                            // manual link. That is the first request plus five polls.
                            callApi = () -> {
                                authorizationUrl();
                                progressBar.setProgress(++count);
                                if (count == 1) {
                                    tv_progress_per.setText("20%");
                                } else if (count == 2) {
                                    tv_progress_per.setText("40%");
                                } else if (count == 3) {
                                    tv_progress_per.setText("60%");
                                } else if (count == 4) {
                                    tv_progress_per.setText("80%");
                                } else if (count == 5) {
                                    tv_progress_per.setText("100%");
                                }
                            };
                            handler.postDelayed(callApi, 3000);
                            if (count == 5) {
                                llURLAuthorization.setVisibility(View.VISIBLE);
                                llAuthorizationProgress.setVisibility(View.GONE);
                                handler.removeCallbacks(callApi);
                                Utils.showLog("count", " " + count);
                            }
                        } else {
                            // After a manual tap, a reply without a URL only shows the try-again
                            // text; nothing is rescheduled.
                            if (tv_tryAgain != null) {
                                tv_tryAgain.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (!authButtonClick) {
                        // Same polling for a non-200 status, counted in count1, so this kind of
                        // failure gets its own five retries 3000 ms apart before the manual link
                        // appears.
                        callApi = () -> {
                            authorizationUrl();
                            progressBar.setProgress(++count1);
                            if (count1 == 1) {
                                tv_progress_per.setText("20%");
                            } else if (count1 == 2) {
                                tv_progress_per.setText("40%");
                            } else if (count1 == 3) {
                                tv_progress_per.setText("60%");
                            } else if (count1 == 4) {
                                tv_progress_per.setText("80%");
                            } else if (count1 == 5) {
                                tv_progress_per.setText("100%");
                            }
                        };
                        handler.postDelayed(callApi, 3000);
                        if (count1 == 5) {
                            llURLAuthorization.setVisibility(View.VISIBLE);
                            llAuthorizationProgress.setVisibility(View.GONE);
                            handler.removeCallbacks(callApi);
                            Utils.showLog("count1", " " + count1);
                        }
                    } else {
                        if (tv_tryAgain != null) {
                            tv_tryAgain.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method need help dialog
     */
    private void showNeedHelpDialog() {
        final Dialog needHelpDialog = new Dialog(this);
        needHelpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        needHelpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        needHelpDialog.setContentView(R.layout.dialog_need_help);

        needHelpDialog.show();

        // The base class's progressDialog field is replaced here and shown while the help page
        // loads; MyWebViewClient.onPageFinished dismisses it.
        progressDialog = new ProgressDialog(this);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(needHelpDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        needHelpDialog.getWindow().setAttributes(layoutParams);

        WebView webView = needHelpDialog.findViewById(R.id.webView_need_help);

        TextView mCancelTextView = needHelpDialog.findViewById(R.id.txt_cancel);
        TextView mOkTextView = needHelpDialog.findViewById(R.id.btn_ok);

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        // The client is set before loadUrl, so the first page's finish reaches onPageFinished, and
        // links clicked in the page stay in this WebView.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(getResources().getString(R.string.mandate_help_link));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        mCancelTextView.setOnClickListener(v -> needHelpDialog.dismiss());

        mOkTextView.setOnClickListener(v -> needHelpDialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Utils.showLog("BuyInvestmentsActivity", "onActivityResult_ResultCode-> " + resultCode + ",      RequestCode-> " + requestCode);
        // Only calendar results are handled. xSipPos and txt, recorded in onItemClickDate, say
        // which scheme and which row label get the picked date.
        if (requestCode == InstalmentDate) {
            try {
                Scheme scheme = SchemeListManager.getSelectedSchemeList().get(xSipPos);
                XSIPTransaction xsipTransaction = scheme.getXsipTransaction();
                scheme.getClientStatus();
                if (data.getStringExtra("DATE") != null) {
                    String date = data.getStringExtra("DATE");
                    if (date != null) {
                        txt.setText(date);
                    }

                    // A non-empty date becomes the XSIP start date and is saved through
                    // DatabaseManager under the scheme code, so the pick is kept beyond this
                    // screen.
                    if (!TextUtils.isEmpty(date)) {
                        xsipTransaction.setStartDate(date);
                        DatabaseManager.getInstance(this).addDate(scheme.getXsipTransaction().getStartDate(), scheme.getXsipTransaction().getSchemeCd());
                    }

                    // Runs only when the first mandate in the list has an id. The scheme takes
                    // that mandate's status, and the server is asked whether the mandate covers
                    // the new date; mandateCheckValue then stores the mandate id and current value
                    // on the scheme.
                    if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0
                            && !TextUtils.isEmpty(MandateManager.getClientCreationBean().getObjMandateList().get(0).getMandateId())) {
                        JSONObject ClientCodeObj = new JSONObject();

                        try {
                            ClientCodeObj.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                            ClientCodeObj.put("MandateId", MandateManager.getClientCreationBean().getObjMandateList().get(0).getMandateId());
                            scheme.getClientStatus().setMandateStatus(MandateManager.getClientCreationBean().getObjMandateList().get(0).getStatus());
                            ClientCodeObj.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                            ClientCodeObj.put("LanguageId", 2);

                            Utility.logError("7", "7");

                            mandateCheckValue(ClientCodeObj, scheme);
                        } catch (JSONException e) {
                            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                            Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            Utility.showDialogValidation(this, "Please select mandate.");
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Method check mandate value
     * @param JsonObj request parameter
     * @param scheme deatis of particular scheme
     */
    public void mandateCheckValue(JSONObject JsonObj, Scheme scheme) {
        // Returns without any message when there is no network. Otherwise it shows progress, posts
        // the JSON body through Volley and handles the reply in the lambdas below, which Volley
        // runs on the main thread.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance()))
            return;
        Request<JSONObject> jsonObjectRequest = null;
        //Progress show
        showProgressDialog();
        String url = "https://api.fundsapp.example/api/CheckMandateValue";
        Utility.logError("Req_mandateCheckValue ", JsonObj.toString());
        try {
            jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, JsonObj, response -> {

                hideProgressDialog();
                Utility.logError("Resp_mandateCheckValue ", response.toString());
                MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(response.toString(), MandateCheckValueRes.class);
                // With status 200 and a current value, the mandate id from the request body is
                // copied into the XSIP transaction and the value kept on the scheme, where
                // getSchemeValue later compares it with the installment amount. A null value asks
                // for another mandate; a non-200 status shows the server message.
                if (mandateCheckValueRes.getResponse().getStatusCode() == 200) {
                    if (mandateCheckValueRes.getCurrentValue() == null) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, "Please select another mandate.");
                    } else {
                        try {
                            scheme.getXsipTransaction().setXSIPMANDATEID(JsonObj.getString("MandateId"));
                            scheme.setCurrentValue(mandateCheckValueRes.getCurrentValue());
                        } catch (JSONException e) {
                            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                            Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }
                } else {
                    Utility.showDialogValidation(BuyInvestmentsActivity.this, mandateCheckValueRes.getResponse().getMessage());
                }
            }, error -> {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Utility.showDialogValidation(BuyInvestmentsActivity.this, getString(R.string.no_results_found));
            });
        } catch (Exception e) {

            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }

        if (jsonObjectRequest != null) {
            Utility.logDebug("mandateCheckValue ", String.format("Request_begin_mandateCheckValue: %s", jsonObjectRequest.getUrl()));
        }
        if (jsonObjectRequest != null) {
            // A 90-second timeout with zero retries and backoff 1.0, so a slow reply is waited for
            // but the request is never sent twice.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90 * 1000, 0, 1.0f));
        }
        //Adding request to request queue
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onItemClickDate(XSIPTransaction xsipTransaction, TextView txt, ArrayList<String> calendarDate, String date, int xsisPostion) {
        // The row's label and position are remembered so that onActivityResult can write the
        // chosen date back. The calendar gets the allowed dates as "Installment Date" and the
        // current choice as "Order Dates", and answers with InstalmentDate as request code.
        Utils.showLog("BuyInvestmentsActivity", "onItemClickDate");
        BuyInvestmentsActivity.this.txt = txt;
        xSipPos = xsisPostion;
        Intent intent = new Intent(this, CalendarView.class);
        intent.putStringArrayListExtra("Installment Date", calendarDate);
        intent.putExtra("Order Dates", date);
        startActivityForResult(intent, InstalmentDate);
    }

    /**
     * Returns the whole detail list for the scheme code when at least one entry's frequency
     * matches the transaction's frequency type, ignoring case; otherwise null. Example: entries
     * MONTHLY and QUARTERLY with type "monthly" return both entries; type "WEEKLY" returns null.
     * The entry itself is picked later by getSipSchemeDetailPos.
     */
    private List<SipSchemeDetails> sipSchemeAccordingToSchemeCode(Scheme scheme) {
        List<SipSchemeDetails> sipSchemDetails = null;
        for (int j = 0; j < scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap()
                .get(scheme.getSchemeCode()).size(); j++) {
            if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap()
                    .get(scheme.getSchemeCode()).get(j).getSIPFREQUENCY()
                    .equalsIgnoreCase(scheme.getXsipTransaction().getFREQUENCYTYPE())) {
                sipSchemDetails = scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap()
                        .get(scheme.getSchemeCode());
                break;
            }
        }
        return sipSchemDetails;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("BuyInvestmentsActivity_mandate_response", String.valueOf(response), "", "");

        // Reply to a request from recursiveInstallmentDate. Example: installment 5000 against a
        // current value of 3000 tries the next date; a value of 6000 offers the date at
        // installmentIndex next to the original start date. A null value asks for another mandate.
        if (mandate == Mandate.CurrentValue) {
            MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(response.toString(), MandateCheckValueRes.class);
            if (mandateCheckValueRes.getCurrentValue() == null) {
                Utility.showDialogValidation(mActivity, "Please select another mandate.");
            } else if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(mandateCheckValueRes.getCurrentValue())) {
                recursiveInstallmentDate();
            } else {
                showMandateCurrentValue(true, listOfDates.get(installmentIndex),
                        SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getStartDate());
            }
        } else if (mandate == Mandate.MANDATE) {

            // Creation reply: the message and new mandate id are kept, and the success dialog
            // opens for adapter mandate types "I" and "N". A JSON error is logged, but the list
            // reload below still runs.
            try {
                if (!response.isNull("response")) {
                    msg = response.getJSONObject("response").getString("message");

                    if (!response.isNull("clientResponseDetails")) {
                        mandateId = response.getJSONObject("clientResponseDetails").getString("MandateId");

                        if (BuyInvestmentAdapter.mandateType.equalsIgnoreCase("I") || BuyInvestmentAdapter.mandateType.equalsIgnoreCase("N")) {
                            showDialogMandateDone();
                        }

                    }
                }
            } catch (JSONException e) {
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }

            // The state is switched before the list request is sent, so its reply falls into the
            // last branch and refreshes the adapter.
            mandate = Mandate.MANDATE_LIST;
            Utils.showLog("BuyInvestmentsActivity", "API_CALl -> https://api.fundsapp.example/api/GetClientMandateList?Client_Code,    PARAMA-> " + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), "", "");
            executeJsonObjectRequest(Request.Method.GET, "https://api.fundsapp.example/api/GetClientMandateList?Client_Code=" + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), null);

        } else if (mandate == Mandate.PRODUCT_NOTE){
            Utils.responseDownloadPDFForProductNote ( response, mActivity );
        }else {

            // The mandate list reply replaces the shared bean, and only row pos is refreshed with
            // the new mandate id. For type "X" the creation message kept earlier is shown now.
            MandateManager.setClientCreationBean(new Gson().fromJson(response
                    .toString(), MandateList.class));
            buyInvestmentAdapter.refresh(MandateManager.getClientCreationBean(), pos, mandateId);

            if (BuyInvestmentAdapter.mandateType.equalsIgnoreCase("X")) {
                Utility.showDialogValidation(mActivity, msg);
            }
        }
    }

    /**
     * With flag true the message names scheduledDate, the current start date, and offers the
     * alternative date. With flag false the alternative card is hidden and the message is
     * formatted with date, which here carries the scheme name. Every caller in this file uses the
     * first selected scheme, as the single-scheme flow does.
     */
    public void showMandateCurrentValue(boolean flag, String date, String scheduledDate) {
        Dialog showGetCurrentValueOfMandate = new Dialog(mActivity);
        showGetCurrentValueOfMandate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showGetCurrentValueOfMandate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showGetCurrentValueOfMandate.setContentView(R.layout.installment_date_option);
        showGetCurrentValueOfMandate.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(showGetCurrentValueOfMandate.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        showGetCurrentValueOfMandate.getWindow().setAttributes(layoutParams);

        TextView txt_msg = showGetCurrentValueOfMandate.findViewById(R.id.txt_msg);
        TextView txt_with_other_date = showGetCurrentValueOfMandate.findViewById(R.id.txt_with_other_date);
        TextView txt_with_same_date = showGetCurrentValueOfMandate.findViewById(R.id.txt_with_same_date);
        CardView proceed_with_other_date = showGetCurrentValueOfMandate.findViewById(R.id.proceed_with_other_date);
        CardView proceed_with_same_date = showGetCurrentValueOfMandate.findViewById(R.id.proceed_with_same_date);
        CardView cancel = showGetCurrentValueOfMandate.findViewById(R.id.card_lyt_cancel);

        if (flag) {
            txt_msg.setText(String.format(mActivity.getString(R.string.txt_mandate_date), scheduledDate));
            proceed_with_other_date.setVisibility(View.VISIBLE);
            txt_with_other_date.setText(String.format(mActivity.getString(R.string.txt_proceed_other_date), date));
            txt_with_same_date.setText(mActivity.getString(R.string.txt_proceed_same_date));
        } else {
            txt_msg.setText(String.format(mActivity.getString(R.string.txt_mandate_date), date));
            proceed_with_other_date.setVisibility(View.GONE);
            txt_with_same_date.setText(mActivity.getString(R.string.txt_proceed_same_date));
        }

        proceed_with_other_date.setOnClickListener(v -> {
            // Choosing the other date saves it through DatabaseManager and makes it the start date
            // before confirmation; the same-date card below goes on without changing anything.
            DatabaseManager.getInstance(mActivity).addDate(date, SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getSchemeCd());
            SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().setStartDate(date);
            Intent intent = new Intent(mActivity, ConfirmPurchaseActivity.class);
            intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
            intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
            startActivity(intent);
            showGetCurrentValueOfMandate.dismiss();
        });

        proceed_with_same_date.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ConfirmPurchaseActivity.class);
            intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
            intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
            startActivity(intent);
            showGetCurrentValueOfMandate.dismiss();
        });

        cancel.setOnClickListener(v -> {
            showGetCurrentValueOfMandate.dismiss();
        });
    }

    /**
     * Checks the mandate value on the next installment dates that are at least three days apart
     */
    public void recursiveInstallmentDate() {
        // Moves to the next date, within the list and within the window lastSelectedDateIndex +
        // mandateCheckLoopCount. Example: last 3, width 2: index 4 is tried; if it is under three
        // days after index 3 it is skipped for index 5. If 5 is far enough, it becomes last, the
        // width drops to 1 and its value is requested. A short reply brings the call back here for
        // index 6, the last allowed.
        if (++installmentIndex < listOfDates.size() && installmentIndex <= lastSelectedDateIndex + mandateCheckLoopCount) {
            // A candidate closer than three days to the last requested date is skipped without a
            // request, by recursing at once.
            if (Integer.parseInt(getDaysCountFromDate(listOfDates.get(installmentIndex), listOfDates.get(lastSelectedDateIndex))) < 3) {
                recursiveInstallmentDate();
            } else {
                lastSelectedDateIndex = installmentIndex;
                mandateCheckLoopCount--;
                JSONObject ClientCodeObj = new JSONObject();
                try {
                    ClientCodeObj.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    ClientCodeObj.put("MandateId", SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getXSIPMANDATEID());
                    ClientCodeObj.put("InstalmentDate", listOfDates.get(installmentIndex));
                    ClientCodeObj.put("LanguageId", 2);
                    mandate = Mandate.CurrentValue;
                    Utils.showLog("BuyInvestmentsActivity", "API_CALl -> https://api.fundsapp.example/api/CheckMandateValue,    PARAMA-> " + ClientCodeObj.toString(), "", "");
                    // The reply returns to onSuccessResponse in the CurrentValue branch, which
                    // calls this method again when the value is still below the installment, so
                    // the search moves one request at a time.
                    executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundsapp.example/api/CheckMandateValue", ClientCodeObj.toString());
                } catch (JSONException e) {
                    Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    Utility.showDialogValidation(this, "Please select mandate.");
                    e.printStackTrace();
                }
            }
        } else {
            // When the list or the window is used up, the dialog without an alternative date is
            // shown and the user may go on only with the current start date.
            showMandateCurrentValue(false, SchemeListManager.getSelectedSchemeList().get(0).getSchemeName(), null);
        }
    }

    /**
     * Validates the amounts, dates and mandate rules of every selected scheme
     */
    @SuppressLint("WrongConstant")
    private boolean checkValidation(List<Scheme> schemeList) {

        // i is declared outside the loop so the result can be read from it: a full pass leaves i
        // at the list size, while a break at scheme k or an exception while checking scheme k
        // leaves i at k. Example: with three schemes and a break on the second, i is 1 and the
        // method returns false.
        int i = 0;
        try {
            for (i = 0; i < schemeList.size(); i++) {
                final Scheme availableSchemes = schemeList.get(i);
                // Non-liquid schemes need SIP, one-time or both selected; liquid schemes go to the
                // redemption or purchase checks further down.
                if (!availableSchemes.getSchemeType().toUpperCase().contains("LIQUID")) {
                    if (!availableSchemes.isCheckSIP() && !availableSchemes.isCheckSIPOneTime()) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_select_sip_one_time), availableSchemes.getSchemeName()));
                        return false;
                    }
                    // SIP plus one-time: installment count, start date and amount must be present
                    // before any limits are checked.
                    if (availableSchemes.isCheckSIP() && availableSchemes.isCheckSIPOneTime()) {
                        XSIPTransaction xsipTransaction = availableSchemes.getXsipTransaction();
                        if (TextUtils.isEmpty(xsipTransaction.getNOOFINSTALLMENTS())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_no_of_installment_), availableSchemes.getSchemeName()));
                            return false;
                        }
                        if (TextUtils.isEmpty(xsipTransaction.getStartDate())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_installment_start_date_), availableSchemes.getSchemeName()));
                            return false;
                        }
                        if (TextUtils.isEmpty(xsipTransaction.getINSTALLMENTAMOUNT())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_amount_), availableSchemes.getSchemeName()));
                            return false;
                        }
                        // The limits below run only when the parsed SIP data holds the scheme
                        // code; without it this scheme passes after the presence checks.
                        if (!TextUtils.isEmpty(xsipTransaction.getINSTALLMENTAMOUNT()) && availableSchemes.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(availableSchemes.getSchemeCode())) {
                            List<SipSchemeDetails> sipSchemeDetailsList = sipSchemeAccordingToSchemeCode(availableSchemes);
                            if (sipSchemeDetailsList.size() > 0) {
                                double installmentAmount = Double.parseDouble(xsipTransaction.getINSTALLMENTAMOUNT().trim());
                                // getSipSchemeDetailPos picks the entry for the transaction's
                                // frequency and falls back to index 0 when none matches.
                                SipSchemeDetails frequencyDetails = sipSchemeDetailsList.get(getSipSchemeDetailPos(sipSchemeDetailsList, xsipTransaction.getFREQUENCYTYPE()));
                                // Inside the frequency's range [minimum, maximum), the amount must
                                // also reach the scheme's own minimum SIP amount. Example: range
                                // 500 to 100000 with a scheme minimum of 1000 makes 800 fail with
                                // the minimum message.
                                if (installmentAmount >= Double.parseDouble(frequencyDetails.getSIPMINIMUMINSTALLMENTAMOUNT())
                                        && installmentAmount < Double.parseDouble(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                                    if (!(installmentAmount >= Double.parseDouble(availableSchemes.getMinSipAmount()))) {
                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_,
                                                "Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getMinSipAmount())), availableSchemes.getSchemeName()));
                                        return false;
                                    }
                                    if (!(installmentAmount < Double.parseDouble(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_,
                                                "Rs. " + numberFormat.format(new BigDecimal(sipSchemeDetailsList.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), availableSchemes.getSchemeName()));
                                        return false;
                                    }
                                    // A one-time amount is required as well. Its minimum is the
                                    // additional purchase multiple for a repeat purchase,
                                    // otherwise the minimum purchase amount; the error also marks
                                    // the one-time field from error() in red.
                                    String oneTimeAmount = availableSchemes.getXsipOneTimeOrderTransaction().getAMOUNT();
                                    if (TextUtils.isEmpty(oneTimeAmount)) {
                                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), availableSchemes.getSchemeName()));
                                        return false;
                                    }
                                    if (buyMore) {
                                        if (Double.parseDouble(oneTimeAmount) < (availableSchemes.getAdditionalPurchaseAmountMultiple() != null ? availableSchemes.getAdditionalPurchaseAmountMultiple() : 0.0)) {
                                            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                                            imageView.setVisibility(View.VISIBLE);
                                            editText.setTextColor(ContextCompat.getColor(this, R.color.color_DF001D));
                                            String additionalAmount = !TextUtils.isEmpty(availableSchemes.getAdditionalPurchaseAmountMultiple().toString())
                                                    && !availableSchemes.getAdditionalPurchaseAmountMultiple().toString().equalsIgnoreCase("null")
                                                    ? availableSchemes.getAdditionalPurchaseAmountMultiple().toString() : "0.0";
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_,
                                                    "Rs. " + numberFormat.format(new BigDecimal(additionalAmount)), availableSchemes.getSchemeName()));
                                            return false;
                                        }
                                    } else {
                                        if (Double.parseDouble(oneTimeAmount) < (availableSchemes.getMinimumPurchaseAmount() != null ? availableSchemes.getMinimumPurchaseAmount() : 0.0)) {
                                            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                                            imageView.setVisibility(View.VISIBLE);
                                            editText.setTextColor(ContextCompat.getColor(this, R.color.color_DF001D));
                                            String minOneTimeAmount = !TextUtils.isEmpty(availableSchemes.getMinOneTimeAmount())
                                                    && !availableSchemes.getMinOneTimeAmount().equalsIgnoreCase("null")
                                                    ? availableSchemes.getMinOneTimeAmount() : "0.0";
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_,
                                                    "Rs. " + numberFormat.format(new BigDecimal(minOneTimeAmount)), availableSchemes.getSchemeName()));
                                            return false;
                                        }
                                        // A maximum purchase amount of 0.0 means no upper limit
                                        // for the one-time amount.
                                        if (availableSchemes.getMaximumPurchaseAmount().doubleValue() != 0.0
                                                && Double.parseDouble(oneTimeAmount) > availableSchemes.getMaximumPurchaseAmount()) {
                                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_one_time_max_amount), availableSchemes.getSchemeName()));
                                            return false;
                                        }
                                        // Mandate timing: the start date must be at least the
                                        // configured number of days from today. The threshold
                                        // comes from the approved-with-first-order,
                                        // approved-without-first-order or not-approved field.
                                        // Example: approved, first order "Y", threshold 10, start
                                        // 7 days away: 7 < 10 fails. English text is built inline,
                                        // other languages use a string resource.
                                        if (availableSchemes.getClientStatus().getMandateStatus().contains("APPROVED")) {
                                            if (xsipTransaction.getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                                if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                        Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + availableSchemes.getSchemeName());
                                                    } else {
                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays(), availableSchemes.getSchemeName()));
                                                    }
                                                    return false;
                                                }
                                            } else if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                    Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + availableSchemes.getSchemeName());
                                                } else {
                                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays(), availableSchemes.getSchemeName()));
                                                }
                                                return false;
                                            }
                                        } else if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + availableSchemes.getSchemeName());
                                            } else {
                                                Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays(), availableSchemes.getSchemeName()));
                                            }
                                            return false;
                                        }
                                    }
                                } else {
                                    // Outside the frequency's range, the scheme minimum and the
                                    // maximum are checked again, this time with the entry at the
                                    // scheme's frequency position rather than the one found by
                                    // frequency type.
                                    if (!(installmentAmount >= Double.parseDouble(availableSchemes.getMinSipAmount()))) {
                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_,
                                                "Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getMinSipAmount())), availableSchemes.getSchemeName()));
                                        return false;
                                    }
                                    SipSchemeDetails positionDetails = sipSchemeDetailsList.get(availableSchemes.getFrequencyPosition());
                                    if (!TextUtils.isEmpty(positionDetails.getSIPMAXIMUMINSTALLMENTAMOUNT())
                                            && !(installmentAmount < Double.parseDouble(positionDetails.getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_,
                                                "Rs. " + numberFormat.format(new BigDecimal(sipSchemeDetailsList.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), availableSchemes.getSchemeName()));
                                        return false;
                                    }
                                    String oneTimeAmount = availableSchemes.getXsipOneTimeOrderTransaction().getAMOUNT();
                                    if (TextUtils.isEmpty(oneTimeAmount)) {
                                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), availableSchemes.getSchemeName()));
                                        return false;
                                    }
                                    if (buyMore) {
                                        String additionalAmount = !TextUtils.isEmpty(availableSchemes.getAdditionalPurchaseAmountMultiple().toString())
                                                && !availableSchemes.getAdditionalPurchaseAmountMultiple().toString().equalsIgnoreCase("null")
                                                ? availableSchemes.getAdditionalPurchaseAmountMultiple().toString() : "0.0";
                                        if (Double.parseDouble(oneTimeAmount) < Double.parseDouble(additionalAmount)
                                                && Double.parseDouble(oneTimeAmount) != Double.parseDouble(additionalAmount)) {
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_,
                                                    "Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getAdditionalPurchaseAmountMultiple().doubleValue())), availableSchemes.getSchemeName()));
                                            return false;
                                        }
                                    } else {
                                        String minOneTimeAmount = !TextUtils.isEmpty(availableSchemes.getMinOneTimeAmount())
                                                && !availableSchemes.getMinOneTimeAmount().equalsIgnoreCase("null")
                                                ? availableSchemes.getMinOneTimeAmount() : "0.0";
                                        if (Double.parseDouble(oneTimeAmount) < Double.parseDouble(minOneTimeAmount)
                                                && Double.parseDouble(oneTimeAmount) != Double.parseDouble(minOneTimeAmount)) {
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_,
                                                    "Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getMinOneTimeAmount())), availableSchemes.getSchemeName()));
                                            return false;
                                        }
                                        // In this branch the mandate timing checks run only when
                                        // the maximum purchase amount is missing or zero; with a
                                        // maximum set, only the upper limit is checked.
                                        if (availableSchemes.getMaximumPurchaseAmount() != null && availableSchemes.getMaximumPurchaseAmount().doubleValue() != 0.0) {
                                            if (Double.parseDouble(oneTimeAmount) > availableSchemes.getMaximumPurchaseAmount()) {
                                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_one_time_max_amount), availableSchemes.getSchemeName()));
                                                return false;
                                            }
                                        } else if (availableSchemes.getClientStatus().getMandateStatus().contains("APPROVED")) {
                                            if (xsipTransaction.getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                                if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                        Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + availableSchemes.getSchemeName());
                                                    } else {
                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays(), availableSchemes.getSchemeName()));
                                                    }
                                                    return false;
                                                }
                                            } else if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                    Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + availableSchemes.getSchemeName());
                                                } else {
                                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays(), availableSchemes.getSchemeName()));
                                                }
                                                return false;
                                            }
                                        } else if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + availableSchemes.getSchemeName());
                                            } else {
                                                Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays(), availableSchemes.getSchemeName()));
                                            }
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (availableSchemes.isCheckSIP()) {
                        // SIP only: same presence checks, then minimum, maximum and mandate
                        // timing, with no one-time amount.
                        XSIPTransaction xsipTransaction = availableSchemes.getXsipTransaction();
                        if (TextUtils.isEmpty(xsipTransaction.getNOOFINSTALLMENTS())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_no_of_installment_), availableSchemes.getSchemeName()));
                            return false;
                        }
                        if (TextUtils.isEmpty(xsipTransaction.getStartDate())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_installment_start_date_), availableSchemes.getSchemeName()));
                            return false;
                        }
                        if (TextUtils.isEmpty(xsipTransaction.getINSTALLMENTAMOUNT())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_amount_), availableSchemes.getSchemeName()));
                            return false;
                        }
                        if (!TextUtils.isEmpty(xsipTransaction.getINSTALLMENTAMOUNT()) && availableSchemes.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(availableSchemes.getSchemeCode())) {
                            List<SipSchemeDetails> sipSchemeDetailsList = sipSchemeAccordingToSchemeCode(availableSchemes);
                            if (sipSchemeDetailsList.size() > 0) {
                                double installmentAmount = Double.parseDouble(xsipTransaction.getINSTALLMENTAMOUNT().trim());
                                if (!(installmentAmount >= Double.parseDouble(availableSchemes.getMinSipAmount()))) {
                                    // When the row's view holder is found, its SIP field and icon
                                    // are marked red before the dialog; a row with no bound holder
                                    // gets only the dialog.
                                    RecyclerView.ViewHolder viewHolder = buyInvestmentRecyclerView.findViewHolderForAdapterPosition(i);
                                    if (viewHolder != null) {
                                        EditText edtSipAmount = viewHolder.itemView.findViewById(R.id.edt_sip_amount);
                                        edtSipAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                                        edtSipAmount.setTextColor(ContextCompat.getColor(this, R.color.color_DF001D));
                                        ((ImageView) viewHolder.itemView.findViewById(R.id.error_sip)).setVisibility(View.VISIBLE);
                                    }
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_,
                                            "Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getMinSipAmount())), availableSchemes.getSchemeName()));
                                    return false;
                                }
                                SipSchemeDetails frequencyDetails = sipSchemeDetailsList.get(getSipSchemeDetailPos(sipSchemeDetailsList, xsipTransaction.getFREQUENCYTYPE()));
                                if (!TextUtils.isEmpty(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT())
                                        && !(installmentAmount <= Double.parseDouble(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                                    ed_normal();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_,
                                            "Rs. " + numberFormat.format(new BigDecimal(sipSchemeDetailsList.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), availableSchemes.getSchemeName()));
                                    return false;
                                }
                                // The per-frequency minimum and maximum are inclusive. Example:
                                // minimum 500 makes 499 fail and 500 pass; maximum 100000 makes
                                // 100001 fail.
                                if (installmentAmount < Double.parseDouble(frequencyDetails.getSIPMINIMUMINSTALLMENTAMOUNT())
                                        && installmentAmount != Double.parseDouble(frequencyDetails.getSIPMINIMUMINSTALLMENTAMOUNT())) {
                                    ed_normal();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_installment_amount)
                                            + Double.parseDouble(frequencyDetails.getSIPMINIMUMINSTALLMENTAMOUNT()));
                                    return false;
                                }
                                if (!TextUtils.isEmpty(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT())
                                        && installmentAmount > Double.parseDouble(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT())
                                        && installmentAmount != Double.parseDouble(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                                    ed_normal();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_installment_amount)
                                            + Double.parseDouble(frequencyDetails.getSIPMAXIMUMINSTALLMENTAMOUNT()));
                                    return false;
                                }
                                // ed_normal resets the one-time field's error look, because the
                                // amount checks passed before the timing check.
                                if (availableSchemes.getClientStatus().getMandateStatus().contains("APPROVED")) {
                                    ed_normal();
                                    if (xsipTransaction.getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                        if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + availableSchemes.getSchemeName());
                                            } else {
                                                Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateApprovedwithfirstorderDays(), availableSchemes.getSchemeName()));
                                            }
                                            return false;
                                        }
                                    } else if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                        ed_normal();
                                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                            Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + availableSchemes.getSchemeName());
                                        } else {
                                            Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateApprovedwithoutfirstordeDays(), availableSchemes.getSchemeName()));
                                        }
                                        return false;
                                    }
                                } else {
                                    ed_normal();
                                    if (Integer.parseInt(getDaysCount(xsipTransaction.getStartDate())) < Integer.parseInt(availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                            Utility.showDialogValidation(this, "You can do transaction after " + availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + availableSchemes.getSchemeName());
                                        } else {
                                            Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, availableSchemes.getClientStatus().getMandateNotApprovedwithfirstorderDays(), availableSchemes.getSchemeName()));
                                        }
                                        return false;
                                    }
                                }
                            }
                        }
                    } else if (availableSchemes.isCheckSIPOneTime()) {
                        // One-time only: any '*' in the amount is removed before parsing. The
                        // minimum is the additional purchase multiple for a repeat purchase,
                        // otherwise the minimum one-time amount, with "0.0" when it is empty or
                        // "null".
                        if (TextUtils.isEmpty(availableSchemes.getXsipOneTimeOrderTransaction().getAMOUNT())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), availableSchemes.getSchemeName()));
                            return false;
                        }
                        double oneTimeAmount = Double.parseDouble(availableSchemes.getXsipOneTimeOrderTransaction().getAMOUNT().replace("*", ""));
                        if (buyMore) {
                            String additionalAmount = !TextUtils.isEmpty(availableSchemes.getAdditionalPurchaseAmountMultiple().toString())
                                    && !availableSchemes.getAdditionalPurchaseAmountMultiple().toString().equalsIgnoreCase("null")
                                    ? availableSchemes.getAdditionalPurchaseAmountMultiple().toString() : "0.0";
                            if (oneTimeAmount < Double.parseDouble(additionalAmount) && oneTimeAmount != Double.parseDouble(additionalAmount)) {
                                if (editText != null) {
                                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                                    imageView.setVisibility(View.VISIBLE);
                                    editText.setTextColor(ContextCompat.getColor(this, R.color.color_DF001D));
                                }
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_,
                                        "Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getAdditionalPurchaseAmountMultiple().doubleValue())), availableSchemes.getSchemeName()));
                                return false;
                            }
                        } else {
                            String minOneTimeAmount = !TextUtils.isEmpty(availableSchemes.getMinOneTimeAmount())
                                    && !availableSchemes.getMinOneTimeAmount().equalsIgnoreCase("null")
                                    ? availableSchemes.getMinOneTimeAmount() : "0.0";
                            if (oneTimeAmount < Double.parseDouble(minOneTimeAmount) && oneTimeAmount != Double.parseDouble(minOneTimeAmount)) {
                                if (editText != null) {
                                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                                    imageView.setVisibility(View.VISIBLE);
                                    editText.setTextColor(ContextCompat.getColor(this, R.color.color_DF001D));
                                }
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_,
                                        "Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getMinOneTimeAmount())), availableSchemes.getSchemeName()));
                                return false;
                            }
                            // A maximum of 0.0 or null means no upper limit; at exactly the
                            // maximum the amount passes.
                            if (availableSchemes.getMaximumPurchaseAmount() != null && availableSchemes.getMaximumPurchaseAmount().doubleValue() != 0.0) {
                                ed_normal();
                                if (Double.parseDouble(availableSchemes.getXsipOneTimeOrderTransaction().getAMOUNT()) > availableSchemes.getMaximumPurchaseAmount()
                                        && Double.parseDouble(availableSchemes.getXsipOneTimeOrderTransaction().getAMOUNT()) != availableSchemes.getMaximumPurchaseAmount().doubleValue()) {
                                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_one_time_max_amount), availableSchemes.getSchemeName()));
                                    return false;
                                }
                            }
                        }
                    }
                } else if (isInstantReedem) {
                    // Instant redemption of a liquid scheme: the amount must be present, no more
                    // than the "Max Amount" extra when one was given, and no less than the
                    // scheme's redemption minimum. Each failure breaks out, which makes the result
                    // false.
                    if (TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT())) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, getResources().getString(R.string.validation_redeem_amount) + availableSchemes.getSchemeName());
                        break;
                    } else if (getIntent().getStringExtra("Max Amount") != null && Double.parseDouble(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) > Double.parseDouble(getIntent().getStringExtra("Max Amount"))) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, "Maximum instant redemption amount for " + availableSchemes.getSchemeName() + " is Rs. "
                                + (getIntent().getStringExtra("Max Amount") != null && getIntent().getStringExtra("Max Amount") != "0.0" ? numberFormat.format(new BigDecimal(getIntent().getStringExtra("Max Amount"))) : "unlimited"));
                        break;
                    } else if (availableSchemes.getRedemptionAmountMinimum() != null && Double.parseDouble(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < availableSchemes.getRedemptionAmountMinimum()) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, "Minimum instant redemption amount for " + availableSchemes.getSchemeName() + " is Rs. "
                                + (availableSchemes.getRedemptionAmountMinimum() != null && availableSchemes.getRedemptionAmountMinimum() != 0.0 ? numberFormat.format(new BigDecimal(availableSchemes.getRedemptionAmountMinimum())) : "unlimited"));
                        break;
                    }
                } else {
                    // Liquid purchase: the amount must be present, within the maximum when one is
                    // set and at least the minimum purchase. When sell is chosen a redeem date is
                    // needed; when redeem-by-amount is chosen the redemption amount must reach its
                    // minimum. The purchase must also cover the redemption. Example: purchase 1000
                    // with redemption 1500 fails.
                    if (TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT())) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, getResources().getString(R.string.validation_purchase_amount) + availableSchemes.getSchemeName());
                        break;
                    } else if (availableSchemes.getMaximumPurchaseAmount() != null && availableSchemes.getMaximumPurchaseAmount() != 0.0) {
                        if (Double.parseDouble(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) > availableSchemes.getMaximumPurchaseAmount()) {
                            Utility.showDialogValidation(BuyInvestmentsActivity.this, "Maximum purchase amount for " + availableSchemes.getSchemeName() + " is Rs. "
                                    + (availableSchemes.getMaximumPurchaseAmount() != null && availableSchemes.getMaximumPurchaseAmount() != 0.0 ? numberFormat.format(new BigDecimal(availableSchemes.getMaximumPurchaseAmount())) : "unlimited"));
                            break;
                        } else if (Double.parseDouble(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < (availableSchemes.getMinimumPurchaseAmount() != null ? availableSchemes.getMinimumPurchaseAmount() : 0.0)) {
                            Utility.showDialogValidation(BuyInvestmentsActivity.this, "Minimum purchase amount for " + availableSchemes.getSchemeName() + " is Rs. "
                                    + numberFormat.format(new BigDecimal(availableSchemes.getMinimumPurchaseAmount())));
                            break;
                        } else if (availableSchemes.getSchemeRequestGlobalBean().isSellSelected() && TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedeemDate())) {
                            Utility.showDialogValidation(BuyInvestmentsActivity.this, String.format(getResources().getString(R.string.validation_redeem_date), availableSchemes.getSchemeName()));
                            break;
                        } else if (availableSchemes.getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                            Utility.showDialogValidation(BuyInvestmentsActivity.this, String.format((mActivity.getString(R.string.valid_redeem_amount)), availableSchemes.getSchemeName()));
                            break;
                        } else if (availableSchemes.getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount())
                                && Double.parseDouble(TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount()) ? "0.0" : availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount()) < availableSchemes.getRedemptionAmountMinimum()) {
                            Utility.showDialogValidation(BuyInvestmentsActivity.this, "Please enter minimum Redeem amount Rs." + numberFormat.format(new BigDecimal(availableSchemes.getRedemptionAmountMinimum().doubleValue())));
                            break;
                        } else if (Double.parseDouble(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount()) ? availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount() : "0.0")) {
                            Utility.showDialogValidation(BuyInvestmentsActivity.this, String.format((mActivity.getString(R.string.valid_amount_check)), availableSchemes.getSchemeName()));
                            break;
                        }
                    } else if (Double.parseDouble(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < (availableSchemes.getMinimumPurchaseAmount() != null ? availableSchemes.getMinimumPurchaseAmount() : 0.0)) {
                            Utility.showDialogValidation(BuyInvestmentsActivity.this, "Minimum purchase price for " + availableSchemes.getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getMinimumPurchaseAmount())));
                            break;
                    } else if (availableSchemes.getSchemeRequestGlobalBean().isSellSelected() && TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedeemDate())) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, String.format(getResources().getString(R.string.validation_redeem_date), availableSchemes.getSchemeName()));
                        break;
                    } else if (availableSchemes.getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, String.format((mActivity.getString(R.string.valid_redeem_amount)), availableSchemes.getSchemeName()));
                        break;
                    } else if (availableSchemes.getSchemeRequestGlobalBean().isAmountSelected() && (!TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount())
                            && Double.parseDouble(TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount()) ? "0.0" : availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount()) < availableSchemes.getRedemptionAmountMinimum())) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, "Please enter minimum Redeem amount Rs. " + numberFormat.format(new BigDecimal(availableSchemes.getRedemptionAmountMinimum().doubleValue())));
                        break;
                    } else if (Double.parseDouble(availableSchemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount()) ? availableSchemes.getSchemeRequestGlobalBean().getRedemptionAmount() : "0.0")) {
                        Utility.showDialogValidation(BuyInvestmentsActivity.this, String.format((mActivity.getString(R.string.valid_amount_check)), availableSchemes.getSchemeName()));
                        break;
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // True only when no check failed and no exception was thrown for any scheme; an empty list
        // gives 0 == 0, which is true.
        return i == schemeList.size();
    }

    /**
     * Method network connection
     * @param intent this object intent
     */
    @Override
    public void OnInternetListener(Intent intent) {
        // The intent's "network" extra decides the banner; a missing extra counts as offline and
        // shows it.
        super.OnInternetListener(intent);

        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    public void getSchemeValue() {
        try {
            Utils.showLog("BuyInvestmentsActivity_", "getSchemeValue_Single", "", "");

            if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
                // The date-search width comes from the first scheme's client status when present
                // and numeric, otherwise 2; it is reloaded on every buy, which also resets the
                // narrowing from an earlier search.
                if (SchemeListManager.getSelectedSchemeList().get(0).getClientStatus() != null &&
                        SchemeListManager.getSelectedSchemeList().get(0).getClientStatus().getMandatecheckloopvalue() != null &&
                        !TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getClientStatus().getMandatecheckloopvalue()))
                    mandateCheckLoopCount = Integer.parseInt(SchemeListManager.getSelectedSchemeList().get(0).getClientStatus().getMandatecheckloopvalue());
                else
                    mandateCheckLoopCount = 2;

                if (!SchemeListManager.getSelectedSchemeList().get(0).getSchemeType().toUpperCase().contains("LIQUID")) {
                    // The date search starts only for a SIP whose installment is larger than the
                    // mandate's current value. Example: installment 5000 with current value 3000
                    // starts it, provided a mandate list exists and the mandate amount is at least
                    // 5000.
                    if (SchemeListManager.getSelectedSchemeList().get(0).isCheckSIP() && SchemeListManager.getSelectedSchemeList().get(0).getCurrentValue() != null && Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getCurrentValue())) {
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                            if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getMandateAmount()) >= Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                                // The frequency map at the scheme's frequency position is read;
                                // the loop keeps the value of the last entry, which becomes
                                // listOfDates.
                                Map<String, List<String>> schemeFrequenycyListMap = SchemeListManager.getSelectedSchemeList().get(0).getSipParsedSchemeData().getSchemeFrequencyByType().get(SchemeListManager.getSelectedSchemeList().get(0).getFrequencyPosition());
                                if (schemeFrequenycyListMap.size() > 0) {
                                    for (Map.Entry<String, List<String>> entry : schemeFrequenycyListMap.entrySet()) {
                                        listOfDates = entry.getValue();
                                    }
                                    // Finds the index of the current start date and records it as
                                    // the starting point of the search.
                                    for (installmentIndex = 0; installmentIndex < listOfDates.size(); installmentIndex++) {
                                        if (SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getStartDate().equalsIgnoreCase(listOfDates.get(installmentIndex))) {
                                            lastSelectedDateIndex = installmentIndex;
                                            break;
                                        }
                                    }
                                    // If the start date is the last allowed date there is nothing
                                    // later to try, so the no-alternative dialog opens. Example:
                                    // four dates with the start at index 3 open it; a start at
                                    // index 1 sends the search to index 2.
                                    if ((listOfDates.size() - 1) == installmentIndex) {
                                        showMandateCurrentValue(false, SchemeListManager.getSelectedSchemeList().get(0).getSchemeName(), null);
                                    } else {
                                        recursiveInstallmentDate();
                                    }
                                }
                            } else {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_mandate_amount), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                            }
                        } else {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_no_mandate_list_), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                        }
                    } else if (SchemeListManager.getSelectedSchemeList().get(0).isCheckSIP() && MandateManager.getClientCreationBean().getObjMandateList().size() <= 0) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_no_mandate_list_), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                    } else {
                        Intent intent = new Intent(this, ConfirmPurchaseActivity.class);
                        intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
                        intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
                        startActivity(intent);
                    }
                } else {
                    // A liquid scheme goes to the sell confirmation for instant redemption,
                    // carrying the investment passed to onCreate, and to purchase confirmation
                    // otherwise.
                    if (isInstantReedem) {
                        Intent intent = new Intent(this, SellInvestmentConfirmActivity.class);
                        intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
                        intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
                        intent.putExtra("scheme", investment);
                        intent.putExtra("isInstantRedeem", isInstantReedem);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, ConfirmPurchaseActivity.class);
                        intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
                        intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
                        startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getSchemesValue() {
        String schemeName = "";

        Utils.showLog("BuyInvestmentsActivity_", "getSchemesValue_Multiple", "", "");
        ArrayList<String> strings = new ArrayList<>();

        boolean buy_more = false;
        boolean sip_one_type = false;
        boolean amount = false;
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            // Names of SIP schemes whose installment exceeds the stored mandate current value are
            // gathered in strings.
            if (SchemeListManager.getSelectedSchemeList().get(i).isCheckSIP() && SchemeListManager.getSelectedSchemeList().get(i).getCurrentValue() != null && Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(i).getCurrentValue())) {
                strings.add(SchemeListManager.getSelectedSchemeList().get(i).getSchemeName());
            }

            // The first SIP scheme whose mandate amount is below its installment stops the loop
            // and blocks confirmation. Example: A with mandate 10000 and installment 5000 passes;
            // B with mandate 2000 and installment 3000 stops it, and the message names B.
            if (SchemeListManager.getSelectedSchemeList().get(i).isCheckSIP() && SchemeListManager.getSelectedSchemeList().get(i)
                    .getXsipTransaction() != null && SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT() != null && !SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT().isEmpty()
                    && SchemeListManager.getSelectedSchemeList().get(i).getMandateAmount() != null && !TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(i).getMandateAmount())) {
                if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(i).getMandateAmount()) < Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                    schemeName = SchemeListManager.getSelectedSchemeList().get(i).getSchemeName() != null ? SchemeListManager.getSelectedSchemeList().get(i).getSchemeName() : "";
                    amount = true;
                    break;
                }
            }

            // The flags sent to confirmation are those of the last scheme looked at.
            buy_more = SchemeListManager.getSelectedSchemeList().get(i).isBuyMore();
            sip_one_type = SchemeListManager.getSelectedSchemeList().get(i).isCheckSIPOneTime();
        }

        if (!amount) {
            Intent intent = new Intent(BuyInvestmentsActivity.this, ConfirmPurchaseActivity.class);
            intent.putExtra("BUY_MORE", buy_more);
            intent.putExtra("Scheme_type", sip_one_type);
            startActivity(intent);
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.multiple_sip_validation_mandate_amount) + " for " + schemeName);
        }
    }

    /**
     * Returns the index of the first map holding the key, or 0 when none does, which matches the
     * result for a key held by the first map.
     */
    private int getFrequencyMapListPos(List<Map<String, List<String>>> listMapList, String type) {
        int pos = 0;
        for (int i = 0; i < listMapList.size(); i++) {
            if (listMapList.get(i).containsKey(type)) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    /**
     * Returns the index of the first entry whose frequency matches, ignoring case, or 0, so an
     * unknown frequency is checked against the first entry's limits.
     */
    private int getSipSchemeDetailPos(List<SipSchemeDetails> sipSchemeDetailsList, String frequency) {
        int pos = 0;
        for (int i = 0; i < sipSchemeDetailsList.size(); i++) {
            if (sipSchemeDetailsList.get(i).getSIPFREQUENCY().equalsIgnoreCase(frequency)) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    /**
     * Has no body; only the SIP variant below sends a creation request.
     */
    @Override
    public void mandateCreationListener(MandateStatus mandateStatus, ListView lstOfMandate) {
    }

    @Override
    public void mandateCreationSipListener(MandateStatus mandateStatus, int pos) {
        // msg and mandateId are cleared before the request, so a failed creation does not leave
        // the previous mandate's values for the dialogs and row refresh.
        msg = "";
        mandateId = "";
        this.pos = pos;
        mandate = Mandate.MANDATE;
        // Only fields marked with Gson's Expose annotation are serialized into the body.
        String paramaData = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mandateStatus);

        Utility.logError("JSON", paramaData);
        Utils.showLog("BuyInvestmentsActivity_mandateCreationSipListener", "API_CALl -> https://api.fundsapp.example/api/GenerateClientMandate,    PARAMA-> " + paramaData, "", "");
        executeJsonObjectRequest(Request.Method.POST, "https://api.fundsapp.example/api/GenerateClientMandate", paramaData);
    }

    @Override
    public void deleteSchemeListener() {
        // Called after a row is deleted, to apply the five-scheme limit for add more again against
        // the new list size.
        if (SchemeListManager.getSelectedSchemeList().size() >= 5) {
            card_lyt_add_more.setEnabled(false);
            card_lyt_add_more.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_b2b2b2));
            add_more_text.setTextColor(ContextCompat.getColor(mActivity, R.color.color_757575));
        } else {
            card_lyt_add_more.setEnabled(true);
            card_lyt_add_more.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_098B99));
            add_more_text.setTextColor(ContextCompat.getColor(mActivity, R.color.color_ffffff));
        }
    }

    @Override
    public void downloadProductNotes(String scheme_code) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("schemecode", scheme_code);

            // The state is set first so the reply goes to the product-note branch of
            // onSuccessResponse, which hands it to Utils to download the PDF; the request uses the
            // base class's encrypted variant.
            mandate = Mandate.PRODUCT_NOTE;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/ProductNote", jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void ed_normal() {
        // Returns the one-time field to its normal colour and hides its error icon. Without an
        // earlier error() call editText is null and nothing happens; imageView is set in the same
        // call.
        if (editText != null) {
            editText.setTextColor(ContextCompat.getColor(this, R.color.color_3A3A3A));
            imageView.setVisibility(View.GONE);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void error(EditText ed, ImageView img) {
        // The adapter passes the one-time amount field and its error icon, which checkValidation
        // marks and ed_normal clears; the last call wins.
        editText = ed;
        imageView = img;
    }

    /**
     * Request kinds for the mandate field; auth_url marks the Retrofit authorization request and
     * PRODUCT_NOTE the product-note download.
     */
    private enum Mandate {
        MANDATE, MANDATE_LIST, CurrentValue, auth_url,PRODUCT_NOTE
    }

    /**
     * Dismisses the help dialog's progress indicator once a page finishes loading.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loads every link in this same WebView and returns true so that no other app is
            // opened for it.
            webView.loadUrl(url);
            return true;
        }
    }

    /**
     * Returns the number of days from today to the given installment date
     */
    public String getDaysCount(String installmentDate) {
        String date;
        int daysCount = 0;
        SimpleDateFormat sdfDate_Interval = new SimpleDateFormat("dd/MM/yyyy");
        Date dateCurrent;
        Date dateInstallment;
        try {
            // Today is formatted and parsed again so its time of day is dropped and both dates
            // fall at midnight. The difference in milliseconds is divided by one day, so a date
            // three days ahead gives "3", a past date gives a negative count, and a date that does
            // not parse gives "0".
            date = sdfDate_Interval.format(Calendar.getInstance().getTime());
            dateCurrent = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(date);
            dateInstallment = sdfDate_Interval.parse(installmentDate);

            long diff = dateInstallment.getTime() - dateCurrent.getTime();
            long minutes = (diff / (60 * 1000)) % 60;
            daysCount = (int) Math.ceil((int) (diff / (24 * 60 * 60 * 1000)));

        } catch (ParseException e1) {

            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e1);

            e1.printStackTrace();
        }
        return String.valueOf(daysCount);
    }

    public String getDaysCountFromDate(String sDate, String lDate) {
        int daysCount = 0;
        SimpleDateFormat sdfDate_Interval = new SimpleDateFormat("dd/MM/yyyy");
        Date dateCurrent;
        Date dateInstallment;
        try {
            // Whole days from lDate to sDate, so a candidate seven days after the last date gives
            // "7" and an earlier candidate gives a negative count; a date that does not parse
            // gives "0". recursiveInstallmentDate compares the result with 3.
            dateCurrent = sdfDate_Interval.parse(sDate);
            dateInstallment = sdfDate_Interval.parse(lDate);

            long diff = dateCurrent.getTime() - dateInstallment.getTime();
            long minutes = (diff / (60 * 1000)) % 60;
            daysCount = (int) Math.ceil((int) (diff / (24 * 60 * 60 * 1000)));
        } catch (ParseException e1) {

            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e1);

            e1.printStackTrace();
        }
        return String.valueOf(daysCount);
    }
}
