/*
 * Shows a list of SIP records as expandable cards and lets the user pause or cancel one through a
 * confirmation dialog. The list given to the constructor is kept twice: as the full source list
 * and as the displayed list. The Filter replaces the displayed list with matches on client, status
 * or scheme text, while refresh overwrites the displayed list in place. Binding reads the
 * ActiveSIP at a position, fills or hides each optional field, and wires the cancel and expand
 * clicks. A confirmed cancel goes to the listener; a chosen pause count goes to the hosting
 * SIPDetail activity.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.SIPDetail;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.ExpandableHeightListView;
import com.ralvodex.production.model.ActiveSIP;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SIPDetail_ItemAdapter extends RecyclerView.Adapter<SIPDetail_ItemAdapter.ItemViewHolder> implements Filterable {
    /**
     * sipDetailsModel is the source that filtering searches; sipDetailsModelFiltered is what
     * getItemCount and onBindViewHolder read. Both start as the same list object until a filter
     * publishes a new one.
     */
    List<ActiveSIP> sipDetailsModel, sipDetailsModelFiltered;
    SIPDetail_ItemAdapterListener mListener;
    Activity mActivity;

    /**
     * Compared against the provisional, active, paused and suspend string resources to decide
     * whether a row may show the cancel/pause control.
     */
    String sipType = "";
    /**
     * SIP registration number to highlight; an empty value highlights no row.
     */
    private String strBundleData = "";

    /*To prevent multiple clicks if User clicks cancel in short interval */
    long mClickcancelSIP = 0L;
    /**
     * Position of the one card whose hidden section is open, or -1 when every card is collapsed,
     * so at most one card is expanded at a time.
     */
    int mExpandedPosition= -1;

    public SIPDetail_ItemAdapter(Activity mActivity, List<ActiveSIP> listSIPDetail, SIPDetail_ItemAdapterListener listener, String strBundleData, String sipType) {
        this.mActivity = mActivity;
        this.sipDetailsModel = listSIPDetail;
        this.sipDetailsModelFiltered = listSIPDetail;
        this.mListener = listener;
        this.strBundleData = strBundleData;
        this.sipType = sipType;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sip_detail, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Builds a full-screen dialog whose content depends on getPauseSIP(). For a SIP that can
     * pause, it lists installment counts for pausing and offers a cancel button. For any other
     * SIP, it shows msg with yes/no buttons. Each action button dismisses the dialog before
     * passing the SIP's folio, scheme, client and registration number on.
     */
    private void dialogConfirm(Activity activity, String msg, final ActiveSIP sipData) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);
        // Not cancelable, so only the dialog's own controls close it.
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout lnrPause = (LinearLayout) dialog.findViewById(R.id.ll_cancel_sip);
        LinearLayout llBoth = dialog.findViewById(R.id.ll_both);
        TextView tvheading = (TextView) dialog.findViewById(R.id.tvheading);
        if (sipData.getPauseSIP()) {
            lnrPause.setVisibility(View.GONE);
            llBoth.setVisibility(View.VISIBLE);
            ExpandableHeightListView rview_installment = (ExpandableHeightListView) dialog.findViewById(R.id.rview_installment);
            rview_installment.setExpanded(true);
            TextView tvCancel = dialog.findViewById(R.id.tvcanel);
            tvCancel.setOnClickListener((View v) -> dialog.dismiss());
            Button btnCancelSip = dialog.findViewById(R.id.btnCancelSIP);

            // Choices run from 1 to getMaximumPauseInstallments(); for example a maximum of 3
            // lists "1", "2", "3". With a maximum of 0 or less, no adapter is set and the list
            // stays empty.
            ArrayList<String> list = new ArrayList<>();
            if (sipData.getMaximumPauseInstallments() > 0) {
                for (int i = 1; i <= sipData.getMaximumPauseInstallments(); i++) {
                    list.add(String.valueOf(i));
                }
                rview_installment.setAdapter(new InstallmentAdapter(activity, list));
            }
            rview_installment.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // The size check means a tap does nothing when no choices were added.
                if (list.size() > 0) {
                    dialog.dismiss();
                    Utils.showLog("list", "--position" + list.get(position));
                    ((SIPDetail) activity).requestPauseSIP(sipData.getFolio(), sipData.getSchemeName(), sipData.getClientCode(), sipData.getClientName(), list.get(position), sipData.getSIPRegNo());
                }
            });
            // Role 5 may only pause, so the cancel button is hidden and the heading switches to
            // the pause text.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) == 5) {
                btnCancelSip.setVisibility(View.GONE);
                tvheading.setText(activity.getResources().getString(R.string.txt_pause_sip));
            }

            btnCancelSip.setOnClickListener((View v) -> {
                dialog.dismiss();
                Utils.showLog("btnCancelSIP", " --> Yes");
                mListener.onCancelSip(sipData.getFolio(), sipData.getSchemeName(), sipData.getClientCode(), sipData.getClientName(), sipData.getSIPRegNo());
            });

        } else {
            lnrPause.setVisibility(View.VISIBLE);
            llBoth.setVisibility(View.GONE);
            TextView txt_msg = (TextView) dialog.findViewById(R.id.title_text);
            txt_msg.setText(msg);

            Button btn_yes = (Button) dialog.findViewById(R.id.confirm_button);
            btn_yes.setOnClickListener((View v) -> {
                dialog.dismiss();
                mListener.onCancelSip(sipData.getFolio(), sipData.getSchemeName(), sipData.getClientCode(), sipData.getClientName(), sipData.getSIPRegNo());
            });
            Button btn_no = (Button) dialog.findViewById(R.id.cancel_button);
            btn_no.setOnClickListener((View v) -> dialog.dismiss());
        }
        dialog.show();
        // Set after show() so the shown window is stretched to full width and height.
        dialog.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Any exception in binding is printed and stops the rest of this row's binding, including
        // the click listeners set further down.
        try {
            final ActiveSIP sipData = sipDetailsModelFiltered.get(position);
            Utils.showLog("SIPDetail_ItemAdapter", "SIPCancel_Number -> POS-> " + position, "Number-> ", sipData.getSIPRegNo());

            // Shown as "Name (Code)", for example "A Client (C123)".
            holder.tv_item_sipclient_name.setText(sipData.getClientName() + " (" + sipData.getClientCode() + ")");
            holder.tv_item_sipscheme_name.setText(sipData.getSchemeName());
            holder.tv_item_sip_regdate.setText(sipData.getRegistrationDate());

            // Each optional field below is hidden in its else branch as well as shown in its if
            // branch. Holders are reused across rows, so a row without a value would otherwise
            // keep the previous row's value and visibility.
            if (sipData.getFolio() != null && !TextUtils.isEmpty(sipData.getFolio())) {
                holder.tv_item_sip_folio.setText(sipData.getFolio());
                holder.ll_folio.setVisibility(View.VISIBLE);
            } else {
                holder.ll_folio.setVisibility(View.GONE);
            }
            holder.tv_item_sip_startdate.setText(sipData.getStartDate());
            try {
                // The amount is truncated to a whole number and then grouped with the default
                // locale's separator; for example 12345.67 becomes 12345 and shows as "Rs.
                // 12,345". If getAmount() is null, the exception is caught here and the amount
                // text is left as it was.
                int amount = (int) sipData.getAmount().doubleValue();
                String priceWithDecorator = String.format("%,d", amount);
                holder.tv_item_sip_amount.setText("Rs. " + priceWithDecorator);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_item_sip_frequency.setText(sipData.getFrequency());
            holder.tv_item_sipday.setText(String.valueOf(sipData.getSipDay()));
            holder.tv_item_sip_mendate_id.setText(sipData.getMandateId());
            holder.tv_item_sip_mendate_status.setText(sipData.getMandateStatus());

            if (sipData.getSEBICategory() != null && !TextUtils.isEmpty(sipData.getSEBICategory())) {
                holder.tv_item_sip_sebi_c.setText(sipData.getSEBICategory());
                holder.ll_Sebi_C.setVisibility(View.VISIBLE);
            } else {
                holder.ll_Sebi_C.setVisibility(View.GONE);
            }

            // A non-empty reason shows the inactive-SIP section with that reason.
            if (!sipData.getReason().equalsIgnoreCase("")) {
                holder.tv_item_sip_terminationreason.setText(sipData.getReason());
                holder.ll_item_inactive_sip.setVisibility(View.VISIBLE);
            } else {
                holder.ll_item_inactive_sip.setVisibility(View.GONE);
            }

            if (sipData.getInstallmentsCompleted() != null && !TextUtils.isEmpty(sipData.getInstallmentsCompleted())) {
                holder.tv_item_instllment_c.setText(sipData.getInstallmentsCompleted());
                holder.ll_installment.setVisibility(View.VISIBLE);
            } else {
                holder.ll_installment.setVisibility(View.GONE);
            }

            if (sipData.getLastInstallmentDate() != null && !TextUtils.isEmpty(sipData.getLastInstallmentDate())) {
                holder.tv_item_last_inst_date.setText(sipData.getLastInstallmentDate());
                holder.ll_install_date.setVisibility(View.VISIBLE);
            } else {
                holder.ll_install_date.setVisibility(View.GONE);
            }

            if (sipData.getLastPaymentStatus() != null && !TextUtils.isEmpty(sipData.getLastPaymentStatus())) {
                holder.tv_item_last_pay_status.setText(sipData.getLastPaymentStatus());
                holder.ll_last_pay_status.setVisibility(View.VISIBLE);
            } else {
                holder.ll_last_pay_status.setVisibility(View.GONE);
            }

            if (sipData.getPauseStartDate() != null && !TextUtils.isEmpty(sipData.getPauseStartDate())) {
                // Makes the pause block visible when a pause start date exists. The block is only
                // shown here, not hidden.
                if (holder.ll_pause.getVisibility() == View.GONE){
                    holder.ll_pause.setVisibility(View.VISIBLE);
                }
                holder.tv_item_sip_pause_startdate.setText(sipData.getPauseStartDate());
                holder.ll_pause_start_date.setVisibility(View.VISIBLE);
            } else {
                holder.ll_pause_start_date.setVisibility(View.GONE);
            }

            if (sipData.getPauseEndDate() != null && !TextUtils.isEmpty(sipData.getPauseEndDate())) {
                holder.tv_item_sip_pause_enddate.setText(sipData.getPauseEndDate());
                holder.ll_pause_end_date.setVisibility(View.VISIBLE);
            } else {
                holder.ll_pause_end_date.setVisibility(View.GONE);
            }

            // If the status is empty, the cancel control's visibility is left as the holder had
            // it. Otherwise only the four listed SIP types can show it.
            if (!sipData.getSIPStatus().equalsIgnoreCase("")) {
                if (sipType.equalsIgnoreCase(mActivity.getString(R.string.txt_provisional)) ||
                        sipType.equalsIgnoreCase(mActivity.getString(R.string.txt_active)) ||
                        sipType.equalsIgnoreCase(mActivity.getString(R.string.txt_paused)) ||
                        sipType.equalsIgnoreCase(mActivity.getString(R.string.txt_suspend))) {
                    // Users not in role 5 always see the control, labelled pause/cancel or cancel.
                    // Role 5 sees it only for pausable SIPs, labelled pause.
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) != 5) {
                        holder.ll_item_sip_cancelsip.setVisibility(View.VISIBLE);
                        if (sipData.getPauseSIP()) {
                            holder.tv_item_sip_cancelsip.setText(mActivity.getResources().getString(R.string.txt_pause_cancel_sip));
                        } else {
                            holder.tv_item_sip_cancelsip.setText(mActivity.getResources().getString(R.string.txt_cancel_sip));
                        }
                    } else {
                        if (sipData.getPauseSIP()) {
                            holder.ll_item_sip_cancelsip.setVisibility(View.VISIBLE);
                            holder.tv_item_sip_cancelsip.setText(mActivity.getResources().getString(R.string.txt_pause_sip));
                        } else {
                            holder.ll_item_sip_cancelsip.setVisibility(View.GONE);
                        }

                    }
                } else {
                    holder.ll_item_sip_cancelsip.setVisibility(View.GONE);
                }
            }
            holder.tv_item_regno.setText(sipData.getSIPRegNo());

            // The row whose registration number matches strBundleData (case-insensitive) gets the
            // color_636363 card background. Every other row is reset to color_FFFFFF, because
            // holders are reused.
            if (!strBundleData.equalsIgnoreCase("") && strBundleData.equalsIgnoreCase(sipData.getSIPRegNo())) {
                Utils.showLog("SIPDetail_ItemAdapter", "BundleData_Pos -> " + position + " ,   Bundle_SIPNUMBER -> " + strBundleData, "ModelSIP_Number", sipData.getSIPRegNo());
                holder.card_view_outer.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_636363));
            } else {
                Utils.showLog("SIPDetail_ItemAdapter", "BundleData_Blank", "", "");
                holder.card_view_outer.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
            }

            /*Cancel SIP Button Click*/
            holder.ll_item_sip_cancelsip.setOnClickListener((View view) -> {

                // mClickcancelSIP is one timestamp shared by all rows, so a second tap on any card
                // within 5000 ms of the last accepted one is ignored. Example: accepted at 10000
                // ms, a tap at 13000 ms gives 3000 < 5000 and is dropped, a tap at 16000 ms gives
                // 6000 and opens the dialog. With the starting value 0, the first tap passes once
                // elapsedRealtime exceeds 5000.
                if ((SystemClock.elapsedRealtime() - mClickcancelSIP) < 5000L) {
                    return;
                }
                mClickcancelSIP = SystemClock.elapsedRealtime();

                dialogConfirm(mActivity, mActivity.getString(R.string.txt_cancel_msg), sipData);
            });

            // isExpanded is captured when the row is bound, so the click below toggles against the
            // state the row was last drawn with.
            final boolean isExpanded = position == mExpandedPosition;
            if (isExpanded) {
                holder.ll_hide_layout.setVisibility(View.VISIBLE);
                holder.img_updown.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_arrow_up));
            } else {
                holder.ll_hide_layout.setVisibility(View.GONE);
                holder.img_updown.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_arrow_down));
            }
            holder.ll_show_layout.setOnClickListener(view -> {
                // Tapping the open card sets -1 and closes it. Tapping another card moves the
                // index there. Example: card 2 open, tap card 5, and mExpandedPosition becomes 5.
                // notifyDataSetChanged then rebinds every row, so card 2 is redrawn collapsed.
                mExpandedPosition = isExpanded ? -1 : position;
                notifyDataSetChanged();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call. Under Filter's contract, performFiltering runs on
        // a worker thread and publishResults on the UI thread.
        return new Filter() {
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ActiveSIP> result;
                // An empty query returns the source list object itself rather than a copy.
                if (charString.isEmpty()) {
                    result = sipDetailsModel;
                } else {
                    ArrayList<ActiveSIP> temp = new ArrayList<>();
                    for (ActiveSIP row : sipDetailsModel) {
                        // Client name, SIP status and scheme name are matched case-insensitively
                        // as substrings. Client code and scheme code are matched with the query
                        // exactly as typed, so their case must match. For example "abc" matches
                        // client name "ABC Corp" but not client code "ABC1".
                        if (row.getClientName().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getClientCode().contains(charSequence) ||
                                row.getSIPStatus().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getSchemeName().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getSchemeCode().contains(charSequence)) {

                            temp.add(row);
                        }
                    }
                    result = temp;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the displayed list and redraws everything. mExpandedPosition is not reset,
                // so the open index now points at whatever row sits at that position in the new
                // list.
                sipDetailsModelFiltered = (ArrayList<ActiveSIP>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as empty.
        return sipDetailsModelFiltered == null ? 0 : sipDetailsModelFiltered.size();
    }

    /**
     * Replaces the contents of the displayed list in place. Until a filter has published its own
     * list, that list is the same object as the source, so this also changes what later filtering
     * searches.
     */
    public void refresh(List<ActiveSIP> list) {
        sipDetailsModelFiltered.clear();
        sipDetailsModelFiltered.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Callbacks to the host. onCancelSip is called from both confirm paths in dialogConfirm, with
     * the folio, scheme, client code, client name and registration number of the chosen SIP.
     */
    public interface SIPDetail_ItemAdapterListener {
        void onSIPItemSelected(ActiveSIP contact);

        void onCancelSip(String folio, String schemeName, String clientCode, String clientName, String regiNo);
    }

    /**
     * Holds the views of one inflated item_sip_detail card, so each binding reuses these
     * references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_sipclient_name,
                tv_item_sipscheme_name, tv_item_sipscheme_type, tv_item_sip_status, tv_item_sip_startdate,
                tv_item_sip_sebi_c,
                tv_item_sip_amount, tv_item_sip_frequency, tv_item_sip_terminationreason, tv_item_sip_terminationdate,
                tv_item_sip_mendate_id, tv_item_sip_mendate_status, tv_item_sip_mendate_subtype, tv_item_sip_cancelsip,
                tv_item_sipday, tv_item_sip_regdate, tv_item_sip_folio;
        CustomRobotoRegularTextView tv_item_last_inst_date, tv_item_instllment_c, tv_item_sip_pause_startdate,
                tv_item_sip_pause_enddate, tv_item_last_pay_status, tv_item_regno;
        LinearLayout ll_item_inactive_sip, ll_item_sip_tooltip_MandateSubTypeInfo, ll_item_sip_cancelsip, ll_item_sip_pause,
                ll_item_sip_detail_header, ll_folio, ll_Sebi_C, ll_installment, ll_install_date, ll_last_pay_status, ll_pause,
                ll_pause_start_date, ll_pause_end_date,ll_hide_layout, ll_show_layout;
        CardView card_view_outer;
        ImageView img_updown;

        /**
         * Looks up every child view once per inflated card. The casts require each id in the
         * layout to be of the declared view type.
         */
        public ItemViewHolder(View view) {
            super(view);

            tv_item_sip_cancelsip = (TextView) view.findViewById(R.id.tv_item_sip_cancelsip);
            card_view_outer = (CardView) view.findViewById(R.id.card_view_outer);
            tv_item_sipclient_name = (TextView) view.findViewById(R.id.tv_item_sipclient_name);
            tv_item_sipscheme_name = (TextView) view.findViewById(R.id.tv_item_sipscheme_name);
            tv_item_sip_status = (TextView) view.findViewById(R.id.tv_item_sip_status);
            tv_item_sip_regdate = (TextView) view.findViewById(R.id.tv_item_sip_regdate);
            tv_item_sip_folio = (TextView) view.findViewById(R.id.tv_item_sip_folio);
            tv_item_sip_startdate = (TextView) view.findViewById(R.id.tv_item_sip_startdate);
            tv_item_sip_sebi_c = (TextView) view.findViewById(R.id.tv_item_sip_sebi_c);
            tv_item_sip_amount = (TextView) view.findViewById(R.id.tv_item_sip_amount);
            tv_item_sip_frequency = (TextView) view.findViewById(R.id.tv_item_sip_frequency);
            tv_item_sipday = (TextView) view.findViewById(R.id.tv_item_sipday);
            tv_item_sip_terminationdate = (TextView) view.findViewById(R.id.tv_item_sip_terminationdate);
            tv_item_sip_terminationreason = (TextView) view.findViewById(R.id.tv_item_sip_terminationreason);
            tv_item_sip_mendate_id = (TextView) view.findViewById(R.id.tv_item_sip_mendate_id);
            tv_item_sip_mendate_status = (TextView) view.findViewById(R.id.tv_item_sip_mendate_status);
            tv_item_sip_mendate_subtype = (TextView) view.findViewById(R.id.tv_item_sip_mendate_subtype);

            ll_item_inactive_sip = (LinearLayout) view.findViewById(R.id.ll_item_inactive_sip);
            ll_item_sip_tooltip_MandateSubTypeInfo = (LinearLayout) view.findViewById(R.id.ll_item_sip_tooltip_MandateSubTypeInfo);
            ll_item_sip_cancelsip = (LinearLayout) view.findViewById(R.id.ll_item_sip_cancelsip);
            ll_item_sip_pause = (LinearLayout) view.findViewById(R.id.ll_item_sip_pause);
            ll_item_sip_detail_header = (LinearLayout) view.findViewById(R.id.ll_item_sip_detail_header);
            ll_folio = (LinearLayout) view.findViewById(R.id.ll_folio);
            ll_Sebi_C = (LinearLayout) view.findViewById(R.id.ll_Sebi_C);
            ll_installment = (LinearLayout) view.findViewById(R.id.ll_installment);
            ll_install_date = (LinearLayout) view.findViewById(R.id.ll_install_date);
            ll_last_pay_status = (LinearLayout) view.findViewById(R.id.ll_last_pay_status);
            ll_pause_start_date = view.findViewById(R.id.ll_pause_start_date);
            ll_pause_end_date = view.findViewById(R.id.ll_pause_end_date);
            ll_hide_layout = view.findViewById(R.id.ll_hide_layout);
            ll_show_layout = view.findViewById(R.id.ll_show_layout);
            tv_item_instllment_c = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_item_instllment_c);
            tv_item_last_inst_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_item_last_inst_date);
            tv_item_last_pay_status = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_item_last_pay_status);
            tv_item_sip_pause_startdate = view.findViewById(R.id.tv_item_sip_pause_startdate);
            tv_item_sip_pause_enddate = view.findViewById(R.id.tv_item_sip_pause_enddate);
            ll_pause = view.findViewById(R.id.ll_pause);
            img_updown = view.findViewById(R.id.img_updown);
            tv_item_regno = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_item_regno);
        }
    }
}
