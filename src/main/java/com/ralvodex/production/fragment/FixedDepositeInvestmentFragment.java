/*
 * Shows one client's fixed-deposit holdings: a summary header of rupee amounts and colour-coded
 * return percentages, plus a list of individual holdings. setFixedDepositData takes the product
 * id, buy link and name from the hosting InvestmentCategoryWise activity and the client code from
 * EditProfileManager, then posts them as JSON through ApiClient with this fragment as the
 * callback. onResponse parses the reply, caches it in lastInvestmentDetails and fills both the
 * list and the header. Because the instance is retained, onCreateView can redraw that cache into
 * fresh views without another request. The Buy button hands the current product fields to a shared
 * link helper.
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

import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.adapter.FixedDepositeInvestmentAdapter;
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

import com.google.gson.Gson;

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

public class FixedDepositeInvestmentFragment extends BaseFragment implements ApiCallback {

    public static final String TAG = FixedDepositeInvestmentFragment.class.getSimpleName();
    ClientCreationBean clientCreationBean;
    /**
     * Sent as Client_Code in the request; stays empty until onResume or setFixedDepositData finds
     * a client code on the profile.
     */
    String client_code = "";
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
    @BindView(R.id.layout_total_view_transaction)
    LinearLayout layout_total_view_transaction;
    @BindView(R.id.rvProductCategoryFixDeposit)
    RecyclerView rvProductCategoryFixDeposit;
    /**
     * Stays null until the first response is drawn; setFixedDepositData treats any non-null value
     * as already loaded and skips the network call.
     */
    ArrayList<ProductInvestmentList> productInvestmentLists;
    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;
    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;
    /**
     * These three start from the activity in setFixedDepositData and may then be overwritten by
     * non-null values in the response summary; buyScheme reads whichever was set last.
     */
    public String ProductId = "";
    public String product_name = "";
    public String urlLink = "";
    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;
    /**
     * Number instance for the en-IN locale, which rounds to at most three fraction digits for
     * display.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * US symbols keep the decimal separator a dot, so its output can be parsed again by new
     * BigDecimal before the display format is applied.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Uses the device's default locale symbols, unlike dfPercent.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    FixedDepositeInvestmentAdapter fixedDepositeInvestmentAdapter;
    /**
     * Last parsed response, kept so that onCreateView can repopulate new views on a retained
     * instance.
     */
    private OtherProductInvestmentDetails lastInvestmentDetails;

    /**
     * Builds a JSON body with Client_Code and ProductId and sends it. The response comes back to
     * onResponse, onError or onFailure under the request code Constants.GetOtherInvestmentDetails.
     */
    private void getFixDepositInvestmentData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Client_Code", client_code);
            jsonObject.put("ProductId", ProductId);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // The dialog is shown before the request, so each callback and the catch below must
            // hide it.
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getOtherProductInvestment(requestBody), this, Constants.GetOtherInvestmentDetails, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * The passed bean is not read, and the Bundle is left empty; the client data is fetched from
     * EditProfileManager later.
     */
    public static FixedDepositeInvestmentFragment getInstance(ClientCreationBean base) {
        FixedDepositeInvestmentFragment fragment = new FixedDepositeInvestmentFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Binds the annotated views before anything touches them. The offline banner reflects the
     * network state once, at inflation time.
     */
    private void init(View view) {
        ButterKnife.bind(FixedDepositeInvestmentFragment.this, view);
        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the holdings into a fresh list and attaches a new adapter and vertical layout manager
     * on every call. The empty-state layout is shown only when that list is empty.
     */
    private void setCategoryListData(OtherProductInvestmentDetails otherProductInv) {
        try {
            // The field is assigned before the copy, so it is non-null from here on even if the
            // copy throws, and setFixedDepositData will not fetch again.
            productInvestmentLists = new ArrayList<>();
            productInvestmentLists.addAll(otherProductInv.getProductInvestmentList());

            if (productInvestmentLists.size() > 0) {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.GONE);
            } else {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.VISIBLE);
            }
            fixedDepositeInvestmentAdapter = new FixedDepositeInvestmentAdapter(mActivity, productInvestmentLists);
            rvProductCategoryFixDeposit.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvProductCategoryFixDeposit.setAdapter(fixedDepositeInvestmentAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from the summary. Each amount is checked for null, "" and the literal
     * "null" before parsing. Amounts are rounded to four decimals with dfPercent, then re-parsed
     * and shown with numberFormat. Any parse failure jumps to the catch and leaves the remaining
     * fields as they were.
     */
    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestment productInvestment) {
        try {
            if (productInvestment.getProductName() != null) {
                product_name = productInvestment.getProductName();
            }
            if (productInvestment.getProductId() != null) {
                ProductId = productInvestment.getProductId();
            }
            // The link is replaced only by a non-empty value, so an empty value from the server
            // keeps the activity's buy link.
            if (productInvestment.getURLLink() != null && !TextUtils.isEmpty(productInvestment.getURLLink())) {
                urlLink = productInvestment.getURLLink();
            }
            if (productInvestment.getCurrentValue() != null && !productInvestment.getCurrentValue().equals("") &&
                    !productInvestment.getCurrentValue().equalsIgnoreCase("null")) {
                // Example: "12345.678912" becomes "12345.6789" here, and numberFormat then shows
                // "Rs 12,345.679".
                String currentval = dfPercent.format(new BigDecimal(productInvestment.getCurrentValue()));
                Utils.showLog("Investment_header_CurrentValue", productInvestment.getCurrentValue() + "   String   " + currentval, "", "");
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(currentval)));
            } else {
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + "0");
            }
            if (productInvestment.getAbsoluteReturn() != null && !productInvestment.getAbsoluteReturn().equalsIgnoreCase("") &&
                    !productInvestment.getAbsoluteReturn().equalsIgnoreCase("null")) {
                // A minus sign selects the red style. The sign is stripped from the text, so
                // "-3.456" shows as "3.46%" with the orange arrow.
                if (productInvestment.getAbsoluteReturn().contains("-")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "-Minus(Down)Red  " + productInvestment.getAbsoluteReturn(), "", "");
                    tv_absolute.setText(df.format(new BigDecimal(productInvestment.getAbsoluteReturn())).replaceAll("-", "") + "%");
                    tv_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else if (!productInvestment.getAbsoluteReturn().equalsIgnoreCase("0") &&
                        !productInvestment.getAbsoluteReturn().equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    tv_absolute.setText(productInvestment.getAbsoluteReturn() == null ? "" : df.format(new BigDecimal(productInvestment.getAbsoluteReturn())) + "%");
                    tv_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                } else {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Dash-", "", "");
                }
            } else {
                // A missing value shows a red dash; the arrow drawable is not cleared.
                tv_absolute.setText("-");
                tv_absolute.setTextColor(Color.parseColor("#C7080F"));
            }

            if (productInvestment.getXIRR() != null && !productInvestment.getXIRR().equals("") &&
                    !productInvestment.getXIRR().equalsIgnoreCase("null")) {
                // Same rules as the absolute return: the sign picks red or green, and an exact "0"
                // or "0.00" leaves the view unchanged.
                if (productInvestment.getXIRR().contains("-")) {
                    Utils.showLog("Investment_header_xIRR_%", "-Minus(Down)Red  " + productInvestment.getXIRR(), "", "");
                    tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())).replaceAll("-", "") + "%");
                    tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else if (!productInvestment.getXIRR().equalsIgnoreCase("0") &&
                        !productInvestment.getXIRR().equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");
                    tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())) + "%");
                    tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                } else {
                    Utils.showLog("Investment_header_xIRR_%", "Dash-", "", "");
                }
            } else {
                Utils.showLog("Investment_header_xIRR_%", "Null (-)  val->" + productInvestment.getXIRR(), "", "");
                tv_xirr.setText("-");
                tv_xirr.setTextColor(Color.parseColor("#C7080F"));
            }

            // A missing total investment shows "-" without the rupee prefix, unlike the current
            // value, which falls back to "0".
            if (productInvestment.getInvestment() != null && !productInvestment.getInvestment().equals("")
                    && !productInvestment.getInvestment().equalsIgnoreCase("null")) {
                String Investment = dfPercent.format(new BigDecimal(productInvestment.getInvestment()));
                Utils.showLog("Investment_header_TotalInvestment", productInvestment.getInvestment() + "   String   " + Investment, "", "");
                tv_totalInvestment.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(Investment)));
            } else {
                tv_totalInvestment.setText("-");
            }

            if (productInvestment.getRealisedGain() != null && !productInvestment.getRealisedGain().equals("") &&
                    !productInvestment.getRealisedGain().equalsIgnoreCase("null")) {
                String RealisedGain = dfPercent.format(new BigDecimal(productInvestment.getRealisedGain()));
                tv_realizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(RealisedGain)));
            } else {
                tv_realizedGain.setText("-");
            }

            if (productInvestment.getUnrealisedGain() != null && !productInvestment.getUnrealisedGain().equals("") &&
                    !productInvestment.getUnrealisedGain().equalsIgnoreCase("null")) {
                String Unrealised = dfPercent.format(new BigDecimal(productInvestment.getUnrealisedGain()));
                tv_investment_unrealizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(Unrealised)));
            } else {
                tv_investment_unrealizedGain.setText("-");
            }

            // Only null is screened here. An empty or non-numeric value makes BigDecimal throw,
            // and the catch then skips the total profit and date lines below.
            if (productInvestment.getDividendPaid() != null) {
                String DividendPaid = dfPercent.format(new BigDecimal(productInvestment.getDividendPaid()));
                tv_investment_dividendPaid.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(DividendPaid)));
            } else {
                tv_investment_dividendPaid.setText("-");
            }

            if (productInvestment.getTotalProfit() != null && !productInvestment.getTotalProfit().equals("")
                    && !productInvestment.getTotalProfit().equalsIgnoreCase("null")) {
                String TotalProfit = dfPercent.format(new BigDecimal(productInvestment.getTotalProfit()));
                // The prefix is a fixed string rather than the R.string.rs resource used by the
                // other amounts.
                tv_investment_totalProfit.setText("Total Profit = Rs. " + numberFormat.format(new BigDecimal(TotalProfit)));
            } else {
                tv_investment_totalProfit.setText("Total Profit = Rs. -");
            }


            if (productInvestment.getReturnsDate() != null && !productInvestment.getReturnsDate().equals("") &&
                    !productInvestment.getReturnsDate().equalsIgnoreCase("null")) {
                // Keeps only the text before the first double space and hands it to
                // Utility.changeDate. When the date is missing, the label keeps its layout text.
                String TotalProfit = Utility.changeDate(productInvestment.getReturnsDate().split("  ")[0]);
                tv_current_totalval.setText("As of " + TotalProfit);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the product name, id and link as last set by setFixedDepositData or by the response
     * summary.
     */
    @OnClick(R.id.tvBuy)
    public void buyScheme() {
        Utils.commonCodeForShowLink(product_name, ProductId, urlLink, mActivity);
    }

    /**
     * Loads data only when the hosting activity's view pager is on page index 1. This requires the
     * host to be InvestmentCategoryWise, or the cast fails.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            int pos = ((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem();
            if (pos == 1) {
                setFixedDepositData();
            }
        }
    }

    /**
     * A null inflater returns a null view. The cached response is redrawn so the new views are not
     * blank after recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.fragment_fix_deposite_investment, container, false);
            init(view);
            if (lastInvestmentDetails != null) {
                setCategoryListData(lastInvestmentDetails);
                setSummaryData(lastInvestmentDetails.getProductInvestment());
            }
        }
        // Keeps this instance, and with it lastInvestmentDetails and productInvestmentLists,
        // across activity recreation.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity mActivity) {
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity mActivity) {
        hideProgressDialog();
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity mActivity) {
        try {
            OtherProductInvestmentDetails otherProductInvestmentDetails;
            if (requestCode == Constants.GetOtherInvestmentDetails && response != null && response.body() != null) {
                String strResponse = response.body().string();
                JSONObject jsonObject = new JSONObject(strResponse);
                JSONObject responseMsg = jsonObject.getJSONObject("response");
                if (responseMsg.getInt("status_code") == 200) {
                    JSONObject object = jsonObject.getJSONObject("ObjectResponse");
                    otherProductInvestmentDetails = new Gson().fromJson(object.toString(), OtherProductInvestmentDetails.class);
                    // Cached before rendering so that a later onCreateView can redraw it even if a
                    // render step throws.
                    lastInvestmentDetails = otherProductInvestmentDetails;
                    setCategoryListData(otherProductInvestmentDetails);
                    setSummaryData(otherProductInvestmentDetails.getProductInvestment());
                }
            }
            hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes client_code each time the fragment resumes, keeping the previous value when
        // the profile has no client code.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        if (clientCreationBean.getClientMasterMFD() != null &&
                clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
            client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
        }
    }

    /**
     * Entry point for loading. It reads the product fields from the host activity, refreshes
     * client_code and requests data only when online and nothing has been drawn yet. When offline
     * it does nothing, so a later call is needed to load.
     */
    public void setFixedDepositData() {
        if (mActivity != null) {
            Utils.showLog("Open_FixedDepositeInvestmentFragment", "OK",
                    "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            ProductId = ((InvestmentCategoryWise) mActivity).product_id;
            urlLink = ((InvestmentCategoryWise) mActivity).nps_buy_link;
            product_name = ((InvestmentCategoryWise) mActivity).product_name;
            clientCreationBean = EditProfileManager.getClientCreationBean();
            if (clientCreationBean.getClientMasterMFD() != null &&
                    clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            }
            if (Common.isNetworkAvailable(mActivity)) {
                if (productInvestmentLists == null) {
                    getFixDepositInvestmentData();
                }
            }
        }
    }
}
