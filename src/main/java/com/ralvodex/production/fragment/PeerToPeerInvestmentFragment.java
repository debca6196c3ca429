/*
 * Shows a client's peer-to-peer investment holdings as a summary header of amounts and return
 * percentages above a list of single investments, all loaded from one backend request.
 * setPeerToPeerInvestmentData copies the product id, buy link and name from the hosting
 * InvestmentCategoryWise activity and reads the client code from the profile. It starts the
 * request only when no list has been loaded yet. onResponse parses the reply, keeps it in
 * lastInvestmentDetails and fills both the list and the header, and onCreateView can later refill
 * views inflated again on this retained instance from that kept reply. The buy button passes the
 * product fields, possibly updated by the reply, to a shared link helper.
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
import com.ralvodex.production.adapter.PeertoPeerInvestmentAdapter;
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

public class PeerToPeerInvestmentFragment extends BaseFragment implements ApiCallback {
    public static final String TAG = PeerToPeerInvestmentFragment.class.getSimpleName();
    /**
     * Product id, name and buy link start empty and are set from the host activity in
     * setPeerToPeerInvestmentData. setSummaryData may replace them with non-null values from the
     * reply, and buyScheme reads whatever was set last.
     */
    public String ProductId = "";
    public String product_name = "";
    public String urlLink = "";
    ClientCreationBean clientCreationBean;
    @BindView(R.id.layout_total_view_transaction)
    LinearLayout layout_total_view_transaction;
    @BindView(R.id.rvProductCategoryP2P)
    RecyclerView rvProductCategoryP2P;
    @BindView(R.id.txt_no_record)
    CustomRobotoRegularTextView txt_no_record;
    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;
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
    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;
    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;
    PeertoPeerInvestmentAdapter peertoPeerInvestmentAdapter;
    /**
     * Stays null until a reply with status 200 reaches setCategoryListData.
     * setPeerToPeerInvestmentData uses that null to decide whether a request is still needed, so
     * after a failed or rejected call a later call asks again.
     */
    ArrayList<ProductInvestmentList> productInvestmentLists;
    /**
     * Last parsed reply, kept so onCreateView can refill the views on this retained instance
     * without a new request.
     */
    private OtherProductInvestmentDetails lastInvestmentDetails;
    /**
     * Sent as Client_Code; it stays empty when the profile has no MFD client code.
     */
    String client_code = "";
    /**
     * Groups the displayed amounts with en-IN rules; as a default number instance it keeps at most
     * three fraction digits.
     */
    private java.text.Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Rounds amounts to four decimals with a dot separator whatever the device locale, so the
     * result can be parsed again by BigDecimal.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Two-decimal format for the return percentages; it follows the device's default locale.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    public PeerToPeerInvestmentFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is left empty; the client code for the request is read from
     * EditProfileManager in setPeerToPeerInvestmentData.
     */
    public static PeerToPeerInvestmentFragment getInstance(ClientCreationBean clientDetails) {
        PeerToPeerInvestmentFragment fragment = new PeerToPeerInvestmentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts the client code and product id as a JSON body. The reply comes back through this
     * fragment's ApiCallback methods, tagged with GetOtherInvestmentDetails so onResponse can
     * recognise it.
     */
    private void getP2pInvestmentData() {
        try
        {
            JSONObject paramObject = new JSONObject();
            paramObject.put("Client_Code", client_code);
            paramObject.put("ProductId", ProductId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramObject.toString());
            // The dialog is hidden by onResponse, onError or onFailure; if building the body
            // throws, the catch hides it instead.
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getOtherProductInvestment(body), this, Constants.GetOtherInvestmentDetails, mActivity);
        } catch (Exception e)
        {
            e.printStackTrace();
            hideProgressDialog();

        }
    }


    /**
     * Binds the annotated view fields to the inflated layout, which has to happen before any
     * setter touches them. It also shows the offline banner when no network is available at
     * inflation time.
     */
    private void init(View view) {
        ButterKnife.bind(this, view);
        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Rebuilds the list from the reply by copying the items into a fresh list, toggling the
     * empty-state layout and attaching a new adapter and vertical layout manager, each time rather
     * than updating the old adapter.
     */
    private void setCategoryListData(OtherProductInvestmentDetails categoryListData) {
        try
        {
            productInvestmentLists = new ArrayList<>();
            // A null item list makes addAll throw, and the catch swallows it, so the recycler
            // keeps its previous contents.
            productInvestmentLists.addAll(categoryListData.getProductInvestmentList());
            // An empty list shows the no-investment layout; the null checks guard against that
            // view not being bound.
            if (productInvestmentLists.size() > 0)
            {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.GONE);

            } else
            {
                if (llNoInvestmentFound != null)
                    llNoInvestmentFound.setVisibility(View.VISIBLE);
            }
            peertoPeerInvestmentAdapter = new PeertoPeerInvestmentAdapter(mActivity, productInvestmentLists);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            rvProductCategoryP2P.setLayoutManager(layoutManager);
            rvProductCategoryP2P.setAdapter(peertoPeerInvestmentAdapter);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from the summary object. Each amount that is non-null, non-empty and not
     * the text "null" is rounded to four decimals and then grouped by numberFormat. For example,
     * "2500.5" becomes "2500.5000" and is shown as the rupee string plus "2,500.5". A missing
     * current value shows 0 and other missing amounts show "-". A value BigDecimal cannot parse
     * throws, and the catch then skips every field after it.
     */
    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestment productInvestment) {
        try
        {
            // Non-null reply values replace the product fields taken from the host activity;
            // buyScheme uses whatever was set last.
            if (productInvestment.getProductName() != null)
                product_name = productInvestment.getProductName();

            if (productInvestment.getProductId() != null)
                ProductId = productInvestment.getProductId();
            if (productInvestment.getURLLink() !=null && !TextUtils.isEmpty(productInvestment.getURLLink()))
                urlLink=productInvestment.getURLLink();

            if (productInvestment.getCurrentValue() != null && !productInvestment.getCurrentValue().equals("") && !productInvestment.getCurrentValue().equalsIgnoreCase("null"))
            {
                String afterDecimal = dfPercent.format(new BigDecimal(productInvestment.getCurrentValue()));
                Utils.showLog("Investment_header_CurrentValue", productInvestment.getCurrentValue() + "   String   " + afterDecimal, "", "");
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) +" "+ numberFormat.format(new BigDecimal(afterDecimal)));
            } else
            {
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + "0");
            }

            if (productInvestment.getInvestment() != null && !productInvestment.getInvestment().equals("") && !productInvestment.getInvestment().equalsIgnoreCase("null"))
            {
                String afterDecimal = dfPercent.format(new BigDecimal(productInvestment.getInvestment()));
                Utils.showLog("Investment_header_TotalInvestment", productInvestment.getInvestment() + "   String   " + afterDecimal, "", "");
                tv_totalInvestment.setText(mActivity.getResources().getString(R.string.rs)+" " + numberFormat.format(new BigDecimal(afterDecimal)));
            } else
            {
                tv_totalInvestment.setText("-");
            }

            if (productInvestment.getRealisedGain() != null && !productInvestment.getRealisedGain().equals("") && !productInvestment.getRealisedGain().equalsIgnoreCase("null"))
            {
                String afterDecimal = dfPercent.format(new BigDecimal(productInvestment.getRealisedGain()));
                tv_realizedGain.setText(mActivity.getResources().getString(R.string.rs) +" "+ numberFormat.format(new BigDecimal(afterDecimal)));
            } else
            {
                tv_realizedGain.setText("-");
            }
            if (productInvestment.getUnrealisedGain() != null && !productInvestment.getUnrealisedGain().equals("") && !productInvestment.getUnrealisedGain().equalsIgnoreCase("null"))
            {
                String afterDecimal = dfPercent.format(new BigDecimal(productInvestment.getUnrealisedGain()));
                tv_investment_unrealizedGain.setText(mActivity.getResources().getString(R.string.rs) +" "+ numberFormat.format(new BigDecimal(afterDecimal)));
            } else
            {
                tv_investment_unrealizedGain.setText("-");
            }
            if (productInvestment.getDividendPaid() != null && !productInvestment.getDividendPaid().equals("") && !productInvestment.getDividendPaid().equalsIgnoreCase("null"))
            {
                String afterDecimal = dfPercent.format(new BigDecimal(productInvestment.getDividendPaid()));
                tv_investment_dividendPaid.setText(mActivity.getResources().getString(R.string.rs) +" "+ numberFormat.format(new BigDecimal(afterDecimal)));

            } else
            {
                tv_investment_dividendPaid.setText("-");
            }
            if (productInvestment.getTotalProfit() != null && !productInvestment.getTotalProfit().equals("") && !productInvestment.getTotalProfit().equalsIgnoreCase("null"))
            {
                String afterDecimal = dfPercent.format(new BigDecimal(productInvestment.getTotalProfit()));
                // Total profit uses a fixed "Rs. " label, unlike the rupee string resource used by
                // the other amounts.
                tv_investment_totalProfit.setText("Total Profit " + "= " + "Rs. " + numberFormat.format(new BigDecimal(afterDecimal)));
            } else
            {
                tv_investment_totalProfit.setText("Total Profit " + "= " + "Rs. " + "-");
            }
            // A minus sign picks red text, the orange arrow and the value without its sign:
            // "-3.456" is formatted to "-3.46" and shown as "3.46%". A value of exactly "0" or
            // "0.00" is only logged, so the view keeps whatever text and colour it already had.
            // Any other value is shown in green with the green arrow.
            if (productInvestment.getAbsoluteReturn() != null && !productInvestment.getAbsoluteReturn().equalsIgnoreCase("") && !productInvestment.getAbsoluteReturn().equalsIgnoreCase("null"))
            {
                if (productInvestment.getAbsoluteReturn().contains("-"))
                {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "-Minus(Down)Red  " + productInvestment.getAbsoluteReturn(), "", "");
                    tv_absolute.setText(df.format(new BigDecimal(productInvestment.getAbsoluteReturn())).replaceAll("-", "") + "%");
                    tv_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else
                {
                    if (productInvestment.getAbsoluteReturn().equalsIgnoreCase("0") || productInvestment.getAbsoluteReturn().equalsIgnoreCase("0.00"))
                        Utils.showLog("Investment_header_AbsoluteValue_%", "Dash-", "", "");
                    else
                    {
                        Utils.showLog("Investment_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                        // The outer check already proved getAbsoluteReturn non-null, so the
                        // ternary takes the formatting branch.
                        tv_absolute.setText(productInvestment.getAbsoluteReturn() == null ? "" : df.format(new BigDecimal(productInvestment.getAbsoluteReturn())) + "%");
                        tv_absolute.setTextColor(Color.parseColor("#0C9A21"));
                        tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                    }

                }
            } else
            {
                tv_absolute.setText("-");
                tv_absolute.setTextColor(Color.parseColor("#C7080F"));
            }

            // XIRR follows the same sign, zero and missing-value rules as the absolute return
            // above.
            if (productInvestment.getXIRR() != null && !productInvestment.getXIRR().equals("") && !productInvestment.getXIRR().equalsIgnoreCase("null"))
            {
                if (productInvestment.getXIRR().contains("-"))
                {
                    Utils.showLog("Investment_header_xIRR_%", "-Minus(Down)Red  " + productInvestment.getXIRR(), "", "");
                    tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())).replaceAll("-", "") + "%");
                    tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else
                {
                    if (productInvestment.getXIRR().equalsIgnoreCase("0") || productInvestment.getXIRR().equalsIgnoreCase("0.00"))
                        Utils.showLog("Investment_header_xIRR_%", "Dash-", "", "");
                    else
                    {
                        Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");
                        tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())) + "%");
                        tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
                        tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);

                    }

                }
            } else
            {
                Utils.showLog("Investment_header_xIRR_%", "Null (-)" + "  val->" + productInvestment.getXIRR(), "", "");
                tv_xirr.setText("-");
                tv_xirr.setTextColor(Color.parseColor("#C7080F"));
            }

            // Only the text before the first double space is passed to Utility.changeDate. Without
            // a returns date, the label keeps its existing text.
            if (productInvestment.getReturnsDate() != null && !productInvestment.getReturnsDate().equals("") && !productInvestment.getReturnsDate().equalsIgnoreCase("null"))
            {
                String returnsDate = "";
                String[] returns = productInvestment.getReturnsDate().split("  ");
                returnsDate = returns[0];
                tv_current_totalval.setText("As of " + Utility.changeDate(returnsDate));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Hands the product name, id and buy link to the shared link helper, as last set by the host
     * activity or by the reply.
     */
    @OnClick(R.id.tvBuy)
    public void buyScheme() {

        Utils.commonCodeForShowLink(product_name, ProductId, urlLink, mActivity);
    }

    /**
     * Loads data at creation only when the host pager shows page 2. The host must be
     * InvestmentCategoryWise, or the cast throws.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null)
        {
            int pos = ((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem();
            if (pos == 2)
                setPeerToPeerInvestmentData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater makes this return a null view.
        View view = null;
        if (inflater != null)
        {
            view = inflater.inflate(R.layout.fragment_peer_to_peer_investment, container, false);
            init(view);
            // Views inflated again after a rotation are filled from the data already loaded.
            if (lastInvestmentDetails != null)
            {
                setCategoryListData(lastInvestmentDetails);
                setSummaryData(lastInvestmentDetails.getProductInvestment());
            }
        }
        // Retaining the instance across configuration changes keeps lastInvestmentDetails and
        // productInvestmentLists alive. That allows the refill above and stops a second request.
        setRetainInstance(true);
        return view;
    }

    /**
     * Errors and failures only close the progress dialog. productInvestmentLists stays null, so a
     * later setPeerToPeerInvestmentData call requests again.
     */
    @Override
    public void onError(Response<ResponseBody> response, int request_type, Activity activity) {
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable t, int request_type, Activity activity) {
        hideProgressDialog();
    }

    /**
     * Accepts only the GetOtherInvestmentDetails request type with an inner status_code of 200
     * under "response". The ObjectResponse object is then mapped with Gson, kept for rotation and
     * drawn. Other status codes just close the dialog, and a malformed body is caught and also
     * closes it.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int request_type, Activity activity) {
        try
        {
            if (request_type == Constants.GetOtherInvestmentDetails)
            {
                if (response != null && response.body() != null)
                {
                    // body().string() consumes the stream, so the body is read once into a string
                    // before parsing.
                    String responseString = response.body().string();
                    JSONObject jsonobject = new JSONObject(responseString);
                    JSONObject responseMessage = jsonobject.getJSONObject("response");
                    int statusCode = responseMessage.getInt("status_code");
                    if (statusCode == 200)
                    {
                        Gson gson = new Gson();
                        OtherProductInvestmentDetails categoryListData = gson.fromJson(jsonobject.getJSONObject("ObjectResponse").toString(), OtherProductInvestmentDetails.class);
                        lastInvestmentDetails = categoryListData;
                        setCategoryListData(categoryListData);
                        setSummaryData(categoryListData.getProductInvestment());
                    }
                }
            }
            hideProgressDialog();

        } catch (Exception e)
        {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Refreshes the cached profile on each resume; the client code itself is taken only in
     * setPeerToPeerInvestmentData.
     */
    @Override
    public void onResume() {
        super.onResume();
        clientCreationBean = EditProfileManager.getClientCreationBean();

    }


    /**
     * Copies the product fields from the host activity, takes the MFD client code from the
     * profile, and requests data when online and nothing has been loaded yet. It does nothing
     * while mActivity is null. EditProfileManager must return a non-null bean here, or the call
     * throws.
     */
    public void setPeerToPeerInvestmentData() {
        if (mActivity != null)
        {
            Utils.showLog("Open_" + "FixedDepositeInvestmentFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            ProductId = ((InvestmentCategoryWise) mActivity).product_id;
            urlLink = ((InvestmentCategoryWise) mActivity).nps_buy_link;
            product_name = ((InvestmentCategoryWise) mActivity).product_name;
            clientCreationBean = EditProfileManager.getClientCreationBean();
            if (clientCreationBean.getClientMasterMFD() != null)
            {
                if (clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null)
                {
                    client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
                }
            }
            // When offline, no request is made and nothing is queued; a later call has to try
            // again.
            if (Common.isNetworkAvailable(mActivity))
            {
                if (productInvestmentLists == null)
                    getP2pInvestmentData();
            }
        }
    }
}
