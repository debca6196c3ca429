package com.ralvodex.production.interfaces;

import h.h0;
import h.j0;

import j.a0.a;
import j.a0.c_2;
import j.a0.e_2;
import j.a0.f_2;
import j.a0.i_2;
import j.a0.o;
import j.a0.t;
import j.d_2;

import java.util.ArrayList;

/**
 * Server endpoints; each method's string is the endpoint name, and parameter names in the
 * annotations must match the server's field names exactly, spelling included.
 */
public interface ApiInterface {

    @f_2("GetMasterDataForQuickOrder")
    d_2<j0> getMasterData();

    @f_2("GetLanguageList")
    d_2<j0> GetLanguageList();

    @e_2
    @o("GetContentFiltersCategory")
    d_2<j0> GetContentFiltersCategory(@c_2("LanguageId") int language_id);

    /**
     * The trailing question mark in the name is part of the path string as written; removing it
     * changes the request.
     */
    @f_2("getMasterData_V3?")
    d_2<j0> getMasterData(@t("LastDateTime") String LastDateTime);

    /**
     * Shares the name getMasterData with the call above; they are told apart only by the
     * LastDateTime argument.
     */
    @o("QuickOrderSchemesSearch_NonFolio")
    d_2<j0> GetQuickOrderScheme(@a h0 toString);


    @o("GetClientDetailV2")
    d_2<j0> getClientDetails(@a h0 toString);

    /**
     * OrderNo is sent as a list under one key, so several orders go in one challan; Filler1 to
     * Filler3 must still be passed, even when unused.
     */
    @e_2
    @o("GenerateChallan")
    d_2<j0> generateChallan(@c_2("ClientCode") String Client_Code, @c_2("OrderNo") ArrayList<String> OrderNo, @c_2("TotalAmount") String TotalAmount, @c_2("IFSCCode") String IFSCCode, @c_2("AccNo") String AccNo, @c_2("ChequeNo") String ChequeNo, @c_2("ChequeDate") String ChequeDate, @c_2("ChequeAmount") String ChequeAmount, @c_2("DepositBank") String DepositBank, @c_2("Filler1") String Filler1, @c_2("Filler2") String Filler2, @c_2("Filler3") String Filler3);

    @e_2
    @o("GenrateChallanFromGroupId")
    d_2<j0> generateGroupIdChallan(@c_2("GroupId") String GroupId);

    @e_2
    @o("GetChallanDetail")
    d_2<j0> getChallanData(@c_2("ClientCode") String UserID);

    @f_2("GetMandateReport")
    d_2<j0> getMandateReport(@t("clientCode") String clientCode, @t("RoleId") int RoleId);

    @f_2("GetProductCategories")
    d_2<j0> getCategories();


    @f_2("GetSurveySchemeList")
    d_2<j0> getSubmitFinalData(@t("surveyID") int surveyID);

    @f_2("GetSubBrokerClientList_Web")
    d_2<j0> getSubbrokerList(@t("code") String brokerCodes, @t("RoleId") int RoleId);

    /**
     * Unlike most calls, this one and the report calls below carry the token as a separate
     * argument next to the body.
     */
    @o("GetClientDocumentsList")
    d_2<j0> GetClientDocumentsList(@a h0 toString, @i_2("token") String token);


    @f_2("GetFinancialYear?")
    d_2<j0> getFinancialYear(@t("clientCode") String clientCode);

    @o("Get_FinancialYearsList")
    d_2<j0> getFinancialYearList(@a h0 toString);

    @e_2
    @o("AUMReportDetail")
    d_2<j0> getAumReport(@c_2("ReportType") String ReportType, @c_2("SubBrokerCode") String SubBrokerCode, @c_2("AMCCode") String AMCCode, @c_2("SchemeCode") String SchemeCode);

    /**
     * FormID, FormYear and FormMonth are boxed Integers, so callers may pass null for them;
     * RecordLimit is a plain int and always sent.
     */
    @e_2
    @o("DownloadForm")
    d_2<j0> downloadForm(@c_2("FormID") Integer FormID, @c_2("AMCCode") String AMCCode, @c_2("FormYear") Integer FormYear, @c_2("FormMonth") Integer FormMonth, @c_2("IsFactsheetRequired") boolean IsFactsheetRequired, @c_2("RecordLimit") int RecordLimit);

    @e_2
    @o("RTASOA")
    d_2<j0> genrateRtStatment(@c_2("folio") String folio, @c_2("fromdate") String fromdate, @c_2("todate") String todate, @c_2("detailed") String detailed, @c_2("CreatedBy") String CreatedBy, @c_2("ClientCode") String ClientCode);

    @o("GetDividendPaidReport")
    d_2<j0> getDividendReport(@i_2("token") String token, @a h0 toString);


    @f_2("getRealizedGainLossReport?")
    d_2<j0> getRealisedGainLossExcelPath(@t("clientCode") String clientCode, @t("FinancialYear") String FinancialYear);


    /**
     * The server field is Client_code with an underscore and lower case c, unlike ClientCode
     * elsewhere.
     */
    @e_2
    @o("GetEMandateAuthURL")
    d_2<j0> verifyAuthorizationUrl(@c_2("Client_code") String clientCode, @c_2("BSEMandateId") String BSEMandateId);

    // Partner Performance

    @o("GetPartnerperformancereport")
    d_2<j0> getPartnerPerformanceReport(@i_2("token") String token, @a h0 toString);

    @o("GetQuestion")
    d_2<j0> GetQuestion(@a h0 body);


    @f_2("GetQuestionResponseList?")
    d_2<j0> GetQuestionResponseList(@t("surveyID") int surveyID);

    @o("SaveQuestionSurveyList")
    d_2<j0> GetSaveAnswerList(@a h0 body);

    /**
     * FileType travels in the query while the rest of the request is in the body.
     */
    @o("GetReportFile?")
    d_2<j0> getholdingreport(@t("FileType") String FileType, @a h0 body);

    @o("getInvestmentSummaryV4")
    d_2<j0> getMutualFundInvestment(@a h0 body);

    @o("GetAllProductInvestmentDetail")
    d_2<j0> getAllProductInvestmentDetail(@a h0 body);

    @o("GetOtherProductInvestment")
    d_2<j0> getOtherProductInvestment(@a h0 body);

    @o("getSchemeDataFromProduct")
    d_2<j0> getSchemeDataFromProduct(@a h0 body);

    @o("getViewOrderV3")
    d_2<j0> getViewOrderV3(@a h0 body);

    @o("getTransactionHistory")
    d_2<j0> getTransactionHistory(@a h0 body);

    @o("getBuyMoreSchemeDetails")
    d_2<j0> getBuyMoreSchemeDetails(@a h0 body);

    @o("ProductNote")
    d_2<j0> getProductNote(@a h0 body);

    @o("QuickSearch")
    d_2<j0> getQuickSearchScheme(@a h0 body);

    @o("BuyMoreForMultipleSchemes")
    d_2<j0> getBuyMoreForMultipleSchemes(@a h0 body);

    @o("GetIRDetailsForFolio")
    d_2<j0> getInstantRedemption(@a h0 body);

    @o("GetCashFlowReport")
    d_2<j0> getCashFlowReport(@i_2("token") String token, @a h0 body);

    @o("GetFinancialYear_S")
    d_2<j0> getFinancialYear_S(@i_2("token") String token, @a h0 body);

    @o("GetCapitalGainForSellV2")
    d_2<j0> getCapitalGainForSell(@i_2("token") String token, @a h0 body);

    @o("GenerateContentBasedLink")
    d_2<j0> generateContentBasedLink(@a h0 body);

    @e_2
    @o("GetInitialBankDetailsAsPerFolio")
    d_2<j0> GetInitialBankDetailsAsPerFolio(@c_2("Foliono") String folio, @i_2("token") String token);

    /**
     * Both values are sent in the query, with no body.
     */
    @o("GenerateImageWithSignatureStamping_v2")
    d_2<j0> getLatestContent(@t("brokerCode") String brokerCode, @t("userName") String userName);

    /**
     * BankNo is numeric; ValidationFlag is an int flag recorded with the name comparison.
     */
    @o("Save_BankValidationStatus")
    @e_2
    d_2<j0> Save_BankValidationStatus(@c_2("NameAtBank") String nameatbank, @c_2("NameInSystem") String nameinsystem, @c_2("BankIFSC") String bankIfsc, @c_2("BankAccountNo") String bankAccountNo, @c_2("BankNo") int bankNo, @c_2("ums_id") String umsId, @c_2("ValidationFlag") int validationFlag);

    @o("DownloadGoalPlanPDF?")
    d_2<j0> getGoalPdfDownload(@t("ClientCode") String ClientCode, @t("SurveyId") int SurveyId);

  /**
   * Indented differently but declared the same way as its neighbours.
   */
  @o("SMSPaymentURL")
  d_2<j0> SendSMS(@a h0 body);


    /**
     * The phone number goes under the field PhoneNo though the parameter is named mobile.
     */
    @e_2
    @o("BankValidationAPI")
    d_2<j0> bankAccNoApi(@c_2("Name") String name, @c_2("PhoneNo") String mobile, @c_2("IFSC") String ifsc, @c_2("BankAccountNo") String bank_account_no, @c_2("BankNo") int bankNo,@c_2("ums_id") String umsId);

}
