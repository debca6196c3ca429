/*
 * Binds InvestmentsFragment's view fields to views found under a given root through ButterKnife,
 * and clears them again on unbind. The constructor assigns each field directly, so those fields
 * must be accessible from this package. unbind must be called at most once per binding.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class InvestmentsFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private InvestmentsFragment target;

    /**
     * The source view must contain all 21 ids with the expected view classes. Each lookup fails
     * with an exception naming the quoted field if a view is missing or has another type.
     */
    public InvestmentsFragment_ViewBinding(InvestmentsFragment target, View source) {
        this.target = target;

        target.layout_view_other_folio = Utils.findRequiredViewAsType(source, R.id.layout_view_other_folio, "field 'layout_view_other_folio'", LinearLayout.class);
        target.transact_non = Utils.findRequiredViewAsType(source, R.id.transact_non, "field 'transact_non'", CustomRobotoRegularTextView.class);
        target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", CustomRobotoRegularTextView.class);
        target.tv_current_totalval = Utils.findRequiredViewAsType(source, R.id.tv_current_totalval, "field 'tv_current_totalval'", CustomRobotoRegularTextView.class);
        target.tv_currentValue = Utils.findRequiredViewAsType(source, R.id.tv_currentValue, "field 'tv_currentValue'", CustomRobotoRegularTextView.class);
        target.tv_absolute = Utils.findRequiredViewAsType(source, R.id.tv_absolute, "field 'tv_absolute'", CustomRobotoRegularTextView.class);
        target.tv_xirr = Utils.findRequiredViewAsType(source, R.id.tv_xirr, "field 'tv_xirr'", CustomRobotoRegularTextView.class);
        target.tv_totalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_totalInvestment, "field 'tv_totalInvestment'", CustomRobotoRegularTextView.class);
        target.tv_realizedGain = Utils.findRequiredViewAsType(source, R.id.tv_realizedGain, "field 'tv_realizedGain'", CustomRobotoRegularTextView.class);
        target.tv_investment_unrealizedGain = Utils.findRequiredViewAsType(source, R.id.tv_investment_unrealizedGain, "field 'tv_investment_unrealizedGain'", CustomRobotoRegularTextView.class);
        target.tv_investment_dividendPaid = Utils.findRequiredViewAsType(source, R.id.tv_investment_dividendPaid, "field 'tv_investment_dividendPaid'", CustomRobotoRegularTextView.class);
        target.tv_investment_totalProfit = Utils.findRequiredViewAsType(source, R.id.tv_investment_totalProfit, "field 'tv_investment_totalProfit'", CustomRobotoRegularTextView.class);
        target.layout_total_view_transaction = Utils.findRequiredViewAsType(source, R.id.layout_total_view_transaction, "field 'layout_total_view_transaction'", LinearLayout.class);
        target.layout_buy_new_ = Utils.findRequiredViewAsType(source, R.id.layout_buy_new_, "field 'layout_buy_new_'", LinearLayout.class);
        target.relative_layout_main = Utils.findRequiredViewAsType(source, R.id.relative_layout_main, "field 'relative_layout_main'", RelativeLayout.class);
        target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
        target.txt_profile = Utils.findRequiredViewAsType(source, R.id.txt_profile, "field 'txt_profile'", CustomRobotoRegularTextView.class);
        target.txt_kyc = Utils.findRequiredViewAsType(source, R.id.txt_kyc, "field 'txt_kyc'", CustomRobotoRegularTextView.class);
        target.tv_unifiedmsg = Utils.findRequiredViewAsType(source, R.id.tv_unifiedmsg, "field 'tv_unifiedmsg'", CustomRobotoRegularTextView.class);
        // These are InvestmentsFragment's own pager and tabs, separate from the ones
        // IndividualInvestmentFragment sets up.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second unbind finds
        // null and throws instead of running again.
        InvestmentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view hierarchy. Any
        // fragment code that touches these fields afterwards gets null.
        target.layout_view_other_folio = null;
        target.transact_non = null;
        target.txt_no_record = null;
        target.tv_current_totalval = null;
        target.tv_currentValue = null;
        target.tv_absolute = null;
        target.tv_xirr = null;
        target.tv_totalInvestment = null;
        target.tv_realizedGain = null;
        target.tv_investment_unrealizedGain = null;
        target.tv_investment_dividendPaid = null;
        target.tv_investment_totalProfit = null;
        target.layout_total_view_transaction = null;
        target.layout_buy_new_ = null;
        target.relative_layout_main = null;
        target.network_tv = null;
        target.txt_profile = null;
        target.txt_kyc = null;
        target.tv_unifiedmsg = null;
        target.view_pager = null;
        target.tabs = null;
    }
}
