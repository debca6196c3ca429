/*
 * Uploads locally created client records to the backend one at a time and writes each server reply
 * back into the local database. When a connection is present, onHandleWork calls
 * checkAndExecuteRequest. That method reads the pending records, serializes the first with Gson
 * using only @Expose fields, and POSTs it through makeJsonRequest. Both the success and error
 * callbacks call checkAndExecuteRequest again, so uploads chain until the pending query returns
 * nothing. Each pass also starts UploadImageGson when it is not already running.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.UpdatedClient;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSyncDataService extends JobIntentService {

    private static final String TAG = AppSyncDataService.class.getSimpleName();
    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 102;
    /**
     * Set by makeJsonRequest to the record being posted. The non-200 branch and onErrorResponse
     * read its UmsId, so it always refers to the most recently built request.
     */
    private ClientCreationBean clientCreationBean;
    private Context context;
    /**
     * Assigned at the start of onHandleWork, and it must be set before checkAndExecuteRequest runs
     * because that method reads it directly.
     */
    private DatabaseManager databaseFunctions;


    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, AppSyncDataService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        context = getApplicationContext();
        databaseFunctions = DatabaseManager.getInstance(context);
        // Without a connection no upload is attempted, and UploadImageGson is not started either,
        // since that only happens inside checkAndExecuteRequest.
        if (Utility.hasActiveInternetConnection(context)) {
            Utility.logError("CLIENT CREATED  ", " INTERNET PRESENT AppSyncDataService.class");
            Utility.logVerbose("Acme App data Sync Service", "start");
            Utils.showLog(TAG, "Start_Acme App data Sync Service");
            checkAndExecuteRequest();
        } else {
            Utils.showLog(TAG, "Stop_self_Acme App data Sync Service");
            Utility.logVerbose("Acme App data Sync Service", "Stop self");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.logVerbose("Acme App data Sync Service", "stop");
    }

    private void checkAndExecuteRequest() {
        // Only bean fields marked @Expose reach the request body. makeJsonRequest reads the body
        // back with the same setting.
        com.google.gson.Gson jParser = new com.google.gson.GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        JSONObject jsonObject = null;
        String clientString = "";
        clientCreationBean = new ClientCreationBean();
        ArrayList<ClientCreationBean> ccBeanArrayList = new ArrayList<>();

        // This list is used only as an emptiness test. The record actually sent comes from the
        // limit-one query, and its first element is taken.
        ccBeanArrayList = this.databaseFunctions.getClientDataByStatus();

        // An empty list ends the chain: no request is queued, so no callback calls back into this
        // method.
        if (ccBeanArrayList.size() > 0) {
            ArrayList<ClientCreationBean> clientCreationBeanArrayList = new ArrayList<>();
            clientCreationBeanArrayList = this.databaseFunctions.getClientDataByStatusLimitOne();

            clientString = jParser.toJson(clientCreationBeanArrayList.get(0));
            try {
                jsonObject = new JSONObject(clientString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Utility.logError("JSON", clientString);
            Utils.showLog(TAG, "checkAndExecuteRequest_URL-> https://api.backend.example/api/Client_SaveV5,           Data-> " + jsonObject.toString());
            makeJsonRequest("https://api.backend.example/api/Client_SaveV5", jsonObject, "");
        }

        // Checked on every pass, including each one started by a callback, so the image upload job
        // is started whenever it is found not running.
        if(!Utility.isMyServiceRunning(UploadImageGson.class, context)) {
            Utils.showLog(TAG,"Stop_self_Acme App data Sync Service");
            Utility.logError("Image --", UploadImageGson.class.getName());
            UploadImageGson.enqueueWork(ProvidentialApplicationClass.getInstance(), new Intent());
            Utility.logError("CLIENT CREATED  ", " STARTING UploadImageGson.class");
        }




    }

    public void makeJsonRequest(String url, JSONObject jsonObject, final String data) {
        // Rebuilt from the outgoing JSON so that a non-200 reply or a failure can be tied to its
        // row through the bean's UmsId.
        clientCreationBean = new com.google.gson.GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(jsonObject.toString(), ClientCreationBean.class);
        Utils.showLog(TAG, "makeJsonRequest_URL-> " + url + ",           Data-> " + jsonObject.toString());
        // Method 1 is Volley's POST, with the client JSON as the body.
        Request jsonObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(1, url, jsonObject, response -> {
            Utility.logVerbose("Acme Sync Client Data Service", "Response get success");
            Utils.showLog("", "Response json: " + response);
            Utils.showLog(TAG, "makeJsonRequest_onResponse-> " + response.toString());
            UpdatedClient updatedClient = new com.google.gson.GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .fromJson(response.toString(), UpdatedClient.class);

            // On 200, the server's client code is stored against the returned UmsId and that row
            // is marked "1". Otherwise the sent bean's row is marked "2" with the server's status
            // code and message.
            if (updatedClient.getResponse().getStatusCode() == 200) {
                //updating status code and message
                databaseFunctions.updateGenreatedClientCode(updatedClient.getClientResponseDetails().getClientCode(), updatedClient.getClientResponseDetails().getUmsId());
                databaseFunctions.updateResponseCodeAndMessgae(updatedClient.getClientResponseDetails().getUmsId(), "1", updatedClient.getResponse().getStatusCode() + "", updatedClient.getResponse().getMessage());
            } else {
                //updating status code and message
                if (clientCreationBean != null)
                    databaseFunctions.updateResponseCodeAndMessgae(clientCreationBean.getClientMasterMFD().getUmsId(), "2", updatedClient.getResponse().getStatusCode() + "", updatedClient.getResponse().getMessage());

            }
            // Calling back into checkAndExecuteRequest here is what moves the chain on to the next
            // pending record.
            checkAndExecuteRequest();
        }, error -> {
            error.printStackTrace();
            if (error instanceof TimeoutError) {
                Utility.logVerbose("Acme Sync Service", "Response time out");
            } else if (error instanceof NoConnectionError) {
                Utility.logVerbose("Acme Sync Service", "Response Error no connection");
            } else
                Utility.logVerbose("Acme Sync Service", "Response other error");


            // Errors also continue the chain. parseException then records the failure through
            // onErrorResponse with status "0".
            checkAndExecuteRequest();

            parseException(error);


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
        // 600000 ms timeout with one retry. Volley grows the timeout by the multiplier, so the
        // retry waits 600000 + 600000 × 1 = 1200000 ms.
        jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(600000,
                1, 1f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Marks the row of clientCreationBean with status "0" plus the given code and message. Any
     * exception, such as a null bean, is caught and printed.
     */
    public void onErrorResponse(final ErrorResponse errorResponse) {
        try {
            databaseFunctions.updateResponseCodeAndMessgae(clientCreationBean.getClientMasterMFD().getUmsId(), "0", errorResponse.getStatusCode() + "", errorResponse.getMessage());

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * This method fetch the error code in volley  response
     *
     * @param volleyError error of volley response
     */
    private void parseException(VolleyError volleyError) {

        try {

            // Kept as the message when a networkResponse exists but carries no body.
            String error = "data is null";
            ErrorResponse errResponse = null;
            Utility.logError(TAG, "volleyError" + volleyError);
            Utility.logError(TAG, "volleyError.networkResponse" + (volleyError != null ? (volleyError.networkResponse != null ? (volleyError.networkResponse.data == null ? "data is null" : volleyError.networkResponse.data) : "networkResponse is null") : "volleyError is null"));

            if (volleyError == null) {
                error = "volleyError is null";
            } else if (volleyError.networkResponse == null) {
                error = "networkResponse is null";
            } else if (volleyError.networkResponse.data != null) {
                // The raw response body bytes become the stored message, decoded with the platform
                // default charset.
                error = new String(volleyError.networkResponse.data);
            }
            Utility.logError(TAG, "error is " + error);
            errResponse = new ErrorResponse();
            errResponse.setStatusCode(500);//CUSTOM ERROR CODE
            errResponse.setMessage(error);

            Utility.logError(TAG, "errorResponse is " + errResponse.getStatusCode());
            Utility.logError(TAG, "resError is " + errResponse);

            // The status is set to 500 just above, so the 500 case is the one taken, and it passes
            // the error text on to onErrorResponse.
            switch (errResponse.getStatusCode()) {
                case 500:
                    errResponse.setMessage(error);
                    onErrorResponse(errResponse);

                    break;
                case 300:
                    onErrorResponse(errResponse);

                    break;
                case 503:
                    onErrorResponse(errResponse);

                    break;

                case 400:
                    onErrorResponse(errResponse);
                    // falls through to default
                default:
                    onErrorResponse(errResponse);

                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
