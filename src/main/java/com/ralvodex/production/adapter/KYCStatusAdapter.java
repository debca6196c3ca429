/*
 * Shows the KYC status history for a PAN, one row per entry with its status, reason and date. Each
 * field is written only when it is non-null and non-empty. Binding errors are printed instead of
 * crashing the list.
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
import com.ralvodex.production.model.PANStatusNew;
import com.ralvodex.production.util.Utility;

import java.util.List;

public class KYCStatusAdapter extends RecyclerView.Adapter<KYCStatusAdapter.MyViewHolder> {

    private List<PANStatusNew> kycstatuslist;
    /**
     * Public field with a default of an empty string; this adapter never reads or writes it.
     */
    public String client_code = "";
    private Context context;

    public KYCStatusAdapter(List<PANStatusNew> kycstatuslist, Context context) {

        this.kycstatuslist = kycstatuslist;
        this.context = context;


    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final CustomRobotoRegularTextView tvClientName, tvReason, tvStatusDate;


        public MyViewHolder(View v) {
            super(v);

            tvClientName = v.findViewById(R.id.tvClientName);
            tvReason = v.findViewById(R.id.tvReason);
            tvStatusDate = v.findViewById(R.id.tvStatusDate);

        }
    }

    @Override
    public int getItemCount() {
        // The status list must be non-null, since size is called directly.
        return this.kycstatuslist.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // Any exception while binding, such as a date Utility.changeDate cannot handle, is
        // printed. The row keeps whatever fields were already set.
        try {
            if (kycstatuslist.get(listPosition).getStatusDate() != null && !TextUtils.isEmpty(kycstatuslist.get(listPosition).getStatusDate())) {
                // The date is cut at the first "T", so an ISO timestamp keeps only its date part
                // before Utility.changeDate reformats it.
                holder.tvStatusDate.setText(Utility.changeDate(kycstatuslist.get(listPosition).getStatusDate().split("T")[0]));
            }
            if (kycstatuslist.get(listPosition).getStatus() != null && !TextUtils.isEmpty(kycstatuslist.get(listPosition).getStatus())) {
                // The status text is shown in the view named tvClientName.
                holder.tvClientName.setText(kycstatuslist.get(listPosition).getStatus());
            }
            if (kycstatuslist.get(listPosition).getReason() != null && !TextUtils.isEmpty(kycstatuslist.get(listPosition).getReason())) {
                holder.tvReason.setText(kycstatuslist.get(listPosition).getReason());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row's layout params come from the
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.status_select_list, parent, false);

        return new MyViewHolder(v);
    }

}
