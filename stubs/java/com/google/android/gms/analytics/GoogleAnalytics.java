// Stand-in for Google Analytics v4's GoogleAnalytics (the service has been shut down): hands out
// trackers that keep their hits in memory and send nothing. Own code written from the app's calls.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new GoogleAnalytics(app != null ? app : context);
        }
        return sInstance;
    }

    /** A tracker for the configuration in the given XML resource (kept only as its id). */
    public Tracker newTracker(int configResId) {
        // Keeps only the id and sends nothing, while the Google Analytics tracker reads its
        // settings from the resource and sends hits.
        return new Tracker(configResId);
    }
}
