/*
 * Binds the views of a Create_Referrer_One to the fields the fragment reads, and reverses this on
 * unbind. The constructor finds each required view in the given root view and casts it to the
 * field's type. It attaches a debounced click listener that opens the date picker through
 * dateOfBirthSet. unbind clears the fields and that listener and may be called only once.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;

public class Create_Referrer_One_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private Create_Referrer_One target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View dobClickView;

  public Create_Referrer_One_ViewBinding(final Create_Referrer_One target, View source) {
    this.target = target;

    // Utils here is ButterKnife's internal helper, not the app's Utils. Each lookup throws if the
    // id is missing or the view has another type; the text names the field for that message.
    target.til_create_referrer_name = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_name, "field 'til_create_referrer_name'", TextInputLayout.class);
    target.edt_create_referrer_name = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_name, "field 'edt_create_referrer_name'", EditText.class);
    target.til_create_referrer_email = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_email, "field 'til_create_referrer_email'", TextInputLayout.class);
    target.edt_create_referrer_email = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_email, "field 'edt_create_referrer_email'", EditText.class);
    target.til_create_referrer_mobile = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_mobile, "field 'til_create_referrer_mobile'", TextInputLayout.class);
    target.edt_create_referrer_mobile = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_mobile, "field 'edt_create_referrer_mobile'", EditText.class);
    target.til_create_referrer_education = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_education, "field 'til_create_referrer_education'", TextInputLayout.class);
    target.edt_create_referrer_education = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_education, "field 'edt_create_referrer_education'", EditText.class);
    View view;
    // The date field is looked up once and used both as a field and as a click source, so its
    // message names both.
    view = Utils.findRequiredView(source, R.id.edt_create_referrer_dob, "field 'edt_create_referrer_dob' and method 'dateOfBirthSet'");
    target.edt_create_referrer_dob = Utils.castView(view, R.id.edt_create_referrer_dob, "field 'edt_create_referrer_dob'", EditText.class);
    dobClickView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirthSet();
      }
    });
    target.tv_doberrorhint = Utils.findRequiredViewAsType(source, R.id.tv_doberrorhint, "field 'tv_doberrorhint'", TextView.class);
    target.btn_toggle_male = Utils.findRequiredViewAsType(source, R.id.btn_toggle_male, "field 'btn_toggle_male'", TextView.class);
    target.btn_toggle_female = Utils.findRequiredViewAsType(source, R.id.btn_toggle_female, "field 'btn_toggle_female'", TextView.class);
    target.tv_next_create_referrer_one = Utils.findRequiredViewAsType(source, R.id.tv_next_create_referrer_one, "field 'tv_next_create_referrer_one'", TextView.class);
    target.tv_star_create_referrer_dob = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_dob, "field 'tv_star_create_referrer_dob'", TextView.class);
    target.tv_star_create_referrer_education = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_education, "field 'tv_star_create_referrer_education'", TextView.class);
  }

  @Override
  public void unbind() {
    Create_Referrer_One target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.til_create_referrer_name = null;
    target.edt_create_referrer_name = null;
    target.til_create_referrer_email = null;
    target.edt_create_referrer_email = null;
    target.til_create_referrer_mobile = null;
    target.edt_create_referrer_mobile = null;
    target.til_create_referrer_education = null;
    target.edt_create_referrer_education = null;
    target.edt_create_referrer_dob = null;
    target.tv_doberrorhint = null;
    target.btn_toggle_male = null;
    target.btn_toggle_female = null;
    target.tv_next_create_referrer_one = null;
    target.tv_star_create_referrer_dob = null;
    target.tv_star_create_referrer_education = null;

    // Removing the listener stops a late click from calling dateOfBirthSet on a fragment whose
    // fields are now null.
    dobClickView.setOnClickListener(null);
    dobClickView = null;
  }
}
