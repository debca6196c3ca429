// Replacement for Fast Android Networking's AndroidNetworking (entry point): real HTTP through
// OkHttp 3. Own code written from the app's calls; the library itself is not on the registry.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.RequestQueue;

/**
 * Starts the request builders. Requests that are not given their own OkHttpClient run on one
 * shared default client.
 */
public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Sets up the shared default client; the requests need nothing else from the context. */
    public static void initialize(Context context) {
        // The context is ignored here. Fast Android Networking's initialize uses it to give its
        // shared client a disk cache.
        RequestQueue.defaultClient();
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
}
