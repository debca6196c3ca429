package com.ralvodex.production.fragment;

import android.database.Cursor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.BankDetailsListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

/**
 * Fourth step of the account-creation pager, holding up to five bank account slots with suffixes 0
 * to 4. Slot n pairs the views edt_ifce_code_n, edt_account_number_n, txt_bank_name_n and
 * txt_bank_address_n with the MICR setter numbered n+1.
 */
public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    private ClientMasterMFD clientMasterMFD;
    @BindView()
    public LinearLayout layout_bank_account_one, layout_bank_account_two, layout_bank_account_three, layout_bank_account_fourth, layout_bank_account_fifth;
    @BindView()
    public CustomRobotoRegularEditText edt_ifce_code_0, edt_ifce_code_1, edt_ifce_code_2, edt_ifce_code_3, edt_ifce_code_4;
    @BindView()
    public CustomRobotoRegularEdittextLength edt_account_number_0, edt_account_number_1, edt_account_number_2, edt_account_number_3, edt_account_number_4;
    @BindView
    TextInputLayout tlIFSC, tlAccountNumber;
    @BindView
    CustomRobotoRegularTextView tvErrorMessage;

    /**
     * Each flag starts at -1 and is set to 1 just before the account-number API call for its slot,
     * so -1 means that slot was never sent.
     */
    int checkBankAcCNumber1 = -1, checkBankAcCNumber2 = -1, checkBankAcCNumber3 = -1, checkBankAcCNumber4 = -1, checkBankAcCNumber5 = -1;
    private long mLastClickTime = 0;
    private DatabaseManager databaseManager;
    private boolean isIFSCError = true, isAccountError = true;

    private void setSpinnerCheckedValue(CheckBox holder1, CheckBox holder2, CheckBox holder3, CheckBox holder4) {
        holder1.setChecked(false);
        holder2.setChecked(false);
        holder3.setChecked(false);
        holder4.setChecked(false);
    }


    private void setUpAutoCompleteIfscTextView() {

        // The single cursor is shared by all five adapters, so each slot's suggestions come from
        // the same query result.
        Cursor productNameCursor = databaseManager.readIFSCfromDb(null);

        /* one IFSC field per bank account slot */
        for (int i = 0; i < 5; i++) {

            // The views are found by building the id name from the loop index, so the layout must
            // define ids for suffixes 0 to 4. A missing id makes findViewById return null, and the
            // next calls then throw.
            CustomRobotoRegularAutoCompleteTextview mAutoCompleteTextView = (CustomRobotoRegularAutoCompleteTextview) mActivity.findViewById(getResources().getIdentifier("edt_ifce_code_" + i, "id", mActivity.getPackageName()));

            final CustomRobotoRegularTextView finalMBankNameTextView = (CustomRobotoRegularTextView) mActivity.findViewById(getResources().getIdentifier("txt_bank_name_" + i, "id", mActivity.getPackageName()));

            final CustomRobotoRegularTextView finalMBankAddressTextView = (CustomRobotoRegularTextView) mActivity.findViewById(getResources().getIdentifier("txt_bank_address_" + i, "id", mActivity.getPackageName()));

            final BankDetailsListAdapter mBankListAdapter = new BankDetailsListAdapter(mActivity, productNameCursor);
            mAutoCompleteTextView.setAdapter(mBankListAdapter);
            finalMBankNameTextView.setVisibility(View.GONE);
            finalMBankAddressTextView.setVisibility(View.GONE);
            // The loop index is copied into a final local because the anonymous listeners capture
            // it. The inner onItemClick parameter i is the adapter position, not the slot.
            final int finalI = i;
            mAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Cursor cursor = (Cursor) mBankListAdapter.getItem(i);
                    finalMBankNameTextView.setVisibility(View.VISIBLE);
                    finalMBankAddressTextView.setVisibility(View.VISIBLE);
                    finalMBankNameTextView.setText(cursor.getString(cursor.getColumnIndex("BANK")));
                    finalMBankAddressTextView.setText(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                    // Slot 0 writes MICR number 1 and slot 4 writes MICR number 5. Keep this
                    // offset if slots are added or renumbered.
                    if (finalI == 0) {
                        clientMasterMFD.setCLIENTMICRNO1(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 1) {
                        clientMasterMFD.setCLIENTMICRNO2(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 2) {
                        clientMasterMFD.setCLIENTMICRNO3(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 3) {
                        clientMasterMFD.setCLIENTMICRNO4(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 4) {
                        clientMasterMFD.setCLIENTMICRNO5(cursor.getString(cursor.getColumnIndex("MICR")));
                    }
                }
            });
            mAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Clearing the field hides the bank name and address, but the MICR number
                    // already stored in clientMasterMFD is left as it was.
                    if (editable.length() == 0) {
                        finalMBankNameTextView.setVisibility(View.GONE);
                        finalMBankAddressTextView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Returns true only when both the full name and the mobile on step one are non-empty.
     * Otherwise it shows a dialog for the first missing field. The step one fragment must be
     * registered at pager position 0, or the lookup fails.
     */
    private boolean validated() {
        boolean isValid = false;

        AccountCreationAdapter accountCreationAdapter = (AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter();
        StepOneAccountCreationFragment oneAccountCreationFragment = (StepOneAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(0);

        String clientNSECATEGORY1 = oneAccountCreationFragment.getClientFullName(); // client name

        if (clientNSECATEGORY1.isEmpty()) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.full_name));
            isValid = false;
        } else if (oneAccountCreationFragment.getMobile().isEmpty()) { // client mobile
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.mobile));
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Checks only the first slot. Each empty field gets its own error on its layout, and the
     * shared error text shows while either field is empty. isIFSCError and isAccountError are only
     * ever cleared here, never set back to true.
     */
    private void validationForEdit() {
        try {
            boolean hasIfscError;
            if (edt_ifce_code_0 != null && TextUtils.isEmpty(edt_ifce_code_0.getText().toString())) {
                tlIFSC.setError(getString(R.string.please_enter_ifsc_code));
                hasIfscError = true;
            } else {
                tlIFSC.setError(null);
                isIFSCError = false;
                hasIfscError = false;
            }

            boolean hasAccountError;
            if (edt_account_number_0 != null && TextUtils.isEmpty(edt_account_number_0.getText().toString())) {
                tlAccountNumber.setError(getString(R.string.please_enter_account_number));
                hasAccountError = true;
            } else {
                tlAccountNumber.setError(null);
                isAccountError = false;
                hasAccountError = false;
            }

            if (hasIfscError || hasAccountError) {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }

            // A new watcher is added on every call, so repeated calls stack listeners on the same
            // field. Any edit clears the IFSC error and refreshes the header.
            edt_ifce_code_0.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (tlIFSC != null) {
                        tlIFSC.setError(null);
                    }
                    isIFSCError = false;
                    handleHeaderError();
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick()
    public void addAccountMore() {

        Utils.showLog("StepOneData_stepFour", "-> Name :" + ((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTAPPNAME1());
        // Clicks within 3000 ms of mLastClickTime are dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        if (validated()) {
            if (layout_bank_account_one.isShown() && !layout_bank_account_two.isShown()) {
                String accountNumber = edt_account_number_0.getText().toString();

                // The IFSC field must hold exactly 11 characters, the account number must be
                // non-empty and the network must be up. If any check fails, nothing happens and no
                // message is shown.
                if (edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber1 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_0.getText().toString(), 1);
                }

            } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && !layout_bank_account_three.isShown()) {

                String accountNumber = edt_account_number_1.getText().toString();

                if (edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber2 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_1.getText().toString(), 2);
                }


            } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown() && !layout_bank_account_fourth.isShown()) {

                String accountNumber = edt_account_number_2.getText().toString();

                if (edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber3 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_2.getText().toString(), 3);
                }

            } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown() && layout_bank_account_fourth.isShown() && !layout_bank_account_fifth.isShown()) {

                String accountNumber = edt_account_number_3.getText().toString();

                if (edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber4 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_3.getText().toString(), 4);
                }
            } else {

                String accountNumber = edt_account_number_4.getText().toString();

                if (edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber5 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_4.getText().toString(), 5);
                }
                Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_number_account));
            }
        }

    }

    /**
     * Returns to the previous step at pager position 2.
     */
    @OnClick()

    public void backEvent() {
        ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(2);
    }

    /**
     * Reads the client name from the step one fragment at pager position 0, without checking for
     * empty.
     */
    public String getName() {
        AccountCreationAdapter accountCreationAdapter = (AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter();
        StepOneAccountCreationFragment oneAccountCreationFragment = (StepOneAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(0);

        String clientNSECATEGORY1 = oneAccountCreationFragment.getClientFullName(); // client name

        return clientNSECATEGORY1;
    }

}
