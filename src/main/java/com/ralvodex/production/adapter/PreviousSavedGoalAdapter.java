/*
 * Lists saved survey entries, each showing a survey name and an image loaded through Picasso.
 * Binding reads the entry at the row's position and guards against missing views and missing
 * values. A row tap gives the registered ItemClickListener the view, the current position and that
 * entry. The list is held by reference and may be null, which shows as an empty list.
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
import com.ralvodex.production.model.PreviousSavedGoalModel;
import com.ralvodex.production.util.RoundishImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PreviousSavedGoalAdapter extends RecyclerView.Adapter<PreviousSavedGoalAdapter.MyViewHolder> {

    public String client_code = "";
    private List<PreviousSavedGoalModel.DataObject> dataList;
    private ItemClickListener mClickListener;
    private Context context;

    public PreviousSavedGoalAdapter(List<PreviousSavedGoalModel.DataObject> arrayList, Context context) {
        this.dataList = arrayList;
        this.context = context;
    }

    String getItem(int id) {
        // Returns the entry's text form through String.valueOf.
        return String.valueOf(dataList.get(id));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows.
        if (dataList != null)
            return dataList.size();
        else
            return 0;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception while binding is printed and the row is left with whatever it showed.
        try {
            if (dataList.get(position).getSurveyName() != null && holder.tvSurveyName != null) {
                holder.tvSurveyName.setText(dataList.get(position).getSurveyName());
            }

            // With no image URL nothing is loaded, so a recycled view is cleared instead.
            if (dataList.get(position).getSurveyImage() != null && !TextUtils.isEmpty(dataList.get(position).getSurveyImage()) && holder.ivProduct != null) {
                // fit scales the image to the view's measured size.
                Picasso.get().load(dataList.get(position).getSurveyImage())
                        .fit()
                        .into(holder.ivProduct);
            } else if (holder.ivProduct != null) {
                Picasso.get().cancelRequest(holder.ivProduct);
                holder.ivProduct.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.previous_goal_adapter, parent, false);
        return new MyViewHolder(itemView);
    }


    /**
     * Receives the tapped view, its adapter position and the entry at that position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, PreviousSavedGoalModel.DataObject dataObject);
    }

    /**
     * Not static, so taps can read the adapter's current listener and list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final CustomRobotoRegularTextView tvSurveyName;
        private final RoundishImageView ivProduct;

        public MyViewHolder(View view) {
            super(view);
            tvSurveyName = view.findViewById(R.id.tvSurveyName);
            ivProduct = view.findViewById(R.id.ivProduct);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // If the item is no longer laid out, getAdapterPosition returns -1 and the click is
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // With no listener set, taps are ignored; the entry is read from the list at tap time.
            if (mClickListener != null) mClickListener.onItemClick(v, position, dataList.get(position));
        }

    }
}
