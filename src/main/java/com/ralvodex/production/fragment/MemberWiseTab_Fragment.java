/*
 * Shows a family's per-member summary list and acts on taps on a member. A tap either loads that
 * member's detail rows into a full-screen dialog or, when the stored login role is 5, runs a
 * chain: fetch the member's client record, copy it into clientCreationBean and the local database,
 * fetch the member's mandate list, then open InvestmentActivity. A separate listener fetches a
 * member's transaction history and opens TransactionHistory. Every request goes through the
 * BaseFragment request helpers and returns to onSuccessResponse. That method picks the response
 * model from the memberWiseApiCall field, so each sender sets the field before sending.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentActivity;
import com.ralvodex.production.activity.TransactionHistory;
import com.ralvodex.production.adapter.FamilyMemberWiseDetail_Adapter;
import com.ralvodex.production.adapter.MemberWise_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.FamilyMemberWise_ItemClick;
import com.ralvodex.production.interfaces.MemberWiseTransactionListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummeryRequest;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.TransactionHistoryListManager;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.familydashboard_tab.FamilySummary;
import com.ralvodex.production.model.familydashboard_tab.MemberWiseDetail.FamilyDetail;
import com.ralvodex.production.model.familydashboard_tab.MemberWiseDetail.MembersWiseDetailListModel;
import com.ralvodex.production.model.familydashboard_tab.MemberWiseListModel;
import com.ralvodex.production.model.familydashboard_tab.MemberWiseListRequestModel;
import com.ralvodex.production.model.transactionHistory.TransactionHistoryResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import net.skoumal.fragmentback.BackFragment;

import org.json.JSONObject;

/**
 * The fragment is its own member-tap listener, back-press handler and transaction-history
 * listener. MemberWise_Adapter receives this object in two of those roles.
 */
public class MemberWiseTab_Fragment extends BaseFragment implements FamilyMemberWise_ItemClick, BackFragment,
        MemberWiseTransactionListener {
    /**
     * Each constant stands for one request kind. SetMember and Mandate are two steps of the same
     * chain, and the first step switches the field to the second.
     */
    public enum MemberWise_ApiCall {GetMembersWise, GetMembersWiseDetail, TransactionHistory,SetMember,Mandate}

    private MemberWise_Adapter memberWise_adapter;
    /**
     * Holds this fragment itself, assigned in onCreateView. It is passed to MemberWise_Adapter as
     * the tap listener.
     */
    private FamilyMemberWise_ItemClick familyMemberWise_ItemClick;
    private FamilyMemberWiseDetail_Adapter familyMemberWiseDetail_adapter;


    @BindView(R.id.rv_memberwisetab)
    RecyclerView rv_memberwisetab;
    @BindView(R.id.tv_no_record_memberwise)
    TextView tv_no_record_memberwise;

    /**
     * Shared between the member list and the detail dialog. Building the dialog replaces this
     * reference, but the main list keeps the manager it was already given.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * These dialog views are looked up again each time a detail dialog is built. They refer to the
     * most recently built dialog.
     */
    private RelativeLayout rl_root_dialog_family_memberwisedetail;
    private TextView tv_memberwisedetail_header;
    private LinearLayout ll_container_family_memberwisedetail;
    private TextView tv_close_dialog_family_memberwisedetail;
    private RecyclerView rv_family_memberwisedetail;

    // Tells onSuccessResponse which request the incoming response belongs to
    private MemberWise_ApiCall memberWiseApiCall = MemberWise_ApiCall.GetMembersWise;
    /**
     * The last member list that came back with status 200 and at least one entry. An empty or
     * failed response later does not clear it.
     */
    private List<FamilySummary> getfamilySummaries;
    /**
     * Detail rows of the member most recently opened through the detail request.
     */
    private List<FamilyDetail> getMemberWiseDetail;
    DatabaseManager databaseManager;
    /**
     * Stays null until the first detail response. A new Dialog is created for every detail
     * response.
     */
    private Dialog dialog_MemberWiseDetailList = null;
    /**
     * Set before the detail request is sent, so the dialog header can show the name when the
     * response arrives. The role-5 path does not change it.
     */
    private String strMemberName = "";

    private boolean isBack = false;
    /**
     * Role read from shared preferences. The value 5 sends a member tap down the client-record and
     * mandate path instead of the detail dialog.
     */
    private int LoginRole;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the activity. The fragment's own views are bound later, in onCreateView
        // and onActivityCreated.
        ButterKnife.bind(mActivity);
        // The networking library is initialized with the activity before this fragment sends any
        // request.
        com.androidnetworking.AndroidNetworking.initialize(mActivity);

        // Shared database instance. The background thread in doAvailableClientData writes through
        // it and reads back from it.
        databaseManager = DatabaseManager.getInstance(mActivity);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds again on the view returned by onCreateView, so the bound fields point at the same
        // views as before.
        ButterKnife.bind(this, getView());
        Utils.showLog("Open_MemberWiseTab_Fragment", "OK");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container adds the view itself.
        View view = inflater.inflate(R.layout.memberwisetab_fragment, container, false);
        if (view != null) {
            ButterKnife.bind(this, view);

            familyMemberWise_ItemClick = this;
            // The role is read here so that taps can branch on it. callClientFilledData reads it
            // again before each client request.
            LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);
        }
        Utils.showLog("Open_MemberWiseTab_Fragment", "OK");
        return view;
    }

    /**
     * Builds the client-detail request for one member and sends it through the encrypted helper.
     * Its response reaches onSuccessResponse as SetMember and is passed on to
     * doAvailableClientData.
     */
    private void callClientFilledData(String client_ID) {
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);
        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        // Set before sending, so the reply is routed to doAvailableClientData and not parsed as a
        // member list.
        memberWiseApiCall = MemberWise_ApiCall.SetMember;
        clientDetailRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity));
        clientDetailRequest.setClientCode(client_ID);
        clientDetailRequest.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code",mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        // The nested user block carries the UID, the role read just above, the build flavor and
        // device info.
        clientDetailRequest.setUserRequest(userRequest);

        // Only fields marked with Gson's @Expose are written; any other field of the request model
        // is left out of the JSON.
        String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(clientDetailRequest);
        Utils.showLog("ClientListFragment", "API_GetClientDetail->https://api.fundportal.example/api/GetClientDetailV2_S,     Data-> " + data);
        // This request uses the encrypted variant. The member-list, detail and transaction-history
        // requests use executeJsonObjectRequest.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundportal.example/api/GetClientDetailV2_S", data);
    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        // The base class handles the response first; the branches below run afterwards.
        super.onSuccessResponse(jsonObject);

        if (memberWiseApiCall == MemberWise_ApiCall.GetMembersWise) {
            Utils.showLog("MemberWiseTab_Fragment", "GetMembersWise_Response -> " + jsonObject);

            // Gson maps the whole object onto MemberWiseListModel, and the status block is read
            // from its response part.
            MemberWiseListModel memberWiseListModelResponse = new Gson().fromJson(jsonObject.toString(), MemberWiseListModel.class);
            Response response = memberWiseListModelResponse.getResponse();
            // Only status 200 touches the list. Any other status is only logged, and the list and
            // empty-state text stay as they were.
            if (response.getStatusCode() == 200) {
                // A null list and an empty list are handled the same way: the no-record text is
                // shown and the list is hidden.
                if (memberWiseListModelResponse.getFamilySummary() != null && (memberWiseListModelResponse.getFamilySummary().size() > 0)) {
                    Utils.showLog("MemberWiseTab_Fragment", "FamilySummaryList_size -> "
                            + memberWiseListModelResponse.getFamilySummary().size());

                    getfamilySummaries = memberWiseListModelResponse.getFamilySummary();
                    tv_no_record_memberwise.setVisibility(View.GONE);
                    rv_memberwisetab.setVisibility(View.VISIBLE);
                    // A new adapter is built on every successful response and replaces the
                    // previous one.
                    initMemberWiseRecycler_Data(getfamilySummaries);
                } else {
                    Utils.showLog("ClientProfileInfoFragment_CLIENT_DETAIL", "MembersList_size -> NULL");
                    Utils.showToast_Long(getActivity(), "No data found");
                    tv_no_record_memberwise.setVisibility(View.VISIBLE);
                    rv_memberwisetab.setVisibility(View.GONE);
                }
            } else {
                Utils.showLog("ClientProfileInfoFragment_CLIENT_DETAIL", "StatusCode -> "
                        + response.getStatusCode() + ",     Message-> " + response.getMessage());
            }
        } else if (memberWiseApiCall == MemberWise_ApiCall.GetMembersWiseDetail) {
            Utils.showLog("MemberWiseTab_Fragment", "GetMembersWiseDetail_Response -> " + jsonObject);

            MembersWiseDetailListModel membersWiseDetailListModel = new Gson().fromJson(jsonObject.toString(),
                    MembersWiseDetailListModel.class);
            Response response = membersWiseDetailListModel.getResponse();
            // A non-200 status or an empty detail list opens no dialog. An empty list shows a
            // toast; a non-200 status is only logged.
            if (response.getStatusCode() == 200) {
                if (membersWiseDetailListModel.getFamilyDetails() != null && (membersWiseDetailListModel.getFamilyDetails().size() > 0)) {
                    Utils.showLog("MemberWiseTab_Fragment", "membersWiseDetailListModel_size -> "
                            + membersWiseDetailListModel.getFamilyDetails().size());

                    getMemberWiseDetail = membersWiseDetailListModel.getFamilyDetails();
                    // Builds and shows a fresh dialog for these rows, titled with strMemberName.
                    initDialogMemberWiseDetail(getMemberWiseDetail);

                    // isBack is set to true once the detail dialog has been shown and is set back
                    // to false when that dialog is dismissed.
                    isBack = true;
                    Utils_Functions.dialogBackClick(dialog_MemberWiseDetailList);
                } else {
                    Utils.showLog("MemberWiseTab_Fragment", "MemberWiseDetail_size -> NULL");
                    Utils.showToast_Long(getActivity(), "No data found");
                }
            } else {
                Utils.showLog("MemberWiseTab_Fragment", "StatusCode -> "
                        + response.getStatusCode() + ",     Message-> " + response.getMessage());
            }
        } else if (memberWiseApiCall == MemberWise_ApiCall.TransactionHistory) {
            // Unlike the other branches, this one has no else: a non-200 status gives no log and
            // no message.
            TransactionHistoryResponse transactionHistoryResponse = new Gson().fromJson(jsonObject.toString(), TransactionHistoryResponse.class);
            // The integer status is turned into a string and compared with "200". This has the
            // same effect as an integer comparison.
            if (String.valueOf(transactionHistoryResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                Intent i = new Intent(getActivity(), TransactionHistory.class);
                // The parsed response is handed over through TransactionHistoryListManager. The
                // Intent itself carries no extras.
                TransactionHistoryListManager.setHistoryResponse(transactionHistoryResponse);
                mActivity.startActivity(i);
            }
        } else if (memberWiseApiCall == MemberWise_ApiCall.SetMember) {
            // First step of the client chain. The mandate request is sent later, from
            // doAvailableClientData.
            doAvailableClientData(jsonObject);
        }else if (memberWiseApiCall == MemberWise_ApiCall.Mandate) {
            // This branch reads the client code from clientCreationBean, the same code the mandate
            // request was sent with, so it relies on doAvailableClientData having filled the bean
            // for the member that started the request. The raw mandate JSON is saved under that
            // client code before it is parsed.
            String finalClientID = getMandateClientCode();
            SharedPrefrenceDataMethods.setClientMandate(jsonObject.toString(),getActivity(), finalClientID);
            MandateList mandateList = new Gson().fromJson(jsonObject.toString(), MandateList.class);
            // The parsed mandate list is stored in MandateManager before InvestmentActivity is
            // started.
            MandateManager.setClientCreationBean(mandateList);

            // By this point the bean may be the copy reloaded from the database in
            // doAvailableClientData, so the UMS id comes from that copy.
            SharedPrefrenceDataMethods.setClientUmsID(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
            Utils.showLog("ClientListFragment", "onSuccessResponse-> open_ClientsInvestment");
            Intent mIntent = new Intent(getActivity(), InvestmentActivity.class);
            // The flag and the client code travel as Intent extras, under the keys
            // "isCallFromFamily" and "CLIENT_ID".
            mIntent.putExtra("isCallFromFamily", true);
            mIntent.putExtra("CLIENT_ID", finalClientID);
            startActivity(mIntent);
        }
    }

    /**
     * Prefers the master record's client code and falls back to the first FATCA entry. For
     * example, with a null master code and FATCA entries [A, B], A's code is returned.
     * doAvailableClientData picks the mandate URL in the same order, so this matches the code the
     * request was sent with.
     */
    private String getMandateClientCode() {
        if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
            return clientCreationBean.getClientMasterMFD().getCLIENTCODE();
        }
        return clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE();
    }

    /**
     * Parses the client-detail reply and copies the member's details into clientCreationBean and
     * shared preferences. It then writes the bean to the database on a background thread, reloads
     * it, and sends the mandate request from the UI thread.
     */
    private void doAvailableClientData(JSONObject jsonObject) {
        try {
            Gson gson = new Gson();
            JSONObject jObjClientResponse = new JSONObject(jsonObject.toString());
            // getString throws if "ObjectResponse" is missing. The outer catch only prints the
            // stack trace, so the chain stops there with nothing shown.
            String objectResponse = jObjClientResponse.getString("ObjectResponse");
            ClientDetailFilledData clientDetailFilledData = gson.fromJson(objectResponse, ClientDetailFilledData.class);

            // The status block is read from the "response" key as a string and parsed separately
            // with Gson.
            String strResponse = jsonObject.getString("response");
            Response response = gson.fromJson(strResponse, Response.class);
            int iStatusCode = response.getStatusCode();
            // Any status other than 200 ends the chain with no message.
            if (iStatusCode == 200) {
                if (clientDetailFilledData.getClientDetails() != null) {
                    // Values are copied one by one into the existing bean rather than replacing
                    // it. Any field not set below keeps its value from an earlier member.
                    ClientDetails clientDetails = clientDetailFilledData.getClientDetails();
                    /*** CLIENT_MASTER_MFD **/
                    clientCreationBean.setClientMasterMFD(clientDetails.getClientMasterMFD());
                    /*** CLIENT_FATCA_REPORT_UPLOAD **/
                    clientCreationBean.setClientFatcaReportUpload(clientDetails.getClientFatcaReportUpload());
                    /*** OTHER CLIENT DATA **/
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
                    // These preferences are global, not keyed by client, so each member tap
                    // overwrites them with that member's values.
                    SharedPrefrenceDataMethods.setParentId(mActivity, clientDetails.getClientMasterMFD().getParentId());
                    SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, clientDetails.isPartiallyFilled());
                    SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(), mActivity, "SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(clientDetailFilledData.getClientDetails().getProfileMessage(), mActivity, "PROFILE MSG");
                    SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(), mActivity, "ARN FLAG");


                }
                // The database write is gated on this response carrying client details and on
                // getCreatedBy being non-null. The bean is a field that keeps values from earlier
                // members, so a status 200 without client details does not proceed.
                if (clientDetailFilledData.getClientDetails() != null && clientCreationBean.getCreatedBy() != null) {

                    // The database write runs off the main thread; only the follow-up work is
                    // posted back to the UI thread.
                    Thread thread = new Thread(() -> {

                        databaseManager.clientCreationDataIntoDb(clientCreationBean);

                        try {
                            // Waits 300 ms after the write before going on. An interruption is
                            // only printed, and the code then continues.
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // If the activity is gone by now, nothing is reloaded or sent.
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The bean is reloaded by UMS id only when that id is non-null
                                    // and non-empty. Otherwise the bean stays as filled from the
                                    // response.
                                    if (clientCreationBean.getClientMasterMFD().getUmsId() != null && !clientCreationBean.getClientMasterMFD().getUmsId().equalsIgnoreCase("")) {
                                        // The database lookup may give back null. That case is
                                        // caught by the check below and shows the missing-data
                                        // dialog.
                                        clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                                    }

                                    if (clientCreationBean != null) {
                                        EditProfileManager.setClientCreationBean(clientCreationBean);
                                        // Set before the mandate request so its reply is routed to
                                        // the Mandate branch. It is also set when neither code is
                                        // present and no request is sent.
                                        memberWiseApiCall = MemberWise_ApiCall.Mandate;

                                        // The master client code is tried first, then the first
                                        // FATCA entry, which is the same order
                                        // getMandateClientCode uses.
                                        if(clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null){
                                            Utils.showLog("ClientListFragment", "API_GETCLIENTMANDATE-> https://api.fundportal.example/api/GetClientMandateList?Client_Code,     Data-> " + clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                                            executeJsonObjectRequest(Request.Method.GET, "https://api.fundportal.example/api/GetClientMandateList?Client_Code=" + clientCreationBean.getClientMasterMFD().getCLIENTCODE(), null);
                                        }else if(clientCreationBean.getClientFatcaReportUpload() != null && clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE() != null){
                                            Utils.showLog("ClientListFragment", "API_GETCLIENTMANDATE-> https://api.fundportal.example/api/GetClientMandateList?Client_Code,     Data-> " + clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE());
                                            executeJsonObjectRequest(Request.Method.GET, "https://api.fundportal.example/api/GetClientMandateList?Client_Code=" + clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE(), null);
                                        }else {
                                            // With neither code available, a validation dialog is
                                            // shown and no mandate request is made.
                                            Utility.showDialogValidation(mActivity,"User data is Missing");
                                        }

                                    } else {
                                        Utility.showDialogValidation(mActivity,"User data is Missing");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    });
                    thread.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled by doAvailableClientData and read again by the Mandate branch. It lives for as long
     * as the fragment and can be replaced by the database copy.
     */
    protected ClientCreationBean clientCreationBean = new ClientCreationBean();

    @Override
    public boolean onBackPressed() {
        Utils.showLog("MemberWiseTab_Fragment", "onBackPressed");
        return isBack;
    }


    /**
     * Requests the member list, using the family user id from preferences, operation "1" and an
     * empty scheme code. The reply is handled by the GetMembersWise branch.
     */
    public void initMemberWiseTab() {
        MemberWiseListRequestModel memberWiseListRequestModel = new MemberWiseListRequestModel();
        memberWiseListRequestModel.setUserId(String.valueOf(SharedPrefrenceDataMethods.getFamilyUserID("GetFamily_UserID", getActivity())));
        memberWiseListRequestModel.setOperation("1");
        memberWiseListRequestModel.setSchemeCode("");

        String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(memberWiseListRequestModel);
        Utility.logError("JSON", data);

        // Set just before sending, so a reply to an earlier request that arrives afterwards is
        // also parsed as a member list.
        this.memberWiseApiCall = MemberWise_ApiCall.GetMembersWise;

        Utils.showLog("MemberWiseTab_Fragment", "MemberWiseTab_Fragment_URL-> "
                + "https://api.fundportal.example/api/GetFamilyDashboardByMembersGrid" + ",       Data-> " + data);
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/GetFamilyDashboardByMembersGrid", data);
    }

    /**
     * The adapter receives this fragment twice: as the member-tap listener and, as its last
     * argument, as the fragment itself.
     */
    private void initMemberWiseRecycler_Data(List<FamilySummary> familySummaries) {
        memberWise_adapter = new MemberWise_Adapter(getActivity(),
                familyMemberWise_ItemClick, familySummaries,this);
        linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_memberwisetab.setLayoutManager(linearLayoutManager);
        rv_memberwisetab.setHasFixedSize(false);
        rv_memberwisetab.setNestedScrollingEnabled(true);
        rv_memberwisetab.setAdapter(memberWise_adapter);
    }

    /**
     * Builds a new dialog on each call. Because it is not cancelable, only the close label
     * dismisses it. The dismiss listener resets isBack.
     */
    private void initDialogMemberWiseDetail(List<FamilyDetail> getMemberWiseDetail) {
        dialog_MemberWiseDetailList = new Dialog(getActivity());
        dialog_MemberWiseDetailList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_MemberWiseDetailList.setContentView(R.layout.dialog_family_mamberwisedetail);
        dialog_MemberWiseDetailList.setCancelable(false);
        dialog_MemberWiseDetailList.setOnDismissListener(d -> isBack = false);
        // A transparent window background lets the layout's own background show.
        dialog_MemberWiseDetailList.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rl_root_dialog_family_memberwisedetail = dialog_MemberWiseDetailList.findViewById(R.id.rl_root_dialog_family_memberwisedetail);
        tv_memberwisedetail_header = dialog_MemberWiseDetailList.findViewById(R.id.tv_memberwisedetail_header);
        ll_container_family_memberwisedetail = dialog_MemberWiseDetailList.findViewById(R.id.ll_container_family_memberwisedetail);
        tv_close_dialog_family_memberwisedetail = dialog_MemberWiseDetailList.findViewById(R.id.tv_close_dialog_family_memberwisedetail);

        rv_family_memberwisedetail = dialog_MemberWiseDetailList.findViewById(R.id.rv_family_memberwisedetail);
        familyMemberWiseDetail_adapter = new FamilyMemberWiseDetail_Adapter(getActivity(), getMemberWiseDetail);
        linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_family_memberwisedetail.setLayoutManager(linearLayoutManager);
        rv_family_memberwisedetail.setHasFixedSize(false);
        rv_family_memberwisedetail.setNestedScrollingEnabled(true);
        rv_family_memberwisedetail.setAdapter(familyMemberWiseDetail_adapter);


        rl_root_dialog_family_memberwisedetail.setVisibility(View.VISIBLE);
        // The window is sized to full screen after show() is called.
        dialog_MemberWiseDetailList.show();
        dialog_MemberWiseDetailList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // A null member name shows an empty header.
        tv_memberwisedetail_header.setText(strMemberName == null ? "" : strMemberName);

        // The root view group is disabled while the enter animation plays and enabled again when
        // it ends, so taps during the animation are ignored.
        Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Utils.showLog("main_container ", "up anim Start");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_memberwisedetail, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Utils.showLog("main_container ", "up anim End");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_memberwisedetail, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_container_family_memberwisedetail.startAnimation(myAnim);

        // The close label plays the exit animation and dismisses the dialog only in
        // onAnimationEnd. The dialog stays visible until the animation finishes, and the dismissal
        // then fires the listener that clears isBack.
        tv_close_dialog_family_memberwisedetail.setOnClickListener(
                view -> {
                    Animation myAnim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
                    myAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            Utils.showLog("main_container ", "up anim Start");
                            Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_memberwisedetail, false);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Utils.showLog("main_container ", "up anim End");
                            Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_memberwisedetail, true);

                            dialog_MemberWiseDetailList.dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    ll_container_family_memberwisedetail.startAnimation(myAnim1);
                });
    }

    @Override
    public void itemCheckFamilyMember(int position, FamilySummary familySummary) {

        Utils.showLog("MemberWiseTab_Fragment", "itemCheckFamilyMember-> POS-> " + position + ",       FamilySummary-> UserID-> " + familySummary.getUserID() + ",        UserName-> " + familySummary.getName());

        if (LoginRole == 5) {
            // On the role-5 path, nothing happens when there is no network. The detail path makes
            // no network check.
            if (Common.isNetworkAvailable(mActivity)) {
                callClientFilledData(String.valueOf(familySummary.getUserID()));
            }
        } else {
            strMemberName = familySummary.getName();
            MemberWiseListRequestModel memberWiseListRequestModel = new MemberWiseListRequestModel();
            memberWiseListRequestModel.setUserId(String.valueOf(familySummary.getUserID()));
            // Same endpoint as the member list: operation "2" with this member's id, where the
            // list uses operation "1" with the family user id.
            memberWiseListRequestModel.setOperation("2");
            memberWiseListRequestModel.setSchemeCode("");

            String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(memberWiseListRequestModel);
            Utility.logError("JSON", data);

            memberWiseApiCall = MemberWise_ApiCall.GetMembersWiseDetail;
            Utils.showLog("MemberWiseTab_Fragment",
                    "GetMembersWiseDetail_URL-> " + "https://api.fundportal.example/api/GetFamilyDashboardByMembersGrid" + ",       Data-> " + data);
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/GetFamilyDashboardByMembersGrid", data);
        }
    }

    @Override
    public void transactionHistoryListener(FamilySummary familySummary, int pos) {
        memberWiseApiCall = MemberWise_ApiCall.TransactionHistory;
        InvestmentSummeryRequest requestModel = new InvestmentSummeryRequest();
        requestModel.setPAN("");
        requestModel.setFolioNo("");
        requestModel.setRTASchemeCode("");
        requestModel.setClientCode(familySummary.getUserID());
        String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(requestModel);
        transactionHistoryApi(data);
    }

    private void transactionHistoryApi(String data) {
        Utils.showLog("InvestmentsFragment ", "getApi_GETTRANSACTIONHISTORY->" + "https://api.fundportal.example/api/getTransactionHistory" + ",      data-> " + data);
        // Uses the helper overload without the leading boolean flag that the list and detail
        // requests pass.
        executeJsonObjectRequest(Request.Method.POST, "https://api.fundportal.example/api/getTransactionHistory", data);
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
