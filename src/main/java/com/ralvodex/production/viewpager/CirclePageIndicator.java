/*
 * Draws one circle per page of an attached ViewPager, plus a filled circle that tracks the pager's
 * position. setViewPager registers this view as the pager's page-change listener. From then on,
 * onPageScrolled and onPageSelected update currentPage and pageOffset and request a redraw.
 * onMeasure sizes the row from the adapter's page count, and onDraw centres the row in the padded
 * area. Until a pager with an adapter is set, the count is zero and nothing is drawn.
 */
package com.ralvodex.production.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.R;

/**
 * A row of circles, one per page of the linked ViewPager, centred in the view. The current page's
 * circle is filled and slides along while the pager is swiped.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Circle radius in pixels; circle centres are spaced three radii apart, which leaves a gap of
     * one radius between circles.
     */
    private float radius;
    private ViewPager viewPager;
    private int currentPage;
    /**
     * Fraction from 0 to 1 of the way from currentPage toward the next page.
     */
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyleAttr, 0);
        pagePaint.setStyle(Paint.Style.FILL);
        // A transparent page colour by default, so onDraw skips the page fill; the default stroke
        // is 1dp wide.
        pagePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_cpi_pageColor, Color.TRANSPARENT));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_cpi_strokeColor, Color.GRAY));
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_cpi_strokeWidth, density));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(R.styleable.CirclePageIndicator_cpi_fillColor, Color.DKGRAY));
        radius = a.getDimension(R.styleable.CirclePageIndicator_cpi_radius, 4 * density);
        a.recycle();
    }

    public void setViewPager(ViewPager view) {
        // Setting the same pager again returns early, so the listener is never added twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        pageOffset = 0;
        // The width depends on the page count, so a new layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float strokeWidth = strokePaint.getStrokeWidth();
        // For count 3, radius 8 and stroke 2: 48 + 16 + 4 + 1 = 69 px, plus padding. The
        // one-radius gaps match the spacing used in onDraw.
        int wantedWidth = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
                + Math.max(0, count - 1) * radius + 2 * strokeWidth + 1);
        int wantedHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 2 * strokeWidth + 1);
        // resolveSize respects an exact or maximum size imposed by the parent.
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // The adapter's count may have dropped below the stored page, so the fill is kept on the
        // last circle.
        if (currentPage >= count) {
            currentPage = count - 1;
        }
        float step = radius * 3;
        float rowWidth = (count - 1) * step;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // With step 24 and count 3 the row spans 48 px between the first and last centres; in a
        // 100 px content width, firstX lies 26 px past the left padding.
        float firstX = getPaddingLeft() + (contentWidth - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke straddles the radius, so the page fill is shrunk by half the stroke to end at
        // the ring's inner edge.
        float pageRadius = strokePaint.getStrokeWidth() > 0 ? radius - strokePaint.getStrokeWidth() / 2f : radius;

        for (int i = 0; i < count; i++) {
            float cx = firstX + i * step;
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(cx, cy, pageRadius, pagePaint);
            }
            // pageRadius differs from radius only when the stroke width is above zero, so a
            // zero-width stroke draws no ring.
            if (pageRadius != radius) {
                canvas.drawCircle(cx, cy, radius, strokePaint);
            }
        }
        // Position 1 with offset 0.25 puts the fill at firstX + 1.25 × 24, a quarter of the way to
        // the third circle; it is drawn last, over the rings.
        float fillX = firstX + (currentPage + pageOffset) * step;
        canvas.drawCircle(fillX, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The callback is applied only once the pager's current item equals the position; the
        // offset is then reset so the fill sits exactly on that circle.
        if (viewPager != null && viewPager.getCurrentItem() == position) {
            currentPage = position;
            pageOffset = 0;
            invalidate();
        }
    }

    /**
     * Nothing is needed here, because onPageScrolled already carries every position change.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
