// Stand-in for AChartEngine's XYMultipleSeriesRenderer: the axis, label, margin and point settings
// of an XY chart, kept as given. Own code.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint.Align;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * There are only setters: nothing is drawn and nothing is read back, so these values have no
 * visible effect. Any scale index is accepted for y label colours. A text label for an x value
 * already present replaces the old one, and the labels keep their insertion order.
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {

    private final Map<Double, String> xTextLabels = new LinkedHashMap<>();
    private final Map<Integer, Integer> yLabelsColors = new HashMap<>();
    private int marginsColor = Color.TRANSPARENT;
    private boolean panXEnabled = true;
    private boolean panYEnabled = true;
    private float pointSize = 3f;
    private int xLabels = 5;
    private int yLabels = 5;
    private Align xLabelsAlign = Align.CENTER;
    private Align yLabelsAlign = Align.CENTER;
    private int xLabelsColor = Color.LTGRAY;
    private int gridColor = Color.argb(75, 200, 200, 200);
    private float axisTitleTextSize = 12f;
    private float xLabelsAngle;

    /** A text label shown on the x axis at x. */
    public synchronized void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public void setMarginsColor(int color) {
        this.marginsColor = color;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        this.panXEnabled = enabledX;
        this.panYEnabled = enabledY;
    }

    public void setPointSize(float size) {
        this.pointSize = size;
    }

    /** The approximate number of x labels; 0 leaves only the text labels. */
    public void setXLabels(int xLabels) {
        this.xLabels = xLabels;
    }

    public void setXLabelsAlign(Align align) {
        this.xLabelsAlign = align;
    }

    public void setXLabelsColor(int color) {
        this.xLabelsColor = color;
    }

    /** The approximate number of y labels; 0 shows none. */
    public void setYLabels(int yLabels) {
        this.yLabels = yLabels;
    }

    public void setYLabelsAlign(Align align) {
        this.yLabelsAlign = align;
    }

    /** The colour of the y labels of the given scale. */
    public void setYLabelsColor(int scale, int color) {
        yLabelsColors.put(scale, color);
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setAxisTitleTextSize(float textSize) {
        this.axisTitleTextSize = textSize;
    }

    /** The rotation of the x labels, in degrees. */
    public void setXLabelsAngle(float angle) {
        this.xLabelsAngle = angle;
    }
}
