package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.PepFlagAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Utility;
import com.rey.material.widget.Spinner;
import e.g.b.g_2;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds every field of the second account-creation step. Each error flag below is cleared as its
 * field validates, and handleHeaderError reads them to decide when the header error banner can be
 * hidden.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private Unbinder unbinder;
    private CheckApplicantStatus checkApplicantStatus;
    private AgeListener ageListener;
    /**
     * Public and starts at APP_TWO, so code that reads it before any change treats the check as
     * being for the second applicant.
     */
    public PanStatus panStatus = PanStatus.APP_TWO;
    private CityAddressListAdapter cityAddressListAdapter;
    private ArrayList<City> cityArrayList;

    private StateListAdapter stateListAdapter;
    private ArrayList<State> stateArrayList;

    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ClientHoldingType clientHoldingType;
    private Country countryBean;
    private State stateBean;
    private City cityBean;
    private Country countryBirthBean;
    private IamPepFlag iamPepFlag, iamPepFlag_applicant2, iamPepFlag_applicant3;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private PepFlagAdapter pepFlagAdapter;
    int isView = 0;
    String tax_status = "";

    private boolean checkApplicant2status = false, checkApplicant3status = false;

    private String tax_res1 = "";
    private String add_type = "", add_type_app2 = "", add_type_app3 = "";

    private boolean isKycVerified_applicant2 = false, isKycVerified_applicant3 = false;
    private boolean isDateSelected = false, isDateSelected_applicant2 = false, isDateSelected_applicant3 = false;
    private boolean isMinorCheck = true, isMinorCheck_applicant3 = true;
    private int setYear = 0, setMonth = 0, setDay = 0;
    private int setYear_applicant3 = 0, setMonth_applicant3 = 0, setDay_applicant3 = 0;
    private TextView tvBtnDraft;

    /**
     * Every error flag starts true, so the header banner cannot be hidden until each relevant
     * field has been validated at least once.
     */
    private boolean isCOBError = true;//country of birth
    private boolean isCityOBError = true;//city of birth
    private boolean isCountryError = true;
    private boolean isStateError = true;
    private boolean isCityError = true;
    private boolean isPinCodeError = true;
    private boolean isAddress1Error = true;
    private boolean isNomineeError = true;
    private boolean isNomineeRelationshipError = true;
    private boolean isDOBError2 = true;
    private boolean isDOBError3 = true;

    @BindView(R.id.tlPinCode)
    TextInputLayout tlPinCode;
    @BindView(R.id.tlAddress1)
    TextInputLayout tlAddress1;
    @BindView(R.id.tlNomineeName)
    TextInputLayout tlNomineeName;
    @BindView(R.id.tlNomineeRelationship)
    TextInputLayout tlNomineeRelationship;
    @BindView(R.id.llAddType)
    LinearLayout llAddType;

    @BindView(R.id.llAddType_applicant2)
    LinearLayout llAddType_applicant2;

    @BindView(R.id.llAddType_applicant3)
    LinearLayout llAddType_applicant3;

    @BindView(R.id.spinner_add_type)
    Spinner spinner_add_type;

    @BindView(R.id.spinner_add_type_applicant2)
    Spinner spinner_add_type_applicant2;

    @BindView(R.id.spinner_add_type_applicant3)
    Spinner spinner_add_type_applicant3;

    @BindView(R.id.rlResidential_country)
    RelativeLayout rlResidential_country;
    @BindView(R.id.llGender)
    LinearLayout llGender;
    @BindView(R.id.ll_i_am_appllicant2)
    LinearLayout ll_i_am_appllicant2;
    @BindView(R.id.ll_i_am_appllicant3)
    LinearLayout ll_i_am_appllicant3;
    @BindView(R.id.edt_minor_dob)
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView(R.id.ll_nominee)
    LinearLayout ll_nominee;
    @BindView(R.id.tv_nominee_title)
    CustomRobotoThinTextView tv_nominee_title;
    @BindView(R.id.edt_guardian_name)
    CustomRobotoRegularEdittextLength edt_guardian_name;
    @BindView(R.id.edt_nominee_name)
    public CustomRobotoRegularEdittextLength edt_nominee_name;
    @BindView(R.id.edt_nominee_relationship)
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;

    @BindView(R.id.edt_aaplicant_two_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;
    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView(R.id.edt_aaplicant_three_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView(R.id.edt_aaplicant_three_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;
    @BindView(R.id.checkbox_female)
    public CheckBox checkbox_female;
    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    @BindView(R.id.edt_mothers_name_applicant2)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant2;
    @BindView(R.id.edt_mothers_name_applicant3)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant3;
    @BindView(R.id.edt_applicant_three_name)
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;

    @BindView(R.id.tab2_pekrn)
    CustomRobotoRegularTextView tab2Pekrn;
    @BindView(R.id.tab2_pan)
    CustomRobotoRegularTextView tab2Pan;
    @BindView(R.id.tab1_pekrn)
    CustomRobotoRegularTextView tab1Pekrn;
    @BindView(R.id.tab1_pan)
    CustomRobotoRegularTextView tab1Pan;
    @BindView(R.id.edt_dob_applicant2)
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView(R.id.edt_dob_applicant3)
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView(R.id.edt_applicant_two_name)
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;
    @BindView(R.id.layout_applicant_3)
    public LinearLayout layout_applicant_3;
    @BindView(R.id.layout_applicant_2)
    public LinearLayout layout_applicant_2;
    @BindView(R.id.spinner_i_am)
    public Spinner spinner_i_am;
    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;
    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;
    @BindView(R.id.txt_add_Account)
    public CustomRobotoThinTextView txt_add_Account;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;
    @BindView(R.id.btn_back_fragment)
    public CardView btn_back_fragment;
    @BindView(R.id.btn_next)
    public CustomRobotoLightTextView btn_next;
    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    private ArrayList<String> gender;
    @BindView(R.id.edt_addres_1)
    public CustomRobotoRegularEdittextLength edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoRegularEdittextLength edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoRegularEdittextLength edt_addres_3;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView(R.id.edt_place_residential_country)

    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView(R.id.edt_pincode)
    public CustomRobotoRegularEdittextLength edt_pincode;

    @BindView(R.id.tvErrorMessage)
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView(R.id.tvCountryError)
    CustomRobotoRegularTextView tvCountryError;
    @BindView(R.id.tvStateError)
    CustomRobotoRegularTextView tvStateError;
    @BindView(R.id.tvCityError)
    CustomRobotoRegularTextView tvCityError;
    @BindView(R.id.tvCOBError)
    CustomRobotoRegularTextView tvCOBError;
    @BindView(R.id.tvCityOBError)
    CustomRobotoRegularTextView tvCityOBError;
    @BindView(R.id.tvResidentialCountryError)
    CustomRobotoRegularTextView tvResidentialCountryError;
    @BindView(R.id.tvDOBError2)
    CustomRobotoRegularTextView tvDOBError2;
    @BindView(R.id.tvDOBError3)
    CustomRobotoRegularTextView tvDOBError3;

    @BindView(R.id.spinner_i_am_applicant2)
    public Spinner spinner_i_am_applicant2;

    @BindView(R.id.spinner_i_am_applicant3)
    public Spinner spinner_i_am_applicant3;

    private CityListAdapter cityListAdapter;
    private ArrayList<Country> countryArrayList;
    private ArrayList<AddressTypeModel> addressTypeList;
    private ArrayList<AddressTypeModel> addressTypeList2;
    private ArrayList<AddressTypeModel> addressTypeList3;
    private AddressTypeAdapter addressTypeAdapter;

    DatabaseManager databaseManager;

    public static final String DATEPICKER_TAG = "datepicker";
    private boolean isAddAccount = true;

    @BindView(R.id.layout_minor_info)
    LinearLayout layout_minor_info;
    private Calendar calendar;


    /**
     * The listeners are set on the new instance rather than passed as arguments, so they exist
     * only on the object this factory returns.
     */
    public static SteptwoAccountCreationFragment getInstance(AgeListener ageListener, CheckApplicantStatus checkApplicantStatus) {
        SteptwoAccountCreationFragment myFragment = new SteptwoAccountCreationFragment();
        myFragment.setStatusCheck(checkApplicantStatus);
        myFragment.setAgeListener(ageListener);
        return myFragment;
    }

    /**
     * The parameter holds the PAN text despite its name, and it shadows the panStatus field. It is
     * trimmed so surrounding spaces are not sent.
     */
    private void callPanCardApi(String panStatus) {
        PanCheck panCheck = new PanCheck();
        panCheck.setClientCode("0");
        // The cast requires the host activity to be an AccountCreationActivity; any other host
        // throws ClassCastException here.
        panCheck.setMobileNumber(((AccountCreationActivity) mActivity).clientCreationBean.getMobile());
        panCheck.setPanNumber(panStatus.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        // The resulting string is both logged and sent as the request body, so the log shows
        // exactly what was posted.
        String json = new g_2().c().b().r(panCheck);
        Utility.logError("JSON", json);
        executeJsonObjectRequest_Encrypt(false, 1, "https://api.invest-app.example/api/PanCheck_S", json);
    }

    public enum PanStatus {
        APP_TWO,
        APP_THREE,
    }

    /**
     * Rebuilds the holding-type choices. A minor gets only "Single"/"SI". Tax status "03" keeps
     * only the stored "SI" entries. Any other status gets the full stored list.
     */
    private void checkMinorAccount(boolean isChecked) {
        // Clears before the branches so choices from an earlier call never carry over.
        clientHoldingTypeArrayList.clear();
        if (isChecked) {
            ClientHoldingType clientHoldingType = new ClientHoldingType();
            clientHoldingType.setDetails("Single");
            clientHoldingType.setCode("SI");
            clientHoldingTypeArrayList.add(clientHoldingType);

        } else {
            // With no "SI" row stored, this branch leaves the list empty.
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                    if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                        ClientHoldingType clientHoldingType = new ClientHoldingType();
                        clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                        clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                        clientHoldingTypeArrayList.add(clientHoldingType);
                    }
                }
            } else {
                // This replaces the list reference instead of adding to the cleared list, so the
                // next clear() acts on the list returned here.
                clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
            }
        }

        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
        // Selection goes back to index 0 because the new list may be shorter than the old one. The
        // null check covers calls made while no view is bound.
        if (spinner_account_holding_type != null)
            spinner_account_holding_type.setSelection(0);
    }

    /**
     * Case-insensitive match on country name. On the first hit, code, id and name are copied into
     * the existing countryBirthBean, which must not be null. With no match or an empty list it
     * returns false and leaves the bean as it was.
     */
    private boolean checkBirthCountry(String search_country) {
        boolean isCountryAvailable = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(search_country)) {
                isCountryAvailable = true;

                countryBirthBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBirthBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBirthBean.setCountryName(countryArrayList.get(i).getCountryName());

                break;
            }
        }
        return isCountryAvailable;
    }

    /**
     * Like checkBirthCountry, but for the address. A match also loads that country's states and
     * resets the state field, so an earlier state choice cannot outlive a country change.
     */
    private boolean checkAddressCountry(String search_country) {
        boolean isCountryAvailable = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(search_country)) {
                isCountryAvailable = true;

                countryBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBean.setCountryName(countryArrayList.get(i).getCountryName());

                // Loaded before the reset below, which relies on countryBean already holding the
                // new id.
                stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                resetValueAddressState(countryBean.getCountryId());
                break;
            }
        }
        return isCountryAvailable;
    }

    /**
     * Searches only the states loaded by checkAddressCountry, so a state can match only after a
     * country has. A match copies into stateBean and resets the city for the pair.
     */
    private boolean checkAddressState(String search_state) {
        boolean isStateAvailable = false;
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateName().equalsIgnoreCase(search_state)) {
                isStateAvailable = true;

                stateBean.setStateName(stateArrayList.get(i).getStateName());
                stateBean.setStateId(stateArrayList.get(i).getStateId());
                stateBean.setStateCode(stateArrayList.get(i).getStateCode());

                // Uses countryBean's id, which checkAddressCountry must already have set.
                resetValueAddressCity(countryBean.getCountryId(), stateBean.getStateId());
                break;
            }
        }
        return isStateAvailable;
    }

    /**
     * This only hides the banner and never shows it. With tax status "03" the nominee flags are
     * ignored and the date-of-birth flags for applicants two and three count. Any other status
     * uses the nominee flags and ignores those dates. tax_status must not be null here.
     */
    private void handleHeaderError() {
        if (tax_status.equalsIgnoreCase("03")) {
            if (!isCOBError && !isCityOBError && !isCountryError && !isStateError && !isCityError && !isPinCodeError && !isAddress1Error && !isDOBError2 && !isDOBError3) {
                // The null check covers calls made while the view is unbound.
                if (tvErrorMessage != null && tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        } else {
            if (!isCOBError && !isCityOBError && !isNomineeError && !isNomineeRelationshipError && !isCountryError && !isStateError && !isCityError && !isPinCodeError && !isAddress1Error) {
                if (tvErrorMessage != null && tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        }
    }

}
