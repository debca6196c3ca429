package com.ralvodex.production.fragment;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountTypeAdapter;
import com.ralvodex.production.adapter.BankDetailsListAdapter_Online;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Utility;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fragment for the bank and demat step of account creation: up to five bank slots, each with its
 * own type spinner, IFSC field, account-number field, bank name and address labels and checkbox,
 * plus DP and client IDs and the holding mode. It is also the ApiCallback for the requests it
 * sends.
 */
public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {
    @BindView
    public CustomRobotoLightTextView txt_step;
    @BindView
    public LinearLayout layout_add_more_account;
    @BindView
    public ScrollView scroll_layout;


    @BindView(R.id.tlIFSC)
    TextInputLayout tlIFSC;
    @BindView(R.id.tlAccountNumber)
    TextInputLayout tlAccountNumber;

    @BindView
    CustomRobotoRegularTextView tvErrorMessage;

    @BindView
    public LinearLayout layout_demat_account;

    @BindView
    public CustomRobotoRegularEdittextLength edt_dpid;
    @BindView
    public CustomRobotoRegularEdittextLength edt_client_id;

    @BindView
    public LinearLayout layout_bank_account_one;
    @BindView
    public Spinner spinner_account_bank_type_one;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_0;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_0;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_0;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_0;
    @BindView
    public CheckBox checkbox_bank_account_1;

    @BindView
    public LinearLayout layout_bank_account_two;
    @BindView
    public Spinner spinner_account_bank_type_two;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_1;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_1;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_1;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_1;
    @BindView
    public CheckBox checkbox_bank_account_2;

    @BindView
    public LinearLayout layout_bank_account_three;
    @BindView
    public Spinner spinner_account_bank_type_three;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_2;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_2;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_2;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_2;
    @BindView
    public CheckBox checkbox_bank_account_3;

    @BindView
    public LinearLayout layout_bank_account_fourth;
    @BindView
    public Spinner spinner_account_bank_type_fourth;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_3;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_3;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_3;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_3;
    @BindView
    public CheckBox checkbox_bank_account_4;

    @BindView
    public LinearLayout layout_bank_account_fifth;
    @BindView
    public Spinner spinner_account_bank_type_fifth;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_4;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_4;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_4;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_4;
    @BindView
    public CheckBox checkbox_bank_account_5;

    @BindView
    public CheckBox checkbox_cdsl;
    @BindView
    public CheckBox checkbox_ndsl;

    @BindView
    public Spinner spinner_holding_mode;
    @BindView
    public CustomRobotoLightTextView btn__next;
    @BindView
    public CustomRobotoLightTextView btn_back;


    private ClientCreationBean clientCreationBean;
    private ClientMasterMFD clientMasterMFD;

    private DatabaseManager databaseManager;

    private String accountHoldingType;

    private AccountType accountTypeOne;
    private AccountType accountTypetwo;
    private AccountType accountTypeThree;
    private AccountType accountTypeFour;
    private AccountType accountTypeFive;

    BankDetailsListAdapter_Online bankDetailsListAdapter_online;
    private AccountTypeAdapter accountTypeAdapter;

    private ArrayList<TempAccountType> tempAccuntList;
    /**
     * One flag per bank slot, indexed from 0 like the edt_ifce_code_N fields, not from 1 like the
     * checkboxes.
     */
    boolean isIfscEdit_0 = false;
    boolean isIfscEdit_1 = false;
    boolean isIfscEdit_2 = false;
    boolean isIfscEdit_3 = false;
    boolean isIfscEdit_4 = false;

    private ArrayList<String> holdingmodeArraylsit;
    private ArrayList<AccountType> accountTypeArrayList;

    /**
     * Time of the last accepted click, starting at 0 so the first click always passes.
     */
    private long mLastClickTime = 0;
    private TextView tvBtnDraft;

    @BindView
    RecyclerView filter_list_0;
    @BindView
    RecyclerView filter_list_1;
    @BindView
    RecyclerView filter_list_2;
    @BindView
    RecyclerView filter_list_3;
    @BindView
    RecyclerView filter_list_4;

    @BindView
    LinearLayout filter_list_layout_0;
    @BindView
    LinearLayout filter_list_layout_1;
    @BindView
    LinearLayout filter_list_layout_2;
    @BindView
    LinearLayout filter_list_layout_3;
    @BindView
    LinearLayout filter_list_layout_4;

    @BindView
    ImageView iv_search_0;
    @BindView
    ImageView iv_search_1;
    @BindView
    ImageView iv_search_2;
    @BindView
    ImageView iv_search_3;
    @BindView
    ImageView iv_search_4;

    /**
     * Both start true, so the step counts as failing until these are cleared.
     */
    private boolean isIFSCError = true;
    private boolean isAccountError = true;
    /**
     * Per-slot account-number check state, slots one to five; -1 is the initial and reset value,
     * restored by CommonMethod.
     */
    int checkBankAcCNumber1 = -1;
    int checkBankAcCNumber2 = -1;
    int checkBankAcCNumber3 = -1;
    int checkBankAcCNumber4 = -1;
    int checkBankAcCNumber5 = -1;
    /**
     * Request tags in groups of five, one per bank slot in order. The trailing digit is the slot
     * number, so bankAccNo2Api3 belongs to slot three and fields edt_ifce_code_2 and
     * edt_account_number_2. Adding a slot means adding one entry to each group.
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

    /**
     * Records which request is in flight; every send in bankApiTwoVerification sets it immediately
     * before the call, so a reply can be matched to its bank slot. Only one value is held, so a
     * second send before the first reply arrives overwrites it.
     */
    private Api api;

    // Resets the account-number check state for the bank slot identified by the given code
    private void CommonMethod(int type) {
        switch (type) {
            case 1001:
                checkBankAcCNumber1 = -1;
                break;
            case 1002:
                checkBankAcCNumber2 = -1;
                break;
            case 1003:
                checkBankAcCNumber3 = -1;
                break;
            case 1004:
                checkBankAcCNumber4 = -1;
                break;
            case 1005:
                checkBankAcCNumber5 = -1;
                break;
        }

    }

    /**
     * Sends the name at the bank and the name in the system for one bank slot to
     * Save_BankValidationStatus_S with ValidationFlag 3. type is the slot number, 1 to 5, and
     * picks the IFSC and account-number fields: type 1 reads edt_ifce_code_0 and
     * edt_account_number_0, and type 5 reads the _4 fields. Any other type sends nothing. The slot
     * number is also sent as BankNo.
     */
    private void bankApiTwoVerification(int type, String nameAtBank, String nameInSystem, String status) {

        // The update flow and the creation flow differ only in the ums_id they send. The update
        // flow sends the saved client's id; the creation flow sends a new value from
        // Utility.primaryKeyDateFormat().
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            // If there is no saved client bean in the update flow, nothing is sent and api keeps
            // its earlier value.
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                if (type == 1) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_0.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_0.getText().toString());
                        mJsonObject.put("BankNo", type);
                        // This chain is not null-checked past clientCreationBean. If
                        // getClientMasterMFD() returns null, the NullPointerException is caught
                        // below and the request is skipped.
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        // Set before the send so that the reply handler sees the tag for slot one.
                        api = Api.bankAccNo2Api1;
                        // The 1 passed first is the same in every branch here. The JSON body is
                        // passed as a string and goes through the encrypting request helper.
                        executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        // A failure while building or sending is only printed. No request goes
                        // out, and the user gets no error from this method.
                        e.printStackTrace();
                    }
                } else if (type == 2) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_1.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_1.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api2;
                        executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 3) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_2.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_2.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api3;
                        executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 4) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_3.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_3.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api4;
                        executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 5) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_4.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_4.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api5;
                        executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (type == 1) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_0.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_0.getText().toString());
                    mJsonObject.put("BankNo", type);
                    // A new ums_id is generated for each call, so two slots checked during the
                    // same creation flow may send different ids.
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api1;
                    executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 2) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_1.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_1.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api2;
                    executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 3) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_2.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_2.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api3;
                    executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 4) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_3.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_3.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api4;
                    executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 5) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_4.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_4.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api5;
                    executeJsonObjectRequest_Encrypt(1, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
