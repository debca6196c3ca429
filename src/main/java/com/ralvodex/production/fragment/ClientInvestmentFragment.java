/*
 * Shows a client's investments as two pages, individual and family, in a non-swipeable pager
 * switched by two text toggles, and lets the user store either page as the default. On view
 * creation it reads the shared client profile and the launch intent to record the client code and
 * parent id in preferences, wires the toolbar's buy-new button for login role 5, and shows an
 * update strip when the installed version differs from the one the splash screen received. On
 * resume, if the logged-in client code differs from the profile's code, it posts a client-detail
 * request. The response is copied into the profile and preferences and written to the local
 * database on a worker thread; then, on the UI thread, the record is reloaded, the buy screen may
 * open, and the mandate list is requested. The shared actionType field tells onSuccessResponse
 * which request a response belongs to, so it must be set before each request is sent.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuyNewInvestmentDashboardNew;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.adapter.ViewPagerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.NonSwipeableViewPager;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.Objects;

import org.json.JSONObject;

public class ClientInvestmentFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "ClientInvestmentFragment";
    private Toolbar toolbar;
    private TextView txt_module_name;
    private TextView tv_kyc_not_approved;
    /**
     * Login role read from preferences; the value 5 enables the partial-profile popup and the
     * toolbar buy button in init, and selects client release notes in onClick.
     */
    private int LoginRole;
    public NonSwipeableViewPager viewPager;
    /**
     * Created with the fragment so switchPage can reach its member-wise tab; it is added to the
     * pager as page 1, after the individual page at index 0.
     */
    public IndividualInvestmentFragment individualInvestmentFragment = new IndividualInvestmentFragment();
    public FamilyInvestamentFragment familyInvestamentFragment = new FamilyInvestamentFragment();
    private LinearLayout backImg;
    public CustomRobotoRegularTextView tvIndividual, tvFamily, tvSetAsDefault;
    public LinearLayout llSwitch;
    private ViewPagerAdapter adapter;
    /**
     * Stays 0 until the family page is first shown; switchPage then sets it to 1 so
     * initMemberWiseTab runs once per instance of this fragment.
     */
    private int member_wise_setup_flag = 0;
    /**
     * Replaced by the intent's TAB_POS extra only when both ClientId and ParentId extras are
     * present and non-empty.
     */
    private String TAB_POS = "0";
    private String CLIENT_ID = "";
    private String Tittle = "";
    private DatabaseManager databaseManager;
    /**
     * Taken from EditProfileManager at the end of onCreateView; the client-detail response writes
     * its fields into it, and saveClientDataAndOpenBuy replaces it with the record read back from
     * the database.
     */
    private ClientCreationBean clientCreationBean;
    /**
     * Tells onSuccessResponse which request a response answers: onResume sets CLIENT_DETAIL before
     * the detail request and saveClientDataAndOpenBuy sets Mandate_File before the mandate
     * request.
     */
    public DashBoardActivity.AccountActionType actionType = DashBoardActivity.AccountActionType.CLIENT_LIST;
    private CustomRobotoBoldTextView tv_update_app;
    private View rootView;

    /**
     * Call client details api
     *
     */

    private void callClientDetailsApi(String clientCode) {
        // Re-reads the role so the request carries the current value rather than one cached at
        // view creation.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("DashBoardActivity", " --> setClientCode" + clientCode);
        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        // The sub-broker code is sent empty; only the client code passed in from onResume
        // identifies the client.
        clientDetailRequest.setSubBrokerCode("");
        clientDetailRequest.setClientCode(clientCode);
        clientDetailRequest.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

        clientDetailRequest.setUserRequest(userRequest);
        // Serializes the whole request, including the nested user request, to pretty-printed JSON,
        // which becomes the POST body.
        String requestParam = new GsonBuilder().setPrettyPrinting().create().toJson(clientDetailRequest);
        Utility.logError("JSON", requestParam);
        Utils.showLog("DashBoardActivity", "API_GetClientDetail-> https://api.mfplatform.example/api/GetClientDetailV2_S     Data-> " + requestParam);
        // Sent through the base fragment's encrypting request helper; the reply reaches
        // onSuccessResponse, where the CLIENT_DETAIL action type set by onResume selects the
        // parsing branch.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.mfplatform.example/api/GetClientDetailV2_S",
                requestParam);
    }

    /**
     * Initializes the toolbar, the views and the view pager.
     *
     */
    private void init() {
        // Only role 5 gets the partial-profile popup and the buy-button wiring; every other role
        // goes straight to binding the fragment's own views.
        if (LoginRole == 5) {
            // Any exception in this role-5 block is printed and init goes on to bind the views.
            try {
                if (SharedPrefrenceDataMethods.getPartiallyFiled(mActivity)) {
                    Utility.showDialogForPartial(mActivity, getString(R.string.client_partial_popup),
                            SharedPrefrenceDataMethods.getClientcode("Client GET Client Code", mActivity),
                            SharedPrefrenceDataMethods.getClientUmsID("Client Ums Id", mActivity),
                            LoginRole, EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1(),
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL(), EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
                }

                final RelativeLayout tool_bar;
                // DashBoardActivity exposes its toolbar layout as a field; any other host activity
                // has the toolbar looked up by id.
                if (mActivity != null && mActivity instanceof DashBoardActivity) {
                    tool_bar = ((DashBoardActivity) mActivity).tool_bar;
                } else {
                    tool_bar = mActivity.findViewById(R.id.tool_bar);
                }

                TextView txt_title = tool_bar.findViewById(R.id.txt_title);
                txt_title.setText(getString(R.string.txt_my_investment));
                Button buy_new_btn = tool_bar.findViewById(R.id.buy_new_btn);

                buy_new_btn.setText(mActivity.getString(R.string.buy_new));
                buy_new_btn.setOnClickListener(v -> {
                    Utils.showLog("InvestmentsFragment", "buy_new_btn_Click");
                    // The buy screen opens only when the profile, its master record and its FATCA
                    // upload all exist and the profile is not partially filed; otherwise a dialog
                    // asks the user to complete the profile.
                    if (EditProfileManager.getClientCreationBean() != null
                            && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                            && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null
                            && !SharedPrefrenceDataMethods.getPartiallyFiled(mActivity)) {
                        Intent intent = new Intent(getActivity(), BuyNewInvestmentDashboardNew.class);
                        // Clears stored SIP and one-time data and the selected scheme list, so the
                        // buy flow starts with nothing selected.
                        DatabaseManager.getInstance(getActivity()).clearSipOneTimeData();
                        SchemeListManager.getSelectedSchemeList().clear();
                        startActivity(intent);
                    } else {
                        Utility.showDialogForForcelyClientCreate(mActivity,
                                getString(R.string.client_profile_partial_mf));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        txt_module_name = rootView.findViewById(R.id.txt_module_name);
        tv_kyc_not_approved = rootView.findViewById(R.id.tv_kyc_not_approved);
        tvIndividual = rootView.findViewById(R.id.tvIndividual);
        tvFamily = rootView.findViewById(R.id.tvFamily);
        tvSetAsDefault = rootView.findViewById(R.id.tvSetAsDefault);
        llSwitch = rootView.findViewById(R.id.llSwitch);
        backImg = rootView.findViewById(R.id.layout_back);
        tv_update_app = rootView.findViewById(R.id.tv_update_app);
        tvIndividual.setOnClickListener(this);
        tvFamily.setOnClickListener(this);
        tvSetAsDefault.setOnClickListener(this);
        tv_update_app.setOnClickListener(this);

        viewPager = rootView.findViewById(R.id.viewpager);
        // The pager gets its adapter here, before the page-change listener is attached and before
        // any tab switch can call setCurrentItem.
        setupViewPager(viewPager);
        if (tv_update_app != null) {
            tv_update_app.setText(SplashActivity.releaseStripMessage);
        }

        /**
         * Get ViewPager PageChange Listener
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        PackageManager manager = mActivity.getPackageManager();
        // If the package lookup below fails, version stays empty, so any non-empty build version
        // from the splash screen will show the update strip.
        String version = "";

        try {
            PackageInfo info = manager.getPackageInfo(mActivity.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: splash build version "2.1" against installed "2.0" shows the strip; matching
        // values, ignoring case, hide it; a null or empty build version also hides it.
        if (SplashActivity.buildVersion != null && !TextUtils.isEmpty(SplashActivity.buildVersion)) {
            if (!SplashActivity.buildVersion.equalsIgnoreCase(version)) {
                if (tv_update_app != null) tv_update_app.setVisibility(View.VISIBLE);
            } else {
                if (tv_update_app != null) tv_update_app.setVisibility(View.GONE);
            }
        } else {
            if (tv_update_app != null) tv_update_app.setVisibility(View.GONE);
        }
    }

    /**
     * save client data and open buy.
     *
     */
    private void saveClientDataAndOpenBuy(ClientDetailFilledData clientDetailFilledData) {
        // Reloads the client from the database by the master record's UmsId, so the bean now holds
        // what the background step just stored.
        clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
        if (clientCreationBean != null) {
            EditProfileManager.setClientCreationBean(clientCreationBean);
            // Opens the buy dashboard automatically only for a client with zero or fewer
            // transactions and a profile that is not partially filed; a count of 3, for example,
            // skips this and goes straight to the mandate request.
            if (clientDetailFilledData.getTransactionCount() <= 0) {
                if (!SharedPrefrenceDataMethods.getPartiallyFiled(mActivity)) {
                    startActivity(new Intent(mActivity, BuyNewInvestmentDashboardNew.class));
                }
            }
            // Set before the mandate request so its response is not parsed by the client-detail
            // branch of onSuccessResponse.
            actionType = DashBoardActivity.AccountActionType.Mandate_File;
            try {
                String client_code = "";
                // A partially filed profile uses the client code saved to preferences, which
                // onSuccessResponse writes from the response; otherwise the reloaded record's code
                // is used.
                if (SharedPrefrenceDataMethods.getPartiallyFiled(mActivity)) {
                    client_code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                } else {
                    client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
                }

                Utils.showLog("DashBoardActivity", "API_GETCLIENTMANDATE-> https://api.mfplatform.example/api/GetClientMandateList?Client_Code     Data-> " + client_code);
                // A GET with the client code as a query parameter and no body; any exception while
                // building the request is only logged.
                executeJsonObjectRequest(Request.Method.GET, "https://api.mfplatform.example/api/GetClientMandateList?Client_Code=" + client_code, null);
            } catch (Exception e) {
                Utils.showLog("EXCEPTION", e.getMessage());
            }

        } else {
            // Reached when no database record matches the UmsId; a validation dialog is shown with
            // an empty message.
            Utility.showDialogValidation(mActivity, "");
        }
    }


    /**
     * save client draft and update ui.
     *
     */
    private void saveClientDraftAndUpdateUi(ClientDetailFilledData clientDetailFilledData) {
        // Runs on the worker thread started in onSuccessResponse and writes the updated bean to
        // the database as a draft.
        databaseManager.clientDraftDataIntoDb(clientCreationBean);
        try {
            // Pauses the worker thread for 100 ms before handing over to the UI thread, which
            // reads the record back.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // If the fragment has no activity by now, the read-back, buy screen and mandate request
        // are all skipped.
        if (mActivity != null) {
            // Switched to the UI thread because the next step starts an activity or shows a
            // dialog.
            mActivity.runOnUiThread(() -> saveClientDataAndOpenBuy(clientDetailFilledData));
        }
    }


    /**
     * Setup view pager.
     *
     */
    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager because both pages live inside this fragment; the add
        // order fixes index 0 as individual and 1 as family, which switchPage and setSelectedPage
        // rely on.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(individualInvestmentFragment, "");
        adapter.addFragment(familyInvestamentFragment, "");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFamily:
                switchPage(true);
                break;
            case R.id.tvIndividual:
                switchPage(false);
                break;
            case R.id.tvSetAsDefault:
                // Stores the current page index as the default; with two pages only 0 and 1 occur,
                // and each has its own toast text.
                int defPos = viewPager.getCurrentItem();
                SharedPrefrenceDataMethods.setDefaultPage(true, mActivity, defPos);

                String msg = "";
                if (defPos == 0) {
                    msg = "Individual investment is set as default screen";
                } else if (defPos == 1) {
                    msg = "Family investment is set as default screen";
                }

                Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_update_app:
                // Role 5 sees the client release notes; every other role sees the broker notes.
                int loginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
                if (loginRole == 5) {
                    PopupUtils.showAppUpdatePopup(mActivity, SplashActivity.releaseNoteClient);
                } else {
                    PopupUtils.showAppUpdatePopup(mActivity, SplashActivity.releaseNoteBroker);
                }
                break;
        }
    }


    /**
     * Switch page.
     *
     * @param showFamily true to show the family tab, false to show the individual tab
     */
    private void switchPage(boolean showFamily) {
        // Highlights the chosen toggle in blue with white text, greys the other, and moves the
        // pager to the matching index.
        if (showFamily) {
            tvIndividual.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            tvFamily.setBackground(getResources().getDrawable(R.drawable.round_blue_solid));
            tvFamily.setTextColor(getResources().getColor(R.color.whiteColor));
            tvIndividual.setTextColor(getResources().getColor(R.color.amdp_dark_gray));

            viewPager.setCurrentItem(1);
            // The family page's member-wise tab is initialized the first time the family page is
            // shown, and the flag stops it being repeated.
            if (member_wise_setup_flag == 0) {
                familyInvestamentFragment.memberWiseTab_fragment.initMemberWiseTab();
                member_wise_setup_flag = 1;
            }
        } else {
            tvIndividual.setBackground(getResources().getDrawable(R.drawable.round_blue_solid));
            tvFamily.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            tvFamily.setTextColor(getResources().getColor(R.color.amdp_dark_gray));
            tvIndividual.setTextColor(getResources().getColor(R.color.whiteColor));
            viewPager.setCurrentItem(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_client_investment, container, false);
        // The database manager and the login role must be set before init, which checks LoginRole
        // and is called at the end of this method.
        databaseManager = DatabaseManager.getInstance(mActivity);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Only a DashBoardActivity host gets its action bar title set; requireNonNull throws if
        // that activity has no support action bar.
        if (mActivity instanceof DashBoardActivity) {
            Tittle = getString(R.string.investment).toUpperCase();
            Objects.requireNonNull(((AppCompatActivity) mActivity).getSupportActionBar()).setTitle(Tittle);
        }
        // Any exception here, such as a missing profile, is printed and the method still goes on
        // to init.
        try {
            Intent intent = Objects.requireNonNull(mActivity).getIntent();
            // Whenever the profile has a client code, it is stored as the family user id before
            // the intent extras are examined.
            if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                CLIENT_ID = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                SharedPrefrenceDataMethods.setFamilyUserID(CLIENT_ID, mActivity, "GetFamily_UserID");
                // When both extras are present and non-empty, the parent id is stored and TAB_POS
                // is read; when both are present but one is empty, the stored parent id is left as
                // it was; when either is absent, it is cleared to empty.
                if (intent.hasExtra("ClientId") && intent.hasExtra("ParentId")) {
                    if (!TextUtils.isEmpty(mActivity.getIntent().getExtras().getString("ClientId")) && !TextUtils.isEmpty(mActivity.getIntent().getExtras().getString("ParentId"))) {
                        Utils.showLog("Open_ClientsInvestment", "withClientId-> " + mActivity.getIntent().getExtras().getString("ClientId") + "," + "     withParentId-> " + mActivity.getIntent().getExtras().getString("ParentId"));
                        SharedPrefrenceDataMethods.setTransectionParentID(String.valueOf(mActivity.getIntent().getExtras().getString("ParentId")), mActivity, "TRANSECTION_PARENTID");
                        Utils.showLog("ClientsInvestment", "Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", mActivity));
                        if (intent.hasExtra("TAB_POS"))
                            TAB_POS = mActivity.getIntent().getExtras().getString("TAB_POS");
                    }
                } else {
                    Utils.showLog("Open_ClientsInvestment", "OK_without ClientID_ParentId");
                    SharedPrefrenceDataMethods.setTransectionParentID("", mActivity, "TRANSECTION_PARENTID");
                    Utils.showLog("ClientsInvestment", "Blank_Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", mActivity));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picked up after the intent handling; onSuccessResponse writes response fields into this
        // same object.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        // init reads rootView, so it must run after the layout is inflated above.
        init();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Needs both the profile and its master record before comparing client codes.
        if (EditProfileManager.getClientCreationBean() != null) {
            if (EditProfileManager.getClientCreationBean().getClientMasterMFD() != null) {
                // Refetches only when the client code saved at login differs from the profile's
                // code, and only when a network is available; otherwise no request is made and
                // nothing is shown.
                if (!SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE",
                        mActivity).equals(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                    if (Common.isNetworkAvailable(mActivity)) {
                        actionType = DashBoardActivity.AccountActionType.CLIENT_DETAIL;
                        callClientDetailsApi(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                    }
                }
            }
        }
    }

    /**
     * Handles the client detail response and stores the returned client data.
     *
     * @param response the server response
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson parser = new Gson();
        // Only the client-detail response is parsed here; any other action type gets only the base
        // class handling called above.
        if (actionType == DashBoardActivity.AccountActionType.CLIENT_DETAIL) {
            try {
                // The ObjectResponse field holds the client data as a JSON string and the response
                // field holds the status, and each is parsed separately with Gson.
                JSONObject object = new JSONObject(response.toString());
                String data = (object.getString("ObjectResponse"));
                ClientDetailFilledData clientDetailFilledData = parser.fromJson(data, ClientDetailFilledData.class);
                String baseResponse = response.getString("response");
                Response responseBean = parser.fromJson(baseResponse, Response.class);
                // Nothing is copied or saved unless the status code is 200.
                if (responseBean.getStatusCode() == 200) {
                    // If the details are missing, no fields are copied, but the background save
                    // below still runs whenever the bean already has a creator.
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
                        // Marks the record as synced with the server before it is written to the
                        // database.
                        clientCreationBean.setIsSync("1");
                        clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
                        clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
                        clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
                        clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
                        clientCreationBean.setMobile_status(clientDetails.getMobile_status());

                        // The partial-filled flag saved here is read later by
                        // saveClientDataAndOpenBuy and by the toolbar buy button.
                        SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, clientDetails.isPartiallyFilled());
                        // An empty applicant name is stored as an empty string; a non-empty one is
                        // stored as is.
                        SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1()) ? "" : clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), mActivity, "SUBBROKER NAME");
                        SharedPrefrenceDataMethods.setSubBrokerJoiningDate(!TextUtils.isEmpty(clientDetails.getCreatedDate()) ? clientDetails.getCreatedDate() : "", mActivity, "SUBBROKER _JOINING_DATE");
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
                        SharedPrefrenceDataMethods.setParentId(mActivity, clientDetails.getClientMasterMFD().getParentId());
                    }
                    // The database write and the UI step that follows start on a new thread only
                    // when the bean has a creator; otherwise the response ends here.
                    if (clientCreationBean.getCreatedBy() != null) {
                        new Thread(() -> saveClientDraftAndUpdateUi(clientDetailFilledData)).start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the stored default page when one has been saved: 0 selects the individual page and 1
     * the family page with matching toggle styles; any other stored value moves the pager but
     * leaves the toggles unchanged.
     */
    void setSelectedPage() {
        try {
            if (SharedPrefrenceDataMethods.getDefaultPage(mActivity) == true) {
                int n = SharedPrefrenceDataMethods.getDefaultPageNo(mActivity);
                // Sets the page before switchPage, which sets the same index again while restyling
                // the toggles.
                viewPager.setCurrentItem(n);
                if (n == 0) {
                    switchPage(false);
                } else if (n == 1) {
                    switchPage(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
