/*
 * Turns each ProductInvestmentList in the supplied list into one row of NPS holding details in a
 * RecyclerView. onCreateViewHolder inflates a row and MyViewHolder caches its views once.
 * onBindViewHolder then reads the holding at the position. It formats money and units with an
 * Indian-English number format, formats return percentages with a two-decimal pattern, and colours
 * returns by sign. The buy-more button hands the holding back to the hosting
 * InvestmentCategoryWise activity, along with the product id and name it reads from that
 * activity's npsInvestmentFragment.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.util.Utility;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Binds NPS holdings to rows of nps_adapter_items. Name, date, units, PRAN and receipt are cleared
 * when absent; other fields are set only when present, so a recycled row keeps the previous
 * holding's text for those.
 */
public class NpsInvestmentAdapter extends RecyclerView.Adapter<NpsInvestmentAdapter.MyViewHolder> {

    /**
     * Used for resources and drawables while binding. The buy-more click casts it to
     * InvestmentCategoryWise, so the button only works when the context is that activity.
     */
    private Context context;
    /**
     * The caller's list is kept by reference. It may be null, which getItemCount treats as zero
     * rows.
     */
    private ArrayList<ProductInvestmentList> dataList;
    /**
     * Number instance for the en-IN locale, used for NAV, units, invested value and current value.
     * Its default maximum of three fraction digits means 12.34567 prints as 12.346.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Starts at 1, and the constructor may change it from the stored language preference.
     */
    private int Language = 1;
    /**
     * Always prints two decimals and at least one integer digit, so 5 becomes 5.00 and 0.456
     * becomes 0.46.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    public NpsInvestmentAdapter(Context context, ArrayList<ProductInvestmentList> dataList) {
        this.context = context;
        this.dataList = dataList;
        try {
            // Only a stored value equal to "hi", ignoring case, gives 2. "en", any other value, or
            // an exception from the lookup all leave 1.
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
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Parses the text as a double and formats it with the given Format. Text that
     * Double.parseDouble rejects, such as "N/A", comes back unchanged. Only NumberFormatException
     * is caught, so callers check for null before calling.
     */
    private String formatNumber(Format format, String value) {
        try {
            return format.format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any exception while binding is printed and ends the bind, so fields after the failing
        // one keep what the recycled row last showed. The buy-more click lambda runs later,
        // outside this try, so its casts and Integer.parseInt are not covered by it.
        try {
            if (dataList != null && dataList.size() > 0) {
                final ProductInvestmentList list = dataList.get(position);

                // SCHEME_NAME
                if (list.getSchemeName() != null && !TextUtils.isEmpty(list.getSchemeName())) {
                    holder.tv_name.setText(list.getSchemeName());
                } else {
                    holder.tv_name.setText("");
                }

                //Latest_NAV
                if (list.getLatestNAV() != null) {
                    // Format.format accepts only Number values and throws IllegalArgumentException
                    // for anything else; the outer catch absorbs that.
                    holder.tv_latest_nav_number.setText("Rs. " + numberFormat.format(list.getLatestNAV()));
                }

                //DATE_OF_INVESTMENT
                if (list.getDateOFInvestment() != null && !TextUtils.isEmpty(list.getDateOFInvestment())) {
                    // Keeps only the text before the first "T", which drops any time part, before
                    // Utility.changeDate reformats it. Text without a "T" passes through whole.
                    holder.tv_inv_date.setText(" " + Utility.changeDate(list.getDateOFInvestment().split("T")[0]));
                } else {
                    holder.tv_inv_date.setText("");
                }

                //UNITS
                if (list.getBalanceQuantity() != null) {
                    holder.tv_units_val.setText(" " + numberFormat.format(list.getBalanceQuantity()));

                } else {
                    holder.tv_units_val.setText("");
                }

                // PRAN_NO
                if (list.getPRAN() != null && !TextUtils.isEmpty(list.getPRAN())) {
                    holder.tv_pran_number.setText(" " + list.getPRAN());
                } else {
                    holder.tv_pran_number.setText("");
                }

                //RECEIPT_NO
                if (list.getReceiptNumber() != null && !TextUtils.isEmpty(list.getReceiptNumber())) {
                    holder.tv_receipt_no.setText(" " + list.getReceiptNumber());
                } else {
                    holder.tv_receipt_no.setText("");
                }

                //INVESTMENT_OPTION
                if (list.getGrowthType() != null && !TextUtils.isEmpty(list.getGrowthType())) {
                    holder.tv_investment_option.setText(" " + list.getGrowthType());
                }

                //INVESTEDVALUE
                if (list.getInvestedValue() != null && !TextUtils.isEmpty(list.getInvestedValue())) {
                    // Non-numeric text is shown as received instead of throwing.
                    holder.tv_equity_val.setText(context.getResources().getString(R.string.rs) + " " + formatNumber(numberFormat, list.getInvestedValue()));
                }

                // Current_Value
                if (list.getCurrentValue() != null && !TextUtils.isEmpty(list.getCurrentValue())) {
                    holder.tv_current_value.setText(context.getResources().getString(R.string.rs) + " " + formatNumber(numberFormat, list.getCurrentValue()));
                }

                // ABSOLUTE_RETURN
                if (list.getAbsoluteReturn() != null && !TextUtils.isEmpty(list.getAbsoluteReturn())) {
                    // Any hyphen counts as negative, and all hyphens are stripped. So "-3.456"
                    // shows as 3.46% in red with the orange arrow, and the sign is carried by
                    // colour and icon rather than by the text.
                    if (list.getAbsoluteReturn().contains("-")) {
                        holder.tv_absolute_return.setText(formatNumber(df, list.getAbsoluteReturn().replaceAll("-", "")) + "%");
                        holder.tv_absolute_return.setTextColor(Color.parseColor("#C7080F"));
                        holder.tv_absolute_return.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                    } else {
                        holder.tv_absolute_return.setText(formatNumber(df, list.getAbsoluteReturn()) + "%");
                        holder.tv_absolute_return.setTextColor(Color.parseColor("#0C9A21"));
                        holder.tv_absolute_return.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);

                    }
                } else {
                    // A missing value shows "-" in red; the arrow drawable is left as it was.
                    holder.tv_absolute_return.setText("-");
                    holder.tv_absolute_return.setTextColor(Color.parseColor("#C7080F"));

                }

                // XIRR
                if (list.getXIRR() != null && !TextUtils.isEmpty(list.getXIRR())) {
                    // Same rule as absolute return: "-0.5" becomes 0.50% in red with the orange
                    // arrow, and "7" becomes 7.00% in green with the green arrow.
                    if (list.getXIRR().contains("-")) {
                        holder.tv_xirr.setText(formatNumber(df, list.getXIRR().replaceAll("-", "")) + "%");
                        holder.tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                        holder.tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                    } else {
                        holder.tv_xirr.setText(formatNumber(df, list.getXIRR()) + "" +
                                "%");
                        holder.tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
                        holder.tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                    }
                } else {
                    holder.tv_xirr.setText("-");
                    holder.tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                }

                //BUY MORE
                holder.buy_more_layout.setOnClickListener(v -> {
                    ((InvestmentCategoryWise) context).buyMoreNPS(Integer.parseInt(((InvestmentCategoryWise) context).npsInvestmentFragment.ProductId), ((InvestmentCategoryWise) context).npsInvestmentFragment.product_name, list);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates with attachToRoot false, so the row gets the parent's layout params while
     * RecyclerView itself adds it to the list.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nps_adapter_items, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Looks up the row's views once per holder, so binding avoids repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout buy_more_layout;
        CustomRobotoRegularTextView tvDetails;
        CustomRobotoBoldTextView tv_name;
        CustomRobotoRegularTextView tv_latest_nav_number;
        CustomRobotoRegularTextView tv_inv_date, tv_receipt_no, tv_units_val, tv_investment_option, tv_pran_number, tv_equity_val, tv_current_value, tv_absolute_return, tv_xirr;

        public MyViewHolder(View view) {
            super(view);
            buy_more_layout = view.findViewById(R.id.buy_more_layout);
            tvDetails = view.findViewById(R.id.tvDetails);
            tv_name = view.findViewById(R.id.tv_name);
            tv_latest_nav_number = view.findViewById(R.id.tv_latest_nav_number);
            tv_inv_date = view.findViewById(R.id.tv_inv_date);
            tv_receipt_no = view.findViewById(R.id.tv_receipt_no);
            tv_units_val = view.findViewById(R.id.tv_units_val);
            tv_investment_option = view.findViewById(R.id.tv_investment_option);
            tv_pran_number = view.findViewById(R.id.tv_pran_number);
            tv_equity_val = view.findViewById(R.id.tv_equity_val);
            tv_current_value = view.findViewById(R.id.tv_current_value);
            tv_absolute_return = view.findViewById(R.id.tv_absolute_return);
            tv_xirr = view.findViewById(R.id.tv_xirr);
        }
    }


}
