/*
 * Assigns twelve of Create_Referrer_Activity's view fields by looking each id up under one source
 * view. These include the back and next arrows, the step indicator, the labels, the global
 * progress container and the pager that cannot be swiped. unbind() reverses this by nulling every
 * one of those fields and forgetting the activity. The constructor must run before unbind(), and
 * unbind() may run only once.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.util.disabledViewPager.DisableSwipeViewPager;
import com.ralvodex.production.util.stepIndicatorview.StepIndicator;

/**
 * Binds each Create_Referrer_Activity view field to its view in activity_create_referrer, and clears
 * them all again on unbind. The activity sets its own click listeners, so no handlers are bound here.
 */
public class Create_Referrer_Activity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity's fields. Nulling it is what the double-unbind
   * guard checks.
   */
  private Create_Referrer_Activity target;

  public Create_Referrer_Activity_ViewBinding(Create_Referrer_Activity target) {
    // With no source view given, lookups start from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the given class, and
   * the message names the field from the description string. A layout without any of these twelve
   * ids therefore fails here instead of leaving a null field.
   */
  public Create_Referrer_Activity_ViewBinding(Create_Referrer_Activity target, View source) {
    this.target = target;

    target.rl_back_create_referrer = Utils.findRequiredViewAsType(source, R.id.rl_back_create_referrer, "field 'rl_back_create_referrer'", RelativeLayout.class);
    target.rl_create_referrer_root = Utils.findRequiredViewAsType(source, R.id.rl_create_referrer_root, "field 'rl_create_referrer_root'", RelativeLayout.class);
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.stepIndicator, "field 'stepIndicator'", StepIndicator.class);
    target.iv_create_referrer_back = Utils.findRequiredViewAsType(source, R.id.iv_create_referrer_back, "field 'iv_create_referrer_back'", ImageView.class);
    target.iv_create_referrer_next = Utils.findRequiredViewAsType(source, R.id.iv_create_referrer_next, "field 'iv_create_referrer_next'", ImageView.class);
    target.tv_section_label = Utils.findRequiredViewAsType(source, R.id.tv_section_label, "field 'tv_section_label'", TextView.class);
    target.tv_create_referrer_submit = Utils.findRequiredViewAsType(source, R.id.tv_create_referrer_submit, "field 'tv_create_referrer_submit'", TextView.class);
    target.tv_toolbar_sipdetail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_sipdetail, "field 'tv_toolbar_sipdetail'", TextView.class);
    target.ll_container_pb_create_referrer_global = Utils.findRequiredViewAsType(source, R.id.ll_container_pb_create_referrer_global, "field 'll_container_pb_create_referrer_global'", LinearLayout.class);
    target.tv_pb_create_referrer_global = Utils.findRequiredViewAsType(source, R.id.tv_pb_create_referrer_global, "field 'tv_pb_create_referrer_global'", TextView.class);
    target.pb_create_referrer_global = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_global, "field 'pb_create_referrer_global'", ProgressBar.class);
    target.vp_create_referrer = Utils.findRequiredViewAsType(source, R.id.vp_create_referrer, "field 'vp_create_referrer'", DisableSwipeViewPager.class);
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before the views are released, so a later call finds null
    // and throws.
    Create_Referrer_Activity target = this.target;
    // unbind works only once. A second call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to one list must be
    // added to the other, or the activity keeps a view after unbinding.
    target.rl_back_create_referrer = null;
    target.rl_create_referrer_root = null;
    target.stepIndicator = null;
    target.iv_create_referrer_back = null;
    target.iv_create_referrer_next = null;
    target.tv_section_label = null;
    target.tv_create_referrer_submit = null;
    target.tv_toolbar_sipdetail = null;
    target.ll_container_pb_create_referrer_global = null;
    target.tv_pb_create_referrer_global = null;
    target.pb_create_referrer_global = null;
    target.vp_create_referrer = null;
  }
}
