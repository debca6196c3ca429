/*
 * Connects AUMActivity's annotated fields to views found by id under a source view, and routes
 * clicks on the back container to onBack. The one-argument constructor uses the activity window's
 * decor view as the source. unbind nulls those fields and removes the click listener; a second
 * call throws.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;

public class AUMActivity_ViewBinding implements Unbinder {
  private AUMActivity target;

  private View backUpsellView;

  public AUMActivity_ViewBinding(AUMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AUMActivity_ViewBinding(final AUMActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back_upsell, "field 'rl_back_upsell' and method 'onBack'");
    target.rl_back_upsell = Utils.castView(view, R.id.rl_back_upsell, "field 'rl_back_upsell'", RelativeLayout.class);
    // Kept so unbind can detach the click listener later.
    backUpsellView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so onBack runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBack();
      }
    });
    target.tv_toolbar_Aum = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_Aum, "field 'tv_toolbar_Aum'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AUMActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back_upsell = null;
    target.tv_toolbar_Aum = null;
    target.tabs = null;
    target.viewpager = null;

    backUpsellView.setOnClickListener(null);
    backUpsellView = null;
  }
}
