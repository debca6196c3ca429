/*
 * Fills the QueriesActivity view fields from a root view and clears them again on unbind.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has a different
 * type. The one-argument constructor uses the window's decor view as that root.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

public class QueriesActivity_ViewBinding implements Unbinder {
  private QueriesActivity target;

  public QueriesActivity_ViewBinding(QueriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses the field name as its error label, so a missing view names the field that
   * could not be bound.
   */
  public QueriesActivity_ViewBinding(QueriesActivity target, View source) {
    this.target = target;

    target.networkTv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'networkTv'", TextView.class);
    target.rl_back_queries = Utils.findRequiredViewAsType(source, R.id.rl_back_queries, "field 'rl_back_queries'", RelativeLayout.class);
    target.tblQueries = Utils.findRequiredViewAsType(source, R.id.tbl_queries, "field 'tblQueries'", TabLayout.class);
    target.tvToolbarQueries = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_queries, "field 'tvToolbarQueries'", TextView.class);
    target.vpQueries = Utils.findRequiredViewAsType(source, R.id.vp_queries, "field 'vpQueries'", CustomViewPagerControl.class);
  }

  /**
   * Can run only once; a second call throws because target was set to null by the first.
   */
  @Override
  public void unbind() {
    QueriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkTv = null;
    target.rl_back_queries = null;
    target.tblQueries = null;
    target.tvToolbarQueries = null;
    target.vpQueries = null;
  }
}
