/*
 * Shows a dialog where the user picks when a client's risk profile is next reviewed, either from
 * server-supplied period options or, for custom periods, from a date picker. Opening reads the
 * "from" and "rpSuccessMsg" arguments, binds views, then posts a request for the period options.
 * The reply fills a horizontal list whose selection callback, selectedRiskPeriod, stores the
 * chosen period and fills the date field. Submit posts the chosen period and date, and a success
 * reply shows a dialog whose OK button routes back according to "from". The shared calledApi field
 * tells the single success handler which request the reply belongs to.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ReviewDateOptionsAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.RiskProfileReviewPeriodListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.ReviewDate;
import com.ralvodex.production.model.RiskProfileReviewDateResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskProfileReviewDateFragment extends BaseDialogFragment implements RiskProfileReviewPeriodListener {

    private ClientCreationBean clientCreationBean;
    /**
     * Set just before each request, so onSuccessResponse parses a reply according to whichever
     * request was sent last.
     */
    private CalledApi calledApi;

    private static enum CalledApi {GET_REVIEW_PERIODS, REVIEW_PERIOD_SUBMISSION}


    @BindView(R.id.ll_all_data)
    LinearLayout llAllData;
    @BindView(R.id.tv_no_data)
    CustomRobotoRegularTextView tvNoData;
    @BindView(R.id.edt_review_date)
    CustomRobotoRegularEditText tvReviewDate;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_review_options)
    RecyclerView rvReviewOptions;
    @BindView(R.id.tv_custom_instr)
    CustomRobotoBoldTextView tvCustomInstr;
    @BindView(R.id.tv_rp_success_message)
    CustomRobotoRegularTextView tvRpSuccessMsg;
    @BindView(R.id.vw_divider)
    View divider;
    @BindView(R.id.tv_header)
    CustomRobotoBoldTextView tvHeader;

    private ReviewDateOptionsAdapter reviewDateOptionsAdapter;
    private ArrayList<ReviewDate> reviewDateArrayList = new ArrayList<>();
    /**
     * Role number read from shared preferences: 2 adds the RM code to each request, 3 or 4 add the
     * sub-broker id, and any other value sends both as empty strings.
     */
    private int LoginRole;
    /**
     * Stays null until the options adapter calls selectedRiskPeriod; the submit request reads its
     * TimePeriodId.
     */
    private ReviewDate selectedReviewPeriod;
    /**
     * Caller tag ("profile", "chartProfile" or "statusLaterOption") that decides cancelability,
     * header and message visibility, the APIName of the period request, and where control goes
     * after a successful submit.
     */
    private String from = "";
    private boolean isSubmitClicked = false;
    private String rpSuccessMsg = "";
    private String successMsg = "";

    public static RiskProfileReviewDateFragment newInstance(String param1) {
        RiskProfileReviewDateFragment fragment = new RiskProfileReviewDateFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_risk_profile_review_date, container);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views are bound here rather than in onCreateView, so init runs only once the
        // inflated view exists; with no view nothing is bound or requested.
        View view = getView();

        if (view != null) {
            ButterKnife.bind(this, view);
            this.init();
        }
    }

    /**
     * method to initialize objects
     */
    private void init() {

        // Both argument keys are optional; a missing key keeps the empty-string default, and a
        // "from" that matches no case below leaves cancelability unchanged.
        if (getArguments() != null) {
            if (getArguments().getString("from") != null) {
                from = getArguments().getString("from");
            }
            if (getArguments().getString("rpSuccessMsg") != null) {
                rpSuccessMsg = getArguments().getString("rpSuccessMsg");
            }
        }
        // Resets the message, divider and header to the default layout before the "chartProfile"
        // case hides the header and shows the passed success message instead.
        tvRpSuccessMsg.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        tvHeader.setVisibility(View.VISIBLE);
        if (from.equals("profile"))
            setCancelable(true);
        else if (from.equals("chartProfile")) {
            setCancelable(false);
            tvRpSuccessMsg.setVisibility(View.VISIBLE);
            tvRpSuccessMsg.setText(rpSuccessMsg);
            tvHeader.setVisibility(View.GONE);
        } else if (from.equals("statusLaterOption"))
            setCancelable(false);

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        clientCreationBean = EditProfileManager.getClientCreationBean();

        tvReviewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCustomReviewDate();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty date field blocks submission with a validation dialog; the field is
                // filled by selectedRiskPeriod or by the date picker.
                if (tvReviewDate.getText() != null && !tvReviewDate.getText().toString().isEmpty()) {
                    // Without a network the form is swapped for the no-network text and no request
                    // is sent.
                    if (Common.isNetworkAvailable(mActivity)) {
                        tvNoData.setVisibility(View.GONE);
                        llAllData.setVisibility(View.VISIBLE);
                        callReviewPeriodSubmissionApi();
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(mActivity.getString(R.string.no_network));
                        llAllData.setVisibility(View.GONE);
                    }
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.custom_date_validation));
                }
            }
        });

        //--- call api for get review period

        if (Common.isNetworkAvailable(mActivity)) {
            tvNoData.setVisibility(View.GONE);
            llAllData.setVisibility(View.VISIBLE);
            callGetReviewPeriods();
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(mActivity.getString(R.string.no_network));
            llAllData.setVisibility(View.GONE);
        }

    }

    private void setAllDataAfterDelay() {
    }

    /**
     * call api for review periods
     */
    private void callGetReviewPeriods() {
        calledApi = CalledApi.GET_REVIEW_PERIODS;
        try {
            JSONObject object = null;
            String RmCode = "", SubBrokerId = "";
            object = new JSONObject();
            // Roles 3 and 4 share the sub-broker branch; the preference key for the RM code is
            // passed with its leading space as written.
            if (LoginRole == 2) {
                RmCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            } else if (LoginRole == 3 || LoginRole == 4) {
                SubBrokerId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            }

            object.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            object.put("RoleId", String.valueOf(this.LoginRole));
            // Only the "statusLaterOption" caller asks for the "RiskProfileLater" option set;
            // every other caller, including an empty "from", asks for "RiskProfile".
            if (from.equalsIgnoreCase("statusLaterOption"))
                object.put("APIName", "RiskProfileLater");
            else
                object.put("APIName", "RiskProfile");

            object.put("UID", "");
            object.put("Subbroker_Code", SubBrokerId);
            object.put("RMCode", RmCode);
            object.put("HOCode", "");
            object.put("Source", Utility.getFlavor());
            object.put("APP_Web", "App");
            Utils.showLog("GetRiskProfileReviewDates", "-->" + object.toString());
            String apiUrl = "https://api.finapp.example/api/GetTimePeriod";
            // The JSON body is passed as a string to the base class request method; the reply is
            // handled by the overridden onSuccessResponse or onErrorResponse below.
            this.executeJsonObjectRequest_Encrypt(true, Request.Method.POST, apiUrl, object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setCustomReviewDate() {
        Calendar calender = Calendar.getInstance();
        // The picker's lower bound is the current moment, so dates before today cannot be chosen.
        long minDate = calender.getTimeInMillis();
        String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String reviewPickerDate = tvReviewDate.getText().toString();
        int year, month, day;
        int days = 0;
        try {
            // Today's date as dd/MM/yyyy is split into picker fields; the month is reduced by one
            // because Calendar and DatePicker count months from 0.
            String[] arr = todayDate.split("/");
            day = Integer.parseInt(arr[0]);
            month = Integer.parseInt(arr[1]) - 1;
            year = Integer.parseInt(arr[2]);
            // Counts the days from today to the date already in the field, and that count becomes
            // the picker's upper bound. If the field is empty or unparsable, the failure is caught
            // below, the fields come from the calendar and days stays 0, so only today can be
            // picked.
            days = getCountOfDays(todayDate, reviewPickerDate);
        } catch (Exception e) {
            year = calender.get(Calendar.YEAR);
            month = calender.get(Calendar.MONTH);
            day = calender.get(Calendar.DAY_OF_MONTH);
        }
        // Adding days to today gives maxDate; for example, a field 30 days ahead allows picks from
        // today through that day.
        calender.add(Calendar.DATE, days);
        long maxDate = calender.getTimeInMillis();
        CustomDatePicker chequeDateDialog = new CustomDatePicker(mActivity, year, month, day, minDate, maxDate, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based; for example, 2 becomes 3 and then "03" after
                // padding, so the field keeps the dd/MM/yyyy form that getCountOfDays and the
                // submit split expect.
                monthOfYear = monthOfYear + 1;
                String dd = dayOfMonth + "";
                if (dd.length() == 1) {
                    dd = "0" + dd;
                }

                String mm = monthOfYear + "";
                if (mm.length() == 1) {
                    mm = "0" + mm;
                }
                tvReviewDate.setText(dd + "/" + mm + "/" + year);
            }
        });
        chequeDateDialog.show(mActivity.getSupportFragmentManager(), "Date Picker");
    }

    /**
     * Returns whole days from the later of createdDateString and today to reviewPickerDateString,
     * all parsed as dd/MM/yyyy. The difference in milliseconds is divided by 86,400,000 and
     * truncated toward zero, so 30 days apart gives 30 and a picked date before the start gives a
     * negative count.
     */
    public int getCountOfDays(String createdDateString, String reviewPickerDateString) {
        Date createdConvertedDate = null;
        Date reviewPickerConvertedDate = null, todayWithZeroTime = null;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            createdConvertedDate = format.parse(createdDateString);
            reviewPickerConvertedDate = format.parse(reviewPickerDateString);

            Date today = new Date();
            // Formatting and reparsing today through the day-only pattern drops the time of day,
            // so the comparison below is by calendar date only.
            todayWithZeroTime = format.parse(format.format(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int createdYear = 0, createdMonth = 0, createdDay = 0, todayYear = 0, todayMonth = 0, todayDay = 0, pickedYear = 0, pickedMonth = 0, pickedDay = 0;

        // A start date later than today is used as given; otherwise the count starts from today,
        // so a start date in the past never lengthens the range.
        if (createdConvertedDate.after(todayWithZeroTime)) {
            Calendar cCreated = Calendar.getInstance();
            cCreated.setTime(createdConvertedDate);
            createdYear = cCreated.get(Calendar.YEAR);
            createdMonth = cCreated.get(Calendar.MONTH);
            createdDay = cCreated.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar cCreated = Calendar.getInstance();
            cCreated.setTime(todayWithZeroTime);
            createdYear = cCreated.get(Calendar.YEAR);
            createdMonth = cCreated.get(Calendar.MONTH);
            createdDay = cCreated.get(Calendar.DAY_OF_MONTH);
        }

        Calendar cToday = Calendar.getInstance();
        cToday.setTime(reviewPickerConvertedDate);
        pickedYear = cToday.get(Calendar.YEAR);
        pickedMonth = cToday.get(Calendar.MONTH);
        pickedDay = cToday.get(Calendar.DAY_OF_MONTH);

        // Both ends are rebuilt by getCalendar with cleared time fields, so the millisecond
        // difference covers whole days only.
        Calendar a = getCalendar(createdYear, createdMonth, createdDay);
        Calendar b = getCalendar(pickedYear, pickedMonth, pickedDay);
        float diff = b.getTimeInMillis() - a.getTimeInMillis();
        float dayCount = diff / (24 * 60 * 60 * 1000);

        return (int) dayCount;
    }

    private Calendar getCalendar(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond that getInstance() fills from
        // the current time; without it the day difference would pick up time-of-day offsets.
        cal.clear();
        cal.set(year, month, day);
        return cal;
    }

    /**
     * method to call review Period submission api
     */
    private void callReviewPeriodSubmissionApi() {
        calledApi = CalledApi.REVIEW_PERIOD_SUBMISSION;
        try {
            JSONObject object = null;
            String RmCode = "", SubBrokerId = "";
            object = new JSONObject();
            if (LoginRole == 2) {
                RmCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            } else if (LoginRole == 3 || LoginRole == 4) {
                SubBrokerId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            }

            // Expects dd/MM/yyyy and reorders it to yyyy-MM-dd; text without two slashes makes
            // date[2] throw, and the exception is caught below so no request is sent.
            String[] date = tvReviewDate.getText().toString().split("/");

            String nextReviewDate = date[2] + "" + "-" + date[1] + "-" + date[0];

            // The current local time of day is joined to the chosen date, so CustomDate has the
            // form yyyy-MM-dd HH:mm:ss.
            String currentDate = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

            object.put("Category", "RiskProfile");
            object.put("CustomDate", nextReviewDate + " " + currentDate);
            // Requires selectedReviewPeriod to be set by selectedRiskPeriod first; if it is null,
            // the exception is caught below and nothing is posted.
            object.put("TimePeriodID", selectedReviewPeriod.getTimePeriodId());
            object.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            object.put("RoleId", String.valueOf(this.LoginRole));
            object.put("APIName", "SaveTimePeriod");
            object.put("UID", "");
            object.put("Subbroker_Code", SubBrokerId);
            object.put("RMCode", RmCode);
            object.put("HOCode", "");
            object.put("Source", Utility.getFlavor());
            object.put("APP_Web", "App");
            Utils.showLog("RiskProfileSubmission", "-->" + object.toString());
            String apiUrl = "https://api.finapp.example/api/SaveTimePeriod";
            this.executeJsonObjectRequest_Encrypt(true, Request.Method.POST, apiUrl, object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog size is reapplied on every resume, because the window exists only after the
        // dialog is shown.
        setWidthPercent();
    }

    private void setWidthPercent() {
        Window window = getDialog().getWindow();

        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // Width is 75% of the display width (a 1080-pixel display gives 810) and the height wraps
        // the content.
        window.setLayout((int) (width * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


    @Override
    public void onSuccessResponse(JSONObject jsonResponse) {
        super.onSuccessResponse(jsonResponse);

        Gson gson = new Gson();


        if (calledApi == CalledApi.GET_REVIEW_PERIODS) {

            // Gson maps the whole reply onto RiskProfileReviewDateResponse, whose data object
            // holds the list of ReviewDate options.
            RiskProfileReviewDateResponse responseBean = gson.fromJson(jsonResponse.toString(), RiskProfileReviewDateResponse.class);

            if (responseBean != null) {

                // A null data list falls through with no change to the views, while an empty list
                // shows the no-data text.
                if (responseBean.getDataObject() != null) {

                    if (responseBean.getDataObject().size() > 0) {

                        reviewDateArrayList = responseBean.getDataObject();
                        llAllData.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);

                        // The fragment passes itself as the adapter's listener, so a selection in
                        // the list calls selectedRiskPeriod below.
                        reviewDateOptionsAdapter = new ReviewDateOptionsAdapter(reviewDateArrayList, mActivity, this);
                        LinearLayoutManager layoutManager
                                = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

                        rvReviewOptions.setLayoutManager(layoutManager);
                        rvReviewOptions.setAdapter(reviewDateOptionsAdapter);
                        // Only the first option flagged as default is preselected; with none
                        // flagged, nothing is selected and the date field stays empty.
                        for (int i = 0; i < reviewDateArrayList.size(); i++) {
                            if (reviewDateArrayList.get(i).isDefault()) {
                                reviewDateOptionsAdapter.setDefaultSelection(i, reviewDateArrayList.get(i));
                                break;
                            }
                        }

                    } else {
                        llAllData.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(mActivity.getString(R.string.no_data_found));
                    }
                }
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
            }
        } else if (calledApi == CalledApi.REVIEW_PERIOD_SUBMISSION) {
            try {
                // The status sits in a JSON string under "response" that is parsed a second time,
                // while the user message is read from the top-level "Message" key. A status other
                // than 200 produces no dialog, and a missing key is caught as a JSONException.
                String strResponse = jsonResponse.getString("response");
                JSONObject responseObject = new JSONObject(strResponse);
                int statusCode = responseObject.getInt("status_code");
                if (statusCode == 200) {
                    String message = jsonResponse.getString("Message");
                    if (message != null && !message.isEmpty()) {
                        Utils.showLog("Message", "--> " + message);
                        // Set before the success dialog opens, so handleNavigations reports a
                        // submit to a "profile" caller.
                        isSubmitClicked = true;
                        successMsg = message;
                        showSuccessDialog();
                    } else {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
        // Both branches hide the form and show the no-data view without changing its text; only
        // the dialog message differs, being the server's message when present.
        if (error != null && error.getMessage() != null) {
            Utility.showDialogValidation(mActivity, error.getMessage());
            llAllData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
            llAllData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void selectedRiskPeriod(ReviewDate selectedReviewPeriod) {
        this.selectedReviewPeriod = selectedReviewPeriod;

        if (selectedReviewPeriod.getNextReviewDate() != null) {
            tvReviewDate.setText(selectedReviewPeriod.getNextReviewDate());
        }

        // Only custom periods keep the field clickable and show the instruction, so the date
        // picker opens only for them.
        if (selectedReviewPeriod.getIsCustom()) {
            tvReviewDate.setClickable(true);
            tvCustomInstr.setVisibility(View.VISIBLE);
        } else {
            tvReviewDate.setClickable(false);
            tvCustomInstr.setVisibility(View.GONE);
        }
    }

    /**
     * parse the source date and format it again
     *
     * @param sourcdate : source date
     * @param format    : format
     * @param periodId  : id
     * @return : date, or null if the source date can't be parsed
     */
    private String getCalculatedDate(String sourcdate, String format, int periodId) {
        Calendar calender = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        calender.add(Calendar.DATE, periodId);
        try {
            return formatter.format(new Date(formatter.parse(sourcdate).getTime()));
        } catch (ParseException e) {
            Log.e("TAG", "Error in Parsing Date : " + e.getMessage());
            return null;
        }
    }

    /**
     * Formats today plus periodId days (negative values go back) with the given SimpleDateFormat
     * pattern.
     */
    private String getCalculatedDate(String format, int periodId) {
        Calendar calender = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        calender.add(Calendar.DATE, periodId);
        String date = formatter.format(new Date(calender.getTimeInMillis()));

        return date;
    }

    /**
     * show dialog for success
     */
    private void showSuccessDialog() {
        // The constructor argument 2 selects the dialog style; the dialog is not cancelable, so
        // the OK button is the only way to reach handleNavigations.
        SweetAlertDialogWithoutTitleText pDialog = new SweetAlertDialogWithoutTitleText(mActivity, 2);
        pDialog.setContentText(successMsg);
        pDialog.setCancelable(false);
        pDialog.setConfirmText(mActivity.getString(R.string.dialog_ok));
        pDialog.setConfirmClickListener(new SweetAlertDialogWithoutTitleText.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialogWithoutTitleText sDialog) {
                pDialog.dismiss();
                handleNavigations();
            }
        });
        pDialog.show();
    }

    /**
     * method to handle navigations
     */
    private void handleNavigations() {
        // A "chartProfile" caller finishes the host activity with RESULT_OK and isSubmitClicked
        // set to true. A "profile" caller gets the result through its target fragment's
        // onActivityResult before the dialog is dismissed. A "statusLaterOption" caller only
        // dismisses the dialog.
        if (from.equals("chartProfile")) {
            Intent intent = new Intent();
            intent.putExtra("isSubmitClicked", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (from.equals("profile")) {
            if (isSubmitClicked) {
                Intent intent = new Intent();
                intent.putExtra("isSubmitClicked", isSubmitClicked);
                // Requires the opener to have set a target fragment; getTargetFragment() returning
                // null would throw here.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            } else {
                Intent intent = new Intent();
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
            }
            dismiss();
        } else if (from.equals("statusLaterOption")) {
            dismiss();
        }
    }
}
