/*
 * Shows the outcome of each fixed deposit purchase as one row per FD_Scheme: scheme name,
 * frequency, tenure, ROI date, amount, a status badge and either a result link or a message. A row
 * with a result URL shows the link and hides the message. A row without one shows the message and
 * hides the link. Tapping the link passes its URL and the scheme name to the
 * FDResultUrlCLickListener given to the constructor, which decides what to open.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.FDResultUrlCLickListener;
import com.ralvodex.production.model.FD_Scheme;

import java.util.ArrayList;

public class FDPurchaseResultsAdapter extends RecyclerView.Adapter<FDPurchaseResultsAdapter.MyViewHolder> {
    private ArrayList<FD_Scheme> fdSchemesList;
    /**
     * Receives link taps. It must be non-null if any row has a result URL.
     */
    private FDResultUrlCLickListener FDResultUrlCLickListener;


    private Context mContext;


    /**
     * The list is kept by reference and must not be null, since getItemCount and onBindViewHolder
     * use it directly.
     */
    public FDPurchaseResultsAdapter(Context mContext, ArrayList<FD_Scheme> fdSchemesList, FDResultUrlCLickListener FDResultUrlCLickListener) {
        this.mContext = mContext;
        this.fdSchemesList = fdSchemesList;
        this.FDResultUrlCLickListener = FDResultUrlCLickListener;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CustomRobotoRegularTextView tvSchemeName, tvMessage, tvUrl, tvStatus, tvFreq, tvTenure, tvROIDate, tvAmount;

        /**
         * viewType is accepted but not used; every row uses the same layout and ids.
         */
        public MyViewHolder(View v, int viewType) {
            super(v);

            tvSchemeName = v.findViewById(R.id.tv_scheme_name);
            tvMessage = v.findViewById(R.id.tv_message);
            tvUrl = v.findViewById(R.id.tv_url);
            tvStatus = v.findViewById(R.id.tv_status);
            tvFreq = v.findViewById(R.id.tv_frequency);
            tvTenure = v.findViewById(R.id.tv_tenure);
            tvROIDate = v.findViewById(R.id.tv_roi);
            tvAmount = v.findViewById(R.id.tv_amount);


        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fd_purchase_result, parent, false);
        return new MyViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final FD_Scheme fdScheme = fdSchemesList.get(position);
        holder.tvSchemeName.setText(fdScheme.getSchemeBaseName());
        holder.tvMessage.setText(fdScheme.getResultMessage());
        holder.tvStatus.setText(fdScheme.getResultStatus());
        holder.tvFreq.setText(fdScheme.getFrequencyName());
        holder.tvTenure.setText(fdScheme.getTenureName());
        holder.tvROIDate.setText(fdScheme.getROIDate());
        holder.tvAmount.setText(fdScheme.getAmount());

        // A null or empty URL counts as having no link. Both branches set the visibility and the
        // text, so a recycled row never keeps the other state.
        if (fdScheme.getResultUrl() != null && !fdScheme.getResultUrl().isEmpty()) {
            holder.tvUrl.setVisibility(View.VISIBLE);
            holder.tvUrl.setText(fdScheme.getResultUrl());
            holder.tvMessage.setVisibility(View.GONE);
            holder.tvMessage.setText("");

        } else {
            holder.tvUrl.setVisibility(View.GONE);
            holder.tvUrl.setText("");
            holder.tvMessage.setVisibility(View.VISIBLE);
            holder.tvMessage.setText(fdScheme.getResultMessage());

        }


        // The status colour is chosen without regard to case: "Success" or "SUCCESS" gets one
        // colour resource, and any other status gets the other. A null status skips this block, so
        // the badge keeps whatever background it already had.
        if (fdScheme.getResultStatus() != null) {
            String resultStatus = fdScheme.getResultStatus();
            holder.tvStatus.setText(resultStatus);

            if (resultStatus.equalsIgnoreCase("Success")) {
                holder.tvStatus.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.color_0C9A21));

            } else {
                holder.tvStatus.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.color_8F0504));

            }
        }

        // The listener is set on every bind, even when the link is hidden. It reads the URL from
        // the scheme captured for this bind.
        holder.tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FDResultUrlCLickListener.onUrlClick(fdScheme.getResultUrl(), fdScheme.getSchemeBaseName());

            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null.
        return fdSchemesList.size();
    }

}
