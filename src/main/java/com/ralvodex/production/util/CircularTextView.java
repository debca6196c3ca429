/*
 * Paints a round background behind centred text. draw() puts two concentric circles on the canvas
 * before the text view draws itself, and onMeasure makes the view square so the circle fits. Both
 * paints start transparent, so nothing shows until setSolidColor or setStrokeColor is called.
 * setStrokeWidth sets how much of the outer circle stays visible as the ring.
 */
package com.ralvodex.production.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn as a round badge: a filled circle with an outline ring behind centred text. The
 * view is kept square, the larger of its measured width and height.
 */
public class CircularTextView extends AppCompatTextView {
    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ring width in pixels, converted from dp. It stays zero until setStrokeWidth is called, and
     * then the inner circle covers the outer one completely.
     */
    private float strokeWidth;

    public CircularTextView(Context context) {
        super(context);
        init();
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        solidPaint.setStyle(Paint.Style.FILL);
        solidPaint.setColor(Color.TRANSPARENT);
        // The ring paint uses FILL, not STROKE: the visible ring is the part of the full outer
        // disc that the smaller solid disc leaves uncovered.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.TRANSPARENT);
        setGravity(android.view.Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured size of 120 by 80 px becomes a 120 by 120 view, with the text centred by the
        // gravity set in init.
        int diameter = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(diameter, diameter);
    }

    @Override
    public void draw(Canvas canvas) {
        // Using min keeps the circle inside the view if layout still gives it a size that is not
        // square.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The outer circle in the stroke colour shows as a ring around the inner solid circle.
        canvas.drawCircle(cx, cy, radius, strokePaint);
        // The inner radius never goes below zero, so a stroke wider than the radius leaves a full
        // disc in the stroke colour. For example, a radius of 60 with a 4 dp stroke at density 2
        // (8 px) gives an inner radius of 52.
        canvas.drawCircle(cx, cy, Math.max(0, radius - strokeWidth), solidPaint);
        // Called after the circles so that the text is painted over them.
        super.draw(canvas);
    }

    /**
     * Ring width in dp.
     */
    public void setStrokeWidth(int dp) {
        strokeWidth = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /**
     * Ring colour as a colour string, e.g. "#666666".
     */
    public void setStrokeColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and the
        // paint is then left unchanged.
        strokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /**
     * Fill colour as a colour string, e.g. "#666666".
     */
    public void setSolidColor(String color) {
        solidPaint.setColor(Color.parseColor(color));
        invalidate();
    }
}
