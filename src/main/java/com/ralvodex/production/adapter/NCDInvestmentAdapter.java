/*
 * Shows holdings that carry an interest rate and a maturity date as cards in a RecyclerView, one
 * card per ProductInvestmentList row. The constructor turns the saved language into a code of 1 or
 * 2. onCreateViewHolder inflates the card, and MyViewHolder swaps its generic headings for the
 * ones these holdings need. onBindViewHolder then copies each row's text fields into the card,
 * formats the amounts and the interest rate, and wires the details, expand, buy-more and sell
 * actions. Those click handlers cast the adapter's Context to InvestmentCategoryWise and read the
 * product id and name from its fixedDepositeInvestmentFragment, so the adapter has to be built
 * with that activity as its Context.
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

public class NCDInvestmentAdapter extends RecyclerView.Adapter<NCDInvestmentAdapter.MyViewHolder> {

    /**
     * Supplies resources and drawables and starts activities. The click handlers also cast it to
     * InvestmentCategoryWise, which throws ClassCastException for any other kind of Context.
     */
    Context context;
    private ArrayList<ProductInvestmentList> dataList;
    private Animation slideUp,slideDown;
    /**
     * Formats the interest rate to exactly two decimals, so "8" becomes "8.00" and "-7.5" becomes
     * "-7.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * Every rupee amount on the card goes through this formatter, so digit grouping follows the
     * en-IN locale rather than the device locale.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * 1 stands for English and 2 for Hindi. The value is passed as the text "1" or "2" to the
     * details screen.
     */
    private int Language = 1; //default English
    /**
     * Rebuilt with a single scheme on each buy-more click. All rows share it, so it holds the
     * scheme from the last click.
     */
    ArrayList<FD_Scheme> selectedSchemeList;

    public NCDInvestmentAdapter(Context context, ArrayList<ProductInvestmentList> dataList) {
        this.context = context;
        this.dataList = dataList;
        //slideUp,slideDown Set Animation here
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slidedown_out);
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slidedown_in);

        // The saved language is read twice. The match ignores case, and any other value, such as
        // "mr", gives 1. If getLanguage throws, or returns null (equalsIgnoreCase on null throws
        // NullPointerException), the catch leaves Language at its default of 1.
        try{
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE",context).equalsIgnoreCase("en"))//English
                Language = 1;
            else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE",context).equalsIgnoreCase("hi"))//Hindi
                Language = 2;
            else
                Language = 1; //Default English
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list on screen instead of an exception.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(NCDInvestmentAdapter.MyViewHolder holder, final int position) {
        // One try covers the whole bind. If a step fails partway, for example BigDecimal throwing
        // NumberFormatException on an amount like "12a", every later step for this row is skipped,
        // including the click listeners and the interest-rate display, and only a stack trace is
        // printed. The click handlers run later, so they are outside this try.
        try {
            final ProductInvestmentList investments = dataList.get(position);

            // Every text field uses the same guard: null, empty or the literal text "null" in any
            // case. When the guard fails the view is left untouched and keeps whatever text it
            // already had.
            if (investments.getSchemeName() != null && !investments.getSchemeName().equals("") &&
                    !investments.getSchemeName().equalsIgnoreCase("null"))
                holder.tv_name.setText(investments.getSchemeName());
            // The receipt number and payment frequency go into views that MyViewHolder relabels as
            // receipt number and interest payment frequency.
            if (investments.getReceiptNumber() != null && !investments.getReceiptNumber().equals("") &&
                    !investments.getReceiptNumber().equalsIgnoreCase("null"))
                holder.txt_folio_number.setText(investments.getReceiptNumber());

            if (investments.getPaymentFrequency() != null && !investments.getPaymentFrequency().equals("") &&
                    !investments.getPaymentFrequency().equalsIgnoreCase("null"))
                holder.tv_units_date.setText(investments.getPaymentFrequency());

            // Each amount is parsed as a BigDecimal, grouped by numberFormat and prefixed with the
            // rupee string and a space. Text that is not a number throws here and ends the bind
            // through the outer catch.
            if (investments.getInvestedValue() != null && !investments.getInvestedValue().equals("") &&
                    !investments.getInvestedValue().equalsIgnoreCase("null"))
            holder.tv_bought_at_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getInvestedValue())));

            if(investments.getMaturityAmount()!=null && !investments.getMaturityAmount().equals("")
                    && !investments.getMaturityAmount().equalsIgnoreCase("null"))
            holder.tv_currentvalue_val.setText(context.getResources().getString(R.string.rs)+" "+numberFormat.format(new BigDecimal(investments.getMaturityAmount())));

            if(investments.getRealisedGain()!=null && !investments.getRealisedGain().equals("")
                    && !investments.getRealisedGain().equalsIgnoreCase("null"))
            holder.tv_realized_gain.setText(context.getResources().getString(R.string.rs)+" "+numberFormat.format(new BigDecimal(investments.getRealisedGain())));

            if(investments.getAccumulatedGain()!=null && !investments.getAccumulatedGain().equals("")
                    && !investments.getAccumulatedGain().equalsIgnoreCase("null"))
            holder.tv_unrealized_gain.setText(context.getResources().getString(R.string.rs)+" "+numberFormat.format(new BigDecimal(investments.getAccumulatedGain())));

            // The total gain is shown in the view named for dividends paid.
            if(investments.getTotalGain()!=null && !investments.getTotalGain().equals("")
                    && !investments.getTotalGain().equalsIgnoreCase("null"))
                            holder.tv_dividends_paid.setText(context.getResources().getString(R.string.rs)+" "+numberFormat.format(new BigDecimal(investments.getTotalGain())));

            // The details screen receives the product id of the host fragment, the language code
            // as text and this row's AMC code.
            holder.tvDetails.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productId",((InvestmentCategoryWise)context).fixedDepositeInvestmentFragment.ProductId);
                    intent.putExtra("language",String.valueOf(Language));
                    intent.putExtra("AMCCode",investments.getAMCCode());
                    context.startActivity(intent);
                }
            });

            // Every bind starts with the gain section collapsed, whatever state the view was left
            // in.
            if (holder.ll_gain_root != null) {
                holder.ll_gain_root.setVisibility(View.GONE);
            }

            holder.layout_see_transaction.setOnClickListener(
                    view -> {
                        // isShown is also false when an ancestor is hidden, so in that case a tap
                        // expands the section.
                        if (holder.ll_gain_root.isShown()) {
                            holder.ll_gain_root.setVisibility(View.GONE);
                        } else {
                            holder.ll_gain_root.setVisibility(View.VISIBLE);
                        }
                    });

            holder.buy_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends one FD_Scheme carrying this row's ratings, ROI date and scheme name as
                    // the base name. Integer.parseInt throws NumberFormatException if ProductId is
                    // not whole-number text. That exception is not caught, because the listener
                    // runs outside the bind's try.
                    selectedSchemeList = new ArrayList<>();
                    FD_Scheme fd_scheme = new FD_Scheme();

                    fd_scheme.setRatings(investments.getRatings());
                    fd_scheme.setROIDate(investments.getROIDate());
                    fd_scheme.setSchemeBaseName(investments.getSchemeName());
                    selectedSchemeList.add(fd_scheme);
                    ((InvestmentCategoryWise)context).buyMore(Integer.parseInt(
                            ((InvestmentCategoryWise)context).fixedDepositeInvestmentFragment.ProductId),
                            ((InvestmentCategoryWise)context).fixedDepositeInvestmentFragment.product_name, investments.getSchemeName(), selectedSchemeList);
                }
            });

            //Sell
            holder.layout_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only acts when the scheme name is non-null. The popup text is the
                    // sell_other_investment string, a space and the scheme name, and ProductId is
                    // passed on as the unparsed string.
                    if (investments.getSchemeName() != null) {
                        ((InvestmentCategoryWise)context).sellInvestmentPopup(investments.getSchemeName(),context.getResources().getString(R.string.sell_other_investment)+" "+investments.getSchemeName(),
                                ((InvestmentCategoryWise)context).fixedDepositeInvestmentFragment.ProductId);
                    }
                }
            });

            // A missing rate shows "-" in the red style with the orange arrow, the same look as a
            // negative rate.
            if(investments.getInterestRate()!=null && !investments.getInterestRate().equals("")
                    && !investments.getInterestRate().equalsIgnoreCase("null"))
            {
                // A "-" anywhere in the text counts as negative. The sign is stripped, so the
                // colour and arrow carry the direction: "-7.5" shows as "7.50%" in red with the
                // orange arrow.
                if (investments.getInterestRate().contains("-")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + investments.getInterestRate(), "", "");

                    if(investments.getInterestRate()!=null && !investments.getInterestRate().equals("")
                            && !investments.getInterestRate().equalsIgnoreCase("null"))
                        holder.returnvalue.setText(df.format(new BigDecimal(investments.getInterestRate())).toString().replaceAll("-","")+"%");
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context,R.drawable.orange_arrow), null, null, null);
                } else {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    // A positive rate such as "8" shows as "8.00%" in green with the green arrow.
                    // DecimalFormat rounds half-even by default, so "8.125" shows as "8.12".
                    holder.returnvalue.setText(df.format(new BigDecimal(investments.getInterestRate()))+"%");
                    holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context,R.drawable.green_arrow), null,
                            null, null);
                }
            }
            else
            {
                 holder.returnvalue.setText("-");
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context,R.drawable.orange_arrow), null, null, null);
            }

            // Only the text before the first "T" goes to Utility.changeDate, which drops the time
            // part of a timestamp such as "YYYY-MM-DDThh:mm:ss". Text with no "T" is passed whole.
            // The investment date lands in tv_units and the maturity date in tv_units_val.
            if(investments.getDateOFInvestment()!=null && !investments.getDateOFInvestment().equals("")
                    && !investments.getDateOFInvestment().equalsIgnoreCase("null"))
                holder.tv_units.setText(Utility.changeDate(investments.getDateOFInvestment().split("T")[0]));

            if(investments.getMaturityDate()!=null && !investments.getMaturityDate().equals("")
                    && !investments.getMaturityDate().equalsIgnoreCase("null"))
                holder.tv_units_val.setText(Utility.changeDate(investments.getMaturityDate().split("T")[0]));

        }
        catch (Exception  e)
        {
            e.printStackTrace();
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    @Override
    public NCDInvestmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflating Layout
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.ncd_investment_adapter_items, parent, false);
        return new MyViewHolder(view,viewType);
    }

    //Return Layout Item Position
    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every position its own type. RecyclerView
        // therefore reuses a holder only for the same position, and each new row runs the holder
        // constructor.
        return position;
    }

    //Access Child View,click and other functionality
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_realized_gain, tv_unrealized_gain, tv_dividends_paid, tv_total_gain, tv_accumulated_gain;
        CustomRobotoRegularTextView tv_investment_date, tv_maturity_date, tv_interest_rate, tv_maturity_amount;
        LinearLayout ll_gain_root,llNavHistory,llNav,llInterestRate,ll_nav_details,ll_sip;
        CustomRobotoRegularTextView tv_units_date, txt_folio_number,tv_nav_date,tv_folio,tvDetails,tvRealisedGain;
        Button btn_stop,btn_invest_more;
        CustomRobotoRegularTextView tv_units,tv_units_val;
        LinearLayout layout_see_transaction,ll_folio_units,ll_investment;
        CustomRobotoRegularTextView returnvalue;
        CustomRobotoRegularTextView bought_at;
        TextView tv_bought_at_val, tv_currentvalue_val;
        CustomRobotoBoldTextView tv_name;
        LinearLayout buy_more_layout,layout_sell;

        /**
         * Finds every child view once, hides the NAV history row and replaces the shared layout's
         * headings with labels for this kind of holding. It also collapses the gain section, so
         * onBindViewHolder only has to fill in values. It reads the outer adapter's context, so it
         * must be created by an adapter instance.
         */
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);

            tv_realized_gain = itemView.findViewById(R.id.tv_realized_gain);
            tv_unrealized_gain = itemView.findViewById(R.id.tv_unrealized_gain);
            tv_dividends_paid = itemView.findViewById(R.id.tv_dividends_paid);
            llNavHistory = itemView.findViewById(R.id.llNavHistory);
            tv_investment_date = itemView.findViewById(R.id.tv_investment_date);
            tv_maturity_date = itemView.findViewById(R.id.tv_maturity_date);
            tv_interest_rate = itemView.findViewById(R.id.tv_interest_rate);
            tv_maturity_amount = itemView.findViewById(R.id.tv_maturity_amount);
            tv_accumulated_gain = itemView.findViewById(R.id.tv_accumulated_gain);
            tv_total_gain = itemView.findViewById(R.id.tv_total_gain);
            tv_units = itemView.findViewById(R.id.tv_units);
            tv_units_date = itemView.findViewById(R.id.tv_units_date);
            layout_see_transaction = itemView.findViewById(R.id.layout_see_transaction);
            ll_gain_root = itemView.findViewById(R.id.ll_gain_root);
            txt_folio_number = itemView.findViewById(R.id.txt_folio_number);
            tv_nav_date  = itemView.findViewById(R.id.tv_nav_date);
            ll_nav_details = itemView.findViewById(R.id.ll_nav_details);
            ll_folio_units = itemView.findViewById(R.id.ll_folio_units);
            ll_investment = itemView.findViewById(R.id.ll_investment);
            returnvalue = itemView.findViewById(R.id.returnvalue);
            tv_folio = itemView.findViewById(R.id.tv_folio);
            tv_name = itemView.findViewById(R.id.tv_name);
            btn_stop = itemView.findViewById(R.id.btn_stop);
            tv_bought_at_val = itemView.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = itemView.findViewById(R.id.tv_currentvalue_val);
            tv_units_val = itemView.findViewById(R.id.tv_units_val);
            buy_more_layout = itemView.findViewById(R.id.buy_more_layout);
            tvDetails= itemView.findViewById(R.id.tvDetails);
            layout_sell = itemView.findViewById(R.id.layout_sell);
            tvRealisedGain = itemView.findViewById(R.id.tvRealisedGain);

            llNavHistory.setVisibility(View.GONE);
            tv_folio.setText(context.getResources().getString(R.string.receipt_number));
            tv_nav_date.setText(context.getResources().getString(R.string.int_payment_freq));
            tv_investment_date.setText(context.getResources().getString(R.string.invest_date));
            tv_maturity_date.setText(context.getResources().getString(R.string.maturity_date_));
            tv_interest_rate.setText(context.getResources().getString(R.string.interest_rate));
            tv_maturity_amount.setText(context.getResources().getString(R.string.maturity_amount));
            tv_accumulated_gain.setText(context.getResources().getString(R.string.accrued_interest));
            tv_total_gain.setText(context.getResources().getString(R.string.total_gain));

            btn_stop.setText(context.getResources().getString(R.string.stop_fixed_deposit));
            tvRealisedGain.setText(context.getResources().getString(R.string.interest_paid));

            ll_gain_root.setVisibility(View.GONE);

        }
    }
}
