package com.ralvodex.production.activity;

import android.view.View;

import com.ralvodex.production.customview.CustomRobotoRegularTextView;

/**
 * Forwards a click to the activity together with the text view and the three arrays captured at
 * construction; the arrays are stored as given, not copied.
 */
public final class ViewReportClickListener implements View.OnClickListener {
    public final ViewReportActivity activity;
    public final CustomRobotoRegularTextView textView;
    public final int[] firstValues;
    public final int[] secondValues;
    public final int[] thirdValues;

    public ViewReportClickListener(ViewReportActivity activity, CustomRobotoRegularTextView textView, int[] firstValues, int[] secondValues, int[] thirdValues) {
        this.activity = activity;
        this.textView = textView;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.thirdValues = thirdValues;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pickFromDate(this.textView, this.firstValues, this.secondValues, this.thirdValues, view);
    }
}
