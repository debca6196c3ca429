/*
 * Binds one fixed-deposit holding per RecyclerView row, filling a fixed_deposite_adapter_items
 * view from a ProductInvestmentList entry. onCreateViewHolder inflates the row, and MyViewHolder
 * finds its views and writes the fixed labels. onBindViewHolder then fills in the values, formats
 * amounts with Indian digit grouping, colors the interest rate by its sign and wires the row's
 * buttons. The buttons hand work back to the hosting InvestmentCategoryWise activity and read the
 * product id and name from its fixedDepositeInvestmentFragment, so the adapter's context must be
 * that activity.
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

public class FixedDepositeInvestmentAdapter extends RecyclerView.Adapter<FixedDepositeInvestmentAdapter.MyViewHolder> {

    Context context;
    ArrayList<FD_Scheme> selectedSchemeList;
    private ArrayList<ProductInvestmentList> dataList;
    private Animation slideDown, slideUp;
    /**
     * Language code sent to the details screen as the "language" extra: 1 for English and for any
     * other or failed lookup, 2 for Hindi.
     */
    private int Language = 1;
    /**
     * Two-decimal pattern used for the interest rate; DecimalFormat rounds half-even by default,
     * so "7.256" becomes "7.26".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * Indian-locale number format for currency amounts: it groups by lakhs and keeps up to three
     * decimals by default, so "1234567.5" shows as "12,34,567.5".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public FixedDepositeInvestmentAdapter(Context mContext, ArrayList<ProductInvestmentList> dataList) {
        this.context = mContext;
        this.dataList = dataList;
        slideUp = AnimationUtils.loadAnimation(mContext, R.anim.slidedown_out);
        slideDown = AnimationUtils.loadAnimation(mContext, R.anim.slidedown_in);

        // The stored language is read up to twice; "hi" gives 2, "en" or any other value gives 1,
        // and an exception thrown during the lookup is printed and leaves the default 1.
        try {
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mContext).equalsIgnoreCase("en")) {
                this.Language = 1;
            } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mContext).equalsIgnoreCase("hi")) {
                this.Language = 2;
            } else {
                this.Language = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView while
        // RecyclerView attaches the view itself.
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fixed_deposite_adapter_items, viewGroup, false);
        // viewType here equals the row position (see getItemViewType) and is handed to the holder.
        return new MyViewHolder(convertView, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The whole bind runs inside one try: a value that new BigDecimal cannot parse, such as
        // "abc", throws NumberFormatException, the trace is printed, and every field after it in
        // this method stays unbound for this row.
        try {
            final ProductInvestmentList investments = dataList.get(position);

            // Each text field is written only when its value is non-null, non-empty and not the
            // literal "null"; otherwise the view keeps whatever text it already had.
            if (investments.getSchemeName() != null && !investments.getSchemeName().equals("") && !investments.getSchemeName().equalsIgnoreCase("null")) {
                holder.tv_name.setText(investments.getSchemeName());
            }

            if (investments.getReceiptNumber() != null && !investments.getReceiptNumber().equals("") && !investments.getReceiptNumber().equalsIgnoreCase("null")) {
                holder.txt_folio_number.setText(investments.getReceiptNumber());
            }

            if (investments.getPaymentFrequency() != null && !investments.getPaymentFrequency().equals("") && !investments.getPaymentFrequency().equalsIgnoreCase("null")) {
                holder.tv_units_date.setText(investments.getPaymentFrequency());
            }

            // Amount formatting
            if (investments.getInvestedValue() != null && !investments.getInvestedValue().equals("") && !investments.getInvestedValue().equalsIgnoreCase("null")) {
                // Amounts show the rupee string resource, a space, then the Indian-grouped number,
                // e.g. "250000" becomes "<rs> 2,50,000".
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

            // Product details click
            holder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ProductDetailsActivity with the host fragment's product id, the
                    // Language code as "1" or "2", and this row's AMC code. The cast throws
                    // ClassCastException at tap time if the context is not an
                    // InvestmentCategoryWise, and the listener runs outside the bind's try.
                    Intent showFundDetails = new Intent(context, ProductDetailsActivity.class);
                    showFundDetails.putExtra("productId", ((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId);
                    showFundDetails.putExtra("language", String.valueOf(Language));
                    showFundDetails.putExtra("AMCCode", investments.getAMCCode());
                    context.startActivity(showFundDetails);
                }
            });

            // Every bind starts with the gain section collapsed, so a rebind also resets a row the
            // user had expanded.
            if (holder.ll_gain_root != null) holder.ll_gain_root.setVisibility(View.GONE);

            holder.layout_see_transaction.setOnClickListener(v -> {
                // isShown also needs every ancestor to be visible, so a section hidden through a
                // parent counts as hidden and the tap makes it VISIBLE.
                if (holder.ll_gain_root.isShown()) {
                    holder.ll_gain_root.setVisibility(View.GONE);
                } else {
                    holder.ll_gain_root.setVisibility(View.VISIBLE);
                }
            });

            holder.buy_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh one-item list is built on every tap, carrying only ratings, ROI date
                    // and scheme name, and handed to the host's buyMore with the fragment's
                    // product id and product name. ProductId goes through Integer.parseInt, so a
                    // non-integer id makes the tap throw NumberFormatException.
                    selectedSchemeList = new ArrayList<>();
                    FD_Scheme fd_scheme = new FD_Scheme();
                    fd_scheme.setRatings(investments.getRatings());
                    fd_scheme.setROIDate(investments.getROIDate());
                    fd_scheme.setSchemeBaseName(investments.getSchemeName());
                    selectedSchemeList.add(fd_scheme);
                    ((InvestmentCategoryWise) context).buyMore(Integer.parseInt(((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId), ((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.product_name, investments.getSchemeName(), selectedSchemeList);
                }
            });

            holder.layout_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sell popup gets the scheme name, the sell_other_investment text followed
                    // by a space and the name, and the fragment's product id; a null scheme name
                    // makes the tap do nothing.
                    if (investments.getSchemeName() != null)
                        ((InvestmentCategoryWise) context).sellInvestmentPopup(investments.getSchemeName(), context.getResources().getString(R.string.sell_other_investment) + " " + investments.getSchemeName(), ((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId);
                }
            });

            // Interest Rate formatting
            if (investments.getInterestRate() != null && !investments.getInterestRate().equals("") && !investments.getInterestRate().equalsIgnoreCase("null")) {

                // The sign is decided from the text: any "-" anywhere in the rate selects the
                // negative styling.
                if (investments.getInterestRate().contains("-")) {

                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + investments.getInterestRate(), "", "");
                    if (!investments.getInterestRate().equals("") && !investments.getInterestRate().equalsIgnoreCase("null")) {
                        // The minus is stripped after formatting because the color and arrow carry
                        // the sign, e.g. "-7.5" formats to "-7.50" and shows as "7.50%".
                        String value = df.format(new BigDecimal(investments.getInterestRate())).replaceAll("-", "");
                        holder.returnvalue.setText(value + "%");
                    }
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                } else {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated " +
                            "Value (Green)", "", "");
                    // e.g. "8.25" shows as "8.25%" and "8" as "8.00%".
                    String value = df.format(new BigDecimal(investments.getInterestRate()));
                    holder.returnvalue.setText(value + "%");
                    holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                }

            } else {
                // A missing rate shows "-" with the same color and arrow as a negative rate.
                holder.returnvalue.setText("-");
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
            }

            // Investment Date formatting
            if (investments.getDateOFInvestment() != null && !investments.getDateOFInvestment().equals("") && !investments.getDateOFInvestment().equalsIgnoreCase("null")) {
                // Only the part before the first "T" goes to Utility.changeDate, so a
                // "yyyy-MM-ddTHH:mm:ss" timestamp keeps just its date part; a value without "T" is
                // passed whole.
                String[] date = investments.getDateOFInvestment().split("T");
                holder.tv_units.setText(Utility.changeDate(date[0]));
            }

            // Maturity Date formatting
            if (investments.getMaturityDate() != null && !investments.getMaturityDate().equals("") && !investments.getMaturityDate().equalsIgnoreCase("null")) {
                String[] date = investments.getMaturityDate().split("T");
                holder.tv_units_val.setText(Utility.changeDate(date[0]));
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is only
        // reused for the position it was created for and each new position creates a new holder.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (null != dataList ? dataList.size() : 0);
    }

    /**
     * Inner, non-static class so the constructor can read the adapter's context for the label
     * strings.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llNav;
        Button btn_stop, btn_invest_more;
        LinearLayout llInterestRate;
        CustomRobotoRegularTextView tvDetails;
        CustomRobotoBoldTextView tv_name;
        CustomRobotoRegularTextView tv_folio, tv_nav_date, tvRealisedGain;
        CustomRobotoRegularTextView returnvalue, bought_at, tv_investment_date, tv_interest_rate;
        TextView tv_bought_at_val, tv_currentvalue_val;
        CustomRobotoRegularTextView tv_maturity_date, tv_maturity_amount;
        CustomRobotoRegularTextView tv_units, tv_units_date, tv_units_val;
        CustomRobotoRegularTextView txt_folio_number;
        LinearLayout ll_sip, llNavHistory;
        LinearLayout layout_see_transaction;
        TextView tv_realized_gain, tv_accumulated_gain, tv_total_gain, tv_unrealized_gain, tv_dividends_paid;
        LinearLayout ll_nav_details;
        LinearLayout ll_investment;
        LinearLayout ll_folio_units;
        LinearLayout ll_gain_root;
        LinearLayout buy_more_layout, layout_sell;

        public MyViewHolder(View view, int type) {
            super(view);

            tv_realized_gain = (TextView) view.findViewById(R.id.tv_realized_gain);
            tv_unrealized_gain = (TextView) view.findViewById(R.id.tv_unrealized_gain);
            tv_dividends_paid = (TextView) view.findViewById(R.id.tv_dividends_paid);
            llNavHistory = (LinearLayout) view.findViewById(R.id.llNavHistory);
            tv_investment_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_investment_date);
            tv_maturity_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_maturity_date);
            tv_interest_rate = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_interest_rate);
            tv_maturity_amount = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_maturity_amount);
            tv_accumulated_gain = (TextView) view.findViewById(R.id.tv_accumulated_gain);
            tv_total_gain = (TextView) view.findViewById(R.id.tv_total_gain);
            tv_units = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units);
            tv_units_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units_date);
            layout_see_transaction = (LinearLayout) view.findViewById(R.id.layout_see_transaction);
            ll_gain_root = (LinearLayout) view.findViewById(R.id.ll_gain_root);
            txt_folio_number = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_folio_number);
            tv_nav_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_nav_date);
            ll_nav_details = (LinearLayout) view.findViewById(R.id.ll_nav_details);
            ll_folio_units = (LinearLayout) view.findViewById(R.id.ll_folio_units);
            ll_investment = (LinearLayout) view.findViewById(R.id.ll_investment);
            returnvalue = (CustomRobotoRegularTextView) view.findViewById(R.id.returnvalue);
            tv_folio = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_folio);
            tv_name = (CustomRobotoBoldTextView) view.findViewById(R.id.tv_name);
            btn_stop = (Button) view.findViewById(R.id.btn_stop);
            tv_bought_at_val = (TextView) view.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = (TextView) view.findViewById(R.id.tv_currentvalue_val);
            tv_units_val = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units_val);
            buy_more_layout = (LinearLayout) view.findViewById(R.id.buy_more_layout);
            tvDetails = (CustomRobotoRegularTextView) view.findViewById(R.id.tvDetails);
            layout_sell = (LinearLayout) view.findViewById(R.id.layout_sell);
            tvRealisedGain = (CustomRobotoRegularTextView) view.findViewById(R.id.tvRealisedGain);

            // The NAV history block is hidden for every fixed-deposit row.
            llNavHistory.setVisibility(View.GONE);

            // Setting labels
            tv_folio.setText(context.getResources().getString(R.string.receipt_number));
            // These labels do not depend on the row's data, so they are written once when the
            // holder is created rather than on every bind.
            tv_nav_date.setText(context.getResources().getString(R.string.int_payment_freq));
            tv_investment_date.setText(context.getResources().getString(R.string.invest_date));
            tv_maturity_date.setText(context.getResources().getString(R.string.maturity_date_));
            tv_interest_rate.setText(context.getResources().getString(R.string.interest_rate));
            tv_maturity_amount.setText(context.getResources().getString(R.string.maturity_amount));
            tv_accumulated_gain.setText(context.getResources().getString(R.string.accrued_interest));
            tv_total_gain.setText(context.getResources().getString(R.string.total_gain));
            btn_stop.setText(context.getResources().getString(R.string.stop_fixed_deposit));
            tvRealisedGain.setText(context.getResources().getString(R.string.interest_paid));

            // Collapsed here when the holder is created and again on every bind.
            ll_gain_root.setVisibility(View.GONE);
        }
    }
}
