/*
 * Lays out RecyclerView children in a grid of fixed-size cells that scrolls both ways.
 * onLayoutChildren measures item 0 to get the cell size and clamps the two scroll offsets. The
 * scroll calls move the offsets within their limits. Both paths end in fillGrid, which scraps
 * every view and adds back only the cells under the visible area. The cell size is only known
 * after the first layout, so scrollToPosition before that lands on offset zero.
 */
package com.ralvodex.production.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in a grid of equal cells that scrolls both ways, like a table. Every cell takes
 * the size of the first item measured at its natural size, so a row wider than the screen scrolls
 * sideways as a whole; items fill the grid row by row, setTotalColumnCount(n) items per row.
 */
public class FixedGridLayoutManager extends RecyclerView.LayoutManager {
    private static final int DEFAULT_COUNT = 1;

    /**
     * Items per row. It is never below 1, which the divisions in getRowCount and scrollToPosition
     * rely on.
     */
    private int totalColumnCount = DEFAULT_COUNT;
    /**
     * Cell size in pixels, including item decorations, taken from item 0 at each layout; zero
     * before the first layout.
     */
    private int decoratedChildWidth;
    private int decoratedChildHeight;
    /** How far the grid is scrolled, in pixels from its top-left corner. */
    private int scrollOffsetX;
    private int scrollOffsetY;

    public void setTotalColumnCount(int count) {
        // A count of 0 or less becomes 1.
        totalColumnCount = Math.max(1, count);
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Views made by the old adapter must not be reused for the new one, and the grid starts
        // again from its top-left corner.
        removeAllViews();
        scrollOffsetX = 0;
        scrollOffsetY = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            // With an empty adapter all views leave and nothing is measured, so the cell size
            // keeps its last value.
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // Nothing is placed during the pre-layout pass; the real pass follows it.
        if (state.isPreLayout()) {
            return;
        }
        // The first item sets the cell size for the whole grid.
        View scrap = recycler.getViewForPosition(0);
        // The view must be attached before it can be measured with decorations. It is scrapped
        // right after, so fillGrid can reuse it.
        addView(scrap);
        measureChildWithMargins(scrap, 0, 0);
        decoratedChildWidth = getDecoratedMeasuredWidth(scrap);
        decoratedChildHeight = getDecoratedMeasuredHeight(scrap);
        detachAndScrapView(scrap, recycler);

        // Clamped again because the item count, the cell size or the view size may have changed
        // and made the scroll range smaller.
        scrollOffsetX = clamp(scrollOffsetX, getMaxScrollX());
        scrollOffsetY = clamp(scrollOffsetY, getMaxScrollY());
        fillGrid(recycler);
    }

    private int getRowCount() {
        // Rounds up, so 10 items in 3 columns give 4 rows.
        return (getItemCount() + totalColumnCount - 1) / totalColumnCount;
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getMaxScrollX() {
        // With fewer items than columns, only the filled columns count towards the width.
        int columns = Math.min(totalColumnCount, getItemCount());
        // For example, 5 columns of 200 px in a space 720 px wide allow 280 px of sideways scroll;
        // content narrower than the space gives 0.
        return Math.max(0, columns * decoratedChildWidth - getHorizontalSpace());
    }

    private int getMaxScrollY() {
        return Math.max(0, getRowCount() * decoratedChildHeight - getVerticalSpace());
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /**
     * Places the cells that intersect the visible area and recycles every other view.
     */
    private void fillGrid(RecyclerView.Recycler recycler) {
        // Every view is scrapped first, and the visible cells are then taken back from the scrap
        // or created, so the whole visible set is rebuilt on each scroll.
        detachAndScrapAttachedViews(recycler);
        // Guards the divisions below when item 0 was measured at zero size.
        if (decoratedChildWidth <= 0 || decoratedChildHeight <= 0) {
            return;
        }
        int firstRow = scrollOffsetY / decoratedChildHeight;
        // For example, with cells 100 px tall, an offset of 250 and a space of 600, this gives
        // rows 2 to 8, capped at the last row. A row that starts exactly at the bottom edge is
        // still included.
        int lastRow = Math.min(getRowCount() - 1, (scrollOffsetY + getVerticalSpace()) / decoratedChildHeight);
        int firstColumn = scrollOffsetX / decoratedChildWidth;
        int lastColumn = Math.min(totalColumnCount - 1, (scrollOffsetX + getHorizontalSpace()) / decoratedChildWidth);

        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                // Row by row: with 4 columns, row 2 column 1 is item 9.
                int position = row * totalColumnCount + column;
                if (position >= getItemCount()) {
                    // Only the last row can be short, and break ends that row.
                    break;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                // Each item is measured but placed into the fixed cell bounds, so an item larger
                // than item 0 still gets only the cell's size.
                measureChildWithMargins(view, 0, 0);
                int left = getPaddingLeft() + column * decoratedChildWidth - scrollOffsetX;
                int top = getPaddingTop() + row * decoratedChildHeight - scrollOffsetY;
                layoutDecorated(view, left, top, left + decoratedChildWidth, top + decoratedChildHeight);
            }
        }

        // Views left in the scrap list are off screen now.
        List<RecyclerView.ViewHolder> scrapList = new ArrayList<>(recycler.getScrapList());
        // A copy is iterated because recycleView takes holders out of the scrap list.
        for (RecyclerView.ViewHolder holder : scrapList) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // No children means there has been no layout yet and the cell size may be zero, so
        // scrolling is refused.
        if (getChildCount() == 0) {
            return 0;
        }
        int newOffset = clamp(scrollOffsetX + dx, getMaxScrollX());
        // Returns the distance actually moved, which lets RecyclerView detect the edge. For
        // example, an offset of 270, a maximum of 280 and dx of 50 move the offset to 280 and
        // consume 10.
        int consumed = newOffset - scrollOffsetX;
        if (consumed != 0) {
            scrollOffsetX = newOffset;
            fillGrid(recycler);
        }
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int newOffset = clamp(scrollOffsetY + dy, getMaxScrollY());
        int consumed = newOffset - scrollOffsetY;
        if (consumed != 0) {
            scrollOffsetY = newOffset;
            fillGrid(recycler);
        }
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Puts the item's cell at the top-left, and the next layout clamps the offsets. Item 9
        // with 4 columns and cells of 200 by 100 gives offsets of 200 and 200.
        scrollOffsetX = (position % totalColumnCount) * decoratedChildWidth;
        scrollOffsetY = (position / totalColumnCount) * decoratedChildHeight;
        requestLayout();
    }
}
