// Stand-in for MPAndroidChart's AxisBase: keeps an axis's settings and its range (given, or taken
// from the chart's data); draws nothing. Own code.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private DashPathEffect gridDashPathEffect;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean customAxisMin;
    protected float spaceMax;
    protected float axisMinimum;
    protected float axisMaximum;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    /** Grid lines are drawn dashed: lineLength on, spaceLength off, starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    /** Extra room after the largest value, in axis units. */
    public void setSpaceMax(float space) {
        this.spaceMax = space;
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * Sets the range from the data's minimum and maximum, unless a minimum was given; an
     * empty range is widened by one on each side. The chart calls this when its data is set or
     * changes.
     */
    public void calculate(float dataMin, float dataMax) {
        // Unlike the library, no room is left below dataMin and the maximum can't be fixed; the
        // library also subtracts a spaceMin and honours setAxisMaximum.
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = dataMax + spaceMax;
        if (min == max) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    protected boolean isAxisMinCustom() {
        return customAxisMin;
    }
}
