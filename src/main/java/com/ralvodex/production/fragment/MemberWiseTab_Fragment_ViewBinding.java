/*
 * Binds the member-wise tab fragment's RecyclerView list and its no-record TextView to fields.
 * Both lookups are required, so a layout missing either id makes the constructor throw. unbind
 * nulls both fields, and a second call throws because target is already null.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class MemberWiseTab_Fragment_ViewBinding implements Unbinder {
  private MemberWiseTab_Fragment target;

  public MemberWiseTab_Fragment_ViewBinding(MemberWiseTab_Fragment target, View source) {
    this.target = target;

    target.rv_memberwisetab = Utils.findRequiredViewAsType(source, R.id.rv_memberwisetab, "field 'rv_memberwisetab'", RecyclerView.class);
    target.tv_no_record_memberwise = Utils.findRequiredViewAsType(source, R.id.tv_no_record_memberwise, "field 'tv_no_record_memberwise'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields is what makes a repeat call fail.
    MemberWiseTab_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_memberwisetab = null;
    target.tv_no_record_memberwise = null;
  }
}
