/*
 * Lists content items in a RecyclerView. Each row shows a title and an image that Glide loads from
 * the PathInfo content path joined with the item's file path, plus a play icon for videos. Tapping
 * the title, image or share icon goes through goToNextPage, which opens the video player for
 * videos and the personalize screen otherwise, passing the item's fields as extras. Image width
 * and height are adapter-wide fields: a layout listener on a bound row writes them, and later
 * binds pass them to Glide's size override.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.ContentPersonalizeActivity;
import com.ralvodex.production.activity.VideoPlayerActivity;
import com.ralvodex.production.interfaces.ContentShare;
import com.ralvodex.production.model.getContentDetail.reponse.ContentList;
import com.ralvodex.production.model.getContentDetail.reponse.PathInfo;
import com.ralvodex.production.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    private List<ContentList> mContentLists;
    private PathInfo mPathInfo;
    private Context mContext;
    /**
     * Overwritten on every bind, so it only ever holds the observer of the most recently bound
     * row.
     */
    private ViewTreeObserver mViewTreeObserver;
    /**
     * Shared by all rows and 0 until a row's image view has been measured, so the first binds pass
     * 0 by 0 to Glide's override.
     */
    private int width = 0, height = 0;
    private ContentShare mContentShare;

    public ContentAdapter(Context context, List<ContentList> contentLists, PathInfo pathInfo) {
        mContext = context;
        mContentLists = contentLists;
        mPathInfo = pathInfo;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return mContentLists != null && mContentLists.size() > 0 ? mContentLists.size() : 0;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
        // Replace the VM policy with an empty one so no VM checks are enforced
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        if (mContentLists != null && mContentLists.size() > 0) {
            ContentList loadmoreItem = mContentLists.get(position);
            // The context given to the constructor must implement ContentShare, or this cast
            // throws ClassCastException on every bind.
            mContentShare = (ContentShare) mContext;

            holder.tv_item_content_title.setText(loadmoreItem.getTitle());
            holder.tv_item_content_title.setOnClickListener(view -> goToNextPage(loadmoreItem));

            mViewTreeObserver = holder.iv_item_content.getViewTreeObserver();
            // Runs after the image view is laid out. Removing the listener first stops it firing
            // on every later layout pass. The measured size only reaches Glide for binds that
            // happen after this runs.
            mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.iv_item_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    width = holder.iv_item_content.getMeasuredWidth();
                    height = holder.iv_item_content.getMeasuredHeight();

                    Utils.showLog("ContentAdapter", "ContentImageView -> width : " + width + ",    Height : " + height);
                }
            });

            // Case-insensitive, so "VIDEO" and "video" also show the play button; goToNextPage
            // uses the same test to pick its target.
            if (loadmoreItem.getFileType().equalsIgnoreCase("Video")) {
                holder.btnPlay.setVisibility(View.VISIBLE);
            } else holder.btnPlay.setVisibility(View.GONE);

            // The progress bar shows until Glide reports success or failure. Success also reveals
            // the share icon, while failure hides it.
            holder.pb_loadmore_item_content.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mPathInfo.getContentPath() + loadmoreItem.getFilePath())
                    .apply(new RequestOptions()
                            .override(width, height)
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.iv_share_content.setVisibility(View.GONE);
                            holder.pb_loadmore_item_content.setVisibility(View.GONE);
                            // Returning false lets Glide still put the error drawable into the
                            // image view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            holder.pb_loadmore_item_content.setVisibility(View.GONE);
                            holder.iv_share_content.setVisibility(View.VISIBLE);
                            // Returning false lets Glide set the loaded drawable into the target
                            // itself.
                            return false;
                        }
                    })
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_image_error)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(holder.iv_item_content);

            // Image taps reuse the share icon's listener, so both open the same page for this
            // item.
            holder.iv_item_content.setOnClickListener(v -> holder.iv_share_content.performClick());
            holder.iv_share_content.setOnClickListener(view -> goToNextPage(loadmoreItem));
        }
    }

    /**
     * Picks the target screen by file type and bundles the item's id, file path, title and
     * description. Videos also get the item link and the thumbnail path prefix, while other items
     * get an empty KEY_VIDEO_PATH.
     */
    private void goToNextPage(ContentList contentList) {
        Intent intent;
        Bundle extras = new Bundle();
        if (contentList.getFileType().equalsIgnoreCase("Video")) {
            intent = new Intent(mContext, VideoPlayerActivity.class);
            extras.putString("KEY_VIDEO_PATH", contentList.getLink());
            extras.putString("KEY_CONTENT_THUMBNAIL_PATH", mPathInfo.getContentThumbnailPath());
        } else {
            intent = new Intent(mContext, ContentPersonalizeActivity.class);
            extras.putString("KEY_VIDEO_PATH", "");
        }

        // These two extras are the same for both target screens.
        extras.putString("KEY_TYPE", "SIGNATURE");
        extras.putString("KEY_HEADER", "PERSONALIZE");

        extras.putString("KEY_CONTENTID", contentList.getContentId());
        extras.putString("KEY_FILEPATH", contentList.getFilePath());

        extras.putString("KEY_TITLE", contentList.getTitle());
        extras.putString("KEY_DESCRIPTION", contentList.getDescription());
        intent.putExtras(extras);
        mContext.startActivity(intent);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_item_content, iv_share_content, btnPlay;
        TextView tv_item_content_title, tv_item_content_description, tv_item_content_createdon;
        private ProgressBar pb_loadmore_item_content;
        private RelativeLayout rl_container_item_content;

        ContentViewHolder(View itemView) {
            super(itemView);
            iv_item_content = itemView.findViewById(R.id.iv_item_content);
            iv_share_content = itemView.findViewById(R.id.iv_share_content);
            tv_item_content_title = itemView.findViewById(R.id.tv_item_content_title);

            pb_loadmore_item_content = itemView.findViewById(R.id.pb_loadmore_item_content);
            rl_container_item_content = itemView.findViewById(R.id.rl_container_item_content);
            btnPlay = itemView.findViewById(R.id.btnPlay);
        }
    }
}
