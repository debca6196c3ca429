/*
 * Shows one client's digital-gold holdings on a tab of the InvestmentCategoryWise pager and opens
 * the transaction history or the buy flow from it. setDigitalGoldInvestmentData reads the product
 * id and client code and posts a JSON request; onResponse gets the result back through
 * ApiCallback. The reply is kept in lastInvestmentDetails and drives two renderers:
 * setCategoryListData fills the holdings list and setSummaryData formats the totals. Because the
 * instance is retained, the data survives a rotation and onCreateView repaints the new views from
 * it. Every network call shows a progress dialog, and each callback path hides it again.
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
import com.ralvodex.production.activity.DigitalGoldStepsActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.TransactionHistory;
import com.ralvodex.production.adapter.DigitalGoldInvestmentAdapter;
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
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements ApiCallback so that both requests report back to this fragment, told apart by their
 * request code.
 */
public class DigitalGoldInvestmentFragment extends BaseFragment implements ApiCallback {


	public static final String TAG = DigitalGoldInvestmentFragment.class.getSimpleName();
	/**
	 * Each field below is filled by DigitalGoldInvestmentFragment_ViewBinding when init calls
	 * ButterKnife.bind, and is nulled again on unbind.
	 */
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
	@BindView(R.id.rvProductCategoryNCD)
	RecyclerView rvProductCategoryDG;
	@BindView(R.id.relative_layout_main)
	RelativeLayout relative_layout_main;
	@BindView(R.id.network_tv)
	CustomRobotoRegularTextView network_tv;
	@BindView(R.id.llNoInvestmentFound)
	LinearLayout llNoInvestmentFound;
	@BindView(R.id.tvBuy)
	CustomRobotoRegularTextView tvBuy;

	DigitalGoldInvestmentAdapter digitalGoldInvestmentAdapter;
	ClientCreationBean clientCreationBean;
	String client_code = "";
	public String ProductId = "";
	public String product_name = "";
	private int LoginRole;
	/**
	 * Stays null until the first successful load, which is what lets setDigitalGoldInvestmentData
	 * send its request only once per instance.
	 */
	ArrayList<ProductInvestmentList> productInvestmentLists;
	/**
	 * The last parsed server reply, used to repaint freshly inflated views after the instance has
	 * been retained.
	 */
	private OtherProductInvestmentDetails lastInvestmentDetails;

	/**
	 * Indian English locale grouping, used for every rupee amount shown.
	 */
	private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
	private DecimalFormat dfPercent;

	private DecimalFormat df;

	/**
	 * dfPercent pins US symbols so that its output always has a dot decimal separator, because
	 * setSummaryData parses that output back with new BigDecimal. df uses the device's default
	 * locale symbols.
	 */
	public DigitalGoldInvestmentFragment() {
		// Required empty public constructor
		dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
		df = new DecimalFormat("#0.00");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = null;
		if (inflater != null) {
			mView = inflater.inflate(R.layout.fragment_digital_gold_investment, container, false);
			init(mView);
			// Freshly inflated views after a rotation are filled from the loaded data.
			if (lastInvestmentDetails != null) {
				setCategoryListData(lastInvestmentDetails);
				setSummaryData(lastInvestmentDetails.getProductInvestment());
			}

		}
		// Keeps this instance alive across configuration changes, so its fields, including
		// lastInvestmentDetails, outlive the views.
		setRetainInstance(true);

		return mView;
	}

	private void init(View mView) {
		ButterKnife.bind(this, mView);

		// Network state is checked only once per inflation; the banner does not update later by
		// itself.
		if (Common.isNetworkAvailable(mActivity)) {
			network_tv.setVisibility(View.GONE);
		} else {
			network_tv.setVisibility(View.VISIBLE);
		}
		LoginRole = SharedPrefrenceDataMethods.getLoginRole(
				"LOGIN ROLE",
				mActivity);
		layout_total_view_transaction.setOnClickListener(v -> {
			fullTransactionHistory();
		});

	}

	/* get Full Transaction History */
	private void fullTransactionHistory() {
		try {
			InvestmentSummeryRequest summeryRequest = new InvestmentSummeryRequest();
			summeryRequest.setPAN("");
			summeryRequest.setFolioNo("");
			summeryRequest.setRTASchemeCode("");
			summeryRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());

			// Only fields marked @Expose are serialized. PAN, folio and scheme code are sent
			// empty, so the client code alone selects the history.
			String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(summeryRequest);
			Utils.showLog("NCDInvestmentFragment ", "getApi_GETTRANSACTIONHISTORY->https://api.example/api/getTransactionHistory,      data-> " + data);
			RequestBody body = RequestBody.create(
					MediaType.parse("application/json; charset=utf-8"), data);
			showProgressDialog();
			// The reply arrives in onResponse under GET_TRANSACTION_HISTORY.
			new ApiClient().apiRequest(ApiClient.getClient().getTransactionHistory(body), this, Constants.GET_TRANSACTION_HISTORY, mActivity);

		} catch (Exception e) {
			e.printStackTrace();
			hideProgressDialog();
		}
	}

	/* get Digital Gold Investment Data */
	private void getDigitalGoldInvestmentData() {

		try {
			JSONObject mJsonObject = new JSONObject();
			// The body keys are exactly Client_Code and ProductId. The values may still be empty
			// strings if they were never set.
			mJsonObject.put("Client_Code", client_code);
			mJsonObject.put("ProductId", ProductId);
			RequestBody body = RequestBody.create(
					MediaType.parse("application/json; charset=utf-8"), mJsonObject.toString());
			showProgressDialog();
			// The reply arrives in onResponse under GetOtherInvestmentDetails.
			new ApiClient().apiRequest(ApiClient.getClient().getOtherProductInvestment(body), this, Constants.GetOtherInvestmentDetails, mActivity);
		} catch (Exception e) {
			e.printStackTrace();
			hideProgressDialog();
		}
	}

	@Override
	public void onError(Response<ResponseBody> response, int reqCode, Activity activity) {
		hideProgressDialog();
	}

	@Override
	public void onFailure(Throwable t, int reqCode, Activity activity) {
		hideProgressDialog();
	}

	/**
	 * Any parse or field error, such as a missing "response" object, falls into the catch block. A
	 * non-200 status does nothing except hide the dialog.
	 */
	@Override
	public void onResponse(Response<ResponseBody> response, int reqCode, Activity activity) {
		try {
			if (reqCode == Constants.GetOtherInvestmentDetails) {
				if (response != null && response.body() != null) {
					String result = response.body().string();
					JSONObject mJsonObject = new JSONObject(result);
					
					// getJSONObject and getInt throw when a key is missing, which skips rendering.
					if (mJsonObject.getJSONObject("response").getInt("status_code") == 200) {
						JSONObject productInvestmentObject = mJsonObject.getJSONObject("ObjectResponse");
						OtherProductInvestmentDetails otherProductInvestmentDetails = new Gson().fromJson(productInvestmentObject.toString(), OtherProductInvestmentDetails.class);
						if(otherProductInvestmentDetails!=null) {
							// Saved before rendering so that a later view rebuild can replay it.
							lastInvestmentDetails = otherProductInvestmentDetails;
							setCategoryListData(otherProductInvestmentDetails);
							setSummaryData(otherProductInvestmentDetails.getProductInvestment());
						}
					}

				}

			} else if (reqCode == Constants.GET_TRANSACTION_HISTORY) {
				if (response != null && response.body() != null) {
					String result = response.body().string();
					JSONObject mJsonObject = new JSONObject(result);
					
					TransactionHistoryResponse transactionHistoryResponse = new Gson().fromJson(mJsonObject.toString(), TransactionHistoryResponse.class);
					
					// The status code is turned into text and compared with "200"; a null
					// getResponse() throws and is caught.
					if (String.valueOf(transactionHistoryResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
						Intent intent = new Intent(mActivity, TransactionHistory.class);
						// The parsed history is handed to TransactionHistoryListManager before the
						// activity is launched.
						TransactionHistoryListManager.setHistoryResponse(transactionHistoryResponse);
						mActivity.startActivity(intent);
					}

				}
			}
			hideProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
			hideProgressDialog();
		}
	}
	/*     set Category List Data  */
	private void setCategoryListData(OtherProductInvestmentDetails otherProductInvestmentDetails) {
		try {
			// A new list is built on every call, so it is never null after the first render, even
			// when the reply has no rows.
			productInvestmentLists = new ArrayList<>();
			productInvestmentLists.addAll(otherProductInvestmentDetails.getProductInvestmentList());
			if (productInvestmentLists.size() > 0) {
				if (llNoInvestmentFound != null) {

					llNoInvestmentFound.setVisibility(View.GONE);
				}
			} else {
				if (llNoInvestmentFound != null) {

					llNoInvestmentFound.setVisibility(View.VISIBLE);
				}
			}
			// A new adapter and layout manager are set on each call instead of updating the old
			// ones.
			digitalGoldInvestmentAdapter = new DigitalGoldInvestmentAdapter(mActivity, productInvestmentLists);

			rvProductCategoryDG.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
			rvProductCategoryDG.setAdapter(digitalGoldInvestmentAdapter);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/*     set Summary Data  */

	@SuppressLint("SetTextI18n")
	private void setSummaryData(ProductInvestment productInvestment) {
		try {
			// Each block below follows the same pattern: blank or null input shows "-" (or "Rs 0"
			// for the current value), otherwise the value is parsed and formatted. A non-numeric
			// string throws, and the catch leaves the remaining views unchanged.
			product_name = productInvestment.getProductName();

			if (productInvestment.getCurrentValue() != null && !TextUtils.isEmpty(productInvestment.getCurrentValue())) {
				Double current_value = Double.parseDouble(productInvestment.getCurrentValue());
				// intValue truncates the value, so "12345.67" is shown as the rupee symbol
				// followed by the grouped form of 12345.
				String str_currentValue = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(current_value.intValue());
				tv_currentValue.setText(str_currentValue);
			} else {
				tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " 0");
			}
			if (productInvestment.getAbsoluteReturn() != null && !TextUtils.isEmpty(productInvestment.getAbsoluteReturn())) {

				// A sign is shown by colour and arrow drawable instead of text. For example
				// "-3.456" formats through df to "-3.46", the minus is removed, and "3.46%" is
				// shown in the negative colour with orange_arrow.
				if (productInvestment.getAbsoluteReturn().contains("-")) {
					tv_absolute.setText(df.format(new BigDecimal(productInvestment.getAbsoluteReturn())).replaceAll("-", "") + "%");
					tv_absolute.setTextColor(Color.parseColor("#C7080F"));
					tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
				} else {
					tv_absolute.setText(df.format(new BigDecimal(productInvestment.getAbsoluteReturn())) + "%");
					tv_absolute.setTextColor(Color.parseColor("#0C9A21"));
					tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
				}


			} else {
				tv_absolute.setText("-");
				tv_absolute.setTextColor(Color.parseColor("#C7080F"));
			}
			if (productInvestment.getXIRR() != null && !TextUtils.isEmpty(productInvestment.getXIRR())) {

				if (productInvestment.getXIRR().contains("-")) {
					tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())).replaceAll("-", "") + "%");
					tv_xirr.setTextColor(Color.parseColor("#C7080F"));
					tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
				} else {
					tv_xirr.setText(df.format(new BigDecimal(productInvestment.getXIRR())) + "%");

					tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
					tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
				}

			} else {
				tv_xirr.setText("-");
				tv_xirr.setTextColor(Color.parseColor("#C7080F"));
			}
			if (productInvestment.getInvestment() != null && !TextUtils.isEmpty(productInvestment.getInvestment())) {
				Double investment = Double.parseDouble(productInvestment.getInvestment());
				String total_totalInvestment = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(investment.intValue());

				tv_totalInvestment.setText(total_totalInvestment);
			} else {
				tv_totalInvestment.setText("-");
			}
			if (productInvestment.getRealisedGain() != null && !TextUtils.isEmpty(productInvestment.getRealisedGain())) {

				// The value is rounded to four decimals first, then re-parsed and formatted with
				// grouping. For example "1234.5" becomes "1234.5000", which becomes "1,234.5",
				// because NumberFormat keeps at most three fraction digits by default and drops
				// trailing zeros.
				String realizedGain = dfPercent.format(new BigDecimal(productInvestment.getRealisedGain()));
				tv_realizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(realizedGain)));
			} else {
				tv_realizedGain.setText("-");
			}
			if (productInvestment.getUnrealisedGain() != null && !TextUtils.isEmpty(productInvestment.getUnrealisedGain())) {

				String unrealizedGain = dfPercent.format(new BigDecimal(productInvestment.getUnrealisedGain()));
				tv_investment_unrealizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(unrealizedGain)));
			} else {
				tv_investment_unrealizedGain.setText("-");
			}
			if (productInvestment.getDividendPaid() != null && !TextUtils.isEmpty(productInvestment.getDividendPaid())) {

				String dividendPaid = dfPercent.format(new BigDecimal(productInvestment.getDividendPaid()));
				tv_investment_dividendPaid.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(dividendPaid)));
			} else {
				tv_investment_dividendPaid.setText("-");
			}
			if (productInvestment.getTotalProfit() != null && !TextUtils.isEmpty(productInvestment.getTotalProfit())) {

				Double totalProfit = Double.parseDouble(productInvestment.getTotalProfit());
				// Unlike the other amounts, this one is not truncated to an int, so decimals can
				// appear here.
				String str_totalProfit = "Total Profit = Rs. " + numberFormat.format(totalProfit);
				tv_investment_totalProfit.setText(str_totalProfit);
			} else {
				tv_investment_totalProfit.setText("Total Profit = Rs. -");
			}
			if (productInvestment.getReturnsDate() != null && !TextUtils.isEmpty(productInvestment.getReturnsDate())) {

				// Only the text before the first double space is passed to Utility.changeDate. If
				// the date is missing, the previous "As of" text stays.
				String[] dateArray = productInvestment.getReturnsDate().split("  ");
				String date = Utility.changeDate(dateArray[0]);
				tv_current_totalval.setText("As of " + date);
			}
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() != null) {
			LoginRole = SharedPrefrenceDataMethods.getLoginRole(
					"LOGIN ROLE",
					mActivity);
			String name = ((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem() + "";
			Utils.showLog("gurrentitem", " --> " + name);
			if (((InvestmentCategoryWise) getActivity()).viewpager.getCurrentItem() == 6) {
				setDigitalGoldInvestmentData();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the client code on every resume. This code calls getClientMasterMFD on the
		// returned bean without checking it for null.
		clientCreationBean = EditProfileManager.getClientCreationBean();

		if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null)
			client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
	}

	/**
	 * Entry point for loading the data: it reads product_id from the host activity, refreshes the
	 * client code, and fetches only when online and nothing has been loaded yet.
	 */
	public void setDigitalGoldInvestmentData() {
		if (mActivity != null) {
			Utils.showLog("Open_DigitalGoldInvestmentFragment", "OK", "LoginCode",
					"-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
			ProductId = ((InvestmentCategoryWise) mActivity).product_id;

			clientCreationBean = EditProfileManager.getClientCreationBean();
			if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null)
				client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();

			if (Common.isNetworkAvailable(mActivity)&&productInvestmentLists == null) {
				getDigitalGoldInvestmentData();
			}
		}
	}

	/**
	 * When the host's nps_buy_link is non-empty (TextUtils.isEmpty also treats null as empty), the
	 * purchase is delegated to the host's buyNewNPS. Otherwise DigitalGoldStepsActivity opens with
	 * category id 10 and the buy flag set.
	 */
	@OnClick(R.id.tvBuy)
	public void buyScheme() {
		if (!TextUtils.isEmpty(((InvestmentCategoryWise) mActivity).nps_buy_link)) {
			((InvestmentCategoryWise) mActivity).buyNewNPS(product_name, ProductId,
					((InvestmentCategoryWise) mActivity).nps_buy_link);
				} else {
			Intent mIntent = new Intent(mActivity, DigitalGoldStepsActivity.class);
			mIntent.putExtra("Category Id", 10);
			mIntent.putExtra("Product NAME", "DIGITAL GOLD");
			mIntent.putExtra("IsBuy", true);
			startActivity(mIntent);
		}
	}


}
