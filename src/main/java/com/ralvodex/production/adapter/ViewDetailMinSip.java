/*
 * Lists the minimum SIP installment for each SIP frequency, one row per entry of the supplied
 * list, as a frequency label above a rupee amount.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.SIPFREQUENCYList;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ViewDetailMinSip extends RecyclerView.Adapter<ViewDetailMinSip.MyViewHolder> {

    private Context context;
    /**
     * Rows come straight from this list in order. The adapter keeps the reference and never adds
     * to it or removes from it.
     */
    private List<SIPFREQUENCYList> sIPFREQUENCYList;
    private boolean isBoolean;

    public ViewDetailMinSip(List<SIPFREQUENCYList> list, boolean isBoolean,
                            Context context) {
        this.sIPFREQUENCYList = list;
        this.context = context;
        this.isBoolean = isBoolean;
    }

    @Override
    public ViewDetailMinSip.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_detail_sip_min_amount, parent, false);

        return new ViewDetailMinSip.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewDetailMinSip.MyViewHolder holder, int position) {
        final SIPFREQUENCYList sIPFrequencyList = sIPFREQUENCYList.get(position);
        Utils.showLog("ViewDetailMinSip", "OK");
        // The label is the frequency text with " SIP" appended, so "MONTHLY" becomes "MONTHLY
        // SIP".
        holder.txt_period.setText(sIPFrequencyList.getSIPFREQUENCY() + " SIP");
        // The amount string is parsed as a BigDecimal and grouped with the en-IN locale, so
        // "12000" shows as "Rs. 12,000". A null or empty amount leaves just "Rs. ". Text that is
        // not a number makes BigDecimal throw NumberFormatException during binding.
        holder.txt_period_value.setText("Rs. " + (TextUtils.isEmpty(sIPFrequencyList.getSIPMINIMUMINSTALLMENTAMOUNT()) ? ""
                : NumberFormat.getNumberInstance(new Locale("en", "in"))
                .format(new BigDecimal(sIPFrequencyList.getSIPMINIMUMINSTALLMENTAMOUNT()))) + "");

    }

    @Override
    public int getItemCount() {
        return sIPFREQUENCYList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_period, txt_period_value;

        public MyViewHolder(View view) {
            super(view);
            txt_period = (TextView) view.findViewById(R.id.txt_period);
            txt_period_value = (TextView) view.findViewById(R.id.txt_period_value);


        }
    }
}
