/*
 * Builds the whole view tree once in the constructor and exposes the title, message and buttons,
 * so the owning dialog can wire its click handlers; the setters only change text and visibility. A
 * dialog calls the constructor and attachTo in its own constructor, before it is shown, then
 * sizeWindow from onStart. Title, message and cancel button start hidden and appear only when
 * given text, so unused parts take no space. All sizes are given in dp and converted through the
 * display density captured at construction.
 */
package com.ralvodex.production.util.sweet_alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view of the sweet-alert dialogs, built in code: an icon for the alert type (none, error
 * cross, success tick or warning mark in a coloured ring), a bold title, the message, and a row
 * with the cancel and confirm buttons. The three dialog classes share it.
 */
final class SweetAlertContent {
    /**
     * Any value other than the three typed alerts gets no icon, just like NORMAL_TYPE.
     */
    static final int NORMAL_TYPE = 0;
    static final int ERROR_TYPE = 1;
    static final int SUCCESS_TYPE = 2;
    static final int WARNING_TYPE = 3;

    private static final int COLOR_ERROR = Color.parseColor("#F27474");
    private static final int COLOR_SUCCESS = Color.parseColor("#A5DC86");
    private static final int COLOR_WARNING = Color.parseColor("#F8BB86");
    private static final int COLOR_CONFIRM = Color.parseColor("#8CD4F5");
    private static final int COLOR_CANCEL = Color.parseColor("#C1C1C1");
    private static final int COLOR_TITLE = Color.parseColor("#575757");
    private static final int COLOR_CONTENT = Color.parseColor("#797979");

    /**
     * Package-visible so the dialog classes can attach click listeners directly.
     */
    final TextView titleView;
    final TextView contentView;
    final Button confirmButton;
    final Button cancelButton;
    private final LinearLayout root;
    /**
     * Captured once here and used by every dp() conversion.
     */
    private final float density;

    SweetAlertContent(Context context, int alertType, boolean withTitle, int contentGravity) {
        density = context.getResources().getDisplayMetrics().density;

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(20));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        root.setBackground(background);

        // The icon view is created only for typed alerts, so a normal alert starts directly with
        // the title.
        if (alertType == ERROR_TYPE || alertType == SUCCESS_TYPE || alertType == WARNING_TYPE) {
            // A 64dp square; AlertIcon draws to whichever side is smaller.
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(64), dp(64));
            iconParams.bottomMargin = dp(10);
            root.addView(new AlertIcon(context, alertType), iconParams);
        }

        // The title view always exists, even when it is not added, so setTitle works on every
        // dialog; without withTitle it is never part of the layout and so never shows.
        titleView = new TextView(context);
        titleView.setTextColor(COLOR_TITLE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(titleView.getTypeface(), android.graphics.Typeface.BOLD);
        // Hidden until setTitle supplies text that is not empty.
        titleView.setVisibility(View.GONE);
        if (withTitle) {
            root.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        contentView = new TextView(context);
        contentView.setTextColor(COLOR_CONTENT);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The caller picks the alignment, such as Gravity.START for long messages.
        contentView.setGravity(contentGravity);
        contentView.setVisibility(View.GONE);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(8);
        root.addView(contentView, contentParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        // Default labels are the platform's Cancel and OK strings until setCancelText or
        // setConfirmText replace them.
        cancelButton = createButton(context, COLOR_CANCEL, context.getString(android.R.string.cancel));
        // Hidden by default so a plain alert has a single button.
        cancelButton.setVisibility(View.GONE);
        confirmButton = createButton(context, COLOR_CONFIRM, context.getString(android.R.string.ok));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(40));
        buttonParams.setMargins(dp(8), 0, dp(8), 0);
        // Each button gets its own copy of the parameters, so a later change to one does not
        // affect the other.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(buttonParams));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(buttonParams));
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(20);
        root.addView(buttons, rowParams);
    }

    /**
     * A flat, rounded, coloured button; setAllCaps(false) keeps each label as written.
     */
    private Button createButton(Context context, int color, String text) {
        Button button = new Button(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(4));
        button.setBackground(shape);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setAllCaps(false);
        button.setMinWidth(dp(90));
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setText(text);
        return button;
    }

    /** Puts the view into the dialog's window, which has no frame or title of its own. */
    void attachTo(Dialog dialog) {
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the white root's rounded corners show instead
            // of a rectangular frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Sizes the window to most of the screen width; called when the dialog starts. */
    void sizeWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
            // 85% of the screen width, capped at 360dp: 1080px at density 3 gives min(918, 1080) =
            // 918px, while a 1600px screen at density 2 gives min(1360, 720) = 720px.
            int width = Math.min((int) (metrics.widthPixels * 0.85f), dp(360));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void setTitle(CharSequence text, boolean show) {
        titleView.setText(text);
        // Shown only when the caller asks and the text is neither null nor empty.
        titleView.setVisibility(show && !TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    void setContent(CharSequence text) {
        contentView.setText(text);
        // A null or empty message removes the line from the layout.
        contentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    void setConfirmText(CharSequence text) {
        // The text is passed through as given, with no fallback to the default label.
        confirmButton.setText(text);
    }

    /** A cancel text also shows the cancel button, unless showCancelButton(false) follows. */
    void setCancelText(CharSequence text) {
        cancelButton.setText(text);
        // A null text clears the label but keeps the button's current visibility.
        if (text != null) {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    void showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 20dp at density 2.625 is 52.5 + 0.5 = 53px.
        return (int) (value * density + 0.5f);
    }

    /**
     * The type icon: a ring in the type's colour around a cross (error), a tick (success) or an
     * exclamation mark (warning).
     */
    private static final class AlertIcon extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int alertType;

        AlertIcon(Context context, int alertType) {
            super(context);
            this.alertType = alertType;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Anything that is neither error nor success gets the warning colour.
            paint.setColor(alertType == ERROR_TYPE ? COLOR_ERROR
                    : alertType == SUCCESS_TYPE ? COLOR_SUCCESS : COLOR_WARNING);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            // The stroke scales with the icon: 4px on a 64px view.
            float stroke = size / 16f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            paint.setStrokeWidth(stroke);
            paint.setStyle(Paint.Style.STROKE);
            // The radius is inset by a full stroke, so the half of the stroke that lies outside
            // the circle still stays inside the view.
            canvas.drawCircle(cx, cy, size / 2f - stroke, paint);

            float r = size / 2f;
            // Cleared so the tick path does not build up over repeated draws.
            path.reset();
            if (alertType == ERROR_TYPE) {
                // The cross arms reach 40% of the half-size from the centre in each direction.
                float d = r * 0.4f;
                canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
                canvas.drawLine(cx + d, cy - d, cx - d, cy + d, paint);
            } else if (alertType == SUCCESS_TYPE) {
                // The tick runs down and right to a low point just left of centre, then up to the
                // right.
                path.moveTo(cx - r * 0.45f, cy);
                path.lineTo(cx - r * 0.12f, cy + r * 0.33f);
                path.lineTo(cx + r * 0.45f, cy - r * 0.3f);
                canvas.drawPath(path, paint);
            } else {
                canvas.drawLine(cx, cy - r * 0.5f, cx, cy + r * 0.15f, paint);
                // The dot is filled; the style goes back to STROKE at the start of each draw.
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy + r * 0.42f, stroke * 0.8f, paint);
            }
        }
    }
}
