/*
 * Binds each view field of ContentActivity to its view by ID under a root view, and clears them
 * again on unbind. Every lookup is required: a missing view or one of another type makes the
 * constructor throw, with the quoted field name in the message. After unbind the activity's view
 * fields are null, so they must not be used until the activity is bound again.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.rey.material.widget.Spinner;

public class ContentActivity_ViewBinding implements Unbinder {
    private ContentActivity target;

    public ContentActivity_ViewBinding(ContentActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The fourteen lookups run in order; if one fails, the fields assigned before it stay set.
     */
    public ContentActivity_ViewBinding(ContentActivity target, View source) {
        this.target = target;

        target.rl_content_root = Utils.findRequiredViewAsType(source, R.id.rl_content_root, "field 'rl_content_root'", LinearLayout.class);
        target.rl_back_content = Utils.findRequiredViewAsType(source, R.id.rl_back_content, "field 'rl_back_content'", RelativeLayout.class);
        target.rl_content_search = Utils.findRequiredViewAsType(source, R.id.rl_content_search, "field 'rl_content_search'", RelativeLayout.class);
        target.rl_toolbar_content = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_content, "field 'rl_toolbar_content'", LinearLayout.class);
        target.rl_root_content_search = Utils.findRequiredViewAsType(source, R.id.rl_root_content_search, "field 'rl_root_content_search'", RelativeLayout.class);
        target.rl_back_content_search = Utils.findRequiredViewAsType(source, R.id.rl_back_content_search, "field 'rl_back_content_search'", RelativeLayout.class);
        target.rl_content_search_clear = Utils.findRequiredViewAsType(source, R.id.rl_content_search_clear, "field 'rl_content_search_clear'", RelativeLayout.class);
        target.edt_content_search = Utils.findRequiredViewAsType(source, R.id.edt_content_search, "field 'edt_content_search'", EditText.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.sp_language = Utils.findRequiredViewAsType(source, R.id.sp_language, "field 'sp_language'", Spinner.class);
        target.grid_genaral = Utils.findRequiredViewAsType(source, R.id.grid_genaral, "field 'grid_genaral'", RecyclerView.class);
        target.tv_toolbar_content = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_content, "field 'tv_toolbar_content'", TextView.class);
        target.spinner_layout = Utils.findRequiredViewAsType(source, R.id.spinner_layout, "field 'spinner_layout'", RelativeLayout.class);
        target.pb_loadmore = Utils.findRequiredViewAsType(source, R.id.pb_loadmore, "field 'pb_loadmore'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ContentActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as spent and stops it from holding the
        // activity.
        this.target = null;

        target.rl_content_root = null;
        target.rl_back_content = null;
        target.rl_content_search = null;
        target.rl_toolbar_content = null;
        target.rl_root_content_search = null;
        target.rl_back_content_search = null;
        target.rl_content_search_clear = null;
        target.edt_content_search = null;
        target.rv_content = null;
        target.sp_language = null;
        target.grid_genaral = null;
        target.tv_toolbar_content = null;
        target.spinner_layout = null;
        target.pb_loadmore = null;
    }
}
