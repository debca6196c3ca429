// Stand-in for Google Analytics v4's Tracker: keeps the hits it is given in memory (and logs them)
// instead of sending them. Own code written from the app's calls.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each hit is copied over the tracker's parameters and appended to a list under its lock, where
 * nothing reads it back; unlike the real Tracker, there is no set() method.
 */
public class Tracker {

    private static final String TAG = "GAv4";
    /** Hit parameter carrying the screen name, as in the Measurement Protocol. */
    private static final String SCREEN_NAME = "&cd";

    private final int configResId;
    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    /** The screen name added to every later hit. */
    public void setScreenName(String screenName) {
        if (screenName == null) {
            params.remove(SCREEN_NAME);
        } else {
            params.put(SCREEN_NAME, screenName);
        }
    }

    /** Records the hit, with the tracker's own parameters under it; nothing leaves the device. */
    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        if (hit != null) {
            merged.putAll(hit);
        }
        synchronized (hits) {
            hits.add(merged);
        }
        Log.d(TAG, "hit kept (tracker " + configResId + "): " + merged);
    }
}
