package com.ralvodex.production.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.ralvodex.production.adapter.BankDetailsListAdapter_Online;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.IFSCListResponse;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONObject;

public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView
    public Spinner spinner_account_bank_type_two, spinner_account_bank_type_three, spinner_account_bank_type_fourth,
            spinner_account_bank_type_fifth;
    @BindView
    public CustomRobotoRegularEdittextLength edt_account_number_1, edt_account_number_2,
            edt_account_number_3, edt_account_number_4;
    @BindView
    public CustomRobotoRegularEditText edt_ifce_code_1, edt_ifce_code_2, edt_ifce_code_3, edt_ifce_code_4;
    @BindView
    public CheckBox checkbox_bank_account_1, checkbox_bank_account_2, checkbox_bank_account_3,
            checkbox_bank_account_4, checkbox_bank_account_5;
    @BindView
    LinearLayout filter_list_layout_2,filter_list_layout_3;
    @BindView
    RecyclerView filter_list_2,filter_list_3;
    boolean isIfscEdit_0 = false,isIfscEdit_1 = false,isIfscEdit_2 = false,isIfscEdit_3 = false,isIfscEdit_4 = false;
    BankDetailsListAdapter_Online bankDetailsListAdapter_online;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_2,txt_bank_name_3,txt_bank_address_2,txt_bank_address_3;
    private boolean onIfscCode2Touch(View v, MotionEvent event) {
        // Only marks row 2 as being edited by hand; returning false lets the touch go on to normal
        // focus and cursor handling.
        isIfscEdit_2 = true;

        return false;
    }

    private void onIfscCode2Click(View v) {
        try {
            // Lookups start at 8 typed characters; shorter input hides the suggestion list instead
            // of querying.
            if (edt_ifce_code_2.getText().toString().length() >= 8) {


                if (filter_list_layout_2 != null)
                    filter_list_layout_2.setVisibility(View.VISIBLE);

                // The edit flag is passed by value, so getBankIFSCList sees its state at this
                // moment and cannot clear the field itself.
                getBankIFSCList(2,edt_ifce_code_2,txt_bank_name_2,txt_bank_address_2,filter_list_layout_2,filter_list_2,isIfscEdit_2,edt_ifce_code_2.getText().toString());

            } else {
                if (filter_list_layout_2 != null)
                    filter_list_layout_2.setVisibility(View.GONE);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onIfscCode2EditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; any other action returns false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            try {
                if (edt_ifce_code_2.getText().toString().length() >= 8) {


                    if (filter_list_layout_2 != null)
                        filter_list_layout_2.setVisibility(View.VISIBLE);

                    getBankIFSCList(2,edt_ifce_code_2,txt_bank_name_2,txt_bank_address_2,filter_list_layout_2,filter_list_2,isIfscEdit_2,edt_ifce_code_2.getText().toString());

                } else {
                    if (filter_list_layout_2 != null)
                        filter_list_layout_2.setVisibility(View.GONE);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning true tells the editor the search action was handled, so the keyboard does
            // not apply its own behaviour.
            return true;
        }
        return false;
    }

    private boolean onIfscCode3EditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            try {
                // Same 8-character threshold as row 2, here for row 3.
                if (edt_ifce_code_3.getText().toString().length() >= 8) {


                    if (filter_list_layout_3 != null)
                        filter_list_layout_3.setVisibility(View.VISIBLE);

                    getBankIFSCList(3,edt_ifce_code_3,txt_bank_name_3,txt_bank_address_3,filter_list_layout_3,filter_list_3,isIfscEdit_3,edt_ifce_code_3.getText().toString());

                } else {
                    if (filter_list_layout_3 != null)
                        filter_list_layout_3.setVisibility(View.GONE);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
        return false;
    }


    private void onRefreshValueForDematAccount() {
        // Index 0 is taken as the unselected entry of each spinner.
        spinner_account_bank_type_two.setSelection(0);
        spinner_account_bank_type_three.setSelection(0);
        spinner_account_bank_type_fourth.setSelection(0);
        spinner_account_bank_type_fifth.setSelection(0);
        edt_account_number_1.setText("");
        edt_account_number_2.setText("");
        edt_account_number_3.setText("");
        edt_account_number_4.setText("");
        edt_ifce_code_1.setText("");
        edt_ifce_code_2.setText("");
        edt_ifce_code_3.setText("");
        edt_ifce_code_4.setText("");
        // setSelected changes only the view's selected state, not the checked state, so a ticked
        // box stays ticked on screen. checkbox_bank_account_1 is left untouched here.
        checkbox_bank_account_2.setSelected(false);
        checkbox_bank_account_3.setSelected(false);
        checkbox_bank_account_4.setSelected(false);
        checkbox_bank_account_5.setSelected(false);
    }


    /**
     * Builds the IFSC suggestion list for one bank row from a lookup response. The row is picked
     * by the views passed in, so the same parser serves every row.
     */
    private void parseIFSCList(int currentPos, CustomRobotoRegularEditText edt_ifce_code,CustomRobotoRegularTextView txt_bank_name,CustomRobotoRegularTextView txt_bank_address,LinearLayout filter_list_layout,RecyclerView filter_list,boolean flag, JSONObject fullResponse) {
        Utils.showLog("GetBankDetailsFromIFSC_Response", "fullResponse-> " + fullResponse);
        try {
            IFSCListResponse listModel = new Gson().fromJson(fullResponse.toString(), IFSCListResponse.class);

            // A null model, a missing Response block or any status other than 200 counts as no
            // data and clears the row.
            if (listModel != null && listModel.getResponse() != null &&
                    listModel.getResponse().getStatusCode() == 200) {


                // A 200 reply with an empty or null code list changes nothing: the list keeps its
                // previous contents and visibility.
                if (listModel.getiFSCCodes() != null && listModel.getiFSCCodes().size() > 0) {
                    bankDetailsListAdapter_online = null;


                    // The lambda captures this row's views and position, so a pick writes back to
                    // the row that asked.
                    bankDetailsListAdapter_online = new BankDetailsListAdapter_Online(mActivity,
                            selected_ifcsCode -> onIfscCodeSelected(currentPos, filter_list_layout, edt_ifce_code,
                                    txt_bank_name, txt_bank_address, selected_ifcsCode),
                            listModel.getiFSCCodes());


                    // The layout manager is set again on every response, replacing any earlier one
                    // on the same list.
                    filter_list.setLayoutManager(new LinearLayoutManager(l()));
                    filter_list.setAdapter(bankDetailsListAdapter_online);

                    filter_list_layout.setVisibility(View.VISIBLE);


                }
            } else {
                Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                txt_bank_name.setText("");
                // The address is hidden as well as emptied so no blank line is left in the layout.
                txt_bank_address.setVisibility(View.GONE);
                txt_bank_address.setText("");
                filter_list_layout.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Called when an IFSC code is picked from the suggestion list: stops editing mode for that row,
    // hides the list and fetches the bank details for the chosen code.
    private void onIfscCodeSelected(int currentPos, LinearLayout filter_list_layout, CustomRobotoRegularEditText edt_ifce_code,
            CustomRobotoRegularTextView txt_bank_name, CustomRobotoRegularTextView txt_bank_address, String selected_ifcsCode) {
        try {

            // An empty pick is ignored, leaving the list open and the edit flag unchanged.
            if (!TextUtils.isEmpty(selected_ifcsCode)) {


                // Positions 0 to 4 map to the five edit flags; any other value clears none of them
                // but still hides the list and fetches details.
                if (currentPos == 0) {
                    isIfscEdit_0 = false;

                } else if (currentPos == 1) {
                    isIfscEdit_1 = false;

                } else if (currentPos == 2) {
                    isIfscEdit_2 = false;

                } else if (currentPos == 3) {
                    isIfscEdit_3 = false;

                } else if (currentPos == 4) {
                    isIfscEdit_4 = false;

                }
                if (filter_list_layout != null)
                    filter_list_layout.setVisibility(View.GONE);


                getBankIFSCInfo(edt_ifce_code, txt_bank_name,txt_bank_address, selected_ifcsCode);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<TempAccountType> tempAccuntList;

    private void resetCheckBoxes() {
        // Throws if tempAccuntList has not been assigned yet; that exception is not caught here.
        for (int i = 0; i < tempAccuntList.size(); i++)
            tempAccuntList.get(i).setAccountDefault(false);
        checkbox_bank_account_1.setSelected(false);
        checkbox_bank_account_2.setSelected(false);
        checkbox_bank_account_3.setSelected(false);
        checkbox_bank_account_4.setSelected(false);
        checkbox_bank_account_5.setSelected(false);
    }

    /**
     * Fills the IFSC, bank name and address for one row from a detail response whose fields sit at
     * the top level, beside the Response block.
     */
    private void parseBankINfo(CustomRobotoRegularEditText edt_ifce_code, CustomRobotoRegularTextView txt_bank_name,CustomRobotoRegularTextView txt_bank_address,JSONObject response) {
        try {


            // A response with no Response key is ignored completely, so the row keeps its old
            // values and shows no message.
            if (response.has("Response")) {
                JSONObject res = response.optJSONObject("Response");
                // If Response is not an object, optJSONObject gives null and the call that follows
                // throws; the catch below then swallows it.
                if (res.has("status_code") && res.optInt("status_code") == 200) {

                    Utils.showLog("Raw_Response_parse ", res.toString());

                    if (response.has("IFSC")) {
                        String ifsc = response.optString("IFSC");
                        if (edt_ifce_code != null) {
                            // Writes back the code as the server returns it, which may differ in
                            // case or length from what was typed.
                            edt_ifce_code.setText(ifsc);
                            // Moves the cursor to the end of the new text; without this it would
                            // stay where it was before setText.
                            edt_ifce_code.setSelection(edt_ifce_code.getText().toString().length());
                        }
                    }

                    // A missing BANK or ADDRESS key leaves that view's previous text in place
                    // rather than clearing it.
                    if (response.has("BANK")) {
                        Utils.showLog("Raw_Response_Has ", "BANK");
                        String bankName = response.optString("BANK");
                        txt_bank_name.setText(bankName);
                        Utils.showLog("Raw_Response_BankName ", "-> " + bankName);
                    } else {
                        Utils.showLog("rawFor_BankName ", "notFound");
                    }

                    if (response.has("ADDRESS")) {
                        Utils.showLog("Raw_Response_Has ", "ADDRESS");
                        String branch = response.optString("ADDRESS");
                        // The address view may have been hidden by an earlier failed lookup, so it
                        // is made visible again before the text is set.
                        txt_bank_address.setVisibility(View.VISIBLE);
                        txt_bank_address.setText(branch);

                        Utils.showLog("Raw_Response_ADDRESS ", "-> " + branch);
                    } else {
                        Utils.showLog("rawFor_ADDRESS ", "notFound");
                    }
                } else {
                    Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                    txt_bank_name.setText("");
                    txt_bank_address.setVisibility(View.GONE);
                    txt_bank_address.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
