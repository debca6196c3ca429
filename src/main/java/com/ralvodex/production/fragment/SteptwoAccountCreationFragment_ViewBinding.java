/*
 * Wires the second account-creation step. The constructor pulls sixty-eight views out of one
 * inflated layout into fields on a SteptwoAccountCreationFragment. It also attaches listeners that
 * forward taps to dateOfBirthSet, dateOfBirthSetApplicant2, dateOfBirthSetApplicant3, addAccount,
 * backEvent, next and onViewClicked, and checked changes of the minor box to onMinorCBChecked.
 * Each view that gets a listener is also kept in a private field so unbind can remove that
 * listener. Control flows one way: views call the fragment through these anonymous listeners, and
 * the fragment reads its own fields, while the binding holds nothing but references.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.rey.material.widget.Spinner;

/**
 * Binds the second account-creation step's views to the fragment's fields, wires its click
 * handlers and the minor checkbox's checked-change handler. The binding lives from construction
 * until unbind, and unbind may run only once.
 */
public class SteptwoAccountCreationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call checks this to throw instead of clearing
   * twice.
   */
  private SteptwoAccountCreationFragment target;

  /**
   * The views below are kept only so unbind can detach the listeners set on them.
   */
  private View edtMinorDobView;

  /**
   * Kept as a plain View, so unbind must cast it back to CompoundButton to remove the
   * checked-change listener.
   */
  private View checkboxMinorView;

  private View edtDobApplicant2View;

  private View edtDobApplicant3View;

  private View txtAddAccountView;

  private View btnBackView;

  private View btnNextView;

  /**
   * The four tab views are also stored on the fragment as tab1Pan and the others. Those fields are
   * nulled first in unbind, which leaves these kept references as the only way to detach the tab
   * listeners.
   */
  private View tab1PanView;

  private View tab1PekrnView;

  private View tab2PanView;

  private View tab2PekrnView;

  /**
   * Every lookup goes through source, so source must be the inflated layout that holds all of
   * these ids. Each field must also exist on the fragment with a type that the cast accepts.
   */
  public SteptwoAccountCreationFragment_ViewBinding(final SteptwoAccountCreationFragment target,
      View source) {
    // Assigned before any lookup. If a later lookup throws, the constructor never returns, so the
    // fields and listeners already set stay attached with no binding to undo them.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view is not of the given class. A layout change that drops or
    // retypes any of these ids therefore fails here, not later as a null field.
    target.tlPinCode = Utils.findRequiredViewAsType(source, R.id.tlPinCode, "field 'tlPinCode'", TextInputLayout.class);
    target.tlAddress1 = Utils.findRequiredViewAsType(source, R.id.tlAddress1, "field 'tlAddress1'", TextInputLayout.class);
    target.tlNomineeName = Utils.findRequiredViewAsType(source, R.id.tlNomineeName, "field 'tlNomineeName'", TextInputLayout.class);
    target.tlNomineeRelationship = Utils.findRequiredViewAsType(source, R.id.tlNomineeRelationship, "field 'tlNomineeRelationship'", TextInputLayout.class);
    // The add-type rows and spinners come in sets for the first applicant, applicant2 and
    // applicant3, each under its own id. Each id must be unique in the layout, since a lookup
    // returns the first matching view it finds.
    target.llAddType = Utils.findRequiredViewAsType(source, R.id.llAddType, "field 'llAddType'", LinearLayout.class);
    target.llAddType_applicant2 = Utils.findRequiredViewAsType(source, R.id.llAddType_applicant2, "field 'llAddType_applicant2'", LinearLayout.class);
    target.llAddType_applicant3 = Utils.findRequiredViewAsType(source, R.id.llAddType_applicant3, "field 'llAddType_applicant3'", LinearLayout.class);
    // This Spinner is the com.rey.material widget, not android.widget.Spinner, so the layout must
    // declare that class for the type check to pass.
    target.spinner_add_type = Utils.findRequiredViewAsType(source, R.id.spinner_add_type, "field 'spinner_add_type'", Spinner.class);
    target.spinner_add_type_applicant2 = Utils.findRequiredViewAsType(source, R.id.spinner_add_type_applicant2, "field 'spinner_add_type_applicant2'", Spinner.class);
    target.spinner_add_type_applicant3 = Utils.findRequiredViewAsType(source, R.id.spinner_add_type_applicant3, "field 'spinner_add_type_applicant3'", Spinner.class);
    target.rlResidential_country = Utils.findRequiredViewAsType(source, R.id.rlResidential_country, "field 'rlResidential_country'", RelativeLayout.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    target.ll_i_am_appllicant2 = Utils.findRequiredViewAsType(source, R.id.ll_i_am_appllicant2, "field 'll_i_am_appllicant2'", LinearLayout.class);
    target.ll_i_am_appllicant3 = Utils.findRequiredViewAsType(source, R.id.ll_i_am_appllicant3, "field 'll_i_am_appllicant3'", LinearLayout.class);
    // The minor date-of-birth field opens the date picker; it is a text view, so a tap rather than
    // typing sets the date.
    view = Utils.findRequiredView(source, R.id.edt_minor_dob, "field 'edt_minor_dob' and method 'dateOfBirthSet'");
    // castView applies the same type check to a view that has already been found. Splitting the
    // two steps lets the raw View be kept for unbind and given a listener, while the field gets
    // the narrower type.
    target.edt_minor_dob = Utils.castView(view, R.id.edt_minor_dob, "field 'edt_minor_dob'", CustomRobotoRegularTextView.class);
    edtMinorDobView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has run again
    // after an earlier debounced tap, on this view or any other debounced view, so a fast double
    // tap calls dateOfBirthSet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirthSet();
      }
    });
    target.ll_nominee = Utils.findRequiredViewAsType(source, R.id.ll_nominee, "field 'll_nominee'", LinearLayout.class);
    target.tv_nominee_title = Utils.findRequiredViewAsType(source, R.id.tv_nominee_title, "field 'tv_nominee_title'", CustomRobotoThinTextView.class);
    target.edt_guardian_name = Utils.findRequiredViewAsType(source, R.id.edt_guardian_name, "field 'edt_guardian_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_nominee_name = Utils.findRequiredViewAsType(source, R.id.edt_nominee_name, "field 'edt_nominee_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_nominee_relationship = Utils.findRequiredViewAsType(source, R.id.edt_nominee_relationship, "field 'edt_nominee_relationship'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_two_pekrn_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_two_pekrn_number, "field 'edt_aaplicant_two_pekrn_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_two_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_two_pan_number, "field 'edt_aaplicant_two_pan_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_three_pekrn_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_three_pekrn_number, "field 'edt_aaplicant_three_pekrn_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_three_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_three_pan_number, "field 'edt_aaplicant_three_pan_number'", CustomRobotoRegularEdittextLength.class);
    // The male and female boxes get only a field. Unlike checkbox_minor, they get no listener
    // here, so any link between them is left to the fragment.
    target.checkbox_male = Utils.findRequiredViewAsType(source, R.id.checkbox_male, "field 'checkbox_male'", CheckBox.class);
    target.checkbox_female = Utils.findRequiredViewAsType(source, R.id.checkbox_female, "field 'checkbox_female'", CheckBox.class);
    // The handler gets the button and its new state. It checks the button id itself, so only this
    // box is wired to it.
    view = Utils.findRequiredView(source, R.id.checkbox_minor, "field 'checkbox_minor' and method 'onMinorCBChecked'");
    // The cast to CheckBox checks the field type. The next line casts the same view to
    // CompoundButton, which CheckBox extends, so that second cast cannot fail once this one
    // passes.
    target.checkbox_minor = Utils.castView(view, R.id.checkbox_minor, "field 'checkbox_minor'", CheckBox.class);
    checkboxMinorView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // This listener is not debounced, so every change of state, including one made from code
        // through setChecked, reaches onMinorCBChecked with the new state in p1.
        target.onMinorCBChecked(p0, p1);
      }
    });
    target.edt_mothers_name_applicant2 = Utils.findRequiredViewAsType(source, R.id.edt_mothers_name_applicant2, "field 'edt_mothers_name_applicant2'", CustomRobotoRegularEdittextLength.class);
    target.edt_mothers_name_applicant3 = Utils.findRequiredViewAsType(source, R.id.edt_mothers_name_applicant3, "field 'edt_mothers_name_applicant3'", CustomRobotoRegularEdittextLength.class);
    target.edt_applicant_three_name = Utils.findRequiredViewAsType(source, R.id.edt_applicant_three_name, "field 'edt_applicant_three_name'", CustomRobotoRegularEdittextLength.class);
    // These four tab views get only a field here. Their click listeners are attached at the end of
    // the constructor, after every field is set.
    target.tab2Pekrn = Utils.findRequiredViewAsType(source, R.id.tab_2_pekrn, "field 'tab2Pekrn'", CustomRobotoRegularTextView.class);
    target.tab2Pan = Utils.findRequiredViewAsType(source, R.id.tab_2_pan, "field 'tab2Pan'", CustomRobotoRegularTextView.class);
    target.tab1Pekrn = Utils.findRequiredViewAsType(source, R.id.tab_1_pekrn, "field 'tab1Pekrn'", CustomRobotoRegularTextView.class);
    target.tab1Pan = Utils.findRequiredViewAsType(source, R.id.tab_1_pan, "field 'tab1Pan'", CustomRobotoRegularTextView.class);
    // Follows the same click-to-method pattern as the minor date field, pointing at
    // dateOfBirthSetApplicant2. The description names both the field and the method only for the
    // error message.
    view = Utils.findRequiredView(source, R.id.edt_dob_applicant2, "field 'edt_dob_applicant2' and method 'dateOfBirthSetApplicant2'");
    target.edt_dob_applicant2 = Utils.castView(view, R.id.edt_dob_applicant2, "field 'edt_dob_applicant2'", CustomRobotoRegularTextView.class);
    edtDobApplicant2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirthSetApplicant2();
      }
    });
    // Mirrors the applicant 2 block with applicant 3's id and method. Each needs its own kept
    // view, because each is detached separately in unbind.
    view = Utils.findRequiredView(source, R.id.edt_dob_applicant3, "field 'edt_dob_applicant3' and method 'dateOfBirthSetApplicant3'");
    target.edt_dob_applicant3 = Utils.castView(view, R.id.edt_dob_applicant3, "field 'edt_dob_applicant3'", CustomRobotoRegularTextView.class);
    edtDobApplicant3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirthSetApplicant3();
      }
    });
    target.edt_applicant_two_name = Utils.findRequiredViewAsType(source, R.id.edt_applicant_two_name, "field 'edt_applicant_two_name'", CustomRobotoRegularEdittextLength.class);
    target.layout_applicant_3 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_3, "field 'layout_applicant_3'", LinearLayout.class);
    target.layout_applicant_2 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_2, "field 'layout_applicant_2'", LinearLayout.class);
    target.spinner_i_am = Utils.findRequiredViewAsType(source, R.id.spinner_i_am, "field 'spinner_i_am'", Spinner.class);
    target.spinner_account_holding_type = Utils.findRequiredViewAsType(source, R.id.spinner_account_holding_type, "field 'spinner_account_holding_type'", Spinner.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // The add-account text toggles between showing applicants 2 and 3 and showing applicant 2 only.
    view = Utils.findRequiredView(source, R.id.txt_add_Account, "field 'txt_add_Account' and method 'addAccount'");
    // Stored as a CustomRobotoThinTextView, so the fragment's field must be assignable from that
    // class for this line to compile.
    target.txt_add_Account = Utils.castView(view, R.id.txt_add_Account, "field 'txt_add_Account'", CustomRobotoThinTextView.class);
    txtAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAccount();
      }
    });
    // btn_back goes back to the first step; btn_back_fragment below is a separate view that only
    // gets a field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    // backEvent takes no argument, so it cannot tell which view was tapped. Only btn_back is wired
    // to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
    // Bound as a CardView, not a text view, so binding fails at once if the layout uses another
    // class for this id.
    target.btn_back_fragment = Utils.findRequiredViewAsType(source, R.id.btn_back_fragment, "field 'btn_back_fragment'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'next'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", CustomRobotoLightTextView.class);
    btnNextView = view;
    // Taps go to next(). This listener shares the debounce gate with the other click views, so if
    // next and back are both tapped before the main thread runs again, only the first tap is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The place, city, state and country fields are bound as
    // CustomRobotoRegularAutoCompleteTextview, and this binding attaches no adapters or watchers
    // to them.
    target.edt_place_country_birth = Utils.findRequiredViewAsType(source, R.id.edt_place_country_birth, "field 'edt_place_country_birth'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_addres_1 = Utils.findRequiredViewAsType(source, R.id.edt_addres_1, "field 'edt_addres_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_addres_2 = Utils.findRequiredViewAsType(source, R.id.edt_addres_2, "field 'edt_addres_2'", CustomRobotoRegularEdittextLength.class);
    target.edt_addres_3 = Utils.findRequiredViewAsType(source, R.id.edt_addres_3, "field 'edt_addres_3'", CustomRobotoRegularEdittextLength.class);
    target.edt_city_of_birth = Utils.findRequiredViewAsType(source, R.id.edt_city_of_birth, "field 'edt_city_of_birth'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'edt_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_place_residential_country = Utils.findRequiredViewAsType(source, R.id.edt_place_residential_country, "field 'edt_place_residential_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_pincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edt_pincode'", CustomRobotoRegularEdittextLength.class);
    // The error text views are bound one per field, and nothing here shows or hides them.
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", CustomRobotoRegularTextView.class);
    target.tvCountryError = Utils.findRequiredViewAsType(source, R.id.tvCountryError, "field 'tvCountryError'", CustomRobotoRegularTextView.class);
    target.tvStateError = Utils.findRequiredViewAsType(source, R.id.tvStateError, "field 'tvStateError'", CustomRobotoRegularTextView.class);
    target.tvCityError = Utils.findRequiredViewAsType(source, R.id.tvCityError, "field 'tvCityError'", CustomRobotoRegularTextView.class);
    target.tvCOBError = Utils.findRequiredViewAsType(source, R.id.tvCOBError, "field 'tvCOBError'", CustomRobotoRegularTextView.class);
    target.tvCityOBError = Utils.findRequiredViewAsType(source, R.id.tvCityOBError, "field 'tvCityOBError'", CustomRobotoRegularTextView.class);
    target.tvResidentialCountryError = Utils.findRequiredViewAsType(source, R.id.tvResidentialCountryError, "field 'tvResidentialCountryError'", CustomRobotoRegularTextView.class);
    target.tvDOBError2 = Utils.findRequiredViewAsType(source, R.id.tvDOBError2, "field 'tvDOBError2'", CustomRobotoRegularTextView.class);
    target.tvDOBError3 = Utils.findRequiredViewAsType(source, R.id.tvDOBError3, "field 'tvDOBError3'", CustomRobotoRegularTextView.class);
    // The i_am spinners for applicants 2 and 3 are bound here, well after spinner_i_am. Binding
    // order only decides which missing id is reported first.
    target.spinner_i_am_applicant2 = Utils.findRequiredViewAsType(source, R.id.spinner_i_am_applicant2, "field 'spinner_i_am_applicant2'", Spinner.class);
    target.spinner_i_am_applicant3 = Utils.findRequiredViewAsType(source, R.id.spinner_i_am_applicant3, "field 'spinner_i_am_applicant3'", Spinner.class);
    target.layout_minor_info = Utils.findRequiredViewAsType(source, R.id.layout_minor_info, "field 'layout_minor_info'", LinearLayout.class);
    // The four PAN/PEKRN tabs share one handler, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tab_1_pan, "method 'onViewClicked'");
    tab1PanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through unchanged. The other click handlers drop p0 because their
        // methods take no argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_1_pekrn, "method 'onViewClicked'");
    tab1PekrnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2_pan, "method 'onViewClicked'");
    tab2PanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2_pekrn, "method 'onViewClicked'");
    tab2PekrnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field and detaches all listeners. After this the fragment holds no
   * references to the old view tree, and the views no longer call into the fragment.
   */
  @Override
  public void unbind() {
    // Read into a local because this.target is cleared on the next lines, while the fragment is
    // still needed to null its fields.
    SteptwoAccountCreationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound. The order has no effect, but this list must
    // match the constructor's one for one, or a field keeps its old view after unbind.
    target.tlPinCode = null;
    target.tlAddress1 = null;
    target.tlNomineeName = null;
    target.tlNomineeRelationship = null;
    target.llAddType = null;
    target.llAddType_applicant2 = null;
    target.llAddType_applicant3 = null;
    target.spinner_add_type = null;
    target.spinner_add_type_applicant2 = null;
    target.spinner_add_type_applicant3 = null;
    target.rlResidential_country = null;
    target.llGender = null;
    target.ll_i_am_appllicant2 = null;
    target.ll_i_am_appllicant3 = null;
    target.edt_minor_dob = null;
    target.ll_nominee = null;
    target.tv_nominee_title = null;
    target.edt_guardian_name = null;
    target.edt_nominee_name = null;
    target.edt_nominee_relationship = null;
    target.edt_aaplicant_two_pekrn_number = null;
    target.edt_aaplicant_two_pan_number = null;
    target.edt_aaplicant_three_pekrn_number = null;
    target.edt_aaplicant_three_pan_number = null;
    target.checkbox_male = null;
    target.checkbox_female = null;
    target.checkbox_minor = null;
    target.edt_mothers_name_applicant2 = null;
    target.edt_mothers_name_applicant3 = null;
    target.edt_applicant_three_name = null;
    target.tab2Pekrn = null;
    target.tab2Pan = null;
    target.tab1Pekrn = null;
    target.tab1Pan = null;
    target.edt_dob_applicant2 = null;
    target.edt_dob_applicant3 = null;
    target.edt_applicant_two_name = null;
    target.layout_applicant_3 = null;
    target.layout_applicant_2 = null;
    target.spinner_i_am = null;
    target.spinner_account_holding_type = null;
    target.scroll_view = null;
    target.txt_add_Account = null;
    target.btn_back = null;
    target.btn_back_fragment = null;
    target.btn_next = null;
    target.edt_place_country_birth = null;
    target.edt_addres_1 = null;
    target.edt_addres_2 = null;
    target.edt_addres_3 = null;
    target.edt_city_of_birth = null;
    target.edt_state = null;
    target.edt_city = null;
    target.edt_country = null;
    target.edt_place_residential_country = null;
    target.edt_pincode = null;
    target.tvErrorMessage = null;
    target.tvCountryError = null;
    target.tvStateError = null;
    target.tvCityError = null;
    target.tvCOBError = null;
    target.tvCityOBError = null;
    target.tvResidentialCountryError = null;
    target.tvDOBError2 = null;
    target.tvDOBError3 = null;
    target.spinner_i_am_applicant2 = null;
    target.spinner_i_am_applicant3 = null;
    target.layout_minor_info = null;

    // Listeners are removed after the fields and through the kept views, because the fragment's
    // fields are already null here. Each removal drops the anonymous listener and, with it, the
    // captured fragment.
    edtMinorDobView.setOnClickListener(null);
    edtMinorDobView = null;
    ((CompoundButton) checkboxMinorView).setOnCheckedChangeListener(null);
    checkboxMinorView = null;
    edtDobApplicant2View.setOnClickListener(null);
    edtDobApplicant2View = null;
    edtDobApplicant3View.setOnClickListener(null);
    edtDobApplicant3View = null;
    txtAddAccountView.setOnClickListener(null);
    txtAddAccountView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    // The tab views are detached the same way. Without this, a tap on a view still on screen would
    // call onViewClicked on a fragment whose fields are now null.
    tab1PanView.setOnClickListener(null);
    tab1PanView = null;
    tab1PekrnView.setOnClickListener(null);
    tab1PekrnView = null;
    tab2PanView.setOnClickListener(null);
    tab2PanView = null;
    // The last listener is removed here. After this every reference the binding held is null, and
    // the binding can do nothing more.
    tab2PekrnView.setOnClickListener(null);
    tab2PekrnView = null;
  }
}
