/*
 * Runs a password-recovery flow of up to four server calls. It looks up the phone numbers
 * registered to an email, requests an OTP for that email and number, confirms the OTP, and then
 * resets the password. Each request method sets forgotPasswordType just before calling
 * executeJsonObjectRequest, and onSuccessResponse reads that field to decide how to parse the
 * reply, so this one field carries the step state between each send and its reply. Dialogs built
 * in code collect the phone number, the OTP and the new password. GuidId, otpDialog and
 * tvErrorMessage are kept as fields so that a later step or the response handler can reach what an
 * earlier step set up.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {

    private String TAG = ForgetPasswordActivity.this.getClass().getName();
    private CustomRobotoRegularEdittextLength edit_email;
    /**
     * Stays empty until an OTP request succeeds; onSuccessResponse then stores the server's GuidId
     * here and resetPassword sends it. A reset therefore depends on that earlier step having
     * completed.
     */
    String GuidId = "";
    public TextView submit_button;

    public LinearLayout layout_back;
    @BindView(R.id.llParentLayout)
    LinearLayout llParentLayout;
  @BindView(R.id.iv_forget_logo)
    ImageView iv_forget_logo;

    Dialog otpDialog;
    /**
     * Step tag that onSuccessResponse reads to choose a parsing branch. It is NONE until the first
     * request, and NONE matches no branch. Each new request overwrites it, so a reply that arrives
     * after another request has started is parsed as the later step.
     */
    public ForgotPasswordType forgotPasswordType = ForgotPasswordType.NONE;

    public enum ForgotPasswordType{
        USERS,
        FORGOTPASSWORD,
        OTP_verify,
        RESET_PASSWORD,
        NONE
    }

    /**
     * Opened when the email maps to several distinct numbers. The OTP request is sent only after
     * the user types a number that matches one of them. Back and outside touches are disabled, so
     * only the cancel card or a valid entry closes the dialog.
     */
    private void fillPhoneNumber(Set<String> phoneNumbers) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_entry);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The size is set after show() and copies the shown window's attributes, so only width and
        // height change and the dialog fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);


        final CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);
        final CustomRobotoRegularEditText edit_entry = (CustomRobotoRegularEditText) dialog.findViewById(R.id.edit_entry);

        InputFilter[] FilterArray = new InputFilter[1];
        // The filter stops typing at 10 characters; together with the equality check below, only
        // an entry of exactly 10 characters can pass.
        FilterArray[0] = new InputFilter.LengthFilter(10);
        edit_entry.setFilters(FilterArray);
        txt_title.setText("Phone Number");

        card_lyt_continue.setOnClickListener(v -> {
            Editable txt_phone = Objects.requireNonNull(edit_entry.getText());


            String number = txt_phone.toString();
            // contains is called on the untrimmed text, so the entry must equal a server-listed
            // string character for character. A failed check keeps the dialog open and shows an
            // inline error on the field.
            if (number.trim().length() > 0 && number.trim().length() == 10 && phoneNumbers.contains(number)) {
                dialog.dismiss();
                callForgotPassword(number);

            } else {
                edit_entry.setError("Please enter valid Phone Number");
            }
        });
        card_lyt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * Sends the email from the main field together with the chosen number. The number is an empty
     * string when the lookup returned a single number or a list containing repeats. If put throws,
     * the exception is only printed, the tag stays unchanged and no request is sent.
     */
    public void callForgotPassword(String number) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Email_Id", Objects.requireNonNull(edit_email.getText()).toString());
            jsonObject.put("PhoneNumber", number);
            forgotPasswordType = ForgotPasswordType.FORGOTPASSWORD;
            executeJsonObjectRequest(Request.Method.POST, "https://api.service.example/api/ForgotPasswordApp_V2", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the email in order: empty first, then its format through Utility.isValidEmail. Either
     * failure shows a dialog and sends nothing; only a passing email tags the step USERS and
     * issues the GET.
     */
    private void onCreateEmailSubmit(View v) {
        if (TextUtils.isEmpty(Objects.requireNonNull(edit_email.getText()).toString())) {
            Utility.showDialogValidation(mActivity, "Please enter your email Id.");
        } else if (!Utility.isValidEmail(edit_email.getText().toString(), mActivity)) {
            Utility.showDialogValidation(mActivity, "Please enter valid email Id.");
        } else {
            forgotPasswordType = ForgotPasswordType.USERS;
            // The email is URL-encoded before it is appended to the query string.
            executeJsonObjectRequest(Request.Method.GET, "https://api.service.example/api/GetUsersPhoneNumberByEmail?Email=" + Uri.encode(edit_email.getText().toString()), "");
        }
    }



    /**
     * Opened only after the OTP has been confirmed. The checks run in order and stop at the first
     * failure, which focuses the field and sets the error on its TextInputLayout: password empty,
     * password under 8 characters, confirm empty, trimmed values differ. The length check counts
     * untrimmed text, but the trimmed values are compared and sent; for example, "  abcdef  " has
     * 10 characters and passes while "abcdef" is what gets sent. An exception while building is
     * printed, and no dialog appears.
     */
    private void popupForNewPassword() {
        try {

            final Dialog dialog = new Dialog(ForgetPasswordActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
            dialog.setContentView(R.layout.create_new_password);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            CustomRobotoRegularEdittextLength edt_Password = (CustomRobotoRegularEdittextLength) dialog.findViewById(R.id.edt_Password);
            CustomRobotoRegularEdittextLength edt_Confirm_Password = (CustomRobotoRegularEdittextLength) dialog.findViewById(R.id.edt_Confirm_Password);
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

            TextInputLayout etPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.etPasswordLayout);

            TextInputLayout etConfirmPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.etConfirmPasswordLayout);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Any edit turns off the error on that layout, so a message lasts only until the user
            // types again.
            edt_Password.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (etPasswordLayout.isErrorEnabled()) {
                        etPasswordLayout.setErrorEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            edt_Confirm_Password.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (etConfirmPasswordLayout.isErrorEnabled()) {
                        etConfirmPasswordLayout.setErrorEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(Objects.requireNonNull(edt_Password.getText()).toString())) {
                        edt_Password.requestFocus();
                        etPasswordLayout.setErrorEnabled(true);
                        etPasswordLayout.setError(mActivity.getString(R.string.enter_new_password));
                        return;
                    }

                    if (edt_Password.getText().toString().length() < 8) {
                        edt_Password.requestFocus();
                        etPasswordLayout.setErrorEnabled(true);
                        etPasswordLayout.setError(mActivity.getString(R.string.valid_password_length));
                        return;
                    }

                    if (TextUtils.isEmpty(Objects.requireNonNull(edt_Confirm_Password.getText()).toString())) {
                        edt_Confirm_Password.requestFocus();
                        etConfirmPasswordLayout.setErrorEnabled(true);
                        etConfirmPasswordLayout.setError(mActivity.getString(R.string.enter_confirm_password));
                        return;
                    }

                    if (!edt_Password.getText().toString().trim().equals(edt_Confirm_Password.getText().toString().trim())) {
                        edt_Confirm_Password.requestFocus();
                        etConfirmPasswordLayout.setErrorEnabled(true);
                        etConfirmPasswordLayout.setError(mActivity.getString(R.string.password_did_not_match));
                        return;
                    }

                    // Both values are trimmed, and the check above has already made them equal.
                    // resetPassword tags the step RESET_PASSWORD and sends the request before this
                    // dialog closes, and onSuccessResponse handles the reply.
                    String newPassword = edt_Password.getText().toString().trim();
                    String confirmPassword = edt_Confirm_Password.getText().toString().trim();
                    resetPassword(newPassword, confirmPassword);
                    dialog.dismiss();
                }
            });
            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Assigned by popupForOtp and read by the OTP_verify branch of onSuccessResponse, so a server
     * rejection appears inside the OTP dialog, which is still open. It is null until the first OTP
     * dialog is built.
     */
    CustomRobotoBoldTextView tvErrorMessage;

    /**
     * Keeps the dialog in otpDialog so that a successful confirmation can close it; pressing OK
     * never closes it. An empty entry shows the hint message, any length other than 4 shows
     * valid_otp, and only a 4-character entry calls callOTPValidate with the OTP_Id from the OTP
     * request's reply.
     */
    private void popupForOtp(final String email_id, final String phone_number, final int OTP_Id, String message) {

        otpDialog = new Dialog(ForgetPasswordActivity.this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(otpDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        otpDialog.setContentView(R.layout.forgot_password_otp);
        otpDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        otpDialog.setCancelable(false);
        otpDialog.setCanceledOnTouchOutside(false);

        CustomRobotoRegularEdittextLength edt_OTP = (CustomRobotoRegularEdittextLength) otpDialog.findViewById(R.id.edt_OTP);

        tvErrorMessage = (CustomRobotoBoldTextView) otpDialog.findViewById(R.id.tvErrorMessage);
        tvErrorMessage.setVisibility(View.INVISIBLE);
        Button btnOk = (Button) otpDialog.findViewById(R.id.btnOk);
        LinearLayout llMessage = (LinearLayout) otpDialog.findViewById(R.id.llMessage);
        CustomRobotoRegularTextView tvMessage = (CustomRobotoRegularTextView) otpDialog.findViewById(R.id.tvMessage);

        // INVISIBLE hides the message row but keeps its space, so the layout does not shift
        // between the two cases.
        if (message != null && !TextUtils.isEmpty(message)) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        } else {
            llMessage.setVisibility(View.INVISIBLE);
        }
        edt_OTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the error row, whether it came from local validation or from the
                // server.
                tvErrorMessage.setVisibility(View.INVISIBLE);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(Objects.requireNonNull(edt_OTP.getText()).toString())) {
                    edt_OTP.requestFocus();
                    tvErrorMessage.setVisibility(View.VISIBLE);
                    tvErrorMessage.setText(mActivity.getString(R.string.hint_enter_otp));

                } else if (edt_OTP.getText().toString().length() != 4) {

                    edt_OTP.requestFocus();
                    tvErrorMessage.setVisibility(View.VISIBLE);
                    tvErrorMessage.setText(mActivity.getString(R.string.valid_otp));
                } else {
                    String otp = edt_OTP.getText().toString();
                    callOTPValidate(email_id, phone_number, otp, OTP_Id);
                }
            }
        });

        otpDialog.show();
    }

    /**
     * The tag changes to OTP_verify before the body is built, so it changes even if building the
     * body fails. The request uses the overload that takes a leading true, and LanguageId is
     * always sent as 1. Exceptions are logged through saveExceptionLog and printed, and no request
     * is sent in that case.
     */
    void callOTPValidate(String email_id, String phone_number, String otp, int OTP_Id) {
        forgotPasswordType = ForgotPasswordType.OTP_verify;
        try {
            JSONObject jsonObjectOTP = new JSONObject();
            jsonObjectOTP.put("OTP_Id", OTP_Id);
            jsonObjectOTP.put("OTP", otp);
            jsonObjectOTP.put("EmialId", email_id);
            jsonObjectOTP.put("MobileNumber", phone_number);
            jsonObjectOTP.put("LanguageId", 1);

            executeJsonObjectRequest(true, Request.Method.POST, "https://api.service.example/api/ConfirmOTP", jsonObjectOTP.toString());
        } catch (Exception ex) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            ex.printStackTrace();
        }


    }

    /**
     * ButterKnife.bind must run before setFlavorIcon_Branding and setNavBackgroundColor_Linear,
     * because it is the step that fills iv_forget_logo and llParentLayout. The other views come
     * from findViewById. The back row finishes the activity, and the submit button starts the
     * flow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.forget_password_layout);
        ButterKnife.bind(this);
        Utils.showLog("Open_ForgetPasswordActivity", "OK");
        Utility.setFlavorIcon_Branding(iv_forget_logo);
        Utility.setNavBackgroundColor_Linear(llParentLayout,mActivity);

        setStatusBarColor(R.color.color_790023);
        edit_email = findViewById(R.id.edit_email);
        submit_button = findViewById(R.id.submit_button);
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(view -> {
            finish();
        });

        submit_button.setOnClickListener(view -> {
            onCreateEmailSubmit(view);
        });
    }

    /**
     * Runs the base handler first, then branches on forgotPasswordType. The FORGOTPASSWORD and
     * RESET_PASSWORD branches read status_code inside "response", while OTP_verify reads it at the
     * top level of the reply.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

            if (forgotPasswordType == ForgotPasswordType.USERS) {
                JsonObject resonse = new Gson().fromJson(response.toString(), JsonObject.class);
                // The message is read before the PhoneNumbers check so that both fallback dialogs
                // below can show it.
                String message = resonse.get("response").getAsJsonObject().get("message").getAsString();

                // Only a missing or non-array PhoneNumbers field sends the flow to the message
                // dialog; null values in other fields do not.
                if (resonse.has("PhoneNumbers") && resonse.get("PhoneNumbers").isJsonArray()) {
                    JsonArray array = resonse.get("PhoneNumbers").getAsJsonArray();
                    // The HashSet drops repeated numbers, and comparing its size with the array's
                    // size detects them. For example, ["A","B","A"] gives sizes 3 and 2, so
                    // callForgotPassword("") runs; ["A","B"] opens the picker; ["A"] sends an
                    // empty number; [] shows the server message.
                    Set<String> phoneNumbers = new HashSet<>();
                    for (JsonElement jsonElement : array) {
                        String result = jsonElement.getAsString();
                        phoneNumbers.add(result );
                    }

                    if (array.size() == 1) {
                        callForgotPassword("");
                    } else if (array.size() > 1) {
                        if (array.size() == phoneNumbers.size()) {
                            fillPhoneNumber(phoneNumbers);
                        } else {
                            callForgotPassword("");
                        }
                    } else {
                          Utility.showDialogValidation(this, message);
                    }
                } else {

                      Utility.showDialogValidation(this, message);
                }
            } else if (forgotPasswordType == ForgotPasswordType.FORGOTPASSWORD) {
                try {
                    // A missing key anywhere in this block throws JSONException, which is logged
                    // and printed, and nothing is shown to the user.
                    int status_code = response.getJSONObject("response").getInt("status_code");
                    if (status_code == 200) {
                        JSONObject email_send_data = response.getJSONObject("email_send_data");

                        final String email_id = email_send_data.getString("Email");
                        final String phone_number = email_send_data.getString("Phone_number");
                        // Saved in the field so that resetPassword can send it after the OTP has
                        // been confirmed.
                        GuidId = email_send_data.getString("GuidId");
                        int OTP_Id = email_send_data.getInt("OTP_Id");
                        String message = response.getJSONObject("response").getString("message");
                        popupForOtp(email_id, phone_number, OTP_Id, message);
                    } else {
                        // On a non-200 status, the whole reply is passed on; the dialog's continue
                        // button reads a top-level status_code from it.
                        showDialogValidation(mActivity, response.getJSONObject("response").getString("message"), response);
                    }

                } catch (JSONException ex) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
                    ex.printStackTrace();
                }
            } else if (forgotPasswordType == ForgotPasswordType.OTP_verify) {
                try {

                    // This reply is read flat: status_code and message sit at its top level.
                    int status_code = response.getInt("status_code");
                    if (status_code == 200) {
                        if (otpDialog != null && otpDialog.isShowing()) {
                            otpDialog.dismiss();
                        }
                        // The OTP dialog is closed first so that the password dialog replaces it
                        // instead of stacking on top of it.
                        popupForNewPassword();

                    } else {
                        // tvErrorMessage is null only if no OTP dialog has been built yet; in that
                        // case the rejection message is not shown.
                        if (tvErrorMessage != null) {
                            tvErrorMessage.setVisibility(View.VISIBLE);
                            tvErrorMessage.setText(response.getString("message"));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            } else if (forgotPasswordType == ForgotPasswordType.RESET_PASSWORD) {

                try {
                    int status_code = response.getJSONObject("response").getInt("status_code");
                    if (status_code == 200) {
                        // The success message comes from ObjectResponse, while the failure message
                        // below comes from response.
                        String satatus_message = response.getJSONObject("ObjectResponse").getString("message");
                        // Type 2 makes the confirm button open the login screen, and type 1 only
                        // closes the popup.
                        resetPasswordResponsePopup(this, getResources().getString(R.string.SUCCESS), satatus_message,  2);
                    } else {
                        String satatus_message = response.getJSONObject("response").getString("message");
                        resetPasswordResponsePopup(this, getResources().getString(R.string.FAILED), satatus_message,  1);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

    }

    /**
     * Sends the GuidId saved from the OTP request's reply and leaves the other fields empty. The
     * tag is set only after every put succeeds.
     */
    public void resetPassword(String newPassword,String confirmPassword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("GuidId", GuidId);
            jsonObject.put("CLIENT_CODE", "");
            jsonObject.put("NewPassword",newPassword);
            jsonObject.put("ConfirmNewPassword", confirmPassword);
            jsonObject.put("CurrentUserLogo", "");
            jsonObject.put("OTP", "");
            jsonObject.put("OTP_Id", "");
            forgotPasswordType = ForgotPasswordType.RESET_PASSWORD;
            executeJsonObjectRequest(Request.Method.POST, "https://api.service.example/api/ResetPassword_S", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * warning_type is passed to SweetAlertDialog as its type and also controls the confirm button.
     * With 2, the button starts LoginActivity with CLEAR_TOP and CLEAR_TASK so the recovery
     * screens leave the back stack, then finishes this activity. Any other value only dismisses
     * the popup.
     */
    public void resetPasswordResponsePopup(Context context, String title, String message, final int warning_type) {
        SweetAlertDialog warningAlertDialog = new SweetAlertDialog(context, warning_type)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (warning_type == 2) {

                            Intent intent = new Intent(ForgetPasswordActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            sweetAlertDialog.dismiss();
                            finish();
                        } else {
                            sweetAlertDialog.dismiss();
                        }

                    }
                });
        warningAlertDialog.show();

    }

    /**
     * Full-screen message dialog without a title. Unlike fillPhoneNumber, it stays cancelable.
     * Continue reads the top-level status_code of the passed object: 200 closes the dialog and
     * finishes the activity, while any other value, or a missing key (JSONException), only closes
     * the dialog.
     */
    public void showDialogValidation(Activity activity, final String message, final JSONObject jsonObject) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_validation);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        final CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg);
        CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);

        txt_mesg.setText(message);
        txt_title.setVisibility(View.INVISIBLE);

        card_lyt_continue.setOnClickListener(v -> {
            try {
                int status_code = jsonObject.getInt("status_code");
                if (status_code == 200) {
                    dialog.dismiss();
                    finish();
                } else {
                    dialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dialog.dismiss();
            }

        });
    }


}
