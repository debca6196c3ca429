package com.ralvodex.production.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.ProfileBankBean;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {
    /**
     * The mandate type is static, so one value is shared by every adapter and dialog;
     * showCreateMandate resets it to "N", and the click handlers change it before continue reads
     * it.
     */
    public static String mandateType = "I";
    IFSCFilterListResponse ifscFilterListResponse;
    public TextView txt_bank_one, txt_bank_two, txt_bank_three, txt_bank_four;
    public TextView bank_account_text, txt_mandate_bank_one, txt_mandate_bank_two, txt_mandate_bank_three, txt_mandate_bank_four;
    public TextView txt_mandate_account_one, txt_mandate_account_two, txt_mandate_account_three, txt_mandate_account_four;
    public TextView txt_mandate_ifsc_one, txt_mandate_ifsc_two, txt_mandate_ifsc_three, txt_mandate_ifsc_four;
    public LinearLayout create_layout, layout_bank_one, layout_bank_two, layout_bank_three, layout_bank_four;
    private String mandateId, current;
    private MandateCreationListener mandateCreationListener;



    /**
     * Builds the full-screen create-mandate dialog, fills in the amount, marks the default bank
     * among up to four, wires up the mandate type choices and sends a MandateStatus to the
     * listener when continue is pressed.
     */
    public void showCreateMandate(Scheme scheme, int pos, Activity activity, String amt, ArrayList<ProfileBankBean> profileBankBeans, LinearLayout onebackheader) {
        Dialog dialog;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.create_mandate_dialog);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        CardView card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        EditText edit_amount = dialog.findViewById(R.id.edit_amount);
        TextView bank_four_default = dialog.findViewById(R.id.bank_four_default);
        TextView bank_three_default = dialog.findViewById(R.id.bank_three_default);
        TextView bank_two_default = dialog.findViewById(R.id.bank_two_default);
        TextView bank_one_default = dialog.findViewById(R.id.bank_one_default);

        TextView physical_bank_mandate = dialog.findViewById(R.id.physical_bank_mandate);
        TextView net_banking_mandate = dialog.findViewById(R.id.net_banking_mandate);
        CustomRobotoRegularTextView txt_e_nach = dialog.findViewById(R.id.txt_e_nach);
        LinearLayout linear_need_help = dialog.findViewById(R.id.linear_need_help);

        // An empty amt leaves the field blank; otherwise amt must be a whole number, because
        // Integer.parseInt throws on decimals or separators.
        String amountText;
        if (TextUtils.isEmpty(amt)) {
            amountText = "";
        } else {
            int originalPrice = Integer.parseInt(amt);
            NumberFormat formatter = NumberFormat
                    .getNumberInstance(new Locale("en", "in"));

            String formattedString = formatter.format(originalPrice);
            amountText = activity.getString(R.string.Rupee_symbol) + " " + formattedString;
        }
        edit_amount.setText(amountText);
        edit_amount.setSelection(edit_amount.getText().toString().length());
        // current starts as the raw amt, not the formatted text, so the amount checks compare
        // digits with digits.
        current = amt;
        txt_mandate_bank_one = dialog.findViewById(R.id.txt_mandate_bank_one);
        txt_mandate_account_one = dialog.findViewById(R.id.txt_mandate_account_one);
        txt_mandate_ifsc_one = dialog.findViewById(R.id.txt_mandate_ifsc_one);

        txt_mandate_bank_two = dialog.findViewById(R.id.txt_mandate_bank_two);
        txt_mandate_account_two = dialog.findViewById(R.id.txt_mandate_account_two);
        txt_mandate_ifsc_two = dialog.findViewById(R.id.txt_mandate_ifsc_two);

        txt_mandate_bank_three = dialog.findViewById(R.id.txt_mandate_bank_three);
        txt_mandate_account_three = dialog.findViewById(R.id.txt_mandate_account_three);
        txt_mandate_ifsc_three = dialog.findViewById(R.id.txt_mandate_ifsc_three);

        txt_mandate_bank_four = dialog.findViewById(R.id.txt_mandate_bank_four);
        txt_mandate_account_four = dialog.findViewById(R.id.txt_mandate_account_four);
        txt_mandate_ifsc_four = dialog.findViewById(R.id.txt_mandate_ifsc_four);

        bank_account_text = dialog.findViewById(R.id.bank_account_text);
        txt_bank_one = dialog.findViewById(R.id.txt_bank_one);
        txt_bank_two = dialog.findViewById(R.id.txt_bank_two);
        txt_bank_three = dialog.findViewById(R.id.txt_bank_three);
        txt_bank_four = dialog.findViewById(R.id.txt_bank_four);
        layout_bank_one = dialog.findViewById(R.id.layout_bank_one);
        layout_bank_two = dialog.findViewById(R.id.layout_bank_two);
        layout_bank_three = dialog.findViewById(R.id.layout_bank_three);
        layout_bank_four = dialog.findViewById(R.id.layout_bank_four);
        create_layout = dialog.findViewById(R.id.create_layout);
        // Every new dialog starts as type "N" before the automatic clicks below switch it.
        mandateType = "N";
        // callApi is started before the bank rows are used; continue reads ifscFilterListResponse,
        // so it must have been filled in by then.
        callApi();

        // Only the first four beans can be marked, one per bank slot; the first one flagged "y"
        // wins and the loop stops there, and if none is flagged nothing is selected.
        for (int i = 0; i < profileBankBeans.size(); i++) {
            if (i == 0) {
                if (profileBankBeans.get(i).getDefaultFlag().equalsIgnoreCase("y")) {
                    txt_bank_one.setSelected(true);
                    bank_one_default.setVisibility(View.VISIBLE);
                    txt_bank_three.setSelected(false);
                    txt_bank_four.setSelected(false);
                    txt_bank_two.setSelected(false);
                    break;
                }
            } else if (i == 1) {
                if (profileBankBeans.get(i).getDefaultFlag().equalsIgnoreCase("y")) {
                    txt_bank_one.setSelected(false);
                    txt_bank_three.setSelected(false);
                    txt_bank_four.setSelected(false);
                    txt_bank_two.setSelected(true);
                    bank_two_default.setVisibility(View.VISIBLE);
                    break;

                }
            } else if (i == 2) {
                if (profileBankBeans.get(i).getDefaultFlag().equalsIgnoreCase("y")) {
                    txt_bank_one.setSelected(false);
                    txt_bank_three.setSelected(true);
                    txt_bank_four.setSelected(false);
                    bank_three_default.setVisibility(View.VISIBLE);
                    txt_bank_two.setSelected(false);
                    break;
                }

            } else if (i == 3) {
                if (profileBankBeans.get(i).getDefaultFlag().equalsIgnoreCase("y")) {
                    txt_bank_one.setSelected(false);
                    txt_bank_three.setSelected(false);
                    txt_bank_four.setSelected(true);
                    bank_four_default.setVisibility(View.VISIBLE);
                    txt_bank_two.setSelected(false);
                    break;
                }
            }

        }

        txt_bank_one.setOnClickListener(view -> selectBankOne(view));
        txt_bank_two.setOnClickListener(view -> selectBankTwo(view));
        txt_bank_three.setOnClickListener(view -> selectBankThree(view));
        txt_bank_four.setOnClickListener(view -> selectBankFour(view));

        linear_need_help.setOnClickListener(view -> openNeedHelp(view));

        View mBankStaticList = dialog.findViewById(R.id.mBankStaticList);
        // A scheme with IsIMandateAllowed of "0" hides continue but keeps its space in the layout,
        // so the dialog cannot submit.
        if (scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
            card_lyt_continue.setVisibility(View.INVISIBLE);
        } else {
            card_lyt_continue.setVisibility(View.VISIBLE);
        }
        // Once the dialog is shown, select the physical mandate and then e-NACH after short delays
        Thread background = new Thread() {
            public void run() {

                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                activity.runOnUiThread(() -> {
                    physical_bank_mandate.performClick();
                    try {
                        // This sleep runs on the UI thread and blocks it for 50 ms before the
                        // e-NACH click is posted.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    activity.runOnUiThread(() -> {
                        txt_e_nach.performClick();
                    });
                });
            }
        };
        background.start();
        MandateTypeClickListener mandateTypeClickListener = new MandateTypeClickListener(this, physical_bank_mandate, activity, net_banking_mandate, txt_e_nach, mBankStaticList);
        physical_bank_mandate.setOnClickListener(mandateTypeClickListener);
        net_banking_mandate.setOnClickListener(view -> onNetBankingMandateClick(net_banking_mandate, activity,
                physical_bank_mandate, txt_e_nach, scheme, mBankStaticList, view));
        txt_e_nach.setOnClickListener(v -> onENachMandateClick(txt_e_nach, activity, net_banking_mandate,
                physical_bank_mandate, mBankStaticList, v));
        edit_amount.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    // The watcher removes itself before calling setText, because the reformatted
                    // text would fire onTextChanged again and recurse without end.
                    edit_amount.removeTextChangedListener(this);
                    // Strips the no-break space, the commas, the rupee sign, "Rs." characters and
                    // plain spaces, leaving only the digits, so "₹ 1,50,000" becomes "150000".
                    String cleanString = s.toString().replace("\u00a0", "").replaceAll("[$,Rs. ]", "").replaceAll("₹", "");
                    cleanString = cleanString.replaceAll(" ", "");
                    // current holds the bare digit string, and createMandateFunction later parses
                    // it with Integer.parseInt, so a decimal point left here would make that parse
                    // throw.
                    current = cleanString;
                    if (cleanString.length() > 0) {
                        double parsed = Double.parseDouble(cleanString.trim());
                        NumberFormat formatter = NumberFormat
                                .getNumberInstance(new Locale("en", "in"));

                        String formattedString = formatter.format(parsed);
                        formattedString = activity.getString(R.string.Rupee_symbol) + " " + formattedString;
                        edit_amount.setText(formattedString);
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        edit_amount.addTextChangedListener(this);
                    } else {
                        current = "";
                        String formattedString = "0";
                        formattedString = activity.getString(R.string.Rupee_symbol) + " " + formattedString;
                        edit_amount.setText(formattedString);
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        edit_amount.addTextChangedListener(this);
                    }

                } else {
                    current = "";
                    String formattedString = "0";
                    formattedString = activity.getString(R.string.Rupee_symbol) + " " + formattedString;
                    edit_amount.setText(formattedString);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        card_lyt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // E-NACH asks for an extra Aadhaar-based confirmation before the mandate is
                // created; the other types create it at once.
                if (mandateType.equalsIgnoreCase("E")) {
                    Dialog e_nach_dialog = new Dialog(activity);
                    e_nach_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    e_nach_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    e_nach_dialog.setContentView(R.layout.mandate_confirm_dialog);
                    e_nach_dialog.show();
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(e_nach_dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    e_nach_dialog.getWindow().setAttributes(lp);
                    CardView card_lyt_continue = e_nach_dialog.findViewById(R.id.card_lyt_continue);
                    CardView card_lyt_cancel = e_nach_dialog.findViewById(R.id.card_lyt_cancel);
                    CustomRobotoRegularTextView txt_mesg = e_nach_dialog.findViewById(R.id.txt_mesg);
                    CustomRobotoRegularTextView txt_title = e_nach_dialog.findViewById(R.id.txt_title);
                    txt_mesg.setText(R.string.aadhar_based_text);
                    txt_title.setVisibility(View.INVISIBLE);
                    card_lyt_cancel.setOnClickListener(view1 -> e_nach_dialog.dismiss());
                    card_lyt_continue.setOnClickListener(view1 -> {
                        e_nach_dialog.dismiss();
                        createMandateFunction(onebackheader);
                    });
                } else {
                    createMandateFunction(onebackheader);
                }
            }

            // Checks the amount, fills a MandateStatus from the profile, the shared prefs and the
            // chosen type, then either hands it to the listener or shows the validation dialog.
            private void createMandateFunction(LinearLayout onebackheader) {
                if (!TextUtils.isEmpty(edit_amount.getText().toString())) {

                    // A zero or empty amount is rejected; digits past the int range would make
                    // parseInt throw.
                    if (!TextUtils.isEmpty(current) && Integer.parseInt(current) > 0) {
                        MandateStatus ipoFileData = new MandateStatus();
                        ipoFileData.setCLIENTCODE(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        onebackheader.setVisibility(View.VISIBLE);
                        // Bank details from the IFSC filter are copied only when that list is not
                        // empty; only the first three bank views are passed on.
                        if (ifscFilterListResponse.getFilterIFSCs() != null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
                            Utils.mandateStatusCommonMethod(ipoFileData, ifscFilterListResponse, txt_bank_one, txt_bank_two, txt_bank_three);
                        }
                        ipoFileData.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        ipoFileData.setAmount(current);
                        ipoFileData.setModifiedDate(Utility.getCurrentDateTime());
                        ipoFileData.setCreatedDate(Utility.getCurrentDateTime());
                        ipoFileData.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        ipoFileData.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        ipoFileData.setUmsId(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                        ipoFileData.setIP("");
                        ipoFileData.setMandateType(BuyInvestmentAdapter.mandateType);
                        // The mandate is passed on only when the original amt is at least the
                        // entered amount, so 5000 against 4000 passes and 4000 against 5000 shows
                        // the validation dialog; an empty amt always shows it.
                        if (amt != null && amt.length() > 0 && Integer.parseInt(amt) >= Integer.parseInt(current)) {
                            mandateCreationListener.mandateCreationSipListener(ipoFileData, pos);
                            dialog.dismiss();
                        } else {
                            showDialogValidation(pos, activity, activity.getString(R.string.valid_mandate_more_mount), ipoFileData, dialog);
                        }


                    } else {

                        Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));

                    }

                } else {
                    Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));
                }
            }
        });
        txt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Shows the success-style layout with the mandateId field; type "X" labels it as a mandate ID,
     * and every other type labels it as a UMRN.
     */
    public void showDialogValidation(int pos, Activity activity, String msg, MandateStatus ipoFileData, Dialog dialog) {
        Dialog mandate_dialog = new Dialog(activity);
        mandate_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mandate_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mandate_dialog.setContentView(R.layout.dialog_mandate_create_successfully);
        mandate_dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mandate_dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mandate_dialog.getWindow().setAttributes(lp);
        CardView card_lyt_done = mandate_dialog.findViewById(R.id.card_lyt_done);
        ImageView image_cross = mandate_dialog.findViewById(R.id.image_cross);
        CustomRobotoRegularTextView umrn = mandate_dialog.findViewById(R.id.umrn);
        CustomRobotoRegularTextView umrn_number = mandate_dialog.findViewById(R.id.umrn_number);
        CustomRobotoRegularTextView copy_umrn = mandate_dialog.findViewById(R.id.copy_umrn);
        LinearLayout layout_need_help = mandate_dialog.findViewById(R.id.layout_need_help);

        if (mandateType.equalsIgnoreCase("X")) {
            umrn.setText(R.string.mandate_id);
            copy_umrn.setText(R.string.copy_mandate_id);
        } else {
            umrn.setText(R.string.umrn);
            copy_umrn.setText(R.string.copy_the_umrn);

        }
        // mandateId is a field and is not set here, so it shows whatever value it holds at this
        // point.
        umrn_number.setText(mandateId);
        image_cross.setOnClickListener(view -> mandate_dialog.dismiss());
        layout_need_help.setOnClickListener(v -> onValidationNeedHelpClick(v));
        // Done gets both this dialog and the create dialog so its handler can act on both, along
        // with the mandate data and its position.
        card_lyt_done.setOnClickListener(view -> onValidationDoneClick(ipoFileData, pos, mandate_dialog, dialog, view));

        copy_umrn.setOnClickListener(view -> copyMandateId(activity, view));
    }

}
