/*
 * Fills the activity's two annotated view fields from a view tree and clears them on unbind. The
 * one-argument constructor searches the window's decor view. unbind nulls both fields and clears
 * target, so a second unbind call throws IllegalStateException.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.iv_forget_logo = Utils.findRequiredViewAsType(source, R.id.iv_forget_logo, "field 'iv_forget_logo'", ImageView.class);
    target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.llParentLayout, "field 'llParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_forget_logo = null;
    target.llParentLayout = null;
  }
}
