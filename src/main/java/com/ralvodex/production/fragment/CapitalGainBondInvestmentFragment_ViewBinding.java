/*
 * Looks up the capital gain bond investment screen's views in a root view, stores them in the
 * fragment's fields, and makes a tap on tvBuy call the fragment's buyScheme. The constructor does
 * all the binding in one pass and unbind reverses it. Because of that, unbind must follow
 * construction and may run only once: a second call finds target null and throws. The tvBuy view
 * is kept in its own field because unbind clears the fragment's field first but still has to
 * remove the listener from that same view.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class CapitalGainBondInvestmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. Unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CapitalGainBondInvestmentFragment target;

  /**
   * Holds the tvBuy view so unbind can detach its click listener even after the fragment's own
   * field is cleared.
   */
  private View view7f090a5f;

  public CapitalGainBondInvestmentFragment_ViewBinding(
      final CapitalGainBondInvestmentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fetches a required view by id and casts it to the given class. The quoted text
    // names the field in the error raised when the view is absent or of another type.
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
    target.rvProductCategoryCapitalBond = Utils.findRequiredViewAsType(source, R.id.rvProductCategoryCapitalBond, "field 'rvProductCategoryCapitalBond'", RecyclerView.class);
    target.relative_layout_main = Utils.findRequiredViewAsType(source, R.id.relative_layout_main, "field 'relative_layout_main'", RelativeLayout.class);
    target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
    target.llNoInvestmentFound = Utils.findRequiredViewAsType(source, R.id.llNoInvestmentFound, "field 'llNoInvestmentFound'", LinearLayout.class);
    // tvBuy is fetched as a plain View first because the same instance both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'buyScheme'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", CustomRobotoRegularTextView.class);
    view7f090a5f = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // buyScheme twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyScheme();
      }
    });
  }

  @Override
  public void unbind() {
    CapitalGainBondInvestmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rvProductCategoryCapitalBond = null;
    target.relative_layout_main = null;
    target.network_tv = null;
    target.llNoInvestmentFound = null;
    target.tvBuy = null;

    // The listener is removed as well because it captures target and would otherwise keep the
    // fragment reachable from the view.
    view7f090a5f.setOnClickListener(null);
    view7f090a5f = null;
  }
}
