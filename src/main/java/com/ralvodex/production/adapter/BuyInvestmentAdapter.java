/*
 * Binds the buy-investment list: each Scheme is shown either as a liquid or instant-redeem row
 * (view type 1) or as a SIP and one-time purchase row (view type 2), and most edits are written
 * both onto the Scheme's own transaction objects and into DatabaseManager, keyed by scheme code
 * and ISIN. onBindViewHolder attaches per-row listeners that call the private helpers further
 * down. The amount watchers query the database on worker threads and can move a row to another
 * scheme code whose purchase or SIP limits fit the amount. Mandate handling runs from
 * setMandateList and the two spinner listeners into mandateCheckValue, whose reply stores the
 * mandate on the scheme only when a current value comes back. The create-mandate dialog reuses
 * adapter-level view fields and the static mandateType, and refresh() hands a newly created
 * mandate back through the pos and mandateId pair, which the next bind of that row consumes.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuyInvestmentsActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.ViewDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomAutoCompleteWithOpenDropDown;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.OnItemCalenderOpenDialog;
import com.ralvodex.production.interfaces.SipOneTimeAmount;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FactSheet;
import com.ralvodex.production.model.FactSheetModel;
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
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.rey.material.widget.Spinner;
import com.splunk.mint.Mint;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Response;
import java.math.BigDecimal;
import java.text.DecimalFormat;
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

/**
 * Recycler adapter for the schemes being bought. It also acts as the ApiCallback for the mandate
 * and IFSC requests it starts.
 *
 * Adapter for the buy-investment list; each row wires its own SIP date and mandate spinners to the
 * scheme and transaction bound to it.
 *
 * Row adapter for the buy-investment list. It also receives API results through ApiCallback.
 * Mandate state is shared across rows through the static mandateType and the pos/mandateId pair.
 *
/*
 * Binds a scheme row to its holder views: the SIP and one-time purchase panels, and the liquid and
 * sell/redeem panels, with their listeners and amount and folio checks.
 */
public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {

    /**
     * Tag under which a date picker fragment is shown; openSellDatePicker passes the same text as
     * a literal, so the two values must stay equal if either one changes.
     */
    public static final String DATEPICKER_TAG = "datepicker";

    /**
     * Shared by every adapter instance, not per row. It goes into the IFSC filter URL and is
     * written onto a scheme's transaction when its mandate check succeeds, so changing it affects
     * all later requests and stored mandates.
     *
     * Static default "I", shared across instances; it is only read here, for logging.
     *
     * Static, so one value is shared by every adapter instance and every row. "I" is set by the
     * net banking button, "X" by physical and "N" by other. A mandate chosen from the spinner
     * overwrites it with that mandate's own type.
     *
     * This is static, so the last row that reads a mandate's type overwrites it for every adapter
     * instance. Its initial value is "I".
     *
     * The mandate type is static, so one value is shared by every adapter and dialog;
     * showCreateMandate resets it to "N", and the click handlers change it before continue reads
     * it.
     */
    public static String mandateType = "I";

    /**
     * Static, so the value is shared by every adapter instance and is overwritten on each
     * installment-date click.
     *
     * Static, so it holds the waiting-days value from the most recent warning across all rows and
     * adapter instances; it is never cleared when a later date passes the check.
     */
    public static String order_date;
    /**
     * Runtime class name, used as the tag for debug logs and for the saved exception logs written
     * in the catch blocks.
     */
    private final String TAG = getClass().getName();
    /**
     * These dialog views belong to the adapter, not to a row. showCreateMandate looks them up in
     * the dialog it has just opened, and callApi, commonCodeForIFSCList and the bank click
     * handlers read them, so they are null until that dialog has been shown once and point at the
     * latest dialog afterwards.
     */
    public LinearLayout layout_bank_one, layout_bank_two, layout_bank_three, layout_bank_four;
    /**
     * Selectable bank labels of the create-mandate dialog; the four bank click handlers and the
     * default-flag loop in showCreateMandate keep exactly one of them selected at a time.
     */
    public TextView txt_bank_one, txt_bank_two, txt_bank_three, txt_bank_four;
    /**
     * Bank name, account number and IFSC text of up to four bank slots, filled by
     * Utils.checkDefaultValMethod from the latest IFSC filter reply.
     */
    public TextView txt_mandate_bank_one, txt_mandate_bank_two, txt_mandate_bank_three, txt_mandate_bank_four;
    public TextView txt_mandate_account_one, txt_mandate_account_two, txt_mandate_account_three, txt_mandate_account_four;
    public TextView txt_mandate_ifsc_one, txt_mandate_ifsc_two, txt_mandate_ifsc_three, txt_mandate_ifsc_four;

    /**
     * mandate_type_label is assigned by every type-2 holder constructor; bank_account_text is
     * assigned by showCreateMandate and rewritten by the net banking choice and by
     * commonCodeForIFSCList.
     */
    public TextView mandate_type_label, bank_account_text;
    public IfscCodeBean ifscCodeBean;
    /**
     * Shown by commonCodeForIFSCList when the filter reply lists banks, and handed to
     * Utils.commonCodeForNoneOfBank when it lists none.
     */
    public LinearLayout create_layout;
    /**
     * Last parsed IFSC filter reply, kept so the physical-mandate choice and the continue button
     * can reuse the bank list without a new request; it is null until the first reply has been
     * parsed.
     */
    IFSCFilterListResponse ifscFilterListResponse;
    /**
     * Host activity; used for views, dialogs, database access, string resources and runOnUiThread
     * from the worker threads.
     */
    private Activity activity;
    /**
     * Backing list of the adapter; positions passed to getItemViewType and onBindViewHolder index
     * into it, and the SIP amount watcher replaces entries in it.
     */
    private List<Scheme> schemeList;
    /**
     * Host callback that opens the installment date chooser for a SIP row.
     */
    private OnItemCalenderOpenDialog onItemCalenderOpenDialog;
    /**
     * When true, the remove-scheme control is shown on every row of either type.
     */
    private boolean flag;
    /**
     * Client code placed in the IFSC filter query built by callApi.
     */
    private String clientCode;
    /**
     * Host callback given an amount field and its error icon after each non-empty SIP or one-time
     * amount change; both watchers invoke it from a worker thread.
     */
    private SipOneTimeAmount sipOneTimeAmount;
    /**
     * Minimum SIP amount of the frequency handled last, shared by all rows; setSipMinAmount and
     * the frequency listener write it, and the end of each SIP bind compares the restored amount
     * with it.
     */
    private int sipAmount;
    /**
     * Minimum one-time amount of the SIP row bound last, shared by all rows; the one-time Done
     * handler and the end of each bind compare the entered amount with it.
     */
    private int oneTimeAmount;

    /**
     * Amounts use the en-IN locale, so grouping follows Indian style. For example, 1234567 is
     * shown as "12,34,567".
     *
     * Indian digit grouping, so an amount of 150000 is shown as "1,50,000".
     *
     * Uses Indian grouping, with a 3-digit last group and then 2-digit groups.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Shared by the share-link requests and the two help dialogs; each of them replaces the
     * reference, and the share callbacks and MyWebViewClient dismiss whatever it points to at that
     * moment.
     */
    private ProgressDialog progressDialog;
    private DeleteSchemeListener deleteSchemeListener;
    /**
     * Client mandates from the constructor, replaced by refresh(); setMandateList and the spinner
     * listeners index into its getObjMandateList().
     */
    private MandateList mandateList;
    /**
     * Reset to the current time each time the sell date picker opens, so the allowed range always
     * starts today.
     */
    private Calendar calendar;
    /**
     * Amount typed into the create-mandate dialog with separators and currency signs removed;
     * createMandateFunction reads it with Integer.parseInt as the mandate amount.
     */
    private String current;
    /**
     * Form list from the last successful download-form reply, handed to Utils.showFactSheet.
     */
    private ArrayList<FactSheetModel> factSheetModelArrayList;
    /**
     * Mandate id given to refresh() for row pos to select; setMandateList clears it to empty once
     * applied. It is also the id shown and copied in the mandate confirmation dialog.
     */
    private String mandateId;
    private String mandateName;

    /**
     * View type constants matching the 1 and 2 that getItemViewType returns and onCreateViewHolder
     * tests; the code compares against the literal numbers.
     */
    private final int viewLiquid=1;
    private final int viewOther=2;
    /**
     * Receives the MandateStatus built in the create-mandate dialog together with a row position.
     */
    private MandateCreationListener mandateCreationListener;
    /**
     * Hosts the CalendarDatePickerDialogFragment used to choose a sell date.
     */
    private FragmentManager fragmentManager;
    /**
     * Receives a scheme code when a product-notes link is tapped.
     */
    DownloadProductNotes downloadProductNotes;

    /**
     * Mandates whose type is set and is not "I"; used as the spinner list for schemes whose
     * IsIMandateAllowed is "0". It is computed once in the constructor, so a list passed later
     * through refresh() does not change it.
     */
    private ArrayList<ObjMandateList> arrayListWithoutIMandate=null;

    /**
     * Position of the most recent bind, shared across rows.
     */
    int item_position = 0;

    /**
     * -1 means no row is waiting for a mandate reselection. The value is compared with position in
     * setMandateList and reset to -1 once the pending mandateId has been applied.
     *
     * Row position and mandate data given by refresh(); -1 until refresh() has been called.
     */
    private int pos=-1;
    /**
     * Request body of the latest share action, rebuilt on each share tap.
     */
    private ContentBasedLinkrequest contentBasedLinkrequest;
    private boolean isSpread = false;
    /**
     * When true every row, liquid or not, gets view type 1, with the sell panel hidden and the
     * per-day limit text shown.
     */
    private boolean isInstantRedeem = false;


    /**
     * Stores the collaborators, then parses every scheme's SIP dates into its SipParsedSchemeData.
     * That parse has to happen before the first bind, because onBindViewHolder reads
     * getSchemeFrequencyByType from it to build the frequency and date spinners.
     */
    public BuyInvestmentAdapter(MandateCreationListener listener, MandateList mandateList,
                                Activity activity,List<Scheme> schemeList,
                                OnItemCalenderOpenDialog onItemCalenderOpenDialog,
                                boolean flag,
                                FragmentManager fragmentManager, boolean isSpread,
                                DeleteSchemeListener deleteSchemeListener,
                                SipOneTimeAmount sipOneTimeAmount, String clientCode,
                                boolean isInstantRedeem,
                                DownloadProductNotes downloadProductNotes) {
        this.activity=activity;
        this.mandateCreationListener=listener;
        this.schemeList=schemeList;
        this.onItemCalenderOpenDialog=onItemCalenderOpenDialog;
        this.flag=flag;
        this.isSpread=isSpread;
        this.mandateList=mandateList;
        this.clientCode=clientCode;
        this.isInstantRedeem=isInstantRedeem;
        this.fragmentManager=fragmentManager;
        this.deleteSchemeListener=deleteSchemeListener;
        this.sipOneTimeAmount=sipOneTimeAmount;
        this.downloadProductNotes=downloadProductNotes;
        // Runs once per adapter; the SIP amount watcher later re-parses a single scheme through
        // the one-argument overload when it switches that scheme's details.
        parseSchemeAndUpdateMap(schemeList);

        // An exception while filtering is only printed, which leaves arrayListWithoutIMandate
        // null, and setMandateList then falls back to the full mandate list.
        if (mandateList!=null) {
            try {
                arrayListWithoutIMandate=getMandateListWithoutI(mandateList.getObjMandateList());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new list holding the entries with a non-empty type other than "I", compared
     * ignoring case. Example: entries of type "I", "X", null and "n" give a list of the "X" and
     * "n" entries; null entries are skipped.
     */
    private ArrayList<ObjMandateList> getMandateListWithoutI(ArrayList<ObjMandateList> arrayList){
        ArrayList<ObjMandateList> objMandateLists=new ArrayList<>();

        for (ObjMandateList mandate:arrayList){
            if (mandate!=null) {
                if (!TextUtils.isEmpty(mandate.getMandateType()) && !mandate.getMandateType().equalsIgnoreCase("I")) {
                    objMandateLists.add(mandate);
                }
            }
        }
        return objMandateLists;

    }

    /**
     * Rebuilds the scheme's parsed date maps for its current FREQUENCYTYPE, filling localList with
     * first-order dates when flag is true and with dates without first order otherwise. The
     * caller's list is refilled in place, and that same list then goes to the host's date dialog.
     */
    private void checkFirstOrder(Scheme scheme, boolean flag, ArrayList<String> localList) {
        // FREQUENCYTYPE must be non-null, because equalsIgnoreCase is called on it for every
        // frequency entry.
        String FREQUENCYTYPE = scheme.getXsipTransaction().getFREQUENCYTYPE();

        // Clearing keeps the caller's list object, so the dates added below reach the caller
        // through the reference it passed.
        if(localList!=null){
            localList.clear();
        }else {
            localList = new ArrayList<>();
        }
        Map<String, List<Map<String, List<String>>>> schemeDetailsMap = new HashMap<>();
        Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();
        List<Map<String, List<String>>> schmeFrequencyList = new ArrayList<>();
        List<SipSchemeDetails> sipSchemeDetailsList = new ArrayList<>();
        // One single-key map is built per SipSchemeDetailsList, keyed by that entry's own
        // frequency.
        for (SipSchemeDetailsList details : scheme.getSipSchemeDetailsLists()) {
            Map<String, List<String>> schemeFrequencyMap = new HashMap<>();
            //loop for sipFrequencyCodeList
            for (SIPFREQUENCY sipfrequency : details.getSIPFREQUENCY())
                if (FREQUENCYTYPE.equalsIgnoreCase(sipfrequency.getSIPFREQUENCY())) {
                    // Only the presence of a FIRSTORDERFLAG matters here; which date list is used
                    // comes from the flag argument. An empty flag adds no dates for the matching
                    // frequency.
                    if (scheme.getXsipTransaction().getFIRSTORDERFLAG() != null && !TextUtils.isEmpty(scheme.getXsipTransaction().getFIRSTORDERFLAG())) { // when firstOrderFlag having some value
                        if (flag) {
                            localList.addAll(sipfrequency.getFirstOrderSIPDATES());
                            break;
                        } else {
                            localList.addAll(sipfrequency.getWithoutFirstOrderSIPDates());
                            break;
                        }
                    } else {
                        //Do nothing - when firstOrderFlag not having any value
                    }
                    // Each break leaves the inner loop at the first frequency entry equal to
                    // FREQUENCYTYPE, so later duplicates of that frequency are never read.
                    break;
                }
            schemeFrequencyMap.put(details.getSipSchemeDetails().getSIPFREQUENCY(), localList);
            schmeFrequencyList.add(schemeFrequencyMap);
            Utils.showLog("frequencyList", " --> " + schmeFrequencyList);
            sipSchemeDetailsList.add(details.getSipSchemeDetails());
        }

        // Stored as copies of the outer list, while the date lists inside the maps are shared with
        // this method's locals.
        schemeDetailsMap.put(scheme.getSchemeCode(), new ArrayList<>(schmeFrequencyList));
        schemeDetailsObjectMap.put(scheme.getSchemeCode(),sipSchemeDetailsList);

        scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeDetailsMap));
        scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(schmeFrequencyList));
        scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsObjectMap);
    }

    /**
     * Fills getList with the installment dates for the transaction's frequency from
     * finalListDates, a list of single-key maps in frequency order. Example: maps
     * [{MONTHLY:[1,5]},{WEEKLY:[2]}] with FREQUENCYTYPE "WEEKLY" give [2]; with no frequency set
     * they give [1,5].
     */
    private void fillDate(XSIPTransaction xsipTransaction, ArrayList<String> FREQUENCY, ArrayList<String> getList, List<Map<String, List<String>>> finalListDates
    ) {
        if (TextUtils.isEmpty(xsipTransaction.getFREQUENCYTYPE()) || xsipTransaction.getFREQUENCYTYPE().equals("")) {
            //set first key date as a default date in case frequency is blank
            if(!finalListDates.isEmpty() && !FREQUENCY.isEmpty()) {
                // FREQUENCY holds the keys of these maps in the same order, so its first entry is
                // the key of map 0; with a blank frequency the list is appended to without
                // clearing.
                getList.addAll(finalListDates.get(0).get(FREQUENCY.get(0)));
            }
            Utils.showLog("getFREQUENCYTYPE_blank", " --> " + getList);
        } else {
            // The list is cleared first, so when no map holds the frequency it ends up empty.
            if (!finalListDates.isEmpty()) {
                getList.clear();
                for (int i = 0; i < finalListDates.size(); i++) {
                    if (finalListDates.get(i).containsKey(xsipTransaction.getFREQUENCYTYPE())) {
                        getList.addAll(finalListDates.get(i).get(xsipTransaction.getFREQUENCYTYPE()));
                        break;
                    }
                }
                Utils.showLog("frequencyMapsList_notEmpty", " --> " + getList);
            }
        }
    }

    /**
     * Index of the first details entry whose frequency equals FREQUENCYTYPE, ignoring case; 0 when
     * none matches, and the caller then uses the first entry.
     */
    private int getFrequencyPosition(ArrayList<SipSchemeDetailsList> sipSchemeDetails, Scheme scheme) {
        int pos = 0;
        for (int i = 0; i < sipSchemeDetails.size(); i++) {
            if (sipSchemeDetails.get(i).getSipSchemeDetails().getSIPFREQUENCY().equalsIgnoreCase(scheme.getXsipTransaction().getFREQUENCYTYPE())) {
               pos = i;
               break;
            }
        }
        return pos;
    }

    /**
     * Same search over plain SipSchemeDetails; 0 when no entry matches.
     */
    private int getFrequencyPositionInDetails(List<SipSchemeDetails> sipSchemeDetails, Scheme scheme) {
        int pos = 0;
        for (int i = 0; i < sipSchemeDetails.size(); i++) {
            if (sipSchemeDetails.get(i).getSIPFREQUENCY().equalsIgnoreCase(scheme.getXsipTransaction().getFREQUENCYTYPE())) {
                pos = i;
                break;
            }
        }
        return pos;
    }


    /**
     * Position of the date in the list, or -1 when the date is not present.
     */
    private  int getDateIndexFromList(List<String> preSet, String date) {
        return preSet.indexOf(date);
    }

    /**
     * Posts the referral-link request through the application's shared Volley queue and, on
     * status_code 200, opens the system share chooser with ReferralLink as plain text. Any other
     * status shows the server's message as a toast.
     */
    private void requestShareLink(boolean isBearerToken, int reqType, String url, String jsonBody) {
        // prepare the Request
        progressDialog = new ProgressDialog(activity);
        // Not cancelable, so the user waits until a response arrives.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        JSONObject jsonObject = null;
        try {
            // A body that does not parse is printed and leaves jsonObject null, so the request
            // goes out without a body.
            jsonObject = new JSONObject(jsonBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.showLog("JSONObject", jsonBody);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url,
                jsonObject,
                (JSONObject response) -> {
                    try {
                        progressDialog.dismiss();
                        Utils.showLog("Response:%n %s",response.toString());
                        JSONObject responseStatus = response.optJSONObject("response");
                        // optJSONObject returns null when "response" is missing, so such a reply
                        // throws here and ends in the catch with nothing shown.
                        if (responseStatus.optInt("status_code") == 200) {
                            String contentBasedLink = response.optJSONObject("ContentBasedReferral")
                                    .optString("ReferralLink");
                            try {
                                Intent i = new Intent(Intent.ACTION_SEND);
                                i.setType("text/plain");
                                i.putExtra(Intent.EXTRA_SUBJECT,"Share Link");
                                i.putExtra(Intent.EXTRA_TEXT, contentBasedLink);
                                // Intent.createChooser lets the user pick any app that accepts
                                // plain text.
                                activity.startActivity(Intent.createChooser(i, "Share via"));
                            } catch(Exception e) {
                                e.printStackTrace();
                            }

                        }else {
                            String message=responseStatus.optString("message");
                            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, (VolleyError error) -> {
            error.printStackTrace();
            if (activity == null) {
                return;
            }
            // the error type is checked, but no message is shown for it
            if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
                boolean isServerError = error instanceof ServerError;
            }
        }) {
            // Returns Volley's default headers, so no extra header is added to this request.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };
        try {
            // getHeaders declares AuthFailureError, hence the try around a log line.
            Utility.logDebug(TAG, "Request begin: " + jsonObjReq.getHeaders());
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + jsonObjReq.getUrl());
        // 40-second timeout, no retries, backoff multiplier 1.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1f));
        // Goes through the app-wide queue, unlike executeJsonObjectRequest, which builds its own
        // queue.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Fetches the banks the client may use for the current static mandateType and lays them out in
     * the create-mandate dialog. It writes to the dialog's view fields, so it may run only after
     * showCreateMandate has looked them up.
     */
    private void callApi() {
        // A fresh bean is created on every request.
        ifscCodeBean = new IfscCodeBean();

        // Client code and mandate type go into the query as they are; only spaces are encoded, as
        // %20, when the request is built.
        String url="https://api.fundportal.example/api/FilterIFSCCode?clientcode="+ clientCode+"&MandateType="+mandateType;
        Utility.logVerbose("Alert ==-- >> ","https://api.fundportal.example/api/FilterIFSCCode?clientcode="+ clientCode+"&MandateType="+mandateType);

        // Slots two to four are hidden before the request, so a reply with fewer banks leaves no
        // rows from an earlier type on screen.
        layout_bank_two.setVisibility(View.GONE); // Single check Bank ifsc layout visibility
        layout_bank_three.setVisibility(View.GONE);
        layout_bank_four.setVisibility(View.GONE);

        JsonObjectRequest jsonObjectRequest = null;
        try {
            jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url.replaceAll(" ", "%20"), null,
                    jsonObject -> {
                        try {
                            Utils.showLog("Alert jsonObject==-- >> ",""+jsonObject.toString());
                            // Stored on the adapter so the physical-mandate choice and
                            // createMandateFunction can reuse the list later.
                            ifscFilterListResponse = new Gson().fromJson(jsonObject.toString(), IFSCFilterListResponse.class);


                            if (ifscFilterListResponse != null && ifscFilterListResponse.getResponse() != null && ifscFilterListResponse.getResponse().getStatusCode() == 200) {

                                // An empty or missing bank list is handed with the mandate type to
                                // Utils.commonCodeForNoneOfBank, which sets the no-bank state of
                                // the first slot, the account text and the create section.
                                if (ifscFilterListResponse.getFilterIFSCs() != null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {

                                    commonCodeForIFSCList(ifscFilterListResponse);


                                } else{

                                    Utils.commonCodeForNoneOfBank(
                                            mandateType,
                                            layout_bank_one,
                                            bank_account_text,
                                            create_layout
                                    );
                                }


                            } else {
                                // A reply without status 200 is only logged; the dialog keeps
                                // whatever slots were last drawn.
                                Utility.logVerbose("Alert jsonObject==-- >> ",""+jsonObject.toString());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        // Network errors are only logged, and the bank slots stay as they were.
                        try {
                            Utility.logVerbose("Alert jsonObject Error==-- >> ",""+error.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonObjectRequest != null) {
            Utility.logDebug(TAG, "Request begin recurringResponseBean: " + jsonObjectRequest.getUrl());
        }
        if (jsonObjectRequest != null) {
            // 90-second timeout with no retries.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        }
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Switches the account text to the preferred-account string, shows the create section and lets
     * Utils.checkDefaultValMethod spread the reply's banks over the four slots.
     */
    private void commonCodeForIFSCList(IFSCFilterListResponse ifscFilterListResponse) {

        bank_account_text.setText(R.string.str_account_preferred);
        create_layout.setVisibility(View.VISIBLE);

        Utils.checkDefaultValMethod(ifscFilterListResponse,
                layout_bank_one,
                txt_bank_one,
                txt_mandate_bank_one,
                txt_mandate_account_one,
                txt_mandate_ifsc_one,

                layout_bank_two,
                txt_bank_two,
                txt_mandate_bank_two,
                txt_mandate_account_two,
                txt_mandate_ifsc_two,

                layout_bank_three,
                txt_bank_three,
                txt_mandate_bank_three,
                txt_mandate_account_three,
                txt_mandate_ifsc_three,

                layout_bank_four,
                txt_bank_four,
                txt_mandate_bank_four,
                txt_mandate_account_four,
                txt_mandate_ifsc_four
        );
    }

    // Response of the share-link request: opens the share chooser with the referral link
    private void onShareLinkResponse(JSONObject response) {
        try {
            // Closes the loader that executeJsonObjectRequest stored in the shared field just
            // before sending.
            progressDialog.dismiss();
            Utils.showLog("Response:%n %s", response.toString());
            JSONObject responseStatus = response.optJSONObject("response");
            // A reply without a "response" object throws inside the try and is only printed.
            if (responseStatus.optInt("status_code") == 200) {
                String contentBasedLink = response.optJSONObject("ContentBasedReferral")
                        .optString("ReferralLink");
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                    i.putExtra(Intent.EXTRA_TEXT, contentBasedLink);
                    activity.startActivity(Intent.createChooser(i, "Share via"));
                } catch(Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Any status other than 200 shows the server's message as a short toast.
                String message = responseStatus.optString("message");
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only closes the loader; the user is shown no message.
     */
    private void onShareLinkError(VolleyError error) {
        progressDialog.dismiss();
    }

    // Response of the mandate value check: stores the mandate on the scheme when it has a current value
    private void onMandateCheckValueResponse(ProgressDialog pd, Scheme scheme, JSONObject mandateObject,
                                             JSONObject response) {
        // Each mandate check has its own loader, so a reply closes only the dialog of the request
        // it answers.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        Utility.logError("Resp mandateCheckValue ", response.toString());

        // Status and current value are both read from this one parsed reply.
        MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(response.toString(), MandateCheckValueRes.class);

        if (mandateCheckValueRes.getResponse().getStatusCode() == 200) {
            // A 200 reply without a current value asks the user for another mandate and leaves the
            // scheme's transaction unchanged.
            if (mandateCheckValueRes.getCurrentValue() == null) {
                Utility.showDialogValidation(activity, "Please select another mandate.");
            } else {
                try {
                    // The mandate id is read from the request body that was sent, so it is the
                    // mandate that was checked even if the spinner changed meanwhile.
                    scheme.getXsipTransaction().setXSIPMANDATEID(mandateObject.getString("MandateId"));
                    // The type comes from the shared static field as it stands when the reply
                    // arrives, which any row or the create dialog may have changed since the
                    // request was sent.
                    scheme.getXsipTransaction().setMandateType(mandateType);
                    scheme.getXsipTransaction().setParam2ISIPMandateID(mandateObject.getString("MandateId"));
                    scheme.setCurrentValue(mandateCheckValueRes.getCurrentValue());
                } catch (JSONException e) {
                    Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
            }
        } else {
            // Non-200 replies show the server's message in a validation dialog.
            Utility.showDialogValidation(activity, mandateCheckValueRes.getResponse().getMessage());
        }
    }

    /**
     * Any network or server failure shows the generic no-results message, and the scheme keeps its
     * previous mandate.
     */
    private void onMandateCheckValueError(ProgressDialog pd, VolleyError error) {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }

        Utility.showDialogValidation(activity, activity.getString(R.string.no_results_found));
    }

    /**
     * Opens ViewDetailsActivity with the scheme's ISIN and SchemeCode as extras.
     */
    private void openSchemeDetails(Scheme scheme, View view) {
        Intent intent = new Intent(activity, ViewDetailsActivity.class);
        intent.putExtra("ISIN", scheme.getISIN());
        intent.putExtra("SchemeCode", scheme.getSchemeCode());
        activity.startActivity(intent);
    }

    /**
     * Requests form number 12 with the AMC code passed in downloadForm's folioNumber parameter;
     * the scheme, SIN and transaction ids are null and orderType is true.
     */
    private void downloadSchemeForm(Scheme scheme, View view) {
        downloadForm(null, scheme.getAMCCode(), null, null, true, 12);
    }

    /**
     * The host handles the actual download through DownloadProductNotes.
     */
    private void downloadSchemeProductNotes(Scheme scheme, View view) {
        downloadProductNotes.downloadProductNotes(scheme.getSchemeCode());
    }

    /**
     * Same request as downloadSchemeForm; liquid rows reach it from their form link.
     */
    private void downloadAmcForm(Scheme scheme, View view) {
        downloadForm(null, scheme.getAMCCode(), null, null, true, 12);
    }

    // Builds the content-based referral request for the scheme and asks for a share link
    private void shareSchemeLink(Scheme scheme, View view) {
        // Uid and referral code come from shared preferences, and the referral type id is always
        // "3".
        Gson gson = new Gson();
        contentBasedLinkrequest = new ContentBasedLinkrequest();
        contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity));
        contentBasedLinkrequest.setContentBasedReferralTypeId("3");
        contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", activity));
        contentBasedLinkrequest.setSchemeCode(scheme.getSchemeCode());
        contentBasedLinkrequest.setISIN(scheme.getISIN());
        // equals, not contains: a type such as "LIQUID FUND" takes the else branch here, although
        // getItemViewType shows it as a liquid row because it matches by substring.
        if (scheme.getSchemeType().equals("LIQUID")) {
            contentBasedLinkrequest.setProductId(5);
            contentBasedLinkrequest.setProductName("LIQUID PLAN");
            contentBasedLinkrequest.setActionName("LiquidTransaction");
        } else {
            // Non-liquid schemes send their category id and the buy action, and no product name.
            contentBasedLinkrequest.setProductId(scheme.getProductCategoryId());
            contentBasedLinkrequest.setActionName("BuyBuildWealthInvestment");
        }
        // Sent as a POST. The response is meant to open the share chooser with the referral
        // link.
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/GenerateContentBasedLink",
                gson.toJson(contentBasedLinkrequest));
    }

    /**
     * Flips the sell check of a liquid row. Turning it off clears every sell choice, empties and
     * disables the amount field and greys the date. Turning it on defaults to all units with flag
     * "Y" and enables the date picker. Each change goes to the SchemeRequestGlobalBean and to
     * DatabaseManager under the bean's scheme code and ISIN, so a later bind restores it.
     */
    private void toggleSellSelection(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            holder.txt_check_sip_enable.setSelected(false);
            DatabaseManager.getInstance(activity).addSellChecked(false
                    , scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                    scheme.getISIN());
            holder.txt_amount_total.setSelected(false);
            holder.txt_all_units.setSelected(false);
            scheme.getSchemeRequestGlobalBean().setSellSelected(false);
            scheme.getSchemeRequestGlobalBean().setAllAmount(false);
            scheme.getSchemeRequestGlobalBean().setAmountSelected(false);

            scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");
            DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                    scheme.getISIN());
            holder.edt_sip_amount.setEnabled(false);
            // Emptying the field runs the row's redemption watcher, which stores an empty
            // redemption amount on the bean and in the database.
            holder.edt_sip_amount.setText("");
            holder.layout_unit_total.setSelected(false);
            holder.date_sell.setEnabled(false);
            holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_C5C5C5));
            holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender_gray, 0);

            holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_light_grey));
        } else {

            // Checking sell starts in all-units mode, so no amount has to be typed.
            DatabaseManager.getInstance(activity).addSellChecked(true
                    , scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
            holder.txt_check_sip_enable.setSelected(true);
            holder.txt_all_units.setSelected(true);
            scheme.getSchemeRequestGlobalBean().setSellSelected(true);
            scheme.getSchemeRequestGlobalBean().setAllAmount(true);
            scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
            scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
            DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
            holder.txt_amount_total.setSelected(false);
            holder.layout_unit_total.setSelected(false);
            holder.date_sell.setEnabled(true);
            holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_004B80));
            holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
            holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_blue_color));
        }

    }

    /**
     * Only acts while sell is checked. Moving to amount mode clears all units, sets the flag to
     * "N" and enables the field; a second tap goes back to all units with "Y". The amount text is
     * cleared either way, so a figure typed in one mode is never carried into the other.
     */
    private void toggleAmountTotal(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            if (holder.txt_amount_total.isSelected()) {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(true);
                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.edt_sip_amount.setEnabled(false);
                holder.layout_unit_total.setSelected(false);
                holder.edt_sip_amount.setText("");
            } else {
                holder.txt_amount_total.setSelected(true);
                holder.txt_all_units.setSelected(false);
                DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                scheme.getSchemeRequestGlobalBean().setAllAmount(false);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                holder.edt_sip_amount.setEnabled(true);
                holder.layout_unit_total.setSelected(false);
                holder.edt_sip_amount.setText("");
            }
        }
    }

    /**
     * Mirror of toggleAmountTotal driven by the all-units control: tapping it while selected moves
     * the row to amount mode.
     */
    private void toggleAllUnits(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            if (holder.txt_all_units.isSelected()) {
                holder.txt_amount_total.setSelected(true);
                holder.txt_all_units.setSelected(false);

                DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                scheme.getSchemeRequestGlobalBean().setAllAmount(false);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");

                holder.edt_sip_amount.setEnabled(true);
                holder.layout_unit_total.setSelected(false);
                holder.edt_sip_amount.setText("");
            } else {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(true);

                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                holder.layout_unit_total.setSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.edt_sip_amount.setEnabled(false);
                holder.edt_sip_amount.setText("");
            }
        }
    }

    /**
     * Units mode is a third state with amount and all units both off, AllAmount and AmountSelected
     * false, flag "N" and the field enabled; a second tap returns to all units.
     */
    private void toggleUnitTotal(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            if (holder.layout_unit_total.isSelected()) {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(true);
                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                holder.layout_unit_total.setSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.edt_sip_amount.setEnabled(false);
                holder.edt_sip_amount.setText("");
            } else {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(false);
                DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                holder.layout_unit_total.setSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllAmount(false);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                holder.edt_sip_amount.setEnabled(true);
                holder.edt_sip_amount.setText("");
            }
        }
    }

    /**
     * Hides the keyboard, then shows a picker whose range runs from today to the same day one
     * hundred years on. The chosen date is stored as dd/MM/yyyy on the bean and in the database,
     * and the label shows it after Utility.changeInvestmentConfrim.
     */
    private void openSellDatePicker(MyViewHolder holder, Scheme scheme, View view) {

        calendar = Calendar.getInstance();

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the keyboard from covering the picker when the amount field had focus.
        inputManager.hideSoftInputFromWindow(holder.date_sell.getWindowToken(), 0);

        // Selectable range: today up to 100 years ahead
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        CalendarDatePickerDialogFragment dialog = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        String date = "";
                        // Day and month are zero-padded and monthOfYear is 0-based, so the fifth
                        // day of the third month becomes "05/03/" followed by the year.
                        if (dayOfMonth < 10) {
                            date = date + "0" + dayOfMonth;
                        } else {
                            date = date + dayOfMonth;
                        }
                        String month = "";
                        if ((monthOfYear + 1) < 10) {
                            month = month + "0" + (monthOfYear + 1);
                        } else {
                            month = month + (monthOfYear + 1);
                        }
                        holder.txt_date_sell.setText(Utility.changeInvestmentConfrim(date + "/" + month + "/" + year));
                        scheme.getSchemeRequestGlobalBean().setRedeemDate((date + "/" + month + "/" + year));

                        // Saved under the bean's scheme code, which the purchase-amount watcher
                        // may have switched to another variant.
                        DatabaseManager.getInstance(activity).addLiquidRedeemDate(
                                (date + "/" + month + "/" + year), scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                                scheme.getISIN());

                    }
                }).setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");

        // Shown under the same text as DATEPICKER_TAG.
        dialog.show(fragmentManager, "datepicker");
        dialog.setThemeCustom(R.style.MyCustomBetterPickerTheme);

    }

    /**
     * Liquid-row counterpart of openSchemeDetails, with the same two extras.
     */
    private void openViewDetails(Scheme scheme, View view) {
        Intent intent = new Intent(activity, ViewDetailsActivity.class);
        intent.putExtra("ISIN", scheme.getISIN());
        intent.putExtra("SchemeCode", scheme.getSchemeCode());
        activity.startActivity(intent);
    }

    /**
     * Only opens the confirmation dialog; removal happens in deleteSchemeOnClick.
     */
    private void deleteInvestment(Scheme scheme, int position, View view) {
        showDialogForDeleteInvetment(scheme, position);
    }

    private void downloadNotes(Scheme scheme, View view) {
        downloadProductNotes.downloadProductNotes(scheme.getSchemeCode());

    }

    /**
     * Share action of SIP rows: always sends the buy action with the scheme's category id and
     * posts through requestShareLink on the app-wide queue.
     */
    private void generateContentBasedLink(Scheme scheme, View view) {
        Gson gson = new Gson();
        contentBasedLinkrequest = new ContentBasedLinkrequest();
        contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity));
        contentBasedLinkrequest.setContentBasedReferralTypeId("3");
        contentBasedLinkrequest.setActionName("BuyBuildWealthInvestment");
        contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", activity));
        contentBasedLinkrequest.setSchemeCode(scheme.getSchemeCode());
        contentBasedLinkrequest.setISIN(scheme.getISIN());
        contentBasedLinkrequest.setProductId(scheme.getProductCategoryId());
        requestShareLink(true, 1, "https://api.fundapp.example/api/GenerateContentBasedLink", gson.toJson(contentBasedLinkrequest));
    }

    /**
     * Opens Utils.showCreateMandate with the mandate list's amount, the client bean, the pending
     * mandateId, this scheme, the row position and the row's mandate layout; mandateList must be
     * non-null here.
     */
    private void createMandate(Scheme scheme, int position, MyViewHolder holder, View view) {
        Utils.showCreateMandate("BuyInvestmentAdapter", activity, mandateList.getMandateAmount(),
                EditProfileManager.getClientCreationBean(), mandateCreationListener, null, null, mandateId, scheme,
                position, holder.layout_mandate);
    }

    /**
     * Opens the help page only once the mandate spinner has an adapter, which setMandateList
     * provides on every SIP bind.
     */
    private void showNeedHelpIfAdapterSet(MyViewHolder holder, View view) {
        if (holder.spinner_sip_mandate.getAdapter() != null) {
            showNeedHelpDialog();
        }
    }

    /**
     * SIP cut-off info opens the payment help page.
     */
    private void onCutOffClick(View view) {
        showCutOffDialog();
    }

    /**
     * One-time cut-off info opens the same page.
     */
    private void onCutOffInfoClick(View view) {
        showCutOffDialog();
    }

    /**
     * On Done, reads the minimum out of the hint text and marks the field red with an error star
     * when the entered amount is below it. Example: with the hint prefix followed by "1,000", an
     * input of 500 shows the error and 1500 clears it. Returns false so the keyboard's own Done
     * handling still runs.
     */
    private boolean onSipAmountEditorAction(MyViewHolder holder, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The hint text holds the minimum amount after a fixed prefix
            int minAmount = 0;
            if (!TextUtils.isEmpty(holder.sip_min_amount_hint.getText().toString()))
                minAmount = Integer.parseInt(holder.sip_min_amount_hint.getText().toString().trim()
                        .replace(activity.getString(R.string.txt_hint_sip_min_amount), "").replace(",", ""));

            // The field is expected to hold whole digits, since both sides are compared as int.
            if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString().trim()) && minAmount > Integer.parseInt(holder.edt_sip_amount.getText().toString().trim())) {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                // Writing the same text back runs the SIP amount watcher again, because the
                // field's tag is null at this point.
                holder.edt_sip_amount.setText(holder.edt_sip_amount.getText().toString());
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                holder.error_sip.setVisibility(View.VISIBLE);

            } else {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                holder.edt_sip_amount.setText(holder.edt_sip_amount.getText().toString());
                holder.error_sip.setVisibility(View.GONE);
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }
        }
        // Returning false leaves the action to the default handling as well.
        return false;
    }
    /**
     * Resets order_date to "0", rebuilds the row's installment dates for the current frequency and
     * first-order flag, then hands that list and order_date to the host's date dialog.
     * FIRSTORDERFLAG must be non-null here; setOrderFlag sets it to "Y" on every bind.
     */
    private void onInstallmentDateClick(Scheme scheme, ArrayList<String> installmentDate, XSIPTransaction xsipTransaction, MyViewHolder holder, int position, View view) {
        Utils.showLog("mandateType", " --> " + mandateType);
        // The static value is reset before opening, so the dialog only sees a waiting period set
        // by a later date pick.
        order_date = "0";
        boolean click;
        if (scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y")) {
            click = true;
        } else {
            click = false;
        }
        // checkFirstOrder clears and refills this same list object, the one the date adapter was
        // created from.
        checkFirstOrder(scheme, click, installmentDate);
        onItemCalenderOpenDialog.onItemClickDate(xsipTransaction, holder.txt_installment_date, installmentDate, order_date, position);
    }

    /**
     * Checking SIP selects the box, enables the create-mandate button, records isSip in the
     * database and expands the SIP panel if it is collapsed. Unchecking clears the amount, hides
     * its error, disables the button and collapses the panel.
     */
    private void onSipCheckedChanged(MyViewHolder holder, Scheme scheme, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            holder.checkbox_sip_buy_investment.setSelected(true);
            scheme.setCheckSIP(true);
            holder.btn_create_mandate.setEnabled(true);
            // Keyed by the scheme's own code and ISIN, so the choice survives a rebind through
            // DatabaseManager.
            DatabaseManager.getInstance(activity).addIsSip(true,
                    scheme.getSchemeCode(), scheme.getISIN());
            if (holder.linear_layout_sip.getVisibility() == View.GONE) {
                holder.drop_down_arrow_sip.setRotation(0);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_sip.setVisibility(View.VISIBLE);
                holder.sip_amount.setVisibility(View.GONE);
            }

        } else {
            holder.checkbox_sip_buy_investment.setSelected(false);
            scheme.setCheckSIP(false);
            holder.btn_create_mandate.setEnabled(false);
            DatabaseManager.getInstance(activity).addIsSip(false,
                    scheme.getSchemeCode(), scheme.getISIN());
            // Emptying the field runs the SIP amount watcher, which stores an empty installment
            // amount.
            holder.edt_sip_amount.setText("");
            holder.error_sip.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString())) {
                holder.sip_amount.setText("Amt: Rs. " +
                        NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_amount.getText().toString()))));
            } else {
                holder.sip_amount.setText("");
            }
            // Collapses only a panel that is open, so the header arrow keeps matching the panel
            // state.
            if (holder.linear_layout_sip.getVisibility() == View.VISIBLE) {
                holder.drop_down_arrow_sip.setRotation(180);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_corner);
                holder.linear_layout_sip.setVisibility(View.GONE);
                if (holder.checkbox_sip_buy_investment.isChecked()) {
                    if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString())) {
                        holder.sip_amount.setVisibility(View.VISIBLE);
                        holder.sip_amount.setText("Amt: Rs. " +
                                NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_amount.getText().toString()))));
                    } else {
                        holder.sip_amount.setText("");
                    }
                }
            }

        }
    }

    /**
     * When ClientStatus or its mandate status is null the else branch runs, where the box freely
     * sets FIRSTORDERFLAG to "Y" or "N". The status test is a substring match on "APPROVED".
     */
    private void onFirstOrderCheckedChanged(ClientStatus clientStatus, MyViewHolder holder, Scheme scheme, CompoundButton buttonView, boolean isChecked) {

        // Without an approved mandate the first order must stay enabled
        if (clientStatus != null && clientStatus.getMandateStatus() != null && (!clientStatus.getMandateStatus().contains("APPROVED"))) {
            // Forced back on together with the flag, so the transaction never ends up with "N"
            // while the mandate is unapproved.
            holder.checkbox_sip_first_order.setChecked(true);
            holder.checkbox_sip_first_order.setSelected(true);
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
            Utility.showDialogValidation(activity, activity.getString(R.string.validation_first_order));
        } else {
            // Approved mandate: the check box decides the flag directly.
            if (isChecked) {
                holder.checkbox_sip_first_order.setChecked(true);
                holder.checkbox_sip_first_order.setSelected(true);
                scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
            } else {
                holder.checkbox_sip_first_order.setChecked(false);
                holder.checkbox_sip_first_order.setSelected(false);
                scheme.getXsipTransaction().setFIRSTORDERFLAG("N");
            }
        }
    }

    /**
     * Same pattern as onSipCheckedChanged for the one-time panel, recording isOneTime in the
     * database instead.
     */
    private void onOneTimeCheckedChanged(MyViewHolder holder, Scheme scheme, CompoundButton buttonView, boolean isChecked) {


        if (isChecked) {
            holder.checkbox_sip_one_time.setSelected(true);
            scheme.setCheckSIPOneTime(true);
            DatabaseManager.getInstance(activity).addIsOneTime(true,
                    scheme.getSchemeCode(), scheme.getISIN());
            if (holder.linear_layout_one_time.getVisibility() == View.GONE) {
                holder.drop_down_arrow_one_time.setRotation(0);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_one_time.setVisibility(View.VISIBLE);
                holder.one_time_amount.setVisibility(View.GONE);
            }

        } else {
            holder.checkbox_sip_one_time.setSelected(false);
            scheme.setCheckSIPOneTime(false);
            DatabaseManager.getInstance(activity).addIsOneTime(false,
                    scheme.getSchemeCode(), scheme.getISIN());
            // Emptying the field runs the one-time watcher, which stores an empty AMOUNT for this
            // scheme.
            holder.edt_sip_one_time_amount.setText("");
            holder.error_one_time.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(holder.edt_sip_one_time_amount.getText().toString())) {
                holder.one_time_amount.setText("Amt: Rs. " +
                        NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_one_time_amount.getText().toString()))));
            } else {
                holder.one_time_amount.setText("");
            }
            if (holder.linear_layout_one_time.getVisibility() == View.VISIBLE) {
                holder.drop_down_arrow_one_time.setRotation(180);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_corner);
                holder.linear_layout_one_time.setVisibility(View.GONE);
                if (holder.checkbox_sip_one_time.isChecked()) {
                    if (!TextUtils.isEmpty(holder.edt_sip_one_time_amount.getText().toString())) {
                        holder.one_time_amount.setVisibility(View.VISIBLE);
                        holder.one_time_amount.setText("Amt: Rs. " +
                                NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_one_time_amount.getText().toString()))));
                    } else {
                        holder.one_time_amount.setText("");
                    }
                }
            }

        }
    }

    /**
     * Create-mandate button path; opens Utils.showCreateMandate with this row's position and
     * mandate layout, the pending mandateId and the mandate list's amount.
     */
    private void createMandateFromList(Scheme scheme, int position, MyViewHolder holder, View view) {
        Utils.showCreateMandate("BuyInvestmentAdapter", activity, mandateList.getMandateAmount(),
                EditProfileManager.getClientCreationBean(), mandateCreationListener, null, null, mandateId, scheme,
                position, holder.layout_mandate);
    }


    /**
     * Used by the no-mandate view; the int argument is passed on as the position parameter of
     * Utils.showCreateMandate.
     */
    private void createMandateOnClick(final Scheme scheme, final int mandateStatus, MyViewHolder holder, View src) {
        Utils.showCreateMandate("BuyInvestmentAdapter",activity,mandateList.getMandateAmount(), EditProfileManager.getClientCreationBean(),mandateCreationListener,null,null,mandateId,scheme,mandateStatus,holder.layout_mandate);
    }

    /**
     * Each of the four bank handlers selects its own label and deselects the other three, so only
     * one bank is marked at a time.
     */
    private void selectBankOneOnClick(View src) {
        txt_bank_one.setSelected(true);
        txt_bank_three.setSelected(false);
        txt_bank_four.setSelected(false);
        txt_bank_two.setSelected(false);
    }

    /**
     * Selects bank two.
     */
    private void selectBankTwoOnClick(View src) {
        txt_bank_one.setSelected(false);
        txt_bank_three.setSelected(false);
        txt_bank_four.setSelected(false);
        txt_bank_two.setSelected(true);
    }

    /**
     * Selects bank three.
     */
    private void selectBankThreeOnClick(View src) {
        txt_bank_one.setSelected(false);
        txt_bank_three.setSelected(true);
        txt_bank_four.setSelected(false);
        txt_bank_two.setSelected(false);
    }

    /**
     * Selects bank four.
     */
    private void selectBankFourOnClick(View src) {
        txt_bank_one.setSelected(false);
        txt_bank_three.setSelected(false);
        txt_bank_four.setSelected(true);
        txt_bank_two.setSelected(false);
    }

    /**
     * Help link inside the create-mandate dialog opens the mandate help page.
     */
    private void onNeedHelpClick(View src) {
        showNeedHelpDialog();
    }

    /**
     * Physical-mandate choice, reached through runShowCreateMandateAction from the
     * MandateTypeClickListener set on physical_bank_mandate; the arguments are those of
     * selectPhysicalBankMandate, in the same order.
     */
    private void showCreateMandateAction(TextView label, Activity activity, TextView statusView,
                                         CustomRobotoRegularTextView amountView, View borderView, View spacerView) {
        selectPhysicalBankMandate(label, activity, statusView, amountView, borderView, spacerView);
    }

    /**
     * Highlights the physical choice, greys the other two, sets the shared mandateType to "X" and
     * shows the bank panel. Unlike the other two choices it sends no IFSC request and redraws the
     * slots from the last reply when that reply listed banks.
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

        // Set before the slots are redrawn; the continue button and the confirmation dialog read
        // this value later.
        mandateType = "X";
        if (layout_bank_mandate.getVisibility() != View.VISIBLE) {
            layout_bank_mandate.setVisibility(View.VISIBLE);
        }

        // The reply reused here was fetched for whichever type was active when callApi last ran.
        if (ifscFilterListResponse!=null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
            commonCodeForIFSCList(ifscFilterListResponse);
        }
    }

    /**
     * Sets mandateType "I". A scheme whose IsIMandateAllowed is "0" hides the bank panel and shows
     * the not-allowed text without any request; otherwise the bank list is fetched for type "I".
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

        // Must be set before callApi, which puts mandateType into the query.
        mandateType = "I";

        // The flag is compared ignoring case; an empty flag lets the request go ahead.
        if (!TextUtils.isEmpty(scheme.getIsIMandateAllowed()) && scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
            layout_bank_mandate.setVisibility(View.GONE);
            bank_account_text.setText("I-SIP Not Allowed on this scheme");
        } else {
            callApi();
            if (layout_bank_mandate.getVisibility() != View.VISIBLE) {
                layout_bank_mandate.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Type "N" choice: highlights it, greys the others and always fetches banks for "N".
     * showCreateMandate clicks it automatically after the physical choice, so a new dialog ends on
     * this type.
     */
    private void selectOtherMandate(CustomRobotoRegularTextView button, Activity activity, TextView buttonNet, TextView buttonPhysical, View layout_bank_mandate, View view) {
        button.setBackgroundResource(R.drawable.rounded_green_net_banking);
        button.setTextColor(activity.getResources().getColor(R.color.color_feffff));
        buttonNet.setBackgroundResource(android.R.color.transparent);
        buttonNet.setTextColor(activity.getResources().getColor(R.color.color_515151));
        buttonPhysical.setBackgroundResource(android.R.color.transparent);
        buttonPhysical.setTextColor(activity.getResources().getColor(R.color.color_515151));
        // Must be set before callApi reads it for the query.
        mandateType = "N";
        callApi();
        if (layout_bank_mandate.getVisibility() != View.VISIBLE) {
            layout_bank_mandate.setVisibility(View.VISIBLE);
        }
    }

    private void deleteSchemeOnClick(Scheme scheme, Dialog deleteSchemeDialog, View src) {
        // The index comes from schemeList but the removal is from SchemeListManager's list, so
        // both lists must hold the same schemes in the same order.
        if (schemeList.size() > 0)
            SchemeListManager.getSelectedSchemeList().remove(schemeList.indexOf(scheme));
        // Clears the scheme's saved SIP and one-time data by ISIN.
        DatabaseManager.getInstance(activity).clearSipOneTimeDataOfScheme(scheme.getISIN());

        // Rebinds every row, so positions captured by earlier listeners are refreshed.
        notifyDataSetChanged();
        deleteSchemeDialog.dismiss();
        deleteSchemeListener.deleteSchemeListener();

        // Only BuyInvestmentsActivity keeps a list of deleted schemes.
        if (activity instanceof BuyInvestmentsActivity) {
            ((BuyInvestmentsActivity) activity).addSchemeToDeleteList(scheme.getSchemeCode(),scheme.getISIN(), scheme.getSchemeType());
        }

        // Built each time but set as the activity result only when the selection has become empty.
        Intent resultIntent = new Intent().putExtra("Extra Action Id", 209);
        if (SchemeListManager.getSelectedSchemeList().isEmpty()) {
            // The result list holds only the scheme removed by this tap.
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
     * Checks the typed count against the minimum and maximum installment numbers and saves it only
     * when in range. Example: with limits 6 and 120, input 3 shows the minimum message, 200 the
     * maximum message, and 60 is stored on the transaction and in the database before the dialog
     * closes.
     */
    private void confirmInstallmentsOnClick(Scheme scheme, XSIPTransaction xsipTransaction, CustomRobotoRegularEdittextLength edt_installment_input, Dialog dialog, View src) {
        // When the scheme has no parsed details, or none matches the frequency, the tap does
        // nothing and the dialog stays open.
        if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(scheme.getSchemeCode())) {
            List<SipSchemeDetails> sipSchemeDetailsList = sipSchemeAccordingToSchemeCode(scheme, scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode()), xsipTransaction);
            if (sipSchemeDetailsList != null && sipSchemeDetailsList.size() > 0) {
                // An empty field shows the enter-installments message.
                if (TextUtils.isEmpty(edt_installment_input.getText().toString())) {
                    Utility.showDialogValidation(activity, activity.getString(R.string.valid_enter_installment_recurring));
                } else {
                    if (Integer.parseInt(edt_installment_input.getText().toString().trim()) < Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMINIMUMINSTALLMENTNUMBERS())) {
                        Utility.showDialogValidation(activity, activity.getString(R.string.valid_min_installment_recurring) + Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMINIMUMINSTALLMENTNUMBERS()));
                    } else {
                        if (Integer.parseInt(edt_installment_input.getText().toString()) > Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS())) {
                            Utility.showDialogValidation(activity, activity.getString(R.string.valid_max_installment_recurring) + Integer.parseInt(sipSchemeDetailsList.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS()));
                        } else {
                            // Stored on the transaction and in the database under the scheme's own
                            // code.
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
     * Passes the MandateStatus built in the create dialog to the listener with its position, then
     * closes both the confirmation and the create dialog.
     */
    private void confirmSipCreation(MandateStatus mandateStatus, int position, Dialog dialog, Dialog createDialog, View src) {
        mandateCreationListener.mandateCreationSipListener(mandateStatus, position);
        dialog.dismiss();
        createDialog.dismiss();
    }

    /**
     * Copies the adapter's mandateId, the same value the dialog shows, as plain text labelled
     * MandateId.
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
        // Both maps are created once and grow across schemes, so each scheme receives maps that
        // also hold the schemes parsed before it; readers look entries up by the scheme's own
        // code.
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
                // Only index 0 of each details entry's SIPFREQUENCY list is read here. A flag of
                // "Y" picks first-order dates; any other value, null or empty, picks the dates
                // without first order.
                if (scheme.getXsipTransaction().getFIRSTORDERFLAG()!=null && !TextUtils.isEmpty(scheme.getXsipTransaction().getFIRSTORDERFLAG())
                        && scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y")) {
                    schemeDates.addAll(details.getSIPFREQUENCY().get(0).getFirstOrderSIPDATES());
                } else {
                    schemeDates.addAll(details.getSIPFREQUENCY().get(0).getWithoutFirstOrderSIPDates());
                }
                // Each entry is a one-key map, so the list keeps the details order and the bind
                // takes its frequency spinner items from these keys in that order.
                schemeTypeMap.put(details.getSipSchemeDetails().getSIPFREQUENCY(), schemeDates);
                schemeTypeList.add(schemeTypeMap);
                sipSchemeDetailsList.add(details.getSipSchemeDetails());
            }
            // Stored as a copy, so later changes to schemeTypeList do not reach the stored list.
            schemeMap.put(scheme.getSchemeCode(), new ArrayList<>(schemeTypeList));
            schemeDetailsMap.put(scheme.getSchemeCode(), sipSchemeDetailsList);
            scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeMap));
            scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(schemeTypeList));
            scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsMap);
        }
    }

    /**
     * Handles a user's pick in the mandate spinner: records the mandate's type, also in the shared
     * mandateType, its status and amount on the scheme, checks first order, saves the id in the
     * database and asks mandateCheckValue to verify it for the scheme's start date.
     */
    private void selectMandate(MyViewHolder holder, Scheme scheme, MandateListSIPAdapter mandateListSIPAdapter) {
        holder.spinner_sip_mandate.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int position, long id) {
                try {
                    // setMandateList tags the spinner while it selects programmatically, so those
                    // selections are ignored here and do not send a second check.
                    if (holder.spinner_sip_mandate.getTag() == null) {
                        if (mandateListSIPAdapter.getItem(position) != null && !TextUtils.isEmpty(mandateListSIPAdapter.getItem(position).getMandateId()) &&
                                !TextUtils.isEmpty(mandateListSIPAdapter.getItem(position).getAccountNumber())) {
                            // position indexes both mandateList and the spinner adapter, so the
                            // two must list the mandates in the same order.
                            mandateType = mandateList.getObjMandateList().get(position).getMandateType();
                            scheme.setMandteType(mandateListSIPAdapter.getItem(position).getMandateType());
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateListSIPAdapter.getItem(position).getMandateId());
                                if (scheme.getClientStatus() != null) {
                                    scheme.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(position).getStatus());
                                }
                                // Picking a mandate always turns first order on.
                                holder.checkbox_sip_first_order.setChecked(true);
                                holder.checkbox_sip_first_order.setSelected(true);
                                scheme.setMandateAmount(String.valueOf(mandateListSIPAdapter.getItem(position).getAmount()));
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                DatabaseManager.getInstance(activity).addMandateId(mandateListSIPAdapter.getItem(position).getMandateId(), scheme.getSchemeCode(), scheme.getISIN());
                                Utility.logError("6", "6");
                                // The reply decides whether the id is stored on the transaction.
                                mandateCheckValue(jsonObject,scheme);
                            } catch (JSONException e) {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                        } else {
                            // The no-mandate placeholder, with its empty id, or a mandate without
                            // an account number asks the user to choose a mandate.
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
	 * Attaches the three check-box listeners and the expand and collapse handlers of the SIP and
	 * one-time panels.
	 */
	private void setCheckChangeListners(MyViewHolder holder, Scheme scheme, XSIPTransaction xsipTransaction, ClientStatus clientStatus) {
		holder.checkbox_sip_buy_investment.setOnCheckedChangeListener((buttonView, isChecked) -> onSipCheckedChanged(holder, scheme, buttonView, isChecked));
        holder.checkbox_sip_first_order.setOnCheckedChangeListener((compoundButton, isChecked) -> onFirstOrderCheckedChanged(clientStatus, holder, scheme, compoundButton, isChecked));
        holder.checkbox_sip_one_time.setOnCheckedChangeListener((compoundButton, isChecked) -> onOneTimeCheckedChanged(holder, scheme, compoundButton, isChecked));
        // The arrow rotation doubles as the panel state marker: 0 when open, 180 when closed.
        holder.drop_down_arrow_sip.setOnClickListener(view -> {
            if (holder.linear_layout_sip.getVisibility() == View.GONE) {
                //expand
                holder.drop_down_arrow_sip.setRotation(0f);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_sip.setVisibility(View.VISIBLE);
                holder.sip_amount.setVisibility(View.GONE);
            } else {
                //collapse
                holder.drop_down_arrow_sip.setRotation(180f);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_corner);
                holder.linear_layout_sip.setVisibility(View.GONE);
                // On collapse, the header shows the formatted amount only for a checked panel with
                // text, e.g. "Amt: Rs. 25,000" for 25000; otherwise the amount text is blank.
                if (holder.checkbox_sip_buy_investment.isChecked()) {
                    if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString())) {
                        holder.sip_amount.setVisibility(View.VISIBLE);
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
        // Tapping the header forwards to the arrow, so both share one toggle.
        holder.sip_linear_layout.setOnClickListener(view -> holder.drop_down_arrow_sip.performClick());
        holder.one_time_linear_layout.setOnClickListener(view -> holder.drop_down_arrow_one_time.performClick());
    }

    /**
     * Reuses the adapter already on the view, so the folio list passed in only takes effect the
     * first time a holder is bound.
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

    /**
     * A picked suggestion becomes the folio of both the SIP and the one-time transaction.
     */
    private void setFolioNumberListner(MyViewHolder holder, FolioNumberAdapter folioNumberAdapter, XSIPTransaction xsipTransaction, XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction, ArrayList<TransactionFolioNo> arrayList) {
        holder.edt_folio_number.setOnItemClickListener((adapterView, view, position, l) -> {
            // The clicked position is the adapter's, which lists only the folios matching the typed
            // text, so the folio is read from the adapter; entries whose display text is empty are
            // ignored.
            if (!arrayList.isEmpty() && folioNumberAdapter != null && !TextUtils.isEmpty(folioNumberAdapter.getItem(position))) {
                xsipTransaction.setFOLIONO(folioNumberAdapter.getItem(position));
                xsipOneTimeOrderTransaction.setFolioNo(folioNumberAdapter.getItem(position));
            }
        });
    }

    /**
     * Creates the frequency adapter on the holder's first bind and reuses it afterwards.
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
     * Creates the date adapter on the holder's first bind and reuses it afterwards.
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

    /**
     * On each date pick: stores the start date, warns when the date is nearer than the waiting
     * period for the mandate's state, then reruns mandateCheckValue for the mandate selected in
     * the spinner. The waiting period depends on whether the mandate is approved and, if so, on
     * the first-order flag.
     */
    private void setIntallmentDateListener(final MandateListSIPAdapter mandateAdapter, final Scheme scheme, final Activity activity, final MyViewHolder holder, final XSIPTransaction xsipTransaction, final SipInstallmentDateAdapter dateAdapter, final ClientStatus clientStatus) {
        holder.spinner_sip_installment_date.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long id) {
                // An empty item leaves the stored start date unchanged.
                if (!TextUtils.isEmpty(dateAdapter.getItem(i))) {
                    xsipTransaction.setStartDate(dateAdapter.getItem(i));
                    DatabaseManager.getInstance(activity).addDate(scheme.getXsipTransaction().getStartDate(), scheme.getXsipTransaction().getSchemeCd());
                }
                /**
                 * for check the mandate and sip pending
                 */
                if (clientStatus != null) {
                    // No warning is given when the client status or its mandate status is missing.
                    if (clientStatus.getMandateStatus() != null) {
                        if (clientStatus.getMandateStatus().contains("APPROVED")) {
                            // Compared with "y" ignoring case, so a stored "Y" matches.
                            if (scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                // getDaysCount gives whole days from today. Example: a date 5 days
                                // ahead with a waiting period of 7 sets order_date to "7" and
                                // shows the message, but the picked date is still kept.
                                if (Integer.parseInt(getDaysCount(dateAdapter.getItem(i))) < Integer.parseInt(clientStatus.getMandateApprovedwithfirstorderDays())) {
                                    order_date = clientStatus.getMandateApprovedwithfirstorderDays();
                                    // English builds its message inline; other languages use the
                                    // string resource with the days and the scheme name as
                                    // arguments.
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                        Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateApprovedwithfirstorderDays() + " days for " + scheme.getSchemeName());
                                    else
                                        Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateApprovedwithfirstorderDays(), scheme.getSchemeName()));

                                }
                            } else {
                                if (Integer.parseInt(getDaysCount(dateAdapter.getItem(i))) < Integer.parseInt(clientStatus.getMandateApprovedwithoutfirstordeDays())) {
                                    order_date = clientStatus.getMandateApprovedwithoutfirstordeDays();
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                        Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateApprovedwithoutfirstordeDays() + " days for " + scheme.getSchemeName());
                                    else
                                        Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateApprovedwithoutfirstordeDays(), scheme.getSchemeName()));
                                }
                            }
                        } else {
                            // An unapproved mandate uses the with-first-order waiting period
                            // whatever the flag says.
                            if (Integer.parseInt(getDaysCount(dateAdapter.getItem(i))) < Integer.parseInt(clientStatus.getMandateNotApprovedwithfirstorderDays())) {
                                order_date = clientStatus.getMandateNotApprovedwithfirstorderDays();
                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                    Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateNotApprovedwithfirstorderDays() + " days for " + scheme.getSchemeName());
                                else
                                    Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateNotApprovedwithfirstorderDays(), scheme.getSchemeName()));
                            }
                        }
                    }
                }
                // Item 0 having an id rules out the no-mandate placeholder; the check itself uses
                // the mandate currently selected in the spinner.
                if (mandateAdapter != null) {
                    if (mandateAdapter.getItem(0) != null) {
                        if (!TextUtils.isEmpty(mandateAdapter.getItem(0).getMandateId())) {
                            /**
                             * check mandate and sip order validation
                             */
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                // Uses the spinner's current position, so the check follows the
                                // user's last mandate pick rather than item 0.
                                jsonObject.put("MandateId", mandateAdapter.getItem(holder.spinner_sip_mandate.getSelectedItemPosition()).getMandateId());
                                if (scheme.getClientStatus() != null) {
                                    scheme.getClientStatus().setMandateStatus(mandateAdapter.getItem(holder.spinner_sip_mandate.getSelectedItemPosition()).getStatus());
                                }
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("7", "7");
                                mandateCheckValue(jsonObject, scheme);

                            } catch (JSONException e) {
                                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Sets up the SIP mandate views and spinner of a row and returns the spinner's adapter.
     */
    private MandateListSIPAdapter setMandateList(int position, MyViewHolder holder, Scheme schemeLevelMandate) {
        MandateListSIPAdapter mandateListSIPAdapter = null;
        // A holder's first bind builds the adapter according to the mandate count: one, several or
        // none. Later binds reuse it and only refresh its list; that path also applies refresh()'s
        // pending selection.
        if (holder.spinner_sip_mandate.getAdapter() == null) {
            // Single mandate: its details are shown as text, it becomes the row's mandate and it
            // is checked at once.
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
                // Amount uses Indian grouping, e.g. 500000 is shown as "Rs. 5,00,000".
                holder.txt_mandate_amount.setText(mandateList.getObjMandateList().get(0).getAmount() != null ? "Rs. " + numberFormat.format(mandateList.getObjMandateList().get(0).getAmount()) : "");
                // Only the part of the created timestamp before "T" is passed to
                // Utility.changeDate.
                holder.txt_mandate_date.setText(TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getCreatedDate()) ? "" : Utility.changeDate(mandateList.getObjMandateList().get(0).getCreatedDate().split("T")[0]));
                holder.txt_mandate_status.setText(!TextUtils.isEmpty(mandateList.getObjMandateList().get(0).getStatus()) ? mandateList.getObjMandateList().get(0).getStatus() : "");
                mandateListSIPAdapter = new MandateListSIPAdapter(activity, mandateList.getObjMandateList());
                holder.spinner_sip_mandate.setAdapter(mandateListSIPAdapter);
                // The single mandate's type becomes the shared mandateType for all rows and
                // dialogs.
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
                DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(0).getMandateId(), schemeLevelMandate.getSchemeCode(), schemeLevelMandate.getISIN());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    jsonObject.put("MandateId", mandateList.getObjMandateList().get(0).getMandateId());
                    jsonObject.put("InstalmentDate", schemeLevelMandate.getXsipTransaction().getStartDate());
                    jsonObject.put("LanguageId", 2);
                    Utility.logError("1", "1");
                    // The check uses the start date stored when this bind runs; the date listener
                    // repeats it whenever the user picks another date.
                    mandateCheckValue(jsonObject, schemeLevelMandate);
                } catch (JSONException e) {
                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    Utility.showDialogValidation(activity, "Please select mandate.");
                    e.printStackTrace();

                }
            } else if (mandateList != null && mandateList.getObjMandateList() != null && mandateList.getObjMandateList().size() > 1) {
                // Several mandates: the list is shown and schemes that disallow "I" mandates get
                // the filtered list when it exists.
                holder.layout_mandate_list.setVisibility(View.VISIBLE);
                holder.sip_multiple_mandate.setVisibility(View.VISIBLE);
                holder.sip_single_mandate.setVisibility(View.GONE);
                holder.sip_mandate_hint.setVisibility(View.VISIBLE);
                holder.view_border.setVisibility(View.GONE);
                holder.sip_no_mandate.setVisibility(View.GONE);
                // isDigitsOnly guards Integer.valueOf, so a flag that is not numeric falls back to
                // the full list.
                if (!TextUtils.isEmpty(schemeLevelMandate.getIsIMandateAllowed()) && TextUtils.isDigitsOnly(schemeLevelMandate.getIsIMandateAllowed()) &&
                        Integer.valueOf(schemeLevelMandate.getIsIMandateAllowed()) == 0 && arrayListWithoutIMandate != null) {
                    mandateListSIPAdapter = new MandateListSIPAdapter(activity, arrayListWithoutIMandate);
                } else {
                    mandateListSIPAdapter = new MandateListSIPAdapter(activity, mandateList.getObjMandateList());
                }
                holder.spinner_sip_mandate.setAdapter(mandateListSIPAdapter);
                // A mandate id already on the transaction is looked up in mandateList and
                // reselected, so a rebuilt holder keeps the earlier choice; when no entry matches,
                // nothing is selected and no check is sent.
                if (!TextUtils.isEmpty(schemeLevelMandate.getXsipTransaction().getXSIPMANDATEID())) {
                    for (int i = 0; i < mandateList.getObjMandateList().size(); i++) {
                        if (schemeLevelMandate.getXsipTransaction().getXSIPMANDATEID().equalsIgnoreCase(mandateList.getObjMandateList().get(i).getMandateId())) {
                            if (schemeLevelMandate.getClientStatus() != null) {
                                schemeLevelMandate.getClientStatus().setMandateStatus(mandateList.getObjMandateList().get(i).getStatus());
                            }
                            schemeLevelMandate.setMandateAmount(String.valueOf(mandateList.getObjMandateList().get(i).getAmount()));
                            schemeLevelMandate.setMandteType(mandateList.getObjMandateList().get(i).getMandateType());
                            DatabaseManager.getInstance(activity).addMandateId(mandateList.getObjMandateList().get(i).getMandateId(), schemeLevelMandate.getSchemeCode(), schemeLevelMandate.getISIN());
                            // The tag makes selectMandate ignore this programmatic selection, and
                            // clearing it right after lets later user picks through.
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
                    // With no stored id the first mandate becomes the default, and its type
                    // becomes the shared mandateType.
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
                // No mandates: the list area shows only the no-mandate view, which opens the
                // create-mandate flow for this row.
                holder.layout_mandate_list.setVisibility(View.VISIBLE);
                holder.sip_multiple_mandate.setVisibility(View.GONE);
                holder.sip_single_mandate.setVisibility(View.GONE);
                holder.sip_mandate_hint.setVisibility(View.GONE);
                holder.sip_no_mandate.setVisibility(View.VISIBLE);
                holder.layout_mandate.setVisibility(View.GONE);
                // The placeholder's empty MandateId makes later binds take the "no selection"
                // branch of the rebind path below.
                ArrayList<ObjMandateList> arrayListMandate = new ArrayList<>();
                ObjMandateList noMandate = new ObjMandateList();
                noMandate.setMandateId("");
                arrayListMandate.add(noMandate);
                mandateListSIPAdapter = new MandateListSIPAdapter(activity, arrayListMandate);
                holder.spinner_sip_mandate.setAdapter(mandateListSIPAdapter);
                holder.sip_no_mandate.setOnClickListener(v -> onNoMandateClick(schemeLevelMandate, position, holder, v));
            }
        } else {
            // Rebind path: the adapter already exists, so only its list is refreshed from the
            // current mandateList, which refresh() may have replaced.
            if (mandateList != null && mandateList.getObjMandateList() != null) {
                mandateListSIPAdapter = (MandateListSIPAdapter) holder.spinner_sip_mandate.getAdapter();
                // getSelectedItem() can return null when the spinner is empty. The id-matching loop
                // below dereferences it whenever the list is non-empty.
                ObjMandateList objMandateList = (ObjMandateList) holder.spinner_sip_mandate.getSelectedItem();
                // The spinner's selection is read above before this refresh, so it still reflects
                // the mandate shown before the new list arrived.
                mandateListSIPAdapter.refresh(mandateList.getObjMandateList());
                // An empty refreshed list swaps the row to the no-mandate view.
                if (mandateList.getObjMandateList().size() <= 0) {
                    holder.layout_mandate_list.setVisibility(View.VISIBLE);
                    holder.sip_multiple_mandate.setVisibility(View.GONE);
                    holder.sip_single_mandate.setVisibility(View.GONE);
                    holder.sip_mandate_hint.setVisibility(View.GONE);
                    holder.sip_no_mandate.setVisibility(View.VISIBLE);
                    holder.layout_mandate.setVisibility(View.GONE);
                    holder.sip_no_mandate.setOnClickListener(v -> onNoMandateClickAfterRefresh(schemeLevelMandate, position, holder, v));
                } else if (mandateList.getObjMandateList().size() == 1) {
                    // Single mandate after a refresh: its details are redrawn and its id stored,
                    // but no check is sent from here.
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
                    // Several mandates after a refresh: the hint is hidden, unlike on the first
                    // bind.
                    holder.sip_multiple_mandate.setVisibility(View.VISIBLE);
                    holder.sip_single_mandate.setVisibility(View.GONE);
                    holder.sip_mandate_hint.setVisibility(View.GONE);
                    holder.view_border.setVisibility(View.GONE);
                    holder.sip_no_mandate.setVisibility(View.GONE);
                }
                // Any non-empty list keeps the list area visible.
                if (mandateList.getObjMandateList().size() > 0) {
                    holder.layout_mandate_list.setVisibility(View.VISIBLE);
                } else {
                    holder.sip_single_mandate.setVisibility(View.GONE);
                }
                // pos and mandateId come from refresh(); only the row that asked for the new
                // mandate selects it, and pos is reset so later binds of that row skip this path.
                if (position == pos) {
                    // An empty mandateId ends the loop at once, so nothing is selected.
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
                            holder.checkbox_sip_first_order.setChecked(true);
                            holder.checkbox_sip_first_order.setSelected(true);
                            // Reset before the request is built, so the pending selection is
                            // applied once.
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
                            // Cleared after the id has been sent and stored.
                            mandateId = "";
                            break;
                        }

                    }
                } else {
                    // Every other row keeps its current choice by matching the selected mandate's
                    // id in the refreshed list and checking it again; a selection without an id
                    // falls back to mandate 0.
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
                                    // break sits inside the try, so a JSONException keeps the loop
                                    // scanning the list.
                                    break;
                                } catch (JSONException e) {
                                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                    Utility.showDialogValidation(activity, "Please select mandate.");
                                    e.printStackTrace();

                                }
                            }
                        } else {
                            // Used when the current selection has no id, such as the no-mandate
                            // placeholder.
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
        return mandateListSIPAdapter;
    }

    // No-mandate view of a row whose mandate list came back empty: opens the create-mandate flow
    private void onNoMandateClick(Scheme schemeLevelMandate, int position, MyViewHolder holder, View v) {
        createMandateOnClick(schemeLevelMandate, position, holder, v);
    }

    // Same view when a rebind finds the refreshed mandate list empty
    private void onNoMandateClickAfterRefresh(Scheme schemeLevelMandate, int position, MyViewHolder holder, View v) {
        createMandateOnClick(schemeLevelMandate, position, holder, v);
    }


    /**
     * Watches the SIP amount. An empty field clears the stored amount; otherwise a worker thread
     * asks the database for the details that fit the amount and, when the amount is outside the
     * current limits and a different scheme code comes back, switches the scheme to it, rebuilds
     * its frequencies and dates and stores the new defaults.
     */
    private void setTextwatcherOnAmount(List<Map<String, List<String>>> schemeFrequencyByType, ArrayList<String> frequencyList, ArrayList<String> dateList, int i, Scheme scheme, MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, SipInstallmentDateAdapter dateAdapter, SipFrequencyAdapter frequencyAdapter) {
        myViewHolder.edt_sip_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The "Program" tag is set while the bind restores a saved amount, so restored
                    // text triggers no database work.
                    if (myViewHolder.edt_sip_amount.getTag() == null) {
                        String amount = myViewHolder.edt_sip_amount.getText().toString().trim();
                        // An empty field resets the colour, icon and error and stores an empty
                        // installment amount.
                        if (amount.length() == 0) {
                            myViewHolder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                            myViewHolder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            myViewHolder.error_sip.setVisibility(View.GONE);
                            scheme.getXsipTransaction().setINSTALLMENTAMOUNT("");
                            DatabaseManager.getInstance(activity).addSipAmount("", scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                        } else {
                            // Database lookups run off the UI thread, and the adapter refreshes
                            // are posted back through runOnUiThread.
                            new Thread(() -> {
                                ArrayList<SipSchemeDetailsList> updatedScheme = DatabaseManager.getInstance(activity).getUpdatedSchemeSip(amount, scheme.getISIN(), xSIPTransaction.getFREQUENCYTYPE());
                                scheme.getXsipTransaction().setINSTALLMENTAMOUNT(myViewHolder.edt_sip_amount.getText().toString().replace("*", ""));
                                // This callback is invoked from the worker thread.
                                sipOneTimeAmount.error(myViewHolder.edt_sip_amount, myViewHolder.error_sip);
                                // The amount must be whole digits; a parse failure ends this
                                // thread before anything is stored.
                                long lumpsumAmount = Long.parseLong(amount);
                                // MyViewHolder.pos stays 0 in this class, so the limits come from
                                // the first details entry.
                                long minSip = Long.parseLong(scheme.getSipSchemeDetailsLists().get(myViewHolder.pos).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTAMOUNT().trim());
                                // ".00" is removed before parsing, so "50000.00" becomes 50000.
                                long maxSip = Long.parseLong(scheme.getSipSchemeDetailsLists().get(myViewHolder.pos).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTAMOUNT().trim().replace(".00", ""));
                                // amount outside the current scheme's limits: switch to the scheme that fits it
                                if (updatedScheme != null && updatedScheme.size() > 0 && !updatedScheme.get(0).getSipSchemeDetails().getSchemeCode().equalsIgnoreCase(scheme.getSipSchemeDetailsLists().get(scheme.getFrequencyPosition()).getSipSchemeDetails().getSchemeCode()) && (minSip > lumpsumAmount || maxSip < lumpsumAmount)) {
                                    // Example: with limits 500 to 50000 and an amount of 60000 for
                                    // which the database returns another scheme code, the row
                                    // takes the new details and that code.
                                    scheme.setSipSchemeDetailsLists(updatedScheme);
                                    // The one-argument parseSchemeAndUpdateMap rebuilds this
                                    // scheme's parsed maps from the new details and returns the
                                    // same object.
                                    schemeList.set(i, parseSchemeAndUpdateMap(scheme));
                                    List<Map<String, List<String>>> frequency = scheme.getSipParsedSchemeData().getSchemeFrequencyByType();
                                    frequencyList.clear();
                                    dateList.clear();
                                    if (frequency.size() > 0)
                                        for (Map<String, List<String>> tempMap : frequency)
                                            frequencyList.addAll(tempMap.keySet());

                                    // The first entry of the new details supplies the scheme code
                                    // that the amount, frequency, date and installments are saved
                                    // under.
                                    if (schemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                                        scheme.getXsipTransaction().setSchemeCd(schemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                                        DatabaseManager.getInstance(activity).addSipAmount(myViewHolder.edt_sip_amount.getText().toString(), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                                    }
                                    // Refills the date list for the transaction's frequency, or
                                    // for the first frequency when none is set.
                                    fillDate(scheme.getXsipTransaction(), frequencyList, dateList, frequency);
                                    DatabaseManager.getInstance(activity).addFrequency(scheme.getXsipTransaction().getFREQUENCYTYPE(), scheme.getXsipTransaction().getSchemeCd());
                                    DatabaseManager.getInstance(activity).addDate(dateList.get(0), scheme.getXsipTransaction().getSchemeCd());
                                    DatabaseManager.getInstance(activity).addSipInstallments(scheme.getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS(), xSIPTransaction.getSchemeCd());
                                    // The adapters are refreshed on the UI thread after the lists
                                    // have been refilled.
                                    activity.runOnUiThread(() -> {
                                        frequencyAdapter.refresh(frequencyList);
                                        dateAdapter.refresh(dateList);
                                    });
                                } else {
                                    // Inside the current limits only the amount is saved, under
                                    // the current code and frequency.
                                    DatabaseManager.getInstance(activity).addSipAmount(myViewHolder.edt_sip_amount.getText().toString(), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());

                                }
                            }).start();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Copies typed folio text onto both the SIP and one-time transactions; empty text clears both.
     */
    private void setTextWatcherOnFolioNo(MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction) {
        myViewHolder.edt_folio_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    final String s = myViewHolder.edt_folio_number.getText().toString();
                    // An empty field clears the folio on both transactions.
                    if (s.length() == 0) {
                        xSIPTransaction.setFOLIONO("");
                        xsipOneTimeOrderTransaction.setFolioNo("");
                    } else {
                        xSIPTransaction.setFOLIONO(s);
                        xsipOneTimeOrderTransaction.setFolioNo(myViewHolder.edt_folio_number.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the one-time amount on the transaction at once; a worker thread then looks up the
     * variant for that amount and, when the amount is outside the scheme's limits, switches the
     * one-time scheme code and limits and refreshes the cut-off text on the UI thread.
     */
    private void setTextWatchOnOneTimeAmount(int position, Scheme scheme, MyViewHolder myViewHolder, XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction) {
        myViewHolder.edt_sip_one_time_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the SIP watcher this one has no tag check, so text restored during a bind
                // is also stored and looked up.
                String amount = myViewHolder.edt_sip_one_time_amount.getText().toString();
                // An empty field resets the colour and error and stores an empty amount.
                if (amount.length() == 0) {
                    myViewHolder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                    myViewHolder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    myViewHolder.error_one_time.setVisibility(View.GONE);
                    xsipOneTimeOrderTransaction.setAMOUNT("");
                    DatabaseManager.getInstance(activity).addOneTimeAmount("", scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                } else {
                    // Set on the UI thread before the lookup, so the transaction holds the amount
                    // even if the worker fails.
                    xsipOneTimeOrderTransaction.setAMOUNT(amount);
                    new Thread(() -> {
                        Scheme updatedScheme = DatabaseManager.getInstance(activity).getUpdatedSchemeOneTime(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        sipOneTimeAmount.error(myViewHolder.edt_sip_one_time_amount, myViewHolder.error_one_time);
                        // Buy-more schemes test the amount against the additional purchase amount
                        // as the lower limit; new purchases use the minimum purchase amount.
                        if (scheme.isBuyMore()) {
                            if (updatedScheme != null && !scheme.getXsipOneTimeOrderTransaction().getSchemeCd().equalsIgnoreCase(updatedScheme.getXsipOneTimeOrderTransaction().getSchemeCd())) {
                                // amount outside the current scheme's limits: switch to the scheme that fits it
                                if (!(scheme.getAdditionalPurchaseAmountMultiple() <= Double.parseDouble(amount)) || !(scheme.getMaximumPurchaseAmount() >= Double.parseDouble(amount))) {
                                    // Example: lower limit 1000, upper limit 200000 and amount
                                    // 500: the lower test fails, so the one-time code moves to the
                                    // variant the database returned.
                                    scheme.getXsipOneTimeOrderTransaction().setSchemeCd(updatedScheme.getSchemeCode());
                                    // On the buy-more path the new variant's additional amount is
                                    // copied into MinimumPurchaseAmount.
                                    scheme.setMinimumPurchaseAmount(updatedScheme.getAdditionalPurchaseAmountMultiple());
                                    scheme.setMaximumPurchaseAmount(updatedScheme.getMaximumPurchaseAmount());
                                    scheme.setPurchaseCutoffTime(updatedScheme.getPurchaseCutoffTime());
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A compareTo below 0 means the cut-off time has
                                            // passed, so the row says the order completes the next
                                            // day; otherwise the text is cleared.
                                            if (scheme.getPurchaseCutoffTime().compareTo(Utility.getCurrentTimeInMiliseconds()) < 0) {
                                                myViewHolder.txt_cutoff_time.setText("Your transaction will be completed on tomorrow" + scheme.getPurchaseCutoffTime());
                                            } else {
                                                myViewHolder.txt_cutoff_time.setText("");
                                            }
                                        }
                                    });
                                } else {
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                }
                            } else
                                DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        } else {
                            // No different variant, or no match at all, simply saves the amount
                            // under the current code.
                            if (updatedScheme != null && !scheme.getXsipOneTimeOrderTransaction().getSchemeCd().equalsIgnoreCase(updatedScheme.getXsipOneTimeOrderTransaction().getSchemeCd())) {
                                if (!(scheme.getMinimumPurchaseAmount() <= Double.parseDouble(amount)) || !(scheme.getMaximumPurchaseAmount() >= Double.parseDouble(amount))) {
                                    // Example: limits 5000 to 100000 and amount 150000: the upper
                                    // test fails and the row takes the variant's code, limits and
                                    // cut-off time.
                                    scheme.getXsipOneTimeOrderTransaction().setSchemeCd(updatedScheme.getSchemeCode());
                                    scheme.setMinimumPurchaseAmount(updatedScheme.getMinimumPurchaseAmount());
                                    scheme.setMaximumPurchaseAmount(updatedScheme.getMaximumPurchaseAmount());
                                    scheme.setPurchaseCutoffTime(updatedScheme.getPurchaseCutoffTime());
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                    activity.runOnUiThread(() -> {
                                        if (scheme.getPurchaseCutoffTime().compareTo(Utility.getCurrentTimeInMiliseconds()) < 0) {
                                            myViewHolder.txt_cutoff_time.setText("Your transaction will be completed on tomorrow" + scheme.getPurchaseCutoffTime());
                                        } else {
                                            myViewHolder.txt_cutoff_time.setText("");
                                        }
                                    });
                                } else {
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                }
                            } else
                                DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        }
                    }).start();
                }
            }
        });

    }

    //setting Minimum sip amount for the selected frequency
    private void setSipMinAmount(MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, Scheme scheme, SipFrequencyAdapter frequencyAdapter, int position) {
        // The hint prefers the frequency-map value for the spinner's current item and falls back
        // to the scheme's minSipAmount; only the fallback updates sipAmount. An empty installment
        // count defaults to the maximum of the details entry matching FREQUENCYTYPE.
        try {
            if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(scheme.getSchemeCode())) {
                // Nothing is set until the transaction has a frequency.
                if (xSIPTransaction != null && xSIPTransaction.getFREQUENCYTYPE() != null && !xSIPTransaction.getFREQUENCYTYPE().isEmpty()) {
                    List<SipSchemeDetails> schemeDetails = scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode());
                    // A key holding null throws here; the outer catch prints it and leaves the
                    // hint unchanged.
                    Objects.requireNonNull(schemeDetails);
                    List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(scheme, schemeDetails, xSIPTransaction);
                    if (sipSchemeDetails != null && sipSchemeDetails.size() > 0) {
                        Utils.showLog("SIP_Min_Amount", "sipSchemeDetails_Size-> " + sipSchemeDetails.size());
                        // Reads the spinner's selected position, which the bind sets from
                        // FREQUENCYTYPE just before this call.
                        if (scheme.getFrequencyMap() != null && frequencyAdapter != null) {
                            myViewHolder.sip_min_amount_hint.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getFrequencyMap().get(frequencyAdapter.getItem(myViewHolder.spinner_sip_year.getSelectedItemPosition())))));
                        } else if (!TextUtils.isEmpty(scheme.getMinSipAmount())) {
                            Utils.showLog("SIP_Min_Amount_Found", "-> " + scheme.getMinSipAmount());
                            myViewHolder.sip_min_amount_hint.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getMinSipAmount())));
                            // The fallback minimum must be a whole number for parseInt.
                            sipAmount = Integer.parseInt(scheme.getMinSipAmount());
                        } else
                            Utils.showLog("SIP_Min_Amount", "-> " + scheme.getMinSipAmount());

                        // Only an empty count is replaced, so a count the user confirmed is kept.
                        if (xSIPTransaction.getNOOFINSTALLMENTS().equals("")) {
                            xSIPTransaction.setNOOFINSTALLMENTS(sipSchemeDetails.get(getFrequencyPositionInDetails(sipSchemeDetails, scheme)).getSIPMAXIMUMINSTALLMENTNUMBERS());
                            DatabaseManager.getInstance(activity).addSipInstallments(sipSchemeDetails.get(getFrequencyPositionInDetails(sipSchemeDetails, scheme)).getSIPMAXIMUMINSTALLMENTNUMBERS(), xSIPTransaction.getSchemeCd());
                        }
                    }
                }
            } else {
                // No parsed details for this scheme: only the bare hint prefix is shown.
                myViewHolder.sip_min_amount_hint.setText("" + activity.getString(R.string.txt_hint_sip_min_amount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whatever the mandate status, each bind leaves the first-order box checked and FIRSTORDERFLAG
     * set to "Y", replacing an earlier "N".
     */
    private void setOrderFlag(Scheme scheme, MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, ClientStatus clientStatus) {
        if (clientStatus != null && clientStatus.getMandateStatus() != null && !clientStatus.getMandateStatus().contains("APPROVED")) {
            myViewHolder.checkbox_sip_first_order.setChecked(true);
            myViewHolder.checkbox_sip_first_order.setSelected(true);
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
        } else {
            myViewHolder.checkbox_sip_first_order.setChecked(true);
            myViewHolder.checkbox_sip_first_order.setSelected(true);
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
        }
    }

    // set frequency spinner listener.
    private void setOnFrequecySelectListener(Scheme scheme, MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, ArrayList<String> frequencyList, List<Map<String, List<String>>> dates, SipInstallmentDateAdapter dateAdapter, SipFrequencyAdapter frequencyAdapter) {
        // On a frequency pick: saves the frequency and its index, clears the start date and label,
        // shows that frequency's minimum from getFrequencyMap and moves the date spinner to that
        // frequency's dates. The first date, the maximum installments and the current amount are
        // then stored on a worker thread.
        myViewHolder.spinner_sip_year.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long l) {
                try {
                    // Needs parsed dates, a date adapter and a non-empty frequency item; otherwise
                    // the pick is ignored.
                    if (!dates.isEmpty() && dateAdapter != null && !TextUtils.isEmpty(frequencyAdapter.getItem(i))) {
                        ArrayList<String> newDateList = new ArrayList();
                        scheme.setFrequencyPosition(i);
                        scheme.getXsipTransaction().setFREQUENCYTYPE(frequencyAdapter.getItem(i));
                        DatabaseManager.getInstance(activity).addFrequency(scheme.getXsipTransaction().getFREQUENCYTYPE(), scheme.getXsipTransaction().getSchemeCd());
                        // Example: a map entry of "500" for the picked frequency shows the hint
                        // with "500" and sets sipAmount to 500.
                        myViewHolder.sip_min_amount_hint.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getFrequencyMap().get(frequencyAdapter.getItem(i)))));
                        sipAmount = Integer.parseInt(scheme.getFrequencyMap().get(frequencyAdapter.getItem(i)));
                        scheme.setMinSipAmount(scheme.getFrequencyMap().get(frequencyAdapter.getItem(i)));
                        int pos = 0;
                        // The start date is cleared, so the user has to pick a date again for the
                        // new frequency.
                        scheme.getXsipTransaction().setStartDate("");
                        myViewHolder.txt_installment_date.setText("Installment Date");
                        // pos stays 0 when no map holds the key, so the first frequency's dates
                        // are used.
                        for (int index = 0; index < dates.size(); index++) {
                            if (dates.get(index).containsKey(frequencyAdapter.getItem(i))) {
                                pos = index;
                                break;
                            }
                        }
                        newDateList.addAll(dates.get(pos).get(frequencyAdapter.getItem(i)));
                        dateAdapter.refresh(newDateList);
                        // The first date, maximum installments and amount are saved for the new
                        // frequency off the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (newDateList.size() > 0)
                                    DatabaseManager.getInstance(activity).addDate(newDateList.get(0), scheme.getXsipTransaction().getSchemeCd());
                                // getFrequencyPosition finds the details entry whose frequency
                                // equals the one just stored.
                                DatabaseManager.getInstance(activity).addSipInstallments(scheme.getSipSchemeDetailsLists().get(getFrequencyPosition(scheme.getSipSchemeDetailsLists(), scheme)).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS(), scheme.getXsipTransaction().getSchemeCd());
                                DatabaseManager.getInstance(activity).addSipAmount(myViewHolder.edt_sip_amount.getText().toString(), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Closes the shared progress dialog once a page finishes loading in the web view.
     *
     * Closes the shared progress dialog once the help page has loaded, so every dialog that loads
     * a page through this client must create progressDialog before loading it.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // The null and isShowing checks let this run even after the loader has already been
            // closed.
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returns the default, letting the web view follow links itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * SIP rows' remove control opens the delete confirmation for this scheme and position.
     */
    private void showCancelDialog(MyViewHolder myViewHolder, Scheme scheme, int position) {
        myViewHolder.lyt_cancel_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForDeleteInvetment(scheme,position);
            }
        });
    }

    /**
     * Full-screen dialog showing the payment help page in a web view; a new loader stays up until
     * MyWebViewClient sees the page finish.
     */
    private void showCutOffDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);
        dialog.show();
        // Replaces the shared progressDialog, which MyWebViewClient dismisses on page finish.
        progressDialog = new ProgressDialog(activity);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        WebView webView_need_help = (WebView) dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        // A newly created dialog is not showing, so this block runs on every call.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        // Set before loadUrl, so the finish callback covers this load.
        webView_need_help.setWebViewClient(new MyWebViewClient());
        webView_need_help.loadUrl(activity.getResources().getString(R.string.payment_help_link));
        WebSettings ws = webView_need_help.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Confirmation dialog: both cancel controls only close it, and continue runs
     * deleteSchemeOnClick.
     */
    private void showDialogForDeleteInvetment(Scheme scheme, int position) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_delete_investments);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_cancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_cancel);
        card_lyt_cancel.setOnClickListener(v -> dialog.dismiss());
        // Removal and result handling happen in deleteSchemeOnClick, which also closes this
        // dialog.
        card_lyt_continue.setOnClickListener(v -> deleteSchemeOnClick(scheme, dialog, v));
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows the installment-count dialog prefilled with the transaction's count and the minimum as
     * a hint. When the count is empty and a frequency is set, it proposes the matching entry's
     * maximum and stores it straight away.
     */
    private void showDialogNumberOfInstallments(XSIPTransaction item, Scheme scheme) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_number_installation);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularEdittextLength edt_installmentrs = (CustomRobotoRegularEdittextLength) dialog.findViewById(R.id.edt_installmentrs);
        TextView minInstallments = (TextView) dialog.findViewById(R.id.txt_min_installment);
        // Prefilled with the saved count before any default is chosen.
        edt_installmentrs.setText(scheme.getXsipTransaction().getNOOFINSTALLMENTS());
        CustomRobotoRegularTextView txt_cancel = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_cancel);
        // Null when the scheme has no details matching the frequency, in which case no hint or
        // default is set.
        List<SipSchemeDetails> schemeData = sipSchemeAccordingToSchemeCode(scheme, scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode()), item);
        if (schemeData != null && schemeData.size() > 0) {
            SipSchemeDetails itemSip = schemeData.get(0);
            minInstallments.setText(activity.getString(R.string.txt_hint_installment) + itemSip.getSIPMINIMUMINSTALLMENTNUMBERS());

            // A saved count is shown as is; only an empty one is replaced.
            if (TextUtils.isEmpty(item.getNOOFINSTALLMENTS())) {
                if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(scheme.getSchemeCode())) {
                    if (item.getFREQUENCYTYPE() != null && item.getFREQUENCYTYPE() != "" && schemeData.size() > 0) {
                        int value = getFrequencyPositionInDetails(schemeData, scheme);
                        edt_installmentrs.setText(schemeData.get(value).getSIPMAXIMUMINSTALLMENTNUMBERS());
                        item.setNOOFINSTALLMENTS(schemeData.get(0).getSIPMAXIMUMINSTALLMENTNUMBERS());
                        DatabaseManager.getInstance(activity).addSipInstallments(edt_installmentrs.getText().toString().trim(), scheme.getSchemeCode());
                    }
                } else {
                    edt_installmentrs.setText(item.getNOOFINSTALLMENTS());
                }
            } else {
                edt_installmentrs.setText(item.getNOOFINSTALLMENTS());
            }
        }
        // Puts the cursor after the prefilled count.
        edt_installmentrs.setSelection(edt_installmentrs.getText().toString().length());
        card_lyt_cancel.setOnClickListener(v -> dialog.dismiss());
        card_lyt_continue.setOnClickListener(v -> confirmInstallmentsOnClick(scheme, item, edt_installmentrs, dialog, v));
        txt_cancel.setOnClickListener(v -> dialog.dismiss());

    }


    /**
     * Only attaches the click handler; the installment dialog opens from
     * openInstallmentDialogOnClick.
     */
    private void showInstallmentDialog(MyViewHolder myViewHolder, Scheme scheme, XSIPTransaction item) {
        // The installment link opens the count dialog for this row's transaction.
        myViewHolder.txt_sip_month.setOnClickListener(v -> openInstallmentDialogOnClick(item, scheme, v));
    }


    /**
     * Read-only dialog listing a mandate's type, id, amount, created date, status, bank, account
     * and IFSC; empty fields are left blank.
     */
    private void showMandateDetail(ObjMandateList objMandate) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_info_layout);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        TextView mandate_type_label = (TextView) dialog.findViewById(R.id.mandate_type_label);
        mandate_type_label.setText(objMandate.getMandateTypeName() + " Id:");
        TextView txt_mandate_id = (TextView) dialog.findViewById(R.id.txt_mandate_id);
        txt_mandate_id.setText(TextUtils.isEmpty(objMandate.getMandateId()) ? "" : objMandate.getMandateId());
        TextView txt_mandate_type_name = (TextView) dialog.findViewById(R.id.txt_mandate_type_name);
        txt_mandate_type_name.setText(TextUtils.isEmpty(objMandate.getMandateTypeName()) ? "" : objMandate.getMandateTypeName());
        TextView txt_mandate_amount = (TextView) dialog.findViewById(R.id.txt_mandate_amount);
        // Amount goes through BigDecimal before Indian grouping, e.g. 250000 is shown as "Rs.
        // 2,50,000".
        txt_mandate_amount.setText(((objMandate.getAmount() == null) ? "" : ("Rs. " + numberFormat.format((new BigDecimal(objMandate.getAmount().doubleValue()))))));
        TextView txt_mandate_date = (TextView) dialog.findViewById(R.id.txt_mandate_date);
        // Only the date part before "T" is converted for display.
        txt_mandate_date.setText(TextUtils.isEmpty(objMandate.getCreatedDate()) ? "" : Utility.changeDate(objMandate.getCreatedDate().split("T")[0]));
        TextView txt_mandate_status = (TextView) dialog.findViewById(R.id.txt_mandate_status);
        txt_mandate_status.setText(TextUtils.isEmpty(objMandate.getStatus()) ? "" : objMandate.getStatus());
        TextView txt_mandate_bank = (TextView) dialog.findViewById(R.id.txt_mandate_bank);
        txt_mandate_bank.setText(TextUtils.isEmpty(objMandate.getBANK()) ? "" : objMandate.getBANK());
        TextView txt_mandate_account = (TextView) dialog.findViewById(R.id.txt_mandate_account);
        txt_mandate_account.setText(TextUtils.isEmpty(objMandate.getAccountNumber()) ? "" : objMandate.getAccountNumber());
        TextView txt_mandate_ifsc = (TextView) dialog.findViewById(R.id.txt_mandate_ifsc);
        txt_mandate_ifsc.setText(TextUtils.isEmpty(objMandate.getIFSCCode()) ? "" : objMandate.getIFSCCode());
        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Same web view dialog as showCutOffDialog, loading the mandate help page instead.
     */
    private void showNeedHelpDialog() {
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
        WebView webView_need_help = (WebView) dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);


        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        webView_need_help.setWebViewClient(new MyWebViewClient());
        // The page address comes from a string resource.
        webView_need_help.loadUrl(activity.getResources().getString(R.string.mandate_help_link));
        WebSettings ws = webView_need_help.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Returns the scheme's whole parsed details list when at least one entry's frequency matches
     * the transaction's, otherwise null. It does not filter, so callers that need the matching
     * entry index the list with getFrequencyPositionInDetails.
     */
    private List<SipSchemeDetails> sipSchemeAccordingToSchemeCode(Scheme mScheme, List<SipSchemeDetails> sipList, XSIPTransaction sipItemDetail) {
        List<SipSchemeDetails> sipFilterList = null;
        for (int i = 0; i < sipList.size(); i++) {
            SipSchemeDetails item = sipList.get(i);
            // A null frequency on the transaction matches nothing, so the result is null.
            if (item.getSIPFREQUENCY().equalsIgnoreCase(sipItemDetail.getFREQUENCYTYPE())) {
                sipFilterList = mScheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(mScheme.getSchemeCode());
                break;
            }
        }
        return sipFilterList;
    }

    /**
     * Shows the common loader and sends the download-form call through ApiClient with this adapter
     * as callback; onResponse, onError and onFailure each dismiss the loader.
     */
    public void downloadForm(Integer schemeCode, String folioNumber, Integer sinNumber, Integer transactionNumber, boolean orderType, int formNumber) {
        Common.progressDialog(activity, "Please wait ...");
        ApiClient apiClientBase = new ApiClient();
        // The request code lets the callbacks tell this request apart.
        apiClientBase.apiRequest(ApiClient.getClient().downloadForm(schemeCode, folioNumber, sinNumber, transactionNumber, orderType, formNumber), this, Constants.API_DOWNLOAD_FORM, activity);
    }

    /**
     * Sends the share-link request on a Volley queue created for this call, with a 60-second
     * timeout and one retry. This constructor lets Volley choose the method from the body: POST
     * with a body, GET when parsing left it null.
     */
    public void executeJsonObjectRequest(final boolean sipStatus, int method, String url, String json) {

        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);

        String loaderMessage = "Please wait...";

        progressDialog.setMessage(loaderMessage);

        progressDialog.show();
        JSONObject js = null;
        try {
            js = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.showLog("JSONObject", json);
        // Success and failure go to onShareLinkResponse and onShareLinkError.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, js, response -> onShareLinkResponse(response),
                error -> onShareLinkError(error));


        // A new queue per call, unlike the app-wide queue used by the other requests.
        RequestQueue mRequestQue = Volley.newRequestQueue(activity);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        mRequestQue.add(jsonObjectRequest);
    }

    /**
     * Whole days from today's midnight to a dd/MM/yyyy date, returned as text. Example: a date
     * three days ahead gives "3" and yesterday gives "-1"; a date that does not parse gives "0".
     */
    public String getDaysCount(String startDateString) {
        int diffDays = 0;
        // Both dates pass through this pattern, so the time of day is dropped before subtracting.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        try {
            Date now = java.util.Calendar.getInstance().getTime();

            String todayText = sdf.format(now);
            Date today = null;
            Date startDate = null;

            // today's date reduced to whole days before comparing
            today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(todayText);
            startDate = sdf.parse(startDateString);
            // Milliseconds between the two midnights.
            long diff = startDate.getTime() - today.getTime();
            long diffMinutes = diff / (60 * 1000) % 60;
            // Integer division truncates toward zero.
            diffDays = (int) (diff / (24 * 60 * 60 * 1000));
        } catch (ParseException e) {
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
        return String.valueOf(diffDays);
    }


    @Override
    public int getItemCount() {
        return schemeList.size();

    }


    // liquid schemes and instant redemption share view type 1
    @Override
    public int getItemViewType(int position) {
        // A substring match ignoring case, so "Liquid Fund" is type 1; isInstantRedeem makes every
        // row type 1.
        return (schemeList.get(position).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase()) || isInstantRedeem) ? 1 : 2;
    }

    /**
     * Posts the client code, mandate id, instalment date and language id to the mandate value
     * service and routes the reply to onMandateCheckValueResponse with the same body, so the id
     * stored is the one checked. Without a network connection it returns silently.
     */
    public void mandateCheckValue(JSONObject js, Scheme scheme) {

        // No connection: no loader, no request and no message.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        JsonObjectRequest jsonObjectRequest = null;
        // A local dialog rather than the shared field, so checks started by several rows do not
        // close each other's loaders.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
        progressDialog.setCancelable(false);

        Utility.logError("Req mandateCheckValue ", js.toString());

        try {
            // Success and failure both receive this call's loader.
            jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.fundapp.example/api/CheckMandateValue", js,
                    response -> onMandateCheckValueResponse(progressDialog, scheme, js, response),
                    error -> onMandateCheckValueError(progressDialog, error));
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
        if (jsonObjectRequest != null) {
            Utility.logDebug("mandateCheckValue ", "Request begin mandateCheckValue: " + jsonObjectRequest.getUrl());

        }

        if (jsonObjectRequest != null)
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        // 90-second timeout with no retries.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }


    /**
     * Handles the download-form reply: the "Response" field is read as text and parsed again,
     * which works whether it arrives as a nested object or as a JSON string. On status 200 the
     * form list is parsed from the full body and shown through Utils.showFactSheet. The common
     * loader is closed on every path.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {

        try {
            // A null body throws here and ends in the catch, which still closes the loader.
            String responseResult = Objects.requireNonNull(response.body()).string();
            Utils.showLog("result", " " + responseResult);

            JSONObject jsonObject = new JSONObject(responseResult);
            String responseData = jsonObject.getString("Response");
            JSONObject jsonObjectResponse = new JSONObject(responseData);
            int statusCode = jsonObjectResponse.getInt("status_code");
            // Reset before the status check, so a non-200 reply leaves an empty list.
            factSheetModelArrayList = new ArrayList<>();
            if (statusCode == 200) {
                FactSheet fSheetResponse = new FactSheet();
                fSheetResponse = new Gson().fromJson(responseResult, fSheetResponse.getClass());
                factSheetModelArrayList = fSheetResponse.getFormList();
                Utils.showFactSheet(activity, factSheetModelArrayList);
            }
            // Closed after the sheet is shown or skipped.
            Common.dismisDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    /**
     * Server error reply: logged and the loader closed.
     */
    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
    }

    /**
     * Transport failure: logged and the loader closed.
     */
    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
    }

    /**
     * Called after a mandate has been created: swaps in the new mandate list, records which row
     * (pos) should select which mandate id, then rebinds every row. setMandateList consumes the
     * pair on that row's rebind.
     */
    public void refresh(MandateList mandateList, int pos, String mandateId) {
        this.pos = pos;
        this.mandateId = mandateId;
        this.mandateList = mandateList;
        // Rebinds all rows, so the other rows also refresh their spinners from the new list.
        notifyDataSetChanged();
    }



    /**
     * Builds the create-mandate dialog: shows the suggested amount in Indian grouping, points the
     * adapter's bank view fields at this dialog, sets mandateType to "N" and fetches banks,
     * preselects the profile's default bank and wires the three type buttons. Continue validates
     * the amount and passes a MandateStatus to the listener directly or through a confirmation.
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

        String amountText;
        // amt must be a whole number; e.g. "25000" is shown as the rupee symbol followed by
        // "25,000".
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
        // current starts as the raw suggested amount, so continuing without editing sends it
        // unchanged.
        current = amt;
        // These lookups must run before callApi, which writes into the same fields.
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

        // Replaces the adapter field; net banking and the IFSC reply write to this dialog's text.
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
        // Reset before the first bank request; the delayed clicks below change it again.
        mandateType = "N";
        callApi();

        // Selects the first profile bank flagged "y" among the first four; banks beyond the fourth
        // are not checked, and no label is selected when none is flagged.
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

        // Manual bank choice replaces the default selection.
        txt_bank_one.setOnClickListener(view -> selectBankOneOnClick(view));
        txt_bank_two.setOnClickListener(view -> selectBankTwoOnClick(view));
        txt_bank_three.setOnClickListener(view -> selectBankThreeOnClick(view));
        txt_bank_four.setOnClickListener(view -> selectBankFourOnClick(view));

        linear_need_help.setOnClickListener(view -> onNeedHelpClick(view));

        View mBankStaticList = dialog.findViewById(R.id.mBankStaticList);
        // Continue is hidden, not removed, when IsIMandateAllowed is "0".
        if (scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
            card_lyt_continue.setVisibility(View.INVISIBLE);
        } else {
            card_lyt_continue.setVisibility(View.VISIBLE);
        }
        // Once the dialog is shown, select the physical mandate and then e-NACH after short delays
        Thread background = new Thread() {
            // Waits briefly so the dialog has finished showing before the automatic clicks.
            public void run() {

                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The physical click sets "X" and redraws the slots from the last reply; the later
                // other-mandate click sets "N" and requests banks again, so the dialog settles on
                // type "N".
                activity.runOnUiThread(() -> {
                    physical_bank_mandate.performClick();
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
        };
        background.start();
        // The listener receives this adapter so its click can call runShowCreateMandateAction.
        MandateTypeClickListener mandateTypeClickListener = new MandateTypeClickListener(this, physical_bank_mandate, activity, net_banking_mandate, txt_e_nach, mBankStaticList);
        physical_bank_mandate.setOnClickListener(mandateTypeClickListener);
        // Net banking needs the scheme to know whether "I" mandates are allowed.
        net_banking_mandate.setOnClickListener(view -> selectNetBankingMandate(net_banking_mandate, activity,
                physical_bank_mandate, txt_e_nach, scheme, mBankStaticList, view));
        // The other-mandate button is the one the delayed click fires last.
        txt_e_nach.setOnClickListener(v -> selectOtherMandate(txt_e_nach, activity, net_banking_mandate,
                physical_bank_mandate, mBankStaticList, v));
        // Reformats the amount as the user types: strips separators and currency signs, keeps the
        // digits in current and writes back the rupee symbol and the Indian-grouped figure.
        // Example: typing 150000 shows "1,50,000" after the symbol and leaves current as "150000".
        edit_amount.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    // Detached while rewriting, so its own setText does not re-enter this method.
                    edit_amount.removeTextChangedListener(this);
                    // The character class removes '$', ',', 'R', 's', '.' and spaces; no-break
                    // spaces and the rupee sign are removed separately.
                    String cleanString = s.toString().replace("\u00a0", "").replaceAll("[$,Rs. ]", "").replaceAll("₹", "");
                    cleanString = cleanString.replaceAll(" ", "");
                    // current holds the bare digits that createMandateFunction parses later.
                    current = cleanString;
                    if (cleanString.length() > 0) {
                        double parsed = Double.parseDouble(cleanString.trim());
                        NumberFormat formatter = NumberFormat
                                .getNumberInstance(new Locale("en", "in"));

                        String formattedString = formatter.format(parsed);
                        formattedString = activity.getString(R.string.Rupee_symbol) + " " + formattedString;
                        edit_amount.setText(formattedString);
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        // Reattached after the rewrite.
                        edit_amount.addTextChangedListener(this);
                    } else {
                        // Only symbols were typed: the field shows zero and current is empty.
                        current = "";
                        String formattedString = "0";
                        formattedString = activity.getString(R.string.Rupee_symbol) + " " + formattedString;
                        edit_amount.setText(formattedString);
                        edit_amount.setSelection(edit_amount.getText().toString().length());
                        edit_amount.addTextChangedListener(this);
                    }

                } else {
                    // Clearing writes the symbol and "0" while the watcher is still attached; that
                    // setText re-enters with non-empty text, so current ends up "0".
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
                // Type "E" asks for confirmation first; every other type creates the mandate
                // directly.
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

            // Validates the amount and builds the MandateStatus from the client bean, the selected
            // bank, the sub-broker id and the shared type.
            private void createMandateFunction(LinearLayout onebackheader) {
                if (!TextUtils.isEmpty(edit_amount.getText().toString())) {

                    // current must be a whole number; zero shows the minimum-amount message.
                    if (!TextUtils.isEmpty(current) && Integer.parseInt(current) > 0) {
                        MandateStatus ipoFileData = new MandateStatus();
                        ipoFileData.setCLIENTCODE(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        onebackheader.setVisibility(View.VISIBLE);
                        // Bank data comes from the reply to the latest bank request.
                        if (ifscFilterListResponse.getFilterIFSCs() != null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
                            Utils.mandateStatusCommonMethod(ipoFileData, ifscFilterListResponse, txt_bank_one, txt_bank_two, txt_bank_three);
                        }
                        // Creator, modifier and sub-broker code are all the stored sub-broker id.
                        ipoFileData.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        ipoFileData.setAmount(current);
                        ipoFileData.setModifiedDate(Utility.getCurrentDateTime());
                        ipoFileData.setCreatedDate(Utility.getCurrentDateTime());
                        ipoFileData.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        ipoFileData.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        ipoFileData.setUmsId(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                        ipoFileData.setIP("");
                        // The type is read from the shared field when continue is pressed.
                        ipoFileData.setMandateType(BuyInvestmentAdapter.mandateType);
                        // Example: suggested 25000 and entered 20000 go straight to the listener;
                        // 30000, or a missing suggestion, opens the confirmation dialog, whose
                        // done button passes the same MandateStatus on.
                        if (amt != null && amt.length() > 0 && Integer.parseInt(amt) >= Integer.parseInt(current)) {
                            mandateCreationListener.mandateCreationSipListener(ipoFileData, pos);
                            dialog.dismiss();
                        } else {
                            showDialogValidation(pos, activity, activity.getString(R.string.valid_mandate_more_mount), ipoFileData, dialog);
                        }


                    } else {

                        // A zero amount shows the amount message with "0".
                        Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));

                    }

                } else {
                    // An empty field shows the enter-mandate message.
                    Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));
                }
            }
        });
        // Cancel closes the dialog without calling the listener.
        txt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Confirmation shown when the entered mandate amount is above the suggested one. The labels
     * read mandate id for type "X" and UMRN otherwise, and the number shown is the adapter's
     * mandateId. Done sends the MandateStatus to the listener and closes both dialogs.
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

        // Reads the shared type at the moment the dialog opens.
        if (mandateType.equalsIgnoreCase("X")) {
            umrn.setText(R.string.mandate_id);
            copy_umrn.setText(R.string.copy_mandate_id);
        } else {
            umrn.setText(R.string.umrn);
            copy_umrn.setText(R.string.copy_the_umrn);

        }
        // Shows the pending mandateId, which is empty once a rebind has applied it.
        umrn_number.setText(mandateId);
        image_cross.setOnClickListener(view -> mandate_dialog.dismiss());
        layout_need_help.setOnClickListener(v -> onValidationHelpClick(v));
        // Both the confirmation and the create dialog close on done.
        card_lyt_done.setOnClickListener(view -> confirmSipCreation(ipoFileData, pos, mandate_dialog, dialog, view));

        copy_umrn.setOnClickListener(view -> copyMandateIdOnClick(activity, view));
    }

    /**
     * Binds one scheme by view type. Liquid and instant-redeem rows restore the purchase amount,
     * sell choice, redeem date and folio from the SchemeRequestGlobalBean and wire the sell
     * controls. SIP rows rebuild frequency and date lists from the parsed data, set up the folio,
     * frequency, date and mandate adapters, restore saved values and then attach the listeners.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        item_position = position;
        final Scheme scheme = schemeList.get(position);
        // Same test as getItemViewType, so the views looked up by the holder match this branch.
        if (scheme.getSchemeType().toUpperCase().contains("LIQUID".toUpperCase()) || isInstantRedeem) {
            // Sell and full-amount come from the scheme; amount mode is derived, being true only
            // when sell is on and full amount is off.
            scheme.getSchemeRequestGlobalBean().setSellSelected(scheme.isSellChecked());
            scheme.getSchemeRequestGlobalBean().setAllAmount(scheme.isFullAmount());
            if (scheme.isSellChecked()) {
                if (scheme.isFullAmount()) {
                    scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                } else {
                    scheme.getSchemeRequestGlobalBean().setAmountSelected(true);
                }
            } else {
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
            }
            // Sets the share icon for the current build.
            Utility.setFlavor_ShareIcon(holder.share_btn);
            holder.llPdfLiquid.setOnClickListener(view -> onLiquidFormPdfClick(scheme, view));
            holder.share_btn.setOnClickListener(view -> onLiquidShareClick(scheme, view));

            // Instant redeem hides the sell panel and shows the daily limit text instead.
            if (isInstantRedeem) {
                holder.layout_sell.setVisibility(View.GONE);
                holder.txt_per_day_limit.setVisibility(View.VISIBLE);
            } else {
                holder.layout_sell.setVisibility(View.VISIBLE);
                holder.txt_per_day_limit.setVisibility(View.GONE);
            }

            holder.edt_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) ? scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT() : "");
            // The tag keeps the redemption watcher from storing the value being restored.
            holder.edt_sip_amount.setTag("Program");
            holder.edt_sip_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? scheme.getSchemeRequestGlobalBean().getRedemptionAmount() : "");
            holder.edt_sip_amount.setTag(null);
            // Folio input is capped at 20 characters.
            holder.edit_folio_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            if (!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getFolioNo())) {
                holder.edit_folio_number.setText(scheme.getSchemeRequestGlobalBean().getFolioNo());
            } else {
                holder.edit_folio_number.setText("");
            }
            // The sell check control toggles the whole sell state.
            holder.layout_sip_enable.setOnClickListener(v -> onSellCheckClick(holder, scheme, v));
            if (isInstantRedeem) {
                // Instant redeem shows the redemption minimum; other rows show the purchase
                // minimum, both in Indian grouping.
                holder.txt_min_amount_one_time.setText("MIN AMOUNT : Rs. " + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getRedemptionAmountMinimum().doubleValue())));
            } else {
                holder.txt_min_amount_one_time.setText("MIN AMOUNT : Rs. " + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getMinimumPurchaseAmount().doubleValue())));
            }

            // The sell minimum is shown as the number's plain text, without grouping.
            holder.txt_min_amount_sell.setText("MIN AMOUNT : Rs. " + scheme.getRedemptionAmountMinimum());

            // Amount total selection
            holder.layout_amount_total.setOnClickListener(v -> onAmountSellModeClick(holder, scheme, v));

            // All units selection
            holder.layout_all_unit.setOnClickListener(v -> onAllUnitsSellModeClick(holder, scheme, v));

            // Date of sell
            holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_C5C5C5));
            // The date starts greyed and disabled; the sell state below enables it when sell is
            // on.
            holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender_gray, 0);
            holder.date_sell.setEnabled(false);
            holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_light_grey));
            // Unit total selection
            holder.layout_unit_total.setVisibility(View.GONE);
            // The units control is hidden in this layout, but its handler is still attached.
            holder.layout_unit_total.setOnClickListener(v -> onUnitsSellModeClick(holder, scheme, v));

            // Date of sell picker
            holder.date_sell.setOnClickListener(v -> onRedemptionDateClick(holder, scheme, v));
            // Spread schemes start with sell on and all units chosen, and this is written to the
            // database on every bind.
            if (scheme.isSpread()) {
                holder.txt_check_sip_enable.setSelected(true);
                // Saved under the bean's scheme code and the ISIN.
                DatabaseManager.getInstance(activity).addSellChecked(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                holder.txt_check_sip_enable.setEnabled(true);
                holder.txt_all_units.setSelected(true);
                holder.layout_sip_enable.setEnabled(true);
                holder.edt_sip_amount.setEnabled(false);
                scheme.getSchemeRequestGlobalBean().setSellSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.txt_amount_total.setSelected(false);
                holder.layout_unit_total.setSelected(false);
                holder.date_sell.setEnabled(true);
                holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_004B80));
                holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
                holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_blue_color));
            } else {
                // Otherwise the bean's saved choice is restored: all units, amount mode or units
                // mode.
                if (scheme.getSchemeRequestGlobalBean().isSellSelected()) {
                    holder.txt_check_sip_enable.setSelected(true);
                    holder.date_sell.setEnabled(true);
                    holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_004B80));
                    holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
                    holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_blue_color));
                    // All Amount Checked then manage selection units and amount Radio button
                    if (scheme.getSchemeRequestGlobalBean().isAllAmount()) {
                        // All-units mode: amount disabled and emptied.
                        holder.txt_amount_total.setSelected(false);
                        holder.txt_all_units.setSelected(true);
                        holder.edt_sip_amount.setEnabled(false);
                        holder.layout_unit_total.setSelected(false);
                        holder.edt_sip_amount.setText("");
                    } else {
                        // Amount mode restores the saved redemption amount and enables the field.
                        if (scheme.getSchemeRequestGlobalBean().isAmountSelected()) {
                            holder.edt_sip_amount.setEnabled(true);
                            holder.txt_amount_total.setSelected(true);
                            holder.layout_unit_total.setSelected(false);
                            holder.txt_all_units.setSelected(false);
                            holder.edt_sip_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? scheme.getSchemeRequestGlobalBean().getRedemptionAmount() : "");
                        } else {
                            // Units mode restores the amount but keeps the field disabled.
                            holder.edt_sip_amount.setEnabled(false);
                            holder.txt_amount_total.setSelected(false);
                            holder.layout_unit_total.setSelected(true);
                            holder.txt_all_units.setSelected(false);
                            holder.edt_sip_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? scheme.getSchemeRequestGlobalBean().getRedemptionAmount() : "");
                        }
                    }

                } else {
                    // Sell off: field disabled and empty.
                    holder.txt_check_sip_enable.setSelected(false);
                    holder.edt_sip_amount.setEnabled(false);
                    holder.edt_sip_amount.setText("");
                }
            }


            // Stores the redemption text on every change, except while the bind has the tag set.
            holder.edt_sip_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The tag is null outside the bind's restore, so user edits are stored.
                    if (holder.edt_sip_amount.getTag() == null) {
                        if (holder.edt_sip_amount.getText().toString().trim().length() > 0) {
                            scheme.getSchemeRequestGlobalBean().setRedemptionAmount(holder.edt_sip_amount.getText().toString());
                            DatabaseManager.getInstance(activity).addLiquidSellAmount(holder.edt_sip_amount.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                        } else {
                            scheme.getSchemeRequestGlobalBean().setRedemptionAmount("");
                            DatabaseManager.getInstance(activity).addLiquidSellAmount("", scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The purchase amount is stored at once; a worker thread then moves the bean's scheme
            // code to the variant whose limits fit the amount and saves the liquid amount under
            // the resulting code.
            holder.edt_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Empty text clears only the bean's amount; the database keeps its last value.
                    if (holder.edt_amount.getText().toString().trim().length() > 0) {
                        final String s = holder.edt_amount.getText().toString().trim();
                        scheme.getSchemeRequestGlobalBean().setPurchaseAMOUNT(holder.edt_amount.getText().toString());
                        // The lookup runs off the UI thread.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Scheme updatedScheme = DatabaseManager.getInstance(activity).getUpdatedSchemeOneTime(s, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                                // Switch to the other scheme code when the amount is outside the current range
                                if (updatedScheme != null && !scheme.getSchemeCode().equalsIgnoreCase(updatedScheme.getSchemeCode()) && (!(scheme.getMinimumPurchaseAmount() <= Double.parseDouble(s)) || !(scheme.getMaximumPurchaseAmount() >= Double.parseDouble(s)))) {
                                    // Example: limits 500 to 100000 and amount 50: the lower test
                                    // fails, so when the database returns a different code the
                                    // bean's code, limits and cut-off change.
                                    scheme.getSchemeRequestGlobalBean().setSchemeCd(updatedScheme.getSchemeCode());
                                    scheme.setMinimumPurchaseAmount(updatedScheme.getMinimumPurchaseAmount());
                                    scheme.setMaximumPurchaseAmount(updatedScheme.getMaximumPurchaseAmount());
                                    scheme.setPurchaseCutoffTime(updatedScheme.getPurchaseCutoffTime());
                                    DatabaseManager.getInstance(activity).addLiquidAmount(holder.edt_amount.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                                } else {
                                    // Within limits the amount is saved under the current code.
                                    DatabaseManager.getInstance(activity).addLiquidAmount(holder.edt_amount.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                                }
                            }
                        });
                        thread.start();
                    } else {
                        scheme.getSchemeRequestGlobalBean().setPurchaseAMOUNT("");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Saves typed folio to the bean and to the database under the bean's scheme code.
            holder.edit_folio_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Whitespace-only text is treated as empty.
                    if (holder.edit_folio_number.getText().toString().trim().length() > 0) {
                        scheme.getSchemeRequestGlobalBean().setFolioNo(holder.edit_folio_number.getText().toString());
                        DatabaseManager.getInstance(activity).addFolioNumber(holder.edit_folio_number.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                    } else {
                        DatabaseManager.getInstance(activity).addFolioNumber("", scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                        scheme.getSchemeRequestGlobalBean().setFolioNo("");
                    }
                }

                @Override
                public void afterTextChanged(Editable charSequence) {

                }
            });

            // Focusing an empty folio field opens the suggestion list.
            holder.edit_folio_number.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (holder.edit_folio_number.getText().length() <= 0) {
                        holder.edit_folio_number.showDropDown();
                    }
                }
            });

            // View details
            holder.layout_view_detail.setOnClickListener(v -> onLiquidViewDetailsClick(scheme, v));


            // Folio priority: the bean's saved folio, then the scheme's first transaction folio,
            // else empty; this setText runs through the folio watcher attached above.
            if (!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getFolioNo())) {
                holder.edit_folio_number.setText(scheme.getSchemeRequestGlobalBean().getFolioNo());
            } else if (!scheme.getTransactionFolioNo().isEmpty()) {
                holder.edit_folio_number.setText(((scheme.getTransactionFolioNo().get(0) != null) && (scheme.getTransactionFolioNo().get(0).getFolioNo() != null)) ? scheme.getTransactionFolioNo().get(0).getFolioNo() : "");
            } else {
                holder.edit_folio_number.setText("");
            }


            // Plain scheme data for the row header.
            holder.tv_name.setText(scheme.getSchemeName());
            holder.tv_equity_type.setText(scheme.getSchemeType());
            holder.tv_units_val.setText(scheme.getNAVValue() != null ? "Rs. " + scheme.getNAVValue() : "");
            // These run after the watchers are attached, so a restored non-empty amount is stored
            // again and looked up on a worker thread.
            holder.edt_amount.setText(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT() != null ? scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT() : "");
            holder.edit_folio_number.setText(scheme.getSchemeRequestGlobalBean().getFolioNo() != null ? scheme.getSchemeRequestGlobalBean().getFolioNo() : "");

            // The label shows the saved redeem date converted for display, or the placeholder
            // text.
            holder.txt_date_sell.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedeemDate()) ? Utility.changeInvestmentConfrim(scheme.getSchemeRequestGlobalBean().getRedeemDate()) : "Date Of Sell");


            // Set Folio Number
            FolioNumberAdapter folioNumberAdapter = new FolioNumberAdapter(activity, scheme.getTransactionFolioNo());
            // A new adapter with the scheme's folio list is set on every bind.
            holder.edit_folio_number.setAdapter(folioNumberAdapter);
            // Selection listener for the folio suggestions of liquid rows.
            holder.edit_folio_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Ignored when the scheme has no folios.
                        if (schemeList.size() > 0) {
                            if (scheme.getTransactionFolioNo() != null && scheme.getTransactionFolioNo().size() > 0) {
                                // The index comes from the folio adapter, which lists only the
                                // folios matching the typed text, so the folio is read from it.
                                // Any exception is caught and only logged, so a bad selection
                                // leaves the previous folio in place.
                                scheme.getSchemeRequestGlobalBean().setFolioNo(folioNumberAdapter.getItem(i));
                                DatabaseManager.getInstance(activity).addFolioNumber(folioNumberAdapter.getItem(i), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // flag decides whether rows can be removed.
            if (flag) {
                holder.lyt_cancel_scheme.setVisibility(View.VISIBLE);
            } else {
                holder.lyt_cancel_scheme.setVisibility(View.GONE);
            }
            // Liquid rows' remove control opens the delete confirmation.
            holder.lyt_cancel_scheme.setOnClickListener(v -> onRemoveSchemeClick(scheme, position, v));
            // Liquid rows show the product-notes link only when the flag is "1".
            if ((scheme.getProductNoteFlag() != null) && !TextUtils.isEmpty(scheme.getProductNoteFlag())) {
                if (scheme.getProductNoteFlag().equalsIgnoreCase("1")) {
                    holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                    holder.llPdf_product_notes.setOnClickListener(view -> onLiquidProductNotesClick(scheme, view));
                } else {
                    holder.llPdf_product_notes.setVisibility(View.GONE);
                }
            } else {
                holder.llPdf_product_notes.setVisibility(View.GONE);
            }
        } else {
            // Flags are logged for both panels before the layout is chosen.
            Utils.showLog("getSIPFLAG", "->" + scheme.getSIPFLAG());
            Utils.showLog("getPurchaseAllowed", "->" + scheme.getPurchaseAllowed());
            // SIP only and purchase only each open their one panel and show a note; both shows the
            // two panels collapsed. Any other flag pair leaves the panels as the layout or an
            // earlier bind left them.
            if (scheme.getSIPFLAG().equalsIgnoreCase("Y") && scheme.getPurchaseAllowed().equalsIgnoreCase("N")) {
                holder.ll_sip_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_ui.setVisibility(View.GONE);
                holder.ll_purchase_not_exist.setVisibility(View.VISIBLE);
                holder.txt_purchase_not_exist.setText(R.string.purchase_not_allowed);
                holder.checkbox_sip_buy_investment.setSelected(true);
                scheme.setCheckSIP(true);
                holder.drop_down_arrow_sip.setRotation(180);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                Utils.showLog("linear_layout_sip", "Visibility->" + holder.linear_layout_sip.getVisibility());
                holder.linear_layout_sip.setVisibility(View.VISIBLE);
            } else if (scheme.getSIPFLAG().equalsIgnoreCase("N") && scheme.getPurchaseAllowed().equalsIgnoreCase("Y")) {
                // Purchase only: the one-time panel opens and the SIP note is shown.
                holder.ll_sip_ui.setVisibility(View.GONE);
                holder.ll_purchase_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_not_exist.setVisibility(View.VISIBLE);
                holder.txt_purchase_not_exist.setText(R.string.sip_not_allowed);
                holder.checkbox_sip_one_time.setSelected(true);
                scheme.setCheckSIPOneTime(true);
                holder.drop_down_arrow_one_time.setRotation(180);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_one_time.setVisibility(View.VISIBLE);
            } else if (scheme.getSIPFLAG().equalsIgnoreCase("Y") && scheme.getPurchaseAllowed().equalsIgnoreCase("Y")) {
                // Both allowed: both panels are visible and start collapsed.
                holder.ll_sip_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_not_exist.setVisibility(View.GONE);
                holder.linear_layout_sip.setVisibility(View.GONE);
                holder.linear_layout_one_time.setVisibility(View.GONE);
            }
            // Final locals captured by the listeners attached below.
            final XSIPTransaction xsipTransaction1;
            final XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction1;
            final ClientStatus clientStatus1;
            SipFrequencyAdapter sipFrequencyAdapter;
            SipInstallmentDateAdapter sipInstallmentDateAdapter;
            MandateListSIPAdapter mandateListSIPAdapter;

            // The scheme's own transaction objects are edited in place by the listeners.
            xsipTransaction1 = scheme.getXsipTransaction();
            xsipOneTimeOrderTransaction1 = scheme.getXsipOneTimeOrderTransaction();
            clientStatus1 = scheme.getClientStatus();

            // Must be non-null; it feeds the folio adapter and the folio default below.
            final ArrayList<TransactionFolioNo> transactionFolioNo = scheme.getTransactionFolioNo();
            // Folio input capped at 20 characters and Done closes the keyboard.
            holder.edt_folio_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            holder.edt_folio_number.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // Focusing an empty folio field opens the suggestions.
            holder.edt_folio_number.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (holder.edt_folio_number.getText().length() <= 0) {
                        holder.edt_folio_number.showDropDown();
                    }
                }
            });
            // Sets the share icon for the current build.
            Utility.setFlavor_ShareIcon(holder.share_btn);
            holder.share_btn.setOnClickListener(v -> onShareClick(scheme, v));

            // Saves typed folio under the scheme's own code; the transaction watcher attached
            // later copies the same text onto both transactions.
            holder.edt_folio_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text is saved as an empty folio.
                    if (charSequence.toString().length() > 0) {
                        DatabaseManager.getInstance(activity).addFolioNumber(charSequence.toString(), scheme.getSchemeCode(), scheme.getISIN());
                    } else {
                        DatabaseManager.getInstance(activity).addFolioNumber("", scheme.getSchemeCode(), scheme.getISIN());
                    }
                }

                @Override
                public void afterTextChanged(Editable charSequence) {

                }
            });
            // Per-bind lists: frequency keys and installment dates for this row.
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> arrayListDate = new ArrayList<>();

            // flag decides whether the remove control is visible.
            if (flag) {
                holder.lyt_cancel_scheme.setVisibility(View.VISIBLE);
            } else {
                holder.lyt_cancel_scheme.setVisibility(View.GONE);
            }


            if (scheme.getPurchaseCutoffTime().compareTo(Utility.getCurrentTimeInMiliseconds()) < 0) { //Less then 0 transaction will complete tomorrow
                String cutOffTime = "Your transaction will be completed on tomorrow" + scheme.getPurchaseCutoffTime();
                holder.txt_cutoff_time.setText(cutOffTime);
            } else {
                holder.txt_cutoff_time.setText("");
            }

            // The frequency spinner items are the keys of the parsed maps, in list order.
            List<Map<String, List<String>>> schemeFrequencyByType = scheme.getSipParsedSchemeData().getSchemeFrequencyByType();
            for(Map<String, List<String>> lm: schemeFrequencyByType){
                arrayList.addAll(lm.keySet());
            }

            // Fills arrayListDate for the transaction's frequency, or for the first frequency when
            // none is set.
            fillDate(xsipTransaction1, arrayList, arrayListDate, schemeFrequencyByType);

            // Folio adapter: created on the holder's first bind, reused afterwards.
            FolioNumberAdapter folioNumberAdapter = setFolioNumber(holder, transactionFolioNo);
            // Frequency Adapter
            sipFrequencyAdapter = setFrequencyAdapter(holder, arrayList);
            // Date Adapter
            sipInstallmentDateAdapter = setInstallmentDate(holder, arrayListDate);
            // Mandate Adapter
            mandateListSIPAdapter = setMandateList(position, holder, scheme);
            // Listeners are attached once the adapters exist; setMandateList has already sent any
            // mandate check for this bind.
            setOnFrequecySelectListener(scheme, holder, xsipTransaction1, arrayListDate, schemeFrequencyByType, sipInstallmentDateAdapter, sipFrequencyAdapter);
            // Date picks store the start date and recheck the selected mandate.
            setIntallmentDateListener(mandateListSIPAdapter, scheme, activity, holder, xsipTransaction1, sipInstallmentDateAdapter, clientStatus1);
            // SIP amount watcher for this row and position.
            setTextwatcherOnAmount(schemeFrequencyByType, arrayListDate, arrayList, position, scheme, holder, xsipTransaction1, sipInstallmentDateAdapter, sipFrequencyAdapter);
            // User mandate picks are handled by selectMandate.
            selectMandate(holder, scheme, mandateListSIPAdapter);

            // Add Minimum Amount Hint
            if (scheme.isBuyMore()) {
                // Buy-more schemes show the additional purchase amount as the minimum; new
                // purchases show the minimum purchase amount.
                holder.one_time_min_amount_hint.setText((scheme.getAdditionalPurchaseAmountMultiple() != null) ? activity.getString(R.string.txt_hint_one_time_min_amount) + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getAdditionalPurchaseAmountMultiple().doubleValue())) : "");
            } else {
                holder.one_time_min_amount_hint.setText((scheme.getMinimumPurchaseAmount() != null) ? activity.getString(R.string.txt_hint_one_time_min_amount) + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getMinimumPurchaseAmount().doubleValue())) : "");
            }
            // Minimum One Time Purchase Amount
            if (scheme.isBuyMore()) {
                // Same choice sets the shared oneTimeAmount used by the Done checks.
                if (scheme.getAdditionalPurchaseAmountMultiple() != null) {
                    oneTimeAmount = scheme.getAdditionalPurchaseAmountMultiple().intValue();
                }
            } else {
                if (scheme.getMinimumPurchaseAmount() != null) {
                    oneTimeAmount = scheme.getMinimumPurchaseAmount().intValue();
                }
            }
            // Set SIP Amount/ One Time Amount
            holder.edt_sip_amount.setTag("Program");
            holder.edt_sip_amount.setText(!TextUtils.isEmpty(xsipTransaction1.getINSTALLMENTAMOUNT()) ? xsipTransaction1.getINSTALLMENTAMOUNT() : "");
            // The saved one-time amount, or empty.
            holder.edt_sip_one_time_amount.setText(!TextUtils.isEmpty(xsipOneTimeOrderTransaction1.getAMOUNT()) ? xsipOneTimeOrderTransaction1.getAMOUNT() : "");
            // Cleared so user edits reach the watcher again.
            holder.edt_sip_amount.setTag(null);
            // The label is reset each bind and set again below only when a start date is saved.
            holder.txt_installment_date.setText("Installment Date");

            // Create Mandate UI Click
            holder.btn_create_mandate.setOnClickListener(v -> onCreateMandateClick(scheme, position, holder, v));

            // Mandate Details
            holder.layout_mandate_details.setOnClickListener(v -> onMandateDetailsClick(holder, v));

            // Cut-off time info
            holder.sip_cutoff.setOnClickListener(v -> onSipCutOffClick(v));
            // One-time cut-off info.
            holder.one_time_cutoff.setOnClickListener(v -> onOneTimeCutOffClick(v));
            // SIP Done compares with the minimum in the hint text.
            holder.edt_sip_amount.setOnEditorActionListener((v, actionId, event) -> onSipAmountDone(holder, v, actionId, event));
            // One-time Done compares with the shared oneTimeAmount.
            holder.edt_sip_one_time_amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Compared against oneTimeAmount, the minimum computed during the most
                        // recent bind.
                        if (!TextUtils.isEmpty(holder.edt_sip_one_time_amount.getText().toString()) && oneTimeAmount > Integer.parseInt(holder.edt_sip_one_time_amount.getText().toString())) {
                            holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                            holder.edt_sip_one_time_amount.setText(holder.edt_sip_one_time_amount.getText().toString());
                            holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                            holder.error_one_time.setVisibility(View.VISIBLE);
                        } else {
                            holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                            holder.edt_sip_one_time_amount.setText(holder.edt_sip_one_time_amount.getText().toString());
                            holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            holder.error_one_time.setVisibility(View.GONE);
                        }
                    }
                    return false;
                }
            });

            // Registers the date listener again with the same arguments.
            setIntallmentDateListener(mandateListSIPAdapter, scheme, activity, holder, xsipTransaction1, sipInstallmentDateAdapter, clientStatus1);
            // Save Folio Number
            setFolioNumberListner(holder, folioNumberAdapter, xsipTransaction1, xsipOneTimeOrderTransaction1, transactionFolioNo);

            // Set Folio Number
            if (!TextUtils.isEmpty(xsipTransaction1.getFOLIONO()) && !xsipTransaction1.getFOLIONO().equals("")) {
                // Folio default order: the SIP transaction's folio, then the one-time folio, then
                // the first known folio, which is also written to both transactions.
                holder.edt_folio_number.setText(xsipTransaction1.getFOLIONO());
            } else if (!TextUtils.isEmpty(xsipOneTimeOrderTransaction1.getFolioNo()) && !xsipOneTimeOrderTransaction1.getFolioNo().equals("")) {
                holder.edt_folio_number.setText(xsipOneTimeOrderTransaction1.getFolioNo());
            } else if (!transactionFolioNo.isEmpty()) {
                // Adopts the first folio the scheme already has.
                holder.edt_folio_number.setText(transactionFolioNo.get(0).getFolioNo());
                xsipOneTimeOrderTransaction1.setFolioNo(transactionFolioNo.get(0).getFolioNo());
                xsipTransaction1.setFOLIONO(transactionFolioNo.get(0).getFolioNo());
            }

            // Cursor to the end and suggestions closed, so restoring text does not leave the list
            // open.
            holder.edt_folio_number.setSelection(holder.edt_folio_number.getText().toString().length());
            holder.edt_folio_number.dismissDropDown();

            // Set Frequency
            if (!TextUtils.isEmpty(xsipTransaction1.getFREQUENCYTYPE()) && !xsipTransaction1.getFREQUENCYTYPE().equals("")) {
                // A saved frequency is reselected by its adapter position.
                scheme.setFrequencyPosition(sipFrequencyAdapter.getPosition(xsipTransaction1.getFREQUENCYTYPE()));
                holder.spinner_sip_year.setSelection(scheme.getFrequencyPosition());
                DatabaseManager.getInstance(activity).addFrequency(xsipTransaction1.getFREQUENCYTYPE(), xsipTransaction1.getSchemeCd());
            } else {
                // No saved frequency: the first one is selected and adopted as FREQUENCYTYPE.
                holder.spinner_sip_year.setSelection(0);
                if (!arrayList.isEmpty()) {
                    DatabaseManager.getInstance(activity).addFrequency(arrayList.get(0), xsipTransaction1.getSchemeCd());
                    xsipTransaction1.setFREQUENCYTYPE(arrayList.get(0));
                }
            }
            // Get Min Amount from selected frequnecy
            setSipMinAmount(holder, xsipTransaction1, scheme, sipFrequencyAdapter,position);
            // Compares the restored amount with sipAmount from setSipMinAmount; the field holds
            // digits whenever the saved amount is non-empty.
            if (!TextUtils.isEmpty(xsipTransaction1.getINSTALLMENTAMOUNT()) && sipAmount > Integer.parseInt(holder.edt_sip_amount.getText().toString())) {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                holder.error_sip.setVisibility(View.VISIBLE);
            } else {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.error_sip.setVisibility(View.GONE);
            }
            // Same check for the one-time amount against oneTimeAmount.
            if (!TextUtils.isEmpty(xsipOneTimeOrderTransaction1.getAMOUNT()) && oneTimeAmount > Integer.parseInt(holder.edt_sip_one_time_amount.getText().toString())) {
                holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                holder.error_one_time.setVisibility(View.VISIBLE);
            } else {
                holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.error_one_time.setVisibility(View.GONE);
            }
            // Set Installment Date
            if (!TextUtils.isEmpty(xsipTransaction1.getStartDate()) && !xsipTransaction1.getStartDate().equals("")) {
                // A saved start date is reselected by its index in arrayListDate and shown on the
                // label.
                holder.spinner_sip_installment_date.setSelection(getDateIndexFromList(arrayListDate, xsipTransaction1.getStartDate()));
                DatabaseManager.getInstance(activity).addDate(xsipTransaction1.getStartDate(), xsipTransaction1.getSchemeCd());
                holder.txt_installment_date.setText(xsipTransaction1.getStartDate());
            } else if (!arrayListDate.isEmpty()) {
                // No saved date: the first date is selected and stored as the default.
                holder.spinner_sip_installment_date.setSelection(0);
                DatabaseManager.getInstance(activity).addDate(arrayListDate.get(0), xsipTransaction1.getSchemeCd());
            }
            // Runs after the date handling, so each bind ends with first order on.
            setOrderFlag(scheme, holder, xsipTransaction1, clientStatus1);
            // Bind Scheme Data
            holder.txt_scheme_name.setText(scheme.getSchemeName());
            holder.txt_equity.setText(scheme.getSchemeType());
            // NAV shown with Indian grouping of its double value.
            holder.txt_nav_value.setText((scheme.getNAVValue() != null) ? "Rs. " + numberFormat.format(new BigDecimal(scheme.getNAVValue().doubleValue())) : "");
            // NAV date shown as received.
            holder.txt_view_date.setText(scheme.getNavDate());

            // set SIP and One time checkbox
            if (scheme.isCheckSIP()) {
                // The listeners from this bind are attached after this restore, so these
                // setChecked calls do not reach them.
                holder.checkbox_sip_buy_investment.setChecked(true);
                holder.checkbox_sip_buy_investment.setSelected(true);
                holder.btn_create_mandate.setEnabled(true);
                DatabaseManager.getInstance(activity).addIsSip(true, scheme.getSchemeCode(), scheme.getISIN());
            } else {
                holder.checkbox_sip_buy_investment.setChecked(false);
                holder.checkbox_sip_buy_investment.setSelected(false);
                holder.btn_create_mandate.setEnabled(false);
                DatabaseManager.getInstance(activity).addIsSip(false, scheme.getSchemeCode(), scheme.getISIN());
            }
            // Same restore for the one-time check box.
            if (scheme.isCheckSIPOneTime()) {
                holder.checkbox_sip_one_time.setChecked(true);
                holder.checkbox_sip_one_time.setSelected(true);
                DatabaseManager.getInstance(activity).addIsOneTime(true, scheme.getSchemeCode(), scheme.getISIN());

            } else {
                holder.checkbox_sip_one_time.setChecked(false);
                holder.checkbox_sip_one_time.setSelected(false);
                DatabaseManager.getInstance(activity).addIsOneTime(false, scheme.getSchemeCode(), scheme.getISIN());
            }


            // Installment link opens the count dialog.
            showInstallmentDialog(holder, scheme, xsipTransaction1);
            // Check-box and panel handlers are attached here, after the restore above.
            setCheckChangeListners(holder, scheme, xsipTransaction1, clientStatus1);
            // SIP rows' remove control.
            showCancelDialog(holder, scheme, position);
            // The date field opens the host dialog with this row's live date list.
            holder.txt_installment_date.setOnClickListener(v -> onInstallmentDateFieldClick(scheme, arrayListDate, xsipTransaction1, holder, position, v));
            // Folio text is copied onto both transactions.
            setTextWatcherOnFolioNo(holder, xsipTransaction1, xsipOneTimeOrderTransaction1);
            // One-time amount watcher for this scheme.
            setTextWatchOnOneTimeAmount(position, scheme, holder, xsipOneTimeOrderTransaction1);

            // Links to details and to the form download.
            holder.txt_view_details.setOnClickListener(view -> onSchemeViewDetailsClick(scheme, view));
            holder.llPdf.setOnClickListener(view -> onSchemeFormPdfClick(scheme, view));
            // SIP rows show the product-notes link for any non-empty flag, while liquid rows need
            // "1".
            if ((scheme.getProductNoteFlag() != null) && !TextUtils.isEmpty(scheme.getProductNoteFlag())) {
                holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                holder.llPdf_product_notes.setOnClickListener(view -> onSchemeProductNotesClick(scheme, view));
            } else {
                holder.llPdf_product_notes.setVisibility(View.GONE);
            }
        }
    }

    // Share button of a SIP / one-time row
    private void onShareClick(Scheme scheme, View v) {
        generateContentBasedLink(scheme, v);
    }

    // Create-mandate button of the row
    private void onCreateMandateClick(Scheme scheme, int position, MyViewHolder holder, View v) {
        createMandateFromList(scheme, position, holder, v);
    }

    // Mandate details link
    private void onMandateDetailsClick(MyViewHolder holder, View v) {
        showNeedHelpIfAdapterSet(holder, v);
    }

    // SIP cut-off info
    private void onSipCutOffClick(View v) {
        onCutOffClick(v);
    }

    // One-time cut-off info
    private void onOneTimeCutOffClick(View v) {
        onCutOffInfoClick(v);
    }

    // Done on the SIP amount field
    private boolean onSipAmountDone(MyViewHolder holder, TextView v, int actionId, KeyEvent event) {
        return onSipAmountEditorAction(holder, v, actionId, event);
    }

    // Installment date field
    private void onInstallmentDateFieldClick(Scheme scheme, ArrayList<String> installmentDate, XSIPTransaction xsipTransaction, MyViewHolder holder, int position, View v) {
        onInstallmentDateClick(scheme, installmentDate, xsipTransaction, holder, position, v);
    }

    // View-details link of a SIP / one-time row
    private void onSchemeViewDetailsClick(Scheme scheme, View view) {
        openSchemeDetails(scheme, view);
    }

    // Scheme form PDF of a SIP / one-time row
    private void onSchemeFormPdfClick(Scheme scheme, View view) {
        downloadSchemeForm(scheme, view);
    }

    // Product notes PDF of a SIP / one-time row
    private void onSchemeProductNotesClick(Scheme scheme, View view) {
        downloadSchemeProductNotes(scheme, view);
    }

    // Form PDF of a liquid / redeem row
    private void onLiquidFormPdfClick(Scheme scheme, View view) {
        downloadAmcForm(scheme, view);
    }

    // Share button of a liquid / redeem row
    private void onLiquidShareClick(Scheme scheme, View view) {
        shareSchemeLink(scheme, view);
    }

    // Sell check box
    private void onSellCheckClick(MyViewHolder holder, Scheme scheme, View v) {
        toggleSellSelection(holder, scheme, v);
    }

    // Amount sell mode
    private void onAmountSellModeClick(MyViewHolder holder, Scheme scheme, View v) {
        toggleAmountTotal(holder, scheme, v);
    }

    // All-units sell mode
    private void onAllUnitsSellModeClick(MyViewHolder holder, Scheme scheme, View v) {
        toggleAllUnits(holder, scheme, v);
    }

    // Units sell mode
    private void onUnitsSellModeClick(MyViewHolder holder, Scheme scheme, View v) {
        toggleUnitTotal(holder, scheme, v);
    }

    // Redemption date field
    private void onRedemptionDateClick(MyViewHolder holder, Scheme scheme, View v) {
        openSellDatePicker(holder, scheme, v);
    }

    // View-details link of a liquid / redeem row
    private void onLiquidViewDetailsClick(Scheme scheme, View v) {
        openViewDetails(scheme, v);
    }

    // Remove-scheme control
    private void onRemoveSchemeClick(Scheme scheme, int position, View v) {
        deleteInvestment(scheme, position, v);
    }

    // Product notes PDF of a liquid / redeem row
    private void onLiquidProductNotesClick(Scheme scheme, View view) {
        downloadNotes(scheme, view);
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 2 is the scheme plan row; every other type uses the liquid plan row
        View view;
        // Any type other than 2 inflates the liquid layout, matching the 1 that getItemViewType
        // returns.
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buy_investment_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.liquid_plan_row, parent, false);
        }
        // The view type tells the holder which views to look up.
        return new MyViewHolder(view, viewType);
    }



    /**
     * Rebuilds one scheme's parsed maps after its details list has been replaced and returns the
     * same scheme. Unlike the list version it joins the dates of every SIPFREQUENCY entry of a
     * details entry, and adds none when FIRSTORDERFLAG is empty.
     */
    private Scheme parseSchemeAndUpdateMap(Scheme scheme) {

        //This method will convert scheme api response into custom model.


        Map<String, List<Map<String, List<String>>>> schemeDetailsMap = new HashMap<String, List<Map<String, List<String>>>>();
        Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();

        List<Map<String, List<String>>> tempList = new ArrayList<>();

        List<SipSchemeDetails> tempSchemeDetailsList = new ArrayList<>();


        // One single-key map per details entry, keyed by that entry's frequency.
        for (SipSchemeDetailsList schemeDetailsList : scheme.getSipSchemeDetailsLists()) {

            List<String> schemeFrequencyList = new ArrayList<>();

            Map<String, List<String>> schemeFrequencyListMap = new HashMap<>();


            // Dates of all frequency entries are appended in order.
            for (SIPFREQUENCY sipfrequency : schemeDetailsList.getSIPFREQUENCY()) {

                // A null or empty flag leaves each frequency with an empty date list.
                if(scheme.getXsipTransaction().getFIRSTORDERFLAG() != null && !TextUtils.isEmpty(scheme.getXsipTransaction().getFIRSTORDERFLAG())){

                    if (scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y")) {

                        schemeFrequencyList.addAll(sipfrequency.getFirstOrderSIPDATES());
                    } else {

                        schemeFrequencyList.addAll(sipfrequency.getWithoutFirstOrderSIPDates());
                    }

                }



            }

            // Key is the details entry's own frequency.
            schemeFrequencyListMap.put(schemeDetailsList.getSipSchemeDetails().getSIPFREQUENCY(), schemeFrequencyList);

            tempList.add(schemeFrequencyListMap);

            tempSchemeDetailsList.add(schemeDetailsList.getSipSchemeDetails());

        }

        // Fresh maps on each call, so only this scheme's code is present.
        schemeDetailsMap.put(scheme.getSchemeCode(), new ArrayList<>(tempList));

        schemeDetailsObjectMap.put(scheme.getSchemeCode(), tempSchemeDetailsList);


        // Stored as a copy.
        scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeDetailsMap));


        /*Frequency of each scheme*/
        scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(tempList));

        scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsObjectMap);

        // Returns the argument, which the caller writes back into schemeList.
        return scheme;
    }

    /**
     * Public entry used by MandateTypeClickListener; passes the arguments on in the same order.
     */
    public void runShowCreateMandateAction(TextView label, Activity activity, TextView statusView,
            CustomRobotoRegularTextView amountView, View borderView, View spacerView) {
        showCreateMandateAction(label, activity, statusView, amountView, borderView, spacerView);
    }

    /**
     * Holds the views of both layouts; the constructor looks up only those of its own view type,
     * so the other type's fields stay null and binding code must stay in the matching branch.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout lyt_cancel_scheme;
        public LinearLayout layout_sip;
        public LinearLayout linear_layout_sip;
        public LinearLayout linear_layout_one_time;
        public CheckBox checkbox_sip_buy_investment;
        public CheckBox checkbox_sip_first_order;
        public CheckBox checkbox_sip_one_time;
        public CustomRobotoRegularTextView txt_cutoff_time;
        public CustomRobotoRegularTextView txt_scheme_name;
        public CustomRobotoRegularTextView txt_equity;
        public CustomRobotoRegularTextView txt_nav_value;
        public CustomRobotoRegularTextView txt_installment_date;
        public CustomRobotoRegularTextView txt_sip_month;
        public CustomRobotoRegularTextView sip_min_amount_hint;
        public CustomRobotoRegularTextView one_time_min_amount_hint;
        public EditText edt_sip_one_time_amount;

        public CustomAutoCompleteWithOpenDropDown edt_folio_number;

        public EditText edt_sip_amount;
        public Spinner spinner_sip_year;
        public Spinner spinner_sip_installment_date;
        public Spinner spinner_sip_mandate;
        public TextView btn_create_mandate;
        public TextView sip_cutoff;
        public TextView one_time_cutoff;
        public SipSchemeDetailsList sipSchemeDetails;
        public ArrayList<SIPFREQUENCY> sipfrequencies;
        public LinearLayout layout_mandate_list;
        public LinearLayout layout_mandate_details;
        /**
         * Index into the scheme's details list read by the SIP amount watcher; it stays 0 in this
         * class.
         */
        public int pos = 0;

        private TextView txt_sip_not_exist;
        private ImageView share_btn, drop_down_arrow_sip, drop_down_arrow_one_time, error_sip, error_one_time;
        LinearLayout ll_purchase_not_exist;
        private LinearLayout ll_sip_ui, ll_purchase_ui, sip_no_mandate, sip_single_mandate, layout_mandate, sip_linear_layout, one_time_linear_layout;
        private TextView tv_equity_type, tv_name, tv_units_val, txt_check_sip_enable, txt_all_units, txt_amount_total, txt_date_sell,
                txt_per_day_limit, sip_mandate_hint, txt_purchase_not_exist;
        private EditText edt_amount;

        private AutoCompleteTextView edit_folio_number;

        LinearLayout llPdf_product_notes;
        private LinearLayout llPdf, llPdfLiquid, layout_amount_total, layout_unit_total, date_sell, layout_all_unit, layout_sip_enable, layout_view_detail;
        public LinearLayout layout_sell;
        private TextView txt_min_amount_one_time, txt_min_amount_sell, txt_mandate_bank, txt_mandate_id, txt_mandate_account, txt_mandate_amount, txt_mandate_date, txt_mandate_status, txt_view_details, txt_view_date, sip_amount, one_time_amount;
        private RelativeLayout sip_multiple_mandate;

        private View view_border;

        /**
         * viewType decides which set of views is looked up.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);

            // Liquid layout: only the sell and purchase views are looked up.
            if (viewType != 2) {

                tv_equity_type = view.findViewById(R.id.tv_equity_type);
                // Cast to ImageButton, so the liquid layout must declare that type for share_btn.
                share_btn = (ImageButton) view.findViewById(R.id.share_btn);
                tv_name = view.findViewById(R.id.tv_name);
                tv_units_val = view.findViewById(R.id.tv_units_val);
                txt_check_sip_enable = view.findViewById(R.id.txt_check_sip_enable);
                txt_all_units = view.findViewById(R.id.txt_all_units);
                txt_amount_total = view.findViewById(R.id.txt_amount_total);
                txt_date_sell = view.findViewById(R.id.txt_date_sell);
                txt_per_day_limit = view.findViewById(R.id.txt_per_day_limit);

                edt_amount = view.findViewById(R.id.edt_amount);

                edit_folio_number = view.findViewById(R.id.edit_folio_number);
                edt_sip_amount = view.findViewById(R.id.edt_sip_amount);
                layout_sip_enable = view.findViewById(R.id.layout_sip_enable);

                layout_all_unit = view.findViewById(R.id.layout_all_unit);
                layout_amount_total = view.findViewById(R.id.layout_amount_total);
                layout_unit_total = view.findViewById(R.id.layout_unit_total);
                date_sell = view.findViewById(R.id.date_sell);
                layout_sell = view.findViewById(R.id.layout_sell);

                llPdfLiquid = view.findViewById(R.id.llPdfLiquid);

                txt_min_amount_one_time = view.findViewById(R.id.txt_min_amount_one_time);
                txt_min_amount_sell = view.findViewById(R.id.txt_min_amount_sell);
                lyt_cancel_scheme = view.findViewById(R.id.lyt_cancel_scheme);
                layout_view_detail = view.findViewById(R.id.layout_view_detail);

                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            } else {

                // SIP layout views follow.
                share_btn = view.findViewById(R.id.share_btn);
                lyt_cancel_scheme = view.findViewById(R.id.lyt_cancel_scheme);
                sip_no_mandate = view.findViewById(R.id.sip_no_mandate);

                linear_layout_sip = view.findViewById(R.id.linear_layout_sip);
                linear_layout_one_time = view.findViewById(R.id.linear_layout_one_time);

                sip_multiple_mandate = view.findViewById(R.id.sip_multiple_mandate);
                sip_single_mandate = view.findViewById(R.id.sip_single_mandate);
                // Writes the adapter-level mandate_type_label, not a holder field.
                mandate_type_label = view.findViewById(R.id.mandate_type_label);

                layout_mandate = view.findViewById(R.id.layout_mandate);
                txt_mandate_bank = view.findViewById(R.id.txt_mandate_bank);
                txt_mandate_id = view.findViewById(R.id.txt_mandate_id);
                txt_mandate_account = view.findViewById(R.id.txt_mandate_account);
                txt_mandate_amount = view.findViewById(R.id.txt_mandate_amount);
                txt_mandate_date = view.findViewById(R.id.txt_mandate_date);
                txt_mandate_status = view.findViewById(R.id.txt_mandate_status);
                txt_view_details = view.findViewById(R.id.txt_view_details);
                txt_view_date = view.findViewById(R.id.txt_view_date);
                sip_amount = view.findViewById(R.id.sip_amount);
                one_time_amount = view.findViewById(R.id.one_time_amount);

                sip_mandate_hint = view.findViewById(R.id.sip_mandate_hint);
                layout_sip = view.findViewById(R.id.layout_sip);
                checkbox_sip_buy_investment = view.findViewById(R.id.checkbox_sip_buy_investment);
                checkbox_sip_first_order = view.findViewById(R.id.checkbox_sip_first_order);
                checkbox_sip_one_time = view.findViewById(R.id.checkbox_sip_one_time);
                txt_cutoff_time = view.findViewById(R.id.txt_cutoff_time);
                txt_scheme_name = view.findViewById(R.id.txt_scheme_name);
                txt_equity = view.findViewById(R.id.txt_equity);
                txt_nav_value = view.findViewById(R.id.txt_nav_value);
                txt_installment_date = view.findViewById(R.id.txt_installment_date);
                txt_sip_month = view.findViewById(R.id.txt_sip_month);
                sip_min_amount_hint = view.findViewById(R.id.sip_min_amount_hint);
                one_time_min_amount_hint = view.findViewById(R.id.one_time_min_amount_hint);
                // Cast to CustomRobotoRegularEditText, so the layout must declare that type.
                edt_sip_one_time_amount = (CustomRobotoRegularEditText) view.findViewById(R.id.edt_sip_one_time_amount);
                edt_folio_number = view.findViewById(R.id.edt_folio_number);
                edt_sip_amount = view.findViewById(R.id.edt_sip_amount);
                spinner_sip_year = view.findViewById(R.id.spinner_sip_year);
                spinner_sip_installment_date = view.findViewById(R.id.spinner_sip_installment_date);
                // Mandate spinner, populated by setMandateList.
                spinner_sip_mandate = view.findViewById(R.id.spinner_sip_mandate);
                btn_create_mandate = view.findViewById(R.id.btn_create_mandate);
                sip_cutoff = view.findViewById(R.id.sip_cutoff);
                one_time_cutoff = view.findViewById(R.id.one_time_cutoff);

                layout_mandate_list = view.findViewById(R.id.layout_mandate_list);
                llPdf = view.findViewById(R.id.llPdf);
                layout_mandate_details = view.findViewById(R.id.layout_mandate_details);
                sip_linear_layout = view.findViewById(R.id.sip_linear_layout);
                one_time_linear_layout = view.findViewById(R.id.one_time_linear_layout);

                view_border = view.findViewById(R.id.view_border);
                drop_down_arrow_sip = view.findViewById(R.id.drop_down_arrow_sip);
                drop_down_arrow_one_time = view.findViewById(R.id.drop_down_arrow_one_time);
                error_sip = view.findViewById(R.id.error_sip);
                error_one_time = view.findViewById(R.id.error_one_time);

                ll_sip_ui = view.findViewById(R.id.ll_sip_ui);
                ll_purchase_ui = view.findViewById(R.id.ll_purchase_ui);
                txt_purchase_not_exist = view.findViewById(R.id.txt_purchase_not_exist);
                ll_purchase_not_exist = view.findViewById(R.id.ll_purchase_not_exist);
                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            }
        }
    }
}
