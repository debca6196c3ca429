/*
 * Refreshes locally stored master data from the server in one GET request, sending the last saved
 * master timestamp and the build flavor. A response with status 200 updates the privacy text and
 * contact number in preferences. A background thread then writes product categories, transaction
 * types and queries to the database, and finally saves the time at which the request began.
 * onHandleWork returns once the request is queued on the app-wide Volley queue, so the result is
 * handled later in Volley's callback.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.SchemeCategoryMasterBean;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.Map;

import org.json.JSONObject;

public class MasterService extends JobIntentService {

    public static final int JOB_ID = 101;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, MasterService.class, JOB_ID, work);
    }


    private void master() {
        // Without a network no request is made and the saved timestamp stays, so the next run asks
        // from the same point.
        if (!Common.isNetworkAvailable(MasterService.this)) {
            return;
        }
        // Only the spaces in the stored timestamp are replaced with %20; no other character is
        // encoded. The logged URL is built the same way as the request URL below.
        Utils.showLog("MasterService", "API_GETMASTERDATA_V3-> " + "https://api.fund-platform.example/api/getMasterData_V3"
                + "?LastDateTime=" + SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", this).replaceAll(" ", "%20") + "&Source=" + Utility.getFlavor());

        // Captured before sending, so the next run asks for changes from when this request started
        // rather than when it finished.
        final String requestTime = Utility.getCurrentDateTime_();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.fund-platform.example/api/getMasterData_V3"
                + "?LastDateTime=" + SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", this).replaceAll(" ", "%20") + "&Source=" + Utility.getFlavor(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SchemeCategoryMasterBean results = new Gson().fromJson(response.toString(), SchemeCategoryMasterBean.class);
                // Any other status code leaves preferences, database and timestamp unchanged.
                if (results.getResponse().getStatusCode()==(200)) {
                    // Null fields keep the values stored earlier.
                    if (results.getPrivacyPolicy() != null) {
                        SharedPrefrenceDataMethods.setPrivacy(results.getPrivacyPolicy(), MasterService.this, "privacy");
                    }
                    if (results.getContactNumber() != null) {
                        SharedPrefrenceDataMethods.setContactNumber(results.getContactNumber(), MasterService.this, "CONTACT_US");
                    }
                    // The new timestamp, taken when the request began, is written only after the
                    // database writes below finish, so a failed write is requested again.
                    // Database writes are moved off the main thread, where Volley delivers
                    // responses.
                    new Thread(() -> {
                        DatabaseManager.getInstance(MasterService.this).setProductCategoryList(results.getProductCategoriesList());
                        DatabaseManager.getInstance(MasterService.this).setTransactionList(results.getTransactionTypeList());
                        DatabaseManager.getInstance(MasterService.this).UpdateOrReplace(results.getMstQueries());
                        SharedPrefrenceDataMethods.setMasterTimeStamp(requestTime, MasterService.this, "MASTER");
                    }).start();
                }
            }
        }, new Response.ErrorListener() {
            // Failures are dropped silently; since the timestamp is not advanced, the next run
            // repeats the same range.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };

        // getHeaders is declared to throw AuthFailureError, hence the catch even though only the
        // default headers are returned.
        try {
            Utility.logDebug("MasterService", "Request begin: " + request.getHeaders());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug("MasterService", "Request begin: " + request.getUrl());
        // A 40000 ms timeout with zero retries means a single attempt.
        RetryPolicy policy = new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }


    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        master();
    }
}
