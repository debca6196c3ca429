/*
 * Binds capital gain bond holdings into RecyclerView rows: each ProductInvestmentList at a
 * position fills one fixed_deposite_adapter_items row with scheme name, application number,
 * payment frequency, rupee amounts, interest rate and dates. The holder sets the static labels
 * when it is created, and onBindViewHolder fills in values and wires the row's buttons. The
 * Context passed in must be an InvestmentCategoryWise activity, because the details, buy-more and
 * sell handlers cast it and read ProductId and product_name from its
 * capitalGainBondInvestmentFragment. The language code read in the constructor is forwarded to the
 * details screen.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CapitalBondInvestmentAdapter extends RecyclerView.Adapter<CapitalBondInvestmentAdapter.MyViewHolder> {
    /**
     * Replaced on every buy-more click, so it holds only the single scheme of the last row
     * clicked.
     */
    ArrayList<FD_Scheme> selectedSchemeList;
    /**
     * Backing list, kept by reference; getItemCount treats null as an empty list.
     */
    ArrayList<ProductInvestmentList> dataList;
    private Context context;

    private Animation slideUp, slideDown;
    /**
     * Two-decimal pattern used for the interest rate.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * en-IN number format applied to every rupee amount after the amount is parsed into a
     * BigDecimal.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * 1 means English and 2 means Hindi; it is sent to ProductDetailsActivity as a string extra.
     */
    private int Language = 1;

    public CapitalBondInvestmentAdapter(Context context, ArrayList<ProductInvestmentList> dataList) {
        this.context = context;
        this.dataList = dataList;
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slidedown_out);
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slidedown_in);
        // Any failure here, including a null preference reaching equalsIgnoreCase, is printed and
        // leaves Language at its default of 1.
        try {
            String lang=SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context);
            if (lang.equalsIgnoreCase("en")) {
                Language = 1;
            } else if (lang.equalsIgnoreCase("hi")) {
                Language = 2;
            }else {
                // Any code other than en or hi falls back to English.
                Language = 1;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        if (dataList != null)
            return dataList.size();
        else
            return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The whole bind runs in one try block: a non-numeric amount or rate makes new BigDecimal
        // throw NumberFormatException, which is printed and leaves the rest of this row unfilled,
        // while listeners attached before the failure stay in place.
        try {
            // Each optional field below is written only when its value is non-null, non-empty and
            // not the literal text "null" in any letter case; otherwise that view keeps whatever
            // text it already had.
            final ProductInvestmentList investments = dataList.get(position);

            //Scheme Name
            if (investments.getSchemeName() != null && !investments.getSchemeName().equals("") && !investments.getSchemeName().equalsIgnoreCase("null")) {
                holder.tv_name.setText(investments.getSchemeName());
            }

            // Application No
            if (investments.getApplicationNo() != null && !investments.getApplicationNo().equals("") && !investments.getApplicationNo().equalsIgnoreCase("null")) {
                holder.txt_folio_number.setText(investments.getApplicationNo());
            }

            if (investments.getPaymentFrequency() != null && !investments.getPaymentFrequency().equals("") && !investments.getPaymentFrequency().equalsIgnoreCase("null")) {
                // View names come from a shared layout and differ from the data they hold:
                // tv_units_date shows payment frequency, tv_units the investment date,
                // tv_units_val the maturity date, tv_unrealized_gain the accumulated gain and
                // tv_dividends_paid the total gain.
                holder.tv_units_date.setText(investments.getPaymentFrequency());
            }

            if (investments.getInvestedValue() != null && !investments.getInvestedValue().equals("") && !investments.getInvestedValue().equalsIgnoreCase("null")) {
                // Amounts are shown as the rs string, a space and the formatted value; the text is
                // parsed as a BigDecimal first, so "1500" and "1500.0" both render as "1,500".
                holder.tv_bought_at_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getInvestedValue())));
            }

            if (investments.getMaturityAmount() != null && !investments.getMaturityAmount().equals("") && !investments.getMaturityAmount().equalsIgnoreCase("null")) {
                holder.tv_currentvalue_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getMaturityAmount())));
            }
            if (investments.getRealisedGain() != null && !investments.getRealisedGain().equals("") && !investments.getRealisedGain().equalsIgnoreCase("null")) {
                holder.tv_realized_gain.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getRealisedGain())));
            }
            if (investments.getAccumulatedGain() != null && !investments.getAccumulatedGain().equals("") && !investments.getAccumulatedGain().equalsIgnoreCase("null")) {
                holder.tv_unrealized_gain.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getAccumulatedGain())));
            }
            if (investments.getTotalGain() != null && !investments.getTotalGain().equals("") && !investments.getTotalGain().equalsIgnoreCase("null")) {
                holder.tv_dividends_paid.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getTotalGain())));
            }

            // view details
            holder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runs at click time, outside the bind's try block, so a context that is not
                    // an InvestmentCategoryWise throws ClassCastException here without being
                    // caught.
                    Intent intentView = new Intent(context, ProductDetailsActivity.class);
                    intentView.putExtra("productId", ((InvestmentCategoryWise) context).capitalGainBondInvestmentFragment.ProductId);
                    intentView.putExtra("language", String.valueOf(Language));
                    intentView.putExtra("AMCCode", investments.getAMCCode());
                    context.startActivity(intentView);
                }
            });
            // hide transaction details by default
            LinearLayout ll_gain_root = holder.ll_gain_root;
            // Each bind collapses the gain section again, so a recycled row starts collapsed even
            // if it was expanded before.
            if (ll_gain_root != null) {
                holder.ll_gain_root.setVisibility(View.GONE);
            }

            holder.layout_see_transaction.setOnClickListener(view -> {
                // isShown is true only when the section and all its ancestors are visible, so the
                // first tap after a bind expands the section and the next tap collapses it.
                if (holder.ll_gain_root.isShown()) {
                    holder.ll_gain_root.setVisibility(View.GONE);
                } else {
                    holder.ll_gain_root.setVisibility(View.VISIBLE);
                }
            });

            holder.buy_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new one-element list is built for each click, and it carries only the
                    // ratings, the ROI date and the scheme name (as the base name) into FD_Scheme.
                    selectedSchemeList = new ArrayList<>();
                    FD_Scheme fd_Scheme = new FD_Scheme();
                    fd_Scheme.setRatings(investments.getRatings());
                    fd_Scheme.setROIDate(investments.getROIDate());
                    fd_Scheme.setSchemeBaseName(investments.getSchemeName());
                    // ProductId is parsed with Integer.parseInt at click time, so it must be a
                    // decimal integer string; if it is not, NumberFormatException escapes the
                    // click handler.
                    selectedSchemeList.add(fd_Scheme);
                    ((InvestmentCategoryWise) context).buyMore(Integer.parseInt(((InvestmentCategoryWise) context).capitalGainBondInvestmentFragment.ProductId), ((InvestmentCategoryWise) context).capitalGainBondInvestmentFragment.product_name, investments.getSchemeName(), selectedSchemeList);
                }
            });
            // The sell popup opens only for rows with a non-null scheme name; its message is the
            // sell_other_investment string, a space and the name.
            holder.layout_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //sell
                    if (investments.getSchemeName() != null) {
                        ((InvestmentCategoryWise) context).sellInvestmentPopup(investments.getSchemeName(), context.getResources().getString(R.string.sell_other_investment) + " " + investments.getSchemeName(), ((InvestmentCategoryWise) context).capitalGainBondInvestmentFragment.ProductId);
                    }
                }
            });

            // The rate has four cases. A "-" anywhere means negative and is shown unsigned in red
            // with the orange arrow. "0" or "0.00" only logs and leaves returnvalue as it was. Any
            // other value is shown in green with the green arrow. A null rate gets a red dash.
            if (investments.getInterestRate() != null) {
                if (investments.getInterestRate().contains("-")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red" + "  " + investments.getInterestRate(), "", "");
                    // For example, "-3.456" formats to "-3.46", and stripping the minus gives
                    // "3.46%".
                    holder.returnvalue.setText(String.valueOf(df.format(new BigDecimal(investments.getInterestRate()))).replaceAll("-", "") + "%");
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds
                            (ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                } else if (!String.valueOf(investments.getInterestRate()).equalsIgnoreCase("0") && !String.valueOf(investments.getInterestRate()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    // For example, "7.5" becomes "7.50%". A zero written another way, such as
                    // "0.0", passes the check above and lands here, showing "0.00%" in green.
                    holder.returnvalue.setText(df.format(new BigDecimal(investments.getInterestRate())) + "%");
                    holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                } else {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Dash-", "", "");
                }
            } else {
                // A null rate is drawn in the same red-and-orange-arrow style as a negative one,
                // with a dash as the text.
                holder.returnvalue.setText("-");
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds
                        (ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
            }

            if (investments.getDateOFInvestment() != null && !investments.getDateOFInvestment().equals("") && !investments.getDateOFInvestment().equalsIgnoreCase("null")) {

                // Only the text before the first 'T' is kept, which drops the time part of a
                // timestamp, and that text is passed to Utility.changeDate; a value without a 'T'
                // is passed whole.
                String strreplace = investments.getDateOFInvestment().split("T")[0];
                String Date = Utility.changeDate(strreplace);
                holder.tv_units.setText(Date);
            }

            if (investments.getMaturityDate() != null && !investments.getMaturityDate().equals("") && !investments.getMaturityDate().equalsIgnoreCase("null")) {
                String strreplace = investments.getMaturityDate().split("T")[0];
                String Date = Utility.changeDate(strreplace);
                holder.tv_units_val.setText(Date);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * viewType here is the item's position, because getItemViewType returns the position.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fixed_deposite_adapter_items, parent, false);

        // create ViewHolder
        MyViewHolder viewHolder = new MyViewHolder(itemLayoutView, viewType);

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position, and a new position always gets a newly created holder.
        return position;
    }

    /**
     * Non-static because the constructor reads the adapter's context to load the label strings.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomRobotoRegularTextView tv_investment_date;
        CustomRobotoRegularTextView tv_maturity_date;
        CustomRobotoRegularTextView tv_interest_rate;
        CustomRobotoRegularTextView tv_maturity_amount;
        CustomRobotoRegularTextView tv_folio, returnvalue, tv_nav_date, txt_folio_number, tv_units_val, tv_units_date;
        CustomRobotoBoldTextView tv_name;
        CustomRobotoRegularTextView tv_units, tvDetails;
        TextView tv_currentvalue_val, tv_bought_at_val, tv_realized_gain, tv_unrealized_gain, tv_dividends_paid, tv_accumulated_gain, tv_total_gain;
        LinearLayout buy_more_layout, layout_sell;
        LinearLayout ll_gain_root, ll_investment, ll_folio_units, ll_nav_details, llNav, llInterestRate, llNavHistory, ll_sip;
        Button btn_invest_more, btn_stop;
        CustomRobotoRegularTextView bought_at;
        LinearLayout layout_see_transaction;

        /**
         * llNavHistory, the relabelled text views, btn_stop and ll_gain_root are used straight
         * after lookup, so if any of these ids is missing from the layout, creating the holder
         * throws NullPointerException.
         */
        public MyViewHolder(View itemLayoutView, int viewType) {
            super(itemLayoutView);

            tv_realized_gain = (TextView) itemLayoutView.findViewById(R.id.tv_realized_gain);
            tv_unrealized_gain = (TextView) itemLayoutView.findViewById(R.id.tv_unrealized_gain);
            tv_dividends_paid = (TextView) itemLayoutView.findViewById(R.id.tv_dividends_paid);
            llNavHistory = (LinearLayout) itemLayoutView.findViewById(R.id.llNavHistory);
            tv_investment_date = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_investment_date);
            tv_maturity_date = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_maturity_date);
            tv_interest_rate = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_interest_rate);
            tv_maturity_amount = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_maturity_amount);
            tv_accumulated_gain = (TextView) itemLayoutView.findViewById(R.id.tv_accumulated_gain);
            tv_total_gain = (TextView) itemLayoutView.findViewById(R.id.tv_total_gain);
            tv_units = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_units);
            tv_units_date = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_units_date);
            layout_see_transaction = (LinearLayout) itemLayoutView.findViewById(R.id.layout_see_transaction);
            ll_gain_root = (LinearLayout) itemLayoutView.findViewById(R.id.ll_gain_root);
            txt_folio_number = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.txt_folio_number);
            tv_nav_date = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_nav_date);
            ll_nav_details = (LinearLayout) itemLayoutView.findViewById(R.id.ll_nav_details);
            ll_folio_units = (LinearLayout) itemLayoutView.findViewById(R.id.ll_folio_units);
            ll_investment = (LinearLayout) itemLayoutView.findViewById(R.id.ll_investment);
            returnvalue = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.returnvalue);
            tv_folio = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_folio);
            tv_name = (CustomRobotoBoldTextView) itemLayoutView.findViewById(R.id.tv_name);
            btn_stop = (Button) itemLayoutView.findViewById(R.id.btn_stop);
            tv_units_val = (CustomRobotoRegularTextView) itemLayoutView.findViewById(R.id.tv_units_val);
            tv_bought_at_val = (TextView) itemLayoutView.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = (TextView) itemLayoutView.findViewById(R.id.tv_currentvalue_val);
            buy_more_layout = (LinearLayout) itemLayoutView.findViewById(R.id.buy_more_layout);
            layout_sell = (LinearLayout) itemLayoutView.findViewById(R.id.layout_sell);
            tvDetails = itemLayoutView.findViewById(R.id.tvDetails);

            // This adapter hides the NAV history row once per holder and never shows it again.
            llNavHistory.setVisibility(View.GONE);

            // The shared layout's labels are overwritten with bond-specific strings; for example,
            // tv_folio shows application_number and tv_nav_date shows int_payment_freq.
            tv_folio.setText(context.getResources().getString(R.string.application_number));
            tv_nav_date.setText(context.getResources().getString(R.string.int_payment_freq));
            tv_investment_date.setText(context.getResources().getString(R.string.invest_date));
            tv_maturity_date.setText(context.getResources().getString(R.string.maturity_date_));
            tv_interest_rate.setText(context.getResources().getString(R.string.interest_rate));
            tv_maturity_amount.setText(context.getResources().getString(R.string.maturity_amount));
            tv_accumulated_gain.setText(context.getResources().getString(R.string.accumulated_gain));
            tv_total_gain.setText(context.getResources().getString(R.string.total_gain));
            btn_stop.setText(context.getResources().getString(R.string.stop_capital_gain_bond));

            // hide transaction details by default
            ll_gain_root.setVisibility(View.GONE);
        }
    }
}
