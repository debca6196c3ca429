/*
 * Callback for removeSip, passing a Scheme, its list position and two boolean flags.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.Scheme;

public interface SipListener {
    void removeSip(Scheme indexAtPosition,int position,boolean toastMessage,boolean removeSip);
}
