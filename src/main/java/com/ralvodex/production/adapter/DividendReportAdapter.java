/*
 * Lists dividend report rows, showing each row's total dividend, payout and reinvested amount in
 * Indian digit grouping. Tapping a row opens PopupUtils.debtReportPopup with the whole
 * DividendResponse and that row's ID, so the popup picks the details out of the response. The
 * equity and debt category lists and both date formats are kept in fields but are not read by this
 * code.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.dividendreport.Debtcategorylist;
import com.ralvodex.production.model.dividendreport.DividendResponse;
import com.ralvodex.production.model.dividendreport.DividentPaidList;
import com.ralvodex.production.model.dividendreport.Equitycategorylist;
import com.ralvodex.production.util.PopupUtils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DividendReportAdapter extends RecyclerView.Adapter<DividendReportAdapter.MyViewHolder> {

    private Context mContext;
    private List<DividentPaidList> dataList;
    private List<Equitycategorylist> equitycategorylists;
    private List<Debtcategorylist> debtcategorylists;
    DividendResponse dividendResponse;
    SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat sd2 = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * The lists are stored as given, not copied, so later changes by the caller show up on the
     * next bind or notify.
     */
    public DividendReportAdapter(Context context, ArrayList<DividentPaidList> dataList,ArrayList<Equitycategorylist> equitycategorylists,ArrayList<Debtcategorylist> debtcategorylists,DividendResponse dividendResponse) {
        this.mContext = context;
        this.dataList = dataList;
        this.equitycategorylists = equitycategorylists;
        this.debtcategorylists = debtcategorylists;
        this.dividendResponse = dividendResponse;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlParent;
        CustomRobotoRegularTextView tvTotalDividend,tvDividendPayout,tvPayoutReinvestment;

        public MyViewHolder(View view) {
            super(view);
            tvTotalDividend = (CustomRobotoRegularTextView) view.findViewById(R.id.tvTotalDividend);
            tvDividendPayout = (CustomRobotoRegularTextView) view.findViewById(R.id.tvDividendPayout);
            tvPayoutReinvestment = (CustomRobotoRegularTextView) view.findViewById(R.id.tvPayoutReinvestment);
            rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates custom_dividend_report_adapter, whose view ids the holder below looks
        // up.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dividend_report_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // Rows are recycled, so the texts and the click listener are cleared first. If a later
            // step throws, the row then stays blank and does nothing on tap, instead of keeping a
            // previous row's numbers or target.
            holder.tvTotalDividend.setText("");
            holder.tvDividendPayout.setText("");
            holder.tvPayoutReinvestment.setText("");
            holder.rlParent.setOnClickListener(null);
            // Amounts use Indian digit grouping, so 1234567 is shown as 12,34,567. A null amount
            // makes format throw, which is caught below and leaves the rest of the row blank.
            holder.tvTotalDividend.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(dataList.get(position).getTotalDividend()));
            holder.tvDividendPayout.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(dataList.get(position).getDividendPayout()));
            holder.tvPayoutReinvestment.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(dataList.get(position).getDividendReInvest()));

            // The listener is attached only after all three amounts are formatted, so a row whose
            // formatting failed has no tap action. The bound position is captured and used to look
            // up the row ID when the tap happens.
            holder.rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupUtils.debtReportPopup(mContext, dividendResponse, dataList.get(position).getID());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return dataList != null ? dataList.size() : 0;
    }

}
