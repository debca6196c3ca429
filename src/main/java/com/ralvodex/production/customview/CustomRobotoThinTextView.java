/*
 * Each of the three constructors runs init after super, which loads fonts/Roboto-Thin.ttf from the
 * app's assets and sets it as the typeface. A layout typeface is replaced.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn in Roboto Thin.
 */
public class CustomRobotoThinTextView extends AppCompatTextView {
    public CustomRobotoThinTextView(Context context) {
        super(context);
        init();
    }

    public CustomRobotoThinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRobotoThinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A missing asset makes createFromAsset throw, so the view fails to inflate.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Thin.ttf");
        setTypeface(tf);
    }
}
