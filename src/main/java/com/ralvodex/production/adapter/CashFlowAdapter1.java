/*
 * Fills the fixed first column of a cash-flow table: each CashFlowlist entry becomes one
 * custom_fixed_column_row_items row whose text_view1 holds a period label. Row 0 is always
 * labelled "Op.Bal", and later rows show a three-letter month joined to a two-digit year whenever
 * a year can be derived.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.cashflowreport.CashFlowlist;

import java.util.ArrayList;
import java.util.List;

public class CashFlowAdapter1 extends RecyclerView.Adapter<CashFlowAdapter1.MyViewHolder> {
    private Context mContext;
    /**
     * Kept by reference; a null list reports zero rows.
     */
    private List<CashFlowlist> CashFlowlists;

    public CashFlowAdapter1(Context context, ArrayList<CashFlowlist> CashFlowlists){
        mContext = context;
        this.CashFlowlists = CashFlowlists;
    }
    @Override
    public int getItemCount() {
        if (CashFlowlists!= null)
            return CashFlowlists.size();
        else
            return 0;
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try{
            if (CashFlowlists != null&&CashFlowlists.size()>0){
                CashFlowlist cashFlowlist=CashFlowlists.get(position);
                String month="";
                String year="";
                if(cashFlowlist.getMonth()!=null&&!cashFlowlist.getMonth().isEmpty()){
                    // The month is cut to its first three characters, so "March" gives "Mar"; a
                    // shorter month throws StringIndexOutOfBoundsException, which the catch below
                    // prints, leaving text_view1 unchanged.
                    month=cashFlowlist.getMonth().substring(0,3);
                }
                // The year is handled as text: more than two characters keeps the last two,
                // exactly two is used as is, and anything shorter leaves year empty so the label
                // is just the month.
                if((String.valueOf(cashFlowlist.getYear()).length())>2) {
                    year = String.valueOf(cashFlowlist.getYear()).substring(String.valueOf(cashFlowlist.getYear()).length()-2);
                }else if(String.valueOf(cashFlowlist.getYear()).length()==2){
                    year=String.valueOf(cashFlowlist.getYear());
                }

                // The first row always gets the opening-balance label; the month and year computed
                // above are ignored for it.
                if (position==0){
                    holder.text_view1.setText("Op.Bal");
                }else{
                    if(!year.isEmpty()){
                        holder.text_view1.setText(month+"-"+year);
                    }else{
                        holder.text_view1.setText(month);
                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView text_view1,text_view2;
        public MyViewHolder(View view) {
            super(view);
            text_view1= (CustomRobotoRegularTextView) view.findViewById(R.id.text_view1);
            text_view2= (CustomRobotoRegularTextView) view.findViewById(R.id.text_view2);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_fixed_column_row_items, parent, false);

        return new MyViewHolder(itemView);
    }

}
