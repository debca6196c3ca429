/*
 * Binds a KYCActivity's views and two click handlers with ButterKnife helpers, and unbind reverses
 * it. Most fields use optional lookups and stay null if their ids are missing. Both click targets
 * are required, so the constructor throws if either id is absent from the source view. The cancel
 * button gets a listener but no field on the target, which is why only its view is kept here.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class KYCActivity_ViewBinding implements Unbinder {
  private KYCActivity target;

  private View view1904;

  private View view2103;

  public KYCActivity_ViewBinding(KYCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KYCActivity_ViewBinding(final KYCActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups: the toolbar views and the video and pdf rows may legitimately be null on
    // the activity.
    target.layout_back = Utils.findOptionalViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.txt_module_name = Utils.findOptionalViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", CustomRobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shared_to_client, "method 'shareToClient'");
    // The share button is required for its click handler and is also stored on the target as a
    // LinearLayout.
    target.btn_shared_to_client = Utils.castView(view, R.id.btn_shared_to_client, "field 'btn_shared_to_client'", LinearLayout.class);
    view1904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToClient();
      }
    });
    target.ll_openVideo = Utils.findOptionalViewAsType(source, R.id.ll_openVideo, "field 'll_openVideo'", LinearLayout.class);
    target.ll_openPdf = Utils.findOptionalViewAsType(source, R.id.ll_openPdf, "field 'll_openPdf'", LinearLayout.class);
    target.tv_video = Utils.findOptionalViewAsType(source, R.id.tv_video, "field 'tv_video'", CustomRobotoRegularTextView.class);
    target.tv_pdf = Utils.findOptionalViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", CustomRobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_cancel_btn, "method 'cancelActivity'");
    // layout_cancel_btn is bound only for cancelActivity; keeping the view here is the only way
    // unbind can reach it.
    view2103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelActivity();
      }
    });
  }

  @Override
  public void unbind() {
    KYCActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.txt_module_name = null;
    target.btn_shared_to_client = null;
    target.ll_openVideo = null;
    target.ll_openPdf = null;
    target.tv_video = null;
    target.tv_pdf = null;

    // Both listeners are cleared even though the cancel view never had a target field.
    view1904.setOnClickListener(null);
    view1904 = null;
    view2103.setOnClickListener(null);
    view2103 = null;
  }
}
