/*
 * Runs a goal questionnaire one question at a time: each question is fetched from the server,
 * drawn with one of four input layouts chosen by its control name, and its answer is saved before
 * the next question is requested. The shared field progressvalue holds the current answer; the
 * slider, the text watchers and the radio adapter all write it, and the Next handler sends it
 * through commonValues. Each question loaded with status 200 is pushed onto objects, so PREVIOUS
 * pops the top entry and redraws the one below it from its stored default value. Server replies
 * reach onResponse by caller id: 10030 draws a loaded question, and 10032 handles a save, which
 * once a survey Id is known either requests the next question or submits all answers and opens the
 * preview screen. A new survey (survey_id 0) first saves the display text to get a survey Id from
 * the server.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.RadioButtonListAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.QuestionaireSubmitDataResponseList;
import com.ralvodex.production.model.RadioButtonList;
import com.ralvodex.production.model.ResponseCategory;
import com.ralvodex.production.model.SurveyCategoryList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own ApiCallback for the question-load and save calls, and its own
 * TextWatcher for edt_amount only. The other input fields get anonymous watchers in Init. The
 * animation callbacks are empty.
 */
public class QuestionaireActivity extends BaseActivity implements ApiCallback, Animation.AnimationListener, TextWatcher {
    //region Global_Variables

    private int LoginRole;
    /**
     * These are the times of the last accepted Next and PREVIOUS taps, from
     * SystemClock.elapsedRealtime. Each button's 1000 ms tap guard reads and updates its own
     * field.
     */
    private long mLastClickTime = 0, mLastClickTime_Prev = 0;
    Intent intent;
    /**
     * progressvalue is the answer for the question on screen, and every control writes into it.
     * shortText is set only by SliderTextBox, so the Next handler can tell the child name-and-age
     * question apart. The other layouts reset it to "".
     */
    String progressvalue = "", progressvalue_age = "", shortText = "", categoryImage = "", mDisplayText = "";
    /**
     * minval, maxval and part are the slider range and step parsed in SliderTextBox. The
     * edt_amount_layout1 watcher and the seekbar listener also read them. QuestionSurveyListId is
     * sent by commonValues, and the shown code never changes it from 0.
     */
    int maxval = 0, minval = 0, defaultval = 0, part = 0, position = -1,QuestionSurveyListId=0;

    /**
     * objects is the stack of questions seen in this session. categoryOneResponse appends to it
     * and PREVIOUS removes its last entry, so its last element is always the question being
     * answered.
     */
    ArrayList<SurveyCategoryList> objects = new ArrayList<>();

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.txt_module_name)
    TextView txt_module_name;
    @BindView(R.id.ll_SliderTextBox)
    LinearLayout ll_SliderTextBox;
    @BindView(R.id.ll_StaticTextBox)
    LinearLayout ll_StaticTextBox;
    @BindView(R.id.ll_CustomControl)
    LinearLayout ll_CustomControl;
    @BindView(R.id.ll_RadioButtonList)
    LinearLayout ll_RadioButtonList;

    //range Control
    @BindView(R.id.edt_amount)
    EditText edt_amount;
    @BindView(R.id.edt_amount_layout1)
    EditText edt_amount_layout1;
    @BindView(R.id.edt_name_Static)
    EditText edt_name_Static;
    @BindView(R.id.edt_name_child)
    EditText edt_name_child;
    @BindView(R.id.txt_unit_right)
    CustomRobotoRegularTextView txt_unit_right;
    @BindView(R.id.txt_unit_left)
    CustomRobotoRegularTextView txt_unit_left;
    @BindView(R.id.separator1)
    View separator1;
    @BindView(R.id.separator2)
    View separator2;
    @BindView(R.id.txt_question)
    CustomRobotoRegularTextView txt_question;
    @BindView(R.id.txt_question_freetext)
    CustomRobotoBoldTextView txt_question_freetext;
    @BindView(R.id.txt_question_freetext_footnote)
    CustomRobotoRegularTextView txt_question_freetext_footnote;
    @BindView(R.id.txt_question_RadioButtonList)
    CustomRobotoBoldTextView txt_question_RadioButtonList;
    @BindView(R.id.txt_question1)
    CustomRobotoBoldTextView txt_question1;
    @BindView(R.id.txt_prev_response)
    CustomRobotoBoldTextView txt_prev_response;
    @BindView(R.id.txt_question1_footnote)
    CustomRobotoRegularTextView txt_question1_footnote;
    @BindView(R.id.txt_question_freetext_Static)
    CustomRobotoRegularTextView txt_question_freetext_Static;
    @BindView(R.id.range_seekbar)
    SeekBar range_seekbar;
    @BindView(R.id.btn_skipSurvey)
    Button btn_skipSurvey;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.txt_skip_link)
    CustomRobotoRegularTextView txt_skip_link;
    @BindView(R.id.img_category)
    ImageView img_category;
    @BindView(R.id.ll_FreeTextBox)
    LinearLayout ll_FreeTextBox;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * surveyCategoryList is the parsed question now on screen. commonUIHandling sets it, and every
     * layout method and save handler reads it.
     */
    SurveyCategoryList surveyCategoryList;
    Animation slideUp;
    Animation slideDown;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    LinearLayoutManager HorizontalLayout;
    RadioButtonListAdapter adapter;
    List<RadioButtonList> radioButtonLists;
    /**
     * pos is the selected radio row, or -1 for none. Because it is static, one value is shared by
     * all instances, so Init and RadioButtonLists reset it before use. The adapter callback sets
     * it when a row is tapped.
     */
    public static int pos = -1;
    //endregion

    //region Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Init, because Init binds views with ButterKnife and uses
        // them at once.
        setContentView(R.layout.activity_questionaire);
        Init();
    }

    /**
     * The animation and TextWatcher callbacks below have no body. Only afterTextChanged does work.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable edt) {

        // This only acts while edt_amount holds focus. Text that FreeTextBox sets while another
        // view is focused therefore does not reach progressvalue through this path.
        if (getCurrentFocus() == edt_amount) {
            if (edt.toString().trim().length() > 0) {

                // For these two short texts the typed value is kept as it is, without number
                // formatting, and the cursor is moved to the end.
                if (surveyCategoryList.getSurveyCategoryObjectResponse().getShortText().equals("Name and Age of Child") || surveyCategoryList.getSurveyCategoryObjectResponse().getShortText().equals("Goal Name")) {
                    progressvalue = edt.toString();
                    edt_amount.setSelection(edt.toString().length());
                } else {
                    String s = edt.toString().replace(",", "");
                    // Commas are stripped, the value parsed as double and truncated to int, then
                    // regrouped: typing "12345.9" gives "12,345". A non-numeric entry clears the
                    // answer and the text is left as typed.
                    try {
                        progressvalue = String.format("%,d", (int) Double.parseDouble(s));
                    } catch (NumberFormatException e) {
                        progressvalue = "";
                        return;
                    }
                    // The watcher is taken off before setText, because setText would otherwise
                    // call afterTextChanged again for its own change. It is put back right after
                    // the cursor is moved to the end.
                    edt_amount.removeTextChangedListener(this);
                    edt_amount.setText(progressvalue);
                    edt_amount.setSelection(edt_amount.getText().toString().trim().length());
                    edt_amount.addTextChangedListener(this);
                }

            } else {
                // An empty field clears the answer, so a Next tap then shows the valid_value toast
                // instead of saving.
                progressvalue = "";
            }
        }
    }


    @Override
    public void onResponse(Response<ResponseBody> response, int callerId, Activity activity) {
        // Replies for another activity only close the progress dialog.
        if (activity == mActivity) {

            switch (callerId) {
                // Caller id 10030 is the one getQuestionidApi passes, and 10032 is the one
                // getSaveAnswersApi passes. In both cases the dialog is closed before the reply is
                // handled.
                case 10030:
                    Common.dismisDialog();
                    categoryOneResponse(response);
                    break;
                case 10032:
                    Common.dismisDialog();
                    getSaveListResponse(response);

                    break;
            }
        } else {
            Common.dismisDialog();

        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int callerId, Activity activity) {
        // On an error reply only the dialog is closed. The current question stays on screen and
        // nothing is retried.
        Common.dismisDialog();

    }

    @Override
    public void onFailure(Throwable t, int callerId, Activity activity) {
        Common.dismisDialog();
        Utils.showLog("throw", "v-> " + t.getLocalizedMessage());

    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        // After the base handling, every JSON object that arrives here is parsed as the final
        // submit result.
        super.onSuccessResponse(jsonObject);
        getFinalSubmitDataResponse(jsonObject);
    }

    //endregion

    //region Private Methods
    private void Init() {
        //initialise the value here
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // The static pos may still hold a value from an earlier instance, so it is cleared here.
        pos = -1;
        // Binding must happen before any bound view is touched below.
        ButterKnife.bind(this);

        txt_module_name.setText(getResources().getString(R.string.my_goal));

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        intent = getIntent();
        if (intent != null) {
            if (Common.isNetworkAvailable(this)) {
                // The display image, the display text and the survey id come from the starting
                // intent. These requests are only made when a network is available.
                categoryImage = getIntent().getStringExtra("DisplayImage");
                mDisplayText = getIntent().getStringExtra("DisplayText");
                txt_module_name.setText(getResources().getString(R.string.my_goal)+" - "+mDisplayText);
                Id =getIntent().getIntExtra("survey_id",0);
                // The first question is requested with the NextQuestionId extra, and the survey id
                // is sent as QuestionSurveyListId.
                getQuestionidApi(String.valueOf(getIntent().getIntExtra("NextQuestionId", 0)),Id);
                // For a new survey (Id 0), a first save is posted with the display text as its
                // answer. getSaveListResponse sees Id 0 on that reply and stores the returned
                // ObjectResponse as the survey Id without moving to another question.
                if(Id == 0){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Id",Id);
                        jsonObject.put("uid",SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                        jsonObject.put("SurveyName",mDisplayText);

                        JSONArray jsonArray = new JSONArray();
                        JSONObject answerJson = new JSONObject();

                        answerJson.put("Id",Id);
                        answerJson.put("QuestionSurveyListId",0);
                        answerJson.put("QuestionId",getIntent().getIntExtra("QuestionId", 0));
                        answerJson.put("ResponseId",getIntent().getIntExtra("Id", 0));
                        answerJson.put("ValueText",mDisplayText);
                        answerJson.put("created_date", Utils_Functions.getCurrentDate());

                        jsonArray.put(answerJson);

                        jsonObject.put("QuestionResponseList",jsonArray);
                        // With org.json, putting a null value removes the key, so the body carries
                        // no response field.
                        jsonObject.put("response",null);
                        jsonObject.put("created_date",Utils_Functions.getCurrentDate());


                        getSaveAnswersApi(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }
            // This runs whether or not a network is present. When offline, categoryImage is still
            // its initial "".
            setImage(categoryImage);

            try {
                // pageFlag is only forwarded to the preview screen in getFinalSubmitDataResponse.
                pageFlag = getIntent().getIntExtra("pageFlag", 0);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The slider layout is shown at start, before the first question's control type is known.
        ll_SliderTextBox.setVisibility(View.VISIBLE);
        ll_CustomControl.setVisibility(View.GONE);
        ll_FreeTextBox.setVisibility(View.GONE);
        ll_RadioButtonList.setVisibility(View.GONE);

        btn_skipSurvey.setText("PREVIOUS");
        btn_skipSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime_Prev < 1000) {
                    return;
                }
                mLastClickTime_Prev = SystemClock.elapsedRealtime();
                // The listener is only attached to btn_skipSurvey, so this case is the only one
                // reached.
                switch (view.getId()) {
                    case R.id.btn_skipSurvey:
                        if(objects!=null && objects.size()>0){
                            // PREVIOUS drops the current question and draws the one now on top.
                            // For example, with [Q1, Q2, Q3] and Q3 showing, Q3 is removed and Q2
                            // is drawn from the default value the Next handler stored in it. With
                            // only Q1 left, the list becomes empty and the activity finishes.
                            objects.remove(surveyCategoryList);

                            if(objects.size()>0){
                                // This is checked against the question being left, which is still
                                // in surveyCategoryList at this point.
                                if(surveyCategoryList.getSurveyCategoryObjectResponse()!= null && surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName() != null && !surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName().equalsIgnoreCase("RadioButtonList")){
                                    checkSizeForButton();
                                }
                                // position must point at the last entry again, because the Next
                                // handler writes the answer into objects.get(position).
                                position = objects.size()-1;
                                commonUIHandling(objects.get(objects.size()-1));
                            }else {
                               finish();
                            }
                        }
                        else
                        {
                            finish();
                        }

                        break;
                }
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                switch (view.getId()) {
                    case R.id.btn_next:
                        if(objects!=null && objects.size()>0){
                            // responseSize is the index of the last option of the top question.
                            // The answer is stored as that option's default value, so that
                            // PREVIOUS can restore it. For one-option questions this is index 0,
                            // which is where SliderTextBox, FreeTextBox and StaticControl read the
                            // saved value. RadioButtonLists reads the last index.
                            position = objects.size()-1;
                            int responseSize =  objects.get(position).getSurveyCategoryObjectResponse().getSurveyCategoryList().size()-1;
                            // Child question stores both fields as "name-age", for example
                            // "Asha-5". SliderTextBox splits this at the last "-" when the
                            // question is shown again.
                            if(shortText.equalsIgnoreCase("Name and Age of Child")) {

                                // Name and age are checked separately, and each empty field has
                                // its own toast. Nothing is saved until both are filled in.
                                if(edt_name_child.getText().toString().trim().length() == 0) {
                                    Toast.makeText(QuestionaireActivity.this, getString(R.string.valid_name), Toast.LENGTH_SHORT).show();
                                } else if(edt_amount_layout1.getText().toString().trim().length() == 0){
                                    Toast.makeText(QuestionaireActivity.this, getString(R.string.valid_age), Toast.LENGTH_SHORT).show();
                                } else {
                                    progressvalue = edt_name_child.getText().toString()+"-"+edt_amount_layout1.getText().toString();
                                    objects.get(position).getSurveyCategoryObjectResponse().getSurveyCategoryList().get(responseSize).setDefaultValue(String.valueOf(progressvalue));
                                    commonValues();
                                }
                            } else {
                                // The other controls only need progressvalue to be non-empty. The
                                // value is not checked against the slider range here.
                                if (TextUtils.isEmpty(progressvalue)) {
                                    Toast.makeText(QuestionaireActivity.this, getString(R.string.valid_value), Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    objects.get(position).getSurveyCategoryObjectResponse().getSurveyCategoryList().get(responseSize).setDefaultValue(String.valueOf(progressvalue));
                                    // commonValues posts the answer. The next question is only
                                    // requested after the save reply arrives in
                                    // getSaveListResponse.
                                    commonValues();
                                }
                            }
                        }
                        break;
                }
            }
        });

        txt_skip_link.setOnClickListener((v) -> {
            // Skip drops the current question and opens the investment dashboard with CLEAR_TOP
            // and NEW_TASK, then finishes this screen.
            surveyCategoryList = null;
            Intent intent = new Intent(QuestionaireActivity.this, BuyNewInvestmentDashboardNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
        edt_amount_layout1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                try {
                    if (edt.toString().length() > 0) {
                        String input = edt.toString();
                        // Commas are removed before parsing, so "1,500" reads as 1500. A
                        // non-number throws and is caught below, which leaves the seekbar and the
                        // answer unchanged.
                        double temp = Double.parseDouble(input.replace(",", ""));

                        // A value below minval or above maxval resets the seekbar; an in-range
                        // value goes to the else branch and moves the seekbar.
                        if (temp < minval || temp > maxval) {
                            // Out of range, the seekbar is reset but progressvalue keeps its last
                            // value. For example, with range 1 to 100, typing "250" sets progress
                            // 0, while typing "45" sets progress 45 and the answer "45".
                            defaultval = 0;
                            range_seekbar.setProgress(defaultval);
                            Utils.showLog("range", " -- > less or more");
                        } else {
                            defaultval = (int) temp;
                            progressvalue = String.valueOf(defaultval);
                            range_seekbar.setProgress(defaultval);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // edt_amount uses the activity's own afterTextChanged above, which applies comma grouping.
        edt_amount.addTextChangedListener(this);
        edt_name_Static.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // The static text field copies every edit straight into the answer, with no check.
                progressvalue = edt.toString();
            }
        });
        // The child-name watcher does nothing. The Next handler reads edt_name_child directly.
        edt_name_child.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both slide animations are loaded here once for the screen's lifetime.
        slideUp = AnimationUtils.loadAnimation(this,
                R.anim.slide_from_left);

        slideDown = AnimationUtils.loadAnimation(this,
                R.anim.slide_from_right);

    }

    private void FreeTextBox() {
        // shortText is cleared so that the Next handler does not use the child name-and-age path
        // for this layout.
        shortText = "";
        ll_SliderTextBox.setVisibility(View.GONE);
        ll_CustomControl.setVisibility(View.GONE);
        ll_FreeTextBox.setVisibility(View.VISIBLE);
        ll_RadioButtonList.setVisibility(View.GONE);
        ll_StaticTextBox.setVisibility(View.GONE);
        // When a previous response exists, it becomes the heading and the question text moves into
        // the footnote. Otherwise the question text is the heading and the footnote is hidden.
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse() != null && !surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse().isEmpty()) {
            txt_question_freetext.setVisibility(View.VISIBLE);
            txt_question_freetext_footnote.setVisibility(View.VISIBLE);

            // replace \n\n with <br><br> to implement the new line
            if (surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse().contains("\\n\\n")) {
                // The search is for the literal characters backslash-n backslash-n in the server
                // text, not for real line breaks. They become HTML breaks for Html.fromHtml.
                String replaced = surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse().replace("\\n\\n", "<br><br>");
                txt_question_freetext.setText(Html.fromHtml(replaced));
            } else {
                txt_question_freetext.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse());
            }
            if (surveyCategoryList.getSurveyCategoryObjectResponse().getText() != null) {
                if (surveyCategoryList.getSurveyCategoryObjectResponse().getText().contains("\\n\\n")) {
                    txt_question_freetext_footnote.setText(Html.fromHtml(surveyCategoryList.getSurveyCategoryObjectResponse().getText().replace("\\n\\n", "<br><br>")));
                } else {
                    txt_question_freetext_footnote.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getText());
                }
            } else {
                txt_question_freetext_footnote.setText("");
            }
        } else {
            txt_question_freetext.setVisibility(View.VISIBLE);
            txt_question_freetext_footnote.setVisibility(View.INVISIBLE);
            txt_question_freetext.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getText());
        }

        // For "Save by Investing" the input is hidden. progressvalue is still filled in below,
        // from the saved value or "0".
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getShortText().equalsIgnoreCase("Save by Investing")) {
            edt_amount.setVisibility(View.GONE);
        } else {
            edt_amount.setVisibility(View.VISIBLE);
        }

        // Restore the saved answer if one exists; otherwise the answer defaults to "0" and the
        // field is cleared.
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue() != null && !TextUtils.isEmpty(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue())) {
            progressvalue = surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue();
            edt_amount.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue());
        } else {
            edt_amount.setText("");
            progressvalue = "0";
        }

    }

    private void RadioButtonLists() {
        // Only the radio list layout is shown. The answer and the static pos are cleared before
        // any saved choice is restored.
        ll_SliderTextBox.setVisibility(View.GONE);
        ll_CustomControl.setVisibility(View.GONE);
        ll_FreeTextBox.setVisibility(View.GONE);
        ll_RadioButtonList.setVisibility(View.VISIBLE);
        ll_StaticTextBox.setVisibility(View.GONE);
        txt_question_RadioButtonList.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getText());
        shortText = "";
        progressvalue="";
        pos = -1;
        // The saved choice is read from the last option, which is the index the Next handler
        // writes to.
        String savedValue = surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().size() - 1).getDefaultValue();
        RecyclerViewLayoutManager = new LinearLayoutManager(this);
        HorizontalLayout = (LinearLayoutManager) RecyclerViewLayoutManager;
        recyclerView.setLayoutManager(HorizontalLayout);
        radioButtonLists = new ArrayList<RadioButtonList>();
        // One RadioButtonList row is built per option, copying its id, question id, display text
        // and image.
        for (int i = 0; i < surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().size(); i++) {
            RadioButtonList radioButtonList = new RadioButtonList();
            radioButtonList.setId(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(i).getId());
            radioButtonList.setQuestionId(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(i).getQuestionId());
            radioButtonList.setDisplayText(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(i).getDisplayText());
            radioButtonList.setDisplayImage(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(i).getDisplayImage());
            radioButtonLists.add(radioButtonList);
            // Re-select the answer when the saved answer matches this row, for example
            // after coming back with PREVIOUS.
            if (savedValue != null && savedValue.equals(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(i).getDisplayText())) {
                pos = i;
                progressvalue= surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(i).getDisplayText();
            }

        }

        // Tapping a row stores that row's display text as the answer and its index in pos.
        adapter = new RadioButtonListAdapter(this, radioButtonLists, (model, rb, position) -> {
            progressvalue = model.getDisplayText();
            pos = position;
        });


        // This replaces the manager set a few lines above with another vertical one before the
        // adapter is attached.
        HorizontalLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(HorizontalLayout);

        recyclerView.setAdapter(adapter);
    }


    private void SliderTextBox() {

        // The slider layout is made visible if needed, and the other four layouts are hidden.
        if (ll_SliderTextBox.getVisibility() != View.VISIBLE) {
            ll_SliderTextBox.setVisibility(View.VISIBLE);
        }
        ll_CustomControl.setVisibility(View.GONE);
        ll_FreeTextBox.setVisibility(View.GONE);
        ll_RadioButtonList.setVisibility(View.GONE);
        ll_StaticTextBox.setVisibility(View.GONE);
        // With a footnote, the full question text is shown above it when present. Without one, the
        // heading is hidden and only holds the short text.
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getFootNote() != null && !surveyCategoryList.getSurveyCategoryObjectResponse().getFootNote().isEmpty()) {

            if (surveyCategoryList.getSurveyCategoryObjectResponse().getText() != null && !surveyCategoryList.getSurveyCategoryObjectResponse().getText().isEmpty()) {
                txt_question1.setVisibility(View.VISIBLE);
                txt_question1.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getText());
            }
            txt_question1_footnote.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getFootNote());
        } else {
            txt_question1.setVisibility(View.INVISIBLE);
            txt_question1.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getShortText());
        }
        // A previous response, when present, is shown in its own label. Otherwise the label is
        // removed from the layout.
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse() != null && !surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse().isEmpty()) {
            txt_prev_response.setVisibility(View.VISIBLE);
            txt_prev_response.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getPrevResponse());


        } else {
            txt_prev_response.setVisibility(View.GONE);
        }

        shortText = "";
        //Min Val
        minval = 1;
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getMinValue() != null) {
            minval = (int) Double.parseDouble(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getMinValue());
        }
        // SeekBar.setMin exists only from API 26. On older devices the bar starts at 0, while the
        // range checks still use minval.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            range_seekbar.setMin(minval);
        }

        //Max Val
        maxval = 1;
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getMaxValue() != null) {
            maxval = (int) Double.parseDouble(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getMaxValue());
        }
        range_seekbar.setMax(maxval);//here the max value

        //ChangeValueBy
        part = 1;
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getChangeValueBy() != null) {
            part = (int) Double.parseDouble(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getChangeValueBy());
        }
        range_seekbar.incrementProgressBy(part);

        //Default Val
        defaultval = 1;

        // shortText is set here so that the Next handler can recognise the child question.
        shortText = surveyCategoryList.getSurveyCategoryObjectResponse().getShortText();
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getShortText().equals("Name and Age of Child")) {
            edt_name_child.setVisibility(View.VISIBLE);
            if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue().contains("-")) {
                // The split is at the last "-" only. For example, "Mary-Ann-5" gives the name
                // "Mary-Ann" and the age "5", and the age becomes the slider position.
                String[] split = surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue().split("-(?=[^-]*$)");
                edt_name_child.setText(split[0]);
                edt_amount_layout1.setText(split[1]);
                defaultval = (int) Double.parseDouble(split[1]);
            } else {
                // With no "-" the whole default is treated as the age, and the name field is
                // cleared and shows its hint.
                edt_amount_layout1.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue());
                edt_name_child.setText("");
                edt_name_child.setHint(getResources().getString(R.string.name_of_child));
                defaultval = (int) Double.parseDouble(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue());
            }
        } else {
            // For other slider questions the saved default is parsed when present. Otherwise
            // defaultval stays 1.
            if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue() != null) {
                defaultval = (int) Double.parseDouble(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue());
            }
            edt_name_child.setVisibility(View.GONE);
        }

        // The answer starts as the slider default. val is the comma-grouped form, for example
        // 150000 becomes "150,000", and is passed on for display.
        range_seekbar.setProgress(defaultval);
        progressvalue = String.valueOf(defaultval);
        String val = String.format("%,d", defaultval);
        Utils.showLog("val", "  --> " + val);
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList() != null) {
            // checkUnitAlign writes val into edt_amount_layout1, and that fires its watcher, which
            // parses the text back and may move the seekbar again.
            checkUnitAlign(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getUnitAlign(), surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getUnit(), val);
        }
        range_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                                     @Override
                                                     public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
                                                         // Progress below one step, and a step of 0, are
                                                         // ignored. Without the second case the division
                                                         // would be by zero.
                                                         if (part != 0 && part <= progress) {
                                                             if (progress >= minval && progress <= maxval) {
                                                                 // progress / part is integer division, so the value
                                                                 // snaps down to a whole step before Math.round. For
                                                                 // example, progress 1,234 with step 100 gives 12,
                                                                 // then 1,200.
                                                                 progressvalue = String.valueOf(Math.round(progress / part) * part);

                                                                 Utils.showLog("val2", "  --> " + String.format("%,d", Math.round(progress / part) * part));
                                                                 if (surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList() != null) {
                                                                     checkUnitAlign(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getUnitAlign(),
                                                                             surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getUnit(), String.format("%,d", Math.round(progress / part) * part));
                                                                 }
                                                             }
                                                         }
                                                     }

                                                     @Override
                                                     public void onStartTrackingTouch(SeekBar seekBar) {
                                                     }

                                                     @Override
                                                     public void onStopTrackingTouch(SeekBar seekBar) {
                                                     }
                                                 }
        );
    }

    private void StaticControl() {
        // The static layout shows the question text with its saved default in an editable field.
        // The default also becomes the answer at once.
        shortText = "";
        ll_SliderTextBox.setVisibility(View.GONE);
        ll_CustomControl.setVisibility(View.GONE);
        ll_FreeTextBox.setVisibility(View.GONE);
        ll_RadioButtonList.setVisibility(View.GONE);
        ll_StaticTextBox.setVisibility(View.VISIBLE);
        progressvalue = surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getDefaultValue();
        txt_question_freetext_Static.setText(surveyCategoryList.getSurveyCategoryObjectResponse().getText());
        // setText fires the edt_name_Static watcher, which copies the same text into progressvalue
        // again.
        edt_name_Static.setText(progressvalue);

    }

    //endregion
    private void buttonsVisible(SurveyCategoryList objectResponse) {
        // Each time a question is drawn, all three navigation controls are made visible and usable
        // again.
        btn_skipSurvey.setVisibility(View.VISIBLE);
        btn_skipSurvey.setEnabled(true);
        btn_next.setVisibility(View.VISIBLE);
        btn_next.setEnabled(true);
        txt_skip_link.setVisibility(View.VISIBLE);
        txt_skip_link.setClickable(true);
        // The label depends on whether the first option has a NextQuestionId. getSaveListResponse
        // uses the same test to choose between loading the next question and submitting
        // everything.
        if(objectResponse.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getNextQuestionId() != null){
            btn_next.setText("Next");
        }else
        {
            btn_next.setText("Submit");

        }
    }


    /**
     * This parses a loaded question with lenient Gson. Any exception is printed and swallowed, and
     * the screen is not redrawn.
     */
    private void categoryOneResponse(Response<ResponseBody> response) {
        try {
            // The body stream is read once here, so it cannot be read again later.
            String data = response.body().string();
            Gson gson = new GsonBuilder().setLenient().create();
            surveyCategoryList = gson.fromJson(data, SurveyCategoryList.class);
            if (surveyCategoryList != null && surveyCategoryList.getResponse() != null) {
                if (surveyCategoryList.getResponse().getStatusCode() == 200) {
                    // The question is pushed before it is drawn, so it is already the top of
                    // objects when the Next handler reads it.
                    objects.add(surveyCategoryList);
                    commonUIHandling(surveyCategoryList);
                    if (surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName() != null && !surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName().equalsIgnoreCase("RadioButtonList")) {
                        checkSizeForButton();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkSizeForButton() {
        // The PREVIOUS button is made visible and usable again, with its label reset.
        btn_skipSurvey.setVisibility(View.VISIBLE);
        btn_skipSurvey.setEnabled(true);
        btn_skipSurvey.setText("PREVIOUS");
    }

    private void checkUnitAlign(String unitAlign, String unit, String defaultVal) {
        // A unit alignment of "R" or "r" puts the unit and separator on the right. Any other value
        // puts them on the left.
        if (unitAlign.equalsIgnoreCase("R")) {
            separator1.setVisibility(View.GONE);
            separator2.setVisibility(View.VISIBLE);
            txt_unit_left.setVisibility(View.GONE);
            txt_unit_right.setVisibility(View.VISIBLE);
            txt_unit_right.setText(unit);
        } else {
            separator1.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.GONE);
            txt_unit_right.setVisibility(View.GONE);
            txt_unit_left.setVisibility(View.VISIBLE);
            txt_unit_left.setText(unit);
        }

        // The formatted value goes through rupeeFormat into edt_amount_layout1, and the cursor is
        // put at the end of the text.
        String sAmount = CommonKeyUtility.rupeeFormat(defaultVal);
        edt_amount_layout1.setText(sAmount);
        edt_amount_layout1.setSelection(edt_amount_layout1.getText().toString().length());
    }

    private void commonUIHandling(SurveyCategoryList model) {
        surveyCategoryList = null;
        surveyCategoryList = model;
        // questionId and responseId come from the first option, and commonValues sends them with
        // the answer.
        questionId=surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getQuestionId();
        responseId=surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getId();
        buttonsVisible(surveyCategoryList);
        // The layout is chosen by control name, ignoring case. A null or unknown name only updates
        // the buttons and leaves the previous layout showing.
        if (surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName() != null && surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName().equalsIgnoreCase("SliderTextBox")) {
            SliderTextBox();
        } else if (surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName() != null && surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName().equalsIgnoreCase("FreeTextBox")) {
            FreeTextBox();
        } else if (surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName() != null && surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName().equalsIgnoreCase("RadioButtonList")) {
            RadioButtonLists();
        } else if (surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName() != null && surveyCategoryList.getSurveyCategoryObjectResponse().getConntrolName().equalsIgnoreCase("StaticControl")) {
            StaticControl();
        }
    }
    /**
     * Id is the survey id. It is 0 until the intent supplies one or the first save returns one,
     * and it goes into every save and into the final submit.
     */
    int Id = 0;
    int questionId = 0;
    int responseId = 0;
    private void commonValues() {
        // The answer is sent as text, so a grouped amount goes out as "12,345". SurveyName also
        // carries the answer.
        Utils.showLog("progressvalue"," ---> "+progressvalue);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id",Id);
            jsonObject.put("uid",SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            jsonObject.put("SurveyName",progressvalue);

            JSONArray jsonArray = new JSONArray();
            JSONObject answerJson = new JSONObject();

            answerJson.put("Id",Id);
            // The survey Id is sent both at the top level and inside the single answer entry.
            answerJson.put("QuestionSurveyListId",QuestionSurveyListId);
            answerJson.put("QuestionId",questionId);
            answerJson.put("ResponseId", responseId);
            answerJson.put("ValueText",progressvalue);
            answerJson.put("created_date", Utils_Functions.getCurrentDate());

            jsonArray.put(answerJson);

            jsonObject.put("QuestionResponseList",jsonArray);
            jsonObject.put("response",null);
            jsonObject.put("created_date",Utils_Functions.getCurrentDate());


            getSaveAnswersApi(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * pageFlag is read from the intent in Init and only forwarded to the preview.
     */
    private int pageFlag = 0;
    private void getFinalSubmitDataResponse(JSONObject jsonObject) {
        try {
            // The whole submit reply is passed on as the "data" extra, so the preview receives the
            // raw JSON text.
            String data = String.valueOf(jsonObject);
            Gson gson = new GsonBuilder().setLenient().create();
            QuestionaireSubmitDataResponseList responseModels = gson.fromJson(data, QuestionaireSubmitDataResponseList.class);
            if (responseModels != null && responseModels.getResponse().getStatusCode() == 200) {
                Intent intent = new Intent(this, QuestionairePreviewActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("Id", Id);
                intent.putExtra("pageFlag",pageFlag);
                // The image extra is the host prefix joined to the relative path that came from
                // the starting intent.
                intent.putExtra("categoryImage", "https://app.surveyhost.example" + categoryImage);
                intent.putExtra("DisplayText", mDisplayText);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getSaveAnswersApi(JSONObject jsonObject) {
        // When offline nothing is sent and no message is shown, so the screen stays on the current
        // question.
        if (Common.isNetworkAvailable(this)) {
            Utils.showLog("GetSaveAnswerList", "-->" + jsonObject.toString());
            Common.progressDialog(mActivity, "Please wait ...");
            // The body is the JSON text. Caller id 10032 routes the reply to getSaveListResponse.
            RequestBody lmRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            new ApiClient().apiRequest(ApiClient.getClient().GetSaveAnswerList(lmRequestBody), this, 10032, mActivity);
        }
    }
    private void getSaveListResponse(Response<ResponseBody> response) {
        try {
            String data = response.body().string();
            // The "response" field is read as a string and parsed again, whether the server sent
            // it as an object or as JSON text. Only a status_code of 200 goes on.
            JSONObject jsonObject = new JSONObject(data);
            String response1 = jsonObject.getString("response");
            JSONObject responseStatus = new JSONObject(response1);
            String status = responseStatus.getString("status_code");
            if (Integer.parseInt(status) == 200) {
                if (jsonObject.has("ObjectResponse")) {
                    String objectResponse = jsonObject.getString("ObjectResponse");
                    // A save that returns while Id is still 0 is taken as the one that creates the
                    // survey. Its ObjectResponse becomes the Id and nothing moves forward. An
                    // empty ObjectResponse keeps Id at 0.
                    if(Id == 0) {
                        if(!objectResponse.isEmpty()) {
                            Id = Integer.parseInt(objectResponse);
                        }

                    } else{
                        // With a known Id, the next question is requested if the current one names
                        // it. Otherwise all answers are submitted.
                        if(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getNextQuestionId() != null){
                            getQuestionidApi(surveyCategoryList.getSurveyCategoryObjectResponse().getSurveyCategoryList().get(0).getNextQuestionId(),Id);

                        }else
                        {
                            getSubmitAllAnswersApi();
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server's Id field carries the client code, and the survey id goes as
     * QuestionSurveyListId. Caller id 10030 routes the reply to categoryOneResponse.
     */
    public void getQuestionidApi(String nextQuestionId,int surveyListId) {
        if (Common.isNetworkAvailable(this)) {
            Common.progressDialog(mActivity, "Please wait ...");
            String mClientCode = null ;
            try {
                // Role 5 reads the client code from shared preferences, and roles 2 to 4 read it
                // from the client profile. Any other role leaves it null, and org.json then drops
                // the Id key.
                if (LoginRole == 5) {
                    mClientCode=SharedPrefrenceDataMethods.getClientcode("Client Code",mActivity);

                } else if (LoginRole == 2 || LoginRole == 3 || LoginRole == 4) {
                    mClientCode=EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                }
                JSONObject json = new JSONObject();
                json.put("QuestionId",nextQuestionId);
                json.put("QuestionSurveyListId",surveyListId);
                json.put("Id",mClientCode);
                Utils.showLog("GetQuestion", "-->" + json.toString());
                RequestBody lmRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

                new ApiClient().apiRequest(ApiClient.getClient().GetQuestion(lmRequestBody), this, 10030, mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void getSubmitAllAnswersApi() {
        if (Common.isNetworkAvailable(this)) {
            String ClientCode = null;
            // The client code is chosen by role in the same way as in getQuestionidApi.
            if (LoginRole == 5) {
                ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);

            } else if (LoginRole == 2 || LoginRole == 3 || LoginRole == 4) {
                ClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();

            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ClientCode", ClientCode);
                jsonObject.put("Surveyid",Id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String GET_SURVEY_SCHEME_LIST_URL = "https://api.surveyhost.example/api/GetSurveySchemeList";
            // The encrypted POST helper is inherited from BaseActivity, and its JSON result is
            // handled in onSuccessResponse.
            executeJsonObjectRequest_Encrypt(Request.Method.POST, GET_SURVEY_SCHEME_LIST_URL, jsonObject.toString());

        }
    }

    private void setImage(String url) {

        // The image is loaded at the view's current measured size. Both listener methods return
        // false, so the default handling still runs.
        Glide.with(mContext).load(url).apply(new RequestOptions().override(img_category.getMeasuredWidth(),
                img_category.getMeasuredHeight())).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(new RequestOptions().error(R.drawable.ic_image_error).diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_category);


    }


}
