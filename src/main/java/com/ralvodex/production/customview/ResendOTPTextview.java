/*
 * Shows text in Roboto Regular and, on every tap, calls the ResendOTPListener's resendOTPListener
 * method with a fixed string argument.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvodex.production.interfaces.ResendOTPListener;

public class ResendOTPTextview extends AppCompatTextView {
    private ResendOTPListener resendOTPListener;
    public ResendOTPTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();


    }

    /**
     * All three constructors call init(), so each instance loads the font from assets and installs
     * its own click handler.
     */
    private void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Regular.ttf");
        setTypeface(tf);

        setOnClickListener(v-> {
                resendOTPListener.resendOTPListener("666666666");
        });
    }

    public ResendOTPTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public ResendOTPTextview(Context context) {
        super(context);
        init();
    }
}
