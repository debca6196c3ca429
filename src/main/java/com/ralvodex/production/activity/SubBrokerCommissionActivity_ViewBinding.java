/*
 * Connects the five views that SubBrokerCommissionActivity marks with BindView to their layout IDs
 * and clears them again in unbind. Each lookup uses findRequiredViewAsType, so a view that is
 * missing or of the wrong type fails during binding.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class SubBrokerCommissionActivity_ViewBinding implements Unbinder {
  private SubBrokerCommissionActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public SubBrokerCommissionActivity_ViewBinding(SubBrokerCommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubBrokerCommissionActivity_ViewBinding(SubBrokerCommissionActivity target, View source) {
    this.target = target;

    target.pb_subbroker_commission = Utils.findRequiredViewAsType(source, R.id.pb_subbroker_commission, "field 'pb_subbroker_commission'", ProgressBar.class);
    target.rl_back_subbroker_commission = Utils.findRequiredViewAsType(source, R.id.rl_back_subbroker_commission, "field 'rl_back_subbroker_commission'", RelativeLayout.class);
    target.tv_toolbar_subbroker_commission = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subbroker_commission, "field 'tv_toolbar_subbroker_commission'", TextView.class);
    target.rv_subbroker_commission = Utils.findRequiredViewAsType(source, R.id.rv_subbroker_commission, "field 'rv_subbroker_commission'", RecyclerView.class);
    target.tv_broker_commission_no_data = Utils.findRequiredViewAsType(source, R.id.tv_broker_commission_no_data, "field 'tv_broker_commission_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    SubBrokerCommissionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity before clearing the fields, so it no longer holds a
    // reference to it.
    this.target = null;

    target.pb_subbroker_commission = null;
    target.rl_back_subbroker_commission = null;
    target.tv_toolbar_subbroker_commission = null;
    target.rv_subbroker_commission = null;
    target.tv_broker_commission_no_data = null;
  }
}
