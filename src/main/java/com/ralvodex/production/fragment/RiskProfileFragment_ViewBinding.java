/*
 * Connects RiskProfileFragment's view fields to the views in an inflated layout, then later
 * disconnects them. The constructor looks up each ID in the source view and casts it to the
 * field's type. unbind sets every field back to null and may be called only once.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class RiskProfileFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private RiskProfileFragment target;

  @UiThread
  public RiskProfileFragment_ViewBinding(RiskProfileFragment target, View source) {
    this.target = target;

    // If an ID is missing from the layout or has the wrong view type, this throws with the field's
    // name, so the layout must contain all eleven views.
    target.txtRiskProfile = Utils.findRequiredViewAsType(source, R.id.txtRiskProfile, "field 'txtRiskProfile'", CustomRobotoBoldTextView.class);
    target.txtEffectiveDate = Utils.findRequiredViewAsType(source, R.id.txtEffectiveDate, "field 'txtEffectiveDate'", CustomRobotoRegularTextView.class);
    target.txtReviewDate = Utils.findRequiredViewAsType(source, R.id.tv_review_date, "field 'txtReviewDate'", CustomRobotoRegularTextView.class);
    target.rvAssetAllocation = Utils.findRequiredViewAsType(source, R.id.rvAssetAllocation, "field 'rvAssetAllocation'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.btnPortfolioRequest = Utils.findRequiredViewAsType(source, R.id.btnPortfolioRequest, "field 'btnPortfolioRequest'", CustomRobotoRegularTextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", CustomRobotoRegularTextView.class);
    target.tvUpdtReviewDate = Utils.findRequiredViewAsType(source, R.id.tv_edit_review_date, "field 'tvUpdtReviewDate'", CustomRobotoRegularTextView.class);
    target.llRiskHistory = Utils.findRequiredViewAsType(source, R.id.llRiskHistory, "field 'llRiskHistory'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", CustomRobotoBoldTextView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskProfileFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped before its fields are cleared.
    this.target = null;

    target.txtRiskProfile = null;
    target.txtEffectiveDate = null;
    target.txtReviewDate = null;
    target.rvAssetAllocation = null;
    target.rvHistory = null;
    target.btnPortfolioRequest = null;
    target.btnEdit = null;
    target.tvUpdtReviewDate = null;
    target.llRiskHistory = null;
    target.tvHistory = null;
    target.ivHistory = null;
  }
}
