/*
 * Lists dividend report transactions in a RecyclerView. It takes rows from the debt list when
 * state is 2 and from the equity list when state is 1, and any other state shows no rows. Each row
 * shows the amount with Indian digit grouping, the payout or reinvestment text, and the
 * transaction date turned from sd1's timestamp pattern into sd2's day-month-year form. Both lists
 * and the state are set only in the constructor.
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

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DebtCategoryAdapter extends RecyclerView.Adapter<DebtCategoryAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Used only for parsing. sd2 then prints the day, month and year, dropping the time part. Both
     * formats follow the device's default locale and are shared by all rows.
     */
    SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat sd2 = new SimpleDateFormat("dd-MM-yyyy");
    private List<Equitycategorylist> equitycategorylists;
    private List<Debtcategorylist> debtcategorylists;
    /**
     * Selects the source list: 2 for debt, 1 for equity.
     */
    int state = 0;

    public DebtCategoryAdapter(final Context context, final ArrayList<Equitycategorylist> equitycategorylists, ArrayList<Debtcategorylist> debtcategorylists, int state) {
        mContext = context;

        this.equitycategorylists = equitycategorylists;
        this.debtcategorylists = debtcategorylists;
        this.state = state;
    }

    @Override
    public int getItemCount() {

        // For state 1 with a null equity list, the count falls through to 0, the same as for a
        // null debt list.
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
        // Any exception, such as a parse failure or a null value, is caught and printed. The row
        // then keeps whatever its views already held, apart from the cleared date.
        try {
            // Cleared first because a reused holder would otherwise still show the previous row's
            // date when this row's date is empty or fails to parse.
            holder.tvTransactionDate.setText("");
            if (state == 2) {
                // The en-IN locale groups digits the Indian way, so an amount of 1234567 shows as
                // 12,34,567.
                holder.tvAmount.setText(NumberFormat.getNumberInstance(
                        new Locale("en", "in")).format(debtcategorylists.get(position).getAmount()));
                holder.tvPayoutReinvestment.setText(debtcategorylists.get(position).getPayout_ReInvest());

                // An empty date leaves the date view blank. A non-empty date must match sd1's
                // pattern or parsing throws into the catch below.
                if (!debtcategorylists.get(position).getTransactionDate().isEmpty()) {
                    Date d = sd1.parse(debtcategorylists.get(position).getTransactionDate());
                    if (d != null) {
                        String date = sd2.format(d);
                        holder.tvTransactionDate.setText(date);
                    }
                }
            } else if (state == 1) {
                holder.tvAmount.setText(NumberFormat.getNumberInstance(
                        new Locale("en", "in")).format(equitycategorylists.get(position).getAmount()));
                holder.tvPayoutReinvestment.setText(equitycategorylists.get(position).getPayout_ReInvest());

                if (!equitycategorylists.get(position).getTransactionDate().isEmpty()) {
                    Date d = sd1.parse(equitycategorylists.get(position).getTransactionDate());
                    if (d != null) {
                        String date = sd2.format(d);
                        holder.tvTransactionDate.setText(date);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_debt_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Holds the three text views of custom_debt_adapter, found once for each created row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvAmount, tvPayoutReinvestment, tvTransactionDate;

        public MyViewHolder(View view) {
            super(view);
            tvTransactionDate = (CustomRobotoRegularTextView) view.findViewById(R.id.tvTransactionDate);
            tvAmount = (CustomRobotoRegularTextView) view.findViewById(R.id.tvAmount);
            tvPayoutReinvestment = (CustomRobotoRegularTextView) view.findViewById(R.id.tvPayoutReinvestment);
        }
    }
}
