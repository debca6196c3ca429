/*
 * Shows a confirmation list of schemes in a RecyclerView, using one of two row layouts chosen for
 * each item from its scheme type. getItemViewType, onCreateViewHolder, the MyViewHolder
 * constructor and onBindViewHolder all key off the same test: a case-insensitive search for
 * "LIQUID" in the scheme type. Because of that, each bind only touches the views that its holder
 * looked up. Non-liquid rows show SIP and one-time order details taken from the scheme's two
 * transaction objects. Liquid rows show purchase and redemption figures from the scheme's request
 * bean, and also write two flags back into the Scheme objects of the shared list.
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
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ConfirmPurchaseAdapter extends RecyclerView.Adapter<ConfirmPurchaseAdapter.MyViewHolder> {

    /**
     * View type codes returned by getItemViewType and passed back into onCreateViewHolder and the
     * holder constructor; any value other than viewOther gets the liquid layout and lookups.
     */
    private final int viewLiquid = 1, viewOther = 2;
    private Context context;
    /**
     * Groups digits by the en-IN locale's rules; a number instance keeps at most three fraction
     * digits by default, so a liquid NAV of 12.5 shows as "12.5".
     */
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Always two decimals and no forced leading zero: 12.5 gives "12.50" and 0.75 gives ".75".
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Held by reference, so the liquid branch of onBindViewHolder writes its sell and full-amount
     * flags straight into the caller's Scheme objects.
     */
    private List<Scheme> confirmPurchaseList;

    public ConfirmPurchaseAdapter(Context context, List<Scheme> confirmPurchaseList) {
        this.context = context;
        this.confirmPurchaseList = confirmPurchaseList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Only viewOther gets confirm_purchase_row; every other code, viewLiquid included, falls
        // through to liquid_purchase_row.
        if (viewType == viewOther) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.confirm_purchase_row, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.liquid_purchase_row, parent, false);
        }
        // The view type is handed on so the holder looks up only the views present in the chosen
        // layout.
        return new MyViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Scheme scheme = confirmPurchaseList.get(position);
        // Must match the test in getItemViewType, since the two holder kinds fill different view
        // fields and the other branch would reach views that were never looked up; a null scheme
        // type throws here.
        if (!scheme.getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
            XSIPTransaction xsipTransaction = scheme.getXsipTransaction();
            XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = scheme.getXsipOneTimeOrderTransaction();
            // Visibility is set in both directions because holders are recycled, and a section
            // left VISIBLE by an earlier scheme would otherwise stay shown.
            if (scheme.isCheckSIP())
                holder.lyt_sip.setVisibility(View.VISIBLE);
            else holder.lyt_sip.setVisibility(View.GONE);

            if (scheme.isCheckSIPOneTime())
                holder.lyt_sip_one_time.setVisibility(View.VISIBLE);
            else holder.lyt_sip_one_time.setVisibility(View.GONE);
            holder.txt_scheme_name.setText(scheme.getSchemeName());
            holder.txt_equity_value.setText(scheme.getSchemeType());
            // Latest NAV and current value both show the same NAV through df, e.g. 12.5 as
            // "Rs.12.50"; a null NAV leaves both empty.
            holder.txt_latest_nav.setText(scheme.getNAVValue() != null ? "Rs." + df.format(scheme.getNAVValue()) : "");
            holder.txt_current_value.setText(scheme.getNAVValue() != null ? "Rs." + df.format(scheme.getNAVValue()) : "");
            holder.txt_monthly.setText(xsipTransaction.getFREQUENCYTYPE());

            // The first-order date is always today's date in both branches; the flag only decides
            // whether its layout is shown.
            if (xsipTransaction.getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                holder.txt_first_order_date.setText(Utility.changeInvestmentConfrim(Utility.getCurrentDate()));
                holder.layout_first_order.setVisibility(View.VISIBLE);
            } else {
                holder.txt_first_order_date.setText(Utility.changeInvestmentConfrim(Utility.getCurrentDate()));
                holder.layout_first_order.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the date's space in the row when there is no start
            // date.
            if (xsipTransaction.getStartDate() != null && xsipTransaction.getStartDate().length() > 0) {
                holder.txt_installment_Date.setText(Utility.changeInvestmentConfrim(xsipTransaction.getStartDate()));
                holder.txt_installment_Date.setVisibility(View.VISIBLE);
            } else holder.txt_installment_Date.setVisibility(View.INVISIBLE);

            // The mandate ID falls back from the param2 mandate ID to the XSIP mandate ID, then to
            // an empty string.
            holder.sip_mandate_id.setText(!TextUtils.isEmpty(xsipTransaction.getParam2ISIPMandateID()) ? xsipTransaction.getParam2ISIPMandateID() : (!TextUtils.isEmpty(xsipTransaction.getXSIPMANDATEID()) ? xsipTransaction.getXSIPMANDATEID() : ""));
            // The folio comes from the SIP transaction when it is non-empty, else from the
            // one-time order; the same rule fills txt_folio_number below.
            holder.sip_folio_number.setText(!TextUtils.isEmpty(xsipTransaction.getFOLIONO()) ? xsipTransaction.getFOLIONO() : xsipOneTimeOrderTransaction.getFolioNo());

            // Amount strings are parsed with BigDecimal, so a non-numeric amount throws. After
            // locale formatting, every 'R' and 's' character and any Unicode rupee sign are
            // removed, and "Rs." is put in front. An empty or null amount gives an empty string.
            holder.txt_amount_value.setText(xsipTransaction.getINSTALLMENTAMOUNT() != null && xsipTransaction.getINSTALLMENTAMOUNT().length() > 0 ? "Rs." + ("" + format.format(new BigDecimal(xsipTransaction.getINSTALLMENTAMOUNT())).replaceAll("[Rs]", "")).replaceAll("\u20B9", "") : "");
            holder.txt_one_time_amount_value.setText(xsipOneTimeOrderTransaction.getAMOUNT() != null && xsipOneTimeOrderTransaction.getAMOUNT().length() > 0 ? "Rs." + ("" + format.format(new BigDecimal(xsipOneTimeOrderTransaction.getAMOUNT())).replaceAll("[Rs]", "")).replaceAll("\u20B9", "") : "");
            holder.txt_folio_number.setText(!TextUtils.isEmpty(xsipTransaction.getFOLIONO()) ? xsipTransaction.getFOLIONO() : xsipOneTimeOrderTransaction.getFolioNo());
            // The last row hides its bottom border, so the list ends without a trailing divider.
            if (position == confirmPurchaseList.size() - 1) {
                holder.view_border.setVisibility(View.GONE);
            } else {
                holder.view_border.setVisibility(View.VISIBLE);
            }
        } else {
            // Liquid rows read the scheme by position on each access. They format NAV with the
            // number format instead of df, so it shows up to three decimals with trailing zeros
            // dropped.
            holder.txt_scheme_name.setText(confirmPurchaseList.get(position).getSchemeName());
            holder.txt_equity_value.setText(confirmPurchaseList.get(position).getSchemeType());
            holder.txt_latest_nav.setText(confirmPurchaseList.get(position).getNAVValue() != null ? "Rs. " + format.format(new BigDecimal(confirmPurchaseList.get(position).getNAVValue().doubleValue())) : "");

            // The purchase amount uses the same strip-and-prefix formatting as the SIP amounts;
            // null or empty gives an empty string.
            holder.txt_one_time_amount_value.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT() != null && confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT().length() > 0 ? "Rs." + ("" + (format.format(new BigDecimal(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT())).replaceAll("[Rs]", ""))).replaceAll("\u20B9", "") : "");

            // An empty redemption amount is shown as "ALL UNITS" instead of a figure.
            holder.txt_sip_amount_value.setText(!TextUtils.isEmpty(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount()) ?
                    ("Rs." + "" + (format.format(new BigDecimal(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount())).replaceAll("[Rs]", ""))).replaceAll("\u20B9", "") :
                    "ALL UNITS");

            // Both folio views show the same request-bean folio number.
            holder.txt_one_time_folio_number.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getFolioNo());
            holder.txt_sip_folio_number.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getFolioNo());
            // Side effect on the shared model: every bind copies the bean's sell and all-amount
            // flags into the Scheme, so those fields follow the bean once the row has been shown.
            confirmPurchaseList.get(position).setSellChecked(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().isSellSelected());
            confirmPurchaseList.get(position).setFullAmount(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().isAllAmount());
            // When sell is selected, the one-time section is shown with redeem labels and the
            // redeem date. Otherwise it is hidden and the labels switch to purchase wording.
            if (confirmPurchaseList.get(position).getSchemeRequestGlobalBean().isSellSelected()) {
                holder.redeem_amount.setText(context.getString(R.string.txt_redeem_amount));
                holder.purchase_amount.setText(context.getString(R.string.txt_purchase_amount));
                holder.txt_one_time.setText(context.getString(R.string.spread));
                holder.lyt_sip_one_time.setVisibility(View.VISIBLE);
                holder.txt_sell_date.setText(Utility.changeInvestmentConfrim(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedeemDate()));
            } else {
                holder.purchase_amount.setText(context.getString(R.string.Ammount));
                holder.txt_one_time.setText(context.getString(R.string.one_time));
                holder.lyt_sip_one_time.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return confirmPurchaseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A case-insensitive substring test, so "Liquid Fund" and "ULTRA LIQUID" both give
        // viewLiquid.
        if (confirmPurchaseList.get(position).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
            return viewLiquid;
        } else {
            return viewOther;
        }
    }

    /**
     * Caches the row views for one of the two layouts; fields not looked up for its view type stay
     * null, and onBindViewHolder must not touch them for that type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_scheme_name;
        private CustomRobotoRegularTextView txt_equity;
        private CustomRobotoRegularTextView sip_folio_number;
        private TextView txt_equity_value;
        private TextView txt_latest_nav;
        private CustomRobotoRegularTextView txt_current_value;
        private CustomRobotoRegularTextView txt_monthly, txt_first_order_date, txt_installment_Date;
        private CustomRobotoRegularTextView txt_amount_value;
        private TextView txt_one_time_amount_value;
        private CustomRobotoRegularTextView txt_folio_number, sip_mandate_id;
        private LinearLayout lyt_sip_one_time, lyt_sip, layout_first_order;
        private LinearLayout lyt_one_time;
        private TextView txt_one_time_folio_number;
        private TextView txt_sip_folio_number;
        private TextView txt_sip_amount_value;
        private TextView txt_one_time;
        private TextView txt_sell_date;
        private TextView purchase_amount;
        private TextView redeem_amount;
        private View view_border;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);

            // The casts to CustomRobotoRegularTextView require those ids to be that custom view in
            // confirm_purchase_row, or construction throws ClassCastException.
            if (viewType == viewOther) {
                txt_scheme_name = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_scheme_name);
                txt_equity = itemView.findViewById(R.id.txt_equity);
                txt_equity_value = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_equity_value);
                txt_latest_nav = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_latest_nav);
                txt_current_value = itemView.findViewById(R.id.txt_current_value);
                txt_monthly = itemView.findViewById(R.id.txt_monthly);
                txt_first_order_date = itemView.findViewById(R.id.txt_first_order_date);
                txt_installment_Date = itemView.findViewById(R.id.txt_installment_Date);
                txt_amount_value = itemView.findViewById(R.id.txt_amount_value);
                txt_one_time_amount_value = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_one_time_amount_value);
                txt_folio_number = itemView.findViewById(R.id.txt_folio_number);
                lyt_sip_one_time = itemView.findViewById(R.id.lyt_sip_one_time);
                lyt_sip = itemView.findViewById(R.id.lyt_sip);
                sip_folio_number = itemView.findViewById(R.id.sip_folio_number);
                layout_first_order = itemView.findViewById(R.id.layout_first_order);
                sip_mandate_id = itemView.findViewById(R.id.sip_mandate_id);
                view_border = itemView.findViewById(R.id.view_border);
            } else {
                // Liquid rows look up only the views their bind branch uses; SIP-only fields such
                // as lyt_sip and view_border stay null.
                txt_scheme_name = (TextView) itemView.findViewById(R.id.txt_scheme_name);
                txt_equity_value = (TextView) itemView.findViewById(R.id.txt_equity_value);
                txt_latest_nav = (TextView) itemView.findViewById(R.id.txt_latest_nav);
                txt_one_time_amount_value = (TextView) itemView.findViewById(R.id.txt_one_time_amount_value);
                txt_one_time_folio_number = (TextView) itemView.findViewById(R.id.txt_one_time_folio_number);
                txt_sip_folio_number = (TextView) itemView.findViewById(R.id.txt_sip_folio_number);
                txt_sell_date = (TextView) itemView.findViewById(R.id.txt_sell_date);
                lyt_one_time = (LinearLayout) itemView.findViewById(R.id.lyt_one_time);
                lyt_sip_one_time = (LinearLayout) itemView.findViewById(R.id.lyt_sip_one_time);
                txt_sip_amount_value = (TextView) itemView.findViewById(R.id.txt_sip_amount_value);
                txt_one_time = (TextView) itemView.findViewById(R.id.txt_one_time);
                purchase_amount = (TextView) itemView.findViewById(R.id.purchase_amount);
                redeem_amount = (TextView) itemView.findViewById(R.id.redeem_amount);
            }
        }
    }
}
