/*
 * Fills the marker text each time the chart highlights a bar. refreshContent finds the touched
 * entry's index in its data set and looks up the allocation at that index in the list passed in.
 * When there is no match it falls back to the bar's y value. super.refreshContent then lets
 * MarkerView take the updated content. The list order must match the order of the bars.
 */
package com.ralvodex.production.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.ralvodex.production.R;
import com.ralvodex.production.model.goal_based_tracking.GoalTrackingDetailsModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Marker for the grouped asset-allocation bar chart: for the touched group it shows the asset
 * class label with its actual and recommended percentages. The layout must hold a TextView with
 * the id tvContent.
 */
public class GroupChartMarkerView extends MarkerView {
    private final TextView tvContent;
    private final BarChart barChart;
    /**
     * Entry i of each data set is paired with element i of this list, which is kept by reference.
     */
    private final ArrayList<GoalTrackingDetailsModel.AssetAllocation> assetAllocation;
    /**
     * Up to two decimals with trailing zeros dropped: 12.5 shows as 12.5 and 40.0 as 40.
     */
    private final DecimalFormat percentFormat = new DecimalFormat("0.##");

    public GroupChartMarkerView(Context context, int layoutResource, BarChart barChart,
                                ArrayList<GoalTrackingDetailsModel.AssetAllocation> assetAllocation) {
        super(context, layoutResource);
        this.barChart = barChart;
        this.assetAllocation = assetAllocation;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = groupIndexOf(e, highlight);
        // Also covers the -1 from groupIndexOf and a list shorter than the data set.
        if (index >= 0 && index < assetAllocation.size()) {
            GoalTrackingDetailsModel.AssetAllocation allocation = assetAllocation.get(index);
            tvContent.setText(allocation.getLabel()
                    + "\nActual: " + formatPercent(allocation.getActualPercentage())
                    + "\nRecommended: " + formatPercent(allocation.getRecommendedPercentage()));
        } else {
            // The fallback shows just the bar's own value, for example 33.333 as 33.33%.
            tvContent.setText(percentFormat.format(e.getY()) + "%");
        }
        // Called last so the marker is measured and laid out with the new text.
        super.refreshContent(e, highlight);
    }

    /**
     * Grouping moves the bars off their integer x values, so the group is the entry's position in
     * its data set (entry i of each set belongs to group i).
     */
    private int groupIndexOf(Entry e, Highlight highlight) {
        if (barChart.getData() == null || highlight == null) {
            return -1;
        }
        IBarDataSet dataSet = barChart.getData().getDataSetByIndex(highlight.getDataSetIndex());
        if (dataSet == null) {
            return -1;
        }
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            // Compared by identity, since the highlighted Entry is the object the data set holds;
            // an entry elsewhere with equal values is not matched.
            if (dataSet.getEntryForIndex(i) == e) {
                return i;
            }
        }
        return -1;
    }

    private String formatPercent(Float value) {
        // A missing percentage shows as "-", since DecimalFormat cannot format null.
        return value == null ? "-" : percentFormat.format(value) + "%";
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the touched point and places it wholly above that
        // point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
