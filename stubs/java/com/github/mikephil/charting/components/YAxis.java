// Stand-in for MPAndroidChart's YAxis: a y axis whose range leaves a percentage of room above and
// below the data; draws nothing. Own code.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float spaceTopPercent = 10f;

    /** Room above the largest value, in percent of the data range. */
    public void setSpaceTop(float percent) {
        this.spaceTopPercent = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = isAxisMinCustom() ? axisMinimum : dataMin;
        // The data maximum is always used here, while MPAndroidChart keeps a custom axis maximum
        // when one is set.
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        axisMinimum = isAxisMinCustom() ? min : min - range / 100f * 10f;
        axisMaximum = max + range / 100f * spaceTopPercent;
    }
}
