/*
 * Shows a sub-broker's commission rows for the current April-to-March financial year, and lets the
 * user download a row's payout file or view its structure document. onCreate sets the title from
 * the login role and reads any notification payload, which may set a target date and the scroll
 * flag. initSubBrokerCommission then works out the year and, one second later, posts the
 * commission request. A status-200 reply with rows feeds the RecyclerView adapter, which sends row
 * taps back to commissionPayout through CommissionFile, and the payload date then picks the row to
 * scroll to. A back press on an activity opened from a notification relaunches the dashboard and
 * finishes the rest of the task.
 */
package com.ralvodex.production.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.SubBrokerCommissionAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.CommissionFile;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.subBroker_commision.DataObject;
import com.ralvodex.production.model.subBroker_commision.SubBrokerCommissionModel;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommissionFile so the adapter can send row taps back here; setCommissionFile is
 * simply this instance.
 */
public class SubBrokerCommissionActivity extends BaseActivity implements CommissionFile {


    /**
     * Set in onCreate; downloadFile and initViewFiles_Dialog do nothing while it is null.
     */
    Context mContext;
    /**
     * Assigned by getNotificationData during onCreate and read again by onBackPressed to test for
     * the payLoad extra.
     */
    Intent intent;
    Bundle mBundle;
    /**
     * Notification payload parsed as JSON; stays null when there is no payload or it fails to
     * parse.
     */
    JSONObject jobjBundle;
    /**
     * Handler and runnable for the single delayed scroll that commissionPayoutAutoScroll posts.
     */
    Handler mHandler;
    Runnable mTicker;

    @BindView(R.id.pb_subbroker_commission)
    ProgressBar pb_subbroker_commission;

    @BindView(R.id.rl_back_subbroker_commission)
    RelativeLayout rl_back_subbroker_commission;

    @BindView(R.id.tv_toolbar_subbroker_commission)
    TextView tv_toolbar_subbroker_commission;


    @BindView(R.id.rv_subbroker_commission)
    RecyclerView rv_subbroker_commission;

    @BindView(R.id.tv_broker_commission_no_data)
    TextView tv_broker_commission_no_data;

    /**
     * Rows from the last successful response; commissionPayoutAutoScroll reads its size through
     * this field.
     */
    private List<DataObject> getSBCommissionList;
    private LinearLayoutManager linearLayoutManager;
    private SubBrokerCommissionAdapter subBrokerCommissionAdapter;

    private CommissionFile setCommissionFile;
    /**
     * Static so the static mainFinancial can write it, which means every instance shares it. It is
     * empty until mainFinancial runs and then holds "start-end", e.g. "Y-(Y+1)".
     */
    private static String strFinacialYear = "";

    /**
     * Starts as the raw payload text and is replaced by its CustomNumber when that is present; it
     * is matched against each row's COM date and also handed to the adapter.
     */
    String strBundleData = "";
    /**
     * scrollPos is the index of the last row whose date matched and stays 0 when none match;
     * isScrollLast is set when that row is the final one; isScroll is set only by a non-empty
     * CustomNumber.
     */
    int scrollPos = 0;
    boolean isScrollLast = false, isScroll = false;

    // View File Dailog variable
    private Dialog dialog_viewPayout = null;
    private RelativeLayout rl_root_dialog_commission;
    private LinearLayout ll_container_commission;
    private TextView tv_close_dialog_commission, tv_commission_header;
    private WebView wv_commission;

    /**
     * Download progress dialog; a new one is made for each download and nulled on completion or
     * error.
     */
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subbroker_commission);
        // Must follow setContentView and come before the title is set, because the bound view
        // fields are null until binding runs.
        ButterKnife.bind(this);
        // Networking is set up before any request or download from this screen.
        AndroidNetworking.initialize(getApplicationContext());
        Utils.showLog("Open_SubBrokerCommissionActivity", "Click ok", "", "");
        mContext = SubBrokerCommissionActivity.this;
        //Fetch data from shared preference
        String strLoginRole = String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", SubBrokerCommissionActivity.this));

        // A missing role reads as -1, so it falls through to the blank title.
        if (String.valueOf(strLoginRole).equalsIgnoreCase("3")) {
            tv_toolbar_subbroker_commission.setText(R.string.txt_brokerage);
        } else if (String.valueOf(strLoginRole).equalsIgnoreCase("4")) {
            tv_toolbar_subbroker_commission.setText("SERVICE FEE");
        } else {
            tv_toolbar_subbroker_commission.setText("");
        }
        setCommissionFile = this;
        // Reads the payload first, so strBundleData and isScroll are already set when the delayed
        // response reaches the auto-scroll.
        getNotificationData();
        initSubBrokerCommission();
    }

    private void initSubBrokerCommission() {
        // Must run before the request, because its body reads strFinacialYear.
        mainFinancial();
        // The sub-broker code is stored in a shared Constants field, and callSubBrokerCommission
        // reads it from there.
        Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mContext);

        Utils.showLog("GETSUBBROKERID ", Constants.GETSUBBROKERID, "", "");
        // Call the commission API after a short delay
        new Handler().postDelayed(() -> {
            Utils.showLog("SubBrokerCommissionActivity ", "callSubBrokerCommissionAPI-> https://api.brokerage.example/api/GetSubbrokerCommissionV2"
                    + "  SubbrokerCode-> " + Constants.GETSUBBROKERID + "   FinancialYear-> " + strFinacialYear, "", "");
            // Runs on the main thread one second after init; the year and code are read at this
            // point, not when the post was made.
            callSubBrokerCommission();
        }, 1000);


        // Back button Click listener
        rl_back_subbroker_commission.setOnClickListener(view -> {
            onBackPressed();
        });


    }

    /**
     * Sends the sub-broker code and the financial year as form fields. The spinner shown here is
     * hidden either in onError or on the parse/display path.
     */
    private void callSubBrokerCommission() {
        Utils.showLog("callSubBrokerCommission", "FinancialYear " + strFinacialYear
                + "   SubbrokerCode" + Constants.GETSUBBROKERID, "URL", "https://api.brokerage.example/api/GetSubbrokerCommissionV2");
        pb_subbroker_commission.setVisibility(View.VISIBLE);
        AndroidNetworking
                .post("https://api.brokerage.example/api/GetSubbrokerCommissionV2")
                .addBodyParameter("SubbrokerCode", Constants.GETSUBBROKERID)
                .addBodyParameter("FinancialYear", strFinacialYear)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onError(ANError error) {
                        // On failure only the spinner is hidden; the no-data text stays hidden and
                        // the list stays empty.
                        pb_subbroker_commission.setVisibility(View.GONE);
                        if ((error != null) && (error.getMessage() != null)) {
                            // Only an SSL peer-verification failure shows the network dialog;
                            // every other error is only logged.
                            if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                            }
                            Utils.showLog("Raw_Response_Error ", error.getMessage(), "", "");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString(), "", "");
                        // Parsing and display happen on the callback thread that the networking
                        // library uses for responses.
                        parseSubBrokerCommission(response);
                    }
                });
    }

    // Initialize SubBroker Commission Data
    private void initSubBrokerCommission_Data(List<DataObject> getSBCommissionList) {
        // The adapter gets the target date string so it can tell rows apart, and it gets this
        // activity as the tap callback.
        subBrokerCommissionAdapter = new SubBrokerCommissionAdapter(mActivity, getSBCommissionList, strBundleData, setCommissionFile);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_subbroker_commission.setLayoutManager(linearLayoutManager);
        rv_subbroker_commission.setHasFixedSize(false);
        rv_subbroker_commission.setNestedScrollingEnabled(false);
        rv_subbroker_commission.setAdapter(subBrokerCommissionAdapter);
        // The spinner is hidden only after the adapter is attached, so it covers the list setup.
        pb_subbroker_commission.setVisibility(View.GONE);

        //Auto Scroll for Commission
        commissionPayoutAutoScroll(getSBCommissionList);
    }

    /**
     * Finds the row whose COM date equals strBundleData and posts one scroll. Example with 5 rows:
     * a match at index 2 scrolls to 3, and a match at index 4 sets isScrollLast and scrolls to 4.
     * With no match, scrollPos stays 0 and the scroll goes to 1.
     */
    private void commissionPayoutAutoScroll(List<DataObject> getSBCommissionList) {
        Utils.showLog("SubBrokerCommissionActivity_AutoScroll ", "TotalSize:-> " + getSBCommissionList.size());
        for (int i = 0; i < getSBCommissionList.size(); i++) {
            // String.valueOf turns a null date into the text "null", so a null date never causes a
            // failure here.
            String sb_commission_date = String.valueOf(getSBCommissionList.get(i).getCOMDate());

            if (strBundleData.equalsIgnoreCase(sb_commission_date)) {
                Utils.showLog("SubBrokerCommissionDate_AutoScroll ", "Match_YES ->" + " Position:-> " + i + "     date -> " + getSBCommissionList.get(i).getCOMDate(), "Bundle_Date", strBundleData + "   totalSize -> " + this.getSBCommissionList.size());
                // The loop does not break, so when several rows match, the last one wins.
                scrollPos = i;
                if (scrollPos == this.getSBCommissionList.size() - 1) {
                    isScrollLast = true;
                    Utils.showLog("SubBrokerCommissionDate_AutoScroll ", "isScrollLast_yes  -> " + isScrollLast, "scrollPos", String.valueOf(scrollPos));
                } else {
                    Utils.showLog("SubBrokerCommissionDate_AutoScroll ", "isScrollLast_no  -> " + isScrollLast, "", "");
                }
            } else {
                Utils.showLog("SubBrokerCommissionDate_AutoScroll ", "Match_Not -> " + "Position:-> " + i + "     date -> " + this.getSBCommissionList.get(i).getCOMDate(), "Bundle_date", strBundleData + "    totalSize -> " + this.getSBCommissionList.size());
            }
        }

        // Without a CustomNumber in the payload no scroll is posted, so the match results above
        // are only logged.
        if (isScroll) {
            mHandler = new Handler();
            mTicker = () -> {
                if (isScrollLast) {
                    rv_subbroker_commission.scrollToPosition(getSBCommissionList.size() - 1);
                } else {
                    rv_subbroker_commission.scrollToPosition(scrollPos + 1);
                }
            };
            // The one-second delay gives the RecyclerView time to lay out the new adapter before
            // it scrolls.
            mHandler.postDelayed(mTicker, 1000);
        }
    }

    /**
     * Downloads strPdfUrl into strSavePath/strFileName and reports the result with a progress
     * dialog and a completion dialog.
     */
    private void downloadFile(String strPdfUrl, String strSavePath, String strFileName) {
        Utils.showLog("SubBrokerCommissionActivity", "Url-> " + strPdfUrl
                + ",     strSavePath-> " + strSavePath + ",      strFileName-> " + strFileName);
        if (mContext != null) {
            // Created here but shown only on the first progress callback, so a download that sends
            // no progress never shows it.
            mProgress = new ProgressDialog(mContext);
            AndroidNetworking.download(strPdfUrl, strSavePath, strFileName)
                    .setTag("downloadTest")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long downloaded, long totalSize) {
                            Utils.showLog("SubBrokerCommissionActivity", "onProgress");
                            if (mProgress != null) {
                                // Runs on every progress tick; show() on a dialog that is already
                                // showing keeps it up.
                                mProgress.setMessage("Downloading...");
                                mProgress.show();
                            }
                        }
                    })
                    .startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            Utils.showLog("SubBrokerCommissionActivity", "onDownloadComplete_FileDownloaded");
                            if (mProgress != null && mProgress.isShowing()) {
                                mProgress.dismiss();
                            }
                            // Nulled so that a late progress tick cannot show it again.
                            mProgress = null;
                            dialog_Uploadsuccess("Download complete...\nPlease check your download folder");
                        }

                        @Override
                        public void onError(ANError error) {
                            Utils.showLog("SubBrokerCommissionActivity", "onError_FileDownloaded");
                            if (mProgress != null && mProgress.isShowing()) {
                                mProgress.dismiss();
                            }
                            // On error the dialog is closed and the user is given no message.
                            mProgress = null;
                        }
                    });
        }
    }

    /**
     * Maps the whole response onto SubBrokerCommissionModel with Gson; the Response part carries
     * the status code and message.
     */
    private void parseSubBrokerCommission(JSONObject response) {
        Gson jsonParser = new Gson();
        SubBrokerCommissionModel subBrokerCommissionModel = jsonParser.fromJson(response.toString(), SubBrokerCommissionModel.class);
        Response errorResponse = subBrokerCommissionModel.getResponse();
        // Only status 200 fills the list; other codes are logged, the spinner is hidden and the
        // no-data text is shown.
        if (errorResponse.getStatusCode() == 200) {
            // An empty or missing row list counts as no data, just like a non-200 status.
            if (subBrokerCommissionModel.getDataObject() != null && subBrokerCommissionModel.getDataObject().size() > 0) {
                Utils.showLog("SubBrokerCommissionActivity", "Commission_size -> " + subBrokerCommissionModel.getDataObject().size());
                // Stored before display because commissionPayoutAutoScroll reads sizes through
                // this field.
                getSBCommissionList = subBrokerCommissionModel.getDataObject();
                initSubBrokerCommission_Data(getSBCommissionList);
            } else {
                Utils.showLog("SubBrokerCommissionActivity", "Commission_size -> NULL");
                tv_broker_commission_no_data.setVisibility(View.VISIBLE);
                pb_subbroker_commission.setVisibility(View.GONE);
            }

        } else {
            Utils.showLog("ClientProfileInfoFragment_CLIENT_DETAIL", "StatusCode -> " + errorResponse.getStatusCode()
                    + ",     Message-> " + errorResponse.getMessage());
            tv_broker_commission_no_data.setVisibility(View.VISIBLE);
            pb_subbroker_commission.setVisibility(View.GONE);
        }
    }

    /**
     * Reads an optional payLoad extra from a notification; a HEADING extra only leads to a log
     * line.
     */
    private void getNotificationData() {
        intent = getIntent();
        if (intent.hasExtra("payLoad")) {
            mBundle = getIntent().getExtras();
            if (mBundle.getString("payLoad") != null) {
                Utils.showLog("SubBrokerCommissionActivity ", "getBundleData ->" + getIntent().getExtras().getString("payLoad"), "", "");
                // The raw payload string is used as the match date unless the JSON below supplies
                // a CustomNumber.
                strBundleData = getIntent().getExtras().getString("payLoad");
                try {
                    jobjBundle = new JSONObject(mBundle.getString("payLoad"));
                    // optString returns "" for a missing key, so a missing or empty CustomNumber
                    // leaves isScroll false and the raw payload text in strBundleData.
                    if (!jobjBundle.optString("CustomNumber").equalsIgnoreCase("")) {
                        strBundleData = jobjBundle.optString("CustomNumber");
                        isScroll = true;
                        Utils.showLog("SubBrokerCommissionActivity ", "date_show ->" + strBundleData, "", "");
                    }
                    DeviceInfo deviceInfo = Utility.getDeviceInfo(SubBrokerCommissionActivity.this);
                    // The click event and the read call are sent only for payloads that carry
                    // NotificationId.
                    if (jobjBundle.has("NotificationId")) {
                        try {

                            // optInt gives 0 when NotificationId is not a number; exceptions from
                            // this event are caught so the read call below still runs.
                            Utils.notificationClickedEvent(jobjBundle.optString("ActionType"),
                                    String.valueOf(jobjBundle.optInt("NotificationId")),
                                    jobjBundle.optString("Title"),
                                    deviceInfo.getDeviceId(),
                                    SubBrokerCommissionActivity.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //Common Function Call Read Notification
                        CommonKeyUtility.readNotificationCall("SubBrokerCommissionActivity", deviceInfo.getDeviceId(), "READ", jobjBundle);
                    }
                } catch (JSONException e) {
                    // For malformed JSON, strBundleData keeps the raw payload, isScroll stays
                    // false and no notification calls are made.
                    e.printStackTrace();
                }
            }
        } else if (intent.hasExtra("HEADING")) {
            Utils.showLog("SubBrokerCommissionActivity ", "getBundleData -> " + "Blank", "IntentFrom-> ", "DashBoardAdapter");
        }
    }

    // Financial year runs from April to March
    public static void mainFinancial() {
        // Calendar.MONTH counts from 0, hence the +1; year and month come from separate Calendar
        // instances.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Utils.showLog("mainFinancial", "month " + month, "", "");
        // January to March belong to the year that began the previous April: month 2 of year Y
        // gives "(Y-1)-Y", and month 5 gives "Y-(Y+1)".
        if (month > 0 && month <= 3) {
            int Tempyear = year - 1;
            strFinacialYear = Tempyear + "-" + year;
            Utils.showLog("Financial month < 3", "Year " + Tempyear + "-" + year, "", "");
        } else {
            int Tempyear = year + 1;
            strFinacialYear = year + "-" + Tempyear;
            Utils.showLog("Financial month > 3", "Year " + year + "-" + Tempyear, "", "");
        }
    }

    /**
     * Adapter callback for a tapped row: "payout" downloads the payout file, "structure" opens the
     * structure document in a viewer dialog, and any other value does nothing.
     */
    @Override
    public void commissionPayout(int position, String isClick, DataObject objOpenFile) {
        Utils.showLog("SubBrokerCommissionActivity", "PayOutFile_URL-> "
                + objOpenFile.getPayOutFile());
        if (isClick.equalsIgnoreCase("payout")) {
            if (objOpenFile.getPayOutFile() != null) {
                try {
                    String strFileName = "";
                    // Files go into a BrokerDocs folder under the public Downloads directory.
                    File mFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/BrokerDocs");
                    if (!mFolder.exists()) {
                        // A failed mkdirs is only logged; the canWrite check below then decides
                        // whether the download goes ahead.
                        if (!mFolder.mkdirs()) {
                            Utils.showLog("/BrokerDocs", "Oops! Failed create "
                                    + "/BrokerDocs" + " directory");
                        }
                    }
                    // If the folder is not writable, nothing is downloaded and nothing is shown.
                    if (mFolder.canWrite()) {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

                        // The local file name is taken from the payout URL, so downloading the
                        // same file again targets the same name.
                        strFileName = Utils.getFileNameWithExtension(objOpenFile.getPayOutFile());
                        downloadFile(objOpenFile.getPayOutFile(), mFolder.getAbsolutePath(), strFileName);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                Utils.showToast_Long(SubBrokerCommissionActivity.this,"File not found");
            }
        } else if (isClick.equalsIgnoreCase("structure")) {
            if (objOpenFile.getCommissionStructure() != null) {
                // The title shows the current financial year computed by mainFinancial, not a year
                // taken from the row.
                initViewFiles_Dialog("STRUCTURE DETAIL (" + strFinacialYear + ")", objOpenFile.getCommissionStructure());
            } else {
                Utils.showToast_Long(SubBrokerCommissionActivity.this,"File not found");
            }
        }
    }

    /**
     * Builds a new full-screen dialog on each call that shows strPdfUrl through Google's embedded
     * document viewer, with slide-in and slide-out animations.
     */
    private void initViewFiles_Dialog(String strDialogTitle, String strPdfUrl) {
        if (mContext != null) {
            dialog_viewPayout = new Dialog(mContext);
            dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission);
            // Not cancelable, so the back key and outside touches leave it open; only the close
            // text dismisses it.
            dialog_viewPayout.setCancelable(false);
            // A transparent window background lets the layout draw its own background.
            Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            rl_root_dialog_commission = dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
            ll_container_commission = dialog_viewPayout.findViewById(R.id.ll_container_commission);
            tv_close_dialog_commission = dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
            tv_commission_header = dialog_viewPayout.findViewById(R.id.tv_commission_header);
            wv_commission = dialog_viewPayout.findViewById(R.id.wv_commission);

            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            dialog_viewPayout.show();
            // The window is sized to fill the screen in both directions after show().
            ViewGroup.LayoutParams params = dialog_viewPayout.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog_viewPayout.getWindow().setLayout(params.width, params.height);

            // Pdf viewer title
            tv_commission_header.setText(strDialogTitle == null ? "" : strDialogTitle);

            //  PDF Viewer (WEBVIEW)
            wv_commission.getSettings().setJavaScriptEnabled(true);
            // The viewer page needs JavaScript and DOM storage to render the document.
            wv_commission.getSettings().setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom works without on-screen zoom buttons.
            wv_commission.getSettings().setDisplayZoomControls(false);
            // strPdfUrl is encoded before it is appended, so a query string in it stays part of
            // the url parameter.
            wv_commission.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(strPdfUrl));
            // Shows a percentage while the viewer loads; the dialog is made on the first callback
            // and dismissed and nulled at 100, so a later load makes a new one.
            wv_commission.setWebChromeClient(new WebChromeClient() {
                // A separate field from the activity's mProgress, so the viewer and a download
                // never share a dialog.
                private ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (this.mProgress == null) {
                        this.mProgress = new ProgressDialog(SubBrokerCommissionActivity.this.mContext);
                        this.mProgress.show();
                    }
                    this.mProgress.setMessage("Loading " + progress + "%");
                    if (progress == 100) {
                        this.mProgress.dismiss();
                        this.mProgress = null;
                    }
                }
            });
            Utils.showLog("dialogPrintURL", "Pdf_URl-> https://docs.google.com/gview?embedded=true&url=" + strPdfUrl);

            //Dialog Appear With Animation
            Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.dialog_in);
            // The dialog's views are disabled while the entry animation plays and enabled again
            // when it ends, so taps during the slide-in are ignored.
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    Utils.showLog("main_container ", "up anim Start");
                    //Diable view
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    Utils.showLog("main_container ", "up anim End");
                    //Enable View
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }
            });
            ll_container_commission.startAnimation(mAnimation);

            // Closing plays the exit animation first; the dialog is dismissed only when that
            // animation ends.
            tv_close_dialog_commission.setOnClickListener(view -> {
                Animation mAnimation1 = AnimationUtils.loadAnimation(mContext, R.anim.dialog_out);
                mAnimation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        Utils.showLog("main_container ", "up anim Start");
                        //Diable view
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        Utils.showLog("main_container ", "up anim End");
                        //Enable View
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        // Dismissing here, rather than on the click, keeps the content visible
                        // while it slides out.
                        dialog_viewPayout.dismiss();
                    }
                });
                ll_container_commission.startAnimation(mAnimation1);
            });
        }
    }


    /**
     * super finishes this screen first. When it was opened with a payLoad extra, the dashboard is
     * started and finishAffinity finishes the rest of the task, so back never lands on an empty
     * stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(intent.hasExtra("payLoad")){
            Intent intent = new Intent(mContext, DashBoardActivity.class);
            startActivity(intent);
            finishAffinity();
        }

    }
}
