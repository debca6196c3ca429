// Stand-in for MPAndroidChart's IMarker: what a chart keeps as its marker. Own code.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Declares only two methods here, while MPAndroidChart's IMarker also has draw and
 * getOffsetForDrawingAtPoint.
 */
public interface IMarker {

    /** Where the marker sits relative to the highlighted point. */
    MPPointF getOffset();

    /** Fills the marker's content for the highlighted entry. */
    void refreshContent(Entry e, Highlight highlight);
}
