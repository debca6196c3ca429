package com.ralvodex.production.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.Utility;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row adapter for the buy-investment list. It also receives API results through ApiCallback.
 * Mandate state is shared across rows through the static mandateType and the pos/mandateId pair.
 */
public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback{

    /**
     * This is static, so the last row that reads a mandate's type overwrites it for every adapter
     * instance. Its initial value is "I".
     */
    public static String mandateType = "I";

    private Activity activity;

    private MandateList mandateList;

    private String mandateId;

    /**
     * Amounts use the en-IN locale, so grouping follows Indian style. For example, 1234567 is
     * shown as "12,34,567".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    private final String TAG = getClass().getName();

    private ArrayList<ObjMandateList> arrayListWithoutIMandate;

    /**
     * -1 means no row is waiting for a mandate reselection. The value is compared with position in
     * setMandateList and reset to -1 once the pending mandateId has been applied.
     */
    private int pos = -1;

    public TextView mandate_type_label;

    /**
     * Sets up the SIP mandate views and spinner of a row and returns the spinner's adapter.
     */
    private MandateListSIPAdapter setMandateList(int position, MyViewHolder holder, Scheme schemeLevelMandate) {
        MandateListSIPAdapter mandateListSIPAdapter = null;
        // The first bind of a row builds the spinner adapter. Later binds reuse it and only
        // refresh its data, so the spinner keeps its current selection where it can.
        if (holder.spinner_sip_mandate.getAdapter() == null) {
            // With exactly one mandate there is no choice to make. The single-mandate card is
            // shown and that mandate becomes the scheme's mandate.
            if (mandateList != null && mandateList.getObjMandateList() != null && mandateList.getObjMandateList().size() == 1) {
                holder.layout_mandate_list.setVisibility(View.VISIBLE);
                holder.layout_mandate.setVisibility(View.VISIBLE);
                holder.sip_multiple_mandate.setVisibility(View.GONE);
                holder.sip_single_mandate.setVisibility(View.VISIBLE);
                holder.sip_mandate_hint.setVisibility(View.VISIBLE);
                holder.view_border.setVisibility(View.GONE);
                holder.sip_no_mandate.setVisibility(View.GONE);
                // mandate_type_label is an adapter-level field, not a holder view. Every row that
                // goes through this path writes to the same TextView.
                mandate_type_label.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getMandateTypeName()) ? "" : mandateList.getObjMandateList().get(0).getMandateTypeName());
                holder.txt_mandate_id.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getMandateId()) ? "" : mandateList.getObjMandateList().get(0).getMandateId());
                holder.txt_mandate_account.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getAccountNumber()) ? "" : mandateList.getObjMandateList().get(0).getAccountNumber());
                holder.txt_mandate_bank.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getBANK()) ? "" : mandateList.getObjMandateList().get(0).getBANK());
                holder.txt_mandate_amount.setText(mandateList.getObjMandateList().get(0).getAmount() != null ? "Rs. " + numberFormat.format(mandateList.getObjMandateList().get(0).getAmount()) : "");
                // CreatedDate is cut at "T" so only the date part reaches Utility.changeDate. For
                // example, "2020-01-05T10:00:00" becomes "2020-01-05".
                holder.txt_mandate_date.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getCreatedDate()) ? "" : Utility.changeDate(mandateList.getObjMandateList().get(0).getCreatedDate().split("T")[0]));
                holder.txt_mandate_status.setText(!TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getStatus()) ? mandateList.getObjMandateList().get(0).getStatus() : "");
                mandateListSIPAdapter = new MandateListSIPAdapter(activity, mandateList.getObjMandateList());
                holder.spinner_sip_mandate.setAdapter(mandateListSIPAdapter);
                mandateType = mandateList.getObjMandateList().get(0).getMandateType();
                if (schemeLevelMandate != null && schemeLevelMandate.getClientStatus() != null) {
                    schemeLevelMandate.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(0).getStatus());
                }
                if (schemeLevelMandate != null) {
                    schemeLevelMandate.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(0).getAmount()));
                }
                if (schemeLevelMandate != null) {
                    schemeLevelMandate.setMandteType(mandateList.getObjMandateList().get(0).getMandateType());
                }
                // schemeLevelMandate is dereferenced here without the null check used just above.
                // Everything from this line onward needs a non-null scheme.
                DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(0).getMandateId(), schemeLevelMandate.getSchemeCode(), schemeLevelMandate.getISIN());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    jsonObject.put("MandateId", mandateList.getObjMandateList().get(0).getMandateId());
                    jsonObject.put("InstalmentDate", schemeLevelMandate.getXsipTransaction().getStartDate());
                    // LanguageId is sent as the fixed value 2 in every mandate-check request built
                    // in this method.
                    jsonObject.put("LanguageId", 2);
                    Utility.logError("1", "1");
                    // The request carries the client code, the mandate and the SIP start date.
                    // mandateCheckValue receives the scheme so the result can be applied to it.
                    mandateCheckValue(jsonObject, schemeLevelMandate);
                } catch (JSONException e) {
                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    Utility.showDialogValidation(activity, "Please select mandate.");
                    e.printStackTrace();

                }
            } else if (mandateList != null && mandateList.getObjMandateList() != null && mandateList.getObjMandateList().size() > 1) {
                holder.layout_mandate_list.setVisibility(View.VISIBLE);
                holder.sip_multiple_mandate.setVisibility(View.VISIBLE);
                holder.sip_single_mandate.setVisibility(View.GONE);
                holder.sip_mandate_hint.setVisibility(View.VISIBLE);
                holder.view_border.setVisibility(View.GONE);
                holder.sip_no_mandate.setVisibility(View.GONE);
                // If the scheme's IsIMandateAllowed is the digit string "0" and a filtered list
                // exists, the spinner offers arrayListWithoutIMandate. Any other value, including
                // empty or non-numeric, falls back to the full list.
                if (!TextUtils.isEmpty(schemeLevelMandate.getIsIMandateAllowed()) && TextUtils.isDigitsOnly(schemeLevelMandate.getIsIMandateAllowed()) &&
                        Integer.valueOf(schemeLevelMandate.getIsIMandateAllowed()) == 0 && arrayListWithoutIMandate != null) {
                    mandateListSIPAdapter = new MandateListSIPAdapter(activity, arrayListWithoutIMandate);
                } else {
                    mandateListSIPAdapter = new MandateListSIPAdapter(activity, mandateList.getObjMandateList());
                }
                holder.spinner_sip_mandate.setAdapter(mandateListSIPAdapter);
                // A mandate already stored on the XSIP transaction is preselected by matching its
                // id, ignoring case. If no id matches, nothing is selected or sent.
                if (!TextUtils.isEmpty(schemeLevelMandate.getXsipTransaction().getXSIPMANDATEID())) {
                    // The loop indexes the full list, but the spinner may hold
                    // arrayListWithoutIMandate. In that case, setSelection(i) can point at a
                    // different entry than the one matched here.
                    for (int i = 0; i < mandateList.getObjMandateList().size(); i++) {
                        if (schemeLevelMandate.getXsipTransaction().getXSIPMANDATEID().equalsIgnoreCase(mandateList.getObjMandateList().get(i).getMandateId())) {
                            if (schemeLevelMandate.getClientStatus() != null) {
                                schemeLevelMandate.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(i).getStatus());
                            }
                            schemeLevelMandate.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(i).getAmount()));
                            schemeLevelMandate.setMandteType(mandateList.getObjMandateList().get(i).getMandateType());
                            DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(i).getMandateId(), schemeLevelMandate.getSchemeCode(), schemeLevelMandate.getISIN());
                            // The "Program" tag is set around setSelection so the spinner's
                            // selection listener can tell a programmatic change from a user pick.
                            // The tag is cleared right after.
                            holder.spinner_sip_mandate.setTag("Program");
                            holder.spinner_sip_mandate.setSelection(i);
                            holder.spinner_sip_mandate.setTag(null);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateList.getObjMandateList().get(i).getMandateId());
                                jsonObject.put("InstalmentDate", schemeLevelMandate.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("2", "2");
                                mandateCheckValue(jsonObject, schemeLevelMandate);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();

                            }
                            break;
                        }
                    }
                } else {
                    // With several mandates and no stored id, the first entry of the full list
                    // becomes the default mandate. The spinner is not moved.
                    if (schemeLevelMandate.getClientStatus() != null) {
                        schemeLevelMandate.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(0).getStatus());
                    }
                    schemeLevelMandate.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(0).getAmount()));
                    mandateType = mandateList.getObjMandateList().get(0).getMandateType();
                    schemeLevelMandate.setMandteType(mandateList.getObjMandateList().get(0).getMandateType());
                    DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(0).getMandateId(), schemeLevelMandate.getSchemeCode(), schemeLevelMandate.getISIN());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        jsonObject.put("MandateId", mandateList.getObjMandateList().get(0).getMandateId());
                        jsonObject.put("InstalmentDate", schemeLevelMandate.getXsipTransaction().getStartDate());
                        jsonObject.put("LanguageId", 2);
                        Utility.logError("2", "2");
                        mandateCheckValue(jsonObject, schemeLevelMandate);
                    } catch (JSONException e) {
                        Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                        Utility.showDialogValidation(activity, "Please select mandate.");
                        e.printStackTrace();

                    }
                }
            } else {
                // With no mandates, a placeholder entry with an empty id keeps the spinner
                // non-empty. The no-mandate view is shown with a click handler instead.
                holder.layout_mandate_list.setVisibility(View.VISIBLE);
                holder.sip_multiple_mandate.setVisibility(View.GONE);
                holder.sip_single_mandate.setVisibility(View.GONE);
                holder.sip_mandate_hint.setVisibility(View.GONE);
                holder.sip_no_mandate.setVisibility(View.VISIBLE);
                holder.layout_mandate.setVisibility(View.GONE);
                // The placeholder's empty MandateId makes later binds take the "no selection"
                // branch at line 249.
                ArrayList<ObjMandateList> arrayListMandate = new ArrayList<>();
                ObjMandateList obj = new ObjMandateList();
                obj.setMandateId("");
                arrayListMandate.add(obj);
                mandateListSIPAdapter = new MandateListSIPAdapter(activity, arrayListMandate);
                holder.spinner_sip_mandate.setAdapter(mandateListSIPAdapter);
                holder.sip_no_mandate.setOnClickListener(v -> _lambda$setMandateList$32(schemeLevelMandate, position, holder, v));
            }
        } else {
            // On a rebind the old selection is read before refresh() replaces the list. It is then
            // matched by id against the new data.
            if (mandateList != null && mandateList.getObjMandateList() != null) {
                mandateListSIPAdapter = (MandateListSIPAdapter) holder.spinner_sip_mandate.getAdapter();
                // getSelectedItem() can return null when the spinner is empty. The loop at line
                // 249 dereferences it whenever the list is non-empty.
                ObjMandateList objMandateList = (ObjMandateList) holder.spinner_sip_mandate.getSelectedItem();
                mandateListSIPAdapter.refresh(mandateList.getObjMandateList());
                // An empty list switches the row back to the no-mandate view and rewires its click
                // handler.
                if (mandateList.getObjMandateList().size() <= 0) {
                    holder.layout_mandate_list.setVisibility(View.VISIBLE);
                    holder.sip_multiple_mandate.setVisibility(View.GONE);
                    holder.sip_single_mandate.setVisibility(View.GONE);
                    holder.sip_mandate_hint.setVisibility(View.GONE);
                    holder.sip_no_mandate.setVisibility(View.VISIBLE);
                    holder.layout_mandate.setVisibility(View.GONE);
                    holder.sip_no_mandate.setOnClickListener(v -> _lambda$setMandateList$33(schemeLevelMandate, position, holder, v));
                } else if (mandateList.getObjMandateList().size() == 1) {
                    holder.sip_multiple_mandate.setVisibility(View.GONE);
                    holder.sip_single_mandate.setVisibility(View.VISIBLE);
                    holder.sip_mandate_hint.setVisibility(View.VISIBLE);
                    holder.view_border.setVisibility(View.GONE);
                    holder.sip_no_mandate.setVisibility(View.GONE);
                    mandate_type_label.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getMandateTypeName()) ? "" : mandateList.getObjMandateList().get(0).getMandateTypeName());
                    holder.txt_mandate_id.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getMandateId()) ? "" : mandateList.getObjMandateList().get(0).getMandateId());
                    holder.txt_mandate_account.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getAccountNumber()) ? "" : mandateList.getObjMandateList().get(0).getAccountNumber());
                    holder.txt_mandate_bank.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getBANK()) ? "" : mandateList.getObjMandateList().get(0).getBANK());
                    holder.txt_mandate_amount.setText(mandateList.getObjMandateList().get(0).getAmount() != null ? "Rs. " + numberFormat.format(mandateList.getObjMandateList().get(0).getAmount()) : "");
                    holder.txt_mandate_date.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getCreatedDate()) ? "" : Utility.changeDate(mandateList.getObjMandateList().get(0).getCreatedDate().split("T")[0]));
                    holder.txt_mandate_status.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getStatus()) ? "" : mandateList.getObjMandateList().get(0).getStatus());
                    DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(0).getMandateId(), schemeLevelMandate.getSchemeCode(), schemeLevelMandate.getISIN());

                } else {
                    holder.sip_multiple_mandate.setVisibility(View.VISIBLE);
                    holder.sip_single_mandate.setVisibility(View.GONE);
                    holder.sip_mandate_hint.setVisibility(View.GONE);
                    holder.view_border.setVisibility(View.GONE);
                    holder.sip_no_mandate.setVisibility(View.GONE);
                }
                // layout_mandate_list is only forced visible when mandates exist. The empty case
                // already set it inside the branch above.
                if (mandateList.getObjMandateList().size() > 0) {
                    holder.layout_mandate_list.setVisibility(View.VISIBLE);
                } else {
                    holder.sip_single_mandate.setVisibility(View.GONE);
                }
                // The pending mandateId applies only to the row at pos. It is consumed once: pos
                // is reset to -1 and mandateId to "", so later binds fall back to keeping the
                // spinner's own selection.
                if (position == pos) {
                    // An empty mandateId ends the loop at once, so the row keeps whatever the
                    // spinner shows.
                    for (int i = 0; !TextUtils.isEmpty(mandateId) && i < mandateList.getObjMandateList().size(); i++) {
                        if (mandateId.equalsIgnoreCase(mandateList.getObjMandateList().get(i).getMandateId())) {
                            holder.spinner_sip_mandate.setTag("Program");
                            holder.spinner_sip_mandate.setSelection(i);
                            holder.spinner_sip_mandate.setTag(null);
                            if (schemeLevelMandate != null && schemeLevelMandate.getClientStatus() != null) {
                                schemeLevelMandate.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(i).getStatus());
                            }
                            if (schemeLevelMandate != null) {
                                schemeLevelMandate.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(i).getAmount()));
                            }
                            // Matching a mandate also ticks the first-order checkbox, both checked
                            // and selected.
                            holder.checkbox_sip_first_order.setChecked(true);
                            holder.checkbox_sip_first_order.setSelected(true);
                            pos = -1;
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateId);
                                jsonObject.put("InstalmentDate", schemeLevelMandate.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("3", "3");
                                mandateCheckValue(jsonObject, schemeLevelMandate);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();

                            }
                            DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(i).getMandateId(), schemeLevelMandate.getSchemeCode(), schemeLevelMandate.getISIN());
                            mandateId = "";
                            break;
                        }

                    }
                } else {
                    // Otherwise the previously selected mandate is carried over by exact id match,
                    // which is case-sensitive, unlike the case-insensitive matches above.
                    for (int i = 0; i < mandateList.getObjMandateList().size(); i++) {
                        if (!TextUtils.isEmpty(objMandateList.getMandateId())) {
                            if (objMandateList.getMandateId().equals(mandateList.getObjMandateList().get(i).getMandateId())) {
                                holder.spinner_sip_mandate.setTag("Program");
                                holder.spinner_sip_mandate.setSelection(i);
                                holder.spinner_sip_mandate.setTag(null);
                                if (schemeLevelMandate != null && schemeLevelMandate.getClientStatus() != null) {
                                    schemeLevelMandate.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(i).getStatus());
                                }
                                if (schemeLevelMandate != null) {
                                    // A null amount is stored as "0" here. Elsewhere
                                    // String.valueOf turns a null amount into the text "null".
                                    schemeLevelMandate.setMandateAmount(mandateList.getObjMandateList().get(i).getAmount() != null ? String.valueOf(mandateList.getObjMandateList().get(i).getAmount()) : "0");
                                }
                                holder.checkbox_sip_first_order.setChecked(true);
                                holder.checkbox_sip_first_order.setSelected(true);
                                JSONObject jsonObject = new JSONObject();
                                if (schemeLevelMandate != null) {
                                    schemeLevelMandate.setMandteType(mandateList.getObjMandateList().get(i).getMandateType());
                                }
                                try {
                                    jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                    jsonObject.put("MandateId", mandateList.getObjMandateList().get(i).getMandateId());
                                    jsonObject.put("InstalmentDate", schemeLevelMandate.getXsipTransaction().getStartDate());
                                    jsonObject.put("LanguageId", 2);
                                    Utility.logError("4", "4");
                                    mandateCheckValue(jsonObject, schemeLevelMandate);
                                    // The break sits inside the try, so the loop stops after the
                                    // first successful request. If put throws, it keeps scanning.
                                    break;
                                } catch (JSONException e) {
                                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                    Utility.showDialogValidation(activity, "Please select mandate.");
                                    e.printStackTrace();

                                }
                            }
                        } else {
                            // When the old selection has no id, every pass of the loop re-applies
                            // entry 0 and sends the same check request again. With n mandates,
                            // that is n identical requests.
                            JSONObject jsonObject = new JSONObject();
                            if (schemeLevelMandate != null && schemeLevelMandate.getClientStatus() != null) {
                                schemeLevelMandate.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(0).getStatus());
                            }
                            if (schemeLevelMandate != null) {
                                schemeLevelMandate.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(0).getAmount()));
                            }
                            if (schemeLevelMandate != null) {
                                schemeLevelMandate.setMandteType(mandateList.getObjMandateList().get(0).getMandateType());
                            }
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateList.getObjMandateList().get(0).getMandateId());
                                jsonObject.put("InstalmentDate", schemeLevelMandate.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("5", "5");
                                mandateCheckValue(jsonObject, schemeLevelMandate);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }

                        }

                    }
                }

            }
        }
        // Returns null only when no branch assigned an adapter. Every shown branch does assign
        // one, including the reuse path, which returns the existing adapter.
        return mandateListSIPAdapter;
    }

}
