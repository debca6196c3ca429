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

import e.a.b.l;
import e.a.b.n;
import e.a.b.t;
import e.a.b.x.k;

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
        if (!intent.getBooleanExtra("isNetworkStatusChange", false)) {
            // Send the error passed with the intent
            ErrorModel errorModel = null;
            try {
                errorModel = (ErrorModel) intent.getParcelableExtra("Error");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (errorModel != null) {
                e.g.b.f_2 gson2 = new e.g.b.f_2();
                String json = gson2.r(errorModel);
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
        if (activitiesGetModel != null && !TextUtils.isEmpty(activitiesGetModel.getError())) {
            e.g.b.f_2 gson2 = new e.g.b.f_2();
            String json = gson2.r(activitiesGetModel.getError());

            try {
                JSONObject jsonObject = new JSONObject(json);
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
        n jsonObjectRequest = new k(1, url, jsonObject, response -> {
            Utility.logVerbose("Acme ErrorLogService Data Service", "Response get success");
            Utils.showLog("", "Response json: " + response);

            if (intent.getBooleanExtra("isNetworkStatusChange", false)) {
                makeErrorRequest(intent);
            }
        }, error -> {
            error.printStackTrace();
            if (error instanceof t) {
                Utility.logVerbose("Acme ErrorLogService", "Response time out");
            } else if (error instanceof l) {
                Utility.logVerbose("Acme ErrorLogService", "Response Error no connection");
            } else
                Utility.logVerbose("Acme ErrorLogService", "Response other error");

            if (intent.getBooleanExtra("isNetworkStatusChange", false)) {
                makeErrorRequest(intent);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws e.a.b.a {
                Map<String, String> headers = super.getHeaders();
                return headers;
            }
        };

        try {
            Utils.showLog("", "Request begin: " + jsonObjectRequest.getHeaders());
        } catch (e.a.b.a e) {
            e.printStackTrace();
        }
        jsonObjectRequest.setShouldCache(false);
        jsonObjectRequest.setRetryPolicy(new e.a.b.e_2(600000,
                1, 1f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.logVerbose("Acme ErrorLogService Data Service", "onDestroy()");
    }
}
