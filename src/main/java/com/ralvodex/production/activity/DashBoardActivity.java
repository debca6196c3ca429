/*
 * Hosts the signed-in home screen. onCreate reads the stored login role, subscribes to messaging
 * topics, starts AlertService and reports login status, then initBundleFromNotification picks the
 * first page from the launch intent's extras. Drawer picks arrive in
 * onNavigationDrawerItemSelected and are dispatched by label in getNavMenuTesting, which swaps a
 * fragment into R.id.container, starts another activity or sends a network request. Every request
 * sets the shared actionType first, because onSuccessResponse reads it to choose how to parse the
 * reply and which fragment or request comes next. The flags isView, isPayment and isMove are set
 * from the launch intent; they steer the first page and hold back automatic fragment switches
 * after a payment launch.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralvodex.production.R;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.AlertsFragment;
import com.ralvodex.production.fragment.ChatWithAgentFragment;
import com.ralvodex.production.fragment.ClientInvestmentFragment;
import com.ralvodex.production.fragment.DailyTransactionFrg;
import com.ralvodex.production.fragment.DashboardFragment;
import com.ralvodex.production.fragment.PrivacyPolicyFragment;
import com.ralvodex.production.fragment.ProfileFragment;
import com.ralvodex.production.fragment.ReferFragment;
import com.ralvodex.production.fragment.RefferalFragmet;
import com.ralvodex.production.fragment.SipDeclineFragment;
import com.ralvodex.production.fragment.ViewOrderClientFragment;
import com.ralvodex.production.fragment.ViewOrderFragment;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData_Documents;
import com.ralvodex.production.interfaces.ResetAlertCountListener;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.GetClientDetail.ClientListCompleteResponse;
import com.ralvodex.production.model.GetClientDetail.ClientRequest;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.navigation.NavigationDrawerAdapter;
import com.ralvodex.production.navigation.NavigationDrawerCallbacks;
import com.ralvodex.production.navigation.NavigationDrawerFragment;
import com.ralvodex.production.service.AlertService;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RootUtil;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.androidnetworking.common.Priority;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Serves as the drawer's callback target, as the receiver of alert-count resets and as the handler
 * for document uploads passed in through CreateReferrer_FiveData_Documents.
 */
public class DashBoardActivity extends BaseActivity implements ResetAlertCountListener, NavigationDrawerCallbacks, CreateReferrer_FiveData_Documents {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * Read once in onCreate from shared preferences and compared with 2, 3, 4 or 5 throughout.
     * Other values are handled differently by each method: the AlertService extras and
     * onBackPressed treat them like 5, while the dashboard label in getNavMenuTesting tests
     * LoginRole != 5 and so gives them the DashboardFragment.
     */
    int LoginRole;
    DeviceInfo deviceInfo;
    /**
     * Set in initBundleFromNotification to the launch intent. onSuccessResponse checks it for a
     * payLoad extra before showing the investment page. onCreate declares a local of the same name
     * for the AlertService intent, and that local does not touch this field.
     */
    Intent intent;
    /**
     * Holds the launch extras when a payLoad notification opened the screen. The client view-order
     * page receives them as arguments once, and then this is set to null so later visits open
     * without the payload.
     */
    Bundle mBundle;
    /**
     * Filled field by field from a client-detail reply, then replaced by the copy read back from
     * the local database. The same instance persists between replies, so values from an earlier
     * reply stay until a later one overwrites them.
     */
    protected ClientCreationBean clientCreationBean = new ClientCreationBean();
    public FirebaseAnalytics mFirebaseAnalytics;
    public RelativeLayout tool_bar;
    public ClientInvestmentFragment clientInvestmentFragment = new ClientInvestmentFragment();

    /**
     * Names the reply onSuccessResponse is waiting for: CLIENT_LIST means an updated client list,
     * CLIENT_DETAIL a client profile and Mandate_File a mandate list. onSuccessResponse picks its
     * parser from actionType alone, so every sender must set actionType before its request goes
     * out.
     */
    public enum AccountActionType {
        CLIENT_LIST,
        CLIENT_DETAIL,
        Mandate_File
    }

    /**
     * Found by id in onCreate. initBundleFromNotification, onBackPressed and
     * resetAlertCountListener call it directly, so those paths rely on the layout supplying
     * R.id.fragment_drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Page hint taken from the launch intent: 1 for a profile launch; 6 for roles 2–4 and 4 for
     * other roles when a view or payment launch asks for orders. initBundleFromNotification passes
     * it as the drawer position. onNavigationDrawerItemSelected turns 4 or 6 into the view-order
     * label once and then resets it to 0. The dispatch methods also test it for 2 and 5.
     */
    private int isView = 0;
    /**
     * True after a launch that carries a non-empty Payment extra. While it is true, client-detail,
     * mandate and client-list replies skip switching to their follow-up fragment. Any drawer
     * selection sets it back to false.
     */
    private boolean isPayment = false;
    /**
     * Also set by a payment launch. While it is true, a role-5 payload launch does not move the
     * drawer to view order, and the role-5 branches of position 4 in getNavMenu and of the
     * SIP-decline label in getNavMenuTesting do nothing. Back presses and most drawer entries
     * clear it.
     */
    private boolean isMove = false;
    private DatabaseManager databaseManager;
    /**
     * Starts at CLIENT_LIST, so a reply that arrives before any branch sets this field is parsed
     * as a client list.
     */
    public AccountActionType actionType = AccountActionType.CLIENT_LIST;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_layout);

        // Binding must come before setSupportActionBar and the drawer setup below, since both use
        // mToolbar.
        ButterKnife.bind(this);

        // Initialised here because requestUpdateLogoutStatus and dataFive_DocumentsUpload later
        // post through this networking library.
        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext());

        Utils.showLog("Open_DashBoardActivity", "OK");

        // The role read here decides, further down, the extra messaging topic, the first page,
        // which code is reported as logged in and the AlertService extras.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        deviceInfo = Utility.getDeviceInfo(mActivity);

        // Every role, including values outside 2–5, joins the All topic before the role-specific
        // one.
        FirebaseMessaging.getInstance().subscribeToTopic("All");
        Utils.showLog("Open_DashBoardActivity", "FCM_Topic -> All");


        // Each role subscribes to its own topic on top of "All". The logout handler unsubscribes
        // from "All", "RM", "SubBroker", "Referrer" and "Client".
        if (LoginRole == 2) {
            FirebaseMessaging.getInstance().subscribeToTopic("RM");
            Utils.showLog("Open_DashBoardActivity", "FCM_Topic -> RM");

            // For role 2 any sub-broker chosen earlier is cleared, and the sub-broker ID is the
            // RM's own code again, which the RM's reports and client list send.
            SharedPrefrenceDataMethods.setSubBrokerName("", mActivity, "SUBBROKER NAME");
            SharedPrefrenceDataMethods.setSubBrokerPhone("", mActivity, "SUB_BROKER_PHONE");
            SharedPrefrenceDataMethods.setSubBrokerID(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity), mActivity, "SubBrokerId");
        } else if (LoginRole == 3) {
            FirebaseMessaging.getInstance().subscribeToTopic("SubBroker");
            Utils.showLog("Open_DashBoardActivity", "FCM_Topic -> Advisor");
        } else if (LoginRole == 4) {
            FirebaseMessaging.getInstance().subscribeToTopic("Referrer");
            Utils.showLog("Open_DashBoardActivity", "FCM_Topic -> Referrer");
        } else if (LoginRole == 5) {
            FirebaseMessaging.getInstance().subscribeToTopic("Client");
            Utils.showLog("Open_DashBoardActivity", "FCM_Topic -> Client");
        }

        // Example: role 3 launched with isView true and no isProfile ends with isView 6, and the
        // same launch for role 5 ends with 4. An isProfile extra takes priority over the role and
        // gives 1.
        if (getIntent().getBooleanExtra("isView", false)) {
            if (getIntent().getBooleanExtra("isProfile", false))
                isView = 1;
            else if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                isView = 6;
            } else {
                isView = 4;
            }

        }
        // A non-empty Payment extra overrides the isView chosen above and also sets isPayment and
        // isMove. A launch with both isProfile and Payment therefore ends with isView 6 or 4, not
        // 1.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Payment"))) {
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                isPayment = true;
                isMove = true;
                isView = 6;
            } else {
                isPayment = true;
                isMove = true;
                isView = 4;
            }
        }

        // The bound toolbar becomes the action bar before the drawer setup receives it.
        setSupportActionBar(mToolbar);
        setStatusBarColor(R.color.color_790023);

        tool_bar = findViewById(R.id.tool_bar);
        // The secondary bar stays hidden until a client investment page is shown; the paths that
        // show that page make it visible again.
        tool_bar.setVisibility(View.GONE);

        // The device id logged here is the one reported in the login status below; logout later
        // sends deviceInfo's id as well.
        deviceInfo = Utility.getDeviceInfo(this);
        String deviceID = deviceInfo.getDeviceId();
        Utils.showLog("DashBoardActivity_DeviceID", "ID->" + deviceID);


        // Roles 2–4 report the LOGIN CODE preference and role 5 the customer client code; any
        // other value only logs and reports nothing.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {

            CommonKeyUtility.initUpdateLogInStatus("DashBoardActivity", SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity), deviceInfo.getDeviceId(), String.valueOf(LoginRole));

        } else if (LoginRole == 5) {

            CommonKeyUtility.initUpdateLogInStatus("DashBoardActivity", SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity), deviceInfo.getDeviceId(), String.valueOf(LoginRole));
        } else {
            Utils.showLog("open_DashBoardActivity", "_onCreate ->  LoginRole -> else");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        databaseManager = DatabaseManager.getInstance(mActivity);
        // setup receives this activity, which implements NavigationDrawerCallbacks, along with the
        // drawer layout and toolbar.
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_drawer);
        if (mNavigationDrawerFragment != null)
            mNavigationDrawerFragment.setup(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), mToolbar, this);


        // Start the alert service for the logged-in role.
        Intent intent = new Intent(mActivity, AlertService.class);

        // Roles 3 and 4 send the stored SubBrokerId and role 2 its RM code, each with client 0.
        // Every other role sends subBroker 0 with the stored client code.
        if (LoginRole == 4 || LoginRole == 3) {

            intent.putExtra("subBroker", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            intent.putExtra("client", "0");

        } else if (LoginRole == 2) {

            intent.putExtra("subBroker", SharedPrefrenceDataMethods.getRMcode("GET RM_Code", mActivity));
            intent.putExtra("client", "0");

        } else {
            intent.putExtra("subBroker", "0");
            intent.putExtra("client", SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
        }

        AlertService.enqueueWork(mActivity, intent);

        //==for resetting email and mobile number.==//
        SharedPrefrenceDataMethods.setEmailID("", mActivity, " EMAIL_ID");
        SharedPrefrenceDataMethods.setMobileNo("", mActivity, " MOBILE NUMBER");

        // Only role 5 is checked for failed signature uploads.
        if (LoginRole == 5)
            checkForSingnatures();

        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setUserProperty("ScreenName", "DashBoard");

        // Runs after the drawer is set up, since several of its branches call
        // mNavigationDrawerFragment.
        initBundleFromNotification();

        if (RootUtil.isDeviceRooted()) { // you're rooted
            PopupUtils.dialogRootDevice(this, this.getResources().getString(R.string.app_deactivated), this.getResources().getString(R.string.rooted_device_security));
        } // all is fine
    }

    /**
     * Any positive count of failed signature uploads in the local database shows one error dialog;
     * a count of zero shows nothing.
     */
    private void checkForSingnatures() {
        if (databaseManager.isSignaturesUploadFailed() > 0)
            Utility.showDialogForErrorInIMages(mActivity, getString(R.string.error_in_img));
    }

    /**
     * Picks the first page from the launch extras in priority order: a payLoad extra, then a
     * non-empty ACTION extra, then the default drawer page. A launch carrying both payLoad and
     * ACTION follows payLoad only.
     */
    private void initBundleFromNotification() {
        intent = getIntent();
        if (intent.hasExtra("payLoad")) {
            mBundle = getIntent().getExtras();
            // hasExtra returned true, so getExtras is non-null here and this check does not throw.
            Objects.requireNonNull(mBundle);
            if (mBundle.getString("payLoad") != null) {
                Utils.showLog("DashBoardActivity ", "getBundleData ->" + mBundle.getString("payLoad"));
                // Roles 2–4 get the order list committed directly, with all launch extras as its
                // arguments and without calling the drawer.
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    Utils.showLog("DashBoardActivity ", "ViewOrder_For either Broker or either reffer ->" + mBundle.getString("payLoad"));
                    Fragment fragment = new ViewOrderFragment();
                    fragment.setArguments(mBundle);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, fragment);
                    transaction.commit();
                } else if (LoginRole == 5) {
                    Utils.showLog("DashBoardActivity ", "ViewOrder_For Client ->" + mBundle.getString("payLoad"));
                    // Role 5 goes through drawer position 4 instead. A payment launch, with isMove
                    // true, skips this, so this method chooses no page in that case.
                    if (!isMove)
                        mNavigationDrawerFragment.setCurrentFragment(4, getString(R.string.txt_view_order));
                }
            }
        } else if (intent.hasExtra("ACTION")) {
            // An empty ACTION value falls through, and this method chooses no page.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("ACTION"))) {
                Utils.showLog("Open_DashBoardActivity", "with_Action-> " + getIntent().getExtras().getString("ACTION"));
                // Opens this package's listing through a market: URI in a new task. finishAffinity
                // then closes this activity together with those below it in the task.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.setData(Uri.parse("market://details?id=com.ralvodex.production"));
                startActivity(intent1);
                finishAffinity();
            }
        } else {

            Utils.showLog("DashBoardActivity ", "getBundleData_Action -> Blank");
            if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
                // The default page uses isView as the drawer position, which is 0 when there are
                // no view or payment extras. Roles 2–4 label it dashboard and role 5 my
                // investment; any other role value chooses nothing here.
                mNavigationDrawerFragment.setCurrentFragment(isView, getString(R.string.txt_dashboard));
            } else if (LoginRole == 5) {
                mNavigationDrawerFragment.setCurrentFragment(isView, getString(R.string.txt_my_investment));
            }

        }

    }


    /**
     * Position-based form of the drawer dispatch, in which one position means different pages for
     * roles 2–4 and role 5. For example, position 2 opens the referral page for roles 2–4 but
     * alerts for role 5. getNavMenuTesting repeats much of this logic by label, so changing one
     * page's rules may mean changing both methods.
     */
    private void getNavMenu(int position) {
        switch (position) {
            case 0:
                isMove = false;
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    setFragment(R.id.container, new DashboardFragment(), DashboardFragment.TAG, false);
                } else {

                    // Role 5 lets the cached client decide. A cached client whose code matches the
                    // login client code and whose getClientFatcaReportUpload() is non-null leads
                    // to the mandate list; any other case refetches client details. Offline, each
                    // case shows the investment page directly with the toolbar visible.
                    if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null) {

                        if (SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity).equals(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                            if (EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    // actionType is set before the GET so that onSuccessResponse
                                    // parses its reply as a MandateList.
                                    actionType = AccountActionType.Mandate_File;
                                    Utils.showLog("DashBoardActivity", "API_GETCLIENTMANDATE-> https://api.fundportal.example/api/GetClientMandateList?Client_Code     Data-> " + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                    executeJsonObjectRequest(Request.Method.GET, "https://api.fundportal.example/api/GetClientMandateList?Client_Code=" + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), null);

                                } else {
                                    tool_bar.setVisibility(View.VISIBLE);
                                    Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> if_Block", "", "");
                                    setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                                }
                            } else {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    actionType = AccountActionType.CLIENT_DETAIL;
                                    // Detail replies set the cached client; the reply handler then
                                    // requests the mandate list in turn.
                                    callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                                } else {
                                    Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                                    tool_bar.setVisibility(View.VISIBLE);
                                    setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                                }

                            }
                        } else {
                            if (Common.isNetworkAvailable(mActivity)) {
                                actionType = AccountActionType.CLIENT_DETAIL;
                                callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                            } else {
                                Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                                tool_bar.setVisibility(View.VISIBLE);
                                setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                            }
                        }
                    } else {

                        if (Common.isNetworkAvailable(mActivity)) {
                            actionType = AccountActionType.CLIENT_DETAIL;
                            callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                        } else {
                            Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                            tool_bar.setVisibility(View.VISIBLE);
                            setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                        }
                    }
                }
                break;
            case 1:
                isMove = false;
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    // Roles 2–4 leave this screen for the client and referral tabs activity;
                    // nothing changes in R.id.container.
                    startActivity(new Intent(mActivity, ClientRefferal_TABActivity.class));

                } else {
                    // isView 2 opens the profile whatever the partially-filed flag says. Otherwise
                    // a partially filed profile gets the complete-profile dialog instead of the
                    // page. In both page branches the toolbar is shown when the cached client has
                    // master data and a report upload.
                    if (isView == 2) {

                        if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                            tool_bar.setVisibility(View.VISIBLE);
                        } else {
                            tool_bar.setVisibility(View.GONE);
                        }
                        setFragment(R.id.container, new ProfileFragment(), ProfileFragment.TAG, false);

                    } else if (!SharedPrefrenceDataMethods.getPartiallyFiled(this)) {

                        if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                            tool_bar.setVisibility(View.VISIBLE);
                        } else {
                            tool_bar.setVisibility(View.GONE);
                        }
                        setFragment(R.id.container, new ProfileFragment(), ProfileFragment.TAG, false);

                    } else {
                        Utility.showDialogForForcelyClientCreate(this, getString(R.string.txt_Please_complete_profile));
                    }
                }
                break;
            case 2:
                isMove = false;
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    // Roles 2–4 open the referral page with argument 1, tagged with
                    // ReferFragment.TAG; role 5 opens alerts.
                    setFragment(R.id.container, RefferalFragmet.newInstance(1), ReferFragment.TAG, false);
                } else {
                    setFragment(R.id.container, new AlertsFragment(), AlertsFragment.TAG, false);
                }
                break;
            case 3:
                isMove = false;
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    setFragment(R.id.container, new DailyTransactionFrg(), DailyTransactionFrg.TAG, false);
                } else {
                    setFragment(R.id.container, new ChatWithAgentFragment(), ChatWithAgentFragment.TAG, false);
                }
                break;
            case 4:
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    // Roles 2–4 open the SIP-decline page at once when the local client list has
                    // rows. With an empty list they first fetch updated clients, and
                    // onSuccessResponse opens the page after storing them.
                    if (databaseManager.getClientList().size() > 0) {
                        setFragment(R.id.container, new SipDeclineFragment(), SipDeclineFragment.TAG, false);
                    } else {
                        actionType = AccountActionType.CLIENT_LIST;
                        callGetUpadteClientList();
                    }

                } else {
                    // The notification extras are passed only once: the payLoad extra is removed
                    // from the intent and mBundle is cleared, so a later visit opens the page
                    // without them.
                    if (!isMove) {
                        getIntent().removeExtra("payLoad");
                        setFragment(R.id.container, new ViewOrderClientFragment(), ViewOrderClientFragment.TAG, mBundle);
                        mBundle = null;
                    }
                }
                break;

            case 5:
                isMove = false;
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    setFragment(R.id.container, new AlertsFragment(), AlertsFragment.TAG, false);
                } else {
                    startActivity(new Intent(mActivity, ContactUsActivity.class));
                }
                break;
            case 6:
                isMove = false;
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    // Both branches open the order page; isView 5 is reset to 0 on the way.
                    if (isView == 5) {
                        isView = 0;
                        setFragment(R.id.container, new ViewOrderFragment(), ViewOrderFragment.TAG, false);
                    } else {
                        setFragment(R.id.container, new ViewOrderFragment(), ViewOrderFragment.TAG, false);
                    }
                } else {
                    // Role 5 reaches the referral page only with a cached client that has master
                    // data and a report upload, and a profile not marked partially filed.
                    if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null && !SharedPrefrenceDataMethods.getPartiallyFiled(this)) {
                        // Stores the client's code under LOGIN CODE before opening the referral
                        // page, overwriting whatever login code was stored there.
                        SharedPrefrenceDataMethods.setLoginCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), getApplicationContext(), "LOGIN CODE");
                        setFragment(R.id.container, RefferalFragmet.newInstance(1), ReferFragment.TAG, false);
                    } else {
                        Utility.showDialogForForcelyClientCreate(this, getString(R.string.txt_Please_complete_profile));
                    }
                }
                break;
            case 7:
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    startActivity(new Intent(mActivity, ContentActivity.class));
                } else {
                    if (LoginRole == 5) {
                        setFragment(R.id.container, new PrivacyPolicyFragment(), PrivacyPolicyFragment.TAG, false);
                    }
                }
                break;
            case 8:
                Utils.showLog("LanguageSwitch_", "Click");
                // Position 8 acts for roles 3 and 4 only; other roles do nothing here.
                if (LoginRole == 4 || LoginRole == 3) {
                    startActivity(new Intent(mActivity, ContactUsActivity.class));
                }
                break;
            case 9:
                if (LoginRole == 2) {
                    startActivity(new Intent(mActivity, ContactUsActivity.class));
                } else if (LoginRole == 5) {
                    startActivity(new Intent(mActivity, SIPDetail.class));
                }
                break;
            // Roles 2, 3 and 4 all open the SIP detail screen at position 10; role 5 reaches that
            // screen at position 9.
            case 10:
                if (LoginRole == 2) {
                    startActivity(new Intent(mActivity, SIPDetail.class));
                } else if (LoginRole == 4 || LoginRole == 3) {
                    startActivity(new Intent(mActivity, SIPDetail.class));
                }
                break;
            case 11:
                if (LoginRole == 2) {
                    startActivity(new Intent(mActivity, UpSellActivity.class));
                } else if (LoginRole == 4 || LoginRole == 3) {
                    startActivity(new Intent(mActivity, UpSellActivity.class));
                }
                break;

        }
    }

    /**
     * Dispatches on the drawer label instead of the position by comparing it with localized string
     * resources. A label must therefore match the resource text in the current locale, and a label
     * that matches none does nothing. The position argument is not read.
     */
    private void getNavMenuTesting(int position, String icNames) {
        if (getString(R.string.txt_dashboard).equals(icNames)) {
            isMove = false;
            // Any role other than 5 gets the DashboardFragment; role 5 follows the cached-client
            // decision below.
            if (LoginRole != 5) {
                setFragment(R.id.container, new DashboardFragment(), DashboardFragment.TAG, false);
            } else {

                // Example: a cached client whose code matches the login client code, with a
                // non-null getClientFatcaReportUpload(), while online, sets Mandate_File and sends
                // a GET for that code; the reply then shows the investment page. The same client
                // offline gets the investment page at once with the toolbar visible.
                if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null) {

                    if (SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity).equals(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                        if (EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                            if (Common.isNetworkAvailable(mActivity)) {
                                actionType = AccountActionType.Mandate_File;
                                Utils.showLog("DashBoardActivity", "API_GETCLIENTMANDATE-> https://api.fundportal.example/api/GetClientMandateList?Client_Code     Data-> " + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                executeJsonObjectRequest(Request.Method.GET, "https://api.fundportal.example/api/GetClientMandateList?Client_Code=" + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), null);

                            } else {
                                tool_bar.setVisibility(View.VISIBLE);
                                Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> if_Block", "", "");
                                setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                            }
                        } else {
                            // A matching client without a report upload refetches details when
                            // online, so the detail reply can fill the bean and then request the
                            // mandate list.
                            if (Common.isNetworkAvailable(mActivity)) {
                                actionType = AccountActionType.CLIENT_DETAIL;
                                callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                            } else {
                                Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                                tool_bar.setVisibility(View.VISIBLE);
                                setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                            }

                        }
                    } else {
                        if (Common.isNetworkAvailable(mActivity)) {
                            actionType = AccountActionType.CLIENT_DETAIL;
                            callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                        } else {
                            Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                            tool_bar.setVisibility(View.VISIBLE);
                            setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                        }
                    }
                } else {

                    if (Common.isNetworkAvailable(mActivity)) {
                        actionType = AccountActionType.CLIENT_DETAIL;
                        callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                    } else {
                        Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                        tool_bar.setVisibility(View.VISIBLE);
                        setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                    }
                }
            }
        } else if (getString(R.string.txt_subbrokers).equals(icNames)) {
            isMove = false;
            startActivity(new Intent(mActivity, ClientRefferal_TABActivity.class));
        } else if (getString(R.string.marketing).equals(icNames)) {
            isMove = false;
            setFragment(R.id.container, RefferalFragmet.newInstance(1), ReferFragment.TAG, false);
        } else if (getString(R.string.txt_daily_transaction).equals(icNames)) {
            isMove = false;
            setFragment(R.id.container, new DailyTransactionFrg(), DailyTransactionFrg.TAG, false);
        } else if (getString(R.string.txt_sip_decline).equals(icNames)) {
            // Roles 3 and 4 check the local client list first, while role 2 opens the page
            // straight away even when that list is empty.
            if (LoginRole == 4 || LoginRole == 3) {
                if (databaseManager.getClientList().size() > 0) {
                    setFragment(R.id.container, new SipDeclineFragment(), SipDeclineFragment.TAG, false);
                } else {
                    actionType = AccountActionType.CLIENT_LIST;
                    callGetUpadteClientList();
                }
            } else if (LoginRole == 2) {
                setFragment(R.id.container, new SipDeclineFragment(), SipDeclineFragment.TAG, false);
            } else if (LoginRole == 5) {
                // Role 5 reaches the client order page through this label, with the notification
                // extras once, unless a payment launch set isMove.
                if (!isMove) {
                    getIntent().removeExtra("payLoad");
                    setFragment(R.id.container, new ViewOrderClientFragment(), ViewOrderClientFragment.TAG, mBundle);
                    mBundle = null;
                }
            }
        } else if (getString(R.string.txt_alerts).equals(icNames)) {
            isMove = false;
            setFragment(R.id.container, new AlertsFragment(), AlertsFragment.TAG, false);
        } else if (getString(R.string.txt_view_order).equals(icNames)) {
            isMove = false;
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                if (isView == 5) {
                    isView = 0;
                    setFragment(R.id.container, new ViewOrderFragment(), ViewOrderFragment.TAG, false);
                } else {
                    setFragment(R.id.container, new ViewOrderFragment(), ViewOrderFragment.TAG, false);
                }
            } else if (LoginRole == 5) {
                // Unlike the SIP-decline label, this role-5 path does not check isMove.
                getIntent().removeExtra("payLoad");
                setFragment(R.id.container, new ViewOrderClientFragment(), ViewOrderClientFragment.TAG, mBundle);
                mBundle = null;
            }
        } else if (getString(R.string.txt_content).equals(icNames)) {
            startActivity(new Intent(mActivity, ContentActivity.class));
        } else if (getString(R.string.txt_contact).equals(icNames)) {
            startActivity(new Intent(mActivity, ContactUsActivity.class));
        } else if (getString(R.string.txt_change_password).equals(icNames)) {
            startActivity(new Intent(mActivity, ChangePasswordActivity.class));
        } else if (getString(R.string.txt_sipdetail).equals(icNames)) {
            startActivity(new Intent(mActivity, SIPDetail.class));
        } else if (getString(R.string.txt_upsell).equals(icNames)) {
            startActivity(new Intent(mActivity, UpSellActivity.class));
        } else if (getString(R.string.txt_brokerage).equals(icNames)) {
            // The brokerage screen receives HEADING set to COMMISSION in its extras.
            Bundle bundle = new Bundle();
            Intent intent1 = new Intent(mActivity, SubBrokerBrokerageActivity.class);
            bundle.putString("HEADING", "COMMISSION");
            intent1.putExtras(bundle);
            mActivity.startActivity(intent1);
        } else if (getString(R.string.txt_view_report).equals(icNames)) {
            startActivity(new Intent(mActivity, ViewReportActivity.class));
        } else if (getString(R.string.txt_setting).equals(icNames)) {
            startActivity(new Intent(mActivity, SettingActivity.class));
        } else if (getString(R.string.txt_logout).equals(icNames)) {
            // Logout reports the LOGIN CODE preference for every role, whereas onCreate reported
            // the customer client code for role 5.
            requestUpdateLogoutStatus(SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity), deviceInfo.getDeviceId(), String.valueOf(LoginRole));
        } else if (getString(R.string.txt_clients).equals(icNames)) {
            isMove = false;
            startActivity(new Intent(mActivity, ClientRefferal_TABActivity.class));
        } else if (getString(R.string.txt_query).equals(icNames)) {
            startActivity(new Intent(mActivity, QueriesActivity.class));
        } else if (getString(R.string.txt_my_investment).equals(icNames)) {
            isMove = false;
            // Applies the same cached-client decision as the role-5 dashboard branch above, but
            // without checking the role.
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null) {
                if (SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity).equals(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                    if (EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            actionType = AccountActionType.Mandate_File;
                            Utils.showLog("DashBoardActivity", "API_GETCLIENTMANDATE-> https://api.fundportal.example/api/GetClientMandateList?Client_Code     Data-> " + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                            executeJsonObjectRequest(Request.Method.GET, "https://api.fundportal.example/api/GetClientMandateList?Client_Code=" + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), null);

                        } else {
                            tool_bar.setVisibility(View.VISIBLE);
                            Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> if_Block");
                            setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                        }
                    } else {
                        if (Common.isNetworkAvailable(mActivity)) {
                            actionType = AccountActionType.CLIENT_DETAIL;
                            callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                        } else {
                            Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                            tool_bar.setVisibility(View.VISIBLE);
                            setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                        }

                    }
                } else {
                    if (Common.isNetworkAvailable(mActivity)) {
                        actionType = AccountActionType.CLIENT_DETAIL;
                        callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                    } else {
                        Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                        tool_bar.setVisibility(View.VISIBLE);
                        setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                    }
                }
            } else {

                if (Common.isNetworkAvailable(mActivity)) {
                    actionType = AccountActionType.CLIENT_DETAIL;
                    callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                } else {
                    Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_Block");
                    tool_bar.setVisibility(View.VISIBLE);
                    setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                }
            }

        } else if (getString(R.string.txt_my_profile).equals(icNames)) {
            // Toolbar visibility follows whether the cached client has master data and a report
            // upload; the profile page opens in either case.
            if (isView == 2) {

                if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                    tool_bar.setVisibility(View.VISIBLE);
                } else {
                    tool_bar.setVisibility(View.GONE);
                }
                setFragment(R.id.container, new ProfileFragment(), ProfileFragment.TAG, false);

            } else {

                if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                    tool_bar.setVisibility(View.VISIBLE);
                } else {
                    tool_bar.setVisibility(View.GONE);
                }
                setFragment(R.id.container, new ProfileFragment(), ProfileFragment.TAG, false);
            }
        } else if (getString(R.string.txt_notification).equals(icNames)) {
            isMove = false;
            setFragment(R.id.container, new AlertsFragment(), AlertsFragment.TAG, false);
        } else if (getString(R.string.txt_chat_with_agent).equals(icNames)) {
            isMove = false;
            setFragment(R.id.container, new ChatWithAgentFragment(), ChatWithAgentFragment.TAG, false);
        } else if (getString(R.string.refer).equals(icNames)) {

            // Unlike position 6 in getNavMenu, this check ignores the partially-filed flag and
            // needs only a cached client with master data and a report upload.
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {
                SharedPrefrenceDataMethods.setLoginCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), getApplicationContext(), "LOGIN CODE");
                setFragment(R.id.container, RefferalFragmet.newInstance(1), ReferFragment.TAG, false);
            } else {
                Utility.showDialogForForcelyClientCreate(this, getString(R.string.txt_Please_complete_profile));
            }
        } else if (getString(R.string.txt_privacy_policy).equals(icNames)) {
            setFragment(R.id.container, new PrivacyPolicyFragment(), PrivacyPolicyFragment.TAG, false);
        }
    }

    /**
     * Every pick first hides the secondary bar, empties the back stack and clears isPayment. The
     * chosen page therefore starts on an empty stack, and later replies may switch fragments
     * again.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position, String icNames) {
        if (tool_bar != null) {
            tool_bar.setVisibility(View.GONE);
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null name it pops every entry.
            fragmentManager.popBackStack(null, 1);
        }
        isPayment = false;
        // A pending view or payment launch (isView 4 or 6) redirects this one pick to the
        // view-order label, whatever was chosen, and then clears isView so later picks go where
        // asked. Example: role 5 launched with Payment has isView 4, so its first pick opens the
        // client order page.
        if (isView == 4 || isView == 6) {
            icNames = getString(R.string.txt_view_order);
            isView = 0;
        }
        getNavMenuTesting(position, icNames);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Posts a logout status carrying UID -1 plus the given code, device id, role and build flavor.
     * The local session is cleared only inside onResponse, so a failed request leaves the user
     * signed in on this screen.
     */
    private void requestUpdateLogoutStatus(String LoginCode, String deviceId, String LoginRole) {
        JSONObject json = new JSONObject();
        try {
            json.put("UID", "-1");
            json.put("CustomCode", LoginCode);
            json.put("DeviceId", deviceId);
            json.put("RoleId", LoginRole);
            json.put("Source", Utility.getFlavor());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.showLog("NavigationDrawerFragment ", "API_UpdateLogInStatusV2-> https://api.fundportal.example/api/UpdateLogInStatusV2,      Data-> " + json);
        com.androidnetworking.AndroidNetworking.post("https://api.fundportal.example/api/UpdateLogInStatusV2").addJSONObjectBody(json).setPriority(Priority.MEDIUM).setOkHttpClient(Utility.getOkHttpClient()).build().getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
            @Override
            public void onError(com.androidnetworking.error.ANError error) {
                // Only an error message containing SSLPeerUnverifiedException shows a dialog;
                // other errors are only logged.
                if (error != null && error.getMessage() != null) {

                    if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                    }
                    Utils.showLog("NavigationDrawerFragment_Logout_Response_Logout_Error ", error.getMessage());
                }
            }

            @Override
            public void onResponse(JSONObject response) {

                // The reply body is not inspected; any successful response clears the session.
                try {
                    if (mActivity != null) {
                        Utils.showLog("NavigationDrawerFragment_Raw_Response_Logout ", response.toString(), "", "");
                        // Every topic that onCreate may subscribe to is dropped on logout.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("All");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("RM");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("SubBroker");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("Referrer");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("Client");
                        // Clears the stored login flag, the cached client bean, identities,
                        // statuses and messages, so the next login starts with no client data.
                        SharedPrefrenceDataMethods.setLoginExist(false, mActivity, "Login Exist");
                        EditProfileManager.setClientCreationBean(null);
                        SharedPrefrenceDataMethods.setCustLoginClientCode("", mActivity, "LOGIN_CUST_CLIENT_CODE");
                        SharedPrefrenceDataMethods.setParentId(mActivity, "");
                        SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, false);

                        SharedPrefrenceDataMethods.setClientProfileStatus("", mActivity, "SET PROFILE_STATUS");
                        SharedPrefrenceDataMethods.setClientKYCStatus("", mActivity, "SET KYC_STATUS");

                        SharedPrefrenceDataMethods.setClientUnifiedMsgStatus("", mActivity, "SET MSG_STATUS");
                        SharedPrefrenceDataMethods.setClientProfileMsg("", mActivity, "PROFILE MSG");
                        SharedPrefrenceDataMethods.setARNExpiredFlag(false, mActivity, "ARN FLAG");

                        SharedPrefrenceDataMethods.setClientSubbroakerCode("", mActivity, "NAVIGATION_SUBBROKER_CODE");
                        SharedPrefrenceDataMethods.setCustLoginClientCode("", mActivity, "LOGIN_CUST_CLIENT_CODE");
                        SharedPrefrenceDataMethods.setEditProfileMsg("", mActivity, "SET PROFILE_MSG");
                        SharedPrefrenceDataMethods.setClientCode("", mActivity, "Client Code");
                        SharedPrefrenceDataMethods.setSubBrokerID("", mActivity, "SubBrokerId");
                        SharedPrefrenceDataMethods.setClientUmsID("", mActivity, "Client Ums Id");

                        SharedPrefrenceDataMethods.setClientEmail("", mActivity, "CLEINT EMAIL");
                        SharedPrefrenceDataMethods.setClientPhoneNo("", mActivity, "CLIENT PHONE");
                        SharedPrefrenceDataMethods.setClientName("", mActivity, "CLEINT NAME");

                        // The new-task and clear-task flags remove this activity and any others in
                        // its task before LoginActivity starts.
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        // The stored language is applied to the resources again before the login
                        // screen opens: en keeps English, and any other value, including empty,
                        // switches to hi.
                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                            String languageToLoad = "en"; // your language
                            Locale locale = new Locale(languageToLoad);
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            if (mActivity != null)
                                mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());

                        } else {
                            String languageToLoad = "hi"; // your language
                            Locale locale = new Locale(languageToLoad);
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            if (mActivity != null)
                                mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());
                        }

                        startActivity(intent);
                        Objects.requireNonNull(mActivity).finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     ** Uploads a profile document for the sub broker.
     */
    @Override
    public void dataFive_DocumentsUpload(int position, String str_FileID, File compressedImageFile) {

        // position is only logged. The multipart upload sends the stored SubBrokerId as
        // SubbrokerCode, the document id, and the file under the part name image. The progress
        // dialog opened next is dismissed on both outcomes.
        Utils.showLog("Create_Referrer_Activity_", "dataFive_DocumentsUpload_pos-> " + position + ",   str_FileID -> " + str_FileID, "dataFive_DocumentsUpload_PATH", "-> " + compressedImageFile.getAbsolutePath());
        Common.progressDialog(mActivity, "Please wait... Profile uploaded!!");
        com.androidnetworking.AndroidNetworking.upload("https://api.fundportal.example/api/UploadFile").addMultipartParameter("SubbrokerCode", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity))
                .addMultipartParameter("Document_ID", str_FileID)
                .addMultipartFile("image", compressedImageFile)
                .setTag("documents").setPriority(Priority.MEDIUM).build().setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentProfile_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
            @Override
            public void onError(com.androidnetworking.error.ANError error) {
                Common.dismisDialog();
                // A failed upload shows a generic toast; the error details are only logged.
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject response) {
                // dismis progression..
                Common.dismisDialog();
                // to print logs..
                Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + response, "", "");
                // Success requires status_code 200. Otherwise the server's message is shown if
                // present, and a reply with neither shows nothing.
                if (response.has("status_code") && response.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", response.toString(), "", "");
                    Utils.showToast_Short(mContext, "Profile uploaded");
                } else if (response.has("message")) {
                    String mMsg = response.optString("message");
                    Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_Profile-> " + mMsg);
                    Utils.showToast_Short(mContext, mMsg);
                }
            }
        });
    }

    /**
     * Runs after the base class's handling and branches on actionType, which the sender set. Each
     * branch either stores data and opens its follow-up page or starts the next request, so call
     * order is decided here rather than at the call sites.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("DashboardActivity", "onSuccessResponse-> " + response);

        /*
         ** Client Detail
         */
        Gson parser = new Gson();
        if (actionType == AccountActionType.CLIENT_DETAIL) {
            try {
                // The client profile arrives as a JSON string under ObjectResponse and the status
                // in a separate response object; Gson parses each one.
                JSONObject jsonObject = new JSONObject(response.toString());
                String mObjectResponse = jsonObject.getString("ObjectResponse");

                ClientDetailFilledData clientDetailFilledData = parser.fromJson(mObjectResponse, ClientDetailFilledData.class);
                Response response1 = parser.fromJson(response.getString("response"), Response.class);

                // A non-200 status goes to the else branch, which shows the investment page unless
                // a payment launch is active.
                if (response1.getStatusCode() == 200) {
                    if (clientDetailFilledData.getClientDetails() != null) {
                        ClientDetails clientDetails = clientDetailFilledData.getClientDetails();

                        clientCreationBean.setClientMasterMFD(clientDetails.getClientMasterMFD());
                        clientCreationBean.setClientFatcaReportUpload(clientDetails.getClientFatcaReportUpload());
                        clientCreationBean.setMobile(clientDetails.getMobile());
                        clientCreationBean.setSubBrokerCode(clientDetails.getSubBrokerCode());
                        clientCreationBean.setCountryOfBirth(clientDetails.getCountryOfBirth());
                        clientCreationBean.setCityOfBirth(clientDetails.getCityOfBirth());
                        clientCreationBean.setAppliaction1ImageName(clientDetails.getAppliaction1ImageName());
                        clientCreationBean.setAppliaction2ImageName(clientDetails.getAppliaction2ImageName());
                        clientCreationBean.setAppliaction3ImageName(clientDetails.getAppliaction3ImageName());
                        clientCreationBean.setChequeImageName(clientDetails.getChequeImageName());

                        clientCreationBean.setApplication1_pan_image_name(clientDetails.getApplication1_pan_image_name());
                        clientCreationBean.setApplication2_pan_image_name(clientDetails.getApplication2_pan_image_name());
                        clientCreationBean.setApplication3_pan_image_name(clientDetails.getApplication3_pan_image_name());
                        clientCreationBean.setCreatedBy(clientDetails.getCreatedBy());
                        clientCreationBean.setModifiedBy(clientDetails.getModifiedBy());
                        clientCreationBean.setCreatedDate(clientDetails.getCreatedDate());
                        clientCreationBean.setModifiedDate(clientDetails.getModifiedDate());
                        clientCreationBean.setIP(clientDetails.getIP());
                        // setIsSync("1") is set on the bean before it is written to the local
                        // database.
                        clientCreationBean.setIsSync("1");

                        clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
                        clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
                        clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
                        clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
                        clientCreationBean.setMobile_status(clientDetails.getMobile_status());

                        // Later paths read these preferences. For example, getPartiallyFiled gates
                        // the profile and referral pages, and Client Code is used for the mandate
                        // request when the profile is partially filed.
                        SharedPrefrenceDataMethods.setParentId(this, clientDetails.getClientMasterMFD().getParentId());
                        SharedPrefrenceDataMethods.setPartiallyFiled(this, clientDetails.isPartiallyFilled());

                        SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1()) ? "" :
                                clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), mActivity, "SUBBROKER NAME");

                        SharedPrefrenceDataMethods.setSubBrokerJoiningDate(TextUtils.isEmpty(clientDetails.getCreatedDate()) ? "" : clientDetails.getCreatedDate(), mActivity, "SUBBROKER _JOINING_DATE");

                        // SubBrokerId is set to the client's creator here;
                        // dataFive_DocumentsUpload later sends that preference as SubbrokerCode.
                        SharedPrefrenceDataMethods.setSubBrokerID(clientDetails.getCreatedBy(), mActivity, "SubBrokerId");
                        SharedPrefrenceDataMethods.setClientUmsID(clientDetails.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                        SharedPrefrenceDataMethods.setClientCode(clientDetails.getClientMasterMFD().getCLIENTCODE(), mActivity, "Client Code");

                        SharedPrefrenceDataMethods.setClientEmail(clientDetails.getEmail(), mActivity, "CLEINT EMAIL");
                        SharedPrefrenceDataMethods.setClientPhoneNo(clientDetails.getMobile(), mActivity, "CLIENT PHONE");
                        SharedPrefrenceDataMethods.setClientName(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), mActivity, "CLEINT NAME");

                        Utils.showLog("clientCreationBean", "ParentID-> " + clientCreationBean.getClientMasterMFD().getParentId());

                        SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                        SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(), mActivity, "SET KYC_STATUS");

                        SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                        SharedPrefrenceDataMethods.setClientProfileMsg(clientDetails.getProfileMessage(), mActivity, "PROFILE MSG");
                        SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(), mActivity, "ARN FLAG");

                        SharedPrefrenceDataMethods.setBankVal1(mActivity, clientDetails.getClientMasterMFD().getIsValBank1());
                        SharedPrefrenceDataMethods.setBankVal2(mActivity, clientDetails.getClientMasterMFD().getIsValBank2());
                        SharedPrefrenceDataMethods.setBankVal3(mActivity, clientDetails.getClientMasterMFD().getIsValBank3());
                        SharedPrefrenceDataMethods.setBankVal4(mActivity, clientDetails.getClientMasterMFD().getIsValBank4());
                        SharedPrefrenceDataMethods.setBankVal5(mActivity, clientDetails.getClientMasterMFD().getIsValBank5());
                    }

                    // This reads the field, so a bean filled by an earlier reply also passes when
                    // this reply had no client details.
                    if (clientCreationBean.getCreatedBy() != null) {
                        new Thread(new Runnable() {
                            @SuppressLint("SyntheticAccessor")
                            @Override
                            public void run() {
                                // The database write runs off the main thread; the read-back and
                                // the follow-up request then run on the UI thread.
                                databaseManager.clientDraftDataIntoDb(clientCreationBean);

                                //-->Get data from SQLITE....
                                mActivity.runOnUiThread(() -> {
                                    // The field is replaced by the stored copy looked up by UmsId,
                                    // so later steps use what the database holds. A null result
                                    // shows a validation dialog with an empty message and goes no
                                    // further.
                                    clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                                    if (clientCreationBean != null) {
                                        EditProfileManager.setClientCreationBean(clientCreationBean);
                                        // A client with no transactions and a complete profile is
                                        // sent to the new-investment screen; the mandate request
                                        // below still runs.
                                        if (clientDetailFilledData.getTransactionCount() <= 0) {
                                            if (!SharedPrefrenceDataMethods.getPartiallyFiled(DashBoardActivity.this)) {
                                                Intent intent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
                                                startActivity(intent);
                                            }
                                        }

                                        // Mandate_File is set before the request so that its reply
                                        // takes the mandate branch. A partially filed profile
                                        // sends the stored Client Code preference; a complete one
                                        // sends the code from the database copy.
                                        actionType = AccountActionType.Mandate_File;
                                        try {
                                            String clientCode = "";
                                            if (SharedPrefrenceDataMethods.getPartiallyFiled(DashBoardActivity.this))
                                                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", DashBoardActivity.this);
                                            else
                                                clientCode = clientCreationBean.getClientMasterMFD().getCLIENTCODE();

                                            Utils.showLog("DashBoardActivity", "API_GETCLIENTMANDATE-> https://api.fundportal.example/api/GetClientMandateList?Client_Code     Data-> " + clientCode);
                                            executeJsonObjectRequest(Request.Method.GET, "https://api.fundportal.example/api/GetClientMandateList?Client_Code=" + clientCode, null);
                                        } catch (Exception exception) {
                                            Utils.showLog("EXCEPTION", exception.getMessage());
                                        }
                                    } else
                                        Utility.showDialogValidation(mActivity, "");
                                });
                            }
                        }).start();
                    }
                } else {

                    // Reached on a non-200 status. Outside a payment launch, the investment page
                    // is shown with the bar visible, so the screen is not left empty.
                    if (!isPayment) {
                        Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> !isPayment_Block", "", "");
                        if (tool_bar != null)
                            tool_bar.setVisibility(View.VISIBLE);
                        setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (actionType == AccountActionType.Mandate_File) {

            // This local holds a MandateList and shadows the clientCreationBean field of the same
            // name; the field is not changed here.
            MandateList clientCreationBean = parser.fromJson(response.toString(), MandateList.class);
            MandateManager.setClientCreationBean(clientCreationBean);

            if (!isPayment) {
                Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> Mandate_File_isPayment_Block", "", "");
                if (tool_bar != null)
                    tool_bar.setVisibility(View.VISIBLE);

                // A launch from a payLoad notification keeps its order page instead of being
                // replaced. Once the client order page removes the payLoad extra from this same
                // intent, this check no longer holds the investment page back.
                if (!intent.hasExtra("payLoad"))
                    setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
            }
        } else {

            // Reached for CLIENT_LIST, or for any actionType other than the two above. A non-200
            // status stores nothing and opens nothing.
            ClientListCompleteResponse data = parser.fromJson(response.toString(), ClientListCompleteResponse.class);
            if (data.getResponse().getStatusCode() == 200) {
                // The timestamp saved here becomes LastUpdatedDatetime in the next
                // callGetUpadteClientList, so that request carries the time of this successful
                // fetch.
                SharedPrefrenceDataMethods.setUpadteTimeStamp(Utility.getCurrentDateTime(), this, "Timestamp");
                final ArrayList clientMasterData = data.getClientList();
                new Thread(() -> {
                    // Rows are written on a worker thread. The SIP-decline page opens only after
                    // the write has finished, unless a payment launch is active.
                    databaseManager.insertUpdatedClientData(clientMasterData);
                    runOnUiThread(() -> {
                        if (!isPayment) {
                            setFragment(R.id.container, new SipDeclineFragment(), SipDeclineFragment.TAG, false);
                        }
                    });
                }).start();
            }

        }
    }

    private void callClientDetailsApi(String mCliendCode) {
        Utils.showLog("DashBoardActivity", " --> setClientCode" + mCliendCode);

        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        clientDetailRequest.setSubBrokerCode("");
        clientDetailRequest.setClientCode(mCliendCode);
        clientDetailRequest.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

        clientDetailRequest.setUserRequest(userRequest);

        GsonBuilder builder = new GsonBuilder();
        String jsonData = builder.excludeFieldsWithoutExposeAnnotation().create().toJson(clientDetailRequest);
        Utility.logError("JSON", jsonData);

        Utils.showLog("DashBoardActivity", "API_GetClientDetail-> https://api.fundportal.example/api/GetClientDetailV2_S     Data-> " + jsonData);
        // Sent through the base class's _Encrypt request helper with true as its first argument;
        // the method returns before any reply arrives.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundportal.example/api/GetClientDetailV2_S", jsonData);
    }

    /**
     * Requests the sub-broker's client list with the stored Timestamp preference as
     * LastUpdatedDatetime. Callers set actionType to CLIENT_LIST first so that onSuccessResponse
     * stores the rows and opens the SIP-decline page.
     */
    private void callGetUpadteClientList() {
        ClientRequest clientRequest = new ClientRequest();
        clientRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        clientRequest.setLastUpdatedDatetime(SharedPrefrenceDataMethods.getUpadteTimeStamp("Timestamp", mActivity));

        GsonBuilder builder = new GsonBuilder();
        String jsonData = builder.excludeFieldsWithoutExposeAnnotation().create().toJson(clientRequest);
        Utility.logError("JSON", jsonData);

        Utils.showLog("DashBoardActivity", "API_GetUpdatedClient-> https://api.fundportal.example/api/GetUpdatedClientList     Data-> " + jsonData);
        executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundportal.example/api/GetUpdatedClientList", jsonData);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For codes 0 and 1, the loop counts granted results from the start and stops at the first
        // refusal. Reaching the array's length means every permission was granted, which also
        // holds for an empty array. Example: results {granted, denied} stop at 1, which is not 2,
        // so the dialog shows. Other codes go to the base class.
        if (requestCode == 0) {
            int accept = 0;
            for (; accept < grantResults.length; accept++) {
                if (grantResults[accept] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            if (accept == grantResults.length) {
                // With all of code 0's permissions granted, the client and referral tabs open.
                startActivity(new Intent(mActivity, ClientRefferal_TABActivity.class));
            } else {
                Utility.showDialogValidation(mActivity, "Required permission not granted");
            }
        } else if (requestCode == 1) {
            int accept = 0;
            for (; accept < grantResults.length; accept++) {
                if (grantResults[accept] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            if (accept == grantResults.length) {
                // With all of code 1's permissions granted, this screen restarts in a cleared task
                // with isView and isProfile set, so onCreate computes isView 1.
                Intent intent = new Intent(mActivity, DashBoardActivity.class);
                intent.putExtra("isView", true);
                intent.putExtra("isProfile", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                Utility.showDialogValidation(mActivity, "Required permission not granted");
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /*
     ** Resets the alert count on the dashboard and refreshes the drawer list.
     */
    @Override
    public void resetAlertCountListener() {
        // The dashboard is looked up by tag, so its count is left alone when another page is
        // showing; the drawer list is refreshed in either case.
        DashboardFragment fragment1 = (DashboardFragment) getSupportFragmentManager().findFragmentByTag(DashboardFragment.TAG);
        if (fragment1 != null) {
            fragment1.resetAlertCount();
        }
        mNavigationDrawerFragment.refreshList();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then pops one back-stack entry, and at the root either
        // shows the role's home page or finishes. Example: role 3 on the alerts page with an empty
        // back stack gets the dashboard; a second back, with the dashboard present, finishes.
        isMove = false;
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawer();
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                DashboardFragment dashboardFragment = (DashboardFragment) getSupportFragmentManager().findFragmentByTag(DashboardFragment.TAG);
                if (dashboardFragment != null) {
                    // The drawer highlight returns to position 0 when the home fragment is found
                    // by tag.
                    if (mNavigationDrawerFragment.mDrawerList.getAdapter() != null) {
                        NavigationDrawerAdapter navigationDrawerAdapter = (NavigationDrawerAdapter) mNavigationDrawerFragment.mDrawerList.getAdapter();
                        navigationDrawerAdapter.selectPosition(0);
                    }
                }
            } else {

                ClientInvestmentFragment clientblankFragment = (ClientInvestmentFragment) getSupportFragmentManager().findFragmentByTag("ClientInvestmentFragment");
                if (clientblankFragment != null) {
                    tool_bar.setVisibility(View.VISIBLE);
                    if (mNavigationDrawerFragment.mDrawerList.getAdapter() != null) {
                        NavigationDrawerAdapter navigationDrawerAdapter = (NavigationDrawerAdapter) mNavigationDrawerFragment.mDrawerList.getAdapter();
                        navigationDrawerAdapter.selectPosition(0);
                    }
                }
            }

        } else {
            // At the root, roles 2–4 show the dashboard if it is missing and otherwise close the
            // activity.
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                DashboardFragment dashboardFragment = (DashboardFragment) getSupportFragmentManager().findFragmentByTag(DashboardFragment.TAG);
                if (dashboardFragment == null) {
                    setFragment(R.id.container, new DashboardFragment(), DashboardFragment.TAG, false);
                    if (mNavigationDrawerFragment.mDrawerList.getAdapter() != null)
                        ((NavigationDrawerAdapter) mNavigationDrawerFragment.mDrawerList.getAdapter()).selectPosition(0);
                } else {
                    finish();
                }

            } else {

                // At the root, role 5 repeats the cached-client check. A matching client with a
                // report upload gets the investment page, or the activity finishes if that page is
                // already present. Otherwise details are refetched when online, and nothing
                // happens offline.
                if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null) {

                    if (SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity).equals(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                        if (EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null) {

                            Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_else_Block", "", "");
                            ClientInvestmentFragment clientblankFragment = (ClientInvestmentFragment) getSupportFragmentManager().findFragmentByTag("ClientInvestmentFragment");
                            if (clientblankFragment == null) {
                                tool_bar.setVisibility(View.VISIBLE);
                                setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                                if (mNavigationDrawerFragment.mDrawerList.getAdapter() != null) {
                                    NavigationDrawerAdapter navigationDrawerAdapter = (NavigationDrawerAdapter) mNavigationDrawerFragment.mDrawerList.getAdapter();
                                    navigationDrawerAdapter.selectPosition(0);
                                }
                            } else {
                                finish();
                            }
                        } else {

                            if (Common.isNetworkAvailable(mActivity)) {
                                actionType = AccountActionType.CLIENT_DETAIL;
                                callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                            }

                        }
                    } else {

                        if (Common.isNetworkAvailable(mActivity)) {
                            actionType = AccountActionType.CLIENT_DETAIL;
                            callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                        }
                    }
                } else {
                    // With no cached client, the investment page is shown if it is missing;
                    // otherwise the activity finishes.
                    Utils.showLog("DashBoardActivity ", "ClientInvestmentFragment -> else_else_Block", "", "");
                    ClientInvestmentFragment clientblankFragment = (ClientInvestmentFragment) getSupportFragmentManager().findFragmentByTag("ClientInvestmentFragment");
                    if (clientblankFragment == null) {
                        tool_bar.setVisibility(View.VISIBLE);
                        setFragment(R.id.container, new ClientInvestmentFragment(), "ClientInvestmentFragment", false);
                        if (mNavigationDrawerFragment.mDrawerList.getAdapter() != null) {
                            NavigationDrawerAdapter navigationDrawerAdapter = (NavigationDrawerAdapter) mNavigationDrawerFragment.mDrawerList.getAdapter();
                            navigationDrawerAdapter.selectPosition(0);
                        }
                    } else {
                        finish();
                    }
                }
            }
        }
    }
}
