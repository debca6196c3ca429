package com.ralvodex.production.fragment;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.State;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * Step two of account creation. It covers address, birth place, nominee, holding type and PEP
 * flags for up to three applicants, and is prefilled from saved client details.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView
    Spinner spinner_add_type, spinner_add_type_applicant2, spinner_add_type_applicant3;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state, edt_city, edt_country, edt_place_country_birth, edt_place_residential_country;
    @BindView
    public CustomRobotoRegularEdittextLength edt_pincode,
            edt_addres_1, edt_addres_2, edt_addres_3, edt_nominee_name, edt_nominee_relationship, edt_applicant_three_name, edt_applicant_two_name;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number,
            edt_aaplicant_three_pekrn_number, edt_aaplicant_two_pekrn_number, edt_aaplicant_three_pan_number;
    @BindView
    public Spinner spinner_account_holding_type, spinner_i_am, spinner_i_am_applicant2, spinner_i_am_applicant3;
    private ArrayList<AddressTypeModel> addressTypeList, addressTypeList2, addressTypeList3;
    @BindView
    public CheckBox checkbox_female;
    @BindView
    LinearLayout ll_i_am_appllicant2, ll_i_am_appllicant3;
    @BindView
    public CheckBox checkbox_male;
    @BindView
    public LinearLayout layout_applicant_2;
    @BindView
    public LinearLayout layout_applicant_3;
    @BindView
    CustomRobotoRegularTextView tab2Pekrn;
    @BindView
    CustomRobotoRegularTextView tab2Pan;
    @BindView
    CustomRobotoRegularTextView tab1Pan;
    @BindView
    CustomRobotoRegularTextView tab1Pekrn;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant2, edt_dob_applicant3, edt_minor_dob;

    @BindView
    CheckBox checkbox_minor;
    @BindView
    CustomRobotoRegularEdittextLength edt_guardian_name;
    /**
     * Trimmed code of the residence country matched from the first FATCA record.
     */
    private String tax_res1 = "";
    private String add_type = "";
    private String add_type_app2 = "";
    private String add_type_app3 = "";
    /**
     * These track whether the applicant 2 and 3 sections were shown during prefill.
     */
    private boolean checkApplicant2status = false;
    private boolean checkApplicant3status = false;
    private StateListAdapter stateListAdapter;
    private CityAddressListAdapter cityAddressListAdapter;
    String tax_status = "";
    private CityListAdapter cityListAdapter;
    private ArrayList<State> stateArrayList;
    private ArrayList<Country> countryArrayList;
    DatabaseManager databaseManager;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ClientHoldingType clientHoldingType;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private CheckApplicantStatus checkApplicantStatus;

    /**
     * Each call queries a fresh cursor for the state and country pair and replaces the adapter.
     * The field is updated even when the view is null.
     */
    private void resetValueAddressCity(int mStateId, int mCountryid) {
        final Cursor cursor = databaseManager.readCityAccordingToStateCodefromDb(null, mStateId, mCountryid);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursor, mStateId, mCountryid);
        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
    }

    /**
     * This replaces the state adapter with one backed by a new cursor for the given country.
     */
    private void resetValueAddressState(int mCountryid) {
        final Cursor cursor = databaseManager.readStatefromDb(null, mCountryid);
        stateListAdapter = new StateListAdapter(mActivity, cursor, mCountryid);
        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
    }

    /**
     * City-of-birth suggestions are filtered by country only, not by state.
     */
    private void resetValuesBirthCity(int mCountryid) {
        final Cursor cursor = databaseManager.readCityfromDb(null, mCountryid);
        cityListAdapter = new CityListAdapter(mActivity, cursor, mCountryid);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
        }
    }

    /***
     * Fills the form's fields, spinners and tabs from the client's saved details.
     *
     * @param accountCreationBean the saved client details
     */
    private void setAccountUpdationData(ClientCreationBean accountCreationBean) {
        // Every step sits in one try block. A null getter result or a failed lookup stops filling
        // at that point, and fields filled earlier keep their values.
        try {
            // Gender can no longer be changed once the master record has a client code that is
            // neither empty nor "0".
            if (accountCreationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTCODE()) && !accountCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                if (checkbox_male != null) {
                    checkbox_male.setEnabled(false);
                }
                if (checkbox_female != null) {
                    checkbox_female.setEnabled(false);
                }
            }
            if (edt_place_country_birth != null) {
                edt_place_country_birth.setText(accountCreationBean.getCountryOfBirth());
            }
            // For tax status "03", city of birth comes from the first FATCA record, and only if at
            // least one exists. For every other status it comes from the bean.
            if (tax_status.equals("03")) {
                if (edt_city_of_birth != null && accountCreationBean.getClientFatcaReportUpload() != null && accountCreationBean.getClientFatcaReportUpload().size() > 0) {
                    edt_city_of_birth.setText(accountCreationBean.getClientFatcaReportUpload().get(0).getPOBIRINC());
                }
            } else {
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setText(accountCreationBean.getCityOfBirth());
                }
            }
            // Any gender other than "F", including a missing master record, selects male.
            if (accountCreationBean.getClientMasterMFD() != null && accountCreationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("F")) {
                if (checkbox_female != null) {
                    checkbox_female.setSelected(true);
                }
            } else {

                if (checkbox_male != null) {
                    checkbox_male.setSelected(true);
                }

            }

            if (edt_country != null && accountCreationBean.getClientMasterMFD() != null) {
                edt_country.setText(accountCreationBean.getClientMasterMFD().getCLIENTCOUNTRY());
            }

            // The state list and state adapter are rebuilt for the matched country before
            // setCityName receives the client's state. Only the first country whose name matches,
            // ignoring case, is used.
            if (accountCreationBean.getClientMasterMFD() != null) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(accountCreationBean.getClientMasterMFD().getCLIENTCOUNTRY())) {
                        stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                        resetValueAddressState(countryArrayList.get(i).getCountryId());
                        setCityName(accountCreationBean.getClientMasterMFD().getCLIENTSTATE(), countryArrayList.get(i).getCountryId());
                        break;
                    }
                }
            }

            if (accountCreationBean.getClientFatcaReportUpload() != null && accountCreationBean.getClientFatcaReportUpload().size() > 0) {
                for (int j = 0; j < countryArrayList.size(); j++) {
                    // When the residence field is hidden, the loop runs through every country
                    // without setting anything, and tax_res1 keeps its previous value.
                    if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE) {
                        if (countryArrayList.get(j).getCountryCode().trim().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(0).getTAXRES1().trim())) {
                            edt_place_residential_country.setText(countryArrayList.get(j).getCountryName());
                            tax_res1 = countryArrayList.get(j).getCountryCode().trim();
                            break;
                        }
                    }
                }

                if (addressTypeList != null && addressTypeList.size() > 0) {
                    // Only record 0's ADDRTYPE is compared, because the inner loop acts only when
                    // addr is 0. The break leaves only the inner loop, so if several types match,
                    // the last matching index is selected. The blocks for list 2 (record 1) and
                    // list 3 (record 2) work the same way and select nothing when that record is
                    // absent.
                    for (int k = 0; k < addressTypeList.size(); k++) {
                        for (int addr = 0; addr < accountCreationBean.getClientFatcaReportUpload().size(); addr++) {
                            if (addr == 0) {
                                if (addressTypeList.get(k).getType().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(addr).getADDRTYPE())) {
                                    spinner_add_type.setSelection(k);
                                    spinner_add_type.setSelected(true);
                                    add_type = addressTypeList.get(k).getType();
                                    break;
                                }
                            }
                        }

                    }

                }

                if (addressTypeList2 != null && addressTypeList2.size() > 0) {
                    for (int k = 0; k < addressTypeList2.size(); k++) {
                        for (int addr = 0; addr < accountCreationBean.getClientFatcaReportUpload().size(); addr++) {
                            if (addr == 1) {
                                if (addressTypeList2.get(k).getType().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(addr).getADDRTYPE())) {
                                    spinner_add_type_applicant2.setSelection(k);
                                    spinner_add_type_applicant2.setSelected(true);
                                    add_type_app2 = addressTypeList2.get(k).getType();
                                    break;
                                }
                            }
                        }

                    }

                }


                if (addressTypeList3 != null && addressTypeList3.size() > 0) {
                    for (int k = 0; k < addressTypeList3.size(); k++) {
                        for (int addr = 0; addr < accountCreationBean.getClientFatcaReportUpload().size(); addr++) {
                            if (addr == 2) {
                                if (addressTypeList3.get(k).getType().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(addr).getADDRTYPE())) {
                                    spinner_add_type_applicant3.setSelection(k);
                                    spinner_add_type_applicant3.setSelected(true);
                                    add_type_app3 = addressTypeList3.get(k).getType();
                                    break;
                                }
                            }
                        }

                    }

                }

            }


            if (accountCreationBean.getClientMasterMFD() != null) {
                if (edt_city != null) {
                    edt_city.setText(accountCreationBean.getClientMasterMFD().getCLIENTCITY());
                }
                if (edt_pincode != null) {
                    edt_pincode.setText(accountCreationBean.getClientMasterMFD().getCLIENTPINCODE());
                }
                if (edt_addres_1 != null) {
                    edt_addres_1.setText(accountCreationBean.getClientMasterMFD().getCLIENTADD1());
                }

                if (edt_addres_2 != null) {
                    edt_addres_2.setText(accountCreationBean.getClientMasterMFD().getCLIENTADD2());
                }

                if (edt_addres_3 != null) {
                    edt_addres_3.setText(accountCreationBean.getClientMasterMFD().getCLIENTADD3());
                }

                if (edt_nominee_name != null) {
                    edt_nominee_name.setText(accountCreationBean.getClientMasterMFD().getCLIENTNOMINEE());
                }

                if (edt_nominee_relationship != null) {
                    edt_nominee_relationship.setText(accountCreationBean.getClientMasterMFD().getCLIENTNOMINEERELATION());
                }
                // Nominee date of birth and guardian are filled only when the minor flag is "Y"
                // (any case). Otherwise they keep their current text.
                boolean isMinor = accountCreationBean.getClientMasterMFD().getNominee1MinorFlag().equalsIgnoreCase("Y");
                if (checkbox_minor != null) {
                    checkbox_minor.setSelected(isMinor);
                }
                if (isMinor) {
                    if (edt_minor_dob != null) {
                        edt_minor_dob.setText(accountCreationBean.getClientMasterMFD().getNominee1DOB());
                    }
                    if (edt_guardian_name != null) {
                        edt_guardian_name.setText(accountCreationBean.getClientMasterMFD().getNominee1Guardian());

                    }
                }

            }


            if (accountCreationBean.getClientMasterMFD() != null) {
                ClientHoldingType clientHoldingType1 = new ClientHoldingType();
                clientHoldingType1.setCode(accountCreationBean.getClientMasterMFD().getCLIENTHOLDING().toUpperCase());
                if (spinner_account_holding_type != null) {
                    // The spinner selection is posted, so it runs after this method returns.
                    // clientHoldingType on the next line is assigned at once.
                    spinner_account_holding_type.post(() -> _lambda$setAccountUpdationData$9(clientHoldingType1));
                }
                // indexOf only finds a match if ClientHoldingType equality covers the code set
                // above. On a miss it returns -1, get throws, and the outer catch ends the method,
                // so the PEP flags, applicant sections, tabs and KYC icons below are never filled.
                clientHoldingType = clientHoldingTypeArrayList.get(clientHoldingTypeArrayList.indexOf(clientHoldingType1));
            }

            // Holding types "JO" and "AS" lock the holding-type spinner. Unlike most views here,
            // it is used without a null check.
            if (accountCreationBean.getClientMasterMFD() != null && (accountCreationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("JO") || accountCreationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("AS"))) {
                spinner_account_holding_type.setEnabled(false);
            }
            // PEP FLAG (appl1)
            if (accountCreationBean.getClientFatcaReportUpload() != null) {

                // Record index 0 belongs to applicant 1, 1 to applicant 2 and 2 to applicant 3.
                // Records are visited in order, so the hiding and flag reset at index 0 always run
                // before index 1 or 2 can show their sections again.
                for (int first = 0; first < accountCreationBean.getClientFatcaReportUpload().size(); first++) {
                    IamPepFlag pepFlag1 = new IamPepFlag();
                    pepFlag1.setPepFlagValuee(accountCreationBean.getClientFatcaReportUpload().get(first).getPEPFLAG());
                    // With only one record, applicants 2 and 3 stay hidden and their status flags
                    // stay false.
                    if (first == 0) {
                        if (spinner_i_am != null) {
                            spinner_i_am.setSelection(iamPepFlagArrayList.indexOf(pepFlag1));
                        }

                        if (layout_applicant_2 != null) {
                            layout_applicant_2.setVisibility(View.GONE);
                        }
                        if (layout_applicant_3 != null) {
                            layout_applicant_3.setVisibility(View.GONE);
                        }
                        ll_i_am_appllicant2.setVisibility(View.GONE);
                        ll_i_am_appllicant3.setVisibility(View.GONE);
                        checkApplicant2status = false;
                        checkApplicant3status = false;
                    } else if (first == 1) {// PEP FLAG (appl2)
                        // Applicant 2 is shown only when both the saved name and the saved PAN are
                        // non-empty. Otherwise the section stays hidden from the index 0 step.
                        if (!TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME2()) && !TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTPAN2())) {
                            if (spinner_i_am_applicant2 != null) {
                                spinner_i_am_applicant2.setSelection(iamPepFlagArrayList.indexOf(pepFlag1));
                            }
                            layout_applicant_2.setVisibility(View.VISIBLE);
                            ll_i_am_appllicant2.setVisibility(View.VISIBLE);
                            checkApplicant2status = true;
                            checkApplicantStatus.onStatusChangeApplicant2(true);
                            if (edt_applicant_two_name != null) {
                                edt_applicant_two_name.setText(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME2());
                            }
                            // The tag is non-null only while the saved PAN is written and is
                            // cleared right after, so code that reads the tag during this text
                            // change can tell it apart from typing. The same pattern is used for
                            // every PAN and PEKRN field below.
                            edt_aaplicant_two_pan_number.setTag("arbitrary value");
                            edt_aaplicant_two_pan_number.setText(accountCreationBean.getClientMasterMFD().getCLIENTPAN2());
                            edt_aaplicant_two_pan_number.setTag(null);

                            edt_aaplicant_two_pekrn_number.setTag("arbitrary value");
                            edt_aaplicant_two_pekrn_number.setText(accountCreationBean.getClientMasterMFD().getClientPekrn2());
                            edt_aaplicant_two_pekrn_number.setTag(null);
                            edt_dob_applicant2.setText(accountCreationBean.getClientFatcaReportUpload().get(first).getDOB());
                            if (addressTypeList2 != null && spinner_add_type_applicant2 != null) {
                                for (int k = 0; k < addressTypeList2.size(); k++) {
                                    if (addressTypeList2.get(k).getAddress().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(0).getADDRTYPE())) {
                                        spinner_add_type_applicant2.setSelection(k);
                                        spinner_add_type_applicant2.setSelected(true);
                                        break;
                                    }
                                }
                            } else {
                                layout_applicant_2.setVisibility(View.GONE);
                                ll_i_am_appllicant2.setVisibility(View.GONE);
                            }
                        }
                    } else if (first == 2) {// PEP FLAG (appl3)
                        // Applicant 3 needs both a non-empty name and a non-empty PAN, the same
                        // rule as applicant 2.
                        if (!TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME3()) && !TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTPAN3())) {
                            if (spinner_i_am_applicant3 != null) {
                                spinner_i_am_applicant3.setSelection(iamPepFlagArrayList.indexOf(pepFlag1));
                            }
                            checkApplicantStatus.onStatusChangeApplicant3(true);
                            layout_applicant_3.setVisibility(View.VISIBLE);
                            ll_i_am_appllicant3.setVisibility(View.VISIBLE);
                            checkApplicant3status = true;
                            // The PAN tab is highlighted here before the PAN is written. The check
                            // after the loop sets it again from the saved PAN.
                            AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);
                            edt_dob_applicant3.setText(accountCreationBean.getClientFatcaReportUpload().get(first).getDOB());
                            if (edt_applicant_three_name != null) {
                                edt_applicant_three_name.setText(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME3());
                            }
                            edt_aaplicant_three_pan_number.setTag("arbitrary value");
                            edt_aaplicant_three_pan_number.setText(accountCreationBean.getClientMasterMFD().getCLIENTPAN3());
                            edt_aaplicant_three_pan_number.setTag(null);
                            edt_aaplicant_three_pekrn_number.setTag("arbitrary value");
                            edt_aaplicant_three_pekrn_number.setText(accountCreationBean.getClientMasterMFD().getClientPekrn3());
                            edt_aaplicant_three_pekrn_number.setTag(null);
                            if (addressTypeList3 != null && spinner_add_type_applicant3 != null) {
                                for (int k = 0; k < addressTypeList3.size(); k++) {
                                    if (addressTypeList3.get(k).getAddress().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(0).getADDRTYPE())) {
                                        spinner_add_type_applicant3.setSelection(k);
                                        spinner_add_type_applicant3.setSelected(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }


            // These calls run after the loop, so they decide the final tab state even where the
            // loop already set it. A PAN that is non-empty after trimming selects the PAN tab.
            // Otherwise the tab arguments are swapped and false is passed.
            if (accountCreationBean.getClientMasterMFD() != null && accountCreationBean.getClientMasterMFD().getCLIENTPAN2().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);

            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pekrn, tab1Pan, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, false);
            }

            if (accountCreationBean.getClientMasterMFD() != null && accountCreationBean.getClientMasterMFD().getCLIENTPAN3().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);

            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pekrn, tab2Pan, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, false);

            }

            // A status of 0 shows the incorrect icon and any other value shows the correct one.
            // This applies even when the applicant section is hidden.
            if (accountCreationBean.getTwo_pan_status() == 0) {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            } else {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
            }

            if (accountCreationBean.getThree_pan_status() == 0) {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            } else {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
