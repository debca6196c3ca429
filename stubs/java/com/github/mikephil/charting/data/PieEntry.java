// Stand-in for MPAndroidChart's PieEntry: one slice (value and label) of a pie data set. Own code.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
