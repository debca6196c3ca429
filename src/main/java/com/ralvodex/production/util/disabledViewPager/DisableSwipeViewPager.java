/*
 * Adds nothing of its own: both constructors pass straight to CustomViewPagerControl, so all
 * paging behaviour is inherited; the AttributeSet constructor lets layouts inflate it from XML.
 */
package com.ralvodex.production.util.disabledViewPager;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvodex.production.viewpager.CustomViewPagerControl;

/**
 * The same swipe switch as CustomViewPagerControl: disableScroll(true) stops finger paging,
 * disableScroll(false) allows it again.
 */
public class DisableSwipeViewPager extends CustomViewPagerControl {
    public DisableSwipeViewPager(Context context) {
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
