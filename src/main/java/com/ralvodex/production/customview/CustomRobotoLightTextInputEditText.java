/*
 * Each constructor runs init after the TextInputEditText setup, loading fonts/Roboto-Light.ttf
 * from the app's assets and applying it to the typed text. Any typeface from the layout is
 * replaced.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Material text input field drawn in Roboto Light; the hint shows in its TextInputLayout.
 */
public class CustomRobotoLightTextInputEditText extends TextInputEditText {
    public CustomRobotoLightTextInputEditText(Context context) {
        super(context);
        init();
    }

    public CustomRobotoLightTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRobotoLightTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // createFromAsset throws when the font asset is missing, and inflation of the field then
        // fails.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Light.ttf");
        setTypeface(tf);
    }
}
