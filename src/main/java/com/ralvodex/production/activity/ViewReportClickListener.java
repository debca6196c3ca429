/*
 * Forwards a click to ViewReportActivity.pickFromDate, passing a text view and three int arrays
 * fixed at construction, with the clicked view last.
 */
package com.ralvodex.production.activity;

import android.view.View;

import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public final class ViewReportClickListener implements View.OnClickListener {
    public final ViewReportActivity activity;
    public final CustomRobotoRegularTextView textView;
    /**
     * These are the caller's own array objects, not copies, so any change to their elements made
     * by pickFromDate or by the caller is seen by both.
     */
    public final int[] fromDay;
    public final int[] fromMonth;
    public final int[] fromYear;

    public ViewReportClickListener(ViewReportActivity activity, CustomRobotoRegularTextView textView, int[] fromDay, int[] fromMonth, int[] fromYear) {
        this.activity = activity;
        this.textView = textView;
        this.fromDay = fromDay;
        this.fromMonth = fromMonth;
        this.fromYear = fromYear;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pickFromDate(this.textView, this.fromDay, this.fromMonth, this.fromYear, view);
    }
}
