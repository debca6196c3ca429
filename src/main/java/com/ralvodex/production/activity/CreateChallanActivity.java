/*
 * Lets a user pick orders for a client, total their amounts, enter cheque details and a deposit
 * bank, and submit a challan request; the reply names a PDF that is saved to Downloads and shown
 * in a dialog. onCreate reads the client code from the intent and requests the order and bank
 * lists under request code 10018, which onResponse turns into the order list and bank spinner.
 * calculateToalAmount sets the fields that gate the bank panel and the submit step, and submitting
 * sends request code 10019. A reply to 10019 starts DownloadFileFromURL, which enqueues the file
 * with DownloadManager and then opens showPdf.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ChallanListAdapter;
import com.ralvodex.production.adapter.DepositeBankListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.challan.BankNameForChallan;
import com.ralvodex.production.model.challan.ChallanDetailList;
import com.ralvodex.production.model.challan.ChallanModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.expandableLayout.ExpandableLayout;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.rey.material.widget.Spinner;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Implements ApiCallback so replies, errors and failures for both request codes arrive in
 * onResponse, onError or onFailure, which tell them apart by request code.
 */
public class CreateChallanActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.rl_back_upsell)
    RelativeLayout rl_back_upsell;
    @BindView(R.id.card_lyt_Generate_challan)
    CardView card_lyt_Generate_challan;
    @BindView(R.id.etChequeNumber)
    CustomRobotoRegularEditText etChequeNumber;
    @BindView(R.id.etChequeAmount)
    CustomRobotoRegularEditText etChequeAmount;
    @BindView(R.id.spinner_bank_list)
    Spinner spinner_bank_list;
    @BindView(R.id.tvChequeDateText)
    CustomRobotoRegularTextView tvChequeDateText;
    /**
     * Bank and cheque panel; expandLayout opens it only once calculateToalAmount has received a
     * non-empty amount list.
     */
    @BindView(R.id.llBankDetails)
    ExpandableLayout llBankDetails;
    /**
     * Shown in place of the generate card when the server returns no orders.
     */
    @BindView(R.id.tvNoOrdersFound)
    CustomRobotoRegularTextView tvNoOrdersFound;
    /**
     * Running sum of the selected order amounts, reset to zero at the start of every
     * calculateToalAmount call.
     */
    private double toatlAmount = 0;
    /**
     * Groups thousands and keeps no decimals, so 1234567.0 is shown as "1,234,567".
     */
    private DecimalFormat formatter = new DecimalFormat("#,###,###");
    /**
     * 1 when the last amount list was non-empty, 0 otherwise; expandLayout reads it before opening
     * the bank panel.
     */
    private int selected_item = 0;
    /**
     * Date last picked in the picker, with the month zero-based as in Calendar; reused as the
     * preselected date when the picker opens again.
     */
    private int setYear = 0, setMonth = 0, setDay = 0;
    /**
     * Stays false until the picker callback runs; while false, selectChequeDate preselects today.
     */
    private boolean isDateSelected = false;
    /**
     * Captured once in setData, so the picker's default date and its latest allowed date stay at
     * the moment the screen opened.
     */
    private Calendar calendar;
    private ProgressDialog pDialog;
    @BindView(R.id.rv_Challan)
    RecyclerView rv_Challan;
    private ArrayList<ChallanDetailList> challanDetailLists;
    /**
     * Deposit banks from the 10018 reply; spinner positions index straight into this list.
     */
    private ArrayList<BankNameForChallan> bankNameForChallanArrayList;

    /**
     * Values sent with the generate request, filled from the bank spinner, the amount total and
     * the cheque inputs; the three Filler values are never assigned in this class and go out as
     * empty strings.
     */
    private String client_code = "", TotalAmount = "", bank = "", IFSCCode = "", AccNo = "",
            ChequeNo = "", ChequeAmount = "", ChequeDate = "", DepositBank = "", Filler1 = "", Filler2 = "", Filler3 = "";
    /**
     * Order numbers sent as is by generateChallan; created empty in setData and public, so it can
     * be filled from outside this class.
     */
    public ArrayList<String> orderNoList;
    private ChallanListAdapter challanListAdapter;
    private DepositeBankListAdapter depositeBankListAdapter;
    /**
     * Latest PDF dialog, kept so onPause can dismiss it.
     */
    private Dialog dialog_viewPayout = null;
    private LinearLayout ll_container_commission;
    private TextView tv_close_dialog_commission, tv_commission_header;
    private WebView wv_commission;
    private RelativeLayout rl_root_dialog_commission;
    /**
     * PDF address from the last 10019 reply; onPostExecute reads it again to open the viewer.
     */
    private String final_url = "";

    // Progress dialog type (0 - for Horizontal progress bar)
    public static final int progress_bar_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setData, which writes to them, and setData must run before
        // getChallanData, which sends client_code.
        setContentView(R.layout.activity_create_challan);
        ButterKnife.bind(this);
        setData();
        getChallanData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the PDF dialog when the screen leaves the foreground so it is not left attached
        // to a paused activity.
        if (dialog_viewPayout != null) {
            dialog_viewPayout.dismiss();
        }
    }

    private void getChallanData() {

        Utils.showLog("client_code", " --> " + client_code);
        // This progress dialog is dismissed by whichever of onResponse, onError or onFailure
        // handles request 10018.
        Common.progressDialog(mActivity, "Please wait ...");
        new ApiClient().apiRequest(ApiClient.getClient().getChallanData(client_code), this, 10018, mActivity);
    }

    private void setBankSpinner() {
        try {
            // Sorts banks by flag and then reverses, giving descending flag order, so the first
            // entry, which becomes the default selection, has the highest flag.
            if (bankNameForChallanArrayList.size() > 0) {
                Collections.sort(bankNameForChallanArrayList, new Comparator<BankNameForChallan>() {
                    public int compare(BankNameForChallan w1, BankNameForChallan w2) {
                        return w1.getFlag().compareTo(w2.getFlag());
                    }
                });
                // Now reverse the order
                Collections.reverse(bankNameForChallanArrayList);

            }
            depositeBankListAdapter = new DepositeBankListAdapter(CreateChallanActivity.this, bankNameForChallanArrayList);
            spinner_bank_list.setAdapter(depositeBankListAdapter);

            // Sets the default deposit bank before the user touches the spinner; with an empty
            // list get(0) throws, the catch below logs it and no listener is attached.
            DepositBank = bankNameForChallanArrayList.get(0).getBank();
            AccNo = bankNameForChallanArrayList.get(0).getAccount_No();
            IFSCCode = bankNameForChallanArrayList.get(0).getIFSC();

            spinner_bank_list.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner spinner, View view, int position, long id) {

                    // Each selection overwrites all three bank fields together, so generateChallan
                    // always sends a matching bank, account number and IFSC.
                    DepositBank = bankNameForChallanArrayList.get(position).getBank();
                    AccNo = bankNameForChallanArrayList.get(position).getAccount_No();
                    IFSCCode = bankNameForChallanArrayList.get(position).getIFSC();


                    Utils.showLog("bank", " " + bank);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setChallanListAdapter(ArrayList<ChallanDetailList> challanDetailLists) {

        // An empty order list hides the generate card, so the bank panel and submit step cannot be
        // reached.
        if (challanDetailLists.size() == 0) {
            card_lyt_Generate_challan.setVisibility(View.GONE);
            tvNoOrdersFound.setVisibility(View.VISIBLE);
        } else {
            tvNoOrdersFound.setVisibility(View.GONE);
            card_lyt_Generate_challan.setVisibility(View.VISIBLE);
        }


        // A new adapter and layout manager are set on every call, so each 10018 reply rebuilds the
        // list from scratch.
        challanListAdapter = new ChallanListAdapter(CreateChallanActivity.this, challanDetailLists);
        rv_Challan.setLayoutManager(new LinearLayoutManager(this));
        rv_Challan.setAdapter(challanListAdapter);


    }


    private void setData() {

        // 6 daigits allow
        etChequeNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // client_code stays "" when the extra is missing or empty, and that empty value is still
        // sent in the request.
        if (getIntent().getStringExtra("client_code") != null && !getIntent().getStringExtra("client_code").equals("")) {
            client_code = getIntent().getStringExtra("client_code");
        }
        calendar = Calendar.getInstance();

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Today's date in the same dd/MM/yyyy form the picker callback writes, so the cheque date
        // has one format whether or not the user picks a date.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c);

        tvChequeDateText.setText(formattedDate);

        orderNoList = new ArrayList<String>();


    }

    @OnClick(R.id.rl_back_upsell)
    public void back() {
        finish();
    }

    /**
     * Sums the given amounts and stores the total as display text and as request strings; for
     * example 1200.0 and 3400.0 give 4600.0, shown as "4,600" after the currency label, and
     * ChequeAmount becomes "4600.0".
     */
    public void calculateToalAmount(ArrayList<Double> selectedAmount) {

        toatlAmount = 0;
        if (selectedAmount != null && selectedAmount.size() > 0) {
            for (int i = 0; i < selectedAmount.size(); i++) {
                toatlAmount = toatlAmount + selectedAmount.get(i);
            }
            etChequeAmount.setText(getResources().getString(R.string.item_broker_comission_rs) + " "
                    + formatter.format(toatlAmount));
            selected_item = 1;
            ChequeAmount = String.valueOf(toatlAmount);
            TotalAmount = String.valueOf(toatlAmount);
        } else {
            etChequeAmount.setText(getResources().getString(R.string.item_broker_comission_rs) + " "
                    + formatter.format(toatlAmount));
            selected_item = 0;
            ChequeAmount = "";
            TotalAmount = "";
        }

    }

    @OnClick(R.id.card_lyt_Generate_challan)
    public void expandLayout() {

        // Opens the panel with animation only after an amount total exists; otherwise the user is
        // asked to select an order.
        if (selected_item == 1) {

            llBankDetails.setExpanded(true, true);

        } else {
            Utility.showDialogValidation(this, getResources().getString(R.string.please_select_at_least_one_order)
            );
        }


    }

    @OnClick(R.id.btn_submit)
    public void generateChallan() {

        // Reads the cheque number at submit time rather than on every edit, trimming spaces around
        // it.
        ChequeNo = Objects.requireNonNull(etChequeNumber.getText()).toString().trim();
        ChequeDate = tvChequeDateText.getText().toString();

        // The bank is checked first, then amount, cheque number presence and length; the first
        // failing check shows its message and stops the submit.
        if (!TextUtils.isEmpty(DepositBank) && !(TextUtils.isEmpty(AccNo)) && !(TextUtils.isEmpty(IFSCCode))) {

            if (TextUtils.isEmpty(ChequeAmount)) {
                Utility.showDialogValidation(this, getResources().getString(R.string.please_select_at_least_one_order));
                return;

            } else if (TextUtils.isEmpty(ChequeNo)) {
                Utility.showDialogValidation(this, getResources().getString(R.string.please_enter_cheque_number));
                return;
            } else if (ChequeNo.length() != 6) {
                Utility.showDialogValidation(this, getResources().getString(R.string.cheque_number_should_be_6_digits));
                return;
            }


            Utils.showLog("client_code", " --> " + client_code);

            Common.progressDialog(mActivity, "Please wait ...");
            // Uses request code 10019, so the reply goes to the PDF branch of onResponse.
            new ApiClient().apiRequest(ApiClient.getClient().generateChallan(client_code, orderNoList, TotalAmount, IFSCCode,
                    AccNo, ChequeNo, ChequeDate, ChequeAmount, DepositBank, Filler1, Filler2, Filler3),
                    this, 10019, mActivity);


        } else {

            Utility.showDialogValidation(this, getResources().getString(R.string.please_select_any_one_deposite_bank));

        }

    }

    @OnClick(R.id.tvChequeDateText)
    public void selectChequeDate() {


        // Hides the keyboard left open by the cheque number field before the picker appears.
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(findViewById(R.id.tvChequeDateText).getWindowToken(), 0);

        // Zero-pads day and the one-based month; day 5 with month index 0 is written as "05/01/"
        // followed by the year.
        CalendarDatePickerDialogFragment.OnDateSetListener callback = (dialog, year, month, day) -> {

            isDateSelected = true;

            String day1, month1;


            if (day < 10) {
                day1 = "0" + day;
            } else {
                day1 = day + "";
            }

            if ((month + 1) < 10) {
                month1 = "0" + (month + 1);
            } else {
                month1 = (month + 1) + "";
            }
            tvChequeDateText.setText(day1 + "/" + month1 + "/" + year);

            setYear = year;
            setMonth = month;
            setDay = day;


        };
        // Allowed dates run from 100 years before the screen opened up to that day, so future
        // cheque dates cannot be picked.
        int minYear = calendar.get(Calendar.YEAR) - 100;
        MonthAdapter.CalendarDay startDate = new MonthAdapter.CalendarDay(minYear, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay endDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


        // Before any pick the picker opens on today; afterwards it reopens on the last picked
        // date.
        if (!isDateSelected) {
            setYear = calendar.get(Calendar.YEAR);
            setMonth = calendar.get(Calendar.MONTH);
            setDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");

        CalendarDatePickerDialogFragment datepicker =
                new CalendarDatePickerDialogFragment()
                        .setOnDateSetListener(callback)
                        .setPreselectedDate(setYear, setMonth, setDay)
                        .setDateRange(startDate, endDate)
                        .setDoneText("Okay")
                        .setCancelText("Cancel");


        // The theme is applied after show, on the fragment already handed to the fragment manager.
        datepicker.show(getSupportFragmentManager(), DATEPICKER_TAG);
        datepicker.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    public static final String DATEPICKER_TAG = "datepicker";

    /**
     * Requests a challan by group id under the same code 10019, so its reply is handled exactly
     * like a normal submit.
     */
    public void generateGroupIdChallanData(String groupId) {

        Utils.showLog("groupId", " --> " + groupId);
        Common.progressDialog(mActivity, "Please wait ...");
        new ApiClient().apiRequest(ApiClient.getClient().generateGroupIdChallan(groupId), this, 10019, mActivity);
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {

        try {

            // Replies belonging to another activity only close the progress dialog.
            if (activity == mActivity) {


                if (requestCode == 10018) {

                    // The body is read once into a string and parsed twice: the "response" field
                    // holds a nested JSON string with status_code, while the whole body is mapped
                    // by Gson into ChallanModel.
                    ResponseBody body = Objects.requireNonNull(response.body());
                    String strResponse = body.string();
                    Utils.showLog("result", " " + strResponse);

                    JSONObject object = new JSONObject(strResponse);
                    String responseString = object.getString("response");

                    JSONObject object1 = new JSONObject(responseString);
                    String status_code = String.valueOf(object1.getInt("status_code"));


                    // Any status other than 200 leaves the lists and views unchanged; the dialog
                    // is still dismissed below.
                    if (status_code.equalsIgnoreCase("200")) {

                        challanDetailLists = new ArrayList<>();
                        bankNameForChallanArrayList = new ArrayList<>();


                        ChallanModel model = new ChallanModel();
                        Gson gson = new Gson();
                        // The whole body is mapped, not the nested "response" string, so
                        // ChallanModel has to match the outer JSON shape.
                        model = gson.fromJson(strResponse, ChallanModel.class);


                        challanDetailLists = model.getChallanDetailList();

                        bankNameForChallanArrayList = model.getBankNameForChallan();
                        setChallanListAdapter(challanDetailLists);
                        setBankSpinner();
                    }

                    // Runs after the list and spinner are built, so the progress dialog covers
                    // that work too.
                    Common.dismisDialog();


                } else if (requestCode == 10019) {
                    // Dismissed before parsing so a parse error caught below does not leave the
                    // dialog open.
                    Common.dismisDialog();

                    try {

                        ResponseBody body = Objects.requireNonNull(response.body());
                        String strResponse = body.string();
                        Utils.showLog("result", " " + strResponse);

                        JSONObject object = new JSONObject(strResponse);
                        String path = object.getString("PDF");


                        // Besides null and empty, the literal text "null" counts as no PDF; in
                        // every such case the server's "Status" text is shown instead.
                        if (path != null && (!path.equalsIgnoreCase("null")) && (!path.equals(""))) {

                            final_url = path;
                            new DownloadFileFromURL().execute(final_url);

                        } else {

                            Utility.showDialogValidation(this, object.getString("Status"));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Parse or I/O errors land here and close the progress dialog so the screen does
                // not stay blocked.
                Common.dismisDialog();
            }


        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }

    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {

        // Network failure and error replies only log and close the progress dialog; no message is
        // shown to the user.
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
    }

    @Override
    public void onError(Response<ResponseBody> errorResponse, int requestCode, Activity activity) {
        Utils.showLog("error", " " + errorResponse);
        Common.dismisDialog();

    }


    /**
     * Runs the download handoff off the main thread, then opens the viewer on the main thread once
     * done.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Common.progressDialog(mActivity, "Downloading ...");
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                // Opens a connection to the URL first; any error from this reaches the catch
                // before the download is enqueued.
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                String file_url = url.toString();
                // The file name is the text after the last '/', so a URL ending in
                // "/challan_1.pdf" saves as "challan_1.pdf".
                String fileName = file_url.substring(file_url.lastIndexOf('/') + 1);


                // DownloadManager does the transfer itself, so this task finishes once the request
                // is enqueued, not when the file has arrived.
                downloadPdf(file_url, fileName);


            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                e.printStackTrace();
                Common.dismisDialog();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {

        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {

            // Opens the viewer from final_url whether or not the background step succeeded.
            Common.dismisDialog();
            showPdf(final_url, 1);


        }

    }


    public void downloadPdf(String url, String fileName) {
        // Queues the file into the public Downloads folder with a notification that stays visible
        // during and after the download.
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("Download Challan");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // For id 0 builds a horizontal progress dialog out of 100; any other id gets no dialog.
        switch (id) {
            case progress_bar_type: // we set this to 0
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(true);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }


    /**
     * Shows the PDF in a full-screen dialog with a web view; when flag is 1, closing the dialog
     * also finishes this activity.
     */
    public void showPdf(String pdf_url, int flag) {
        try {

            // A new dialog is made on every call and replaces the reference onPause dismisses.
            dialog_viewPayout = new Dialog(mActivity);
            dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission); // Your dialog layout here
            dialog_viewPayout.setCancelable(false);
            Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rl_root_dialog_commission = (RelativeLayout) dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
            ll_container_commission = (LinearLayout) dialog_viewPayout.findViewById(R.id.ll_container_commission);
            tv_close_dialog_commission = (TextView) dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
            tv_commission_header = (TextView) dialog_viewPayout.findViewById(R.id.tv_commission_header);
            wv_commission = (WebView) dialog_viewPayout.findViewById(R.id.wv_commission);
            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            if (dialog_viewPayout.isShowing()) {
                dialog_viewPayout.dismiss();
            } else {
                dialog_viewPayout.show();
            }
            // The full-screen size is set after show, once the dialog window is in use.
            dialog_viewPayout.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Utils.showLog("URL", " -- > " + pdf_url);

            tv_commission_header.setText(" CHALLAN ");
            // Enable Javascript
            wv_commission.getSettings().setJavaScriptEnabled(true);
            wv_commission.getSettings().setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);

            // The PDF address is appended as is to an embedded document viewer URL, so the file is
            // rendered by that remote viewer, not on the device.
            wv_commission.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdf_url);

            wv_commission.setWebChromeClient(new WebChromeClient() {

                private ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The progress dialog is created on the first progress callback, shown only if
                    // the activity is not finishing, and cleared at 100 so the next load creates a
                    // fresh one.
                    if (mProgress == null) {
                        mProgress = new ProgressDialog(mActivity);
                        if (!mActivity.isFinishing()) {
                            mProgress.show();
                        }
                    }
                    mProgress.setMessage("Loading " + newProgress + "%");
                    if (newProgress == 100) {
                        mProgress.dismiss();
                        mProgress = null;
                    }
                }
            });

            wv_commission.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // A finished page with an empty title is treated as a failed viewer load and
                    // reloaded.
                    if (view.getTitle().equals("")) {
                        view.reload();
                    }
                }
            });


            // Touch on the dialog is disabled while the slide-in animation runs and enabled again
            // when it ends.
            Animation anim_up = AnimationUtils.loadAnimation(mActivity,
                    R.anim.dialog_in);
            anim_up.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);

                }


                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);

                }
            });
            ll_container_commission.startAnimation(anim_up);

            // Close plays the slide-out animation first and dismisses only when it ends, with
            // touch disabled meanwhile.
            tv_close_dialog_commission.setOnClickListener(view -> {

                Animation anim_down = AnimationUtils.loadAnimation(mActivity,
                        R.anim.dialog_out);
                anim_down.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                        Utils.showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Utils.showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);

                        dialog_viewPayout.dismiss();
                        // Flag 1 also finishes the activity, returning the user to the previous
                        // screen after viewing the challan.
                        if (flag == 1) {
                            finish();
                        }

                    }
                });
                ll_container_commission.startAnimation(anim_down);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
