/*
 * Same wiring as SweetAlertDialogStart, but the message stays centred. There is no
 * showCancelButton here, so the cancel button appears only once setCancelText receives non-null
 * text, and this class offers no way to hide it again.
 */
package com.ralvodex.production.util.sweet_alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * The SweetAlertDialog without a title: type icon, message and buttons only.
 */
public class SweetAlertDialogWithoutTitleText extends Dialog {

    private final SweetAlertContent content;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialogWithoutTitleText(Context context, int alertType) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // No title slot and a centred message.
        content = new SweetAlertContent(context, alertType, false, Gravity.CENTER);
        content.attachTo(this);
        content.confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(SweetAlertDialogWithoutTitleText.this);
            } else {
                dismiss();
            }
        });
        // Without a listener either button just dismisses the dialog.
        content.cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(SweetAlertDialogWithoutTitleText.this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width is set on each start, after the window exists.
        content.sizeWindow(this);
    }

    public SweetAlertDialogWithoutTitleText setContentText(String text) {
        content.setContent(text);
        return this;
    }

    public SweetAlertDialogWithoutTitleText setConfirmText(String text) {
        content.setConfirmText(text);
        return this;
    }

    /**
     * Passing null clears the label and leaves the button's visibility unchanged.
     */
    public SweetAlertDialogWithoutTitleText setCancelText(String text) {
        content.setCancelText(text);
        return this;
    }

    public SweetAlertDialogWithoutTitleText setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialogWithoutTitleText setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialogWithoutTitleText sweetAlertDialog);
    }
}
