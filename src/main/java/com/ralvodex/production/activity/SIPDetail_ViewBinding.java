/*
 * Binds the views of a SIPDetail screen into that object's fields, wires two click handlers, and
 * undoes all of it on unbind. The constructor looks up each view by resource id under the source
 * view and casts it to the field's type. A required lookup throws if the view is missing, while
 * the two optional ones leave their field null. The two clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind works once per binding: it clears the target
 * reference and throws if called again.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

/**
 * Holds the bound target plus the two views that received click listeners, since unbind needs them
 * after the target's own fields are nulled.
 */
public class SIPDetail_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which treats null as meaning the bindings are
     * already gone.
     */
    private SIPDetail target;

    /**
     * Same view object as target.rlSubbroker, kept here because unbind nulls that field before
     * removing the listener.
     */
    private View viewRlSubbroker;

    private View viewRlClient;

    /**
     * Activity form: searches the whole window's decor view, so every required id must exist
     * somewhere in the activity's content.
     */
    public SIPDetail_ViewBinding(SIPDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public SIPDetail_ViewBinding(final SIPDetail target, View source) {
        this.target = target;

        target.rv_sip_detail = Utils.findRequiredViewAsType(source, R.id.rv_sip_detail, "field 'rv_sip_detail'", RecyclerView.class);
        target.pb_sip_detail = Utils.findRequiredViewAsType(source, R.id.pb_sip_detail, "field 'pb_sip_detail'", ProgressBar.class);
        target.rl_toolbar_sipdetail = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_sipdetail, "field 'rl_toolbar_sipdetail'", RelativeLayout.class);
        target.rl_back_sipdetail_search = Utils.findRequiredViewAsType(source, R.id.rl_back_sipdetail_search, "field 'rl_back_sipdetail_search'", RelativeLayout.class);
        target.rl_sipdetail_search = Utils.findRequiredViewAsType(source, R.id.rl_sipdetail_search, "field 'rl_sipdetail_search'", RelativeLayout.class);
        target.rl_root_sipdetail_search = Utils.findRequiredViewAsType(source, R.id.rl_root_sipdetail_search, "field 'rl_root_sipdetail_search'", RelativeLayout.class);
        target.rl_sipdetail_search_clear = Utils.findRequiredViewAsType(source, R.id.rl_sipdetail_search_clear, "field 'rl_sipdetail_search_clear'", RelativeLayout.class);
        target.edt_sipdetail_search = Utils.findRequiredViewAsType(source, R.id.edt_sipdetail_search, "field 'edt_sipdetail_search'", EditText.class);
        target.tv_sip_no_data = Utils.findRequiredViewAsType(source, R.id.tv_sip_no_data, "field 'tv_sip_no_data'", TextView.class);
        target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", TextView.class);
        target.rl_back_sipdetail = Utils.findRequiredViewAsType(source, R.id.rl_back_sipdetail, "field 'rl_back_sipdetail'", RelativeLayout.class);
        target.llBrokerClientOption = Utils.findRequiredViewAsType(source, R.id.llBrokerClientOption, "field 'llBrokerClientOption'", LinearLayout.class);
        View view;
        // Each clickable view is looked up once uncast, cast into the target field, remembered for
        // unbind, then given a listener that forwards to the target method.
        view = Utils.findRequiredView(source, R.id.rlSubbroker, "field 'rlSubbroker' and method 'showBrokerList'");
        target.rlSubbroker = Utils.castView(view, R.id.rlSubbroker, "field 'rlSubbroker'", RelativeLayout.class);
        viewRlSubbroker = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not call showBrokerList twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.showBrokerList();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlClient, "field 'rlClient' and method 'showClientList'");
        target.rlClient = Utils.castView(view, R.id.rlClient, "field 'rlClient'", RelativeLayout.class);
        viewRlClient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.showClientList();
            }
        });
        // Optional lookup: if the layout lacks this id the field becomes null, so SIPDetail code
        // must null-check it; tvClientText below behaves the same.
        target.tvSubBrokerText = Utils.findOptionalViewAsType(source, R.id.tvSubBrokerText, "field 'tvSubBrokerText'", CustomRobotoRegularTextView.class);
        target.button_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'button_layout'", LinearLayout.class);
        target.tvClientText = Utils.findOptionalViewAsType(source, R.id.tvClientText, "field 'tvClientText'", CustomRobotoRegularTextView.class);
        target.txt_provisional = Utils.findRequiredViewAsType(source, R.id.txt_provisional, "field 'txt_provisional'", CustomRobotoRegularTextView.class);
        target.txt_active = Utils.findRequiredViewAsType(source, R.id.txt_active, "field 'txt_active'", CustomRobotoRegularTextView.class);
        target.txt_paused = Utils.findRequiredViewAsType(source, R.id.txt_paused, "field 'txt_paused'", CustomRobotoRegularTextView.class);
        target.txt_suspended = Utils.findRequiredViewAsType(source, R.id.txt_suspended, "field 'txt_suspended'", CustomRobotoRegularTextView.class);
        target.txt_terminated = Utils.findRequiredViewAsType(source, R.id.txt_terminated, "field 'txt_terminated'", CustomRobotoRegularTextView.class);
        target.txt_terminated1 = Utils.findRequiredViewAsType(source, R.id.txt_terminated1, "field 'txt_terminated1'", CustomRobotoRegularTextView.class);
        target.txt_heading_mf_fd = Utils.findRequiredViewAsType(source, R.id.txt_heading_mf_fd, "field 'txt_heading_mf_fd'", CustomRobotoRegularTextView.class);
    }

    @Override
    public void unbind() {
        SIPDetail target = this.target;
        // Reading target into a local first lets the method mark itself unbound by nulling the
        // field and still clear the views through the local.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the bound views.
        target.rv_sip_detail = null;
        target.pb_sip_detail = null;
        target.rl_toolbar_sipdetail = null;
        target.rl_back_sipdetail_search = null;
        target.rl_sipdetail_search = null;
        target.rl_root_sipdetail_search = null;
        target.rl_sipdetail_search_clear = null;
        target.edt_sipdetail_search = null;
        target.tv_sip_no_data = null;
        target.network_tv = null;
        target.rl_back_sipdetail = null;
        target.llBrokerClientOption = null;
        target.rlSubbroker = null;
        target.rlClient = null;
        target.tvSubBrokerText = null;
        target.button_layout = null;
        target.tvClientText = null;
        target.txt_provisional = null;
        target.txt_active = null;
        target.txt_paused = null;
        target.txt_suspended = null;
        target.txt_terminated = null;
        target.txt_terminated1 = null;
        target.txt_heading_mf_fd = null;

        // Listeners are removed through the saved views because target.rlSubbroker and
        // target.rlClient were already nulled above.
        viewRlSubbroker.setOnClickListener(null);
        viewRlSubbroker = null;
        viewRlClient.setOnClickListener(null);
        viewRlClient = null;
    }
}
