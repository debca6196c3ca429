/*
 * Collects a referrer's bank details as the third step of a create-referrer flow: IFSC code,
 * account number, entity status and payment mode. It also verifies the account with a remote
 * service. Typing eight or more IFSC characters fetches matching codes into a list, and picking
 * one fetches the bank name and address. The account check starts on the keyboard's Done key, or
 * 400 ms after a submit when no check has been started, and checkBankAcCNumber1 records whether
 * one has. Replies pass through parseResponseForStatusCode, doStatusAction and onSuccessResponse,
 * which dispatches on the api tag set just before each request. A status-650 reply triggers a
 * token refresh that replays the last request stored in the base_* fields, and performActionThree
 * sends the validated fields to the host activity through dataThree.
 */
package com.ralvodex.production.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.BankDetailsListAdapter;
import com.ralvodex.production.adapter.BankDetailsListAdapter_Online;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeAction;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeData;
import com.ralvodex.production.interfaces.JsonResponseListner;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.IFSCListResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogStart;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Create_Referrer_Three extends Fragment implements CreateReferrer_ThreeAction , JsonResponseListner {

    @BindView(R.id.actv_create_referrer_ifsc)
    CustomRobotoRegularEditText actv_create_referrer_ifsc;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.edt_create_referrer_account_no)
    EditText edt_create_referrer_account_no;

    /**
     * Error text under the account number; submit fills it when the number is empty, and the
     * account watcher clears it as soon as a non-blank value is typed.
     */
    @BindView(R.id.tv_ifscerroraccno)
    TextView tv_ifscerroraccno;
    /**
     * Hint under the IFSC field; submit shows it when the code is empty or shorter than 11
     * characters and hides it for exactly 11.
     */
    @BindView(R.id.tv_ifscerrorhint)
    TextView tv_ifscerrorhint;

    /**
     * Entity status picker; initSpinner fills it from MSP_STATUS and copies each selection into
     * strStatus, which is what gets submitted.
     */
    @BindView(R.id.msp_create_referrer_status)
    MaterialSpinner msp_create_referrer_status;

    @BindView(R.id.edt_create_referrer_bank_name)
    CustomRobotoLightTextInputEditText edt_create_referrer_bank_name;

    /**
     * Wraps the bank address row; it is hidden whenever the IFSC text changes during editing and
     * shown only when a bank-details reply carries an ADDRESS key.
     */
    @BindView(R.id.ll_container_bank_address)
    LinearLayout ll_container_bank_address;
    /**
     * Container of the suggestion list filter_list; it is shown when an autofill reply has codes
     * and hidden on input shorter than 8 characters, after a pick, or on a failed reply.
     */
    @BindView(R.id.filter_list_layout)
    LinearLayout filter_list_layout;

    @BindView(R.id.filter_list)
    RecyclerView filter_list;

    /**
     * Spinner shown while either IFSC lookup runs; each lookup hides it again in its parse method
     * or in its error callback.
     */
    @BindView(R.id.pb_create_referrer_three_frag)
    ProgressBar pb_create_referrer_three_frag;

    @BindView(R.id.tv_create_referrer_bank_address)
    TextView tv_create_referrer_bank_address;

    @BindView(R.id.tv_next_create_referrer_three)
    TextView tv_next_create_referrer_three;
    /**
     * The two payment-mode toggles work as a pair: each click stores its mode in strPaymentMode
     * and swaps the green/white and grey/black styling between the two buttons.
     */
    @BindView(R.id.btn_toggle_direct_credit)
    TextView btn_toggle_direct_credit;
    @BindView(R.id.btn_toggle_cheque)
    TextView btn_toggle_cheque;
    /**
     * Required-field markers; initclick_CreateReferrerThree fills them with the star string only
     * for the "Advisor" type.
     */
    @BindView(R.id.tv_star_create_referrer_ifsc_search)
    TextView tv_star_create_referrer_ifsc_search;
    @BindView(R.id.tv_star_create_referrer_account_no)
    TextView tv_star_create_referrer_account_no;

    private DatabaseManager databaseManager;
    /**
     * Values submitted when the user never touches the toggles or the spinner; "Individual" is
     * also the first spinner item.
     */
    private String strPaymentMode = "Direct Credit",strStatus = "Individual";
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Spinner items; the chosen string is stored unchanged in strStatus and sent as
     * Status_SubBroker.
     */
    private static final String[] MSP_STATUS = {"Individual","Company","Partnership Firm", "HUF"};
    /**
     * strToken caches the last token read from a reply. strTimeStamp and str2Hash are built by the
     * token refresh and read later by its getHeaders, and strDeviceID goes into the refresh body.
     */
    private String strToken = "", strTimeStamp = "", str2Hash = "", strDeviceID = "";
    /**
     * Counts status-650 replies in doStatusAction; nothing in this class resets it, so the refresh
     * limit spans the fragment's whole life.
     */
    private int tokenCounter = 0;

    /**
     * Marks which bank call sent the latest request. bankAccNo1Api1 is the first validation and
     * bankAccNo2Api1 is the save made after the user confirms. The shared success and error
     * callbacks read this tag.
     */
    public enum Api {bankAccNo1Api1,bankAccNo2Api1}

    /**
     * Overwritten just before each bank request is queued; a reply is always interpreted with the
     * tag of the most recent request, not of the request it answers.
     */
    Api api;
    /**
     * -1 means the current IFSC and account pair has no check started or its check failed; 0 means
     * a check was started. Editing either field, pressing No in the confirm dialog, a failed reply
     * or a first-check network error puts it back to -1. The delayed submit check only fires a
     * request at -1.
     */
    int checkBankAcCNumber1 = -1;

    /**
     * The host activity seen through its data interface; it is cast in onActivityCreated and
     * receives this step's result through dataThree.
     */
    private CreateReferrer_ThreeData createReferrer_threeData;
    private ProgressDialog progressDialog;

    /**
     * Adapter for the online suggestion list; a new one replaces it on every successful autofill
     * reply.
     */
    BankDetailsListAdapter_Online bankDetailsListAdapter_online;

    /**
     * Only "msg" goes into the arguments bundle. str_Type is written to the static
     * CommonKeyUtility field, which every reader of that field shares, and "Advisor" there makes
     * the bank fields mandatory.
     */
    public static Create_Referrer_Three newInstance(String msg,String str_Type) {
        Create_Referrer_Three frag = new Create_Referrer_Three();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        frag.setArguments(args);
        CommonKeyUtility.str_Type=str_Type;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, binds the annotated views and initialises AndroidNetworking with
        // the activity, which the IFSC GET requests below rely on.
        View view = inflater.inflate(R.layout.create_referrer_three_fragment, container, false);
        if (view != null) {
            ButterKnife.bind(this, view);
            AndroidNetworking.initialize(getActivity());
        }
        Utils.showLog("Open_Create_Referrer_Three", "OK", "", "");
        return view;
    }

    /**
     * Runs once the activity exists. It casts the activity to CreateReferrer_ThreeData, wires the
     * listeners and fills the spinner. A host that does not implement the interface fails here
     * with ClassCastException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createReferrer_threeData = (CreateReferrer_ThreeData) getActivity();
        initclick_CreateReferrerThree();
        initSpinner();
    }

    /**
     * Yes/No prompt showing the server message, with HTML markup turned into plain text. No marks
     * the account incorrect and allows a new check. Yes records the result through
     * bankApiTwoVerification, using the referrer's name and mobile held in Constants.
     */
    private void dialogConfirm(Context context, String errorMessage) {
        SweetAlertDialogStart pDialog = new SweetAlertDialogStart(context, 3);
        pDialog.setContentText(Html.fromHtml(errorMessage).toString());
        pDialog.setCancelText("No");
        pDialog.setConfirmText("Yes");
        pDialog.showCancelButton(true);

        pDialog.setCancelClickListener(new SweetAlertDialogStart.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialogStart sDialog) {
                sDialog.dismiss();
                // Back to -1 so that the next submit runs the account check again.
                checkBankAcCNumber1 = -1;
                edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
        });

        pDialog.setConfirmClickListener(new SweetAlertDialogStart.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialogStart sDialog) {
                sDialog.dismiss();
                bankApiTwoVerification(Constants.ReferrerName, Constants.ReferrerMobile);
            }
        });
        pDialog.show();
    }

    /**
     * Posts the validation-save request with an empty NameAtBank, ValidationFlag 3, BankNo 1 and a
     * ums_id from Utility.primaryKeyDateFormat. The IFSC and account number are read from the
     * fields at call time. Any JSON error is only printed, and nothing is sent.
     */
    private void bankApiTwoVerification(String nameInSystem, String mobile) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("NameAtBank", "");
            obj.put("NameInSystem", nameInSystem);
            obj.put("BankIFSC", actv_create_referrer_ifsc.getText().toString());
            obj.put("BankAccountNo", edt_create_referrer_account_no.getText().toString());
            obj.put("BankNo", 1);
            obj.put("ums_id", Utility.primaryKeyDateFormat());
            obj.put("ValidationFlag", 3);
            // The tag must be set before the request is queued, because the reply callbacks read
            // it to choose their handling.
            api = Api.bankAccNo2Api1;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.backend.example/api/Save_BankValidationStatus_S", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends accNo and ifsc to the validation service together with the referrer's name and phone
     * from Constants and BankNo 1. The tag is set to bankAccNo1Api1 so that a failure resets
     * checkBankAcCNumber1.
     */
    private void callBankAccNumberApi(String accNo, String ifsc) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("Name", Constants.ReferrerName);
            obj.put("PhoneNo", Constants.ReferrerMobile);
            obj.put("IFSC", ifsc);
            obj.put("BankAccountNo", accNo);
            obj.put("BankNo", 1);
            obj.put("ums_id", Utility.primaryKeyDateFormat());
            api = Api.bankAccNo1Api1;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.backend.example/api/BankValidationAPI_S", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this fragment as the activity's referrer_threeAction so the activity can later
     * call performActionThree. A host that is not Create_Referrer_Activity fails here with
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_threeAction = this;
    }

    /**
     * True while the user is typing in the IFSC field. A pick from the suggestion list sets it
     * false, so the IFSC that parseBankINfo writes back neither clears the bank fields nor fetches
     * suggestions again. Any touch on the field sets it back to true.
     */
    private boolean isIfscEdit = true;

    /**
     * Wires every listener of this step. It dereferences bound views, so it must run after
     * ButterKnife.bind.
     */
    private void initclick_CreateReferrerThree() {
        Utils.showLog("Create_Referrer_Three", "init_Type -> " + CommonKeyUtility.str_Type);

        if (actv_create_referrer_ifsc != null){

            // Caps input at 11 characters with an upper-case keyboard; 11 is also the exact length
            // that submit and the Done key require.
            actv_create_referrer_ifsc.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(11)});
            actv_create_referrer_ifsc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            actv_create_referrer_ifsc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // While the user edits, each change invalidates the earlier account check and
                    // clears the bank name, address and tick icon, which belong to the old code.
                    if (isIfscEdit){
                        checkBankAcCNumber1 = -1;
                        edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
                        edt_create_referrer_bank_name.setText("");
                        ll_container_bank_address.setVisibility(View.GONE);
                        tv_create_referrer_bank_address.setText("");

                        // From 8 characters on, every change fires a lookup: typing characters 8,
                        // 9, 10 and 11 sends four requests. Below 8 the list is hidden.
                        if (s.length()>=8) {
                            getBankIFSCList(actv_create_referrer_ifsc.getText().toString());
                        }else {
                            if (filter_list_layout!=null){
                                filter_list_layout.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The keyboard's search action behaves like the search icon. It returns true only for
            // that action, so other editor actions keep their default handling.
            actv_create_referrer_ifsc.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (actv_create_referrer_ifsc.getText().toString().length()>=8) {

                            if (filter_list_layout!=null){
                                filter_list_layout.setVisibility(View.VISIBLE);
                            }

                            getBankIFSCList(actv_create_referrer_ifsc.getText().toString());
                        }else {
                            if (filter_list_layout!=null){
                                filter_list_layout.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handled = true;
                }
                return handled;
            });
        }

        // Returning false lets the touch go on to normal focus and cursor handling; the only side
        // effect is re-enabling isIfscEdit.
        actv_create_referrer_ifsc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isIfscEdit = true;
                return false;
            }
        });

        // Advisors get stars on both fields, matching submitThreeData_Compalsory, which reports
        // empty bank data as a failure.
        if(CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")){
            tv_star_create_referrer_account_no.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_ifsc_search.setText(getResources().getString(R.string.star));
        }

        if (iv_search!=null){
            iv_search.setOnClickListener(view->{
                try {
                    if (actv_create_referrer_ifsc.getText().toString().length()>=8) {

                        if (filter_list_layout!=null){
                            filter_list_layout.setVisibility(View.VISIBLE);
                        }

                        getBankIFSCList(actv_create_referrer_ifsc.getText().toString());
                    }else {
                        if (filter_list_layout!=null){
                            filter_list_layout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        // On Done, validated() first requires the referrer's name and mobile. With an 11-character
        // IFSC, a non-empty account number and a network, the check starts. Focus is cleared
        // whenever validation passes, even if no request went out, and returning false keeps the
        // keyboard's default Done behaviour.
        edt_create_referrer_account_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(validated()) {
                        if (actv_create_referrer_ifsc.getText().toString().length() == 11 && edt_create_referrer_account_no.getText().toString().length() > 0) {
                            if (Common.isNetworkAvailable(getActivity())) {
                                // Set to 0 before the request so that a submit during the check
                                // does not send a second one for the same pair.
                                checkBankAcCNumber1 = 0;
                                callBankAccNumberApi(edt_create_referrer_account_no.getText().toString(), actv_create_referrer_ifsc.getText().toString());
                            }
                        }
                        edt_create_referrer_account_no.clearFocus();
                    }
                }
                return false;
            }
        });

        // Any change to the account number voids the earlier check and removes the tick or cross
        // icon; a non-blank value also clears its error text.
        edt_create_referrer_account_no.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                checkBankAcCNumber1 = -1;
                edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
                if(s.toString().trim().length()>0) {
                    tv_ifscerroraccno.setText("");
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // Direct Credit selected: the left button turns green with white text and the right one
        // turns grey with black text.
        btn_toggle_direct_credit.setOnClickListener(v -> {
            strPaymentMode = "Direct Credit";
            btn_toggle_direct_credit.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_green);
            btn_toggle_direct_credit.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_cheque.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.color_000000));
            btn_toggle_cheque.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_grey);
        });

        // Cheque selected: the same styling swap, mirrored onto the right button.
        btn_toggle_cheque.setOnClickListener(v -> {
            strPaymentMode = "Cheque";
            btn_toggle_cheque.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_green);
            btn_toggle_cheque.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_direct_credit.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_grey);
            btn_toggle_direct_credit.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.color_000000));
        });
    }

    /**
     * The bank check sends the referrer's name and mobile from earlier steps. If either is empty,
     * a dialog names the missing field and false blocks the check.
     */
    private boolean validated() {
        if (Constants.ReferrerName.isEmpty()) {
            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.full_name));
            return false;
        } else if (Constants.ReferrerMobile.isEmpty()) {
            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.mobile));
            return false;
        }
        return true;
    }

    /**
     * Called by the host activity through CreateReferrer_ThreeAction to submit this step.
     * "Advisor" (case-insensitive) uses the strict version, which also reports failures; other
     * types use the lenient one.
     */
    @Override
    public void performActionThree() {
        Utils.showLog("Create_Referrer_Three", "performAction_THREE->  OK");
        if(CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            submitThreeData_Compalsory();
        }else {
            submitThreeData();
        }
    }

    /**
     * Lenient submit. isValidifsc and isAccountno are true when a check failed, and data goes to
     * the activity only when both are false; on failure only the error views change. For example,
     * a 7-character IFSC sets isValidifsc true, shows the 11-character error and calls nothing. An
     * empty IFSC also blocks with the "please enter" hint.
     */
    private void submitThreeData() {
        boolean isValidifsc = false, isAccountno = false;

        if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())
                && actv_create_referrer_ifsc.getText().toString().length() ==11) {
            isValidifsc = false;
            tv_ifscerrorhint.setVisibility(View.GONE);
        }
        else if(!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())
                && actv_create_referrer_ifsc.getText().toString().length() <11){
            isValidifsc = true;
            actv_create_referrer_ifsc.setError(getString(R.string.valid_ifsc_11_character));
            tv_ifscerrorhint.setVisibility(View.VISIBLE);
        }
        else if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())) {
            isValidifsc = false;
        } else {
            isValidifsc = true;
            tv_ifscerrorhint.setText(getString(R.string.please_enter_ifsc_code));
            tv_ifscerrorhint.setVisibility(View.VISIBLE);
        }
        // A non-empty account number passes and hides its error; an empty one shows the account_no
        // message and blocks.
        if (!edt_create_referrer_account_no.getText().toString().isEmpty() && !edt_create_referrer_account_no.getText().toString().equalsIgnoreCase("")) {
            Utils.showLog("Create_Referrer_Three","Referrer_AccountNo.->" + edt_create_referrer_account_no.getText().toString(), "", "");
            tv_ifscerroraccno.setVisibility(View.GONE);
            isAccountno = false;
        } else {
            isAccountno = true;
            tv_ifscerroraccno.setText(getString(R.string.account_no));
            tv_ifscerroraccno.setVisibility(View.VISIBLE);
        }
        // 400 ms later, if the device is online, the IFSC has 11 characters, the account number is
        // non-empty and no check has been started (flag -1), the account check runs. This happens
        // whether or not the data above passed, and it does not wait for dataThree.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (Common.isNetworkAvailable(getActivity()) && actv_create_referrer_ifsc.getText().toString().length() ==11) {
                    if (Objects.requireNonNull(edt_create_referrer_account_no.getText()).toString().length() > 0) {
                        if (checkBankAcCNumber1 == -1) {
                            checkBankAcCNumber1 = 0;
                            callBankAccNumberApi(edt_create_referrer_account_no.getText().toString(), actv_create_referrer_ifsc.getText().toString());
                        }
                    }
                }
            }
        }, 400);
        // Both checks passed: the six fields go to the activity with false as the first argument
        // and 2 as the second.
        if (!isValidifsc && !isAccountno)
        {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Account_No", edt_create_referrer_account_no.getText().toString().trim());
                jsonObject.put("IFSC_No", actv_create_referrer_ifsc.getText().toString().trim());
                jsonObject.put("BankName", edt_create_referrer_bank_name.getText().toString().trim());
                jsonObject.put("BankAddress", tv_create_referrer_bank_address.getText().toString().trim());
                jsonObject.put("Status_SubBroker", strStatus);
                jsonObject.put("Mode_OF_Payment", strPaymentMode);
                createReferrer_threeData.dataThree(false, 2, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Strict submit for Advisors. The checks match the lenient version, but every outcome reaches
     * the activity. Valid data goes with false, and any failure sends true with an empty JSON
     * object. For example, an empty IFSC shows the hint and calls dataThree(true, 2, {}).
     */
    private void submitThreeData_Compalsory() {
        boolean isValidifsc = false, isAccountno = false;

        if (TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())
                || actv_create_referrer_ifsc.getText().toString().length() !=11)
        {
            if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())
                    && actv_create_referrer_ifsc.getText().toString().length() <11){
                isValidifsc = true;
                actv_create_referrer_ifsc.setError(getString(R.string.valid_ifsc_11_character));
                tv_ifscerrorhint.setVisibility(View.VISIBLE);
            }
            else if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())) {
                isValidifsc = false;
            }
            else {
                isValidifsc = true;
                tv_ifscerrorhint.setText(getString(R.string.please_enter_ifsc_code));
                tv_ifscerrorhint.setVisibility(View.VISIBLE);
            }
        }
        else {
            isValidifsc = false;
            tv_ifscerrorhint.setVisibility(View.GONE);
        }

        if (!edt_create_referrer_account_no.getText().toString().isEmpty() && !edt_create_referrer_account_no.getText().toString().equalsIgnoreCase(""))
        {
            Utils.showLog("Create_Referrer_Three","Referrer_AccountNo.->" + edt_create_referrer_account_no.getText().toString(), "", "");
            tv_ifscerroraccno.setVisibility(View.GONE);
        }
        else
        {
            isAccountno = true;
            tv_ifscerroraccno.setText(getString(R.string.account_no));
            tv_ifscerroraccno.setVisibility(View.VISIBLE);
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (Common.isNetworkAvailable(getActivity()) && actv_create_referrer_ifsc.getText().toString().length() ==11) {
                    if (Objects.requireNonNull(edt_create_referrer_account_no.getText()).toString().length() > 0) {
                        if (checkBankAcCNumber1 == -1) {
                            checkBankAcCNumber1 = 0;
                            callBankAccNumberApi(edt_create_referrer_account_no.getText().toString(), actv_create_referrer_ifsc.getText().toString());
                        }
                    }
                }
            }
        }, 400);

        // Created outside the if so that the failure branch can pass an empty object.
        JSONObject jsonObject = new JSONObject();

        if (!isValidifsc && !isAccountno)
        {
            try {
                jsonObject.put("Account_No", edt_create_referrer_account_no.getText().toString().trim());
                jsonObject.put("IFSC_No", actv_create_referrer_ifsc.getText().toString().trim());
                jsonObject.put("BankName", edt_create_referrer_bank_name.getText().toString().trim());
                jsonObject.put("BankAddress", tv_create_referrer_bank_address.getText().toString().trim());
                jsonObject.put("Status_SubBroker", strStatus);
                jsonObject.put("Mode_OF_Payment", strPaymentMode);
                createReferrer_threeData.dataThree(false, 2, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            createReferrer_threeData.dataThree(true, 2, jsonObject);
        }
    }

    /**
     * The last request sent through executeJsonObjectRequest_Encrypt; the token refresh replays
     * exactly these three values once a new token is stored.
     */
    private String base_url;
    private String base_jsonString;
    private int base_requestType;

    /**
     * Returns silently when there is no network, with no callback. Otherwise it shows the progress
     * dialog and stores the request for replay. For POST, jsonString is parsed into the body, and
     * if parsing fails the exception is logged and post_param stays null. Replies go to
     * parseResponseForStatusCode, and failures show a dialog chosen by error type before reaching
     * parseException.
     */
    protected void executeJsonObjectRequest_Encrypt(int requestType, final String URL_API, String jsonString) {

        Utils.showLog("BaseFragment", "executeJsonObjectRequest_Encrypt-> url-> " + URL_API + ",   jsonString-> " + jsonString, "", "");

        if (!Common.isNetworkAvailable(getActivity()))
            return;

        showProgressDialog();
        base_requestType = requestType;
        base_url = URL_API;
        base_jsonString = jsonString;

        JSONObject post_param = null;
        if (requestType == Request.Method.POST) {
            try {
                post_param = new JSONObject(jsonString);
                Utils.showLog("BaseFragment_executeJsonObjectRequest_Encrypt", "URL_API -> " + URL_API + "  JsonData-> " + post_param, "", "");
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(getActivity(), "", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }
        Request<JSONObject> mRequest = new JsonObjectRequest(requestType, URL_API, post_param,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String ssrResponse = response.toString();
                        Utils.showLog("BaseFragment_executeJsonObjectRequest_Encrypt", "onResponse-> " + ssrResponse);

                        hideProgressDialog();

                        // Hands the whole reply, plus the URL for error messages, to the
                        // status-code router.
                        parseResponseForStatusCode(response, URL_API);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        hideProgressDialog();
                        // The fragment may have been detached while the request ran; without an
                        // activity there is nowhere to show a dialog, so it returns before
                        // parseException too.
                        if (getActivity() == null) {
                            return;
                        }
                        // Timeout and no-connection get specific messages. Server errors and all
                        // other errors get the same internal-error text with the URL appended.
                        if (error instanceof TimeoutError) {
                            Utility.showDialogValidation(getActivity(), "Timeout error. Please try again!");
                        } else if (error instanceof NoConnectionError) {
                            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_network));
                        } else if (error instanceof ServerError) {
                            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> " + URL_API);
                        } else {
                            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> " + URL_API);
                        }
                        parseException(error);

                    }
                }) {

            // Headers are built when Volley sends the request, so the token is whatever shared
            // preferences hold at that moment, including one just refreshed.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("token", SharedPrefrenceDataMethods.getToken(getActivity()));
                params.put("Content-Type", "application/json");
                return params;
            }

        };

        // 40-second timeout, zero retries and a 1.0 backoff multiplier: a failed request is
        // reported once and never re-sent by Volley.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(mRequest);
    }

    /**
     * Turns a Volley error into an ErrorResponse whose message is the raw response body, or text
     * naming which part was null. The status code is set to 500 just before the switch, so the
     * call from here is onErrorResponse(ErrorResponse). That call resets the check flag when the
     * api tag is bankAccNo1Api1.
     */
    private void parseException(VolleyError error) {
        String errorData_vale = "";
        try {
            if (error != null) {
                if (error.networkResponse != null) {
                    if (error.networkResponse.data != null) {
                        // The String(byte[]) constructor decodes with the platform default
                        // charset, which is UTF-8 on Android.
                        errorData_vale = new String(error.networkResponse.data);
                    } else
                        errorData_vale = "data is null";
                } else
                    errorData_vale = "networkResponse is null";
            } else
                errorData_vale = "volleyError is null";

            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setStatusCode(500);
            errorResponse.setMessage(errorData_vale);

            Utility.logError("errorResponse is ", " --> " + errorResponse.getStatusCode());
            Utility.logError("resError is ", " -- > " + errorResponse);
            switch (errorResponse.getStatusCode()) {
                case 300:
                    onErrorResponse(errorResponse);
                    break;
                case 400:
                    onErrorResponse(errorResponse);
                    break;
                case 500:
                    onErrorResponse(errorResponse);
                    break;
                case 503:
                    onErrorResponse(errorResponse);
                    break;
                case 600:
                    onErrorResponse(errorResponse);
                    break;
                case 650:
                    Utils.showLog("BaseFragment", "Token_Expire_OK-> 650");
                    executeJsonObjectRequest_FreshToken_Encrypt();
                    break;
                default:
                    onErrorResponse(errorResponse);
                    break;

            }
        } catch (Exception e) {
            Utility.saveExceptionLog(getActivity(), "", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only when the fragment is attached and a dialog is actually showing, so calling it
     * twice or with no dialog does nothing.
     */
    protected void hideProgressDialog() {
        if (getActivity() != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Shows the blocking "please wait" dialog only when the fragment is attached and a dialog
     * object exists and is not already visible; cancel is disabled so the user waits for the
     * reply.
     */
    protected void showProgressDialog() {
        if (getActivity() != null) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
                progressDialog.setCancelable(false);
            }
        }
    }

    /**
     * Requests a new token. The body carries the login email, user code, social id and device id.
     * The headers carry the time stamp and, for email logins, a password hash. On a 200 reply it
     * stores the token and replays the last encrypted request. If building the body throws, the
     * exception is logged and the partly filled body is still sent.
     */
    protected void executeJsonObjectRequest_FreshToken_Encrypt() {
        if (!Common.isNetworkAvailable(getActivity()))
            return;

        showProgressDialog();

        JSONObject post_param = null;
        try {
            post_param = new JSONObject();
            post_param.put("Email_Mob", SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", getActivity()));
            post_param.put("Uid", SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", getActivity()));
            post_param.put("Soc_Id", SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", getActivity()));

            String strLoginPassword = SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", getActivity());
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            // The stored password is decrypted first, because the hash below is computed from the
            // decrypted value.
            strLoginPassword = encryptionDecryption.decrypt(strLoginPassword);

            // Timestamp for the request header
            strTimeStamp = Utils_Functions.getCurrentDateStamp();
            Utils.showLog("BaseFragment_strTimeStamp", "-> " + strTimeStamp);

            // Password hash for the request header (email logins only)
            if (SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", getActivity()).equalsIgnoreCase("EMAIL")) {
                String convert_sha256 = Utility.convert_sha256(strLoginPassword);
                Utils.showLog("BaseFragment", "LoginEmail -> " + SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", getActivity()));
                // The hash input is the first hash joined with strTimeStamp, so the time stamp
                // must be set before this line and sent unchanged in the time_stamp header.
                str2Hash = Utility.convert_sha256_2X(convert_sha256 + strTimeStamp);
            } else {
                str2Hash = "";
            }

            // Device ID for the request body
            strDeviceID = String.valueOf(Utility.getDeviceInfo(getActivity()).getDeviceId());
            // The device id is sent as a string, converted with String.valueOf.
            post_param.put("DeviceId", strDeviceID);
            Utils.showLog("BaseFragment_strDeviceID", "-> " + strDeviceID);

            Utils.showLog("BaseFragment_FreshToken_Request", "URL_API -> https://api.backend.example/api/GetToken_V2  JsonData-> " + post_param + ",     Header-> time_stamp :" + strTimeStamp);

        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(getActivity(), "", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }

        Request<JSONObject> mRequest = new JsonObjectRequest(Request.Method.POST, "https://api.backend.example/api/GetToken_V2", post_param,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("BaseFragment_onResponse_FreshToken", "-> " + response.toString());
                        hideProgressDialog();
                        try {
                            // The token comes from the top-level "Token" key, while the success
                            // code comes from the nested "response" object; a reply without that
                            // object is only logged.
                            if (response.has("response") && response.getJSONObject("response") != null) {
                                // Store the refreshed token
                                if (response.has("Token")) {
                                    strToken = response.optString("Token");
                                    Utils.showLog("token", "Token_Refreshed");
                                    SharedPrefrenceDataMethods.setToken(getActivity(), strToken);
                                }

                                JSONObject resObjRes = response.getJSONObject("response");
                                if (resObjRes.has("status_code")) {
                                    // Repeat the request that failed with the expired token
                                    if (resObjRes.getInt("status_code") == 200) {
                                        Utils.showLog("BaseFragment", "Token_Success_200-> URL_Previous_Called-> " + base_url + ",     Data-> " + base_jsonString);
                                        // Replays whatever base_* holds now; if another request
                                        // was sent after the one that failed, the newer one is
                                        // replayed.
                                        executeJsonObjectRequest_Encrypt(base_requestType, base_url, base_jsonString);
                                    }
                                } else {
                                    Utility.logError("", "status_code is missing in API.");
                                }
                            } else {
                                Utility.logError("", "response is missing in API.");
                            }
                        } catch (JSONException e) {
                            try {
                                Utility.saveExceptionLog(getActivity(), "", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            } catch (Exception ex) {
                                e.printStackTrace();
                            }
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Utility.saveExceptionLog(getActivity(), "", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        hideProgressDialog();
                        if (getActivity() == null) {
                            return;
                        }
                        if (error instanceof TimeoutError) {
                            Utility.showDialogValidation(getActivity(), "Timeout error. Please try again!");
                        } else if (error instanceof NoConnectionError) {
                            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_network));
                        } else if (!(error instanceof ServerError)) {
                            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> https://api.backend.example/api/GetToken_V2");
                        }
                        parseException(error);

                    }
                }) {

            // Read at send time, so both header fields hold the values computed in the
            // body-building block above.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("time_stamp", strTimeStamp);
                params.put("Password", str2Hash);
                return params;
            }

        };
        // Same policy as the main request: 40-second timeout and no automatic retries.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(mRequest);
    }

    /**
     * Routes a status code taken from the reply. Codes 100, 101, 200, 300, 400, 600 and 700 go to
     * onSuccessResponse, where responseBankAccNumberVolley handles the real outcome. Codes 403 and
     * 422 show response.message, or a generic error naming the URL if it is missing. Code 500
     * shows the generic error, 650 refreshes the token, and any other code is ignored.
     */
    private void doStatusAction(int status_code, JSONObject resObj, boolean isRes, String URL) {
        switch (status_code) {
            case 100:
                onSuccessResponse(resObj);
                break;
            case 200:
                onSuccessResponse(resObj);
                break;
            case 300:
                onSuccessResponse(resObj);
                break;
            case 400:
                onSuccessResponse(resObj);
                break;
            case 403:
                try {
                    String message = resObj.getJSONObject("response").getString("message");
                    Utility.showDialogValidation(getActivity(), message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> " + URL);
                }
                break;
            case 422:
                try {
                    String message = resObj.getJSONObject("response").getString("message");
                    Utility.showDialogValidation(getActivity(), message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> " + URL);
                }
                break;
            case 101:
                onSuccessResponse(resObj);
                break;
            case 500:
                Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> " + URL);
                break;
            case 600:
                onSuccessResponse(resObj);
                break;
            case 650:
                // Token expired: fetch a new one, giving up on the fourth attempt
                Utils.showLog("BaseFragment", "Token_Expire_OK-> STATUS_650");
                // The first three 650 replies (counter 1, 2, 3) each fetch a new token; the fourth
                // (counter 4) shows a "No more Request" toast instead.
                tokenCounter++;
                if (tokenCounter == 4) {
                    Utility.showToast(getActivity(), "No more Request");
                } else {
                    Utils.showLog("BaseFragment", "tokenCounter-> " + tokenCounter);
                    executeJsonObjectRequest_FreshToken_Encrypt();
                }
                break;
            case 700:
                onSuccessResponse(resObj);
                break;
        }
    }

    /**
     * Finds the status code in one of three reply shapes. The first is a nested lower-case
     * "response" object, and the second is a nested "Response" object, with any top-level Token
     * saved first. The third is a top-level status_code. A reply matching none is only logged. Any
     * JSON error is logged and shown as a dialog with the exception message, or with the generic
     * error when there is no message.
     */
    private void parseResponseForStatusCode(JSONObject response, String URL) {
        try {
            if (response.has("response") && response.getJSONObject("response") != null) {
                JSONObject resObjRes = response.getJSONObject("response");
                doStatusAction(resObjRes.getInt("status_code"), response, true, URL);
            } else {
                if (response.has("Response")) {
                    if (response.has("Token")) {
                        strToken = response.optString("Token");
                        SharedPrefrenceDataMethods.setToken(getActivity(), strToken);
                    }

                    JSONObject resObjRes = response.getJSONObject("Response");
                    doStatusAction(resObjRes.getInt("status_code"), response, true, URL);
                } else {
                    if (response.has("status_code")) {
                        doStatusAction(response.getInt("status_code"), response, false, URL);
                    } else {
                        Utility.logError("", "status_code is missing in API.");
                    }
                }
            }
        } catch (JSONException e) {
            try {
                Utility.saveExceptionLog(getActivity(), "", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            } catch (Exception ex) {
                e.printStackTrace();
            }
            e.printStackTrace();
            if (e.getMessage() != null)
                Utility.showDialogValidation(getActivity(), e.getMessage());
            else
                Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> " + URL);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Utility.saveExceptionLog(getActivity(), "", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
            if (e.getMessage() != null)
                Utility.showDialogValidation(getActivity(), e.getMessage());
            else
                Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.error_internal) + " ApiName --> " + URL);
        }
    }

    /**
     * Both tags share one parser, and the distinction between them matters only on failure; when
     * api is still null, nothing happens.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        if(api==Api.bankAccNo1Api1){
            responseBankAccNumberVolley(response);
        }else if(api==Api.bankAccNo2Api1){
            responseBankAccNumberVolley(response);
        }
    }

    /**
     * Only a failed first check resets the flag so that a later submit can retry. A failed save
     * leaves the flag as it was.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        if (api == Api.bankAccNo1Api1) {
            checkBankAcCNumber1 = -1;
        }
    }

    /**
     * Reads "response" as a string and parses it again. Android's org.json getString turns a
     * nested object into its JSON text, so this works whether the service sends an object or a
     * string. The top-level "Message" is required. Without it getString throws, the exception is
     * printed and the field state stays as it was. The same branches also handle replies to the
     * save request.
     */
    private void responseBankAccNumberVolley(JSONObject response) {
        try {

            String strResponse = response.getString("response");
            JSONObject objresposeJSON = new JSONObject(strResponse);
            int status = objresposeJSON.getInt("status_code");
            String message = response.getString("Message");
            // Codes other than 200, 300 and 400 leave the icon and the flag unchanged.
            if (status == 200) {
                String strStatus = objresposeJSON.getString("status");
                String data = objresposeJSON.getString("message");
                // Success with message "Verified" gets a tick. Success with any other message asks
                // the user to confirm. A status other than "Success" with code 200 is marked
                // incorrect, as a 300 or 400 reply is.
                if (strStatus.equals("Success")) {
                    if(data.equalsIgnoreCase("Verified")) {
                        edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                    }
                    else{
                        dialogConfirm(getActivity(),message);
                    }
                } else {
                    checkBankAcCNumber1 = -1;
                    edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                }
            }
            else if (status == 300) {
                // Code 300 and code 400 are handled identically: a cross icon, the flag reset, and
                // the nested message shown in a dialog.
                checkBankAcCNumber1 = -1;
                edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                String errorMessage = objresposeJSON.getString("message");
                Utility.showDialogValidation(getActivity(), errorMessage);
            } else if (status == 400) {
                checkBankAcCNumber1 = -1;
                edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                String errorMessage = objresposeJSON.getString("message");
                Utility.showDialogValidation(getActivity(), errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the four statuses. A selection overwrites strStatus, while "nothing selected" only
     * logs, so strStatus keeps its last value or its "Individual" default.
     */
    private void initSpinner() {
        msp_create_referrer_status.setItems(MSP_STATUS);
        msp_create_referrer_status.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                Utils.showLog("Spinner_Status", "Data: POS->" + position + "   id: " + id + "  String->" + item, "", "");
                strStatus = item;
            }
        });
        msp_create_referrer_status.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
                Utils.showLog("Spinner_Status", "Data: Nothing", "", "");
            }
        });
    }

    private void setUpAutoCompleteIfscTextView() {
        Cursor dataForAutoComplete = DatabaseManager.getInstance(getActivity()).readIFSCfromDb(null);

        final CustomRobotoRegularAutoCompleteTextview autoCompleteTextView =
                (CustomRobotoRegularAutoCompleteTextview) getActivity().findViewById(
                        getResources().getIdentifier("actv_create_referrer_ifsc", "id", getActivity().getPackageName()));
        CustomRobotoLightTextInputEditText autoCompleteHint =
                (CustomRobotoLightTextInputEditText) getActivity().findViewById(
                        getResources().getIdentifier("edt_create_referrer_bank_name", "id", getActivity().getPackageName()));
        CustomRobotoRegularTextView bankAddressHint =
                (CustomRobotoRegularTextView) getActivity().findViewById(
                        getResources().getIdentifier("tv_create_referrer_bank_address", "id", getActivity().getPackageName()));
        BankDetailsListAdapter adapter = new BankDetailsListAdapter(getActivity(), dataForAutoComplete);

        autoCompleteTextView.setAdapter(adapter);
        autoCompleteHint.setVisibility(View.VISIBLE);
        bankAddressHint.setVisibility(View.GONE);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id_long) {
                Cursor cursor = (Cursor) adapter.getItem(position);
                autoCompleteHint.setVisibility(View.VISIBLE);
                bankAddressHint.setVisibility(View.VISIBLE);
                autoCompleteHint.setText(cursor.getString(cursor.getColumnIndex("BANK")));
                bankAddressHint.setText(cursor.getString(cursor.getColumnIndex("ADDRESS")));
            }
        });

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() > 0) {
                    autoCompleteTextView.setError(null);
                    tv_ifscerrorhint.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() == 0) {
                    autoCompleteHint.setVisibility(View.GONE);
                    bankAddressHint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches IFSC suggestions for a prefix, which fills the {prefix} placeholder through
     * addPathParameter. Success goes to parseIFSCList. On error the progress bar is hidden. A
     * network dialog appears only when the message mentions SSLPeerUnverifiedException and the
     * fragment is attached; other errors are only logged. Earlier lookups are not cancelled, so
     * overlapping replies each rebuild the list in arrival order.
     */
    private void getBankIFSCList(String ifsc) {
        pb_create_referrer_three_frag.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.backend.example/api/GetIFSC_Autofill?prefix={prefix}")
                .addPathParameter("prefix",ifsc)
                .setOkHttpClient(Utility.getOkHttpClient())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());
                        parseIFSCList(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        pb_create_referrer_three_frag.setVisibility(View.GONE);
                        if (anError != null && anError.getMessage() != null) {
                            if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException") && getActivity() != null){
                                Utility.showDialogValidation(getActivity(),getActivity().getString(R.string.error_network));
                            }
                            Utils.showLog("Raw_Response_Error " ,anError.getMessage(),"","");
                        }

                    }
                });
    }

    /**
     * Fetches the bank details for one chosen IFSC and hands the reply to parseBankINfo. Its error
     * handling is the same as in getBankIFSCList.
     */
    private void getBankIFSCInfo(String ifsc) {
        Utils.showLog("GetBankDetailsFromIFSC " ," -> "+ifsc,"URL","https://api.backend.example/api/GetBankDetailsFromIFSC?ifscCode={ifscCode}");
        pb_create_referrer_three_frag.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.backend.example/api/GetBankDetailsFromIFSC?ifscCode={ifscCode}")
                .addPathParameter("ifscCode",ifsc)
                .setOkHttpClient(Utility.getOkHttpClient())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());
                        parseBankINfo(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        pb_create_referrer_three_frag.setVisibility(View.GONE);
                        if (anError != null && anError.getMessage() != null) {
                            if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException") && getActivity() != null){
                                Utility.showDialogValidation(getActivity(),getActivity().getString(R.string.error_network));
                            }
                            Utils.showLog("Raw_Response_Error " ,anError.getMessage(),"","");
                        }
                    }
                });
    }

    /**
     * Expects a "Response" object with status_code 200. It then copies the top-level IFSC into the
     * field with the cursor at the end, BANK into the bank name, and ADDRESS into the address row,
     * which it makes visible. A missing key is only logged. Any other code shows a toast and
     * clears the bank fields. A reply without "Response" only hides the progress bar.
     */
    private void parseBankINfo(JSONObject obj) {
        pb_create_referrer_three_frag.setVisibility(View.GONE);
        try {
            if (obj.has("Response")){
                JSONObject resObjRes = obj.optJSONObject("Response");
                if (resObjRes.has("status_code") && resObjRes.optInt("status_code") == 200){
                    Utils.showLog("Raw_Response_parse ", resObjRes.toString());
                    if (obj.has("IFSC")){
                        String rawForIFSC = obj.optString("IFSC");
                        if (actv_create_referrer_ifsc != null) {
                            // This setText fires the IFSC watcher, but isIfscEdit was set false by
                            // the list click, so the bank fields just filled are not cleared and
                            // no new suggestion lookup starts.
                            actv_create_referrer_ifsc.setText(rawForIFSC);
                            actv_create_referrer_ifsc.setSelection(actv_create_referrer_ifsc.getText().toString().length());
                        }
                    }

                    if (obj.has("BANK")){
                        Utils.showLog("Raw_Response_Has ", "BANK");
                        String rawForBankName = obj.optString("BANK");
                        edt_create_referrer_bank_name.setText(rawForBankName);
                        Utils.showLog("Raw_Response_BankName ", "-> " + rawForBankName);
                    }else {
                        Utils.showLog("rawFor_BankName ", "notFound");
                    }

                    if (obj.has("ADDRESS")){
                        Utils.showLog("Raw_Response_Has ", "ADDRESS");
                        String strAddress = obj.optString("ADDRESS");
                        ll_container_bank_address.setVisibility(View.VISIBLE);
                        tv_create_referrer_bank_address.setText(strAddress);
                        Utils.showLog("Raw_Response_ADDRESS ", "-> " + strAddress);
                    }else {
                        Utils.showLog("rawFor_ADDRESS ", "notFound");
                    }
                }else {
                    Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                    edt_create_referrer_bank_name.setText("");
                    ll_container_bank_address.setVisibility(View.GONE);
                    tv_create_referrer_bank_address.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson maps the reply onto IFSCListResponse. A 200 reply with at least one code builds a fresh
     * adapter and shows the list. A 200 reply with an empty list leaves the screen as it was. A
     * null response or a non-200 code shows a toast and clears the bank fields and the list.
     */
    private void parseIFSCList(JSONObject obj) {
        pb_create_referrer_three_frag.setVisibility(View.GONE);
        Utils.showLog("GetBankDetailsFromIFSC_Response", "fullResponse-> " + obj);
        try {
            Gson gson = new Gson();
            IFSCListResponse fullResponse = gson.fromJson(obj.toString(), IFSCListResponse.class);
            if (fullResponse != null && fullResponse.getResponse()!=null && fullResponse.getResponse().getStatusCode()==200) {
                if (fullResponse.getiFSCCodes()!=null && fullResponse.getiFSCCodes().size()>0) {
                    bankDetailsListAdapter_online = null;

                    bankDetailsListAdapter_online = new BankDetailsListAdapter_Online(getActivity(), ifscCode -> {
                        try {
                            if (!TextUtils.isEmpty(ifscCode)) {
                                // Must be cleared before getBankIFSCInfo, because parseBankINfo
                                // writes the chosen code back into the watched IFSC field.
                                isIfscEdit = false;
                                if (filter_list_layout!=null){
                                    filter_list_layout.setVisibility(View.GONE);
                                }
                                getBankIFSCInfo(ifscCode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, fullResponse.getiFSCCodes());
                    // A new LinearLayoutManager is attached on each reply together with the new
                    // adapter, giving a vertical list of the returned codes.
                    filter_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    filter_list.setAdapter(bankDetailsListAdapter_online);
                    filter_list_layout.setVisibility(View.VISIBLE);
                }
            }else {
                Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                edt_create_referrer_bank_name.setText("");
                ll_container_bank_address.setVisibility(View.GONE);
                tv_create_referrer_bank_address.setText("");
                filter_list_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
