/*
 * The constructor reads the scrim drawable from XML and registers an insets listener. That
 * listener keeps the system-window insets in a reused Rect and enables drawing only when there are
 * insets and a drawable. draw paints the children first and then the scrim on top, as four edge
 * strips. The attach and detach hooks tie the drawable's invalidation callback to the time the
 * view spends in a window.
 */
package com.ralvodex.production.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.ralvodex.production.R;

/**
 * FrameLayout for a drawer that reaches under the status bar. The system-window insets are painted
 * with the app:insetForeground drawable (a scrim); with android:fitsSystemWindows the content is
 * padded by them, so it starts below the status bar.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {
    private Drawable insetForeground;
    private Rect insets;
    private final Rect tempRect = new Rect();

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsFrameLayout, defStyleAttr, 0);
        insetForeground = a.getDrawable(R.styleable.ScrimInsetsFrameLayout_insetForeground);
        a.recycle();
        // Drawing starts switched off, so nothing extra is painted until insets arrive; the
        // listener switches it on.
        setWillNotDraw(true);

        ViewCompat.setOnApplyWindowInsetsListener(this, (v, windowInsets) -> {
            if (insets == null) {
                insets = new Rect();
            }
            insets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                    windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
            setWillNotDraw(insets.isEmpty() || insetForeground == null);
            ViewCompat.postInvalidateOnAnimation(ScrimInsetsFrameLayout.this);
            // The default handling pads the content by the insets when fitsSystemWindows is set.
            return ViewCompat.onApplyWindowInsets(v, windowInsets);
        });
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets != null && insetForeground != null) {
            // Saving and later restoring the canvas undoes the translate, so drawing that comes
            // after this is not shifted.
            int sc = canvas.save();
            // The canvas follows the scroll, so translating by the scroll offset pins the strips
            // to the visible edges.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            tempRect.set(0, 0, width, insets.top);
            // For example, a 1080 by 1920 view with a top inset of 63 paints the top strip from
            // (0,0) to (1080,63).
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Bottom
            tempRect.set(0, height - insets.bottom, width, height);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Left
            tempRect.set(0, insets.top, insets.left, height - insets.bottom);
            insetForeground.setBounds(tempRect);
            // The side strips span only the height between the top and bottom strips, so each
            // corner is painted once, not twice.
            insetForeground.draw(canvas);

            // Right
            tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insetForeground != null) {
            // The drawable calls back into this view to redraw itself, for example when it
            // animates.
            insetForeground.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (insetForeground != null) {
            // Clearing the callback on detach keeps the drawable from holding on to a detached
            // view.
            insetForeground.setCallback(null);
        }
    }
}
