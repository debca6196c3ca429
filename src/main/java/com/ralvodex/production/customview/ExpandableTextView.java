/*
 * originalText always holds the full text, and what is shown is derived from it by
 * getDisplayableText. setText stores the full text and then shows its displayable form;
 * customPerform flips trim and redisplays from the stored text. Field initializers run only after
 * the super constructor returns. While the super constructor runs, trim is still false and
 * trimLength 0, so the layout's text first shows untrimmed and readAttrs must set it again.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvodex.production.R;

/**
 * Text view that shows only the first trimLength characters (150 unless the layout sets
 * app:trimLength) followed by an ellipsis. customPerform() switches between that short form and
 * the full text. Spans of the given text are kept in both forms.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int DEFAULT_TRIM_LENGTH = 150;
    private static final String ELLIPSIS = "...";

    private CharSequence originalText;
    private int trimLength = DEFAULT_TRIM_LENGTH;
    /**
     * true shows the short form; customPerform toggles it.
     */
    private boolean trim = true;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        trimLength = typedArray.getInt(R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH);
        typedArray.recycle();
        // The text set by the layout was shown untrimmed while the super constructor ran.
        if (originalText != null) {
            setText(originalText);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Kept before trimming so the rest of the text is there when customPerform expands it.
        originalText = text;
        super.setText(getDisplayableText(), type);
    }

    /**
     * Expands a trimmed text to its full length, or trims an expanded one again.
     */
    public void customPerform() {
        trim = !trim;
        // Calls super.setText on purpose: this class's setText would store the trimmed text as
        // originalText and lose the rest for good.
        super.setText(getDisplayableText(), BufferType.NORMAL);
        requestLayout();
    }

    private CharSequence getDisplayableText() {
        if (originalText == null || !trim || originalText.length() <= trimLength) {
            return originalText;
        }
        // With trimLength 150, a 200-character text shows its first 150 characters plus "..." (153
        // in all), while a text of exactly 150 shows unchanged. The builder copies the spans
        // inside the kept range.
        return new SpannableStringBuilder(originalText, 0, trimLength).append(ELLIPSIS);
    }
}
