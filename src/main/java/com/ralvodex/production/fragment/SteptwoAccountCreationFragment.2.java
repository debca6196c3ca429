package com.ralvodex.production.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.PepFlagAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Common;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * Form step covering the holding type, the I-am selection for up to three applicants, the
 * applicants two and three PAN and PEKRN fields, address, nominee, gender and the minor flag.
 * Selections are held in the fields below and replaced by the spinner listeners.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    /**
     * Public and written by both PAN watchers, so it always names the field that started the most
     * recent lookup.
     */
    public PanStatus panStatus = PanStatus.APP_TWO;

    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    @BindView(R.id.layout_minor_info)
    LinearLayout layout_minor_info;
    @BindView(R.id.edt_aaplicant_two_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;
    @BindView(R.id.edt_guardian_name)
    CustomRobotoRegularEdittextLength edt_guardian_name;
    @BindView(R.id.edt_aaplicant_three_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView(R.id.edt_aaplicant_three_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;
    @BindView(R.id.spinner_i_am)
    public Spinner spinner_i_am;
    @BindView(R.id.spinner_i_am_applicant2)
    public Spinner spinner_i_am_applicant2;
    @BindView(R.id.spinner_i_am_applicant3)
    public Spinner spinner_i_am_applicant3;
    @BindView(R.id.edt_addres_1)
    public CustomRobotoRegularEdittextLength edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoRegularEdittextLength edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoRegularEdittextLength edt_addres_3;
    @BindView(R.id.edt_nominee_name)
    public CustomRobotoRegularEdittextLength edt_nominee_name;
    @BindView(R.id.edt_nominee_relationship)
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;
    @BindView(R.id.checkbox_female)
    public CheckBox checkbox_female;
    private TextView tvBtnDraft;
    int isView = 0;
    String tax_status="";

    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private PepFlagAdapter pepFlagAdapter;
    DatabaseManager databaseManager;
    private ArrayList<City> cityArrayList;
    private City cityBean;
    private ClientHoldingType clientHoldingType;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ArrayList<Country> countryArrayList;
    private Country countryBean;
    private Country countryBirthBean;
    private IamPepFlag iamPepFlag;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private IamPepFlag iamPepFlag_applicant2;
    private IamPepFlag iamPepFlag_applicant3;
    private ArrayList<State> stateArrayList;
    private State stateBean;

    /**
     * Identifies which applicant's PAN field a lookup came from.
     */
    public enum PanStatus {
        APP_TWO,
        APP_THREE
    }

    /**
     * The spinners and both PAN fields are used below without null checks, so they must be bound
     * before this runs. databaseManager and mActivity must also be set.
     */
    private void init(View view) {

        layout_minor_info.setVisibility(View.GONE);
        checkbox_minor.setSelected(false);

        // setFilters replaces any earlier filters, so these fields accept at most 10 characters
        // and upper-case what is typed.
        edt_aaplicant_two_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_two_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        if (edt_nominee_name != null) {
            edt_nominee_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_nominee_relationship != null) {
            edt_nominee_relationship.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_guardian_name != null) {
            edt_guardian_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_addres_1 != null) {
            edt_addres_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_addres_2 != null) {
            edt_addres_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_addres_3 != null) {
            edt_addres_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }

        countryBean = new Country();
        countryBirthBean = new Country();
        stateBean = new State();
        cityBean = new City();
        clientHoldingType = new ClientHoldingType();
        iamPepFlag = new IamPepFlag();
        iamPepFlag_applicant2 = new IamPepFlag();
        iamPepFlag_applicant3 = new IamPepFlag();
        stateArrayList = new ArrayList<>();
        countryArrayList = new ArrayList<>();
        cityArrayList = new ArrayList<>();
        iamPepFlagArrayList = new ArrayList<>();
        clientHoldingTypeArrayList = new ArrayList<>();

        // These database results replace the empty lists created just above.
        countryArrayList = databaseManager.getCountryList();
        if (tax_status != null && !tax_status.equals("")) {
            // A tax status of "03" narrows the holding types to entries coded "SI", copied into
            // new objects. Any other status, or an empty one, uses the database list itself.
            if (tax_status.equalsIgnoreCase("03")) {
                for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                    if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                        ClientHoldingType accountHoldingType = new ClientHoldingType();
                        accountHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                        accountHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                        clientHoldingTypeArrayList.add(accountHoldingType);
                    }
                }
            } else {
                clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
            }
        } else {
            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        }

        iamPepFlagArrayList = databaseManager.getPEPflagList();

        // Needs at least three entries. The third entry becomes the default for all three
        // applicants, in both the fields and the spinners.
        if (iamPepFlagArrayList != null && iamPepFlagArrayList.size() > 2) {
            iamPepFlag = iamPepFlagArrayList.get(2);
            if (spinner_i_am != null) {
                spinner_i_am.setSelection(2);
            }
            iamPepFlag_applicant2 = iamPepFlagArrayList.get(2);
            if (spinner_i_am_applicant2 != null) {
                spinner_i_am_applicant2.setSelection(2);
            }

            iamPepFlag_applicant3 = iamPepFlagArrayList.get(2);
            if (spinner_i_am_applicant3 != null) {
                spinner_i_am_applicant3.setSelection(2);
            }
        }

        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);
        if (spinner_account_holding_type != null) {
            spinner_account_holding_type.setAdapter(accountHoldingTypeAdapter);
        }
        // Falls past the end of the list when no "Single" entry exists
        int index = clientHoldingTypeArrayList.size();
        for (int i = 0; i < clientHoldingTypeArrayList.size(); i++) {
            if (clientHoldingTypeArrayList.get(i).getDetails().contains("Single")) {
                index = i;
                break;
            }
        }
        if (spinner_account_holding_type != null) {
            spinner_account_holding_type.setSelection(index);
        }

        // This default is always the first entry, whichever index the spinner was set to. If the
        // list is empty, the blank object created above stays.
        if (clientHoldingTypeArrayList.size() > 0) {
            clientHoldingType = clientHoldingTypeArrayList.get(0);
        }


        // All three I-am spinners share one adapter over iamPepFlagArrayList, so a spinner
        // position is also an index into that list.
        pepFlagAdapter = new PepFlagAdapter(mActivity, iamPepFlagArrayList);
        if (spinner_i_am != null) {
            spinner_i_am.setAdapter(pepFlagAdapter);
        }
        if (spinner_i_am_applicant2 != null) {
            spinner_i_am_applicant2.setAdapter(pepFlagAdapter);
        }
        if (spinner_i_am_applicant3 != null) {
            spinner_i_am_applicant3.setAdapter(pepFlagAdapter);
        }

        spinner_i_am.setOnItemSelectedListener((adapterView, view1, i, l) -> _lambda$init$10(adapterView, view1, i, l));
        spinner_i_am_applicant2.setOnItemSelectedListener((adapterView, view1, i, l) -> _lambda$init$11(adapterView, view1, i, l));
        spinner_i_am_applicant3.setOnItemSelectedListener((adapterView, view1, i, l) -> _lambda$init$12(adapterView, view1, i, l));


        spinner_account_holding_type.setOnItemSelectedListener((adapterView, view1, i, l) -> _lambda$init$13(adapterView, view1, i, l));

        if (checkbox_male != null) {
            checkbox_male.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$14(buttonView, isChecked));
        }
        if (checkbox_female != null) {
            checkbox_female.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$15(buttonView, isChecked));
        }

        // Applicant two PAN lookup

        edt_aaplicant_two_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String panNumber = edt_aaplicant_two_pan_number.getText().toString();

                if (panNumber != null) {
                    // The length filter keeps the text at 10 characters or fewer, so only empty
                    // text clears the icon. Any 1 to 10 characters show the incorrect marker.
                    if (panNumber.length() > 10 || panNumber.length() <= 0) {
                        edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A non-null tag on the field suppresses the lookup.
                if (edt_aaplicant_two_pan_number.getTag() == null) {
                    String panNumber = edt_aaplicant_two_pan_number.getText().toString();
                    // The lookup fires only at exactly 10 characters and only while the network is
                    // available. Each edit that leaves 10 characters fires it again.
                    if (panNumber.length() == 10) {
                        if (panNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                            // Set before the call so the lookup is tagged with applicant two. A
                            // later lookup from applicant three's field overwrites it.
                            panStatus = PanStatus.APP_TWO;
                            callPanCardApi(panNumber);
                        }
                    }
                }


            }
        });

        // Applicant three PAN lookup
        edt_aaplicant_three_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String panNumber = edt_aaplicant_three_pan_number.getText().toString();

                if (panNumber != null) {
                    // Same rule as applicant two: empty clears the icon, and 1 to 10 characters
                    // show the incorrect marker.
                    if (panNumber.length() > 10 || panNumber.length() <= 0) {
                        edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edt_aaplicant_three_pan_number.getTag() == null) {
                    String panNumber = edt_aaplicant_three_pan_number.getText().toString();
                    // Same trigger as applicant two: exactly 10 characters with the network
                    // available.
                    if (panNumber.length() == 10) {
                        if (panNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                            // Set before the call so the lookup is tagged with applicant three. A
                            // later lookup from applicant two's field overwrites it.
                            panStatus = PanStatus.APP_THREE;
                            callPanCardApi(panNumber);
                        }
                    }
                }
            }
        });


        tvBtnDraft = (TextView) view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(v -> _lambda$init$16(v));


        // Runs last, after the lists, adapters and listeners are in place.
        if (isView==1) {
            setHufTaxStatusData(tax_status);
        }

    }

    // PEP flag selected for the first applicant
    private void _lambda$init$10(Spinner spinner, View view, int i, long l) {
        // i indexes the same list that backs the spinner's adapter.
        iamPepFlag = iamPepFlagArrayList.get(i);
    }

    // PEP flag selected for the second applicant
    private void _lambda$init$11(Spinner spinner, View view, int i, long l) {
        iamPepFlag_applicant2 = iamPepFlagArrayList.get(i);
    }

    // PEP flag selected for the third applicant
    private void _lambda$init$12(Spinner spinner, View view, int i, long l) {
        iamPepFlag_applicant3 = iamPepFlagArrayList.get(i);
    }

}
