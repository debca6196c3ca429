/*
 * Binds the KYC step-four fragment's bank account and depository form views to its fields, and
 * attaches click handlers to its back and next buttons. All 24 lookups are required, so the
 * constructor throws if the inflated layout lacks any of these ids or holds a different widget
 * type; after construction no bound field is null. unbind reverses the constructor: it clears
 * every field and detaches both listeners, and it can run only once for each binding instance.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.rey.material.widget.Spinner;

public class KYCStepfourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there relies on this to reject a repeat call.
   */
  private KYCStepfourFragment target;

  /**
   * This field and btnNextView are kept only so unbind can remove their listeners.
   */
  private View btnBackView;

  private View btnNextView;

  public KYCStepfourFragment_ViewBinding(final KYCStepfourFragment target, View source) {
    this.target = target;

    View view;
    // Each castView-style lookup checks the widget type as well as the id. For example, if
    // spinner_account_bank_type_one became a plain Android Spinner in the layout, construction
    // would fail here.
    target.spinner_account_bank_type_one = Utils.findRequiredViewAsType(source, R.id.spinner_account_bank_type_one, "field 'spinner_account_bank_type_one'", Spinner.class);
    target.edt_account_number_0 = Utils.findRequiredViewAsType(source, R.id.edt_account_number_0, "field 'edt_account_number_0'", CustomRobotoLightTextInputEditText.class);
    target.edt_ifce_code_0 = Utils.findRequiredViewAsType(source, R.id.edt_ifce_code_0, "field 'edt_ifce_code_0'", CustomRobotoRegularEditText.class);
    target.filter_list = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filter_list'", RecyclerView.class);
    target.filter_list_layout = Utils.findRequiredViewAsType(source, R.id.filter_list_layout, "field 'filter_list_layout'", LinearLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.txt_bank_name_0 = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_0, "field 'txt_bank_name_0'", CustomRobotoRegularTextView.class);
    target.txt_bank_address_0 = Utils.findRequiredViewAsType(source, R.id.txt_bank_address_0, "field 'txt_bank_address_0'", CustomRobotoRegularTextView.class);
    target.checkbox_bank_account_1 = Utils.findRequiredViewAsType(source, R.id.checkbox_bank_account_1, "field 'checkbox_bank_account_1'", CheckBox.class);
    target.layout_bank_account_one = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_one, "field 'layout_bank_account_one'", LinearLayout.class);
    target.layout_demat_account = Utils.findRequiredViewAsType(source, R.id.layout_demat_account, "field 'layout_demat_account'", LinearLayout.class);
    target.spinner_holding_mode = Utils.findRequiredViewAsType(source, R.id.spinner_holding_mode, "field 'spinner_holding_mode'", Spinner.class);
    target.edt_dpid = Utils.findRequiredViewAsType(source, R.id.edt_dpid, "field 'edt_dpid'", CustomRobotoRegularEdittextLength.class);
    target.edt_client_id = Utils.findRequiredViewAsType(source, R.id.edt_client_id, "field 'edt_client_id'", CustomRobotoRegularEdittextLength.class);
    target.edt_depository_name = Utils.findRequiredViewAsType(source, R.id.edt_depository_name, "field 'edt_depository_name'", CustomRobotoRegularEditText.class);
    target.checkbox_cdsl = Utils.findRequiredViewAsType(source, R.id.checkbox_cdsl, "field 'checkbox_cdsl'", CheckBox.class);
    target.checkbox_ndsl = Utils.findRequiredViewAsType(source, R.id.checkbox_ndsl, "field 'checkbox_ndsl'", CheckBox.class);
    // The description names both the field and backEvent, because this single view fills both
    // roles, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    // Debounced, so a rapid double tap calls backEvent once; the tapped view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
    // The next button is wired the same way: stored as a CardView and debounced before it calls
    // nextEvent.
    view = Utils.findRequiredView(source, R.id.btn__next, "field 'btn__next' and method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CardView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextEvent();
      }
    });
    // These lookups come after the listener setup but are still required; a missing id here throws
    // only after the two listeners have already been attached.
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", ScrollView.class);
    target.txt_step = Utils.findRequiredViewAsType(source, R.id.txt_step, "field 'txt_step'", CustomRobotoLightTextView.class);
    target.edt_micr_code_0 = Utils.findRequiredViewAsType(source, R.id.edt_micr_code_0, "field 'edt_micr_code_0'", CustomRobotoLightTextInputEditText.class);
    target.ll_holding = Utils.findRequiredViewAsType(source, R.id.ll_holding, "field 'll_holding'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", CustomRobotoLightTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and clears it first, so a second call throws "Bindings already
    // cleared." rather than nulling the fields again.
    KYCStepfourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that still touches any of these views sees null.
    target.spinner_account_bank_type_one = null;
    target.edt_account_number_0 = null;
    target.edt_ifce_code_0 = null;
    target.filter_list = null;
    target.filter_list_layout = null;
    target.iv_search = null;
    target.txt_bank_name_0 = null;
    target.txt_bank_address_0 = null;
    target.checkbox_bank_account_1 = null;
    target.layout_bank_account_one = null;
    target.layout_demat_account = null;
    target.spinner_holding_mode = null;
    target.edt_dpid = null;
    target.edt_client_id = null;
    target.edt_depository_name = null;
    target.checkbox_cdsl = null;
    target.checkbox_ndsl = null;
    target.btn_back = null;
    target.btn__next = null;
    target.scroll_layout = null;
    target.txt_step = null;
    target.edt_micr_code_0 = null;
    target.ll_holding = null;
    target.tvNext = null;

    // The listeners are detached before the references are dropped; otherwise the views would keep
    // handlers that reference the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
