/*
 * Models an investment scheme that arrives as JSON, moves between Android components as a Parcel,
 * and submits SIP, one-time, liquid, spread, sell, recurring, STP and switch orders to a remote
 * API. Each order method turns a request bean held on this object into JSON, adds user id, source,
 * role and platform keys, posts it through Volley with a token header read from shared
 * preferences, and parses the reply into the matching response field. A 200 adds one to
 * successCount, and successes, rejections and transport errors each send a status broadcast with
 * no extras. A 650 reply calls executeFreshToken instead, which stores a new token and then
 * replays the order named in strFunctionName using the subBrokerCode and surveyId fields, so those
 * fields and the request beans must still hold that order's data when the refresh returns.
 */
package com.ralvodex.production.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parcelable is implemented by hand further down, while Gson fills the annotated fields directly
 * by reflection. Data coming from the server therefore depends on the field declarations and their
 * SerializedName keys rather than on the setters, and data crossing a Parcel depends on the exact
 * write and read order of the two parcel methods.
 */
@SuppressWarnings("unused")
public class Scheme implements Parcelable {

    /**
     * The simple class name is used as the tag for debug and error logs and for the exception logs
     * saved through Utility.saveExceptionLog.
     */
    private static final String TAG = Scheme.class.getSimpleName();
    /**
     * Only executeFreshToken posts to GET_TOKEN_URL. XSIP_TRANSACTION_URL is used by purchaseSip,
     * SPREAD_TRANSACTION_URL by purchaseSpreadTransaction, STP_TRANSACTION_URL by STPTransaction
     * and SWITCH_TRANSACTION_URL by switchTo. ONE_TIME_ORDER_URL is shared by purchaseLumpSum,
     * purchaseLiquidLumpSum and purchaseSellOnTime, and SWP_TRANSACTION_URL is the endpoint
     * purchaseRecurring posts to, so a change to one of these constants can affect more than one
     * order type.
     */
    private static final String GET_TOKEN_URL = "https://api.mfapp.example/api/GetToken_V2";
    private static final String XSIP_TRANSACTION_URL = "https://api.mfapp.example/api/XSIPTransaction_V1S1";
    private static final String ONE_TIME_ORDER_URL = "https://api.mfapp.example/api/OneTimeOrderTransaction_V1S1";
    private static final String SPREAD_TRANSACTION_URL = "https://api.mfapp.example/api/SpreadTransaction_S1";
    private static final String SWP_TRANSACTION_URL = "https://api.mfapp.example/api/SWPTransaction_S1";
    private static final String STP_TRANSACTION_URL = "https://api.mfapp.example/api/STPTransaction_S1";
    private static final String SWITCH_TRANSACTION_URL = "https://api.mfapp.example/api/SwitchTransaction_S1";
    /**
     * For the server-facing fields SerializedName gives the JSON key and Expose lets a Gson built
     * with excludeFieldsWithoutExposeAnnotation read and write them. Fields without Expose, such
     * as currentValue, minOneTimeAmount, minSipAmount and mandateAmount, are skipped by that kind
     * of Gson, so they are only filled through their setters or by the Parcel constructor.
     */
    @Expose @SerializedName("Product_category_id") private Integer productCategoryId;
    @Expose @SerializedName("UniqueNo") private String uniqueNo;
    private String currentValue;
    @Expose @SerializedName("SchemeCode") private String schemeCode;
    @Expose @SerializedName("RTASchemeCode") private String rTASchemeCode;
    @Expose @SerializedName("AMCSchemeCode") private String aMCSchemeCode;
    @Expose @SerializedName("ISIN") private String iSIN;
    @Expose @SerializedName("AMCCode") private String aMCCode;
    @Expose @SerializedName("SchemeType") private String schemeType;
    @Expose @SerializedName("SchemePlan") private String schemePlan;
    @Expose @SerializedName("SchemeName") private String schemeName;
    /**
     * categoryType is a primitive int, so it defaults to 0 and is written to the parcel as a bare
     * int, without the presence byte that the boxed Integer and Double fields need.
     */
    private int categoryType;
    @Expose @SerializedName("PurchaseAllowed") private String purchaseAllowed;
    @Expose @SerializedName("PurchaseTransactionMode") private String purchaseTransactionMode;
    /**
     * The purchase and redemption limits are boxed Doubles so that a key missing from the JSON
     * stays null instead of becoming 0. For that reason writeToParcel stores a 0x00 byte for null
     * and a 0x01 byte followed by the double otherwise, and the Parcel constructor reads them back
     * the same way.
     */
    @Expose @SerializedName("MinimumPurchaseAmount") private Double minimumPurchaseAmount;
    @Expose @SerializedName("AdditionalPurchaseAmountMultiple") private Double additionalPurchaseAmountMultiple;
    @Expose @SerializedName("MaximumPurchaseAmount") private Double maximumPurchaseAmount;
    @Expose @SerializedName("PurchaseAmountMultiplier") private Double purchaseAmountMultiplier;
    @Expose @SerializedName("PurchaseCutoffTime") private String purchaseCutoffTime;
    @Expose @SerializedName("RedemptionAllowed") private String redemptionAllowed;
    @Expose @SerializedName("RedemptionTransactionMode") private String redemptionTransactionMode;
    @Expose @SerializedName("MinimumRedemptionQty") private Double minimumRedemptionQty;
    @Expose @SerializedName("RedemptionQtyMultiplier") private Double redemptionQtyMultiplier;
    @Expose @SerializedName("MaximumRedemptionQty") private Double maximumRedemptionQty;
    @Expose @SerializedName("RedemptionAmountMinimum") private Double redemptionAmountMinimum;
    @Expose @SerializedName("RedemptionAmountMaximum") private Double redemptionAmountMaximum;
    @Expose @SerializedName("RedemptionAmountMultiple") private Double redemptionAmountMultiple;
    @Expose @SerializedName("RedemptionCutOffTime") private String redemptionCutOffTime;
    @Expose @SerializedName("RTAAgentCode") private String rTAAgentCode;
    /**
     * aMCActiveFlag, like productCategoryId and status, is a boxed Integer and gets the same
     * presence byte in the parcel as the Double fields.
     */
    @Expose @SerializedName("AMCActiveFlag") private Integer aMCActiveFlag;
    @Expose @SerializedName("DividendReinvestmentFlag") private String dividendReinvestmentFlag;
    @Expose @SerializedName("SIPFLAG") private String sIPFLAG;
    @Expose @SerializedName("STPFLAG") private String sTPFLAG;
    @Expose @SerializedName("SWPFlag") private String sWPFlag;
    @Expose @SerializedName("SwitchFLAG") private String switchFLAG;
    @Expose @SerializedName("SettlementType") private String settlementType;
    private String minOneTimeAmount;
    private String minSipAmount;
    @Expose @SerializedName("AMC_IND") private String aMCIND;
    @Expose @SerializedName("FaceValue") private Double faceValue;
    @Expose @SerializedName("StartDate") private String startDate;
    @Expose @SerializedName("EndDate") private String endDate;
    @Expose @SerializedName("ExitLoadFlag") private String exitLoadFlag;
    private String mandateAmount;
    @Expose @SerializedName("ExitLoad") private String exitLoad;
    @Expose @SerializedName("LockInPeriodFlag") private String lockInPeriodFlag;
    @Expose @SerializedName("LockInPeriod") private Double lockInPeriod;
    @Expose @SerializedName("ChannelPartnerCode") private String channelPartnerCode;
    @Expose @SerializedName("status") private Integer status;
    @Expose @SerializedName("NavDate") private String navDate;
    /**
     * The NAV value and the period returns from one week through since inception are nullable
     * Doubles, each preceded by its presence byte in the parcel; their order in writeToParcel and
     * in the Parcel constructor must stay identical.
     */
    @Expose @SerializedName("NAV_Value") private Double nAVValue;
    @Expose @SerializedName("OneWeekReturn") private Double oneWeekReturn;
    @Expose @SerializedName("OneMonthReturn") private Double oneMonthReturn;
    @Expose @SerializedName("ThreeMonthReturn") private Double threeMonthReturn;
    @Expose @SerializedName("SixMonthReturn") private Double sixMonthReturn;
    @Expose @SerializedName("NineMonthReturn") private Double nineMonthReturn;
    @Expose @SerializedName("OneYearReturn") private Double oneYearReturn;
    @Expose @SerializedName("TwoYearReturn") private Double twoYearReturn;
    @Expose @SerializedName("ThreeYearReturn") private Double threeYearReturn;
    @Expose @SerializedName("FiveYearReturn") private Double fiveYearReturn;
    @Expose @SerializedName("SinceInceptionReturn") private Double sinceInceptionReturn;
    /**
     * The capitalised field name does not affect JSON mapping because SerializedName fixes the
     * key; the setter can assign it without this because its parameter name differs from the field
     * in case.
     */
    @Expose @SerializedName("IsIMandateAllowed") private String IsIMandateAllowed;
    /**
     * mandteType has Expose but no SerializedName, so Gson reads and writes it under the key
     * "mandteType", spelled exactly as the field.
     */
    @Expose private String mandteType;
    /**
     * frequencyMap and frequencyPosition are not written by writeToParcel, so a Scheme rebuilt
     * from a Parcel has a null map and position 0. Anything stored here must be set again after
     * the object crosses a Parcel.
     */
    private Map<String, String> frequencyMap;
    private int frequencyPosition;
    /**
     * successCount starts at 0 and each of the eight order methods adds one when the server
     * replies with status 200. It is an Integer, so the parcel marks null with a 0x00 byte, and if
     * it were set to null the next increment would throw a NullPointerException while unboxing.
     */
    private Integer successCount = 0;
    /**
     * surveyId is stored by purchaseSip, purchaseLumpSum and purchaseLiquidLumpSum and read back
     * when executeFreshToken replays one of them. It is not parcelled, so a rebuilt Scheme has 0
     * from this initializer.
     */
    private int surveyId = 0;
    /**
     * isCheck, isCheckSIP, sellChecked, fullAmount, isSpread and isCheckSIPOneTime are each
     * parcelled as a single byte, 0x01 for true. isBuyMore and RecommendedSpread are not written,
     * so after a Parcel round trip they come back as false and 0 from their initializers, which
     * also run in the Parcel constructor.
     */
    private boolean isCheck = false;
    private boolean isCheckSIP = false;
    private boolean isBuyMore = false;
    private boolean sellChecked = false;
    private boolean fullAmount = false;
    private boolean isSpread = false;
    private Integer RecommendedSpread = 0;
    private boolean isCheckSIPOneTime = false;
    /**
     * The request and response beans start as fresh instances, so the order methods can call
     * setters on them without null checks. writeToParcel stores each with writeValue and the
     * Parcel constructor reads them back in the same sequence, from sellInvestmentBean through
     * xSipOneTimeTransactionResponse.
     */
    private SellInvestmentBean sellInvestmentBean = new SellInvestmentBean();
    private SwitchTo switchTo = new SwitchTo();
    private SwitchToResponse switchToResponse = new SwitchToResponse();
    private RecurringClassBean recurringClassBean = new RecurringClassBean();
    /**
     * toRequestBean and stpResponseBean have no initializer and stay null until set.
     * STPTransaction builds its request body from toRequestBean, so setToRequestBean must be
     * called before that method.
     */
    private TransferToRequestBean toRequestBean;
    private STPResponseBean stpResponseBean;
    private SchemeRequestGlobalBean schemeRequestGlobalBean = new SchemeRequestGlobalBean();
    private SchemeRequestServerBean schemeRequestServerBean = new SchemeRequestServerBean();
    private ClientStatus clientStatus = new ClientStatus();
    private RecurringResponseBean recurringResponseBean = new RecurringResponseBean();
    private XSIPTransaction xsipTransaction = new XSIPTransaction();
    private XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = new XSIPOneTimeOrderTransaction();
    private XSipTransactionResponse xSipTransactionResponse = new XSipTransactionResponse();
    private SpreadTransactionResponse spreadTransactionResponse = new SpreadTransactionResponse();
    private XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse = new XSipOneTimeTransactionResponse();
    /**
     * The lists start empty. writeToParcel marks a null list with 0x00 and a present list, even an
     * empty one, with 0x01 before writeList, so null and empty come back as two different states
     * after a round trip.
     */
    private ArrayList<String> frequency = new ArrayList<>();
    private ArrayList<String> dates = new ArrayList<>();
    private ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists = new ArrayList<>();
    private SipParsedSchemeData sipParsedSchemeData = new SipParsedSchemeData();
    private ArrayList<TransactionFolioNo> transactionFolioNo = new ArrayList<>();

    /**
     * strToken keeps the token from the last refresh that returned one. The order requests do not
     * read this field: their getHeaders overrides take the token from shared preferences, where
     * executeFreshToken also writes it.
     */
    private String strToken;
    /**
     * strTimeStamp and str2Hash are filled in executeFreshToken and read by its getHeaders
     * override when Volley actually sends the token request. A second refresh started before the
     * first one is sent would replace both values, and the first request would then go out with
     * the newer pair.
     */
    private String strTimeStamp, str2Hash, strDeviceID;
    /**
     * tokenCounter counts token-expiry rounds handled in parseException, and executeFreshToken
     * sets it back to 0 when the token endpoint answers 200. It has package access and starts
     * null.
     */
    Integer tokenCounter;
    /**
     * strFunctionName names the order to replay after a refresh. Each order method sets it before
     * queueing its request, and the switch in executeFreshToken matches it case-sensitively
     * against "purchaseSip", "purchaseLumpSum", "purchaseLiquidLumpSum",
     * "purchaseSpreadTransaction", "Sell", "Recuring", "STPTransaction" and "switchTo". Because a
     * single field is shared, the replay targets whichever order set it most recently.
     */
    private String strFunctionName;
    /**
     * subBrokerCode is what executeFreshToken passes to the replayed order. purchaseSellOnTime and
     * setSubBrokerCode are the places that store it. A null or empty value is harmless for the
     * replay, because each order method only overwrites the bean's sub-broker code when the
     * argument is non-empty, so the code from the first attempt stays on the bean.
     */
    private String subBrokerCode;
    /**
     * SurveyName, Flag and AssetType are plain values exposed through accessors and carried in the
     * parcel right after subBrokerCode.
     */
    private String SurveyName;
    private String Flag;
    private String AssetType;

    /**
     * ProductNoteFlag is read from JSON through Expose and is the last value in both the parcel
     * writer and the parcel reader; a new parcelled field belongs at the end of both methods.
     */
    @Expose @SerializedName("ProductNoteFlag") private String ProductNoteFlag;

    /**
     * Gson and callers use this no-argument constructor; the field initializers supply the empty
     * beans and lists and the 0 and false defaults.
     */
    public Scheme() {
    }

    /**
     * Gets a new API token and, on success, reruns the order that was rejected with 650. The body
     * carries login email or mobile, user uid, social id and device id. The headers carry a
     * time_stamp and a Password value derived from the stored password and that same timestamp.
     * The top-level Token of the reply is saved to shared preferences, and when
     * response.status_code is 200 the switch calls the order method named by strFunctionName.
     * Transport errors go to parseException.
     */
    private void executeFreshToken(final Activity activity) {
        // Without a network connection it returns silently; the pending order is not replayed and
        // no broadcast is sent, so callers see no further result for the order that got 650.
        if (!Common.isNetworkAvailable(activity)) {
            return;
        }
        // The body is built inside a try. If a preference read, the decryption or the hashing
        // throws, the exception is logged and the request below is still sent with whatever keys
        // were put before the failure.
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject();
            jsonBody.put("Email_Mob", SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", activity));
            jsonBody.put("Uid", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity));
            jsonBody.put("Soc_Id", SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", activity));
            // The saved password is decrypted and hashed with SHA-256. That hash is not sent as it
            // is; it is combined with the timestamp below.
            String convertSha256 = Utility.convert_sha256(new EncryptionDecryption().decrypt(SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", activity)));
            Utils.showLog("Scheme", "LoginEmail -> " + SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", activity));
            // The same timestamp string goes into the hash and into the time_stamp header, so
            // within one request the two correspond.
            strTimeStamp = Utils_Functions.getCurrentDateStamp();
            Utils.showLog("Scheme_strTimeStamp", "-> " + strTimeStamp);
            // Only a login type of EMAIL, compared without case, sends a password hash; other
            // login types send an empty Password header. For a password hash H and timestamp T,
            // str2Hash is convert_sha256_2X applied to the string H followed directly by T.
            if (SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", activity).equalsIgnoreCase("EMAIL")) {
                str2Hash = Utility.convert_sha256_2X(convertSha256 + strTimeStamp);
            } else {
                str2Hash = "";
            }
            // The device id is taken from Utility.getDeviceInfo, converted with String.valueOf,
            // and sent in the body.
            strDeviceID = String.valueOf(Utility.getDeviceInfo(activity).getDeviceId());
            Utils.showLog("Scheme_strDeviceID", "-> " + strDeviceID);
            jsonBody.put("DeviceId", strDeviceID);
            Utils.showLog("Scheme_FreshToken_Request", "URL_API -> " + GET_TOKEN_URL + "  JsonData-> " + jsonBody + ",     Header-> time_stamp :" + strTimeStamp);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
        // The request is a JSON POST whose listener and error listener run as Volley callbacks;
        // this method returns as soon as the request is queued.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
               Request.Method.POST, GET_TOKEN_URL, jsonBody,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonData) {
                        Utils.showLog("Scheme_FreshToken_Request", "onResponse-> " + jsonData);
                        try {
                            // A reply without a "response" object is only logged, so no token is
                            // stored and no order is replayed.
                            if (jsonData.has("response") && jsonData.getJSONObject("response") != null) {
                                // Token is read from the top level of the reply, not from inside
                                // "response", and is saved before status_code is checked, so it is
                                // stored even when the status is not 200.
                                if (jsonData.has("Token")) {
                                    strToken = jsonData.optString("Token");
                                    SharedPrefrenceDataMethods.setToken(activity, strToken);
                                }
                                // status_code is read from the nested "response" object, not from
                                // the top level where Token sits.
                                JSONObject descObject = jsonData.getJSONObject("response");
                                if (descObject.has("status_code")) {
                                    // Status code should be in int
                                    int statusCode = descObject.getInt("status_code");
                                    // Any status other than 200 ends here, without resetting
                                    // tokenCounter and without replaying the order.
                                    if (statusCode == 200) {
                                        // Resetting to 0 makes the limit in parseException count
                                        // expiries since the last good refresh rather than over
                                        // the object's whole life.
                                        tokenCounter = 0;
                                        // Retry the call that failed with an expired token
                                        switch (strFunctionName) {
                                            case "purchaseSip":
                                                // Replays pass the fields subBrokerCode and
                                                // surveyId, not the arguments of the first attempt.
                                                // The spread, sell, recurring, STP and switch
                                                // methods take no survey id at all.
                                                purchaseSip(activity, subBrokerCode, surveyId);
                                                break;
                                            case "purchaseLumpSum":
                                                purchaseLumpSum(activity, subBrokerCode, surveyId);
                                                break;
                                            case "purchaseSpreadTransaction":
                                                purchaseSpreadTransaction(activity, subBrokerCode);
                                                break;
                                            case "Sell":
                                                purchaseSellOnTime(activity, subBrokerCode);
                                                break;
                                            case "Recuring":
                                                purchaseRecurring(activity, subBrokerCode);
                                                break;
                                            case "STPTransaction":
                                                STPTransaction(activity, subBrokerCode);
                                                break;
                                            case "switchTo":
                                                switchTo(activity, subBrokerCode);
                                                break;
                                            case "purchaseLiquidLumpSum":
                                                purchaseLiquidLumpSum(activity, subBrokerCode, surveyId);
                                                break;
                                        }
                                    }
                                } else {
                                    Utility.logError(TAG, "status_code is missing in API.");
                                }
                            } else {
                                Utility.logError(TAG, "response is missing in API.");
                            }
                        } catch (JSONException jsonException) {
                            // Saving the exception log is wrapped in its own try so that a failure
                            // while logging cannot escape the Volley callback.
                            try {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), jsonException);
                            } catch (Exception e) {
                                jsonException.printStackTrace();
                            }
                            jsonException.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            } catch (Exception ef) {
                                ef.printStackTrace();
                            }
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                // parseException shows toasts and may start another refresh, which reads shared
                // preferences through the activity, so it is not reached without one.
                if (activity == null) {
                    return;
                }
                if (volleyError instanceof TimeoutError || volleyError instanceof NoConnectionError) {

                } else if (volleyError instanceof ServerError) {

                }
                // parseException picks the message shown to the user and, for a 650 status, drives
                // the next refresh attempt.
                parseException(volleyError, activity);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("time_stamp", strTimeStamp);
                params.put("Password", str2Hash);
                return params;
            }
        };

        Utility.logDebug(TAG, "Request begin: " + jsonObjectRequest.getUrl());
        Utils.showLog("Request_begin ", jsonObjectRequest.getUrl(), "", "");
        // The token call times out after 40 000 ms and, with a retry count of 0, is sent once; the
        // 1.0 backoff multiplier only matters when there are retries.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(40000, 0, 1.0f);
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        // The request goes onto the application-wide Volley queue; the callbacks above run later,
        // after this method has returned.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Turns a VolleyError into a Response stored in a response bean. NoConnectionError,
     * TimeoutError and ServerError produce a Response whose status is the HTTP code, or 600 when
     * there was no network response, and whose message is the body, "Internal Error" for HTTP 500,
     * or a default connection text when no body arrived. Other error types go through Gson as
     * ErrorResponse JSON, and only the status code is copied.
     */
    private Response parseErrorAndCreateResponse(VolleyError volleyError) {
        String error;
        // error holds the decoded body, or a marker string naming which part was null; it is used
        // only on the Gson path at the end.
        error = volleyError != null ? volleyError.networkResponse != null ? volleyError.networkResponse.data != null ? new String(volleyError.networkResponse.data) : "data is null" : "networkResponse is null" : "volleyError is null";
        if (volleyError != null) {
            if (volleyError instanceof NoConnectionError
                    || volleyError instanceof TimeoutError
                    || volleyError instanceof ServerError) {
                Response response1 = new Response();
                // For example, a TimeoutError with no network response gives status 600 and the
                // connection message, while a ServerError with HTTP 503 and body B gives status
                // 503 and message B.
                response1.setStatusCode(volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : 600);
                String message = "Connection not available. Please try later!";
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    message = new String(volleyError.networkResponse.data);
                    // A 500 body is replaced by the fixed text "Internal Error" after it has been
                    // read.
                    if (volleyError.networkResponse.statusCode == 500) {
                        message = "Internal Error";
                    }
                }
                response1.setMessage(message);
                return response1;
            }
        }
        // For other error types, such as AuthFailureError, the text is parsed into ErrorResponse
        // and the returned Response keeps only its status code; no message is set on it.
        Gson g = new Gson();
        ErrorResponse errorResponse = g.fromJson(error, ErrorResponse.class);
        Response response = new Response();
        response.setStatusCode(errorResponse.getStatusCode());
        return response;
    }

    /**
     * Logs a VolleyError from the token request and shows its text to the user. It builds an
     * ErrorResponse locally, with status 500 and the body or marker text as the message, and then
     * switches on that status; the 650 branch is where tokenCounter advances and executeFreshToken
     * is called again. Any exception along the way is saved to the exception log.
     */
    private void parseException(VolleyError volleyError, Activity activity) {
        try {
            Utility.logError(TAG, "volleyError" + volleyError);
            Utility.logError(TAG, "volleyError.networkResponse" + ((volleyError != null) ?
                    ((volleyError.networkResponse != null) ?
                            ((volleyError.networkResponse.data != null) ?
                                    volleyError.networkResponse.data : "data is null") : "networkResponse is null") : "volleyError is null"));
            String error;
            // The text is built the same way as in parseErrorAndCreateResponse; the body bytes are
            // decoded with new String, which uses the platform default charset.
            error = (volleyError != null) ? ((volleyError.networkResponse != null)
                    ? ((volleyError.networkResponse.data != null) ? new String(volleyError.networkResponse.data) : "data is null")
                    : "networkResponse is null") : "volleyError is null";
            Utility.logError(TAG, "error is " + error);

            ErrorResponse errorResponse;
            errorResponse = new ErrorResponse();
            errorResponse.setStatusCode(500);
            errorResponse.setMessage(error);
            Utility.logError(TAG, "errorResponse is " + errorResponse.getStatusCode());

            ErrorResponse resError;
            resError = errorResponse;
            Utility.logError(TAG, "resError is "+resError);

            // Statuses 300, 400, 500, 503 and the default branch each show the error text as a
            // toast.
            switch (resError.getStatusCode()) {
                case 400:
                    Utility.showToast(activity, error);
                case 300:
                    Utility.showToast(activity, error);
                    break;
                case 500:
                    Utility.showToast(activity, error);
                    break;
                case 503:
                    Utility.showToast(activity, error);
                    break;
                case 650:
                    // Token expired: fetch a fresh one, giving up after a few attempts
                    Utils.showLog("Scheme", "Token_Expire_OK-> 650");
                    // Each 650 raises the counter by one. When it equals 4 the user sees "No more
                    // Request" and no refresh starts, while counts 1 to 3 start another refresh. A
                    // successful refresh sets it back to 0, so the limit applies to a run of
                    // consecutive expiries.
                    tokenCounter++;
                    if (tokenCounter == 4) {
                        Utility.showToast(activity, "No more Request");
                    } else {
                        Utils.showLog("Scheme", "tokenCounter-> " + tokenCounter);
                        executeFreshToken(activity);
                    }
                    break;
                default:
                    Utility.showToast(activity, error);
            }

        } catch (Exception e) {
            // The exception log records the line number of the new Throwable created here, so the
            // entry points at this catch rather than at the statement that failed.
            Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    //    purchaseSip
    public void purchaseSip(final Activity activity, String subBrokerCode, final int surveyId) {
        // Places a SIP order from xsipTransaction. The bean is serialized with a plain Gson, so
        // all of its non-transient fields are sent, not only Exposed ones, and the reply is parsed
        // with an Expose-only Gson into xSipTransactionResponse. A 200 counts and broadcasts
        // "scheme.status.changed", a 650 starts a token refresh and replay, and other outcomes
        // broadcast and report the reply to the log server. With no network it returns before any
        // field changes.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        // Stored so that a replay after a token refresh sends the same survey id.
        this.surveyId = surveyId;
        // startTime is captured in the outer scope so both callbacks can measure how long the
        // request took for Utils.bandwidth.
        final long startTime = System.currentTimeMillis();
        JsonObjectRequest jsPost = null;
        JSONObject jsonObject = null;
        try {
            // A null or empty subBrokerCode keeps the code already on the bean, which is what lets
            // a replay with a null subBrokerCode field reuse the code from the first attempt.
            if (!TextUtils.isEmpty(subBrokerCode)) {
                xsipTransaction.setSUBBRCODE(subBrokerCode);
            }
            Gson gson = new Gson();
            jsonObject = new JSONObject(gson.toJson(xsipTransaction));

            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            // These keys are put after serialization; JSONObject.put replaces an existing key, so
            // these values override any same-named field in the bean.
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");
            jsonObject.put("SurveyID", surveyId);
            Utils.showLog("Scheme", "purchaseSip-> URL: " + XSIP_TRANSACTION_URL + ",     Data-> " + jsonObject.toString());

            // Set before the request is queued so that a 650 reply lets executeFreshToken find and
            // rerun this method.
            strFunctionName = "purchaseSip";
            final Activity finalActivity = activity;
            final int finalIRole = iLoginRole;
            try {
                // The analytics event is sent before the request; a failure in it is caught and
                // printed so it cannot stop the order from being placed.
                Utils.buySellRequestEvent("", xsipTransaction.getINSTALLMENTAMOUNT(), "",
                        xsipTransaction.getSchemeCd(), xsipTransaction.getSUBBRCODE(), strUserUidCode,
                        xsipTransaction.getClientCode(), xsipTransaction.getCreatedDate(),
                        xsipTransaction.getStartDate(), iLoginRole, surveyId, XSIP_TRANSACTION_URL,
                        activity.getLocalClassName(), strFunctionName, "", "",
                        "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsPost = new JsonObjectRequest(Request.Method.POST, XSIP_TRANSACTION_URL, jsonObject,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                InputStream input = null;
                                try {
                                    // The reply text is wrapped in a byte stream so
                                    // Utils.bandwidth can relate its size to the time since
                                    // startTime; a failure there is only printed.
                                    input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, XSIP_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Only fields marked Expose in XSipTransactionResponse and its
                                // nested types are filled from the reply.
                                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                                xSipTransactionResponse = gson.fromJson(jsonObject.toString(), XSipTransactionResponse.class);

                                // If the reply has no response object, getResponse() returns null
                                // and this check throws; the outer catch then reports an error
                                // event with status 0, and no broadcast is sent.
                                if (xSipTransactionResponse.getResponse().getStatusCode() != null) {
                                    if (xSipTransactionResponse.getResponse().getStatusCode() == 200) {
                                        successCount = successCount + 1;

                                        try {
                                            Utils.BuySellResponseEvent(xSipTransactionResponse.getResponse().getStatusCode(),
                                                    xSipTransactionResponse.getResponse().getMessage(),
                                                    xsipTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                                    XSIP_TRANSACTION_URL, strFunctionName, finalIRole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // The broadcast carries no extras; the outcome is held
                                        // only in xSipTransactionResponse and successCount on this
                                        // object.
                                        Intent intent = new Intent("scheme.status.changed");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    } else if (xSipTransactionResponse.getResponse().getStatusCode() == 650) {
                                        Utils.showLog("Scheme", "******** token_Expire ********");
                                        executeFreshToken(activity);
                                    } else {
                                        Intent intent = new Intent("scheme.status.changed");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                        // For a rejection the whole reply text is sent to the log
                                        // server before the error event.
                                        Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                        try {
                                            Utils.BuySellErrorResponseEvent(xSipTransactionResponse.getResponse().getStatusCode(),
                                                    xSipTransactionResponse.getResponse().getMessage(),
                                                    xsipTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                                    XSIP_TRANSACTION_URL, "", strFunctionName, finalIRole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent("scheme.status.changed");
                                    ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                    try {
                                        Utils.BuySellErrorResponseEvent(xSipTransactionResponse.getResponse().getStatusCode(),
                                                xSipTransactionResponse.getResponse().getMessage(),
                                                xsipTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                                XSIP_TRANSACTION_URL, "", strFunctionName, finalIRole);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                Utility.logDebug(TAG, "Response xsipTransaction : " + jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            xsipTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                            XSIP_TRANSACTION_URL, e.getMessage(), strFunctionName, finalIRole);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Transport failures broadcast a status change and store a Response
                            // from parseErrorAndCreateResponse, so a reader sees a status such as
                            // 600 for a timeout with no network response.
                            try {
                                InputStream input = null;
                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, XSIP_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent("scheme.status.changed");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);

                                // parseErrorAndCreateResponse runs twice, once for this log line
                                // and once for the stored value, so two separate Response objects
                                // are built from the same error.
                                Utils.showLog("parseErrorAndCreateResponse", " --> " + Scheme.this.parseErrorAndCreateResponse(volleyError));
                                xSipTransactionResponse.setResponse(parseErrorAndCreateResponse(volleyError));
                                volleyError.printStackTrace();
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            xsipTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                            XSIP_TRANSACTION_URL, volleyError.getMessage(), strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                // The token header is read from shared preferences when Volley sends the request,
                // so a request replayed after executeFreshToken carries the new token.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsPost != null) {
            Utility.logDebug(TAG, "Request begin xsipTransaction : " + jsPost.getUrl());
        }
        Utility.logDebug(TAG, "Request param json xsipTransaction: " + jsonObject);
        // A 90 000 ms timeout with a retry count of 0 means Volley sends the order once and
        // reports a timeout to the error listener instead of sending it again.
        if (jsPost != null)
            jsPost.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsPost);
    }

    //    purchaseLumpSum   purchaseLiquidLumpSum   ---- for both one API called which is below
    public void purchaseLumpSum(final Activity activity, String subBrokerCode, final int surveyId) {              // Buy
        // Places a one-time purchase from xsipOneTimeOrderTransaction at ONE_TIME_ORDER_URL.
        // Unlike purchaseSip, the request goes through the Expose-only Gson and the reply through
        // a plain Gson into xSipOneTimeTransactionResponse, the field purchaseLiquidLumpSum and
        // purchaseSellOnTime also overwrite. A 200 counts and broadcasts "scheme.status.changed",
        // a 650 refreshes and replays under "purchaseLumpSum", and anything else broadcasts and
        // reports.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        this.surveyId = surveyId;
        JsonObjectRequest jsPost = null;
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(subBrokerCode)) {
                xsipOneTimeOrderTransaction.setSUBBRCODE(subBrokerCode);
            }
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // Only fields marked Expose in XSIPOneTimeOrderTransaction go into the body.
            jsonObject = new JSONObject(gson.toJson(xsipOneTimeOrderTransaction));

            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");
            // SurveyID is sent here as in purchaseSip, and surveyId was stored above so a replay
            // sends the same value.
            jsonObject.put("SurveyID", surveyId);
            Utils.showLog("Scheme", "purchaseLumpSum-> URL: " + ONE_TIME_ORDER_URL + ",     Data-> " + jsonObject.toString());

            final Activity finalActivity = activity;
            // Set before the request is queued; purchaseLiquidLumpSum sends the same bean to the
            // same endpoint under a different replay name.
            strFunctionName = "purchaseLumpSum";
            final int finalIRole = iLoginRole;
            try {
                Utils.buySellRequestEvent(xsipOneTimeOrderTransaction.getAMOUNT(), "", "", xsipOneTimeOrderTransaction.getSchemeCd(),
                        xsipOneTimeOrderTransaction.getSUBBRCODE(), strUserUidCode, xsipOneTimeOrderTransaction.getClientCode(),
                        xsipOneTimeOrderTransaction.getCreatedDate(), "", iLoginRole,
                        surveyId, ONE_TIME_ORDER_URL, activity.getLocalClassName(),
                        strFunctionName, "", "", "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // startTime is taken after the analytics event here, so the time spent on that event
            // is not counted in the bandwidth measure.
            final long startTime = System.currentTimeMillis();
            jsPost = new JsonObjectRequest(Request.Method.POST, ONE_TIME_ORDER_URL,
                    jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        InputStream input = null;
                        try {
                            input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                            Utils.bandwidth(finalActivity, startTime, input, ONE_TIME_ORDER_URL);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A plain Gson fills every matching field of the response type, whether it
                        // has Expose or not.
                        xSipOneTimeTransactionResponse = new Gson().fromJson(jsonObject.toString(), XSipOneTimeTransactionResponse.class);

                        if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() != null) {
                            if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 200) {
                                successCount = successCount + 1;
                                try {
                                    Utils.BuySellResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                            xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                            xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                            ONE_TIME_ORDER_URL, strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Intent intent = new Intent("scheme.status.changed");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            } else if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 650) {
                                Utils.showLog("Scheme", "******** token_Expire ********");
                                executeFreshToken(activity);
                            } else {
                                Intent intent = new Intent("scheme.status.changed");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                            xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                            xsipOneTimeOrderTransaction.getClientCode(),
                                            finalActivity.getLocalClassName(), ONE_TIME_ORDER_URL, "", strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Intent intent = new Intent("scheme.status.changed");
                            ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                            try {
                                Utils.BuySellErrorResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                        xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                        xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                        ONE_TIME_ORDER_URL, "", strFunctionName, finalIRole);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Utils.showLog(TAG, "Response xSipOneTimeTransactionResponse : " + jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();

                        Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                        try {
                            Utils.BuySellErrorResponseEvent(0, "",
                                    xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                    ONE_TIME_ORDER_URL, e.getMessage(), strFunctionName, finalIRole);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // In this method the broadcast goes out before the error Response is
                            // stored in xSipOneTimeTransactionResponse.
                            Intent intent = new Intent("scheme.status.changed");
                            ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            try {
                                InputStream input = null;


                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, ONE_TIME_ORDER_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The stored Response carries the HTTP status or 600 and the
                                // message chosen by parseErrorAndCreateResponse.
                                xSipOneTimeTransactionResponse.setResponse(parseErrorAndCreateResponse(volleyError));
                                volleyError.printStackTrace();
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                            ONE_TIME_ORDER_URL, volleyError.getMessage(), strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsPost != null) {
            Utility.logDebug(TAG, "Request begin xsipOneTimeOrderTransaction: " + jsPost.getUrl());
        }
        Utility.logDebug(TAG, "Request param json xsipOneTimeOrderTransaction: " + jsonObject);
        if (jsPost != null)
            jsPost.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsPost);
    }

    /**
     * Places a one-time order that sends the same xsipOneTimeOrderTransaction to the same endpoint
     * as purchaseLumpSum, with the same Gson choices and broadcasts. It differs in its replay
     * name, "purchaseLiquidLumpSum", and in taking the client code for a rejected reply's error
     * event from the reply's save-details object instead of from the request bean.
     */
    public void purchaseLiquidLumpSum(final Activity activity, String subBrokerCode, final int surveyId) {              // Buy
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        this.surveyId = surveyId;
        JsonObjectRequest jsPost = null;
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(subBrokerCode)) {
                // As in the other order methods, the bean keeps its existing sub-broker code when
                // the argument is null or empty.
                xsipOneTimeOrderTransaction.setSUBBRCODE(subBrokerCode);
            }
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            jsonObject = new JSONObject(gson.toJson(xsipOneTimeOrderTransaction));

            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");
            jsonObject.put("SurveyID", surveyId);
            Utils.showLog("Scheme", "purchaseLiquidLumpSum-> URL: " + ONE_TIME_ORDER_URL + ",     Data-> " + jsonObject.toString());
            final Activity finalActivity = activity;
            // This replay name is what makes executeFreshToken call this method rather than
            // purchaseLumpSum after a refresh.
            strFunctionName = "purchaseLiquidLumpSum";
            final int finalIRole = iLoginRole;
            final long startTime = System.currentTimeMillis();
            try {
                Utils.buySellRequestEvent(xsipOneTimeOrderTransaction.getAMOUNT(), "", "", xsipOneTimeOrderTransaction.getSchemeCd(),
                        xsipOneTimeOrderTransaction.getSUBBRCODE(), strUserUidCode, xsipOneTimeOrderTransaction.getClientCode(),
                        xsipOneTimeOrderTransaction.getCreatedDate(), "", iLoginRole,
                        surveyId, ONE_TIME_ORDER_URL, activity.getLocalClassName(),
                        strFunctionName, "", "", "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsPost = new JsonObjectRequest(Request.Method.POST, ONE_TIME_ORDER_URL,
                    jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        InputStream input = null;
                        try {
                            input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                            Utils.bandwidth(finalActivity, startTime, input, ONE_TIME_ORDER_URL);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        xSipOneTimeTransactionResponse = new Gson().fromJson(jsonObject.toString(), XSipOneTimeTransactionResponse.class);

                        if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() != null) {
                            if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 200) {
                                successCount = successCount + 1;
                                try {
                                    Utils.BuySellResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                            xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                            xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                            ONE_TIME_ORDER_URL, strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Intent intent = new Intent("scheme.status.changed");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            } else if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 650) {
                                Utils.showLog("Scheme", "******** token_Expire ********");
                                executeFreshToken(activity);
                            } else {
                                Intent intent = new Intent("scheme.status.changed");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                try {
                                    // If the reply has no save-details object, reading its client
                                    // code throws; the inner catch prints the exception and skips
                                    // the event, while the broadcast and log upload above have
                                    // already happened.
                                    Utils.BuySellErrorResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                            xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                            xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getClientCode(),
                                            finalActivity.getLocalClassName(), ONE_TIME_ORDER_URL, "", strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Intent intent = new Intent("scheme.status.changed");
                            ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                            try {
                                Utils.BuySellErrorResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                        xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                        xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                        ONE_TIME_ORDER_URL, "", strFunctionName, finalIRole);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Utils.showLog(TAG, "Response xSipOneTimeTransactionResponse : " + jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();

                        Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                        try {
                            Utils.BuySellErrorResponseEvent(0, "",
                                    xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                    ONE_TIME_ORDER_URL, e.getMessage(), strFunctionName, finalIRole);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            try {
                                InputStream input = null;

                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, ONE_TIME_ORDER_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Here the error Response is stored before the broadcast, so it is
                                // already in xSipOneTimeTransactionResponse when the broadcast is
                                // sent.
                                xSipOneTimeTransactionResponse.setResponse(parseErrorAndCreateResponse(volleyError));
                                Intent intent = new Intent("scheme.status.changed");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            xsipOneTimeOrderTransaction.getClientCode(), finalActivity.getLocalClassName(),
                                            ONE_TIME_ORDER_URL, volleyError.getMessage(), strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsPost != null) {
            Utility.logDebug(TAG, "Request begin xsipOneTimeOrderTransaction: " + jsPost.getUrl());
        }
        Utility.logDebug(TAG, "Request param json xsipOneTimeOrderTransaction: " + jsonObject);
        if (jsPost != null)
            jsPost.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsPost);
    }

    //    purchaseSpreadTransaction
    public void purchaseSpreadTransaction(final Activity activity, String subBrokerCode) {
        // Submits a spread order from schemeRequestServerBean to SPREAD_TRANSACTION_URL. The body
        // comes from a plain Gson and carries no SurveyID, and the analytics event includes
        // purchase amount, redemption amount and redeem date with a survey id of 0. The reply goes
        // through the Expose-only Gson into spreadTransactionResponse, with the same 200, 650 and
        // failure handling and the "scheme.status.changed" broadcast.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        JsonObjectRequest spreadJsPost = null;
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(subBrokerCode)) {
                schemeRequestServerBean.setSUBBRCODE(subBrokerCode);
            }
            // A plain Gson sends every non-transient field of SchemeRequestServerBean, not only
            // Exposed ones.
            Gson gson1 = new Gson();
            jsonObject = new JSONObject(gson1.toJson(schemeRequestServerBean));

            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");
            Utils.showLog("Scheme", "purchaseSpreadTransaction-> URL: " + SPREAD_TRANSACTION_URL + ",     Data-> " + jsonObject.toString());

            final Activity finalActivity = activity;
            final long startTime = System.currentTimeMillis();
            // No surveyId is stored here, so a replay after a refresh passes only the
            // subBrokerCode field.
            strFunctionName = "purchaseSpreadTransaction";
            final int finalIRole = iLoginRole;
            try {
                Utils.buySellRequestEvent(schemeRequestServerBean.getPurchaseAMOUNT(), "", schemeRequestServerBean.getRedemptionAmount(),
                        schemeRequestServerBean.getSchemeCd(), schemeRequestServerBean.getSUBBRCODE(),
                        strUserUidCode, schemeRequestServerBean.getClientCode(), schemeRequestServerBean.getCreatedDate(),
                        "", iLoginRole, 0, SPREAD_TRANSACTION_URL,
                        activity.getLocalClassName(), strFunctionName, schemeRequestServerBean.getRedeemDate(),
                        "", "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            spreadJsPost = new JsonObjectRequest(Request.Method.POST, SPREAD_TRANSACTION_URL, jsonObject,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                InputStream input = null;

                                try {
                                    input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, SPREAD_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                                // Only Exposed fields of SpreadTransactionResponse are filled,
                                // matching purchaseSip rather than the one-time methods.
                                spreadTransactionResponse = gson.fromJson(jsonObject.toString(), SpreadTransactionResponse.class);

                                if (spreadTransactionResponse.getResponse().getStatusCode() != null) {
                                    if (spreadTransactionResponse.getResponse().getStatusCode() == 200) {
                                        successCount = successCount + 1;

                                        try {
                                            Utils.BuySellResponseEvent(spreadTransactionResponse.getResponse().getStatusCode(),
                                                    spreadTransactionResponse.getResponse().getMessage(),
                                                    schemeRequestServerBean.getClientCode(), finalActivity.getLocalClassName(),
                                                    SPREAD_TRANSACTION_URL, strFunctionName, finalIRole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Intent intent = new Intent("scheme.status.changed");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    } else if (spreadTransactionResponse.getResponse().getStatusCode() == 650) {
                                        Utils.showLog("Scheme", "******** token_Expire ********");
                                        executeFreshToken(activity);
                                    } else {
                                        Intent intent = new Intent("scheme.status.changed");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                        Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                        try {
                                            Utils.BuySellErrorResponseEvent(spreadTransactionResponse.getResponse().getStatusCode(),
                                                    spreadTransactionResponse.getResponse().getMessage(),
                                                    schemeRequestServerBean.getClientCode(), finalActivity.getLocalClassName(),
                                                    SPREAD_TRANSACTION_URL, "", strFunctionName, finalIRole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent("scheme.status.changed");
                                    ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                    try {
                                        Utils.BuySellErrorResponseEvent(spreadTransactionResponse.getResponse().getStatusCode(),
                                                spreadTransactionResponse.getResponse().getMessage(),
                                                schemeRequestServerBean.getClientCode(), finalActivity.getLocalClassName(),
                                                SPREAD_TRANSACTION_URL, "", strFunctionName, finalIRole);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                Utils.showLog(TAG, "Response spread : " + jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            schemeRequestServerBean.getClientCode(), finalActivity.getLocalClassName(),
                                            SPREAD_TRANSACTION_URL, e.getMessage(), strFunctionName, finalIRole);

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            try {
                                InputStream input = null;

                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, SPREAD_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The error Response is stored before the broadcast, as in
                                // purchaseLiquidLumpSum.
                                spreadTransactionResponse.setResponse(parseErrorAndCreateResponse(volleyError));
                                Intent intent = new Intent("scheme.status.changed");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            schemeRequestServerBean.getClientCode(), finalActivity.getLocalClassName(),
                                            SPREAD_TRANSACTION_URL, volleyError.getMessage(), strFunctionName, finalIRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (spreadJsPost != null) {
            Utility.logDebug(TAG, "Request begin spread : " + spreadJsPost.getUrl());
        }
        Utility.logDebug(TAG, "Request param json spread: " + jsonObject);
        if (spreadJsPost != null)
            spreadJsPost.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(spreadJsPost);
    }

    //    purchaseSellOnTime
    public void purchaseSellOnTime(final Activity activity, String subBrokerCode) {
        // Sells holdings described by sellInvestmentBean, posting to ONE_TIME_ORDER_URL, the
        // endpoint of the one-time purchases. The body uses the Expose-only Gson and the reply a
        // plain Gson into xSipOneTimeTransactionResponse, replacing any earlier purchase reply
        // held there. Successes, rejections and transport errors broadcast "scheme.status.sell"
        // instead of "scheme.status.changed".
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        JsonObjectRequest jsPost = null;
        JSONObject jsonObject = null;
        try {
            // Logs the user uid read from shared preferences before the request is built.
            Utils.showLog("Open_InvestmentsFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity));
            if (!TextUtils.isEmpty(subBrokerCode)) {
                sellInvestmentBean.setSUBBRCODE(subBrokerCode);
            }
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            jsonObject = new JSONObject(gson.toJson(sellInvestmentBean));

            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");

            Utils.showLog("Scheme", "purchaseSellOnTime-> URL: " + ONE_TIME_ORDER_URL + ",     Data-> " + jsonObject.toString());
            final Activity finalActivity = activity;
            strFunctionName = "Sell";
            final long startTime = System.currentTimeMillis();
            // This is the one order method that stores its argument in this.subBrokerCode;
            // executeFreshToken passes that field to whichever order it replays.
            this.subBrokerCode = subBrokerCode;
            // The role is boxed here, unlike the int used by purchaseSip, and is passed to the
            // response and error events.
            final Integer finalIrole = iLoginRole;
            try {
                Utils.buySellRequestEvent(sellInvestmentBean.getAMOUNT(), "", "",
                        sellInvestmentBean.getSchemeCd(), sellInvestmentBean.getSUBBRCODE(),
                        strUserUidCode, sellInvestmentBean.getClientCode(),
                        sellInvestmentBean.getCreatedDate(), "", iLoginRole,
                        0, ONE_TIME_ORDER_URL, activity.getLocalClassName(),
                        strFunctionName, "", "",
                        "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsPost = new JsonObjectRequest(Request.Method.POST, ONE_TIME_ORDER_URL, jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        InputStream input = null;

                        try {
                            input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                            Utils.bandwidth(finalActivity, startTime, input, ONE_TIME_ORDER_URL);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        xSipOneTimeTransactionResponse = new Gson().fromJson(jsonObject.toString(), XSipOneTimeTransactionResponse.class);
                        if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() != null) {
                            if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 200) {
                                successCount = successCount + 1;
                                try {
                                    Utils.BuySellResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                            xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                            sellInvestmentBean.getClientCode(), finalActivity.getLocalClassName(),
                                            ONE_TIME_ORDER_URL, strFunctionName, finalIrole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Sell outcomes use the "scheme.status.sell" action, which
                                // purchaseRecurring also sends.
                                Intent intent = new Intent("scheme.status.sell");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            } else if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 650) {
                                Utils.showLog("Scheme", "******** token_Expire ********");
                                executeFreshToken(activity);
                            } else {
                                // The raw reply of a rejected sell is logged locally before it is
                                // uploaded to the log server.
                                Utils.showLog("xSipOneTimeTransactionResponse", String.valueOf(jsonObject));
                                Intent intent = new Intent("scheme.status.sell");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                            xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                            sellInvestmentBean.getClientCode(), finalActivity.getLocalClassName(),
                                            ONE_TIME_ORDER_URL, "", strFunctionName, finalIrole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        } else {
                            Intent intent = new Intent("scheme.status.sell");
                            ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                            try {
                                Utils.BuySellErrorResponseEvent(xSipOneTimeTransactionResponse.getResponse().getStatusCode(),
                                        xSipOneTimeTransactionResponse.getResponse().getMessage(),
                                        sellInvestmentBean.getClientCode(), finalActivity.getLocalClassName(),
                                        ONE_TIME_ORDER_URL, "", strFunctionName, finalIrole);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        // Exceptions while handling the reply are reported with status 0 and no
                        // broadcast, as in the purchase methods.
                        e.printStackTrace();
                        Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                        try {
                            Utils.BuySellErrorResponseEvent(0, "",
                                    sellInvestmentBean.getClientCode(), finalActivity.getLocalClassName(),
                                    ONE_TIME_ORDER_URL, e.getMessage(), strFunctionName, finalIrole);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            try {
                                InputStream input = null;


                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, ONE_TIME_ORDER_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The error Response is stored before the broadcast is sent.
                                xSipOneTimeTransactionResponse.setResponse(parseErrorAndCreateResponse(volleyError));
                                Intent intent = new Intent("scheme.status.sell");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            sellInvestmentBean.getClientCode(), finalActivity.getLocalClassName(),
                                            ONE_TIME_ORDER_URL, volleyError.getMessage(), strFunctionName, finalIrole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsPost != null) {
            Utility.logDebug(TAG, "Request begin xsipOneTimeOrderTransaction: " + jsPost.getUrl());
        }
        Utility.logDebug(TAG, "Request param json xsipOneTimeOrderTransaction: " + jsonObject);
        if (jsPost != null)
            jsPost.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsPost);
    }

    //    purchaseRecurring
    public void purchaseRecurring(final Activity activity, String subBrokerCode) {
        // Submits a recurring order from recurringClassBean to SWP_TRANSACTION_URL. The body is
        // serialized with the Expose-only Gson and the reply parsed with a plain Gson into
        // recurringResponseBean. Outcomes broadcast "scheme.status.sell", the same action
        // purchaseSellOnTime uses, and the replay name is "Recuring", spelled exactly as the
        // switch in executeFreshToken expects.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        JsonObjectRequest jsPost = null;
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(subBrokerCode)) {
                // This bean's setter is setSubBrokerCode rather than setSUBBRCODE; the empty check
                // still protects the code already on it.
                recurringClassBean.setSubBrokerCode(subBrokerCode);
            }

            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            // The sub-broker code is set on the bean before it is serialized, so it is part of the
            // body.
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            jsonObject = new JSONObject(gson.toJson(recurringClassBean));
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");
            Utils.showLog("Scheme", "purchaseRecurring-> URL: " + SWP_TRANSACTION_URL + ",     Data-> " + jsonObject.toString());

            final Activity finalActivity = activity;
            final long startTime = System.currentTimeMillis();
            // Changing this spelling without changing the matching case in executeFreshToken would
            // stop the replay after a 650.
            strFunctionName = "Recuring";
            final Integer finalIrole = iLoginRole;
            try {
                // The analytics event takes the installment amount, scheme code, sub-broker and
                // client codes and start date from the bean, with survey id 0.
                Utils.buySellRequestEvent("", recurringClassBean.getInstallmentAmount(), "", recurringClassBean.getBseSchemeCode(),
                        recurringClassBean.getSubBrokerCode(), strUserUidCode, recurringClassBean.getClientCode(),
                        "", recurringClassBean.getStartDate(), iLoginRole, 0,
                        SWP_TRANSACTION_URL, activity.getLocalClassName(), strFunctionName, "",
                        "", "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsPost = new JsonObjectRequest(Request.Method.POST, SWP_TRANSACTION_URL, jsonObject,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                InputStream input = null;

                                try {
                                    input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, SWP_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The reply replaces recurringResponseBean with a new object, so
                                // an older reply is no longer held after this line.
                                recurringResponseBean = new Gson().fromJson(jsonObject.toString(), RecurringResponseBean.class);
                                if (recurringResponseBean.getResponse().getStatusCode() != null) {
                                    if (recurringResponseBean.getResponse().getStatusCode() == 200) {
                                        successCount = successCount + 1;
                                        try {
                                            Utils.BuySellResponseEvent(recurringResponseBean.getResponse().getStatusCode(),
                                                    recurringResponseBean.getResponse().getMessage(),
                                                    recurringClassBean.getClientCode(), finalActivity.getLocalClassName(),
                                                    SWP_TRANSACTION_URL, strFunctionName, finalIrole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Intent intent = new Intent("scheme.status.sell");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    } else if (recurringResponseBean.getResponse().getStatusCode() == 650) {
                                        Utils.showLog("Scheme", "******** token_Expire ********");
                                        executeFreshToken(activity);
                                    } else {
                                        Intent intent = new Intent("scheme.status.sell");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                        Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                        try {
                                            Utils.BuySellErrorResponseEvent(recurringResponseBean.getResponse().getStatusCode(),
                                                    recurringResponseBean.getResponse().getMessage(),
                                                    recurringClassBean.getClientCode(), finalActivity.getLocalClassName(),
                                                    SWP_TRANSACTION_URL, "", strFunctionName, finalIrole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent("scheme.status.sell");
                                    ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                    try {
                                        Utils.BuySellErrorResponseEvent(recurringResponseBean.getResponse().getStatusCode(),
                                                recurringResponseBean.getResponse().getMessage(),
                                                recurringClassBean.getClientCode(), finalActivity.getLocalClassName(),
                                                SWP_TRANSACTION_URL, "", strFunctionName, finalIrole);

                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }

                                }
                                Utils.showLog("purchaseRecurringTransactionResponse", String.valueOf(jsonObject));
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            recurringClassBean.getClientCode(), finalActivity.getLocalClassName(),
                                            SWP_TRANSACTION_URL, e.getMessage(), strFunctionName, finalIrole);

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            try {
                                InputStream input = null;


                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, SWP_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // On a transport error the Response is stored in the current
                                // recurringResponseBean before the broadcast.
                                recurringResponseBean.setResponse(parseErrorAndCreateResponse(volleyError));
                                Intent intent = new Intent("scheme.status.sell");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            recurringClassBean.getClientCode(), finalActivity.getLocalClassName(),
                                            SWP_TRANSACTION_URL, volleyError.getMessage(), strFunctionName, finalIrole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsPost != null) {
            Utility.logDebug(TAG, "Request begin recurringResponseBean: " + jsPost.getUrl());
        }
        Utility.logDebug(TAG, "Request param json recurringResponseBean: " + jsonObject);
        if (jsPost != null)
            jsPost.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsPost);
    }

    //    STPTransaction
    public void STPTransaction(final Activity activity, String subBrokerCode) {
        // Submits an STP order from toRequestBean to STP_TRANSACTION_URL. The body comes from a
        // plain Gson and the reply goes through the Expose-only Gson into stpResponseBean; every
        // broadcast here uses "scheme.status.stp". toRequestBean has no default instance, so
        // setToRequestBean must run before this method. The analytics event carries the
        // installment amount, start and settlement dates and the from and to scheme codes.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        JSONObject jsonObject = null;
        JsonObjectRequest jsonObjectRequest = null;
        try {
            if (!TextUtils.isEmpty(subBrokerCode)) {
                // The empty check keeps whatever sub-broker code toRequestBean already holds when
                // no new one is given.
                toRequestBean.setSubBrokerCode(subBrokerCode);
            }
            Gson gson = new Gson();
            // A plain Gson sends every non-transient field of TransferToRequestBean.
            jsonObject = new JSONObject(gson.toJson(toRequestBean));
            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");
            Utils.showLog("Scheme", "STPTransaction-> URL: " + STP_TRANSACTION_URL + ",     Data-> " + jsonObject.toString());

            // The replay name is set before the request is queued, so a 650 reply reruns this
            // method with the same toRequestBean.
            strFunctionName = "STPTransaction";
            final Activity finalActivity = activity;
            final long startTime = System.currentTimeMillis();

            final int finalILoginRole = iLoginRole;
            try {
                // The scheme-code slot is left empty here and the from and to scheme codes go into
                // the later slots, next to the settlement date.
                Utils.buySellRequestEvent("", toRequestBean.getInstallmentAmount(), "",
                        "", toRequestBean.getSubBrokerCode(), strUserUidCode,
                        toRequestBean.getClientCode(), "", toRequestBean.getStartDate(),
                        iLoginRole, 0, STP_TRANSACTION_URL,
                        activity.getLocalClassName(), strFunctionName, "", toRequestBean.getSettelmentDate(),
                        toRequestBean.getFromBseSchemeCode(), toRequestBean.getToBseSchemeCode(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, STP_TRANSACTION_URL,
                    jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        InputStream input = null;

                        try {
                            input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                            Utils.bandwidth(finalActivity, startTime, input, STP_TRANSACTION_URL);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The raw reply is logged before parsing, so it is visible even when
                        // parsing or the status checks fail.
                        Utils.showLog("Scheme", "STPTransaction_onResponse-> " + jsonObject.toString());
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        // The reply replaces stpResponseBean with a newly parsed object, filled
                        // from its Exposed fields only.
                        stpResponseBean = gson.fromJson(jsonObject.toString(), STPResponseBean.class);

                        if (stpResponseBean.getResponse().getStatusCode() != null) {
                            if (stpResponseBean.getResponse().getStatusCode() == 200) {
                                successCount = successCount + 1;
                                try {
                                    Utils.BuySellResponseEvent(stpResponseBean.getResponse().getStatusCode(),
                                            stpResponseBean.getResponse().getMessage(),
                                            toRequestBean.getClientCode(), finalActivity.getLocalClassName(),
                                            STP_TRANSACTION_URL, strFunctionName, finalILoginRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Intent intent = new Intent("scheme.status.stp");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            } else if (stpResponseBean.getResponse().getStatusCode() == 650) {
                                Utils.showLog("Scheme", "******** token_Expire ********");
                                executeFreshToken(activity);
                            } else {
                                Intent intent = new Intent("scheme.status.stp");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(stpResponseBean.getResponse().getStatusCode(),
                                            stpResponseBean.getResponse().getMessage(),
                                            toRequestBean.getClientCode(), finalActivity.getLocalClassName(),
                                            STP_TRANSACTION_URL, "", strFunctionName, finalILoginRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The reply is logged only when a status code was present; the
                            // null-status branch below skips this line.
                            Utils.showLog(TAG, "Response spread : " + jsonObject);
                        } else {
                            Intent intent = new Intent("scheme.status.stp");
                            ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                            Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                            try {
                                Utils.BuySellErrorResponseEvent(stpResponseBean.getResponse().getStatusCode(),
                                        stpResponseBean.getResponse().getMessage(),
                                        toRequestBean.getClientCode(), finalActivity.getLocalClassName(),
                                        STP_TRANSACTION_URL, "", strFunctionName, finalILoginRole);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                        try {
                            Utils.BuySellErrorResponseEvent(0, "",
                                    toRequestBean.getClientCode(), finalActivity.getLocalClassName(),
                                    STP_TRANSACTION_URL, e.getMessage(), strFunctionName, finalILoginRole);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            try {
                                InputStream input = null;

                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, STP_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                stpResponseBean.setResponse(parseErrorAndCreateResponse(volleyError));
                                Intent intent = new Intent("scheme.status.stp");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            toRequestBean.getClientCode(), finalActivity.getLocalClassName(),
                                            STP_TRANSACTION_URL, volleyError.getMessage(), strFunctionName, finalILoginRole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObjectRequest != null) {
            Utility.logDebug(TAG, "Request begin spread : " + jsonObjectRequest.getUrl());
        }
        Utility.logDebug(TAG, "Request param json spread: " + jsonObject);
        if (jsonObjectRequest != null)
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    //    switchTo
    public void switchTo(final Activity activity, String subBrokerCode) {
        // Submits a switch between schemes from the switchTo bean to SWITCH_TRANSACTION_URL,
        // serialized with the Expose-only Gson. The reply is parsed with a plain Gson into
        // switchToResponse, and outcomes broadcast "scheme.status.switch". The analytics event
        // puts the from and to scheme codes and the switch amount in its last three slots.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }
        JsonObjectRequest jsPost = null;
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(subBrokerCode)) {
                // The bean keeps its existing sub-broker code when the argument is null or empty.
                switchTo.setSUBBRCODE(subBrokerCode);
            }
            String strUserUidCode = SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity);
            int iLoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity);
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            jsonObject = new JSONObject(gson.toJson(switchTo));
            jsonObject.put("User_Id", strUserUidCode);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("Role_Type", iLoginRole);
            jsonObject.put("Platform", "Android");
            Utils.showLog("Scheme", "switchTo-> URL: " + SWITCH_TRANSACTION_URL + ",     Data-> " + jsonObject.toString());

            // Set before queueing so executeFreshToken reruns switchTo with the same bean after a
            // 650.
            strFunctionName = "switchTo";
            final Activity finalActivity = activity;
            final long startTime = System.currentTimeMillis();
            final Integer finalIrole = iLoginRole;
            try {
                Utils.buySellRequestEvent("", "", "",
                        "", switchTo.getSUBBRCODE(), strUserUidCode, switchTo.getClientCode(),
                        "", switchTo.getCreatedDate(), iLoginRole, 0,
                        SWITCH_TRANSACTION_URL, activity.getLocalClassName(), strFunctionName,
                        "", "", switchTo.getFromSchemeCd(), switchTo.getToSchemeCd(), switchTo.getSwitchAMOUNT());
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsPost = new JsonObjectRequest(Request.Method.POST, SWITCH_TRANSACTION_URL, jsonObject,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                InputStream input = null;

                                try {
                                    input = new ByteArrayInputStream(jsonObject.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, SWITCH_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The reply replaces switchToResponse with a newly parsed object.
                                switchToResponse = new Gson().fromJson(jsonObject.toString(), SwitchToResponse.class);

                                if (switchToResponse.getResponse().getStatusCode() != null) {
                                    if (switchToResponse.getResponse().getStatusCode() == 200) {
                                        successCount = successCount + 1;

                                        try {
                                            Utils.BuySellResponseEvent(switchToResponse.getResponse().getStatusCode(),
                                                    switchToResponse.getResponse().getMessage(),
                                                    switchTo.getClientCode(), finalActivity.getLocalClassName(),
                                                    SWITCH_TRANSACTION_URL, strFunctionName, finalIrole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Intent intent = new Intent("scheme.status.switch");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    } else if (switchToResponse.getResponse().getStatusCode() == 650) {
                                        Utils.showLog("Scheme", "******** token_Expire ********");
                                        executeFreshToken(activity);
                                    } else {
                                        Intent intent = new Intent("scheme.status.switch");
                                        ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                        Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                        try {
                                            Utils.BuySellErrorResponseEvent(switchToResponse.getResponse().getStatusCode(),
                                                    switchToResponse.getResponse().getMessage(),
                                                    switchTo.getClientCode(), finalActivity.getLocalClassName(),
                                                    SWITCH_TRANSACTION_URL, "", strFunctionName, finalIrole);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent("scheme.status.switch");
                                    ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                    Utility.sendLogsToServer(jsonObject.toString(), finalActivity);
                                    try {
                                        Utils.BuySellErrorResponseEvent(switchToResponse.getResponse().getStatusCode(),
                                                switchToResponse.getResponse().getMessage(),
                                                switchTo.getClientCode(), finalActivity.getLocalClassName(),
                                                SWITCH_TRANSACTION_URL, "", strFunctionName, finalIrole);

                                    } catch (Exception e) {
                                        e.printStackTrace();


                                    }

                                }
                                Utils.showLog(TAG, "Response recurringResponseBean : " + jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(e.getMessage() + "  Cause-->" + e.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            switchTo.getClientCode(), finalActivity.getLocalClassName(),
                                            SWITCH_TRANSACTION_URL, e.getMessage(), strFunctionName, finalIrole);

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            try {
                                InputStream input = null;

                                try {
                                    input = new ByteArrayInputStream(volleyError.toString().getBytes());
                                    Utils.bandwidth(finalActivity, startTime, input, SWITCH_TRANSACTION_URL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The error Response is stored in switchToResponse before the
                                // broadcast is sent.
                                switchToResponse.setResponse(parseErrorAndCreateResponse(volleyError));
                                Intent intent = new Intent("scheme.status.switch");
                                ProvidentialApplicationClass.getInstance().sendBroadcast(intent);
                                Utility.sendLogsToServer("Message--> " + volleyError.getMessage() + "Cause-->" + volleyError.getCause(), finalActivity);
                                try {
                                    Utils.BuySellErrorResponseEvent(0, "",
                                            switchTo.getClientCode(), finalActivity.getLocalClassName(),
                                            SWITCH_TRANSACTION_URL, volleyError.getMessage(), strFunctionName, finalIrole);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.sendLogsToServer(volleyError.getMessage() + " Cause-->" + volleyError.getCause(), finalActivity);
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("token", SharedPrefrenceDataMethods.getToken(activity));
                    return params;
                }
            };
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsPost != null) {
            Utility.logDebug(TAG, "Request begin recurringResponseBean: " + jsPost.getUrl());
        }
        Utility.logDebug(TAG, "Request param json recurringResponseBean: " + jsonObject);
        if (jsPost != null)
            jsPost.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsPost);
    }

    /**
     * Two Schemes count as equal when their schemeCode strings are equal; every other field is
     * ignored, so list lookups such as contains or indexOf match by scheme code alone.
     */
    @Override
    public boolean equals(Object obj) {
        Scheme schemeObj = (Scheme) obj;
        return schemeCode.equals(schemeObj.schemeCode);
    }

    /**
     * Rebuilds a Scheme in exactly the order writeToParcel writes. Adding, removing or moving a
     * field in one method without the other misaligns every later read. Boxed numbers read a
     * presence byte first, where 0 means null and no number follows; for example, bytes 0x01 then
     * int 7 give productCategoryId 7, while a single 0x00 gives null.
     */
    protected Scheme(Parcel in) {
        if (in.readByte() == 0) {
            productCategoryId = null;
        } else {
            productCategoryId = in.readInt();
        }
        uniqueNo = in.readString();
        currentValue = in.readString();
        schemeCode = in.readString();
        rTASchemeCode = in.readString();
        aMCSchemeCode = in.readString();
        iSIN = in.readString();
        aMCCode = in.readString();
        schemeType = in.readString();
        schemePlan = in.readString();
        schemeName = in.readString();
        // categoryType is read as a bare int with no presence byte, matching the writer.
        categoryType = in.readInt();
        purchaseAllowed = in.readString();
        purchaseTransactionMode = in.readString();
        if (in.readByte() == 0) {
            minimumPurchaseAmount = null;
        } else {
            minimumPurchaseAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            additionalPurchaseAmountMultiple = null;
        } else {
            additionalPurchaseAmountMultiple = in.readDouble();
        }
        if (in.readByte() == 0) {
            maximumPurchaseAmount = null;
        } else {
            maximumPurchaseAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            purchaseAmountMultiplier = null;
        } else {
            purchaseAmountMultiplier = in.readDouble();
        }
        purchaseCutoffTime = in.readString();
        redemptionAllowed = in.readString();
        redemptionTransactionMode = in.readString();
        if (in.readByte() == 0) {
            minimumRedemptionQty = null;
        } else {
            minimumRedemptionQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionQtyMultiplier = null;
        } else {
            redemptionQtyMultiplier = in.readDouble();
        }
        if (in.readByte() == 0) {
            maximumRedemptionQty = null;
        } else {
            maximumRedemptionQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionAmountMinimum = null;
        } else {
            redemptionAmountMinimum = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionAmountMaximum = null;
        } else {
            redemptionAmountMaximum = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionAmountMultiple = null;
        } else {
            redemptionAmountMultiple = in.readDouble();
        }
        redemptionCutOffTime = in.readString();
        rTAAgentCode = in.readString();
        if (in.readByte() == 0) {
            aMCActiveFlag = null;
        } else {
            aMCActiveFlag = in.readInt();
        }
        dividendReinvestmentFlag = in.readString();
        sIPFLAG = in.readString();
        sTPFLAG = in.readString();
        sWPFlag = in.readString();
        switchFLAG = in.readString();
        settlementType = in.readString();
        minOneTimeAmount = in.readString();
        minSipAmount = in.readString();
        aMCIND = in.readString();
        if (in.readByte() == 0) {
            faceValue = null;
        } else {
            faceValue = in.readDouble();
        }
        startDate = in.readString();
        endDate = in.readString();
        exitLoadFlag = in.readString();
        mandateAmount = in.readString();
        exitLoad = in.readString();
        lockInPeriodFlag = in.readString();
        if (in.readByte() == 0) {
            lockInPeriod = null;
        } else {
            lockInPeriod = in.readDouble();
        }
        channelPartnerCode = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        navDate = in.readString();
        if (in.readByte() == 0) {
            nAVValue = null;
        } else {
            nAVValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            oneWeekReturn = null;
        } else {
            oneWeekReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            oneMonthReturn = null;
        } else {
            oneMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            threeMonthReturn = null;
        } else {
            threeMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            sixMonthReturn = null;
        } else {
            sixMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            nineMonthReturn = null;
        } else {
            nineMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            oneYearReturn = null;
        } else {
            oneYearReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            twoYearReturn = null;
        } else {
            twoYearReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            threeYearReturn = null;
        } else {
            threeYearReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            fiveYearReturn = null;
        } else {
            fiveYearReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            sinceInceptionReturn = null;
        } else {
            sinceInceptionReturn = in.readDouble();
        }
        IsIMandateAllowed = in.readString();
        mandteType = in.readString();
        // successCount has a presence byte like the other boxed values; a parcelled null stays
        // null.
        if (in.readByte() == 0) {
            successCount = null;
        } else {
            successCount = in.readInt();
        }
        // The six flags are read in the order isCheck, isCheckSIP, sellChecked, fullAmount,
        // isSpread, isCheckSIPOneTime, and any non-zero byte means true.
        isCheck = in.readByte() != 0;
        isCheckSIP = in.readByte() != 0;
        sellChecked = in.readByte() != 0;
        fullAmount = in.readByte() != 0;
        isSpread = in.readByte() != 0;
        isCheckSIPOneTime = in.readByte() != 0;
        // Nested beans are read with readValue using each class's loader, in the same order
        // writeToParcel passes them to writeValue.
        sellInvestmentBean = (SellInvestmentBean) in.readValue(SellInvestmentBean.class.getClassLoader());
        switchTo = (SwitchTo) in.readValue(SwitchTo.class.getClassLoader());
        switchToResponse = (SwitchToResponse) in.readValue(SwitchToResponse.class.getClassLoader());
        recurringClassBean = (RecurringClassBean) in.readValue(RecurringClassBean.class.getClassLoader());
        toRequestBean = (TransferToRequestBean) in.readValue(TransferToRequestBean.class.getClassLoader());
        stpResponseBean = (STPResponseBean) in.readValue(STPResponseBean.class.getClassLoader());
        schemeRequestGlobalBean = (SchemeRequestGlobalBean) in.readValue(SchemeRequestGlobalBean.class.getClassLoader());
        schemeRequestServerBean = (SchemeRequestServerBean) in.readValue(SchemeRequestServerBean.class.getClassLoader());
        clientStatus = (ClientStatus) in.readValue(ClientStatus.class.getClassLoader());
        recurringResponseBean = (RecurringResponseBean) in.readValue(RecurringResponseBean.class.getClassLoader());
        xsipTransaction = (XSIPTransaction) in.readValue(XSIPTransaction.class.getClassLoader());
        xsipOneTimeOrderTransaction = (XSIPOneTimeOrderTransaction) in.readValue(XSIPOneTimeOrderTransaction.class.getClassLoader());
        xSipTransactionResponse = (XSipTransactionResponse) in.readValue(XSipTransactionResponse.class.getClassLoader());
        spreadTransactionResponse = (SpreadTransactionResponse) in.readValue(SpreadTransactionResponse.class.getClassLoader());
        xSipOneTimeTransactionResponse = (XSipOneTimeTransactionResponse) in.readValue(XSipOneTimeTransactionResponse.class.getClassLoader());
        // A 0x01 flag means a list follows and is read into a new ArrayList; any other byte leaves
        // the list null, replacing the empty list from the field initializer.
        if (in.readByte() == 0x01) {
            frequency = new ArrayList<String>();
            in.readList(frequency, String.class.getClassLoader());
        } else {
            frequency = null;
        }
        if (in.readByte() == 0x01) {
            dates = new ArrayList<String>();
            in.readList(dates, String.class.getClassLoader());
        } else {
            dates = null;
        }
        if (in.readByte() == 0x01) {
            sipSchemeDetailsLists = new ArrayList<SipSchemeDetailsList>();
            in.readList(sipSchemeDetailsLists, SipSchemeDetailsList.class.getClassLoader());
        } else {
            sipSchemeDetailsLists = null;
        }
        // sipParsedSchemeData sits between the sipSchemeDetailsLists and transactionFolioNo lists
        // in both methods.
        sipParsedSchemeData = (SipParsedSchemeData) in.readValue(SipParsedSchemeData.class.getClassLoader());
        if (in.readByte() == 0x01) {
            transactionFolioNo = new ArrayList<TransactionFolioNo>();
            in.readList(transactionFolioNo, TransactionFolioNo.class.getClassLoader());
        } else {
            transactionFolioNo = null;
        }
        // The token, timestamp, hash and device id from the last refresh are carried over, so a
        // rebuilt Scheme keeps them.
        strToken = in.readString();
        strTimeStamp = in.readString();
        str2Hash = in.readString();
        strDeviceID = in.readString();
        // tokenCounter comes back null when it was null at writing time, since it starts without a
        // value.
        if (in.readByte() == 0) {
            tokenCounter = null;
        } else {
            tokenCounter = in.readInt();
        }
        // strFunctionName and subBrokerCode survive the parcel, so a rebuilt Scheme still names
        // the order a refresh would replay; surveyId is not among the parcelled values.
        strFunctionName = in.readString();
        subBrokerCode = in.readString();
        SurveyName = in.readString();
        Flag = in.readString();
        AssetType = in.readString();
        // ProductNoteFlag is the last value read, matching the end of writeToParcel.
        ProductNoteFlag = in.readString();
    }

    /**
     * Returns 0 because the parcelled data declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Boxed numbers get a 0x00
     * or 0x01 presence byte, booleans one byte each, beans go through writeValue and lists get a
     * presence byte before writeList. frequencyMap, frequencyPosition, surveyId, isBuyMore and
     * RecommendedSpread are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null productCategoryId writes the single byte 0x00, while 12 writes 0x01
        // followed by the int 12.
        if (productCategoryId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productCategoryId);
        }
        dest.writeString(uniqueNo);
        dest.writeString(currentValue);
        dest.writeString(schemeCode);
        dest.writeString(rTASchemeCode);
        dest.writeString(aMCSchemeCode);
        dest.writeString(iSIN);
        dest.writeString(aMCCode);
        dest.writeString(schemeType);
        dest.writeString(schemePlan);
        dest.writeString(schemeName);
        dest.writeInt(categoryType);
        dest.writeString(purchaseAllowed);
        dest.writeString(purchaseTransactionMode);
        if (minimumPurchaseAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(minimumPurchaseAmount);
        }
        if (additionalPurchaseAmountMultiple == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(additionalPurchaseAmountMultiple);
        }
        if (maximumPurchaseAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(maximumPurchaseAmount);
        }
        if (purchaseAmountMultiplier == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(purchaseAmountMultiplier);
        }
        dest.writeString(purchaseCutoffTime);
        dest.writeString(redemptionAllowed);
        dest.writeString(redemptionTransactionMode);
        if (minimumRedemptionQty == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(minimumRedemptionQty);
        }
        if (redemptionQtyMultiplier == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(redemptionQtyMultiplier);
        }
        if (maximumRedemptionQty == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(maximumRedemptionQty);
        }
        if (redemptionAmountMinimum == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(redemptionAmountMinimum);
        }
        if (redemptionAmountMaximum == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(redemptionAmountMaximum);
        }
        if (redemptionAmountMultiple == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(redemptionAmountMultiple);
        }
        dest.writeString(redemptionCutOffTime);
        dest.writeString(rTAAgentCode);
        if (aMCActiveFlag == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(aMCActiveFlag);
        }
        dest.writeString(dividendReinvestmentFlag);
        dest.writeString(sIPFLAG);
        dest.writeString(sTPFLAG);
        dest.writeString(sWPFlag);
        dest.writeString(switchFLAG);
        dest.writeString(settlementType);
        dest.writeString(minOneTimeAmount);
        dest.writeString(minSipAmount);
        dest.writeString(aMCIND);
        if (faceValue == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(faceValue);
        }
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(exitLoadFlag);
        dest.writeString(mandateAmount);
        dest.writeString(exitLoad);
        dest.writeString(lockInPeriodFlag);
        if (lockInPeriod == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(lockInPeriod);
        }
        dest.writeString(channelPartnerCode);
        if (status == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(status);
        }
        dest.writeString(navDate);
        if (nAVValue == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(nAVValue);
        }
        if (oneWeekReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(oneWeekReturn);
        }
        if (oneMonthReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(oneMonthReturn);
        }
        if (threeMonthReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(threeMonthReturn);
        }
        if (sixMonthReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(sixMonthReturn);
        }
        if (nineMonthReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(nineMonthReturn);
        }
        if (oneYearReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(oneYearReturn);
        }
        if (twoYearReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(twoYearReturn);
        }
        if (threeYearReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(threeYearReturn);
        }
        if (fiveYearReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(fiveYearReturn);
        }
        if (sinceInceptionReturn == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(sinceInceptionReturn);
        }
        dest.writeString(IsIMandateAllowed);
        dest.writeString(mandteType);
        if (successCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(successCount);
        }
        // One byte per flag, 0x01 for true and 0x00 for false, in the order the constructor reads
        // them.
        dest.writeByte((byte) (isCheck ? 0x01 : 0x00));
        dest.writeByte((byte) (isCheckSIP ? 0x01 : 0x00));
        dest.writeByte((byte) (sellChecked ? 0x01 : 0x00));
        dest.writeByte((byte) (fullAmount ? 0x01 : 0x00));
        dest.writeByte((byte) (isSpread ? 0x01 : 0x00));
        dest.writeByte((byte) (isCheckSIPOneTime ? 0x01 : 0x00));
        // writeValue stores each bean with type information so readValue can rebuild it; a null
        // bean is written as null and read back as null.
        dest.writeValue(sellInvestmentBean);
        dest.writeValue(switchTo);
        dest.writeValue(switchToResponse);
        dest.writeValue(recurringClassBean);
        dest.writeValue(toRequestBean);
        dest.writeValue(stpResponseBean);
        dest.writeValue(schemeRequestGlobalBean);
        dest.writeValue(schemeRequestServerBean);
        dest.writeValue(clientStatus);
        dest.writeValue(recurringResponseBean);
        dest.writeValue(xsipTransaction);
        dest.writeValue(xsipOneTimeOrderTransaction);
        dest.writeValue(xSipTransactionResponse);
        dest.writeValue(spreadTransactionResponse);
        dest.writeValue(xSipOneTimeTransactionResponse);
        // An empty list still writes 0x01 and an empty writeList, so it comes back empty rather
        // than null.
        if (frequency == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(frequency);
        }
        if (dates == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(dates);
        }
        if (sipSchemeDetailsLists == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(sipSchemeDetailsLists);
        }
        dest.writeValue(sipParsedSchemeData);
        if (transactionFolioNo == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(transactionFolioNo);
        }
        // The values from the last token refresh are parcelled in the same order they are read.
        dest.writeString(strToken);
        dest.writeString(strTimeStamp);
        dest.writeString(str2Hash);
        dest.writeString(strDeviceID);
        // tokenCounter uses the same presence byte as the other boxed numbers because it can still
        // be null.
        if (tokenCounter == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(tokenCounter);
        }
        dest.writeString(strFunctionName);
        dest.writeString(subBrokerCode);
        dest.writeString(SurveyName);
        dest.writeString(Flag);
        dest.writeString(AssetType);
        dest.writeString(ProductNoteFlag);
    }

    /**
     * Android uses CREATOR to rebuild Scheme objects from a Parcel; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the given size whose elements are
     * null.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Scheme> CREATOR = new Parcelable.Creator<Scheme>() {
        @Override
        public Scheme createFromParcel(Parcel in) {
            return new Scheme(in);
        }

        @Override
        public Scheme[] newArray(int size) {
            return new Scheme[size];
        }
    };

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    /**
     * equals compares schemeCode alone, so changing it changes which Schemes compare equal.
     */
    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getRTASchemeCode() {
        return rTASchemeCode;
    }

    public void setRTASchemeCode(String rTASchemeCode) {
        this.rTASchemeCode = rTASchemeCode;
    }

    public String getAMCSchemeCode() {
        return aMCSchemeCode;
    }

    public void setAMCSchemeCode(String aMCSchemeCode) {
        this.aMCSchemeCode = aMCSchemeCode;
    }

    public String getISIN() {
        return iSIN;
    }

    public void setISIN(String iSIN) {
        this.iSIN = iSIN;
    }

    public String getAMCCode() {
        return aMCCode;
    }

    public void setAMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public String getSchemePlan() {
        return schemePlan;
    }

    public void setSchemePlan(String schemePlan) {
        this.schemePlan = schemePlan;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    /**
     * Stored as a primitive, so there is no null state to represent here or in the parcel.
     */
    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getPurchaseAllowed() {
        return purchaseAllowed;
    }

    public void setPurchaseAllowed(String purchaseAllowed) {
        this.purchaseAllowed = purchaseAllowed;
    }

    public String getPurchaseTransactionMode() {
        return purchaseTransactionMode;
    }

    public void setPurchaseTransactionMode(String purchaseTransactionMode) {
        this.purchaseTransactionMode = purchaseTransactionMode;
    }

    public Double getMinimumPurchaseAmount() {
        return minimumPurchaseAmount;
    }

    public void setMinimumPurchaseAmount(Double minimumPurchaseAmount) {
        this.minimumPurchaseAmount = minimumPurchaseAmount;
    }

    public Double getAdditionalPurchaseAmountMultiple() {
        return additionalPurchaseAmountMultiple;
    }

    public void setAdditionalPurchaseAmountMultiple(Double additionalPurchaseAmountMultiple) {
        this.additionalPurchaseAmountMultiple = additionalPurchaseAmountMultiple;
    }

    public Double getMaximumPurchaseAmount() {
        return maximumPurchaseAmount;
    }

    public void setMaximumPurchaseAmount(Double maximumPurchaseAmount) {
        this.maximumPurchaseAmount = maximumPurchaseAmount;
    }

    public Double getPurchaseAmountMultiplier() {
        return purchaseAmountMultiplier;
    }

    public void setPurchaseAmountMultiplier(Double purchaseAmountMultiplier) {
        this.purchaseAmountMultiplier = purchaseAmountMultiplier;
    }

    public String getPurchaseCutoffTime() {
        return purchaseCutoffTime;
    }

    public void setPurchaseCutoffTime(String purchaseCutoffTime) {
        this.purchaseCutoffTime = purchaseCutoffTime;
    }

    public String getRedemptionAllowed() {
        return redemptionAllowed;
    }

    public void setRedemptionAllowed(String redemptionAllowed) {
        this.redemptionAllowed = redemptionAllowed;
    }

    public String getRedemptionTransactionMode() {
        return redemptionTransactionMode;
    }

    public void setRedemptionTransactionMode(String redemptionTransactionMode) {
        this.redemptionTransactionMode = redemptionTransactionMode;
    }

    public Double getMinimumRedemptionQty() {
        return minimumRedemptionQty;
    }

    public void setMinimumRedemptionQty(Double minimumRedemptionQty) {
        this.minimumRedemptionQty = minimumRedemptionQty;
    }

    public Double getRedemptionQtyMultiplier() {
        return redemptionQtyMultiplier;
    }

    public void setRedemptionQtyMultiplier(Double redemptionQtyMultiplier) {
        this.redemptionQtyMultiplier = redemptionQtyMultiplier;
    }

    public Double getMaximumRedemptionQty() {
        return maximumRedemptionQty;
    }

    public void setMaximumRedemptionQty(Double maximumRedemptionQty) {
        this.maximumRedemptionQty = maximumRedemptionQty;
    }

    public Double getRedemptionAmountMinimum() {
        return redemptionAmountMinimum;
    }

    public void setRedemptionAmountMinimum(Double redemptionAmountMinimum) {
        this.redemptionAmountMinimum = redemptionAmountMinimum;
    }

    public Double getRedemptionAmountMaximum() {
        return redemptionAmountMaximum;
    }

    public void setRedemptionAmountMaximum(Double redemptionAmountMaximum) {
        this.redemptionAmountMaximum = redemptionAmountMaximum;
    }

    public Double getRedemptionAmountMultiple() {
        return redemptionAmountMultiple;
    }

    public void setRedemptionAmountMultiple(Double redemptionAmountMultiple) {
        this.redemptionAmountMultiple = redemptionAmountMultiple;
    }

    public String getRedemptionCutOffTime() {
        return redemptionCutOffTime;
    }

    public void setRedemptionCutOffTime(String redemptionCutOffTime) {
        this.redemptionCutOffTime = redemptionCutOffTime;
    }

    public String getRTAAgentCode() {
        return rTAAgentCode;
    }

    public void setRTAAgentCode(String rTAAgentCode) {
        this.rTAAgentCode = rTAAgentCode;
    }

    public Integer getAMCActiveFlag() {
        return aMCActiveFlag;
    }

    public void setAMCActiveFlag(Integer aMCActiveFlag) {
        this.aMCActiveFlag = aMCActiveFlag;
    }

    public String getDividendReinvestmentFlag() {
        return dividendReinvestmentFlag;
    }

    public void setDividendReinvestmentFlag(String dividendReinvestmentFlag) {
        this.dividendReinvestmentFlag = dividendReinvestmentFlag;
    }

    public String getSIPFLAG() {
        return sIPFLAG;
    }

    public void setSIPFLAG(String sIPFLAG) {
        this.sIPFLAG = sIPFLAG;
    }

    public String getSTPFLAG() {
        return sTPFLAG;
    }

    public void setSTPFLAG(String sTPFLAG) {
        this.sTPFLAG = sTPFLAG;
    }

    public String getSWPFlag() {
        return sWPFlag;
    }

    public void setSWPFlag(String sWPFlag) {
        this.sWPFlag = sWPFlag;
    }

    public String getSwitchFLAG() {
        return switchFLAG;
    }

    public void setSwitchFLAG(String switchFLAG) {
        this.switchFLAG = switchFLAG;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public String getAMCIND() {
        return aMCIND;
    }

    public void setAMCIND(String aMCIND) {
        this.aMCIND = aMCIND;
    }

    public Double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(Double faceValue) {
        this.faceValue = faceValue;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExitLoadFlag() {
        return exitLoadFlag;
    }

    public void setExitLoadFlag(String exitLoadFlag) {
        this.exitLoadFlag = exitLoadFlag;
    }

    public String getExitLoad() {
        return exitLoad;
    }

    public void setExitLoad(String exitLoad) {
        this.exitLoad = exitLoad;
    }

    public String getLockInPeriodFlag() {
        return lockInPeriodFlag;
    }

    public void setLockInPeriodFlag(String lockInPeriodFlag) {
        this.lockInPeriodFlag = lockInPeriodFlag;
    }

    public Double getLockInPeriod() {
        return lockInPeriod;
    }

    public void setLockInPeriod(Double lockInPeriod) {
        this.lockInPeriod = lockInPeriod;
    }

    public String getChannelPartnerCode() {
        return channelPartnerCode;
    }

    public void setChannelPartnerCode(String channelPartnerCode) {
        this.channelPartnerCode = channelPartnerCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getNavDate() {
        return navDate;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public Double getNAVValue() {
        return nAVValue;
    }

    public void setNAVValue(Double nAVValue) {
        this.nAVValue = nAVValue;
    }

    public Double getOneWeekReturn() {
        return oneWeekReturn;
    }

    public void setOneWeekReturn(Double oneWeekReturn) {
        this.oneWeekReturn = oneWeekReturn;
    }

    public Double getOneMonthReturn() {
        return oneMonthReturn;
    }

    public void setOneMonthReturn(Double oneMonthReturn) {
        this.oneMonthReturn = oneMonthReturn;
    }

    public Double getThreeMonthReturn() {
        return threeMonthReturn;
    }

    public void setThreeMonthReturn(Double threeMonthReturn) {
        this.threeMonthReturn = threeMonthReturn;
    }

    public Double getSixMonthReturn() {
        return sixMonthReturn;
    }

    public void setSixMonthReturn(Double sixMonthReturn) {
        this.sixMonthReturn = sixMonthReturn;
    }

    public Double getNineMonthReturn() {
        return nineMonthReturn;
    }

    public void setNineMonthReturn(Double nineMonthReturn) {
        this.nineMonthReturn = nineMonthReturn;
    }

    public Double getOneYearReturn() {
        return oneYearReturn;
    }

    public void setOneYearReturn(Double oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public Double getTwoYearReturn() {
        return twoYearReturn;
    }

    public void setTwoYearReturn(Double twoYearReturn) {
        this.twoYearReturn = twoYearReturn;
    }

    public Double getThreeYearReturn() {
        return threeYearReturn;
    }

    public void setThreeYearReturn(Double threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    public Double getFiveYearReturn() {
        return fiveYearReturn;
    }

    public void setFiveYearReturn(Double fiveYearReturn) {
        this.fiveYearReturn = fiveYearReturn;
    }

    public Double getSinceInceptionReturn() {
        return sinceInceptionReturn;
    }

    public void setSinceInceptionReturn(Double sinceInceptionReturn) {
        this.sinceInceptionReturn = sinceInceptionReturn;
    }

    public Integer getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(Integer productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getIsIMandateAllowed() {
        return IsIMandateAllowed;
    }

    /**
     * Assigns the capitalised field directly; the parameter differs from the field name only in
     * case.
     */
    public void setIsIMandateAllowed(String isIMandateAllowed) {
        IsIMandateAllowed = isIMandateAllowed;
    }

    public String getMandteType() {
        return this.mandteType;
    }

    /**
     * The value set here is written to JSON under the key "mandteType" by any Gson, since the
     * field has Expose.
     */
    public void setMandteType(String mandteType) {
        this.mandteType = mandteType;
    }

    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public int getFrequencyPosition() {
        return frequencyPosition;
    }

    /**
     * frequencyPosition is not parcelled, so it returns to 0 when the Scheme is rebuilt from a
     * Parcel.
     */
    public void setFrequencyPosition(int frequencyPosition) {
        this.frequencyPosition = frequencyPosition;
    }

    public boolean isCheckSIP() {
        return isCheckSIP;
    }

    public void setCheckSIP(boolean checkSIP) {
        isCheckSIP = checkSIP;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isBuyMore() {
        return isBuyMore;
    }

    /**
     * isBuyMore is not parcelled, so it returns to false when the Scheme is rebuilt from a Parcel.
     */
    public void setBuyMore(boolean buyMore) {
        isBuyMore = buyMore;
    }

    public Map<String, String> getFrequencyMap() {
        return frequencyMap;
    }

    /**
     * The map is stored by reference; later changes to the caller's map are visible here, and the
     * map is not parcelled.
     */
    public void setFrequencyMap(Map<String, String> frequencyMap) {
        this.frequencyMap = frequencyMap;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    /**
     * executeFreshToken passes this value to the order it replays, and purchaseSellOnTime
     * overwrites it with its own argument.
     */
    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getStrToken() {
        return strToken;
    }

    /**
     * Changes only this field; the order requests read their token header from shared preferences,
     * so this does not change what they send.
     */
    public void setStrToken(String strToken) {
        this.strToken = strToken;
    }

    public String getStrTimeStamp() {
        return strTimeStamp;
    }

    /**
     * The next executeFreshToken call overwrites this value before the token request is built.
     */
    public void setStrTimeStamp(String strTimeStamp) {
        this.strTimeStamp = strTimeStamp;
    }

    public String getStr2Hash() {
        return str2Hash;
    }

    /**
     * The next executeFreshToken call recomputes this value, or sets it empty for non-EMAIL
     * logins.
     */
    public void setStr2Hash(String str2Hash) {
        this.str2Hash = str2Hash;
    }

    public String getStrDeviceID() {
        return strDeviceID;
    }

    public void setStrDeviceID(String strDeviceID) {
        this.strDeviceID = strDeviceID;
    }

    public int getTokenCounter() {
        return tokenCounter;
    }

    /**
     * Sets the count that parseException compares against 4; setting it to 0 gives three more
     * refresh attempts before the limit.
     */
    public void setTokenCounter(int tokenCounter) {
        this.tokenCounter = tokenCounter;
    }

    public String getStrFunctionName() {
        return strFunctionName;
    }

    /**
     * Only the eight names matched in executeFreshToken lead to a replay; any other value makes a
     * successful refresh rerun nothing.
     */
    public void setStrFunctionName(String strFunctionName) {
        this.strFunctionName = strFunctionName;
    }

    public String getMinOneTimeAmount() {
        return minOneTimeAmount;
    }

    public void setMinOneTimeAmount(String minOneTimeAmount) {
        this.minOneTimeAmount = minOneTimeAmount;
    }

    public String getMinSipAmount() {
        return minSipAmount;
    }

    public void setMinSipAmount(String minSipAmount) {
        this.minSipAmount = minSipAmount;
    }

    public Integer getSuccessCount() {
        return successCount;
    }

    /**
     * Each 200 reply adds one to this value, so setting it to 0 restarts the tally; setting null
     * makes the next increment throw.
     */
    public void setSuccessCount(Integer successCount) {
        this.successCount = successCount;
    }

    public boolean isSellChecked() {
        return sellChecked;
    }

    public void setSellChecked(boolean sellChecked) {
        this.sellChecked = sellChecked;
    }

    public boolean isFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(boolean fullAmount) {
        this.fullAmount = fullAmount;
    }

    public SellInvestmentBean getSellInvestmentBean() {
        return sellInvestmentBean;
    }

    /**
     * purchaseSellOnTime serializes whatever bean is set here at the moment it is called, and a
     * replay after a refresh uses the same instance.
     */
    public void setSellInvestmentBean(SellInvestmentBean sellInvestmentBean) {
        this.sellInvestmentBean = sellInvestmentBean;
    }

    public SwitchTo getSwitchTo() {
        return switchTo;
    }

    /**
     * switchTo serializes the bean set here, and a 650 replay sends the same instance again.
     */
    public void setSwitchTo(SwitchTo switchTo) {
        this.switchTo = switchTo;
    }

    public String getMandateAmount() {
        return mandateAmount;
    }

    public void setMandateAmount(String mandateAmount) {
        this.mandateAmount = mandateAmount;
    }

    public RecurringClassBean getRecurringClassBean() {
        return recurringClassBean;
    }

    /**
     * purchaseRecurring serializes the bean set here, including the sub-broker code it may add.
     */
    public void setRecurringClassBean(RecurringClassBean recurringClassBean) {
        this.recurringClassBean = recurringClassBean;
    }

    public XSIPTransaction getXsipTransaction() {
        return xsipTransaction;
    }

    /**
     * purchaseSip serializes this bean with a plain Gson, so every non-transient field set on it
     * is sent.
     */
    public void setXsipTransaction(XSIPTransaction xsipTransaction) {
        this.xsipTransaction = xsipTransaction;
    }

    public XSIPOneTimeOrderTransaction getXsipOneTimeOrderTransaction() {
        return xsipOneTimeOrderTransaction;
    }

    /**
     * purchaseLumpSum and purchaseLiquidLumpSum both send the bean set here.
     */
    public void setXsipOneTimeOrderTransaction(XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction) {
        this.xsipOneTimeOrderTransaction = xsipOneTimeOrderTransaction;
    }

    public TransferToRequestBean getToRequestBean() {
        return toRequestBean;
    }

    /**
     * STPTransaction builds its request from this bean, and there is no default instance, so it
     * must be set before that method runs.
     */
    public void setToRequestBean(TransferToRequestBean toRequestBean) {
        this.toRequestBean = toRequestBean;
    }

    public SchemeRequestGlobalBean getSchemeRequestGlobalBean() {
        return schemeRequestGlobalBean;
    }

    public void setSchemeRequestGlobalBean(SchemeRequestGlobalBean schemeRequestGlobalBean) {
        this.schemeRequestGlobalBean = schemeRequestGlobalBean;
    }

    public SchemeRequestServerBean getSchemeRequestServerBean() {
        return schemeRequestServerBean;
    }

    /**
     * purchaseSpreadTransaction serializes the bean set here with a plain Gson.
     */
    public void setSchemeRequestServerBean(SchemeRequestServerBean schemeRequestServerBean) {
        this.schemeRequestServerBean = schemeRequestServerBean;
    }

    public boolean isSpread() {
        return isSpread;
    }

    public void setSpread(boolean spread) {
        isSpread = spread;
    }

    public Integer getRecommendedSpread() {
        return RecommendedSpread;
    }

    /**
     * RecommendedSpread is not parcelled, so it returns to 0 when the Scheme is rebuilt from a
     * Parcel.
     */
    public void setRecommendedSpread(Integer recommendedSpread) {
        RecommendedSpread = recommendedSpread;
    }

    public SwitchToResponse getSwitchToResponse() {
        return switchToResponse;
    }

    public void setSwitchToResponse(SwitchToResponse switchToResponse) {
        this.switchToResponse = switchToResponse;
    }

    public RecurringResponseBean getRecurringResponseBean() {
        return recurringResponseBean;
    }

    public void setRecurringResponseBean(RecurringResponseBean recurringResponseBean) {
        this.recurringResponseBean = recurringResponseBean;
    }

    public XSipTransactionResponse getxSipTransactionResponse() {
        return xSipTransactionResponse;
    }

    /**
     * purchaseSip replaces this object with each parsed reply, or sets an error Response on it
     * after a transport failure.
     */
    public void setxSipTransactionResponse(XSipTransactionResponse xSipTransactionResponse) {
        this.xSipTransactionResponse = xSipTransactionResponse;
    }

    public SpreadTransactionResponse getSpreadTransactionResponse() {
        return spreadTransactionResponse;
    }

    public void setSpreadTransactionResponse(SpreadTransactionResponse spreadTransactionResponse) {
        this.spreadTransactionResponse = spreadTransactionResponse;
    }

    public XSipOneTimeTransactionResponse getxSipOneTimeTransactionResponse() {
        return xSipOneTimeTransactionResponse;
    }

    /**
     * purchaseLumpSum, purchaseLiquidLumpSum and purchaseSellOnTime all write their results into
     * this one field, so it holds the reply of whichever of them finished last.
     */
    public void setxSipOneTimeTransactionResponse(XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse) {
        this.xSipOneTimeTransactionResponse = xSipOneTimeTransactionResponse;
    }

    public boolean isCheckSIPOneTime() {
        return isCheckSIPOneTime;
    }

    public void setCheckSIPOneTime(boolean checkSIPOneTime) {
        isCheckSIPOneTime = checkSIPOneTime;
    }

    public STPResponseBean getStpResponseBean() {
        return stpResponseBean;
    }

    /**
     * STPTransaction replaces this object with each parsed reply and sets an error Response on the
     * current one after a transport failure.
     */
    public void setStpResponseBean(STPResponseBean stpResponseBean) {
        this.stpResponseBean = stpResponseBean;
    }

    public String getSurveyName() {
        return SurveyName;
    }

    public void setSurveyName(String surveyName) {
        SurveyName = surveyName;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getAssetType() {
        return AssetType;
    }

    public void setAssetType(String assetType) {
        AssetType = assetType;
    }

    public ArrayList<SipSchemeDetailsList> getSipSchemeDetailsLists() {
        return sipSchemeDetailsLists;
    }

    /**
     * Setting null is kept through the parcel: writeToParcel writes 0x00 and the constructor
     * leaves the list null.
     */
    public void setSipSchemeDetailsLists(ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists) {
        this.sipSchemeDetailsLists = sipSchemeDetailsLists;
    }

    public SipParsedSchemeData getSipParsedSchemeData() {
        return sipParsedSchemeData;
    }

    public void setSipParsedSchemeData(SipParsedSchemeData sipParsedSchemeData) {
        this.sipParsedSchemeData = sipParsedSchemeData;
    }

    public ArrayList<TransactionFolioNo> getTransactionFolioNo() {
        return transactionFolioNo;
    }

    /**
     * As with the other lists, null and empty stay distinct after a Parcel round trip.
     */
    public void setTransactionFolioNo(ArrayList<TransactionFolioNo> transactionFolioNo) {
        this.transactionFolioNo = transactionFolioNo;
    }

    public String getProductNoteFlag() {
        return ProductNoteFlag;
    }

    /**
     * The value set here is read from and written to JSON under "ProductNoteFlag" and is the last
     * value in the parcel.
     */
    public void setProductNoteFlag(String productNoteFlag) {
        ProductNoteFlag = productNoteFlag;
    }
}
