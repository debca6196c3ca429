/*
 * Shows a confirmation screen for selling an investment holding as a one-time sell, a recurring
 * withdrawal or an instant redemption, and sends the chosen orders when the user confirms.
 * onCreate reads the holding and the order beans from the intent, stores the beans on the first
 * entry of SchemeListManager's selected list, and fills the summary views. Each order sent raises
 * the static ConfirmPurchaseActivity.investmentCount by one. Each "scheme.status.sell" broadcast
 * lowers it, and the receiver opens the result screen when it reaches zero. The instant-redemption
 * reply lowers the count itself and opens the result screen directly. An OTP request path is also
 * wired in, and its replies are parsed according to the otp mode field.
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

import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.RecurringClassBean;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SellInvestmentBean;
import com.ralvodex.production.model.WidhrawIRAmountRequest.BankDetail;
import com.ralvodex.production.model.WidhrawIRAmountRequest.Ird;
import com.ralvodex.production.model.WidhrawIRAmountRequest.SchemeDetail;
import com.ralvodex.production.model.WidhrawIRAmountRequest.WidhrawIrAmount;
import com.ralvodex.production.model.WidhrawIRAmountRequest.WithdrawalAmountRequest;
import com.ralvodex.production.model.WidhrawIRAmountResponse.WidhdrawalAmountResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SellInvestmentConfirmActivity extends BaseActivity {

	private TextView txt_module_name, txt_scheme_name, txt_equity_value, txt_latest_nav, txt_current_value,
			heading, txt_redeemption_amount, txt_folio_number, txt_amount_value,
			txt_recurring_amount, txt_recurring_installment_date, txt_recurring_first,txt_resend,txt_confirm_transaction_pass;
	private LinearLayout layout_back, layout_cancel_btn, layout_recurring, layout_oneTime, layout_first_order, layout_redeem,
	otp_layout,lyt_confirm;
	/**
	 * Formats rupee amounts with the en-IN locale's digit grouping for the one-time current value
	 * and amount. The field format below is built the same way and serves the instant-redemption
	 * amount.
	 */
	private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
	private Context mContext;
	private EditText edit_otp;
	private int LoginRole;
	/**
	 * Parent id read from preferences in onCreate; it is passed unchanged to every
	 * purchaseRecurring and purchaseSellOnTime call.
	 */
	private String str_SubBroker_Code = "";

	/**
	 * Holding being sold, read from the "scheme" extra. setData reads its name, category, NAV,
	 * folio and current value, and it is forwarded to the result screen.
	 */
	private InvestmentSummarylist investments;
	private SellInvestmentBean sellInvestmentBean;
	private RecurringClassBean recurringClassBean;
	/**
	 * Order-type flags from the intent extras, each false when absent. They are independent, so
	 * one confirm tap can send several orders, and each order sent adds one to the shared counter.
	 */
	private boolean isRecurring, isOneTime, swp, isInstantRedeem;

	/**
	 * OtpId holds the id parsed from OTP replies in onSuccessResponse.
	 */
	private String TAG = this.getClass().getName(),OtpId;

	/**
	 * Payload for the instant-redemption call. callWidhrawIRApi replaces it through
	 * setWidhrawIrAmount before WidhdrawalIRAmount serialises it.
	 */
	private WidhrawIrAmount widhrawIrAmount = new WidhrawIrAmount();
	/**
	 * Parsed reply of the instant-redemption call, passed on to the result screen.
	 */
	private WidhdrawalAmountResponse widhdrawalAmountResponse = new WidhdrawalAmountResponse();
	private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));
	/**
	 * Chooses how onSuccessResponse reads a reply. It starts as OTP_First and txt_resend switches
	 * it to OTP_Resend; any other value takes the verification branch.
	 */
	private OTP otp=OTP.OTP_First;

	private enum OTP{
		OTP_First,
		OTP_Resend,
		OTP_verify
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
    }

	private Integer successCount = 0;

	/**
	 * Each "scheme.status.sell" broadcast counts as one finished order sent from this screen.
	 */
	private BroadcastReceiver schemeStatusReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The static counter is shared with ConfirmPurchaseActivity and is reset to zero in
			// init. Each order sent from here raised it by one, so the result screen opens only
			// after the last expected broadcast. With a recurring and a one-time order, the first
			// broadcast takes it from 2 to 1 and the second from 1 to 0.
			--ConfirmPurchaseActivity.investmentCount;
			if (ConfirmPurchaseActivity.investmentCount == 0) {
				hideProgressDialog();

				Utils.showLog("SellResultPageActivity_one","intent1");
				Utils.showLog("investments_Lists", String.valueOf(investments).length()+"     \n"+String.valueOf(investments));
				Intent intent1 = new Intent(SellInvestmentConfirmActivity.this,
						SellResultPageActivity.class);
				// The result screen gets the same holding and flags this screen was opened with.
				// finish removes this screen, so going back does not return to an order already
				// sent.
				intent1.putExtra("scheme", SellInvestmentConfirmActivity.this.investments);
				intent1.putExtra("isRecurring", isRecurring);
				intent1.putExtra("isOneTime", isOneTime);
				intent1.putExtra("swp", swp);
				startActivity(intent1);
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sell_confirm_layout);
		setStatusBarColor(R.color.color_790023);
		this.mContext = this;
		Utils.showLog("Open_SellInvestmentConfirmActivity","OK","","");
		str_SubBroker_Code = SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext());
		Utils.showLog("SellInvestmentConfirmActivity","Shared_SubBroker_Code->  "+str_SubBroker_Code);
		investments = getIntent().getParcelableExtra("scheme");
		sellInvestmentBean = getIntent().getParcelableExtra("data");
		recurringClassBean = getIntent().getParcelableExtra("recurring");
		isRecurring = getIntent().getBooleanExtra("isRecurring", false);
		isOneTime = getIntent().getBooleanExtra("isOneTime", false);
		swp = getIntent().getBooleanExtra("swp", false);
		// Unlike the other flags, this one is read behind a null check on the intent; a missing
		// extra gives false.
		isInstantRedeem = getIntent() != null && getIntent().getBooleanExtra("isInstantRedeem", false);
		LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
		// init must run before the heading text and setData, because it binds the views they write
		// to.
		init();
		if (isInstantRedeem){
			heading.setText(getResources().getString(R.string.purchase_confirm_instant));
		} else {
			heading.setText(getResources().getString(R.string.sell_confirm_ques));
		}
		setData();
		SchemeListManager.getSelectedSchemeList();
	}

	/**
	 * Binds the views, resets the shared order counter, attaches the order beans to the first
	 * selected scheme and wires the click and text listeners.
	 */
	private void init() {
		// Reset here so a count left over from another screen cannot hold back the receiver's zero
		// check.
		ConfirmPurchaseActivity.investmentCount = 0;
		txt_scheme_name = findViewById(R.id.txt_scheme_name);
		txt_equity_value = findViewById(R.id.txt_equity_value);
		txt_latest_nav = findViewById(R.id.txt_latest_nav);
		txt_current_value = findViewById(R.id.txt_current_value);
		txt_amount_value = findViewById(R.id.txt_amount_value);
		txt_module_name = findViewById(R.id.txt_module_name);
		txt_recurring_first = findViewById(R.id.txt_recurring_first);
		heading = findViewById(R.id.heading);
		txt_redeemption_amount= findViewById(R.id.txt_redeemption_amount);
		txt_folio_number = findViewById(R.id.txt_folio_number);
		txt_module_name.setText(getString(R.string.str_sell_investment).toUpperCase());

		layout_back = findViewById(R.id.layout_back);
		layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
		layout_cancel_btn.setVisibility(View.INVISIBLE);
		edit_otp = findViewById(R.id.edit_otp);
		txt_resend = findViewById(R.id.txt_resend);
		txt_confirm_transaction_pass = findViewById(R.id.txt_confirm_transaction_pass);
		// The confirm text starts greyed. The OTP watcher below switches it to the status-bar
		// colour once four characters are typed.
		txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.color_959595));
		otp_layout = findViewById(R.id.otp_layout);
		lyt_confirm = findViewById(R.id.lyt_confirm);
		if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
			otp_layout.setVisibility(View.GONE);
			lyt_confirm.setVisibility(View.VISIBLE);
		} else {
			otp_layout.setVisibility(View.GONE);
			lyt_confirm.setVisibility(View.VISIBLE);
		}

		layout_recurring = findViewById(R.id.layout_recurring);
		layout_first_order = findViewById(R.id.layout_first_order);
		layout_oneTime = findViewById(R.id.layout_oneTime);

		layout_redeem = findViewById(R.id.layout_instant_redeem);

		txt_recurring_amount = findViewById(R.id.txt_recurring_amount);
		txt_recurring_installment_date = findViewById(R.id.txt_recurring_installment_date);

		// Language id is "1" when the stored language is "en" in any case, and "2" otherwise. The
		// bean is then set on the first selected scheme, because purchaseSellOnTime is called on
		// that scheme without being passed the bean. The selected list must hold at least one
		// scheme.
		if (isOneTime) {
			if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
				sellInvestmentBean.setLanguageId("1");
			} else {
				sellInvestmentBean.setLanguageId("2");
			}
			SchemeListManager.getSelectedSchemeList().get(0).setSellInvestmentBean(sellInvestmentBean);
		}
		// The same language rule applies to the recurring bean, which is stored on the same first
		// scheme for purchaseRecurring.
		if (isRecurring) {
			if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
				recurringClassBean.setLanguageId("1");
			} else {
				recurringClassBean.setLanguageId("2");
			}
			SchemeListManager.getSelectedSchemeList().get(0).setRecurringClassBean(recurringClassBean);
		}

		layout_back.setOnClickListener(view -> finish());

		txt_confirm_transaction_pass.setOnClickListener(view -> {
			// Roles 2, 3 and 4 do nothing here
			if (LoginRole != 4 && LoginRole != 3 && LoginRole != 2) {
				// For the other roles, each order type that is set is sent in this order: instant
				// redemption, then recurring, then one-time. Recurring and one-time raise the
				// counter here; instant redemption raises it inside callWidhrawIRApi.
				showProgressDialog();
				if (isInstantRedeem) {
					Utils.showLog("SellInvestment","Confirm_Click-> "+investments.getaMCCode());
					callWidhrawIRApi(SharedPrefrenceDataMethods.getIRAmount("IRAmount", getApplicationContext()));
                }
				if (isRecurring) {
					ConfirmPurchaseActivity.investmentCount++;
					SchemeListManager.getSelectedSchemeList().get(0).purchaseRecurring(SellInvestmentConfirmActivity.this, str_SubBroker_Code);
				}
				if (isOneTime) {
					ConfirmPurchaseActivity.investmentCount++;
					SchemeListManager.getSelectedSchemeList().get(0).purchaseSellOnTime(SellInvestmentConfirmActivity.this, str_SubBroker_Code);
				}
			}
		});
		// Main confirm path. The progress dialog shown here is hidden by the receiver at zero, or
		// by the instant-redemption error or no-network path.
		lyt_confirm.setOnClickListener(v -> {
			showProgressDialog();
			if (isInstantRedeem) {
				Utils.showLog("SellInvestment","Confirm_Click_isInstantRedeem-> "+SharedPrefrenceDataMethods.getIRAmount("IRAmount", getApplicationContext()));
				callWidhrawIRApi(SharedPrefrenceDataMethods.getIRAmount("IRAmount", getApplicationContext()));
            }
			if (isRecurring) {
				Utils.showLog("SellInvestment","Confirm_Click_isRecurring-> ");
				// Raised before the order is sent, so the receiver's decrement for this order's
				// broadcast always has a count to lower.
				ConfirmPurchaseActivity.investmentCount++;
				SchemeListManager.getSelectedSchemeList().get(0).purchaseRecurring(SellInvestmentConfirmActivity.this, str_SubBroker_Code);
			}
			if (isOneTime) {
				Utils.showLog("SellInvestment","Confirm_Click_isOneTime-> ");
				ConfirmPurchaseActivity.investmentCount++;
				SchemeListManager.getSelectedSchemeList().get(0).purchaseSellOnTime(SellInvestmentConfirmActivity.this, str_SubBroker_Code);
			}
		});

		edit_otp.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				// Only the background colour reacts to the length. Exactly four characters, such
				// as "1234", highlight the confirm text, while three or five grey it again. The
				// click handler does not check the length.
				if(cs.toString().length()==4){
					txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.color_790023));
				}else {
					txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.color_959595));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
										  int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		txt_resend.setOnClickListener(view -> {
			// The mode is set before the request so that onSuccessResponse parses the reply as a
			// resend and shows its message.
			otp=OTP.OTP_Resend;
			callOTP();
		});
	}


	/**
	 * Fills the summary from the holding and the order beans and shows only the sections for the
	 * order types that are set. An empty name or category shows blank, and a null NAV shows blank
	 * rather than "Rs. null".
	 */
	private void setData() {
		txt_scheme_name.setText(
				TextUtils.isEmpty(investments.getSchemeName()) ? "" : investments.getSchemeName());
		txt_equity_value.setText(TextUtils.isEmpty(investments.getSchemeCategoryType()) ? "" : investments.getSchemeCategoryType());
		txt_latest_nav.setText(investments.getNAV() == null ? "" : "Rs. " + investments.getNAV());
		if (isRecurring) {
			layout_recurring.setVisibility(View.VISIBLE);
			// Unit-based installments have an empty amount. Units "1" show "1 Unit" and any other
			// text, such as "2.5", shows "2.5 Units". An amount such as "500" shows "Rs. 500".
			txt_recurring_amount.setText(
					TextUtils.isEmpty(recurringClassBean.getInstallmentAmount())
							? (recurringClassBean.getInstallmentUnits().equalsIgnoreCase("1") ?
							recurringClassBean.getInstallmentUnits() + " Unit" :recurringClassBean.getInstallmentUnits() + " Units"
)
							: "Rs. " + recurringClassBean.getInstallmentAmount());
			txt_recurring_installment_date.setText(Utility.changeInvestmentConfrim(recurringClassBean.getStartDate()));
			// When the first order is placed today, today's date is shown through the same
			// formatter as the start date.
			if (recurringClassBean.getFirstOrderToday().equalsIgnoreCase("Y")) {
				layout_first_order.setVisibility(View.VISIBLE);
				txt_recurring_first.setText(Utility.changeInvestmentConfrim(Utility.getCurrentDate()));
			} else {
				layout_first_order.setVisibility(View.GONE);
			}
		} else {
			layout_recurring.setVisibility(View.GONE);
		}

		if (isInstantRedeem) {
			layout_redeem.setVisibility(View.VISIBLE);
			txt_folio_number.setText(investments.getFolioNo() != null ? investments.getFolioNo() : "");

			// The amount comes from the first selected scheme's request bean, not from the
			// holding, and must parse as a BigDecimal. A value like "150000" is formatted with
			// en-IN grouping. Every 'R', 's' and '₹' character is then removed from the formatted
			// number, and "Rs." is put in front. A null or empty amount gives a blank.
			txt_redeemption_amount.setText(SchemeListManager.getSelectedSchemeList().get(0).getSchemeRequestGlobalBean().getPurchaseAMOUNT() != null && SchemeListManager.getSelectedSchemeList().get(0).
					getSchemeRequestGlobalBean().getPurchaseAMOUNT().length() > 0 ?
					"Rs." + ("" + format.format(new BigDecimal(SchemeListManager.getSelectedSchemeList().get(0).getSchemeRequestGlobalBean().getPurchaseAMOUNT()
					)).replaceAll("[Rs]", "")).
							replaceAll("₹", "") : "");

		} else {
			layout_redeem.setVisibility(View.GONE);
		}

		if (isOneTime) {
			layout_oneTime.setVisibility(View.VISIBLE);
			// The current value goes through doubleValue before BigDecimal, so it is formatted
			// from the double form of the stored number.
			txt_current_value.setText("Rs. " + numberFormat.format(new BigDecimal(investments.getCurrentTotalValue().doubleValue())));
			// Sell-all takes priority over quantity and amount. Otherwise a quantity of "1" shows
			// "1 unit" and "3" shows "3 units". An empty quantity falls back to the amount, so
			// "2500" shows as "Rs. 2,500".
			if (sellInvestmentBean.getAllRedeem().equalsIgnoreCase("Y")) {
				txt_amount_value.setText("All Units");
			} else {
				if (!TextUtils.isEmpty(sellInvestmentBean.getQty())){
					txt_amount_value.setText(sellInvestmentBean.getQty().equalsIgnoreCase("1") ? sellInvestmentBean.getQty() + " unit" : sellInvestmentBean.getQty() + " units");
				} else {
					txt_amount_value.setText("Rs. " + numberFormat.format(new BigDecimal(sellInvestmentBean.getAMOUNT()
					)));
				}

			}
		} else {
			layout_oneTime.setVisibility(View.GONE);
		}

	}


	@Override
	protected void onStart() {
		super.onStart();
		// Registered in onStart and removed in onStop, so sell-status broadcasts are counted only
		// while the screen is started.
		registerAppReceiver(schemeStatusReceiver, new IntentFilter("scheme.status.sell"));
	}


	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(schemeStatusReceiver);
	}

	/**
	 * Requests an OTP for the client's email and mobile number. Amount and scheme name are sent
	 * empty. The summary sentence built here is only written to the error log. This method does
	 * not change the otp mode, so the caller sets it first.
	 */
	private void callOTP() {
		try {
			JSONObject json = new JSONObject();
			json.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
			json.put("MobileNumber",  EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
			json.put("OtpType", "Transaction");
			json.put("Client_Code", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
			json.put("Recipient_Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
			// LanguageId is sent as a number here, while init stores it on the beans as a string.
			if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
				json.put("LanguageId", 1);
			} else {
				json.put("LanguageId", 2);
			}
			String str_sellInvestment = "";
			json.put("Amount", "");
			// Summary example: an SWP with a recurring amount of "500", frequency "MONTHLY" and a
			// one-time sell of all units gives "SWP of Rs. 500 monthly and One Time sell of All
			// Units on " followed by the scheme name. The non-SWP branch differs only in starting
			// the recurring part with "SELL of".
			if (swp) {
				if (isRecurring) {
					str_sellInvestment += "SWP of " + (TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getInstallmentAmount()) ?
							SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getInstallmentUnits() : "Rs. " + SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getInstallmentAmount())
					 + " " + SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getFrequencyType().toLowerCase();
				}
				if (isOneTime) {
					// The joining " and " is added only when a recurring part is already present.
					if (str_sellInvestment.length() > 0) {
						str_sellInvestment += " and One Time sell of " + (SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAllRedeem().equalsIgnoreCase("Y") ? "All Units" :
								TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty())?"Rs. " + SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAMOUNT():SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty());
					} else {
						str_sellInvestment += "One Time sell of " + (SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAllRedeem().equalsIgnoreCase("Y") ? "All Units" :
								TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty())?"Rs. " + SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAMOUNT():SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty());
					}
				}
				str_sellInvestment += " on " + SchemeListManager.getSelectedSchemeList().get(0).getSchemeName();
			} else {
				if (isRecurring) {
					str_sellInvestment += "SELL of " + (TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getInstallmentAmount()) ?
							SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getInstallmentUnits() : "Rs. " + SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getInstallmentAmount())
							+ " " + SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean().getFrequencyType().toLowerCase();
				}
				if (isOneTime) {
					if (str_sellInvestment.length() > 0) {
						str_sellInvestment += " and One Time sell of " + (SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAllRedeem().equalsIgnoreCase("Y") ? "All Units" :
								TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty())?"Rs. " + SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAMOUNT():SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty());
					} else {
						str_sellInvestment += "One Time sell of " + (SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAllRedeem().equalsIgnoreCase("Y") ? "All Units" :
								TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty())?"Rs. " + SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getAMOUNT():SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean().getQty());
					}
				}

				str_sellInvestment += " on " + SchemeListManager.getSelectedSchemeList().get(0).getSchemeName();
			}
			json.put("Schemename", "");

			Utility.logError("josn --- ", str_sellInvestment);

			// Both branches post the same body to the same endpoint; only the first argument
			// passed to executeJsonObjectRequest differs.
			if (otp == OTP.OTP_Resend) {
				Utils.showLog("SellInvestmentConfirmActivity","OTP_Resend_URL_RESENDOTP-> https://api.fundapp.example/api/ResendOTP,       Data-> "+json.toString());
				executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/ResendOTP", json.toString());
			} else {
				Utils.showLog("SellInvestmentConfirmActivity","ONLY_URL_RESENDOTP-> https://api.fundapp.example/api/ResendOTP,       Data-> "+json.toString());
				executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundapp.example/api/ResendOTP", json.toString());
			}

		} catch (Exception e) {
			// The line number comes from a Throwable created inside this handler, so it points at
			// the handler and not at the statement that failed.
			Utility.saveExceptionLog(mActivity, TAG,
					"" + new Throwable().getStackTrace()[0].getLineNumber(), e);
			e.printStackTrace();
		}
	}

	/**
	 * Handles replies to requests sent through executeJsonObjectRequest, branching on the otp mode
	 * set before the request.
	 */
	@Override
	public void onSuccessResponse(JSONObject responseStr) {
		super.onSuccessResponse(responseStr);
		Utils.showLog("SellInvestmentConfirmActivity","onSuccessResponse-> "+responseStr);
		// For the first request, status 100 with a message carrying both markers stores the OTP
		// id, and no dialog is shown.
		if (otp==OTP.OTP_First){
			Utils.showLog("SellInvestmentConfirmActivity","onSuccessResponse_OTP_First-> Response-> "+ responseStr.toString());
			try {
				JSONObject object = responseStr;
				if (object.getInt("status_code") == 100) {
					// The OTP id sits between "@@@" and "###" in the message
					if (object.getString("message").contains("@@@") && object.getString("message").contains("###")){
						String [] messageParts,otpParts;
						// Example: "OTP sent@@@7731###" splits into "OTP sent" and "7731###", and
						// the second part then splits to "7731", which becomes OtpId.
						messageParts = object.getString("message").split("@@@");
						otpParts = messageParts[1].split("###");
						OtpId = otpParts[0];
					}
				}
			} catch (Exception e) {
				Utility.saveExceptionLog(mActivity, TAG, "" + new Throwable().getStackTrace()[0].getLineNumber(), e);
				e.printStackTrace();
			}
		}else if (otp==OTP.OTP_Resend){
			Utils.showLog("SellInvestmentConfirmActivity","onSuccessResponse_OTP_Resend-> Response-> "+ responseStr.toString());
			try {
				JSONObject object = responseStr;
				if (object.getInt("status_code") == 100) {
					if (object.getString("message").contains("@@@") && object.getString("message").contains("###")){
						String [] messageParts,otpParts;
						messageParts = object.getString("message").split("@@@");
						otpParts = messageParts[1].split("###");
						OtpId = otpParts[0];
						// Only the text before "@@@" is shown, so the markers and the id are not
						// displayed to the user.
						Utility.showDialogValidation(mActivity, messageParts[0]);
					} else {
						Utility.showDialogValidation(mActivity, object.getString("message"));
					}
				} else {
					// Any status other than 100 shows the server message unchanged.
					Utility.showDialogValidation(mActivity, object.getString("message"));
				}
			} catch (Exception e) {
				Utility.saveExceptionLog(mActivity, TAG, "" + new Throwable().getStackTrace()[0].getLineNumber(), e);
				e.printStackTrace();
			}
		}else {
			Utils.showLog("SellInvestmentConfirmActivity","onSuccessResponse_OTP_verify-> Response-> "+ responseStr.toString());
			try {
				JSONObject object = responseStr;
				// Status 200 marks the mobile number as verified in memory and in the local
				// database, then sends the same orders as the confirm button.
				if (object.getInt("status_code") == 200) {
					EditProfileManager.getClientCreationBean().setMobile_status(1);
					DatabaseManager.getInstance(mActivity).changeMobileStatus(1, EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
					showProgressDialog();
					// This checks only that the extra is present, not its value, unlike the
					// isInstantRedeem flag used elsewhere.
					if (getIntent() != null && getIntent().hasExtra("isInstantRedeem")) {
						callWidhrawIRApi(SharedPrefrenceDataMethods.getIRAmount("IRAmount", getApplicationContext()));
					}
					if (isRecurring) {
						ConfirmPurchaseActivity.investmentCount++;
						SchemeListManager.getSelectedSchemeList().get(0).purchaseRecurring(SellInvestmentConfirmActivity.this, str_SubBroker_Code);
					}
					if (isOneTime) {
						ConfirmPurchaseActivity.investmentCount++;
						SchemeListManager.getSelectedSchemeList().get(0).purchaseSellOnTime(SellInvestmentConfirmActivity.this, str_SubBroker_Code);
					}
				} else {
					Utility.showDialogValidation(mActivity, object.getString("message"));
				}
			} catch (Exception e) {
				Utility.saveExceptionLog(mActivity, TAG, "" + new Throwable().getStackTrace()[0].getLineNumber(), e);
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onErrorResponse(ErrorResponse errorVolleyResponse) {
		super.onErrorResponse(errorVolleyResponse);
		Utility.showDialogValidation(this, errorVolleyResponse.getMessage());
	}

	/**
	 * Stores the payload that WidhdrawalIRAmount serialises, so it must be called before that
	 * method.
	 */
	public void setWidhrawIrAmount(final WidhrawIrAmount widhrawIrAmount) {
		this.widhrawIrAmount = widhrawIrAmount;
	}

	/**
	 * Posts the instant-redemption request built by callWidhrawIRApi. Without a network it returns
	 * without sending anything or broadcasting. In that case, the counter raised in
	 * callWidhrawIRApi stays raised, and the progress dialog is closed with a message.
	 */
	public void WidhdrawalIRAmount() {

		if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
			hideProgressDialog();
			Utility.showDialogValidation(mActivity, getString(R.string.error_network));
			return;
		}
		String url="https://api.fundapp.example/api/BirlaIRWithdrawalAmount";
		Request<JSONObject> payoutrequest = null;
		JSONObject param_json = null;
		try {
			// Only fields marked with Gson's Expose annotation are serialised into the request
			// body.
			param_json = new JSONObject(
					new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(widhrawIrAmount));
			Utils.showLog("API_request_WidhdrawalIRAmount", url+"\n"+param_json.toString(),"","");
			payoutrequest = new JsonObjectRequest(Request.Method.POST, url, param_json,

					response -> {
						// Lowers the counter raised in callWidhrawIRApi. The result screen opens
						// here directly with the parsed reply, without waiting for the receiver's
						// zero check.
						--ConfirmPurchaseActivity.investmentCount;
						Utils.showLog("SellResultPageActivity_two","intent","","");
						Utils.showLog("widhdrawal_response ", response.toString() + "");
						widhdrawalAmountResponse = new Gson().fromJson(response.toString(), WidhdrawalAmountResponse.class);
						// "scheme.status.changed" is not the action the receiver in this class
						// listens for, so this broadcast does not lower the counter a second time.
						ProvidentialApplicationClass.getInstance().sendBroadcast(new Intent("scheme.status.changed"));
						Intent intent = new Intent(SellInvestmentConfirmActivity.this, SellResultPageActivity.class);
						intent.putExtra("scheme", investments);
						intent.putExtra("widhdrawalResponse", widhdrawalAmountResponse);
						intent.putExtra("isInstantRedeem", isInstantRedeem);
						startActivity(intent);
						Utility.logDebug(TAG, "Response WidhdrawalIRAmountResponse : " + response);

					}, error -> {
					// On failure the counter is also lowered and the dialog hidden, and no result
					// screen opens.
					--ConfirmPurchaseActivity.investmentCount;
					hideProgressDialog();
					Utility.showDialogValidation(mActivity, getString(R.string.error_internal));
					try {
						ProvidentialApplicationClass.getInstance().sendBroadcast(new Intent("scheme.status.changed"));
					} catch (Exception e) {
						e.printStackTrace();
					}
				});

		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (payoutrequest != null)
			Utility.logDebug(TAG, "Request begin xsipOneTimeOrderTransaction: " + payoutrequest.getUrl());
		Utility.logDebug(TAG, "Request param json xsipOneTimeOrderTransaction: " + param_json);
		if (payoutrequest != null)
			payoutrequest.setRetryPolicy(new DefaultRetryPolicy(90000,
					0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		ProvidentialApplicationClass.getInstance().addToRequestQueue(payoutrequest);
	}

	/**
	 * Builds the instant-redemption payload from the JSON string ird, read from preferences under
	 * "IRAmount", and from the amount on the first selected scheme, then posts it. ird must carry
	 * at least one scheme detail. Except for the one AMC code checked below, it must also carry at
	 * least one bank detail.
	 */
	private void callWidhrawIRApi(final String ird) {
		Utils.showLog("isInstantRedeem ", "callWidhrawIRApi   --  "+ investments.getaMCCode());
		// This counts toward the same shared counter as the other orders. No
		// "scheme.status.sell" broadcast comes for this request; its own reply lowers it.
		ConfirmPurchaseActivity.investmentCount++;
		Gson gson = new Gson();
		// The stored string is parsed into Ird, which is attached whole to the payload and also
		// supplies the folio, scheme code and header id.
		final Ird Ird = gson.fromJson(ird, Ird.class);
		WidhrawIrAmount widhrawIrAmount1 =new WidhrawIrAmount();
		WithdrawalAmountRequest withdrawalAmountRequest =new WithdrawalAmountRequest();
		widhrawIrAmount1.setIrd(Ird);
		withdrawalAmountRequest.setUserId("");
		withdrawalAmountRequest.setPassword("");
		withdrawalAmountRequest.setFolioNo(Ird.getFolioNo());
		withdrawalAmountRequest.setSchemeCode(Ird.getSchemeDetails().get(0).getSchemeCode());
		// The amount is the same raw purchase-amount string that setData displays.
		withdrawalAmountRequest.setAmount(SchemeListManager.getSelectedSchemeList().get(0).getSchemeRequestGlobalBean().getPurchaseAMOUNT());
		withdrawalAmountRequest.setRedeemPayout("");
		withdrawalAmountRequest.setIsInstantRedemption("Y");
		withdrawalAmountRequest.setIRHeaderId(Ird.getIRHeaderId());
		// The max-amount flag is "Y" only when the amount equals the per-day limit as whole
		// numbers. "50000" against "50000" gives "Y", and "49999" gives "N". Both must be plain
		// integers, since Integer.parseInt rejects a value such as "500.50".
		if (Ird.getIRPerDayMaxAmountLimit()!=null) {
			if (Integer.parseInt(
					SchemeListManager.getSelectedSchemeList().get(0).getSchemeRequestGlobalBean().getPurchaseAMOUNT())
					== Integer.parseInt(Ird.getIRPerDayMaxAmountLimit())) {
				withdrawalAmountRequest.setIsIRMAXAmount("Y");
			} else {
				withdrawalAmountRequest.setIsIRMAXAmount("N");
			}
		} else {
			withdrawalAmountRequest.setIsIRMAXAmount("N");
		}
		withdrawalAmountRequest.setClientIpAddress("");
		withdrawalAmountRequest.setOS("");
		withdrawalAmountRequest.setIMEI("");
		withdrawalAmountRequest.setUDP("");
		withdrawalAmountRequest.setUDP1("");
		withdrawalAmountRequest.setUDP2("");
		withdrawalAmountRequest.setUDP3("");
		withdrawalAmountRequest.setUDP4("");
		withdrawalAmountRequest.setUDP5("");

		widhrawIrAmount1.setWithdrawalAmountRequest(withdrawalAmountRequest);
		widhrawIrAmount1
				.setClientCode(SharedPrefrenceDataMethods.getClientcode("Client Code", this));
		widhrawIrAmount1
				.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", this));
		widhrawIrAmount1.setFiller1("");

		// For the AMC code compared below, the bank fields are sent empty; for any other code they
		// come from the first bank detail. If the holding or its code is null, no bank fields or
		// AMC name are set.
		if (investments!=null && investments.getaMCCode()!=null) {
			if (investments.getaMCCode()
					.equalsIgnoreCase("DHFLPRAMERICAMUTUALFUND_MF")) {
				withdrawalAmountRequest.setBankName("");
				withdrawalAmountRequest.setBranchName("");
				withdrawalAmountRequest.setBankCity("");
				withdrawalAmountRequest.setAccNo("");
				withdrawalAmountRequest.setAccType("");
				withdrawalAmountRequest.setIFSCcode("");
				widhrawIrAmount1.setAMCName(investments.getaMCCode());
			} else {
				withdrawalAmountRequest.setBankName(Ird.getBankDetails().get(0).getBankName());
				withdrawalAmountRequest.setBranchName(Ird.getBankDetails().get(0).getBranchName());
				withdrawalAmountRequest.setBankCity(Ird.getBankDetails().get(0).getBranchCity());
				withdrawalAmountRequest.setAccNo(Ird.getBankDetails().get(0).getAccountNumber());
				withdrawalAmountRequest.setAccType(Ird.getBankDetails().get(0).getAccountType());
				withdrawalAmountRequest.setIFSCcode(Ird.getBankDetails().get(0).getIFSCCode());
				widhrawIrAmount1.setAMCName(investments.getaMCCode());
			}
		}

		// The payload is stored before the post because WidhdrawalIRAmount reads the field rather
		// than taking an argument.
		setWidhrawIrAmount(widhrawIrAmount1);
		WidhdrawalIRAmount();
	}



}
