// Stand-in for MPAndroidChart's ILineDataSet: a line data set. Own code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
