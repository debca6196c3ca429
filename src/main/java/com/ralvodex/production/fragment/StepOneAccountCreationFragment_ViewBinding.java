/*
 * Connects StepOneAccountCreationFragment's fields to its layout: the constructor looks up each
 * view by id, casts it and stores it on the fragment, and attaches click handlers to four views,
 * while unbind clears both fields and handlers. The date-of-birth field opens dateOfBirthSet, the
 * next card runs nextEvent, and tab1Pan and tab1Pekrn both route to onViewClicked.
 */
package com.ralvodex.production.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.OTPEmailEditText;
import com.ralvodex.production.customview.OtpTransactionEditText;
import com.ralvodex.production.customview.ResendOTPTextview;
import com.rey.material.widget.Spinner;

public class StepOneAccountCreationFragment_ViewBinding implements Unbinder {
  private StepOneAccountCreationFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View edtDobView;

  private View btnNextView;

  private View tab1PanView;

  private View tab1PekrnView;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the stated type, so a
   * layout change must keep all these ids and types.
   */
  public StepOneAccountCreationFragment_ViewBinding(final StepOneAccountCreationFragment target,
      View source) {
    this.target = target;

    View view;
    // The date-of-birth field is a text view, not an edit text, so the date is chosen through
    // dateOfBirthSet when it is clicked.
    view = Utils.findRequiredView(source, R.id.edt_dob, "field 'edt_dob' and method 'dateOfBirthSet'");
    target.edt_dob = Utils.castView(view, R.id.edt_dob, "field 'edt_dob'", CustomRobotoRegularTextView.class);
    edtDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dateOfBirthSet();
      }
    });
    // btn_next is stored as a CardView, and the whole card is the click target for nextEvent.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextEvent'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", CardView.class);
    btnNextView = view;
    // As with every listener here, DebouncingOnClickListener ignores a click arriving before it
    // re-enables itself, so a fast double tap on the card runs nextEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextEvent();
      }
    });
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_mid_name = Utils.findRequiredViewAsType(source, R.id.edt_mid_name, "field 'edt_mid_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", OTPEmailEditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", OtpTransactionEditText.class);
    target.edt_mothers_name = Utils.findRequiredViewAsType(source, R.id.edt_mothers_name, "field 'edt_mothers_name'", CustomRobotoRegularEdittextLength.class);
    // The field edt_gaurdian_name reads the view with id edt_guardian_name; the two names are
    // paired only by this line.
    target.edt_gaurdian_name = Utils.findRequiredViewAsType(source, R.id.edt_guardian_name, "field 'edt_gaurdian_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_gaurdian_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_gaurdian_pan_number, "field 'edt_gaurdian_pan_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", CustomRobotoRegularEdittextLength.class);
    // tv_resend_otp is read from the id resend_otp_tv, so renaming either side must keep this line
    // in step.
    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.resend_otp_tv, "field 'tv_resend_otp'", ResendOTPTextview.class);
    target.edtAaplicantTwoPanNumber = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_two_pan_number, "field 'edtAaplicantTwoPanNumber'", CustomRobotoRegularEdittextLength.class);
    target.edtAaplicantTwoPekrnNumber = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_two_pekrn_number, "field 'edtAaplicantTwoPekrnNumber'", CustomRobotoRegularEdittextLength.class);
    // tab1Pan and tab1Pekrn share onViewClicked and pass the clicked view, so the handler tells
    // the two tabs apart by that argument.
    view = Utils.findRequiredView(source, R.id.tab_1_pan, "field 'tab1Pan' and method 'onViewClicked'");
    target.tab1Pan = Utils.castView(view, R.id.tab_1_pan, "field 'tab1Pan'", CustomRobotoRegularTextView.class);
    tab1PanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txt_kyc_status = Utils.findRequiredViewAsType(source, R.id.txt_kyc_status, "field 'txt_kyc_status'", CustomRobotoRegularTextView.class);
    // spinner_tax_status is the com.rey.material Spinner, so the layout must declare that class
    // for the type check to pass.
    target.spinner_tax_status = Utils.findRequiredViewAsType(source, R.id.spinner_tax_status, "field 'spinner_tax_status'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tab_1_pekrn, "field 'tab1Pekrn' and method 'onViewClicked'");
    target.tab1Pekrn = Utils.castView(view, R.id.tab_1_pekrn, "field 'tab1Pekrn'", CustomRobotoRegularTextView.class);
    tab1PekrnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The TextInputLayout wrappers and the three error text views are bound without listeners.
    target.tilPAN = Utils.findRequiredViewAsType(source, R.id.tilPAN, "field 'tilPAN'", TextInputLayout.class);
    target.tlFullName = Utils.findRequiredViewAsType(source, R.id.tlFullName, "field 'tlFullName'", TextInputLayout.class);
    target.tlEmail = Utils.findRequiredViewAsType(source, R.id.tlEmail, "field 'tlEmail'", TextInputLayout.class);
    target.tlMobile = Utils.findRequiredViewAsType(source, R.id.tlMobile, "field 'tlMobile'", TextInputLayout.class);
    target.tvDOBError = Utils.findRequiredViewAsType(source, R.id.tvDOBError, "field 'tvDOBError'", CustomRobotoRegularTextView.class);
    target.tvPANError = Utils.findRequiredViewAsType(source, R.id.tvPANError, "field 'tvPANError'", CustomRobotoRegularTextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", CustomRobotoRegularTextView.class);
  }

  /**
   * Runs once: target is cleared before the fields are nulled, so a second call throws
   * IllegalStateException. Listeners are removed through the saved views, which is why those are
   * kept beside the fields.
   */
  @Override
  public void unbind() {
    StepOneAccountCreationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_dob = null;
    target.btn_next = null;
    target.edt_full_name = null;
    target.edt_first_name = null;
    target.edt_mid_name = null;
    target.edt_last_name = null;
    target.edt_email = null;
    target.edt_mobile = null;
    target.edt_mothers_name = null;
    target.edt_gaurdian_name = null;
    target.edt_gaurdian_pan_number = null;
    target.edt_otp = null;
    target.tv_resend_otp = null;
    target.edtAaplicantTwoPanNumber = null;
    target.edtAaplicantTwoPekrnNumber = null;
    target.tab1Pan = null;
    target.txt_kyc_status = null;
    target.spinner_tax_status = null;
    target.tab1Pekrn = null;
    target.tilPAN = null;
    target.tlFullName = null;
    target.tlEmail = null;
    target.tlMobile = null;
    target.tvDOBError = null;
    target.tvPANError = null;
    target.tvErrorMessage = null;

    edtDobView.setOnClickListener(null);
    edtDobView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tab1PanView.setOnClickListener(null);
    tab1PanView = null;
    tab1PekrnView.setOnClickListener(null);
    tab1PekrnView = null;
  }
}
