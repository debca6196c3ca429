/*
 * Shows a full-screen filter dialog for an order list, with order-type and order-status chips, a
 * from/to date pair and, depending on the stored login role, sub-broker and client pickers. init
 * runs from onActivityCreated: it binds the views, fills both chip grids and starts a sub-broker
 * list request using a code read from shared preferences. The reply arrives through onResponse
 * (request code 10111) or onSuccessResponse. It is parsed into subbrokerList or clientList
 * depending on subBrFlag. Picking a sub-broker stores its code, sets subBrFlag and refetches, so
 * the next reply fills clientList for the client popup; Apply reports through the static
 * OnFiltersApplied listener.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ClientViewOrderListAdapter;
import com.ralvodex.production.adapter.SubbrokerViewOrderListAdapter;
import com.ralvodex.production.adapter.VwOrderFilterAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.VwOrderFilterObj;
import com.ralvodex.production.model.viewreportmodel.ClientListWeb;
import com.ralvodex.production.model.viewreportmodel.SubBrokerListWeb;
import com.ralvodex.production.model.viewreportmodel.SubbrokerListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Acts as its own network callback and as the item-click callback of both picker adapters, so
 * every list reply and every popup selection is routed back into this dialog's fields.
 */
public class ViewOrderFilterFragment extends BaseDialogFragment implements ApiCallback, SubbrokerViewOrderListAdapter.Onclick, ClientViewOrderListAdapter.Onclick {
    //To hold api name for api callback
    private Api api;

    // components declaration
    private View view;
    /**
     * Role read from preferences in init; 5 hides the sub-broker and client area, 2 fetches by RM
     * code, 3 and 4 start in client mode, and 2 also picks which client list the reply is read
     * from.
     */
    private int LoginRole;
    private LinearLayout llCancel;
    private LinearLayout llBack;
    private CustomRobotoRegularTextView tvTitle;
    private RecyclerView rvOrderType;
    private RecyclerView rvOrderStatus;
    private CustomRobotoRegularTextView tvFromDate;
    private CustomRobotoRegularTextView tvToDate;
    private CustomRobotoRegularTextView tvApplyFilters;
    /**
     * Tapping this row opens the sub-broker popup; it is visible only for role 2.
     */
    private RelativeLayout rlSubBroker;
    private RelativeLayout rlClient;
    /**
     * Container for the sub-broker and client rows, hidden only for role 5.
     */
    private LinearLayout llRMUI;

    /**
     * Shows the name of the sub-broker picked in the popup.
     */
    private CustomRobotoRegularTextView tvSubBrokerText;
    /**
     * Shows the picked client's name; blanked whenever a new list reply is parsed, because the old
     * pick no longer matches the new list.
     */
    private CustomRobotoRegularTextView tvClientText;

    // lists and their adapter declaration
    private ArrayList<VwOrderFilterObj> orderTypeFilters = new ArrayList<>();
    /**
     * Four fixed statuses, ids 11 to 14, kept apart from the type ids 1 to 5 so the two groups
     * never share an id.
     */
    private ArrayList<VwOrderFilterObj> orderStatusFilters = new ArrayList<>();
    private VwOrderFilterAdapter orderTypeFilterAdapter;
    private VwOrderFilterAdapter orderStatusFilterAdapter;
    /**
     * Filled from the reply while subBrFlag is 0; stays null until a reply arrives, and the popup
     * is built from whatever it holds at the moment it opens.
     */
    private ArrayList<SubBrokerListWeb> subbrokerList;
    /**
     * Filled from the reply while subBrFlag is 1; reset to an empty list before each parse.
     */
    private ArrayList<ClientListWeb> clientList;
    private SubbrokerViewOrderListAdapter subbrokerListAdapter;
    private ClientViewOrderListAdapter reportClientListAdapter;
    /**
     * Holds at most one client code, because a client pick clears the list before adding; cleared
     * again whenever a new reply arrives.
     */
    private ArrayList<String> clientcodeList = new ArrayList<>();

    /**
     * Decides how the next reply is parsed: 0 reads the sub-broker list, 1 reads a client list. It
     * is set for roles 3 and 4 and after any sub-broker pick, and it is never set back to 0.
     */
    private int subBrFlag = 0;
    /**
     * Code of the chosen sub-broker; handed to the popup adapter and used as the key for the
     * follow-up client request.
     */
    private String subBrokerCode = "";
    /**
     * Only the client popup is kept here; the sub-broker popup uses a local Dialog instead.
     */
    private Dialog dialog;

    /**
     * Static, so it is shared by every instance, and the latest two-argument newInstance call
     * replaces it for all of them.
     */
    private static OnFiltersApplied onFiltersAppliedEvent;

    public ViewOrderFilterFragment() {
        // Required empty public constructor
    }

    /**
     * Single-slot holders for the from-date picker's year, zero-based month and day; init seeds
     * them with today and the click handler overwrites them.
     */
    final int[] mYear = new int[1];
    final int[] mMonth = new int[1];
    final int[] mDay = new int[1];

    /**
     * Same holders for the to-date picker.
     */
    final int[] mYear1 = new int[1];
    final int[] mMonth1 = new int[1];
    final int[] mDay1 = new int[1];

    /**
     * param1 is not read, and the static listener keeps whatever an earlier two-argument call
     * stored.
     */
    public static ViewOrderFilterFragment newInstance(String param1) {
        return new ViewOrderFilterFragment();
    }

    /**
     * Stores eventListener in the static field before the fragment is shown.
     */
    public static ViewOrderFilterFragment newInstance(String param1, OnFiltersApplied eventListener) {
        ViewOrderFilterFragment fragment = new ViewOrderFilterFragment();
        onFiltersAppliedEvent = eventListener;
        return fragment;
    }

    /**
     * Sends a request only when the network is up, and does nothing otherwise. It sets api so
     * onSuccessResponse can route the reply and shows a progress dialog that onResponse, onFailure
     * or onError hides. Request code 10111 is the value onResponse matches.
     */
    private void getSubbokerList(String brokerCode) {
        if (Common.isNetworkAvailable(mActivity)) {
            api = Api.getSubBrokerList;
            try {
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().getSubbrokerList(brokerCode, LoginRole), this, 10111, mActivity);
            } catch (Exception e) {
                // A failure while building the request is only printed, so the lists keep their
                // previous contents.
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run after the view is inflated and mActivity is set, since it calls findViewById and
     * reads preferences.
     */
    private void init() {
        //get Login role
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        // getting components' id
        llBack = view.findViewById(R.id.layout_back);
        llCancel = view.findViewById(R.id.layout_cancel_btn);
        // The cancel button is hidden; the back layout is the only control in the header that
        // closes the dialog.
        llCancel.setVisibility(View.GONE);
        tvTitle = view.findViewById(R.id.txt_module_name);
        tvTitle.setText(mActivity.getString(R.string.filters));
        tvClientText = view.findViewById(R.id.tvClientText);
        tvSubBrokerText = view.findViewById(R.id.tvSubBrokerText);
        llRMUI = view.findViewById(R.id.llRMUI);
        rvOrderType = view.findViewById(R.id.rv_order_type);
        rvOrderStatus = view.findViewById(R.id.rv_order_status);
        rlSubBroker = view.findViewById(R.id.rlSubbroker);
        rlClient = view.findViewById(R.id.rlClient);
        tvFromDate = view.findViewById(R.id.tv_from_date);
        tvToDate = view.findViewById(R.id.tv_to_date);
        tvApplyFilters = view.findViewById(R.id.tv_apply);

        // Role 5 skips the request entirely, so both lists stay null for that role.
        if (LoginRole == 5) {
            llRMUI.setVisibility(View.GONE);
        } else {
            llRMUI.setVisibility(View.VISIBLE);
            if (LoginRole == 2) {
                rlSubBroker.setVisibility(View.VISIBLE);
                // Role 2 fetches by RM code and shows the sub-broker row; any other role except 5
                // fetches by its own sub-broker id with the row hidden.
                getSubbokerList(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
            } else {
                rlSubBroker.setVisibility(View.GONE);
                getSubbokerList(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            }
        }

        setOrderTypes();
        setOrderStatuses();

        // back listener
        llBack.setOnClickListener(view -> {
            // close the dialog
            ViewOrderFilterFragment.this.dismiss();
        });

        // subBrFlag is read when the reply is parsed, not when the request is sent, so a reply
        // handled after this line is read as a client list for roles 3 and 4.
        if (LoginRole == 3 || LoginRole == 4) {
            subBrFlag = 1;
        }

        rlSubBroker.setOnClickListener(view -> showBrokerList());
        rlClient.setOnClickListener(view -> showClientList());

        //get system date
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        //from date is 3 months before system date
        Calendar c = Calendar.getInstance();
        // Captures today's year, zero-based month and day, then steps the month back by three.
        mYear[0] = c.get(Calendar.YEAR);
        mMonth[0] = c.get(Calendar.MONTH);
        mDay[0] = c.get(Calendar.DAY_OF_MONTH);
        // The default lenient Calendar rolls a negative month into the previous year; for example,
        // month index 1 minus 3 gives -2, which becomes index 10 of the year before.
        c.set(mYear[0], mMonth[0] - 3, mDay[0]);
        // Formatted as dd/MM/yyyy with Locale.US so the digits stay ASCII for the split-and-parse
        // in the click handler.
        String fromDateStr = format.format(c.getTime());
        //to date is today
        Calendar d = Calendar.getInstance();
        mYear1[0] = d.get(Calendar.YEAR);
        mMonth1[0] = d.get(Calendar.MONTH);
        mDay1[0] = d.get(Calendar.DAY_OF_MONTH);
        // Setting today's own fields leaves d unchanged; toDateStr is therefore today.
        d.set(mYear1[0], mMonth1[0], mDay1[0]);
        String toDateStr = format.format(d.getTime());

        // onclick listener for from date
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            // Seeds the picker from fromDateStr as computed when init ran, not from the text
            // currently shown in tvFromDate.
            @Override
            public void onClick(View view) {
                Calendar mcurrentDate = Calendar.getInstance();
                try {
                    // The dd/MM/yyyy string splits into day, month and year; the month is
                    // decremented because DatePicker months are zero-based.
                    String[] fromDate = fromDateStr.split("/");
                    mDay[0] = Integer.parseInt(fromDate[0]);
                    mMonth[0] = Integer.parseInt(fromDate[1]) - 1;
                    mYear[0] = Integer.parseInt(fromDate[2]);
                } catch (Exception ex) {
                    mYear[0] = mcurrentDate.get(Calendar.YEAR);
                    mMonth[0] = mcurrentDate.get(Calendar.MONTH);
                    mDay[0] = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                }

                long minDate = -1;
                // The current moment is passed as the maxDate argument, and -1 as minDate.
                long maxDate = mcurrentDate.getTimeInMillis();
                CustomDatePicker customDatePickerDialog = new CustomDatePicker(mActivity, mYear[0], mMonth[0], mDay[0], minDate, maxDate, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int mon, int day) {
                        // The month comes back zero-based, so it is shifted to 1 to 12 and then
                        // padded; for example, day 5 with month index 0 becomes "05/01/" followed
                        // by the year.
                        mon = mon + 1;
                        String dt = "" + day;
                        if (dt.length() == 1) {
                            dt = "0" + dt;
                        }
                        String m = "" + mon;
                        if (m.length() == 1) {
                            m = "0" + m;
                        }
                        tvFromDate.setText(dt + "/" + m + "/" + year);
                    }
                });
                customDatePickerDialog.show(mActivity.getSupportFragmentManager(), "Date Picker");
            }
        });

        // onclick listener for to date
        tvToDate.setOnClickListener(new View.OnClickListener() {
            // Mirrors the from-date handler but is seeded from toDateStr and writes into tvToDate.
            @Override
            public void onClick(View view) {
                Calendar mcurrentDate = Calendar.getInstance();
                try {
                    String[] toDate = toDateStr.split("/");
                    mDay1[0] = Integer.parseInt(toDate[0]);
                    mMonth1[0] = Integer.parseInt(toDate[1]) - 1;
                    mYear1[0] = Integer.parseInt(toDate[2]);
                } catch (Exception ex) {
                    mYear1[0] = mcurrentDate.get(Calendar.YEAR);
                    mMonth1[0] = mcurrentDate.get(Calendar.MONTH);
                    mDay1[0] = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                }

                long minDate = -1;
                long maxDate = mcurrentDate.getTimeInMillis();
                CustomDatePicker customDatePickerDialog = new CustomDatePicker(mActivity, mYear1[0], mMonth1[0], mDay1[0], minDate, maxDate, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int mon, int day) {
                        // Same conversion: zero-based month plus one, with day and month padded to
                        // two digits.
                        mon = mon + 1;
                        String dt = "" + day;
                        if (dt.length() == 1) {
                            dt = "0" + dt;
                        }
                        String m = "" + mon;
                        if (m.length() == 1) {
                            m = "0" + m;
                        }
                        tvToDate.setText(dt + "/" + m + "/" + year);
                    }
                });
                customDatePickerDialog.show(mActivity.getSupportFragmentManager(), "Date Picker");
            }
        });

        // onclick listener for btn apply filters
        tvApplyFilters.setOnClickListener(new View.OnClickListener() {
            // A null listener here, left by the one-argument newInstance, would be dereferenced on
            // tap.
            @Override
            public void onClick(View view) {
                // selected filters are not passed; a fixed date range is sent
                onFiltersAppliedEvent.filtersApplied(null, null, "01/01/2001", "01/01/2101", null);
            }
        });
    }

    /**
     * Builds the five order-type options with ids 1 to 5, all unselected, and shows them in a
     * two-column grid.
     */
    private void setOrderTypes() {
        VwOrderFilterObj filterObj = new VwOrderFilterObj();
        filterObj.setId(1);
        filterObj.setFilterName("Redeem");
        filterObj.setObjSelected(false);
        orderTypeFilters.add(filterObj);
        filterObj = new VwOrderFilterObj();
        filterObj.setId(2);
        filterObj.setFilterName("One Time");
        filterObj.setObjSelected(false);
        orderTypeFilters.add(filterObj);
        filterObj = new VwOrderFilterObj();
        filterObj.setId(3);
        filterObj.setFilterName("XSIP");
        filterObj.setObjSelected(false);
        orderTypeFilters.add(filterObj);
        filterObj = new VwOrderFilterObj();
        filterObj.setId(4);
        filterObj.setFilterName("STP");
        filterObj.setObjSelected(false);
        orderTypeFilters.add(filterObj);
        filterObj = new VwOrderFilterObj();
        filterObj.setId(5);
        filterObj.setFilterName("SWP");
        filterObj.setObjSelected(false);
        orderTypeFilters.add(filterObj);

        // The adapter receives the same list instance, so selection changes it makes land in
        // orderTypeFilters.
        orderTypeFilterAdapter = new VwOrderFilterAdapter(orderTypeFilters, mActivity);

        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        rvOrderType.setLayoutManager(layoutManager);
        rvOrderType.setItemAnimator(new DefaultItemAnimator());
        rvOrderType.setAdapter(orderTypeFilterAdapter);
    }

    /**
     * Builds the four status options with ids 11 to 14, all unselected, in a two-column grid like
     * the type grid.
     */
    private void setOrderStatuses() {
        VwOrderFilterObj filterObj = new VwOrderFilterObj();
        filterObj.setId(11);
        filterObj.setFilterName("Pending");
        filterObj.setObjSelected(false);
        orderStatusFilters.add(filterObj);
        filterObj = new VwOrderFilterObj();
        filterObj.setId(12);
        filterObj.setFilterName("In progress");
        filterObj.setObjSelected(false);
        orderStatusFilters.add(filterObj);
        filterObj = new VwOrderFilterObj();
        filterObj.setId(13);
        filterObj.setFilterName("Rejected");
        filterObj.setObjSelected(false);
        orderStatusFilters.add(filterObj);
        filterObj = new VwOrderFilterObj();
        filterObj.setId(14);
        filterObj.setFilterName("Confirmed");
        filterObj.setObjSelected(false);
        orderStatusFilters.add(filterObj);

        orderStatusFilterAdapter = new VwOrderFilterAdapter(orderStatusFilters, mActivity);

        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        rvOrderStatus.setLayoutManager(layoutManager);
        rvOrderStatus.setItemAnimator(new DefaultItemAnimator());
        rvOrderStatus.setAdapter(orderStatusFilterAdapter);
    }

    /**
     * Opens a bottom-sheet-style popup listing subbrokerList. The dialog is handed to the adapter,
     * and a pick comes back through onEvent(int, int).
     */
    private void showBrokerList() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside taps leave it open; the close icon cancels
        // it.
        dialog.setCancelable(false);

        ImageView closeIcon = (ImageView) dialog.findViewById(R.id.ivClose);
        TextView tvTitle = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = (RecyclerView) dialog.findViewById(R.id.rvSubBrokerList);
        CustomRobotoRegularTextView tvCancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvCancel);
        CustomRobotoRegularTextView tvOk = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvOk);

        SearchView searchView;
        searchView = (SearchView) dialog.findViewById(R.id.search_view);
        searchView.setVisibility(View.VISIBLE);

        LinearLayout llButtons = (LinearLayout) dialog.findViewById(R.id.llButtons);
        // The OK and Cancel row is hidden, so a selection is made only by tapping a list item.
        llButtons.setVisibility(View.GONE);

        closeIcon.setOnClickListener(view -> {
            dialog.cancel();
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters only once the adapter exists and the list is non-empty; with no data,
                // typing does nothing.
                if (subbrokerListAdapter != null) {
                    if (subbrokerList != null && subbrokerList.size() > 0) {
                        subbrokerListAdapter.getFilter()
                                .filter(newText);
                    }
                }
                return false;
            }
        });

        tvTitle.setText(mActivity.getResources().getString(R.string.sub_broker_list));

        // A new adapter is built on each open from the current subbrokerList and subBrokerCode, so
        // it reflects the latest reply.
        subbrokerListAdapter = new SubbrokerViewOrderListAdapter(mActivity, subbrokerList, subBrokerCode, dialog, this);
        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(subbrokerListAdapter);

        dialog.show();
    }

    /**
     * Same popup layout as the sub-broker list but fed with clientList. The dialog is stored in
     * the field, and a pick comes back through onEvent(int, int, ClientListWeb).
     */
    private void showClientList() {
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        ImageView closeIcon = (ImageView) dialog.findViewById(R.id.ivClose);
        TextView tvTitle = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = (RecyclerView) dialog.findViewById(R.id.rvSubBrokerList);
        CustomRobotoRegularTextView tvCancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvCancel);
        CustomRobotoRegularTextView tvOk = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tvOk);

        SearchView searchView;
        searchView = (SearchView) dialog.findViewById(R.id.search_view);
        searchView.setVisibility(View.VISIBLE);

        LinearLayout llButtons = (LinearLayout) dialog.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.GONE);

        tvTitle.setText(mActivity.getResources().getString(R.string.client_list));

        closeIcon.setOnClickListener(view -> {
            dialog.cancel();
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (reportClientListAdapter != null) {
                    if (clientList != null && clientList.size() > 0) {
                        reportClientListAdapter.getFilter()
                                .filter(newText);
                    }
                }
                return false;
            }
        });

        // The adapter is rebuilt on each open from the current clientList, which is empty or null
        // until a client-mode reply has been parsed.
        reportClientListAdapter = new ClientViewOrderListAdapter(mActivity, clientList, dialog, this);
        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(reportClientListAdapter);

        dialog.show();
    }

    /**
     * Parses a reply delivered as JSON from onSuccessResponse. It first drops the previous client
     * pick, then reads either a client list, choosing the RM variant for role 2, or the sub-broker
     * list, according to subBrFlag.
     */
    private void subBrokerListResponse(JSONObject object) {
        if (object != null) {
            // Reset before parsing, so a failed parse leaves an empty client list rather than the
            // previous one.
            clientList = new ArrayList<>();
            if (clientcodeList != null && clientcodeList.size() > 0) {
                clientcodeList.clear();
            }
            if (tvClientText != null) {
                tvClientText.setText("");
            }

            try {
                SubbrokerListModel model = new Gson().fromJson(object.toString(), SubbrokerListModel.class);

                if (subBrFlag == 1) {
                    if (LoginRole == 2) {
                        clientList = model.getClientList_RM_Web();
                    } else {
                        clientList = model.getClientList_Web();
                    }
                } else {
                    subbrokerList = new ArrayList<>();
                    subbrokerList = model.getSubBrokerList_Web();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same parsing as the JSON overload, but reads the raw body delivered through onResponse.
     */
    private void subBrokerListResponse(Response<ResponseBody> response) {
        if (response != null && response.body() != null) {
            clientList = new ArrayList<>();
            if (clientcodeList != null && clientcodeList.size() > 0) {
                clientcodeList.clear();
            }
            if (tvClientText != null) {
                tvClientText.setText("");
            }

            try {
                // The OkHttp body can be read only once, so the string is kept and reused for
                // logging and parsing.
                String reportResult = response.body().string();
                Utils.showLog("report_result", " " + reportResult);
                JSONObject responseObj = new JSONObject(reportResult);
                SubbrokerListModel model = new Gson().fromJson(responseObj.toString(), SubbrokerListModel.class);

                if (subBrFlag == 1) {
                    if (LoginRole == 2) {
                        clientList = model.getClientList_RM_Web();
                    } else {
                        clientList = model.getClientList_Web();
                    }
                } else {
                    subbrokerList = new ArrayList<>();
                    subbrokerList = model.getSubBrokerList_Web();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the full-screen style is set before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the filter layout; all view lookups happen later in init.
        return inflater.inflate(R.layout.fragment_view_order_filter, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView returns the view inflated in onCreateView, and init depends on it being
        // non-null.
        view = getView();
        init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        // Lets the base class handle the reply first, then routes it by the api value set in
        // getSubbokerList.
        super.onSuccessResponse(response);
        //update views
        if (api == Api.getSubBrokerList) {
            //parse api response
            subBrokerListResponse(response);
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse response) {
        super.onErrorResponse(response);
    }

    /**
     * Called by the sub-broker adapter; only from == 1 is handled. It copies the picked row's code
     * and name, switches to client mode and refetches, so the next reply fills clientList for that
     * sub-broker.
     */
    @Override
    public void onEvent(int from, int position) {
        if (from == 1) {
            if (subbrokerList != null && subbrokerList.size() > 0) {
                subBrokerCode = subbrokerList.get(position).getSubBroker_Code();
                tvSubBrokerText.setText(subbrokerList.get(position).getName());
                // Must be set before the refetch so its reply is parsed as a client list.
                subBrFlag = 1;
                getSubbokerList(subBrokerCode);
            }
        }
    }

    /**
     * Called by the client adapter with the tapped row. It keeps exactly one client code and shows
     * that client's name; a null model is ignored.
     */
    @Override
    public void onEvent(int from, int position, ClientListWeb model) {
        if (model != null) {
            String clientCode = model.getClient_code();
            clientcodeList.clear();
            clientcodeList.add(clientCode);
            tvClientText.setText(model.getClient_name());
        }
    }

    /**
     * Handles the reply only when it belongs to this fragment's activity. A reply for another
     * activity just closes the shared dialog via Common, and the progress dialog stays until that
     * activity handles it.
     */
    @Override
    public void onResponse(@NonNull Response<ResponseBody> response, int reqCode, @NonNull Activity mActivity) {
        if (mActivity == this.mActivity) {
            if (reqCode == 10111) {
                // Parse first and then hide progress, so the spinner stays visible until the lists
                // are filled.
                subBrokerListResponse(response);
                hideProgressDialog();
            }
        } else {
            Common.dismisDialog();
        }
    }

    /**
     * Failures only hide the progress dialog and leave both lists as they were.
     */
    @Override
    public void onFailure(@NonNull Throwable t, int reqCode, @NonNull Activity mActivity) {
        hideProgressDialog();
    }

    @Override
    public void onError(@NonNull Response<ResponseBody> response, int reqCode, @NonNull Activity mActivity) {
        hideProgressDialog();
    }

    /**
     * Contract used to hand the chosen type, status, date range and client back to the screen that
     * opened this dialog.
     */
    public interface OnFiltersApplied {
        void filtersApplied(VwOrderFilterObj orderType, VwOrderFilterObj orderStatus, String fromDate, String toDate, ClientListWeb client);
    }

    /**
     * Tags the request in flight so onSuccessResponse knows which parser to run.
     */
    public enum Api {
        getSubBrokerList
    }
}
