/*
 * Plays or embeds a video passed in through intent extras and lets the user share it. onCreate
 * fills in the title and description and starts loading a thumbnail bitmap when a file path is
 * given. It also wires a debounced share button and picks one of two WebViews by the video URL.
 * The WebView gets a YouTube embed iframe, an mp4 player iframe or the URL itself, with a progress
 * dialog tied to page start and finish. The bitmap field links the asynchronous Glide callback in
 * setImage_Text to the share handler, which sends an image with text once it is ready and plain
 * text otherwise.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralvodex.production.R;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.Calendar;

public class VideoPlayerActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_content_title)
    TextView tv_content_title;
    @BindView(R.id.tv_content_description)
    TextView tv_content_description;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    /**
     * Holds the time in ms since boot of the last accepted share tap; elapsedRealtime is not
     * affected by wall-clock changes.
     */
    private long mLastClickTime = 0;
    private String mVideoPath = "";
    String contentThumbnailPath = "";

    /**
     * Stays null until Glide delivers the thumbnail; the share handler checks it to choose between
     * sharing an image and sharing text.
     */
    Bitmap bitmap;

    /**
     * Relative image path from the intent, appended to the thumbnail base path.
     */
    String filePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        String videoTitle = getIntent().getStringExtra("KEY_TITLE");
        tv_content_title.setText(videoTitle);

        String videoDescription = getIntent().getStringExtra("KEY_DESCRIPTION");
        tv_content_description.setText(videoDescription);

        filePath = getIntent().getStringExtra("KEY_FILEPATH");

        mVideoPath = getIntent().getStringExtra("KEY_VIDEO_PATH");
        contentThumbnailPath = getIntent().getStringExtra("KEY_CONTENT_THUMBNAIL_PATH");

        // The thumbnail URL is the base path followed by the file path, so base 'thumbs/' and file
        // 'a.jpg' give 'thumbs/a.jpg'. No thumbnail is loaded when the file path is null or empty.
        if (filePath != null && !TextUtils.isEmpty(filePath)) {
            String notStartingWithHTTP = contentThumbnailPath + filePath;
            setImage_Text(notStartingWithHTTP);
        }

        rl_back.setOnClickListener(v -> {
            onBackPressed();
        });

        ivShare.setOnClickListener(v -> {
            // Taps within 1000 ms of the last accepted tap are ignored. With the last tap at 5000
            // ms, a tap at 5600 ms is dropped and one at 6100 ms goes through. Ignored taps do not
            // move mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                Utils.showLog("Print", "Prevent");
                return;
            } else {
                Utils.showLog("Print", "Click");
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            if (bitmap != null) {
                // Writes the bitmap into the shared image store and returns its content URI as a
                // string. The result is null if the insert fails, and then nothing is shared. The
                // image title includes the current time.
                String imagePath = MediaStore.Images.Media.insertImage(
                        mActivity.getContentResolver(), bitmap, "Title_" + Calendar.getInstance().getTime(), null);
                Uri uri = imagePath != null ? Uri.parse(imagePath) : null;

                if (uri != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String shareContent = "";

                    // YouTube links are shared as plain text only, without the image URI, even
                    // though the bitmap was already stored; other links attach the stored image as
                    // EXTRA_STREAM.
                    if (mVideoPath.contains("https://www.youtube.com") || mVideoPath.contains("https://www.youtu.be")) {
                        shareContent = Utility.getShareText(mVideoPath + "\n" + videoTitle, mActivity);
                        shareIntent.setType("text/plain");
                    } else {
                        shareContent = Utility.getShareText(mVideoPath + "\n" + videoTitle,
                                mActivity);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                    // The read permission lets the receiving app open the attached content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                }
            } else {
                // With no thumbnail yet, the video path followed by the share text goes out as
                // plain text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String shareContent = Utility.getShareText(videoTitle, mActivity);

                shareIntent.putExtra(Intent.EXTRA_TEXT, mVideoPath + "\n" + shareContent);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        WebView wv;
        // Facebook and fb.watch URLs use the wvVideo view, and any other URL, or a null path, uses
        // advanceWebViewVideo. Only the chosen view is made visible here.
        if (mVideoPath != null && mVideoPath.contains("https://www.facebook.com")) {
            wv = findViewById(R.id.wvVideo);
        } else if (mVideoPath != null && mVideoPath.contains("https://fb.watch")) {
            wv = findViewById(R.id.wvVideo);
        } else {
            wv = findViewById(R.id.advanceWebViewVideo);
        }
        wv.setVisibility(View.VISIBLE);

        // This indeterminate dialog appears at once. The WebView client shows it again on each
        // page start and dismisses it when a page finishes, skipping both once the activity is
        // finishing.
        final ProgressDialog pd = ProgressDialog.show(VideoPlayerActivity.this, "", "Please wait...", true);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.getSettings().setDomStorageEnabled(true);
        // Pages loaded here may not read local files.
        wv.getSettings().setAllowFileAccess(false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (pd != null) {
                        pd.show();
                    }
                }
            }

            // Any load error is shown as a short toast carrying the WebView's description.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Activity activity = VideoPlayerActivity.this;
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // YouTube embed URLs are wrapped in a fixed 325x250 iframe. htmlEncode escapes quotes and
        // angle brackets, so the URL cannot end the src attribute early.
        if (mVideoPath != null && !TextUtils.isEmpty(mVideoPath) && (mVideoPath.contains("https://www.youtube.com/embed"))) {
            String video = "<iframe width=\"325\" height=\"250\" src=\"" + TextUtils.htmlEncode(mVideoPath) + "\" frameborder=\"0\" allowfullscreen></iframe>";
            String html = "<html><body style=\"text-align:justify;\">" + video;
            html += "</body></html>";
            wv.loadData(html, "text/html", "utf-8");
        } else if (mVideoPath != null) {
            // Any URL containing '.mp4' goes to an external player page inside an iframe. The URL
            // is first percent-encoded for the query string, then HTML-escaped for the attribute.
            // The 50% top padding makes the container half as tall as it is wide, and the
            // absolutely placed iframe fills it.
            if (mVideoPath.contains(".mp4")) {
                String html = "<div style=\"padding-top: 50%; position: relative; overflow: hidden;\">" +
                        "<iframe frameborder=\"0\" allowfullscreen=\"\" scrolling=\"no\" " +
                        "allow=\"autoplay;fullscreen\" " +
                        "src=\"https://onelineplayer.com/player.html?autoplay=false&autopause=false&muted=false&loop=true&url=" +
                        TextUtils.htmlEncode(Uri.encode(mVideoPath)) + "&poster=&time=true&progressBar=true&overlay=true&muteButton=true&fullscreenButton=true&style=light&quality=auto&playButton=true\" " +
                        "style=\"position: absolute; height: 100%; width: 100%; left: 0px; top: 0px;\">" +
                        "</iframe>" +
                        "</div>";
                wv.loadData(html, "text/html", "utf-8");
            } else {
                // All other URLs load directly, including the Facebook ones routed to wvVideo
                // above.
                wv.loadUrl(mVideoPath);
            }
        }

    }

    /**
     * Loads the image only to capture its bitmap; the target ImageView is never added to a layout.
     * Both caches are skipped, so each call fetches the image again, and SIZE_ORIGINAL keeps the
     * full resolution for sharing. The load is asynchronous, so bitmap is set some time after
     * onCreate returns.
     */
    private void setImage_Text(String url) {
        try {
            Utils.showLog("setImage_Text ", "url -> " + url);

            ImageView img = new ImageView(mContext);

            Glide.with(mContext).load(url).apply(RequestOptions.skipMemoryCacheOf(true)) // skip memory cache
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure bitmap stays null and sharing falls back to text.
                            Utils.showLog("Content_detail", "onLoadFailed ");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Utils.showLog("Content_detail", "onResourceReady ");
                            // Returning false lets Glide still deliver the drawable to the
                            // ImageView; the cast assumes a bitmap-backed drawable.
                            bitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }
                    })
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).error(R.drawable.ic_image_error))
                    .into(img);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
