/*
 * Callback delivering the whole InvestmentSummeryResponse together with the selected items, the
 * complete item list and an isCheckAll flag, so a listener sees both the current selection and
 * everything it was chosen from.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummeryResponse;

import java.util.List;

public interface ListChangeListener {

    public void onListChange(InvestmentSummeryResponse response, List<InvestmentSummarylist> select_investmentSummarylistsList,List<InvestmentSummarylist> all_InvestmentSummarylistlists,boolean isCheckAll);
}
