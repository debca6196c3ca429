/*
 * Builds a SweetAlertContent with a centred message and a title slot, attaches it in the
 * constructor and forwards every setter to it. The click handlers are installed once and read the
 * listener fields at click time, so listeners may be set or replaced before or after show(). Back
 * closes the dialog, but a touch outside it does not. Window sizing runs in onStart, each time the
 * dialog is shown.
 */
package com.ralvodex.production.util.sweet_alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * Alert dialog in the "sweet alert" style: a type icon, title, message and confirm/cancel buttons.
 * The setters return the dialog so calls can be chained. A button with no listener just closes
 * the dialog; with a listener, the listener decides (usually calling dismiss()).
 */
public class SweetAlertDialog extends Dialog {
    /**
     * Exposed here so callers never need the package-private content class.
     */
    public static final int NORMAL_TYPE = SweetAlertContent.NORMAL_TYPE;
    public static final int ERROR_TYPE = SweetAlertContent.ERROR_TYPE;
    public static final int SUCCESS_TYPE = SweetAlertContent.SUCCESS_TYPE;
    public static final int WARNING_TYPE = SweetAlertContent.WARNING_TYPE;

    private final SweetAlertContent content;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        content = new SweetAlertContent(context, alertType, true, Gravity.CENTER);
        content.attachTo(this);
        content.confirmButton.setOnClickListener(v -> {
            // With a listener set, the dialog stays open until the listener dismisses it.
            if (confirmClickListener != null) {
                confirmClickListener.onClick(SweetAlertDialog.this);
            } else {
                dismiss();
            }
        });
        content.cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(SweetAlertDialog.this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        content.sizeWindow(this);
    }

    public SweetAlertDialog setTitleText(String text) {
        // Always asks for the title to be shown; it still stays hidden for null or empty text.
        content.setTitle(text, true);
        return this;
    }

    /**
     * Sets the title and whether it is shown at all; an empty title is never shown.
     */
    public SweetAlertDialog setTitleText1(String text, boolean showTitle) {
        content.setTitle(text, showTitle);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        content.setContent(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        content.setConfirmText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        content.setCancelText(text);
        return this;
    }

    /**
     * Order matters: setCancelText with non-null text after showCancelButton(false) shows the
     * button again.
     */
    public SweetAlertDialog showCancelButton(boolean isShow) {
        content.showCancelButton(isShow);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public interface OnSweetClickListener {
        /**
         * The dialog is passed in so a listener can dismiss or update it.
         */
        void onClick(SweetAlertDialog sweetAlertDialog);
    }
}
