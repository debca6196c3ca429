/*
 * An ExpandableListView that measures its height with an AT_MOST spec of a very large size instead
 * of the parent's height spec, so it sizes itself to all of its rows.
 */
package com.ralvodex.production.adapter.ReferralTreeStructure_Adapter;

import android.content.Context;
import android.widget.ExpandableListView;

public class SecondLevelExpandableListView extends ExpandableListView {

    public SecondLevelExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(
                999999, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
