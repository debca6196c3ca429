/*
 * Loads a client's capital gain bond investments from the server. It shows them as a list with a
 * summary of value, investment, gains, dividend, profit and return percentages, plus a buy action.
 * When the host's view pager is on item 5, onActivityCreated calls setCapitalBondInvestmentData,
 * which takes the product id, buy link and name from the host activity and the client code from
 * EditProfileManager. It then posts a request if the device is online and nothing is loaded yet.
 * onResponse parses the reply, stores it in lastInvestmentDetails and fills the list and the
 * summary; because the instance is retained across configuration changes, re-inflated views are
 * refilled from the stored reply without a new request.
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
import com.ralvodex.production.adapter.CapitalBondInvestmentAdapter;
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

public class CapitalGainBondInvestmentFragment extends BaseFragment implements ApiCallback {
    public static final String TAG = CapitalGainBondInvestmentFragment.class.getSimpleName();
    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    @BindView(R.id.rvProductCategoryCapitalBond)
    RecyclerView rvProductCategoryCapitalBond;
    @BindView(R.id.layout_total_view_transaction)
    LinearLayout layout_total_view_transaction;
    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;
    @BindView(R.id.tv_current_totalval)
    CustomRobotoRegularTextView tv_current_totalval;
    @BindView(R.id.txt_no_record)
    CustomRobotoRegularTextView txt_no_record;
    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;
    @BindView(R.id.tv_investment_totalProfit)
    CustomRobotoRegularTextView tv_investment_totalProfit;
    @BindView(R.id.tv_investment_dividendPaid)
    CustomRobotoRegularTextView tv_investment_dividendPaid;
    @BindView(R.id.tv_investment_unrealizedGain)
    CustomRobotoRegularTextView tv_investment_unrealizedGain;
    @BindView(R.id.tv_realizedGain)
    CustomRobotoRegularTextView tv_realizedGain;
    @BindView(R.id.tv_totalInvestment)
    CustomRobotoRegularTextView tv_totalInvestment;
    @BindView(R.id.tv_xirr)
    CustomRobotoRegularTextView tv_xirr;
    @BindView(R.id.tv_absolute)
    CustomRobotoRegularTextView tv_absolute;
    @BindView(R.id.tv_currentValue)
    CustomRobotoRegularTextView tv_currentValue;
    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;
    /**
     * Stays empty until setCapitalBondInvestmentData finds a client code; it is sent as
     * Client_Code in the request.
     */
    String client_code = "";
    /**
     * First taken from the host activity and sent in the request, then replaced by the product id
     * of any summary that carries one.
     */
    public String ProductId = "";
    public String product_name = "";
    /**
     * Buy link used by buyScheme; a summary replaces it only with a non-empty value.
     */
    public String urlLink = "";
    ClientCreationBean clientCreationBean;
    /**
     * Non-null once a reply has been shown, which stops setCapitalBondInvestmentData from sending
     * another request.
     */
    ArrayList<ProductInvestmentList> productInvestmentLists;
    CapitalBondInvestmentAdapter capitalBondInvestmentAdapter;
    /**
     * The last successful reply, kept so that onCreateView can refill views inflated again while
     * the instance is retained.
     */
    private OtherProductInvestmentDetails lastInvestmentDetails;
    /**
     * Groups digits by the en-IN locale's rules; as a default number instance, it shows at most
     * three fraction digits.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));


    /**
     * Uses US symbols so the decimal separator is always a dot, which matters because
     * setSummaryData parses its output back with new BigDecimal. It always writes exactly four
     * decimals.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Uses the device's default symbols; its output is only shown, never parsed.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");


    /**
     * The reply arrives through this fragment's ApiCallback methods with request code
     * Constants.GetOtherInvestmentDetails, and each of those methods hides the progress dialog
     * shown here.
     */
    private void getCapitalGainBondInvestmentData() {
        try {
            JSONObject jMain = new JSONObject();
            jMain.put("Client_Code", client_code);
            jMain.put("ProductId", ProductId);

            RequestBody requestBodyd = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jMain.toString());
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getOtherProductInvestment(requestBodyd), this, Constants.GetOtherInvestmentDetails, mActivity);

        } catch (Exception e) {
            e.printStackTrace();
            // No callback follows a failure while the request is being built, so the dialog is
            // hidden directly.
            hideProgressDialog();
        }

    }

    public CapitalGainBondInvestmentFragment() {
    }

    public static CapitalGainBondInvestmentFragment getInstance(ClientCreationBean clientCreationBean) {

        CapitalGainBondInvestmentFragment clientInfoMainFragment = new CapitalGainBondInvestmentFragment();
        Bundle arguments = new Bundle();
        clientInfoMainFragment.setArguments(arguments);
        return clientInfoMainFragment;
    }


    /**
     * Binding must come first, since every view field stays null until ButterKnife.bind fills it.
     * The offline banner reflects network state only at the moment of inflation.
     */
    private void init(View v) {
        ButterKnife.bind(this, v);
        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Copies the reply's list into a new list, shows llNoInvestmentFound when it is empty, and
     * attaches a fresh adapter with a vertical LinearLayoutManager in place of any previous one.
     * Exceptions are printed and otherwise ignored.
     */
    private void setCategoryListData(OtherProductInvestmentDetails otherProductInvestmentDetails) {
        try {
            productInvestmentLists = new ArrayList<>();
            productInvestmentLists.addAll(otherProductInvestmentDetails.getProductInvestmentList());

            if (productInvestmentLists.size() > 0) {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.GONE);
            } else {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.VISIBLE);
            }
            capitalBondInvestmentAdapter = new CapitalBondInvestmentAdapter(mActivity, productInvestmentLists);
            rvProductCategoryCapitalBond.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvProductCategoryCapitalBond.setAdapter(capitalBondInvestmentAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        if (inflater != null) {
            v = inflater.inflate(R.layout.fragment_capital_gain_bond_investment, container, false);
            init(v);
            // Views inflated again after a rotation are filled from the data already loaded.
            if (lastInvestmentDetails != null) {
                setCategoryListData(lastInvestmentDetails);
                setSummaryData(lastInvestmentDetails.getProductInvestment());
            }
        }
        // Retaining the instance keeps fields such as lastInvestmentDetails and
        // productInvestmentLists through configuration changes, which the refill above and the
        // request gate rely on.
        setRetainInstance(true);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is cast to InvestmentCategoryWise without a check, so it must be one. Data
        // loads here only when the host's view pager shows item 5.
        if (getActivity() != null && ((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem() == 5) {
            setCapitalBondInvestmentData();


        }
    }

    /**
     * Uses only a reply whose "response" object has status_code 200, mapping its "ObjectResponse"
     * object with Gson to OtherProductInvestmentDetails. Other codes, a null response or body, and
     * parse exceptions leave the views unchanged; the dialog is hidden in every case.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {

        try {
            if (requestCode == Constants.GetOtherInvestmentDetails) {
                if (response != null) {
                    if (response.body() != null) {

                        // body().string() reads the body stream through once, so the text is
                        // captured here before parsing.
                        String data = response.body().string();
                        JSONObject jObj = new JSONObject(data);
                        JSONObject jObject_response = jObj.getJSONObject("response");
                        if (jObject_response.getInt("status_code") == 200) {


                            OtherProductInvestmentDetails otherProductInvestmentDetails = new Gson().fromJson(jObj.getJSONObject("ObjectResponse").toString(), OtherProductInvestmentDetails.class);
                            // Stored before display so that a later re-inflation can show the same
                            // data.
                            lastInvestmentDetails = otherProductInvestmentDetails;
                            setCategoryListData(otherProductInvestmentDetails);
                            setSummaryData(otherProductInvestmentDetails.getProductInvestment());

                        }
                    }
                }
            }
            hideProgressDialog();

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable error, int requestCode, Activity activity) {
        hideProgressDialog();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the cached client bean each time the fragment resumes; the request itself uses
        // the client code read in setCapitalBondInvestmentData.
        clientCreationBean = EditProfileManager.getClientCreationBean();

    }

    /**
     * Each amount treats null, "" and "null" as missing. A present value is rounded to four
     * decimals by dfPercent, parsed back, formatted by numberFormat and shown after the rupee
     * string; for example, "1234.56789" becomes "1234.5679" and then "1,234.568". A non-numeric
     * string makes BigDecimal throw, which ends the method and leaves every later field as it was.
     */
    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestment productInvestment){
        try {
            // Values from the reply replace those taken from the host, so buyScheme uses the
            // server's product name and id whenever they are present.
            if (productInvestment.getProductName() != null) {
                product_name = productInvestment.getProductName();
            }

            if (productInvestment.getProductId() != null) {
                ProductId = productInvestment.getProductId();
            }
            if (productInvestment.getURLLink() != null && !TextUtils.isEmpty(productInvestment.getURLLink())) {
                urlLink = productInvestment.getURLLink();
            }
            if ((productInvestment.getCurrentValue()) != null && !(productInvestment.getCurrentValue().equals("")) && !(productInvestment.getCurrentValue().equalsIgnoreCase("null"))) {
                String curVal = dfPercent.format(new BigDecimal(productInvestment.getCurrentValue()));
                Utils.showLog("Investment_header_CurrentValue", productInvestment.getCurrentValue() + "   String   " + curVal, "", "");

                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format((new BigDecimal(curVal))));
            } else {
                // A missing current value shows zero, while the other missing amounts below show a
                // dash.
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + "0");
            }
            if ((productInvestment.getInvestment()) != null && !(productInvestment.getInvestment().equals("")) && !(productInvestment.getInvestment().equalsIgnoreCase("null"))) {
                String investmentval = dfPercent.format(new BigDecimal(productInvestment.getInvestment()));
                Utils.showLog("Investment_header_TotalInvestment", productInvestment.getInvestment() + "   String   " + investmentval, "", "");
                tv_totalInvestment.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format((new BigDecimal(investmentval))));
            } else {
                tv_totalInvestment.setText("-");
            }
            if ((productInvestment.getRealisedGain()) != null && !(productInvestment.getRealisedGain().equals("")) && !(productInvestment.getRealisedGain().equalsIgnoreCase("null"))) {
                String realisegainval = dfPercent.format(new BigDecimal(productInvestment.getRealisedGain()));
                tv_realizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format((new BigDecimal(realisegainval))));
            } else {
                tv_realizedGain.setText("-");
            }

            if ((productInvestment.getUnrealisedGain()) != null && !(productInvestment.getUnrealisedGain().equals("")) && !(productInvestment.getUnrealisedGain().equalsIgnoreCase("null"))) {
                String unrealisegainval = dfPercent.format(new BigDecimal(productInvestment.getUnrealisedGain()));
                tv_investment_unrealizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format((new BigDecimal(unrealisegainval))));
            } else {
                tv_investment_unrealizedGain.setText("-");
            }

            // Like the other fields, an empty or "null" dividend string shows a dash.
            if ((productInvestment.getDividendPaid()) != null && !(productInvestment.getDividendPaid().equals("")) && !(productInvestment.getDividendPaid().equalsIgnoreCase("null"))) {
                String dividendpaidval = dfPercent.format(new BigDecimal(productInvestment.getDividendPaid()));
                tv_investment_dividendPaid.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format((new BigDecimal(dividendpaidval))));
            } else {
                tv_investment_dividendPaid.setText("-");
            }

            if ((productInvestment.getTotalProfit()) != null && !(productInvestment.getTotalProfit().equals("")) && !(productInvestment.getTotalProfit().equalsIgnoreCase("null"))) {
                String totprofitval = dfPercent.format(new BigDecimal(productInvestment.getTotalProfit()));

                tv_investment_totalProfit.setText("Total Profit = " + mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format((new BigDecimal(totprofitval))));
            } else {
                tv_investment_totalProfit.setText("Total Profit = " + mActivity.getResources().getString(R.string.rs) + " -");
            }

            // A value containing "-" shows its magnitude to two decimals in red with the orange
            // arrow; for example, "-3.456" gives "-3.46" and then "3.46%". Exactly "0" or "0.00"
            // only logs, leaving the earlier text, colour and arrow in place, while "0.0" falls to
            // the green branch and shows "0.00%". A missing value shows a red dash without
            // changing the arrow.
            if ((productInvestment.getAbsoluteReturn()) != null && !(productInvestment.getAbsoluteReturn().equalsIgnoreCase("")) && !(productInvestment.getAbsoluteReturn().equalsIgnoreCase("null"))) {

                if (productInvestment.getAbsoluteReturn().contains("-")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "-Minus(Down)Red  " + productInvestment.getAbsoluteReturn(), "", "");
                    tv_absolute.setText(df.format((new BigDecimal(productInvestment.getAbsoluteReturn()))).replaceAll("-", "") + "%");
                    tv_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else if (productInvestment.getAbsoluteReturn().equalsIgnoreCase("0") || productInvestment.getAbsoluteReturn().equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Dash-", "", "");
                } else {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    tv_absolute.setText(productInvestment.getAbsoluteReturn() == null ? "" : df.format((new BigDecimal(productInvestment.getAbsoluteReturn()))) + "%");
                    tv_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {

                tv_absolute.setText("-");
                tv_absolute.setTextColor(Color.parseColor("#C7080F"));
            }

            // XIRR follows the same colour and arrow scheme as the absolute return, but the
            // missing-value test comes first here.
            if ((productInvestment.getXIRR()) == null || (productInvestment.getXIRR().equals("")) || (productInvestment.getXIRR().equalsIgnoreCase("null"))) {
                Utils.showLog("Investment_header_xIRR_%", "Null (-)  val->" + productInvestment.getXIRR(), "", "");
                tv_xirr.setText("-");
                tv_xirr.setTextColor(Color.parseColor("#C7080F"));
            } else if (productInvestment.getXIRR().contains("-")) {
                Utils.showLog("Investment_header_xIRR_%", "-Minus(Down)Red  " + productInvestment.getXIRR(), "", "");
                tv_xirr.setText(df.format((new BigDecimal(productInvestment.getXIRR()))).replaceAll("-", "") + "%");
                tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);

            } else if (productInvestment.getXIRR().equalsIgnoreCase("0") || productInvestment.getXIRR().equalsIgnoreCase("0.00")) {
                Utils.showLog("Investment_header_xIRR_%", "Dash-", "", "");
            } else {
                Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");
                tv_xirr.setText(df.format((new BigDecimal(productInvestment.getXIRR()))) + "%");
                tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
                tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
            }
            if ((productInvestment.getReturnsDate()) != null && !(productInvestment.getReturnsDate().equals("")) && !(productInvestment.getReturnsDate().equalsIgnoreCase("null"))) {
                // Only the part before the first double space is kept and passed to
                // Utility.changeDate; with no returns date, the "As of" text is left unchanged.
                String returns_dateogo = productInvestment.getReturnsDate().split("  ")[0];
                tv_current_totalval.setText("As of " + Utility.changeDate(returns_dateogo));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses whatever product_name, ProductId and urlLink hold at click time: the host's values,
     * with any replaced by a loaded summary.
     */
    @OnClick(R.id.tvBuy)
    public void buyScheme(){
            Utils.commonCodeForShowLink(product_name, ProductId, urlLink, mActivity);
    }

    /**
     * Reads the product id, buy link and name from the host, which must be an
     * InvestmentCategoryWise. EditProfileManager must hold a client bean, since getClientMasterMFD
     * is called on it without a check; a missing master record or code leaves client_code
     * unchanged. A request goes out only when the device is online and no list has been loaded, so
     * calling this again after data arrives only refreshes these fields.
     */
    public void setCapitalBondInvestmentData() {
        if (mActivity != null) {
            Utils.showLog("Open_CapitalGainBondInvestmentFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            ProductId = ((InvestmentCategoryWise) mActivity).product_id;
            urlLink = ((InvestmentCategoryWise) mActivity).nps_buy_link;
            product_name = ((InvestmentCategoryWise) mActivity).product_name;
            clientCreationBean = EditProfileManager.getClientCreationBean();
            if (clientCreationBean.getClientMasterMFD() != null) {
                if (clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null)
                    client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();

            }
            if (Common.isNetworkAvailable(mActivity)) {
                if (productInvestmentLists == null)
                    getCapitalGainBondInvestmentData();

            }
        }
    }

}
