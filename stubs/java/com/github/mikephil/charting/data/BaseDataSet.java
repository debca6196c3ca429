// Stand-in for MPAndroidChart's BaseDataSet: the label, colours and value-text settings of a data
// set, kept as given. Own code.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    private String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter;
    private float formLineWidth = Float.NaN;
    private DashPathEffect formLineDashEffect;
    private float formSize = Float.NaN;

    public BaseDataSet(String label) {
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public String getLabel() {
        return label;
    }

    /** Replaces the colours by this one colour. */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // Null becomes an empty list here, while MPAndroidChart stores the given list as it is.
        this.colors = colors != null ? colors : new ArrayList<Integer>();
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public void setValueTextSize(float size) {
        // Kept in dp here, while MPAndroidChart converts the size to pixels.
        this.valueTextSize = size;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setFormLineWidth(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
        this.formLineDashEffect = dashPathEffect;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }
}
