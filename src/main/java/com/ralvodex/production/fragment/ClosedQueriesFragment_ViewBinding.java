/*
 * Links ClosedQueriesFragment's two annotated view fields to views under a given root and clears
 * them again. The constructor looks up each ID as a required view of the expected type and assigns
 * it to the fragment. unbind nulls both fields and the stored fragment reference.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class ClosedQueriesFragment_ViewBinding implements Unbinder {
  private ClosedQueriesFragment target;

  @UiThread
  public ClosedQueriesFragment_ViewBinding(ClosedQueriesFragment target, View source) {
    this.target = target;

    target.rv_subbroker_queries = Utils.findRequiredViewAsType(source, R.id.rv_subbroker_queries, "field 'rv_subbroker_queries'", RecyclerView.class);
    target.tv_broker_query_no_data = Utils.findRequiredViewAsType(source, R.id.tv_broker_query_no_data, "field 'tv_broker_query_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedQueriesFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_subbroker_queries = null;
    target.tv_broker_query_no_data = null;
  }
}
