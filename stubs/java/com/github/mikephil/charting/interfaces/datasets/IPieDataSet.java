// Stand-in for MPAndroidChart's IPieDataSet: a pie data set. Own code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
