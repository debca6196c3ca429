/*
 * Binds a StepfourAccountCreationFragment's view fields to views found under a given root view,
 * and sends clicks on three of those views to the fragment's addAccountMore, backEvent and
 * nextEvent methods. The constructor looks up every view by resource id and assigns it to the
 * fragment, keeping the three clickable views in its own fields. unbind reverses this: it nulls
 * every fragment field the constructor set and detaches the three click listeners. Between the two
 * calls the fragment holds references into the source hierarchy, and unbind may run only once per
 * binding.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.rey.material.widget.Spinner;

/**
 * Owns the link between one fragment and one view hierarchy; the fragment is expected to keep the
 * returned Unbinder and call unbind when its views go away, so the fragment stops pointing at
 * stale views.
 */
public class StepfourAccountCreationFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: non-null from construction until the first unbind, null
   * afterwards, which is how a repeated unbind is detected.
   */
  private StepfourAccountCreationFragment target;

  /**
   * Kept separately from the fragment's field so unbind can still reach this view to remove its
   * listener after the fragment field has been nulled.
   */
  private View layoutAddMoreAccountView;

  private View btnBackView;

  private View btnNextView;

  /**
   * Any lookup whose id is absent from source, or whose view is not of the requested class, throws
   * an IllegalStateException carrying the quoted description, so a layout that lacks one of these
   * ids fails here, before any click handler is attached.
   */
  public StepfourAccountCreationFragment_ViewBinding(final StepfourAccountCreationFragment target,
      View source) {
    this.target = target;

    // Reused for the three lookups that need both a typed field and a raw View for listener
    // registration; the other lookups assign directly.
    View view;
    // Five bank-type spinners use word suffixes one to fifth, while most per-account views below
    // use digit suffixes 0 to 4; the first spinner pairs with index 0.
    target.spinner_account_bank_type_one = Utils.findRequiredViewAsType(source, R.id.spinner_account_bank_type_one, "field 'spinner_account_bank_type_one'", Spinner.class);
    target.spinner_account_bank_type_two = Utils.findRequiredViewAsType(source, R.id.spinner_account_bank_type_two, "field 'spinner_account_bank_type_two'", Spinner.class);
    target.spinner_account_bank_type_three = Utils.findRequiredViewAsType(source, R.id.spinner_account_bank_type_three, "field 'spinner_account_bank_type_three'", Spinner.class);
    target.spinner_account_bank_type_fourth = Utils.findRequiredViewAsType(source, R.id.spinner_account_bank_type_fourth, "field 'spinner_account_bank_type_fourth'", Spinner.class);
    target.spinner_account_bank_type_fifth = Utils.findRequiredViewAsType(source, R.id.spinner_account_bank_type_fifth, "field 'spinner_account_bank_type_fifth'", Spinner.class);
    // Account-number inputs use a different custom edit-text class from the IFSC inputs, so a
    // layout change must keep each id on a view of the matching class or the cast check fails.
    target.edt_account_number_0 = Utils.findRequiredViewAsType(source, R.id.edt_account_number_0, "field 'edt_account_number_0'", CustomRobotoRegularEdittextLength.class);
    target.edt_account_number_1 = Utils.findRequiredViewAsType(source, R.id.edt_account_number_1, "field 'edt_account_number_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_account_number_2 = Utils.findRequiredViewAsType(source, R.id.edt_account_number_2, "field 'edt_account_number_2'", CustomRobotoRegularEdittextLength.class);
    target.edt_account_number_3 = Utils.findRequiredViewAsType(source, R.id.edt_account_number_3, "field 'edt_account_number_3'", CustomRobotoRegularEdittextLength.class);
    target.edt_account_number_4 = Utils.findRequiredViewAsType(source, R.id.edt_account_number_4, "field 'edt_account_number_4'", CustomRobotoRegularEdittextLength.class);
    // Each index 0 to 4 gets the same group of four views: a code input, a RecyclerView list, the
    // LinearLayout wrapping that list, and a search icon.
    target.edt_ifce_code_0 = Utils.findRequiredViewAsType(source, R.id.edt_ifce_code_0, "field 'edt_ifce_code_0'", CustomRobotoRegularEditText.class);
    target.filter_list_0 = Utils.findRequiredViewAsType(source, R.id.filter_list_0, "field 'filter_list_0'", RecyclerView.class);
    target.filter_list_layout_0 = Utils.findRequiredViewAsType(source, R.id.filter_list_layout_0, "field 'filter_list_layout_0'", LinearLayout.class);
    target.iv_search_0 = Utils.findRequiredViewAsType(source, R.id.iv_search_0, "field 'iv_search_0'", ImageView.class);
    target.edt_ifce_code_1 = Utils.findRequiredViewAsType(source, R.id.edt_ifce_code_1, "field 'edt_ifce_code_1'", CustomRobotoRegularEditText.class);
    target.filter_list_1 = Utils.findRequiredViewAsType(source, R.id.filter_list_1, "field 'filter_list_1'", RecyclerView.class);
    target.filter_list_layout_1 = Utils.findRequiredViewAsType(source, R.id.filter_list_layout_1, "field 'filter_list_layout_1'", LinearLayout.class);
    target.iv_search_1 = Utils.findRequiredViewAsType(source, R.id.iv_search_1, "field 'iv_search_1'", ImageView.class);
    target.edt_ifce_code_2 = Utils.findRequiredViewAsType(source, R.id.edt_ifce_code_2, "field 'edt_ifce_code_2'", CustomRobotoRegularEditText.class);
    target.filter_list_2 = Utils.findRequiredViewAsType(source, R.id.filter_list_2, "field 'filter_list_2'", RecyclerView.class);
    target.filter_list_layout_2 = Utils.findRequiredViewAsType(source, R.id.filter_list_layout_2, "field 'filter_list_layout_2'", LinearLayout.class);
    target.iv_search_2 = Utils.findRequiredViewAsType(source, R.id.iv_search_2, "field 'iv_search_2'", ImageView.class);
    target.edt_ifce_code_3 = Utils.findRequiredViewAsType(source, R.id.edt_ifce_code_3, "field 'edt_ifce_code_3'", CustomRobotoRegularEditText.class);
    target.filter_list_3 = Utils.findRequiredViewAsType(source, R.id.filter_list_3, "field 'filter_list_3'", RecyclerView.class);
    target.filter_list_layout_3 = Utils.findRequiredViewAsType(source, R.id.filter_list_layout_3, "field 'filter_list_layout_3'", LinearLayout.class);
    target.iv_search_3 = Utils.findRequiredViewAsType(source, R.id.iv_search_3, "field 'iv_search_3'", ImageView.class);
    target.edt_ifce_code_4 = Utils.findRequiredViewAsType(source, R.id.edt_ifce_code_4, "field 'edt_ifce_code_4'", CustomRobotoRegularEditText.class);
    target.filter_list_4 = Utils.findRequiredViewAsType(source, R.id.filter_list_4, "field 'filter_list_4'", RecyclerView.class);
    target.filter_list_layout_4 = Utils.findRequiredViewAsType(source, R.id.filter_list_layout_4, "field 'filter_list_layout_4'", LinearLayout.class);
    target.iv_search_4 = Utils.findRequiredViewAsType(source, R.id.iv_search_4, "field 'iv_search_4'", ImageView.class);
    // Bank name and address text views follow the same 0 to 4 indexing as the code inputs above.
    target.txt_bank_name_0 = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_0, "field 'txt_bank_name_0'", CustomRobotoRegularTextView.class);
    target.txt_bank_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_1, "field 'txt_bank_name_1'", CustomRobotoRegularTextView.class);
    target.txt_bank_name_2 = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_2, "field 'txt_bank_name_2'", CustomRobotoRegularTextView.class);
    target.txt_bank_name_3 = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_3, "field 'txt_bank_name_3'", CustomRobotoRegularTextView.class);
    target.txt_bank_name_4 = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_4, "field 'txt_bank_name_4'", CustomRobotoRegularTextView.class);
    target.txt_bank_address_0 = Utils.findRequiredViewAsType(source, R.id.txt_bank_address_0, "field 'txt_bank_address_0'", CustomRobotoRegularTextView.class);
    target.txt_bank_address_1 = Utils.findRequiredViewAsType(source, R.id.txt_bank_address_1, "field 'txt_bank_address_1'", CustomRobotoRegularTextView.class);
    target.txt_bank_address_2 = Utils.findRequiredViewAsType(source, R.id.txt_bank_address_2, "field 'txt_bank_address_2'", CustomRobotoRegularTextView.class);
    target.txt_bank_address_3 = Utils.findRequiredViewAsType(source, R.id.txt_bank_address_3, "field 'txt_bank_address_3'", CustomRobotoRegularTextView.class);
    target.txt_bank_address_4 = Utils.findRequiredViewAsType(source, R.id.txt_bank_address_4, "field 'txt_bank_address_4'", CustomRobotoRegularTextView.class);
    // Single demat block, not repeated per account: ids, depository name and the two depository
    // checkboxes.
    target.edt_dpid = Utils.findRequiredViewAsType(source, R.id.edt_dpid, "field 'edt_dpid'", CustomRobotoRegularEdittextLength.class);
    target.edt_client_id = Utils.findRequiredViewAsType(source, R.id.edt_client_id, "field 'edt_client_id'", CustomRobotoRegularEdittextLength.class);
    target.edt_depository_name = Utils.findRequiredViewAsType(source, R.id.edt_depository_name, "field 'edt_depository_name'", CustomRobotoRegularEditText.class);
    target.checkbox_cdsl = Utils.findRequiredViewAsType(source, R.id.checkbox_cdsl, "field 'checkbox_cdsl'", CheckBox.class);
    target.checkbox_ndsl = Utils.findRequiredViewAsType(source, R.id.checkbox_ndsl, "field 'checkbox_ndsl'", CheckBox.class);
    // Per-account checkboxes are numbered 1 to 5, so checkbox_bank_account_1 belongs with index 0
    // and with spinner_account_bank_type_one.
    target.checkbox_bank_account_1 = Utils.findRequiredViewAsType(source, R.id.checkbox_bank_account_1, "field 'checkbox_bank_account_1'", CheckBox.class);
    target.checkbox_bank_account_2 = Utils.findRequiredViewAsType(source, R.id.checkbox_bank_account_2, "field 'checkbox_bank_account_2'", CheckBox.class);
    target.checkbox_bank_account_3 = Utils.findRequiredViewAsType(source, R.id.checkbox_bank_account_3, "field 'checkbox_bank_account_3'", CheckBox.class);
    target.checkbox_bank_account_4 = Utils.findRequiredViewAsType(source, R.id.checkbox_bank_account_4, "field 'checkbox_bank_account_4'", CheckBox.class);
    target.checkbox_bank_account_5 = Utils.findRequiredViewAsType(source, R.id.checkbox_bank_account_5, "field 'checkbox_bank_account_5'", CheckBox.class);
    // The description names both the field and the click method, so a missing id reports both uses
    // in the exception.
    view = Utils.findRequiredView(source, R.id.layout_add_more_account, "field 'layout_add_more_account' and method 'addAccountMore'");
    // castView checks the type only after the plain lookup, leaving the untyped View in view for
    // the listener and for the stored field below.
    target.layout_add_more_account = Utils.castView(view, R.id.layout_add_more_account, "field 'layout_add_more_account'", LinearLayout.class);
    layoutAddMoreAccountView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls addAccountMore once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAccountMore();
      }
    });
    // Container layouts for the five account blocks and the demat block, presumably shown or
    // hidden by the fragment as accounts are added.
    target.layout_bank_account_one = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_one, "field 'layout_bank_account_one'", LinearLayout.class);
    target.layout_bank_account_two = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_two, "field 'layout_bank_account_two'", LinearLayout.class);
    target.layout_bank_account_three = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_three, "field 'layout_bank_account_three'", LinearLayout.class);
    target.layout_bank_account_fourth = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_fourth, "field 'layout_bank_account_fourth'", LinearLayout.class);
    target.layout_bank_account_fifth = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_fifth, "field 'layout_bank_account_fifth'", LinearLayout.class);
    target.layout_demat_account = Utils.findRequiredViewAsType(source, R.id.layout_demat_account, "field 'layout_demat_account'", LinearLayout.class);
    target.spinner_holding_mode = Utils.findRequiredViewAsType(source, R.id.spinner_holding_mode, "field 'spinner_holding_mode'", Spinner.class);
    // Same lookup, cast and listener pattern as the add-more layout; a click runs backEvent on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    // The id and field keep the double underscore; renaming either side alone makes this lookup
    // fail.
    view = Utils.findRequiredView(source, R.id.btn__next, "field 'btn__next' and method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CustomRobotoLightTextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextEvent();
      }
    });
    // The scroll view, step label, the two TextInputLayouts and the error text are bound once
    // each, not per account index.
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", ScrollView.class);
    target.txt_step = Utils.findRequiredViewAsType(source, R.id.txt_step, "field 'txt_step'", CustomRobotoLightTextView.class);
    // One IFSC wrapper and one account-number wrapper exist even though there are five inputs of
    // each kind.
    target.tlIFSC = Utils.findRequiredViewAsType(source, R.id.tlIFSC, "field 'tlIFSC'", TextInputLayout.class);
    target.tlAccountNumber = Utils.findRequiredViewAsType(source, R.id.tlAccountNumber, "field 'tlAccountNumber'", TextInputLayout.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", CustomRobotoRegularTextView.class);
  }

  /**
   * Must be called at most once; afterwards the fragment's bound fields are null and using them
   * raises NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the instance field can be cleared before the fragment's
    // fields are reset.
    StepfourAccountCreationFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding is already marked as released.
    this.target = null;

    // Nulls the fields in the same order the constructor assigned them, so every field set there
    // is released here; a field added to one list must be added to the other.
    target.spinner_account_bank_type_one = null;
    target.spinner_account_bank_type_two = null;
    target.spinner_account_bank_type_three = null;
    target.spinner_account_bank_type_fourth = null;
    target.spinner_account_bank_type_fifth = null;
    target.edt_account_number_0 = null;
    target.edt_account_number_1 = null;
    target.edt_account_number_2 = null;
    target.edt_account_number_3 = null;
    target.edt_account_number_4 = null;
    target.edt_ifce_code_0 = null;
    target.filter_list_0 = null;
    target.filter_list_layout_0 = null;
    target.iv_search_0 = null;
    target.edt_ifce_code_1 = null;
    target.filter_list_1 = null;
    target.filter_list_layout_1 = null;
    target.iv_search_1 = null;
    target.edt_ifce_code_2 = null;
    target.filter_list_2 = null;
    target.filter_list_layout_2 = null;
    target.iv_search_2 = null;
    target.edt_ifce_code_3 = null;
    target.filter_list_3 = null;
    target.filter_list_layout_3 = null;
    target.iv_search_3 = null;
    target.edt_ifce_code_4 = null;
    target.filter_list_4 = null;
    target.filter_list_layout_4 = null;
    target.iv_search_4 = null;
    target.txt_bank_name_0 = null;
    target.txt_bank_name_1 = null;
    target.txt_bank_name_2 = null;
    target.txt_bank_name_3 = null;
    target.txt_bank_name_4 = null;
    target.txt_bank_address_0 = null;
    target.txt_bank_address_1 = null;
    target.txt_bank_address_2 = null;
    target.txt_bank_address_3 = null;
    target.txt_bank_address_4 = null;
    target.edt_dpid = null;
    target.edt_client_id = null;
    target.edt_depository_name = null;
    target.checkbox_cdsl = null;
    target.checkbox_ndsl = null;
    target.checkbox_bank_account_1 = null;
    target.checkbox_bank_account_2 = null;
    target.checkbox_bank_account_3 = null;
    target.checkbox_bank_account_4 = null;
    target.checkbox_bank_account_5 = null;
    // The fragment no longer sees this layout, but the listener is still attached until the stored
    // view is cleared below.
    target.layout_add_more_account = null;
    target.layout_bank_account_one = null;
    target.layout_bank_account_two = null;
    target.layout_bank_account_three = null;
    target.layout_bank_account_fourth = null;
    target.layout_bank_account_fifth = null;
    target.layout_demat_account = null;
    target.spinner_holding_mode = null;
    target.btn_back = null;
    target.btn__next = null;
    target.scroll_layout = null;
    target.txt_step = null;
    target.tlIFSC = null;
    target.tlAccountNumber = null;
    target.tvErrorMessage = null;

    // Listeners are removed through the views held by this binding, since the fragment fields
    // pointing at them were nulled above; this drops the listener's reference to the fragment even
    // if the view outlives it.
    layoutAddMoreAccountView.setOnClickListener(null);
    layoutAddMoreAccountView = null;
    // Same release for the back button, after which clicks on it no longer reach backEvent.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    // Last step; once btnNextView is null the binding holds no view references at all.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
