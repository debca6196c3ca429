/*
 * Shows one query with its remark history and lets the user post a new remark with a status. It
 * can also hand the query on with a fixed assignee. Query details come from intent extras, and
 * onCreate's Init fills the header views and starts the remark-list request. The api field records
 * which request was sent last, so onSuccessResponse can pass the JSON to parseQueryResponse or
 * parseSaveRemark. A successful save shows a dialog that returns to QueriesActivity.
 * editedStatusCode is set by switchPage and assignedTo by the two submit buttons;
 * saveQueryRemarkApi reads both.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.QueryRemarkAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.QueriesRemark;
import com.ralvodex.production.model.QueryRemarkResponse;
import com.ralvodex.production.model.RemarkStatus;
import com.ralvodex.production.model.SaveQueryRemarkResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class QueryRemarkActivity extends BaseActivity {

    @BindView(R.id.cv_queries)
    CardView cv_queries;

    /**
     * These views are found with findViewById inside Init and stay null if the activity starts
     * with no intent.
     */
    TextView created_date ,
            txt_client_name,
            txt_raised_by,
            txt_client_status,
            txt_assigned_to,
            txt_query;

    LinearLayout submit_layout;

    ImageView img_attach;
    LinearLayout assigned_layout;
    public CustomRobotoRegularTextView tvIndividual, tvFamily;

    @BindView(R.id.tv_queries_remark_no_data)
    TextView tv_queries_remark_no_data;
    @BindView(R.id.txt_module_name)
    TextView txt_module_name;
    /**
     * The remark input; saveQuery reads and validates it, and it is looked up only when an intent
     * is present.
     */
    CustomRobotoRegularEdittextLength add_remark;

    /**
     * "1" or "2", set by switchPage; Init calls switchPage(false), so it is "1" until the user
     * picks the other option.
     */
    String editedStatusCode;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.txt_edit)
    TextView txt_edit;

    LinearLayout ll_container_comission;

    @BindView(R.id.rv_queries_remark)
    RecyclerView rv_queries_remark;
    List<QueriesRemark> queriesRemarkList;
    QueryRemarkAdapter queryRemarkAdapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Identifies the query in both requests; it is replaced by the "RequestId" extra in Init.
     */
    String requestId = "";
    /**
     * Sent as "AssignedTo": empty from the normal submit button, or the fixed name set by the
     * assign button.
     */
    String assignedTo = "";

    /**
     * Kind of the last request sent. A single field is used, so a response is read as the type of
     * whichever request went out most recently.
     */
    private Api api;
    /**
     * Shared by the submit and assign buttons, so a tap on either within 1000 ms of the last
     * accepted tap on either is ignored.
     */
    private long mLastClickTime1 = 0;
    private ArrayList<RemarkStatus> remarkStatusArrayList;
    private long mLastClickTimeAttach = 0;
    int LoginRole;


    public enum Api {getQueryRemarkList, SaveQueryRemark}

    private void Init() {

        // Keeps the keyboard closed when the screen opens, even though a remark field is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // A fresh builder has no detections or penalties, so this replaces the process VM policy
        // with an empty one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        ButterKnife.bind(this);

        layout_back.setOnClickListener(view -> finish());

        txt_edit.setVisibility(View.INVISIBLE);
        txt_edit.setEnabled(false);

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);
        // Role 2 uses the RM code as the sender id; any other role uses the sub-broker id. The
        // value goes into the static Constants.GETSUBBROKERID, which saveQueryRemarkApi later
        // sends as "SubBrokerCode".
        if (LoginRole == 2) {
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
        } else {
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        }

        if (getIntent() != null) {

            cv_queries = findViewById(R.id.cv_queries);
            // The "edit" extra is required: if it is absent, requireNonNull throws and the screen
            // fails to open. "0" hides the query card.
            if (Objects.requireNonNull(getIntent().getStringExtra("edit")).equalsIgnoreCase("0")) {
                cv_queries.setVisibility(View.GONE);
            }
            created_date = findViewById(R.id.created_date);
            txt_client_name = findViewById(R.id.txt_client_name);
            txt_raised_by = findViewById(R.id.txt_raised_by);
            txt_client_status = findViewById(R.id.txt_client_status);
            txt_query = findViewById(R.id.txt_query);
            img_attach = findViewById(R.id.img_attach);
            txt_assigned_to = findViewById(R.id.txt_assigned_to);
            assigned_layout = findViewById(R.id.assigned_layout);

            // Only "Client" queries (any case) get the assign button; for any other or missing
            // type it is hidden.
            if (getIntent().getStringExtra("type") != null &&
                    !TextUtils.isEmpty(getIntent().getStringExtra("type")) &&
                    getIntent().getStringExtra("type").equalsIgnoreCase("Client")) {
                assigned_layout.setOnClickListener(view -> {
                    // Set before the debounce check, so a rejected double tap still changes
                    // assignedTo. The next save then carries this value.
                    assignedTo = "ExampleCo";
                    // Example: an accepted tap at 5000 ms of uptime means a tap at 5600 ms is
                    // dropped (600 < 1000), while one at 6100 ms goes through.
                    if (SystemClock.elapsedRealtime() - mLastClickTime1 < 1000) {
                        return;
                    }
                    mLastClickTime1 = SystemClock.elapsedRealtime();
                    saveQuery();
                });
            }else {
                assigned_layout.setVisibility(View.GONE);
            }

            requestId = getIntent().getStringExtra("RequestId");
            // "createddate" is required; a missing value throws before the remaining fields are
            // set.
            created_date.setText(Utility.changeDate(Objects.requireNonNull(getIntent().getStringExtra("createddate"))));
            txt_client_name.setText(getIntent().getStringExtra("name"));
            txt_raised_by.setText(getIntent().getStringExtra("createdBy"));
            // The status text view displays the request id, not a status.
            txt_client_status.setText(requestId);
            txt_query.setText(getIntent().getStringExtra("query"));
            txt_assigned_to.setText(getIntent().getStringExtra("assignedto"));
            txt_module_name.setText(getIntent().getStringExtra("name"));

            add_remark = findViewById(R.id.add_remark);
            submit_layout = findViewById(R.id.submit_layout);
            submit_layout.setOnClickListener(view -> {
                // Clears any assignee left over from an earlier assign tap, so a plain submit
                // never hands the query on.
                assignedTo = "";
                if (SystemClock.elapsedRealtime() - mLastClickTime1 < 1000) {
                    return;
                }
                mLastClickTime1 = SystemClock.elapsedRealtime();
                saveQuery();
            });

            // The attachment icon appears only for a non-null, non-empty "attachment" extra; the
            // click handler reads the same extra again.
            if (getIntent().getStringExtra("attachment") != null &&
                    !TextUtils.isEmpty(getIntent().getStringExtra("attachment"))) {
                img_attach.setVisibility(View.VISIBLE);
            } else {
                img_attach.setVisibility(View.GONE);
            }

            img_attach.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimeAttach < 1000) {
                    return;
                }
                mLastClickTimeAttach = SystemClock.elapsedRealtime();
                attachmentDialog(getIntent().getStringExtra("attachment"));
            });

            getQueryRemarkListApi(requestId);
        }

        tvIndividual = findViewById(R.id.tvIndividual);
        tvFamily = findViewById(R.id.tvFamily);

        // Sets the initial highlight and editedStatusCode before any submit can read it.
        switchPage(false);

        tvIndividual.setOnClickListener(v -> switchPage(false));
        tvFamily.setOnClickListener(v -> switchPage(true));
    }

    /**
     * Shows the image at imageURL in a full-screen dialog that only the close text can dismiss,
     * since back and outside taps are turned off.
     */
    private void attachmentDialog(String imageURL) {
        Dialog submitDialog = new Dialog(mActivity);
        submitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        submitDialog.setContentView(R.layout.dialog_show_attachment);
        submitDialog.setCancelable(false);
        Objects.requireNonNull(submitDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ProgressBar pb_loadmore_item_content = submitDialog.findViewById(R.id.pb_loadmore_item_content);
        CustomRobotoRegularTextView tvHeader = submitDialog.findViewById(R.id.tv_header);
        CustomRobotoBoldTextView tvClose = submitDialog.findViewById(R.id.tv_close);

        tvHeader.setText(getIntent().getStringExtra("name"));

        tvClose.setOnClickListener(v -> submitDialog.dismiss());

        ImageView img_attachment = submitDialog.findViewById(R.id.img_attachment);

        // Read before the dialog is shown, so these are whatever measurement the view has at that
        // moment; they become Glide's override size.
        int width = img_attachment.getMeasuredWidth();
        int height = img_attachment.getMeasuredHeight();

        pb_loadmore_item_content.setVisibility(View.VISIBLE);

        RequestOptions options = new RequestOptions()
                .override(width, height)
                .error(R.drawable.ic_image_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mActivity)
                .load(imageURL)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks only hide the spinner and return false, so Glide still puts
                    // the loaded image, or ic_image_error on failure, into the view.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pb_loadmore_item_content.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pb_loadmore_item_content.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(img_attachment);

        submitDialog.show();
        Window window = submitDialog.getWindow();
        if (window != null) {
            // Applied after show(), so the window fills the screen rather than keeping the
            // dialog's default size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * With no network this sends nothing and shows nothing, so the list stays empty with no
     * message.
     */
    private void getQueryRemarkListApi(String requestId) {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("RequestId", requestId);
                jsonObject.put("AppOrWeb", "App");
                Utils.showLog("QueryRemarkActivity", "GETQUERIESLIST_S_URL-> https://api.example/api/GetQueriesRemarks,     Data-> " + jsonObject.toString());

                // Set before the request goes out so onSuccessResponse sends the reply to
                // parseQueryResponse.
                api = Api.getQueryRemarkList;


                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.example/api/GetQueriesRemarks", jsonObject + "");
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * A non-empty remark list fills the RecyclerView. A null response, a null or empty list, or a
     * missing object all show the no-data text.
     */
    private void parseQueryResponse(JSONObject response) {

        Gson parser = new Gson();
        QueryRemarkResponse queryRemarkResponse = parser.fromJson(response.toString(), QueryRemarkResponse.class);

        if (queryRemarkResponse != null
                && queryRemarkResponse.getObjectResponse() != null
                && queryRemarkResponse.getObjectResponse().getQueriesRemark() != null
                && queryRemarkResponse.getObjectResponse().getQueriesRemark().size() > 0) {

            queriesRemarkList = new ArrayList<>();
            queriesRemarkList.clear();
            queriesRemarkList = queryRemarkResponse.getObjectResponse().getQueriesRemark();

            setAdapterData(queriesRemarkList);

        } else {
            tv_queries_remark_no_data.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only a nested status code of 200 leads to the confirmation dialog, which shows the top-level
     * message; other codes leave the screen as it is.
     */
    private void parseSaveRemark(JSONObject response) {
        Gson parser = new Gson();
        SaveQueryRemarkResponse saveQueryRemarkResponse = parser.fromJson(response.toString(), SaveQueryRemarkResponse.class);

        if (saveQueryRemarkResponse != null) {

            if (saveQueryRemarkResponse.getResponse().getStatusCode() == 200) {
                dialogConfirm(mActivity, "", saveQueryRemarkResponse.getMessage());
            }

        }

    }

    /**
     * The check uses trimmed text but sends the text untrimmed. For example, "  " is rejected,
     * while " ok " is sent with its spaces.
     */
    private void saveQuery() {
        if (add_remark.getText().toString().trim().length() > 0) {
            saveQueryRemarkApi(add_remark.getText().toString(), editedStatusCode);
        } else {
            add_remark.requestFocus();
            Utility.showDialogValidation(mActivity, "Please enter remark.");
        }
    }

    /**
     * The body has six fields; Status is the "1"/"2" from switchPage, and SubBrokerCode is the id
     * chosen by role in Init.
     */
    private void saveQueryRemarkApi(String remark, String statuscode) {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("SubBrokerCode", Constants.GETSUBBROKERID);
                jsonObject.put("RequestId", requestId);
                jsonObject.put("Remark", remark);
                jsonObject.put("AssignedTo", assignedTo);
                jsonObject.put("Status", statuscode);
                jsonObject.put("AppOrWeb", "App");

                Utils.showLog("QueryRemarkActivity", "GETQUERIESLIST_S_URL-> https://api.example/api/SaveQueries,     Data-> " + jsonObject.toString());

                // Routes the reply to parseSaveRemark; if a list request is still pending, its
                // reply is also read as a save reply.
                api = Api.SaveQueryRemark;


                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.example/api/SaveQueries", jsonObject + "");
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Builds a new adapter on each call, not updating the old one. Nested scrolling is off so the
     * list scrolls with its parent.
     */
    private void setAdapterData(List<QueriesRemark> originalQueriesRemarksList) {

        queryRemarkAdapter = new QueryRemarkAdapter(mActivity, originalQueriesRemarksList, remarkStatusArrayList);
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_queries_remark.setLayoutManager(linearLayoutManager);
        rv_queries_remark.setHasFixedSize(false);
        rv_queries_remark.setNestedScrollingEnabled(false);
        rv_queries_remark.setAdapter(queryRemarkAdapter);
    }

    public void dialogConfirm(Activity activity, String message, String desc) {

        new SweetAlertDialog(activity, 2)
                .setTitleText(message)
                .setContentText(desc)
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    // CLEAR_TOP means an existing QueriesActivity in the task is reused, with the
                    // screens above it removed. finish() then removes this screen as well.
                    Intent intent = new Intent(activity, QueriesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                })
                .show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_query_remark);

        Init();
    }

    /**
     * Only delegates to the base class; no screen state changes on failure.
     */
    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

        // Any other value of api, including null before a request has been made, ignores the
        // response.
        if (api == Api.getQueryRemarkList) {

            parseQueryResponse(response);
        } else if (api == Api.SaveQueryRemark) {
            parseSaveRemark(response);
        }

    }

    /**
     * Highlights the chosen option and sets the status sent with the next save: false selects the
     * individual option ("1"), true the family option ("2").
     */
    public void switchPage(boolean isFamily) {
        if (isFamily) {
            tvIndividual.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_btn_gray));
            tvFamily.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_blue_solid));
            tvFamily.setTextColor(getResources().getColor(R.color.whiteColor));
            tvIndividual.setTextColor(getResources().getColor(R.color.amdp_dark_gray));

            editedStatusCode = "2";
        } else {
            tvIndividual.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_blue_solid));
            tvFamily.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_btn_gray));
            tvFamily.setTextColor(getResources().getColor(R.color.amdp_dark_gray));
            tvIndividual.setTextColor(getResources().getColor(R.color.whiteColor));

            editedStatusCode = "1";
        }
    }

}
