/*
 * Binds forty views from a layout onto a Create_Referrer_Five instance and clears them again in
 * unbind. The constructor resolves each id inside the supplied source view and stores the typed
 * result in the same-named field of the target. No listeners are attached here. Construction must
 * come before unbind, and unbind may be called only once.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class Create_Referrer_Five_ViewBinding implements Unbinder {
    /**
     * Non-final so unbind can clear it; a null value marks the binding as already released.
     */
    private Create_Referrer_Five target;

    /**
     * Every lookup is required: Butterknife's Utils throws IllegalStateException when an id is
     * absent from source or the view is not of the requested class, and the quoted field
     * description appears in the message. Because fields are assigned one by one, a failure part
     * way leaves the earlier fields set and the later ones untouched; for example, if
     * pb_create_referrer_five, the twentieth lookup, fails, the first nineteen fields already hold
     * views and no binding object is returned.
     */
    public Create_Referrer_Five_ViewBinding(Create_Referrer_Five target, View source) {
        this.target = target;

        // The root layout is bound alongside its descendants, and all ids are resolved under
        // source, so source must be the inflated layout itself or an ancestor of it, not one of
        // its children.
        target.rl_root_creat_referrer_five = Utils.findRequiredViewAsType(source, R.id.rl_root_creat_referrer_five, "field 'rl_root_creat_referrer_five'", RelativeLayout.class);
        // Most document slots bind a similar group: an ll_container_upload_ layout, an inner
        // layout with an iv_upload_ image, an edt_get_ field, a tv_blank_ text and an iv_right_
        // image. The addressproof slot has no tv_blank_ view and instead has
        // rl_address_proof_hint, while the agreement slot has no inner layout and no iv_upload_
        // image.
        target.ll_container_upload_pancard = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_pancard, "field 'll_container_upload_pancard'", LinearLayout.class);
        target.ll_pancard = Utils.findRequiredViewAsType(source, R.id.ll_pancard, "field 'll_pancard'", LinearLayout.class);
        target.iv_upload_pancard = Utils.findRequiredViewAsType(source, R.id.iv_upload_pancard, "field 'iv_upload_pancard'", ImageView.class);
        target.rl_address_proof_hint = Utils.findRequiredViewAsType(source, R.id.rl_address_proof_hint, "field 'rl_address_proof_hint'", RelativeLayout.class);
        target.ll_container_upload_addressproof = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_addressproof, "field 'll_container_upload_addressproof'", LinearLayout.class);
        target.ll_addressproof = Utils.findRequiredViewAsType(source, R.id.ll_addressproof, "field 'll_addressproof'", LinearLayout.class);
        target.iv_upload_addressproof = Utils.findRequiredViewAsType(source, R.id.iv_upload_addressproof, "field 'iv_upload_addressproof'", ImageView.class);
        target.ll_container_upload_cheque = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_cheque, "field 'll_container_upload_cheque'", LinearLayout.class);
        target.ll_cheque = Utils.findRequiredViewAsType(source, R.id.ll_cheque, "field 'll_cheque'", LinearLayout.class);
        target.iv_upload_cheque = Utils.findRequiredViewAsType(source, R.id.iv_upload_cheque, "field 'iv_upload_cheque'", ImageView.class);
        target.ll_container_upload_agreement_file = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_agreement_file, "field 'll_container_upload_agreement_file'", LinearLayout.class);
        target.edt_get_agreement_file = Utils.findRequiredViewAsType(source, R.id.edt_get_agreement_file, "field 'edt_get_agreement_file'", EditText.class);
        target.edt_get_pancard = Utils.findRequiredViewAsType(source, R.id.edt_get_pancard, "field 'edt_get_pancard'", EditText.class);
        target.edt_get_addressproof = Utils.findRequiredViewAsType(source, R.id.edt_get_addressproof, "field 'edt_get_addressproof'", EditText.class);
        target.edt_get_cheque = Utils.findRequiredViewAsType(source, R.id.edt_get_cheque, "field 'edt_get_cheque'", EditText.class);
        target.cb_agree_create_referrer = Utils.findRequiredViewAsType(source, R.id.cb_agree_create_referrer, "field 'cb_agree_create_referrer'", CheckBox.class);
        // Requested as TextView, so any TextView subclass declared for this id in the layout,
        // including Button, satisfies the cast.
        target.tv_next_create_referrer_five = Utils.findRequiredViewAsType(source, R.id.tv_next_create_referrer_five, "field 'tv_next_create_referrer_five'", TextView.class);
        target.tv_blank_pancard = Utils.findRequiredViewAsType(source, R.id.tv_blank_pancard, "field 'tv_blank_pancard'", TextView.class);
        target.pb_create_referrer_five = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_five, "field 'pb_create_referrer_five'", ProgressBar.class);
        target.iv_right_pancard = Utils.findRequiredViewAsType(source, R.id.iv_right_pancard, "field 'iv_right_pancard'", ImageView.class);
        target.tv_blank_cancelledcheque = Utils.findRequiredViewAsType(source, R.id.tv_blank_cancelledcheque, "field 'tv_blank_cancelledcheque'", TextView.class);
        target.iv_right_cancelledcheque = Utils.findRequiredViewAsType(source, R.id.iv_right_cancelledcheque, "field 'iv_right_cancelledcheque'", ImageView.class);
        target.tv_blank_agreement = Utils.findRequiredViewAsType(source, R.id.tv_blank_agreement, "field 'tv_blank_agreement'", TextView.class);
        target.iv_right_agreement = Utils.findRequiredViewAsType(source, R.id.iv_right_agreement, "field 'iv_right_agreement'", ImageView.class);
        target.iv_right_addressproof = Utils.findRequiredViewAsType(source, R.id.iv_right_addressproof, "field 'iv_right_addressproof'", ImageView.class);
        // Only the arn_card slot also binds an outer ll_parent_ layout around its container.
        target.ll_parent_upload_arn_card = Utils.findRequiredViewAsType(source, R.id.ll_parent_upload_arn_card, "field 'll_parent_upload_arn_card'", LinearLayout.class);
        target.ll_container_upload_arn_card = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_arn_card, "field 'll_container_upload_arn_card'", LinearLayout.class);
        target.edt_get_arn_card = Utils.findRequiredViewAsType(source, R.id.edt_get_arn_card, "field 'edt_get_arn_card'", EditText.class);
        target.tv_blank_arn_card = Utils.findRequiredViewAsType(source, R.id.tv_blank_arn_card, "field 'tv_blank_arn_card'", TextView.class);
        target.iv_right_arn_card = Utils.findRequiredViewAsType(source, R.id.iv_right_arn_card, "field 'iv_right_arn_card'", ImageView.class);
        target.ll_arn_card = Utils.findRequiredViewAsType(source, R.id.ll_arn_card, "field 'll_arn_card'", LinearLayout.class);
        target.iv_upload_arn_card = Utils.findRequiredViewAsType(source, R.id.iv_upload_arn_card, "field 'iv_upload_arn_card'", ImageView.class);
        target.ll_container_upload_profile = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_profile, "field 'll_container_upload_profile'", LinearLayout.class);
        // tv_blank_profile is requested as CustomRobotoRegularTextView, whereas the other
        // tv_blank_ views are plain TextView, so the layout must declare that custom class for
        // this id or castView throws.
        target.tv_blank_profile = Utils.findRequiredViewAsType(source, R.id.tv_blank_profile, "field 'tv_blank_profile'", CustomRobotoRegularTextView.class);
        target.iv_right_profile = Utils.findRequiredViewAsType(source, R.id.iv_right_profile, "field 'iv_right_profile'", ImageView.class);
        target.ll_profile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'll_profile'", LinearLayout.class);
        target.iv_upload_profile = Utils.findRequiredViewAsType(source, R.id.iv_upload_profile, "field 'iv_upload_profile'", ImageView.class);
        target.edt_get_profile = Utils.findRequiredViewAsType(source, R.id.edt_get_profile, "field 'edt_get_profile'", EditText.class);
        // This is the last lookup and is also required, so a layout lacking it fails only after
        // the other thirty-nine fields have been assigned.
        target.customRobotoRegularTextView5 = Utils.findRequiredViewAsType(source, R.id.customRobotoRegularTextView5, "field 'customRobotoRegularTextView5'", CustomRobotoRegularTextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the guard below and the nulling both
        // work from the same reference.
        Create_Referrer_Five target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same forty fields in lookup order, releasing the target's references to the
        // view hierarchy; this binding keeps no views or listeners of its own to detach.
        target.rl_root_creat_referrer_five = null;
        target.ll_container_upload_pancard = null;
        target.ll_pancard = null;
        target.iv_upload_pancard = null;
        target.rl_address_proof_hint = null;
        target.ll_container_upload_addressproof = null;
        target.ll_addressproof = null;
        target.iv_upload_addressproof = null;
        target.ll_container_upload_cheque = null;
        target.ll_cheque = null;
        target.iv_upload_cheque = null;
        target.ll_container_upload_agreement_file = null;
        target.edt_get_agreement_file = null;
        target.edt_get_pancard = null;
        target.edt_get_addressproof = null;
        target.edt_get_cheque = null;
        target.cb_agree_create_referrer = null;
        target.tv_next_create_referrer_five = null;
        target.tv_blank_pancard = null;
        target.pb_create_referrer_five = null;
        target.iv_right_pancard = null;
        target.tv_blank_cancelledcheque = null;
        target.iv_right_cancelledcheque = null;
        target.tv_blank_agreement = null;
        target.iv_right_agreement = null;
        target.iv_right_addressproof = null;
        target.ll_parent_upload_arn_card = null;
        target.ll_container_upload_arn_card = null;
        target.edt_get_arn_card = null;
        target.tv_blank_arn_card = null;
        target.iv_right_arn_card = null;
        target.ll_arn_card = null;
        target.iv_upload_arn_card = null;
        target.ll_container_upload_profile = null;
        target.tv_blank_profile = null;
        target.iv_right_profile = null;
        target.ll_profile = null;
        target.iv_upload_profile = null;
        target.edt_get_profile = null;
        target.customRobotoRegularTextView5 = null;
    }
}
