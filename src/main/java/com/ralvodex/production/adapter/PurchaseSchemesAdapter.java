/*
 * Shows one RecyclerView row per Scheme with the outcome of its submitted transactions. Each row
 * paints status, amounts, dates and folio numbers from the scheme's request and response objects,
 * and offers a button that opens ModifyAndRetryActivity. getItemViewType picks one of two layouts
 * by whether the scheme type contains LIQUID, and onCreateViewHolder inflates the matching layout.
 * MyViewHolder looks up only that layout's views, and onBindViewHolder repeats the same test to
 * decide which views it may touch. While binding, each outcome is also reported outward: the
 * gateway URL goes to the PaymentLinkListner with a success flag, and success or failure is
 * written through SharedPrefrenceDataMethods.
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
import com.ralvodex.production.activity.ModifyAndRetryActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.PaymentLinkListner;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SpreadTransactionResponse;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.model.XSipOneTimeTransactionResponse;
import com.ralvodex.production.model.XSipTransactionResponse;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Binds a list of Scheme results to two row layouts and pushes transaction outcomes to the
 * listener and shared preferences as a side effect of binding. Because binding repeats whenever
 * rows are reused, those side effects can fire many times for the same scheme.
 */
public class PurchaseSchemesAdapter extends RecyclerView.Adapter<PurchaseSchemesAdapter.MyViewHolder> {
    /**
     * Passed through unchanged as the "buy_more_val" extra of every ModifyAndRetryActivity intent
     * launched from a row.
     */
    private boolean buy_more_val;
    /**
     * Written only by successful binds in the SIP layout, with that response's payment gateway
     * URL. It therefore holds the URL of whichever such row was bound most recently; failures and
     * liquid rows leave it untouched.
     */
    public String payment;
    /**
     * Receives onPayment(url, success) from onBindViewHolder. Failures send the URL when save
     * details exist, otherwise an empty string, always with false; successes send the URL with
     * true.
     */
    private PaymentLinkListner paymentLinkListner;
    private List<Scheme> purchaseSchemesList;
    /**
     * View type values returned by getItemViewType. onCreateViewHolder and MyViewHolder only test
     * for viewOther and treat any other value as the liquid layout.
     */
    private final int viewLiquid = 1;
    private final int viewOther = 2;
    private Context context;
    /**
     * Used only for the NAV of non-liquid rows and always gives two fixed decimals, for example
     * 12.5 becomes 12.50 before the "Rs." prefix.
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Groups amounts by the en-IN number convention, so on Android 150000 formats as 1,50,000, and
     * it keeps up to three fraction digits by default.
     */
    private Format format = NumberFormat
            .getNumberInstance(new Locale("en", "in"));

    /**
     * Keeps the caller's list object itself, so later edits to it appear only after the caller
     * notifies the adapter. The context is used later for colors, strings, preference writes and
     * starting activities.
     */
    public PurchaseSchemesAdapter(Context context, List<Scheme> purchaseSchemesList,
                                  PaymentLinkListner paymentLinkListner, boolean buy_more_val) {
        this.purchaseSchemesList = purchaseSchemesList;
        this.context = context;
        this.paymentLinkListner = paymentLinkListner;
        this.buy_more_val = buy_more_val;
    }


    @Override
    public PurchaseSchemesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        if (viewType == viewOther) {

            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_sip_after_transaction, parent, false);
        } else {

            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.liquid_result_row_layout, parent, false);
        }
        return new MyViewHolder(itemView, viewType);
    }

    @Override
    public int getItemCount() {
        return purchaseSchemesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uppercases the type and tests for the substring: "Liquid Fund" becomes "LIQUID FUND",
        // contains LIQUID and yields viewLiquid (1), while "Equity" yields viewOther (2). A null
        // scheme type throws here, so every scheme needs one.
        int viewType;
        if (purchaseSchemesList.get(position).getSchemeType().toUpperCase()
                .contains("LIQUID".toUpperCase())) {
            viewType = viewLiquid;
        } else {
            viewType = viewOther;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Must apply the same LIQUID test as getItemViewType, because the holder only has views
        // from the layout chosen there and the other layout's fields are null.
        Scheme schemes = purchaseSchemesList.get(position);
        if (!schemes.getSchemeType().toUpperCase()
                .contains("LIQUID".toUpperCase())) {
            // This branch reads fields of both transaction objects directly, so a non-liquid
            // scheme is expected to carry both of them. The two response objects may be null and
            // are checked below.
            XSIPTransaction xsipTransaction = schemes.getXsipTransaction();
            XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = schemes.getXsipOneTimeOrderTransaction();
            XSipTransactionResponse xSipTransactionResponse = schemes.getxSipTransactionResponse();
            XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse = schemes.getxSipOneTimeTransactionResponse();

            // The two check flags only decide which of the SIP and one-time sections is visible;
            // the fields of a hidden section are still filled in.
            if (schemes.isCheckSIP())
                holder.lyt_sip.setVisibility(View.VISIBLE);
            else
                holder.lyt_sip.setVisibility(View.GONE);
            if (schemes.isCheckSIPOneTime())
                holder.lyt_sip_one_time.setVisibility(View.VISIBLE);
            else
                holder.lyt_sip_one_time.setVisibility(View.GONE);

            holder.txt_scheme_name.setText(schemes.getSchemeName());
            holder.txt_equity_value.setText(schemes.getSchemeType());
            // Latest NAV and current value both show the scheme's NAV, formatted with df; a null
            // NAV leaves both blank.
            holder.txt_latest_nav.setText(schemes.getNAVValue()!=null?"Rs."+df.format(schemes.getNAVValue()):"");
            holder.txt_current_value.setText(schemes.getNAVValue()!=null?"Rs."+df.format(schemes.getNAVValue()):"");
            holder.txt_monthly.setText(xsipTransaction.getFREQUENCYTYPE());

            // Prefers Param2ISIPMandateID and falls back to XSIPMANDATEID. It shows an empty
            // string when both are null or empty.
            holder.sip_mandate_id.setText(!TextUtils.isEmpty(xsipTransaction.getParam2ISIPMandateID()) ?
                    xsipTransaction.getParam2ISIPMandateID() :
                    !TextUtils.isEmpty(xsipTransaction.getXSIPMANDATEID()) ? xsipTransaction.getXSIPMANDATEID() : "");

            // Both branches write today's date, formatted by Utility.changeInvestmentConfrim, into
            // the first-order date. The flag, compared to "y" ignoring case, only decides whether
            // that section is shown.
            if (xsipTransaction.getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                holder.txt_first_order_date.setText(Utility.changeInvestmentConfrim(Utility.getCurrentDate()));
                holder.layout_first_order.setVisibility(View.VISIBLE);
            } else {
                holder.txt_first_order_date.setText(Utility.changeInvestmentConfrim(Utility.getCurrentDate()));
                holder.layout_first_order.setVisibility(View.GONE);
            }


            // An empty or null start date hides the installment date with INVISIBLE, which keeps
            // the view's space in the layout instead of collapsing it.
            if (xsipTransaction.getStartDate() != null && xsipTransaction.getStartDate().length() > 0) {
                holder.txt_installment_Date.setText(Utility.changeInvestmentConfrim(xsipTransaction.getStartDate()));
            } else {
                holder.txt_installment_Date.setVisibility(View.INVISIBLE);
            }

            // The SIP folio is shown when it is non-empty; otherwise the one-time order's folio
            // fills this field.
            holder.sip_folio_number.setText(!TextUtils.isEmpty(xsipTransaction.getFOLIONO())
                    ? xsipTransaction.getFOLIONO() : xsipOneTimeOrderTransaction.getFolioNo());

            // Amounts arrive as strings and are parsed with BigDecimal, so a non-numeric string
            // throws NumberFormatException. The replaceAll calls strip any R, s or rupee sign
            // characters from the formatted number before it follows the fixed Rs. prefix, so
            // "5000" shows as Rs.5,000.
            holder.txt_amount_value.setText(xsipTransaction.getINSTALLMENTAMOUNT() != null && xsipTransaction.getINSTALLMENTAMOUNT().length() > 0 ?
                    "Rs." + format.format(new BigDecimal(xsipTransaction.getINSTALLMENTAMOUNT())).replaceAll("[Rs]", "")
                            .replaceAll("₹", "") : "");
            holder.txt_one_time_amount_value.setText(xsipOneTimeOrderTransaction.getAMOUNT() != null && xsipOneTimeOrderTransaction.getAMOUNT().length() > 0 ? "Rs." + format.format(new BigDecimal(xsipOneTimeOrderTransaction.getAMOUNT())).replaceAll("[Rs]", "")
                    .replaceAll("₹", "") : "");

            // txt_folio_number shows only the SIP folio, without the fallback to the one-time
            // folio used for sip_folio_number above.
            holder.txt_folio_number.setText(xsipTransaction.getFOLIONO());

            // The SIP response is judged in three cases. A wrapper with no inner response hides
            // both the status and the retry button; the Failed text and color are set but stay
            // hidden. When the wrapper itself is null, none of the cases runs and the views keep
            // whatever state the holder already had.
            if (xSipTransactionResponse != null && xSipTransactionResponse.getResponse() == null) {
                holder.sip_trans_status.setVisibility(View.GONE);
                holder.sip_trans_moidify_retry.setVisibility(View.GONE);
                holder.sip_trans_status.setText("Failed");
                holder.sip_trans_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8F0504));
            } else if (xSipTransactionResponse != null && xSipTransactionResponse.getResponse() != null && xSipTransactionResponse.getResponse().getStatusCode() != 200) {
                holder.sip_trans_status.setVisibility(View.VISIBLE);
                holder.sip_trans_moidify_retry.setVisibility(View.VISIBLE);
                if (xSipTransactionResponse.getResponse().getStatusCode() == 650) {
                    holder.sip_trans_status.setText("");
                    holder.sip_trans_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                } else {
                    holder.sip_trans_status.setText("Failed");
                    holder.txt_sip_error.setText(xSipTransactionResponse.getResponse().getMessage());
                    holder.sip_lyt_error.setVisibility(View.VISIBLE);
                    holder.sip_trans_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8F0504));
                    SharedPrefrenceDataMethods.settransFail(context, 1);
                }
                // Runs for 650 and the other failure codes alike. The listener gets the gateway
                // URL when save details exist, otherwise an empty string, with success false.
                paymentLinkListner.onPayment(xSipTransactionResponse.getXSIPTransactionSaveResponseDetails() != null ?
                        xSipTransactionResponse.getXSIPTransactionSaveResponseDetails().getPaymentGetwayURL() : "", false);

            } else if (xSipTransactionResponse != null) {
                // Code 200 shows Successful with the settlement date and hides retry and the error
                // layout. It stores and reports the gateway URL with success true and records
                // settransSuccess(context, 0). The save details are read directly here, so a 200
                // response is expected to carry them.
                holder.sip_trans_status.setVisibility(View.VISIBLE);
                holder.sip_trans_status.setText("Successful");
                holder.txt_sip_settelment_date.setText(xSipTransactionResponse.getXSIPTransactionSaveResponseDetails().getSettelment_date());
                holder.sip_trans_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0C9A21));
                holder.sip_trans_moidify_retry.setVisibility(View.GONE);
                payment = xSipTransactionResponse.getXSIPTransactionSaveResponseDetails().getPaymentGetwayURL();
                paymentLinkListner.onPayment(xSipTransactionResponse.getXSIPTransactionSaveResponseDetails().getPaymentGetwayURL(), true);
                holder.sip_lyt_error.setVisibility(View.GONE);
                SharedPrefrenceDataMethods.settransSuccess(context, 0);

            }
            // The same three cases are applied to the one-time order response, using the one-time
            // status, retry and error views and the one-time save details. When both responses are
            // present, the listener and the preference writer can each be called twice in one
            // bind, and the later call comes from this block.
            if(xSipOneTimeTransactionResponse!=null&& xSipOneTimeTransactionResponse.getResponse()==null) {
                holder.txt_one_time_status.setVisibility(View.GONE);
                holder.sip_one_time_trans_moidify_retry.setVisibility(View.GONE);
                holder.txt_one_time_status.setText("Failed");
                holder.txt_one_time_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8F0504));
            } else if (xSipOneTimeTransactionResponse != null&&xSipOneTimeTransactionResponse.getResponse()!=null && xSipOneTimeTransactionResponse.getResponse().getStatusCode() != 200) {
                holder.txt_one_time_status.setVisibility(View.VISIBLE);
                holder.sip_one_time_trans_moidify_retry.setVisibility(View.VISIBLE);
                // As in the SIP block, 650 blanks the status on white without showing an error
                // message or recording a failure.
                if (xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 650) {
                    holder.txt_one_time_status.setText("");
                    holder.txt_one_time_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                } else {
                    holder.txt_one_time_status.setText("Failed");
                    holder.txt_one_time_error.setText(xSipOneTimeTransactionResponse.getResponse().getMessage());
                    holder.txt_one_time_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8F0504));
                    holder.one_time_lyt_error.setVisibility(View.VISIBLE);
                    SharedPrefrenceDataMethods.settransFail(context, 1);
                }
                paymentLinkListner.onPayment(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails() != null ?
                        xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getPaymentGetwayURL() : "", false);
            } else if (xSipOneTimeTransactionResponse != null) {
                holder.txt_one_time_status.setVisibility(View.VISIBLE);
                holder.txt_one_time_status.setText("Successful");
                holder.txt_one_time_settelment_date.setText(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getSettelment_date());
                holder.txt_one_time_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0C9A21));
                holder.sip_one_time_trans_moidify_retry.setVisibility(View.GONE);
                {
                    payment = xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getPaymentGetwayURL();
                    paymentLinkListner.onPayment(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getPaymentGetwayURL(), true);
                    holder.one_time_lyt_error.setVisibility(View.GONE);
                }
                SharedPrefrenceDataMethods.settransSuccess(context, 0);

            }

            // Both retry buttons open ModifyAndRetryActivity with the CLEAR_TOP and CLEAR_TASK
            // flags and forward buy_more_val. The click listener is set again on every bind,
            // replacing the one left from the holder's previous row.
            holder.sip_trans_moidify_retry.setOnClickListener(v -> {

                Intent intent = new Intent(context, ModifyAndRetryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("buy_more_val", buy_more_val);
                context.startActivity(intent);
            });
            holder.sip_one_time_trans_moidify_retry.setOnClickListener(v -> {
                Intent intent = new Intent(context, ModifyAndRetryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("buy_more_val", buy_more_val);

                context.startActivity(intent);
            });


        } else {
           // In the liquid layout, the failure, result and retry views start hidden on every bind,
           // because holders are reused and only the status cases below reveal them again.
           holder.txt_failed.setVisibility(View.GONE);
            holder.txt_one_time_failed.setVisibility(View.GONE);
            holder.txt_one_time_result.setVisibility(View.GONE);
            holder.txt_result.setVisibility(View.GONE);
            holder.modify_retry.setVisibility(View.GONE);
            // Status comes from the spread response when sell is selected and from the one-time
            // response otherwise. txt_result and txt_failed are only hidden in this branch.
            SpreadTransactionResponse spreadTransactionResponse=schemes.getSpreadTransactionResponse();
            XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse = schemes.getxSipOneTimeTransactionResponse();
            holder.txt_scheme_name.setText(schemes.getSchemeName());
            holder.txt_equity_value.setText(schemes.getSchemeType());
            // Unlike the other layout, the NAV here goes through the en-IN format with a "Rs. "
            // prefix that includes a space, so a NAV of 1234.5 shows as Rs. 1,234.5.
            holder.txt_latest_nav.setText(schemes.getNAVValue() != null ? "Rs. " + format.format(new BigDecimal(schemes.getNAVValue())) : "");
            // An empty or null redemption amount shows ALL UNIT. The purchase amount on the next
            // line has no such fallback and is always parsed, so it must hold a number.
            holder.txt_one_time_amount_value.setText(!TextUtils.isEmpty(schemes.getSchemeRequestGlobalBean().getRedemptionAmount()) ? "Rs. " + format.format(new BigDecimal(schemes.getSchemeRequestGlobalBean().getRedemptionAmount())).replaceAll("[Rs]", "")
                    .replaceAll("₹", "") : "ALL UNIT");
            holder.txt_one_time_amount.setText("Rs. " + format.format(new BigDecimal(schemes.getSchemeRequestGlobalBean().getPurchaseAMOUNT())).replaceAll("[Rs]", "")
                    .replaceAll("₹", ""));

            // The same request folio fills both folio fields of this layout.
            holder.txt_folio_number.setText(schemes.getSchemeRequestGlobalBean().getFolioNo());
            holder.txt_one_folio_number.setText(schemes.getSchemeRequestGlobalBean().getFolioNo());
            // With sell selected, the heading becomes the spread string and the amounts are
            // relabeled as redeem and purchase. Otherwise the heading is the one-time string and
            // the purchase label becomes the plain amount string.
            if(schemes.getSchemeRequestGlobalBean().isSellSelected()){
                holder.trnx_heading.setText(context.getString(R.string.spread));
                holder.txt_redeem_amount.setText(context.getString(R.string.txt_redeem_amount));
                holder.txt_purchase_amount.setText(context.getString(R.string.txt_purchase_amount));
            }else {
                holder.txt_purchase_amount.setText(context.getString(R.string.Ammount));
                holder.trnx_heading.setText(context.getString(R.string.one_time));
            }


            // The sell flag is tested again to decide which response drives the status, and
            // whether the section holding the sell date is shown.
            if (schemes.getSchemeRequestGlobalBean().isSellSelected()) {
                holder.lyt_sip_one_time.setVisibility(View.VISIBLE);
                holder.txt_sell_date.setText(Utility.changeInvestmentConfrim(schemes.getSchemeRequestGlobalBean().getRedeemDate()));
                // Follows the same three-case structure as the SIP layout, with color_790023 for
                // failure. Here every non-200 code, 650 included, is shown as Failed with its
                // message and the retry button, and is recorded with settransFail(context, 1).
                if(spreadTransactionResponse != null && spreadTransactionResponse.getResponse() == null){
                    holder.txt_one_time_failed.setVisibility(View.GONE);
                    holder.txt_one_time_failed.setText("Failed");
                    holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));

                }else if (spreadTransactionResponse != null && spreadTransactionResponse.getResponse() != null && spreadTransactionResponse.getResponse().getStatusCode() != 200) {
                    holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                    holder.txt_one_time_failed.setText("Failed");

                    holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));
                    holder.txt_one_time_result.setVisibility(View.VISIBLE);
                    holder.txt_one_time_result.setText(spreadTransactionResponse.getResponse().getMessage());
                    holder.modify_retry.setVisibility(View.VISIBLE);
                    SharedPrefrenceDataMethods.settransFail(context,1);

                }
                else{
                    // Any other case lands here, including a null spread response, since both
                    // earlier tests require a non-null one. It reads the save details for the
                    // settlement date and reports the gateway URL with success true; the payment
                    // field is not written.
                    holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                    holder.txt_one_time_failed.setText("Successful");

                    holder.txt_recurring_settelment_date.setText(spreadTransactionResponse.getSpreadTransactionSaveResponseDetails().getSettelmentDate());
                    paymentLinkListner.onPayment(spreadTransactionResponse.getSpreadTransactionSaveResponseDetails().getPaymentGetwayURL(),true);
                    holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0C9A21));
                    SharedPrefrenceDataMethods.settransSuccess(context,0);

                }





            } else {
                // When not selling, the section with the sell date is hidden and the one-time
                // response is judged with the same three cases.
                holder.lyt_sip_one_time.setVisibility(View.GONE);
                if (xSipOneTimeTransactionResponse != null && xSipOneTimeTransactionResponse.getResponse() == null) {
                    holder.txt_one_time_failed.setVisibility(View.GONE);
                    holder.txt_one_time_failed.setText("Failed");
                    holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));

                } else if (xSipOneTimeTransactionResponse != null && xSipOneTimeTransactionResponse.getResponse() != null && xSipOneTimeTransactionResponse.getResponse().getStatusCode() != 200) {
                    holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                    holder.txt_one_time_failed.setText("Failed");

                    holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_790023));
                    holder.txt_one_time_result.setVisibility(View.VISIBLE);
                    holder.txt_one_time_result.setText(xSipOneTimeTransactionResponse.getResponse().getMessage());
                    holder.modify_retry.setVisibility(View.VISIBLE);
                    SharedPrefrenceDataMethods.settransFail(context,1);
                } else {
                    // Success also hides retry and the result message explicitly, fills the
                    // one-time settlement date and reports the URL with true; the payment field
                    // again stays unchanged.
                    holder.txt_one_time_failed.setVisibility(View.VISIBLE);
                    holder.txt_one_time_failed.setText("Successful");

                    holder.txt_one_time_settelment_date.setText(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getSettelment_date());
                    paymentLinkListner.onPayment(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getPaymentGetwayURL(), true);
                    holder.txt_one_time_failed.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0C9A21));
                    holder.modify_retry.setVisibility(View.GONE);
                    holder.txt_one_time_result.setVisibility(View.GONE);
                    SharedPrefrenceDataMethods.settransSuccess(context,0);
                }
            }
            // This retry button forwards buy_more_val like the SIP-layout buttons but sets no
            // intent flags.
            holder.modify_retry.setOnClickListener(v -> {
                Intent intent = new Intent(context, ModifyAndRetryActivity.class);
                intent.putExtra("buy_more_val", buy_more_val);

                context.startActivity(intent);
            });

        }
    }

    /**
     * Holds the views of whichever layout its constructor was given, and the fields belonging to
     * the other layout stay null. Code that binds a row must therefore touch only the fields of
     * the layout matching that row's type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout sip_trans_moidify_retry;
        public LinearLayout sip_one_time_trans_moidify_retry;
        public CustomRobotoRegularTextView sip_trans_status;
        public CustomRobotoRegularTextView txt_sip_settelment_date;
        /**
         * Fields typed as TextView are shared by both layouts. The SIP lookups cast them to
         * CustomRobotoRegularTextView, so in that layout those ids must be views of that class.
         */
        private TextView txt_one_time_settelment_date;
        public CustomRobotoRegularTextView txt_one_time_status;
        private TextView txt_scheme_name;
        public CustomRobotoRegularTextView txt_equity;
        private TextView txt_equity_value;
        private TextView txt_latest_nav;
        public CustomRobotoRegularTextView txt_current_value;
        public CustomRobotoRegularTextView txt_monthly;
        public CustomRobotoRegularTextView txt_first_order_date;
        public CustomRobotoRegularTextView txt_installment_Date;
        public CustomRobotoRegularTextView txt_amount_value;
        private TextView txt_one_time_amount_value;
        private TextView txt_folio_number;

        public CustomRobotoRegularTextView txt_one_time_error;
        public CustomRobotoRegularTextView txt_sip_error;
        public CustomRobotoRegularTextView sip_folio_number;
        private LinearLayout lyt_sip_one_time;
        private LinearLayout lyt_sip;

        public LinearLayout one_time_lyt_error;
        public LinearLayout sip_lyt_error;

        public LinearLayout layout_first_order;
        public CustomRobotoRegularTextView sip_mandate_id;

        private TextView txt_one_time_amount;
        private TextView txt_one_folio_number;

        private TextView txt_one_time_failed;
        private TextView txt_one_time_result;

        private TextView txt_failed;
        /**
         * In the liquid layout the retry control is a TextView, whereas the SIP layout uses
         * LinearLayout containers for its two retry controls.
         */
        private TextView modify_retry;
        private TextView txt_result;
        private TextView txt_sell_date,txt_one_time;
        private TextView trnx_heading,txt_recurring_settelment_date;

        private TextView txt_redeem_amount,txt_purchase_amount;

        private TextView modify_retry_one_time;

        /**
         * Uses the same viewOther comparison as onCreateViewHolder, so the ids are looked up in
         * the layout that was actually inflated. findViewById returns null for an id that layout
         * does not contain.
         */
        public MyViewHolder(View itemView,int viewType) {
            super(itemView);
            if (viewType==viewOther){
                sip_trans_moidify_retry = itemView.findViewById(R.id.sip_trans_moidify_retry);
                sip_one_time_trans_moidify_retry = itemView.findViewById(R.id.sip_one_time_trans_moidify_retry);
                sip_trans_status = itemView.findViewById(R.id.sip_trans_status);
                txt_sip_settelment_date = itemView.findViewById(R.id.txt_sip_settelment_date);
                txt_one_time_settelment_date = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_one_time_settelment_date);
                txt_one_time_status = itemView.findViewById(R.id.txt_one_time_status);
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
                txt_folio_number = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_folio_number);
                txt_one_time_error = itemView.findViewById(R.id.txt_one_time_error);
                txt_sip_error = itemView.findViewById(R.id.txt_sip_error);
                sip_folio_number = itemView.findViewById(R.id.sip_folio_number);
                lyt_sip_one_time = itemView.findViewById(R.id.lyt_sip_one_time);
                lyt_sip = itemView.findViewById(R.id.lyt_sip);
                one_time_lyt_error = itemView.findViewById(R.id.one_time_lyt_error);
                sip_lyt_error = itemView.findViewById(R.id.sip_lyt_error);
                layout_first_order = itemView.findViewById(R.id.layout_first_order);
                sip_mandate_id = itemView.findViewById(R.id.sip_mandate_id);
            }else {
                // These are the liquid lookups. Fields such as txt_scheme_name and
                // lyt_sip_one_time share names with the SIP branch but are filled from the liquid
                // layout's views with those ids.
                txt_scheme_name = itemView.findViewById(R.id.txt_scheme_name);
                txt_equity_value = itemView.findViewById(R.id.txt_equity_value);
                txt_latest_nav = itemView.findViewById(R.id.txt_latest_nav);
                txt_one_time_amount_value = itemView.findViewById(R.id.txt_one_time_amount_value);
                txt_folio_number = itemView.findViewById(R.id.txt_folio_number);
                txt_one_time_amount = itemView.findViewById(R.id.txt_one_time_amount);
                txt_one_folio_number = itemView.findViewById(R.id.txt_one_folio_number);
                txt_one_time_failed = itemView.findViewById(R.id.txt_one_time_failed);
                txt_one_time_result = itemView.findViewById(R.id.txt_one_time_result);
                lyt_sip_one_time = itemView.findViewById(R.id.lyt_sip_one_time);
                txt_failed = itemView.findViewById(R.id.txt_failed);
                modify_retry = itemView.findViewById(R.id.modify_retry);
                txt_result = itemView.findViewById(R.id.txt_result);
                txt_sell_date = itemView.findViewById(R.id.txt_sell_date);
                txt_one_time = itemView.findViewById(R.id.txt_one_time);
                trnx_heading = itemView.findViewById(R.id.trnx_heading);
                txt_recurring_settelment_date = itemView.findViewById(R.id.txt_recurring_settelment_date);
                txt_one_time_settelment_date = itemView.findViewById(R.id.txt_one_time_settelment_date);
                txt_redeem_amount = itemView.findViewById(R.id.txt_redeem_amount);
                txt_purchase_amount = itemView.findViewById(R.id.txt_purchase_amount);
            }

        }
    }
}
