/*
 * Fills each @BindView field of RiskProfilingMainActivity with the view of the matching ID, found
 * under a given root or under the window's decor view, and sets them back to null on unbind. A
 * view that is missing or of the wrong type fails during binding, and the field name passed with
 * each lookup labels that failure.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.tabSlider.SlidingTabLayout;
import com.ralvodex.production.viewpager.CustomViewPagerWithNestedScroll;

public class RiskProfilingMainActivity_ViewBinding implements Unbinder {
  private RiskProfilingMainActivity target;

  /**
   * Without a root, the activity's window decor view is searched, so setContentView must already
   * have run.
   */
  public RiskProfilingMainActivity_ViewBinding(RiskProfilingMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiskProfilingMainActivity_ViewBinding(RiskProfilingMainActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvNoInternet = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'tvNoInternet'", TextView.class);
    target.vpAssetctg = Utils.findRequiredViewAsType(source, R.id.vp_asset_catg, "field 'vpAssetctg'", CustomViewPagerWithNestedScroll.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tblRiskProfile = Utils.findRequiredViewAsType(source, R.id.tbl_risk_profile, "field 'tblRiskProfile'", SlidingTabLayout.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'edtRemarks'", CustomRobotoRegularEditText.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CustomRobotoBoldTextView.class);
    target.llAllData = Utils.findRequiredViewAsType(source, R.id.ll_all_data, "field 'llAllData'", LinearLayout.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    RiskProfilingMainActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so the activity must not touch these views
    // afterwards.
    target.ivBack = null;
    target.tvNoInternet = null;
    target.vpAssetctg = null;
    target.btnSubmit = null;
    target.tblRiskProfile = null;
    target.edtRemarks = null;
    target.tvNoData = null;
    target.llAllData = null;
    target.nsView = null;
  }
}
