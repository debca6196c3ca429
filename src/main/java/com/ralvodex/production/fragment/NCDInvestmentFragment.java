/*
 * Shows one investment product's holdings screen inside the InvestmentCategoryWise pager: a
 * summary header of amounts and return percentages, a list of holdings, a buy link and a row that
 * opens transaction history. setNCDInvestmentData copies the product id, link and name from the
 * host activity and the client code from EditProfileManager, then posts them through ApiClient.
 * The reply comes back through the ApiCallback methods, told apart by request code. A successful
 * reply is kept in lastInvestmentDetails and fed to setCategoryListData and setSummaryData. The
 * fragment is retained so a recreated view can be refilled from that reply without another
 * request, and each request shows the progress dialog that every callback path then hides.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.TransactionHistory;
import com.ralvodex.production.adapter.NCDInvestmentAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummeryRequest;
import com.ralvodex.production.model.TransactionHistoryListManager;
import com.ralvodex.production.model.investment.OtherProductInvestmentDetails;
import com.ralvodex.production.model.investment.ProductInvestment;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.model.transactionHistory.TransactionHistoryResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Registered as the callback for both requests it sends, so onResponse has to branch on the
 * request code to know which reply it holds.
 */
public class NCDInvestmentFragment extends BaseFragment implements ApiCallback {

    @BindView(R.id.layout_total_view_transaction)
    LinearLayout layout_total_view_transaction;


    public static final String TAG = NCDInvestmentFragment.class.getSimpleName();
    @BindView(R.id.txt_no_record)
    CustomRobotoRegularTextView txt_no_record;
    @BindView(R.id.tv_current_totalval)
    CustomRobotoRegularTextView tv_current_totalval;
    @BindView(R.id.tv_currentValue)
    CustomRobotoRegularTextView tv_currentValue;
    @BindView(R.id.tv_absolute)
    CustomRobotoRegularTextView tv_absolute;
    @BindView(R.id.tv_xirr)
    CustomRobotoRegularTextView tv_xirr;
    @BindView(R.id.tv_totalInvestment)
    CustomRobotoRegularTextView tv_totalInvestment;
    @BindView(R.id.tv_realizedGain)
    CustomRobotoRegularTextView tv_realizedGain;
    @BindView(R.id.tv_investment_unrealizedGain)
    CustomRobotoRegularTextView tv_investment_unrealizedGain;
    @BindView(R.id.tv_investment_dividendPaid)
    CustomRobotoRegularTextView tv_investment_dividendPaid;
    @BindView(R.id.tv_investment_totalProfit)
    CustomRobotoRegularTextView tv_investment_totalProfit;
    @BindView(R.id.rvProductCategoryNCD)
    RecyclerView rvProductCategoryNCD;
    /**
     * Replaced with a new adapter on every fill of the list.
     */
    NCDInvestmentAdapter ncdInvestmentAdapter;
    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;
    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;

    /**
     * Holdings from the last successful reply; it also serves as the loaded flag, since
     * setNCDInvestmentData only sends a request while this is still null. A reply with an empty
     * list still sets it, so that case is not fetched again.
     */
    ArrayList<ProductInvestmentList> productInvestmentLists;
    /**
     * The whole parsed reply, kept so onCreateView can redraw a recreated view from it.
     */
    private OtherProductInvestmentDetails lastInvestmentDetails;


    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;


    ClientCreationBean clientCreationBean;
    /**
     * Starts empty and is sent as Client_Code unchanged if the profile has no client code yet.
     */
    String client_code = "";

    /**
     * Product id, name and buy link are first taken from the host activity, then replaced by the
     * values in each summary reply; buyScheme passes all three along.
     */
    public String ProductId = "";
    public String product_name = "";
    public String urlLink = "";
    /**
     * Groups digits for the en-IN locale; as a default NumberFormat it keeps at most three
     * fraction digits, so 1234.5679 prints as 1,234.568.
     */
    private java.text.Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Rounds amounts to four decimals; the US symbols keep its output parseable by new BigDecimal,
     * which setSummaryData does straight after formatting.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Two decimal places for the percentage fields, using the device's default locale symbols.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");


    public NCDInvestmentFragment() {
        // Required empty public constructor
    }

    /**
     * Requests the client's transaction history; a successful reply opens the TransactionHistory
     * screen from onResponse.
     */
    private void fullTransactionHistory() {
        try {
            // Only the client code is filled; PAN, folio number and scheme code go out blank.
            InvestmentSummeryRequest request = new InvestmentSummeryRequest();
            request.setPAN("");
            request.setFolioNo("");
            request.setRTASchemeCode("");
            // Needs clientCreationBean from onResume or setNCDInvestmentData; if it or its MFD
            // part is null, the exception lands in the catch below, which also hides the dialog.
            request.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            // Only request fields marked with @Expose are written into the JSON body.
            String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);
            Utils.showLog("NCDInvestmentFragment ", "getApi_GETTRANSACTIONHISTORY->" + "https://api.investapp.example/api/getTransactionHistory" + ",      data-> " + data);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
            showProgressDialog();
            ApiClient apiClient = new ApiClient();
            // The reply reaches this fragment's callbacks with GET_TRANSACTION_HISTORY as its
            // request code.
            apiClient.apiRequest(ApiClient.getClient().getTransactionHistory(body), this, Constants.GET_TRANSACTION_HISTORY, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @OnClick(R.id.tvBuy)
    public void buyScheme() {
        // Hands over the current product name, id and link, as last set by setNCDInvestmentData or
        // setSummaryData.
        Utils.commonCodeForShowLink(product_name, ProductId, urlLink, mActivity);
    }

    private void getNCDInvestmentData() {
        try {

            // The body has two keys, Client_Code and ProductId, taken from the fields as they
            // stand at call time.
            JSONObject dataObj = new JSONObject();
            dataObj.put("Client_Code", client_code);
            dataObj.put("ProductId", ProductId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataObj.toString());
            showProgressDialog();
            ApiClient apiClient = new ApiClient();
            // The reply reaches this fragment's callbacks with GetOtherInvestmentDetails as its
            // request code.
            apiClient.apiRequest(ApiClient.getClient().getOtherProductInvestment(body), this, Constants.GetOtherInvestmentDetails, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    private void init(View v) {
        // Fills every @BindView field from v and wires the tvBuy click; the views used below exist
        // only after this call.
        ButterKnife.bind(this, v);
        // Network state is checked once, when the view is made, and the banner does not follow
        // later changes.
        if (Common.isNetworkAvailable(mActivity))
            network_tv.setVisibility(View.GONE);
        else
            network_tv.setVisibility(View.VISIBLE);

        // A tap sends the history request rather than opening the history screen directly.
        layout_total_view_transaction.setOnClickListener(v1 -> {
            fullTransactionHistory();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = null;
        // With no inflater nothing is inflated, init is skipped and null is returned.
        if (inflater != null) {
            view = inflater.inflate(R.layout.fragment_n_c_d_investment, container, false);
            init(view);
            // Views inflated again after a rotation are filled from the data already loaded.
            if (lastInvestmentDetails != null) {
                setCategoryListData(lastInvestmentDetails);
                setSummaryData(lastInvestmentDetails.getProductInvestment());
            }
        }
        // Retaining the instance keeps fields such as lastInvestmentDetails and
        // productInvestmentLists across configuration changes, which the refill above and the null
        // check in setNCDInvestmentData depend on.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Loads only if the host's pager shows item 8 at this moment; the cast requires the
            // host to be InvestmentCategoryWise.
            if (((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem() == 8) {
                setNCDInvestmentData();
            }

        }
    }

    /**
     * Rebuilds the holdings list and toggles the empty-state layout from a reply.
     */
    private void setCategoryListData(OtherProductInvestmentDetails otherProductInvestmentDetails) {
        try {
            // A fresh list on every call, so the new adapter never shares a list with an earlier
            // reply.
            productInvestmentLists = new ArrayList<>();
            productInvestmentLists.addAll(otherProductInvestmentDetails.getProductInvestmentList());

            // With no rows the no-investment layout is shown, otherwise it is hidden.
            if (productInvestmentLists.size() > 0) {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.GONE);
            } else {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.VISIBLE);
            }

            // A new adapter and layout manager are set on each fill instead of updating the
            // previous adapter.
            ncdInvestmentAdapter = new NCDInvestmentAdapter(mActivity, productInvestmentLists);
            rvProductCategoryNCD.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            rvProductCategoryNCD.setAdapter(ncdInvestmentAdapter);
        } catch (Exception e) {
            // Any exception, such as from a reply without a list, is only printed, and the
            // recycler keeps what it showed before.
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestment productInvestment) {
        try {
            // Name and id are replaced by any non-null value, even an empty one, while urlLink
            // below keeps its old value unless the new one has text.
            if (productInvestment.getProductName() != null)
                product_name = productInvestment.getProductName();
            if (productInvestment.getProductId() != null)
                ProductId = productInvestment.getProductId();
            if (productInvestment.getURLLink() != null)
                if (!TextUtils.isEmpty(productInvestment.getURLLink()))
                    urlLink = productInvestment.getURLLink();

            if (productInvestment.getCurrentValue() != null && !productInvestment.getCurrentValue().equals("") && !productInvestment.getCurrentValue().equalsIgnoreCase("null")) {
                // Amounts pass through two formats: 1234.56789 becomes 1234.5679 with dfPercent,
                // then 1,234.568 with numberFormat, after the rs string.
                String valueString = dfPercent.format(new BigDecimal(productInvestment.getCurrentValue()));
                Utils.showLog("Investment_header_CurrentValue", productInvestment.getCurrentValue()+"   String   "+valueString, "", "");

                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(valueString)));
            } else {
                // Unlike the other amounts, a missing current value shows as zero rather than a
                // dash.
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + "0");
            }


            if (productInvestment.getAbsoluteReturn() != null && !productInvestment.getAbsoluteReturn().equalsIgnoreCase("") && !productInvestment.getAbsoluteReturn().equalsIgnoreCase("null")) {
                // Any minus sign marks a loss: the sign is stripped from the text and the color
                // and orange arrow show it instead, so -12.3456 displays as 12.35%.
                if (productInvestment.getAbsoluteReturn().contains("-")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "-Minus(Down)Red  " + productInvestment.getAbsoluteReturn(), "", "");

                    tv_absolute.setText(df.format(new BigDecimal(productInvestment.getAbsoluteReturn())).replaceAll("-", "") + "%");
                    tv_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);

                } else if (productInvestment.getAbsoluteReturn().equalsIgnoreCase("0") || productInvestment.getAbsoluteReturn().equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Dash-", "", "");

                } else {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Formated Value (Green)", "", "");

                    tv_absolute.setText(productInvestment.getAbsoluteReturn() == null ? "" : df.format(new BigDecimal(productInvestment.getAbsoluteReturn())) + "%");
                    tv_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {
                // A missing return shows a dash in the negative color without changing the arrow.
                tv_absolute.setText("-");
                tv_absolute.setTextColor(Color.parseColor("#C7080F"));
            }


            // Same three-way rule as the absolute return: minus, exact zero, or positive.
            if (productInvestment.getXIRR() != null && !productInvestment.getXIRR().equals("") && !productInvestment.getXIRR().equalsIgnoreCase("null")) {
                if (productInvestment.getXIRR().contains("-")) {
                    Utils.showLog("Investment_header_xIRR_%", "-Minus(Down)Red  " + productInvestment.getXIRR(), "", "");

                    tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())).replaceAll("-", "") + "%");
                    tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);

                } else if (productInvestment.getXIRR().equalsIgnoreCase("0") || productInvestment.getXIRR().equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_xIRR_%", "Dash-", "", "");

                } else {
                    Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");

                    tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())) + "%");
                    tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {
                Utils.showLog("Investment_header_xIRR_%", "Null (-)  val->"+productInvestment.getXIRR(), "", "");
                tv_xirr.setText("-");
                tv_xirr.setTextColor(Color.parseColor("#C7080F"));
            }


            // From here on a missing amount shows a dash, and present ones use the same two-step
            // formatting as the current value.
            if (productInvestment.getInvestment() != null && !productInvestment.getInvestment().equals("") && !productInvestment.getInvestment().equalsIgnoreCase("null")) {
                String valueString = dfPercent.format(new BigDecimal(productInvestment.getInvestment()));
                Utils.showLog("Investment_header_TotalInvestment", productInvestment.getInvestment()+"   String   "+valueString, "", "");
                tv_totalInvestment.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(valueString)));
            } else {
                tv_totalInvestment.setText("-");
            }

            if (productInvestment.getRealisedGain() != null && !productInvestment.getRealisedGain().equals("") && !productInvestment.getRealisedGain().equalsIgnoreCase("null")) {
                String valueString = dfPercent.format(new BigDecimal(productInvestment.getRealisedGain()));
                tv_realizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(valueString)));
            } else {
                tv_realizedGain.setText("-");
            }


            if (productInvestment.getUnrealisedGain() != null && !productInvestment.getUnrealisedGain().equals("") && !productInvestment.getUnrealisedGain().equalsIgnoreCase("null")) {
                String valueString = dfPercent.format(new BigDecimal(productInvestment.getUnrealisedGain()));
                tv_investment_unrealizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(valueString)));
            } else {
                tv_investment_unrealizedGain.setText("-");
            }


            // As with the other fields, null, an empty string or "null" shows a dash.
            if (productInvestment.getDividendPaid() != null && !productInvestment.getDividendPaid().equals("") && !productInvestment.getDividendPaid().equalsIgnoreCase("null")) {
                String valueString = dfPercent.format(new BigDecimal(productInvestment.getDividendPaid()));
                tv_investment_dividendPaid.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(valueString)));
            } else {
                tv_investment_dividendPaid.setText("-");
            }


            if (productInvestment.getTotalProfit() != null && !productInvestment.getTotalProfit().equals("") && !productInvestment.getTotalProfit().equalsIgnoreCase("null")) {
                String valueString = dfPercent.format(new BigDecimal(productInvestment.getTotalProfit()));
                // Total profit carries a fixed Rs. label in its text instead of the rs string
                // resource.
                tv_investment_totalProfit.setText("Total Profit = " + "Rs." + " " + numberFormat.format(new BigDecimal(valueString)));
            } else {
                tv_investment_totalProfit.setText("Total Profit = " + "Rs." + " " + "-");
            }

            if (productInvestment.getReturnsDate() != null && !productInvestment.getReturnsDate().equals("") && !productInvestment.getReturnsDate().equalsIgnoreCase("null")) {
                // Only the text before the first double space goes to Utility.changeDate; with no
                // date, the label keeps its earlier text.
                String assDate = productInvestment.getReturnsDate().split("  ")[0];
                tv_current_totalval.setText("As of " + Utility.changeDate(assDate));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int RequestCode, Activity activity) {
        // An error reply only closes the dialog; nothing on screen changes.
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable t, int RequestCode, Activity activity) {
        // A failed call likewise only closes the dialog.
        hideProgressDialog();
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int RequestCode, Activity activity) {
        try {
            if (RequestCode == Constants.GetOtherInvestmentDetails) {
                if (response != null && response.body() != null) {
                    // Each branch reads the body once, since an OkHttp response body can be
                    // consumed only once.
                    String res = response.body().string();
                    JSONObject rootObj = new JSONObject(res);
                    JSONObject header = rootObj.getJSONObject("response");
                    // Only status_code 200 in the response header fills the screen; another code
                    // leaves it unchanged, and a missing key throws into the catch.
                    if (header.getInt("status_code") == 200) {
                        JSONObject dataObjs = rootObj.getJSONObject("ObjectResponse");

                        OtherProductInvestmentDetails otherProductInvestmentDetails = new Gson().fromJson(dataObjs.toString(), OtherProductInvestmentDetails.class);
                        // Stored before drawing, so a later recreated view shows this same reply.
                        lastInvestmentDetails = otherProductInvestmentDetails;

                        setCategoryListData(otherProductInvestmentDetails);
                        setSummaryData(otherProductInvestmentDetails.getProductInvestment());

                    }
                }
            } else if (RequestCode == Constants.GET_TRANSACTION_HISTORY) {
                if (response != null && response.body() != null) {
                    String res = response.body().string();
                    JSONObject rootObj = new JSONObject(res);
                    TransactionHistoryResponse transactionHistoryResponse = new Gson().fromJson(rootObj.toString(), TransactionHistoryResponse.class);
                    // The status code is compared as text, so a numeric 200 matches the string
                    // "200".
                    if (String.valueOf(transactionHistoryResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                        Intent intent = new Intent(mActivity, TransactionHistory.class);
                        // The history is stored in TransactionHistoryListManager rather than put
                        // into the intent.
                        TransactionHistoryListManager.setHistoryResponse(transactionHistoryResponse);
                        mActivity.startActivity(intent);
                    }
                }
            }
            // Reached for both request codes and for non-200 replies, so the dialog closes however
            // the branch above ends.
            hideProgressDialog();

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on each resume so the next request sends the current client code; a
        // null MFD part or code keeps the previous value.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        if (clientCreationBean.getClientMasterMFD() != null) {
            if (clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            }
        }
    }

    /**
     * Public entry point for loading: returns early while mActivity is null, copies product
     * details from the host and the client code from the profile, then sends the request only when
     * the network is up and no list has been loaded yet.
     */
    public void setNCDInvestmentData() {
        if (mActivity == null)
            return;
        String loginCode = SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity);
        Utils.showLog("Open_FixedDepositeInvestmentFragment","OK", "LoginCode", "-> "+loginCode);
        // The cast requires the host to be InvestmentCategoryWise; its nps_buy_link becomes this
        // screen's buy link.
        ProductId = ((InvestmentCategoryWise) mActivity).product_id;
        urlLink = ((InvestmentCategoryWise) mActivity).nps_buy_link;
        product_name = ((InvestmentCategoryWise) mActivity).product_name;
        clientCreationBean = EditProfileManager.getClientCreationBean();
        if (clientCreationBean.getClientMasterMFD() != null) {
            if (clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            }
        }
        // Without a network nothing is sent, and the only notice is the banner set in init.
        if (Common.isNetworkAvailable(mActivity) && productInvestmentLists == null)
            getNCDInvestmentData();
    }
}
