/*
 * Lists dividend report categories, showing only each row's category text. Tapping a row opens the
 * same PopupUtils.debtReportPopup as DividendReportAdapter, with the full DividendResponse and the
 * tapped row's ID. So both adapters can drive one popup from the same response. The equity and
 * debt category lists and the date formats are stored but not read here.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.dividendreport.Debtcategorylist;
import com.ralvodex.production.model.dividendreport.DividendResponse;
import com.ralvodex.production.model.dividendreport.DividentPaidList;
import com.ralvodex.production.model.dividendreport.Equitycategorylist;
import com.ralvodex.production.util.PopupUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DividendReportAdapter1 extends RecyclerView.Adapter<DividendReportAdapter1.MyViewHolder> {

    private Context mContext;
    private List<DividentPaidList> dataList;
    private List<Equitycategorylist> equitycategorylists;
    private List<Debtcategorylist> debtcategorylists;
    DividendResponse dividendResponse;
    SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat sd2 = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * dataList supplies the rows, and dividendResponse is passed unchanged to the popup on every
     * tap.
     */
    public DividendReportAdapter1(Context context, ArrayList<DividentPaidList> dataList,ArrayList<Equitycategorylist> equitycategorylists,ArrayList<Debtcategorylist> debtcategorylists,DividendResponse dividendResponse) {
        this.mContext = context;
        this.dataList = dataList;
        this.equitycategorylists = equitycategorylists;
        this.debtcategorylists = debtcategorylists;
        this.dividendResponse = dividendResponse;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvCategory;
        LinearLayout llParent;

        public MyViewHolder(View view) {
            super(view);
            tvCategory = (CustomRobotoRegularTextView) view.findViewById(R.id.tvCategory);
            llParent = (LinearLayout) view.findViewById(R.id.llParent);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates custom_dividend_report_adapter1 without attaching it, since RecyclerView adds
        // item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dividend_report_adapter1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // A null category shows as empty text. An exception here, such as a null row, skips
            // the listener below, so that row has no tap action.
            holder.tvCategory.setText(dataList.get(position).getCategory());

            holder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time picks the row whose ID is sent to the
                    // popup.
                    PopupUtils.debtReportPopup(mContext, dividendResponse, dataList.get(position).getID());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataList != null ? dataList.size() : 0;
    }

}
