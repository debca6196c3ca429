/*
 * Runs the bank-account step of a multi-page KYC flow hosted by KYCActivity's view pager. The user
 * enters an IFSC code and account number, picks an account type, verifies the account with a
 * server call, then saves the details and moves on. Typing eight or more IFSC characters fetches
 * matching codes into a suggestion list, and picking one fetches and shows the bank name and
 * address. The tag on the Next label drives the button: "0" sends a verification request and "1"
 * sends the save request. Verification and save replies arrive through the base class's shared
 * callbacks, so the api field, set just before each send, decides which parser reads the reply.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.AccountTypeAdapter;
import com.ralvodex.production.adapter.BankDetailsListAdapter_Online;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.IFSCListResponse;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.model.UpdateCancelledChequeRequest;
import com.ralvodex.production.model.UpdateCancelledChequeRequestInputData;
import com.ralvodex.production.model.UpdateCancelledChequeResponse;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogStart;
import com.ralvodex.production.viewpager.CustomViewPager;
import com.rey.material.widget.Spinner;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Overrides the validation and response hooks of ValidationBaseFragment; mActivity and
 * executeJsonObjectRequest_Encrypt are inherited and used throughout.
 */
public class KYCStepfourFragment extends ValidationBaseFragment {

	/**
	 * Tags the request in flight, so onSuccessResponse and onErrorResponse, which receive every
	 * reply from executeJsonObjectRequest_Encrypt, know how to read it.
	 */
	public enum Api {
		/**
		 * User-started verification of the entered account, sent from nextEvent or
		 * validationCheck.
		 */
		bankAccNo1Api1,
		/**
		 * Follow-up save of the verification status, sent after the user confirms the mismatch
		 * dialog.
		 */
		bankAccNo2Api1,
		/**
		 * Quiet check of the prefilled account from setStepInfoData, which only updates the tick
		 * or cross icon.
		 */
		bankAccNo1ApiCheck1,
		/**
		 * Save of the bank details; a 200 reply advances the pager.
		 */
		UPDATE_CHEQUE

	}

	/**
	 * Holds only the most recent request's kind, so setting it again before an earlier reply
	 * arrives routes that reply by the newer value.
	 */
	private Api api;

	@BindView(R.id.txt_step)
	public CustomRobotoLightTextView txt_step;
	@BindView(R.id.edt_account_number_0)
	public CustomRobotoLightTextInputEditText edt_account_number_0;


	@BindView(R.id.txt_bank_name_0)
	public CustomRobotoRegularTextView txt_bank_name_0;
	@BindView(R.id.txt_bank_address_0)
	public CustomRobotoRegularTextView txt_bank_address_0;

	@BindView(R.id.edt_ifce_code_0)
	public CustomRobotoRegularEditText edt_ifce_code_0;

	@BindView(R.id.edt_micr_code_0)
	public CustomRobotoLightTextInputEditText edt_micr_code_0;


	@BindView(R.id.spinner_account_bank_type_one)
	public Spinner spinner_account_bank_type_one;

	@BindView(R.id.spinner_holding_mode)
	public Spinner spinner_holding_mode;

	@BindView(R.id.checkbox_bank_account_1)
	public CheckBox checkbox_bank_account_1;

	@BindView(R.id.scroll_layout)
	public ScrollView scroll_layout;

	/**
	 * -1 means the entered account still needs a verification call; 0 means a call was sent or the
	 * account passed the quiet check. Editing the account number, a 300/400 reply, a failed
	 * user-started call or declining the dialog resets it to -1.
	 */
	int checkBankAcCNumber1 = -1;


	@BindView(R.id.btn_back)
	public CustomRobotoLightTextView btn_back;
	@BindView(R.id.btn__next)
	public CardView btn__next;


	@BindView(R.id.layout_bank_account_one)
	public LinearLayout layout_bank_account_one;


	private ArrayList<AccountType> accountTypeArrayList;

	private DatabaseManager databaseManager;
	private ClientCreationBean clientCreationBean;
	private ClientMasterMFD clientMasterMFD;

	private AccountTypeAdapter accountTypeAdapter;
	private AccountType accountTypeOne, accountTypetwo, accountTypeThree, accountTypeFour, accountTypeFive;

	/**
	 * Holds one entry for the single bank account, added in init. The account-type and checkbox
	 * listeners keep its type and default flag in step, using size checks because the account-type
	 * listener is registered before the entry exists.
	 */
	private ArrayList<TempAccountType> tempAccuntList;
	/**
	 * Sent as the holding mode in the save request; the holding list offers only "Physical".
	 */
	private String accountHoldingType;
	private ArrayList<String> holdingmodeArraylsit;

	@BindView(R.id.checkbox_ndsl)
	public CheckBox checkbox_ndsl;
	@BindView(R.id.checkbox_cdsl)
	public CheckBox checkbox_cdsl;


	@BindView(R.id.edt_depository_name)
	public CustomRobotoRegularEditText edt_depository_name;
	@BindView(R.id.edt_dpid)
	public CustomRobotoRegularEdittextLength edt_dpid;
	@BindView(R.id.edt_client_id)
	public CustomRobotoRegularEdittextLength edt_client_id;

	@BindView(R.id.layout_demat_account)
	public LinearLayout layout_demat_account;

	@BindView(R.id.ll_holding)
	LinearLayout ll_holding;

	BankDetailsListAdapter_Online bankDetailsListAdapter_online;
	@BindView(R.id.filter_list)
	RecyclerView filter_list;
	@BindView(R.id.filter_list_layout)
	LinearLayout filter_list_layout;
	@BindView(R.id.iv_search)
	ImageView iv_search;
	/**
	 * When false, IFSC text changes are treated as programmatic: the watcher neither clears the
	 * bank name nor fetches suggestions. Picking a suggestion sets it false, so the IFSC written
	 * back by parseBankINfo keeps the fetched bank details; touching the field sets it true again.
	 */
	private boolean isIfscEdit = true;

	/*
	 * To prevent double click for Next button
	 * */
	private long mLastClickTime = 0;

	/**
	 * Its tag, "0" or "1", decides whether nextEvent verifies the account or saves and continues.
	 */
	@BindView(R.id.tvNext)
	CustomRobotoLightTextView tvNext;

	private boolean isKYCSelected = false;
	/**
	 * Becomes true only in the reply handler for a user-started verification, and any
	 * account-number edit sets it false; onActivityCreated reads it to pick the first Next label.
	 */
	private boolean isBankVerified = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflated without attaching; views are bound later in onActivityCreated.
		return inflater.inflate(R.layout.fragment_kyc_step_four, container,
				false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		View view = getView();
		// Binding happens here because init and the steps below need both the view tree and the
		// hosting KYCActivity.
		ButterKnife.bind(this, view);


		clientCreationBean = ((KYCActivity) mActivity).clientCreationBean;
		// Captured once; getValueFromValidation later reads the MICR number from this reference
		// while writing to the activity's current record.
		clientMasterMFD = ((KYCActivity) mActivity).clientMasterMFD;
		databaseManager = DatabaseManager.getInstance(mActivity);

		// The capacity of 5 is only an initial size; init adds a single entry.
		tempAccuntList = new ArrayList<>(5);
		// init must run before setStepInfoData, because it loads the account types and adds the
		// entry that setStepInfoData updates.
		init(view);

		// Prefilling the IFSC and account fields here fires their text watchers, which set the
		// Next tag to "0". isBankVerified is false at this point, so the block below keeps the
		// tag at "0", and a prefilled account is checked before it is saved.
		setStepInfoData();

		if (!isBankVerified) {
			tvNext.setText(mActivity.getResources().getString(R.string.verify_bank));
			tvNext.setTag("0");
		} else {
			tvNext.setText(mActivity.getResources().getString(R.string.verify_next));
			tvNext.setTag("1");
		}

	}


	private void init(View view) {
		// Limits input to the 11 characters that getValidationCheck demands, and asks the keyboard
		// to capitalise words.
		edt_ifce_code_0.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		edt_ifce_code_0.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		holdingmodeArraylsit = new ArrayList<>();
		// Placeholder used when the database returns no account types.
		accountTypeOne = new AccountType();
		// The only holding mode offered. With one choice the spinner is disabled, and the demat
		// section is shown only for a mode other than Physical, which this list never contains.
		holdingmodeArraylsit.add("Physical");

		accountTypeArrayList = databaseManager.getAccountTypeList();

		accountTypeAdapter = new AccountTypeAdapter(mActivity, accountTypeArrayList);


		spinner_account_bank_type_one.setAdapter(accountTypeAdapter);


		ArrayAdapter<String> spinnerHolding = new ArrayAdapter<String>(mActivity, R.layout.spinner_drop_down_row, holdingmodeArraylsit);

		spinner_holding_mode.setAdapter(spinnerHolding);
		spinner_holding_mode.setSelection(0);
		spinner_holding_mode.setEnabled(false);
		accountHoldingType = holdingmodeArraylsit.get(0);

		// Checking one depository box unchecks the other. The selected flag follows the box just
		// changed: checking marks it selected and the other not, and unchecking reverses that.
		checkbox_ndsl.setOnCheckedChangeListener((buttonView, isChecked) -> {

			if (isChecked) {
				checkbox_ndsl.setSelected(true);
				checkbox_cdsl.setSelected(false);
			} else {
				checkbox_ndsl.setSelected(false);
				checkbox_cdsl.setSelected(true);

			}
			checkbox_cdsl.setChecked(false);

		});

		checkbox_cdsl.setOnCheckedChangeListener((buttonView, isChecked) -> {

			if (isChecked) {
				checkbox_cdsl.setSelected(true);
				checkbox_ndsl.setSelected(false);
			} else {
				checkbox_cdsl.setSelected(false);
				checkbox_ndsl.setSelected(true);

			}
			checkbox_ndsl.setChecked(false);

		});


		// Defaults to the first type, and the loop further down prefers the first type whose
		// details contain "Saving".
		if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
			accountTypeOne = accountTypeArrayList.get(0);
		}
		// Keeps accountTypeOne and the temporary entry in step with the spinner. The size check
		// matters because this listener exists before the entry is added below.
		spinner_account_bank_type_one.setOnItemSelectedListener((parent, view1, position, id) -> {

			accountTypeOne = accountTypeArrayList.get(position);
			if (tempAccuntList.size() >= 1)
				tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());


		});


		spinner_holding_mode.setOnItemSelectedListener((parent, view1, position, id) -> {
			accountHoldingType = holdingmodeArraylsit.get(position);

			if (accountHoldingType.equalsIgnoreCase("Physical")) {
				layout_demat_account.setVisibility(View.GONE);

			} else {
				layout_demat_account.setVisibility(View.VISIBLE);
			}

		});

		// The single account entry starts as the default, matching the checked box below.
		tempAccuntList.add(0, new TempAccountType(0, null, null, null, true));
		checkbox_bank_account_1.setSelected(true);
		checkbox_bank_account_1.setChecked(true);

		// Example: details "Current" at index 0 and "Savings Account" at index 1 give a selection
		// of index 1, whose details are stored in the entry. A list with no "Saving" text keeps
		// index 0.
		if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
			for (int i = 0; i < accountTypeArrayList.size(); i++) {
				if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
					accountTypeOne = accountTypeArrayList.get(i);
					if (tempAccuntList.size() >= 1) {
						tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());

						spinner_account_bank_type_one.setSelection(i);
					}
					break;
				}
			}
		}

		// Acts only when the box is checked. Every entry's default flag is cleared, then the first
		// is set again, so one account stays the default.
		checkbox_bank_account_1.setOnCheckedChangeListener((buttonView, isChecked) -> {

			if (isChecked) {
				resetCheckBoxes();
				if (tempAccuntList.size() >= 1) {
					tempAccuntList.get(0).setAccountDefault(true);
					checkbox_bank_account_1.setSelected(true);
					checkbox_bank_account_1.setChecked(true);

				}
			}

		});


		edt_account_number_0.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any edit invalidates a previous check and removes the tick or cross icon.
				checkBankAcCNumber1 = -1;
				edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Also runs on a programmatic setText, so prefilling or rewriting the field always
				// returns Next to verify mode.
				isBankVerified = false;
				tvNext.setText(mActivity.getResources().getString(R.string.verify_bank));
				tvNext.setTag("0");
			}
		});


		edt_ifce_code_0.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Skipped while isIfscEdit is false, so a code chosen from the suggestions keeps
				// the bank name and address just fetched.
				if (isIfscEdit) {
					txt_bank_name_0.setText("");
					txt_bank_address_0.setVisibility(View.GONE);
					txt_bank_address_0.setText("");

					// Each keystroke from the eighth character on sends a new suggestions request,
					// and shorter input hides the list. Example: "ABCD000" (7 characters) hides
					// it, while "ABCD0001" (8) queries.
					if (s.length() >= 8) {
						getBankIFSCList(edt_ifce_code_0.getText().toString());

					} else {
						if (filter_list_layout != null)
							filter_list_layout.setVisibility(View.GONE);

					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The keyboard search action and the search icon below follow the same rule: eight or more
		// characters shows the list and queries, fewer hides it. Only the search action is
		// consumed; other actions return false so default handling continues.
		edt_ifce_code_0.setOnEditorActionListener((view1, actionId, event) -> {
			boolean handled = false;
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				try {
					if (edt_ifce_code_0.getText().toString().length() >= 8) {

						if (filter_list_layout != null)
							filter_list_layout.setVisibility(View.VISIBLE);

						getBankIFSCList(edt_ifce_code_0.getText().toString());

					} else {
						if (filter_list_layout != null)
							filter_list_layout.setVisibility(View.GONE);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				handled = true;
			}
			return handled;
		});

		if (iv_search != null) {
			iv_search.setOnClickListener(v -> {
				try {
					if (edt_ifce_code_0.getText().toString().length() >= 8) {

						if (filter_list_layout != null)
							filter_list_layout.setVisibility(View.VISIBLE);

						getBankIFSCList(edt_ifce_code_0.getText().toString());

					} else {
						if (filter_list_layout != null)
							filter_list_layout.setVisibility(View.GONE);

					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			});
		}


		// Returning false lets the touch reach the EditText, so its only effect is to turn watcher
		// lookups back on after a suggestion was picked.
		edt_ifce_code_0.setOnTouchListener((view1, event) -> {
			isIfscEdit = true;
			return false;
		});

	}

	/**
	 * Shown when verification succeeds but the bank does not report "Verified", with the server
	 * message reduced from HTML to plain text. Either button switches Next to tag "1". No marks
	 * the account with a cross and resets the check state, while Yes sends bankApiTwoVerification
	 * with the name from step one. bankNo 1 is the only account this fragment handles.
	 */
	private void dialogConfirm(Context context, String message, final int bankNo) {

		KYCStepOneFragment kycStepOneFragment = (KYCStepOneFragment) ((AccountCreationAdapter) ((KYCActivity) mActivity).view_pager.getAdapter()).getRegisteredFragment(0);

		SweetAlertDialogStart mDialog = new SweetAlertDialogStart(context, 3);
		mDialog
				.setContentText(Html.fromHtml(message).toString())
				.setCancelText("No")
				.setConfirmText("Yes")
				.showCancelButton(true)
				.setCancelClickListener(mSweetAlertDialog -> {
					mSweetAlertDialog.dismiss();

					if (tvNext != null) {
						tvNext.setText(mActivity.getResources().getString(R.string.verify_next));
						tvNext.setTag("1");
					}

					if (bankNo == 1) {
						checkBankAcCNumber1 = -1;
						edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
					}

				})
				.setConfirmClickListener(mSweetAlertDialog -> {
					mSweetAlertDialog.dismiss();

					if (tvNext != null) {
						tvNext.setText(mActivity.getResources().getString(R.string.verify_next));
						tvNext.setTag("1");
					}

					// Passes empty name-at-bank and account arguments, because the request body
					// reads the IFSC and account number straight from the fields.
					bankApiTwoVerification(bankNo, "", getName(), "");
				}).show();
	}

	/**
	 * Posts the verification outcome with ValidationFlag 3. It uses the ums id from the client
	 * bean when the bean, its master record and the id are all present, and KYCActivity.ums_id
	 * otherwise. The reply goes back through responseBankAccNumberVolley, so a reply whose message
	 * is not "Verified" opens the confirmation dialog again.
	 */
	private void bankApiTwoVerification(int bankNo, String nameAtBank, String nameInSystem, String bankAccountNo) {

		if (bankNo == 1) {
			try {
				String umsId = (((KYCActivity) mActivity).clientCreationBean != null && ((KYCActivity) mActivity).clientCreationBean.getClientMasterMFD() != null
						&& ((KYCActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId() != null ? ((KYCActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId() : KYCActivity.ums_id);

				JSONObject jsonObject = new JSONObject();
				jsonObject.put("NameAtBank", nameAtBank);
				jsonObject.put("NameInSystem", nameInSystem);
				jsonObject.put("BankIFSC", edt_ifce_code_0.getText().toString());
				jsonObject.put("BankAccountNo", edt_account_number_0.getText().toString());
				jsonObject.put("BankNo", bankNo);
				jsonObject.put("ums_id", umsId);
				jsonObject.put("ValidationFlag", 3);
				api = Api.bankAccNo2Api1;
				executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", jsonObject.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the entered account for verification, with the name and phone from the activity's
	 * completed-client record; only bankNumber 1 does anything. Callers set checkBankAcCNumber1 to
	 * 0 first, and onErrorResponse resets it to -1 if the call fails.
	 */
	void callBankAccNumberApi(final String bankAccNumber, final String ifscCode, int bankNumber) {

		if (bankNumber == 1) {
			try {

				JSONObject jsonObject = new JSONObject();
				jsonObject.put("Name", ((KYCActivity) mActivity).kycCompleteClient.getFullName());
				jsonObject.put("PhoneNo", ((KYCActivity) mActivity).kycCompleteClient.getMobile());
				jsonObject.put("IFSC", ifscCode);
				jsonObject.put("BankAccountNo", bankAccNumber);
				jsonObject.put("BankNo", bankNumber);

				if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null
						&& clientCreationBean.getClientMasterMFD().getUmsId() != null) {
					jsonObject.put("ums_id", clientCreationBean.getClientMasterMFD().getUmsId());
				} else {
					jsonObject.put("ums_id", KYCActivity.ums_id);
				}

				api = Api.bankAccNo1Api1;

				executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/BankValidationAPI_S", jsonObject.toString());

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * ViewPager can call this before the views exist, so the getView check keeps the unbound
	 * fields untouched. Showing the page scrolls back to the step title.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser && getView() != null) {
			scroll_layout.scrollTo(0, txt_step.getTop());
		}
	}
	/**
	 * On status 200 moves the pager to page 4; any other status leaves the user on this page with
	 * no message from this method.
	 */
	private void updateCheque(JSONObject jsonObject) {
		UpdateCancelledChequeResponse updateChequeResponse = new Gson().fromJson(jsonObject.toString(), UpdateCancelledChequeResponse.class);
		if (updateChequeResponse != null &&
				updateChequeResponse.getResponse().getStatusCode() == 200) {
			CustomViewPager viewPager = ((KYCActivity) mActivity).view_pager;
			Objects.requireNonNull(viewPager);
			viewPager.setCurrentItem(4);
		}
	}


	/**
	 * Returns false only when the network is up, both fields have text and the account is
	 * unchecked. It then starts a verification call and marks it sent, so the next call returns
	 * true without waiting for the reply. Example: first call with both fields filled gives false
	 * plus a request, and the second call gives true. With no network or an empty field it returns
	 * true.
	 */
	@Override
	public boolean validationCheck() {
		boolean isValidate = true;

		if (Common.isNetworkAvailable(mActivity)) {
			if (edt_ifce_code_0.getText().toString().length() > 0 &&
					edt_account_number_0.getText().toString().length() > 0) {

				if (checkBankAcCNumber1 == -1) {
					isValidate = false;

					checkBankAcCNumber1 = 0;
					callBankAccNumberApi(edt_account_number_0.getText().toString(), edt_ifce_code_0.getText().toString(), 1);
				}
			}
		}

		return isValidate;
	}

	/**
	 * Drafts are never blocked by this step.
	 */
	@Override
	public boolean validationCheckForDraft() {
		return true;
	}

	/**
	 * Reads the full name typed on the first step, which must be registered at position 0 of the
	 * pager adapter; any other fragment type there fails the cast.
	 */
	public String getName() {
		String fullName = ((KYCStepOneFragment) ((AccountCreationAdapter) ((KYCActivity) mActivity).view_pager.getAdapter()).getRegisteredFragment(0)).edt_full_name.getText().toString();
		return fullName;
	}

	@Override
	public void onSuccessResponse(JSONObject result) {
		super.onSuccessResponse(result);
		// Marks the account verified and sets Next to tag "1" after parsing, whichever outcome the
		// parser showed.
		if (api == Api.bankAccNo1Api1) {
			if (btn__next != null)
				btn__next.setVisibility(View.VISIBLE);

			responseBankAccNumberVolley(result, 1);

			isBankVerified = true;
			tvNext.setText(mActivity.getResources().getString(R.string.verify_next));
			tvNext.setTag("1");

		} else if (api == Api.bankAccNo1ApiCheck1) {
			responseCheckBankAccNumberOnlyVolley(result, 1);

		} else if (api == Api.UPDATE_CHEQUE) {
			updateCheque(result);
		} else if (api == Api.bankAccNo2Api1) {
			responseBankAccNumberVolley(result, 1);

		}


	}

	/**
	 * Rolls back only a failed user-started verification, so validationCheck will try again; other
	 * failures leave state as it was.
	 */
	@Override
	public void onErrorResponse(ErrorResponse anError) {
		super.onErrorResponse(anError);

		if (api == Api.bankAccNo1Api1) {
			checkBankAcCNumber1 = -1;

		}
	}

	/**
	 * The reply nests a JSON string under "response", parsed into afjson, while the text shown in
	 * the dialog is the top-level "Message". 200 with status Success and message Verified gives a
	 * tick; 200 Success with another message opens the confirmation dialog; 200 with any other
	 * status gives a tick. 300 or 400 gives a cross, resets the check and shows the inner message.
	 * Other codes change nothing, and a missing key throws into the catch so nothing updates.
	 */
	private void responseBankAccNumberVolley(JSONObject response, int bankNo) {
		try {

			String status_code = response.getString("response");
			final JSONObject afjson = new JSONObject(status_code);
			String message = response.getString("Message");

			if (afjson.getInt("status_code") == 200) {
				if (afjson.getString("status").equals("Success")) {
					if (afjson.getString("message").equalsIgnoreCase("Verified")) {
						if (bankNo == 1) {
							edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
						}
					} else {
						dialogConfirm(mActivity, message, bankNo);
					}
				} else {
					if (bankNo == 1) {
						edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
					}
				}
			} else if (afjson.getInt("status_code") == 300 || afjson.getInt("status_code") == 400) {
				if (bankNo == 1) {
					checkBankAcCNumber1 = -1;
					edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
				}
				Utility.showDialogValidation(mActivity, afjson.getString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the same reply shape as responseBankAccNumberVolley but shows no dialogs. Only
	 * 200/Success/Verified sets checkBankAcCNumber1 to 0 with a tick. Success with another
	 * message, 300 or 400 shows a cross, and a 200 whose status is not Success changes nothing.
	 */
	private void responseCheckBankAccNumberOnlyVolley(JSONObject response, int bankNo) {
		try {
			String status_code = response.getString("response");
			final JSONObject afjson = new JSONObject(status_code);
			// The value is discarded, but a reply missing "Message" throws here and the rest is
			// skipped.
			response.getString("Message");

			if (afjson.getInt("status_code") == 200) {
				if (afjson.getString("status").equals("Success")) {

					if (afjson.getString("message").equalsIgnoreCase("Verified")) {
						if (bankNo == 1) {
							checkBankAcCNumber1 = 0;
							edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
						}
					} else {
						if (bankNo == 1) {
							edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
						}
					}
				}

			} else if (afjson.getInt("status_code") == 300 || afjson.getInt("status_code") == 400) {
				if (bankNo == 1) {
					edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Returns to pager page 2 without validating or saving.
	 */
	@OnClick(R.id.btn_back)
	public void backEvent() {
		CustomViewPager viewPager = ((KYCActivity) mActivity).view_pager;

		Objects.requireNonNull(viewPager);
		viewPager.setCurrentItem(2);
	}

	/**
	 * Checks in order and stops at the first failure, focusing that field and showing its message:
	 * empty IFSC, IFSC not 11 characters after trimming, empty account number, then account type
	 * code "-1". Example: "ABCD000123" (10 characters) fails the second check.
	 */
	private boolean getValidationCheck() {
		boolean isValid = false;

		if (TextUtils.isEmpty(edt_ifce_code_0.getText().toString())) {
			edt_ifce_code_0.requestFocus();
			Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.please_enter_ifsc_code));
		} else if (edt_ifce_code_0.getText().toString().trim().length() != 11) {
			edt_ifce_code_0.requestFocus();
			Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.valid_ifsc_11_character));
		} else if (TextUtils.isEmpty(Objects.requireNonNull(edt_account_number_0.getText()).toString())) {
			edt_account_number_0.requestFocus();
			Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.please_enter_account_number));
		} else if (accountTypeOne.getCode().equalsIgnoreCase("-1")) {
			spinner_account_bank_type_one.requestFocus();
			Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.account_type));
		} else {
			isValid = true;
		}

		return isValid;
	}

	@OnClick(R.id.btn__next)
	public void nextEvent() {

		// Preventing multiple clicks, using threshold of 3000 milliSecond
		if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {

			Utils.showLog("Print", "Prevent");
			return;
		}
		// Stamped before validation, so even a tap that fails validation blocks the next tap for 3
		// seconds.
		mLastClickTime = SystemClock.elapsedRealtime();


		Utility.keyboardhide(mActivity);
		// Tag "1" validates then saves, and tag "0" validates then verifies. Both need the
		// network; with none, nothing is sent and no message is shown here.
		if (tvNext.getTag().equals("1")) {
			if (getValidationCheck()) {
				if (Common.isNetworkAvailable(mActivity)) {
					UpdateChequeApi();
				}
			}
		} else if (tvNext.getTag().equals("0")) {
			if (getValidationCheck()) {
				if (Common.isNetworkAvailable(mActivity)) {
					// Marked as sent so validationCheck does not start a second call for the same
					// input.
					checkBankAcCNumber1 = 0;
					callBankAccNumberApi(edt_account_number_0.getText().toString(), edt_ifce_code_0.getText().toString(), 1);
				}
			}
		}
	}

	/**
	 * Builds one save request from the current fields and posts it with api set to UPDATE_CHEQUE.
	 * The three branches differ only in where the creator code and client code come from: roles 3
	 * and 4 use the sub-broker id, role 2 the RM code, and any other role the stored client code.
	 */
	private void UpdateChequeApi() {
		// Integer.valueOf throws NumberFormatException if the stored role is not numeric; the
		// parsed role is also written to the shared Constants.GETLOGINROLE.
		Constants.GETLOGINROLE = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));

		if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {

			String clientCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
			// Uses the profile bean's client code when the bean, its master record and the code
			// are all present, otherwise KYCActivity.client_Code.
			String cmp_code = EditProfileManager.getClientCreationBean() != null
					&& EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
					&& EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
					EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : KYCActivity.client_Code;

			api = Api.UPDATE_CHEQUE;
			UpdateCancelledChequeRequest updateCancelledChequeRequest = new UpdateCancelledChequeRequest();
			updateCancelledChequeRequest.setSave("formData");
			updateCancelledChequeRequest.setType("bankAccount");
			updateCancelledChequeRequest.setpAN(KYCActivity.pan);
			updateCancelledChequeRequest.setClientCode(cmp_code);
			UpdateCancelledChequeRequestInputData updateCancelledChequeRequestInputData = new UpdateCancelledChequeRequestInputData();
			updateCancelledChequeRequestInputData.setName("");
			updateCancelledChequeRequestInputData.setContact("");
			updateCancelledChequeRequestInputData.setAddress(txt_bank_address_0.getText().toString());
			updateCancelledChequeRequestInputData.setIFSC(edt_ifce_code_0.getText().toString());
			updateCancelledChequeRequestInputData.setMICRCode(edt_micr_code_0.getText().toString());
			updateCancelledChequeRequestInputData.setAccountNumber(edt_account_number_0.getText().toString());
			updateCancelledChequeRequestInputData.setBankType(accountTypeOne.getCode());
			updateCancelledChequeRequestInputData.setHoldingMode(accountHoldingType);
			updateCancelledChequeRequest.setInputData(updateCancelledChequeRequestInputData);
			User user = new User();
			user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
			user.setCreatedBy(clientCode);
			user.setModifiedBy(clientCode);
			user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
			user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
			user.setIPAddress("");
			user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
			updateCancelledChequeRequest.setUser(user);
			// Serialises only fields marked @Expose in the request models.
			String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(updateCancelledChequeRequest);
			Utils.showLog("updateCheque", " Request ---> " + json);
			executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundportal.example/api/UpdateCancelledCheque", json);

		} else if (Constants.GETLOGINROLE == 2) {


			String clientCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);


			String cmp_code = EditProfileManager.getClientCreationBean() != null
					&& EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
					&& EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
					EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : KYCActivity.client_Code;

			api = Api.UPDATE_CHEQUE;
			UpdateCancelledChequeRequest updateCancelledChequeRequest = new UpdateCancelledChequeRequest();
			updateCancelledChequeRequest.setSave("formData");
			updateCancelledChequeRequest.setType("bankAccount");
			updateCancelledChequeRequest.setpAN(KYCActivity.pan);
			updateCancelledChequeRequest.setClientCode(cmp_code);
			UpdateCancelledChequeRequestInputData updateCancelledChequeRequestInputData = new UpdateCancelledChequeRequestInputData();
			updateCancelledChequeRequestInputData.setName("");
			updateCancelledChequeRequestInputData.setContact("");
			updateCancelledChequeRequestInputData.setAddress(txt_bank_address_0.getText().toString());
			updateCancelledChequeRequestInputData.setIFSC(edt_ifce_code_0.getText().toString());
			updateCancelledChequeRequestInputData.setMICRCode(edt_micr_code_0.getText().toString());
			updateCancelledChequeRequestInputData.setAccountNumber(edt_account_number_0.getText().toString());
			updateCancelledChequeRequestInputData.setBankType(accountTypeOne.getCode());
			updateCancelledChequeRequestInputData.setHoldingMode(accountHoldingType);
			updateCancelledChequeRequest.setInputData(updateCancelledChequeRequestInputData);
			User user = new User();
			user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
			user.setCreatedBy(clientCode);
			user.setModifiedBy(clientCode);
			user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
			user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
			user.setIPAddress("");
			user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
			updateCancelledChequeRequest.setUser(user);
			String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(updateCancelledChequeRequest);
			Utils.showLog("updateCheque", " Request ---> " + json);
			executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundportal.example/api/UpdateCancelledCheque", json);

		} else {


			String clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);


			// Falls back to KYCActivity.client_Code when the stored client code is null or empty.
			String cmp_code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null &&
					!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
					SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) : KYCActivity.client_Code;

			api = Api.UPDATE_CHEQUE;
			UpdateCancelledChequeRequest updateCancelledChequeRequest = new UpdateCancelledChequeRequest();
			updateCancelledChequeRequest.setSave("formData");
			updateCancelledChequeRequest.setType("bankAccount");
			updateCancelledChequeRequest.setpAN(KYCActivity.pan);
			updateCancelledChequeRequest.setClientCode(cmp_code);
			UpdateCancelledChequeRequestInputData updateCancelledChequeRequestInputData = new UpdateCancelledChequeRequestInputData();
			updateCancelledChequeRequestInputData.setName("");
			updateCancelledChequeRequestInputData.setContact("");
			updateCancelledChequeRequestInputData.setAddress(txt_bank_address_0.getText().toString());
			updateCancelledChequeRequestInputData.setIFSC(edt_ifce_code_0.getText().toString());
			updateCancelledChequeRequestInputData.setMICRCode(edt_micr_code_0.getText().toString());
			updateCancelledChequeRequestInputData.setAccountNumber(edt_account_number_0.getText().toString());
			updateCancelledChequeRequestInputData.setBankType(accountTypeOne.getCode());
			updateCancelledChequeRequestInputData.setHoldingMode(accountHoldingType);
			updateCancelledChequeRequest.setInputData(updateCancelledChequeRequestInputData);
			User user = new User();
			user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
			user.setCreatedBy(clientCode);
			user.setModifiedBy(clientCode);
			user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
			user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
			user.setIPAddress("");
			user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
			updateCancelledChequeRequest.setUser(user);
			String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(updateCancelledChequeRequest);
			Utils.showLog("updateCheque", " Request ---> " + json);
			executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundportal.example/api/UpdateCancelledCheque", json);

		}
	}

	/**
	 * Copies this step into the activity's client record. The account type is written only when an
	 * account number exists and the type code is neither empty nor "-1". The default flag is "Y"
	 * when the checkbox is selected, otherwise "N" when account and type are valid, otherwise "".
	 * The MICR number comes from the record captured in onActivityCreated, or is cleared when no
	 * valid type is chosen.
	 */
	@Override
	public void getValueFromValidation() {
		((KYCActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE1(edt_account_number_0.getText().toString().length() > 0
				&& !TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? accountTypeOne.getCode() : "");
		((KYCActivity) mActivity).clientMasterMFD.setCLIENTACCNO1(!TextUtils.isEmpty(edt_account_number_0.getText().toString()) ? edt_account_number_0.getText().toString() : "");
		((KYCActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE1(!TextUtils.isEmpty(edt_ifce_code_0.getText().toString()) ? edt_ifce_code_0.getText().toString() : "");

		((KYCActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG1(checkbox_bank_account_1.isSelected() ? "Y" : edt_account_number_0.getText().toString().length() > 0
				&& !TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? "N" : "");
		((KYCActivity) mActivity).clientMasterMFD.setCLIENTMICRNO1(!TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? this.clientMasterMFD.getCLIENTMICRNO1() : "");
	}

	/**
	 * Prefills from the eKYC steps response. It selects the stored account type, writes the stored
	 * IFSC and account number, then, with network and both values non-empty, sends the quiet
	 * bankAccNo1ApiCheck1 check. Every value comes through the same getter chain, so a null
	 * anywhere throws into the outer catch and skips the remaining steps.
	 */
	void setStepInfoData() {
		try {
			if (spinner_account_bank_type_one != null) {

				if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
					for (int i = 0; i < accountTypeArrayList.size(); i++) {
						if (accountTypeArrayList.get(i).getCode().equalsIgnoreCase(
								EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAccountType1())) {
							accountTypeOne = accountTypeArrayList.get(i);
							if (tempAccuntList.size() >= 1) {
								tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());
							}
							spinner_account_bank_type_one.setSelection(i);
							spinner_account_bank_type_one.setSelected(true);
							break;
						}
					}
				}
			}

			// Writing the IFSC fires its watcher while isIfscEdit is still true, so a stored code
			// of eight or more characters also fetches suggestions.
			if (edt_ifce_code_0 != null)
				edt_ifce_code_0.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIFSCcode1());

			if (edt_account_number_0 != null)
				edt_account_number_0.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAccountNumber1());

			String umsId;
			// Reads EditProfileManager's static bean here, whereas callBankAccNumberApi uses the
			// bean held by this fragment.
			umsId = EditProfileManager.clientCreationBean != null
					&& EditProfileManager.clientCreationBean.getClientMasterMFD() != null
					&& EditProfileManager.clientCreationBean.getClientMasterMFD().getUmsId() != null
					? EditProfileManager.clientCreationBean.getClientMasterMFD().getUmsId()
					: KYCActivity.ums_id;
			if (Common.isNetworkAvailable(mActivity)) {
				if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIFSCcode1().length() > 0 &&
						EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAccountNumber1().length() > 0) {
					try {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("Name", EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getName());
						jsonObject.put("PhoneNo", EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getMobile());
						jsonObject.put("IFSC", EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIFSCcode1());
						jsonObject.put("BankAccountNo", EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAccountNumber1());
						jsonObject.put("BankNo", 1);

						jsonObject.put("ums_id", umsId);

						api = Api.bankAccNo1ApiCheck1;

						executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/BankValidationAPI_S", jsonObject.toString());

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Clears every entry's default flag and unchecks the box; the caller re-checks the one that
	 * should stay the default.
	 */
	private void resetCheckBoxes() {
		for (int i = 0; i < tempAccuntList.size(); i++) {
			tempAccuntList.get(i).setAccountDefault(false);
		}
		checkbox_bank_account_1.setSelected(false);
		checkbox_bank_account_1.setChecked(false);
	}

	/**
	 * Stores the flag; the MICR field is hidden in either case.
	 */
	public void setKYCSelected(boolean isKYCSelected) {

		if (isKYCSelected) {
			this.isKYCSelected = true;

			if (edt_micr_code_0 != null)
				edt_micr_code_0.setVisibility(View.GONE);

		} else {
			this.isKYCSelected = false;
			if (edt_micr_code_0 != null)
				edt_micr_code_0.setVisibility(View.GONE);
		}
	}


	/**
	 * Getting api for bank ifsc code list
	 */
	private void getBankIFSCList(String ifscCode) {
		// Fills {prefix} through addPathParameter and hands replies to parseIFSCList. Of the
		// failures, only an SSLPeerUnverifiedException shows a dialog, and only while the fragment
		// is attached to an activity; the rest are logged.
		com.androidnetworking.AndroidNetworking.get("https://api.fundportal.example/api/GetIFSC_Autofill?prefix={prefix}")
				.addPathParameter("prefix", ifscCode)
				.setOkHttpClient(Utility.getOkHttpClient())
				.setPriority(Priority.MEDIUM)
				.build()
				.getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
					@Override
					public void onResponse(JSONObject response) {
						Utils.showLog("Raw_Response ", response.toString());
						parseIFSCList(response);
					}

					@Override
					public void onError(ANError error) {
						if (error != null && error.getMessage() != null) {
							if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException") && getActivity() != null)
								Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_network));
							Utils.showLog("Raw_Response_Error ", error.getMessage(),"","");
						}
					}
				}
		);
	}

	/**
	 * A 200 reply with codes builds a fresh adapter whose click handler turns off watcher lookups,
	 * hides the list and fetches that code's bank details. A 200 reply with no codes changes
	 * nothing and leaves any earlier list in place. Any other status, or a reply without a
	 * Response, clears the bank name and address and hides the list.
	 */
	private void parseIFSCList(JSONObject response) {
		Utils.showLog("GetBankDetailsFromIFSC_Response", "fullResponse-> " + response);

		try {
			Gson jsonParser = new Gson();
			IFSCListResponse ifscListResponse = jsonParser.fromJson(response.toString(), IFSCListResponse.class);

			if (ifscListResponse != null && ifscListResponse.getResponse() != null &&
					ifscListResponse.getResponse().getStatusCode() == 200) {
				if (ifscListResponse.getiFSCCodes() != null && ifscListResponse.getiFSCCodes().size() > 0) {

					bankDetailsListAdapter_online = null;
					bankDetailsListAdapter_online = new BankDetailsListAdapter_Online(
							getActivity(),
							ifscCode -> {
								try {
									if (!TextUtils.isEmpty(ifscCode)) {
										isIfscEdit = false;
										if (filter_list_layout != null)
											filter_list_layout.setVisibility(View.GONE);
										getBankIFSCInfo(ifscCode);
									}
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							},
							ifscListResponse.getiFSCCodes());
					filter_list.setLayoutManager(new LinearLayoutManager(getActivity()));
					filter_list.setAdapter(bankDetailsListAdapter_online);

					filter_list_layout.setVisibility(View.VISIBLE);
				}
			} else {
				Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
				txt_bank_name_0.setText("");
				txt_bank_address_0.setVisibility(View.GONE);
				txt_bank_address_0.setText("");
				filter_list_layout.setVisibility(View.GONE);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Getting api for bank ifsc code Information
	 */
	private void
	getBankIFSCInfo(String ifscCode) {
		// Fetches one code's bank details for parseBankINfo, with errors handled as in
		// getBankIFSCList.
		Utils.showLog("GetBankDetailsFromIFSC ", " -> " + ifscCode, "URL", "https://api.fundportal.example/api/GetBankDetailsFromIFSC?ifscCode={ifscCode}");
		com.androidnetworking.AndroidNetworking.get("https://api.fundportal.example/api/GetBankDetailsFromIFSC?ifscCode={ifscCode}")
				.addPathParameter("ifscCode", ifscCode)
				.setOkHttpClient(Utility.getOkHttpClient())
				.setPriority(Priority.MEDIUM)
				.build()
				.getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
					@Override
					public void onResponse(JSONObject response) {
						Utils.showLog("Raw_Response ", response.toString());
						parseBankINfo(response);
					}

					@Override
					public void onError(ANError error) {
						if (error != null && error.getMessage() != null) {
							if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException") && getActivity() != null)
								Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_network));
							Utils.showLog("Raw_Response_Error ", error.getMessage(),"","");
						}
					}
				}
		);
	}

	/**
	 * The status comes from the nested Response object, but IFSC, BANK and ADDRESS are read from
	 * the top level. A reply without Response is ignored. When Response is not an object,
	 * optJSONObject returns null and the resulting exception is swallowed.
	 */
	private void parseBankINfo(JSONObject response) {
		try {
			if (response.has("Response")) {
				JSONObject json = response.optJSONObject("Response");
				if (json.has("status_code") && json.optInt("status_code") == 200) {
					Utils.showLog("Raw_Response_parse ", json.toString());

					if (response.has("IFSC")) {
						String ifsc = response.optString("IFSC");
						if (edt_ifce_code_0 != null) {
							// After a suggestion click isIfscEdit is false, so this write does not
							// clear the bank fields filled below; setSelection then puts the
							// cursor at the end.
							edt_ifce_code_0.setText(ifsc);
							edt_ifce_code_0.setSelection(edt_ifce_code_0.getText().toString().length());
						}
					}

					if (response.has("BANK")) {
						Utils.showLog("Raw_Response_Has ", "BANK");
						String bankName = response.optString("BANK");
						txt_bank_name_0.setText(bankName);
						Utils.showLog("Raw_Response_BankName ", "-> " + bankName);
					} else {
						Utils.showLog("rawFor_BankName ", "notFound");
					}

					if (response.has("ADDRESS")) {
						Utils.showLog("Raw_Response_Has ", "ADDRESS");
						String bankAddress = response.optString("ADDRESS");
						txt_bank_address_0.setVisibility(View.VISIBLE);
						txt_bank_address_0.setText(bankAddress);
						Utils.showLog("Raw_Response_ADDRESS ", "-> " + bankAddress);
					} else {
						Utils.showLog("rawFor_ADDRESS ", "notFound");
					}
				} else {
					Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
					txt_bank_name_0.setText("");
					txt_bank_address_0.setVisibility(View.GONE);
					txt_bank_address_0.setText("");
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
