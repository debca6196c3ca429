package com.ralvodex.production.util.retrofitClient;

import android.app.Activity;
import android.app.ProgressDialog;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.ApiInterface;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import e.b.g.a;

import h.d0;
import h.j0;

import j.d_2;
import j.f_2;
import j.t;
import j.u;

import javax.net.ssl.SSLPeerUnverifiedException;

public class ApiClient {
    private static final String TAG = ApiClient.class.getName();
    private static u retrofit = null, retrofit1 = null;
    private static d0 okHttpClient = null;
    d_2<j0> apiCall;
    ApiCallback cb;
    int number;
    Activity activity;
    protected ProgressDialog progressDialog;

    private static u client() {
        a loggingInterceptor = new a();
        loggingInterceptor.d(a.a_2.BODY);

        // The HTTP client and retrofit instance are built once and shared; if building the client
        // throws, the failure is only printed and retrofit is built with a null client.
        if (okHttpClient == null) {
            try {
                okHttpClient = Utility.getOkHttpClient();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (retrofit == null) {
            retrofit = new u.b_2()
                    .b("https://api.fundapp.example/api/")
                    .a(j.z.a.a.f())
                    .f(okHttpClient)
                    .d();
        }
        return retrofit;
    }

    public static ApiInterface getClient() {
        ApiInterface apiInterface = client().b(ApiInterface.class);
        return apiInterface;
    }

    public void apiRequest(d_2<j0> call, final ApiCallback cb, final int number, final Activity activity) {
        this.activity = activity;
        this.apiCall = call;
        this.cb = cb;
        this.number = number;
        // Logs the request before it is queued; the callback below runs later, after this method
        // returns.
        Utils.showLog("request", " --> " + call.c().a() + "");
        call.i0(new f_2<j0>() {
            @Override
            public void onResponse(d_2<j0> call, t<j0> response) {
                // Non-success HTTP codes go to onError rather than onFailure, which only receives
                // transport errors.
                if (response.e()) {
                    cb.onResponse(response, number, activity);
                } else {
                    cb.onError(response, number, activity);
                }
            }

            @Override
            public void onFailure(d_2<j0> call, Throwable t) {
                // A peer verification failure also shows a network error dialog on the activity
                // before the callback, so activity must not be null here.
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
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            // Indeterminate, message and cancelable are set after show, so they apply to the
            // dialog already on screen.
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
    }
}
