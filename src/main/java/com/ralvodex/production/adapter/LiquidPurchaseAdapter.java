/*
 * Lists the given schemes as rows inflated from liquid_purchase_row, showing name, type, latest
 * NAV, purchase and redemption amounts in Indian English number format, and folio number. Every
 * value except name, type and NAV comes from the scheme's request bean. When a sell is selected,
 * the row also shows its sell section with the reformatted redeem date. The adapter only displays
 * the list passed to its constructor and handles no clicks.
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
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LiquidPurchaseAdapter extends RecyclerView.Adapter<LiquidPurchaseAdapter.MyViewHolder> {
    /**
     * Read on every bind. The list must be non-null because getItemCount calls size on it
     * directly, and each Scheme must carry a request bean.
     */
    private List<Scheme> confirmPurchaseList;
    private
    Context context;
    /**
     * Indian English number format with default settings, which keep up to three fraction digits,
     * e.g. 12.34567 formats as 12.346.
     */
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public LiquidPurchaseAdapter(List<Scheme> contactsList,Context context) {
        this.confirmPurchaseList = contactsList;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return confirmPurchaseList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.liquid_purchase_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txt_scheme_name.setText(confirmPurchaseList.get(position).getSchemeName());
        holder.txt_equity_value.setText(confirmPurchaseList.get(position).getSchemeType());
        // NAV goes through double into BigDecimal before formatting, and a null NAV leaves the
        // field blank.
        holder.txt_latest_nav.setText(confirmPurchaseList.get(position).getNAVValue()!=null?"Rs. "+format.format(new BigDecimal( confirmPurchaseList.get(position).getNAVValue().doubleValue())):"");
        // The amount string must parse as a BigDecimal. The replaceAll calls strip every R, s and
        // rupee sign from the formatted number only, before "Rs." is put in front, e.g. "2500"
        // becomes "Rs.2,500". A null or empty amount leaves the field blank.
        holder.txt_one_time_amount_value.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT() != null && confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT().length() > 0 ? "Rs." + (format.format(new BigDecimal(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT())) + "").replaceAll("[Rs]", "").replaceAll("\u20B9", "") : "");
        // An empty or null redemption amount shows ALL UNITS instead of a figure.
        holder.txt_sip_amount_value.setText(!TextUtils.isEmpty(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount()) ? "Rs." + (format.format(new BigDecimal(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount())) + "").replaceAll("[Rs]", "").replaceAll("\u20B9", "") : "ALL UNITS");
        // The same folio number fills both folio fields.
        holder.txt_one_time_folio_number.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getFolioNo());
        holder.txt_sip_folio_number.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getFolioNo());

        // Both branches set the sell section's visibility, so a recycled row never keeps the
        // previous scheme's state. The date text is produced by Utility.changeInvestmentConfrim.
        if (confirmPurchaseList.get(position).getSchemeRequestGlobalBean().isSellSelected()) {
            holder.lyt_sip_one_time.setVisibility(View.VISIBLE);
            holder.txt_sell_date.setText(Utility.changeInvestmentConfrim(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedeemDate()));
        } else {
            holder.lyt_sip_one_time.setVisibility(View.GONE);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_one_time, txt_scheme_name, txt_equity_value, txt_latest_nav, txt_one_time_amount_value, txt_one_time_folio_number, txt_sell_date, txt_sip_folio_number, txt_sip_amount_value;
        private LinearLayout lyt_one_time, lyt_sip_one_time;

        public MyViewHolder(View view) {
            super(view);
            txt_scheme_name = (TextView) view.findViewById(R.id.txt_scheme_name);
            txt_equity_value = (TextView) view.findViewById(R.id.txt_equity_value);
            txt_latest_nav = (TextView) view.findViewById(R.id.txt_latest_nav);
            txt_one_time_amount_value = (TextView) view.findViewById(R.id.txt_one_time_amount_value);
            txt_one_time_folio_number = (TextView) view.findViewById(R.id.txt_one_time_folio_number);
            txt_sip_folio_number = (TextView) view.findViewById(R.id.txt_sip_folio_number);
            txt_sell_date = (TextView) view.findViewById(R.id.txt_sell_date);
            lyt_one_time = (LinearLayout) view.findViewById(R.id.lyt_one_time);
            lyt_sip_one_time = (LinearLayout) view.findViewById(R.id.lyt_sip_one_time);
            txt_sip_amount_value = (TextView) view.findViewById(R.id.txt_sip_amount_value);
        }
    }
}
