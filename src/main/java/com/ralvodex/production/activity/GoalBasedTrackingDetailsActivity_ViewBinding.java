/*
 * Binds a GoalBasedTrackingDetailsActivity to the views under a root view. The constructor looks
 * up each required view by resource id, casts it to the expected widget type and stores it in the
 * matching activity field. It also attaches a debounced click listener to the buy button that
 * calls the activity's buyNow. unbind undoes all of this by nulling the same fields and detaching
 * that listener, and it may run only once for each binding.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class GoalBasedTrackingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled and later cleared; unbind sets it to null, and that
     * null marks the binding as already released.
     */
    private GoalBasedTrackingDetailsActivity target;

    /**
     * Kept apart from target.buy_new_btn so that unbind can still reach the button to remove its
     * listener after nulling the activity's fields.
     */
    private View view7f0900fc;

    public GoalBasedTrackingDetailsActivity_ViewBinding(GoalBasedTrackingDetailsActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout, so it
        // only works after the activity's content view has been set; otherwise the required
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public GoalBasedTrackingDetailsActivity_ViewBinding(final GoalBasedTrackingDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted description names the field in the message, so a layout change surfaces at bind
        // time instead of as a later null field.
        target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
        target.tvGoalName = Utils.findRequiredViewAsType(source, R.id.tvGoalName, "field 'tvGoalName'", CustomRobotoBoldTextView.class);
        target.tvGoalStatus = Utils.findRequiredViewAsType(source, R.id.tvGoalStatus, "field 'tvGoalStatus'", CustomRobotoBoldTextView.class);
        target.tvInvestment = Utils.findRequiredViewAsType(source, R.id.tvInvestment, "field 'tvInvestment'", CustomRobotoRegularTextView.class);
        target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", CustomRobotoRegularTextView.class);
        target.tvTimeFrame = Utils.findRequiredViewAsType(source, R.id.tvTimeFrame, "field 'tvTimeFrame'", CustomRobotoRegularTextView.class);
        target.tvCurrentValue = Utils.findRequiredViewAsType(source, R.id.tvCurrentValue, "field 'tvCurrentValue'", CustomRobotoRegularTextView.class);
        target.tvRiskProfile = Utils.findRequiredViewAsType(source, R.id.tvRiskProfile, "field 'tvRiskProfile'", CustomRobotoRegularTextView.class);
        target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tvRemainingTime, "field 'tvRemainingTime'", CustomRobotoRegularTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomRobotoRegularTextView.class);
        target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", CustomRobotoRegularTextView.class);
        target.tvOneTimeInvestment = Utils.findRequiredViewAsType(source, R.id.tvOneTimeInvestment, "field 'tvOneTimeInvestment'", CustomRobotoRegularTextView.class);
        target.tvMonthlySip = Utils.findRequiredViewAsType(source, R.id.tvMonthlySip, "field 'tvMonthlySip'", CustomRobotoRegularTextView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.rvGoalSchemeList = Utils.findRequiredViewAsType(source, R.id.rvGoalSchemeList, "field 'rvGoalSchemeList'", RecyclerView.class);
        target.llNoInvestmentFound = Utils.findRequiredViewAsType(source, R.id.llNoInvestmentFound, "field 'llNoInvestmentFound'", LinearLayout.class);
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        target.chk_zerofolio = Utils.findRequiredViewAsType(source, R.id.chk_zerofolio, "field 'chk_zerofolio'", SwitchCompat.class);
        View view;
        // The buy button is looked up untyped first because the same view is both cast into the
        // activity field and given a click handler, which is why its description names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.buy_new_btn, "field 'buy_new_btn' and method 'buyNow'");
        target.buy_new_btn = Utils.castView(view, R.id.buy_new_btn, "field 'buy_new_btn'", Button.class);
        view7f0900fc = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until its re-enable
        // task runs on the main thread, so a fast double tap reaches buyNow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyNow();
            }
        });
        target.llAssetAllocationChart = Utils.findRequiredViewAsType(source, R.id.llAssetAllocationChart, "field 'llAssetAllocationChart'", LinearLayout.class);
        target.llInvestmentTrackingChart = Utils.findRequiredViewAsType(source, R.id.llInvestmentTrackingChart, "field 'llInvestmentTrackingChart'", LinearLayout.class);
        target.llInvestmentHeader = Utils.findRequiredViewAsType(source, R.id.llInvestmentHeader, "field 'llInvestmentHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoalBasedTrackingDetailsActivity target = this.target;
        // Calling unbind a second time lands here, because the first call has already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched so a repeat call hits the guard above even if a
        // later step throws.
        this.target = null;

        target.network_tv = null;
        target.tvGoalName = null;
        target.tvGoalStatus = null;
        target.tvInvestment = null;
        target.tvTarget = null;
        target.tvTimeFrame = null;
        target.tvCurrentValue = null;
        target.tvRiskProfile = null;
        target.tvRemainingTime = null;
        target.tvMessage = null;
        target.txt_module_name = null;
        target.tvOneTimeInvestment = null;
        target.tvMonthlySip = null;
        target.barChart = null;
        target.lineChart = null;
        target.rvGoalSchemeList = null;
        target.llNoInvestmentFound = null;
        target.layout_back = null;
        target.chk_zerofolio = null;
        target.buy_new_btn = null;
        target.llAssetAllocationChart = null;
        target.llInvestmentTrackingChart = null;
        target.llInvestmentHeader = null;

        // Detaching the listener drops the anonymous handler's reference to the activity, so the
        // button no longer holds onto it.
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;
    }
}
