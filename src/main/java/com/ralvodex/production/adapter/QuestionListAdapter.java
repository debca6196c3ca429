/*
 * Shows survey categories as a selectable list in which one entry is highlighted and tapping an
 * entry trims the list after it. A tap removes every item after the tapped position, reports the
 * tapped model and position to the Onclick callback, then marks that position selected and rebinds
 * all rows. selected_position starts at 0, so the first entry is highlighted until another is
 * chosen.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.SurveyCategoryList;

import java.util.ArrayList;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.RvViewHolder> {

    Context context;
    private ArrayList<SurveyCategoryList> models;
    int selected_position = 0;
    Onclick onclick;

    public QuestionListAdapter(Context context, ArrayList<SurveyCategoryList> models, Onclick onclick) {
        this.context = context;
        this.models = models;
        this.onclick=onclick;
    }

    public interface Onclick {

        void onEvent(SurveyCategoryList model, int position);

    }

    /**
     * Walks from the end down to position, removing each later item. For a list of five and
     * position 2, indexes 4 and 3 are removed and three items remain. A position at the last index
     * removes nothing, while a negative position or one past the end empties the list.
     */
    private void removeBelowPosition(int position) {
        for (int j = models.size() - 1; j >= 0; j--) {
            if (j == position) {
                break;
            } else {
                models.remove(j);
            }
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void refresh(int selected_position){
        this.selected_position=selected_position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder( RvViewHolder holder, int position) {
        final SurveyCategoryList model = models.get(position);

        if(models.size()>0){
            // The selected row gets the gradient background and white text. Every other row is
            // reset explicitly, which a recycled row needs.
            if(position==selected_position){
                holder.txt_que.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_btn_stp_grad));
                holder.txt_que.setTextColor(context.getResources().getColor(R.color.whiteColor));
        }else{
                holder.txt_que.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_btn_white_round_corners));
                holder.txt_que.setTextColor(context.getResources().getColor(R.color.bpblack));
            }
        }


        // Order matters: the list is trimmed before the callback, so the listener already sees the
        // shortened list, and refresh runs last to redraw the highlight and the new count.
        // position is the value captured when this row was bound.
        holder.llItem.setOnClickListener(v -> {
            removeBelowPosition(position);
            onclick.onEvent(model,position);
            refresh(position);
        });


    }

    @Override
    public RvViewHolder onCreateViewHolder( ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.row_que_list, group, false);
        return new RvViewHolder(view);
    }

    public class RvViewHolder extends RecyclerView.ViewHolder {

        TextView txt_que;
        LinearLayout llItem;

        public RvViewHolder(View view) {
            super(view);
            txt_que=view.findViewById(R.id.txt_que);
            llItem=view.findViewById(R.id.llItem);
        }
    }
}
