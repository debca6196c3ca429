// Stand-in for AChartEngine's ChartFactory: builds the chart views. Own code.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Unlike AChartEngine, no LineChart object is built in between: the view just holds the dataset
 * and renderer it is given.
 */
public class ChartFactory {

    private ChartFactory() {
    }

    /** A line chart of the dataset's series, each drawn by the renderer's series renderer at the same index. */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
                                                 XYMultipleSeriesRenderer renderer) {
        if (dataset == null || renderer == null || dataset.getSeriesCount() != renderer.getSeriesRendererCount()) {
            throw new IllegalArgumentException("Dataset and renderer should be not null and should have the same number of series");
        }
        return new GraphicalView(context, dataset, renderer);
    }
}
