/*
 * Shows a client's bond holdings as one tab of InvestmentCategoryWise. setBondInvestmentData reads
 * the product and client from the host activity and EditProfileManager, then getBondInvestmentData
 * posts them through ApiClient with this fragment as the callback. onResponse parses the reply
 * into OtherProductInvestmentDetails and keeps it in lastInvestmentDetails. It then fills the
 * holdings list and the summary header. The fragment is retained across configuration changes, so
 * a recreated view is refilled from the kept details instead of fetching again. The buy button
 * opens the product link.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.adapter.BondInvestmentAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.investment.OtherProductInvestmentDetails;
import com.ralvodex.production.model.investment.ProductInvestment;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class BondInvestmentFragment extends BaseFragment implements ApiCallback {

    public static final String TAG = BondInvestmentFragment.class.getSimpleName();


    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;

    @BindView(R.id.rvProductCategoryBond)
    RecyclerView rvProductCategoryBond;

    @BindView(R.id.tv_totalInvestment)
    CustomRobotoRegularTextView tv_totalInvestment;

    @BindView(R.id.tv_currentValue)
    CustomRobotoRegularTextView tv_currentValue;

    @BindView(R.id.tv_realizedGain)
    CustomRobotoRegularTextView tv_realizedGain;

    @BindView(R.id.tv_investment_unrealizedGain)
    CustomRobotoRegularTextView tv_investment_unrealizedGain;

    @BindView(R.id.tv_investment_dividendPaid)
    CustomRobotoRegularTextView tv_investment_dividendPaid;

    @BindView(R.id.tv_investment_totalProfit)
    CustomRobotoRegularTextView tv_investment_totalProfit;

    @BindView(R.id.tv_absolute)
    CustomRobotoRegularTextView tv_absolute;

    @BindView(R.id.tv_xirr)
    CustomRobotoRegularTextView tv_xirr;

    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;

    @BindView(R.id.tv_current_totalval)
    CustomRobotoRegularTextView tv_current_totalval;

    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;

    @BindView(R.id.layout_total_view_transaction)
    LinearLayout layout_total_view_transaction;

    @BindView(R.id.txt_no_record)
    CustomRobotoRegularTextView txt_no_record;


    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;

    /**
     * Stays null until the first reply is shown; setBondInvestmentData fetches only while it is
     * null.
     */
    ArrayList<ProductInvestmentList> productInvestmentLists;

    BondInvestmentAdapter bondInvestmentAdapter;
    /**
     * Last parsed reply, kept so onCreateView can refill a new view without a network call.
     */
    private OtherProductInvestmentDetails lastInvestmentDetails;

    ClientCreationBean clientCreationBean;

    String client_code = "";
    public String ProductId = "";
    public String product_name = "";
    public String urlLink = "";

    /**
     * The amount formatter keeps at most three fraction digits by default and groups digits by the
     * en-IN locale.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * The US symbols keep the decimal separator a dot, so its output can be parsed again by new
     * BigDecimal.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    private DecimalFormat df = new DecimalFormat("#0.00");



    @Override
    public void onResponse(Response<ResponseBody> response, int request_code, Activity activity) {
        try {
            // The request code must match the one sent by getBondInvestmentData; other codes only
            // close the progress dialog.
            if (request_code == Constants.GetOtherInvestmentDetails && response != null && response.body() != null) {
                // The body can be read only once, so it is read into a string before parsing.
                String result = response.body().string();
                JSONObject object = new JSONObject(result);
                JSONObject jResponse = object.getJSONObject("response");

                // Only an inner status_code of 200 updates the screen; any other status keeps the
                // current views and just closes the dialog.
                if (jResponse.getInt("status_code") == 200) {
                    Gson jsonParser = new Gson();
                    OtherProductInvestmentDetails productInvestmentDetails = jsonParser.fromJson(object.getJSONObject("ObjectResponse").toString(), OtherProductInvestmentDetails.class);
                    // Stored before the views are filled, so a view created later can still show
                    // this reply.
                    lastInvestmentDetails = productInvestmentDetails;

                    setCategoryListData(productInvestmentDetails);
                    setSummaryData(productInvestmentDetails.getProductInvestment());
                }

            }
            // The dialog is closed on every path, including the catch, to match the
            // showProgressDialog in getBondInvestmentData.
            hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    @Override
    public void onError(Response<ResponseBody> response, int request_code, Activity activity) {
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable t, int request_code, Activity activity) {
        hideProgressDialog();
    }

    private void getBondInvestmentData() {
        try {
            JSONObject jData = new JSONObject();
            // The server receives the client code and product id that setBondInvestmentData set;
            // either may still be the empty string.
            jData.put("Client_Code", client_code);
            jData.put("ProductId", ProductId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jData.toString());
            // Shown before the call; onResponse, onError and onFailure each close it.
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getOtherProductInvestment(body), this, Constants.GetOtherInvestmentDetails, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Returns a fragment whose arguments bundle is empty.
     */
    public static BondInvestmentFragment getInstance(ClientCreationBean object) {
        BondInvestmentFragment fragment = new BondInvestmentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // Inflate the layout for this fragment
        View rootView = null;
        if (inflater != null) {
            rootView = inflater.inflate(R.layout.fragment_bond_investment, parent, false);
            init(rootView);
            // Views inflated again after a rotation get the data already loaded.
            if (lastInvestmentDetails != null) {
                setCategoryListData(lastInvestmentDetails);
                setSummaryData(lastInvestmentDetails.getProductInvestment());
            }
        }

        // Keeping the instance across configuration changes preserves lastInvestmentDetails and
        // the other fields for the new view.
        setRetainInstance(true);

        return rootView;
    }

    @OnClick(R.id.tvBuy)
    public void buyScheme() {
        // Uses the product name, id and link taken from the host activity, or from the latest
        // reply where it gave them.
        Utils.commonCodeForShowLink(product_name, ProductId, urlLink, mActivity);

    }

    private void init(View rootView) {
        // Binds every @BindView field and the @OnClick handler to this view; all view fields are
        // null until this runs.
        ButterKnife.bind(this, rootView);

        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }

    private void setCategoryListData(OtherProductInvestmentDetails productInvestmentDetails) {
        try {
            // A new list is built on each call, so a second reply replaces the rows instead of
            // adding to them.
            productInvestmentLists = new ArrayList<>();
            productInvestmentLists.addAll(productInvestmentDetails.getProductInvestmentList());
            // An empty list shows the no-investment layout; the adapter is still set, so the list
            // shows no rows.
            if (productInvestmentLists.size() > 0) {
                if (llNoInvestmentFound != null) {
                    llNoInvestmentFound.setVisibility(View.GONE);
                }
            } else {
                if (llNoInvestmentFound != null) {
                    llNoInvestmentFound.setVisibility(View.VISIBLE);
                }
            }
            bondInvestmentAdapter = new BondInvestmentAdapter(mActivity, productInvestmentLists);
            rvProductCategoryBond.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvProductCategoryBond.setAdapter(bondInvestmentAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestment productInvestment) {
        try {
            // Name, id and link from the reply overwrite those set from the host activity, but
            // only when the reply has a value.
            if (productInvestment.getProductName() != null) {
                product_name = productInvestment.getProductName();
            }

            if (productInvestment.getProductId() != null) {
                ProductId = productInvestment.getProductId();
            }


            if (productInvestment.getURLLink() != null && !TextUtils.isEmpty(productInvestment.getURLLink())) {
                urlLink = productInvestment.getURLLink();
            }

            // Each amount is shown only when it is non-null, not empty and not the text "null".
            // Otherwise current value shows the rupee sign and 0, and the other amounts show a
            // dash.
            if (productInvestment.getCurrentValue() != null && !productInvestment.getCurrentValue().equals("") &&
                    !productInvestment.getCurrentValue().equalsIgnoreCase("null")) {

                // Rounds to four decimals (half-even), then the locale formatter rounds again to
                // three. For example, "1234.56789" becomes "1234.5679" and is shown as "1,234.568"
                // after the rupee sign.
                String current_value = dfPercent.format(new BigDecimal(productInvestment.getCurrentValue()));
                Utils.showLog("Investment_header_CurrentValue", productInvestment.getCurrentValue() + "   String   " + current_value, "", "");

                tv_currentValue.setText(""+mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(current_value)));
            }
            else {
                tv_currentValue.setText(""+mActivity.getResources().getString(R.string.rs) + " " + "0");
            }


            if (productInvestment.getInvestment() != null && !productInvestment.getInvestment().equals("") &&
                    !productInvestment.getInvestment().equalsIgnoreCase("null")) {

                String investment = dfPercent.format(new BigDecimal(productInvestment.getInvestment()));
                Utils.showLog("Investment_header_TotalInvestment", productInvestment.getInvestment() + "   String   " + investment, "", "");

                tv_totalInvestment.setText(""+mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investment)));
            } else {
                tv_totalInvestment.setText("-");
            }

            if (productInvestment.getRealisedGain() != null && !productInvestment.getRealisedGain().equals("") &&
                    !productInvestment.getRealisedGain().equalsIgnoreCase("null")) {

                String realised_gain = dfPercent.format(new BigDecimal(productInvestment.getRealisedGain()));
                tv_realizedGain.setText(""+mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(realised_gain)));
            } else {
                tv_realizedGain.setText("-");
            }

            if (productInvestment.getUnrealisedGain() != null && !productInvestment.getUnrealisedGain().equals("") &&
                    !productInvestment.getUnrealisedGain().equalsIgnoreCase("null")) {

                String unrealised_gain = dfPercent.format(new BigDecimal(productInvestment.getUnrealisedGain()));
                tv_investment_unrealizedGain.setText(""+mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(unrealised_gain)));
            } else {
                tv_investment_unrealizedGain.setText("-");
            }

            // An empty or "null" dividend shows a dash like the other amounts.
            if (productInvestment.getDividendPaid() != null && !productInvestment.getDividendPaid().equals("") &&
                    !productInvestment.getDividendPaid().equalsIgnoreCase("null")) {

                String dividend_paid = dfPercent.format(new BigDecimal(productInvestment.getDividendPaid()));
                tv_investment_dividendPaid.setText(""+mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(dividend_paid)));
            } else {
                tv_investment_dividendPaid.setText("-");
            }

            if (productInvestment.getTotalProfit() != null && !productInvestment.getTotalProfit().equals("") &&
                    !productInvestment.getTotalProfit().equalsIgnoreCase("null")) {

                String Total_profit = dfPercent.format(new BigDecimal(productInvestment.getTotalProfit()));
                // Total profit carries its own label, and its fallback keeps the label and rupee
                // sign before the dash.
                tv_investment_totalProfit.setText("Total Profit = " + mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(Total_profit)));
            } else {
                tv_investment_totalProfit.setText("Total Profit = " + mActivity.getResources().getString(R.string.rs) + "  -");
            }


            if (productInvestment.getAbsoluteReturn() != null && !productInvestment.getAbsoluteReturn().equalsIgnoreCase("") &&
                    !productInvestment.getAbsoluteReturn().equalsIgnoreCase("null")) {

                // A minus sign anywhere marks a loss. For example, "-12.345" is rounded half-even
                // to "-12.34", the sign is stripped, and "12.34%" is shown with the orange arrow
                // and the negative colour.
                if (productInvestment.getAbsoluteReturn().contains("-")) {

                    Utils.showLog("Investment_header_AbsoluteValue_%", "-Minus(Down)Red  " + productInvestment.getAbsoluteReturn(), "", "");

                    String Absolute_Returns = df.format(new BigDecimal(productInvestment.getAbsoluteReturn()));
                    tv_absolute.setText(Absolute_Returns.replaceAll("-", "") + "%");

                    tv_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else {

                    // Exactly "0" or "0.00" only logs and leaves the view as it was; other values,
                    // such as "0.0", are shown as a gain with the green arrow.
                    if (!productInvestment.getAbsoluteReturn().equalsIgnoreCase("0") && !productInvestment.getAbsoluteReturn().equalsIgnoreCase("0.00")) {
                        Utils.showLog("Investment_header_AbsoluteValue_%", "Formated Value (Green)", "", "");

                        String Absolute_Returns = df.format(new BigDecimal(productInvestment.getAbsoluteReturn()));
                        tv_absolute.setText(Absolute_Returns + "%");
                        tv_absolute.setTextColor(Color.parseColor("#0C9A21"));
                        tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                    } else {
                        Utils.showLog("Investment_header_AbsoluteValue_%", "Dash-", "", "");
                    }

                }

            } else {
                tv_absolute.setText("-");
                tv_absolute.setTextColor(Color.parseColor("#C7080F"));
            }


            // Follows the same sign, zero and missing rules as the absolute return.
            if (productInvestment.getXIRR() != null && !productInvestment.getXIRR().equals("") &&
                    !productInvestment.getXIRR().equalsIgnoreCase("null")) {
                if (productInvestment.getXIRR().contains("-")) {

                    Utils.showLog("Investment_header_xIRR_%", "-Minus(Down)Red  " + productInvestment.getXIRR(), "", "");

                    String XIRR = df.format(new BigDecimal(productInvestment.getXIRR()));
                    tv_xirr.setText(XIRR.replaceAll("-", "") + "%");
                    tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else {
                    if(!productInvestment.getXIRR().equalsIgnoreCase("0") && !productInvestment.getXIRR().equalsIgnoreCase("0.00")) {

                        Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");

                        String XIRR = df.format(new BigDecimal(productInvestment.getXIRR()));
                        tv_xirr.setText(XIRR + "%");
                        tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
                        tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                    }
                    else {
                        Utils.showLog("Investment_header_xIRR_%", "Dash-", "", "");
                    }
                }
            } else {

                Utils.showLog("Investment_header_xIRR_%", "Null (-)  val->" + productInvestment.getXIRR(), "", "");

                tv_xirr.setText("-");
                tv_xirr.setTextColor(Color.parseColor("#C7080F"));
            }

            // Only the text before the first double space is passed to Utility.changeDate; without
            // a usable date the caption keeps its layout text.
            if (productInvestment.getReturnsDate() != null && !productInvestment.getReturnsDate().equals("") &&
                    !productInvestment.getReturnsDate().equalsIgnoreCase("null")) {

                String returns_date_within_spaces = productInvestment.getReturnsDate().split("  ")[0];
                tv_current_totalval.setText("As of " + Utility.changeDate(returns_date_within_spaces));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host's pager must be on page index 4 for data to load here; the cast assumes the
        // host is InvestmentCategoryWise.
        if (getActivity() != null && ((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem() == 4) {
            setBondInvestmentData();
        }

    }

    /**
     * Public so the host can start loading when this tab is shown; it does nothing until the
     * fragment has its activity.
     */
    public void setBondInvestmentData() {
        if (mActivity != null) {

            Utils.showLog("Open_BondInvestmentFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            ProductId = ((InvestmentCategoryWise) mActivity).product_id;
            urlLink = ((InvestmentCategoryWise) mActivity).nps_buy_link;
            product_name = ((InvestmentCategoryWise) mActivity).product_name;

            clientCreationBean = EditProfileManager.getClientCreationBean();
            // The client code is taken only when the MFD master record and its code are present;
            // otherwise the previous value, at first empty, is sent.
            if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            }

            if (Common.isNetworkAvailable(mActivity)) {
                // No request is made while offline or once a reply has been shown, so repeat calls
                // do not fetch again.
                if (productInvestmentLists == null) {
                    getBondInvestmentData();
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared client bean on every resume; the client code is only refreshed by
        // the next setBondInvestmentData call.
        clientCreationBean = EditProfileManager.getClientCreationBean();
    }
}
