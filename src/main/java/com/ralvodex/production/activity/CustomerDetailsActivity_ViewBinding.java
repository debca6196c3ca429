/*
 * Assigns thirty-one view fields of CustomerDetailsActivity by id under one source view, and nulls
 * them all in unbind(). They cover the scroll container, the search icon, and the cb_IsCorporate
 * and cb_kycStatus check boxes. They also cover the edit texts for name, email, proof documents,
 * account and billing details, the auto-complete city, state and country fields, the edt_dob text,
 * and the filter list with its progress bar. The constructor must run first; unbind() then
 * releases the activity and may be called only once.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularButton;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

/**
 * Binds each CustomerDetailsActivity view field to its view in activity_customer_info, and clears
 * them all again on unbind. The activity sets its own click listeners, so no handlers are bound here.
 */
public class CustomerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind(). Its being null is the released state that the guard in unbind()
   * tests.
   */
  private CustomerDetailsActivity target;

  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
    // With no source view given, lookups start from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains these ids, not just the window's decor view, and the
   * lookups search only under it. Each description string, such as field 'ivSearch', appears only
   * in the exception thrown when the id is missing or the class differs.
   */
  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target, View source) {
    this.target = target;

    // If a lookup throws partway, the fields assigned before it stay set and the later ones stay
    // unassigned.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // The field name and the id differ here: ivSearch is found by R.id.iv_search, so renaming
    // either one must keep this pairing.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llDob = Utils.findRequiredViewAsType(source, R.id.llDob, "field 'llDob'", LinearLayout.class);
    // tlNameProofDocNo is a TextInputLayout, a separate view from the edt_name_proof_doc_no edit
    // text bound further down.
    target.tlNameProofDocNo = Utils.findRequiredViewAsType(source, R.id.tlNameProofDocNo, "field 'tlNameProofDocNo'", TextInputLayout.class);
    target.cb_IsCorporate = Utils.findRequiredViewAsType(source, R.id.cb_IsCorporate, "field 'cb_IsCorporate'", CheckBox.class);
    target.cb_kycStatus = Utils.findRequiredViewAsType(source, R.id.cb_kycStatus, "field 'cb_kycStatus'", CheckBox.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txt_edit'", TextView.class);
    target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
    target.btn_Submit = Utils.findRequiredViewAsType(source, R.id.btn_Submit, "field 'btn_Submit'", CustomRobotoRegularButton.class);
    target.edt_custom_ref = Utils.findRequiredViewAsType(source, R.id.edt_custom_ref, "field 'edt_custom_ref'", CustomRobotoRegularEditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", CustomRobotoRegularEditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", CustomRobotoRegularEditText.class);
    target.edt_gst_number = Utils.findRequiredViewAsType(source, R.id.edt_gst_number, "field 'edt_gst_number'", CustomRobotoRegularEditText.class);
    target.edt_address_proof_type = Utils.findRequiredViewAsType(source, R.id.edt_address_proof_type, "field 'edt_address_proof_type'", CustomRobotoRegularEditText.class);
    target.edt_address_proof_doc_no = Utils.findRequiredViewAsType(source, R.id.edt_address_proof_doc_no, "field 'edt_address_proof_doc_no'", CustomRobotoRegularEditText.class);
    target.edt_Billing_Address1 = Utils.findRequiredViewAsType(source, R.id.edt_Billing_Address1, "field 'edt_Billing_Address1'", CustomRobotoRegularEditText.class);
    target.edt_BillingAddress2 = Utils.findRequiredViewAsType(source, R.id.edt_BillingAddress2, "field 'edt_BillingAddress2'", CustomRobotoRegularEditText.class);
    target.edt_name_proof_doc_no = Utils.findRequiredViewAsType(source, R.id.edt_name_proof_doc_no, "field 'edt_name_proof_doc_no'", CustomRobotoRegularEditText.class);
    target.edt_account_number = Utils.findRequiredViewAsType(source, R.id.edt_account_number, "field 'edt_account_number'", CustomRobotoRegularEditText.class);
    target.edt_ifsc_number = Utils.findRequiredViewAsType(source, R.id.edt_ifsc_number, "field 'edt_ifsc_number'", CustomRobotoRegularEditText.class);
    target.edt_billing_state_code = Utils.findRequiredViewAsType(source, R.id.edt_billing_state_code, "field 'edt_billing_state_code'", CustomRobotoRegularEditText.class);
    target.edt_billing_pinCode = Utils.findRequiredViewAsType(source, R.id.edt_billing_pinCode, "field 'edt_billing_pinCode'", CustomRobotoRegularEditText.class);
    target.edt_billing_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_billing_mobile_number, "field 'edt_billing_mobile_number'", CustomRobotoRegularEditText.class);
    // These three are auto-complete text views, not plain edit texts. The class given to the
    // lookup must match the layout's element, or the cast throws.
    target.edt_billing_city = Utils.findRequiredViewAsType(source, R.id.edt_billing_city, "field 'edt_billing_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_billing_state = Utils.findRequiredViewAsType(source, R.id.edt_billing_state, "field 'edt_billing_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_billing_country = Utils.findRequiredViewAsType(source, R.id.edt_billing_country, "field 'edt_billing_country'", CustomRobotoRegularAutoCompleteTextview.class);
    // edt_dob is looked up as a CustomRobotoRegularTextView, not as an edit text.
    target.edt_dob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edt_dob'", CustomRobotoRegularTextView.class);
    target.filterListLayout = Utils.findRequiredViewAsType(source, R.id.filterListLayout, "field 'filterListLayout'", RelativeLayout.class);
    target.filterList = Utils.findRequiredViewAsType(source, R.id.filterList, "field 'filterList'", RecyclerView.class);
    target.pb_create_referrer_three_frag = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_three_frag, "field 'pb_create_referrer_three_frag'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeated call fails the null check
    // instead of nulling the fields twice.
    CustomerDetailsActivity target = this.target;
    // unbind works only once. A second call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor appears here. Keeping both lists in step is what
    // leaves the activity holding no views once unbind() returns.
    target.scrollview = null;
    target.ivSearch = null;
    target.llDob = null;
    target.tlNameProofDocNo = null;
    target.cb_IsCorporate = null;
    target.cb_kycStatus = null;
    target.layout_back = null;
    target.txt_edit = null;
    target.txt_module_name = null;
    target.btn_Submit = null;
    target.edt_custom_ref = null;
    target.edt_name = null;
    target.edt_email = null;
    target.edt_gst_number = null;
    target.edt_address_proof_type = null;
    target.edt_address_proof_doc_no = null;
    target.edt_Billing_Address1 = null;
    target.edt_BillingAddress2 = null;
    target.edt_name_proof_doc_no = null;
    target.edt_account_number = null;
    target.edt_ifsc_number = null;
    target.edt_billing_state_code = null;
    target.edt_billing_pinCode = null;
    target.edt_billing_mobile_number = null;
    target.edt_billing_city = null;
    target.edt_billing_state = null;
    target.edt_billing_country = null;
    target.edt_dob = null;
    target.filterListLayout = null;
    target.filterList = null;
    target.pb_create_referrer_three_frag = null;
  }
}
