/*
 * Relays a click to BuyInvestmentAdapter.runShowCreateMandateAction, passing the activity, the
 * mandate-choice views and the bank-list view captured when the listener was built, plus the
 * clicked view. The listener keeps no state beyond those references and does nothing else itself.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralvodex.production.customview.CustomRobotoRegularTextView;

/**
 * Click listener of the physical-mandate choice in the create-mandate dialog of
 * BuyInvestmentAdapter. It holds the dialog's other mandate choices and the bank list, and on a
 * click hands them, with the clicked view, to the adapter's physical-mandate action.
 */
public class MandateTypeClickListener implements View.OnClickListener {

    private final BuyInvestmentAdapter adapter;
    private final TextView physicalBankMandate;
    private final Activity activity;
    private final TextView netBankingMandate;
    private final CustomRobotoRegularTextView eNachMandate;
    /**
     * Any view; it is only passed through.
     */
    private final View bankStaticList;

    public MandateTypeClickListener(BuyInvestmentAdapter adapter, TextView physicalBankMandate, Activity activity,
                                    TextView netBankingMandate, CustomRobotoRegularTextView eNachMandate, View bankStaticList) {
        this.adapter = adapter;
        this.physicalBankMandate = physicalBankMandate;
        this.activity = activity;
        this.netBankingMandate = netBankingMandate;
        this.eNachMandate = eNachMandate;
        this.bankStaticList = bankStaticList;
    }

    @Override
    public void onClick(View view) {
        // The same captured references are passed on every click; only the clicked view differs
        // between calls.
        adapter.runShowCreateMandateAction(physicalBankMandate, activity, netBankingMandate, eNachMandate, bankStaticList, view);
    }
}
