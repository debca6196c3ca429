/*
 * Loads the current client's investment totals per product, filters some of them out and shows the
 * rest as a vertical list of product categories. init reads the login role and client code and
 * starts a single request; onResponse parses the reply and hands it to setCategoryListData, which
 * builds the adapter and passes this fragment in as its click listener. A tap comes back through
 * onClickCategory, which picks one of three paths: logging a call and opening the payment screen,
 * opening the digital gold flow, or opening a scheme list. client_code, LoginRole and isShowNCD
 * are shared between these steps.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.DigitalGoldStepsActivity;
import com.ralvodex.production.activity.FDBuildWealthActivity;
import com.ralvodex.production.activity.PaymentActivity;
import com.ralvodex.production.adapter.ProductCategoryListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.ProductCategoryOnclick;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.ProductCategoryModel;
import com.ralvodex.production.model.investment.ProductOtherInvestmentDetails;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements ApiCallback to receive the investment request's result and ProductCategoryOnclick to
 * receive row taps from the adapter.
 */
public class ProductWiseFragment extends BaseFragment implements ApiCallback, ProductCategoryOnclick {

    /**
     * Assigned by ButterKnife.bind in init, so it is null until onCreateView has run.
     */
    @BindView(R.id.rvProductCategory) RecyclerView rvProductCategory;
    ClientCreationBean clientCreationBean;
    ProgressDialog progressDialog;
    private ProductCategoryListAdapter productCategoryListAdapter;
    private ArrayList<ProductOtherInvestmentDetails> categoryList;
    /**
     * Becomes true once any product "9" or "11" row is dropped, and is passed to the adapter;
     * nothing in this class sets it back to false.
     */
    private boolean isShowNCD = false;
    public int lastVisibleItemPosition = 0;
    /**
     * Gate checked by showProgresDialog in addition to the dialog being non-null.
     */
    private boolean showIntermediateProgressBar = true;
    /**
     * Read once in init; commonCRMRequestForProducts uses it to decide where the broker and client
     * codes come from.
     */
    private int LoginRole;
    /**
     * Stays empty unless the shared client profile carries a client code, and in that case no
     * investment request is made.
     */
    String client_code = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_wise, container, false);
        init(view);
        return view;
    }

    /**
     * Binding has to happen before the request, because the response callback writes into
     * rvProductCategory. The request is sent only when the bean, its ClientMasterMFD and its
     * CLIENTCODE are all non-null; otherwise the list stays empty.
     */
    private void init(View view) {
        ButterKnife.bind(this ,view);
        Utils.showLog("Open_InvestmentsFragment", "OK","LoginCode"
                , "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", getActivity()));

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        clientCreationBean = EditProfileManager.getClientCreationBean();
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
            client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            getInvestmentData();
        }
    }

    /**
     * Sends {"Client_Code": client_code, "param1": ""} as a JSON body with request code 10046, and
     * ApiClient passes that code back to onResponse. If building the body throws, the progress
     * dialog is hidden and nothing is sent.
     */
    private void getInvestmentData() {
        try {
            JSONObject jsonObject_request = new JSONObject();
            jsonObject_request.put("Client_Code", client_code);
            jsonObject_request.put("param1", "");
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject_request.toString());
            showProgresDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getAllProductInvestmentDetail(body), this, 10046, mActivity);
        }catch (Exception e){
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity mActivity) {
        // Only the code used in getInvestmentData is handled, so responses for any other code are
        // ignored here.
        if (requestCode == 10046) {
            try {
                if (response != null && response.body() != null) {
                    // The body expects a "response" object holding "status_code" and, on success,
                    // an "ObjectResponse" object that Gson maps onto ProductCategoryModel.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONObject responseStatus = jsonObject.getJSONObject("response");
                    int status_code = responseStatus.getInt("status_code");
                    // For any status other than 200 the list is not rebuilt, but the dialog is
                    // still hidden below.
                    if (status_code == 200) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("ObjectResponse");
                        ProductCategoryModel subProductCategoryModel = new Gson().fromJson(jsonObject1.toString(), ProductCategoryModel.class);

                        setCategoryListData(subProductCategoryModel);
                    }
                }
                // Hidden on both the success and the non-200 path, and again in the catch if
                // parsing throws.
                hideProgressDialog();
            }catch (Exception e){
                e.printStackTrace();
                hideProgressDialog();
            }
        }

    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity mActivity) {

    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity mActivity) {

    }

    /**
     * Copies the server list, drops product "9" and "11" rows that have no usable current value,
     * then attaches a fresh layout manager and adapter to the RecyclerView. Any exception here is
     * only printed, which leaves the RecyclerView as it was.
     */
    private void setCategoryListData(ProductCategoryModel subProductCategoryModel) {
        try {
            // A new list is made on each call, so rows dropped earlier do not affect later data.
            categoryList = new ArrayList<>();
            categoryList.addAll(subProductCategoryModel.getOtherInvestmentDetail());
            // Removing a row shifts the next one into index i, so i-- makes the loop check that
            // index again. For example, with [product 9 value "0", product 2], i=0 removes product
            // 9, i becomes -1 and then 0, and product 2 is checked next.
            for (int i = 0; i < categoryList.size(); i++) {

                // Only ids "9" and "11" are filtered, compared as case-insensitive strings; rows
                // for every other product are kept whatever their value is.
                if (categoryList.get(i).getProductId().equalsIgnoreCase("9") || categoryList.get(i).getProductId().equalsIgnoreCase("11")) {
                    if (categoryList.get(i).getCurrentValue() != null) {
                        if (!categoryList.get(i).getCurrentValue().isEmpty()) {
                            // Values such as "0", "0.0" and "0.00" all parse to zero and fall into
                            // the else branch that removes the row. Text that is not a number
                            // throws NumberFormatException, and the outer catch handles it.
                            if (Double.parseDouble(categoryList.get(i).getCurrentValue()) != 0.00) {

                            } else {
                                categoryList.remove(categoryList.get(i));
                                isShowNCD = true;
                                i--;
                            }
                        } else {
                            categoryList.remove(categoryList.get(i));
                            isShowNCD = true;
                            i--;
                        }
                    } else {
                        categoryList.remove(categoryList.get(i));
                        isShowNCD = true;
                        i--;
                    }
                }
            }

            // Vertical and not reversed, so rows show in the same order as the filtered list.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            // Receives the filtered list, the isShowNCD flag and this fragment as the
            // onClickCategory callback.
            productCategoryListAdapter = new ProductCategoryListAdapter(mActivity, mActivity, categoryList, progressDialog, isShowNCD, this);
            lastVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();

            rvProductCategory.setLayoutManager(mLayoutManager);
            // Adds a divider decoration to the RecyclerView.
            rvProductCategory.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL));
            rvProductCategory.setAdapter(productCategoryListAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * A non-empty URL link takes priority over the product id, so a product "10" row that has a
     * URL still goes through the call-log request. Rows without a URL go to digital gold for id
     * "10" and to the scheme list for every other id.
     */
    @Override
    public void onClickCategory(ProductOtherInvestmentDetails categoryData) {
        if (categoryData.getURLLink() != null && !TextUtils.isEmpty(categoryData.getURLLink())){
            commonCRMRequestForProducts(categoryData);
        }else {
            if (categoryData.getProductId().equalsIgnoreCase("10")){
                commonCodeForDigitalGold();
            }else{
                goToSchemeList(categoryData);
            }
        }

    }
    /**
     * Logs a client call for the tapped product and opens its URL only once the server confirms
     * the log. The local client_code hides the field of the same name.
     */
    private void commonCRMRequestForProducts(ProductOtherInvestmentDetails categoryData){
        try {
            String subbroker_id = "";
            String client_code = "";
            // Roles 2, 3 and 4 take the sub-broker id from preferences and the client code from
            // the shared profile, and role 5 uses the stored client code for both. For any other
            // role both stay empty, yet the request is still sent.
            if (LoginRole == 3 || LoginRole == 4  || LoginRole == 2) {
                subbroker_id = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                client_code = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else if (LoginRole == 5) {
                subbroker_id = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                client_code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }
            String description =  "Kindly verify with client regarding investing in new " + categoryData.getProductName()+ " Plan"   ;
            JSONObject jsonObject = new JSONObject();
            // All of the log fields are sent as strings with the fixed values below; only Code,
            // Description, CreatedBy and ModifiedBy vary.
            jsonObject.put("Type", "Client");
            jsonObject.put("Code", client_code);
            jsonObject.put("ModeId", "5");
            jsonObject.put("CallTypeId", "25");
            jsonObject.put("SubTypeId", "143");
            jsonObject.put("LogTypeId", "1");
            jsonObject.put("AssignedToRole", "3");
            jsonObject.put("Status", "1");
            jsonObject.put("Description", description);
            jsonObject.put("CreatedBy", subbroker_id);
            jsonObject.put("ModifiedBy", subbroker_id);

            Utils.showLog("ProductWiseFragment", "GetSchemeData_URL-> " + jsonObject);
            // This dialog is separate from the progressDialog field and is closed through
            // Common.dismisDialog on success, on error and in the catch.
            Common.progressDialog(mActivity,this.getString(R.string.processing));
            // The POST uses the OkHttpClient from Utility, and its JSON result arrives on the main
            // listener below.
            AndroidNetworking.post("https://api.investapp.example/api/SaveCallLog_V2")
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Common.dismisDialog();
                            try {
                                // "response" is read as a string and parsed again, so the server
                                // may send it either as an object or as JSON text.
                                JSONObject response_message = new JSONObject(response.getString("response"));
                                int status_code = response_message.getInt("status_code");
                                // The payment screen opens only when the status is 200, carrying
                                // the product's URL and OTHER_PRODUCT=true; any other status only
                                // closes the dialog.
                                if (status_code == 200) {
                                    Intent intent = new Intent(mActivity, PaymentActivity.class);
                                    intent.putExtra("Extra Payment Url",categoryData.getURLLink());
                                    intent.putExtra("OTHER_PRODUCT",true);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Common.dismisDialog();
                            // The network error dialog appears only when the error message
                            // contains the SSL peer-verification exception name; every other error
                            // just closes the progress dialog.
                            if (anError != null && anError.getMessage() != null && anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                            }
                        }
                    });
        }catch (Exception e){
            Common.dismisDialog();
            e.printStackTrace();
        }
    }

    /**
     * Opens the digital gold flow with fixed extras: category 10, a fixed product name and buy
     * mode.
     */
    private void commonCodeForDigitalGold(){
        Intent intent = new Intent(mActivity, DigitalGoldStepsActivity.class);
        intent.putExtra("Category Id",10);
        intent.putExtra("Product NAME","DIGITAL GOLD");
        intent.putExtra("IsBuy",true);
        startActivity(intent);
    }
    /**
     * Opens the scheme list for the product. The id becomes Category Id through Integer.parseInt,
     * so "7" gives 7, while null, "" or "null" give 0; any other non-numeric id throws, and
     * nothing in this method catches it.
     */
    private void goToSchemeList(ProductOtherInvestmentDetails categoryData){
        Intent intent = new Intent(mActivity, FDBuildWealthActivity.class);
        intent.putExtra("Category Id", categoryData.getProductId() != null && !categoryData.getProductId().equals("") && !categoryData.getProductId().equalsIgnoreCase("null") ? Integer.parseInt(categoryData.getProductId()) : 0);
        intent.putExtra("Product NAME", categoryData.getProductName());
        mActivity.startActivity(intent);
        // Applied right after startActivity so the enter animation replaces the default
        // transition.
        Utils.overridePendingTransitionEnter(mActivity);
    }

    /**
     * Shows the dialog only when an activity is attached, the dialog exists, the flag allows it
     * and the dialog is not already visible; the message is set after show.
     */
    protected void showProgresDialog() {
        if (mActivity != null) {
            if (progressDialog != null && showIntermediateProgressBar) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage(this.getString(R.string.txt_Please_wait) + "...");
                    progressDialog.setCancelable(false);
                }
            }
        }
    }

}
