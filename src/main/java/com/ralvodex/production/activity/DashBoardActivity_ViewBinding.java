/*
 * Finds the Toolbar with id toolbar under the source view and stores it in DashBoardActivity's
 * mToolbar. unbind() then nulls that field and drops the activity, and a second unbind() throws.
 */
package com.ralvodex.production.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

/**
 * Binds DashBoardActivity's toolbar field to its view in dashboard_layout, and clears it again on
 * unbind.
 */
public class DashBoardActivity_ViewBinding implements Unbinder {
  private DashBoardActivity target;

  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    // With no source view given, the lookup starts from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DashBoardActivity_ViewBinding(DashBoardActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a Toolbar. The field name and the
    // id differ, so renaming one must keep them paired.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DashBoardActivity target = this.target;
    // unbind works only once. A second call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
