// Stand-in for MPAndroidChart's ValueFormatter: turns axis and data values into label text;
// subclasses override getFormattedValue. Own code.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    /** The text for a value; by default String.valueOf(value). */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The older axis form; by default the same as getFormattedValue(value). */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The text for an axis label; goes through getFormattedValue(value, axis). */
    public String getAxisLabel(float value, AxisBase axis) {
        // Here an override of the two-argument form changes axis labels, while MPAndroidChart
        // calls getFormattedValue(value) directly.
        return getFormattedValue(value, axis);
    }
}
