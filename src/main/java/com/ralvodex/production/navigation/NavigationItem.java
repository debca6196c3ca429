/*
 * Describes one drawer row: its label, an optional icon and optional count text.
 */
package com.ralvodex.production.navigation;

import android.graphics.drawable.Drawable;

public class NavigationItem {
    private String mText;
    private Drawable mDrawable;
    /**
     * Has no setter, so only the three-argument constructor sets it; otherwise it stays null and
     * the adapter hides the badge.
     */
    private String count;

    public NavigationItem() {
    }

    public String getCount() {
        return count;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public String getText() {
        return mText;
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public void setText(String text) {
        mText = text;
    }

    public NavigationItem(String text, Drawable mDrawable, String count) {
        mText = text;
        this.mDrawable = mDrawable;
        this.count = count;
    }
}
