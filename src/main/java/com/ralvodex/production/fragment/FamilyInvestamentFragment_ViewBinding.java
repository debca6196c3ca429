/*
 * Looks up seventeen views in an inflated layout and writes each into a field of a
 * FamilyInvestamentFragment, and unbind later writes null back into the same seventeen fields. The
 * constructor needs a finished layout, and every lookup fails fast with an IllegalStateException
 * when an id is absent or the view has the wrong class, with the quoted field name in the message.
 * No listeners and no view references are kept, so the only state is the target reference, which
 * records whether unbind has already run.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;

/**
 * Binds the family dashboard's tabs, pager, header views and summary figures to the fragment's
 * fields. No listeners are set here. The binding lives from construction until unbind, and unbind
 * may run only once.
 */
public class FamilyInvestamentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call checks this to throw instead of clearing
   * twice.
   */
  private FamilyInvestamentFragment target;

  /**
   * source must be the inflated fragment_family_investament layout, which holds all of these ids.
   */
  public FamilyInvestamentFragment_ViewBinding(FamilyInvestamentFragment target, View source) {
    // Stored before any lookup. If a lookup throws partway, the constructor never returns, so the
    // fields already set stay on the fragment and there is no binding object to unbind them.
    this.target = target;

    // Each call finds the id under source and casts the view to the given class, and the quoted
    // string only feeds the error message. Fields are assigned in this order, so a missing id
    // leaves the earlier fields set and the later ones unchanged.
    target.tbl_family_dashboard = Utils.findRequiredViewAsType(source, R.id.tbl_family_dashboard, "field 'tbl_family_dashboard'", TabLayout.class);
    target.vp_family_dashboard = Utils.findRequiredViewAsType(source, R.id.vp_family_dashboard, "field 'vp_family_dashboard'", ViewPager.class);
    target.rl_back_family_dashboard = Utils.findRequiredViewAsType(source, R.id.rl_back_family_dashboard, "field 'rl_back_family_dashboard'", RelativeLayout.class);
    target.btn_create_new_client = Utils.findRequiredViewAsType(source, R.id.btn_create_new_client, "field 'btn_create_new_client'", LinearLayout.class);
    target.layoutClientCreation = Utils.findRequiredViewAsType(source, R.id.layoutClientCreation, "field 'layoutClientCreation'", LinearLayout.class);
    target.member_dashboard = Utils.findRequiredViewAsType(source, R.id.member_dashboard, "field 'member_dashboard'", LinearLayout.class);
    // The summary figures are bound as plain TextViews, and this binding sets no text on them.
    target.tv_returnDate_familysummary = Utils.findRequiredViewAsType(source, R.id.tv_returnDate_familysummary, "field 'tv_returnDate_familysummary'", TextView.class);
    target.tv_familysummary_xirr = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_xirr, "field 'tv_familysummary_xirr'", TextView.class);
    target.tv_toolbar_family_dashboard = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_family_dashboard, "field 'tv_toolbar_family_dashboard'", TextView.class);
    target.tv_familysummary_absolute = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_absolute, "field 'tv_familysummary_absolute'", TextView.class);
    target.tv_familysummary_totalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_totalInvestment, "field 'tv_familysummary_totalInvestment'", TextView.class);
    target.tv_familysummary_dividendPaid = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_dividendPaid, "field 'tv_familysummary_dividendPaid'", TextView.class);
    target.tv_familysummary_totalProfit = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_totalProfit, "field 'tv_familysummary_totalProfit'", TextView.class);
    target.tv_familysummary_currentValue = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_currentValue, "field 'tv_familysummary_currentValue'", TextView.class);
    target.tv_familysummary_unrealizedGain = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_unrealizedGain, "field 'tv_familysummary_unrealizedGain'", TextView.class);
    target.tv_familysummary_realizedGain = Utils.findRequiredViewAsType(source, R.id.tv_familysummary_realizedGain, "field 'tv_familysummary_realizedGain'", TextView.class);
    target.tv_kyc_not_approved = Utils.findRequiredViewAsType(source, R.id.tv_kyc_not_approved, "field 'tv_kyc_not_approved'", TextView.class);
  }

  /**
   * Clears every bound field, so the fragment keeps no references to the old view tree.
   */
  @Override
  public void unbind() {
    // Read into a local because this.target is cleared just below, while the fragment is still
    // needed to null its fields.
    FamilyInvestamentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set. A field added to the constructor must be
    // added here too, or the fragment keeps that view after unbind.
    target.tbl_family_dashboard = null;
    target.vp_family_dashboard = null;
    target.rl_back_family_dashboard = null;
    target.btn_create_new_client = null;
    target.layoutClientCreation = null;
    target.member_dashboard = null;
    target.tv_returnDate_familysummary = null;
    target.tv_familysummary_xirr = null;
    target.tv_toolbar_family_dashboard = null;
    target.tv_familysummary_absolute = null;
    target.tv_familysummary_totalInvestment = null;
    target.tv_familysummary_dividendPaid = null;
    target.tv_familysummary_totalProfit = null;
    target.tv_familysummary_currentValue = null;
    target.tv_familysummary_unrealizedGain = null;
    target.tv_familysummary_realizedGain = null;
    target.tv_kyc_not_approved = null;
  }
}
