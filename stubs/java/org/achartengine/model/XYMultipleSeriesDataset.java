// Stand-in for AChartEngine's XYMultipleSeriesDataset: the series of one chart, kept in order. Own
// code.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Series can only be added and counted, never read back.
 */
public class XYMultipleSeriesDataset {

    private final List<XYSeries> series = new ArrayList<>();

    public synchronized void addSeries(XYSeries xySeries) {
        series.add(xySeries);
    }

    public synchronized int getSeriesCount() {
        return series.size();
    }
}
