/*
 * Shows a confirmation screen for a switch, a one-time sell, or both, taken from the first
 * selected scheme, and submits those requests when the user confirms. onCreate reads the switch
 * and sell beans and their flags from the launching Intent. init wires the views and attaches
 * language-tagged beans to the first entry of the shared selected-scheme list, and setData fills
 * in the summary. Each submit raises the static counter in ConfirmPurchaseActivity once per
 * request, and the registered receiver lowers it and opens SwitchToResultActivity at zero. An OTP
 * path sends and checks a code through JSON POST requests whose replies all reach
 * onSuccessResponse, routed by the otp field.
 */
package com.ralvodex.production.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SellInvestmentBean;
import com.ralvodex.production.model.SwitchTo;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SwitchToConfirmActivity extends BaseActivity {

	/**
	 * OTP
	 */
	private int LoginRole;
	/**
	 * Identifier cut out of an OTP send or resend reply; callOTPValidate sends it back with the
	 * typed code, so it stays null until a reply with both markers has arrived.
	 */
	private String OtpId;
	private LinearLayout otp_layout, lyt_confirm;
	private EditText edit_otp;
	private TextView txt_resend;

	/**
	 * Records which OTP request went out last, because replies to sending, resending and verifying
	 * all arrive through the same onSuccessResponse callback.
	 */
	private enum OTP {
		OTP_First, OTP_Resend, OTP_verify
	}

	private OTP otp = OTP.OTP_First;

	/**
	 * Only index 0 is ever read, so the selected-scheme list must be non-empty before this screen
	 * opens or setData throws.
	 */
	private List<Scheme> tempSchemeSelectionList;
	private TextView txt_scheme_name, txt_equity_value, txt_latest_nav,
			txt_current_value, txt_amount_value, txt_module_name,
			txt_recurring_amount, txt_recurring_installment_date,
			txt_confirm_transaction_pass;
	private BroadcastReceiver schemeStatusReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The shared static counter counts outstanding submissions; each submit path
			// increments it once per request started (switch and/or one-time sell), and each
			// "scheme.status.switch" or "scheme.status.sell" broadcast decrements it, so the result screen opens only
			// after the last reply arrives.
			ConfirmPurchaseActivity.investmentCount--;
			if (ConfirmPurchaseActivity.investmentCount == 0) {
				hideProgressDialog();
				Intent intentData = new Intent(SwitchToConfirmActivity.this,
						SwitchToResultActivity.class);
				// Passes the Intent's scheme summary and all three flags on unchanged so the
				// result screen knows what was submitted.
				intentData.putExtra("scheme", investments);
				intentData.putExtra("isRecurring", isRecurring);
				intentData.putExtra("isOneTime", isOneTime);
				intentData.putExtra("byPass", byPass);
				startActivity(intentData);
				finish();
			}
		}
	};
	private LinearLayout layout_back,layout_cancel_btn;
	private CardView card_lyt_confirm;
	private SellInvestmentBean sellInvestmentBean;
	private LinearLayout layout_recurring, layout_oneTime;
	/**
	 * US symbols guarantee a '.' decimal separator, so setData can parse the output with new
	 * BigDecimal; 12.3456 becomes "12.35", and 0.5 becomes ".50", which BigDecimal still accepts.
	 */
	private DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
	/**
	 * Groups digits by the en-IN locale; the default number instance keeps at most three fraction
	 * digits, so values already cut to two by df pass through whole.
	 */
	private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
	private Context mContext;
	/**
	 * Read from preferences in onCreate and handed to both submit calls on the first selected
	 * scheme.
	 */
	private String str_SubBroker_Code = "";
	private SwitchTo switchTo;
	private boolean isRecurring;
	private boolean isOneTime;
	private InvestmentSummarylist investments;
	private String TAG = getClass().getName();
	private void init() {

		// The counter is static and shared, so it is reset here; a nonzero value left from an
		// earlier flow would shift the moment the receiver sees zero.
		ConfirmPurchaseActivity.investmentCount = 0;
		txt_scheme_name = (TextView) findViewById(R.id.txt_scheme_name);
		txt_equity_value = (TextView) findViewById(R.id.txt_equity_value);
		txt_latest_nav = (TextView) findViewById(R.id.txt_latest_nav);
		txt_current_value = (TextView) findViewById(R.id.txt_current_value);
		txt_amount_value = (TextView) findViewById(R.id.txt_amount_value);

		txt_module_name = (TextView) findViewById(R.id.txt_module_name);
		txt_module_name.setText(getString(R.string.txt_heading_switch)
				.toUpperCase());

		layout_back = (LinearLayout) findViewById(R.id.layout_back);
        layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
        // INVISIBLE rather than GONE, so the hidden button still takes its space in the layout.
        layout_cancel_btn.setVisibility(View.INVISIBLE);

		layout_recurring = (LinearLayout) findViewById(R.id.layout_recurring);
		layout_oneTime = (LinearLayout) findViewById(R.id.layout_oneTime);
		txt_recurring_amount = (TextView) findViewById(R.id.txt_recurring_amount);
		txt_recurring_installment_date = (TextView) findViewById(R.id.txt_recurring_installment_date);

		edit_otp = (EditText) findViewById(R.id.edit_otp);
		txt_resend = (TextView) findViewById(R.id.txt_resend);
		txt_confirm_transaction_pass = (TextView) findViewById(R.id.txt_confirm_transaction_pass);
		txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_959595));

		lyt_confirm = (LinearLayout) findViewById(R.id.lyt_confirm);
		otp_layout = (LinearLayout) findViewById(R.id.otp_layout);

		if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
			otp_layout.setVisibility(View.GONE);
			lyt_confirm.setVisibility(View.VISIBLE);
		} else {
			otp_layout.setVisibility(View.GONE);
			lyt_confirm.setVisibility(View.VISIBLE);
		}

		// Language id is 1 when the stored language is "en" in any case, otherwise 2;
		// sellInvestmentBean must be non-null whenever isOneTime is set.
		if (isOneTime) {
			if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
				sellInvestmentBean.setLanguageId("1");
			} else {
				sellInvestmentBean.setLanguageId("2");
			}
			// Attached to the first selected scheme, which is the object that later receives the
			// purchaseSellOnTime call.
			SchemeListManager.getSelectedSchemeList().get(0).setSellInvestmentBean(sellInvestmentBean);
		}

		if (isRecurring) {
			if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
				switchTo.setLanguageId("1");
			} else {
				switchTo.setLanguageId("2");
			}
			// Attached to the same first scheme that later receives the switchTo call; switchTo
			// must be non-null whenever isRecurring is set.
			SchemeListManager.getSelectedSchemeList().get(0).setSwitchTo(switchTo);
		}

		layout_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		card_lyt_confirm = (CardView) findViewById(R.id.card_lyt_confirm);

		// Roles 2, 3 and 4 need an OTP before anything is submitted; every other role submits
		// straight away, as lyt_confirm does.
		txt_confirm_transaction_pass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
					// Exactly four characters are required, so three or five show the hint dialog
					// instead of a request.
					if (edit_otp.getText().toString().length() == 4) {
						callOTPValidate();
					} else {
						Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_OTP));
					}
				} else {
					// The progress dialog stays up until the receiver hides it when the counter
					// returns to zero.
					showProgressDialog();

					// With both flags set the counter reaches 2 before any reply can be handled,
					// since the receiver runs on the main thread only after this handler returns;
					// the first reply brings it to 1 and the second to 0, which opens the result
					// screen.
					if (isRecurring) {
						ConfirmPurchaseActivity.investmentCount++;
						SchemeListManager.getSelectedSchemeList().get(0).switchTo(SwitchToConfirmActivity.this, str_SubBroker_Code);
					}
					if (isOneTime) {
						ConfirmPurchaseActivity.investmentCount++;
						SchemeListManager.getSelectedSchemeList().get(0).purchaseSellOnTime(SwitchToConfirmActivity.this, str_SubBroker_Code);
					}
				}
			}
		});

		// Same submit sequence as the non-OTP branch above, with no role check.
		lyt_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showProgressDialog();

				if (isRecurring) {
					ConfirmPurchaseActivity.investmentCount++;
					SchemeListManager.getSelectedSchemeList().get(0).switchTo(SwitchToConfirmActivity.this, str_SubBroker_Code);
				}
				if (isOneTime) {
					ConfirmPurchaseActivity.investmentCount++;
					SchemeListManager.getSelectedSchemeList().get(0).purchaseSellOnTime(SwitchToConfirmActivity.this, str_SubBroker_Code);
				}
			}
		});

		edit_otp.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Uses the same four-character test as the confirm click, so the button shows its
				// highlighted colour exactly when a click would verify.
				if (s.toString().length() == 4) {
					txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_790023));
				} else {
					txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_959595));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		txt_resend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set before the call so the reply is routed to the resend branch of
				// onSuccessResponse.
				otp = OTP.OTP_Resend;
				callOTP();
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Builds the request from the client profile, the stored sub-broker id and the language id,
	 * with Amount and Schemename sent empty.
	 */
	private void callOTP() {

		try {
			String yourMobileNumber, yourOtpType, otpclientCode, otprecipentCode, amount, schemeName;
			int languageId = 0;
			yourMobileNumber = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE();
			yourOtpType = "Transaction";
			otpclientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
			otprecipentCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
			amount = "";

			if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
				languageId = 1;
			} else {

				languageId = 2;
			}

			// Reads "All units" when the flag is "Y", otherwise the unit count when there is no
			// amount, otherwise the rupee amount, followed by the target scheme name; a null
			// switchTo or flag throws here and is caught below, so nothing is sent.
			String data = "Switch of " + (
					switchTo.getAllUnitFlag().equalsIgnoreCase("Y") ?
					"All units" :
					(TextUtils.isEmpty(switchTo.getSwitchAMOUNT()) ?
					 switchTo.getSwitchUnits() :
					 (" Rs. "+switchTo.getSwitchAMOUNT()))
				)+" to "+tempSchemeSelectionList.get(0).getSchemeName();

			schemeName = "";
			JSONObject json_login = new JSONObject();
			json_login.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
			json_login.put("MobileNumber", yourMobileNumber);
			json_login.put("OtpType", yourOtpType);
			json_login.put("Client_Code", otpclientCode);
			json_login.put("Recipient_Code", otprecipentCode);
			json_login.put("LanguageId", languageId);
			json_login.put("Amount", amount);
			json_login.put("Schemename", schemeName);
			Utility.logError("josn --- ", data);
			// Both branches post to the same endpoint; only the first argument to
			// executeJsonObjectRequest differs, set by whether this is a resend.
			if (otp == OTP.OTP_Resend) {
				Utils.showLog("SwitchToConfirmActivity", "API_RESENDOTP_IF-> https://api.mfplatform.example/api/ResendOTP,    Data-> " + json_login);
				executeJsonObjectRequest(true, Request.Method.POST, "https://api.mfplatform.example/api/ResendOTP", json_login.toString());
			} else {
				Utils.showLog("SwitchToConfirmActivity", "API_RESENDOTP_ELSE-> https://api.mfplatform.example/api/ResendOTP,    Data-> " + json_login);
				executeJsonObjectRequest(false, Request.Method.POST, "https://api.mfplatform.example/api/ResendOTP", json_login.toString());
			}
		} catch (Exception e) {
			// The logged line number belongs to this catch block, where the new Throwable is made,
			// not to the statement that threw.
			Utility.saveExceptionLog(mActivity, TAG,
					String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
			e.printStackTrace();
		}
	}
	private void callOTPValidate() {
        // Set first so the reply goes to the verify branch of onSuccessResponse even if building
        // the body fails.
        otp = OTP.OTP_verify;
		try {
			int languageId;
			String otpID, enteredOTP, yourEmail, yourMobileN;
			// Sends whatever OtpId holds, which is null if no send or resend reply was parsed yet.
			otpID = OtpId;
			enteredOTP = edit_otp.getText().toString();
			yourEmail = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL();
			yourMobileN = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE();
			if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
				languageId = 1;
			} else {

				languageId = 2;
			}

			JSONObject json_login = new JSONObject();
			json_login.put("OTP_Id", otpID);
			json_login.put("OTP", enteredOTP);
			json_login.put("EmialId", yourEmail);
			json_login.put("MobileNumber", yourMobileN);
			json_login.put("LanguageId", languageId);
			// the request body carries the entered OTP, so it is not logged
			Utils.showLog("SwitchToConfirmActivity", "API_OTPCONFIRM-> https://api.mfplatform.example/api/ConfirmOTP");
			executeJsonObjectRequest(true, Request.Method.POST, "https://api.mfplatform.example/api/ConfirmOTP", json_login.toString());

		} catch (Exception e) {
			Utility.saveExceptionLog(mActivity, TAG,
					String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
			e.printStackTrace();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.switch_to_confirm_layout);
        Utils.showLog("Open_SwitchToConfirmActivity","OK");
		setStatusBarColor(R.color.color_790023);
		mContext = this;
		str_SubBroker_Code = SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext());
		Utils.showLog("SwitchToConfirmActivity","Shared_str_SubBroker_Code->  "+str_SubBroker_Code);
		// Read before init, because init and the confirm click branch on this role.
		LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
		investments = getIntent().getParcelableExtra(
				"scheme");
		tempSchemeSelectionList = SchemeListManager
				.getSelectedSchemeList();
		sellInvestmentBean = (SellInvestmentBean) getIntent()
				.getParcelableExtra("data");
		switchTo = (SwitchTo) getIntent().getParcelableExtra("recurring");
		isRecurring = getIntent().getBooleanExtra("isRecurring", false);
		isOneTime = getIntent().getBooleanExtra("isOneTime", false);
		// byPass keeps its default of false unless the Intent carries the extra.
		if (getIntent() != null && getIntent().hasExtra("byPass")) {
			byPass = getIntent().getBooleanExtra("byPass", false);
		}
		// init must run before setData: it finds the views setData writes to and attaches the
		// language-tagged beans.
		init();
		setData();
		SchemeListManager.getSelectedSchemeList();
		// The receiver stays registered until the screen is destroyed, so replies that arrive
		// while the screen is in the background still decrement the counter.
		// The one-time sell reports on "scheme.status.sell".
		IntentFilter filter = new IntentFilter("scheme.status.switch");
		filter.addAction("scheme.status.sell");
		// Not exported, so broadcasts from other apps are not delivered to this receiver.
		registerReceiver(schemeStatusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void onErrorResponse(ErrorResponse ErrorResponse) {
		super.onErrorResponse(ErrorResponse);
		// Shows the server's error message after the base class has handled the error.
		Utility.showDialogValidation(SwitchToConfirmActivity.this,
				ErrorResponse.getMessage());

	}

	private void setData() {
		txt_scheme_name
				.setText(TextUtils.isEmpty(tempSchemeSelectionList.get(0)
						.getSchemeName()) ? "" : tempSchemeSelectionList.get(0)
						.getSchemeName());
		txt_equity_value
				.setText(TextUtils.isEmpty(tempSchemeSelectionList.get(0)
						.getSchemeType()) ? ""
						: tempSchemeSelectionList.get(0).getSchemeType());
		// A null NAV shows empty; otherwise 12.3456 goes through df to "12.35", then through
		// BigDecimal and numberFormat to "Rs. 12.35".
		txt_latest_nav
				.setText((tempSchemeSelectionList.get(0).getNAVValue() == null) ? ""
						: "Rs. " + numberFormat.format(new BigDecimal(df.format(tempSchemeSelectionList.get(0).getNAVValue()))));

		if (isRecurring) {
			layout_recurring.setVisibility(View.VISIBLE);
			// Units "1" show "1 unit" and "2.5" show "2.5 units"; an amount such as "500" shows
			// "Rs. 500", but an amount that is not a number throws NumberFormatException, which is
			// not caught here.
			txt_recurring_amount
					.setText(
							switchTo.getAllUnitFlag().equalsIgnoreCase("Y") ?
									"All Unit" :
											(TextUtils.isEmpty(switchTo.getSwitchAMOUNT()) ?
											 		(switchTo.getSwitchUnits().equalsIgnoreCase("1") ?
											 		(switchTo.getSwitchUnits() + " unit") :
											 		(switchTo.getSwitchUnits() + " units")) :
											 		"Rs. " + numberFormat.format(new BigDecimal(switchTo.getSwitchAMOUNT()))));
		} else {
			layout_recurring.setVisibility(View.GONE);
		}

		if (isOneTime) {
			layout_oneTime.setVisibility(View.VISIBLE);
			// Two decimals with no grouping, unlike the NAV and the switch amount above.
			txt_current_value.setText("Rs. "+df.format(investments.getCurrentTotalValue()));
			// The all-redeem flag wins, then a non-empty quantity, and only then the amount.
			if((sellInvestmentBean.getAllRedeem().equalsIgnoreCase("Y")))
				txt_amount_value.setText("All Units");
            else if ((!TextUtils.isEmpty(sellInvestmentBean.getQty())))
				txt_amount_value.setText(sellInvestmentBean.getQty() + " units");
			else
				txt_amount_value.setText("Rs. " +sellInvestmentBean.getAMOUNT());
		} else {
			layout_oneTime.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSuccessResponse(JSONObject jsonObject) {
		super.onSuccessResponse(jsonObject);
		Utils.showLog("SwitchToConfirmActivity", "onSuccessResponse-> " + jsonObject);
		// Chooses the handling by the last OTP request sent, not by anything in the reply.
		if (otp == OTP.OTP_First) {
			try {
				// First-send replies show no dialog: a status_code of 100 with both markers only
				// stores OtpId, and every other reply is ignored.
				if(jsonObject.getInt("status_code") == 100){
					// Both markers are needed; "Sent@@@77###ok" yields an OtpId of "77".
					if (!jsonObject.getString("message").contains("@@@") || !jsonObject.getString("message").contains("###")) {

					} else {
						// message is <text>@@@<OTP id>###<text>
						OtpId = jsonObject.getString("message").split("@@@")[1].split("###")[0];
					}
				}

			} catch (Exception e) {
				Utility.saveExceptionLog(mActivity, TAG,
						String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
				e.printStackTrace();
			}
		} else if (otp == OTP.OTP_Resend) {
			try {
				if(jsonObject.getInt("status_code") == 100){
					if (!jsonObject.getString("message").contains("@@@") || !jsonObject.getString("message").contains("###")) {
						Utility.showDialogValidation(mActivity, jsonObject.getString("message"));

					} else {
						// message is <text>@@@<OTP id>###<text>
						OtpId = jsonObject.getString("message").split("@@@")[1].split("###")[0];
						// The dialog shows only the text before the first marker, so the id is not
						// displayed.
						Utility.showDialogValidation(mActivity, jsonObject.getString("message").split("@@@")[0]);
					}
				} else {
					Utility.showDialogValidation(mActivity, jsonObject.getString("message"));
				}
			} catch (Exception e) {
				Utility.saveExceptionLog(mActivity, TAG,
						String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
				e.printStackTrace();
			}
		} else {
			try {
				// On status_code 200 the mobile is marked verified in memory and in the database,
				// then the requests are submitted as in the direct confirm path.
				if(jsonObject.getInt("status_code") == 200){
					EditProfileManager.getClientCreationBean().setMobile_status(1);
					DatabaseManager.getInstance(mActivity).changeMobileStatus(1, EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
					showProgressDialog();
					if (isRecurring) {
						ConfirmPurchaseActivity.investmentCount++;
						SchemeListManager.getSelectedSchemeList().get(0).switchTo(SwitchToConfirmActivity.this, str_SubBroker_Code);
					}
					if (isOneTime) {
						ConfirmPurchaseActivity.investmentCount++;
						SchemeListManager.getSelectedSchemeList().get(0).purchaseSellOnTime(SwitchToConfirmActivity.this, str_SubBroker_Code);
					}
				} else {
					Utility.showDialogValidation(mActivity, jsonObject.getString("message"));
				}
			} catch (Exception e) {
				Utility.saveExceptionLog(mActivity, TAG,
						String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Package-private and set only from the Intent; it is forwarded to the result screen.
	 */
	boolean byPass = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the receiver handles broadcasts for this
		// screen's whole lifetime.
		unregisterReceiver(schemeStatusReceiver);
	}
}
