/*
 * Binds the client list screen's create-new-client button into the fragment and sends its clicks
 * to createClient. Unbind clears the field and removes the listener. It may run only once, and
 * throws if called again.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class ClientListFragment_ViewBinding implements Unbinder {
  private ClientListFragment target;

  private View view7f0900b7;

  public ClientListFragment_ViewBinding(final ClientListFragment target, View source) {
    this.target = target;

    View view;
    // The lookup text names only the method, yet the same view is then cast to LinearLayout and
    // stored in the field.
    view = Utils.findRequiredView(source, R.id.btn_create_new_client, "method 'createClient'");
    target.btn_create_new_client = Utils.castView(view, R.id.btn_create_new_client, "field 'btn_create_new_client'", LinearLayout.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createClient();
      }
    });
  }

  @Override
  public void unbind() {
    ClientListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_create_new_client = null;

    // Detaching the listener stops the view from keeping the captured fragment reachable.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
