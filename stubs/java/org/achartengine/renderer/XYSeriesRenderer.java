// Stand-in for AChartEngine's XYSeriesRenderer: the point and line settings of one XY series, kept
// as given. Own code.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

/**
 * The settings are stored only; no getters exist.
 */
public class XYSeriesRenderer extends SimpleSeriesRenderer {

    private PointStyle pointStyle = PointStyle.POINT;
    private boolean fillPoints;
    private float lineWidth = 1f;

    public void setPointStyle(PointStyle style) {
        this.pointStyle = style;
    }

    public void setFillPoints(boolean fill) {
        this.fillPoints = fill;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
