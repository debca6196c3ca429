/*
 * Looks up each bound view of NavHistory_Graph by its id and stores it in the matching field, and
 * clears those fields again on unbind. The constructor that takes only the activity searches its
 * window's decor view. A view that is missing from the layout, or has the wrong type, makes
 * findRequiredViewAsType fail at bind time. unbind sets every bound field to null and drops the
 * target, so a second call throws.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ralvodex.production.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class NavHistory_Graph_ViewBinding implements Unbinder {
    private NavHistory_Graph target;

    public NavHistory_Graph_ViewBinding(NavHistory_Graph target) {
        // The whole window is the search root, so every bound id must be in the activity's content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public NavHistory_Graph_ViewBinding(NavHistory_Graph target, View source) {
        this.target = target;

        target.rl_back_graph_linechart = Utils.findRequiredViewAsType(source, R.id.rl_back_graph_linechart, "field 'rl_back_graph_linechart'", RelativeLayout.class);
        target.lineChart_demo = Utils.findRequiredViewAsType(source, R.id.linechart_demo, "field 'lineChart_demo'", LineChart.class);
        target.sg_chart_days = Utils.findRequiredViewAsType(source, R.id.sg_chart_days, "field 'sg_chart_days'", SegmentedGroup.class);
        target.rb_1Yr = Utils.findRequiredViewAsType(source, R.id.rb_1Yr, "field 'rb_1Yr'", RadioButton.class);
        target.sg_chart_table_toggle = Utils.findRequiredViewAsType(source, R.id.sg_chart_table_toggle, "field 'sg_chart_table_toggle'", SegmentedGroup.class);
        target.rb_Graph = Utils.findRequiredViewAsType(source, R.id.rb_Graph, "field 'rb_Graph'", RadioButton.class);
        target.tv_schemeName = Utils.findRequiredViewAsType(source, R.id.tv_schemeName, "field 'tv_schemeName'", TextView.class);
        target.ll_container_navHistorytable = Utils.findRequiredViewAsType(source, R.id.ll_container_navHistorytable, "field 'll_container_navHistorytable'", LinearLayout.class);
        target.rv_nav_history = Utils.findRequiredViewAsType(source, R.id.rv_nav_history, "field 'rv_nav_history'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NavHistory_Graph target = this.target;
        // Target is cleared on the first unbind, so this check makes a second unbind throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back_graph_linechart = null;
        target.lineChart_demo = null;
        target.sg_chart_days = null;
        target.rb_1Yr = null;
        target.sg_chart_table_toggle = null;
        target.rb_Graph = null;
        target.tv_schemeName = null;
        target.ll_container_navHistorytable = null;
        target.rv_nav_history = null;
    }
}
