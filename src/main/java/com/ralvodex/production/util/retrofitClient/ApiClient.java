/*
 * Builds one shared Retrofit client and runs queued calls, passing each result to an ApiCallback
 * together with a caller-chosen number and activity. apiRequest stores the call, callback, number
 * and activity on the instance, and the progress-dialog helpers read the activity stored there.
 * HTTP successes go to onResponse, other statuses go to onError, and transport failures go to
 * onFailure.
 */
package com.ralvodex.production.util.retrofitClient;

import android.app.Activity;
import android.app.ProgressDialog;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.ApiInterface;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import javax.net.ssl.SSLPeerUnverifiedException;

public class ApiClient {
    private static final String TAG = ApiClient.class.getName();
    private static Retrofit retrofit = null, retrofit1 = null;
    private static OkHttpClient okHttpClient = null;
    Call<ResponseBody> apiCall;
    ApiCallback cb;
    int number;
    Activity activity;
    protected ProgressDialog progressDialog;

    private static Retrofit client() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A failure here is only printed and leaves okHttpClient null.
        if (okHttpClient == null) {
            try {
                okHttpClient = Utility.getOkHttpClient();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This is built once and cached in a static field, so every ApiInterface from getClient
        // shares this base URL, Gson converter and HTTP client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.fundapp.example/api/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }

    public static ApiInterface getClient() {
        return client().create(ApiInterface.class);
    }

    public void apiRequest(Call<ResponseBody> call, final ApiCallback cb, final int number, final Activity activity) {
        this.activity = activity;
        this.apiCall = call;
        this.cb = cb;
        this.number = number;
        Utils.showLog("request", " --> " + call.request().body() + "");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful covers status codes 200 to 299, so a 404 still arrives here and
                // goes to onError.
                if (response.isSuccessful()) {
                    cb.onResponse(response, number, activity);
                } else {
                    cb.onError(response, number, activity);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // An unverified SSL peer also shows a network-error dialog before the same
                // onFailure call.
                if (t instanceof SSLPeerUnverifiedException) {
                    Utility.showDialogValidation(activity, activity.getString(R.string.error_network));
                    cb.onFailure(t, number, activity);
                } else {
                    cb.onFailure(t, number, activity);
                }
            }
        });
    }


    protected void hideProgressDialog() {
        if (activity != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    protected void showProgressDialog() {
        // progressDialog is never assigned in this class, so a subclass must create it, and
        // apiRequest must have set activity first because the message is read from its strings.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
    }
}
