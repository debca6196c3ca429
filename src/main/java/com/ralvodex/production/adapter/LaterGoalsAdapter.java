/*
 * Shows each later goal from the given list as a row inflated from later_goal_custom_list, filling
 * the name, message and status text. The goal's show-arrow value picks the status color and
 * whether the arrow is visible. Each row holder makes the whole row its own click target and
 * passes taps to the listener set through setClickListener, along with the position and the goal
 * at that position. Until a listener is set, taps do nothing.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OnclickProductListener;
import com.ralvodex.production.model.goal_based_tracking.FetchGoalStatusModel;
import com.ralvodex.production.util.Utility;

import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LaterGoalsAdapter extends RecyclerView.Adapter<LaterGoalsAdapter.ItemRowHolder> {
    private Context mContext;
    private ItemClickListener mClickListener;
    private OnclickProductListener listener;
    /**
     * This is the caller's list itself, not a copy, so later bindings and clicks read whatever the
     * caller has put in it.
     */
    private List<FetchGoalStatusModel.LaterGoal> dataList;
    private int parentId;
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public LaterGoalsAdapter(Context context, List<FetchGoalStatusModel.LaterGoal> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and binding never
        // touches it.
        return (dataList != null ? dataList.size() : 0);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, @SuppressLint("RecyclerView") int position) {

        // Any exception while filling the row is printed and swallowed, and the row keeps whatever
        // was set before the failure.
        try {
            // Name and message are written only when present; a null value leaves the text this
            // recycled holder last showed.
            if (dataList.get(position).getGoalName() != null)
                itemRowHolder.tvProductName.setText(dataList.get(position).getGoalName());

            if (dataList.get(position).getMessage() != null)
                itemRowHolder.tvMessage.setText(dataList.get(position).getMessage());

            // Status text is written trimmed and only when non-empty. The view guard is there
            // because findViewById returns null when the inflated layout has no such id.
            if (itemRowHolder.tvStatusTrack != null && dataList.get(position).getGoalStatus() != null && !dataList.get(position).getGoalStatus().equalsIgnoreCase("")) {
                itemRowHolder.tvStatusTrack.setText(dataList.get(position).getGoalStatus().trim());
            }

            // Only a show-arrow value of "0" (any case) colors the status green; null, "1" or any
            // other value uses the theme's primary color.
            if (dataList.get(position).getShowArrow() == null || !dataList.get(position).getShowArrow().equalsIgnoreCase("0")) {
                if (itemRowHolder.tvStatusTrack != null)
                    itemRowHolder.tvStatusTrack.setTextColor(Utility.getColor_FromTheme_AttrValue(mContext, R.attr.colorPrimary));
            } else {
                if (itemRowHolder.tvStatusTrack != null)
                    itemRowHolder.tvStatusTrack.setTextColor(Utility.getColor_FromTheme_AttrValue(mContext, R.attr.theme_GreenColor_1));
            }

            if (itemRowHolder.tvArrow != null) {
                // "1" shows the arrow. "0" still sets its text but makes it INVISIBLE, so it keeps
                // its space in the row. Any other value, null included, leaves the arrow as it
                // was.
                if (dataList.get(position).getShowArrow() != null && dataList.get(position).getShowArrow().equalsIgnoreCase("1")) {
                    itemRowHolder.tvArrow.setVisibility(View.VISIBLE);
                    itemRowHolder.tvArrow.setText(Html.fromHtml(mContext.getResources().getString(R.string.rightward_arrow)));
                } else if (dataList.get(position).getShowArrow() != null && dataList.get(position).getShowArrow().equalsIgnoreCase("0")) {
                    itemRowHolder.tvArrow.setText(Html.fromHtml(mContext.getResources().getString(R.string.rightward_arrow)));
                    itemRowHolder.tvArrow.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.later_goal_custom_list, viewGroup, false);
        return new ItemRowHolder(v);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected CustomRobotoBoldTextView tvProductName, tvArrow, tvStatusTrack;
        protected ImageView ivDetails;
        protected CustomRobotoRegularTextView tvMessage;

        /**
         * Looks up each row view once and makes the whole row the click target, handled by onClick
         * below.
         */
        public ItemRowHolder(View itemView) {
            super(itemView);
            this.tvProductName = itemView.findViewById(R.id.tvProductName);
            this.tvMessage = itemView.findViewById(R.id.tvMessage);
            this.ivDetails = itemView.findViewById(R.id.ivDetails);
            this.tvArrow = itemView.findViewById(R.id.tvArrow);
            this.tvStatusTrack = itemView.findViewById(R.id.tvStatusTrack);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be -1 while the row is being removed or laid out. Such a
            // click is ignored.
            int position = getAdapterPosition();
            if (mClickListener != null && position != RecyclerView.NO_POSITION)
                mClickListener.onLaterGoalItemClick(view, position, dataList.get(position));
        }
    }

    //allows clicks events to be caught
    public interface ItemClickListener {
        /**
         * Receives the tapped view, its adapter position and the goal at that position in the
         * adapter's list.
         */
        void onLaterGoalItemClick(View view, int position, FetchGoalStatusModel.LaterGoal hsipFundSelectedLater);
    }

}
