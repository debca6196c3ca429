/*
 * Lists AUM figures by product, one row per AUMByProductList entry. Each row shows the entry's
 * scheme code and its AUM value formatted in rupees with the en-IN number format. The constructor
 * copies the given list, so later changes to the caller's list do not reach the adapter.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.subBrokerDashboard.AUMByProductList;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AUMProductListAdapter extends RecyclerView.Adapter<AUMProductListAdapter.MyViewHolder> {
    List<AUMByProductList> dataList = new ArrayList<>();
    Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    Context context;
    public AUMProductListAdapter(Context context, List<AUMByProductList> dataList) {
        // The given list must not be null, because addAll is called on it.
        this.dataList.addAll(dataList);
        this.context = context;
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvSchemeName;
        CustomRobotoRegularTextView tv_Aum;

        public MyViewHolder(View view) {
            super(view);
            tvSchemeName = view.findViewById(R.id.tv_shemeNamep);
            tv_Aum = view.findViewById(R.id.tv_Aum);
        }
    }


    @Override
    public int getItemCount() {

        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            if (dataList != null && dataList.size() > 0) {
                String aum = "Rs. 0.0";
                Utils.showLog("name", " ->" + dataList.get(position).getSchemeCode());
                holder.tvSchemeName.setText(dataList.get(position).getSchemeCode());


                // A null or empty value leaves the default "Rs. 0.0". An unparseable value throws
                // NumberFormatException, which is caught below, and the AUM text is then not set
                // for that row.
                if (dataList.get(position).getAumValue() != null && !TextUtils.isEmpty(dataList.get(position).getAumValue())) {
                    // Commas are stripped before parsing, e.g. "1,20,000" gives 120000; a decimal
                    // or a value above Integer.MAX_VALUE is parsed as well.
                    BigDecimal value = new BigDecimal(dataList.get(position).getAumValue().replace(",", ""));
                    // A parsed 120000.5 is formatted by the en-IN number instance, which keeps up
                    // to three fraction digits by default and adds the locale's grouping
                    // separators.
                    aum = "Rs." + numberFormat.format(value);
                }
                holder.tv_Aum.setText(aum);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_aum_productwise, parent, false);
        return new MyViewHolder(itemView);
    }
}
