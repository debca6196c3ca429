/*
 * Lets the user look up schemes by typed text and add one to the shared list of schemes already
 * selected for purchase. Typing exactly three characters sends one search request, and after
 * results arrive further typing only filters them locally through the adapter. Tapping a result
 * posts the selected scheme codes plus the tapped one; a successful reply is saved through
 * DatabaseManager, reloaded into the shared selected list and handed on to BuyInvestmentsActivity.
 * apiCallingAction tells onSuccessResponse which request a reply belongs to, so it is set before
 * each request is sent.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.SimpleSearchAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.quickSearch.SeachSchemesList;
import com.ralvodex.production.model.SearchListBean;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.util.Utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONObject;

public class SearchSchemeActivity extends BaseActivity {

    private EditText edt_search_scheme;
    private TextView txt_refine;
    private LinearLayout layout_delete, filter_list_layout;
    private ListView filter_list;
    /**
     * Set when the three-character search fires and cleared when the text takes another branch or
     * a request fails, so a three-character text does not send a second request until the text has
     * changed away and back.
     */
    private boolean isApiCalled = false;
    private int LoginRole;
    /**
     * Last parsed search reply; the watcher's third branch checks it before filtering old results.
     */
    private SearchListBean searchListBean;
    SimpleSearchAdapter simpleSearchAdapter;
    ClientCreationBean clientCreationBean;
    private String TAG = this.getClass().getName();

    /**
     * Only the ampersand is escaped, so text such as "A&B" becomes "A%26B" and is not split into a
     * second query parameter in the GET URL.
     */
    private void getQuickScheme(String searchText) {
        searchText = searchText.replaceAll("&", "%26");
        // isApi stays non-null while a search request is outstanding, and onSuccessResponse or
        // onErrorResponse clears it. A second search is not sent until a response has arrived.
        if (isApi == null) {
            isApi = IsApi.SEARCH;
            getApi(searchText);
        }
    }


    /**
     * Reads the login role and client bean once, binds the views and wires the delete, touch, text
     * and item listeners.
     */
    private void init() {
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        clientCreationBean = EditProfileManager.getClientCreationBean();
        edt_search_scheme = findViewById(R.id.edt_search_scheme);
        txt_refine = findViewById(R.id.txt_refine);
        filter_list_layout = findViewById(R.id.filter_list_layout);
        layout_delete = findViewById(R.id.layout_delete);
        filter_list = findViewById(R.id.filter_list);
        layout_delete = findViewById(R.id.layout_delete);
        layout_delete.setOnClickListener(view -> finish());
        // Returning false leaves the touch unconsumed, so the list still scrolls and receives item
        // clicks after the keyboard is hidden.
        filter_list.setOnTouchListener((view, motionEvent) -> {
            Utility.keyboardhide(SearchSchemeActivity.this);
            return false;
        });

        edt_search_scheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the exact length of three sends a request: typing "hdf" fires once, then
                // "hdfc" falls to the local-filter branch. A change that skips from under three to
                // over three characters in one step, before any results exist, reaches no branch
                // that sends a request.
                if (edt_search_scheme.getText().toString().length() == 3 && !isApiCalled) {
                    isApiCalled = true;
                    // Set before the call so onSuccessResponse parses the reply as search results.
                    apiCallingAction = ApiCallingAction.QUICKSEARCHSCHEMELIST;
                    getQuickScheme(edt_search_scheme.getText().toString());
                } else if (edt_search_scheme.getText().toString().length() > 3 && simpleSearchAdapter != null) {
                    simpleSearchAdapter.filter(edt_search_scheme.getText().toString());
                    if (simpleSearchAdapter.getList() > 0) {
                        filter_list_layout.setVisibility(View.VISIBLE);
                        txt_refine.setVisibility(View.GONE);
                    } else {
                        txt_refine.setVisibility(View.VISIBLE);
                        filter_list_layout.setVisibility(View.GONE);
                    }
                } else if (searchListBean != null && searchListBean.getSeachSchemesList() != null && searchListBean.getSeachSchemesList().size() > 0) {
                    isApiCalled = false;
                    simpleSearchAdapter.filter(edt_search_scheme.getText().toString());
                    if (simpleSearchAdapter.getList() > 0) {
                        filter_list_layout.setVisibility(View.VISIBLE);
                        txt_refine.setVisibility(View.GONE);
                    } else {
                        txt_refine.setVisibility(View.VISIBLE);
                        filter_list_layout.setVisibility(View.GONE);
                    }
                } else {
                    // With no usable results only the flag is reset and visibility follows the
                    // adapter's current count; before any search has succeeded nothing happens
                    // here.
                    if (simpleSearchAdapter != null) {
                        isApiCalled = false;
                        if (simpleSearchAdapter.getList() > 0) {
                            filter_list_layout.setVisibility(View.VISIBLE);
                            txt_refine.setVisibility(View.GONE);
                        } else {
                            txt_refine.setVisibility(View.VISIBLE);
                            filter_list_layout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable edt) {

            }
        });

        // Builds a comma-separated code list of the schemes already selected followed by the
        // tapped one: selected A and B plus tapped C give "A,B,C".
        filter_list.setOnItemClickListener((adapterView, view, i, l) -> {
            apiCallingAction = ApiCallingAction.FREQUENCY_DATE;
            // With four selected the tap is allowed and sends five codes; with five or more the
            // validation dialog is shown instead.
            if (SchemeListManager.getSelectedSchemeList().size() < 5) {
                String schemCd = "";
                for (int k = 0; k < SchemeListManager.getSelectedSchemeList().size(); k++) {
                    if (k == 0) {
                        schemCd = SchemeListManager.getSelectedSchemeList().get(k).getSchemeCode();
                    } else {
                        schemCd = schemCd + "," + SchemeListManager.getSelectedSchemeList().get(k).getSchemeCode();
                    }
                }
                SeachSchemesList schemeList = simpleSearchAdapter.getItem(i);
                if (!TextUtils.isEmpty(schemCd)) {
                    schemCd = schemCd + "," + schemeList.getSchemeCode();
                } else {
                    schemCd = schemeList.getSchemeCode();
                }
                // The request is only sent when a client code is present; otherwise the tap just
                // leaves apiCallingAction at FREQUENCY_DATE.
                if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                    BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();
                    buyMoreMultipleSchemeRequest.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    buyMoreMultipleSchemeRequest.setSchemeCode(schemCd);
                    UserRequest userRequest = new UserRequest();
                    userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                    userRequest.setIPAddress("");
                    userRequest.setLoggedInRoleId(LoginRole);
                    userRequest.setAppOrWeb("App");
                    userRequest.setSource(Utility.getFlavor());
                    userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
                    buyMoreMultipleSchemeRequest.setUserRequest(userRequest);
                    // Gson here skips fields without @Expose, so only annotated fields of the
                    // request and its nested UserRequest are serialised into the POST body.
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.invest.example/api/BuyMoreForMultipleSchemes_V1", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreMultipleSchemeRequest));
                }
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.max_scheme_transaction));
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advance_search_scheme_layout);
        setStatusBarColor(R.color.color_790023);
        init();
    }


    /**
     * Its single value marks a search request as outstanding while isApi holds it.
     */
    public enum IsApi {
        SEARCH
    }

    public IsApi isApi = null;

    /**
     * Appends the caller's text to the query string as given; getQuickScheme has already escaped
     * ampersands.
     */
    public void getApi(String searchText) {
        executeJsonObjectRequest(Request.Method.GET, "https://api.invest.example/api/SchemesSearch?SearchText=" + searchText, null);
    }

    /**
     * Chooses how onSuccessResponse parses a reply: search results or the purchase detail for the
     * selected schemes.
     */
    public enum ApiCallingAction {
        QUICKSEARCHSCHEMELIST, FREQUENCY_DATE
    }

    public ApiCallingAction apiCallingAction = ApiCallingAction.QUICKSEARCHSCHEMELIST;

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson jsonParser = new Gson();
        if (apiCallingAction == ApiCallingAction.QUICKSEARCHSCHEMELIST) {
            // Clearing the marker lets getQuickScheme send the next search.
            isApi = null;
            searchListBean = jsonParser.fromJson(response.toString(), SearchListBean.class);
            // The first reply creates and attaches the adapter; later replies refresh the same
            // adapter with the new list.
            if (simpleSearchAdapter == null) {
                simpleSearchAdapter = new SimpleSearchAdapter(searchListBean.getSeachSchemesList(), this);
                filter_list.setAdapter(simpleSearchAdapter);
                if (searchListBean.getSeachSchemesList().size() > 0) {
                    filter_list_layout.setVisibility(View.VISIBLE);
                    txt_refine.setVisibility(View.GONE);
                } else {
                    txt_refine.setVisibility(View.VISIBLE);
                    filter_list_layout.setVisibility(View.GONE);
                }
            } else {
                simpleSearchAdapter.refresh(searchListBean.getSeachSchemesList());
                if (searchListBean.getSeachSchemesList().size() > 0) {
                    filter_list_layout.setVisibility(View.VISIBLE);
                    txt_refine.setVisibility(View.GONE);
                } else {
                    txt_refine.setVisibility(View.VISIBLE);
                    filter_list_layout.setVisibility(View.GONE);
                }
            }
        } else if (apiCallingAction == ApiCallingAction.FREQUENCY_DATE) {
            List<Scheme> mSchemeList = SchemeListManager.getSelectedSchemeList();
            SipDetail sipDetail = jsonParser.fromJson(response.toString(), SipDetail.class);
            if (sipDetail.getResponse().getStatusCode() == 200) {
                // The shared list is emptied, the raw reply stored, and the list refilled from the
                // database, so it holds exactly the schemes saved from this reply.
                mSchemeList.clear();
                DatabaseManager.getInstance(mActivity).saveSipData(response);
                mSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                int j = 0;
                String clientMandateStatus = "";
                // Takes the first mandate whose status contains "APPROVED" ignoring case, such as
                // "Approved"; later mandates are not examined.
                if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                    for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
                        if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                            clientMandateStatus = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                            break;
                        }
                    }
                }
                // For each scheme the code is copied into its request beans, the mandate status
                // set to "APPROVED" when one was found, and the folio number looked up by AMC code
                // and client code.
                for (int i = 0; i < mSchemeList.size(); i++) {
                    mSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(mSchemeList.get(i).getSchemeCode());
                    mSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(mSchemeList.get(i).getSchemeCode());
                    if (!TextUtils.isEmpty(clientMandateStatus)) {
                        mSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                    }
                    mSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(mSchemeList.get(i).getAMCCode(), clientCreationBean.getClientMasterMFD().getCLIENTCODE()));

                    // j stays 0, so the SIP transaction always takes the scheme code of the first
                    // SIP detail entry.
                    if (mSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                        mSchemeList.get(i).getXsipTransaction().setSchemeCd(mSchemeList.get(i).getSipSchemeDetailsLists().get(j).getSipSchemeDetails().getSchemeCode());
                    }
                }
                // Finishing after the start keeps this search screen out of the back stack.
                Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
                intent.putExtra("Buy More", false);
                startActivity(intent);
                finish();
            } else {
                Utility.showDialogValidation(this, "Sip Frequency is missing");
            }

        }
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
        // A failed search clears both flags, so typing three characters again sends a new one.
        isApi = null;
        isApiCalled = false;
    }

}
