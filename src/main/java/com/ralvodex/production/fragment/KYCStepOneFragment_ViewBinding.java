/*
 * Connects the first KYC step fragment to its inflated layout. The constructor looks up each view
 * by id under the given source view, stores it in the matching fragment field and attaches click
 * listeners that forward to four fragment methods: date of birth, next, PAN upload and back. Each
 * view that carries a listener is also kept in a private field of this binding. That lets unbind,
 * which may be called once after construction, clear the fragment's view fields and then detach
 * those listeners.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.rey.material.widget.Spinner;

public class KYCStepOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null; a null value here is
   * how a repeated unbind call is detected.
   */
  private KYCStepOneFragment target;

  /**
   * Kept only so unbind can remove the date-of-birth listener after the fragment's own field for
   * the same view has already been nulled; the other three view fields below serve the same
   * purpose for their listeners.
   */
  private View view7f090268;

  private View view7f0900c5;

  private View view7f090ed1;

  private View view7f0900ad;

  /**
   * Lookups run one after another, so if a required id is missing or has the wrong class, the
   * ButterKnife Utils call throws IllegalStateException, and every field assigned before that
   * point stays set on the fragment.
   */
  public KYCStepOneFragment_ViewBinding(final KYCStepOneFragment target, View source) {
    this.target = target;

    View view;
    // Views that carry both a field and a click method are fetched once with Utils.findRequiredView and then cast
    // with Utils.castView, so the field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.edt_dob, "field 'edt_dob' and method 'dateOfBirthSet'");
    target.edt_dob = Utils.castView(view, R.id.edt_dob, "field 'edt_dob'", CustomRobotoRegularTextView.class);
    view7f090268 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap on the date field reaches dateOfBirthSet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls through the constructor's final target parameter, not this.target, so
        // clearing this.target in unbind does not silence it; only removing the listener does.
        target.dateOfBirthSet();
      }
    });
    // Utils.findRequiredViewAsType and Utils.findOptionalViewAsType look up a view by id and type directly; the field-only bindings use one or
    // the other, and the two are not interchangeable without checking Utils.
    target.edtFatherName = Utils.findRequiredViewAsType(source, R.id.edt_father_name, "field 'edtFatherName'", CustomRobotoLightTextInputEditText.class);
    // btn_next must be a CardView in the layout, or castView throws instead of assigning the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextEvent'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", CardView.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextEvent();
      }
    });
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", CustomRobotoLightTextInputEditText.class);
    target.edt_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_pan_number, "field 'edt_pan_number'", CustomRobotoLightTextInputEditText.class);
    target.spinner_tax_status = Utils.findRequiredViewAsType(source, R.id.spinner_tax_status, "field 'spinner_tax_status'", Spinner.class);
    target.llPoPanLayout = Utils.findRequiredViewAsType(source, R.id.ll_popan_layout, "field 'llPoPanLayout'", LinearLayout.class);
    target.llPanUpload = Utils.findRequiredViewAsType(source, R.id.ll_pan_upload, "field 'llPanUpload'", LinearLayout.class);
    // The three PAN upload image views use Utils.findOptionalViewAsType instead of Utils.findRequiredViewAsType, unlike the fields around them.
    target.tvUploadImgPan = Utils.findOptionalViewAsType(source, R.id.txt_upload_image_pan, "field 'tvUploadImgPan'", CustomRobotoRegularTextView.class);
    target.ivUploadImgPan = Utils.findOptionalViewAsType(source, R.id.iv_upload_img_pan, "field 'ivUploadImgPan'", ImageView.class);
    target.llUploadImgPan = Utils.findOptionalViewAsType(source, R.id.ll_upload_image_pan, "field 'llUploadImgPan'", LinearLayout.class);
    // The PAN upload text view is both a field and the click target that calls uploadPAN.
    view = Utils.findRequiredView(source, R.id.upload_pan, "field 'upload_pan' and method 'uploadPAN'");
    target.upload_pan = Utils.castView(view, R.id.upload_pan, "field 'upload_pan'", CustomRobotoRegularTextView.class);
    view7f090ed1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadPAN();
      }
    });
    target.tv5mbErr = Utils.findRequiredViewAsType(source, R.id.tv_5mb_img_limit, "field 'tv5mbErr'", CustomRobotoRegularTextView.class);
    target.llTaxStatus = Utils.findRequiredViewAsType(source, R.id.llTaxStatus, "field 'llTaxStatus'", LinearLayout.class);
    target.llDob = Utils.findRequiredViewAsType(source, R.id.llDob, "field 'llDob'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.tvDocVerifyInfo = Utils.findRequiredViewAsType(source, R.id.tvDocVerifyInfo, "field 'tvDocVerifyInfo'", CustomRobotoRegularTextView.class);
  }

  /**
   * Clears the fragment's view fields before detaching the four stored listeners, so after this
   * the fragment holds no views from this layout.
   */
  @Override
  public void unbind() {
    KYCStepOneFragment target = this.target;
    // Without this check a second call would reach the view7f fields below, which are already
    // null, and fail with a NullPointerException; the check turns that into a clear
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_dob = null;
    target.edtFatherName = null;
    target.btn_next = null;
    target.edt_full_name = null;
    target.edt_pan_number = null;
    target.spinner_tax_status = null;
    target.llPoPanLayout = null;
    target.llPanUpload = null;
    target.tvUploadImgPan = null;
    target.ivUploadImgPan = null;
    target.llUploadImgPan = null;
    target.upload_pan = null;
    target.tv5mbErr = null;
    target.llTaxStatus = null;
    target.llDob = null;
    target.btn_back = null;
    target.tvDocVerifyInfo = null;

    // Removing the listener drops the view's reference to the anonymous listener, and with it to
    // the fragment it captured; nulling the fields above does not do that.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f090ed1.setOnClickListener(null);
    view7f090ed1 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
