package com.ralvodex.production.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utility;
import java.util.Objects;

/**
 * Holds two parallel address forms, a primary one and one whose field names carry the Cp prefix.
 * Each form has its own name, address, pincode, city, state, district, optional birth date and
 * document fields.
 */
public class KYCStepTwoFragment extends ValidationBaseFragment {
    @BindView
    CustomRobotoRegularTextView edtAddrDob;
    @BindView
    CustomRobotoRegularTextView edtCpAddrDob;
    @BindView
    CustomRobotoLightTextInputEditText edtCpAddress1;
    @BindView
    CustomRobotoLightTextInputEditText edtCpDocNo;
    @BindView
    CustomRobotoLightTextInputEditText edtCpFullName;
    @BindView
    CustomRobotoLightTextInputEditText edtCpPincode;
    @BindView
    CustomRobotoLightTextInputEditText edtDocNo;
    @BindView
    CustomRobotoLightTextInputEditText edtFullName;
    /**
     * These four fields are public so code outside the fragment can read or fill them directly,
     * unlike the rest of the bound views.
     */
    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_1;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView
    public CustomRobotoLightTextInputEditText edt_pincode;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView
    LinearLayout ll_addr_Dob;
    @BindView
    LinearLayout ll_cp_addr_dob;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;
    @BindView
    CustomRobotoRegularTextView tvCpExpiryDate;
    @BindView
    CustomRobotoRegularTextView tvCpIssueDate;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    @BindView
    CustomRobotoRegularTextView tvExpiryDate;
    @BindView
    CustomRobotoRegularTextView tvIssueDate;

    /**
     * Only defers to the superclass. Any visibility handling for this step would go here.
     */
    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
    }

    /**
     * Validates the second address block, the one whose fields carry the Cp prefix. Address fields
     * are checked in on-screen order and only the first empty one gets focus and a dialog. i
     * selects which document fields must also be filled: 1 needs edtCpDocNo only, 2 needs both
     * dates and the number, 3 needs the number only, and 4 needs the expiry date, the number and
     * then the issue date.
     */
    boolean validateCPOA(int i) {
        // Stays false unless the district branch sets it, so any address failure above leaves the
        // method returning false even when the document checks pass.
        boolean isValid = false;
        if (TextUtils.isEmpty(this.edtCpFullName.getText().toString())) {
            this.edtCpFullName.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_full_name));
        } else if (TextUtils.isEmpty(this.edtCpAddress1.getText().toString())) {
            this.edtCpAddress1.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_address_line1));
        } else if (TextUtils.isEmpty(this.edtCpPincode.getText().toString())) {
            this.edtCpPincode.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_pincode));
        } else if (TextUtils.isEmpty(this.tvCpCity.getText().toString())) {
            this.tvCpCity.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_city));
        } else if (TextUtils.isEmpty(this.tvCpState.getText().toString())) {
            this.tvCpState.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_state));
        } else if (!TextUtils.isEmpty(this.tvCpDistrict.getText().toString())) {
            // getVisibility() != 0 means the date-of-birth row is not View.VISIBLE, so the birth
            // date is only required while that row is shown; a hidden row never blocks the form.
            if (this.ll_cp_addr_dob.getVisibility() != 0 || !TextUtils.isEmpty(this.edtCpAddrDob.getText().toString())) {
                isValid = true;
            } else {
                this.edtCpAddrDob.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_birth_date));
            }
        } else {
            this.tvCpDistrict.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_district));
        }
        // Document fields are checked even when an address field has already failed
        if (i == 1) {
            // Each document branch returns false at its first empty field, after moving focus
            // there and showing a dialog. It does this whatever the address checks found.
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_aadhar_no));
                return false;
            }
        } else if (i == 2) {
            // For i == 2 the issue date comes before the expiry date, then the number. For i == 4
            // the expiry date comes first, so the two cases report missing fields in a different
            // order.
            if (TextUtils.isEmpty(this.tvCpIssueDate.getText().toString())) {
                this.tvCpIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
            if (TextUtils.isEmpty(this.tvCpExpiryDate.getText().toString())) {
                this.tvCpExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_passport_number));
                return false;
            }
        } else if (i == 3) {
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_voter_id));
                return false;
            }
        } else if (i == 4) {
            // For i == 4 the expiry date is checked first and the issue date last, the reverse of
            // the i == 2 order.
            if (TextUtils.isEmpty(this.tvCpExpiryDate.getText().toString())) {
                this.tvCpExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_driving_licence));
                return false;
            }
            if (TextUtils.isEmpty(this.tvCpIssueDate.getText().toString())) {
                this.tvCpIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
        }
        // Returns true only when every address check passed, district included, and no document
        // check for i returned early. For i outside 1 to 4 no document field is checked, so the
        // result rests on the address checks alone.
        return isValid;
    }

    /**
     * Validates the primary address block with the same rules and the same i values as
     * validateCPOA, using the fields without the Cp prefix. Keep the two methods in step when a
     * rule changes.
     */
    boolean validatePOA(int i) {
        boolean isValid = false;
        if (TextUtils.isEmpty(this.edtFullName.getText().toString())) {
            this.edtFullName.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_full_name));
        } else if (TextUtils.isEmpty(this.edt_addres_1.getText().toString())) {
            this.edt_addres_1.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_address_line1));
        } else if (TextUtils.isEmpty(this.edt_pincode.getText().toString())) {
            this.edt_pincode.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_pincode));
        } else if (TextUtils.isEmpty(this.edt_city.getText().toString())) {
            this.edt_city.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_city));
        } else if (TextUtils.isEmpty(this.edt_state.getText().toString())) {
            this.edt_state.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_state));
        } else if (!TextUtils.isEmpty(this.tvDistrict.getText().toString())) {
            // The birth date is required only while ll_addr_Dob is visible (0 is View.VISIBLE).
            if (this.ll_addr_Dob.getVisibility() != 0 || !TextUtils.isEmpty(this.edtAddrDob.getText().toString())) {
                isValid = true;
            } else {
                this.edtAddrDob.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_birth_date));
            }
        } else {
            this.tvDistrict.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_district));
        }
        // Document fields are checked even when an address field has already failed
        if (i == 1) {
            // Each document branch returns false at its first empty field, after moving focus
            // there and showing a dialog.
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_aadhar_no));
                return false;
            }
        } else if (i == 2) {
            // For i == 2 the order is issue date, expiry date, then number. For i == 4 it is
            // expiry date, number, then issue date.
            if (TextUtils.isEmpty(this.tvIssueDate.getText().toString())) {
                this.tvIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
            if (TextUtils.isEmpty(this.tvExpiryDate.getText().toString())) {
                this.tvExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_passport_number));
                return false;
            }
        } else if (i == 3) {
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_voter_id));
                return false;
            }
        } else if (i == 4) {
            if (TextUtils.isEmpty(this.tvExpiryDate.getText().toString())) {
                this.tvExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_driving_licence));
                return false;
            }
            if (TextUtils.isEmpty(this.tvIssueDate.getText().toString())) {
                this.tvIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
        }
        // Returns true only if the address checks set isValid and no document branch returned
        // early. For i outside 1 to 4 only the address checks count.
        return isValid;
    }
}
