/*
 * Shows a two-column grid of shareable content items fetched page by page from a remote
 * content-detail service, above a three-column sectioned grid of category links and a language
 * spinner that filter it. Every content fetch goes through getContentDetail, which stores the
 * request kind in apiCall_getContent; onSuccessResponse reads that tag back and hands the parsed
 * reply to setContentData, which replaces the list for the first page or a search, or appends to
 * it for a further page. Category and language lists come through Retrofit callbacks in
 * onResponse, told apart by request code. Sharing downloads the item image, copies it into app
 * storage and opens a share chooser. onCreate must bind views before initContent runs, and
 * setRecycler must run before contentEvent, because the scroll listener reads the grid's layout
 * manager.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ContentAdapter;
import com.ralvodex.production.adapter.SectionedGridRecyclerViewAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.ContentShare;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.ContentCategoryModel;
import com.ralvodex.production.model.ContentListResponse;
import com.ralvodex.production.model.ContentObjectResponse;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.LanguageModel;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.alert.AlertHeaderBean;
import com.ralvodex.production.model.getContentDetail.reponse.ContentList;
import com.ralvodex.production.model.getContentDetail.reponse.GetContentDetailReponseModel;
import com.ralvodex.production.model.getContentDetail.request.GetContentDetailRequestModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.download_manager.OnDownloadListener;
import com.ralvodex.production.util.download_manager.PRDownloader;
import com.ralvodex.production.util.download_manager.Status;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.rey.material.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.ResponseBody;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own ContentShare (image sharing), ApiCallback (Retrofit replies for languages and
 * categories) and Onclicklistner (category taps), so the adapters and ApiClient call straight back
 * into this activity.
 */
public class ContentActivity extends BaseActivity implements ContentShare, ApiCallback, Onclicklistner {
    private String TAG = ContentActivity.class.getSimpleName();
    Context mContext = this;

    @BindView(R.id.rl_content_root)
    LinearLayout rl_content_root;

    @BindView(R.id.rl_back_content)
    RelativeLayout rl_back_content;

    @BindView(R.id.rl_back_content_search)
    RelativeLayout rl_back_content_search;

    @BindView(R.id.tv_toolbar_content)
    TextView tv_toolbar_content;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.pb_loadmore)
    ProgressBar pb_loadmore;

    @BindView(R.id.edt_content_search)
    EditText edt_content_search;

    @BindView(R.id.rl_toolbar_content)
    LinearLayout rl_toolbar_content;

    @BindView(R.id.rl_content_search)
    RelativeLayout rl_content_search;

    @BindView(R.id.rl_content_search_clear)
    RelativeLayout rl_content_search_clear;

    @BindView(R.id.rl_root_content_search)
    RelativeLayout rl_root_content_search;

    @BindView(R.id.sp_language)
    Spinner sp_language;

    @BindView(R.id.spinner_layout)
    RelativeLayout spinner_layout;

    @BindView(R.id.grid_genaral)
    RecyclerView grid_genaral;


    ContentShare mContentShare;
    /**
     * Two-column layout manager of the content grid, created in setRecycler; the scroll listener
     * reads its child count, item count and first visible position to decide when to fetch the
     * next page.
     */
    GridLayoutManager linearLayoutManager_Category;

    private ContentAdapter contentAdapter;
    /**
     * Gate for scroll paging: the scroll listener sets it to false when it sends a load-more
     * request, and onSuccessResponse sets it back to true. While it is false, further scroll
     * events send nothing, so scrolling alone cannot start a second page request before the first
     * reply arrives.
     */
    private boolean loading = true;
    /**
     * Refreshed on each downward scroll from the layout manager; lastvisibleItemPosition is never
     * assigned here and only appears in the log line.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, lastvisibleItemPosition;

    int pageNumber = 1, pageSize = 10;
    boolean isLoadMore = false;

    /**
     * Tags the request in flight. It is a single field, so a newer request overwrites the tag of
     * an older one, and the next reply is handled as the newer kind.
     */
    public enum ApiCall_GetContent {
        GetContentDetail_Init, GetContentDetail_LoadMore, GetContentDetail_Search
    }

    /**
     * requestPage is the page asked for next. It is reset to 1 on a category tap, a language
     * change or leaving search, and incremented before each load-more. totalRecords and
     * totalDisplayRecord hold the reply's total and the size of the last page received.
     * contentType maps the reply tag to 0, 1 or 2 for setContentData.
     */
    int requestPage = 1, requestPageSize = 10, totalRecords = 0, totalDisplayRecord = 0, contentType = 0;
    /**
     * True while search results fill the grid. It blocks scroll paging and tells the search back
     * button that the normal list has to be fetched again.
     */
    boolean isSearchContent = false;
    private ApiCall_GetContent apiCall_getContent = ApiCall_GetContent.GetContentDetail_Init;
    /**
     * Name of the file being downloaded, built in downloadImages and read again in the completion
     * callback to locate the file.
     */
    private String strImgPath = "";
    GridLayoutManager linearLayoutManager;
    Handler handler;
    /**
     * Language is 1 or 2, taken from the stored language preference. languagecode is the language
     * id sent with every request; it starts at 1 and follows the spinner. contentRequestType holds
     * 0 for the first page, 1 for search and 2 for load more.
     */
    int Language, languagecode = 1, contentRequestType = 0;
    /**
     * Category filter taken from the last tapped category; both stay empty until the first tap, so
     * the first requests carry no category.
     */
    String contentId = "", contentCategoryName = "";
    Bundle mBundle;
    Intent intent;
    LanguageModel languageModel;
    /**
     * Language options parsed from the server. The spinner handler indexes into it by the selected
     * position and ignores selections while it is empty.
     */
    ArrayList<LanguageModel> list;
    CustomAdapter adapter;
    /**
     * Flat list of every category entry across all sections, rebuilt by setData; onclickCategory
     * indexes into it with the position the category adapter reports.
     */
    ArrayList<ContentCategoryModel> contentCategoryModels_general;
    ContentCategoryAdapter_general contentCategoryAdapter_general;

    /**
     * Wires all listeners once, from initContent.
     */
    private void contentEvent() {
        rl_back_content.setOnClickListener(view -> {
            finish();
        });
        // Closing the search panel hides it, empties the field and the keyboard, and only when
        // search results are on screen clears them and reloads page 1 of the normal list with the
        // current language and category.
        rl_back_content_search.setOnClickListener(view -> {
            rl_root_content_search.setVisibility(View.GONE);
            edt_content_search.setText("");
            Utility.keyboardhide(ContentActivity.this);
            if (isSearchContent) {
                Utils.showLog("isSearchContent ", "BACK");
                setContentSearchLists.clear();
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }
                // Paging restarts at 1 because the search reply replaced the grid's adapter, so
                // the normal list has to be built again from the first page.
                requestPage = 1;
                contentRequestType = 0;
                getContentDetail(contentRequestType, "", languagecode, contentId, contentCategoryName);
            }
        });
        // The clear button empties the search results and the field but keeps the panel open and
        // does not reload the normal list; only the back button does that.
        rl_content_search_clear.setOnClickListener(view -> {
            if (setContentSearchLists != null && setContentSearchLists.size() > 0) {
                setContentSearchLists.clear();
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }
            }
            edt_content_search.setText("");
        });
        // The panel is made visible and focused in onAnimationStart, so it is already shown while
        // the toolbar slides from bottom to top.
        rl_content_search.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(ContentActivity.this, R.anim.anim_bottom_to_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rl_root_content_search.setVisibility(View.VISIBLE);
                    edt_content_search.setFocusable(true);
                    edt_content_search.requestFocus();

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_toolbar_content.startAnimation(animation);
        });
        // Only the keyboard's search action is handled. With blank text it is still consumed
        // (returns true) but no request is sent; other actions return false and keep their default
        // behavior.
        edt_content_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(edt_content_search.getText().toString())) {
                    contentRequestType = 1;
                    getContentDetail(contentRequestType, edt_content_search.getText().toString(), languagecode, contentId, contentCategoryName);
                }
                return true;
            } else {
                return false;
            }
        });
        edt_content_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edt_content_search.getText().toString().equalsIgnoreCase("")) {
                    rl_content_search_clear.setVisibility(View.VISIBLE);
                } else {
                    rl_content_search_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Infinite scroll for the content grid, run only on downward scrolls (dy > 0).
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // check for scroll down
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager_Category.getChildCount();
                    totalItemCount = linearLayoutManager_Category.getItemCount();
                    pastVisiblesItems = linearLayoutManager_Category.findFirstVisibleItemPosition();
                    Utils.showLog("RecyclerViewData visibleItemCount:-", visibleItemCount + " totalItemCount:- " + totalItemCount + " lastvisibleItemPosition:- " + lastvisibleItemPosition + " pastVisiblesItems:- " + pastVisiblesItems + " totalRecords:- " + totalRecords);
                    if (loading && !isSearchContent) {
                        // The end counts as reached when first visible position plus visible
                        // children meets the item count. Example: 10 items, first visible position
                        // 6, 4 children shown gives 6 + 4 = 10 >= 10, so page 2 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Utils.showLog("ContentActivity", "Last Item Wow !");
                            // Shows the footer spinner, then issues a load-more (type 2) request;
                            // setContentData or the empty-reply branch hides the spinner again.
                            runOnUiThread(() -> {
                                pb_loadmore.setVisibility(View.VISIBLE);
                                contentRequestType = 2;
                                getContentDetail(contentRequestType, "", languagecode, contentId, contentCategoryName);
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * Starts the image download for sharing. While the downloader reports id 0 as RUNNING or
     * PAUSED, a call only pauses or resumes that download and returns, so repeated taps toggle the
     * current download instead of starting another.
     */
    private void downloadImages(String imgURL, String strShareText) {
        if (Status.RUNNING == PRDownloader.getStatus(0)) {
            PRDownloader.pause(0);
            return;
        }
        if (Status.PAUSED == PRDownloader.getStatus(0)) {
            PRDownloader.resume(0);
            return;
        }
        String dirPath = ContentPersonalizeActivity.getRootDirPath(mContext);
        Utils.showLog("dirPath ", dirPath, "", "");

        try {
            // Spaces are escaped as %20 so URLs whose names contain spaces still form a valid
            // request.
            imgURL = imgURL.replaceAll(" ", "%20");
            Utils.showLog("imgURL ", imgURL, "", "");
            // The file name is stamped with the current date stamp and kept in strImgPath so the
            // completion callback opens the same file.
            strImgPath = "/share___image_" + Utils_Functions.getCurrentDateStamp() + ".png";
            Utils.showLog("strImgPath ", dirPath + strImgPath, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // While the download runs, the whole root layout is disabled and the footer spinner shown.
        // Cancel, completion and error each re-enable it and hide the spinner. The progress log
        // prints currentBytes * 100 / totalBytes, for example 512 of 2048 bytes logs 25.
        PRDownloader.download(imgURL, dirPath, strImgPath)
                .build()
                .setOnStartOrResumeListener(() -> {
                    Utils.showLog("onStartOrResume", "ok", "", "");
                    Utils_Functions.enableDisableViewGroup(rl_content_root, false);
                    pb_loadmore.setVisibility(View.VISIBLE);
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                    Utils_Functions.enableDisableViewGroup(rl_content_root, true);
                    pb_loadmore.setVisibility(View.GONE);
                })
                .setOnProgressListener(progress -> Utils.showLog("onProgress", String.valueOf((progress.currentBytes * 100 / progress.totalBytes)), "", ""))
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Utils.showLog("onDownloadComplete", "ok", "", "");
                        // Hands over the directory plus file name as a Uri; shareImage turns it
                        // back into a file path to read the image.
                        shareImage(Uri.parse(dirPath + strImgPath), strShareText);
                        Utils_Functions.enableDisableViewGroup(rl_content_root, true);
                        pb_loadmore.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Error error) {
                        Utils_Functions.enableDisableViewGroup(rl_content_root, true);
                        pb_loadmore.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
    }

    /**
     * Builds a GetContentDetailRequestModel for the requested kind, serializes it and posts it
     * through executeJsonObjectRequest_Encrypt. apiCall_getContent is set before sending so
     * onSuccessResponse knows how to apply the reply. The category id in the request comes from
     * the contentId field; every caller here passes that same field.
     */
    private void getContentDetail(int contentRequestType, String searchString, int languagecode, String contentCategoryType, String contentCategoryName) {
        Utils.showLog("languagecode", "request-->" + languagecode);
        Utils.showLog("contentCategoryType", "request-->" + contentCategoryType);
        Utils.showLog("contentCategoryName", "request-->" + contentCategoryName);

        switch (contentRequestType) {
            case 0:
                Utils.showLog(TAG, "contentRequestType_Init -> " + contentRequestType);
                apiCall_getContent = ApiCall_GetContent.GetContentDetail_Init;
                GetContentDetailRequestModel getContentDetailRequestModel = new GetContentDetailRequestModel();
                // User code and role come from the Constants statics that initContent fills from
                // stored preferences before the first call.
                getContentDetailRequestModel.setUserCode(Constants.GETSUBBROKERID);
                getContentDetailRequestModel.setRole(Constants.GETLOGINROLE + "");
                getContentDetailRequestModel.setPageNumber(requestPage);
                getContentDetailRequestModel.setContentFiltersCategoryId(String.valueOf(contentId));
                getContentDetailRequestModel.setContentFiltersCategoryName(contentCategoryName);
                getContentDetailRequestModel.setLanguageTypeId(languagecode);
                getContentDetailRequestModel.setPageSize(requestPageSize);
                // Only fields marked with Gson's @Expose are written, so the JSON carries just the
                // annotated request fields.
                String getContentDetailRequestdata = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(getContentDetailRequestModel);
                Utils.showLog(TAG, "API_GET_CONTENT_DETAIL-> https://api.fundapp.example/api/GetContentDetail_V3,       Data-> " + getContentDetailRequestdata);
                executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundapp.example/api/GetContentDetail_V3", getContentDetailRequestdata);
                break;
            // Search sets a keyword but neither page number nor page size, so the request carries
            // keyword, category and language only, and its results are not paged.
            case 1:
                Utils.showLog(TAG, "contentRequestType_Search -> " + contentRequestType + ",        searchString -> " + searchString);
                apiCall_getContent = ApiCall_GetContent.GetContentDetail_Search;
                GetContentDetailRequestModel getContentDetailRequestModelSearch = new GetContentDetailRequestModel();
                getContentDetailRequestModelSearch.setUserCode(Constants.GETSUBBROKERID);
                getContentDetailRequestModelSearch.setRole(Constants.GETLOGINROLE + "");
                getContentDetailRequestModelSearch.setSearchKeyword(searchString);
                getContentDetailRequestModelSearch.setContentFiltersCategoryId(String.valueOf(contentId));
                getContentDetailRequestModelSearch.setContentFiltersCategoryName(contentCategoryName);
                getContentDetailRequestModelSearch.setLanguageTypeId(languagecode);
                String getContentDetailRequestdataSearch = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(getContentDetailRequestModelSearch);
                Utils.showLog(TAG, "API_GET_CONTENT_DETAIL-> https://api.fundapp.example/api/GetContentDetail_V3,       Data-> " + getContentDetailRequestdataSearch);
                executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundapp.example/api/GetContentDetail_V3", getContentDetailRequestdataSearch);
                break;
            case 2:
                Utils.showLog(TAG, "contentRequestType_LoadMore -> " + contentRequestType);
                apiCall_getContent = ApiCall_GetContent.GetContentDetail_LoadMore;
                // The page is incremented before it is put in the request, so after the first page
                // (1) the first load-more asks for page 2 and the next for page 3.
                requestPage++;
                GetContentDetailRequestModel getContentDetailRequestModelLoadmore = new GetContentDetailRequestModel();
                getContentDetailRequestModelLoadmore.setUserCode(Constants.GETSUBBROKERID);
                getContentDetailRequestModelLoadmore.setRole(Constants.GETLOGINROLE + "");
                getContentDetailRequestModelLoadmore.setPageNumber(requestPage);
                getContentDetailRequestModelLoadmore.setPageSize(requestPageSize);
                getContentDetailRequestModelLoadmore.setContentFiltersCategoryId(String.valueOf(contentId));
                getContentDetailRequestModelLoadmore.setContentFiltersCategoryName(contentCategoryName);
                getContentDetailRequestModelLoadmore.setLanguageTypeId(languagecode);
                String getContentDetailRequestdataLoadmore = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(getContentDetailRequestModelLoadmore);
                Utils.showLog(TAG, "API_GET_CONTENT_DETAIL_LoadMore-> https://api.fundapp.example/api/GetContentDetail_V3,       Data-> " + getContentDetailRequestdataLoadmore);
                executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundapp.example/api/GetContentDetail_V3", getContentDetailRequestdataLoadmore);
                break;
        }
    }


    /**
     * setContentLists backs the normal grid; setContentSearchLists holds the latest search results
     * and stays null until the first search reply.
     */
    private List<ContentList> setContentLists;
    private List<ContentList> setContentSearchLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity);
        // Views must be bound before initContent, which reads them straight away.
        ButterKnife.bind(this);
        // Initializes the AndroidNetworking library with the application context before any
        // request is made.
        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext());
        Utils.showLog("Open_ContentActivity ", "OK");
        initContent();
    }

    /**
     * Sets up the screen in order: toolbar, VM policy, notification payload, session values, both
     * grids, the first content request, listeners, language choice, then the language and category
     * requests.
     */
    private void initContent() {
        spinner_layout.setVisibility(View.VISIBLE);
        tv_toolbar_content.setText(getResources().getString(R.string.txt_content));
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        mContentShare = this;
        DeviceInfo deviceInfo = null;
        deviceInfo = Utility.getDeviceInfo(this);

        intent = getIntent();
        // A payLoad extra marks a launch from a notification. When its JSON has NotificationId, a
        // click event and a read call are both sent; each has its own try so a failure in the
        // first does not skip the second.
        if (intent.hasExtra("payLoad")) {
            mBundle = getIntent().getExtras();
            if (!mBundle.getString("payLoad").equals(null)) {
                try {
                    JSONObject jObj = new JSONObject(mBundle.getString("payLoad"));
                    if (jObj.has("NotificationId")) {
                        try {
                            Utils.notificationClickedEvent(jObj.optString("ActionType"), String.valueOf(jObj.optInt("NotificationId")), jObj.optString("Title"), deviceInfo.getDeviceId(), TAG);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            CommonKeyUtility.readNotificationCall(TAG, deviceInfo.getDeviceId(), "READ", jObj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Utils.showLog("ContentActivity ", "getBundleData -> Blank");
        }
        // These statics are read by getContentDetail, so they must be filled before the first
        // request below.
        Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Constants.GETBROKERNAME = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity);
        setRecycler();
        setCategoryRecycler();
        // First request: type 0, page 1, language 1 and an empty category, because the language
        // preference is read only afterwards and the spinner has not fired yet.
        getContentDetail(contentRequestType, "", languagecode, contentId, contentCategoryName);

        contentEvent();
        // Maps the stored preference to a language id: "en" gives 1, "hi" gives 2, any other value
        // falls back to 1.
        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE",ContentActivity.this).equalsIgnoreCase("en")) {
            Language = 1;
        }
       else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE",ContentActivity.this).equalsIgnoreCase("hi")) {
            Language = 2;
        }else{
            Language = 1;
        }

        Utils.showLog("Language","--> "+Language);

        setContentLists = new ArrayList<>();
        // Each thread only posts back to the UI thread, so both requests are actually issued from
        // the main thread.
        new Thread(() -> mActivity.runOnUiThread(() -> getLanguageList())).start();
        new Thread(() -> mActivity.runOnUiThread(() -> getGeneralCategory(Language))).start();
        // list must exist before getLanguageListResponse clears and fills it and before the
        // spinner handler reads it.
        list = new ArrayList<>();

        // Choosing a language reloads the category grid and restarts the content list at page 1
        // with the new languagecode, keeping the current category filter.
        sp_language.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long l) {
                if(list!=null && list.size()>0){
                    languageModel = list.get(i);
                    languagecode = languageModel.getLanguageId();

                    getGeneralCategory(languagecode);
                    setContentLists = new ArrayList<>();
                    requestPage = 1;
                    requestPageSize = 10;
                    contentRequestType = 0;
                    getContentDetail(contentRequestType, "", languagecode, contentId, contentCategoryName);
                }



            }
        });
    }

    /**
     * Requests the category list for the given language; the reply comes back through onResponse
     * with request code 10044. Without a network connection nothing is sent and the grid keeps its
     * contents.
     */
    private void getGeneralCategory(int languagecode) {

        if (Common.isNetworkAvailable(ContentActivity.this)) {

            new ApiClient().apiRequest(ApiClient.getClient().GetContentFiltersCategory(languagecode), this, 10044, mActivity);

        }
    }

    /**
     * Category link items for the lower grid. Each shows the entry's name underlined, and a tap
     * reports the item position to the Onclicklistner (this activity), which looks the entry up in
     * the same list that setData passes in, so positions line up.
     */
    public class ContentCategoryAdapter_general extends RecyclerView.Adapter<ContentCategoryAdapter_general.ContentViewHolder> {

        private ArrayList<ContentCategoryModel> contentCategoryModels;
        private Context context;
        private Onclicklistner onclicklistner;
        ArrayList<AlertHeaderBean> alertHeaderBeanArrayList;

        private ContentCategoryAdapter_general(Context context, ArrayList<ContentCategoryModel> contentCategoryModels, Onclicklistner onclicklistner) {
            this.context = context;
            this.contentCategoryModels = contentCategoryModels;
            this.onclicklistner = onclicklistner;
        }

        @Override
        public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_simple_text, parent, false);
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            return new ContentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ContentViewHolder holder, int position) {
            // Rows are bound only when the list has entries; getItemCount returns its size.
            if (contentCategoryModels != null && contentCategoryModels.size() > 0) {
                Utils.showLog("getContentCategoryName", "-->" + contentCategoryModels.get(position).getContentName());

                SpannableString ss = new SpannableString(contentCategoryModels.get(position).getContentName());
                ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
                holder.textView.setText(ss);

                holder.textView.setOnClickListener(view -> {
                    // The position captured at bind time is what onclickCategory receives.
                    onclicklistner.onclickCategory(position);
                });
            }
        }

        @Override
        public int getItemCount() {
            return contentCategoryModels.size();
        }

        public class ContentViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            private ContentViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.txt_simple);

            }
        }
    }

    /**
     * A category tap clears paging state, copies the entry's category name and id into the filter
     * fields, and requests page 1 of content for that category in the current language.
     */
    @Override
    public void onclickCategory(int position) {
        if (contentCategoryModels_general != null && contentCategoryModels_general.size() > 0) {
            ContentCategoryModel model = contentCategoryModels_general.get(position);
            Utils.showLog("Id", "-->" + model.getContentId());
            setContentLists = new ArrayList<>();
            requestPage = 1;
            requestPageSize = 10;
            contentRequestType = 0;
            contentCategoryName = model.getContentCategoryName();
            contentId = String.valueOf(model.getContentId());
            getContentDetail(contentRequestType, "", languagecode, contentId, contentCategoryName);
        }
    }

    /**
     * Three-column grid for the category links; nested scrolling is off so it scrolls with its
     * parent.
     */
    private void setCategoryRecycler() {
        linearLayoutManager = new GridLayoutManager(ContentActivity.this,3);
        grid_genaral.setLayoutManager(linearLayoutManager);
        grid_genaral.setHasFixedSize(false);
        grid_genaral.setNestedScrollingEnabled(false);
    }

    /**
     * Two-column grid for content items; its layout manager is the one the scroll listener reads.
     */
    private void setRecycler() {
        linearLayoutManager_Category = new GridLayoutManager(ContentActivity.this, 2);
        rv_content.setLayoutManager(linearLayoutManager_Category);
        rv_content.setItemAnimator(new DefaultItemAnimator());
        rv_content.setHasFixedSize(false);
        rv_content.setNestedScrollingEnabled(false);
    }

    /**
     * Flattens every category's entries into contentCategoryModels_general, stamps each entry with
     * its category id and name so a tap can send them, and records where each section header goes.
     * Example: categories of 3, 5 and 2 entries get headers at positions 0, 3 and 8.
     */
    private void setData(ContentListResponse contentExceptionalData) {
        contentCategoryModels_general = new ArrayList<>();
        int totalCount = 0;
        ArrayList<AlertHeaderBean> alertHeaderBeans = new ArrayList<>();
        for (int i = 0; i < contentExceptionalData.getContentLists().size(); i++) {

            Utils.showLog("getContentData","->" +contentExceptionalData.getContentLists().get(i).getContentData()) ;
            for(int j=0;j<contentExceptionalData.getContentLists().get(i).getContentData().size();j++) {
                contentExceptionalData.getContentLists().get(i).getContentData().get(j).setContentCategoryId
                        (contentExceptionalData.getContentLists().get(i).getCategoryID());
                contentExceptionalData.getContentLists().get(i).getContentData().get(j).setContentCategoryName
                        (contentExceptionalData.getContentLists().get(i).getCategoryName());
            }
            // Entries are added in reply order, so the flat list matches the header positions
            // computed below.
            contentCategoryModels_general.addAll(contentExceptionalData.getContentLists().get(i).getContentData());
            // a section header sits at the number of items of all preceding categories
            if (i == 0) {
                AlertHeaderBean alertHeaderBean = new AlertHeaderBean();
                alertHeaderBean.setName(contentExceptionalData.getContentLists().get(i).getCategoryName());
                alertHeaderBean.setPos(0);
                alertHeaderBeans.add(alertHeaderBean);
            } else {
                // Running sum of the sizes of all earlier categories, which is the index in the
                // flat list where this category's first entry sits.
                totalCount = totalCount + contentExceptionalData.getContentLists().get(i - 1).getContentData().size();
                AlertHeaderBean alertHeaderBean = new AlertHeaderBean();
                alertHeaderBean.setName(contentExceptionalData.getContentLists().get(i).getCategoryName());
                alertHeaderBean.setPos(totalCount);
                alertHeaderBeans.add(alertHeaderBean);
            }
        }

        Utils.showLog("contentCategoryModels_general","--> "+contentCategoryModels_general.size());
        contentCategoryAdapter_general = new ContentCategoryAdapter_general(ContentActivity.this, contentCategoryModels_general, ContentActivity.this);

        List<SectionedGridRecyclerViewAdapter.Section> sections = new ArrayList<SectionedGridRecyclerViewAdapter.Section>();
        for (int i = 0; i < alertHeaderBeans.size(); i++) {
            sections.add(new SectionedGridRecyclerViewAdapter.Section(alertHeaderBeans.get(i).getPos(), alertHeaderBeans.get(i).getName()));
            Utils.showLog("sections",sections.get(i).getTitle().toString());
        }
        // Sized array passed to toArray so the sections come back as a typed Section array.
        SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        // The sectioned adapter wraps the category adapter and inserts a header row with each
        // section title at the positions set below.
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new SectionedGridRecyclerViewAdapter(mActivity, R.layout.section, R.id.section_text, grid_genaral, contentCategoryAdapter_general);
        mSectionedAdapter.setSections(sections.toArray(dummy));
        grid_genaral.setAdapter(mSectionedAdapter);
    }

    /**
     * Applies a content reply by kind: 0 replaces the grid with a new list and adapter, 1 shows
     * search results in a new adapter, 2 appends the page to the existing list and refreshes.
     */
    private void setContentData(int contentRequestType, ContentObjectResponse getContentDetailReponseModel) {
        Utils.showLog(TAG, "setContentdata -> OK");
        switch (contentRequestType) {
            case 0:
                Utils.showLog("setContentData", "initFirstTime");
                isSearchContent = false;
                pb_loadmore.setVisibility(View.GONE);
                // Size of this page only, not of the whole list.
                totalDisplayRecord = getContentDetailReponseModel.getContentList().size();
                // The list from the reply becomes the backing list. Load more later appends to
                // this same object, and category or language changes replace it.
                setContentLists = getContentDetailReponseModel.getContentList();
                Utils.showLog(TAG, "totalDisplayRecord -> " + totalDisplayRecord + ",   listSize: " + setContentLists.size());

                // A new adapter over the reply's list, together with the reply's path info, so the
                // grid restarts from this page.
                contentAdapter = new ContentAdapter(mContext, setContentLists, getContentDetailReponseModel.getPathInfo());
                rv_content.setAdapter(contentAdapter);
                contentAdapter.notifyDataSetChanged();
                break;
            case 1:
                Utils.showLog("setContentData", "isSearch");
                // Marks search mode, which blocks scroll paging until the first page is loaded
                // again.
                isSearchContent = true;
                setContentSearchLists = new ArrayList<>();
                setContentSearchLists = getContentDetailReponseModel.getContentList();
                contentAdapter = new ContentAdapter(mContext, setContentSearchLists, getContentDetailReponseModel.getPathInfo());
                rv_content.setAdapter(contentAdapter);
                contentAdapter.notifyDataSetChanged();

                Utility.keyboardhide(ContentActivity.this);
                contentAdapter = new ContentAdapter(mContext, getContentDetailReponseModel.getContentList(), getContentDetailReponseModel.getPathInfo());
                rv_content.setAdapter(contentAdapter);
                contentAdapter.notifyDataSetChanged();
                break;
            case 2:
                Utils.showLog("setContentData", "isLoadMore");
                // Appends to the same list object the adapter from the last first-page load holds,
                // then notifies it. Example: a first page of 10 plus a next page of 10 gives 20
                // items.
                isSearchContent = false;
                pb_loadmore.setVisibility(View.GONE);
                totalDisplayRecord = getContentDetailReponseModel.getContentList().size();
                setContentLists.addAll(getContentDetailReponseModel.getContentList());
                Utils.showLog(TAG, "isLoadMore_totalDisplayRecord -> " + totalDisplayRecord + ",   listSize: " + setContentLists.size());
                contentAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * ContentShare callback: takes the image URL and share text and starts the download; sharing
     * happens once it completes.
     */
    @Override
    public void onShare(String strImgPath, String strShareText) {
        Utils.showLog("onShare_strImgPath", strImgPath, "onShare_strTitle", strShareText);
        downloadImages(strImgPath, strShareText);
    }

    /**
     * Reads the downloaded file into a bitmap, then on the main looper builds an ACTION_SEND
     * intent with the share text and a copy of the image, and opens a chooser.
     */
    private void shareImage(Uri uri, String strShareText) {
        File mFile = new File(String.valueOf(uri));
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
        // Posting to the main looper starts the chooser on the main thread whichever thread
        // delivered the completion.
        handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            Utils.showLog("getShareText", " --> " + Utility.getShareText(strShareText, mActivity));
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.putExtra(Intent.EXTRA_TEXT, Utility.getShareText(strShareText, mActivity));
            sendIntent.setType("image/*");
            // The stream extra is the Uri of a fresh copy written by getLocalBitmapUri, not the
            // downloaded file.
            sendIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
            mContext.startActivity(Intent.createChooser(sendIntent, "Share Image"));
        });
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a file named with the current milliseconds in
     * the app's external pictures directory and returns its file Uri. On IOException it logs the
     * error and returns null.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            bmpUri = Uri.fromFile(file);
            Utils.showLog("bmpUri", bmpUri.getPath(), "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * When the screen was opened from a notification, backing out starts the dashboard and
     * finishes every activity of this task, so the user lands on the dashboard instead of leaving
     * the app.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (intent.hasExtra("payLoad")) {
            Intent intent = new Intent(mContext, DashBoardActivity.class);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Handles content-detail replies. The whole reply is parsed for its Response status, and the
     * ObjectResponse object is parsed separately for the list and total. If ObjectResponse is
     * missing, the empty ContentObjectResponse created here is kept and its null list leads to the
     * no-data branch.
     */
    @SuppressLint("NewApi")
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("ContentActivity ", "onSuccessResponse -> " + response);
        isLoadMore = false;
        // Re-enables scroll paging after any successful reply, whether or not it had rows.
        loading = true;
        Gson parser = new Gson();
        GetContentDetailReponseModel getContentDetailReponseModel = new GetContentDetailReponseModel();
        Response responsedata = new Response();
        ContentObjectResponse contentObjectResponse = new ContentObjectResponse();
        // All three branches parse the same way. Rows reach setContentData only for status 200, a
        // non-empty list and a non-null total; an empty list hides the footer and shows a no-data
        // toast.
        switch (apiCall_getContent) {
            case GetContentDetail_Init:
                contentType = 0;
                getContentDetailReponseModel = parser.fromJson(response.toString(), GetContentDetailReponseModel.class);
                try {
                    JSONObject jsonObj = response.getJSONObject("ObjectResponse");
                    contentObjectResponse = parser.fromJson(jsonObj.toString(), ContentObjectResponse.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responsedata = getContentDetailReponseModel.getResponse();
                if (responsedata.getStatusCode() == 200) {
                    if (contentObjectResponse.getContentList() != null && contentObjectResponse.getContentList().size() > 0) {
                        Utils.showLog(TAG, "getContentList -> Size : " + contentObjectResponse.getContentList().size() + ",       ContentList : " + contentObjectResponse.getContentList());
                        if (contentObjectResponse.getTotalRecords() != null) {
                            totalRecords = contentObjectResponse.getTotalRecords();
                            Utils.showLog("totalRecords", " -> " + totalRecords);
                            setContentData(contentType, contentObjectResponse);
                        }
                    } else {
                        Utils.showLog(TAG, "ContentList -> 0");
                        pb_loadmore.setVisibility(View.GONE);
                        if (contentAdapter != null) {
                            contentAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utils.showLog(TAG, "StatusCode -> " + responsedata.getStatusCode() + ",     Message-> " + responsedata.getMessage());
                }
                break;
            case GetContentDetail_Search:
                contentType = 1;
                getContentDetailReponseModel = parser.fromJson(response.toString(), GetContentDetailReponseModel.class);
                try {
                    JSONObject jsonObj = response.getJSONObject("ObjectResponse");
                    contentObjectResponse = parser.fromJson(jsonObj.toString(), ContentObjectResponse.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responsedata = getContentDetailReponseModel.getResponse();
                if (responsedata.getStatusCode() == 200) {
                    if (contentObjectResponse.getContentList() != null && contentObjectResponse.getContentList().size() > 0) {
                        Utils.showLog(TAG, "getContentList -> Size : " + contentObjectResponse.getContentList().size() + ",       ContentList : " + contentObjectResponse.getContentList());
                        // Search also requires a non-zero total; when the total is 0, nothing is
                        // shown and no toast appears, even though the list has rows.
                        if (contentObjectResponse.getTotalRecords() != null && contentObjectResponse.getTotalRecords() != 0) {
                            totalRecords = contentObjectResponse.getTotalRecords();
                            Utils.showLog("totalRecords", " -> " + totalRecords);
                            setContentData(contentType, contentObjectResponse);
                        }
                    } else {
                        Utils.showLog(TAG, "ContentList -> 0");
                        pb_loadmore.setVisibility(View.GONE);
                        if (contentAdapter != null) {
                            contentAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utils.showLog(TAG, "StatusCode -> " + responsedata.getStatusCode() + ",     Message-> " + responsedata.getMessage());
                }
                break;
            case GetContentDetail_LoadMore:
                contentType = 2;
                getContentDetailReponseModel = parser.fromJson(response.toString(), GetContentDetailReponseModel.class);
                try {
                    JSONObject jsonObj = response.getJSONObject("ObjectResponse");
                    contentObjectResponse = parser.fromJson(jsonObj.toString(), ContentObjectResponse.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responsedata = getContentDetailReponseModel.getResponse();
                if (responsedata.getStatusCode() == 200) {
                    if (contentObjectResponse.getContentList() != null && contentObjectResponse.getContentList().size() > 0) {
                        Utils.showLog(TAG, "getContentList -> Size : " + contentObjectResponse.getContentList().size() + ",       ContentList : " + contentObjectResponse.getContentList());
                        if (contentObjectResponse.getTotalRecords() != null) {
                            totalRecords = contentObjectResponse.getTotalRecords();
                            Utils.showLog("totalRecords", " -> " + totalRecords);
                            setContentData(contentType, contentObjectResponse);
                        }
                    } else {
                        Utils.showLog(TAG, "ContentList -> 0");
                        pb_loadmore.setVisibility(View.GONE);
                        if (contentAdapter != null) {
                            contentAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utils.showLog(TAG, "StatusCode -> " + responsedata.getStatusCode() + ",     Message-> " + responsedata.getMessage());
                }
                break;
        }


    }

    /**
     * Spinner adapter for the language list, showing each language name trimmed. getItem returns
     * the position itself, not the model, which is why the selection handler reads list directly.
     */
    public class CustomAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<LanguageModel> languageModelArrayList;
        private Context context;

        private CustomAdapter(Context applicationContext, ArrayList<LanguageModel> sp_language) {
            this.context = applicationContext;

            this.languageModelArrayList = sp_language;

            inflater = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return languageModelArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row view is reused and only its text replaced.
            if (view == null) {
                view = inflater.inflate(R.layout.spinner_drop_down_row, viewGroup, false);
            }
            if(languageModelArrayList!=null && languageModelArrayList.size()>0) {
                TextView tv = (TextView) view.findViewById(R.id.row_spn_tv);
                tv.setText(languageModelArrayList.get(i).getLanguageName().trim());
            }
            return view;
        }
    }

    /**
     * Dismisses the progress dialog for every reply, but dispatches only replies tied to this
     * activity instance: 10043 to the language list handler, 10044 to the category handler.
     */
    @Override
    public void onResponse(retrofit2.Response<ResponseBody> response, int requestCode, Activity mactivity) {
        if (mactivity != mActivity) {
            Common.dismisDialog();
        } else {
            Common.dismisDialog();
            if (requestCode == 10043) {
                getLanguageListResponse(response);
            } else if (requestCode == 10044) {
                getGeneralCategoryResponse(response);
            }
        }
    }

    /**
     * Reads the raw body, maps it onto ContentListResponse, and rebuilds the category grid only
     * for status 200 with at least one category. Any parse or read failure is printed and the grid
     * stays as it was.
     */
    private void getGeneralCategoryResponse(retrofit2.Response<ResponseBody> response) {
        try {
            String service_response = response.body().string();
            JSONObject jsonObject = new JSONObject(service_response);
            ContentListResponse contentExceptionalData = new Gson().fromJson(jsonObject.toString(),
                    ContentListResponse.class);
            if (contentExceptionalData != null
                    && contentExceptionalData.getResponse() != null
                    && contentExceptionalData.getResponse().getStatusCode() == 200) {

                if(contentExceptionalData.getContentLists()!=null && contentExceptionalData.getContentLists().size()>0){

                    setData(contentExceptionalData);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a Response object holding status_code and a LanguageList array of objects with Name
     * and Id. getString on a nested object or array returns its JSON text, which is then parsed
     * again.
     */
    private void getLanguageListResponse(retrofit2.Response<ResponseBody> response) {

        try {
            String service_response = response.body().string();
            JSONObject jsonObject = new JSONObject(service_response);

            String sResponse = jsonObject.getString("Response");
            JSONObject jsonObjRes = new JSONObject(sResponse);
            int status_code = jsonObjRes.getInt("status_code");
            // The list is cleared before the status check, so a non-200 reply leaves it empty and
            // the spinner handler then ignores selections.
            list.clear();
            if (status_code == 200) {

                String sLngList = jsonObject.getString("LanguageList");
                JSONArray jsonLngList = new JSONArray(sLngList);
                for (int i = 0; i < jsonLngList.length(); i++) {
                    JSONObject jsonLngObj = jsonLngList.getJSONObject(i);
                    String sLngName = jsonLngObj.getString("Name");
                    int sLngIndx = jsonLngObj.getInt("Id");
                    LanguageModel languageModel = new LanguageModel();
                    languageModel.setLanguageName(sLngName);
                    languageModel.setLanguageId(sLngIndx);
                    list.add(languageModel);
                }
                adapter = new CustomAdapter(ContentActivity.this, list);
                sp_language.setAdapter(adapter);

                // languagecode follows the stored preference. The matching entry is selected in a
                // posted runnable so the spinner has its adapter laid out first; if no id matches,
                // nothing is selected here but languagecode keeps the preferred value.
                languagecode = Language;
                Utils.showLog("list.size()","-->"+list.size());
                for (int i = 0; i < list.size(); i++) {
                    Utils.showLog("getLanguageId()","-->"+list.get(i).getLanguageId());
                    Utils.showLog("languagecode","-->"+Language);
                    if (list.get(i).getLanguageId() == Language) {
                        final int finalI = i;
                        sp_language.post(new Runnable() {
                            @Override
                            public void run() {
                                sp_language.setSelection(finalI);
                            }
                        });
                        break;
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the language list; the reply comes through onResponse with request code 10043.
     * Nothing is sent without a network connection.
     */
    private void getLanguageList() {
        if (Common.isNetworkAvailable(ContentActivity.this)) {
            new ApiClient().apiRequest(ApiClient.getClient().GetLanguageList(), this, 10043, mActivity);

        }
    }

    /**
     * An error reply only dismisses the progress dialog; nothing is retried.
     */
    @Override
    public void onError(retrofit2.Response<ResponseBody> throwable, int requestCode, Activity mactivity) {
        Common.dismisDialog();
    }

    /**
     * A failed call dismisses the dialog and logs the throwable's message; nothing is retried.
     */
    @Override
    public void onFailure(Throwable throwable, int requestCode, Activity mactivity) {
        Common.dismisDialog();
        Utils.showLog("throw","v-> "+throwable.getLocalizedMessage());
    }
}
