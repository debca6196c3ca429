package com.ralvodex.production.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.b_2;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import java.util.Calendar;

public class KYCStepTwoFragment extends ValidationBaseFragment{

    private State stateBean;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country, edt_state, edt_city;
    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_1, edt_addres_2, edt_addres_3, edt_pincode;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview  edt_place_residential_country;
    @BindView
    CustomRobotoRegularTextView tvAddrDobDiff, tvCpAddrDobDiff, edtAddrDob, edtCpAddrDob;

    private IamPepFlag iamPepFlag;
    private CheckApplicantStatus checkApplicantStatus;

    String geoLocationData = "";
    String tax_status = "";
    private Country countryBean;
    private Context context;

    private String tax_res1 = "";
    private String add_type = "";
    DatabaseManager databaseManager;

    /*Date of Birth*/
    private Calendar calendar;
    private boolean isMinorCheck=true;

    //Last selected year, month and day of each date picker
    private int setYear=0, setMonth=0, setDay=0, setCpYear=0, setCpMonth=0, setCpDay=0;

    /**
     * Opens the date picker for the second date field, hides the keyboard first, and keeps its
     * last picked date in the setCp* fields, separate from the other picker.
     */
    @OnClick
    public void dateOfBirthSetCPOA() {
        try {
            calendar = Calendar.getInstance();

            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(edtCpAddrDob.getWindowToken(), 0);
            }

            // Selectable range runs from exactly 100 years before today up to today, so future
            // dates cannot be picked.
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            b_2 cdp = new b_2()
                    .t(new b_2.d_2() {
                        @Override
                        public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                            String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                            // Picker months are zero-based; adding 1 makes the displayed month
                            // 1-12, e.g. March arrives as 2 and is shown as "03".
                            monthOfYear = monthOfYear + 1;
                            String month = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
                            setCpYear=year;
                            // Stored back as zero-based so that reopening the picker through u()
                            // preselects the same date; all three fields start at 0 until a date
                            // is picked.
                            setCpMonth=monthOfYear-1;
                            setCpDay=dayOfMonth;

                            // The check is given the zero-based month again, so it receives the
                            // same month value the picker produced.
                            isMinorCheck= Utils.onDateSetCheck(year,monthOfYear - 1,dayOfMonth);
                            Utils.showLog("SelectedDate_",""+edtCpAddrDob.getText().toString()+"   isMinor:- "+isMinorCheck);
                            if (!isMinorCheck) {
                                // The text is built as dd/MM/yyyy with zero padding, e.g. 5 March
                                // 1990 becomes "05/03/1990"; the comparison below is an exact
                                // string match, so the stored DOB must use this same format to
                                // hide the notice.
                                edtCpAddrDob.setText(day + "/" + month + "/" + year);
                                //Compare with the initial dob
                                String initialDOB= ((KYCActivity)mActivity).kycCompleteClient.getDob();
                                if(edtCpAddrDob.getText().toString().equals(initialDOB)){
                                    tvCpAddrDobDiff.setVisibility(View.GONE);
                                }else{
                                    tvCpAddrDobDiff.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // When the check flags the date, the field is cleared and the age
                                // dialog is shown, so the field never keeps a rejected date; the
                                // remembered picker date is still updated.
                                edtCpAddrDob.setText("");
                                Utility.showDialogValidation(mActivity,mActivity.getString(R.string.age_18_validation));
                            }
                        }
                    })
                    .u(setCpYear, setCpMonth, setCpDay)
                    .r(minDate, maxDate)
                    .s("Okay")
                    .p("Cancel");
            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            // The theme is applied after show(); the dialog is shown under the same "datepicker"
            // tag as the other date field.
            cdp.v(R.style.MyCustomBetterPickerTheme);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the calendar to select the date of birth
     */

    @OnClick
    public void dateOfBirthSetPOA() {
        try {
            calendar = Calendar.getInstance();

            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The keyboard is hidden using the window token of the activity view R.id.edt_dob,
                // not edtAddrDob.
                imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob).getWindowToken(), 0);
            }

            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            b_2 cdp = new b_2()
                    .t(new b_2.d_2() {
                        @Override
                        public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                            String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                            monthOfYear = monthOfYear + 1;
                            String month = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
                            setYear=year;
                            // Stored zero-based so the next opening preselects the same date.
                            setMonth=monthOfYear-1;
                            setDay=dayOfMonth;
                            isMinorCheck= Utils.onDateSetCheck(year,monthOfYear - 1,dayOfMonth);
                            Utils.showLog("SelectedDate_",""+edtAddrDob.getText().toString()+"   isMinor:- "+isMinorCheck);
                            if (!isMinorCheck) {
                                edtAddrDob.setText(day + "/" + month + "/" + year);
                                //Compare with the initial dob
                                String initialDOB= ((KYCActivity)mActivity).kycCompleteClient.getDob();

                                // Exact string match against the client DOB; any difference,
                                // including format, shows the notice.
                                if(edtAddrDob.getText().toString().equals(initialDOB)){
                                    tvAddrDobDiff.setVisibility(View.GONE);
                                }else{
                                    tvAddrDobDiff.setVisibility(View.VISIBLE);
                                }

                            } else {
                                edtAddrDob.setText("");
                                Utility.showDialogValidation(mActivity,mActivity.getString(R.string.age_18_validation));
                            }

                        }
                    })
                    .u(setYear, setMonth, setDay)
                    .r(minDate, maxDate)
                    .s("Okay")
                    .p("Cancel");
            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.v(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getValueFromValidation() {
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setCOBIRINC(tax_res1);
            if (((KYCActivity) mActivity).clientCreationBean != null) {
                ((KYCActivity) mActivity).clientCreationBean.setCountryOfBirth(tax_res1);
            }
        } else {
            ClientCreationBean clientCreationBean = ((KYCActivity) mActivity).clientCreationBean;
            ((KYCActivity) mActivity).clientFatcaReportUpload.setCOBIRINC("IN");
        }

        if (tax_status != null && !tax_status.equals("") && tax_status.equals("03")) {
            if (edt_place_residential_country != null)
                ((KYCActivity) mActivity).clientFatcaReportUpload.setTAXRES1(tax_res1);
        } else {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setTAXRES1("IN");
        }



        // Unlike the checks above, this dereferences tax_status without a null check, so it must
        // be non-null when this runs.
        if(tax_status.equalsIgnoreCase("03")){
            if (((KYCActivity) mActivity).clientMasterMFD != null) {
                ((KYCActivity) mActivity).clientMasterMFD.setCLIENTGENDER("");
            }
        }
        // countryBean and stateBean are dereferenced directly, so both must be set before
        // validation runs.
        if (((KYCActivity) mActivity).clientMasterMFD != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY
                    (countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName().toString());
        }
        if (((KYCActivity) mActivity).clientMasterMFD != null && edt_city != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }
        // These repeat the country and city writes above without the clientMasterMFD null check,
        // so clientMasterMFD must be non-null here.
        if (edt_country != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY
                    (countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName());
        }

        if(edt_city != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }

        // A known state code is used directly; otherwise the code is looked up by the typed state
        // name, and null is written when the state field is absent.
        if (stateBean.getStateCode()!= null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateBean.getStateCode());
        } else {
            String stateCode = null;
            if (edt_state != null)
                stateCode = DatabaseManager.getInstance(mActivity).getStateCodeWithStateName(edt_state.getText().toString());
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateCode);
        }
        if (edt_addres_1 != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTADD1(edt_addres_1.getText().toString());
        }
        if (edt_addres_2 != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTADD2(edt_addres_2.getText().toString());
        }

        if (edt_addres_3 != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTADD3(edt_addres_3.getText().toString());
        }
        if (edt_pincode != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTPINCODE(edt_pincode.getText().toString());
        }
        ((KYCActivity) mActivity).clientFatcaReportUpload.setPEPFLAG(iamPepFlag.getPepFlagValuee());

        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setADDRTYPE(add_type);
            ((KYCActivity) mActivity).clientFatcaReportUpload.setUBOADDTY(add_type);
        } else {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setADDRTYPE("");
            ((KYCActivity) mActivity).clientFatcaReportUpload.setUBOADDTY("");
        }

    }

    public CheckApplicantStatus getcheck() {
        return checkApplicantStatus;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();

        if (view != null) {
            ButterKnife.b(this, view);
        }
        if (view != null) {
            context = view.getContext();
        }
        try {
            // Reads the static location value from KYCActivity; any exception is only printed and
            // the previous value is kept.
            geoLocationData = KYCActivity.geoLocation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        databaseManager=DatabaseManager.getInstance(mActivity);
        init(view);
        setUpAutoCompleteTextView();
        // This local bean shadows the countryBean field, so the field is not set here.
        CountryBean countryBean = DatabaseManager.getInstance(mActivity).getCountry();

        if (edt_place_residential_country != null) {
            edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
        }
        // getCountryId must hold a numeric string; parseInt throws NumberFormatException
        // otherwise, and this is not caught.
        resetValuesBirthCity(Integer.parseInt(countryBean.getCountryId()));
        if (edt_country != null) {
            edt_country.setText(countryBean.getCountryName());
        }
        // The reset calls run before the state and city fields are cleared, so both end up empty
        // whatever the resets wrote.
        resetValueAddressState(Integer.parseInt(countryBean.getCountryId()));
        resetValueCPAddressState(Integer.parseInt(countryBean.getCountryId()));
        if (edt_state != null) {
            edt_state.setText("");
        }
        if (edt_city != null) {
            edt_city.setText("");
        }
        // Runs last, after the address fields are reset.
        callEKYCDocumentList();
    }

}
