/*
 * Shows a partner's open queries. Once the activity is created, it binds the views, reads an
 * optional notification payload from the arguments, then POSTs a request with the login role and a
 * code read from shared preferences. The success callback is routed by the api field. It parses
 * the reply with Gson, keeps entries whose status is "1" and hands them to OpenQueryAdapter; a
 * missing or empty list shows the no-data text instead. The adapter calls back into attachment,
 * which opens a full-screen Glide image dialog, and onClickEvent, which opens QueryRemarkActivity
 * for the tapped query.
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
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.ralvodex.production.activity.ContactUsActivity;
import com.ralvodex.production.activity.QueryRemarkActivity;
import com.ralvodex.production.adapter.OpenQueryAdapter;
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

/**
 * Implements OpenQueryAdapter.Onclick so the list adapter can report row taps and attachment
 * requests back to this fragment.
 */
public class OpenQueriesFragment extends BaseFragment implements OpenQueryAdapter.Onclick {
    @BindView(R.id.rv_subbroker_queries)
    RecyclerView rv_subbroker_queries;
    @BindView(R.id.tv_broker_queries_no_data)
    TextView tv_broker_queries_no_data;
    @BindView(R.id.btn_create_new_client)
    LinearLayout btn_create_new_client;
    /**
     * Records which request was sent last so onSuccessResponse knows how to parse the reply;
     * getQueriesList is the only value.
     */
    private Api api;
    public enum Api {
        getQueriesList
    }

    /**
     * Role read from preferences in init; 2 makes the request use the RM code, and any other value
     * uses the sub-broker id.
     */
    int LoginRole;

    Bundle mBundle;
    private String strBundleData = "";
    /**
     * Filtered rows shared with the adapter. It is null until the first successful reply and is
     * replaced with a new list on each one, which is why onClickEvent checks it.
     */
    private List<OpenQuery> getQueryList;
    OpenQueryAdapter openQueryAdapter;
    LinearLayoutManager linearLayoutManager;
    private int scrollPos = 0;
    private boolean isScrollLast = false;
    private boolean isScroll = false;
    Runnable mTicker;
    Handler mHandler;
    /**
     * Time of the last accepted tap on the contact button, in elapsedRealtime milliseconds.
     */
    private long mLastClickTime1 = 0;
    JSONObject jobjBundle;


    /**
     * Runs only after ButterKnife has bound the views in onActivityCreated. The role must be
     * loaded first, because initSubBrokerCommission uses it to pick the request code.
     */
    private void init(){
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        getNotificationData();
        initSubBrokerCommission();

        btn_create_new_client.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime1 < 1000) {
                return;
            }
            // Updated only on accepted taps: a tap at 5000 ms is stored, one at 5600 ms is 600 ms
            // later and ignored, and one at 6200 ms is 1200 ms later and opens the screen.
            mLastClickTime1 = SystemClock.elapsedRealtime();
            Intent intent = new Intent(mActivity, ContactUsActivity.class);
            startActivity(intent);
        });
    }


    /**
     * Reads the "payLoad" argument as JSON; a non-empty CustomNumber replaces the raw payload in
     * strBundleData and sets isScroll. Arguments that have no payload but have HEADING are only
     * logged.
     */
    private void getNotificationData() {
        if (getArguments() != null) {
            mBundle = getArguments();
            if (mBundle.getString("payLoad") != null && !mBundle.getString("payLoad").equals(null)) {
                Utils.showLog("CommissionEarnedFragment ", "getBundleData ->" + mBundle.getString("payLoad"), "", "");
                strBundleData = mBundle.getString("payLoad");
                try {
                    // A malformed payload throws JSONException here, which skips the CustomNumber
                    // and notification steps while strBundleData keeps the raw string set above.
                    jobjBundle = new JSONObject(mBundle.getString("payLoad"));

                    if (!jobjBundle.optString("CustomNumber").equalsIgnoreCase("")) {
                        strBundleData = jobjBundle.optString("CustomNumber");
                        isScroll = true;
                        Utils.showLog("CommissionEarnedFragment ", "date_show ->" + strBundleData);
                    }
                    DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
                    // only notifications carrying an id are reported and marked as read
                    if (jobjBundle.has("NotificationId")) {
                        // Has its own try so that a failure while reporting the click still lets
                        // the READ call below run.
                        try {
                            Utils.notificationClickedEvent(jobjBundle.optString("ActionType"),
                                    String.valueOf(jobjBundle.optInt("NotificationId")),
                                    jobjBundle.optString("Title"),
                                    deviceInfo.getDeviceId(),
                                    OpenQueriesFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Marks the notification as read, passing the device id and the whole
                        // parsed payload.
                        CommonKeyUtility.readNotificationCall("CommissionEarnedFragment", deviceInfo.getDeviceId(), "READ", jobjBundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (mBundle.getString("HEADING") != null && !mBundle.getString("HEADING").equals(null)) {
                Utils.showLog("CommissionEarnedFragment ", "getBundleData -> Blank", "IntentFrom-> ", "DashBoardAdapter");
            }
        }
    }


    /**
     * Writes the chosen code into the static Constants.GETSUBBROKERID before building the body, so
     * any other code reading that field sees the same value. For role 2 the body is Status "1",
     * RoleId 2, Code set to the RM code, and AppOrWeb "App".
     */
    private void initSubBrokerCommission() {
        if (LoginRole == 2) {
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
        } else {
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Status", "1");
            jsonObject.put("RoleId", LoginRole);
            jsonObject.put("Code", Constants.GETSUBBROKERID);
            jsonObject.put("AppOrWeb", "App");
            String GETQUERIESLIST_S_URL = "https://api.partner-portal.example/api/GetOpenQueriesForPartner";

            Utils.showLog("OpenQueriesFragment", "GETQUERIESLIST_S_URL->" + " " + GETQUERIESLIST_S_URL + "," + "     Data->" + " " + jsonObject.toString());

            // Set before sending, because the reply arrives through onSuccessResponse, which
            // checks this field to route it to parseQueryResponse.
            api = Api.getQueriesList;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, GETQUERIESLIST_S_URL, String.valueOf(jsonObject));

        } catch (Exception e) {
            // Failures while building or sending the request are only printed, so the screen
            // receives no list.
            e.printStackTrace();
        }
    }


    /**
     * Copies entries whose status equals "1", ignoring case; statuses "1", "0", "1" give two rows.
     * The adapter and a vertical layout manager are attached whenever the raw list is non-empty,
     * so if no entry passes the filter the list still shows with zero rows rather than the no-data
     * text.
     */
    private void initSubBrokerCommission_Data(OpenQueryResponse openQueryResponse) {
        if (openQueryResponse.getObjectResponse().getOpenQuery() != null && openQueryResponse.getObjectResponse().getOpenQuery().size() > 0) {
            for (int i = 0; i < openQueryResponse.getObjectResponse().getOpenQuery().size(); i++) {
                if (openQueryResponse.getObjectResponse().getOpenQuery().get(i).getStatus().equalsIgnoreCase("1")) {
                    getQueryList.add(openQueryResponse.getObjectResponse().getOpenQuery().get(i));
                }
            }
            openQueryAdapter = new OpenQueryAdapter(mActivity
                    , getQueryList, OpenQueriesFragment.this);
            linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            rv_subbroker_queries.setLayoutManager(linearLayoutManager);
            rv_subbroker_queries.setHasFixedSize(false);
            rv_subbroker_queries.setNestedScrollingEnabled(false);
            rv_subbroker_queries.setAdapter(openQueryAdapter);

        } else {
            // Reached when the reply's list is null or has no entries.
            tv_broker_queries_no_data.setVisibility(View.VISIBLE);
            rv_subbroker_queries.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);

            init();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_open_queries, container, false);

    }

    /**
     * Lets the base class handle the reply first, then parses it only when the last request was
     * the queries list.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        if (api == Api.getQueriesList) {
            parseQueryResponse(response);
        }
    }

    /**
     * Only status code 200 rebuilds the list. A fresh ArrayList is made each time, so a repeated
     * reply does not append to old rows. Any other code is logged with its message, and the screen
     * is left as it was.
     */
    private void parseQueryResponse(JSONObject response) {
        OpenQueryResponse gson = new Gson().fromJson(response.toString(), OpenQueryResponse.class);
        if (gson.getResponse().getStatusCode() == 200) {
            getQueryList = new ArrayList<>();
            initSubBrokerCommission_Data(gson);
        } else {
            Utils.showLog("OpenQueriesFragment", "StatusCode ->" + " " + gson.getResponse().getStatusCode() + "," + "     Message->" + " " + gson.getResponse().getMessage());
        }
    }


    /**
     * Builds a titleless, non-cancelable dialog with a transparent background that shows the file
     * name and extension, so only the close text dismisses it. It loads fileUrl into the image
     * with Glide and hides the spinner whether the load succeeds or fails.
     */
    private void attachmentDialog(String fileUrl, String fileName, String fileExtention) {

        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_attachment);
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));

        ProgressBar Dialog_PB = dialog.findViewById(R.id.pb_loadmore_item_content);
        CustomRobotoRegularTextView tv_header = dialog.findViewById(R.id.tv_header);
        CustomRobotoBoldTextView tv_close = dialog.findViewById(R.id.tv_close);

        // For example, name "report" and extension "png" appear as "report   png", with three
        // spaces between them.
        tv_header.setText(fileName + "   " + fileExtention);

        tv_close.setOnClickListener(v -> dialog.dismiss());

        ImageView img_attachment = dialog.findViewById(R.id.img_attachment);

        int width = img_attachment.getMeasuredWidth();
        int height = img_attachment.getMeasuredHeight();
        Dialog_PB.setVisibility(View.VISIBLE);


        // Caches both the fetched data and the decoded image on disk, and shows ic_image_error if
        // the load fails.
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .error(R.drawable.ic_image_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mActivity)
                .load(fileUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Dialog_PB.setVisibility(View.GONE);
                        // Returning false lets Glide go on to put the error drawable into the
                        // image view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Dialog_PB.setVisibility(View.GONE);
                        // Returning false lets Glide place the loaded drawable into the image
                        // view.
                        return false;
                    }
                })
                .into(img_attachment);

        dialog.show();
        // Applied after show, so the dialog window is stretched to fill the screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }



    /**
     * Adapter callback for a row's attachment; passes the path, name and extension straight to the
     * dialog.
     */
    @Override
    public void attachment(String filepath, String filename, String fileextension) {
        attachmentDialog(filepath, filename, fileextension);
    }

    /**
     * The position indexes getQueryList, the same list the adapter was built with. Does nothing
     * while that list is null or empty; otherwise it sends the row's fields as extras, with "edit"
     * set to "1".
     */
    @Override
    public void onClickEvent(int position) {
        if (getQueryList != null && getQueryList.size() > 0) {

            OpenQuery getList = getQueryList.get(position);

            Intent intent = new Intent(mActivity, QueryRemarkActivity.class);
            intent.putExtra("RequestId", getList.getRequestId());
            intent.putExtra("name", getList.getClientName());
            intent.putExtra("createdBy", getList.getCreatedBy());
            intent.putExtra("mode", getList.getMode());
            intent.putExtra("query", getList.getQuery());
            intent.putExtra("createddate", getList.getCreatedDate());
            intent.putExtra("attachment", getList.getAttachment());
            intent.putExtra("assignedto", getList.getAssignedTo());
            intent.putExtra("type", getList.getType());
            intent.putExtra("edit", "1");
            startActivity(intent);
        }
    }

}
