/*
 * Shows a user's SIP lists grouped by status (provisional, active, paused, suspended and
 * terminated), lets the user switch groups, filter rows by text, narrow by sub-broker or client,
 * and send cancel or pause requests as call-log posts. On creation the login role, stored codes
 * and intent extras fix the custom code, and searchMethod sends the first SIP request with api1
 * set to IS_FIRST_TIME. onSuccessResponse routes each JSON reply by the api and api1 fields to a
 * parser that stores sipDetails_model, shows the status tabs that have data and attaches a
 * SIPDetail_ItemAdapter for the first non-empty group. The first-time parser then requests the
 * sub-broker list, whose Retrofit reply fills subbrokerList and clientList for the two picker
 * dialogs. Status taps reuse the stored model without a network call, and the status, sub-broker
 * and client taps are ignored when repeated within five seconds.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ReportClientListAdapter;
import com.ralvodex.production.adapter.SIPDetail_ItemAdapter;
import com.ralvodex.production.adapter.SubbrokerListAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.ActiveSIP;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SipDetail_ObjectResponse;
import com.ralvodex.production.model.sip_detail.SipDetails_Model;
import com.ralvodex.production.model.viewreportmodel.ClientListWeb;
import com.ralvodex.production.model.viewreportmodel.SubBrokerListWeb;
import com.ralvodex.production.model.viewreportmodel.SubbrokerListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.UtilsJson;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for item-adapter cancel and select events, client-row clicks and Retrofit ApiCallback
 * replies; JSON SIP replies are handled in the overridden onSuccessResponse.
 */
public class SIPDetail extends BaseActivity
        implements SIPDetail_ItemAdapter.SIPDetail_ItemAdapterListener,
        ReportClientListAdapter.OnItemClickListener,
		ApiCallback {

	/**
	 * Last parsed SIP reply; the status tabs read their lists from it, so it is null until the
	 * first reply is parsed and is replaced by each later one.
	 */
	SipDetails_Model sipDetails_model;
	@BindView(R.id.rl_back_sipdetail)
	RelativeLayout rl_back_sipdetail;
	@BindView(R.id.rl_sipdetail_search_clear)
	RelativeLayout rl_sipdetail_search_clear;
	@BindView(R.id.rl_sipdetail_search)
	RelativeLayout rl_sipdetail_search;
	@BindView(R.id.rl_back_sipdetail_search)
	RelativeLayout rl_back_sipdetail_search;
	@BindView(R.id.rl_root_sipdetail_search)
	RelativeLayout rl_root_sipdetail_search;
	@BindView(R.id.rl_toolbar_sipdetail)
	RelativeLayout rl_toolbar_sipdetail;
	@BindView(R.id.rv_sip_detail)
	RecyclerView rv_sip_detail;
	@BindView(R.id.pb_sip_detail)
	ProgressBar pb_sip_detail;
	@BindView(R.id.edt_sipdetail_search)
	EditText edt_sipdetail_search;
	@BindView(R.id.tv_sip_no_data)
	TextView tv_sip_no_data;
	@BindView(R.id.network_tv)
	TextView network_tv;
	@BindView(R.id.txt_heading_mf_fd)
	CustomRobotoRegularTextView txt_heading_mf_fd;
	@BindView(R.id.txt_active)
	CustomRobotoRegularTextView txt_active;
	@BindView(R.id.txt_provisional)
	CustomRobotoRegularTextView txt_provisional;
	@BindView(R.id.txt_paused)
	CustomRobotoRegularTextView txt_paused;
	@BindView(R.id.txt_suspended)
	CustomRobotoRegularTextView txt_suspended;
	@BindView(R.id.txt_terminated)
	CustomRobotoRegularTextView txt_terminated;
	@BindView(R.id.txt_terminated1)
	CustomRobotoRegularTextView txt_terminated1;
	@BindView(R.id.rlSubbroker)
	RelativeLayout rlSubbroker;
	@BindView(R.id.rlClient)
	RelativeLayout rlClient;
	@BindView(R.id.button_layout)
	public LinearLayout button_layout;

	@BindView(R.id.tvClientText)
	public CustomRobotoRegularTextView tvClientText;

	@BindView(R.id.tvSubBrokerText)
	public CustomRobotoRegularTextView tvSubBrokerText;

	/**
	 * Shown for login roles 2, 3 and 4 and hidden for role 5 in initSIPDetail.
	 */
	@BindView(R.id.llBrokerClientOption)
	LinearLayout llBrokerClientOption;

	ProgressDialog progressDialog;


	/**
	 * Cleared whenever a sub-broker list reply is parsed; showSelectedClient names the single
	 * client it holds or counts several.
	 */
	ArrayList<String> clientcodeList = new ArrayList<>();

	/**
	 * Read from preferences in initSIPDetail and replaced by the intent's loginRole extra when
	 * _strCustomCode is passed; it picks the custom code, the filter row, the caller type for
	 * cancel and pause, and the client list used for role 2.
	 */
	private int LoginRole;
	JSONObject jobjBundle;
	Intent intent;
	Bundle mBundle;
	public String client_code = "";
	public String client_name = "";

	ReportClientListAdapter reportClientListAdapter;
	/**
	 * Rows for the client dialog; each parse of a sub-broker reply rebuilds it starting with a
	 * synthetic All Clients row (status -1), which onItemClick treats as clearing the client
	 * filter. It stays null until such a reply arrives.
	 */
	ArrayList<ClientListWeb> clientList;
	SubbrokerListAdapter subbrokerListAdapter;
	/**
	 * Replaced from a sub-broker reply only while select_subbroker is false, so after a selection
	 * the dialog keeps the earlier list.
	 */
	ArrayList<SubBrokerListWeb> subbrokerList;
	/**
	 * Compared, ignoring case, against reply codes to preselect a sub-broker; showBrokerList
	 * empties it after handing the old value to its adapter.
	 */
	String subBrokerCode = "";

	/**
	 * Becomes true when a reply preselects a sub-broker or the user taps one; after that, replies
	 * no longer replace subbrokerList and only add clients when subbroker_code is non-empty.
	 */
	private boolean select_subbroker = false;
	/**
	 * Codes toggled in the sub-broker dialog; OK joins them with commas into subbroker_code.
	 */
	public ArrayList<String> subbrokercodeList = new ArrayList<>();

	/**
	 * Passed to both picker adapters and set back to false when OK is pressed.
	 */
	boolean isReportChange = false;
	/**
	 * Comma-joined selected sub-broker codes, sent to the sub-broker list request on OK and
	 * checked by the parsers before adding clients.
	 */
	private String subbroker_code = "";

	/**
	 * Set per SIP request; onSuccessResponse reads it after api1 to choose the parser, so it
	 * always describes the latest request rather than the reply being handled.
	 */
	private Api api;

	private SIPDetail_ItemAdapter sipDetail_itemAdapter;
	/**
	 * Code sent as CustomCode in the SIP request; chosen by role in initSIPDetail and overridable
	 * by the _strCustomCode intent extra.
	 */
	String _strCustomCode = "";
	/**
	 * Handed to every new item adapter; holds the raw notification payload, or its CustomNumber
	 * value when the payload parses as JSON with a non-empty one.
	 */
	String strBundleData = "";
	LinearLayoutManager linearLayoutManager;
	InputMethodManager imm;
	/**
	 * Set true in getNotificationData when the payload carries a CustomNumber.
	 */
	boolean isScroll = false;
	/**
	 * Non-null only for the initial SIP request; it sends that reply to SipDetailsResponseF, and
	 * every other SIP request clears it so api decides.
	 */
	private Api1 api1;
	/**
	 * clientpos is passed to showSelectedClient and subbrokerpos is updated on each accepted
	 * sub-broker tap and passed to showSelectedBroker.
	 */
	int clientpos, subbrokerpos;

	/**
	 * Uptime in milliseconds of the last accepted tap per control; a tap less than 5000 ms later
	 * returns early. Starting at 0 means the first tap passes once the device has been up more
	 * than five seconds.
	 */
	long mClickProvisional = 0;
	long mClickActive = 0;
	long mClickPause = 0;
	long mClickSuspended = 0;
	long mClickTerminated = 0;
	long mClickSubBroker = 0;
	long mClickClient = 0;
	long mClickSubBrokerListItem = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sipdetail);
		// Binding must come before initSIPDetail, which uses the bound views straight away.
		ButterKnife.bind(this);
		// Sets up AndroidNetworking, which requestCancelSIP and requestPauseSIP post through.
		AndroidNetworking.initialize(getApplicationContext());
		// Stops the window from resizing when the search keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		initSIPDetail();
	}

	@Override
	public void OnInternetListener(Intent intent) {
		super.OnInternetListener(intent);
		if (intent.getBooleanExtra("network", false))
			network_tv.setVisibility(View.GONE);
		else
			network_tv.setVisibility(View.VISIBLE);

	}

	/**
	 * Order matters: the role and stored code are read first, the intent's _strCustomCode extra
	 * may then override both, and only after that does searchMethod send the first request with
	 * the final values.
	 */
	private void initSIPDetail() {
		if (Common.isNetworkAvailable(mActivity))
			network_tv.setVisibility(View.GONE);
		else
			network_tv.setVisibility(View.VISIBLE);
		LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
		// Sets the intent field that getSubBrokerApi and onBackPressed read, so it has to run
		// before either can.
		getNotificationData();
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		rv_sip_detail.setHasFixedSize(true);
		rv_sip_detail.setNestedScrollingEnabled(false);
		linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
		// Smooth scrolling uses 300 divided by the screen density as milliseconds per pixel, e.g.
		// 300 / 480 = 0.625 ms per pixel on a 480 dpi screen, so the scroll speed in inches stays
		// the same across densities.
		linearLayoutManager = new LinearLayoutManager(this) {
			@Override
			public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
				RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getApplicationContext()) {
					private static final float SPEED = 300f;

					@Override
					protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
						return SPEED / displayMetrics.densityDpi;
					}
				};
				smoothScroller.setTargetPosition(position);
				startSmoothScroll(smoothScroller);
			}
		};
		rv_sip_detail.setLayoutManager(linearLayoutManager);
		if (this.tvSubBrokerText != null)
			this.tvSubBrokerText.setText(SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity));

		// Roles 3 and 4 use the stored sub-broker ID, role 2 the RM code, and any other role the
		// client code, which also becomes client_code.
		if (LoginRole == 3 || LoginRole == 4) {
			_strCustomCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
		} else if (LoginRole == 2) {
			_strCustomCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
		} else {
			_strCustomCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
			client_code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
		}

		rl_back_sipdetail.setOnClickListener(v -> {
			onBackPressed();
		});
		// Setting empty text makes the watcher refilter with an empty query, so closing search
		// also restores the list before the keyboard is hidden.
		rl_back_sipdetail_search.setOnClickListener(v -> {
			rl_root_sipdetail_search.setVisibility(View.GONE);
			edt_sipdetail_search.setText("");
			imm.hideSoftInputFromWindow(edt_sipdetail_search.getWindowToken(), 0);

		});
		// Empties the query and refilters the current adapter with an empty string.
		rl_sipdetail_search_clear.setOnClickListener(v -> {
			edt_sipdetail_search.setText("");
			if (sipDetail_itemAdapter != null)
				sipDetail_itemAdapter.getFilter().filter(edt_sipdetail_search.getText().toString().trim());
		});

		// The search bar appears and takes focus when the toolbar animation starts, not when it
		// ends, so the keyboard opens during the slide.
		rl_sipdetail_search.setOnClickListener(v -> {
			Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_to_top);
			bottomUp.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					rl_root_sipdetail_search.setVisibility(View.VISIBLE);
					edt_sipdetail_search.setFocusable(true);
					edt_sipdetail_search.requestFocus();
					if (imm != null)
						imm.showSoftInput(edt_sipdetail_search, InputMethodManager.SHOW_IMPLICIT);
				}

				@Override
				public void onAnimationEnd(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			rl_toolbar_sipdetail.startAnimation(bottomUp);
		});


		// Typed text is applied only on the keyboard's search action; returning true consumes that
		// action, and false leaves other actions to the system.
		edt_sipdetail_search.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				if (sipDetail_itemAdapter != null && edt_sipdetail_search != null) {
					sipDetail_itemAdapter.getFilter().filter(edt_sipdetail_search.getText().toString().trim());
					return true;
				}
			}
			return false;
		});

		if (edt_sipdetail_search != null) {
			// While typing, the watcher only toggles the clear button; it refilters only when the
			// text becomes blank, so an emptied box restores the full list without pressing
			// search.
			edt_sipdetail_search.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

					if (edt_sipdetail_search != null) {
						if (!edt_sipdetail_search.getText().toString().trim().equalsIgnoreCase("")) {
							if (rl_sipdetail_search_clear != null)
								rl_sipdetail_search_clear.setVisibility(View.VISIBLE);
						} else {
							if (rl_sipdetail_search_clear != null)
								rl_sipdetail_search_clear.setVisibility(View.GONE);
							if (sipDetail_itemAdapter != null)
								sipDetail_itemAdapter.getFilter().filter(edt_sipdetail_search.getText().toString().trim());
						}
					}

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {

				}

			});
		}


		// Roles other than 2 to 5 leave the row at the visibility its layout declares.
		int loginRole = LoginRole;
		if (loginRole == 3 || loginRole == 4 || loginRole == 2) {
			llBrokerClientOption.setVisibility(View.VISIBLE);
		} else if (loginRole == 5) {
			llBrokerClientOption.setVisibility(View.GONE);
		}

		// A caller can open a given code's SIPs by passing _strCustomCode; it also sets
		// client_code, and loginRole defaults to 5 when that extra is absent.
		if (getIntent() != null) {
			if (getIntent().hasExtra("_strCustomCode")) {
				_strCustomCode = getIntent().getStringExtra("_strCustomCode");
				client_code = getIntent().getStringExtra("_strCustomCode");
				LoginRole = getIntent().getIntExtra("loginRole", 5);
			}
		}


		// OR-ing the flag keeps the existing paint flags while adding the underline.
		txt_provisional.setPaintFlags(txt_provisional.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txt_active.setPaintFlags(txt_active.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txt_paused.setPaintFlags(txt_paused.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txt_suspended.setPaintFlags(txt_suspended.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txt_terminated.setPaintFlags(txt_terminated.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txt_terminated1.setPaintFlags(txt_terminated1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


		// Runs last so the first request uses the code and role settled above.
		searchMethod();
	}


	/**
	 * Builds and posts the SIP request. from 0 marks a request for the user's own code and from 1
	 * a request for a client picked in the dialog; isTerminate only matters when from is 0.
	 */
	private void getSIPDetailNew(String customCode, int from, int loginRole, boolean isTerminate) {
		// Offline, nothing is sent and no message is shown.
		if (Common.isNetworkAvailable(mActivity)) {
			Utils.showLog("SIPDetail_Activity", "getSIPDetailV5:  API_Call -> https://api.app.example/api/getSipMasterByRole_V5     , CustomCode-> " + _strCustomCode + "     ,LoginRole-> " + LoginRole);
			try {
				// e.g. searchMethod passes 0 and true, so api1 becomes IS_FIRST_TIME and api is
				// left as it was; the OK button passes 0 and false, giving VIEW_SIP_DETAIL_V5; a
				// client tap passes 1, giving VIEW_SIP_DETAIL_V5_C.
				if (from == 0) {
					if (isTerminate) {
						this.api1 = Api1.IS_FIRST_TIME;
					} else {
						this.api1 = null;
						this.api = Api.VIEW_SIP_DETAIL_V5;
					}
				} else {
					this.api1 = null;
					this.api = Api.VIEW_SIP_DETAIL_V5_C;
				}

				// The date fields are sent as empty strings, not omitted.
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("CustomCode", customCode);
				jsonObject.put("FromDate", "");
				jsonObject.put("ToDate", "");
				JSONObject jobjUserReq = new JSONObject();
				// loginRole is the argument, not the field, so a client tap can send a role
				// different from LoginRole.
				jobjUserReq.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
				jobjUserReq.put("LoggedInRoleId", loginRole);
				jobjUserReq.put("IPAddress", "");
				jobjUserReq.put("Source", "");
				jobjUserReq.put("AppOrWeb", "App");

				// Device details are nested inside userRequest under deviceInfo.
				JSONObject jsonObjectDevice = new JSONObject();
				DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
				jsonObjectDevice.put("app_version", deviceInfo.getAppVersion());
				jsonObjectDevice.put("device_id", deviceInfo.getDeviceId());
				jsonObjectDevice.put("device_model", deviceInfo.getDeviceModel());
				jsonObjectDevice.put("device_name", deviceInfo.getDeviceName());
				jsonObjectDevice.put("device_os_version", deviceInfo.getDeviceOsVersion());
				jsonObjectDevice.put("device_token", deviceInfo.getDeviceToken());
				jsonObjectDevice.put("device_type", deviceInfo.getDeviceType());
				jsonObjectDevice.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());
				jobjUserReq.put("deviceInfo", jsonObjectDevice);
				jsonObject.put("userRequest", jobjUserReq);

				// Posted through the inherited encrypting helper; an exception while building the
				// body is only printed, and then no request is sent.
				executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.app.example/api/getSipMasterByRole_V5", String.valueOf(jsonObject));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSuccessResponse(JSONObject response) {
		super.onSuccessResponse(response);
		if (this.api == Api.SUB_BROKER_LIST)
			subBrokerListResponse(response);
		else if (this.api1 == Api1.IS_FIRST_TIME)
			SipDetailsResponseF(response);
		else if (this.api == Api.VIEW_SIP_DETAIL_V5)
			SipDetailsResponse(response, 0);
		else if (this.api == Api.VIEW_SIP_DETAIL_V5_C)
			SipDetailsResponse(response, 1);
	}

	@Override
	public void onErrorResponse(ErrorResponse error) {
		super.onErrorResponse(error);
	}

	@Override
	public void onFailure(Throwable t, int requestCode, Activity activity) {
		hideProgressDialog();
	}

	@Override
	public void onResponse(retrofit2.Response<ResponseBody> response, int requestCode, Activity activity) {
		if (activity == mActivity) {
			if (requestCode == 10111) {
				subBrokerListResponse(response);
				hideProgressDialog();
			}
		} else {
			Common.dismisDialog();
		}
	}

	@Override
	public void onError(retrofit2.Response<ResponseBody> response, int requestCode, Activity activity) {
		hideProgressDialog();
		Utility.showDialogValidation(mActivity, getString(R.string.error_internal));
	}

	/**
	 * Handles later SIP replies: refreshes the tabs and shows the first non-empty group, but
	 * unlike SipDetailsResponseF it does not request the sub-broker list.
	 */
	private void SipDetailsResponse(JSONObject json_object_responce, int from) {
		sipDetails_model = new Gson().fromJson(json_object_responce.toString(), SipDetails_Model.class);
		Response response = sipDetails_model.getResponse();
		try {
			// A non-200 status only shows the no-data text; the heading and the current list keep
			// their contents.
			if (sipDetails_model != null && response.getStatusCode() == 200) {
				if (tv_sip_no_data.getVisibility() == View.VISIBLE)
					tv_sip_no_data.setVisibility(View.GONE);
				if (txt_heading_mf_fd.getVisibility() == View.GONE)
					txt_heading_mf_fd.setVisibility(View.VISIBLE);
				checkDataVisibility(sipDetails_model.getObjectResponse());

				sipListFirstTimeCall(sipDetails_model);
			} else {
				tv_sip_no_data.setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}


	/**
	 * Reads a notification payload from the launching intent. jobjBundle stays null when the
	 * payload is not valid JSON, because the parse failure is only printed.
	 */
	private void getNotificationData() {
		intent = getIntent();
		if (intent.hasExtra("payLoad")) {
			mBundle = getIntent().getExtras();

			if (!mBundle.getString("payLoad").equals(null)) {
				Utils.showLog("SIPDetail ", "getBundleData ->" + mBundle.getString("payLoad"), "", "");

				strBundleData = mBundle.getString("payLoad");
				try {
					jobjBundle = new JSONObject(mBundle.getString("payLoad"));

					// e.g. a payload whose CustomNumber is "ABC" leaves strBundleData as "ABC" and
					// sets isScroll; an empty or missing CustomNumber keeps the whole raw payload.
					if (!jobjBundle.optString("CustomNumber").equalsIgnoreCase("")) {
						strBundleData = jobjBundle.optString("CustomNumber");
						isScroll = true;
						Utils.showLog("SIPDetail ", "SIPRejected_Number ->" + strBundleData, "", "");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		} else {
			Utils.showLog("SIPDetail ", "getBundleData -> Blank", "", "");
		}
	}

	@Override
	public void onCancelSip(final String schemename, final String folioNo, final String clientCode, final String clientName, final String sipRegNo) {
		Utils.showLog("CancelSIP_", "Click", "Folio", schemename + "    SchemeName->   " + folioNo + "     ClientCode->    " + clientCode + "      ClientName->    " + clientName);
		requestCancelSIP(schemename, folioNo, clientCode, clientName, sipRegNo);
	}

	/**
	 * Sends the first-time SIP request and wires the status tabs. It is also run when All Clients
	 * is picked, which resends the first-time request, so that reply again passes through
	 * SipDetailsResponseF and refetches the sub-broker list.
	 */
	private void searchMethod() {
		getSIPDetailNew(_strCustomCode, 0, LoginRole, true);

		txt_provisional.setOnClickListener(v -> {
			// e.g. taps at 10 000 and 13 000 ms of uptime give 3000 < 5000, so the second is
			// dropped; a dropped tap does not move the timestamp, so the window counts from the
			// last accepted tap.
			if (SystemClock.elapsedRealtime() - mClickProvisional < 5000L) {
				return;
			}
			mClickProvisional = SystemClock.elapsedRealtime();

			if (txt_heading_mf_fd.getVisibility() == View.GONE)
				txt_heading_mf_fd.setVisibility(View.VISIBLE);
			txt_heading_mf_fd.setText(R.string.txt_provisional);
			// The delayed task in getCommonSipList or noDataCommonCode hides this dialog.
			showProgressDialog();
			// sipDetails_model is only assigned once a response arrives, so a tap before the first
			// response passes a null list and shows the no-data state.
			getCommonSipList(sipDetails_model == null || sipDetails_model.getObjectResponse() == null ? null : sipDetails_model.getObjectResponse().getProvisionalSIP(), getString(R.string.txt_provisional));
		});

		txt_active.setOnClickListener(v -> {
			if (SystemClock.elapsedRealtime() - mClickActive < 5000L) {
				Utils.showLog("Print", "Prevent");
				return;
			}
			mClickActive = SystemClock.elapsedRealtime();
			if (txt_heading_mf_fd.getVisibility() == View.GONE)
				txt_heading_mf_fd.setVisibility(View.VISIBLE);
			txt_heading_mf_fd.setText(R.string.txt_active);
			showProgressDialog();
			getCommonSipList(sipDetails_model == null || sipDetails_model.getObjectResponse() == null ? null : sipDetails_model.getObjectResponse().getActiveSIP(), getString(R.string.txt_active));
		});

		txt_paused.setOnClickListener(v -> {
			if (SystemClock.elapsedRealtime() - mClickPause < 5000L) {
				Utils.showLog("Print", "Prevent");
				return;
			}
			mClickPause = SystemClock.elapsedRealtime();

			// Unlike the other tabs, this one does not make the heading visible first, so a
			// heading hidden by a sub-broker selection stays hidden.
			txt_heading_mf_fd.setText(R.string.txt_paused);
			showProgressDialog();
			getCommonSipList(sipDetails_model == null || sipDetails_model.getObjectResponse() == null ? null : sipDetails_model.getObjectResponse().getPaused(), getString(R.string.txt_paused));
		});

		// Uses the same debounce pattern as the other tabs, in its own method.
		txt_suspended.setOnClickListener(v -> {
			suspendedMethtod();
		});

		// Both terminated controls share one handler and one debounce timestamp;
		// checkDataVisibility leaves at most one of them visible.
		txt_terminated.setOnClickListener(v -> {
			terminatedMethod();
		});

		txt_terminated1.setOnClickListener(v -> {
			terminatedMethod();
		});
	}

	/**
	 * Shows the suspended group from the stored model after the five-second debounce.
	 */
	private void suspendedMethtod() {

		if (SystemClock.elapsedRealtime() - mClickSuspended < 5000L) {
			return;
		}
		mClickSuspended = SystemClock.elapsedRealtime();

		if (txt_heading_mf_fd.getVisibility() == View.GONE)
			txt_heading_mf_fd.setVisibility(View.VISIBLE);
		txt_heading_mf_fd.setText(R.string.txt_suspend);
		showProgressDialog();
		getCommonSipList(sipDetails_model == null || sipDetails_model.getObjectResponse() == null ? null : sipDetails_model.getObjectResponse().getSuspended(), getString(R.string.txt_suspend));
	}

	/**
	 * Shows the terminated group from the stored model after the five-second debounce.
	 */
	private void terminatedMethod() {

		if (SystemClock.elapsedRealtime() - mClickTerminated < 5000L) {
			Utils.showLog("Print", "Prevent");
			return;
		}
		mClickTerminated = SystemClock.elapsedRealtime();


		if (txt_heading_mf_fd.getVisibility() == View.GONE)
			txt_heading_mf_fd.setVisibility(View.VISIBLE);
		txt_heading_mf_fd.setText(R.string.txt_terminated);
		showProgressDialog();
		getCommonSipList(sipDetails_model == null || sipDetails_model.getObjectResponse() == null ? null : sipDetails_model.getObjectResponse().getTerminiated(), getString(R.string.txt_terminated));
	}

	/**
	 * Shows each of the first four tabs only when its list is non-null and non-empty, and counts
	 * them. Expects a non-null object response.
	 */
	private void checkDataVisibility(SipDetail_ObjectResponse response) {
		int count = 0;
		if ((response.getProvisionalSIP() != null) && (response.getProvisionalSIP().size() > 0)) {
			if (txt_provisional.getVisibility() == View.GONE)
				txt_provisional.setVisibility(View.VISIBLE);

			count++;
		} else {
			if (txt_provisional.getVisibility() == View.VISIBLE)
				txt_provisional.setVisibility(View.GONE);
		}
		if ((response.getActiveSIP() != null) && (response.getActiveSIP().size() > 0)) {
			if (txt_active.getVisibility() == View.GONE)
				txt_active.setVisibility(View.VISIBLE);
			count++;

		} else {
			if (txt_active.getVisibility() == View.VISIBLE)
				txt_active.setVisibility(View.GONE);
		}
		if ((response.getPaused() != null) && (response.getPaused().size() > 0)) {
			if (txt_paused.getVisibility() == View.GONE)
				txt_paused.setVisibility(View.VISIBLE);
			count++;
		} else {
			if (txt_paused.getVisibility() == View.VISIBLE)
				txt_paused.setVisibility(View.GONE);
		}
		if ((response.getSuspended() != null) && (response.getSuspended().size() > 0)) {
			if (txt_suspended.getVisibility() == View.GONE)
				txt_suspended.setVisibility(View.VISIBLE);
			count++;
		} else {
			if (txt_suspended.getVisibility() == View.VISIBLE)
				txt_suspended.setVisibility(View.GONE);
		}

		// Zero to three visible tabs put the terminated link in txt_terminated; all four visible
		// hide it and use txt_terminated1 instead, e.g. provisional, active, paused and suspended
		// all present give count 4.
		if (count == 0) {
			count01Common(response);
		} else if (count == 1) {
			count01Common(response);
		} else if (count == 2) {
			count01Common(response);
		} else if (count == 3) {
			count01Common(response);


		} else {
			if (txt_terminated.getVisibility() == View.VISIBLE)
				txt_terminated.setVisibility(View.GONE);

			if (((response.getTerminiated() != null) && (response.getTerminiated().size() > 0))) {
				txt_terminated1.setVisibility(View.VISIBLE);
			} else {
				txt_terminated1.setVisibility(View.GONE);

			}
		}
	}

	/**
	 * Shows txt_terminated only when the terminated list is non-empty and hides txt_terminated1 in
	 * both cases.
	 */
	private void count01Common(SipDetail_ObjectResponse response) {
		if ((response.getTerminiated() != null) && (response.getTerminiated().size() > 0)) {
			if (txt_terminated.getVisibility() == View.GONE) {
				txt_terminated.setVisibility(View.VISIBLE);
			}
			if (txt_terminated1.getVisibility() == View.VISIBLE) {
				txt_terminated1.setVisibility(View.GONE);
			}
		} else {

			if (txt_terminated.getVisibility() == View.VISIBLE) {
				txt_terminated.setVisibility(View.GONE);
			}
			if (txt_terminated1.getVisibility() == View.VISIBLE) {
				txt_terminated1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Detaches the current adapter at once so old rows vanish, then after 400 ms hides the
	 * progress dialog and attaches a new adapter for the list. A missing model, or a null or empty
	 * list, takes the no-data path.
	 */
	private void getCommonSipList(List<ActiveSIP> list, String txtHeadingMfFd) {
		if (sipDetails_model != null && sipDetails_model.getObjectResponse() != null && list != null && list.size() > 0) {
			tv_sip_no_data.setVisibility(View.GONE);
			sipDetail_itemAdapter = null;
			rv_sip_detail.setAdapter(null);
			// The Handler binds to the looper of the calling thread, the main thread for these
			// click handlers, so the delayed task may touch views.
			new Handler().postDelayed(() -> {
				hideProgressDialog();
				commonCodeForAdapter(list, txtHeadingMfFd);
			}, 400);
		} else {
			noDataCommonCode();
		}
	}

	/**
	 * After the same 400 ms delay, shows the no-data text and attaches an empty adapter titled
	 * with the current heading, so the search filter still has an adapter to work on.
	 */
	private void noDataCommonCode() {
		new Handler().postDelayed(() -> {
			hideProgressDialog();
			tv_sip_no_data.setVisibility(View.VISIBLE);
			commonCodeForAdapter(new ArrayList<>(), txt_heading_mf_fd.getText().toString());
		}, 400);
	}

	/**
	 * Always builds a fresh adapter, so text already in the search box is not reapplied to the new
	 * rows.
	 */
	private void commonCodeForAdapter(List<ActiveSIP> list, String textString) {
		sipDetail_itemAdapter = new SIPDetail_ItemAdapter(mActivity, list, this, strBundleData, textString);
		rv_sip_detail.setAdapter(sipDetail_itemAdapter);
	}


	@Override
	public void onItemClick(ClientListWeb clientListWeb, int pos) {
		if (clientList != null && clientList.size() > 0) {
			if (this.tvClientText != null) {
				// Matches the synthetic first row by name, ignoring case.
				if (clientListWeb.getClient_name().equalsIgnoreCase("All Clients")) {
					client_code = "";
					this.tvClientText.setText("");
					searchMethod();
				} else {
					client_code = clientListWeb.getClient_code();
					this.tvClientText.setText(clientListWeb.getClient_name());
					getSIPDetailNew(client_code, 1, 5, false);
				}
			}
		}
	}

	@OnClick(R.id.rlSubbroker)
	public void showBrokerList() {
		if (SystemClock.elapsedRealtime() - mClickSubBroker < 5000L) {
			return;
		}
		mClickSubBroker = SystemClock.elapsedRealtime();
		Dialog dialog = new Dialog(mActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop; //style id
		dialog.setContentView(R.layout.custom_subbroker_list_popup);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.setCancelable(false);
		CustomRobotoBoldTextView tvTitle = dialog.findViewById(R.id.tvTitle);
		RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
		CustomRobotoRegularTextView tvCancel = dialog.findViewById(R.id.tvCancel);
		CustomRobotoRegularTextView tvOk = dialog.findViewById(R.id.tvOk);
		ImageView ivClose = dialog.findViewById(R.id.ivClose);
		SearchView search_view = dialog.findViewById(R.id.search_view);
		search_view.setVisibility(View.GONE);
		LinearLayout llButtons = dialog.findViewById(R.id.llButtons);
		llButtons.setVisibility(View.VISIBLE);
		((View) ivClose.getParent()).setVisibility(View.GONE);

		tvTitle.setText(mActivity.getResources().getString(R.string.sub_broker_list));
		// Refreshes the sub-broker label from the current selection before the dialog opens.
		showSelectedBroker(this.subbrokerpos);
		subbrokerListAdapter = new SubbrokerListAdapter(SIPDetail.this, subbrokerList, isReportChange, subBrokerCode, new Onclicklistner() {
			@Override
			public void onclickCategory(int position) {
				// Toggles within five seconds of the previous accepted one are ignored, so picking
				// two sub-brokers needs a pause between taps.
				if ((SystemClock.elapsedRealtime() - mClickSubBrokerListItem) < 5000L)
					return;
				mClickSubBrokerListItem = SystemClock.elapsedRealtime();

				// Any shown SIP list is swapped for an empty one while the selection changes, so
				// rows from the old choice are not shown under the new one.
				if (sipDetail_itemAdapter != null){
					sipDetail_itemAdapter = null;
					rv_sip_detail.setAdapter(null);
					commonCodeForAdapter(new ArrayList<>(), txt_heading_mf_fd.getText().toString());
				}
				subbrokerpos = position;

				select_subbroker = true;
				// Toggles the tapped code: e.g. with [A], tapping A gives [] and tapping B gives
				// [A, B].
				if (subbrokercodeList.size() > 0) {
					if (subbrokercodeList.contains(subbrokerList.get(position).getSubBroker_Code())) {
						subbrokercodeList.remove(subbrokerList.get(position).getSubBroker_Code());
					} else {
						subbrokercodeList.add(subbrokerList.get(position).getSubBroker_Code());
					}
				} else {
					subbrokercodeList.add(subbrokerList.get(position).getSubBroker_Code());
				}
				showSelectedBroker(position);
			}
		});

		rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mActivity));
		rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
		rvSubBrokerList.setAdapter(subbrokerListAdapter);

		tvOk.setOnClickListener(v -> {
			isReportChange = false;
			if (subbrokercodeList.size() > 0) {
				// e.g. [A, B] is sent as "A,B".
				subbroker_code = TextUtils.join(",", subbrokercodeList);
				// The sub-broker request and the SIP request are both asynchronous; the SIP
				// request uses the user's own code and sets api to VIEW_SIP_DETAIL_V5.
				getSubbokerList(subbroker_code);
				getSIPDetailNew(_strCustomCode, 0, LoginRole, false);
				dialog.dismiss();
			} else {
				Utility.showDialogValidation(SIPDetail.this, getResources().getString(R.string.pls_select_broker));
			}
		});

		tvCancel.setOnClickListener(v -> {
			dialog.dismiss();
		});

		// The adapter already holds the old value; clearing it here means later replies no longer
		// preselect by it.
		subBrokerCode = "";
		dialog.show();
	}

	@OnClick(R.id.rlClient)
	public void showClientList() {
		if (SystemClock.elapsedRealtime() - mClickClient < 5000L) {
			return;
		}
		mClickClient = SystemClock.elapsedRealtime();
		Dialog dialog = new Dialog(mActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop; //style id
		dialog.setContentView(R.layout.custom_subbroker_list_popup);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.setCancelable(false);
		ImageView ivClose = dialog.findViewById(R.id.ivClose);
		CustomRobotoBoldTextView tvTitle = dialog.findViewById(R.id.tvTitle);
		RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
		SearchView search_view = dialog.findViewById(R.id.search_view);
		search_view.setVisibility(View.VISIBLE);
		LinearLayout llButtons = dialog.findViewById(R.id.llButtons);
		llButtons.setVisibility(View.GONE);
		tvTitle.setText(mActivity.getResources().getString(R.string.client_list));

		// Refreshes the client label from clientcodeList before the dialog opens.
		showSelectedClient(clientpos);

		ivClose.setOnClickListener(v -> dialog.cancel());

		search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Before any sub-broker reply clientList is null, so the query is not applied.
				if (reportClientListAdapter != null && clientList != null && clientList.size() > 0) {
					reportClientListAdapter.getFilter().filter(newText);
				}
				return false;
			}
		});

		// The leading 0 is passed as given to the adapter, along with this activity as both
		// context and click listener.
		reportClientListAdapter = new ReportClientListAdapter(0, SIPDetail.this, clientList, isReportChange, dialog, SIPDetail.this);
		rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mActivity));
		rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
		rvSubBrokerList.setAdapter(reportClientListAdapter);

		dialog.show();
	}

	/**
	 * JSON form of the sub-broker parser, reached from onSuccessResponse when api is
	 * SUB_BROKER_LIST; it reads the payload from an ObjectResponse string, while the Retrofit form
	 * below parses the whole body.
	 */
	private void subBrokerListResponse(JSONObject response) {
		try {
			// The list is rebuilt on every reply, so the synthetic row is always first and server
			// rows follow it.
			this.clientList = new ArrayList<>();
			ClientListWeb clientListWeb = new ClientListWeb();
			clientListWeb.setStatus(-1);
			clientListWeb.setHoldingType("");
			clientListWeb.setClient_name("All Clients");
			this.clientList.add(clientListWeb);
			if (clientcodeList != null && clientcodeList.size() > 0)
				clientcodeList.clear();
			if (this.tvClientText != null)
				tvClientText.setText("");
			if (response.has("ObjectResponse")) {
				JSONObject jsonObject = new JSONObject(response.getString("ObjectResponse"));
				SubbrokerListModel jsonResposne = new Gson().fromJson(jsonObject.toString(), SubbrokerListModel.class);
				if (jsonResposne != null) {
					// With no sub-broker chosen yet, the reply replaces subbrokerList, takes the
					// web client list and preselects the code equal to subBrokerCode ignoring
					// case. Once one is chosen, only clients are added, and only when codes were
					// sent through OK, using the RM client list for role 2.
					if (!select_subbroker) {

						subbrokerList = new ArrayList<>();
						subbrokerList = jsonResposne.getSubBrokerList_Web();
						clientList.addAll(jsonResposne.getClientList_Web());
						if (jsonResposne.getSubBrokerList_Web().size() > 0) {
							for (int i = 0; i < jsonResposne.getSubBrokerList_Web().size(); i++) {
								if (jsonResposne.getSubBrokerList_Web().get(i).getSubBroker_Code().equalsIgnoreCase(subBrokerCode)) {
									if (this.tvSubBrokerText != null)
										this.tvSubBrokerText.setText(jsonResposne.getSubBrokerList_Web().get(i).getName());
									subbrokercodeList.add(jsonResposne.getSubBrokerList_Web().get(i).getSubBroker_Code());
									select_subbroker = true;
									break;
								}
							}
						} else {
							if (this.tvSubBrokerText != null)
								this.tvSubBrokerText.setText("");
						}
					} else {
						// With a selection but an empty subbroker_code, clientList keeps only the
						// All Clients row.
						if (!subbroker_code.equals("")) {
							String[] subbrokerStringArray = subbroker_code.split(",");

							if (LoginRole == 2) {
								clientList.addAll(jsonResposne.getClientList_RM_Web());
							} else {
								clientList.addAll(jsonResposne.getClientList_Web());
							}
						}
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called for replies tagged 10111 with the same selection rules as the JSON form. A null
	 * response or body changes nothing, not even the lists.
	 */
	private void subBrokerListResponse(retrofit2.Response<ResponseBody> response) {
		if (response != null && response.body() != null) {
			this.clientList = new ArrayList<>();
			ClientListWeb clientListWeb = new ClientListWeb();
			clientListWeb.setStatus(-1);
			clientListWeb.setHoldingType("");
			clientListWeb.setClient_name("All Clients");
			this.clientList.add(clientListWeb);
			if (clientcodeList != null && clientcodeList.size() > 0)
				clientcodeList.clear();
			if (this.tvClientText != null)
				tvClientText.setText("");
			try {
				// A ResponseBody can be read only once, so the string is kept in a local for
				// logging and parsing.
				String jsonResponse = response.body().string();
				Utils.showLog("report_result", " " + jsonResponse);
				JSONObject jsonObject = new JSONObject(jsonResponse);
				SubbrokerListModel jsonResposne = new Gson().fromJson(jsonObject.toString(), SubbrokerListModel.class);
				if (jsonResposne != null) {
					if (!select_subbroker) {

						subbrokerList = new ArrayList<>();
						subbrokerList = jsonResposne.getSubBrokerList_Web();
						clientList.addAll(jsonResposne.getClientList_Web());
						if (jsonResposne.getSubBrokerList_Web().size() > 0) {
							for (int i = 0; i < jsonResposne.getSubBrokerList_Web().size(); i++) {
								if (jsonResposne.getSubBrokerList_Web().get(i).getSubBroker_Code().equalsIgnoreCase(subBrokerCode)) {
									if (this.tvSubBrokerText != null)
										this.tvSubBrokerText.setText(jsonResposne.getSubBrokerList_Web().get(i).getName());
									subbrokercodeList.add(jsonResposne.getSubBrokerList_Web().get(i).getSubBroker_Code());
									select_subbroker = true;
									break;
								}
							}
						} else {
							if (this.tvSubBrokerText != null)
								this.tvSubBrokerText.setText("");
						}
					} else {
						if (!subbroker_code.equals("")) {
							String[] subbrokerStringArray = subbroker_code.split(",");

							if (LoginRole == 2) {
								clientList.addAll(jsonResposne.getClientList_RM_Web());
							} else {
								clientList.addAll(jsonResposne.getClientList_Web());
							}
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Labels the sub-broker field with the single chosen name, or with "(n) " and the
	 * sub_brokers_selected text for several, e.g. three codes give "(3) " then that text; both
	 * cases hide the SIP heading. With no codes, or one code not in subbrokerList, the label stays
	 * unchanged.
	 */
	void showSelectedBroker(int pos) {
		try {
			if (subbrokercodeList != null && subbrokerList != null && subbrokercodeList.size() == 1) {
				if (this.tvSubBrokerText != null) {
					for (int i = 0; i < subbrokerList.size(); i++) {
						if (subbrokerList.get(i).getSubBroker_Code().equals(
								subbrokercodeList.get(0))) {
							this.tvSubBrokerText.setText(subbrokerList.get(i).getName());
							txt_heading_mf_fd.setVisibility(View.GONE);
							break;
						}
					}
				}
			} else {
				if (subbrokercodeList != null && subbrokerList != null && subbrokercodeList.size() > 1) {
					if (this.tvSubBrokerText != null) {
						this.tvSubBrokerText.setText("(" + subbrokercodeList.size() + ") " + mActivity.getResources().getString(R.string.sub_brokers_selected));
						txt_heading_mf_fd.setVisibility(View.GONE);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same labelling as showSelectedBroker for clients, using clients_selected for several, but it
	 * leaves the SIP heading alone.
	 */
	private void showSelectedClient(int pos) {
		try {
			if (clientcodeList != null && clientList != null && clientcodeList.size() == 1) {
				if (this.tvClientText != null) {
					for (int i = 0; i < clientList.size(); i++) {
						if (clientList.get(i).getClient_code().equals(
								clientcodeList.get(0))) {
							this.tvClientText.setText(clientList.get(i).getClient_name());
							break;
						}
					}
				}
			} else {
				if (clientcodeList != null && clientList != null && clientcodeList.size() > 1) {
					if (this.tvClientText != null) {
						this.tvClientText.setText("(" + clientcodeList.size() + ") " + getResources().getString(R.string.clients_selected));
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Run after a successful first-time SIP reply. When opened from a notification it first
	 * reports the click and a READ mark using fields of jobjBundle; then, for _apiCall 0, it
	 * requests the sub-broker list with the RM code for role 2 or the sub-broker ID for roles 3
	 * and 4, and other roles request nothing.
	 */
	private void getSubBrokerApi(int _apiCall) {
		if (intent.hasExtra("payLoad")) {
			mBundle = getIntent().getExtras();
			DeviceInfo deviceInfo = Utility.getDeviceInfo(this);
			if (!mBundle.getString("payLoad").equals(null)) {
				Utils.showLog("SIPDetail ", "apicall_ReadNotification ->" + mBundle.getString("payLoad"), "", "");
				try {
					// Inside its own try, so a failure while reporting the click still lets the
					// READ call and the list request run.
					Utils.notificationClickedEvent(jobjBundle.optString("ActionType"), String.valueOf(jobjBundle.optInt("NotificationId")), jobjBundle.optString("Title"), deviceInfo.getDeviceId(), SIPDetail.class.getSimpleName());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				CommonKeyUtility.readNotificationCall("SIPDetail", deviceInfo.getDeviceId(), "READ", jobjBundle);
			}
		}
		if (_apiCall == 0) {
			if (LoginRole == 2) {
				getSubbokerList(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
			} else if (LoginRole == 3 || LoginRole == 4) {
				getSubbokerList(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
			}
		}

	}

	/**
	 * Shows the progress dialog and sends the Retrofit request tagged 10111 with this activity as
	 * callback; the reply or failure path hides the dialog. Offline, nothing is sent.
	 */
	private void getSubbokerList(String subbrokerCode) {
		if (Common.isNetworkAvailable(mActivity)) {
			try {
				showProgressDialog();
				new ApiClient().apiRequest(ApiClient.getClient().getSubbrokerList(subbrokerCode, LoginRole), this, 10111, mActivity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (intent.hasExtra("payLoad")) {
			startActivity(new Intent(mActivity, DashBoardActivity.class));
			finishAffinity();
		} else {
			Utils.showLog("ContentActivity ", "getBundleData -> Blank", "", "");
			finish();
		}
	}


	/**
	 * Tags telling onSuccessResponse which parser reads the next JSON reply.
	 */
	public enum Api {
		SUB_BROKER_LIST,
		VIEW_SIP_DETAIL_V5,
		VIEW_SIP_DETAIL_V5_C,
	}

	/**
	 * Marker checked before Api so the initial reply goes to SipDetailsResponseF.
	 */
	public enum Api1 {
		IS_FIRST_TIME,
	}

	/**
	 * Parser for the initial SIP reply: stores the model, sets the tabs, then copies the first
	 * non-empty group in the order provisional, active, paused, suspended, terminated into a new
	 * list and shows it under that heading. Only a 200 status goes on to getSubBrokerApi(0), so
	 * the picker lists stay empty if the first SIP call fails.
	 */
	private void SipDetailsResponseF(JSONObject json_object_responce) {
		sipDetails_model = new Gson().fromJson(json_object_responce.toString(), SipDetails_Model.class);
		Response response = sipDetails_model.getResponse();
		try {
			if (sipDetails_model != null && response.getStatusCode() == 200) {
				if (tv_sip_no_data.getVisibility() == View.VISIBLE)
					tv_sip_no_data.setVisibility(View.GONE);

				List<ActiveSIP> listData = new ArrayList<>();
				if (txt_heading_mf_fd.getVisibility() == View.GONE)
					txt_heading_mf_fd.setVisibility(View.VISIBLE);

				checkDataVisibility(sipDetails_model.getObjectResponse());

				// e.g. an empty provisional list and two active SIPs set the heading to active and
				// show two rows.
				if (sipDetails_model.getObjectResponse().getProvisionalSIP() != null && sipDetails_model.getObjectResponse().getProvisionalSIP().size() > 0) {
					this.txt_heading_mf_fd.setText(R.string.txt_provisional);
					listData.addAll(sipDetails_model.getObjectResponse().getProvisionalSIP());

				} else if (sipDetails_model.getObjectResponse().getActiveSIP() != null && sipDetails_model.getObjectResponse().getActiveSIP().size() > 0) {
					this.txt_heading_mf_fd.setText(R.string.txt_active);
					listData.addAll(sipDetails_model.getObjectResponse().getActiveSIP());

				} else if (sipDetails_model.getObjectResponse().getPaused() != null && sipDetails_model.getObjectResponse().getPaused().size() > 0) {
					this.txt_heading_mf_fd.setText(R.string.txt_paused);
					listData.addAll(sipDetails_model.getObjectResponse().getPaused());

				} else if (sipDetails_model.getObjectResponse().getSuspended() != null && sipDetails_model.getObjectResponse().getSuspended().size() > 0) {
					this.txt_heading_mf_fd.setText(R.string.txt_suspend);
					listData.addAll(sipDetails_model.getObjectResponse().getSuspended());

				} else if (sipDetails_model.getObjectResponse().getTerminiated() != null && sipDetails_model.getObjectResponse().getTerminiated().size() > 0) {
					this.txt_heading_mf_fd.setText(R.string.txt_terminated);
					listData.addAll(sipDetails_model.getObjectResponse().getTerminiated());
				}

				if (!listData.isEmpty()) {
					tv_sip_no_data.setVisibility(View.GONE);
					commonCodeForAdapter(listData, txt_heading_mf_fd.getText().toString());
				} else {
					// With every group empty, the heading is hidden and the no-data text shown,
					// but the sub-broker request below still runs.
					txt_heading_mf_fd.setVisibility(View.GONE);
					tv_sip_no_data.setVisibility(View.VISIBLE);
				}
				// Requests the sub-broker list only after the SIP model is in place.
				getSubBrokerApi(0);
			} else {
				// A non-200 status hides the heading and shows no-data without requesting the
				// sub-broker list.
				txt_heading_mf_fd.setVisibility(View.GONE);
				tv_sip_no_data.setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * Same group order as SipDetailsResponseF, but it hands the model's own list to the adapter
	 * instead of a copy. When every group is empty it still attaches an empty adapter under the
	 * provisional heading.
	 */
	private void sipListFirstTimeCall(SipDetails_Model sipDetailsModel) {
		if ((sipDetailsModel.getObjectResponse().getProvisionalSIP() != null) && (sipDetailsModel.getObjectResponse().getProvisionalSIP().size() > 0)) {
			this.txt_heading_mf_fd.setText(R.string.txt_provisional);
			tv_sip_no_data.setVisibility(View.GONE);
			commonCodeForAdapter(sipDetailsModel.getObjectResponse().getProvisionalSIP(), txt_heading_mf_fd.getText().toString());
		} else if ((sipDetailsModel.getObjectResponse().getActiveSIP() != null) && (sipDetailsModel.getObjectResponse().getActiveSIP().size() > 0)) {
			this.txt_heading_mf_fd.setText(R.string.txt_active);
			tv_sip_no_data.setVisibility(View.GONE);
			commonCodeForAdapter(sipDetailsModel.getObjectResponse().getActiveSIP(), txt_heading_mf_fd.getText().toString());
		} else if ((sipDetailsModel.getObjectResponse().getPaused() != null) && (sipDetailsModel.getObjectResponse().getPaused().size() > 0)) {
			this.txt_heading_mf_fd.setText(R.string.txt_paused);
			tv_sip_no_data.setVisibility(View.GONE);
			commonCodeForAdapter(sipDetailsModel.getObjectResponse().getPaused(), txt_heading_mf_fd.getText().toString());
		} else if ((sipDetailsModel.getObjectResponse().getSuspended() != null) && (sipDetailsModel.getObjectResponse().getSuspended().size() > 0)) {
			this.txt_heading_mf_fd.setText(R.string.txt_suspend);
			tv_sip_no_data.setVisibility(View.GONE);
			commonCodeForAdapter(sipDetailsModel.getObjectResponse().getSuspended(), txt_heading_mf_fd.getText().toString());
		} else if ((sipDetailsModel.getObjectResponse().getTerminiated() != null) && (sipDetailsModel.getObjectResponse().getTerminiated().size() > 0)) {
			this.txt_heading_mf_fd.setText(R.string.txt_terminated);
			tv_sip_no_data.setVisibility(View.GONE);
			commonCodeForAdapter(sipDetailsModel.getObjectResponse().getTerminiated(), txt_heading_mf_fd.getText().toString());
		} else {
			tv_sip_no_data.setVisibility(View.VISIBLE);
			this.txt_heading_mf_fd.setText(R.string.txt_provisional);
			commonCodeForAdapter(new ArrayList<>(), txt_heading_mf_fd.getText().toString());
		}
	}


	@Override
	public void onSIPItemSelected(ActiveSIP sipItem) {

	}


	/**
	 * Posts a cancel request as a form-encoded call-log entry and shows the reply through
	 * parseSaveCallLog.
	 */
	private void requestCancelSIP(String schemeName, String folioNo, String clientCode, String clientName, String sipRegNo) {

		Utils.showLog("CancelSIP_SharedPrefData ", Constants.GETSUBBROKERID + "  LoginRole->  " + LoginRole);
		String callerType = "Client";
		String Code = clientCode;
		// Roles 2, 3 and 4 send the stored sub-broker ID with Type SubBroker; any other role sends
		// the item's client code with Type Client.
		if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
			Code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", SIPDetail.this);
			callerType = "SubBroker";
		} else {
			Code = clientCode;    //Client
		}

		Utils.showLog("CancelSIP_Send_Data ", "Type->  " + callerType
				+ "\nCode->    " + Code
				+ "\nModeId->  1"
				+ "\nCallTypeId->    15"
				+ "\nSubTypeId->    77"
				+ "\nLogTypeId->    1"
				+ "\nAssignedToRole->    6"
				+ "\nStatus->    1"
				+ "\nDescription->    " + schemeName + "#" + folioNo + "#" + clientCode + "#" + clientName + "#" + sipRegNo, "", "");

		// Uses the shared OkHttp client from Utility; the numeric body fields are fixed for this
		// request, and the description joins scheme, folio, client code, client name and SIP
		// registration number with '#', e.g. "S#F#C#N#R".
		AndroidNetworking.post("https://api.app.example/api/SaveCallLog_V2")
				.addBodyParameter("Type", callerType)
				.addBodyParameter("Code", Code)
				.addBodyParameter("ModeId", "1")
				.addBodyParameter("CallTypeId", "15")
				.addBodyParameter("SubTypeId", "77")
				.addBodyParameter("LogTypeId", "1")
				.addBodyParameter("AssignedToRole", "3")
				.addBodyParameter("Status", "1")
				.addBodyParameter("Description", schemeName + "#" + folioNo + "#" + clientCode + "#" + clientName + "#" + sipRegNo)
				.setPriority(Priority.MEDIUM)
				.setOkHttpClient(Utility.getOkHttpClient())
				.build()
				.getAsJSONObject(new JSONObjectRequestListener() {
					@Override
					public void onResponse(JSONObject response) {
						Utils.showLog("Raw_Response ", response.toString(), "", "");
						parseSaveCallLog(response);
					}

					@Override
					public void onError(ANError anError) {
						// Only an error message naming SSLPeerUnverifiedException shows the
						// network-error dialog; other errors are only logged, so the user sees
						// nothing for them.
						if (anError != null) {
							if (anError.getMessage() != null) {
								if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
									Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
								}
								Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
							}
						}
					}
				});
	}


	/**
	 * Same call-log post and caller rules as requestCancelSIP, with SubTypeId 140 and a
	 * description in the order scheme, SIP registration number, folio, client code, client name,
	 * heading text.
	 */
	public void requestPauseSIP(String schemeName, String folioNo, String clientCode, String clientName, String sipRegNo, String txtHeadingMf) {

		Utils.showLog("CancelSIP_SharedPrefData ", Constants.GETSUBBROKERID + "  LoginRole->  " + LoginRole, "", "");
		String callerType = "Client";
		String Code = clientCode;
		if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
			Code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", SIPDetail.this);
			callerType = "SubBroker";
		} else {
			Code = clientCode;    //Client
		}

		Utils.showLog("PauseSIP_Send_Data ", "Type->  " + callerType
				+ "\nCode->    " + Code
				+ "\nModeId->  1"
				+ "\nCallTypeId->    15"
				+ "\nSubTypeId->    140"
				+ "\nLogTypeId->    1"
				+ "\nAssignedToRole->    3"
				+ "\nStatus->    1"
				+ "\nDescription->    " + schemeName + "#" + sipRegNo + "#" + folioNo + "#" + clientCode + "#" + clientName + "#" + txtHeadingMf, "", "");

		AndroidNetworking.post("https://api.app.example/api/SaveCallLog_V2")
				.addBodyParameter("Type", callerType)
				.addBodyParameter("Code", Code)
				.addBodyParameter("ModeId", "1")
				.addBodyParameter("CallTypeId", "15")
				.addBodyParameter("SubTypeId", "140")
				.addBodyParameter("LogTypeId", "1")
				.addBodyParameter("AssignedToRole", "3")
				.addBodyParameter("Status", "1")
				.addBodyParameter("Description", schemeName + "#" + sipRegNo + "#" + folioNo + "#" + clientCode + "#" + clientName + "#" + txtHeadingMf)
				.setPriority(Priority.MEDIUM)
				.setOkHttpClient(Utility.getOkHttpClient())
				.build()
				.getAsJSONObject(new JSONObjectRequestListener() {
					@Override
					public void onResponse(JSONObject response) {
						Utils.showLog("Raw_Response ", response.toString(), "", "");
						parseSaveCallLog(response);
					}

					@Override
					public void onError(ANError anError) {
						if (anError != null) {
							if (anError.getMessage() != null) {
								if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
									Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
								}
								Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");

							}
						}


					}
				});
	}

	/**
	 * Success needs response.status_code "200" and status "ok", both ignoring case; then
	 * ObjectResponse.Result appears in a full-screen dialog whose continue card closes it. Any
	 * parse error, such as a missing Result, is printed and no dialog is shown.
	 */
	private void parseSaveCallLog(JSONObject response) {
		Utils.showLog("parseSaveCallLog ", response.toString(), "", "");

		try {
			JSONObject jObj = new JSONObject(String.valueOf(response));
			if (jObj.has("response")) {
				// Status values go into static UtilsJson fields; a key missing from this reply
				// leaves its field as it was before the comparison below.
				UtilsJson.strJson_Response = jObj.optString("response");

				JSONObject jobjRes = jObj.optJSONObject("response");
				if (jobjRes != null && jobjRes.has("status_code")) {
					UtilsJson.strJson_Res_status_code = jobjRes.optString("status_code");
					Utils.showLog("Res_status_code ", UtilsJson.strJson_Res_status_code, "", "");
				}
				if (jobjRes != null && jobjRes.has("status")) {
					UtilsJson.strJson_Res_status = jobjRes.optString("status");
					Utils.showLog("Res_status ", UtilsJson.strJson_Res_status, "", "");
				}
				if (UtilsJson.strJson_Res_status_code.equalsIgnoreCase("200") && UtilsJson.strJson_Res_status.equalsIgnoreCase("ok")) {

					if (jObj.has("ObjectResponse")) {
						JSONObject jsonObject = new JSONObject(jObj.getString("ObjectResponse"));
						String dialogMessage = jsonObject.getString("Result");

						final Dialog dialog = new Dialog(SIPDetail.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						dialog.setContentView(R.layout.dialog_rta_statement);
						// The dialog is shown before its window attributes are copied and widened
						// to match parent in both directions.
						dialog.show();

						WindowManager.LayoutParams params = new WindowManager.LayoutParams();
						params.copyFrom(dialog.getWindow().getAttributes());
						params.width = WindowManager.LayoutParams.MATCH_PARENT;
						params.height = WindowManager.LayoutParams.MATCH_PARENT;
						dialog.getWindow().setAttributes(params);

						TextView tv_rta_statement_message = dialog.findViewById(R.id.tv_rta_statement_message);
						CardView cl_rta_statement_continue = dialog.findViewById(R.id.cl_rta_statement_continue);

						tv_rta_statement_message.setText(dialogMessage);

						cl_rta_statement_continue.setOnClickListener(v -> dialog.dismiss());

					}

				}


			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


}
