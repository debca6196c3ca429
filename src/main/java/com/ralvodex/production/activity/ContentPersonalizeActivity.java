/*
 * Shows one piece of content as a full-size image with its title and description, and lets the
 * user share that image, optionally with a video link. onCreate binds the views and calls
 * initContentShare. That method reads the launching intent and loads the broker id and name into
 * Constants. getBundle then picks one of three paths: a notification payload, a NORMAL item shown
 * straight from a content path, or a SIGNATURE item. Notification items, and SIGNATURE items
 * without a video, call a POST endpoint whose JSON is parsed into UtilsJson fields to build a
 * signature-stamped image URL. setImage_Text loads that URL with Glide and stores the decoded
 * bitmap in the static field that the share buttons read.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralvodex.production.R;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.UtilsJson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives partly in instance fields and partly in static fields of Constants and UtilsJson, so
 * values left by an earlier screen or response persist until this activity overwrites them.
 */
public class ContentPersonalizeActivity extends BaseActivity {

    /**
     * Set during construction to this activity instance and used as the context for Glide and
     * toasts.
     */
    Context                     mContext                         = ContentPersonalizeActivity.this;
    @BindView(R.id.rl_back_contentpersonalize)
    RelativeLayout              rl_back_contentpersonalize;
    @BindView(R.id.cv_content_personalize)
    CardView                    cv_content_personalize;
    @BindView(R.id.iv_contentfull)
    ImageView                   iv_contentfull;
    @BindView(R.id.tv_content_title)
    TextView                    tv_content_title;
    @BindView(R.id.tv_content_description)
    TextView                    tv_content_description;
    @BindView(R.id.iv_share_personalized)
    ImageView                   iv_share_personalized;
    @BindView(R.id.tv_toolbar_contentpersonalize)
    TextView                    tv_toolbar_contentpersonalize;
    String                      strImgPath                       = "";
    Intent                      intent;
    Bundle                      mBundle;
    /**
     * Elapsed-realtime stamp of the last accepted share tap. Both share listeners read and update
     * it so that taps less than one second apart are ignored.
     */
    private long                mLastClickTime                   = 0;
    Handler                     handler;
    @BindView(R.id.pb_content_detail)
    ProgressBar                 pb_content_detail;
    @BindView(R.id.sv_content_detail)
    ScrollView                  sv_content_detail;
    @BindView(R.id.btnPlay)
    ImageView btnPlay;
    /**
     * Static, so the last loaded image outlives this activity and is shared by every instance. It
     * is set only when Glide delivers a resource and is read by the share listeners.
     */
    public static Bitmap bitmap;
    /**
     * Video URL from the SIGNATURE extras. A non-empty value shows the play button and is passed
     * to the player.
     */
    String videoPath="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contentpersonalize_activity);
        // Binding must happen before initContentShare, because that method and getBundle write to
        // the bound views.
        ButterKnife.bind(this);
        AndroidNetworking.initialize(getApplicationContext());
        Utils.showLog("Open_ContentPersonalizeActivity ","OK");
        initContentShare();
    }

    /**
     * Chooses the content source from the launching intent and fills in the title, description and
     * image. An exception in either branch reaches the outer catch and is only printed.
     */
    private void getBundle() {
        try{

            // A "payLoad" extra marks a launch from a push notification. Its JSON carries the id,
            // title and body.
            if (intent.hasExtra("payLoad")) {
                Utils.showLog("CONTENTdata_fromNotification " ,"OK");
                DeviceInfo info = Utility.getDeviceInfo(ContentPersonalizeActivity.this);
                // The literal string "null" is treated the same as a missing payload.
                if (mBundle != null && mBundle.getString("payLoad") != null && !mBundle.getString("payLoad").equals("null")) {
                    try {
                        String data = mBundle.getString("payLoad");
                        JSONObject json = new JSONObject(data);
                        // Only payloads with a NotificationId are processed. Any other payload
                        // sets nothing.
                        if (json.has("NotificationId")) {

                            // ******************* for Click event *********************************
                            try {
                                // A failure in click tracking is caught here, so the read call and
                                // the content load still run.
                                Utils.notificationClickedEvent(json.optString("ActionType"), String.valueOf(json.optInt("NotificationId")),
                                        json.optString("Title"), info.getDeviceId(), ContentPersonalizeActivity.class.getSimpleName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // ******************* for Read Api call *********************************
                            CommonKeyUtility.readNotificationCall("ContentActivity", info.getDeviceId(), "READ", json);


                            // The notification's CustomNumber becomes the content id that
                            // getContentSignatured sends.
                            if (json.has("CustomNumber")) {
                                Constants.GETCONTENTID = json.optString("CustomNumber");
                                Utils.showLog("GETCONTENTID ", Constants.GETCONTENTID);
                            }
                            if (json.has("Title")) {
                                Constants.GETTITLE = json.optString("Title");
                                Utils.showLog("GET_TITLE ", Constants.GETTITLE);
                                tv_content_title.setText(Constants.GETTITLE);
                            }
                            if (json.has("Body")) {
                                Constants.GETDESCRIPTION = json.optString("Body");
                                Utils.showLog("GET_Body ", Constants.GETDESCRIPTION,"","");
                                tv_content_description.setText(Constants.GETDESCRIPTION);
                            }
                            //hit  Api here

                            getContentSignatured();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Utils.showLog("CONTENTdata_from_ContentActivity_adapter ","OK","","");


                // Launch from the content list. KEY_TYPE selects NORMAL (a plain image) or
                // SIGNATURE (a stamped image or a video).
                if (mBundle.containsKey("KEY_TYPE")) {


                    if (Objects.requireNonNull(mBundle.getString("KEY_TYPE")).equalsIgnoreCase("NORMAL")) {
                        Utils.showLog("CONTENTdata " ,"mBundle.getString_KEY_TYPE -> NORMAL");
                        // The base path comes from the intent. The file part,
                        // Constants.GETFILEPATH, is not set in this branch, so it holds whatever
                        // an earlier screen stored: "/content/" plus "a.jpg" gives
                        // "/content/a.jpg".
                        Constants.GETCONTENTPATH = getIntent().getStringExtra("KEY_CONTENTPATH");
                        Utils.showLog("GETCONTENTPATH ", Constants.GETCONTENTPATH + Constants.GETFILEPATH);

                        setImage_Text(Constants.GETCONTENTPATH + Constants.GETFILEPATH);
                        // Shares the image loaded by setImage_Text. Until Glide has delivered a
                        // bitmap, a tap does nothing.
                        iv_share_personalized.setOnClickListener(v -> {


                            // If the last accepted tap was at 5000 ms, a tap at 5600 ms gives 600
                            // < 1000 and is ignored, while a tap at 6200 ms gives 1200 and goes
                            // through.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Utils.showLog("Print", "Prevent");
                                return;
                            } else {
                                Utils.showLog("Print", "Click");
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            if (bitmap != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                                //Compress Image to JPEG Format with 100% Quality
                                //stream is the object of type ByteArrayOutputStream

                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                // The timestamp in the title gives each share its own media entry
                                // name.
                                String title = "Title_" + Calendar.getInstance().getTime();

                                // Writes the bitmap into the shared media store and returns its
                                // content URI as a string, or null when the insert fails; in that
                                // case nothing is shared.
                                String path = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, title, null);

                                if (path != null && !TextUtils.isEmpty(path) && Uri.parse(path) != null) {
                                    Utils.showLog("getShareText", " --> " + Utility.getShareText(Constants.GETTITLE, mActivity));

                                    Intent intent;
                                    intent = new Intent(Intent.ACTION_SEND);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(Intent.EXTRA_TEXT, Utility.getShareText(Constants.GETTITLE, mActivity));
                                    intent.setType("image/*");
                                    // Lets the receiving app read the media-store URI passed in
                                    // EXTRA_STREAM.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                                    startActivity(Intent.createChooser(intent, "Share Image"));
                                }

                            }
                        });


                    } else

                    if (Objects.requireNonNull(mBundle.getString("KEY_TYPE")).equalsIgnoreCase("SIGNATURE"))

                    {
                        Utils.showLog("CONTENTdata ","mBundle.getString_KEY_TYPE -> SIGNATURE");

                        // SIGNATURE extras overwrite the shared Constants, so later readers of
                        // those fields see this item's values.
                        Constants.GETCONTENTID = mBundle.getString("KEY_CONTENTID");
                        Utils.showLog("GETCONTENTID ", Constants.GETCONTENTID);

                        Constants.GETFILEPATH = mBundle.getString("KEY_FILEPATH");
                        Utils.showLog("GETFILEPATH ", Constants.GETFILEPATH);

                        Constants.GETTITLE = mBundle.getString("KEY_TITLE");
                        Utils.showLog("GETTITLE ", Constants.GETTITLE);

                        Constants.GETDESCRIPTION = mBundle.getString("KEY_DESCRIPTION");
                        Utils.showLog("GETDESCRIPTION ", Constants.GETDESCRIPTION);
                        tv_content_title.setText(Constants.GETTITLE);
                        tv_content_description.setText(Constants.GETDESCRIPTION);

                        videoPath = mBundle.getString("KEY_VIDEO_PATH");
                        // With a video, only the play button is shown and no stamped image is
                        // requested. Without one, the signature endpoint is called.
                        if(videoPath!=null && !videoPath.isEmpty()){
                            btnPlay.setVisibility(View.VISIBLE);
                        }else{
                            btnPlay.setVisibility(View.GONE);
                            getContentSignatured();

                        }


                    } else

                    {
                        // An unrecognised KEY_TYPE loads nothing.
                        Utils.showLog("CONTENTdata_from_ContentActivity ", "Bundle_NULL");
                    }
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Requests the signature-stamped image for Constants.GETCONTENTID, GETSUBBROKERID and
     * GETBROKERNAME, so all three must be set first. initContentShare sets the two broker values
     * before getBundle can reach this call.
     */
    private void getContentSignatured() {
        Utils.showLog("getContentSignatured ","OK  contentId-> " + Constants.GETCONTENTID + ", brokerCode-> " + Constants.GETSUBBROKERID + ", userName-> " + Constants.GETBROKERNAME);
          // The braces in the query string are placeholders that the library fills from the
          // addPathParameter values with matching names.
          AndroidNetworking.post("https://api.investportal.example/api/GenerateImageWithSignatureStamping?" +
                  "contentId={contentId}&brokerCode={brokerCode}&userName={userName}")
                  .addPathParameter("contentId", Constants.GETCONTENTID)
                  .addPathParameter("brokerCode", Constants.GETSUBBROKERID)
                  .addPathParameter("userName", Constants.GETBROKERNAME)
                  .setPriority(Priority.MEDIUM)
                  .setOkHttpClient(Utility.getOkHttpClient())
                  .build()
                  .getAsJSONObject(new JSONObjectRequestListener() {
                      @Override
                      public void onError(ANError error)
                      {
                          // Any failure clears both the dialog and the inline spinner, so the
                          // screen leaves its loading state.
                          hideProgressDialog();
                          pb_content_detail.setVisibility(View.GONE);
                          // Only SSL peer-verification failures show a dialog. Other errors show a
                          // short message.
                          if (error != null && error.getMessage() != null) {

                              if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                  Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                              } else {
                                  Toast.makeText(mContext, "Please try again", Toast.LENGTH_SHORT).show();
                              }
                              Utils.showLog("Raw_Response_Error ", error.getMessage());
                          } else {
                              Toast.makeText(mContext, "Please try again", Toast.LENGTH_SHORT).show();
                          }

                      }

                      @Override
                      public void onResponse(JSONObject mResponse) {
                          Utils.showLog("Raw_Response_SignaturedImg ", mResponse.toString());
                          // The object is turned back into text because the parser takes raw JSON.
                          parseContentPersonalizedJson(mResponse.toString());

                      }
                  });


    }



    /**
     * Parses the stamping response: a Response object holding status_code and status, a PathInfo
     * object holding paths, a top-level FileName, and an optional VideoPath. Results go into
     * static UtilsJson fields, and a status field that is absent keeps the value from an earlier
     * parse.
     */
    private void parseContentPersonalizedJson(String strJSONResponse) {

        try {

            JSONObject jobj_AllContent = new JSONObject(strJSONResponse);
            JSONObject jobj_Response;
            if (jobj_AllContent.has("Response")) {
                UtilsJson.strJson_Response = jobj_AllContent.optString("Response");

                // If Response is not a JSON object, optJSONObject gives null. The next call then
                // throws into the outer catch and nothing is shown.
                jobj_Response = jobj_AllContent.optJSONObject("Response");
                Utils.showLog("obj_Response ", jobj_Response.toString());

                if (jobj_Response.has("status_code")) {
                    UtilsJson.strJson_Res_status_code = jobj_Response.optString("status_code");
                    Utils.showLog("Res_status_code ", UtilsJson.strJson_Res_status_code);
                }

                if (jobj_Response.has("status")) {
                    UtilsJson.strJson_Res_status = jobj_Response.optString("status");
                    Utils.showLog("Res_status ", UtilsJson.strJson_Res_status);
                }

                // Both comparisons ignore case. Code "200" with status "Success" passes, while
                // "200" with "failed" falls through to the toast.
                if (UtilsJson.strJson_Res_status_code.equalsIgnoreCase("200") && UtilsJson.strJson_Res_status.equalsIgnoreCase("success")) {

                    //successfully getting data
                    //******************* get objPathInfo *********************************
                    JSONObject jobj_PathInfo;
                    if (UtilsJson.strJson_Res_status_code.equalsIgnoreCase("200") && UtilsJson.strJson_Res_status.equalsIgnoreCase("success")) {

                        // Without PathInfo or FileName, no image is loaded and no share listener
                        // is attached.
                        if (jobj_AllContent.has("PathInfo")) {
                            jobj_PathInfo = jobj_AllContent.optJSONObject("PathInfo");
                            Utils.showLog("jobj_PathInfo ", jobj_PathInfo.toString());

                            if (jobj_PathInfo.has("ContentPath")) {
                                UtilsJson.strJson_PathInfo_ContentPath = jobj_PathInfo.optString("ContentPath");
                                Utils.showLog("PathInfo_ContentPath ", UtilsJson.strJson_PathInfo_ContentPath);


                            }

                            if (jobj_PathInfo.has("ContentThumbnailPath")) {
                                UtilsJson.strJson_PathInfo_ContentThumbnailPath = jobj_PathInfo.optString("ContentThumbnailPath");
                                Utils.showLog("PathInfo_ContentThumbnailPath ", UtilsJson.strJson_PathInfo_ContentThumbnailPath);
                            }

                            if (jobj_PathInfo.has("ContentSignaturePath")) {
                                UtilsJson.strJson_PathInfo_ContentSignaturePath = jobj_PathInfo.optString("ContentSignaturePath");
                                Utils.showLog("PathInfo_ContentSignaturePath ", UtilsJson.strJson_PathInfo_ContentSignaturePath);
                            }



                            if (jobj_AllContent.has("FileName")) {
                                UtilsJson.strJson_FileName = jobj_AllContent.optString("FileName");
                                Utils.showLog("FileName ", UtilsJson.strJson_FileName);

                                // Replaces any earlier share listener on the icon. This one also
                                // appends the response's VideoPath to the share text.
                                iv_share_personalized.setOnClickListener(v -> {


                                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                        Utils.showLog("Print", "Prevent");
                                        return;
                                    } else {
                                        Utils.showLog("Print", "Click");
                                    }
                                    mLastClickTime = SystemClock.elapsedRealtime();

                                    if (bitmap != null) {


                                        String title = "Title_" + Calendar.getInstance().getTime();

                                        String path = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, title, null);

                                        if (path != null && !TextUtils.isEmpty(path) && Uri.parse(path) != null) {

                                            String shareTxt= Utility.getShareText(Constants.GETTITLE, mActivity);
                                            Utils.showLog("getShareText", " --> " + Utility.getShareText(Constants.GETTITLE, mActivity));
                                            // append the video link when the response carries one
                                            if (jobj_AllContent.optString("VideoPath") != null && !jobj_AllContent.optString("VideoPath").isEmpty()) {

                                                shareTxt = shareTxt + "\n" + jobj_AllContent.optString("VideoPath");

                                            }
                                            Intent sendIntent;

                                            sendIntent = new Intent(Intent.ACTION_SEND);
                                            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareTxt);
                                            sendIntent.setType("image/*");
                                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                                            startActivity(Intent.createChooser(sendIntent, "Share Image"));

                                        }

                                    }

                                });

                                // The URL is the signature path directly followed by the file
                                // name: "/stamped/" and "77.jpg" give "/stamped/77.jpg". No
                                // separator is added, so the path must end with one.
                                String strContentImagePath = UtilsJson.strJson_PathInfo_ContentSignaturePath + UtilsJson.strJson_FileName;
                                setImage_Text(strContentImagePath);


                            }

                        }

                    }


                } else {
                    // A non-success status shows only a toast. The spinner is not hidden here.
                    Toast.makeText(mContext, "Please try again", Toast.LENGTH_SHORT).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the first app-specific external files directory when the storage state equals
     * "mounted" (Environment.MEDIA_MOUNTED), otherwise the internal files directory. Index 0 is
     * the primary external volume.
     */
    public static String getRootDirPath(Context context) {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File file = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null)[0];

            Utils.showLog("Root_file ", "ok");
            return file.getAbsolutePath();
        } else {

            Utils.showLog("Root_context ", "ok");
            return context.getApplicationContext().getFilesDir().getAbsolutePath();
        }
    }

    /**
     * Order matters here. The intent and extras must be stored, and the broker id and name loaded,
     * before getBundle runs, because getBundle reads the extras and may start the request that
     * sends those broker values.
     */
    private void initContentShare() {

        //set Share Intent Bitmap
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        intent = getIntent();
        mBundle = getIntent().getExtras();

        Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mContext);
        Utils.showLog("GETSUBBROKERID ", Constants.GETSUBBROKERID);

        Constants.GETBROKERNAME = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mContext);
        Utils.showLog("GETBROKERNAME ", Constants.GETBROKERNAME);
        // Shown until the image load finishes. The spinner is hidden by the Glide callbacks or a failed request.
        pb_content_detail.setVisibility(View.VISIBLE);

        getBundle();

        //toolbar Title
        rl_back_contentpersonalize.setOnClickListener(view -> ContentPersonalizeActivity.this.onBackPressed());
        tv_toolbar_contentpersonalize.setText("PERSONALIZE");

        // Opens the player with the SIGNATURE video URL plus the title and description from
        // Constants. The button is only visible when that URL is non-empty.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(ContentPersonalizeActivity.this, VideoPlayerActivity.class);

                shareIntent.putExtra("url",videoPath);
                shareIntent.putExtra("Title",Constants.GETTITLE);
                shareIntent.putExtra("Desc",Constants.GETDESCRIPTION);
                startActivity(shareIntent);
            }
        });
    }

    /**
     * Loads the URL into the full-size image view and drives the loading UI. Memory and disk
     * caching are both turned off, so every call fetches the image again instead of reusing a
     * cached copy.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setImage_Text(final String url) {

        try {
            Utils.showLog("setImage_Text ", "url -> " + url);
            Glide.with(mContext).load(url).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Utils.showLog("Content_detail", "onLoadFailed ");
                            pb_content_detail.setVisibility(View.GONE);
                            iv_share_personalized.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Utils.showLog("Content_detail", "onResourceReady ");
                            // Keeps the decoded bitmap in the static field that both share
                            // listeners insert into the media store.
                            bitmap= ((BitmapDrawable) resource).getBitmap();
                            pb_content_detail.setVisibility(View.GONE);
                            sv_content_detail.setVisibility(View.VISIBLE);
                            iv_share_personalized.setVisibility(View.VISIBLE);
                            // Pinch-to-zoom is attached only once an image has arrived.
                            iv_contentfull.setOnTouchListener(new com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler(iv_contentfull.getContext()));

                            // Returning false lets Glide place the drawable into the view itself.
                            return false;
                        }
                    }).apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE).error(R.mipmap.ralvodex_app_icon)).into(iv_contentfull);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Normal back handling runs first. After a notification launch, the dashboard is then
        // started, and finishAffinity finishes this activity and those below it in the same task.
        super.onBackPressed();
        if (intent.hasExtra("payLoad")) {
            Intent mIntent = new Intent(mContext, DashBoardActivity.class);
            startActivity(mIntent);
            ContentPersonalizeActivity.this.finishAffinity();
        }
    }


}
