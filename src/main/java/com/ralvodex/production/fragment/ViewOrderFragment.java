/*
 * Shows a paged list of orders for the logged-in user, grouped under date headers, with filters
 * for sub-broker, client and order state, and lets an order be paid or have its payment link sent
 * by SMS. init wires the tap handlers and the scroll listener and calls callApi. callApi fetches
 * the sub-broker and client lists through ApiClient, whose replies come to onResponse. It fetches
 * the first order page through executeJsonObjectRequest_Encrypt, whose reply comes to
 * onSuccessResponse and is routed by the api field. setData either rebuilds or extends
 * viewOrderLists and the header list, then wraps them in a new sectioned adapter. The selected
 * codes, StateType, pagecount and isLoading are fields shared by every path, and
 * mBundleRecyclerViewState carries the scroll position across a page load.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.PaymentActivity;
import com.ralvodex.production.adapter.ClientViewOrderListAdapter;
import com.ralvodex.production.adapter.SubbrokerViewOrderListAdapter;
import com.ralvodex.production.adapter.ViewOrderRecyclerAdapter;
import com.ralvodex.production.adapter.ViewOrderSimpleAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fastscrollrecyclerview.LinearLayoutManagerWithSmoothScroller;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.ViewOrder_Payment;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.VwOrderFilterObj;
import com.ralvodex.production.model.alert.AlertHeaderBean;
import com.ralvodex.production.model.viewOrder.ViewOrderBean;
import com.ralvodex.production.model.viewOrder.ViewOrderDatum;
import com.ralvodex.production.model.viewOrder.ViewOrderList;
import com.ralvodex.production.model.viewOrder.ViewOrderSMS;
import com.ralvodex.production.model.viewreportmodel.ClientListWeb;
import com.ralvodex.production.model.viewreportmodel.SubBrokerListWeb;
import com.ralvodex.production.model.viewreportmodel.SubbrokerListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own payment callback, network reply callback and selection listener for both list
 * dialogs. Filter results from ViewOrderFilterFragment are only logged.
 */
public class ViewOrderFragment extends BaseFragment implements ViewOrder_Payment, ApiCallback, SubbrokerViewOrderListAdapter.Onclick, ClientViewOrderListAdapter.Onclick, ViewOrderFilterFragment.OnFiltersApplied {
    private RecyclerView viewOrderList;
    private ClientViewOrderListAdapter reportClientListAdapter;
    private SubbrokerViewOrderListAdapter subbrokerListAdapter;
    /**
     * Flat list of every order loaded so far, across all pages. It is null until the first
     * non-empty reply, replaced on a first page, appended to on later pages, and cleared before
     * each reload.
     */
    private ArrayList<ViewOrderDatum> viewOrderLists;
    private ArrayList<SubBrokerListWeb> subbrokerList;
    private ArrayList<ClientListWeb> clientList;
    ArrayList<String> clientcodeList = new ArrayList<>();
    private ViewOrder_Payment mViewOrder_payment;
    private Api api;
    private TextView txt_not_found, networkTv;
    CustomRobotoRegularTextView txt_heading_mf_fd;
    CustomRobotoRegularTextView txt_count;
    String Tittle;
    private CustomRobotoRegularTextView tvSubBrokerText;
    private CustomRobotoRegularTextView tvClientText;
    private CustomRobotoRegularTextView txt_pending, txt_inprogress, txt_rejected, txt_confirmed, txt_all;
    LinearLayout ll_RM_UI;
    /**
     * Is 0 until a sub-broker is picked in the dialog. While it is 0, each sub-broker-list reply
     * replaces subbrokerList. Once it is 1, the dialog keeps its earlier sub-broker rows and only
     * the client list is refreshed.
     */
    int subBrFlag = 0;
    /**
     * Page number of the last order request. Every first-page request sets it to 1, and the scroll
     * listener increments it just before asking for the next page.
     */
    int pagecount = 1;
    /**
     * scrollPos counts date groups processed by setData over the fragment's life, because no shown
     * code resets it.
     */
    int scrollPos = -1, scrollPosFinal = 0;
    int LoginRole;
    String clientCode = "";
    String subBrokerCode = "";
    String code = "";
    /**
     * Holds the order number taken from the notification payload, or the raw payload text when the
     * payload has no CustomNumber. setData compares it with loaded orders and passes it to the
     * list adapter.
     */
    String strBundleData = "";
    public static final String TAG = ViewOrderFragment.class.getSimpleName();
    /**
     * isLoading guards the scroll listener. It is true from the moment a next page is requested
     * until a reply with orders arrives. It stays true after an empty or failed reply, so reaching
     * the end of the list then sends nothing.
     */
    boolean isLoading = false, isScroll = false;
    /**
     * Separate timestamps for the sub-broker and client dialogs, so each has its own 5000 ms tap
     * window.
     */
    long mLastClickTime = 0, mLastClickTimeClient = 0;
    /**
     * Client picked through the ClientListWeb callback. It is used for next pages and for
     * state-tab reloads, and cleared when a new sub-broker is chosen.
     */
    String SelectedclientCodeForLoadMore = "";
    int count = 0;
    /**
     * Being static, this state is shared by every instance of the fragment and outlives any one of
     * them. It holds the layout state saved just before a next-page request, and is set to null
     * whenever the list should open at the top.
     */
    public static Bundle mBundleRecyclerViewState;
    ViewOrderSimpleAdapter mAdapter;
    /**
     * One header per date group, each with the flat index where its group starts. sections is
     * rebuilt from this list on every setData call.
     */
    ArrayList<AlertHeaderBean> alertHeaderBeanArrayList;
    List<ViewOrderRecyclerAdapter.Section> sections;
    private final String KEY_RECYCLER_STATE = "recycler_state";
    Bundle mBundle;
    /**
     * Sent as WhereState. It holds the text of one of the state strings, so the request carries
     * the same label the heading shows.
     */
    String StateType = "";
    /**
     * Each state tab has its own timestamp, so a tap on one tab is never blocked by a recent tap
     * on another.
     */
    long mOnclickPending = 0, mOnclickInProgress = 0, mOnclickRejected = 0, mOnclickConfirmed = 0, mOnclickAll = 0;
    long mOnclickonEvent = 0;

    /**
     * Tells onSuccessResponse which handler gets the next Volley reply. getViewOrderData sets it
     * right before sending, so only the kind of the most recent order request is remembered.
     */
    public enum Api {
        getViewOrderList,
        getViewOrderList_repeat
    }

    /**
     * Only logs the chosen dates. No filter value from this callback reaches the order request.
     */
    @Override
    public void filtersApplied(VwOrderFilterObj purchase, VwOrderFilterObj redemption, String fromDate, String toDate, ClientListWeb clientListWeb) {
        Utils.showLog("VwOrderFilrter", "FromDate: " + fromDate + " ToDate: " + toDate);
    }


    /**
     * Only inflates the layout. Views are bound later, in onActivityCreated, once getView() is
     * available.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Utils.showLog("Fragment_LifeCycle ", "onCreateView");
        return inflater.inflate(R.layout.view_order_layout, container, false);
    }

    /**
     * The toolbar title is set only when the host is DashBoardActivity. The login role is read
     * before init because init uses it to choose the starting sub-broker code; nothing is bound if
     * getView() returns null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.showLog("Open_ViewOrderFragment", "OK");
        if (mActivity instanceof DashBoardActivity) {
            Tittle = getString(R.string.txt_view_order).toUpperCase();
            if (mActivity.getSupportActionBar() != null) {

                mActivity.getSupportActionBar().setTitle(Tittle);
            }

        }
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        View view = getView();
        if (view != null) {
            init(view);
            // Assigned after init has sent its requests. setData, which hands this to the adapter,
            // runs only from a reply callback.
            this.mViewOrder_payment = this;
        }

    }

    /**
     * Binds all views and wires every tap handler and the paging scroll listener. It picks the
     * starting sub-broker code from the login role, sends the first requests, then reads the
     * notification arguments.
     */
    private void init(View view) {
        viewOrderList = (RecyclerView) view.findViewById(R.id.viewOrderList);
        txt_not_found = (TextView) view.findViewById(R.id.txt_not_found);
        txt_not_found.setVisibility(View.GONE);
        ll_RM_UI = (LinearLayout) view.findViewById(R.id.llRMUI);
        txt_pending = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_pending);
        txt_inprogress = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_inprogress);
        txt_rejected = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_rejected);
        txt_confirmed = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_confirmed);
        txt_all = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_all);
        txt_heading_mf_fd = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_heading_mf_fd);
        txt_count = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_count);
        ll_RM_UI.setVisibility(View.VISIBLE);
        RelativeLayout rlSubbroker = view.findViewById(R.id.rlSubbroker);
        RelativeLayout rlClient = view.findViewById(R.id.rlClient);
        tvSubBrokerText = view.findViewById(R.id.tvSubBrokerText);
        tvClientText = view.findViewById(R.id.tvClientText);
        tvSubBrokerText.setText(SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity));
        rlSubbroker.setOnClickListener(v -> {
            // Ignores a tap within 5000 ms of the last accepted one, so a quick double tap opens
            // only one dialog.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 5000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            showBrokerList();
        });
        rlClient.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTimeClient < 5000){
                return;
            }
            mLastClickTimeClient = SystemClock.elapsedRealtime();

            // The client dialog needs a sub-broker code. Roles 2, 3 and 4 get one from preferences
            // below; any other role must pick a sub-broker first.
            if (!subBrokerCode.isEmpty()) {
                showClientList();
            } else {
                Utility.showDialogValidation(mActivity,"Please select Sub Broker First");
            }

        });
        // Roles 4 and 3 start from the stored sub-broker id, and role 2 starts from the stored RM
        // code. Other roles keep an empty code, which getViewOrderData sends as "".
        if (LoginRole == 4 || LoginRole == 3) {
            subBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else if (LoginRole == 2) {
            subBrokerCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            code = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
        }
        // Sends the first requests before the scroll listener exists and before
        // setCancelOrderHighlight fills strBundleData. strBundleData is only read in setData,
        // which runs from the reply callback.
        callApi();
        viewOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) viewOrderList.getLayoutManager();
                if (!isLoading) {
                    // Fires only when the last row of the layout manager's count is fully visible.
                    // For example, with 25 rows it waits for position 24, then requests once until
                    // isLoading is cleared.
                    if (mLayoutManager != null && mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {
                        //bottom of list!

                        saveRecyclerViewState(mLayoutManager);
                        // isLoading is set first so further scroll events during the pending
                        // request send nothing. pagecount moves, for example, from 1 to 2, and 2
                        // is the page sent.
                        isLoading = true;
                        pagecount++;

                        // With loadmore true, getViewOrderData takes SelectedclientCodeForLoadMore
                        // as the client, not the clientCode argument, and routes the reply to
                        // viewOrderVolleyResponseRepeat.
                        getViewOrderData(subBrokerCode, clientCode, pagecount, true, StateType);


                    }
                }
            }
        });
        networkTv = (TextView) view.findViewById(R.id.network_tv);


        // The banner starts from the current network state. OnInternetListener updates it
        // afterwards.
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
        // Runs after callApi, so the first order page is already requested when strBundleData and
        // isScroll are filled from the arguments.
        setCancelOrderHighlight();
        // Each of the five state labels follows the same pattern: a 5000 ms guard with its own
        // timestamp, then the heading and StateType set to the same string, then commonCodeForApi
        // reloads page 1.
        txt_pending.setPaintFlags(txt_pending.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt_pending.setOnClickListener(v -> {

                if (SystemClock.elapsedRealtime() - mOnclickPending < 5000){
                    return;
                }
                mOnclickPending = SystemClock.elapsedRealtime();

                txt_heading_mf_fd.setText(R.string.txt_pending);
                StateType = getString(R.string.txt_pending);
                commonCodeForApi(StateType);
            
        });
        txt_inprogress.setPaintFlags(txt_inprogress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt_inprogress.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mOnclickInProgress < 5000){
                    return;
                }
                mOnclickInProgress = SystemClock.elapsedRealtime();

                txt_heading_mf_fd.setText(R.string.txt_inprogress);
                StateType = getString(R.string.txt_inprogress);
                commonCodeForApi(StateType);
            
        });
        txt_rejected.setPaintFlags(txt_rejected.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt_rejected.setOnClickListener(v -> {

                if (SystemClock.elapsedRealtime() - mOnclickRejected < 5000){
                    return;
                }
                mOnclickRejected = SystemClock.elapsedRealtime();

                txt_heading_mf_fd.setText(R.string.rejected);
                StateType = getString(R.string.rejected);
                commonCodeForApi(StateType);
            
        });
        txt_confirmed.setPaintFlags(txt_confirmed.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt_confirmed.setOnClickListener(v -> {

                if (SystemClock.elapsedRealtime() - mOnclickConfirmed < 5000){
                    return;
                }
                mOnclickConfirmed = SystemClock.elapsedRealtime();

                txt_heading_mf_fd.setText(R.string.txt_confirmed);
                StateType = getString(R.string.txt_confirmed);
                commonCodeForApi(StateType);

        });
        txt_all.setPaintFlags(txt_all.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt_all.setOnClickListener(v -> {

                if (SystemClock.elapsedRealtime() - mOnclickAll < 5000){
                    return;
                }
                mOnclickAll = SystemClock.elapsedRealtime();

                txt_heading_mf_fd.setText(R.string.txt_all);
                StateType = getString(R.string.txt_all);
                commonCodeForApi(StateType);

        });
    }

    /**
     * Restarts the list at page 1 for a new state. The saved scroll state is dropped so the list
     * opens at the top, and loaded orders are cleared. The client picked in the dialog is used
     * when there is one; otherwise the clientCode field is used.
     */
    private void commonCodeForApi(String strState) {
        mBundleRecyclerViewState = null;
        if (viewOrderLists != null && viewOrderLists.size() > 0)
            viewOrderLists.clear();

        if (!TextUtils.isEmpty(SelectedclientCodeForLoadMore)) {
            getViewOrderData(subBrokerCode, SelectedclientCodeForLoadMore, 1, false, strState);
        } else {

            getViewOrderData(subBrokerCode, clientCode, 1, false, strState);
        }
    }

    /**
     * Does nothing when offline: no list or order request is sent and the heading is left as it
     * was. Online, it reloads the sub-broker and client lists and the first page in the All state.
     */
    private void callApi() {
        if (Common.isNetworkAvailable(mActivity)) {
            getSubBrokerList(subBrokerCode);
            this.txt_heading_mf_fd.setVisibility(View.VISIBLE);
            this.txt_heading_mf_fd.setText(R.string.txt_all);
            StateType = getString(R.string.txt_all);
            getViewOrderData(subBrokerCode, clientCode, 1, false, StateType);
        }
    }

    /**
     * Reads the "payLoad" argument as JSON text. If it has a non-empty CustomNumber, that becomes
     * strBundleData and isScroll is set. It also reports the notification as clicked and as read.
     * With no arguments only a log line is written.
     */
    private void setCancelOrderHighlight() {
        mBundle = getArguments();
        if (mBundle != null) {
            Utils.showLog("ViewOrderFragment ", "getBundleData_MBundle ->" + mBundle.getString("payLoad"));
            strBundleData = mBundle.getString("payLoad");


            try {

                JSONObject jsonObjectData = new JSONObject(mBundle.getString("payLoad"));

                // org.json optString returns "" for a missing key. In that case strBundleData
                // keeps the whole payload text assigned above.
                if (!jsonObjectData.optString("CustomNumber").equalsIgnoreCase("")) {
                    strBundleData = jsonObjectData.optString("CustomNumber");
                    isScroll = true;
                    Utils.showLog("ViewOrderFragment ", "cancel_OrderNumber ->" + strBundleData + ",    isScroll-> " + isScroll);
                }
                DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
                // Inner try, so a failing click report does not stop the read call that follows.
                try {
                    Utils.notificationClickedEvent(jsonObjectData.optString("ActionType"), String.valueOf(jsonObjectData.optInt("NotificationId")),
                            jsonObjectData.optString("Title"), deviceInfo.getDeviceId(), ViewOrderFragment.class.getSimpleName());
                } catch (Exception e) {

                    e.printStackTrace();

                }
                CommonKeyUtility.readNotificationCall("ViewOrderFragment", deviceInfo.getDeviceId(), "READ", jsonObjectData);

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            Utils.showLog("ViewOrderFragment ", "getBundleData_MBundle -> Blank");
        }
    }

    /**
     * Type 1 selects a sub-broker and type 2 a client, each by position in the current list.
     * Nothing happens for an empty or null list or for any other type.
     */
    @Override
    public void onEvent(int type, int position) {
        if (type == 1) {
            if (subbrokerList != null && subbrokerList.size() > 0) {

                // Clearing the picked client makes next pages and state taps cover all clients of
                // the new sub-broker. subBrFlag is set before the list request so its reply keeps
                // subbrokerList and only refreshes clients.
                this.subBrokerCode = subbrokerList.get(position).getSubBroker_Code();
                this.SelectedclientCodeForLoadMore = "";
                this.tvSubBrokerText.setText(subbrokerList.get(position).getName());
                subBrFlag = 1;
                getSubBrokerList(subBrokerCode);

                if (viewOrderLists != null && viewOrderLists.size() > 0)
                    viewOrderLists.clear();

                StateType = getString(R.string.txt_all);
                getViewOrderData(subBrokerCode, clientCode, 1, false, StateType);
            }
        } else if (type == 2 && (clientList != null && clientList.size() > 0)) {
            // This local code goes only into this first-page request.
            // SelectedclientCodeForLoadMore is left as it was, so next pages and state taps use
            // its earlier value.
            String clientCode = clientList.get(position).getClient_code();
            this.tvClientText.setText(clientList.get(position).getClient_name());
            if (viewOrderLists != null && viewOrderLists.size() > 0)
                viewOrderLists.clear();

            StateType = getString(R.string.txt_all);
            getViewOrderData(subBrokerCode, clientCode, 1, false, StateType);
        }
    }

    /**
     * Opens a bottom dialog listing subbrokerList with a search box. Picks return through this
     * fragment's onEvent callbacks, and the adapter is also handed the dialog.
     */
    private void showBrokerList() {
        Dialog dialog = new Dialog(mActivity);
        // The window feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        // Full width, height fitted to content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside taps leave it open. It closes through
        // ivClose or through the adapter, which holds the dialog.
        dialog.setCancelable(false);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextView tvTitle = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
        SearchView searchview = dialog.findViewById(R.id.search_view);
        searchview.setVisibility(View.VISIBLE);
        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.GONE);
        ivClose.setOnClickListener(view -> dialog.cancel());
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters only when an adapter and a non-empty list exist. Returning false leaves
                // the search view's own handling in place.
                if (!(subbrokerListAdapter == null || subbrokerList == null || subbrokerList.size() <= 0)) {
                    subbrokerListAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        tvTitle.setText(mActivity.getResources().getString(R.string.sub_broker_list));
        // A new adapter is built each time the dialog opens, given the current subBrokerCode and
        // the same subbrokerList reference.
        ViewOrderFragment.this.subbrokerListAdapter = new SubbrokerViewOrderListAdapter(mActivity, subbrokerList, subBrokerCode, dialog, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        rvSubBrokerList.setLayoutManager(mLayoutManager);
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(ViewOrderFragment.this.subbrokerListAdapter);
        dialog.show();
    }

    /**
     * Reuses the sub-broker popup layout under the client title. clientList comes from the latest
     * sub-broker-list reply, so its first row is the All Clients entry.
     */
    private void showClientList() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextView tvTitle = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
        SearchView searchview = dialog.findViewById(R.id.search_view);
        searchview.setVisibility(View.VISIBLE);
        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.GONE);
        tvTitle.setText(mActivity.getResources().getString(R.string.client_list));

        ivClose.setOnClickListener(view -> dialog.cancel());
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Same guard as the sub-broker search: filtering needs an adapter and at least one
                // client row.
                if (!(reportClientListAdapter == null || clientList == null || clientList.size() <= 0)) {
                    reportClientListAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        ViewOrderFragment.this.reportClientListAdapter = new ClientViewOrderListAdapter(mActivity, clientList, dialog, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        rvSubBrokerList.setLayoutManager(mLayoutManager);
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(ViewOrderFragment.this.reportClientListAdapter);
        dialog.show();
    }

    /**
     * An error reply shows the not-found text only when no orders are shown.
     */
    @Override
    public void onError(Response<ResponseBody> call, int requestCode, Activity activity) {
        Common.dismisDialog();
        hideProgressDialog();
        if (viewOrderLists == null || viewOrderLists.isEmpty()) {
            viewOrderList.setVisibility(View.GONE);
            txt_not_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a transport failure the same way as an error reply, after printing the throwable
     * when one is given.
     */
    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        Common.dismisDialog();
        hideProgressDialog();
        if (t != null) {
            t.printStackTrace();
        }
        if (viewOrderLists == null || viewOrderLists.isEmpty()) {
            viewOrderList.setVisibility(View.GONE);
            txt_not_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replies tagged with another activity only close the progress dialog. For this activity, code
     * 10037 is the SMS reply from call_sendSmsApi and 10111 is the list reply from
     * getSubBrokerList. Any other code is ignored without closing a dialog.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {
        if (activity == mActivity) {

            if (requestCode != 10037) {
                if (requestCode == 10111) {
                    subBrokerListResponse(response);
                    Common.dismisDialog();
                }
            } else {
                Common.dismisDialog();
                hideProgressDialog();
                sendSMSResponse(response);

            }
        } else {
            Common.dismisDialog();
        }
    }


    /**
     * Volley order replies arrive here. api holds the kind of the last order request sent, so a
     * reply is handled as that request's kind.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        if (api == Api.getViewOrderList) {
            viewOrderVolleyResponse(response);
        } else if (api == Api.getViewOrderList_repeat) {
            viewOrderVolleyResponseRepeat(response);
        }
    }

    /**
     * Rebuilds clientList from the list reply, with an All Clients row always first. The
     * sub-broker rows are replaced only while subBrFlag is 0. A null response or body leaves both
     * lists as they were.
     */
    private void subBrokerListResponse(Response<ResponseBody> response) {

        if (response != null && response.body() != null) {

            clientList = new ArrayList<>();
            ClientListWeb clientListWeb = new ClientListWeb();
            // The All Clients row has status -1 and empty holding type. onEvent recognises it by
            // name, not by status.
            clientListWeb.setStatus(-1);
            clientListWeb.setHoldingType("");
            clientListWeb.setClient_name("All Clients");
            clientList.add(clientListWeb);
            // The client label is blanked because a fresh client list means no client is selected
            // any more.
            if (clientcodeList != null && clientcodeList.size() > 0)
                clientcodeList.clear();
            if (tvClientText != null) {
                this.tvClientText.setText("");
            }
            try {
                String result = Objects.requireNonNull(response.body()).string();
                Utils.showLog("report_result", " " + result);
                JSONObject jsonObject = new JSONObject(result);
                SubbrokerListModel subbrokerListModel = new Gson().fromJson(jsonObject.toString(), SubbrokerListModel.class);
                if (subBrFlag == 0) {
                    subbrokerList = new ArrayList<>();
                    subbrokerList = subbrokerListModel.getSubBrokerList_Web();

                }
                // Role 2 takes the RM client list from the reply; every other role takes the
                // regular client list.
                if (LoginRole == 2) {
                    clientList.addAll(subbrokerListModel.getClientList_RM_Web());
                } else {
                    clientList.addAll(subbrokerListModel.getClientList_Web());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * "Pay" opens PaymentActivity with the order's payment link, and "Sms" asks the server to text
     * that link. The match ignores case; any other value does nothing.
     */
    @Override
    public void paymentDetail(String strPayVia, int position, ViewOrderDatum mPaymentOrderLink) {
        Utils.showLog("ViewOrderFragment ", "paymentDetail -> Position" + position + ",      strPayVia-> " + strPayVia + ",     viewOrderList_PaymentLink-> " + mPaymentOrderLink.getBSEPaymentLink());
        if (strPayVia.equalsIgnoreCase("Pay")) {
            Intent intent = new Intent(mActivity, PaymentActivity.class);
            intent.putExtra("Extra Payment Url", mPaymentOrderLink.getBSEPaymentLink());
            startActivity(intent);
        } else if (strPayVia.equalsIgnoreCase("Sms")) {
            call_sendSmsApi(mPaymentOrderLink);
        }

    }


    /**
     * Sends the client code and payment link as a JSON body under request code 10037. The progress
     * dialog shown here is closed in onResponse, which passes the reply to sendSMSResponse.
     */
    private void call_sendSmsApi(ViewOrderDatum bean) {
        Utils.showLog("ViewOrderFragment", "call_sendSmsApi-> OK");
        try {

            JSONObject jsonDec = new JSONObject();
            jsonDec.put("ClientCode", bean.getClientCode());
            jsonDec.put("PaymentURL", bean.getBSEPaymentLink());
            Utils.showLog("ViewOrderFragment", "SMSPaymentURL_URL-> https://api.orders.example/api/SMSPaymentURL,     Data-> " + jsonDec.toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonDec.toString());
            Common.progressDialog(mActivity, "Please wait ...");
            new ApiClient().apiRequest(ApiClient.getClient().SendSMS(requestBody), ViewOrderFragment.this, 10037, mActivity);
        } catch (Exception e) {

            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }


    /**
     * Shows the success dialog only for a status code of 200, using the top-level message. A
     * non-200 status shows the fail dialog with the response's own message. A null bean or
     * response returns with no dialog, and a missing status code throws into the outer catch, also
     * with no dialog.
     */
    private void sendSMSResponse(Response<ResponseBody> response) {
        try {
            String result = Objects.requireNonNull(response.body()).string();

            JSONObject jsonObject = new JSONObject(result);
            Utils.showLog("Open_ViewOrderFragment", "onSuccessResponse_SEND_SMS -> " + jsonObject.toString());
            Gson parser = new Gson();
            ViewOrderSMS mViewOrderSMS = parser.fromJson(jsonObject.toString(), ViewOrderSMS.class);
            if (mViewOrderSMS == null || mViewOrderSMS.getResponse() == null || mViewOrderSMS.getResponse().getStatusCode().intValue() != 200) {
                if (!(mViewOrderSMS == null || mViewOrderSMS.getResponse() == null)) {
                    dialog_Uploadfail(mViewOrderSMS.getResponse().getMessage());
                }
                return;
            }
            try {
                // String.valueOf turns a null message into the text "null" rather than throwing.
                dialog_Uploadsuccess(String.valueOf(mViewOrderSMS.getMessage()));
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * A broadcast without the "network" extra counts as offline, so the banner is shown.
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
     * Builds the order request: sub-broker, page, a fixed sort, the state as WhereState, and a
     * nested userRequest. Empty or null codes are sent as "". loadmore chooses both the client
     * source and the reply handler through api.
     */
    private void getViewOrderData(String subbroker_code, String ClientCode, int pageNo, boolean loadmore, String strGetState) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("SubbrokerCode", TextUtils.isEmpty(subbroker_code) ? "" : subbroker_code);
            jsonObject.put("PageNumber", String.valueOf(pageNo));
            // The page size is fixed at 20, newest orders first. A first page sets pagecount back to 1.
            jsonObject.put("Pagesize", "20");
            jsonObject.put("SortbyColumn", "OrderDate");
            jsonObject.put("SortbyDirection", "desc");
            UserRequest userRequest = new UserRequest();
            userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequest.setLoggedInRoleId(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.setSource(Utility.getFlavor());
            userRequest.setAppOrWeb("App");
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            userRequest.setDeviceInfo(deviceInfo);
            jsonObject.put("WhereState", strGetState);
            jsonObject.put("WhereType", "ALL");

            Gson parser = new Gson();
            // userRequest is serialised with Gson and parsed back into a JSONObject, so it is
            // nested as an object and not as a quoted string.
            String getRequest = parser.toJson(userRequest);

            JSONObject userRequestObject = new JSONObject(getRequest);
            jsonObject.put("userRequest", userRequestObject);

            if (loadmore) {
                api = Api.getViewOrderList_repeat;
                // A next page ignores the ClientCode argument and uses the client picked in the
                // dialog, so every page of one list uses the same client.
                jsonObject.put("ClientCode", !TextUtils.isEmpty(SelectedclientCodeForLoadMore) ? SelectedclientCodeForLoadMore : "");
            } else {
                api = Api.getViewOrderList;
                jsonObject.put("ClientCode", TextUtils.isEmpty(ClientCode) ? "" : ClientCode);
                pagecount = 1;
            }

            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.orders.example/api/getViewOrderV5", String.valueOf(jsonObject));

        } catch (Exception e) {

            // On any exception nothing is sent, and isLoading keeps whatever value the caller gave
            // it. After a next-page attempt that means true, so paging stops.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Handles a first-page reply. A non-200 status or an empty list hides the list, shows the
     * not-found text, shows a count of 0 and sets isLoading so scrolling requests nothing.
     * Otherwise the list is rebuilt from scratch.
     */
    private void viewOrderVolleyResponse(JSONObject response) {
        try {
            Gson parser = new Gson();
            ViewOrderBean mViewOrderBean = parser.fromJson(response.toString(), ViewOrderBean.class);
            if (mViewOrderBean == null || mViewOrderBean.getResponse() == null || mViewOrderBean.getResponse().getStatusCode().intValue() != 200) {
                viewOrderList.setVisibility(View.GONE);
                txt_not_found.setVisibility(View.VISIBLE);
                isLoading = true;
                txt_count.setText("( 0 )");
            } else if (mViewOrderBean.getViewOrderList() == null || mViewOrderBean.getViewOrderList().size() <= 0) {
                viewOrderList.setVisibility(View.GONE);
                txt_not_found.setVisibility(View.VISIBLE);
                isLoading = true;
                txt_count.setText("( 0 )");
            } else {
                viewOrderList.setVisibility(View.VISIBLE);
                txt_not_found.setVisibility(View.GONE);
                Utils.showLog("Open_ViewOrderFragment", "onSuccessResponse_viewOrderLength -> " + mViewOrderBean.getViewOrderList().size());
                // setData rebuilds the adapter before isLoading is cleared, so the scroll listener
                // sees the new rows first.
                setData(mViewOrderBean, 0);
                isLoading = false;
                // The count shows TotalCount from the first order of the first date group. For
                // example, a TotalCount of 57 shows "( 57 )".
                String strTotalCount = "( " + mViewOrderBean.getViewOrderList().get(0).getViewOrderData().get(0).getTotalCount() + " )";
                txt_count.setText(strTotalCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a next-page reply. Only a non-empty 200 reply changes the screen: it appends the
     * rows, clears isLoading and refreshes the count.
     */
    private void viewOrderVolleyResponseRepeat(JSONObject response) {

        try {
            Gson parser = new Gson();
            ViewOrderBean mViewOrderBean = parser.fromJson(response.toString(), ViewOrderBean.class);
            if (mViewOrderBean == null || mViewOrderBean.getResponse() == null || mViewOrderBean.getResponse().getStatusCode().intValue() != 200) {
                // A failed or empty next page leaves the shown rows as they are and keeps
                // isLoading true. Scrolling then sends nothing until a first-page reply with
                // orders clears it.
                isLoading = true;
            } else if (mViewOrderBean.getViewOrderList() == null || mViewOrderBean.getViewOrderList().size() <= 0) {
                isLoading = true;
            } else {
                viewOrderList.setVisibility(View.VISIBLE);
                txt_not_found.setVisibility(View.GONE);
                Utils.showLog("Open_ViewOrderFragment", "onSuccessResponse_viewOrderLength -> " + mViewOrderBean.getViewOrderList().size());
                isLoading = false;
                setData(mViewOrderBean, 1);
                String strTotalCount = "( " + mViewOrderBean.getViewOrderList().get(0).getViewOrderData().get(0).getTotalCount() + " )";
                txt_count.setText(strTotalCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the layout manager's state under KEY_RECYCLER_STATE in the static bundle. setData
     * restores it after swapping adapters.
     */
    private void saveRecyclerViewState(LinearLayoutManager mLayoutManager) {
        mBundleRecyclerViewState = new Bundle();
        Parcelable listState = null;
        if (viewOrderList != null) {
            listState = mLayoutManager.onSaveInstanceState();
        }
        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
        mBundleRecyclerViewState.putString("recycler_state_flag", "1");
    }

    /**
     * Type 0 starts new lists and Type 1 appends to the existing ones. Each call adds every date
     * group's orders to viewOrderLists and one header per group, then installs a fresh sectioned
     * adapter over all rows. Type 1 assumes a Type 0 call already created the lists.
     */
    private void setData(ViewOrderBean response, int Type) {
        if (Type == 0) {
            this.viewOrderList.setHasFixedSize(true);
            this.viewOrderLists = new ArrayList();
            this.alertHeaderBeanArrayList = new ArrayList();
            this.count = 0;
            this.sections = new ArrayList<>();
        }

        this.viewOrderList.setNestedScrollingEnabled(false);
        viewOrderList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(mActivity));
        for (int i = 0; i < response.getViewOrderList().size(); i++) {
            this.viewOrderLists.addAll((ArrayList) response.getViewOrderList().get(i).getViewOrderData());
            this.scrollPos++;
            // Compares strBundleData with the order at index i of the whole accumulated list; a
            // match stores the running group count in scrollPosFinal.
            if (this.strBundleData.equalsIgnoreCase(String.valueOf(this.viewOrderLists.get(i).getOrderNumber()))) {
                this.scrollPosFinal = this.scrollPos;

                Utils.showLog("ViewOrderFragment_AutoScroll ", "Scroll_Pos  -> " + this.scrollPosFinal);
            } else {
                Utils.showLog("ViewOrderFragment ", "Match_Not -> " + "Position:-> " + i + "     CancelOrderNumber -> " + this.viewOrderLists.get(i).getOrderNumber(), "Bundle_Order", this.strBundleData + "    totalSize -> " + this.viewOrderLists.size());
            }

            if (Type == 0) {
                // On a first page each header sits at the total size of the groups before it. For
                // example, groups of 3, 5 and 2 orders give headers at 0, 3 and 8.
                if (i == 0) {
                    AlertHeaderBean mAlertHeaderBean = new AlertHeaderBean();
                    mAlertHeaderBean.setName(response.getViewOrderList().get(i).getTransactionDate() != null ? response.getViewOrderList().get(i).getTransactionDate() : response.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
                    mAlertHeaderBean.setPos(Integer.valueOf(0));
                    this.alertHeaderBeanArrayList.add(mAlertHeaderBean);
                } else {
                    this.count += response.getViewOrderList().get(i - 1).getViewOrderData().size();
                    AlertHeaderBean mAlertHeaderBean = new AlertHeaderBean();
                    mAlertHeaderBean.setName(response.getViewOrderList().get(i).getTransactionDate() != null ? response.getViewOrderList().get(i).getTransactionDate() : response.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
                    mAlertHeaderBean.setPos(Integer.valueOf(this.count));
                    this.alertHeaderBeanArrayList.add(mAlertHeaderBean);
                }
            } else if (Type == 1) {
                // On a load-more page each header is placed after all items loaded before its
                // group, so these headers follow on from the earlier ones.
                this.count = this.viewOrderLists.size() - response.getViewOrderList().get(i).getViewOrderData().size();
                AlertHeaderBean mAlertHeaderBean = new AlertHeaderBean();
                mAlertHeaderBean.setName(response.getViewOrderList().get(i).getTransactionDate() != null ? response.getViewOrderList().get(i).getTransactionDate() : response.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
                mAlertHeaderBean.setPos(Integer.valueOf(this.count));
                this.alertHeaderBeanArrayList.add(mAlertHeaderBean);
            }
        }

        mAdapter = null;
        // Both adapters are rebuilt over the whole list on every page, which is why the scroll
        // position is saved before a next-page request and restored below.
        this.mAdapter = new ViewOrderSimpleAdapter(mActivity, this.mViewOrder_payment, this.viewOrderLists, this.strBundleData);
        this.sections.clear();
        int i2 = 0;
        while (i2 < this.alertHeaderBeanArrayList.size()) {
            this.sections.add(new ViewOrderRecyclerAdapter.Section(this.alertHeaderBeanArrayList.get(i2).getPos().intValue(), this.alertHeaderBeanArrayList.get(i2).getName()));
            i2++;
        }
        // The array is sized to the section count, so toArray fills it in place.
        ViewOrderRecyclerAdapter.Section[] dummy = new ViewOrderRecyclerAdapter.Section[this.sections.size()];
        ViewOrderRecyclerAdapter mSectionedAdapter = new ViewOrderRecyclerAdapter(mActivity, R.layout.section, R.id.section_text, this.mAdapter);
        mSectionedAdapter.setSections(this.sections.toArray(dummy));


        // Clearing the adapter first makes the list drop its old rows before the new sectioned
        // adapter is attached.
        this.viewOrderList.setAdapter(null);
        this.viewOrderList.setAdapter(mSectionedAdapter);
        this.mAdapter.notifyDataSetChanged();
        // Restores the position saved before a next-page request, so the user stays at the rows
        // they reached. The state is null after any reload that should open at the top.
        if (mBundleRecyclerViewState != null) {
            try {
                Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) this.viewOrderList.getLayoutManager();

                if (mLayoutManager != null) {
                    viewOrderList.getLayoutManager().onRestoreInstanceState(listState);
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }


        Utils.showLog("ViewOrderFragment ", "TotalSize:-> " + this.viewOrderLists.size());
    }

    /**
     * Offline, nothing is sent and the current lists stay. Online, the reply comes to onResponse
     * under code 10111.
     */
    private void getSubBrokerList(String sub_Broker_code) {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                // The client list goes out with an order request, which shows the fragment's wait
                // dialog. It has a dialog of its own, so whichever reply comes first leaves the
                // other wait covered: a state tap or next page sent meanwhile would set api, and
                // the pending order reply would be read as that request's.
                Common.progressDialog(mActivity, getString(R.string.txt_Please_wait) + "...");
                new ApiClient().apiRequest(ApiClient.getClient().getSubbrokerList(sub_Broker_code, LoginRole), ViewOrderFragment.this, 10111, mActivity);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles a pick from the client dialog, at most once per 5000 ms. Every pick drops the saved
     * scroll state, clears the shown orders and stores the client code for later pages and state
     * taps.
     */
    @Override
    public void onEvent(int type, int position, ClientListWeb clientListWeb) {

        if (SystemClock.elapsedRealtime() - mOnclickonEvent < 5000){
            return;
        }
        mOnclickonEvent = SystemClock.elapsedRealtime();

        if (clientListWeb != null) {

            mBundleRecyclerViewState = null;
            this.SelectedclientCodeForLoadMore = clientListWeb.getClient_code();
            if (viewOrderLists != null && viewOrderLists.size() > 0)
                viewOrderLists.clear();

            // The All Clients row is recognised by name and reloads everything through callApi,
            // which resets the state to All.
            if (clientListWeb.getClient_name().equalsIgnoreCase("All Clients")) {
                this.tvClientText.setText("");
                callApi();

            } else {
                tvClientText.setText(clientListWeb.getClient_name());
                // Keeps the state that the heading currently shows. If the heading matches none of
                // the strings checked here, StateType keeps its previous value and that is sent.
                if (TextUtils.isEmpty(txt_heading_mf_fd.getText().toString()) || txt_heading_mf_fd.getText().toString().
                        equalsIgnoreCase(getString(R.string.txt_all))) {

                    StateType = getString(R.string.txt_all);
                    txt_heading_mf_fd.setText(R.string.txt_all);
                } else if (txt_heading_mf_fd.getText().toString().equalsIgnoreCase(getString(R.string.txt_pending))) {

                    StateType = getString(R.string.txt_pending);
                    txt_heading_mf_fd.setText(R.string.txt_pending);
                } else if (txt_heading_mf_fd.getText().toString().
                        equalsIgnoreCase(getString(R.string.txt_inprogress))) {

                    StateType = getString(R.string.txt_inprogress);
                    txt_heading_mf_fd.setText(R.string.txt_inprogress);
                } else if (txt_heading_mf_fd.getText().toString().
                        equalsIgnoreCase(getString(R.string.txt_rejected))) {

                    StateType = getString(R.string.txt_rejected);
                    txt_heading_mf_fd.setText(R.string.txt_rejected);
                } else if (txt_heading_mf_fd.getText().toString().
                        equalsIgnoreCase(getString(R.string.txt_confirmed))) {

                    StateType = getString(R.string.txt_confirmed);
                    txt_heading_mf_fd.setText(R.string.txt_confirmed);
                }
                // Requests page 1 for the picked client in the kept state; later pages use the
                // same stored client code.
                getViewOrderData(subBrokerCode, this.SelectedclientCodeForLoadMore, 1, false, StateType);
            }
        }
    }
}
