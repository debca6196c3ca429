package com.ralvodex.production.fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import h.j0;

import j.t;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Step four of account creation holds up to five bank-account rows. Row N (accountType 1 to 5)
 * uses edt_account_number_(N-1), and rows two to five have their own layout and account-type
 * spinner.
 */
public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    /**
     * Account types available to the spinners. Spinner positions follow this list's order, so an
     * index found here is used directly as the spinner selection.
     */
    private ArrayList<AccountType> accountTypeArrayList;

    /**
     * Per-row working state. Rows are inserted at index N-1 when row N is revealed, so the list
     * position matches the row position only while rows are added in order.
     */
    private ArrayList<TempAccountType> tempAccuntList;
    /**
     * Per-row flags, one for each row 1 to 5. The value 1 means a verified row should reveal the
     * next row; 0 is written after a 300/400 reply and after a verified check-only reply; -1 is
     * the initial value. The shown code reads these flags only for rows 1 to 4, because row 5 has
     * no row after it.
     */
    int checkBankAcCNumber1 = -1, checkBankAcCNumber2 = -1, checkBankAcCNumber3 = -1, checkBankAcCNumber4 = -1, checkBankAcCNumber5 = -1;
    /**
     * The account type picked for rows two to five when they are revealed. Each stays null until a
     * "Saving" entry is found for that row.
     */
    private AccountType accountTypetwo, accountTypeThree, accountTypeFour, accountTypeFive;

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

    @BindView(R.id.layout_bank_account_two)
    public LinearLayout layout_bank_account_two;

    @BindView(R.id.layout_bank_account_three)
    public LinearLayout layout_bank_account_three;

    @BindView(R.id.layout_bank_account_fourth)
    public LinearLayout layout_bank_account_fourth;

    @BindView(R.id.layout_bank_account_fifth)
    public LinearLayout layout_bank_account_fifth;


    @BindView(R.id.spinner_account_bank_type_two)
    public Spinner spinner_account_bank_type_two;

    @BindView(R.id.spinner_account_bank_type_three)
    public Spinner spinner_account_bank_type_three;

    @BindView(R.id.spinner_account_bank_type_fourth)
    public Spinner spinner_account_bank_type_fourth;

    @BindView(R.id.spinner_account_bank_type_fifth)
    public Spinner spinner_account_bank_type_fifth;


    /**
     * Handles a verification reply for row accountType (1 to 5). The body is a JSON string under
     * "response", with its own status_code, status and message. Any missing key or parse failure
     * throws, lands in the catch, and leaves the row's icon and visibility as they were.
     */
    private void responseBankAccNumberVolley(JSONObject jsonObject, int accountType) {
        try {
            String response = jsonObject.getString("response");
            JSONObject jsonObjectResponse = new JSONObject(response);
            int status_code = jsonObjectResponse.getInt("status_code");
            // This reads the outer "Message" before any status check. A reply without that key
            // therefore fails as a whole, even when status_code is 200.
            String msg = jsonObject.getString("Message");
            if (status_code == 200) {
                String status = jsonObjectResponse.getString("status");
                String message = jsonObjectResponse.getString("message");
                // The "Success" check is case-sensitive, while "Verified" is compared ignoring
                // case.
                if (status.equals("Success")) {
                    if (message.equalsIgnoreCase("Verified")) {
                        // Each row gets a tick. The next row is revealed only when this row's flag
                        // is 1.
                        if (accountType == 1) {
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                            if (checkBankAcCNumber1 == 1) {
                                layout_bank_account_two.setVisibility(View.VISIBLE);
                                // This inserts at position 1 and shifts any later entries. The
                                // list must already hold at least one entry, or the insert throws
                                // and the catch skips the rest of this branch.
                                tempAccuntList.add(1, new TempAccountType(1, null, null, null, false));

                                // Picks the first account type whose details contain "Saving". The
                                // match is a case-sensitive substring test. If nothing matches,
                                // the spinner keeps its selection and the new entry keeps a null
                                // type.
                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypetwo = accountTypeArrayList.get(i);
                                            // The insert just above makes the size at least 2, so
                                            // this guard always passes here.
                                            if (tempAccuntList.size() >= 2)
                                                tempAccuntList.get(1).setAccountType(accountTypetwo.getDetails());
                                            // i is valid as a spinner position only because the
                                            // spinner's adapter lists the types in the same order
                                            // as accountTypeArrayList.
                                            spinner_account_bank_type_two.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 2) {
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                            if (checkBankAcCNumber2 == 1) {
                                layout_bank_account_three.setVisibility(View.VISIBLE);
                                // This is the same as row 1, one position later. It inserts at
                                // index 2 and needs at least two entries already present.
                                tempAccuntList.add(2, new TempAccountType(2, null, null, null, false));

                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypeThree = accountTypeArrayList.get(i);
                                            if (tempAccuntList.size() >= 3)
                                                tempAccuntList.get(2).setAccountType(accountTypeThree.getDetails());
                                            spinner_account_bank_type_three.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 3) {
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                            if (checkBankAcCNumber3 == 1) {
                                layout_bank_account_fourth.setVisibility(View.VISIBLE);
                                // It inserts at index 3 and needs at least three entries already
                                // present.
                                tempAccuntList.add(3, new TempAccountType(3, null, null, null, false));

                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypeFour = accountTypeArrayList.get(i);
                                            if (tempAccuntList.size() >= 4)
                                                tempAccuntList.get(3).setAccountType(accountTypeFour.getDetails());
                                            spinner_account_bank_type_fourth.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 4) {
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                            if (checkBankAcCNumber4 == 1) {
                                layout_bank_account_fifth.setVisibility(View.VISIBLE);
                                // It inserts at index 4 and needs at least four entries already
                                // present.
                                tempAccuntList.add(4, new TempAccountType(4, null, null, null, false));

                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypeFive = accountTypeArrayList.get(i);
                                            if (tempAccuntList.size() >= 5)
                                                tempAccuntList.get(4).setAccountType(accountTypeFive.getDetails());
                                            spinner_account_bank_type_fifth.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 5) {
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        }
                    } else
                        dialogConfirm(mActivity, msg, accountType);
                } else {
                    // When status is not "Success" under a 200 code, the row is treated exactly
                    // like a verified one: it gets a tick and the next row is revealed by the same
                    // rules.
                    if (accountType == 1) {
                        edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                        if (checkBankAcCNumber1 == 1) {
                            layout_bank_account_two.setVisibility(View.VISIBLE);
                            tempAccuntList.add(1, new TempAccountType(1, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypetwo = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 2)
                                            tempAccuntList.get(1).setAccountType(accountTypetwo.getDetails());
                                        spinner_account_bank_type_two.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 2) {
                        edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        if (checkBankAcCNumber2 == 1) {
                            layout_bank_account_three.setVisibility(View.VISIBLE);
                            tempAccuntList.add(2, new TempAccountType(2, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypeThree = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 3)
                                            tempAccuntList.get(2).setAccountType(accountTypeThree.getDetails());
                                        spinner_account_bank_type_three.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 3) {
                        edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                        if (checkBankAcCNumber3 == 1) {
                            layout_bank_account_fourth.setVisibility(View.VISIBLE);
                            tempAccuntList.add(3, new TempAccountType(3, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypeFour = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 4)
                                            tempAccuntList.get(3).setAccountType(accountTypeFour.getDetails());
                                        spinner_account_bank_type_fourth.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 4) {
                        edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                        if (checkBankAcCNumber4 == 1) {
                            layout_bank_account_fifth.setVisibility(View.VISIBLE);
                            tempAccuntList.add(4, new TempAccountType(4, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypeFive = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 5)
                                            tempAccuntList.get(4).setAccountType(accountTypeFive.getDetails());
                                        spinner_account_bank_type_fifth.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 5) {
                        edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                    }
                }
            } else if (status_code == 300 || status_code == 400) {
                if (accountType == 1) {
                    // Clearing the flag stops a later verified reply for this row from revealing
                    // the next row.
                    checkBankAcCNumber1 = 0;
                    edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 2) {
                    checkBankAcCNumber2 = 0;
                    edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 3) {
                    checkBankAcCNumber3 = 0;
                    edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 4) {
                    checkBankAcCNumber4 = 0;
                    edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 5) {
                    checkBankAcCNumber5 = 0;
                    edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                }

                // The dialog shows the inner "message", not the outer "Message" used in the dialog
                // above.
                Utility.showDialogValidation(mActivity, jsonObjectResponse.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Check-only variant for a raw HTTP result. It only sets the tick or incorrect icon and clears
     * the row's flag. It never reveals rows or touches tempAccuntList.
     */
    private void responseCheckBankAccNumberOnly(t<j0> result, int accountType) {
        try {
            // The body is read and logged before parsing. An unreadable or non-JSON body throws
            // into the catch, and no icon changes.
            String strResult = result.a().u();
            Utils.showLog("result", " " + strResult);

            JSONObject jsonObject = new JSONObject(strResult);
            String response = jsonObject.getString("response");
            JSONObject jsonObjectResponse = new JSONObject(response);
            int status_code = jsonObjectResponse.getInt("status_code");
            // The value is discarded, but the call still requires the outer "Message" key. Without
            // it the reply is ignored.
            jsonObject.getString("Message");
            if (status_code == 200) {
                String status = jsonObjectResponse.getString("status");
                String message = jsonObjectResponse.getString("message");
                // Under a 200 code, a status other than "Success" changes nothing. This differs
                // from responseBankAccNumberVolley, which ticks the row in that case.
                if (status.equals("Success")) {
                    if (message.equalsIgnoreCase("Verified")) {
                        if (accountType == 1) {
                            // Clearing the flag after a verified check-only reply stops a later
                            // full verification from revealing the next row.
                            checkBankAcCNumber1 = 0;
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 2) {
                            checkBankAcCNumber2 = 0;
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 3) {
                            checkBankAcCNumber3 = 0;
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 4) {
                            checkBankAcCNumber4 = 0;
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 5) {
                            checkBankAcCNumber5 = 0;
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        }
                    } else {
                        // A Success reply with any message other than "Verified" marks the row
                        // incorrect and leaves its flag as it was.
                        if (accountType == 1)
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 2)
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 3)
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 4)
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 5)
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            } else if (status_code == 300 || status_code == 400) {
                // A 300 or 400 reply marks the row incorrect but, unlike the full verification,
                // leaves the flag as it was and shows no dialog.
                if (accountType == 1)
                    edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 2)
                    edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 3)
                    edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 4)
                    edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 5)
                    edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This is the same logic as responseCheckBankAccNumberOnly, but it takes an already-parsed
     * JSONObject instead of a raw HTTP result. Keep the two in step when changing either one.
     */
    private void responseCheckBankAccNumberOnlyVolley(JSONObject jsonObject, int accountType) {

        try {
            String response = jsonObject.getString("response");
            JSONObject jsonObjectResponse = new JSONObject(response);
            int status_code = jsonObjectResponse.getInt("status_code");
            // The outer "Message" key must be present even though its value is unused. A reply
            // without it throws and is ignored.
            jsonObject.getString("Message");
            if (status_code == 200) {
                String status = jsonObjectResponse.getString("status");
                String message = jsonObjectResponse.getString("message");
                // Under a 200 code, a status other than "Success" leaves the row untouched.
                if (status.equals("Success")) {
                    if (message.equalsIgnoreCase("Verified")) {
                        if (accountType == 1) {
                            checkBankAcCNumber1 = 0;
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 2) {
                            checkBankAcCNumber2 = 0;
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 3) {
                            checkBankAcCNumber3 = 0;
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 4) {
                            checkBankAcCNumber4 = 0;
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 5) {
                            checkBankAcCNumber5 = 0;
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        }
                    } else {
                        if (accountType == 1)
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 2)
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 3)
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 4)
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 5)
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            } else if (status_code == 300 || status_code == 400) {
                // Only 300 and 400 set the incorrect icon. Other codes change nothing.
                if (accountType == 1)
                    edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 2)
                    edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 3)
                    edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 4)
                    edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 5)
                    edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
