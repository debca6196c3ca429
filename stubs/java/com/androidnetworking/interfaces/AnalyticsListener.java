// Replacement for Fast Android Networking's AnalyticsListener: the listener told the time and bytes
// of a finished request. Called on the Android main thread.
package com.androidnetworking.interfaces;

public interface AnalyticsListener {

    void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache);
}
