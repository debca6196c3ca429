/*
 * Binds AssetCatgFragment's seven view fields by resource ID and clears them again, in the way
 * ButterKnife.bind is used. The constructor looks up every view, so the source view must contain
 * all seven IDs. unbind sets each field back to null and may run only once per binding.
 */
package com.ralvodex.production.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class AssetCatgFragment_ViewBinding implements Unbinder {
    private AssetCatgFragment target;

    public AssetCatgFragment_ViewBinding(AssetCatgFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an ID is missing or the view has a different type, and
        // names the field in the message.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
        target.tvReturnRange = Utils.findRequiredViewAsType(source, R.id.tv_return_range, "field 'tvReturnRange'", CustomRobotoRegularTextView.class);
        target.tvCagr = Utils.findRequiredViewAsType(source, R.id.tv_cagr, "field 'tvCagr'", CustomRobotoRegularTextView.class);
        target.tvGrowsTo = Utils.findRequiredViewAsType(source, R.id.tv_grows_to, "field 'tvGrowsTo'", CustomRobotoRegularTextView.class);
        target.tvCatgDescrp = Utils.findRequiredViewAsType(source, R.id.tv_catg_descrp, "field 'tvCatgDescrp'", CustomRobotoRegularTextView.class);
        target.tvDebtAlloc = Utils.findRequiredViewAsType(source, R.id.tv_debt_alloc, "field 'tvDebtAlloc'", CustomRobotoRegularTextView.class);
        target.tvEquityAlloc = Utils.findRequiredViewAsType(source, R.id.tv_equity_alloc, "field 'tvEquityAlloc'", CustomRobotoRegularTextView.class);
    }

    @Override
    public void unbind() {
        AssetCatgFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.tvReturnRange = null;
        target.tvCagr = null;
        target.tvGrowsTo = null;
        target.tvCatgDescrp = null;
        target.tvDebtAlloc = null;
        target.tvEquityAlloc = null;
    }
}
