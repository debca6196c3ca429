/*
 * Draws vertical divider lines between the items of a horizontally laid out RecyclerView.
 * getItemOffsets reserves the drawable's intrinsic width to the right of every item so there is
 * room for a line. onDrawOver then paints one line after each visible child except the last, inset
 * from the top and bottom.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;

public class RecyclerViewHorizontalBar extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public RecyclerViewHorizontalBar(Context context ) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider_grey);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The offset is applied to every item, including the last, so the last item also gets the
        // extra right-hand gap even though no line is drawn there.
        outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int padding=32;
        // The top is pushed down by 32 and the bottom pulled up by 30. With no padding and a
        // height of 200, the line runs from 32 to 170.
        top = top + padding;
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        bottom=bottom-(padding-2);

        int childCount = parent.getChildCount();
        // Stopping at childCount-1 draws no divider after the last visible child, and nothing is
        // drawn when there is one child or none.
        for (int i = 0; i < childCount-1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getRight() + params.rightMargin;
            int right = left + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


}
