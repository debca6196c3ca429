/*
 * Shows one card per sub-broker commission record: it fills the card's text fields from a
 * DataObject, highlights the card whose date matches a given date, and shows or hides the
 * commission section based on the stored login role. Two optional buttons, payout and structure,
 * appear only when the record carries a non-empty value for that file. A tap on either button goes
 * to the CommissionFile callback with the row position, a type word and the record. A single
 * shared timestamp throttles those taps across both buttons and every row.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.CommissionFile;
import com.ralvodex.production.model.subBroker_commision.DataObject;
import com.ralvodex.production.util.Utils;

import java.util.List;

public class SubBrokerCommissionAdapter extends RecyclerView.Adapter<SubBrokerCommissionAdapter.SubBrokerCommissionViewHolder> {

    /**
     * Receives every accepted payout or structure tap and decides what to do with the record.
     */
    CommissionFile mCommissionFile;
    Handler handler;

    /**
     * strBundleDate is compared, ignoring case, with each record's commission date to pick the
     * card to highlight; an empty value turns highlighting off.
     */
    private String strBundleDate = "", strFileName = "";
    /**
     * Elapsed-realtime milliseconds of the last accepted button tap. One value serves both buttons
     * on all rows, so a tap anywhere starts the 5-second block for every button.
     */
    private long mLastClickTime = 0;
    private Activity mActivity;
    private List<DataObject> mSBCommissionList;

    /**
     * The list is kept by reference, and counts and rows are read from it at bind time, so changes
     * to it show only after the caller notifies the adapter.
     */
    public SubBrokerCommissionAdapter(final Activity mActivity, final List<DataObject> mSBCommissionList, final String strBundleDate, final CommissionFile paramCommissionFile) {
        this.mActivity = mActivity;
        this.mSBCommissionList = mSBCommissionList;
        handler = new Handler();
        this.strBundleDate = strBundleDate;
        mCommissionFile = paramCommissionFile;
    }

    @Override
    public int getItemCount() {
        return this.mSBCommissionList.size();
    }

    @Override
    public void onBindViewHolder(final SubBrokerCommissionViewHolder holder, final int position) {
        final DataObject object = mSBCommissionList.get(position);

        // Only role "3" shows the commission container; role "4" and every other value, including
        // a missing role, hide it with GONE. Both visibility states are set on every bind because
        // holders are recycled between rows.
        if(String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)).equalsIgnoreCase("3")){
            holder.ll_container_comission.setVisibility(View.VISIBLE);
        }else if(String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)).equalsIgnoreCase("4")){
            holder.ll_container_comission.setVisibility(View.GONE);
        }else{
            holder.ll_container_comission.setVisibility(View.GONE);
        }

        // The matching card gets the framework alert frame as its background, so one dated record
        // stands out in the list.
        Drawable alertDrawable = mActivity.getResources().getDrawable(android.R.drawable.alert_light_frame);
        if (!strBundleDate.equalsIgnoreCase("") && strBundleDate.equalsIgnoreCase(object.getCOMDate())) {
            holder.cv_subbrokercommission.setBackground(alertDrawable);
        } else {
            // Non-matching cards get back the background captured when the holder was created,
            // plus white, so a recycled card that was highlighted earlier does not keep the frame.
            holder.cv_subbrokercommission.setBackground(holder.cardBackground);
            holder.cv_subbrokercommission.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity,R.color.color_FFFFFF));
        }

        // Each of the fourteen values is written as text through String.valueOf, with no
        // formatting applied here.
        holder.tv_item_sbbm_COM_Date.setText(String.valueOf(object.getCOMDate()));
        holder.tv_item_sbbm_Adv_Upf_SIP.setText(String.valueOf(object.getAdvanceUpfrontSIP()));
        holder.tv_item_sbbm_Bounce_Redemption.setText(String.valueOf(object.getClawbackOnSIPBounceAndRedemption()));
        holder.tv_item_sbbm_m_p_OldSIP.setText(String.valueOf(object.getMonthlyPayoutOldSIP()));
        holder.tv_item_sbbm_SIP_Stop_Clawback.setText(String.valueOf(object.getSIPStopClawback()));
        holder.tv_item_sbbm_P_on_Lumpsum.setText(String.valueOf(object.getPayoutOnLumpsum()));
        holder.tv_item_sbbm_Per_App_Incentive.setText(String.valueOf(object.getPerApplicationIncentive()));
        holder.tv_item_sbbm_Trail.setText(String.valueOf(object.getTrail()));
        holder.tv_item_sbbm_Tpayout_Month.setText(String.valueOf(object.getTotalForTheMonth()));
        holder.tv_item_sbbm_PMonth_payout.setText(String.valueOf(object.getPreviousMonthHoldPayout()));
        holder.tv_item_sbbm_PMandateNotReceived.setText(String.valueOf(object.getPayoutHeldbackMandateNotReceived()));
        holder.tv_item_sbbm_Net_PBefore_Tax.setText(String.valueOf(object.getNetPayoutBeforeTax()));
        holder.tv_item_sbbm_TDS_Amt.setText(String.valueOf(object.getTDSAmt()));
        holder.tv_item_sbbm_Net_Payout.setText(String.valueOf(object.getNetPayout()));

        // The payout button is visible only when the record has a non-null, non-empty payout file;
        // otherwise it is GONE, so a listener left over from a recycled row cannot be tapped.
        if (object.getPayOutFile() != null && !object.getPayOutFile().equalsIgnoreCase("")) {
            holder.tv_item_sbbm_view_payout.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so it always captures the record and
            // position of the row it is shown for.
            holder.tv_item_sbbm_view_payout.setOnClickListener(view -> {
                // Example: an accepted tap at 10,000 ms sets the timestamp, a tap at 13,000 ms
                // (3,000 ms later) is only logged, and a tap at 15,500 ms (5,500 ms later) goes
                // through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    Utils.showLog("Payout", "Prevent");
                } else {
                    Utils.showLog("Payout", "Click");
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // "payout" tells the callback which of the record's two files was asked for;
                    // the same method receives "structure" from the other button.
                    mCommissionFile.commissionPayout(position, "payout", object);

                }

            });
        } else {
            holder.tv_item_sbbm_view_payout.setVisibility(View.GONE);
        }
        // The structure button follows the same visibility rule as the payout button, using the
        // commission-structure value.
        if (object.getCommissionStructure() != null && !object.getCommissionStructure().equalsIgnoreCase("")) {
            holder.tv_item_sbbm_view_structure.setVisibility(View.VISIBLE);
            holder.tv_item_sbbm_view_structure.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    Utils.showLog("Structure", "Prevent");
                } else {
                    Utils.showLog("Structure", "Click");
                    mLastClickTime = SystemClock.elapsedRealtime();

                    mCommissionFile.commissionPayout(position, "structure", object);

                }
            });
        } else {
            holder.tv_item_sbbm_view_structure.setVisibility(View.GONE);
        }
    }

    @Override
    public SubBrokerCommissionViewHolder onCreateViewHolder(final ViewGroup viewgroup, final int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        final View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_broker_comission, viewgroup, false);
        return new SubBrokerCommissionViewHolder(view);
    }

    /**
     * Finds each child view once per inflated row, so binding only sets values.
     */
    public class SubBrokerCommissionViewHolder extends RecyclerView.ViewHolder {

        //TextView
        public TextView
                tv_item_sbbm_COM_Date,
                tv_item_sbbm_Adv_Upf_SIP,
                tv_item_sbbm_m_p_OldSIP,
                tv_item_sbbm_P_on_Lumpsum,
                tv_item_sbbm_Trail,
                tv_item_sbbm_Bounce_Redemption,
                tv_item_sbbm_SIP_Stop_Clawback,
                tv_item_sbbm_Per_App_Incentive,
                tv_item_sbbm_Tpayout_Month,
                tv_item_sbbm_PMonth_payout,
                tv_item_sbbm_PMandateNotReceived,
                tv_item_sbbm_Net_PBefore_Tax,
                tv_item_sbbm_TDS_Amt,
                tv_item_sbbm_Net_Payout,
                tv_item_sbbm_view_payout
                , tv_item_sbbm_view_structure;

        private LinearLayout ll_container_comission;
        private CardView cv_subbrokercommission;
        private Drawable cardBackground;

        public SubBrokerCommissionViewHolder(final View itemView) {
            super(itemView);
            tv_item_sbbm_COM_Date = itemView.findViewById(R.id.tv_item_sbbm_COM_Date);
            tv_item_sbbm_Adv_Upf_SIP = itemView.findViewById(R.id.tv_item_sbbm_Adv_Upf_SIP);
            tv_item_sbbm_m_p_OldSIP = itemView.findViewById(R.id.tv_item_sbbm_m_p_OldSIP);
            tv_item_sbbm_P_on_Lumpsum = itemView.findViewById(R.id.tv_item_sbbm_P_on_Lumpsum);
            tv_item_sbbm_Trail = itemView.findViewById(R.id.tv_item_sbbm_Trail);
            tv_item_sbbm_Bounce_Redemption = itemView.findViewById(R.id.tv_item_sbbm_Bounce_Redemption);
            tv_item_sbbm_SIP_Stop_Clawback = itemView.findViewById(R.id.tv_item_sbbm_SIP_Stop_Clawback);
            tv_item_sbbm_Per_App_Incentive = itemView.findViewById(R.id.tv_item_sbbm_Per_App_Incentive);
            tv_item_sbbm_Tpayout_Month = itemView.findViewById(R.id.tv_item_sbbm_Tpayout_Month);
            tv_item_sbbm_PMonth_payout = itemView.findViewById(R.id.tv_item_sbbm_PMonth_payout);
            tv_item_sbbm_PMandateNotReceived = itemView.findViewById(R.id.tv_item_sbbm_PMandateNotReceived);
            tv_item_sbbm_Net_PBefore_Tax = itemView.findViewById(R.id.tv_item_sbbm_Net_PBefore_Tax);
            tv_item_sbbm_TDS_Amt = itemView.findViewById(R.id.tv_item_sbbm_TDS_Amt);
            tv_item_sbbm_Net_Payout = itemView.findViewById(R.id.tv_item_sbbm_Net_Payout);
            tv_item_sbbm_view_payout = itemView.findViewById(R.id.tv_item_sbbm_view_payout);
            tv_item_sbbm_view_structure = itemView.findViewById(R.id.tv_item_sbbm_view_structure);
            ll_container_comission = itemView.findViewById(R.id.ll_container_comission);
            cv_subbrokercommission = itemView.findViewById(R.id.cv_subbrokercommission);
            cardBackground = cv_subbrokercommission.getBackground();
        }
    }
}
