/*
 * Cuts its measured size in proportion to an expansion fraction from 0 to 1 and, with parallax,
 * shifts its children so they slide with the moving edge. setExpanded either sets the fraction at
 * once or runs a ValueAnimator whose every step goes through setExpansion, which stores the
 * fraction, derives the state, toggles visibility, requests a layout and notifies the listener;
 * onMeasure then applies the fraction. The state field, not the fraction, decides isExpanded, and
 * it is what saving writes out.
 */
package com.ralvodex.production.util.expandableLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.ralvodex.production.R;

/**
 * FrameLayout that shows its content fully (expanded) or not at all (collapsed), animating its
 * height in between. Layout attributes: app:el_expanded (start state), app:el_duration (ms),
 * app:el_parallax (0-1, how far the content moves with the edge) and android:orientation
 * (vertical by default; horizontal collapses the width instead).
 */
public class ExpandableLayout extends FrameLayout {
    private static final String KEY_SUPER_STATE = "super_state";
    private static final String KEY_EXPANSION = "expansion";

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private static final int DEFAULT_DURATION = 300;

    /** The states passed to OnExpansionUpdateListener. */
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_COLLAPSING = 1;
    public static final int STATE_EXPANDING = 2;
    public static final int STATE_EXPANDED = 3;

    private int duration = DEFAULT_DURATION;
    private float parallax;
    /**
     * Fraction of the content shown, from 0 to 1; onMeasure reads it on every layout pass.
     */
    private float expansion;
    private int orientation = VERTICAL;
    /**
     * One of the STATE_ constants; isExpanded and saving go by this, not by the fraction.
     */
    private int state;

    private Interpolator interpolator = new FastOutSlowInInterpolator();
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION);
            expansion = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1 : 0;
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
            // Parallax is 1 when read from XML without the attribute, but a layout built in code
            // keeps the field default of 0, so its content does not move.
            parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1);
            a.recycle();
            state = expansion == 0 ? STATE_COLLAPSED : STATE_EXPANDED;
            setParallax(parallax);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // Saving the target state rather than the live fraction means a layout saved mid-animation
        // restores fully at the state it was heading for.
        expansion = isExpanded() ? 1 : 0;
        bundle.putFloat(KEY_EXPANSION, expansion);
        bundle.putParcelable(KEY_SUPER_STATE, superState);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        Bundle bundle = (Bundle) parcelable;
        // Only 0 or 1 is ever saved, so the restored state is always settled, never expanding or
        // collapsing.
        expansion = bundle.getFloat(KEY_EXPANSION);
        state = expansion == 1 ? STATE_EXPANDED : STATE_COLLAPSED;
        Parcelable superState = bundle.getParcelable(KEY_SUPER_STATE);
        super.onRestoreInstanceState(superState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;

        // Hidden only when fully collapsed and the measured size along the collapsing axis is also
        // zero.
        setVisibility(expansion == 0 && size == 0 ? GONE : VISIBLE);

        // The part of the full size to cut off: a 200 px height at fraction 0.25 keeps round(50) =
        // 50 px and cuts 150.
        int expansionDelta = size - Math.round(size * expansion);
        if (parallax > 0) {
            // With parallax 1 the content moves by the whole cut, so its far edge stays against
            // the moving edge; at 0.5 it moves half as far.
            float parallaxDelta = expansionDelta * parallax;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (orientation == HORIZONTAL) {
                    // Horizontal content moves toward the start side, which is left in
                    // left-to-right layouts and right in right-to-left ones.
                    int direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1 : -1;
                    child.setTranslationX(direction * parallaxDelta);
                } else {
                    child.setTranslationY(-parallaxDelta);
                }
            }
        }

        if (orientation == HORIZONTAL) {
            setMeasuredDimension(width - expansionDelta, height);
        } else {
            setMeasuredDimension(width, height - expansionDelta);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        if (animator != null) {
            // A running animation is stopped before the configuration change is handled; the
            // fraction stays where the animation left it.
            animator.cancel();
        }
        super.onConfigurationChanged(newConfig);
    }

    public boolean isExpanded() {
        return state == STATE_EXPANDING || state == STATE_EXPANDED;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // isExpanded counts EXPANDING as expanded, so asking to expand while already expanding
        // does nothing, while asking to collapse mid-expansion reverses from the current fraction.
        if (expand == isExpanded()) {
            return;
        }
        int targetExpansion = expand ? 1 : 0;
        if (animate) {
            animateSize(targetExpansion);
        } else {
            setExpansion(targetExpansion);
        }
    }

    private void setParallax(float parallax) {
        // Between 0 and 1; 1 moves the content fully with the edge.
        this.parallax = Math.min(1, Math.max(0, parallax));
    }

    private void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }
        // Infer the state from the direction of the change.
        float delta = expansion - this.expansion;
        // The end values decide the state outright; in between, the sign of the change tells
        // collapsing from expanding.
        if (expansion == 0) {
            state = STATE_COLLAPSED;
        } else if (expansion == 1) {
            state = STATE_EXPANDED;
        } else if (delta < 0) {
            state = STATE_COLLAPSING;
        } else if (delta > 0) {
            state = STATE_EXPANDING;
        }

        // GONE only once fully collapsed, so the view stays visible and measured for the whole
        // animation.
        setVisibility(state == STATE_COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();

        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateSize(int targetExpansion) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Animating from the current fraction rather than from 0 or 1 lets a reversed animation
        // continue smoothly from where the last one stopped.
        animator = ValueAnimator.ofFloat(expansion, targetExpansion);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(valueAnimator -> setExpansion((float) valueAnimator.getAnimatedValue()));
        animator.addListener(new ExpansionListener(targetExpansion));
        animator.start();
    }

    public interface OnExpansionUpdateListener {
        /**
         * Called on each step of an expansion change.
         *
         * @param expansionFraction the share of the content shown, from 0 (collapsed) to 1
         * @param state             one of STATE_COLLAPSED, STATE_COLLAPSING, STATE_EXPANDING,
         *                          STATE_EXPANDED
         */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * Sets the moving state when the animation starts and the settled state when it finishes
     * without being cancelled.
     */
    private class ExpansionListener extends AnimatorListenerAdapter {
        private final int targetExpansion;
        private boolean canceled;

        ExpansionListener(int targetExpansion) {
            this.targetExpansion = targetExpansion;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            state = targetExpansion == 0 ? STATE_COLLAPSING : STATE_EXPANDING;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Animator calls onAnimationEnd after a cancel as well, so the flag keeps a cancelled
            // animation from jumping to its target.
            if (!canceled) {
                // The state is set first because setExpansion returns early when the last update
                // already reached the target, which would leave the state unsettled.
                state = targetExpansion == 0 ? STATE_COLLAPSED : STATE_EXPANDED;
                setExpansion(targetExpansion);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            canceled = true;
        }
    }
}
