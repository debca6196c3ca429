package com.ralvodex.production.fragment;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.State;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    @BindView
    Spinner spinner_add_type;
    @BindView
    CustomRobotoRegularTextView tvCOBError;
    @BindView
    CustomRobotoRegularTextView tvCountryError;
    @BindView
    CustomRobotoRegularTextView tvStateError;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;

    DatabaseManager databaseManager;
    private AddressTypeAdapter addressTypeAdapter;
    /**
     * All three lists hold the same five AddressTypeModel instances, so changing an item through
     * one list changes it in the others too.
     */
    private ArrayList<AddressTypeModel> addressTypeList,addressTypeList2,addressTypeList3;
    private AgeListener ageListener;
    private CheckApplicantStatus checkApplicantStatus;

    private CityListAdapter cityListAdapter;
    private CityAddressListAdapter cityAddressListAdapter;
    private ArrayList<State> stateArrayList;
    private StateListAdapter stateListAdapter;

    /**
     * Holds the type code of the chosen address type. It is set to the first entry's code when the
     * adapter is attached, so it is never left empty after setAddressType runs.
     */
    private String add_type = "";

    /**
     * These flags start true; in the code here they only turn false when the text watcher hides
     * the matching error label, and handleHeaderError is called right after.
     */
    private boolean isCOBError = true;
    private boolean isCountryError = true;
    private boolean isStateError = true;

    private void setAddressType() {

        addressTypeList = new ArrayList<>();
        addressTypeList2 = new ArrayList<>();
        addressTypeList3 = new ArrayList<>();

        AddressTypeModel addressTypeModel = new AddressTypeModel();
        addressTypeModel.setType("1");
        addressTypeModel.setAddress("Residential Or Business");
        addressTypeList.add(addressTypeModel);
        addressTypeList2.add(addressTypeModel);
        addressTypeList3.add(addressTypeModel);

        AddressTypeModel addressTypeModel2 = new AddressTypeModel();
        addressTypeModel2.setType("2");
        addressTypeModel2.setAddress("Residential");
        addressTypeList.add(addressTypeModel2);
        addressTypeList2.add(addressTypeModel2);
        addressTypeList3.add(addressTypeModel2);

        AddressTypeModel addressTypeModel3 = new AddressTypeModel();
        addressTypeModel3.setType("3");
        addressTypeModel3.setAddress("Business");
        addressTypeList.add(addressTypeModel3);
        addressTypeList2.add(addressTypeModel3);
        addressTypeList3.add(addressTypeModel3);

        AddressTypeModel addressTypeModel4 = new AddressTypeModel();
        addressTypeModel4.setType("4");
        addressTypeModel4.setAddress("Registered Office");
        addressTypeList.add(addressTypeModel4);
        addressTypeList2.add(addressTypeModel4);
        addressTypeList3.add(addressTypeModel4);

        AddressTypeModel addressTypeModel5 = new AddressTypeModel();
        addressTypeModel5.setType("5");
        addressTypeModel5.setAddress("Unspecified");
        addressTypeList.add(addressTypeModel5);
        addressTypeList2.add(addressTypeModel5);
        addressTypeList3.add(addressTypeModel5);

        // Only addressTypeList backs the spinner, so the selection listener reads positions from
        // that list alone.
        addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList);
        spinner_add_type.setAdapter(addressTypeAdapter);
        // The list always holds five entries at this point, so add_type becomes "1", the
        // "Residential Or Business" code.
        if (addressTypeList.size() > 0) {
            add_type = addressTypeList.get(0).getType();
        }

        spinner_add_type.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View v, int position, long id) {
                if (addressTypeList.size() > 0) {
                    // The spinner position indexes straight into addressTypeList, so the adapter
                    // and this list must keep the same order.
                    add_type = addressTypeList.get(position).getType();
                }
            }
        });


    }

    private void setAgeListener(AgeListener listener) {
        this.ageListener = listener;
    }

    private void setStatusCheck(CheckApplicantStatus status) {
        this.checkApplicantStatus = status;
    }

    private void setUpAutoCompleteTextView() {
        // Birth country and residential country share this one adapter and cursor. The address
        // country field gets its own cursor below.
        Cursor cursor = databaseManager.readCountryfromDb(null);
        CountryListAdapter adapter = new CountryListAdapter(mActivity, cursor);
        if (edt_place_country_birth != null) {
            edt_place_country_birth.setAdapter(adapter);
        }
        if (edt_place_country_birth != null) {
            edt_place_country_birth.setOnItemClickListener((parent, view, position, id) ->
                    onBirthCountrySelected(adapter, parent, view, position, id));
        }
        if (edt_place_residential_country != null) {
            edt_place_residential_country.setAdapter(adapter);
        }
        if (edt_place_residential_country != null) {
            edt_place_residential_country.setOnItemClickListener((parent, view, position, id) ->
                    onResidentialCountrySelected(adapter, parent, view, position, id));
        }

        if (edt_place_country_birth != null) {
            edt_place_country_birth.setOnFocusChangeListener((v, hasFocus) -> onBirthCountryFocusChanged(v, hasFocus));
        }

        edt_place_country_birth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error is cleared only while its label is visible, so header error handling
                // runs once per error and not on every keystroke.
                if (tvCOBError != null && tvCOBError.getVisibility() == View.VISIBLE) {
                    tvCOBError.setText("");
                    tvCOBError.setVisibility(View.GONE);
                    isCOBError = false;
                    handleHeaderError();
                }
                // Emptying the birth country also clears the city of birth, so a city cannot stay
                // paired with a country that is gone.
                if (s.length() == 0) {
                    if (edt_city_of_birth != null) {
                        edt_city_of_birth.setText("");
                    }
                    // 0 matches the id used when the birth-city cursor is first loaded below.
                    resetValuesBirthCity(0);
                }
            }
        });


        Cursor cursor2 = databaseManager.readCityfromDb(null, 0);
        cityListAdapter = new CityListAdapter(mActivity, cursor2, 0);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
        }
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setOnItemClickListener((parent, view, position, id) ->
                    onBirthCitySelected(parent, view, position, id));
        }

        Cursor cursor1 = databaseManager.readCountryfromDb(null);
        CountryListAdapter adapter1 = new CountryListAdapter(mActivity, cursor1);
        if (edt_country != null) {
            edt_country.setAdapter(adapter1);
        }
        if (edt_country != null) {
            edt_country.setOnItemClickListener((parent, view, position, id) ->
                    onCountrySelected(adapter1, parent, view, position, id));
        }
        if (edt_country != null) {
            edt_country.setOnFocusChangeListener((v, hasFocus) -> onCountryFocusChanged(v, hasFocus));
        }

        edt_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvCountryError != null && tvCountryError.getVisibility() == View.VISIBLE) {
                    tvCountryError.setText("");
                    tvCountryError.setVisibility(View.GONE);
                    isCountryError = false;
                    handleHeaderError();
                }
                // Emptying the country cascades down: the state text is cleared, and the state and
                // city lists are reset with 0, the same ids used for their first load.
                if (s.length() == 0) {
                    if (edt_state != null) {
                        edt_state.setText("");
                    }
                    resetValueAddressState(0);
                    resetValueAddressCity(0, 0);
                }
            }
        });

        Cursor cursor3 = databaseManager.readStatefromDb(null,0);
        stateListAdapter = new StateListAdapter(mActivity, cursor3,0);
        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
        if (edt_state != null) {
            edt_state.setOnItemClickListener((parent, view, position, id) ->
                    onStateSelected(parent, view, position, id));
        }

        edt_state.setOnFocusChangeListener((v, hasFocus) -> onStateFocusChanged(v, hasFocus));

        edt_state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvStateError != null && tvStateError.getVisibility() == View.VISIBLE) {
                    tvStateError.setText("");
                    tvStateError.setVisibility(View.GONE);
                    isStateError = false;
                    handleHeaderError();
                }
                // Emptying the state clears only the city text; the address city list keeps its
                // current contents.
                if (s.length() == 0) {
                    if (edt_city != null) {
                        edt_city.setText("");
                    }
                }
            }
        });

        // The address city list starts with 0 for both ids and is reloaded through
        // resetValueAddressCity once a state is known.
        Cursor cursor6 = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursor6, 0, 0);
        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
        if (edt_city != null) {
            edt_city.setOnItemClickListener((parent, view, position, id) ->
                    onCitySelected(parent, view, position, id));
        }
    }

    // Finds the state with the given code, shows its name and reloads the address cities for it.
    private void setCityName(String s, Integer integer) {
        // Codes are compared ignoring case and only the first match is used. If no state matches,
        // the state text and the city list stay as they were. stateArrayList must already be set,
        // and every code in it must be non-null.
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equalsIgnoreCase(s)) {
                if (edt_state != null) {
                    edt_state.setText(stateArrayList.get(i).getStateName());
                }
                resetValueAddressCity(integer, stateArrayList.get(i).getStateId());
                break;
            }
        }
    }
    
}
