/*
 * Shows a preview of a user's questionnaire answers and, on confirm, fetches SIP details for the
 * recommended schemes, then opens QuestionaireSchemesActivity with a merged scheme list. Init
 * reads the intent extras and resolves the client. It then starts the answers request (tag 10033),
 * which flows through onResponse and getallAnswersResponse into setRecyclerView. The confirm
 * button runs continueSchemeSelection and then bindingDataAndApiCall, whose encrypted request
 * returns in onSuccessResponse. There the database scheme rows are merged with the survey's
 * recommended schemes into mainList before the next screen starts. When that screen returns a
 * result, onActivityResult clears the transaction data of the returned schemes held in mainList.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.QuestionairePreviewAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AnswerList;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.QuestionaireSubmitDataResponse;
import com.ralvodex.production.model.QuestionaireSubmitDataResponseList;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeCategory;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.ResponseBody;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Retrofit replies arrive through the ApiCallback methods onResponse, onError and onFailure, while
 * the encrypted JSON request's reply comes back through onSuccessResponse, overridden from
 * BaseActivity.
 */
public class QuestionairePreviewActivity extends BaseActivity implements ApiCallback {
    
    @BindView(R.id.txt_module_name)
    TextView txt_module_name;
    /**
     * Raw JSON from the "data" extra; Init parses it into questionaireSubmitDataResponseList.
     */
    String data = "";
    /**
     * Taken from the "categoryImage" extra and copied into every AnswerList row built from the
     * answers response.
     */
    String categoryImage = "";
    String mSurveyName = "";
    /**
     * Survey id from the "Id" extra, defaulting to 0; it is the argument of the answers request
     * and is forwarded to the next screen as "survey_id".
     */
    int Id =0;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.rv_preview)
    RecyclerView rv_preview;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    private String TAG = QuestionairePreviewActivity.class.getSimpleName();
    /**
     * Answer rows shown in the preview; getallAnswersResponse only appends to this list and
     * nothing here removes rows.
     */
    ArrayList<AnswerList> objects = new ArrayList<>();
    /**
     * Supplies the client code for the scheme request and for each folio number lookup in
     * onSuccessResponse.
     */
    ClientCreationBean clientCreationBean;
    /**
     * Refilled from the database after each successful SIP detail reply, and cleared first so rows
     * from an earlier reply do not remain.
     */
    private List<Scheme> selectedSchemeList = new ArrayList<>();
    /**
     * The list SchemeListManager returned when this activity was constructed; onSuccessResponse
     * clears and rebuilds it, and getSchemeBySchemeCode searches it when results come back.
     */
    private List<Scheme> mainList = SchemeListManager.getSelectedSchemeList();
    /**
     * Read in Init and sent as LoggedInRoleId in the scheme request.
     */
    private int LoginRole;
    /**
     * Read from the "pageFlag" extra (default 0) and passed unchanged to
     * QuestionaireSchemesActivity.
     */
    private int pageFlag = 0;

    /**
     * Tells onSuccessResponse how to read a reply; the enum has one constant, and
     * bindingDataAndApiCall sets it again before each request.
     */
    public ApiCallingAction apiCallingAction = ApiCallingAction.FREQUENCY_DATE;
    /**
     * Matched in onActivityResult so that only results from the schemes screen are handled.
     */
    public static final int REQUEST_CODE_SCHEME_ACTION = 2335;
    /**
     * Parsed survey result; its category list supplies the requested scheme codes, the asset split
     * sent to the next screen, and the order of mainList.
     */
    QuestionaireSubmitDataResponseList questionaireSubmitDataResponseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Init, because ButterKnife.bind there looks up the
        // annotated views in it.
        setContentView(R.layout.activity_questionaire_preview);
        Init();
    }

    private void Init()
    {
        // Role is read before binding; it is only used later, when the scheme request is built.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        ButterKnife.bind(this);
        txt_module_name.setText(getResources().getString(R.string.preview));
        img_back.setOnClickListener(v -> onBackPressed());
        // The cached bean is used only when it carries a non-empty client code; otherwise the
        // client is loaded from the database by the stored UMS id and written back, so later
        // readers of EditProfileManager get the same bean.
        if(EditProfileManager.getClientCreationBean()!=null && EditProfileManager.getClientCreationBean().getClientMasterMFD()!=null
                && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()!=null &&
                !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())){
            clientCreationBean = EditProfileManager.getClientCreationBean();
        }else {
            clientCreationBean = DatabaseManager.getInstance(mActivity).getClientDataById(SharedPrefrenceDataMethods.getClientUmsID("Client Ums Id", mActivity));
            EditProfileManager.setClientCreationBean(clientCreationBean);
        }
        // Temporary layout manager; setRecyclerView replaces it with a vertical one once the
        // answers arrive.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        rv_preview.setLayoutManager(layoutManager);
        rv_preview.setItemAnimator(new DefaultItemAnimator());
        if (getIntent() != null) {
            data = getIntent().getStringExtra("data");
            Id = getIntent().getIntExtra("Id", 0);
            Utils.showLog("code"," --> "+Id);
            // Missing extras fall back to 0; the try block only prints any exception, so pageFlag
            // then keeps its field value of 0.
            try {
                pageFlag = getIntent().getIntExtra("pageFlag", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            categoryImage = getIntent().getStringExtra("categoryImage");
            mSurveyName = getIntent().getStringExtra("DisplayText");
            // The answers request is asynchronous, so parsing the data extra on the next line
            // happens before its reply is handled.
            getAllAnswersApi();
            // The confirm path reads this object; Gson returns null when the "data" extra is
            // absent.
            questionaireSubmitDataResponseList = new Gson().fromJson(data, QuestionaireSubmitDataResponseList.class);
        }

        btn_confirm.setOnClickListener(v-> {
            continueSchemeSelection();
        });
        // This button finishes the activity directly, while img_back goes through onBackPressed.
        btn_back.setOnClickListener(v-> {
            finish();
        });
    }

    /**
     * Builds a BuyMoreMultipleSchemeRequest that holds the client code, the comma-joined survey
     * scheme codes and a UserRequest describing the caller, then sends it encrypted as a POST.
     */
    private void bindingDataAndApiCall() {
        // Reset before sending so that onSuccessResponse parses the reply as a SipDetail.
        apiCallingAction = ApiCallingAction.FREQUENCY_DATE;
        if (!questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList().isEmpty()) {
            BuyMoreMultipleSchemeRequest mRequest = new BuyMoreMultipleSchemeRequest();
            mRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            // Scheme codes from every survey category entry, joined in list order, e.g. "S1,S2".
            mRequest.setSchemeCode(combinedString(questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList()));
            UserRequest userRequest = new UserRequest();
            userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            // The IP address field is sent as an empty string.
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(LoginRole);
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
            mRequest.setUserRequest(userRequest);
            // Only fields marked with Gson's @Expose annotation are serialized into the request
            // body.
            String Params = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mRequest);
            Utils.showLog("QuestionairePreviewActivity", "API_CALl -> https://api.fundsapp.example/api/BuyMoreForMultipleSchemes_V1,    PARAMA-> " + Params);
            // BaseActivity performs the encrypted call; its JSON reply is delivered to
            // onSuccessResponse.
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/BuyMoreForMultipleSchemes_V1", Params);
        } else {
            Utility.showDialogValidation(mActivity, getString(R.string.str_at_least_one_scheme));
        }
    }

    /**
     * Handles the SIP detail reply: stores it, reloads the schemes from the database, patches
     * their codes, mandate status and folio numbers, rebuilds mainList in survey order and starts
     * the schemes screen for a result.
     */
    @Override
    public void onSuccessResponse(JSONObject Response) {
        // The base handling runs first, before the reply is parsed here.
        super.onSuccessResponse(Response);
        Gson jsonParser = new Gson();
        if (apiCallingAction == ApiCallingAction.FREQUENCY_DATE) {
            SipDetail response = jsonParser.fromJson(Response.toString(), SipDetail.class);
            // Only status code 200 continues; any other code returns without a message.
            if (response.getResponse().getStatusCode() == 200) {
                selectedSchemeList.clear();
                // The raw reply is saved first and the scheme list is then read back, so
                // selectedSchemeList holds whatever the database returns, not the parsed
                // SipDetail.
                DatabaseManager.getInstance(mActivity).saveSipData(Response);
                selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                if (!selectedSchemeList.isEmpty()) {
                    String mandateStatus = "";
                    // Finds the first mandate whose status contains "APPROVED" in any case, e.g.
                    // "Approved"; if none matches, mandateStatus stays empty and the schemes'
                    // mandate status is left unchanged.
                    if (MandateManager.getClientCreationBean().getObjMandateList() != null &&
                            MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                        for (int index = 0; index < MandateManager.getClientCreationBean().getObjMandateList().size(); index++) {
                            if (MandateManager.getClientCreationBean().getObjMandateList().get(index).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                                mandateStatus = MandateManager.getClientCreationBean().getObjMandateList().get(index).getStatus();
                                break;
                            }
                        }
                    }
                    // The equity and debt percentages come from the survey's asset allocation, not
                    // from the SIP reply.
                    Intent intent = new Intent(this, QuestionaireSchemesActivity.class);
                    intent.putExtra("equity_per", questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getAssetAllocation().getEquity());
                    intent.putExtra("debt_per", questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getAssetAllocation().getDebt());
                    intent.putExtra("survey_id", Id);
                    intent.putExtra("pageFlag", pageFlag);
                    List<SchemeCategory.SchemeLists> schemeList = questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList();

                    // For each database scheme, this copies its code into the request bean and the
                    // one-time transaction, and marks the mandate APPROVED when one was found. It
                    // also looks up the folio by AMC code and client code, and takes the SIP
                    // scheme code from the first SIP detail entry when one exists.
                    for (int i = 0; i < selectedSchemeList.size(); i++) {
                        selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        if (!TextUtils.isEmpty(mandateStatus)) {
                            selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                        }
                        selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
                        if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                            selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }
                    }
                    // Rebuilt in survey category order: each category entry is paired with the
                    // first database scheme whose code matches ignoring case, and entries without
                    // a match are skipped; e.g. categories [X, Y] and database [y] give one merged
                    // entry for Y.
                    mainList.clear();
                   for(int k = 0;k<schemeList.size();k++){
                      for(int b = 0;b<selectedSchemeList.size();b++){
                          if(schemeList.get(k).getSchemesDetail().getSchemeCode().equalsIgnoreCase(selectedSchemeList.get(b).getSchemeCode())){
                              mainList.add(addToMainList(schemeList.get(k).getSchemesDetail(),selectedSchemeList.get(b)));
                              break;
                          }
                      }
                     }
                    // Started only after mainList has been rebuilt; the result comes back in
                    // onActivityResult under REQUEST_CODE_SCHEME_ACTION.
                    startActivityForResult(intent, REQUEST_CODE_SCHEME_ACTION);
                } else {
                    Utility.showDialogValidation(this, "Sip Frequency is missing");
                }
            }
        }
    }

    /**
     * Creates a new Scheme that takes asset type, flag, survey name, purchase amount and
     * recommended spread from the survey entry, and every other field from the database scheme.
     * The two transaction objects are freshly built by the helper methods, while nested values
     * such as the SIP detail lists, client status, frequency map and request bean are set straight
     * from scheme1's getters.
     */
    private Scheme addToMainList(QuestionaireSubmitDataResponse scheme, com.ralvodex.production.model.Scheme scheme1) {
        com.ralvodex.production.model.Scheme scheme2 = new com.ralvodex.production.model.Scheme();
        scheme2.setAssetType(scheme.getAssetType());
        scheme2.setFlag(scheme.getFlag());
        scheme2.setXsipTransaction(getXSIPtransactionObj(scheme1));
        scheme2.setXsipOneTimeOrderTransaction(getXSIPOneTimeOrderTransactionObj(scheme1));
        // Commas are stripped from the survey amount, e.g. "1,00,000" becomes "100000". The same
        // value becomes both the SIP installment and the one-time amount, overriding any amount
        // the copied transactions carried.
        scheme2.getXsipTransaction().setINSTALLMENTAMOUNT(scheme.getPurchaseAmount().replace(",", ""));
        scheme2.getXsipOneTimeOrderTransaction().setAMOUNT(scheme.getPurchaseAmount().replace(",", ""));
        scheme2.setSurveyName(scheme.getSurveyName());
        scheme2.setProductCategoryId(scheme1.getProductCategoryId());
        scheme2.setUniqueNo(scheme1.getUniqueNo());
        scheme2.setSchemeCode(scheme1.getSchemeCode());
        scheme2.setSchemeType(scheme1.getSchemeType());
        scheme2.setRTASchemeCode(scheme1.getRTASchemeCode());
        scheme2.setAMCSchemeCode(scheme1.getAMCSchemeCode());
        scheme2.setISIN(scheme1.getISIN());
        scheme2.setAMCCode(scheme1.getAMCCode());
        scheme2.setSchemePlan(scheme1.getSchemePlan());
        scheme2.setSchemeName(scheme1.getSchemeName());
        scheme2.setPurchaseAllowed(scheme1.getPurchaseAllowed());
        scheme2.setPurchaseTransactionMode(scheme1.getPurchaseTransactionMode());
        scheme2.setAdditionalPurchaseAmountMultiple(scheme1.getAdditionalPurchaseAmountMultiple());
        scheme2.setMaximumPurchaseAmount(scheme1.getMaximumPurchaseAmount());
        scheme2.setMinimumPurchaseAmount(scheme1.getMinimumPurchaseAmount());
        scheme2.setPurchaseAmountMultiplier(scheme1.getPurchaseAmountMultiplier());
        scheme2.setPurchaseCutoffTime(scheme1.getPurchaseCutoffTime());
        scheme2.setRedemptionAllowed(scheme1.getRedemptionAllowed());
        scheme2.setRedemptionTransactionMode(scheme1.getRedemptionTransactionMode());
        scheme2.setMinimumRedemptionQty(scheme1.getMinimumRedemptionQty());
        scheme2.setRedemptionQtyMultiplier(scheme1.getRedemptionQtyMultiplier());
        scheme2.setMaximumRedemptionQty(scheme1.getMaximumRedemptionQty());
        scheme2.setRedemptionAmountMinimum(scheme1.getRedemptionAmountMinimum());
        scheme2.setRedemptionAmountMaximum(scheme1.getRedemptionAmountMaximum());
        scheme2.setRedemptionAmountMultiple(scheme1.getRedemptionAmountMultiple());
        scheme2.setRedemptionCutOffTime(scheme1.getRedemptionCutOffTime());
        scheme2.setRTAAgentCode(scheme1.getRTAAgentCode());
        scheme2.setAMCActiveFlag(scheme1.getAMCActiveFlag());
        scheme2.setDividendReinvestmentFlag(scheme1.getDividendReinvestmentFlag());
        scheme2.setSIPFLAG(scheme1.getSIPFLAG());
        scheme2.setSettlementType(scheme1.getSettlementType());
        scheme2.setFaceValue(scheme1.getFaceValue());
        scheme2.setStartDate(scheme1.getStartDate());
        scheme2.setEndDate(scheme1.getEndDate());
        scheme2.setExitLoadFlag(scheme1.getExitLoadFlag());
        scheme2.setExitLoad(scheme1.getExitLoad());
        scheme2.setLockInPeriodFlag(scheme1.getLockInPeriodFlag());
        scheme2.setLockInPeriod(scheme1.getLockInPeriod());
        scheme2.setChannelPartnerCode(scheme1.getChannelPartnerCode());
        scheme2.setNavDate(scheme1.getNavDate());
        scheme2.setNAVValue(scheme1.getNAVValue());
        scheme2.setOneWeekReturn(scheme1.getOneWeekReturn());
        scheme2.setOneMonthReturn(scheme1.getOneMonthReturn());
        scheme2.setThreeMonthReturn(scheme1.getThreeMonthReturn());
        scheme2.setSixMonthReturn(scheme1.getSixMonthReturn());
        scheme2.setNineMonthReturn(scheme1.getNineMonthReturn());
        scheme2.setOneYearReturn(scheme1.getOneYearReturn());
        scheme2.setTwoYearReturn(scheme1.getTwoYearReturn());
        scheme2.setThreeYearReturn(scheme1.getThreeYearReturn());
        scheme2.setFiveYearReturn(scheme1.getFiveYearReturn());
        scheme2.setSipSchemeDetailsLists(scheme1.getSipSchemeDetailsLists());
        scheme2.setSipParsedSchemeData(scheme1.getSipParsedSchemeData());
        scheme2.setClientStatus(scheme1.getClientStatus());
        scheme2.setFrequencyMap(scheme1.getFrequencyMap());
        scheme2.setMinOneTimeAmount(scheme1.getMinOneTimeAmount());
        scheme2.setMinSipAmount(scheme1.getMinSipAmount());
        scheme2.setTransactionFolioNo(scheme1.getTransactionFolioNo());
        scheme2.setSchemeRequestGlobalBean(scheme1.getSchemeRequestGlobalBean());
        scheme2.setRecommendedSpread(scheme.getRecommendedSpread());
        return scheme2;
    }

    /**
     * Reads the body as text, then the "response" object for status_code and the "ObjectResponse"
     * object for its "GetSurveyListResponse" array. Nested values are read with getString and
     * parsed again from their JSON text. Each array item becomes a row built from ShortText and
     * ValueText. Any exception, including a missing key, is caught and only printed, so the
     * preview is then not populated.
     */
    private void getallAnswersResponse(retrofit2.Response<ResponseBody> response) {
        try {
            String jsonData = response.body().string();
            JSONObject jsonObj = new JSONObject(jsonData);
            String responses = jsonObj.getString("response");
            String ObjectResponse = jsonObj.getString("ObjectResponse");
            JSONObject jsonObject = new JSONObject(ObjectResponse);
            String GetSurveyListResponse = jsonObject.getString("GetSurveyListResponse");
            JSONObject jsObject = new JSONObject(responses);
            int status_code = jsObject.getInt("status_code");
            // For a status other than 200, no rows are added and the list is not set up.
            if (status_code == 200) {
                JSONArray jsonArray = new JSONArray(GetSurveyListResponse);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject answerJson = jsonArray.getJSONObject(i);
                    AnswerList answerList = new AnswerList();
                    answerList.setText(answerJson.getString("ShortText"));
                    answerList.setValueText(answerJson.getString("ValueText"));
                    answerList.setCategoryImage(categoryImage);
                    objects.add(answerList);
                }
                // The adapter is built once, after all rows are added, rather than being updated
                // per row.
                setRecyclerView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a network connection, no request is made and no message is shown, so the preview
     * stays empty.
     */
    private void getAllAnswersApi() {
        if (Common.isNetworkAvailable(this)) {
            Common.progressDialog(mActivity, "Please wait ...");
            ApiClient client = new ApiClient();
            // 10033 is the request tag that onResponse matches to route the reply to
            // getallAnswersResponse.
            client.apiRequest(ApiClient.getClient().GetQuestionResponseList(Id), this, 10033, mActivity);
        }
    }

    /**
     * Each call creates a new adapter over the shared objects list and the survey display name,
     * and replaces the layout manager set in Init.
     */
    private void setRecyclerView() {
        Utils.showLog("object", " --> " + objects.size());
        QuestionairePreviewAdapter questionairePreviewAdapter = new QuestionairePreviewAdapter(QuestionairePreviewActivity.this, objects, mSurveyName);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(QuestionairePreviewActivity.this, RecyclerView.VERTICAL, false);
        rv_preview.setLayoutManager(layoutManager);
        rv_preview.setAdapter(questionairePreviewAdapter);
        rv_preview.setHasFixedSize(true);
    }


    /**
     * Only the progress dialog is closed; no error message is shown and the preview stays empty.
     */
    @Override
    public void onError(retrofit2.Response<ResponseBody> response, int request, Activity activity) {
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable throwable, int request, Activity activity) {
        Common.dismisDialog();
        Utils.showLog("throw", "v-> " + throwable.getLocalizedMessage());
    }

    /**
     * A reply is handled only when it belongs to mActivity and carries tag 10033. Replies for
     * another activity just close the dialog, and other tags for this activity are ignored without
     * closing it.
     */
    @Override
    public void onResponse(retrofit2.Response<ResponseBody> response, int request, Activity activity) {
        if (activity == mActivity) {
            switch (request) {
                case 10033:
                    Common.dismisDialog();
                    getallAnswersResponse(response);
                    break;
            }
        } else {
            Common.dismisDialog();
        }
    }

    /**
     * Joins the scheme codes with commas and no spaces, e.g. entries A, B, C give "A,B,C"; an
     * empty list gives "".
     */
    public String combinedString(List<SchemeCategory.SchemeLists> list) {
        String s = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                s = list.get(i).getSchemesDetail().getSchemeCode();
            } else {
                s += "," + list.get(i).getSchemesDetail().getSchemeCode();
            }
        }
        return s;
    }


    /**
     * Confirm does nothing when the survey has no category entries.
     */
    public void continueSchemeSelection() {
        if (questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList().size() > 0) {
            bindingDataAndApiCall();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both action ids handled below lead to the same reset; any other id, or a non-OK result,
        // is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCHEME_ACTION) {
            int ActionId = data.getIntExtra("Extra Action Id", 0);
            switch (ActionId) {
                case 748:
                    resetSchemes(data);
                    break;
                case 836:
                    resetSchemes(data);
                    break;
            }
        }
    }

    /**
     * Reads the DeleteSchemeCode list from the "Extra Scheme Code" extra and resets each matching
     * scheme in mainList; with no such extra, nothing changes.
     */
    private void resetSchemes(Intent data) {
        if (data != null && data.hasExtra("Extra Scheme Code")) {
            List<DeleteSchemeCode> schemeCodeList = data.getParcelableArrayListExtra("Extra Scheme Code");
            for (DeleteSchemeCode deleteSchemeCode : schemeCodeList) {
                resetAndUpdateList(deleteSchemeCode);
            }
        }
    }

    /**
     * A code with no match in mainList yields null, which resetScheme ignores.
     */
    private void resetAndUpdateList(DeleteSchemeCode deleteSchemeCode) {
        Scheme scheme = getSchemeBySchemeCode(deleteSchemeCode);
        resetScheme(scheme);
    }

    /**
     * Clears all three selection flags and replaces both transactions with new empty objects, so
     * amounts and codes set in onSuccessResponse are dropped for this scheme.
     */
    private void resetScheme(Scheme scheme) {
        if (scheme != null) {
            scheme.setCheck(false);
            scheme.setCheckSIP(false);
            scheme.setCheckSIPOneTime(false);
            scheme.setXsipTransaction(new XSIPTransaction());
            scheme.setXsipOneTimeOrderTransaction(new XSIPOneTimeOrderTransaction());
        }
    }

    /**
     * Searches mainList for a scheme whose ISIN contains the returned ISIN and whose type matches
     * ignoring case. Codes match when either contains the other, e.g. "ABC" and "ABC-GR"; an empty
     * mainList returns null at once.
     */
    private Scheme getSchemeBySchemeCode(DeleteSchemeCode deleteSchemeCode) {
        if (mainList.isEmpty()) return null;
        for (Scheme scheme : mainList) {
            if (scheme.getISIN().contains(deleteSchemeCode.getIsIn())) {
                if (scheme.getSchemeType().equalsIgnoreCase(deleteSchemeCode.getSchemeType())) {
                    if (scheme.getSchemeCode().contains(deleteSchemeCode.getSchemeCode())
                            || deleteSchemeCode.getSchemeCode().contains(scheme.getSchemeCode())) {
                        return scheme;
                    }
                    // only the first scheme with matching ISIN and type is considered
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Builds a new one-time order transaction and copies into it each field of the old one that is
     * not null; null fields keep the new object's defaults.
     */
    private XSIPOneTimeOrderTransaction getXSIPOneTimeOrderTransactionObj(Scheme oldScheme) {
        XSIPOneTimeOrderTransaction api = new XSIPOneTimeOrderTransaction();
        XSIPOneTimeOrderTransaction old = oldScheme.getXsipOneTimeOrderTransaction();
        if (old.getTransactionCode() != null) {
            api.setTransactionCode(old.getTransactionCode());
        }

        if (old.getOrderId() != null) {
            api.setOrderId(old.getOrderId());
        }

        if (old.getClientCode() != null) {
            api.setClientCode(old.getClientCode());
        }

        if (old.getSchemeCd() != null) {
            api.setSchemeCd(old.getSchemeCd());
        }

        if (old.getBuySell() != null) {
            api.setBuySell(old.getBuySell());
        }

        if (old.getBuySellType() != null) {
            api.setBuySellType(old.getBuySellType());
        }

        if (old.getDPTxn() != null) {
            api.setDPTxn(old.getDPTxn());
        }

        if (old.getAMOUNT() != null) {
            api.setAMOUNT(old.getAMOUNT());
        }

        if (old.getQty() != null) {
            api.setQty(old.getQty());
        }

        if (old.getAllRedeem() != null) {
            api.setAllRedeem(old.getAllRedeem());
        }

        if (old.getFolioNo() != null) {
            api.setFolioNo(old.getFolioNo());
        }
        if (old.getRemarks() != null) {
            api.setRemarks(old.getRemarks());
        }
        if (old.getKYCStatus() != null) {
            api.setKYCStatus(old.getKYCStatus());
        }
        if (old.getRefNo() != null) {
            api.setRefNo(old.getRefNo());
        }
        if (old.getSUBBRCODE() != null) {
            api.setSUBBRCODE(old.getSUBBRCODE());
        }
        if (old.getEUIN() != null) {
            api.setEUIN(old.getEUIN());
        }
        if (old.getEUINFlag() != null) {
            api.setEUINFlag(old.getEUINFlag());
        }
        if (old.getMinRedeem() != null) {
            api.setMinRedeem(old.getMinRedeem());
        }
        if (old.getDPC() != null) {
            api.setDPC(old.getDPC());
        }
        if (old.getIPAdd() != null) {
            api.setIPAdd(old.getIPAdd());
        }
        if (old.getParam1SubBrokerARN() != null) {
            api.setParam1SubBrokerARN(old.getParam1SubBrokerARN());
        }
        if (old.getParam2ISIPMandateID() != null) {
            api.setParam2ISIPMandateID(old.getParam2ISIPMandateID());
        }
        if (old.getParam3() != null) {
            api.setParam3(old.getParam3());
        }
        if (old.getTumsId() != null) {
            api.setTumsId(old.getTumsId());
        }
        if (old.getCreatedDate() != null) {
            api.setCreatedDate(old.getCreatedDate());
        }
        if (old.getModifiedDate() != null) {
            api.setModifiedDate(old.getModifiedDate());
        }
        if (old.getLanguageId() != null) {
            api.setLanguageId(old.getLanguageId());
        }
        return api;
    }

    /**
     * Builds a new SIP transaction by copying each non-null field of the scheme's existing one,
     * the same way as the one-time helper.
     */
    private XSIPTransaction getXSIPtransactionObj(com.ralvodex.production.model.Scheme schemeItem) {
        XSIPTransaction api = new XSIPTransaction();
        com.ralvodex.production.model.XSIPTransaction old = schemeItem.getXsipTransaction();
        if (old.getTransactionCode() != null) {
            api.setTransactionCode(old.getTransactionCode());
        }
        if (old.getSchemeCd() != null) {
            api.setSchemeCd(old.getSchemeCd());
        }
        if (old.getINTERNALREFNO() != null) {
            api.setINTERNALREFNO(old.getINTERNALREFNO());
        }
        if (old.getTRANSMODE() != null) {
            api.setTRANSMODE(old.getTRANSMODE());
        }
        if (old.getDPTransactionMode() != null) {
            api.setDPTransactionMode(old.getDPTransactionMode());
        }
        if (old.getStartDate() != null) {
            api.setStartDate(old.getStartDate());
        }
        if (old.getFREQUENCYTYPE() != null) {
            api.setFREQUENCYTYPE(old.getFREQUENCYTYPE());
        }
        if (old.getFrequencyAllowed() != null) {
            api.setFrequencyAllowed(old.getFrequencyAllowed());
        }
        if (old.getINSTALLMENTAMOUNT() != null) {
            api.setINSTALLMENTAMOUNT(old.getINSTALLMENTAMOUNT());
        }
        if (old.getNOOFINSTALLMENTS() != null) {
            api.setNOOFINSTALLMENTS(old.getNOOFINSTALLMENTS());
        }
        if (old.getREMARKS() != null) {
            api.setREMARKS(old.getREMARKS());
        }
        if (old.getFOLIONO() != null) {
            api.setFOLIONO(old.getFOLIONO());
        }
        // Set to "Y" whatever the old transaction held, so each merged scheme starts as a first
        // order.
        api.setFIRSTORDERFLAG("Y");

        if (old.getBROKERAGE() != null) {
            api.setBROKERAGE(old.getBROKERAGE());
        }
        if (old.getXSIPMANDATEID() != null) {
            api.setXSIPMANDATEID(old.getXSIPMANDATEID());
        }

        if (old.getSUBBRCODE() != null) {
            api.setSUBBRCODE(old.getSUBBRCODE());
        }

        if (old.getEUIN() != null) {
            api.setEUIN(old.getEUIN());
        }
        if (old.getEUINFlag() != null) {
            api.setEUINFlag(old.getEUINFlag());
        }
        if (old.getDPC() != null) {
            api.setDPC(old.getDPC());
        }
        if (old.getXSIPREGID() != null) {
            api.setXSIPREGID(old.getXSIPREGID());
        }
        if (old.getIPAdd() != null) {
            api.setIPAdd(old.getIPAdd());
        }
        if (old.getParam1SubBrokerARN() != null) {
            api.setParam1SubBrokerARN(old.getParam1SubBrokerARN());
        }
        if (old.getParam2ISIPMandateID() != null) {
            api.setParam2ISIPMandateID(old.getParam2ISIPMandateID());
        }
        if (old.getParam3() != null) {
            api.setParam3(old.getParam3());
        }
        if (old.getTumsId() != null) {
            api.setTumsId(old.getTumsId());
        }
        if (old.getCreatedDate() != null) {
            api.setCreatedDate(old.getCreatedDate());
        }
        if (old.getModifiedDate() != null) {
            api.setModifiedDate(old.getModifiedDate());
        }
        if (old.getLanguageId() != null) {
            api.setLanguageId(old.getLanguageId());
        }
        return api;
    }

    /**
     * Holds only FREQUENCY_DATE, the single reply kind that onSuccessResponse handles.
     */
    public enum ApiCallingAction {
        FREQUENCY_DATE;
    }
}
