/*
 * Shows the family members of the logged-in customer in a fast-scroll list and opens either an
 * account-editing screen or an investment screen for the member picked. onActivityCreated binds
 * the views, then setupRecyclerView and init build the list and post the family-list request.
 * Every JSON reply comes back through onSuccessResponse, which uses two shared fields to route it:
 * the mandate marker, and actionType, which decides between doClientList (rebuild the list) and
 * doAvailableClientData (store one client's details, then fetch its mandates). Picking a member
 * first checks storage permissions; when they are missing, the choice is stored in fields so
 * onRequestPermissionsResult can resume it. Scroll position and search text are kept in a static
 * bundle before leaving and restored on the next list load.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.InvestmentActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.adapter.FamilyMemberListingAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fastscrollrecyclerview.FastScrollRecyclerView;
import com.ralvodex.production.fastscrollrecyclerview.FastScrollRecyclerViewItemDecoration;
import com.ralvodex.production.interfaces.ClientUserIdListner;
import com.ralvodex.production.interfaces.OnItemClickListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.FamilyMemberListResponse;
import com.ralvodex.production.model.FamilyMemberRequest;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.GetClientDetail.ClientList;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Serves as its own row listener for the adapter (ClientUserIdListner and OnItemClickListener) and
 * receives the storage-permission result; network replies arrive through the overridden
 * onSuccessResponse and onErrorResponse.
 */
public class FamilyMemberListingFragment extends BaseFragment implements ClientUserIdListner,
        OnItemClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String TAG = FamilyMemberListingFragment.class.getSimpleName();
    /**
     * Request code shared by both storage-permission requests (createClient and onClientUserId);
     * onRequestPermissionsResult handles only this code itself and passes any other code to super.
     */
    private final int READ_PHONE_STATUS = 0;
    private TextView networkTv;

    FamilyMemberListingAdapter familyMemberListAdapter;
    public EditText edt_search_client;

    public String Titile;

    public SwipeRefreshLayout swipeContainer;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Letter-to-position index handed to the adapter. calculateIndexesForName clears and refills
     * this same map instance and returns it, so setIndexData keeps the object and only changes its
     * contents.
     */
    private HashMap<String, Integer> mapIndex;
    @BindView(R.id.btn_create_new_client)
    public LinearLayout btn_create_new_client;
    /**
     * Set to this fragment in onCreateView and given to the adapter that doClientList builds, so
     * row taps reach onClientUserId.
     */
    public ClientUserIdListner clientUserIdListner;
    /**
     * Starts true and is set false by the first swipe refresh; callGetUpadteClientList reads it
     * only to choose which log message to write.
     */
    private boolean loading = true;
    /**
     * Rows read back from the database after a list refresh, then trimmed to the rows created by
     * the current sub-broker code. onClientUserId and onRequestPermissionsResult search it by UMS
     * id to copy sync fields, and getIndexOfChar scans it for letter positions.
     */
    ArrayList<User_Client> user_clientArrayList;
    public CustomRobotoRegularTextView txt_no_client;


    /**
     * The client being opened. onClientUserId and onRequestPermissionsResult replace it with a
     * database copy, doAvailableClientData fills it from the detail reply, and onSuccessResponse
     * and onItemClick read its client code from it.
     */
    protected ClientCreationBean clientCreationBean = new ClientCreationBean();
    /**
     * Marker set to Mandate.mandate just before the mandate-list GET is sent. onSuccessResponse
     * treats a reply as a mandate list only while this is set and clears it at once;
     * onErrorResponse and the failure paths in doAvailableClientData also clear it.
     */
    public Mandate mandate = null;
    /**
     * Records which action asked for storage permissions, so onRequestPermissionsResult can resume
     * either opening a member (PROFILE) or creating one (CREATE).
     */
    private CreateOrProfile createOrProfile = CreateOrProfile.PROFILE;
    /**
     * Decides how onSuccessResponse treats a non-mandate reply: ACCOUNT_CREATION sends it to
     * doClientList, ACCOUNT_UPDATION to doAvailableClientData. Opening a member with permissions
     * granted sets UPDATION, and a swipe refresh sets it back to CREATION.
     */
    public AccountCreationActivity.AccountActionType actionType = AccountCreationActivity.AccountActionType.ACCOUNT_CREATION;
    private final String KEY_RECYCLER_STATE = "recycler_state";
    private final String KEY_RECYCLER_STATE_SEARCH = "recycler_state_search";
    /**
     * Static, so it outlives this fragment instance. saveRecyclerViewState fills it before the
     * investment screen opens, doClientList restores from it after the next load, and a swipe
     * refresh clears it so the refreshed list starts at the top.
     */
    public static Bundle mBundleRecyclerViewState;
    DatabaseManager databaseManager;
    public RecyclerView m_Recycler_view;
    /**
     * Edit-profile message from the last tapped member. It is forwarded to the investment screen
     * when the member is opened after a permission request or after the mandate reply.
     */
    String taxStatus = "";

    private enum CreateOrProfile {
        CREATE,
        PROFILE
    }

    public enum AccountActionType {
        ACCOUNT_CREATION,
        ACCOUNT_UPDATION
    }

    /**
     * Ids of the tapped member, kept here only while storage permissions are being requested,
     * because the permission callback receives nothing but the results.
     */
    private String UMS_ID;
    private String C_ID;

    /**
     * For each distinct upper-cased first letter of Items, stores the position of the first client
     * whose name starts with that letter. Example: with clients [Alice, Bob, Dan] and labels A..Z,
     * the result is A→0, B→1, C→1 (no match, so B's position is kept), D→2, and E through Z→2.
     */
    private HashMap<String, Integer> calculateIndexesForName(ArrayList<String> Items) {
        mapIndex.clear();
        // falls back to the previous found position when no client starts with the letter
        int first_position = 0;
        for (int i = 0; i < Items.size(); i++) {
            String name = Items.get(i);
            String index = name.substring(0, 1);
            index = index.toUpperCase();
            if (mapIndex.containsKey(index)) {
                // Already have this entry, ignore.
            } else {
                // Letters are looked up in label order, so the fallback that getIndexOfChar
                // returns for a letter with no client is always the position stored for the letter
                // before it.
                first_position = getIndexOfChar(index, first_position);
                mapIndex.put(index, first_position);
            }
        }
        return mapIndex;
    }

    /**
     * Posts an encrypted request for one client's full details. Along with the sub-broker and
     * client codes it sends the user's UID, role, build flavor and device info, all read from
     * shared preferences and Utility. The reply reaches doAvailableClientData only if actionType
     * is ACCOUNT_UPDATION; every caller in this class sets that value before calling.
     */
    private void callClientFilledData(String clientCode) {
        final int roleType = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        {

            ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
            clientDetailRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",
                    mActivity));
            clientDetailRequest.setClientCode(clientCode);
            clientDetailRequest.setAppOrWeb("App");

            UserRequest userRequest = new UserRequest();
            userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(roleType);
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
            clientDetailRequest.setUserRequest(userRequest);

            // Only fields annotated with @Expose are written to the JSON, so unannotated fields of
            // the request objects are left out of the body.
            String requestData = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(clientDetailRequest);

            String apiURL = "";
            apiURL = "https://api.fundapp.example/api/GetClientDetailV2_S";

            Utils.showLog("ClientListFragment", "API_GetClientDetail->" + apiURL + ",     Data-> " + requestData);
            executeJsonObjectRequest_Encrypt(true,
                    Request.Method.POST,
                    apiURL,
                    requestData);
        }
    }

    /**
     * Posts the family-head client code of the logged-in customer to get that family's member
     * list. The reply is handled by doClientList while actionType is ACCOUNT_CREATION.
     */
    private void callGetUpadteClientList() {

        {

            FamilyMemberRequest familyMemberListRequest = new FamilyMemberRequest();
            familyMemberListRequest.setFamilyHeadCode(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));

            String apiURL = "";
            String request = "";

            apiURL = "https://api.fundapp.example/api/GetFamilyHeadClientList";

            request = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(familyMemberListRequest);

            if (!loading) {
                Utils.showLog("ClientListFragment", "URL_GetUpdatedClient_!Loading-> " + apiURL + ",        Data-> " + request);
                executeJsonObjectRequest_Encrypt(Request.Method.POST, apiURL, request);
            } else {
                Utils.showLog("ClientListFragment", "URL_GetUpdatedClient_Loading-> " + apiURL + ",        Data-> " + request);
                executeJsonObjectRequest_Encrypt(Request.Method.POST, apiURL, request);
            }

        }
    }

    /**
     * Reads the client detail from "ObjectResponse" and the status from "response". On status 200
     * it copies the master record, FATCA data, image names, audit fields and verification statuses
     * into clientCreationBean, and stores profile, KYC and message flags in shared preferences. It
     * then saves the bean on a worker thread and, back on the UI thread, sends the mandate-list
     * GET whose reply opens the investment screen. A missing key or malformed JSON throws, is
     * printed, and nothing opens.
     */
    private void doAvailableClientData(JSONObject response) {
        Response responseData = null;
        ClientDetailFilledData clientDetailFilledData = null;
        try {
            Gson jsonParser = new Gson();
            // getString throws JSONException when the key is absent; the outer catch swallows it,
            // so the fragment stays on the list.
            clientDetailFilledData = jsonParser.fromJson(new JSONObject(response.toString()).getString("ObjectResponse"), ClientDetailFilledData.class);
            responseData = jsonParser.fromJson(response.getString("response"), Response.class);
            if (responseData.getStatusCode() == 200) {
                if (clientDetailFilledData.getClientDetails() != null) {
                    ClientDetails clientDetails = clientDetailFilledData.getClientDetails();
                    // The field can be null at this point, because a database lookup in
                    // onClientUserId may have returned null.
                    if (clientCreationBean == null) {
                        clientCreationBean = new ClientCreationBean();
                    }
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
                    clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
                    clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
                    clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
                    clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
                    clientCreationBean.setMobile_status(clientDetails.getMobile_status());


                    // The parent id is taken from the master record, so a reply whose details have
                    // no master record throws here and ends in the outer catch.
                    SharedPrefrenceDataMethods.setParentId(mActivity, clientDetails.getClientMasterMFD().getParentId());

                    SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, clientDetails.isPartiallyFilled());
                    SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(), mActivity, "SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(clientDetails.getProfileMessage(), mActivity, "PROFILE MSG");
                    SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(), mActivity, "ARN FLAG");
                }
                // Goes on only if the bean has a creator. If the reply held no details, this tests
                // the bean loaded earlier from the database, not data from this reply.
                if (clientCreationBean.getCreatedBy() != null) {
                    // The database write runs off the main thread; all view and dialog work after
                    // it has to go back through runOnUiThread.
                    new Thread(() -> {

                        databaseManager.clientCreationDataIntoDb(clientCreationBean);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (clientCreationBean.getClientMasterMFD().getUmsId() != null &&
                                            !clientCreationBean.getClientMasterMFD().getUmsId().equalsIgnoreCase("")) {
                                        // Swaps in the database copy of the client just saved,
                                        // keyed by UMS id. The lookup may return null, which the
                                        // check below turns into the missing-data dialog.
                                        clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                                    }
                                    if (clientCreationBean != null) {
                                        EditProfileManager.setClientCreationBean(clientCreationBean);
                                        // Set before the request is sent, so onSuccessResponse can
                                        // recognise the reply that comes back as the mandate list.
                                        mandate = Mandate.mandate;
                                        if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {

                                            String apiURL = "";
                                            String request = "";

                                            apiURL = "https://api.fundapp.example/api/GetClientMandateList?Client_Code=";
                                            // The client code is appended directly to the query
                                            // string of the GET, and no request body is sent.
                                            request = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
                                            Utils.showLog("ClientListFragment", "API_GETCLIENTMANDATE-> https://api.fundapp.example/api/GetClientMandateList?Client_Code,     Data-> " + request);
                                            executeJsonObjectRequest(
                                                    Request.Method.GET,
                                                    apiURL + request,
                                                    null);

                                        } else if (clientCreationBean.getClientFatcaReportUpload() != null &&
                                                clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE() != null) {

                                            String apiURL = "";
                                            String request = "";

                                            apiURL = "https://api.fundapp.example/api/GetClientMandateList?Client_Code=";
                                            // Falls back to the client code of the first FATCA
                                            // entry when the master record has none;
                                            // onSuccessResponse chooses the code the same way when
                                            // it caches the reply. An empty FATCA list throws
                                            // here, and the catch below clears the marker.
                                            request = clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE();
                                            Utils.showLog("ClientListFragment", "API_GETCLIENTMANDATE-> https://api.fundapp.example/api/GetClientMandateList?Client_Code,     Data-> " + request);
                                            executeJsonObjectRequest(
                                                    Request.Method.GET,
                                                    apiURL + request,
                                                    null);
                                        } else {
                                            // No code is available to request mandates with, so
                                            // the marker is cleared and the next reply is not
                                            // taken for a mandate list.
                                            mandate = null;
                                            Utility.showDialogValidation(mActivity,
                                                    "User data is Missing");
                                        }

                                    } else {
                                        Utility.showDialogValidation(mActivity,
                                                "User data is Missing");
                                    }
                                } catch (Exception e) {
                                    // Any failure while preparing the mandate call clears the
                                    // marker for the same reason.
                                    mandate = null;
                                    e.printStackTrace();
                                }
                            }
                        });
                    }).start();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Parses the family list. On status 200 it stamps the update time and, if members came back,
     * replaces every client row in the database on a worker thread and reads them back. On the UI
     * thread it rebuilds the letter index, keeps only the rows created by the current sub-broker
     * code, installs a new adapter and restores any saved scroll and search state. A non-200
     * status or an empty list leaves the database and the list unchanged, and then no progress
     * dialog is shown.
     */
    private void doClientList(JSONObject data) {
        Utils.showLog("ClientListFragment", "doClientList-> " + data);
        FamilyMemberListResponse familyMemberListResponse = null;
        Gson jsonParser = new Gson();
        familyMemberListResponse = jsonParser.fromJson(data.toString(), FamilyMemberListResponse.class);
        if (familyMemberListResponse.getResponse().getStatusCode() == 200) {
            SharedPrefrenceDataMethods.setUpadteTimeStamp(Utility.getCurrentDateTime_(), getActivity(), "Timestamp");
            ArrayList<ClientList> tempClients = familyMemberListResponse.getDataObject();
            // Final so the UI-thread lambda below can capture it; rows whose creator does not
            // match it, ignoring case, are removed from the list.
            final String CurrentSubrokerCode = SharedPrefrenceDataMethods.getClientSubbroakerCode("NAVIGATION_SUBBROKER_CODE",
                    getActivity());

            SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", getActivity());

            if (tempClients.size() > 0) {
                // The dialog is hidden only at the end of the UI-thread block below, after the
                // database swap and the adapter rebuild.
                showProgressDialog();

                Utils.showLog("clientLists", "Temp_size-> " + tempClients.size());

                new Thread(() -> {

                    Utils.showLog("clientLists", "Final_size-> " + tempClients.size());


                    // clear all user client and insert updated
                    databaseManager.deleteAllClientList();
                    databaseManager.insertUpdatedClientData(tempClients);
                    // The list shown comes from the database rather than the reply, so rows carry
                    // the stored UMS id and sync fields that onClientUserId copies later.
                    user_clientArrayList = databaseManager.getClientList();

                    mActivity.runOnUiThread(() -> {

                        if (user_clientArrayList.size() > 0) {
                            // Letter positions are computed on the full database list, before the
                            // loop below removes rows created by other sub-brokers.
                            setIndexData();

                            Utils.showLog("clientLists", "size_JustBeforeSet-> " + tempClients.size());

                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that calling list.remove inside a
                            // for-each loop would raise.
                            for (Iterator<User_Client> iterator = user_clientArrayList.iterator(); iterator.hasNext(); ) {
                                User_Client user_client = iterator.next();
                                if (!CurrentSubrokerCode.equalsIgnoreCase(user_client.getCreatedBy())) {
                                    iterator.remove();
                                }
                            }
                            // A fresh adapter replaces the one built in init, so the listener and
                            // the index map are passed in again.
                            familyMemberListAdapter = new FamilyMemberListingAdapter(mActivity, user_clientArrayList, clientUserIdListner, mapIndex);
                            if (m_Recycler_view != null) {
                                m_Recycler_view.setAdapter(familyMemberListAdapter);
                            }

                            if (m_Recycler_view instanceof FastScrollRecyclerView) {
                                ((FastScrollRecyclerView) m_Recycler_view)
                                        .setSwipeView(swipeContainer);
                            }
                            familyMemberListAdapter.notifyDataSetChanged();
                            m_Recycler_view.setVisibility(View.VISIBLE);

                            // Restores the scroll position and the search text saved before the
                            // investment screen was opened. setText fires the TextWatcher, which
                            // already calls search, and search is then called again here.
                            if (mBundleRecyclerViewState != null) {
                                Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                                Objects.requireNonNull(m_Recycler_view.getLayoutManager()).onRestoreInstanceState(listState);
                                String searchText = mBundleRecyclerViewState.getString(KEY_RECYCLER_STATE_SEARCH);
                                if (edt_search_client != null) {
                                    edt_search_client.setText(searchText);
                                }
                                search();
                            }

                            if (txt_no_client != null) {
                                txt_no_client.setVisibility(View.GONE);
                            }

                        } else {
                            // The database returned no rows, so the list is hidden and the
                            // empty-state text is shown.
                            if (m_Recycler_view != null) {
                                m_Recycler_view.setVisibility(View.GONE);
                            }
                            if (txt_no_client != null) {
                                txt_no_client.setVisibility(View.VISIBLE);
                            }
                        }

                        // Runs on both branches, pairing with showProgressDialog above; the swipe
                        // spinner itself is stopped earlier, in onSuccessResponse.
                        hideProgressDialog();
                    });
                }).start();
            }
        }
    }

    /**
     * Linear scan comparing lower-cased prefixes, so "a" matches "Alice". It returns the first
     * matching position, or first_position unchanged when nothing matches.
     */
    private int getIndexOfChar(String strSearchFor, int first_position) {
        for (int i = 0; i < user_clientArrayList.size(); i++) {
            if (user_clientArrayList.get(i).getClientName().toLowerCase().startsWith(strSearchFor.toLowerCase())) {
                return i;
            }
        }
        return first_position;
    }

    /**
     * Has to run after setupRecyclerView, because it attaches the adapter and the swipe view to
     * m_Recycler_view and reuses swipeContainer. It shows the offline banner, starts the list
     * request when online, wires pull-to-refresh and the search watcher, and installs an empty
     * adapter until the reply arrives.
     */
    private void init(View view) {
        networkTv = view.findViewById(R.id.network_tv);
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
        edt_search_client = view.findViewById(R.id.edt_search_client);
        mapIndex = new HashMap<String, Integer>();
        user_clientArrayList = new ArrayList<User_Client>();
        if (Common.isNetworkAvailable(mActivity)) {
            callGetUpadteClientList();
        }
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A refresh runs only when the search box is empty. It resets actionType so the reply goes
        // to doClientList, and clears saved state so the reloaded list is not scrolled back. With
        // search text it only disables the swipe, and when offline it just stops the spinner.
        swipeContainer.setOnRefreshListener(() -> {
            if (Common.isNetworkAvailable(mActivity)) {
                if (edt_search_client != null) {
                    if (edt_search_client.getText().toString().length() == 0) {
                        swipeContainer.setEnabled(true);
                        loading = false;
                        actionType = AccountCreationActivity.AccountActionType.ACCOUNT_CREATION;
                        callGetUpadteClientList();
                        if (mBundleRecyclerViewState != null) {
                            mBundleRecyclerViewState.clear();
                        }
                    } else {
                        swipeContainer.setEnabled(false);
                    }
                }

            } else {
                swipeContainer.setRefreshing(false);
            }
        });

        // Built on the still-empty list, so no name matches and every letter maps to position 0.
        setIndexData();
        familyMemberListAdapter = new FamilyMemberListingAdapter(mActivity, user_clientArrayList, this, mapIndex);
        if (m_Recycler_view != null) {
            m_Recycler_view.setAdapter(familyMemberListAdapter);
        }

        if (m_Recycler_view instanceof FastScrollRecyclerView) {
            ((FastScrollRecyclerView) m_Recycler_view)
                    .setSwipeView(swipeContainer);
        }

        if (edt_search_client != null) {
            edt_search_client.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Every keystroke re-filters the list and updates swipe refresh and the
                    // empty-state view.
                    search();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }


    }

    /**
     * Replaces the static bundle with the layout manager's saved state, a flag, and the current
     * search text. It is called just before the investment screen opens, so the list can return to
     * the same place on the next load.
     */
    private void saveRecyclerViewState() {
        mBundleRecyclerViewState = new Bundle();
        Parcelable listState = null;
        if (m_Recycler_view != null) {
            listState = Objects.requireNonNull(m_Recycler_view.getLayoutManager()).onSaveInstanceState();
        }
        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
        mBundleRecyclerViewState.putString("recycler_state_flag", "1");
        if (edt_search_client != null) {
            mBundleRecyclerViewState.putString(KEY_RECYCLER_STATE_SEARCH, edt_search_client.getText()
                    .toString());
        }
    }

    /**
     * Keeps swipe refresh enabled only while the search box is empty, the same rule the refresh
     * listener uses. It passes the text to the adapter's filter and, 100 ms later, shows either
     * the list or the empty-state text depending on the adapter's item count. Any exception,
     * including a null search field, is printed and ignored.
     */
    private void search() {
        try {
            if (swipeContainer != null) {
                if (edt_search_client.getText().toString().length() == 0) {
                    swipeContainer.setEnabled(true);
                } else {
                    swipeContainer.setEnabled(false);
                }
            }

            // Text longer than three characters, for example "abcd", takes this branch and filters
            // even when the list is empty. Shorter text, for example "abc", falls to the block
            // below, which filters only while the list has rows.
            if (edt_search_client.getText().toString().length() > 3) {
                if (familyMemberListAdapter != null) {
                    familyMemberListAdapter.filter(edt_search_client.getText().toString());
                    // new Handler() uses the looper of the calling thread; search is called from
                    // the TextWatcher and from doClientList's UI-thread block, so the delayed
                    // check also runs on the UI thread.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> mActivity.runOnUiThread(() -> {
                        if (familyMemberListAdapter.getItemCount() > 0) {
                            swipeContainer.setVisibility(View.VISIBLE);
                            if (txt_no_client != null) {
                                txt_no_client.setVisibility(View.GONE);
                            }
                        } else {
                            swipeContainer.setVisibility(View.GONE);
                            if (txt_no_client != null) {
                                txt_no_client.setVisibility(View.VISIBLE);
                            }
                        }
                    }), 100);
                    return;
                }
            }
            if (user_clientArrayList != null && user_clientArrayList.size() > 0) {
                if (familyMemberListAdapter != null) {
                    familyMemberListAdapter
                            .filter(edt_search_client.getText().toString());
                }
                final Handler handler = new Handler();
                handler.postDelayed(() -> mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (familyMemberListAdapter.getItemCount() > 0) {
                            swipeContainer.setVisibility(View.VISIBLE);
                            if (txt_no_client != null) {
                                txt_no_client.setVisibility(View.GONE);
                            }
                        } else {
                            swipeContainer.setVisibility(View.GONE);
                            if (txt_no_client != null) {
                                txt_no_client.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first character of each label matters, so the 26 labels "A Row item" to "Z Row
     * item" give exactly one index key per letter from A to Z.
     */
    private void setIndexData() {
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            // Example: i = 0 gives 'A' and i = 25 gives 'Z'.
            char c = (char) (i + 'A');
            items.add(c + " Row item");
        }
        mapIndex = calculateIndexesForName(items);
    }

    /**
     * Method to setup Recyclerview Properties
     */
    private void setupRecyclerView(View view) {
        txt_no_client = view.findViewById(R.id.txt_no_client);
        swipeContainer = view.findViewById(R.id.swipeContainer);
        m_Recycler_view = view.findViewById(R.id.m_Recycler_view);

        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // a full relayout when the filter changes the rows.
        m_Recycler_view.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mActivity);
        m_Recycler_view.setLayoutManager(mLayoutManager);
        FastScrollRecyclerViewItemDecoration decoration = new FastScrollRecyclerViewItemDecoration(mActivity);
        m_Recycler_view.addItemDecoration(decoration);
        m_Recycler_view.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
    }

    /**
     * Shows or hides the offline banner from the boolean "network" extra; when the extra is
     * missing, false is used and the banner is shown.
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
     * Opens KYC onboarding when both storage permissions are already granted. Otherwise it records
     * CREATE and asks for them, and after a grant onRequestPermissionsResult opens
     * AccountCreationActivity instead.
     */
    @OnClick(R.id.btn_create_new_client)
    void createClient() {
        int writePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if ((writePermission == PackageManager.PERMISSION_GRANTED) &&
                (readPermission == PackageManager.PERMISSION_GRANTED)) {
            startActivity(new Intent(mActivity, KYCOnboardingActivity.class));
        } else {
            createOrProfile = CreateOrProfile.CREATE;
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_PHONE_STATUS);
        }
    }

    /**
     * Sets the toolbar title only when hosted by DashBoardActivity, then binds ButterKnife and
     * gets the database before setupRecyclerView and init. databaseManager has to exist before
     * init sends the list request, because the reply handler writes to the database.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof DashBoardActivity) {
            Titile = getString(R.string.clients).toUpperCase();
            ActionBar toolbar = ((DashBoardActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(toolbar).setTitle(Titile);
        }
        View rootView = getView();
        if (rootView != null) {
            ButterKnife.bind(this, rootView);
        }
        Utils.showLog("Open_ClientListFragment", "OK");


        databaseManager = DatabaseManager.getInstance(getActivity());

        if (rootView != null) {
            setupRecyclerView(rootView);
            init(rootView);
        }


        if (m_Recycler_view != null) {
            // Hides the soft keyboard on any touch of the list; returning false lets the touch
            // continue to scrolling and row clicks.
            m_Recycler_view.setOnTouchListener((v, event) -> {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            });
        }


    }

    /**
     * Called by the adapter for a tapped or deleted row. Delete removes the client from the
     * database by UMS id and animates removal at pos. Open saves the client code and, with storage
     * permissions, loads the client from the database: local or unsynced clients go to the editing
     * screen, synced ones to a detail fetch when online or straight to the investment screen when
     * offline, and anything else to a detail fetch by C_ID. Without permissions it stores the ids
     * and asks for them.
     */
    @Override
    public void onClientUserId(int pos, String UMS_ID, String C_ID, boolean isDelete, String editProfileMsgTaxStatus) {
        Utils.showLog("ClientListFragment", "onClientUserId-> POS :" + pos + ",       UMS_ID -> " + UMS_ID + ",      ClientID-> " + C_ID + ",      isDelete-> " + isDelete);

        taxStatus = editProfileMsgTaxStatus;
        if (isDelete) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("isDraftDel", "False", "isUserDel", String.valueOf(databaseManager.deleteUserClient(UMS_ID)));
                    familyMemberListAdapter.notifyItemRemoved(pos);
                    Utils.showLog("clientBean ", "false   UMS_ID " + UMS_ID + "    C_ID " + C_ID);
                    Utils.showLog("clientBean", String.valueOf(user_clientArrayList.size()), "", "");
                }
            });
        } else {

            Utils.showLog("ClientListFragment", "onClientUserId POS_-> " + pos + ", UMS_ID-> " + UMS_ID + ", Client_ID-> " + C_ID, "", "");
            SharedPrefrenceDataMethods.setClientCode(C_ID, getActivity(), "Client Code");

            Utils.showLog("ClientListFragment", "getClientCode_SharedPref-> " + SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));

            int writePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if ((writePermission == PackageManager.PERMISSION_GRANTED) &&
                    (readPermission == PackageManager.PERMISSION_GRANTED)) {
                actionType = AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION;
                clientCreationBean = databaseManager.getClientDataById(UMS_ID);
                // Editing opens when the client code is "0" or the sync state is "0", "2" or "4".
                // Example: code "0" goes to editing, while code "1234" with sync state "1" goes to
                // the next branch.
                if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null
                        && clientCreationBean.getCreatedBy() != null &&
                        (clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0") ||
                                "0".equalsIgnoreCase(clientCreationBean.getIsSync()) || "2".equalsIgnoreCase(clientCreationBean.getIsSync())
                                || "4".equalsIgnoreCase(clientCreationBean.getIsSync()))) {

                    // Copies the sync code, message and state from the list row with the same UMS
                    // id into the bean, so the editing screen gets the values the list shows; the
                    // loop stops at the first match.
                    for (int i = 0; i < user_clientArrayList.size(); i++) {
                        if (user_clientArrayList.get(i).getUmsId() != null && user_clientArrayList.get(i).getUmsId().equals(UMS_ID)) {
                            clientCreationBean.setSyncCode(user_clientArrayList.get(i).getSyncCode());
                            clientCreationBean.setSyncMessage(user_clientArrayList.get(i).getSynceMessage());
                            clientCreationBean.setIsSync(user_clientArrayList.get(i).getIsSync());
                            break;
                        }
                    }
                    Intent accountCreationIntent = new Intent(getActivity(), AccountCreationActivity.class);
                    accountCreationIntent.putExtra("ums_id", clientCreationBean);
                    startActivity(accountCreationIntent);
                } else if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null
                        && clientCreationBean.getCreatedBy() != null && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                    if (Common.isNetworkAvailable(mActivity)) {
                        // Online, the chain continues through doAvailableClientData and the
                        // mandate reply, and that reply is what opens the investment screen.
                        callClientFilledData(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                    } else {
                        Utils.showLog("ClientListFragment", "open_ClientsInvestment-> OK", "", "");
                        saveRecyclerViewState();
                        Intent investmentIntent = new Intent(getActivity(), InvestmentActivity.class);
                        SharedPrefrenceDataMethods.setClientUmsID(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                        EditProfileManager.setClientCreationBean(clientCreationBean);

                        Gson jsonParser = new Gson();

                        // Offline, mandates come from the copy onSuccessResponse cached in shared
                        // preferences under this client code, so they exist only if this client
                        // was opened online before.
                        String mandate = SharedPrefrenceDataMethods.getClientMandate(clientCreationBean.getClientMasterMFD().getCLIENTCODE(),
                                getActivity());
                        MandateManager.setClientCreationBean(jsonParser.fromJson(mandate, MandateList.class));

                        investmentIntent.putExtra("CLIENT_ID", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                        investmentIntent.putExtra("isCallFromFamily", true);
                        investmentIntent.putExtra("EditProfileMsg", editProfileMsgTaxStatus);
                        startActivity(investmentIntent);
                    }

                } else {
                    Utils.showLog("ClientListFragment", "callClientFilledData-> " + C_ID);

                    // Fallback when the database has no usable record: details are fetched by the
                    // code the adapter passed in.
                    callClientFilledData(C_ID);
                }
            } else {
                // Records PROFILE so the permission result resumes opening this member rather than
                // creating a new one.
                createOrProfile = CreateOrProfile.PROFILE;
                this.UMS_ID = UMS_ID;
                this.C_ID = C_ID;
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        READ_PHONE_STATUS);

            }
        }
    }

    /**
     * Method to inflate Layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here, before onActivityCreated runs, so the listener is ready when doClientList
        // builds its adapter.
        clientUserIdListner = this;
        return inflater.inflate(R.layout.fragment_family_member_listing, container, false);
    }

    /**
     * Clears the mandate marker so that the next successful reply is not taken for a mandate list.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        mandate = null;
    }

    /**
     * Saves the list state and opens the investment screen with the client code of the bean
     * currently held, not a value looked up from position.
     */
    @Override
    public void onItemClick(View view, int position) {
        Utils.showLog("ClientListFragment", "onItemCLick_POS-> " + position);
        saveRecyclerViewState();
        Intent investmentIntent = new Intent(getActivity(), InvestmentActivity.class);
        investmentIntent.putExtra("isCallFromFamily", true);
        investmentIntent.putExtra("CLIENT_ID", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        startActivity(investmentIntent);
    }

    /**
     * The loop stops at the first denied permission, so i equals grantResults.length only when all
     * were granted; an empty results array also passes this test. PROFILE then repeats
     * onClientUserId's open path using the stored UMS_ID, C_ID and taxStatus, and CREATE opens
     * AccountCreationActivity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case READ_PHONE_STATUS: {
                int i = 0;
                for (; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
                if (i == grantResults.length) {
                    if (createOrProfile == CreateOrProfile.PROFILE) {
                        actionType = AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION;

                        clientCreationBean = databaseManager.getClientDataById(UMS_ID);
                        // Editing opens here when the client code is "0" or the sync state is "0";
                        // other clients with a server code fall to the detail fetch or the offline
                        // investment branch below.
                        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null
                                && clientCreationBean.getCreatedBy() != null &&
                                (clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0") ||
                                        "0".equalsIgnoreCase(clientCreationBean.getIsSync()))) {
                            for (int j = 0; j < user_clientArrayList.size(); j++) {
                                if (user_clientArrayList.get(j).getUmsId() != null && user_clientArrayList.get(j).getUmsId().equals(UMS_ID)) {
                                    clientCreationBean.setSyncCode(user_clientArrayList.get(j).getSyncCode());
                                    clientCreationBean.setSyncMessage(user_clientArrayList.get(j).getSynceMessage());
                                    clientCreationBean.setIsSync(user_clientArrayList.get(j).getIsSync());
                                    break;
                                }
                            }
                            Intent accountCreationIntent = new Intent(getActivity(), AccountCreationActivity.class);
                            accountCreationIntent.putExtra("ums_id", clientCreationBean);
                            startActivity(accountCreationIntent);
                        } else if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null
                                && clientCreationBean.getCreatedBy() != null && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                            if (Common.isNetworkAvailable(mActivity)) {
                                callClientFilledData(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                            } else {
                                saveRecyclerViewState();
                                Intent investmentIntent = new Intent(getActivity(), InvestmentActivity.class);
                                SharedPrefrenceDataMethods.setClientUmsID(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                                EditProfileManager.setClientCreationBean(clientCreationBean);

                                Gson jsonParser = new Gson();

                                String mandate = SharedPrefrenceDataMethods.getClientMandate(clientCreationBean.getClientMasterMFD().getCLIENTCODE(),
                                        getActivity());
                                MandateManager.setClientCreationBean(jsonParser.fromJson(mandate, MandateList.class));

                                investmentIntent.putExtra("CLIENT_ID", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                                investmentIntent.putExtra("isCallFromFamily", true);
                                investmentIntent.putExtra("EditProfileMsg", taxStatus);
                                startActivity(investmentIntent);
                            }
                        }


                        else {
                            callClientFilledData(C_ID);
                        }
                    } else {
                        // The CREATE path opens the account-creation screen with no client bean,
                        // unlike onClientUserId's editing branch, which passes one.
                        startActivity(new Intent(getActivity(), AccountCreationActivity.class));
                    }
                } else {
                    // Any denied storage permission leaves the user on the list, with a dialog in
                    // place of the screen that was asked for.
                    Utility.showDialogValidation(mActivity,
                            "Required permission not granted");
                }
                break;
            }
            default:
                // Request codes other than READ_PHONE_STATUS are left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.showLog("onResume_ClientListFragment", "OK");
    }

    /**
     * Single-constant enum used only as the value of the mandate marker field.
     */
    private enum Mandate {
        mandate,
    }

    /**
     * Stops the swipe spinner for every reply. A reply that arrives while the mandate marker is
     * set is cached as the mandate list and opens the investment screen; any other reply is routed
     * by actionType.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("ClientListFragment", "onSuccessResponse-> " + response.toString());

        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        if (mandate == Mandate.mandate) {
            mandate = null;
            // The client code the mandate request was sent with: the master code, else the first
            // FATCA entry's code.
            String clientCode = clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null
                    ? clientCreationBean.getClientMasterMFD().getCLIENTCODE()
                    : clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE();
            // Caches the raw reply keyed by the client code, which the offline branches of
            // onClientUserId and onRequestPermissionsResult read back with getClientMandate.
            SharedPrefrenceDataMethods.setClientMandate(response.toString(),
                    getActivity(), clientCode);
            MandateManager.setClientCreationBean(new Gson().fromJson(response.toString(),
                    MandateList.class));
            SharedPrefrenceDataMethods.setClientUmsID(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
            Utils.showLog("ClientListFragment", "onSuccessResponse-> open_ClientsInvestment");
            // State is saved before leaving, so the next list load can restore the scroll position
            // and search text.
            saveRecyclerViewState();
            Intent intent = new Intent(getActivity(), InvestmentActivity.class);
            intent.putExtra("isCallFromFamily", true);
            intent.putExtra("CLIENT_ID", clientCode);
            intent.putExtra("EditProfileMsg", taxStatus);
            startActivity(intent);
        } else {
            // ACCOUNT_UPDATION marks a client detail request sent by callClientFilledData; any
            // other value treats the reply as the family list.
            if (actionType == AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION) {
                doAvailableClientData(response);
            } else {
                doClientList(response);
            }
        }

    }


    /**
     * Hides the soft keyboard whenever this fragment becomes visible to the user; any exception is
     * printed and ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getView() != null) {
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
