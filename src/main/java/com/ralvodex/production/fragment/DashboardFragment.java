/*
 * Dashboard screen that starts a chain of server calls and shows their results. onActivityCreated
 * picks a login code by role and posts the encrypted dashboard request. Replies from the base
 * class's encrypted requests come back in onSuccessResponse, which branches on the api field; each
 * request method sets that field just before it sends. The dashboard reply fills the list, then
 * opens an e-agreement web dialog or goes on to the partner settings call, which can lead to the
 * latest-content call. That call's Retrofit reply (request code 10015) arrives in onResponse and
 * opens a content dialog offering share and "don't show me". The dialog, its views, the image
 * bitmap and one click-debounce timestamp are fields shared by these callbacks.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.SettingActivity;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.adapter.DashBoardAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.RecommendedFundsClickListener;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.FactSheet;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.SettingData;
import com.ralvodex.production.model.SubBrokerDashboardRequest;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.subBrokerDashboard.SubBrokerDashboardBeam;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The protected set...Visiblility and setAlertCount overrides receive views from
 * BaseDecorationFragment and keep them in fields. Later replies and broadcast listeners then
 * update those views.
 */
public class DashboardFragment extends BaseDecorationFragment implements ApiCallback, RecommendedFundsClickListener {
    public static final String TAG = DashboardFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private TextView txt_no_record_found;
    private ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration decor;
    private TextView txt_dash_alert_count, networkTv;
    /**
     * Holds whichever dialog was built last, the content dialog or the e-agreement dialog, since
     * both builders assign it. Each later dismiss() acts on that current value.
     */
    private Dialog dialog_viewPayout = null;
    private LinearLayout rl_root_dialog_commission;
    private RelativeLayout ll_container_commission;
    private TextView tv_close_dialog_commission, tv_close;
    private ImageView iv_contentfull;
    private ImageView iv_share_personalized;
    private TextView tv_content_title;
    private TextView tv_content_description;
    /**
     * Image URL from the content reply. It is replaced only when the reply carries a non-empty
     * FilePath, so an empty value loads the URL kept from an earlier reply.
     */
    private String FilePath = "";
    /**
     * Shown as the content dialog heading and reused to build the share text.
     */
    private String title = "";
    /**
     * One debounce timestamp shared by three buttons with different windows: "don't show me" (5000
     * ms), share (1000 ms) and e-agreement cancel (1000 ms). A share tap at 10000 ms followed by
     * "don't show me" at 13000 ms gives 3000 < 5000, so the second tap is ignored.
     */
    private long mLastClickTime = 0;
    private String Tittle;
    private SubBrokerDashboardBeam dashboardBeam;
    /**
     * Read once in onActivityCreated. It decides which stored code is sent and whether the
     * e-agreement and settings chain runs (values 2, 3 and 4).
     */
    int LoginRole;
    private DashBoardAdapter adapter;
    /**
     * Tag of the request whose reply onSuccessResponse should handle; it is overwritten by each
     * new encrypted request.
     */
    private Api api;
    /**
     * Set when the content image finishes loading. The share button does nothing while it is null.
     */
    private Bitmap bitmap = null;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled per role in onActivityCreated. It is sent as the dashboard and content code, and
     * getSetting parses it as an int; LoginName stays empty for roles other than 2, 3 and 4.
     */
    String LoginCode = "", LoginName = "";
    private ProgressBar pb_content_detail;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar title is set only when the host is DashBoardActivity; the rest of the setup
        // runs for any host.
        if (mActivity instanceof DashBoardActivity) {
            Tittle = getString(R.string.str_DASHBOARD);
            if (mActivity.getSupportActionBar() != null) {
                mActivity.getSupportActionBar().setTitle(Tittle);
            }
            Utils.showLog("Open_DashboardFragment", "OK");
        }
        // A builder with no detections turns off every VM-level StrictMode check for the process
        // from this point.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
        // Branch example: role 2 reads the stored RM code and name; role 5 or any unlisted value
        // falls to the client code and leaves LoginName empty.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (LoginRole == 4 || LoginRole == 3) {
            LoginCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            LoginName = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity);
        } else if (LoginRole == 2) {
            LoginCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            LoginName = SharedPrefrenceDataMethods.getRMName("RM_NAME", mActivity);
        } else {
            LoginCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        }

        // Starts the chain. The reply is routed as Api.Subbroker, which fills the list and may
        // open the e-agreement or settings step.
        getSubBroker_Encrypt(LoginCode, Api.Subbroker);
    }


    /**
     * Builds the form request for form 9 for the current year and month. It shows a progress
     * dialog, and onSuccessResponse hides it in the RECOMMENDED_FUNDS branch.
     */
    private void dialogWebPdfReport() {

        try {

            JSONObject mainobject = new JSONObject();
            final Calendar c = Calendar.getInstance();
            int currentyear = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3, which is sent as "3".
            int thisMonth = c.get(Calendar.MONTH) + 1;
            mainobject.put("FormID", "9");
            mainobject.put("AMCCode", "");
            mainobject.put("FormYear", String.valueOf(currentyear));
            mainobject.put("FormMonth", String.valueOf(thisMonth));
            mainobject.put("IsFactsheetRequired", false);
            mainobject.put("RecordLimit", "0");

            Utils.showLog("mainobject", " --> " + mainobject);
            // If a put above throws, the catch skips both the progress dialog and the request, so
            // nothing is shown to the user.
            showProgressDialog();

            // api must be set before sending so the reply reaches the RECOMMENDED_FUNDS branch.
            api = Api.RECOMMENDED_FUNDS;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/DownloadForm_S", mainobject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the content dialog from the latest-content object. It stores the dialog
     * views in fields because the close handler and UpdateContentStatus animate and dismiss them
     * later.
     */
    private void getContentResponse(JSONObject mJSONObject) {
        // Showing a dialog for a finishing activity fails with a window-token error in Android, so
        // the whole dialog is skipped then.
        if (mActivity != null && !mActivity.isFinishing()) {
            dialog_viewPayout = new Dialog(mActivity);
            dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_viewPayout.setContentView(R.layout.content_dialog);
            dialog_viewPayout.setCancelable(false);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rl_root_dialog_commission = dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
            ll_container_commission = dialog_viewPayout.findViewById(R.id.ll_container_commission);
            tv_close_dialog_commission = dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
            tv_close = dialog_viewPayout.findViewById(R.id.tv_close);
            iv_contentfull = dialog_viewPayout.findViewById(R.id.iv_contentfull);
            tv_content_title = dialog_viewPayout.findViewById(R.id.tv_content_title);
            tv_content_description = dialog_viewPayout.findViewById(R.id.tv_content_description);
            iv_share_personalized = dialog_viewPayout.findViewById(R.id.iv_share_personalized);
            pb_content_detail = dialog_viewPayout.findViewById(R.id.pb_content_detail);


            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            dialog_viewPayout.show();
            Window window = dialog_viewPayout.getWindow();
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // The entry animation disables the dialog's views while it plays and enables them at
            // its end, so taps during the animation are ignored.
            final Animation animationUp = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);

            animationUp.setAnimationListener(new Animation.AnimationListener() {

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
            // The animation runs on the inner container, while the enable/disable calls target the
            // root that wraps it.
            ll_container_commission.startAnimation(animationUp);
            //Fetch data from response
            try {

                // getString throws if Title, Description or FilePath is missing. The catch then
                // skips the text and the image load, but the dialog stays open.
                title = mJSONObject.getString("Title");
                String description = mJSONObject.getString("Description");
                // get image from api response
                if (mJSONObject.getString("FilePath").length() > 0) {
                    FilePath = mJSONObject.getString("FilePath").trim();
                }

                tv_content_title.setText(title);
                tv_content_description.setText(description);


                // Memory and disk caching are both off, so each dialog opening downloads the image
                // again. override(Integer.MIN_VALUE, ...) is Glide's original-size marker, so the
                // image is not scaled down to the view.
                com.bumptech.glide.Glide.with(mActivity)
                        .load(FilePath)
                        .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(true))
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .listener(new RequestListener<Drawable>() {
                            // Returning false lets Glide still show the error drawable. The share
                            // icon is hidden because there is nothing new to share.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Utils.showLog("Content_detail", "onLoadFailed " + "", "", "");
                                iv_share_personalized.setVisibility(View.GONE);
                                return false;
                            }

                            // Returning false lets Glide set the image on the view. The bitmap is
                            // kept so the share button can write it to MediaStore.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                Utils.showLog("Content_detail", "onResourceReady " + "", "", "");
                                iv_share_personalized.setVisibility(View.VISIBLE);
                                bitmap = ((BitmapDrawable) resource).getBitmap();
                                return false;
                            }
                        })
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .placeholder(Utility.GlideIcon())
                                .error(R.drawable.ic_image_error))
                        .into(iv_contentfull);

            } catch (Exception e) {
                e.printStackTrace();
            }
            //handle "don't show me" click to update the content status
            SpannableStringBuilder dontShowMeText = new SpannableStringBuilder(mActivity.getResources().getString(R.string.dont_show_me));
            // The span covers the whole text: indexOf of a string in itself is 0, so a
            // 12-character text gets a span from 0 to 12. LinkMovementMethod, set below, is what
            // delivers taps to the ClickableSpan.
            dontShowMeText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    try {
                        // Uses a 5-second window, so taps within 5000 ms of any debounced click
                        // are dropped.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                            Utils.showLog("Print", "Prevent");
                            return;
                        }
                        Utils.showLog("Print", "Click");
                        mLastClickTime = SystemClock.elapsedRealtime();
                        // ContentId is read at tap time; if it is missing, the exception is caught
                        // and no update is sent.
                        UpdateContentStatus(mJSONObject.getString("ContentId"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, getString(R.string.dont_show_me).indexOf(getString(R.string.dont_show_me)), getString(R.string.dont_show_me).indexOf(getString(R.string.dont_show_me)) + getString(R.string.dont_show_me).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Grey is applied over the full text with flags 0, which makes it an
            // exclusive-exclusive span.
            dontShowMeText.setSpan(new ForegroundColorSpan(Color.GRAY), 0, dontShowMeText.length(), 0);
            tv_close.setText(dontShowMeText);
            tv_close.setTextColor(mActivity.getResources().getColor(R.color.Ralvodex_BlueColor_Main));
            tv_close.setMovementMethod(LinkMovementMethod.getInstance());

            // The close button plays the exit animation first and dismisses the dialog only in
            // onAnimationEnd, so the animation is seen.
            tv_close_dialog_commission.setOnClickListener(v -> {
                final Animation animationUp1 = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                animationUp1.setAnimationListener(new Animation.AnimationListener() {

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

                        //Dismiss dialog
                        dialog_viewPayout.dismiss();
                    }
                });
                ll_container_commission.startAnimation(animationUp1);
            });
            // The share tap uses a 1000 ms window on the shared timestamp.
            iv_share_personalized.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Utils.showLog("Print", "Prevent");
                    return;
                }
                Utils.showLog("Print", "Click");
                mLastClickTime = SystemClock.elapsedRealtime();


                if (bitmap != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // insertImage stores the bitmap in the shared image collection and returns its
                    // content URI as a string, or null on failure, in which case no share sheet
                    // opens. The current time in the title keeps repeated shares apart.
                    String path = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, "Title - " + Calendar.getInstance().getTime(), null);
                    if (path != null && !path.equals("")) {
                        Uri uri = Uri.parse(path);
                        if (uri != null) {
                            Utils.showLog("getShareText", " --> " + Utility.getShareText(title, mActivity));

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(Intent.EXTRA_TEXT, Utility.getShareText(title, mActivity));
                            intent.setType("image/*");
                            // Read permission on the content URI is granted to the app the user
                            // picks in the chooser.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivity(Intent.createChooser(intent, "Share Image"));
                        }
                    }
                }
            });


        }
    }


    /**
     * Posts the encrypted dashboard request under the given tag. Api.Subbroker is used for the
     * first load and Api.Subbroker_after for the recheck after an e-agreement cancel. Without a
     * network nothing is sent and api keeps its previous value.
     */
    private void getSubBroker_Encrypt(String subBrokerCode, Api api) {
        try {
            if (Common.isNetworkAvailable(mActivity)) {
                // Assigned inside the network check so a skipped request does not change how the
                // next reply is routed.
                this.api = api;
                SubBrokerDashboardRequest subBrokerDashboardRequest = new SubBrokerDashboardRequest();
                subBrokerDashboardRequest.setSubBrokerCode(subBrokerCode);
                subBrokerDashboardRequest.setAppOrWeb("App");
                // used to get user request for calling api
                UserRequest userRequest = new UserRequest();
                userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                userRequest.setIPAddress("");
                userRequest.setLoggedInRoleId(LoginRole);
                userRequest.setAppOrWeb("App");
                userRequest.setSource(Utility.getFlavor());
                userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
                subBrokerDashboardRequest.setUserRequest(userRequest);
                // Only fields marked with Gson's @Expose annotation are written, so unmarked
                // fields of the request objects are left out of the JSON.
                String json = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(subBrokerDashboardRequest);
                Utils.showLog(DashboardFragment.class.getSimpleName(), "API_GETRESPONSESUBBROKER_Encrypt -> " + json);
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/getSubBrokerDashBoard_S2", json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen, non-cancelable dialog with the agreement page in a WebView. Cancel only
     * asks the server again with Subbroker_after, and the dialog is dismissed only when that reply
     * no longer carries an agreement link.
     */
    private void getEAgreement(String url) {
        dialog_viewPayout = new Dialog(mActivity);
        dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_viewPayout.setContentView(R.layout.e_agreement_dialog);
        dialog_viewPayout.setCancelable(false);
        Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_viewPayout.show();
        // Copying the current attributes first changes only width and height and keeps the other
        // window settings.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog_viewPayout.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_viewPayout.getWindow().setAttributes(lp);

        WebView mWebView = dialog_viewPayout.findViewById(R.id.e_agreement);
        // MyWebViewClient keeps every link the page opens inside this WebView.
        mWebView.setWebViewClient(new MyWebViewClient());
        // JavaScript and DOM storage are enabled so scripted pages can run in the dialog.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.loadUrl(url);

        // The layout has no other close control, and back is blocked by setCancelable(false), so
        // this button is the only exit.
        CustomRobotoBoldTextView txt_cancel = dialog_viewPayout.findViewById(R.id.txt_cancel);
        //click cancel
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The listener is attached only to txt_cancel, so its clicks pass this check.
                if (view.getId() == R.id.txt_cancel) {
                    getSubBroker_Encrypt(LoginCode, Api.Subbroker_after);
                }
            }
        });

    }


    /**
     * Stores the list and empty-state views; the adapter is attached later, once the dashboard
     * reply arrives.
     */
    @Override
    protected void setAdapterAndDecor(RecyclerView mRecyclerView, TextView mTxt_no_record_found) {
        txt_no_record_found = mTxt_no_record_found;
        recyclerView = mRecyclerView;

    }

    /**
     * The badge starts hidden; onAlertListener shows it when a positive count arrives.
     */
    @Override
    protected void setAlertCount(TextView mTxt_Alert_count) {
        txt_dash_alert_count = mTxt_Alert_count;
        txt_dash_alert_count.setVisibility(View.GONE);
    }

    /**
     * Reflects connectivity at the moment of the call; OnInternetListener updates it afterwards.
     */
    @Override
    protected void setInternetBarVisiblility(TextView mTxt_Network) {
        networkTv = mTxt_Network;
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the update bar when SplashActivity.buildVersion differs from the installed
     * versionName, ignoring case. For example, "2.1.0" against "2.0.9" shows it. The bar is hidden
     * when the versions match or when buildVersion is null or empty.
     */
    @Override
    protected void setAppUpdateBarVisiblility(CustomRobotoBoldTextView mTxt_update) {

        //get app version name
        PackageManager pm = mActivity.getPackageManager();
        String currentVersion = "";
        try {
            // If this lookup fails, currentVersion stays "", so any non-empty buildVersion counts
            // as different and the bar shows.
            PackageInfo mPackageInfo = pm.getPackageInfo(mActivity.getPackageName(), 0);
            currentVersion = mPackageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (SplashActivity.buildVersion != null && !TextUtils.isEmpty(SplashActivity.buildVersion)) {
            if (!SplashActivity.buildVersion.equalsIgnoreCase(currentVersion)) {
                if (mTxt_update != null) {
                    mTxt_update.setVisibility(View.VISIBLE);
                }
            } else {
                if (mTxt_update != null) {
                    mTxt_update.setVisibility(View.GONE);
                }
            }
        } else {
            if (mTxt_update != null) {
                mTxt_update.setVisibility(View.GONE);
            }
        }

        if (mTxt_update != null) {
            // The role is read again from preferences at tap time: role 5 gets the client release
            // notes and every other role the broker notes.
            mTxt_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5) {
                        PopupUtils.showAppUpdatePopup(mActivity, SplashActivity.releaseNoteClient);
                    } else {
                        PopupUtils.showAppUpdatePopup(mActivity, SplashActivity.releaseNoteBroker);
                    }
                }
            });
        }
    }


    /**
     * Public so callers outside the fragment can clear and hide the badge; it assumes
     * setAlertCount has already supplied the view.
     */
    public void resetAlertCount() {
        txt_dash_alert_count.setText("0");
        txt_dash_alert_count.setVisibility(View.GONE);
    }


    @Override
    public void OnInternetListener(Intent mIntent) {
        super.OnInternetListener(mIntent);
        // A missing "network" extra defaults to false, which shows the offline bar.
        if (mIntent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the badge only for a count above zero. A count of "0" or an empty count leaves the
     * badge as it already is.
     */
    @Override
    public void onAlertListener(Intent mIntent) {
        super.onAlertListener(mIntent);
        if (!TextUtils.isEmpty(mIntent.getStringExtra("count"))) {
            if (Integer.parseInt(mIntent.getStringExtra("count")) > 0) {
                txt_dash_alert_count.setVisibility(View.VISIBLE);
                txt_dash_alert_count.setText(mIntent.getStringExtra("count"));
            }
        }
    }

    /**
     * Routes the reply by the api tag from the latest encrypted request. One Gson instance parses
     * the dashboard and settings models.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);

        Gson mJsonParser = new Gson();

        // First dashboard load: on status 200 the adapter is rebuilt and the list shown; a null
        // body, null status or other status shows the empty-state text instead.
        if (api == Api.Subbroker) {
            Utils.showLog(DashboardFragment.class.getSimpleName(), "onSuccessResponse -> " + jsonObject);
            dashboardBeam = mJsonParser.fromJson(jsonObject.toString(), SubBrokerDashboardBeam.class);
            if (dashboardBeam != null && dashboardBeam.getResponse() != null && dashboardBeam.getResponse().getStatusCode() == 200) {
                txt_no_record_found.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The fragment is passed as the RecommendedFundsClickListener, so the adapter's
                // recommended-funds action comes back to onRecommendedFundsClick.
                adapter = new DashBoardAdapter(dashboardBeam, mActivity, this);
                recyclerView.setAdapter(adapter);
                //Check E agreement url is empty/blank or not if not then show eagreement
                if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
                    // Only roles 2, 3 and 4 continue the chain: a non-empty agreement link opens
                    // the e-agreement dialog, otherwise the settings call runs. Other roles stop
                    // after the list is shown.
                    if (dashboardBeam.getEagreementDetails() != null && dashboardBeam.getEagreementDetails().getEagreementLink() != null && !TextUtils.isEmpty(dashboardBeam.getEagreementDetails().getEagreementLink())) {
                        getEAgreement(dashboardBeam.getEagreementDetails().getEagreementLink());
                    } else {
                        getSetting();
                    }
                }
            } else {
                txt_no_record_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else if (api == Api.getSetting) {
            // Settings reply: a status other than 200 ends the chain. The message "First Time"
            // opens SettingActivity instead of loading content.
            SettingData mSettingData = mJsonParser.fromJson(jsonObject.toString(), SettingData.class);
            //if this api is call first time and have only response status 200 with error message
            if (mSettingData.getResponse().getStatusCode() == 200) {
                //open setting activity
                if (mSettingData.getMessage() != null && mSettingData.getMessage().equalsIgnoreCase("First Time")) {
                    // This branch neither stores the two-factor flag nor loads the latest content.
                    Intent mSettingIntent = new Intent(mActivity, SettingActivity.class);
                    mActivity.startActivity(mSettingIntent);
                } else {
                    try {
                        //store 2fa flag in cache
                        JSONObject objectResponse = new JSONObject(jsonObject.getString("ObjectResponse"));
                        // ObjectResponse was read as a string and parsed again; a missing key or
                        // TwoFactor value throws before getLatestContent runs, so no content
                        // dialog follows.
                        SharedPrefrenceDataMethods.setTwoFactorAuth(objectResponse.getBoolean("TwoFactor"), mActivity, "Set TwoFactor Flag");
                        getLatestContent();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (api == Api.RECOMMENDED_FUNDS) {
            // This reply's status sits under "Response" with a capital R, unlike the lowercase
            // "response" read in onResponse and UpdateContentStatus.
            try {
                JSONObject mStatusResponseObject = new JSONObject(jsonObject.getString("Response"));
                int status_code = mStatusResponseObject.getInt("status_code");
                ArrayList<FactSheetModel> mFactSheetData = new ArrayList<>();
                if (status_code == 200) {
                    FactSheet mFactSheet = new FactSheet();
                    mFactSheet = new Gson().fromJson(jsonObject.toString(), FactSheet.class);
                    mFactSheetData = mFactSheet.getFormList();
                    if (mFactSheetData != null && !mFactSheetData.isEmpty()) {
                        // Only the first form in the list is opened, with its path and month-year
                        // label.
                        String FilePath = mFactSheetData.get(0).getPath();
                        String monthYear = mFactSheetData.get(0).getFactsheetMonthYear();
                        Utils.showPdfDialogWithDownloadOption(mActivity, FilePath, monthYear);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Outside the try, so the progress dialog from dialogWebPdfReport is hidden for any
            // status and after a JSON error.
            hideProgressDialog();
        } else if (api == Api.Subbroker_after) {
            // Recheck after an e-agreement cancel. The dialog is dismissed and the settings call
            // made only when the link is now absent; otherwise the agreement dialog stays for
            // another try.
            SubBrokerDashboardBeam afterBeam = mJsonParser.fromJson(jsonObject.toString(), SubBrokerDashboardBeam.class);
            if (afterBeam != null && afterBeam.getResponse() != null && afterBeam.getResponse().getStatusCode() == 200) {
                // Unlike the first load, an empty link is tested here with isEmpty.
                if (afterBeam.getEagreementDetails() == null || afterBeam.getEagreementDetails().getEagreementLink() == null || afterBeam.getEagreementDetails().getEagreementLink().isEmpty()) {
                    dialog_viewPayout.dismiss();
                    getSetting();
                }
            }

        }
    }

    /**
     * Clears any progress dialog shown through Common and only logs the failure; nothing else
     * reacts.
     */
    @Override
    public void onFailure(Throwable t, int RequestCode, Activity mActivity) {
        Common.dismisDialog();
        if (t != null) {
            t.printStackTrace();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int RequestCode, Activity mActivity) {
        Common.dismisDialog();
    }

    /**
     * Handles Retrofit replies sent through ApiClient with this fragment as callback. A reply tied
     * to another activity only clears the progress dialog.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int RequestCode, Activity mActivity) {
        if (mActivity == this.mActivity) {
            // 10015 is the request code getLatestContent passes, so only that reply is parsed
            // here.
            if (RequestCode == 10015) {
                try {
                    Common.dismisDialog();
                    // The body stream can be read once; this is the only read of it.
                    String apiResponse = response.body().string();
                    JSONObject jsonObject = new JSONObject(apiResponse);
                    if (jsonObject.has("response")) {
                        if (jsonObject.getJSONObject("response").getInt("status_code") == 200) {
                            // org.json returns "null" from getString for a JSON null, so this test
                            // skips a null ObjectResponse as well as a missing one.
                            if (jsonObject.has("ObjectResponse") && !jsonObject.getString("ObjectResponse").equalsIgnoreCase("null")) {
                                JSONObject mJSONObject = jsonObject.getJSONObject("ObjectResponse");
                                getContentResponse(mJSONObject);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Common.dismisDialog();
                }
            }
        } else {
            Common.dismisDialog();
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse mErrorResponse) {
        super.onErrorResponse(mErrorResponse);
    }

    /**
     * Called by the adapter's recommended-funds action; it opens the latest form as a PDF dialog.
     */
    @Override
    public void onRecommendedFundsClick() {
        dialogWebPdfReport();
    }

    /**
     * Fetches the latest content for the code and name. The reply comes through onResponse with
     * code 10015, not through onSuccessResponse, so the api field is left unchanged.
     */
    private void getLatestContent() {
        try {
            new ApiClient().apiRequest(ApiClient.getClient().getLatestContent(LoginCode, LoginName), this, 10015, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Values stored in api to tell onSuccessResponse which encrypted request a reply belongs to.
     */
    public enum Api {
        Setting, Subbroker, getSetting, Subbroker_after, RECOMMENDED_FUNDS
    }

    /**
     * Requests the partner profile settings by numeric user id. Nothing is sent without a network.
     */
    private void getSetting() {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                api = Api.getSetting;
                JSONObject mainObject = new JSONObject();
                // A non-numeric LoginCode makes parseInt throw; the catch drops the request, while
                // api already holds getSetting.
                mainObject.put("UserId", Integer.parseInt(LoginCode));
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/GetPartnerProfileSetting", mainObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps navigation inside the dialog's WebView: each requested URL is loaded in the same view,
     * and returning true stops the system from handling it.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }

    // Reports the content as "don't show again" and closes the content dialog on success.
    private void UpdateContentStatus(String contentId) {
        // Roles 3 and 4 send the stored sub-broker id and role 2 reads the RM preference; any
        // other role sends an empty SubbrokerCode.
        String SBCode = "";
        if (LoginRole == 3 || LoginRole == 4) {
            SBCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else if (LoginRole == 2) {
            SBCode = SharedPrefrenceDataMethods.getRMcode("RM_NAME", mActivity);
        }
        // Sent with the Android Networking library through the app's shared OkHttp client, with
        // ContentId and SubbrokerCode as query parameters. The reply arrives on the listener
        // below.
        com.androidnetworking.AndroidNetworking.post("https://api.fundportal.example/api/UpdateLatestContentStatus")
                .addQueryParameter("ContentId", contentId)
                .addQueryParameter("SubbrokerCode", SBCode)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    Utils.showLog("Raw_Response_Pagination ", jsonObject.toString());

                    // A reply without "response" or with a status other than 200 leaves the
                    // content dialog open.
                    if (jsonObject.has("response")) {
                        //check Response object and get status_code
                        JSONObject mStatusResponseObject = jsonObject.getJSONObject("response");
                        int status_code = mStatusResponseObject.getInt("status_code");
                        // On status 200 the dialog closes with the same exit animation as the
                        // close button.
                        if (status_code == 200) {
                            //success response from api

                            if (mActivity != null) {
                                // The animation targets ll_container_commission and the dismiss
                                // targets dialog_viewPayout, both set by getContentResponse.
                                final Animation animationUp = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);

                                animationUp.setAnimationListener(new Animation.AnimationListener() {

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

                                        //Dismiss dialog
                                        dialog_viewPayout.dismiss();
                                    }
                                });
                                ll_container_commission.startAnimation(animationUp);
                            } else {
                                // With no activity to load the animation from, the views are
                                // re-enabled and the dialog dismissed at once.
                                Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                                //Dismiss dialog
                                dialog_viewPayout.dismiss();
                            }


                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Only a certificate-verification failure, detected by its exception name in the
            // message, shows the network error dialog; other errors are only logged.
            @Override
            public void onError(ANError error) {
                if (error != null) {
                    if (error.getMessage() != null) {
                        // The match is a plain substring check on the error message text.
                        if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        }
                        Utils.showLog("Raw_Response_Error ", error.getMessage(), "", "");
                    }
                }
            }
        });
    }

}
