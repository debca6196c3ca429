// Stand-in for AChartEngine's SimpleSeriesRenderer: the drawing settings of one series, kept as
// given. Own code.
package org.achartengine.renderer;

import android.graphics.Color;

/**
 * The colour is stored but never read back.
 */
public class SimpleSeriesRenderer {

    private int color = Color.BLUE;

    public void setColor(int color) {
        this.color = color;
    }
}
