/*
 * Builds the marker text for a highlighted point of the investment track chart. refreshContent
 * rounds the entry's x to an index into the track list passed in, then formats that element's date
 * and both amounts. When the index is outside the list it falls back to the point's y value.
 * super.refreshContent then lets MarkerView take the new text. The as-on date is used first, and
 * the created date only when it is null.
 */
package com.ralvodex.production.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.ralvodex.production.R;
import com.ralvodex.production.model.goal_based_tracking.GoalTrackingDetailsModel;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Marker for the goal investment-track line chart, whose x values are indexes into the track
 * list: it shows the point's date and its actual and recommended amounts. The layout must hold a
 * TextView with the id tvContent.
 */
public class GroupLineChartMarkerView extends MarkerView {
    private final TextView tvContent;
    private final ArrayList<GoalTrackingDetailsModel.Investmenttrack> investmenttrack;
    // Dates arrive with millisecond precision and are shown as day-month-year.
    private final SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
    private final SimpleDateFormat targetSDF = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Grouping follows the en-IN locale's pattern, with at most three fraction digits by default.
     */
    private final NumberFormat amountFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public GroupLineChartMarkerView(Context context, int layoutResource,
                                    ArrayList<GoalTrackingDetailsModel.Investmenttrack> investmenttrack) {
        super(context, layoutResource);
        this.investmenttrack = investmenttrack;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Rounding absorbs float error, so an x of 2.9999 still maps to index 3.
        int index = Math.round(e.getX());
        if (index >= 0 && index < investmenttrack.size()) {
            GoalTrackingDetailsModel.Investmenttrack track = investmenttrack.get(index);
            StringBuilder text = new StringBuilder();
            String date = formatDate(track.getAsOnDate() != null ? track.getAsOnDate() : track.getCreatedDate());
            // When both dates are null the date line is left out and the marker has only the two
            // amount lines.
            if (date != null) {
                text.append(date).append('\n');
            }
            text.append("Actual: ").append(formatAmount(track.getActualAmount()))
                    .append("\nRecommended: ").append(formatAmount(track.getRecommendedAmount()));
            tvContent.setText(text.toString());
        } else {
            // The fallback shows only the point's y value in the same number format.
            tvContent.setText(amountFormat.format(e.getY()));
        }
        super.refreshContent(e, highlight);
    }

    private String formatDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            // parse reads from the start of the string and ignores any text after the
            // milliseconds; a string with fewer fields throws ParseException.
            return targetSDF.format(inSDF.parse(date));
        } catch (ParseException ex) {
            // Dates without milliseconds are shown as they came.
            return date;
        }
    }

    private String formatAmount(Float amount) {
        // A null amount shows "-", since NumberFormat cannot format null.
        return amount == null ? "-" : amountFormat.format(amount);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the touched point and places it wholly above that
        // point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
