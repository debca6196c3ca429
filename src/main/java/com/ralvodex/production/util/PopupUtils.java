/*
 * Builds and shows the app's popup dialogs: alert prompts, a client picker, goal pickers, a
 * new-goal form, scrollable report tables, and searchable report lists. Most popup methods follow
 * one recipe: create a title-less Dialog with a transparent background and a bottom-to-top
 * animation, set a layout, fill it from the passed list or response, wire the button listeners,
 * then call show() last. Several methods cast the passed Context to a specific activity
 * (BuildWealthActivity, KYCOnboardingActivity, InvestmentCategoryWise) and call back into it, so
 * they work only when called with that activity. The countdown timer keeps its state in two static
 * fields shared by every caller, and when it runs out it restarts the current activity through
 * dialogToNavigateDashboard. The share buttons on the cash flow and dividend reports start a
 * DownloadingTask, which saves the file under Downloads and then opens a share chooser.
 */
package com.ralvodex.production.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuildWealthActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.activity.ViewReportActivity;
import com.ralvodex.production.adapter.CashFlowAdapter1;
import com.ralvodex.production.adapter.CashFlowReportAdapter;
import com.ralvodex.production.adapter.CashInvestedAdapter;
import com.ralvodex.production.adapter.CashInvestedAdapter1;
import com.ralvodex.production.adapter.CustomRiskArrayAdapter;
import com.ralvodex.production.adapter.DebtCategoryAdapter;
import com.ralvodex.production.adapter.DebtCategoryAdapter1;
import com.ralvodex.production.adapter.DividendReportAdapter;
import com.ralvodex.production.adapter.DividendReportAdapter1;
import com.ralvodex.production.adapter.GoalListAdapter;
import com.ralvodex.production.adapter.KYCStatusAdapter;
import com.ralvodex.production.adapter.MandateReportAdapter;
import com.ralvodex.production.adapter.PartnerPerformanceHoldingAdapter;
import com.ralvodex.production.adapter.SelectClientListAdapter;
import com.ralvodex.production.adapter.SelectGoalAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GoalIdListModel;
import com.ralvodex.production.model.MandateReportResponse;
import com.ralvodex.production.model.PANStatusNew;
import com.ralvodex.production.model.PartnerPerformanceResponse;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.model.cashflowreport.CashFlowResponse;
import com.ralvodex.production.model.cashflowreport.CashFlowlist;
import com.ralvodex.production.model.cashflowreport.CashInvestedlist;
import com.ralvodex.production.model.cashflowreport.DividendRecd;
import com.ralvodex.production.model.cashflowreport.InvestmentRedeemedlist;
import com.ralvodex.production.model.dividendreport.DividendResponse;
import com.ralvodex.production.model.goal_based_tracking.GoalListModel;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers only. The single piece of shared state is the timer pair timerTime and
 * countDownTimer. Each popup method builds a fresh Dialog, and local single-element arrays hold
 * whatever state its listeners share.
 */
public class PopupUtils {


    /**
     * Shows an alert whose one confirm button closes the whole task. mContext is cast to Activity
     * only inside the click handler, so a non-Activity context is accepted when the dialog is
     * shown and throws ClassCastException only when the button is tapped. The 3 passed to
     * SweetAlertDialog is that class's dialog type argument.
     */
    public static void dialogRootDevice(final Context mContext, String title, String message) {
        SweetAlertDialog dialogLocal = new SweetAlertDialog(mContext, 3)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText(("Ok"))
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Activity activity = ((Activity) mContext);
                        sDialog.dismiss();
                        // finishAffinity finishes this activity together with every activity below
                        // it in the current task that shares its affinity.
                        activity.finishAffinity();

                    }
                });
        dialogLocal.show();
    }
    /**
     * Shows a non-cancelable, text-only alert whose OK button restarts the current activity. It
     * finishes the activity and starts it again with its own launching intent, so the screen is
     * rebuilt from scratch with the same extras.
     */
    public static void dialogToNavigateDashboard(Context mContext, String title, String text) {
        final Activity mActivity = (Activity) mContext;
        SweetAlertDialogWithoutTitleText sweetAlertDialogWithoutTitleText = new SweetAlertDialogWithoutTitleText(mActivity, 3);
        sweetAlertDialogWithoutTitleText.setContentText(text);
        sweetAlertDialogWithoutTitleText.setCancelable(false);
        sweetAlertDialogWithoutTitleText.setConfirmText((mActivity.getString(R.string.dialog_ok)));
        // setCancelable(false) above means back and outside taps cannot close this alert, so this
        // confirm listener is the only way out of it.
        sweetAlertDialogWithoutTitleText.setConfirmClickListener(sDialog -> {
            sweetAlertDialogWithoutTitleText.dismiss();
            // The intent is read before finish() so the relaunch reuses exactly the extras the
            // current instance was started with.
            Intent intent = mActivity.getIntent();
            mActivity.finish();
            // startActivity is called after finish(), so the old instance is removed and a new one
            // is created instead of the old one being brought forward.
            mActivity.startActivity(intent);
        });
        sweetAlertDialogWithoutTitleText.show();
    }


    /**
     * Starts a countdown of timerTime milliseconds that ticks once a second. On each tick it
     * writes the remaining time into txt_timer as mm:ss plus a suffix string, and it stores the
     * remaining milliseconds in the static timerTime, so a later call can resume from that value.
     * Each call overwrites countDownTimer with the newly started timer.
     */
    public static void TimerMethod(long timerTime, CustomRobotoRegularTextView txt_timer, Activity mActivity) {
        try {
            countDownTimer = new CountDownTimer(timerTime, 1000) {
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Minutes come from toMinutes, and seconds are the total seconds minus those
                    // whole minutes. Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                    // which shows as "02:05" followed by timer_msg. %02d pads values under 10, and
                    // 100 or more minutes show as three digits.
                    txt_timer.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + " " + mActivity.getString(R.string.timer_msg));
                    // The latest remaining time is saved into the shared static field, so a caller
                    // that is rebuilt can pass it back into TimerMethod and continue instead of
                    // starting over.
                    PopupUtils.timerTime = millisUntilFinished;
                }

                public void onFinish() {
                    // The last onTick can fire with up to a second still left, so onFinish sets
                    // "00:00" itself and resets timerTime to 0.
                    txt_timer.setText("00:00");
                    PopupUtils.timerTime = 0;
                    // The expiry dialog is skipped when the activity is already finishing, because
                    // showing a dialog on the window of a finishing activity can fail with a
                    // BadTokenException.
                    if (!mActivity.isFinishing()) {
                        PopupUtils.dialogToNavigateDashboard(mActivity, "", mActivity.getString(R.string.gold_time_expiry_msg));

                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Milliseconds left on the most recent timer as of its last tick. It is set to 0 when that
     * timer finishes, and it starts at 0 before any timer runs.
     */
    public static long timerTime = 0;
    /**
     * The most recently started timer, kept so that other code can cancel it. It is null until
     * TimerMethod first runs.
     */
    public static CountDownTimer countDownTimer = null;


    /**
     * Shows a searchable list of clients in a cancelable dialog. On OK it takes the client code
     * recorded by the adapter and either stores it in the existing client master and continues
     * scheme selection, or asks the activity to fetch that client's details. mCtx must be a
     * BuildWealthActivity, because OK casts to it.
     */
    public static void clientListPopup(Context mCtx, ClientCreationBean mClientCreationBean, ArrayList<User_Client> mArrayList) {
        final Dialog dialog = new Dialog(mCtx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.select_client_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView rvClientList = dialog.findViewById(R.id.rvClientList);
        rvClientList.setLayoutManager(new LinearLayoutManager(mCtx));
        Button mBtnCancel = dialog.findViewById(R.id.btnCancel);
        Button mBtnOk = dialog.findViewById(R.id.btnOk);
        SearchView mSearchView = dialog.findViewById(R.id.search_view);
        TextView txt_no_client = dialog.findViewById(R.id.txt_no_client);
        SelectClientListAdapter selectClientListAdapter;
        // With an empty list, only the "no client" text is shown and the adapter stays null. The
        // search listener and the OK button both check for null, so in that case they do nothing
        // and the dialog stays open until it is cancelled.
        if (mArrayList.size() > 0) {
            selectClientListAdapter = new SelectClientListAdapter(mArrayList, mCtx);
            rvClientList.setAdapter(selectClientListAdapter);
            rvClientList.setVisibility(View.VISIBLE);
            txt_no_client.setVisibility(View.GONE);
        } else {
            txt_no_client.setVisibility(View.VISIBLE);
            rvClientList.setVisibility(View.GONE);
            selectClientListAdapter = null;
        }
        // selectClientListAdapter is assigned in two branches, so it is not effectively final.
        // This final copy is what the anonymous listener and the lambdas below are allowed to
        // capture.
        SelectClientListAdapter finalSelectClientListAdapter = selectClientListAdapter;
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering is handed to the adapter's Filter. Filter.filter runs the work on a
                // background thread and publishes the results back on the main thread, so the list
                // updates shortly after each keystroke.
                if (finalSelectClientListAdapter != null && mArrayList.size() > 0) {
                    finalSelectClientListAdapter.getFilter().filter(s);
                }
                // Returning false leaves SearchView free to take its default action for the query
                // change.
                return false;
            }
        });
        mBtnCancel.setOnClickListener(view -> dialog.dismiss());
        mBtnOk.setOnClickListener(view -> {

            if (finalSelectClientListAdapter != null) {
                // client_code is a public field on the adapter. The code is whatever the adapter
                // last recorded for the row selection, and it is read only when OK is pressed.
                String CLIENT_CODE = finalSelectClientListAdapter.client_code;
                Utils.showLog("clientListPopup", "CLIENT_CODE" + CLIENT_CODE, "", "");
                // If client master data is already loaded, the code is written into it in place
                // and scheme selection continues at once. Otherwise the activity is asked to load
                // the client by that code. The dialog is dismissed after either path.
                if (mClientCreationBean.getClientMasterMFD() != null) {
                    mClientCreationBean.getClientMasterMFD().setCLIENTCODE(CLIENT_CODE);
                    ((BuildWealthActivity) mCtx).continueSchemeSelection();
                } else {
                    ((BuildWealthActivity) mCtx).callClientDetailsApi(CLIENT_CODE);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a non-cancelable update prompt. The header comes from
     * SplashActivity.releasePopupTitle, and title_first is rendered as HTML in the message. OK
     * opens this app's store listing, and Cancel just dismisses.
     */
    public static void showAppUpdatePopup(Context mContext, String title_first) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.app_update_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        TextView tvHeader = dialog.findViewById(R.id.tvHeader);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        String releasePopupTitle = SplashActivity.releasePopupTitle;
        // When releasePopupTitle is null, the header keeps the text set in the layout.
        if (releasePopupTitle != null) {
            tvHeader.setText(releasePopupTitle);
        }
        // The two-argument Html.fromHtml exists only from API 24. Older devices use the
        // single-argument form, which renders the same basic tags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMessage.setText(Html.fromHtml(title_first, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvMessage.setText(Html.fromHtml(title_first));
        }
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnOk.setOnClickListener(view -> {
            // The store URL is built from getPackageName(), so it always points at this app's own
            // listing. ACTION_VIEW lets either the store app or a browser handle it.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows a non-cancelable confirm dialog that uses title_first as its header and title_second
     * as its message. OK starts eKYC through KYCOnboardingActivity, so mContext must be that
     * activity. A null title leaves that view's layout text in place.
     */
    public static void showKycDocuments(Context mContext, String title_first, String title_second) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.kyc_document_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        TextView tvHeader = dialog.findViewById(R.id.tvHeader);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        if (title_first != null) {
            tvHeader.setText(title_first);
        }
        if (title_second != null) {
            tvMessage.setText(title_second);
        }
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnOk.setOnClickListener(view -> {
            ((KYCOnboardingActivity) mContext).callInitiateEKYC();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Lists the client's goals and records the tapped goal in three single-element arrays. On OK,
     * a goal whose isExistingGoal is "0" opens newGoalPopup to create it, and a goal whose
     * isExistingGoal is "1" is linked to the scheme and folio through InvestmentCategoryWise's
     * fragment. mContext must be that activity.
     */
    public static void selectGoalPopup(Context mContext, ArrayList<GoalIdListModel.GetGoalsResponse> getGoalsResponses, String goal_SchemeId, String goal_FolioNo, ClientCreationBean mClientCreationBean) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvOk = dialog.findViewById(R.id.tvOk);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);
        // The button row is shown and the parent of the close icon is hidden. Since the dialog is
        // also not cancelable, only Cancel or a successful OK can close it.
        llButtons.setVisibility(View.VISIBLE);
        ((View) ivClose.getParent()).setVisibility(View.GONE);
        tvTitle.setText(mContext.getResources().getString(R.string.goal_list));

        // These arrays let the adapter's click callback write values that the OK listener reads
        // later. If nothing is tapped, OK sees goalId 0, isExistingGoal "0" and an empty goal
        // name.
        final int[] goalId = {0};
        final String[] isExistingGoal = {"0"};
        final String[] goalName = {""};

        SelectGoalAdapter mSelectGoalAdapter = new SelectGoalAdapter(mContext, getGoalsResponses, new Onclicklistner() {
            @Override
            public void onclickCategory(int position) {
                if (getGoalsResponses != null && getGoalsResponses.size() > 0) {
                    // position indexes straight into getGoalsResponses, so the adapter must report
                    // positions in the same order as this list.
                    goalId[0] = getGoalsResponses.get(position).getGoalId();
                    isExistingGoal[0] = getGoalsResponses.get(position).getIsExistingGoal();
                    goalName[0] = getGoalsResponses.get(position).getGoalName();
                }
            }
        });
        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(mSelectGoalAdapter);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on the list size, not on whether a row was tapped. With a non-empty
                // list and no tap, the defaults take the "0" branch, and newGoalPopup opens with
                // an empty name suffix and goalId 0.
                if (getGoalsResponses.size() > 0) {
                    // Only "0" and "1" trigger an action, compared without regard to case. Any
                    // other value falls through to dismiss without doing anything.
                    if (isExistingGoal[0].equalsIgnoreCase("0")) {
                        ArrayList<String> riskList = new ArrayList<>();
                        riskList.add("Conservative");
                        riskList.add("Moderate");
                        riskList.add("Aggressive");
                        // Passing flag 2 makes newGoalPopup prefill the goal name. The order of
                        // this list decides the spinner's default, so "Conservative" is
                        // preselected.
                        PopupUtils.newGoalPopup(mContext, riskList, goalName[0], mClientCreationBean, goalId[0], goal_SchemeId, goal_FolioNo, 2);
                    } else if (isExistingGoal[0].equalsIgnoreCase("1")) {
                        ((InvestmentCategoryWise) mContext).mutualFundInvestmentFragment.linkToGoalApi(goal_SchemeId, goal_FolioNo, goalId[0]);
                    }
                    dialog.dismiss();
                } else {
                    // With no goals at all, a validation message is shown and this dialog stays
                    // open.
                    Utility.showDialogValidation((Activity) mContext, mContext.getResources().getString(R.string.pls_select_goal));
                }
            }
        });
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        ivClose.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows goals in a three-column grid. The adapter receives the scheme code, folio, client bean
     * and the dialog itself, so any action on an item is handled there. In this method, only the
     * close icon dismisses the dialog.
     */
    public static void selectGoalLinkPopup(Context mContext, ArrayList<GoalListModel.DataInputList> arrayList, String schemeCode, String folioNo, ClientCreationBean mClientCreationBean) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.link_to_goal_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        RecyclerView rvGoalList = dialog.findViewById(R.id.rvGoalList);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        ivClose.setVisibility(View.VISIBLE);
        tvTitle.setText(mContext.getResources().getString(R.string.goal_list));

        GoalListAdapter goalListAdapter = new GoalListAdapter(mContext, arrayList, schemeCode, folioNo, mClientCreationBean, dialog);
        GridLayoutManager mLayoutmanager = new GridLayoutManager(mContext, 3);
        rvGoalList.setLayoutManager(mLayoutmanager);
        rvGoalList.setItemAnimator(new DefaultItemAnimator());
        rvGoalList.setAdapter(goalListAdapter);

        ivClose.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows a form for a new goal with a name, a target corpus, a time frame and a risk profile.
     * Corpus and time frame are each kept in sync between a SeekBar and an EditText, and the
     * current values live in single-element arrays that submit reads. Submit checks the name, then
     * the corpus, then the time frame, then the risk, and only when all pass does it call
     * saveNewGoal on InvestmentCategoryWise's fragment.
     */
    public static void newGoalPopup(Context mContext,
                                    ArrayList<String> riskList, String goalNameText, ClientCreationBean mClientCreationBean,
                                    int goal_Id, String goal_SchemeId, String goal_FolioNo, int flag) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.new_goal_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        CustomRobotoRegularEdittextLength editNewGoalName = dialog.findViewById(R.id.editNewGoalName);
        SeekBar seekbarTargetCorpus = dialog.findViewById(R.id.seekbarTargetCorpus);
        CustomRobotoRegularEditText edtTargetCorpus = dialog.findViewById(R.id.edtTargetCorpus);
        SeekBar seekbarTimeFrame = dialog.findViewById(R.id.seekbarTimeFrame);
        CustomRobotoRegularEditText edtTimeFrame = dialog.findViewById(R.id.edtTimeFrame);
        Spinner spinnerRisk = dialog.findViewById(R.id.spinnerRisk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);

        // Only flag 2 prefills the name; any other flag leaves it empty. With a client name, the
        // prefix is the trimmed name plus "'s", so "Client" and "Retirement" become "Client's
        // Retirement". Without a name, the goal name is used on its own.
        if (flag == 2) {
            if (mClientCreationBean != null && mClientCreationBean.getClientMasterMFD() != null && mClientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() != null) {
                String mDefaultGoalName = mClientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1().trim() + "'s";
                String goalNameTextVal = mDefaultGoalName + " " + goalNameText;
                editNewGoalName.setText(goalNameTextVal);
            } else {
                editNewGoalName.setText(goalNameText);
            }
        }


        // "0" marks corpus and time frame as unset, and submit rejects "0" or an empty string for
        // both.
        final String[] corpusValue = {"0"};
        final String[] timeFrameValue = {"0"};
        final String[] riskValue = {""};

        // The first risk entry is the default, so submit can pass without the spinner being
        // touched. A null list leaves riskValue empty and the spinner without an adapter, so
        // submit then asks for a risk profile.
        if (riskList != null) {
            if (riskList.size() > 0) {
                riskValue[0] = riskList.get(0);
            }
            CustomRiskArrayAdapter mCustomRiskArrayAdapter = new CustomRiskArrayAdapter(mContext, R.layout.custom_risk_spinner_item, riskList);
            spinnerRisk.setAdapter(mCustomRiskArrayAdapter);
        }

        // The corpus slider runs from 0 to 100,000,000. setMin exists only from API 26, and below
        // that the minimum is always 0.
        seekbarTargetCorpus.setMax(100000000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbarTargetCorpus.setMin(0);
        }
        seekbarTargetCorpus.incrementProgressBy(1000);
        seekbarTargetCorpus.setProgress(0);
        // The text starts at "0" to match slider progress 0, which submit treats as unset.
        edtTargetCorpus.setText("0");

        // The time frame slider goes up to 60. Its minimum of 1 applies only on API 26 and above;
        // on older devices the slider can reach 0.
        seekbarTimeFrame.setMax(60);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbarTimeFrame.setMin(1);
        }
        seekbarTimeFrame.incrementProgressBy(1);
        // The seek bar listeners are attached further down, so these setProgress calls do not
        // update the text fields. The time frame slider sits at 1 while its text reads "0", and
        // submit rejects the value until the user changes either control.
        seekbarTimeFrame.setProgress(1);
        edtTimeFrame.setText("0");


        // Utility's watcher is added before the sync watcher below. TextView calls its watchers in
        // the order they were added, so Utility's watcher runs first on every edit.
        Utility.addTextWatcher(edtTargetCorpus);
        edtTargetCorpus.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // The text is passed through Utility.trimCommaOfString before parsing, and
                    // corpusValue is updated before the parse. Non-numeric text or a number beyond
                    // the int range throws inside the try, so the slider stays where it was while
                    // corpusValue keeps the raw text.
                    corpusValue[0] = Utility.trimCommaOfString(s.toString());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // SeekBar clamps to its range, so typing 200000000 moves the slider to
                        // 100,000,000 while corpusValue still holds the typed value. The
                        // two-argument setProgress, which animates, exists only from API 24.
                        seekbarTargetCorpus.setProgress(Integer.parseInt(corpusValue[0]), true);
                        // setProgress makes the slider listener call setText, which puts the
                        // cursor back at the start, so the cursor is moved to the end again. The
                        // loop stops because SeekBar reports a change only when progress actually
                        // differs: typing 5000 sets progress 5000, the slider writes "5000", this
                        // watcher sets 5000 again, and no further callback fires.
                        edtTargetCorpus.setSelection(edtTargetCorpus.getText().length());
                    } else {
                        seekbarTargetCorpus.setProgress(Integer.parseInt(corpusValue[0]));
                        edtTargetCorpus.setSelection(edtTargetCorpus.getText().length());
                    }
                } catch (Exception e) {
                    // Clearing the field makes corpusValue an empty string and parseInt throws.
                    // The exception is swallowed here, and submit later rejects the empty value.
                    e.printStackTrace();
                }
            }
        });

        seekbarTargetCorpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // The listener runs for both user drags and setProgress calls made from the
                    // text watcher, so the text always ends up showing the slider's clamped value.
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

        edtTimeFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Unlike the corpus field, this value is used as typed, with no comma
                    // trimming. Above 60, the slider clamps while timeFrameValue keeps the typed
                    // number.
                    timeFrameValue[0] = s.toString();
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
        });

        seekbarTimeFrame.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                try {
                    // Dragging writes the progress into the field, which triggers the text
                    // watcher. The watcher sets the same progress, and that ends the loop because
                    // an unchanged value fires no callback.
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

        spinnerRisk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long i) {

                try {
                    // The risk value is the adapter item's string form, so it matches the text of
                    // the entries in riskList.
                    riskValue[0] = String.valueOf(parentView.getAdapter().getItem(position));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });

        btnCancel.setOnClickListener(view -> dialog.dismiss());

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The checks run in this order and stop at the first failure. Each failure
                    // shows one validation dialog and leaves the form open with its values intact.
                    if (editNewGoalName != null && TextUtils.isEmpty(editNewGoalName.getText().toString())) {
                        Utility.showDialogValidation((Activity) mContext, mContext.getResources().getString(R.string.please_enter_goal_name));
                    } else if (TextUtils.isEmpty(corpusValue[0]) || corpusValue[0].equals("0")) {
                        Utility.showDialogValidation((Activity) mContext, mContext.getResources().getString(R.string.please_enter_corpus_value));
                    } else if (TextUtils.isEmpty(timeFrameValue[0]) || timeFrameValue[0].equals("0")) {
                        Utility.showDialogValidation((Activity) mContext, mContext.getResources().getString(R.string.please_enter_time_frame_value));
                    } else if (TextUtils.isEmpty(riskValue[0])) {
                        Utility.showDialogValidation((Activity) mContext, mContext.getResources().getString(R.string.please_select_risk_profile));
                    } else {

                        ((InvestmentCategoryWise) mContext).mutualFundInvestmentFragment.saveNewGoal(mContext, editNewGoalName.getText().toString().trim(), corpusValue[0], timeFrameValue[0], riskValue[0], goal_Id, goal_SchemeId, goal_FolioNo
                        );
                        // The form is dismissed only after saveNewGoal has been called. A thrown
                        // exception skips the dismiss and is only logged, so the form stays open.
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
     * Shows the cash flow report as two RecyclerViews over the same rows: rvCashFlowList1 through
     * CashFlowAdapter1, and rvCashFlowList through CashFlowReportAdapter. The header, the footer
     * and a NestedScrollView follow rvCashFlowList's scroll. An opening balance row is put first,
     * column totals are written into the footer, and download and share act on the report path.
     */
    public static void CashFlowReportPopup(Context mContext, CashFlowResponse mCashFlowResponse) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.cash_flow_report_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        CustomRobotoBoldTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        RecyclerView rvCashFlowList = dialog.findViewById(R.id.rvCashFlowList);
        RecyclerView rvCashFlowList1 = dialog.findViewById(R.id.rvCashFlowList1);
        HorizontalScrollView hsHeader = dialog.findViewById(R.id.hsHeader);
        HorizontalScrollView hsBottom = dialog.findViewById(R.id.hsBottom);
        NestedScrollView scrollview = dialog.findViewById(R.id.scrollview);

        CustomRobotoRegularTextView tvTotalCashInvested = dialog.findViewById(R.id.tvTotalCashInvested);
        CustomRobotoRegularTextView tvTotalInvestmentRedeemed = dialog.findViewById(R.id.tvTotalInvestmentRedeemed);
        CustomRobotoRegularTextView tvTotalDividendRecd = dialog.findViewById(R.id.tvTotalDividendRecd);
        CustomRobotoRegularTextView tvTotalNetFlow = dialog.findViewById(R.id.tvTotalNetFlow);
        CustomRobotoRegularTextView tvTotalCumulativeBalance = dialog.findViewById(R.id.tvTotalCumulativeBalance);

        ImageView ivDownload = dialog.findViewById(R.id.ivDownload);
        ImageView ivShare = dialog.findViewById(R.id.ivShare);

        // Both icons carry the report path as their view tag, and the click handlers read it back
        // from there.
        ivDownload.setTag(mCashFlowResponse.getPath());
        ivShare.setTag(mCashFlowResponse.getPath());

        // These hold the absolute scroll offsets that are rebuilt by adding up the deltas from
        // onScrolled.
        final int[] scrollX = {0};
        final int[] scrollY = {0};
        // The last opening balance entry becomes the first row of the cash flow list
        CashFlowlist firstTotalItem = null;
        ArrayList<CashFlowlist> mCashFlowResponseArrayListfirstItem = new ArrayList<CashFlowlist>();
        // Each opening balance entry is copied into a CashFlowlist. Null or empty numeric strings
        // are skipped, so those fields keep the object's defaults. A non-numeric string makes
        // parseDouble or parseInt throw here, outside any try, so the popup is never shown.
        for (int i = 0; i < mCashFlowResponse.getOpeningbalance().size(); i++) {
            // The variable is reassigned on every pass, so with three opening entries it ends up
            // holding only the third one.
            firstTotalItem = new CashFlowlist();
            if (mCashFlowResponse.getOpeningbalance().get(i).getCashInvested() != null && !mCashFlowResponse.getOpeningbalance().get(i).getCashInvested().isEmpty()) {
                firstTotalItem.setCashInvested(Double.parseDouble(mCashFlowResponse.getOpeningbalance().get(i).getCashInvested()));
            }

            // Cumulative balance and month are copied as they are, without any parsing.
            firstTotalItem.setCumulativeBalance(mCashFlowResponse.getOpeningbalance().get(i).getCumulativeBalance());
            if (mCashFlowResponse.getOpeningbalance().get(i).getDividendRecd() != null && !mCashFlowResponse.getOpeningbalance().get(i).getDividendRecd().isEmpty()) {
                firstTotalItem.setDividendRecd(Double.parseDouble(mCashFlowResponse.getOpeningbalance().get(i).getDividendRecd()));
            }
            if (mCashFlowResponse.getOpeningbalance().get(i).getInvestmentRedeemed() != null && !mCashFlowResponse.getOpeningbalance().get(i).getInvestmentRedeemed().isEmpty()) {
                firstTotalItem.setInvestmentRedeemed(Double.parseDouble(mCashFlowResponse.getOpeningbalance().get(i).getInvestmentRedeemed()));
            }
            firstTotalItem.setMonth(mCashFlowResponse.getOpeningbalance().get(i).getMonth());
            if (mCashFlowResponse.getOpeningbalance().get(i).getNet() != null && !mCashFlowResponse.getOpeningbalance().get(i).getNet().isEmpty()) {
                firstTotalItem.setNet(Double.parseDouble(mCashFlowResponse.getOpeningbalance().get(i).getNet()));
            }
            if (mCashFlowResponse.getOpeningbalance().get(i).getYear() != null && !mCashFlowResponse.getOpeningbalance().get(i).getYear().isEmpty()) {
                firstTotalItem.setYear(Integer.parseInt(mCashFlowResponse.getOpeningbalance().get(i).getYear()));
            }
            mCashFlowResponseArrayListfirstItem.add(firstTotalItem);
        }

        // Header, footer and body only scroll in step with the list
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch event stops these views from scrolling by themselves.
                // Their position changes only through the scrollTo calls in the list's scroll
                // listener.
                return true;
            }
        });
        hsHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        hsBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // The row is inserted into the response's own list, not a copy. Calling this popup twice
        // with the same response leaves two opening rows at the top.
        if (firstTotalItem != null && mCashFlowResponseArrayListfirstItem.size() > 0) {
            mCashFlowResponse.getCashflowlist().add(0, firstTotalItem);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Both adapters get the same list object, so the inserted row appears in both lists at
        // index 0.
        CashFlowAdapter1 mCashFlowAdapter1 = new CashFlowAdapter1(mContext, mCashFlowResponse.getCashflowlist());
        LinearLayoutManager mLayoutmanager1 = new LinearLayoutManager(mContext);
        rvCashFlowList1.setLayoutManager(mLayoutmanager1);
        rvCashFlowList1.setAdapter(mCashFlowAdapter1);


        CashFlowReportAdapter mCashFlowAdapter = new CashFlowReportAdapter(mContext, mCashFlowResponse.getCashflowlist(), mCashFlowResponse);
        FixedGridLayoutManager mLayoutmanager = new FixedGridLayoutManager();
        // The layout manager is set to a single column, so the table scrolls as one block.
        mLayoutmanager.setTotalColumnCount(1);
        rvCashFlowList.setLayoutManager(mLayoutmanager);
        rvCashFlowList.setAdapter(mCashFlowAdapter);
        rvCashFlowList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvCashFlowList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx and dy are deltas, so they are added up to get offsets. Scrolling right by 30
                // and then left by 10 leaves the header and footer at x = 20, and the vertical
                // offset follows the same way.
                scrollX[0] += dx;
                scrollY[0] += dy;
                hsHeader.scrollTo(scrollX[0], 0);
                hsBottom.scrollTo(scrollX[0], 0);
                scrollview.scrollTo(0, scrollY[0]);
            }
        });

        // The sums run after the opening row has been inserted, so that row counts toward the
        // totals. Opening cash of 1000 plus months of 500 and 200 gives 1700.
        double getCashInvestedSum = 0, getNetSum = 0, getInvestmentRedeemedSum = 0, getDividendRecdSum = 0;
        try {
            for (int i = 0; i < mCashFlowResponse.getCashflowlist().size(); i++) {
                getCashInvestedSum = getCashInvestedSum + (mCashFlowResponse.getCashflowlist().get(i).getCashInvested());
                getInvestmentRedeemedSum = getInvestmentRedeemedSum + (mCashFlowResponse.getCashflowlist().get(i).getInvestmentRedeemed());
                getDividendRecdSum = getDividendRecdSum + (mCashFlowResponse.getCashflowlist().get(i).getDividendRecd());
                getNetSum = getNetSum + (mCashFlowResponse.getCashflowlist().get(i).getNet());

            }
            // The en-IN number format uses Indian grouping, so 1234567.5 shows as "12,34,567.5".
            // Any exception in the loop or the formatting is caught, which leaves the totals with
            // their layout text.
            tvTotalCashInvested.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(getCashInvestedSum) + "");
            tvTotalInvestmentRedeemed.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(getInvestmentRedeemedSum) + "");
            tvTotalDividendRecd.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(getDividendRecdSum) + "");
            tvTotalNetFlow.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(getNetSum) + "");


        } catch (Exception e) {

            e.printStackTrace();
        }

        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getTag() returns the path set above. A null path makes toString throw, and
                    // the exception is caught and logged.
                    String url = ivDownload.getTag().toString();
                    // File name is the last path segment of the URL
                    String fileName = url.substring(url.lastIndexOf('/') + 1);

                    // The download itself is handed to CommonKeyUtility.downloadExcel, with the
                    // file name taken from the URL and an empty last argument.
                    CommonKeyUtility.downloadExcel(mContext, url, fileName, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The share handler reads the download icon's tag, which holds the same path
                    // that was set on the share icon.
                    String url = ivDownload.getTag().toString();
                    // Backslashes are turned into slashes so that lastIndexOf('/') finds the name.
                    // "reports\\cash.pdf" becomes "reports/cash.pdf" and yields "cash.pdf". With
                    // no separator at all, the whole string is used as the name.
                    url = url.replace("\\", "/");
                    // File name is the last path segment of the URL
                    String fileName = url.substring(url.lastIndexOf('/') + 1);
                    // The AsyncTask does the network and file work off the main thread, and its
                    // pre and post steps run on the main thread.
                    new DownloadingTask(mContext, url, fileName).execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Downloads a URL into Downloads/pdfdownload/<fileName> on a background thread while a
     * blocking progress dialog is shown, then offers the file through a share chooser. outputFile
     * also acts as the success flag: it is set to null when any exception is thrown, and
     * onPostExecute checks it.
     */
    private static class DownloadingTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        File apkStorage = null;
        File outputFile = null;
        String downloadUrl = "";
        String fileName = "";
        /**
         * This is the subfolder of the public Downloads directory where files are written, and
         * onPostExecute rebuilds the same path from it.
         */
        String folderName = "pdfdownload";
        Context theContext;

        DownloadingTask(Context theContext, String downloadUrl, String fileName) {
            this.theContext = theContext;
            this.downloadUrl = downloadUrl;
            this.fileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(this.theContext);
            this.progressDialog.setMessage("Downloading...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(this.downloadUrl).openConnection();
                c.setRequestMethod("GET");
                c.connect();
                // A status other than 200 is only logged and the body is still read. For 4xx and
                // 5xx codes, HttpURLConnection.getInputStream throws an IOException, which ends up
                // in the catch as a failed download.
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("TAG", "Server returned HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
                }
                if (new ViewReportActivity.CheckForSDCard().isSDCardPresent()) {
                    // The folder sits under the public Downloads directory. mkdir further down
                    // creates only this last level, so Downloads itself must already exist.
                    this.apkStorage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.folderName);
                } else {
                    Toast.makeText(this.theContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
                }
                if (!this.apkStorage.exists()) {
                    this.apkStorage.mkdir();
                    Log.e("TAG", "Directory Created.");
                }
                this.outputFile = new File(this.apkStorage, this.fileName);
                // An existing file with the same name is kept, and FileOutputStream then truncates
                // it, so the new download replaces the old content.
                if (!this.outputFile.exists()) {
                    this.outputFile.createNewFile();
                    Log.e("TAG", "File Created");
                }
                FileOutputStream fos = new FileOutputStream(this.outputFile);
                InputStream is = c.getInputStream();
                // The body is copied in chunks of 1024 bytes until read returns -1, which marks
                // the end of the stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int len1 = is.read(buffer);
                    if (len1 == -1) {
                        break;
                    }
                    fos.write(buffer, 0, len1);
                }
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing outputFile is how failure reaches onPostExecute, because doInBackground
                // always returns null.
                this.outputFile = null;
                Log.e("TAG", "Download Error Exception " + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                if (this.outputFile != null) {
                    this.progressDialog.dismiss();
                    Toast.makeText(this.theContext, "Document Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    // The path is rebuilt from the folder and the name, and it matches the file
                    // that was just written.
                    File outputFile1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.folderName + "/" + this.fileName);
                    Uri path = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(outputFile1) : FileProvider.getUriForFile(this.theContext, this.theContext.getPackageName() + ".provider", outputFile1);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The MIME type is fixed to PDF whatever the file's extension, and receiving
                    // apps use it to decide whether they can open the attachment.
                    intent.setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, path);
                    // The chooser lets the user pick the target app each time instead of using a
                    // default.
                    this.theContext.startActivity(Intent.createChooser(intent, "Share"));
                } else {
                    this.progressDialog.dismiss();
                    Toast.makeText(this.theContext, R.string.error_internal, Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                        }
                    }, 3000);
                    Log.e("TAG", "Download Failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 3000);
                Log.e("TAG", "Download Failed with Exception - " + e.getLocalizedMessage());
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Shows the month detail behind one cash flow cell. headerType 1 sets the cash invested title,
     * 2 the investment redeemed title, and 3 the dividend title with reinvest and payout column
     * labels; any other value leaves the layout text. Both adapters get all three lists plus
     * headerType, so the choice of list is made inside the adapters.
     */
    public static void cashInvestedReportPopup(Context mContext, ArrayList<CashInvestedlist> getCashInvestedlist, int type, String month, ArrayList<InvestmentRedeemedlist> mInvestmentRedeemedlist, ArrayList<DividendRecd> mDividendRecdlist, int headerType) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.cash_invested_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        RecyclerView rvCashInvested1 = dialog.findViewById(R.id.rvCashInvested1);
        RecyclerView rvCashInvested = dialog.findViewById(R.id.rvCashInvested);
        HorizontalScrollView hsHeader = dialog.findViewById(R.id.hsHeader);
        NestedScrollView scrollView = dialog.findViewById(R.id.scrollView);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextView tvTransactionDescription = dialog.findViewById(R.id.tvTransactionDescription);
        TextView tvAmount = dialog.findViewById(R.id.tvAmount);
        final int[] scrollX = {0};
        final int[] scrollY = {0};
        if (headerType == 1) {
            // The title is the type number, a space, the month, a space, and then the header
            // string for that type.
            tvTitle.setText(type + " " + month + " " + mContext.getResources().getString(R.string.cash_invested));
            tvTransactionDescription.setText(mContext.getResources().getString(R.string.transaction_description));
            tvAmount.setText(mContext.getResources().getString(R.string.amount));
        } else if (headerType == 2) {
            tvTitle.setText(type + " " + month + " " + mContext.getResources().getString(R.string.investment_redeemed));
            tvTransactionDescription.setText(mContext.getResources().getString(R.string.transaction_description));
            tvAmount.setText(mContext.getResources().getString(R.string.amount));
        } else if (headerType == 3) {
            tvTitle.setText(type + " " + month + " " + mContext.getResources().getString(R.string.dividend_recd));
            tvTransactionDescription.setText(mContext.getResources().getString(R.string.dividend_reinvest));
            tvAmount.setText(mContext.getResources().getString(R.string.dividend_payout));
        }

        // Blocking touches means the header and the body scroll only through the list listener
        // below.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        hsHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        CashInvestedAdapter1 mCashFlowAdapter1 = new CashInvestedAdapter1(mContext, getCashInvestedlist, mInvestmentRedeemedlist, mDividendRecdlist, headerType);
        LinearLayoutManager mLayoutmanager1 = new LinearLayoutManager(mContext);
        rvCashInvested1.setLayoutManager(mLayoutmanager1);
        rvCashInvested1.setAdapter(mCashFlowAdapter1);
        CashInvestedAdapter mCashFlowAdapter = new CashInvestedAdapter(mContext, getCashInvestedlist, mInvestmentRedeemedlist, mDividendRecdlist, headerType);
        FixedGridLayoutManager mLayoutmanager = new FixedGridLayoutManager();
        mLayoutmanager.setTotalColumnCount(1);
        rvCashInvested.setLayoutManager(mLayoutmanager);
        rvCashInvested.setAdapter(mCashFlowAdapter);
        rvCashInvested.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvCashInvested.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The running offsets move the header sideways and the NestedScrollView up and
                // down, so both stay aligned with the rows.
                scrollX[0] += dx;
                scrollY[0] += dy;
                hsHeader.scrollTo(scrollX[0], 0);
                scrollView.scrollTo(0, scrollY[0]);
            }
        });
        dialog.show();
    }

    /**
     * Shows a category report through two RecyclerViews. function 2 uses the debt title and 1 the
     * equity title; any other value leaves the layout title. Both equity and debt lists are passed
     * to both adapters along with function, so the adapters decide which list to show.
     */
    public static void debtReportPopup(Context mContext, DividendResponse mDividendResponse, int function) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.debt_category_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        NestedScrollView scrollView = dialog.findViewById(R.id.scrollView);
        RecyclerView rvDebt1 = dialog.findViewById(R.id.rvDebt1);
        RecyclerView rvDebt = dialog.findViewById(R.id.rvDebt);
        HorizontalScrollView hsHeader = dialog.findViewById(R.id.hsHeader);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        hsHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (function == 2) {
            tvTitle.setText(mContext.getResources().getString(R.string.debt_category_report));
        } else if (function == 1) {
            tvTitle.setText(mContext.getResources().getString(R.string.equity_category_report));
        }

        final int[] scrollX = {0};
        final int[] scrollY = {0};
        DebtCategoryAdapter1 mCashFlowAdapter1 = new DebtCategoryAdapter1(mContext, mDividendResponse.getEquitycategorylist(), mDividendResponse.getDebtcategorylist(), function);
        LinearLayoutManager mLayoutmanager1 = new LinearLayoutManager(mContext);
        rvDebt1.setLayoutManager(mLayoutmanager1);
        rvDebt1.setAdapter(mCashFlowAdapter1);
        DebtCategoryAdapter mCashFlowAdapter = new DebtCategoryAdapter(mContext, mDividendResponse.getEquitycategorylist(), mDividendResponse.getDebtcategorylist(), function);
        FixedGridLayoutManager mLayoutmanager = new FixedGridLayoutManager();
        mLayoutmanager.setTotalColumnCount(1);
        rvDebt.setLayoutManager(mLayoutmanager);
        rvDebt.setAdapter(mCashFlowAdapter);
        rvDebt.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvDebt.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offsets are added up from the scroll deltas, so the header and scroll view
                // stay at the same position as the scrolled grid.
                scrollX[0] += dx;
                scrollY[0] += dy;
                hsHeader.scrollTo(scrollX[0], 0);
                scrollView.scrollTo(0, scrollY[0]);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Shows the dividend report through two RecyclerViews that both get the dividend, equity and
     * debt lists plus the whole response. Download and share work the same way as in
     * CashFlowReportPopup. Here hsHeader and scrollView have no touch listeners, so they can be
     * dragged directly as well as following the list.
     */
    public static void dividendReportPopup(Context mContext, DividendResponse mDividendResponse) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.dividend_report);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        HorizontalScrollView hsHeader = dialog.findViewById(R.id.hsHeader);
        NestedScrollView scrollView = dialog.findViewById(R.id.scrollView);
        RecyclerView rvDividendReport1 = dialog.findViewById(R.id.rvDividendReport1);
        RecyclerView rvDividendReport = dialog.findViewById(R.id.rvDividendReport);
        DividendReportAdapter1 mCashFlowAdapter1 = new DividendReportAdapter1(mContext, mDividendResponse.getDividentPaidList(), mDividendResponse.getEquitycategorylist(), mDividendResponse.getDebtcategorylist(), mDividendResponse);
        LinearLayoutManager mLayoutmanager1 = new LinearLayoutManager(mContext);
        rvDividendReport1.setLayoutManager(mLayoutmanager1);
        rvDividendReport1.setAdapter(mCashFlowAdapter1);
        DividendReportAdapter mCashFlowAdapter = new DividendReportAdapter(mContext, mDividendResponse.getDividentPaidList(), mDividendResponse.getEquitycategorylist(), mDividendResponse.getDebtcategorylist(), mDividendResponse);
        FixedGridLayoutManager mLayoutmanager = new FixedGridLayoutManager();
        mLayoutmanager.setTotalColumnCount(1);
        rvDividendReport.setLayoutManager(mLayoutmanager);
        rvDividendReport.setAdapter(mCashFlowAdapter);
        rvDividendReport.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        ImageView ivDownload = dialog.findViewById(R.id.ivDownload);
        ImageView ivShare = dialog.findViewById(R.id.ivShare);
        // Both icons keep the report path as their tag, and the click handlers read it back from
        // there.
        ivDownload.setTag(mDividendResponse.getPath());
        ivShare.setTag(mDividendResponse.getPath());
        final int[] scrollX = {0};
        final int[] scrollY = {0};
        rvDividendReport.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollX[0] += dx;
                scrollY[0] += dy;
                hsHeader.scrollTo(scrollX[0], 0);
                scrollView.scrollTo(0, scrollY[0]);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The download uses the last path segment of the tagged URL as its file name
                    // and hands the work to CommonKeyUtility.downloadExcel.
                    String url = ivDownload.getTag().toString();
                    // File name is the last path segment of the URL
                    String fileName = url.substring(url.lastIndexOf('/') + 1);

                    CommonKeyUtility.downloadExcel(mContext, url, fileName, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = ivDownload.getTag().toString();
                    // Backslashes are turned into slashes before the name is split off, as in the
                    // cash flow share handler, so Windows-style paths also give the bare file
                    // name.
                    url = url.replace("\\", "/");
                    // File name is the last path segment of the URL
                    String fileName = url.substring(url.lastIndexOf('/') + 1);
                    new DownloadingTask(mContext, url, fileName).execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows KYC statuses in a cancelable list. The close text, the OK button, the back key and an
     * outside tap all dismiss it. An empty list hides the RecyclerView and shows the "no client"
     * message instead.
     */
    public static void KycStatusList(Context mCtx, List<PANStatusNew> mArrayList) {
        final Dialog dialog = new Dialog(mCtx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.ekyc_status_list);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView rvClientList = dialog.findViewById(R.id.rvClientList);
        rvClientList.setLayoutManager(new LinearLayoutManager(mCtx));
        Button mBtnOk = dialog.findViewById(R.id.btnOk);
        TextView txt_no_client = dialog.findViewById(R.id.txt_no_client);
        CustomRobotoBoldTextView tvclose = dialog.findViewById(R.id.tvclose);
        tvclose.setOnClickListener(view -> dialog.dismiss());
        if (mArrayList.size() > 0) {
            KYCStatusAdapter mKycStatusAdapter = new KYCStatusAdapter(mArrayList, mCtx);
            rvClientList.setAdapter(mKycStatusAdapter);
            rvClientList.setVisibility(View.VISIBLE);
            txt_no_client.setVisibility(View.GONE);
        } else {
            txt_no_client.setVisibility(View.VISIBLE);
            rvClientList.setVisibility(View.GONE);
        }
        mBtnOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the mandate list under a search bar styled in white. Opening the search hides the
     * title and close icon and closing it brings them back, and each query change filters the
     * adapter. The title parameter is not read; the header text comes from the
     * mandate_report_popup string.
     */
    public static void getMandateReport(Context mContext, MandateReportResponse mMandateReportResponse, String title) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.mandate_report_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        RecyclerView rvMandate = dialog.findViewById(R.id.rvMandate);
        CustomRobotoBoldTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        androidx.appcompat.widget.SearchView mSearchView = dialog.findViewById(R.id.search_view);
        tvTitle.setText(mContext.getResources().getString(R.string.mandate_report));

        // The SearchView's own close and search icon views are looked up by id and tinted white so
        // they show against the header.
        ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(mContext.getResources().getColor(R.color.white)); // changing close button color
        ImageView searchIcon = mSearchView.findViewById(R.id.search_button);
        searchIcon.setColorFilter(mContext.getResources().getColor(R.color.white));

        // The SearchView's inner EditText is reached through appcompat's id so that its text
        // colour, hint colour and hint can be set.
        EditText searchEditText = (EditText) mSearchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(mContext.getResources().getColor(R.color.white));
        searchEditText.setHintTextColor(mContext.getResources().getColor(R.color.white));
        searchEditText.setHint(mContext.getResources().getString(R.string.search));


        MandateReportAdapter mandateReportAdapter = new MandateReportAdapter(mContext, mMandateReportResponse.getMandateList());
        rvMandate.setLayoutManager(new LinearLayoutManager(mContext));
        rvMandate.setAdapter(mandateReportAdapter);

        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the search field is open, the title and close icon are hidden to give the
                // field the full header width.
                tvTitle.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);

            }

        });

        mSearchView.setOnCloseListener(new androidx.appcompat.widget.SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                tvTitle.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                // Returning false lets SearchView carry out its default close, which clears the
                // query and collapses the field.
                return false;
            }
        });

        mSearchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // There is no null check, because the adapter is always built above. An empty
                // query is passed to the adapter's filter like any other.
                mandateReportAdapter.getFilter().filter(s);

                return false;
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reuses the mandate_report_popup layout with the partner performance title and
     * PartnerPerformanceHoldingAdapter. Search styling, hiding the title while searching, and
     * query filtering work exactly as in getMandateReport, and the title parameter is likewise not
     * read.
     */
    public static void getPartnerPerformanceHoldingReport(Context mContext, PartnerPerformanceResponse mPartnerPerformanceResponse, String title) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.mandate_report_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        RecyclerView rvMandate = dialog.findViewById(R.id.rvMandate);
        androidx.appcompat.widget.SearchView mSearchView = dialog.findViewById(R.id.search_view);
        CustomRobotoBoldTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(mContext.getResources().getString(R.string.partner_performance_report));


        ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(mContext.getResources().getColor(R.color.white)); // changing close button color
        ImageView searchIcon = mSearchView.findViewById(R.id.search_button);
        searchIcon.setColorFilter(mContext.getResources().getColor(R.color.white));

        EditText searchEditText = (EditText) mSearchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(mContext.getResources().getColor(R.color.white));
        searchEditText.setHintTextColor(mContext.getResources().getColor(R.color.white));
        searchEditText.setHint(mContext.getResources().getString(R.string.search));

        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTitle.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);

            }

        });

        mSearchView.setOnCloseListener(new androidx.appcompat.widget.SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                tvTitle.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                return false;
            }
        });

        // The adapter is built from getDataObject() before the query listener is set, so that
        // listener can filter it.
        PartnerPerformanceHoldingAdapter partnerPerformanceHoldingAdapter = new PartnerPerformanceHoldingAdapter(mContext, mPartnerPerformanceResponse.getDataObject());
        rvMandate.setLayoutManager(new LinearLayoutManager(mContext));
        rvMandate.setAdapter(partnerPerformanceHoldingAdapter);

        mSearchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change in the query text is passed to the adapter's Filter, which updates
                // the list asynchronously.
                partnerPerformanceHoldingAdapter.getFilter().filter(s);
                return false;
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
