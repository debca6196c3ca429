/*
 * Connects the account-creation step-three fragment to the views of an already inflated layout and
 * later disconnects it. The constructor looks up every view under the given source view and
 * assigns it to the fragment's fields. Back and next buttons get debounced click listeners that
 * call the fragment's backEvent and nextEvent. Ids looked up as required make construction fail if
 * absent from the layout; optional ones simply leave the field null. unbind reverses all of this
 * and may be called only once per binding.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.rey.material.widget.Spinner;

public class StepThreeAccountCreationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; setting it to null also marks the binding as cleared,
   * so a second unbind can detect it.
   */
  private StepThreeAccountCreationFragment target;

  /**
   * Kept only so unbind can remove the click listener that was attached in the constructor.
   */
  private View btnBackView;

  private View btnNextView;

  /**
   * The source must be the fragment's inflated root, or a view containing it, because every lookup
   * searches only below it.
   */
  public StepThreeAccountCreationFragment_ViewBinding(
      final StepThreeAccountCreationFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the layout has no btn_back, ButterKnife throws an exception naming this
    // description, so the fragment is never left half bound.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run backEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
    // Same pattern as the back button: required view, typed field, saved reference and a debounced
    // call to nextEvent.
    view = Utils.findRequiredView(source, R.id.btn__next, "method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CustomRobotoLightTextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextEvent();
      }
    });
    // Optional lookups from here on leave the field null when the inflated layout lacks the id, so
    // fragment code must null-check these spinners, layouts and inputs before use.
    target.spinner_occupation = Utils.findOptionalViewAsType(source, R.id.spinner_occupation, "field 'spinner_occupation'", Spinner.class);
    target.spinner_source_of_wealth = Utils.findOptionalViewAsType(source, R.id.spinner_source_of_wealth, "field 'spinner_source_of_wealth'", Spinner.class);
    target.spinner_income_tab = Utils.findOptionalViewAsType(source, R.id.spinner_income_tab, "field 'spinner_income_tab'", Spinner.class);
    target.spinner_occupation_applicant2 = Utils.findOptionalViewAsType(source, R.id.spinner_occupation_applicant2, "field 'spinner_occupation_applicant2'", Spinner.class);
    target.spinner_source_of_wealth_applicant2 = Utils.findOptionalViewAsType(source, R.id.spinner_source_of_wealth_applicant2, "field 'spinner_source_of_wealth_applicant2'", Spinner.class);
    target.spinner_income_tab_applicant2 = Utils.findOptionalViewAsType(source, R.id.spinner_income_tab_applicant2, "field 'spinner_income_tab_applicant2'", Spinner.class);
    target.spinner_tax_status_applicant2 = Utils.findOptionalViewAsType(source, R.id.spinner_tax_status_applicant2, "field 'spinner_tax_status_applicant2'", Spinner.class);
    target.spinner_occupation_applicant3 = Utils.findOptionalViewAsType(source, R.id.spinner_occupation_applicant3, "field 'spinner_occupation_applicant3'", Spinner.class);
    target.spinner_source_of_wealth_applicant3 = Utils.findOptionalViewAsType(source, R.id.spinner_source_of_wealth_applicant3, "field 'spinner_source_of_wealth_applicant3'", Spinner.class);
    target.spinner_income_tab_applicant3 = Utils.findOptionalViewAsType(source, R.id.spinner_income_tab_applicant3, "field 'spinner_income_tab_applicant3'", Spinner.class);
    target.spinner_tax_status_applicant3 = Utils.findOptionalViewAsType(source, R.id.spinner_tax_status_applicant3, "field 'spinner_tax_status_applicant3'", Spinner.class);
    target.ll_applicant2 = Utils.findOptionalViewAsType(source, R.id.ll_applicant2, "field 'll_applicant2'", LinearLayout.class);
    target.ll_applicant3 = Utils.findOptionalViewAsType(source, R.id.ll_applicant3, "field 'll_applicant3'", LinearLayout.class);
    target.llHufLayouts = Utils.findOptionalViewAsType(source, R.id.llHufLayouts, "field 'llHufLayouts'", LinearLayout.class);
    target.edt_net_worth = Utils.findOptionalViewAsType(source, R.id.edt_net_worth, "field 'edt_net_worth'", CustomRobotoRegularEdittextLength.class);
    target.edt_net_worth_date = Utils.findOptionalViewAsType(source, R.id.edt_net_worth_date, "field 'edt_net_worth_date'", CustomRobotoRegularTextView.class);
    target.llHufLayouts_app2 = Utils.findOptionalViewAsType(source, R.id.llHufLayouts_app2, "field 'llHufLayouts_app2'", LinearLayout.class);
    target.edt_net_worth_app2 = Utils.findOptionalViewAsType(source, R.id.edt_net_worth_app2, "field 'edt_net_worth_app2'", CustomRobotoRegularEdittextLength.class);
    target.edt_net_worth_date_app2 = Utils.findOptionalViewAsType(source, R.id.edt_net_worth_date_app2, "field 'edt_net_worth_date_app2'", CustomRobotoRegularTextView.class);
    target.llHufLayouts_app3 = Utils.findOptionalViewAsType(source, R.id.llHufLayouts_app3, "field 'llHufLayouts_app3'", LinearLayout.class);
    target.edt_net_worth_app3 = Utils.findOptionalViewAsType(source, R.id.edt_net_worth_app3, "field 'edt_net_worth_app3'", CustomRobotoRegularEdittextLength.class);
    target.edt_net_worth_date_app3 = Utils.findOptionalViewAsType(source, R.id.edt_net_worth_date_app3, "field 'edt_net_worth_date_app3'", CustomRobotoRegularTextView.class);
    // The last three are required again: a layout without tlNetWorth, tvNetWorthDateError or
    // tvErrorMessage makes construction throw.
    target.tlNetWorth = Utils.findRequiredViewAsType(source, R.id.tlNetWorth, "field 'tlNetWorth'", TextInputLayout.class);
    target.tvNetWorthDateError = Utils.findRequiredViewAsType(source, R.id.tvNetWorthDateError, "field 'tvNetWorthDateError'", CustomRobotoRegularTextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", CustomRobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the fields below can still be reset
    // while any later unbind call sees null and throws.
    StepThreeAccountCreationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to the destroyed view hierarchy.
    target.btn_back = null;
    target.btn__next = null;
    target.spinner_occupation = null;
    target.spinner_source_of_wealth = null;
    target.spinner_income_tab = null;
    target.spinner_occupation_applicant2 = null;
    target.spinner_source_of_wealth_applicant2 = null;
    target.spinner_income_tab_applicant2 = null;
    target.spinner_tax_status_applicant2 = null;
    target.spinner_occupation_applicant3 = null;
    target.spinner_source_of_wealth_applicant3 = null;
    target.spinner_income_tab_applicant3 = null;
    target.spinner_tax_status_applicant3 = null;
    target.ll_applicant2 = null;
    target.ll_applicant3 = null;
    target.llHufLayouts = null;
    target.edt_net_worth = null;
    target.edt_net_worth_date = null;
    target.llHufLayouts_app2 = null;
    target.edt_net_worth_app2 = null;
    target.edt_net_worth_date_app2 = null;
    target.llHufLayouts_app3 = null;
    target.edt_net_worth_app3 = null;
    target.edt_net_worth_date_app3 = null;
    target.tlNetWorth = null;
    target.tvNetWorthDateError = null;
    target.tvErrorMessage = null;

    // The anonymous listeners captured the fragment, so they are removed to stop the old views
    // from keeping it reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
