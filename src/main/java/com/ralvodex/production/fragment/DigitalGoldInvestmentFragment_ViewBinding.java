/*
 * Binds the digital-gold fragment's fields to the views of a given root and wires its buy button;
 * unbind later undoes all of it. The constructor looks up each required id and casts it to the
 * field's type. It also sets a debounced click listener on tvBuy that calls buyScheme. unbind
 * nulls every field, removes that listener, and refuses to run twice.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class DigitalGoldInvestmentFragment_ViewBinding implements Unbinder {
	private DigitalGoldInvestmentFragment target;

	/**
	 * The buy button is kept here so that unbind can still detach its listener after the
	 * fragment's field has been cleared.
	 */
	private View tvBuyView;

	public DigitalGoldInvestmentFragment_ViewBinding(DigitalGoldInvestmentFragment target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the field if the id is missing from the root
		// or the view has a different type.
		target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", CustomRobotoRegularTextView.class);
		target.tv_current_totalval = Utils.findRequiredViewAsType(source, R.id.tv_current_totalval, "field 'tv_current_totalval'", CustomRobotoRegularTextView.class);
		target.tv_currentValue = Utils.findRequiredViewAsType(source, R.id.tv_currentValue, "field 'tv_currentValue'", CustomRobotoRegularTextView.class);
		target.tv_absolute = Utils.findRequiredViewAsType(source, R.id.tv_absolute, "field 'tv_absolute'", CustomRobotoRegularTextView.class);
		target.tv_xirr = Utils.findRequiredViewAsType(source, R.id.tv_xirr, "field 'tv_xirr'", CustomRobotoRegularTextView.class);
		target.tv_totalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_totalInvestment, "field 'tv_totalInvestment'", CustomRobotoRegularTextView.class);
		target.tv_realizedGain = Utils.findRequiredViewAsType(source, R.id.tv_realizedGain, "field 'tv_realizedGain'", CustomRobotoRegularTextView.class);
		target.tv_investment_unrealizedGain = Utils.findRequiredViewAsType(source, R.id.tv_investment_unrealizedGain, "field 'tv_investment_unrealizedGain'", CustomRobotoRegularTextView.class);
		target.tv_investment_dividendPaid = Utils.findRequiredViewAsType(source, R.id.tv_investment_dividendPaid, "field 'tv_investment_dividendPaid'", CustomRobotoRegularTextView.class);
		target.tv_investment_totalProfit = Utils.findRequiredViewAsType(source, R.id.tv_investment_totalProfit, "field 'tv_investment_totalProfit'", CustomRobotoRegularTextView.class);
		target.layout_total_view_transaction = Utils.findRequiredViewAsType(source, R.id.layout_total_view_transaction, "field 'layout_total_view_transaction'", LinearLayout.class);
		// The field rvProductCategoryDG is filled from the view with id rvProductCategoryNCD.
		target.rvProductCategoryDG = Utils.findRequiredViewAsType(source, R.id.rvProductCategoryNCD, "field 'rvProductCategoryDG'", RecyclerView.class);
		target.relative_layout_main = Utils.findRequiredViewAsType(source, R.id.relative_layout_main, "field 'relative_layout_main'", RelativeLayout.class);
		target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
		target.llNoInvestmentFound = Utils.findRequiredViewAsType(source, R.id.llNoInvestmentFound, "field 'llNoInvestmentFound'", LinearLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'buyScheme'");
		target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", CustomRobotoRegularTextView.class);
		tvBuyView = view;
		// DebouncingOnClickListener drops clicks that arrive before the previous one has finished
		// being handled, so a quick double tap calls buyScheme only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.buyScheme();
			}
		});
	}

	@Override
	public void unbind() {
		DigitalGoldInvestmentFragment target = this.target;
		// A second unbind call throws instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared first, which is what makes a repeated call detectable above.
		this.target = null;

		target.txt_no_record = null;
		target.tv_current_totalval = null;
		target.tv_currentValue = null;
		target.tv_absolute = null;
		target.tv_xirr = null;
		target.tv_totalInvestment = null;
		target.tv_realizedGain = null;
		target.tv_investment_unrealizedGain = null;
		target.tv_investment_dividendPaid = null;
		target.tv_investment_totalProfit = null;
		target.layout_total_view_transaction = null;
		target.rvProductCategoryDG = null;
		target.relative_layout_main = null;
		target.network_tv = null;
		target.llNoInvestmentFound = null;
		target.tvBuy = null;

		tvBuyView.setOnClickListener(null);
		tvBuyView = null;
	}
}
