package com.ralvodex.production.fragment;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.State;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Fragment for the beneficial-owner step. It holds three sets of nationality, tax residency and
 * birth-country pickers and three address blocks (country, state, city). Each field shows a name,
 * while a matching String field keeps the code of the row that was picked.
 */
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isUboNationalityError, isUboCOTRError, isUboCountryError, isUboStateError, isUboCityError, isUboCOBError, isNatureOfBusiness;
    /**
     * These hold codes from the picked row, not the visible text. Typing into a field without
     * picking from the dropdown leaves the old code in place.
     */
    String ubo_nationality1, ubo_taxResidency1, ubo_country1, ubo_state1, ubo_city1;
    String ubo_nationality2, ubo_taxResidency2, ubo_country2, ubo_state2, ubo_city2;
    String ubo_nationality3, ubo_taxResidency3, ubo_country3, ubo_state3, ubo_city3;
    ArrayList<Country> countryArrayList;
    ArrayList<City> cityArrayList;
    ArrayList<State> stateArrayList;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app2, edt_ubo_nationality_app2, edt_ubo_COB_app2;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app3, edt_ubo_nationality_app3, edt_ubo_COB_app3;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_NatureOfBusiness;
    @BindView
    TextInputLayout tlUboNationality, tlUboCOTR, tlUboCOB, tlUboNatureOfBusiness;
    @BindView
    CustomRobotoRegularTextView tvUboCountryError, tvUboStateError, tvUboCityError;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency, edt_ubo_state, edt_ubo_country, edt_ubo_city, edt_ubo_nationality, edt_ubo_COB;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_country, edt_ubo2_state, edt_ubo2_city;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_country, edt_ubo3_state, edt_ubo3_city;
    private DatabaseManager databaseManager;
    private StateListAdapter stateListAdapter;
    private String ubo_COB_code, ubo_COB_cod2, ubo_COB_cod3;
    CityAddressListAdapter cityAddressListAdapter;

    /**
     * Wires every picker on this step. It builds one country adapter shared by all twelve country
     * fields, one state adapter shared by the three state fields, and one city adapter shared by
     * the three city fields. Every binding is guarded by a null check, so a view missing from the
     * layout is skipped instead of crashing. Because of the shared adapters, filtering in one
     * field uses the same adapter as its siblings.
     */
    private void setUboCountryData() {
        countryArrayList = new ArrayList<>();
        stateArrayList = new ArrayList<>();
        cityArrayList = new ArrayList<>();
        CountryListAdapter countryListAdapterAddress;
        // This replaces the empty list created just above with the list loaded from the database.
        countryArrayList = databaseManager.getCountryList();
        // A null argument is passed here, so the initial cursor has no filter text applied.
        Cursor cursor = databaseManager.readCountryfromDb(null);
        countryListAdapterAddress = new CountryListAdapter(mActivity, cursor);
        if (edt_ubo_CountryOfTaxResidency != null)
            edt_ubo_CountryOfTaxResidency.setAdapter(countryListAdapterAddress);
        if (edt_ubo_CountryOfTaxResidency != null)
            edt_ubo_CountryOfTaxResidency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // getItem returns the adapter's cursor positioned at the tapped row. The name
                    // and code are both read from that same row.
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_CountryOfTaxResidency.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    // Moves the caret to the end of the newly set name so that further typing
                    // appends to it.
                    edt_ubo_CountryOfTaxResidency.setSelection(Objects.requireNonNull(edt_ubo_CountryOfTaxResidency.getText()).toString().length());
                    // The code, not the displayed name, is what this step keeps for tax residency.
                    ubo_taxResidency1 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                    // The error is cleared only when the layout is bound. Without the layout, the
                    // flag keeps its previous value.
                    if (tlUboCOTR != null) {
                        tlUboCOTR.setError(null);
                        isUboCOTRError = false;
                        handleHeaderError();
                    }
                }
            });
        if (edt_ubo_nationality != null)
            edt_ubo_nationality.setAdapter(countryListAdapterAddress);
        if (edt_ubo_nationality != null)
            edt_ubo_nationality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_nationality.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_nationality.setSelection(Objects.requireNonNull(edt_ubo_nationality.getText()).toString().length());
                    ubo_nationality1 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                    if (tlUboNationality != null) {
                        tlUboNationality.setError(null);
                        isUboNationalityError = false;
                        handleHeaderError();
                    }
                }
            });

        if (edt_ubo_COB != null)
            edt_ubo_COB.setAdapter(countryListAdapterAddress);
        if (edt_ubo_COB != null)
            edt_ubo_COB.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_COB.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_COB.setSelection(Objects.requireNonNull(edt_ubo_COB.getText()).toString().length());
                    ubo_COB_code = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                    if (tlUboCOB != null) {
                        tlUboCOB.setError(null);
                        isUboCOBError = false;
                        handleHeaderError();
                    }
                }
            });

        if (edt_ubo_NatureOfBusiness != null)
            edt_ubo_NatureOfBusiness.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only input counts as empty and stores "" in the report. Non-empty
                    // input is stored untrimmed. The cast needs the host to be
                    // AccountCreationActivity. requireNonNull throws if that activity's report
                    // object is null.
                    if (s.toString().trim().length() > 0) {
                        // Only non-empty text clears the nature-of-business error. Emptying the
                        // field does not set it again here.
                        if (tlUboNatureOfBusiness != null) {
                            tlUboNatureOfBusiness.setError(null);
                            isNatureOfBusiness = false;
                            handleHeaderError();
                        }
                        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientFatcaReportUpload).setNATUREBUS(s.toString());

                    } else {
                        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientFatcaReportUpload).setNATUREBUS("");
                    }
                }
            });


        // The second and third owner sets only record the picked code. They do not clear any error
        // or refresh the header.
        if (edt_ubo_CountryOfTaxResidency_app2 != null)
            edt_ubo_CountryOfTaxResidency_app2.setAdapter(countryListAdapterAddress);
        if (edt_ubo_CountryOfTaxResidency_app2 != null)
            edt_ubo_CountryOfTaxResidency_app2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_CountryOfTaxResidency_app2.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_CountryOfTaxResidency_app2.setSelection(Objects.requireNonNull(edt_ubo_CountryOfTaxResidency_app2.getText()).toString().length());
                    ubo_taxResidency2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_nationality_app2 != null)
            edt_ubo_nationality_app2.setAdapter(countryListAdapterAddress);
        if (edt_ubo_nationality_app2 != null)
            edt_ubo_nationality_app2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_nationality_app2.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_nationality_app2.setSelection(Objects.requireNonNull(edt_ubo_nationality_app2.getText()).toString().length());
                    ubo_nationality2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_COB_app2 != null)
            edt_ubo_COB_app2.setAdapter(countryListAdapterAddress);
        if (edt_ubo_COB_app2 != null)
            edt_ubo_COB_app2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_COB_app2.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_COB_app2.setSelection(Objects.requireNonNull(edt_ubo_COB_app2.getText()).toString().length());
                    ubo_COB_cod2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });


        if (edt_ubo_CountryOfTaxResidency_app3 != null)
            edt_ubo_CountryOfTaxResidency_app3.setAdapter(countryListAdapterAddress);
        if (edt_ubo_CountryOfTaxResidency_app3 != null)
            edt_ubo_CountryOfTaxResidency_app3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_CountryOfTaxResidency_app3.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_CountryOfTaxResidency_app3.setSelection(Objects.requireNonNull(edt_ubo_CountryOfTaxResidency_app3.getText()).toString().length());
                    ubo_taxResidency3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_nationality_app3 != null)
            edt_ubo_nationality_app3.setAdapter(countryListAdapterAddress);
        if (edt_ubo_nationality_app3 != null)
            edt_ubo_nationality_app3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_nationality_app3.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_nationality_app3.setSelection(Objects.requireNonNull(edt_ubo_nationality_app3.getText()).toString().length());
                    ubo_nationality3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_COB_app3 != null)
            edt_ubo_COB_app3.setAdapter(countryListAdapterAddress);
        if (edt_ubo_COB_app3 != null)
            edt_ubo_COB_app3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_COB_app3.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_COB_app3.setSelection(Objects.requireNonNull(edt_ubo_COB_app3.getText()).toString().length());
                    ubo_COB_cod3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        // ==============Address 1=======================
        if (edt_ubo_country != null)
            edt_ubo_country.setAdapter(countryListAdapterAddress);
        if (edt_ubo_country != null)
            edt_ubo_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_country.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_country.setSelection(Objects.requireNonNull(edt_ubo_country.getText()).toString().length());
                    ubo_country1 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    // Picking a new country blanks state and city so that names from the previous
                    // country do not remain shown. Setting "" on the state fires its watcher,
                    // which also empties the city.
                    if (edt_ubo_state != null)
                        edt_ubo_state.setText("");
                    if (edt_ubo_city != null)
                        edt_ubo_city.setText("");
                    cursorSelected.close();
                }
            });

        // The focus handlers are set in separate methods, and their behaviour is not defined in
        // this block.
        if (edt_ubo_country != null)
            edt_ubo_country.setOnFocusChangeListener((view, hasFocus) -> _lambda$setUboCountryData$10(view, hasFocus));
        if (edt_ubo_country != null)
            edt_ubo_country.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit hides a visible country error, even before a valid country is
                    // picked. This differs from the other pickers, which clear only on selection.
                    if (tvUboCountryError != null && tvUboCountryError.getVisibility() == View.VISIBLE) {
                        tvUboCountryError.setText("");
                        tvUboCountryError.setVisibility(View.GONE);
                        isUboCountryError = false;
                        handleHeaderError();
                    }
                    // An emptied country cascades. The state text is cleared, and the state and
                    // city values for address 1 are reset. The last argument to the reset helpers
                    // is the address number (1, 2 or 3). Addresses 2 and 3 repeat this with their
                    // own number.
                    if (s.length() == 0) {
                        if (edt_ubo_state != null)
                            edt_ubo_state.setText("");
                        // State is reset before city, which matches the country → state → city
                        // order of dependence.
                        resetValueAddressState(0, 1);
                        resetValueAddressCity(0, 0, 1);
                    }
                }
            });
        // ==============Address 2=======================
        if (edt_ubo2_country != null)
            edt_ubo2_country.setAdapter(countryListAdapterAddress);
        if (edt_ubo2_country != null)
            edt_ubo2_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo2_country.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo2_country.setSelection(Objects.requireNonNull(edt_ubo2_country.getText()).toString().length());
                    ubo_country2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    if (edt_ubo2_state != null)
                        edt_ubo2_state.setText("");
                    if (edt_ubo2_city != null)
                        edt_ubo2_city.setText("");
                    cursorSelected.close();
                }
            });
        if (edt_ubo2_country != null)
            edt_ubo2_country.setOnFocusChangeListener((view, hasFocus) -> _lambda$setUboCountryData$11(view, hasFocus));
        if (edt_ubo2_country != null)
            edt_ubo2_country.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Address 2 has no error label, so this watcher only handles the empty-text
                    // cascade.
                    if (s.length() == 0) {
                        if (edt_ubo2_state != null)
                            edt_ubo2_state.setText("");
                        resetValueAddressState(0, 2);
                        resetValueAddressCity(0, 0, 2);
                    }
                }
            });

        // ==============Address 3=======================
        if (edt_ubo3_country != null)
            edt_ubo3_country.setAdapter(countryListAdapterAddress);
        if (edt_ubo3_country != null)
            edt_ubo3_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo3_country.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo3_country.setSelection(Objects.requireNonNull(edt_ubo3_country.getText()).toString().length());
                    ubo_country3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    if (edt_ubo3_state != null)
                        edt_ubo3_state.setText("");
                    if (edt_ubo3_city != null)
                        edt_ubo3_city.setText("");
                    cursorSelected.close();
                }
            });
        if (edt_ubo3_country != null)
            edt_ubo3_country.setOnFocusChangeListener((view, hasFocus) -> _lambda$setUboCountryData$12(view, hasFocus));
        if (edt_ubo3_country != null)
            edt_ubo3_country.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        if (edt_ubo3_state != null)
                            edt_ubo3_state.setText("");
                        resetValueAddressState(0, 3);
                        resetValueAddressCity(0, 0, 3);
                    }
                }
            });
        // =====================Common State Address-1,2,3 ==================
        Cursor cursor_country = databaseManager.readStatefromDb(null, 0);
        stateListAdapter = new StateListAdapter(mActivity, cursor_country, 0);
        if (edt_ubo_state != null)
            edt_ubo_state.setAdapter(stateListAdapter);
        if (edt_ubo_state != null)
            edt_ubo_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) stateListAdapter.getItem(position);
                    edt_ubo_state.setText(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")));
                    // The caret position uses the trimmed name length, while the field shows the
                    // untrimmed name. The two match only when the stored name has no leading or
                    // trailing spaces.
                    edt_ubo_state.setSelection(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")).trim().length());
                    // State_Code is what this step keeps, and the visible name only mirrors it.
                    ubo_state1 = cursorSelected.getString(cursorSelected.getColumnIndex("State_Code"));
                    cursorSelected.close();
                }
            });

        if (edt_ubo_state != null)
            edt_ubo_state.setOnFocusChangeListener((view, hasFocus) -> _lambda$setUboCountryData$13(view, hasFocus));
        if (edt_ubo_state != null)
            edt_ubo_state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // As with the country field, any edit hides a visible state error.
                    if (tvUboStateError != null && tvUboStateError.getVisibility() == View.VISIBLE) {
                        tvUboStateError.setText("");
                        tvUboStateError.setVisibility(View.GONE);
                        isUboStateError = false;
                        handleHeaderError();
                    }
                    // An emptied state clears its city, because the city list depends on the
                    // state. The state code already stored is not reset by this watcher.
                    if (s.length() == 0) {
                        if (edt_ubo_city != null)
                            edt_ubo_city.setText("");

                    }
                }
            });
        if (edt_ubo2_state != null)
            edt_ubo2_state.setAdapter(stateListAdapter);
        if (edt_ubo2_state != null)
            edt_ubo2_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) stateListAdapter.getItem(position);
                    edt_ubo2_state.setText(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")));
                    edt_ubo2_state.setSelection(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")).trim().length());
                    ubo_state2 = cursorSelected.getString(cursorSelected.getColumnIndex("State_Code"));
                    cursorSelected.close();
                }
            });

        if (edt_ubo2_state != null)
            edt_ubo2_state.setOnFocusChangeListener((view, hasFocus) -> _lambda$setUboCountryData$14(view, hasFocus));
        if (edt_ubo2_state != null)
            edt_ubo2_state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This is the same state → city cascade for address 2. Address 3 repeats it
                    // below with its own fields.
                    if (s.length() == 0) {
                        if (edt_ubo2_city != null)
                            edt_ubo2_city.setText("");
                    }
                }
            });
        if (edt_ubo3_state != null)
            edt_ubo3_state.setAdapter(stateListAdapter);
        if (edt_ubo3_state != null)
            edt_ubo3_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) stateListAdapter.getItem(position);
                    edt_ubo3_state.setText(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")));
                    edt_ubo3_state.setSelection(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")).trim().length());
                    ubo_state3 = cursorSelected.getString(cursorSelected.getColumnIndex("State_Code"));
                    cursorSelected.close();
                }
            });

        if (edt_ubo3_state != null)
            edt_ubo3_state.setOnFocusChangeListener((view, hasFocus) -> _lambda$setUboCountryData$15(view, hasFocus));
        if (edt_ubo3_state != null)
            edt_ubo3_state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        if (edt_ubo3_city != null)
                            edt_ubo3_city.setText("");

                    }
                }
            });
        // Common City -1,2,3
        Cursor cursorCity = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursorCity, 0, 0);
        if (edt_ubo_city != null)
            edt_ubo_city.setAdapter(cityAddressListAdapter);
        if (edt_ubo_city != null)
            edt_ubo_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) cityAddressListAdapter.getItem(position);
                    edt_ubo_city.setText(cursorSelected.getString(cursorSelected.getColumnIndex("city_name")));
                    edt_ubo_city.setSelection(Objects.requireNonNull(edt_ubo_city.getText()).toString().length());
                    // The value kept for the city comes from the row's "country_id" column, read
                    // from the city cursor.
                    ubo_city1 = cursorSelected.getString(cursorSelected.getColumnIndex("country_id"));
                    // The cursor is closed before the error label is touched. Nothing after this
                    // point reads from the cursor.
                    cursorSelected.close();
                    // The city error is cleared only by picking from the list. There is no city
                    // text watcher, so typing alone leaves the error visible.
                    if (tvUboCityError != null && tvUboCityError.getVisibility() == View.VISIBLE) {
                        tvUboCityError.setText("");
                        tvUboCityError.setVisibility(View.GONE);
                        isUboCityError = false;
                        handleHeaderError();
                    }
                }
            });

        if (edt_ubo2_city != null)
            edt_ubo2_city.setAdapter(cityAddressListAdapter);
        if (edt_ubo2_city != null)
            edt_ubo2_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The second and third city pickers record the value only. They have no error
                    // label or header refresh.
                    Cursor cursorSelected = (Cursor) cityAddressListAdapter.getItem(position);
                    edt_ubo2_city.setText(cursorSelected.getString(cursorSelected.getColumnIndex("city_name")));
                    edt_ubo2_city.setSelection(Objects.requireNonNull(edt_ubo2_city.getText()).toString().length());
                    ubo_city2 = cursorSelected.getString(cursorSelected.getColumnIndex("country_id"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo3_city != null)
            edt_ubo3_city.setAdapter(cityAddressListAdapter);
        if (edt_ubo3_city != null)
            edt_ubo3_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) cityAddressListAdapter.getItem(position);
                    edt_ubo3_city.setText(cursorSelected.getString(cursorSelected.getColumnIndex("city_name")));
                    edt_ubo3_city.setSelection(Objects.requireNonNull(edt_ubo3_city.getText()).toString().length());
                    ubo_city3 = cursorSelected.getString(cursorSelected.getColumnIndex("country_id"));
                    cursorSelected.close();
                }
            });

    }
}
