/*
 * Collects the third KYC step (mother's name, country and city of birth, gender, marital status,
 * occupation, source of wealth, income slab, PEP flag, account holding type and nominee) and posts
 * it to the server as a FATCA update. onActivityCreated binds the views, and init fills the
 * spinners from DatabaseManager with default selections and wires their listeners.
 * setUpAutoCompleteTextView then attaches cursor-backed country and city suggestions, and
 * setStepInfoData overwrites the defaults with the values held in EkycProfileManager's stored step
 * response. Pressing next runs validationCheck, copies the choices into the hosting KYCActivity's
 * clientMasterMFD and clientFatcaReportUpload, and, with a network, builds and sends the request
 * in UpdateFATCAFormApi. A status code of 200 in onSuccessResponse moves the activity's view pager
 * to item 3. The selected model objects and the gender and maritalstatus strings are the state
 * shared by the listeners, the validation and the request builder.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.IncomeTabAdapter;
import com.ralvodex.production.adapter.OccupationAdapter;
import com.ralvodex.production.adapter.PepFlagAdapter;
import com.ralvodex.production.adapter.SourceOfWealthAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.adapter.TaxStatusAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.IncomeTab;
import com.ralvodex.production.model.Occupation;
import com.ralvodex.production.model.RelatedPersonIdentityProof;
import com.ralvodex.production.model.SourceOfWealth;
import com.ralvodex.production.model.State;
import com.ralvodex.production.model.TaxStatus;
import com.ralvodex.production.model.UpdateFatcaFormRequest;
import com.ralvodex.production.model.UpdateFatcaFormRequestFatcaData;
import com.ralvodex.production.model.UpdateFatcaResponse;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment of the KYC flow that overrides ValidationBaseFragment's validation, value-copy and
 * response callbacks; every use of mActivity casts it to KYCActivity, so it only works when hosted
 * by that activity.
 */
public class KYCStepThreeFragment extends ValidationBaseFragment {
    /**
     * PEP-flag spinner; init gives it at most one entry, the PEP flag row whose id is 2.
     */
    @BindView(R.id.spinner_i_am)
    public Spinner spinner_i_am;
    /**
     * Currently chosen PEP flag; validationCheck rejects it when its id is null or -1, and the
     * spinner listener and setStepInfoData replace it.
     */
    private IamPepFlag iamPepFlag;
    private Country countryBean;
    /**
     * Matched country of birth; only checkBirthCountry fills it, by copying code, id and name from
     * countryArrayList, and UpdateFATCAFormApi reads its name and id for the citizenship and
     * birth-country fields.
     */
    private Country countryBirthBean;
    private State stateBean;
    /**
     * Country of birth input; choosing or clearing a country here rebuilds the city suggestions in
     * edt_city_of_birth.
     */
    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    /**
     * City of birth input, backed by a CityListAdapter whose cursor is filtered by the country id
     * passed to resetValuesBirthCity.
     */
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView(R.id.spinner_occupation)
    public Spinner spinner_occupation;
    @BindView(R.id.spinner_source_of_wealth)
    public Spinner spinner_source_of_wealth;
    @BindView(R.id.spinner_income_tab)
    public Spinner spinner_income_tab;
    /**
     * Holding-type spinner; its list holds at most one entry, the holding type whose details equal
     * "Single" ignoring case.
     */
    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;
    /**
     * Nominee name; when it becomes empty its watcher clears edt_nominee_relationship, so a
     * relationship never stays without a name.
     */
    @BindView(R.id.edt_nominee_name)
    public CustomRobotoLightTextInputEditText edt_nominee_name;
    /**
     * Nominee relationship; made non-focusable in init, so it is filled by the popup from
     * setPopupList or by setText in code.
     */
    @BindView(R.id.edt_nominee_relationship)
    public CustomRobotoLightTextInputEditText edt_nominee_relationship;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;
    @BindView(R.id.btn__next)
    public CustomRobotoLightTextView btn__next;
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;
    @BindView(R.id.checkbox_female)
    public CheckBox checkbox_female;
    @BindView(R.id.cb_married)
    CheckBox cbMarried, cbUnMarried;
    @BindView(R.id.edt_mother_name)
    CustomRobotoLightTextInputEditText edtMotherName;
    @BindView(R.id.llGender)
    LinearLayout llGender, llMaritalStatus;
    @BindView(R.id.tv_header)
    CustomRobotoThinTextView tvHeader;

    /**
     * Either "M" or "F" once a gender box is checked; UpdateFATCAFormApi falls back to the boxes,
     * then to "M", when it is still empty.
     */
    String gender = "";
    /**
     * Either "MARRIED" or "UNMARRIED" from the listeners; setStepInfoData may put the server value
     * here, including null, which UpdateFATCAFormApi treats as empty.
     */
    String maritalstatus = "";
    /**
     * Current spinner choices; init starts them as empty instances and swaps in the list entry
     * whose code matches the default or the stored value.
     */
    private Occupation occupation;
    private SourceOfWealth sourceOfWealth;
    private IncomeTab incomeTab;
    private ClientHoldingType clientHoldingType;
    private CityListAdapter cityListAdapter;
    private DatabaseManager databaseManager;
    private ArrayList<Country> countryArrayList;
    private ArrayList<City> cityArrayList;
    private ArrayList<State> stateArrayList;
    private Unbinder unbinder;
    private ArrayList<Occupation> occupationArrayList;
    private OccupationAdapter occupationAdapter;
    private ArrayList<SourceOfWealth> sourceOfWealthArrayList;
    private SourceOfWealthAdapter sourceOfWealthAdapter;
    private ArrayList<IncomeTab> incomeTabArrayList;
    private IncomeTabAdapter incomeTabAdapter;
    private ArrayList<TaxStatus> taxStatusArrayList;
    private TaxStatusAdapter taxStatusAdapter;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private PepFlagAdapter pepFlagAdapter;
    private CityAddressListAdapter cityAddressListAdapter;
    private StateListAdapter stateListAdapter;
    private boolean isKYCSelected = true;

    /**
     * Marks which request is in flight; it is set just before sending, and onSuccessResponse only
     * parses the reply when it equals UPDATE_FATCA.
     */
    private Api api;
    /**
     * Compared with "02" and "03": "03" waives the mother-name and country checks and sets the NA
     * fields, and both hide the nominee fields for non-joint holding types.
     */
    private String tax_status = "";

    /**
     * Returns the hosting activity's view pager to item 1.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        ((KYCActivity) mActivity).view_pager.setCurrentItem(1);
    }

    /**
     * Rebuilt on every tap of the relationship field by setPopupList; the item listener dismisses
     * this same instance.
     */
    ListPopupWindow statusPopupList;

    /**
     * Validation comes first so nothing is copied on bad input; the values are copied into the
     * activity before the network check, so they are kept even when no request is sent.
     */
    @OnClick(R.id.btn__next)
    public void nextEvent() {
        if (validationCheck()) {
            getValueFromValidation();

            if (Common.isNetworkAvailable(mActivity)) {
                UpdateFATCAFormApi();
            }
        }
    }

    /**
     * Needs databaseManager set and the views bound beforehand; several spinners and checkboxes
     * are dereferenced below without a null check, so it must run after ButterKnife binding.
     */
    private void init() {
        countryArrayList = new ArrayList<>();
        countryArrayList = databaseManager.getCountryList();

        // Keeps only the PEP flag whose id is 2, copied into a new IamPepFlag, so the spinner
        // offers a single option; if no row has id 2 the list stays empty and iamPepFlag stays
        // null.
        iamPepFlagArrayList = new ArrayList<>();
        if (databaseManager.getPEPflagList() != null && databaseManager.getPEPflagList().size() > 0) {
            for (int i = 0; i < databaseManager.getPEPflagList().size(); i++) {
                if (databaseManager.getPEPflagList().get(i).getId() == 2) {
                    iamPepFlag = new IamPepFlag();
                    iamPepFlag.setId(databaseManager.getPEPflagList().get(i).getId());
                    iamPepFlag.setPepFlag(databaseManager.getPEPflagList().get(i).getPepFlag());
                    iamPepFlag.setPepFlagValuee(databaseManager.getPEPflagList().get(i).getPepFlagValuee());

                    iamPepFlagArrayList.add(iamPepFlag);
                    // After the add the size is at least one, so the first entry is always the
                    // default selection.
                    if (iamPepFlagArrayList.size() > 0) {
                        iamPepFlag = iamPepFlagArrayList.get(0);
                        if (spinner_i_am != null) {
                            spinner_i_am.setSelection(0);
                        }
                    }

                    break;
                }
            }
        }

        // Filters the holding types down to the first one whose details are "Single" ignoring
        // case; the break stops at that first match.
        clientHoldingType = new ClientHoldingType();
        clientHoldingTypeArrayList = new ArrayList<>();
        ArrayList<ClientHoldingType> tempClientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        for (int i = 0; i < tempClientHoldingTypeArrayList.size(); i++) {
            if (tempClientHoldingTypeArrayList.get(i).getDetails().equalsIgnoreCase("Single")) {
                clientHoldingTypeArrayList.add(tempClientHoldingTypeArrayList.get(i));
                break;
            }
        }

        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);
        pepFlagAdapter = new PepFlagAdapter(mActivity, iamPepFlagArrayList);
        // With the single filtered entry present, it becomes the default selection; otherwise
        // clientHoldingType stays an empty instance whose code is null, which validationCheck
        // rejects.
        if (clientHoldingTypeArrayList.size() > 0) {
            clientHoldingType = clientHoldingTypeArrayList.get(0);
        }
        // Empty until checkBirthCountry matches a name, which happens in setStepInfoData and
        // validationCheck.
        countryBirthBean = new Country();

        // Placeholders that stay in use if no list entry matches the default codes below.
        occupation = new Occupation();
        sourceOfWealth = new SourceOfWealth();
        incomeTab = new IncomeTab();

        taxStatusArrayList = new ArrayList<>();

        // Default occupation is the entry whose code is "41" ignoring case; the spinner selection
        // and the occupation field are moved together so they agree.
        occupationArrayList = databaseManager.getOccupationList();
        occupationAdapter = new OccupationAdapter(mActivity, occupationArrayList);

        if (spinner_occupation != null) {
            spinner_occupation.setAdapter(occupationAdapter);
        }

        if (occupationArrayList != null && occupationArrayList.size() > 0) {
            for (int i = 0; i < occupationArrayList.size(); i++) {
                if (occupationArrayList.get(i).getOccupationCode().equalsIgnoreCase("41")) {
                    spinner_occupation.setSelection(i);
                    spinner_occupation.setSelected(true);
                    occupation = occupationArrayList.get(i);
                    break;
                }
            }
        }

        // Default source of wealth is the entry whose code is "01".
        sourceOfWealthArrayList = databaseManager.getSourceOfWealthList();
        sourceOfWealthAdapter = new SourceOfWealthAdapter(mActivity, sourceOfWealthArrayList);
        if (spinner_source_of_wealth != null) {
            spinner_source_of_wealth.setAdapter(sourceOfWealthAdapter);
        }
        if (sourceOfWealthArrayList != null && sourceOfWealthArrayList.size() > 0) {
            for (int i = 0; i < sourceOfWealthArrayList.size(); i++) {
                if (sourceOfWealthArrayList.get(i).getSourceCode().equalsIgnoreCase("01")) {
                    spinner_source_of_wealth.setSelection(i);
                    spinner_source_of_wealth.setSelected(true);
                    sourceOfWealth = sourceOfWealthArrayList.get(i);
                    break;
                }
            }
        }
        // Default income slab is the entry whose income code equals 33.
        incomeTabArrayList = databaseManager.getIncomeList();
        incomeTabAdapter = new IncomeTabAdapter(mActivity, incomeTabArrayList);
        if (spinner_income_tab != null) {
            spinner_income_tab.setAdapter(incomeTabAdapter);
        }
        if (incomeTabArrayList != null && incomeTabArrayList.size() > 0) {
            for (int i = 0; i < incomeTabArrayList.size(); i++) {
                if (incomeTabArrayList.get(i).getIncomeCode() == 33) {
                    spinner_income_tab.setSelection(i);
                    spinner_income_tab.setSelected(true);
                    incomeTab = incomeTabArrayList.get(i);
                    break;
                }
            }
        }
        taxStatusArrayList = databaseManager.getTaxStatusList();
        taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayList);


        // Each listener maps the spinner position back into the same list its adapter was built
        // from, so the adapter and the list must not be rebuilt separately.
        spinner_occupation.setOnItemSelectedListener((Spinner.OnItemSelectedListener) (parent, view, position, id) -> {
            occupation = occupationArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment",
                    " Occupation getOccupation-> " + occupation.getOccupation() + " OccupationCode " + occupation.getOccupationCode());
        });

        spinner_source_of_wealth.setOnItemSelectedListener((Spinner.OnItemSelectedListener) (parent, view, position, id) -> {
            sourceOfWealth = sourceOfWealthArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment",
                    "sourceOfWealth getSource-> " + sourceOfWealth.getSource() +
                            " getSourceCode " + sourceOfWealth.getSourceCode());
        });

        spinner_income_tab.setOnItemSelectedListener((Spinner.OnItemSelectedListener) (parent, view, position, id) -> {
            incomeTab = incomeTabArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment",
                    " getIncome-> " + incomeTab.getIncome() +
                            " getIncomeCode " + incomeTab.getIncomeCode());
        });
        setKYCSelected(isKYCSelected);

        // Capitalises each word of the nominee name as the user types.
        if (edt_nominee_name != null) {
            edt_nominee_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edt_nominee_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the name clears the relationship too, keeping the pair consistent
                    // for validationCheck.
                    if (TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
                        if (edt_nominee_relationship != null) {
                            edt_nominee_relationship.setText("");
                        }
                    }
                }
            });
        }

        if (edt_nominee_relationship != null) {
            edt_nominee_relationship.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }

        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);
        int singleIndex;
        if (spinner_account_holding_type != null) {
            spinner_account_holding_type.setAdapter(accountHoldingTypeAdapter);
        }

        // Index of the "Single" holding type, or the list size when there is none
        for (singleIndex = 0; singleIndex < clientHoldingTypeArrayList.size(); singleIndex++) {
            if (clientHoldingTypeArrayList.get(singleIndex).getDetails().contains("Single")) {
                break;
            }
        }

        // Falls back to the first list entry, which with the "Single" filter is also the only one.
        if (clientHoldingTypeArrayList.size() > 0) {
            clientHoldingType = clientHoldingTypeArrayList.get(0);
        }

        if (spinner_account_holding_type != null) {
            // singleIndex equals the list size when no entry's details contain "Single"
            // case-sensitively, as the loop above runs to the end without breaking.
            spinner_account_holding_type.setSelection(singleIndex);
            // On every holding-type change the code is also written to the activity's
            // clientMasterMFD, and the nominee fields are shown or hidden.
            spinner_account_holding_type.setOnItemSelectedListener((Spinner.OnItemSelectedListener) (parent, view, position, id) -> {
                clientHoldingType = clientHoldingTypeArrayList.get(position);
                Utils.showLog("clientHoldingType", " --> " + clientHoldingType);
                ((KYCActivity) mActivity).clientMasterMFD.setCLIENTHOLDING(clientHoldingType.getCode());

                // Codes "JO" and "AS" hide the nominee fields and also clear them, so no stale
                // nominee data is sent.
                if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {
                    if (edt_nominee_name != null) {
                        edt_nominee_name.setVisibility(View.GONE);
                    }
                    if (edt_nominee_relationship != null) {
                        edt_nominee_relationship.setVisibility(View.GONE);
                    }
                    if (edt_nominee_name != null) {
                        edt_nominee_name.setText("");
                    }
                    if (edt_nominee_relationship != null) {
                        edt_nominee_relationship.setText("");
                    }
                    Utils.showLog("Spinner_Nominee", "");
                } else if (tax_status.equalsIgnoreCase("02") || tax_status.equalsIgnoreCase("03")) {

                    // For tax status "02" or "03" the nominee fields are hidden but, unlike the
                    // branch above, their text is kept.
                    if (edt_nominee_name != null) {
                        edt_nominee_name.setVisibility(View.GONE);
                    }
                    if (edt_nominee_relationship != null) {
                        edt_nominee_relationship.setVisibility(View.GONE);
                    }
                } else {
                    // Any other holding type with another tax status shows the nominee fields
                    // again.
                    if (edt_nominee_name != null) {
                        edt_nominee_name.setVisibility(View.VISIBLE);
                    }
                    if (edt_nominee_relationship != null) {
                        edt_nominee_relationship.setVisibility(View.VISIBLE);
                    }
                }
                // The caption views copy the visibility of their fields; getView() must be
                // non-null here, so the listener assumes the fragment's view still exists.
                getView().findViewById(R.id.txt_nominee_name_caption).setVisibility(edt_nominee_name.getVisibility());
                getView().findViewById(R.id.txt_nominee_relationship_caption).setVisibility(edt_nominee_relationship.getVisibility());
            });
        }
        // The PEP spinner gets its adapter here and its listener keeps iamPepFlag in step with the
        // selection.
        pepFlagAdapter = new PepFlagAdapter(mActivity, iamPepFlagArrayList);

        if (spinner_i_am != null) {
            spinner_i_am.setAdapter(pepFlagAdapter);
            spinner_i_am.setOnItemSelectedListener((Spinner.OnItemSelectedListener) (parent, view, position, id) -> {
                iamPepFlag = iamPepFlagArrayList.get(position);
            });
        }

        // Married is the default, set before the listeners below are attached so no callback runs
        // for it.
        maritalstatus = "MARRIED";
        cbMarried.setSelected(true);
        cbMarried.setChecked(true);

        // Keeps exactly one marital box checked: unchecking one checks the other, which fires the
        // other's listener and sets maritalstatus. CompoundButton only notifies when the state
        // changes, so the repeated setChecked calls on an already-matching box do not loop.
        cbUnMarried.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                maritalstatus = "UNMARRIED";
                cbUnMarried.setSelected(true);
                cbUnMarried.setChecked(true);
                cbMarried.setSelected(false);
                cbMarried.setChecked(false);
            } else {
                cbUnMarried.setSelected(false);
                cbUnMarried.setChecked(false);
                cbMarried.setSelected(true);
                cbMarried.setChecked(true);
            }
        });

        // Mirror of the unmarried listener; checking married writes "MARRIED", and unchecking it
        // checks unmarried, whose listener writes "UNMARRIED".
        cbMarried.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                maritalstatus = "MARRIED";
                cbMarried.setSelected(true);
                cbMarried.setChecked(true);
                cbUnMarried.setSelected(false);
                cbUnMarried.setChecked(false);
            } else {
                cbMarried.setSelected(false);
                cbMarried.setChecked(false);
                cbUnMarried.setSelected(true);
                cbUnMarried.setChecked(true);
            }
        });

        // Runs before the gender listeners are attached, so its setChecked calls only set the
        // boxes and gender directly.
        setDefaultGender();

        if (checkbox_male != null) {
            // Keeps one gender box checked. Example: the user checks female, whose listener sets
            // gender to "F" and unchecks male; male's listener then runs with false and re-checks
            // female, which is already checked, so nothing fires again and the final state is
            // female checked with gender "F".
            checkbox_male.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    gender = "M";
                    checkbox_male.setSelected(true);
                    checkbox_male.setChecked(true);
                    if (checkbox_female != null) {
                        checkbox_female.setSelected(false);
                        checkbox_female.setChecked(false);
                    }
                } else {
                    checkbox_male.setSelected(false);
                    checkbox_male.setChecked(false);
                    if (checkbox_female != null) {
                        checkbox_female.setSelected(true);
                        checkbox_female.setChecked(true);
                    }
                }

                // The female box always takes the opposite state of the male box.
                if (checkbox_female != null) {
                    checkbox_female.setChecked(!isChecked);
                    checkbox_female.setSelected(!isChecked);
                }
            });
        }
        if (checkbox_female != null) {

            // Same pattern as the male listener; gender is only written in the checked branch, so
            // the value always follows whichever box ends up checked.
            checkbox_female.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    gender = "F";
                    checkbox_female.setSelected(true);
                    checkbox_female.setChecked(true);
                    checkbox_male.setSelected(false);
                    checkbox_male.setChecked(false);
                } else {
                    checkbox_female.setSelected(false);
                    checkbox_female.setChecked(false);
                    checkbox_male.setSelected(true);
                    checkbox_male.setChecked(true);
                }
                checkbox_male.setChecked(!isChecked);
                checkbox_male.setSelected(!isChecked);
            });
        }
        // Typing is disabled on the relationship field; a tap opens the fixed two-item popup
        // instead.
        edt_nominee_relationship.setFocusable(false);
        edt_nominee_relationship.setClickable(true);

        edt_nominee_relationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupList();
            }
        });
    }

    /**
     * Takes the default gender from the activity's kycCompleteClient: "MALE" or "FEMALE" ignoring
     * case checks the matching box and sets gender. Any other non-empty value changes nothing.
     */
    private void setDefaultGender() {
        if (((KYCActivity) mActivity).kycCompleteClient != null &&
                ((KYCActivity) mActivity).kycCompleteClient.getGender() != null &&
                !((KYCActivity) mActivity).kycCompleteClient.getGender().isEmpty()) {
            String gender = ((KYCActivity) mActivity).kycCompleteClient.getGender();
            if (gender.equalsIgnoreCase("MALE")) {
                if (checkbox_male != null) {
                    checkbox_male.setSelected(true);
                    checkbox_male.setChecked(true);
                }
                if (checkbox_female != null) {
                    checkbox_female.setSelected(false);
                    checkbox_female.setChecked(false);
                }
                this.gender = "M";
            } else if (gender.equalsIgnoreCase("FEMALE")) {
                if (checkbox_female != null) {
                    checkbox_female.setSelected(true);
                    checkbox_female.setChecked(true);
                }
                if (checkbox_male != null) {
                    checkbox_male.setSelected(false);
                    checkbox_male.setChecked(false);
                }
                this.gender = "F";
            }
        } else {
            // With no client or an empty gender, male is the default, but only when the male
            // checkbox is bound.
            if (checkbox_male != null) {
                checkbox_male.setSelected(true);
                checkbox_male.setChecked(true);
                if (checkbox_female != null) {
                    checkbox_female.setSelected(false);
                    checkbox_female.setChecked(false);
                }
                this.gender = "M";
            }
        }
    }

    /**
     * Builds a ListPopupWindow anchored to the relationship field with two options, using the
     * nominee_relationship_item layout's tv_element text view for each row.
     */
    private void setPopupList() {
        List<String> status = new ArrayList<>();
        status.add("FATHER");
        status.add("SPOUSE ( Husband / Wife )");

        statusPopupList = new ListPopupWindow(mActivity);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, R.layout.nominee_relationship_item,
                R.id.tv_element,
                status);

        statusPopupList.setAnchorView(edt_nominee_relationship);

        statusPopupList.setAdapter(arrayAdapter);

        statusPopupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (edt_nominee_relationship != null) {
                    // The first option is written as shown, "FATHER"; the second writes just
                    // "SPOUSE" rather than its longer label.
                    if (position == 0) {
                        edt_nominee_relationship.setText(status.get(position));
                    } else {
                        edt_nominee_relationship.setText("SPOUSE");
                    }
                }
                statusPopupList.dismiss();
            }
        });
        statusPopupList.show();
    }

    /**
     * One else-if chain, so only the first matching condition is examined; if that condition's
     * inner test does not fail (for example an empty mother name while tax_status is "03"), no
     * later condition runs and the method returns true.
     */
    @Override
    public boolean validationCheck() {
        // An empty mother name fails unless tax_status is "03".
        if (TextUtils.isEmpty(edtMotherName.getText().toString())) {
            if (!tax_status.equals("03")) {
                edtMotherName.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.please_enter_mother_name));
                return false;
            }

        } else if (TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {
            // An empty country of birth fails unless tax_status is "03".
            if (!tax_status.equals("03")) {
                edt_place_country_birth.requestFocus();

                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (!checkBirthCountry(edt_place_country_birth.getText().toString())) {
            // checkBirthCountry both tests the name against countryArrayList and, on a match,
            // fills countryBirthBean for the request.
            if (!tax_status.equals("03")) {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
            // The city of birth is required regardless of tax status.
            edt_city_of_birth.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city));
            return false;
        } else if (!TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
            // With a nominee name present, a relationship and a valid holding type are required
            // and the chain ends here, so the PEP and later checks do not run on this path.
            if (TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
                edt_nominee_relationship.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.nominee_ralationship));
                return false;
            }
            // A null code or "-1" means no holding type was chosen.
            if (clientHoldingType.getCode() == null || clientHoldingType.getCode().equalsIgnoreCase("-1")) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
                return false;
            }
        } else if (clientHoldingType.getCode() == null || clientHoldingType.getCode().equalsIgnoreCase("-1")) {
            // Reached only when the nominee name is empty; the holding-type rule is the same as in
            // the branch above.
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
            return false;
        } else if (iamPepFlag.getId() == null || iamPepFlag.getId() == -1) {
            // A null PEP flag id or -1 counts as not chosen.
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
            return false;
        } else if (edt_nominee_relationship != null && TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
            // With the nominee name empty, the relationship is checked next and the name after it.
            edt_nominee_relationship.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.please_enter_nominee_relationship));
            return false;
        } else if (edt_nominee_name != null && TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
            edt_nominee_name.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.please_enter_nominee_name));
            return false;
        }

        return true;
    }

    /**
     * Drafts are never blocked by this step.
     */
    @Override
    public boolean validationCheckForDraft() {
        return true;
    }

    /**
     * Copies tax status, occupation code, source of wealth and income code into the activity's
     * clientMasterMFD and clientFatcaReportUpload; each getter is dereferenced, so the selected
     * objects must carry their codes.
     */
    @Override
    public void getValueFromValidation() {
        ((KYCActivity) mActivity).clientMasterMFD.setCLIENTTAXSTATUS(tax_status);
        ((KYCActivity) mActivity).clientMasterMFD.setCLIENTOCCUPATIONCODE(occupation.getOccupationCode().toString());
        ((KYCActivity) mActivity).clientFatcaReportUpload.setSRCEWEALT(sourceOfWealth.getSourceCode().toString());
        ((KYCActivity) mActivity).clientFatcaReportUpload.setOCCCODE(occupation.getOccupationCode().toString());

        // Occupation type is reduced to its first character, for example "Service" becomes "S"; a
        // missing type is sent as "X".
        if (!TextUtils.isEmpty(occupation.getType())) {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setOCCTYPE(String.valueOf(occupation.getType().charAt(0)));
        } else {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setOCCTYPE("X");
        }
        ((KYCActivity) mActivity).clientFatcaReportUpload.setINCSLAB(incomeTab.getIncomeCode().toString());

        // For tax status "03" both the GIIN number and the FFI/DRNFE field are set to "NA".
        if (tax_status.equalsIgnoreCase("03")) {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setGIINNO("NA");
        }
        if (tax_status.equalsIgnoreCase("03")) {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setFFIDRNFE("NA");
        }
    }

    /**
     * Order matters: views are bound, then init sets defaults and listeners, then the suggestion
     * adapters are attached, then the stored country is applied, and finally setStepInfoData
     * overrides the defaults with saved step values.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (rootView != null) {
            ButterKnife.bind(this, rootView);
        }
        // init and the adapters below read from this instance, so it must be set first.
        databaseManager = DatabaseManager.getInstance(mActivity);
        init();

        setUpAutoCompleteTextView();

        // Pre-fills the country field from DatabaseManager.getCountry() and moves the cursor to
        // the end of the text.
        CountryBean country = DatabaseManager.getInstance(mActivity).getCountry();
        if (edt_place_country_birth != null) {
            edt_place_country_birth.setText(country.getCountryName());
            edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
        }
        // Loads city suggestions for that country; Integer.parseInt throws if the stored id is not
        // numeric.
        resetValuesBirthCity(Integer.parseInt(country.getCountryId()));
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setText("");
        }

        setStepInfoData();

    }

    /**
     * Inflates fragment_kyc_step_three and keeps the Unbinder so onDestroyView can release the
     * bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_kyc_step_three, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Replaces the city adapter with one whose cursor comes from readCityfromDb for the given
     * country id; id 0 is what this class passes when no country is chosen.
     */
    private void resetValuesBirthCity(int countryId) {
        Cursor cursorCity = databaseManager.readCityfromDb(null, countryId);
        cityListAdapter = new CityListAdapter(mActivity, cursorCity, countryId);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
        }
    }

    /**
     * Country suggestions come from a cursor over all countries; picking, typing or clearing a
     * country each refreshes the city suggestions.
     */
    private void setUpAutoCompleteTextView() {
        Cursor cursorCountry = databaseManager.readCountryfromDb(null);
        CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity, cursorCountry);

        if (edt_place_country_birth != null) {
            edt_place_country_birth.setAdapter(countryListAdapter);
            // Reads the Country and Country_Id columns from the chosen cursor row, writes the
            // name, and reloads cities for that id while emptying the city field.
            edt_place_country_birth.setOnItemClickListener((parent, view, position, id) -> {
                Cursor cursor = (Cursor) countryListAdapter.getItem(position);
                edt_place_country_birth.setText(cursor.getString(cursor.getColumnIndex("Country")));
                if (edt_place_country_birth.getText() != null)
                    edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
                resetValuesBirthCity(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setText("");
                }
            });

            // On losing focus, the typed text is looked up with readManualTypeCountryfromDb; a hit
            // replaces the text with the database spelling and reloads that country's cities. Any
            // exception is only printed.
            edt_place_country_birth.setOnFocusChangeListener((v, hasFocus) -> {
                try {
                    if (!hasFocus) {
                        // An empty or closed cursor leaves the typed text and the current city
                        // list unchanged.
                        Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_place_country_birth.getText().toString());
                        if (!cursor.isClosed() && cursor.getCount() > 0) {
                            edt_place_country_birth.setText(cursor.getString(cursor.getColumnIndex("Country")));
                            resetValuesBirthCity(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                        }
                    } else {
                        // On gaining focus the country field passes focus straight on to the city
                        // field.
                        if (edt_city_of_birth != null) {
                            edt_city_of_birth.requestFocus();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            edt_place_country_birth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the country text empties the city and resets city suggestions to
                    // country id 0.
                    if (s.length() == 0) {

                        if (edt_city_of_birth != null) {
                            edt_city_of_birth.setText("");
                        }
                        resetValuesBirthCity(0);
                    }
                }
            });

        }

        // The initial city adapter uses country id 0 until a country is chosen.
        Cursor cursorCity = databaseManager.readCityfromDb(null, 0);
        cityListAdapter = new CityListAdapter(mActivity, cursorCity, 0);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
            // A chosen city writes its city_name column into the field and moves the cursor to the
            // end.
            edt_city_of_birth.setOnItemClickListener((parent, view, position, id) -> {
                Cursor cursor = (Cursor) cityListAdapter.getItem(position);
                edt_city_of_birth.setText(cursor.getString(cursor.getColumnIndex("city_name")));
                edt_city_of_birth.setSelection(edt_city_of_birth.getText().length());
            });
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    public void setKYCSelected(boolean isKYCSelected) {
    }

    /**
     * Identifies the request whose reply onSuccessResponse is handling.
     */
    public enum Api {
        UPDATE_FATCA
    }

    /**
     * Parses the reply with Gson into UpdateFatcaResponse and advances the pager to item 3 only
     * when the response status code is 200; other codes leave the user on this step.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("fatca_Response", " --> " + response.toString());
        if (api == Api.UPDATE_FATCA) {
            UpdateFatcaResponse updateFatcaResponse = new Gson().fromJson(response.toString(), UpdateFatcaResponse.class);

            if (updateFatcaResponse != null && updateFatcaResponse.getResponse().getStatusCode() == 200) {
                ((KYCActivity) mActivity).view_pager.setCurrentItem(3);
            }

        }
    }

    /**
     * Errors are only logged here after the base class has handled them.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        Utils.showLog("errorResponse", " --> " + errorResponse.getMessage());
    }

    /**
     * Builds and sends the FATCA update from the current selections; validationCheck should have
     * run first so that countryBirthBean holds the matched country.
     */
    private void UpdateFATCAFormApi() {
        // Falls back to the checkbox state when gender is empty, and to "M" when neither box is
        // checked.
        if (TextUtils.isEmpty(gender)) {
            if (checkbox_male != null && checkbox_male.isChecked()) {
                gender = "M";
            } else if (checkbox_female != null && checkbox_female.isChecked()) {
                gender = "F";
            } else {
                gender = "M";
            }
        }

        // Falls back to "MARRIED" unless the unmarried box is checked.
        if (TextUtils.isEmpty(maritalstatus)) {
            if (cbUnMarried != null && cbUnMarried.isChecked()) {
                maritalstatus = "UNMARRIED";
            } else if (cbUnMarried != null && cbUnMarried.isChecked()) {
                maritalstatus = "MARRIED";
            } else {
                maritalstatus = "MARRIED";
            }
        }

        String rmCode = "", clientCode = "";

        // Reads the login role from shared preferences and stores it in Constants.GETLOGINROLE
        // before choosing where the creator code and client code come from.
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        api = Api.UPDATE_FATCA;
        // Roles 3 and 4 use the sub-broker id, role 2 uses the RM code; in both, the client code
        // comes from EditProfileManager's client bean when present, otherwise from
        // KYCActivity.client_Code.
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            rmCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId",
                    mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                clientCode = KYCActivity.client_Code;
            }

        } else if (Constants.GETLOGINROLE == 2) {
            // Role 2 reads the RM code from shared preferences under its own key.
            rmCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                clientCode = KYCActivity.client_Code;
            }
        } else {
            // Any other role uses the stored client code both as the creator code and, when
            // non-empty, as the client code.
            rmCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null
                    && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) {
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            } else {
                clientCode = KYCActivity.client_Code;
            }
        }

        // The request pairs the activity's PAN and the client code with the FATCA data and user
        // details below.
        UpdateFatcaFormRequest updateFatcaFormRequest = new UpdateFatcaFormRequest();
        updateFatcaFormRequest.setPAN(KYCActivity.pan);
        updateFatcaFormRequest.setClientCode(clientCode);

        UpdateFatcaFormRequestFatcaData updateFatcaFormRequestFatcaData = new UpdateFatcaFormRequestFatcaData();

        // These FATCA fields are always sent as fixed values: no PEP, no related person, not a tax
        // resident elsewhere, and blank address and jurisdiction details.
        updateFatcaFormRequestFatcaData.setPEP("NO");
        updateFatcaFormRequestFatcaData.setRPEP("NO");
        updateFatcaFormRequestFatcaData.setResidentForTaxInIndia("NO");
        updateFatcaFormRequestFatcaData.setRelatedPerson("NO");
        updateFatcaFormRequestFatcaData.setAddressType("");
        updateFatcaFormRequestFatcaData.setCountryCodeJurisdictionResidence("");
        updateFatcaFormRequestFatcaData.setCountryJurisdictionResidence("");
        updateFatcaFormRequestFatcaData.setTaxIdentificationNumber("");
        updateFatcaFormRequestFatcaData.setCountryCodeOfBirth("");
        updateFatcaFormRequestFatcaData.setAddressCity("");
        updateFatcaFormRequestFatcaData.setAddressDistrict("");
        updateFatcaFormRequestFatcaData.setAddressStateCode("");
        updateFatcaFormRequestFatcaData.setAddressState("");
        updateFatcaFormRequestFatcaData.setAddressCountryCode("");
        updateFatcaFormRequestFatcaData.setAddressCountry("");
        updateFatcaFormRequestFatcaData.setAddressPincode("");
        updateFatcaFormRequestFatcaData.setAddress("");
        updateFatcaFormRequestFatcaData.setRelatedPersonType("");
        updateFatcaFormRequestFatcaData.setRelatedPersonKycNumber("");
        updateFatcaFormRequestFatcaData.setRelatedPersonKycNumberExists("");
        updateFatcaFormRequestFatcaData.setRelatedPersonTitle("");
        updateFatcaFormRequestFatcaData.setRelatedPersonName("");
        updateFatcaFormRequestFatcaData.setRelatedPersonIdentityProofType("");

        RelatedPersonIdentityProof relatedPersonIdentityProof = new RelatedPersonIdentityProof();

        relatedPersonIdentityProof.setName("");
        relatedPersonIdentityProof.setDOB("");
        relatedPersonIdentityProof.setFatherName("");
        relatedPersonIdentityProof.setNumber("");
        updateFatcaFormRequestFatcaData.setRelatedPersonIdentityProof(relatedPersonIdentityProof);

        // Collected inputs: mother name, country and city of birth, gender, marital status and
        // nominee relationship.
        updateFatcaFormRequestFatcaData.setMotherName(edtMotherName.getText().toString());
        updateFatcaFormRequestFatcaData.setCitizenshipCountry(countryBirthBean.getCountryName());
        updateFatcaFormRequestFatcaData.setCitizenshipCountryCode(String.valueOf(countryBirthBean.getCountryId()));
        updateFatcaFormRequestFatcaData.setPlaceOfBirth(edt_city_of_birth.getText().toString());
        updateFatcaFormRequestFatcaData.setCountryOfBirth(countryBirthBean.getCountryName());
        updateFatcaFormRequestFatcaData.setGender(gender);
        updateFatcaFormRequestFatcaData.setMaritalStatus(maritalstatus);
        updateFatcaFormRequestFatcaData.setNomineeRelationShip(edt_nominee_relationship.getText().toString());

        updateFatcaFormRequestFatcaData.setFatherTitle("");
        updateFatcaFormRequestFatcaData.setMaidenTitle("");
        updateFatcaFormRequestFatcaData.setMaidenName("");
        // PAN, mobile, email and father's name come from the activity's kycCompleteClient, which
        // must be non-null here.
        updateFatcaFormRequestFatcaData.setPANNumber(((KYCActivity) mActivity).kycCompleteClient.getPan());
        updateFatcaFormRequestFatcaData.setAadhaarNumber("");
        updateFatcaFormRequestFatcaData.setMotherTitle("");
        updateFatcaFormRequestFatcaData.setResidentialStatus("Resident Individual");
        updateFatcaFormRequestFatcaData.setOccupationDescription(occupation.getOccupation());
        updateFatcaFormRequestFatcaData.setOccupationCode(occupation.getOccupationCode());
        updateFatcaFormRequestFatcaData.setAnnualIncome(String.valueOf(incomeTab.getIncomeCode()));
        updateFatcaFormRequestFatcaData.setSourceOfWealth(sourceOfWealth.getSourceCode().toString());
        updateFatcaFormRequestFatcaData.setKYCAccountCode("01");
        updateFatcaFormRequestFatcaData.setKYCAccountDescription("New");
        updateFatcaFormRequestFatcaData.setCommunicationAddressCode("02");
        updateFatcaFormRequestFatcaData.setCommunicationAddressType("Residential"); // 02-Residential
        if (edt_nominee_name != null) {
            updateFatcaFormRequestFatcaData.setNomineeName(edt_nominee_name.getText().toString().trim());
        }
        // Holding type code, with address codes "02" and resident status "R" fixed for every
        // request.
        updateFatcaFormRequestFatcaData.setAccountHoldingType(clientHoldingType.getCode().toString());
        updateFatcaFormRequestFatcaData.setPermanentAddressCode("02");
        updateFatcaFormRequestFatcaData.setPermanentAddressType("Residential");// 02-Residential
        updateFatcaFormRequestFatcaData.setApplicationStatusCode("R");
        updateFatcaFormRequestFatcaData.setApplicationStatusDescription("Resident Indian");
        updateFatcaFormRequestFatcaData.setMobileNumber( ((KYCActivity) mActivity).kycCompleteClient.getMobile());
        updateFatcaFormRequestFatcaData.setEmailId(((KYCActivity) mActivity).kycCompleteClient.getEmail());
        updateFatcaFormRequestFatcaData.setFatherName(((KYCActivity) mActivity).kycCompleteClient.getFatherName());
        updateFatcaFormRequestFatcaData.setFatherTitle("Mr.");



        updateFatcaFormRequest.setFatcaData(updateFatcaFormRequestFatcaData);

        // User details
        User user = new User();
        // Creator and modifier are both the code chosen by login role, with the current time as
        // created and modified date.
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(rmCode);
        user.setModifiedBy(rmCode);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        updateFatcaFormRequest.setUser(user);


        // Gson's excludeFieldsWithoutExposeAnnotation serialises only fields marked @Expose in the
        // request models.
        String jsonStringUpdateFatcaFormRequestEKYC = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(updateFatcaFormRequest);
        Utils.showLog("updateFatca", " Request ---> " + jsonStringUpdateFatcaFormRequestEKYC);

        String url = "https://api.fundsapp.example/api/UpdateFatcaAndFormData";

        // Sent as a POST through the base class's executeJsonObjectRequest_Encrypt; the reply
        // comes back through onSuccessResponse or onErrorResponse.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, url, jsonStringUpdateFatcaFormRequestEKYC);
    }

    /**
     * Linear, case-insensitive search of countryArrayList by name; on the first match it copies
     * code, id and name into countryBirthBean and returns true. No match returns false and leaves
     * countryBirthBean as it was.
     */
    private boolean checkBirthCountry(String country) {
        boolean isBirthCountryAvailable = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(country)) {

                countryBirthBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBirthBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBirthBean.setCountryName(countryArrayList.get(i).getCountryName());
                isBirthCountryAvailable = true;
                break;
            }
        }
        return isBirthCountryAvailable;
    }

    /**
     * Loads saved values from EkycProfileManager's step response into the inputs, overriding the
     * defaults from init. Any exception, such as a missing response object, abandons the remaining
     * steps; fields already set keep their values.
     */
    void setStepInfoData() {
        try {

            if (edtMotherName != null) {
                edtMotherName.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getMotherName());
            }
            // An empty stored country falls back to the text "India".
            if (edt_place_country_birth != null && !TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountryOfBirth())) {
                edt_place_country_birth.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountryOfBirth());
            }else {
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setText("India");

                }
            }

            // Matches the stored country so countryBirthBean is filled even if the user never
            // edits the field.
            checkBirthCountry(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountryOfBirth());
            if (edt_city_of_birth != null) {
                    edt_city_of_birth.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPlaceofbirth());

            }
            if (checkbox_male != null && checkbox_female != null) {
                // Checking a box here fires the gender listeners; gender is then overwritten with
                // the stored value as it stands.
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender().equalsIgnoreCase("M")){
                    checkbox_male.setChecked(true);
                    checkbox_female.setChecked(false);
                }else if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender().equalsIgnoreCase("F")){
                    checkbox_female.setChecked(true);
                    checkbox_male.setChecked(false);

                }

                gender = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender();
            }
            // The stored value may be null or another string, in which case neither box is
            // changed.
            maritalstatus = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getMaritalStatus();
            if (cbMarried != null && cbUnMarried != null && maritalstatus != null)
            {
                if (maritalstatus.equalsIgnoreCase("MARRIED")){
                    cbMarried.setChecked(true);
                    cbUnMarried.setChecked(false);
                }else if (maritalstatus.equalsIgnoreCase("UNMARRIED")){
                    cbUnMarried.setChecked(true);
                    cbMarried.setChecked(false);

                }
            }
            // Reselects the occupation whose code matches the stored one, keeping the spinner and
            // the occupation field in step.
            if (spinner_occupation != null ) {
                if (occupationArrayList != null && occupationArrayList.size() > 0) {
                    for (int i = 0; i < occupationArrayList.size(); i++) {
                        if (occupationArrayList.get(i).getOccupationCode().equalsIgnoreCase(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getOccupationCode()) ) {
                            spinner_occupation.setSelection(i);
                            spinner_occupation.setSelected(true);
                            occupation = occupationArrayList.get(i);
                            break;
                        }
                    }
                }
            }if (spinner_source_of_wealth != null ) {
                // Same matching for source of wealth against the stored code.
                if (sourceOfWealthArrayList != null && sourceOfWealthArrayList.size() > 0) {
                    for (int i = 0; i < sourceOfWealthArrayList.size(); i++) {
                        if (sourceOfWealthArrayList.get(i).getSourceCode().equalsIgnoreCase(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getSourceOfWealth()) ) {
                            spinner_source_of_wealth.setSelection(i);
                            spinner_source_of_wealth.setSelected(true);
                            sourceOfWealth = sourceOfWealthArrayList.get(i);
                            break;
                        }
                    }
                }
            }
            // Runs only when the stored source of wealth is non-empty; the stored annual income is
            // parsed as an integer and compared with each income code.
            if (spinner_income_tab != null && !TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getSourceOfWealth())) {
                if (incomeTabArrayList != null && incomeTabArrayList.size() > 0) {
                    for (int i = 0; i < incomeTabArrayList.size(); i++) {
                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAnnualIncome() != null   &&  !TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAnnualIncome())){
                        // A non-numeric stored income throws here and the catch skips the rest of
                        // the method.
                        if (incomeTabArrayList.get(i).getIncomeCode() ==  Integer.parseInt(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAnnualIncome()) ) {
                            spinner_income_tab.setSelection(i);
                            spinner_income_tab.setSelected(true);
                            incomeTab = incomeTabArrayList.get(i);
                            break;
                        }
                    }
                    }
                }
            }
            // Selects the PEP entry whose flag text matches the stored PEP value ignoring case.
            if (spinner_i_am != null   ) {
                if (iamPepFlagArrayList != null && iamPepFlagArrayList.size() > 0) {

                    for (int i = 0; i < iamPepFlagArrayList.size(); i++) {
                        if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPEP() != null &&iamPepFlagArrayList.get(i).getPepFlag()
                                .equalsIgnoreCase(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPEP())) {
                            iamPepFlag = iamPepFlagArrayList.get(i);
                            spinner_i_am.setSelection(i);
                            spinner_i_am.setSelected(true);
                            break;

                        }
                    }

                }
            }

            // Restores nominee name and relationship; setting the name may fire its watcher before
            // the relationship is written.
            if (edt_nominee_name != null ) {
                edt_nominee_name.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getNomineeName());
            }
            if (edt_nominee_relationship != null ) {
                edt_nominee_relationship.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getNomineeRelationShip());
            }

            // Matches the stored holding type code; without a break, the last matching entry wins.
            if (spinner_account_holding_type != null ) {
                if (clientHoldingTypeArrayList != null && clientHoldingTypeArrayList.size() > 0) {
                    for (int i = 0; i < clientHoldingTypeArrayList.size(); i++) {
                        if (clientHoldingTypeArrayList.get(i).getCode()
                                .equalsIgnoreCase(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAccountHoldingType()) ) {
                            clientHoldingType = clientHoldingTypeArrayList.get(i);
                            spinner_account_holding_type.setSelection(i);
                            spinner_account_holding_type.setSelected(true);
                        }
                    }
                }
            }if (edt_nominee_name != null ) {
                // The relationship was written after the name, so it is cleared again here when
                // the restored name is empty.
                if(TextUtils.isEmpty(edt_nominee_name.getText().toString())){
                    if (edt_nominee_relationship != null ) {
                        edt_nominee_relationship.setText("");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
