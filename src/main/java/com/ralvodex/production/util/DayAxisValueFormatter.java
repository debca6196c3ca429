/*
 * Turns a chart x value into a label. The float is cut to whole hours, converted to epoch
 * milliseconds and formatted with one of two English patterns. The pattern is chosen by how wide
 * the chart's visible x range is at that moment, so labels change as the user zooms.
 */
package com.ralvodex.production.util;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * X-axis labels for charts whose x values are whole hours since the epoch. While more than about
 * six months are visible the labels show month and year ("Jan 20"); zoomed in closer they show
 * day and month ("01 Jan").
 */
public class DayAxisValueFormatter extends ValueFormatter {
    /**
     * 24 * 30 * 6 = 4320 hours, counting each month as 30 days.
     */
    private static final float SIX_MONTHS_IN_HOURS = 24f * 30 * 6;

    private final BarLineChartBase<?> chart;
    private final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM yy", Locale.ENGLISH);
    private final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates, so 438000.7 becomes 438000 hours; both formatters use the device's
        // default time zone.
        Date date = new Date(TimeUnit.HOURS.toMillis((long) value));
        if (chart.getVisibleXRange() > SIX_MONTHS_IN_HOURS) {
            return monthYearFormat.format(date);
        }
        return dayMonthFormat.format(date);
    }
}
