/*
 * Links SettingActivity's view fields to views found by id under a root view, and releases them
 * again. The one-argument constructor uses the window's decor view as that root. Each lookup goes
 * through Butter Knife's Utils.findRequiredViewAsType, which throws, naming the quoted field, when
 * an id is missing or has another type. unbind() nulls every field and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.rey.material.widget.Spinner;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * The decor view holds the whole window, so every id in the content view can be found, provided
   * setContentView has already run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order; if one throws, the fields assigned before it stay set on the activity.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
    target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txt_edit'", TextView.class);
    target.chk_whatsapp = Utils.findRequiredViewAsType(source, R.id.chk_whatsapp, "field 'chk_whatsapp'", SwitchCompat.class);
    target.chk_email = Utils.findRequiredViewAsType(source, R.id.chk_email, "field 'chk_email'", SwitchCompat.class);
    target.chk_sms = Utils.findRequiredViewAsType(source, R.id.chk_sms, "field 'chk_sms'", SwitchCompat.class);
    target.chk_security = Utils.findRequiredViewAsType(source, R.id.chk_security, "field 'chk_security'", SwitchCompat.class);
    target.radio_content = Utils.findRequiredViewAsType(source, R.id.radio_content, "field 'radio_content'", RadioGroup.class);
    target.radio_content_yes = Utils.findRequiredViewAsType(source, R.id.radio_content_yes, "field 'radio_content_yes'", RadioButton.class);
    target.radio_content_no = Utils.findRequiredViewAsType(source, R.id.radio_content_no, "field 'radio_content_no'", RadioButton.class);
    target.btn_update_setting = Utils.findRequiredViewAsType(source, R.id.btn_update_setting, "field 'btn_update_setting'", Button.class);
    target.layout_profile_pic_upload = Utils.findRequiredViewAsType(source, R.id.layout_profile_pic_upload, "field 'layout_profile_pic_upload'", LinearLayout.class);
    target.layout_profile_image = Utils.findRequiredViewAsType(source, R.id.layout_profile_image, "field 'layout_profile_image'", LinearLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.ll_profile_layout = Utils.findRequiredViewAsType(source, R.id.ll_profile_layout, "field 'll_profile_layout'", LinearLayout.class);
    target.layout_photo_in_content = Utils.findRequiredViewAsType(source, R.id.layout_photo_in_content, "field 'layout_photo_in_content'", LinearLayout.class);
    // This Spinner is the rey material widget, not android.widget.Spinner, so the layout must use
    // that class for the type check to pass.
    target.sp_language = Utils.findRequiredViewAsType(source, R.id.sp_language, "field 'sp_language'", Spinner.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once bindings are released.
    target.layout_back = null;
    target.txt_module_name = null;
    target.txt_edit = null;
    target.chk_whatsapp = null;
    target.chk_email = null;
    target.chk_sms = null;
    target.chk_security = null;
    target.radio_content = null;
    target.radio_content_yes = null;
    target.radio_content_no = null;
    target.btn_update_setting = null;
    target.layout_profile_pic_upload = null;
    target.layout_profile_image = null;
    target.img_profile = null;
    target.ll_profile_layout = null;
    target.layout_photo_in_content = null;
    target.sp_language = null;
  }
}
