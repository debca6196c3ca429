/*
 * Lists a user's referral links, each row showing what was referred, the click count, the
 * transaction count and the link itself. The share icon sends the link as a plain-text
 * ACTION_SEND, and tapping a count opens a detail screen for that link. The context used to start
 * those activities is taken from the parent in onCreateViewHolder, so it is set before any row is
 * bound or tapped.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.NoOfClickActvty;
import com.ralvodex.production.activity.NoOfTractionDetailsActvty;
import com.ralvodex.production.model.refferalModel.RefferalListModel;

import java.util.ArrayList;

public class RefferalRecyclerViewAdapter extends RecyclerView.Adapter<RefferalRecyclerViewAdapter.ViewHolder> {

    Context context;
    private final ArrayList<RefferalListModel> mValues;

    public RefferalRecyclerViewAdapter(ArrayList<RefferalListModel> mValues) {
        this.mValues = mValues;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.refferal_list_item, parent, false);
         context=parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);

        // The label comes from the first rule that applies. Referral type "1" reads "Buy
        // Investment"; otherwise the scheme name and then the product name are used if non-empty
        // and not the text "null" in any case. For example, scheme name "null" with product name
        // "Gold Fund" shows "Gold Fund". When no rule applies, the labels are blanked and the buy
        // layout is set to GONE.
        if (mValues.get(position).getContentBasedReferralTypeId().equalsIgnoreCase("1")) {
            holder.schema_tv.setText("Buy Investment");
            holder.buy_lyt.setVisibility(View.VISIBLE);
            holder.product_tv.setVisibility(View.INVISIBLE);
        } else if(!TextUtils.isEmpty(mValues.get(position).getSchemeName()) && !mValues.get(position).getSchemeName().equalsIgnoreCase("null")) {
            holder.schema_tv.setText(mValues.get(position).getSchemeName());
            holder.buy_lyt.setVisibility(View.VISIBLE);
            holder.product_tv.setVisibility(View.INVISIBLE);
        } else if(!TextUtils.isEmpty(mValues.get(position).getProduct_name()) && !mValues.get(position).getProduct_name().equalsIgnoreCase("null")){
            // Every branch sets the visibility of the product text and buy layout, so a
            // recycled row does not keep the state from an earlier item.
            holder.buy_lyt.setVisibility(View.VISIBLE);
            holder.product_tv.setVisibility(View.INVISIBLE);
            holder.schema_tv.setText(mValues.get(position).getProduct_name());
        }else{
            holder.schema_tv.setText("");
            holder.product_tv.setText("");
            holder.product_tv.setVisibility(View.INVISIBLE);
            holder.buy_lyt.setVisibility(View.GONE);

        }
        // The counts are strings shown as given, and the click handlers below test these same
        // strings.
        holder.clicks_tv.setText(mValues.get(position).getLinkVisited());
        holder.transaction_tv.setText(mValues.get(position).getTransactionDone());
        holder.refferal_link_tv.setText(mValues.get(position).getReferralLink());
        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to start the share, such as no app accepting a plain-text send, is
                // caught and only printed, so the tap does nothing visible.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, mValues.get(position).getReferralLink());
                    context. startActivity(sendIntent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

     holder.transaction_tv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // The transaction details screen opens only when the count is non-empty and not
             // exactly "0". The referral link is passed under the LINK_KEY extra.
             if(!TextUtils.isEmpty(mValues.get(position).getTransactionDone()) && !mValues.get(position).getTransactionDone().equalsIgnoreCase("0")){
                 Intent intent=new Intent(context, NoOfTractionDetailsActvty.class);
                 intent.putExtra("LINK_KEY",mValues.get(position).getReferralLink());
                 context.startActivity(intent);
             }
         }
     });
        holder.clicks_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the transaction handler: an empty or "0" visit count makes the tap do
                // nothing, otherwise the clicks screen opens for this link.
                if(!TextUtils.isEmpty(mValues.get(position).getLinkVisited()) && !mValues.get(position).getLinkVisited().equalsIgnoreCase("0")) {
                    Intent intent=new Intent(context, NoOfClickActvty.class);
                    intent.putExtra("LINK_KEY",mValues.get(position).getReferralLink());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the row's views plus the bound model in mItem, which onBindViewHolder replaces on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextView transaction_tv,clicks_tv,schema_tv,refferal_link_tv,product_tv;
        ImageView share_btn;
        LinearLayout buy_lyt;
        public RefferalListModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            transaction_tv=(TextView)view.findViewById(R.id.transaction_tv);
            clicks_tv=(TextView)view.findViewById(R.id.clicks_tv);
            schema_tv=(TextView)view.findViewById(R.id.schema_tv);
            product_tv=(TextView)view.findViewById(R.id.product_tv);
            refferal_link_tv=(TextView)view.findViewById(R.id.refferal_link_tv);
            share_btn=(ImageView)view.findViewById(R.id.share_btn);
            buy_lyt=(LinearLayout)view.findViewById(R.id.buy_lyt);
        }

    }
}
