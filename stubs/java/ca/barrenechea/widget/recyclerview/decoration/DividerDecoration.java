// Replacement for header-decor's DividerDecoration: a RecyclerView item decoration that draws a
// divider of the given height and colour, inset by the given padding, below every item but the last
// of a vertical list. Own code written from BaseDecorationFragment's use.
package ca.barrenechea.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int padding;
    private final Paint paint;

    private DividerDecoration(int height, int padding, int color) {
        this.height = height;
        this.padding = padding;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent, state) ? 0 : height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (height <= 0) {
            return;
        }
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }

    /** Builds a divider from resources; by default 1 pixel high, no padding, transparent. */
    public static class Builder {
        private final Context context;
        private int height = 1;
        private int padding = 0;
        private int color = 0;

        public Builder(Context context) {
            this.context = context;
        }

        /** The divider height, from a dimension resource. */
        public Builder setHeight(int dimenRes) {
            this.height = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** The inset at both ends of the divider, from a dimension resource. */
        public Builder setPadding(int dimenRes) {
            this.padding = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** The divider colour, from a colour resource. */
        public Builder setColorResource(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(height, padding, color);
        }
    }
}
