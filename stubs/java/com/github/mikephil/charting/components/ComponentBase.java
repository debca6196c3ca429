// Stand-in for MPAndroidChart's ComponentBase: the enabled flag, text size and offsets shared by
// the description, legend and axes; kept as given. Own code.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // The size is kept as given here, while MPAndroidChart limits it to 6–24 dp and converts
        // it to pixels.
        this.textSize = size;
    }
}
