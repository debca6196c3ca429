/*
 * Fills the bank account fragment's root layout, mandate upload progress container, progress bar
 * and label fields from a root view by id. No click handlers are bound, so unbind only nulls these
 * fields after clearing target. A second unbind throws because target is already null.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class ClientProfileBankAccountFragment_ViewBinding implements Unbinder {
  private ClientProfileBankAccountFragment target;

  public ClientProfileBankAccountFragment_ViewBinding(final ClientProfileBankAccountFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: a view that is missing from the layout or of a different class
    // makes the constructor fail, and the message names the field.
    target.ll_client_profile_bank_root = Utils.findRequiredViewAsType(source, R.id.ll_client_profile_bank_root, "field 'll_client_profile_bank_root'", LinearLayout.class);
    target.ll_container_pb_mandateupload = Utils.findRequiredViewAsType(source, R.id.ll_container_pb_mandateupload, "field 'll_container_pb_mandateupload'", LinearLayout.class);
    target.pb_mandateupload = Utils.findRequiredViewAsType(source, R.id.pb_mandateupload, "field 'pb_mandateupload'", ProgressBar.class);
    target.tv_pb_mandateupload = Utils.findRequiredViewAsType(source, R.id.tv_pb_mandateupload, "field 'tv_pb_mandateupload'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientProfileBankAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.ll_client_profile_bank_root = null;
    target.ll_container_pb_mandateupload = null;
    target.pb_mandateupload = null;
    target.tv_pb_mandateupload = null;
  }
}
