/*
 * Binds the KYC step-five fragment's views to its fields and attaches five click handlers, finding
 * each view by resource id inside the given source view. The constructor runs once per inflated
 * layout and has to finish before the fragment reads any bound field. unbind is the matching
 * teardown: it runs once, after which every field it touches is null again. Required lookups throw
 * an exception that names the field or method when the id is missing or the view has the wrong
 * type; optional lookups leave the field null instead.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class KYCStepfiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to refuse a
   * second call.
   */
  private KYCStepfiveFragment target;

  /**
   * Kept only so unbind can detach this view's listener; the other four View fields below exist
   * for the same reason.
   */
  private View btnBackView;

  private View btnNextView;

  private View btnRemoveApplicant1View;

  private View uploadLayoutSignatureView;

  private View uploadLayoutPhotoView;

  public KYCStepfiveFragment_ViewBinding(final KYCStepfiveFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if source has no R.id.btn_back the constructor throws, and the quoted
    // description appears in the error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backEvent'");
    // castView checks that the view is a CustomRobotoLightTextView before storing it, so a layout
    // that swaps the widget type fails here rather than at first use.
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops taps that arrive before the current one has been handled, so
    // a quick double tap calls backEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn__next, "method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CardView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextEvent();
      }
    });
    // Each lookup is independent of the others, so reordering them only changes which missing id
    // gets reported first.
    target.layout_applicant_1_signature = Utils.findRequiredViewAsType(source, R.id.layout_applicant_1_signature, "field 'layout_applicant_1_signature'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_remove_applicant_1, "method 'deleteApplicantSign1'");
    target.btn_remove_applicant_1 = Utils.castView(view, R.id.btn_remove_applicant_1, "field 'btn_remove_applicant_1'", CardView.class);
    btnRemoveApplicant1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteApplicantSign1();
      }
    });
    target.layout_upload_image_applicant_one = Utils.findRequiredViewAsType(source, R.id.layout_upload_image_applicant_one, "field 'layout_upload_image_applicant_one'", LinearLayout.class);
    // Optional lookups start here: if an id is absent from the layout in use, the field stays null
    // with no error. For example, a layout without txt_step leaves target.txt_step null, so
    // fragment code must null-check these fields.
    target.upload_image_applicant_1 = Utils.findOptionalViewAsType(source, R.id.upload_image_applicant_1, "field 'upload_image_applicant_1'", ImageView.class);
    target.txt_upload_image1 = Utils.findOptionalViewAsType(source, R.id.txt_upload_image1, "field 'txt_upload_image1'", CustomRobotoRegularTextView.class);
    target.txt_step = Utils.findOptionalViewAsType(source, R.id.txt_step, "field 'txt_step'", CustomRobotoLightTextView.class);
    target.txt_upload_image_cheque = Utils.findOptionalViewAsType(source, R.id.txt_upload_image_cheque, "field 'txt_upload_image_cheque'", CustomRobotoRegularTextView.class);
    target.scroll_layout = Utils.findOptionalViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", ScrollView.class);
    // Required lookups resume; the ids tv_5mb_img_limit_sign1 and tv_5mb_img_limit_photo are
    // stored in the differently named fields tv5mbErr_sign1 and tv5mbErr_photo.
    target.ll_photo_layout = Utils.findRequiredViewAsType(source, R.id.ll_photo_layout, "field 'll_photo_layout'", LinearLayout.class);
    target.tv5mbErr_sign1 = Utils.findRequiredViewAsType(source, R.id.tv_5mb_img_limit_sign1, "field 'tv5mbErr_sign1'", CustomRobotoRegularTextView.class);
    target.ll_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_sign_layout, "field 'll_sign_layout'", LinearLayout.class);
    target.upload_image_photo = Utils.findOptionalViewAsType(source, R.id.upload_image_photo, "field 'upload_image_photo'", ImageView.class);
    target.layout_upload_image_photo = Utils.findOptionalViewAsType(source, R.id.layout_upload_image_photo, "field 'layout_upload_image_photo'", LinearLayout.class);
    target.txt_upload_image_photo = Utils.findOptionalViewAsType(source, R.id.txt_upload_image_photo, "field 'txt_upload_image_photo'", CustomRobotoRegularTextView.class);
    target.layout_applicant_photo = Utils.findRequiredViewAsType(source, R.id.layout_applicant_photo, "field 'layout_applicant_photo'", LinearLayout.class);
    target.tv5mbErr_photo = Utils.findRequiredViewAsType(source, R.id.tv_5mb_img_limit_photo, "field 'tv5mbErr_photo'", CustomRobotoRegularTextView.class);
    // One view serves as both the stored field and the click target, so a tap anywhere in the
    // signature upload layout calls SignatureUploadApi.
    view = Utils.findRequiredView(source, R.id.upload_layout_signature, "field 'upload_layout_signature' and method 'SignatureUploadApi'");
    target.upload_layout_signature = Utils.castView(view, R.id.upload_layout_signature, "field 'upload_layout_signature'", LinearLayout.class);
    uploadLayoutSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignatureUploadApi();
      }
    });
    // Same pairing as the signature layout: the photo upload layout is stored and its taps call
    // PhotoUploadApi.
    view = Utils.findRequiredView(source, R.id.upload_layout_photo, "field 'upload_layout_photo' and method 'PhotoUploadApi'");
    target.upload_layout_photo = Utils.castView(view, R.id.upload_layout_photo, "field 'upload_layout_photo'", LinearLayout.class);
    uploadLayoutPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PhotoUploadApi();
      }
    });
    target.tv_signature_upload_successfull = Utils.findRequiredViewAsType(source, R.id.tv_signature_upload_successfull, "field 'tv_signature_upload_successfull'", CustomRobotoRegularTextView.class);
    target.tv_photo_upload_successfull = Utils.findRequiredViewAsType(source, R.id.tv_photo_upload_successfull, "field 'tv_photo_upload_successfull'", CustomRobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before anything else, so a second call finds null
    // and throws instead of repeating the teardown.
    KYCStepfiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, optional ones included, so the fragment stops
    // holding views from the destroyed layout.
    target.btn_back = null;
    target.btn__next = null;
    target.layout_applicant_1_signature = null;
    target.btn_remove_applicant_1 = null;
    target.layout_upload_image_applicant_one = null;
    target.upload_image_applicant_1 = null;
    target.txt_upload_image1 = null;
    target.txt_step = null;
    target.txt_upload_image_cheque = null;
    target.scroll_layout = null;
    target.ll_photo_layout = null;
    target.tv5mbErr_sign1 = null;
    target.ll_sign_layout = null;
    target.upload_image_photo = null;
    target.layout_upload_image_photo = null;
    target.txt_upload_image_photo = null;
    target.layout_applicant_photo = null;
    target.tv5mbErr_photo = null;
    target.upload_layout_signature = null;
    target.upload_layout_photo = null;
    target.tv_signature_upload_successfull = null;
    target.tv_photo_upload_successfull = null;

    // Each listener is detached before its reference is dropped; the listeners capture target, so
    // leaving them on the views would keep the fragment reachable through those views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnRemoveApplicant1View.setOnClickListener(null);
    btnRemoveApplicant1View = null;
    uploadLayoutSignatureView.setOnClickListener(null);
    uploadLayoutSignatureView = null;
    uploadLayoutPhotoView.setOnClickListener(null);
    uploadLayoutPhotoView = null;
  }
}
