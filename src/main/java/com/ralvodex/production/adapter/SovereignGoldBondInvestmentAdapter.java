/*
 * Binds sovereign gold bond holdings to RecyclerView cards. Each card shows scheme, option,
 * depository, client and demat ids, dates, quantity, price per gram, invested and current value,
 * and two return figures. For each binding, the text fields are first blanked and then filled only
 * from values that are present. Amounts use Indian digit grouping with an "Rs. " prefix. Returns
 * are shown without sign, coloured red with an orange arrow for a loss and green with a green
 * arrow otherwise. Any exception during binding is logged and stops that row's binding part-way.
 * The constructor also reads the language preference into a numeric code.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.util.Utility;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SovereignGoldBondInvestmentAdapter extends RecyclerView.Adapter<SovereignGoldBondInvestmentAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<ProductInvestmentList> dataList;
    private Animation slideDown, slideUp;
    /**
     * Two fixed decimals with at least one integer digit, e.g. 0.5 becomes "0.50" and 12.3 becomes
     * "12.30".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * Indian digit grouping with up to three fraction digits, e.g. 150000.5 becomes "1,50,000.5".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private int Language = 1;  // 1-English 2-Hindi

    public SovereignGoldBondInvestmentAdapter(Context context, ArrayList<ProductInvestmentList> dataList) {
        this.context = context;
        this.dataList = dataList;
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slidedown_out);
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slidedown_in);
        // Anything other than "en" or "hi" falls back to 1. If the lookup returns null,
        // equalsIgnoreCase throws, and the catch leaves the default of 1.
        try {
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("en")) {
                Language = 1;
            } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("hi")) {
                Language = 2;
            } else {
                Language = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // With an empty list nothing is bound, which keeps get(position) from throwing.
            if (dataList != null && dataList.size() > 0) {
                ProductInvestmentList model = dataList.get(position);
                holder.tv_name.setText("");
                holder.tv_option.setText("");
                holder.tv_depository_name.setText("");
                holder.tv_client_id.setText("");
                holder.tv_de_mat_id.setText("");
                holder.tv_invested_date.setText("");
                holder.tv_maturity_date.setText("");
                holder.tv_rbi_inv_id.setText("");
                holder.tv_quantity.setText("");
                holder.tv_price_gram.setText("");
                holder.tv_bought_at_val.setText("");
                holder.tv_currentvalue_val.setText("");
                // Fields are cleared first and only written when a value is present, so an
                // absent value shows blank on a recycled row.
                if (model.getSchemeName() != null && !TextUtils.isEmpty(model.getSchemeName())){
                    holder.tv_name.setText(model.getSchemeName());
                }
                if (model.getOptions() != null && !TextUtils.isEmpty(model.getOptions())){
                    holder.tv_option.setText(model.getOptions());
                }
                if (model.getDepository_Name() != null && !TextUtils.isEmpty(model.getDepository_Name())){
                    holder.tv_depository_name.setText(model.getDepository_Name());
                }
                if (model.getClient_ID() != null && !TextUtils.isEmpty(model.getClient_ID())){
                    holder.tv_client_id.setText(model.getClient_ID());
                }
                if (model.getDematId() != null && !TextUtils.isEmpty(model.getDematId())){
                    holder.tv_de_mat_id.setText(model.getDematId());
                }
                if (model.getDateOFInvestment() != null && !TextUtils.isEmpty(model.getDateOFInvestment())){
                    // The timestamp is cut at its first "T" so only the date part reaches
                    // Utility.changeDate. A string with no "T" is passed whole. The leading space
                    // is part of the shown text.
                    holder.tv_invested_date.setText(" "+Utility.changeDate(model.getDateOFInvestment().split("T")[0]));
                }
                if (model.getMaturityDate() != null && !TextUtils.isEmpty(model.getMaturityDate())){
                    holder.tv_maturity_date.setText(" "+Utility.changeDate(model.getMaturityDate().split("T")[0]));
                }
                if (model.getRBI_Investor_Id() != null && !TextUtils.isEmpty(model.getRBI_Investor_Id())){
                    holder.tv_rbi_inv_id.setText(model.getRBI_Investor_Id());
                }
                if (model.getBalanceQuantity() != null){
                    // String concatenation prints the quantity with its own toString, without
                    // grouping or rounding.
                    holder.tv_quantity.setText(""+model.getBalanceQuantity());
                }
                if (model.getLatestNAV() != null){
                    holder.tv_price_gram.setText("Rs. "+numberFormat.format(model.getLatestNAV()));
                }
                if (model.getInvestedValue() != null && !TextUtils.isEmpty(model.getInvestedValue())){
                    // Invested and current values arrive as strings and are parsed as doubles. A
                    // non-numeric string throws NumberFormatException, which the outer catch logs.
                    // Fields after it then keep their cleared or earlier values.
                    holder.tv_bought_at_val.setText("Rs. "+numberFormat.format(Double.parseDouble(model.getInvestedValue())));
                }
                if (model.getCurrentValue() != null && !TextUtils.isEmpty(model.getCurrentValue())){
                    holder.tv_currentvalue_val.setText("Rs. "+numberFormat.format(Double.parseDouble(model.getCurrentValue())));
                }
                if (model.getAbsoluteReturn() != null && !TextUtils.isEmpty(model.getAbsoluteReturn())){
                    // Any "-" in the string marks a loss, and all "-" characters are removed
                    // before parsing, so "-3.5" shows as "3.50%" in red with the orange arrow,
                    // while "12" shows as "12.00%" in green with the green arrow.
                    if (model.getAbsoluteReturn().contains("-")){
                        holder.returnvalue.setText(df.format(Double.parseDouble(model.getAbsoluteReturn().replaceAll("-",""))) + "%");
                        holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                        holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                    }else {
                        holder.returnvalue.setText(df.format(Double.parseDouble(model.getAbsoluteReturn())) + "%");
                        holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                        holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                    }
                }else {
                    // A missing return shows "-" with the loss styling. Every branch sets text,
                    // colour and icon because these views are not cleared above, so a recycled
                    // card keeps none of its earlier styling.
                    holder.returnvalue.setText("-");
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                }
                // Applies the same sign, colour and arrow rules as the absolute return, for the
                // XIRR figure in its own view.
                if (model.getXIRR() != null && !TextUtils.isEmpty(model.getXIRR())){
                    if (model.getXIRR().contains("-")){
                        holder.tv_returnvalue_val.setText(df.format(Double.parseDouble(model.getXIRR().replaceAll("-",""))) + "%");
                        holder.tv_returnvalue_val.setTextColor(Color.parseColor("#C7080F"));
                        holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                    }else {
                        holder.tv_returnvalue_val.setText(df.format(Double.parseDouble(model.getXIRR())) + "%");
                        holder.tv_returnvalue_val.setTextColor(Color.parseColor("#0C9A21"));
                        holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                    }
                }else {
                    holder.tv_returnvalue_val.setText("-");
                    holder.tv_returnvalue_val.setTextColor(Color.parseColor("#C7080F"));
                    holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                }
            }
        }catch (Exception e){
            // The exception is only logged, so the card keeps whatever the steps before the
            // failure had set.
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context gives the row the theme the list itself uses.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sovereign_gold_adapter_items, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Holds every view of one card, found once when the card is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        LinearLayout layout_see_transaction, ll_gain_root;
        LinearLayout buy_more_layout;
        CustomRobotoRegularTextView tvDetails, tv_option, tv_depository_name, tv_client_id, tv_de_mat_id, tv_quantity, tv_price_gram,
                tv_invested_date, tv_maturity_date, tv_rbi_inv_id, tv_bought_at_val, tv_currentvalue_val, returnvalue, tv_returnvalue_val;
        CustomRobotoBoldTextView  tv_name;

        public MyViewHolder(View view) {
            super(view);
            layout_see_transaction = view.findViewById(R.id.layout_see_transaction);
            ll_gain_root = view.findViewById(R.id.ll_gain_root);
            buy_more_layout = view.findViewById(R.id.buy_more_layout);
            tvDetails = view.findViewById(R.id.tvDetails);
            tv_name = view.findViewById(R.id.tv_name);
            tv_option = view.findViewById(R.id.tv_option);
            tv_depository_name = view.findViewById(R.id.tv_depository_name);
            tv_client_id = view.findViewById(R.id.tv_client_id);
            tv_de_mat_id = view.findViewById(R.id.tv_de_mat_id);
            tv_quantity = view.findViewById(R.id.tv_quantity);
            tv_price_gram = view.findViewById(R.id.tv_price_gram);
            tv_invested_date = view.findViewById(R.id.tv_invested_date);
            tv_maturity_date = view.findViewById(R.id.tv_maturity_date);
            tv_rbi_inv_id = view.findViewById(R.id.tv_rbi_inv_id);
            tv_bought_at_val = view.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = view.findViewById(R.id.tv_currentvalue_val);
            returnvalue = view.findViewById(R.id.returnvalue);
            tv_returnvalue_val = view.findViewById(R.id.tv_returnvalue_val);
        }
    }
}
