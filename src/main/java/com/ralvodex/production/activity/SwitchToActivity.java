/*
 * Sets up a switch out of one held investment into the first scheme of the shared selected-scheme
 * list, as a one-time order, a recurring switch, or both. onCreate reads the holding, an optional
 * minimum amount and a byPass flag from the intent. It then calls init to bind views and wire
 * listeners, setData to fill in the holding and target details, and, in modify mode, setModify to
 * restore an earlier failed order. Every choice the user makes is kept only as the selected state
 * of the tick views. On confirm, getValidation or getValidationForELSS reads those views unless
 * byPass is set, and switchMethod then forwards the built beans to SwitchToConfirmActivity.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SellInvestmentBean;
import com.ralvodex.production.model.SwitchTo;
import com.ralvodex.production.model.SwitchToResponse;
import com.ralvodex.production.model.XSipOneTimeTransactionResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class SwitchToActivity extends BaseActivity {
	private TextView internet_bar, tv_name, tv_equity_type, tv_units_val,
			tv_currentvalue_val, tv_bought_at_val, txt_switch_scheme_name,
			txt_switch_equity_type, txt_swirtch_latest_nav,txt_check_recurring_amt;
	/**
	 * Always prints two decimals with at least one integer digit: 12.5 becomes "12.50" and 0.456
	 * becomes "0.46". It is used for NAV, free units, the percentage change and the minimum
	 * amount.
	 */
	private DecimalFormat df = new DecimalFormat("#0.00");
	/**
	 * Uses the "en"/"in" locale's number grouping for the rupee and unit figures. It keeps the
	 * default of at most three fraction digits, so 25.12345 prints with three decimals.
	 */
	private Format numberFormat = NumberFormat.getNumberInstance(new Locale(
			"en", "in"));
	public LinearLayout layout_back, layout_cancel_btn, layout_amount_total,
			layout_all_unit, layout_unit_total,layout_all_unit_recurring,
			layout_amount_recurring_total,layout_unit_recurring_total,
			layout_view_detail, layout_confirm;
	/**
	 * The holding being switched out of, taken from the "InvestmentData" extra. Its NAV, units,
	 * current value and free-unit figures are the limits that validation checks typed amounts
	 * against.
	 */
	private InvestmentSummarylist investments;
	/**
	 * Shared list from SchemeListManager. Only index 0 is used, as the target scheme, and its
	 * transaction object receives the typed amount through the text watcher.
	 */
	private List<Scheme> tempSchemeSelectionList;
	private TextView percentage, txt_module_name, txt_all_units, txt_unit_total,
			txt_amount_total, txt_check_one_time,txt_all_recurring_units,
			txt_unit_recurring_total,txt_amount_recurring_total;
	private TextView tv_units;
	private EditText edt_sip_one_time_amount,edt_recurring_amount;
	/**
	 * True only when the holding reports both free units and a free-units value. It picks the ELSS
	 * validator and hides the all-units recurring option.
	 */
	private boolean isELSS = false;
	public LinearLayout llFreeUnits;
	private CustomRobotoRegularTextView tvFreeUnits, tvFreeValue;
	CustomRobotoRegularTextView txt_min_amount_one_time;
	/**
	 * Taken from the "MinAmount" extra when present. A value of 0.0 turns off the minimum checks
	 * in the combined and one-time paths and hides the minimum label.
	 */
	Double minAmountToShow = 0.0;
	/**
	 * Taken from the "byPass" extra. When true, confirm skips both validators, and the flag is
	 * passed on to the confirm screen.
	 */
	boolean byPass = false;


	////// method for checking validation for non-elss //////
	private boolean getValidation() {
		// At least one of the two parts must be ticked before anything else is checked.
		if (!txt_check_recurring_amt.isSelected() && !txt_check_one_time.isSelected()) {
			Utility.showDialogValidation(SwitchToActivity.this, getResources().getString(R.string.validation_one_time_recurring));
			return false;
		} else if (txt_check_recurring_amt.isSelected() && txt_check_one_time.isSelected()) {
			// One of all units, units or amount must be picked for the one-time part.
			if (!txt_all_units.isSelected()
					&& !txt_unit_total.isSelected() && !txt_amount_total
					.isSelected()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getResources().getString(
								R.string.validation_amount_units));
				return false;
			} else if ((txt_unit_total.isSelected() || txt_amount_total
					.isSelected())
					&& TextUtils.isEmpty(edt_sip_one_time_amount.getText()
					.toString())) {
				if (txt_unit_total.isSelected()) {
					Utility.showDialogValidation(
							SwitchToActivity.this,
							getResources().getString(
									R.string.validation_enter_units));
					return false;
				} else {
					Utility.showDialogValidation(
							SwitchToActivity.this,
							getResources().getString(
									R.string.validation_enter_amount));
					return false;
				}
			} else if (!TextUtils.isEmpty(edt_sip_one_time_amount.getText()
					.toString())
					&& Double.parseDouble(edt_sip_one_time_amount
					.getText().toString()) * (txt_unit_total.isSelected() ? investments.getNAV() : 1.0) > investments
					.getCurrentTotalValue()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.valid_switch_amount));
				return false;
			}

			if (!txt_all_recurring_units.isSelected()
					&& !txt_unit_recurring_total.isSelected() &&
					!txt_amount_recurring_total.isSelected()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.valid_amount_unit));
				return false;
			} else if ((txt_unit_recurring_total.isSelected() ||
					txt_amount_recurring_total.isSelected())
					&& TextUtils.isEmpty(edt_recurring_amount.getText()
					.toString())) {
				if (txt_unit_recurring_total.isSelected()) {
					Utility.showDialogValidation(
							SwitchToActivity.this,getString(R.string.valid_enter_unit));
					return false;
				} else {
					Utility.showDialogValidation(
							SwitchToActivity.this,getString(R.string.valid_enter_amount));
					return false;
				}
			} else if (!TextUtils.isEmpty(edt_recurring_amount.getText()
					.toString())
					&& Double.parseDouble(edt_recurring_amount
					.getText().toString()) * (txt_unit_recurring_total.isSelected() ? investments.getNAV() : 1.0) > investments
					.getCurrentTotalValue()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.amount_greater_than_current));
				return false;
			} else if (!TextUtils.isEmpty(edt_recurring_amount.getText()
					.toString()) && minAmountToShow != 0.0 && Double.parseDouble(edt_recurring_amount
					.getText().toString()) * (txt_unit_recurring_total.isSelected() ? investments.getNAV() : 1.0) < minAmountToShow){
				Utility.showDialogValidation(SwitchToActivity.this,
						"Minimum investment amount in " + txt_switch_scheme_name
								.getText().toString() + " is Rs. " + minAmountToShow);
				return false;
			}
			return true;
		} else if (txt_check_one_time.isSelected()) {
			if (!txt_all_units.isSelected()
					&& !txt_unit_total.isSelected() && !txt_amount_total
					.isSelected()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.valid_amount_unit));
				return false;
			} else if ((txt_unit_total.isSelected() || txt_amount_total
					.isSelected())
					&& TextUtils.isEmpty(edt_sip_one_time_amount.getText()
					.toString())) {
				if (txt_unit_total.isSelected()) {
					Utility.showDialogValidation(
							SwitchToActivity.this,
							getString(R.string.valid_enter_unit));
					return false;
				} else {
					Utility.showDialogValidation(
							SwitchToActivity.this,
							getString(R.string.valid_enter_amount));
					return false;
				}
			} else if (!TextUtils.isEmpty(edt_sip_one_time_amount.getText()
					.toString())
					&& Double.parseDouble(edt_sip_one_time_amount
					.getText().toString()) * (txt_unit_total.isSelected() ? investments.getNAV() : 1.0) > investments
					.getCurrentTotalValue()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.amount_greater_than_current));
				return false;
			} else if (!TextUtils.isEmpty(edt_sip_one_time_amount.getText()
					.toString()) && minAmountToShow != 0.0 && Double.parseDouble(edt_sip_one_time_amount
					.getText().toString()) * (txt_unit_total.isSelected() ? investments.getNAV() : 1.0) < minAmountToShow){
				Utility.showDialogValidation(SwitchToActivity.this,
						"Minimum investment amount in " + txt_switch_scheme_name
								.getText().toString() + " is Rs. " + minAmountToShow);
				return false;
			}
			return true;
		} else if (txt_check_recurring_amt.isSelected()) {
			if (!txt_all_recurring_units.isSelected()
					&& !txt_unit_recurring_total.isSelected() &&
					!txt_amount_recurring_total.isSelected()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.valid_amount_unit));
				return false;
			} else if ((txt_unit_recurring_total.isSelected() ||
					txt_amount_recurring_total.isSelected())
					&& TextUtils.isEmpty(edt_recurring_amount.getText()
					.toString())) {
				if (txt_unit_recurring_total.isSelected()) {
					Utility.showDialogValidation(
							SwitchToActivity.this,getString(R.string.valid_enter_unit));
					return false;
				} else {
					Utility.showDialogValidation(
							SwitchToActivity.this,getString(R.string.valid_enter_amount));
					return false;
				}
			} else if (txt_amount_recurring_total.isSelected() &&
					!TextUtils.isEmpty(edt_recurring_amount.getText()
							.toString())
					&& Double.parseDouble(edt_recurring_amount
					.getText().toString()) > investments
					.getCurrentTotalValue()) {
				// When that flag is true, the method returns true at once, so the minimum checks
				// below never run for this input.
				if (!SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
					Utility.showDialogValidation(SwitchToActivity.this,
							getString(R.string.valid_switch_amt_max));
					return false;
				}
				else {
					return true;
				}
			}  else if (txt_amount_recurring_total.isSelected() &&
					!TextUtils.isEmpty(edt_recurring_amount.getText()
							.toString()) && Double.parseDouble(edt_recurring_amount.getText()
					.toString()) < minAmountToShow){
				Utility.showDialogValidation(SwitchToActivity.this,
						"Minimum investment amount in " + txt_switch_scheme_name
								.getText().toString() + " is Rs. " + minAmountToShow);
				return false;
			} else if (txt_unit_recurring_total.isSelected()
					&& !TextUtils.isEmpty(edt_recurring_amount.getText()
					.toString()) && Double.parseDouble(edt_recurring_amount.getText()
							.toString())*investments.getNAV()
					> investments.getCurrentTotalValue()){
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.valid_recurring_switch));
				return false;
			}else if (txt_unit_recurring_total.isSelected()
					&& !TextUtils.isEmpty(edt_recurring_amount.getText()
					.toString()) && Double.parseDouble(edt_recurring_amount.getText()
					.toString())*investments.getNAV() <= minAmountToShow) {
				Utility.showDialogValidation(SwitchToActivity.this,
						"Minimum investment amount in " + txt_switch_scheme_name
								.getText().toString() + " is Rs. " + minAmountToShow);
				return false;
			}
			else if (txt_all_recurring_units.isSelected()
					&& investments.getUnits()*investments.getNAV() <= minAmountToShow) {
				Utility.showDialogValidation(SwitchToActivity.this,
						"Minimum investment amount in " + txt_switch_scheme_name
								.getText().toString() + " is Rs. " + minAmountToShow);
				return false;
			}
			return true;
		}
		return false;
	}

	///// Validations for ELSS /////
	private boolean getValidationForELSS() {
		if (!txt_check_recurring_amt.isSelected() && !txt_check_one_time.isSelected()) {
			Utility.showDialogValidation(SwitchToActivity.this, getResources().getString(R.string.validation_one_time_recurring));
			return false;
		} else if (txt_check_recurring_amt.isSelected()) {
			if (!txt_all_recurring_units.isSelected()
					&& !txt_unit_recurring_total.isSelected() &&
					!txt_amount_recurring_total.isSelected()) {
				Utility.showDialogValidation(SwitchToActivity.this,
						getString(R.string.valid_amount_unit));
				return false;
			} else if ((txt_unit_recurring_total.isSelected() ||
					txt_amount_recurring_total.isSelected())
					&& TextUtils.isEmpty(edt_recurring_amount.getText()
					.toString())) {
				if (txt_unit_recurring_total.isSelected()) {
					Utility.showDialogValidation(
							SwitchToActivity.this,getString(R.string.valid_enter_unit));
					return false;
				} else {
					Utility.showDialogValidation(
							SwitchToActivity.this,getString(R.string.valid_enter_amount));
					return false;
				}
			} else if ((txt_amount_recurring_total.isSelected()
					|| txt_unit_recurring_total.isSelected())
					&& !TextUtils.isEmpty(edt_recurring_amount.getText().toString())
					&& Double.parseDouble(edt_recurring_amount.getText().toString()) < 1) {
				Utility.showDialogValidation(mActivity, getString(R.string.elss_reedeem_amt_unit_zero_validation));
				return false;
			} else if (txt_amount_recurring_total.isSelected() &&
					!TextUtils.isEmpty(edt_recurring_amount.getText()
							.toString())
					&& Double.parseDouble(edt_recurring_amount
					.getText().toString()) > investments
					.getFreeUnitsValue()) {
				if (!SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity)){
					Utility.showDialogValidation(mActivity, String.format(
							mActivity.getString(R.string.elss_reedeem_amounts_validation),
							String.valueOf(investments.getFreeUnitsValue())));
					return false;
				}
				else {
					return true;
				}
			} else if (txt_unit_recurring_total.isSelected()
					&& !TextUtils.isEmpty(edt_recurring_amount.getText().toString())
					&& Double.parseDouble(edt_recurring_amount.getText().toString())*investments.getNAV()
					> investments.getFreeUnitsValue()){
				Utility.showDialogValidation(mActivity, String.format(
						mActivity.getString(R.string.elss_reedeem_units_validation),
						String.valueOf(investments.getFreeUnits())));
				return false;
			}
			return true;
		}
		// Reached when only the one-time box is ticked, so in ELSS mode confirm goes on only when
		// the recurring box is ticked.
		return false;
	}

	/**
	 * Binds the views and shows the network bar from the current connectivity. It then decides
	 * ELSS mode and attaches every listener. It reads investments and minAmountToShow, so onCreate
	 * must set both before calling it.
	 */
	private void init() {
		internet_bar = (TextView) findViewById(R.id.network_tv);
		if (Common.isNetworkAvailable(mActivity)) {
			internet_bar.setVisibility(View.GONE);
		} else {
			internet_bar.setVisibility(View.VISIBLE);
		}
		layout_back = (LinearLayout) findViewById(R.id.layout_back);
		txt_module_name = (TextView) findViewById(R.id.txt_module_name);
		txt_module_name.setText(getString(R.string.txt_heading_switch_to)
				.toUpperCase());
		layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_equity_type = (TextView) findViewById(R.id.tv_equity_type);
		tv_units_val = (TextView) findViewById(R.id.tv_units_val);
		tv_bought_at_val = (TextView) findViewById(R.id.tv_bought_at_val);
		tv_currentvalue_val = (TextView) findViewById(R.id.tv_currentvalue_val);
		txt_switch_scheme_name = (TextView) findViewById(R.id.txt_switch_scheme_name);
		txt_switch_equity_type = (TextView) findViewById(R.id.txt_switch_equity_type);
		txt_swirtch_latest_nav = (TextView) findViewById(R.id.txt_swirtch_latest_nav);
		percentage = (TextView) findViewById(R.id.percentage);
		txt_check_one_time = (TextView) findViewById(R.id.txt_check_one_time);
		txt_check_recurring_amt = (TextView) findViewById(R.id.txt_check_recurring_amt);
		txt_unit_recurring_total = (TextView) findViewById(R.id.txt_unit_recurring_total);
		txt_amount_recurring_total = (TextView) findViewById(R.id.txt_amount_recurring_total);
		txt_all_recurring_units = (TextView) findViewById(R.id.txt_all_recurring_units);
		txt_all_recurring_units = (TextView) findViewById(R.id.txt_all_recurring_units);
		txt_amount_total = (TextView) findViewById(R.id.txt_amount_total);
		txt_unit_total = (TextView) findViewById(R.id.txt_unit_total);
		txt_all_units = (TextView) findViewById(R.id.txt_all_units);
		layout_view_detail = (LinearLayout) findViewById(R.id.layout_view_detail);
		tv_units = (TextView) findViewById(R.id.tv_units);
		layout_all_unit = (LinearLayout) findViewById(R.id.layout_all_unit);
		layout_amount_total = (LinearLayout) findViewById(R.id.layout_amount_total);
		layout_unit_total = (LinearLayout) findViewById(R.id.layout_unit_total);
		layout_all_unit_recurring = (LinearLayout) findViewById(R.id.layout_all_unit_recurring);
		layout_amount_recurring_total = (LinearLayout) findViewById(R.id.layout_amount_recurring_total);
		layout_unit_recurring_total = (LinearLayout) findViewById(R.id.layout_unit_recurring_total);
		layout_confirm = (LinearLayout) findViewById(R.id.layout_confirm);
		edt_recurring_amount = (EditText) findViewById(R.id.edt_recurring_amount);
		// Both input fields start disabled. They are enabled only when the user picks amount or
		// units mode.
		edt_recurring_amount.setEnabled(false);
		edt_sip_one_time_amount = (EditText) findViewById(R.id.edt_sip_one_time_amount);
		edt_sip_one_time_amount.setEnabled(false);
		llFreeUnits = findViewById(R.id.ll_free_units);
		tvFreeUnits = findViewById(R.id.tv_free_units);
		tvFreeValue = findViewById(R.id.tv_free_units_val);
		txt_min_amount_one_time = findViewById(R.id.txt_min_amount_one_time);
		// The minimum label keeps its layout text unless a non-zero minimum was passed in.
		if (minAmountToShow != 0.0){
			txt_min_amount_one_time.setText(getString(R.string.txt_min_amount) + df.format(minAmountToShow));
		}
		// Both free-unit getters must be non-null for ELSS mode. If either is null, the plain
		// layout is shown.
		if (investments.getFreeUnits() != null && investments.getFreeUnitsValue() != null) {

			isELSS = true;
			llFreeUnits.setVisibility(View.VISIBLE);
			tvFreeUnits.setText(df.format(investments.getFreeUnits()));
			tvFreeValue.setText("Rs. " + numberFormat.format(investments.getFreeUnitsValue()));
			// In ELSS mode the recurring part offers only amount or units, so the user must type a
			// value that the free-unit limits can check.
			layout_all_unit_recurring.setVisibility(View.GONE);
		} else {
			isELSS = false;
			llFreeUnits.setVisibility(View.GONE);
			layout_all_unit_recurring.setVisibility(View.VISIBLE);
		}

		// In modify mode, back asks through a dialog about deleting the investment instead of
		// closing the screen.
		layout_back.setOnClickListener(view -> {
			if (getIntent().getBooleanExtra("isModify", false)) {
				Utility.showDialogForDeleteInvetment(mActivity, getResources()
						.getString(R.string.delete_all_investment));
			} else {
				finish();
			}
		});

		layout_cancel_btn.setOnClickListener(view -> {
			if (getIntent().getBooleanExtra("isModify", false)) {
				Utility.showDialogForDeleteInvetment(mActivity, getResources()
						.getString(R.string.delete_all_investment));
			} else {
				finish();
			}
		});

		// The two tick boxes toggle on their own, so either one, both, or neither can be ticked.
		txt_check_recurring_amt.setOnClickListener(view -> {
			if (txt_check_recurring_amt.isSelected()) {
				txt_check_recurring_amt.setSelected(false);
			} else {
				txt_check_recurring_amt.setSelected(true);
			}
		});

		txt_check_one_time.setOnClickListener(view -> {
			if (txt_check_one_time.isSelected()) {
				txt_check_one_time.setSelected(false);
			} else {
				txt_check_one_time.setSelected(true);
			}
		});

		// The three one-time options act as a radio group, and tapping the selected one falls back
		// to another option. Tapping amount again moves the selection to all units. The field is
		// enabled in both outcomes.
		layout_amount_total.setOnClickListener(view -> {
			if (txt_amount_total.isSelected()) {
				txt_amount_total.setSelected(false);
				txt_all_units.setSelected(true);
				txt_unit_total.setSelected(false);
			} else {
				txt_amount_total.setSelected(true);
				txt_all_units.setSelected(false);
				txt_unit_total.setSelected(false);
			}
			edt_sip_one_time_amount.setEnabled(true);
		});

		// Tapping all units again moves the selection to amount. In both outcomes the field is
		// cleared and disabled, and clearing it also resets the shared AMOUNT through the watcher.
		layout_all_unit.setOnClickListener(view -> {
			if (txt_all_units.isSelected()) {
				txt_amount_total.setSelected(true);
				txt_all_units.setSelected(false);
				txt_unit_total.setSelected(false);
			} else {
				txt_amount_total.setSelected(false);
				txt_all_units.setSelected(true);
				txt_unit_total.setSelected(false);
			}
			edt_sip_one_time_amount.setText("");
			edt_sip_one_time_amount.setEnabled(false);
		});

		// Tapping units again falls back to all units, like the amount option does.
		layout_unit_total.setOnClickListener(view -> {
			if (txt_unit_total.isSelected()) {
				txt_amount_total.setSelected(false);
				txt_all_units.setSelected(true);
				txt_unit_total.setSelected(false);
			} else {
				txt_amount_total.setSelected(false);
				txt_all_units.setSelected(false);
				txt_unit_total.setSelected(true);
			}
			edt_sip_one_time_amount.setEnabled(true);
		});

		// The recurring options repeat the one-time radio behaviour, using the recurring field.
		layout_amount_recurring_total.setOnClickListener(view -> {
			if (txt_amount_recurring_total.isSelected()) {
				txt_amount_recurring_total.setSelected(false);
				txt_all_recurring_units.setSelected(true);
				txt_unit_recurring_total.setSelected(false);
			} else {
				txt_amount_recurring_total.setSelected(true);
				txt_all_recurring_units.setSelected(false);
				txt_unit_recurring_total.setSelected(false);
			}
			edt_recurring_amount.setEnabled(true);
		});

		// Like the one-time all-units option, this clears and disables the recurring field.
		layout_all_unit_recurring.setOnClickListener(view -> {
			if (txt_all_recurring_units.isSelected()) {
				txt_amount_recurring_total.setSelected(true);
				txt_all_recurring_units.setSelected(false);
				txt_unit_recurring_total.setSelected(false);
			} else {
				txt_amount_recurring_total.setSelected(false);
				txt_all_recurring_units.setSelected(true);
				txt_unit_recurring_total.setSelected(false);
			}
			edt_recurring_amount.setText("");
			edt_recurring_amount.setEnabled(false);
		});

		layout_unit_recurring_total.setOnClickListener(view -> {
			if (txt_unit_recurring_total.isSelected()) {
				txt_amount_recurring_total.setSelected(false);
				txt_all_recurring_units.setSelected(true);
				txt_unit_recurring_total.setSelected(false);
			} else {
				txt_amount_recurring_total.setSelected(false);
				txt_all_recurring_units.setSelected(false);
				txt_unit_recurring_total.setSelected(true);
			}
			edt_recurring_amount.setEnabled(true);
		});

		// Both fields write the one shared AMOUNT.
		TextWatcher amountWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
					int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1,
					int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				String amount = editable.toString();
				if (amount.length() == 0) {

					if (tempSchemeSelectionList != null
							&& tempSchemeSelectionList.size() > 0) {

						tempSchemeSelectionList.get(0)
								.getXsipOneTimeOrderTransaction()
								.setAMOUNT("");
					}

				}else{
					if (tempSchemeSelectionList != null
							&& tempSchemeSelectionList.size() > 0) {

						tempSchemeSelectionList.get(0)
								.getXsipOneTimeOrderTransaction()
								.setAMOUNT(amount);
					}
				}

			}
		};
		edt_recurring_amount.addTextChangedListener(amountWatcher);
		edt_sip_one_time_amount.addTextChangedListener(amountWatcher);

		// byPass goes straight to switchMethod. Otherwise the validator matching isELSS must
		// return true first.
		layout_confirm.setOnClickListener(view -> {
			if (!isELSS) {
				if (byPass){
					switchMethod();
				}else if (getValidation()) {
					switchMethod();
				}
			} else {
				if (byPass){
					switchMethod();
				}else if (getValidationForELSS()) {
					switchMethod();
				}
			}
		});

		// Opens scheme details using the ISIN and scheme code of the first selected scheme, so the
		// list must not be empty here.
		layout_view_detail.setOnClickListener(view -> {
			Intent mIntent = new Intent(mActivity, ViewDetailsActivity.class);
			mIntent.putExtra("ISIN", tempSchemeSelectionList.get(0).getISIN());
			mIntent.putExtra("SchemeCode", tempSchemeSelectionList.get(0).getXsipOneTimeOrderTransaction().getSchemeCd());
			mActivity.startActivity(mIntent);
		});
	}

	/**
	 * Fills in the holding card and the target scheme row. getArrowDirection must be non-null
	 * because it is compared before any null check.
	 */
	private void setData() {
		if (investments.getSchemeName() != null) {
			tv_name.setText(TextUtils.isEmpty(investments.getSchemeName()) ? ""
					: investments.getSchemeName());
		}
		if (investments.getSchemeCategoryType() != null) {
			tv_equity_type
					.setText(TextUtils
							.isEmpty(investments.getSchemeCategoryType()) ? ""
							: investments.getSchemeCategoryType());
		}
		// The NAV is wrapped in a BigDecimal before formatting, so it is shown with up to three
		// decimals and the "Rs. " prefix.
		tv_units_val
				.setText(investments.getNAV() == null ? ""
						: "Rs. "
								+ numberFormat.format(new BigDecimal(
										investments.getNAV())));
		tv_units.setText(investments.getUnits() != null ? numberFormat
				.format(investments.getUnits()) : "");
		// intValue drops the paise before formatting: 1234.99 is shown as 1234.
		if (investments.getTotalInvestment() != null) {
			tv_bought_at_val.setText(TextUtils.isEmpty(""
					+ investments.getTotalInvestment()) ? "" : "Rs. "
					+ numberFormat.format(investments.getTotalInvestment().intValue()));
		}
		if (investments.getCurrentTotalValue() != null) {
			tv_currentvalue_val.setText(TextUtils.isEmpty(""
					+ investments.getCurrentTotalValue()) ? "" : "Rs. "
					+ numberFormat.format(investments.getCurrentTotalValue().intValue()));
		}

		// A "Down" change removes the minus sign and uses a red arrow: -3.456 becomes "-3.46",
		// then "3.46%".
		if (investments.getArrowDirection().equalsIgnoreCase("Down")) {
			percentage
					.setText(investments.getChangePercentage() == null ? ""
							: df.format(
									investments.getChangePercentage())
									.replaceAll("-", "") + "%");
			percentage.setTextColor(Color.parseColor("#C7080F"));
			percentage.setCompoundDrawablesWithIntrinsicBounds(
					androidx.core.content.ContextCompat.getDrawable(SwitchToActivity.this,
							R.drawable.orange_arrow), null, null, null);
		} else if (investments.getArrowDirection().equalsIgnoreCase("UP")) {
			percentage
					.setText(investments.getChangePercentage() == null ? ""
							: df.format(investments.getChangePercentage())
									+ "%");
			percentage.setTextColor(Color.parseColor("#0C9A21"));
			percentage.setCompoundDrawablesWithIntrinsicBounds(
					androidx.core.content.ContextCompat.getDrawable(mActivity,
							R.drawable.green_arrow), null, null, null);
		} else {
			percentage.setVisibility(View.INVISIBLE);
		}

		// The target scheme's name, type and NAV come from index 0 of the selected list.
		if (tempSchemeSelectionList != null
				&& tempSchemeSelectionList.size() > 0) {
			txt_switch_scheme_name.setText(tempSchemeSelectionList.get(0)
					.getSchemeName());
			txt_switch_equity_type.setText(tempSchemeSelectionList.get(0)
					.getSchemeType());
			txt_swirtch_latest_nav.setText(tempSchemeSelectionList.get(0)
					.getNAVValue() == null ? "" : "Rs. "
					+ df.format(tempSchemeSelectionList.get(0).getNAVValue()));
		}
	}

	/// method for modify the switch and pre fill the data //////
	private void setModify() {
		// Modify mode reads its previous beans from the first entry of the selected scheme list,
		// which must be non-empty.
		SellInvestmentBean sellInvestmentBean = SchemeListManager
				.getSelectedSchemeList().get(0).getSellInvestmentBean();
		// Restores the earlier choices only for a part whose saved response has a status code
		// other than 200. If the response is missing or succeeded, that part keeps its defaults.
		// Because onCreate has already ticked the recurring box, it stays ticked even when only
		// the one-time part is restored.
		SwitchTo switchTo = SchemeListManager.getSelectedSchemeList()
				.get(0).getSwitchTo();
		SwitchToResponse switchToResponse = SchemeListManager
				.getSelectedSchemeList().get(0).getSwitchToResponse();
		XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse = SchemeListManager
				.getSelectedSchemeList().get(0).getxSipOneTimeTransactionResponse();
		boolean isRecurring = getIntent().getBooleanExtra("isRecurring", false);
		boolean isOneTime = getIntent().getBooleanExtra("isOneTime", false);
		if (isRecurring) {
			boolean isRecurringFailed = false;
			if (switchToResponse != null
					&& switchToResponse.getResponse() != null
					&& switchToResponse.getResponse().getStatusCode() != 200) {
				isRecurringFailed = true;
			}
			if (isRecurringFailed) {
				txt_check_recurring_amt.setSelected(true);
				// Recurring restore order is all units when AllUnitFlag is "Y", then amount when
				// one was saved, otherwise units. getAllUnitFlag must be non-null here.
				if (switchTo.getAllUnitFlag().equalsIgnoreCase("Y")) {
					txt_all_recurring_units.setSelected(true);
				} else if (!TextUtils.isEmpty(switchTo.getSwitchAMOUNT())) {
					txt_amount_recurring_total.setSelected(true);
					edt_recurring_amount.setText(switchTo.getSwitchAMOUNT());
					edt_recurring_amount.setEnabled(true);
				} else {
					txt_unit_recurring_total.setSelected(true);
					edt_recurring_amount.setText(switchTo.getSwitchUnits());
					edt_recurring_amount.setEnabled(true);
				}
			}

		}
		if (isOneTime) {
			boolean isOneTimeFailed = false;
			if (xSipOneTimeTransactionResponse != null
					&& xSipOneTimeTransactionResponse.getResponse() != null
					&& xSipOneTimeTransactionResponse.getResponse()
							.getStatusCode() != 200) {
				isOneTimeFailed = true;
			}
			if (isOneTimeFailed) {
				txt_check_one_time.setSelected(true);
				// One-time restore order is all units when AllRedeem is "Y", then units when a
				// quantity was saved, otherwise amount.
				if (!TextUtils.isEmpty(sellInvestmentBean.getAllRedeem())
						&& sellInvestmentBean.getAllRedeem()
								.equalsIgnoreCase("Y")) {
					txt_all_units.setSelected(true);
					edt_sip_one_time_amount.setText("");
				} else {
					if (!TextUtils.isEmpty(sellInvestmentBean.getQty())) {
						txt_unit_total.setSelected(true);
						edt_sip_one_time_amount.setText(sellInvestmentBean.getQty());
					} else {
						txt_amount_total.setSelected(true);
						edt_sip_one_time_amount.setText(sellInvestmentBean.getAMOUNT());
					}
					edt_sip_one_time_amount.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Builds a bean only for each ticked part and leaves the other one null, so the confirm screen
	 * receives a null extra for any part that was not ticked. Both beans take the client code,
	 * EUIN, ARN, sub-broker ID, IP and timestamps from the same sources.
	 */
	private void switchMethod() {
		SellInvestmentBean sellInvestmentBean = null;
		SwitchTo switchTo = null;

		boolean isOneTime = false;
		if (txt_check_one_time.isSelected()) {
			isOneTime = true;
			sellInvestmentBean = new SellInvestmentBean();

			sellInvestmentBean.setDPC("N");
			if (txt_all_units.isSelected()) {
				sellInvestmentBean.setAllRedeem("Y");
				sellInvestmentBean.setQty("");
				sellInvestmentBean.setAMOUNT("");
			} else if (txt_unit_total.isSelected()) {
				sellInvestmentBean.setAllRedeem("N");
				// This value holds the typed unit count from the one-time field.
				sellInvestmentBean.setQty(edt_sip_one_time_amount.getText().toString());
				sellInvestmentBean.setAMOUNT("");
			} else if (txt_amount_total.isSelected()) {
				sellInvestmentBean.setAllRedeem("N");
				sellInvestmentBean.setQty("");
				sellInvestmentBean.setAMOUNT(edt_sip_one_time_amount.getText().toString());
			}
			// The one-time part is sent as a fresh order with BuySell "R" and transaction code
			// "NEW".
			sellInvestmentBean.setBuySell("R");
			sellInvestmentBean.setBuySellType("FRESH");
			sellInvestmentBean.setClientCode(EditProfileManager
					.getClientCreationBean().getClientMasterMFD()
					.getCLIENTCODE());
			sellInvestmentBean
					.setCreatedDate(Utility.getCurrentDateTime());
			sellInvestmentBean.setModifiedDate(Utility.getCurrentDateTime());
			// DPTxn is "P" for client type "P". Otherwise it is "C" when the default depository is
			// "CDSL", else "N". For example, type "D" with default "NSDL" gives "N".
			sellInvestmentBean
					.setDPTxn(EditProfileManager.getClientCreationBean()
							.getClientMasterMFD().getCLIENTTYPE().equals("P") ? "P"
							: EditProfileManager.getClientCreationBean()
									.getClientMasterMFD().getCLIENTDEFAULTDP()
									.equals("CDSL") ? "C" : "N");
			// The EUIN flag follows the stored EUIN: any non-empty value is sent with flag "Y",
			// and an empty one is sent as "" with flag "N".
			if (SharedPrefrenceDataMethods.getEUINumber("EUIN Number.",
					mActivity).length() > 0) {
				sellInvestmentBean.setEUIN(SharedPrefrenceDataMethods
						.getEUINumber("EUIN Number.", mActivity));
				sellInvestmentBean.setEUINFlag("Y");
			} else {
				sellInvestmentBean.setEUIN("");
				sellInvestmentBean.setEUINFlag("N");
			}
			sellInvestmentBean.setFolioNo(investments.getFolioNo());
			sellInvestmentBean.setIPAdd(Utility.networkDetect(this));
			sellInvestmentBean.setKYCStatus("Y");
			sellInvestmentBean.setMinRedeem("Y");
			sellInvestmentBean.setOrderId("");
			sellInvestmentBean
					.setParam1SubBrokerARN(SharedPrefrenceDataMethods
							.getARNNumber("ARNN Number.", mActivity));
			sellInvestmentBean.setParam2ISIPMandateID("");
			sellInvestmentBean.setParam3("");
			sellInvestmentBean.setRefNo("");
			sellInvestmentBean
					.setRemarks("");
			sellInvestmentBean.setSchemeCd(tempSchemeSelectionList.get(0)
					.getXsipOneTimeOrderTransaction().getSchemeCd());
			sellInvestmentBean.setTumsId("");
			sellInvestmentBean.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity));
			sellInvestmentBean.setTransactionCode("NEW");
		}

		boolean isRecurring = false;
		if (txt_check_recurring_amt.isSelected()) {
			isRecurring = true;
			// The recurring part switches from the holding's RTA scheme code to the first selected
			// scheme's code, with BuySell "SO".
			switchTo = new SwitchTo();
			switchTo.setTumsId(EditProfileManager
					.getClientCreationBean().getClientMasterMFD().getUmsId());
			switchTo.setTransactionCode("NEW");
			switchTo.setFromSchemeCd(investments.getRTASchemeCode());
			switchTo.setToSchemeCd(tempSchemeSelectionList.get(0)
					.getXsipOneTimeOrderTransaction().getSchemeCd());
			switchTo.setClientCode(EditProfileManager
					.getClientCreationBean().getClientMasterMFD()
					.getCLIENTCODE());
			switchTo.setBuySell("SO");
			switchTo.setBuySellType("FRESH");
			switchTo.setDPTxn(EditProfileManager.getClientCreationBean()
					.getClientMasterMFD().getCLIENTTYPE().equals("P") ? "P"
					: EditProfileManager.getClientCreationBean()
							.getClientMasterMFD().getCLIENTDEFAULTDP()
							.equals("CDSL") ? "C" : "N");
			switchTo.setFolioNo(investments.getFolioNo());
			switchTo.setRemarks("");
			switchTo.setKYCStatus("Y");
			switchTo.setOrderId("");
			switchTo.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",mActivity));
			switchTo.setParam1SubBrokerARN(SharedPrefrenceDataMethods
					.getARNNumber("ARNN Number.", mActivity));
			switchTo.setParam2ISIPMandateID("");
			switchTo.setParam3("");
			switchTo.setMinRedeem("Y");
			switchTo.setIPAdd(Utility.networkDetect(this));
			switchTo.setCreatedDate(Utility.getCurrentDateTime());
			switchTo.setModifiedDate(Utility.getCurrentDateTime());
			if (SharedPrefrenceDataMethods.getEUINumber("EUIN Number.",
					mActivity).length() > 0) {
				switchTo.setEUIN(SharedPrefrenceDataMethods.getEUINumber(
						"EUIN Number.", mActivity));
				switchTo.setEUINFlag("Y");
			} else {
				switchTo.setEUIN("");
				switchTo.setEUINFlag("N");
			}
			// Only one of amount, units or the all-unit flag carries a value. The other two are
			// sent empty or "N", matching the one-time bean's layout.
			if (txt_all_recurring_units.isSelected()) {
				switchTo.setSwitchAMOUNT("");
				switchTo.setSwitchUnits("");
				switchTo
						.setAllUnitFlag("Y");
			} else if (txt_amount_recurring_total.isSelected()) {
				switchTo.setSwitchAMOUNT(edt_recurring_amount.getText().toString());
				switchTo.setSwitchUnits("");
				switchTo.setAllUnitFlag("N");
			} else if (txt_unit_recurring_total.isSelected()) {
				switchTo.setSwitchAMOUNT("");
				// The unit count comes from the recurring field, the same way as the one-time
				// units path uses its own field.
				switchTo.setSwitchUnits(edt_recurring_amount.getText().toString());
				switchTo.setAllUnitFlag("N");
			}
		}
		// The confirm screen receives the extras "data", "recurring", "isRecurring", "isOneTime",
		// "scheme" and "byPass".
		Intent mIntent = new Intent(SwitchToActivity.this,
				SwitchToConfirmActivity.class);
		mIntent.putExtra("data", sellInvestmentBean);
		mIntent.putExtra("recurring", switchTo);
		mIntent.putExtra("isRecurring", isRecurring);
		mIntent.putExtra("isOneTime", isOneTime);
		mIntent.putExtra("scheme", investments);
		mIntent.putExtra("byPass",byPass);
		startActivity(mIntent);
	}

	@Override
	public void OnInternetListener(Intent intent) {
		super.OnInternetListener(intent);
		if (intent.getBooleanExtra("network", false)) {
			internet_bar.setVisibility(View.GONE);
		} else {
			internet_bar.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.switch_to_activity);
		Utils.showLog("Open_SwitchToActivity", "OK");

		setStatusBarColor(R.color.color_790023);

		investments = (InvestmentSummarylist) getIntent().getParcelableExtra(
				"InvestmentData");
		// The minimum is read only when the extra exists. Otherwise it stays 0.0, which turns off
		// the minimum label and most minimum checks.
		if(getIntent().hasExtra("MinAmount"))
			minAmountToShow = getIntent().getDoubleExtra("MinAmount",0.0);

		if (getIntent() != null && getIntent().hasExtra("byPass")){
			byPass = getIntent().getBooleanExtra("byPass",false);
		}
		// The same list object is shared, not copied here, so the amount the watcher writes goes
		// into SchemeListManager's own list.
		tempSchemeSelectionList = SchemeListManager.getSelectedSchemeList();
		init();
		setData();
		txt_check_recurring_amt.setSelected(true);
		if (getIntent().getBooleanExtra("isModify", false)) {
			setModify();
		}
	}
}
