/*
 * Connects SovereignGoldBondFragment's fields to its layout: the constructor finds each annotated
 * view by id, casts it to the field's type, stores it on the fragment and hooks tvBuy to
 * buyScheme, while unbind reverses all of this.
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

public class SovereignGoldBondFragment_ViewBinding implements Unbinder {
  private SovereignGoldBondFragment target;

  /**
   * Kept apart from target.tvBuy so unbind can still detach the listener after the fragment's
   * fields are cleared.
   */
  private View tvBuyView;

  /**
   * Each required lookup throws if its id is missing from source or the view has a different type,
   * so the layout and these field types must agree.
   */
  public SovereignGoldBondFragment_ViewBinding(final SovereignGoldBondFragment target, View source) {
    this.target = target;

    View view;
    target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", CustomRobotoRegularTextView.class);
    target.as_of_date = Utils.findRequiredViewAsType(source, R.id.as_of_date, "field 'as_of_date'", CustomRobotoRegularTextView.class);
    target.tv_currentValue = Utils.findRequiredViewAsType(source, R.id.tv_currentValue, "field 'tv_currentValue'", CustomRobotoRegularTextView.class);
    target.tv_totalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_totalInvestment, "field 'tv_totalInvestment'", CustomRobotoRegularTextView.class);
    target.rvProductCategoryNPS = Utils.findRequiredViewAsType(source, R.id.rvProductCategoryNPS, "field 'rvProductCategoryNPS'", RecyclerView.class);
    target.relative_layout_main = Utils.findRequiredViewAsType(source, R.id.relative_layout_main, "field 'relative_layout_main'", RelativeLayout.class);
    target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
    target.llNoInvestmentFound = Utils.findRequiredViewAsType(source, R.id.llNoInvestmentFound, "field 'llNoInvestmentFound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'buyScheme'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", CustomRobotoRegularTextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener ignores a click arriving before it re-enables itself, so a fast
    // double tap calls buyScheme once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buyScheme();
      }
    });
    target.tv_investment_header_absolute = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_absolute, "field 'tv_investment_header_absolute'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_xirr = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_xirr, "field 'tv_investment_header_xirr'", CustomRobotoRegularTextView.class);
  }

  /**
   * Can run only once: target is cleared first and a second call throws. Nulling the fields lets
   * the destroyed view hierarchy be released.
   */
  @Override
  public void unbind() {
    SovereignGoldBondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_no_record = null;
    target.as_of_date = null;
    target.tv_currentValue = null;
    target.tv_totalInvestment = null;
    target.rvProductCategoryNPS = null;
    target.relative_layout_main = null;
    target.network_tv = null;
    target.llNoInvestmentFound = null;
    target.tvBuy = null;
    target.tv_investment_header_absolute = null;
    target.tv_investment_header_xirr = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
