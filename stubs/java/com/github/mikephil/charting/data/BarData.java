// Stand-in for MPAndroidChart's BarData: the bar data sets of a BarChart, their bar width and side-
// by-side grouping. Own code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    /** Bar width in x-axis units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** The x-axis width of one group: one bar plus barSpace per set, plus groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th entries of all sets side by side as group i: the group starts at
     * fromX + i * groupWidth, half the group space comes first, and each bar sits in a slot of
     * barWidth + barSpace, centred in it. The entries' x values are changed accordingly.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // One set, or none, is grouped here without error, while MPAndroidChart throws when the
        // data holds fewer than two sets.
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        float slot = barWidth + barSpace;
        int groups = 0;
        for (IBarDataSet set : getDataSets()) {
            groups = Math.max(groups, set.getEntryCount());
        }
        for (int i = 0; i < groups; i++) {
            float groupStart = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < getDataSetCount(); j++) {
                IBarDataSet set = getDataSetByIndex(j);
                if (i < set.getEntryCount() && set.getEntryForIndex(i) != null) {
                    set.getEntryForIndex(i).setX(groupStart + j * slot + slot / 2f);
                }
            }
        }
        notifyDataChanged();
    }
}
