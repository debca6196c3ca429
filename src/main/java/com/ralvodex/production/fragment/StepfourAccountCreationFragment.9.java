package com.ralvodex.production.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import e.g.b.f_2;

import java.util.ArrayList;

public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {
    @BindView
    public Spinner spinner_account_bank_type_one;

    @BindView
    public CheckBox checkbox_bank_account_1;
    @BindView
    public CheckBox checkbox_bank_account_2;
    @BindView
    public CheckBox checkbox_bank_account_3;
    @BindView
    public CheckBox checkbox_bank_account_4;
    @BindView
    public CheckBox checkbox_bank_account_5;
    @BindView
    public CheckBox checkbox_ndsl;
    @BindView
    public CheckBox checkbox_cdsl;
    @BindView
    public LinearLayout layout_bank_account_one;
    @BindView
    public LinearLayout layout_bank_account_two;
    @BindView
    public LinearLayout layout_bank_account_three;
    @BindView
    public LinearLayout layout_bank_account_fourth;
    @BindView
    public LinearLayout layout_bank_account_fifth;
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

    private DatabaseManager databaseManager;
    /**
     * The per-slot verification state starts at -1, meaning not yet checked. nextEvent sets it to
     * 2 just before the account-number API call for that slot.
     */
    int checkBankAcCNumber1 = -1, checkBankAcCNumber2 = -1, checkBankAcCNumber3 = -1, checkBankAcCNumber4 = -1, checkBankAcCNumber5 = -1;
    private String accountHoldingType;
    private ArrayList<AccountType> accountTypeArrayList;
    private AccountType accountTypeOne, accountTypetwo, accountTypeThree, accountTypeFour, accountTypeFive;
    private ClientCreationBean clientCreationBean;
    private ClientMasterMFD clientMasterMFD;
    private TextView tvBtnDraft;
    private  ArrayList<TempAccountType> tempAccuntList;

    @Override
    public void getValueFromValidation() {
        ClientMasterMFD mfd = ((AccountCreationActivity) mActivity).clientMasterMFD;
        // A slot's account type is written only when its account number is non-empty and the
        // selected type code is neither empty nor "-1". Otherwise the type is written as "" so
        // that an unfilled slot carries no type. If accountTypeOne is null here, this line throws.
        mfd.setCLIENTACCTYPE1(edt_account_number_0.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? accountTypeOne.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE2(edt_account_number_1.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypetwo.getCode()) && !accountTypetwo.getCode().equals("-1") ? accountTypetwo.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE3(edt_account_number_2.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeThree.getCode()) && !accountTypeThree.getCode().equals("-1") ? accountTypeThree.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE4(edt_account_number_3.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFour.getCode()) && !accountTypeFour.getCode().equals("-1") ? accountTypeFour.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE5(edt_account_number_4.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFive.getCode()) && !accountTypeFive.getCode().equals("-1") ? accountTypeFive.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO1(!TextUtils.isEmpty(edt_account_number_0.getText().toString()) ? edt_account_number_0.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO2(!TextUtils.isEmpty(edt_account_number_1.getText().toString()) ? edt_account_number_1.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO3(!TextUtils.isEmpty(edt_account_number_2.getText().toString()) ? edt_account_number_2.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO4(!TextUtils.isEmpty(edt_account_number_3.getText().toString()) ? edt_account_number_3.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO5(!TextUtils.isEmpty(edt_account_number_4.getText().toString()) ? edt_account_number_4.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE1(!TextUtils.isEmpty(edt_ifce_code_0.getText().toString()) ? edt_ifce_code_0.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE2(!TextUtils.isEmpty(edt_ifce_code_1.getText().toString()) ? edt_ifce_code_1.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE3(!TextUtils.isEmpty(edt_ifce_code_2.getText().toString()) ? edt_ifce_code_2.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE4(!TextUtils.isEmpty(edt_ifce_code_3.getText().toString()) ? edt_ifce_code_3.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE5(!TextUtils.isEmpty(edt_ifce_code_4.getText().toString()) ? edt_ifce_code_4.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG1(checkbox_bank_account_1.isSelected() ? "Y" : edt_account_number_0.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG2(checkbox_bank_account_2.isSelected() ? "Y" : edt_account_number_1.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypetwo.getCode()) && !accountTypetwo.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG3(checkbox_bank_account_3.isSelected() ? "Y" : edt_account_number_2.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeThree.getCode()) && !accountTypeThree.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG4(checkbox_bank_account_4.isSelected() ? "Y" : edt_account_number_3.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFour.getCode()) && !accountTypeFour.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG5(checkbox_bank_account_5.isSelected() ? "Y" : edt_account_number_4.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFive.getCode()) && !accountTypeFive.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO1(!TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO1() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO2(!TextUtils.isEmpty(accountTypetwo.getCode()) && !accountTypetwo.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO2() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO3(!TextUtils.isEmpty(accountTypeThree.getCode()) && !accountTypeThree.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO3() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO4(!TextUtils.isEmpty(accountTypeFour.getCode()) && !accountTypeFour.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO4() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO5(!TextUtils.isEmpty(accountTypeFive.getCode()) && !accountTypeFive.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO5() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTTYPE(accountHoldingType.equalsIgnoreCase("Physical") ? "P" : "D");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTDEFAULTDP(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_cdsl.isSelected() ? "CDSL" : checkbox_ndsl.isSelected() ? "NSDL" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCDSLDPID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_cdsl.isSelected() ? edt_dpid.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCDSLCLTID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_cdsl.isSelected() ? edt_client_id.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNSDLDPID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_ndsl.isSelected() ? edt_dpid.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNSDLCLTID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_ndsl.isSelected() ? edt_client_id.getText().toString() : "");
    }

    private long mLastClickTime = 0;

    @OnClick
    public void nextEvent() {
	 // Clicks less than 3000 ms after mLastClickTime are ignored. Nothing shown here ever updates
	 // mLastClickTime, so with its initial value of 0 this guard only blocks clicks in the first
	 // three seconds after boot.
	 if(SystemClock.elapsedRealtime() - mLastClickTime < 3000){
            Utils.showLog("Print", "Prevent");
            return;
        }

        Utility.keyboardhide(mActivity);
        if (validated()) {
            if (validationCheck()) {
                getValueFromValidation();
                // Only the last visible bank block is checked on each tap. The isShown() chain
                // picks the highest-numbered layout that is visible, and that block's account
                // number is verified only when its IFSC field holds exactly 11 characters and its
                // flag is still -1.
                if (layout_bank_account_one.isShown() && !layout_bank_account_two.isShown() && edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0 &&checkBankAcCNumber1==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_0.getText().toString();
                    // With no network, the flag stays at -1 and nothing else happens on this tap,
                    // including the page change. The same branch runs again on the next tap.
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        // Setting the flag to 2 before the call means a second tap cannot send the
                        // same verification again. The branch requires the flag to be -1, so it is
                        // skipped while a check is pending or after it finishes.
                        checkBankAcCNumber1=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_0.getText().toString(), 1);
                    }
                } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && !layout_bank_account_three.isShown() && edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0 &&checkBankAcCNumber2==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_1.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber2=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_1.getText().toString(), 2);
                    }
                }else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown()&& !layout_bank_account_fourth.isShown()  && edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0 &&checkBankAcCNumber3==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_2.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber3=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_2.getText().toString(), 3);
                    }
                }else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown()&& layout_bank_account_fourth.isShown()&& !layout_bank_account_fifth.isShown()  && edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0 &&checkBankAcCNumber4==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_3.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber4=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_3.getText().toString(), 4);
                    }
                }
                else if ( edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0 &&checkBankAcCNumber5==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_4.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber5=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_4.getText().toString(), 5);
                    }
                }else {
                    ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(4);
                }
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding has to happen before init and before any use of the @BindView fields, since they
        // are null until then.
        ButterKnife.bind(this, getView());
        clientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        clientMasterMFD = ((AccountCreationActivity) mActivity).clientMasterMFD;
        databaseManager = DatabaseManager.getInstance(mActivity);
        // The list is created with capacity 5, one entry per bank slot. It starts empty, so index
        // 0 exists only after the add below.
        tempAccuntList = new ArrayList<>(5);
        init(getView());
        // In the update flow, the fields are filled from the existing bean instead of taking the
        // new-account defaults. The draft button is shown only when the stored client code is "0".
        // If clientCreationBean is null, validationForEdit still runs.
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (clientCreationBean != null) {
                setAccountUpdationData(clientCreationBean);
                if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null) {
                    // This throws if getCLIENTCODE() returns null.
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    else tvBtnDraft.setVisibility(View.GONE);
                }else tvBtnDraft.setVisibility(View.GONE);
            }
            validationForEdit();
        } else {
            // Slot 0 is pre-created and marked as the default for a new account. The first bank
            // checkbox is selected below to match.
            tempAccuntList.add(0,new TempAccountType(0,null,null,null,true));
            checkbox_bank_account_1.setSelected(true);
            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                    // The first type whose details contain "Saving" becomes the default for slot
                    // 1. If no type matches, accountTypeOne keeps whatever init left in it. The
                    // match is case-sensitive.
                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                        accountTypeOne = accountTypeArrayList.get(i);
			            // This is always true here because index 0 was added just above. The check
			            // still keeps the get(0) call from throwing if that add is ever moved.
			            if(tempAccuntList.size() >= 1){
                            tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());
                        }
                        // The spinner position i matches the list index, which assumes the
                        // spinner's adapter lists the types in the same order as
                        // accountTypeArrayList.
                        spinner_account_bank_type_one.setSelection(i);
                        break;
                    }
                }
            }
        }
    }
}
