/*
 * Binds the register screen's views to fields of a RegisterActivity and routes their clicks to its
 * methods, using ButterKnife helpers. The constructor finds each view by resource ID under a root
 * view, checks its type and stores it in the target's field. Six of the views also get a debounced
 * click listener that calls one target method, and those views are kept here as well. unbind is
 * meant to be called once after binding: it nulls the target's fields and detaches the six
 * listeners.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity's fields to clear; null means unbind has already run.
   */
  private RegisterActivity target;

  /**
   * Only views that carry a click listener are kept here, so unbind can detach those listeners
   * later.
   */
  private View btnRegisterView;
  private View btnLogin1View;
  private View layoutBackView;
  private View btnFacebookLoginView;
  private View btnGooglePlusView;
  private View textGetInfoView;

  /**
   * Uses the window's decor view as the search root, so a lookup covers the activity's whole
   * layout.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception instead of returning null when the ID is absent;
    // the quoted description names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'buttonLogin'");
    // castView checks the found view against CustomRobotoLightTextView and fails with the same
    // kind of described error if the layout uses another type.
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", CustomRobotoLightTextView.class);
    btnRegisterView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is still
    // pending, so a quick double tap calls buttonLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_1, "field 'btn_login_1' and method 'buttonLoginActivity'");
    target.btn_login_1 = Utils.castView(view, R.id.btn_login_1, "field 'btn_login_1'", CustomRobotoLightTextView.class);
    btnLogin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonLoginActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'back'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook_login, "field 'btn_facebook_login' and method 'facebookLogin'");
    target.btn_facebook_login = Utils.castView(view, R.id.btn_facebook_login, "field 'btn_facebook_login'", CardView.class);
    btnFacebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_google_plus, "field 'btn_google_plus' and method 'googlePlusImageLogin'");
    target.btn_google_plus = Utils.castView(view, R.id.btn_google_plus, "field 'btn_google_plus'", CardView.class);
    btnGooglePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.googlePlusImageLogin();
      }
    });
    // Views with no click handler are found and type-checked in one call and are not kept in this
    // class; unbind only nulls their fields on the target.
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.refer_code_layout = Utils.findRequiredViewAsType(source, R.id.refer_code_layout, "field 'refer_code_layout'", RelativeLayout.class);
    target.referred_name = Utils.findRequiredViewAsType(source, R.id.referred_name, "field 'referred_name'", TextView.class);
    target.refer_code_label = Utils.findRequiredViewAsType(source, R.id.refer_code_label, "field 'refer_code_label'", TextView.class);
    target.referred_layout = Utils.findRequiredViewAsType(source, R.id.referred_layout, "field 'referred_layout'", LinearLayout.class);
    target.ll_registerwith = Utils.findRequiredViewAsType(source, R.id.ll_registerwith, "field 'll_registerwith'", LinearLayout.class);
    target.ll_container_social_register = Utils.findRequiredViewAsType(source, R.id.ll_container_social_register, "field 'll_container_social_register'", LinearLayout.class);
    target.ll_container_register_facebook = Utils.findRequiredViewAsType(source, R.id.ll_container_register_facebook, "field 'll_container_register_facebook'", LinearLayout.class);
    target.ll_container_register_google = Utils.findRequiredViewAsType(source, R.id.ll_container_register_google, "field 'll_container_register_google'", LinearLayout.class);
    target.edit_refer_code = Utils.findRequiredViewAsType(source, R.id.edit_refer_code, "field 'edit_refer_code'", EditText.class);
    // Same pattern as the buttons above: this view is both stored as a field and wired to
    // getReferralUserInfo, so it is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_get_info, "field 'text_get_info' and method 'getReferralUserInfo'");
    target.text_get_info = Utils.castView(view, R.id.text_get_info, "field 'text_get_info'", TextView.class);
    textGetInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getReferralUserInfo();
      }
    });
    target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.llParentLayout, "field 'llParentLayout'", RelativeLayout.class);
    target.iv_register_logo = Utils.findRequiredViewAsType(source, R.id.iv_register_logo, "field 'iv_register_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fields below can still be
    // nulled after this object stops referencing the activity.
    RegisterActivity target = this.target;
    // A second unbind call fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_register = null;
    target.btn_login_1 = null;
    target.layout_back = null;
    target.btn_facebook_login = null;
    target.btn_google_plus = null;
    target.login_button = null;
    target.refer_code_layout = null;
    target.referred_name = null;
    target.refer_code_label = null;
    target.referred_layout = null;
    target.ll_registerwith = null;
    target.ll_container_social_register = null;
    target.ll_container_register_facebook = null;
    target.ll_container_register_google = null;
    target.edit_refer_code = null;
    target.text_get_info = null;
    target.llParentLayout = null;
    target.iv_register_logo = null;

    // Detaching each listener stops later clicks from calling into an activity whose fields are
    // now null. Every stored view is dereferenced with no null check, which relies on the
    // constructor having set all six.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLogin1View.setOnClickListener(null);
    btnLogin1View = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    btnFacebookLoginView.setOnClickListener(null);
    btnFacebookLoginView = null;
    btnGooglePlusView.setOnClickListener(null);
    btnGooglePlusView = null;
    textGetInfoView.setOnClickListener(null);
    textGetInfoView = null;
  }
}
