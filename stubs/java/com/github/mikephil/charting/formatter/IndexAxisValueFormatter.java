// Stand-in for MPAndroidChart's IndexAxisValueFormatter: labels a whole-number axis value with the
// label at that index. Own code.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = labels != null ? new ArrayList<>(labels) : new ArrayList<String>();
    }

    /** "" for values between indexes or outside the labels. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index != value || index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}
