/*
 * Binds the seventh KYC step fragment's views. The back button, next card, email toggle and
 * contract-PDF layout each get a fragment field and a click listener forwarding to a fragment
 * method. The physical toggle, terms checkbox, a text view and the button row get fields only. The
 * four listener views are also kept here so unbind can clear the fragment's fields first and then
 * detach the listeners.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class KYCStepSevenFragment_ViewBinding implements Unbinder {
  private KYCStepSevenFragment target;

  private View view7f0900ad;

  private View view7f0900ac;

  private View view7f0900e1;

  private View view7f0905a0;

  public KYCStepSevenFragment_ViewBinding(final KYCStepSevenFragment target, View source) {
    this.target = target;

    View view;
    // The description string here mentions only the method, yet the same lookup also fills
    // btn_back through castView below; this string is the one that appears in the exception if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    view7f0900ad = view;
    // The listener captures the final target parameter, so it keeps calling backEvent on that
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn__next, "method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CardView.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextEvent();
      }
    });
    // A lookup miss or a wrong view type throws, so btn_toggle_email is never left null after
    // construction.
    view = Utils.findRequiredView(source, R.id.btn_toggle_email, "method 'btn_toggle_email'");
    target.btn_toggle_email = Utils.castView(view, R.id.btn_toggle_email, "field 'btn_toggle_email'", TextView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_toggle_email();
      }
    });
    // Unlike the email toggle, the physical toggle is optional, so btn_toggle_physical is null
    // when the layout lacks that id.
    target.btn_toggle_physical = Utils.findOptionalViewAsType(source, R.id.btn_toggle_physical, "field 'btn_toggle_physical'", TextView.class);
    target.check_tems_condition = Utils.findRequiredViewAsType(source, R.id.check_tems_condition, "field 'check_tems_condition'", CheckBox.class);
    target.customRobotoRegularTextView5 = Utils.findRequiredViewAsType(source, R.id.customRobotoRegularTextView5, "field 'customRobotoRegularTextView5'", CustomRobotoRegularTextView.class);
    // A LinearLayout acts as the click target here; a tap calls CreateContractApi through the
    // debouncing listener, so rapid repeat taps do not each start it.
    view = Utils.findRequiredView(source, R.id.llCreateContractPdf, "field 'llCreateContractPdf' and method 'CreateContractApi'");
    target.llCreateContractPdf = Utils.castView(view, R.id.llCreateContractPdf, "field 'llCreateContractPdf'", LinearLayout.class);
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.CreateContractApi();
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KYCStepSevenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btn__next = null;
    target.btn_toggle_email = null;
    target.btn_toggle_physical = null;
    target.check_tems_condition = null;
    target.customRobotoRegularTextView5 = null;
    target.llCreateContractPdf = null;
    target.llButtons = null;

    // Detaching each listener releases the fragment reference held by its anonymous class.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
  }
}
