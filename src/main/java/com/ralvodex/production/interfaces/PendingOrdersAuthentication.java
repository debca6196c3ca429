/*
 * Callback asking to authenticate the ViewOrderDatum at a given position.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.viewOrder.ViewOrderDatum;

public interface PendingOrdersAuthentication {
    void authenticate(int position, ViewOrderDatum data);
}
