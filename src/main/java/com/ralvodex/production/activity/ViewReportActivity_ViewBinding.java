/*
 * Binds the report screen's views into a ViewReportActivity's fields and wires two row layouts to
 * its list-picker methods, then undoes all of it in unbind. The constructor looks up each view by
 * id under a root view and casts it to the field's type. It then attaches debouncing click
 * handlers that call showBrokerList and showClientList on the activity. The two clickable views
 * are kept in fields so unbind can detach their listeners, and unbind may run only once.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class ViewReportActivity_ViewBinding implements Unbinder {
  private ViewReportActivity target;

  /**
   * Holds the rlSubbroker view, and the next field holds the rlClient view, so unbind can remove
   * the listeners set on them.
   */
  private View view7f09080f;

  private View view7f090807;

  public ViewReportActivity_ViewBinding(ViewReportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewReportActivity_ViewBinding(final ViewReportActivity target, View source) {
    this.target = target;

    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.llBrokerClientOption = Utils.findRequiredViewAsType(source, R.id.llBrokerClientOption, "field 'llBrokerClientOption'", LinearLayout.class);
    target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
    target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txt_edit'", TextView.class);
    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rv_report'", RecyclerView.class);
    View view;
      // The view is looked up untyped so the same object can be cast into the field and given a
      // listener. If the id is missing, findRequiredView throws with this description.
      view =Utils.findRequiredView(source, R.id.rlSubbroker, "field 'rlSubbroker' and method 'showBrokerList'");
      target.rlSubbroker = Utils.castView(view, R.id.rlSubbroker, "field 'rlSubbroker'", RelativeLayout.class);
      this.view7f09080f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showBrokerList();
        }
      });

        view =Utils.findRequiredView(source, R.id.rlClient, "field 'rlClient' and method 'showClientList'");
      target.rlClient = Utils.castView(view, R.id.rlClient, "field 'rlClient'", RelativeLayout.class);
      this.view7f090807 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showClientList();
        }
      });
    // These two text views are looked up with Utils.findOptionalViewAsType rather than Utils.findRequiredViewAsType, unlike the fields above.
    target.tvSubBrokerText = Utils.findOptionalViewAsType(source, R.id.tvSubBrokerText, "field 'tvSubBrokerText'", CustomRobotoRegularTextView.class);
    target.tvClientText = Utils.findOptionalViewAsType(source, R.id.tvClientText, "field 'tvClientText'", CustomRobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    ViewReportActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.llBrokerClientOption = null;
    target.txt_module_name = null;
    target.txt_edit = null;
    target.rv_report = null;
    target.rlSubbroker = null;
    target.rlClient = null;
    target.tvSubBrokerText = null;
    target.tvClientText = null;

    // Detaching the listeners drops the anonymous classes that hold the captured activity
    // reference.
    this.view7f09080f.setOnClickListener(null);
    this.view7f09080f = null;
    this.view7f090807.setOnClickListener(null);
    this.view7f090807 = null;
  }
}
