// Stand-in for MPAndroidChart's PercentFormatter: shows a value as a percentage with one decimal,
// e.g. "12.5 %". Own code.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
