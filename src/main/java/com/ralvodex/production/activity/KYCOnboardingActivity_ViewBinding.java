/*
 * Binds the KYC onboarding form's views to a KYCOnboardingActivity and wires its next button with
 * ButterKnife helpers. Every lookup is the required kind, so construction throws if any listed id
 * is missing from the source view or has the wrong type. Several fields take ids whose names
 * differ from the field, so the id passed here, not the field name, decides which view is bound.
 * unbind nulls every field, detaches the single click listener and throws if called again.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.ResendOTPTextview;
import com.rey.material.widget.Spinner;

public class KYCOnboardingActivity_ViewBinding implements Unbinder {
  private KYCOnboardingActivity target;

  private View view1725;

  public KYCOnboardingActivity_ViewBinding(KYCOnboardingActivity target) {
    // The one-argument form searches the activity's entire window, using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public KYCOnboardingActivity_ViewBinding(final KYCOnboardingActivity target, View source) {
    this.target = target;

    View view;
    // The next button's description mentions only its method, but the view is still cast and
    // stored on the target as a CardView.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextEvent'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", CardView.class);
    // Kept so unbind can detach the listener after the target's own field has been nulled.
    view1725 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so nextEvent does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextEvent();
      }
    });
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", CustomRobotoLightTextInputEditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", CustomRobotoLightTextInputEditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", CustomRobotoLightTextInputEditText.class);
    // These four inputs use the length-limited edit-text type, while the name, email, mobile and
    // second PAN fields use the text-input type.
    target.edt_mothers_name = Utils.findRequiredViewAsType(source, R.id.edt_mothers_name, "field 'edt_mothers_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_gaurdian_name = Utils.findRequiredViewAsType(source, R.id.edt_gaurdian_name, "field 'edt_gaurdian_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_gaurdian_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_gaurdian_pan_number, "field 'edt_gaurdian_pan_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", CustomRobotoRegularEdittextLength.class);
    // Field tv_resend_otp is bound from id resend_otp_tv; the name order is reversed between the
    // two.
    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.resend_otp_tv, "field 'tv_resend_otp'", ResendOTPTextview.class);
    target.edtAaplicantTwoPanNumber = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_two_pan_number, "field 'edtAaplicantTwoPanNumber'", CustomRobotoLightTextInputEditText.class);
    target.tvIndividualTaxInfo = Utils.findRequiredViewAsType(source, R.id.tvIndividualTaxInfo, "field 'tvIndividualTaxInfo'", CustomRobotoRegularTextView.class);
    // spinner_tax_status is the Spinner from the com.rey.material library, not the platform
    // spinner.
    target.spinner_tax_status = Utils.findRequiredViewAsType(source, R.id.spinner_tax_status, "field 'spinner_tax_status'", Spinner.class);
    target.txt_kyc_status = Utils.findRequiredViewAsType(source, R.id.txt_kyc_status, "field 'txt_kyc_status'", CustomRobotoRegularTextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", CustomRobotoLightTextView.class);
    // tvToolbHeader, llToolbCancel and llToolbBack take the shared toolbar ids txt_module_name,
    // layout_cancel_btn and layout_back; a search by field name will not find these ids.
    target.tvToolbHeader = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'tvToolbHeader'", CustomRobotoRegularTextView.class);
    target.llToolbCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel_btn, "field 'llToolbCancel'", LinearLayout.class);
    target.llToolbBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'llToolbBack'", LinearLayout.class);
    target.swKYC = Utils.findRequiredViewAsType(source, R.id.sw_kyc, "field 'swKYC'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    KYCOnboardingActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_next = null;
    target.edt_full_name = null;
    target.edt_email = null;
    target.edt_mobile = null;
    target.edt_mothers_name = null;
    target.edt_gaurdian_name = null;
    target.edt_gaurdian_pan_number = null;
    target.edt_otp = null;
    target.tv_resend_otp = null;
    target.edtAaplicantTwoPanNumber = null;
    target.tvIndividualTaxInfo = null;
    target.spinner_tax_status = null;
    target.txt_kyc_status = null;
    target.tvNext = null;
    target.tvToolbHeader = null;
    target.llToolbCancel = null;
    target.llToolbBack = null;
    target.swKYC = null;

    // Only the next button had a listener, so this is the only one to clear.
    view1725.setOnClickListener(null);
    view1725 = null;
  }
}
