package com.ralvodex.production.fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Common;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/*
 * Bank account step of the account creation flow: IFSC lookup, account
 * number verification, default-account checkboxes, demat type and account
 * type selection.
 */
public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView(R.id.layout_demat_account)
    public LinearLayout layout_demat_account;
    @BindView(R.id.filter_list_layout_0)
    LinearLayout filter_list_layout_0;
    @BindView(R.id.filter_list_layout_1)
    LinearLayout filter_list_layout_1;
    @BindView(R.id.filter_list_layout_3)
    LinearLayout filter_list_layout_3;
    @BindView(R.id.filter_list_layout_4)
    LinearLayout filter_list_layout_4;
    
    @BindView(R.id.filter_list_0)
    RecyclerView filter_list_0;
    @BindView(R.id.filter_list_1)
    RecyclerView filter_list_1;
    @BindView(R.id.filter_list_3)
    RecyclerView filter_list_3;
    @BindView(R.id.filter_list_4)
    RecyclerView filter_list_4;

    @BindView(R.id.edt_ifce_code_0)
    public CustomRobotoRegularEditText edt_ifce_code_0;
    @BindView(R.id.edt_ifce_code_1)
    public CustomRobotoRegularEditText edt_ifce_code_1;
    @BindView(R.id.edt_ifce_code_2)
    public CustomRobotoRegularEditText edt_ifce_code_2;
    @BindView(R.id.edt_ifce_code_3)
    public CustomRobotoRegularEditText edt_ifce_code_3;
    @BindView(R.id.edt_ifce_code_4)
    public CustomRobotoRegularEditText edt_ifce_code_4;

    @BindView(R.id.txt_bank_name_0)
    public CustomRobotoRegularTextView txt_bank_name_0;
    @BindView(R.id.txt_bank_name_1)
    public CustomRobotoRegularTextView txt_bank_name_1;
    @BindView(R.id.txt_bank_name_3)
    public CustomRobotoRegularTextView txt_bank_name_3;
    @BindView(R.id.txt_bank_name_4)
    public CustomRobotoRegularTextView txt_bank_name_4;

    @BindView(R.id.txt_bank_address_0)
    public CustomRobotoRegularTextView txt_bank_address_0;
    @BindView(R.id.txt_bank_address_1)
    public CustomRobotoRegularTextView txt_bank_address_1;
    @BindView(R.id.txt_bank_address_3)
    public CustomRobotoRegularTextView txt_bank_address_3;
    @BindView(R.id.txt_bank_address_4)
    public CustomRobotoRegularTextView txt_bank_address_4;
    
    @BindView(R.id.edt_account_number_0)
    public CustomRobotoRegularEdittextLength edt_account_number_0;
    @BindView(R.id.edt_account_number_1)
    public CustomRobotoRegularEdittextLength edt_account_number_1;
    @BindView(R.id.edt_account_number_2)
    public CustomRobotoRegularEdittextLength edt_account_number_2;
    @BindView(R.id.edt_account_number_3)
    public CustomRobotoRegularEdittextLength edt_account_number_3;
    @BindView(R.id.edt_account_number_4)
    public CustomRobotoRegularEdittextLength edt_account_number_4;
    
    boolean isIfscEdit_0 = false;
    boolean isIfscEdit_1 = false;
    boolean isIfscEdit_3 = false;
    boolean isIfscEdit_4 = false;

    private ArrayList<AccountType> accountTypeArrayList;
    private AccountType accountTypeOne, accountTypetwo, accountTypeThree, accountTypeFour, accountTypeFive;
    private String accountHoldingType;
    private ArrayList<String> holdingmodeArraylsit;
    @BindView(R.id.checkbox_bank_account_1)
    public CheckBox checkbox_bank_account_1;

    @BindView(R.id.checkbox_bank_account_2)
    public CheckBox checkbox_bank_account_2;

    @BindView(R.id.checkbox_bank_account_3)
    public CheckBox checkbox_bank_account_3;

    @BindView(R.id.checkbox_bank_account_4)
    public CheckBox checkbox_bank_account_4;

    @BindView(R.id.checkbox_bank_account_5)
    public CheckBox checkbox_bank_account_5;

    @BindView(R.id.checkbox_ndsl)
    public CheckBox checkbox_ndsl;

    @BindView(R.id.checkbox_cdsl)
    public CheckBox checkbox_cdsl;
    private ArrayList<TempAccountType> tempAccuntList;
    
    private boolean onIfscEditorAction0(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                // Eight characters is the minimum before a lookup is tried. Shorter input hides
                // the suggestion list instead of querying, so deleting back below 8 also clears
                // stale results.
                if (edt_ifce_code_0.getText().toString().length() >= 8) {
                    if (filter_list_layout_0 != null) {
                        filter_list_layout_0.setVisibility(View.VISIBLE);
                    }
                    // The touch flag for row 0 is passed by value. getBankIFSCList sees the flag
                    // as it was at this moment, and a later touch does not affect a lookup already
                    // started.
                    getBankIFSCList(0, edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0, filter_list_layout_0, filter_list_0, isIfscEdit_0, edt_ifce_code_0.getText().toString());
                } else {
                    if (filter_list_layout_0 != null)
                        filter_list_layout_0.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true consumes the search action even when the code is too short, so the
            // keyboard's default search behaviour never runs for this field.
            return true;
        }
        // Other IME actions are left to the default handling.
        return false;
    }


    private boolean onIfscTouch0(View v, MotionEvent event) {
        // Records that the user has touched the IFSC field for row 0. Returning false lets the
        // touch continue to the EditText, so focus and the cursor still work.
        isIfscEdit_0 = true;
        return false;
    }


    private boolean onIfscTouch3(View v, MotionEvent event) {
        // Marks row 3 as edited by touch. The touch still passes through to the field.
        isIfscEdit_3 = true;
        return false;
    }

    private void onIfscClick3(View arg2) {
        try {

            // Row 3 applies the same 8-character threshold as the keyboard search path, so a click
            // and an IME search behave the same.
            if (edt_ifce_code_3.getText().toString().length() >= 8) {
                if (filter_list_layout_3 != null)
                    filter_list_layout_3.setVisibility(View.VISIBLE);
                getBankIFSCList(3, edt_ifce_code_3, txt_bank_name_3, txt_bank_address_3, filter_list_layout_3, filter_list_3, isIfscEdit_3, edt_ifce_code_3.getText().toString());
            } else {
                if (filter_list_layout_3 != null)
                    filter_list_layout_3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onIfscEditorAction4(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (edt_ifce_code_4.getText().toString().length() >= 8) {
                    if (filter_list_layout_4 != null)
                        filter_list_layout_4.setVisibility(View.VISIBLE);
                    getBankIFSCList(4, edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, filter_list_layout_4, filter_list_4, isIfscEdit_4, edt_ifce_code_4.getText().toString());
                } else {
                    if (filter_list_layout_4 != null)
                        filter_list_layout_4.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    private boolean onIfscTouch4(View v, MotionEvent event) {
        // Marks row 4 as edited by touch. The touch still passes through to the field.
        isIfscEdit_4 = true;
        return false;
    }

    /**
     * Click path for row 4, duplicating onIfscEditorAction4 so that tapping the search control
     * gives the same lookup as the keyboard action.
     */
    private void onIfscClick4(View arg2) {
        try {
            if (edt_ifce_code_4.getText().toString().length() >= 8) {
                if (filter_list_layout_4 != null)
                    filter_list_layout_4.setVisibility(View.VISIBLE);
                getBankIFSCList(4, edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, filter_list_layout_4, filter_list_4, isIfscEdit_4, edt_ifce_code_4.getText().toString());
            } else {
                if (filter_list_layout_4 != null)
                    filter_list_layout_4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Bank account setting listener
     */
    private void onBankAccount1Checked(CompoundButton compoundButton, boolean isChecked) {
        // Passes the four sibling boxes so that only one default bank account stays ticked. This
        // runs on both check and uncheck, before the temp list is touched.
        setSpinnerCheckedValue(checkbox_bank_account_2, checkbox_bank_account_3, checkbox_bank_account_4, checkbox_bank_account_5);
        if (isChecked) {
            // All default flags are cleared first, so at most one TempAccountType ends up marked
            // default. Without this reset, ticking account 2 after account 1 would leave both
            // flagged.
            resetCheckBoxes();
            // The list can hold fewer entries than there are checkboxes. Ticking box 1 with an
            // empty list changes only the checkbox state, and no model entry is marked.
            if (tempAccuntList.size() >= 1)
                tempAccuntList.get(0).setAccountDefault(true);

            checkbox_bank_account_1.setSelected(true);
        }

    }

    private void onBankAccount2Checked(CompoundButton compoundButton, boolean isChecked) {
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_3, checkbox_bank_account_4, checkbox_bank_account_5);
        if (isChecked) {
            resetCheckBoxes();
            // Box 2 maps to index 1 and needs at least two entries. With one account entered,
            // ticking it selects the box but marks nothing default.
            if (tempAccuntList.size() >= 2)
                tempAccuntList.get(1).setAccountDefault(true);
            checkbox_bank_account_2.setSelected(true);
        }
    }

    private void onBankAccount3Checked(CompoundButton compoundButton, boolean isChecked) {
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_2, checkbox_bank_account_4, checkbox_bank_account_5);
        if (isChecked) {
            resetCheckBoxes();
            // Box 3 maps to index 2, and the size guard keeps get(2) from throwing when fewer
            // accounts exist.
            if (tempAccuntList.size() >= 3)
                tempAccuntList.get(2).setAccountDefault(true);
            checkbox_bank_account_3.setSelected(true);
        }
    }

    private void onBankAccount4Checked(CompoundButton compoundButton, boolean isChecked) {
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_2, checkbox_bank_account_3, checkbox_bank_account_5);
        if (isChecked) {
            resetCheckBoxes();
            // Box 4 maps to index 3. The same guard applies as for the other boxes.
            if (tempAccuntList.size() >= 4)
                tempAccuntList.get(3).setAccountDefault(true);
            checkbox_bank_account_4.setSelected(true);
        }
    }

    private void onBankAccount5Checked(CompoundButton compoundButton, boolean isChecked) {
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_2, checkbox_bank_account_3, checkbox_bank_account_4);
        if (isChecked) {
            resetCheckBoxes();
            // Box 5 maps to index 4, which is the last slot, since the list is filled for at most
            // five accounts here.
            if (tempAccuntList.size() >= 5)
                tempAccuntList.get(4).setAccountDefault(true);
            checkbox_bank_account_5.setSelected(true);
        }
    }


    /**
     * Click counterpart of onIfscEditorAction0, using the same threshold and the same arguments.
     */
    private void onIfscClick0(View arg2) {
        try {
            if (edt_ifce_code_0.getText().toString().length() >= 8) {
                if (filter_list_layout_0 != null) {
                    filter_list_layout_0.setVisibility(View.VISIBLE);
                }
                getBankIFSCList(0, edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0, filter_list_layout_0, filter_list_0, isIfscEdit_0, edt_ifce_code_0.getText().toString());
            } else {
                if (filter_list_layout_0 != null)
                    filter_list_layout_0.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDematTypeNdslChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            checkbox_ndsl.setSelected(true);
            checkbox_cdsl.setSelected(false);
        } else {
            checkbox_ndsl.setSelected(false);
            checkbox_cdsl.setSelected(true);
        }
        // Unchecking CDSL here re-enters onDematTypeCdslChecked with isChecked false, and that
        // handler in turn calls checkbox_ndsl.setChecked(false). The two boxes therefore never
        // stay checked together, and the one left selected follows whichever listener ran last.
        checkbox_cdsl.setChecked(false);
    }

    private void onDematTypeCdslChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            checkbox_cdsl.setSelected(true);
            checkbox_ndsl.setSelected(false);
        } else {
            checkbox_cdsl.setSelected(false);
            checkbox_ndsl.setSelected(true);
        }
        // Mirror of the NSDL handler. Clearing the other box fires its listener, which calls back
        // into this one. The recursion stops because setChecked with the current value does not
        // notify listeners again.
        checkbox_ndsl.setChecked(false);
    }

    private void onAccountTypeOneSelected(Spinner spinner, View view, int position, long id) {
        // The spinner position indexes accountTypeArrayList directly, so the spinner's items must
        // be in the same order as this list.
        accountTypeOne = accountTypeArrayList.get(position);
        // The selection is always remembered in accountTypeOne, but it is copied into the temp
        // list only if entry 0 exists. A choice made before the entry is added is not applied
        // later by this handler.
        if (tempAccuntList.size() >= 1)
            tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());
    }

    private void onHoldingModeSelected(Spinner spinner, View view, int position, long id) {

        // Holding mode decides whether demat details apply. The match is case-insensitive on
        // "Physical".
        accountHoldingType = holdingmodeArraylsit.get(position);
        // Physical holdings hide the demat section, and every other mode shows it.
        if (accountHoldingType.equalsIgnoreCase("Physical"))
            layout_demat_account.setVisibility(View.GONE);
        else layout_demat_account.setVisibility(View.VISIBLE);
    }

    private void onAccountTypeTwoSelected(Spinner spinner, View view, int position, long id) {
        accountTypetwo = accountTypeArrayList.get(position);
        // The same position-to-list rule applies for account two. Index 1 needs two entries.
        if (tempAccuntList.size() >= 2)
            tempAccuntList.get(1).setAccountType(accountTypetwo.getDetails());
    }

    private void onAccountTypeThreeSelected(Spinner spinner, View view, int position, long id) {
        accountTypeThree = accountTypeArrayList.get(position);
        if (tempAccuntList.size() >= 3)
            tempAccuntList.get(2).setAccountType(accountTypeThree.getDetails());
    }

    private void onAccountTypeFourSelected(Spinner spinner, View view, int position, long id) {
        accountTypeFour = accountTypeArrayList.get(position);
        if (tempAccuntList.size() >= 4)
            tempAccuntList.get(3).setAccountType(accountTypeFour.getDetails());
    }

    private void onAccountTypeFiveSelected(Spinner spinner, View view, int position, long id) {
        accountTypeFive = accountTypeArrayList.get(position);
        if (tempAccuntList.size() >= 5)
            tempAccuntList.get(4).setAccountType(accountTypeFive.getDetails());
    }

    /**
     * Saving a draft is handed to the host activity, so this fragment must be attached to an
     * AccountCreationActivity.
     */
    private void onSaveDraftClick(View v) {
        ((AccountCreationActivity) mActivity).saveClientAsDraft();

    }

    /**
     * Per-account verification state. Each starts at -1 and is set to 0 just before the matching
     * API call is made. Counters 1 to 5 pair with account number fields 0 to 4, which is one
     * higher than the field suffix.
     */
    int checkBankAcCNumber1 = -1;
    int checkBankAcCNumber2 = -1;
    int checkBankAcCNumber3 = -1;
    int checkBankAcCNumber4 = -1;
    int checkBankAcCNumber5 = -1;

    private boolean onAccountNumberEditorAction0(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Nothing happens unless the whole form validates. On failure focus is also kept,
            // because clearFocus sits inside this branch.
            if (validated()) {
                String bankAccountNo = edt_account_number_0.getText().toString();
                // The account number is verified only when the IFSC code is exactly 11 characters
                // and an account number is present. Unlike the lookup threshold of 8, a partial
                // code never triggers verification.
                if (edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        // When offline the call is skipped silently and checkBankAcCNumber1 keeps
                        // its previous value.
                        if (Common.isNetworkAvailable(mActivity)) {
                            // Set before the call so the state shows a request is outstanding when
                            // the response comes back.
                            checkBankAcCNumber1 = 0;
                            // The last argument is the 1-based account slot. Field 0 sends 1, so
                            // the response can be routed to the matching counter.
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_0.getText().toString(), 1);

                        }
                    }
                }

                // Focus is cleared whether or not verification ran, as long as validation passed.
                edt_account_number_0.clearFocus();
            }
        }
        // Returning false lets the IME still perform its DONE handling, such as closing the
        // keyboard.
        return false;
    }


    private boolean onIfscEditorAction1(TextView textView, int actionId, KeyEvent keyEvent) {

        // Lookup for row 1 runs only on the search action, with the same 8-character rule as the
        // other rows.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (edt_ifce_code_1.getText().toString().length() >= 8) {
                    if (filter_list_layout_1 != null)
                        filter_list_layout_1.setVisibility(View.VISIBLE);
                    getBankIFSCList(1, edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, filter_list_layout_1, filter_list_1, isIfscEdit_1, edt_ifce_code_1.getText().toString());
                } else {
                    if (filter_list_layout_1 != null)
                        filter_list_layout_1.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The search action is consumed, as for row 0.
            return true;
        }
        return false;

    }

    private boolean onAccountNumberEditorAction1(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_1.getText().toString();
                if (edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber2 = 0;
                            // Field 1 sends slot 2 and pairs with checkBankAcCNumber2.
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_1.getText().toString(), 2);
                        }
                    }

                }

                edt_account_number_1.clearFocus();
            }
        }
        return false;
    }


    private boolean onAccountNumberEditorAction2(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_2.getText().toString();
                if (edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber3 = 0;
                            // Field 2 sends slot 3. It has no IFSC lookup handler in this class,
                            // but it is verified the same way.
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_2.getText().toString(), 3);

                        }
                    }
                }
                edt_account_number_2.clearFocus();
            }
        }
        return false;
    }

    private boolean onAccountNumberEditorAction3(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_3.getText().toString();
                if (edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber4 = 0;
                            // Field 3 sends slot 4.
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_3.getText().toString(), 4);                        }
                    }

                }
                edt_account_number_3.clearFocus();
            }
        }
        return false;
    }

    private boolean onAccountNumberEditorAction4(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_4.getText().toString();
                if (edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber5 = 0;
                            // Field 4 sends slot 5, the highest slot used.
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_4.getText().toString(), 5);                        }
                    }

                }
                edt_account_number_4.clearFocus();
            }
        }
        return false;
    }

    private boolean onIfscTouch1(View v, MotionEvent event) {
        // Marks row 1 as edited by touch, without consuming the event.
        isIfscEdit_1 = true;
        return false;
    }

    private void onIfscClick1(View arg2) {
        try {

            if (edt_ifce_code_1.getText().toString().length() >= 8) {
                if (filter_list_layout_1 != null)
                    filter_list_layout_1.setVisibility(View.VISIBLE);
                getBankIFSCList(1, edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, filter_list_layout_1, filter_list_1, isIfscEdit_1, edt_ifce_code_1.getText().toString());
            } else {
                if (filter_list_layout_1 != null)
                    filter_list_layout_1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
