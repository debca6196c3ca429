/*
 * Shows the signed-in user's push notifications, fetched from a web service when the host activity
 * is created. onActivityCreated sets the action-bar title by login role and calls init, which
 * builds the list, the offline banner and a blocking spinner. Only after that does it send the
 * request, with the role and a code chosen by that role. The response callback hides the spinner
 * and passes the JSON to setAlertNotification, which turns each message's data block into a model
 * and rebinds the list. OnInternetListener toggles the offline banner when connectivity broadcasts
 * arrive.
 */
package com.ralvodex.production.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.adapter.AlertNotification_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.alert_notification.AlertNotification_Model;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlertsFragment extends BaseFragment {
    public static final String TAG = AlertsFragment.class.getSimpleName();
    public LinearLayoutManager linearLayoutManager;
    /**
     * init creates and shows it. onDestroy sets it to null only when it is still showing.
     */
    ProgressDialog progressDialog;
    private TextView networkTv, txt_no_record_found;
    private RecyclerView alertList;
    private AlertNotification_Model alertNotification_model;
    private AlertNotification_Adapter mAlertNotification_Adapter;
    /**
     * The backing list shared with every adapter this fragment builds. init clears it and parsing
     * appends to it.
     */
    private List<AlertNotification_Model> alertNotification_SetModel = new ArrayList<>();
    /**
     * Read from shared preferences in onActivityCreated. It picks the title and, for role 5, the
     * client code instead of the login code.
     */
    private int LoginRole;
    /**
     * The action-bar title. It stays null when the host is not a DashBoardActivity.
     */
    public String Tittle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here. Its children are looked up later through getView in
        // onActivityCreated.
        View rootView = inflater.inflate(R.layout.alert_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        com.androidnetworking.AndroidNetworking.initialize(getActivity());
        Utils.showLog("Open_AlertsFragment", "OK");

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Roles 2, 3 and 4 get the alerts title, and every other role gets the notification title.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            if (getActivity() instanceof DashBoardActivity) {
                Tittle = this.getString(R.string.alerts).toUpperCase();
                ((DashBoardActivity) getActivity()).getSupportActionBar().setTitle(Tittle);
            }
        } else {
            if (getActivity() instanceof DashBoardActivity) {
                Tittle = this.getString(R.string.txt_notification).toUpperCase();
                ((DashBoardActivity) getActivity()).getSupportActionBar().setTitle(Tittle);
            }
        }

        View layout = getView();
        // getView is null only when no view was created. In that case nothing is set up and no
        // request is sent.
        if (layout != null) {
            init(layout);
            // The same role test as above, but it rereads the preference for each comparison.
            // Roles 2 to 4 send the login code.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getActivity()) == 4 ||
                    SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getActivity()) == 3 ||
                    SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getActivity()) == 2) {
                Utils.showLog("AlertFragment", "getPushNotificationData ->  LoginRole ->"
                        + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getActivity())
                        + ",   LoginCode -> " + SharedPrefrenceDataMethods.getLoginCode(
                        "LOGIN CODE", getActivity()), "", "");

                getPushNotificationData(String.valueOf(SharedPrefrenceDataMethods.getLoginRole
                        ("LOGIN ROLE", getActivity())), SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", getActivity()));
            } else {
                // Role 5 sends the client code in the CustomCode parameter.
                if (LoginRole == 5) {
                    Utils.showLog("AlertFragment", "getPushNotificationData ->  LoginRole ->"
                            + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getActivity())
                            + ",   LoginCode -> " +
                            SharedPrefrenceDataMethods.getClientcode("Client Code", getActivity()), "", "");

                    getPushNotificationData(String.valueOf(SharedPrefrenceDataMethods.getLoginRole
                            ("LOGIN ROLE", getActivity())), SharedPrefrenceDataMethods.getClientcode("Client Code", getActivity()));
                } else {
                    // Other roles send no request, so the spinner that init has just shown is
                    // closed here. This relies on init having run first.
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request callback may already have dismissed the dialog. In that case the reference is
        // kept rather than cleared.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    private void init(View layout) {
        alertList = layout.findViewById(R.id.alertList);
        // Cleared before the adapter wraps it, so a recreated view starts with no items.
        alertNotification_SetModel.clear();

        // This adapter is not attached to the list. setAlertNotification attaches a new one after
        // a non-empty response.
        mAlertNotification_Adapter = new AlertNotification_Adapter(getActivity(), alertNotification_SetModel);

        alertList.setHasFixedSize(true);
        alertList.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        alertList.setLayoutManager(linearLayoutManager);

        txt_no_record_found = layout.findViewById(R.id.txt_no_record_found);
        txt_no_record_found.setVisibility(View.GONE);

        networkTv = layout.findViewById(R.id.network_tv);
        // Sets the banner from a one-time check. Later changes arrive through OnInternetListener.
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }

        // The user cannot cancel this dialog. Only the request callbacks, a role with no request,
        // or onDestroy dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Only forwards to the base class. This screen's data comes through the request listener in
     * getPushNotificationData.
     */
    @Override
    public void onSuccessResponse(JSONObject rawJsonObject) {
        super.onSuccessResponse(rawJsonObject);
    }

    /**
     * Expects Response.status_code equal to 200 and a MessageList array. Each entry holds a
     * message string of JSON with a data object carrying Title, Body, ActualImage and CreatedDate.
     * Any missing level is skipped silently. An exception stops parsing at that entry: models
     * added so far stay in the list, but no new adapter is set.
     */
    private void setAlertNotification(JSONObject rawJsonObject) {
        Utils.showLog("AlertsFragment", "alertNotification:rawJsonObject -> " + rawJsonObject, "", "");
        try {
            if (rawJsonObject.has("Response")) {
                JSONObject obj_statusCodeResponse = rawJsonObject.optJSONObject("Response");

                if (obj_statusCodeResponse.has("status_code")) {
                    // This string form is used only for logging. The int read below decides the
                    // branch.
                    String _strStatusCode = String.valueOf(obj_statusCodeResponse.optInt("status_code"));
                    Utils.showLog("_strStatusCode ", _strStatusCode, "", "");

                    int _intstatusCode = obj_statusCodeResponse.optInt("status_code");
                    if (_intstatusCode == 200) {
                        Utils.showLog(TAG, "status_code_ -> 200", "", "");
                        if (rawJsonObject.has("MessageList")) {
                            Utils.showLog(TAG, "MessageList_size -> " + rawJsonObject.optJSONArray("MessageList").length(), "",
                                    "");

                            JSONArray _messageList = new JSONArray(rawJsonObject.optString("MessageList"));

                            // An empty array hides the list and shows the no-record text. A
                            // missing MessageList or a non-200 status changes neither view.
                            if (_messageList.length() > 0) {
                                Utils.showLog(TAG, "MessageList_TotalSize:-> " + _messageList.length(), "", "");

                                for (int i = 0; i < _messageList.length(); i++) {
                                    // Entries without a message key add nothing.
                                    if (_messageList.optJSONObject(i).has("message")) {
                                        Utils.showLog(TAG,
                                                "message_Object:-> " + _messageList.optJSONObject(i).optString("message"),
                                                "", "");

                                        // The message value is itself JSON text, so it is parsed
                                        // into a second object.
                                        JSONObject _obj_message = new JSONObject(_messageList.optJSONObject(i).optString("message"));
                                        if (_obj_message.has("data")) {
                                            alertNotification_model = new AlertNotification_Model();
                                            Utils.showLog(TAG, "Data_Object:-> " + _obj_message.optString("data"), "", "");
                                            // data must be a nested JSON object. For any other
                                            // value optJSONObject returns null, and the call on it
                                            // throws into the catch.
                                            JSONObject _obj_data = new JSONObject(_obj_message.optJSONObject("data").toString());
                                            /***
                                             * Notification Content Dataset
                                             */
                                            if (_obj_data.has("Title")) {
                                                // Each field is set only when its key is present, so
                                                // absent fields keep the model's defaults.
                                                Utils.showLog(TAG, "Data_Title:-> " + _obj_data.optString("Title"), "", "");
                                                alertNotification_model.set_notiTitle(_obj_data.optString("Title"));
                                            }
                                            if (_obj_data.has("Body")) {
                                                Utils.showLog(TAG, "Data_Body:-> " + _obj_data.optString("Body"), "", "");
                                                alertNotification_model.set_notiBody(_obj_data.optString("Body"));
                                            }
                                            if (_obj_data.has("ActualImage")) {
                                                Utils.showLog(TAG, "Data_ActualImage:-> " + _obj_data.optString("ActualImage"), "", "");
                                                alertNotification_model.set_notiImage(_obj_data.optString("ActualImage"));
                                            }
                                            if (_obj_data.has("CreatedDate")) {
                                                Utils.showLog(TAG, "Data_CreatedDate:-> " + _obj_data.optString("CreatedDate"), "", "");
                                                alertNotification_model.set_notiDate(_obj_data.optString("CreatedDate"));
                                            }
                                            // Each entry gets its own model instance. The list is
                                            // cleared only when the view is set up, so another
                                            // response in the same view appends to earlier items.
                                            alertNotification_SetModel.add(alertNotification_model);
                                        }
                                    }
                                }
                                // A new adapter over the whole accumulated list replaces the
                                // previous one, instead of notifying the existing adapter.
                                mAlertNotification_Adapter = new AlertNotification_Adapter(getActivity(), alertNotification_SetModel);
                                alertList.setAdapter(mAlertNotification_Adapter);

                            } else {
                                alertList.setVisibility(View.GONE);
                                txt_no_record_found.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /***
     * Get ALl Push Notification by RoleId services
     *
     * @param roleId
     * @param customCode
     */
    private void getPushNotificationData(String roleId, String customCode) {
        Utils.showLog("AlertFragment", "getPushNotificationData_API ->  RoleId ->" + roleId
                + ",   CustomCode -> " + customCode, "", "");

        // Posts CustomCode and RoleId as body parameters and parses the reply as one JSON object.
        // The callbacks run later, so the spinner from init stays up until one of them fires.
        com.androidnetworking.AndroidNetworking.post("https://api.service.example/api/GetPushNotificationData")
                .addBodyParameter("CustomCode", customCode)
                .addBodyParameter("RoleId", roleId)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject rawJsonObject) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Makes the list visible again before parsing, which undoes an earlier
                        // empty-result hide. The empty branch can hide it again.
                        alertList.setVisibility(View.VISIBLE);
                        setAlertNotification(rawJsonObject);
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure the list keeps its current content. A dialog appears only
                        // when the error message names SSLPeerUnverifiedException; other errors
                        // are just logged.
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        if (error != null) {
                            if (error.getMessage() != null) {

                                //Network Security
                                if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", error.getMessage(), "", "");
                            }
                        }
                    }
                });
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // The network extra defaults to false, so an intent without it shows the offline banner.
        if (intent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }
}
