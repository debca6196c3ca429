/*
 * Connects AumDetailsChildActivity's view fields to views in a source hierarchy and sends taps on
 * the back row to onBack. The one-argument constructor uses the activity window's decor view as
 * the source. The two-argument constructor looks up each view by id and throws if a view is absent
 * or of the wrong type. unbind reverses all of this by clearing every field and the click
 * listener, and it may be called only once.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class AumDetailsChildActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which also marks that the bindings are gone.
     */
    private AumDetailsChildActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View backUpsellView;

    public AumDetailsChildActivity_ViewBinding(AumDetailsChildActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AumDetailsChildActivity_ViewBinding(final AumDetailsChildActivity target, View source) {
        this.target = target;
        target.rvAumChildDetails = Utils.findRequiredViewAsType(source, R.id.rvAumChildDetails,
                "field 'rvAumChildDetails'", RecyclerView.class);
        View backUpsellView;
        // The description names both the field and the onBack method, so an error for a missing
        // view says which binding needed it.
        backUpsellView = Utils.findRequiredView(source, R.id.rl_back_upsell,
                "field 'rl_back_upsell' and method 'onBack'");
        target.rl_back_upsell = Utils.castView(backUpsellView, R.id.rl_back_upsell
                , "field 'rl_back_upsell'", RelativeLayout.class);
        // Copies the local into the field. Without this, unbind would dereference a null view.
        this.backUpsellView = backUpsellView;
        // DebouncingOnClickListener drops rapid repeat taps, so onBack() cannot call finish() twice
        // from one burst.
        backUpsellView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }

            ;
        });
        target.tv_toolbar_Aum = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_Aum,
                "field 'tv_toolbar_Aum'", TextView.class);
        target.swp_layout = Utils.findRequiredViewAsType(source, R.id.swp_layout,
                "field 'swp_layout'", SwipeRefreshLayout.class);
        target.tvTotalCurrentValue = Utils.findRequiredViewAsType(source, R.id.tvTotalCurrentValue,
                "field 'tvTotalCurrentValue'", CustomRobotoRegularTextView.class);
        target.tvTotalAllocationPer = Utils.findRequiredViewAsType(source, R.id.tvTotalAllocationPer,
                "field 'tvTotalAllocationPer'", CustomRobotoRegularTextView.class);
        target.rl_toolbar_content = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_content,
                "field 'rl_toolbar_content'", RelativeLayout.class);
        target.rl_root_content_search = Utils.findRequiredViewAsType(source, R.id.rl_root_content_search,
                "field 'rl_root_content_search'", RelativeLayout.class);
        target.rl_back_content_search = Utils.findRequiredViewAsType(source, R.id.rl_back_content_search,
                "field 'rl_back_content_search'", RelativeLayout.class);
        target.rl_content_search_clear = Utils.findRequiredViewAsType(source, R.id.rl_content_search_clear,
                "field 'rl_content_search_clear'", RelativeLayout.class);
        target.edt_content_search = Utils.findRequiredViewAsType(source, R.id.edt_content_search,
                "field 'edt_content_search'", EditText.class);
        target.rl_content_search = Utils.findRequiredViewAsType(source, R.id.rl_content_search,
                "field 'rl_content_search'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AumDetailsChildActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.rvAumChildDetails = null;
        target.rl_back_upsell = null;
        target.tv_toolbar_Aum = null;
        target.swp_layout = null;
        target.tvTotalCurrentValue = null;
        target.tvTotalAllocationPer = null;
        target.rl_toolbar_content = null;
        target.rl_root_content_search = null;
        target.rl_back_content_search = null;
        target.rl_content_search_clear = null;
        target.edt_content_search = null;
        target.rl_content_search = null;

        // Removing the listener drops the anonymous class that holds the activity, so the view no
        // longer references it.
        backUpsellView.setOnClickListener(null);
        backUpsellView = null;
    }
}
