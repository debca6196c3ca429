// Replacement for Fast Android Networking's DownloadListener: the listener told when a download has
// been written or has failed. Called on the Android main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {

    void onDownloadComplete();

    void onError(ANError anError);
}
