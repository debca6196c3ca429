/*
 * Connects UpSellActivity's view fields to the views in its layout and later releases them. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor looks up each id under that root and assigns the view to the matching
 * field, cast to the declared type. unbind nulls the same fields so the activity no longer holds
 * its views.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class UpSellActivity_ViewBinding implements Unbinder {
  private UpSellActivity target;

  public UpSellActivity_ViewBinding(UpSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpSellActivity_ViewBinding(UpSellActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is not found under source, and the quoted field name is used in
    // that error message.
    target.rv_upsell = Utils.findRequiredViewAsType(source, R.id.rv_upsell, "field 'rv_upsell'", RecyclerView.class);
    target.rl_toolbar_upsell = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_upsell, "field 'rl_toolbar_upsell'", RelativeLayout.class);
    target.rl_back_upsell_search = Utils.findRequiredViewAsType(source, R.id.rl_back_upsell_search, "field 'rl_back_upsell_search'", RelativeLayout.class);
    target.rl_upsell_search = Utils.findRequiredViewAsType(source, R.id.rl_upsell_search, "field 'rl_upsell_search'", RelativeLayout.class);
    target.rl_root_upsell_search = Utils.findRequiredViewAsType(source, R.id.rl_root_upsell_search, "field 'rl_root_upsell_search'", RelativeLayout.class);
    target.rl_upsell_search_clear = Utils.findRequiredViewAsType(source, R.id.rl_upsell_search_clear, "field 'rl_upsell_search_clear'", RelativeLayout.class);
    target.edt_upsell_search = Utils.findRequiredViewAsType(source, R.id.edt_upsell_search, "field 'edt_upsell_search'", EditText.class);
    target.tv_upsell_no_data = Utils.findRequiredViewAsType(source, R.id.tv_upsell_no_data, "field 'tv_upsell_no_data'", TextView.class);
    target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", TextView.class);
    target.rl_back_upsell = Utils.findRequiredViewAsType(source, R.id.rl_back_upsell, "field 'rl_back_upsell'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpSellActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_upsell = null;
    target.rl_toolbar_upsell = null;
    target.rl_back_upsell_search = null;
    target.rl_upsell_search = null;
    target.rl_root_upsell_search = null;
    target.rl_upsell_search_clear = null;
    target.edt_upsell_search = null;
    target.tv_upsell_no_data = null;
    target.network_tv = null;
    target.rl_back_upsell = null;
  }
}
