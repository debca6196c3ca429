/*
 * Callback forwarding an Intent to the listener through onAlertListener.
 */
package com.ralvodex.production.interfaces;

import android.content.Intent;

public interface OnAlertListener
{
    public void onAlertListener(Intent intent);
}
