/*
 * Shows closed support queries as cards with the date, client, raiser, query text, request id and
 * assignee, plus an attachment icon when there is one. Card taps and attachment taps go to the
 * Onclick callback. Each kind of tap is guarded by its own one-second timer kept on the adapter,
 * so each guard covers all rows rather than one row.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.OpenQuery;
import com.ralvodex.production.util.Utility;

import java.util.List;

public class ClosedQueryAdapter extends RecyclerView.Adapter<ClosedQueryAdapter.OpenQueryViewHolder> {
    private List<OpenQuery> openQueries;
    Activity mActivity;
    /**
     * Time of the last accepted attachment tap. mLastClickTime plays the same role for card taps.
     */
    private long mLastClickTime1 = 0;
    private long mLastClickTime = 0;
    Onclick onclick;

    public ClosedQueryAdapter(Activity mActivity, List<OpenQuery> openQueries, Onclick onclick) {
        this.mActivity = mActivity;
        this.openQueries = openQueries;
        this.onclick=onclick;
    }


    @Override
    public OpenQueryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_close_query, parent, false);
        return new OpenQueryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OpenQueryViewHolder holder, final int position) {
        final OpenQuery openQuery = openQueries.get(position);

        // Keeps only the part of the created timestamp before the first "T" and reformats it with
        // Utility.changeDate.
        holder.created_date.setText(Utility.changeDate(openQuery.getCreatedDate().split("T")[0]));
        String textToShow;
        // Without a client name the row shows the code alone; with one it shows "name - code".
        if (openQuery.getClientName()!=null&&!TextUtils.isEmpty(openQuery.getClientName())){
            textToShow=openQuery.getClientName()+" - "+openQuery.getClientCode();
        }else {
            textToShow=openQuery.getClientCode();
        }
        holder.txt_client_name.setText(textToShow);
        // A missing or empty creator is shown as "-".
        if (openQuery.getCreatedBy() != null && !TextUtils.isEmpty(openQuery.getCreatedBy())) {
            holder.txt_raised_by.setText(openQuery.getCreatedBy());
        } else {
            holder.txt_raised_by.setText("-");
        }
        holder.txt_query.setText(String.valueOf(openQuery.getQuery()));
        holder.txt_client_status.setText(openQuery.getRequestId());

        if (openQuery.getAttachment() != null && !TextUtils.isEmpty(openQuery.getAttachment())) {
            holder.img_attach.setVisibility(View.VISIBLE);
        } else {
            holder.img_attach.setVisibility(View.GONE);
        }

        holder.txt_assigned_to.setText(openQuery.getAssignedTo());

        holder.cv_queries.setOnClickListener(view -> {
            // A tap less than 1000 ms after the last accepted card tap, on any row, is ignored.
            // Example: if a tap was accepted at 5000 ms elapsed, a tap at 5600 ms gives 600 < 1000
            // and is dropped, while one at 6100 ms goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onclick.onClickEvent(position);
        });
        holder.img_attach.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime1 < 1000){
                return;
            }
            mLastClickTime1 = SystemClock.elapsedRealtime();
            // Hands back the raw attachment value together with the client name and request id;
            // the adapter does nothing else with the attachment.
            onclick.attachment(openQuery.getAttachment(),openQuery.getClientName(),openQuery.getRequestId());
        });



    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which this adapter never
        // replaces.
        return openQueries.size();
    }

    public class OpenQueryViewHolder extends RecyclerView.ViewHolder {
        private TextView created_date, txt_client_name, txt_client_status, txt_query, txt_assigned_to, txt_raised_by;
        CardView cv_queries;
        ImageView img_attach;

        private OpenQueryViewHolder(View itemView) {
            super(itemView);
            created_date = itemView.findViewById(R.id.created_date);
            txt_client_name = itemView.findViewById(R.id.txt_client_name);
            txt_raised_by = itemView.findViewById(R.id.txt_raised_by);
            txt_client_status = itemView.findViewById(R.id.txt_client_status);
            txt_query = itemView.findViewById(R.id.txt_query);
            cv_queries = itemView.findViewById(R.id.cv_queries);
            img_attach = itemView.findViewById(R.id.img_attach);
            txt_assigned_to = itemView.findViewById(R.id.txt_assigned_to);
        }
    }

    /**
     * A card tap reports only its position, and an attachment tap reports the attachment details.
     */
    public interface Onclick {
        void onClickEvent(int position);
        void attachment(String attachment,String clientName,String requestId);

    }
}
