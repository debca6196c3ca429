// Stand-in for AChartEngine's XYSeries: a titled list of (x, y) points, kept as given. Own code.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Points are kept in call order and are never read back.
 */
public class XYSeries {

    private final String title;
    private final List<double[]> points = new ArrayList<>();

    public XYSeries(String title) {
        this.title = title;
    }

    public synchronized void add(double x, double y) {
        points.add(new double[]{x, y});
    }
}
