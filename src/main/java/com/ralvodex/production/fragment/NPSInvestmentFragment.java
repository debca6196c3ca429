/*
 * Loads and shows a client's NPS holdings inside the InvestmentCategoryWise pager.
 * setNpsInvestmentData copies product and link values from the host activity, reads the client
 * code from EditProfileManager and, if no list has been bound yet, posts a JSON request through
 * ApiClient. The reply comes back to onResponse, which parses it with Gson and keeps it in
 * lastInvestmentDetails. It then fills the RecyclerView through setCategoryListData and the header
 * figures through setSummaryData. Because the instance is retained and the last reply is kept,
 * onCreateView can rebind a recreated view without a new request.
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
import com.ralvodex.production.adapter.NpsInvestmentAdapter;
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
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

// Extending Basefragment for base functionality
public class NPSInvestmentFragment extends BaseFragment implements ApiCallback {
    /**
     * Class simple name, usable as a log or fragment tag.
     */
    public static final String TAG = NPSInvestmentFragment.class.getSimpleName();

    // UI Variable
    @BindView(R.id.txt_no_record)
    CustomRobotoRegularTextView txt_no_record;
    @BindView(R.id.as_of_date)
    CustomRobotoRegularTextView as_of_date;
    @BindView(R.id.tv_currentValue)
    CustomRobotoRegularTextView tv_currentValue;
    @BindView(R.id.tv_totalInvestment)
    CustomRobotoRegularTextView tv_totalInvestment;
    @BindView(R.id.tv_investment_header_absolute)
    CustomRobotoRegularTextView tv_investment_header_absolute;
    @BindView(R.id.tv_investment_header_xirr)
    CustomRobotoRegularTextView tv_investment_header_xirr;
    @BindView(R.id.rvProductCategoryNPS)
    RecyclerView rvProductCategoryNPS;
    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;
    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;
    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;

    /**
     * flag for network call api called
     */
    private enum CalledApi {
        InvestmentSummary
    }

    /**
     * Not read or assigned anywhere in this class.
     */
    private CalledApi calledApi;

    // List for store Category Data
    ArrayList<ProductInvestmentList> productInvestmentLists;

    // Last loaded response, kept so new views can be bound again
    private OtherProductInvestmentDetails lastInvestmentDetails;

    //Create object of NpsInvestmentAdapter
    NpsInvestmentAdapter npsInvestmentAdapter;

    // Login role of the current user
    int LoginRole;
    /**
     * Stays empty if the client bean has no MFD client code, and is then sent as an empty
     * Client_Code.
     */
    String client_code = "";
    /**
     * Seeded from the host activity, then replaced by the reply's product id when present;
     * buyScheme passes it on.
     */
    public String ProductId = "", nps_buy_link;
    ClientCreationBean clientCreationBean;

    /**
     * Formats rupee amounts with en-IN digit grouping; NumberFormat keeps up to three fraction
     * digits by default.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * Rounds returns to two decimals, e.g. "-3.456" becomes "-3.46" before the sign is stripped.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Returns a fragment with an empty argument bundle; the clientCreationBean argument is not
     * stored, and client details are read later in setNpsInvestmentData and onResume.
     */
    public static NPSInvestmentFragment getInstance(ClientCreationBean clientCreationBean) {
        NPSInvestmentFragment fragment = new NPSInvestmentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    //Api call for getting Summary list Investment
    private void getNPSInvestmentData() {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("Client_Code", client_code);
            jsonRequest.put("ProductId", ProductId);
            // The JSON text is sent as the raw request body, not as form fields.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest.toString());
            // Shown before the call; it is hidden again in onResponse, onError or onFailure, or
            // below if building the request throws.
            showProgressDialog();
            ApiClient apiRequest = new ApiClient();
            // Constants.GetOtherInvestmentDetails is the request code onResponse checks before it
            // parses the body.
            apiRequest.apiRequest(ApiClient.getClient().getOtherProductInvestment(body), this, Constants.GetOtherInvestmentDetails, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    private void init(View view) {
        ButterKnife.bind(this, view);
        // Only checks connectivity once, when the view is bound; the banner is not updated later.
        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }

    }

    // Binds the investment list to the RecyclerView
    private void setCategoryListData(OtherProductInvestmentDetails otherProductInvestmentDetails) {
        try {
            // Replaced with a fresh copy on every bind, and set even when empty, so an empty reply
            // also stops setNpsInvestmentData from requesting again.
            productInvestmentLists = new ArrayList<>();
            productInvestmentLists.addAll(otherProductInvestmentDetails.getProductInvestmentList());
            // An empty list only shows the "no investment" layout and leaves the RecyclerView's
            // previous adapter in place.
            if (productInvestmentLists.size() > 0) {
                if (llNoInvestmentFound != null) {
                    llNoInvestmentFound.setVisibility(View.GONE);
                }
                // A new adapter and layout manager are created on each bind, not updated in place.
                npsInvestmentAdapter = new NpsInvestmentAdapter(mActivity, productInvestmentLists);
                rvProductCategoryNPS.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                rvProductCategoryNPS.setAdapter(npsInvestmentAdapter);
            } else {
                if (llNoInvestmentFound != null) {
                    llNoInvestmentFound.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String product_name = "";
    String urlLink = "";

    //set SummaryData
    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestment productInvestment) {
        try {
            // Each reply value replaces the activity-supplied name, id and link only when present,
            // so buyScheme uses the freshest non-empty values.
            if (productInvestment.getProductName() != null) {
                product_name = productInvestment.getProductName();
            }
            if (productInvestment.getProductId() != null) {
                ProductId = productInvestment.getProductId();
            }
            if (productInvestment.getURLLink() != null && !TextUtils.isEmpty(productInvestment.getURLLink())) {
                urlLink = productInvestment.getURLLink();
            }

            if (productInvestment.getReturnsDate() != null && !TextUtils.isEmpty(productInvestment.getReturnsDate())) {
                // Keeps the text before the first double space; a date with no double space is
                // passed to Utility.changeDate whole.
                String date = productInvestment.getReturnsDate().split("  ")[0];
                as_of_date.setText("As of " + Utility.changeDate(date));
            }
            if (productInvestment.getCurrentValue() != null && !TextUtils.isEmpty(productInvestment.getCurrentValue())) {
                // A value such as "1234567.5" is parsed as a double and shown after the rupee
                // symbol with en-IN grouping.
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(Double.parseDouble(productInvestment.getCurrentValue())));
            } else {
                // A missing current value shows as the rupee symbol followed by 0, whereas a
                // missing investment below shows only "-".
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + 0);
            }
            if (productInvestment.getInvestment() != null && !TextUtils.isEmpty(productInvestment.getInvestment())) {
                tv_totalInvestment.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(Double.parseDouble(productInvestment.getInvestment())));
            } else {
                tv_totalInvestment.setText("-");
            }

            if (productInvestment.getAbsoluteReturn() != null && !TextUtils.isEmpty(productInvestment.getAbsoluteReturn())) {
                // The sign is tested on the raw string, then stripped from the formatted text so
                // the colour and arrow carry the direction, e.g. "-3.456" shows "3.46%" in the
                // negative colour with the orange arrow.
                if (productInvestment.getAbsoluteReturn().contains("-")) {
                    tv_investment_header_absolute.setText(df.format(new BigDecimal(productInvestment.getAbsoluteReturn())).replaceAll("-", "") + "%");
                    tv_investment_header_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_investment_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else {
                    tv_investment_header_absolute.setText(df.format(new BigDecimal(productInvestment.getAbsoluteReturn())) + "%");
                    tv_investment_header_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    tv_investment_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {
                // No arrow drawable is set here, so one set by an earlier bind stays on the view.
                tv_investment_header_absolute.setText("-");
                tv_investment_header_absolute.setTextColor(Color.parseColor("#C7080F"));
            }

            // Same sign, colour and arrow rules as the absolute return above.
            if (productInvestment.getXIRR() != null && !TextUtils.isEmpty(productInvestment.getXIRR())) {
                if (productInvestment.getXIRR().contains("-")) {
                    tv_investment_header_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())).replaceAll("-", "") + "%");
                    tv_investment_header_xirr.setTextColor(Color.parseColor("#C7080F"));
                    tv_investment_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else {
                    tv_investment_header_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())) + "%");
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

    @OnClick(R.id.tvBuy)
    public void buyScheme() {
        // Uses the name, id and link as last set by setNpsInvestmentData or setSummaryData.
        Utils.commonCodeForShowLink(product_name, ProductId, urlLink, mActivity);
    }

    //Creating View object
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //If inflater value is Not null then create view
        View view = null;
        // With a null inflater no layout is created and null is returned.
        if (inflater != null) {
            view = inflater.inflate(R.layout.fragment_n_p_s_investment, container, false);
            init(view);
            // Rebinds the kept reply to the new views without a network call.
            if (lastInvestmentDetails != null) {
                setCategoryListData(lastInvestmentDetails);
                setSummaryData(lastInvestmentDetails.getProductInvestment());
            }
        }
        // Keeps this instance, and so lastInvestmentDetails and productInvestmentLists, across
        // configuration changes.
        setRetainInstance(true);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Read from shared preferences on every activity creation; not used elsewhere in this
            // class.
            LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            // Loads at once only when the host pager is on page index 3; otherwise loading waits
            // for a later call to the public setNpsInvestmentData.
            if (((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem() == 3) {
                setNpsInvestmentData();
            }
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        // Only the progress dialog is cleared; the views keep whatever they showed before.
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable throwable, int requestCode, Activity activity) {
        hideProgressDialog();
    }

    @Override
    public void onResponse(final Response<ResponseBody> response, int requestCode, Activity activity) {
        try {
            if (requestCode == Constants.GetOtherInvestmentDetails) {
                if (response != null && response.body() != null) {
                    // The body stream is read once here and parsed from this string.
                    String stringResponse = response.body().string();
                    JSONObject jsonObject = new JSONObject(stringResponse);
                    int responseType = jsonObject.getJSONObject("response").getInt("status_code");
                    // Any status other than 200 binds nothing, but the dialog is still hidden
                    // below.
                    if (responseType == 200) {
                        OtherProductInvestmentDetails otherProductInvestmentDetails = new Gson().fromJson(jsonObject.getJSONObject("ObjectResponse").toString(), OtherProductInvestmentDetails.class);
                        if (otherProductInvestmentDetails != null) {
                            // Stored before binding so a later view recreation can replay it.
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
    public void onResume() {
        super.onResume();
        // Refreshes the shared client bean on each resume, which setNpsInvestmentData reads again
        // before a request.
        clientCreationBean = EditProfileManager.getClientCreationBean();
    }


    /**
     * Safe to call repeatedly: the request is made only while online and before any reply has been
     * bound.
     */
    public void setNpsInvestmentData() {
        if (mActivity != null) {
            Utils.showLog("Open_NPSInvestmentFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            // The cast assumes the hosting activity is InvestmentCategoryWise.
            ProductId = ((InvestmentCategoryWise) mActivity).product_id;
            urlLink = ((InvestmentCategoryWise) mActivity).nps_buy_link;
            product_name = ((InvestmentCategoryWise) mActivity).product_name;
            clientCreationBean = EditProfileManager.getClientCreationBean();
            // Client code is taken only when both the MFD master and its code are non-null;
            // otherwise the previous client_code is kept.
            if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            }
            if (Common.isNetworkAvailable(mActivity) && productInvestmentLists == null) {
                //Call api
                getNPSInvestmentData();
            }
        }
    }
}
