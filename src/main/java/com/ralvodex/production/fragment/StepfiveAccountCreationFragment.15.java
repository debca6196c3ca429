package com.ralvodex.production.fragment;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.core.app.a;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

/**
 * Final step of account creation. It checks that a signature image has been picked for each
 * applicant whose signature area is on screen, then checks the terms checkbox, then the UBO
 * details. validationCheck() returns true when the step may be left, and false after it has shown
 * a validation dialog.
 */
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements a.c_2 {

    /**
     * The terms checkbox is checked in every branch that can pass once signatures are in place.
     * The one exception is when the first signature area is not on screen at all, because then the
     * method returns true without looking at it.
     */
    @BindView public CheckBox check_tems_condition;
    @BindView CustomRobotoRegularEdittextLength edt_ubo2_address_1;
    @BindView CustomRobotoRegularEdittextLength edt_ubo2_address_2;
    @BindView CustomRobotoRegularEdittextLength edt_ubo2_address_3;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo2_city;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo2_country;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo2_state;
    @BindView CustomRobotoRegularEdittextLength edt_ubo3_address_1;
    @BindView CustomRobotoRegularEdittextLength edt_ubo3_address_2;
    @BindView CustomRobotoRegularEdittextLength edt_ubo3_address_3;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo3_city;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo3_country;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo3_state;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_COB;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_COB_app2;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_COB_app3;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app2;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app3;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_NatureOfBusiness;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_address_1;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_address_2;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_address_3;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_city;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_count;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_count_app2;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_count_app3;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_country;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_name;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_name_app2;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_name_app3;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality_app2;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality_app3;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_pan;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_pan_app2;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_pan_app3;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_pincode;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_pincode2;
    @BindView CustomRobotoRegularEdittextLength edt_ubo_pincode3;
    @BindView CustomRobotoRegularAutoCompleteTextview edt_ubo_state;
    /**
     * The three signature layouts are tested with isShown(), which is true only when the view and
     * all of its ancestors are visible. Hiding a parent container therefore skips that applicant's
     * signature check as well.
     */
    @BindView public LinearLayout layout_applicant_1_signature;
    @BindView public LinearLayout layout_applicant_2_signature;
    @BindView public LinearLayout layout_applicant_3_signature;
    @BindView Spinner spinner_add_type1;
    @BindView Spinner spinner_add_type2;
    @BindView Spinner spinner_add_type3;
    /**
     * This is compared case-insensitively against "03" to decide whether UBO details are required.
     * It starts as an empty string so the comparison never sees null, and while it stays empty no
     * UBO field is ever enforced.
     */
    private String tax_staus = "";
    /**
     * Paths to the chosen signature images. They are tested with TextUtils.isEmpty, so both null
     * (never picked) and an empty string count as missing.
     */
    private String pathApplicant1, pathApplicant2, pathApplicant3;
    /**
     * When one of these is false, the matching applicant's UBO fields never block validation,
     * whatever their count or the tax status says.
     */
    private boolean isVisible_Applicant2, isVisible_Applicant3;
    /**
     * Selected address type for each UBO block. It is tested with TextUtils.isEmpty, so null and
     * an empty string both mean that no type was chosen.
     */
    String ubo_add_type;
    String ubo_add_type_app2;
    String ubo_add_type_app3;

    /**
     * Only the first problem found produces a dialog. Every path that shows a dialog reaches the
     * final return false, and every passing path returns true straight away.
     */
    @Override
    public boolean validationCheck() {
        Utils.showLog("StepfiveAccountCreationFragment", "validationCheck");
        // When the first signature area is not on screen, every other check in this step is
        // skipped and the method returns true at the end.
        if (layout_applicant_1_signature.isShown()) {
            if (TextUtils.isEmpty(pathApplicant1)) {
                Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Signature1_Image_error");
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_five_Applicant_one));

            } else if (layout_applicant_2_signature.isShown()) {
                // This is reached only when the first signature path is non-empty and the second
                // signature area is on screen.
                if (TextUtils.isEmpty(pathApplicant2)) {
                    Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Signature2_Image_error");
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_five_Applicant_two));

                } else if (layout_applicant_3_signature.isShown()) {
                    if (TextUtils.isEmpty(pathApplicant3)) {
                        Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Signature3_Image_error");
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_five_Applicant_three));

                    } else {
                        // All three signatures are present, so only the terms checkbox remains.
                        // The UBO fields are not validated on this path.
                        if (check_tems_condition.isChecked()) {
                            return true;
                        }
                        Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_TnC_error");
                        Utility.showDialogValidation(mActivity, this.getResources().getString(R.string.valid_check_terms));

                    }
                }
                else {
                    // Two signatures are present and the third area is hidden. As in the
                    // three-signature path, the UBO fields are not checked here.
                    if (check_tems_condition.isChecked()) {
                        return true;
                    }
                    Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_TnCnc_error");
                    Utility.showDialogValidation(mActivity, this.getResources().getString(R.string.valid_check_terms));

                }
            } else {
                // The UBO checks run only on this path, which is when just the first signature
                // area is shown. The whole chain is a single else-if sequence, so it is the
                // earliest empty field across all three blocks that decides the result.
                if (check_tems_condition.isChecked()) {
                    // The first empty field decides: its details are only required when tax status is "03"
                    // and a positive UBO count is entered, otherwise validation passes.
                    if (TextUtils.isEmpty(edt_ubo_name.getText().toString())) {
                        // The emptiness test comes before Integer.parseInt, so an empty count
                        // short-circuits and is never parsed. A count such as "0" or a negative
                        // value also means that no UBO is required, and the method passes.
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_name.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_name));
                    } else if (TextUtils.isEmpty(edt_ubo_pan.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pan.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pan));
                    } else if (TextUtils.isEmpty(edt_ubo_nationality.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_nationality.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nationality));
                    } else if (TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_CountryOfTaxResidency.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_tax_residency));
                    } else if (TextUtils.isEmpty(edt_ubo_country.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_country.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country));
                    } else if (TextUtils.isEmpty(edt_ubo_state.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_state.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_state));
                    } else if (TextUtils.isEmpty(edt_ubo_city.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_city.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_city));
                    } else if (TextUtils.isEmpty(edt_ubo_pincode.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pincode.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pin));
                    } else if (TextUtils.isEmpty(edt_ubo_address_1.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_address_1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line1));
                    } else if (TextUtils.isEmpty(edt_ubo_address_2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_address_2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line2));
                    } else if (TextUtils.isEmpty(edt_ubo_address_3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_address_3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line3));
                    } else if (TextUtils.isEmpty(ubo_add_type)) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        spinner_add_type1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_type));
                    } else if (TextUtils.isEmpty(edt_ubo_COB.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_COB.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_birth));
                    } else if (TextUtils.isEmpty(edt_ubo_NatureOfBusiness.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_NatureOfBusiness.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nature_of_business));
                    }
                    ///Applicant two
                    else if (TextUtils.isEmpty(edt_ubo_name_app2.getText().toString())) {
                        // Compared with the first block, this condition adds the
                        // isVisible_Applicant2 flag and reads its own count field,
                        // edt_ubo_count_app2. With the flag false, the first empty field here
                        // passes validation.
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_name_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_name));
                    } else if (TextUtils.isEmpty(edt_ubo_pan_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pan_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pan));
                    } else if (TextUtils.isEmpty(edt_ubo_nationality_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_nationality_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nationality));
                    } else if (TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_CountryOfTaxResidency_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_tax_residency));
                    } else if (TextUtils.isEmpty(edt_ubo2_country.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_country.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country));
                    } else if (TextUtils.isEmpty(edt_ubo2_state.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_state.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_state));
                    } else if (TextUtils.isEmpty(edt_ubo2_city.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_city.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_city));
                    } else if (TextUtils.isEmpty(edt_ubo_pincode2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pincode2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pin));
                    } else if (TextUtils.isEmpty(edt_ubo2_address_1.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_address_1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line1));
                    } else if (TextUtils.isEmpty(edt_ubo2_address_2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_address_2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line2));
                    } else if (TextUtils.isEmpty(edt_ubo2_address_3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_address_3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line3));
                    } else if (TextUtils.isEmpty(ubo_add_type_app2)) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        spinner_add_type2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_type));
                    } else if (TextUtils.isEmpty(edt_ubo_COB_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_COB_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_birth));
                    }
                    ///Applicant three
                    else if (TextUtils.isEmpty(edt_ubo_name_app3.getText().toString())) {
                        // Example of the gating rule: with tax status "03", the third block
                        // visible and a count of "2", an empty name here shows a dialog and leads
                        // to false. With a count of "0", the same empty name returns true.
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_name_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_name));
                    } else if (TextUtils.isEmpty(edt_ubo_pan_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pan_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pan));
                    } else if (TextUtils.isEmpty(edt_ubo_nationality_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_nationality_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nationality));
                    } else if (TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_CountryOfTaxResidency_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_tax_residency));
                    } else if (TextUtils.isEmpty(edt_ubo3_country.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_country.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country));
                    } else if (TextUtils.isEmpty(edt_ubo3_state.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_state.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_state));
                    } else if (TextUtils.isEmpty(edt_ubo3_city.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_city.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_city));
                    } else if (TextUtils.isEmpty(edt_ubo_pincode3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pincode3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pin));
                    } else if (TextUtils.isEmpty(edt_ubo3_address_1.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_address_1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line1));
                    } else if (TextUtils.isEmpty(edt_ubo3_address_2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_address_2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line2));
                    } else if (TextUtils.isEmpty(edt_ubo3_address_3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_address_3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line3));
                    } else if (TextUtils.isEmpty(ubo_add_type_app3)) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        spinner_add_type3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_type));
                    } else if (TextUtils.isEmpty(edt_ubo_COB_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_COB_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_birth));
                    }

                    else {
                        return true;
                    }
                } else {
                    // The terms checkbox is unchecked on the UBO path. A dialog is shown and the
                    // method falls through to return false.
                    Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Down_TnC_error");
                    Utility.showDialogValidation(mActivity, this.getResources().getString(R.string.valid_check_terms));

                }
            }
        }
        else {
            // No signature is required on screen here, so the step passes unconditionally, with
            // the terms checkbox and UBO fields left unchecked.
            Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Last");
            return true;
        }
        // Reached only after a validation dialog has been shown in one of the branches above.
        return false;
    }

}
