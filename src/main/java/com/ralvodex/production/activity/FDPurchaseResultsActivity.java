/*
 * Lists the outcome of each scheme purchase passed in the list extra and opens links from those
 * rows in a full-screen web view dialog. onCreate sets the layout and calls init, which binds the
 * header, copies the intent list into fdSchemeList and builds the adapter with onUrlClick as its
 * callback. A row click reaches showWebView through onUrlClick. Each call builds a new dialog and
 * web view and keeps them in the dialogWebview and webView fields. Both the system back button and
 * the header arrow show the delete-investment dialog instead of closing the screen directly.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FDPurchaseResultsAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.FDResultUrlCLickListener;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import java.util.ArrayList;

public class FDPurchaseResultsActivity extends BaseActivity implements View.OnClickListener, FDResultUrlCLickListener {

    private RecyclerView rv_purchase_status;
    private LinearLayout layout_back,layout_cancel_btn;
    private CustomRobotoRegularTextView txt_module_name;
    private ImageView img_back;
    /**
     * Created at declaration so the adapter always gets a list, which stays empty when the intent
     * carries none.
     */
    private ArrayList<FD_Scheme> fdSchemeList = new ArrayList<>();
    private FDPurchaseResultsAdapter fdPurchaseResultsAdapter;
    /**
     * Hold the dialog and web view of the latest showWebView call; each call replaces them.
     */
    private Dialog dialogWebview;
    private WebView webView;

    private void init() {
        rv_purchase_status = findViewById(R.id.rv_purchase_status);
        layout_back = findViewById(R.id.layout_back);
        img_back = findViewById(R.id.img_back);
        layout_cancel_btn= findViewById(R.id.layout_cancel_btn);
        txt_module_name = findViewById(R.id.txt_module_name);
        // The header shows the purchase-status title with only the back control; the cancel
        // control is hidden.
        txt_module_name.setText(R.string.purchase_status);
        layout_cancel_btn.setVisibility(View.GONE);
        layout_back.setVisibility(View.VISIBLE);
        layout_back.setOnClickListener(this);
        // Rows are copied from the list extra into the field's own list.
        if (getIntent() != null && getIntent().getParcelableArrayListExtra("list") != null) {
            fdSchemeList.addAll(getIntent().getParcelableArrayListExtra("list"));
        }
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // Resets the stored transaction success and failure values to 0 and -1 each time the
        // adapter is built.
        SharedPrefrenceDataMethods.settransSuccess(mActivity,0);
        SharedPrefrenceDataMethods.settransFail(mActivity,-1);
        // Row link clicks come back through onUrlClick, which opens showWebView on mActivity.
        fdPurchaseResultsAdapter = new FDPurchaseResultsAdapter(mActivity, fdSchemeList, this::onUrlClick);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_purchase_status.setLayoutManager(mLayoutManager);
        rv_purchase_status.setItemAnimator(new DefaultItemAnimator());
        rv_purchase_status.setAdapter(fdPurchaseResultsAdapter);
    }

    /**
     * Builds a full-screen dialog around a web view, loads urlStr in it and shows searchText as
     * the header, or an empty header when it is null. Any exception while building it is printed,
     * and no dialog is left for the user.
     */
    @SuppressLint({"InflateParams"})
    private void showWebView(Activity activity,final String urlStr, String searchText) {

        try {

            dialogWebview = new Dialog(activity);
            dialogWebview.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogWebview.setContentView(R.layout.dialog_subbroker_commission);
            // The dialog cannot be cancelled, so back presses and outside taps leave it open; only
            // the close text dismisses it.
            dialogWebview.setCancelable(false);
            dialogWebview.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final RelativeLayout rl_root_dialog_commission = (RelativeLayout) dialogWebview.findViewById(R.id.rl_root_dialog_commission);
            final LinearLayout layout = (LinearLayout) dialogWebview.findViewById(R.id.ll_container_commission);
            final TextView tv_close_dialog = (CustomRobotoBoldTextView) dialogWebview.findViewById(R.id.tv_close_dialog_commission);
             final TextView tv_commission_header = (CustomRobotoRegularTextView) dialogWebview.findViewById(R.id.tv_commission_header);
            webView = (WebView) dialogWebview.findViewById(R.id.wv_commission);

            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            if (dialogWebview.isShowing()) {
                dialogWebview.dismiss();
            } else {
                dialogWebview.show();
            }

            dialogWebview.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            Utils.showLog("URL", " -- > " + urlStr);
            tv_commission_header.setText(searchText != null ? searchText : "");
            // JavaScript and DOM storage are turned on for the loaded page. Pinch zoom works, but
            // the on-screen zoom buttons stay hidden.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);

            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.loadUrl(urlStr);
            // On a back key press, the web view goes back in its history when it can and consumes
            // the key. Otherwise the key is left unhandled, and the non-cancellable dialog stays
            // open.
            webView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            });
            webView.setWebChromeClient(new WebChromeClient() {

                // One progress dialog is made per load on the first progress event and updated
                // with the percentage, such as "Loading 40%". At 100 it is dismissed and cleared,
                // so the next load creates a new one. Nothing is shown once the activity is
                // finishing.
                private ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {

                    if (activity.isFinishing()) {
                        return;
                    }

                    if (mProgress == null) {
                        mProgress = new ProgressDialog(activity);
                        mProgress.show();
                    }

                    mProgress.setMessage("Loading " + progress + "%");

                    if (progress == 100) {
                        mProgress.dismiss();
                        mProgress = null;
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                // The flag belongs to this client for the life of the dialog, so after one reload,
                // later empty-title pages in the same dialog are not reloaded.
                private boolean reloaded;

                @Override
                public void onPageFinished(WebView view, String urlStr) {
                    super.onPageFinished(view, urlStr);
                    // A page that finishes with an empty title is reloaded once. A page whose
                    // title stays empty is left as it is.
                    String title = view.getTitle();
                    if (title != null && title.equals("") && !reloaded) {
                        reloaded = true;
                        view.reload();
                    }
                }
            });

            // The slide-in animation disables the dialog's views while it plays and enables them
            // again at its end, so taps during entry are ignored.
            final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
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

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            layout.startAnimation(animation);

            // Closing plays the exit animation with the views disabled and dismisses the dialog
            // only when the animation ends.
            tv_close_dialog.setOnClickListener(v -> {
                final Animation animation1 = AnimationUtils.loadAnimation(activity, R.anim.dialog_out);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Utils.showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Utils.showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialogWebview.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                layout.startAnimation(animation1);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The delete-investment dialog is shown on mActivity, as with the header arrow.
        Utility.showDialogForDeleteInvetment(mActivity, "");
    }

    @Override
    public void onClick(View view) {
        // Only the back layout has a handler here; other clicks do nothing.
        int id = view.getId();
        if (id == R.id.layout_back) {
            Utility.showDialogForDeleteInvetment(mActivity, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fd_purchase_results);
        setStatusBarColor(R.color.color_790023);
        init();
    }

    @Override
    public void onUrlClick(String url, String header) {
        // The link is opened on mActivity, with the row's header as the dialog title.
        showWebView(mActivity, url, header);
    }
}
