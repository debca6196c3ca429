/*
 * Connects FixedDepositeInvestmentFragment's annotated fields to views in its inflated layout and
 * routes Buy clicks to buyScheme. The constructor looks up each view by id and stores it on the
 * fragment; unbind later clears those fields and the listener. Each lookup is required, so a
 * layout missing any of these ids fails while binding instead of leaving a null field.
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

public class FixedDepositeInvestmentFragment_ViewBinding implements Unbinder {
  private FixedDepositeInvestmentFragment target;

  /**
   * Holds the Buy view so that unbind can remove its click listener.
   */
  private View view7f090a5f;

  public FixedDepositeInvestmentFragment_ViewBinding(final FixedDepositeInvestmentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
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
    target.rvProductCategoryFixDeposit = Utils.findRequiredViewAsType(source, R.id.rvProductCategoryFixDeposit, "field 'rvProductCategoryFixDeposit'", RecyclerView.class);
    target.relative_layout_main = Utils.findRequiredViewAsType(source, R.id.relative_layout_main, "field 'relative_layout_main'", RelativeLayout.class);
    target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
    target.llNoInvestmentFound = Utils.findRequiredViewAsType(source, R.id.llNoInvestmentFound, "field 'llNoInvestmentFound'", LinearLayout.class);
    // tvBuy is looked up as a plain View first so the same reference can serve as both the cast
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'buyScheme'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", CustomRobotoRegularTextView.class);
    view7f090a5f = view;
    // The debouncing listener filters rapid repeat taps before calling buyScheme.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyScheme();
      }
    });
  }

  /**
   * Can run only once per binding; a second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    FixedDepositeInvestmentFragment target = this.target;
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
    target.rvProductCategoryFixDeposit = null;
    target.relative_layout_main = null;
    target.network_tv = null;
    target.llNoInvestmentFound = null;
    target.tvBuy = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f090a5f.setOnClickListener(null);
    view7f090a5f = null;
  }
}
