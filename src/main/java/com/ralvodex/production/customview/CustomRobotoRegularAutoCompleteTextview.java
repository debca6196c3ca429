/*
 * Each constructor runs init after super, which only loads fonts/Roboto-Regular.ttf from the app's
 * assets and sets it as the typeface. Filtering and the drop-down keep the standard
 * AutoCompleteTextView behaviour, including its default threshold of two typed characters.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field drawn in Roboto Regular; suggestions come from the adapter the caller sets.
 */
public class CustomRobotoRegularAutoCompleteTextview extends AppCompatAutoCompleteTextView {
    public CustomRobotoRegularAutoCompleteTextview(Context context) {
        super(context);
        init();
    }

    public CustomRobotoRegularAutoCompleteTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRobotoRegularAutoCompleteTextview(Context context, AttributeSet attrs, int defStyleAttr) {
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
