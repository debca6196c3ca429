// Stand-in for AChartEngine's TimeSeries: an XYSeries whose x values are times. Own code.
package org.achartengine.model;

/**
 * There is no add(Date, double) here; x values go in as doubles.
 */
public class TimeSeries extends XYSeries {

    public TimeSeries(String title) {
        super(title);
    }
}
