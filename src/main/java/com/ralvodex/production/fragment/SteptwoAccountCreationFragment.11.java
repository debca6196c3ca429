package com.ralvodex.production.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.util.Utility;

/**
 * Validates the birth, address, nominee and joint-holder fields of this step. Each check is
 * skipped when its view is null. On the first failure a dialog from Utility.showDialogValidation
 * names the problem, and in most cases the field takes focus.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_pincode)
    public CustomRobotoRegularEdittextLength edt_pincode;
    @BindView(R.id.edt_addres_1)
    public CustomRobotoRegularEdittextLength edt_addres_1;
    @BindView(R.id.edt_guardian_name)
    CustomRobotoRegularEdittextLength edt_guardian_name;
    @BindView(R.id.edt_minor_dob)
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    public
    @BindView(R.id.edt_nominee_name)
    CustomRobotoRegularEdittextLength edt_nominee_name;
    /**
     * A null value passes the holding type check. A code of "-1" counts as no choice.
     */
    private ClientHoldingType clientHoldingType;
    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    public
    @BindView(R.id.edt_applicant_two_name)
    CustomRobotoRegularEdittextLength edt_applicant_two_name;
    @BindView(R.id.edt_address_3)
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;
    @BindView(R.id.edt_dob_applicant2)
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    /**
     * A null flag skips the check for this applicant. An id of null or -1 fails it.
     */
    private IamPepFlag iamPepFlag;
    private IamPepFlag iamPepFlag_applicant2;
    public
    @BindView(R.id.edt_applicant_three_name)
    CustomRobotoRegularEdittextLength edt_applicant_three_name;
    @BindView(R.id.edt_dob_applicant3)
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView(R.id.edt_aaplicant_three_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    private IamPepFlag iamPepFlag_applicant3;

    /**
     * Compared with "03" through equals, so it must not be null. The empty default keeps the birth
     * country checks in force.
     */
    String tax_status = "";


    /**
     * Returns true only when the step may proceed. The else-if chain runs just the first branch
     * whose condition holds, so any branch that returns true early skips every field below it.
     */
    @Override
    public boolean validationCheck() {
        // Tax status "03" skips the birth country checks but requires the residential country
        if (edt_place_country_birth != null && TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {

            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (edt_place_country_birth != null && !checkBirthCountry(edt_place_country_birth.getText().toString())) {
            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
            }
        } else if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {

            if (tax_status.equalsIgnoreCase("03")) {
                edt_place_residential_country.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_residential_country));
            } else {
                return true;
            }


        } else if (edt_city_of_birth != null && TextUtils.isEmpty((edt_city_of_birth.getText().toString()))) {
            edt_city_of_birth.requestFocus();

            if (tax_status.equalsIgnoreCase("03")) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_place_of_incorporation));
                return false;
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city_birth));
                return false;
            }
        } else if (edt_country != null && TextUtils.isEmpty((edt_country.getText().toString()))) {
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));
            return false;
        } else if (edt_country != null && !checkAddressCountry(edt_country.getText().toString())) {
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));

        } else if (edt_state != null && TextUtils.isEmpty(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));
            return false;
        } else if (edt_state != null && !checkAddressState(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));

        } else if (edt_city != null && TextUtils.isEmpty(edt_city.getText().toString())) {
            edt_city.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city));
            return false;
        } else if (edt_pincode != null && TextUtils.isEmpty(edt_pincode.getText().toString())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_pincode != null && edt_pincode.getText().toString().length() < 6) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_pincode != null && edt_pincode.getText().toString().length() == 6 && !Utility.isValidIndianPinCode(edt_pincode.getText().toString().trim())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_addres_1 != null && TextUtils.isEmpty(edt_addres_1.getText().toString())) {
            edt_addres_1.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.client_address));
            return false;
        } else if (checkbox_minor != null && checkbox_minor.isSelected()) {
            if (edt_minor_dob != null && TextUtils.isEmpty(edt_minor_dob.getText().toString())) {
                edt_minor_dob.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_dob));
                return false;
            } else if (edt_guardian_name != null && TextUtils.isEmpty(edt_guardian_name.getText().toString())) {
                edt_guardian_name.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_guardian));
                return false;
            } else {
                return true;
            }
        } else if (edt_nominee_name != null && !TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
            if (edt_nominee_relationship != null && TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
                edt_nominee_relationship.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.nominee_ralationship));
                return false;
            }
            // A null holding type passes. A code of "-1", or a null code on a non-null holding
            // type, counts as not chosen and is rejected in the else below.
            if ((clientHoldingType == null || (clientHoldingType.getCode() != null && !clientHoldingType.getCode().equalsIgnoreCase("-1")))) {
                if ((checkbox_minor != null && checkbox_minor.isSelected()) && checkbox_minor.isChecked()) {

                    if (edt_minor_dob != null && TextUtils.isEmpty(edt_minor_dob.getText().toString())) {
                        edt_minor_dob.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.dob));
                        return false;
                    } else if (edt_guardian_name != null && TextUtils.isEmpty(edt_guardian_name.getText().toString())) {
                        edt_guardian_name.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_gaurdian_name));
                        return false;
                    } else {

                        return true;
                    }
                } else if (clientHoldingType != null && ((clientHoldingType.getCode().equalsIgnoreCase("JO")) || (clientHoldingType.getCode().equalsIgnoreCase("AS")))) {


                    if (edt_applicant_two_name != null && TextUtils.isEmpty(edt_applicant_two_name.getText().toString())) {
                        edt_applicant_two_name.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_name));
                        return false;
                    } else if (edt_aaplicant_two_pan_number != null && TextUtils.isEmpty(edt_aaplicant_two_pan_number.getText().toString())) {
                        edt_aaplicant_two_pan_number.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                        return false;
                    } else if (edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
                        edt_dob_applicant2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                        return false;
                    } else {

                        // A null flag object is not checked. An id of null or -1 means no choice
                        // was made and fails.
                        if ((iamPepFlag_applicant2 != null && (iamPepFlag_applicant2.getId() == null
                                || iamPepFlag_applicant2.getId() == -1))) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                            return false;
                        } else {
                            // A third applicant is checked only when a name is entered. Then PAN,
                            // date of birth and flag become required.
                            if (edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
                                if (edt_aaplicant_three_pan_number != null && TextUtils.isEmpty(edt_aaplicant_three_pan_number.getText().toString())) {
                                    edt_aaplicant_three_pan_number.requestFocus();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                                    return false;
                                } else if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                                    edt_dob_applicant3.requestFocus();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                                    return false;
                                } else {

                                    if ((iamPepFlag_applicant3 != null && (iamPepFlag_applicant3.getId() == null
                                            || iamPepFlag_applicant3.getId() == -1))) {
                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }

                            } else if ((iamPepFlag != null && (iamPepFlag.getId() == null
                                    || iamPepFlag.getId() == -1))) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                                return false;
                            } else {
                                return true;
                            }
                        }


                    }


                } else {
                    if ((iamPepFlag != null && (iamPepFlag.getId() == null
                            || iamPepFlag.getId() == -1))) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
                return false;
            }

        } else if (clientHoldingType == null || (clientHoldingType.getCode() != null && !clientHoldingType.getCode().equalsIgnoreCase("-1"))) {
            // getCode() is non-null here for the same reason as the outer condition. "JO" or "AS"
            // requires a second applicant.
            if (clientHoldingType != null && ((clientHoldingType.getCode().equalsIgnoreCase("JO")) || (clientHoldingType.getCode().equalsIgnoreCase("AS")))) {
                if (edt_applicant_two_name != null && TextUtils.isEmpty(edt_applicant_two_name.getText().toString())) {
                    edt_applicant_two_name.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_name));
                    return false;
                } else if (edt_aaplicant_two_pan_number != null && TextUtils.isEmpty(edt_aaplicant_two_pan_number.getText().toString())) {
                    edt_aaplicant_two_pan_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                    return false;
                } else if (edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
                    edt_dob_applicant2.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                    return false;
                } else {

                    if ((iamPepFlag_applicant2 != null && (iamPepFlag_applicant2.getId() == null
                            || iamPepFlag_applicant2.getId() == -1))) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                        return false;
                    } else {
                        // The third applicant is optional, but naming one makes their PAN, date of
                        // birth and flag required. This path does not look at the first
                        // applicant's flag.
                        if (edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
                            if (edt_aaplicant_three_pan_number != null && TextUtils.isEmpty(edt_aaplicant_three_pan_number.getText().toString())) {
                                edt_aaplicant_three_pan_number.requestFocus();
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                                return false;
                            } else if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                                edt_dob_applicant3.requestFocus();
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                                return false;
                            } else {
                                if ((iamPepFlag_applicant3 != null && (iamPepFlag_applicant3.getId() == null
                                        || iamPepFlag_applicant3.getId() == -1))) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                        } else {
                            return true;
                        }
                    }
                }


            } else {
                if ((iamPepFlag != null && (iamPepFlag.getId() == null
                        || iamPepFlag.getId() == -1))) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
        }
        // Reached by branches that show a dialog without returning: a rejected birth country, an
        // empty residential country under "03", a rejected country or state, and an unset holding
        // type.
        return false;
    }

}
