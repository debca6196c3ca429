/*
 * Shows a client's holdings in one investment product as a tab of the InvestmentCategoryWise
 * pager: a summary header (as-of date, current value, total investment, absolute return, XIRR) and
 * a RecyclerView of holdings. setSovereignGoldBondInvestmentData reads the product id, buy link
 * and name from the host activity and the client code from EditProfileManager.
 * getSovereignGoldInvestmentData then posts them as JSON, and onResponse parses the reply, caches
 * it in lastInvestmentDetails and fills the list and the header. Because the instance is retained,
 * the cache and the fetched list outlive view recreation, and onCreateView rebinds from the cache
 * instead of fetching again.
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
import com.ralvodex.production.adapter.SovereignGoldBondInvestmentAdapter;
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

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Acts as its own ApiCallback, so the request sent in getSovereignGoldInvestmentData reports back
 * to onResponse, onError or onFailure here, and each of them hides the progress dialog shown
 * before the call.
 */
public class SovereignGoldBondFragment extends BaseFragment implements ApiCallback {

    public static final String TAG = SovereignGoldBondFragment.class.getSimpleName();
    @BindView(R.id.as_of_date)
    CustomRobotoRegularTextView as_of_date;

    @BindView(R.id.tv_currentValue)
    CustomRobotoRegularTextView tv_currentValue;
    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;
    @BindView(R.id.tv_totalInvestment)
    CustomRobotoRegularTextView tv_totalInvestment;
    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;
    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;
    @BindView(R.id.tv_investment_header_absolute)
    CustomRobotoRegularTextView tv_investment_header_absolute;
    @BindView(R.id.tv_investment_header_xirr)
    CustomRobotoRegularTextView tv_investment_header_xirr;


    /**
     * Sent as Client_Code; it stays empty when the client bean has no MFD master or no client
     * code.
     */
    String client_code = "";
    /**
     * Null until setCategoryListData first runs; setSovereignGoldBondInvestmentData fetches only
     * while it is null, so it also works as the loaded-once flag.
     */
    ArrayList<ProductInvestmentList> productInvestmentLists;
    /**
     * Last successfully parsed response, kept so onCreateView can fill freshly inflated views.
     */
    private OtherProductInvestmentDetails lastInvestmentDetails;
    SovereignGoldBondInvestmentAdapter sovereignGoldBondInvestmentAdapter;
    @BindView(R.id.txt_no_record)
    CustomRobotoRegularTextView txt_no_record;

    @BindView(R.id.rvProductCategoryNPS)
    RecyclerView rvProductCategoryNPS;
    ClientCreationBean clientCreationBean;
    /**
     * ProductId, product_name and urlLink start from the host activity and may be overwritten from
     * the response in setSummaryData; buyScheme uses whichever values are current.
     */
    public String ProductId = "";
    public String product_name = "";
    /**
     * Formats the money amounts with the grouping rules of the en-IN locale.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    String urlLink = "";
    /**
     * df gives at most two decimals for the return percentages, for example 5.678 formats as 5.68.
     */
    private DecimalFormat dfPercent, df;


    public static SovereignGoldBondFragment getInstance(ClientCreationBean clientCreationBean) {
        SovereignGoldBondFragment fragment = new SovereignGoldBondFragment();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    public SovereignGoldBondFragment() {
        dfPercent = new DecimalFormat("#0.0000");
        df = new DecimalFormat("#0.00");

    }

    /**
     * Builds the JSON body from client_code and ProductId, so both must be set first, as
     * setSovereignGoldBondInvestmentData does. The progress dialog is shown just before the
     * request and hidden by whichever callback fires; if building the request throws, the catch
     * hides it at once.
     */
    private void getSovereignGoldInvestmentData() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Client_Code", client_code);
            jsonObject.put("ProductId", ProductId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            showProgressDialog();
            // The flag Constants.GetOtherInvestmentDetails comes back to onResponse, which ignores
            // replies carrying any other flag.
            new ApiClient().apiRequest((ApiClient.getClient().getOtherProductInvestment(body)), this, Constants.GetOtherInvestmentDetails, mActivity);

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = null;
        if (inflater != null) {

            mView = inflater.inflate(R.layout.fragment_sovereign_gold_bond_investment, container, false);

            init(mView);
            // The loaded data is bound again to the views inflated after a rotation
            if (lastInvestmentDetails != null) {
                setCategoryListData(lastInvestmentDetails);
                setSummaryData(lastInvestmentDetails.getProductInvestment());
            }
        }
        // Keeps this instance across configuration changes, so lastInvestmentDetails and
        // productInvestmentLists survive while the views are inflated again.
        setRetainInstance(true);
        return mView;
    }

    /**
     * Binds the annotated fields through ButterKnife before anything touches them; the offline
     * banner reflects the network state only at the moment the view is created.
     */
    private void init(View mview) {
        ButterKnife.bind(this, mview);

        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Load data right away only when the pager is showing this fragment's tab
        if (getActivity() != null
                && ((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem() == 11) {
            setSovereignGoldBondInvestmentData();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int flag, Activity mActivity) {
        hideProgressDialog();
    }
    /**
     * Replaces the list with a fresh copy of the response's holdings and attaches a new adapter
     * and vertical LinearLayoutManager each time. The field is assigned before addAll, so even if
     * addAll throws into the catch, productInvestmentLists is non-null afterwards and later calls
     * to setSovereignGoldBondInvestmentData will not fetch again.
     */
    private void setCategoryListData(OtherProductInvestmentDetails otherProductInvestmentDetails) {
        try {
            productInvestmentLists = new ArrayList<>();
            productInvestmentLists.addAll(otherProductInvestmentDetails.getProductInvestmentList());
            // An empty list leaves llNoInvestmentFound at its current visibility; only a non-empty
            // one hides it.
            if (productInvestmentLists.size() > 0) {
                if (llNoInvestmentFound != null) {
                    llNoInvestmentFound.setVisibility(View.GONE);
                }
            }
            sovereignGoldBondInvestmentAdapter = new SovereignGoldBondInvestmentAdapter(mActivity, productInvestmentLists);
            LinearLayoutManager layoutManagerForCart = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            rvProductCategoryNPS.setLayoutManager(layoutManagerForCart);
            rvProductCategoryNPS.setAdapter(sovereignGoldBondInvestmentAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the header from the summary object; a missing or empty value gets a fallback (the rs
     * string with 0 for current value, "-" elsewhere). All steps share one try, so a null summary
     * or a string Double.parseDouble rejects skips every later field, which keeps its previous
     * text.
     */
    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestment otherProductSummaryObj) {
        try {
            if (otherProductSummaryObj.getProductName() != null) {
                product_name = otherProductSummaryObj.getProductName();
            }

            if (otherProductSummaryObj.getProductId() != null) {
                ProductId = otherProductSummaryObj.getProductId();
            }

            if (otherProductSummaryObj.getURLLink() != null && !TextUtils.isEmpty(otherProductSummaryObj.getURLLink()))
                urlLink = otherProductSummaryObj.getURLLink();

            // Only the part before the double space is passed on as the date
            if (otherProductSummaryObj.getReturnsDate() != null && !TextUtils.isEmpty(otherProductSummaryObj.getReturnsDate()))
                as_of_date.setText("As of " + Utility.changeDate(otherProductSummaryObj.getReturnsDate().split("  ")[0]));

            if (otherProductSummaryObj.getCurrentValue() != null && !TextUtils.isEmpty(otherProductSummaryObj.getCurrentValue()))
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(Double.parseDouble(otherProductSummaryObj.getCurrentValue())));
            else
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + "0");


            if (otherProductSummaryObj.getInvestment() != null && !TextUtils.isEmpty(otherProductSummaryObj.getInvestment())) {
                tv_totalInvestment.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(Double.parseDouble(otherProductSummaryObj.getInvestment())));
            } else {
                tv_totalInvestment.setText("-");
            }

            // A value containing "-" is shown as a loss: every minus is stripped and the magnitude
            // drawn with the first color and orange_arrow, so "-5.678" becomes "5.678" and then
            // "5.68%". Any other value is shown as is with the second color and green_arrow.
            if (otherProductSummaryObj.getAbsoluteReturn() != null && !TextUtils.isEmpty(otherProductSummaryObj.getAbsoluteReturn())) {
                if (otherProductSummaryObj.getAbsoluteReturn().contains("-")) {
                    tv_investment_header_absolute.setText(df.format(Double.parseDouble(otherProductSummaryObj.getAbsoluteReturn().replaceAll("-", ""))) + "%");
                    tv_investment_header_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_investment_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else {
                    tv_investment_header_absolute.setText(df.format(Double.parseDouble(otherProductSummaryObj.getAbsoluteReturn())) + "%");
                    tv_investment_header_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    tv_investment_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {
                tv_investment_header_absolute.setText("-");
                tv_investment_header_absolute.setTextColor(Color.parseColor("#C7080F"));
            }
            // XIRR follows the same sign, format and fallback rules as the absolute return above.
            if (otherProductSummaryObj.getXIRR() != null && !TextUtils.isEmpty(otherProductSummaryObj.getXIRR())) {
                if (otherProductSummaryObj.getXIRR().contains("-")) {
                    tv_investment_header_xirr.setText(df.format(Double.parseDouble(otherProductSummaryObj.getXIRR().replaceAll("-", ""))) + "%");
                    tv_investment_header_xirr.setTextColor(Color.parseColor("#C7080F"));
                    tv_investment_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else {
                    tv_investment_header_xirr.setText(df.format(Double.parseDouble(otherProductSummaryObj.getXIRR())) + "%");
                    tv_investment_header_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    tv_investment_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {
                tv_investment_header_xirr.setText("-");
                tv_investment_header_xirr.setTextColor(Color.parseColor("#C7080F"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t, int flag, Activity mActivity) {
        hideProgressDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cached client bean each time the fragment resumes.
        clientCreationBean = EditProfileManager.getClientCreationBean();
    }

    /**
     * Hands the current name, id and link to Utils.commonCodeForShowLink; values taken from the
     * latest response take precedence over those from the host activity.
     */
    @OnClick(R.id.tvBuy)
    public void buyScheme() {
        Utils.commonCodeForShowLink(product_name, ProductId, urlLink, mActivity);
    }


    /**
     * Checks response.status_code before mapping ObjectResponse with Gson; any other status leaves
     * the screen unchanged. The cache is set before binding, and parse errors land in the catch,
     * so the dialog is hidden on every path.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int flag, Activity mActivity) {
        String tokenresponse = "";
        try {
            if (flag == Constants.GetOtherInvestmentDetails && response != null && response.body() != null) {


                // An OkHttp body can be read only once, so its text is kept in tokenresponse for
                // parsing.
                tokenresponse = response.body().string();

                JSONObject mainjsonObject = new JSONObject(tokenresponse);

                JSONObject responseObj = mainjsonObject.getJSONObject("response");

                if (responseObj.getInt("status_code") == 200) {

                    OtherProductInvestmentDetails otherProductInvestmentDetails = new Gson().fromJson(mainjsonObject.getJSONObject("ObjectResponse").toString(),
                            OtherProductInvestmentDetails.class);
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


    /**
     * Requires the host to be InvestmentCategoryWise, since mActivity is cast to read product_id,
     * nps_buy_link and product_name. It then loads the client code and fetches only when online
     * and nothing has been loaded yet; when offline nothing is fetched, and a later call can still
     * fetch.
     */
    public void setSovereignGoldBondInvestmentData() {

        if (mActivity != null) {
            Utils.showLog("Open_NPSInvestmentFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));

            ProductId = ((InvestmentCategoryWise) mActivity).product_id;
            urlLink = ((InvestmentCategoryWise) mActivity).nps_buy_link;
            product_name = ((InvestmentCategoryWise) mActivity).product_name;

            clientCreationBean = EditProfileManager.getClientCreationBean();

            if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null)
                client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();

            // Fetch only once; the list stays set after the first successful load
            if (Common.isNetworkAvailable(mActivity)) {
                if (productInvestmentLists == null) {
                    getSovereignGoldInvestmentData();
                }
            }
        }
    }


}
