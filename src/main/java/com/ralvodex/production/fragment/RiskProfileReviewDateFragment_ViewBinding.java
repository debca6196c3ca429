/*
 * Binds the nine view fields of RiskProfileReviewDateFragment to views in the inflated layout and
 * clears them again. The constructor looks up each view by id; ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, and the string
 * argument names the field in that error. ButterKnife.bind in the fragment's onActivityCreated
 * locates this class by its name. unbind sets all nine fields to null, and a second call throws.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class RiskProfileReviewDateFragment_ViewBinding implements Unbinder {
    private RiskProfileReviewDateFragment target;

    public RiskProfileReviewDateFragment_ViewBinding(RiskProfileReviewDateFragment target, View source) {
        this.target = target;

        target.tvReviewDate = Utils.findRequiredViewAsType(source, R.id.edt_review_date, "field 'tvReviewDate'", CustomRobotoRegularEditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.rvReviewOptions = Utils.findRequiredViewAsType(source, R.id.rv_review_options, "field 'rvReviewOptions'", RecyclerView.class);
        target.tvCustomInstr = Utils.findRequiredViewAsType(source, R.id.tv_custom_instr, "field 'tvCustomInstr'", CustomRobotoBoldTextView.class);
        target.llAllData = Utils.findRequiredViewAsType(source, R.id.ll_all_data, "field 'llAllData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CustomRobotoRegularTextView.class);
        target.tvRpSuccessMsg = Utils.findRequiredViewAsType(source, R.id.tv_rp_success_message, "field 'tvRpSuccessMsg'", CustomRobotoRegularTextView.class);
        target.divider = Utils.findRequiredView(source, R.id.vw_divider, "field 'divider'");
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomRobotoBoldTextView.class);
    }

    @Override
    public void unbind() {
        RiskProfileReviewDateFragment target = this.target;
        // The target reference doubles as the bound-state flag: it is nulled before the fields, so
        // a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReviewDate = null;
        target.btnSubmit = null;
        target.rvReviewOptions = null;
        target.tvCustomInstr = null;
        target.llAllData = null;
        target.tvNoData = null;
        target.tvRpSuccessMsg = null;
        target.divider = null;
        target.tvHeader = null;
    }
}
