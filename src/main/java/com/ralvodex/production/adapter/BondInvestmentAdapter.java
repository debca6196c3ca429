/*
 * Shows a RecyclerView list of bond holdings, one card per ProductInvestmentList entry, reusing
 * the fixed-deposit item layout and relabelling its fields for bonds. The constructor stores the
 * context and list and turns the saved language preference into a code of 1 or 2. Each view holder
 * rewrites its labels once; onBindViewHolder then fills values, formats amounts and colours the
 * interest rate. Its click handlers cast the context to InvestmentCategoryWise and read ProductId
 * and product_name from its bondInvestmentFragment, so the adapter must be created with that
 * activity as its context.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class BondInvestmentAdapter extends RecyclerView.Adapter<BondInvestmentAdapter.MyViewHolder> {
    /**
     * Two-decimal pattern used only for the interest-rate badge, e.g. -7.5 becomes "-7.50" before
     * the sign is stripped.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * Formats parsed amounts with en-IN grouping and at most three fraction digits, e.g.
     * "1000.4567" shows as "1,000.457".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Language code sent to ProductDetailsActivity as a string extra: 1 for English and for any
     * unknown value, 2 for Hindi.
     */
    private int Language = 1;
    ArrayList<ProductInvestmentList> dataList;
    private Animation slideUp, slideDown;
    private Context context;
    /**
     * Rebuilt on every buy-more click, so it only ever holds the single scheme of the card that
     * was tapped.
     */
    ArrayList<FD_Scheme> selectedSchemeList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bought_at_val, tv_currentvalue_val, tv_realized_gain, tv_unrealized_gain, tv_dividends_paid, tv_accumulated_gain, tv_total_gain;
        CustomRobotoRegularTextView tv_interest_rate, tv_maturity_amount, tv_investment_date, tv_maturity_date;
        CustomRobotoRegularTextView tv_units, tv_units_val, tv_nav_date, tv_units_date, txt_folio_number, bought_at;
        CustomRobotoBoldTextView tv_name;
        CustomRobotoRegularTextView tv_folio, returnvalue;
        Button btn_invest_more, btn_stop;
        LinearLayout ll_folio_units, ll_investment, ll_nav_details, layout_see_transaction, ll_gain_root, llNavHistory, llNav, llInterestRate, ll_sip;
        CustomRobotoRegularTextView tvDetails;
        LinearLayout buy_more_layout, layout_sell;

        /**
         * MyViewHolder is an inner class, so it reads the adapter's context field; its labels are
         * set once, when the holder is created, not on every bind.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);
            tv_realized_gain = (TextView) view.findViewById(R.id.tv_realized_gain); // realised gain
            tv_unrealized_gain = (TextView) view.findViewById(R.id.tv_unrealized_gain); // unrealized gain
            tv_dividends_paid = (TextView) view.findViewById(R.id.tv_dividends_paid); // dividends paid
            llNavHistory = (LinearLayout) view.findViewById(R.id.llNavHistory);
            tv_investment_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_investment_date);
            tv_maturity_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_maturity_date);
            tv_interest_rate = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_interest_rate);
            tv_maturity_amount = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_maturity_amount);
            tv_accumulated_gain = (TextView) view.findViewById(R.id.tv_accumulated_gain);
            tv_total_gain = (TextView) view.findViewById(R.id.tv_total_gain);
            tv_units = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units); // investment date
            tv_units_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units_date); // payment frequency
            layout_see_transaction = (LinearLayout) view.findViewById(R.id.layout_see_transaction); // see transaction details
            ll_gain_root = (LinearLayout) view.findViewById(R.id.ll_gain_root); // capital gain
            txt_folio_number = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_folio_number); // isin number
            tv_nav_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_nav_date); // payment frequency label
            ll_nav_details = (LinearLayout) view.findViewById(R.id.ll_nav_details);
            ll_folio_units = (LinearLayout) view.findViewById(R.id.ll_folio_units);
            ll_investment = (LinearLayout) view.findViewById(R.id.ll_investment);
            returnvalue = (CustomRobotoRegularTextView) view.findViewById(R.id.returnvalue); // val%
            tv_folio = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_folio); // isin Number
            tv_name = (CustomRobotoBoldTextView) view.findViewById(R.id.tv_name); // scheme name
            btn_stop = (Button) view.findViewById(R.id.btn_stop); // stop

            tv_units_val = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units_val); // maturity date
            tv_bought_at_val = (TextView) view.findViewById(R.id.tv_bought_at_val); // investedValue
            tv_currentvalue_val = (TextView) view.findViewById(R.id.tv_currentvalue_val); // maturity Amount
            buy_more_layout = (LinearLayout) view.findViewById(R.id.buy_more_layout); // buy more button
            layout_sell = (LinearLayout) view.findViewById(R.id.layout_sell); // sell
            tvDetails = view.findViewById(R.id.tvDetails); // investments details
            // The NAV history row of the shared layout is hidden on every bond card.
            llNavHistory.setVisibility(View.GONE); // hide LL Nav
            // The layout's folio, units and date labels are reused here for ISIN, payment
            // frequency, investment date, maturity date, interest rate and maturity amount.
            tv_folio.setText(context.getResources().getString(R.string.isin_number)); // isin number
            tv_nav_date.setText(context.getResources().getString(R.string.int_payment_freq)); // payment freq str
            tv_investment_date.setText(context.getResources().getString(R.string.invest_date)); // investment date str
            tv_maturity_date.setText(context.getResources().getString(R.string.maturity_date_)); // mat date str
            tv_interest_rate.setText(context.getResources().getString(R.string.interest_rate)); // interest rate str
            tv_maturity_amount.setText(context.getResources().getString(R.string.maturity_amount)); // Maturity Amount
            tv_accumulated_gain.setText(context.getResources().getString(R.string.accumulated_gain));
            tv_total_gain.setText(context.getResources().getString(R.string.total_gain));

            btn_stop.setText(context.getResources().getString(R.string.stop_bond));
        }
    }

    /**
     * The caller's list is stored as given, so later changes to it appear only after the adapter
     * is notified.
     */
    public BondInvestmentAdapter(Context context, ArrayList<ProductInvestmentList> dataList) {
        this.context = context;
        this.dataList = dataList;

        slideUp = AnimationUtils.loadAnimation(context, R.anim.slidedown_out);
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slidedown_in);

        try {
            // The preference is read twice; "en" or any other value gives 1, "hi" gives 2, and an
            // exception from the lookup leaves the default of 1.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("en")) {
                Language = 1;
            } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("hi")) {
                Language = 2;
            } else {
                Language = 1;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card inflates the fixed-deposit item layout without attaching it, so RecyclerView
        // can attach it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fixed_deposite_adapter_items, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView, viewType);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only recycled
        // for the same position and each new position gets a fresh holder from onCreateViewHolder.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows no rows.
        if (dataList != null)
            return dataList.size();
        else
            return 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The whole bind is guarded; a bad value, such as an amount string BigDecimal cannot
        // parse, stops binding at that field and leaves the later fields unchanged.
        try {

            ProductInvestmentList investments = dataList.get(position);
            // Each text field is set only when the value is non-null, non-empty and not the
            // literal "null"; otherwise the view keeps whatever text it already had.
            if (investments.getSchemeName() != null && !investments.getSchemeName().equals("") && !investments.getSchemeName().equalsIgnoreCase("null")) {
                holder.tv_name.setText(investments.getSchemeName());
            }
            if (investments.getISIN() != null && !investments.getISIN().equals("") && !investments.getISIN().equalsIgnoreCase("null")) {
                holder.txt_folio_number.setText(investments.getISIN()); // isin
            }
            if (investments.getPaymentFrequency() != null && !investments.getPaymentFrequency().equals("") && !investments.getPaymentFrequency().equalsIgnoreCase("null")) {
                holder.tv_units_date.setText(investments.getPaymentFrequency()); //freq
            }
            if (investments.getInvestedValue() != null && !investments.getInvestedValue().equals("") && !investments.getInvestedValue().equalsIgnoreCase("null")) {
                // Amount strings are parsed to BigDecimal before formatting, so they are grouped
                // exactly and prefixed with the rupee string and a space.
                holder.tv_bought_at_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getInvestedValue()))); // invt value Str
            }
            if (investments.getMaturityAmount() != null && !investments.getMaturityAmount().equals("") && !investments.getMaturityAmount().equalsIgnoreCase("null")) {
                holder.tv_currentvalue_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getMaturityAmount()))); // Maturity Amount
            }
            if (investments.getRealisedGain() != null && !investments.getRealisedGain().equals("") && !investments.getRealisedGain().equalsIgnoreCase("null")) {
                holder.tv_realized_gain.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getRealisedGain()))); // realised gain
            }
            if (investments.getAccumulatedGain() != null && !investments.getAccumulatedGain().equals("") && !investments.getAccumulatedGain().equalsIgnoreCase("null")) {
                holder.tv_unrealized_gain.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getAccumulatedGain()))); // accumulated gain
            }
            if (investments.getTotalGain() != null && !investments.getTotalGain().equals("") && !investments.getTotalGain().equalsIgnoreCase("null")) {
                holder.tv_dividends_paid.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getTotalGain()))); // total gain
            }

            // Opens the product details screen with the host fragment's product id, the language
            // code and this holding's AMC code.
            holder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productId", ((InvestmentCategoryWise) context).bondInvestmentFragment.ProductId);
                    intent.putExtra("language", String.valueOf(Language));
                    intent.putExtra("AMCCode", investments.getAMCCode());
                    context.startActivity(intent);
                }
            });

            // The gain section starts collapsed on every bind, and the see-transaction row toggles
            // it.
            holder.ll_gain_root.setVisibility(View.GONE); // gain root
            holder.layout_see_transaction.setOnClickListener(view -> {
                // isShown is false when this view or any ancestor is not visible, so a hidden gain
                // root always opens on the first tap.
                if (holder.ll_gain_root.isShown()) { // gain root
                    // hide elements
                    holder.ll_gain_root.setVisibility(View.GONE); // gain root
                } else {
                    // show elements
                    holder.ll_gain_root.setVisibility(View.VISIBLE); // gain root
                }
            });

            holder.buy_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-item scheme list from the holding's ratings, ROI date and name;
                    // the host's ProductId must be a numeric string because it goes through
                    // Integer.parseInt.
                    selectedSchemeList = new ArrayList<FD_Scheme>();
                    FD_Scheme scheme = new FD_Scheme();
                    scheme.setRatings(investments.getRatings()); // Ratings
                    scheme.setROIDate(investments.getROIDate()); // ROI Str
                    scheme.setSchemeBaseName(investments.getSchemeName()); // ScheemName
                    selectedSchemeList.add(scheme);
                    ((InvestmentCategoryWise) context).buyMore(Integer.parseInt(((InvestmentCategoryWise) context).bondInvestmentFragment.ProductId), ((InvestmentCategoryWise) context).bondInvestmentFragment.product_name, investments.getSchemeName(), selectedSchemeList);
                }
            });

            holder.layout_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sell popup is shown only for holdings with a scheme name; its message is
                    // the sell string, a space and the name.
                    if (investments.getSchemeName() != null) {
                        ((InvestmentCategoryWise) context).sellInvestmentPopup(investments.getSchemeName(), context.getResources().getString(R.string.sell_other_investment) + " " + investments.getSchemeName(), ((InvestmentCategoryWise) context).bondInvestmentFragment.ProductId);
                    }
                }
            });
            // The rate picks one of four displays: negative, positive non-zero, zero, or missing
            // (null).
            if (investments.getInterestRate() != null) {
                // Negative rates are detected by a "-" in their string form; they are shown as an
                // absolute value in red with the orange arrow, e.g. -7.5 shows as "7.50%".
                if (String.valueOf(investments.getInterestRate()).contains("-")) {

                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + investments.getInterestRate(), "", "");
                    // The "-" is stripped after formatting, so the two-decimal rounding is done on
                    // the signed value.
                    String valueAbs = TextUtils.isEmpty(investments.getInterestRate() + "") ? "" : df.format(new BigDecimal(investments.getInterestRate())).replaceAll("-", "") + "%";
                    holder.returnvalue.setText(valueAbs); // val%
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);

                } else if (!String.valueOf(investments.getInterestRate()).equalsIgnoreCase("0") && !String.valueOf(investments.getInterestRate()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    String currentAmt =
                            investments.getInterestRate() == null ? "" : df.format(new BigDecimal(investments.getInterestRate())) + "%";
                    holder.returnvalue.setText(currentAmt); // val%
                    holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                } else {
                    // A zero rate is only logged, so the badge keeps its layout text and colour.
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Dash-", "", "");
                }
            } else {
                // A missing rate is shown as "-" in red with the orange arrow.
                holder.returnvalue.setText("-"); // val%
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
            }

            if (investments.getDateOFInvestment() != null && !investments.getDateOFInvestment().equals("") && !investments.getDateOFInvestment().equalsIgnoreCase("null")) {
                // Only the part before "T" of a timestamp such as "yyyy-MM-ddTHH:mm:ss" is passed
                // to Utility.changeDate, dropping the time of day.
                holder.tv_units.setText(Utility.changeDate(investments.getDateOFInvestment().split("T")[0])); //inv date
            }
            if (investments.getMaturityDate() != null && !investments.getMaturityDate().equals("") && !investments.getMaturityDate().equalsIgnoreCase("null")) {
                // Maturity dates are cut at "T" in the same way.
                holder.tv_units_val.setText(Utility.changeDate(investments.getMaturityDate().split("T")[0])); //mat date
            }
        } catch (Exception e) {
            // Errors are only printed, so a bad row still shows, partly bound.
            e.printStackTrace();
        }
    }

}
