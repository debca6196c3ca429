/*
 * Shows a client's orders in a paged list grouped under date headers, with status filters, loaded
 * from a remote order service. After the view is created, init wires the views, reads any
 * notification payload from the arguments and requests page 1 of all orders. Scrolling to the last
 * row requests the next page, and each filter tap restarts at page 1 for that state. getListData
 * records in api whether the request is a first page or a next page, and onSuccessResponse uses
 * that to call setData in replace or append mode. setData flattens the date groups into one list,
 * works out header positions and rebuilds the section adapter, then restores any saved scroll
 * position before clearing isLoading.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.adapter.ViewOrderClientSimpleAdapter;
import com.ralvodex.production.adapter.ViewOrderRecyclerAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fastscrollrecyclerview.LinearLayoutManagerWithSmoothScroller;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.alert.AlertHeaderBean;
import com.ralvodex.production.model.viewOrder.ViewOrderBean;
import com.ralvodex.production.model.viewOrder.ViewOrderDatum;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on these BaseFragment members: mActivity, executeJsonObjectRequest_Encrypt, and the
 * onSuccessResponse and OnInternetListener callbacks it overrides.
 */
public class ViewOrderClientFragment extends BaseFragment {
  public static final String TAG = ViewOrderClientFragment.class.getSimpleName();
  /**
   * Rebuilt on every setData call around the whole accumulated list, then wrapped by the section
   * adapter.
   */
  ViewOrderClientSimpleAdapter mAdapter = null;
  /**
   * Page number of the last request; it grows by one for each scroll-triggered request and is
   * reset to 1 by a filter tap.
   */
  int pagecount = 1;
  /**
   * strBundleData is handed to the row adapter and holds the notification payload, its
   * CustomNumber value when one is present, or empty. clientCode is read from preferences in init
   * and sent with every request.
   */
  String strBundleData = "", clientCode = "";
  /**
   * isLoading blocks further page requests while one is pending and is cleared at the end of
   * setData.
   */
  boolean isLoading = false, isScroll = false;
  private final String KEY_RECYCLER_STATE = "recycler_state";
  /**
   * Static, so a saved scroll position outlives this instance; it is set just before a next-page
   * request and read after the new adapter is attached, so the list stays in place instead of
   * jumping to the top.
   */
  public static Bundle mBundleRecyclerViewState;
  private RecyclerView viewOrderList;
  private TextView txt_not_found, networkTv;
  /**
   * Flattened orders of every loaded page in display order; replaced in mode 0 and appended to in
   * mode 1.
   */
  private ArrayList<ViewOrderDatum> viewOrderLists;
  /**
   * Section header names and their start positions in viewOrderLists, kept across pages so an
   * appended page only adds its own headers.
   */
  ArrayList<AlertHeaderBean> alertHeaderBeanArrayList;
  /**
   * Records which kind of request was sent last; onSuccessResponse reads it to choose replace or
   * append mode.
   */
  private Api api;
  String Tittle;
  CustomRobotoRegularTextView txt_pending, txt_inprogress, txt_rejected, txt_confirmed, txt_all;
  CustomRobotoRegularTextView txt_heading_mf_fd, txt_count;
  Bundle mBundle;
  int count = 0, LoginRole;
  /**
   * Rebuilt from alertHeaderBeanArrayList on each setData call, then copied into an array for the
   * section adapter.
   */
  List<ViewOrderRecyclerAdapter.Section> sections;
  /**
   * Current filter sent as WhereState; the scroll listener reuses it so later pages match the
   * filter shown.
   */
  String StateType = "";

  /**
   * getViewOrderList marks a first-page request (mode 0) and getViewOrderList_repeat a next-page
   * request (mode 1).
   */
  public enum Api {
    getViewOrderList, getViewOrderList_repeat,
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.view_order_layout, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Utils.showLog("Open_ViewOrderClientFragment", "OK");
    // The title is set only when hosted by DashBoardActivity and that activity has an action bar.
    if (mActivity instanceof DashBoardActivity) {
      Tittle = (getString(R.string.txt_view_order)).toUpperCase();
      if (mActivity.getSupportActionBar() != null) {
        mActivity.getSupportActionBar().setTitle(Tittle);
      }
    }
    // init runs only when the inflated view exists, since it looks up every child view from it.
    View inflate = getView();
    if (inflate != null) {
      this.init(inflate);
    }
  }

  /**
   * Reads the payLoad argument: strBundleData starts as the raw payload, and a non-empty
   * CustomNumber replaces it and sets isScroll. The click event and read status are then reported
   * with this device's id. A payload that is not valid JSON leaves strBundleData as the raw text
   * and skips both reports; no arguments give an empty string.
   */
  private void setCancelOrderHighlight() {
    mBundle = getArguments();
    if (mBundle != null) {
      //View Order Normal Notification.
      Utils.showLog("ViewOrderClientFragment ", "getBundleData_MBundle ->" + mBundle.getString("payLoad"));
      strBundleData = mBundle.getString("payLoad");
      try {
        JSONObject jsonObject = new JSONObject(mBundle.getString("payLoad"));
        if (!jsonObject.optString("CustomNumber").equalsIgnoreCase("")) {
          strBundleData = jsonObject.optString("CustomNumber");
          isScroll = true;
        }
        DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        // A failure while logging the click is caught here so the read-status call below still
        // runs.
        try {
          Utils.notificationClickedEvent(jsonObject.optString("ActionType"), String.valueOf(jsonObject.optInt("NotificationId")), jsonObject.optString("Title"), deviceInfo.getDeviceId(), ViewOrderClientFragment.class.getSimpleName());
        } catch (Exception e) {
          e.printStackTrace();
        }
        CommonKeyUtility.readNotificationCall("ViewOrderClientFragment", deviceInfo.getDeviceId(), "READ", jsonObject);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      strBundleData = "";
      //View Order getBundleData Blank.
      Utils.showLog("ViewOrderClientFragment ", "getBundleData_MBundle -> Blank");
    }
  }


  private void init(View view) {
    viewOrderList = (RecyclerView) view.findViewById(R.id.viewOrderList);
    viewOrderList.setVisibility(View.GONE);
    txt_not_found = (TextView) view.findViewById(R.id.txt_not_found);
    txt_not_found.setVisibility(View.GONE);
    // Role and client code come from shared preferences; the client code is reused by every later
    // request.
    LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
    clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);

    txt_pending = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_pending);
    txt_inprogress = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_inprogress);
    txt_rejected = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_rejected);
    txt_confirmed = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_confirmed);
    txt_all = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_all);
    txt_heading_mf_fd = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_heading_mf_fd);
    txt_count = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_count);

    txt_heading_mf_fd.setText("ALL");//by default set

    networkTv = view.findViewById(R.id.network_tv);
    // The banner reflects the state at creation; OnInternetListener updates it afterwards.
    if (Common.isNetworkAvailable(mActivity)) {
      networkTv.setVisibility(View.GONE);
    } else {
      networkTv.setVisibility(View.VISIBLE);
    }

    setCancelOrderHighlight(); //Reads the notification payload passed in the arguments, if any.
    // Without a network the first page is not requested, so the list and the not-found text both
    // stay hidden.
    if (Common.isNetworkAvailable(mActivity)) {
      txt_heading_mf_fd.setVisibility(View.VISIBLE);
      StateType = "ALL";
      getListData(clientCode, 1, false, "ALL");
    }
    viewOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewOrderList.getLayoutManager();
        if (!isLoading) {
          // Paging starts only when the last fully visible row is the last loaded row. isLoading
          // is set to true here and reset once a page has been shown, so this check allows one
          // further page request at a time.
          if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            // This method is called in the last List item
            saveRecyclerViewState(layoutManager);
            isLoading = true;
            // pagecount is increased here, and a filter click sets it back to 1 as it requests
            // page 1.
            pagecount = pagecount + 1;
            getListData(clientCode, pagecount, true, StateType);
          }
        }
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });

    txt_pending.setPaintFlags(txt_pending.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // Each filter keeps its own last-tap time, so tapping a different filter within 5000 ms is
    // still accepted.
    txt_pending.setOnClickListener(v -> {
      // mis-clicking prevention, using threshold of 5000 ms
      if (SystemClock.elapsedRealtime() - mOnclickPending < 5000) {
        return;
      }
      mOnclickPending = SystemClock.elapsedRealtime();
      txt_heading_mf_fd.setText(R.string.txt_pending);
      StateType = "Pending";
      commonCodeForApi("Pending");
    });

    txt_inprogress.setPaintFlags(txt_inprogress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    txt_inprogress.setOnClickListener(v -> {
      // mis-clicking prevention, using threshold of 5000 ms
      if (SystemClock.elapsedRealtime() - mOnclickInProgress < 5000) {
        return;
      }
      mOnclickInProgress = SystemClock.elapsedRealtime();
      txt_heading_mf_fd.setText(R.string.txt_inprogress);
      StateType = "InProgress";
      commonCodeForApi("InProgress");
    });

    txt_rejected.setPaintFlags(txt_rejected.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    txt_rejected.setOnClickListener(v -> {
      // mis-clicking prevention, using threshold of 5000 ms
      if (SystemClock.elapsedRealtime() - mOnclickRejected < 5000) {
        return;
      }
      mOnclickRejected = SystemClock.elapsedRealtime();
      txt_heading_mf_fd.setText(R.string.rejected);
      StateType = "Rejected";
      commonCodeForApi("Rejected");
    });

    txt_confirmed.setPaintFlags(txt_confirmed.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    txt_confirmed.setOnClickListener(v -> {
      // mis-clicking prevention, using threshold of 5000 ms
      if (SystemClock.elapsedRealtime() - mOnclickConfirmed < 5000) {
        return;
      }
      mOnclickConfirmed = SystemClock.elapsedRealtime();
      txt_heading_mf_fd.setText(R.string.txt_confirmed);
      StateType = "Confirmed";
      commonCodeForApi("Confirmed");
    });

    txt_all.setPaintFlags(txt_all.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    txt_all.setOnClickListener(v -> {
      // mis-clicking prevention, using threshold of 5000 ms
      if (SystemClock.elapsedRealtime() - mOnclickAll < 5000) {
        return;
      }
      mOnclickAll = SystemClock.elapsedRealtime();
      txt_heading_mf_fd.setText(R.string.txt_all);
      StateType = "ALL";
      commonCodeForApi("ALL");
    });

  }

  /**
   * Elapsed-realtime stamps of each filter's last accepted tap, compared against the 5000 ms
   * threshold.
   */
  long mOnclickPending = 0, mOnclickInProgress = 0, mOnclickRejected = 0,
      mOnclickConfirmed = 0, mOnclickAll = 0, mOnclickonEvent = 0;

  /**
   * Restarts paging for a new filter: the saved scroll state is dropped so results open at the
   * top, loaded rows are cleared, and page 1 is requested in mode 0, which rebuilds all lists in
   * setData.
   */
  private void commonCodeForApi(String whereState) {
    mBundleRecyclerViewState = null;
    if (viewOrderLists != null && viewOrderLists.size() > 0)
      viewOrderLists.clear();
    pagecount = 1;
    getListData(clientCode, 1, false, whereState);
  }

  @Override
  public void OnInternetListener(Intent intent) {
    super.OnInternetListener(intent);
    // A missing network extra counts as offline, so the banner is shown.
    boolean isNetworkAvailable = intent.getBooleanExtra("network", false);
    if (isNetworkAvailable) {
      networkTv.setVisibility(View.GONE);
    } else {
      networkTv.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Stores the layout manager's state under KEY_RECYCLER_STATE in the static bundle; if
   * viewOrderList is null, a null state is stored instead.
   */
  private void saveRecyclerViewState(LinearLayoutManager layoutManager) {
    mBundleRecyclerViewState = new Bundle();
    Parcelable listState = null;
    if (viewOrderList != null)
      listState = layoutManager.onSaveInstanceState();
    mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
    mBundleRecyclerViewState.putString("recycler_state_flag", "1");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mBundle = null;
    strBundleData = "";
    Utils.showLog("ViewOrderClientFragment ", "Lifecycle -> onDetach");
  }



  @Override
  public void onSuccessResponse(JSONObject response) {
    super.onSuccessResponse(response);
    // Both branches close the progress dialog, and the mode passed on decides whether setData
    // replaces or appends; if api is still null nothing happens.
    if (api == Api.getViewOrderList) {
      Common.dismisDialog();
      viewOrderVolleyResponse(response, 0);
    } else if (api == Api.getViewOrderList_repeat) {
      Common.dismisDialog();
      viewOrderVolleyResponse(response, 1);
    }
  }

  /**
   * mode is 0 for a first page and 1 for an appended page. The not-found text appears only when no
   * rows are loaded yet, so an empty next page leaves earlier rows visible.
   */
  private void viewOrderVolleyResponse(JSONObject response, int mode) {
    try {
      Gson jsonParser = new Gson();
      ViewOrderBean viewOrderBean = jsonParser.fromJson(response.toString(), ViewOrderBean.class);
      // A non-200 status and an empty list both show the not-found text when no orders are shown.
      // A parse failure is only logged and leaves the views unchanged.
      if (viewOrderBean != null && viewOrderBean.getResponse() != null && viewOrderBean.getResponse().getStatusCode() == 200) {
        if (viewOrderBean != null && viewOrderBean.getViewOrderList() != null && viewOrderBean.getViewOrderList().size() > 0) {
          Utils.showLog("ViewOrderClientFragment ", "onSuccessResponse->    getViewOrderList>0");
          viewOrderList.setVisibility(View.VISIBLE);
          txt_not_found.setVisibility(View.GONE);
          setData(viewOrderBean, mode);
        } else {
          Utils.showLog("ViewOrderClientFragment ", "onSuccessResponse->    getViewOrderList<0");
          if (viewOrderLists == null || viewOrderLists.isEmpty()) {
            viewOrderList.setVisibility(View.GONE);
            txt_not_found.setVisibility(View.VISIBLE);
          }
        }
      } else if (viewOrderLists == null || viewOrderLists.isEmpty()) {
        viewOrderList.setVisibility(View.GONE);
        txt_not_found.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * In mode 0 all accumulated state is reset and header positions are running totals of earlier
   * group sizes: groups of 3, 5 and 2 rows give headers at 0, 3 and 8. In mode 1 rows are appended
   * and each new header sits at the first row of its group in the flattened list.
   */
  private void setData(ViewOrderBean viewOrderBean, int mode) {
    //setHasFixedSize - used for make performace of recyclerview.
    Utils.showLog("ViewOrderClientFragment ", "setData->");
    if (mode == 0) {    //for filter or refressh case.
      //not used for repeat case.
      viewOrderList.setHasFixedSize(true);
      viewOrderLists = new ArrayList<>();
      alertHeaderBeanArrayList = new ArrayList<>();
      count = 0;
      sections = new ArrayList<>();
    }
    viewOrderList.setNestedScrollingEnabled(false);
    // A new layout manager is set on every call, which is why the saved state is restored onto it
    // further down.
    viewOrderList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(mActivity));
    // Each response entry is one date group whose rows are appended in order.
    for (int i = 0; i < viewOrderBean.getViewOrderList().size(); i++) {
      //This is used as a single list for SimpleAdapter.
      viewOrderLists.addAll(viewOrderBean.getViewOrderList().get(i).getViewOrderData());

      if (mode == 0) {   //for filter or refressh case.
        //not used for repeat case.
        if (i == 0) {
          // The header name falls back to the first row's transaction date when the group has
          // none, which needs the group to hold at least one row.
          AlertHeaderBean h2 = new AlertHeaderBean();
          h2.setName(viewOrderBean.getViewOrderList().get(i).getTransactionDate() != null ?
              viewOrderBean.getViewOrderList().get(i).getTransactionDate() : viewOrderBean.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
          h2.setPos(0);
          alertHeaderBeanArrayList.add(h2);
        } else {
          // count adds the previous group's size, so it ends at this group's first row.
          count = count + (viewOrderBean.getViewOrderList().get(i - 1).getViewOrderData().size());
          AlertHeaderBean h2 = new AlertHeaderBean();
          h2.setName(viewOrderBean.getViewOrderList().get(i).getTransactionDate() != null ?
              viewOrderBean.getViewOrderList().get(i).getTransactionDate() : viewOrderBean.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
          h2.setPos(count);
          alertHeaderBeanArrayList.add(h2);
        }
      } else if (mode == 1) {    //for repeat case

        //not used for refressh case.
        count = viewOrderLists.size() - (viewOrderBean.getViewOrderList().get(i).getViewOrderData().size());
        // count was computed just above as the list size after this group was added minus the
        // group size: with 20 rows loaded and a new group of 4, the list holds 24 and the header
        // goes at 20.
        AlertHeaderBean h2 = new AlertHeaderBean();
        h2.setName(viewOrderBean.getViewOrderList().get(i).getTransactionDate() != null ?
            viewOrderBean.getViewOrderList().get(i).getTransactionDate() : viewOrderBean.getViewOrderList().get(i).getViewOrderData().get(0).getTransactionDate());
        h2.setPos(count);
        alertHeaderBeanArrayList.add(h2);
      }

    }
    // Shows every row loaded so far, e.g. "( 40 )" after two full pages.
    String strcount = "( " + viewOrderLists.size() + " )";
    txt_count.setText(strcount);

    mAdapter = null;
    mAdapter = new ViewOrderClientSimpleAdapter(mActivity, viewOrderLists, strBundleData);

    // sections is refilled from every header, so headers from earlier pages are kept in mode 1.
    sections.clear();
    for (int i = 0; i < alertHeaderBeanArrayList.size(); i++) {
      sections.add(new ViewOrderRecyclerAdapter.Section((alertHeaderBeanArrayList.get(i).getPos()), alertHeaderBeanArrayList.get(i).getName()));
    }

    // Add your adapter to the sectionAdapter
    ViewOrderRecyclerAdapter.Section[] dummy = new ViewOrderRecyclerAdapter.Section[sections.size()];
    // The row adapter is wrapped beneath the headers, which use the section layout and its text
    // view.
    ViewOrderRecyclerAdapter sectionAdapter = new ViewOrderRecyclerAdapter(mActivity, R.layout.section, R.id.section_text, mAdapter);
    sectionAdapter.setSections(sections.toArray(dummy));
    // Attaching null first detaches the old adapter before the new one is set.
    viewOrderList.setAdapter(null);
    viewOrderList.setAdapter(sectionAdapter);
    mAdapter.notifyDataSetChanged();
    // Restoring after the new adapter is attached keeps a next-page load at the rows being viewed;
    // a failure here is only logged.
    if (mBundleRecyclerViewState != null) {
      try {
        Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
        if ((LinearLayoutManager) viewOrderList.getLayoutManager() != null) {
          Objects.requireNonNull(viewOrderList.getLayoutManager()).onRestoreInstanceState(listState);
        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
    // Clearing isLoading only after the list is rebuilt lets the scroll listener ask for the next
    // page.
    isLoading = false;
  }

  /**
   * Builds the POST body and sends it encrypted; isRepeat selects the api value that later tells
   * onSuccessResponse whether to append.
   */
  private void getListData(String clientCode, int page, boolean isRepeat, String strState) {
    Utils.showLog("ViewOrderClientFragment ", "getListData_subBrokerID->" + clientCode);
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("ClientCode", clientCode);
      jsonObject.put("SubbrokerCode", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
      // PageNumber and Pagesize are sent as strings; each page asks for 20 orders, newest order
      // date first.
      jsonObject.put("PageNumber", String.valueOf(page));
      jsonObject.put("Pagesize", "20");
      jsonObject.put("SortbyColumn", "OrderDate");
      jsonObject.put("SortbyDirection", "desc");
      UserRequest userRequest = new UserRequest();
      userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
      userRequest.setLoggedInRoleId(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
      userRequest.setSource(Utility.getFlavor());
      userRequest.setAppOrWeb("App");
      userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
      jsonObject.put("WhereState", strState);//ALL / Pending / InProgress / Rejected / Confirmed
      // WhereType is ALL in every request; only WhereState varies with the filter.
      jsonObject.put("WhereType", "ALL");
      // The user request is serialised with Gson and nested as a JSON object, not as a string.
      jsonObject.put("userRequest", new JSONObject(new Gson().toJson(userRequest)));
      Utils.showLog("ViewOrderClientFragment", "GetViewOrderListV5_URL-> https://api.orders.example/api/getViewOrderV5" +
          ",     Data-> " + jsonObject.toString());
      // api must be set before sending because the response handler reads it.
      if (isRepeat)
        api = Api.getViewOrderList_repeat;
      else
        api = Api.getViewOrderList;
      executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.orders.example/api/getViewOrderV5", String.valueOf(jsonObject));
    } catch (Exception e) {
      // A failure while building the body skips the request; the exception is saved with a
      // location taken from a new stack trace.
      String lineNumber_tag = String.valueOf(new Throwable().getStackTrace()[0].getLineNumber());
      Utility.saveExceptionLog(mActivity, TAG, lineNumber_tag, e);
      e.printStackTrace();
    }
  }

}
