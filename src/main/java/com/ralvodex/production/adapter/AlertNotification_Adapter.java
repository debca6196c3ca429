/*
 * Binds alert notifications to rows showing title, body and date, and uses Glide to load each
 * notification's image when it has an image URL. The row's progress bar shows while the image
 * loads. The request listener hides it on both success and failure, and on failure also puts a
 * fallback alert icon in the image view. For rows without an image URL, any earlier load on the
 * recycled view is cancelled and the image is emptied.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.alert_notification.AlertNotification_Model;
import com.ralvodex.production.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

/**
 * This is AlertNotification_Adapter with Holder Class.
 * It extends RecyclerView Adapter.
 */
public class AlertNotification_Adapter extends RecyclerView.Adapter<AlertNotification_Adapter.AlertNotificationViewHolder> {

    /**
     * Used for Glide requests and to fetch drawables inside the listener callbacks.
     */
    private Context mContext;
    private List<AlertNotification_Model> mAlertNotificationModelList;

    public AlertNotification_Adapter(Context context, List<AlertNotification_Model> alertNotification_modelList) {
        mContext = context;
        mAlertNotificationModelList = alertNotification_modelList;
    }

    /**
     * Holds the views of one notification row.
     * It extends RecyclerView ViewHolder.
     */
    public class AlertNotificationViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run right after the super call in the constructor, when itemView is
         * already set, so each field holds its view from the inflated row.
         */
        private ImageView iv_item_alert_notification = itemView.findViewById(R.id.iv_item_alert_notification);
        private ProgressBar pb_alert_notification = itemView.findViewById(R.id.pb_alert_notification);
        public TextView tv_item_alert_notification_title = itemView.findViewById(R.id.tv_item_alert_notification_title);
        public TextView tv_item_alert_notification_description = itemView.findViewById(R.id.tv_item_alert_notification_description);
        public TextView tv_item_alert_notification_timestamp = itemView.findViewById(R.id.tv_item_alert_notification_timestamp);

        /**
         * The views are already bound by the field initializers, so the constructor only passes
         * the row to the superclass.
         */
        public AlertNotificationViewHolder(final View itemView) {
            super(itemView);
        }
    }

    @Override
    public AlertNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_alert_notification, parent, false);
        return new AlertNotification_Adapter.AlertNotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AlertNotificationViewHolder holder, final int position) {
        AlertNotification_Model alertNotification_model;
        alertNotification_model = mAlertNotificationModelList.get(position);

        holder.tv_item_alert_notification_title.setText(alertNotification_model.get_notiTitle());
        holder.tv_item_alert_notification_description.setText(alertNotification_model.get_notiBody());
        holder.tv_item_alert_notification_timestamp.setText(alertNotification_model.get_notiDate());

        // The image load runs only when the image URL is neither null nor empty. Otherwise any
        // pending load is cleared, the image is emptied and the progress bar is hidden.
        if (alertNotification_model.get_notiImage() != null && !alertNotification_model.get_notiImage().equalsIgnoreCase("")) {

            // Stays visible until one of the listener callbacks below hides it.
            holder.pb_alert_notification.setVisibility(View.VISIBLE);

            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and
            // the error drawable in the options is used when the load fails.
            Glide.with(mContext)
                    .load(alertNotification_model.get_notiImage())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false does not consume the failure, so Glide still carries out
                        // its normal failure handling on the image view after this runs.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //Something went wrong show on this on imageView
                            Utils.showLog("AlertsFragment_Adapter", "image_LoadFailed -> OK", "", "");
                            holder.pb_alert_notification.setVisibility(View.GONE);
                            holder.iv_item_alert_notification.setVisibility(View.VISIBLE);
                            holder.iv_item_alert_notification.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.ic_notification_alert));
                            return false;
                        }

                        // Returning false lets Glide put the loaded drawable into the image view
                        // itself.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            //Image loaded successfully
                            Utils.showLog("AlertsFragment_Adapter", "image_ready -> OK", "", "");
                            holder.pb_alert_notification.setVisibility(View.GONE);
                            holder.iv_item_alert_notification.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .apply(new RequestOptions().error(R.drawable.ic_image_error).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.iv_item_alert_notification);

        } else {
            // Holders are reused, so without this clear a load started for an earlier row could
            // finish later and put its image into this row.
            Glide.with(mContext).clear(holder.iv_item_alert_notification);
            holder.iv_item_alert_notification.setImageDrawable(null);
            holder.pb_alert_notification.setVisibility(View.GONE);
        }
    }

    /**
     * The list must be non-null, since its size is read without a check.
     */
    @Override
    public int getItemCount() {
        return mAlertNotificationModelList.size();
    }

}
