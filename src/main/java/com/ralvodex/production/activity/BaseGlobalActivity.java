/*
 * Base for full-screen activities that share launch helpers and two kinds of blocking progress
 * indicator. onCreate sets up the window, initializes AndroidNetworking and builds one reusable
 * Loading dialog for showProgressDialog. showPopupProgressSpinner builds a fresh custom dialog on
 * each show. The launch helpers start one or two activities with clear-top and clear-task flags,
 * and can finish the caller.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.util.Utils;

import java.util.Objects;

public abstract class BaseGlobalActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate, for helpers that need an Activity or Context.
     */
    Activity mActivity;
    Context mContext;
    ProgressDialog mProgressDialog;
    ProgressBar progressBar;
    /**
     * Custom spinner dialog, null until the first showPopupProgressSpinner call with show true.
     */
    private Dialog progressDialog = null;
    private TextView tv_progressbar_global;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requesting no title must come before a subclass inflates its content, which happens
        // after super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.mContext = this;
        this.mActivity = this;
        com.androidnetworking.AndroidNetworking.initialize(this);
        ProgressDialog loadingDialog = new ProgressDialog(this);
        this.mProgressDialog = loadingDialog;
        loadingDialog.setMessage("Loading");
        // Not cancelable, so back cannot close it; it stays until code dismisses it.
        this.mProgressDialog.setCancelable(false);
        this.mProgressDialog.setIndeterminate(true);
    }

    @Override
    public void launchActivities(Activity activity, Class<? extends Activity> cls, Class<? extends Activity> cls2, boolean finish) {
        Intent[] intentArr = new Intent[2];
        Intent intent = new Intent(activity, cls);
        Intent intent2 = new Intent(activity, cls2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentArr[0] = intent;
        intentArr[1] = intent2;
        startActivities(intentArr);
        // Finishing is optional, so the caller can stay in the back stack under the new
        // activities.
        if (finish) {
            finish();
        }
    }

    @Override
    public void launchActivity(Activity activity, Class<? extends Activity> cls, boolean finish) {
        Utils.showLog("BaseActivity", "FunctionFor_ActivityCall ");
        Intent intent = new Intent(activity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /**
     * With show true, any visible spinner is dismissed first so this helper shows at most one, and
     * an empty message hides the label. With show false, the label is reset and the dialog
     * dismissed. That needs an earlier call with show true, because the dialog and label are only
     * created there.
     */
    public void showPopupProgressSpinner(Context context, Boolean show, String message) {
        if (show.booleanValue()) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            Dialog dialog = new Dialog(context);
            this.progressDialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.progressDialog.setContentView(R.layout.global_progress);
            this.progressDialog.setCancelable(false);
            Window window = this.progressDialog.getWindow();
            Objects.requireNonNull(window);
            // A transparent window background means only the layout's own drawing shows around the
            // spinner.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.tv_progressbar_global = (TextView) this.progressDialog.findViewById(R.id.tv_progressbar_global);
            if (!message.equalsIgnoreCase("")) {
                this.tv_progressbar_global.setVisibility(View.VISIBLE);
                this.tv_progressbar_global.setText(message);
            } else {
                this.tv_progressbar_global.setVisibility(View.GONE);
                this.tv_progressbar_global.setText("");
            }
            this.progressBar = (ProgressBar) this.progressDialog.findViewById(R.id.progressbar_global);
            this.progressDialog.show();
            return;
        }
        this.tv_progressbar_global.setVisibility(View.GONE);
        this.tv_progressbar_global.setText("");
        this.progressDialog.dismiss();
    }

    @Override
    public void showProgressDialog() {
        // Skips show when the dialog is already visible, so repeated calls keep a single dialog on
        // screen.
        if (!this.mProgressDialog.isShowing()) {
            this.mProgressDialog.show();
        }
    }
}
