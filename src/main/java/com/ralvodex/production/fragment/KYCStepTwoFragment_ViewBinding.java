/*
 * Binds the views of an inflated layout to fields of a KYCStepTwoFragment and routes clicks on
 * some of those views to methods of that fragment. The constructor looks up each view by resource
 * id in source, stores it in the matching target field, and for eleven clickable views also
 * attaches a DebouncingOnClickListener that calls a target method and keeps the view in a private
 * field. unbind reverses this: it drops the target reference, nulls every bound field and detaches
 * the eleven listeners. The constructor runs once per binding, and unbind may run only once,
 * because a second call throws.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.rey.material.widget.Spinner;

/**
 * Each instance serves one fragment and one view tree. The fragment keeps it as an Unbinder and
 * calls unbind when its views go away, so no field keeps pointing at a stale view hierarchy.
 */
public class KYCStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. unbind sets this to null, which both marks the binding as
   * spent and releases the fragment.
   */
  private KYCStepTwoFragment target;

  /**
   * Each of these eleven fields holds the same View object that received a click listener in the
   * constructor. unbind needs them because it nulls the target's fields before it clears
   * listeners, and by then it can no longer reach the views through target.
   */
  private View btnBackView;

  private View tvIssueDateView;

  private View tvExpiryDateView;

  private View edtAddrDobView;

  private View cvCpAddrVerifyView;

  private View edtCpAddrDobView;

  private View cvAddrVerifyView;

  private View tvUploadCPOAView;

  private View tvCpIssueDateView;

  private View tvCpExpiryDateView;

  private View tvUploadPOAView;

  /**
   * Any required view that is missing, or any view whose class does not match the type passed to
   * Utils, makes ButterKnife throw IllegalStateException here. The fragment is then left with only
   * the fields assigned before that point. A missing optional view just leaves its field null, so
   * fragment code must null-check those fields before use.
   */
  public KYCStepTwoFragment_ViewBinding(final KYCStepTwoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Its value is copied into the matching
    // cached field right after each lookup, so reassigning it later loses nothing.
    View view;
    // The quoted description is used only in ButterKnife's error messages. The lookup itself uses
    // the R.id constant, so changing the string does not change which view is found.
    target.edt_country = Utils.findOptionalViewAsType(source, R.id.edt_country, "field 'edt_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city = Utils.findOptionalViewAsType(source, R.id.edt_city, "field 'edt_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_state = Utils.findOptionalViewAsType(source, R.id.edt_state, "field 'edt_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_pincode = Utils.findOptionalViewAsType(source, R.id.edt_pincode, "field 'edt_pincode'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_1 = Utils.findOptionalViewAsType(source, R.id.edt_addres_1, "field 'edt_addres_1'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_2 = Utils.findOptionalViewAsType(source, R.id.edt_addres_2, "field 'edt_addres_2'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_3 = Utils.findOptionalViewAsType(source, R.id.edt_addres_3, "field 'edt_addres_3'", CustomRobotoLightTextInputEditText.class);
    target.txt_add_Account = Utils.findOptionalViewAsType(source, R.id.txt_add_Account, "field 'txt_add_Account'", CustomRobotoThinTextView.class);
    // findRequiredView returns a plain View, which castView then checks against the field's
    // declared class. The description here names only the click method, so that is the text a
    // missing-view error would show.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    // DebouncingOnClickListener turns off dispatch after one click and turns it back on from a
    // message posted to the main thread. A quick double tap therefore calls backEvent once, and
    // the same gate covers the other debounced views bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    // The two applicant layouts are optional, so they stay null in any layout variant that lacks
    // them.
    target.layout_applicant_2 = Utils.findOptionalViewAsType(source, R.id.layout_applicant_2, "field 'layout_applicant_2'", LinearLayout.class);
    target.layout_applicant_3 = Utils.findOptionalViewAsType(source, R.id.layout_applicant_3, "field 'layout_applicant_3'", LinearLayout.class);
    target.edt_place_residential_country = Utils.findOptionalViewAsType(source, R.id.edt_place_residential_country, "field 'edt_place_residential_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.scroll_view = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // Some fields are bound with Utils.findRequiredViewAsType and others with Utils.findOptionalViewAsType. Keep each field's existing call when
    // moving it, since the choice is made per field.
    target.ll_poa_layout = Utils.findRequiredViewAsType(source, R.id.ll_poa_layout, "field 'll_poa_layout'", LinearLayout.class);
    target.layout_address_Check = Utils.findRequiredViewAsType(source, R.id.layout_address_Check, "field 'layout_address_Check'", LinearLayout.class);
    target.upload_image_address = Utils.findOptionalViewAsType(source, R.id.upload_image_address, "field 'upload_image_address'", ImageView.class);
    target.layout_upload_image_address = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_address, "field 'layout_upload_image_address'", LinearLayout.class);
    target.txt_upload_image_address = Utils.findOptionalViewAsType(source, R.id.txt_upload_image_address, "field 'txt_upload_image_address'", CustomRobotoRegularTextView.class);
    // The field name tvDistrict and the id tv_district differ in spelling. Only the id decides the
    // lookup, and only the field name appears in the error text.
    target.tvDistrict = Utils.findOptionalViewAsType(source, R.id.tv_district, "field 'tvDistrict'", CustomRobotoRegularAutoCompleteTextview.class);
    // This view is both a field and a click target. Tapping it calls setIssueDate on the fragment,
    // which is a separate action from showing any date it holds.
    view = Utils.findRequiredView(source, R.id.tv_issue_date, "field 'tvIssueDate' and method 'setIssueDate'");
    target.tvIssueDate = Utils.castView(view, R.id.tv_issue_date, "field 'tvIssueDate'", CustomRobotoRegularTextView.class);
    tvIssueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIssueDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expiry_date, "field 'tvExpiryDate' and method 'setExpiryDate'");
    target.tvExpiryDate = Utils.castView(view, R.id.tv_expiry_date, "field 'tvExpiryDate'", CustomRobotoRegularTextView.class);
    tvExpiryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setExpiryDate();
      }
    });
    // Although the field name starts with edt, the view is cast to CustomRobotoRegularTextView. A
    // layout that puts an edit-text widget of a different class under this id would fail the cast.
    view = Utils.findRequiredView(source, R.id.edt_addr_dob, "method 'dateOfBirthSetPOA'");
    target.edtAddrDob = Utils.castView(view, R.id.edt_addr_dob, "field 'edtAddrDob'", CustomRobotoRegularTextView.class);
    edtAddrDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateOfBirthSetPOA();
      }
    });
    // The Cp address inputs are all optional, unlike their container llCpoa below, which is
    // required. Code that reads them must allow for null when the layout omits them.
    target.tvCpCountry = Utils.findOptionalViewAsType(source, R.id.tv_cp_country, "field 'tvCpCountry'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpCity = Utils.findOptionalViewAsType(source, R.id.tv_cp_city, "field 'tvCpCity'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpState = Utils.findOptionalViewAsType(source, R.id.tv_cp_state, "field 'tvCpState'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpDistrict = Utils.findOptionalViewAsType(source, R.id.tv_cp_district, "field 'tvCpDistrict'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edtCpPincode = Utils.findOptionalViewAsType(source, R.id.edt_cp_pincode, "field 'edtCpPincode'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress1 = Utils.findOptionalViewAsType(source, R.id.edt_cp_addres_1, "field 'edtCpAddress1'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress2 = Utils.findOptionalViewAsType(source, R.id.edt_cp_addres_2, "field 'edtCpAddress2'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress3 = Utils.findOptionalViewAsType(source, R.id.edt_cp_addres_3, "field 'edtCpAddress3'", CustomRobotoLightTextInputEditText.class);
    target.llCpoa = Utils.findRequiredViewAsType(source, R.id.ll_cpoa_layout, "field 'llCpoa'", LinearLayout.class);
    target.llUploadCPAddr = Utils.findRequiredViewAsType(source, R.id.layout_upload_cp_address, "field 'llUploadCPAddr'", LinearLayout.class);
    target.ivCpAddr = Utils.findOptionalViewAsType(source, R.id.iv_cp_address, "field 'ivCpAddr'", ImageView.class);
    target.llUploadCpImg = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_cp_address, "field 'llUploadCpImg'", LinearLayout.class);
    target.tvUploadImgCpAddr = Utils.findOptionalViewAsType(source, R.id.txt_upload_image_cp_address, "field 'tvUploadImgCpAddr'", CustomRobotoRegularTextView.class);
    // The switch is bound without a listener. Any reaction to toggling it has to be set up by the
    // fragment itself.
    target.swCPaddrSame = Utils.findRequiredViewAsType(source, R.id.sw_cpaddr_confirm, "field 'swCPaddrSame'", SwitchCompat.class);
    // CardView clicks go to performCpAddrVerification. The view is kept in cvCpAddrVerifyView so
    // unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.cv_cpaddr_verify, "field 'cvCpAddrVerify' and method 'performCpAddrVerification'");
    target.cvCpAddrVerify = Utils.castView(view, R.id.cv_cpaddr_verify, "field 'cvCpAddrVerify'", CardView.class);
    cvCpAddrVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performCpAddrVerification();
      }
    });
    target.edtCpDocNo = Utils.findRequiredViewAsType(source, R.id.edt_cp_doc_no, "field 'edtCpDocNo'", CustomRobotoLightTextInputEditText.class);
    target.edtCpFullName = Utils.findRequiredViewAsType(source, R.id.edt_cp_full_name, "field 'edtCpFullName'", CustomRobotoLightTextInputEditText.class);
    // The Cp issue and expiry date views follow the same pattern as the non-Cp ones above, but
    // they call their own setCp methods.
    view = Utils.findRequiredView(source, R.id.tv_cp_issue_date, "field 'tvCpIssueDate' and method 'setCpIssueDate'");
    target.tvCpIssueDate = Utils.castView(view, R.id.tv_cp_issue_date, "field 'tvCpIssueDate'", CustomRobotoRegularTextView.class);
    tvCpIssueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCpIssueDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cp_expiry_date, "field 'tvCpExpiryDate' and method 'setCpExpiryDate'");
    target.tvCpExpiryDate = Utils.castView(view, R.id.tv_cp_expiry_date, "field 'tvCpExpiryDate'", CustomRobotoRegularTextView.class);
    tvCpExpiryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCpExpiryDate();
      }
    });
    target.ll_cp_issue_date = Utils.findRequiredViewAsType(source, R.id.ll_cp_issue_date, "field 'll_cp_issue_date'", LinearLayout.class);
    target.ll_cp_expiry_date = Utils.findRequiredViewAsType(source, R.id.ll_cp_expiry_date, "field 'll_cp_expiry_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_cp_addr_dob, "method 'dateOfBirthSetCPOA'");
    target.edtCpAddrDob = Utils.castView(view, R.id.edt_cp_addr_dob, "field 'edtCpAddrDob'", CustomRobotoRegularTextView.class);
    edtCpAddrDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateOfBirthSetCPOA();
      }
    });
    target.llCpoaRt = Utils.findRequiredViewAsType(source, R.id.ll_cpoa_root, "field 'llCpoaRt'", LinearLayout.class);
    target.edtDocNo = Utils.findRequiredViewAsType(source, R.id.edt_doc_no, "field 'edtDocNo'", CustomRobotoLightTextInputEditText.class);
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edtFullName'", CustomRobotoLightTextInputEditText.class);
    // Spinner here is com.rey.material.widget.Spinner, not the Android one. The layout must use
    // that widget class under this id, or castView throws.
    target.spAddrDocType = Utils.findRequiredViewAsType(source, R.id.spinner_addr_doc_type, "field 'spAddrDocType'", Spinner.class);
    target.spCpAddrDocType = Utils.findRequiredViewAsType(source, R.id.spinner_cp_addr_doc_type, "field 'spCpAddrDocType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.cv_addr_verify, "field 'cvAddrVerify' and method 'performAddrVerification'");
    target.cvAddrVerify = Utils.castView(view, R.id.cv_addr_verify, "field 'cvAddrVerify'", CardView.class);
    cvAddrVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performAddrVerification();
      }
    });
    // The size-limit message views are required for both front and back images and for both
    // address sections, while several of the upload containers around them are optional.
    target.tv5mbErr = Utils.findRequiredViewAsType(source, R.id.tv_5mb_img_limit, "field 'tv5mbErr'", CustomRobotoRegularTextView.class);
    target.tv5mbCpErr = Utils.findRequiredViewAsType(source, R.id.tv_5mb_cp_img_limit, "field 'tv5mbCpErr'", CustomRobotoRegularTextView.class);
    target.llUploadAddrBackRoot = Utils.findOptionalViewAsType(source, R.id.ll_addr_back_root, "field 'llUploadAddrBackRoot'", LinearLayout.class);
    target.llUploadAddrBack = Utils.findOptionalViewAsType(source, R.id.ll_upload_addr_back, "field 'llUploadAddrBack'", LinearLayout.class);
    target.tvUploadImgAddrBack = Utils.findOptionalViewAsType(source, R.id.tv_upload_img_addr_back, "field 'tvUploadImgAddrBack'", CustomRobotoRegularTextView.class);
    target.llUploadAddrImgBack = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_address_back, "field 'llUploadAddrImgBack'", LinearLayout.class);
    // The back-side image views are required even though their surrounding containers are
    // optional. A layout that keeps the image view but drops its container still binds.
    target.ivAddrBack = Utils.findRequiredViewAsType(source, R.id.iv_img_address_back, "field 'ivAddrBack'", ImageView.class);
    target.tv5mbErrBack = Utils.findRequiredViewAsType(source, R.id.tv_5mb_img_limit_back, "field 'tv5mbErrBack'", CustomRobotoRegularTextView.class);
    target.llUploadCpAddrBackRoot = Utils.findOptionalViewAsType(source, R.id.ll_cp_addr_back_root, "field 'llUploadCpAddrBackRoot'", LinearLayout.class);
    target.llUploadCpAddrBack = Utils.findOptionalViewAsType(source, R.id.ll_upload_cp_addr_back, "field 'llUploadCpAddrBack'", LinearLayout.class);
    target.tvUploadImgCpAddrBack = Utils.findOptionalViewAsType(source, R.id.tv_upload_img_cp_addr_back, "field 'tvUploadImgCpAddrBack'", CustomRobotoRegularTextView.class);
    target.llUploadCpAddrImgBack = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_cp_address_back, "field 'llUploadCpAddrImgBack'", LinearLayout.class);
    target.ivCpAddrBack = Utils.findRequiredViewAsType(source, R.id.iv_cp_img_address_back, "field 'ivCpAddrBack'", ImageView.class);
    target.tv5mbCpErrBack = Utils.findRequiredViewAsType(source, R.id.tv_5mb_cp_img_limit_back, "field 'tv5mbCpErrBack'", CustomRobotoRegularTextView.class);
    target.llPoaDetails = Utils.findOptionalViewAsType(source, R.id.ll_poa_details, "field 'llPoaDetails'", LinearLayout.class);
    target.llCPOADetails = Utils.findOptionalViewAsType(source, R.id.ll_cpoa_details, "field 'llCPOADetails'", LinearLayout.class);
    // Tapping tvUploadPOA calls performAddrssUpload (spelled as on the fragment). Renaming that
    // method requires changing the call inside this listener too.
    view = Utils.findRequiredView(source, R.id.tv_upload_poa, "field 'tvUploadPOA' and method 'performAddrssUpload'");
    target.tvUploadPOA = Utils.castView(view, R.id.tv_upload_poa, "field 'tvUploadPOA'", CustomRobotoRegularTextView.class);
    tvUploadPOAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performAddrssUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_cpoa, "field 'tvUploadCPOA' and method 'performCPAddrUpload'");
    target.tvUploadCPOA = Utils.castView(view, R.id.tv_upload_cpoa, "field 'tvUploadCPOA'", CustomRobotoRegularTextView.class);
    tvUploadCPOAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performCPAddrUpload();
      }
    });
    // Bound as a plain View with no cast, so the divider can be any widget type in the layout.
    target.vwPoaCpoaDivider = Utils.findRequiredView(source, R.id.vw_poa_cpoa_divider, "field 'vwPoaCpoaDivider'");
    target.tvCpoaHeader = Utils.findRequiredViewAsType(source, R.id.cpoa_header, "field 'tvCpoaHeader'", CustomRobotoRegularTextView.class);
    target.tvAddrDobDiff = Utils.findOptionalViewAsType(source, R.id.tv_dob_addr_diff, "field 'tvAddrDobDiff'", CustomRobotoRegularTextView.class);
    target.tvCpAddrDobDiff = Utils.findOptionalViewAsType(source, R.id.tv_dob_cp_addr_diff, "field 'tvCpAddrDobDiff'", CustomRobotoRegularTextView.class);
    target.poaPart = Utils.findOptionalViewAsType(source, R.id.poa_part, "field 'poaPart'", LinearLayout.class);
    // The four date-row containers are required, which matches the required date views they hold.
    target.ll_addr_Dob = Utils.findRequiredViewAsType(source, R.id.ll_addr_Dob, "field 'll_addr_Dob'", LinearLayout.class);
    target.ll_cp_addr_dob = Utils.findRequiredViewAsType(source, R.id.ll_cp_addr_dob, "field 'll_cp_addr_dob'", LinearLayout.class);
    target.ll_issue_date = Utils.findRequiredViewAsType(source, R.id.ll_issue_date, "field 'll_issue_date'", LinearLayout.class);
    target.ll_expiry_date = Utils.findRequiredViewAsType(source, R.id.ll_expiry_date, "field 'll_expiry_date'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A repeated
    // unbind therefore fails at the null check instead of clearing the fields twice.
    KYCStepTwoFragment target = this.target;
    // Throws on the second and any later call, so callers must unbind exactly once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without holding them. After
    // this point, fragment code that reads these fields gets null.
    target.edt_country = null;
    target.edt_city = null;
    target.edt_state = null;
    target.edt_pincode = null;
    target.edt_addres_1 = null;
    target.edt_addres_2 = null;
    target.edt_addres_3 = null;
    target.txt_add_Account = null;
    target.btn_back = null;
    target.layout_applicant_2 = null;
    target.layout_applicant_3 = null;
    target.edt_place_residential_country = null;
    target.scroll_view = null;
    target.ll_poa_layout = null;
    target.layout_address_Check = null;
    target.upload_image_address = null;
    target.layout_upload_image_address = null;
    target.txt_upload_image_address = null;
    target.tvDistrict = null;
    target.tvIssueDate = null;
    target.tvExpiryDate = null;
    target.edtAddrDob = null;
    target.tvCpCountry = null;
    target.tvCpCity = null;
    target.tvCpState = null;
    target.tvCpDistrict = null;
    target.edtCpPincode = null;
    target.edtCpAddress1 = null;
    target.edtCpAddress2 = null;
    target.edtCpAddress3 = null;
    target.llCpoa = null;
    target.llUploadCPAddr = null;
    target.ivCpAddr = null;
    target.llUploadCpImg = null;
    target.tvUploadImgCpAddr = null;
    target.swCPaddrSame = null;
    target.cvCpAddrVerify = null;
    target.edtCpDocNo = null;
    target.edtCpFullName = null;
    target.tvCpIssueDate = null;
    target.tvCpExpiryDate = null;
    target.ll_cp_issue_date = null;
    target.ll_cp_expiry_date = null;
    target.edtCpAddrDob = null;
    target.llCpoaRt = null;
    target.edtDocNo = null;
    target.edtFullName = null;
    target.spAddrDocType = null;
    target.spCpAddrDocType = null;
    target.cvAddrVerify = null;
    target.tv5mbErr = null;
    target.tv5mbCpErr = null;
    target.llUploadAddrBackRoot = null;
    target.llUploadAddrBack = null;
    target.tvUploadImgAddrBack = null;
    target.llUploadAddrImgBack = null;
    target.ivAddrBack = null;
    target.tv5mbErrBack = null;
    target.llUploadCpAddrBackRoot = null;
    target.llUploadCpAddrBack = null;
    target.tvUploadImgCpAddrBack = null;
    target.llUploadCpAddrImgBack = null;
    target.ivCpAddrBack = null;
    target.tv5mbCpErrBack = null;
    target.llPoaDetails = null;
    target.llCPOADetails = null;
    target.tvUploadPOA = null;
    target.tvUploadCPOA = null;
    target.vwPoaCpoaDivider = null;
    target.tvCpoaHeader = null;
    target.tvAddrDobDiff = null;
    target.tvCpAddrDobDiff = null;
    target.poaPart = null;
    target.ll_addr_Dob = null;
    target.ll_cp_addr_dob = null;
    target.ll_issue_date = null;
    target.ll_expiry_date = null;

    // The listeners were anonymous classes that captured target, so each view held a path back to
    // the fragment. Setting the listener to null cuts that path, and nulling the cached field then
    // drops this object's hold on the view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvIssueDateView.setOnClickListener(null);
    tvIssueDateView = null;
    tvExpiryDateView.setOnClickListener(null);
    tvExpiryDateView = null;
    edtAddrDobView.setOnClickListener(null);
    edtAddrDobView = null;
    cvCpAddrVerifyView.setOnClickListener(null);
    cvCpAddrVerifyView = null;
    tvCpIssueDateView.setOnClickListener(null);
    tvCpIssueDateView = null;
    tvCpExpiryDateView.setOnClickListener(null);
    tvCpExpiryDateView = null;
    edtCpAddrDobView.setOnClickListener(null);
    edtCpAddrDobView = null;
    cvAddrVerifyView.setOnClickListener(null);
    cvAddrVerifyView = null;
    tvUploadPOAView.setOnClickListener(null);
    tvUploadPOAView = null;
    // The last cached view is cleared the same way. After this returns, the binding references
    // neither the fragment nor any view.
    tvUploadCPOAView.setOnClickListener(null);
    tvUploadCPOAView = null;
  }
}
