package com.ralvodex.production.adapter;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.FactSheet;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.splunk.mint.Mint;

import okhttp3.ResponseBody;
import retrofit2.Response;

import java.math.BigDecimal;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import org.json.JSONObject;

public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {
    private Activity activity;
    private List<Scheme> schemeList;
    private ProgressDialog progressDialog;
    private boolean isInstantRedeem;
    /**
     * Indian digit grouping, so an amount of 150000 is shown as "1,50,000".
     */
    private Format numberFormat = java.text.NumberFormat.getNumberInstance(new Locale("en", "in"));
    private final String TAG = this.getClass().getName();

    /**
     * Row position and mandate data given by refresh(); -1 until refresh() has been called.
     */
    private int pos = -1;
    private ArrayList<FactSheetModel> factSheetModelArrayList;

    /**
     * Closes the shared progress dialog once the help page has loaded, so every dialog that loads
     * a page through this client must create progressDialog before loading it.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void showCancelDialog(MyViewHolder myViewHolder, Scheme scheme, int position) {
        myViewHolder.lyt_cancel_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForDeleteInvetment(scheme,position);
            }
        });
    }

    /**
     * Opens a full-screen dialog showing the payment help page, with a blocking loader until the
     * page finishes loading.
     */
    private void showCutOffDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);
        dialog.show();
        // A new loader replaces the field each time, so onPageFinished dismisses only the loader
        // of the most recent help dialog.
        progressDialog = new ProgressDialog(activity);
        // The size is set after show(), so the window attributes already exist and MATCH_PARENT
        // takes effect on the shown window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        WebView webView_need_help = (WebView) dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            // The loader cannot be cancelled, so it stays up until onPageFinished runs.
            progressDialog.setCancelable(false);
        }
        webView_need_help.setWebViewClient(new MyWebViewClient());
        webView_need_help.loadUrl(activity.getResources().getString(R.string.payment_help_link));
        WebSettings ws = webView_need_help.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Asks for confirmation before removing the scheme; only the continue card acts, and the other
     * two controls just close the dialog.
     */
    private void showDialogForDeleteInvetment(Scheme scheme, int position) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_delete_investments);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_cancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_cancel);
        card_lyt_cancel.setOnClickListener(v -> dialog.dismiss());
        card_lyt_continue.setOnClickListener(v -> onDeleteInvestmentConfirmed(scheme, dialog, v));
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Lets the user edit the number of SIP installments for a scheme, pre-filled from the saved
     * transaction or from the scheme's limits.
     */
    private void showDialogNumberOfInstallments(XSIPTransaction item, Scheme scheme) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_number_installation);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularEdittextLength edt_installmentrs = (CustomRobotoRegularEdittextLength) dialog.findViewById(R.id.edt_installmentrs);
        TextView minInstallments = (TextView) dialog.findViewById(R.id.txt_min_installment);
        edt_installmentrs.setText(scheme.getXsipTransaction().getNOOFINSTALLMENTS());
        CustomRobotoRegularTextView txt_cancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_cancel);
        // Null when no SIP detail of this scheme matches the transaction's frequency; the hint and
        // the pre-fill below are then skipped.
        List<SipSchemeDetails> schemeData = sipSchemeAccordingToSchemeCode(scheme, scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode()), item);
        if (schemeData != null && schemeData.size() > 0) {
            SipSchemeDetails itemSip = schemeData.get(0);
            minInstallments.setText(activity.getString(R.string.txt_hint_installment) + itemSip.getSIPMINIMUMINSTALLMENTNUMBERS());

            // With no saved count, the scheme's maximum installments become the default, and that
            // default is also saved to the local database for this scheme code.
            if (TextUtils.isEmpty(item.getNOOFINSTALLMENTS())) {
                if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(scheme.getSchemeCode())) {
                    if (item.getFREQUENCYTYPE() != null && item.getFREQUENCYTYPE() != "" && schemeData.size() > 0) {
                        int value = getFrequencyPosition1(schemeData, scheme);
                        edt_installmentrs.setText(schemeData.get(value).getSIPMAXIMUMINSTALLMENTNUMBERS());
                        item.setNOOFINSTALLMENTS(schemeData.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS());
                        DatabaseManager.getInstance(activity).addSipInstallments(edt_installmentrs.getText().toString().trim(), scheme.getSchemeCode());
                    }
                } else {
                    edt_installmentrs.setText(item.getNOOFINSTALLMENTS());
                }
            } else {
                edt_installmentrs.setText(item.getNOOFINSTALLMENTS());
            }
        }
        // Puts the cursor after the pre-filled text so typing appends to it.
        edt_installmentrs.setSelection(edt_installmentrs.getText().toString().length());
        card_lyt_cancel.setOnClickListener(v -> dialog.dismiss());
        card_lyt_continue.setOnClickListener(v -> onInstallmentsConfirmed(scheme, item, edt_installmentrs, dialog, v));
        txt_cancel.setOnClickListener(v -> dialog.dismiss());

    }


    /**
     * Only attaches the click handler; the installment dialog opens from
     * onInstallmentMonthClicked.
     */
    private void showInstallmentDialog(MyViewHolder myViewHolder, Scheme scheme, XSIPTransaction item) {
        myViewHolder.txt_sip_month.setOnClickListener(v -> onInstallmentMonthClicked(item, scheme, v));
    }


    /**
     * Read-only, full-screen summary of one mandate; blank fields are shown as empty text and not
     * hidden.
     */
    private void showMandateDetail(ObjMandateList objMandate) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_info_layout);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        TextView mandate_type_label = (TextView) dialog.findViewById(R.id.mandate_type_label);
        mandate_type_label.setText(objMandate.getMandateTypeName() + " Id:");
        TextView txt_mandate_id = (TextView) dialog.findViewById(R.id.txt_mandate_id);
        txt_mandate_id.setText(TextUtils.isEmpty(objMandate.getMandateId()) ? "" : objMandate.getMandateId());
        TextView txt_mandate_type_name = (TextView) dialog.findViewById(R.id.txt_mandate_type_name);
        txt_mandate_type_name.setText(TextUtils.isEmpty(objMandate.getMandateTypeName()) ? "" : objMandate.getMandateTypeName());
        TextView txt_mandate_amount = (TextView) dialog.findViewById(R.id.txt_mandate_amount);
        // A null amount shows nothing, while any other value is shown with a "Rs. " prefix in
        // Indian grouping.
        txt_mandate_amount.setText(((objMandate.getAmount() == null) ? "" : ("Rs. " + numberFormat.format((new BigDecimal(objMandate.getAmount().doubleValue()))))));
        TextView txt_mandate_date = (TextView) dialog.findViewById(R.id.txt_mandate_date);
        // Only the part before "T" is kept, so a timestamp such as "2020-01-31T10:00:00" is passed
        // on as "2020-01-31".
        txt_mandate_date.setText(TextUtils.isEmpty(objMandate.getCreatedDate()) ? "" : Utility.changeDate(objMandate.getCreatedDate().split("T")[0]));
        TextView txt_mandate_status = (TextView) dialog.findViewById(R.id.txt_mandate_status);
        txt_mandate_status.setText(TextUtils.isEmpty(objMandate.getStatus()) ? "" : objMandate.getStatus());
        TextView txt_mandate_bank = (TextView) dialog.findViewById(R.id.txt_mandate_bank);
        txt_mandate_bank.setText(TextUtils.isEmpty(objMandate.getBANK()) ? "" : objMandate.getBANK());
        TextView txt_mandate_account = (TextView) dialog.findViewById(R.id.txt_mandate_account);
        txt_mandate_account.setText(TextUtils.isEmpty(objMandate.getAccountNumber()) ? "" : objMandate.getAccountNumber());
        TextView txt_mandate_ifsc = (TextView) dialog.findViewById(R.id.txt_mandate_ifsc);
        txt_mandate_ifsc.setText(TextUtils.isEmpty(objMandate.getIFSCCode()) ? "" : objMandate.getIFSCCode());
        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Same flow as showCutOffDialog, but it loads the mandate help page.
     */
    private void showNeedHelpDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);
        dialog.show();
        progressDialog = new ProgressDialog(activity);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        WebView webView_need_help = (WebView) dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);


        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        webView_need_help.setWebViewClient(new MyWebViewClient());
        webView_need_help.loadUrl(activity.getResources().getString(R.string.mandate_help_link));
        WebSettings ws = webView_need_help.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Returns the whole SIP detail list stored for the scheme code as soon as any entry's
     * frequency matches the transaction's frequency, ignoring case, and returns null when none
     * matches.
     */
    private List<SipSchemeDetails> sipSchemeAccordingToSchemeCode(Scheme mScheme, List<SipSchemeDetails> sipList, XSIPTransaction sipItemDetail) {
        List<SipSchemeDetails> sipFilterList = null;
        for (int i = 0; i < sipList.size(); i++) {
            SipSchemeDetails item = sipList.get(i);
            if (item.getSIPFREQUENCY().equalsIgnoreCase(sipItemDetail.getFREQUENCYTYPE())) {
                sipFilterList = mScheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(mScheme.getSchemeCode());
                break;
            }
        }
        return sipFilterList;
    }

    /**
     * The response comes back through onResponse with request code 10023, where it is read as a
     * fact-sheet form list.
     */
    public void downloadForm(Integer schemeCode, String folioNumber, Integer sinNumber, Integer transactionNumber, boolean orderType, int formNumber) {
        Common.progressDialog(activity, "Please wait ...");
        ApiClient apiClientBase = new ApiClient();
        apiClientBase.apiRequest(ApiClient.getClient().downloadForm(schemeCode, folioNumber, sinNumber, transactionNumber, orderType, formNumber), this, 10023, activity);
    }

    /**
     * Shows a non-cancellable loader and sends the JSON with Volley. A 60000 ms timeout, 1 retry
     * and a backoff multiplier of 1 allow up to two attempts of 60 s each.
     */
    public void executeJsonObjectRequest(final boolean sipStatus, int method, String url, String json) {

        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);

        String loaderMessage = "Please wait...";

        progressDialog.setMessage(loaderMessage);

        progressDialog.show();
        JSONObject js = null;
        try {
            // If the text is not valid JSON, js stays null and the request is sent with no body.
            js = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.showLog("JSONObject", json);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, js, response -> handleJsonObjectResponse(response),
                error -> handleJsonObjectError(error));


        // Each call builds its own request queue and does not use the application-wide queue.
        RequestQueue mRequestQue = Volley.newRequestQueue(activity);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        mRequestQue.add(jsonObjectRequest);
    }

    /**
     * Whole days from today to a "dd/MM/yyyy" date: a date two days ahead gives "2", a past date
     * gives a negative count, and an unparsable date gives "0".
     */
    public String getDaysCount(String startDateString) {
        int diffDays = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        try {
            Date date2 = java.util.Calendar.getInstance().getTime();

            // Formatting today and parsing it back drops the time of day, so both dates are
            // compared at midnight.
            String date1 = sdf.format(date2);
            Date d1 = null;
            Date d2 = null;

            // today's date reduced to whole days before comparing
            d1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(date1);
            d2 = sdf.parse(startDateString);
            long diff = d2.getTime() - d1.getTime();
            long diffMinutes = diff / (60 * 1000) % 60;
            // Integer division cuts toward zero, so any part of a day left over is dropped.
            diffDays = (int) (diff / (24 * 60 * 60 * 1000));
        } catch (ParseException e) {
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
        return String.valueOf(diffDays);
    }


    @Override
    public int getItemCount() {
        return schemeList.size();

    }

    private MandateList mandateList;
    private String mandateId;


    // liquid schemes and instant redemption share view type 1
    @Override
    public int getItemViewType(int position) {
        // A scheme is view type 1 when its type contains "LIQUID" in any case. Once instant
        // redemption is on, every row is type 1.
        return (schemeList.get(position).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase()) || isInstantRedeem) ? 1 : 2;
    }

    /**
     * Checks the mandate value with the server for a scheme. Without a network connection it
     * returns without any message and the handlers are never called.
     */
    public void mandateCheckValue(JSONObject js, Scheme scheme) {

        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        JsonObjectRequest jsonObjectRequest = null;
        // A local loader, handed to both handlers so that each can close it; the shared field is
        // not touched.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
        progressDialog.setCancelable(false);

        Utility.logError("Req mandateCheckValue ", js.toString());

        try {
            jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.fundapp.example/api/CheckMandateValue", js,
                    response -> handleMandateCheckResponse(progressDialog, scheme, js, response),
                    error -> handleMandateCheckError(progressDialog, error));
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
        if (jsonObjectRequest != null) {
            Utility.logDebug("mandateCheckValue ", "Request begin mandateCheckValue: " + jsonObjectRequest.getUrl());

        }

        if (jsonObjectRequest != null)
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }


    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {

        try {
            // The body is consumed here, so it can be read only once; a null body throws and falls
            // through to the catch block, which still closes the dialog.
            String responseResult = Objects.requireNonNull(response.body()).string();
            Utils.showLog("result", " " + responseResult);

            JSONObject jsonObject = new JSONObject(responseResult);
            // The "Response" field is itself a JSON string and must be parsed a second time to
            // reach status_code.
            String responseData = jsonObject.getString("Response");
            JSONObject jsonObjectResponse = new JSONObject(responseData);
            int statusCode = jsonObjectResponse.getInt("status_code");
            // Reset before the status check, so a status other than 200 leaves an empty list and
            // not the previous one.
            factSheetModelArrayList = new ArrayList<>();
            if (statusCode == 200) {
                FactSheet fSheetResponse = new FactSheet();
                // Gson maps the full outer response, not the inner "Response" object.
                fSheetResponse = new Gson().fromJson(responseResult, fSheetResponse.getClass());
                factSheetModelArrayList = fSheetResponse.getFormList();
                Utils.showFactSheet(activity, factSheetModelArrayList);
            }
            // The download loader is closed on every path: success, error, failure and exceptions.
            Common.dismisDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
    }

    /**
     * Stores the chosen row and mandate, then redraws every row, because more than one row may
     * depend on pos and mandateId.
     */
    public void refresh(MandateList mandateList, int pos, String mandateId) {
        this.pos = pos;
        this.mandateId = mandateId;
        this.mandateList = mandateList;
        notifyDataSetChanged();
    }

}
