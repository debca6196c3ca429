/*
 * Binds each FamilySummary in the supplied list to one card in a RecyclerView, showing the
 * member's name, money amounts, XIRR, absolute return and total profit. Money fields go through
 * two formatters: first a fixed four-decimal string with US symbols, then a BigDecimal rendered
 * with en-IN grouping and prefixed "Rs. ". A null field shows "-". XIRR and absolute return show
 * their sign through colour and an arrow drawable instead of a minus sign. Card taps reach the
 * FamilyMemberWise_ItemClick callback through a debounce timestamp shared by every row, while taps
 * on the transaction layout go straight to MemberWiseTransactionListener.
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
import com.ralvodex.production.interfaces.FamilyMemberWise_ItemClick;
import com.ralvodex.production.interfaces.MemberWiseTransactionListener;
import com.ralvodex.production.model.familydashboard_tab.FamilySummary;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class MemberWise_Adapter extends RecyclerView.Adapter<MemberWise_Adapter.MemberWise_ViewHolder> {

    private Context mContext;
    /**
     * Backing list, held by reference and not copied, so changes the caller makes to it reach the
     * screen only after the adapter is notified.
     */
    private List<FamilySummary> mFamilySummary;
    private FamilyMemberWise_ItemClick mFamilyMemberWise_ItemClick;
    /**
     * Context is kept only to load the arrow drawables while binding.
     */
    private MemberWiseTransactionListener memberWiseTransactionListener;

    /**
     * Two-decimal formatter for XIRR and absolute return. It uses the default locale's symbols,
     * and its output is only displayed, never parsed.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Pinned to US symbols so the decimal separator is always '.', which the BigDecimal(String)
     * calls below need. A locale that uses ',' would make those constructors throw
     * NumberFormatException.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Final money formatter. As a default number instance it keeps at most three fraction digits
     * and drops trailing zeros, so 1234.5 becomes "1234.5000" in dfPercent and then prints as
     * "1,234.5".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Elapsed-realtime of the last accepted card click. There is one value for the whole adapter,
     * so the 3-second guard spans all rows, not each row separately.
     */
    private long mLastClickTime = 0;


    public MemberWise_Adapter(Context context, FamilyMemberWise_ItemClick familyMemberWise_ItemClick, List<FamilySummary> familySummary, MemberWiseTransactionListener memberWiseTransactionListener) {
        this.mContext = context;
        mFamilySummary = familySummary;
        this.memberWiseTransactionListener = memberWiseTransactionListener;
        mFamilyMemberWise_ItemClick = familyMemberWise_ItemClick;
    }

    @Override
    public int getItemCount() {
        return mFamilySummary.size();
    }

    @Override
    public void onBindViewHolder(MemberWise_ViewHolder holder, final int position) {
        // position is the bind-time index captured by both click lambdas below. It is not re-read
        // when a listener fires.
        final FamilySummary familySummaryLocal = mFamilySummary.get(position);
        String detailValue;
        holder.tv_item_family_memberwise_member_name.setText(familySummaryLocal.getName());
        if (familySummaryLocal.getTotalInvestment() != null) {
            // Round-trips through a string: format to four decimals, then parse back as a
            // BigDecimal. For example, 250000 becomes "250000.0000", is then grouped per en-IN,
            // and is shown after "Rs. ".
            detailValue = dfPercent.format((familySummaryLocal.getTotalInvestment() != null) ? familySummaryLocal.getTotalInvestment() : 0);
            holder.tv_item_family_memberwise_investment_value.setText(familySummaryLocal.getTotalInvestment() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(detailValue)));
        }else {
            holder.tv_item_family_memberwise_investment_value.setText("-");
        }

        // A member with no current value shows "-", as the other fields do.
        if (familySummaryLocal.getCurrentValue() != null) {
            detailValue = dfPercent.format((familySummaryLocal.getCurrentValue() != null) ? familySummaryLocal.getCurrentValue() : 0);
            holder.tv_item_family_memberwise_current_value.setText(familySummaryLocal.getCurrentValue() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(detailValue)));
        } else {
            holder.tv_item_family_memberwise_current_value.setText("-");
        }


        //Text color and drawable changes of XIRR
        if (familySummaryLocal.getXIRR() != null) {
            // The sign is read from the string form. Any "-" marks a loss: it is stripped from the
            // text and shown instead by red colour and the orange arrow, so -3.5 prints as "3.50%"
            // in red.
            if (String.valueOf(familySummaryLocal.getXIRR()).contains("-")) {
                holder.tv_item_family_memberwise_xirr.setText(TextUtils.isEmpty("" + familySummaryLocal.getXIRR()) ? "" : df.format(familySummaryLocal.getXIRR()).replaceAll("-", "") + "%");
                holder.tv_item_family_memberwise_xirr.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_item_family_memberwise_xirr.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);
            } else if (!String.valueOf(familySummaryLocal.getXIRR()).equalsIgnoreCase("0") && !String.valueOf(familySummaryLocal.getXIRR()).equalsIgnoreCase("0.00")) {
                // Reached only when the string form is neither "0" nor "0.00". A value printing as
                // exactly one of those matches neither branch, so text, colour and drawable stay
                // as last set on this holder.
                holder.tv_item_family_memberwise_xirr.setText((familySummaryLocal.getXIRR() == null ? "" : df.format(familySummaryLocal.getXIRR()) + "%"));
                holder.tv_item_family_memberwise_xirr.setTextColor(Color.parseColor("#0C9A21"));
                holder.tv_item_family_memberwise_xirr.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);
            }
        } else {
            // A missing XIRR shows "-" in red. The compound drawable is not touched here, so it
            // keeps whatever was set before.
            holder.tv_item_family_memberwise_xirr.setText("-");
            holder.tv_item_family_memberwise_xirr.setTextColor(Color.parseColor("#C7080F"));
        }

        //Text color and drawable changes of Absolute Return
        if (familySummaryLocal.getAbsoluteReturn() != null) {
            // Same sign handling as XIRR above, including the zero case that leaves the view
            // unchanged.
            if (String.valueOf(familySummaryLocal.getAbsoluteReturn()).contains("-")) {
                holder.tv_item_family_memberwise_absolute_return.setText(TextUtils.isEmpty("" + familySummaryLocal.getAbsoluteReturn()) ? "" : df.format(familySummaryLocal.getAbsoluteReturn()).replaceAll("-", "") + "%");
                holder.tv_item_family_memberwise_absolute_return.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_item_family_memberwise_absolute_return.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);
            } else if (!String.valueOf(familySummaryLocal.getAbsoluteReturn()).equalsIgnoreCase("0") && !String.valueOf(familySummaryLocal.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                holder.tv_item_family_memberwise_absolute_return.setText((familySummaryLocal.getAbsoluteReturn() == null ? "" : df.format(familySummaryLocal.getAbsoluteReturn()) + "%"));
                holder.tv_item_family_memberwise_absolute_return.setTextColor(Color.parseColor("#0C9A21"));
                holder.tv_item_family_memberwise_absolute_return.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);
            }
        } else {
            holder.tv_item_family_memberwise_absolute_return.setText("-");
            holder.tv_item_family_memberwise_absolute_return.setTextColor(Color.parseColor("#C7080F"));
        }

        // Realised gain, unrealised gain and dividend payout follow the same four-decimal,
        // BigDecimal and en-IN path as the investment value.
        if (familySummaryLocal.getRealisedGain() != null) {
            detailValue = dfPercent.format((familySummaryLocal.getRealisedGain() != null) ? familySummaryLocal.getRealisedGain() : 0);
            holder.tv_item_family_memberwise_realised_gain.setText(familySummaryLocal.getRealisedGain() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(detailValue)));
        } else {
            holder.tv_item_family_memberwise_realised_gain.setText("-");
        }

        if (familySummaryLocal.getUnrealisedGain() != null) {
            detailValue = dfPercent.format((familySummaryLocal.getUnrealisedGain() != null) ? familySummaryLocal.getUnrealisedGain() : 0);
            holder.tv_item_family_memberwise_unrealised_gain.setText(familySummaryLocal.getUnrealisedGain() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(detailValue)));
        } else {
            holder.tv_item_family_memberwise_unrealised_gain.setText("-");
        }

        if (familySummaryLocal.getDividentPayout() != null) {
            detailValue = dfPercent.format((familySummaryLocal.getDividentPayout() != null) ? familySummaryLocal.getDividentPayout() : 0);
            holder.tv_item_family_memberwise_divident_payout.setText(familySummaryLocal.getDividentPayout() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(detailValue)));
        } else {
            holder.tv_item_family_memberwise_divident_payout.setText("-");
        }


        if (familySummaryLocal.getTotalProfit() != null) {
            detailValue = dfPercent.format((familySummaryLocal.getTotalProfit() != null) ? familySummaryLocal.getTotalProfit() : 0);
            // The label is part of the text itself, so both the value case and the null case keep
            // the "Total Profit = Rs. " prefix.
            holder.tv_item_family_memberwise_total_profit.setText(familySummaryLocal.getTotalProfit() == null ? "" : "Total Profit = Rs. " + numberFormat.format(new BigDecimal(detailValue)));
        } else {
            holder.tv_item_family_memberwise_total_profit.setText("Total Profit = Rs. -");
        }
        holder.ll_container_family_memberwise.setOnClickListener(v-> {
            Utils.showLog("MemberWise_Adapter","itemClick_Pos-> " + position + ",     UseeID-> " + familySummaryLocal.getUserID() + ",       UserName-> " + familySummaryLocal.getName());
            // Ignore repeated clicks within 3 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
                Utils.showLog("Print","Prevent");
                return;
            }
            Utils.showLog("Print","Click");
            // The timestamp moves only on accepted clicks, so a burst of taps is measured from the
            // first accepted one, not from the latest tap.
            mLastClickTime = SystemClock.elapsedRealtime();
            // Hands over the bind-time position and the summary object captured when the row was
            // bound.
            mFamilyMemberWise_ItemClick.itemCheckFamilyMember(position, familySummaryLocal);
        });

        // Transaction taps are not debounced and do not update mLastClickTime.
        holder.layout_view_transaction.setOnClickListener(view-> memberWiseTransactionListener.transactionHistoryListener(familySummaryLocal,position));
    }

    @Override
    public MemberWise_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is passed only so the layout's params resolve.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_memberwise, parent, false);
        return new MemberWise_ViewHolder(itemLayoutView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder from the pool is
        // only rebound at the position it was created for.
        return position;
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets text,
     * colours and listeners.
     */
    public class MemberWise_ViewHolder extends RecyclerView.ViewHolder {
        public CardView cv_root_item_family_memberwise;
        public LinearLayout ll_container_family_memberwise;
        public LinearLayout layout_view_transaction;

        public TextView tv_item_family_memberwise_member_name,
                tv_item_family_memberwise_investment_value,
                tv_item_family_memberwise_current_value,
                tv_item_family_memberwise_xirr,
                tv_item_family_memberwise_absolute_return,
                tv_item_family_memberwise_realised_gain,
                tv_item_family_memberwise_unrealised_gain,
                tv_item_family_memberwise_divident_payout,
                tv_item_family_memberwise_total_profit;

        public MemberWise_ViewHolder(final View itemView) {
            super(itemView);
            cv_root_item_family_memberwise = (CardView) itemView.findViewById(R.id.cv_root_item_family_memberwise);
            ll_container_family_memberwise = (LinearLayout) itemView.findViewById(R.id.ll_container_family_memberwise);

            tv_item_family_memberwise_member_name = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_member_name);
            tv_item_family_memberwise_investment_value = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_investment_value);
            tv_item_family_memberwise_current_value = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_current_value);
            tv_item_family_memberwise_xirr = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_xirr);
            tv_item_family_memberwise_absolute_return = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_absolute_return);
            tv_item_family_memberwise_realised_gain = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_realised_gain);
            tv_item_family_memberwise_unrealised_gain = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_unrealised_gain);
            tv_item_family_memberwise_divident_payout = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_divident_payout);
            tv_item_family_memberwise_total_profit = (TextView) itemView.findViewById(R.id.tv_item_family_memberwise_total_profit);
            layout_view_transaction = itemView.findViewById(R.id.layout_view_transaction);
        }


    }
}
