/*
 * Shows one scheme's active systematic plans as rows. Each list element may be an ActiveSIPList,
 * ActiveSWPList or ActiveSTPList, and the bind step checks the element's runtime type to pick
 * which fields to show. All three kinds fill the same row layout, but only SIP rows show the day
 * column and the pause/cancel control. A click on that control reads the row position back from
 * the view tag and hands the SIP to the listener, along with folio, scheme and client details from
 * the constructor arguments.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ActiveSIPCancelListner;
import com.ralvodex.production.model.ActiveSIPList;
import com.ralvodex.production.model.ActiveSTPList;
import com.ralvodex.production.model.ActiveSWPList;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class ActiveRecyclerInvestmentAdapter extends RecyclerView.Adapter<ActiveRecyclerInvestmentAdapter.MyHolder> {
    private Context context;
    /**
     * Untyped because it can hold any of the three plan kinds; a null list yields zero rows.
     */
    private ArrayList<?> activeSIPList;
    /**
     * Supplies the folio number and scheme name for the listener call, and is itself passed along
     * on each cancel or pause click.
     */
    InvestmentSummarylist mInvestments;
    /**
     * Its client master record supplies the client code and name; it is read only when the control
     * is clicked.
     */
    private ClientCreationBean clientCreationBean;
    ActiveSIPCancelListner mListener;

    public ActiveRecyclerInvestmentAdapter(Context context, ArrayList<?> activeSIPList, InvestmentSummarylist investments, ClientCreationBean clientCreationBean, ActiveSIPCancelListner listener) {
        this.context = context;
        this.activeSIPList = activeSIPList;
        this.mInvestments = investments;
        this.clientCreationBean = clientCreationBean;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        if (activeSIPList != null) {
            return activeSIPList.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Each branch tests the element at this position, so one list may mix kinds; an element of
        // none of the three kinds leaves the row as it was.
        if (activeSIPList.get(position) instanceof ActiveSIPList) {
            // Sorts the whole list in place by ActiveSIPList's natural order before the item is
            // read, so the position below refers to the sorted order.
            Collections.sort((ArrayList<ActiveSIPList>) activeSIPList);
            holder.ll_day.setVisibility(View.VISIBLE);

            ActiveSIPList sip = (ActiveSIPList) activeSIPList.get(position);
            holder.frequency_text.setText(sip.getFrequency());
            holder.day_text.setText(!TextUtils.isEmpty(sip.getDayOfSIP()) ? Utility.addSuffixToTheNumber(sip.getDayOfSIP()) : "");
            // The amount goes through BigDecimal built from its double value and is formatted with
            // the English (India) number format, prefixed with "Rs. "; a null amount leaves the
            // field blank.
            holder.amount_text.setText((sip.getAmount() != null) ? "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(sip.getAmount().doubleValue())) : "");
            // Keeps only the text before the first "T", dropping any time part before Utility
            // reformats the date; an empty or null date shows blank.
            holder.regdate_text.setText(TextUtils.isEmpty(sip.getRegistrationDate()) ? "" : Utility.changeDate(sip.getRegistrationDate().split("T")[0]));
            holder.start_date_text.setText(!TextUtils.isEmpty(sip.getStartDate()) ? Utility.changeDate(sip.getStartDate().split("T")[0]) : "");

            holder.ll_pausecancel_sip.setVisibility(View.VISIBLE);

            // The control is offered only when the status equals "Active", ignoring case; any
            // other, empty or null status hides it.
            if (sip.get_str_SIPStatus() != null && !sip.get_str_SIPStatus().isEmpty() && sip.get_str_SIPStatus().equalsIgnoreCase("Active")) {
                // For every login role except 5 the control always shows: it is labelled
                // pause-or-cancel when pausing is allowed and cancel otherwise. Role 5 sees it
                // only when pausing is allowed, labelled pause.
                if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", context) != 5) {
                    holder.ll_item_sip_cancelsip.setVisibility(View.VISIBLE);
                    // Pausing counts as allowed only when the flag's text form is "true".
                    if (String.valueOf(sip.isPauseSIP()).equalsIgnoreCase("true")) {
                        holder.tv_item_sip_cancelsip.setText(context.getResources().getString(R.string.txt_pause_cancel_sip));
                    } else {
                        holder.tv_item_sip_cancelsip.setText(context.getResources().getString(R.string.txt_cancel_sip));
                    }
                } else {
                    if (String.valueOf(sip.isPauseSIP()).equalsIgnoreCase("true")) {
                        holder.ll_item_sip_cancelsip.setVisibility(View.VISIBLE);
                        holder.tv_item_sip_cancelsip.setText(context.getResources().getString(R.string.txt_pause_sip));
                    } else {
                        holder.ll_item_sip_cancelsip.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.ll_item_sip_cancelsip.setVisibility(View.GONE);
            }

            // Stores the position on the view so the click handler can find the SIP it belongs to.
            holder.ll_item_sip_cancelsip.setTag(position);
            holder.ll_item_sip_cancelsip.setOnClickListener(view -> {
                // The SIP is looked up again at click time, and its pause flag tells the listener
                // whether a pause is possible.
                int id = Integer.parseInt(view.getTag().toString());
                ActiveSIPList activeSIPList1 = (ActiveSIPList) activeSIPList.get(id);
                boolean isPause = String.valueOf(activeSIPList1.isPauseSIP()).equalsIgnoreCase("true");
                mListener.callCancelPauseSip(context, context.getString(R.string.txt_cancel_msg), mInvestments.getFolioNo(), mInvestments.getSchemeName(), clientCreationBean.getClientMasterMFD().getCLIENTCODE(), clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1(), mInvestments, isPause, 0, activeSIPList1.getSIPRegNo());
            });

        } else if (activeSIPList.get(position) instanceof ActiveSWPList) {
            ActiveSWPList swp = (ActiveSWPList) activeSIPList.get(position);
            // INVISIBLE keeps the day column's space, so the other columns stay in place in SWP
            // and STP rows.
            holder.ll_day.setVisibility(View.INVISIBLE);
            holder.frequency_text.setText(swp.getFrequencyType());
            holder.amount_text.setText((swp.getWithDrawalAmount() != null) ? "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(swp.getWithDrawalAmount().doubleValue())) : "");
            holder.start_date_text.setText(TextUtils.isEmpty(swp.getSWPStartDate()) ? "" : Utility.changeDate(swp.getSWPStartDate().split("T")[0]));
            holder.regdate_text.setText(!TextUtils.isEmpty(swp.getSWPRegDate()) ? Utility.changeDate(swp.getSWPRegDate().split("T")[0]) : "");
        } else if (activeSIPList.get(position) instanceof ActiveSTPList) {
            holder.ll_day.setVisibility(View.INVISIBLE);
            ActiveSTPList stp = (ActiveSTPList) activeSIPList.get(position);
            holder.frequency_text.setText(stp.getFrequencyType());
            holder.amount_text.setText((stp.getTransferAmount() != null) ? "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(stp.getTransferAmount().doubleValue())) : "");
            holder.start_date_text.setText(TextUtils.isEmpty(stp.getSTPStartDate()) ? "" : Utility.changeDate(stp.getSTPStartDate().split("T")[0]));
            holder.regdate_text.setText(!TextUtils.isEmpty(stp.getSTPRegDate()) ? Utility.changeDate(stp.getSTPRegDate().split("T")[0]) : "");
        }
    }
    /**
     * One layout serves every row; viewType is not used.
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_investment_row, parent, false);
        MyHolder vh = new MyHolder(v); // pass the view to ViewHolder
        return vh;
    }

    /**
     * Looks up each row view once at creation, so binding only sets text and visibility.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView regdate_text, start_date_text, day_text, amount_text, frequency_text;
        LinearLayout ll_day, ll_pausecancel_sip, ll_item_sip_cancelsip;
        CustomRobotoRegularTextView tv_item_sip_cancelsip;

        public MyHolder(View v) {
            super(v);
            regdate_text = (TextView) v.findViewById(R.id.regdate_text);
            start_date_text = (TextView) v.findViewById(R.id.start_date_text);
            day_text = (TextView) v.findViewById(R.id.day_text);
            amount_text = (TextView) v.findViewById(R.id.amount_text);
            frequency_text = (TextView) v.findViewById(R.id.frequency_text);
            ll_day = (LinearLayout) v.findViewById(R.id.ll_day);
            ll_pausecancel_sip = (LinearLayout) v.findViewById(R.id.ll_pausecancel_sip);
            ll_item_sip_cancelsip = (LinearLayout) v.findViewById(R.id.ll_item_sip_cancelsip);
            tv_item_sip_cancelsip = (CustomRobotoRegularTextView) v.findViewById(R.id.tv_item_sip_cancelsip);
        }
    }
}
