package com.ralvodex.production.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvodex.production.R;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners. app:roundishCornerRadius
 * sets the radius (8dp by default) and app:roundishCorners which corners are rounded (all by
 * default).
 */
public class RoundishImageView extends AppCompatImageView {
    private static final int CORNER_TOP_LEFT = 1;
    private static final int CORNER_TOP_RIGHT = 2;
    private static final int CORNER_BOTTOM_RIGHT = 4;
    private static final int CORNER_BOTTOM_LEFT = 8;
    private static final int CORNER_ALL = 15;
    private static final int DEFAULT_RADIUS_DP = 8;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;
    private int roundedCorners = CORNER_ALL;

    public RoundishImageView(Context context) {
        this(context, null);
    }

    public RoundishImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundishImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundishImageView, defStyleAttr, 0);
            cornerRadius = a.getDimension(R.styleable.RoundishImageView_roundishCornerRadius, cornerRadius);
            roundedCorners = a.getInt(R.styleable.RoundishImageView_roundishCorners, CORNER_ALL);
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        float topLeft = (roundedCorners & CORNER_TOP_LEFT) != 0 ? cornerRadius : 0;
        float topRight = (roundedCorners & CORNER_TOP_RIGHT) != 0 ? cornerRadius : 0;
        float bottomRight = (roundedCorners & CORNER_BOTTOM_RIGHT) != 0 ? cornerRadius : 0;
        float bottomLeft = (roundedCorners & CORNER_BOTTOM_LEFT) != 0 ? cornerRadius : 0;
        clipPath.reset();
        clipPath.addRoundRect(bounds, new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
