// Stand-in for MPAndroidChart's DataSet: a data set's entries and their x/y range. Own code.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    private List<T> entries;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public DataSet(List<T> entries, String label) {
        super(label);
        this.entries = entries != null ? entries : new ArrayList<T>();
        calcMinMax();
    }

    public void setValues(List<T> values) {
        this.entries = values != null ? values : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /** Recomputes the range after the entries were changed. */
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public void calcMinMax() {
        // With no entries, the minimums stay Float.MAX_VALUE and the maximums stay
        // -Float.MAX_VALUE, while the library returns early on an empty list and keeps the
        // previous range.
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T e : entries) {
            if (e == null) {
                continue;
            }
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
