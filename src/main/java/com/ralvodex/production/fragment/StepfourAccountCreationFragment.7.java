package com.ralvodex.production.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Common;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONObject;

public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView(R.id.spinner_account_bank_type_one)
    public Spinner spinner_account_bank_type_one;


    @BindView(R.id.spinner_account_bank_type_two)
    public Spinner spinner_account_bank_type_two;


    @BindView(R.id.spinner_account_bank_type_three)
    public Spinner spinner_account_bank_type_three;


    @BindView(R.id.spinner_account_bank_type_fourth)
    public Spinner spinner_account_bank_type_fourth;




    @BindView(R.id.spinner_account_bank_type_fifth)
    public Spinner spinner_account_bank_type_fifth;

    @BindView(R.id.spinner_holding_mode)
    public Spinner spinner_holding_mode;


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



    @BindView(R.id.txt_bank_name_0)
    public CustomRobotoRegularTextView txt_bank_name_0;

    @BindView(R.id.txt_bank_name_1)
    public CustomRobotoRegularTextView txt_bank_name_1;

    @BindView(R.id.txt_bank_name_2)
    public CustomRobotoRegularTextView txt_bank_name_2;
    @BindView(R.id.txt_bank_name_3)
    public CustomRobotoRegularTextView txt_bank_name_3;

    @BindView(R.id.txt_bank_name_4)
    public CustomRobotoRegularTextView txt_bank_name_4;


    @BindView(R.id.txt_bank_address_0)
    public CustomRobotoRegularTextView txt_bank_address_0;
    @BindView(R.id.txt_bank_address_1)
    public CustomRobotoRegularTextView txt_bank_address_1;

    @BindView(R.id.txt_bank_address_2)
    public CustomRobotoRegularTextView txt_bank_address_2;

    @BindView(R.id.txt_bank_address_3)
    public CustomRobotoRegularTextView txt_bank_address_3;

    @BindView(R.id.txt_bank_address_4)
    public CustomRobotoRegularTextView txt_bank_address_4;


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


    @BindView(R.id.layout_bank_account_fourth)
    public LinearLayout layout_bank_account_fourth;
    @BindView(R.id.layout_bank_account_fifth)
    public LinearLayout layout_bank_account_fifth;
    @BindView(R.id.layout_bank_account_three)
    public LinearLayout layout_bank_account_three;
    @BindView(R.id.layout_bank_account_two)
    public LinearLayout layout_bank_account_two;



    @BindView(R.id.checkbox_ndsl)
    public CheckBox checkbox_ndsl;

    @BindView(R.id.checkbox_cdsl)
    public CheckBox checkbox_cdsl;




    @BindView(R.id.edt_client_id)
    public CustomRobotoRegularEdittextLength edt_client_id;



    @BindView(R.id.edt_dpid)
    public CustomRobotoRegularEdittextLength edt_dpid;



    /**
     * The spinner positions used below are indexes into this list, so its order must match the
     * order of the spinner entries.
     */
    private ArrayList<AccountType> accountTypeArrayList;
    private AccountType accountTypeOne;
    private AccountType accountTypetwo;
    private AccountType accountTypeThree;
    private AccountType accountTypeFour;
    private AccountType accountTypeFive;

    /**
     * Holds one entry per filled bank account slot. Each entry carries its slot number from 0 to
     * 4. Entries are inserted at positions rather than appended, so later inserts at a lower index
     * shift earlier entries to the right.
     */
    private ArrayList<TempAccountType> tempAccuntList;

    private ClientMasterMFD clientMasterMFD;

    /**
     * Holds the tag of the last request sent from this fragment. It is overwritten by each new
     * request.
     */
    private Api api;

    /**
     * Tags the bank validation request most recently sent, so the response handler can tell which
     * account slot a reply belongs to. Only the bankAccNo1ApiCheck1 to bankAccNo1ApiCheck5 values
     * are assigned in this class, one per account slot.
     */
    public enum Api {
        bankAccNo1Api1,
        bankAccNo1Api2,
        bankAccNo1Api3,
        bankAccNo1Api4,
        bankAccNo1Api5,
        bankAccNo2Api1,
        bankAccNo2Api2,
        bankAccNo2Api3,
        bankAccNo2Api4,
        bankAccNo2Api5,
        bankAccNo1ApiCheck1,
        bankAccNo1ApiCheck2,
        bankAccNo1ApiCheck3,
        bankAccNo1ApiCheck4,
        bankAccNo1ApiCheck5
    }

    // Fills the bank account, account type, holding mode and depository fields from the
    // client's saved details and sends a bank validation request for each filled account.
    private void setAccountUpdationData(ClientCreationBean clientCreationBean) {

        // This is a fresh object whose only purpose is to carry the saved type code for the
        // indexOf lookup. It is separate from the accountTypeOne field.
        AccountType accountTypeONe = new AccountType();
        // When the first account has no saved type, a placeholder entry is inserted at slot 0.
        // That entry is marked as default, uses the type at list position 1 and sets spinner
        // position 4. This assumes accountTypeArrayList has at least two entries and the spinner
        // has at least five.
        if(clientCreationBean.getClientMasterMFD()!=null && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE1())){
            tempAccuntList.add(0,new TempAccountType(0,null,null,null,true));
            checkbox_bank_account_1.setSelected(true);
            accountTypeOne = accountTypeArrayList.get(1);
            // This check always holds, because an entry was inserted just above.
            if (tempAccuntList.size() >= 1) {
                tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());
            }
            spinner_account_bank_type_one.setSelection(4);
        }

        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeONe.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE1());
        }

        if (!TextUtils.isEmpty(accountTypeONe.getCode())) {
            // indexOf returns -1 when no element of the list equals the lookup object. That value
            // is then passed straight to setSelection.
            int acsearch = accountTypeArrayList.indexOf(accountTypeONe);
            spinner_account_bank_type_one.setSelection(acsearch);
        }else{
            // With no saved type, slot one defaults to spinner position 4. Slots two to five
            // default to position 1 instead.
            spinner_account_bank_type_one.setSelection(4);
        }

        if(clientCreationBean.getClientMasterMFD()!=null){
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO1())
                    && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1())){
                // Inserting at 0 pushes any placeholder added above to index 1. If both run, the
                // real account ends up first and the placeholder second. getDEFAULTBLANKFLAG1 must
                // not be null here. The comparison is case sensitive, unlike the checkbox logic
                // further down.
                tempAccuntList.add(0,new TempAccountType(0,clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE1(),clientCreationBean.getClientMasterMFD().getCLIENTACCNO1(),clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1(),clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG1().equals("Y")));
            }


        }

        AccountType accountTypeTwo = new AccountType();

        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeTwo.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE2());
        }
        if (!TextUtils.isEmpty(accountTypeTwo.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeTwo);
            spinner_account_bank_type_two.setSelection(acsearch);
        }else{
            spinner_account_bank_type_two.setSelection(1);
        }


        AccountType accountTypeThird = new AccountType();

        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeThird.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE3());
        }
        if (!TextUtils.isEmpty(accountTypeThird.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeThird);
            spinner_account_bank_type_three.setSelection(acsearch);
        }else{
            spinner_account_bank_type_three.setSelection(1);
        }


        AccountType accountTypeFourth = new AccountType();
        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeFourth.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE4());
        }
        if (!TextUtils.isEmpty(accountTypeFourth.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeFourth);
            spinner_account_bank_type_fourth.setSelection(acsearch);
        }else{
            spinner_account_bank_type_fourth.setSelection(1);
        }

        AccountType accountTypeFifth = new AccountType();
        if(clientCreationBean.getClientMasterMFD()!=null){
         accountTypeFifth.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE5());
        }
        if (!TextUtils.isEmpty(accountTypeFifth.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeFifth);
            spinner_account_bank_type_fifth.setSelection(acsearch);
        }else{
            spinner_account_bank_type_fifth.setSelection(1);
        }

        // A saved MICR number is kept only when the matching accountTypeOne to accountTypeFive
        // field has a code that is neither empty nor "-1". Otherwise it is cleared to "". These
        // are the class fields, not the lookup objects built above.
        if(clientCreationBean.getClientMasterMFD()!=null){
            clientMasterMFD.setCLIENTMICRNO1(TextUtils.isEmpty(accountTypeOne.getCode()) || accountTypeOne.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO1());
            clientMasterMFD.setCLIENTMICRNO2(TextUtils.isEmpty(accountTypetwo.getCode()) || accountTypetwo.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO2());
            clientMasterMFD.setCLIENTMICRNO3(TextUtils.isEmpty(accountTypeThree.getCode()) || accountTypeThree.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO3());
            clientMasterMFD.setCLIENTMICRNO4(TextUtils.isEmpty(accountTypeFour.getCode()) || accountTypeFour.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO4());
            clientMasterMFD.setCLIENTMICRNO5(TextUtils.isEmpty(accountTypeFive.getCode()) || accountTypeFive.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO5());

        }

        // Everything from here to the end of the method runs only when getClientMasterMFD is not
        // null.
        if (clientCreationBean.getClientMasterMFD() != null) {
            // Empty or null values are written as "" so that no stale text remains in a reused
            // field.
            edt_account_number_0.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO1()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO1());
            edt_account_number_1.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO2()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO2());
            edt_account_number_2.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO3()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO3());
            edt_account_number_3.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO4()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO4());
            edt_account_number_4.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO5()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO5());


            edt_ifce_code_0.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
            edt_ifce_code_1.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2());
            edt_ifce_code_2.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3());
            edt_ifce_code_3.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4());
            edt_ifce_code_4.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5());
// Bank validation requests are sent only when a network is available. Without a network, the form
// is still filled but no account is checked.
if (Common.isNetworkAvailable(mActivity)) {
    // This calls length() directly on the IFSC and account number getters, so both must be
    // non-null for every slot. An account is validated only when both values are non-empty.
    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO1().length() > 0) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The name, phone and ums_id come from the activity's own clientCreationBean, not from
            // the bean passed in. Only the IFSC and account number are taken from the parameter.
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO1());
            // BankNo is 1-based and matches the slot, from 1 to 5. The list index for the same
            // slot is 0-based.
            jsonObject.put("BankNo", 1);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            // The tag is set immediately before the send. When several accounts are filled, up to
            // five requests go out in a row and the field ends up holding the tag of the last one
            // sent.
            api = Api.bankAccNo1ApiCheck1;
            executeJsonObjectRequest_Encrypt(com.android.volley.Request.Method.POST, "https://api.fundsapp.example/api/BankValidationAPI_S", jsonObject.toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO2().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO2());
            jsonObject.put("BankNo", 2);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            api = Api.bankAccNo1ApiCheck2;
            executeJsonObjectRequest_Encrypt(com.android.volley.Request.Method.POST, "https://api.fundsapp.example/api/BankValidationAPI_S", jsonObject.toString());




        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO3().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO3());
            jsonObject.put("BankNo", 3);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            api = Api.bankAccNo1ApiCheck3;
            executeJsonObjectRequest_Encrypt(com.android.volley.Request.Method.POST, "https://api.fundsapp.example/api/BankValidationAPI_S", jsonObject.toString());






        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO4().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO4());
            jsonObject.put("BankNo", 4);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            api = Api.bankAccNo1ApiCheck4;
            executeJsonObjectRequest_Encrypt(com.android.volley.Request.Method.POST, "https://api.fundsapp.example/api/BankValidationAPI_S", jsonObject.toString());





        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO5().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO5());
            jsonObject.put("BankNo", 5);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            api = Api.bankAccNo1ApiCheck5;
            executeJsonObjectRequest_Encrypt(com.android.volley.Request.Method.POST, "https://api.fundsapp.example/api/BankValidationAPI_S", jsonObject.toString());



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

           // The bank name and address lookup for slot one depends only on the IFSC code, not on
           // the account number.
           if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1())){
               getBankIFSCInfo(edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0,clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
           }

            // A second account slot is shown, recorded and looked up only when both its account
            // number and IFSC code are present. The layout stays in its existing visibility
            // otherwise.
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO2()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2())) {
                layout_bank_account_two.setVisibility(View.VISIBLE);
                // ArrayList.add(index, element) throws when index is greater than the current
                // size. This insert needs at least one entry already in the list, and inserts at
                // 2, 3 and 4 likewise need all the lower slots. For example, accounts in slots one
                // and three only would give a size of 1 when add(2, ...) runs.
                // getDEFAULTBLANKFLAG2 to getDEFAULTBLANKFLAG5 must be non-null.
                tempAccuntList.add(1, new TempAccountType(1, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE2(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO2(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG2().equals("Y")));
                getBankIFSCInfo(edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2());
            }

            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO3()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3())) {
                layout_bank_account_three.setVisibility(View.VISIBLE);
                tempAccuntList.add(2, new TempAccountType(2, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE3(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO3(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG3().equals("Y")));
                getBankIFSCInfo(edt_ifce_code_2, txt_bank_name_2, txt_bank_address_2, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3());
            }
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO4()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4())) {
                layout_bank_account_fourth.setVisibility(View.VISIBLE);
                tempAccuntList.add(3, new TempAccountType(3, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE4(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO4(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG4().equals("Y")));
                getBankIFSCInfo(edt_ifce_code_3, txt_bank_name_3, txt_bank_address_3, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4());
            }
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO5()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5())) {
                layout_bank_account_fifth.setVisibility(View.VISIBLE);
                tempAccuntList.add(4, new TempAccountType(4, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE5(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO5(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG5().equals("Y")));
                getBankIFSCInfo(edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5());
            }
            // Only the first slot whose flag equals "Y", ignoring case, gets its checkbox
            // selected. Later "Y" flags are ignored. This runs after a placeholder may already
            // have selected checkbox one, so that selection stays.
            if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG1().equalsIgnoreCase("Y")) {
                checkbox_bank_account_1.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG2().equalsIgnoreCase("Y")) {
                checkbox_bank_account_2.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG3().equalsIgnoreCase("Y")) {
                checkbox_bank_account_3.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG4().equalsIgnoreCase("Y")) {
                checkbox_bank_account_4.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG5().equalsIgnoreCase("Y")) {
                checkbox_bank_account_5.setSelected(true);
            }
            // Client type "P" selects holding mode position 0. Any other value selects position 1.
            // getCLIENTTYPE must not be null.
            if (clientCreationBean.getClientMasterMFD().getCLIENTTYPE().equalsIgnoreCase("P"))
                spinner_holding_mode.setSelection(0);
            else {
            // The depository checkbox, client ID and DP ID are filled only in this non-"P" branch.
            // For a "P" client they keep whatever they held before.
            spinner_holding_mode.setSelection(1);
        // Any default depository other than "CDSL", ignoring case, including an empty one, is
        // treated as the NSDL case. getCLIENTDEFAULTDP must not be null.
        if(clientCreationBean.getClientMasterMFD().getCLIENTDEFAULTDP().equalsIgnoreCase("CDSL")) {
            checkbox_cdsl.setSelected(true);
            // The client ID and DP ID fields are shared between the two depositories. Only the
            // values for the selected one are shown.
            edt_client_id.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCDSLCLTID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTCDSLCLTID());
            edt_dpid.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCDSLDPID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTCDSLDPID());
        } else {
            checkbox_ndsl.setSelected(true);
            edt_client_id.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNSDLCLTID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNSDLCLTID());
            edt_dpid.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNSDLDPID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNSDLDPID());
        }
    }
        }





    }

}
