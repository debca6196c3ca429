package com.ralvodex.production.interfaces;

import com.ralvodex.production.util.toggel_switch.ToggleableView;

/**
 * Unlike OnStateChangedListener, the state arrives as a boolean and the view as a ToggleableView.
 */
public interface OnToggledListener
{
    /**
     * This method will be called when a toggleable view is pushed.
     *
     * @param toggleableView The toggleable view that was pushed.
     * @param isOn Whether the new state is on or off.
     */
    public void onSwitched(ToggleableView toggleableView, boolean isOn);
}
