/*
 * Each of the three constructors runs init after super, which only loads fonts/Roboto-Regular.ttf
 * from the app's assets and sets it as the typeface. The class adds no input handling of its own,
 * so it behaves exactly like CustomRobotoRegularEditText.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit field drawn in Roboto Regular for inputs with a length limit. The limit itself comes from
 * the layout's android:maxLength or from the LengthFilter a caller sets with setFilters.
 */
public class CustomRobotoRegularEdittextLength extends AppCompatEditText {
    public CustomRobotoRegularEdittextLength(Context context) {
        super(context);
        init();
    }

    public CustomRobotoRegularEdittextLength(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRobotoRegularEdittextLength(Context context, AttributeSet attrs, int defStyleAttr) {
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
