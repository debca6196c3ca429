/*
 * Looks up each view the login screen needs inside a root view, stores them in fields of the given
 * LoginActivity, and attaches click listeners to five of them that call the matching activity
 * methods. Binding happens once, in the constructor. Unbind later releases every field and
 * listener so the activity no longer holds the views. The two steps must run in that order, and
 * unbind only once, since a second call throws.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Kept, like the four fields below it, only so unbind can detach the click listener from the
   * same view it was set on.
   */
  private View viewbe1;

  private View viewbe2;

  private View viewbe3;

  private View viewbe4;

  private View viewbe5;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window's view tree.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the declared
   * type, and the quoted text names the field and method in that error. A layout missing btn_login
   * stops binding at that line and leaves every later field unset.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edit_email_or_phone = Utils.findRequiredViewAsType(source, R.id.edit_email_or_phone, "field 'edit_email_or_phone'", CustomRobotoRegularEdittextLength.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", CustomRobotoRegularEdittextLength.class);
    // The view is found once and reused both for the field cast and as the click source, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_facebook_login, "field 'btn_facebook_login' and method 'facebookLogin'");
    target.btn_facebook_login = Utils.castView(view, R.id.btn_facebook_login, "field 'btn_facebook_login'", CardView.class);
    viewbe1 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap calls facebookLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_google_plus, "field 'btn_google_plus' and method 'googlePlusImageLogin'");
    target.btn_google_plus = Utils.castView(view, R.id.btn_google_plus, "field 'btn_google_plus'", CardView.class);
    viewbe2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.googlePlusImageLogin();
      }
    });
    target.layout_register = Utils.findRequiredViewAsType(source, R.id.layout_register, "field 'layout_register'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'buttonLogin'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", CustomRobotoLightTextView.class);
    viewbe3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonLogin();
      }
    });
    // Plain lookups like this one bind a field without any listener, so these views get no click
    // handling here.
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.iv_login_logo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'iv_login_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "field 'btn_forgot_password' and method 'forgrtPassword'");
    target.btn_forgot_password = Utils.castView(view, R.id.btn_forgot_password, "field 'btn_forgot_password'", CustomRobotoRegularTextView.class);
    viewbe4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgrtPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'buttonRegister'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", LinearLayout.class);
    viewbe5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonRegister();
      }
    });
    target.ll_loginwith = Utils.findRequiredViewAsType(source, R.id.ll_loginwith, "field 'll_loginwith'", LinearLayout.class);
    target.ll_container_social_login = Utils.findRequiredViewAsType(source, R.id.ll_container_social_login, "field 'll_container_social_login'", LinearLayout.class);
    target.ll_container_social_login_fb = Utils.findRequiredViewAsType(source, R.id.ll_container_social_login_fb, "field 'll_container_social_login_fb'", LinearLayout.class);
    target.ll_container_social_login_google = Utils.findRequiredViewAsType(source, R.id.ll_container_social_login_google, "field 'll_container_social_login_google'", LinearLayout.class);
    target.activity_main = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activity_main'", RelativeLayout.class);
    target.txt_version_login = Utils.findRequiredViewAsType(source, R.id.txt_version_login, "field 'txt_version_login'", CustomRobotoLightTextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading the field into a local first lets the null check catch a second call before anything
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here marks the binding as released, so any later unbind throws instead of
    // touching the views again.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the activity no longer
    // keeps the view tree reachable.
    target.edit_email_or_phone = null;
    target.edit_password = null;
    target.btn_facebook_login = null;
    target.btn_google_plus = null;
    target.layout_register = null;
    target.btn_login = null;
    target.login_button = null;
    target.iv_login_logo = null;
    target.btn_forgot_password = null;
    target.btn_register = null;
    target.ll_loginwith = null;
    target.ll_container_social_login = null;
    target.ll_container_social_login_fb = null;
    target.ll_container_social_login_google = null;
    target.activity_main = null;
    target.txt_version_login = null;

    // Removing each listener breaks the view's link back to the activity through the anonymous
    // listener, which captured target; the saved view field is then dropped too.
    viewbe1.setOnClickListener(null);
    viewbe1 = null;
    viewbe2.setOnClickListener(null);
    viewbe2 = null;
    viewbe3.setOnClickListener(null);
    viewbe3 = null;
    viewbe4.setOnClickListener(null);
    viewbe4 = null;
    viewbe5.setOnClickListener(null);
    viewbe5 = null;
  }
}
