/*
 * Binds OpenQueriesFragment's views with ButterKnife. The constructor finds the queries list, the
 * no-data text and the contact button in the given view and assigns them to the fragment's fields,
 * failing if any is missing or of another type. unbind clears those fields and the stored target,
 * so a second call throws IllegalStateException.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class OpenQueriesFragment_ViewBinding implements Unbinder {
  private OpenQueriesFragment target;

  public OpenQueriesFragment_ViewBinding(OpenQueriesFragment target, View source) {
    this.target = target;

    target.rv_subbroker_queries = Utils.findRequiredViewAsType(source, R.id.rv_subbroker_queries, "field 'rv_subbroker_queries'", RecyclerView.class);
    target.tv_broker_queries_no_data = Utils.findRequiredViewAsType(source, R.id.tv_broker_queries_no_data, "field 'tv_broker_queries_no_data'", TextView.class);
    target.btn_create_new_client = Utils.findRequiredViewAsType(source, R.id.btn_create_new_client, "field 'btn_create_new_client'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenQueriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_subbroker_queries = null;
    target.tv_broker_queries_no_data = null;
    target.btn_create_new_client = null;
  }
}
