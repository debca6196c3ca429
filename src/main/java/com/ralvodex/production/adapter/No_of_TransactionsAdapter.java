/*
 * Lists SharedUserListModel entries in a RecyclerView, one transactiondone_item row each. Every
 * row shows name, phone, email, created date, order id and scheme name. The rows work like the
 * click-list adapter but carry no yes/no flag, and every value is shown exactly as the model
 * returns it. The list reference is kept as given, so callers must notify the RecyclerView after
 * changing it.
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

public class No_of_TransactionsAdapter extends RecyclerView.Adapter<No_of_TransactionsAdapter.ViewHolder> {

    /**
     * Only the reference is final. The contents can change, and a null list throws
     * NullPointerException at the first getItemCount.
     */
    private final ArrayList<SharedUserListModel> mValues;

    public No_of_TransactionsAdapter(ArrayList<SharedUserListModel> items) {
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
        // The values are set without checks. A null from a getter reaches setText, and a TextView
        // shows empty text for null.
        holder.name_tv.setText(mValues.get(position).getName());
        holder.phone_no_tv.setText(mValues.get(position).getPhone());
        holder.email_tv.setText(mValues.get(position).getEmail());
        holder.created_date_tv.setText(mValues.get(position).getCreateddate());
        holder.order_id.setText(mValues.get(position).getOrderId());
        holder.schema_tv.setText(mValues.get(position).getSchemeName());


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transactiondone_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextView name_tv;
        TextView phone_no_tv;
        TextView email_tv;
        TextView created_date_tv;
        TextView order_id;
        TextView urn_tv;
        TextView schema_tv;

        public SharedUserListModel mItem;

        /**
         * Resolves the row's views once per holder, so binding only sets text.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            name_tv = mView.findViewById(R.id.name_tv);
            email_tv = mView.findViewById(R.id.email_tv);
            phone_no_tv = mView.findViewById(R.id.phone_no_tv);
            name_tv= mView.findViewById(R.id.name_tv);
            created_date_tv = mView.findViewById(R.id.created_date_tv);
            order_id = mView.findViewById(R.id.order_id);
            schema_tv = mView.findViewById(R.id.schema_tv);


        }


    }
}
