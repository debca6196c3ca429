/*
 * expanded starts false, so the view measures like a plain ListView until setExpanded(true). That
 * call requests a layout so the next measure pass uses the tall spec. While expanded, every row is
 * measured on each pass, so the cost grows with the item count and row recycling saves nothing.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView for use inside a scroll view. Once expanded it measures itself tall enough for every
 * row, so the outer scroll view scrolls the whole list and the list itself never scrolls.
 */
public class ExpandableHeightListView extends ListView {
    private boolean expanded = false;

    public ExpandableHeightListView(Context context) {
        super(context);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Without a new layout pass the changed flag would only take effect on some later,
        // unrelated measure.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest AT_MOST height lets ListView measure every row and sum them.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                // Pinning the measured height into the layout params makes the parent lay the list
                // out at its full height rather than at the height it asked for.
                params.height = getMeasuredHeight();
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
