/*
 * Shows a paged list of pending orders grouped under date headers, lets the user pick orders and
 * send them for transaction authentication, and for some login roles lets the user narrow the list
 * by sub broker and client. init reads the login role, wires the click handlers and fires the
 * first page request; later pages are requested when the list is scrolled to its last item. Order
 * list and authentication requests go through executeJsonObjectRequest_Encrypt and come back
 * through onSuccessResponse, which tells them apart by the shared api field set just before each
 * request. The sub broker and client lists go through ApiClient and return through onResponse
 * under request code 10111. setData rebuilds the adapters from viewOrderLists and
 * alertHeaderBeanArrayList, which persist across pages, and replays the scroll position kept in
 * the static mBundleRecyclerViewState.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.adapter.ClientViewOrderListAdapter;
import com.ralvodex.production.adapter.PendingOrdersAdapter;
import com.ralvodex.production.adapter.SubbrokerViewOrderListAdapter;
import com.ralvodex.production.adapter.TransactionAuthenticationObjsAdapter;
import com.ralvodex.production.adapter.ViewOrderRecyclerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularButton;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fastscrollrecyclerview.LinearLayoutManagerWithSmoothScroller;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.PendingOrderSelection;
import com.ralvodex.production.interfaces.PendingOrdersAuthentication;
import com.ralvodex.production.interfaces.PendingOrdersResendMessageToClient;
import com.ralvodex.production.interfaces.ViewOrder_Payment;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.TransactionAuthenticationDataObj;
import com.ralvodex.production.model.TransactionAuthenticationResponse;
import com.ralvodex.production.model.VwOrderFilterObj;
import com.ralvodex.production.model.alert.AlertHeaderBean;
import com.ralvodex.production.model.viewOrder.ViewOrderBean;
import com.ralvodex.production.model.viewOrder.ViewOrderDatum;
import com.ralvodex.production.model.viewreportmodel.ClientListWeb;
import com.ralvodex.production.model.viewreportmodel.SubBrokerListWeb;
import com.ralvodex.production.model.viewreportmodel.SubbrokerListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own listener for the order adapter's selection events, both network callback
 * styles and the sub broker and client picker dialogs, so every adapter built here calls back into
 * this instance.
 */
public class PendingOrdersFragment extends BaseFragment implements ViewOrder_Payment, PendingOrdersAuthentication, PendingOrdersResendMessageToClient,
        PendingOrderSelection, ApiCallback, SubbrokerViewOrderListAdapter.Onclick,
        ClientViewOrderListAdapter.Onclick, ViewOrderFilterFragment.OnFiltersApplied
{

    /**
     * Tag passed to the exception log in getViewOrderData.
     */
    public static final String TAG = PendingOrdersFragment.class.getSimpleName();
    /**
     * Static, so it outlives this fragment instance. It is refilled before each load-more request
     * and read in setData. It is set to null only when a client is picked in the client dialog, so
     * that client's list starts at the top.
     */
    public static Bundle mBundleRecyclerViewState;
    /**
     * Section markers for the sectioned adapter, cleared and rebuilt from alertHeaderBeanArrayList
     * on every setData call.
     */
    List<ViewOrderRecyclerAdapter.Section> sections;
    /**
     * One header per date group, holding the group's date and its start index in the flat order
     * list. It is reset only when a first page arrives, so headers from appended pages accumulate.
     */
    ArrayList<AlertHeaderBean> alertHeaderBeanArrayList;
    private View view;
    private Bundle mBundle;
    private final String strBundleData="";
    private RecyclerView rvPendingOrders;
    private ViewOrderBean viewOrderListBean;
    /**
     * Flat list of every order loaded across all pages. It stays null until the first successful
     * page arrives. The error callbacks check it to decide whether to show the empty state.
     */
    private ArrayList<ViewOrderDatum> viewOrderLists;
    /**
     * Login role read from shared preferences in init. It picks the visible controls, the codes
     * sent in requests and the CreatedBy value of the authentication body.
     */
    int LoginRole;
    private int scrollPos=-1,scrollPosFinal=0;
    private LinearLayout llRMUI;
    private final boolean isScroll = false;
    /**
     * Filled by orderSelected and emptied by orderRemoved only to drive the "orders selected"
     * count. The action handlers in init read the selection from mAdapter instead.
     */
    private ArrayList<ViewOrderDatum> selectedOrderList = new ArrayList<>();
    private PendingOrdersAuthentication mAuthentication;
    private CustomRobotoRegularTextView tvNoData,tvSchemesSelected,tvAuthenticate,tvMsgToClient;
    private PendingOrdersAdapter mAdapter;
    private ArrayList<String> clientcodeList = new ArrayList<>();
    private PendingOrdersResendMessageToClient mMsgToClient;
    private Api api;
    /**
     * subBrokerCode is sent as SubbrokerCode in every order list request, and it must be non-empty
     * before the client picker opens. clientCode is filled only for role 5.
     */
    private String subBrokerCode = "", clientCode = "";
    /**
     * Code used for the first sub broker list request. For roles 2, 3 and 4 it holds the same
     * value as subBrokerCode.
     */
    private String code = "";
    /**
     * Stays 0 until a sub broker is picked. Once it is 1, subBrokerListResponse keeps the existing
     * subbrokerList and refreshes only clientList.
     */
    private int subBrFlag = 0;
    /**
     * count is the running start index of header groups while a first page is laid out. pagecount
     * is the last page number requested; each first-page request resets it to 1.
     */
    private int count=0,pagecount=1;
    private CustomRobotoRegularTextView tvSubBrokerText, tvClientText;
    private ArrayList<SubBrokerListWeb> subbrokerList;
    private SubbrokerViewOrderListAdapter subbrokerListAdapter;
    private boolean select_subbroker =false;
    private int subbrokerpos, clientpos;
    public ArrayList<String> subbrokercodeList = new ArrayList<>();
    private PendingOrderSelection mSelectionListener;
    private boolean isReportChange =false;
    /**
     * Client choices for the client dialog. A new list replaces it on every sub broker list
     * response.
     */
    private ArrayList<ClientListWeb> clientList;
    private ClientViewOrderListAdapter reportClientListAdapter;
    /**
     * Client code sent by load-more requests. It is set from preferences for role 5 and by the
     * client dialog, and cleared when a new sub broker is picked.
     */
    String SelectedclientCodeForLoadMore = "";
    private final String KEY_RECYCLER_STATE = "recycler_state";
    /**
     * Tags the request in flight so onSuccessResponse knows how to parse the next reply. Only one
     * value is held, so a reply is routed by the request that was started last.
     */
    public enum Api{
        getViewOrderList_first,callAuthenticationAPI,getViewOrderList_repeat
    }

    /**
     * Only inflates the layout. Views are looked up later in init, once the activity exists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pending_orders, container, false);
    }

    /**
     * Runs init only when the view exists, and clears focus so no field in the layout starts
     * focused.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v= getView();
        if (v!=null){
            init(v);
            v.clearFocus();
        }
    }

    /**
     * Finds views, binds the action handlers, chooses the controls for the login role and starts
     * the first loads. Roles 2, 3 and 4 get the sub broker and client pickers, and role 5 has them
     * hidden. Both paths hide tvAuthenticate and show tvMsgToClient. Any other role keeps the
     * layout defaults and requests no data.
     */
    private void init(View v) {

        rvPendingOrders = v.findViewById(R.id.rv_pending_orders);
        tvNoData = v.findViewById(R.id.tv_not_found);
        tvSchemesSelected = v.findViewById(R.id.tv_schemes_selected);
        tvAuthenticate = v.findViewById(R.id.tv_authenticate);
        tvMsgToClient = v.findViewById(R.id.tv_msg_to_client);
        // The role is read once here and reused below and in callAuthenticationAPI.
        // getViewOrderData reads it again from preferences for its userRequest block.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);
        tvMsgToClient.setText("Pending Orders");
        tvNoData.setVisibility(View.GONE);
        mAuthentication = this;
        mMsgToClient = this;
        mSelectionListener = this;
        // Both action handlers send the adapter's current selection. When nothing is selected they
        // show a validation dialog, and no request is sent.
        tvAuthenticate.setOnClickListener(v1 -> {
            ArrayList<ViewOrderDatum> lists = new ArrayList<>();
            if (mAdapter!=null && mAdapter.getSelectedOrders()!=null && mAdapter.getSelectedOrders().size()>0){
                callAuthenticationAPI(mAdapter.getSelectedOrders());
            }else {
                Utility.showDialogValidation(mActivity,mActivity.getString(R.string.error_vieworder));
            }
        });
        tvMsgToClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ViewOrderDatum> lists = new ArrayList<>();
                if (mAdapter!=null && mAdapter.getSelectedOrders()!=null && mAdapter.getSelectedOrders().size()>0){
                     lists = mAdapter.getSelectedOrders();
                    callAuthenticationAPI(lists);
                }else {
                    Utility.showDialogValidation(mActivity,mActivity.getString(R.string.error_vieworder));
                }
            }
        });
        // The label starts at 0 because selectedOrderList is empty at this point.
        tvSchemesSelected.setText(mActivity.getString(R.string.orders_selected)+" "+String.valueOf(selectedOrderList.size()));

        llRMUI = v.findViewById(R.id.llRMUI);
        // Roles 2, 3 and 4 get the sub broker and client selectors. The sub broker label starts
        // with the name stored in preferences.
        if (LoginRole==4 || LoginRole==3 || LoginRole ==2){

            llRMUI.setVisibility(View.VISIBLE);

            RelativeLayout rlSubbroker = v.findViewById(R.id.rlSubbroker);
            RelativeLayout rlClient = v.findViewById(R.id.rlClient);
            tvSubBrokerText = v.findViewById(R.id.tvSubBrokerText);
            tvClientText = v.findViewById(R.id.tvClientText);
            tvSubBrokerText.setText(SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME",mActivity));

            rlSubbroker.setOnClickListener(v12 -> showBrokerList());

            rlClient.setOnClickListener(v13 -> {
                // The client picker needs a chosen sub broker because its list is filled by the
                // sub broker list response.
                if (!subBrokerCode.isEmpty()){
                    showClientList();
                }else {
                    Utility.showDialogValidation(mActivity,"Please select Sub Broker First");
                }
            });
            tvAuthenticate.setVisibility(View.GONE);
            tvMsgToClient.setVisibility(View.VISIBLE);
        }else if (LoginRole==5){
            llRMUI.setVisibility(View.GONE);
            tvAuthenticate.setVisibility(View.GONE);
            tvMsgToClient.setVisibility(View.VISIBLE);
        }

        // For roles 3 and 4 the stored sub broker id seeds both the sub broker list request and
        // the first order page. Both are skipped when the network check fails, and no retry is
        // scheduled.
        if (LoginRole==3 || LoginRole==4){
            subBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity);
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity);
            if (Common.isNetworkAvailable(mActivity)){
                getSubbokerList(code);
                getViewOrderData(subBrokerCode,clientCode,1,false);
            }

        }else if(LoginRole==2){

            // Role 2 reads its code from preferences under the " RM_CODE" key exactly as written,
            // leading space included, and uses it as both the sub broker code and the list code.
            subBrokerCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE",mActivity);
            code = SharedPrefrenceDataMethods.getRMcode(" RM_CODE",mActivity);
            if (Common.isNetworkAvailable(mActivity)){
                getSubbokerList(code);
                getViewOrderData(subBrokerCode,clientCode,1,false);
            }
        }else if (LoginRole==5){
            // Role 5 uses its own client code from preferences. It is also stored as the load-more
            // client, so later pages stay on that client, while subBrokerCode stays empty and is
            // sent as "".
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code",mActivity);
            code = SharedPrefrenceDataMethods.getClientcode("Client Code",mActivity);
            SelectedclientCodeForLoadMore=clientCode;
            if (Common.isNetworkAvailable(mActivity)){
                getViewOrderData(subBrokerCode,clientCode,1,false);
            }
        }

        // Pagination trigger: a scroll that reaches the last adapter item asks for the next page.
        rvPendingOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvPendingOrders.getLayoutManager();
                // Fires only when the last item, including section headers, is fully visible and
                // no page is in flight. isLoading goes back to false only when a page with data
                // arrives. An empty page sets it to true, and the error callbacks leave it as it
                // is, so either one stops further paging.
                if (!isLoading && layoutManager != null &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // The position is saved before the request because setData installs a new
                    // layout manager and adapter. Without the saved state the list would jump back
                    // to the top after each appended page.
                    saveRecyclerViewState(layoutManager);

                    isLoading = true; // Flag to avoid multiple calls
                    // The page number is advanced before the request goes out, so page 2 is asked
                    // for after a first page.
                    pagecount++; // Increment the page count
                    getViewOrderData(subBrokerCode,clientCode,pagecount,true);
                }
            }
        });
    }

    /**
     * Guard shared by the scroll listener and both order response handlers.
     */
    boolean isLoading = false;


    /**
     * Stores the layout manager state in a new static bundle each time, which replaces any earlier
     * saved position.
     */
    private void saveRecyclerViewState(LinearLayoutManager layoutManager)
    {

        mBundleRecyclerViewState = new Bundle();

        Parcelable mListState = null;

        if (rvPendingOrders != null) {

            // The layout manager's saved state includes its scroll position, which setData replays
            // with onRestoreInstanceState.
            mListState = layoutManager.onSaveInstanceState();
        }

        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, mListState);
        mBundleRecyclerViewState.putString("recycler_state_flag","1");
    }
    /**
     * Builds the authentication request from the selected orders. It groups them by client code
     * and, within each client, by order type, then posts the body and marks api so the reply is
     * parsed as an authentication result. Example: A (client C1, type P), B (C1, type R) and C
     * (C2, type P) give two TransactionAuthList entries: C1 with [A] under P and [B] under R, and
     * C2 with [C] under P. Any exception is printed, and no request is sent.
     */
    private void callAuthenticationAPI(ArrayList<ViewOrderDatum> SelectedOrders){

        try {

            // selected orders grouped by client code
            HashMap<String,ArrayList<ViewOrderDatum>> HMSelectedOrders = new HashMap<>();

            ArrayList<String> hmKeys = new ArrayList<>();

            /*
                "TransactionAuthList": [
                                        {
                                            "ClientCode": "",
                                            "transactionDataList": [
                                                {
                                                    "Unique_Reference_number": [],
                                                    "TransactionType": ""
                                                }
                                            ]
                                        }],
                                        "LoggedInRoleId": "",
                                        "CreatedBy": ""
        */

            // make clientcode List from the selected orders

            for (int i =0; i<SelectedOrders.size(); i++){
                // Collects each distinct client code once, in the order it first appears in the
                // selection.
                if (hmKeys.isEmpty()||!hmKeys.contains(SelectedOrders.get(i).getClientCode())){
                    hmKeys.add(SelectedOrders.get(i).getClientCode());
            }
            }

            // For each client code, gathers the matching selected orders into the map used below.
            for (int i = 0; i< hmKeys.size(); i++){
                // collect the orders of this client
                ArrayList<ViewOrderDatum> hmClientDataList = new ArrayList<>();
                for (int j=0; j<SelectedOrders.size(); j++){

                    ViewOrderDatum data = SelectedOrders.get(j);
                    if (data.getClientCode().equalsIgnoreCase(hmKeys.get(i))){
                        hmClientDataList.add(data);
                    }
                }

                if (!hmClientDataList.isEmpty()){
                    HMSelectedOrders.put(hmKeys.get(i), hmClientDataList);
                }
            }


            JSONArray jsonArray = new JSONArray();
            // The loop walks hmKeys rather than the HashMap, so the JSON array keeps first-seen
            // client order, which a HashMap does not keep.
            for (String key : hmKeys){
                JSONObject clientwisejsonObject = getJSONObjectForEachClient(key,HMSelectedOrders.get(key));
                jsonArray.put(clientwisejsonObject);
            }



            JSONObject requestObj = new JSONObject();
            requestObj.put("TransactionAuthList",jsonArray);
            // CreatedBy comes from the client code for role 5 and from the sub broker id for roles
            // 2, 3 and 4. Any other role sends no CreatedBy.
            if(LoginRole ==5)
            {
                requestObj.put("CreatedBy",SharedPrefrenceDataMethods.getClientcode("Client Code",mActivity));
            }else if (LoginRole==3 || LoginRole==4||LoginRole==2){
                requestObj.put("CreatedBy",SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity));
            }
            // The role id goes out as a number, not a string.
            requestObj.put("LoggedInRoleId", LoginRole);

            Utils.showLog("PendingOrderFragment","Authentication-> "+requestObj.toString());
            // Must be set before sending, because onSuccessResponse reads it when the reply
            // arrives.
            api = Api.callAuthenticationAPI;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.invest-app.example/api/TransactionAuthentication", String.valueOf(requestObj));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds one TransactionAuthList entry for a client. Order types are collected in first-seen
     * order, and each type becomes one object listing the unique reference numbers of that type.
     * Example: orders R1 (P), R2 (R) and R3 (P) give [{refs [R1, R3], type P}, {refs [R2], type
     * R}]. If an exception is thrown, the partly filled object is returned.
     */
    private JSONObject getJSONObjectForEachClient(String ClientCode, ArrayList<ViewOrderDatum> SelectedOrdersForList){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ClientCode",ClientCode);
            JSONArray transactionDataList = new JSONArray();

            ArrayList<String> hmKeys = new ArrayList<>();

            for (int i =0; i<SelectedOrdersForList.size(); i++){
                if (hmKeys.isEmpty()||!hmKeys.contains(SelectedOrdersForList.get(i).getOrderType())){
                    hmKeys.add(SelectedOrdersForList.get(i).getOrderType());
                }
            }

            for (int i =0; i<hmKeys.size(); i++){
                JSONObject transactionDataListJSONObject = new JSONObject();

                JSONArray uniqueReferenceNumber = new JSONArray();

                for (ViewOrderDatum data : SelectedOrdersForList){
                    if (data.getOrderType().equalsIgnoreCase(hmKeys.get(i))){
                        uniqueReferenceNumber.put(data.getUniqueRefNo());
                    }
                }

                transactionDataListJSONObject.put("Unique_Reference_number",uniqueReferenceNumber);
                transactionDataListJSONObject.put("TransactionType",hmKeys.get(i));
                transactionDataList.put(transactionDataListJSONObject);
            }
            jsonObject.put("transactionDataList",transactionDataList);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * Asks for the sub broker and client lists for a code through ApiClient with request code
     * 10111. The progress dialog shown here is hidden in onResponse for that code, or in onFailure
     * or onError. Nothing happens when offline.
     */
    private void getSubbokerList(String code) {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient
                        .getClient()
                        .getSubbrokerList(code, LoginRole),
                        PendingOrdersFragment.this, 10111, mActivity);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Requests one page of 50 pending orders, newest first. A load-more page takes its client from
     * SelectedclientCodeForLoadMore. A first page takes it from the clientcode parameter.
     */
    private void getViewOrderData(String code, String clientcode, int pageCount, boolean isPagination) {
        try {

            JSONObject jsonObject = new JSONObject();
            // An empty or null code is sent as "" so the key is always present.
            jsonObject.put("SubbrokerCode",TextUtils.isEmpty(code)?"":code);
            jsonObject.put("PageNumber",String.valueOf(pageCount));
            jsonObject.put("Pagesize","50");
            jsonObject.put("SortbyColumn","OrderDate");
            jsonObject.put("SortbyDirection","desc");

            UserRequest userRequests = new UserRequest();
            // The user identity block is serialized by Gson and re-parsed as a JSONObject, so it
            // nests as an object in the body and not as a quoted string.
            userRequests.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequests.setLoggedInRoleId(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequests.setSource(Utility.getFlavor());
            userRequests.setAppOrWeb("App");
            userRequests.setDeviceInfo(Utility.getDeviceInfo(mActivity));
            jsonObject.put("WhereState","Pending");
            jsonObject.put("WhereType","ALL");
            jsonObject.put("userRequest", new JSONObject(new Gson().toJson(userRequests)));

            // Load-more pages take the client from SelectedclientCodeForLoadMore. A first page
            // resets pagecount to 1, so the next scroll asks for page 2.
            if (isPagination)
            {
                api = Api.getViewOrderList_repeat;
                jsonObject.put("ClientCode", !TextUtils.isEmpty(SelectedclientCodeForLoadMore) ? SelectedclientCodeForLoadMore : "");
            }else {
                api =  Api.getViewOrderList_first;jsonObject.put("ClientCode", !TextUtils.isEmpty(clientcode) ? clientcode : "");
                pagecount = 1;
            }

            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.invest-app.example/api/getViewOrderV5", String.valueOf(jsonObject));
        } catch (Exception e) {
            Utility.saveExceptionLog( mActivity,TAG,String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),e);
            e.printStackTrace();

        }

    }
    /**
     * Lays out one page of grouped orders. With Pagination 0 it resets the flat list, headers and
     * offset, and with 1 it appends. Either way it rebuilds the adapters over the whole list and
     * replays any saved scroll state. Example first page with groups of 3, 2 and 4 orders: headers
     * sit at 0, 3 and 5. An appended page to those 9 orders with groups of 2 and 1 puts headers at
     * 9 and 11.
     */
    private void setData(ViewOrderBean viewOrderListBean,int Pagination){
        if (Pagination==0)
        {
            rvPendingOrders.setHasFixedSize(true);
            viewOrderLists = new ArrayList<>();
            alertHeaderBeanArrayList = new ArrayList<>();
            count = 0;
            sections = new ArrayList<>();
        }

        // A new layout manager is installed on every call, so the scroll position has to be
        // restored explicitly further down.
        rvPendingOrders.setNestedScrollingEnabled(false);
        rvPendingOrders.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(mActivity));
        // Each server group's orders are appended in order, so a group's start index equals the
        // list size before it was added.
        for (int i = 0; i < viewOrderListBean.getViewOrderList().size(); i++)
        {
            viewOrderLists.addAll(viewOrderListBean.getViewOrderList().get(i).getViewOrderData());
            if (Pagination==0)
            {

                if (i==0){
                    AlertHeaderBean alertHeaderBean = new AlertHeaderBean();

                    // When a group has no date of its own, the header uses its first order's date,
                    // so such a group must hold at least one order.
                    alertHeaderBean.setName((viewOrderListBean.getViewOrderList().get(i).getTransactionDate()!=null)?
                            viewOrderListBean.getViewOrderList().get(i).getTransactionDate():
                            viewOrderListBean.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
                    alertHeaderBean.setPos(0);
                    alertHeaderBeanArrayList.add(alertHeaderBean);

                }else{
                    // Advances the offset by the previous group's size. Example: sizes 3 then 2
                    // put the second header at 3 and the third at 5.
                    count =count+viewOrderListBean.getViewOrderList().get(i-1).getViewOrderData().size();
                    AlertHeaderBean alertHeaderBean = new AlertHeaderBean();
                    alertHeaderBean.setName((viewOrderListBean.getViewOrderList().get(i).getTransactionDate()!=null)?
                            viewOrderListBean.getViewOrderList().get(i).getTransactionDate():
                            viewOrderListBean.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
                    alertHeaderBean.setPos(count);
                    alertHeaderBeanArrayList.add(alertHeaderBean);
                }
            }
            else if (Pagination==1)
            {
                // On appended pages, each header sits where its group starts in the full list,
                // which is the list size less the group just added.
                count =viewOrderLists.size()-viewOrderListBean.getViewOrderList().get(i ).getViewOrderData().size();
                AlertHeaderBean alertHeaderBean = new AlertHeaderBean();
                alertHeaderBean.setName((viewOrderListBean.getViewOrderList().get(i).getTransactionDate()!=null)?
                        viewOrderListBean.getViewOrderList().get(i).getTransactionDate():
                        viewOrderListBean.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
                alertHeaderBean.setPos(count);
                alertHeaderBeanArrayList.add(alertHeaderBean);
            }
        }

        // A new adapter wraps the full flat list on every call, so earlier pages are bound again
        // as well. isScroll is final false, so the last argument is always "".
        mAdapter = null;
        mAdapter = new PendingOrdersAdapter(mActivity,mSelectionListener,viewOrderLists,isScroll?strBundleData:"");

        // Sections are rebuilt from every header collected so far, including those from earlier
        // pages.
        sections.clear();

        for (int i = 0; i < alertHeaderBeanArrayList.size(); i++) {

            sections.add(new ViewOrderRecyclerAdapter.Section(alertHeaderBeanArrayList.get(i).getPos(), alertHeaderBeanArrayList.get(i).getName()));
        }

        // The array is sized to the list so toArray fills it in place.
        ViewOrderRecyclerAdapter.Section[] dummy = new ViewOrderRecyclerAdapter.Section[sections.size()];

        ViewOrderRecyclerAdapter mSectionedAdapter = new
                ViewOrderRecyclerAdapter(mActivity,R.layout.section,R.id.section_text,mAdapter);

        mSectionedAdapter.setSections(sections.toArray(dummy));
        //Add your adapter to the sectionAdapter

        rvPendingOrders.setAdapter(null);
        // The sectioned adapter inserts the date headers among the order rows at the stored
        // positions.
        rvPendingOrders.setAdapter(mSectionedAdapter);
        mAdapter.notifyDataSetChanged();
        // Restore previous state (including selected item index and scroll position)
        if(mBundleRecyclerViewState != null) {
            try {
                Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                LinearLayoutManager layoutManager =(LinearLayoutManager) rvPendingOrders.getLayoutManager();
                if (layoutManager != null) {
                    rvPendingOrders.getLayoutManager().onRestoreInstanceState(listState);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Utils.showLog("ViewOrderFragment ","TotalSize:-> "+viewOrderLists.size());

    }

    /**
     * Adapter callback. It only tracks the selection for the count label.
     */
    @Override
    public void orderSelected(int pos, ViewOrderDatum selectedOrder) {

        selectedOrderList.add(selectedOrder);
        tvSchemesSelected.setText(mActivity.getString(R.string.orders_selected)+" "+String.valueOf(selectedOrderList.size()));
    }

    @Override
    public void orderRemoved(int pos, ViewOrderDatum viewOrderDatum) {

        // Removes by equals, so the first matching entry is dropped.
        selectedOrderList.remove(viewOrderDatum);
        tvSchemesSelected.setText(mActivity.getString(R.string.orders_selected)+" "+String.valueOf(selectedOrderList.size()));
    }

    /**
     * Opens a full-width picker dialog over subbrokerList that back and outside touches cannot
     * dismiss. It closes through ivClose or through the adapter, which receives the dialog. A
     * chosen row comes back to this fragment through the adapter's Onclick callback. The current
     * subBrokerCode is passed to the adapter.
     */
    private void showBrokerList() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.setCancelable(false);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        CustomRobotoBoldTextView tvTitle = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = (RecyclerView) dialog.findViewById(R.id.rvSubBrokerList);
        CustomRobotoRegularTextView tvCancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvCancel);
        CustomRobotoRegularTextView tvOK = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvOk);
        SearchView searchView = dialog.findViewById(R.id.search_view);

        // The search box is shown and the OK and Cancel buttons are hidden, so a choice is made by
        // tapping a row.
        searchView.setVisibility(View.VISIBLE);

        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);

        llButtons.setVisibility(View.GONE);

        ivClose.setOnClickListener(view -> dialog.cancel());

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs only once the list has been loaded and has entries.
                if (subbrokerListAdapter!=null && subbrokerList!=null && subbrokerList.size()>0){
                    subbrokerListAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        tvTitle.setText(mActivity.getResources().getString(R.string.sub_broker_list));

        subbrokerListAdapter = new SubbrokerViewOrderListAdapter(mActivity,
                subbrokerList,subBrokerCode,dialog,PendingOrdersFragment.this);

        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(subbrokerListAdapter);

        dialog.show();
    }

    /**
     * Same dialog layout as the sub broker picker, reusing its list view id, but backed by
     * clientList from the last sub broker list response.
     */
    private void showClientList() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.setCancelable(false);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        CustomRobotoBoldTextView tvTitle = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tvTitle);
        RecyclerView rvClientList = (RecyclerView) dialog.findViewById(R.id.rvSubBrokerList);
        SearchView searchView = dialog.findViewById(R.id.search_view);

        searchView.setVisibility(View.VISIBLE);

        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);

        llButtons.setVisibility(View.GONE);
        tvTitle.setText(mActivity.getResources().getString(R.string.client_list));
        ivClose.setOnClickListener(view -> dialog.cancel());

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (reportClientListAdapter!=null && clientList!=null && clientList.size()>0){
                    reportClientListAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        reportClientListAdapter = new ClientViewOrderListAdapter(mActivity,clientList,
                dialog,PendingOrdersFragment.this);

        rvClientList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvClientList.setItemAnimator(new DefaultItemAnimator());
        rvClientList.setAdapter(reportClientListAdapter);

        dialog.show();
    }

    @Override
    public void paymentDetail(String uniqueRefNo, int pos, ViewOrderDatum viewOrderDatum) {
    }


    /**
     * Shows only the row position in a long toast.
     */
    @Override
    public void authenticate(int pos, ViewOrderDatum viewOrderDatum) {
        Toast.makeText(mActivity, "Authentication Clicked on " + String.valueOf(pos), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows only the row position in a long toast.
     */
    @Override
    public void sendMsgToClient(int pos, ViewOrderDatum viewOrderDatum) {
        Toast.makeText(mActivity, "Message Clicked on " + String.valueOf(pos), Toast.LENGTH_LONG).show();
    }

    /**
     * Handles picker callbacks by type. Type 1 is a sub broker pick: it stores the code, clears
     * the load-more client, sets subBrFlag so the next list response keeps subbrokerList, asks for
     * that sub broker's client list and reloads page 1. Type 2 is a client pick and reloads page 1
     * for that client. Other types do nothing.
     */
    @Override
    public void onEvent(int type, int pos) {
        switch (type) {

            case 1:
                if (subbrokerList!=null && subbrokerList.size()>0) {
                    subBrokerCode = subbrokerList.get(pos).getSubBroker_Code();
                    SelectedclientCodeForLoadMore = "";
                tvSubBrokerText. setText(subbrokerList.get(pos).getName());
                    subBrFlag = 1;
                    getSubbokerList(subBrokerCode);

                    // Clearing before the reload means that if the request fails, the error
                    // callbacks find an empty list and show the empty state.
                    if (viewOrderLists!=null && viewOrderLists.size()>0){
                        viewOrderLists.clear();
                    }
                    getViewOrderData(subBrokerCode,clientCode,1,false);
                }

                break;

            case 2:
                if (clientList!=null && clientList.size()>0){
                    String clientcode = clientList.get(pos).getClient_code();
                    tvClientText. setText(clientList.get(pos).getClient_name());
                    if (viewOrderLists!=null && viewOrderLists.size()>0){
                        viewOrderLists.clear();
                    }
                    getViewOrderData(subBrokerCode,clientcode,1,false);
                }
                break;

        }

    }

    /**
     * Error from the encrypted JSON request path. The empty state is shown only when nothing is
     * loaded, so a failed load-more keeps the rows already on screen.
     */
    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
        Common.dismisDialog();
        if (viewOrderLists == null || viewOrderLists.isEmpty()) {
            rvPendingOrders.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retrofit transport failure. It hides both progress dialogs and uses the same empty-state
     * rule as the other error callbacks.
     */
    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        hideProgressDialog();
        Common.dismisDialog();
        if (viewOrderLists == null || viewOrderLists.isEmpty()) {
            rvPendingOrders.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retrofit non-success response, handled the same way as a transport failure.
     */
    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        hideProgressDialog();
        Common.dismisDialog();
        if (viewOrderLists == null || viewOrderLists.isEmpty()) {
            rvPendingOrders.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses only replies for the activity this fragment is attached to, and only request code
     * 10111. A reply for another activity just dismisses the common dialog.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {
        if (activity== mActivity){
            switch (requestCode){

                case 10111:
                    subBrokerListResponse(response);
                    hideProgressDialog();
                    break;

                default:

                    break;
            }
        }else{
            Common.dismisDialog();
        }
    }

    /**
     * Parses the sub broker list response. The client label is cleared first, so a client chosen
     * under the previous sub broker is no longer shown. subbrokerList is replaced only while
     * subBrFlag is 0, which is the first load. Role 2 reads the RM client list, and other roles
     * read the plain client list. Parse errors are only printed.
     */
    private void subBrokerListResponse(Response<ResponseBody> response) {
        if (response!=null && response.body()!=null) {
            clientList = new ArrayList<>();
            if (clientcodeList != null && clientcodeList.size() > 0) {
                clientcodeList.clear();
            }

            if (tvClientText != null) {
                tvClientText.setText("");
            }

            try {

                String aes_value = response.body().string();
                Utils.showLog("report_result", " "+aes_value);

                JSONObject jsonParentReportResult = new JSONObject(aes_value);

                SubbrokerListModel reportOptionsModel;

                reportOptionsModel = new Gson().fromJson(jsonParentReportResult.toString(), SubbrokerListModel.class);
                // Replaced before the role check, so a failed read below leaves an empty list and
                // not the previous one.
                clientList = new ArrayList<>();
                if (subBrFlag == 0) {
                    subbrokerList = new ArrayList<>();
                    subbrokerList = reportOptionsModel.getSubBrokerList_Web();
                }

                if (LoginRole == 2) {
                    clientList = reportOptionsModel.getClientList_RM_Web();
                } else {
                    clientList = reportOptionsModel.getClientList_Web();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Static so it needs only an activity. It shows a full-screen dialog that back and outside
     * touches cannot dismiss, listing each authentication result row. Both OK and close start the
     * dashboard with NEW_TASK and CLEAR_TASK, so this screen leaves the back stack.
     */
    public static void showSuccess(Activity mActivity, List<TransactionAuthenticationDataObj> taDataObj){
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.show_pending_success);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        CustomRobotoBoldTextView tvTitle = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tvTitle);
        Button btnOk = (CustomRobotoRegularButton) dialog.findViewById(R.id.btn_ok);
        RecyclerView rvOrders = dialog.findViewById(R.id.rv_orders);
        tvTitle.setText("Transaction Result");

        // With no result rows the list stays without an adapter, and only the title and buttons
        // show.
        if (taDataObj!=null && taDataObj.size()>0){
            TransactionAuthenticationObjsAdapter objsAdapter = new TransactionAuthenticationObjsAdapter(taDataObj,mActivity);
            rvOrders.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
            rvOrders.setAdapter(objsAdapter);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent dashboardIntent = new Intent(mActivity, DashBoardActivity.class);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mActivity.startActivity(dashboardIntent);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent dashboardIntent = new Intent(mActivity, DashBoardActivity.class);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);

                mActivity.startActivity(dashboardIntent);
            }
        });
        dialog.show();
    }

    /**
     * Client pick from the client dialog. The saved scroll state is dropped so the new client's
     * list starts at the top, and the client is stored so load-more pages keep filtering by it.
     * The orders are then cleared and page 1 is requested.
     */
    @Override
    public void onEvent(int type, int pos, ClientListWeb clientListWeb) {

        if (clientListWeb != null) {

            mBundleRecyclerViewState = null;

            SelectedclientCodeForLoadMore = clientListWeb.getClient_code();
            tvClientText.setText(clientListWeb.getClient_name());

            if (viewOrderLists != null && viewOrderLists.size() > 0) {
                viewOrderLists.clear();
            }

            getViewOrderData(subBrokerCode, SelectedclientCodeForLoadMore, 1, false);
        }
    }

    /**
     * Routes a reply from the encrypted JSON request path by the api value set for the last
     * request: first page, appended page or authentication result.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        if(api==Api.getViewOrderList_first){

            viewOrderVollyResponse(jsonObject);

        }else if (api == Api.getViewOrderList_repeat){

            viewOrderVollyResponseRepeat(jsonObject);

        }else if (api==Api.callAuthenticationAPI){
            // The authentication reply is mapped with Gson onto the response model. Its result
            // list feeds the success dialog.
            TransactionAuthenticationResponse taResponse = new Gson().fromJson(jsonObject.toString(),TransactionAuthenticationResponse.class);
            // Success is judged from the status of the first result row alone. An empty list
            // shows nothing.
            if (taResponse.getTaDataResponse()!=null && !taResponse.getTaDataResponse().isEmpty() && (taResponse.getTaDataResponse().get(0).getResponse().getStatusCode()==200)){

                showSuccess(mActivity, taResponse.getTaDataResponse());
            }
        }
    }

    /**
     * Handles a first-page reply. With status 200 and at least one group it shows the list, lays
     * out page 0 and reopens paging. With status 200 and no groups it shows the empty state and
     * sets isLoading so scrolling asks for nothing more. Any other status changes nothing, and
     * parse errors are only printed.
     */
    private void viewOrderVollyResponse(JSONObject jsonObject) {
        try {

            viewOrderListBean = new Gson().fromJson(jsonObject.toString(),ViewOrderBean.class);

            if(viewOrderListBean.getResponse().getStatusCode()==200){


                if (viewOrderListBean.getResponse()!=null && viewOrderListBean.getResponse().getStatusCode()==200 &&
                        viewOrderListBean.getViewOrderList()!=null && viewOrderListBean.getViewOrderList().size()>0){
                    rvPendingOrders.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    Utils.showLog("Open_ViewOrderFragment","onSuccessResponse_viewOrderLength -> "+
                            viewOrderListBean.getViewOrderList().size());
                    setData(viewOrderListBean,0);

                    isLoading = false;

                }else {
                    rvPendingOrders.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    isLoading = true;
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Handles an appended page. With data it appends through setData(…, 1) and reopens paging. An
     * empty page keeps the current rows and sets isLoading, which the scroll listener treats as
     * the end of the list.
     */
    private void viewOrderVollyResponseRepeat(JSONObject jsonObject) {
        try {

            viewOrderListBean = new Gson().fromJson(jsonObject.toString(),ViewOrderBean.class);

            if(viewOrderListBean.getResponse().getStatusCode()==200){


                if (viewOrderListBean.getResponse()!=null && viewOrderListBean.getResponse().getStatusCode()==200 &&
                        viewOrderListBean.getViewOrderList()!=null && viewOrderListBean.getViewOrderList().size()>0){
                    rvPendingOrders.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    Utils.showLog("Open_ViewOrderFragment","onSuccessResponse_viewOrderLength -> "+
                            viewOrderListBean.getViewOrderList().size());
                    setData(viewOrderListBean,1);

                    isLoading = false;

                }else {

                    isLoading = true;
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Filter callback. It only logs the chosen dates, and the list is not reloaded.
     */
    @Override
    public void filtersApplied(VwOrderFilterObj fromFilter, VwOrderFilterObj toFilter, String fromDate, String toDate,
                               ClientListWeb clientListWeb) {
        Utils.showLog("VwOrderFilrter","FromDate: "+fromDate+" ToDate: "+toDate);
    }
}
