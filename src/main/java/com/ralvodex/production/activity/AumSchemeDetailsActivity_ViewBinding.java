/*
 * Connects AumSchemeDetailsActivity's annotated fields to the views in its layout and wires the
 * toolbar back button to onBack. The constructor looks up every view by id under the given root
 * and fails if one is missing or has the wrong type. unbind reverses this by nulling the fields
 * and removing the click listener. Binding has to happen after the layout is set, and unbind may
 * be called only once.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class AumSchemeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; it is null once unbound.
     */
    private AumSchemeDetailsActivity target;
    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View backUpsellView;

    public AumSchemeDetailsActivity_ViewBinding(AumSchemeDetailsActivity aumSchemeDetailsActivity) {
        // With no root given, lookups start from the window's decor view, which holds the whole
        // content layout.
        this(aumSchemeDetailsActivity, aumSchemeDetailsActivity.getWindow().getDecorView());
    }

    public AumSchemeDetailsActivity_ViewBinding(final AumSchemeDetailsActivity aumSchemeDetailsActivity, View view) {
        this.target = aumSchemeDetailsActivity;
        // The description string goes into the exception message if the view is absent.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_back_upsell, "field 'rl_back_upsell' and method 'onBack'");
        aumSchemeDetailsActivity.rl_back_upsell = Utils.castView(findRequiredView, R.id.rl_back_upsell, "field 'rl_back_upsell'", RelativeLayout.class);
        this.backUpsellView = findRequiredView;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a rapid double tap runs onBack once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                aumSchemeDetailsActivity.onBack();
            }
        });
        aumSchemeDetailsActivity.tv_toolbar_Aum = Utils.findRequiredViewAsType(view, R.id.tv_toolbar_Aum, "field 'tv_toolbar_Aum'", CustomRobotoRegularTextView.class);
        aumSchemeDetailsActivity.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        aumSchemeDetailsActivity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        aumSchemeDetailsActivity.rl_toolbar_content = Utils.findRequiredViewAsType(view, R.id.rl_toolbar_content, "field 'rl_toolbar_content'", RelativeLayout.class);
        aumSchemeDetailsActivity.rl_root_content_search = Utils.findRequiredViewAsType(view, R.id.rl_root_content_search, "field 'rl_root_content_search'", RelativeLayout.class);
        aumSchemeDetailsActivity.rl_back_content_search = Utils.findRequiredViewAsType(view, R.id.rl_back_content_search, "field 'rl_back_content_search'", RelativeLayout.class);
        aumSchemeDetailsActivity.rl_content_search_clear = Utils.findRequiredViewAsType(view, R.id.rl_content_search_clear, "field 'rl_content_search_clear'", RelativeLayout.class);
        aumSchemeDetailsActivity.edt_content_search = Utils.findRequiredViewAsType(view, R.id.edt_content_search, "field 'edt_content_search'", EditText.class);
        aumSchemeDetailsActivity.rl_content_search = Utils.findRequiredViewAsType(view, R.id.rl_content_search, "field 'rl_content_search'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AumSchemeDetailsActivity aumSchemeDetailsActivity = this.target;
        // A second call finds target null and throws, so each binding can be released only once.
        if (aumSchemeDetailsActivity != null) {
            this.target = null;
            aumSchemeDetailsActivity.rl_back_upsell = null;
            aumSchemeDetailsActivity.tv_toolbar_Aum = null;
            aumSchemeDetailsActivity.tabs = null;
            aumSchemeDetailsActivity.viewpager = null;
            aumSchemeDetailsActivity.rl_toolbar_content = null;
            aumSchemeDetailsActivity.rl_root_content_search = null;
            aumSchemeDetailsActivity.rl_back_content_search = null;
            aumSchemeDetailsActivity.rl_content_search_clear = null;
            aumSchemeDetailsActivity.edt_content_search = null;
            aumSchemeDetailsActivity.rl_content_search = null;
            // Removing the listener drops the anonymous click handler, which holds a reference to
            // the activity.
            this.backUpsellView.setOnClickListener(null);
            this.backUpsellView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
