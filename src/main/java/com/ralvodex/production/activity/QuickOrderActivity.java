/*
 * Shows a screen for finding a mutual fund scheme and starting a buy order for it. Lists of
 * transaction types, scheme categories and AMCs arrive with the launching intent and fill three
 * spinners. Changing any spinner clears the search text and resets the plan options. Choosing a
 * fund other than the first entry loads that fund's schemes, and typing three characters runs one
 * server search whose results are then filtered locally until the box is cleared. Picking a result
 * and pressing continue posts the already selected scheme codes plus the new one. The shared
 * `transaction` field records which kind of reply is expected, so onSuccessResponse can parse it,
 * and a successful SIP reply is saved and handed on to BuyInvestmentsActivity.
 */
package com.ralvodex.production.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.MultiSelectionListAdapter;
import com.ralvodex.production.adapter.QuickOrderAmcMasterAdapter;
import com.ralvodex.production.adapter.QuickOrderSchemeTypeAdapter;
import com.ralvodex.production.adapter.QuickOrderSearchAdapter;
import com.ralvodex.production.adapter.QuickOrderTransactionTypeAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.QuickOrderSearchRequest;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SchemeOptions;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.quickOrderMaster.AMCMaster;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderMasterResponse;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderTransactionType;
import com.ralvodex.production.model.quickOrderMaster.SchemeType;
import com.ralvodex.production.model.quickSearch.QuickOrderSearchResponse;
import com.ralvodex.production.model.quickSearch.SeachSchemesList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Requests go out through the inherited executeJsonObjectRequest helpers, and their replies return
 * through the onSuccessResponse and onErrorResponse overrides below.
 */
public class QuickOrderActivity extends BaseActivity
{
	/**
	 * Kinds of reply the screen can be waiting for. SELL, STP and SWP have no branch in
	 * onSuccessResponse, so a reply that arrives while one of them is set is only logged.
	 */
	public enum TRANSACTION
	{
		SEARCH,
		SPREAD,SELL,STP,SWP,SIP,MASTER
	}
	/**
	 * Starts as MASTER. It is overwritten just before each request, and onSuccessResponse reads it
	 * to pick the model class for the reply.
	 */
	public TRANSACTION transaction = TRANSACTION.MASTER;
	private LinearLayout layout_img, layout_back, txt_back_layout;
	private LinearLayout layout_advance_layout;
	private ListView filter_list;
	private RelativeLayout filter_list_layout;
	private QuickOrderSearchAdapter orderSchemeListFilterAdapter;
	private EditText txt_search;
	private LinearLayout mutual_fund_layout, txt_continue, drop_downs_layout;
	/**
	 * Holds either the selected plan names joined by the dialog, or the placeholder "None: Plan",
	 * which getQuickScheme sends as an empty string.
	 */
	private String schemeOptionsText = "";
	private Spinner spinner_transaction_type, spinner_scheme_type, spinner_amc_type;
	private QuickOrderSchemeTypeAdapter quickOrderSchemeTypeAdapter;
	private QuickOrderTransactionTypeAdapter quickOrderTransactionTypeAdapter;
	private QuickOrderAmcMasterAdapter quickOrderAmcMasterAdapter;
	private List<QuickOrderTransactionType> quickOrderTransactionType;
	private ArrayList<SchemeType> schemeType;
	private ArrayList<AMCMaster> aMCMaster;
	/**
	 * These hold the current spinner selections. They stay null until set, and getQuickScheme maps
	 * a null category or fund to "All".
	 */
	private String transactionTypeName, schemeText, amcCodeText;
	/**
	 * Latch that stops more than one server search per typing session. It is reset only when the
	 * search box becomes empty.
	 */
	private boolean isApiCalled = false;
	private TextView noTextView, multiSelectionTextView;
	/**
	 * schemeOptionsList is the working list shown in the plan dialog, and setSchemeOptions
	 * rebuilds it from defaultSchemeOptionsList.
	 */
	private ArrayList<SchemeOptions> schemeOptionsList;
	private ArrayList<SchemeOptions> defaultSchemeOptionsList;
	/**
	 * The search result the user last tapped. Continue proceeds only while the search text still
	 * equals this scheme's name.
	 */
	private SeachSchemesList schemeList;
	private QuickOrderSearchResponse schemeResponse;
	private String TAG = QuickOrderActivity.this.getClass().getName();
	/**
	 * Read once in init and sent as the logged-in role id with the buy request.
	 */
	private int LoginRole;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quick_order_layout);
		setStatusBarColor(R.color.color_790023);
		Utils.showLog("Open_QuickOrderActivity", "OK");

		// Any of these extras may be absent and come back null, so every later use checks for null
		// and for emptiness.
		quickOrderTransactionType = getIntent().getParcelableArrayListExtra("transactionTypeList");
		schemeType = getIntent().getParcelableArrayListExtra("schemeTypeList");
		aMCMaster = getIntent().getParcelableArrayListExtra("aMCMasterList");
		init();
	}

	/**
	 * Posts the serialized search request. The caller sets transaction to SEARCH first, so the
	 * reply is parsed as a QuickOrderSearchResponse.
	 */
	private void getApi(String request) {
		executeJsonObjectRequest(Request.Method.POST, "https://api.fundorders.example/api/QuickOrderSchemesSearch", request);
	}

	/**
	 * Builds the search request from the spinner state and sends it. For example, ("Lumpsum", "All
	 * Category", null, "None: Plan", "abc") yields SchemeType "All", AMCCode "All", SchemeOptions
	 * "" and SearchText "abc". Only the category and fund are null-checked. schemeOptions is
	 * dereferenced directly, so every caller passes schemeOptionsText, which is never null.
	 */
	private void getQuickScheme(String transactionType, String schemeType, String amcCode, String schemeOptions, String searchText) {
		QuickOrderSearchRequest quickOrderSearchRequest = new QuickOrderSearchRequest();
		quickOrderSearchRequest.setTransactionType(transactionType);
		if (schemeType == null || schemeType.equalsIgnoreCase("All Category")) {
			schemeType = "All";
		}
		quickOrderSearchRequest.setSchemeType(schemeType);
		if (amcCode == null || amcCode.equalsIgnoreCase("All Fund")) {
			amcCode = "All";
		}
		quickOrderSearchRequest.setAMCCode(amcCode);
		if (schemeOptions.equalsIgnoreCase("None: Plan")) {
			schemeOptions = "";
		}
		quickOrderSearchRequest.setSchemeOptions(schemeOptions);
		quickOrderSearchRequest.setSearchText(searchText);

		GsonBuilder gsonBuilder = new GsonBuilder();
		// Only fields marked with Gson's @Expose are written into the JSON body.
		gsonBuilder.excludeFieldsWithoutExposeAnnotation();
		Gson gson = gsonBuilder.create();
		String requestBean = gson.toJson(quickOrderSearchRequest);
		getApi(requestBean);
	}

	/**
	 * Binds the views and wires every listener. It also seeds the plan options and the default
	 * transaction name, then fills the spinners. It must run after setContentView, and after the
	 * intent lists are read, because setSpinnerValues uses them.
	 */
	private void init() {
		LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
		txt_search = findViewById(R.id.txt_search);
		multiSelectionTextView = findViewById(R.id.multiSelectionTextView);
		noTextView = findViewById(R.id.noTextView);
		spinner_transaction_type = findViewById(R.id.spinner_transaction_type);
		spinner_scheme_type = findViewById(R.id.spinner_scheme_type);
		spinner_amc_type = findViewById(R.id.spinner_amc_type);
		drop_downs_layout = findViewById(R.id.drop_downs_layout);
		txt_continue = findViewById(R.id.txt_continue);
		txt_back_layout = findViewById(R.id.txt_back_layout);
		mutual_fund_layout = findViewById(R.id.mutual_fund_layout);
		filter_list_layout = findViewById(R.id.filter_list_layout);
		// The result list stays hidden until a search returns rows and there is text to match.
		filter_list_layout.setVisibility(View.GONE);
		filter_list = findViewById(R.id.filter_list);
		layout_img = findViewById(R.id.layout_img);
		layout_img.setOnClickListener(view -> {
			startActivity(new Intent(QuickOrderActivity.this, SearchSchemeActivity.class));
		});
		mutual_fund_layout.setOnClickListener(view -> {
			showSpinnerDialog();
		});
		txt_continue.setOnClickListener(view -> {
			// Continue is allowed only when the text exactly equals the name of the tapped result.
			// Editing the text after picking a result blocks it until a result is tapped again.
			if (!TextUtils.isEmpty(txt_search.getText().toString()) && schemeList != null && txt_search.getText().toString().equals(schemeList.getSchemeName())) {
				if (quickOrderTransactionType != null && quickOrderTransactionType.size() > 0) {
					if (Common.isNetworkAvailable(QuickOrderActivity.this)) {
						// Set before the request, so the reply goes through the SIP branch of
						// onSuccessResponse.
						transaction = TRANSACTION.SIP;
						JSONObject request = new JSONObject();
						// Up to four schemes may already be selected. Together with the new one,
						// at most five codes are sent.
						if (SchemeListManager.getSelectedSchemeList().size() < 5) {
							String schemeMultipleCode = "";
							// Joins the selected codes with commas. For example, A and B become
							// "A,B", and the next line appends the picked code C to give "A,B,C".
							// With nothing selected, the result is just "C".
							for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
								if (i == 0)
									schemeMultipleCode = SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
								else
									schemeMultipleCode = schemeMultipleCode + "," + SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
							}

							schemeMultipleCode = !TextUtils.isEmpty(schemeMultipleCode) ? schemeMultipleCode + "," + schemeList.getSchemeCode() : schemeList.getSchemeCode();
							// The request is built only when the profile holds a non-empty client
							// code. Otherwise the click does nothing and shows no message.
							if (EditProfileManager.clientCreationBean != null && EditProfileManager.clientCreationBean.getClientMasterMFD() != null && EditProfileManager.clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null && !EditProfileManager.clientCreationBean.getClientMasterMFD().getCLIENTCODE().isEmpty()) {

								BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();
								buyMoreMultipleSchemeRequest.setClientCode(EditProfileManager.clientCreationBean.getClientMasterMFD().getCLIENTCODE());
								buyMoreMultipleSchemeRequest.setSchemeCode(schemeMultipleCode);

								UserRequest userRequest = new UserRequest();
								userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
								// The IP address is sent as an empty string.
								userRequest.setIPAddress("");
								userRequest.setLoggedInRoleId(LoginRole);
								userRequest.setAppOrWeb("App");
								userRequest.setSource(Utility.getFlavor());
								userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

								buyMoreMultipleSchemeRequest.setUserRequest(userRequest);

								GsonBuilder gsonBuilder = new GsonBuilder();
								gsonBuilder.excludeFieldsWithoutExposeAnnotation();
								Gson gson = gsonBuilder.create();
								String requestJson = gson.toJson(buyMoreMultipleSchemeRequest);
								Utils.showLog("QuickOrderActivity_Requeste_BuyMoreForMultipleSchemes", "https://api.fundorders.example/api/BuyMoreForMultipleSchemes_V1" + requestJson, "", "");
								// Uses the encrypted variant of the request helper for the
								// buy-more call.
								executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundorders.example/api/BuyMoreForMultipleSchemes_V1", requestJson);
							}

						} else {
							Utility.showDialogValidation(mActivity, mActivity.getString(R.string.max_scheme_transaction));
						}

					} else {
						Utility.showDialogValidation(QuickOrderActivity.this, "check your connection");
					}
				} else {
					Utility.showDialogValidation(QuickOrderActivity.this, "Transaction type is missing");
				}
			} else {
				Utility.showDialogValidation(QuickOrderActivity.this, getString(R.string.txt_Please_correct_text));
			}
		});
		// Losing focus brings back the filter spinners, which typing may have hidden through
		// scrollList.
		txt_search.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					drop_downs_layout.setVisibility(View.VISIBLE);
				}
			}
		});
		layout_back = findViewById(R.id.layout_back);
		layout_back.setOnClickListener(view -> {
			finish();
		});
		// Back acts in two steps. While the dropdowns are hidden, it restores them and hides the
		// results and the no-results text. Once they are visible, it closes the screen.
		txt_back_layout.setOnClickListener(view -> {
			if (!drop_downs_layout.isShown()) {
				drop_downs_layout.setVisibility(View.VISIBLE);
				filter_list_layout.setVisibility(View.GONE);
				noTextView.setVisibility(View.GONE);
			} else {
				finish();
			}
		});
		layout_advance_layout = findViewById(R.id.layout_advance_layout);
		// Advanced search replaces this screen instead of stacking on top of it.
		layout_advance_layout.setOnClickListener(view -> {
			startActivity(new Intent(QuickOrderActivity.this, AdvanceSearch.class));
			finish();
		});
		// Four fixed plan options, all unselected at start.
		schemeOptionsList = new ArrayList<>();
		defaultSchemeOptionsList = new ArrayList<>();
		schemeOptionsList.add(new SchemeOptions("Dividend Payout", false));
		schemeOptionsList.add(new SchemeOptions("Dividend Reinvestment", false));
		schemeOptionsList.add(new SchemeOptions("Interval", false));
		schemeOptionsList.add(new SchemeOptions("Growth", false));

		// Snapshot used by setSchemeOptions to rebuild the working list after each spinner change.
		defaultSchemeOptionsList.addAll(schemeOptionsList);

		// A new transaction type clears the search and records the type name. It then moves the
		// category and fund spinners back to their first entries.
		spinner_transaction_type.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(Spinner spinner, View view, int position, long id) {
				if (quickOrderTransactionType != null && quickOrderTransactionType.size() > 0) {
					txt_search.setText("");
					transactionTypeName = quickOrderTransactionType.get(position).getTransactionName();
					spinner_scheme_type.setSelection(0);
					spinner_amc_type.setSelection(0);
				}
				setSchemeOptions();
			}
		});
		// A new category clears the search and records the category text. It then moves the fund
		// spinner back to its first entry.
		spinner_scheme_type.setOnItemSelectedListener((spinner, view, position, id) -> {
			if (schemeType != null && schemeType.size() > 0) {
				txt_search.setText("");
				schemeText = schemeType.get(position).getSchemetype();
				spinner_amc_type.setSelection(0);
			}
			setSchemeOptions();
		});
		// Any fund after the first starts a server search with empty text, which loads that fund's
		// whole scheme list into the adapter for local filtering. The search uses the plan text as
		// it stood before setSchemeOptions runs below.
		spinner_amc_type.setOnItemSelectedListener((spinner, view, position, id) -> {
			if (aMCMaster != null && aMCMaster.size() > 0) {
				amcCodeText = aMCMaster.get(position).getAMCCode();
				txt_search.setText("");
			}
			if (position > 0 ) {
				transaction = TRANSACTION.SEARCH;
				filter_list_layout.setVisibility(View.GONE);
				getQuickScheme(transactionTypeName, schemeText, amcCodeText, schemeOptionsText, "");
			}
			setSchemeOptions();
		});
		// Gives a search a transaction type even before the user touches that spinner.
		if (quickOrderTransactionType != null && quickOrderTransactionType.size() > 0) {
			transactionTypeName = quickOrderTransactionType.get(0).getTransactionName();
		}
		txt_search.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty box resets the latch, hides the results and shows the dropdowns. For
				// "All Fund", it also drops the adapter, so the next three characters query the
				// server again.
				if (TextUtils.isEmpty(txt_search.getText().toString()) && txt_search.getText().toString().length() <= 0) {
					isApiCalled = false;
					filter_list_layout.setVisibility(View.GONE);
					drop_downs_layout.setVisibility(View.VISIBLE);
					noTextView.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(amcCodeText) && amcCodeText.equalsIgnoreCase("All Fund")) {
						orderSchemeListFilterAdapter = null;
					}
				}

				// This is the server-backed mode, used when no specific fund is chosen or no list
				// has been loaded.
				if (TextUtils.isEmpty(amcCodeText) || amcCodeText.equalsIgnoreCase("All Fund") || orderSchemeListFilterAdapter == null) {
					// The third typed character triggers a server search; longer text is filtered locally
					if (txt_search.getText().toString().length() == 3 && !isApiCalled) {
						isApiCalled = true;
						transaction = TRANSACTION.SEARCH;
						getQuickScheme(transactionTypeName, schemeText, amcCodeText, schemeOptionsText, txt_search.getText().toString());
						scrollList();
					}

					// Beyond three characters, the adapter's filter decides visibility. A true
					// result means rows matched, which shows the list. Otherwise the no-results
					// text is shown.
					if (txt_search.getText().toString().length() > 3 && orderSchemeListFilterAdapter != null) {
						if (orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
							noTextView.setVisibility(View.GONE);
							filter_list_layout.setVisibility(View.VISIBLE);
						} else {
							filter_list_layout.setVisibility(View.GONE);
							noTextView.setVisibility(View.VISIBLE);
						}
						scrollList();
					} else if (txt_search.getText().toString().length() <= 3 && txt_search.getText().toString().length() > 0) {
						if (orderSchemeListFilterAdapter != null && orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
							filter_list_layout.setVisibility(View.VISIBLE);
							noTextView.setVisibility(View.GONE);
						} else {
							filter_list_layout.setVisibility(View.GONE);
						}
					}
				} else if (!TextUtils.isEmpty(amcCodeText) && !amcCodeText.equalsIgnoreCase("All Fund") && orderSchemeListFilterAdapter != null) {
					if (TextUtils.isEmpty(txt_search.getText().toString()) && txt_search.getText().toString().length() <= 0) {
						drop_downs_layout.setVisibility(View.VISIBLE);
						filter_list_layout.setVisibility(View.GONE);
					} else {
						if (orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
							filter_list_layout.setVisibility(View.VISIBLE);
							noTextView.setVisibility(View.GONE);
							scrollList();
						} else {
							filter_list_layout.setVisibility(View.GONE);
							// The no-results text appears only while the dropdown panel is hidden.
							if (!drop_downs_layout.isShown())
								noTextView.setVisibility(View.VISIBLE);
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Stores the tapped result, which continue later compares against the search text. It also
		// writes the name into the box, which re-enters the text watcher before the list is hidden
		// here.
		filter_list.setOnItemClickListener((parent, view, position, id) -> {

			schemeList = (SeachSchemesList) parent.getAdapter().getItem(position);
			txt_search.setText(schemeList.getSchemeName());

			filter_list_layout.setVisibility(View.GONE);
			if (!drop_downs_layout.isShown()) {
				drop_downs_layout.setVisibility(View.VISIBLE);
			}
			Utility.keyboardhide(QuickOrderActivity.this);
		});
		setSpinnerValues();
	}

	/**
	 * Hides the dropdown panel while results are being shown. Back, focus loss, an emptied box or
	 * a tapped result brings it back.
	 */
	private void scrollList() {
		drop_downs_layout.setVisibility(View.GONE);
	}

	/**
	 * Discards any plan choices by copying the defaults into a fresh list and showing the "None:
	 * Plan" placeholder.
	 */
	private void setSchemeOptions() {
		schemeOptionsList = new ArrayList<>();
		schemeOptionsList.addAll(defaultSchemeOptionsList);
		schemeOptionsText = "None: Plan";
		multiSelectionTextView.setText(schemeOptionsText);
	}

	/**
	 * Builds an adapter only for lists that have entries. Intent lists are used as given, while
	 * the MASTER reply prepends "All" entries itself.
	 */
	private void setSpinnerValues() {
		if (quickOrderTransactionType != null && quickOrderTransactionType.size() > 0) {
			quickOrderTransactionTypeAdapter = new QuickOrderTransactionTypeAdapter(quickOrderTransactionType, this);
			spinner_transaction_type.setAdapter(quickOrderTransactionTypeAdapter);

		}

		if (schemeType != null && schemeType.size() > 0) {
			quickOrderSchemeTypeAdapter = new QuickOrderSchemeTypeAdapter(schemeType, this);
			spinner_scheme_type.setAdapter(quickOrderSchemeTypeAdapter);

		}

		if (aMCMaster != null && aMCMaster.size() > 0) {
			quickOrderAmcMasterAdapter = new QuickOrderAmcMasterAdapter(aMCMaster, this);
			spinner_amc_type.setAdapter(quickOrderAmcMasterAdapter);

		}
	}

	/**
	 * Dispatches on the pending transaction kind. MASTER refills the spinners, SEARCH refreshes
	 * the result list, and SPREAD and SIP store the returned schemes and move on to
	 * BuyInvestmentsActivity.
	 */
	@Override
	public void onSuccessResponse(JSONObject response) {
		super.onSuccessResponse(response);
		Utility.logVerbose("Quick - - ", response.toString());
		Utils.showLog("QuickOrderActivity_onSuccessResponse", String.valueOf(response), "", "");
		Utils.showLog("QuickOrderActivity_transaction", String.valueOf(transaction), "", "");
		Gson gson = new Gson();

		if (transaction == TRANSACTION.MASTER) {
			QuickOrderMasterResponse quickOrderMasterInfo = gson.fromJson(response.toString(), QuickOrderMasterResponse.class);
			// The status code is compared as the string "200".
			if (String.valueOf(quickOrderMasterInfo.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
				if (quickOrderMasterInfo.getQuickOrderTransactionType() != null && quickOrderMasterInfo.getQuickOrderTransactionType().size() > 0) {
					quickOrderTransactionType = new ArrayList<>();
					quickOrderTransactionType = quickOrderMasterInfo.getQuickOrderTransactionType();
					quickOrderTransactionTypeAdapter = new QuickOrderTransactionTypeAdapter(quickOrderTransactionType, this);
					spinner_transaction_type.setAdapter(quickOrderTransactionTypeAdapter);

				}

				if (quickOrderMasterInfo.getSchemeType() != null && quickOrderMasterInfo.getSchemeType().size() > 0) {
					schemeType = new ArrayList<>();
					schemeType = quickOrderMasterInfo.getSchemeType();
					SchemeType type = new SchemeType();
					type.setSchemetype("All Category");
					// Puts "All Category" first, and getQuickScheme translates it to "All".
					schemeType.add(0, type);
					quickOrderSchemeTypeAdapter = new QuickOrderSchemeTypeAdapter(schemeType, this);
					spinner_scheme_type.setAdapter(quickOrderSchemeTypeAdapter);

				}

				if (quickOrderMasterInfo.getAMCMaster() != null && quickOrderMasterInfo.getAMCMaster().size() > 0) {
					aMCMaster = new ArrayList<>();
					aMCMaster = quickOrderMasterInfo.getAMCMaster();
					AMCMaster master = new AMCMaster();
					master.setAMCCode("All Fund");
					master.setAMCName("All Fund");
					// "All Fund" is used as both code and name, and getQuickScheme translates it
					// to "All". Being at position 0, it also never starts the fund search.
					aMCMaster.add(0, master);
					quickOrderAmcMasterAdapter = new QuickOrderAmcMasterAdapter(aMCMaster, this);
					spinner_amc_type.setAdapter(quickOrderAmcMasterAdapter);
				}
			}
		} else if (transaction == TRANSACTION.SPREAD) {
			// On success, replaces the shared selected-scheme list with the schemes saved from
			// this reply into the database.
			Utils.showLog("QuickOrderActivity_transaction", "Spread", "", "");
			List<Scheme> arrSchemeList;
			arrSchemeList = SchemeListManager.getSelectedSchemeList();
			SipDetail sipDetail = gson.fromJson(response.toString(), SipDetail.class);
			if (sipDetail.getResponse().getStatusCode() == 200) {
				arrSchemeList.clear();
				String mandateStatus = "";
				DatabaseManager.getInstance(mActivity).saveSipData(response);
				arrSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
				if (MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
					for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
						// Matches case-insensitively by uppercasing both sides. For example,
						// "Approved by bank" contains "APPROVED", and the loop stops at the first
						// such mandate.
						if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
							mandateStatus = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
							break;
						}
					}
				}
				// For each scheme, this copies its code into the one-time order. It fills the
				// folio from the database by AMC code and client code, and takes the SIP scheme
				// code from the first SIP detail when one exists.
				for (int i = 0; i < arrSchemeList.size(); i++) {
					arrSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(arrSchemeList.get(i).getSchemeCode());
					if (!TextUtils.isEmpty(mandateStatus)) {
						arrSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
					}
					arrSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(arrSchemeList.get(i).getAMCCode(), EditProfileManager.clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
					if (arrSchemeList.get(i).getSipSchemeDetailsLists().size() > 0)
						arrSchemeList.get(i).getXsipTransaction().setSchemeCd(arrSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
				}
				Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
				intent.putExtra("isSpread", true);
				startActivity(intent);
				finish();
			}
		} else if (transaction == TRANSACTION.SEARCH) {
			Utils.showLog("QuickOrderActivity_transaction", "Search", "", "");
			schemeResponse = gson.fromJson(response.toString(), QuickOrderSearchResponse.class);
			if (schemeResponse.getSeachSchemesList().size() > 0) {
				orderSchemeListFilterAdapter = new QuickOrderSearchAdapter(schemeResponse.getSeachSchemesList(), this, this);
				filter_list.setAdapter(orderSchemeListFilterAdapter);

				if (schemeResponse.getSeachSchemesList().size() > 0)
					filter_list_layout.setVisibility(View.VISIBLE);
				else {
					filter_list_layout.setVisibility(View.GONE);
					noTextView.setVisibility(View.VISIBLE);
				}

				// If the box was cleared before the reply arrived, the list stays hidden even
				// though it has rows.
				if (txt_search.getText().toString().length() <= 0) {
					filter_list_layout.setVisibility(View.GONE);
				}
			} else {
				// An empty reply with under three characters, as after a fund-only search, just
				// hides the list. With three or more characters, it shows the no-results text.
				if (txt_search.getText().toString().length() < 3) {
					filter_list_layout.setVisibility(View.GONE);
				} else {
					noTextView.setVisibility(View.VISIBLE);
				}
			}
		} else if (transaction == TRANSACTION.SIP) {
			// Works like the SPREAD branch but without the mandate check. It also sets the scheme
			// code on each scheme's request bean and passes "Buy More" as false.
			Utils.showLog("QuickOrderActivity_transaction", "SIP", "", "");
			List<Scheme> arrSchemeList;
			arrSchemeList = SchemeListManager.getSelectedSchemeList();
			SipDetail sipDetail = gson.fromJson(response.toString(), SipDetail.class);
			if (sipDetail.getResponse().getStatusCode() == 200) {
				arrSchemeList.clear();
				DatabaseManager.getInstance(mActivity).saveSipData(response);
				arrSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

				for (int i = 0; i < arrSchemeList.size(); i++) {
					// Only the last scheme is flagged as spread. For example, with three schemes
					// only index 2 gets setSpread(true).
					if (i == (arrSchemeList.size() - 1)) {
						arrSchemeList.get(i).setSpread(true);
					}
					arrSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(arrSchemeList.get(i).getSchemeCode());
					arrSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(arrSchemeList.get(i).getSchemeCode());
					arrSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(arrSchemeList.get(i).getAMCCode(), EditProfileManager.clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
					if (arrSchemeList.get(i).getSipSchemeDetailsLists().size() > 0)
						arrSchemeList.get(i).getXsipTransaction().setSchemeCd(arrSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
				}
				Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
				intent.putExtra("isSpread", true);
				intent.putExtra("Buy More", false);
				startActivity(intent);
				finish();
			}
		}
	}

	/**
	 * Only logs the error. The transaction kind and the search latch stay as they were, so a
	 * failed three-character search is not retried until the box is emptied.
	 */
	@Override
	public void onErrorResponse(ErrorResponse errorMessage) {
		super.onErrorResponse(errorMessage);
		Utility.logVerbose("Quick - - ", "Error");
	}

	/**
	 * Shows the plan options in a title-less dialog. OK collects the checked names into
	 * schemeOptionsText, or the placeholder when none are checked, then shows the result and
	 * cancels the dialog.
	 */
	private void showSpinnerDialog() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_multi_selection_list);
		TextView okButton = dialog.findViewById(R.id.btn_ok_alert);
		ListView list_view_alert = dialog.findViewById(R.id.list_view_alert);
		MultiSelectionListAdapter adapter = new MultiSelectionListAdapter(this, schemeOptionsList, null);
		list_view_alert.setAdapter(adapter);

		okButton.setOnClickListener(viewOk -> {
			List<String> selectedDropDownList = new ArrayList<>();
			// Reads the adapter's checkedList, not the working list, to decide which options count
			// as selected.
			selectedDropDownList = getSelectedValues(adapter.checkedList);
			if (selectedDropDownList.size() != 0) {
				// Joins the selected names through Utility.combinedStringWithoutLine with a comma
				// separator.
				schemeOptionsText = Utility.combinedStringWithoutLine(selectedDropDownList, ",");
			} else {
				schemeOptionsText = "None: Plan";
			}
			multiSelectionTextView.setText(schemeOptionsText);
			dialog.cancel();
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			layoutParams.copyFrom(dialog.getWindow().getAttributes());
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			dialog.getWindow().setAttributes(layoutParams);

		});

		dialog.show();
	}

	/**
	 * Returns the names of selected options in list order. A null or empty input gives an empty
	 * list, which the OK handler turns into "None: Plan".
	 */
	private List<String> getSelectedValues(List<SchemeOptions> itemsArray) {
		List<String> selectedDropDownList = new ArrayList<>();
		if (itemsArray != null && itemsArray.size() > 0) {
			for (int position = 0; position < itemsArray.size(); position++) {
				if (itemsArray.get(position).isSelected()) {
					selectedDropDownList.add(itemsArray.get(position).getName());
				}
			}
		}
		return selectedDropDownList;
	}

}
