/*
 * Callback for removeOneTime, passing the Scheme, its position, selectedItems, and lump-sum and
 * SIP flags.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.Scheme;

import java.util.List;

public interface OneTimeListener {
    void removeOneTime(Scheme scheme, int position, List<Scheme> selectedItems, boolean isLumsum, boolean isSIP);
}
