/*
 * Connects CreateChallanActivity to its views. The two-argument constructor looks up each required
 * id under a source view, stores nine views in the activity's fields, and puts debounced click
 * listeners on four of them that call back, expandLayout, selectChequeDate and generateChallan.
 * unbind() must follow the constructor and may run only once. It nulls the activity's fields and
 * then detaches the four listeners through the views this binding kept for itself.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.expandableLayout.ExpandableLayout;
import com.rey.material.widget.Spinner;

/**
 * Binds CreateChallanActivity's view fields and its four click handlers to one view tree, and
 * releases them in unbind(). One instance serves one bind/unbind cycle.
 */
public class CreateChallanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null here is what marks the binding as
   * already released.
   */
  private CreateChallanActivity target;

  /**
   * The clicked views are kept apart from the target's fields, because unbind() clears the
   * target's fields before it removes the listeners.
   */
  private View backUpsellView;
  private View generateChallanCardView;
  private View chequeDateView;
  private View submitView;

  public CreateChallanActivity_ViewBinding(CreateChallanActivity target) {
    // Binds against the window's decor view, so every id below must be in activity_create_challan.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing id or a view of the wrong class makes the
   * Utils lookup throw, and the quoted description names the field or method in the message.
   */
  public CreateChallanActivity_ViewBinding(final CreateChallanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View, so the same reference both fills the typed field
    // through castView and receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_back_upsell, "field 'rl_back_upsell' and method 'back'");
    target.rl_back_upsell = Utils.castView(view, R.id.rl_back_upsell, "field 'rl_back_upsell'", RelativeLayout.class);
    backUpsellView = view;
    // The anonymous listeners call the final target parameter, not this.target, so they would keep
    // reaching the activity after unbind() unless unbind() removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The card opens the bank details; expandLayout refuses while no order is selected.
    view = Utils.findRequiredView(source, R.id.card_lyt_Generate_challan, "field 'card_lyt_Generate_challan' and method 'expandLayout'");
    target.card_lyt_Generate_challan = Utils.castView(view, R.id.card_lyt_Generate_challan, "field 'card_lyt_Generate_challan'", CardView.class);
    generateChallanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.expandLayout();
      }
    });
    // These views only get fields; no handler is attached to them here.
    target.etChequeNumber = Utils.findRequiredViewAsType(source, R.id.etChequeNumber, "field 'etChequeNumber'", CustomRobotoRegularEditText.class);
    target.etChequeAmount = Utils.findRequiredViewAsType(source, R.id.etChequeAmount, "field 'etChequeAmount'", CustomRobotoRegularEditText.class);
    target.spinner_bank_list = Utils.findRequiredViewAsType(source, R.id.spinner_bank_list, "field 'spinner_bank_list'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tvChequeDateText, "field 'tvChequeDateText' and method 'selectChequeDate'");
    target.tvChequeDateText = Utils.castView(view, R.id.tvChequeDateText, "field 'tvChequeDateText'", CustomRobotoRegularTextView.class);
    chequeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectChequeDate();
      }
    });
    target.llBankDetails = Utils.findRequiredViewAsType(source, R.id.llBankDetails, "field 'llBankDetails'", ExpandableLayout.class);
    target.tvNoOrdersFound = Utils.findRequiredViewAsType(source, R.id.tvNoOrdersFound, "field 'tvNoOrdersFound'", CustomRobotoRegularTextView.class);
    target.rv_Challan = Utils.findRequiredViewAsType(source, R.id.rv_Challan, "field 'rv_Challan'", RecyclerView.class);
    // The submit button has no field of its own; it only sends the challan request.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'generateChallan'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.generateChallan();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared next, before the activity's view fields
    // are nulled.
    CreateChallanActivity target = this.target;
    // unbind works only once. A second call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back_upsell = null;
    target.card_lyt_Generate_challan = null;
    target.etChequeNumber = null;
    target.etChequeAmount = null;
    target.spinner_bank_list = null;
    target.tvChequeDateText = null;
    target.llBankDetails = null;
    target.tvNoOrdersFound = null;
    target.rv_Challan = null;

    // Listeners are removed through the privately kept views, because the activity's fields were
    // nulled above. Each reference is then dropped so the binding holds no views.
    backUpsellView.setOnClickListener(null);
    backUpsellView = null;
    generateChallanCardView.setOnClickListener(null);
    generateChallanCardView = null;
    chequeDateView.setOnClickListener(null);
    chequeDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
