package com.ralvodex.production.fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountTypeAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AccountType;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * Form step for up to five bank accounts, each with an IFSC field, an account number, an
 * account-type spinner, a bank name and address, and a suggestion list. Slot n uses widgets ending
 * in _n (0 to 4), flag isIfscEdit_n and checkBankAcCNumber(n+1); keep those pairings aligned when
 * editing any slot.
 */
public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView
    public Spinner spinner_account_bank_type_one;
    @BindView
    public Spinner spinner_account_bank_type_two;
    @BindView
    public Spinner spinner_account_bank_type_three;
    @BindView
    public Spinner spinner_account_bank_type_fourth;
    @BindView
    public Spinner spinner_account_bank_type_fifth;
    @BindView
    public Spinner spinner_holding_mode;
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
    private TextView tvBtnDraft;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_0;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_1;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_2;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_3;
    @BindView
    public CustomRobotoRegularTextView txt_bank_name_4;

    @BindView
    public CustomRobotoRegularTextView txt_bank_address_0;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_1;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_2;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_3;
    @BindView
    public CustomRobotoRegularTextView txt_bank_address_4;


    /**
     * Each flag gates the IFSC watcher for its slot. While it is false, text changes (such as
     * filling the field from saved data) do not clear the bank details or start a lookup.
     */
    boolean isIfscEdit_0 = false;
    boolean isIfscEdit_1 = false;
    boolean isIfscEdit_2 = false;
    boolean isIfscEdit_3 = false;
    boolean isIfscEdit_4 = false;
    private AccountType accountTypeOne;
    private AccountType accountTypetwo;
    private AccountType accountTypeThree;
    private AccountType accountTypeFour;
    private AccountType accountTypeFive;
    private ArrayList<AccountType> accountTypeArrayList;
    private ArrayList<String> holdingmodeArraylsit;
    private AccountTypeAdapter accountTypeAdapter;
    private String accountHoldingType;
    private DatabaseManager databaseManager;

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
     * Per-account check state; every edit to the matching account number resets it to -1, so any
     * earlier check result no longer applies to the new text.
     */
    int checkBankAcCNumber1 = -1;
    int checkBankAcCNumber2 = -1;
    int checkBankAcCNumber3 = -1;
    int checkBankAcCNumber4 = -1;

    int checkBankAcCNumber5 = -1;

    @BindView
    TextInputLayout tlAccountNumber;
    /**
     * Starts true and is cleared only by the first account number's watcher, which also removes
     * the error on tlAccountNumber.
     */
    private boolean isAccountError = true;

    /**
     * Needs databaseManager and mActivity already set and all bound views injected, since both are
     * used here without null checks. Views that are null-checked below (search icons, suggestion
     * layouts, tlAccountNumber) may be absent from the layout.
     */
    private void init(View view) {

        // An IFSC code is 11 characters long, so longer input is cut off at entry.
        edt_ifce_code_0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        // Forces upper-case typing so that input from the soft keyboard already matches the
        // upper-case form of IFSC codes.
        edt_ifce_code_0.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        // While editing an IFSC code, look up matching banks once at least 8 characters are entered
        edt_ifce_code_0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change while editing makes the displayed bank name and address out of date,
                // so they are cleared before a new lookup starts.
                if (isIfscEdit_0) {
                    txt_bank_name_0.setText("");
                    txt_bank_address_0.setVisibility(View.GONE);
                    txt_bank_address_0.setText("");
                    // A lookup only starts from 8 characters; below that the suggestion list is
                    // hidden. Each later keystroke from 8 to 11 characters starts another lookup
                    // with the full field text.
                    if (s.length() >= 8) {
                        // The flag value is passed as it is at this moment, which is always true
                        // inside this branch.
                        getBankIFSCList(0, edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0, filter_list_layout_0, filter_list_0, isIfscEdit_0, edt_ifce_code_0.getText().toString());
                    } else {
                        if (filter_list_layout_0 != null) {
                            filter_list_layout_0.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_0.setOnEditorActionListener((v, actionId, event) -> _lambda$init$0(v, actionId, event));

        edt_ifce_code_0.setOnTouchListener((v, event) -> _lambda$init$1(v, event));

        if (iv_search_0 != null) {
            iv_search_0.setOnClickListener(v -> _lambda$init$2(v));
        }

        edt_ifce_code_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same logic as slot 0; only the index and widgets differ.
                if (isIfscEdit_1) {
                    txt_bank_name_1.setText("");
                    txt_bank_address_1.setVisibility(View.GONE);
                    txt_bank_address_1.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(1, edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, filter_list_layout_1, filter_list_1, isIfscEdit_1, edt_ifce_code_1.getText().toString());
                    } else {
                        if (filter_list_layout_1 != null) {
                            filter_list_layout_1.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_1.setOnEditorActionListener((v, actionId, event) -> _lambda$init$3(v, actionId, event));

        edt_ifce_code_1.setOnTouchListener((v, event) -> _lambda$init$4(v, event));

        if (iv_search_1 != null) {
            iv_search_1.setOnClickListener(v -> _lambda$init$5(v));
        }

        edt_ifce_code_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same logic as slot 0, applied to slot 2.
                if (isIfscEdit_2) {
                    txt_bank_name_2.setText("");
                    txt_bank_address_2.setVisibility(View.GONE);
                    txt_bank_address_2.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(2, edt_ifce_code_2, txt_bank_name_2, txt_bank_address_2, filter_list_layout_2, filter_list_2, isIfscEdit_2, edt_ifce_code_2.getText().toString());
                    } else {
                        if (filter_list_layout_2 != null) {
                            filter_list_layout_2.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_2.setOnEditorActionListener((v, actionId, event) -> _lambda$init$6(v, actionId, event));

        edt_ifce_code_2.setOnTouchListener((v, event) -> _lambda$init$7(v, event));

        if (iv_search_2 != null) {
            iv_search_2.setOnClickListener(v -> _lambda$init$8(v));
        }
        edt_ifce_code_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same logic as slot 0, applied to slot 3.
                if (isIfscEdit_3) {
                    txt_bank_name_3.setText("");
                    txt_bank_address_3.setVisibility(View.GONE);
                    txt_bank_address_3.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(3, edt_ifce_code_3, txt_bank_name_3, txt_bank_address_3, filter_list_layout_3, filter_list_3, isIfscEdit_3, edt_ifce_code_3.getText().toString());
                    } else {
                        if (filter_list_layout_3 != null) {
                            filter_list_layout_3.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_3.setOnEditorActionListener((v, actionId, event) -> _lambda$init$9(v, actionId, event));

        edt_ifce_code_3.setOnTouchListener((v, event) -> _lambda$init$10(v, event));

        if (iv_search_3 != null) {
            iv_search_3.setOnClickListener(v -> _lambda$init$11(v));
        }
        edt_ifce_code_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same logic as slot 0, applied to slot 4.
                if (isIfscEdit_4) {
                    txt_bank_name_4.setText("");
                    txt_bank_address_4.setVisibility(View.GONE);
                    txt_bank_address_4.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(4, edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, filter_list_layout_4, filter_list_4, isIfscEdit_4, edt_ifce_code_4.getText().toString());
                    } else {
                        if (filter_list_layout_4 != null) {
                            filter_list_layout_4.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_4.setOnEditorActionListener((v, actionId, event) -> _lambda$init$12(v, actionId, event));

        edt_ifce_code_4.setOnTouchListener((v, event) -> _lambda$init$13(v, event));

        if (iv_search_4 != null) {
            iv_search_4.setOnClickListener(v -> _lambda$init$14(v));
        }

        // Physical is the only holding mode offered, so the spinner is fixed at index 0 and
        // disabled below.
        holdingmodeArraylsit = new ArrayList<>();
        accountTypeOne = new AccountType();
        accountTypetwo = new AccountType();
        accountTypeThree = new AccountType();
        accountTypeFour = new AccountType();
        accountTypeFive = new AccountType();
        holdingmodeArraylsit.add("Physical");
        // One adapter instance feeds all five type spinners, so they show the same list of types;
        // changes made to accountTypeArrayList show up in every spinner.
        accountTypeArrayList = databaseManager.getAccountTypeList();
        accountTypeAdapter = new AccountTypeAdapter(mActivity, accountTypeArrayList);
        spinner_account_bank_type_one.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_two.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_three.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_fourth.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_fifth.setAdapter(accountTypeAdapter);

        final ArrayAdapter adapterHoldingMode = new ArrayAdapter<String>(mActivity, R.layout.spinner_drop_down_row, holdingmodeArraylsit);
        spinner_holding_mode.setAdapter(adapterHoldingMode);

        // accountHoldingType is set directly as well, because the selected-item listener is
        // attached only later and may not fire for this selection.
        spinner_holding_mode.setSelection(0);
        spinner_holding_mode.setEnabled(false);
        accountHoldingType = holdingmodeArraylsit.get(0);

        // Listeners are attached after the adapters and the initial selection are in place, so
        // setting things up above does not run these handlers.
        checkbox_bank_account_1.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$15(buttonView, isChecked));

        checkbox_bank_account_2.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$16(buttonView, isChecked));

        checkbox_bank_account_3.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$17(buttonView, isChecked));

        checkbox_bank_account_4.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$18(buttonView, isChecked));

        checkbox_bank_account_5.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$19(buttonView, isChecked));

        checkbox_ndsl.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$20(buttonView, isChecked));

        checkbox_cdsl.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$21(buttonView, isChecked));

        // Listener order does not follow slot order; the holding-mode listener sits between the
        // first and second account spinners.
        spinner_account_bank_type_one.setOnItemSelectedListener((spinner, v, position, id) -> _lambda$init$22(spinner, v, position, id));

        spinner_holding_mode.setOnItemSelectedListener((spinner, v, position, id) -> _lambda$init$23(spinner, v, position, id));

        spinner_account_bank_type_two.setOnItemSelectedListener((spinner, v, position, id) -> _lambda$init$24(spinner, v, position, id));

        spinner_account_bank_type_three.setOnItemSelectedListener((spinner, v, position, id) -> _lambda$init$25(spinner, v, position, id));

        spinner_account_bank_type_fourth.setOnItemSelectedListener((spinner, v, position, id) -> _lambda$init$26(spinner, v, position, id));

        spinner_account_bank_type_fifth.setOnItemSelectedListener((spinner, v, position, id) -> _lambda$init$27(spinner, v, position, id));

        // tvBtnDraft is not bound by annotation, so it is looked up from the passed view; a layout
        // without R.id.tvBtnDraft would make the next line throw.
        tvBtnDraft = (TextView) view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(v -> _lambda$init$28(v));

        edt_account_number_0.setOnEditorActionListener((v, actionId, event) -> _lambda$init$29(v, actionId, event));

        edt_account_number_0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the number invalidates any earlier check for account 1, and the status
                // icon is removed so it cannot show a stale result.
                checkBankAcCNumber1 = -1;
                edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the first account number clears the shared account-number error and
                // refreshes the header error state; edits to the other numbers leave that error
                // unchanged.
                if (tlAccountNumber != null) {
                    tlAccountNumber.setError(null);
                    isAccountError = false;
                    handleHeaderError();
                }
            }
        });

        edt_account_number_1.setOnEditorActionListener((v, actionId, event) -> _lambda$init$30(v, actionId, event));

        edt_account_number_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets account 2's check state and icon, as for the first account.
                checkBankAcCNumber2 = -1;
                edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edt_account_number_2.setOnEditorActionListener((v, actionId, event) -> _lambda$init$31(v, actionId, event));

        edt_account_number_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets account 3's check state and icon, as for the first account.
                checkBankAcCNumber3 = -1;
                edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edt_account_number_3.setOnEditorActionListener((v, actionId, event) -> _lambda$init$32(v, actionId, event));

        edt_account_number_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets account 4's check state and icon, as for the first account.
                checkBankAcCNumber4 = -1;
                edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edt_account_number_4.setOnEditorActionListener((v, actionId, event) -> _lambda$init$33(v, actionId, event));

        edt_account_number_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets account 5's check state and icon, as for the first account.
                checkBankAcCNumber5 = -1;
                edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
