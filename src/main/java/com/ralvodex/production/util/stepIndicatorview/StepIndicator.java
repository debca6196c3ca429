/*
 * Draws everything in onDraw from two values, the step count and the current position, which the
 * setters keep in range and which trigger a redraw when changed. Colours and sizes are read once
 * from the StepIndicator attributes in the constructor. When a pager is linked it leads: a tap
 * moves the pager, and its page listener then updates the indicator; without a pager a tap sets
 * the position directly. Drawing and hit-testing both use stepCenterX, so what is drawn and what
 * is tapped always agree.
 */
package com.ralvodex.production.util.stepIndicatorview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.R;

/**
 * A row of numbered step circles joined by lines. Steps before the current one are drawn as done,
 * the current one highlighted and the rest pending. Linked to a ViewPager it has one step per page
 * and follows the selected page; while clickable, tapping a step moves the pager to that page.
 */
public class StepIndicator extends View {
    /**
     * Used until setStepsCount or setupWithViewPager supplies a real count.
     */
    private static final int DEFAULT_STEP_COUNT = 2;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int doneColor;
    private int currentColor;
    private int pendingColor;
    private int textColor;
    private float radius;
    private float lineStroke;

    private int stepsCount = DEFAULT_STEP_COUNT;
    /**
     * Kept within 0..stepsCount-1, or 0 when there are no steps.
     */
    private int currentStepPosition;
    private ViewPager viewPager;

    public StepIndicator(Context context) {
        this(context, null);
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // defStyleAttr lets a theme style supply values; anything not set falls back to the
        // defaults given in the calls below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepIndicator, defStyleAttr, 0);
        doneColor = a.getColor(R.styleable.StepIndicator_si_doneColor, Color.parseColor("#0C9A21"));
        currentColor = a.getColor(R.styleable.StepIndicator_si_currentColor, Color.parseColor("#005180"));
        pendingColor = a.getColor(R.styleable.StepIndicator_si_pendingColor, Color.parseColor("#C4C4C4"));
        textColor = a.getColor(R.styleable.StepIndicator_si_textColor, Color.WHITE);
        radius = a.getDimension(R.styleable.StepIndicator_si_radius, 12 * density);
        lineStroke = a.getDimension(R.styleable.StepIndicator_si_lineStroke, 2 * density);
        a.recycle();

        circlePaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineStroke);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The digit size equals the circle radius in pixels, so the numbers grow and shrink with
        // the circles.
        textPaint.setTextSize(radius);
        textPaint.setFakeBoldText(true);
    }

    public void setStepsCount(int stepsCount) {
        // Negative counts become 0, and the position is pulled back onto the last step: count 5 at
        // position 4 reduced to 3 moves the position to 2.
        this.stepsCount = Math.max(0, stepsCount);
        if (currentStepPosition >= this.stepsCount) {
            currentStepPosition = Math.max(0, this.stepsCount - 1);
        }
        invalidate();
    }

    public void setCurrentStepPosition(int currentStepPosition) {
        // Out-of-range values are ignored rather than clamped, which also drops every call while
        // there are no steps.
        if (currentStepPosition < 0 || currentStepPosition >= stepsCount) {
            return;
        }
        this.currentStepPosition = currentStepPosition;
        invalidate();
    }

    /**
     * Takes the step count from the pager's adapter (set the adapter first) and follows its page
     * changes.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Without an adapter the current step count is kept.
        if (viewPager.getAdapter() != null) {
            setStepsCount(viewPager.getAdapter().getCount());
        }
        setCurrentStepPosition(viewPager.getCurrentItem());
        // Only onPageSelected is handled, so the indicator changes once a page is selected, not
        // while a swipe is in progress.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStepPosition(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each step asks for four radii of width, its circle plus about a circle's width of line;
        // 5 steps at a 12dp radius want 240dp plus padding, and resolveSize lets the parent's
        // limits win.
        int wantedWidth = (int) (getPaddingLeft() + getPaddingRight() + stepsCount * radius * 4);
        // Fits one circle plus two line strokes of slack.
        int wantedHeight = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + lineStroke * 2);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /** x of the centre of step i; the steps are spread evenly across the width. */
    private float stepCenterX(int i) {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // A single step, or none, sits in the middle, which also avoids dividing by zero below.
        if (stepsCount <= 1) {
            return getPaddingLeft() + contentWidth / 2f;
        }
        float first = getPaddingLeft() + radius;
        // The first and last centres sit one radius inside the padding so the end circles are not
        // clipped; width 300, no padding, radius 12 and 3 steps give step = 276 / 2 = 138 and
        // centres 12, 150, 288.
        float step = (contentWidth - 2 * radius) / (stepsCount - 1);
        return first + i * step;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < stepsCount - 1; i++) {
            // Segment i joins step i to step i+1 and counts as done once the current step is past
            // i.
            linePaint.setColor(i < currentStepPosition ? doneColor : pendingColor);
            // Lines run between the circle edges, not the centres.
            canvas.drawLine(stepCenterX(i) + radius, cy, stepCenterX(i + 1) - radius, cy, linePaint);
        }
        // ascent is negative, so this is the shift that centres the digits vertically on cy.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < stepsCount; i++) {
            if (i < currentStepPosition) {
                circlePaint.setColor(doneColor);
            } else if (i == currentStepPosition) {
                circlePaint.setColor(currentColor);
            } else {
                circlePaint.setColor(pendingColor);
            }
            float cx = stepCenterX(i);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            // Steps are numbered from 1.
            canvas.drawText(String.valueOf(i + 1), cx, cy - textOffset, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, or with nothing to hit, all touches go to the default handling.
        if (!isClickable() || stepsCount == 0) {
            return super.onTouchEvent(event);
        }
        // Only the release picks a step; down and move fall through to the normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < stepsCount; i++) {
                // Only the horizontal distance counts, so a tap anywhere in the view's height hits
                // the nearest step's column.
                float distance = Math.abs(event.getX() - stepCenterX(i));
                if (distance < best) {
                    best = distance;
                    nearest = i;
                }
            }
            // Taps more than two radii from every centre are ignored; with radius 12, a tap 30px
            // from the nearest centre does nothing.
            if (best <= radius * 2) {
                if (viewPager != null) {
                    // The page change returns through onPageSelected, which then updates this
                    // view.
                    viewPager.setCurrentItem(nearest);
                } else {
                    setCurrentStepPosition(nearest);
                }
            }
        }
        // Still called so the normal click listener and pressed state keep working.
        return super.onTouchEvent(event);
    }
}
