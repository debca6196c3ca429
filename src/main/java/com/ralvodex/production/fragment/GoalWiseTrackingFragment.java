/*
 * Shows the user's investment goals and sends them on to the matching goal, fixed-deposit or
 * scheme screens. On start it loads the goal categories, then the completed and later goals, and
 * fills three lists. The screen makes several different POST calls, and every reply comes back to
 * one success callback. Before each call, a shared apiType field is set, and the callback uses it
 * to choose how to parse the reply, so the reply is read by whichever type was set last. A
 * category tap can start an action call or open a new-goal dialog. A later-goal tap loads saved
 * survey schemes, then SIP data, builds the shared scheme list and opens the schemes screen. That
 * screen's result clears the schemes it names.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuildWealthActivity;
import com.ralvodex.production.activity.FixedDepositBuySchemesActivity;
import com.ralvodex.production.activity.QuestionaireActivity;
import com.ralvodex.production.activity.QuestionaireSchemesActivity;
import com.ralvodex.production.adapter.CustomRiskArrayAdapter;
import com.ralvodex.production.adapter.GoalBasedCategoryAdapter;
import com.ralvodex.production.adapter.GoalBasedSchemeListAdapter;
import com.ralvodex.production.adapter.LaterGoalsAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.OnclickGoalBasedProductListener;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.FetchRefreshCustomModel;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.QuestionaireSubmitDataResponse;
import com.ralvodex.production.model.QuestionaireSubmitDataResponseList;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeCategory;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.model.goal_based_tracking.FetchGoalStatusModel;
import com.ralvodex.production.model.goal_based_tracking.GoalListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also listens for item taps from the category and later-goal adapters, and for refresh signals
 * from the FetchRefreshCustomModel singleton.
 */
public class GoalWiseTrackingFragment extends BaseFragment implements OnclickGoalBasedProductListener, LaterGoalsAdapter.ItemClickListener, FetchRefreshCustomModel.OnCustomStateListener {
    /**
     * Becomes true once a goal-status reply with status 200 has filled the completed and later
     * lists; this class never resets it.
     */
    public boolean isApiCall = false;
    View rootView;
    @BindView(R.id.rvProductCategory)
    RecyclerView rvProductCategory;
    @BindView(R.id.rvCompletedProductList)
    RecyclerView rvCompletedProductList;
    @BindView(R.id.rvLaterProductList)
    RecyclerView rvLaterProductList;
    GoalBasedCategoryAdapter goalBasedCategoryAdapter;
    GoalBasedSchemeListAdapter goalBasedSchemeListAdapter;
    LaterGoalsAdapter laterGoalsAdapter;
    /**
     * Flat list of the DataInputList items from the first user-journey option. It is built by the
     * goal-based reply and later handed to the completed-goals adapter, so that reply has to
     * arrive first.
     */
    ArrayList<GoalListModel.DataInputList> dataInputLists;
    /**
     * Kept from the saved-survey reply because the SIP-data reply handler later reads the asset
     * allocation and category list from it.
     */
    QuestionaireSubmitDataResponseList questionaireSubmitDataResponseList;
    /**
     * Request code for the schemes screen; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int REQUEST_CODE_SCHEME_ACTION = 2335;
    /**
     * Read from shared preferences in init; the category tap handler compares it with 4 to decide
     * whether profile checks run.
     */
    private int LoginRole;
    /**
     * Cleared and refilled from the database each time SIP data arrives.
     */
    private List<Scheme> selectedSchemeList = new ArrayList<>();
    /**
     * Holds the list that SchemeListManager returns when the fragment is built. It is cleared and
     * refilled in place, never reassigned, and the reset helpers look up schemes in it.
     */
    private List<Scheme> mainList = SchemeListManager.getSelectedSchemeList();
    /**
     * Goal id of the last later goal that was tapped, later passed to the schemes screen as
     * survey_id.
     */
    int surveyId = 0;
    String TAGFlag = "";
    /**
     * Marks which request is in flight. The success handler branches on it, so each request method
     * must set it before executing.
     */
    private GoalWiseTrackingFragment.ApiType apiType = GoalWiseTrackingFragment.ApiType.INVESTMENT_PLAN_GOAL_BASED;

    /**
     * One value per endpoint this fragment calls; each one selects a branch in onSuccessResponse.
     */
    private enum ApiType {
        INVESTMENT_PLAN_GOAL_BASED,
        INVESTMENT_PLAN_ACTION,
        FETCHGOAL_STATUS,
        PREVIOUS_SAVED_GOAL_SUBMIT,
        FREQUENCY_DATE,
        SAVE_NEW_GOAL_DATA
    }

    public GoalWiseTrackingFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates and keeps the root view; binding waits until onActivityCreated so init runs
     * after the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_goal_wise_tracking, container, false);
        return rootView;
    }

    /**
     * init needs the root view saved by onCreateView, so it runs here instead of in onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init(rootView);
    }

    /**
     * Binds views, turns off nested scrolling on the three lists so they scroll with their parent,
     * registers for refresh signals, then starts the first request in the load chain.
     */
    private void init(View rootView) {
        ButterKnife.bind(this, rootView);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        rvCompletedProductList.setNestedScrollingEnabled(false);
        rvLaterProductList.setNestedScrollingEnabled(false);
        rvProductCategory.setNestedScrollingEnabled(false);
        // After this call, a refresh signal triggers stateChanged, which fetches goal status
        // again.
        FetchRefreshCustomModel.getInstance().setListener(this);
        // Starts the chain: the goal-based plan reply calls fetchGoalStatus, and that reply fills
        // the goal lists.
        getInvestmentPlan();
    }

    /**
     * Chooses what a category tap does from its product id. "1" sends an action request, subject
     * to the profile gates below. "0" opens the new-goal dialog with three fixed risk options. Any
     * other product id, including a null one, sends an action request if the item has an id. Any
     * exception is caught and printed.
     */
    @Override
    public void OnclickGoalBasedProduct(int journeyId, GoalListModel.DataInputList dataInputLists, boolean flag, JSONArray jsonArray) {
        try {
            if (dataInputLists != null && dataInputLists.getProductId() != null && dataInputLists.getProductId().equalsIgnoreCase("1")) {
                // These journeys are opened without checking the profile status
                if (dataInputLists.getId() == 14 || dataInputLists.getId() == 63 || dataInputLists.getId() == 1064 || dataInputLists.getId() == 1072) {
                    getInvestmentPlanAction(dataInputLists.getId(), jsonArray);
                } else if (LoginRole != 4) {
                    // Both an empty profile status and role 4 leave the tap with no effect. Only
                    // "Completed", compared without case, lets the action go ahead; any other
                    // status shows the profile-status prompt.
                    if (!TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                        if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                            getInvestmentPlanAction(dataInputLists.getId(), jsonArray);
                        } else {
                            Utility.checkProfileStatus(mActivity);
                        }
                    }
                }
            } else if (dataInputLists != null && dataInputLists.getProductId() != null && dataInputLists.getProductId().equalsIgnoreCase("0")) {
                // Risk choices for the spinner; the first one, Conservative, becomes the default
                // risk value in the dialog.
                ArrayList<String> list = new ArrayList<>();
                list.add("Conservative");
                list.add("Moderate");
                list.add("Aggressive");
                newGoalPopup(mActivity, list, "", EditProfileManager.getClientCreationBean(), dataInputLists.getId(), "", "", 1);
            } else {
                // Here the item's productId is null or neither "1" nor "0"; the action request
                // goes out only when the item has an id.
                if (dataInputLists != null && dataInputLists.getId() != null) {
                    getInvestmentPlanAction(dataInputLists.getId(), jsonArray);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Joins the scheme codes of the list in order with commas and no spaces. For example, codes X,
     * Y and Z give "X,Y,Z", one item gives its code alone, and an empty list gives "".
     */
    public String combinedString(List<SchemeCategory.SchemeLists> listName) {
        String schemeCodes = "";

        for (int i = 0; i < listName.size(); i++) {
            if (i == 0) {
                schemeCodes = listName.get(i).getSchemesDetail().getSchemeCode();
            } else {
                schemeCodes = schemeCodes + "," + listName.get(i).getSchemesDetail().getSchemeCode();
            }
        }
        return schemeCodes;
    }

    /**
     * Second step of the later-goal flow. It asks for SIP details of every scheme in the saved
     * survey list; the FREQUENCY_DATE reply then builds the scheme list and opens the schemes
     * screen.
     */
    private void bindingDataAndApiCall(QuestionaireSubmitDataResponseList questionaireSubmitDataResponseList) {
        apiType = GoalWiseTrackingFragment.ApiType.FREQUENCY_DATE;
        BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();
        buyMoreMultipleSchemeRequest.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
        // All survey scheme codes go in a single comma-joined string, so one request covers every
        // scheme.
        buyMoreMultipleSchemeRequest.setSchemeCode(combinedString(questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList()));
        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        buyMoreMultipleSchemeRequest.setUserRequest(userRequest);

        // Only fields marked with Gson's @Expose annotation are written to the request JSON.
        String params = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreMultipleSchemeRequest);
        Utils.showLog("BuyNewInvestmentdashboardNew", "API_CALl -> https://api.fundsapp.example/api/BuyMoreForMultipleSchemes_V1,    PARAMA-> " + params);
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/BuyMoreForMultipleSchemes_V1", params);

    }

    /**
     * Builds the same three-level body as the other request methods: device details inside
     * UserRequest, inside the envelope with the client code. It also names the API and marks the
     * reply as the goal-based category list.
     */
    public void getInvestmentPlan() {
        try {
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject jsonObjectBody = new JSONObject();
            jsonObjectBody.put("device_id", deviceInfo.getDeviceId());
            jsonObjectBody.put("device_token", deviceInfo.getDeviceToken());
            jsonObjectBody.put("device_type", deviceInfo.getDeviceType());
            jsonObjectBody.put("device_model", deviceInfo.getDeviceModel());
            jsonObjectBody.put("device_name", deviceInfo.getDeviceName());
            jsonObjectBody.put("device_os_version", deviceInfo.getDeviceOsVersion());
            jsonObjectBody.put("app_version", deviceInfo.getAppVersion());
            jsonObjectBody.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            // UserRequest wraps the user id, the role, the network result and the device block
            // built above.
            JSONObject jsonObjectBodyUserRequest = new JSONObject();
            jsonObjectBodyUserRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            jsonObjectBodyUserRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            jsonObjectBodyUserRequest.put("IPAddress", Utility.networkDetect(mActivity));
            jsonObjectBodyUserRequest.put("Source", Utility.getFlavor());
            jsonObjectBodyUserRequest.put("AppOrWeb", "App");
            jsonObjectBodyUserRequest.put("deviceInfo", jsonObjectBody);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("ApiName", "getInvestmentPlan");
            jsonObject.put("UserRequest", jsonObjectBodyUserRequest);
            Utils.showLog("InvestmentPlanRequest", " getInvestmentPlan -> " + jsonObject);
            // Set just before executing so the reply is parsed as the category list.
            apiType = GoalWiseTrackingFragment.ApiType.INVESTMENT_PLAN_GOAL_BASED;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/getInvestmentPlan_GoalBased", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the new-goal form. A corpus slider and a time-frame slider are each kept in
     * step with a text field. The form validates the input and, on submit, calls createNewGoal
     * with the goal id of the tapped category. schemeCode, clientCreationBean, amount, schemeName
     * and position are not read in this method.
     */
    private void newGoalPopup(Context context, ArrayList<String> groupItemList, String schemeCode, ClientCreationBean clientCreationBean, int goalId, String amount, String schemeName, int position) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull fails fast if the dialog has no window, before the background, animation
        // and layout are set on it.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.new_goal_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Neither back nor a tap outside closes the form; only Cancel, or a valid Submit,
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final CustomRobotoRegularEdittextLength editNewGoalName = (CustomRobotoRegularEdittextLength) dialog.findViewById(R.id.editNewGoalName);
        SeekBar seekbarTargetCorpus = (SeekBar) dialog.findViewById(R.id.seekbarTargetCorpus);
        CustomRobotoRegularEditText edtTargetCorpus = (CustomRobotoRegularEditText) dialog.findViewById(R.id.edtTargetCorpus);
        SeekBar seekbarTimeFrame = (SeekBar) dialog.findViewById(R.id.seekbarTimeFrame);
        CustomRobotoRegularEditText edtTimeFrame = (CustomRobotoRegularEditText) dialog.findViewById(R.id.edtTimeFrame);
        Spinner spinnerRisk = (Spinner) dialog.findViewById(R.id.spinnerRisk);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
        // Single-element arrays let the anonymous listeners below change values that they capture
        // as effectively final locals.
        final String[] corpusValue = {"0"};
        final String[] timeFrameValue = {"0"};
        String[] riskValue = {""};
        // A null risk list leaves the spinner without an adapter and riskValue empty, so Submit
        // then stops at the risk check. An empty list gives the same empty riskValue.
        if (groupItemList != null) {
            if (groupItemList.size() > 0) {
                riskValue[0] = groupItemList.get(0);
            }
            spinnerRisk.setAdapter(new CustomRiskArrayAdapter(context, R.layout.custom_risk_spinner_item, groupItemList));
        }
        // Corpus range runs from 0 to 100000000. setMin exists only from API 26, and lower levels
        // keep the default minimum of 0.
        seekbarTargetCorpus.setMax(100000000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbarTargetCorpus.setMin(0);
        }
        // Sets the step used when the bar is moved with keys; dragging can still land on any whole
        // value.
        seekbarTargetCorpus.incrementProgressBy(1000);
        seekbarTargetCorpus.setProgress(0);
        edtTargetCorpus.setText("0");
        // Time frame is capped at 60. The minimum of 1 applies only from API 26.
        seekbarTimeFrame.setMax(60);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbarTimeFrame.setMin(1);
        }
        seekbarTimeFrame.incrementProgressBy(1);
        seekbarTimeFrame.setProgress(1);
        // Starts at "0", and the listeners are attached later, so timeFrameValue stays "0" and
        // Submit is refused until the user moves the slider or types a value.
        edtTimeFrame.setText("0");
        Utility.addTextWatcher(edtTargetCorpus);
        // Keeps the corpus slider in step with typed text. If the text does not parse as an int,
        // the exception is caught and the slider stays where it was, but corpusValue still holds
        // the text.
        edtTargetCorpus.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable edit) {
                try {
                    // Commas are stripped before parsing. The value is stored before the parse, so
                    // text that fails to parse is still what Submit checks.
                    corpusValue[0] = Utility.trimCommaOfString(edit.toString());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Values above 100000000 are clamped by the SeekBar. The progress callback
                        // then writes the clamped value back into the text. For example, typing
                        // 200000000 leaves the text at 100000000.
                        seekbarTargetCorpus.setProgress(Integer.parseInt(corpusValue[0]), true);
                        edtTargetCorpus.setSelection(edtTargetCorpus.getText().length());
                    } else {
                        seekbarTargetCorpus.setProgress(Integer.parseInt(corpusValue[0]));
                        edtTargetCorpus.setSelection(edtTargetCorpus.getText().length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // Mirrors the slider into the text field. The text watcher then calls setProgress with the
        // same value, which ProgressBar ignores, so the two listeners do not loop.
        seekbarTargetCorpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Progress is stored as plain digits with no commas, so "0" means no corpus
                    // was chosen.
                    corpusValue[0] = String.valueOf(progress);
                    edtTargetCorpus.setText(corpusValue[0]);
                    edtTargetCorpus.setSelection(edtTargetCorpus.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Keeps the time-frame slider in step with typed text. Unlike the corpus field, the text
        // is not trimmed of commas before parsing.
        edtTimeFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable edit) {
                try {
                    // As with the corpus, the raw text is stored before parsing, so input that
                    // fails to parse still reaches validation.
                    timeFrameValue[0] = edit.toString();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        seekbarTimeFrame.setProgress(Integer.parseInt(timeFrameValue[0]), true);
                        edtTimeFrame.setSelection(edtTimeFrame.getText().length());
                    } else {
                        seekbarTimeFrame.setProgress(Integer.parseInt(timeFrameValue[0]));
                        edtTimeFrame.setSelection(edtTimeFrame.getText().length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // Writes the slider position into the time-frame text; at position 0 the text is "0",
        // which Submit rejects.
        seekbarTimeFrame.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    timeFrameValue[0] = String.valueOf(progress);
                    edtTimeFrame.setText(timeFrameValue[0]);
                    edtTimeFrame.setSelection(edtTimeFrame.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Each spinner selection replaces the default taken from the first list item with the
        // item's string form.
        spinnerRisk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    riskValue[0] = String.valueOf(parent.getAdapter().getItem(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Checks run in order: goal name, corpus, time frame, risk. Only the first failure is
        // shown, and the dialog stays open.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If the name field is not found, this check is skipped, and the later read of
                    // the name throws; the catch below prints the exception and the dialog stays
                    // open.
                    if (editNewGoalName != null && TextUtils.isEmpty(editNewGoalName.getText().toString())) {
                        Utility.showDialogValidation((Activity) context, context.getResources().getString(R.string.please_enter_goal_name));
                    } else if (TextUtils.isEmpty(corpusValue[0]) || corpusValue[0].equals("0")) {
                        Utility.showDialogValidation((Activity) context, context.getResources().getString(R.string.please_enter_corpus_value));
                    } else if (TextUtils.isEmpty(timeFrameValue[0]) || timeFrameValue[0].equals("0")) {
                        Utility.showDialogValidation((Activity) context, context.getResources().getString(R.string.please_enter_time_frame_value));
                    } else if (TextUtils.isEmpty(riskValue[0])) {
                        Utility.showDialogValidation((Activity) context, context.getResources().getString(R.string.please_select_risk_profile));
                    } else {
                        // The request goes out before the dialog closes. Its reply, if the status
                        // is 200, reloads the goal lists through fetchGoalStatus.
                        createNewGoal(editNewGoalName.getText().toString().trim(), corpusValue[0], timeFrameValue[0], riskValue[0], goalId);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the new goal with corpus and time exactly as entered, scheme code and folio left
     * empty, and the tapped category's goal id. The SAVE_NEW_GOAL_DATA reply reloads goal status
     * when the status is 200.
     */
    public void createNewGoal(String goalName, String corpus, String time, String risk, int goalId) {
        try {
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject jsonObjectBody = new JSONObject();
            jsonObjectBody.put("device_id", deviceInfo.getDeviceId());
            jsonObjectBody.put("device_token", deviceInfo.getDeviceToken());
            jsonObjectBody.put("device_type", deviceInfo.getDeviceType());
            jsonObjectBody.put("device_model", deviceInfo.getDeviceModel());
            jsonObjectBody.put("device_name", deviceInfo.getDeviceName());
            jsonObjectBody.put("device_os_version", deviceInfo.getDeviceOsVersion());
            jsonObjectBody.put("app_version", deviceInfo.getAppVersion());
            jsonObjectBody.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject jsonObjectBodyUserRequest = new JSONObject();
            jsonObjectBodyUserRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            jsonObjectBodyUserRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            jsonObjectBodyUserRequest.put("IPAddress", Utility.networkDetect(mActivity));
            jsonObjectBodyUserRequest.put("Source", Utility.getFlavor());
            jsonObjectBodyUserRequest.put("AppOrWeb", "App");
            jsonObjectBodyUserRequest.put("deviceInfo", jsonObjectBody);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("Time", time);
            jsonObject.put("CorpusValue", corpus);
            jsonObject.put("GoalName", goalName);
            jsonObject.put("Risk", risk);
            jsonObject.put("schemeCode", "");
            jsonObject.put("FolioNo", "");
            jsonObject.put("GoalId", goalId);
            jsonObject.put("UserRequest", jsonObjectBodyUserRequest);
            Utils.showLog("MutualFundInvestmentFragment", " SAVE_NEW_GOAL_DATA -> " + jsonObject);
            apiType = GoalWiseTrackingFragment.ApiType.SAVE_NEW_GOAL_DATA;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/SaveNewGoalData", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the completed and later goals. It runs after the category load, after a new goal is
     * saved, and on a refresh signal; the reply replaces both lists' adapters.
     */
    private void fetchGoalStatus() {
        try {
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject jsonObjectBody = new JSONObject();
            jsonObjectBody.put("device_id", deviceInfo.getDeviceId());
            jsonObjectBody.put("device_token", deviceInfo.getDeviceToken());
            jsonObjectBody.put("device_type", deviceInfo.getDeviceType());
            jsonObjectBody.put("device_model", deviceInfo.getDeviceModel());
            jsonObjectBody.put("device_name", deviceInfo.getDeviceName());
            jsonObjectBody.put("device_os_version", deviceInfo.getDeviceOsVersion());
            jsonObjectBody.put("app_version", deviceInfo.getAppVersion());
            jsonObjectBody.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject jsonObjectBodyUserRequest = new JSONObject();
            jsonObjectBodyUserRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            jsonObjectBodyUserRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            jsonObjectBodyUserRequest.put("IPAddress", Utility.networkDetect(mActivity));
            jsonObjectBodyUserRequest.put("Source", Utility.getFlavor());
            jsonObjectBodyUserRequest.put("AppOrWeb", "App");
            jsonObjectBodyUserRequest.put("deviceInfo", jsonObjectBody);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("UserRequest", jsonObjectBodyUserRequest);
            Utils.showLog("InvestmentPlanRequest", " FETCH_GOAL_STATUS -> " + jsonObject);
            apiType = GoalWiseTrackingFragment.ApiType.FETCHGOAL_STATUS;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/fetchGoalStatus", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server what to open for a journey. The reply's ActionName chooses the next screen
     * in onSuccessResponse.
     */
    private void getInvestmentPlanAction(int journeyId, JSONArray jsonArrayValue) {
        try {
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject jsonObjectBody = new JSONObject();
            jsonObjectBody.put("device_id", deviceInfo.getDeviceId());
            jsonObjectBody.put("device_token", deviceInfo.getDeviceToken());
            jsonObjectBody.put("device_type", deviceInfo.getDeviceType());
            jsonObjectBody.put("device_model", deviceInfo.getDeviceModel());
            jsonObjectBody.put("device_name", deviceInfo.getDeviceName());
            jsonObjectBody.put("device_os_version", deviceInfo.getDeviceOsVersion());
            jsonObjectBody.put("app_version", deviceInfo.getAppVersion());
            jsonObjectBody.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject jsonObjectBodyUserRequest = new JSONObject();
            jsonObjectBodyUserRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            jsonObjectBodyUserRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            jsonObjectBodyUserRequest.put("IPAddress", Utility.networkDetect(mActivity));
            jsonObjectBodyUserRequest.put("Source", Utility.getFlavor());
            jsonObjectBodyUserRequest.put("AppOrWeb", "Android");
            jsonObjectBodyUserRequest.put("deviceInfo", jsonObjectBody);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("ApiName", "getInvestmentPlanAction");
            jsonObject.put("JourneyID", journeyId);
            // With no array, Value is sent as an empty string rather than being left out.
            if (jsonArrayValue == null) {
                jsonObject.put("Value", "");
            } else {
                jsonObject.put("Value", jsonArrayValue);
            }
            jsonObject.put("UserRequest", jsonObjectBodyUserRequest);
            Utils.showLog("InvestmentPlanRequest", " " + "getInvestmentPlanAction" + " -> " + jsonObject);
            apiType = GoalWiseTrackingFragment.ApiType.INVESTMENT_PLAN_ACTION;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/getInvestmentPlanAction", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends each reply to the branch for the current apiType. Branches that parse with Gson assume
     * a response object with a status code, and only status 200 changes the screen. In most
     * branches, exceptions are caught and printed.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson gson = new Gson();
        Utils.showLog("Goal_Based_Tracking_Response", " " + response);
        // Category reply: flattens the items, shows them in a horizontal list, then always calls
        // fetchGoalStatus, even when the status is not 200.
        if (apiType == GoalWiseTrackingFragment.ApiType.INVESTMENT_PLAN_GOAL_BASED) {
            GoalListModel goalListModel = gson.fromJson(response.toString(), GoalListModel.class);
            if (goalListModel.getResponse().getStatusCode() == 200) {
                if (goalListModel.getUserJourneyOptions() != null) {
                    dataInputLists = new ArrayList<>();
                    // The guard checks only the first DataInput's list, but the loop then adds the
                    // lists of every DataInput of the first journey option.
                    if (goalListModel.getUserJourneyOptions() != null && goalListModel.getUserJourneyOptions().size() > 0 && goalListModel.getUserJourneyOptions().get(0).getDataInput() != null && goalListModel.getUserJourneyOptions().get(0).getDataInput().size() > 0 && goalListModel.getUserJourneyOptions().get(0).getDataInput().get(0).getDataInputList() != null) {
                        for (int i = 0; i < goalListModel.getUserJourneyOptions().get(0).getDataInput().size(); i++) {
                            dataInputLists.addAll(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList());
                        }
                    }
                    goalBasedCategoryAdapter = new GoalBasedCategoryAdapter(mActivity, dataInputLists, 0, this);
                    rvProductCategory.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                    rvProductCategory.setAdapter(goalBasedCategoryAdapter);
                }
            }
            // Runs in the FETCHGOAL_STATUS branch only after this call, so dataInputLists is ready
            // when the completed-goals adapter needs it.
            fetchGoalStatus();
        } else if (apiType == GoalWiseTrackingFragment.ApiType.SAVE_NEW_GOAL_DATA) {
            try {
                // A failed save does nothing visible here; only status 200 reloads the goal lists.
                if (response.getJSONObject("response").getInt("status_code") == 200) {
                    fetchGoalStatus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiType == GoalWiseTrackingFragment.ApiType.FETCHGOAL_STATUS) {
            try {
                FetchGoalStatusModel fetchGoalStatusModel = gson.fromJson(response.toString(), FetchGoalStatusModel.class);
                // A null completed or later list leaves the old adapter on that list in place; the
                // other list is still updated.
                if (fetchGoalStatusModel.getResponse().getStatusCode() == 200) {
                    if (fetchGoalStatusModel.getCompletedGoals() != null) {
                        // Completed goals are given the category items so the adapter can use them
                        // with each goal.
                        goalBasedSchemeListAdapter = new GoalBasedSchemeListAdapter(mActivity, fetchGoalStatusModel.getCompletedGoals(), dataInputLists);
                        rvCompletedProductList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                        rvCompletedProductList.setAdapter(goalBasedSchemeListAdapter);

                    }
                    if (fetchGoalStatusModel.getLaterGoals() != null) {
                        laterGoalsAdapter = new LaterGoalsAdapter(mActivity, fetchGoalStatusModel.getLaterGoals());
                        rvLaterProductList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                        laterGoalsAdapter.setClickListener(this);
                        rvLaterProductList.setAdapter(laterGoalsAdapter);
                    }
                    // Set only when the status is 200, even if both goal lists were null.
                    isApiCall = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiType == GoalWiseTrackingFragment.ApiType.INVESTMENT_PLAN_ACTION) {
            try {
                // ActionName picks the screen: the questionnaire, build-wealth or fixed-deposit
                // screen. Any other name, or any status other than 200, does nothing.
                if (response.getJSONObject("response").getInt("status_code") == 200) {
                    String actionTypeName = response.getString("ActionName");
                    // Questionnaire extras come from the reply's Goal object; a missing key throws
                    // and is caught, so nothing opens.
                    if (actionTypeName.equalsIgnoreCase("QuestionaireActivity")) {
                        Intent intent = new Intent(mActivity, QuestionaireActivity.class);
                        intent.putExtra("NextQuestionId", response.getJSONObject("Goal").getInt("NextQuestionId"));
                        intent.putExtra("DisplayImage", response.getJSONObject("Goal").getString("DisplayImage"));
                        intent.putExtra("survey_id", response.getJSONObject("Goal").getInt("QuestionSurveyListId"));
                        intent.putExtra("DisplayText", response.getJSONObject("Goal").getString("DisplayText"));
                        intent.putExtra("pageFlag", 2);
                        startActivity(intent);
                    } else if (actionTypeName.equalsIgnoreCase("BuildWealthActivity")) {
                        Intent intent = new Intent(mActivity, BuildWealthActivity.class);
                        intent.putExtra("Category Id", response.getJSONObject("Product").getInt("Product_Id"));
                        intent.putExtra("ACTION", response.getJSONObject("Product").getString("Perform_Action"));
                        startActivity(intent);
                    } else if (actionTypeName.equalsIgnoreCase("FixedDepositBuySchemesActivity")) {
                        // productID stays "" when Product_Id is empty; categoryId then becomes 0
                        // and is sent as the category id.
                        String productID[] = {""};
                        // A missing Scheme object or Product_Id key throws JSONException. The
                        // catch below then ends the branch without opening any screen.
                        if (response.getJSONObject("Scheme").getString("Product_Id") != null && !TextUtils.isEmpty(response.getJSONObject("Scheme").getString("Product_Id"))) {
                            productID[0] = response.getJSONObject("Scheme").getString("Product_Id");
                        }
                        int categoryId = 0;
                        categoryId = productID[0] != null && !TextUtils.isEmpty(productID[0]) ? Integer.parseInt(productID[0]) : 0;

                        JSONArray arrDocment = new JSONArray();
                        arrDocment.put(response.getJSONObject("Scheme").getJSONArray("Data"));

                        JSONArray jsonArray1 = new JSONArray();
                        jsonArray1 = response.getJSONObject("Scheme").getJSONArray("Data");
                        // Each Data entry becomes an FD_Scheme. Any key missing from an entry
                        // aborts the whole branch through the catch.
                        ArrayList<FD_Scheme> get_Scheme = new ArrayList<FD_Scheme>();
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            FD_Scheme ckyc = new FD_Scheme();
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1 = jsonArray1.getJSONObject(i);
                            ckyc.setDescription(jsonObject1.getString("Description"));
                            // Numeric fields that arrive as "" are skipped and keep the FD_Scheme
                            // default. A non-numeric string throws NumberFormatException, which
                            // also aborts the branch.
                            if (!jsonObject1.getString("FiveYearInterest").equals("")) {
                                ckyc.setFiveYearInterest(Double.valueOf(jsonObject1.getString("FiveYearInterest")));
                            }
                            if (!jsonObject1.getString("FourYearInterest").equals("")) {
                                ckyc.setFourYearInterest(Double.valueOf(jsonObject1.getString("FourYearInterest")));
                            }
                            if (!jsonObject1.getString("OneYearInterest").equals("")) {
                                ckyc.setOneYearInterest(Double.valueOf(jsonObject1.getString("OneYearInterest")));
                            }
                            if (!jsonObject1.getString("OtherProductMAXAmount").equals("")) {
                                ckyc.setOtherProductMAXAmount(Double.valueOf(jsonObject1.getString("OtherProductMAXAmount")));
                            }
                            if (!jsonObject1.getString("OtherProductMINAmount").equals("")) {
                                ckyc.setOtherProductMINAmount(Double.valueOf(jsonObject1.getString("OtherProductMINAmount")));
                            }
                            ckyc.setP2P_Interest(jsonObject1.getString("P2P_Interest"));
                            ckyc.setROIDate(jsonObject1.getString("ROIDate"));
                            ckyc.setRatings(jsonObject1.getString("Ratings"));
                            ckyc.setSchemeBaseName(jsonObject1.getString("SchemeBaseName"));
                            ckyc.setTaxBenefit(jsonObject1.getString("TaxBenefit"));
                            if (!jsonObject1.getString("ThreeYearInterest").equals("")) {
                                ckyc.setThreeYearInterest(Double.valueOf(jsonObject1.getString("ThreeYearInterest")));
                            }
                            if (!jsonObject1.getString("TwoYearInterest").equals("")) {
                                ckyc.setTwoYearInterest(Double.valueOf(jsonObject1.getString("TwoYearInterest")));
                            }
                            // Proof and flag fields are parsed as Integer only when non-empty; the
                            // same missing-key and bad-number rules apply.
                            if (!jsonObject1.getString("UploadAddressProof").equals(""))ckyc.setUploadAddressProof(Integer.valueOf(jsonObject1.getString("UploadAddressProof")));
                            if (!jsonObject1.getString("UploadIdentityProof").equals("")) ckyc.setUploadIdentityProof(Integer.valueOf(jsonObject1.getString("UploadIdentityProof")));
                            if (!jsonObject1.getString("UploadchequeProof").equals("")) ckyc.setUploadchequeProof(Integer.valueOf(jsonObject1.getString("UploadchequeProof")));
                            if (!jsonObject1.getString("isAddressProof").equals("")) ckyc.isSetAddressProof(Integer.valueOf(jsonObject1.getString("isAddressProof")));
                            if (!jsonObject1.getString("isCDSLClientID").equals("")) ckyc.setIsCDSLClientID(Integer.valueOf(jsonObject1.getString("isCDSLClientID")));
                            if (!jsonObject1.getString("isCDSLDPID").equals(""))  ckyc.setIsCDSLDPID(Integer.valueOf(jsonObject1.getString("isCDSLDPID")));
                            if (!jsonObject1.getString("isFatherName").equals(""))  ckyc.isSetFatherName(Integer.valueOf(jsonObject1.getString("isFatherName")));
                            if (!jsonObject1.getString("isIdentityProof").equals("")) ckyc.isSetIdentityProof(Integer.valueOf(jsonObject1.getString("isIdentityProof")));
                            if (!jsonObject1.getString("isMotherName").equals(""))     ckyc.isSetMotherName(Integer.valueOf(jsonObject1.getString("isMotherName")));
                            if (!jsonObject1.getString("isNSDLClientID").equals(""))  ckyc.setIsNSDLClientID(Integer.valueOf(jsonObject1.getString("isNSDLClientID")));
                            if (!jsonObject1.getString("isNSDLDPID").equals(""))          ckyc.setIsNSDLDPID(Integer.valueOf(jsonObject1.getString("isNSDLDPID")));
                            if (!jsonObject1.getString("ischequeProof").equals(""))  ckyc.isSetchequeProof(Integer.valueOf(jsonObject1.getString("ischequeProof")));
                            get_Scheme.add(ckyc);
                        }

                        // The parsed list is stored before the count check, so it is saved even
                        // when the screen does not open.
                        SchemeListManager.setmSchemeList1(get_Scheme);
                        // Between 1 and 5 schemes open the fixed-deposit screen, and the product
                        // name comes from the first scheme. More than 5 shows the maximum message;
                        // none shows the minimum message.
                        if (get_Scheme.size() > 0) {
                            if (get_Scheme.size() <= 5) {
                                Intent schemeList = new Intent(mActivity, FixedDepositBuySchemesActivity.class);
                                schemeList.putExtra("list", get_Scheme);
                                schemeList.putExtra("Category Id", categoryId);
                                if (get_Scheme.size() > 0) {
                                    schemeList.putExtra("Product NAME", get_Scheme.get(0).getSchemeBaseName());
                                } else {
                                    schemeList.putExtra("Product NAME", "");
                                }
                                startActivity(schemeList);
                            } else {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.max_scheme_transaction));
                            }
                        } else {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.scheme_min));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiType == GoalWiseTrackingFragment.ApiType.PREVIOUS_SAVED_GOAL_SUBMIT) {
            try {
                // The parsed reply is kept in the field because the SIP-data handler reads from it
                // later.
                questionaireSubmitDataResponseList = gson.fromJson(response.toString(), QuestionaireSubmitDataResponseList.class);
                if (questionaireSubmitDataResponseList.getResponse().getStatusCode() == 200) {
                    // An empty survey category list stops the flow here, without a message.
                    if (questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList().size() > 0) {
                        bindingDataAndApiCall(questionaireSubmitDataResponseList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiType == GoalWiseTrackingFragment.ApiType.FREQUENCY_DATE) {
            try {
                // SIP-data reply. It saves the raw reply to the database and reads the scheme list
                // back. It then adjusts each scheme and rebuilds mainList in the order of the
                // survey list before opening the schemes screen.
                SipDetail sipDetail = gson.fromJson(response.toString(), SipDetail.class);
                if (sipDetail.getResponse().getStatusCode() == 200) {
                    selectedSchemeList.clear();
                    // Saving first matters: getSchemeList reads back what saveSipData just stored.
                    DatabaseManager.getInstance(mActivity).saveSipData(response);
                    selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
                    if (!selectedSchemeList.isEmpty()) {
                        String Status = "";
                        // Takes the first mandate whose status contains "APPROVED", compared
                        // without case. Only whether such a mandate exists is used below.
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                            for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
                                if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                                    Status = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                                    break;
                                }
                            }
                        }

                        // Carries the equity and debt split from the stored survey reply, plus the
                        // tapped goal's surveyId. The scheme list itself is not added to the
                        // intent.
                        Intent intent = new Intent(mActivity, QuestionaireSchemesActivity.class);
                        intent.putExtra("equity_per", questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getAssetAllocation().getEquity());
                        intent.putExtra("debt_per", questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getAssetAllocation().getDebt());
                        intent.putExtra("survey_id", surveyId);
                        intent.putExtra("pageFlag", 2);

                        List<SchemeCategory.SchemeLists> surveyCategoryList = questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList();
                        // Copies each scheme's code into its request bean and one-time order, and
                        // looks up its folio by AMC code and client code. It also sets the SIP
                        // scheme code from the first SIP detail, if there is one.
                        for (int i = 0; i < selectedSchemeList.size(); i++) {
                            selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                            selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());

                            // With any approved mandate, every scheme's client status is marked
                            // "APPROVED".
                            if (!TextUtils.isEmpty(Status))
                                selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());

                            selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()));

                            if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0)
                                selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }

                        // Rebuilds mainList in survey order. Each survey scheme takes the first
                        // loaded scheme whose code matches without case; survey schemes with no
                        // match are dropped. For example, survey [X, Y] and loaded [Y, Z] give a
                        // mainList of just the merged Y.
                        mainList.clear();
                        for (int i = 0; i < surveyCategoryList.size(); i++) {
                            for (int j = 0; j < selectedSchemeList.size(); j++) {
                                // Matching uses the survey scheme code against each loaded
                                // scheme's code, ignoring case.
                                if (surveyCategoryList.get(i).getSchemesDetail().getSchemeCode().equalsIgnoreCase(selectedSchemeList.get(j).getSchemeCode())) {
                                    Scheme scheme = addToMainList(surveyCategoryList.get(i).getSchemesDetail(), selectedSchemeList.get(j));
                                    mainList.add(scheme);
                                    break;
                                }
                            }
                        }
                        startActivityForResult(intent, GoalWiseTrackingFragment.REQUEST_CODE_SCHEME_ACTION);
                    } else {
                        Utility.showDialogValidation(mActivity, "Sip Frequency is missing");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Merges one survey entry with its loaded scheme. Asset type, flag, survey name, spread and
     * purchase amount come from the survey entry; every other field comes from the loaded scheme.
     */
    private Scheme addToMainList(QuestionaireSubmitDataResponse item, Scheme scheme) {
        Scheme si = new Scheme();
        si.setAssetType(item.getAssetType());
        si.setFlag(item.getFlag());
        // Both transaction objects are rebuilt by the helpers below, so the amount change does not
        // reach the loaded scheme's own transaction objects.
        si.setXsipTransaction(getXSIPtransactionObj(scheme));
        si.setXsipOneTimeOrderTransaction(getXSIPOneTimeOrderTransactionObj(scheme));
        // The purchase amount has its commas removed before becoming both the SIP instalment and
        // the one-time amount; for example, "1,500" becomes "1500".
        si.getXsipTransaction().setINSTALLMENTAMOUNT(item.getPurchaseAmount().replace(",", ""));
        si.getXsipOneTimeOrderTransaction().setAMOUNT(item.getPurchaseAmount().replace(",", ""));
        si.setSurveyName(item.getSurveyName());
        si.setProductCategoryId(scheme.getProductCategoryId());
        si.setUniqueNo(scheme.getUniqueNo());
        si.setSchemeCode(scheme.getSchemeCode());
        si.setSchemeType(scheme.getSchemeType());
        si.setRTASchemeCode(scheme.getRTASchemeCode());
        si.setAMCSchemeCode(scheme.getAMCSchemeCode());
        si.setISIN(scheme.getISIN());
        si.setAMCCode(scheme.getAMCCode());
        si.setSchemePlan(scheme.getSchemePlan());
        si.setSchemeName(scheme.getSchemeName());
        si.setPurchaseAllowed(scheme.getPurchaseAllowed());
        si.setPurchaseTransactionMode(scheme.getPurchaseTransactionMode());
        si.setAdditionalPurchaseAmountMultiple(scheme.getAdditionalPurchaseAmountMultiple());
        si.setMaximumPurchaseAmount(scheme.getMaximumPurchaseAmount());
        si.setMinimumPurchaseAmount(scheme.getMinimumPurchaseAmount());
        si.setPurchaseAmountMultiplier(scheme.getPurchaseAmountMultiplier());
        si.setPurchaseCutoffTime(scheme.getPurchaseCutoffTime());
        si.setRedemptionAllowed(scheme.getRedemptionAllowed());
        si.setRedemptionTransactionMode(scheme.getRedemptionTransactionMode());
        si.setMinimumRedemptionQty(scheme.getMinimumRedemptionQty());
        si.setRedemptionQtyMultiplier(scheme.getRedemptionQtyMultiplier());
        si.setMaximumRedemptionQty(scheme.getMaximumRedemptionQty());
        si.setRedemptionAmountMinimum(scheme.getRedemptionAmountMinimum());
        si.setRedemptionAmountMaximum(scheme.getRedemptionAmountMaximum());
        si.setRedemptionAmountMultiple(scheme.getRedemptionAmountMultiple());
        si.setRedemptionCutOffTime(scheme.getRedemptionCutOffTime());
        si.setRTAAgentCode(scheme.getRTAAgentCode());
        si.setAMCActiveFlag(scheme.getAMCActiveFlag());
        si.setDividendReinvestmentFlag(scheme.getDividendReinvestmentFlag());
        si.setSIPFLAG(scheme.getSIPFLAG());
        si.setSettlementType(scheme.getSettlementType());
        si.setFaceValue(scheme.getFaceValue());
        si.setStartDate(scheme.getStartDate());
        si.setEndDate(scheme.getEndDate());
        si.setExitLoadFlag(scheme.getExitLoadFlag());
        si.setExitLoad(scheme.getExitLoad());
        si.setLockInPeriodFlag(scheme.getLockInPeriodFlag());
        si.setLockInPeriod(scheme.getLockInPeriod());
        si.setChannelPartnerCode(scheme.getChannelPartnerCode());
        si.setNavDate(scheme.getNavDate());
        si.setNAVValue(scheme.getNAVValue());
        si.setOneWeekReturn(scheme.getOneWeekReturn());
        si.setOneMonthReturn(scheme.getOneMonthReturn());
        si.setThreeMonthReturn(scheme.getThreeMonthReturn());
        si.setSixMonthReturn(scheme.getSixMonthReturn());
        si.setNineMonthReturn(scheme.getNineMonthReturn());
        si.setOneYearReturn(scheme.getOneYearReturn());
        si.setTwoYearReturn(scheme.getTwoYearReturn());
        si.setThreeYearReturn(scheme.getThreeYearReturn());
        si.setFiveYearReturn(scheme.getFiveYearReturn());
        si.setSipSchemeDetailsLists(scheme.getSipSchemeDetailsLists());
        si.setSipParsedSchemeData(scheme.getSipParsedSchemeData());
        si.setClientStatus(scheme.getClientStatus());
        si.setFrequencyMap(scheme.getFrequencyMap());
        si.setMinOneTimeAmount(scheme.getMinOneTimeAmount());
        si.setMinSipAmount(scheme.getMinSipAmount());
        si.setTransactionFolioNo(scheme.getTransactionFolioNo());
        si.setSchemeRequestGlobalBean(scheme.getSchemeRequestGlobalBean());
        si.setRecommendedSpread(item.getRecommendedSpread());
        return si;
    }

    /**
     * Builds a new one-time order and copies over only the non-null fields of the scheme's order.
     * Fields that are null keep the new object's defaults. The scheme must already hold an order
     * object.
     */
    private XSIPOneTimeOrderTransaction getXSIPOneTimeOrderTransactionObj(Scheme scheme) {
        XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = new XSIPOneTimeOrderTransaction();
        XSIPOneTimeOrderTransaction si = scheme.getXsipOneTimeOrderTransaction();
        if (si.getTransactionCode() != null) xsipOneTimeOrderTransaction.setTransactionCode(si.getTransactionCode());
        if (si.getOrderId() != null) xsipOneTimeOrderTransaction.setOrderId(si.getOrderId());
        if (si.getClientCode() != null) xsipOneTimeOrderTransaction.setClientCode(si.getClientCode());
        if (si.getSchemeCd() != null) xsipOneTimeOrderTransaction.setSchemeCd(si.getSchemeCd());
        if (si.getBuySell() != null) xsipOneTimeOrderTransaction.setBuySell(si.getBuySell());
        if (si.getBuySellType() != null) xsipOneTimeOrderTransaction.setBuySellType(si.getBuySellType());
        if (si.getDPTxn() != null) xsipOneTimeOrderTransaction.setDPTxn(si.getDPTxn());
        if (si.getAMOUNT() != null) xsipOneTimeOrderTransaction.setAMOUNT(si.getAMOUNT());
        if (si.getQty() != null) xsipOneTimeOrderTransaction.setQty(si.getQty());
        if (si.getAllRedeem() != null) xsipOneTimeOrderTransaction.setAllRedeem(si.getAllRedeem());
        if (si.getFolioNo() != null) xsipOneTimeOrderTransaction.setFolioNo(si.getFolioNo());
        if (si.getRemarks() != null) xsipOneTimeOrderTransaction.setRemarks(si.getRemarks());
        if (si.getKYCStatus() != null) xsipOneTimeOrderTransaction.setKYCStatus(si.getKYCStatus());
        if (si.getRefNo() != null) xsipOneTimeOrderTransaction.setRefNo(si.getRefNo());
        if (si.getSUBBRCODE() != null) xsipOneTimeOrderTransaction.setSUBBRCODE(si.getSUBBRCODE());
        if (si.getEUIN() != null) xsipOneTimeOrderTransaction.setEUIN(si.getEUIN());
        if (si.getEUINFlag() != null) xsipOneTimeOrderTransaction.setEUINFlag(si.getEUINFlag());
        if (si.getMinRedeem() != null) xsipOneTimeOrderTransaction.setMinRedeem(si.getMinRedeem());
        if (si.getDPC() != null) xsipOneTimeOrderTransaction.setDPC(si.getDPC());
        if (si.getIPAdd() != null) xsipOneTimeOrderTransaction.setIPAdd(si.getIPAdd());
        if (si.getParam1SubBrokerARN() != null)
            xsipOneTimeOrderTransaction.setParam1SubBrokerARN(si.getParam1SubBrokerARN());
        if (si.getParam2ISIPMandateID() != null)
            xsipOneTimeOrderTransaction.setParam2ISIPMandateID(si.getParam2ISIPMandateID());
        if (si.getParam3() != null) xsipOneTimeOrderTransaction.setParam3(si.getParam3());
        if (si.getTumsId() != null) xsipOneTimeOrderTransaction.setTumsId(si.getTumsId());
        if (si.getCreatedDate() != null) xsipOneTimeOrderTransaction.setCreatedDate(si.getCreatedDate());
        if (si.getModifiedDate() != null) xsipOneTimeOrderTransaction.setModifiedDate(si.getModifiedDate());
        if (si.getLanguageId() != null) xsipOneTimeOrderTransaction.setLanguageId(si.getLanguageId());
        return xsipOneTimeOrderTransaction;
    }

    /**
     * Same copy rule for the SIP transaction: only non-null fields are carried over into a fresh
     * object.
     */
    private XSIPTransaction getXSIPtransactionObj(Scheme scheme) {
        XSIPTransaction xsipTransaction = new XSIPTransaction();
        XSIPTransaction si = scheme.getXsipTransaction();
        if (si.getTransactionCode() != null) xsipTransaction.setTransactionCode(si.getTransactionCode());
        if (si.getSchemeCd() != null) xsipTransaction.setSchemeCd(si.getSchemeCd());
        if (si.getINTERNALREFNO() != null) xsipTransaction.setINTERNALREFNO(si.getINTERNALREFNO());
        if (si.getTRANSMODE() != null) xsipTransaction.setTRANSMODE(si.getTRANSMODE());
        if (si.getDPTransactionMode() != null) xsipTransaction.setDPTransactionMode(si.getDPTransactionMode());
        if (si.getStartDate() != null) xsipTransaction.setStartDate(si.getStartDate());
        if (si.getFREQUENCYTYPE() != null) xsipTransaction.setFREQUENCYTYPE(si.getFREQUENCYTYPE());
        if (si.getFrequencyAllowed() != null) xsipTransaction.setFrequencyAllowed(si.getFrequencyAllowed());
        if (si.getINSTALLMENTAMOUNT() != null) xsipTransaction.setINSTALLMENTAMOUNT(si.getINSTALLMENTAMOUNT());
        if (si.getNOOFINSTALLMENTS() != null) xsipTransaction.setNOOFINSTALLMENTS(si.getNOOFINSTALLMENTS());
        if (si.getREMARKS() != null) xsipTransaction.setREMARKS(si.getREMARKS());
        if (si.getFOLIONO() != null) xsipTransaction.setFOLIONO(si.getFOLIONO());
        if (si.getFIRSTORDERFLAG() != null) xsipTransaction.setFIRSTORDERFLAG(si.getFIRSTORDERFLAG());
        if (si.getBROKERAGE() != null) xsipTransaction.setBROKERAGE(si.getBROKERAGE());
        if (si.getXSIPMANDATEID() != null) xsipTransaction.setXSIPMANDATEID(si.getXSIPMANDATEID());
        if (si.getSUBBRCODE() != null) xsipTransaction.setSUBBRCODE(si.getSUBBRCODE());
        if (si.getEUIN() != null) xsipTransaction.setEUIN(si.getEUIN());
        if (si.getEUINFlag() != null) xsipTransaction.setEUINFlag(si.getEUINFlag());
        if (si.getDPC() != null) xsipTransaction.setDPC(si.getDPC());
        if (si.getXSIPREGID() != null) xsipTransaction.setXSIPREGID(si.getXSIPREGID());
        if (si.getIPAdd() != null) xsipTransaction.setIPAdd(si.getIPAdd());
        if (si.getParam1SubBrokerARN() != null) xsipTransaction.setParam1SubBrokerARN(si.getParam1SubBrokerARN());
        if (si.getParam2ISIPMandateID() != null) xsipTransaction.setParam2ISIPMandateID(si.getParam2ISIPMandateID());
        if (si.getParam3() != null) xsipTransaction.setParam3(si.getParam3());
        if (si.getTumsId() != null) xsipTransaction.setTumsId(si.getTumsId());
        if (si.getCreatedDate() != null) xsipTransaction.setCreatedDate(si.getCreatedDate());
        if (si.getModifiedDate() != null) xsipTransaction.setModifiedDate(si.getModifiedDate());
        if (si.getLanguageId() != null) xsipTransaction.setLanguageId(si.getLanguageId());
        return xsipTransaction;
    }

    /**
     * Only later goals whose ShowArrow is "1", compared without case, respond. Their goal id is
     * kept as surveyId because the SIP step passes it on to the schemes screen.
     */
    @Override
    public void onLaterGoalItemClick(View view, int position, FetchGoalStatusModel.LaterGoal laterGoal) {
        if (laterGoal != null && laterGoal.getShowArrow() != null && laterGoal.getShowArrow().equalsIgnoreCase("1")) {
            surveyId = laterGoal.getGoalID();
            getSubmitAllAnswersApi(surveyId);
        }
    }


    /**
     * First step of the later-goal flow. It sends only the client code and survey id, without the
     * UserRequest block that the other requests carry.
     */
    private void getSubmitAllAnswersApi(int surveyId) {
        // Without a network connection the tap does nothing, with no message.
        if (Common.isNetworkAvailable(mActivity)) {
            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                jsonObjectBody.put("Surveyid", surveyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The type is set even when the body could not be filled, so any reply is still read
            // as saved survey schemes.
            apiType = GoalWiseTrackingFragment.ApiType.PREVIOUS_SAVED_GOAL_SUBMIT;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/GetSurveySchemeList", jsonObjectBody.toString());
        }
    }

    /**
     * Called by FetchRefreshCustomModel once init has registered this fragment; a true state
     * reloads the goal lists.
     */
    @Override
    public void stateChanged() {
        try {
            boolean isRefresh = FetchRefreshCustomModel.getInstance().getState();
            if (isRefresh) fetchGoalStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an OK result for REQUEST_CODE_SCHEME_ACTION is handled. Action ids other than the two
     * below are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCHEME_ACTION) {
            // Action id 0 is the default when the extra is missing, and it matches neither case.
            int actionId = data.getIntExtra("Extra Action Id", 0);
            // Both actions returned by the schemes screen reset the affected schemes
            switch (actionId) {
                case 748:
                    resetSchemes(data);
                    break;

                case 836:
                    resetSchemes(data);
                    break;
            }
        }
    }

    /**
     * Finds the mainList scheme for one returned entry and resets it; if none is found, nothing
     * happens.
     */
    private void resetAndUpdateList(DeleteSchemeCode item) {
        Scheme si = getSchemeBySchemeCode(item);
        resetScheme(si);
    }

    /**
     * The search ends at the first scheme whose ISIN contains the entry's ISIN and whose type
     * matches without case. That scheme is returned if either code contains the other; otherwise
     * the result is null, and later schemes are not checked.
     */
    private Scheme getSchemeBySchemeCode(DeleteSchemeCode item) {
        if (mainList.isEmpty()) {
            return null;
        }
        // For example, an entry with code "AB" matches a scheme coded "AB1", since containment is
        // checked both ways.
        for (Scheme si : mainList) {
            if (si.getISIN().contains(item.getIsIn())) {
                if (si.getSchemeType().equalsIgnoreCase(item.getSchemeType())) {
                    if (si.getSchemeCode().contains(item.getSchemeCode()) || item.getSchemeCode().contains(si.getSchemeCode())) {
                        return si;
                    }
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Unchecks the scheme for every purchase mode and replaces both transaction objects with empty
     * ones. A null scheme is ignored.
     */
    private void resetScheme(Scheme si) {
        if (si != null) {
            si.setCheck(false);
            si.setCheckSIP(false);
            si.setCheckSIPOneTime(false);
            si.setXsipTransaction(new XSIPTransaction());
            si.setXsipOneTimeOrderTransaction(new XSIPOneTimeOrderTransaction());
        }
    }

    /**
     * Resets every scheme listed under the "Extra Scheme Code" extra; an intent without that extra
     * changes nothing.
     */
    private void resetSchemes(Intent intent) {
        if (intent != null && intent.hasExtra("Extra Scheme Code")) {
            // Each entry is matched against mainList, which must still hold the list built before
            // the schemes screen opened.
            ArrayList<DeleteSchemeCode> deleteSchemeCodeList = intent.getParcelableArrayListExtra("Extra Scheme Code");
            for (DeleteSchemeCode item : deleteSchemeCodeList) {
                resetAndUpdateList(item);
            }
        }
    }
}
