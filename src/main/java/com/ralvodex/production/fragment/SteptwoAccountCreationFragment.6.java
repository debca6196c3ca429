package com.ralvodex.production.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Second step of account creation: nominee, address and birth-place fields, plus toggling between
 * two and three applicants. The is*Error flags start true and are only ever set to false here, by
 * a passing check or by typing in the field.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {
    /*Nominee Information*/
    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_name, edt_nominee_relationship;
    @BindView
    TextInputLayout tlNomineeName, tlNomineeRelationship;
    @BindView
    CustomRobotoThinTextView tv_nominee_title;
    @BindView
    LinearLayout layout_minor_info;
    @BindView
    CheckBox checkbox_minor;
    @BindView
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state, edt_city_of_birth, edt_place_country_birth, edt_city, edt_place_residential_country, edt_country;
    @BindView
    CustomRobotoRegularTextView tvStateError, tvCityError, tvCountryError, tvResidentialCountryError, tvCityOBError, tvCOBError;
    @BindView
    public CustomRobotoRegularEdittextLength edt_pincode, edt_addres_1, edt_applicant_three_name;
    @BindView
    TextInputLayout tlPinCode, tlAddress1;
    /*Applicant 2*/
    @BindView
    public LinearLayout layout_applicant_2;
    @BindView
    LinearLayout ll_i_am_appllicant2;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView
    CustomRobotoRegularTextView tvDOBError2;
    /*Applicant 3*/
    @BindView
    public LinearLayout layout_applicant_3;
    @BindView
    LinearLayout ll_i_am_appllicant3;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView
    CustomRobotoRegularTextView tvDOBError3;
    @BindView
    Spinner spinner_add_type_applicant3;

    private AddressTypeAdapter addressTypeAdapter;
    private ArrayList<AddressTypeModel> addressTypeList3;
    private boolean isAddAccount = true;
    private boolean checkApplicant2status = false;
    private boolean checkApplicant3status = false;
    private String add_type_app3 = "";
    private Calendar calendar;
    private boolean isDateSelected = false;
    private boolean isMinorCheck = true;
    private int setYear = 0;
    private int setMonth = 0;
    private int setDay = 0;
    private CheckApplicantStatus checkApplicantStatus;
    String tax_status = "";

    /**
     * True means the field has not yet passed a check. Nothing in this class sets a flag back to
     * true once it has been cleared.
     */
    private boolean isCOBError = true,
            isCityOBError = true,
            isCountryError = true,
            isStateError = true,
            isCityError = true,
            isPinCodeError = true,
            isAddress1Error = true,
            isNomineeError = true,
            isNomineeRelationshipError = true,
            isDOBError2 = true,
            isDOBError3 = true;

    /**
     * Checks every required field on this step and shows or clears its error. A field whose view
     * is null takes the "valid" branch, so it never blocks. isValidData only decides whether the
     * shared tvErrorMessage banner shows.
     */
    private void validationForEdit() {
        try {
            boolean isValidData = true;
            // A tax_status of "03" asks for residential country and place of incorporation instead
            // of country of birth. Nominee fields are not checked in that case.
            if (tax_status.equalsIgnoreCase("03")) {
                if (edt_place_residential_country != null && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {
                    tvResidentialCountryError.setVisibility(View.VISIBLE);
                    tvResidentialCountryError.setText(mActivity.getResources().getString(R.string.enter_residential_country));
                    isValidData = false;
                } else {
                    tvResidentialCountryError.setText("");
                    tvResidentialCountryError.setVisibility(View.GONE);
                    // A filled residential country clears isCOBError, the same flag the
                    // country-of-birth check clears.
                    isCOBError = false;
                }
                if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
                    tvCityOBError.setVisibility(View.VISIBLE);
                    tvCityOBError.setText(mActivity.getString(R.string.enter_place_of_incorporation));
                    isValidData = false;
                } else {
                    tvCityOBError.setText("");
                    tvCityOBError.setVisibility(View.GONE);
                    isCityOBError = false;
                }
            } else {
                if (edt_place_country_birth != null && TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {
                    tvCOBError.setVisibility(View.VISIBLE);
                    tvCOBError.setText(mActivity.getString(R.string.country_birth));
                    isValidData = false;
                } else {
                    tvCOBError.setText("");
                    tvCOBError.setVisibility(View.GONE);
                    isCOBError = false;
                }
                if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
                    tvCityOBError.setVisibility(View.VISIBLE);
                    tvCityOBError.setText(mActivity.getString(R.string.city_birth));
                    isValidData = false;
                } else {
                    tvCityOBError.setText("");
                    tvCityOBError.setVisibility(View.GONE);
                    isCityOBError = false;
                }
                // Nominee fields are required only while visible. checkMinor hides them for adults
                // and for a null or "03" tax_status.
                if (tlNomineeName != null && tlNomineeName.getVisibility() == View.VISIBLE && edt_nominee_name != null && TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
                    tlNomineeName.setError(mActivity.getString(R.string.please_enter_nominee_name));
                    isValidData = false;
                } else {
                    if (tlNomineeName != null) {
                        tlNomineeName.setError(null);
                    }
                    isNomineeError = false;
                }
                if (tlNomineeRelationship != null && tlNomineeRelationship.getVisibility() == View.VISIBLE && edt_nominee_relationship != null && TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
                    tlNomineeRelationship.setError(mActivity.getString(R.string.please_enter_nominee_relationship));
                    isValidData = false;
                } else {
                    if (tlNomineeRelationship != null) {
                        tlNomineeRelationship.setError(null);
                    }
                    isNomineeRelationshipError = false;
                }
            }

            if (edt_country != null && TextUtils.isEmpty(edt_country.getText().toString())) {
                tvCountryError.setVisibility(View.VISIBLE);
                tvCountryError.setText(mActivity.getString(R.string.country));
                isValidData = false;
            } else {
                tvCountryError.setText("");
                tvCountryError.setVisibility(View.GONE);
                isCountryError = false;
            }
            if (edt_state != null && TextUtils.isEmpty(edt_state.getText().toString())) {
                tvStateError.setVisibility(View.VISIBLE);
                tvStateError.setText(mActivity.getString(R.string.state));
                isValidData = false;
            } else {
                tvStateError.setText("");
                tvStateError.setVisibility(View.GONE);
                isStateError = false;
            }
            if (edt_city != null && TextUtils.isEmpty(edt_city.getText().toString())) {
                tvCityError.setVisibility(View.VISIBLE);
                tvCityError.setText(mActivity.getString(R.string.city));
                isValidData = false;
            } else {
                tvCityError.setText("");
                tvCityError.setVisibility(View.GONE);
                isCityError = false;
            }
            if (edt_pincode != null && TextUtils.isEmpty(edt_pincode.getText().toString())) {
                tlPinCode.setError(mActivity.getString(R.string.pincode));
                isValidData = false;
            } else {
                tlPinCode.setError(null);
                isPinCodeError = false;
            }
            if (edt_addres_1 != null && TextUtils.isEmpty(edt_addres_1.getText().toString())) {
                tlAddress1.setError(mActivity.getString(R.string.client_address));
                isValidData = false;
            } else {
                tlAddress1.setError(null);
                isAddress1Error = false;
            }
            // Applicant DOBs are checked only while that applicant's section is shown by
            // addAccount.
            if (layout_applicant_2 != null && layout_applicant_2.getVisibility() == View.VISIBLE) {
                if (edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
                    tvDOBError2.setVisibility(View.VISIBLE);
                    tvDOBError2.setText(mActivity.getResources().getString(R.string.please_enter_dob_of_applicant2));
                    isValidData = false;
                } else {
                    tvDOBError2.setText("");
                    tvDOBError2.setVisibility(View.GONE);
                    isDOBError2 = false;
                }
            }
            if (layout_applicant_3 != null && layout_applicant_3.getVisibility() == View.VISIBLE) {
                if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                    tvDOBError3.setVisibility(View.VISIBLE);
                    tvDOBError3.setText(mActivity.getResources().getString(R.string.please_enter_dob_of_applicant3));
                    isValidData = false;
                } else {
                    tvDOBError3.setText("");
                    tvDOBError3.setVisibility(View.GONE);
                    isDOBError3 = false;
                }
            }

            // The banner reflects this pass only. Later edits clear field errors through the
            // watchers below but leave the banner as it is.
            if (!isValidData) {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
            // Watchers are attached on every call, so repeated validation stacks identical
            // listeners on each field. Any edit, even one that empties the field, clears that
            // field's error until the next validation.
            edt_pincode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tlPinCode.setError(null);
                    isPinCodeError = false;
                    handleHeaderError();
                }
            });
            edt_addres_1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tlAddress1.setError(null);
                    isAddress1Error = false;
                    handleHeaderError();
                }
            });
            edt_nominee_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlNomineeName.setError(null);
                    isNomineeError = false;
                    handleHeaderError();
                }
            });
            edt_nominee_relationship.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlNomineeRelationship.setError(null);
                    isNomineeRelationshipError = false;
                    handleHeaderError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles between three and two applicants. The first tap shows applicants 2 and 3. The next
     * tap keeps applicant 2 and hides and clears applicant 3. The status callbacks keep the
     * listener in step with the visible sections.
     */
    @OnClick
    public void addAccount() {
        if (isAddAccount) {
            if (layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            ((LinearLayout) layout_applicant_3).setVisibility(View.VISIBLE);
            ll_i_am_appllicant3.setVisibility(View.VISIBLE);
            checkApplicant2status = true;
            checkApplicant3status = true;
            checkApplicantStatus.onStatusChangeApplicant2(true);
            checkApplicantStatus.onStatusChangeApplicant3(true);
            // addressTypeList3 must be non-empty here, or get(0) throws. The adapter is rebuilt
            // every time the third applicant is shown.
            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList3);
            spinner_add_type_applicant3.setAdapter(addressTypeAdapter);
            // The spinner fires no selection event until the user picks, so the first entry is
            // stored as the default.
            add_type_app3 = addressTypeList3.get(0).getType();
            spinner_add_type_applicant3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner spinner, View view, int i, long l) {
                    add_type_app3 = addressTypeList3.get(i).getType();
                }
            });

            isAddAccount = false;
        } else {
            if (layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            if (layout_applicant_3 != null) {
                layout_applicant_3.setVisibility(View.GONE);
            }
            ll_i_am_appllicant3.setVisibility(View.GONE);
            checkApplicant2status = true;
            checkApplicant3status = false;
            checkApplicantStatus.onStatusChangeApplicant2(true);
            checkApplicantStatus.onStatusChangeApplicant3(false);
            // The next tap takes the three-applicant branch again.
            isAddAccount = true;
            if (edt_applicant_three_name != null) {
                edt_applicant_three_name.setText("");
            }

            // Applicant 3's identity fields are wiped so hidden values are not carried forward.
            // Its address type in add_type_app3 is kept.
            edt_aaplicant_three_pan_number.setText("");
            edt_aaplicant_three_pekrn_number.setText("");


        }


    }

    /**
     * Returns to the first page of the pager. Assumes the host activity is
     * AccountCreationActivity, otherwise the cast throws.
     */
    @OnClick
    public void backEvent() {
        BaseActivity mActivity;
        mActivity = this.mActivity;
        if (((AccountCreationActivity) mActivity).view_pager != null) {
            ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(0);
        }
    }

    /**
     * Shows nominee entry only for a non-adult applicant. A null or "03" tax_status hides the
     * whole nominee block whatever isAdult says.
     */
    public void checkMinor(boolean isAdult) {
        if (tax_status == null || tax_status.equalsIgnoreCase("03")) {
            if (tv_nominee_title != null) {
                tv_nominee_title.setVisibility(View.GONE);
            }
            if (tlNomineeName != null) {
                tlNomineeName.setVisibility(View.GONE);
            }
            if (tlNomineeRelationship != null) {
                tlNomineeRelationship.setVisibility(View.GONE);
            }
            if (checkbox_minor != null) {
                checkbox_minor.setVisibility(View.GONE);
            }
            if (layout_minor_info != null) {
                layout_minor_info.setVisibility(View.GONE);
            }
        } else {
            if (isAdult) {
                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.GONE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.GONE);
                }
                if (checkbox_minor != null) {
                    checkbox_minor.setVisibility(View.GONE);
                }
                if (layout_minor_info != null) {
                    layout_minor_info.setVisibility(View.GONE);
                }
            } else {
                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.VISIBLE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.VISIBLE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.VISIBLE);
                }
                if (checkbox_minor != null) {
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Opens a date picker for edt_minor_dob, limited to the last 100 years up to today.
     */
    @OnClick
    public void dateOfBirthSet() {
        calendar = Calendar.getInstance();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the minor DOB field's window token so it does not cover the
        // dialog.
        imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_minor_dob).getWindowToken(), 0);
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Until a date has been picked, the dialog opens 25 years back from today. After that it
        // reopens on the last picked date.
        if (!isDateSelected) {
            setYear = calendar.get(Calendar.YEAR) - 25;
            setMonth = calendar.get(Calendar.MONTH);
            setDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");
        final CalendarDatePickerDialogFragment datePickerDialog = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected = true;
                        String tempDate = "";
                        String tempMonth = "";
                        if (dayOfMonth < 10) {
                            tempDate = "0" + dayOfMonth;
                        } else {
                            tempDate = "" + dayOfMonth;
                        }
                        // The picker month is 0-based. It is shifted for display and zero-padded
                        // to two digits, e.g. (2010, 2, 5) gives "05/03/2010".
                        int month = monthOfYear + 1;
                        if ((month) < 10) {
                            tempMonth = "0" + month;
                        } else {
                            tempMonth = "" + month;
                        }
                        edt_minor_dob.setText(tempDate + "/" + tempMonth + "/" + year);

                        setYear = year;
                        // Stored 0-based so it can be passed straight back into the picker.
                        setMonth = monthOfYear;
                        setDay = dayOfMonth;

                        // Only a true result keeps the chosen date. A false result clears the text
                        // and shows a red hint. setYear/setMonth/setDay still hold the rejected
                        // date.
                        isMinorCheck = Utils.onDateSetCheck(year, monthOfYear, dayOfMonth);
                        Utils.showLog("SelectedDate_", edt_minor_dob.getText().toString() + "   isMinor:- " + isMinorCheck, "", "");
                        if (isMinorCheck == true) {
                            Utils.showLog("isMinorCheck", "isMinor:- 18+: " + isMinorCheck, "", "");

                        } else {
                            Utils.showLog("isMinorCheck", "isMinor:- 18-: " + isMinorCheck, "", "");
                            edt_minor_dob.setText("");
                            edt_minor_dob.setHint("Selected person is not Minor");
                            edt_minor_dob.setHintTextColor(getResources().getColor(R.color.colorRedOne));
                        }
                    }
                })
                .u(setYear, setMonth, setDay)
                .setDateRange(minDate, maxDate)
                .s("Okay")
                .p("Cancel");

        // The dialog is shown through the activity's support fragment manager under the tag
        // "datepicker".
        datePickerDialog.show(mActivity.getSupportFragmentManager(), "datepicker");
        datePickerDialog.v(R.style.MyCustomBetterPickerTheme);
    }

}
