/*
 * Callback handing over a clicked URL together with an app name string.
 */
package com.ralvodex.production.interfaces;

public interface FDResultUrlCLickListener {
    void onUrlClick(String url,String appName);
}
