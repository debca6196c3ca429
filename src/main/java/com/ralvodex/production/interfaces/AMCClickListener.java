/*
 * Callback that hands one selected AMC object to the listener.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.AMC;

public interface AMCClickListener {
    void onAMCSelected(AMC amc);
}
