/*
 * Connects each @BindView field of FamilyDashboard_Activity to its view through ButterKnife, and
 * unbind clears them all again. Binding looks up each view by ID in a root view, casts it to the
 * field's type, and stores it on the activity. unbind may run only once, because the stored target
 * is cleared on the first call.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

public class FamilyDashboard_Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private FamilyDashboard_Activity target;

  public FamilyDashboard_Activity_ViewBinding(FamilyDashboard_Activity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found by ID.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyDashboard_Activity_ViewBinding(FamilyDashboard_Activity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws when the ID is absent from the layout or the
    // view has another type, and the quoted field name appears in that error.
    target.tbl_family_dashboard = Utils.findRequiredViewAsType(source, R.id.tbl_family_dashboard, "field 'tbl_family_dashboard'", TabLayout.class);
    target.tv_toolbar_family_dashboard = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_family_dashboard, "field 'tv_toolbar_family_dashboard'", TextView.class);
    target.vp_family_dashboard = Utils.findRequiredViewAsType(source, R.id.vp_family_dashboard, "field 'vp_family_dashboard'", CustomViewPagerControl.class);
    target.rl_back_family_dashboard = Utils.findRequiredViewAsType(source, R.id.rl_back_family_dashboard, "field 'rl_back_family_dashboard'", RelativeLayout.class);
    target.tv_returnDate_familysummary = Utils.findRequiredViewAsType(source, R.id.tv_returnDate_familysummary, "field 'tv_returnDate_familysummary'", TextView.class);
    target.tv_familysummary_currentValue = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_currentValue, "field 'tv_familysummary_currentValue'", TextView.class);
    target.tv_familysummary_absolute = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_absolute, "field 'tv_familysummary_absolute'", TextView.class);
    target.tv_familysummary_xirr = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_xirr, "field 'tv_familysummary_xirr'", TextView.class);
    target.tv_familysummary_totalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_totalInvestment, "field 'tv_familysummary_totalInvestment'", TextView.class);
    target.tv_familysummary_realizedGain = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_realizedGain, "field 'tv_familysummary_realizedGain'", TextView.class);
    target.tv_familysummary_unrealizedGain = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_unrealizedGain, "field 'tv_familysummary_unrealizedGain'", TextView.class);
    target.tv_familysummary_dividendPaid = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_dividendPaid, "field 'tv_familysummary_dividendPaid'", TextView.class);
    target.tv_familysummary_totalProfit = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_totalProfit, "field 'tv_familysummary_totalProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyDashboard_Activity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first, then every view field, drops the activity's references to its
    // views.
    this.target = null;

    target.tbl_family_dashboard = null;
    target.tv_toolbar_family_dashboard = null;
    target.vp_family_dashboard = null;
    target.rl_back_family_dashboard = null;
    target.tv_returnDate_familysummary = null;
    target.tv_familysummary_currentValue = null;
    target.tv_familysummary_absolute = null;
    target.tv_familysummary_xirr = null;
    target.tv_familysummary_totalInvestment = null;
    target.tv_familysummary_realizedGain = null;
    target.tv_familysummary_unrealizedGain = null;
    target.tv_familysummary_dividendPaid = null;
    target.tv_familysummary_totalProfit = null;
  }
}
