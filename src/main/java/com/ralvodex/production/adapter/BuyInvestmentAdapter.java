package com.ralvodex.production.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.ViewDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.OnItemCalenderOpenDialog;
import com.ralvodex.production.interfaces.SipOneTimeAmount;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.IfscCodeBean;
import com.ralvodex.production.model.MandateCheckValueRes;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.SIPFREQUENCY;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Shared by every adapter instance, not per row. It goes into the IFSC filter URL and is
     * written onto a scheme's transaction when its mandate check succeeds, so changing it affects
     * all later requests and stored mandates.
     */
    public static String mandateType = "I";
    public static String order_date;
    private final String TAG = getClass().getName();
    public LinearLayout layout_bank_one, layout_bank_two, layout_bank_three, layout_bank_four;
    public TextView txt_bank_one, txt_bank_two, txt_bank_three, txt_bank_four;
    public TextView txt_mandate_bank_one, txt_mandate_bank_two, txt_mandate_bank_three, txt_mandate_bank_four;
    public TextView txt_mandate_account_one, txt_mandate_account_two, txt_mandate_account_three, txt_mandate_account_four;
    public TextView txt_mandate_ifsc_one, txt_mandate_ifsc_two, txt_mandate_ifsc_three, txt_mandate_ifsc_four;
    public TextView mandate_type_label, bank_account_text;
    public IfscCodeBean ifscCodeBean;
    public LinearLayout create_layout;
    IFSCFilterListResponse ifscFilterListResponse;
    private Activity activity;
    private List<Scheme> schemeList;
    private OnItemCalenderOpenDialog onItemCalenderOpenDialog;
    private boolean flag;
    private boolean isSpread;
    private String clientCode;
    private SipOneTimeAmount sipOneTimeAmount;
    private int sipAmount;
    private int oneTimeAmount;
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private DecimalFormat df = new DecimalFormat("#.00");
    private ProgressDialog progressDialog;
    private DeleteSchemeListener deleteSchemeListener;
    private MandateList mandateList;
    private Calendar calendar;
    private String current;
    private ArrayList<FactSheetModel> factSheetModelArrayList;
    private String mandateId;
    private String mandateName;

    private final int viewLiquid=1;
    private final int viewOther=2;
    private boolean isInstantRedeem;
    private MandateCreationListener mandateCreationListener;
    private FragmentManager fragmentManager;
    DownloadProductNotes downloadProductNotes;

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
        // Runs before any binding, so each scheme's parsed SIP data is ready when rows are first
        // drawn.
        parseSchemeAndUpdateMap(schemeList);

        if (mandateList!=null) {
            try {
                // Stays null when no mandate list is passed or filtering throws, so readers must
                // handle a null list as well as an empty one.
                arrayListWithoutIMandate=getMandateListWithoutI(mandateList.getObjMandateList());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private ArrayList<ObjMandateList> arrayListWithoutIMandate=null;

    private ArrayList<ObjMandateList> getMandateListWithoutI(ArrayList<ObjMandateList> arrayList){
        ArrayList<ObjMandateList> objMandateLists=new ArrayList<>();

        for (ObjMandateList obj:arrayList){
            if (obj!=null) {
                // Keeps only mandates whose type is present and is not "I", ignoring case. Entries
                // that are null or have an empty type are dropped, not kept.
                if (!TextUtils.isEmpty(obj.getMandateType()) && !obj.getMandateType().equalsIgnoreCase("I")) {
                    objMandateLists.add(obj);
                }
            }
        }
        return objMandateLists;

    }

    int item_position = 0;
    private int pos=-1;

    /**
     * The list passed in is cleared and refilled in place so the caller sees the dates. If null is
     * passed, a new list is made here, but the caller never sees it.
     */
    private void checkFirstOrder(Scheme scheme, boolean flag, ArrayList<String> localList) {
        String FREQUENCYTYPE = scheme.getXsipTransaction().getFREQUENCYTYPE();

        if(localList!=null){
            localList.clear();
        }else {
            localList = new ArrayList<>();
        }
        Map<String, List<Map<String, List<String>>>> schemeDetailsMap = new HashMap<>();
        Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();
        List<Map<String, List<String>>> schmeFrequencyList = new ArrayList<>();
        List<SipSchemeDetails> sipSchemeDetailsList = new ArrayList<>();
        for (SipSchemeDetailsList details : scheme.getSipSchemeDetailsLists()) {
            Map<String, List<String>> schemeFrequencyMap = new HashMap<>();
            //loop for sipFrequencyCodeList
            for (SIPFREQUENCY sipfrequency : details.getSIPFREQUENCY())
                if (FREQUENCYTYPE.equalsIgnoreCase(sipfrequency.getSIPFREQUENCY())) {
                    // With a first-order flag set, the boolean picks first-order dates (true) or
                    // dates without a first order (false). With no flag, nothing is added for the
                    // match.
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
                    break;
                }
            // Every frequency key maps to the same localList instance. All entries therefore show
            // the matched frequency's dates, not their own.
            schemeFrequencyMap.put(details.getSipSchemeDetails().getSIPFREQUENCY(), localList);
            schmeFrequencyList.add(schemeFrequencyMap);
            Utils.showLog("frequencyList", " --> " + schmeFrequencyList);
            sipSchemeDetailsList.add(details.getSipSchemeDetails());
        }

        // Only the outer list is copied. The inner maps and the shared date list are still the
        // same objects, so later changes to localList show up here too.
        schemeDetailsMap.put(scheme.getSchemeCode(), new ArrayList<>(schmeFrequencyList));
        schemeDetailsObjectMap.put(scheme.getSchemeCode(),sipSchemeDetailsList);

        // These setters replace the scheme's parsed data, so calling this again overwrites earlier
        // results rather than merging with them.
        scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeDetailsMap));
        scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(schmeFrequencyList));
        scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsObjectMap);
    }

    private void fillDate(XSIPTransaction xsipTransaction, ArrayList<String> FREQUENCY, ArrayList<String> getList, List<Map<String, List<String>>> finalListDates
    ) {
        // A blank frequency falls back to the dates under the first frequency key of the first
        // map. This branch does not clear getList first, so dates are appended to whatever it
        // already holds.
        if (TextUtils.isEmpty(xsipTransaction.getFREQUENCYTYPE()) || xsipTransaction.getFREQUENCYTYPE().equals("")) {
            //set first key date as a default date in case frequency is blank
            if(!finalListDates.isEmpty() && !FREQUENCY.isEmpty()) {
                getList.addAll(finalListDates.get(0).get(FREQUENCY.get(0)));
            }
            Utils.showLog("getFREQUENCYTYPE_blank", " --> " + getList);
        } else {
            // A set frequency replaces getList with the dates of the first map that has that key.
            // If no map has it, getList ends up empty. If finalListDates is empty, getList is left
            // untouched.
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
     * Returns 0 both when the first entry matches and when nothing matches. A caller cannot tell
     * the two apart. The comparison ignores case.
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
     * Same rule as above, but on the flattened list of details: 0 means either a match at index 0
     * or no match at all.
     */
    private int getFrequencyPosition1(List<SipSchemeDetails> sipSchemeDetails, Scheme scheme) {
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
     * Exact, case-sensitive match. Returns -1 when the date is not in the preset list.
     */
    private  int getDateIndexFromList(List<String> preSet, String date) {
        int textDate = preSet.indexOf(date);
        return textDate;
    }

    private void call2(boolean isBearerToken, int reqType, String url, String jsonBody) {
        // prepare the Request
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        JSONObject jsonObject = null;
        // If the body is not valid JSON, the error is only printed and the request is built with a
        // null JSON object.
        try {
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
                        // Dismissed first, so the dialog closes even when the parsing below
                        // throws.
                        progressDialog.dismiss();
                        Utils.showLog("Response:%n %s",response.toString());
                        JSONObject jsonObject1 = response.optJSONObject("response");
                        // A missing "response" object throws here, and the outer catch swallows
                        // it. No link is shared and no toast is shown.
                        if (jsonObject1.optInt("status_code") == 200) {
                            // A missing "ContentBasedReferral" object also throws into the outer
                            // catch. A missing "ReferralLink" gives an empty string, which is
                            // still shared.
                            String contentBasedLink = response.optJSONObject("ContentBasedReferral")
                                    .optString("ReferralLink");
                            try {
                                Intent i = new Intent(Intent.ACTION_SEND);
                                i.setType("text/plain");
                                i.putExtra(Intent.EXTRA_SUBJECT,"Share Link");
                                String sAux = contentBasedLink;
                                i.putExtra(Intent.EXTRA_TEXT, sAux);
                                activity.startActivity(Intent.createChooser(i, "Share via"));
                            } catch(Exception e) {
                                e.printStackTrace();
                            }

                        }else {
                            String message=jsonObject1.optString("message");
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
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };
        try {
            Utility.logDebug(TAG, "Request begin: " + jsonObjReq.getHeaders());
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + jsonObjReq.getUrl());
        // A 40000 ms timeout with 0 retries and a backoff multiplier of 1 means one attempt that
        // gives up after 40 seconds.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjReq);
    }
    private ContentBasedLinkrequest contentBasedLinkrequest;

    private void callApi() {
        ifscCodeBean = new IfscCodeBean();

        // The client code and the static mandate type are concatenated without encoding. Only
        // spaces are escaped later, when the request is built.
        String url="https://api.fundportal.example/api/FilterIFSCCode?clientcode="+ clientCode+"&MandateType="+mandateType;
        Utility.logVerbose("Alert ==-- >> ","https://api.fundportal.example/api/FilterIFSCCode?clientcode="+ clientCode+"&MandateType="+mandateType);

        // Slots two to four are hidden before the request. Only slot one stays as it was until the
        // response repopulates the layout.
        layout_bank_two.setVisibility(View.GONE); // Single check Bank ifsc layout visibility
        layout_bank_three.setVisibility(View.GONE);
        layout_bank_four.setVisibility(View.GONE);

        JsonObjectRequest jsonObjectRequest = null;
        try {
            // Spaces become %20. No other character is encoded.
            jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url.replaceAll(" ", "%20"), null,
                    jsonObject -> {
                        try {
                            Utils.showLog("Alert jsonObject==-- >> ",""+jsonObject.toString());
                            ifscFilterListResponse = new Gson().fromJson(jsonObject.toString(), IFSCFilterListResponse.class);


                            // Any non-200 status, a missing response object, or a failed parse
                            // leaves the bank layout as set above, with only a log line.
                            if (ifscFilterListResponse != null && ifscFilterListResponse.getResponse() != null && ifscFilterListResponse.getResponse().getStatusCode() == 200) {

                                // A 200 status with a null or empty IFSC list is handled as "none
                                // of the banks", not as an error.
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
                                Utility.logVerbose("Alert jsonObject==-- >> ",""+jsonObject.toString());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        // Failures are only logged. The layout stays with slots two to four
                        // hidden.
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
            // A 90000 ms timeout with 0 retries: one attempt of up to 90 seconds.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        }
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    private void commonCodeForIFSCList(IFSCFilterListResponse ifscFilterListResponse) {

        // The preferred-account text and the create layout are shown before the four bank slots
        // are filled from the response.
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
            // Dismissed before anything else, so the dialog closes even if the response is
            // malformed.
            progressDialog.dismiss();
            Utils.showLog("Response:%n %s", response.toString());
            JSONObject jsonObject1 = response.optJSONObject("response");
            // A null "response" object throws here and ends in the outer catch, with no toast.
            if (jsonObject1.optInt("status_code") == 200) {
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
                String message = jsonObject1.optString("message");
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onShareLinkError(VolleyError error) {
        progressDialog.dismiss();
    }

    // Response of the mandate value check: stores the mandate on the scheme when it has a current value
    private void onMandateCheckValueResponse(ProgressDialog pd, Scheme scheme, JSONObject mandateObject,
                                             JSONObject response) {
        // The dialog may already be closed or absent. It is dismissed only when it is showing.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        Utility.logError("Resp mandateCheckValue ", response.toString());

        // A failed parse or a missing response object throws out of this method, because nothing
        // here catches it.
        MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(response.toString(), MandateCheckValueRes.class);

        if (mandateCheckValueRes.getResponse().getStatusCode() == 200) {
            // A 200 status with no current value means this mandate cannot be used. The scheme's
            // transaction is left unchanged, and the user is asked to choose another.
            if (mandateCheckValueRes.getCurrentValue() == null) {
                Utility.showDialogValidation(activity, "Please select another mandate.");
            } else {
                try {
                    // The same MandateId is written to both the XSIP and the ISIP mandate fields,
                    // together with the static mandateType as it is at the moment the response
                    // arrives.
                    scheme.getXsipTransaction().setXSIPMANDATEID(mandateObject.getString("MandateId"));
                    scheme.getXsipTransaction().setMandateType(mandateType);
                    scheme.getXsipTransaction().setParam2ISIPMandateID(mandateObject.getString("MandateId"));
                    scheme.setCurrentValue(mandateCheckValueRes.getCurrentValue());
                } catch (JSONException e) {
                    // The reported line is taken from a Throwable created here, not from the
                    // JSONException.
                    com.splunk.mint.t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                    Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
            }
        } else {
            Utility.showDialogValidation(activity, mandateCheckValueRes.getResponse().getMessage());
        }
    }

    private void onMandateCheckValueError(ProgressDialog pd, VolleyError error) {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }

        // Any network or server error shows the same "no results" message. The scheme is left
        // unchanged.
        Utility.showDialogValidation(activity, activity.getString(R.string.no_results_found));
    }

    private void openSchemeDetails(Scheme scheme, View view) {
        Intent intent = new Intent(activity, ViewDetailsActivity.class);
        // ViewDetailsActivity reads the scheme through these two extras.
        intent.putExtra("ISIN", scheme.getISIN());
        intent.putExtra("SchemeCode", scheme.getSchemeCode());
        activity.startActivity(intent);
    }

    private void downloadSchemeForm(Scheme scheme, View view) {
        // Passes the scheme's AMC code with the same fixed arguments as downloadAmcForm, so both
        // actions fetch the same form.
        downloadForm(null, scheme.getAMCCode(), null, null, true, 12);
    }

    private void downloadSchemeProductNotes(Scheme scheme, View view) {
        // Only the scheme code is passed. The download itself is done by the listener given to the
        // constructor.
        downloadProductNotes.downloadProductNotes(scheme.getSchemeCode());
    }

    private void downloadAmcForm(Scheme scheme, View view) {
        downloadForm(null, scheme.getAMCCode(), null, null, true, 12);
    }

    // Builds the content-based referral request for the scheme and asks for a share link
    private void shareSchemeLink(Scheme scheme, View view) {
        Gson gson = new Gson();
        contentBasedLinkrequest = new ContentBasedLinkrequest();
        contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity));
        contentBasedLinkrequest.setContentBasedReferralTypeId("3");
        contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", activity));
        contentBasedLinkrequest.setSchemeCode(scheme.getSchemeCode());
        contentBasedLinkrequest.setISIN(scheme.getISIN());
        // Case-sensitive comparison. A null scheme type throws here before any request is sent.
        if (scheme.getSchemeType().equals("LIQUID")) {
            // Liquid schemes use a fixed product id, name and action. Other schemes take their id
            // from the scheme's product category and set no product name.
            contentBasedLinkrequest.setProductId(5);
            contentBasedLinkrequest.setProductName("LIQUID PLAN");
            contentBasedLinkrequest.setActionName("LiquidTransaction");
        } else {
            contentBasedLinkrequest.setProductId(scheme.getProductCategoryId());
            contentBasedLinkrequest.setActionName("BuyBuildWealthInvestment");
        }
        // Sent with reqType 1. The response is meant to open the share chooser with the referral
        // link.
        executeJsonObjectRequest(true, 1, "https://api.fundportal.example/api/GenerateContentBasedLink",
                gson.toJson(contentBasedLinkrequest));
    }
}
