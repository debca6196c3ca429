/*
 * Asks the backend for the alert and reminder count since the last saved alert time and reports
 * the answer to the app by broadcast. onHandleWork builds a GET request from the intent's
 * "subBroker" and "client" extras and the timestamp saved under "Alert", then adds it to the
 * application's shared Volley queue. The response callback broadcasts "alert.count", and only a
 * status_code of 200 moves the saved timestamp forward.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;

public class AlertService extends JobIntentService {

    private static final String TAG = "AlertIntentService";
    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 1022;


    /**
     * Errors from the job scheduler are caught and printed, so a caller never sees an exception
     * and the check simply does not run.
     */
    public static void enqueueWork(Context context, Intent intent) {
        try {
            enqueueWork(context, AlertService.class, JOB_ID, intent);
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        try{
            Request recurringResponseBean = null;
            // Request the alert count
            Utils.showLog("Open_AlertService", "call_alertCountAPi-> https://api.backend.example/api/GetSubBrokerAlertReminderCount?SubBrokerCode", "", "");
            try{
                // LastDateTime is the value the success branch below saved. Spaces in the URL are
                // turned into %20 before the request is built.
                String client_url = "https://api.backend.example/api/GetSubBrokerAlertReminderCount?SubBrokerCode="+ intent.getStringExtra("subBroker") + "&ClientCode=" + intent.getStringExtra("client")
                        + "&LastDateTime=" +  SharedPrefrenceDataMethods.getAlertTimeStamp("Alert", this);

                Utility.logVerbose("Alert ==-- >> ", "https://api.backend.example/api/GetSubBrokerAlertReminderCount?SubBrokerCode="+ intent.getStringExtra("code"));
                // Method 0 is Volley's GET, so the body is null and every parameter travels in the
                // query string.
                recurringResponseBean = new JsonObjectRequest(0, client_url.replaceAll(" ", "%20"), null,
                        response -> {
                            try {
                                // A missing "response" object or "Count" field throws a
                                // JSONException before sendBroadcast runs. No broadcast is sent
                                // and the timestamp stays unchanged.
                                if (response.getJSONObject("response").getInt("status_code") == 200) {
                                    Utility.logVerbose("Alert jsonObject==-- >> ", response.toString());
                                    sendBroadcast(new Intent("alert.count")
                                            .putExtra("count", response.getString("Count"))
                                            .putExtra("isCount", true));
                                    // Saved only after a 200 broadcast, so a failed or non-200
                                    // call leaves the old time in place and the next call asks
                                    // from the same point.
                                    SharedPrefrenceDataMethods.setAlertTimeStamp(Utility.getCurrentDateTime_(), getApplicationContext(), "Alert");
                                } else {
                                    Utility.logVerbose("Alert jsonObject==-- >> ", response.toString());
                                    sendBroadcast(new Intent("alert.count")
                                            .putExtra("isCount", false));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    // Any network or HTTP error sends isCount false, the same signal as a non-200
                    // status.
                    try {
                        sendBroadcast(new Intent("alert.count")
                                .putExtra("isCount", false));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }catch (Exception e){
                e.printStackTrace();
            }

            if (recurringResponseBean != null) {
                Utility.logDebug(TAG, "Request begin recurringResponseBean: " + recurringResponseBean.getUrl());
            }

            if (recurringResponseBean != null) {
                // 90000 ms timeout with zero retries, so a slow answer fails once instead of being
                // sent again.
                recurringResponseBean.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(90000, 0, 1.0f));
            }
            // Returns as soon as the request is queued, and results arrive only through the
            // callbacks above.
            ProvidentialApplicationClass.getInstance().addToRequestQueue(recurringResponseBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
