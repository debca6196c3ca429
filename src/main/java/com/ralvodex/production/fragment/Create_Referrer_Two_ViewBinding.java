/*
 * Copies the views of the Create_Referrer_Two layout into that fragment's @BindView fields, and
 * clears them again later. The constructor looks up each of the twenty ids in the source view and
 * stores the typed result on the target. Every lookup here is required, so a layout that lacks any
 * of these ids, or gives one a different view type, fails while the object is being built. unbind
 * sets each of the same twenty fields back to null and drops the target. It must run only once
 * after construction, because a second call throws.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;

public class Create_Referrer_Two_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private Create_Referrer_Two target;

  /**
   * Runs from ButterKnife.bind in onCreateView, before onActivityCreated wires listeners onto
   * these fields.
   */
  public Create_Referrer_Two_ViewBinding(Create_Referrer_Two target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once. The quoted field string names the field in
    // that error message.
    target.til_create_referrer_address_one = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_address_one, "field 'til_create_referrer_address_one'", TextInputLayout.class);
    target.edt_create_referrer_address_one = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_address_one, "field 'edt_create_referrer_address_one'", EditText.class);
    target.til_create_referrer_address_two = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_address_two, "field 'til_create_referrer_address_two'", TextInputLayout.class);
    target.edt_create_referrer_address_two = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_address_two, "field 'edt_create_referrer_address_two'", EditText.class);
    target.til_create_referrer_nom_con_off = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_nom_con_off, "field 'til_create_referrer_nom_con_off'", TextInputLayout.class);
    target.edt_create_referrer_nom_con_off = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_nom_con_off, "field 'edt_create_referrer_nom_con_off'", EditText.class);
    target.til_create_referrer_nom_con_res = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_nom_con_res, "field 'til_create_referrer_nom_con_res'", TextInputLayout.class);
    target.edt_create_referrer_nom_con_res = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_nom_con_res, "field 'edt_create_referrer_nom_con_res'", EditText.class);
    target.til_create_referrer_pincode = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_pincode, "field 'til_create_referrer_pincode'", TextInputLayout.class);
    target.edt_create_referrer_pincode = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_pincode, "field 'edt_create_referrer_pincode'", EditText.class);
    // The layout must declare this id as a RelativeLayout. The fragment attaches the pincode
    // lookup's click listener to it and clicks it programmatically.
    target.rl_pincode_search = Utils.findRequiredViewAsType(source, R.id.rl_pincode_search, "field 'rl_pincode_search'", RelativeLayout.class);
    target.pb_pincode = Utils.findRequiredViewAsType(source, R.id.pb_pincode, "field 'pb_pincode'", ProgressBar.class);
    target.til_create_referrer_state = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_state, "field 'til_create_referrer_state'", TextInputLayout.class);
    target.edt_create_referrer_state = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_state, "field 'edt_create_referrer_state'", EditText.class);
    target.til_create_referrer_city = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_city, "field 'til_create_referrer_city'", TextInputLayout.class);
    target.edt_create_referrer_city = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_city, "field 'edt_create_referrer_city'", EditText.class);
    target.tv_next_create_referrer_two = Utils.findRequiredViewAsType(source, R.id.tv_next_create_referrer_two, "field 'tv_next_create_referrer_two'", TextView.class);
    target.pb_create_referrer_two_frag = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_two_frag, "field 'pb_create_referrer_two_frag'", ProgressBar.class);
    target.tv_star_create_referrer_address_one = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_address_one, "field 'tv_star_create_referrer_address_one'", TextView.class);
    target.tv_star_create_referrer_pincode = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_pincode, "field 'tv_star_create_referrer_pincode'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a repeated unbind finds
    // null and throws instead of clearing twice.
    Create_Referrer_Two target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding its old view hierarchy after the view is
    // destroyed.
    target.til_create_referrer_address_one = null;
    target.edt_create_referrer_address_one = null;
    target.til_create_referrer_address_two = null;
    target.edt_create_referrer_address_two = null;
    target.til_create_referrer_nom_con_off = null;
    target.edt_create_referrer_nom_con_off = null;
    target.til_create_referrer_nom_con_res = null;
    target.edt_create_referrer_nom_con_res = null;
    target.til_create_referrer_pincode = null;
    target.edt_create_referrer_pincode = null;
    target.rl_pincode_search = null;
    target.pb_pincode = null;
    target.til_create_referrer_state = null;
    target.edt_create_referrer_state = null;
    target.til_create_referrer_city = null;
    target.edt_create_referrer_city = null;
    target.tv_next_create_referrer_two = null;
    target.pb_create_referrer_two_frag = null;
    target.tv_star_create_referrer_address_one = null;
    target.tv_star_create_referrer_pincode = null;
  }
}
