/*
 * Shows the outcome of a digital gold buy or sell order and lets the user open the order invoice.
 * onActivityCreated finds the result views and wires the confirm and invoice buttons; only after
 * that can the hosting activity call InitBuy or InitSell, which fill those views and store the
 * quote id. The invoice button posts the client code and that quote id; a reply with status 200
 * and a non-empty message is treated as a document address. That address opens in a full-screen
 * dialog with a WebView, whose download and share icons reuse the same address.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.DigitalGoldStepsActivity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.model.CalculateSellDigitalGoldObjectResponse;
import com.ralvodex.production.model.DigitalGoldInvoiceResponse;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.ExecuteOrderPayInResponse;
import com.ralvodex.production.model.ExecuteOrderWithPayOutResponse;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONObject;

public class StepTwoGoldFragment extends BaseFragment {
    View view;
    private CardView card_lyt_confirm;
    private LinearLayout ll_container_commission;
    private RelativeLayout rl_root_dialog_commission;
    /**
     * Reassigned on every successful invoice reply, so each reply builds a new dialog.
     */
    private Dialog dialog_viewPayout = null;
    TextView txt_scheme_name;
    TextView txt_current_value;
    TextView txt_purityText;
    TextView txt_success_msg;
    TextView txt_withdrawal_msg;
    TextView txt_result;
    TextView txt_current_text;
    TextView card_lyt_invoice;
    /**
     * Starts empty and is set by InitBuy or InitSell; an invoice request sent before either call
     * carries an empty QuoteID.
     */
    String quoteId = "";
    /**
     * Set when the invoice request is sent; onSuccessResponse parses a reply as an invoice only
     * when this equals invoiceApi.
     */
    private INVOICE invoice;

    private enum INVOICE {
        invoiceApi
    }

    /**
     * Sends the invoice request only when the network is available; otherwise it returns silently
     * with no message. Any failure while building the JSON body is printed and swallowed.
     */
    private void apiForInvoice() {
        try {
            if (Common.isNetworkAvailable(mActivity)) {
                JSONObject object = new JSONObject();
                // The cast requires the hosting activity to be a DigitalGoldStepsActivity, or a
                // ClassCastException is thrown and caught below.
                object.put("ClientCode", ((DigitalGoldStepsActivity) mActivity).clientCode);
                object.put("QuoteID", quoteId);
                // The tag is set before the request goes out so the reply can be recognised when
                // it arrives.
                invoice = INVOICE.invoiceApi;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.company.example/api/GenerateDGInvoice", object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is kept so onActivityCreated can
        // look up its children.
        view = inflater.inflate(R.layout.step_two_digital_gold_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // InitBuy and InitSell use the views found here, so they must be called after this method;
        // before that their fields are null, and the resulting exception is caught inside those
        // methods.
        if (view != null) {
            txt_scheme_name = view.findViewById(R.id.txt_scheme_name);
            txt_current_value = view.findViewById(R.id.txt_current_value);
            txt_purityText = view.findViewById(R.id.txt_purityText);
            txt_result = view.findViewById(R.id.txt_result);
            txt_success_msg = view.findViewById(R.id.txt_success_msg);
            txt_current_text = view.findViewById(R.id.txt_current_text);
            txt_withdrawal_msg = view.findViewById(R.id.txt_withdrawal_msg);
            card_lyt_confirm = view.findViewById(R.id.card_lyt_confirm);
            // Confirm clears the selected schemes and restarts the dashboard in a new task with
            // isView set to true. The clear-task flags plus finish() remove the order flow from
            // the back stack.
            card_lyt_confirm.setOnClickListener(v -> {
                SchemeListManager.getSelectedSchemeList1().clear();
                Intent intent = new Intent(mActivity, DashBoardActivity.class);
                intent.putExtra("isView", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                mActivity.finish();
            });
            card_lyt_invoice = view.findViewById(R.id.card_lyt_invoice);
            // Uses whatever quoteId the last InitBuy or InitSell call stored.
            card_lyt_invoice.setOnClickListener(v -> apiForInvoice());

        }

    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        Utils.showLog("onErrorResponse", " -- >" + errorResponse.getMessage());
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        // A reply opens the viewer only if it parses, carries an inner response with status code
        // 200 and has a non-empty message; in every other case it is ignored.
        if (invoice == INVOICE.invoiceApi) {
            DigitalGoldInvoiceResponse digitalGoldInvoiceResponse = new Gson().fromJson(response.toString(), DigitalGoldInvoiceResponse.class);
            if (digitalGoldInvoiceResponse != null && digitalGoldInvoiceResponse.getResponse() != null) {
                if (digitalGoldInvoiceResponse.getResponse().getStatusCode() == 200) {
                    if (digitalGoldInvoiceResponse.getMessage() != null && !TextUtils.isEmpty(digitalGoldInvoiceResponse.getMessage())) {
                        initViewFiles_Dialog1(digitalGoldInvoiceResponse.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Builds a full-screen, non-cancellable dialog, so Back does not close it and only the close
     * view dismisses it. The given URL is wrapped in the document viewer address before loading,
     * and the wrapped form is stored on the download and share icons for their handlers.
     */
    private void initViewFiles_Dialog1(String url) {
        dialog_viewPayout = new Dialog(mActivity);
        dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission);
        dialog_viewPayout.setCancelable(false);
        // Gives the dialog window a transparent background; requireNonNull throws if the dialog
        // has no window.
        Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rl_root_dialog_commission = dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
        ll_container_commission = dialog_viewPayout.findViewById(R.id.ll_container_commission);
        TextView tv_close_dialog_commission = dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);

        TextView tv_commission_header = dialog_viewPayout.findViewById(R.id.tv_commission_header);
        WebView wv_commission = dialog_viewPayout.findViewById(R.id.wv_commission);
        LinearLayout llButtons = dialog_viewPayout.findViewById(R.id.llButtons);

        tv_commission_header.setText(getString(R.string.invoice));
        rl_root_dialog_commission.setVisibility(View.VISIBLE);
        dialog_viewPayout.show();
        // The window is sized to fill the screen after show() has been called.
        Objects.requireNonNull(dialog_viewPayout.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImageView ivDownload = dialog_viewPayout.findViewById(R.id.ivDownload);
        ImageView ivShare = dialog_viewPayout.findViewById(R.id.ivShare);
        llButtons.setVisibility(View.VISIBLE);
        TextView tv_upload_tax_softw = (TextView) dialog_viewPayout.findViewById(R.id.tv_upload_tax_softw);
        tv_upload_tax_softw.setVisibility(View.GONE);
        // Close plays the exit animation on the content container. Touches on the root are
        // disabled while it runs, then re-enabled just before the dialog is dismissed.
        tv_close_dialog_commission.setOnClickListener(v -> {
            Animation animation =
                    AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation1) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                    dialog_viewPayout.dismiss();
                }

                public void onAnimationRepeat(Animation animation1) {
                }

                public void onAnimationStart(Animation animation1) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }
            });
            ll_container_commission.startAnimation(animation);
        });

        wv_commission.setWebViewClient(new AppWebViewClients());
        wv_commission.getSettings().setJavaScriptEnabled(true);
        wv_commission.getSettings().setSupportZoom(true);
        wv_commission.getSettings().setBuiltInZoomControls(true);
        wv_commission.getSettings().setDisplayZoomControls(false);
        wv_commission.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wv_commission.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_commission.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Alpha 1 out of 255 gives a practically transparent background.
        wv_commission.setBackgroundColor(Color.argb(1, 0, 0, 0));
        // Example: a message ending in /inv.pdf becomes the viewer address followed by that value.
        // The handlers below later take inv.pdf as the file name and recover the original address
        // from the text after "url=".
        url = "https://docs.google.com/gview?embedded=true&url=" + url;
        wv_commission.loadUrl(url);
        String finalUrl = url;

        ivDownload.setTag(finalUrl);
        ivShare.setTag(finalUrl);
        wv_commission.setWebChromeClient(new WebChromeClient() {
            private ProgressDialog mProgress;

            // The progress dialog is created lazily on the first callback and shows the
            // percentage. At 100 it is dismissed and cleared, so a reload triggered below gets a
            // fresh one. Nothing is shown while the activity is finishing.
            public void onProgressChanged(WebView view, int progress) {
                if (!mActivity.isFinishing()) {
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
                // The document viewer sometimes returns a blank page; retry until it has a title
                if (view.getTitle().equals("")) {
                    view.reload();
                }
            }
        });
        ivDownload.setOnClickListener(v -> {
            try {
                String url1 = ivDownload.getTag().toString();
                // The name is the text after the last slash; the first "url=" is the viewer's own
                // parameter, so the part after it is the original document address.
                String name = url1.substring(url1.lastIndexOf('/') + 1);
                url1 = url1.substring(url1.indexOf("url=") + 4);
                CommonKeyUtility.downloadPdf(mActivity, url1, name, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        ivShare.setOnClickListener(v -> {
            try {
                // Reads the download icon's tag, which holds the same address as the share icon's.
                // Backslashes are turned into slashes first so the name is taken after the real
                // last path separator.
                String url1 = ivDownload.getTag().toString().replace("\\", "/");
                String name = url1.substring(url1.lastIndexOf('/') + 1);
                url1 = url1.substring(url1.indexOf("url=") + 4);
                new Utils.DownloadingTask(mActivity, url1, name).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Reads the address from this view's own tag rather than from the viewer URL, and passes
        // the text after the last slash as the file name.
        tv_upload_tax_softw.setOnClickListener(v -> {
            try {
                String url1 = tv_upload_tax_softw.getTag().toString();
                String name = url1.substring(url1.lastIndexOf('/') + 1);
                CommonKeyUtility.downloadExcel(mActivity, url1, name, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Hides the base fragment's progress dialog when a page finishes, and keeps every followed
     * link inside the same WebView.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            hideProgressDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here stops the system from handing the link to
            // another app.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Stores the quote id for the invoice request and fills the buy result. Confirm and invoice
     * are shown only when the order status code is 200; the withdrawal note is always hidden for
     * buys. Any exception, such as a null response or views not yet found, is printed and leaves
     * the rest of the views unchanged.
     */
    public void InitBuy(ExecuteOrderPayInResponse mResponse, String mainQuoteId, FD_Scheme selectedScheme, String purityText) {
        try {
            quoteId = mainQuoteId;
            txt_scheme_name.setText(TextUtils.isEmpty(selectedScheme.getSchemeBaseName()) ? "" : selectedScheme.getSchemeBaseName());
            String currentText = mActivity.getString(R.string.current_price_1gm_gold) + "( As of " + Utils_Functions.getCurrentDateGold() + " ): ";
            txt_current_text.setText(currentText);
            // Example: a one-gram price of 6123.5 is formatted to 6123.50 before the decimal
            // formatting helper runs, then prefixed with "Rs." and suffixed with "GST".
            txt_current_value.setText("Rs. " + Utility.getDecimalFormattedString(String.format("%.2f", selectedScheme.getCalculateBuyDigitalGoldObjectResponse().getOneGramGoldPrice())) + " GST");
            txt_purityText.setText(Html.fromHtml(purityText));
            txt_withdrawal_msg.setVisibility(View.GONE);
            if (mResponse.getResponse().getStatusCode() == 200) {
                card_lyt_confirm.setVisibility(View.VISIBLE);
                card_lyt_invoice.setVisibility(View.VISIBLE);
            } else {
                card_lyt_confirm.setVisibility(View.GONE);
                card_lyt_invoice.setVisibility(View.GONE);
            }
            txt_result.setText(mResponse.getResponse().getStatus());
            txt_success_msg.setText(mResponse.getResponse().getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sell variant: it shows the withdrawal note instead of the invoice button on status 200, and
     * leaves the invoice button's visibility as it was. Here the result view shows the response
     * message and the success view its status, the reverse of InitBuy. The price carries no GST
     * suffix.
     */
    public void InitSell(ExecuteOrderWithPayOutResponse mResponse, CalculateSellDigitalGoldObjectResponse calculateSellDigitalGoldObjectResponse, String mainQuoteId, String purityText) {
        try {
            quoteId = mainQuoteId;
            txt_scheme_name.setText(TextUtils.isEmpty(calculateSellDigitalGoldObjectResponse.getSchemeList().getSchemeBaseName()) ? "" : calculateSellDigitalGoldObjectResponse.getSchemeList().getSchemeBaseName());
            String currentText = mActivity.getString(R.string.current_price_1gm_gold) + "( As of " + Utils_Functions.getCurrentDateGold() + " ): ";
            txt_current_text.setText(currentText);
            txt_current_value.setText("Rs. " + Utility.getDecimalFormattedString(String.format("%.2f", calculateSellDigitalGoldObjectResponse.getOneGramGoldPrice())));
            txt_purityText.setText(Html.fromHtml(purityText));
            if (mResponse.getResponse().getStatusCode() == 200) {
                card_lyt_confirm.setVisibility(View.VISIBLE);
                txt_withdrawal_msg.setVisibility(View.VISIBLE);
                txt_withdrawal_msg.setText(getString(R.string.withdrawal_msg));
            } else {
                card_lyt_confirm.setVisibility(View.GONE);
                txt_withdrawal_msg.setVisibility(View.GONE);
            }
            txt_result.setText(mResponse.getResponse().getMessage());
            txt_success_msg.setText(mResponse.getResponse().getStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
