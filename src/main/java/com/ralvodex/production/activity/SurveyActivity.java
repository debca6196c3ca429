/*
 * Shows a grid of survey categories fetched from the server and opens QuestionaireActivity for the
 * tapped one. onCreate inflates the layout and calls Init. Init binds the views, posts the
 * question request with request code 10038 when the network is up, and installs the click
 * handlers. Replies come back through the ApiCallback methods, and onResponse routes code 10038 to
 * getCategoryList, which parses the body into surveyCategoryList and fills the grid. The grid
 * click handler reads that same field by position, so it relies on a parse having already
 * happened.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.CustomSurveyCategoryList;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.SurveyCategoryList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.IOException;

import org.json.JSONObject;

public class SurveyActivity extends BaseActivity implements ApiCallback {
    /**
     * Parsed reply, set by getCategoryList and null until a reply arrives; the grid only gets
     * items after a 200 reply has been parsed into it.
     */
    SurveyCategoryList surveyCategoryList;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.txt_question)
    CustomRobotoBoldTextView txt_question;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.txt_module_name)
    TextView txt_module_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        Init();
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the inflated
     * layout. Without network nothing is requested, no progress dialog opens and the grid stays
     * empty.
     */
    private void Init() {
        ButterKnife.bind(this);
        txt_module_name.setText(getResources().getString(R.string.my_goal));
        try {

            if (Common.isNetworkAvailable(SurveyActivity.this)) {
                // This dialog is closed by onError, onFailure, or onResponse for this request.
                Common.progressDialog(mActivity, "Please wait ...");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("QuestionId", "7");
                jsonObject.put("QuestionSurveyListId", 0);
                jsonObject.put("Id", "");
                Utils.showLog("GetQuestion", "-->" + jsonObject.toString());
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // Request code 10038 tags this call so onResponse can pick out its reply;
                // mActivity is handed back to the callback for the identity check there.
                new ApiClient().apiRequest(ApiClient.getClient().GetQuestion(requestBody), this, 10038, mActivity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        img_back.setOnClickListener(view -> onBackPressed());
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Every extra comes from the category at the tapped position in the parsed list, which
            // is the list the adapter was built from, so positions line up. A NextQuestionId that
            // is not a decimal integer makes Integer.parseInt throw NumberFormatException.
            Intent intent = new Intent(SurveyActivity.this, QuestionaireActivity.class);
            // QuestionaireActivity reads the next question as an int extra.
            intent.putExtra("NextQuestionId", Integer.parseInt(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(position).getNextQuestionId()));
            intent.putExtra("DisplayImage", surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(position).getDisplayImage());
            intent.putExtra("DisplayText", surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(position).getDisplayText());
            intent.putExtra("QuestionId", surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(position).getQuestionId());
            intent.putExtra("Id", surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(position).getId());
            startActivity(intent);
        });
    }

    private void getCategoryList(Response<ResponseBody> json) {
        try {
            // An OkHttp response body can be consumed only once, so the text is read into a string
            // and parsed from that.
            String bodyString = json.body().string();
            // Only model fields marked @Expose are filled; all other fields keep their defaults.
            surveyCategoryList = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(bodyString, SurveyCategoryList.class);
            if (surveyCategoryList != null && surveyCategoryList.getResponse() != null) {
                // Any status other than 200 leaves the grid and question text unchanged, although
                // the parsed object is still kept in surveyCategoryList.
                if (surveyCategoryList.getResponse().getStatusCode() == 200) {
                    CustomSurveyCategoryList customSurveyCategoryList = new CustomSurveyCategoryList(SurveyActivity.this, surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList());
                    gridView.setAdapter(customSurveyCategoryList);
                    txt_question.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getText());
                    txt_question.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestcode, Activity activity) {
        // A reply whose activity is not mActivity only closes the dialog. A reply for mActivity
        // with a code other than 10038 is ignored.
        if (activity == mActivity) {
            if (requestcode == 10038) {
                Common.dismisDialog();
                getCategoryList(response);
            }
        } else {
            Common.dismisDialog();
        }

    }


    @Override
    public void onError(Response<ResponseBody> response, int requestcode, Activity mActivity) {
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable t, int requestcode, Activity mActivity) {
        Common.dismisDialog();
    }


}
