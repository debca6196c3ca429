/*
 * Feeds a list-based view with mandate rows. Each row inflates a layout once, then fills eight
 * text fields from an ObjMandateList, writing an empty string wherever a value is missing.
 * getCount and getItem read the same list that getView indexes. refresh swaps that list and calls
 * notifyDataSetChanged so the view asks for its rows again. Amounts are grouped with the en-IN
 * number format and prefixed with "Rs. ".
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.util.Utility;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MandateListSIPAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<ObjMandateList> mandates;
    /**
     * The en-IN locale groups digits in the Indian style, so an amount of 1234567 is shown as
     * 12,34,567 rather than 1,234,567.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public MandateListSIPAdapter(Activity activity, ArrayList<ObjMandateList> mandates) {
        this.activity = activity;
        this.mandates = mandates;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of indexing a missing
        // list.
        int count = 0;
        if (this.mandates != null) {
            count = this.mandates.size();
        }
        return count;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public ObjMandateList getItem(int location) {
        ObjMandateList objMandateList = null;
        // An empty list yields null instead of an exception; a non-empty list is indexed directly,
        // so location must lie within its size.
        if (mandates.size() > 0) {
            objMandateList = mandates.get(location);
        }
        return objMandateList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ObjMandateList mandate = mandates.get(position);

        // A recycled row view is reused as is. Only when none is offered is the layout inflated,
        // using the parent's layout params but without being added to it.
        if (vi == null)
            vi = inflater.inflate(R.layout.mandate_row_sip, parent, false);

        final TextView mandateId = (TextView) vi.findViewById(R.id.txt_mandate_id);
        final TextView amount = (TextView) vi.findViewById(R.id.txt_mandate_amount);
        final TextView createdDate = (TextView) vi.findViewById(R.id.txt_mandate_date);
        final TextView accountNo = (TextView) vi.findViewById(R.id.txt_mandate_account);
        final TextView bank = (TextView) vi.findViewById(R.id.txt_mandate_bank);
        final TextView status = (TextView) vi.findViewById(R.id.txt_mandate_status);
        final TextView ifsc = (TextView) vi.findViewById(R.id.txt_ifsc);
        final TextView mandate_type = (TextView) vi.findViewById(R.id.txt_mandate_type);

        mandateId.setText(mandate.getMandateId() != null ? mandate.getMandateId() : "");
        amount.setText(mandate.getAmount() != null ? "Rs. " + numberFormat.format(mandate.getAmount()) : "");
        // Only the part before the first "T" of the creation timestamp is passed to
        // Utility.changeDate; an empty or null date shows as blank.
        createdDate.setText(TextUtils.isEmpty(mandate.getCreatedDate()) ? "" : Utility.changeDate(
                mandate.getCreatedDate().split("T")[0]));
        accountNo.setText(mandate.getAccountNumber() != null ? mandate.getAccountNumber() : "");
        bank.setText(TextUtils.isEmpty(mandate.getBANK()) ? "" : mandate.getBANK());
        status.setText(TextUtils.isEmpty(mandate.getStatus()) ? "" : mandate.getStatus());
        ifsc.setText(TextUtils.isEmpty(mandate.getIFSCCode()) ? "" : mandate.getIFSCCode());
        mandate_type.setText(!TextUtils.isEmpty(mandate.getMandateType()) ? mandate.getMandateType() : "");

        return vi;
    }

    /**
     * Replaces the backing list reference without copying it and redraws; passing null makes
     * getCount return zero.
     */
    public void refresh(ArrayList<ObjMandateList> data) {
        this.mandates = data;
        notifyDataSetChanged();
    }
}
