/*
 * Uploads locally stored sets of client images as a background job, one database record at a time,
 * and then registers the uploaded file names with the server. onHandleWork opens a latch and calls
 * checkAndGetImagesFromLocal. That method purges bad records, fetches a record and hands it to
 * getImageFromBase64, which starts an asynchronous chain of multipart uploads covering PAN images,
 * signatures and the cheque. Each step's callback either starts the next step, ends in
 * saveClientImagesForTiffFile, or marks the record with setStatusImagePath. The chain ends call
 * checkAndGetImagesFromLocal again, so the next record is fetched only after the current chain
 * finishes. The job thread stays blocked on the latch until a pass finds nothing left or throws,
 * and the isService flag on the application object reads true while a record is being chosen or
 * uploaded.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a JobIntentService, its work counts as finished once onHandleWork returns. The uploads here
 * complete in network callbacks, so onHandleWork waits on a latch to keep the job open until the
 * queue is drained.
 */
public class UploadImageGson extends JobIntentService {
    private static final String IMAGE_DIRECTORY_NAME = "/Meridian";
    private static final String TAG = UploadImageGson.class.getSimpleName();
    /**
     * This is the application context, set at the start of onHandleWork. The database, logging and
     * upload calls all read it, so none of the methods below may run before onHandleWork has
     * assigned it.
     */
    private Context context;
    /**
     * Assigned together with context in onHandleWork and used by every queue step to read, delete
     * or mark records. It is null before the first job runs.
     */
    private DatabaseManager databaseFunctions;
    /**
     * A new latch with a count of one is made for each job in onHandleWork and counted down from
     * checkAndGetImagesFromLocal, which may be reached from network callback threads. The volatile
     * field lets those threads see the latch of the current job. Only the first countDown has an
     * effect; later calls on an open latch do nothing.
     */
    private volatile CountDownLatch passDone;
    /**
     * JobIntentService ties all work enqueued for one service class to a single job id.
     * enqueueWork passes this constant on every call, so repeated enqueues share one job id.
     */
    public static final int JOB_ID = 100;

    /**
     * One pass over the queue: purge bad records, raise the flag, fetch and start a chain, then
     * return once the first request is dispatched. The chain's callbacks call back into this
     * method, so a long queue is handled through repeated re-entry. Only the empty-queue branch
     * and the catch block release the latch and end the job.
     */
    private void checkAndGetImagesFromLocal() {
        Utils.showLog("UploadImageGson", "Start_checkAndGetImagesFromLocal");
        try {
            // Reads every stored record for the purge step only. The key is what deleteImagePath
            // and setStatusImagePath take, and the value is the record's JSON text of image paths
            // and client fields.
            Map<String, String> imagePathMap = databaseFunctions.getImageGsonPath();
            // A null or empty map skips the purge, but the pass still goes on to the fetch below.
            if (imagePathMap != null && imagePathMap.size() > 0) {
                for (Map.Entry<String, String> entry : imagePathMap.entrySet()) {
                    // drop records whose first signature path was stored as the text "null"
                    if (entry.getValue() != null) {
                        // This compares against the text "null", not a JSON null. optString gives
                        // an empty string if the key is missing, so such a record is kept.
                        if (new JSONObject(entry.getValue()).optString("SignatureImage1").equalsIgnoreCase("null")) {
                            // The raw JSON and key are written as an error entry before the record
                            // is deleted, so the dropped data stays traceable. Gson serialises the
                            // joined text as a quoted JSON string.
                            DatabaseManager
                                    .getInstance(context)
                                    .saveError(new com.google.gson.Gson().toJson(entry.getValue() + " " + entry.getKey()));
                            // Deleting during the purge, before the fetch below, keeps a record
                            // whose first signature is the text "null" from being picked for
                            // upload in this pass.
                            databaseFunctions.deleteImagePath(entry.getKey());
                            // The first stack frame of a new Throwable marks the place of this
                            // call for the exception log. The same pattern recurs in every log
                            // call in this file.
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                                    new Exception("null SignatureImage1 image "));
                        }
                    }
                }
            }

            // The flag is raised before fetching. Each resume path lowers it before calling back
            // into this method, and the empty-queue branch lowers it at the end.
            ProvidentialApplicationClass.getInstance().isService = true;
            // Fetches the records to upload now. A null result makes the toString call below
            // throw, and the catch block then ends the job.
            Map<String, String> imagePathMap1 = databaseFunctions.getImageGsonPathLimtOne();

            Utils.showLog("IMAGE_UPLOAD", imagePathMap1.toString());
            Utils.showLog("UploadImageGson", "IMAGE_UPLOAD-> " + imagePathMap1.toString());

            // Each fetched entry is parsed and dispatched. getImageFromBase64 returns as soon as
            // its first request is queued, so this loop does not wait for any upload to finish.
            if (imagePathMap1.size() > 0) {
                for (Map.Entry<String, String> entry : imagePathMap1.entrySet()) {
                    String key = entry.getKey();
                    String jsonDta = entry.getValue();
                    Utils.showLog("UploadImageGson", "GoingForUpload");

                    // If a stored value is not valid JSON, the JSONException goes to the catch
                    // block, which ends the job and leaves the record in the database.
                    JSONObject rawJobj = new JSONObject(jsonDta);
                    getImageFromBase64(key, rawJobj);
                }
            } else {
                // The queue is empty. The flag is lowered, the service asked to stop, and the
                // latch released so that onHandleWork can return.
                ProvidentialApplicationClass.getInstance().isService = false;
                Utility.logVerbose("Meridian image Upload  Sync Service databaseFunctions.getImageGsonPath()", "stop");
                Utils.showLog("UploadImageGson", "databaseFunctions.getImageGsonPath()-> STOP");
                this.stopSelf();
                // This releases the job thread blocked in onHandleWork. Without it the job would
                // wait forever once the queue is empty.
                passDone.countDown();
            }
        } catch (Exception e) {
            // Any exception in this pass, a malformed JSON value for example, is logged. The flag
            // is then cleared and the service stops, leaving the records stored for a later job.
            Utility.saveExceptionLog(context, TAG,
                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                    e);
            // Same ending as the empty-queue branch. Without the countDown, a failure in a pass
            // would leave onHandleWork blocked.
            ProvidentialApplicationClass.getInstance().isService = false;
            this.stopSelf();
            passDone.countDown();
        }
    }
    /**
     * The entry point for callers. The intent is queued under JOB_ID, but onHandleWork never reads
     * its content; each run takes its records from the database.
     */
    public static void enqueueWork(final Context context, Intent intent) {
        JobIntentService.enqueueWork(context, UploadImageGson.class, JOB_ID, intent);
    }


    /**
     * Starts one chain for the key. When a PAN path is present the PAN chain runs first and hands
     * over to the signature chain at its end; otherwise the signature chain runs alone. A missing
     * or empty path skips that chain.
     */
    private void getImageFromBase64(String key, JSONObject rawJobj) {
        // Example: {"SignatureImage1":"/d/s1.jpg","panImageApplicant1":""} takes this branch. With
        // panImageApplicant1 also set, this test fails and only the PAN branch below starts, so
        // one record never starts two chains at once.
        if (!rawJobj.optString("SignatureImage1").equalsIgnoreCase("")
                && rawJobj.optString("panImageApplicant1").equalsIgnoreCase("")) {
            Utils.showLog("UploadImageGson", "rawJobj_SignatureImage1_found-> Data-> " + String.valueOf(rawJobj));
            // The File is built straight from the stored path. No existence check is made before
            // the upload.
            File mFileSign1 = new File(rawJobj.optString("SignatureImage1"));
            Utils.showLog("Send_Path_mFileSign1", "-> " + mFileSign1.getAbsolutePath());
            // The name without extension is sent as the ImageName multipart field. The final call
            // later sends the name with its extension.
            String file_name1 = Utils.getFileNameWithoutExtension(mFileSign1.getAbsolutePath());
            uploadStepFive_Sign1(key, rawJobj, file_name1, mFileSign1);

        } else {
            Utils.showLog("UploadImageGson", "rawJobj_SignatureImage1_NOT_found_OR_BLANK");
        }
        // This is a separate if, not an else-if. It is safe because the branch above runs only
        // when this PAN path is empty, so the two chains exclude each other.
        if (!rawJobj.optString("panImageApplicant1").equalsIgnoreCase("")) {
            Utils.showLog("UploadImageGson", "rawJobj_panImageApplicant1_found-> Data-> " + String.valueOf(rawJobj));
            File mFilePan1 = new File(rawJobj.optString("panImageApplicant1"));
            Utils.showLog("Send_Path_mFileSign1", "-> " + mFilePan1.getAbsolutePath());
            String file_name1 = Utils.getFileNameWithoutExtension(mFilePan1.getAbsolutePath());
            // Traced example: with pan1, pan2, SignatureImage1 and CheckImage set, the order is
            // Pan1, Pan2, then the signature chain through startSignatureChain, then Sign1, then
            // the cheque upload, then the final save call.
            uploadStepFive_Pan1(key, rawJobj, file_name1, mFilePan1);

        } else {
            Utils.showLog("UploadImageGson", "rawJobj_panImageApplicant1_NOT_found_OR_BLANK");
            // Both paths are empty, so there is nothing to upload. The record is marked and the
            // queue resumed so the pass does not stall. If SignatureImage1 were set, the signature
            // chain above would already own this record.
            if (rawJobj.optString("SignatureImage1").equalsIgnoreCase("")) {
                markAndResume(key);
            }
        }
    }
    /**
     * Starts the signature chain when a first signature path exists, and reports whether it did.
     */
    private boolean startSignatureChain(String key, JSONObject rawJobj) {
        // optString returns an empty string for a missing key, so a missing and an empty first
        // signature both return false here.
        if (rawJobj.optString("SignatureImage1").equalsIgnoreCase("")) {
            return false;
        }
        File mFileSign1 = new File(rawJobj.optString("SignatureImage1"));
        // Unlike getImageFromBase64, this logs nothing before starting Sign1.
        uploadStepFive_Sign1(key, rawJobj, Utils.getFileNameWithoutExtension(mFileSign1.getAbsolutePath()), mFileSign1);
        // A true result means the signature chain now owns the record's resume, so the caller must
        // not also call saveClientImagesForTiffFile or markAndResume.
        return true;
    }
    /**
     * Marks the record with setStatusImagePath and resumes the queue.
     */
    private void markAndResume(String key) {
        // The order matches the callbacks: lower the flag, mark the record, then re-enter the
        // queue. The re-entry runs on the calling thread and dispatches the next record's first
        // upload before this method returns.
        ProvidentialApplicationClass.getInstance().isService = false;
        databaseFunctions.setStatusImagePath(key);
        checkAndGetImagesFromLocal();
    }
    /**
     * Converts a Volley error into a Response. Example: a TimeoutError with no network response
     * gives status 600 and the fixed connection message, and a ServerError with status 500 and a
     * body gives 500 and the body text.
     */
    private Response parseErrorAndCreateResponse(VolleyError volleyError) {
        // Picks the response body text or a short note naming which part was null. This text is
        // only used by the non-network branch below.
        String errorData = (volleyError != null) ? ((volleyError.networkResponse != null) ? (volleyError.networkResponse.data != null) ? new String(volleyError.networkResponse.data) : "data is null" : "networkResponse is null") : "volleyError is null";
        // NoConnectionError, TimeoutError and ServerError are handled without parsing, because
        // their body, if any, is used as plain message text.
        if (volleyError != null && ((volleyError instanceof NoConnectionError) || (volleyError instanceof TimeoutError) || (volleyError instanceof ServerError))) {
            //network error
            Response errorResponse = new Response();
            // 600 is the status this code gives to network errors that carry no HTTP response at
            // all.
            errorResponse.setStatusCode((volleyError.networkResponse != null) ? (volleyError.networkResponse.statusCode) : (600));
            errorResponse.setMessage((volleyError.networkResponse == null || volleyError.networkResponse.data == null) ? ("Connection not available. Please try later!") : (new String(volleyError.networkResponse.data)));
            return errorResponse;
        } else {
            // For other error types, the body text is parsed by Gson as an ErrorResponse and only
            // its status code is copied; no message is set on the result.
            ErrorResponse errorResponse = new com.google.gson.Gson().fromJson(errorData, ErrorResponse.class);
            Response response = new Response();
            response.setStatusCode(errorResponse.getStatusCode());
            return response;
        }
    }
    /**
     * Final step of a chain. `response` is the result of the last image upload, not of this call.
     * On status 200 a second request posts the file names with extensions, leaving out empty
     * fields, and its callbacks delete the record on success or mark it otherwise. On any other
     * status the record is marked with setStatusImagePath. Either way the queue is resumed once,
     * by the second request's callbacks or at the end of the failure branch.
     */
    private void saveClientImagesForTiffFile(JSONObject response, String key, JSONObject rawJobj) {
        // `response` comes from the last upload step. The record's key and rawJobj are passed
        // through the whole chain to reach this call.
        Utils.showLog("saveClientImagesForTiffFile", "onResponse-> " + response, "Image_ID-> " + key, ",       rawJobj -> " + rawJobj);
        // A response without the "response" object skips both status branches and goes to the
        // outer else, which marks the record and resumes the queue.
        if (response.has("response")) {
            // optInt returns 0 for a missing value, so the has check together with the equality
            // test only passes on a real 200. Example: {"response":{"status_code":500}} goes to
            // the failure branch and is marked.
            if (response.optJSONObject("response").has("status_code") && response.optJSONObject("response").optInt("status_code") == 200) {
                //STATUS_SUCCESS
                Utils.showLog("Raw_Response ", response.toString(), "", "");
                // The body is a new object rather than rawJobj. Keys of rawJobj that are not
                // listed below are not sent, and image fields go through
                // Utils.getFileNameWithExtension instead of carrying the stored path.
                JSONObject st5JsonObject = new JSONObject();
                try {
                    // TextUtils.isEmpty on optString skips both missing keys and empty values.
                    // Example: rawJobj with ClientCode "C1" and only SignatureImage1 set gives a
                    // body with ClientCode, SignatureImage1 and platform.
                    if(!TextUtils.isEmpty(rawJobj.optString("ClientCode")))
                    st5JsonObject.put("ClientCode", rawJobj.optString("ClientCode"));

                    if(!TextUtils.isEmpty(rawJobj.optString("SubBrokerCode")))
                    st5JsonObject.put("SubBrokerCode", rawJobj.optString("SubBrokerCode"));

                    if(!TextUtils.isEmpty(rawJobj.optString("ums_id")))
                    st5JsonObject.put("ums_id", rawJobj.optString("ums_id"));

                    // The seven image fields follow the same pattern, so an image that was never
                    // uploaded in this chain does not appear in the body.
                    if(!TextUtils.isEmpty(rawJobj.optString("SignatureImage1")))
                    st5JsonObject.put("SignatureImage1", Utils.getFileNameWithExtension(rawJobj.optString("SignatureImage1")));

                    if(!TextUtils.isEmpty(rawJobj.optString("SignatureImage2")))
                    st5JsonObject.put("SignatureImage2",Utils.getFileNameWithExtension(rawJobj.optString("SignatureImage2")));

                    if(!TextUtils.isEmpty(rawJobj.optString("SignatureImage3")))
                     st5JsonObject.put("SignatureImage3",Utils.getFileNameWithExtension(rawJobj.optString("SignatureImage3")));

                    if(!TextUtils.isEmpty(rawJobj.optString("CheckImage")))
                    st5JsonObject.put("CheckImage",Utils.getFileNameWithExtension(rawJobj.optString("CheckImage")));

                    if(!TextUtils.isEmpty(rawJobj.optString("panImageApplicant1")))
                    st5JsonObject.put("panImageApplicant1",Utils.getFileNameWithExtension(rawJobj.optString("panImageApplicant1")));

                    if(!TextUtils.isEmpty(rawJobj.optString("panImageApplicant2")))
                    st5JsonObject.put("panImageApplicant2",Utils.getFileNameWithExtension(rawJobj.optString("panImageApplicant2")));

                    if(!TextUtils.isEmpty(rawJobj.optString("panImageApplicant3")))
                    st5JsonObject.put("panImageApplicant3",Utils.getFileNameWithExtension(rawJobj.optString("panImageApplicant3")));

                    // The platform field is always added, even when every other field was skipped.
                    st5JsonObject.put("platform", "app");

                    Utils.showLog("UploadImageGson","saveClientImagesForTiffFile_API_URL-> "
                            + "https://api.uploads.example/api/saveClientImagesForTiffFileV2"
                            +",        Data-> "  +  String.valueOf(st5JsonObject));

                    // The callbacks of this request delete the record on success, mark it
                    // otherwise, and resume the queue.
                    com.androidnetworking.AndroidNetworking.post("https://api.uploads.example/api/saveClientImagesForTiffFileV2")
                            .addJSONObjectBody(st5JsonObject)
                            .setTag("SAVECLIENTIMG4TiffFile")
                            .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                            .setOkHttpClient(Utility.getOkHttpClient())
                            .build()
                            .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                                // A failed save request counts as a failed record: the record is
                                // marked and the queue resumed before the error is logged.
                                // checkAndGetImagesFromLocal catches its own exceptions, so this
                                // catch mainly guards the database and log calls.
                                @Override
                                public void onError(com.androidnetworking.error.ANError anError) {
                                    Utils.showLog("saveClientImagesForTiffFile", "error-> " + anError.getMessage() +
                                            ", Error_Response-> " + anError.getResponse() +
                                            ",   Error_code-> " + anError.getErrorCode(), "", "");
                                    try {
                                        ProvidentialApplicationClass.getInstance().isService = false;
                                        databaseFunctions.setStatusImagePath(key);
                                        checkAndGetImagesFromLocal();
                                        Utility.saveExceptionLog(context, TAG,
                                                String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                                    } catch (Exception e) {
                                        Utility.saveExceptionLog(context, TAG,
                                                String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onResponse(JSONObject responseJson) {

                                    Utils.showLog("UploadImageGson", "saveClientImagesForTiffFile_onResponse-> " + String.valueOf(responseJson), "", "");
                                    // The save response is checked in the same shape as the image
                                    // upload responses: a "response" object whose status_code is
                                    // 200.
                                    if (responseJson.has("response")) {
                                        // After the chain flow, this is the one place that deletes
                                        // a record once its upload is done. Any other outcome
                                        // leaves the record stored and marked.
                                        if (responseJson.optJSONObject("response").has("status_code") && responseJson.optJSONObject("response").optInt("status_code") == 200) {
                                            //STATUS_SUCCESS
                                            databaseFunctions.deleteImagePath(key);
                                            Utils.showLog("Raw_Response ", responseJson.toString(), "", "");
                                        } else {
                                            //STATUS_FAIL
                                            databaseFunctions.setStatusImagePath(key);
                                            if (responseJson.optJSONObject("response").has("message")) {
                                                Utils.showLog("saveClientImagesForTiffFile", "Error_saveClientImagesForTiffFile-> " + responseJson.optString("message"));
                                            }
                                        }
                                        // The flag is lowered and the queue resumed after either
                                        // outcome, so one save request leads to exactly one
                                        // re-entry.
                                        ProvidentialApplicationClass.getInstance().isService = false;
                                        checkAndGetImagesFromLocal();
                                    } else {
                                        // A save response without the "response" object is treated
                                        // as a failure: the record is marked and the queue
                                        // resumed.
                                        try {
                                            ProvidentialApplicationClass.getInstance().isService = false;
                                            databaseFunctions.setStatusImagePath(key);
                                            checkAndGetImagesFromLocal();
                                        } catch (Exception e) {
                                            Utility.saveExceptionLog(context, TAG,
                                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                //STATUS_FAIL
                databaseFunctions.setStatusImagePath(key);
                if (response.optJSONObject("response").has("message")) {
                    Utils.showLog("uploadStepFive_Cheque", "Error_uploadStepFive_Sign2-> " + response.optString("message"));
                }
                // Only the failure branch resumes here. The request above resumes from its callbacks.
                ProvidentialApplicationClass.getInstance().isService = false;
                checkAndGetImagesFromLocal();
            }
        } else {
            // The upload response had no "response" object. The record is marked and the queue
            // resumed, and a failure in these calls is logged instead of reaching the network
            // library.
            try {
                ProvidentialApplicationClass.getInstance().isService = false;
                databaseFunctions.setStatusImagePath(key);
                checkAndGetImagesFromLocal();
            } catch (Exception e) {
                Utility.saveExceptionLog(context, TAG,
                        String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        }
    }
    /**
     * Posts a complete JSON string through Volley to the same save endpoint used by
     * saveClientImagesForTiffFile. Its callbacks delete or mark the record and resume the queue,
     * in the same way as the chain ends.
     */
    private void uploadImage(final String key, final String jsonByCompanyCode) {

        Utility.logVerbose(TAG, jsonByCompanyCode);
        String URL2 = "https://api.uploads.example/api/saveClientImagesForTiffFileV2";
        Utils.showLog("UploadImageGson", "GoingForUpload_json-> " + jsonByCompanyCode);
        // With no connection it returns before building any request. In that case the record is
        // not marked and the queue is not resumed from here.
        if(!Utility.hasActiveInternetConnection(context)){

            return;
        }
        JSONObject jsonObject = null;
        Request jsObjRequest = null;
        try {
            jsonObject = new JSONObject(jsonByCompanyCode);
            Utils.showLog("UploadImageGson", "GoingForUpload_URL-> "
                    +URL2+",       Data-> "+jsonObject.toString());

            // Method 1 is Volley's POST. The parsed JSON object is sent as the request body.
            jsObjRequest = new com.android.volley.toolbox.JsonObjectRequest(1, URL2, jsonObject,
                    response -> {
                        Utils.showLog("UploadImageGson", "onResponse_GoingForUpload-> " + response.toString());
                        // The response text is mapped to ErrorResponse with only @Expose fields
                        // read, and the status code taken from that object decides the outcome.
                        com.ralvodex.production.model.ErrorResponse errorResponse = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(response.toString(), com.ralvodex.production.model.ErrorResponse.class);
                        Utility.logError("CLIENT CREATED  ", "" + response);
                        // Status 200 deletes the record. Any other status logs the full response
                        // as an exception and marks the record; both outcomes then lower the flag
                        // and resume.
                        if (errorResponse.getStatusCode() == 200) {
                            //STATUS_SUCCESS
                            databaseFunctions.deleteImagePath(key);
                            Utils.showLog("IMAGE_UPLOAD ", "" + response);
                        } else {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                                    new Exception(response.toString()));
                            databaseFunctions.setStatusImagePath(key);
                        }

                        ProvidentialApplicationClass.getInstance().isService = false;
                        Utility.logDebug(TAG, "Image Upload Response : " + response);
                        checkAndGetImagesFromLocal();
                    },
                    error -> {
                        Utility.logError("CLIENT CREATED  ", "" + error.getLocalizedMessage());
                        // The error path marks the record and resumes the queue before logging, as
                        // in the chain callbacks, and the catch keeps a failure in these calls
                        // inside the listener.
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            parseErrorAndCreateResponse(error);
                            error.printStackTrace();
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), error);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    });
        } catch (JSONException e) {
            Utility.saveExceptionLog(context, TAG,
                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),e);
            e.printStackTrace();
        }


        if (jsObjRequest != null) {
            Utility.logDebug(TAG, "Request begin Image Upload : " + jsObjRequest.getUrl());
        }
        Utility.logDebug(TAG, "Request param json Image Upload: " + jsonObject);

        if (jsObjRequest != null) {
            // A 90000 ms timeout with zero retries and a multiplier of 1.0 gives one attempt of up
            // to 90 seconds, with no repeat that could send the same save twice.
            jsObjRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(90000,
                    0,
                    1.0F));
        }
        // The request goes on the application's shared Volley queue; the listeners above handle
        // the outcome.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsObjRequest);

    }
    /**
     * The last image step of both chains. It uploads CheckImage and passes the response straight
     * to saveClientImagesForTiffFile, which checks the status itself.
     */
    private void uploadStepFive_Cheque(String key, JSONObject rawJobj,
                                       String fileName, File mFile) {
        Utils.showLog("uploadStepFive_Cheque ", "ImageName-> " + fileName + ",       File-> " + String.valueOf(mFile.getAbsolutePath()));
        // Every image step posts the same multipart form, an ImageName text field and an image
        // file part, to the same endpoint under the tag "documents".
        com.androidnetworking.AndroidNetworking.upload("https://api.uploads.example/api/UploadClientImages")
                .addMultipartParameter("ImageName", fileName)
                .addMultipartFile("image", mFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        Utils.showLog("uploadStepFive_Cheque", "error-> " + anError.getMessage() +
                                ", Error_Response-> " + anError.getResponse() +
                                ",   Error_code-> " + anError.getErrorCode(), "", "");
                        // An upload error marks the record and resumes the queue. The chain ends
                        // here with no save request.
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("uploadStepFive_Cheque_imageupload", "onResponse-> " + String.valueOf(response), "", "");
                        // Passing the response unchanged means the status check in the final step
                        // applies to this cheque upload.
                        saveClientImagesForTiffFile(response, key, rawJobj);
                    }
                });
    }
    /**
     * First step of the PAN chain: Pan1, then Pan2, then Pan3, then the cheque. Each later step
     * runs only if its path is not empty, and the chain ends in the signature chain when a
     * signature path exists, or else in saveClientImagesForTiffFile.
     */
    private void uploadStepFive_Pan1(String key, JSONObject rawJobj, String fileName, File mFile) {
        Utils.showLog("uploadStepFive_ClientDocuments ", "ImageName-> " + fileName + ",       File-> " + String.valueOf(mFile.getAbsolutePath()));
        com.androidnetworking.AndroidNetworking.upload("https://api.uploads.example/api/UploadClientImages")
                .addMultipartParameter("ImageName", fileName)
                .addMultipartFile("image", mFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        Utils.showLog("uploadStepFive_Pan1", "error-> " + anError.getMessage() +
                                ", Error_Response-> " + anError.getResponse() +
                                ",   Error_code-> " + anError.getErrorCode(), "", "");
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("StepfiveAccountCreationFragment_imageupload", "onResponse-> " + response, "", "");
                        // Each step's success test needs both the "response" object and a
                        // status_code of 200 inside it. Any other shape goes to markAndResume.
                        if (response.has("response")) {
                            if (response.optJSONObject("response").has("status_code") && response.optJSONObject("response").optInt("status_code") == 200) {
                                //STATUS_SUCCESS
                                Utils.showLog("Raw_Response ", response.toString(), "", "");
                                // With no second PAN image the chain goes on to the signature
                                // chain, or straight to the final call when there is no signature.
                                // When it goes straight to the final call, the cheque image is not
                                // uploaded from this chain.
                                if (!rawJobj.optString("panImageApplicant2").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_panImageApplicant2_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileSign2 = new File(rawJobj.optString("panImageApplicant2"));
                                    Utils.showLog("Send_Path_mFileSign2", "rawJobj_panImageApplicant2_Path-> " + mFileSign2.getAbsolutePath());
                                    String file_name1 = Utils.getFileNameWithoutExtension(mFileSign2.getAbsolutePath());
                                    // On success the second PAN image is uploaded next, and that
                                    // step decides what follows.
                                    uploadStepFive_Pan2(key, rawJobj, file_name1, mFileSign2);
                                } else {
                                    Utils.showLog("UploadImageGson", "rawJobj_No_panImageApplicant2_found");
                                    // startSignatureChain returns false only when SignatureImage1
                                    // is empty. In that case this Pan1 response is passed on as
                                    // the final step's response.
                                    if (!startSignatureChain(key, rawJobj)) {
                                        saveClientImagesForTiffFile(response, key, rawJobj);
                                    }
                                }
                            } else {
                                // A non-200 response marks the record and resumes the queue. A
                                // response without the "response" key does the same.
                                if (response.optJSONObject("response").has("message")) {
                                    Utils.showLog("StepfiveAccountCreationFragment", "Error_uploadStepFive_Client_Documents-> " + response.optString("message"));
                                }
                                markAndResume(key);
                            }
                        } else {
                            markAndResume(key);
                        }
                    }
                });

    }
    /**
     * Second PAN step. On success it continues to Pan3, or to the signature chain or the final
     * call when there is no third PAN path.
     */
    private void uploadStepFive_Pan2(String key, JSONObject rawJobj, String fileName, File mFile) {
        Utils.showLog("uploadStepFive_Sign2 ", "ImageName-> " + fileName + ",       File-> " + String.valueOf(mFile.getAbsolutePath()));
        com.androidnetworking.AndroidNetworking.upload("https://api.uploads.example/api/UploadClientImages")
                .addMultipartParameter("ImageName", fileName)
                .addMultipartFile("image", mFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        Utils.showLog("uploadStepFive_Pan2", "error-> " + anError.getMessage() +
                                ", Error_Response-> " + anError.getResponse() +
                                ",   Error_code-> " + anError.getErrorCode(), "", "");
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("uploadStepFive_Sign2_imageupload", "onResponse-> " + String.valueOf(response), "", "");
                        if (response.has("response")) {
                            if (response.optJSONObject("response").has("status_code") && response.optJSONObject("response").optInt("status_code") == 200) {
                                //STATUS_SUCCESS
                                Utils.showLog("Raw_Response ", response.toString(), "", "");
                                // With no third PAN image the chain goes on to the signature chain,
                                // or ends here without the cheque upload.
                                if (!rawJobj.optString("panImageApplicant3").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_panImageApplicant3_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileSignThree = new File(rawJobj.optString("panImageApplicant3"));
                                    Utils.showLog("Send_Path_mFileSignThree", "rawJobj_panImageApplicant3_Path-> " + mFileSignThree.getAbsolutePath());
                                    String file_name1 = Utils.getFileNameWithoutExtension(mFileSignThree.getAbsolutePath());
                                    // With a third PAN path, Pan3 runs next and picks between the
                                    // signature chain, the cheque and the final call.
                                    uploadStepFive_Pan3(key, rawJobj, file_name1, mFileSignThree);
                                } else {
                                    Utils.showLog("UploadImageGson", "rawJobj_No_ChequeImage_found");
                                    // If the signature chain starts here, the cheque is uploaded
                                    // later from the signature chain; otherwise the chain ends
                                    // with this Pan2 response.
                                    if (!startSignatureChain(key, rawJobj)) {
                                        saveClientImagesForTiffFile(response, key, rawJobj);
                                    }
                                }
                            } else {
                                if (response.optJSONObject("response").has("message")) {
                                    Utils.showLog("uploadStepFive_Pan2", "Error_uploadStepFive_Pan2-> " + response.optString("message"));
                                }
                                markAndResume(key);
                            }
                        } else {
                            markAndResume(key);
                        }

                    }
                });

    }
    /**
     * Third PAN step. On success it hands over to the signature chain when a signature path exists;
     * otherwise it uploads the cheque image if a path exists, and otherwise makes the final call.
     */
    private void uploadStepFive_Pan3(String key, JSONObject rawJobj, String fileName, File mFile) {
        Utils.showLog("uploadStepFive_Sign3 ", "ImageName-> " + fileName + ",       File-> " + String.valueOf(mFile.getAbsolutePath()));
        com.androidnetworking.AndroidNetworking.upload("https://api.uploads.example/api/UploadClientImages")
                .addMultipartParameter("ImageName", fileName)
                .addMultipartFile("image", mFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        Utils.showLog("uploadStepFive_Sign3", "error-> " + anError.getMessage() +
                                ", Error_Response-> " + anError.getResponse() +
                                ",   Error_code-> " + anError.getErrorCode(), "", "");
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("uploadStepFive_Sign3_imageupload", "onResponse-> " + String.valueOf(response), "", "");
                        if (response.has("response")) {
                            if (response.optJSONObject("response").has("status_code") && response.optJSONObject("response").optInt("status_code") == 200) {
                                //STATUS_SUCCESS
                                Utils.showLog("Raw_Response ", response.toString(), "", "");
                                // The signature chain takes precedence. When it starts, the cheque
                                // is uploaded at its end, so the cheque branch below runs only for
                                // records without a first signature.
                                if (startSignatureChain(key, rawJobj)) {
                                    Utils.showLog("UploadImageGson", "rawJobj_SignatureImage1_found-> Data-> " + String.valueOf(rawJobj));
                                } else if (!rawJobj.optString("CheckImage").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_ChequeImage_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileCheque = new File(rawJobj.optString("CheckImage"));
                                    Utils.showLog("Send_Path_CheckImage", "rawJobj_CheckImage_Path-> " + mFileCheque.getAbsolutePath());
                                    String file_nameCheque = Utils.getFileNameWithoutExtension(mFileCheque.getAbsolutePath());
                                    // Only a record with three PAN images and no signature reaches
                                    // a cheque upload from the PAN side.
                                    uploadStepFive_Cheque(key, rawJobj, file_nameCheque, mFileCheque);
                                } else {
                                    Utils.showLog("UploadImageGson", "rawJobj_No_ChequeImage_found");
                                    saveClientImagesForTiffFile(response, key, rawJobj);
                                }
                            } else {
                                if (response.optJSONObject("response").has("message")) {
                                    Utils.showLog("uploadStepFive_Sign3", "Error_uploadStepFive_Sign2-> " + response.optString("message"));
                                }
                                markAndResume(key);
                            }
                        } else {
                            markAndResume(key);
                        }

                    }
                });

    }
    /**
     * First step of the signature chain. On a 200 response it moves to Sign2 when that path
     * exists, else to the cheque when present, else to the final save call. A failure or an upload
     * error marks the record and resumes the queue.
     */
    private void uploadStepFive_Sign1(String key, JSONObject rawJobj, String fileName, File mFile) {
        Utils.showLog("uploadStepFive_ClientDocuments ", "ImageName-> " + fileName + ",       File-> " + String.valueOf(mFile.getAbsolutePath()));
        com.androidnetworking.AndroidNetworking.upload("https://api.uploads.example/api/UploadClientImages")
                .addMultipartParameter("ImageName", fileName)
                .addMultipartFile("image", mFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        Utils.showLog("uploadStepFive_Sign1", "error-> " + anError.getMessage() +
                                ", Error_Response-> " + anError.getResponse() +
                                ",   Error_code-> " + anError.getErrorCode(), "", "");
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("StepfiveAccountCreationFragment_imageupload", "onResponse-> " + response, "", "");
                        if (response.has("response")) {
                            if (response.optJSONObject("response").has("status_code") && response.optJSONObject("response").optInt("status_code") == 200) {
                                //STATUS_SUCCESS
                                Utils.showLog("Raw_Response ", response.toString(), "", "");
                                // The else-if order puts further signatures before the cheque, so
                                // within the signature chain the cheque is always the last image
                                // uploaded.
                                if (!rawJobj.optString("SignatureImage2").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_SignatureImage2_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileSign2 = new File(rawJobj.optString("SignatureImage2"));
                                    Utils.showLog("Send_Path_mFileSign2", "rawJobj_SignatureImage2_Path-> " + mFileSign2.getAbsolutePath());
                                    String file_name1 = Utils.getFileNameWithoutExtension(mFileSign2.getAbsolutePath());
                                    uploadStepFive_Sign2(key, rawJobj, file_name1, mFileSign2);
                                } else if (!rawJobj.optString("CheckImage").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_SignatureImage2_NOT_found_OR_BLANK");
                                    Utils.showLog("UploadImageGson", "rawJobj_ChequeImage_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileCheque = new File(rawJobj.optString("CheckImage"));
                                    Utils.showLog("Send_Path_mFileCheque", "rawJobj_ChequeImage_Path-> " + mFileCheque.getAbsolutePath());
                                    String file_name1 = Utils.getFileNameWithoutExtension(mFileCheque.getAbsolutePath());
                                    uploadStepFive_Cheque(key, rawJobj, file_name1, mFileCheque);
                                } else {
                                    Utils.showLog("UploadImageGson", "rawJobj_No_ChequeImage_found");
                                    // With no second signature and no cheque, this Sign1 response
                                    // serves as the final step's response.
                                    saveClientImagesForTiffFile(response, key, rawJobj);
                                }
                            } else {
                                // A failure marks the record and resumes the queue.
                                if (response.optJSONObject("response").has("message")) {
                                    Utils.showLog("StepfiveAccountCreationFragment", "Error_uploadStepFive_Client_Documents-> " + response.optString("message"));
                                }
                                markAndResume(key);
                            }
                        } else {
                            markAndResume(key);
                        }

                    }
                });

    }
    /**
     * Second signature step. It has the same shape as Sign1, moving on to Sign3, the cheque, or
     * the final call in that order of preference.
     */
    private void uploadStepFive_Sign2(String key, JSONObject rawJobj, String fileName, File mFile) {
        Utils.showLog("uploadStepFive_Sign2 ", "ImageName-> " + fileName + ",       File-> " + String.valueOf(mFile.getAbsolutePath()));
        com.androidnetworking.AndroidNetworking.upload("https://api.uploads.example/api/UploadClientImages")
                .addMultipartParameter("ImageName", fileName)
                .addMultipartFile("image", mFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        Utils.showLog("uploadStepFive_Sign2", "error-> " + anError.getMessage() +
                                ", Error_Response-> " + anError.getResponse() +
                                ",   Error_code-> " + anError.getErrorCode(), "", "");
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("uploadStepFive_Sign2_imageupload", "onResponse-> " + String.valueOf(response), "", "");
                        if (response.has("response")) {
                            if (response.optJSONObject("response").has("status_code") && response.optJSONObject("response").optInt("status_code") == 200) {
                                //STATUS_SUCCESS
                                Utils.showLog("Raw_Response ", response.toString(), "", "");
                                // The third signature is tried before the cheque, so that the
                                // cheque stays last in the chain.
                                if (!rawJobj.optString("SignatureImage3").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_SignatureImage3_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileSignThree = new File(rawJobj.optString("SignatureImage3"));
                                    Utils.showLog("Send_Path_mFileSignThree", "rawJobj_SignatureImage3_Path-> " + mFileSignThree.getAbsolutePath());
                                    String file_name1 = Utils.getFileNameWithoutExtension(mFileSignThree.getAbsolutePath());
                                    uploadStepFive_Sign3(key, rawJobj, file_name1, mFileSignThree);
                                } else if (!rawJobj.optString("CheckImage").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_SignatureImage3_NOT_found_OR_BLANK");
                                    Utils.showLog("UploadImageGson", "rawJobj_ChequeImage_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileCheque = new File(rawJobj.optString("CheckImage"));
                                    Utils.showLog("Send_Path_mFileCheque", "rawJobj_ChequeImage_Path-> " + mFileCheque.getAbsolutePath());
                                    String file_name1 = Utils.getFileNameWithoutExtension(mFileCheque.getAbsolutePath());
                                    uploadStepFive_Cheque(key, rawJobj, file_name1, mFileCheque);
                                } else {
                                    Utils.showLog("UploadImageGson", "rawJobj_No_ChequeImage_found");
                                    // The chain ends here with this Sign2 response when neither a
                                    // third signature nor a cheque path is set.
                                    saveClientImagesForTiffFile(response, key, rawJobj);
                                }
                            } else {
                                if (response.optJSONObject("response").has("message")) {
                                    Utils.showLog("uploadStepFive_Sign2", "Error_uploadStepFive_Sign2-> " + response.optString("message"));
                                }
                                markAndResume(key);
                            }
                        } else {
                            markAndResume(key);
                        }

                    }
                });
    }
    /**
     * Third and last signature step. On success only the cheque or the final call can follow, and
     * failures mark the record and resume the queue like the other steps.
     */
    private void uploadStepFive_Sign3(String key, JSONObject rawJobj, String fileName, File mFile) {
        Utils.showLog("uploadStepFive_Sign3 ", "ImageName-> " + fileName + ",       File-> " + String.valueOf(mFile.getAbsolutePath()));
        com.androidnetworking.AndroidNetworking.upload("https://api.uploads.example/api/UploadClientImages")
                .addMultipartParameter("ImageName", fileName)
                .addMultipartFile("image", mFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        Utils.showLog("uploadStepFive_Sign3", "error-> " + anError.getMessage() +
                                ", Error_Response-> " + anError.getResponse() +
                                ",   Error_code-> " + anError.getErrorCode(), "", "");
                        try {
                            ProvidentialApplicationClass.getInstance().isService = false;
                            databaseFunctions.setStatusImagePath(key);
                            checkAndGetImagesFromLocal();
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), (Exception) anError);
                        } catch (Exception e) {
                            Utility.saveExceptionLog(context, TAG,
                                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("uploadStepFive_Sign3_imageupload", "onResponse-> " + String.valueOf(response), "", "");
                        if (response.has("response")) {
                            if (response.optJSONObject("response").has("status_code") && response.optJSONObject("response").optInt("status_code") == 200) {
                                //STATUS_SUCCESS
                                Utils.showLog("Raw_Response ", response.toString(), "", "");
                                // Example: with SignatureImage1 to SignatureImage3 and CheckImage
                                // set, the signature chain uploads four images, then makes one
                                // save request.
                                if (!rawJobj.optString("CheckImage").equalsIgnoreCase("")) {
                                    Utils.showLog("UploadImageGson", "rawJobj_ChequeImage_found-> Data-> " + String.valueOf(rawJobj));
                                    File mFileCheque = new File(rawJobj.optString("CheckImage"));
                                    Utils.showLog("Send_Path_CheckImage", "rawJobj_CheckImage_Path-> " + mFileCheque.getAbsolutePath());
                                    String file_nameCheque = Utils.getFileNameWithoutExtension(mFileCheque.getAbsolutePath());
                                    uploadStepFive_Cheque(key, rawJobj, file_nameCheque, mFileCheque);
                                } else {
                                    Utils.showLog("UploadImageGson", "rawJobj_No_ChequeImage_found");
                                    saveClientImagesForTiffFile(response, key, rawJobj);
                                }
                            } else {
                                if (response.optJSONObject("response").has("message")) {
                                    Utils.showLog("uploadStepFive_Sign3", "Error_uploadStepFive_Sign2-> " + response.optString("message"));
                                }
                                markAndResume(key);
                            }
                        } else {
                            markAndResume(key);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Only logs the stop. The latch and the flag are handled by the queue methods, not here.
        super.onDestroy();
        Utility.logVerbose("Meridian image Uplaod  Sync Service", "stop");
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // context and databaseFunctions are set at the start of each job, before any pass runs,
        // because every queue method depends on them.
        context = getApplicationContext();
        databaseFunctions = DatabaseManager.getInstance(context);
        // With no connection the job stops at once. No latch is created and the records stay
        // stored for a later enqueue.
        if (Utility.hasActiveInternetConnection(context)) {
            Utils.showLog("UploadImageGson", "CLIENT_CREATED INTERNET PRESENT UploadImageGson.class");
            Utils.showLog("UploadImageGson", "Start_Meridian_image_Uplaod Sync Service");
            Utility.logError("CLIENT CREATED  ", " INTERNET PRESENT UploadImageGson.class");
            Utility.logVerbose("Meridian image Uplaod  Sync Service", "start");

            // The job waits here until the queue is empty or a pass fails, so the uploads finish
            // while the job is still running.
            passDone = new CountDownLatch(1);
            // This returns after dispatching the first upload, or after releasing the latch right
            // away when the queue is empty or the pass throws.
            checkAndGetImagesFromLocal();
            try {
                // Blocks the job's worker thread until a pass reaches the empty-queue or catch
                // branch of checkAndGetImagesFromLocal.
                passDone.await();
            } catch (InterruptedException e) {
                // The interrupt status is restored and the method returns without waiting further.
                // Callbacks already in flight may still run their steps afterwards.
                Thread.currentThread().interrupt();
            }
        } else {
            stopSelf();
        }
    }
}
