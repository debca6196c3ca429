/*
 * Lists a partner's closed queries and lets the user open one or view its attachment. After the
 * views are bound, init reads the login role, pulls an optional notification payload from the
 * arguments, and posts an encrypted request whose JSON body asks for status "2" queries for the
 * role's code. The api field tags that request, so onSuccessResponse routes the reply to
 * parseQueryResponse. parseQueryResponse keeps only status "2" entries, hands them to
 * ClosedQueryAdapter and may auto-scroll to the entry named by the notification. The adapter calls
 * back into onClickEvent and attachment with positions and values from that same filtered list.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.QueryRemarkActivity;
import com.ralvodex.production.adapter.ClosedQueryAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.OpenQuery;
import com.ralvodex.production.model.OpenQueryResponse;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ClosedQueriesFragment extends BaseFragment implements ClosedQueryAdapter.Onclick {

    /**
     * Set just before a request is sent, so the shared success callback can tell which reply it is
     * getting.
     */
    private Api api;

    ClosedQueryAdapter closedQueryAdapter;

    LinearLayoutManager linearLayoutManager;

    /**
     * Filtered status "2" queries. The same list instance backs the adapter, the auto-scroll and
     * onClickEvent, so adapter positions index it directly.
     */
    private List<OpenQuery> getQueryList;

    Bundle mBundle;
    /**
     * Key matched against each query's created date for auto-scroll. It starts as the raw payload
     * string and becomes CustomNumber when that field is non-empty.
     */
    private String strBundleData = "";
    private int scrollPos = 0;
    JSONObject jobjBundle;
    /**
     * isScroll turns true only when the payload has a non-empty CustomNumber; isScrollLast marks a
     * match at the final index.
     */
    private boolean isScrollLast = false, isScroll = false;
    /**
     * Hold the delayed scroll task posted in commissionPayoutAutoScroll.
     */
    Handler mHandler;
    Runnable mTicker;

    @BindView(R.id.rv_subbroker_queries)
    RecyclerView rv_subbroker_queries;

    @BindView(R.id.tv_broker_query_no_data)
    TextView tv_broker_query_no_data;

    /**
     * Role read from shared preferences and sent as RoleId; a value of 2 selects the RM code as
     * the request code, and any other value selects the sub-broker ID.
     */
    int LoginRole;

    public ClosedQueriesFragment() {
        // Required empty public constructor
    }

    /**
     * Runs the base handling first, then parses only when the last request sent was the queries
     * list.
     */
    @Override
    public void onSuccessResponse(JSONObject respObj) {
        super.onSuccessResponse(respObj);
        if (api == Api.getQueriesList) {
            parseQueryResponse(respObj);
        }
    }

    /**
     * Shows the attachment image in a full-screen dialog that cannot be cancelled; only the close
     * text dismisses it. The header joins the client name and creation date with three spaces.
     */
    private void attachmentDialog(String imgAttachment, String nameofQueryClient, String dateofCreatedQuery) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_attachment);
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ProgressBar pb = dialog.findViewById(R.id.pb_loadmore_item_content);
        CustomRobotoRegularTextView tvHeader = dialog.findViewById(R.id.tv_header);
        CustomRobotoBoldTextView tvClose = dialog.findViewById(R.id.tv_close);

        tvHeader.setText(nameofQueryClient + "   " + dateofCreatedQuery);

        tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        ImageView imageView = dialog.findViewById(R.id.img_attachment);
        // The override size is read from the ImageView as measured at this point, before the
        // dialog is shown.
        int imageViewWidth = imageView.getMeasuredWidth();
        int imageViewHeight = imageView.getMeasuredHeight();
        pb.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .override(imageViewWidth, imageViewHeight)
                .error(R.drawable.ic_image_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mActivity)
                .load(imgAttachment)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Hides the progress bar on failure; returning false lets Glide go on to
                        // place the error drawable.
                        pb.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hides the progress bar on success as well; returning false lets Glide
                        // set the image into the view.
                        pb.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
        dialog.show();
        // Applied after show, so the window takes full width and height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Finds the query whose created date, as a string, equals strBundleData ignoring case. The
     * loop never stops early, so with duplicate dates the last match sets scrollPos. With no
     * match, scrollPos stays 0 and the scroll goes to 1. The parameter and the field are the same
     * list here, so their sizes agree. Example with five queries: a match at index 1 scrolls to 2
     * after one second, while a match at index 4 sets isScrollLast and scrolls to 4.
     */
    private void commissionPayoutAutoScroll(List<OpenQuery> getQueryList) {
        for (int i = 0; i < getQueryList.size(); i++) {
            if (strBundleData.equalsIgnoreCase(String.valueOf(getQueryList.get(i).getCreatedDate()))) {
                scrollPos = i;
                if (i == this.getQueryList.size() - 1) {
                    isScrollLast = true;
                } else {
                    Utils.showLog("CommissionEarnedFragmentDate_AutoScroll ", "isScrollLast_no  -> " + isScrollLast);
                }
            } else {
                Utils.showLog("CommissionEarnedFragmentDate_AutoScroll ", "Match_Not -> Position:-> " + i + "     date -> " + this.getQueryList.get(i).getCreatedDate(), "Bundle_date", strBundleData + "    totalSize -> " + this.getQueryList.size());
            }
        }
        // Scrolls only when the notification payload asked for it, one second after the list is
        // set.
        if (isScroll) {
            mHandler = new Handler();
            mHandler.postDelayed(mTicker = () -> {
                if (isScrollLast) {
                    rv_subbroker_queries.scrollToPosition(getQueryList.size() - 1);
                } else {
                    rv_subbroker_queries.scrollToPosition(scrollPos + 1);
                }
            }, 1000);
        }
    }

    /**
     * Reads the "payLoad" argument as JSON. A CustomNumber field becomes the auto-scroll key and
     * turns scrolling on. A NotificationId field triggers the click-event report and the read
     * call, both using this device's ID. A malformed payload is only printed, which leaves
     * strBundleData as the raw string and isScroll false.
     */
    private void getNotificationData() {
        if (getArguments() != null) {
            mBundle = getArguments();

            if (mBundle.getString("payLoad") != null && !mBundle.getString("payLoad").equals(null)) {
                Utils.showLog("CommissionEarnedFragment ", "getBundleData ->" + mBundle.getString("payLoad"), "", "");
                strBundleData = mBundle.getString("payLoad");
                try {
                    jobjBundle = new JSONObject(mBundle.getString("payLoad"));

                    if (!jobjBundle.optString("CustomNumber").equalsIgnoreCase("")) {
                        strBundleData = jobjBundle.optString("CustomNumber");

                        isScroll = true;
                        Utils.showLog("CommissionEarnedFragment ", "date_show ->" + strBundleData);

                    }
                    DeviceInfo _deviceInfo = Utility.getDeviceInfo(mActivity);
                    if (jobjBundle.has("NotificationId")) {

                        // A failure in the click report is caught, so the read call below still
                        // runs.
                        try {
                            Utils.notificationClickedEvent(jobjBundle.optString("ActionType"), String.valueOf(jobjBundle.optInt("NotificationId")), jobjBundle.optString("Title"), _deviceInfo.getDeviceId(), ClosedQueriesFragment.class.getSimpleName());
                        } catch (Exception _ex) {
                            _ex.printStackTrace();
                        }
                        CommonKeyUtility.readNotificationCall("CommissionEarnedFragment", _deviceInfo.getDeviceId(), "READ", jobjBundle);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (mBundle.getString("HEADING") != null && !mBundle.getString("HEADING").equals(null)) {
                // Arguments with only a HEADING are just logged.
                Utils.showLog("CommissionEarnedFragment ", "getBundleData -> Blank", "IntentFrom-> ", "DashBoardAdapter");

            }
        }
    }

    /**
     * The role must be known before the request is built, and the payload is read before sending,
     * so the auto-scroll key is ready when the reply arrives.
     */
    private void init() {
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        getNotificationData();

        initSubBrokerCommission();
    }

    /**
     * Writes the role's code to the shared Constants.GETSUBBROKERID and sends it as Code. The
     * status "2" requested here is the same value parseQueryResponse filters on.
     */
    private void initSubBrokerCommission() {
        if (LoginRole == 2) {
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);

        } else {
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        }
        try {
            JSONObject objSubBrokerCommission = new JSONObject();
            objSubBrokerCommission.put("Status", "2");
            objSubBrokerCommission.put("RoleId", LoginRole);
            objSubBrokerCommission.put("Code", Constants.GETSUBBROKERID);
            objSubBrokerCommission.put("AppOrWeb", "App");

            Utils.showLog("OpenQueriesFragment", "GETQUERIESLIST_S_URL" + "-> " + "https://api.service.example/api/GetOpenQueriesForPartner" + ",     Data-> " + objSubBrokerCommission.toString());

            // api must be set before sending so that onSuccessResponse recognizes the reply.
            api = Api.getQueriesList;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/GetOpenQueriesForPartner", String.valueOf(objSubBrokerCommission));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter and a vertical layout manager for each reply; nested scrolling is off
     * and the size is not fixed.
     */
    private void initSubBrokerCommission_Data(List<OpenQuery> openQueryList) {
        closedQueryAdapter = new ClosedQueryAdapter(mActivity, openQueryList, this);
        linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rv_subbroker_queries.setLayoutManager(linearLayoutManager);
        rv_subbroker_queries.setHasFixedSize(false);
        rv_subbroker_queries.setNestedScrollingEnabled(false);

        rv_subbroker_queries.setAdapter(closedQueryAdapter);
    }

    /**
     * A non-200 status is only logged and the list is left unchanged. A 200 with a null or empty
     * list shows the no-data text and hides the list. Otherwise entries are compared to "2"
     * ignoring case, and the survivors fill a new list.
     */
    private void parseQueryResponse(JSONObject openQueryRespObject) {
        OpenQueryResponse openQueryResponse = new Gson().fromJson(openQueryRespObject.toString(), OpenQueryResponse.class);
        if (openQueryResponse.getResponse().getStatusCode() == 200) {
            if (openQueryResponse.getObjectResponse().getOpenQuery() != null && openQueryResponse.getObjectResponse().getOpenQuery().size() > 0) {
                getQueryList = new ArrayList<>();

                for (int i = 0; i < openQueryResponse.getObjectResponse().getOpenQuery().size(); i++) {
                    if (openQueryResponse.getObjectResponse().getOpenQuery().get(i).getStatus().equalsIgnoreCase("2"))
                        getQueryList.add(openQueryResponse.getObjectResponse().getOpenQuery().get(i));
                }

                initSubBrokerCommission_Data(getQueryList);
                commissionPayoutAutoScroll(getQueryList);

            } else {
                tv_broker_query_no_data.setVisibility(View.VISIBLE);
                rv_subbroker_queries.setVisibility(View.GONE);
            }
        } else {
            Utils.showLog("OpenQueriesFragment", "StatusCode -> " + openQueryResponse.getResponse().getStatusCode() + ",     Message-> " + openQueryResponse.getResponse().getMessage());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; view binding and data loading happen in onActivityCreated.
        return inflater.inflate(R.layout.fragment_close_queries, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View _view = getView();
        // Binding needs the root view, so binding and init run only when getView returns one.
        if (_view != null) {
            ButterKnife.bind(ClosedQueriesFragment.this, _view);
            init();
        }
    }

    @Override
    public void onClickEvent(int pos) {
        // pos comes from the adapter built on getQueryList, so it indexes that list; the guard
        // ignores clicks before any data has loaded. The extras pass the query's fields to
        // QueryRemarkActivity, with edit set to "0".
        if (getQueryList != null && getQueryList.size() > 0) {

            OpenQuery openQuery = getQueryList.get(pos);
            Intent intent = new Intent(mActivity, QueryRemarkActivity.class);
            intent.putExtra("RequestId", openQuery.getRequestId());
            intent.putExtra("name", openQuery.getClientName());
            intent.putExtra("createdBy", openQuery.getCreatedBy());
            intent.putExtra("mode", openQuery.getMode());
            intent.putExtra("query", openQuery.getQuery());
            intent.putExtra("createddate", openQuery.getCreatedDate());
            intent.putExtra("attachment", openQuery.getAttachment());
            intent.putExtra("assignedto", openQuery.getAssignedTo());
            intent.putExtra("edit", "0");
            startActivity(intent);
        }
    }

    /**
     * Tags the request in flight so that onSuccessResponse can dispatch the reply.
     */
    public enum Api {
        getQueriesList
    }

    /**
     * Adapter callback for a tap on an attachment; opens the image dialog.
     */
    @Override
    public void attachment(String imgAttachment, String nameofQueryClient, String createdDateQuery) {
        attachmentDialog(imgAttachment, nameofQueryClient, createdDateQuery);
    }
}
