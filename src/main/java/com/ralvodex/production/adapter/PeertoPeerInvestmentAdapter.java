/*
 * Shows a list of peer-to-peer investment holdings as cards, all inflated from one shared layout.
 * The constructor turns the saved language preference into a numeric code that is passed on to the
 * details screen. onBindViewHolder copies each holding's text fields into its card, printing
 * amounts with the R.string.rs prefix and Indian English digit grouping, and colouring the
 * indicative rate by its sign. The click handlers cast the context to InvestmentCategoryWise and
 * read ProductId and product_name from its peerToPeerInvestmentFragment, so the adapter must be
 * built with that activity as its context. Each holder sets the fixed labels and hides the unused
 * sections once, when it is created.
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

public class PeertoPeerInvestmentAdapter extends RecyclerView.Adapter<PeertoPeerInvestmentAdapter.MyViewHolder> {
    private Context context;
    ArrayList<ProductInvestmentList> dataList;
    private Animation slideUp, slideDown;
    /**
     * Formats the indicative rate with exactly two decimals, so "8.5" becomes "8.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * With the default NumberFormat settings at most three fraction digits are kept, so
     * "1234.5678" prints as 1,234.568 after Indian English grouping.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Holds 1 for English and 2 for Hindi, and stays 1 for any other or unreadable preference.
     */
    private int Language = 1;
    /**
     * Rebuilt on each buy-more click, so it holds the one scheme from the card that was tapped.
     */
    ArrayList<FD_Scheme> selectedSchemeList;


    public PeertoPeerInvestmentAdapter(Context context, ArrayList<ProductInvestmentList> dataList) {
        this.context = context;
        this.dataList = dataList;
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slidedown_out);
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slidedown_in);
        try {
            // If the stored language is null, equalsIgnoreCase throws, the catch swallows it, and
            // Language keeps its default of 1.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("en")) {
                Language = 1;
            } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("hi")) {
                Language = 2;
            } else
                Language = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The whole bind sits in one try. A value that BigDecimal cannot parse, such as "abc",
        // stops the binding at that field: fields set before it keep their new text and later ones
        // keep whatever they had.
        try {
            final ProductInvestmentList investments = dataList.get(position);

            // Each guard rejects null, the empty string and the literal text "null". When a value
            // is rejected, the view keeps its layout or earlier text rather than being cleared.
            if (investments.getSchemeName()!=null && !investments.getSchemeName().equals("") && !investments.getSchemeName().equalsIgnoreCase("null"))
                holder.tv_name.setText(investments.getSchemeName());
            if (investments.getPaymentFrequency()!=null && !investments.getPaymentFrequency().equals("") && !investments.getPaymentFrequency().equalsIgnoreCase("null"))
                holder.tv_units_val.setText(investments.getPaymentFrequency());
            // Amounts are parsed as BigDecimal so the decimal string is formatted exactly: "25000"
            // becomes the rupee prefix, a space, then "25,000".
            if (investments.getInvestedValue()!=null && !investments.getInvestedValue().equals("") && !investments.getInvestedValue().equalsIgnoreCase("null"))
                holder.tv_bought_at_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getInvestedValue())));
            if (investments.getMaturityAmount()!=null && !investments.getMaturityAmount().equals("") && !investments.getMaturityAmount().equalsIgnoreCase("null"))
                holder.tv_currentvalue_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getMaturityAmount())));

            // Unlike the invested and maturity amounts, the three gain fields fall back to the
            // prefix plus " 0" when their value is missing.
            if (investments.getRealisedGain()!=null && !investments.getRealisedGain().equals("") && !investments.getRealisedGain().equalsIgnoreCase("null"))
                holder.tv_realized_gain.setText(context.getResources().getString(R.string.rs)+ " " + numberFormat.format(new BigDecimal(investments.getRealisedGain())));
            else holder.tv_realized_gain.setText(context.getResources().getString(R.string.rs) + " 0");

            if (investments.getAccumulatedGain()!=null && !investments.getAccumulatedGain().equals("") && !investments.getAccumulatedGain().equalsIgnoreCase("null"))
                holder.tv_unrealized_gain.setText( context.getResources().getString(R.string.rs)    + " " + numberFormat.format(new BigDecimal(investments.getAccumulatedGain()))); else holder.tv_unrealized_gain.setText(context.getResources().getString(R.string.rs) + " 0");

            // The total gain is written into the view named tv_dividends_paid.
            if (investments.getTotalGain()!=null && !investments.getTotalGain().equals("") && !investments.getTotalGain().equalsIgnoreCase("null"))
                holder.tv_dividends_paid.setText( context.getResources().getString(R.string.rs)    + " " + numberFormat.format(new BigDecimal(investments.getTotalGain())));
            else
                holder.tv_dividends_paid.setText(context.getResources().getString(R.string.rs) + " 0");

            // The cast to InvestmentCategoryWise happens at click time, outside the bind's try, so
            // a different host context would fail there. Language is sent as the string "1" or
            // "2".
            holder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productId",
                            ((InvestmentCategoryWise) context).peerToPeerInvestmentFragment.ProductId);
                    intent.putExtra("language", String.valueOf(Language));
                    intent.putExtra("AMCCode", investments.getAMCCode());
                    context.startActivity(intent);
                }
            });

            // The gain section starts collapsed on every bind, and the see-transaction row toggles
            // it.
            holder.ll_gain_root.setVisibility(View.GONE);
            holder.layout_see_transaction.setOnClickListener(V -> {

                // isShown is also false when an ancestor is hidden, so in that case a tap makes
                // the section visible.
                if (holder.ll_gain_root.isShown()) {
                    holder.ll_gain_root.setVisibility(View.GONE);
                } else {
                    holder.ll_gain_root.setVisibility(View.VISIBLE);

                }
            });

            holder.buy_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only rating, ROI date and base name are copied into the FD_Scheme handed to
                    // buyMore. Integer.parseInt needs a numeric ProductId, or it throws inside the
                    // listener.
                    selectedSchemeList = new ArrayList<>();
                    FD_Scheme s = new FD_Scheme();
                    s.setRatings(investments.getRatings());
                    s.setROIDate(investments.getROIDate());
                    s.setSchemeBaseName(investments.getSchemeName());
                    selectedSchemeList.add(s);

                    ((InvestmentCategoryWise) context).buyMore(Integer.parseInt((((InvestmentCategoryWise) context).peerToPeerInvestmentFragment.ProductId)),
                            ((InvestmentCategoryWise) context).peerToPeerInvestmentFragment.product_name,
                            investments.getSchemeName(),
                            selectedSchemeList);
                }
            });

            holder.layout_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup message is the sell_other_investment string, a space, then the
                    // scheme name.
                    if (investments.getSchemeName() != null)
                        ((InvestmentCategoryWise) context).sellInvestmentPopup(investments.getSchemeName(), context.getResources().
                                        getString(R.string.sell_other_investment) + " " + investments.getSchemeName(),
                                ((InvestmentCategoryWise) context).peerToPeerInvestmentFragment.ProductId);
                }
            });

            // The sign is read from the rate's string form. A rate containing "-" is shown without
            // the minus in red with the orange arrow, so "-3.456" shows "3.46%" under
            // DecimalFormat's default half-even rounding.
            if (investments.getIndicativeRate() != null) {
                if (String.valueOf(investments.getIndicativeRate()).contains("-")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + investments.getIndicativeRate(), "", "");
                    holder.returnvalue.setText(TextUtils.isEmpty("" + investments.getIndicativeRate()) ? "" :
                            df.format(
                                    (new BigDecimal(investments.getIndicativeRate())))
                                    .replaceAll("-", "") + "%");
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                } else {
                    // Only the exact strings "0" and "0.00" skip formatting and leave the view as
                    // it was. "0.0" still shows "0.00%" in green.
                    if (!String.valueOf(investments.getIndicativeRate()).equalsIgnoreCase("0") && !String.valueOf(investments.getIndicativeRate()).equalsIgnoreCase("0.00")) {
                        Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                        holder.returnvalue.setText(investments.getIndicativeRate() == null ? "" : df.format(
                                (new BigDecimal(investments.getIndicativeRate()))) + "%");
                        holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                        holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                    } else {
                        Utils.showLog("Transaction_header_AbsoluteValue_%", "Dash-", "", "");
                    }
                }
            } else {
                // A missing rate shows a dash in the same red and orange-arrow style as a negative
                // rate.
                holder.returnvalue.setText("-");
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
            }
            // Splitting at "T" keeps only the date part of a date-time string before
            // Utility.changeDate formats it. The result goes into tv_units.
            if (investments.getDateOFInvestment()!=null && !investments.getDateOFInvestment().equals("") && !investments.getDateOFInvestment().equalsIgnoreCase("null"))
                holder.tv_units.setText(Utility.changeDate(investments.getDateOFInvestment().split("T")[0]));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fixed_deposite_adapter_items, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view, viewType);


        return holder;
    }


    // One view type per position
    @Override
    public int getItemViewType(int position) {
        // Because no two positions share a view type, RecyclerView will not hand a holder built
        // for one position to another while the list is unchanged, at the cost of one inflation
        // per row.
        return position;

    }

    /**
     * Inner rather than static, because the constructor reads label strings through the adapter's
     * context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_realized_gain, tv_unrealized_gain, tv_dividends_paid, tv_accumulated_gain, tv_total_gain;
        LinearLayout llNavHistory;
        LinearLayout llInterestRate,ll_sip;
        CustomRobotoRegularTextView tv_investment_date, tv_maturity_date, tv_interest_rate,
                tv_maturity_amount, tv_units, tv_units_date,
                tv_folio, txt_folio_number, tv_nav_date, returnvalue;
        LinearLayout layout_see_transaction, ll_folio_units, ll_nav_details, ll_investment;
        LinearLayout buy_more_layout, layout_sell, llNav,ll_gain_root;
        CustomRobotoRegularTextView tv_units_val, tvDetails;
        TextView tv_bought_at_val, tv_currentvalue_val;
        CustomRobotoRegularTextView bought_at;
        Button btn_invest_more;
        Button btn_stop;
        CustomRobotoBoldTextView tv_name;

        /**
         * viewType is accepted here but not read.
         */
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            tv_realized_gain  =(TextView)itemView.findViewById( R.id.tv_realized_gain);
            tv_unrealized_gain = (TextView)itemView.findViewById( R.id.tv_unrealized_gain);
            tv_dividends_paid = (TextView)itemView.findViewById( R.id.tv_dividends_paid);
            llNavHistory = itemView.findViewById(R.id.llNavHistory);
            tv_investment_date = itemView.findViewById(R.id.tv_investment_date);
            tv_maturity_date = itemView.findViewById(R.id.tv_maturity_date);
            tv_interest_rate = itemView.findViewById(R.id.tv_interest_rate);
            tv_maturity_amount = itemView.findViewById(R.id.tv_maturity_amount);
            tv_accumulated_gain =(TextView)itemView.findViewById( R.id.tv_accumulated_gain);
            tv_total_gain = (TextView)itemView.findViewById(R.id.tv_total_gain);
            tv_units = itemView.findViewById(R.id.tv_units);
            tv_units_date = itemView.findViewById(R.id.tv_units_date);
            layout_see_transaction = itemView.findViewById(R.id.layout_see_transaction);
             ll_gain_root= itemView.findViewById(R.id.ll_gain_root);
            txt_folio_number = itemView.findViewById(R.id.txt_folio_number);
            tv_nav_date = itemView.findViewById(R.id.tv_nav_date);
            ll_nav_details = itemView.findViewById(R.id.ll_nav_details);
            ll_folio_units = itemView.findViewById(R.id.ll_folio_units);
            ll_investment = itemView.findViewById(R.id.ll_investment);
            returnvalue = itemView.findViewById(R.id.returnvalue);
            tv_folio = itemView.findViewById(R.id.tv_folio);
            tv_name = itemView.findViewById(R.id.tv_name);
            btn_stop = itemView.findViewById(R.id.btn_stop);
            tv_bought_at_val = itemView.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = itemView.findViewById(R.id.tv_currentvalue_val);
            buy_more_layout = itemView.findViewById(R.id.buy_more_layout);
            tv_units_val = itemView.findViewById(R.id.tv_units_val);
            layout_sell = itemView.findViewById(R.id.layout_sell);
            tvDetails = itemView.findViewById(R.id.tvDetails);

            //hided
            llNavHistory.setVisibility(View.GONE);
            // The NAV sections are hidden once per holder, because bind never shows them again.
            ll_nav_details.setVisibility(View.GONE);
            // These labels give the shared layout its peer-to-peer meaning. For example, the
            // maturity-date label becomes payment frequency, which matches tv_units_val receiving
            // the payment frequency in bind.
            tv_investment_date.setText(context.getResources().getString(R.string.invest_date));
            tv_maturity_date.setText(context.getResources().getString(R.string.int_payment_freq));
            tv_interest_rate.setText(context.getResources().getString(R.string.indicative_rate));
            tv_maturity_amount.setText(context.getResources().getString(R.string.maturity_amount));
            tv_accumulated_gain.setText(context.getResources().getString(R.string.accumulated_gain));
            tv_total_gain.setText(context.getResources().getString(R.string.total_gain));
            // Set once at creation because the stop label is the same for every row.
            btn_stop.setText(context.getResources().getString(R.string.stop_peer_to_peer));



        }
    }
}
