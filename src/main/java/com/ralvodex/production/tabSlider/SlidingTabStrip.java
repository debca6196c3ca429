/*
 * Draws the selected-tab indicator and the bottom border on top of the tab views that LinearLayout
 * has already laid out. onViewPagerPageChanged stores the pager's page index and the fraction
 * scrolled, then asks for a redraw. onDraw reads those two fields and places the indicator between
 * the current child and the next one. Colours and thicknesses are fixed once in the constructor
 * from the screen density and the theme's foreground colour.
 */
package com.ralvodex.production.tabSlider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The tab row inside SlidingTabLayout. It draws a thin bottom border and, under the selected tab,
 * a thicker indicator that slides towards the next tab while the pager is swiped.
 */
class SlidingTabStrip extends LinearLayout {
    /**
     * With zero dips the border rect is zero pixels tall, so the border draws nothing at any
     * density.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0;
    /**
     * Alpha for the border colour; setColorAlpha applies it to the theme's foreground colour.
     */
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;
    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;
    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default, so without this the indicator and the border would
        // never be drawn.
        setWillNotDraw(false);
        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;
        int defaultBottomBorderColor = setColorAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

        // Dips become pixels, truncated by the cast; the same rule gives the indicator 8 px for 3
        // dp at density 2.75.
        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultBottomBorderColor);

        selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        selectedIndicatorPaint = new Paint();
        selectedIndicatorPaint.setColor(DEFAULT_SELECTED_INDICATOR_COLOR);
    }

    /**
     * Only stores the page and the offset and invalidates, so the indicator moves on the next
     * onDraw and not here.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();

        // If the position is beyond the children, for example before the tabs are added, the
        // indicator is skipped but the border is still drawn.
        if (childCount > 0 && selectedPosition < childCount) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();

            // On the last tab there is no next child, so any offset is ignored and the indicator
            // stays under that tab.
            if (selectionOffset > 0f && selectedPosition < (childCount - 1)) {
                // Between two tabs the indicator spans the matching share of both.
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear blend of the two edges, for example an offset of 0.25 with the current
                // left at 0 and the next left at 200 gives 0.25*200 + 0.75*0 = 50.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }
            // The indicator is drawn before the border, so where they overlap the border paints
            // over its bottom rows.
            canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
        }
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    /**
     * Keeps the red, green and blue of color and replaces only its alpha.
     */
    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
