/*
 * Adapts a list of transaction authentication results into RecyclerView rows that show each
 * result's reference number, its message and a status badge. onCreateViewHolder inflates
 * row_ta_objs and the holder caches the three text views. onBindViewHolder fills them from the
 * list entry at that position, so the list passed to the constructor must be non-null and must not
 * hold null entries.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.TransactionAuthenticationDataObj;

import java.util.List;

public class TransactionAuthenticationObjsAdapter extends RecyclerView.Adapter<TransactionAuthenticationObjsAdapter.MyViewHolder> {


    /**
     * Used only to resolve the badge background drawables during binding.
     */
    private Context context;
    private List<TransactionAuthenticationDataObj> taDataObjs;

    public TransactionAuthenticationObjsAdapter(List<TransactionAuthenticationDataObj> taDataObjs, Context context) {

        this.taDataObjs = taDataObjs;
        this.context = context;
    }

    /**
     * Looks up the row's views once when the row is created, so binding does not have to search
     * the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CustomRobotoRegularTextView ivOrderStatus;
        private CustomRobotoRegularTextView tvOrderUniqRefNo;
        private CustomRobotoRegularTextView tvOrderMessage;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvOrderUniqRefNo = itemView.findViewById(R.id.tv_order_ref_no);
            tvOrderMessage = itemView.findViewById(R.id.tv_order_message);
            ivOrderStatus = itemView.findViewById(R.id.iv_order_status);

        }
    }

    @Override
    public int getItemCount() {
        return taDataObjs.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The entry must have both a transaction response and a response, because both are
        // dereferenced with no null check.
        final TransactionAuthenticationDataObj item = taDataObjs.get(position);
        holder.tvOrderUniqRefNo.setText(item.getTransactionResponse().getUniqueRefNo());
        holder.tvOrderMessage.setText(item.getResponse().getMessage());


        // Only an exact 200 counts as success. Any other code, such as 201 or 500, shows the
        // failed label on a red background.
        if (item.getResponse().getStatusCode() != 200) {
            holder.ivOrderStatus.setText(R.string.txt_failed);
            holder.ivOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.red_selected_button));

        } else {
            holder.ivOrderStatus.setText(R.string.success);
            holder.ivOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_switch_grad));
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ta_objs, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


}
