/*
 * Connects GoalWiseTrackingFragment's three RecyclerView fields to views in its inflated layout,
 * failing at bind time if an id is missing or has another type. unbind clears them and throws if
 * called twice.
 */
package com.ralvodex.production.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class GoalWiseTrackingFragment_ViewBinding implements Unbinder {
  private GoalWiseTrackingFragment target;

  public GoalWiseTrackingFragment_ViewBinding(GoalWiseTrackingFragment target, View source) {
    this.target = target;

    target.rvProductCategory = Utils.findRequiredViewAsType(source, R.id.rvProductCategory, "field 'rvProductCategory'", RecyclerView.class);
    target.rvCompletedProductList = Utils.findRequiredViewAsType(source, R.id.rvCompletedProductList, "field 'rvCompletedProductList'", RecyclerView.class);
    target.rvLaterProductList = Utils.findRequiredViewAsType(source, R.id.rvLaterProductList, "field 'rvLaterProductList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoalWiseTrackingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the detached views be collected while the fragment lives on.
    target.rvProductCategory = null;
    target.rvCompletedProductList = null;
    target.rvLaterProductList = null;
  }
}
