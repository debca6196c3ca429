/*
 * Shows a payment page in a WebView and sends the user back to the dashboard once a page load
 * starts on a URL containing "finhub.example". onCreate sets the layout and calls init. init reads
 * the payment URL and the OTHER_PRODUCT flag from the launching Intent, starts loadData only when
 * the URL is non-empty, and then sets up the shared header. loadData shows a blocking progress
 * dialog, installs a WebViewClient that reacts to page start and finish, configures the WebView
 * and loads the page. The header back button and the system back key both go through
 * commonCodeBackPress, and onDestroy releases the dialog and the WebView.
 */
package com.ralvodex.production.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utils;

public class PaymentActivity extends BaseActivity implements View.OnClickListener {
    private ProgressDialog progressDialog;
    private WebView webview_payment;

    /**
     * Chooses the header title and the back behaviour: true shows "NPS" and simply finishes on
     * back, false shows "Payment" and opens the dashboard. It is read only inside the URL check,
     * so without a usable URL it stays false.
     */
    boolean otherProduct;
    //////////common header item
    public LinearLayout layout_back, layout_cancel_btn;
    public CustomRobotoRegularTextView txt_module_name;
    //////////common header item end

    private void init() {

        webview_payment = (WebView) findViewById(R.id.webview_payment);
        // Any of the three failing (no Intent, no extra, empty string) skips loading entirely, and
        // the progress dialog is then never created, which is why later code null-checks it.
        if (getIntent() != null
                && getIntent().hasExtra("Extra Payment Url")
                && !TextUtils.isEmpty(getIntent().getStringExtra("Extra Payment Url"))) {
            // The dialog must exist before loadData, because loadData calls show on it at once.
            progressDialog = new ProgressDialog(mActivity);
            loadData(getIntent().getStringExtra("Extra Payment Url"));
            otherProduct=getIntent().getBooleanExtra("OTHER_PRODUCT", false);
        }

        //////////common header item
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        txt_module_name = (CustomRobotoRegularTextView) findViewById(R.id.txt_module_name);
        layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
        if(!otherProduct) {
            txt_module_name.setText("Payment");
        }else{
            txt_module_name.setText("NPS");
        }
        layout_back.setOnClickListener(this);
        layout_cancel_btn.setVisibility(View.GONE);
        //////////common header item end
    }

    /**
     * Requires progressDialog and webview_payment to be set. The dialog is not cancelable, so it
     * stays up until the first onPageFinished or a redirect match dismisses it.
     */
    private void loadData(String url) {
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        webview_payment.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Payment finished once the gateway redirects back to our own host
                if (url.contains("finhub.example")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Stops the redirect target from loading, so its page is never shown in the
                    // WebView.
                    webview_payment.stopLoading();
                    // The dashboard Intent carries the same "Payment"="Back" extra that
                    // commonCodeBackPress sends, and finish removes this screen after the 200 ms
                    // delay.
                    new Handler().postDelayed(() -> {
                        Intent intent = new Intent(PaymentActivity.this, DashBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("Payment", "Back");
                        startActivity(intent);
                        finish();
                    }, 200);
                }
            }
        });
        WebSettings webSettings = webview_payment.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true); // This will display the zoom controls.
        // JavaScript and DOM storage are enabled for the page, and LOAD_NO_CACHE makes every load
        // fetch from the network instead of reusing cached pages.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webview_payment.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        commonCodeBackPress();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                commonCodeBackPress();
                break;
        }
    }

    /**
     * With otherProduct set, finish returns to whichever screen launched this one; otherwise the
     * dashboard is opened with the "Payment"="Back" extra.
     */
    public void commonCodeBackPress(){
        if(otherProduct){
            finish();
        }else{
            Intent intent1 = new Intent(mActivity, DashBoardActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.putExtra("Payment", "Back");
            startActivity(intent1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);
        Utils.showLog("Open_PaymentActivity", "OK");
        setStatusBarColor(R.color.color_790023);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may never have been created when no URL was supplied. Setting the destroyed
        // WebView to null keeps later code from touching it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (webview_payment != null) {
            webview_payment.destroy();
            webview_payment = null;
        }
    }
}
