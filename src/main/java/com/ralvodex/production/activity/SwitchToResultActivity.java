/*
 * Shows the outcome of a fund switch order. It reads the first entry of the shared selected-scheme
 * list in SchemeListManager, which holds the request bean, the switch details and the two order
 * responses. onCreate must load those entries and the intent flags before init binds views and
 * sets section visibility, and before setData fills in amounts and picks a success or failure
 * state for each order. A successful recurring switch may post its order number as a questionnaire
 * answer, and onSuccessResponse uses the api field to recognise that reply.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SellInvestmentBean;
import com.ralvodex.production.model.SwitchTo;
import com.ralvodex.production.model.SwitchToResponse;
import com.ralvodex.production.model.XSipOneTimeTransactionResponse;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchToResultActivity extends BaseActivity {

    /**
     * Records which request was last sent so onSuccessResponse can recognise its reply; only
     * saveAnswer assigns it, so until then it is null and every reply is ignored here.
     */
    private Api api;
    private TextView txt_scheme_name, txt_recurring__settelment_date, txt_one_time__settelment_date, txt_equity_value, txt_latest_nav, txt_current_value,
            txt_amount_value, txt_module_name, txt_result, txt_failed, txt_recurring_amount, txt_recurring_status, txt_recurring_result;
    private LinearLayout layout_back, layout_cancel_btn, message_layout, layout_oneTime, layout_recurring;
    private CardView card_lyt_confirm, card_lyt_retry;
    private SellInvestmentBean sellInvestmentBean;
    private SwitchTo switchTo;
    private XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse;
    private SwitchToResponse switchToResponse;
    /**
     * Both come from intent extras defaulting to false; each independently shows its own section,
     * so both, one or neither section may be visible.
     */
    private boolean isRecurring, isOneTime;
    /**
     * Rounds to two decimals with US symbols so the dot separator parses back into a BigDecimal,
     * which numberFormat then renders in the en-IN format; "#.00" drops a leading zero, so 0.5
     * becomes ".50", which BigDecimal still accepts.
     */
    private DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private InvestmentSummarylist investments;
    /**
     * Stays false unless the extra is present, and is only forwarded unchanged to the retry
     * screen.
     */
    boolean byPass = false;

    /**
     * Must run after isRecurring and isOneTime are read, because it uses them to show or hide the
     * two sections, and before setData, which writes into the views bound here.
     */
    private void init() {
        txt_scheme_name = findViewById(R.id.txt_scheme_name);
        txt_recurring__settelment_date = findViewById(R.id.txt_recurring__settelment_date);
        txt_one_time__settelment_date = findViewById(R.id.txt_one_time__settelment_date);
        txt_equity_value = findViewById(R.id.txt_equity_value);
        txt_latest_nav = findViewById(R.id.txt_latest_nav);
        txt_current_value = findViewById(R.id.txt_current_value);
        txt_amount_value = findViewById(R.id.txt_amount_value);
        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText("Switch investment".toUpperCase());
        layout_back = findViewById(R.id.layout_back);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        message_layout = findViewById(R.id.message_layout);
        message_layout.setVisibility(View.VISIBLE);
        txt_failed = findViewById(R.id.txt_failed);
        txt_result = findViewById(R.id.txt_result);
        layout_oneTime = findViewById(R.id.layout_oneTime);
        layout_recurring = findViewById(R.id.layout_recurring);
        txt_recurring_amount = findViewById(R.id.txt_recurring_amount);
        txt_recurring_status = findViewById(R.id.txt_recurring_status);
        txt_recurring_result = findViewById(R.id.txt_recurring_result);

        if (isRecurring) {
            layout_recurring.setVisibility(View.VISIBLE);
        } else {
            layout_recurring.setVisibility(View.GONE);
        }

        if (isOneTime) {
            layout_oneTime.setVisibility(View.VISIBLE);
        } else {
            layout_oneTime.setVisibility(View.GONE);
        }

        // The back arrow and the hardware back key both open the same delete-investment dialog
        // instead of closing the screen.
        layout_back.setOnClickListener(v -> Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment)));

        card_lyt_confirm = findViewById(R.id.card_lyt_confirm);
        card_lyt_confirm.setOnClickListener(v -> {
            // Empties the shared list that onCreate and setData read from, then opens the
            // dashboard in a fresh task that drops this screen and everything below it.
            SchemeListManager.getSelectedSchemeList().clear();
            Intent intent = new Intent(SwitchToResultActivity.this, DashBoardActivity.class);
            intent.putExtra("isView", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });

        card_lyt_retry = findViewById(R.id.card_lyt_retry);
        // Hidden until setData sees a non-200 response for either order.
        card_lyt_retry.setVisibility(View.GONE);
        card_lyt_retry.setOnClickListener(v -> {
            Intent intent = new Intent(SwitchToResultActivity.this, SwitchToActivity.class);
            // Unlike confirm, this neither finishes the screen nor clears the shared list, so the
            // switch screen reopens with the same scheme entries plus the investment and flags
            // passed here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isRecurring", isRecurring);
            intent.putExtra("InvestmentData", investments);
            intent.putExtra("isOneTime", isOneTime);
            intent.putExtra("isModify", true);
            intent.putExtra("byPass",byPass);
            startActivity(intent);
        });
    }

    // Reports the completed switch order against the pending questionnaire answer
    private void saveAnswer(String ordNum) {
        // Any exception while building or sending is printed and swallowed, so a failure here
        // never changes the result screen.
        try {
String LoggedinUserId = "",clientCode = "";

// The assignment stores the parsed role in the global Constants.GETLOGINROLE, which the else
// branch and the payload reuse. Role 3 sends the sub-broker id and the client code from the
// profile bean, role 5 sends the client code as both values, and any other role sends two empty
// strings. A non-numeric stored role throws and is caught below.
if ((Constants.GETLOGINROLE = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity))) == 3) {
    LoggedinUserId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
    clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
} else if (Constants.GETLOGINROLE == 5) {
    clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
    LoggedinUserId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
}

            JSONObject jsonObject = new JSONObject();
            // Id is the stored questionnaire id; Status is always true and Action is always
            // "Switch", with no goal or solution.
            jsonObject.put("Id", SharedPrefrenceDataMethods.getQueId(mActivity));
            jsonObject.put("LoggedinUserId", LoggedinUserId);
            jsonObject.put("LoggedinRoleId", Constants.GETLOGINROLE);
            jsonObject.put("ClientCode", clientCode);
            jsonObject.put("GoalId", "");
            jsonObject.put("SolutionId", "");
            jsonObject.put("OrderNumberOrLogId", ordNum);
            jsonObject.put("Status", true);
            jsonObject.put("Action", "Switch");
            Utils.showLog("InvestmentFragment", "Sell Que-> " + jsonObject);

            // Set before sending so that onSuccessResponse routes the reply to the questionnaire
            // branch.
            api = Api.saveAnswer;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundservice.example/api/SaveSellQuestionaireGoal", jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires the shared list to hold at least one scheme, since every get(0) here is unguarded,
     * unlike the guarded read in onCreate.
     */
    private void setData() {
        txt_scheme_name.setText(TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()) ? "" : SchemeListManager.getSelectedSchemeList().get(0).getSchemeName());
        txt_equity_value.setText(TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getSchemeType()) ? "" : SchemeListManager.getSelectedSchemeList().get(0).getSchemeType());
        // A null NAV gives empty text; otherwise the value goes through df and then numberFormat,
        // so 12.345 is rounded to "12.34" or "12.35" before the en-IN grouping is applied.
        txt_latest_nav.setText(SchemeListManager.getSelectedSchemeList().get(0).getNAVValue() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(df.format(SchemeListManager.getSelectedSchemeList().get(0).getNAVValue()))));


        if (isOneTime) {
            txt_current_value.setText("Rs. " + df.format(investments.getCurrentTotalValue()));
            // Priority is all-redeem "Y" first, then a non-empty quantity, then the rupee amount;
            // a quantity of "1" reads "1 unit" and "2.5" reads "2.5 units".
            if (sellInvestmentBean.getAllRedeem().equalsIgnoreCase("Y")) {
                txt_amount_value.setText("All Units");
            } else if (!TextUtils.isEmpty(sellInvestmentBean.getQty())) {
                txt_amount_value.setText(sellInvestmentBean.getQty().equalsIgnoreCase("1") ? sellInvestmentBean.getQty() + " unit" : sellInvestmentBean.getQty() + " units");
            } else {
                txt_amount_value.setText("Rs. " + numberFormat.format(new BigDecimal(sellInvestmentBean.getAMOUNT())));
            }
        }

        if (isRecurring) {
            // Here the all-units flag must be exactly "Y"; otherwise an empty switch amount means
            // the order is in units, and any other amount is shown in rupees.
            if (switchTo.getAllUnitFlag().equals("Y")) {
                txt_recurring_amount.setText("All Units");
            } else {
                if (TextUtils.isEmpty(switchTo.getSwitchAMOUNT())) {
                    txt_recurring_amount.setText(switchTo.getSwitchUnits().equalsIgnoreCase("1") ? switchTo.getSwitchUnits() + " unit" : switchTo.getSwitchUnits() + " units");
                } else {
                    txt_recurring_amount.setText("Rs. " + numberFormat.format(new BigDecimal(switchTo.getSwitchAMOUNT())));
                }
            }
        }


        // Status 200 marks the one-time order successful, shows its settlement date and hides the
        // message line; any other status shows the server message, a red "Failed" label and retry;
        // a null response leaves the layout defaults.
        if (xSipOneTimeTransactionResponse != null && xSipOneTimeTransactionResponse.getResponse() != null && xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 200) {
            card_lyt_confirm.setVisibility(View.VISIBLE);
            txt_failed.setVisibility(View.VISIBLE);
            txt_failed.setText("Successful");
            txt_one_time__settelment_date.setText(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getSettelment_date());
            txt_failed.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0C9A21));
            txt_result.setVisibility(View.GONE);
        } else if (xSipOneTimeTransactionResponse != null && xSipOneTimeTransactionResponse.getResponse() != null) {
            card_lyt_confirm.setVisibility(View.GONE);
            card_lyt_retry.setVisibility(View.VISIBLE);
            txt_result.setText(xSipOneTimeTransactionResponse.getResponse().getMessage());
            txt_failed.setVisibility(View.VISIBLE);
            txt_failed.setText("Failed");
            txt_failed.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_8F0504));
        }


        // Runs after the one-time block, so it decides the final confirm visibility. For example,
        // if the one-time order succeeds but this one fails, confirm is hidden, and if the
        // one-time order fails but this succeeds, confirm reappears while retry stays visible.
        if (switchToResponse != null && switchToResponse.getResponse() != null && switchToResponse.getResponse().getStatusCode() == 200) {
            // The questionnaire answer is posted only while the stored flag is set, and
            // onSuccessResponse clears that flag.
            if (SharedPrefrenceDataMethods.getQueAllowed("Set Que Flag", mActivity)) {
                saveAnswer(switchToResponse.getSwtichTransactionSaveResponseDetails().getOrderNumber());
            }

            card_lyt_confirm.setVisibility(View.VISIBLE);
            txt_recurring_status.setVisibility(View.VISIBLE);
            txt_recurring_status.setText("Successful");
            // A missing settlement date shows as empty text rather than null.
            txt_recurring__settelment_date.setText((!TextUtils.isEmpty(switchToResponse.getSwtichTransactionSaveResponseDetails().getSettelmentDate())) ? switchToResponse.getSwtichTransactionSaveResponseDetails().getSettelmentDate() : "");
            txt_recurring_status.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0C9A21));
            txt_recurring_result.setText(switchToResponse.getResponse().getMessage());
            txt_recurring_result.setVisibility(View.VISIBLE);
        } else if (switchToResponse != null && switchToResponse.getResponse() != null) {
            card_lyt_confirm.setVisibility(View.GONE);
            card_lyt_retry.setVisibility(View.VISIBLE);
            txt_recurring_result.setText(switchToResponse.getResponse().getMessage());
            txt_recurring_status.setVisibility(View.VISIBLE);
            txt_recurring_status.setText("Failed");
            txt_recurring_status.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_8F0504));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never pops this screen directly; leaving goes through the
        // dialog or the two buttons.
        Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.switch_result_layout);
        setStatusBarColor(R.color.color_790023);
        // The investment arrives under "scheme" and is forwarded to the retry screen under
        // "InvestmentData".
        investments = getIntent().getParcelableExtra("scheme");
        // With a null or empty list, the four fields stay null, and setData then fails at its
        // first get(0).
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            sellInvestmentBean = SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean();
            switchTo = SchemeListManager.getSelectedSchemeList().get(0).getSwitchTo();
            xSipOneTimeTransactionResponse = SchemeListManager.getSelectedSchemeList().get(0).getxSipOneTimeTransactionResponse();
            switchToResponse = SchemeListManager.getSelectedSchemeList().get(0).getSwitchToResponse();
        }

        isRecurring = getIntent().getBooleanExtra("isRecurring", false);
        isOneTime = getIntent().getBooleanExtra("isOneTime", false);
        if(getIntent() != null && getIntent().hasExtra("byPass")) {
            byPass = getIntent().getBooleanExtra("byPass", false);
        }
        // The flags are read before init, and init runs before setData, since each step depends on
        // the one before it.
        init();
        setData();
    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        // There is no screen-specific error handling; the base class alone deals with failures,
        // including a failed questionnaire post.
        super.onErrorResponse(errorResponse);
    }

    @Override
    public void onSuccessResponse(JSONObject result) {
        super.onSuccessResponse(result);

        // The "response" field holds a JSON string that is parsed a second time. On status_code
        // 200, the flag is cleared and the id emptied so later switches don't repost the answer;
        // on a parse error or any other status, both are kept.
        if (api == Api.saveAnswer) {
            try {
                String res = result.getString("response");
                JSONObject jsonObject = new JSONObject(res);
                int i = jsonObject.getInt("status_code");
                if (i == 200) {
                    SharedPrefrenceDataMethods.setQueAllowed(false, mActivity, "Set Que Flag");
                    SharedPrefrenceDataMethods.setQueId(mActivity, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tags the requests this screen sends; its only constant marks the questionnaire post.
     */
    public enum Api {
        saveAnswer
    }
}
