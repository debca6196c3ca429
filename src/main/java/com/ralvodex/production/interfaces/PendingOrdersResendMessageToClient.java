/*
 * Callback asking to resend a message for the ViewOrderDatum at a position.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.viewOrder.ViewOrderDatum;

public interface PendingOrdersResendMessageToClient {
    void sendMsgToClient(int position, ViewOrderDatum data);
}
