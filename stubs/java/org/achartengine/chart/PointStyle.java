// Stand-in for AChartEngine's PointStyle: the shape drawn at each point of a series. Own code.
package org.achartengine.chart;

/**
 * Lacks the real enum's name lookups.
 */
public enum PointStyle {
    X,
    CIRCLE,
    TRIANGLE,
    SQUARE,
    DIAMOND,
    POINT
}
