package com.ralvodex.production.util;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Spinner for picking several items. A tap opens a dialog of check boxes; when it closes the
 * spinner shows the picked items joined by ", " (or the "all" text when every item is picked)
 * and the listener gets the checked flags, one per item in order.
 */
public class MultiSpinner extends AppCompatSpinner implements
        DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {

    private List<String> items = new ArrayList<>();
    private boolean[] selected = new boolean[0];
    private String allText = "";
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selected[which] = isChecked;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StringBuilder spinnerText = new StringBuilder();
        boolean allSelected = true;
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                if (spinnerText.length() > 0) {
                    spinnerText.append(", ");
                }
                spinnerText.append(items.get(i));
            } else {
                allSelected = false;
            }
        }
        showText(allSelected ? allText : spinnerText.toString());
        if (listener != null) {
            listener.onItemsSelected(selected.clone());
        }
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMultiChoiceItems(items.toArray(new CharSequence[0]), selected, this);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel());
        builder.setOnCancelListener(this);
        builder.show();
        return true;
    }

    /**
     * Sets the choices, all of them checked at first.
     *
     * @param allText  the text shown while every item is checked
     * @param listener told the checked flags each time the dialog closes
     */
    public void setItems(List<String> items, String allText, MultiSpinnerListener listener) {
        this.items = new ArrayList<>(items);
        this.allText = allText;
        this.listener = listener;
        selected = new boolean[this.items.size()];
        Arrays.fill(selected, true);
        showText(allText);
    }

    private void showText(String text) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, new String[]{text});
        setAdapter(adapter);
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }
}
