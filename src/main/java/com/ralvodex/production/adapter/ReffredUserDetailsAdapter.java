/*
 * Shows the users who came through a referral, one row each, with name, phone, email and creation
 * date taken as strings straight from the model. The list is held by reference and never copied or
 * changed here, so callers must notify the adapter after altering it.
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

public class ReffredUserDetailsAdapter extends RecyclerView.Adapter<ReffredUserDetailsAdapter.ViewHolder> {

    private final ArrayList<SharedUserListModel> mValues;

    public ReffredUserDetailsAdapter(ArrayList<SharedUserListModel> mValues) {
        this.mValues = mValues;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.refferal_user_details_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // mItem keeps the bound model on the holder so code holding the holder can reach the row's
        // data. It is replaced on every bind, so a recycled holder points at its current row.
        holder.mItem = mValues.get(position);
        holder.name_tv.setText(mValues.get(position).getName());
        holder.phone_no_tv.setText(mValues.get(position).getPhone());
        holder.email_tv.setText(mValues.get(position).getEmail());
        holder.created_date_tv.setText(mValues.get(position).getCreateddate());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextView name_tv,email_tv,phone_no_tv,created_date_tv;
        public SharedUserListModel mItem;

        /**
         * Looks up each text view once per inflated row, so binding only has to set text.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            email_tv = (TextView) view.findViewById(R.id.email_tv);
            phone_no_tv = (TextView) view.findViewById(R.id.phone_no_tv);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            created_date_tv = (TextView) view.findViewById(R.id.created_date_tv);
        }
    }
}
