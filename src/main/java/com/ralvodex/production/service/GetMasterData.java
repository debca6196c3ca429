/*
 * Downloads master data changed since the last successful sync and stores it in shared preferences
 * and the local database. onHandleWork checks the network, builds a GET URL from the saved
 * "MASTER" timestamp and the build flavor, and calls the inner task's doInBackground directly. The
 * download therefore runs synchronously on the job's own worker thread. A 200 response with a
 * non-empty body is parsed and handed to getMasterData. That method writes the privacy text,
 * contact number, category and transaction lists and queries, then saves the current time as the
 * new timestamp.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.SchemeCategoryMasterBean;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetMasterData extends JobIntentService {

    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 1;
    /**
     * Reset to an empty object for each job. It ends as the parsed response, or as null after any
     * exception.
     */
    JSONObject rawJObj = null;
    AsyncTasksGetMasterData mTask;
    private Context mContext;


    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GetMasterData.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        mContext = getApplicationContext();

        Utils.showLog("GetMasterData", "onHandleIntent");
        // With no network the method returns early: nothing is fetched and the timestamp is
        // unchanged.
        if (!Common.isNetworkAvailable(mContext)) {
            Utils.showLog("GetMasterData", "onHandleIntent_IF");
            return;
        } else {
            com.androidnetworking.AndroidNetworking.initialize(mContext);
            Utils.showLog("GetMasterData", "onHandleIntent_ELSE");
            rawJObj = new JSONObject();
            mTask = new AsyncTasksGetMasterData();
            Utils.showLog("GetMasterData", "API_GETMASTERDATA_V3-> " + "https://api.backend.example/api/getMasterData_V3?LastDateTime=" + "" + SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", mContext).replaceAll(" ", "%20") + "&Source=" + Utility.getFlavor());
            Utils.showLog("GetMasterData", "TIME_BEFORE -> " + SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", mContext));
            // Calling doInBackground directly skips AsyncTask scheduling. No onPostExecute runs,
            // and this call blocks until the response is read and stored.
            mTask.doInBackground("https://api.backend.example/api/getMasterData_V3?LastDateTime=" + "" + SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", mContext).replaceAll(" ", "%20") + "&Source=" + Utility.getFlavor());
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        Utils.showLog("GetMasterData", "onDestroy");
    }

    /*=======================================================================
      DESCRIPTION   : Asyntask to hit get master data api
      PARAMETERS    : String
     =======================================================================*/
    public class AsyncTasksGetMasterData extends AsyncTask<String, JSONObject, JSONObject> {

        /**
         * Both timeouts are 15000 ms, so a stalled connect or a silent read fails after 15 s and
         * is caught below.
         */
        public static final int CONNECTION_TIMEOUT = 15000;
        public static final int READ_TIMEOUT = 15000;
        public static final String REQUEST_METHOD = "GET";


        @Override
        protected JSONObject doInBackground(String... urls) {
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();

                //Set methods and timeouts
                urlConnection.setRequestMethod(REQUEST_METHOD);
                urlConnection.setReadTimeout(READ_TIMEOUT);
                urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);

                //Connect
                urlConnection.connect();

                int responseCode = urlConnection.getResponseCode();

                Utils.showLog("GetMasterData", "responseCode-> " + responseCode);

                // Any other status leaves rawJObj as the empty object set in onHandleWork, and
                // nothing is stored.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream respStream = urlConnection.getInputStream();
                    StringBuilder respString = new StringBuilder();
                    if (respStream != null) {
                        BufferedReader responseStream = new BufferedReader(
                                new InputStreamReader(respStream));
                        String line = "";
                        // Lines are joined without separators. That is enough for JSON, since line
                        // breaks there can only be whitespace.
                        while ((line = responseStream.readLine()) != null) {
                            respString.append(line);
                        }
                        responseStream.close();

                        // An empty body is skipped, so getMasterData never receives an empty
                        // string.
                        if (!TextUtils.isEmpty(respString.toString())) {
                            rawJObj = new JSONObject(respString.toString());
                            Utils.showLog("GetMasterData", "AsyncTasksGetMasterData-> " + respString.toString());
                            Utils.showLog("GetMasterData", "TIME_AFTER -> " + SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", mContext));
                            getMasterData(rawJObj);
                        }
                    }
                }
            } catch (Exception e) {
                // Lands here on a malformed body or on any exception thrown inside getMasterData,
                // and the result becomes null. The disconnect in finally still runs.
                e.printStackTrace();
                rawJObj = null;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // onHandleWork ignores this value, and results reach storage only through
            // getMasterData.
            return rawJObj;
        }
    }

    /*=======================================================================
    DESCRIPTION   : Result of get master data API Json
    PARAMETERS    : JSONObject
    =======================================================================*/
    private void getMasterData(JSONObject result) {
        Utils.showLog("GetMasterData", "getMasterData-> " + result.toString());
        SchemeCategoryMasterBean schemeCategoryMasterBean = new com.google.gson.Gson().fromJson(result.toString(), SchemeCategoryMasterBean.class);
        // Only a parsed body whose response status code is 200 changes anything. Otherwise the
        // timestamp stays and the next run asks from the same point.
        if (schemeCategoryMasterBean != null && schemeCategoryMasterBean.getResponse() != null && schemeCategoryMasterBean.getResponse().getStatusCode() == 200) {
            Utils.showLog("GetMasterData", "response_is_200-> & perform database_operations");
            if (mContext != null) {
                // A null privacy text or contact number keeps the previously saved value. The
                // lists and queries are written on every 200 response.
                if (schemeCategoryMasterBean.getPrivacyPolicy() != null) {
                    SharedPrefrenceDataMethods.setPrivacy(schemeCategoryMasterBean.getPrivacyPolicy(), mContext, "privacy");
                }
                if (schemeCategoryMasterBean.getContactNumber() != null) {
                    SharedPrefrenceDataMethods.setContactNumber(schemeCategoryMasterBean.getContactNumber(), mContext, "CONTACT_US");
                }
                DatabaseManager.getInstance(mContext).setProductCategoryList(schemeCategoryMasterBean.getProductCategoriesList());
                DatabaseManager.getInstance(mContext).setTransactionList(schemeCategoryMasterBean.getTransactionTypeList());
                DatabaseManager.getInstance(mContext).UpdateOrReplace(schemeCategoryMasterBean.getMstQueries());
                // Written last, after the database updates, so an exception in those steps leaves
                // the old timestamp and the same data is requested again next time.
                SharedPrefrenceDataMethods.setMasterTimeStamp(Utility.getCurrentDateTime_(), mContext, "MASTER");
                Utils.showLog("GetMasterData", "TIME_AFTER_QUERYADD -> " + SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", mContext));
            }
        }
    }
}
