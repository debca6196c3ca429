/*
 * Draws the grey line-divider drawable under every visible child of a RecyclerView. Each line runs
 * across the list between its left and right padding. It is painted in onDrawOver after the items,
 * and no item offsets are reserved, so each line covers the top of whatever lies below it.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;

public class RecyclerViewDecorativePackage extends RecyclerView.ItemDecoration {

    private Drawable mDivider;


    public RecyclerViewDecorativePackage(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider_grey);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts just below the child's bottom margin. For example, a bottom of 200
            // with a margin of 8 and a drawable 2 high gives bounds 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


}
