/*
 * Three triggers lead into openDropDown: gaining focus, a finger lifting on the enabled field, and
 * filtering, which enoughToFilter allows for any text. openDropDown refilters with the current
 * text and shows the popup. For an empty field the adapter's filter decides what an empty query
 * returns. Typing still filters from the first character, because the usual threshold never
 * applies.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field that opens its whole suggestion list as soon as it gets focus or a tap,
 * even while it is empty, so the user can pick without typing.
 */
public class CustomAutoCompleteWithOpenDropDown extends AppCompatAutoCompleteTextView {
    public CustomAutoCompleteWithOpenDropDown(Context context) {
        super(context);
    }

    public CustomAutoCompleteWithOpenDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteWithOpenDropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        // Any text, empty included, is enough to filter and show the list.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            openDropDown();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift counts, so one tap opens the list once and a disabled field never opens
        // it.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            openDropDown();
        }
        // The touch still goes to the normal handling, so focus and cursor placement work as
        // usual.
        return super.onTouchEvent(event);
    }

    private void openDropDown() {
        // The popup needs a window; a field not yet attached, or without an adapter, has nothing
        // to show.
        if (getAdapter() != null && getWindowToken() != null && !isPopupShowing()) {
            // Refreshes the suggestions for the current text before showing them. The
            // isPopupShowing check means a tap on an already open list does not filter again.
            performFiltering(getText(), 0);
            showDropDown();
        }
    }
}
