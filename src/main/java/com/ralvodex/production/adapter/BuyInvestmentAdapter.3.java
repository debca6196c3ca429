package com.ralvodex.production.adapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuyInvestmentsActivity;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.SIPFREQUENCY;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recycler adapter for the schemes being bought. It also acts as the ApiCallback for the mandate
 * and IFSC requests it starts.
 */
public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {

    private final String TAG = getClass().getName();
    private List<Scheme> schemeList;
    private Activity activity;
    private MandateCreationListener mandateCreationListener;
    private DeleteSchemeListener deleteSchemeListener;
    private String mandateId;
    private MandateList mandateList;

	/**
	 * Static, so one value is shared by every adapter instance and every row. "I" is set by the
	 * net banking button, "X" by physical and "N" by other. A mandate chosen from the spinner
	 * overwrites it with that mandate's own type.
	 */
	public static String mandateType = "I";

    IFSCFilterListResponse ifscFilterListResponse;

    public TextView bank_account_text;
    public TextView txt_bank_one;
    public TextView txt_bank_two;
    public TextView txt_bank_three;
    public TextView txt_bank_four;


    /**
     * Opens the create-mandate flow with the amount from the loaded mandate list. It passes this
     * row's layout_mandate so the flow can update that row.
     */
    private void createMandateOnClick(final Scheme scheme, final int mandateStatus, MyViewHolder holder, View src) {
        Utils.showCreateMandate("BuyInvestmentAdapter",activity,mandateList.getMandateAmount(), EditProfileManager.getClientCreationBean(),mandateCreationListener,null,null,mandateId,scheme,mandateStatus,holder.layout_mandate);
    }

    /**
     * The four bank choices act as one radio group. Each handler selects its own view and clears
     * the other three, so exactly one stays selected.
     */
    private void selectBankOneOnClick(View src) {
        txt_bank_one.setSelected(true);
        txt_bank_three.setSelected(false);
        txt_bank_four.setSelected(false);
        txt_bank_two.setSelected(false);
    }

    private void selectBankTwoOnClick(View src) {
        txt_bank_one.setSelected(false);
        txt_bank_three.setSelected(false);
        txt_bank_four.setSelected(false);
        txt_bank_two.setSelected(true);
    }

    private void selectBankThreeOnClick(View src) {
        txt_bank_one.setSelected(false);
        txt_bank_three.setSelected(true);
        txt_bank_four.setSelected(false);
        txt_bank_two.setSelected(false);
    }

    private void selectBankFourOnClick(View src) {
        txt_bank_one.setSelected(false);
        txt_bank_three.setSelected(false);
        txt_bank_four.setSelected(true);
        txt_bank_two.setSelected(false);
    }

    private void onNeedHelpClick(View src) {
        showNeedHelpDialog();
    }

    /**
     * Physical mandate does not call the API. It only reuses an IFSC list already cached in
     * ifscFilterListResponse, and does nothing more if that list is missing or empty.
     */
    private void selectPhysicalBankMandate(TextView btn_physical_bank_mandate, Activity activity,
                                           TextView btn_net_banking_mandate, CustomRobotoRegularTextView btn_other_mandate,
                                           View layout_bank_mandate, View view) {
        Utils.showLog("physical_bank_mandate","Click","","");

        btn_physical_bank_mandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
        btn_physical_bank_mandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));

        btn_net_banking_mandate.setBackgroundResource(android.R.color.transparent);
        btn_net_banking_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));

        btn_other_mandate.setBackgroundResource(android.R.color.transparent);
        btn_other_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));

        // This is written before the layout is shown, so anything read from the static type
        // afterwards sees "X".
        mandateType = "X";
        if (layout_bank_mandate.getVisibility() != View.VISIBLE) {
            layout_bank_mandate.setVisibility(View.VISIBLE);
        }

        if (ifscFilterListResponse!=null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
            commonCodeForIFSCList(ifscFilterListResponse);
        }
    }

    /**
     * Net banking (mandateType "I") is blocked only when the scheme explicitly says "0". An empty
     * or null flag counts as allowed and triggers the API call.
     */
    private void selectNetBankingMandate(TextView btn_net_banking_mandate, Activity activity,
                                         TextView btn_physical_bank_mandate, CustomRobotoRegularTextView btn_other_mandate,
                                         Scheme scheme, View layout_bank_mandate, View view) {
        Utils.showLog("net_banking_mandate","Click","","");

        btn_net_banking_mandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
        btn_net_banking_mandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));

        btn_physical_bank_mandate.setBackgroundResource(android.R.color.transparent);
        btn_physical_bank_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));

        btn_other_mandate.setBackgroundResource(android.R.color.transparent);
        btn_other_mandate.setTextColor(activity.getResources().getColor(R.color.color_515151));

        mandateType = "I";

        if (!TextUtils.isEmpty(scheme.getIsIMandateAllowed()) && scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
            layout_bank_mandate.setVisibility(View.GONE);
            // The bank layout is hidden instead of the API being called, so no mandate list is
            // fetched for this scheme.
            bank_account_text.setText("I-SIP Not Allowed on this scheme");
        } else {
            callApi();
            if (layout_bank_mandate.getVisibility() != View.VISIBLE) {
                layout_bank_mandate.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Same highlight swap as the other two buttons. It sets type "N" and always calls the API,
     * with no per-scheme allow check.
     */
    private void selectOtherMandate(CustomRobotoRegularTextView button, Activity activity, TextView buttonNet, TextView buttonPhysical, View layout_bank_mandate, View view) {
        button.setBackgroundResource(R.drawable.rounded_green_net_banking);
        button.setTextColor(activity.getResources().getColor(R.color.color_feffff));
        buttonNet.setBackgroundResource(android.R.color.transparent);
        buttonNet.setTextColor(activity.getResources().getColor(R.color.color_515151));
        buttonPhysical.setBackgroundResource(android.R.color.transparent);
        buttonPhysical.setTextColor(activity.getResources().getColor(R.color.color_515151));
        mandateType = "N";
        callApi();
        if (layout_bank_mandate.getVisibility() != View.VISIBLE) {
            layout_bank_mandate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the scheme from the shared selection list using its index in this adapter's list.
     * This relies on both lists holding the schemes in the same order. If the scheme is not in
     * schemeList, indexOf returns -1 and remove throws.
     */
    private void deleteSchemeOnClick(Scheme scheme, Dialog deleteSchemeDialog, View src) {
        if (schemeList.size() > 0)
            SchemeListManager.getSelectedSchemeList().remove(schemeList.indexOf(scheme));
        // Stored SIP and one-time data is cleared by ISIN, not by scheme code.
        DatabaseManager.getInstance(activity).clearSipOneTimeDataOfScheme(scheme.getISIN());

        notifyDataSetChanged();
        deleteSchemeDialog.dismiss();
        // The listener is called after notifyDataSetChanged, so it sees the list without this
        // scheme.
        deleteSchemeListener.deleteSchemeListener();

        if (activity instanceof BuyInvestmentsActivity) {
            ((BuyInvestmentsActivity) activity).addSchemeToDeleteList(scheme.getSchemeCode(),scheme.getISIN(), scheme.getSchemeType());
        }

        // The result intent is only attached when the last selected scheme is deleted. It carries
        // just the scheme removed last, and the activity then finishes. Deleting a scheme while
        // others remain sets no result.
        Intent resultIntent = new Intent().putExtra("Extra Action Id", 209);
        if (SchemeListManager.getSelectedSchemeList().isEmpty()) {
            ArrayList list = new ArrayList();

            DeleteSchemeCode deleteSchemeCode = new DeleteSchemeCode();
            deleteSchemeCode.setSchemeCode(scheme.getSchemeCode());
            deleteSchemeCode.setIsIn(scheme.getISIN());
            deleteSchemeCode.setSchemeType(scheme.getSchemeType());
            list.add(deleteSchemeCode);
            resultIntent.putParcelableArrayListExtra("Extra Scheme Code", list);
            activity.setResult(Activity.RESULT_OK, resultIntent);

            if (SchemeListManager.getSelectedSchemeList().isEmpty()) {
                activity.finish();
            }
        }
    }

    /**
     * Only runs when parsed details exist for this scheme code and the filtered list is non-empty.
     * Otherwise the click does nothing and the dialog stays open.
     */
    private void confirmInstallmentsOnClick(Scheme scheme, XSIPTransaction xsipTransaction, CustomRobotoRegularEdittextLength edt_installment_input, Dialog dialog, View src) {
        if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(scheme.getSchemeCode())) {
            List<SipSchemeDetails> sipSchemeDetailsList = sipSchemeAccordingToSchemeCode(scheme, scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode()), xsipTransaction);
            if (sipSchemeDetailsList != null && sipSchemeDetailsList.size() > 0) {
                if (TextUtils.isEmpty(edt_installment_input.getText().toString())) {
                    Utility.showDialogValidation(activity, activity.getString(R.string.valid_enter_installment_recurring));
                } else {
                    // Bounds come from the first matching details entry and are inclusive. With a
                    // minimum of 6 and a maximum of 120, 6 and 120 are accepted and 5 and 121 are
                    // rejected.
                    if (Integer.parseInt(edt_installment_input.getText().toString().trim()) < Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMINIMUMINSTALLMENTNUMBERS())) {
                        Utility.showDialogValidation(activity, activity.getString(R.string.valid_min_installment_recurring) + Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMINIMUMINSTALLMENTNUMBERS()));
                    } else {
                        if (Integer.parseInt(edt_installment_input.getText().toString()) > Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS())) {
                            Utility.showDialogValidation(activity, activity.getString(R.string.valid_max_installment_recurring) + Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS()));
                        } else {
                            // The count is saved on the transaction and in the database before the
                            // dialog closes, so both hold the same trimmed text.
                            scheme.getXsipTransaction().setNOOFINSTALLMENTS(edt_installment_input.getText().toString().trim());
                            DatabaseManager.getInstance(activity).addSipInstallments(edt_installment_input.getText().toString().trim(), scheme.getSchemeCode());
                            dialog.dismiss();
                        }
                    }
                }
            }
        }
    }

    private void onValidationHelpClick(View src) {
        showNeedHelpDialog();
    }

    /**
     * The listener runs before both dialogs are dismissed, and it receives the row position of the
     * mandate creation.
     */
    private void confirmSipCreation(MandateStatus mandateStatus, int position, Dialog dialog, Dialog dialog1, View src) {
        mandateCreationListener.mandateCreationSipListener(mandateStatus, position);
        dialog.dismiss();
        dialog1.dismiss();
    }

    /**
     * This copies the adapter's current mandateId field, not the mandate picked in a row's
     * spinner.
     */
    private void copyMandateIdOnClick(Activity activity, View src) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("MandateId", mandateId);
        clipboard.setPrimaryClip(clip);
    }

    private void openInstallmentDialogOnClick(XSIPTransaction xsipTransaction, Scheme scheme, View src) {
        showDialogNumberOfInstallments(xsipTransaction, scheme);
    }

    // Groups each scheme's SIP dates by frequency and stores the parsed details on the scheme
    private void parseSchemeAndUpdateMap(List<Scheme> schemeList) {
        // schemeMap and schemeDetailsMap are shared across the loop, so they grow scheme by
        // scheme. Scheme N gets a copy of schemeMap holding itself and every earlier scheme.
        // schemeDetailsMap is passed without copying, so all schemes end up holding the same map
        // with every code in it.
        Map schemeMap = new HashMap<>();
        Map<String, List<SipSchemeDetails>> schemeDetailsMap = new HashMap<>();
        Utils.showLog("BuyInvestmentAdapter","schemeList_size->"+schemeList.size());
        for (Scheme scheme : schemeList) {
            List schemeTypeList = new ArrayList<>();
            List<SipSchemeDetails> sipSchemeDetailsList = new ArrayList<>();
            Utils.showLog("BuyInvestmentAdapter","getSipSchemeDetailsLists_size->"+scheme.getSipSchemeDetailsLists().size());
            for (SipSchemeDetailsList details : scheme.getSipSchemeDetailsLists()) {
                ArrayList schemeDates = new ArrayList<>();
                Map schemeTypeMap = new HashMap<>();
                if (scheme.getXsipTransaction().getFIRSTORDERFLAG()!=null && !TextUtils.isEmpty(scheme.getXsipTransaction().getFIRSTORDERFLAG())
                        && scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y")) {
                    schemeDates.addAll(((SIPFREQUENCY) details.getSIPFREQUENCY().get(0)).getFirstOrderSIPDATES());
                } else {
                    schemeDates.addAll(((SIPFREQUENCY) details.getSIPFREQUENCY().get(0)).getWithoutFirstOrderSIPDates());
                }
                // Details entries with the same frequency each add their own map to schemeTypeList
                // instead of being merged.
                schemeTypeMap.put(details.getSipSchemeDetails().getSIPFREQUENCY(), schemeDates);
                schemeTypeList.add(schemeTypeMap);
                sipSchemeDetailsList.add(details.getSipSchemeDetails());
            }
            schemeMap.put(scheme.getSchemeCode(), new ArrayList<>(schemeTypeList));
            schemeDetailsMap.put(scheme.getSchemeCode(), sipSchemeDetailsList);
            scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeMap));
            scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(schemeTypeList));
            scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsMap);
        }
    }

    /**
     * A spinner tag that is not null disables handling for that row. The same position indexes
     * both the spinner adapter and mandateList, so the two lists must be in the same order.
     */
    private void selectMandate(MyViewHolder holder, Scheme scheme, MandateListSIPAdapter mandateListSIPAdapter) {
        holder.spinner_sip_mandate.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int position, long id) {
                try {
                    if (holder.spinner_sip_mandate.getTag() == null) {
                        if (mandateListSIPAdapter.getItem(position) != null && !TextUtils.isEmpty(mandateListSIPAdapter.getItem(position).getMandateId()) &&
                                !TextUtils.isEmpty(mandateListSIPAdapter.getItem(position).getAccountNumber())) {
                            // The static mandateType is replaced by the chosen mandate's type,
                            // which affects every row. The scheme keeps its own copy as well.
                            mandateType = ((ObjMandateList) mandateList.getObjMandateList().get(position)).getMandateType();
                            scheme.setMandteType(mandateListSIPAdapter.getItem(position).getMandateType());
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateListSIPAdapter.getItem(position).getMandateId());
                                if (scheme.getClientStatus() != null) {
                                    scheme.getClientStatus().setMandateStatus(((ObjMandateList) mandateList.getObjMandateList().get(position)).getStatus());
                                }
                                // Choosing a valid mandate always checks the first-order box. This
                                // fires that box's change listener.
                                holder.checkbox_sip_first_order.setChecked(true);
                                holder.checkbox_sip_first_order.setSelected(true);
                                scheme.setMandateAmount(String.valueOf(mandateListSIPAdapter.getItem(position).getAmount()));
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                // The mandate id is saved against both scheme code and ISIN before
                                // the status check request is sent.
                                DatabaseManager.getInstance(activity).addMandateId(mandateListSIPAdapter.getItem(position).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                                Utility.logError("6", "6");
                                mandateCheckValue(jsonObject,scheme);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                        } else {
                            // Rows without a mandate id or account number are treated as no
                            // selection.
                            Utility.showDialogValidation(activity, "Please select mandate.");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

	/**
	 * Listeners are reattached on every bind, so a recycled holder never keeps callbacks from the
	 * scheme it showed before.
	 */
	private void setCheckChangeListners(MyViewHolder holder, Scheme scheme, XSIPTransaction xsipTransaction, ClientStatus clientStatus) {
		holder.checkbox_sip_buy_investment.setOnCheckedChangeListener((buttonView, isChecked) -> onSipCheckedChanged(holder, scheme, buttonView, isChecked));
        holder.checkbox_sip_first_order.setOnCheckedChangeListener((compoundButton, isChecked) -> onFirstOrderCheckedChanged(clientStatus, holder, scheme, compoundButton, isChecked));
        holder.checkbox_sip_one_time.setOnCheckedChangeListener((compoundButton, isChecked) -> onOneTimeCheckedChanged(holder, scheme, compoundButton, isChecked));
        holder.drop_down_arrow_sip.setOnClickListener(view -> {
            if (holder.linear_layout_sip.getVisibility() == View.GONE) {
                //expand
                holder.drop_down_arrow_sip.setRotation(0f);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_sip.setVisibility(View.VISIBLE);
                // While a section is expanded, the summary amount is hidden because the input
                // field itself is visible.
                holder.sip_amount.setVisibility(View.GONE);
            } else {
                //collapse
                holder.drop_down_arrow_sip.setRotation(180f);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_corner);
                holder.linear_layout_sip.setVisibility(View.GONE);
                // On collapse, a summary is shown only if the section's box is checked. With an
                // empty amount the text is cleared, but the view's visibility is left as it was.
                if (holder.checkbox_sip_buy_investment.isChecked()) {
                    if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString())) {
                        holder.sip_amount.setVisibility(View.VISIBLE);
                        // The amount is formatted with the en-IN locale's number grouping. Text
                        // that is not a valid decimal makes BigDecimal throw.
                        holder.sip_amount.setText("Amt: Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(holder.edt_sip_amount.getText().toString())));
                    } else {
                        holder.sip_amount.setText("");
                    }
                }
            }
        });
        holder.drop_down_arrow_one_time.setOnClickListener(view -> {
            if (holder.linear_layout_one_time.getVisibility() == View.GONE) {
                //expand
                holder.drop_down_arrow_one_time.setRotation(0f);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_one_time.setVisibility(View.VISIBLE);
                holder.one_time_amount.setVisibility(View.GONE);
            } else {
                //collapse
                holder.drop_down_arrow_one_time.setRotation(180f);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_corner);
                holder.linear_layout_one_time.setVisibility(View.GONE);
                if (holder.checkbox_sip_one_time.isChecked()) {
                    if (!TextUtils.isEmpty(holder.edt_sip_one_time_amount.getText().toString())) {
                        holder.one_time_amount.setVisibility(View.VISIBLE);
                        holder.one_time_amount.setText("Amt: Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(holder.edt_sip_one_time_amount.getText().toString())));

                    } else {
                        holder.one_time_amount.setText("");
                    }
                }

            }
        });
        // Tapping either header runs the arrow's handler, so header and arrow toggle the same way.
        holder.sip_linear_layout.setOnClickListener(view -> holder.drop_down_arrow_sip.performClick());
        holder.one_time_linear_layout.setOnClickListener(view -> holder.drop_down_arrow_one_time.performClick());
    }

    /**
     * A recycled holder keeps the adapter it already has. In that case arrayList is not applied,
     * and the existing items stay.
     */
    private FolioNumberAdapter setFolioNumber(MyViewHolder holder, ArrayList<TransactionFolioNo> arrayList) {
        FolioNumberAdapter folioNumberAdapter;
        if (holder.edt_folio_number.getAdapter() == null) {
            folioNumberAdapter = new FolioNumberAdapter(activity, arrayList);
            holder.edt_folio_number.setAdapter(folioNumberAdapter);
        } else {
            folioNumberAdapter = (FolioNumberAdapter) holder.edt_folio_number.getAdapter();
        }
        return folioNumberAdapter;
    }

    private void setFolioNumberListner(MyViewHolder holder, FolioNumberAdapter folioNumberAdapter, XSIPTransaction xsipTransaction, XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction, ArrayList<TransactionFolioNo> arrayList) {
        holder.edt_folio_number.setOnItemClickListener((adapterView, view, position, l) -> {
            // The clicked position is read from arrayList. It must match the adapter's order, and
            // entries whose display text is empty are ignored.
            if (!arrayList.isEmpty() && folioNumberAdapter != null && !TextUtils.isEmpty(folioNumberAdapter.getItem(position))) {
                // The chosen folio is written to both the SIP and the one-time transaction, so
                // both orders use the same folio.
                xsipTransaction.setFOLIONO(arrayList.get(position).getFolioNo());
                xsipOneTimeOrderTransaction.setFolioNo(arrayList.get(position).getFolioNo());
            }
        });
    }

    /**
     * The adapter is created only on first bind. Later binds return the existing one, and the
     * sipFrequency passed in is ignored.
     */
    private SipFrequencyAdapter setFrequencyAdapter(MyViewHolder holder, ArrayList<String> sipFrequency) {
        SipFrequencyAdapter frequencyAdapter;
        if (holder.spinner_sip_year.getAdapter() == null) {
            frequencyAdapter = new SipFrequencyAdapter(activity, sipFrequency);
            holder.spinner_sip_year.setAdapter(frequencyAdapter);
        } else {
            frequencyAdapter = (SipFrequencyAdapter) holder.spinner_sip_year.getAdapter();
        }
        return frequencyAdapter;
    }

    /**
     * Same reuse rule: after the first bind, the given date list is not applied to the spinner.
     */
    private SipInstallmentDateAdapter setInstallmentDate(MyViewHolder holder, ArrayList<String> sipInstallmentDate) {
        SipInstallmentDateAdapter adapter;
        if (holder.spinner_sip_installment_date.getAdapter() == null) {
            adapter = new SipInstallmentDateAdapter(activity, sipInstallmentDate);
            holder.spinner_sip_installment_date.setAdapter(adapter);
        } else {
            adapter = (SipInstallmentDateAdapter) holder.spinner_sip_installment_date.getAdapter();
        }
        return adapter;
    }
}
