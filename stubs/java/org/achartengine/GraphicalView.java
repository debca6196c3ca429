// Stand-in for AChartEngine's GraphicalView: the chart view ChartFactory hands out. It keeps the
// dataset and renderer it was built with; it draws nothing but its background (the renderer is not
// rebuilt). Own code.
package org.achartengine;

import android.content.Context;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Unlike AChartEngine's view, this one has no repaint, zoom or touch methods.
 */
public class GraphicalView extends View {

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;

    GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }
}
