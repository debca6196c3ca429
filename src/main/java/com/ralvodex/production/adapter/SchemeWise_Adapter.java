/*
 * Renders one card per scheme in a family portfolio summary, showing invested amount, current
 * value, category, absolute return, realised and unrealised gain, dividend payout and total
 * profit. Each rupee amount goes through the same three steps: it is rounded to four decimals as
 * text, that text is parsed into a BigDecimal, and the BigDecimal is formatted with Indian-English
 * digit grouping behind "Rs. ". A tap on a card goes to the FamilySchemeWise_ItemClick given at
 * construction, behind a two-second guard against repeat taps that all cards share.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.FamilySchemeWise_ItemClick;
import com.ralvodex.production.model.familydashboard_tab.SchemeSummary;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class SchemeWise_Adapter extends RecyclerView.Adapter<SchemeWise_Adapter.SchemeWise_ViewHolder> {
    public class SchemeWise_ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up in field initialisers, which run after super(view) has set
         * itemView, so the constructor has nothing left to do.
         */
        public CardView cv_root_item_family_schemewise = (CardView) itemView.findViewById(R.id.cv_root_item_family_schemewise);
        public LinearLayout ll_container_family_schemewise = (LinearLayout) itemView.findViewById(R.id.ll_container_family_schemewise);
        public TextView tv_item_family_schemewise_scheme_name = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_scheme_name);
        public TextView tv_item_family_schemewise_investment_value = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_investment_value);
        public TextView tv_item_family_schemewise_current_value = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_current_value);
        public TextView tv_item_family_schemewise_scheme_category = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_scheme_category);
        public TextView tv_item_family_schemewise_absolute_return = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_absolute_return);
        public TextView tv_item_family_schemewise_realised_gain = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_realised_gain);
        public TextView tv_item_family_schemewise_unrealised_gain = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_unrealised_gain);
        public TextView tv_item_family_schemewise_divident_payout = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_divident_payout);
        public TextView tv_item_family_schemewise_total_profit = (TextView) itemView.findViewById(R.id.tv_item_family_schemewise_total_profit);

        public SchemeWise_ViewHolder(View view) {
            super(view);
        }
    }

    private FamilySchemeWise_ItemClick mFamilySchemeWise_ItemClick;
    private Context mContext;
    private List<SchemeSummary> mSchemeSummary;
    /**
     * Formats the absolute return to two decimals in the device's default locale.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Fixes the decimal separator to '.' so that new BigDecimal can always parse the four-decimal
     * text, whatever the device locale.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Indian-English grouping for rupee amounts. As a number instance it drops trailing zeros, so
     * 1234.5, rounded to "1234.5000", prints as "1,234.5".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    /**
     * Shared by every card, so an accepted tap on one card also blocks taps on all other cards for
     * two seconds.
     */
    private long mLastClickTime = 0;

    /**
     * Each position is its own view type, so RecyclerView only recycles a holder into the position
     * it was first built for.
     */
    public int getItemViewType(int pos) {
        return pos;
    }

    @Override
    public int getItemCount() {
        return mSchemeSummary.size();
    }

    /**
     * Every field is bound inside one try block. If any getter or format call throws, the stack
     * trace is printed and the rest of that card keeps whatever it showed before.
     */
    public void onBindViewHolder(SchemeWise_ViewHolder holder, int pos) {
        try {
            SchemeSummary mSchemeSummaryItem = mSchemeSummary.get(pos);
            holder.tv_item_family_schemewise_scheme_name.setText(mSchemeSummaryItem.getName());
            // A missing investment shows "-". Otherwise 25000.125, for example, becomes
            // "25000.1250" and then "Rs. 25,000.125".
            if (mSchemeSummaryItem.getTotalInvestment() != null) {
                String value=dfPercent.format(mSchemeSummaryItem.getTotalInvestment() != null?mSchemeSummaryItem.getTotalInvestment():0);

                holder.tv_item_family_schemewise_investment_value.setText(mSchemeSummaryItem.getTotalInvestment()== null ? "" : "Rs. " + numberFormat.format(new BigDecimal(value)));
            } else {
                holder.tv_item_family_schemewise_investment_value.setText("-");
            }

            // Same rounding and formatting as the investment amount.
            if (mSchemeSummaryItem.getCurrentValue() != null) {

                String value1=dfPercent.format(mSchemeSummaryItem.getCurrentValue() != null?mSchemeSummaryItem.getCurrentValue():0);
                holder.tv_item_family_schemewise_current_value.setText(mSchemeSummaryItem.getCurrentValue()== null ? "" : "Rs. " + numberFormat.format(new BigDecimal(value1)));
            }
            holder.tv_item_family_schemewise_scheme_category.setText(String.valueOf(mSchemeSummaryItem.getSchemeCategoryType()));
            // The raw value is written first. The branches below overwrite it for negative and
            // non-zero returns, so a return whose text is "0" or "0.00" keeps this plain form.
            holder.tv_item_family_schemewise_absolute_return.setText(String.valueOf(mSchemeSummaryItem.getAbsoluteReturn()));
            if (mSchemeSummaryItem.getAbsoluteReturn() != null) {
                // A negative return is detected by the minus sign in its text and shown as its
                // magnitude, with the loss colour and the orange arrow: -3.456 becomes "-3.46" and
                // then "3.46%".
                if (String.valueOf(mSchemeSummaryItem.getAbsoluteReturn()).contains("-")) {
                    TextView returnView = holder.tv_item_family_schemewise_absolute_return;
                    String unsignedReturn = TextUtils.isEmpty(new StringBuilder().append("").append(mSchemeSummaryItem.getAbsoluteReturn()).toString()) ? "" : df.format(mSchemeSummaryItem.getAbsoluteReturn()).replaceAll("-", "");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(unsignedReturn);
                    stringBuilder.append("%");
                    returnView.setText(stringBuilder.toString());
                    holder.tv_item_family_schemewise_absolute_return.setTextColor(Color.parseColor("#C7080F"));
                    holder.tv_item_family_schemewise_absolute_return.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);
                } else if (!(String.valueOf(mSchemeSummaryItem.getAbsoluteReturn()).equalsIgnoreCase("0") || String.valueOf(mSchemeSummaryItem.getAbsoluteReturn()).equalsIgnoreCase("0.00"))) {
                    TextView returnView = holder.tv_item_family_schemewise_absolute_return;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(mSchemeSummaryItem.getAbsoluteReturn() == null ? "" : df.format(mSchemeSummaryItem.getAbsoluteReturn()));
                    stringBuilder.append("%");
                    returnView.setText(stringBuilder.toString());
                    holder.tv_item_family_schemewise_absolute_return.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tv_item_family_schemewise_absolute_return.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);
                }
            } else {
                // A missing return shows "-" in the same colour used for losses.
                holder.tv_item_family_schemewise_absolute_return.setText("-");
                holder.tv_item_family_schemewise_absolute_return.setTextColor(Color.parseColor("#C7080F"));
            }
            // Realised gain, unrealised gain and dividend payout follow the investment pattern:
            // "-" when the value is missing, otherwise four-decimal rounding and then Indian
            // grouping behind "Rs. ".
            if (mSchemeSummaryItem.getRealisedGain() != null) {
                String value2=dfPercent.format(mSchemeSummaryItem.getRealisedGain() != null?mSchemeSummaryItem.getRealisedGain():0);
                holder.tv_item_family_schemewise_realised_gain.setText(mSchemeSummaryItem.getRealisedGain() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(value2)));
            }
            else {
                holder.tv_item_family_schemewise_realised_gain.setText("-");
            }
            if (mSchemeSummaryItem.getUnrealisedGain() != null) {
                String value3=dfPercent.format(mSchemeSummaryItem.getUnrealisedGain() != null?mSchemeSummaryItem.getUnrealisedGain():0);

                holder.tv_item_family_schemewise_unrealised_gain.setText(mSchemeSummaryItem.getUnrealisedGain() == null ?  "" : "Rs. " + numberFormat.format(new BigDecimal(value3)));
            }

            else {
                holder.tv_item_family_schemewise_unrealised_gain.setText("-");
            }

            if (mSchemeSummaryItem.getDividentPayout() != null) {

                String value4=dfPercent.format(mSchemeSummaryItem.getDividentPayout() != null?mSchemeSummaryItem.getDividentPayout():0);
                holder.tv_item_family_schemewise_divident_payout.setText(mSchemeSummaryItem.getDividentPayout() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(value4)));
            }
            else {
                holder.tv_item_family_schemewise_divident_payout.setText("-");
            }

            // The profit text carries its own label, so 1500 becomes "Total Profit = Rs. 1,500". A
            // missing profit keeps the label and shows "-" in place of the amount.
            if (mSchemeSummaryItem.getTotalProfit() != null) {
                String value5=dfPercent.format(mSchemeSummaryItem.getTotalProfit() != null?mSchemeSummaryItem.getTotalProfit():0);

                StringBuilder totalProfitText = new StringBuilder();
                if (mSchemeSummaryItem.getTotalProfit() != null)
                    totalProfitText.append("Total Profit = ");
                totalProfitText.append("Rs. ");
                totalProfitText.append(numberFormat.format(new BigDecimal(value5)));


                holder.tv_item_family_schemewise_total_profit.setText(mSchemeSummaryItem.getTotalProfit() != null ? totalProfitText.toString() : "");
            }
            else {
                holder.tv_item_family_schemewise_total_profit.setText("Total Profit = Rs. -");
            }

            // The listener captures pos and the item from this bind, so a tap reports the position
            // the card was bound at.
            holder.ll_container_family_schemewise.setOnClickListener(v -> {
             Utils.showLog("SchemeWise_Adapter", "itemClick_Pos-> " + pos + ",     SchemeCode-> " + mSchemeSummaryItem.getCode() + ",       SchemeName-> " + mSchemeSummaryItem.getName());
                // ignore repeated clicks within 2 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    Utils.showLog("Print", "Prevent");
                    return;
                }
                Utils.showLog("Print", "Click");
                // Only accepted taps stamp the time. A tap at 0 s is accepted, one at 1 s is
                // ignored, and one at 2.1 s is accepted again.
                mLastClickTime = SystemClock.elapsedRealtime();


                mFamilySchemeWise_ItemClick.itemCheckFamilyScheme(pos, mSchemeSummaryItem);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is held by reference, so later changes to it appear only once the owner notifies
     * the adapter.
     */
    public SchemeWise_Adapter(Context context, FamilySchemeWise_ItemClick familySchemeWise_ItemClick, List<SchemeSummary> schemeSummary) {
        this.mContext = context;
        this.mSchemeSummary = schemeSummary;
        this.mFamilySchemeWise_ItemClick = familySchemeWise_ItemClick;
    }

    /**
     * Every card inflates the same layout, and the viewType argument goes unused because view
     * types here only tell positions apart.
     */
    public SchemeWise_ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SchemeWise_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family_scheewise, viewGroup, false));
    }

}
