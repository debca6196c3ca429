package com.ralvodex.production.fragment;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Objects;

/**
 * This step of account creation covers the holding type, joint applicant fields, nominee fields,
 * gender, and the country, state and city pickers. The pickers are backed by cursors from
 * DatabaseManager.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    @BindView(R.id.ll_i_am_appllicant2)
    LinearLayout ll_i_am_appllicant2;
    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView(R.id.edt_aaplicant_two_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;

    @BindView(R.id.ll_i_am_appllicant3)
    LinearLayout ll_i_am_appllicant3;
    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;
    @BindView(R.id.tv_nominee_title)
    CustomRobotoThinTextView tv_nominee_title;
    @BindView(R.id.tlNomineeName)
    TextInputLayout tlNomineeName;
    @BindView(R.id.edt_nominee_name)
    public CustomRobotoRegularEdittextLength edt_nominee_name;
    @BindView(R.id.tlNomineeRelationship)
    TextInputLayout tlNomineeRelationship;
    @BindView(R.id.edt_nominee_relationship)
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;
    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    @BindView(R.id.layout_minor_info)
    LinearLayout layout_minor_info;
    @BindView(R.id.edt_minor_dob)
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView(R.id.edt_guardian_name)
    CustomRobotoRegularEdittextLength edt_guardian_name;
    @BindView(R.id.layout_applicant_2)
    public LinearLayout layout_applicant_2;
    @BindView(R.id.edt_applicant_two_name)
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;
    @BindView(R.id.spinner_add_type_applicant2)
    Spinner spinner_add_type_applicant2;
    @BindView(R.id.edt_dob_applicant2)
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView(R.id.layout_applicant_3)
    public LinearLayout layout_applicant_3;
    @BindView(R.id.edt_applicant_three_name)
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;
    @BindView(R.id.edt_aaplicant_three_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView(R.id.edt_aaplicant_three_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView(R.id.edt_dob_applicant3)
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView(R.id.tab1Pan)
    CustomRobotoRegularTextView tab1Pan;
    @BindView(R.id.tab1Pekrn)
    CustomRobotoRegularTextView tab1Pekrn;
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;
    @BindView(R.id.checkbox_female)
    public CheckBox checkbox_female;
    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;

    private CheckApplicantStatus checkApplicantStatus;
    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView(R.id.tvResidentialCountryError)
    CustomRobotoRegularTextView tvResidentialCountryError;
    @BindView(R.id.tv_city_of_birth_error)
    CustomRobotoRegularTextView tvCityOBError;
    @BindView(R.id.tv_city_error)
    CustomRobotoRegularTextView tvCityError;
    String tax_status = "";
    private CityAddressListAdapter cityAddressListAdapter;
    private boolean checkApplicant2status = false;
    private boolean checkApplicant3status = false;
    private StateListAdapter stateListAdapter;
    private String tax_res1 = "";
    private AddressTypeAdapter addressTypeAdapter;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ClientHoldingType clientHoldingType;
    private ArrayList<AddressTypeModel> addressTypeList2;
    private String add_type_app2 = "";

    /**
     * These flags start true, and each is cleared only when a valid item is picked while its error
     * text is visible.
     */
    private boolean isCOBError = true;
    private boolean isCityOBError = true;

    private boolean isCityError = true;
    private CityListAdapter cityListAdapter;
    private ArrayList<Country> countryArrayList;
    DatabaseManager databaseManager;

    /**
     * The object must be in clientHoldingTypeArrayList, matched by equals. indexOf yields -1
     * otherwise, and that value goes to the spinner unchanged.
     */
    private void selectClientHoldingType(ClientHoldingType clientHoldingTypeObject) {
        int clientHoldingTypeIndex = clientHoldingTypeArrayList.indexOf(clientHoldingTypeObject);
        spinner_account_holding_type.setSelection(clientHoldingTypeIndex);
    }

    // Joint ("JO") and anyone-or-survivor ("AS") holdings show the second applicant and hide the nominee section
    private void onClientHoldingTypeSelected(Spinner spinner, View view, int position, long id){
        // position indexes clientHoldingTypeArrayList, so the spinner's items must keep that
        // list's order.
        clientHoldingType = clientHoldingTypeArrayList.get(position);
        Utils.showLog("clientHoldingType"," --> "+clientHoldingType);
        // The holding code reaches the activity's client record only when that record already
        // exists. Otherwise only clientHoldingType here is updated.
        if (((AccountCreationActivity)mActivity).clientMasterMFD != null) {
            ((AccountCreationActivity)mActivity).clientMasterMFD.setCLIENTHOLDING(clientHoldingType.getCode());
        }
        if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {
            if(layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            if(tv_nominee_title != null){
                tv_nominee_title.setVisibility(View.GONE);
            }
            // Nominee text is cleared as well as hidden, so a joint holding never carries nominee
            // values entered earlier.
            if(edt_nominee_name != null) {
                if(tlNomineeName != null){
                    tlNomineeName.setVisibility(View.GONE);
                }
                edt_nominee_name.setText("");
            }
            if(edt_nominee_relationship != null) {
                if(tlNomineeRelationship != null){
                    tlNomineeRelationship.setVisibility(View.GONE);
                }
                edt_nominee_relationship.setText("");
            }
            if(checkbox_minor != null){
                checkbox_minor.setVisibility(View.GONE);
            }
            if(layout_minor_info != null){
                layout_minor_info.setVisibility(View.GONE);
            }
            if(edt_minor_dob != null){
                edt_minor_dob.setText("");
            }
            if(edt_guardian_name != null){
                edt_guardian_name.setText("");
            }

            if(ll_i_am_appllicant2 != null) {
                ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            }
            if(checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant2(true);
            }
            AccountCreationActivity.setTabHighLight(getContext(), tab1Pan, tab1Pekrn,
                    edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);

            Utils.showLog("Spinner_Nominee", "", "", "");
            // The adapter and listener are rebuilt on every joint selection. add_type_app2
            // defaults to the first entry, so it holds a value before the user picks one.
            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList2);
            spinner_add_type_applicant2.setAdapter(addressTypeAdapter);
            if(addressTypeList2 != null && addressTypeList2.size() >0){
                add_type_app2 = addressTypeList2.get(0).getType();
            }
            spinner_add_type_applicant2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner spinner, View view, int i, long l) {
                    // i indexes addressTypeList2 because the adapter is built from that same list.
                    if(addressTypeList2 != null && addressTypeList2.size() >0){
                        add_type_app2 = addressTypeList2.get(i).getType();
                    }
                }
            });
        } else {
            // Tax status "02" or "03" hides and clears the nominee fields even for a single
            // holding. The default "" keeps them visible.
            if(tax_status.equalsIgnoreCase("02") || tax_status.equalsIgnoreCase("03")){
                if(tv_nominee_title != null){
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if(edt_nominee_name != null) {
                    if(tlNomineeName != null){
                        tlNomineeName.setVisibility(View.GONE);
                    }
                    edt_nominee_name.setText("");
                }
                if(edt_nominee_relationship != null) {
                    if(tlNomineeRelationship != null){
                        tlNomineeRelationship.setVisibility(View.GONE);
                    }
                    edt_nominee_relationship.setText("");
                }
                if(checkbox_minor != null){
                    // setSelected changes only the view's selected state. The checkbox's checked
                    // state is left as it was.
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.GONE);
                }
                if(layout_minor_info != null){
                    layout_minor_info.setVisibility(View.GONE);
                }
                if(edt_minor_dob != null){
                    edt_minor_dob.setText("");
                }
                if(edt_guardian_name != null){
                    edt_guardian_name.setText("");
                }
            } else {
                if(tv_nominee_title != null){
                    tv_nominee_title.setVisibility(View.VISIBLE);
                }
                if(tlNomineeName != null){
                    tlNomineeName.setVisibility(View.VISIBLE);
                }
                if(tlNomineeRelationship != null){
                    tlNomineeRelationship.setVisibility(View.VISIBLE);
                }
                // Showing the nominee section does not restore cleared text. It also leaves
                // layout_minor_info at whatever visibility it already had.
                if(checkbox_minor != null){
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.VISIBLE);
                }
            }
            if(layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.GONE);
            }
            if(layout_applicant_3 != null) {
                layout_applicant_3.setVisibility(View.GONE);
            }
            if(ll_i_am_appllicant2 != null) {
                ll_i_am_appllicant2.setVisibility(View.GONE);
            }
            if(ll_i_am_appllicant3 != null) {
                ll_i_am_appllicant3.setVisibility(View.GONE);
            }
            // Both extra applicants are dropped here. The listener is told applicant 2 and
            // applicant 3 are off, and all their fields are emptied below.
            checkApplicant2status = false;
            checkApplicant3status = false;
            if(checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant2(false);
            }
            if(checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant3(false);
            }
            if(edt_applicant_two_name != null) {
                edt_applicant_two_name.setText("");
            }
            // Unlike the views above, these fields are used without null checks, so they must be
            // bound whenever a non-joint type is selected.
            edt_aaplicant_two_pan_number.setText("");
            edt_aaplicant_two_pekrn_number.setText("");
            edt_dob_applicant2.setText("");
            if(edt_applicant_three_name != null) {
                edt_applicant_three_name.setText("");
            }
            edt_aaplicant_three_pan_number.setText("");
            edt_aaplicant_three_pekrn_number.setText("");
            edt_dob_applicant3.setText("");
        }
        // layout_applicant_2 is dereferenced without a check, so it must be bound here.
        Utils.showLog("GetVisibility_2", "layout_applicant_2-> "+ layout_applicant_2.getVisibility());

        if(layout_applicant_3 != null)
            Utils.showLog("GetVisibility_3", "layout_applicant_3-> "+ layout_applicant_3.getVisibility());
    }

    /**
     * The selected state, not the checked state, carries the gender choice here. Checking male
     * selects it and deselects female, and unchecking male selects female instead.
     */
    private void onMaleCheckedChanged(CompoundButton view, boolean isChecked) {
        if(isChecked){
            checkbox_male.setSelected(true);
            if(checkbox_female != null)
                checkbox_female.setSelected(false);
        }else {
            checkbox_male.setSelected(false);
            if(checkbox_female != null)
                checkbox_female.setSelected(true);
        }
        // This always unchecks the female box. CompoundButton calls its listener only when the
        // checked state actually changes, so onFemaleCheckedChanged runs only if female was
        // checked.
        if(checkbox_female != null) {
            checkbox_female.setChecked(false);
        }
    }

    /**
     * This mirrors onMaleCheckedChanged. The checked state of male is always cleared, and selected
     * marks the choice.
     */
    private void onFemaleCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            checkbox_female.setSelected(true);
            checkbox_male.setSelected(false);
        } else {
            checkbox_female.setSelected(false);
            checkbox_male.setSelected(true);
        }
        checkbox_male.setChecked(false);
    }

    private void onSaveDraftClicked(View view){
        ((AccountCreationActivity) mActivity).saveClientAsDraft();
    }

    /**
     * The cursor row must hold "Country" and "Country_Id". The birth city list is reloaded for
     * that id, and the old city of birth is cleared because it may belong to the previous country.
     */
    private void onBirthCountryItemClick(CountryListAdapter adapter, AdapterView adapterView, View view, int i, long l){
        Cursor cursor = (Cursor) adapter.getItem(i);
        edt_place_country_birth.setText(cursor.getString(cursor.getColumnIndex("Country")));
        // This moves the caret to the end of the chosen name.
        if(edt_place_country_birth.getText()!= null)
            edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
        resetValuesBirthCity(cursor.getInt(cursor.getColumnIndex("Country_Id")));
        if(edt_city_of_birth != null) {
            edt_city_of_birth.setText("");
        }
    }

    private void onResidentialCountryItemClick(CountryListAdapter adapter, AdapterView adapterView, View view, int i, long l) {
        Cursor cursor = (Cursor) adapter.getItem(i);
        edt_place_residential_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
        // tax_res1 keeps the trimmed Country_Code of the residential country, not its display
        // name.
        tax_res1 = cursor.getString(cursor.getColumnIndex("Country_Code")).trim();
        if (edt_place_residential_country.getText() != null) {
            edt_place_residential_country.setSelection(edt_place_residential_country.getText()
                    .toString().length());
        }
        // The error is cleared only if it is showing. Then isCOBError is reset and the header
        // error state is recomputed.
        if (tvResidentialCountryError != null && tvResidentialCountryError.getVisibility() == View.VISIBLE) {
            tvResidentialCountryError.setText("");
            tvResidentialCountryError.setVisibility(View.GONE);
            isCOBError = false;
            handleHeaderError();
        }
    }

    /**
     * On focus loss, the typed text is looked up. A matching row replaces it with the stored
     * country name and reloads the birth cities. On focus gain, focus is handed straight to
     * edt_city_of_birth, and any thrown exception is printed and swallowed.
     */
    private void onBirthCountryFocusChange(View view, boolean isChecked){
        try {
            if(!isChecked) {
                Cursor cursor = databaseManager.readManualTypeCountryfromDb(Objects.requireNonNull(edt_place_country_birth.getText()).toString());
                if (!cursor.isClosed() && cursor.getCount() > 0) {
                    edt_place_country_birth.setText(cursor.getString(cursor.getColumnIndex("Country")));
                    resetValuesBirthCity(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                }
            }
            else{
                if(edt_city_of_birth != null) {
                    edt_city_of_birth.requestFocus();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * i indexes cityListAdapter, so that adapter must be the one currently behind
     * edt_city_of_birth.
     */
    private void onBirthCityItemClick(AdapterView adapterView, View view, int i, long l){
        Cursor cursor = (Cursor) cityListAdapter.getItem(i);
        // The error is cleared first, so the header state is recomputed even before the text
        // changes.
        if (tvCityOBError != null && tvCityOBError.getVisibility() == View.VISIBLE) {
            tvCityOBError.setText("");
            tvCityOBError.setVisibility(View.GONE);
            isCityOBError = false;
            handleHeaderError();
        }
        edt_city_of_birth.setText((cursor.getString(cursor.getColumnIndex("city_name"))));


        edt_city_of_birth.setSelection(Objects.requireNonNull(edt_city_of_birth.getText()).toString().length());
    }


    /**
     * Picking a country reloads its states and empties state and city, since both depend on the
     * country. The cursor is closed only after every column has been read.
     */
    private void onCountryItemClick(CountryListAdapter adapter, AdapterView adapterView, View view, int i, long l){
        Cursor cursor = (Cursor) adapter.getItem(i);
        edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
        edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());
        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));
        if(edt_state != null) {
            edt_state.setText("");
        }
        if(edt_city != null) {
            edt_city.setText("");
        }
        cursor.close();
    }

    /**
     * The lookup runs only when the field loses focus, and thrown exceptions are printed and
     * swallowed.
     */
    private void onCountryFocusChange(View view, boolean focused){
        if(!focused){
            try {
                Cursor cursor = databaseManager.readManualTypeCountryfromDb(Objects.requireNonNull(edt_country.getText()).toString());
                if(!cursor.isClosed() && cursor.getCount() >0){
                    edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                    edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());
                    resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The country id comes from countryArrayList, matched by name against edt_country and ignoring
     * case, not from a cursor. If no name matches, the city list is not reloaded and edt_city
     * keeps its text.
     */
    private void onStateItemClick(AdapterView adapterView, View view, int i, long l){
        Cursor stateCursor = (Cursor) stateListAdapter.getItem(i);
        edt_state.setText(stateCursor.getString(stateCursor.getColumnIndex("State_Name")));
        // The caret goes to the trimmed length, which is never past the end of the text. For "Goa
        // " the caret lands at 3, before the trailing space.
        edt_state.setSelection(stateCursor.getString(stateCursor.getColumnIndex("State_Name")).trim().length());
        for (int j=0; j < countryArrayList.size(); j++){
            if(countryArrayList.get(j).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())){
                resetValueAddressCity(countryArrayList.get(j).getCountryId(), stateCursor.getInt(stateCursor.getColumnIndex("State_Id")));
                if(edt_city != null) {
                    edt_city.setText("");
                }
                break;
            }
        }
        stateCursor.close();
    }


    /**
     * This runs only on focus loss. Every country whose name differs, ignoring case, from
     * edt_country triggers resetValueAddressCity with state id 0. The loop stops only when the
     * typed state resolves to a row for the matching country, and thrown exceptions are printed
     * and swallowed.
     */
    private void onStateFocusChange(View view, boolean focused){
        if(!focused){
            try {
                for (int j=0; j < countryArrayList.size(); j++){
                    if(countryArrayList.size() >0
                            && countryArrayList.get(j).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())){
                        if(!TextUtils.isEmpty(Objects.requireNonNull(edt_state.getText()).toString())){
                            Cursor cursor = databaseManager.readManualTypeCityfromDb(Objects.requireNonNull(edt_state.getText()).toString(), countryArrayList.get(j).getCountryId());
                            if(!cursor.isClosed() && cursor.getCount() >0){
                                edt_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                resetValueAddressCity(countryArrayList.get(j).getCountryId(), cursor.getInt(cursor.getColumnIndex("State_Id")));
                                break;
                            }
                        }
                    } else {
                        resetValueAddressCity(countryArrayList.get(j).getCountryId(), 0);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * i indexes cityAddressListAdapter, which must be the adapter behind edt_city. The cursor is
     * closed after its last read.
     */
    private void onCityItemClick(AdapterView adapterView, View view, int i, long l){
        if (tvCityError != null && tvCityError.getVisibility() == View.VISIBLE) {
            tvCityError.setText("");
            tvCityError.setVisibility(View.GONE);
            isCityError = false;
            handleHeaderError();
        }
        Cursor cityCursor = (Cursor) cityAddressListAdapter.getItem(i);
        edt_city.setText(cityCursor.getString(cityCursor.getColumnIndex("city_name")));
        edt_city.setSelection(Objects.requireNonNull(edt_city.getText()).toString().length());
        cityCursor.close();
    }

}
