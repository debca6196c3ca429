/*
 * Lets a signed-in user change their password. `init` wires the screen. The confirm button checks
 * the three fields in a fixed order and, once all pass, builds a `ChangePassword` body from the
 * stored login role and sends it through `getApi` as a JSON POST. The inherited success and error
 * callbacks show the returned message in a dialog and clear all three fields. A network banner is
 * set once in `init` from the current connectivity state and then kept in step by
 * `OnInternetListener`.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.ChangePassword;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity  extends BaseActivity {
    private TextView btn_confirm, txt_new_pwd, txt_confirm_password, txt_old_pwd;
    private LinearLayout layout_back, layout_cancel_btn;
    private TextView txt_module_name;
    private TextView networkTv;

    /**
     * Read once in init from shared preferences; it picks which stored identifier and email are
     * copied into the request body.
     */
    private int LoginRole;
    private String TAG = getClass().getName();

    private void init() {
        networkTv = findViewById(R.id.network_tv);
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }

        // Must be read before the confirm listener can run, since the listener branches on this
        // value to fill changedBy and email.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(view -> finish());

        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setVisibility(View.GONE);

        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText(getString(R.string.txt_change_password));

        txt_old_pwd = findViewById(R.id.txt_old_password);
        txt_new_pwd = findViewById(R.id.txt_new_password);
        txt_confirm_password = findViewById(R.id.txt_confirm_password);

        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(view -> {
            // Checks stop at the first failure and move focus to that field; the request is built
            // and sent only when every check passes.
            if (TextUtils.isEmpty(txt_old_pwd.getText().toString())) {
                Utility.showDialogValidation(this, getString(R.string.valid_old_password));
                txt_old_pwd.requestFocus();
            } else if (!Utility.isValidPassword(this, txt_new_pwd.getText().toString())) {
                txt_new_pwd.requestFocus();
            } else if (TextUtils.isEmpty(txt_confirm_password.getText().toString())) {
                Utility.showDialogValidation(this, getString(R.string.valid_confirm_password));
                txt_confirm_password.requestFocus();
            } else if (!txt_new_pwd.getText().toString().equals(txt_confirm_password.getText().toString())) {
                Utility.showDialogValidation(this, getString(R.string.valid_match_password));
                txt_confirm_password.requestFocus();
            } else {

                ChangePassword changePassword = new ChangePassword();
                // Roles 3 and 4 share the sub-broker values, role 2 uses the RM values and role 5
                // the client values; any other role leaves changedBy and email unset on the body.
                if ((LoginRole==4)||(LoginRole==3)) {
                    changePassword.setChangedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", ChangePasswordActivity.this));
                    changePassword.setEmail(SharedPrefrenceDataMethods.getSubBrokerEmail("SUB_BROKER_EMAIL", ChangePasswordActivity.this));
                } else if (LoginRole==2) {
                    changePassword.setChangedBy(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", ChangePasswordActivity.this));
                    changePassword.setEmail(SharedPrefrenceDataMethods.getRMEmail("RM_EMAIL", ChangePasswordActivity.this));
                } else if (LoginRole==5) {
                    changePassword.setChangedBy(SharedPrefrenceDataMethods.getSubBrokerID("Client Code", ChangePasswordActivity.this));
                    changePassword.setEmail(SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL", ChangePasswordActivity.this));
                }

                changePassword.setNewPassword(txt_new_pwd.getText().toString());
                changePassword.setOldPassword(txt_old_pwd.getText().toString());

                // Gson turns the populated object into the JSON string, so the body's keys follow
                // the ChangePassword fields.
                String requestBody = new Gson().toJson(changePassword);

                getApi(requestBody);
            }
        });
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A broadcast without the "network" extra counts as offline, so the banner is shown.
        boolean networkAvailalbe = intent.getBooleanExtra("network", false);
        if (networkAvailalbe) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    public void getApi(String requestBody){
        String url = "https://api.app.example/api/ChangePassword";
        executeJsonObjectRequest(Request.Method.POST, url, requestBody);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);
        init();
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        // The base handling runs first; this override then shows the error message and empties the
        // fields so a retry starts from blank input.
        super.onErrorResponse(error);
        try {
            Utility.showDialogValidation(ChangePasswordActivity.this, error.getMessage());
            txt_old_pwd.setText("");
            txt_new_pwd.setText("");
            txt_confirm_password.setText("");
        } catch (Exception e) {
            // Any exception while showing the dialog or clearing the fields is logged and printed
            // rather than rethrown.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        try {
            // getString throws JSONException when the response has no "message" key; the fields
            // are then left filled and the error is only logged.
            Utility.showDialogValidation(ChangePasswordActivity.this, response.getString("message"));
            txt_old_pwd.setText("");
            txt_new_pwd.setText("");
            txt_confirm_password.setText("");
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }
}
