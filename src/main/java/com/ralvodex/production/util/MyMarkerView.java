package com.ralvodex.production.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.ralvodex.production.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Marker for the time-series line charts, whose x values are whole hours since the epoch: it shows
 * the date of the touched point and its value. The layout must hold a TextView with the id
 * tvContent.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.00");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Date date = new Date(TimeUnit.HOURS.toMillis((long) e.getX()));
        tvContent.setText(dateFormat.format(date) + "\n" + valueFormat.format(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred above the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
