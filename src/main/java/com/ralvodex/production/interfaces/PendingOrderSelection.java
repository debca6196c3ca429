/*
 * Paired callbacks for selecting and removing the ViewOrderDatum at a given position.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.viewOrder.ViewOrderDatum;

public interface PendingOrderSelection {
    void orderSelected(int position, ViewOrderDatum data);
    void orderRemoved(int position, ViewOrderDatum data);
}
