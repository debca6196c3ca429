/*
 * Supplies rows for a spinner of deposit banks, each showing the bank name, account number and
 * IFSC code from a BankNameForChallan entry. getView draws the closed spinner on a white
 * background with the divider hidden, while getDropDownView draws each open-list option on the
 * graph-dashed colour with the divider shown. Both reuse a view when one is given and inflate
 * custom_deposite_bank_layout only when none is passed. refresh swaps in a new list and redraws.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.challan.BankNameForChallan;

import java.util.ArrayList;

public class DepositeBankListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<BankNameForChallan> dataList;
    private LayoutInflater inflater;

    public DepositeBankListAdapter(Context context, ArrayList<BankNameForChallan> ticketData) {
        this.context = context;
        this.dataList = ticketData;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // An empty list gives 0, the same as size(), and the list itself must not be null.
        if (!dataList.isEmpty()) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public String getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getDropDownView(int position, View mView, ViewGroup parent) {
        View vi = mView;
        if (vi == null) {
            vi = LayoutInflater.from(context).inflate(R.layout.custom_deposite_bank_layout, parent, false);
        }
        try {

            TextView tvBankName = (TextView) vi.findViewById(R.id.tvBankNameText);
            TextView tvAccount = (TextView) vi.findViewById(R.id.tvAccountText);
            TextView tvIfsc = (TextView) vi.findViewById(R.id.tvIfscText);
            View dividerView = vi.findViewById(R.id.divider_view);
            LinearLayout linearLayout = vi.findViewById(R.id.llParent);
            // Drop-down rows get the tinted background and a visible divider, while getView sets
            // white and hides the divider. Each style is therefore set again whichever view gets
            // reused.
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_graph_dashed));
            dividerView.setVisibility(View.VISIBLE);

            // Only non-null fields are written, so on a reused view a null field keeps the text of
            // the bank shown there before.
            if (dataList.get(position).getBank() != null) {
                tvBankName.setText(dataList.get(position).getBank());
            }
            if (dataList.get(position).getIFSC() != null) {
                tvIfsc.setText(dataList.get(position).getIFSC());
            }
            if (dataList.get(position).getAccount_No() != null) {
                tvAccount.setText(dataList.get(position).getAccount_No());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return vi;
    }


    @Override
    public View getView(int position, View mView, ViewGroup parent) {
        View vi = mView;
        if (vi == null) {
            vi = LayoutInflater.from(context).inflate(R.layout.custom_deposite_bank_layout, parent, false);
        }

        TextView tvBankName = (TextView) vi.findViewById(R.id.tvBankNameText);
        TextView tvAccount = (TextView) vi.findViewById(R.id.tvAccountText);
        TextView tvIfsc = (TextView) vi.findViewById(R.id.tvIfscText);
        View dividerView = vi.findViewById(R.id.divider_view);

        LinearLayout linearLayout = vi.findViewById(R.id.llParent);
        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        dividerView.setVisibility(View.GONE);
        // Any exception while filling the fields is printed, and the row is still returned as it
        // stands.
        try {

            if (dataList.get(position).getBank() != null) {
                tvBankName.setText(dataList.get(position).getBank());
            }
            if (dataList.get(position).getIFSC() != null) {
                tvIfsc.setText(dataList.get(position).getIFSC());
            }
            if (dataList.get(position).getAccount_No() != null) {
                tvAccount.setText(dataList.get(position).getAccount_No());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return vi;
    }

    public void refresh(ArrayList<BankNameForChallan> listItems) {
        // Stores the given list reference rather than a copy, and notifyDataSetChanged makes the
        // spinner redraw from it.
        this.dataList = listItems;
        notifyDataSetChanged();
    }

}
