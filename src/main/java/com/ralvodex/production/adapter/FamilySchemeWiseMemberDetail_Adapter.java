/*
 * Binds a list of MemberDetail records to RecyclerView rows, one inflated item layout per member,
 * filling nine TextViews with the name, money amounts and percentage returns. Money amounts go
 * through a two-step format: first to a four-decimal US-style string, then through an
 * Indian-English number format with an "Rs. " prefix. XIRR and absolute return share one rule:
 * negative values lose their minus sign and get the negative colour and arrow, other values get
 * the positive colour and arrow, and null becomes "-". Holders are created per position because
 * each position reports its own view type.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.familydashboard_tab.SchemeWiseDetail.MemberDetail;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * RecyclerView adapter whose rows are built by onCreateViewHolder and filled by onBindViewHolder
 * from the list given at construction.
 */
public class FamilySchemeWiseMemberDetail_Adapter extends RecyclerView.Adapter<FamilySchemeWiseMemberDetail_Adapter.FamilySchemeWiseMemberDetail_ViewHolder> {

    /**
     * Used only to load the arrow drawables while binding.
     */
    private Context mContext;
    /**
     * Held by reference, so later changes to the caller's list show up on the next bind; it must
     * not be null, or getItemCount throws.
     */
    private List<MemberDetail> setMemberDetails;
    /**
     * Formats percentages to exactly two decimals using the default locale's symbols, e.g. 12.345
     * becomes "12.35" in a locale that uses a dot.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Fixed to US symbols so the decimal separator is always '.', which lets the output be parsed
     * by new BigDecimal; 1234.5 becomes "1234.5000".
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Indian-English number format applied to the BigDecimal; it adds grouping and by default
     * keeps at most three fraction digits, dropping trailing zeros, so "1234.5000" displays as
     * "1,234.5".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public FamilySchemeWiseMemberDetail_Adapter(Context context, List<MemberDetail> memberDetails) {
        this.mContext = context;
        this.setMemberDetails = memberDetails;

    }

    @Override
    public int getItemCount() {
        return setMemberDetails.size();
    }

    @Override
    public FamilySchemeWiseMemberDetail_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent's layout params apply while leaving the
        // RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_familyschemewise_memberdetail, parent, false);


        return new FamilySchemeWiseMemberDetail_ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(FamilySchemeWiseMemberDetail_ViewHolder holder, int position) {

        // Every field below is set from this one item; position is assumed to be within the list's
        // bounds.
        MemberDetail currentItem = setMemberDetails.get(position);
        holder.tv_item_family_schemewise_memberdetail_member_name.setText(currentItem.getName());


        if (currentItem.getTotalInvestment() != null) {
            // Rounds to four decimals as a plain string so the amount becomes an exact BigDecimal
            // before grouping, instead of formatting the raw number directly.
            String stringInvestment = dfPercent.format(currentItem.getTotalInvestment() != null ? currentItem.getTotalInvestment() : 0);
            // The null branch here cannot be reached because the outer check already excludes
            // null; the shown text is always "Rs. " plus the grouped amount.
            holder.tv_item_family_schemewise_memberdetail_investment_value.setText(currentItem.getTotalInvestment()==null?"":"Rs. " + numberFormat.format(new BigDecimal(stringInvestment)));
        } else {
            // A missing investment shows a single dash rather than a zero amount.
            holder.tv_item_family_schemewise_memberdetail_investment_value.setText("-");
        }
        if (currentItem.getXIRR() != null) {
            // Negative values are shown without the sign, marked by colour and arrow instead
            if (String.valueOf(currentItem.getXIRR()).contains("-")) {


                // Trace for -3.456: df gives "-3.46", the minus is stripped to "3.46", and "%" is
                // appended, so the sign is carried only by the colour and the left-hand arrow.
                holder.tv_item_family_schemewise_memberdetail_xirr.setText(TextUtils.isEmpty("" + currentItem.getXIRR()) ? "" : df.format(currentItem.getXIRR()).replaceAll("-", "") + "%");
                holder.tv_item_family_schemewise_memberdetail_xirr.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_item_family_schemewise_memberdetail_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);

            } else {

                // Only the exact strings "0" and "0.00" take this empty branch; any other
                // non-negative value goes to the positive styling.
                if (String.valueOf(currentItem.getXIRR()).equalsIgnoreCase("0") || String.valueOf(currentItem.getXIRR()).equalsIgnoreCase("0.00")) {

                } else {

                    // Positive values keep their two-decimal text, e.g. 8.1 becomes "8.10%", with
                    // the positive colour and arrow placed to the left of the text.
                    holder.tv_item_family_schemewise_memberdetail_xirr.setText(currentItem.getXIRR() == null ? "" : df.format(currentItem.getXIRR()) + "%");
                    holder.tv_item_family_schemewise_memberdetail_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tv_item_family_schemewise_memberdetail_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);

                }
            }
        } else {
            // A missing XIRR shows a dash in the same colour as negative values.
            holder.tv_item_family_schemewise_memberdetail_xirr.setText("-");
            holder.tv_item_family_schemewise_memberdetail_xirr.setTextColor(Color.parseColor("#C7080F"));
        }
        if (currentItem.getCurrentValue() != null) {
            String stringCurrentValue = dfPercent.format(currentItem.getCurrentValue() != null ? currentItem.getCurrentValue() : 0);
            // Uses the same string-then-BigDecimal round trip as the investment amount.
            holder.tv_item_family_schemewise_memberdetail_current_value.setText(currentItem.getCurrentValue()==null?"":"Rs. " + numberFormat.format(new BigDecimal(stringCurrentValue)));
        }
        if (currentItem.getAbsoluteReturn() != null) {

            // Negativity is detected by looking for a minus sign in the value's string form rather
            // than by comparing numbers.
            if (String.valueOf(currentItem.getAbsoluteReturn()).contains("-")) {

                // Same sign stripping as for XIRR: -0.5 displays as "0.50%" with the negative
                // colour and arrow.
                holder.tv_item_family_schemewise_memberdetail_absolute_return.setText(TextUtils.isEmpty("" + currentItem.getAbsoluteReturn()) ? "" : df.format(currentItem.getAbsoluteReturn()).replaceAll("-", "") + "%");
                holder.tv_item_family_schemewise_memberdetail_absolute_return.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_item_family_schemewise_memberdetail_absolute_return.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);

            } else {

                if (String.valueOf(currentItem.getAbsoluteReturn()).equalsIgnoreCase("0") || String.valueOf(currentItem.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {

                } else {
                    holder.tv_item_family_schemewise_memberdetail_absolute_return.setText(currentItem.getAbsoluteReturn() == null ? "" : df.format(currentItem.getAbsoluteReturn()) + "%");
                    holder.tv_item_family_schemewise_memberdetail_absolute_return.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tv_item_family_schemewise_memberdetail_absolute_return.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);
                }
            }

        } else {
            // A missing absolute return shows a dash in the negative colour.
            holder.tv_item_family_schemewise_memberdetail_absolute_return.setText("-");
            holder.tv_item_family_schemewise_memberdetail_absolute_return.setTextColor(Color.parseColor("#C7080F"));
        }

        if (currentItem.getRealisedGain() != null) {
            String stringRealisedGain = dfPercent.format(currentItem.getRealisedGain() != null ? currentItem.getRealisedGain() : 0);
            // Realised gain is formatted the same way; a negative amount keeps its minus sign
            // here, because only the percentage fields strip it.
            holder.tv_item_family_schemewise_memberdetail_realised_gain.setText(currentItem.getRealisedGain()==null?"":"Rs. " + numberFormat.format(new BigDecimal(stringRealisedGain)));
        } else {
            holder.tv_item_family_schemewise_memberdetail_realised_gain.setText("-");
        }
        if (currentItem.getUnrealisedGain() != null) {
            String stringUnrealisedGain = dfPercent.format(currentItem.getUnrealisedGain() != null ? currentItem.getUnrealisedGain() : 0);
            // Unrealised gain is formatted like the other money fields, with "-" shown when it is
            // null.
            holder.tv_item_family_schemewise_memberdetail_unrealised_gain.setText(currentItem.getUnrealisedGain()==null?"":"Rs. " + numberFormat.format(new BigDecimal(stringUnrealisedGain)));
        } else {
            holder.tv_item_family_schemewise_memberdetail_unrealised_gain.setText("-");
        }

        if (currentItem.getDividentPayout() != null) {
            String stringDividentPayout = dfPercent.format(currentItem.getDividentPayout() != null ? currentItem.getDividentPayout() : 0);
            // Dividend payout is formatted the same way, with the same dash fallback.
            holder.tv_item_family_schemewise_memberdetail_divident_payout.setText(currentItem.getDividentPayout()==null?"":"Rs. " + numberFormat.format(new BigDecimal(stringDividentPayout)));
        } else {
            holder.tv_item_family_schemewise_memberdetail_divident_payout.setText("-");
        }

        if (currentItem.getTotalProfit() != null) {
            String stringTotalGain = dfPercent.format(currentItem.getTotalProfit() != null ? currentItem.getTotalProfit() : 0);
            // Unlike the other amounts, the total carries a label prefix, e.g. 2500 becomes "Total
            // Profit = Rs. 2,500".
            holder.tv_item_family_schemewise_memberdetail_total_profit.setText(currentItem.getTotalProfit()==null?"":"Total Profit = " + "Rs. " + numberFormat.format(new BigDecimal(stringTotalGain)));
        } else {
            // Keeps the label even when the value is missing, so the row still reads as a total.
            holder.tv_item_family_schemewise_memberdetail_total_profit.setText("Total Profit = Rs. -");
        }


    }

    /**
     * Looks up each TextView once per holder so binding does no view lookups.
     */
    public class FamilySchemeWiseMemberDetail_ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_item_family_schemewise_memberdetail_member_name;
        public TextView tv_item_family_schemewise_memberdetail_investment_value;
        public TextView tv_item_family_schemewise_memberdetail_xirr;
        public TextView tv_item_family_schemewise_memberdetail_current_value;
        public TextView tv_item_family_schemewise_memberdetail_absolute_return;
        public TextView tv_item_family_schemewise_memberdetail_realised_gain;
        public TextView tv_item_family_schemewise_memberdetail_unrealised_gain;
        public TextView tv_item_family_schemewise_memberdetail_divident_payout;
        public TextView tv_item_family_schemewise_memberdetail_total_profit;

        /**
         * The ids must exist in the item layout; a missing id leaves its field null, and binding
         * that field then throws.
         */
        public FamilySchemeWiseMemberDetail_ViewHolder(View item) {
            super(item);
            tv_item_family_schemewise_memberdetail_member_name = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_member_name);
            tv_item_family_schemewise_memberdetail_investment_value = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_investment_value);
            tv_item_family_schemewise_memberdetail_xirr = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_xirr);
            tv_item_family_schemewise_memberdetail_current_value = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_current_value);
            tv_item_family_schemewise_memberdetail_absolute_return = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_absolute_return);
            tv_item_family_schemewise_memberdetail_realised_gain = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_realised_gain);
            tv_item_family_schemewise_memberdetail_unrealised_gain = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_unrealised_gain);
            tv_item_family_schemewise_memberdetail_divident_payout = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_divident_payout);
            tv_item_family_schemewise_memberdetail_total_profit = itemView.findViewById(R.id.tv_item_family_schemewise_memberdetail_total_profit);
        }
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * position it was created for; onCreateViewHolder ignores the type and always inflates the
     * same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
