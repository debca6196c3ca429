/*
 * Gates ViewPager's touch handling with a flag of inverted sense: after disableScroll(true), both
 * touch methods return false without calling ViewPager's, so no swipe starts and touches pass to
 * the page content. setCurrentItem still changes pages. The flag is read per event, so it can be
 * toggled at any time.
 */
package com.ralvodex.production.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe can be turned off with disableScroll(true), for example while only one
 * tab is offered. Pages still change through setCurrentItem.
 */
public class CustomViewPagerControl extends ViewPager {
    private boolean scrollDisabled = false;

    public CustomViewPagerControl(Context context) {
        super(context);
    }

    public CustomViewPagerControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(boolean disable) {
        this.scrollDisabled = disable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }
}
