/*
 * Shows a list of risk profile categories in a RecyclerView as rows with a title, a fixed
 * description, an image loaded with Glide and a check mark, allowing one row to be chosen.
 * onCreateViewHolder inflates a row and MyView looks up its views once; onBindViewHolder fills
 * them and sets the check from checkedPosition. Clicking an unchecked row stores its position and
 * item, then rebinds every row so only that row shows the check. Callers read the choice through
 * getSelectedRiskProfile.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.RiskProfileCatg;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class RiskProfileCatgListAdapter extends RecyclerView.Adapter<RiskProfileCatgListAdapter.MyView> {
    private ArrayList<RiskProfileCatg> list;

    /**
     * -1 means no row chosen yet, so every row hides its check.
     */
    private int checkedPosition = -1;
    Context context;
    /**
     * Null until the first row is clicked; getSelectedRiskProfile returns it as is.
     */
    private RiskProfileCatg selectedCatg = null;

    public RiskProfileCatgListAdapter(Context context, ArrayList<RiskProfileCatg> list) {
        // The list is kept by reference, so getItemCount follows later changes to it.
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RiskProfileCatg item, RelativeLayout relativeLayoutSelected, int pos);
    }

    public RiskProfileCatg getSelectedRiskProfile() {
        return selectedCatg;
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        holder.tvCatgTitle.setText(list.get(position).getDisplayText());
        String imagePath = list.get(position).getDisplayImage();

        holder.tvCatgDescrp.setText("Lorem Ipsum is simply dummy text of the printing and " +
                "typesetting industry. Lorem Ipsum has been the industry's standard dummy text " +
                "ever since the 1500s.");

        // The image view's current measured size goes to override, so Glide sizes the decoded
        // image to it.
        int viewWidth = holder.imageView.getMeasuredWidth();
        int viewHeight = holder.imageView.getMeasuredHeight();
        RequestOptions options = new RequestOptions().override(viewWidth, viewHeight).
                error(R.drawable.ic_image_error).diskCacheStrategy(DiskCacheStrategy.ALL);
        String serverpath = "https://app.example" + imagePath;
        // The remote path is the fixed prefix joined to the item's image path; full caching keeps
        // both the source and resized images on disk.
        Glide.with(context).load(serverpath).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves Glide's default handling in place, so the error drawable
                // is shown on failure.
                return false;

            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                return false;
            }
        })
                .into(holder.imageView);

        // Every branch sets visibility because recycled holders keep the previous row's state.
        if (checkedPosition == -1) {
            holder.ivCheck.setVisibility(View.GONE);
        } else {
            if (position == checkedPosition) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unchecked row reacts, so clicking the chosen row again does not clear
                // it.
                if (holder.ivCheck.getVisibility() == View.GONE) {
                    checkedPosition = holder.getAdapterPosition();
                    holder.itemView.setSelected(true);
                    holder.ivCheck.setVisibility(View.VISIBLE);
                    selectedCatg = list.get(position);
                    // Rebinding all rows hides the check on the previously chosen row, e.g.
                    // choosing row 3 after row 1 leaves only row 3 checked.
                    notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public MyView onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.row_risk_profile_catg, parent, false);

        return new MyView(itemView);

    }

    public class MyView extends RecyclerView.ViewHolder {

        TextView tvCatgTitle, tvCatgDescrp;
        ImageView imageView, ivCheck;
        MyView(View view) {
            super(view);
            tvCatgTitle = (TextView) view.findViewById(R.id.tv_catg_title);
            tvCatgDescrp = (TextView) view.findViewById(R.id.tv_catg_descrp);
            imageView = (ImageView) view.findViewById(R.id.icon);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);


        }
    }
}
