/*
 * Binds OrderMainFragment's views with ButterKnife. The constructor finds the tab layout, the
 * custom view pager and the no-internet text in the given view and assigns them to the fragment's
 * fields, failing if one is missing or of another type. unbind nulls those fields and the target,
 * so calling it twice throws IllegalStateException.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

public class OrderMainFragment_ViewBinding implements Unbinder {
  private OrderMainFragment target;

  public OrderMainFragment_ViewBinding(OrderMainFragment target, View source) {
    this.target = target;

    target.tblOrders = Utils.findRequiredViewAsType(source, R.id.tbl_orders, "field 'tblOrders'", TabLayout.class);
    target.vpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'vpOrders'", CustomViewPagerControl.class);
    target.tvNoInternet = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'tvNoInternet'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tblOrders = null;
    target.vpOrders = null;
    target.tvNoInternet = null;
  }
}
