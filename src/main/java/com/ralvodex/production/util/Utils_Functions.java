package com.ralvodex.production.util;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small static helpers shared by the screens: enabling a whole form, sizing a list inside a
 * scroll view, closing dialogs with Back, the current date in the formats the backend and the
 * screens use, and simple email / PIN code checks.
 */
public class Utils_Functions {

    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    /**
     * An Indian PIN code: six digits, not starting with 0.
     */
    private static final Pattern PIN_CODE_PATTERN = Pattern.compile("^[1-9][0-9]{5}$");

    /**
     * Enables or disables the group and every view inside it, nested groups included, so a form
     * can be locked while a request runs.
     */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        if (viewGroup == null) {
            return;
        }
        viewGroup.setEnabled(enabled);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }

    /**
     * Sets the list's height to the sum of its rows and dividers, so a ListView inside a scroll
     * view shows all its rows. Rows are measured at the list's current width. Returns false when
     * the list has no adapter.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return false;
        }
        int numberOfItems = listAdapter.getCount();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalItemsHeight = 0;
        for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
            View item = listAdapter.getView(itemPos, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalItemsHeight += item.getMeasuredHeight();
        }
        int totalDividersHeight = listView.getDividerHeight() * Math.max(0, numberOfItems - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalItemsHeight + totalDividersHeight + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
        listView.requestLayout();
        return true;
    }

    /**
     * Makes the Back key close the bottom sheet.
     */
    public static void bottomsheetBackClick(BottomSheetDialog bottomSheetDialog) {
        dialogBackClick(bottomSheetDialog);
    }

    /**
     * Makes the Back key close the dialog, also when it is not cancelable.
     */
    public static void dialogBackClick(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                d.dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /**
     * The current time as yyyyMMddHHmmss. Used as the time_stamp header that goes into the
     * password hash, and in file names, so it has no separators.
     */
    public static String getCurrentDateStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /**
     * The current date and time as yyyy-MM-dd HH:mm:ss, as sent in "created_date".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Today's date as shown next to the gold price, e.g. "05 Mar, 2024".
     */
    public static String getCurrentDateGold() {
        return new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(new Date());
    }

    public static boolean isValidEmailId(String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    public static boolean isValidPinCode(String pinCode) {
        return pinCode != null && PIN_CODE_PATTERN.matcher(pinCode.trim()).matches();
    }
}
