/*
 * Lets a signed-in user pick one of several client profiles and then logs the app in as that
 * client. The list comes either from the launching intent or from a lookup by sub-broker code,
 * email and mobile. Tapping a row stores the client code, fetches the user id, then requests the
 * full client detail. onSuccessResponse handles both the list and the detail replies and picks its
 * branch from actionType, so that field must be set before each request. Once the detail is saved
 * to preferences and the local database, the user is sent to KYC, the dashboard, a new-purchase
 * flow, or a referral flow that posts a click record and then runs Navigation.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.ClientBean;
import com.ralvodex.production.model.ContentBasedLink.SaveContentBasedReferralClicks;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener so that the back layout registered in onCreate sends its taps to
 * onClick.
 */
public class SwitchProfileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Offline banner. It is set when the screen is created and again on each connectivity
     * broadcast.
     */
    private TextView networkTv;
    /**
     * Name of the row last tapped. A successful client detail response writes it to preferences,
     * and it stays empty until a row is tapped.
     */
    private String clientName = "";
    /**
     * Client code that was in preferences just before a row tap overwrote it. The detail response
     * compares it with the returned code to decide whether to wipe the local profile.
     */
    private String previousClientCode = "";

    private String TAG = getClass().getName();
    /**
     * Built only in the deep-link branch of the client detail flow, and serialized as the body of
     * the click record.
     */
    private SaveContentBasedReferralClicks saveContentBasedReferralClicks;


    /**
     * Routes the user after the referral click record is saved, based on the stored content
     * referral type id. Type "1" opens the new-investment screen above the dashboard with ACTION
     * 1. Type "2" opens the build-wealth screen with the product id. Type "3" opens the buy-more
     * flow for the stored scheme code when the stored client code is longer than two characters,
     * and the dashboard otherwise. Any other value starts nothing.
     */
    private void Navigation() {
        String strRefferalContentTypeId = SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext());
        if (strRefferalContentTypeId.equalsIgnoreCase("1")) {
            Intent dashboardIntent = new Intent(mActivity, DashBoardActivity.class);
            Intent buyNewInvestmentIntent = new Intent(SwitchProfileActivity.this, BuyNewInvestmentDashboardNew.class);
            buyNewInvestmentIntent.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", getApplicationContext()));
            buyNewInvestmentIntent.putExtra("ACTION", 1);
            // startActivities builds the back stack in array order, so the dashboard sits beneath
            // the investment screen and Back from that screen returns to it.
            startActivities(new Intent[]{dashboardIntent, buyNewInvestmentIntent});
        } else if (strRefferalContentTypeId.equalsIgnoreCase("2")) {
            launchActivity(SwitchProfileActivity.this, BuyNewInvestmentDashboardNew.class,true);
            // Clearing the type id means a later pass through Navigation no longer matches this
            // branch.
            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", getApplicationContext(), "Get Content Based Referral Id");

            Intent dashboardIntent = new Intent(mActivity, DashBoardActivity.class);
            Intent buildWealthIntent = new Intent(SwitchProfileActivity.this, BuildWealthActivity.class);
            buildWealthIntent.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", getApplicationContext()));
            startActivities(new Intent[]{dashboardIntent, buildWealthIntent});
        } else if (strRefferalContentTypeId.equalsIgnoreCase("3")) {

            // A client code needs more than two characters to count here. For example, a stored
            // "AB" falls through to the dashboard.
            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext())) && SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext()).length() > 2) {
                String ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext());

                SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", getApplicationContext(), "Get Content Based Referral Id");
                // The action value 3 travels through call2 into the ACTION extra and into each
                // scheme's category type.
                call2(SharedPrefrenceDataMethods.getSchemeCode("GET SCHEME CODE", getApplicationContext()), ClientCode, 3);
            } else {
                launchActivity(SwitchProfileActivity.this, DashBoardActivity.class,true);
            }
        }
    }




    /**
     * Reacts to the connectivity broadcast passed on by the base class. A missing "network" extra
     * counts as offline, so the banner is shown.
     */
    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Chooses how onSuccessResponse treats a reply. Only GET_CLIENTS and ACCOUNT_LOGIN_CLIENT have
     * branches there. With ACCOUNT_LOGIN, the starting value, or with ACCOUNT_LOGIN_SUBBROKER, the
     * reply reaches only the superclass.
     */
    public enum AccountLoginType {
        ACCOUNT_LOGIN,
        ACCOUNT_LOGIN_CLIENT,
        ACCOUNT_LOGIN_SUBBROKER,
        GET_CLIENTS;
    }
    private LinearLayout img_back;
    private TextView txt_no_record;
    /**
     * Backing list for the adapter. onCreate and the client-list response replace it rather than
     * fill it. The adapter reads this field on every call, so it always sees the current list.
     */
    private ArrayList<ClientBean> mClientClist;
    private RecyclerView mRList;
    private ProfileAdapter mAdapter;
    private RelativeLayout list_client;
    /**
     * Holds the list that SchemeListManager returned when this activity was constructed. call2
     * clears it, refills it in place and reads it to prepare the buy request.
     */
    List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();

    /**
     * Must be set before a request goes out, because the reply's branch is chosen from this value
     * when the reply arrives.
     */
    public AccountLoginType actionType = AccountLoginType.ACCOUNT_LOGIN;

    private DatabaseManager databaseManager;
    private ClientCreationBean clientCreationBean;
    /**
     * Read once in onCreate. The client detail request sends this value, even though a successful
     * detail response later stores a new role in preferences.
     */
    int LoginRole;

    /**
     * Only the back layout is handled. Taps on any other view using this listener are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Shows one row per client name and starts the profile switch when a row is tapped.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.single_row_profile_selection, parent, false));

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            ClientBean clientBean = mClientClist.get(position);
            // The divider is hidden only under the last row. With three clients, position 2 gets
            // an invisible line while positions 0 and 1 show it. INVISIBLE keeps the row the same
            // height as the others.
            if (position == mClientClist.size() - 1) {
                holder.vLine.setVisibility(View.INVISIBLE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(clientBean.getClient_name());
            // The name is stored before selectClient runs, so it is ready when the detail response
            // saves it to preferences.
            holder.itemView.setOnClickListener(view -> {
                clientName = clientBean.getClient_name();
                selectClient(clientBean.getClient_code());
            });
        }

        @Override
        public int getItemCount() {
            return mClientClist.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private View vLine;

            private MyViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                vLine = itemView.findViewById(R.id.vLine);

            }
        }
    }


    /**
     * The old code must be read before the new one is written. Otherwise previousClientCode would
     * equal the tapped code, and the wipe check in the detail response would compare against the
     * wrong client.
     */
    private void selectClient(String client_code) {
        previousClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        SharedPrefrenceDataMethods.setClientCode(client_code, mActivity, "Client Code");
        // Starts the chain: user info first, then client detail.
        USERID(client_code);

    }

    /**
     * Looks up the user id for a client code with a GET request. When the reply holds a UserInfo
     * object, it stores the uid and requests the client detail. Without a network it returns
     * before showing the progress dialog, so nothing happens. A reply without UserInfo hides the
     * dialog and ends the chain there.
     */
    protected void USERID(final String clientCode) {

        if (!Common.isNetworkAvailable(SwitchProfileActivity.this)) {
            return;
        }
        showProgressDialog();
        String url = "https://api.investapp.example/api/GetUserInfoByClientCode?ClientCode=" + clientCode;
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    hideProgressDialog();
                    Utility.logDebug(TAG, "Response json: " + response);
                    // get the JSON object
                    JSONObject jsonObject = response.optJSONObject("UserInfo");
                    if (jsonObject != null) {
                        // optString returns an empty string when uid is absent. In that case an
                        // empty id is stored and the detail request still goes out.
                        String USERID = jsonObject.optString("uid");
                        SharedPrefrenceDataMethods.setUserUid(USERID, mActivity, "Get User Uid Code");

                        // The detail request is sent only after the uid is stored, because
                        // callClientDetailsApi reads the uid from preferences for its user block.
                        callClientDetailsApi();
                    }


                }, error -> {
            // On an error the dialog is hidden and the error printed. The timeout and server
            // branches do nothing further, so the user stays on the list.
            error.printStackTrace();
            hideProgressDialog();
            if (mActivity == null) {
                return;
            }
            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                // timeout or no connection
            } else if (error instanceof ServerError) {
                // server error
            }
        }

        ) {

            // Returns the default headers, so this request adds none of its own.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }

        };

        // getHeaders is declared to throw AuthFailureError, which is why a try block surrounds
        // this log line.
        try {
            Utility.logDebug(TAG, "Request begin: " + jsonRequest.getHeaders());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + jsonRequest.getUrl());

        int socketTimeout = 40000;
        // A 40000 ms socket timeout with zero retries means the request is tried once and fails
        // after 40 seconds without a reply. With no retries the backoff multiplier has no effect.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonRequest.setRetryPolicy(policy);
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonRequest);

    }

    /**
     * Posts the serialized referral click record. Any successful reply, whatever it contains,
     * continues with Navigation. An error ends the flow after the dialog is hidden. A body that is
     * not valid JSON makes the JSONObject constructor throw, and the exception reaches the caller.
     */
    protected void callclickApi(String jsonObject) throws JSONException {
        if (!Common.isNetworkAvailable(SwitchProfileActivity.this)) {
            return;
        }
        showProgressDialog();
        String url = "https://api.investapp.example/api/SaveContentBasedReferralClicks";


        JSONObject jsonBodyObj = new JSONObject(jsonObject);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBodyObj,
                response -> {
                    hideProgressDialog();
                    Utility.logDebug(TAG, "Response json: " + response);
                    Navigation();
                }, error -> {
            error.printStackTrace();
            hideProgressDialog();
            if (mActivity == null) {
                return;
            }
            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                // timeout or no connection
            } else if (error instanceof ServerError) {
                // server error
            }
        }

        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }

        };

        try {
            Utility.logDebug(TAG, "Request begin: " + jsonRequest.getHeaders());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + jsonRequest.getUrl());

        int socketTimeout = 40000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonRequest.setRetryPolicy(policy);
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonRequest);

    }


    /**
     * Wires up the header, the list and the banner, then fills the list either from the launching
     * intent or from a network lookup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_profile);
        Utils.showLog("Open_SwitchProfileActivity", "OK");
        // The role is read here, before any request is built, because callClientDetailsApi sends
        // it.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        TextView txt_module_name = (TextView) findViewById(R.id.txt_module_name);
        img_back = (LinearLayout) findViewById(R.id.layout_back);
        img_back.setOnClickListener(this);
        ViewGroup layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setVisibility(View.GONE);
        txt_module_name.setText(mActivity.getString(R.string.Select_profile));
        txt_no_record = (TextView) findViewById(R.id.txt_no_record);
        list_client = (RelativeLayout) findViewById(R.id.list_client);
        databaseManager = DatabaseManager.getInstance(mActivity);
        mClientClist = new ArrayList<>();
        mRList = findViewById(R.id.mRList);
        mRList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is attached while the list is still empty. The intent branch below then
        // swaps in the passed list before the list is first drawn.
        mAdapter = new ProfileAdapter();
        mRList.setAdapter(mAdapter);
        // When the caller supplies the list, no lookup is made, actionType keeps its starting
        // value, and the back control is hidden.
        if (getIntent().getParcelableArrayListExtra("client_list") != null) {
            mClientClist = getIntent().getParcelableArrayListExtra("client_list");
            img_back.setVisibility(View.INVISIBLE);

        } else {
            // GET_CLIENTS is set before the request so that the reply fills the list. Without a
            // network no request is made, the list stays empty, and neither the list container nor
            // the empty message changes.
            actionType = AccountLoginType.GET_CLIENTS;
            if (Common.isNetworkAvailable(mActivity))
                executeJsonObjectRequest(Request.Method.POST, "https://api.investapp.example/api/GetClientListByEmailMobile", getParams_2());

        }

        networkTv = findViewById(R.id.network_tv);
        // Sets the banner's starting state. Later changes come through OnInternetListener.
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the body of the client-list lookup with Code, Email, Mobile and LanguageId. Mobile
     * comes from the stored phone, then from the mobile field of the edit-profile bean's client
     * master record, and is an empty string when neither has one. LanguageId is "1" when the
     * stored language is "en" in any letter case and "2" for every other value, so "hi" gives "2".
     * On a JSONException the method logs it and returns null.
     */
    private String getParams_2() {

        String Params_1 = null;
        JSONObject obj_param = new JSONObject();
        try {


            // Code is the stored sub-broker id, which a successful detail response sets from the
            // client's createdBy value.
            obj_param.put("Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            obj_param.put("Email", SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL", mActivity));
            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE", mActivity))) {
                obj_param.put("Mobile", SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE", mActivity));
            } else if(EditProfileManager.getClientCreationBean()!=null&&
           EditProfileManager.getClientCreationBean().getClientMasterMFD()!=null
                    && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE())){
                obj_param.put("Mobile", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());

            }
            else{
                obj_param.put("Mobile", "");

            }

            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", SwitchProfileActivity.this).equalsIgnoreCase("en"))
                obj_param.put("LanguageId", "1");
            else
                obj_param.put("LanguageId", "2");

            Params_1 = obj_param.toString();


        } catch (JSONException e) {
            Utility.logError("EXCEPTION ", " " + e.getMessage());
            // The logged line number comes from a new Throwable created here, so it points at this
            // catch block rather than at the put that failed.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable()
                    .getStackTrace()[0].getLineNumber()), e);
        }
        return Params_1;
    }

    /**
     * Passes the reply to the superclass, then handles it by actionType. A client-list reply
     * replaces the adapter's data. A client-detail reply stores the profile, saves it to the
     * database and routes the user onward.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utility.logError("OBJ RESP ", " " + response.toString());

        if (actionType == AccountLoginType.GET_CLIENTS) {
            JSONObject json_mainObject;
            try {
                json_mainObject = new JSONObject(response.toString());
                JSONObject res_satus = json_mainObject.getJSONObject("response");
                int status_code = res_satus.getInt("status_code");
                // Any status other than 200 leaves the current list and its visibility unchanged.
                if (status_code == 200) {
                    // Clearing empties the list object the adapter held before the field is
                    // pointed at the newly parsed list.
                    mClientClist.clear();
                    JSONArray jsonArray = json_mainObject.getJSONArray("clientList");
                    // The anonymous TypeToken subclass keeps the ArrayList<ClientBean> generic
                    // type, which Gson needs in order to build ClientBean items instead of maps.
                    Type type = new TypeToken<ArrayList<ClientBean>>() {
                    }.getType();
                    mClientClist = new Gson().fromJson(jsonArray.toString(), type);
                    mAdapter.notifyDataSetChanged();
                    // An empty clientList shows the no-record text and hides the list container.
                    if (mClientClist.size() > 0) {
                        list_client.setVisibility(View.VISIBLE);
                        txt_no_record.setVisibility(View.GONE);
                    } else {
                        list_client.setVisibility(View.GONE);
                        txt_no_record.setVisibility(View.VISIBLE);
                    }
                }

            } catch (JSONException e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable()
                        .getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else if (actionType == AccountLoginType.ACCOUNT_LOGIN_CLIENT) {
            // Any exception thrown in this branch before the database thread starts is caught
            // below and only printed, so the user stays on this screen.
            try {
                Gson parser = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                // ObjectResponse holds the detail as a JSON string, so it is read as text and
                // parsed a second time with Gson.
                String ObjectResponse = jsonObject.getString("ObjectResponse");
                ClientDetailFilledData clientDetails = parser.fromJson(ObjectResponse, ClientDetailFilledData.class);
                // The status sits in a separate response object. Any code other than 200 skips
                // storage and navigation.
                com.ralvodex.production.model.Response responseObject = parser.fromJson(response.getString("response"), Response.class);
                if (responseObject.getStatusCode() == 200) {
                    // The local profile is wiped only when the previously stored client code differs
                    // from the one the server returned. Preferences, the database, the edit-profile bean
                    // and the mandate list are all cleared, so nothing from the previous client
                    // carries over.
                    if (!previousClientCode.equalsIgnoreCase(clientDetails.getClientDetails().getClientMasterMFD().getCLIENTCODE())){
                        SharedPrefrenceDataMethods.clearApplication(mActivity);
                        DatabaseManager.getInstance(mActivity).deleteAllData();
                        EditProfileManager.setClientCreationBean(null);
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                            MandateManager.getClientCreationBean().getObjMandateList().clear();
                        }
                    }


                    // These values are written after the possible wipe, so they survive it. The
                    // role 5 stored here is what call2 later sends as the logged-in role.
                    SharedPrefrenceDataMethods.setLoginExist(true, mActivity, "Login Exist");
                    SharedPrefrenceDataMethods.setLoginRole(5, mActivity, "LOGIN ROLE");
                    SharedPrefrenceDataMethods.setClientSubbroakerCode(clientDetails.getClientDetails().getSubBrokerCode(), this, "NAVIGATION_SUBBROKER_CODE");
                    SharedPrefrenceDataMethods.setCustLoginClientCode(clientDetails.getClientDetails().getClientMasterMFD().getCLIENTCODE(), this, "LOGIN_CUST_CLIENT_CODE");
                    SharedPrefrenceDataMethods.setEditProfileMsg(clientDetails.getClientDetails().getEditProfileMessage(), this, "SET PROFILE_MSG");

                    // Language id 1 switches the app to English and 2 switches it to Hindi,
                    // updating the default locale, the resources and the stored language. Any
                    // other id leaves the current language unchanged.
                    if(clientDetails.getLanguageid()==1){
                        Locale locale = new Locale("en");
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());
                        SharedPrefrenceDataMethods.setLanguage("en", mActivity, "LANGUAGE");
                    }else if(clientDetails.getLanguageid()==2){
                        Locale locale = new Locale("hi");
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());
                        SharedPrefrenceDataMethods.setLanguage("hi", mActivity, "LANGUAGE");
                    }



                    // The bean is rebuilt from the detail one field at a time, and IsSync is set
                    // to "1" before the bean is written to the database.
                    if (clientDetails.getClientDetails() != null) {
                        ClientDetails clientdetail = clientDetails.getClientDetails();
                        clientCreationBean = new ClientCreationBean();
                        clientCreationBean.setClientMasterMFD(clientdetail.getClientMasterMFD());
                        clientCreationBean.setClientFatcaReportUpload(clientdetail.getClientFatcaReportUpload());
                        clientCreationBean.setMobile(clientdetail.getMobile());
                        clientCreationBean.setSubBrokerCode(clientdetail.getSubBrokerCode());
                        clientCreationBean.setCountryOfBirth(clientdetail.getCountryOfBirth());
                        clientCreationBean.setCityOfBirth(clientdetail.getCityOfBirth());
                        clientCreationBean.setAppliaction1ImageName(clientdetail.getAppliaction1ImageName());
                        clientCreationBean.setAppliaction2ImageName(clientdetail.getAppliaction2ImageName());
                        clientCreationBean.setAppliaction3ImageName(clientdetail.getAppliaction3ImageName());
                        clientCreationBean.setChequeImageName(clientdetail.getChequeImageName());
                        clientCreationBean.setApplication1_pan_image_name(clientdetail.getApplication1_pan_image_name());
                        clientCreationBean.setApplication2_pan_image_name(clientdetail.getApplication2_pan_image_name());
                        clientCreationBean.setApplication3_pan_image_name(clientdetail.getApplication3_pan_image_name());
                        clientCreationBean.setCreatedBy(clientdetail.getCreatedBy());
                        clientCreationBean.setModifiedBy(clientdetail.getModifiedBy());
                        clientCreationBean.setCreatedDate(clientdetail.getCreatedDate());
                        clientCreationBean.setModifiedDate(clientdetail.getModifiedDate());

                        clientCreationBean.setIP(clientdetail.getIP());
                        clientCreationBean.setIsSync("1");
                        clientCreationBean.setGuardian_pan_status(clientdetail.getGuardian_pan_status());
                        clientCreationBean.setOne_pan_status(clientdetail.getOne_pan_status());
                        clientCreationBean.setTwo_pan_status(clientdetail.getTwo_pan_status());
                        clientCreationBean.setThree_pan_status(clientdetail.getThree_pan_status());
                        clientCreationBean.setMobile_status(clientdetail.getMobile_status());
                        // The client code is written again here with the server's value, replacing
                        // the one stored when the row was tapped.
                        SharedPrefrenceDataMethods.setParentId(SwitchProfileActivity.this, clientdetail.getClientMasterMFD().getParentId());
                        SharedPrefrenceDataMethods.setPartiallyFiled(SwitchProfileActivity.this, clientdetail.isPartiallyFilled());
                        SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(clientdetail.getClientMasterMFD().getCLIENTAPPNAME1()) ? "" : clientdetail.getClientMasterMFD().getCLIENTAPPNAME1(), mActivity, "SUBBROKER NAME");
                        SharedPrefrenceDataMethods.setSubBrokerJoiningDate(!TextUtils.isEmpty(clientdetail.getCreatedDate()) ? clientdetail.getCreatedDate() : "", mActivity, "SUBBROKER _JOINING_DATE");
                        // The sub-broker id is set from createdBy, and the email and phone come
                        // from the detail. getParams_2 reads all three on the next list lookup.
                        SharedPrefrenceDataMethods.setSubBrokerID(clientdetail.getCreatedBy(), mActivity, "SubBrokerId");
                        SharedPrefrenceDataMethods.setClientUmsID(clientdetail.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                        SharedPrefrenceDataMethods.setClientCode(clientdetail.getClientMasterMFD().getCLIENTCODE(), mActivity, "Client Code");
                        SharedPrefrenceDataMethods.setClientEmail(clientdetail.getEmail(), mActivity, "CLEINT EMAIL");
                        SharedPrefrenceDataMethods.setClientPhoneNo(clientdetail.getMobile(), mActivity, "CLIENT PHONE");
                        // clientName is the name from the tapped row, not a field of the detail.
                        SharedPrefrenceDataMethods.setClientName(clientName, mActivity, "CLEINT NAME");
                        SharedPrefrenceDataMethods.setClientProfileStatus(clientdetail.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                        SharedPrefrenceDataMethods.setClientKYCStatus(clientdetail.getKYCstatus(), mActivity, "SET KYC_STATUS");
                        SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientdetail.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                        SharedPrefrenceDataMethods.setClientProfileMsg(clientdetail.getProfileMessage(), mActivity, "PROFILE MSG");
                        SharedPrefrenceDataMethods.setARNExpiredFlag(clientdetail.getARNexpiredFlag(), mActivity, "ARN FLAG");
                        SharedPrefrenceDataMethods.setBankVal1(mActivity,clientdetail.getClientMasterMFD().getIsValBank1());
                        SharedPrefrenceDataMethods.setBankVal2(mActivity,clientdetail.getClientMasterMFD().getIsValBank2());
                        SharedPrefrenceDataMethods.setBankVal3(mActivity,clientdetail.getClientMasterMFD().getIsValBank3());
                        SharedPrefrenceDataMethods.setBankVal4(mActivity,clientdetail.getClientMasterMFD().getIsValBank4());
                        SharedPrefrenceDataMethods.setBankVal5(mActivity,clientdetail.getClientMasterMFD().getIsValBank5());

                    }
                    // Saving and navigation happen only when the bean has a createdBy value.
                    // Otherwise the reply leaves the user on this screen.
                    if (!(clientCreationBean.getCreatedBy() == null)) {
                        // The database write runs on a new thread. The read-back and navigation
                        // are posted to the UI thread only after the write returns, so the row
                        // read by UmsId is the one just written.
                        new Thread(() -> {
                            databaseManager.clientDraftDataIntoDb(clientCreationBean);
                            mActivity.runOnUiThread(() -> {
                                // The stored copy replaces the in-memory bean and becomes the
                                // shared bean held by EditProfileManager.
                                clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                                EditProfileManager.setClientCreationBean(clientCreationBean);

                                String mDeepLink = SharedPrefrenceDataMethods.getStringFromSP(getApplicationContext(), "SHARED_LINK_FLOW");
                                // The shared-link flag is reset to "false" before the click record
                                // is sent. A later login then takes the normal routing, even if
                                // the post fails.
                                if (mDeepLink != null && mDeepLink.equalsIgnoreCase("true")) {
                                    SharedPrefrenceDataMethods.setStringToSP(getApplicationContext(), "SHARED_LINK_FLOW", "false");
                                    try {
                                        // The click record is filled from referral values kept in
                                        // preferences and sent as plain Gson JSON. Routing
                                        // continues from callclickApi's success handler through
                                        // Navigation.
                                        saveContentBasedReferralClicks = new SaveContentBasedReferralClicks();
                                        saveContentBasedReferralClicks.setUser_uid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                                        saveContentBasedReferralClicks.setReferral_uid(SharedPrefrenceDataMethods.getReferral_uid("HIDEBACK", mActivity));
                                        saveContentBasedReferralClicks.setReferral_ReferrerCode(SharedPrefrenceDataMethods.getReferralCode("GET USER REFFERAL CODE", mActivity));
                                        saveContentBasedReferralClicks.setReferral_TypeId(SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity));
                                        saveContentBasedReferralClicks.setReferral_ProductId(SharedPrefrenceDataMethods.getProductID("Product ID", mActivity));
                                        saveContentBasedReferralClicks.setReferral_ISIN(SharedPrefrenceDataMethods.getReferral_ISIN("GET REFERRAL ISIN", mActivity));
                                        saveContentBasedReferralClicks.setReferral_SchemeCode(SharedPrefrenceDataMethods.getReferral_SchemeCode("GET USER REFFERAL SCHEME CODE", mActivity));
                                        saveContentBasedReferralClicks.setReferral_ReferralLink(SharedPrefrenceDataMethods.getReferral_ReferralLink("GET REFERRAL LINK", mActivity));
                                        String mData = new Gson().toJson(saveContentBasedReferralClicks);
                                        callclickApi(mData);
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    // A partially filled profile goes to KYC. A one_pan_status of
                                    // 0 opens onboarding with client_create false, and 1 opens
                                    // account creation with client_create true. Any other status
                                    // starts nothing and leaves this screen open.
                                    if (SharedPrefrenceDataMethods.getPartiallyFiled(this)) {
                                        if (clientCreationBean.getOne_pan_status() == 0) {
                                            launchActivityForKyc(KYCOnboardingActivity.class, false);
                                        } else if (clientCreationBean.getOne_pan_status() == 1) {
                                            launchActivityForKyc(AccountCreationActivity.class, true);
                                        }

                                    }else if(clientDetails.getTransactionCount()>0){
                                        Intent buyNewInvestmentIntent = new Intent(mActivity, DashBoardActivity.class);
                                        buyNewInvestmentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(buyNewInvestmentIntent);
                                        finish();
                                    } else {
                                        //Initiate New Purchase
                                        Intent dashIntent = new Intent(mActivity, DashBoardActivity.class);
                                        Intent buyNewInvestmentIntent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
                                        Intent buildWealthIntent = new Intent(SwitchProfileActivity.this, BuildWealthActivity.class);
                                        // Leftover SIP and one-time data and the selected scheme
                                        // list are cleared before the purchase screen opens, so it
                                        // starts empty.
                                        DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                                        SchemeListManager.getSelectedSchemeList().clear();
                                        // The dashboard starts a new, cleared task and the
                                        // new-investment screen is stacked on it, so Back from the
                                        // purchase screen returns to the dashboard.
                                        dashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        buyNewInvestmentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivities(new Intent[]{dashIntent, buyNewInvestmentIntent});
                                        finish();

                                    }
                                }

                            });
                        }).start();
                    }


                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Requests buy-more scheme data for one scheme code and client, saves it, prepares each
     * returned scheme for purchase, and opens the buy screen. The request carries the user block
     * and a token header. A non-200 status does nothing beyond hiding the dialog.
     */
    private void call2(String schemeCode, final String clientCode, final int action) {

        // check for internet connection is available or not
        if (!Common.isNetworkAvailable(SwitchProfileActivity.this)) {
            return;
        }
        showProgressDialog();
        BuyMoreMultipleSchemeRequest mRequest = new BuyMoreMultipleSchemeRequest();
        mRequest.setClientCode(clientCode);
        mRequest.setSchemeCode(schemeCode);

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        // The role is read from preferences at call time, so after a client login it is the value
        // 5 stored by the detail response.
        userRequest.setLoggedInRoleId(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        mRequest.setUserRequest(userRequest);
        // excludeFieldsWithoutExposeAnnotation drops every field not marked with Expose. A field
        // added to the request must carry that annotation to be sent.
        String s = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mRequest);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, "https://api.investapp.example/api/BuyMoreForMultipleSchemes_V1", jsonObject,
                response -> {
                    hideProgressDialog();
                    Utility.logDebug(TAG, "Response json: " + response);

                    // The whole reply is mapped to SipDetail only to read its status. The database
                    // saves the raw reply.
                    SipDetail mData = new Gson().fromJson(response.toString(), SipDetail.class);
                    if (mData.getResponse().getStatusCode() == 200) {
                        // The shared list is cleared and then refilled from the database after
                        // saveSipData, so it reflects what the database holds after this save.
                        selectedSchemeList.clear();
                        DatabaseManager.getInstance(mActivity).saveSipData(response);
                        selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
                        String result = "";
                        // result takes the status text of the first mandate whose status contains
                        // APPROVED in any letter case. For "Approved", result becomes "Approved"
                        // and the loop stops. With no mandates, result stays empty.
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                            for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
                                if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                                    result = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                                    break;
                                }
                            }
                        }
                            // Each scheme is updated before the buy screen opens. Its scheme code
                            // is copied into the request bean and the one-time order, and its
                            // category type is set to the action. Its mandate status becomes
                            // APPROVED when an approved mandate was found. Its folio is looked up
                            // by AMC and client code, and its XSIP scheme code is taken from the
                            // first SIP detail when one exists.
                            if (!selectedSchemeList.isEmpty()) {
                                launchActivity(SwitchProfileActivity.this, DashBoardActivity.class,true);
                                Intent buyInvestmentActivity = new Intent(SwitchProfileActivity.this, BuyInvestmentsActivity.class);
                                buyInvestmentActivity.putExtra("ACTION", action);
                                buyInvestmentActivity.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", getApplicationContext()));
                                for (int i = 0; i < selectedSchemeList.size(); i++) {
                                    selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                                    selectedSchemeList.get(i).setCategoryType(action);
                                    selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                                    if (!TextUtils.isEmpty(result))
                                        selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                                    selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), clientCode));
                                    if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                                        selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                                    }
                                }
                                // The intent carries only ACTION and Category Id. The updated
                                // schemes stay in the shared selected-scheme list, and request
                                // code 2335 identifies the result.
                                startActivityForResult(buyInvestmentActivity, 2335);
                            } else {
                                // A scheme list that is empty after the save shows a validation
                                // dialog instead of opening the buy screen.
                                Utility.showDialogValidation(SwitchProfileActivity.this, "Sip Frequency is missing");
                            }


                    }
                }, error -> {
            error.printStackTrace();
            hideProgressDialog();
            if (mActivity == null) {
                return;
            }
            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                // timeout or no connection
            } else if (error instanceof ServerError) {
                // server error
            }
        }

        ) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new map holding only the stored token replaces the default headers.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }
        };
        try {
            // log only the header names so the token stays out of the log
            Utility.logDebug(TAG, "Request begin: " + jsonRequest.getHeaders().keySet());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + jsonRequest.getUrl());

        int socketTimeout = 40000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonRequest.setRetryPolicy(policy);
        // Add the request to the RequestQueue.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonRequest);

    }
    /**
     * Requests the full detail for the stored client code through the base class's encrypted
     * helper. actionType is switched to ACCOUNT_LOGIN_CLIENT first, so onSuccessResponse stores
     * the profile instead of treating the reply as a client list. The sub-broker code is sent
     * empty, and the role is the one read in onCreate.
     */
    private void callClientDetailsApi() {
        Utils.showLog("SwithProfileActivity","-- > setClientCode"+SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
        actionType = AccountLoginType.ACCOUNT_LOGIN_CLIENT;
        ClientDetailRequest request = new ClientDetailRequest();
        request.setSubBrokerCode("");
        request.setClientCode(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
        request.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        request.setUserRequest(userRequest);
        // Only fields marked with Expose are serialized into the request.
        String jsonstring = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);
        Utility.logError("JSON", jsonstring);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/GetClientDetailV2_S", jsonstring);
    }

    /**
     * Opens a KYC-related screen with login_flag true and the given client_create flag, then
     * finishes this screen so that Back does not return to the profile list.
     */
    void launchActivityForKyc(Class<? extends Activity> cls, boolean isClientCreate) {
        Intent intent = new Intent(SwitchProfileActivity.this, cls);
        intent.putExtra("login_flag", true);
        intent.putExtra("client_create", isClientCreate);
        // CLEAR_TOP removes any screens above an existing instance of the target in this task
        // instead of stacking a second copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
