/*
 * Builds a popup hint bubble for an anchor view and places it on screen. The Builder reads
 * defaults from a style, and its setters replace single values. Builder.show passes the Builder to
 * the private constructor, which puts the text bubble and an ArrowView into a vertical
 * LinearLayout inside a PopupWindow. The private show then measures that layout against the screen
 * width, centres it on the anchor and clamps it inside the screen margins. It also shifts the
 * arrow so it still points at the anchor, then displays the popup. Each Builder.show call creates
 * a new Tooltip, and the returned object only reports or ends its own display.
 */
package com.ralvodex.production.util.tooltip_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.ralvodex.production.R;

/**
 * A speech-bubble hint shown in a popup next to an anchor view, with a small arrow pointing at the
 * anchor. It opens below the anchor, or above it when app:tooltip_showAbove is set in the style,
 * and is kept inside the screen. Colours, text size, padding and arrow size come from the style
 * given to the Builder (attributes tooltip_*); the Builder setters override the style.
 */
public final class Tooltip {
    private final View anchorView;
    private final PopupWindow popupWindow;
    private final LinearLayout contentView;
    private final View arrowView;
    private final boolean showAbove;
    /**
     * Gap in pixels, used both between the bubble and each screen edge and between the bubble and
     * the anchor.
     */
    private final int margin;
    /**
     * Kept because show needs it again to centre the arrow on the anchor and to keep the arrow
     * within the bubble's width.
     */
    private final int arrowWidth;

    /**
     * Only the values that show needs later are kept in fields; every other Builder value is
     * consumed here while building the views, so changing the Builder afterwards does not affect
     * this tooltip.
     */
    private Tooltip(Builder builder) {
        anchorView = builder.anchorView;
        showAbove = builder.showAbove;
        margin = builder.margin;
        arrowWidth = builder.arrowWidth;
        Context context = anchorView.getContext();

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        // The Builder already holds the size in pixels, resolved from sp or from the style
        // dimension, so COMPLEX_UNIT_PX stops the TextView from scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        textView.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        // The rounded background belongs to the TextView only; the arrow is drawn separately in
        // the same colour so the two read as one shape.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(builder.backgroundColor);
        bubble.setCornerRadius(builder.cornerRadius);
        textView.setBackground(bubble);

        // The arrow points up when the bubble sits below the anchor, and down when the bubble sits
        // above it.
        arrowView = new ArrowView(context, builder.backgroundColor, !showAbove);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(builder.arrowWidth, builder.arrowHeight);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        // The arrow must lie on the anchor's side of the text, so the child order follows
        // showAbove.
        if (showAbove) {
            contentView.addView(textView, textParams);
            contentView.addView(arrowView, arrowParams);
        } else {
            contentView.addView(arrowView, arrowParams);
            contentView.addView(textView, textParams);
        }

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the bubble and arrow show and not a rectangle around them.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A cancelable tooltip closes on a touch outside it.
        popupWindow.setOutsideTouchable(builder.cancelable);
        // A focusable popup also takes key input, so the back key closes a cancelable tooltip as
        // well.
        popupWindow.setFocusable(builder.cancelable);
        if (builder.dismissOnClick) {
            // The listener is on the whole layout, so a tap on either the arrow or the text closes
            // the tooltip.
            contentView.setOnClickListener(v -> dismiss());
        }
    }

    private void show() {
        Context context = anchorView.getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxWidth = metrics.widthPixels - 2 * margin;
        // AT_MOST with the screen width minus both margins makes long text wrap instead of running
        // past the screen, while the height is left unbounded.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Screen coordinates of the anchor's horizontal centre, the point both the bubble and the
        // arrow are aligned to.
        int anchorCenterX = location[0] + anchorView.getWidth() / 2;

        int x = anchorCenterX - width / 2;
        // The bubble is centred on the anchor, then x is clamped into [margin, screenWidth -
        // margin - width]. For example, screen 1080, margin 10, width 400 and anchor centre 1000
        // give 800, which is clamped to 670.
        x = Math.max(margin, Math.min(x, metrics.widthPixels - margin - width));
        // Above: the anchor's top minus the bubble height and the margin. Below: the anchor's
        // bottom plus the margin. There is no vertical clamp.
        int y = showAbove ? location[1] - height - margin : location[1] + anchorView.getHeight() + margin;

        // The arrow points at the anchor's centre even when the bubble was pushed aside.
        LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        // Continuing the example with arrowWidth 36: 1000 - 670 - 18 = 312, which lies within [0,
        // 364], so the arrow's centre lands on screen x 1000. The clamp keeps the arrow inside the
        // bubble when the anchor lies beyond the bubble's ends.
        arrowParams.leftMargin = Math.max(0, Math.min(anchorCenterX - x - arrowWidth / 2, width - arrowWidth));
        // Setting the params requests a new layout, so the margin applies before the popup first
        // draws.
        arrowView.setLayoutParams(arrowParams);

        // x and y come from getLocationOnScreen; the root view only provides the window that the
        // popup attaches to.
        popupWindow.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Triangle in the bubble colour, pointing up (bubble below the anchor) or down.
     */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean pointUp;

        ArrowView(Context context, int color, boolean pointUp) {
            super(context);
            this.pointUp = pointUp;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            // The reused path is rebuilt from the current size on every draw, so no Path is
            // allocated while drawing.
            path.reset();
            if (pointUp) {
                // Pointing up: apex at the top centre and base along the bottom edge, where the
                // text bubble below begins.
                path.moveTo(w / 2f, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
            } else {
                // Pointing down: base along the top edge, meeting the bubble above, and apex at
                // the bottom centre.
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2f, h);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Holds every setting as pixels or an ARGB colour; text stays null until setText is called.
     */
    public static final class Builder {
        private final View anchorView;
        private boolean cancelable;
        private boolean dismissOnClick;
        private boolean showAbove;
        private float cornerRadius;
        private int backgroundColor;
        private int textColor;
        private float textSize;
        private int padding;
        private int margin;
        private int arrowWidth;
        private int arrowHeight;
        private CharSequence text;

        /**
         * @param anchorView the view the tooltip points at
         * @param resId      a style setting the tooltip_* attributes
         */
        public Builder(View anchorView, @StyleRes int resId) {
            this.anchorView = anchorView;
            Context context = anchorView.getContext();
            // Turns the dp defaults below into pixels; at density 2.0, for example, padding
            // becomes 20 px and the arrow 24 by 16 px.
            float density = context.getResources().getDisplayMetrics().density;
            // Reads the attributes from the style resource itself rather than from a layout; after
            // a.recycle the TypedArray must not be read again.
            TypedArray a = context.obtainStyledAttributes(resId, R.styleable.TooltipBubble);
            cancelable = a.getBoolean(R.styleable.TooltipBubble_tooltip_cancelable, false);
            dismissOnClick = a.getBoolean(R.styleable.TooltipBubble_tooltip_dismissOnClick, false);
            showAbove = a.getBoolean(R.styleable.TooltipBubble_tooltip_showAbove, false);
            backgroundColor = a.getColor(R.styleable.TooltipBubble_tooltip_backgroundColor, Color.GRAY);
            textColor = a.getColor(R.styleable.TooltipBubble_tooltip_textColor, Color.WHITE);
            textSize = a.getDimension(R.styleable.TooltipBubble_tooltip_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
            cornerRadius = a.getDimension(R.styleable.TooltipBubble_tooltip_cornerRadius, 4 * density);
            // getDimensionPixelSize rounds to whole pixels for the view sizes, whereas
            // getDimension keeps the fraction for the corner radius and text size.
            padding = a.getDimensionPixelSize(R.styleable.TooltipBubble_tooltip_padding, (int) (10 * density));
            margin = a.getDimensionPixelSize(R.styleable.TooltipBubble_tooltip_margin, (int) (4 * density));
            arrowWidth = a.getDimensionPixelSize(R.styleable.TooltipBubble_tooltip_arrowWidth, (int) (12 * density));
            arrowHeight = a.getDimensionPixelSize(R.styleable.TooltipBubble_tooltip_arrowHeight, (int) (8 * density));
            a.recycle();
        }

        /**
         * Whether a touch outside the tooltip closes it.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether a tap on the tooltip itself closes it.
         */
        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * Bubble corner radius in pixels.
         */
        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Builds the tooltip and shows it at the anchor.
         */
        public Tooltip show() {
            // Every call builds and shows another popup, so calling show twice puts two tooltips
            // on screen.
            Tooltip tooltip = new Tooltip(this);
            tooltip.show();
            return tooltip;
        }
    }
}
