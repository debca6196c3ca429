/*
 * Binds the fragment's rvProductCategory field to the view with that id and clears it again on
 * unbind; a second unbind throws IllegalStateException because the target has already been set to
 * null.
 */
package com.ralvodex.production.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class ProductWiseFragment_ViewBinding implements Unbinder {
  private ProductWiseFragment target;

  public ProductWiseFragment_ViewBinding(ProductWiseFragment target, View source) {
    this.target = target;

    target.rvProductCategory = Utils.findRequiredViewAsType(source, R.id.rvProductCategory, "field 'rvProductCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductCategory = null;
  }
}
