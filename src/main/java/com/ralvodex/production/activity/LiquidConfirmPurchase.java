/*
 * Confirms liquid or spread orders for the schemes chosen in SchemeListManager, using a 4-digit
 * OTP for login roles 2, 3 and 4. onCreate reads the login role and transaction parent code,
 * builds the screen in init and, for those roles, sends an OTP at once. The shared otp field
 * records which request is outstanding, so onSuccessResponse can treat the reply as a send, a
 * resend or a verify. A verify reply with status 200, or a confirm tap by any other role, resets
 * the static counters in ConfirmPurchaseActivity and sends one purchase per scheme. The result
 * screen opens after that if the network is up.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.LiquidPurchaseAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.List;

import org.json.JSONObject;

public class LiquidConfirmPurchase extends BaseActivity {

    public LiquidPurchaseAdapter purchaseAdapter;
    public LinearLayout layout_back,layout_cancel_btn,layout_confirm;
    public RecyclerView recycler_view;
    public TextView txt_module_name;
    private TextView txt_resend,txt_confirm_transaction_pass;
    /**
     * Transaction parent code loaded in onCreate and passed to every purchase call.
     */
    private String str_SubBroker_Code="";
    private EditText edit_otp;
    /**
     * Roles 2, 3 and 4 go through OTP verification; any other value purchases directly.
     */
    private int LoginRole;
    private LinearLayout otp_layout;
    /**
     * Parsed from the send or resend reply and returned in the ConfirmOTP request; it stays null
     * if no reply with both markers has arrived.
     */
    private String OtpId;
    private final String TAG = LiquidConfirmPurchase.class.getName();

    /**
     * Tells onSuccessResponse which request a reply belongs to. Resend taps set it to OTP_Resend
     * and callOTPValidate sets it to OTP_verify, and nothing in this class sets it back to
     * OTP_First.
     */
    private OTP otp = OTP.OTP_First;


    private enum OTP {
        OTP_First,
        OTP_Resend,
        OTP_verify
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liquid_confirm_purchase);

        setStatusBarColor(R.color.color_790023);
        // LoginRole must be read before init because init uses it to choose between the OTP panel
        // and the plain confirm button.
        this.LoginRole= SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);
        this.str_SubBroker_Code= SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext());
        Utils.showLog("LiquidConfirmPurchase","Shared_str_SubBroker_Code->  "+str_SubBroker_Code);
        init();
        // The first OTP is sent while otp is still OTP_First, so its reply only stores OtpId and
        // shows no dialog.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2)
            callOTP();
    }



    // Initialize layout
    private void init() {
        txt_module_name =(TextView) findViewById(R.id.txt_module_name);
        recycler_view =(RecyclerView) findViewById(R.id.recycler_view);
        layout_back =(LinearLayout) findViewById(R.id.layout_back);
        layout_cancel_btn =(LinearLayout) findViewById(R.id.layout_cancel_btn);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        edit_otp =(EditText) findViewById(R.id.edit_otp);
        txt_resend =(TextView) findViewById(R.id.txt_resend);
        txt_confirm_transaction_pass =(TextView) findViewById(R.id.txt_confirm_transaction_pass);
        layout_confirm =(LinearLayout) findViewById(R.id.layout_confirm);
        // The confirm text starts grey; the text watcher below turns it to the active colour only
        // at exactly 4 characters.
        txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_959595));
        otp_layout =(LinearLayout) findViewById(R.id.otp_layout);
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            otp_layout.setVisibility(View.VISIBLE);
            layout_confirm.setVisibility(View.GONE);
        } else {
            otp_layout.setVisibility(View.GONE);
            layout_confirm.setVisibility(View.VISIBLE);
        }
        // The adapter shows the same selected-scheme list that is later passed to the purchase
        // calls.
        purchaseAdapter = new LiquidPurchaseAdapter(SchemeListManager.getSelectedSchemeList(), LiquidConfirmPurchase.this);
        recycler_view.setAdapter(purchaseAdapter);
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        // isSpread defaults to false, so the title is "LIQUID ORDER" unless the caller sets the
        // extra.
        if (getIntent().getBooleanExtra("isSpread",false)){
            txt_module_name.setText("Spread order".toUpperCase());
        }else
            txt_module_name.setText("liquid order".toUpperCase());
		

        txt_confirm_transaction_pass.setOnClickListener(v -> {

            // OTP roles need exactly 4 characters before validation; 3 or 5 characters show the
            // OTP hint dialog instead.
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {

                if (edit_otp.getText().toString().length() == 4) {
                    if (edit_otp.getText().toString().length() == 4)
                        callOTPValidate();
                    else
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_OTP));

                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_OTP));
                }
            } else {
                // The counters are reset here because performPurchase increments them once per
                // scheme; with 3 selected schemes both end at 3.
                ConfirmPurchaseActivity.investmentCount = 0;
                ConfirmPurchaseActivity.checkSuccessCOUNT = 0;
                callXSIPApi(SchemeListManager.getSelectedSchemeList());
            }


        });

        // This button is visible only for roles outside 2 to 4, and it starts the purchase the
        // same way.
        layout_confirm.setOnClickListener(v -> {
            ConfirmPurchaseActivity.investmentCount = 0;
            ConfirmPurchaseActivity.checkSuccessCOUNT = 0;
            callXSIPApi(SchemeListManager.getSelectedSchemeList());
        });

        layout_back.setOnClickListener(v -> finish());

        edit_otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the length is checked, so any 4 characters switch the colour; the content
                // is left for the server to check.
                if (s.toString().length() == 4) {
                    txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_790023));
                } else {
                    txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_959595));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        txt_resend.setOnClickListener(v -> {
            // The state is set before the request, so the reply takes the resend branch and shows
            // the server's message.
            otp = OTP.OTP_Resend;
            callOTP();
        });
    }


    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);

        if (otp == OTP.OTP_First) {
            try {
                // Send and resend succeed with status 100, and OtpId is the text after the first
                // "@@@" up to the next "###". For example, "Sent@@@123###x" gives "123".
                if (jsonObject.getInt("status_code") == 100) {
                    if (jsonObject.getString("message").contains("@@@") && jsonObject.getString("message").contains("###")) {
                        OtpId = jsonObject.getString("message").split("@@@")[1].split("###")[0];
                    }
                }
            } catch (Exception e) {
                // Parse or key errors are only logged; OtpId keeps its earlier value and the user
                // sees nothing.
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else if (otp == OTP.OTP_Resend) {
            try {
                if (jsonObject.getInt("status_code") == 100) {
                    if (jsonObject.getString("message").contains("@@@") && jsonObject.getString("message").contains("###")) {
                        OtpId = jsonObject.getString("message").split("@@@")[1].split("###")[0];
                        // Shows the part of the message before "@@@", which leaves the id out of
                        // the dialog.
                        Utility.showDialogValidation(mActivity, jsonObject.getString("message").split("@@@")[0]);
                    } else {
                        Utility.showDialogValidation(mActivity, jsonObject.getString("message"));
                    }
                } else {
                    Utility.showDialogValidation(mActivity, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else {
            try {
                // Verify success is status 200, unlike the 100 used for sending, and any other
                // code shows the server message.
                if (jsonObject.getInt("status_code") == 200) {

                    // The mobile number is marked verified in both the in-memory client bean and
                    // the local database before the purchase starts.
                    EditProfileManager.getClientCreationBean().setMobile_status((short) 1);
                    DatabaseManager.getInstance(mActivity).changeMobileStatus(1,
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                    ConfirmPurchaseActivity.investmentCount = 0;
                    ConfirmPurchaseActivity.checkSuccessCOUNT = 0;
                    callXSIPApi(SchemeListManager.getSelectedSchemeList());
                } else {
                    Utility.showDialogValidation(mActivity, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        }

    }

    /**
     * Requests an OTP for the current client from the client bean's email, mobile and code, and
     * the sub-broker id from shared preferences.
     */
    private void callOTP() {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
            jObj.put("MobileNumber", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
            if (getIntent().getBooleanExtra("isSpread",false)) {
                jObj.put("OtpType", "Transaction");
            } else {
                jObj.put("OtpType", "Transaction");
            }
            jObj.put("Client_Code", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jObj.put("Recipient_Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

            // LanguageId is 1 when the stored language equals "en" in any letter case, and 2 for
            // anything else.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jObj.put("LanguageId", 1);
            } else {
                jObj.put("LanguageId", 2);
            }


            jObj.put("Amount", "");

            String jsonString = "";
            for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                if (i > 0) {
                    jsonString += "+%0D%0A";
                }
                if (SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().isSellSelected()) {
                    jsonString += "Spread of Rs. ";
                    jsonString = jsonString + (!TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) ? SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedemptionAmount() : "ALL UNITS");
                } else {
                    jsonString += " One Time of Rs. ";
                    jsonString = jsonString + (SchemeListManager.getSelectedSchemeList().get(i).getXsipOneTimeOrderTransaction().getAMOUNT());
                }

                jsonString = jsonString + " on " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeName();
            }

            jObj.put("Schemename", "");
            Utility.logError("josn --- ", jsonString);

            // Send and resend use the same endpoint and body; only the first flag passed to
            // executeJsonObjectRequest differs.
            if (otp == OTP.OTP_Resend) {
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/ResendOTP", jObj.toString());
            } else {
                executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundapp.example/api/ResendOTP", jObj.toString());
            }
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    private void callOTPValidate() {
        // The state is set before the request so the reply is handled as a verification.
        otp = OTP.OTP_verify;
        try {

            JSONObject jObj = new JSONObject();
            // The id comes from the earlier send or resend reply and is null if none was parsed.
            jObj.put("OTP_Id", OtpId);
            jObj.put("OTP", edit_otp.getText().toString());
            jObj.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
            jObj.put("MobileNumber", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jObj.put("LanguageId", 1);
            } else {
                jObj.put("LanguageId", 2);
            }

            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/ConfirmOTP", jObj.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }
	
    /**
     * Kept as the single entry point for all three purchase triggers; it simply delegates.
     */
    private void callXSIPApi(List<Scheme> schemes) {
        performPurchase(schemes);
    }
	
    /**
     * Each scheme raises both static counters, then goes to a spread transaction if sell is
     * selected, or otherwise to a liquid lump-sum purchase with 0 as the last argument.
     */
    private void performPurchase(List<Scheme> schemes) {
        for (Scheme scheme :
                schemes) {
            ConfirmPurchaseActivity.investmentCount++;
            ConfirmPurchaseActivity.checkSuccessCOUNT++;
            if (scheme.getSchemeRequestGlobalBean().isSellSelected()) {
                scheme.purchaseSpreadTransaction(this, str_SubBroker_Code);
            } else {
                scheme.purchaseLiquidLumpSum(LiquidConfirmPurchase.this,str_SubBroker_Code,0);
            }
        }
        // The purchase calls are made whether or not the network is up; only opening
        // LiquidResultActivity depends on it, and the isSpread flag is passed on.
        if (Common.isNetworkAvailable(mActivity)) {
            Intent intent = new Intent(LiquidConfirmPurchase.this, LiquidResultActivity.class);
            intent.putExtra("isSpread",getIntent().getBooleanExtra("isSpread",false));
            startActivity(intent);
        }
    }
}
