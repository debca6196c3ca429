/*
 * Sets and clears the three bound views of CommissionEarnedFragment. The constructor finds each
 * view by id in the given root view, and unbind sets each field back to null.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class CommissionEarnedFragment_ViewBinding implements Unbinder {
  private CommissionEarnedFragment target;

  public CommissionEarnedFragment_ViewBinding(CommissionEarnedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.pb_subbroker_commission = Utils.findRequiredViewAsType(source, R.id.pb_subbroker_commission, "field 'pb_subbroker_commission'", ProgressBar.class);
    target.rv_subbroker_commission = Utils.findRequiredViewAsType(source, R.id.rv_subbroker_commission, "field 'rv_subbroker_commission'", RecyclerView.class);
    target.tv_broker_commission_no_data = Utils.findRequiredViewAsType(source, R.id.tv_broker_commission_no_data, "field 'tv_broker_commission_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionEarnedFragment target = this.target;
    // unbind works once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_subbroker_commission = null;
    target.rv_subbroker_commission = null;
    target.tv_broker_commission_no_data = null;
  }
}
