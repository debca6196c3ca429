package com.ralvodex.production.interfaces;

import android.view.View;

public interface OnStateChangedListener
{
    /**
     * This method will be called when a toggleable view is pushed.
     *
     * @param toggleableView The toggleable view that was pushed.
     * @param isOn Whether the new state is on or off.
     */
    void onStateChanged(View toggleableView, int isOn);
}
