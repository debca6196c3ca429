/*
 * Shows each SIP scheme the user is about to invest in as a RecyclerView row with a frequency
 * spinner, an installment-date picker, an amount box and a mandate chooser, and collapses rows
 * that are liquid or not flagged SIP. The constructor first turns every scheme's detail lists into
 * frequency-to-dates maps stored on the scheme, and onBindViewHolder reads them to fill the
 * spinners. Listeners write the user's choices into the scheme's XSIPTransaction and into
 * DatabaseManager, and each mandate choice is confirmed by the POST in mandateCheckValue. The
 * static mandateType and order_date are shared by every instance, and refresh() leaves a row index
 * and mandate id that the next bind of that row consumes once.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.OnItemCalenderOpenDialog;
import com.ralvodex.production.interfaces.SipListener;
import com.ralvodex.production.interfaces.SipOneTimeAmount;
import com.ralvodex.production.interfaces.TotalSip;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.IfscCodeBean;
import com.ralvodex.production.model.MandateCheckValueRes;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.ProfileBankBean;
import com.ralvodex.production.model.SIPFREQUENCY;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import com.splunk.mint.Mint;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the caller's scheme list by reference rather than a copy, so replacing an element in the
 * amount watcher also changes the caller's list. Because getItemViewType returns the position,
 * RecyclerView keeps a separate pool per position and a recycled holder only returns to the same
 * row number. That is why the setup helpers can reuse an adapter already attached to a holder's
 * spinner as that row's own.
 */
public class RequiredSchemeListAdapter extends RecyclerView.Adapter<RequiredSchemeListAdapter.MyViewHolder> {
    /**
     * Static, so every adapter instance and every row share one value. mandateType starts as "I"
     * and is overwritten by setMandateList, selectMandate and the create-mandate tabs ("X", "I",
     * "N"); callApi, mandateCheckValue's response and the success dialog read whatever value it
     * holds at that moment. order_date is a day count kept as a string: binding resets it to "0"
     * before it is added to today.
     */
    public static String mandateType = "I", order_date;
    /**
     * These public views belong to the create-mandate dialog and stay null until showCreateMandate
     * looks them up. callApi hides layout_bank_two to four and its response handler writes into
     * the rest, so a call made before the dialog exists would hit null views.
     */
    public LinearLayout create_layout;
    public TextView bank_account_text, txt_bank_one, txt_bank_two, txt_bank_three, txt_bank_four, txt_mandate_account_one,
            txt_mandate_ifsc_one, txt_mandate_bank_one, txt_mandate_account_two,
            txt_mandate_ifsc_two, txt_mandate_bank_two, txt_mandate_account_three,
            txt_mandate_ifsc_three, txt_mandate_bank_three, txt_mandate_account_four,
            txt_mandate_ifsc_four, txt_mandate_bank_four;
    public LinearLayout layout_bank_one, layout_bank_two, layout_bank_three, layout_bank_four;
    public IfscCodeBean ifscCodeBean;
    /**
     * One field shared by the whole adapter but assigned in every holder's constructor, so it
     * always points at the label of the most recently created holder; setMandateList writes the
     * single-mandate type name through it.
     */
    TextView mandate_type_label;
    /**
     * Last response parsed by callApi, stored before its status is checked, so a non-200 reply
     * still replaces it. Physical-mandate selection reuses it to refill the bank rows without a
     * new request, and createMandateFunction reads the chosen bank from it.
     */
    IFSCFilterListResponse ifscFilterListResponse;
    private final String TAG = this.getClass().getName();
    private List<Scheme> questionaireSubmitDataResponseList_edit;
    /**
     * Uses the en-IN locale, which on Android groups digits the Indian way, e.g. 150000 is shown
     * as 1,50,000.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    Activity activity;
    private RelativeLayout ll_heading;
    private TextView txt_total_sip;
    /**
     * Row index left by refresh() for setMandateList; -1 means no row is waiting. The matching
     * bind selects mandateId on that row and then sets this back to -1, so the selection is
     * applied once.
     */
    private int pos = -1;
    private MandateList mandateList;
    /**
     * Mandates whose type is set and is not "I". It stays null when mandateList is null or
     * filtering throws, and in that case schemes that forbid I-mandates are shown the full list
     * instead.
     */
    private ArrayList<ObjMandateList> arrayListWithoutIMandate = null;
    private String clientCode, mandateId;
    private MandateCreationListener mandateCreationListener;
    private OnItemCalenderOpenDialog onItemCalenderOpenDialog;
    private DeleteSchemeListener deleteSchemeListener;
    /**
     * Running SIP total given by the caller; a positive value shows the heading in the constructor
     * and updateTotalAmount subtracts from it.
     */
    private int sip_total = 0;
    private int sipAmount;
    /**
     * One-shot flags that let only the first Equity row and the first Debt row bound since
     * construction show their section heading. They are not set back to true in this class, so
     * later rows of the same asset type hide the heading.
     */
    boolean isEquityVisible = true;
    boolean isDebtVisible = true;
    /**
     * current holds the create-mandate amount as a digits-only string, cleaned by that dialog's
     * text watcher and compared with the existing mandate amount on Continue.
     */
    private String mandateName, current;
    /**
     * Shared between the two help dialogs and MyWebViewClient, which dismisses it when the page
     * finishes loading; mandateCheckValue uses its own local dialog so it does not replace this
     * one.
     */
    private ProgressDialog progressDialog;

    /**
     * listener receives the removeSip call when the user confirms deleting a row;
     * totalOneTimeListener is asked to recalculate the total after every amount edit.
     */
    SipListener listener;
    private SipOneTimeAmount sipOneTimeAmount;
    TotalSip totalOneTimeListener;

    /**
     * Stores the collaborators, then runs parseSchemeAndUpdateMap over all schemes so that every
     * scheme's parsed frequency data exists before the first bind reads it. Each scheme must
     * therefore have a non-null detail list.
     */
    public RequiredSchemeListAdapter(Activity activity, List<Scheme> questionaireSubmitDataResponseList_edit,
                                     RelativeLayout ll_heading, int sip_total,
                                     CustomRobotoBoldTextView txt_total_sip, MandateList mandateList, String clientCode,
                                     MandateCreationListener mandateCreationListener,
                                     OnItemCalenderOpenDialog onItemCalenderOpenDialog, DeleteSchemeListener deleteSchemeListener, SipListener listener, TotalSip totalOneTimeListener) {
        this.questionaireSubmitDataResponseList_edit = questionaireSubmitDataResponseList_edit;
        this.activity = activity;
        this.ll_heading = ll_heading;
        this.sip_total = sip_total;
        this.txt_total_sip = txt_total_sip;
        this.mandateList = mandateList;
        this.clientCode = clientCode;
        this.mandateCreationListener = mandateCreationListener;
        this.onItemCalenderOpenDialog = onItemCalenderOpenDialog;
        this.deleteSchemeListener = deleteSchemeListener;
        this.listener = listener;
        this.totalOneTimeListener = totalOneTimeListener;



        parseSchemeAndUpdateMap(questionaireSubmitDataResponseList_edit);

        // getMandateListWithoutI iterates the list it is given, so a null inner list throws
        // NullPointerException; the catch below swallows it and leaves arrayListWithoutIMandate
        // null.
        if(mandateList!=null){
        try {
            arrayListWithoutIMandate = getMandateListWithoutI(mandateList.getObjMandateList());

        } catch (Exception e) {
            e.printStackTrace();
        }}

        // A total of 0 or less hides the heading, e.g. 0 gives GONE and 1500 gives VISIBLE.
        if (this.sip_total > 0) ll_heading.setVisibility(View.VISIBLE);
        else ll_heading.setVisibility(View.GONE);
    }
    /**
     * Reformats the amount box after every edit through Utility.getDecimalFormattedString. The
     * watcher removes itself before calling setText and adds itself back afterwards, because
     * setText would otherwise call afterTextChanged again and recurse.
     */
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    editText.removeTextChangedListener(this);
                    String value = editText.getText().toString();
                    if (value != null && !value.equals("")) {
                        // Text starting with a dot is replaced by "0." as a whole; the next line
                        // reads the field again rather than value, so it is this replacement that
                        // gets reformatted.
                        if (value.startsWith(".")) {
                            editText.setText("0.");
                        }
                        String withoutCommas = editText.getText().toString().replaceAll(",", "");
                        if (!value.equals(""))
                            editText.setText(Utility.getDecimalFormattedString(withoutCommas));
                        // The cursor is moved to the end, since replacing the text would otherwise
                        // leave it at the start.
                        editText.setSelection(editText.getText().toString().length());
                    }
                    // Re-added on both the normal path and the catch path, so one bad value does
                    // not leave the field without formatting for the rest of its life.
                    editText.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    editText.addTextChangedListener(this);
                }
            }
        });
    }

    /**
     * Asks the server for the client's bank accounts that can carry a mandate of the current
     * mandateType and shows them in the create-mandate dialog. A 200 reply with entries fills the
     * bank rows through commonCodeForIFSCList, a 200 reply with none hands the layout to
     * Utils.commonCodeForNoneOfBank, and any other reply or network error is only logged. The mode
     * tabs call it again on each switch, so the list follows the chosen mandate type.
     */
    private void callApi() {
        ifscCodeBean = new IfscCodeBean();
        // clientCode and mandateType go into the query unencoded; the only escaping done is
        // replacing spaces with %20 when the request is built.
        String url = "https://api.mfapp.example/api/FilterIFSCCode?clientcode=" + clientCode + "&MandateType=" + mandateType;
        Utility.logVerbose("Alert ==-- >> ", "https://api.mfapp.example/api/FilterIFSCCode?clientcode=" + clientCode + "&MandateType=" + mandateType);
        // Rows two to four are hidden at the start of every call, including each mode switch,
        // before any response has arrived.
        layout_bank_two.setVisibility(View.GONE);
        layout_bank_three.setVisibility(View.GONE);
        layout_bank_four.setVisibility(View.GONE);
        JsonObjectRequest jsonObjectRequest;
        try {
            jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url.replaceAll(" ", "%20"), null,
                    response -> {
                        try {
                            Utils.showLog("Alert jsonObject==-- >> ", "" + response.toString());
                            IFSCFilterListResponse filterListResponse = new Gson().fromJson(response.toString(), IFSCFilterListResponse.class);
                            ifscFilterListResponse = filterListResponse;
                            // A null body or null Response skips to the log line; a null status
                            // code inside Response throws here and is caught by the handler's
                            // catch.
                            if (filterListResponse != null && filterListResponse.getResponse() != null && ifscFilterListResponse.getResponse().getStatusCode().intValue() == 200) {
                                if (ifscFilterListResponse.getFilterIFSCs() != null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
                                    commonCodeForIFSCList(ifscFilterListResponse);
                                } else {
                                    Utils.commonCodeForNoneOfBank(mandateType, layout_bank_one, bank_account_text, create_layout);
                                }
                            } else {
                                Utility.logVerbose("Alert jsonObject==-- >> ", response.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        try {
                            Utility.logVerbose("Alert jsonObject Error==-- >> ", error.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            jsonObjectRequest = null;
        }
        if (jsonObjectRequest != null)
            Utility.logDebug(TAG, "Request begin recurringResponseBean: " + jsonObjectRequest.getUrl());

        if (jsonObjectRequest != null)
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        // Volley runs the request on its own worker threads and delivers the listener callbacks
        // above on the main thread, where touching the dialog views is allowed.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Shared by callApi and by physical-mandate selection: sets the heading text, shows
     * create_layout, and passes the views of all four bank rows to Utils.checkDefaultValMethod to
     * be filled from the response.
     */
    private void commonCodeForIFSCList(IFSCFilterListResponse response) {
        bank_account_text.setText(R.string.str_account_preferred);
        create_layout.setVisibility(View.VISIBLE);
        Utils.checkDefaultValMethod(response, layout_bank_one, txt_bank_one, txt_mandate_bank_one,
                txt_mandate_account_one, txt_mandate_ifsc_one, layout_bank_two, txt_bank_two, txt_mandate_bank_two,
                txt_mandate_account_two, txt_mandate_ifsc_two, layout_bank_three, txt_bank_three,
                txt_mandate_bank_three, txt_mandate_account_three, txt_mandate_ifsc_three, layout_bank_four,
                txt_bank_four, txt_mandate_bank_four, txt_mandate_account_four, txt_mandate_ifsc_four);
    }

    /**
     * Fills dates with the first-order dates stored for the transaction's frequency. Each entry of
     * schemeFrequencyByType is a one-key map from frequency to dates, and the first map holding
     * the key wins. For example, maps for MONTHLY and QUARTERLY with FREQUENCYTYPE "QUARTERLY"
     * copy the second map's list. When no frequency is set, MONTHLY is used instead, but only if
     * the frequency list is non-empty.
     */
    private void fillDate(XSIPTransaction xsipTransaction, ArrayList<String> frequency, ArrayList<String> dates, List<Map<String, List<String>>> schemeFrequencyByType) {
        if (!TextUtils.isEmpty(xsipTransaction.getFREQUENCYTYPE()) && !xsipTransaction.getFREQUENCYTYPE().equals("")) {
            if (!schemeFrequencyByType.isEmpty()) {
                // dates is cleared only when there is something to search; with no maps the
                // caller's list is left as it was, and with maps but no matching key it ends up
                // empty.
                dates.clear();
                for (int i = 0; i < schemeFrequencyByType.size(); i++) {
                    Utils.showLog("frequency", "ELSE --> " + String.valueOf(schemeFrequencyByType.get(i)));
                    if (schemeFrequencyByType.get(i).containsKey(xsipTransaction.getFREQUENCYTYPE())) {
                        dates.addAll(schemeFrequencyByType.get(i).get(xsipTransaction.getFREQUENCYTYPE()));
                        return;
                    }
                }
            }
        } else if (!schemeFrequencyByType.isEmpty() && !frequency.isEmpty()) {
            dates.clear();
            for (int i = 0; i < schemeFrequencyByType.size(); i++) {
                Utils.showLog("frequency", "IF --> " + String.valueOf(schemeFrequencyByType.get(i)));
                if (schemeFrequencyByType.get(i).containsKey("MONTHLY")) {
                    dates.addAll(schemeFrequencyByType.get(i).get("MONTHLY"));
                    return;
                }
            }
        }
    }

    /**
     * Returns -1 when the date is absent, and callers pass that straight on as a spinner
     * selection.
     */
    private int getDateIndexFromList(List<String> dates, String date) {
        return dates.indexOf(date);
    }

    /**
     * Keeps the mandates in their original order but drops null entries, entries with an empty
     * type, and type "I" in any letter case; e.g. types N, I, X, i leave N and X.
     */
    private ArrayList<ObjMandateList> getMandateListWithoutI(ArrayList<ObjMandateList> objMandateLists) {
        ArrayList<ObjMandateList> withoutIMandate = new ArrayList<>();
        for (ObjMandateList mandate : objMandateLists) {
            if (mandate != null && !TextUtils.isEmpty(mandate.getMandateType()) && !mandate.getMandateType().equalsIgnoreCase("I")) {
                withoutIMandate.add(mandate);
            }
        }
        return withoutIMandate;
    }

    /**
     * Builds the parsed frequency data for every scheme. Each detail list gives a one-key map from
     * its SipSchemeDetails frequency to a copy of the first-order dates of its first SIPFREQUENCY
     * entry, or to an empty list when there is none. Two detail lists with the same frequency give
     * two maps, and fillDate then uses the first. map and detailsMap are created once outside the
     * loop: each scheme gets its own copy of map holding its code and all earlier codes, while the
     * same detailsMap instance is passed to every scheme's setter.
     */
    private void parseSchemeAndUpdateMap(List<Scheme> schemes) {
        Map map = new HashMap<>();
        Map<String, List<SipSchemeDetails>> detailsMap = new HashMap<>();
        Utils.showLog("BuyInvestmentAdapter", "schemeList_size->" + schemes.size());
        for (Scheme scheme : schemes) {
            List<Map<String, List<String>>> list = new ArrayList<>();
            List<SipSchemeDetails> sipSchemeDetails = new ArrayList<>();
            Utils.showLog("BuyInvestmentAdapter", "getSipSchemeDetailsLists_size->" + scheme.getSipSchemeDetailsLists().size());
            for (SipSchemeDetailsList detailsList : scheme.getSipSchemeDetailsLists()) {
                Map<String, List<String>> amap = new HashMap<>();
                List<String> firstOrderDates = new ArrayList<>();
                // Only the first SIPFREQUENCY entry's dates are taken here; the single-scheme
                // overload below merges the dates of all entries instead.
                if (detailsList.getSIPFREQUENCY() != null && detailsList.getSIPFREQUENCY().size() > 0) {
                    firstOrderDates = new ArrayList<>(detailsList.getSIPFREQUENCY().get(0).getFirstOrderSIPDATES());
                }
                amap.put(detailsList.getSipSchemeDetails().getSIPFREQUENCY(), firstOrderDates);
                list.add(amap);
                sipSchemeDetails.add(detailsList.getSipSchemeDetails());
            }
            map.put(scheme.getSchemeCode(), new ArrayList<>(list));
            detailsMap.put(scheme.getSchemeCode(), sipSchemeDetails);
            scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(map));
            scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(list));
            scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(detailsMap);
        }
    }

    /**
     * Same rebuild for one scheme, but a frequency's dates are the concatenation of every
     * SIPFREQUENCY entry in its detail list, and this loop has no null check on that list. It
     * returns the scheme itself so that the amount watcher can put it straight back into the list.
     */
    private Scheme parseSchemeAndUpdateMap(Scheme scheme) {
        Map map = new HashMap<>();
        Map<String, List<SipSchemeDetails>> detailsMap = new HashMap<>();
        List<Map<String, List<String>>> list = new ArrayList<>();
        List<SipSchemeDetails> sipSchemeDetails = new ArrayList<>();
        for (SipSchemeDetailsList detailsList : scheme.getSipSchemeDetailsLists()) {
            ArrayList<String> firstOrderDates = new ArrayList<>();
            Map<String, List<String>> amap = new HashMap<>();
            for (SIPFREQUENCY sipfrequency : detailsList.getSIPFREQUENCY()) {
                firstOrderDates.addAll(sipfrequency.getFirstOrderSIPDATES());
            }
            amap.put(detailsList.getSipSchemeDetails().getSIPFREQUENCY(), firstOrderDates);
            list.add(amap);
            Utils.showLog("frequencyList", " --> " + list);
            sipSchemeDetails.add(detailsList.getSipSchemeDetails());
        }
        map.put(scheme.getSchemeCode(), new ArrayList<>(list));
        detailsMap.put(scheme.getSchemeCode(), sipSchemeDetails);
        scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(map));
        scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(list));
        scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(detailsMap);
        return scheme;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scheme_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Scheme scheme = questionaireSubmitDataResponseList_edit.get(position);

        // The match is a case-insensitive substring, so any scheme type containing "liquid" falls
        // to the collapsed branch at the end.
        if (!scheme.getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
            if (scheme.getFlag().equalsIgnoreCase("SIP")) {

                // Restores the row in case this holder was collapsed at an earlier bind.
                if (holder.ll_main.getVisibility() == View.GONE) {
                    holder.ll_main.setVisibility(View.VISIBLE);
                }

               if (scheme.getAssetType().equalsIgnoreCase("Equity")) {
                    if (isEquityVisible) {
                        holder.rl_heading_inner.setVisibility(View.VISIBLE);
                        holder.txt_heading_mf_fd.setText("Equity Spread");
                        isEquityVisible = false;
                    } else
                        holder.rl_heading_inner.setVisibility(View.GONE);

                } else if (scheme.getAssetType().equalsIgnoreCase("Debt")) {
                    if (isDebtVisible) {
                        holder.rl_heading_inner.setVisibility(View.VISIBLE);
                        holder.txt_heading_mf_fd.setText("Debt Spread");
                        isDebtVisible = false;
                    } else
                        holder.rl_heading_inner.setVisibility(View.GONE);
                }

                // Marks the scheme as taking the SIP path rather than the one-time path for code
                // that reads these flags later.
                scheme.setCheckSIP(true);
                scheme.setCheckSIPOneTime(false);
                XSIPTransaction xsipTransaction = scheme.getXsipTransaction();
                ClientStatus clientStatus = scheme.getClientStatus();
                ArrayList<TransactionFolioNo> transactionFolioNo = scheme.getTransactionFolioNo();

                List<Map<String, List<String>>> schemeFrequencyByType = scheme.getSipParsedSchemeData().getSchemeFrequencyByType();
                ArrayList<String> frequency = new ArrayList<>();
                ArrayList<String> dates = new ArrayList<>();

                // Frequency names are gathered in detail-list order and may repeat if two detail
                // lists share a frequency.
                for (Map<String, List<String>> map : schemeFrequencyByType) {
                    frequency.addAll(map.keySet());
                }

                fillDate(xsipTransaction, frequency, dates, schemeFrequencyByType);

                // On later binds these helpers hand back the adapters created at the first bind
                // unchanged, and the lists built just above are not passed to them.
                SipFrequencyAdapter sipFrequencyAdapter = setFrequencyAdapter(holder, frequency);
                SipInstallmentDateAdapter sipInstallmentDateAdapter = setInstallmentDate(holder, dates);

                MandateListSIPAdapter mandateAdapter = setMandateList(position, holder, scheme);

                setOnFrequecySelectListener(scheme, holder, xsipTransaction, dates, schemeFrequencyByType, sipInstallmentDateAdapter, sipFrequencyAdapter);

                setIntallmentDateListener(mandateAdapter, scheme, activity, holder, xsipTransaction, sipInstallmentDateAdapter, clientStatus);

                setTextwatcherOnAmount(schemeFrequencyByType, dates, frequency, position, scheme, holder, xsipTransaction, sipInstallmentDateAdapter, sipFrequencyAdapter);

                selectMandate(holder, scheme, mandateAdapter);

                // Setting the saved amount fires the formatting watcher and the amount watcher, so
                // each bind writes the amount to the transaction and DatabaseManager again and
                // asks for the total to be recalculated.
                holder.edtPurchaseAmount.setTag("Program");
                holder.edtPurchaseAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
                addTextWatcher(holder.edtPurchaseAmount);
                holder.edtPurchaseAmount.setText(!TextUtils.isEmpty(xsipTransaction.getINSTALLMENTAMOUNT()) ? xsipTransaction.getINSTALLMENTAMOUNT() : "");
                holder.edtPurchaseAmount.setTag(null);
                // The hint is only a placeholder; the day of the chosen start date replaces it at
                // the end of this bind unless formatting that date fails.
                holder.txt_installment_date.setText(activity.getString(R.string.hint_from_date));
                holder.tvSchemeName.setText(scheme.getSchemeName());
                holder.tvAssetType.setText(scheme.getAssetType());
                try {
                    if (scheme.getRecommendedSpread() != null) {
                        // The spread is shown with a percent sign appended as-is, e.g. 25 becomes
                        // "25%".
                        holder.tvRecommendedSpread.setText(scheme.getRecommendedSpread()+"%");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns are shown with two decimals in the default locale, e.g. 8.5 becomes
                // "8.50%", and a null return shows "NA".
                if (scheme.getOneMonthReturn() != null)
                    holder.one_month_val.setText(String.format("%.2f", (scheme.getOneMonthReturn())) + "%");
                else holder.one_month_val.setText("NA");

                if (scheme.getOneYearReturn() != null)
                    holder.one_year_val.setText(String.format("%.2f", (scheme.getOneYearReturn())) + "%");
                else holder.one_year_val.setText("NA");

                if (scheme.getThreeYearReturn() != null)
                    holder.three_year_val.setText(String.format("%.2f", (scheme.getThreeYearReturn())) + "%");
                else holder.three_year_val.setText("NA");

                if (scheme.getFiveYearReturn() != null)
                    holder.five_years_val.setText(String.format("%.2f", (scheme.getFiveYearReturn())) + "%");
                else holder.five_years_val.setText("NA");

                // The row position is stored as a string tag and parsed back on click to find the
                // scheme to remove; its asset type becomes the equity or debt flag handed to the
                // delete dialog.
                holder.btn_remove.setTag(String.valueOf(position));
                holder.btn_remove.setOnClickListener(view -> {

                    int tagPosition = Integer.parseInt(view.getTag().toString());

                    Scheme schemeToRemove = questionaireSubmitDataResponseList_edit.get(tagPosition);

                    boolean equity = false;
                    boolean debt = false;
                    if (schemeToRemove.getAssetType().equalsIgnoreCase("Equity"))
                        equity = true;
                    else if (schemeToRemove.getAssetType().equalsIgnoreCase("Debt"))
                        debt = true;

                    showDialogForDeleteInvetment(schemeToRemove, position,equity,debt);


                });
                // Opens the create-mandate dialog through Utils with the total mandate amount and
                // this row's scheme and position, so the created mandate can later be applied back
                // to this row.
                holder.btn_create_mandate.setOnClickListener(view -> {
                    Utils.showCreateMandate("RequiredSchemeListAdapter", activity, mandateList.getMandateAmount(), EditProfileManager.getClientCreationBean(), mandateCreationListener, null, null, mandateId, scheme, position, holder.layout_mandate);
                });

                // Opens the mandate help page only after the mandate spinner has received an
                // adapter.
                holder.layout_mandate_details.setOnClickListener(v -> {
                    if (holder.spinner_sip_mandate.getAdapter() != null) {
                        showNeedHelpDialog();
                    }
                });

                holder.sip_cutoff.setOnClickListener(view -> {
                    showCutOffDialog();
                });

                // A saved frequency is found in the spinner adapter and stored on the scheme; with
                // none saved, MONTHLY is selected (index -1 if it is absent) and written as the
                // default only when the scheme has at least one frequency.
                if (!TextUtils.isEmpty(xsipTransaction.getFREQUENCYTYPE()) && !xsipTransaction.getFREQUENCYTYPE().equals("")) {
                    scheme.setFrequencyPosition(sipFrequencyAdapter.getPosition(xsipTransaction.getFREQUENCYTYPE()));
                    holder.spinner_sip_year.setSelection(scheme.getFrequencyPosition());
                    DatabaseManager.getInstance(activity).addFrequency(xsipTransaction.getFREQUENCYTYPE(), xsipTransaction.getSchemeCd());
                } else {
                    holder.spinner_sip_year.setSelection(frequency.indexOf("MONTHLY"));
                    if (!frequency.isEmpty()) {
                        DatabaseManager.getInstance(activity).addFrequency("MONTHLY", xsipTransaction.getSchemeCd());
                        xsipTransaction.setFREQUENCYTYPE("MONTHLY");
                    }
                }

                // Must run after the frequency is settled, because the minimum amount and default
                // installment count both depend on FREQUENCYTYPE.
                setSipMinAmount(holder, xsipTransaction, scheme, position);

                // A saved start date is selected by its index in dates, or the first listed date
                // is saved when none exists; both are later overridden by the earliest allowed
                // date chosen below.
                if (!TextUtils.isEmpty(xsipTransaction.getStartDate()) && !xsipTransaction.getStartDate().equals("")) {
                    holder.spinner_sip_installment_date.setSelection(getDateIndexFromList(dates, xsipTransaction.getStartDate()));
                    DatabaseManager.getInstance(activity).addDate(xsipTransaction.getStartDate(), xsipTransaction.getSchemeCd());
                } else if (!dates.isEmpty()) {
                    holder.spinner_sip_installment_date.setSelection(0);
                    DatabaseManager.getInstance(activity).addDate(dates.get(0), xsipTransaction.getSchemeCd());
                }
                holder.btn_create_mandate.setEnabled(true);

                // Records in the local database that this scheme, keyed by code and ISIN, is being
                // bought as a SIP and not as a one-time purchase.
                DatabaseManager.getInstance(activity).addIsSip(true, scheme.getSchemeCode(), scheme.getISIN());
                DatabaseManager.getInstance(activity).addIsOneTime(false, scheme.getSchemeCode(), scheme.getISIN());


                // When the client already holds folios for this scheme, the first folio number is
                // attached to the transaction.
                if (!transactionFolioNo.isEmpty())
                    xsipTransaction.setFOLIONO(transactionFolioNo.get(0).getFolioNo());
                // After this call the first-order flag is "Y" whatever the mandate status, which
                // the checkFirstOrder call below relies on.
                setOrderFlag(scheme, holder, xsipTransaction, clientStatus);

                showInstallmentDialog(holder, scheme, xsipTransaction);

                // Resets the shared day offset so the earliest allowed start date computed below
                // is today.
                order_date = "0";

                // Clears dates and refills it with the first-order dates of the current frequency;
                // every map it rebuilds into the scheme's parsed data holds this same dates list.
                checkFirstOrder(scheme, scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y"), dates);

                holder.llInstallmentDate.setOnClickListener(v -> {
                    onInstallmentDateClick(scheme, dates, xsipTransaction, holder, position, v);
                });

                // currentDate keeps the present time of day, while each listed date parses to
                // midnight. A listed date equal to today therefore counts as before currentDate
                // and is skipped, so the earliest date that can be chosen is tomorrow.
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                calendar.add(Calendar.DATE, Integer.parseInt(order_date));
                Date currentDate = calendar.getTime();

                // Pick the first listed date on or after the earliest allowed date
                Date modifiedDate = null;
                for (int j = 0; j < dates.size(); j++) {
                    String dateToModify = dates.get(j);
                    // Entries are expected as day/month/year; one with fewer than two slashes
                    // throws ArrayIndexOutOfBoundsException, which only a ParseException catch
                    // does not cover.
                    String[] parts = dateToModify.split("/");
                    String month = parts[1];
                    String date = parts[0];
                    String year = parts[2];
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date parsedDate = null;
                    try {
                        parsedDate = dateFormat.parse(date + "/" + month + "/" + year);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (parsedDate != null && (parsedDate.equals(currentDate) || parsedDate.after(currentDate))) {
                        modifiedDate = parsedDate;
                        break; // Break the loop only when a future date is found
                    }
                }

                // When no listed date qualifies, the start date becomes today plus order_date days
                // even though that day is not in the list.
                if (modifiedDate != null) {
                    currentDate = modifiedDate; // Use the first future date from the list
                }



                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String formattedDate = inputFormat.format(currentDate);
                    String[] parts = formattedDate.split("/");
                    String date = parts[0];

                    // Only the day part of the chosen start date is shown, while the full
                    // dd/MM/yyyy string is saved to the transaction and the database.
                    holder.txt_installment_date.setText(date);
                    xsipTransaction.setStartDate(formattedDate);
                    DatabaseManager.getInstance(activity).addDate(scheme.getXsipTransaction().getStartDate(), scheme.getXsipTransaction().getSchemeCd());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A zero-size layout keeps the hidden row from taking any space in the list.
                holder.ll_main.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            }

        } else {
            holder.ll_main.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        }
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return questionaireSubmitDataResponseList_edit.size();
    }

    /**
     * Called after a mandate is created: stores the row index and new mandate id, then rebinds
     * every row; the bind of that row selects the mandate, checks it once, and clears both values.
     */
    public void refresh(MandateList mandateList, int pos, String mandateId) {
        this.pos = pos;
        this.mandateId = mandateId;
        this.mandateList = mandateList;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views. pos starts at 0 and is not changed in this class, so the amount
     * watcher reads minimum and maximum amounts from the first detail list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_sip_survey;
        LinearLayout ll_main;
        TextView tvSchemeName, tvAssetType, txt_heading_mf_fd;
        Spinner spinner_sip_mandate;
        EditText edtPurchaseAmount;
        public int pos = 0;
        TextView tvMinSip,one_month_val,one_year_val,three_year_val,five_years_val;
        CustomRobotoBoldTextView tvRecommendedSpread;
        CustomRobotoRegularTextView edt_fromdate;
        TextView btn_create_mandate,btn_remove;
        LinearLayout layout_mandate_list, sip_single_mandate, sip_no_mandate, layout_mandate_details;
        CustomRobotoRegularTextView txt_installment_date, txt_sip_month;
        Spinner spinner_sip_installment_date, spinner_sip_year;
        LinearLayout layout_mandate,llInstallmentDate;
        TextView txt_mandate_id, txt_mandate_account, txt_mandate_bank, txt_mandate_amount,
                txt_mandate_date, txt_mandate_status, sip_mandate_hint, sip_cutoff;
        private RelativeLayout sip_multiple_mandate,rl_heading_inner;
        private View view_border;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_main = itemView.findViewById(R.id.ll_main);
            tvSchemeName = itemView.findViewById(R.id.tvSchemeName);
            txt_heading_mf_fd = itemView.findViewById(R.id.txt_heading_mf_fd);
            edtPurchaseAmount = itemView.findViewById(R.id.edtPurchaseAmount);
            btn_remove = itemView.findViewById(R.id.btn_remove);
            tvMinSip = itemView.findViewById(R.id.tvMinSip);
            edt_fromdate = itemView.findViewById(R.id.edt_fromdate);
            tvAssetType = itemView.findViewById(R.id.tvAssetType);
            one_month_val = itemView.findViewById(R.id.one_month_val);
            one_year_val = itemView.findViewById(R.id.one_year_val);
            three_year_val = itemView.findViewById(R.id.three_year_val);
            five_years_val = itemView.findViewById(R.id.five_years_val);
            btn_create_mandate = itemView.findViewById(R.id.btn_create_mandate);
            layout_mandate = itemView.findViewById(R.id.layout_mandate);
            layout_mandate_details = itemView.findViewById(R.id.layout_mandate_details);
            spinner_sip_mandate = itemView.findViewById(R.id.spinner_sip_mandate);
            spinner_sip_installment_date = itemView.findViewById(R.id.spinner_sip_installment_date);
            txt_installment_date = itemView.findViewById(R.id.txt_installment_date);
            layout_mandate_list = itemView.findViewById(R.id.layout_mandate_list);
            sip_multiple_mandate = itemView.findViewById(R.id.sip_multiple_mandate);
            sip_single_mandate = itemView.findViewById(R.id.sip_single_mandate);
            sip_mandate_hint = itemView.findViewById(R.id.sip_mandate_hint);
            view_border = itemView.findViewById(R.id.view_border);
            sip_no_mandate = itemView.findViewById(R.id.sip_no_mandate);
            // Assigns the adapter-wide label field, not a holder field, so it always ends up
            // pointing at the newest holder's label.
            mandate_type_label = itemView.findViewById(R.id.mandate_type_label);
            txt_mandate_id = itemView.findViewById(R.id.txt_mandate_id);
            txt_mandate_account = itemView.findViewById(R.id.txt_mandate_account);
            txt_mandate_bank = itemView.findViewById(R.id.txt_mandate_bank);
            txt_mandate_amount = itemView.findViewById(R.id.txt_mandate_amount);
            txt_mandate_date = itemView.findViewById(R.id.txt_mandate_date);
            txt_mandate_status = itemView.findViewById(R.id.txt_mandate_status);
            txt_sip_month = itemView.findViewById(R.id.txt_sip_month);
            sip_cutoff = itemView.findViewById(R.id.sip_cutoff);
            spinner_sip_year = itemView.findViewById(R.id.spinner_sip_year);
            rl_heading_inner = itemView.findViewById(R.id.rl_heading_inner);
            llInstallmentDate = itemView.findViewById(R.id.llInstallmentDate);
            tvRecommendedSpread = itemView.findViewById(R.id.tvRecommendedSpread);
        }
    }

    /**
     * Opens a full-screen dialog whose WebView loads the mandate help page from a string resource.
     * The progress dialog is newly created, so the isShowing check always passes; it cannot be
     * cancelled and is dismissed by MyWebViewClient when the page finishes loading.
     */
    private void showNeedHelpDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);
        dialog.show();
        progressDialog = new ProgressDialog(activity);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        WebView webView = dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
                progressDialog.setCancelable(false);
            }

        }
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(activity.getResources().getString(R.string.mandate_help_link));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        txt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Same full-screen web dialog and the same layout as the help dialog, but it loads the payment
     * help page and is opened from the SIP cut-off link.
     */
    private void showCutOffDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);
        dialog.show();
        progressDialog = new ProgressDialog(activity);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        WebView webView = dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
                progressDialog.setCancelable(false);
            }

        }
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(activity.getResources().getString(R.string.payment_help_link));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        txt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Clears dates and refills it, for each detail list, with the first-order dates of the first
     * SIPFREQUENCY entry whose name matches the transaction's frequency ignoring case, as long as
     * the first-order flag is non-empty. The boolean parameter is not read. It then rebuilds the
     * scheme's parsed data so that every frequency key maps to this one shared dates list. A null
     * dates argument only creates a local list that the caller never sees.
     */
    private void checkFirstOrder(Scheme scheme, boolean checkfirstOrder, ArrayList<String> dates) {
        String frequencyType = scheme.getXsipTransaction().getFREQUENCYTYPE();
        if (dates != null) {
            dates.clear();
        } else {
            dates = new ArrayList<>();
        }

        Map map = new HashMap<>();
        Map<String, List<SipSchemeDetails>> detailsMap = new HashMap<>();
        List<Map<String, List<String>>> list = new ArrayList<>();

        List<SipSchemeDetails> sipSchemeDetails = new ArrayList<>();
        for (SipSchemeDetailsList detailsList : scheme.getSipSchemeDetailsLists()) {

            Map<String, List<String>> amap = new HashMap<String, List<String>>();

            for (SIPFREQUENCY sipfrequency : detailsList.getSIPFREQUENCY()) {
                if (frequencyType.equalsIgnoreCase(sipfrequency.getSIPFREQUENCY())) {

                    if (scheme.getXsipTransaction().getFIRSTORDERFLAG() != null && !TextUtils.isEmpty(scheme.getXsipTransaction().getFIRSTORDERFLAG())) {
                        dates.addAll(sipfrequency.getFirstOrderSIPDATES());
                    }
                    break;
                }
            }
            // Every detail list stores the same dates object, so matches found in several detail
            // lists collect in one list under every key.
            amap.put(detailsList.getSipSchemeDetails().getSIPFREQUENCY(), dates);
            list.add(amap);
            Utils.showLog("frequencyList", " --> " + list);
            sipSchemeDetails.add(detailsList.getSipSchemeDetails());
        }

        map.put(scheme.getSchemeCode(), new ArrayList<>(list));
        detailsMap.put(scheme.getSchemeCode(), sipSchemeDetails);

        scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(map));
        scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(list));
        scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(detailsMap);
    }


    /**
     * On each date choice this listener saves the start date, then compares the days left until
     * that date with a threshold from clientStatus chosen by mandate approval and first-order
     * flag. If too few days remain, it sets order_date to the threshold and tells the user. For
     * example, a threshold of "7" and a date 3 days away shows "after 7 days". Finally, when a
     * real mandate is listed, it re-checks the selected mandate against the new date.
     */
    private void setIntallmentDateListener(MandateListSIPAdapter mandateAdapter, Scheme scheme, Activity activity, MyViewHolder holder, XSIPTransaction xsipTransaction, SipInstallmentDateAdapter sipInstallmentDateAdapter, ClientStatus clientStatus) {
        holder.spinner_sip_installment_date.setOnItemSelectedListener((parent, view, position, id) -> {
            if (!TextUtils.isEmpty(sipInstallmentDateAdapter.getItem(position))) {
                xsipTransaction.setStartDate(sipInstallmentDateAdapter.getItem(position));
                DatabaseManager.getInstance(activity).addDate(scheme.getXsipTransaction().getStartDate(), scheme.getXsipTransaction().getSchemeCd());
            }

            if (clientStatus != null && clientStatus.getMandateStatus() != null) {

                if (clientStatus.getMandateStatus().contains("APPROVED")) {

                    // Binding has already set the flag to "Y" through setOrderFlag, so approved
                    // mandates take this first-order threshold unless the flag is changed
                    // elsewhere.
                    if (scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {

                        if (Integer.parseInt(getDaysCount(sipInstallmentDateAdapter.getItem(position))) < Integer.parseInt(clientStatus.getMandateApprovedwithfirstorderDays())) {
                            order_date = clientStatus.getMandateApprovedwithfirstorderDays();

                            // Only the English setting uses this inline text; any other language
                            // formats the localized resource with the same day count and scheme
                            // name.
                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateApprovedwithfirstorderDays() + " days for " + scheme.getSchemeName());
                            else
                                Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateApprovedwithfirstorderDays(), scheme.getSchemeName()));

                        }
                    } else {

                        if (Integer.parseInt(getDaysCount(sipInstallmentDateAdapter.getItem(position))) < Integer.parseInt(clientStatus.getMandateApprovedwithoutfirstordeDays())) {
                            order_date = clientStatus.getMandateApprovedwithoutfirstordeDays();
                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateApprovedwithoutfirstordeDays() + " days for " + scheme.getSchemeName());
                            else
                                Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateApprovedwithoutfirstordeDays(), scheme.getSchemeName()));

                        }
                    }
                } else {

                    if (Integer.parseInt(getDaysCount(sipInstallmentDateAdapter.getItem(position))) < Integer.parseInt(clientStatus.getMandateNotApprovedwithfirstorderDays())) {
                        order_date = clientStatus.getMandateNotApprovedwithfirstorderDays();
                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                            Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateNotApprovedwithfirstorderDays() + " days for " + scheme.getSchemeName());
                        else
                            Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateNotApprovedwithfirstorderDays(), scheme.getSchemeName()));

                    }
                }
            }

            // The no-mandate placeholder from setMandateList has an empty id, so this guard skips
            // the check when the client has no mandate.
            if (mandateAdapter != null && mandateAdapter.getItem(0) != null && !TextUtils.isEmpty(mandateAdapter.getItem(0).getMandateId())) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    jsonObject.put("MandateId", mandateAdapter.getItem(holder.spinner_sip_mandate.getSelectedItemPosition()).getMandateId());
                    // The scheme's mandate status follows the spinner's current mandate before the
                    // request is sent.
                    scheme.getClientStatus().setMandateStatus(mandateAdapter.getItem(holder.spinner_sip_mandate.getSelectedItemPosition()).getStatus());
                    jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                    jsonObject.put("LanguageId", 2);
                    Utility.logError("7", "7");
                    mandateCheckValue(jsonObject, scheme);
                } catch (JSONException e) {
                    // The line number for the crash logs comes from a fresh Throwable's stack
                    // trace.
                    Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    Utility.showDialogValidation(activity, "Please select mandate.");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the whole days from today to a dd/MM/yyyy date, as a string. The millisecond gap is
     * divided by 86,400,000 and truncated toward zero, and Math.ceil of an int changes nothing.
     * For example, a date three days ahead gives 259,200,000 ms and "3"; a past date gives a
     * negative count, and an unparseable date gives "0".
     */
    private String getDaysCount(String toDate) {
        String todayText;
        int daysBetween = 0;
        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date date = Calendar.getInstance().getTime();
            // Today is formatted and parsed again so that today falls at midnight and the
            // difference counts whole days.
            todayText = myFormat.format(date);

            SimpleDateFormat fromSF = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date today = fromSF.parse(todayText);
            Date endDate = null;
            endDate = myFormat.parse(toDate);
            long diff = endDate.getTime() - today.getTime();
            long min = (diff / (60 * 1000)) % 60;

            int days = (int) (diff / (60 * 60 * 1000 * 24));
            daysBetween = (int) Math.ceil(days);

        } catch (ParseException e) {
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }

        return String.valueOf(daysBetween);
    }

    /**
     * Public entry used by the row's date click; it delegates to the private helper.
     */
    public void onInstallmentDateClick(Scheme scheme, ArrayList dates, XSIPTransaction xsipTransaction, MyViewHolder holder, int pos, View v) {
        applyInstallmentDateClick(scheme, dates, xsipTransaction, holder, pos, v);
    }

    /**
     * Resets the shared day offset, refills dates with first-order dates for the current
     * frequency, and hands the transaction, the day TextView, the dates and the offset to the
     * calendar listener, which does the actual date choosing.
     */
    private void applyInstallmentDateClick(Scheme scheme, ArrayList dates, XSIPTransaction xsipTransaction, MyViewHolder holder, int pos, View v) {

        order_date = "0";

        checkFirstOrder(scheme, scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y"), dates);

        onItemCalenderOpenDialog.onItemClickDate(xsipTransaction, holder.txt_installment_date, dates, order_date, pos);
    }

    /**
     * The first bind creates the date adapter with the list given then; later binds return the
     * attached adapter and do not pass the new list.
     */
    private SipInstallmentDateAdapter setInstallmentDate(MyViewHolder holder, ArrayList<String> dates) {
        SipInstallmentDateAdapter sipInstallmentDateAdapter;
        if (holder.spinner_sip_installment_date.getAdapter() == null) {
            sipInstallmentDateAdapter = new SipInstallmentDateAdapter(activity, dates);
            holder.spinner_sip_installment_date.setAdapter(sipInstallmentDateAdapter);
        } else sipInstallmentDateAdapter = (SipInstallmentDateAdapter) holder.spinner_sip_installment_date.getAdapter();
        
        return sipInstallmentDateAdapter;
    }

    /**
     * Attaches the watcher that keeps the installment amount in the transaction and the database.
     * An empty box clears both. Otherwise the amount is stored right away, and a background thread
     * asks the database for detail lists matching the amount. If those lists belong to a different
     * scheme code and the amount is outside the current [min, max], the scheme's details are
     * swapped and re-parsed, and the two lists passed in are rebuilt. For example, with min 500
     * and max 100000, an amount of 1000 is only saved.
     */
    private void setTextwatcherOnAmount(List<Map<String, List<String>>> schemeFrequencyByType, ArrayList<String> frequency, ArrayList<String> dates, int position, Scheme scheme, MyViewHolder holder, XSIPTransaction xsipTransaction, SipInstallmentDateAdapter sipInstallmentDateAdapter, SipFrequencyAdapter sipFrequencyAdapter) {
        holder.edtPurchaseAmount.setTag(position);

        holder.edtPurchaseAmount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = Utility.trimCommaOfString(editable.toString());
                if (input.length() == 0) {
                    holder.edtPurchaseAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                    holder.edtPurchaseAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    scheme.getXsipTransaction().setINSTALLMENTAMOUNT("");
                    DatabaseManager.getInstance(activity).addSipAmount("", scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                } else {
                    // Commas and asterisks are stripped, so a displayed "1,000" is stored as
                    // "1000".
                    xsipTransaction.setINSTALLMENTAMOUNT(Utility.trimCommaOfString(input).replace("*", ""));
                    Runnable runnable = () -> {
                        ArrayList<SipSchemeDetailsList> list = DatabaseManager.getInstance(activity).getUpdatedSchemeSip(Utility.trimCommaOfString(input), scheme.getISIN(), xsipTransaction.getFREQUENCYTYPE());
                        // A value that is not a whole number makes Long.parseLong throw inside
                        // this thread, and nothing in the runnable catches it.
                        long text = Long.parseLong(Utility.trimCommaOfString(input));
                        long minAmount = Long.parseLong(scheme.getSipSchemeDetailsLists().get(holder.pos).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTAMOUNT().trim());
                        // The maximum may arrive as "100000.00"; only a literal ".00" suffix is
                        // removed before parsing.
                        long maxAmount = Long.parseLong(scheme.getSipSchemeDetailsLists().get(holder.pos).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTAMOUNT().trim().replace(".00", ""));
                        if (list != null && list.size() > 0 &&
                                !list.get(0).getSipSchemeDetails().getSchemeCode().equalsIgnoreCase(scheme.getSipSchemeDetailsLists().get(scheme.getFrequencyPosition()).getSipSchemeDetails().getSchemeCode()) && (minAmount > text || maxAmount < text)) {

                            scheme.setSipSchemeDetailsLists(list);
                            // Writes the re-parsed scheme back into the adapter's list at this
                            // row, which is the same list the caller holds.
                            questionaireSubmitDataResponseList_edit.set(position, parseSchemeAndUpdateMap(scheme));

                            List<Map<String, List<String>>> list1 = scheme.getSipParsedSchemeData().getSchemeFrequencyByType();

                            frequency.clear();
                            dates.clear();
                            if (list1.size() > 0) {
                                for (Map<String, List<String>> mp : list1) {
                                    frequency.addAll(mp.keySet());
                                }
                            }

                            if (questionaireSubmitDataResponseList_edit.get(position).getSipSchemeDetailsLists().size() > 0) {
                                // The transaction switches to the scheme code of the first new
                                // detail list, and the amount is saved again under that code.
                                scheme.getXsipTransaction().setSchemeCd(questionaireSubmitDataResponseList_edit.get(position).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                                DatabaseManager.getInstance(activity).addSipAmount(Utility.trimCommaOfString(holder.edtPurchaseAmount.getText().toString()), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                            }

                            fillDate(scheme.getXsipTransaction(), frequency, dates, list1);

                            DatabaseManager.getInstance(activity).addFrequency(scheme.getXsipTransaction().getFREQUENCYTYPE(), scheme.getXsipTransaction().getSchemeCd());
                            DatabaseManager.getInstance(activity).addDate(dates.get(0), scheme.getXsipTransaction().getSchemeCd());
                            DatabaseManager.getInstance(activity).addSipInstallments(scheme.getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS(), xsipTransaction.getSchemeCd());
                            // Spinner adapters must be changed on the main thread, so the refresh
                            // is posted there from the worker thread.
                            activity.runOnUiThread(() -> {
                                sipFrequencyAdapter.refresh(frequency);
                                sipInstallmentDateAdapter.refresh(dates);
                            });
                        } else {
                            DatabaseManager.getInstance(activity).addSipAmount(Utility.trimCommaOfString(holder.edtPurchaseAmount.getText().toString()), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                        }
                    };
                    new Thread(runnable).start();
                }

                // Runs on the main thread right after the edit, usually before the background
                // thread has finished.
                totalOneTimeListener.calculateTotalSip(scheme.getFlag());
            }
        });
    }

    /**
     * Creates the frequency adapter at the first bind, reuses it afterwards, and preselects
     * MONTHLY (index -1 when absent); onBindViewHolder may change this selection later.
     */
    private SipFrequencyAdapter setFrequencyAdapter(MyViewHolder holder, ArrayList<String> frequency) {
        SipFrequencyAdapter sipFrequencyAdapter;
        if (holder.spinner_sip_year.getAdapter() == null) {
            sipFrequencyAdapter = new SipFrequencyAdapter(activity, frequency);
            holder.spinner_sip_year.setAdapter(sipFrequencyAdapter);
        } else sipFrequencyAdapter = (SipFrequencyAdapter) holder.spinner_sip_year.getAdapter();

        holder.spinner_sip_year.setSelection(frequency.indexOf("MONTHLY"));
        Utils.showLog("frequency", " -- > " + frequency.indexOf("MONTHLY"));

        return sipFrequencyAdapter;
    }

    /**
     * On a frequency choice this listener stores the position and frequency, saves it, updates the
     * minimum SIP amount from the scheme's frequency map, and replaces the date spinner's items
     * with a copy of that frequency's dates. A background thread then saves the first date, the
     * maximum installment count and the current amount. Any exception in this path is caught,
     * which stops the remaining steps.
     */
    private void setOnFrequecySelectListener(Scheme scheme, MyViewHolder holder, XSIPTransaction xsipTransaction, ArrayList<String> dates, List<Map<String, List<String>>> schemeFrequencyByType, SipInstallmentDateAdapter sipInstallmentDateAdapter, SipFrequencyAdapter sipFrequencyAdapter) {
        holder.spinner_sip_year.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                try {
                    if (!schemeFrequencyByType.isEmpty()) {
                        ArrayList<String> list = new ArrayList<String>();
                        if (sipInstallmentDateAdapter != null) if (!TextUtils.isEmpty(sipFrequencyAdapter.getItem(position))) {
                            scheme.setFrequencyPosition(position);
                            scheme.getXsipTransaction().setFREQUENCYTYPE(sipFrequencyAdapter.getItem(position));
                            DatabaseManager.getInstance(activity).addFrequency(scheme.getXsipTransaction().getFREQUENCYTYPE(), scheme.getXsipTransaction().getSchemeCd());
                            // When the frequency map has no entry for this frequency,
                            // parseInt(null) throws NumberFormatException and the catch below
                            // skips refreshing the dates.
                            sipAmount = Integer.parseInt(scheme.getFrequencyMap().get(sipFrequencyAdapter.getItem(position)));
                            scheme.setMinSipAmount(scheme.getFrequencyMap().get(sipFrequencyAdapter.getItem(position)));
                            int pos = 0;
                            // Finds the first map holding the chosen frequency, falling back to
                            // index 0 when none does.
                            for (int i = 0; i < schemeFrequencyByType.size(); i++) {
                                if (schemeFrequencyByType.get(i).containsKey(sipFrequencyAdapter.getItem(position))) {
                                    pos = i;
                                    break;
                                }
                            }
                            list.addAll(schemeFrequencyByType.get(pos).get(sipFrequencyAdapter.getItem(position)));
                            sipInstallmentDateAdapter.refresh(list);
                            Runnable runnable = () -> {
                                if (list.size() > 0)
                                    DatabaseManager.getInstance(activity).addDate(list.get(0), scheme.getXsipTransaction().getSchemeCd());
                                DatabaseManager.getInstance(activity).addSipInstallments(scheme.getSipSchemeDetailsLists().get(getFrequencyPosition(scheme.getSipSchemeDetailsLists(), scheme)).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS(), scheme.getXsipTransaction().getSchemeCd());
                                DatabaseManager.getInstance(activity).addSipAmount(Utility.trimCommaOfString(holder.edtPurchaseAmount.getText().toString()), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                            };
                            new Thread(runnable).start();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Both branches set the first-order flag to "Y", so the mandate status does not change the
     * result.
     */
    private void setOrderFlag(Scheme scheme, MyViewHolder holder, XSIPTransaction xsipTransaction, ClientStatus clientStatus) {
        if (clientStatus != null && clientStatus.getMandateStatus() != null && !clientStatus.getMandateStatus().contains("APPROVED")) {
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
        } else {
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
        }
    }

    /**
     * Shows the minimum SIP amount and fills in a default installment count. It only acts when the
     * parsed details hold this scheme's code and a frequency is set. When the scheme has a
     * frequency map, its MONTHLY entry is shown whatever frequency is selected, e.g. "100000"
     * becomes 1,00,000 after the hint text. An exception, such as a missing MONTHLY entry, is
     * caught and leaves the text as it was.
     */
    private void setSipMinAmount(MyViewHolder holder, XSIPTransaction xsipTransaction, Scheme scheme, int position) {

        try {
            if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(scheme.getSchemeCode())) {
                if (xsipTransaction != null && xsipTransaction.getFREQUENCYTYPE() != null && xsipTransaction.getFREQUENCYTYPE() != "") {
                    List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(scheme, scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode()), xsipTransaction);

                    if (sipSchemeDetails != null && sipSchemeDetails.size() > 0) {
                        Utils.showLog("SIP_Min_Amount", "sipSchemeDetails_Size-> " + sipSchemeDetails.size());
                        if (scheme.getFrequencyMap() != null) {
                            holder.tvMinSip.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getFrequencyMap().get("MONTHLY"))));
                        } else {
                            if (!TextUtils.isEmpty(scheme.getMinSipAmount())) {
                                Utils.showLog("SIP_Min_Amount_Found", "-> " + scheme.getMinSipAmount());
                                holder.tvMinSip.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getMinSipAmount())));
                                sipAmount = Integer.parseInt(scheme.getMinSipAmount());
                            } else {
                                Utils.showLog("SIP_Min_Amount", "-> " + scheme.getMinSipAmount());
                            }
                        }

                        // An installment count already entered is kept; only an empty one is
                        // replaced by the maximum for the selected frequency.
                        if (xsipTransaction.getNOOFINSTALLMENTS().equals("")) {
                            xsipTransaction.setNOOFINSTALLMENTS(sipSchemeDetails.get(getFrequencyPositionInDetails(sipSchemeDetails, scheme)).getSIPMAXIMUMINSTALLMENTNUMBERS());
                            DatabaseManager.getInstance(activity).addSipInstallments(sipSchemeDetails.get(getFrequencyPositionInDetails(sipSchemeDetails, scheme)).getSIPMAXIMUMINSTALLMENTNUMBERS(), xsipTransaction.getSchemeCd());
                        }

                    }
                }
            } else {
                holder.tvMinSip.setText("" + activity.getString(R.string.txt_hint_sip_min_amount));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up the mandate area and returns the spinner's adapter. The first bind chooses a layout
     * by mandate count: one mandate shows a single card, several show a spinner, and none shows a
     * create-mandate prompt. Later binds refresh the existing adapter, apply a mandate left by
     * refresh() for this row, or re-select the previous choice by id. Each mandate chosen here is
     * sent to mandateCheckValue.
     */
    private MandateListSIPAdapter setMandateList(int pos, MyViewHolder holder, Scheme scheme) {
        MandateListSIPAdapter mandateAdapter = null;
        if (holder.spinner_sip_mandate.getAdapter() == null) {

            // The single-mandate case fills the card from entry 0, applies that mandate to the
            // scheme and the static mandateType, saves it, and checks it right away.
            if (mandateList != null && mandateList.getObjMandateList() != null && mandateList.getObjMandateList().size() == 1) {
                holder.layout_mandate_list.setVisibility(View.VISIBLE);
                holder.layout_mandate.setVisibility(View.VISIBLE);
                holder.sip_multiple_mandate.setVisibility(View.GONE);
                holder.sip_single_mandate.setVisibility(View.VISIBLE);
                holder.sip_mandate_hint.setVisibility(View.VISIBLE);
                holder.view_border.setVisibility(View.GONE);
                holder.sip_no_mandate.setVisibility(View.GONE);
                mandate_type_label.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getMandateTypeName()) ? "" : mandateList.getObjMandateList().get(0).getMandateTypeName());
                holder.txt_mandate_id.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getMandateId()) ? "" : mandateList.getObjMandateList().get(0).getMandateId());
                holder.txt_mandate_account.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getAccountNumber()) ? "" : mandateList.getObjMandateList().get(0).getAccountNumber());
                holder.txt_mandate_bank.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getBANK()) ? "" : mandateList.getObjMandateList().get(0).getBANK());
                holder.txt_mandate_amount.setText((mandateList.getObjMandateList().get(0).getAmount() == null ? "" : "Rs. " + numberFormat.format(mandateList.getObjMandateList().get(0).getAmount())));
                holder.txt_mandate_date.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getCreatedDate()) ? "" : (Utility.changeDate(mandateList.getObjMandateList().get(0).getCreatedDate().split("T")[0])));
                holder.txt_mandate_status.setText((TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getStatus()) ? "" : (mandateList.getObjMandateList().get(0).getStatus())));
                mandateAdapter = new MandateListSIPAdapter(activity, mandateList.getObjMandateList());
                holder.spinner_sip_mandate.setAdapter(mandateAdapter);

                mandateType = mandateList.getObjMandateList().get(0).getMandateType();
                scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(0).getStatus());
                scheme.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(0).getAmount()));
                scheme.setMandteType(mandateList.getObjMandateList().get(0).getMandateType());

                DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(0).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                JSONObject jsonObject = new JSONObject();
                try {

                    jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    jsonObject.put("MandateId", mandateList.getObjMandateList().get(0).getMandateId());
                    jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                    jsonObject.put("LanguageId", 2);
                    Utility.logError("1", "1");
                    mandateCheckValue(jsonObject, scheme);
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

                // A scheme whose I-mandate setting is the digit string "0" is offered only the
                // non-I mandates, when that filtered list exists.
                if(!TextUtils.isEmpty(scheme.getIsIMandateAllowed())&& TextUtils.isDigitsOnly(scheme.getIsIMandateAllowed())&&Integer.valueOf(scheme.getIsIMandateAllowed())==0&&arrayListWithoutIMandate!=null)
                    mandateAdapter = new MandateListSIPAdapter(activity, arrayListWithoutIMandate);
                else mandateAdapter = new MandateListSIPAdapter(activity, mandateList.getObjMandateList());

                holder.spinner_sip_mandate.setAdapter(mandateAdapter);
                // A mandate already saved on the transaction is found by id and selected; without
                // one, the first mandate becomes the default.
                if (!TextUtils.isEmpty(scheme.getXsipTransaction().getXSIPMANDATEID())) {
                    for (int i = 0; i < mandateList.getObjMandateList().size(); i++) {
                        if (scheme.getXsipTransaction().getXSIPMANDATEID().equalsIgnoreCase(mandateList.getObjMandateList().get(i).getMandateId())) {
                            scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(i).getStatus());
                            scheme.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(i).getAmount()));
                            scheme.setMandteType(mandateList.getObjMandateList().get(i).getMandateType());
                            DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(i).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                            // selectMandate ignores selections while the tag is set, so this marks
                            // the change as made by code and it does not show messages or send a
                            // second check.
                            holder.spinner_sip_mandate.setTag("Program");
                            holder.spinner_sip_mandate.setSelection(i);
                            holder.spinner_sip_mandate.setTag(null);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateList.getObjMandateList().get(i).getMandateId());
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("2", "2");
                                mandateCheckValue(jsonObject, scheme);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                            break;
                        }
                    }

                } else {
                    scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(0).getStatus());
                    scheme.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(0).getAmount()));
                    mandateType = mandateList.getObjMandateList().get(0).getMandateType();
                    scheme.setMandteType(mandateList.getObjMandateList().get(0).getMandateType());
                    DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(0).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                    JSONObject jsonObject = new JSONObject();
                    try {

                        jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        jsonObject.put("MandateId", mandateList.getObjMandateList().get(0).getMandateId());
                        jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                        jsonObject.put("LanguageId", 2);
                        Utility.logError("2", "2");
                        mandateCheckValue(jsonObject, scheme);
                    } catch (JSONException e) {
                        Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                        Utility.showDialogValidation(activity, "Please select mandate.");
                        e.printStackTrace();
                    }

                }
            } else {
                holder.layout_mandate_list.setVisibility(View.VISIBLE);
                holder.sip_multiple_mandate.setVisibility(View.GONE);
                holder.sip_single_mandate.setVisibility(View.GONE);
                holder.sip_mandate_hint.setVisibility(View.GONE);
                holder.sip_no_mandate.setVisibility(View.VISIBLE);
                holder.layout_mandate.setVisibility(View.GONE);
                // The placeholder entry has an empty id, which the date listener and selectMandate
                // both treat as no mandate.
                ArrayList<ObjMandateList> noMandateList = new ArrayList<>();
                ObjMandateList noMandate = new ObjMandateList();
                noMandate.setMandateId("");
                noMandateList.add(noMandate);
                mandateAdapter = new MandateListSIPAdapter(activity, noMandateList);
                holder.spinner_sip_mandate.setAdapter(mandateAdapter);
                holder.sip_no_mandate.setOnClickListener(v -> {
                    Utils.showCreateMandate("RequiredSchemeListAdapter", activity, mandateList.getMandateAmount(), EditProfileManager.getClientCreationBean(), mandateCreationListener, null, null, mandateId, scheme, pos, holder.layout_mandate);

                });
            }
        } else {
            if (mandateList != null && mandateList.getObjMandateList() != null) {
                mandateAdapter = (MandateListSIPAdapter) holder.spinner_sip_mandate.getAdapter();
                ObjMandateList mandateObj = (ObjMandateList) holder.spinner_sip_mandate.getSelectedItem();

                // Later binds give the existing adapter the latest mandate list, so newly created
                // mandates appear without a new adapter.
                mandateAdapter.refresh(mandateList.getObjMandateList());

                if (mandateList.getObjMandateList().size() <= 0) {
                    holder.layout_mandate_list.setVisibility(View.VISIBLE);
                    holder.sip_multiple_mandate.setVisibility(View.GONE);
                    holder.sip_single_mandate.setVisibility(View.GONE);
                    holder.sip_mandate_hint.setVisibility(View.GONE);
                    holder.sip_no_mandate.setVisibility(View.VISIBLE);
                    holder.layout_mandate.setVisibility(View.GONE);
                    holder.sip_no_mandate.setOnClickListener(v -> {

                        Utils.showCreateMandate("RequiredSchemeListAdapter", activity, mandateList.getMandateAmount(), EditProfileManager.getClientCreationBean(), mandateCreationListener, null, null, mandateId, scheme, pos, holder.layout_mandate);
                    });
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
                    holder.txt_mandate_amount.setText((mandateList.getObjMandateList().get(0).getAmount() == null ? "" : "Rs. " + numberFormat.format(mandateList.getObjMandateList().get(0).getAmount())));
                    holder.txt_mandate_date.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getCreatedDate()) ? "" : (Utility.changeDate(mandateList.getObjMandateList().get(0).getCreatedDate().split("T")[0])));
                    holder.txt_mandate_status.setText((TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getStatus()) ? "" : (mandateList.getObjMandateList().get(0).getStatus())));
                    DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(0).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                } else {
                    holder.sip_multiple_mandate.setVisibility(View.VISIBLE);
                    holder.sip_single_mandate.setVisibility(View.GONE);
                    holder.sip_mandate_hint.setVisibility(View.GONE);
                    holder.view_border.setVisibility(View.GONE);
                    holder.sip_no_mandate.setVisibility(View.GONE);
                }

                if (mandateList.getObjMandateList().size() > 0) {
                    holder.layout_mandate_list.setVisibility(View.VISIBLE);
                } else {
                    holder.sip_single_mandate.setVisibility(View.GONE);
                }

                // Only the row named in refresh() takes this branch; it selects the new mandate by
                // id, checks it, and clears pos and mandateId so that later binds do not apply it
                // again.
                if (pos == this.pos) {
                    int index = 0;
                    while (!TextUtils.isEmpty(mandateId) && index < mandateList.getObjMandateList().size()) {
                        if (mandateId.equalsIgnoreCase(mandateList.getObjMandateList().get(index).getMandateId())) {
                            holder.spinner_sip_mandate.setTag("Program");
                            holder.spinner_sip_mandate.setSelection(index);
                            holder.spinner_sip_mandate.setTag(null);
                            scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(index).getStatus());
                            scheme.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(index).getAmount()));
                            this.pos = -1;
                            JSONObject jsonObject = new JSONObject();
                            try {

                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateId);
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("3", "3");
                                mandateCheckValue(jsonObject, scheme);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                            DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(index).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                            mandateId = "";
                            break;
                        }
                        index++;
                    }
                } else {
                    for (int i = 0; i < mandateList.getObjMandateList().size(); i++) {
                        // An empty id on the previous selection means the placeholder was
                        // selected, and the first real mandate is applied instead.
                        if (!TextUtils.isEmpty(mandateObj.getMandateId())) {
                            if (mandateObj.getMandateId().equals(mandateList.getObjMandateList().get(i).getMandateId())) {
                                holder.spinner_sip_mandate.setTag("Program");
                                holder.spinner_sip_mandate.setSelection(i);
                                holder.spinner_sip_mandate.setTag(null);
                                scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(i).getStatus());
                                scheme.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(i).getAmount()));
                                JSONObject jsonObject = new JSONObject();
                                scheme.setMandteType(mandateList.getObjMandateList().get(i).getMandateType());
                                try {
                                    jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                    jsonObject.put("MandateId", mandateList.getObjMandateList().get(i).getMandateId());
                                    jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                    jsonObject.put("LanguageId", 2);
                                    Utility.logError("4", "4");
                                    mandateCheckValue(jsonObject, scheme);
                                    break;
                                } catch (JSONException e) {
                                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                    Utility.showDialogValidation(activity, "Please select mandate.");
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            JSONObject jsonObject = new JSONObject();
                            scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(0).getStatus());
                            scheme.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(0).getAmount()));
                            scheme.setMandteType(mandateList.getObjMandateList().get(0).getMandateType());
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateList.getObjMandateList().get(0).getMandateId());
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("5", "5");
                                mandateCheckValue(jsonObject, scheme);

                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                        }
                    }

                }
            } else {
                // With no mandate list at all, null is returned and the listeners that need an
                // adapter skip their work.
                mandateAdapter=null;
            }
        }
        return mandateAdapter;
    }

    /**
     * Sends the chosen mandate and installment date to the server and, if the server returns a
     * current value, records the mandate on the scheme's transaction. It returns without any
     * message when there is no network. A blocking local progress dialog covers the request and is
     * dismissed in both callbacks. The static mandateType copied into the transaction is read when
     * the response arrives, not when the request was made.
     */
    private void mandateCheckValue(JSONObject jsonObject, Scheme scheme) {
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance()))
            return;

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
        progressDialog.setCancelable(false);
        Utility.logError("Req mandateCheckValue ", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = null;
        try {
            jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.mfapp.example/api/CheckMandateValue", jsonObject,
                    response -> {

                        if (activity != null && !activity.isFinishing() && progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        Utility.logError("Resp mandateCheckValue ", response.toString());
                        MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(response.toString(), MandateCheckValueRes.class);
                        // A 200 reply with no current value means the mandate cannot be used, and
                        // the user is asked to pick another; any other status shows the server's
                        // message.
                        if (mandateCheckValueRes.getResponse().getStatusCode().intValue() == 200) {

                            if (mandateCheckValueRes.getCurrentValue() == null) {
                                Utility.showDialogValidation(activity, "Please select another mandate.");
                            } else {
                                try {
                                    // The mandate id is copied from the request body into both
                                    // mandate id fields of the transaction.
                                    scheme.getXsipTransaction().setXSIPMANDATEID(jsonObject.getString("MandateId"));
                                    scheme.getXsipTransaction().setMandateType(mandateType);
                                    scheme.getXsipTransaction().setParam2ISIPMandateID(jsonObject.getString("MandateId"));
                                    scheme.setCurrentValue(mandateCheckValueRes.getCurrentValue());


                                } catch (JSONException e) {
                                    Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                    e.printStackTrace();
                                }
                            }

                        } else
                            Utility.showDialogValidation(activity, mandateCheckValueRes.getResponse().getMessage());
                    },
                    error -> {

                        if (activity != null && !activity.isFinishing() && progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        Utility.showDialogValidation(activity, activity.getString(R.string.no_results_found));
                    });
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            if (activity != null && !activity.isFinishing()) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            e.printStackTrace();
        }
        if (jsonObjectRequest != null)
            Utility.logDebug("mandateCheckValue ", "Request begin mandateCheckValue: " + jsonObjectRequest.getUrl());

        // Waits up to 90 seconds and makes no retries, matching callApi.
        if (jsonObjectRequest != null)
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Handles only selections made by the user: programmatic ones set the spinner tag first and
     * are ignored here. A mandate counts only when it has both an id and an account number, so the
     * no-mandate placeholder gets the "Please select mandate." prompt. A valid choice updates
     * mandateType, the scheme's mandate fields and the database, then sends mandateCheckValue.
     */
    private void selectMandate(MyViewHolder holder, Scheme scheme, MandateListSIPAdapter mandateAdapter) {
        holder.spinner_sip_mandate.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                try {
                    if (holder.spinner_sip_mandate.getTag() == null) {
                        if (mandateAdapter.getItem(position) != null && !TextUtils.isEmpty(mandateAdapter.getItem(position).getMandateId()) && !TextUtils.isEmpty(mandateAdapter.getItem(position).getAccountNumber())) {
                            mandateType = mandateList.getObjMandateList().get(position).getMandateType();
                            scheme.setMandteType(mandateAdapter.getItem(position).getMandateType());
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateAdapter.getItem(position).getMandateId());
                                scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(position).getStatus());
                                scheme.setMandateAmount(String.valueOf(mandateAdapter.getItem(position).getAmount()));
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                DatabaseManager.getInstance(activity).addMandateId(mandateAdapter.getItem(position).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                                Utility.logError("6", "6");
                                mandateCheckValue(jsonObject, scheme);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                        } else {
                            Utility.showDialogValidation(activity, "Please select mandate.");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Subtracts a scheme's installment amount from the running total, truncating decimals (e.g.
     * "2,500.75" subtracts 2500), shows the result with grouping such as "12,500", and hides the
     * heading once the total is zero or below.
     */
    private void updateTotalAmount(Scheme model) {

        int oneTimePurchaseAmt = 0;
        if (!model.getXsipTransaction().getINSTALLMENTAMOUNT().isEmpty()
                && model.getXsipTransaction().getINSTALLMENTAMOUNT() != null) {
            oneTimePurchaseAmt = (int) Double.parseDouble(model.getXsipTransaction().getINSTALLMENTAMOUNT().replace(",", ""));
        }
        sip_total -= oneTimePurchaseAmt;
        txt_total_sip.setText(String.format("%,d", sip_total));
        if (sip_total <= 0) {
            ll_heading.setVisibility(View.GONE);

        }


    }

    /**
     * Dismisses the shared progress dialog once the help page has loaded; URL handling is left to
     * WebViewClient's default.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);


        }

    }



    /**
     * Shows the mandate-created dialog with mandateId and labels chosen by the static mandateType:
     * "X" uses mandate-id wording, anything else uses UMRN wording. Done reports the mandate
     * status to the creation listener for this row and closes both this dialog and the create
     * dialog passed in. Copy puts the id on the clipboard under the label "MandateId".
     */
    public void showDialogValidation(int pos, Activity activity, String message, MandateStatus mandateStatus, Dialog dialog) {
        Dialog successDialog = new Dialog(activity);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setContentView(R.layout.dialog_mandate_create_successfully);
        successDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(successDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        successDialog.getWindow().setAttributes(lp);

        FrameLayout card_lyt_done = successDialog.findViewById(R.id.card_lyt_done);
        ImageView image_cross = successDialog.findViewById(R.id.image_cross);
        CustomRobotoRegularTextView umrn = successDialog.findViewById(R.id.umrn);
        CustomRobotoRegularTextView umrn_number = successDialog.findViewById(R.id.umrn_number);
        CustomRobotoRegularTextView copy_umrn = successDialog.findViewById(R.id.copy_umrn);

        LinearLayout layout_need_help = successDialog.findViewById(R.id.layout_need_help);

        if (mandateType.equalsIgnoreCase("X")) {

            umrn.setText(R.string.mandate_id);
            copy_umrn.setText(R.string.copy_mandate_id);
        } else {

            umrn.setText(R.string.umrn);
            copy_umrn.setText(R.string.copy_the_umrn);
        }
        umrn_number.setText(mandateId);
        image_cross.setOnClickListener(v -> successDialog.dismiss());
        layout_need_help.setOnClickListener(v -> showNeedHelpDialog());
        card_lyt_done.setOnClickListener(view -> {
            mandateCreationListener.mandateCreationSipListener(mandateStatus, pos);
            successDialog.dismiss();
            dialog.dismiss();
        });
        copy_umrn.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", mandateId);
            clipboard.setPrimaryClip(clip);
        });
    }

    /**
     * Public entry for the physical-mandate tab's click; it delegates to the private helper.
     */
    public void onPhysicalMandateSelected(TextView txt_p_mandate_bank, Activity activity, TextView txt_net_banking, CustomRobotoRegularTextView txt_e_nach, View mandate_static_list, View my_banks_list) {
        applyPhysicalMandateSelection(txt_p_mandate_bank, activity, txt_net_banking, txt_e_nach, mandate_static_list, my_banks_list);
    }

    /**
     * Highlights the physical tab, clears the other two tabs, switches mandateType to "X" and
     * shows the bank list. The bank rows are refilled from the last callApi response without a new
     * request, so they show the accounts fetched for the previous mode.
     */
    private void applyPhysicalMandateSelection(TextView txt_p_mandate_bank, Activity activity, TextView txt_net_banking, CustomRobotoRegularTextView txt_e_nach, View mandate_static_list, View my_banks_list) {
        Utils.showLog("physical_bank_mandate", "Click", "", "");
        txt_p_mandate_bank.setBackgroundResource(R.drawable.rounded_green_net_banking);
        txt_p_mandate_bank.setTextColor(activity.getResources().getColor(R.color.color_feffff));
        txt_net_banking.setBackgroundResource(android.R.color.transparent);
        txt_net_banking.setTextColor(activity.getResources().getColor(R.color.color_515151));
        txt_e_nach.setBackgroundResource(android.R.color.transparent);
        txt_e_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));
        mandateType = "X";
        if (mandate_static_list.getVisibility() != View.VISIBLE) {
            mandate_static_list.setVisibility(View.VISIBLE);
        }
        if (ifscFilterListResponse != null)
            if (ifscFilterListResponse.getFilterIFSCs().size() > 0) {
                commonCodeForIFSCList(ifscFilterListResponse);// use for updating data in text fields
            }

    }

    /**
     * Builds the full-screen create-mandate dialog. The public bank views must be looked up before
     * callApi, which writes into them. The first of the first four profile banks flagged default
     * is preselected and badged, and banks beyond four are ignored. The dialog opens in e-NACH
     * mode "N"; net banking "I" is blocked when the scheme's I-mandate setting is "0", and
     * Continue is hidden in that case.
     */
    private void showCreateMandate(Scheme schemeObject, int pos, Activity activity, String mandateAmt, ArrayList<ProfileBankBean> profileBankBeans, LinearLayout layout_mandate) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

        TextView txt_p_mandate_bank = dialog.findViewById(R.id.physical_bank_mandate);
        TextView txt_net_banking = dialog.findViewById(R.id.net_banking_mandate);
        CustomRobotoRegularTextView txt_e_nach = dialog.findViewById(R.id.txt_e_nach);
        LinearLayout layout_need_help = dialog.findViewById(R.id.linear_need_help);

        // The existing mandate amount is shown with the rupee-symbol resource and Indian grouping,
        // and also kept as the starting value of current.
        edit_amount.setText(TextUtils.isEmpty(mandateAmt) ? "" : activity.getString(R.string.Rupee_symbol) + " " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(Integer.parseInt(mandateAmt)));
        edit_amount.setSelection(edit_amount.getText().toString().length());
        current = mandateAmt;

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

        mandateType = "N";
        // Loads the bank accounts for mode "N" as soon as the dialog opens.
        callApi();// to call api for displaying bank list

        // Stops at the first default bank among indexes 0 to 3, and only the matching row is
        // selected; a profile with no default flag leaves every row unselected.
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
        // The four bank rows act as one single-choice group, each click selecting its own row and
        // clearing the other three.
        txt_bank_one.setOnClickListener(view -> {
            txt_bank_one.setSelected(true);
            txt_bank_three.setSelected(false);
            txt_bank_four.setSelected(false);
            txt_bank_two.setSelected(false);
        });
        txt_bank_two.setOnClickListener(view -> {
            txt_bank_one.setSelected(false);
            txt_bank_three.setSelected(false);
            txt_bank_four.setSelected(false);
            txt_bank_two.setSelected(true);
        });

        txt_bank_three.setOnClickListener(view -> {
            txt_bank_one.setSelected(false);
            txt_bank_three.setSelected(true);
            txt_bank_four.setSelected(false);
            txt_bank_two.setSelected(false);
        });

        txt_bank_four.setOnClickListener(view -> {
            txt_bank_one.setSelected(false);
            txt_bank_three.setSelected(false);
            txt_bank_four.setSelected(true);
            txt_bank_two.setSelected(false);
        });

        layout_need_help.setOnClickListener(view -> showNeedHelpDialog());

        View mandate_static_list = dialog.findViewById(R.id.mBankStaticList);

        if (schemeObject.getIsIMandateAllowed().equalsIgnoreCase("0"))
            card_lyt_continue.setVisibility(View.INVISIBLE);
        else card_lyt_continue.setVisibility(View.VISIBLE);


        // Runs on a background thread: after 50 ms it posts a click on the physical tab and then
        // one on e-NACH. The posts run on the main thread only after this method returns, so the
        // listeners set below are already attached. The inner runOnUiThread is already on the main
        // thread and runs at once, and the second sleep blocks the main thread. The dialog ends in
        // e-NACH mode with a fresh bank request.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                activity.runOnUiThread(() -> {
                    txt_p_mandate_bank.performClick();

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> {
                        txt_e_nach.performClick();
                    });
                });
            }
        }.start();

        View.OnClickListener txt_p_mandate_bank_Listener = view -> onPhysicalMandateSelected(txt_p_mandate_bank, activity, txt_net_banking, txt_e_nach, mandate_static_list, view);
        txt_p_mandate_bank.setOnClickListener(txt_p_mandate_bank_Listener);

        txt_net_banking.setOnClickListener(view -> {
            Utils.showLog("net_banking_mandate", "Click", "", "");

            txt_net_banking.setBackgroundResource(R.drawable.rounded_green_net_banking);
            txt_net_banking.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            txt_p_mandate_bank.setBackgroundResource(android.R.color.transparent);
            txt_p_mandate_bank.setTextColor(activity.getResources().getColor(R.color.color_515151));
            txt_e_nach.setBackgroundResource(android.R.color.transparent);
            txt_e_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));


            mandateType = "I";
            // When the scheme forbids I-mandates, the bank list is hidden and a not-allowed
            // message replaces the heading, and no request is sent.
            if (!TextUtils.isEmpty(schemeObject.getIsIMandateAllowed()) && schemeObject.getIsIMandateAllowed().equalsIgnoreCase("0")) {
                mandate_static_list.setVisibility(View.GONE);
                bank_account_text.setText("I-SIP Not Allowed on this scheme");
            } else {
                callApi();// to call api for displaying bank list
                if (mandate_static_list.getVisibility() != View.VISIBLE) {
                    mandate_static_list.setVisibility(View.VISIBLE);
                }
            }

        });

        txt_e_nach.setOnClickListener(view -> {

            txt_e_nach.setBackgroundResource(R.drawable.rounded_green_net_banking);
            txt_e_nach.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            txt_net_banking.setBackgroundResource(android.R.color.transparent);
            txt_net_banking.setTextColor(activity.getResources().getColor(R.color.color_515151));
            txt_p_mandate_bank.setBackgroundResource(android.R.color.transparent);
            txt_p_mandate_bank.setTextColor(activity.getResources().getColor(R.color.color_515151));
            mandateType = "N";

            callApi();// to call api for displaying bank list
            if (mandate_static_list.getVisibility() != View.VISIBLE) {
                mandate_static_list.setVisibility(View.VISIBLE);
            }
        });

        // Keeps the amount box in the form "symbol + grouped digits". The watcher removes itself
        // while rewriting the text, cleans it and stores the digits in current. For example,
        // "1,0005" without the symbol becomes "10005", shown as "10,005". The character class
        // strips every '$', ',', 'R', 's', '.' and space, so "12.5" turns into "125".
        edit_amount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().length() > 0) {

                    edit_amount.removeTextChangedListener(this);
                    String cleanString = s.toString().replace("\u00a0", "").replaceAll("[$,Rs. ]", "").replaceAll("\u20B9", "").replaceAll(" ", "");
                    current = cleanString;
                    if (cleanString.length() > 0) {
                        double parsed = Double.parseDouble(cleanString.trim());
                        String formatted = activity.getString(R.string.Rupee_symbol) + " " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(parsed);
                        edit_amount.setText(formatted);
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        edit_amount.addTextChangedListener(this);
                    } else {
                        current = "";
                        edit_amount.setText(activity.getString(R.string.Rupee_symbol) + " " + 0);
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        edit_amount.addTextChangedListener(this);
                    }
                } else {
                    // The watcher is still attached here, so this setText runs onTextChanged again
                    // with non-empty text and the first branch formats the zero.
                    current = "";
                    edit_amount.setText(activity.getString(R.string.Rupee_symbol) + " " + 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        card_lyt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For mandate type "E" a confirmation dialog comes first, and creation runs only
                // if the user continues.
                if (mandateType.equalsIgnoreCase("E")) {

                    Dialog successDialog = new Dialog(activity);
                    successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Objects.requireNonNull(successDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    successDialog.setContentView(R.layout.mandate_confirm_dialog);
                    successDialog.show();
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(successDialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    successDialog.getWindow().setAttributes(lp);

                    CardView card_lyt_continue = successDialog.findViewById(R.id.card_lyt_continue);
                    CardView card_lyt_cancel = successDialog.findViewById(R.id.card_lyt_cancel);
                    CustomRobotoRegularTextView txt_mesg = successDialog.findViewById(R.id.txt_mesg);
                    CustomRobotoRegularTextView txt_title = successDialog.findViewById(R.id.txt_title);

                    txt_mesg.setText(R.string.aadhar_based_text);
                    txt_title.setVisibility(View.INVISIBLE);

                    card_lyt_cancel.setOnClickListener(view -> successDialog.dismiss());

                    card_lyt_continue.setOnClickListener(view -> {
                        successDialog.dismiss();
                        createMandateFunction(layout_mandate);

                    });
                } else {
                    createMandateFunction(layout_mandate);
                }

            }

            // Requires a non-empty field and an amount above zero, then fills a MandateStatus from
            // the client profile, the stored sub-broker id, the chosen bank and the current mode.
            // If the existing mandate amount is at least the new amount, the status is handed to
            // the creation listener and the dialog closes; otherwise the success dialog is shown.
            // For example, an existing 5000 with a new 3000 goes to the listener, while a new 8000
            // shows the dialog.
            private void createMandateFunction(LinearLayout layout_mandate2) {
                if (!TextUtils.isEmpty(edit_amount.getText().toString())) {
                    if (!TextUtils.isEmpty(current) && Integer.parseInt(current) > 0) {
                        MandateStatus mandateStatus = new MandateStatus();
                        mandateStatus.setCLIENTCODE(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        layout_mandate2.setVisibility(View.VISIBLE);

                        // The chosen bank is read from the last bank response together with the
                        // selection state of the first three bank rows.
                        if (ifscFilterListResponse.getFilterIFSCs() != null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
                            Utils.mandateStatusCommonMethod(mandateStatus, ifscFilterListResponse, txt_bank_one, txt_bank_two, txt_bank_three);
                        }
                        mandateStatus.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        mandateStatus.setAmount(current);
                        mandateStatus.setModifiedDate(Utility.getCurrentDateTime());
                        mandateStatus.setCreatedDate(Utility.getCurrentDateTime());
                        mandateStatus.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        mandateStatus.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        mandateStatus.setUmsId(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                        mandateStatus.setIP("");
                        mandateStatus.setMandateType(mandateType);
                        if (mandateAmt != null && (mandateAmt.length() > 0 && Integer.parseInt(mandateAmt) >= Integer.parseInt(current))) {
                            mandateCreationListener.mandateCreationSipListener(mandateStatus, pos);
                            dialog.dismiss();
                        } else {
                            showDialogValidation(pos, activity, activity.getString(R.string.valid_mandate_more_mount), mandateStatus, dialog);
                        }
                    } else Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));
                } else Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));
            }
        });

        txt_cancel.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Returns the whole stored detail list for the scheme's code as soon as any entry's frequency
     * matches the transaction's, ignoring case; the list is not filtered, and the result is null
     * when nothing matches.
     */
    private List<SipSchemeDetails> sipSchemeAccordingToSchemeCode(Scheme schemeObject, List<SipSchemeDetails> list, XSIPTransaction xsipTransaction) {

        List<SipSchemeDetails> sipSchemeDetails = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSIPFREQUENCY().equalsIgnoreCase(xsipTransaction.getFREQUENCYTYPE())) {
                sipSchemeDetails = schemeObject.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(schemeObject.getSchemeCode());
                break;
            }
        }
        return sipSchemeDetails;
    }


    /**
     * Index of the first detail list whose frequency matches the transaction's; 0 both when the
     * first matches and when none does.
     */
    private int getFrequencyPosition(ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists, Scheme schemeObject) {
        int pos = 0;
        for (int i = 0; i < sipSchemeDetailsLists.size(); i++) {
            if (sipSchemeDetailsLists.get(i).getSipSchemeDetails().getSIPFREQUENCY().equalsIgnoreCase(schemeObject.getXsipTransaction().getFREQUENCYTYPE())) {
                pos = i;
                break;
            }
        }
        return pos;
    }


    /**
     * Same search over plain SipSchemeDetails, with the same fallback to index 0.
     */
    private int getFrequencyPositionInDetails(List<SipSchemeDetails> sipSchemeDetails, Scheme schemeObject) {
        int pos = 0;
        for (int i = 0; i < sipSchemeDetails.size(); i++) {
            if (sipSchemeDetails.get(i).getSIPFREQUENCY().equalsIgnoreCase(schemeObject.getXsipTransaction().getFREQUENCYTYPE())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Opens the installment-count dialog when the month label is tapped.
     */
    private void showInstallmentDialog(MyViewHolder holder, Scheme schemeObject, XSIPTransaction xsipTransaction) {
        holder.txt_sip_month.setOnClickListener(view -> {
            this.showDialogNumberOfInstallments(xsipTransaction, schemeObject);
        });
    }

    /**
     * Lets the user edit the number of installments. The box starts from the saved count, or from
     * the maximum for the selected frequency when none is saved. Continue checks the value against
     * the minimum and maximum of the first detail list. For example, with min 6 and max 120, "3"
     * and "200" show the matching limit message, while "24" is saved to the transaction and the
     * database.
     */
    private void showDialogNumberOfInstallments(XSIPTransaction xsipTransaction, Scheme schemeObject) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_number_installation);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        CardView card_lyt_cancel = dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularEdittextLength edt_installmentrs = dialog.findViewById(R.id.edt_installmentrs);
        TextView txt_min_installment = dialog.findViewById(R.id.txt_min_installment);
        edt_installmentrs.setText(schemeObject.getXsipTransaction().getNOOFINSTALLMENTS());
        CustomRobotoRegularTextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(schemeObject, schemeObject.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(schemeObject.getSchemeCode()), xsipTransaction);
        if (sipSchemeDetails != null && sipSchemeDetails.size() > 0) {
            txt_min_installment.setText(activity.getString(R.string.txt_hint_installment) + sipSchemeDetails.get(0).getSIPMINIMUMINSTALLMENTNUMBERS());
            if (TextUtils.isEmpty(xsipTransaction.getNOOFINSTALLMENTS())) {

                if (schemeObject.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(schemeObject.getSchemeCode())) {
                    if (xsipTransaction.getFREQUENCYTYPE() != null && xsipTransaction.getFREQUENCYTYPE() != "" && sipSchemeDetails.size() > 0) {
                        edt_installmentrs.setText(sipSchemeDetails.get(getFrequencyPositionInDetails(sipSchemeDetails, schemeObject)).getSIPMAXIMUMINSTALLMENTNUMBERS());
                        xsipTransaction.setNOOFINSTALLMENTS(sipSchemeDetails.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS());
                        DatabaseManager.getInstance(activity).addSipInstallments(edt_installmentrs.getText().toString().trim(), schemeObject.getSchemeCode());
                    }
                } else edt_installmentrs.setText(xsipTransaction.getNOOFINSTALLMENTS());

            } else {
                edt_installmentrs.setText(xsipTransaction.getNOOFINSTALLMENTS());
            }
        }
        edt_installmentrs.setSelection(edt_installmentrs.getText().toString().length());
        card_lyt_cancel.setOnClickListener(view -> dialog.dismiss());
        card_lyt_continue.setOnClickListener(view -> {
            if (schemeObject.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(schemeObject.getSchemeCode())) {
                List<SipSchemeDetails> sipSchemeDetails1 = sipSchemeAccordingToSchemeCode(schemeObject, (schemeObject.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(schemeObject.getSchemeCode())), xsipTransaction);
                if (sipSchemeDetails1 != null && sipSchemeDetails1.size() > 0) {
                    if (TextUtils.isEmpty(edt_installmentrs.getText().toString())) {
                        Utility.showDialogValidation(activity, activity.getString(R.string.valid_enter_installment_recurring));
                    } else if (Integer.parseInt(edt_installmentrs.getText().toString().trim()) < Integer.parseInt(sipSchemeDetails1.get(0).getSIPMINIMUMINSTALLMENTNUMBERS()) || Integer.parseInt(edt_installmentrs.getText().toString()) > Integer.parseInt(sipSchemeDetails1.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS())) {

                        if (Integer.parseInt(edt_installmentrs.getText().toString().trim()) < Integer.parseInt(sipSchemeDetails1.get(0).getSIPMINIMUMINSTALLMENTNUMBERS())) {
                            Utility.showDialogValidation(activity, activity.getString(R.string.valid_min_installment_recurring) + Integer.parseInt(sipSchemeDetails1.get(0).getSIPMINIMUMINSTALLMENTNUMBERS()));

                        } else if (Integer.parseInt(edt_installmentrs.getText().toString()) > Integer.parseInt(sipSchemeDetails1.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS())) {
                            Utility.showDialogValidation(activity, activity.getString(R.string.valid_max_installment_recurring) + Integer.parseInt(sipSchemeDetails1.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS()));

                        }

                    } else {
                        schemeObject.getXsipTransaction().setNOOFINSTALLMENTS(edt_installmentrs.getText().toString().trim());
                        DatabaseManager.getInstance(activity).addSipInstallments(edt_installmentrs.getText().toString().trim(), schemeObject.getSchemeCode());
                        dialog.dismiss();
                    }
                }
            }
        });

        txt_cancel.setOnClickListener(view -> dialog.dismiss());

    }


    /**
     * Asks the user to confirm removing a scheme. Continue closes the dialog and passes the
     * scheme, its position and the equity and debt flags (the last parameter) to removeSip; this
     * adapter does not remove anything from its own list.
     */
    private void showDialogForDeleteInvetment(Scheme model, int position, boolean equity, boolean flag) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_delete_investments);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        CardView card_lyt_cancel = dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        CustomRobotoLightTextView txt_alert = dialog.findViewById(R.id.txt_alert);
        txt_alert.setText(activity.getResources().getString(R.string.removing_these_will_adjust_your_savings_target_in_remaining_funds));

        card_lyt_cancel.setOnClickListener(view -> dialog.dismiss());
        card_lyt_continue.setOnClickListener(view -> {
            dialog.dismiss();
            listener.removeSip(model, position,equity,flag);

        });

        txt_cancel.setOnClickListener(view -> dialog.dismiss());
    }

}
