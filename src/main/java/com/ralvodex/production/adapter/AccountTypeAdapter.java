/*
 * Feeds a spinner with one row per AccountType, each showing that entry's details text with
 * surrounding spaces removed. A recycled row view is reused when one is passed in. refresh swaps
 * in a new list and asks the spinner to redraw.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.AccountType;

import java.util.ArrayList;

/**
 * Written for spinner for space handling using adapter
 */
public class AccountTypeAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<AccountType> accountTypeArrayList;

    public AccountTypeAdapter(Context context, ArrayList<AccountType> accountTypeArrayList) {

        this.context = context;
        this.accountTypeArrayList = accountTypeArrayList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The count follows the list currently held, so a list must be present before the spinner
        // asks for rows.
        return accountTypeArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index, not the AccountType, so callers must read the list by position
        // themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_drop_down_row, viewGroup, false);
        }

        /*Get our single account type from the list*/
        AccountType accountBankType = accountTypeArrayList.get(i);

        /*TextView of the row*/
        TextView tv = (TextView) view
                .findViewById(R.id.row_spn_tv);

        /*Assigning the trimmed details to the TextView*/
        tv.setText(accountBankType
                .getDetails().trim());
        return view;
    }
    public void refresh(ArrayList<AccountType> accountTypeArrayList) {
        // Keeps the caller's list object, not a copy, so later changes to that list appear on the
        // next redraw.
        this.accountTypeArrayList = accountTypeArrayList;
        notifyDataSetChanged();
    }
}
