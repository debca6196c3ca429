/*
 * Shows the sub-broker commission list for the current financial year and opens the files behind
 * each row. init reads the login role and any notification payload, then initSubBrokerCommission
 * puts the broker code into the shared Constants.GETSUBBROKERID and, one second later, posts it
 * with the financial year. A 200 response with rows fills the RecyclerView adapter, which calls
 * back commissionPayout through the CommissionFile interface. A payout row downloads its file into
 * a Downloads subfolder, while a structure row opens a full-screen dialog with a WebView. The
 * payload's CustomNumber, kept in strBundleData, goes to the adapter and also picks the row to
 * scroll to.
 */
package com.ralvodex.production.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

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
 * Acts as its own CommissionFile, so the adapter's row clicks arrive in commissionPayout below.
 */
public class CommissionEarnedFragment extends BaseFragment implements CommissionFile {

    @BindView(R.id.pb_subbroker_commission)
    ProgressBar pb_subbroker_commission;
    @BindView(R.id.rv_subbroker_commission)
    RecyclerView rv_subbroker_commission;
    @BindView(R.id.tv_broker_commission_no_data)
    TextView tv_broker_commission_no_data;
    Bundle mBundle;
    JSONObject jobjBundle;
    /**
     * Holds the raw payload string, or its CustomNumber value when that is non-empty. It is
     * compared as text, ignoring case, with each row's getCOMDate() and is also passed to the
     * adapter.
     */
    String strBundleData = "";
    /**
     * scrollPos keeps the index of the last row whose date matches strBundleData, because the
     * matching loop never stops early. It stays 0 when no row matches.
     */
    int LoginRole, scrollPos = 0;
    /**
     * isScroll turns on the delayed auto-scroll only when the payload carries a CustomNumber.
     * isScrollLast is set once the final row matches and is never cleared afterwards.
     */
    boolean isScrollLast = false, isScroll = false;
    private SubBrokerCommissionAdapter subBrokerCommissionAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<DataObject> getSBCommissionList;
    private CommissionFile setCommissionFile;
    /**
     * Static, so every instance shares one value. mainFinancial writes it, and both the request
     * body and the structure dialog header read it.
     */
    private static String strFinacialYear = "";
    /**
     * Keeps the delayed scroll Runnable and its Handler reachable from the fragment.
     */
    Handler mHandler;
    Runnable mTicker;
    private RelativeLayout rl_root_dialog_commission;
    private LinearLayout ll_container_commission;
    private TextView tv_close_dialog_commission, tv_commission_header;
    private WebView wv_commission;
    /**
     * Rebuilt by initViewFiles_Dialog on every structure click. The close button dismisses it
     * after the exit animation ends.
     */
    private Dialog dialog_viewPayout = null;
    /**
     * Download progress dialog. It is set to null when the download ends either way, so late
     * progress callbacks no longer show it.
     */
    private android.app.ProgressDialog mProgress;

    /**
     * This function is used to view the commission layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the views are bound later, in onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_commission_earned, container, false);
        return view;
    }

    /**
     * This function is called after onCreateView method
     *
     * @param savedInstanceState for creating activity bundle data
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        // Binding and init both need the inflated root, so both are skipped when getView() returns
        // null.
        if (view != null) {
            ButterKnife.bind(this, view);
            init();
        }
    }

    /**
     * This function is used to initialize all view, fields, activity and fragment
     */
    private void init() {
        // The role must be read before initSubBrokerCommission, which chooses the broker code by
        // it.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        setCommissionFile = this;
        // The payload is read first so that strBundleData and isScroll are set before the list is
        // built and scrolled.
        getNotificationData();
        initSubBrokerCommission();
    }

    /**
     * This function is used to set the auto scroll to desired position as per bundle data Date
     *
     * @param getSBCommissionList for coming Sub Broker Commission list to find out the respected date position
     */
    private void commissionPayoutAutoScroll(List<DataObject> getSBCommissionList) {
        Utils.showLog("CommissionEarnedFragment_AutoScroll ", "TotalSize:-> " + getSBCommissionList.size());

        // There is no break, so with duplicate dates scrollPos ends at the last match. Example: in
        // five rows with a match at index 2, scrollPos is 2; a match at index 4 also sets
        // isScrollLast.
        for (int i = 0; i < getSBCommissionList.size(); i++) {
            if (strBundleData.equalsIgnoreCase(String.valueOf(getSBCommissionList.get(i).getCOMDate()))) {
                Utils.showLog("SCommissionEarnedFragmentDate_AutoScroll ", "Match_YES -> Position:-> " + i + "     date -> " + getSBCommissionList.get(i).getCOMDate(), "Bundle_Date", strBundleData + "   totalSize -> " + getSBCommissionList.size());
                scrollPos = i;

                if (i == getSBCommissionList.size() - 1) {
                    isScrollLast = true;
                    Utils.showLog("CommissionEarnedFragmentDate_AutoScroll ", "isScrollLast_yes  -> " + isScrollLast, "scrollPos", String.valueOf(scrollPos));
                } else {
                    Utils.showLog("CommissionEarnedFragmentDate_AutoScroll ", "isScrollLast_no  -> " + isScrollLast, "", "");
                }
            } else {
                Utils.showLog("CommissionEarnedFragmentDate_AutoScroll ", "Match_Not -> Position:-> " + i + "     date -> " + getSBCommissionList.get(i).getCOMDate(), "Bundle_date", strBundleData + "    totalSize -> " + getSBCommissionList.size());
            }
        }

        // The scroll runs one second after the adapter is set. A match at index 2 of 5 scrolls to
        // position 3, one past the match. When the last row matched, it scrolls to index 4. When
        // nothing matched, scrollPos is 0 and it scrolls to position 1.
        if (isScroll) {
            mHandler = new Handler();
            mHandler.postDelayed(mTicker = () -> {
                if (isScrollLast) {
                    rv_subbroker_commission.scrollToPosition(getSBCommissionList.size() - 1);
                } else {
                    rv_subbroker_commission.scrollToPosition(scrollPos + 1);
                }
            }, 1000);
        }
    }

    /**
     * This function is used to get notification bundle data if user click on the notification
     */
    private void getNotificationData() {
        // Without arguments, strBundleData stays empty and isScroll stays false, so no auto-scroll
        // happens.
        if (getArguments() != null) {
            mBundle = getArguments();
            if (mBundle.getString("payLoad") != null && !mBundle.getString("payLoad").equals(null)) {
                Utils.showLog("CommissionEarnedFragment ", "getBundleData ->" + mBundle.getString("payLoad"), "", "");
                // The raw payload is stored first, so if JSON parsing fails, strBundleData still
                // holds the whole string.
                strBundleData = mBundle.getString("payLoad");
                try {
                    jobjBundle = new JSONObject(mBundle.getString("payLoad"));
                    // optString gives an empty string when CustomNumber is absent, so only a
                    // non-empty value replaces strBundleData and enables scrolling.
                    if (!jobjBundle.optString("CustomNumber").equalsIgnoreCase("")) {
                        strBundleData = jobjBundle.optString("CustomNumber");
                        isScroll = true;
                        Utils.showLog("CommissionEarnedFragment ", "date_show ->" + strBundleData, "", "");
                    }

                    DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
                    // Reporting happens only for payloads with a NotificationId. A failure in the
                    // click event is caught, so the read call below still runs.
                    if (jobjBundle.has("NotificationId")) {
                        try {
                            Utils.notificationClickedEvent(jobjBundle.optString("ActionType"), String.valueOf(jobjBundle.optInt("NotificationId")), jobjBundle.optString("Title"), deviceInfo.getDeviceId(), CommissionEarnedFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CommonKeyUtility.readNotificationCall("CommissionEarnedFragment", deviceInfo.getDeviceId(), "READ", jobjBundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (mBundle.getString("HEADING") != null && !mBundle.getString("HEADING").equals(null)) {
                Utils.showLog("CommissionEarnedFragment ", "getBundleData -> Blank", "IntentFrom-> ", "DashBoardAdapter");
            }
        }
    }

    /**
     * This function is used to initialize the sub broker commission details to call the sub broker commission API
     */
    private void initSubBrokerCommission() {
        // Sets the static financial year before the delayed request reads it.
        mainFinancial();
        // Role 2 sends the RM code as the broker code; every other role sends the sub-broker ID.
        // The chosen value is stored in the static Constants.GETSUBBROKERID.
        if(LoginRole==2){
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
        }else{
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        }

        Utils.showLog("GETSUBBROKERID ", Constants.GETSUBBROKERID, "", "");

        // The API call is posted one second later on a Handler created on the current thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Utils.showLog("CommissionEarnedFragment ", "callSubBrokerCommissionAPI-> https://api.broker-portal.example/api/GetSubbrokerCommissionV2  SubbrokerCode-> " + Constants.GETSUBBROKERID + "   FinancialYear-> " + strFinacialYear, "", "");
            callSubBrokerCommission();
        }, 1000);
    }

    /**
     * This function is used to set the data for sub broker commission list and show the list on recycler view
     *
     * @param getSBCommissionList for getting the list of Sub broker commission to show into recycler view
     */
    private void initSubBrokerCommission_Data(List<DataObject> getSBCommissionList) {
        // The adapter receives strBundleData and this fragment as its CommissionFile, so rows can
        // report payout and structure clicks back here.
        subBrokerCommissionAdapter = new SubBrokerCommissionAdapter(mActivity, getSBCommissionList, strBundleData, setCommissionFile);
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_subbroker_commission.setLayoutManager(linearLayoutManager);
        rv_subbroker_commission.setHasFixedSize(false);
        rv_subbroker_commission.setNestedScrollingEnabled(false);
        rv_subbroker_commission.setAdapter(subBrokerCommissionAdapter);
        // Hides the spinner before the optional scroll is scheduled.
        pb_subbroker_commission.setVisibility(View.GONE);

        commissionPayoutAutoScroll(getSBCommissionList);
    }

    /**
     * This function is used to download the file sent by the Sub Broker Commission adapter
     * for set in their device
     *
     * @param strUrl      for coming url to download the related url file
     * @param strSavePath for getting the save path of the file for storing downloaded file
     * @param strFileName for getting the name of the file supposed to be downloaded
     */
    private void downloadFile(String strUrl, String strSavePath, String strFileName) {
        Utils.showLog("CommissionEarnedFragment", "Url-> " + strUrl + ",     strSavePath-> " + strSavePath + ",      strFileName-> " + strFileName);
        // A new ProgressDialog is created for each download but is shown only from the progress
        // callback, which resets the same message on every update.
        mProgress = new android.app.ProgressDialog(mActivity);
        AndroidNetworking.download(strUrl, strSavePath, strFileName)
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                    Utils.showLog("CommissionEarnedFragment", "onProgress");
                    if (mProgress != null) {
                        mProgress.setMessage("Downloading...");
                        mProgress.show();
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Utils.showLog("CommissionEarnedFragment", "onDownloadComplete_FileDownloaded");
                        if (mProgress != null && mProgress.isShowing()) {
                            mProgress.dismiss();
                        }
                        mProgress = null;
                        // Success shows a confirmation dialog; the error path below only logs and
                        // closes the progress dialog.
                        dialog_Uploadsuccess("Download complete...\nPlease check your download folder");
                    }

                    @Override
                    public void onError(ANError anError) {
                        Utils.showLog("CommissionEarnedFragment", "onError_FileDownloaded");
                        if (mProgress != null && mProgress.isShowing()) {
                            mProgress.dismiss();
                        }
                        mProgress = null;
                    }
                });
    }

    /**
     * This function is used for call sub broker Commission API
     */
    private void callSubBrokerCommission() {
        Utils.showLog("callSubBrokerCommission", "FinancialYear " + strFinacialYear + "   SubbrokerCode" + Constants.GETSUBBROKERID, "URL", "https://api.broker-portal.example/api/GetSubbrokerCommissionV2");
        // The spinner stays visible while the request runs. parseSubBrokerCommission or onError
        // hide it, except when the status is not 200.
        pb_subbroker_commission.setVisibility(View.VISIBLE);
        // Sends the broker code and financial year as form body parameters and expects a JSON
        // object back.
        AndroidNetworking.post("https://api.broker-portal.example/api/GetSubbrokerCommissionV2")
                .addBodyParameter("SubbrokerCode", Constants.GETSUBBROKERID)
                .addBodyParameter("FinancialYear", strFinacialYear)
                .setPriority(Priority.MEDIUM)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("Raw_Response ", response.toString(), "", "");
                parseSubBrokerCommission(response);
            }

            @Override
            public void onError(ANError anError) {
                pb_subbroker_commission.setVisibility(View.GONE);
                Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
            }
        });
    }

    /**
     * This function is used to parse and get the desired Sub broker commission parameters
     *
     * @param response getting response from response for parsing needed parameters
     */
    private void parseSubBrokerCommission(JSONObject response) {
        // Gson maps the whole JSON into SubBrokerCommissionModel, and getResponse() carries the
        // status code and message.
        SubBrokerCommissionModel subBrokerCommissionModel = new Gson().fromJson(response.toString(), SubBrokerCommissionModel.class);
        Response getResponse = subBrokerCommissionModel.getResponse();
        if (getResponse.getStatusCode() == 200) {
            // A null or empty list shows the no-data text instead of the list.
            if (subBrokerCommissionModel.getDataObject() != null && subBrokerCommissionModel.getDataObject().size() > 0) {
                Utils.showLog("CommissionEarnedFragment", "Commission_size -> " + subBrokerCommissionModel.getDataObject().size());
                getSBCommissionList = subBrokerCommissionModel.getDataObject();
                initSubBrokerCommission_Data(getSBCommissionList);
            } else {
                Utils.showLog("CommissionEarnedFragment", "Commission_size -> NULL");
                tv_broker_commission_no_data.setVisibility(View.VISIBLE);
                pb_subbroker_commission.setVisibility(View.GONE);
            }
        } else {
            // A non-200 status is only logged; the spinner and the list are left as they are.
            Utils.showLog("CommissionEarnedFragment", "StatusCode -> " + getResponse.getStatusCode() + ",     Message-> " + getResponse.getMessage());
        }
    }

    /**
     * This function is used to get the financial year as per the current date
     */
    public static void mainFinancial() {
        // Calendar months are 0-based, hence the +1. January to March belong to the year that
        // began the previous April: in month 3 of year Y the label is (Y-1)-Y, and in month 4 it
        // is Y-(Y+1).
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Utils.showLog("mainFinancial", "month " + month, "", "");

        if (month <= 3) {
            year = year - 1;
            strFinacialYear = year + "-" + (year + 1);
            Utils.showLog("Financial month < 3", "Year " + year + "-" + (year + 1), "", "");
        } else {
            strFinacialYear = year + "-" + (year + 1);
            Utils.showLog("Financial month > 3", "Year " + year + "-" + (year + 1), "", "");
        }

    }

    /**
     * This function is used to initialize the view files dialog to view the particular files
     */
    private void initViewFiles_Dialog(String strHeader, String strPdfUrl) {
        // Builds a new untitled, non-cancelable dialog each time, so the back key does not close
        // it and only the close button does.
        dialog_viewPayout = new Dialog(mActivity);
        dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission);
        dialog_viewPayout.setCancelable(false);
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rl_root_dialog_commission = dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
        ll_container_commission = dialog_viewPayout.findViewById(R.id.ll_container_commission);
        tv_close_dialog_commission = dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
        tv_commission_header = dialog_viewPayout.findViewById(R.id.tv_commission_header);
        wv_commission = dialog_viewPayout.findViewById(R.id.wv_commission);

        //set the visibility for dialog for desired view
        rl_root_dialog_commission.setVisibility(View.VISIBLE);

        //showing the dialog
        dialog_viewPayout.show();

        //set width and height for dialog to fit it in screen
        dialog_viewPayout.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A null header is shown as empty text.
        tv_commission_header.setText(strHeader == null ? "" : strHeader);

        // JavaScript and DOM storage are enabled for the loaded page. Zoom works by pinch
        // gestures, with the on-screen buttons hidden.
        wv_commission.getSettings().setJavaScriptEnabled(true);
        wv_commission.getSettings().setDomStorageEnabled(true);
        wv_commission.getSettings().setSupportZoom(true);
        wv_commission.getSettings().setBuiltInZoomControls(true);
        wv_commission.getSettings().setDisplayZoomControls(false);
        // The PDF URL is encoded before it is appended and is viewed through Google Docs' embedded
        // viewer, so a query string in it stays part of the url parameter.
        wv_commission.loadUrl(  "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(strPdfUrl));
        // This client keeps its own mProgress, separate from the fragment's download dialog. It is
        // created and shown on the first progress callback, updated with the percentage, then
        // dismissed and cleared at 100, so a later load creates a new one.
        wv_commission.setWebChromeClient(new WebChromeClient() {
            private ProgressDialog mProgress;

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (this.mProgress == null) {
                    this.mProgress = new ProgressDialog(mActivity);
                    this.mProgress.show();
                }
                this.mProgress.setMessage("Loading " + progress + "%");
                if (progress == 100) {
                    mProgress.dismiss();
                    this.mProgress = null;
                }
            }
        });
        // The log shows the unencoded PDF URL, unlike the one loaded above.
        Utils.showLog("dialogPrintURL", "Pdf_URl-> " + "https://docs.google.com/gview?embedded=true&url=" + strPdfUrl);
        //Creating the animation
        Animation slideUp = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);

        //toggle the animation
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            // Touches inside the dialog root are disabled while the entry animation runs and
            // enabled again when it ends.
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
        ll_container_commission.startAnimation(slideUp);

        // Closing plays the exit animation first and dismisses the dialog only when it ends; the
        // root stays disabled while it plays.
        tv_close_dialog_commission.setOnClickListener(view -> {
            //Creating the animation
            Animation slideUp1 = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);

            //toggle the animation
            slideUp1.setAnimationListener(new Animation.AnimationListener() {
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

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ll_container_commission.startAnimation(slideUp1);
        });
    }

    /**
     * Called by the adapter on a row click, with the action matched ignoring case. payout
     * downloads the row's PayOutFile, structure shows its CommissionStructure in the viewer
     * dialog, and any other value does nothing.
     */
    @Override
    public void commissionPayout(int position, String strPayoutDownload, DataObject dataObject) {
        Utils.showLog("CommissionEarnedFragment", "PayOutFile_URL-> " + dataObject.getPayOutFile());

        if (strPayoutDownload.equalsIgnoreCase("payout")) {
            if (dataObject.getPayOutFile() != null) {
                try {
                    // Files go to a SampleBroker folder under the public Downloads directory,
                    // created when missing. A failed mkdirs is only logged.
                    File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/SampleBroker");
                    boolean success = true;
                    if (!root.exists()) {
                        success = root.mkdirs();
                    }
                    if (!success) {
                        Utils.showLog("/SampleBroker", "Oops! Failed create /SampleBroker directory");
                    }
                    // The download starts only if the folder is writable. The saved name is taken
                    // from the PayOutFile URL by Utils.getFileNameWithExtension.
                    if (root.canWrite()) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                        String currentDateandTime = sdf.format(new Date());

                        String getFileName = Utils.getFileNameWithExtension(dataObject.getPayOutFile());

                        downloadFile(dataObject.getPayOutFile(), root.getAbsolutePath(), getFileName);
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException raised in the block is printed, and the click ends
                    // there.
                    e.printStackTrace();
                }
            } else {
                Utils.showToast_Long(mActivity, "File not found");
            }
        } else if (strPayoutDownload.equalsIgnoreCase("structure")) {
            if (dataObject.getCommissionStructure() != null) {
                // The header embeds the static financial year, for example STRUCTURE DETAIL
                // ((Y)-(Y+1)).
                initViewFiles_Dialog("STRUCTURE DETAIL (" + strFinacialYear + ")", dataObject.getCommissionStructure());
            } else {
                Utils.showToast_Long(mActivity, "File not found");
            }
        }
    }
}
