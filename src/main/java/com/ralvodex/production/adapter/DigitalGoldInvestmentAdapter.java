/*
 * Shows one card per digital gold holding in a RecyclerView, filling the scheme name, the price of
 * 1 gm of gold, the units held, the total invested and the current value from a
 * ProductInvestmentList row. The host must be an InvestmentCategoryWise activity: the details, buy
 * more and sell clicks cast the activity to that type and read the product id and name from its
 * digitalGoldInvestmentFragment. Clicking details opens ProductDetailsActivity with that product
 * id, the chosen language and the row's AMC code. Buy more and sell hand the scheme name back to
 * the activity's own buyMore and sellInvestmentPopup methods.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.investment.ProductInvestmentList;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DigitalGoldInvestmentAdapter extends RecyclerView.Adapter<DigitalGoldInvestmentAdapter.MyViewHolder> {
    private ArrayList<ProductInvestmentList> dataList;
    Activity activity;
    /**
     * Prints a value with at least one whole digit and exactly two decimals, so 5234.5 is shown as
     * "5234.50". It is used for the gold price.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Language code sent to ProductDetailsActivity: 1 for English and 2 for Hindi. It stays 1
     * unless the constructor finds "hi".
     */
    private int Language = 1;
    ArrayList<FD_Scheme> selectedSchemeList;

    public DigitalGoldInvestmentAdapter(Activity activity, ArrayList<ProductInvestmentList> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        try {
            // The stored "LANGUAGE" preference is compared without regard to case, so "HI" also
            // gives 2. Any other value gives 1. If reading or comparing throws, for example on a
            // null preference, the catch keeps the default of 1.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en")) {
                Language = 1;
            } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("hi")) {
                Language = 2;
            } else {
                Language = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one card's views. They are looked up once when the holder is made and reused on every
     * bind. viewType is accepted but not used.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoBoldTextView tv_name;
        CustomRobotoRegularTextView tv_1gm_gold_price, tv_units, tv_total_inv, tv_current_value,tvDetails;
        LinearLayout buy_more_layout, layout_sell;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            tv_name = (CustomRobotoBoldTextView) itemView.findViewById(R.id.tv_name);
            tv_1gm_gold_price = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tv_1gm_gold_price);
            tv_units = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tv_units);
            tv_total_inv = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tv_total_inv);
            tv_current_value = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tv_current_value);
            tvDetails= (CustomRobotoRegularTextView) itemView.findViewById(R.id.tvDetails);
            buy_more_layout = (LinearLayout) itemView.findViewById(R.id.buy_more_layout);
            layout_sell = (LinearLayout) itemView.findViewById(R.id.layout_sell);
        }
    }

    @Override
    public DigitalGoldInvestmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.digital_gold_investment_adapter_items, parent, false);
        return new DigitalGoldInvestmentAdapter.MyViewHolder(itemView, viewType);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(DigitalGoldInvestmentAdapter.MyViewHolder myViewHolder, int position) {
        try {
            // An empty or null list binds nothing. getItemCount reports 0 in both cases, so this
            // guard only matters if the list changes between the count and the bind.
            if (dataList != null && dataList.size() > 0) {
                // Each text is set only when its value is present; the name, invested and current
                // value also need a non-empty string. Units fall back to "0.00", while the other
                // fields keep whatever text the view already had. Amounts are shown as given after
                // "Rs. ", and only the gold price goes through the two-decimal format.
                final ProductInvestmentList investmentList = dataList.get(position);

                            /*
                    Set scheme name
                     */
                if (investmentList.getSchemeName() != null && !TextUtils.isEmpty(investmentList.getSchemeName()))
                    myViewHolder.tv_name.setText(investmentList.getSchemeName());


                            /*
                    Set 1 gm gold price
                     */
                if (investmentList.getLatestNAV() != null)
                    myViewHolder.tv_1gm_gold_price.setText(activity.getString(R.string.current_price_1gm_gold) + " Rs. " + df.format(investmentList.getLatestNAV()));


                 /*
                    Set scheme units
                     */
                if (investmentList.getBalanceQuantity() != null)
                    myViewHolder.tv_units.setText(" " + investmentList.getBalanceQuantity());
                else
                    myViewHolder.tv_units.setText(String.valueOf("0.00"));


                 /*
                    Set total investment value
                     */
                if (investmentList.getInvestedValue() != null && !TextUtils.isEmpty(investmentList.getInvestedValue()))
                    myViewHolder.tv_total_inv.setText("Rs. " + investmentList.getInvestedValue());


                 /*
                    Set current value
                     */
                if (investmentList.getCurrentValue() != null && !TextUtils.isEmpty(investmentList.getCurrentValue()))
                    myViewHolder.tv_current_value.setText("Rs. " + investmentList.getCurrentValue());


                // The cast and the ProductId read happen only when the click fires, outside the
                // surrounding try. Language is sent as the string "1" or "2". Buy more, set up
                // next, parses ProductId with Integer.parseInt, so a non-numeric id throws at
                // click time, and it passes an empty scheme list.
                myViewHolder.tvDetails.setOnClickListener(view -> {
                    Intent in = new Intent(activity, ProductDetailsActivity.class);
                    in.putExtra("productId", ((InvestmentCategoryWise)activity).digitalGoldInvestmentFragment.ProductId);
                    in.putExtra("language",String.valueOf(Language));
                    in.putExtra("AMCCode",investmentList.getAMCCode());
                    activity.startActivity(in);
                });

                                        /*
                    If someone clicks on buy more layout from the holding
                     */
                myViewHolder.buy_more_layout.setOnClickListener(v -> {
                    ((InvestmentCategoryWise) activity).buyMore(Integer.parseInt(((InvestmentCategoryWise) activity).digitalGoldInvestmentFragment.ProductId), ((InvestmentCategoryWise) activity).digitalGoldInvestmentFragment.product_name, investmentList.getSchemeName(), new ArrayList<>());
                });


                              /*
                    If someone clicks on sell layout from the holding
                     */
                myViewHolder.layout_sell.setOnClickListener(v -> {
                    ((InvestmentCategoryWise) activity).sellInvestmentPopup(investmentList.getSchemeName(), activity.getString(R.string.sell_digital_gold) + " " + investmentList.getSchemeName(), ((InvestmentCategoryWise) activity).digitalGoldInvestmentFragment.ProductId);
                });
            }

        } catch (Exception e) {
            // A failure while binding is only printed, so a bad row shows whatever fields were set
            // before the exception.
            e.printStackTrace();
        }
    }


    /**
     * Returning the position makes every row its own view type. onCreateViewHolder ignores the
     * type, so every row still inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dataList != null ? dataList.size() : 0;
    }

}
