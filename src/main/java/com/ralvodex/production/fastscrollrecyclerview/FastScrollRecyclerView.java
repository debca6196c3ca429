/*
 * Drawing and touch share the public geometry fields. On each frame draw calls setupSections,
 * which rebuilds sections, the cell size and the bar position; then super.draw lets the decoration
 * read them. On touch, onInterceptTouchEvent claims a down on the bar, and onTouchEvent follows
 * that gesture through touchOnIndex, scrolling with scrollToSectionAt on down and move. holdSwipe
 * disables the refresh layout for the gesture and restores it after. Because hit tests use the
 * geometry from the last frame, the bar cannot be touched before the first draw, when sections is
 * still empty.
 */
package com.ralvodex.production.fastscrollrecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * RecyclerView with an A-Z index bar along its right edge. The letters are the keys of the
 * adapter's getMapIndex() (the adapter implements FastScrollRecyclerViewInterface), sorted; a
 * touch or drag on the bar scrolls the list to the first row of that letter and shows the letter
 * large while the finger is down. FastScrollRecyclerViewItemDecoration draws the bar from the
 * public fields below. While the bar is touched the linked SwipeRefreshLayout is held off, so a
 * drag down the letters does not start a refresh.
 */
public class FastScrollRecyclerView extends RecyclerView {
    /** Width and height of one index cell in dp. */
    private static final int INDEX_WIDTH_DP = 25;
    private static final int INDEX_HEIGHT_DP = 18;
    /** How long the big letter stays after the finger lifts. */
    private static final long LETTER_HIDE_DELAY_MS = 100;

    /**
     * Pixel size of one index cell, for example 50 by 36 at density 2.
     */
    public float scaledWidth;
    public float scaledHeight;
    /**
     * Starts empty so no touch counts as on the bar before the first draw.
     */
    public String[] sections = new String[0];
    /**
     * Left edge of the letter column; sy is the offset that centres the column vertically.
     */
    public float sx;
    public float sy;
    /**
     * The letter last chosen by a touch, shown large while showLetter is true.
     */
    public String section;
    public boolean showLetter = false;

    private SwipeRefreshLayout swipeView;
    /**
     * The enabled state from before the hold; restoring it keeps a refresh layout that was already
     * disabled disabled.
     */
    private boolean swipeWasEnabled;
    /**
     * Set by a down on the bar and cleared on up or cancel, so moves and lifts of that gesture go
     * to the bar even after the finger leaves it.
     */
    private boolean touchOnIndex;
    private final Handler letterHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted after a lift and cancelled by the next down, so a quick retouch keeps the big letter
     * shown.
     */
    private final Runnable hideLetter = () -> {
        showLetter = false;
        invalidate();
    };

    public FastScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The pull-to-refresh layout around this list, disabled while the index bar is in use.
     */
    public void setSwipeView(SwipeRefreshLayout swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public void draw(Canvas c) {
        // The index is rebuilt on each frame: the adapter's map is refilled in place when the list
        // changes, and the decoration draws from these fields right after.
        setupSections();
        super.draw(c);
    }

    private HashMap<String, Integer> getMapIndex() {
        if (getAdapter() instanceof FastScrollRecyclerViewInterface) {
            return ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex();
        }
        return null;
    }

    private void setupSections() {
        HashMap<String, Integer> mapIndex = getMapIndex();
        if (mapIndex == null) {
            sections = new String[0];
        } else {
            // Keys sort by String order, so "#" comes before "A" and upper-case letters before
            // lower-case ones.
            ArrayList<String> listSection = new ArrayList<>(mapIndex.keySet());
            Collections.sort(listSection);
            sections = listSection.toArray(new String[0]);
        }
        float density = getResources().getDisplayMetrics().density;
        scaledWidth = INDEX_WIDTH_DP * density;
        scaledHeight = INDEX_HEIGHT_DP * density;
        sx = getWidth() - getPaddingRight() - scaledWidth;
        // With height 1000, 26 letters and cells 36 px high, the column is 936 px and sy = 32.
        // When the letters overflow the view, sy goes negative and the column runs past both ends.
        sy = (getHeight() - (scaledHeight * sections.length)) / 2.0f;
    }

    private boolean isOnIndex(float x, float y) {
        // The decoration draws the letters from sy plus the top padding downwards.
        float top = sy + getPaddingTop();
        // The hit zone starts one cell width left of sx and runs to the right edge, so it is about
        // two cells wide: with sx 950 and cells 50 px wide, any x from 900 counts.
        return sections.length > 0 && x >= sx - scaledWidth
                && y >= top && y <= top + scaledHeight * sections.length;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!isOnIndex(x, y)) {
                    return super.onTouchEvent(event);
                }
                touchOnIndex = true;
                // The refresh layout is disabled before the list moves, so the drag cannot start a
                // refresh.
                holdSwipe(true);
                letterHandler.removeCallbacks(hideLetter);
                scrollToSectionAt(y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!touchOnIndex) {
                    return super.onTouchEvent(event);
                }
                scrollToSectionAt(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!touchOnIndex) {
                    return super.onTouchEvent(event);
                }
                touchOnIndex = false;
                holdSwipe(false);
                // The big letter stays visible for a short moment after the finger lifts.
                letterHandler.postDelayed(hideLetter, LETTER_HIDE_DELAY_MS);
                return true;
            default:
                // Other actions, such as a second finger, are consumed while the bar owns the
                // gesture.
                return touchOnIndex || super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A touch that starts on the bar belongs to the bar, not to the rows under it.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && isOnIndex(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    private void scrollToSectionAt(float y) {
        // With sy 32, no top padding and 36 px cells, y = 300 gives floor(268 / 36) = 7, the
        // eighth letter. Touches above or below the column clamp to the first or last letter.
        int currentPosition = (int) Math.floor((y - getPaddingTop() - sy) / scaledHeight);
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        if (currentPosition >= sections.length) {
            currentPosition = sections.length - 1;
        }
        section = sections[currentPosition];
        showLetter = true;

        int positionInData = 0;
        HashMap<String, Integer> mapIndex = getMapIndex();
        if (mapIndex != null) {
            Integer position = mapIndex.get(section);
            if (position == null) {
                // If the letter is not a key of the map, the upper-case form is tried; if neither
                // is found, the list scrolls to position 0.
                position = mapIndex.get(section.toUpperCase());
            }
            if (position != null) {
                positionInData = position;
            }
        }
        if (getLayoutManager() instanceof LinearLayoutManager) {
            // The row of the letter goes to the top, not just into view.
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(positionInData, 0);
        } else {
            scrollToPosition(positionInData);
        }
        // Redraws so the decoration shows the newly chosen big letter.
        invalidate();
    }

    private void holdSwipe(boolean hold) {
        if (swipeView == null) {
            return;
        }
        if (hold) {
            swipeWasEnabled = swipeView.isEnabled();
            swipeView.setEnabled(false);
        } else {
            swipeView.setEnabled(swipeWasEnabled);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so it cannot run after the view has left its window.
        letterHandler.removeCallbacks(hideLetter);
        super.onDetachedFromWindow();
    }
}
