/*
 * Callback that hands one BrokerageStructureDataObject to the listener when a scheme is selected.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.BrokerageStructureDataObject;

public interface BrokerageSchemeClickListener {
    void onBrokerageSchemeSelected(BrokerageStructureDataObject scheme);
}
