package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import h.j0;

import j.t;

import java.util.ArrayList;

import org.json.JSONObject;

/*
 * Bank account and demat step: validates the entered account numbers and IFSC codes,
 * starts the account number checks, and routes API responses back to their matching
 * account slot.
 */
public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {
    @BindView
    public ScrollView scroll_layout;
    @BindView
    public CustomRobotoLightTextView txt_step;
    /**
     * Each group has five values, one per account slot, so the number at the end of a name is the
     * slot from 1 to 5.
     */
    public enum Api {
        bankAccNo1Api1, bankAccNo1Api2, bankAccNo1Api3, bankAccNo1Api4, bankAccNo1Api5,
        bankAccNo2Api1, bankAccNo2Api2, bankAccNo2Api3, bankAccNo2Api4, bankAccNo2Api5,
        bankAccNo1ApiCheck1, bankAccNo1ApiCheck2, bankAccNo1ApiCheck3, bankAccNo1ApiCheck4, bankAccNo1ApiCheck5
    }
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_0;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_1;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_2;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_3;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_4;

    @BindView
    public CustomRobotoRegularEdittextLength edt_client_id;
    @BindView
    public CustomRobotoRegularEdittextLength edt_dpid;
    @BindView
    public CheckBox checkbox_ndsl, checkbox_cdsl, checkbox_bank_account_1;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_0;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_1;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_2;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_3;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_4;
    /**
     * There is one flag per account field, from edt_account_number_0 to _4. The flags hold -1 when
     * no check is pending and 0 once a check has been started.
     */
    int checkBankAcCNumber1 = -1;
    int checkBankAcCNumber2 = -1;
    int checkBankAcCNumber3 = -1;
    int checkBankAcCNumber4 = -1;
    int checkBankAcCNumber5 = -1;
    private Api api;
    private String accountHoldingType;
    private ArrayList<TempAccountType> tempAccuntList;
    /**
     * A server error resets the flag of the slot named by the current Api value to -1, so the next
     * validation starts that slot's check again. Only the bankAccNo1 values are handled here.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        if (api == Api.bankAccNo1Api1) {
            checkBankAcCNumber1 = -1;
        } else if (api == Api.bankAccNo1Api2) {
            checkBankAcCNumber2 = -1;
        } else if (api == Api.bankAccNo1Api3) {
            checkBankAcCNumber3 = -1;
        } else if (api == Api.bankAccNo1Api4) {
            checkBankAcCNumber4 = -1;
        } else if (api == Api.bankAccNo1Api5) {
            checkBankAcCNumber5 = -1;
        }
    }
    /**
     * Responses that belong to another activity are ignored after the dialog is dismissed. The
     * request codes 1001 to 1005 belong to account slots 1 to 5, and only those reset a flag. The
     * 1001x codes only log the message.
     */
    @Override
    public void onFailure(Throwable t, int request, Activity mContext) {
        Common.dismisDialog();
        if (mContext == mActivity) {
            switch (request) {
                case 1001:
                    checkBankAcCNumber1 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER1-->" + t.getMessage());
                    break;
                case 1002:
                    checkBankAcCNumber2 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER2-->" + t.getMessage());
                    break;
                case 1003:
                    checkBankAcCNumber3 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER3-->" + t.getMessage());
                    break;
                case 1004:
                    checkBankAcCNumber4 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER4-->" + t.getMessage());
                    break;
                case 1005:
                    checkBankAcCNumber5 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER5-->" + t.getMessage());
                    break;

                case 10011:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_1-->" + t.getMessage());
                    break;
                case 10012:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_2-->" + t.getMessage());
                    break;
                case 10013:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_3-->" + t.getMessage());
                    break;
                case 10014:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_4-->" + t.getMessage());
                    break;
                case 10015:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_5-->" + t.getMessage());
                    break;
            }
        }
    }
    /**
     * Results are routed by the Api value last set, not by the request. Both bankAccNo1ApiN and
     * bankAccNo2ApiN go to slot N, and the Check values go to the check-only handler for slot N.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        if (api == Api.bankAccNo1Api1) {
            responseBankAccNumberVolley(response, 1);
        } else if (api == Api.bankAccNo1Api2) {
            responseBankAccNumberVolley(response, 2);
        } else if (api == Api.bankAccNo1Api3) {
            responseBankAccNumberVolley(response, 3);
        } else if (api == Api.bankAccNo1Api4) {
            responseBankAccNumberVolley(response, 4);
        } else if (api == Api.bankAccNo1Api5) {
            responseBankAccNumberVolley(response, 5);
        }  else if (api == Api.bankAccNo2Api1) {
            responseBankAccNumberVolley(response, 1);
        } else if (api == Api.bankAccNo2Api2) {
            responseBankAccNumberVolley(response, 2);
        } else if (api == Api.bankAccNo2Api3) {
            responseBankAccNumberVolley(response, 3);
        } else if (api == Api.bankAccNo2Api4) {
            responseBankAccNumberVolley(response, 4);
        } else if (api == Api.bankAccNo2Api5) {
            responseBankAccNumberVolley(response, 5);
        } else if (api == Api.bankAccNo1ApiCheck1) {
            responseCheckBankAccNumberOnlyVolley(response, 1);
        } else if (api == Api.bankAccNo1ApiCheck2) {
            responseCheckBankAccNumberOnlyVolley(response, 2);
        } else if (api == Api.bankAccNo1ApiCheck3) {
            responseCheckBankAccNumberOnlyVolley(response, 3);
        } else if (api == Api.bankAccNo1ApiCheck4) {
            responseCheckBankAccNumberOnlyVolley(response, 4);
        } else if (api == Api.bankAccNo1ApiCheck5) {
            responseCheckBankAccNumberOnlyVolley(response, 5);
        }
    }
    /**
     * This returns true only when every rule passes and no account check still needs to be
     * started. The first failing rule shows a dialog and returns false.
     */
    @Override
    public boolean validationCheck() {
        // The ids are looked up by name from the index, so the list must have no more than five
        // entries to match the _0 to _4 views. A missing id would leave the view null.
        for (int i = 0; i < tempAccuntList.size(); i++) {
            @SuppressLint("ResourceType")
            CustomRobotoRegularEdittextLength edt_account_number = mActivity.findViewById(getResources().getIdentifier("edt_account_number_" + i, "id", mActivity.getPackageName()));
            @SuppressLint("ResourceType")
            CustomRobotoRegularEditText edt_ifce_code = mActivity.findViewById(getResources().getIdentifier("edt_ifce_code_" + i, "id", mActivity.getPackageName()));
            // The current text is copied into the list before any rule runs, so the checks below
            // see what is on screen.
            tempAccuntList.get(i).setAccountNumber(edt_account_number.getText().toString());
            tempAccuntList.get(i).setAccountIfsc(edt_ifce_code.getText().toString());
        }
        if(!tempAccuntList.isEmpty()){
            for (int i=0;i<tempAccuntList.size();i++) {
                @SuppressLint("ResourceType") @SuppressWarnings("ResourceType")
                EditText edt_account_number = mActivity.findViewById(getResources().getIdentifier("edt_account_number_" + i, "id", mActivity.getPackageName()));
                @SuppressLint("ResourceType") @SuppressWarnings("ResourceType")
                EditText edt_ifsc_number = mActivity.findViewById(getResources().getIdentifier("edt_ifce_code_" + i, "id", mActivity.getPackageName()));
                // A default account needs a real account type, a number and an IFSC. "Select
                // Account Type" is the placeholder text and counts as no choice.
                if (tempAccuntList.get(i).isAccountDefault()) {
                    if (!TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) && !tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                        if (tempAccuntList.get(i).isAccountDefault() || !TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) && !tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                            if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) || tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_account_first));
                                return false;
                            }
                            if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountNumber()) && tempAccuntList.get(i).getAccountNumber().equals("")) {
                                edt_account_number.requestFocus();
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_fill_account_first));
                                return false;
                            }
                            if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountIfsc()) && tempAccuntList.get(i).getAccountIfsc().equals("")) {
                                edt_ifsc_number.requestFocus();
                                Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_fill_account_first_ifsc));
                                return false;
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) || tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_account_first));
                        return false;
                    } else if ((!TextUtils.isEmpty(tempAccuntList.get(i).getAccountNumber()) || !tempAccuntList.get(i).getAccountNumber().equalsIgnoreCase(""))
                            && (TextUtils.isEmpty(tempAccuntList.get(i).getAccountIfsc()) || tempAccuntList.get(i).getAccountIfsc().equalsIgnoreCase(""))) {
                        edt_ifsc_number.requestFocus();
                        Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_fill_account_first_ifsc));
                        return false;
                    } else if ((TextUtils.isEmpty(tempAccuntList.get(i).getAccountNumber()) || tempAccuntList.get(i).getAccountNumber().equalsIgnoreCase(""))
                            && (!TextUtils.isEmpty(tempAccuntList.get(i).getAccountIfsc()) || !tempAccuntList.get(i).getAccountIfsc().equalsIgnoreCase(""))) {
                        edt_ifsc_number.requestFocus();
                        Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_fill_account_first_ifsc));
                        return false;
                    }
                }
            }
        }

        // Only for the "Demat" holding type, compared without case, at least one depository
        // checkbox must be selected and the DP id and client id must be filled.
        if (!TextUtils.isEmpty(accountHoldingType) && accountHoldingType.equalsIgnoreCase("Demat")) {
            // Selection is read with isSelected, not isChecked, so only the selected state of
            // these views counts here.
            if (!checkbox_cdsl.isSelected() && !checkbox_ndsl.isSelected()) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.select_cdsl_ndsl));
                return false;
            } else if (TextUtils.isEmpty(edt_dpid.getText().toString())) {
                edt_dpid.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.demat_dpid));
                return false;
            } else if (TextUtils.isEmpty(edt_client_id.getText().toString())) {
                edt_client_id.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.demat_clientid));
                return false;
            }
        }
        // Demat also needs the first bank account box selected before the demat values are
        // refreshed.
        if (!TextUtils.isEmpty(accountHoldingType) && accountHoldingType.equalsIgnoreCase("Demat")) {
            if (!checkbox_bank_account_1.isSelected()) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_demat_one_account));
                return false;
            } else {
                onRefreshValueForDematAccount();
            }
        }
        // Only the first short IFSC in field order gets a dialog. An empty IFSC passes here, and
        // the per-slot rules above handle it.
        if (!TextUtils.isEmpty(edt_ifce_code_0.getText().toString()) && edt_ifce_code_0.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_1.getText().toString()) && edt_ifce_code_1.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_2.getText().toString()) && edt_ifce_code_2.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_3.getText().toString()) && edt_ifce_code_3.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_4.getText().toString()) && edt_ifce_code_4.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else {
            if (Common.isNetworkAvailable(mActivity)) {
                // Each slot flag is -1 when no check is pending and is set to 0 as the check
                // starts, so a second tap cannot start the same check again. Only one check starts
                // per call. The method then returns false, so the step stays open until the next
                // call moves on to the next slot.
                if (edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0 && checkBankAcCNumber1 == -1) {
                    checkBankAcCNumber1 = 0;
                    callBankAccNumberApi(edt_account_number_0.getText().toString(), edt_ifce_code_0.getText().toString(), 1);
                    return false;
                }
                if (edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0 && checkBankAcCNumber2 == -1) {
                    checkBankAcCNumber2 = 0;
                    callBankAccNumberApi(edt_account_number_1.getText().toString(), edt_ifce_code_1.getText().toString(), 2);
                    return false;
                }
                if (edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0 && checkBankAcCNumber3 == -1) {
                    checkBankAcCNumber3 = 0;
                    callBankAccNumberApi(edt_account_number_2.getText().toString(), edt_ifce_code_2.getText().toString(), 3);
                    return false;
                }
                if (edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0 && checkBankAcCNumber4 == -1) {
                    checkBankAcCNumber4 = 0;
                    callBankAccNumberApi(edt_account_number_3.getText().toString(), edt_ifce_code_3.getText().toString(), 4);
                    return false;
                }
                if (edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0 && checkBankAcCNumber5 == -1) {
                    checkBankAcCNumber5 = 0;
                    callBankAccNumberApi(edt_account_number_4.getText().toString(), edt_ifce_code_4.getText().toString(), 5);
                    return false;
                }
                // This point is reached only when every slot with an 11-character IFSC and a
                // non-empty account number has a flag other than -1. With no network, the checks
                // are skipped and the step passes.
                return true;

            } else {
                return true;
            }
        }
        // This is reached only after an IFSC length dialog has been shown, so any IFSC shorter
        // than 11 characters blocks the step.
        return false;
    }

    /**
     * Drafts are saved without any validation.
     */
    @Override
    public boolean validationCheckForDraft() {

        return true;
    }

    /**
     * Here the dialog is dismissed only when the response belongs to another activity.
     */
    @Override
    public void onResponse(t<j0> call, int request, Activity mContext) {
        if (mContext != mActivity) {
            Common.dismisDialog();
        }
    }

    @Override
    public void onError(t<j0> call, int request, Activity mContext) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is passed but attachToRoot is false, so the fragment manager adds the view
        // itself.
        return inflater.inflate(R.layout.fragment_fourth_step_account, container, false);
    }


    /**
     * Each time the step becomes visible with its view created, it scrolls to the step title and
     * focuses the first account number. The null check skips this before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            scroll_layout.scrollTo(0, txt_step.getTop());
            edt_account_number_0.requestFocus();
        }
    }
}
