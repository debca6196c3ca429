/*
 * Lets the user pick a target scheme for switching a held fund investment. onCreate reads the
 * holding, isLiquid and byPass from the intent. init then binds the views and listeners, and
 * setData fills in the holding's details before calling callQuickSearchApi. That POST returns
 * through onSuccessResponse, which, while api is schemeList, parses the schemes, keeps only liquid
 * ones when isLiquid is set, and hands them to a SwitchListAdapter. The search box filters that
 * adapter, and tapping a row puts the scheme in SchemeListManager's selected list and opens
 * SwitchToActivity with the holding, a minimum amount and byPass.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.SwitchListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.QuickSearchSchemeRequest;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.quickSearch.QuickSearchSchemeResponse;
import com.ralvodex.production.model.quickSearch.SchemeList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class SwitchInvestment extends BaseActivity
{
	private TextView txt_module_name,name,equity,unit,boughtAt,currentVal,percentage,tv_units;
	private ListView switch_list;
	private CustomRobotoRegularTextView tvFreeUnits, tvFreeValue;
	private LinearLayout layout_back,layout_cancel_btn;
	/**
	 * Two-decimal format used for units, free units and percentages; 12.5 becomes "12.50" and
	 * 0.456 becomes "0.46".
	 */
	private DecimalFormat df = new DecimalFormat("#0.00");
	/**
	 * Number format for rupee amounts, built for English in India, which groups digits by that
	 * locale.
	 */
	private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en","in"));
	/**
	 * Holding being switched, taken from the "data" extra; init and setData read it without a null
	 * check, so the extra is required.
	 */
	private InvestmentSummarylist investments;
	private SwitchListAdapter listAdapter;
	private CustomRobotoRegularEdittextLength txt_search_investment;
	private TextView internet_bar;
	private QuickSearchSchemeResponse schemeResponse;
	private boolean isLiquid=false;
	private boolean byPass=false;
	private LinearLayout llFreeUnits;
	/**
	 * Full scheme list from the last non-empty search reply. The adapter is built over it, and the
	 * item click restores it with refresh.
	 */
	ArrayList<SchemeList> schemeLists=null;
	/**
	 * Tells onSuccessResponse how to read the next reply; callQuickSearchApi sets it to schemeList
	 * before sending.
	 */
	private enum Api
	{
		schemeList,
		schemeData
	}
	private Api api=Api.schemeList;
	/**
	 * True when the holding has both free units and their value; set in init together with showing
	 * the free-units row.
	 */
	private  boolean isELSS =false;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Keeps the keyboard hidden on entry even though the screen has a search box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.switch_investment_layout);
		Utils.showLog("Open_SwitchInvestment","OK");
		setStatusBarColor(R.color.color_790023);
		investments=getIntent().getParcelableExtra("data");
		// isLiquid narrows the scheme list to LIQUID schemes; byPass is only passed on to
		// SwitchToActivity.
		isLiquid = getIntent().getBooleanExtra("isLiquid",false);
		byPass = getIntent().getBooleanExtra("byPass",false);
		// init must run before setData, because setData writes into the views that init looks up
		// and then starts the search call.
		init();
		setData();
	}

	@Override
	public void OnInternetListener(Intent intent) {
		super.OnInternetListener(intent);
		// The "network" extra counts as false when absent; false shows the offline banner and true
		// hides it.
		boolean isInternet=intent.getBooleanExtra("network",false);
		if(isInternet){
			internet_bar.setVisibility(View.GONE);
		}
		else {
			internet_bar.setVisibility(View.VISIBLE);
		}
	}

	public void init()
	{
		internet_bar = (TextView) findViewById(R.id.network_tv);
		// Sets the banner's starting state; later changes arrive through OnInternetListener.
		if(Common.isNetworkAvailable(mActivity)){
			internet_bar.setVisibility(View.GONE);
		}
		else{
			internet_bar.setVisibility(View.VISIBLE);
		}
		txt_module_name=(TextView) findViewById(R.id.txt_module_name);
		txt_search_investment = (CustomRobotoRegularEdittextLength) findViewById(R.id.txt_search_investment);
		txt_module_name.setText(getString(R.string.txt_heading_switch).toUpperCase());
		layout_back=(LinearLayout) findViewById(R.id.layout_back);
		layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
		switch_list=(ListView) findViewById(R.id.switch_list);
		name=(TextView) findViewById(R.id.tv_name);
		equity=(TextView) findViewById(R.id.tv_equity_type);
		unit=(TextView) findViewById(R.id.tv_units_val);
		boughtAt=(TextView) findViewById(R.id.tv_bought_at_val);
		currentVal=(TextView) findViewById(R.id.tv_currentvalue_val);
		percentage=(TextView) findViewById(R.id.percentage);
		tv_units=(TextView) findViewById(R.id.tv_units);

		llFreeUnits = (LinearLayout) findViewById(R.id.ll_free_units);
		tvFreeUnits = (CustomRobotoRegularTextView) findViewById(R.id.tv_free_units);
		tvFreeValue = (CustomRobotoRegularTextView) findViewById(R.id.tv_free_units_val);

		// The free-units row is shown only when both values are present; if either is missing, the
		// row is hidden.
		if(investments.getFreeUnits()!=null && investments.getFreeUnitsValue()!=null){
			isELSS = true;
			llFreeUnits.setVisibility(View.VISIBLE);
			tvFreeUnits.setText(df.format(investments.getFreeUnits()));
			tvFreeValue.setText("Rs. "+numberFormat.format(investments.getFreeUnitsValue()));
		}
		else{
			isELSS = false;
			llFreeUnits.setVisibility(View.GONE);
		}

		layout_cancel_btn.setVisibility(View.GONE);
		txt_search_investment.setImeOptions(EditorInfo.IME_ACTION_DONE);
		schemeResponse=new QuickSearchSchemeResponse();
		// Created here so onSuccessResponse can clear and refill the same list in place.
		schemeLists = new ArrayList<>();

		layout_back.setOnClickListener(view -> finish());
		layout_cancel_btn.setOnClickListener(view -> finish());


		txt_search_investment.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filters only while the adapter exists and the box is non-empty. Emptying the box
				// makes no filter call; the full list comes back through refresh in the item
				// click.
				if(listAdapter!=null) {
					if(!TextUtils.isEmpty(Objects.requireNonNull(txt_search_investment.getText()).toString()))
						listAdapter.filter(txt_search_investment.getText().toString());
				}
			}
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		switch_list.setOnItemClickListener(new AdapterView.OnItemClickListener() { // When item in list is clicked this below function will be called
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) 
			{
				// The row is read before the box is cleared and the list refreshed, because
				// position refers to the currently filtered rows and would point at a different
				// row after refresh.
				SchemeList schemeList=listAdapter.getItem(position);
				txt_search_investment.setText("");
				listAdapter.refresh(schemeLists);
				// Emptied first so the list holds just the scheme that addTempschemeData adds for
				// SwitchToActivity.
				SchemeListManager.getSelectedSchemeList().clear();
				addTempschemeData(schemeList,investments);
				Intent i = new Intent(SwitchInvestment.this, SwitchToActivity.class);
				i.putExtra("InvestmentData",investments);
				// For example, IsClientSchemeAvailable "1" in any case sends the additional
				// purchase multiple as MinAmount; null or any other value sends the minimum
				// purchase amount.
				if(schemeList.getIsClientSchemeAvailable()!=null && schemeList.getIsClientSchemeAvailable().equalsIgnoreCase("1")){
					i.putExtra("MinAmount",schemeList.getAdditionalPurchaseAmountMultiple());
				}
				else{
					i.putExtra("MinAmount",schemeList.getMinimumPurchaseAmount());
				}
				i.putExtra("byPass",byPass);
				startActivity(i);
			}

		});
	}
	public void setData()
	{
		name.setText(TextUtils.isEmpty(investments.getSchemeName())?"":investments.getSchemeName());
		equity.setText(TextUtils.isEmpty(investments.getSchemeCategoryType())?"":investments.getSchemeCategoryType());

		// NAV goes through doubleValue into a BigDecimal and is shown with locale grouping and the
		// number format's default fraction digits.
		unit.setText(investments.getNAV()==null?"":"Rs. "+numberFormat.format(new BigDecimal(investments.getNAV().doubleValue())));

		tv_units.setText(investments.getUnits()!=null?df.format(investments.getUnits()):"");
		// intValue drops the fraction, so a total of 1234.99 shows as "Rs. 1,234"; the current
		// value at the next step is handled the same way.
		boughtAt.setText(investments.getTotalInvestment()==null?"":"Rs. "+ numberFormat.format(investments.getTotalInvestment().intValue()));
		currentVal.setText(investments.getCurrentTotalValue()==null?"":"Rs. "+numberFormat.format(investments.getCurrentTotalValue().intValue()));

		// getArrowDirection must be non-null here. "Down" and "UP" are matched ignoring case, and
		// any other value hides the percentage.
		if(investments.getArrowDirection().equalsIgnoreCase("Down"))
		{

			// Formatting and then stripping minus signs shows only the size of the fall: -3.456
			// becomes "-3.46", then "3.46%". The red colour and orange arrow mark the direction.
			percentage.setText(investments.getChangePercentage()!=null?df.format(investments.getChangePercentage())
					.replaceAll("-","")+"%":"");
			percentage.setTextColor(Color.parseColor("#C7080F"));
			percentage.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.orange_arrow), null, null, null);
		}
		else if(investments.getArrowDirection().equalsIgnoreCase("UP"))
		{
			percentage.setText(investments.getChangePercentage() != null ? df.format(investments.getChangePercentage()) + "%" : "");
			percentage.setTextColor(Color.parseColor("#0C9A21"));
			percentage.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.green_arrow), null, null, null);
		}
		else
			percentage.setVisibility(View.INVISIBLE);
		// Runs last, after the holding details are on screen; it needs investments for the AMC
		// code.
		callQuickSearchApi();
	}

	@Override
	public void onBackPressed() {
		// Back press resets the "Set Flag" preference to false when it is currently true; that is
		// all this override does.
		if(SharedPrefrenceDataMethods.getFlagForOtherTransaction("Set Flag",mActivity))
			SharedPrefrenceDataMethods.setFlagForOtherTransaction(false,mActivity,"Set Flag");
	}

	@Override
	public void onSuccessResponse(JSONObject successResponse) {
		super.onSuccessResponse(successResponse);
		Gson jsonParser=new Gson();
		Utility.logVerbose("Switch - - ",successResponse.toString());
		// api decides how the reply is handled. With schemeList, it fills the list; with any other
		// value, it clears stored one-time data and the selection and opens SwitchToActivity
		// directly.
		if(api == Api.schemeList)
		{
			schemeResponse=jsonParser.fromJson(successResponse.toString(),QuickSearchSchemeResponse.class);
			// A missing or empty scheme list leaves the previous list and adapter in place.
			if(schemeResponse.getSchemeList()!=null && schemeResponse.getSchemeList().size()>0){
				schemeLists.clear();
				if(isLiquid){
					for(int i=0;i<schemeResponse.getSchemeList().size();i++){
						// Scheme type is compared ignoring case, so "Liquid" also passes the
						// filter.
						if(schemeResponse.getSchemeList().get(i).getSchemeType().equalsIgnoreCase("LIQUID")){
							schemeLists.add(schemeResponse.getSchemeList().get(i));
						}
					}
				}
				else{
					schemeLists.addAll(schemeResponse.getSchemeList());
				}
				// A new adapter is built for each reply over the shared schemeLists, which the
				// item click later passes to refresh.
				listAdapter = new SwitchListAdapter(schemeLists, this);
				switch_list.setAdapter(listAdapter);
			}
		}
		else
		{
			DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
			SchemeListManager.getSelectedSchemeList().clear();
			Intent i = new Intent(SwitchInvestment.this, SwitchToActivity.class);
			i.putExtra("InvestmentData",investments);
			i.putExtra("byPass",byPass);
			startActivity(i);
		}
	}
	private void callQuickSearchApi()
	{
		// Nothing is sent unless the profile bean chain yields a client code; without one, the
		// list stays empty.
		if(EditProfileManager.getClientCreationBean()!=null
				&& EditProfileManager.getClientCreationBean().getClientMasterMFD()!=null
				&& EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()!=null)
		{
			api =  Api.schemeList;
			QuickSearchSchemeRequest schemeRequest = new QuickSearchSchemeRequest();
			schemeRequest.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
			schemeRequest.setTransactionTypeName("Switch");
			// The server search uses the holding's AMC code, not typed text; the search box only
			// filters the returned rows locally.
			schemeRequest.setSearchText(investments.getaMCCode());
			// method 1 is a POST request
			executeJsonObjectRequest(Request.Method.POST, "https://api.fundplatform.example/api/QuickSearch", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(schemeRequest));
		}

	}

	/**
	 * Copies the listed fields of the tapped search result into a new Scheme and appends it to
	 * SchemeListManager's selected list, which the caller has just emptied.
	 */
	private void addTempschemeData(SchemeList tempschemeData,InvestmentSummarylist investmentSummarylist) {
		Scheme schemeData=new Scheme();

		schemeData.setProductCategoryId(tempschemeData.getProductCategoryId());
		schemeData.setUniqueNo(tempschemeData.getUniqueNo());
		schemeData.setSchemeCode(tempschemeData.getSchemeCode());
		schemeData.setRTASchemeCode(tempschemeData.getRTASchemeCode());
		schemeData.setAMCSchemeCode(tempschemeData.getAMCSchemeCode());
		schemeData.setISIN(tempschemeData.getISIN());
		schemeData.setAMCCode(tempschemeData.getAMCCode());
		schemeData.setSchemeType(tempschemeData.getSchemeType());
		schemeData.setSchemePlan(tempschemeData.getSchemePlan());
		schemeData.setSchemeName(tempschemeData.getSchemeName());
		schemeData.setPurchaseAllowed(tempschemeData.getPurchaseAllowed());
		schemeData.setPurchaseTransactionMode(tempschemeData.getPurchaseTransactionMode());
		schemeData.setMaximumPurchaseAmount(tempschemeData.getMaximumPurchaseAmount());
		schemeData.setMinimumPurchaseAmount(tempschemeData.getMinimumPurchaseAmount());
		schemeData.setAdditionalPurchaseAmountMultiple(tempschemeData.getAdditionalPurchaseAmountMultiple());
		schemeData.setPurchaseAmountMultiplier(tempschemeData.getPurchaseAmountMultiplier());
		schemeData.setPurchaseCutoffTime(tempschemeData.getPurchaseCutoffTime());
		schemeData.setRedemptionAllowed(tempschemeData.getRedemptionAllowed());
		schemeData.setRedemptionTransactionMode(tempschemeData.getRedemptionTransactionMode());
		schemeData.setMinimumRedemptionQty(tempschemeData.getMinimumRedemptionQty());
		schemeData.setRedemptionQtyMultiplier(tempschemeData.getRedemptionQtyMultiplier());
		schemeData.setMaximumRedemptionQty(tempschemeData.getMaximumRedemptionQty());
		schemeData.setRedemptionAmountMinimum(tempschemeData.getRedemptionAmountMinimum());
		schemeData.setRedemptionAmountMaximum(tempschemeData.getRedemptionAmountMaximum());
		schemeData.setRedemptionAmountMultiple(tempschemeData.getRedemptionAmountMultiple());
		schemeData.setRedemptionCutOffTime(tempschemeData.getRedemptionCutOffTime());
		schemeData.setRTAAgentCode(tempschemeData.getRTAAgentCode());
		schemeData.setAMCActiveFlag(tempschemeData.getAMCActiveFlag());
		schemeData.setDividendReinvestmentFlag(tempschemeData.getDividendReinvestmentFlag());
		schemeData.setSIPFLAG(tempschemeData.getSIPFLAG());
		schemeData.setSTPFLAG(tempschemeData.getSTPFLAG());
		schemeData.setSWPFlag(tempschemeData.getSWPFlag());
		schemeData.setSwitchFLAG(tempschemeData.getSwitchFLAG());
		schemeData.setSettlementType(tempschemeData.getSettlementType());
		schemeData.setAMCIND(tempschemeData.getAMCIND());
		schemeData.setFaceValue(tempschemeData.getFaceValue());
		schemeData.setStartDate(tempschemeData.getStartDate());
		schemeData.setExitLoadFlag(tempschemeData.getExitLoadFlag());
		schemeData.setExitLoad(tempschemeData.getExitLoad());
		schemeData.setLockInPeriodFlag(tempschemeData.getLockInPeriodFlag());
		schemeData.setLockInPeriod(tempschemeData.getLockInPeriod());
		schemeData.setChannelPartnerCode(tempschemeData.getChannelPartnerCode());
		schemeData.setStatus(tempschemeData.getStatus());
		schemeData.setNavDate(tempschemeData.getNavDate());
		schemeData.setNAVValue(tempschemeData.getNAVValue());
		schemeData.setOneWeekReturn(tempschemeData.getOneWeekReturn());
		schemeData.setOneMonthReturn(tempschemeData.getOneMonthReturn());
		schemeData.setThreeMonthReturn(tempschemeData.getThreeMonthReturn());
		schemeData.setSixMonthReturn(tempschemeData.getSixMonthReturn());
		schemeData.setNineMonthReturn(tempschemeData.getNineMonthReturn());
		schemeData.setOneYearReturn(tempschemeData.getOneYearReturn());
		schemeData.setTwoYearReturn(tempschemeData.getTwoYearReturn());
		schemeData.setThreeYearReturn(tempschemeData.getThreeYearReturn());
		schemeData.setSinceInceptionReturn(tempschemeData.getSinceInceptionReturn());
		// The scheme code is also set on the Scheme's nested one-time order transaction, so that
		// object must exist on a new Scheme.
		schemeData.getXsipOneTimeOrderTransaction().setSchemeCd(tempschemeData.getSchemeCode());
		SchemeListManager.getSelectedSchemeList().add(schemeData);


	}
}
