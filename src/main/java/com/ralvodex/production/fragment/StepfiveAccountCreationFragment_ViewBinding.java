/*
 * Wires the views of one fragment's layout into that fragment's fields, and routes clicks on
 * fifteen of those views to the fragment's handler methods. The constructor looks up each view by
 * resource id under the given root and casts it to the field's declared type. It assigns the
 * result to the fragment, and for each clickable view it also keeps the view in a private field so
 * the listener can be removed later. unbind() is meant to run once after construction: it clears
 * the target reference, nulls the fragment's bound fields and detaches each stored click listener.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.rey.material.widget.Spinner;

/**
 * Implements butterknife's Unbinder so the fragment can release all of its view references through
 * one unbind() call; an instance is tied to a single target fragment and a single inflated view
 * tree.
 */
public class StepfiveAccountCreationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; it is non-null from construction until unbind(), and
   * its null value is what marks the bindings as already cleared.
   */
  private StepfiveAccountCreationFragment target;

  /**
   * Holds the same View assigned to target.btn_back so that unbind() can still remove its click
   * listener after the fragment's field has been nulled; each of the fifteen view fields declared
   * here plays that role for one clickable view.
   */
  private View view7f0900ad;

  private View view7f0900ac;

  private View view7f0904bd;

  private View view7f0904c0;

  private View view7f0904c3;

  private View view7f0904c7;

  private View view7f0900ce;

  private View view7f0900cf;

  private View view7f0900d1;

  private View view7f0900e1;

  private View view7f0900e5;

  private View view7f0904c2;

  private View view7f0904bf;

  private View view7f0904bc;

  /**
   * Among the three PAN remove buttons, only btn_remove_pan1 gets a stored view and a listener;
   * btn_remove_pan2 and btn_remove_pan3 are bound as plain fields.
   */
  private View view7f0900d4;

  /**
   * All lookups run eagerly. If a required id is missing from source, or a found view's class does
   * not match the field type, Utils throws an IllegalStateException whose message includes the
   * quoted description string, and construction stops part-way. target is final so that the
   * anonymous listeners below can capture it.
   */
  public StepfiveAccountCreationFragment_ViewBinding(final StepfiveAccountCreationFragment target,
      View source) {
    // Stored first; unbind() reads it back and uses it both as the fragment to clear and as the
    // flag showing whether clearing already happened.
    this.target = target;

    // A single scratch variable is reused for every view that needs both a typed field and a
    // listener. Its value after each lookup is copied into the matching view7f... field, so
    // reordering blocks means keeping each copy next to its own lookup.
    View view;
    // The untyped findRequiredView is used here because the raw View is needed for
    // setOnClickListener; the description names the handler method, so a missing btn_back reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backEvent'");
    // castView checks the runtime class against CustomRobotoLightTextView and throws on a mismatch
    // rather than returning null, so btn_back is never null while bound.
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    view7f0900ad = view;
    // DebouncingOnClickListener forwards to doClick. The listener captures target
    // through the final constructor parameter, so a click that arrives after unbind() still
    // reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // doClick ignores the clicked view p0 and calls the no-argument handler;
        // DebouncingOnClickListener drops a click that arrives while the re-enable it posted to
        // the main thread for an earlier click is still pending.
        target.backEvent();
      }
    });
    // Same pattern as btn_back: required lookup, cast to the field type, remember the view, attach
    // a debounced listener; the id, field and description all use the doubled underscore of
    // btn__next, which must match the layout and the fragment exactly.
    view = Utils.findRequiredView(source, R.id.btn__next, "method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CustomRobotoLightTextView.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextEvent();
      }
    });
    // The three applicant signature containers differ only in their handler: applicant n's
    // container calls uploadApplicant_n_signature on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_applicant_1_signature, "method 'uploadApplicant_1_signature'");
    target.layout_applicant_1_signature = Utils.castView(view, R.id.layout_applicant_1_signature, "field 'layout_applicant_1_signature'", LinearLayout.class);
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadApplicant_1_signature();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_applicant_2_signature, "method 'uploadApplicant_2_signature'");
    target.layout_applicant_2_signature = Utils.castView(view, R.id.layout_applicant_2_signature, "field 'layout_applicant_2_signature'", LinearLayout.class);
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadApplicant_2_signature();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_applicant_3_signature, "method 'uploadApplicant_3_signature'");
    target.layout_applicant_3_signature = Utils.castView(view, R.id.layout_applicant_3_signature, "field 'layout_applicant_3_signature'", LinearLayout.class);
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadApplicant_3_signature();
      }
    });
    // The cancelled-check container follows the same required-and-clickable pattern but calls
    // uploadImageCancel, and its id uses a capital C in Check, which the R.id lookup must match.
    view = Utils.findRequiredView(source, R.id.layout_applicant_cancelled_Check, "method 'uploadImageCancel'");
    target.layout_applicant_cancelled_Check = Utils.castView(view, R.id.layout_applicant_cancelled_Check, "field 'layout_applicant_cancelled_Check'", LinearLayout.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImageCancel();
      }
    });
    // findOptionalViewAsType returns null when the id is absent from source instead of throwing,
    // so these four containers, and every other field bound that way, can be null in the fragment
    // and need a null check before use.
    target.layout_upload_image_applicant_one = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_applicant_one, "field 'layout_upload_image_applicant_one'", LinearLayout.class);
    target.layout_upload_image_applicant_two = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_applicant_two, "field 'layout_upload_image_applicant_two'", LinearLayout.class);
    target.layout_upload_image_applicant_three = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_applicant_three, "field 'layout_upload_image_applicant_three'", LinearLayout.class);
    target.layout_upload_image_applicant_cehque_cancel = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_applicant_cehque_cancel, "field 'layout_upload_image_applicant_cehque_cancel'", LinearLayout.class);
    // The remove buttons for applicants 1 and 2 and for the cheque are required and clickable, and
    // each calls its own delete method on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_remove_applicant_1, "method 'deleteApplicantSign1'");
    target.btn_remove_applicant_1 = Utils.castView(view, R.id.btn_remove_applicant_1, "field 'btn_remove_applicant_1'", CardView.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteApplicantSign1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_applicant_2, "method 'deleteApplicantSign2'");
    target.btn_remove_applicant_2 = Utils.castView(view, R.id.btn_remove_applicant_2, "field 'btn_remove_applicant_2'", CardView.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteApplicantSign2();
      }
    });
    // Unlike the other applicant remove buttons, btn_remove_applicant_3 is looked up optionally
    // and gets no listener in this class, so the field may be null and a click on it reaches no
    // handler through this binding.
    target.btn_remove_applicant_3 = Utils.findOptionalViewAsType(source, R.id.btn_remove_applicant_3, "field 'btn_remove_applicant_3'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_remove_applicant_cancel_cheque, "method 'deleteApplicantCheque'");
    target.btn_remove_applicant_cancel_cheque = Utils.castView(view, R.id.btn_remove_applicant_cancel_cheque, "field 'btn_remove_applicant_cancel_cheque'", CardView.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteApplicantCheque();
      }
    });
    // The image previews for the three applicants and the cheque are optional, so a layout without
    // them leaves these fields null rather than failing construction.
    target.upload_image_applicant_1 = Utils.findOptionalViewAsType(source, R.id.upload_image_applicant_1, "field 'upload_image_applicant_1'", ImageView.class);
    target.upload_image_applicant_2 = Utils.findOptionalViewAsType(source, R.id.upload_image_applicant_2, "field 'upload_image_applicant_2'", ImageView.class);
    target.upload_image_applicant_3 = Utils.findOptionalViewAsType(source, R.id.upload_image_applicant_3, "field 'upload_image_applicant_3'", ImageView.class);
    target.upload_image_cancel_cheque = Utils.findOptionalViewAsType(source, R.id.upload_image_cancel_cheque, "field 'upload_image_cancel_cheque'", ImageView.class);
    // check_tems_condition is optional; code that reads its checked state must handle a null
    // field.
    target.check_tems_condition = Utils.findOptionalViewAsType(source, R.id.check_tems_condition, "field 'check_tems_condition'", CheckBox.class);
    target.txt_upload_image1 = Utils.findOptionalViewAsType(source, R.id.txt_upload_image1, "field 'txt_upload_image1'", CustomRobotoRegularTextView.class);
    target.txt_upload_image2 = Utils.findOptionalViewAsType(source, R.id.txt_upload_image2, "field 'txt_upload_image2'", CustomRobotoRegularTextView.class);
    target.txt_upload_image3 = Utils.findOptionalViewAsType(source, R.id.txt_upload_image3, "field 'txt_upload_image3'", CustomRobotoRegularTextView.class);
    target.txt_step = Utils.findOptionalViewAsType(source, R.id.txt_step, "field 'txt_step'", CustomRobotoLightTextView.class);
    target.txt_upload_image_cheque = Utils.findOptionalViewAsType(source, R.id.txt_upload_image_cheque, "field 'txt_upload_image_cheque'", CustomRobotoRegularTextView.class);
    target.scroll_layout = Utils.findOptionalViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", ScrollView.class);
    // Both toggle views call fragment methods that share the field names, btn_toggle_email() and
    // btn_toggle_physical(); both are required and are typed as plain TextView, unlike most of the
    // text views here.
    view = Utils.findRequiredView(source, R.id.btn_toggle_email, "method 'btn_toggle_email'");
    target.btn_toggle_email = Utils.castView(view, R.id.btn_toggle_email, "field 'btn_toggle_email'", TextView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_toggle_email();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toggle_physical, "method 'btn_toggle_physical'");
    target.btn_toggle_physical = Utils.castView(view, R.id.btn_toggle_physical, "field 'btn_toggle_physical'", TextView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_toggle_physical();
      }
    });
    // The client-document container and its TextView are optional, like the image previews above.
    target.ll_container_pb_clientdocument = Utils.findOptionalViewAsType(source, R.id.ll_container_pb_clientdocument, "field 'll_container_pb_clientdocument'", LinearLayout.class);
    target.tv_pb_clientdocument = Utils.findOptionalViewAsType(source, R.id.tv_pb_clientdocument, "field 'tv_pb_clientdocument'", TextView.class);
    // The field activity_main_root is bound from R.id.activity_main, not from an id of the same
    // name, so renaming either side means changing this lookup.
    target.activity_main_root = Utils.findOptionalViewAsType(source, R.id.activity_main, "field 'activity_main_root'", RelativeLayout.class);
    target.llHufLayouts = Utils.findOptionalViewAsType(source, R.id.llHufLayouts, "field 'llHufLayouts'", LinearLayout.class);
    // In the first applicant group, count, name and PAN use the length-aware edit text type, while
    // nationality, country of tax residency and COB use the autocomplete type; all of these inputs
    // are optional.
    target.edt_ubo_count = Utils.findOptionalViewAsType(source, R.id.edt_ubo_count, "field 'edt_ubo_count'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_name = Utils.findOptionalViewAsType(source, R.id.edt_ubo_name, "field 'edt_ubo_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_pan = Utils.findOptionalViewAsType(source, R.id.edt_ubo_pan, "field 'edt_ubo_pan'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_nationality = Utils.findOptionalViewAsType(source, R.id.edt_ubo_nationality, "field 'edt_ubo_nationality'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo_CountryOfTaxResidency = Utils.findOptionalViewAsType(source, R.id.edt_ubo_CountryOfTaxResidency, "field 'edt_ubo_CountryOfTaxResidency'", CustomRobotoRegularAutoCompleteTextview.class);
    // spinner_add_type1 uses findRequiredViewAsType even though the inputs around it are optional,
    // so the layout must always contain this Spinner or construction throws; spinner_add_type2 and
    // spinner_add_type3 follow the same rule.
    target.spinner_add_type1 = Utils.findRequiredViewAsType(source, R.id.spinner_add_type1, "field 'spinner_add_type1'", Spinner.class);
    target.edt_ubo_COB = Utils.findOptionalViewAsType(source, R.id.edt_ubo_COB, "field 'edt_ubo_COB'", CustomRobotoRegularAutoCompleteTextview.class);
    // The second applicant group repeats the first group's sequence with an _app2 suffix: optional
    // inputs around a required spinner.
    target.llHufLayouts_app2 = Utils.findOptionalViewAsType(source, R.id.llHufLayouts_app2, "field 'llHufLayouts_app2'", LinearLayout.class);
    target.edt_ubo_count_app2 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_count_app2, "field 'edt_ubo_count_app2'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_name_app2 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_name_app2, "field 'edt_ubo_name_app2'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_pan_app2 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_pan_app2, "field 'edt_ubo_pan_app2'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_nationality_app2 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_nationality_app2, "field 'edt_ubo_nationality_app2'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo_CountryOfTaxResidency_app2 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_CountryOfTaxResidency_app2, "field 'edt_ubo_CountryOfTaxResidency_app2'", CustomRobotoRegularAutoCompleteTextview.class);
    target.spinner_add_type2 = Utils.findRequiredViewAsType(source, R.id.spinner_add_type2, "field 'spinner_add_type2'", Spinner.class);
    target.edt_ubo_COB_app2 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_COB_app2, "field 'edt_ubo_COB_app2'", CustomRobotoRegularAutoCompleteTextview.class);
    // The third applicant group repeats the sequence with an _app3 suffix.
    target.llHufLayouts_app3 = Utils.findOptionalViewAsType(source, R.id.llHufLayouts_app3, "field 'llHufLayouts_app3'", LinearLayout.class);
    target.edt_ubo_count_app3 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_count_app3, "field 'edt_ubo_count_app3'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_name_app3 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_name_app3, "field 'edt_ubo_name_app3'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_pan_app3 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_pan_app3, "field 'edt_ubo_pan_app3'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_nationality_app3 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_nationality_app3, "field 'edt_ubo_nationality_app3'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo_CountryOfTaxResidency_app3 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_CountryOfTaxResidency_app3, "field 'edt_ubo_CountryOfTaxResidency_app3'", CustomRobotoRegularAutoCompleteTextview.class);
    target.spinner_add_type3 = Utils.findRequiredViewAsType(source, R.id.spinner_add_type3, "field 'spinner_add_type3'", Spinner.class);
    target.edt_ubo_COB_app3 = Utils.findOptionalViewAsType(source, R.id.edt_ubo_COB_app3, "field 'edt_ubo_COB_app3'", CustomRobotoRegularAutoCompleteTextview.class);
    // From here to the end of the constructor every lookup is required, so each listed id must
    // exist in the layout with a compatible class. The aadhar upload views come as a wrapper and
    // an inner layout for each applicant, with no listeners.
    target.ll_aadhar_upload_aaplicant1 = Utils.findRequiredViewAsType(source, R.id.ll_aadhar_upload_aaplicant1, "field 'll_aadhar_upload_aaplicant1'", LinearLayout.class);
    target.layout_applicant_aadhar_upload = Utils.findRequiredViewAsType(source, R.id.layout_applicant_aadhar_upload, "field 'layout_applicant_aadhar_upload'", LinearLayout.class);
    target.ll_aadhar_upload_aaplicant2 = Utils.findRequiredViewAsType(source, R.id.ll_aadhar_upload_aaplicant2, "field 'll_aadhar_upload_aaplicant2'", LinearLayout.class);
    target.layout_applicant_aadhar_upload2 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_aadhar_upload2, "field 'layout_applicant_aadhar_upload2'", LinearLayout.class);
    target.ll_aadhar_upload_aaplicant3 = Utils.findRequiredViewAsType(source, R.id.ll_aadhar_upload_aaplicant3, "field 'll_aadhar_upload_aaplicant3'", LinearLayout.class);
    target.layout_applicant_aadhar_upload3 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_aadhar_upload3, "field 'layout_applicant_aadhar_upload3'", LinearLayout.class);
    // tvApplicant3 is bound before tvApplicant2. Each lookup is independent, so the order only
    // affects which missing id gets reported first.
    target.tvApplicant3 = Utils.findRequiredViewAsType(source, R.id.tvApplicant3, "field 'tvApplicant3'", CustomRobotoRegularTextView.class);
    target.tvApplicant2 = Utils.findRequiredViewAsType(source, R.id.tvApplicant2, "field 'tvApplicant2'", CustomRobotoRegularTextView.class);
    target.tvSignatureVerification = Utils.findRequiredViewAsType(source, R.id.tvSignatureVerification, "field 'tvSignatureVerification'", CustomRobotoRegularTextView.class);
    target.ll_pan_layout_app3 = Utils.findRequiredViewAsType(source, R.id.ll_pan_layout_app3, "field 'll_pan_layout_app3'", LinearLayout.class);
    // The PAN upload containers are bound in reverse order, applicant 3 first, each after its
    // ll_pan_layout wrapper. The description names both the field and the method, and a click
    // calls uploadPanApp3.
    view = Utils.findRequiredView(source, R.id.layout_applicant_3_pan, "field 'layout_applicant_3_pan' and method 'uploadPanApp3'");
    target.layout_applicant_3_pan = Utils.castView(view, R.id.layout_applicant_3_pan, "field 'layout_applicant_3_pan'", LinearLayout.class);
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPanApp3();
      }
    });
    target.ll_pan_layout_app2 = Utils.findRequiredViewAsType(source, R.id.ll_pan_layout_app2, "field 'll_pan_layout_app2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_applicant_2_pan, "field 'layout_applicant_2_pan' and method 'uploadPanApp2'");
    target.layout_applicant_2_pan = Utils.castView(view, R.id.layout_applicant_2_pan, "field 'layout_applicant_2_pan'", LinearLayout.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPanApp2();
      }
    });
    target.ll_pan_layout = Utils.findRequiredViewAsType(source, R.id.ll_pan_layout, "field 'll_pan_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_applicant_1_pan, "field 'layout_applicant_1_pan' and method 'uploadPanApp1'");
    target.layout_applicant_1_pan = Utils.castView(view, R.id.layout_applicant_1_pan, "field 'layout_applicant_1_pan'", LinearLayout.class);
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPanApp1();
      }
    });
    // btn_remove_pan1 is the only PAN remove button given a click handler, deletePan1; it is
    // stored in view7f0900d4 so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.btn_remove_pan1, "field 'btn_remove_pan1' and method 'deletePan1'");
    target.btn_remove_pan1 = Utils.castView(view, R.id.btn_remove_pan1, "field 'btn_remove_pan1'", CardView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePan1();
      }
    });
    target.upload_image_pan1 = Utils.findRequiredViewAsType(source, R.id.upload_image_pan1, "field 'upload_image_pan1'", ImageView.class);
    target.llUploadPanApp1 = Utils.findRequiredViewAsType(source, R.id.llUploadPanApp1, "field 'llUploadPanApp1'", LinearLayout.class);
    // btn_remove_pan2 and btn_remove_pan3 are bound as required fields only, and this class
    // attaches no listener to either.
    target.btn_remove_pan2 = Utils.findRequiredViewAsType(source, R.id.btn_remove_pan2, "field 'btn_remove_pan2'", CardView.class);
    target.upload_image_pan2 = Utils.findRequiredViewAsType(source, R.id.upload_image_pan2, "field 'upload_image_pan2'", ImageView.class);
    target.llUploadPanApp2 = Utils.findRequiredViewAsType(source, R.id.llUploadPanApp2, "field 'llUploadPanApp2'", LinearLayout.class);
    target.btn_remove_pan3 = Utils.findRequiredViewAsType(source, R.id.btn_remove_pan3, "field 'btn_remove_pan3'", CardView.class);
    target.upload_image_pan3 = Utils.findRequiredViewAsType(source, R.id.upload_image_pan3, "field 'upload_image_pan3'", ImageView.class);
    target.llUploadPanApp3 = Utils.findRequiredViewAsType(source, R.id.llUploadPanApp3, "field 'llUploadPanApp3'", LinearLayout.class);
    // Each UBO group has three address lines: edt_ubo_ for the first and edt_ubo2_ and edt_ubo3_
    // for the others. This prefix scheme differs from the _app2 and _app3 suffixes used above.
    target.edt_ubo_address_1 = Utils.findRequiredViewAsType(source, R.id.edt_ubo_address_1, "field 'edt_ubo_address_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_address_2 = Utils.findRequiredViewAsType(source, R.id.edt_ubo_address_2, "field 'edt_ubo_address_2'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_address_3 = Utils.findRequiredViewAsType(source, R.id.edt_ubo_address_3, "field 'edt_ubo_address_3'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo2_address_1 = Utils.findRequiredViewAsType(source, R.id.edt_ubo2_address_1, "field 'edt_ubo2_address_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo2_address_2 = Utils.findRequiredViewAsType(source, R.id.edt_ubo2_address_2, "field 'edt_ubo2_address_2'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo2_address_3 = Utils.findRequiredViewAsType(source, R.id.edt_ubo2_address_3, "field 'edt_ubo2_address_3'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo3_address_1 = Utils.findRequiredViewAsType(source, R.id.edt_ubo3_address_1, "field 'edt_ubo3_address_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo3_address_2 = Utils.findRequiredViewAsType(source, R.id.edt_ubo3_address_2, "field 'edt_ubo3_address_2'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo3_address_3 = Utils.findRequiredViewAsType(source, R.id.edt_ubo3_address_3, "field 'edt_ubo3_address_3'", CustomRobotoRegularEdittextLength.class);
    // Country, state and city are autocomplete views, bound in that order for each of the three
    // UBO groups.
    target.edt_ubo_country = Utils.findRequiredViewAsType(source, R.id.edt_ubo_country, "field 'edt_ubo_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo_state = Utils.findRequiredViewAsType(source, R.id.edt_ubo_state, "field 'edt_ubo_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo_city = Utils.findRequiredViewAsType(source, R.id.edt_ubo_city, "field 'edt_ubo_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo2_country = Utils.findRequiredViewAsType(source, R.id.edt_ubo2_country, "field 'edt_ubo2_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo2_state = Utils.findRequiredViewAsType(source, R.id.edt_ubo2_state, "field 'edt_ubo2_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo2_city = Utils.findRequiredViewAsType(source, R.id.edt_ubo2_city, "field 'edt_ubo2_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo3_country = Utils.findRequiredViewAsType(source, R.id.edt_ubo3_country, "field 'edt_ubo3_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo3_state = Utils.findRequiredViewAsType(source, R.id.edt_ubo3_state, "field 'edt_ubo3_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_ubo3_city = Utils.findRequiredViewAsType(source, R.id.edt_ubo3_city, "field 'edt_ubo3_city'", CustomRobotoRegularAutoCompleteTextview.class);
    // The pincode fields mark the group with a trailing digit (none, 2, 3) rather than the
    // edt_ubo2 prefix used for the address lines.
    target.edt_ubo_pincode = Utils.findRequiredViewAsType(source, R.id.edt_ubo_pincode, "field 'edt_ubo_pincode'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_pincode2 = Utils.findRequiredViewAsType(source, R.id.edt_ubo_pincode2, "field 'edt_ubo_pincode2'", CustomRobotoRegularEdittextLength.class);
    target.edt_ubo_pincode3 = Utils.findRequiredViewAsType(source, R.id.edt_ubo_pincode3, "field 'edt_ubo_pincode3'", CustomRobotoRegularEdittextLength.class);
    target.tvUploadPan1 = Utils.findRequiredViewAsType(source, R.id.tvUploadPan1, "field 'tvUploadPan1'", CustomRobotoRegularTextView.class);
    target.tvUploadPan2 = Utils.findRequiredViewAsType(source, R.id.tvUploadPan2, "field 'tvUploadPan2'", CustomRobotoRegularTextView.class);
    target.tvUploadPan3 = Utils.findRequiredViewAsType(source, R.id.tvUploadPan3, "field 'tvUploadPan3'", CustomRobotoRegularTextView.class);
    // Error text views are bound for the cheque, for each signature and for PAN, but only one set
    // of country, state and city error views is bound, with no group suffix.
    target.tvChequeError = Utils.findRequiredViewAsType(source, R.id.tvChequeError, "field 'tvChequeError'", CustomRobotoRegularTextView.class);
    target.tvSignature1Error = Utils.findRequiredViewAsType(source, R.id.tvSignature1Error, "field 'tvSignature1Error'", CustomRobotoRegularTextView.class);
    target.tvPANError = Utils.findRequiredViewAsType(source, R.id.tvPANError, "field 'tvPANError'", CustomRobotoRegularTextView.class);
    target.tvUboCountryError = Utils.findRequiredViewAsType(source, R.id.tvUboCountryError, "field 'tvUboCountryError'", CustomRobotoRegularTextView.class);
    target.tvUboStateError = Utils.findRequiredViewAsType(source, R.id.tvUboStateError, "field 'tvUboStateError'", CustomRobotoRegularTextView.class);
    target.tvUboCityError = Utils.findRequiredViewAsType(source, R.id.tvUboCityError, "field 'tvUboCityError'", CustomRobotoRegularTextView.class);
    target.tvSignature2Error = Utils.findRequiredViewAsType(source, R.id.tvSignature2Error, "field 'tvSignature2Error'", CustomRobotoRegularTextView.class);
    target.tvSignature3Error = Utils.findRequiredViewAsType(source, R.id.tvSignature3Error, "field 'tvSignature3Error'", CustomRobotoRegularTextView.class);
    // The TextInputLayout wrappers are bound only for the unsuffixed first-group inputs; this
    // class binds no matching wrapper for the _app2 or _app3 fields.
    target.tlUboCount = Utils.findRequiredViewAsType(source, R.id.tlUboCount, "field 'tlUboCount'", TextInputLayout.class);
    target.tlUboName = Utils.findRequiredViewAsType(source, R.id.tlUboName, "field 'tlUboName'", TextInputLayout.class);
    target.tlUboPAN = Utils.findRequiredViewAsType(source, R.id.tlUboPAN, "field 'tlUboPAN'", TextInputLayout.class);
    target.tlUboNationality = Utils.findRequiredViewAsType(source, R.id.tlUboNationality, "field 'tlUboNationality'", TextInputLayout.class);
    target.tlUboCOTR = Utils.findRequiredViewAsType(source, R.id.tlUboCOTR, "field 'tlUboCOTR'", TextInputLayout.class);
    target.tlUboPinCode = Utils.findRequiredViewAsType(source, R.id.tlUboPinCode, "field 'tlUboPinCode'", TextInputLayout.class);
    target.tlUboAddress1 = Utils.findRequiredViewAsType(source, R.id.tlUboAddress1, "field 'tlUboAddress1'", TextInputLayout.class);
    target.tlUboAddress2 = Utils.findRequiredViewAsType(source, R.id.tlUboAddress2, "field 'tlUboAddress2'", TextInputLayout.class);
    target.tlUboAddress3 = Utils.findRequiredViewAsType(source, R.id.tlUboAddress3, "field 'tlUboAddress3'", TextInputLayout.class);
    target.tlUboCOB = Utils.findRequiredViewAsType(source, R.id.tlUboCOB, "field 'tlUboCOB'", TextInputLayout.class);
    target.tlUboNatureOfBusiness = Utils.findRequiredViewAsType(source, R.id.tlUboNatureOfBusiness, "field 'tlUboNatureOfBusiness'", TextInputLayout.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", CustomRobotoRegularTextView.class);
    // The input for tlUboNatureOfBusiness is bound after tvErrorMessage and has no counterpart in
    // the second or third group.
    target.edt_ubo_NatureOfBusiness = Utils.findRequiredViewAsType(source, R.id.edt_ubo_NatureOfBusiness, "field 'edt_ubo_NatureOfBusiness'", CustomRobotoRegularEdittextLength.class);
    // The signature and cheque section containers are required plain bindings with no listeners.
    target.ll_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_sign_layout, "field 'll_sign_layout'", LinearLayout.class);
    target.ll_cheque_layout = Utils.findRequiredViewAsType(source, R.id.ll_cheque_layout, "field 'll_cheque_layout'", LinearLayout.class);
    // The last two fields keep the generic names taken from their ids and are plain typed bindings
    // without listeners.
    target.customRobotoRegularTextView5 = Utils.findRequiredViewAsType(source, R.id.customRobotoRegularTextView5, "field 'customRobotoRegularTextView5'", CustomRobotoRegularTextView.class);
    target.customRobotoRegularTextView7 = Utils.findRequiredViewAsType(source, R.id.customRobotoRegularTextView7, "field 'customRobotoRegularTextView7'", CustomRobotoRegularTextView.class);
  }

  /**
   * Releases the bindings once. It reads target into a local and throws IllegalStateException if
   * it is already null, then clears the member, nulls the fragment's bound fields and finally
   * detaches each stored listener; a second call on the same instance always throws.
   */
  @Override
  public void unbind() {
    // The local copy lets the method keep writing to the fragment after this.target has been
    // cleared.
    StepfiveAccountCreationFragment target = this.target;
    // A null target means unbind() already ran on this instance; throwing rather than returning
    // makes a double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so a repeated call is rejected even if a later statement
    // here fails.
    this.target = null;

    // Nulling these fields drops the fragment's references into the view tree; fragment code that
    // touches any of them after unbind() will see null, whether the field was bound as required or
    // optional.
    target.btn_back = null;
    target.btn__next = null;
    target.layout_applicant_1_signature = null;
    target.layout_applicant_2_signature = null;
    target.layout_applicant_3_signature = null;
    target.layout_applicant_cancelled_Check = null;
    target.layout_upload_image_applicant_one = null;
    target.layout_upload_image_applicant_two = null;
    target.layout_upload_image_applicant_three = null;
    target.layout_upload_image_applicant_cehque_cancel = null;
    target.btn_remove_applicant_1 = null;
    target.btn_remove_applicant_2 = null;
    target.btn_remove_applicant_3 = null;
    target.btn_remove_applicant_cancel_cheque = null;
    target.upload_image_applicant_1 = null;
    target.upload_image_applicant_2 = null;
    target.upload_image_applicant_3 = null;
    target.upload_image_cancel_cheque = null;
    target.check_tems_condition = null;
    target.txt_upload_image1 = null;
    target.txt_upload_image2 = null;
    target.txt_upload_image3 = null;
    target.txt_step = null;
    target.txt_upload_image_cheque = null;
    target.scroll_layout = null;
    target.btn_toggle_email = null;
    target.btn_toggle_physical = null;
    target.ll_container_pb_clientdocument = null;
    target.tv_pb_clientdocument = null;
    target.activity_main_root = null;
    target.llHufLayouts = null;
    target.edt_ubo_count = null;
    target.edt_ubo_name = null;
    target.edt_ubo_pan = null;
    target.edt_ubo_nationality = null;
    target.edt_ubo_CountryOfTaxResidency = null;
    target.spinner_add_type1 = null;
    target.edt_ubo_COB = null;
    target.llHufLayouts_app2 = null;
    target.edt_ubo_count_app2 = null;
    target.edt_ubo_name_app2 = null;
    target.edt_ubo_pan_app2 = null;
    target.edt_ubo_nationality_app2 = null;
    target.edt_ubo_CountryOfTaxResidency_app2 = null;
    target.spinner_add_type2 = null;
    target.edt_ubo_COB_app2 = null;
    target.llHufLayouts_app3 = null;
    target.edt_ubo_count_app3 = null;
    target.edt_ubo_name_app3 = null;
    target.edt_ubo_pan_app3 = null;
    target.edt_ubo_nationality_app3 = null;
    target.edt_ubo_CountryOfTaxResidency_app3 = null;
    target.spinner_add_type3 = null;
    target.edt_ubo_COB_app3 = null;
    target.ll_aadhar_upload_aaplicant1 = null;
    target.layout_applicant_aadhar_upload = null;
    target.ll_aadhar_upload_aaplicant2 = null;
    target.layout_applicant_aadhar_upload2 = null;
    target.ll_aadhar_upload_aaplicant3 = null;
    target.layout_applicant_aadhar_upload3 = null;
    target.tvApplicant3 = null;
    target.tvApplicant2 = null;
    target.tvSignatureVerification = null;
    target.ll_pan_layout_app3 = null;
    target.layout_applicant_3_pan = null;
    target.ll_pan_layout_app2 = null;
    target.layout_applicant_2_pan = null;
    target.ll_pan_layout = null;
    target.layout_applicant_1_pan = null;
    target.btn_remove_pan1 = null;
    target.upload_image_pan1 = null;
    target.llUploadPanApp1 = null;
    target.btn_remove_pan2 = null;
    target.upload_image_pan2 = null;
    target.llUploadPanApp2 = null;
    target.btn_remove_pan3 = null;
    target.upload_image_pan3 = null;
    target.llUploadPanApp3 = null;
    target.edt_ubo_address_1 = null;
    target.edt_ubo_address_2 = null;
    target.edt_ubo_address_3 = null;
    target.edt_ubo2_address_1 = null;
    target.edt_ubo2_address_2 = null;
    target.edt_ubo2_address_3 = null;
    target.edt_ubo3_address_1 = null;
    target.edt_ubo3_address_2 = null;
    target.edt_ubo3_address_3 = null;
    target.edt_ubo_country = null;
    target.edt_ubo_state = null;
    target.edt_ubo_city = null;
    target.edt_ubo2_country = null;
    target.edt_ubo2_state = null;
    target.edt_ubo2_city = null;
    target.edt_ubo3_country = null;
    target.edt_ubo3_state = null;
    target.edt_ubo3_city = null;
    target.edt_ubo_pincode = null;
    target.edt_ubo_pincode2 = null;
    target.edt_ubo_pincode3 = null;
    target.tvUploadPan1 = null;
    target.tvUploadPan2 = null;
    target.tvUploadPan3 = null;
    target.tvChequeError = null;
    target.tvSignature1Error = null;
    target.tvPANError = null;
    target.tvUboCountryError = null;
    target.tvUboStateError = null;
    target.tvUboCityError = null;
    target.tvSignature2Error = null;
    target.tvSignature3Error = null;
    target.tlUboCount = null;
    target.tlUboName = null;
    target.tlUboPAN = null;
    target.tlUboNationality = null;
    target.tlUboCOTR = null;
    target.tlUboPinCode = null;
    target.tlUboAddress1 = null;
    target.tlUboAddress2 = null;
    target.tlUboAddress3 = null;
    target.tlUboCOB = null;
    target.tlUboNatureOfBusiness = null;
    target.tvErrorMessage = null;
    target.edt_ubo_NatureOfBusiness = null;
    target.ll_sign_layout = null;
    target.ll_cheque_layout = null;
    target.customRobotoRegularTextView5 = null;
    target.customRobotoRegularTextView7 = null;

    // Listeners are removed through the stored views because the fragment fields holding the same
    // views were nulled above. setOnClickListener(null) drops the anonymous listener and the
    // target it captured, so later clicks on these views call no fragment method.
    view7f0900ad.setOnClickListener(null);
    // Each stored view is nulled right after its listener is detached, so this binding object no
    // longer references it; the same pair repeats for each of the fifteen stored views.
    view7f0900ad = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    // This pair detaches btn_remove_pan1's deletePan1 listener; any view given a listener in the
    // constructor needs a matching pair here, or its listener keeps the fragment reachable from
    // the view.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
