/*
 * Lists referred users in a RecyclerView, one no_of_click_item row per SharedUserListModel. Each
 * row shows the user's name, phone, email and created date, and whether a transaction was done.
 * The adapter keeps the given list reference and reads it on every count and bind, so callers must
 * notify the RecyclerView after changing it.
 */
package com.ralvodex.production.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.refferalModel.SharedUserListModel;

import java.util.ArrayList;

public class No_clicks_adapter extends RecyclerView.Adapter<No_clicks_adapter.ViewHolder> {

    /**
     * final fixes only the reference, not the contents. A null list throws NullPointerException at
     * the first getItemCount.
     */
    private final ArrayList<SharedUserListModel> mValues;

    public No_clicks_adapter(ArrayList<SharedUserListModel> items) {
        mValues = items;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The holder keeps the bound model, so code that has the holder can reach that row's data.
        holder.mItem = mValues.get(position);
        holder.name_tv.setText(mValues.get(position).getName());
        holder.phone_no_tv.setText(mValues.get(position).getPhone());
        holder.email_tv.setText(mValues.get(position).getEmail());
        holder.created_date_tv.setText(mValues.get(position).getCreateddate());
        // Only "false", in any case, shows "No". Any other value, such as "true", "" or "pending",
        // shows "Yes". A null getTransactionDone throws NullPointerException, and nothing here
        // catches it.
        if (mValues.get(position).getTransactionDone().equalsIgnoreCase("false")){
            holder.transaction_tv.setText("No");

        }else {
            holder.transaction_tv.setText("Yes");

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout parameters but not attached, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.no_of_click_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextView name_tv;
        TextView phone_no_tv;
        TextView email_tv;
        TextView created_date_tv;
        TextView transaction_tv;
        public SharedUserListModel mItem;

        /**
         * Looks up each row view once, so binding only has to set text.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            name_tv = mView.findViewById(R.id.name_tv);
            email_tv = mView.findViewById(R.id.email_tv);
            phone_no_tv = mView.findViewById(R.id.phone_no_tv);
            name_tv= mView.findViewById(R.id.name_tv);
            created_date_tv = mView.findViewById(R.id.created_date_tv);
            transaction_tv = mView.findViewById(R.id.transaction_tv);

        }


    }
}
