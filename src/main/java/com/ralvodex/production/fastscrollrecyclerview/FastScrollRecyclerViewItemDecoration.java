/*
 * Draws the fast-scroll overlay on top of a FastScrollRecyclerView after its items are painted. It
 * reads the index geometry and the current section straight from the view's fields, so it works
 * only when attached to that view type; the cast fails otherwise. When a section letter is being
 * shown, it paints that letter large near the canvas centre. It then draws every section label in
 * a column starting at sx, bolding the current one and adding a bullet beside it.
 */
package com.ralvodex.production.fastscrollrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;

    public FastScrollRecyclerViewItemDecoration(Context context) {
        mContext = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        FastScrollRecyclerView view = ((FastScrollRecyclerView) parent);
        float scaledWidth = view.scaledWidth;
        float sx = view.sx;
        float scaledHeight = view.scaledHeight;
        float sy = view.sy;
        String sections[] = view.sections;
        String section = view.section;
        boolean showLetter = view.showLetter;

        if (section != null & showLetter && !section.equals("")) {

            float textSize = mContext.getResources()
                    .getDimension(R.dimen.fast_scroll_overlay_text_size);
            Paint textPaint = new Paint();
            textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_257D8D));
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.setFakeBoldText(true);
            textPaint.setStyle(Paint.Style.FILL);
            // xPos uses the text size as the width estimate, so a single letter lands near the
            // horizontal centre. yPos subtracts half of descent plus ascent, and ascent is
            // negative, so the glyphs sit vertically centred.
            int xPos = (c.getWidth() - (int) textSize) / 2;
            int yPos = (int) ((c.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));
            c.drawText(section.toUpperCase(), xPos, yPos, textPaint);
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Labels are compared after uppercasing both sides, so the current-section match ignores
        // case.
        for (int i = 0; i < sections.length; i++) {
            if (section != null & showLetter && !section.equals("") &&
                    sections[i].toUpperCase().equals(section.toUpperCase())) {
                paint.setColor(ContextCompat.getColor(mContext, R.color.color_000000));
                paint.setFakeBoldText(true);
                paint.setTextSize(scaledWidth / 2);
                // Label i sits at baseline sy + top padding + (i + 1) * scaledHeight, indented by
                // a quarter of scaledWidth. For example, with sy 0, no padding, scaledHeight 20
                // and scaledWidth 40, index 2 is drawn 60 px down at sx + 10.
                c.drawText(sections[i].toUpperCase(), sx + paint.getTextSize() / 2,
                        sy + parent.getPaddingTop() + ((i + 1) * scaledHeight), paint);
                paint.setTextSize(scaledWidth);
                // The bullet uses the full scaledWidth as its size, sits a third of that size left
                // of sx, and drops a third of a row below its label.
                c.drawText("\u2022", sx - paint.getTextSize() / 3, sy + parent.getPaddingTop() +
                        (((i + 1) * scaledHeight) + (scaledHeight / 3)), paint);
            } else {
                paint.setColor(ContextCompat.getColor(mContext, R.color.color_000000));
                paint.setFakeBoldText(false);
                paint.setTextSize(scaledWidth / 2);
                c.drawText(sections[i].toUpperCase(), sx + paint.getTextSize() / 2,
                        sy + parent.getPaddingTop() + ((i + 1) * scaledHeight), paint);
            }
        }
    }
}
