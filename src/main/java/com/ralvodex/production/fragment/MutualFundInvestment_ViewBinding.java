/*
 * Binds the mutual fund investment fragment's summary header texts, investment list, zero-folio
 * switch, scroll container and expandable section to its fields, and routes taps on tvBuy to
 * buyNow. Every lookup is required, so construction fails with an exception naming the field if an
 * id is missing or holds another widget type. buyNow is handed the tapped view itself, cast to
 * CustomRobotoRegularTextView. unbind clears all fields and the single listener, and can run only
 * once.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.expandableLayout.ExpandableLayout;

public class MutualFundInvestment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it and uses null to detect a repeat
   * call.
   */
  private MutualFundInvestment target;

  /**
   * Kept only so unbind can detach the buy listener.
   */
  private View tvBuyView;

  public MutualFundInvestment_ViewBinding(final MutualFundInvestment target, View source) {
    this.target = target;

    View view;
    target.layout_investment = Utils.findRequiredViewAsType(source, R.id.layout_investment, "field 'layout_investment'", LinearLayout.class);
    target.layout_view_other_folio = Utils.findRequiredViewAsType(source, R.id.layout_view_other_folio, "field 'layout_view_other_folio'", LinearLayout.class);
    target.ll_investment_summary = Utils.findRequiredViewAsType(source, R.id.ll_investment_summary, "field 'll_investment_summary'", LinearLayout.class);
    target.layout_total_view_transaction = Utils.findRequiredViewAsType(source, R.id.layout_total_view_transaction, "field 'layout_total_view_transaction'", LinearLayout.class);
    target.llDownloadReport = Utils.findRequiredViewAsType(source, R.id.llDownloadReport, "field 'llDownloadReport'", LinearLayout.class);
    // The id llDownloadCapitalGainReport is stored in a field with a different name,
    // mLlDownloadCapitalGainReport, so a search by id will not find the field name.
    target.mLlDownloadCapitalGainReport = Utils.findRequiredViewAsType(source, R.id.llDownloadCapitalGainReport, "field 'mLlDownloadCapitalGainReport'", LinearLayout.class);
    target.llNoInvestmentFound = Utils.findRequiredViewAsType(source, R.id.llNoInvestmentFound, "field 'llNoInvestmentFound'", LinearLayout.class);
    target.transact_non = Utils.findRequiredViewAsType(source, R.id.transact_non, "field 'transact_non'", CustomRobotoRegularTextView.class);
    target.tv_current_totalval = Utils.findRequiredViewAsType(source, R.id.tv_current_totalval, "field 'tv_current_totalval'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_currentValue = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_currentValue, "field 'tv_investment_header_currentValue'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_absolute = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_absolute, "field 'tv_investment_header_absolute'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_xirr = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_xirr, "field 'tv_investment_header_xirr'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_totalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_totalInvestment, "field 'tv_investment_header_totalInvestment'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_realizedGain = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_realizedGain, "field 'tv_investment_header_realizedGain'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_unrealizedGain = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_unrealizedGain, "field 'tv_investment_header_unrealizedGain'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_dividendPaid = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_dividendPaid, "field 'tv_investment_header_dividendPaid'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_totalProfit = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_totalProfit, "field 'tv_investment_header_totalProfit'", CustomRobotoRegularTextView.class);
    // The description names both the tvBuy field and buyNow, because this one view is both stored
    // and made clickable.
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'buyNow'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", CustomRobotoRegularTextView.class);
    tvBuyView = view;
    // Debounced, so rapid repeat taps on tvBuy call buyNow once rather than once for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts p0, the tapped view, to CustomRobotoRegularTextView; the name and index
        // arguments appear only in the error message if that cast fails. p0 is the view the
        // listener was set on, so it is the same object as target.tvBuy.
        target.buyNow(Utils.castParam(p0, "doClick", 0, "buyNow", 0, CustomRobotoRegularTextView.class));
      }
    });
    // The remaining lookups follow the listener setup, so a missing id here throws after tvBuy is
    // already wired.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.chk_zerofolio = Utils.findRequiredViewAsType(source, R.id.chk_zerofolio, "field 'chk_zerofolio'", SwitchCompat.class);
    target.llInvestmentList = Utils.findRequiredViewAsType(source, R.id.llInvestmentList, "field 'llInvestmentList'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", CustomRobotoRegularTextView.class);
    // The type check against ExpandableLayout means that changing the widget class in the layout
    // fails at bind time.
    target.llExpandable = Utils.findRequiredViewAsType(source, R.id.llExpandable, "field 'llExpandable'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first means a second call throws "Bindings already
    // cleared." instead of running the teardown twice.
    MutualFundInvestment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so code running after teardown sees null views
    // rather than stale ones.
    target.layout_investment = null;
    target.layout_view_other_folio = null;
    target.ll_investment_summary = null;
    target.layout_total_view_transaction = null;
    target.llDownloadReport = null;
    target.mLlDownloadCapitalGainReport = null;
    target.llNoInvestmentFound = null;
    target.transact_non = null;
    target.tv_current_totalval = null;
    target.tv_investment_header_currentValue = null;
    target.tv_investment_header_absolute = null;
    target.tv_investment_header_xirr = null;
    target.tv_investment_header_totalInvestment = null;
    target.tv_investment_header_realizedGain = null;
    target.tv_investment_header_unrealizedGain = null;
    target.tv_investment_header_dividendPaid = null;
    target.tv_investment_header_totalProfit = null;
    target.tvBuy = null;
    target.recycler_view = null;
    target.chk_zerofolio = null;
    target.llInvestmentList = null;
    target.scroll_view = null;
    target.tvNote = null;
    target.llExpandable = null;

    // The listener captures target, so it is detached before the reference is dropped to stop the
    // view from keeping the fragment reachable.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
