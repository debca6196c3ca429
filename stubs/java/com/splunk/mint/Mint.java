// Stand-in for Splunk MINT's Mint (crash reporting; the service ended in 2021): logs through
// android.util.Log and sends nothing. Own code written from the app's calls.
package com.splunk.mint;

import android.content.Context;
import android.util.Log;

/**
 * Every call only writes to logcat; unlike the real Mint, nothing is reported, and the session
 * flag only adds a suffix to the log line.
 */
public class Mint {

    private static final String TAG = "Mint";
    private static volatile boolean sessionStarted;

    private Mint() {
    }

    /** Marks the session as started; the API key is not used, as nothing is sent. */
    public static void initAndStartSession(Context context, String apiKey) {
        sessionStarted = true;
        Log.i(TAG, "session started (stand-in, nothing is sent)");
    }

    /** Logs a handled exception with its key and value. */
    public static void logException(String key, String value, Exception exception) {
        Log.e(TAG, "handled exception [" + key + "=" + value + "]"
                + (sessionStarted ? "" : " (no session)"), exception);
    }

    /** Leaves a trail entry for a later crash report. */
    public static void leaveBreadcrumb(String breadcrumb) {
        Log.d(TAG, "breadcrumb: " + breadcrumb);
    }
}
