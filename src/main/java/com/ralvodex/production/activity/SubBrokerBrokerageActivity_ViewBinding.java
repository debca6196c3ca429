/*
 * Binds the five views SubBrokerBrokerageActivity uses into its fields by id;
 * findRequiredViewAsType casts each to the given class and uses the quoted field name in its error
 * when a view is missing or of the wrong type. unbind nulls all five fields and the stored target.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

public class SubBrokerBrokerageActivity_ViewBinding implements Unbinder {
    private SubBrokerBrokerageActivity target;

    public SubBrokerBrokerageActivity_ViewBinding(SubBrokerBrokerageActivity target) {
        // Searches the window decor view, so it is only useful after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public SubBrokerBrokerageActivity_ViewBinding(SubBrokerBrokerageActivity target, View source) {
        this.target = target;

        target.tblBrokerage = Utils.findRequiredViewAsType(source, R.id.tbl_brokerage, "field 'tblBrokerage'", TabLayout.class);
        target.tvToolbarBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_brokerage, "field 'tvToolbarBrokerage'", TextView.class);
        target.vpBrokerage = Utils.findRequiredViewAsType(source, R.id.vp_brokerage, "field 'vpBrokerage'", CustomViewPagerControl.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back_brokerage, "field 'rlBack'", RelativeLayout.class);
        target.tvNoInternet = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'tvNoInternet'", TextView.class);
    }

    @Override
    public void unbind() {
        SubBrokerBrokerageActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tblBrokerage = null;
        target.tvToolbarBrokerage = null;
        target.vpBrokerage = null;
        target.rlBack = null;
        target.tvNoInternet = null;
    }
}
