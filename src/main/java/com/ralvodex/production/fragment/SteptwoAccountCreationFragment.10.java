package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.IamPepFlag;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * Step-two account-creation form whose fields are shown, hidden and relabelled by
 * setHufTaxStatusData according to the tax status code.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {
    @BindView(R.id.spinner_i_am_applicant3)
    public Spinner spinner_i_am_applicant3;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;
    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView(R.id.rlResidential_country)
    RelativeLayout rlResidential_country;
    @BindView(R.id.llAddType)
    LinearLayout llAddType;
    @BindView(R.id.llAddType_applicant2)
    LinearLayout llAddType_applicant2;
    @BindView(R.id.llAddType_applicant3)
    LinearLayout llAddType_applicant3;
    @BindView(R.id.llGender)
    LinearLayout llGender;
    @BindView(R.id.edt_mothers_name_applicant2)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant2;
    @BindView(R.id.edt_mothers_name_applicant3)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant3;
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    @BindView(R.id.tv_nominee_title)
    CustomRobotoThinTextView tv_nominee_title;
    @BindView(R.id.tlNomineeName)
    TextInputLayout tlNomineeName;
    @BindView(R.id.tlNomineeRelationship)
    TextInputLayout tlNomineeRelationship;
    DatabaseManager databaseManager;
    private IamPepFlag iamPepFlag;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    @BindView(R.id.layout_minor_info)
    LinearLayout layout_minor_info;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;

    /**
     * Set to 1 when setHufTaxStatusData ran before the fragment had a view, otherwise 0; it stays
     * 0 until that method is called.
     */
    int isView = 0;

    /**
     * Last non-null tax status passed to setHufTaxStatusData; starts empty.
     */
    String tax_status = "";

    /**
     * A null status is ignored and leaves every field and view unchanged. Every widget is
     * null-checked because this can run before the views are bound, and then those views are
     * skipped.
     */
    public void setHufTaxStatusData(String tax_status) {
        if (tax_status != null) {
            View view = getView();
            if (view == null) {
                isView = 1;
            } else {
                isView = 0;
            }
            this.tax_status = tax_status;

            // Code "03" gets its own layout; every other code, including "02", goes to the else
            // branch.
            if (tax_status.equalsIgnoreCase("03")) {
                if (checkbox_male != null) {

                    checkbox_male.setChecked(true);
                }

                if (clientHoldingTypeArrayList != null) {
                    // index of the first "Single" holding type, or the list size when there is none
                    int pos;
                    for (pos = 0; pos < clientHoldingTypeArrayList.size(); pos++) {
                        if (clientHoldingTypeArrayList.get(pos).getDetails().contains("Single")) {
                            break;
                        }
                    }
                    // The position comes from the list as it stands before it is cleared and
                    // refilled below. When no entry contains "Single", pos equals the list size.
                    if (spinner_account_holding_type != null) {
                        spinner_account_holding_type.setSelection(pos);
                    }
                }

                // In this branch the birth fields are relabelled as incorporation fields, and the
                // residential country row is shown.
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setHint(mActivity.getResources().getString(R.string.country_of_incorporation));
                }
                if (edt_place_residential_country != null) {
                    edt_place_residential_country.setHint(mActivity.getResources().getString(R.string.residential_country));
                }

                if (rlResidential_country != null) {
                    rlResidential_country.setVisibility(View.VISIBLE);
                }
                if (edt_place_residential_country != null) {
                    edt_place_residential_country.setVisibility(View.VISIBLE);
                }
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setHint(mActivity.getResources().getString(R.string.place_of_incorporation));
                }

                if (spinner_i_am_applicant3 != null) {
                    spinner_i_am_applicant3.setSelection(iamPepFlagArrayList.indexOf(iamPepFlag));
                }
                if (llAddType != null) {
                    llAddType.setVisibility(View.VISIBLE);
                }
                if (llAddType_applicant2 != null) {
                    llAddType_applicant2.setVisibility(View.VISIBLE);
                }
                if (llAddType_applicant3 != null) {
                    llAddType_applicant3.setVisibility(View.VISIBLE);
                }

                // For "03" the mother's-name fields of applicants 2 and 3 are hidden, while the
                // add-type rows above are shown.
                if (edt_mothers_name_applicant2 != null) {
                    edt_mothers_name_applicant2.setVisibility(View.GONE);
                }
                if (edt_mothers_name_applicant3 != null) {
                    edt_mothers_name_applicant3.setVisibility(View.GONE);
                }
                if (llGender != null) {
                    llGender.setVisibility(View.VISIBLE);
                }
                // The list is cleared in place rather than replaced, so the same object the
                // adapter holds is refilled with "SI" entries below.
                if (clientHoldingTypeArrayList != null && clientHoldingTypeArrayList.size() > 0) {
                    clientHoldingTypeArrayList.clear();
                }
                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.GONE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.GONE);
                }
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setVisibility(View.GONE);
                }
                if (checkbox_minor != null) {
                    checkbox_minor.setVisibility(View.GONE);
                }

                if (layout_minor_info != null) {
                    layout_minor_info.setVisibility(View.GONE);
                }

                if (tax_status != null && !tax_status.equals("")) {
                    if (tax_status.equalsIgnoreCase("03")) {
                        if (databaseManager != null) {
                            if (databaseManager.getClientHoldingTypeList() != null) {
                                if (clientHoldingTypeArrayList != null) {
                                    // The code match is case-insensitive. Each match is copied
                                    // into a new ClientHoldingType with the same code and details,
                                    // so only the copies go into the list. If nothing matches, the
                                    // list stays empty and the adapter is refreshed with no
                                    // entries.
                                    for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                                        if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                                            ClientHoldingType holdingType = new ClientHoldingType();
                                            holdingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                                            holdingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                                            clientHoldingTypeArrayList.add(holdingType);
                                        }
                                    }
                                    accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
                                }
                            }
                        }
                    }
                }

            } else {
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setHint(mActivity.getResources().getString(R.string.hint_country_of_birth));
                }

                if (rlResidential_country != null) {
                    rlResidential_country.setVisibility(View.GONE);
                }
                if (edt_place_residential_country != null) {
                    edt_place_residential_country.setVisibility(View.GONE);
                }
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setHint(mActivity.getResources().getString(R.string.hint_city_of_birth));
                }

                if (llAddType != null) {
                    llAddType.setVisibility(View.GONE);
                }

                if (llAddType_applicant2 != null) {
                    llAddType_applicant2.setVisibility(View.GONE);
                }
                if (llAddType_applicant3 != null) {
                    llAddType_applicant3.setVisibility(View.GONE);
                }
                if (llGender != null) {
                    llGender.setVisibility(View.VISIBLE);
                }

                // "02" hides the nominee fields and the minor checkbox and info. Every other code
                // shows the nominee fields and the minor checkbox.
                if (tax_status.equalsIgnoreCase("02")) {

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
                        // Clears the checkbox's selected state before it is shown again.
                        checkbox_minor.setSelected(false);
                        checkbox_minor.setVisibility(View.VISIBLE);
                    }
                }
                // The country-of-birth field that "03" hides is shown again for every other code.
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setVisibility(View.VISIBLE);
                }
                if (databaseManager != null) {
                    if (databaseManager.getClientHoldingTypeList() != null) {
                        // The field is replaced only when it is already non-null. If it is null,
                        // it stays null and the adapter is not refreshed.
                        if (clientHoldingTypeArrayList != null) {
                            // The field now refers to the list returned by databaseManager, so the
                            // list cleared or filled in the "03" branch is no longer the one used.
                            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
                            if (accountHoldingTypeAdapter != null) {
                                accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

    }

}
