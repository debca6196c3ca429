/*
 * Binds a list of completed goals to rows that show the goal name, on/off-track status, target
 * corpus, time frame, current value and a read-only progress bar, and opens the goal's detail
 * screen on tap. onCreateViewHolder inflates the row and ItemRowHolder looks up its views once.
 * onBindViewHolder then fills those views from the list entry at the given position. Each field is
 * set only when its value is non-null. Any exception during binding is printed, and the row is
 * left as far as it got.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.GoalBasedTrackingDetailsActivity;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoMediumTextView;
import com.ralvodex.production.interfaces.OnclickProductListener;
import com.ralvodex.production.model.goal_based_tracking.FetchGoalStatusModel;
import com.ralvodex.production.model.goal_based_tracking.GoalListModel;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Row adapter backed directly by the list passed in. The list is held by reference, so changes the
 * caller makes to it show up only after the caller notifies the adapter.
 */
public class GoalBasedSchemeListAdapter extends RecyclerView.Adapter<GoalBasedSchemeListAdapter.ItemRowHolder> {

    //variables
    private List<FetchGoalStatusModel.CompletedGoal> dataList;
    private Context mContext;
    private OnclickProductListener listener;
    /**
     * Formats amounts with English-India locale conventions before the currency prefix is added.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private int parentId;
    private ArrayList<GoalListModel.DataInputList> dataInputList;

    /**
     * dataList may be null, and getItemCount then reports zero rows.
     */
    public GoalBasedSchemeListAdapter(Context context, List<FetchGoalStatusModel.CompletedGoal> dataList, ArrayList<GoalListModel.DataInputList> dataInputList) {
        this.dataList = dataList;
        mContext = context;
        this.dataInputList = dataInputList;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of a NullPointerException.
        return (null != dataList ? dataList.size() : 0);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemRowHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Covers every step below, so one bad field stops the remaining fields of that row from
        // being set but does not crash the list.
        try {

            if (dataList.get(position).getGoalName() != null) {
                holder.tvProductName.setText(dataList.get(position).getGoalName());
            }
            if (dataList.get(position).getTrack() != null) {
                holder.tvStatusTrack.setText(dataList.get(position).getTrack());

                // The status colour follows a substring test, so a track text such as "Off Track"
                // turns red and any text without "Off", such as "On Track", turns green.
                if (dataList.get(position).getTrack().contains("Off")) {
                    holder.tvStatusTrack.setTextColor(mContext.getResources().getColor(R.color.colorRed_ralvodex));
                } else {
                    holder.tvStatusTrack.setTextColor(mContext.getResources().getColor(R.color.Ralvodex_GreenColor_1));
                }

            }

            // The string check skips the amount when its text form is empty. Otherwise the amount
            // is shown as the rupee string, a space and the formatted number.
            if (dataList.get(position).getTargetCorpus() != null && !TextUtils.isEmpty(dataList.get(position).getTargetCorpus().toString())) {
                holder.tvTargetCorpus.setText(mContext.getResources().getString(R.string.rs) + " " + numberFormat.format(dataList.get(position).getTargetCorpus()));
            }
            if (dataList.get(position).getTimeFrame() != null) {
                // The time frame is appended with the localized years word, so a value of 5 shows
                // as "5" followed by that word.
                holder.tvTimeFrame.setText(dataList.get(position).getTimeFrame().toString() + " " + mContext.getResources().getString(R.string.txt_years));
            }
            if (dataList.get(position).getCurrentvalue() != null && !TextUtils.isEmpty(dataList.get(position).getCurrentvalue().toString())) {
                holder.tvCurrentValue.setText(mContext.getResources().getString(R.string.rs) + " " + numberFormat.format(dataList.get(position).getCurrentvalue()));
            }
            if (dataList.get(position).getCurrentTimeFrame() != null) {
                holder.tvCurrentTimeFrame.setText(dataList.get(position).getCurrentTimeFrame());
            }

            // The listener captures the position this row was bound with and reads the goal id
            // from dataList at that index when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null) {
                        Intent intent = new Intent(mContext, GoalBasedTrackingDetailsActivity.class);
                        // GoalBasedTrackingDetailsActivity reads the goal under the "GoalId" extra
                        // key, so the key must match there.
                        intent.putExtra("GoalId", dataList.get(position).getGoalID());
                        mContext.startActivity(intent);
                    }
                }
            });

            // Both the bar and the percentage must be present. intValue drops any fraction, so
            // 67.8 shows as 67.
            if (holder.seekBar != null && dataList.get(position).getCompletedpercentage() != null) {
                // The two-argument setProgress, which animates the change, exists only from API 24
                // (N). Older devices use the plain setter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.seekBar.setProgress(dataList.get(position).getCompletedpercentage().intValue(), true);
                } else {
                    holder.seekBar.setProgress(dataList.get(position).getCompletedpercentage().intValue());
                }

                // progress is display-only; swallow touches
                holder.seekBar.setOnTouchListener(new View.OnTouchListener() {
                    // Returning true consumes every touch, so the thumb cannot be dragged and the
                    // bound progress stays as set.
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });

            }
            if (holder.tvArrow != null) {
                // The arrow resource is parsed as HTML so that any entity or markup in it renders
                // as text.
                holder.tvArrow.setText(Html.fromHtml(mContext.getResources().getString(R.string.rightward_arrow)));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's own root layout_ attributes are not turned into layout
        // params by the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.goal_based_scheme_list, null);
        ItemRowHolder mh = new ItemRowHolder(v);

        return mh;
    }

    /**
     * Looks up each row view once so binding does not repeat findViewById calls.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected CustomRobotoBoldTextView tvProductName, tvStatusTrack, tvArrow;
        protected CustomRobotoMediumTextView tvCurrentValue, tvTargetCorpus, tvTimeFrame, tvCurrentTimeFrame;

        protected SeekBar seekBar;
        protected ImageView ivDetails;
        protected RelativeLayout relative_layout;

        public ItemRowHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvStatusTrack = itemView.findViewById(R.id.tvStatusTrack);
            ivDetails = itemView.findViewById(R.id.ivDetails);
            tvCurrentValue = itemView.findViewById(R.id.tvCurrentValue);
            tvTargetCorpus = itemView.findViewById(R.id.tvTargetCorpus);
            tvCurrentTimeFrame = itemView.findViewById(R.id.tvCurrentTimeFrame);
            tvTimeFrame = itemView.findViewById(R.id.tvTimeFrame);
            // findViewById returns null when an id is absent. The seekBar and tvArrow null checks
            // during binding allow for that.
            seekBar = itemView.findViewById(R.id.seekBar);
            tvArrow = itemView.findViewById(R.id.tvArrow);
            relative_layout = itemView.findViewById(R.id.relative_layout);


        }
    }
}
