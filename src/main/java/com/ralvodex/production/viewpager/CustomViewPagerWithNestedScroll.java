/*
 * Makes a ViewPager whose height is not fixed by its parent as tall as its tallest child. It does
 * this by measuring the children with unlimited height and then measuring itself again with that
 * exact height. Given an exact height spec, it behaves as a plain ViewPager.
 */
package com.ralvodex.production.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can sit inside a NestedScrollView: with a wrap_content height it takes the
 * height of its tallest page, so the outer view scrolls the page content.
 */
public class CustomViewPagerWithNestedScroll extends ViewPager {
    public CustomViewPagerWithNestedScroll(Context context) {
        super(context);
    }

    public CustomViewPagerWithNestedScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The first pass lets ViewPager add the page views of its adapter.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Every child counts, both pages the adapter has created so far and any decor
                // view. For example, pages 300 and 500 px high with 16 px top and bottom padding
                // give 532.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
