/*
 * Holds the app's server endpoint addresses as string constants, most built by appending a method
 * name to BASE_URL, plus a few shared mutable fields, permission request codes and small static
 * helpers. Two helpers post multipart requests through AndroidNetworking with the OkHttp client
 * from Utility and only log the JSON reply. Two hand file downloads to the system DownloadManager,
 * one regroups a digit string with Indian-style commas, and one toggles the enabled state of a
 * whole view tree. No method needs another to have run first; the static list and flags are shared
 * by every caller that touches them.
 */
package com.ralvodex.production.common;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Constant fields for all classes.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "SameParameterValue"})
public class CommonKeyUtility {

    // These three endpoints are written as full addresses rather than built from BASE_URL, so
    // changing BASE_URL does not move them; AddUpdateClientHead further down is written the same
    // way.
    public static final String GET_PUSH_NOTIFICATION_DATA = "https://api.service.example/api/GetPushNotificationData";
    public static final String GET_SWITCH_CLIENTS = "https://api.service.example/api/GetClientListByEmailMobile";
    public static final String GET_TREE_STRUCTURE = "https://api.service.example/api/GetTreeStructure";
    // Every constant formed as BASE_URL + name resolves against this prefix, which ends in a slash
    // so names are appended directly. BASE_URL_KYC holds the same value, while BASE_URL_MANDATE
    // stops one path segment higher and is used for GOAL_PLAN_PDF_URL.
    public static final String BASE_URL = "https://api.service.example/api/";
    public static final String BASE_URL_KYC = "https://api.service.example/api/";
    public static final String BASE_URL_MANDATE = "https://api.service.example/";
    public static final String POST_AMC_SEBI_CATEGORY = BASE_URL + "GetAmcAndSEBICategory";
    public static final String POST_GET_CASHFLOW_REPORT = BASE_URL + "GetCashFlowReport";
    public static final String POST_GET_PARTNER_PERFORMANCE_REPORT = BASE_URL + "GetPartnerperformancereport";
    public static final String POST_GET_DIVIDEND_REPORT = BASE_URL + "GetDividendPaidReport";
    public static final String POST_GET_FINANCIAL_YEAR = BASE_URL + "GetFinancialYear_S";
    public static final String GET_CONTENT_DETAIL = BASE_URL + "GetContentDetail_V3";
    public static final String ChangePassword = BASE_URL + "ChangePassword";
    public static final String CheckMandateValue = BASE_URL + "CheckMandateValue";
    public static final String BankValidation1 = BASE_URL + "BankValidationAPI_S";
    public static final String BankValidation2 = BASE_URL + "Save_BankValidationStatus_S";
    public static final String INVESTMENT_BY_GOAL = BASE_URL + "InvestmentByGoal";
    public static final String POST_SHARE_TO_CLIENT = BASE_URL + "SharedToClient";
    public static final String GET_HELP_CONTENT = BASE_URL + "GetHelpContent";
    // Constants like this one end in a bare query parameter name with no '=', so a caller must
    // append '=' and the value itself. Those ending in '=', such as GET_TRANSACTION_DETAILS, need
    // only the value appended.
    public static final String SCHEMELISTSEARCH = BASE_URL + "SchemesSearch?SearchText";
    public static final String SIPDECLINE = BASE_URL + "getSIPDecLines";
    public static final String Client_Save = BASE_URL + "Client_SaveV5";
    public static final String GetAppLogin_Encrypt = BASE_URL + "AppLogin_V2";
    public static final String GetAppLogin_V4 = BASE_URL + "AppLogin_V4";
    public static final String ALERTCOUNT = BASE_URL + "GetSubBrokerAlertReminderCount?SubBrokerCode";
    public static final String GETSETTING_Encrypt = BASE_URL + "GetPartnerProfileSetting";
    // Not an endpoint: a plain key string kept among the addresses.
    public static final String FCM_LOAD = "payLoad";
    public static final String GETRESPONSESUBBROKER_Encrypt = BASE_URL + "getSubBrokerDashBoard_S2";
    public static final String GET_SUBBROKER_PROFILE = BASE_URL + "getSubBrokerDetails?SubBrokerCode";
    public static final String GET_SUBBROKER_PROFILE_Encrypt = BASE_URL + "getSubBrokerDetails_S1?SubBrokerCode";
    public static final String GET_TRANSACTION_DETAILS = BASE_URL + "GetContentBasedTransactionDoneUsers?link=";
    public static final String GET_CLICK_DETAILS = BASE_URL + "GetContentBasedClickedUserInfo?link=";
    public static final String GenerateContentBasedLink = BASE_URL + "GenerateContentBasedLink";
    // Ends in a slash, so a file name can be appended directly to form an image address.
    public static final String IMAGE_BASE_URL = "https://api.service.example/Content/ClientUploadImages/";
    // Unlike IMAGE_BASE_URL this has no trailing slash and no api path, so any path appended to it
    // must begin with its own slash.
    public static final String SURVEY_IMAGE_URL = "https://app.service.example";
    public static final String FORGETPASSWORD = BASE_URL + "ForgotPasswordApp_V2";
    public static final String RESET_PASSWORD_S = BASE_URL + "ResetPassword_S";
    public static final String CHECKVALIDATEOTP = BASE_URL + "CheckValidateOTP";
    // OTPCONFIRM and CONFIRM_OTP resolve to the same endpoint, as do RESENDOTP and SEND_OTP, so
    // either name of each pair reaches the same server method.
    public static final String OTPCONFIRM = BASE_URL + "ConfirmOTP";
    public static final String CONFIRM_OTP = BASE_URL + "ConfirmOTP";
    public static final String RESENDOTP = BASE_URL + "ResendOTP";
    public static final String SEND_OTP = BASE_URL + "ResendOTP";
    public static final String GGETQUERYMASTERDATA = BASE_URL + "GetQueryTypeMasterData";
    public static final String GETQUERYTYPE = BASE_URL + "GetQueryType";
    public static final String GETQUERYSUBTYPE = BASE_URL + "GetQuerySubType";
    public static final String POST_GetOpenQueryForPartner = BASE_URL + "GetOpenQueriesForPartner";
    public static final String POST_GetQueriesRemarks = BASE_URL + "GetQueriesRemarks";
    public static final String POST_SaveQueries = BASE_URL + "SaveQueries";
    public static final String POST_BROKERAGE_STRUCTURE = BASE_URL + "GetBrokerageStructure";
    public static final String POST_BROKERAGE_HISTORY = BASE_URL + "GetBrokerageHistoryForSchemecode";
    public static final String Upadate_Notification_Read = BASE_URL + "UpdateNotificationStatus";
    public static final String Get_brokerlist = BASE_URL + "getSubBrokerClientList_Web?code";
    public static final String GetSchemeView = BASE_URL + "GetSchemeView";
    public static final String GetRegionDetailsByPinCode = BASE_URL + "GetRegionDetailsByPinCode";
    // Two forms of one endpoint: this one ends in prefix= for plain string concatenation, while
    // GetIFSC_Autofill carries a {prefix} placeholder (and GetBankDetailsFromIFSC an {ifscCode}
    // one) that must be substituted before the request is sent.
    public static final String GetIFSC_Autofill_Volley = BASE_URL + "GetIFSC_Autofill?prefix=";
    public static final String GetIFSC_Autofill = BASE_URL + "GetIFSC_Autofill?prefix={prefix}";
    public static final String GetBankDetailsFromIFSC = BASE_URL + "GetBankDetailsFromIFSC?ifscCode={ifscCode}";
    public static final String GET_SURVEY_LIST = BASE_URL + "GetSurveyList";
    public static final String GET_SURVEY_SCHEME_LIST = BASE_URL + "GetSurveySchemeList";
    public static final String GetClientDetail = BASE_URL + "GetClientDetailV2_S";
    public static final String GetUsersPhoneNumberByEmail = BASE_URL + "GetUsersPhoneNumberByEmail?Email=";
    public static final String GetFreshToken_V2_Encrypt = BASE_URL + "GetToken_V2";
    public static final String UploadClientImages = BASE_URL + "UploadClientImages";
    public static final String UploadFile = BASE_URL + "UploadFile";
    public static final String executeOrderPayinRequest = BASE_URL + "executeOrderPayinRequest";
    public static final String ValidateOrder = BASE_URL + "ValidateOrder";
    public static final String ExecuteOrderWithPayOut = BASE_URL + "ExecuteOrderWithPayOut";
    public static final String Get_cient_info_by_Referral = BASE_URL + "getClientInfoByReferralCode?ReferralCode=";
    public static final String Get_user_Referral_info = BASE_URL + "GetUserReferralInfo?UserCode=";
    public static final String GET_UID_BY_USING_CLINTCODE = BASE_URL + "GetUserInfoByClientCode?ClientCode=";
    public static final String SUB_BROKER_CREATION = BASE_URL + "SubBrokerCreation";
    // Same address as Get_user_Referral_info above. GET_REFFERAL_USER_DETAILS further down is a
    // different endpoint that takes a uid rather than a UserCode.
    public static final String GET_REFFERAL_USER_DETAILS1 = BASE_URL + "GetUserReferralInfo?UserCode=";
    public static final String CREATE_AADHAR_ESIGN_URL = BASE_URL + "AdharEsignURL";
    public static final String GET_SUBBROKER_DROPDOWN_DATA = BASE_URL + "GetSubBrokerDropDownData";
    public static final String CreateProfile = BASE_URL + "CreateProfile";
    public static final String UpdateProfile = BASE_URL + "UpdateProfile";
    public static final String UpdateLogInStatusV2 = BASE_URL + "UpdateLogInStatusV2";
    public static final String GetAppVersionDetailsV3 = BASE_URL + "GetAppVersionDetailsV3";
    public static final String GET_RM_PROFILE_Encrypt = BASE_URL + "GetRMDetails_S1";
    public static final String UpdateOrderStateForFailedOrderReq = BASE_URL + "UpdateOrderStateForFailedOrder";
    public static final String TRANSACTION_S1 = BASE_URL + "OneTimeOrderTransaction_V1S1";
    public static final String MandateFileUpload = BASE_URL + "MandateFileUpload";
    public static final String POSTBUYMORE = BASE_URL + "getBuyMoreSchemeDetails";
    public static final String POSTXSIPTRANSACTION_S1 = BASE_URL + "XSIPTransaction_V1S1";
    public static final String STPTRANSACTION_S1 = BASE_URL + "STPTransaction_S1";
    public static final String SWPTRANSACTION_S1 = BASE_URL + "SWPTransaction_S1";
    public static final String SWITCHTRANSACTION_S1 = BASE_URL + "SwitchTransaction_S1";
    public static final String GETSPREADTRANSACTION_S1 = BASE_URL + "SpreadTransaction_S1";
    public static final String GETSETTING_Encrypt_client = BASE_URL + "GetClientProfileSetting";
    public static final String INVESTMENTCALCULATE = BASE_URL + "InvestmentCalculator";
    public static final String GetClientDocumentsList1 = BASE_URL + "GetClientDocumentsList";
    public static final String GET_SUBBROKER_COMMISSIONV2 = BASE_URL + "GetSubbrokerCommissionV2";
    public static final String UPDATESETTING_Encrypt = BASE_URL + "PartnerProfileSetting";
    public static final String UPDATESETTING_Encrypt_client = BASE_URL + "ClientProfileSetting";
    public static final String GetRiskProfile = BASE_URL + "GetRiskProfile";
    public static final String CheckMemeberPresentOrNot = BASE_URL + "CheckMemeberPresentOrNot";
    public static final String GetFamilyMembers = BASE_URL + "GetFamilyHeadClientList";
    public static final String CHECK_I_MANDATE = BASE_URL + "CheckIMandateOnScheme?schemeCode=";
    public static final String GETINVESTMENTSUMMARYV5 = BASE_URL + "getInvestmentSummaryV5";
    public static final String GETMASTERDATA_V3 = BASE_URL + "getMasterData_V3?LastDateTime";
    public static final String GetUpdatedClient = BASE_URL + "GetUpdatedClientList";
    public static final String GETVIEWORDERLIST_V5 = BASE_URL + "getViewOrderV5";
    public static final String GETTRANSACTIONHISTORY = BASE_URL + "getTransactionHistory";
    public static final String ProductNote = BASE_URL + "ProductNote";
    public static final String GETCLIENTMANDATE = BASE_URL + "GetClientMandateList?Client_Code";
    public static final String GETSIPSCHEMEDETAILS = BASE_URL + "getSIPSchemeDetails?SchemeCode";
    public static final String GETBUYMORESCHEMEDETAILSFORSTP = BASE_URL + "getBuyMoreSchemeDetailsForSTP_V1";
    public static final String GETSIPSCHEMEDETAILS_NEW  = BASE_URL + "BuyMoreForMultipleSchemes_V1";
    public static final String GETCLIENTMANDATESTATUS = BASE_URL + "GenerateClientMandate";
    public static final String GETQUICKORDERSCHEME = BASE_URL + "QuickOrderSchemesSearch";
    public static final String GETQUICKSCHEME = BASE_URL + "QuickSearch";
    public static final String MANDATEFILE = BASE_URL + "MandateFileEmail";
    public static final String FilterIfscCode = BASE_URL + "FilterIFSCCode?clientcode";
    public static final String GetAppNavigationMenu = BASE_URL + "GetAppNavigationMenuV2";
    public static final String GetSchemeListFromProduct = BASE_URL + "GetSchemeListFromProduct";
    public static final String GetSchemeListFromProductDetails = BASE_URL + "GetSchemeListFromProductDetails";
    public static final String GetWorkFlowSteps = BASE_URL + "GetWorkFlowSteps";
    public static final String PanCheck = BASE_URL + "PanCheck_S";
    public static final String GetSchemeData = BASE_URL + "getSchemesData";
    public static final String ERROR_LOG = BASE_URL + "SaveDevcieLog";
    public static final String GET_RECOMMENDED_FUNDS = BASE_URL + "DownloadForm_S";
    public static final String REMOVE_MANDATE = BASE_URL + "DeleteMandate";
    public static final String SaveUserLanguage = BASE_URL + "SaveUserLanguage";

    public static final String DAILYTRANSACTION = BASE_URL + "getDailyTransactionsV2";
    public static final String DataInsert = BASE_URL + "DataInsert";

    public static final String GetFamilyDashboardByMembersGrid = BASE_URL + "GetFamilyDashboardByMembersGrid";
    public static final String GetFamilyDashboardBySchemeGrid = BASE_URL + "GetFamilyDashboardBySchemeGrid";
    public static final String GetFamilyDashboardSummary = BASE_URL + "GetFamilyDashboardSummary";
    public static final String FETCH_GOAL_STATUS = BASE_URL + "fetchGoalStatus";
    public static final String SAVE_GOAL_FOR_FUTURE = BASE_URL + "SaveGoalForFuture";

    public static final String AddUpdateClientHead = "https://api.service.example/api/AddUpdateClientHeadV2";
    // Unlike the constants, these three fields are mutable statics. Any class can change them, and
    // every later reader in the same process sees the change, because nothing here resets them.
    public static String str_Type = "";
    public static boolean isFalse = false;
    // One list is created when the class loads and is shared by all callers, so adding or clearing
    // items through this reference affects every screen that reads it.
    public static ArrayList<Scheme> SchmaList = new ArrayList<>();
    public static final String Get_IR_Details = BASE_URL + "GetIRDetailsForFolio";
    public static final String Withdrawal_IR_Amount = BASE_URL + "BirlaIRWithdrawalAmount";
    ///==============for Digital Gold==============//
    public static final String CalculateBuyDigitalGold = BASE_URL + "CalculateBuyDigitalGold";
    public static final String BuyDigitalGold = BASE_URL + "BuyDigitalGold";
    public static final String CalculateSellDigitalGold = BASE_URL + "CalculateSellDigitalGold";
    public static final String SellDigitalGold = BASE_URL + "SellDigitalGold";
    public static final String invoiceApi = BASE_URL + "GenerateDGInvoice";

    public static final String POST_GET_RISK_PROFILE_ASSET_CATG_LIST_DATA = BASE_URL + "GetRiskProfileList";
    public static final String POST_RISK_PROFILE_CATG = BASE_URL + "GetQuestion";
    public static final String POST_RISK_PROFILE_STATUS = BASE_URL + "GetRiskProfileStatus";
    public static final String POST_RISK_PROFILE_SUBMISSION = BASE_URL + "RiskProfileSubmission";
    public static final String POST_GET_REVIEW_DATES = BASE_URL + "GetTimePeriod";
    public static final String POST_SUBMIT_REVIEW_DATE = BASE_URL + "SaveTimePeriod";
    public static final String POST_GET_REPORT_LIST = BASE_URL + "GetReportList_S";
    public static final String GET_E_MANDATE_AUTH_URL = BASE_URL + "GetEMandateAuthURL";

    public static final String DOWNLOAD_GOAL_PLAN_PDF = BASE_URL + "DownloadGoalPlanPDF";
    // Built on BASE_URL_MANDATE, so it points outside the api path; the trailing slash lets a file
    // name be appended directly.
    public static final String GOAL_PLAN_PDF_URL = BASE_URL_MANDATE + "Content/Reports/DownloadGoalPlanPDF/";
    // The only address here that is not on the app's own server and not derived from any of the
    // base constants.
    public static final String GEO_LOCATION_URL = "https://ipapi.co/jsonp";


    public static final String INITIATE_EKYC = BASE_URL + "InitiateEKYC";
    public static final String LINK_TO_GOAL = BASE_URL + "LinkToGoal";
    public static final String GET_EKYC_BUTTON_NAME = BASE_URL + "GetEKYCButtonName";
    public static final String TRACK_GOAL = BASE_URL + "trackGoal";

    // EKYC steps API
    public static final String EKYC_STEPS_INFO = BASE_URL + "GetEKYCStepsInfo";
    public static final String GET_EKYC_DOCUMENTS = BASE_URL + "GET_EKYCDocumentType";
    public static final String GET_CreateContractPDFUrl = BASE_URL + "CreateContractPDFUrl";
    public static final String GET_SaveAadhaarEsignSignedPDF = BASE_URL + "SaveAadhaarEsignSignedPDF";
    public static final String SAVECLIENTIMG4TiffFile = BASE_URL + "saveClientImagesForTiffFileV2";
    public static final String POST_UpdatePOA = BASE_URL + "UpdatePOA";
    public static final String POST_UpdatePOI = BASE_URL + "UpdatePOI";
    public static final String POST_UpdateCancelledCheque = BASE_URL + "UpdateCancelledCheque";
    public static final String QUICK_ORDER_GET_MASTER = BASE_URL + "GetMasterDataForQuickOrder";
    public static final String GET_ReedemptionQuestionaire = BASE_URL + "GetReedemptionQuestionaire";
    public static final String SaveSellQuestionaireGoalApi = BASE_URL + "SaveSellQuestionaireGoal";
    public static final String GET_GOAL_VISIBILITY = BASE_URL + "ValidateGoalModule";
    public static final String POST_UpdateFatcaAndFormData = BASE_URL + "UpdateFatcaAndFormData";
    public static final String POST_EKYC_PAN_STATUS = BASE_URL + "GetEKYCStatus";
    public static final String GET_ExecuteVerificationEngine = BASE_URL + "ExecuteVerificationEngine";
    public static final String GET_EKYC_REQUIREMENT_INFO = BASE_URL + "GetEKYCRequirementInfo";
    public static final String GET_EKYCVideoVerification = BASE_URL + "EKYCVideoVerification";
    public static final String UPDATE_LATEST_CONTENT = BASE_URL + "UpdateLatestContentStatus";
    // Differs from Get_brokerlist in that it already ends with code=, so only the value needs
    // appending.
    public static final String GET_SUBBROKER_CLIENTLIST_WEB = BASE_URL + "GetSubBrokerClientList_Web?code=";


    // Goal Pack
    public static final String GET_GOALS = BASE_URL + "GetGoals";
    public static final String GET_INVESTMENT_PLAN = BASE_URL + "getInvestmentPlan";
    public static final String GET_INVESTMENT_PLAN_GOAL_BASED = BASE_URL + "getInvestmentPlan_GoalBased";
    public static final String GET_INVESTMENT_PLAN_ACTION = BASE_URL + "getInvestmentPlanAction";

    public static final String GET_REFFERAL_USER_DETAILS = BASE_URL + "GetUserReferralInfoUID?uid=";
    public static final String SaveContentBasedReferralClicks = BASE_URL + "SaveContentBasedReferralClicks";
    public static final String GET_REFFERAL_DATA = BASE_URL + "GetContentBasedReferralMapping?uid=";
    public static final String GET_NAV_HISTORY_GRAPH = BASE_URL + "GetNAVHistory";
    public static final String GET_CATEGORYDATA_MASTER = BASE_URL + "GetProductMaster";
    public static final String SAVE_CALL_LOG_V2 = BASE_URL + "SaveCallLog_V2";
    // Two distinct endpoints with separate method names, not aliases of one another.
    public static final String SAVE_CALL_LOG_V3 = BASE_URL + "SaveCallLog_V3";

    public static final String SMSPaymentURL = BASE_URL + "SMSPaymentURL";

    public static final String POST_EKYCFileExecution = BASE_URL + "EKYCFileExecution";

    public static final String SAVE_NEW_GOAL_DATA = BASE_URL + "SaveNewGoalData";
    public static final String SAVE_EKYC_CLIENT_DATA = BASE_URL + "SaveEKYCClientData";
    public static final String SAVE_GOAL_SCHEME_DATA = BASE_URL + "SaveGoalSchemeData";
    public static final String GET_WhatsAppDetail_Encrypt = BASE_URL + "GetwhatsappDetail_S1";

    public static final String GET_SIPDETAILV5 = BASE_URL + "getSipMasterByRole_V5";

    public static final String GET_UpSell = BASE_URL + "WebApp_SBUpSell";

    //Transaction Authentication to Execute order
    public static final String POST_AUTHENTICATE_TRANSACTION = BASE_URL + "TransactionAuthentication";
    public static final String passphrase = "bml2ZXNo";
    // Request codes passed with runtime permission requests. They are kept distinct so a
    // permission result can be matched to the request that caused it.
    public static final int PERMISSIONS_READ_WRITE = 103;
    public static final int PERMISSION_CAMERA = 100;
    public static final int PERMISSION_EXTERNAL_STORAGE = 101;

    // Reports a login status to the server in the background. It returns immediately, and the
    // outcome is only written to the log, so the caller gets no success or failure signal.
    public static void initUpdateLogInStatus(String source, String AppVersion, String DeviceId, String RoleId) {
        Utils.showLog(CommonKeyUtility.class.getSimpleName() + source + " UpdateLogInStatus ", "UID ->  0" + "\nCustomCode ->  " + AppVersion + "\nDeviceId -> " + "   " + DeviceId + "\nRoleId -> " + " " + RoleId, "Source", Utility.getFlavor());


        // UID is always sent as the string 0, and the AppVersion argument goes out under the
        // CustomCode field. Source comes from the build flavor, matching what the log line above
        // records.
        ANRequest.MultiPartBuilder multiPartBuilder = AndroidNetworking.upload(CommonKeyUtility.UpdateLogInStatusV2)
                .addMultipartParameter("UID", 0 + "")
                .addMultipartParameter("CustomCode", AppVersion)
                .addMultipartParameter("DeviceId", DeviceId)
                .addMultipartParameter("RoleId", RoleId)
                .addMultipartParameter("Source", Utility.getFlavor())
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient());

        // build() followed by getAsJSONObject sends the request asynchronously. The listener only
        // logs, so a failed update is neither retried nor surfaced to anyone.
        multiPartBuilder.build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("CommonKeyUtility_LoginUpdate_Response ", response.toString());
                    }

                    @Override
                    public void onError(ANError error) {
                        Utils.showLog("CommonKeyUtility_Raw_Response_Error ", error.getMessage());

                    }
                });
    }

    // Tells the server that a notification changed to the given status for this device. Like
    // initUpdateLogInStatus, it fires and forgets, with both outcomes only logged. A null data
    // object throws a NullPointerException at the first log call.
    public static void readNotificationCall(String source, String deviceId, String Status, JSONObject data) {

        Utils.showLog(source, "nootificationId_ReadUpdate -> NotificatoinID -> " + data.optInt("NotificationId") + "     STATUS -> " + Status, ",  Device_ID ->", "ok -> " + deviceId);
        ANRequest.MultiPartBuilder multiPartBuilder = AndroidNetworking.upload(CommonKeyUtility.Upadate_Notification_Read)
                .addMultipartParameter("NotificationId", String.valueOf(data.optInt("NotificationId")))
                .addMultipartParameter("DeviceID", deviceId)
                .addMultipartParameter("StatusType", Status)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient());
        multiPartBuilder.build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // String.valueOf keeps the log call from failing even if the response or
                        // error is null.
                        Utils.showLog("response_" + source + "_notificationId_ReadUpdate ", String.valueOf(response), "", "");
                    }

                    @Override
                    public void onError(ANError error) {
                        Utils.showLog("error_" + source + "_notificationId_ReadUpdate ", String.valueOf(error), "", "");
                    }
                });
    }

    // Queues a download with the system DownloadManager and returns straight away; the system
    // performs the transfer. The id returned by enqueue is discarded, so the caller cannot track
    // or cancel the download later. msg must not be null, because isEmpty is called on it. The
    // Request constructor throws IllegalArgumentException for any URL that is not http or https.
    public static void downloadPdf(final Context mContext, String url, String fileName, String msg) {
        final DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // An empty msg falls back to the fixed title, so the notification never shows a blank
        // name.
        if (!msg.isEmpty()) {
            request.setTitle(msg);
        } else {
            request.setTitle("Download Pdf");
        }
        request.allowScanningByMediaScanner();
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves under fileName in the shared public Downloads folder, not in app-private storage.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        downloadManager.enqueue(request);

    }

    // Identical to downloadPdf apart from the fallback title, so the same rules on msg, url and
    // the discarded download id apply.
    public static void downloadExcel(final Context mContext, String url, String fileName, String msg) {
        final DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request req = new DownloadManager.Request(
                Uri.parse(url));
        if (!msg.isEmpty()) {
            req.setTitle(msg);
        } else {
            req.setTitle("Excel downloaded");
        }
        req.allowScanningByMediaScanner();
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        downloadManager.enqueue(req);

    }

    /**
     * Groups the digits in the Indian style: the last three digits, then pairs (e.g. 1,23,45,678).
     */
    @SuppressWarnings({"SingleStatementInBlock", "ControlFlowStatementWithoutBraces"})
    public static String rupeeFormat(String amount) {
        // The formatted digits, built from right to left.
        String formatted = "";
        String lastDigit;
        // Stripping commas first means an already formatted value such as "1,234" is regrouped
        // rather than double-punctuated. A null amount throws a NullPointerException here.
        amount = amount.replace(",", "");
        // The final digit is set aside and appended after the loop. An empty string has no
        // character at index -1, so it throws StringIndexOutOfBoundsException.
        lastDigit = amount.charAt(amount.length() - 1) + "";
        int j = 0;
        // Walks leftwards from the second-to-last character, prepending each one. j counts how
        // many characters have been placed so far.
        for (int i = amount.length() - 1 - 1; i >= 0; i--) {
            formatted = amount.charAt(i) + formatted;
            j++;
            // A comma goes in after every second character counted. Together with the last digit
            // added afterwards, this yields a first group of three and then pairs. i > 0 stops a
            // leading comma. For "12345678": the loop builds "1,23,45,67", and appending "8" gives
            // "1,23,45,678".
            if (j % 2 == 0 && i > 0) formatted = "," + formatted;
        }
        // Short inputs need no commas: "123" gives j = 2 only at i = 0, so no comma is added and
        // the result is "123". "1234" gives "1,23" plus "4", which is "1,234".
        formatted = formatted + lastDigit;
        return formatted;
    }

    // Sets the enabled flag on every descendant of viewGroup, at any depth, but never on viewGroup
    // itself. A caller that also wants the container changed must call setEnabled on it
    // separately.
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            // Recursing into nested groups is what reaches grandchildren and deeper views. The
            // recursion depth equals the nesting depth of the layout.
            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }


}
