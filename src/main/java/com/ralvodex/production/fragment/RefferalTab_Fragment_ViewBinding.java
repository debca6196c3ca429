/*
 * Binds seven views, found by id in a source view, onto package-visible fields of a
 * RefferalTab_Fragment and clears them again, following ButterKnife's Unbinder contract. The
 * constructor looks up each view through Utils, and unbind sets the same fields to null. After
 * unbind the target reference is gone, so a second unbind throws.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.util.CircularTextView;

public class RefferalTab_Fragment_ViewBinding implements Unbinder {

    private RefferalTab_Fragment target;

    public RefferalTab_Fragment_ViewBinding(RefferalTab_Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the layout must contain all five typed views.
        target.rv_treestructure = Utils.findRequiredViewAsType(source, R.id.rv_treestructure, "field 'rv_treestructure'", RecyclerView.class);
        target.iv_item_treestructure_arrow = Utils.findRequiredViewAsType(source, R.id.iv_item_treestructure_arrow, "field 'iv_item_treestructure_arrow'", ImageView.class);
        target.ctv_type = Utils.findRequiredViewAsType(source, R.id.ctv_type, "field 'ctv_type'", CircularTextView.class);
        target.tv_item_treestructure_name = Utils.findRequiredViewAsType(source, R.id.tv_item_treestructure_name, "field 'tv_item_treestructure_name'", TextView.class);
        target.rl_item_treestructure_more = Utils.findRequiredViewAsType(source, R.id.rl_item_treestructure_more, "field 'rl_item_treestructure_more'", RelativeLayout.class);
        // v_dash and vv_divider are bound as plain View, so only their presence is checked.
        target.v_dash = Utils.findRequiredView(source, R.id.v_dash, "field 'v_dash'");
        target.vv_divider = Utils.findRequiredView(source, R.id.vv_divider, "field 'vv_divider'");
    }

    @Override
    public void unbind() {
        RefferalTab_Fragment target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_treestructure = null;
        target.iv_item_treestructure_arrow = null;
        target.ctv_type = null;
        target.tv_item_treestructure_name = null;
        target.rl_item_treestructure_more = null;
        target.v_dash = null;
        target.vv_divider = null;
    }
}
