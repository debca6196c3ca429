/*
 * Runs a seven-step KYC flow in a view pager whose pages are the step fragments in the fragments
 * array. The launching intent decides whether the flow creates or updates a client. onCreate
 * copies intent extras into instance and static fields. init then builds the pager, jumps to the
 * first unfinished step when updating, starts a background geolocation read and requests help
 * content. Server replies reach onSuccessResponse and are parsed according to the apiCall field,
 * which getHelpContent and shareToClient set just before sending. The help reply fills the PDF and
 * video links behind the two help buttons, and receivers added in onStart and removed in onStop
 * toggle a no-network banner.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.KYCStepOneFragment;
import com.ralvodex.production.fragment.KYCStepSevenFragment;
import com.ralvodex.production.fragment.KYCStepSixFragment;
import com.ralvodex.production.fragment.KYCStepThreeFragment;
import com.ralvodex.production.fragment.KYCStepTwoFragment;
import com.ralvodex.production.fragment.KYCStepfiveFragment;
import com.ralvodex.production.fragment.KYCStepfourFragment;
import com.ralvodex.production.interfaces.KYCSelectedListener;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.ContentHelpResponse;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.KYCCompleteClient;
import com.ralvodex.production.model.User;
import com.ralvodex.production.service.InternetConnectionReceiver;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;
import com.ralvodex.production.viewpager.CirclePageIndicator;
import com.ralvodex.production.viewpager.CustomViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class KYCActivity extends BaseActivity implements KYCSelectedListener {
    public static final String TAG = KYCActivity.class.getSimpleName();

    public CirclePageIndicator circle_indicator;
    public LinearLayout mainLayout;
    private AccountCreationAdapter accountCreationAdapter;

    /**
     * Index of the page currently shown, kept current by the page-change listener set up in init.
     * onActivityResult uses it to pick which fragment receives a result. It starts at 0 until a
     * page is selected.
     */
    private int currentFragPosition;
    /**
     * Tells onSuccessResponse how to parse the next reply, because both requests share one success
     * callback.
     */
    public enum ApiCall {
        SHARE_TO_CLIENT,
        KYC_HELP_CONTENT
    }


    @BindView(R.id.ll_openPdf)
    public LinearLayout ll_openPdf;

    @BindView(R.id.ll_openVideo)
    public LinearLayout ll_openVideo;

    @BindView(R.id.tv_video)
    public CustomRobotoRegularTextView tv_video;

    @BindView(R.id.tv_pdf)
    public CustomRobotoRegularTextView tv_pdf;


    /**
     * Intent extra key under which an existing ClientCreationBean is passed in for update mode.
     */
    public static final String CLIENT_CREATION_BEAN = "ums_id";
    @BindView(R.id.btn_shared_to_client)
    public LinearLayout btn_shared_to_client;

    public BroadcastReceiver mNetworkReceiver;
    public CustomViewPager view_pager;
    public CustomRobotoRegularTextView txt_edit;

    /**
     * Array index equals pager position, so steps one to seven are pages 0 to 6. The adapter,
     * onActivityResult and onBackPressed all depend on that mapping. Step one is built with a
     * reference to this activity, which it can use to call onKYCSelected.
     */
    public Fragment[] fragments = {KYCStepOneFragment.getInstance(this), new KYCStepTwoFragment(), new KYCStepThreeFragment()
            , new KYCStepfourFragment(), new KYCStepfiveFragment(), new KYCStepSixFragment(), new KYCStepSevenFragment()};

    /**
     * Static, so the value set in init stays visible after this activity is gone, until it is
     * overwritten.
     */
    public static Integer CANCEL_BUTTON_CLICK = 0;


    public ClientCreationBean clientCreationBean = new ClientCreationBean();
    public ClientMasterMFD clientMasterMFD = new ClientMasterMFD();
    public ClientFatcaReportUpload clientFatcaReportUpload = new ClientFatcaReportUpload();
    public ClientFatcaReportUpload clientFatcaReportUpload2 = new ClientFatcaReportUpload();
    public ClientFatcaReportUpload clientFatcaReportUpload3 = new ClientFatcaReportUpload();

    public List<ClientFatcaReportUpload> clientFatcaReportUploadList = new ArrayList<>();
    public KYCCompleteClient kycCompleteClient = new KYCCompleteClient();

    KYCStepSixFragment kycStepSixFragment;

    boolean isLogin = false;

    TextView networkTv;

    public boolean family_client_creation = false;

    /**
     * These contact and identity values are static. They keep the last values set from an intent
     * even after this activity finishes, and shareToClient falls back to client_Code.
     */
    public static String pan = "";
    public static String mobileNo = "";
    public static String email = "";
    public static String client_Code = "";
    public static String ums_id = "";

    /**
     * Filled asynchronously by GetGeoLocation on the main thread. It keeps the first line of that
     * response, or stays empty when the read fails.
     */
    public static String geoLocation = "";
    public   enum AccountActionType {
        ACCOUNT_CREATION,
        ACCOUNT_UPDATION
    }


    /**
     * Overwritten by getHelpContent and shareToClient before each request, so it always reflects
     * the most recently sent request type.
     */
    private ApiCall apiCall = ApiCall.SHARE_TO_CLIENT;
    /**
     * These start empty and are filled by the help-content reply. The click listeners read them at
     * click time, so a click before the reply arrives uses the initial values.
     */
    private String videoLink = "";
    private String pdfLink = "";
    private String pdfTitle = "";

    @BindView(R.id.txt_module_name)
    public CustomRobotoRegularTextView txt_module_name;

    @BindView(R.id.layout_back)
    public LinearLayout layout_back;



    private DatabaseManager databaseManager;

    public boolean isUpdate = false;
    /**
     * Starts as creation and switches to update only when onCreate finds a ums_id extra on the
     * direct-entry path.
     */
    public AccountActionType actionType = AccountActionType.ACCOUNT_CREATION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_kyc);
        ButterKnife.bind(this);


        Utils.showLog("Open_AccountCreationActivity","OK");
        setStatusBarColor(R.color.color_790023);
        // Obtains the shared database manager. mActivity comes from BaseActivity.
        databaseManager = DatabaseManager.getInstance(mActivity);

        if (getIntent() != null) {
            // Defaults to false when the extra is absent.
            family_client_creation = getIntent().getBooleanExtra("family_client_creation", false);
        }
        // A "screen" extra carries the client's identity. It is copied into the static fields and
        // seeded into kycCompleteClient, which init may later replace when updating.
        if (getIntent() != null && getIntent().hasExtra("screen")) {
            pan = getIntent().getStringExtra("pan");
            mobileNo = getIntent().getStringExtra("mobile");
            email = getIntent().getStringExtra("email");
            client_Code = getIntent().getStringExtra("clientCode");
            ums_id = getIntent().getStringExtra("ums_id");
            kycCompleteClient.setEmail(email);
            kycCompleteClient.setMobile(mobileNo);
            kycCompleteClient.setPan(pan);
        }
        // Entry from the tree structure needs both extras. The CODE extra is saved as the
        // created-client id, and the value read back at the next step is used only for logging.
        if (getIntent() != null && getIntent().hasExtra("ScreeName") && getIntent().hasExtra("CODE")) {
            SharedPrefrenceDataMethods.setClientCreatedID(String.valueOf(Objects.requireNonNull(getIntent().getExtras()).getString("CODE")), mActivity, "ClientCreatedId");
            Objects.requireNonNull(txt_module_name).setText(getString(R.string.kyc));
            String generateID = SharedPrefrenceDataMethods.getClientCreatedID("ClientCreatedId", getApplicationContext());

            Utils.showLog("AccountCreationActivity", "From_TreeStructure-> Code-> " + getIntent().getExtras().getString("CODE") +
                    ",  From_SHaredPrefCode-> " + generateID + ",     ScreeName-> " + getIntent().getExtras().getString("ScreeName"));


        } else {

            Utils.showLog("AccountCreationActivity", "From_Direct");
            // Direct entry clears any stored created-client id, so an id saved by an earlier
            // tree-structure entry is not carried over.
            SharedPrefrenceDataMethods.setClientCreatedID("", mActivity, "ClientCreatedId");

            // A ums_id extra puts the screen into update mode and replaces the empty default bean
            // with the parcelable passed under CLIENT_CREATION_BEAN.
            if (getIntent() != null && getIntent().hasExtra("ums_id") && !TextUtils.isEmpty(CLIENT_CREATION_BEAN)) {
                actionType = AccountActionType.ACCOUNT_UPDATION;
                Objects.requireNonNull(txt_module_name).setText(getString(R.string.kyc));
                clientCreationBean = getIntent().getParcelableExtra(CLIENT_CREATION_BEAN);
            } else if ( SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)!=4 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)!=3 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)!=2) {
                Objects.requireNonNull(txt_module_name).setText(getString(R.string.kyc));
            }
        }

        // Runs only after ButterKnife.bind, because init reads the bound views and null-checks
        // several of them.
        init();
    }

    /**
     * Builds and sends the help-content request for the KYC feature. The identity sent depends on
     * the stored login role. Roles 4 and 3 send the sub-broker id, role 2 sends the RM code, and
     * any other role sends the client code. The sub-broker id is sent separately in every case.
     */
    private void getHelpContent() {

        String brokerCode = "";
        String subBrokerID = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 3) {
            brokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else if (Constants.GETLOGINROLE == 2) {
            brokerCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else {
            brokerCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        }

        // Set before sending so that onSuccessResponse parses the reply as help content rather
        // than as a share-to-client result.
        apiCall = ApiCall.KYC_HELP_CONTENT;
        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(brokerCode);
        user.setModifiedBy(brokerCode);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress(Utility.networkDetect(mActivity));
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        user.setSubbrokerCode(subBrokerID);
        GsonBuilder jsonBuilder = new GsonBuilder();
        // Only fields marked with Gson's @Expose are serialized. The result is a JSON string, and
        // it is stored below as a string value under "user", not as a nested object.
        String userJSONObj = jsonBuilder.excludeFieldsWithoutExposeAnnotation().create().toJson(user);
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Features", "KYC");
            jsonObject.put("Product", "");
            jsonObject.put("SchemeCode", "");
            jsonObject.put("user", userJSONObj);
            Utils.showLog("contenthelprequest"," Request ---> " + jsonObject.toString());

            // Feature is fixed to KYC and the product and scheme fields are blank, so the reply
            // covers the KYC screen as a whole.
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/GetHelpContent", jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the video player on the given link. The type and header are fixed, and every other
     * extra is blank.
     */
    private void goToNextPage(String videoUri) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        bundle.putString("KEY_VIDEO_PATH", videoUri);
        bundle.putString("KEY_TYPE", "SIGNATURE");
        bundle.putString("KEY_HEADER", "PERSONALIZE");
        bundle.putString("KEY_CONTENTID", "");
        bundle.putString("KEY_FILEPATH", "");
        bundle.putString("KEY_TITLE","");
        bundle.putString("KEY_DESCRIPTION", "");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Wires up the views and pager, then, in update mode, rebuilds kycCompleteClient from the
     * cached eKYC response and moves to the first pending step. It ends by requesting help
     * content. It must run after setContentView and bind.
     */
    private void init() {
        try {
            // The geolocation fetch runs on its own executor, so init continues without waiting
            // for it.
            GetGeoLocation getGeoLocation = new GetGeoLocation();
            getGeoLocation.executeAsync("https://ipapi.co/jsonp");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ll_openPdf != null) {
            ll_openPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPdf(pdfLink, pdfTitle);
                }
            });
        }

        if (ll_openVideo != null) {
            ll_openVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToNextPage(videoLink);
                }
            });
        }

        mNetworkReceiver = new InternetConnectionReceiver();
        view_pager = findViewById(R.id.view_pager);
        layout_back = findViewById(R.id.layout_back);
        txt_edit = findViewById(R.id.txt_edit);
        mainLayout = findViewById(R.id.mainLayout);
        circle_indicator = findViewById(R.id.circle_indicator);

        networkTv=findViewById(R.id.network_tv);
        // Sets the banner's starting state. The internet receiver registered in onStart updates it
        // afterwards, and that receiver depends on networkTv being assigned here first.
        if (Common.isNetworkAvailable(KYCActivity.this)){
            networkTv.setVisibility(View.GONE);
        }else {
            networkTv.setVisibility(View.VISIBLE);
        }
        // Seven pages and an offscreen limit of six keep every step fragment alive whichever page
        // is shown. Pages change only through setCurrentItem calls made here and in onBackPressed.
        accountCreationAdapter = new AccountCreationAdapter(view_pager, getSupportFragmentManager(), 7, fragments);
        Objects.requireNonNull(view_pager).setAdapter(accountCreationAdapter);
        view_pager.setOffscreenPageLimit(6);
        circle_indicator.setViewPager(view_pager);
        view_pager.setPagingEnabled(false);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Recorded so onActivityResult can forward results to the visible step.
                currentFragPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) != 4 ||
                SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) != 3 ||
                SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) != 2) {
            Objects.requireNonNull(txt_edit).setText(getString(R.string.txt_Not_now));
            CANCEL_BUTTON_CLICK = 1;
        }

        // Role 5 never sees the share-to-client button; every other role does.
        if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5) {
            if (btn_shared_to_client != null) {
                btn_shared_to_client.setVisibility(View.GONE);
            }
        } else {
            if (btn_shared_to_client != null) {
                btn_shared_to_client.setVisibility(View.VISIBLE);
            }

        }

        if (layout_back != null) {
            layout_back.setVisibility(View.GONE);
        }

        // Both flags default to false when the extras are missing. Only isUpdate affects the steps
        // below.
        isLogin = getIntent().getBooleanExtra("login_flag", false);
        isUpdate = getIntent().getBooleanExtra("update_info", false);
        if (isUpdate && view_pager != null) {
            pan = getIntent().getStringExtra("pan");
            mobileNo = getIntent().getStringExtra("mobile");
            email = getIntent().getStringExtra("email");
            // Replaces the instance built in onCreate. Each field is copied from the cached eKYC
            // client-master data. If any link in that chain is null, the exception stops the
            // remaining setters, and the fields already set are kept.
            kycCompleteClient = new KYCCompleteClient();
            try {
                kycCompleteClient.setFullName(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getName());
                kycCompleteClient.setDob(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB());
                kycCompleteClient.setPan(pan);
                kycCompleteClient.setEmail(email);
                kycCompleteClient.setMobile(mobileNo);
                kycCompleteClient.setFatherName(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getFatherName());
                kycCompleteClient.setMotherName(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getMotherName());
                kycCompleteClient.setGender(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender());
                kycCompleteClient.setMaritalStatus(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getMaritalStatus());
                kycCompleteClient.setNomineeName(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getNomineeName());
                kycCompleteClient.setNomineeRelation(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getNomineeRelationShip());
                kycCompleteClient.setOccupationCode(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getOccupationCode());
                kycCompleteClient.setCountryOfBirth(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountryOfBirth());
                kycCompleteClient.setStateOfBirth(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getState());
                kycCompleteClient.setCityOfBirth(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCity());
                kycCompleteClient.setAnnualIncome(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAnnualIncome());
                kycCompleteClient.setTaxStatus(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getTax_status());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The guards allow for a missing response, object response or step list, and the jump
            // is skipped when the list is empty.
            if (EkycProfileManager.getEkycStepsResponse() != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse() != null
                    && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo() != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size() > 0) {
                // Scans the steps in order and jumps to the page of the first step whose value is
                // 0 and whose name is recognised. POI goes to 0, POA or CPOA to 1,
                // AdditionalDetails or Fatca to 2, CancelledCheque to 3, Signature or Photo to 4,
                // Video to 5, and EsignAadhar or VerificationEngine to 6. For example, with POI=1
                // and POA=0 the scan lands on page 1. A value-0 step with an unknown name does not
                // stop the scan.
                for (int i = 0; i < EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size(); i++) {
                    if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName() != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() != null) {
                        String stepName = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName();
                        if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 0) {
                            if (stepName.equalsIgnoreCase("POI")) {
                                view_pager.setCurrentItem(0);
                                break;
                            } else if (stepName.equalsIgnoreCase("POA")) {
                                view_pager.setCurrentItem(1);
                                break;
                            }else if(stepName.equalsIgnoreCase("CPOA")){
                                view_pager.setCurrentItem(1);
                                break;
                            }else if (stepName.equalsIgnoreCase("AdditionalDetails")) {
                                view_pager.setCurrentItem(2);
                                break;
                            }else if(stepName.equalsIgnoreCase("Fatca")){
                                view_pager.setCurrentItem(2);
                                break;
                            } else if (stepName.equalsIgnoreCase("CancelledCheque")) {
                                view_pager.setCurrentItem(3);
                                break;
                            } else if (stepName.equalsIgnoreCase("Signature")) {
                                view_pager.setCurrentItem(4);
                                break;
                            }else if(stepName.equalsIgnoreCase("Photo")){
                                view_pager.setCurrentItem(4);
                                break;
                            } else if (stepName.equalsIgnoreCase("Video")) {
                                view_pager.setCurrentItem(5);
                                break;
                            } else if (stepName.equalsIgnoreCase("EsignAadhar")) {
                                view_pager.setCurrentItem(6);
                                break;
                            } else if(stepName.equalsIgnoreCase("VerificationEngine")){
                                view_pager.setCurrentItem(6);
                                break;
                            }
                        }else if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size()-1).getStepValue()==1){
                            view_pager.setCurrentItem(6);
                        }
                    }

                }
            }

        }

        // Sent last, so the help buttons are already wired when the reply fills their links.
        getHelpContent();
    }

    /**
     * Shows strURL inside a full-screen dialog, with strDialogType as its header and as the label
     * passed to the download helper. Download and share both recover the raw link from the wrapped
     * viewer URL. The dialog is animated in, and closing it plays an out animation before
     * dismissing.
     */
    private void showPdf(String strURL, final String strDialogType) {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_download_rta_file);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout rl_root_dialog_commission = dialog.findViewById(R.id.rl_root_dialog_commission);
            LinearLayout main_container = dialog.findViewById(R.id.ll_container_commission);
            TextView closeButton = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tv_close_dialog_commission);
            TextView txt_header = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tv_commission_header);
            WebView webView = dialog.findViewById(R.id.wv_commission);
            ImageView ivDownload = dialog.findViewById(R.id.ivDownload);
            ImageView ivShare = dialog.findViewById(R.id.ivShare);

            ivDownload.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            rl_root_dialog_commission.setVisibility(View.VISIBLE);

            // A freshly built dialog is not yet showing, so this reaches show().
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }

            // The layout is set after show() so that the window fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Utils.showLog("URL", " -- > " + strURL);
            txt_header.setText(strDialogType);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // The raw PDF link is wrapped as the url parameter of an embedded online document
            // viewer, which the WebView can render.
            strURL = "https://docs.google.com/gview?embedded=true&url=" + strURL;
            webView.loadUrl(strURL);

            // Both icons carry the same wrapped URL, so the share handler reading ivDownload's tag
            // gets the same value.
            ivDownload.setTag(strURL);
            ivShare.setTag(strURL);

            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String strURL = ivDownload.getTag().toString();
                        // The filename is the text after the last slash, and the raw link is the
                        // text after "url=". For example, a wrapped URL ending in
                        // url=x/docs/guide.pdf gives filename guide.pdf and link x/docs/guide.pdf.
                        String filename = strURL.substring(strURL.lastIndexOf('/') + 1);
                        strURL = strURL.substring(strURL.indexOf("url=") + 4);
                        CommonKeyUtility.downloadPdf(mActivity, strURL, filename, strDialogType);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String strURL = ivDownload.getTag().toString();
                        // Backslashes are turned into forward slashes first, so a path like
                        // a\docs\guide.pdf still yields the filename guide.pdf.
                        strURL = strURL.replace("\\", "/");
                        String filename = strURL.substring(strURL.lastIndexOf('/') + 1);
                        strURL = strURL.substring(strURL.indexOf("url=") + 4);
                        new Utils.DownloadingTask(mActivity, strURL, filename).execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                // Created lazily on the first progress callback of a load and dismissed and
                // cleared at 100 percent, so the next load creates a fresh one. No dialog is shown
                // once the activity is finishing.
                private ProgressDialog mProgress;

                @Override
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
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The embedded viewer sometimes loads blank; retry until it has a title
                    if (view.getTitle().equals("")) {
                        view.reload();
                    }
                }
            });

            // Input on the dialog root is disabled while the entry animation plays and re-enabled
            // when it ends.
            final Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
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
            main_container.startAnimation(animation);

            // Plays the exit animation with input disabled, and dismisses the dialog only when the
            // animation ends.
            closeButton.setOnClickListener((view) -> {

                Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                animation1.setAnimationListener(new Animation.AnimationListener() {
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
                        dialog.dismiss();
                    }
                });
                main_container.startAnimation(animation1);

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a confirm-only alert. Confirming dismisses it, starts the dashboard with the task
     * cleared and top cleared, and finishes the given activity, so the KYC screens do not stay on
     * the back stack.
     */
    public static void successDialog(Activity activity, final Context mContext, String title, String message) {
        new SweetAlertDialog(mContext, 2)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        sDialog.dismiss();
                        Intent intent = new Intent(mContext, DashBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(intent);
                        activity.finish();
                    }
                })
                .show();

    }

    /**
     * Asks for confirmation through Utility instead of closing directly. The same path handles the
     * cancel button.
     */
    public void backActivity() {

        Utility.showDialogForDataClient(KYCActivity.this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");

    }

    @OnClick(R.id.layout_cancel_btn)
    public void cancelActivity() {
        backActivity();
    }

    public AccountActionType getActionType() {
        return actionType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the incoming result Intent, not the page index.
        Utils.showLog("videoDebug", " currentFragPosition --> " + data);
        // Delivers the result to the step fragment whose index matches the page last selected,
        // taken from the fragments array.
        if (fragments != null && fragments[currentFragPosition] != null) {
            fragments[currentFragPosition].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        Utils.showLog("onPermissionsGranted", " currentFragPosition --> " + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        Utils.showLog("onPermissionsDenied", " currentFragPosition --> " + requestCode);
    }

    /**
     * Moves back one step for pages 1 to 6, and finishes the activity only on page 0. Any other
     * page value does nothing.
     */
    @Override
    public void onBackPressed() {

        if (view_pager != null) {

            if (view_pager.getCurrentItem() == 0) {
                finish();
            } else if (view_pager.getCurrentItem() == 1) {
                if (view_pager != null) {
                    view_pager.setCurrentItem(0);
                }
            } else if (view_pager.getCurrentItem() == 2) {
                if (view_pager != null) {
                    view_pager.setCurrentItem(1);
                }
            } else if (view_pager.getCurrentItem() == 3) {
                if (view_pager != null) {
                    view_pager.setCurrentItem(2);
                }
            } else if (view_pager.getCurrentItem() == 4) {
                if (view_pager != null) {
                    view_pager.setCurrentItem(3);
                }
            } else if (view_pager.getCurrentItem() == 5) {
                if (view_pager != null) {
                    view_pager.setCurrentItem(4);
                }
            } else if (view_pager.getCurrentItem() == 6) {
                if (view_pager != null) {
                    view_pager.setCurrentItem(5);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored email, mobile number and ums id when the activity is destroyed. The
        // keys are used exactly as written, including their leading spaces.
        SharedPrefrenceDataMethods.setEmailID("", mActivity, " EMAIL_ID");
        SharedPrefrenceDataMethods.setMobileNo("", mActivity, " MOBILE NUMBER");
        SharedPrefrenceDataMethods.setUmsID("", mActivity, "Ums_id");
    }

    @Override
    public void onKYCSelected(boolean isKYC) {
        ((KYCStepTwoFragment) accountCreationAdapter.getRegisteredFragment(1)).setKYCSelected(isKYC);
        ((KYCStepThreeFragment) accountCreationAdapter.getRegisteredFragment(2)).setKYCSelected(isKYC);
        ((KYCStepfourFragment) accountCreationAdapter.getRegisteredFragment(3)).setKYCSelected(isKYC);
        ((KYCStepfiveFragment) accountCreationAdapter.getRegisteredFragment(4)).setKYCSelected(isKYC);
        ((KYCStepSixFragment) accountCreationAdapter.getRegisteredFragment(5)).setKYCSelected(isKYC);
        ((KYCStepSevenFragment) accountCreationAdapter.getRegisteredFragment(6)).setKYCSelected(isKYC);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each receiver registered here is unregistered in onStop. The two calls must stay paired,
        // or onStop would try to remove a receiver that was never added.
        registerAppReceiver(internetReceiver, new IntentFilter("com.ralvodex.internet"));
        registerAppReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }
    /**
     * Reads the boolean "network" extra. A missing extra counts as disconnected and shows the
     * banner.
     */
    private BroadcastReceiver internetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnected = intent.getBooleanExtra("network", false);
            if (isConnected) {
                networkTv.setVisibility(View.GONE);
            } else {
                networkTv.setVisibility(View.VISIBLE);
            }

        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(internetReceiver);
        unregisterReceiver(mNetworkReceiver);

    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        Utils.showLog("KYCActivity", "onSuccessResponse-> " + jsonObject.toString());
        if (apiCall == ApiCall.SHARE_TO_CLIENT) {
            try {
                JSONObject object = new JSONObject(jsonObject.toString());
                JSONObject response = object.getJSONObject("response");
                System.out.println("resp" + response);
                if (response.getInt("status_code") == 200) {
                    // A successful share shows the success alert, whose confirm returns to the
                    // dashboard. Any other status shows the server message as a validation dialog.
                    successDialog(KYCActivity.this, KYCActivity.this, getResources().getString(R.string.SUCCESS), response.getString("message"));
                } else {
                    Utility.showDialogValidation(mActivity, response.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiCall == ApiCall.KYC_HELP_CONTENT) {
            try {
                JSONObject object = new JSONObject(jsonObject.toString());
                JSONObject response = object.getJSONObject("response");
                System.out.println("resp" + response);
                if (response.getInt("status_code") == 200) {
                    // The help payload sits in "ObjectResponse", a sibling of "response" at the
                    // top level, and is mapped with Gson to ContentHelpResponse.
                    JSONObject objectResponse = object.getJSONObject("ObjectResponse");
                    Gson jsonReader = new Gson();
                    ContentHelpResponse contentHelpResponse = jsonReader.fromJson(objectResponse.toString(), ContentHelpResponse.class);
                    if (contentHelpResponse.getLinks() != null && contentHelpResponse.getLinks().size() > 0) {
                        // Link types are matched without regard to case. If several links share a
                        // type, the last one wins. Labels update the button text only when
                        // present, but the link is stored either way.
                        for (int i = 0; i < contentHelpResponse.getLinks().size(); i++) {
                            if (contentHelpResponse.getLinks().get(i).getType().equalsIgnoreCase("PDF")) {
                                if(contentHelpResponse.getLinks().get(i).getLabel() != null) {
                                    pdfTitle = contentHelpResponse.getLinks().get(i).getLabel();
                                    tv_pdf.setText(pdfTitle);
                                }
                                pdfLink = contentHelpResponse.getLinks().get(i).getLink();
                            } else if (contentHelpResponse.getLinks().get(i).getType().equalsIgnoreCase("Video")) {
                                if(contentHelpResponse.getLinks().get(i).getLabel() != null) {
                                    tv_video.setText(contentHelpResponse.getLinks().get(i).getLabel());
                                }
                                videoLink = contentHelpResponse.getLinks().get(i).getLink();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the client code to the share endpoint. Roles 4, 3 and 2 take it from the profile
     * manager's client bean when it is available, and the other roles take it from stored
     * preferences when that is not empty. Both fall back to the static client_Code from the
     * launching intent.
     */
    @OnClick(R.id.btn_shared_to_client)
    @SuppressLint("NonConstantResourceId")
    public void shareToClient() {
        String brokerCode = "";
        String clientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 2) {
            brokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                clientCode = client_Code;
            }
        } else {
            brokerCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) {
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            } else {
                clientCode = client_Code;
            }
        }
        // Set before sending so that the reply is handled as a share result.
        apiCall = ApiCall.SHARE_TO_CLIENT;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", clientCode);

            Utils.showLog("shareToClient", " Request ---> " + jsonObject.toString());
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundapp.example/api/SharedToClient", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads the first line of the given URL on a background thread and stores it in geoLocation
    public class GetGeoLocation {

        /**
         * A single-thread executor per instance runs each fetch off the main thread. The handler
         * posts the result back to the main thread.
         */
        private final Executor executor = Executors.newSingleThreadExecutor();
        private final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Keeps only the first line of the response. On any failure the result stays empty, and
         * readLine returns null on an empty body, which is then stored as is. The static
         * geoLocation is written on the main thread.
         */
        public void executeAsync(String url) {
            executor.execute(() -> {
                String result = "";
                try {
                    InputStream inputStream = new URL(url).openConnection().getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    result = bufferedReader.readLine();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String finalResult = result;
                handler.post(() -> {
                    try {
                        geoLocation = finalResult;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            });
        }
    }
}
