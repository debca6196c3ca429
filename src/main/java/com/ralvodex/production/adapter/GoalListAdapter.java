/*
 * Shows goal categories, each with a label and an image, inside a dialog. Tapping a category
 * closes that dialog and opens the new-goal popup. The scheme id, folio number, client details and
 * dialog are handed in through the constructor and kept for that tap. The tap passes them on to
 * PopupUtils.newGoalPopup together with the chosen category's label and id and a fixed list of
 * three risk levels.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.goal_based_tracking.GoalListModel;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RoundishImageView;
import com.ralvodex.production.util.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GoalListAdapter extends RecyclerView.Adapter<GoalListAdapter.ItemRowHolder> {
    //variables
    private ArrayList<GoalListModel.DataInputList> dataList;
    private Context mContext;
    /**
     * Scheme and folio identifiers are not used by this adapter itself. They are only forwarded to
     * the popup opened on tap.
     */
    private String goal_SchemeId = "", goal_FolioNo = "";
    private ClientCreationBean clientCreationBean;
    /**
     * The dialog hosting this list. It must be non-null, because a row tap dismisses it.
     */
    private Dialog dialog;

    public GoalListAdapter(Context context, ArrayList<GoalListModel.DataInputList> dataList, String schemeId, String folioNo, ClientCreationBean clientCreationBean, Dialog dialog) {
        this.dataList = dataList;
        mContext = context;
        this.goal_SchemeId = schemeId;
        this.goal_FolioNo = folioNo;
        this.clientCreationBean = clientCreationBean;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a crash.
        return (null != dataList ? dataList.size() : 0);

    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Forced visible on every bind so a reused row never keeps a hidden image area.
        holder.llImageField.setVisibility(View.VISIBLE);

        if (dataList.get(position).getLabel()!=null){
            holder.tvProductName.setText(dataList.get(position).getLabel());
        }
        if (dataList.get(position).getImagePath()!=null) {
            // Picasso loads the image asynchronously into the row, showing the Utility placeholder
            // while it loads and the error drawable if loading fails.
            Picasso.get()
                    .load(dataList.get(position).getImagePath())
                    .placeholder(Utility.GlideIcon())
                    .error(R.drawable.ic_image_error)
                    .into(holder.ivProduct);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The risk choices offered in the popup are built fresh on each tap, always these
                // three in this order.
                ArrayList<String> risk = new ArrayList<>();
                risk.add("Conservative");
                risk.add("Moderate");
                risk.add("Aggressive");

                // The category dialog is closed before the popup opens, so only the new-goal popup
                // stays on screen.
                dialog.dismiss();
                PopupUtils.newGoalPopup(mContext, risk, dataList.get(position).getLabel(), clientCreationBean, dataList.get(position).getId(), goal_SchemeId, goal_FolioNo,2);
            }
        });
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without a parent, so the root layout_ attributes of goal_based_category_items
        // are not applied as parent layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.goal_based_category_items, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected CustomRobotoRegularTextView tvProductName;
        protected RoundishImageView ivProduct;
        protected LinearLayout llImageField;

        public ItemRowHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            ivProduct = itemView.findViewById(R.id.ivProduct);
            llImageField = itemView.findViewById(R.id.llImageField);

        }
    }
}
