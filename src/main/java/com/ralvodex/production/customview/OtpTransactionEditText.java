/*
 * Holds a mobile number typed into an edit text and reports it once it is complete and new.
 * Completion is checked when the keyboard's Done or Next action fires and again when the field
 * loses focus. In both cases the text must be exactly ten characters and must differ, ignoring
 * case, from the number stored in shared preferences. The new value is then saved under the "
 * MOBILE NUMBER" key before the OtpResponseListener is called. setOtpResponseListener must
 * therefore be called before the user can finish typing a new number.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.OtpResponseListener;

public class OtpTransactionEditText extends AppCompatEditText implements TextView.OnEditorActionListener {
    private Context context;
    private OtpResponseListener otpResponseListener;
    public OtpTransactionEditText(Context context) {
        super(context);
        init();
        // The field is assigned after init(), which is fine because init() reads getContext() and
        // never this field.
        this.context=context;
    }

    public OtpTransactionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context=context;
    }

    public OtpTransactionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context=context;
    }

    private void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Light.ttf");
        setTypeface(tf);
        setOnEditorActionListener(this);
    }

    public void setOtpResponseListener(OtpResponseListener otpResponseListener) {
        this.otpResponseListener = otpResponseListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only a complete 10-digit number that differs from the stored one triggers the listener
        if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
                && !TextUtils.isEmpty(getText().toString())
                && getText().toString().length()  == 10) {
            // The key " MOBILE NUMBER", leading space included, must match the one passed to
            // setMobileNo so that the read sees the value written there.
            if(!SharedPrefrenceDataMethods.getMobileNo(" MOBILE NUMBER",context).equalsIgnoreCase(getText().toString())) {
                SharedPrefrenceDataMethods.setMobileNo(getText().toString(), context, " MOBILE NUMBER");
                otpResponseListener.otpResponseListener(getText().toString());
            }
        }

        // Returning false leaves the event unconsumed, so the default handling for Done or Next,
        // such as moving focus, still runs.
        return false;
    }
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // If Next moves focus away, both paths run for the same text. The first saves the number,
        // so the second finds a match and the listener fires only once.
        if (!TextUtils.isEmpty(getText().toString())
                && getText().toString().length()  == 10  && !focused ) {

            if(!SharedPrefrenceDataMethods.getMobileNo(" MOBILE NUMBER",context).equalsIgnoreCase(getText().toString())) {
                SharedPrefrenceDataMethods.setMobileNo(getText().toString(), context, " MOBILE NUMBER");
                otpResponseListener.otpResponseListener(getText().toString());

            }
        }
    }
}
