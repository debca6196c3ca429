/*
 * Sends device error logs to the backend: either the single error carried by an intent, or the
 * backlog saved in the local database. Without the "isNetworkStatusChange" flag, onHandleWork
 * takes the parcelable "Error" extra, converts it to JSON with Gson and POSTs it once. With the
 * flag, makeErrorRequest takes one stored error, deletes it and posts it. Both request callbacks
 * then call makeErrorRequest again, so the backlog drains one row per request until no stored
 * error is left.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ErrorGetModel;
import com.ralvodex.production.model.ErrorModel;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorLogService extends JobIntentService {

    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 10001;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, ErrorLogService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // A missing flag counts as false, so plain intents take the single-error path.
        if (!intent.getBooleanExtra("isNetworkStatusChange", false)) {
            // Send the error passed with the intent
            ErrorModel errorModel = null;
            try {
                errorModel = (ErrorModel) intent.getParcelableExtra("Error");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A missing or wrongly typed extra leaves errorModel null, and nothing is sent.
            if (errorModel != null) {
                com.google.gson.Gson gson2 = new com.google.gson.Gson();
                String json = gson2.toJson(errorModel);
                try {
                    makeJsonRequest("https://api.backend.example/api/SaveDevcieLog", new JSONObject(json), intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            makeErrorRequest(intent);
        }
    }

    private void makeErrorRequest(Intent intent) {
        ErrorGetModel activitiesGetModel = DatabaseManager.getInstance(this).getError();
        // A null row or empty error text ends the drain and stops the service.
        if (activitiesGetModel != null && !TextUtils.isEmpty(activitiesGetModel.getError())) {
            try {
                JSONObject jsonObject = new JSONObject(activitiesGetModel.getError());
                // The row is deleted before the upload starts. Text that is not valid JSON throws
                // before the delete, so that row stays and the chain stops there.
                DatabaseManager.getInstance(this).deleteError(activitiesGetModel.getId());
                makeJsonRequest("https://api.backend.example/api/SaveDevcieLog", jsonObject, intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            stopSelf();
        }
    }

    public void makeJsonRequest(String url, JSONObject jsonObject, final Intent intent) {
        Request jsonObjectRequest = new JsonObjectRequest(1, url, jsonObject, response -> {
            Utility.logVerbose("Acme ErrorLogService Data Service", "Response get success");
            Utils.showLog("", "Response json: " + response);

            // Success and error both continue the backlog only for flagged intents. A single-error
            // send ends after its one request.
            if (intent.getBooleanExtra("isNetworkStatusChange", false)) {
                makeErrorRequest(intent);
            }
        }, error -> {
            error.printStackTrace();
            if (error instanceof TimeoutError) {
                Utility.logVerbose("Acme ErrorLogService", "Response time out");
            } else if (error instanceof NoConnectionError) {
                Utility.logVerbose("Acme ErrorLogService", "Response Error no connection");
            } else
                Utility.logVerbose("Acme ErrorLogService", "Response other error");

            if (intent.getBooleanExtra("isNetworkStatusChange", false)) {
                makeErrorRequest(intent);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                return super.getHeaders();
            }
        };

        try {
            Utils.showLog("", "Request begin: " + jsonObjectRequest.getHeaders());
        } catch (com.android.volley.AuthFailureError e) {
            e.printStackTrace();
        }
        jsonObjectRequest.setShouldCache(false);
        // 600000 ms timeout with one retry. The multiplier of 1 gives the retry 1200000 ms.
        jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(600000,
                1, 1f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.logVerbose("Acme ErrorLogService Data Service", "onDestroy()");
    }
}
