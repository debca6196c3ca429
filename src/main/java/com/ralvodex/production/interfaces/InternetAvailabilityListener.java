/*
 * Callback forwarding an Intent to the listener through OnInternetListener.
 */
package com.ralvodex.production.interfaces;

import android.content.Intent;

public interface InternetAvailabilityListener {
    public void OnInternetListener(Intent intent);
}
