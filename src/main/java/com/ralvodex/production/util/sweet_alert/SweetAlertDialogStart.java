/*
 * Same wiring as SweetAlertDialog, except that the content has no title slot and aligns the
 * message to the start. It has its own listener interface typed to this class, so a listener
 * written for another dialog class cannot be passed here. The only constructor takes the alert
 * type, so it must always be given.
 */
package com.ralvodex.production.util.sweet_alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * The SweetAlertDialog for long messages: type icon, message and buttons, no title, and the
 * message aligned to the start instead of centred.
 */
public class SweetAlertDialogStart extends Dialog {

    private final SweetAlertContent content;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialogStart(Context context, int alertType) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // false leaves the title out of the layout altogether, and this class offers no title
        // setter.
        content = new SweetAlertContent(context, alertType, false, Gravity.START);
        content.attachTo(this);
        content.confirmButton.setOnClickListener(v -> {
            // Without a listener a click simply dismisses the dialog.
            if (confirmClickListener != null) {
                confirmClickListener.onClick(SweetAlertDialogStart.this);
            } else {
                dismiss();
            }
        });
        content.cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(SweetAlertDialogStart.this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start, after the window exists.
        content.sizeWindow(this);
    }

    public SweetAlertDialogStart setContentText(String text) {
        content.setContent(text);
        return this;
    }

    public SweetAlertDialogStart setConfirmText(String text) {
        content.setConfirmText(text);
        return this;
    }

    public SweetAlertDialogStart setCancelText(String text) {
        content.setCancelText(text);
        return this;
    }

    /**
     * To hide the button, call this after setCancelText, since non-null cancel text shows it
     * again.
     */
    public SweetAlertDialogStart showCancelButton(boolean isShow) {
        content.showCancelButton(isShow);
        return this;
    }

    public SweetAlertDialogStart setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialogStart setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialogStart sweetAlertDialog);
    }
}
