/*
 * Lists scheme names from a dividend report in a RecyclerView, one per row, using the same state
 * codes as DebtCategoryAdapter: the debt list for 2, the equity list for 1, and no rows otherwise.
 * Rows are counted and bound from the list that the state chooses, and each bind sets only the
 * scheme name text.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.dividendreport.Debtcategorylist;
import com.ralvodex.production.model.dividendreport.Equitycategorylist;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DebtCategoryAdapter1 extends RecyclerView.Adapter<DebtCategoryAdapter1.MyViewHolder> {
    private Context mContext;
    SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat sd2 = new SimpleDateFormat("dd-MM-yyyy");
    private List<Equitycategorylist> equitycategorylists;
    private List<Debtcategorylist> debtcategorylists;
    int state = 0;

    public DebtCategoryAdapter1(final Context context, final ArrayList<Equitycategorylist> equitycategorylists, ArrayList<Debtcategorylist> debtcategorylists, int state) {
        mContext = context;

        this.equitycategorylists = equitycategorylists;
        this.debtcategorylists = debtcategorylists;
        this.state = state;
    }

    @Override
    public int getItemCount() {

        // A null list for the chosen state, or a state other than 1 or 2, yields 0 rows.
        if (state == 2) {
            if (debtcategorylists != null) {
                return debtcategorylists.size();
            } else {
                return 0;
            }
        } else if (state == 1) {
            if (equitycategorylists != null) {
                return equitycategorylists.size();
            }
        }
        return 0;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An exception thrown while reading the scheme is printed, and the row keeps its previous
        // text.
        try {
            if (state == 2) {

                // String.valueOf turns the scheme value into text, while the equity branch passes
                // the value unchanged.
                holder.tvSchemeName.setText(String.valueOf(debtcategorylists.get(position).getScheme()));

            } else if (state == 1) {
                holder.tvSchemeName.setText(equitycategorylists.get(position).getScheme());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_debt_adapter1, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Holds the single scheme name view of custom_debt_adapter1.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvSchemeName;

        public MyViewHolder(View view) {
            super(view);
            tvSchemeName = (CustomRobotoRegularTextView) view.findViewById(R.id.tvSchemeName);

        }
    }
}
