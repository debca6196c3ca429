/*
 * Shows questionnaire answers as a RecyclerView list, each row with a text label, a remotely
 * loaded image and a checkmark. A row counts as chosen when its position equals the static pos
 * field of QuestionaireActivity, so the selection is held there and not in this adapter. Tapping a
 * row rebinds every row and then hands the item, its row layout and its position to the supplied
 * listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.QuestionaireActivity;
import com.ralvodex.production.model.RadioButtonList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class RadioButtonListAdapter extends RecyclerView.Adapter<RadioButtonListAdapter.MyView> {

    private List<RadioButtonList> list;
    Context context;
    private final OnItemClickListener listener;

    public RadioButtonListAdapter(QuestionaireActivity context, List<RadioButtonList> list, OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    public class MyView extends RecyclerView.ViewHolder {
        TextView txt_text;
        ImageView icon,ivCheck;
        RelativeLayout ll_RadioButtonListRow1;

        MyView(View view) {
            super(view);
            txt_text = view.findViewById(R.id.txt_text);
            icon = view.findViewById(R.id.icon);
            ivCheck = view.findViewById(R.id.ivCheck);
            ll_RadioButtonListRow1 = view.findViewById(R.id.ll_RadioButtonListRow1);
        }

        /**
         * The click handler keeps the item and position from this bind, and onBindViewHolder calls
         * this on every bind, so a recycled holder reports what it currently shows.
         * notifyDataSetChanged runs first so every row, not just the tapped one, has its checkmark
         * recomputed.
         */
        public void bind(final RadioButtonList item, final OnItemClickListener listener, MyView myView, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyDataSetChanged();
                    listener.onItemClick(item, myView.ll_RadioButtonListRow1, position);
                }
            });
        }
    }

    /**
     * Receives the tapped answer, the row's outer RelativeLayout and the position captured at bind
     * time.
     */
    public interface OnItemClickListener {
        void onItemClick(RadioButtonList item, RelativeLayout myView, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        holder.bind(list.get(position), listener, holder, position);

        holder.txt_text.setText(list.get(position).getDisplayText());
        String url = list.get(position).getDisplayImage();

//       Icon scale adjustments for income range images

        if (url.contains("/dist/incomerange")) {

            // Images under the income-range path are fitted inside a full-width, 100-pixel-high,
            // horizontally centred box and then narrowed to 80 percent by scaleX. Other images are
            // stretched to fill the icon with FIT_XY.
            holder.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, 100);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.icon.setLayoutParams(layoutParams);

//           Scales Adjustments...

            holder.icon.setScaleX(0.8f);
            holder.icon.requestLayout();



        } else {

            holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // The override size comes from the icon's last measurement, so Glide decodes at the size
        // the view had when it was last laid out.
        final int iconSize = holder.icon.getMeasuredWidth();
        final int iconSize1 = holder.icon.getMeasuredHeight();

        RequestOptions requestOptions = new RequestOptions()
                .override(iconSize, iconSize1)
                .error(R.drawable.ic_image_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The item's relative path is appended to a fixed host string to form the image address. A
        // failed load shows ic_image_error, and both fetched data and decoded images go to the
        // disk cache.
        Glide.with(context)
                .load("https://app.mfportal.example" + url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still sets the image or the error
                    // drawable on the icon itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.icon);

        // Setting visibility in both branches keeps a recycled row from showing a stale checkmark.
        if (position == QuestionaireActivity.pos) {
            holder.ivCheck.setVisibility( View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_radio_button_list, parent, false);
        return new MyView(view);
    }


}
