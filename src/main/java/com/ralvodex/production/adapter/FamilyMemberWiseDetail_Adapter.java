/*
 * Binds one row per FamilyDetail, showing a scheme's name, category, folio, units, money amounts
 * and two return percentages. Each amount goes through two steps: dfPercent writes it with four
 * decimals and US symbols, that string becomes a BigDecimal, and the Indian-English number format
 * adds grouping before "Rs. " is prefixed. XIRR and absolute return are shown with two decimals. A
 * negative value loses its minus sign and turns red with an orange arrow, and a non-zero positive
 * value turns green with a green arrow. Most null fields show "-"; the adapter never replaces its
 * list.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.familydashboard_tab.MemberWiseDetail.FamilyDetail;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class FamilyMemberWiseDetail_Adapter extends RecyclerView.Adapter<FamilyMemberWiseDetail_Adapter.FamilyMemberWiseDetail_ViewHolder> {

    private Context mContext;
    private List<FamilyDetail> setMemberWiseDetail;
    /**
     * Two decimals for the percentage fields, using the device's default locale symbols, unlike
     * dfPercent.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Used for every money amount. US symbols keep the decimal separator a '.', so new BigDecimal
     * can parse the result whatever the device locale. For example, 1500.5 becomes "1500.5000".
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Applied to the BigDecimal built from dfPercent's string. Its default of at most three
     * fraction digits drops trailing zeros, so "1500.5000" prints as 1,500.5 with grouping
     * separators.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));


    public FamilyMemberWiseDetail_Adapter(Context mContext, List<FamilyDetail> setMemberWiseDetail) {
        this.mContext = mContext;
        this.setMemberWiseDetail = setMemberWiseDetail;
    }

    @Override
    public int getItemCount() {
        return setMemberWiseDetail.size();
    }

    @Override
    public void onBindViewHolder(final FamilyMemberWiseDetail_ViewHolder holder, final int position) {
        // The scheme name is set directly. Category, folio and units go through String.valueOf, so
        // a null value shows as the text "null" rather than "-".
        final FamilyDetail familyDetail_= setMemberWiseDetail.get(position);

        /* Scheme Name */
        holder.tv_item_family_memberwisedetail_scheme_name.setText(familyDetail_.getSchemeName());
       /* Category  TYpe*/
        holder.tv_item_family_memberwisedetail_category.setText(String.valueOf(familyDetail_.getSchemeCategoryType()));
        /* Folio */
        holder.tv_item_family_memberwisedetail_folio.setText(String.valueOf(familyDetail_.getFolioNo()));
        /* Units */
        holder.tv_item_family_memberwisedetail_units.setText(String.valueOf(familyDetail_.getUnits()));
        /* Invest Value */
        holder.tv_item_family_memberwisedetail_investment_value.setText(String.valueOf(familyDetail_.getTotalInvestment()));

        // Replaces the plain text set just above. For example, 1500.5 becomes "1500.5000" and then
        // "Rs. 1,500.5", while a null investment shows "-".
        if (null!=familyDetail_.getTotalInvestment())
        {
            String strInvestmentValue= dfPercent.format(familyDetail_.getTotalInvestment() != null ?familyDetail_.getTotalInvestment().doubleValue() :0);
            holder.tv_item_family_memberwisedetail_investment_value.setText(familyDetail_.getTotalInvestment()==null ?"" :"Rs. "+numberFormat.format(new BigDecimal(strInvestmentValue)));
        }
        else
        {
            holder.tv_item_family_memberwisedetail_investment_value.setText("-");

        }

        /* XIRR */
        if(null!=familyDetail_.getXIRR()) {
            // The sign is detected by looking for '-' in the value's text, and replaceAll strips
            // it from the formatted string. For example, -3.456 shows "3.46%" in red with the
            // orange arrow.
            if (String.valueOf(familyDetail_.getXIRR()).contains("-")) {
                holder.tv_item_family_memberwisedetail_xirr.setText(TextUtils.isEmpty(familyDetail_.getXIRR()+"") ? "" : df.format(familyDetail_.getXIRR()).replaceAll("-","")+"%");
                holder.tv_item_family_memberwisedetail_xirr.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_item_family_memberwisedetail_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);
            }
            else
            {
                // Zero is recognised only when its text is exactly "0" or "0.00". For those values
                // the text, colour and arrow stay as the layout or an earlier bind left them. A
                // zero whose text reads otherwise, such as "0.0", takes the green path and shows
                // "0.00%".
                if(!String.valueOf(familyDetail_.getXIRR()).equalsIgnoreCase("0") && !String.valueOf(familyDetail_.getXIRR()).equalsIgnoreCase("0.00")) {
                    holder.tv_item_family_memberwisedetail_xirr.setText(familyDetail_.getXIRR() == null ? "" : df.format(familyDetail_.getXIRR()) + "%");
                    holder.tv_item_family_memberwisedetail_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tv_item_family_memberwisedetail_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);
                }
            }

        }else {
            // A null XIRR shows a red "-" and leaves the arrow drawable untouched.
            holder.tv_item_family_memberwisedetail_xirr.setText("-");
            holder.tv_item_family_memberwisedetail_xirr.setTextColor(Color.parseColor("#C7080F"));
        }

        // Absolute return follows the same sign test, zero check and colours as XIRR above.
        if(null!=familyDetail_.getAbsoluteReturn()) {
            if (String.valueOf(familyDetail_.getAbsoluteReturn()).contains("-")) {
                holder.tv_item_family_memberwisedetail_absolute_return.setText(TextUtils.isEmpty(familyDetail_.getAbsoluteReturn() + "") ? "" : df.format(familyDetail_.getAbsoluteReturn()).replaceAll("-","")+"%");
                holder.tv_item_family_memberwisedetail_absolute_return.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_item_family_memberwisedetail_absolute_return.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);
            }else {

                if(!String.valueOf(familyDetail_.getAbsoluteReturn()).equalsIgnoreCase("0") && !String.valueOf(familyDetail_.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                    holder.tv_item_family_memberwisedetail_absolute_return.setText(familyDetail_.getAbsoluteReturn() == null ? "" : df.format(familyDetail_.getAbsoluteReturn()) + "%");
                    holder.tv_item_family_memberwisedetail_absolute_return.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tv_item_family_memberwisedetail_absolute_return.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);
                }
            }
        }else {
            holder.tv_item_family_memberwisedetail_absolute_return.setText("-");
            holder.tv_item_family_memberwisedetail_absolute_return.setTextColor(Color.parseColor("#C7080F"));
        }

        /* Curent Value */
        if(null!=familyDetail_.getCurrentTotalValue()){
            // Formatted like the investment amount, but a null current value leaves the view
            // untouched rather than showing "-".
            String strCurentValui= dfPercent.format(familyDetail_.getCurrentTotalValue() != null ?familyDetail_.getCurrentTotalValue().doubleValue() :0);
            holder.tv_item_family_memberwisedetail_current_value.setText(familyDetail_.getCurrentTotalValue()==null ?"" : "Rs. "+numberFormat.format(new BigDecimal(strCurentValui)));
        }

        /* Realised Gain */
        if (null!=familyDetail_.getRealisedGain())
        {
            // Realised gain uses the same two-step formatting as the investment amount, with "-"
            // for null.
            String strUnrealisedGain= dfPercent.format(familyDetail_.getRealisedGain() != null ?familyDetail_.getRealisedGain().doubleValue() :0);
            holder.tv_item_family_memberwisedetail_realised_gain.setText(familyDetail_.getRealisedGain()==null ?"" : "Rs. "+numberFormat.format(new BigDecimal(strUnrealisedGain)));
        }
        else
        {
            holder.tv_item_family_memberwisedetail_realised_gain.setText("-");

        }

        /* Unrealised Gain */
        if (null!=familyDetail_.getUnrealisedGain())
        {
            String strUnrealisedGain= dfPercent.format(familyDetail_.getUnrealisedGain() != null ?familyDetail_.getUnrealisedGain().doubleValue() :0);
            holder.tv_item_family_memberwisedetail_unrealised_gain.setText(familyDetail_.getUnrealisedGain()==null ? "" : "Rs. "+numberFormat.format(new BigDecimal(strUnrealisedGain)));
        }
        else
        {
            holder.tv_item_family_memberwisedetail_unrealised_gain.setText("-");
        }

        /* Divident Padut */
        if (null!=familyDetail_.getDividentPayout())
        {
            String strDividentPadut= dfPercent.format(familyDetail_.getDividentPayout() != null ?familyDetail_.getDividentPayout().doubleValue() :0);
            holder.tv_item_family_memberwisedetail_divident_payout.setText(familyDetail_.getDividentPayout()==null ?"" : "Rs. "+numberFormat.format(new BigDecimal(strDividentPadut)));
        }
        else
        {
            holder.tv_item_family_memberwisedetail_divident_payout.setText("-");
        }

        /* Total Profit = "" */
        if (null!=familyDetail_.getTotalProfit())
        {
            String strTotalProfite= dfPercent.format(familyDetail_.getTotalProfit() != null ?familyDetail_.getTotalProfit().doubleValue() :0);
            // The label is part of the text itself, so a null profit shows "Total Profit = Rs. -"
            // rather than a bare dash.
            holder.tv_item_family_memberwisedetail_total_profit.setText(familyDetail_.getTotalProfit()!=null ?"Total Profit = Rs. "+numberFormat.format(new BigDecimal(strTotalProfite)) : "");
        }
        else
        {
            holder.tv_item_family_memberwisedetail_total_profit.setText("Total Profit = Rs. -");
        }

    }

    @NonNull
    @Override
    public FamilyMemberWiseDetail_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new FamilyMemberWiseDetail_ViewHolder(inflater.inflate(R.layout.item_familymemberwisedetail, parent, false));

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never reused for another position.
        // Views that a bind leaves unset, such as a zero XIRR or a null current value, therefore
        // cannot show another row's data.
        return position;
    }

    public class FamilyMemberWiseDetail_ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_item_family_memberwisedetail_scheme_name;
        public TextView tv_item_family_memberwisedetail_category;
        public TextView tv_item_family_memberwisedetail_folio;
        public TextView tv_item_family_memberwisedetail_units,tv_item_family_memberwisedetail_investment_value;
        public TextView tv_item_family_memberwisedetail_xirr;
        public TextView tv_item_family_memberwisedetail_current_value;
        public TextView tv_item_family_memberwisedetail_absolute_return;
        public TextView tv_item_family_memberwisedetail_realised_gain;
        public TextView tv_item_family_memberwisedetail_unrealised_gain;
        public TextView tv_item_family_memberwisedetail_divident_payout;
        public TextView tv_item_family_memberwisedetail_total_profit;

        public FamilyMemberWiseDetail_ViewHolder(View view) {
            super(view);
            tv_item_family_memberwisedetail_scheme_name = itemView.findViewById(R.id.tv_item_family_memberwisedetail_scheme_name);
            tv_item_family_memberwisedetail_category = itemView.findViewById(R.id.tv_item_family_memberwisedetail_category);
            tv_item_family_memberwisedetail_folio = itemView.findViewById(R.id.tv_item_family_memberwisedetail_folio);
            tv_item_family_memberwisedetail_units = itemView.findViewById(R.id.tv_item_family_memberwisedetail_units);
            tv_item_family_memberwisedetail_investment_value = itemView.findViewById(R.id.tv_item_family_memberwisedetail_investment_value);
            tv_item_family_memberwisedetail_xirr = itemView.findViewById(R.id.tv_item_family_memberwisedetail_xirr);
            tv_item_family_memberwisedetail_current_value = itemView.findViewById(R.id.tv_item_family_memberwisedetail_current_value);
            tv_item_family_memberwisedetail_absolute_return = itemView.findViewById(R.id.tv_item_family_memberwisedetail_absolute_return);
            tv_item_family_memberwisedetail_realised_gain = itemView.findViewById(R.id.tv_item_family_memberwisedetail_realised_gain);
            tv_item_family_memberwisedetail_unrealised_gain = itemView.findViewById(R.id.tv_item_family_memberwisedetail_unrealised_gain);
            tv_item_family_memberwisedetail_divident_payout = itemView.findViewById(R.id.tv_item_family_memberwisedetail_divident_payout);
            tv_item_family_memberwisedetail_total_profit = itemView.findViewById(R.id.tv_item_family_memberwisedetail_total_profit);

        }

    }
}
