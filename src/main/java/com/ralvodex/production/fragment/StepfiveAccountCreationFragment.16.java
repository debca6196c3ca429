package com.ralvodex.production.fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.app.a;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements a.c_2 {

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_NatureOfBusiness;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_address_1;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_address_2;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_address_3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_city;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_count;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_country;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_name;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pincode;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_state;

    @BindView
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView
    public LinearLayout ll_cheque_layout;
    @BindView
    public LinearLayout ll_sign_layout;
    @BindView
    LinearLayout ll_pan_layout;
    @BindView
    LinearLayout llUploadPanApp1;
    @BindView
    public LinearLayout layout_applicant_2_signature;
    @BindView
    public LinearLayout layout_applicant_3_signature;
    @BindView
    public LinearLayout layout_upload_image_applicant_one;
    @BindView
    public LinearLayout layout_upload_image_applicant_two;
    @BindView
    public LinearLayout layout_upload_image_applicant_three;
    @BindView
    public LinearLayout layout_upload_image_applicant_cehque_cancel;

    @BindView
    CustomRobotoRegularTextView tvChequeError;
    @BindView
    CustomRobotoRegularTextView tvPANError;
    @BindView
    CustomRobotoRegularTextView tvSignature1Error;
    @BindView
    CustomRobotoRegularTextView tvSignature2Error;
    @BindView
    CustomRobotoRegularTextView tvSignature3Error;

    @BindView
    TextInputLayout tlUboAddress1;
    @BindView
    TextInputLayout tlUboAddress2;
    @BindView
    TextInputLayout tlUboAddress3;
    @BindView
    TextInputLayout tlUboCOB;
    @BindView
    TextInputLayout tlUboCOTR;
    @BindView
    TextInputLayout tlUboCount;
    @BindView
    TextInputLayout tlUboName;
    @BindView
    TextInputLayout tlUboNationality;
    @BindView
    TextInputLayout tlUboNatureOfBusiness;
    @BindView
    TextInputLayout tlUboPAN;
    @BindView
    TextInputLayout tlUboPinCode;

    @BindView
    CustomRobotoRegularTextView tvUboCityError;
    @BindView
    CustomRobotoRegularTextView tvUboCountryError;
    @BindView
    CustomRobotoRegularTextView tvUboStateError;

    private boolean isSignature1Error;
    private boolean isSignature2Error;
    private boolean isSignature3Error;
    private boolean isChequeError;
    private boolean isPANError;

    private boolean isUboCountError;
    private boolean isUboNameError;
    private boolean isUboPANError;
    private boolean isUboNationalityError;
    private boolean isUboCOTRError;
    private boolean isUboCountryError;
    private boolean isUboStateError;
    private boolean isUboCityError;
    private boolean isUboPinCodeError;
    private boolean isAddress1Error;
    private boolean isAddress2Error;
    private boolean isAddress3Error;
    private boolean isUboCOBError;
    private boolean isNatureOfBusiness;

    private String tax_staus = "";

    /**
     * Re-runs every check for the upload and owner-details step and shows or clears each field's
     * error. The result is reported only through view state; nothing is returned. Call it on the
     * UI thread, since it touches views directly.
     */
    public void validationForEditStep5() {

        // Despite its name, isSuccess becomes true when any check fails. At the end it decides
        // whether tvErrorMessage is shown, so true means "show the summary error".
        boolean isSuccess = false;

        try {

            // Each upload check runs only while its section is visible. The uploaded state is read
            // from whether the preview layout is visible, not from any stored file. A hidden
            // section is neither checked nor cleared, so an error shown earlier for it stays on
            // screen.
            if(ll_sign_layout != null && ll_sign_layout.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_one != null && layout_upload_image_applicant_one.getVisibility() == View.VISIBLE) {
                    tvSignature1Error.setText("");
                    tvSignature1Error.setVisibility(View.GONE);
                    isSignature1Error = false;
                } else {
                    isSuccess = true;
                    tvSignature1Error.setVisibility(View.VISIBLE);
                    tvSignature1Error.setText(getResources().getString(R.string.please_upload_signature_applicant1));
                }
            }

            if(ll_cheque_layout != null && ll_cheque_layout.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_cehque_cancel != null && layout_upload_image_applicant_cehque_cancel.getVisibility() == View.VISIBLE) {
                    tvChequeError.setText("");
                    tvChequeError.setVisibility(View.GONE);
                    isChequeError = false;
                } else {
                    isSuccess = true;
                    tvChequeError.setVisibility(View.VISIBLE);
                    tvChequeError.setText(getResources().getString(R.string.please_upload_cancel_cheque));
                }
            }

            if(ll_pan_layout != null && ll_pan_layout.getVisibility() == View.VISIBLE) {
                if (llUploadPanApp1 != null && llUploadPanApp1.getVisibility() == View.VISIBLE) {
                    tvPANError.setText("");
                    tvPANError.setVisibility(View.GONE);
                    isPANError = false;
                } else {
                    isSuccess = true;
                    tvPANError.setVisibility(View.VISIBLE);
                    tvPANError.setText(getResources().getString(R.string.please_upload_pan_proof));
                }
            }

            if(layout_applicant_2_signature != null && layout_applicant_2_signature.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_two != null && layout_upload_image_applicant_two.getVisibility() == View.VISIBLE) {
                    tvSignature2Error.setText("");
                    tvSignature2Error.setVisibility(View.GONE);
                    isSignature2Error = false;
                } else {
                    isSuccess = true;
                    tvSignature2Error.setVisibility(View.VISIBLE);
                    // Signature 2 and 3, like the beneficial-owner messages, read strings through
                    // mActivity instead of the fragment's getResources(). mActivity must be set
                    // before this runs.
                    tvSignature2Error.setText(mActivity.getResources().getString(R.string.please_upload_signature_applicant2));
                }
            }

            if(layout_applicant_3_signature != null && layout_applicant_3_signature.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_three != null && layout_upload_image_applicant_three.getVisibility() == View.VISIBLE) {
                    tvSignature3Error.setText("");
                    tvSignature3Error.setVisibility(View.GONE);
                    isSignature3Error = false;
                } else {
                    isSuccess = true;
                    tvSignature3Error.setVisibility(View.VISIBLE);
                    tvSignature3Error.setText(mActivity.getResources().getString(R.string.please_upload_signature_applicant3));
                }
            }

            // The beneficial-owner block is checked only when tax_staus equals "03", ignoring
            // case. tax_staus starts as "" and is never reassigned in this class, so the block is
            // skipped unless something else changes it.
            if (tax_staus.equalsIgnoreCase("03")) {
                // A null field skips the error and falls to the else branch, which clears the
                // error. A missing view therefore counts as filled. Text containing only spaces is
                // not empty for TextUtils.isEmpty and passes.
                if (edt_ubo_count != null && TextUtils.isEmpty(edt_ubo_count.getText().toString())) {
                    isSuccess = true;
                    tlUboCount.setError(mActivity.getResources().getString(R.string.enter_ubo_count));
                } else {
                    // This else branch also runs when edt_ubo_count is null. In that case the
                    // watcher registration below dereferences the null field, throws, and the
                    // outer catch ends the method before tvErrorMessage is updated.
                    tlUboCount.setError(null);
                    isUboCountError = false;
                }

                if (edt_ubo_name != null && TextUtils.isEmpty(edt_ubo_name.getText().toString())) {
                    isSuccess = true;
                    tlUboName.setError(mActivity.getResources().getString(R.string.enter_ubo_name));
                } else {
                    tlUboName.setError(null);
                    isUboNameError = false;
                }

                if (edt_ubo_pan != null && TextUtils.isEmpty(edt_ubo_pan.getText().toString())) {
                    isSuccess = true;
                    tlUboPAN.setError(mActivity.getResources().getString(R.string.enter_ubo_pan));
                } else {
                    tlUboPAN.setError(null);
                    isUboPANError = false;
                }

                if (edt_ubo_nationality != null && TextUtils.isEmpty(edt_ubo_nationality.getText().toString())) {
                    isSuccess = true;
                    tlUboNationality.setError(mActivity.getResources().getString(R.string.enter_ubo_nationality));
                } else {
                    tlUboNationality.setError(null);
                    isUboNationalityError = false;
                }

                if (edt_ubo_CountryOfTaxResidency != null && TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency.getText().toString())) {
                    isSuccess = true;
                    tlUboCOTR.setError(mActivity.getResources().getString(R.string.enter_ubo_country_of_tax_residency));
                } else {
                    tlUboCOTR.setError(null);
                    isUboCOTRError = false;
                }

                // Country, state and city show errors through separate TextViews, not
                // TextInputLayout.setError. They must be cleared by hiding those views, as the
                // else branch does.
                if (edt_ubo_country != null && TextUtils.isEmpty(edt_ubo_country.getText().toString())) {
                    isSuccess = true;
                    tvUboCountryError.setVisibility(View.VISIBLE);
                    tvUboCountryError.setText(mActivity.getResources().getString(R.string.enter_ubo_country));
                } else {
                    tvUboCountryError.setText("");
                    tvUboCountryError.setVisibility(View.GONE);
                    isUboCountryError = false;
                }

                if (edt_ubo_state != null && TextUtils.isEmpty(edt_ubo_state.getText().toString())) {
                    isSuccess = true;
                    tvUboStateError.setVisibility(View.VISIBLE);
                    tvUboStateError.setText(mActivity.getResources().getString(R.string.enter_ubo_state));
                } else {
                    tvUboStateError.setText("");
                    tvUboStateError.setVisibility(View.GONE);
                    isUboStateError = false;
                }

                if (edt_ubo_city != null && TextUtils.isEmpty(edt_ubo_city.getText().toString())) {
                    isSuccess = true;
                    tvUboCityError.setVisibility(View.VISIBLE);
                    tvUboCityError.setText(mActivity.getResources().getString(R.string.enter_ubo_city));
                } else {
                    tvUboCityError.setText("");
                    tvUboCityError.setVisibility(View.GONE);
                    isUboCityError = false;
                }

                if (edt_ubo_pincode != null && TextUtils.isEmpty(edt_ubo_pincode.getText().toString())) {
                    isSuccess = true;
                    tlUboPinCode.setError(mActivity.getResources().getString(R.string.enter_ubo_pin));
                } else {
                    tlUboPinCode.setError(null);
                    isUboPinCodeError = false;
                }

                if (edt_ubo_address_1 != null && TextUtils.isEmpty(edt_ubo_address_1.getText().toString())) {
                    isSuccess = true;
                    tlUboAddress1.setError(mActivity.getResources().getString(R.string.enter_ubo_address_line1));
                } else {
                    tlUboAddress1.setError(null);
                    isAddress1Error = false;
                }

                if (edt_ubo_address_2 != null && TextUtils.isEmpty(edt_ubo_address_2.getText().toString())) {
                    isSuccess = true;
                    tlUboAddress2.setError(mActivity.getResources().getString(R.string.enter_ubo_address_line2));
                } else {
                    tlUboAddress2.setError(null);
                    isAddress2Error = false;
                }

                if (edt_ubo_address_3 != null && TextUtils.isEmpty(edt_ubo_address_3.getText().toString())) {
                    isSuccess = true;
                    tlUboAddress3.setError(mActivity.getResources().getString(R.string.enter_ubo_address_line3));
                } else {
                    tlUboAddress3.setError(null);
                    isAddress3Error = false;
                }

                if (edt_ubo_COB != null && TextUtils.isEmpty(edt_ubo_COB.getText().toString())) {
                    isSuccess = true;
                    tlUboCOB.setError(mActivity.getResources().getString(R.string.enter_ubo_country_of_birth));
                } else {
                    tlUboCOB.setError(null);
                    isUboCOBError = false;
                }

                if (edt_ubo_NatureOfBusiness != null && TextUtils.isEmpty(edt_ubo_NatureOfBusiness.getText().toString())) {
                    isSuccess = true;
                    tlUboNatureOfBusiness.setError(mActivity.getResources().getString(R.string.enter_ubo_nature_of_business));
                } else {
                    tlUboNatureOfBusiness.setError(null);
                    isNatureOfBusiness = false;
                }

                // Each call to this method adds another watcher to each of these six fields,
                // because none is removed first. After n validations, one keystroke runs the
                // clear-and-refresh logic n times.
                edt_ubo_count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only this watcher wraps its body in try/catch. In the others, an
                        // exception from handleHeaderError reaches the text-change dispatch.
                        try {
                            // Any edit, including deleting back to empty, clears the error at
                            // once. The field is only flagged empty again on the next call to
                            // validationForEditStep5.
                            tlUboCount.setError(null);
                            isUboCountError = false;
                            // handleHeaderError is called after each flag reset so that it sees
                            // the updated flag values.
                            handleHeaderError();
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }
                });

                // Nationality, tax residency country, country, state, city, country of birth and
                // nature of business get no watchers. Their errors stay until the next validation.
                edt_ubo_name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboName.setError(null);
                        isUboNameError = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_pan.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboPAN.setError(null);
                        isUboPANError = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_pincode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboPinCode.setError(null);
                        isUboPinCodeError = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_address_1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboAddress1.setError(null);
                        isAddress1Error = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_address_2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboAddress2.setError(null);
                        isAddress2Error = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_address_3.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboAddress3.setError(null);
                        isAddress3Error = false;
                        handleHeaderError();
                    }
                });
            } else {
                // When the owner block does not apply, only the flags are reset. Error texts shown
                // on these fields by an earlier "03" pass stay visible.
                isUboCountError = false;
                isUboNameError = false;
                isUboPANError = false;
                isUboNationalityError = false;
                isUboCOTRError = false;
                isUboCountryError = false;
                isUboStateError = false;
                isUboCityError = false;
                isUboPinCodeError = false;
                isAddress1Error = false;
                isAddress2Error = false;
                isAddress3Error = false;
                isUboCOBError = false;
                isNatureOfBusiness = false;
            }

            // The summary banner reflects only this pass. It is hidden when every visible check
            // passed, and null-guarded in case the view is not bound.
            if(isSuccess) {
                if(tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            }
            else {
                if(tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
