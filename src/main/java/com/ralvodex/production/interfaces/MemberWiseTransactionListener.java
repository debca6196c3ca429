/*
 * Callback passing a family member's FamilySummary and the selected position.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.familydashboard_tab.FamilySummary;

public interface MemberWiseTransactionListener {
    public void transactionHistoryListener(FamilySummary model,int SelectedPosition);
}
