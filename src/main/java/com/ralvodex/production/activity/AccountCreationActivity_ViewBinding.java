/*
 * Ties AccountCreationActivity's back container, cancel button and module title to the activity,
 * doing the work of ButterKnife.bind for it. The constructor looks up each required view in the
 * source view (the window's decor view by default), stores the title and back container in the
 * activity's fields and attaches debouncing click listeners that call backActivity and
 * cancelActivity. unbind clears those fields and listeners once; calling it a second time throws
 * IllegalStateException.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class AccountCreationActivity_ViewBinding implements Unbinder {
    private AccountCreationActivity target;
    /**
     * Kept so unbind can detach the listeners; the cancel view is held only here, not in an
     * activity field.
     */
    private View view7f0904c9;
    private View view7f0904dc;

    public AccountCreationActivity_ViewBinding(AccountCreationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountCreationActivity_ViewBinding(final AccountCreationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that names the bound method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'backActivity'");
        target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        view7f0904c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backActivity();
            }
        });
        target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", CustomRobotoRegularTextView.class);
        view = Utils.findRequiredView(source, R.id.layout_cancel_btn, "method 'cancelActivity'");
        view7f0904dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelActivity();
            }
        });
    }

    @Override
    public void unbind() {
        AccountCreationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.layout_back = null;
        target.txt_module_name = null;

        view7f0904c9.setOnClickListener(null);
        view7f0904c9 = null;
        view7f0904dc.setOnClickListener(null);
        view7f0904dc = null;
    }
}
