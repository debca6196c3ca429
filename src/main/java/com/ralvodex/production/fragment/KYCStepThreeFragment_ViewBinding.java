/*
 * Binds the third KYC step fragment, a personal-details form. Back and next get fields and
 * listeners calling backEvent and nextEvent. The spinners, text inputs and checkboxes are
 * field-only, and many of them are optional, so they may stay null. The two listener views are
 * kept here so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.rey.material.widget.Spinner;

public class KYCStepThreeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses its null state to reject a second
   * call.
   */
  private KYCStepThreeFragment target;

  private View view7f0900ad;

  private View view7f0900ac;

  /**
   * Lookups run in order, so a required view that is absent throws partway and leaves only the
   * earlier fields assigned.
   */
  public KYCStepThreeFragment_ViewBinding(final KYCStepThreeFragment target, View source) {
    this.target = target;

    View view;
    // Fetched with Utils.findRequiredView, then cast with Utils.castView to CustomRobotoLightTextView, so the same view
    // serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    // btn__next is cast to CustomRobotoLightTextView, so in this layout the next control must be
    // that text view class.
    view = Utils.findRequiredView(source, R.id.btn__next, "method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CustomRobotoLightTextView.class);
    view7f0900ac = view;
    // The listener keeps a reference to the final target parameter, which is why unbind has to
    // detach it rather than rely on nulling this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextEvent();
      }
    });
    // Most fields from here use Utils.findOptionalViewAsType, while mother name, the marital checkboxes, llMaritalStatus
    // and llGender use Utils.findRequiredViewAsType; keep each call as it is unless Utils' behaviour is checked.
    target.spinner_occupation = Utils.findOptionalViewAsType(source, R.id.spinner_occupation, "field 'spinner_occupation'", Spinner.class);
    target.spinner_source_of_wealth = Utils.findOptionalViewAsType(source, R.id.spinner_source_of_wealth, "field 'spinner_source_of_wealth'", Spinner.class);
    target.spinner_income_tab = Utils.findOptionalViewAsType(source, R.id.spinner_income_tab, "field 'spinner_income_tab'", Spinner.class);
    // Mother name and both marital checkboxes are required, so after construction they are never
    // null.
    target.edtMotherName = Utils.findRequiredViewAsType(source, R.id.edt_mother_name, "field 'edtMotherName'", CustomRobotoLightTextInputEditText.class);
    target.cbUnMarried = Utils.findRequiredViewAsType(source, R.id.cb_unmarried, "field 'cbUnMarried'", CheckBox.class);
    target.cbMarried = Utils.findRequiredViewAsType(source, R.id.cb_married, "field 'cbMarried'", CheckBox.class);
    target.tvHeader = Utils.findOptionalViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomRobotoThinTextView.class);
    target.llMaritalStatus = Utils.findRequiredViewAsType(source, R.id.ll_marital_status, "field 'llMaritalStatus'", LinearLayout.class);
    target.edt_place_country_birth = Utils.findOptionalViewAsType(source, R.id.edt_place_country_birth, "field 'edt_place_country_birth'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city_of_birth = Utils.findOptionalViewAsType(source, R.id.edt_city_of_birth, "field 'edt_city_of_birth'", CustomRobotoRegularAutoCompleteTextview.class);
    // The gender container is required while the male and female checkboxes below are optional, so
    // finding llGender does not mean either checkbox field is set.
    target.llGender = Utils.findRequiredViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    target.checkbox_male = Utils.findOptionalViewAsType(source, R.id.checkbox_male, "field 'checkbox_male'", CheckBox.class);
    target.checkbox_female = Utils.findOptionalViewAsType(source, R.id.checkbox_female, "field 'checkbox_female'", CheckBox.class);
    target.spinner_i_am = Utils.findOptionalViewAsType(source, R.id.spinner_i_am, "field 'spinner_i_am'", Spinner.class);
    // The nominee name and relationship inputs are optional, like the account holding type spinner
    // after them.
    target.edt_nominee_name = Utils.findOptionalViewAsType(source, R.id.edt_nominee_name, "field 'edt_nominee_name'", CustomRobotoLightTextInputEditText.class);
    target.edt_nominee_relationship = Utils.findOptionalViewAsType(source, R.id.edt_nominee_relationship, "field 'edt_nominee_relationship'", CustomRobotoLightTextInputEditText.class);
    target.spinner_account_holding_type = Utils.findOptionalViewAsType(source, R.id.spinner_account_holding_type, "field 'spinner_account_holding_type'", Spinner.class);
  }

  @Override
  public void unbind() {
    KYCStepThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btn__next = null;
    target.spinner_occupation = null;
    target.spinner_source_of_wealth = null;
    target.spinner_income_tab = null;
    target.edtMotherName = null;
    target.cbUnMarried = null;
    target.cbMarried = null;
    target.tvHeader = null;
    target.llMaritalStatus = null;
    target.edt_place_country_birth = null;
    target.edt_city_of_birth = null;
    target.llGender = null;
    target.checkbox_male = null;
    target.checkbox_female = null;
    target.spinner_i_am = null;
    target.edt_nominee_name = null;
    target.edt_nominee_relationship = null;
    target.spinner_account_holding_type = null;

    // Removing the listener frees the fragment reference held by its anonymous class, which
    // clearing the fields above does not release.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
