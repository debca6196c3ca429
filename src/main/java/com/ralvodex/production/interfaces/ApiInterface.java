/*
 * Declares the Retrofit service whose methods each build a Call<ResponseBody> for one endpoint
 * path relative to the Retrofit base URL. Callers enqueue or execute the call and parse the raw
 * body themselves, because no typed result is declared. Requests take three shapes: form fields
 * for @FormUrlEncoded methods, a caller-built RequestBody for @Body methods, and query parameters,
 * with some endpoints also sending a token header. The methods share no state and can be called in
 * any order, but each returned Call can be executed only once.
 */
package com.ralvodex.production.interfaces;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.ArrayList;

public interface ApiInterface {

    /**
     * Shares its Java name with the one-argument overload below but targets a different path, so
     * the argument count alone decides which endpoint is hit.
     */
    @GET("GetMasterDataForQuickOrder")
    Call<ResponseBody> getMasterData();

    @GET("GetLanguageList")
    Call<ResponseBody> GetLanguageList();

    @FormUrlEncoded
    @POST("GetContentFiltersCategory")
    Call<ResponseBody> GetContentFiltersCategory(@Field("LanguageId") int language_id);

    /**
     * LastDateTime is appended to the query string of the getMasterData_V3 path, unlike the
     * no-argument overload above.
     */
    @GET("getMasterData_V3?")
    Call<ResponseBody> getMasterData(@Query("LastDateTime") String LastDateTime);

    /**
     * The parameter is named toString but is a RequestBody sent unchanged as the POST body, and
     * its content type comes from that RequestBody.
     */
    @POST("QuickOrderSchemesSearch_NonFolio")
    Call<ResponseBody> GetQuickOrderScheme(@Body RequestBody toString);


    @POST("GetClientDetailV2")
    Call<ResponseBody> getClientDetails(@Body RequestBody toString);

    @FormUrlEncoded
    @POST("GenerateChallan")
    Call<ResponseBody> generateChallan(@Field("ClientCode") String Client_Code, @Field("OrderNo") ArrayList<String> OrderNo, @Field("TotalAmount") String TotalAmount, @Field("IFSCCode") String IFSCCode, @Field("AccNo") String AccNo, @Field("ChequeNo") String ChequeNo, @Field("ChequeDate") String ChequeDate, @Field("ChequeAmount") String ChequeAmount, @Field("DepositBank") String DepositBank, @Field("Filler1") String Filler1, @Field("Filler2") String Filler2, @Field("Filler3") String Filler3);

    @FormUrlEncoded
    @POST("GenrateChallanFromGroupId")
    Call<ResponseBody> generateGroupIdChallan(@Field("GroupId") String GroupId);

    @FormUrlEncoded
    @POST("GetChallanDetail")
    Call<ResponseBody> getChallanData(@Field("ClientCode") String UserID);

    /**
     * RoleId is an int sent as its decimal text next to clientCode in the query string.
     */
    @GET("GetMandateReport")
    Call<ResponseBody> getMandateReport(@Query("clientCode") String clientCode, @Query("RoleId") int RoleId);

    @GET("GetProductCategories")
    Call<ResponseBody> getCategories();


    @GET("GetSurveySchemeList")
    Call<ResponseBody> getSubmitFinalData(@Query("surveyID") int surveyID);

    @GET("GetSubBrokerClientList_Web")
    Call<ResponseBody> getSubbrokerList(@Query("code") String brokerCodes, @Query("RoleId") int RoleId);

    /**
     * The token value travels as an HTTP header named token while the payload goes in the body, so
     * the two are supplied separately.
     */
    @POST("GetClientDocumentsList")
    Call<ResponseBody> GetClientDocumentsList(@Body RequestBody toString, @Header("token") String token);


    @GET("GetFinancialYear?")
    Call<ResponseBody> getFinancialYear(@Query("clientCode") String clientCode);

    @POST("Get_FinancialYearsList")
    Call<ResponseBody> getFinancialYearList(@Body RequestBody toString);

    @FormUrlEncoded
    @POST("AUMReportDetail")
    Call<ResponseBody> getAumReport(@Field("ReportType") String ReportType, @Field("SubBrokerCode") String SubBrokerCode, @Field("AMCCode") String AMCCode, @Field("SchemeCode") String SchemeCode);

    /**
     * Integer and boolean fields are written as text with toString, so true becomes true in the
     * form; a null FormID, FormYear or FormMonth is left out, since Retrofit ignores null field
     * values.
     */
    @FormUrlEncoded
    @POST("DownloadForm")
    Call<ResponseBody> downloadForm(@Field("FormID") Integer FormID, @Field("AMCCode") String AMCCode, @Field("FormYear") Integer FormYear, @Field("FormMonth") Integer FormMonth, @Field("IsFactsheetRequired") boolean IsFactsheetRequired, @Field("RecordLimit") int RecordLimit);

    @FormUrlEncoded
    @POST("RTASOA")
    Call<ResponseBody> genrateRtStatment(@Field("folio") String folio, @Field("fromdate") String fromdate, @Field("todate") String todate, @Field("detailed") String detailed, @Field("CreatedBy") String CreatedBy, @Field("ClientCode") String ClientCode);

    /**
     * Same pattern as the other token-header endpoints: header first, then a caller-built body.
     */
    @POST("GetDividendPaidReport")
    Call<ResponseBody> getDividendReport(@Header("token") String token, @Body RequestBody toString);


    @GET("getRealizedGainLossReport?")
    Call<ResponseBody> getRealisedGainLossExcelPath(@Query("clientCode") String clientCode, @Query("FinancialYear") String FinancialYear);


    /**
     * Both identifiers go as form fields; the response body is returned raw for the caller to
     * read.
     */
    @FormUrlEncoded
    @POST("GetEMandateAuthURL")
    Call<ResponseBody> verifyAuthorizationUrl(@Field("Client_code") String clientCode, @Field("BSEMandateId") String BSEMandateId);

    // Partner Performance

    @POST("GetPartnerperformancereport")
    Call<ResponseBody> getPartnerPerformanceReport(@Header("token") String token, @Body RequestBody toString);

    @POST("GetQuestion")
    Call<ResponseBody> GetQuestion(@Body RequestBody body);


    @GET("GetQuestionResponseList?")
    Call<ResponseBody> GetQuestionResponseList(@Query("surveyID") int surveyID);

    @POST("SaveQuestionSurveyList")
    Call<ResponseBody> GetSaveAnswerList(@Body RequestBody body);

    /**
     * Mixes two parameter kinds: FileType is appended to the URL while the RequestBody is sent
     * unchanged as the POST body.
     */
    @POST("GetReportFile?")
    Call<ResponseBody> getholdingreport(@Query("FileType") String FileType, @Body RequestBody body);

    @POST("getInvestmentSummaryV4")
    Call<ResponseBody> getMutualFundInvestment(@Body RequestBody body);

    @POST("GetAllProductInvestmentDetail")
    Call<ResponseBody> getAllProductInvestmentDetail(@Body RequestBody body);

    @POST("GetOtherProductInvestment")
    Call<ResponseBody> getOtherProductInvestment(@Body RequestBody body);

    @POST("getSchemeDataFromProduct")
    Call<ResponseBody> getSchemeDataFromProduct(@Body RequestBody body);

    @POST("getViewOrderV3")
    Call<ResponseBody> getViewOrderV3(@Body RequestBody body);

    @POST("getTransactionHistory")
    Call<ResponseBody> getTransactionHistory(@Body RequestBody body);

    @POST("getBuyMoreSchemeDetails")
    Call<ResponseBody> getBuyMoreSchemeDetails(@Body RequestBody body);

    @POST("ProductNote")
    Call<ResponseBody> getProductNote(@Body RequestBody body);

    @POST("QuickSearch")
    Call<ResponseBody> getQuickSearchScheme(@Body RequestBody body);

    @POST("BuyMoreForMultipleSchemes")
    Call<ResponseBody> getBuyMoreForMultipleSchemes(@Body RequestBody body);

    @POST("GetIRDetailsForFolio")
    Call<ResponseBody> getInstantRedemption(@Body RequestBody body);

    /**
     * The cash-flow, financial-year and capital-gain calls below all pair the token header with a
     * body built by the caller.
     */
    @POST("GetCashFlowReport")
    Call<ResponseBody> getCashFlowReport(@Header("token") String token, @Body RequestBody body);

    @POST("GetFinancialYear_S")
    Call<ResponseBody> getFinancialYear_S(@Header("token") String token, @Body RequestBody body);

    @POST("GetCapitalGainForSellV2")
    Call<ResponseBody> getCapitalGainForSell(@Header("token") String token, @Body RequestBody body);

    @POST("GenerateContentBasedLink")
    Call<ResponseBody> generateContentBasedLink(@Body RequestBody body);

    /**
     * The folio number is form-encoded while the token is sent as a header, independently of the
     * form encoding.
     */
    @FormUrlEncoded
    @POST("GetInitialBankDetailsAsPerFolio")
    Call<ResponseBody> GetInitialBankDetailsAsPerFolio(@Field("Foliono") String folio, @Header("token") String token);

    /**
     * A POST that carries only query parameters and declares no body.
     */
    @POST("GenerateImageWithSignatureStamping_v2")
    Call<ResponseBody> getLatestContent(@Query("brokerCode") String brokerCode, @Query("userName") String userName);

    /**
     * Annotation order does not matter here; BankNo and ValidationFlag are ints written as their
     * decimal text in the form.
     */
    @POST("Save_BankValidationStatus")
    @FormUrlEncoded
    Call<ResponseBody> Save_BankValidationStatus(@Field("NameAtBank") String nameatbank, @Field("NameInSystem") String nameinsystem, @Field("BankIFSC") String bankIfsc, @Field("BankAccountNo") String bankAccountNo, @Field("BankNo") int bankNo, @Field("ums_id") String umsId, @Field("ValidationFlag") int validationFlag);

    @POST("DownloadGoalPlanPDF?")
    Call<ResponseBody> getGoalPdfDownload(@Query("ClientCode") String ClientCode, @Query("SurveyId") int SurveyId);

  @POST("SMSPaymentURL")
  Call<ResponseBody> SendSMS(@Body RequestBody body);


    /**
     * Sends the same bank account fields as Save_BankValidationStatus, plus a PhoneNo field and
     * without a validation flag.
     */
    @FormUrlEncoded
    @POST("BankValidationAPI")
    Call<ResponseBody> bankAccNoApi(@Field("Name") String name, @Field("PhoneNo") String mobile, @Field("IFSC") String ifsc, @Field("BankAccountNo") String bank_account_no, @Field("BankNo") int bankNo,@Field("ums_id") String umsId);

}
