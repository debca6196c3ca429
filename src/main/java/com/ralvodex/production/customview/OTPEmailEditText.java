/*
 * Editing can end in two ways, both leading into reportEmail. One is an IME Done or Next action,
 * which arrives because init registers the view as its own editor-action listener; the other is
 * losing focus. reportEmail trims and validates the text, then compares it case-insensitively with
 * the address stored under Constants.EMAIL_ID. Only when they differ does it store the new address
 * and notify the listener. The listener is optional; the address is stored even when none is set.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.OtpResponseListener;
import com.ralvodex.production.util.Constants;

/**
 * Edit field for an email address, the email twin of OtpTransactionEditText. When editing ends
 * with a valid address that differs from the stored one, it stores the address and then reports
 * it to the listener through otpEmailListener.
 */
public class OTPEmailEditText extends AppCompatEditText implements TextView.OnEditorActionListener {
    /**
     * Assigned only after super and init have run; reportEmail passes it to the preference
     * helpers.
     */
    private Context context;
    private OtpResponseListener otpResponseListener;

    public OTPEmailEditText(Context context) {
        super(context);
        init();
        this.context = context;
    }

    public OTPEmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context = context;
    }

    public OTPEmailEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context = context;
    }

    private void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Light.ttf");
        setTypeface(tf);
        // A caller that later sets its own editor-action listener replaces this one, and only
        // focus loss will report the address after that.
        setOnEditorActionListener(this);
    }

    public void setemailOtpListener(OtpResponseListener otpResponseListener) {
        this.otpResponseListener = otpResponseListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions, such as Go or Send, do not report the address.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            reportEmail();
        }
        // false keeps the keyboard's own handling (moving focus, closing the keyboard).
        return false;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            reportEmail();
        }
    }

    /**
     * An IME action and the focus loss that follows it can both end one edit. The address is
     * stored before the listener runs, so the second trigger finds it equal and stays quiet.
     */
    private void reportEmail() {
        if (getText() == null) {
            return;
        }
        String email = getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return;
        }
        if (!SharedPrefrenceDataMethods.getEmailID(Constants.EMAIL_ID, context).equalsIgnoreCase(email)) {
            SharedPrefrenceDataMethods.setEmailID(email, context, Constants.EMAIL_ID);
            if (otpResponseListener != null) {
                otpResponseListener.otpEmailListener(email);
            }
        }
    }
}
