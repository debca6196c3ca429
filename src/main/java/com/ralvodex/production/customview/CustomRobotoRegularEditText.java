/*
 * Each of the three constructors runs init after super, which loads fonts/Roboto-Regular.ttf from
 * the app's assets and sets it as the typeface. A layout typeface is replaced.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit field drawn in Roboto Regular.
 */
public class CustomRobotoRegularEditText extends AppCompatEditText {
    public CustomRobotoRegularEditText(Context context) {
        super(context);
        init();
    }

    public CustomRobotoRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRobotoRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A missing asset makes createFromAsset throw, so the field fails to inflate.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Regular.ttf");
        setTypeface(tf);
    }
}
