/*
 * Each of the three constructors runs init after super, which loads fonts/Roboto-Light.ttf from
 * the app's assets and sets it as the typeface. A typeface from the layout is overridden.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn in Roboto Light.
 */
public class CustomRobotoLightTextView extends AppCompatTextView {
    public CustomRobotoLightTextView(Context context) {
        super(context);
        init();
    }

    public CustomRobotoLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRobotoLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A missing asset makes createFromAsset throw, so the view fails to inflate.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Light.ttf");
        setTypeface(tf);
    }
}
