/*
 * Binds the fields of NPSInvestmentFragment to views of the inflated layout by id and routes taps
 * on the buy view to buyScheme. The constructor does all lookups at once; each findRequired call
 * fails with an exception naming the field if the view is absent or of another type. unbind
 * reverses the work, nulling every field and removing the click listener, and may run only once.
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

public class NPSInvestmentFragment_ViewBinding implements Unbinder {
  private NPSInvestmentFragment target;

  /**
   * Kept so unbind can detach the listener after target.tvBuy has been cleared.
   */
  private View tvBuyView;

  public NPSInvestmentFragment_ViewBinding(final NPSInvestmentFragment target, View source) {
    this.target = target;

    View view;
    target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", CustomRobotoRegularTextView.class);
    target.as_of_date = Utils.findRequiredViewAsType(source, R.id.as_of_date, "field 'as_of_date'", CustomRobotoRegularTextView.class);
    target.tv_currentValue = Utils.findRequiredViewAsType(source, R.id.tv_currentValue, "field 'tv_currentValue'", CustomRobotoRegularTextView.class);
    target.tv_totalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_totalInvestment, "field 'tv_totalInvestment'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_absolute = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_absolute, "field 'tv_investment_header_absolute'", CustomRobotoRegularTextView.class);
    target.tv_investment_header_xirr = Utils.findRequiredViewAsType(source, R.id.tv_investment_header_xirr, "field 'tv_investment_header_xirr'", CustomRobotoRegularTextView.class);
    target.rvProductCategoryNPS = Utils.findRequiredViewAsType(source, R.id.rvProductCategoryNPS, "field 'rvProductCategoryNPS'", RecyclerView.class);
    target.relative_layout_main = Utils.findRequiredViewAsType(source, R.id.relative_layout_main, "field 'relative_layout_main'", RelativeLayout.class);
    target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
    target.llNoInvestmentFound = Utils.findRequiredViewAsType(source, R.id.llNoInvestmentFound, "field 'llNoInvestmentFound'", LinearLayout.class);
    // Looked up as a plain View first because the same view serves both the tvBuy field and the
    // buyScheme click.
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'buyScheme'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", CustomRobotoRegularTextView.class);
    tvBuyView = view;
    // The debouncing listener ignores extra taps that arrive before the first one is handled, so
    // buyScheme is not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buyScheme();
      }
    });
  }

  @Override
  public void unbind() {
    NPSInvestmentFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the fragment.
    this.target = null;

    target.txt_no_record = null;
    target.as_of_date = null;
    target.tv_currentValue = null;
    target.tv_totalInvestment = null;
    target.tv_investment_header_absolute = null;
    target.tv_investment_header_xirr = null;
    target.rvProductCategoryNPS = null;
    target.relative_layout_main = null;
    target.network_tv = null;
    target.llNoInvestmentFound = null;
    target.tvBuy = null;

    // Removing the listener drops the click callback that holds the fragment.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
