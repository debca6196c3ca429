// Replacement for Fast Android Networking's UploadProgressListener: the listener told how much of a
// request body has been sent. Called on the Android main thread.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
