/*
 * Callback passing the position and ViewOrderStateData of a selected order.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.viewOrder.ViewOrderStateData;

public interface OrderStatusSelection {
    void onOrderSelected(int position, ViewOrderStateData data);
}
