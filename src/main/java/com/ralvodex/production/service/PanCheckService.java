/*
 * Checks a client's PAN numbers against the server one at a time. onHandleWork loads the client
 * named by the ums extra and collects each of up to four PANs (first, second, third, guardian)
 * that is non-empty and has a stored status of 0. makePanRequest picks the first entry not yet
 * marked, marks it and posts it. The success callback stores the status on a 200 reply and calls
 * makePanRequest again, so the entries form a chain with one request in flight. An error reply
 * logs and ends the chain, leaving later entries unsent.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.model.PanStatus;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PanCheckService extends JobIntentService {
    public static final int JOB_ID = 1000;
    /**
     * Pending PANs of the current job; an entry's isTrue flag means it has already been sent. This
     * field and clientCreationBean are replaced by each job, while the callbacks use the list and
     * bean passed in as parameters.
     */
    ArrayList<PanStatus> Pan;
    ClientCreationBean clientCreationBean;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, PanCheckService.class, JOB_ID, work);
    }

    public void makeJsonRequest(String url, final JSONObject object, final PanStatus status) {
        makeJsonRequest(url, object, status, Pan, clientCreationBean);
    }

    /**
     * Posts one PAN check and, through the success listener, continues the chain with the same
     * list and bean. The chain is therefore not affected when a later job replaces the fields.
     */
    private void makeJsonRequest(String url, final JSONObject object, final PanStatus status, final ArrayList<PanStatus> pans, final ClientCreationBean bean) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object,
                response -> {
                    Utility.logVerbose("PanCheckService Service", "Response get success");
                    Utils.showLog("", "Response json: " + response);

                    PanCompleteResponse responseData = new Gson().fromJson(response.toString(), PanCompleteResponse.class);
                    // Only a 200 status writes the check result for the client; any other code is
                    // only logged. In both cases the next PAN is sent.
                    if (responseData.getResponse().getStatusCode() == 200) {
                        Utility.logError("json: -- ", object.toString());
                        DatabaseManager.getInstance(PanCheckService.this).setPanStatus(bean.getClientMasterMFD().getCLIENTCODE(), status);
                    } else {

                        Utility.logError("json: error-- ", object.toString());
                    }
                    // Continue with the next PAN that has not been checked yet
                    makePanRequest(pans, bean);
                },
                error -> {
                    // The error path neither records a status nor calls makePanRequest, so the
                    // remaining PANs wait for another job.
                    error.printStackTrace();
                    if (error instanceof TimeoutError) {
                        Utility.logVerbose("Providential Sync Service", "Response time out");
                    } else if (error instanceof NoConnectionError) {
                        Utility.logVerbose("Providential Sync Service", "Response Error no connection");
                    } else {
                        Utility.logVerbose("Providential Sync Service", "Response other error");
                    }
                }) {
            // The token is read from preferences each time Volley asks for headers, so it reflects
            // the latest stored value.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(getApplicationContext()));
                return headers;
            }
        };
        try {
            // Only header names are logged, not the token value.
            Utils.showLog("", "Request begin: " + request.getHeaders().keySet());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }

        request.setShouldCache(false);
        // Each attempt may wait up to 600000 ms, with Volley's default retry count and backoff
        // multiplier.
        RetryPolicy policy = new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }

    public void makePanRequest() {
        makePanRequest(Pan, clientCreationBean);
    }

    /**
     * Scans for the first entry whose flag is false. For example, with the first PAN already sent
     * and the guardian PAN pending, the guardian PAN is sent. When every entry is marked, the loop
     * sends nothing and the chain stops.
     */
    private void makePanRequest(final ArrayList<PanStatus> pans, final ClientCreationBean bean) {
        for (int i = 0; i < pans.size(); i++) {
            if (pans.get(i).isTrue()) {
                continue;
            }
            PanCheck pan = new PanCheck();
            pan.setClientCode(bean.getClientMasterMFD().getCLIENTCODE());
            pan.setMobileNumber(bean.getClientMasterMFD().getCMMOBILE());
            pan.setPanNumber(pans.get(i).getPan());
            pan.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", this));
            // Only fields marked with @Expose go into the request body.
            Gson jsonFactory = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String json = jsonFactory.toJson(pan);
            Utility.logError("JSON", json);
            try {
                // The flag is set before the body is parsed, so a JSONException still counts the
                // entry as handled. The break below then ends this round without sending anything.
                pans.get(i).setTrue(true);
                makeJsonRequest("https://api.fund-platform.example/api/PanCheck_S", new JSONObject(json), pans.get(i), pans, bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        // A new list for each job, so entries from an earlier client are never mixed in.
        Pan = new ArrayList<>();
        Pan.clear();
        clientCreationBean = DatabaseManager.getInstance(PanCheckService.this).getClientDataById(intent.getStringExtra("ums"));
        // Only PANs whose stored status is 0 are queued. PanBelonging labels the slot, from 1 for
        // the first PAN to 4 for the guardian.
        if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN()) && clientCreationBean.getOne_pan_status() == 0) {
            PanStatus panModel = new PanStatus();
            panModel.setPan(clientCreationBean.getClientMasterMFD().getCLIENTPAN());
            panModel.setTrue(false);
            panModel.setPanBelonging("1");
            Pan.add(panModel);
        }

        if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN2()) && clientCreationBean.getTwo_pan_status() == 0) {
            PanStatus panModel = new PanStatus();
            panModel.setPan(clientCreationBean.getClientMasterMFD().getCLIENTPAN2());
            panModel.setTrue(false);
            panModel.setPanBelonging("2");
            Pan.add(panModel);
        }

        if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN3()) && clientCreationBean.getThree_pan_status() == 0) {
            PanStatus panModel = new PanStatus();
            panModel.setPan(clientCreationBean.getClientMasterMFD().getCLIENTPAN3());
            panModel.setTrue(false);
            panModel.setPanBelonging("3");
            Pan.add(panModel);
        }

        if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTGUARDIANPAN()) && clientCreationBean.getGuardian_pan_status() == 0) {
            PanStatus panModel = new PanStatus();
            panModel.setPan(clientCreationBean.getClientMasterMFD().getCLIENTGUARDIANPAN());
            panModel.setTrue(false);
            panModel.setPanBelonging("4");
            Pan.add(panModel);
        }
        // No request is made when every PAN is empty or already has a nonzero status.
        if (Pan.size() > 0) {
            makePanRequest();
        }
    }
}
