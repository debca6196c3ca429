/*
 * Copies the views of a Create_Referrer_Three layout into that fragment's fields, and later clears
 * them again. The constructor looks up each view id in the given source view, checks it against
 * the field's type and stores it directly on the target. unbind sets each of those same seventeen
 * fields back to null and drops the target reference. The calls must come in that order: construct
 * once after the layout is inflated, then unbind once when the view is torn down. A second unbind
 * throws.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;

public class Create_Referrer_Three_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. Set by the constructor and nulled by unbind, so a null value here
   * means the bindings are already cleared.
   */
  private Create_Referrer_Three target;

  /**
   * Each required lookup throws if the id is absent from source or the view has another type. The
   * quoted field string names the field in that error message.
   */
  public Create_Referrer_Three_ViewBinding(Create_Referrer_Three target, View source) {
    this.target = target;

    target.edt_create_referrer_account_no = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_account_no, "field 'edt_create_referrer_account_no'", EditText.class);
    // This is the only optional lookup. When the layout lacks this id the field is left null, so
    // code in the fragment must null-check actv_create_referrer_ifsc.
    target.actv_create_referrer_ifsc = Utils.findOptionalViewAsType(source, R.id.actv_create_referrer_ifsc, "field 'actv_create_referrer_ifsc'", CustomRobotoRegularEditText.class);
    target.filter_list = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filter_list'", RecyclerView.class);
    target.filter_list_layout = Utils.findRequiredViewAsType(source, R.id.filter_list_layout, "field 'filter_list_layout'", LinearLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_ifscerrorhint = Utils.findRequiredViewAsType(source, R.id.tv_ifscerrorhint, "field 'tv_ifscerrorhint'", TextView.class);
    target.tv_ifscerroraccno = Utils.findRequiredViewAsType(source, R.id.tv_ifscerroraccno, "field 'tv_ifscerroraccno'", TextView.class);
    target.edt_create_referrer_bank_name = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_bank_name, "field 'edt_create_referrer_bank_name'", CustomRobotoLightTextInputEditText.class);
    target.ll_container_bank_address = Utils.findRequiredViewAsType(source, R.id.ll_container_bank_address, "field 'll_container_bank_address'", LinearLayout.class);
    target.tv_create_referrer_bank_address = Utils.findRequiredViewAsType(source, R.id.tv_create_referrer_bank_address, "field 'tv_create_referrer_bank_address'", TextView.class);
    target.tv_next_create_referrer_three = Utils.findRequiredViewAsType(source, R.id.tv_next_create_referrer_three, "field 'tv_next_create_referrer_three'", TextView.class);
    target.msp_create_referrer_status = Utils.findRequiredViewAsType(source, R.id.msp_create_referrer_status, "field 'msp_create_referrer_status'", MaterialSpinner.class);
    target.btn_toggle_cheque = Utils.findRequiredViewAsType(source, R.id.btn_toggle_cheque, "field 'btn_toggle_cheque'", TextView.class);
    target.btn_toggle_direct_credit = Utils.findRequiredViewAsType(source, R.id.btn_toggle_direct_credit, "field 'btn_toggle_direct_credit'", TextView.class);
    target.pb_create_referrer_three_frag = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_three_frag, "field 'pb_create_referrer_three_frag'", ProgressBar.class);
    target.tv_star_create_referrer_account_no = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_account_no, "field 'tv_star_create_referrer_account_no'", TextView.class);
    target.tv_star_create_referrer_ifsc_search = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_ifsc_search, "field 'tv_star_create_referrer_ifsc_search'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and the field is cleared before the views are released,
    // so a repeated unbind finds null and throws instead of running twice.
    Create_Referrer_Three target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without keeping the old view hierarchy
    // reachable.
    target.edt_create_referrer_account_no = null;
    target.actv_create_referrer_ifsc = null;
    target.filter_list = null;
    target.filter_list_layout = null;
    target.iv_search = null;
    target.tv_ifscerrorhint = null;
    target.tv_ifscerroraccno = null;
    target.edt_create_referrer_bank_name = null;
    target.ll_container_bank_address = null;
    target.tv_create_referrer_bank_address = null;
    target.tv_next_create_referrer_three = null;
    target.msp_create_referrer_status = null;
    target.btn_toggle_cheque = null;
    target.btn_toggle_direct_credit = null;
    target.pb_create_referrer_three_frag = null;
    target.tv_star_create_referrer_account_no = null;
    target.tv_star_create_referrer_ifsc_search = null;
  }
}
