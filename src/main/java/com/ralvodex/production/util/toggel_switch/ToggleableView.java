/*
 * Keeps the state in a protected field that subclasses read when drawing. setOn changes it without
 * notifying anyone; toggle() is the only path that calls the listener, and it does nothing while
 * the view is disabled.
 */
package com.ralvodex.production.util.toggel_switch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralvodex.production.interfaces.OnToggledListener;

/**
 * Base of the switch views: holds the on/off state and tells the OnToggledListener when a user
 * push changes it. Subclasses draw the state and call toggle() on a push.
 */
public abstract class ToggleableView extends View {
    /**
     * Changes made through setOn also request a redraw.
     */
    protected boolean isOn;
    protected OnToggledListener onToggledListener;

    public ToggleableView(Context context) {
        super(context);
    }

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOn() {
        return isOn;
    }

    /**
     * Sets the state without telling the listener, as for a state restored from data.
     */
    public void setOn(boolean on) {
        isOn = on;
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    /**
     * Flips the state after a user push and reports the new state.
     */
    protected void toggle() {
        // A disabled switch neither changes nor reports.
        if (!isEnabled()) {
            return;
        }
        setOn(!isOn);
        if (onToggledListener != null) {
            // The listener gets the state after the flip, once the redraw has been requested.
            onToggledListener.onSwitched(this, isOn);
        }
    }
}
