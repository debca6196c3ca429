/*
 * Shows the user's transaction list, taken from TransactionHistoryListManager, in a RecyclerView,
 * and lets the user request a transaction report PDF for a date range. The report button opens a
 * date-range dialog. Submitting that dialog opens a second full-screen viewer dialog and posts a
 * JSON request through ApiClient with request code 10016. The ApiCallback methods receive the
 * result, and responseDownloadPDF builds a viewer URL from the content-disposition header, loads
 * it into the WebView and tags the download and share icons with it. The viewer's views are stored
 * in fields by initViewFiles_Dialog1, and the callbacks rely on that method having run first.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.TransactionHistoryAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fragment.CustomDatePicker;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.TransactionHistoryListManager;
import com.ralvodex.production.model.transactionHistory.TransactionHistoryResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the ApiCallback for its own report request, so onResponse, onError and
 * onFailure below receive the result of the call made in initViewFiles_Dialog1.
 */
public class TransactionHistory extends BaseActivity implements ApiCallback {

    /**
     * ll_container_commission is assigned only when the viewer dialog is built. It is the view the
     * open and close animations run on.
     */
    private LinearLayout layout_back,ll_container_commission, ll_holding_report;
    RelativeLayout rl_root_dialog_commission;
    /**
     * These fields point at views inside the viewer dialog, not the activity layout. They stay
     * null until initViewFiles_Dialog1 runs, and each new viewer dialog replaces them.
     */
    private TextView txt_module_name, tv_close_dialog_commission, tv_commission_header;
    private RecyclerView history_recycle;
    private TransactionHistoryAdapter historyAdapter;
    LinearLayout ll_not_found;
    private Button buy_new_btn;
    ImageView img_trans_report;
    private LinearLayoutManager layoutManager;
    TransactionHistoryResponse historyResponse;
    private SimpleDateFormat dateFormatter;
    /**
     * The viewer dialog's WebView. responseDownloadPDF loads the report into it, and the error
     * callbacks hide it.
     */
    private WebView wv_commission;
    /**
     * Scratch date parts. Each dialog setup and each picker click overwrites them with the current
     * date before using them.
     */
    int mYear, mMonth, mDay;
    /**
     * Shared by two click guards: the report button ignores taps within 5000 ms of it, and the
     * submit button ignores repeat taps within 1000 ms of it. Either button's click therefore
     * delays the other.
     */
    long mLastClickTime = 0;
    /**
     * The viewer dialog that is currently open. The close animation listeners dismiss whatever
     * this field holds when their animation ends.
     */
    Dialog dialog_viewPayout = null;
    /**
     * Becomes 1 after the first accepted submit. The first submit therefore skips the 1000 ms
     * check, and later ones are throttled.
     */
    int buttonClick = 0;
    ImageView mIvDownload,mIvShare;

    /**
     * Wires the activity's views. It must run after historyResponse is loaded, because the adapter
     * is built from that value.
     */
    private void init() {
        buy_new_btn = findViewById(R.id.buy_new_btn);
        buy_new_btn.setVisibility(View.GONE);
        img_trans_report = findViewById(R.id.img_trans_report);
        img_trans_report.setVisibility(View.VISIBLE);
        ll_holding_report = findViewById(R.id.ll_holding_report);
        ll_holding_report.setVisibility(View.VISIBLE);

        ll_holding_report.setOnClickListener(v -> {
            // Taps within 5 seconds of the last accepted tap are logged and dropped, so one dialog
            // opens per burst of taps.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                Utils.showLog("Print", "Prevent");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            switch (v.getId()) {
                case R.id.ll_holding_report:
                    initialiseDialog();
                    break;
            }
        });

        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText(mActivity.getString(R.string.TRANSACTION_HISTORY));

        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(v -> finish());

        history_recycle = findViewById(R.id.history_recycle);
        layoutManager = new LinearLayoutManager(this);
        // The adapter receives historyResponse as it is, which may be null when the list manager
        // had nothing.
        historyAdapter = new TransactionHistoryAdapter(this, this.historyResponse);

        history_recycle.setLayoutManager(layoutManager);
        // Sets the item view cache size to the row count, so every row's view can stay cached
        // instead of being rebound when scrolled back into view.
        if (historyResponse != null && historyResponse.getTransactionDetailsList() != null)
            history_recycle.setItemViewCacheSize(historyResponse.getTransactionDetailsList().size());
        history_recycle.setAdapter(historyAdapter);
        // Waits 200 ms before scrolling to the top so the adapter's first layout pass has run. For
        // example, a list of 40 rows starts at row 0 with no offset.
        history_recycle.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }, 200);
    }

    /**
     * Builds the non-cancelable date-range dialog. Only the close label or a successful submit
     * dismisses it.
     */
    private void initialiseDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_holding_report);
        dialog.setCancelable(false);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final CustomRobotoRegularTextView tv_commission_header = dialog.findViewById(R.id.tv_commission_header);
        final CustomRobotoBoldTextView tv_close_dialog_commission = dialog.findViewById(R.id.tv_close_dialog_commission);

        tv_commission_header.setText(getResources().getString(R.string.transaction_report));
        tv_close_dialog_commission.setOnClickListener(view -> dialog.dismiss());
        CustomRobotoLightTextView btn_submit = dialog.findViewById(R.id.btn_submit);

        final CustomRobotoRegularTextView edt_fromdate = dialog.findViewById(R.id.edt_fromdate);
        final CustomRobotoRegularTextView edt_todate = dialog.findViewById(R.id.edt_todate);
        Calendar newCalendar = Calendar.getInstance();

        // Year, month and day of current date
        mYear = newCalendar.get(Calendar.YEAR);
        mMonth = newCalendar.get(Calendar.MONTH);
        mDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        // Starts the from-date three months back. Calendar is lenient by default, so a negative
        // month rolls into the previous year (month 1 minus 3 becomes month 10 of the prior year).
        // A day past the target month's end spills into the next month.
        newCalendar.set(mYear, mMonth - 3, mDay);
        // dateFormatter gives MM/dd/yyyy, which is then passed through Utility.parseDateToMMddyyyy
        // before it is shown.
        edt_fromdate.setText(Utility.parseDateToMMddyyyy(dateFormatter.format(newCalendar.getTime())));


        Calendar newCalendar2 = Calendar.getInstance();

        // Year, month and day of current date
        mYear = newCalendar2.get(Calendar.YEAR);
        mMonth = newCalendar2.get(Calendar.MONTH);
        mDay = newCalendar2.get(Calendar.DAY_OF_MONTH);
        // Setting the same year, month and day leaves the to-date at today.
        newCalendar2.set(mYear, mMonth, mDay);
        edt_todate.setText(Utility.parseDateToMMddyyyy(dateFormatter.format(newCalendar2.getTime())));


        // Each click opens a picker set to today. The current time is passed as minDate and -1 as
        // maxDate.
        edt_fromdate.setOnClickListener(v -> {

            Calendar currentCalendar = Calendar.getInstance();

            // Year, month and day of current date
            mYear = currentCalendar.get(Calendar.YEAR);
            mMonth = currentCalendar.get(Calendar.MONTH);
            mDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

            long maxDate = -1;
            long minDate = currentCalendar.getTimeInMillis();
            CustomDatePicker fromdatePicker = new CustomDatePicker(mActivity, mYear,
                    mMonth, mDay, maxDate, minDate,
                    new DatePickerDialog.OnDateSetListener() {

                        public void onDateSet(DatePicker view,
                                              int year, int monthOfYear,
                                              int dayOfMonth) {

                            // Pads the day and month to two digits and writes dd/MM/yyyy. For
                            // example, day 5 with monthOfYear 0 gives 05/01/ followed by the year,
                            // because the picker's months start at 0.
                            String dayesss = String.valueOf(dayOfMonth);
                            if (dayesss.length() == 1) {
                                dayesss = "0" + dayesss;
                            }
                            int originalMonth = monthOfYear + 1;
                            String unchangedMontheSS = String.valueOf(originalMonth);
                            if (unchangedMontheSS.length() == 1) {
                                unchangedMontheSS = "0" + unchangedMontheSS;
                            }
                            edt_fromdate.setText(dayesss + "/"
                                    + (unchangedMontheSS) + "/" + year);
                        }
                    });

            fromdatePicker.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");
        });


        // Mirrors the from-date picker but writes into the to-date field.
        edt_todate.setOnClickListener(v -> {

            Calendar currentCalendar = Calendar.getInstance();

            // Year, month and day of current date
            mYear = currentCalendar.get(Calendar.YEAR);
            mMonth = currentCalendar.get(Calendar.MONTH);
            mDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            long maxDate = -1;
            long minDate = currentCalendar.getTimeInMillis();
            CustomDatePicker fromdatePicker = new CustomDatePicker(mActivity, mYear,
                    mMonth, mDay, maxDate, minDate,
                    new DatePickerDialog.OnDateSetListener() {

                        public void onDateSet(DatePicker view,
                                              int year, int monthOfYear,
                                              int dayOfMonth) {

                            String dayesss = String.valueOf(dayOfMonth);
                            if (dayesss.length() == 1) {
                                dayesss = "0" + dayesss;
                            }
                            int originalMonth = monthOfYear + 1;
                            String unchangedMontheSS = String.valueOf(originalMonth);
                            if (unchangedMontheSS.length() == 1) {
                                unchangedMontheSS = "0" + unchangedMontheSS;
                            }
                            edt_todate.setText(dayesss + "/"
                                    + (unchangedMontheSS) + "/" + year);


                        }
                    });
            fromdatePicker.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");
        });


        // Checks that both dates are non-empty, then that the network is available, then applies
        // the submit throttle. Only after all three does it dismiss the dialog and open the
        // viewer.
        btn_submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edt_fromdate.getText().toString())) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.from_date1));
            } else if (TextUtils.isEmpty(edt_todate.getText().toString())) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.to_date1));
            } else {
                // With no network it returns silently and leaves the dialog open. Any message
                // comes from Common.isNetworkAvailable itself.
                if (!Common.isNetworkAvailable(mActivity)) {
                    return;
                }
                if (buttonClick == 1) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        Utils.showLog("Print", "Prevent");
                        return;
                    }
                } else {
                    buttonClick = 1;
                }
                // The timestamp is updated only for taps that pass the guard, so a tap that was
                // dropped does not push the window further out.
                mLastClickTime = SystemClock.elapsedRealtime();

                switch (v.getId()) {
                    case R.id.btn_submit:
                        dialog.dismiss();
                        // The report is requested for the userID of the first transaction's
                        // investments. With an empty or null list the dialog closes and no request
                        // is made.
                        if (historyResponse.getTransactionDetailsList() != null && historyResponse.getTransactionDetailsList().size() > 0) {
                            Utils.showLog("history_response", " "
                                    + historyResponse.getTransactionDetailsList().get(0).getInvestments().getUserID()
                            );
                            initViewFiles_Dialog1(edt_fromdate, edt_todate, historyResponse.getTransactionDetailsList().get(0).getInvestments().getUserID());
                        }
                        break;
                }
            }
        });

        dialog.show();
        // The window is resized after show() so the dialog fills the screen.
        final Window windowSet = dialog.getWindow();
        windowSet.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Handles a successful report response by loading the PDF into the viewer dialog built by
     * initViewFiles_Dialog1. JavaScript is enabled because the document viewer page needs it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void responseDownloadPDF(Response<ResponseBody> response){
        try {
            Utils.showLog("code", " -- > " + response.code());
            // Only HTTP 200 is handled. Any other code leaves the WebView empty, and the progress
            // dialog was already dismissed by onResponse.
            if (response.code() == 200) {
                Utils.showLog("headers", " -- > " + response.headers().toString());
                Utils.showLog("toMultimap", " -- > " + response.headers().toMultimap());


                // A missing content-disposition header makes requireNonNull throw. The catch below
                // only prints that exception, so nothing loads.
                List<String> rawHeader = response.headers().toMultimap().get("content-disposition");
                // Runs once per header value. With more than one value, the last one processed is
                // what the WebView shows and what the icon tags hold.
                for (String name : Objects.requireNonNull(rawHeader)) {
                    Utils.showLog("value", " -- > " + name.replace("attachement; filename=", ""));
                    // The file name is the header value with its attachement; filename= prefix
                    // removed, appended to the fixed report path.
                    String url = "https://api.portal.example/content/reports/3/" + name.replace("attachement; filename=", "");
                    tv_commission_header.setText(" Client Transaction Report ");
                    wv_commission.getSettings().setJavaScriptEnabled(true);
                    wv_commission.getSettings().setDomStorageEnabled(true);
                    wv_commission.getSettings().setSupportZoom(true);
                    wv_commission.getSettings().setBuiltInZoomControls(true);
                    wv_commission.getSettings().setDisplayZoomControls(false);
                    // The report URL is wrapped as the url parameter of an embedded viewer page.
                    // The download and share handlers later cut everything up to url= off this
                    // string to get the raw report URL back.
                    url = "https://docs.google.com/gview?embedded=true&url=" + url;
                    wv_commission.loadUrl(url);
                    mIvDownload.setTag(url);
                    mIvShare.setTag(url);
                    wv_commission.setWebChromeClient(new WebChromeClient() {
                        // Created on the first progress callback and cleared at 100%, so each
                        // later page load gets a fresh dialog.
                        private ProgressDialog mProgress;

                        @Override
                        public void onProgressChanged(WebView view, int progress) {
                            // The progress dialog is dismissed once loading reaches 100%
                            if (!isFinishing()) {
                                if (mProgress == null) {
                                    mProgress = new ProgressDialog(mActivity);
                                    mProgress.show();
                                }
                                mProgress.setMessage("Loading " + progress + "%");
                                if (progress == 100) {
                                    mProgress.dismiss();
                                    mProgress = null;
                                }
                            }
                        }
                    });
                    wv_commission.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Reloads whenever a load ends with an empty page title, so the viewer
                            // is retried until it renders a titled page.
                            if (view.getTitle().equals("")) {
                                view.reload();
                            }
                        }
                    });

                    // Replaces the close handler set when the dialog was built with one that does
                    // the same thing: it plays dialog_out, blocks input during the animation and
                    // dismisses the viewer at its end.
                    tv_close_dialog_commission.setOnClickListener(view -> {
                        Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                        animation1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                                Utils.showLog("main_container ", "up anim Start");
                                Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                Utils.showLog("main_container ", "up anim End");
                                Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                                dialog_viewPayout.dismiss();
                            }
                        });
                        ll_container_commission.startAnimation(animation1);
                    });
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the non-cancelable full-screen viewer dialog, fills the shared view fields and sends
     * the report request. The dialog opens before any response arrives, and the icons and WebView
     * are filled in later by responseDownloadPDF.
     */
    void initViewFiles_Dialog1(CustomRobotoRegularTextView edt_fromdate,CustomRobotoRegularTextView edt_todate,String user_id) {

        dialog_viewPayout = new Dialog(mActivity);

        dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission);
        dialog_viewPayout.setCancelable(false);

        Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ll_not_found = dialog_viewPayout.findViewById(R.id.ll_not_found);
        // The not-found panel starts hidden. onError and onFailure show it if the request fails.
        ll_not_found.setVisibility(View.GONE);
        rl_root_dialog_commission = dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
        ll_container_commission = dialog_viewPayout.findViewById(R.id.ll_container_commission);

        tv_close_dialog_commission = dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
        tv_commission_header = dialog_viewPayout.findViewById(R.id.tv_commission_header);
        wv_commission = dialog_viewPayout.findViewById(R.id.wv_commission);
        rl_root_dialog_commission.setVisibility(View.VISIBLE);
        final LinearLayout llButtons=dialog_viewPayout.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.VISIBLE);


        mIvDownload = dialog_viewPayout.findViewById(R.id.ivDownload);
        mIvShare = dialog_viewPayout.findViewById(R.id.ivShare);

        // Reads the URL that responseDownloadPDF stored in the tag. For a tag ending in
        // url=R/abc.pdf, the file name is abc.pdf and the download URL is R/abc.pdf. Before any
        // response the tag is null, and the exception is caught and printed.
        mIvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String urlCommissionReport=mIvDownload.getTag().toString();
                    String fileName = urlCommissionReport.substring(urlCommissionReport.lastIndexOf('/') + 1);
                    String invoiceUrl = urlCommissionReport.substring(urlCommissionReport.indexOf("url=") + 4);
                    CommonKeyUtility.downloadPdf(mActivity, invoiceUrl, fileName, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String urlCommissionReport=mIvShare.getTag().toString();
                    // Turns backslashes into forward slashes first, so the file name split at the
                    // last '/' also works when the path uses backslashes.
                    urlCommissionReport = urlCommissionReport.replace("\\", "/");
                    String fileName = urlCommissionReport.substring(urlCommissionReport.lastIndexOf('/') + 1);
                    String invoiceUrl = urlCommissionReport.substring(urlCommissionReport.indexOf("url=") + 4);
                    // Unlike the download icon, sharing runs Utils.DownloadingTask with the same
                    // URL and file name.
                    new Utils.DownloadingTask(mActivity, invoiceUrl, fileName).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog_viewPayout.show();
        Window window = dialog_viewPayout.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        tv_commission_header.setText(" Client Transaction Report ");


        // Input on the dialog root is disabled while dialog_out plays. The viewer is dismissed
        // only when the animation ends, so a second tap during the animation has no effect.
        tv_close_dialog_commission.setOnClickListener(v -> {
            Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                    dialog_viewPayout.dismiss();

                }
            });
            ll_container_commission.startAnimation(animation1);
        });
        // The entry animation also disables the root until it ends, so nothing can be tapped while
        // the dialog slides in.
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {
                Utils.showLog("main_container ", "up anim Start");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Utils.showLog("main_container ", "up anim End");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);

            }
        });
        ll_container_commission.startAnimation(animation);

        try {
            JSONObject mainobject = new JSONObject();
            JSONArray client_id=new JSONArray();
            client_id.put(user_id);
            // Both picked dates go through Utility.parseDateToddMMyyyy before they are sent as
            // FromDate and ToDate.
            String str_formdate = Utility.parseDateToddMMyyyy(edt_fromdate.getText().toString().trim());
            String str_todate = Utility.parseDateToddMMyyyy(edt_todate.getText().toString().trim());

            // Requests report 3 for one client, with an empty FinancialYear and no consolidation.
            mainobject.put("ReportId", "3");
            mainobject.put("SelectedClientIds", client_id);
            mainobject.put("FinancialYear", "");
            mainobject.put("FromDate", str_formdate);
            mainobject.put("ToDate", str_todate);
            mainobject.put("IsConsolidateReport", false);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mainobject.toString());
            Utils.showLog("mainobject", " --> " + mainobject);
            // The progress dialog shown here is dismissed by whichever callback handles the
            // result.
            Common.progressDialog(mActivity, "Please wait ...");
            ApiClient apiClient= new ApiClient();
            // Code 10016 tags this request. onResponse and onFailure check that code before acting
            // on it.
            apiClient.apiRequest(ApiClient.getClient().getholdingreport("pdf",body), TransactionHistory.this, 10016, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * historyResponse and dateFormatter are set before init() runs, because init builds the
     * adapter from historyResponse and the date dialog formats with dateFormatter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_layout);
        setStatusBarColor(R.color.color_790023);
        Utils.showLog("Open_TransactionHistory", "OK");
        historyResponse = TransactionHistoryListManager.getHistoryResponse();
        dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        init();
    }

    /**
     * Shows the not-found panel for any error response, regardless of request code. This uses
     * views that exist only once the viewer dialog has been built.
     */
    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        Common.dismisDialog();
        ll_not_found.setVisibility(View.VISIBLE);
        wv_commission.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        Common.dismisDialog();
        ll_not_found.setVisibility(View.VISIBLE);
        wv_commission.setVisibility(View.GONE);
        if (activity == mActivity) {
            if (requestCode == 10016) {
                Utils.showLog("throw", "v-> " + t.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {
        // Acts only on responses for this activity. A response for another activity just closes
        // the progress dialog.
        if (activity == mActivity) {

            if (requestCode == 10016) {
                Common.dismisDialog();
                ll_not_found.setVisibility(View.GONE);
                wv_commission.setVisibility(View.VISIBLE);
                responseDownloadPDF(response);
            }
        } else {
            Common.dismisDialog();
        }
    }
}
