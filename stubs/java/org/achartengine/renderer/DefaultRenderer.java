// Stand-in for AChartEngine's DefaultRenderer: the series renderers and the chart-wide label, grid,
// legend and gesture settings, kept as given. Own code.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no getters, so the stored settings and series renderers are never read back, unlike in
 * AChartEngine.
 */
public class DefaultRenderer {

    private final List<SimpleSeriesRenderer> renderers = new ArrayList<>();
    private int labelsColor = Color.LTGRAY;
    private float labelsTextSize = 10f;
    private boolean panEnabled = true;
    private boolean zoomEnabled = true;
    private boolean showGrid;
    private boolean showAxes = true;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public void setLabelsColor(int color) {
        this.labelsColor = color;
    }

    public void setLabelsTextSize(float textSize) {
        this.labelsTextSize = textSize;
    }

    public void setPanEnabled(boolean enabled) {
        this.panEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public void setShowAxes(boolean showAxes) {
        this.showAxes = showAxes;
    }
}
