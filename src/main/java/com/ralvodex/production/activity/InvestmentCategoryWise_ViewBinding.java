/*
 * Wires an InvestmentCategoryWise screen's views into its fields using ButterKnife helpers and
 * attaches two click handlers, then undoes all of it in unbind. The constructor looks up each view
 * under the source view, casts it to the field's type and stores it on the target. It keeps the
 * two clickable views in their own fields so unbind can detach their listeners after the target is
 * gone. unbind may run only once per binding, because a second call throws.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.tabSlider.SlidingTabLayout;

public class InvestmentCategoryWise_ViewBinding implements Unbinder {
  private InvestmentCategoryWise target;

  private View view1604;

  private View view1580;

  public InvestmentCategoryWise_ViewBinding(InvestmentCategoryWise target) {
    // Without an explicit root, lookups search the whole window through its decor view, so every
    // id below must be found somewhere on the screen.
    this(target, target.getWindow().getDecorView());
  }

  public InvestmentCategoryWise_ViewBinding(final InvestmentCategoryWise target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    // viewpager and progressDialog use the optional lookup, so they stay null when the layout
    // lacks those ids; the required lookups throw instead.
    target.viewpager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onBack'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    // The back view is kept here so unbind can remove its listener; the target's own reference is
    // nulled first.
    view1604 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one is
    // processed, so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", CustomRobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.buy_new_btn, "field 'buy_new_btn' and method 'buyNow'");
    target.buy_new_btn = Utils.castView(view, R.id.buy_new_btn, "field 'buy_new_btn'", Button.class);
    view1580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow();
      }
    });
    target.rv_tabs = Utils.findRequiredViewAsType(source, R.id.rv_tabs, "field 'rv_tabs'", RecyclerView.class);
    target.progressDialog = Utils.findOptionalViewAsType(source, R.id.progressDialog, "field 'progressDialog'", LinearLayout.class);
    target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    InvestmentCategoryWise target = this.target;
    // target doubles as the "still bound" flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
    target.layout_back = null;
    target.txt_module_name = null;
    target.buy_new_btn = null;
    target.rv_tabs = null;
    target.progressDialog = null;
    target.network_tv = null;

    // Listeners are detached here so the views no longer hold the anonymous classes that capture
    // target.
    view1604.setOnClickListener(null);
    view1604 = null;
    view1580.setOnClickListener(null);
    view1580 = null;
  }
}
