/*
 * Connects SchemeWiseTab_Fragment's two view fields to its layout. The constructor finds each view
 * by id in the source view and assigns it, and unbind clears both fields and the held target.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class SchemeWiseTab_Fragment_ViewBinding implements Unbinder {
  private SchemeWiseTab_Fragment target;

  public SchemeWiseTab_Fragment_ViewBinding(SchemeWiseTab_Fragment target, View source) {
    this.target = target;

    target.rv_schemewisetab = Utils.findRequiredViewAsType(source, R.id.rv_schemewisetab, "field 'rv_schemewisetab'", RecyclerView.class);
    target.tv_no_record_schemewise = Utils.findRequiredViewAsType(source, R.id.tv_no_record_schemewise, "field 'tv_no_record_schemewise'", TextView.class);
  }

  @Override
  public void unbind() {
    SchemeWiseTab_Fragment target = this.target;
    // Because the first unbind clears the target, any second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_schemewisetab = null;
    target.tv_no_record_schemewise = null;
  }
}
