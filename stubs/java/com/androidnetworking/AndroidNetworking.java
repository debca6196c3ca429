// Replacement for Fast Android Networking's AndroidNetworking (entry point): real HTTP through
// OkHttp 3. Own code written from the app's calls; the library itself is not on the registry.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

/**
 * Starts the request builders. Requests that are not given their own OkHttpClient run on one
 * shared default client.
 */
public class AndroidNetworking {

    private static volatile OkHttpClient sDefaultClient;
    private static volatile Context sContext;

    private AndroidNetworking() {
    }

    /** Keeps the application context and makes sure the shared default client exists. */
    public static void initialize(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        getDefaultClient();
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** A GET whose body is written to dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** A multipart/form-data POST. */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    /** The client used by requests that were not handed one. */
    public static OkHttpClient getDefaultClient() {
        OkHttpClient client = sDefaultClient;
        if (client == null) {
            synchronized (AndroidNetworking.class) {
                if (sDefaultClient == null) {
                    sDefaultClient = new OkHttpClient();
                }
                client = sDefaultClient;
            }
        }
        return client;
    }
}
