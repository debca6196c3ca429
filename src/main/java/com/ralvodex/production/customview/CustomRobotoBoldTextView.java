/*
 * Each of the three constructors runs init after super, which loads fonts/Roboto-Bold.ttf from the
 * app's assets and sets it as the typeface. Any typeface from the layout is replaced.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn in Roboto Bold.
 */
public class CustomRobotoBoldTextView extends AppCompatTextView {
    public CustomRobotoBoldTextView(Context context) {
        super(context);
        init();
    }

    public CustomRobotoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRobotoBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A missing asset makes createFromAsset throw, so the view fails to inflate.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Bold.ttf");
        setTypeface(tf);
    }
}
