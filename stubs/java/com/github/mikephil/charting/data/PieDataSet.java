// Stand-in for MPAndroidChart's PieDataSet: keeps the slice and value-line settings it is given;
// draws nothing. Own code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    /** Where a slice's label or value is placed. */
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private float sliceSpace;
    private float selectionShift = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean usingSliceColorAsValueLineColor;
    private int valueLineColor = Color.BLACK;
    private float valueLineWidth = 1f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private boolean valueLineVariableLength = true;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
        // Kept as given here, while MPAndroidChart limits the space to 0–20 dp and converts it to
        // pixels.
        this.sliceSpace = spaceDp;
    }

    public void setSelectionShift(float shift) {
        // Kept in dp here, while MPAndroidChart converts the shift to pixels.
        this.selectionShift = shift;
    }

    public void setXValuePosition(ValuePosition position) {
        this.xValuePosition = position;
    }

    public void setYValuePosition(ValuePosition position) {
        this.yValuePosition = position;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        this.usingSliceColorAsValueLineColor = enabled;
    }

    public void setValueLineColor(int color) {
        this.valueLineColor = color;
    }

    public void setValueLineWidth(float width) {
        this.valueLineWidth = width;
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
        this.valueLinePart1OffsetPercentage = percentage;
    }

    public void setValueLinePart1Length(float length) {
        this.valueLinePart1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        this.valueLinePart2Length = length;
    }

    public void setValueLineVariableLength(boolean enabled) {
        this.valueLineVariableLength = enabled;
    }
}
