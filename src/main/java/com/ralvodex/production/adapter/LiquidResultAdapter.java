/*
 * Shows the outcome of each scheme's order as a row inflated from liquid_result_row_layout: scheme
 * details and amounts, formatted as on the purchase list, plus a status label. Sell orders are
 * judged by the scheme's spread transaction response and all others by its one-time transaction
 * response. A non-200 status shows Failed with the server message and a retry button. A success
 * shows the settlement date and hands the payment gateway URL to the PaymentLinkListner. The retry
 * button starts LiquidModifyAndRetry with the isSpread flag given to the constructor.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.LiquidModifyAndRetry;
import com.ralvodex.production.interfaces.PaymentLinkListner;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SpreadTransactionResponse;
import com.ralvodex.production.model.XSipOneTimeTransactionResponse;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LiquidResultAdapter  extends RecyclerView.Adapter<LiquidResultAdapter.MyViewHolder> {
    private List<Scheme> confirmPurchaseList;
    private Context context;
    private Format format = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Passed on unchanged to the modify-and-retry screen; binding itself never reads it.
     */
    private boolean isSpread;
    /**
     * Receives the payment gateway URL of each row bound as successful.
     */
    private PaymentLinkListner paymentLinkListner;

    public LiquidResultAdapter(boolean isSpread,List<Scheme> contactsList,Context context,PaymentLinkListner paymentLinkListner) {
        this.confirmPurchaseList = contactsList;
        this.context = context;
        this.isSpread=isSpread;
        this.paymentLinkListner=paymentLinkListner;
    }

    @Override
    public int getItemCount() {
        return confirmPurchaseList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.liquid_result_row_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The status views start hidden on every bind so a recycled row does not keep the last
        // scheme's outcome. The branches below reveal only what applies.
        Scheme schemeLiquid = confirmPurchaseList.get(position);
        holder.txt_failed.setVisibility(View.GONE);
        holder.txt_one_time_failed.setVisibility(View.GONE);
        holder.txt_one_time_result.setVisibility(View.GONE);
        holder.txt_result.setVisibility(View.GONE);
        holder.modify_retry.setVisibility(View.GONE);
        // Both responses are fetched, but each row uses only one: spread for a sell, one-time
        // otherwise.
        SpreadTransactionResponse transactionResponse = schemeLiquid.getSpreadTransactionResponse();
        XSipOneTimeTransactionResponse xsipTransactionResponse = schemeLiquid.getxSipOneTimeTransactionResponse();

        holder.txt_scheme_name.setText(confirmPurchaseList.get(position).getSchemeName());
        holder.txt_equity_value.setText(confirmPurchaseList.get(position).getSchemeType());
        holder.txt_latest_nav.setText(confirmPurchaseList.get(position).getNAVValue() != null ? "Rs. " + format.format(new BigDecimal(confirmPurchaseList.get(position).getNAVValue().doubleValue())) : "");
        // An empty or null redemption amount shows ALL UNIT. Otherwise the formatted amount has R,
        // s and the rupee sign removed before "Rs. " is put in front.
        holder.txt_one_time_amount_value.setText(!TextUtils.isEmpty(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount()) ? "Rs. " + (format.format(new BigDecimal(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount())) + "").replaceAll("[Rs]", "").replaceAll("\u20B9", "") : "ALL UNIT");
        // There is no empty check here, so the purchase amount must be a numeric string; new
        // BigDecimal throws on null or malformed text.
        holder.txt_one_time_amount.setText("Rs. " + (format.format(new BigDecimal(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT())) + "").replaceAll("[Rs]", "").replaceAll("\u20B9", ""));
        holder.txt_folio_number.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getFolioNo());
        holder.txt_one_folio_number.setText(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getFolioNo());
        // For a sell, the sell section and its date are shown and the spread response decides the
        // outcome.
        if (schemeLiquid.getSchemeRequestGlobalBean().isSellSelected()) {
            holder.lyt_sip_one_time.setVisibility(View.VISIBLE);
            holder.txt_sell_date.setText(Utility.changeInvestmentConfrim(confirmPurchaseList.get(position).getSchemeRequestGlobalBean().getRedeemDate()));
            // A response object without an inner response keeps the label hidden, even though its
            // text and failure color are set.
            if (transactionResponse != null && transactionResponse.getResponse()==null) {
                holder.txt_one_time_failed.setVisibility(View.GONE);
                holder.txt_one_time_failed.setText("Failed");
                holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));
            } else if (transactionResponse != null && transactionResponse.getResponse() != null && transactionResponse.getResponse().getStatusCode()!=200) {
                holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                holder.txt_one_time_failed.setText("Failed");
                holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));
                holder.txt_one_time_result.setVisibility(View.VISIBLE);
                holder.txt_one_time_result.setText(transactionResponse.getResponse().getMessage());
                holder.modify_retry.setVisibility(View.VISIBLE);
            } else {
                // Any other case is shown as success: the settlement date and payment URL are read
                // from the save details. onPayment fires with true each time this row is bound, so
                // a row that scrolls back into view calls it again.
                holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                holder.txt_one_time_failed.setText("Successful");
                holder.txt_recurring_settelment_date.setText(transactionResponse.getSpreadTransactionSaveResponseDetails().getSettelmentDate());
                paymentLinkListner.onPayment(transactionResponse.getSpreadTransactionSaveResponseDetails().getPaymentGetwayURL(),true);
                holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0C9A21));

            }

        } else {
            // Non-sell rows hide the sell section and are judged by the one-time response, with
            // the same three outcomes as above.
            holder.lyt_sip_one_time.setVisibility(View.GONE);

            if (xsipTransactionResponse != null && xsipTransactionResponse.getResponse()==null) {
                holder.txt_one_time_failed.setVisibility(View.GONE);
                holder.txt_one_time_failed.setText("Failed");
                holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));
            } else if (xsipTransactionResponse != null && xsipTransactionResponse.getResponse() != null && xsipTransactionResponse.getResponse().getStatusCode()!=200) {
                holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                holder.txt_one_time_failed.setText("Failed");
                holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));
                holder.txt_one_time_result.setVisibility(View.VISIBLE);
                holder.txt_one_time_result.setText(xsipTransactionResponse.getResponse().getMessage());
                holder.modify_retry.setVisibility(View.VISIBLE);
            } else {
                holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                holder.txt_one_time_failed.setText("Successful");
                // The one-time success fills its own settlement date field and hides the retry
                // action and message again, on top of the reset at the start of binding.
                holder.txt_one_time_settelment_date.setText(xsipTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getSettelment_date());
                paymentLinkListner.onPayment(xsipTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getPaymentGetwayURL(),true);
                holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0C9A21));
                holder.modify_retry.setVisibility(View.GONE);
                holder.txt_one_time_result.setVisibility(View.GONE);
            }
        }

        // The retry listener is attached on every bind whatever the outcome, but the button is
        // visible only after a non-200 failure. It passes just the isSpread flag, with no scheme
        // data.
        holder.modify_retry.setOnClickListener(view -> {
            Intent intent = new Intent(context, LiquidModifyAndRetry.class);
            intent.putExtra("isSpread",isSpread);
            context.startActivity(intent);
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_scheme_name,txt_equity_value,txt_recurring_settelment_date,txt_sell_date,txt_one_time,
                txt_latest_nav,txt_one_time_amount_value,txt_folio_number,txt_one_time_amount,txt_one_folio_number,
                txt_one_time_failed,txt_failed,modify_retry,txt_result,txt_one_time_result,modify_retry_one_time,txt_one_time_settelment_date;
        private LinearLayout lyt_sip_one_time;

        /**
         * Caches the row views by id once, so binding does not search the layout again for each
         * scheme.
         */
        public MyViewHolder(View view) {
            super(view);
            txt_scheme_name = (TextView) view.findViewById(R.id.txt_scheme_name);
            txt_equity_value = (TextView) view.findViewById(R.id.txt_equity_value);
            txt_latest_nav = (TextView) view.findViewById(R.id.txt_latest_nav);
            txt_one_time_amount_value = (TextView) view.findViewById(R.id.txt_one_time_amount_value);
            txt_folio_number = (TextView) view.findViewById(R.id.txt_folio_number);
            txt_one_time_amount = (TextView) view.findViewById(R.id.txt_one_time_amount);
            txt_one_folio_number = (TextView) view.findViewById(R.id.txt_one_folio_number);
            txt_one_time_failed = (TextView) view.findViewById(R.id.txt_one_time_failed);
            txt_one_time_result = (TextView) view.findViewById(R.id.txt_one_time_result);
            lyt_sip_one_time = (LinearLayout) view.findViewById(R.id.lyt_sip_one_time);
            txt_failed = (TextView) view.findViewById(R.id.txt_failed);
            modify_retry = (TextView) view.findViewById(R.id.modify_retry);
            txt_result = (TextView) view.findViewById(R.id.txt_result);
            txt_sell_date = (TextView) view.findViewById(R.id.txt_sell_date);
            txt_one_time = (TextView) view.findViewById(R.id.txt_one_time);
            txt_recurring_settelment_date = (TextView) view.findViewById(R.id.txt_recurring_settelment_date);
            txt_one_time_settelment_date = (TextView) view.findViewById(R.id.txt_one_time_settelment_date);
        }
    }
}
