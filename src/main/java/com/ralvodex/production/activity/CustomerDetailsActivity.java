/*
 * Shows a customer's profile form, fills it from the CreateProfileResponse passed in the Intent,
 * and posts the edited profile back. Fields that already have a value are locked, and empty ones
 * stay editable. Init binds the views and reads the login role, then calls setData. setData fills
 * the fields, falls back to local country, state and city autocompletes when no usable billing
 * country is present, attaches the date-of-birth picker and the PAN watcher where those are blank,
 * and installs the Submit handler. Typing an IFSC prefix queries a lookup service, and picking a
 * suggestion from the list writes it back into the field. The PAN check and the profile update
 * both go through the base class's encrypted request helper, and the shared profile field tells
 * onSuccessResponse how to parse each reply.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.BankDetailsListAdapter_Online;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularButton;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.BillingAddress;
import com.ralvodex.production.model.CreateProfileResponse;
import com.ralvodex.production.model.DeliveryAddress;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.IFSCListResponse;
import com.ralvodex.production.model.KYCInfo;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.model.UpdateProfileRequest;
import com.ralvodex.production.model.UpdateProfileResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/*This class contains Profile details of user*/
public class CustomerDetailsActivity extends BaseActivity {
    /**
     * Fragment tag used when methodForDob shows the date-of-birth picker.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Read from preferences in Init before setData runs. When the response carries no customer
     * reference, setData uses this role to pick one: roles 2 to 4 read it from EditProfileManager,
     * and role 5 reads it from preferences.
     */
    int LoginRole;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.llDob)
    LinearLayout llDob;
    @BindView(R.id.tlNameProofDocNo)
    TextInputLayout tlNameProofDocNo;
    CountryListAdapter countryListAdapter;
    @BindView(R.id.cb_IsCorporate)
    CheckBox cb_IsCorporate, cb_kycStatus;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.txt_edit)
    TextView txt_edit, txt_module_name;
    @BindView(R.id.btn_Submit)
    CustomRobotoRegularButton btn_Submit;
    @BindView(R.id.edt_custom_ref)
    CustomRobotoRegularEditText edt_custom_ref, edt_name, edt_email, edt_gst_number,
            edt_address_proof_type, edt_address_proof_doc_no, edt_Billing_Address1, edt_BillingAddress2, edt_name_proof_doc_no, edt_account_number, edt_ifsc_number;
    @BindView(R.id.edt_billing_state_code)
    CustomRobotoRegularEditText edt_billing_state_code, edt_billing_pinCode, edt_billing_mobile_number;
    @BindView(R.id.edt_billing_city)
    CustomRobotoRegularAutoCompleteTextview edt_billing_city, edt_billing_state, edt_billing_country;
    @BindView(R.id.edt_dob)
    CustomRobotoRegularTextView edt_dob;
    @BindView(R.id.filterListLayout)
    RelativeLayout filterListLayout;

    @BindView(R.id.filterList)
    RecyclerView filterList;
    @BindView(R.id.pb_create_referrer_three_frag)
    ProgressBar pb_create_referrer_three_frag;
    /**
     * Replaced with a new instance on every setAdapter call.
     */
    BankDetailsListAdapter_Online bankDetailsListAdapter_online;
    /**
     * Taken from the Intent extra "CreateProfileResponse" in Init and read only by setData.
     */
    CreateProfileResponse createProfileResponse;
    /**
     * Set to UPDATE_PROFILE or PAN_CHECK just before the matching request is sent.
     * onSuccessResponse chooses its parser by this value, so any new request type needs its own
     * constant, assigned the same way before sending.
     */
    Profile profile;
    /*Year, month, day preselected in the date picker*/
    int setYear = 0, setMonth = 0, setDay = 0, countryId;
    /**
     * Recreated on each date-of-birth click, so the picker's allowed range always ends on the
     * current day.
     */
    private Calendar calendar;
    /**
     * isKyc starts from the response's KYC status, is overwritten by each PAN check reply, and is
     * sent as KYCStatus. isCorporate comes from the response. isIfscEdit becomes true when the
     * user touches the IFSC field and false when a suggestion is picked; the IFSC watcher only
     * runs lookups while it is true.
     */
    boolean isKyc = false, isCorporate = false, isIfscEdit = false;
    /**
     * Both adapters are rebuilt when a country or state is picked, so the list of choices follows
     * the current countryId.
     */
    private StateListAdapter stateListAdapter;
    private CityListAdapter cityListAdapter;
    /**
     * Billing state value from the response, used as the lookup key for getStatefromDb in setData.
     */
    String stateCode;
    DatabaseManager databaseManager;

    /**
     * Init view And declare views
     */
    private void Init() {
        // Binding has to come first because every later step in Init and setData uses the bound
        // view fields.
        ButterKnife.bind(this);
        // Sets up the networking library that getBankIFSCList uses for the IFSC lookup.
        AndroidNetworking.initialize(getApplicationContext());
        // The role must be read before setData below, because setData's fallback for the customer
        // reference switches on it.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        databaseManager = DatabaseManager.getInstance(mActivity);
        layout_back.setOnClickListener(v -> finish());
        // The edit action in the shared header is hidden and disabled on this screen.
        txt_edit.setVisibility(View.INVISIBLE);
        txt_edit.setEnabled(false);
        txt_module_name.setText(getString(R.string.customer_details));
        if (getIntent() != null) {
            // If the extra is missing, this is null. setData then throws on its first use of the
            // response, its catch skips all the filling, and the Submit listener installed after
            // that try is still attached.
            createProfileResponse = getIntent().getParcelableExtra("CreateProfileResponse");
            setData(createProfileResponse);
        }
        // The list gets a layout manager and an empty adapter before any lookup runs. The empty
        // branch of setAdapter attaches a no-op click listener and leaves the overlay's visibility
        // alone.
        filterList.setLayoutManager(new LinearLayoutManager(mActivity));
        setAdapter(new ArrayList<>());
        if (edt_ifsc_number != null) {
            // IFSC input is capped at 11 characters and uses a capitals keyboard. This watcher is
            // added after setData has already written any stored IFSC, so that stored value never
            // starts a lookup.
            edt_ifsc_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            edt_ifsc_number.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            edt_ifsc_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A lookup only runs for edits made after the user touched the field. Once the
                    // text reaches 8 characters, every further change sends a request: typing up
                    // to 11 characters sends four requests, at lengths 8, 9, 10 and 11. Text
                    // shorter than 8 characters hides the suggestion overlay instead.
                    if (s.toString().length() > 0 && isIfscEdit)
                        if (s.length() >= 8) {
                            edt_ifsc_number.removeTextChangedListener(this);
                            getBankIFSCList(edt_ifsc_number.getText().toString());
                            edt_ifsc_number.addTextChangedListener(this);
                        } else {
                            if (filterListLayout != null && filterListLayout.getVisibility() == View.VISIBLE) {
                                filterListLayout.setVisibility(View.GONE);
                            }
                        }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // The keyboard's search action follows the same 8-character rule but shows the overlay
            // before the reply arrives. It returns true only for the search action, so every other
            // editor action keeps its default handling.
            edt_ifsc_number.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                boolean value = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (edt_ifsc_number.getText().toString().length() >= 8) {
                            if (filterListLayout != null) {
                                filterListLayout.setVisibility(View.VISIBLE);
                            }
                            getBankIFSCList(edt_ifsc_number.getText().toString());
                        } else {
                            if (filterListLayout != null) {
                                filterListLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    value = true;
                }
                return value;
            });
            // Marks the field as user-edited. Returning false lets the normal focus and cursor
            // handling go ahead.
            edt_ifsc_number.setOnTouchListener((view, motionEvent) -> {
                isIfscEdit = true;
                return false;
            });
        }
        if (ivSearch != null) {
            // The search icon repeats the keyboard-search path: at 8 or more characters it shows
            // the overlay and sends a lookup, and below that it hides the overlay.
            ivSearch.setOnClickListener(v -> {
                try {
                    if (edt_ifsc_number.getText().toString().length() >= 8) {
                        if (filterListLayout != null) {
                            filterListLayout.setVisibility(View.VISIBLE);
                        }
                        getBankIFSCList(edt_ifsc_number.getText().toString());
                    } else {
                        if (filterListLayout != null) {
                            filterListLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /*Submit Updated profile  */
    private void SubmitUpdatedProfile() {
        try {
            // When no network is available, nothing is built or sent and the user gets no message.
            if (Common.isNetworkAvailable(mActivity)) {
                // The request is built from the current text of the fields, not from
                // createProfileResponse, so locked fields send the values setData wrote into them.
                UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
                // If any getText call returns null, requireNonNull throws. The outer catch then
                // ends the method with nothing sent.
                updateProfileRequest.setCustomerRefNo(Objects.requireNonNull(edt_custom_ref.getText()).toString());
                updateProfileRequest.setFullName(Objects.requireNonNull(edt_name.getText()).toString());
                updateProfileRequest.setEmailAddress(Objects.requireNonNull(edt_email.getText()).toString());
                BillingAddress billingAddress = new BillingAddress();
                billingAddress.setLine1(Objects.requireNonNull(edt_Billing_Address1.getText()).toString());
                billingAddress.setLine2(Objects.requireNonNull(edt_BillingAddress2.getText()).toString());
                // Country, state and city are sent as the text shown in their fields, and the
                // state code is sent separately from its own field.
                billingAddress.setCountry(Objects.requireNonNull(edt_billing_country.getText()).toString());
                billingAddress.setState(Objects.requireNonNull(edt_billing_state.getText()).toString());
                billingAddress.setCity(Objects.requireNonNull(edt_billing_city.getText()).toString());

                billingAddress.setZip(Objects.requireNonNull(edt_billing_pinCode.getText()).toString());
                billingAddress.setMobileNumber(Objects.requireNonNull(edt_billing_mobile_number.getText()).toString());
                billingAddress.setStatecode(Objects.requireNonNull(edt_billing_state_code.getText()).toString());
                updateProfileRequest.setBillingAddress(billingAddress);

                // A DeliveryAddress object is attached with none of its values set.
                DeliveryAddress deliveryAddress = new DeliveryAddress();
                updateProfileRequest.setDeliveryAddress(deliveryAddress);

                KYCInfo kycInfo = new KYCInfo();
                kycInfo.setDob(Objects.requireNonNull(edt_dob.getText()).toString());
                // The name-proof type is always "PAN". The document number comes from the field
                // that the PAN watcher checks.
                kycInfo.setNameProofType("PAN");
                kycInfo.setNameProofDocNo(Objects.requireNonNull(edt_name_proof_doc_no.getText()).toString());
                kycInfo.setAddressProofType(Objects.requireNonNull(edt_address_proof_type.getText()).toString());
                kycInfo.setAddressProofDocNo(Objects.requireNonNull(edt_address_proof_doc_no.getText()).toString());

                updateProfileRequest.setKYCInfo(kycInfo);

                // The top-level mobile number is the same text as the billing mobile number.
                updateProfileRequest.setMobileNumber(edt_billing_mobile_number.getText().toString());


                updateProfileRequest.setGstin(null);
                updateProfileRequest.setMainAccountNo(Objects.requireNonNull(edt_account_number.getText()).toString());
                updateProfileRequest.setIFSC(Objects.requireNonNull(edt_ifsc_number.getText()).toString());
                // Sends the latest KYC flag, which a PAN check reply may have changed since
                // setData ran.
                if (isKyc)
                    updateProfileRequest.setKYCStatus(true);
                else
                    updateProfileRequest.setKYCStatus(false);
                updateProfileRequest.setIsCorporate(isCorporate);

                // Plain Gson writes every field of the request, whereas the PAN check below only
                // writes fields marked for exposure.
                String json = new Gson().toJson(updateProfileRequest);
                Utils.showLog("updateProfile", "Request -->" + json);
                // Set before sending so the reply is parsed by the update branch of
                // onSuccessResponse.
                profile = Profile.UPDATE_PROFILE;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.wealthportal.example/api/UpdateProfile", json);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Call Pan Card API
     *
     * @param panNo Pan card Number
     */
    private void callPanCardApi(String panNo) {
        // Callers set profile to PAN_CHECK before calling, because this method does not set it
        // itself.
        PanCheck panCheck = new PanCheck();
        // The client code is always "0". The mobile number is whatever the billing field holds at
        // call time, which is empty if the PAN is typed before the mobile number.
        panCheck.setClientCode("0");
        panCheck.setMobileNumber(Objects.requireNonNull(edt_billing_mobile_number.getText()).toString());
        panCheck.setPanNumber(panNo);
        // Sub-broker id is read from preferences on each call.
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        // With this builder, Gson writes only the fields that carry its @Expose annotation.
        String json = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .toJson(panCheck);
        Utils.showLog("callPanCardApi", " -->" + json);
        // The wait dialog holds Submit until the answer; all replies share profile.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.wealthportal.example/api/PanCheck_S", json);

    }

    /**
     * Mirrors a status flag into a checkbox. True checks the box and locks it. False only
     * re-enables the box and leaves its checked state as it was. The selected state follows the
     * flag in both cases.
     */
    private void commonMethodForBooleanValue(CheckBox cb_kycStatus, boolean kycStatus) {
        cb_kycStatus.setSelected(kycStatus);
        if (kycStatus) {
            cb_kycStatus.setChecked(kycStatus);
            cb_kycStatus.setEnabled(false);
        } else {
            cb_kycStatus.setEnabled(true);
        }
    }

    /**
     * A non-empty value is written into the field and the field is locked. A null or empty value
     * leaves the existing text untouched and enables editing. For example, a null email arrives
     * here as "" and the email field stays editable.
     */
    private void commonMethodForSetText(EditText editText, String editTextStr) {
        if (editTextStr != null && !TextUtils.isEmpty(editTextStr)) {
            editText.setEnabled(false);
            editText.setText(editTextStr);
        } else {
            editText.setEnabled(true);
        }
    }

    /**
     * Get Bank IFSC Code List
     *
     * @param ifsc bank ifsc code
     */
    private void getBankIFSCList(String ifsc) {
        // The progress bar shown here is hidden by parseIFSCList when a reply arrives. The error
        // branch below only logs, and shows the network-error dialog when the message mentions an
        // SSL peer verification failure.
        pb_create_referrer_three_frag.setVisibility(View.VISIBLE);
        // The typed prefix replaces the {prefix} placeholder in the path. The HTTP client comes
        // from Utility.
        AndroidNetworking.get("https://api.wealthportal.example/api/GetIFSC_Autofill?prefix={prefix}").addPathParameter("prefix", ifsc)
                .setOkHttpClient(Utility.getOkHttpClient()).setPriority(Priority.MEDIUM).build().
                getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parseIFSCList(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (anError != null && anError.getMessage() != null) {
                            if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                            }
                            Utils.showLog("Raw_Response_Error ", anError.getMessage());
                        }
                    }
                });
    }

    /**
     * manual Entry Country State City
     */
    private void manualEntryCountryStateCity() {
        //Set Country List --
        Cursor cCountry = databaseManager.readCountryfromDb(null);
        // Used when the response has no usable billing country. It turns country, state and city
        // into autocompletes backed by local database cursors.
        countryListAdapter = new CountryListAdapter(mActivity, cCountry);
        edt_billing_country.setAdapter(countryListAdapter);
        if (edt_billing_country.getText() != null) {
            edt_billing_country.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {
                // Picking a country writes its name, moves the caret to the end, stores Country_Id
                // in countryId, and reloads the state list for that country.
                Cursor cursor = (Cursor) countryListAdapter.getItem(arg2);
                edt_billing_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                edt_billing_country.setSelection(edt_billing_country.getText().toString().length());
                countryId = cursor.getInt(cursor.getColumnIndex("Country_Id"));
                resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));
            });
        }

        //MASTER STATE LIST --
        String selection = null;
        // Before any country is picked, the state list is loaded with a null selection and id 0.
        Cursor cResd = databaseManager.readStatefromDb(selection, 0);
        stateListAdapter = new StateListAdapter(mActivity, cResd, 0);
        edt_billing_state.setAdapter(stateListAdapter);

        if (edt_billing_state.getText() != null) {
            // Picking a state writes its name, fills the state code field from State_Code, then
            // reloads the city list for countryId. If no country has been picked yet, countryId is
            // still 0.
            edt_billing_state.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {
                Cursor cursor = (Cursor) stateListAdapter.getItem(arg2);
                edt_billing_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                edt_billing_state.setSelection(edt_billing_state.getText().toString().length());
                edt_billing_state_code.setText(cursor.getString(cursor.getColumnIndex("State_Code")));
                resetValuesBirthCity(countryId);
            });
        }
        // The initial city list is loaded the same way as the state list, with a null selection
        // and id 0.
        Cursor cursor = databaseManager.readCityfromDb(selection, 0);
        cityListAdapter = new CityListAdapter(mActivity, cursor, 0);
        edt_billing_city.setAdapter(cityListAdapter);

        if (edt_billing_city.getText() != null) {
            // Picking a city writes the city_name column and places the caret at the end.
            edt_billing_city.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {
                Cursor cursor1 = (Cursor) cityListAdapter.getItem(arg2);
                edt_billing_city.setText(cursor1.getString(cursor1.getColumnIndex("city_name")));
                edt_billing_city.setSelection(Objects.requireNonNull(edt_billing_city.getText()).toString().length());
            });
        }
    }

    /**
     * Calendar Date method
     */
    private void methodForDob() {
        // Attached only when the response has no date of birth. Otherwise setData fills the field
        // and locks it.
        edt_dob.setOnClickListener(v -> {
            try {
                calendar = Calendar.getInstance();
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

                //Hide the soft keypad
                if (imm != null)
                    imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob).getWindowToken(), 0);

                // Allowed range: from 100 years ago up to today
                MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The upper bound is today. Together with the lower bound above, the allowed span
                // is exactly 100 years back from the current day.
                MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                //Setup Date picker
                CalendarDatePickerDialogFragment calendarDatePickerDialog = new CalendarDatePickerDialogFragment()
                        .setOnDateSetListener((dialog, year, monthOfYear, dayOfMonth) -> {
                            // Day and month are zero-padded to two digits. For example, year Y
                            // with monthOfYear 0 and dayOfMonth 5 becomes "Y-01-05".
                            String days = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;
                            // The picker's month is zero-based, so 1 is added before padding.
                            int month = monthOfYear + 1;
                            String months = (month < 10) ? "0" + month : "" + month;
                            edt_dob.setText(year + "-" + months + "-" + days);
                        }).setPreselectedDate(setYear, setMonth, setDay).setDateRange(minDate, maxDate).setDoneText("Okay").setCancelText("Cancel");
                calendarDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
                // The custom picker theme is applied after show.
                calendarDatePickerDialog.setThemeCustom(R.style.MyCustomBetterPickerTheme);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /*Parse IFSC List */
    private void parseIFSCList(JSONObject response) {
        // Hides the progress bar before parsing. A 200 status with a non-empty list rebuilds the
        // suggestions. A 200 status with a null or empty list changes nothing, so the overlay
        // keeps its current state. Any other status, or a null body, shows a toast and hides the
        // overlay.
        pb_create_referrer_three_frag.setVisibility(View.GONE);
        {
            try {
                Gson gson = new Gson();
                IFSCListResponse bankIFCSCodeResponse = gson.fromJson(response.toString(), IFSCListResponse.class);
                if (bankIFCSCodeResponse != null && bankIFCSCodeResponse.getResponse() != null && bankIFCSCodeResponse.getResponse().getStatusCode() == 200) {
                    if (bankIFCSCodeResponse.getiFSCCodes() != null && bankIFCSCodeResponse.getiFSCCodes().size() > 0) {
                        setAdapter(bankIFCSCodeResponse.getiFSCCodes());
                    }
                } else {
                    Utils.showToast_Short(mActivity, "No Data found, Try again..!!");
                    filterListLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reload the state list for the given country.
     *
     * @param countryId Country id
     */
    private void resetValueAddressState(int countryId) {
        // Opens a new state cursor filtered by the chosen country and swaps in a new adapter, so
        // the old choices are dropped.
        Cursor cState = databaseManager.readStatefromDb(null, countryId);
        stateListAdapter = new StateListAdapter(mActivity, cState, countryId);
        if (edt_billing_state != null) {
            edt_billing_state.setAdapter(stateListAdapter);
        }
    }

    /**
     * Reload the city list for the given country.
     *
     * @param countryId Country id
     */
    private void resetValuesBirthCity(int countryId) {
        // The city list is filtered by country id, not by the chosen state.
        Cursor cursor = databaseManager.readCityfromDb(null, countryId);

        cityListAdapter = new CityListAdapter(mActivity, cursor, countryId);
        if (edt_billing_city != null) {
            edt_billing_city.setAdapter(cityListAdapter);
        }
    }

    /**
     * Bank Details List Adapter
     *
     * @param bankLists IFSC codes to show.
     */
    private void setAdapter(List<String> bankLists) {
        // With results, each row's click fills the IFSC field and the overlay is made visible.
        // With an empty list, the adapter gets a click listener that does nothing and the overlay
        // is left as it is.
        if (bankLists.size() > 0) {
            bankDetailsListAdapter_online = new BankDetailsListAdapter_Online(mActivity, ifscCode -> {
                try {
                    if (!TextUtils.isEmpty(ifscCode)) {
                        // Cleared before setText. Otherwise the watcher would treat the picked
                        // code, at 8 characters or more, as typing and send another lookup.
                        isIfscEdit = false;
                        if (filterListLayout != null && filterListLayout.getVisibility() == View.VISIBLE)
                            filterListLayout.setVisibility(View.GONE);
                        edt_ifsc_number.setText(ifscCode);
                        // Puts the caret after the picked code.
                        edt_ifsc_number.setSelection(ifscCode.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, bankLists);
            filterList.setAdapter(bankDetailsListAdapter_online);
            if (filterListLayout != null && filterListLayout.getVisibility() == View.GONE) {
                filterListLayout.setVisibility(View.VISIBLE);
            }
        } else {
            bankDetailsListAdapter_online = new BankDetailsListAdapter_Online(mActivity, bankLists1 -> {

            }, bankLists);
            filterList.setAdapter(bankDetailsListAdapter_online);
        }
        // Turning off nested scrolling means the list does not take scroll gestures on its own
        // inside the NestedScrollView.
        filterList.setNestedScrollingEnabled(false);
    }

    /**
     * access Data from GetProfile .
     *
     * @param createProfileResponse get profile
     */
    private void setData(CreateProfileResponse createProfileResponse) {
        try {
            // Set before any value is written. TextView filters also apply to setText, so a
            // 12-digit mobile number from the response is cut to its first 10 digits, and the pin
            // code to 6.
            edt_billing_mobile_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            edt_billing_pinCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            String customerRefNo = "";
            // A non-empty reference from the response is written and locked. Otherwise roles 2, 3
            // and 4 take the client code from EditProfileManager, role 5 takes it from
            // preferences, and any other role leaves it "". In the fallback the field is locked
            // even when it is empty.
            if (createProfileResponse.getObjectResponse().getCustomerRefNo() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getCustomerRefNo())) {
                customerRefNo = createProfileResponse.getObjectResponse().getCustomerRefNo();
                commonMethodForSetText(edt_custom_ref, customerRefNo);
            } else {
                switch (LoginRole) {
                    case 2:
                    case 3:
                    case 4: {
                        customerRefNo = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                        break;
                    }
                    case 5: {
                        customerRefNo = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                        break;
                    }
                }
                edt_custom_ref.setText(customerRefNo);
                edt_custom_ref.setEnabled(false);
            }

            // Null name or email becomes "", so commonMethodForSetText leaves the field editable.
            String name = createProfileResponse.getObjectResponse().getFullName() != null ? createProfileResponse.getObjectResponse().getFullName() : "";
            commonMethodForSetText(edt_name, name);
            String email = createProfileResponse.getObjectResponse().getEmailAddress() != null ? createProfileResponse.getObjectResponse().getEmailAddress() : "";
            commonMethodForSetText(edt_email, email);


            // Address lines fall back to "" only when the billing address object is null. A null
            // line inside the object reaches commonMethodForSetText as null and also leaves the
            // field editable.
            String line1 = createProfileResponse.getObjectResponse().getBillingAddress() != null ? createProfileResponse.getObjectResponse().getBillingAddress().getLine1() : "";
            commonMethodForSetText(edt_Billing_Address1, line1);

            String line2 = createProfileResponse.getObjectResponse().getBillingAddress() != null ? createProfileResponse.getObjectResponse().getBillingAddress().getLine2() : "";
            commonMethodForSetText(edt_BillingAddress2, line2);


            if (createProfileResponse.getObjectResponse().getBillingAddress() != null) {
                String pinCode = createProfileResponse.getObjectResponse().getBillingAddress() != null ? createProfileResponse.getObjectResponse().getBillingAddress().getZip() : "";
                commonMethodForSetText(edt_billing_pinCode, pinCode);
                String mobileNo = createProfileResponse.getObjectResponse().getBillingAddress() != null ? createProfileResponse.getObjectResponse().getBillingAddress().getMobileNumber() : "";
                commonMethodForSetText(edt_billing_mobile_number, mobileNo);

                // The country must be non-empty and not "0", and it is treated as a numeric id:
                // "12" becomes countryId 12. A non-numeric value makes parseInt throw, and the
                // outer catch then skips the rest of setData, including the KYC and bank fields.
                if (createProfileResponse.getObjectResponse().getBillingAddress().getCountry() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getBillingAddress().getCountry()) && !createProfileResponse.getObjectResponse().getBillingAddress().getCountry().equalsIgnoreCase("0")) {
                    if (createProfileResponse.getObjectResponse().getBillingAddress().getCountry() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getBillingAddress().getCountry())) {
                        countryId = Integer.parseInt(createProfileResponse.getObjectResponse().getBillingAddress().getCountry());
                        // If the lookup finds no row, the country field stays editable but gets no
                        // autocomplete adapter, because manualEntryCountryStateCity is not called
                        // on this path.
                        Cursor cursor = databaseManager.getCountryfromDb(createProfileResponse.getObjectResponse().getBillingAddress().getCountry());
                        if (!cursor.isClosed() && cursor.getCount() > 0) {
                            String country = cursor.getString(cursor.getColumnIndex("Country"));
                            edt_billing_country.setText(country);
                            edt_billing_country.setSelection(Objects.requireNonNull(edt_billing_country.getText()).toString().length());
                            edt_billing_country.setEnabled(false);
                        }
                    }

                    if (createProfileResponse.getObjectResponse().getBillingAddress().getState() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getBillingAddress().getState())) {
                        stateCode = createProfileResponse.getObjectResponse().getBillingAddress().getState();
                        // The state lookup uses the countryId parsed just above, and a match fills
                        // both the state name and the state code.
                        Cursor cursor = databaseManager.getStatefromDb(stateCode, countryId);

                        if (!cursor.isClosed() && cursor.getCount() > 0) {
                            edt_billing_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                            edt_billing_state.setSelection(edt_billing_state.getText().toString().length());
                            edt_billing_state_code.setText(cursor.getString(cursor.getColumnIndex("State_Code")));
                            edt_billing_state.setEnabled(false);
                        }
                    }
                    if (createProfileResponse.getObjectResponse().getBillingAddress().getCity() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getBillingAddress().getCity())) {
                        String cityName = createProfileResponse.getObjectResponse().getBillingAddress().getCity();
                        // The city is looked up by name within the same country.
                        Cursor cursor = databaseManager.getCityfromDb(cityName, countryId);

                        if (!cursor.isClosed() && cursor.getCount() > 0) {
                            edt_billing_city.setText(cursor.getString(cursor.getColumnIndex("city_name")));
                            edt_billing_city.setSelection(edt_billing_city.getText().toString().length());
                            edt_billing_city.setEnabled(false);
                        }
                    }
                } else {
                    // No usable country value: the three fields switch to manual autocomplete
                    // entry from the local lists.
                    manualEntryCountryStateCity();
                }
            } else {
                // No billing address at all: pin code and mobile number stay editable, and
                // country, state and city switch to manual entry.
                manualEntryCountryStateCity();
            }

            isKyc = createProfileResponse.getObjectResponse().getKYCStatus();
            //kyc data set in ui//
            if (createProfileResponse.getObjectResponse().getKYCInfo() != null) {

                // A stored date of birth is shown and locked. Otherwise the picker is attached to
                // the field.
                if (createProfileResponse.getObjectResponse().getKYCInfo().getDob() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getKYCInfo().getDob())) {
                    edt_dob.setText(createProfileResponse.getObjectResponse().getKYCInfo().getDob());
                    edt_dob.setEnabled(false);
                } else {
                    methodForDob();
                }
                // A stored PAN is locked and, when online, checked straight away with profile set
                // first. Without one, the watcher is attached so a check runs once 10 characters
                // are entered.
                if (createProfileResponse.getObjectResponse().getKYCInfo().getNameProofDocNo() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getKYCInfo().getNameProofDocNo())) {
                    edt_name_proof_doc_no.setText(createProfileResponse.getObjectResponse().getKYCInfo().getNameProofDocNo());
                    edt_name_proof_doc_no.setEnabled(false);
                    if (Common.isNetworkAvailable(mActivity)) {
                        profile = Profile.PAN_CHECK;
                        callPanCardApi(createProfileResponse.getObjectResponse().getKYCInfo().getNameProofDocNo());
                    }
                } else {
                    textWatcher(edt_name_proof_doc_no);
                }
                // Address-proof values go through commonMethodForSetText, so null or empty values
                // stay editable.
                String addressProofType = createProfileResponse.getObjectResponse().getKYCInfo().getAddressProofType() != null ? createProfileResponse.getObjectResponse().getKYCInfo().getAddressProofType() : "";
                commonMethodForSetText(edt_address_proof_type, addressProofType);

                String addressProofTypeNo = createProfileResponse.getObjectResponse().getKYCInfo().getAddressProofDocNo() != null ? createProfileResponse.getObjectResponse().getKYCInfo().getAddressProofDocNo() : "";
                commonMethodForSetText(edt_address_proof_doc_no, addressProofTypeNo);
            } else {
                // Without KYC info, the date-of-birth picker and the PAN watcher are both
                // attached.
                methodForDob();
                textWatcher(edt_name_proof_doc_no);
            }

            // Each flag locks its checkbox when true. isCorporate is kept so SubmitUpdatedProfile
            // can send it.
            commonMethodForBooleanValue(cb_kycStatus, createProfileResponse.getObjectResponse().getKYCStatus());
            isCorporate = createProfileResponse.getObjectResponse().getIsCorporate();
            commonMethodForBooleanValue(cb_IsCorporate, createProfileResponse.getObjectResponse().getIsCorporate());

            String GstNo = createProfileResponse.getObjectResponse().getGstin() != null ? createProfileResponse.getObjectResponse().getGstin() : "";
            commonMethodForSetText(edt_gst_number, GstNo);

            //Bank details data set in UI---
            if (createProfileResponse.getObjectResponse().getMainAccountNo() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getMainAccountNo())) {
                // Account number and IFSC are written without locking, so they stay editable. Init
                // attaches the IFSC watcher after this, so writing the IFSC here starts no lookup.
                edt_account_number.setText(createProfileResponse.getObjectResponse().getMainAccountNo());
            }

            if (createProfileResponse.getObjectResponse().getIFSC() != null && !TextUtils.isEmpty(createProfileResponse.getObjectResponse().getIFSC())) {
                edt_ifsc_number.setText(createProfileResponse.getObjectResponse().getIFSC());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Installed after the try, so Submit works even if filling stopped partway. Submission
        // only goes ahead when validateFields returns true.
        btn_Submit.setOnClickListener(v -> {
            if (validateFields()) {
                SubmitUpdatedProfile();
            }
        });

    }

    /**
     * addTextChangeListener For Edit text
     *
     * @param editText editText
     */
    private void textWatcher(CustomRobotoRegularEditText editText) {
        // Each change clears the right-hand tick or cross left by the last check.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // A check is sent when the trimmed text is exactly 10 characters and the network
                // is available. Typing the 10th character sends one; an 11th character sends none;
                // deleting back to 10 sends another. The untrimmed text is what gets passed on.
                if (s.toString().trim().length() > 0 && s.toString().trim().length() == 10) {
                    if (Common.isNetworkAvailable(mActivity)) {
                        editText.setSelection(s.toString().trim().length());
                        profile = Profile.PAN_CHECK;
                        callPanCardApi(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Validate form Fields
     * All fields validation.
     */
    private boolean validateFields() {
        // Checks run in form order, and the first failure focuses its field, usually shows a
        // dialog, and returns false. A check is skipped when the bound view it tests is null. Both
        // address lines are required, and the email must be non-empty and pass isValidEmail.
        if (edt_name != null && TextUtils.isEmpty(Objects.requireNonNull(edt_name.getText()).toString().trim())) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.full_name));
            edt_name.requestFocus();
            return false;
        }
        if (edt_email != null && TextUtils.isEmpty(Objects.requireNonNull(edt_email.getText()).toString())) {
            edt_email.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.email));
            return false;
        }

        if (edt_email != null && !Utility.isValidEmail(Objects.requireNonNull(edt_email.getText()).toString(), mActivity)) {
            edt_email.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_email));
            return false;
        }
        if (edt_Billing_Address1 != null && TextUtils.isEmpty(Objects.requireNonNull(edt_Billing_Address1.getText()).toString().trim())) {
            edt_Billing_Address1.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.client_address));
            return false;
        }

        if (edt_BillingAddress2 != null && TextUtils.isEmpty(Objects.requireNonNull(edt_BillingAddress2.getText()).toString().trim())) {
            edt_BillingAddress2.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.client_address));
            return false;
        }

        if (edt_billing_country != null && TextUtils.isEmpty(Objects.requireNonNull(edt_billing_country.getText()).toString().trim())) {
            edt_billing_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));
            return false;
        }

        if (edt_billing_state != null && TextUtils.isEmpty(Objects.requireNonNull(edt_billing_state.getText()).toString().trim())) {
            edt_billing_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));
            return false;
        }

        if (edt_billing_city != null && TextUtils.isEmpty(Objects.requireNonNull(edt_billing_city.getText()).toString().trim())) {
            edt_billing_city.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city));
            return false;
        }

        if (edt_billing_pinCode != null && TextUtils.isEmpty(Objects.requireNonNull(edt_billing_pinCode.getText()).toString().trim())) {
            edt_billing_pinCode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        }

        // The mobile number must be non-empty, pass isValidMobileNo, and pass isIndianMobileNo,
        // checked in that order.
        if (edt_billing_mobile_number != null && TextUtils.isEmpty(Objects.requireNonNull(edt_billing_mobile_number.getText()).toString())) {
            edt_billing_mobile_number.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.mobile));
            return false;
        }
        if (edt_billing_mobile_number != null && !Utility.isValidMobileNo(Objects.requireNonNull(edt_billing_mobile_number.getText()).toString())) {
            edt_billing_mobile_number.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_phone));
            return false;
        }

        if (edt_billing_mobile_number != null && !Utility.isIndianMobileNo(Objects.requireNonNull(edt_billing_mobile_number.getText()).toString())) {
            edt_billing_mobile_number.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_indian_phone));
            return false;
        }

        // Date of birth, name-proof number and account number are checked without null guards on
        // their views.
        if (TextUtils.isEmpty(Objects.requireNonNull(edt_dob.getText()).toString().trim())) {
            edt_dob.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.dob));
            return false;
        }

        if (TextUtils.isEmpty(Objects.requireNonNull(edt_name_proof_doc_no.getText()).toString().trim())) {
            edt_name_proof_doc_no.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(Objects.requireNonNull(edt_account_number.getText()).toString().trim())) {
            edt_account_number.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.account_no));
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Init, because ButterKnife binds against the views it
        // inflates.
        setContentView(R.layout.activity_customer_info);
        Init();
    }

    /**
     * Handle the response  of all the api with a result.
     *
     * @param response Response of Api as JSONObject.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        // The base handling runs first. The reply is then parsed according to which request last
        // set profile.
        super.onSuccessResponse(response);
        try {
            if (profile == Profile.UPDATE_PROFILE) {
                Gson gson = new Gson();
                UpdateProfileResponse updateProfileResponse = gson.fromJson(response.toString(), UpdateProfileResponse.class);
                if (updateProfileResponse != null && updateProfileResponse.getResponse() != null) {
                    // On status 200, the profile status is stored as "Completed" and the next
                    // screen opens with NEW_TASK and CLEAR_TOP, IsBuy set to true, and this
                    // screen's "Category Id" passed on (0 if absent). Then this screen closes. Any
                    // other status shows the server's message, and a reply with no response block
                    // does nothing.
                    if (updateProfileResponse.getResponse().getStatusCode() == 200) {
                        SharedPrefrenceDataMethods.setClientOtherProductProfileStatus("Completed", mActivity, "SET OTHER PRODUCT PROFILE_STATUS");
                        Intent intent1 = new Intent(mActivity, DigitalGoldStepsActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent1.putExtra("IsBuy", true);
                        intent1.putExtra("Category Id", getIntent().getIntExtra("Category Id", 0));
                        startActivity(intent1);
                        finish();
                    } else {
                        Utility.showDialogValidation(mActivity, updateProfileResponse.getResponse().getMessage());
                    }
                }
            } else if (profile == Profile.PAN_CHECK) {
                Gson gson = new Gson();
                PanCompleteResponse panCompleteResponse = gson.fromJson(response.toString(), PanCompleteResponse.class);
                if (panCompleteResponse != null && panCompleteResponse.getResponse() != null) {
                    // A PAN check with status 200 checks the KYC box, sets isKyc, and shows a
                    // tick. Any other status unchecks the box, clears isKyc, and shows a cross.
                    // The next edit in the watched field clears this icon.
                    if (panCompleteResponse.getResponse().getStatusCode() == 200) {
                        cb_kycStatus.setChecked(true);
                        isKyc = true;
                        edt_name_proof_doc_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                    } else {
                        cb_kycStatus.setChecked(false);
                        isKyc = false;
                        edt_name_proof_doc_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile Status
     */
    private enum Profile {
        /**
         * Assigned to profile before each request so its reply reaches the matching branch of
         * onSuccessResponse.
         */
        UPDATE_PROFILE,
        PAN_CHECK,
        /**
         * onSuccessResponse has no branch for this value, so a reply received while it is set
         * would be ignored.
         */
        BUY_Digital_GOLD,
    }

}
