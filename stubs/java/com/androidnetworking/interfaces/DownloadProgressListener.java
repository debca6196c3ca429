// Replacement for Fast Android Networking's DownloadProgressListener: the listener told how far a
// download has got. Called on the Android main thread.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {

    void onProgress(long bytesDownloaded, long totalBytes);
}
