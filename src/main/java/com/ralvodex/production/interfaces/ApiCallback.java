package com.ralvodex.production.interfaces;

import android.app.Activity;

import h.j0;

import j.t;

/**
 * Three outcomes of one call: onResponse and onError both receive the response object, while
 * onFailure has none and gets only the Throwable.
 */
public interface ApiCallback {

    /**
     * responseCode lets one listener serve several calls and tell them apart; activity is the
     * screen that started the call.
     */
    void onResponse(t<j0> response, int responseCode, Activity activity);

    void onError(t<j0> response, int responseCode, Activity activity);

    /**
     * Called when no response exists at all, so nothing from a response may be read here.
     */
    void onFailure(Throwable t, int responseCode, Activity activity);
}
