/*
 * Lets the user search schemes for the current client and start a purchase from a chosen result.
 * Typing exactly three characters sends a quick-search request, and the returned scheme list fills
 * a list that further typing narrows locally. Tapping a result copies it into a new Scheme that
 * becomes the only selected scheme in SchemeListManager, then requests that scheme's SIP details.
 * On success, matching detail entries are attached to the selected scheme and
 * BuyInvestmentsActivity opens. Both requests share one success callback, so apiCallingAction
 * records which reply is expected, and isApi stops getQuickScheme from sending another search
 * until a reply or error clears it.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AdvanceSearchFilterAdapter;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.QuickSearchSchemeRequest;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.quickSearch.QuickSearchSchemeResponse;
import com.ralvodex.production.model.quickSearch.SchemeList;
import com.ralvodex.production.util.Utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchActivity extends BaseActivity {

    private EditText edt_search_scheme;
    public LinearLayout layout_delete;

    private ClientCreationBean clientCreationBean;
    private QuickSearchSchemeResponse schemeResponse;

    private AdvanceSearchFilterAdapter advanceSearchFilterAdapter;

    private ListView filter_list;

    /**
     * Starts as QUICKSEARCHSCHEMELIST, switches to FREQUENCY_DATE on an item click, and is set
     * back when that reply or any error arrives; onSuccessResponse branches on it.
     */
    public ApiCallingAction apiCallingAction = ApiCallingAction.QUICKSEARCHSCHEMELIST;
    /**
     * Non-null while a quick search is in flight, so repeated keystrokes do not stack requests.
     */
    public IsApi isApi = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advance_search_scheme_layout);
        setStatusBarColor(R.color.color_790023);
        // Read once here; addDataGlobalBean later uses its client code for the folio lookup, so it
        // must be non-null by then.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        init();
    }

    private void init(){
        edt_search_scheme = (EditText) findViewById(R.id.edt_search_scheme);
        layout_delete = (LinearLayout) findViewById(R.id.layout_delete);
        filter_list = (ListView) findViewById(R.id.filter_list);

        layout_delete = (LinearLayout) findViewById(R.id.layout_delete);

        // The delete control closes the screen.
        layout_delete.setOnClickListener(view -> {
            finish();
        });

        edt_search_scheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The server is asked only when the text length is exactly three, e.g. typing
                // "abc" sends a request but "abcd" does not; deleting back to three characters
                // sends it again.
                if (edt_search_scheme.getText().toString().length() == 3) {
                    getQuickScheme(edt_search_scheme.getText().toString());
                }
                // Above three characters the adapter filters what it already holds; at three or
                // fewer it filters only once a non-empty response exists, so keystrokes before any
                // result do nothing.
                if (edt_search_scheme.getText().toString().length() > 3 && advanceSearchFilterAdapter != null) {
                    advanceSearchFilterAdapter.filter(edt_search_scheme.getText().toString());
                } else {
                    if (schemeResponse != null && schemeResponse.getSchemeList() != null && schemeResponse.getSchemeList().size() > 0 && advanceSearchFilterAdapter != null) {
                        advanceSearchFilterAdapter.filter(edt_search_scheme.getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The expected reply is switched to FREQUENCY_DATE before the request goes out, because
        // onSuccessResponse decides how to parse by this value.
        filter_list.setOnItemClickListener((adapterView, view, i, l) -> {
            apiCallingAction = ApiCallingAction.FREQUENCY_DATE;
            // Clearing first makes the new Scheme element 0, which addDataGlobalBean and the
            // SIP-detail reply both address.
            SchemeListManager.getSelectedSchemeList().clear();
            // Taken before refresh hands the adapter the full response list, since position i
            // refers to the list as currently filtered.
            SchemeList schemeItem = advanceSearchFilterAdapter.getItem(i);
            advanceSearchFilterAdapter.refresh(schemeResponse.getSchemeList());
            addDataGlobalBean(schemeItem);
            callFrequencyDateApi(schemeItem);
        });

    }

    /**
     * Copies each listed field of the search result into a new Scheme and appends it, then sets
     * client status and transaction folio on element 0; this relies on the caller having emptied
     * the list so element 0 is this scheme.
     */
    private void addDataGlobalBean(SchemeList schemeListBean) {
        Scheme scheme = new Scheme();
        scheme.setProductCategoryId(schemeListBean.getProductCategoryId());
        scheme.setUniqueNo(schemeListBean.getUniqueNo());
        scheme.setSchemeCode(schemeListBean.getSchemeCode());
        scheme.setRTASchemeCode(schemeListBean.getRTASchemeCode());
        scheme.setAMCSchemeCode(schemeListBean.getAMCSchemeCode());
        scheme.setISIN(schemeListBean.getISIN());
        scheme.setAMCCode(schemeListBean.getAMCCode());
        scheme.setSchemeType(schemeListBean.getSchemeType());
        scheme.setSchemePlan(schemeListBean.getSchemePlan());
        scheme.setSchemeName(schemeListBean.getSchemeName());
        scheme.setPurchaseAllowed(schemeListBean.getPurchaseAllowed());
        scheme.setPurchaseTransactionMode(schemeListBean.getPurchaseTransactionMode());
        scheme.setMaximumPurchaseAmount(schemeListBean.getMaximumPurchaseAmount());
        scheme.setMinimumPurchaseAmount(schemeListBean.getMinimumPurchaseAmount());
        scheme.setAdditionalPurchaseAmountMultiple(schemeListBean.getAdditionalPurchaseAmountMultiple());
        scheme.setPurchaseAmountMultiplier(schemeListBean.getPurchaseAmountMultiplier());
        scheme.setPurchaseCutoffTime(schemeListBean.getPurchaseCutoffTime());
        scheme.setRedemptionAllowed(schemeListBean.getRedemptionAllowed());
        scheme.setRedemptionTransactionMode(schemeListBean.getRedemptionTransactionMode());
        scheme.setMinimumRedemptionQty(schemeListBean.getMinimumRedemptionQty());
        scheme.setRedemptionQtyMultiplier(schemeListBean.getRedemptionQtyMultiplier());
        scheme.setMaximumRedemptionQty(schemeListBean.getMaximumRedemptionQty());
        scheme.setRedemptionAmountMinimum(schemeListBean.getRedemptionAmountMinimum());
        scheme.setRedemptionAmountMaximum(schemeListBean.getRedemptionAmountMaximum());
        scheme.setRedemptionAmountMultiple(schemeListBean.getRedemptionAmountMultiple());
        scheme.setRedemptionCutOffTime(schemeListBean.getRedemptionCutOffTime());
        scheme.setRTAAgentCode(schemeListBean.getRTAAgentCode());
        scheme.setAMCActiveFlag(schemeListBean.getAMCActiveFlag());
        scheme.setDividendReinvestmentFlag(schemeListBean.getDividendReinvestmentFlag());
        scheme.setSIPFLAG(schemeListBean.getSIPFLAG());
        scheme.setSTPFLAG(schemeListBean.getSTPFLAG());
        scheme.setSWPFlag(schemeListBean.getSWPFlag());
        scheme.setSwitchFLAG(schemeListBean.getSwitchFLAG());
        scheme.setSettlementType(schemeListBean.getSettlementType());
        scheme.setAMCIND(schemeListBean.getAMCIND());
        scheme.setFaceValue(schemeListBean.getFaceValue());
        scheme.setStartDate(schemeListBean.getStartDate());
        scheme.setExitLoadFlag(schemeListBean.getExitLoadFlag());
        scheme.setExitLoad(schemeListBean.getExitLoad());
        scheme.setLockInPeriodFlag(schemeListBean.getLockInPeriodFlag());
        scheme.setLockInPeriod(schemeListBean.getLockInPeriod());
        scheme.setChannelPartnerCode(schemeListBean.getChannelPartnerCode());
        scheme.setStatus(schemeListBean.getStatus());
        scheme.setNavDate(schemeListBean.getNavDate());
        scheme.setNAVValue(schemeListBean.getNAVValue());
        scheme.setOneWeekReturn(schemeListBean.getOneWeekReturn());
        scheme.setOneMonthReturn(schemeListBean.getOneMonthReturn());
        scheme.setThreeMonthReturn(schemeListBean.getThreeMonthReturn());
        scheme.setSixMonthReturn(schemeListBean.getSixMonthReturn());
        scheme.setNineMonthReturn(schemeListBean.getNineMonthReturn());
        scheme.setOneYearReturn(schemeListBean.getOneYearReturn());
        scheme.setTwoYearReturn(schemeListBean.getTwoYearReturn());
        scheme.setThreeYearReturn(schemeListBean.getThreeYearReturn());
        scheme.setSinceInceptionReturn(schemeListBean.getSinceInceptionReturn());

        SchemeListManager.getSelectedSchemeList().add(scheme);
        SchemeListManager.getSelectedSchemeList().get(0).setClientStatus(schemeListBean.getClientStatus());
        // The folio number comes from the local database, keyed by the scheme's AMC code and the
        // current client's code.
        SchemeListManager.getSelectedSchemeList().get(0).setTransactionFolioNo(DatabaseManager.getInstance(mActivity)
                .getTransactionFolioNo(scheme.getAMCCode(), clientCreationBean.getClientMasterMFD().getCLIENTCODE()));

    }

    /**
     * GET for one scheme code; the reply is handled in the FREQUENCY_DATE branch of
     * onSuccessResponse.
     */
    private void callFrequencyDateApi(SchemeList schemeItem) {
        String urlParam = "https://api.invest.example/api/getSIPSchemeDetails?SchemeCode=" + schemeItem.getSchemeCode();
        executeJsonObjectRequest(Request.Method.GET, urlParam, null);
    }


    /**
     * POSTs the serialized quick-search body; the reply is handled in the QUICKSEARCHSCHEMELIST
     * branch.
     */
    private void getApi(String jsonObject) {
        executeJsonObjectRequest(Request.Method.POST, "https://api.invest.example/api/QuickSearch", jsonObject);
    }

    /**
     * Builds a request for the current client with an empty transaction type, but only when no
     * search is pending.
     */
    private void getQuickScheme(String schemeName) {
        if (isApi == null) {
            isApi = IsApi.SEARCH;
            QuickSearchSchemeRequest request = new QuickSearchSchemeRequest();
            request.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            request.setTransactionTypeName("");
            request.setSearchText(schemeName);

            // Only fields marked with Gson's @Expose are written, so QuickSearchSchemeRequest's
            // annotations decide the request body.
            getApi(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request));
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        // Any failure clears the pending flag and returns to search mode, so typing or tapping can
        // start over.
        super.onErrorResponse(error);
        isApi = null;
        apiCallingAction = ApiCallingAction.QUICKSEARCHSCHEMELIST;
        Utility.logVerbose("Quick - - ", "Error");
    }

    @Override
    public void onSuccessResponse(JSONObject result) {
        super.onSuccessResponse(result);
        // Cleared first so the next three-character entry can search again.
        isApi = null;
        Utility.logVerbose("Quick - - ", result.toString());
        Gson gson = new Gson();
        if (apiCallingAction == ApiCallingAction.QUICKSEARCHSCHEMELIST) {
            // Empties the previous list object, which the existing adapter was given when it was
            // created or refreshed.
            if (schemeResponse != null && schemeResponse.getSchemeList() != null && schemeResponse.getSchemeList().size() > 0) {
                schemeResponse.getSchemeList().clear();
            }
            schemeResponse = gson.fromJson(result.toString(), QuickSearchSchemeResponse.class);

            // Results are shown only if non-empty and the box still holds at least three
            // characters, so a reply arriving after the user deleted text is not displayed.
            if (schemeResponse.getSchemeList().size() > 0 && edt_search_scheme.getText().toString().length() >= 3) {
                // The first results create and attach the adapter; later ones refresh it in place.
                if (advanceSearchFilterAdapter == null) {
                    advanceSearchFilterAdapter = new AdvanceSearchFilterAdapter(schemeResponse.getSchemeList(), this);
                    filter_list.setAdapter(advanceSearchFilterAdapter);
                } else {
                    advanceSearchFilterAdapter.refresh(schemeResponse.getSchemeList());
                }
            } else {
                edt_search_scheme.getText().toString().length();
            }
        } else {
            SipDetail sipDetail = gson.fromJson(result.toString(), SipDetail.class);
            // Reset before the status check, so whatever this reply holds, the next reply is read
            // as a search result.
            apiCallingAction = ApiCallingAction.QUICKSEARCHSCHEMELIST;
            // Only a status code of 200 in the body proceeds; any other value leaves the user on
            // this screen with nothing shown.
            if (sipDetail.getResponse().getStatusCode() == 200) {
                // Replaces the selected scheme's detail list, then keeps only entries whose scheme
                // code equals the selected one, e.g. entries coded A, B, A for selected scheme A
                // add two entries.
                SchemeListManager.getSelectedSchemeList().get(0).setSipSchemeDetailsLists(new ArrayList<>());
                for (int i = 0; i < sipDetail.getSipSchemeDetailsList().size(); i++) {
                    if (SchemeListManager.getSelectedSchemeList().get(0).getSchemeCode().equals(sipDetail.getSipSchemeDetailsList().get(i).getSipSchemeDetails().getSchemeCode())) {
                        SchemeListManager.getSelectedSchemeList().get(0).getSipSchemeDetailsLists().add(sipDetail.getSipSchemeDetailsList().get(i));
                    }
                }
                // The selected scheme reaches the next screen through SchemeListManager; the
                // intent carries only the "Buy More" flag set to true.
                Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
                intent.putExtra("Buy More", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Which reply onSuccessResponse should expect next.
     */
    public enum ApiCallingAction {
        QUICKSEARCHSCHEMELIST,
        FREQUENCY_DATE
    }

    /**
     * Its single value marks a pending quick search; null means none is pending.
     */
    public enum IsApi {
        SEARCH
    }
}
