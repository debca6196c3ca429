/*
 * Drives the first page of the client account creation and updation pager. It collects name,
 * email, mobile, PAN or PEKRN, date of birth, guardian details and an OTP, and writes them into
 * the hosting AccountCreationActivity's beans once Next passes validation. Typing a full PAN
 * starts a PAN check, and the PAN's fourth character filters the tax status list read from
 * DatabaseManager. Each tax status choice or PAN result requests the client document list, whose
 * answer goes to the SignatureChequeListener. JSON replies for PAN checks and for OTP send or
 * confirm all arrive in onSuccessResponse, which tells them apart only by the panStatus and otp
 * fields set just before each request. onActivityCreated reads LoginRole and the database before
 * init runs, and for updation it fills the fields from the loaded bean before validationForEdit
 * marks what is missing.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.TaxStatusAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.OTPEmailEditText;
import com.ralvodex.production.customview.OtpTransactionEditText;
import com.ralvodex.production.customview.ResendOTPTextview;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.OtpResponseListener;
import com.ralvodex.production.interfaces.ResendOTPListener;
import com.ralvodex.production.interfaces.SignatureChequeListener;
import com.ralvodex.production.interfaces.TaxStatusListener;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SendOTPResponse;
import com.ralvodex.production.model.TaxStatus;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.viewpager.CustomViewPager;
import com.rey.material.widget.Spinner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives mobile and email callbacks from the custom OTP fields through OtpResponseListener,
 * resend requests through ResendOTPListener, and Retrofit results for the document list through
 * ApiCallback. mActivity, executeJsonObjectRequest and executeJsonObjectRequest_Encrypt are not
 * declared here, so they come from ValidationBaseFragment or above.
 */
public class StepOneAccountCreationFragment extends ValidationBaseFragment implements OtpResponseListener, ResendOTPListener, ApiCallback {



    /**
     * Fragment manager tag under which dateOfBirthSet shows the calendar picker.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    @BindView(R.id.btn_next)
    public CardView btn_next;
    @BindView(R.id.spinner_tax_status)
    Spinner spinner_tax_status;
    @BindView(R.id.tilPAN)
    TextInputLayout tilPAN,tlFullName,tlEmail,tlMobile;
    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edtAaplicantTwoPanNumber, edt_full_name,
            edtAaplicantTwoPekrnNumber, edt_first_name, edt_mid_name, edt_last_name,
            edt_gaurdian_name, edt_gaurdian_pan_number, edt_mothers_name;
    @BindView(R.id.edt_dob)
    CustomRobotoRegularTextView edt_dob, tab1Pan, tab1Pekrn;
    @BindView(R.id.edt_email)
    OTPEmailEditText edt_email;
    @BindView(R.id.edt_mobile)
    OtpTransactionEditText edt_mobile;
    @BindView(R.id.resend_otp_tv)
    ResendOTPTextview tv_resend_otp;
    @BindView(R.id.txt_kyc_status)
    CustomRobotoRegularTextView txt_kyc_status,tvPANError,tvDOBError,tvErrorMessage;
    @BindView(R.id.edt_otp)
    CustomRobotoRegularEdittextLength edt_otp;
    /**
     * True when the client is treated as a minor. It is set from the picked birth date, or from
     * guardian name and PAN both being present on a loaded client. It decides whether the guardian
     * fields show, which PAN validationCheck demands, and whether setTaxStatusData narrows the
     * list to the saved tax status.
     */
    private boolean isMinor = false;
    /**
     * Becomes true after the first date is picked. From then on, dateOfBirthSet keeps the last
     * picked date as the preselection instead of resetting it to the default, provided the loaded
     * bean has no birth date.
     */
    private boolean isDateSelected = false;
    /**
     * Last result of Utils.onDateSetCheck, written by the date picker and by getBirthDateCheck. A
     * true value is handled as a minor.
     */
    private boolean isMinorCheck = true;
    /**
     * Preselected date for the picker, with a zero-based month as the picker uses; dateOfBirthSet
     * and the date callback keep these in step.
     */
    private int setYear = 0, setMonth = 0, setDay = 0;
    private String TAG = getClass().getName();
    private Unbinder unbinder;
    private RelativeLayout activity_main;
    /**
     * Read from preferences in onActivityCreated before init. Role 5 gets the ProfileUpdateBySelf
     * and SelfCreation OTP types and its own enabling rules, while roles 2, 3 and 4 are grouped
     * together for OTP enabling.
     */
    private int LoginRole;
    /**
     * Backs the spinner positions: the item listener and the default selection both index into
     * this list, so it must hold the same rows, in the same order, as the adapter.
     */
    private ArrayList<TaxStatus> taxStatusArrayList;
    private ArrayList<TaxStatus> taxStatusArrayListNew;
    private TaxStatusAdapter taxStatusAdapter;
    /**
     * Token cut from an OTP send reply, taken as the text between "@@@" and the first "###" of its
     * message. It is sent to ConfirmOTP as OTP_Id and compared with the typed OTP in
     * validationCheck.
     */
    private String OTP_ID;
    /**
     * Code of the currently selected tax status. It stays empty until setTaxStatusData or the
     * spinner selects an entry, and code "03" hides the guardian fields even for a minor.
     */
    private String tax_status = "";
    /**
     * Result of the latest PAN check, or the status loaded for an updated client. It is sent as
     * the PanStatus flag with every document list request, so a PAN result re-requests the list.
     */
    private boolean pan_status = false;
    private TaxStatusListener taxStatusListener;
    private SignatureChequeListener signatureChequeListener;
    /**
     * True means the entered contact details need no OTP confirmation. Sending an OTP or losing
     * the network sets it to false, and a status_code 200 reply to ConfirmOTP sets it back to
     * true.
     */
    private boolean isOtpValid = true;
    private AgeListener ageListener;
    /**
     * Contact details loaded from the client being updated. callOTP falls back to them when the
     * matching preference values are empty.
     */
    private String MOBILE_NO, EMAIL_ID;
    private String keyboard_type = "";
/**
 * One flag per required field, each starting true. A flag is cleared when that field's error is
 * cleared, and handleHeaderError hides the header message only once all five are false.
 */
private boolean isPANError = true,
        isNameError = true ,
        isEmailError = true,
        isMobileError = true,
        isDOBError = true;


    /**
     * Assigned in onActivityCreated before init, because init already calls setTaxStatusData,
     * which reads the tax status list through this manager.
     */
    private DatabaseManager databaseManager;

    /**
     * Tags the JSON request in flight so onSuccessResponse knows how to read its reply. Every
     * sender sets it just before sending: the PAN watchers, callOTP, RequestForOTP,
     * resendOTPListener and callOTPValidate.
     */
    private PanStatus panStatus = PanStatus.APP_ONE;
    /**
     * Second tag for OTP replies. The resend click, callOTPValidate and the OTP_First default
     * select which block near the end of onSuccessResponse parses the reply.
     */
    private OTP otp = OTP.OTP_First;
    private Calendar calendar;

    private TextView tvBtnDraft;


    /**
     * Two-state marker for an updated client. setAccountUpdationData sets CLIENT_ZERO when the
     * loaded client code is anything other than "0", and the field otherwise keeps CLIENT_NONZERO.
     */
    public enum AccountUpdationClintCodeZero {
        CLIENT_ZERO,
        CLIENT_NONZERO
    }

    private AccountUpdationClintCodeZero accountUpdationClintCodeZero = AccountUpdationClintCodeZero.CLIENT_NONZERO;

    /**
     * Builds the fragment and stores the three listeners in fields. They are not put in an
     * arguments bundle, so they exist only on the instance this factory returns.
     */
    public static StepOneAccountCreationFragment getInstance(AgeListener ageListener,
                                                             TaxStatusListener taxStatusListener,
                                                             SignatureChequeListener signatureChequeListener) {
        StepOneAccountCreationFragment stepOneAccountCreationFragment = new StepOneAccountCreationFragment();
        stepOneAccountCreationFragment.setAgeListener(ageListener);
        stepOneAccountCreationFragment.setTaxStatusListener(taxStatusListener);
        stepOneAccountCreationFragment.setSignatureChequeListener(signatureChequeListener);
        return stepOneAccountCreationFragment;
    }

    /**
     * Joins the trimmed first, middle and last names with single spaces and leaves out an empty
     * middle name. For example "Asha", "" and "Rao" give "Asha Rao", and a middle "K" gives "Asha
     * K Rao". An empty last name leaves a trailing space, as in "Asha ".
     */
    public static String getPersonFullName(CustomRobotoRegularEdittextLength firstName,
                                           CustomRobotoRegularEdittextLength middleName,
                                           CustomRobotoRegularEdittextLength lastName) {
        String first = firstName.getText().toString().trim();
        String middle = middleName.getText().toString().trim();
        String last = lastName.getText().toString().trim();
        StringBuilder fullName = new StringBuilder();
        fullName.append(first);
        fullName.append(" ");
        if (!TextUtils.isEmpty(middle)) {
            fullName.append(middle);
            fullName.append(" ");
        }
        return fullName.append(last).toString();
    }

    /**
     * Only ever hides the header error message, and only when all five field flags have been
     * cleared. Showing it is left to validationForEdit.
     */
    private void handleHeaderError()
    {
        if (isPANError==false && isNameError == false && isEmailError == false && isMobileError == false && isDOBError == false) {
            if (tvErrorMessage != null) {
                if (tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets up the input fields, the self-login prefill, the PAN watchers, OTP enabling by action
     * type and role, and the resend and draft clicks. It relies on the views being bound and on
     * LoginRole and databaseManager already being set, which onActivityCreated does first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(View view) {
        txt_kyc_status.setVisibility(View.VISIBLE);
        // Forces upper case and caps each PAN-style field at ten characters. Reaching the tenth
        // character is what lets the watchers below start a PAN check.
        edtAaplicantTwoPanNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_gaurdian_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edtAaplicantTwoPekrnNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_first_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        edt_mid_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        edt_last_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // An empty first name turns off swiping in the activity's view pager, and any non-blank
        // text turns it back on.
        edt_first_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                methodForScrollEnabled(editable.toString().trim().length());
            }
        });
        edt_gaurdian_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        /*
         * Prefill name, email and mobile from the saved client details for a self login
         */
        activity_main = (RelativeLayout) view.findViewById(R.id.activity_main);
        // The prefill runs only when the activity is not creating a family client, LoginRole is 5,
        // and either no client is loaded or its client code is null, empty or "0". Any exception
        // from the casts or getters is printed and the prefill is skipped.
        try {
            if (!((AccountCreationActivity) mActivity).family_client_creation && LoginRole == 5) {
                if (((AccountCreationActivity) mActivity).clientCreationBean == null ||
                        ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() == null ||
                        ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE() == null ||
                        TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE()) ||
                        ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                    // The names are copied only when a saved first name exists; the middle and
                    // last names are then taken as saved, even if empty.
                    if(!"".equals(SharedPrefrenceDataMethods.getClientName("CLEINT NAME",mActivity))){
                        edt_first_name.setText(SharedPrefrenceDataMethods.getClientName("CLEINT NAME",mActivity));
                        edt_mid_name.setText(SharedPrefrenceDataMethods.getClientName("CLIENT MID NAME",mActivity));
                        edt_last_name.setText(SharedPrefrenceDataMethods.getClientName("CLIENT LAST NAME",mActivity));
                        edt_first_name.setEnabled(true);
                        edt_mid_name.setEnabled(true);
                        edt_last_name.setEnabled(true);
                        edt_first_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                        edt_mid_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                        edt_last_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                        // Passing true with the PAN tab first selects the PAN tab, the same call
                        // onViewClicked makes for the PAN tab.
                        AccountCreationActivity.setTabHighLight(mActivity,tab1Pan,tab1Pekrn,edtAaplicantTwoPanNumber,edtAaplicantTwoPekrnNumber,true);
                    }
                    // The mobile prefill is nested inside the email prefill, so a saved mobile
                    // number is used only when a saved email exists. Focus then goes to the PAN
                    // field when the mobile number was filled, and to the mobile field otherwise.
                    if(!"".equals(SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL",mActivity))){
                        edt_email.setText(SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL",mActivity));
                        edt_email.setEnabled(true);
                        edt_first_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                        edt_mid_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                        edt_last_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                            if(!"".equals(SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE",mActivity))){
                                edt_mobile.setText(SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE",mActivity));
                                edt_mobile.setEnabled(true);
                                edt_first_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                                edt_mid_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                                edt_last_name.setTextColor(ContextCompat.getColor(mActivity,R.color.color_000000));
                                edtAaplicantTwoPanNumber.setEnabled(true);
                                edtAaplicantTwoPanNumber.requestFocus();
                            }else{
                                edt_mobile.requestFocus();
                            }
                    }
                }
            }
        }
        catch (Exception e){

            e.printStackTrace();
        }
        /*Primary PAN: update KYC status and tax status list while typing*/
        edtAaplicantTwoPanNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Shows "KYC: Not Verified" for any text of one to ten characters and clears the
                // label when the field is empty. A later PAN check reply may change it to
                // verified.
                Editable panNumber = edtAaplicantTwoPanNumber.getText();
                assert panNumber != null;
                if (panNumber != null && panNumber.length() <= 10 && panNumber.length() > 0) {
                    txt_kyc_status.setText("KYC: Not Verified");
                    txt_kyc_status.setTextColor(getResources().getColor(R.color.bpRed));
                } else {
                    txt_kyc_status.setText("");
                }
                // Flags a character in the wrong place as soon as it is typed.
                pinValidation(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The first edit after validationForEdit showed a PAN error clears that error and
                // its flag, and may hide the header message.
                if(tvPANError!=null)
                {
                    if(tvPANError.getVisibility()==View.VISIBLE)
                    {
                        tvPANError.setText("");
                        tvPANError.setVisibility(View.GONE);
                        isPANError = false;
                        handleHeaderError();
                    }
                }
                // A non-null tag marks a programmatic setText, such as setAccountUpdationData
                // filling the field. In that case neither the PAN check nor the tax status refresh
                // runs.
                if (edtAaplicantTwoPanNumber.getTag() == null) {
                    Editable panNumber = edtAaplicantTwoPanNumber.getText();
                    assert panNumber != null;
                    String panNumberString = panNumber.toString();

                    // At ten characters, with a network connection, the watcher tags the request
                    // APP_ONE, sends the PAN check and filters tax statuses by the character at
                    // index 3. For example "ABCDE1234F" filters by "D". Without a network nothing
                    // is refreshed at this length.
                    if (panNumberString.length() == 10) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            panStatus = PanStatus.APP_ONE;
                            callPanCardApi(panNumberString);
                            char panText = edtAaplicantTwoPanNumber.getText().toString().charAt(3);
                            setTaxStatusData(String.valueOf(panText));
                        }
                    } else if (panNumberString.length() == 4) {
                        String panLastChar = panNumberString.substring(panNumberString.length() - 1);
                        setTaxStatusData(panLastChar);
                    } else if (panNumberString.length() < 4) {
                        setTaxStatusData("");
                    } else {
                        char panText = edtAaplicantTwoPanNumber.getText().toString().charAt(3);
                        setTaxStatusData(String.valueOf(panText));
                    }
                }
            }
        });

        /*Guardian PAN*/
        edt_gaurdian_pan_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Shows the incorrect icon for any guardian PAN text until a PAN check reply marks
                // it correct, and removes the icon when the field is emptied.
                Editable panNumber = edt_gaurdian_pan_number.getText();
                assert panNumber != null;
                if (panNumber != null && panNumber.length() <= 10 && panNumber.length() > 0) {
                    edt_gaurdian_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else {
                    edt_gaurdian_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The guardian PAN is checked only at exactly ten characters with a network
                // connection. The GUARDIAN tag makes the reply update the guardian icon and
                // guardian_pan_status instead of the applicant's KYC label.
                if (edt_gaurdian_pan_number.getTag() == null) {
                    Editable panNumber = edt_gaurdian_pan_number.getText();
                    assert panNumber != null;
                    String panNumberString = panNumber.toString();
                    if (panNumberString.length() == 10 && panNumberString.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            panStatus = PanStatus.GUARDIAN;
                            callPanCardApi(panNumberString);
                        }
                    }
                }
            }

        });

        // Chooses whether the OTP field and the resend link are usable, based on whether the
        // activity is creating or updating and on LoginRole. Any exception is printed and the
        // default widget states stay.
        try {
            if (((AccountCreationActivity) mActivity).getActionType() != null) {
                if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_CREATION)) {
                    // Roles 2, 3 and 4 always get the OTP input and resend link, plus an enabled
                    // PAN field with the PAN tab selected.
                    if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                        edt_otp.setEnabled(true);
                        tv_resend_otp.setEnabled(true);
                        edtAaplicantTwoPanNumber.setEnabled(true);
                        AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edtAaplicantTwoPanNumber, edtAaplicantTwoPekrnNumber, true);
                    } else if (LoginRole == 5) {
                        // For role 5 during creation, OTP entry is enabled only when the saved
                        // login type is 1; otherwise it is disabled and its hint greyed.
                        if (SharedPrefrenceDataMethods.getLoginType("LOGIN TYPE", mActivity) == 1) {
                            edt_otp.setEnabled(true);
                            tv_resend_otp.setEnabled(true);
                        } else {
                            edt_otp.setEnabled(false);
                            tv_resend_otp.setEnabled(false);

                            edt_otp.setHintTextColor(ContextCompat.getColor(mActivity, R.color.color_929091));

                        }
                    }
                    /*load the tax status list from the fourth character of the PAN*/
                    if (!edtAaplicantTwoPanNumber.getText().toString().equals("") && edtAaplicantTwoPanNumber.getText().length() > 4) {
                        setTaxStatusData(String.valueOf(edtAaplicantTwoPanNumber.getText().toString().charAt(3)));
                    } else {
                        setTaxStatusData("");
                    }
                } else if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                    // For role 5 during updation, OTP entry is enabled only when the loaded client
                    // code is non-empty and not "0".
                    if (LoginRole == 5) {
                        if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null && !TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE())) {
                            if (!((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                                edt_otp.setEnabled(true);
                                tv_resend_otp.setEnabled(true);
                            } else {
                                edt_otp.setEnabled(false);
                                tv_resend_otp.setEnabled(false);
                                edt_otp.setHintTextColor(ContextCompat.getColor(mActivity, R.color.color_929091));
                            }
                        } else {
                            edt_otp.setEnabled(false);
                            tv_resend_otp.setEnabled(false);
                            edt_otp.setHintTextColor(ContextCompat.getColor(mActivity, R.color.color_929091));
                        }
                    } else {
                        edt_otp.setEnabled(true);
                        tv_resend_otp.setEnabled(true);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registers this fragment for the callbacks of the custom mobile and email fields, which
        // arrive in otpResponseListener and otpEmailListener.
        edt_mobile.setOtpResponseListener(this);
        edt_email.setemailOtpListener(this);
        // Switches the otp tag to OTP_Resend before calling callOTP, so the request uses the
        // loader and the reply's message is shown in a dialog. The old OTP entry is cleared.
        tv_resend_otp.setOnClickListener(v -> {
            otp = OTP.OTP_Resend;
            callOTP();
            edt_otp.setText("");
        });

         /*Draft*/
        tvBtnDraft = (TextView) view.findViewById(R.id.tvBtnDraft);
        // Hands the draft save to the activity; validationCheckForDraft holds this page's draft
        // rule.
        tvBtnDraft.setOnClickListener(v -> {
            ((AccountCreationActivity) mActivity).saveClientAsDraft();
        });
    }

    /**
     * Paging is off only for a length of exactly zero, which the first-name watcher passes as the
     * trimmed text length.
     */
    private void methodForScrollEnabled(int length) {
        if (length == 0) {
            ((AccountCreationActivity) mActivity).view_pager.setPagingEnabled(false);
        } else {
            ((AccountCreationActivity) mActivity).view_pager.setPagingEnabled(true);
        }
    }

    /**
     * Checks positions from index 1 onward, so the first character is never checked. Indices 5 to
     * 8 must be digits and every other checked index must be a letter. For example "ABCDE1234F"
     * passes, while "ABCD51234F" sets the error because index 4 is a digit.
     */
    private void pinValidation(CharSequence text) {
        if (!text.toString().isEmpty() && text.length() > 0) {
            for (int i = 1; i < text.length(); i++) {
                if (i >= 5 && i < 9)    //Pos 6-9 allow only numeric 0-9
                {
                    if (!Character.isDigit(text.charAt(i))) {
                        edtAaplicantTwoPanNumber.setError(
                                requireActivity().getResources().getString(R.string.enter_correct_pin));
                    }
                } else {
                    if (!Character.isLetter(text.charAt(i))) {
                        edtAaplicantTwoPanNumber.setError(
                                requireActivity().getResources().getString(R.string.enter_correct_pin));
                    }
                }
            }
        }
    }

    /**
     * Fills the page from the loaded client bean during updation. onActivityCreated calls it after
     * init, so the watchers already exist and the tags set below keep them quiet. Any exception is
     * printed and the rest of the fill is skipped.
     */
    private void setAccountUpdationData(ClientCreationBean clientCreationBean) {
        try {
            if (clientCreationBean.getClientMasterMFD() != null) {
                if (clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                    // For a client code other than "0", the name and mobile fields are unlocked.
                    // PAN, birth date and email stay editable unless the saved profile status is
                    // "Completed", and PAN, PEKRN and birth date are drawn in grey text either
                    // way.
                    if (!clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                        accountUpdationClintCodeZero = AccountUpdationClintCodeZero.CLIENT_ZERO;
                        edt_mobile.setEnabled(true);
                        edt_first_name.setEnabled(true);
                        edt_first_name.setTextColor(ContextCompat.getColor(mActivity, R.color.color_000000));

                        edt_mid_name.setEnabled(true);
                        edt_mid_name.setTextColor(ContextCompat.getColor(mActivity, R.color.color_000000));

                        edt_last_name.setEnabled(true);
                        edt_last_name.setTextColor(ContextCompat.getColor(mActivity, R.color.color_000000));
                        /*PAN, DOB and email are locked once the profile is completed*/
                        if (SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS",mActivity).equalsIgnoreCase("Completed")){
                            edtAaplicantTwoPanNumber.setEnabled(false);
                            edt_dob.setEnabled(false);
                            edt_email.setEnabled(false);
                        }
                        else{
                            edtAaplicantTwoPanNumber.setEnabled(true);
                            edt_dob.setEnabled(true);
                            edt_email.setEnabled(true);
                        }
                        edtAaplicantTwoPanNumber.setTextColor(ContextCompat.getColor(mActivity, R.color.color_c7c7c7));
                        edtAaplicantTwoPekrnNumber.setEnabled(true);
                        edtAaplicantTwoPekrnNumber.setTextColor(ContextCompat.getColor(mActivity, R.color.color_c7c7c7));
                        edt_dob.setTextColor(ContextCompat.getColor(mActivity, R.color.color_c7c7c7));
                        edt_mobile.setEnabled(true);
                        edt_mobile.setTextColor(ContextCompat.getColor(mActivity, R.color.color_000000));
                        edt_mobile.setHintTextColor(ContextCompat.getColor(mActivity, R.color.color_363636));
                        edt_email.setTextColor(ContextCompat.getColor(mActivity, R.color.color_000000));
                        edt_email.setHintTextColor(ContextCompat.getColor(mActivity, R.color.color_363636));
                        // Pressing the keyboard's Next action in the OTP field moves focus to the
                        // PAN field.
                        edt_otp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                                    edtAaplicantTwoPanNumber.requestFocus();
                                    return true;
                                }
                                return false;
                            }
                        });
                    }
                    // A mobile_status of 1 on the loaded client means the stored contact details
                    // need no OTP, so Next can move on without one.
                    if (clientCreationBean.getMobile_status() == 1) {
                        isOtpValid = true;
                    } else {
                        isOtpValid = false;
                    }
                    // Each loaded value that is null or empty becomes "" so setText gets no null.
                    edt_first_name.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
                    edt_mid_name.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getPrimaryHolderMiddleName()) ? "" : clientCreationBean.getClientMasterMFD().getPrimaryHolderMiddleName());
                    edt_last_name.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getPrimaryHolderLastName()) ? "" : clientCreationBean.getClientMasterMFD().getPrimaryHolderLastName());


                    edt_email.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTEMAIL()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTEMAIL());
                    EMAIL_ID = TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTEMAIL()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTEMAIL();

                    // Saves the loaded mobile number under "CLIENT PHONE", which callOTP reads
                    // before falling back to MOBILE_NO.
                    SharedPrefrenceDataMethods.setClientPhoneNo(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCMMOBILE()) ? "" : clientCreationBean.getClientMasterMFD().getCMMOBILE(), mActivity, "CLIENT PHONE");
                    edt_mobile.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCMMOBILE()) ? "" : clientCreationBean.getClientMasterMFD().getCMMOBILE());
                    MOBILE_NO = TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCMMOBILE()) ? "" : clientCreationBean.getClientMasterMFD().getCMMOBILE();

                    // Setting a tag around setText makes the guardian watcher skip its PAN check.
                    // Clearing the tag afterwards lets user edits trigger the check again.
                    edt_gaurdian_pan_number.setTag("arbitrary value");
                    edt_gaurdian_pan_number.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTGUARDIANPAN()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTGUARDIANPAN());
                    edt_gaurdian_pan_number.setTag(null);


                    edt_gaurdian_name.setText(
                            TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTFATHERHUSBANDGUARDIAN()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTFATHERHUSBANDGUARDIAN());

                    // The same tag trick stops the applicant PAN watcher from sending a PAN check
                    // and rebuilding the tax list while the loaded PAN is filled in.
                    edtAaplicantTwoPanNumber.setTag("arbitrary value");
                    edtAaplicantTwoPanNumber.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTPAN());
                    edtAaplicantTwoPanNumber.setTag(null);


                    edtAaplicantTwoPekrnNumber.setTag("arbitrary value");
                    edtAaplicantTwoPekrnNumber.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getClientPekrn()) ? "" : clientCreationBean.getClientMasterMFD().getClientPekrn());
                    edtAaplicantTwoPekrnNumber.setTag(null);


                    edt_dob.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTDOB()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTDOB());

                    // A loaded guardian PAN means the client was saved as a minor, so the stored
                    // birth date is checked again. It is split as day/month/year, the month made
                    // zero-based and empty parts taken as 0. For example "05/03/2010" gives day 5,
                    // month 2 and year 2010.
                    if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTGUARDIANPAN())) {
                        Utils.showLog("date"," --> "+clientCreationBean.getClientMasterMFD().getCLIENTDOB());
                        String[] birthDate = clientCreationBean.getClientMasterMFD().getCLIENTDOB().split("/");
                        int day = 0, month = 0, year = 0;
                        day = !birthDate[0].equals("") ? Integer.parseInt(birthDate[0]) : 0;
                        month = !birthDate[1].equals("") ? Integer.parseInt(birthDate[1]) - 1 : 0;
                        year = !birthDate[2].equals("") ? Integer.parseInt(birthDate[2]) : 0;
                        // When onDateSetCheck no longer reports a minor, a dialog that cannot be
                        // cancelled lists what to update. Its OK button tells the age listener the
                        // client is an adult and clears and hides the guardian fields.
                        if (!Utils.onDateSetCheck(year, month, day)) {
                            // Role 5 is told to contact its "Advisor." and every other role its
                            // "Relationship Manager.".
                            String advisor = "Relationship Manager.";
                            if (LoginRole == 5) {
                                advisor = "Advisor.";
                            }
                            String msg = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() +
                                    " is no longer a minor. Kindly update below details:" + " \n 1.PAN " +
                                    "details. \n " + "2. Nominee Details. \n " +
                                    "3. Account Holding Type as Individual. \n 4. Bank details. \n\n " +
                                    "Note: Incase you need more help please contact your " +
                                    advisor;
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setMessage(msg);
                            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    if (ageListener != null) {
                                        ageListener.onAgeChange(1, false);
                                    }
                                    isMinor = false;
                                    edt_gaurdian_name.setText("");
                                    edt_gaurdian_pan_number.setText("");
                                    edt_gaurdian_name.setVisibility(View.GONE);
                                    edt_gaurdian_pan_number.setVisibility(View.GONE);
                                }
                            });

                            alertDialogBuilder.show();
                        }

                    }

                    // Stores the email and mobile now shown, under keys that start with a space,
                    // so otpEmailListener and otpResponseListener can clear them later.
                    SharedPrefrenceDataMethods.setEmailID(edt_email.getText().toString(), mActivity, " EMAIL_ID");
                    SharedPrefrenceDataMethods.setMobileNo(edt_mobile.getText().toString(), mActivity, " MOBILE NUMBER");
                    // Minor status comes from both guardian fields being filled. The guardian
                    // fields stay hidden for tax status "03" even then. If the dialog above is
                    // confirmed later, its OK button overrides isMinor to false.
                    if (!TextUtils.isEmpty(edt_gaurdian_pan_number.getText().toString()) && !TextUtils.isEmpty(edt_gaurdian_name.getText().toString())) {
                        if (clientCreationBean.getClientMasterMFD() != null) {
                            if (!clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS().equalsIgnoreCase("03")) {
                                edt_gaurdian_pan_number.setVisibility(View.VISIBLE);
                                edt_gaurdian_name.setVisibility(View.VISIBLE);
                            } else {
                                edt_gaurdian_pan_number.setVisibility(View.GONE);
                                edt_gaurdian_name.setVisibility(View.GONE);
                            }
                        }
                        isMinor = true;
                    } else {
                        edt_gaurdian_pan_number.setVisibility(View.GONE);
                        edt_gaurdian_name.setVisibility(View.GONE);
                        isMinor = false;
                    }

                    // The KYC label follows the loaded one_pan_status: 0 shows not verified and
                    // any other value shows verified. When a guardian PAN is present, the guardian
                    // check below runs last and its result is what pan_status keeps.
                    if (edtAaplicantTwoPanNumber.getText().toString().length() > 0 && clientCreationBean.getOne_pan_status() == 0) {
                        txt_kyc_status.setText("KYC: Not Verified");
                        txt_kyc_status.setTextColor(getResources().getColor(R.color.bpRed));
                        pan_status = false;
                    } else if (edtAaplicantTwoPanNumber.getText().toString().length() > 0) {
                        txt_kyc_status.setText("KYC: Verified");
                        txt_kyc_status.setTextColor(getResources().getColor(R.color.color_0C9A21));
                        pan_status = true;
                    }
                    if (edt_gaurdian_pan_number.getText().toString().length() > 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                        edt_gaurdian_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        pan_status = false;
                    } else if (edt_gaurdian_pan_number.getText().toString().length() > 0) {
                        edt_gaurdian_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
                        pan_status = true;
                    }

                    // A non-blank loaded PAN selects the PAN tab; otherwise the PEKRN tab is
                    // selected with false.
                    if (clientCreationBean.getClientMasterMFD().getCLIENTPAN().trim().length() > 0) {

                                AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edtAaplicantTwoPanNumber, edtAaplicantTwoPekrnNumber, true);
                    } else {

                                AccountCreationActivity.setTabHighLight(mActivity, tab1Pekrn, tab1Pan, edtAaplicantTwoPanNumber, edtAaplicantTwoPekrnNumber, false);
                            }
                }
            }

            /*load the tax status list from the fourth character of the PAN*/
            if (edtAaplicantTwoPanNumber != null && !edtAaplicantTwoPanNumber.getText().toString().equals("") && edtAaplicantTwoPanNumber.getText().length() > 4) {
                setTaxStatusData(String.valueOf(edtAaplicantTwoPanNumber.getText().toString().charAt(3)));
            } else {
                setTaxStatusData("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setAgeListener(AgeListener ageListener) {
        this.ageListener = ageListener;
    }

    private void setSignatureChequeListener(SignatureChequeListener signatureChequeListener) {
        this.signatureChequeListener = signatureChequeListener;
    }

    /*set the tax status on the basis of the pan data*/
    private void setTaxStatusData(String panText) {
        try {
            taxStatusArrayListNew = new ArrayList<>();
            taxStatusArrayList = databaseManager.getTaxStatusList();
            if (panText.equals("")) {  // set all data in arraiylist
                taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayList);
                spinner_tax_status.setAdapter(taxStatusAdapter);
            } else {
                if (taxStatusArrayListNew != null && taxStatusArrayListNew.size() > 0) {
                    taxStatusArrayListNew.clear();
                }
                for (int i = 0; i < taxStatusArrayList.size(); i++) {
                    TaxStatus taxStatusNewBeen = new TaxStatus();
                    if (taxStatusArrayList.get(i).getPANChar() != null) {
                        if (taxStatusArrayList.get(i).getPANChar().trim().equalsIgnoreCase(panText.trim())) {
                            taxStatusNewBeen.setTaxCode(taxStatusArrayList.get(i).getTaxCode());
                            taxStatusNewBeen.setTaxStatus(taxStatusArrayList.get(i).getTaxStatus());
                            taxStatusNewBeen.setCategory(taxStatusArrayList.get(i).getCategory());
                            taxStatusNewBeen.setPANChar(taxStatusArrayList.get(i).getPANChar());
                            taxStatusArrayListNew.add(taxStatusNewBeen);

                        }
                    }
                }
                // Only a non-empty match replaces the rows. The matches are copied into
                // taxStatusArrayList so spinner positions index the same rows the adapter shows.
                if (taxStatusArrayListNew != null && taxStatusArrayListNew.size() > 0) {
                    taxStatusArrayList.clear();
                    taxStatusArrayList.addAll(taxStatusArrayListNew);
                    if (taxStatusAdapter != null) {
                        taxStatusAdapter.refresh(taxStatusArrayListNew);
                    } else {
                        taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayListNew);
                        spinner_tax_status.setAdapter(taxStatusAdapter);
                    }
                }
            }

            /*If the client is a minor, keep only the saved minor tax status*/
            if(isMinor){
                if(((AccountCreationActivity) mActivity).clientCreationBean != null
                        &&((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD()!= null)
                {
                    if(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS().equalsIgnoreCase("02"))
                    {
                        taxStatusArrayListNew.clear();
                        if (taxStatusArrayList != null && taxStatusArrayList.size() > 0) {
                            for (int i = 0; i < taxStatusArrayList.size(); i++) {
                                if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS().equalsIgnoreCase(taxStatusArrayList.get(i).getTaxCode())) {
                                    spinner_tax_status.setSelection(i);
                                    spinner_tax_status.setSelected(true);
                                    TaxStatus taxStatusNewBeen = new TaxStatus();
                                    taxStatusNewBeen.setTaxCode(taxStatusArrayList.get(i).getTaxCode());
                                    taxStatusNewBeen.setTaxStatus(taxStatusArrayList.get(i).getTaxStatus());
                                    taxStatusNewBeen.setCategory(taxStatusArrayList.get(i).getCategory());
                                    taxStatusNewBeen.setPANChar(taxStatusArrayList.get(i).getPANChar());
                                    taxStatusArrayListNew.add(taxStatusNewBeen);
                                    break;
                                }
                            }

                            if (taxStatusArrayListNew.size() > 0) {
                                taxStatusArrayList.clear();
                                taxStatusArrayList.addAll(taxStatusArrayListNew);
                                if (taxStatusAdapter != null) {
                                    taxStatusAdapter.refresh(taxStatusArrayListNew);
                                } else {
                                    taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayListNew);
                                    spinner_tax_status.setAdapter(taxStatusAdapter);
                                }
                            }
                        }
                    }
                }
            }

            // After any rebuild the first row is selected, reported to taxStatusListener, stored
            // in tax_status and sent for the document list. The guardian fields show only for a
            // minor whose first row is not "03".
            if (spinner_tax_status != null && spinner_tax_status.getAdapter() != null && spinner_tax_status.getAdapter().getCount() > 0) {
                taxStatusListener.onTaxStatusChange(taxStatusArrayList.get(0).getTaxCode());
                tax_status = taxStatusArrayList.get(0).getTaxCode();
                spinner_tax_status.setSelection(0);
                spinner_tax_status.setSelected(true);
                apiForGetClientDocumentsList(taxStatusArrayList.get(0).getTaxCode());


                if (isMinor) {
                    if (tax_status.equals("03")) {
                        edt_gaurdian_name.setVisibility(View.GONE);
                        edt_gaurdian_pan_number.setVisibility(View.GONE);
                    } else {
                        edt_gaurdian_name.setVisibility(View.VISIBLE);
                        edt_gaurdian_pan_number.setVisibility(View.VISIBLE);
                    }
                } else {
                    edt_gaurdian_name.setVisibility(View.GONE);
                    edt_gaurdian_pan_number.setVisibility(View.GONE);
                }
            }
            if (spinner_tax_status != null) {
                // Replaces the item listener on each rebuild. A selection reports the chosen code,
                // updates guardian visibility by the same rule as above and re-requests the
                // document list. The position must index taxStatusArrayList in step with the
                // adapter.
                spinner_tax_status.setOnItemSelectedListener((parent, view, position, id) -> {
                    taxStatusListener.onTaxStatusChange(taxStatusArrayList.get(position).getTaxCode());
                    tax_status = taxStatusArrayList.get(position).getTaxCode();
                    Utils.showLog("StepThreeAccountCreationFragment", "getTAXSTATUS->  getCODE " + tax_status);


                    if (isMinor) {
                        if (tax_status.equals("03")) {
                            edt_gaurdian_name.setVisibility(View.GONE);
                            edt_gaurdian_pan_number.setVisibility(View.GONE);
                        } else {
                            edt_gaurdian_name.setVisibility(View.VISIBLE);
                            edt_gaurdian_pan_number.setVisibility(View.VISIBLE);
                        }
                    } else {
                        edt_gaurdian_name.setVisibility(View.GONE);
                        edt_gaurdian_pan_number.setVisibility(View.GONE);
                    }
                    apiForGetClientDocumentsList(taxStatusArrayList.get(position).getTaxCode());
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setTaxStatusListener(TaxStatusListener taxStatusListener) {
        this.taxStatusListener = taxStatusListener;
    }

    /**
     * Sends the PAN check with client code "0", the current mobile text, the trimmed PAN and the
     * saved sub-broker id. The reply is read in onSuccessResponse against the APP_ONE or GUARDIAN
     * tag set by the caller.
     */
    private void callPanCardApi(String panNumber) {
        PanCheck panCheck = new PanCheck();
        panCheck.setClientCode("0");
        panCheck.setMobileNumber(edt_mobile.getText().toString());
        panCheck.setPanNumber(panNumber.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        // excludeFieldsWithoutExposeAnnotation makes Gson serialize only the PanCheck fields
        // marked @Expose.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(panCheck);
        Utility.logError("JSON" , json);
        // The wait dialog holds Next and the OTP fields until the answer; all replies share panStatus.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundapp.example/api/PanCheck_S", json);
    }

    /**
     * Enables and makes clickable, or disables, a name field, with black text when editable and
     * the second black shade when locked by a PAN check result.
     */
    private void changeEditTextState(CustomRobotoRegularEdittextLength editText, boolean isChangeState) {
        editText.setClickable(isChangeState);
        editText.setEnabled(isChangeState);
        if (isChangeState) {
            editText.setTextColor(mActivity.getResources().getColor(R.color.Ralvodex_TextColorBlack));
        } else {
            editText.setTextColor(mActivity.getResources().getColor(R.color.Ralvodex_BlackColor_2));
        }
    }


    /**
     * Opens the birth date picker limited to the range from one hundred years ago up to today. The
     * preselection is the loaded client's birth date when present and not the text "null".
     * Otherwise it is the last picked date, or today's month and day twenty-five years back if
     * none was picked.
     */
    @OnClick(R.id.edt_dob)
    public void dateOfBirthSet() {

        try {
            calendar = Calendar.getInstance();
            /*set the max and min date*/
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob).getWindowToken(), 0);
            MonthAdapter.CalendarDay calendarMinDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            MonthAdapter.CalendarDay calendarMaxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            String dob = "";
            if (((AccountCreationActivity) mActivity).clientCreationBean != null && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTDOB() != null && !((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTDOB().equalsIgnoreCase("null")) {
                dob = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTDOB();
            }
            if (dob.isEmpty()) {
                if (!isDateSelected) {
                    setYear = calendar.get(Calendar.YEAR) - 25;
                    setMonth = calendar.get(Calendar.MONTH);
                    setDay = calendar.get(Calendar.DATE);
                }
            } else {
                try {
                    // The loaded date is split as day/month/year. If parsing fails, the previous
                    // preselection values are kept and the picker still opens.
                    String[] senddates = dob.split("/");


                    setDay = Integer.parseInt(senddates[0]);
                    // the picker expects a zero-based month
                    setMonth = Integer.parseInt(senddates[1]) - 1;
                    setYear = Integer.parseInt(senddates[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");
            // The picker returns a zero-based month. The callback pads day and month to two
            // digits, so day 7 in month 0 shows as "07/01/" followed by the year, and stores the
            // preselection back as zero-based.
            CalendarDatePickerDialogFragment cdd = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int month, int dayOfMonth) {
                            /*set the date data of the textview*/
                            isDateSelected = true;
                            String date, monthText;
                            if (dayOfMonth < 10) {
                                date = "0" + dayOfMonth;
                            } else {
                                date = "" + dayOfMonth;
                            }
                            month = month + 1;
                            if (month < 10) {
                                monthText = "0" + month;
                            } else {
                                monthText = "" + month;
                            }
                            edt_dob.setText(date + "/" + monthText + "/" + year);
                            setYear = year;
                            setMonth = month - 1;
                            setDay = dayOfMonth;
                            /*by onDateSetCheck method validate the age*/
                            isMinorCheck = Utils.onDateSetCheck(year, month - 1, dayOfMonth);
                            Utils.showLog("SelectedDate_", edt_dob.getText().toString() + "   isMinor:- " + isMinorCheck, "", "");

                            // Picking a date clears a birth date error shown by validationForEdit
                            // and may hide the header message.
                            if(tvDOBError!=null)
                            {
                                if(tvDOBError.getVisibility()==View.VISIBLE)
                                {
                                    tvDOBError.setText("");
                                    tvDOBError.setVisibility(View.GONE);
                                    isDOBError = false;
                                    handleHeaderError();
                                }
                            }

                            // For a minor the age listener gets true. Unless tax status is "03",
                            // the guardian fields appear and the applicant PAN is emptied. With a
                            // null tag, that emptying runs the PAN watcher, which reloads the full
                            // tax status list.
                            if (isMinorCheck) {
                                if (ageListener != null) {
                                    ageListener.onAgeChange(1, true);
                                }

                                isMinor = true;

                                if (!tax_status.equalsIgnoreCase("03")) {
                                    edt_gaurdian_name.setVisibility(View.VISIBLE);
                                    edt_gaurdian_pan_number.setVisibility(View.VISIBLE);
                                    if (edtAaplicantTwoPanNumber != null && !edtAaplicantTwoPanNumber.getText().toString().equals("")) {
                                        edtAaplicantTwoPanNumber.setText("");
                                    }
                                } else {
                                    edt_gaurdian_name.setVisibility(View.GONE);
                                    edt_gaurdian_pan_number.setVisibility(View.GONE);
                                }

                            } else {
                                if (ageListener != null) {
                                    ageListener.onAgeChange(1, false);
                                }
                                isMinor = false;

                                edt_gaurdian_name.setText("");
                                edt_gaurdian_pan_number.setText("");
                                edt_gaurdian_name.setVisibility(View.GONE);
                                edt_gaurdian_pan_number.setVisibility(View.GONE);

                            }
                        }
                    }).setPreselectedDate(setYear, setMonth, setDay).setDateRange(calendarMinDate
                            , calendarMaxDate)
                    .setDoneText("Okay").setCancelText("Cancel");

            cdd.show(mActivity.getSupportFragmentManager(), DATEPICKER_TAG);
            cdd.setThemeCustom(R.style.MyCustomBetterPickerTheme);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the shown birth date as day/month/year and passes the month number as written to
     * onDateSetCheck, keeping the result in isMinorCheck. Empty or malformed text throws to the
     * caller.
     */
    boolean getBirthDateCheck() {
        String[] date = edt_dob.getText().toString().split("/");
        int day = Integer.parseInt(date[0]);
        int month = Integer.parseInt(date[1]);
        int year = Integer.parseInt(date[2]);
        Utils.showLog("day", "->" + day);
        Utils.showLog("month", "->" + month);
        Utils.showLog("year", "->" + year);
        isMinorCheck = Utils.onDateSetCheck(year, month, day);
        return isMinorCheck;
    }

    /**
     * Focus helpers that let the hosting activity point the user at the email, OTP or mobile
     * field.
     */
    public void requestEmail() {
        edt_email.requestFocus();
    }

    public void requestOtp() {
        edt_otp.requestFocus();
    }

    public void requestMobile() {
        edt_mobile.requestFocus();
    }

    /**
     * Resend path for the custom fields. It tags the request Resend_otp and requires a valid email
     * and a valid Indian mobile number before enabling OTP entry and sending the request with the
     * loader. A failed check shows the matching dialog, and the otp tag is left as it was.
     */
    @Override
    public void resendOTPListener(String getresendOTP) {
        Utils.showLog("check", "resendOTP Api" + getresendOTP);
        panStatus = PanStatus.Resend_otp;
        if (!TextUtils.isEmpty(edt_email.getText().toString()) && Utility.isValidEmail(edt_email.getText().toString(), mActivity)) {
            if (!TextUtils.isEmpty(edt_mobile.getText().toString()) && Utility.isValidMobileNo(edt_mobile.getText().toString()) && Utility.isIndianMobileNo(edt_mobile.getText().toString())) {
                edt_otp.setEnabled(true);
                tv_resend_otp.setEnabled(true);
                JSONObject jObj = new JSONObject();
                String ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                String SubBrokerId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                try {
                    jObj.put("EmialId", edt_email.getText().toString());
                    jObj.put("MobileNumber", edt_mobile.getText().toString());

                    // OtpType depends on role and action: role 5 sends ProfileUpdateBySelf or
                    // SelfCreation, and every other role sends ProfileUpdateBySubBroker or
                    // SubBrokerClientCreation.
                    if (LoginRole == 5) {
                        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                            jObj.put("OtpType", "ProfileUpdateBySelf");
                        } else {
                            jObj.put("OtpType", "SelfCreation");
                        }
                    } else {
                        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                            jObj.put("OtpType", "ProfileUpdateBySubBroker");
                        } else {
                            jObj.put("OtpType", "SubBrokerClientCreation");
                        }
                    }
                    // Empty saved client or sub-broker codes are sent as "0", and LanguageId is 1
                    // for "en" and 2 for any other saved language.
                    jObj.put("Client_Code", ((ClientCode.equals("")) ? "0" : ClientCode));
                    jObj.put("Recipient_Code", ((SubBrokerId.equals("")) ? "0" : SubBrokerId));
                    jObj.put("LanguageId", (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en") ? 1 : 2));
                    jObj.put("Amount", "");
                    jObj.put("Schemename", "");
                } catch (JSONException e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
                callApiWithLoader(jObj);

            } else {
                // An invalid mobile number that is also not an Indian number gets the
                // Indian-number message; otherwise the generic mobile message is shown.
                if (!Utility.isIndianMobileNo(edt_mobile.getText().toString())) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_indian_phone));
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_mobile));
                }

            }

        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_email));
        }

    }

    /**
     * Without a network, OTP confirmation is marked as still needed and nothing is sent. Otherwise
     * the OTP request goes out with false as the first argument, where callApiWithLoader passes
     * true.
     */
    public void callApi(JSONObject jObj) {
        if (!Common.isNetworkAvailable(mActivity)) {
            isOtpValid = false;
        }
        if (Common.isNetworkAvailable(mActivity)) {
            executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundapp.example/api/ResendOTP", jObj.toString());
        }
    }

    /**
     * Same as callApi except for true as the first argument, which resendOTPListener uses.
     */
    private void callApiWithLoader(JSONObject jObj) {
        if (!Common.isNetworkAvailable(mActivity)) {
            isOtpValid = false;
        }
        if (Common.isNetworkAvailable(mActivity)) {

            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/ResendOTP", jObj.toString());
        }
    }


    /**
     * Handles replies to the PAN check and OTP requests, telling them apart only by panStatus and
     * otp, so one reply can pass through more than one block. Each reply is also parsed as a
     * PanCompleteResponse up front, and that object is used only in the PAN part at the end.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {

        Utils.showLog("StepOneAccountCreationFragment", "response-> " + response, "", "");
        Gson gson = new Gson();
        PanCompleteResponse panCompleteResponse = gson.fromJson(response.toString(), PanCompleteResponse.class);
        // For an OTP send, a message such as "OTP sent@@@123###x" gives OTP_ID "123". A
        // status_code of 100 with status "success" then marks the OTP as still to be confirmed.
        if (panStatus != null && panStatus == PanStatus.Otp) {
            Utils.showLog("StepOneAccountCreationFragment", "Status->OTP,  " + response, "", "");
            SendOTPResponse panCompleteResponse_otp = gson.fromJson(response.toString(), SendOTPResponse.class);
            Utils.showLog("res", " " + response);
            String status = panCompleteResponse_otp.getStatus();
            int status_code = panCompleteResponse_otp.getStatusCode();
            String message = panCompleteResponse_otp.getMessage();
            if (message.contains("@@@") && message.contains("###")) {
                String getText = message.split("@@@")[0];
                OTP_ID = message.split("@@@")[1].split("###")[0];
                if (status_code == 100 && status.equalsIgnoreCase("success")) {
                    isOtpValid = false;
                }
            }

        }
        // For a resend, the same parse runs and the text before "@@@" is shown on success. A
        // message without both markers is shown as it is.
        if (panStatus != null && panStatus == PanStatus.Resend_otp) {
            SendOTPResponse panCompleteResponse_resend = gson.fromJson(response.toString(), SendOTPResponse.class);
            Utils.showLog("res", " " + response);
            String status = panCompleteResponse_resend.getStatus();
            int status_code = panCompleteResponse_resend.getStatusCode();
            String message = panCompleteResponse_resend.getMessage();
            if (message.contains("@@@") && message.contains("###")) {
                String getText = message.split("@@@")[0];
                OTP_ID = message.split("@@@")[1].split("###")[0];
                if (status_code == 100 && status.equalsIgnoreCase("success")) {
                    isOtpValid = false;
                    Utility.showDialogValidation(mActivity, getText);
                }
            } else {
                Utility.showDialogValidation(mActivity, message);
            }
        } else if (panStatus != null && panStatus == PanStatus.verify_otp) {
            try {
                JSONObject jResponse = new JSONObject(response.toString());
                if (jResponse.getInt("status_code") == 200) {
                    isOtpValid = true;
                    ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(1);
                } else {
                    Utility.showDialogValidation(mActivity, jResponse.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        }

        Utils.showLog("StepOneAccountCreationFragment", "Clear OK", "", "");

        // The otp tag gives a second pass. OTP_First only recaptures OTP_ID from a status_code 100
        // reply. OTP_Resend also shows the text before "@@@", or the whole message. OTP_verify,
        // set by callOTPValidate, confirms the OTP on status_code 200 and moves the pager to page
        // 1.
        if (otp == OTP.OTP_First) {
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                if (jsonObject.getInt("status_code") == 100) {
                    if (jsonObject.getString("message").contains("@@@") && jsonObject.getString("message").contains("###")) {
                        OTP_ID = jsonObject.getString("message").split("@@@")[1].split("###")[0];

                    }
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }

        } else if (otp == OTP.OTP_Resend) {
            try {
                JSONObject jResponse = new JSONObject(response.toString());
                if (jResponse.getInt("status_code") == 100) {
                    if (jResponse.getString("message").contains("@@@") && jResponse.getString("message").contains("###")) {
                        OTP_ID = jResponse.getString("message").split("@@@")[1].split("###")[0];
                        Utility.showDialogValidation(mActivity, jResponse.getString("message").split("@@@")[0]);
                    } else {
                        Utility.showDialogValidation(mActivity, jResponse.getString("message"));
                    }
                } else {
                    Utility.showDialogValidation(mActivity, jResponse.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else if (otp == OTP.OTP_verify) {
            try {
                JSONObject jResponse = new JSONObject(response.toString());
                if (jResponse.getInt("status_code") == 200) {
                    isOtpValid = true;
                    ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(1);

                } else {
                    Utility.showDialogValidation(mActivity, jResponse.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }

        }


        if (panStatus != PanStatus.APP_ONE && panStatus != PanStatus.GUARDIAN) return; // an OTP reply, not a PAN check
        // A nested response status_code of 200 marks the checked PAN as verified. For APP_ONE that
        // is the KYC label and one_pan_status on the activity's bean; for GUARDIAN it is the tick
        // icon and guardian_pan_status.
        if (panCompleteResponse.getResponse() != null
                && panCompleteResponse.getResponse().getStatusCode() == 200) {
            /*Called when the response is 200, i.e. the PAN card is valid*/
            Utils.showLog("StepOneAccountCreationFragment", "PancardCheckResponse->,  elseIF" + panCompleteResponse.getResponse(), "", "");
            if (panStatus == PanStatus.APP_ONE) {
                Utils.showLog("StepOneAccountCreationFragment", "panStatus->,  elseif_IF_App_ONE", "", "");
                txt_kyc_status.setText("KYC: Verified");
                txt_kyc_status.setTextColor(getResources().getColor(R.color.color_0C9A21));
                ((AccountCreationActivity) mActivity).clientCreationBean.setOne_pan_status(1);
            } else {
                Utils.showLog("StepOneAccountCreationFragment", "panStatus->,  elseif_Else_App_ONE", "", "");
                edt_gaurdian_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
                ((AccountCreationActivity) mActivity).clientCreationBean.setGuardian_pan_status(1);
            }
            pan_status = true;
            // A usable name from the PAN data, meaning non-null, non-empty and not the text
            // "null", replaces the first name and locks all three name fields. Without one, the
            // names stay editable.
            if (panCompleteResponse.getPanInfo() != null) {

                if (panCompleteResponse.getPanInfo().getAPPNAME() != null &&
                        !panCompleteResponse.getPanInfo().getAPPNAME().equals("")
                        &&
                        !panCompleteResponse.getPanInfo().getAPPNAME().equalsIgnoreCase("null")) {

                    String PANAPPNAME = "";

                    PANAPPNAME = panCompleteResponse.getPanInfo().getAPPNAME();
                    if (!TextUtils.isEmpty(PANAPPNAME)) {
                        edt_first_name.setText(PANAPPNAME);
                    }
                    changeEditTextState(edt_first_name, false);
                    changeEditTextState(edt_mid_name, false);
                    changeEditTextState(edt_last_name, false);

                } else {
                    changeEditTextState(edt_first_name, true);
                    changeEditTextState(edt_mid_name, true);
                    changeEditTextState(edt_last_name, true);
                }
            } else {
                changeEditTextState(edt_first_name, true);
                changeEditTextState(edt_mid_name, true);
                changeEditTextState(edt_last_name, true);
            }
            // The document list is requested again because the request carries pan_status, which
            // has just changed.
            if (tax_status != null && !tax_status.equalsIgnoreCase("")) {
                /*after a valid pan call API for checking document list*/
                apiForGetClientDocumentsList(tax_status);
            }
        } else {
            /*Called when the PAN card is not valid*/
            Utils.showLog("StepOneAccountCreationFragment", "PancardCheckResponse->,  else" + panCompleteResponse.getResponse(), "", "");
            // Any other reply, including a missing response object, marks the checked PAN as not
            // verified, stores 0 on the bean, requests the document list with pan_status false and
            // unlocks the name fields.
            if (panStatus == PanStatus.APP_ONE) {
                Utils.showLog("StepOneAccountCreationFragment", "panStatus->,  else_IF_App_ONE", "", "");
                txt_kyc_status.setText("KYC: Not Verified");
                txt_kyc_status.setTextColor(getResources().getColor(R.color.bpRed));
                ((AccountCreationActivity) mActivity).clientCreationBean.setOne_pan_status(0);
            } else {
                Utils.showLog("StepOneAccountCreationFragment", "panStatus->,  else_else_App_ONE", "", "");
                edt_gaurdian_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);

                ((AccountCreationActivity) mActivity).clientCreationBean.setGuardian_pan_status(0);
            }
            pan_status = false;
            if (tax_status != null && !tax_status.equalsIgnoreCase("")) {
                // refresh the document list for the current tax status
                apiForGetClientDocumentsList(tax_status);
            }

            changeEditTextState(edt_first_name, true);
            changeEditTextState(edt_mid_name, true);
            changeEditTextState(edt_last_name, true);
        }
    }

    /**
     * Posts the tax status code and the current pan_status as a JSON body, with the saved token as
     * header, through the Retrofit client. The result comes back to onResponse with
     * Constants.GetClientDocumentsList as the request code. Any exception while building the
     * request is printed and nothing is sent.
     */
    private void apiForGetClientDocumentsList(String TaxStatusCode) {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("TaxStatusCode", TaxStatusCode);
            jObj.put("PanStatus", pan_status);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jObj.toString());
            String header = SharedPrefrenceDataMethods.getToken(mActivity);
            new ApiClient().apiRequest(ApiClient.getClient().GetClientDocumentsList(requestBody, header), StepOneAccountCreationFragment.this, Constants.GetClientDocumentsList, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures and error responses only log and dismiss the loader, so the signature, cheque and
     * PAN image flags keep their last values.
     */
    @Override
    public void onFailure(Throwable throwable, int requestCode, Activity activity) {
        Log.e(TAG, "failure-> " + throwable);
        Common.dismisDialog();
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        Log.e(TAG, "error-> " + response);
        Common.dismisDialog();

    }

    /**
     * The loader is dismissed either way, but the document list is parsed only when the callback's
     * activity is this fragment's mActivity.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {
        if (activity == mActivity) {

            Common.dismisDialog();
            if (requestCode == Constants.GetClientDocumentsList) {
                try {
                    GetClientDocumentsListResponse(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Common.dismisDialog();
        }
    }

    /**
     * Reads a body with a "response" object holding status_code, and a "DataObject" array of
     * DocumentName and IsRequired pairs, going on only when status_code is 200. Names are matched
     * trimmed and ignoring case, other names are skipped, and missing ones stay false. For example
     * [{"DocumentName":" pan ","IsRequired":true}] reports false, false, true.
     */
    private void GetClientDocumentsListResponse(Response<ResponseBody> response) {

        try {
            String json = response.body().string();
            Utils.showLog("result", " " + json);
            JSONObject jObj = new JSONObject(json);
            JSONObject responseObj = new JSONObject(jObj.getString("response"));

            if (responseObj.getInt("status_code") == 200) {
                if (!jObj.getString("DataObject").isEmpty() && jObj.getString("DataObject") != null) {
                    JSONArray jsonArray = new JSONArray(jObj.getString("DataObject"));

                    /*signature*/
                    boolean isSignatureCheck = false;
                    /*Check image*/
                    boolean isCheckImage = false;
                    /*Pan image*/
                    boolean isPANImage = false;

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.getString("DocumentName").trim().equalsIgnoreCase("Signature")) {
                            isSignatureCheck = jsonObject.getBoolean("IsRequired");
                        } else if (jsonObject.getString("DocumentName").trim().equalsIgnoreCase("Check")) {
                            isCheckImage = jsonObject.getBoolean("IsRequired");
                        } else if (jsonObject.getString("DocumentName").trim().equalsIgnoreCase("PAN")) {
                            isPANImage = jsonObject.getBoolean("IsRequired");
                        }
                    }

                    // The listener hears nothing for an empty array, so it keeps its previous
                    // requirements.
                    if(jsonArray!=null && jsonArray.length()>0)
                    {
                        if(signatureChequeListener!=null)
                        {
                            signatureChequeListener.onTaxStatusChangeForSignature(isSignatureCheck, isCheckImage, isPANImage);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an OTP for the current client and marks confirmation as needed before the reply
     * arrives. Email and mobile come from the saved preferences, or from EMAIL_ID and MOBILE_NO
     * when those are empty. An empty saved client code becomes "0", while the sub-broker id is
     * sent as saved. Any exception is logged and nothing is sent.
     */
    private void callOTP() {
        Utils.showLog("callOTP_check", " OKOKOK");
        panStatus = PanStatus.Otp;
        isOtpValid = false;
        String ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        boolean ClientCode_check = ClientCode.equals("");
        try {
            if (ClientCode_check) {
                ClientCode = "0";
            }
            JSONObject jObj = new JSONObject();

            if (!SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL", mActivity).equals("")) {
                jObj.put("EmialId", SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL", mActivity));
            } else {
                jObj.put("EmialId", EMAIL_ID);
            }
            if (!SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE", mActivity).equals("")) {
                jObj.put("MobileNumber", SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE", mActivity));
            } else {
                jObj.put("MobileNumber", MOBILE_NO);
            }

            if (LoginRole == 5) {
                if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                    jObj.put("OtpType", "ProfileUpdateBySelf");
                } else {
                    jObj.put("OtpType", "SelfCreation");
                }
            } else {
                if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                    jObj.put("OtpType", "ProfileUpdateBySubBroker");
                } else {
                    jObj.put("OtpType", "SubBrokerClientCreation");
                }
            }
            jObj.put("Client_Code", ClientCode);
            jObj.put("Recipient_Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jObj.put("LanguageId", 1);
            } else {
                jObj.put("LanguageId", 2);
            }
            jObj.put("Amount", "");
            String schemeText = "";
            for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                if (!(SchemeListManager.getSelectedSchemeList().get(i).getSchemeType().toUpperCase().contains(("LIQUID").toUpperCase()))) {
                    if (i > 0) {
                        schemeText = schemeText + " +%0D%0A ";
                    }
                    if (SchemeListManager.getSelectedSchemeList().get(i).isCheckSIP()) {
                        schemeText = schemeText + "SIP of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT() + " " + SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getFREQUENCYTYPE().toLowerCase();
                    }
                    if (SchemeListManager.getSelectedSchemeList().get(i).isCheckSIPOneTime()) {
                        if (schemeText.length() > 0) {
                            schemeText = schemeText + " and One Time buy of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getXsipOneTimeOrderTransaction().getAMOUNT();
                        } else {
                            schemeText = schemeText + "One Time buy of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getXsipOneTimeOrderTransaction().getAMOUNT();
                        }
                    }
                    schemeText = schemeText + " on " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeName();

                } else {
                    if (i > 0) {
                        schemeText = schemeText + " +%0D%0A ";
                    }
                    if (SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().isSellSelected()) {
                        schemeText = schemeText + "Spread order of ";
                        schemeText = schemeText + (TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) ? "" : "Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT());
                        schemeText = schemeText + " on " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeName() + ", ";
                        schemeText = schemeText + "sell ";
                        schemeText = schemeText + (TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) ? "All units" : "Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedemptionAmount());
                        schemeText = schemeText + " on " + Utility.changeInvestmentConfrim(SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedeemDate());
                    } else {
                        schemeText = schemeText + "One Time buy of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT();
                        schemeText = schemeText + " on " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeName();
                    }
                }
            }


            jObj.put("Schemename", "");
            Utility.logError("josn --- ", schemeText);

            // Only the resend click uses the loader form; other callers send without it.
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

    /**
     * Sets the otp tag to OTP_verify so onSuccessResponse confirms on a status_code 200 reply. It
     * sends OTP_ID, the typed OTP, email, mobile and language to ConfirmOTP.
     */
    private void callOTPValidate() {
        otp = OTP.OTP_verify;
        panStatus = PanStatus.Otp;
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("OTP_Id", OTP_ID);

            // From here the local Editable named otp hides the field of the same name, which was
            // already set at the top of the method.
            Editable otp = edt_otp.getText();
            assert otp != null;
            jObj.put("OTP", otp.toString());
            Editable getEmail = edt_email.getText();
            assert getEmail != null;
            jObj.put("EmialId", getEmail.toString());
            Editable getMobile = edt_mobile.getText();
            assert getMobile != null;
            jObj.put("MobileNumber", getMobile.toString());
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jObj.put("LanguageId", 1);
            } else {
                jObj.put("LanguageId", 2);
            }
            executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundapp.example/api/ConfirmOTP", jObj.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Binds the views again, loads the database manager and LoginRole, and starts a fresh tax list
     * before init, since init relies on all three. During updation with a loaded bean it then
     * fills the fields, marks missing ones and decides on the draft button and a sync status
     * dialog.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        databaseManager = DatabaseManager.getInstance(mActivity);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        taxStatusArrayList = new ArrayList<>();
        if (view != null) {
            init(view);
        }



        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                setAccountUpdationData(((AccountCreationActivity) mActivity).clientCreationBean);
                validationForEdit();
                // The draft button shows only for a loaded client whose code is "0", and stays
                // hidden when no client master is loaded.
                if(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD()!= null)
                {
                    if(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    }
                    else{
                        tvBtnDraft.setVisibility(View.GONE);
                    }
                }
                else{
                    tvBtnDraft.setVisibility(View.GONE);
                }



                // At most one sync dialog appears, chosen by the first matching case. These are a
                // client code "0" with sync status empty or "0", sync status "2", a non-empty
                // client code with sync status empty or "0", and sync status empty or "3".
                if(((AccountCreationActivity) mActivity).clientCreationBean != null && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD()!= null && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0") && (TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getIsSync()) || ((AccountCreationActivity) mActivity).clientCreationBean.getIsSync().equals("0")))
                {
                    showDialogForErrorClientStatus(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean);
                }
                else if("2".equals(((AccountCreationActivity) mActivity).clientCreationBean.getIsSync()))
                {
                    showDialogForErrorClientStatus(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean);
                }
                else if(((AccountCreationActivity) mActivity).clientCreationBean != null &&((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD()!= null && !TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE()) && (TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getIsSync()) || ((AccountCreationActivity) mActivity).clientCreationBean.getIsSync().equals("0")))
                {
                    showDialogForErrorClientStatus(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean);
                }
                else if(((AccountCreationActivity) mActivity).clientCreationBean != null && (TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getIsSync()) || ((AccountCreationActivity) mActivity).clientCreationBean.getIsSync().equals("3")))
                {
                    showDialogForErrorClientStatus(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean);
                }

            }
        }

        // When opened with screen "kycOnboarding", the PAN, email, mobile and first name come from
        // the intent extras. The PAN text fires its watcher like typing, including a PAN check at
        // ten characters. Without a "screen" extra, getStringExtra returns null and the exception
        // is printed.
        try{
            if(mActivity.getIntent().getStringExtra("screen").equalsIgnoreCase("kycOnboarding")){
                this.edtAaplicantTwoPanNumber.setText(mActivity.getIntent().getStringExtra("pan"));
                this.edt_email.setText(mActivity.getIntent().getStringExtra("email"));
                this.edt_mobile.setText(mActivity.getIntent().getStringExtra("mobile"));
                this.edt_first_name.setText(mActivity.getIntent().getStringExtra("name"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Shows a full-screen dialog with a transparent background and a continue card that closes it.
     * The text is the bean's sync message. Only when both sync message and sync code are empty
     * does it fall back to the data-not-completed text for sync status "3", or the not-synced text
     * otherwise.
     */
    private static void showDialogForErrorClientStatus(Activity mActivity, ClientCreationBean clientCreationBean){
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_save_data);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        CardView ok_btn = dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_mesg = dialog.findViewById(R.id.txt_mesg);
        CustomRobotoRegularTextView txt_title = dialog.findViewById(R.id.txt_title);
        String sync_msg = (TextUtils.isEmpty(clientCreationBean.getSyncMessage()) && TextUtils.isEmpty(clientCreationBean.getSyncCode())?("3".equalsIgnoreCase(clientCreationBean.getIsSync())?mActivity.getString(R.string.Data_not_completed):mActivity.getString(R.string.str_not_synced_client)):clientCreationBean.getSyncMessage());
        txt_mesg.setText(sync_msg);
        txt_title.setText(mActivity.getString(R.string.str_Alert));
        ok_btn.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * Marks empty required fields inline when an existing client is opened and shows the header
     * message if any are missing. For a minor, the PAN error is never shown. A field's flag is
     * cleared only when it has a value, and the watchers added at the end clear the name, email
     * and mobile errors on the first edit.
     */
    private void validationForEdit(){
        try{
            boolean flag = false;
            if(!isMinor && edtAaplicantTwoPanNumber!=null && TextUtils.isEmpty(edtAaplicantTwoPanNumber.getText().toString()))
            {
                tvPANError.setVisibility(View.VISIBLE);
                tvPANError.setText(mActivity.getString(R.string.pan_number));
                flag = true;
            }else{
                tvPANError.setText("");
                tvPANError.setVisibility(View.GONE);
                isPANError = false;
            }

            if(edt_first_name!=null && TextUtils.isEmpty(edt_first_name.getText().toString()))
            {
                tlFullName.setError(mActivity.getString(R.string.full_name));
                flag = true;
            }else{
                tlFullName.setError(null);
                isNameError = false;
            }
            if(edt_email!=null && TextUtils.isEmpty(edt_email.getText().toString()))
            {
                tlEmail.setError(mActivity.getString(R.string.email));
                flag = true;
            }else{
                tlEmail.setError(null);
                isEmailError = false;
            }

            if(edt_mobile!=null && TextUtils.isEmpty(edt_mobile.getText().toString()))
            {
                tlMobile.setError(mActivity.getString(R.string.mobile));
                flag = true;
            }else{
                tlMobile.setError(null);
                isMobileError = false;
            }
            if(edt_dob!=null && TextUtils.isEmpty(edt_dob.getText().toString()))
            {
                tvDOBError.setVisibility(View.VISIBLE);
                tvDOBError.setText(mActivity.getString(R.string.dob));
                flag = true;
            }else{
                tvDOBError.setText("");
                tvDOBError.setVisibility(View.GONE);
                isDOBError = false;
            }

            // The header message reflects this one pass; later edits can only hide it through
            // handleHeaderError.
            if(flag)
            {
                if(tvErrorMessage!=null)
                {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            }
            else{
                if(tvErrorMessage!=null)
                {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }

            edt_first_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                     tlFullName.setError(null);
                    isNameError = false;
                    handleHeaderError();
                }
            });

            edt_email.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tlEmail.setError(null);
                    isEmailError = false;
                    handleHeaderError();
                }
            });

            edt_mobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tlMobile.setError(null);
                    isMobileError = false;
                    handleHeaderError();
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns only the trimmed first name, which getValueFromValidation stores as the FATCA
     * investor name.
     */
    public String getClientFullName() {
        return edt_first_name.getText().toString().trim();
    }

    public String getMobile() {
        return edt_mobile.getText().toString();
    }

    public String getEmail() {
        return edt_email.getText().toString();
    }

    String getOtpText() {
        Editable otpText = edt_otp.getText();
        assert otpText != null;
        return otpText.toString();
    }

    /**
     * Read by the activity to tell whether the entered contact details still need OTP
     * confirmation.
     */
    public boolean getOTPverifiedStatus() {
        return isOtpValid;
    }

    String getOTP_ID() {
        return OTP_ID;
    }

    /**
     * Inflates the page and keeps the unbinder that onDestroyView uses to release the bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_step_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Hides the keyboard and moves on only after validationCheck passes and the page's values are
     * written into the activity's beans. A four-character OTP check against ConfirmOTP runs only
     * when an OTP was typed, the email is valid, the mobile has ten characters and confirmation is
     * still needed. The pager then advances on the reply; in every other case it moves to page 1
     * at once.
     */
    @OnClick(R.id.btn_next)
    public void nextEvent() {
        Utility.keyboardhide(requireActivity());
        if (validationCheck()) {

            getValueFromValidation();
            Editable otpText = edt_otp.getText();
            assert otpText != null;
            if (!TextUtils.isEmpty(otpText.toString())) {
                Editable email = edt_email.getText();
                assert email != null;
                if (!Utility.isValidEmail(email.toString(), mActivity)) {
                    CustomViewPager viewPager = ((AccountCreationActivity) getActivity()).view_pager;
                    Objects.requireNonNull(viewPager).setCurrentItem(1);
                } else {
                    Editable mobile = edt_mobile.getText();
                    assert mobile != null;
                    if (mobile.toString().length() == 10) {
                        if (!isOtpValid) {
                            varifyOTP();
                        } else {
                            CustomViewPager viewPager = ((AccountCreationActivity) getActivity()).view_pager;
                            Objects.requireNonNull(viewPager).setCurrentItem(1);
                        }
                    } else {
                        CustomViewPager viewPager = ((AccountCreationActivity) getActivity()).view_pager;
                        Objects.requireNonNull(viewPager).setCurrentItem(1);
                    }
                }
            } else {
                CustomViewPager viewPager = ((AccountCreationActivity) getActivity()).view_pager;
                Objects.requireNonNull(viewPager).setCurrentItem(1);
            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                Log.d("Alex", "nextEvent: client details present");
            }

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, which gets focus and a
     * dialog. The order is name, email presence and format, mobile presence, format and Indian
     * number, then birth date. A minor then needs guardian name and PAN, or the applicant PAN for
     * tax status "03", and an adult needs a PAN or a PEKRN.
     */
    @Override
    public boolean validationCheck() {
        if (edt_first_name != null && TextUtils.isEmpty(edt_first_name.getText().toString())) {
            edt_first_name.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.full_name));
            return false;
        } else if (edt_email != null && TextUtils.isEmpty(edt_email.getText().toString())) {
            edt_email.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.email));
            return false;
        } else if (edt_email != null && !Utility.isValidEmail(edt_email.getText().toString(), mActivity)) {
            edt_email.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_email));
            return false;
        } else if (edt_mobile != null && TextUtils.isEmpty(edt_mobile.getText().toString())) {
            edt_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.mobile));
            return false;
        } else if (edt_mobile != null && !Utility.isValidMobileNo(edt_mobile.getText().toString())) {
            edt_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_phone));
            return false;
        } else if (edt_mobile != null && !Utility.isIndianMobileNo(edt_mobile.getText().toString())) {
            edt_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_indian_phone));
            return false;
        } else if (edt_dob != null && TextUtils.isEmpty(edt_dob.getText().toString())) {
            edt_dob.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.dob));
            return false;
        } else if (isMinor) {
            if (!(tax_status.equals("03"))) {
                if (edt_gaurdian_name != null && TextUtils.isEmpty(edt_gaurdian_name.getText().toString())) {
                    edt_gaurdian_name.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.Guardian_name));
                    return false;
                } else if (edt_gaurdian_pan_number != null && TextUtils.isEmpty(edt_gaurdian_pan_number.getText().toString())) {
                    edt_gaurdian_pan_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.g_pan_number));
                    return false;
                }
            } else {
                if (edtAaplicantTwoPanNumber != null && TextUtils.isEmpty(edtAaplicantTwoPanNumber.getText().toString())) {
                    edtAaplicantTwoPanNumber.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pan_number));
                    return false;
                }

            }
        } else if (!isMinor) {
            if (edtAaplicantTwoPanNumber != null && TextUtils.isEmpty(edtAaplicantTwoPanNumber.getText().toString())
                    && TextUtils.isEmpty(edtAaplicantTwoPekrnNumber.getText().toString())) {
                edtAaplicantTwoPanNumber.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pan_number));
                return false;
            } else if (edt_otp != null && !TextUtils.isEmpty(edt_otp.getText().toString()) && edt_otp.getText().toString().length() < 4) {
                if (!((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                    return false;
                } else {
                    if (isOtpValid) {

                    } else {
                        if (TextUtils.isEmpty(edt_otp.getText().toString())) {
                            edt_otp.requestFocus();
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_empty_otp));

                            return false;
                        } else {
                            if (edt_otp.getText().toString().length() < 4) {
                                edt_otp.requestFocus();
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                                return false;
                            } else {
                                if (edt_otp.getText().toString().equalsIgnoreCase(OTP_ID)) {

                                } else {
                                    edt_otp.requestFocus();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_correct_otp));
                                    return false;
                                }
                            }
                        }


                    }
                }
            }
        } else if (edt_otp != null && !TextUtils.isEmpty(edt_otp.getText().toString()) && edt_otp.getText().toString().length() < 4) {
            if (!((AccountCreationActivity) getActivity()).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                if (TextUtils.isEmpty(edt_otp.getText().toString())) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_empty_otp));
                    return false;
                } else if (edt_otp.getText().toString().length() < 4) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                    return false;
                } else if (!edt_otp.getText().toString().equalsIgnoreCase(OTP_ID)) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_correct_otp));
                    return false;
                }
            } else if (!isOtpValid) {
                if (TextUtils.isEmpty(edt_otp.getText().toString())) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_empty_otp));
                    return false;
                } else if (edt_otp.getText().toString().length() < 4) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                    return false;
                } else if (!edt_otp.getText().toString().equalsIgnoreCase(OTP_ID)) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_correct_otp));
                    return false;
                }
            }
        } else if (edt_otp != null && !TextUtils.isEmpty(edt_otp.getText().toString()) && (!edt_otp.getText().toString().equalsIgnoreCase(OTP_ID))) {
            if (!((AccountCreationActivity) getActivity()).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                if (TextUtils.isEmpty(edt_otp.getText().toString())) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_empty_otp));
                    return false;
                } else if (edt_otp.getText().toString().length() < 4) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                    return false;
                } else if (!edt_otp.getText().toString().equalsIgnoreCase(OTP_ID)) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_correct_otp));
                    return false;
                }
            } else if (!isOtpValid) {
                if (TextUtils.isEmpty(edt_otp.getText().toString())) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_empty_otp));
                    return false;
                } else if (edt_otp.getText().toString().length() < 4) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                    return false;
                } else if (!edt_otp.getText().toString().equalsIgnoreCase(OTP_ID)) {
                    edt_otp.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_correct_otp));
                    return false;
                }
            }
        } else if (!TextUtils.isEmpty(((AccountCreationActivity) requireActivity()).clientMasterMFD.getCLIENTGUARDIANPAN())
                || !TextUtils.isEmpty(((AccountCreationActivity) getActivity()).clientMasterMFD.getCLIENTFATHERHUSBANDGUARDIAN())) {
            Log.d(TAG, "validationCheck: guardian details present");
            return true;
        } else if (tax_status.equalsIgnoreCase("02")) {
            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.valid_tax_status));
            return false;
        }

        return true;
    }

    /**
     * A draft needs only a first name.
     */
    @Override
    public boolean validationCheckForDraft() {

        if (edt_first_name != null && TextUtils.isEmpty(edt_first_name.getText().toString())) {
            edt_first_name.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.name_must_needed));
            return false;
        }
        return true;
    }

    /**
     * Copies the page into the activity's client bean, client master and FATCA upload objects; the
     * mother's name is always stored as "". The FATCA setters run without a null check, so a null
     * upload object ends the method there through the caught exception, and the client master
     * fields below are not written.
     */
    @Override
    public void getValueFromValidation() {
        try {

            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setEmail(edt_email.getText().toString());
            }
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setMobile(edt_mobile.getText().toString());
            }

            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setMotherName("");
            }

            if(((AccountCreationActivity) mActivity).clientMasterMFD != null){
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCMMOBILE(edt_mobile.getText().toString());
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTAXSTATUS(tax_status);
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPANRP((TextUtils.isEmpty(edt_gaurdian_pan_number.getText().toString()) ? edtAaplicantTwoPanNumber.getText().toString() : edt_gaurdian_pan_number.getText().toString()));
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPEKRN(String.valueOf(TextUtils.isEmpty(edtAaplicantTwoPekrnNumber.getText().toString()) ? edtAaplicantTwoPekrnNumber.getText() : edtAaplicantTwoPekrnNumber.getText()));
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTPIN1(TextUtils.isEmpty(edt_gaurdian_pan_number.getText().toString()) ? edtAaplicantTwoPanNumber.getText().toString() : edt_gaurdian_pan_number.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setINVNAME(getClientFullName());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setMotherName("");


            // TPIN1 is overwritten here: tax status "03" stores the applicant PAN and every other
            // status stores "".
            if (tax_status.equals("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTPIN1(edtAaplicantTwoPanNumber.getText().toString());
            } else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTPIN1("");
            }

            // LOGNAME holds the guardian PAN for tax status "02" and the applicant PAN for any
            // other status.
            if (tax_status.equals("02")) {
                if (((AccountCreationActivity) mActivity).clientFatcaReportUpload != null) {
                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setLOGNAME(edt_gaurdian_pan_number.getText().toString());
                }

            } else {
                if (((AccountCreationActivity) mActivity).clientFatcaReportUpload != null) {

                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setLOGNAME(edtAaplicantTwoPanNumber.getText().toString());
                }

            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTDOB(edt_dob.getText().toString());
            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGUARDIANPAN(edt_gaurdian_pan_number.getText().toString());
            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTFATHERHUSBANDGUARDIAN(edt_gaurdian_name.getText().toString());
            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTAPPNAME1(edt_first_name.getText().toString());
            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTEMAIL(edt_email.getText().toString());
            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPAN(edtAaplicantTwoPanNumber.getText().toString());
            }

            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setClientPekrn(edtAaplicantTwoPekrnNumber.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For a minor whose tax status is not "03", the list is replaced by a single "On behalf of
     * minor" entry with code "02", which is selected and reported without a new document list
     * request. An adult gets the list rebuilt from the PAN's fourth character once the PAN has
     * five or more characters, and the full list otherwise.
     */
    public void refreshListDropdown(boolean isMinorCheckPassing) {
        if (isMinorCheckPassing) {
            try {
                if (!tax_status.equals("03")) {

                    taxStatusArrayList.clear();
                    TaxStatus taxStatusNewBeen = new TaxStatus();
                    taxStatusNewBeen.setTaxStatus("On behalf of minor");
                    taxStatusNewBeen.setTaxCode("02");
                    taxStatusArrayList.add(taxStatusNewBeen);
                    if (taxStatusAdapter != null) {
                        taxStatusAdapter.refresh(taxStatusArrayList);
                    }
                    spinner_tax_status.setSelection(0);
                    spinner_tax_status.setSelected(true);
                    tax_status = taxStatusNewBeen.getTaxCode();
                    taxStatusListener.onTaxStatusChange(taxStatusNewBeen.getTaxCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                /*load the tax status list from the fourth character of the PAN*/
                if (edtAaplicantTwoPanNumber != null && edtAaplicantTwoPanNumber.getText().length() > 4) {
                    setTaxStatusData(String.valueOf(edtAaplicantTwoPanNumber.getText().toString().charAt(3)));
                } else {
                    setTaxStatusData("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets the activity set whether OTP confirmation is still needed.
     */
    public void setOTPStatus(boolean OTPStatus) {
        this.isOtpValid = OTPStatus;
    }

    /**
     * true highlights the PAN tab and false the PEKRN tab.
     */
    @OnClick(value = {R.id.tab_1_pan, R.id.tab_1_pekrn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_1_pan:
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edtAaplicantTwoPanNumber, edtAaplicantTwoPekrnNumber, true);
                break;
            case R.id.tab_1_pekrn:
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pekrn, tab1Pan, edtAaplicantTwoPanNumber, edtAaplicantTwoPekrnNumber, false);
                break;
        }
    }

    /**
     * Requests an OTP when the email field reports a value, but only once the mobile field holds
     * ten characters. During creation, roles 2, 3 and 4 always request it, and role 5 only when
     * the saved login type is not 1. During updation it is requested only when email or mobile
     * differs from the loaded client. A shorter mobile clears the saved email.
     */
    @Override
    public void otpEmailListener(String getEmail) {
        try {
            Utils.showLog("email check", " " + getEmail);
            Editable otpText = edt_mobile.getText();
            assert otpText != null;
            if (!TextUtils.isEmpty(otpText.toString()) && edt_mobile.getText().toString().length() == 10) {
                if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_CREATION)) {
                    if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
                        RequestForOTP(getEmail);
                    } else {
                        if (SharedPrefrenceDataMethods.getLoginType("LOGIN TYPE", mActivity) == 1) {

                        } else {
                            RequestForOTP(getEmail);
                        }
                    }
                } else if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTEMAIL().equals(
                            edt_email.getText().toString()
                    ) && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE().equals(
                            edt_mobile.getText().toString())) {
                    } else {
                        RequestForOTP(getEmail);
                    }
                }
            } else {
                SharedPrefrenceDataMethods.setEmailID("", mActivity, " EMAIL_ID");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same OTP body as resendOTPListener from the email and mobile on screen and sends
     * it through callApi without the loader. The Otp tag lets onSuccessResponse capture OTP_ID
     * from the reply.
     */
    private void RequestForOTP(String getEmail) {
        Utils.showLog("check_check", "call Api" + getEmail);
        panStatus = PanStatus.Otp;


        JSONObject jObj = new JSONObject();
        String ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        String SubBrokerId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        try {
            Editable getEmailField = edt_email.getText();
            assert getEmailField != null;
            jObj.put("EmialId", getEmailField.toString());
            Editable getMobileField = edt_mobile.getText();
            assert getMobileField != null;
            jObj.put("MobileNumber", getMobileField.toString());
            if (LoginRole == 5) {

                if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                    jObj.put("OtpType", "ProfileUpdateBySelf");
                } else {
                    jObj.put("OtpType", "SelfCreation");
                }
            } else {
                if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                    jObj.put("OtpType", "ProfileUpdateBySubBroker");
                } else {
                    jObj.put("OtpType", "SubBrokerClientCreation");
                }
            }
            jObj.put("Client_Code", (ClientCode.equals("") ? "0" : ClientCode));
            jObj.put("Recipient_Code", (SubBrokerId.equals("") ? "0" : SubBrokerId));
            jObj.put("LanguageId", (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en") ? 1 : 2));
            jObj.put("Amount", "");
            jObj.put("Schemename", "");
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }

        callApi(jObj);
    }

    /**
     * Only acts when the email is empty or invalid, and then clears the saved mobile number.
     */
    @Override
    public void otpResponseListener(String getOtp) {
        try {
            Editable email = edt_email.getText();
            assert email != null;
            if ((!TextUtils.isEmpty(email.toString()) && Utility.isValidEmail(edt_email.getText().toString(), mActivity))) {

            } else {
                SharedPrefrenceDataMethods.setMobileNo("", mActivity, " MOBILE NUMBER");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Which OTP step sent the latest request, read by the second pass of onSuccessResponse.
     */
    private enum OTP {
        OTP_First,
        OTP_Resend,
        OTP_verify
    }

    /**
     * Sends the OTP for confirmation only when exactly four characters were typed, and otherwise
     * shows the OTP hint as a dialog.
     */
    private void varifyOTP() {
        Editable otpText = edt_otp.getText();
        assert otpText != null;
        String otp_str = otpText.toString();
        if (!TextUtils.isEmpty(otp_str) && otp_str.length() == 4) {

            callOTPValidate();
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_OTP));
        }
    }

    /**
     * Which JSON request is in flight, read by onSuccessResponse to decide between PAN check
     * handling for the applicant or guardian and the OTP blocks.
     */
    public enum PanStatus {
        APP_ONE,
        GUARDIAN,
        Otp,
        Resend_otp,
        verify_otp
    }

}
