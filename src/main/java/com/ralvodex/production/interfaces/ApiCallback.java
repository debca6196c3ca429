/*
 * Three-way result contract for network calls: a response treated as success, a response treated
 * as error, or a thrown failure, each tagged with responseCode and the activity.
 */
package com.ralvodex.production.interfaces;

import android.app.Activity;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ApiCallback {

    void onResponse(Response<ResponseBody> response, int responseCode, Activity activity);

    void onError(Response<ResponseBody> response, int responseCode, Activity activity);

    void onFailure(Throwable t, int responseCode, Activity activity);
}
