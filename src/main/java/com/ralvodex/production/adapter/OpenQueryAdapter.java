/*
 * Shows open client queries as cards in a RecyclerView and reports taps back through the Onclick
 * callback. Binding fills each card with the creation date, client name and code, who raised the
 * query, who it is assigned to, the query text and the request id. The attachment icon appears
 * only when an attachment exists. Card taps and attachment taps each pass through their own
 * one-second debounce timer before the callback runs.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.OpenQuery;
import com.ralvodex.production.util.Utility;

import java.util.List;

public class OpenQueryAdapter extends RecyclerView.Adapter<OpenQueryAdapter.OpenQueryViewHolder> {


    /**
     * Implemented by the caller. onClickEvent gets the position of a tapped card, and attachment
     * gets the query's attachment, client name and request id.
     */
    public interface Onclick {
        void onClickEvent(int position);

        void attachment(String attachment, String name, String requestId);
    }

    Activity mActivity;
    private List<OpenQuery> openQueries;
    private Handler handler;
    private Onclick onclick;
    private String strBundleDate = "";
    /**
     * Time of the last accepted card tap, in elapsedRealtime milliseconds. It is shared by all
     * rows, so a tap on any card within 1000 ms of the previous accepted card tap is dropped.
     */
    private long mLastClickTime1 = 0;
    /**
     * A separate timer for attachment taps, so a recent card tap never blocks an attachment tap.
     */
    private long mLastClickTimeAttach = 0;

    public OpenQueryAdapter(Activity mActivity, List<OpenQuery> openQueries, Onclick onclick) {
        this.mActivity = mActivity;
        this.openQueries = openQueries;
        this.onclick = onclick;
    }

    @NonNull
    @Override
    public OpenQueryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_query, parent, false);
        return new OpenQueryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpenQueryViewHolder holder, final int position) {
        final OpenQuery openQuery = openQueries.get(position);
        // Keeps only the date part before the first "T" before Utility.changeDate reformats it.
        holder.created_date.setText(Utility.changeDate(openQuery.getCreatedDate().split("T")[0]));
        String clientNameNull;

        // With a name, the label reads "name - code"; otherwise only the client code is shown.
        if (openQuery.getClientName() != null && !TextUtils.isEmpty(openQuery.getClientName())) {
            clientNameNull = openQuery.getClientName() + " - " + openQuery.getClientCode();
        } else {
            clientNameNull = openQuery.getClientCode();
        }

        holder.txt_client_name.setText(clientNameNull);

        if (openQuery.getCreatedBy() != null && !TextUtils.isEmpty(openQuery.getCreatedBy())) {
            holder.txt_raised_by.setText(openQuery.getCreatedBy());
        } else {
            holder.txt_raised_by.setText("-");
        }

        holder.txt_assigned_to.setText(openQuery.getAssignedTo());

        holder.txt_query.setText(String.valueOf(openQuery.getQuery()));
        // This view shows the request id.
        holder.txt_client_status.setText(openQuery.getRequestId());

        holder.cv_queries.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime1 < 1000) {
                return;
            }
            mLastClickTime1 = SystemClock.elapsedRealtime();
            // Passes the position captured when this row was bound.
            onclick.onClickEvent(position);
        });

        // Both branches set visibility, so a recycled card never keeps the icon state of a
        // previous query.
        if (openQuery.getAttachment() != null && !TextUtils.isEmpty(openQuery.getAttachment())) {
            holder.img_attach.setVisibility(View.VISIBLE);
        } else {
            holder.img_attach.setVisibility(View.GONE);
        }

        holder.img_attach.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTimeAttach < 1000) {
                return;
            }
            mLastClickTimeAttach = SystemClock.elapsedRealtime();
            onclick.attachment(openQuery.getAttachment(), openQuery.getClientName(), openQuery.getRequestId());
        });

    }

    @Override
    public int getItemCount() {
        return openQueries.size();
    }

    public class OpenQueryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(itemView) returns, so itemView is already set when
         * these lookups execute.
         */
        private TextView created_date = itemView.findViewById(R.id.created_date);
        private TextView txt_client_name = itemView.findViewById(R.id.txt_client_name);
        private TextView txt_raised_by = itemView.findViewById(R.id.txt_raised_by);
        private TextView txt_client_status = itemView.findViewById(R.id.txt_client_status);
        private TextView txt_query = itemView.findViewById(R.id.txt_query);
        CardView cv_queries = itemView.findViewById(R.id.cv_queries);
        ImageView img_attach = itemView.findViewById(R.id.img_attach);
        private TextView txt_assigned_to = itemView.findViewById(R.id.txt_assigned_to);

        private OpenQueryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
