/*
 * Shows and checks the first page of a referrer form: name, email, mobile, date of birth,
 * education and a male/female toggle. Once the activity is created, the fragment registers itself
 * with Create_Referrer_Activity as its CreateReferrer_OneAction and keeps the activity as its
 * CreateReferrer_OneData callback. When the activity calls performActionOne, the static
 * CommonKeyUtility.str_Type picks the check: "Advisor" uses the strict pass, which also requires a
 * birth date and an education. Either pass marks each bad field and then calls dataOne once, with
 * an error flag and a JSONObject of the entered values. The date picker writes the birth date and
 * an age flag, strIsMinor, which both checks later read.
 */
package com.ralvodex.production.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.interfaces.CreateReferrer_OneAction;
import com.ralvodex.production.interfaces.CreateReferrer_OneData;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import java.util.Calendar;

import org.json.JSONObject;

/**
 * Built through newInstance, which sets the shared str_Type before any lifecycle method reads it.
 */
public class Create_Referrer_One extends Fragment implements CreateReferrer_OneAction {

    @BindView(R.id.til_create_referrer_name)
    TextInputLayout til_create_referrer_name;

    @BindView(R.id.edt_create_referrer_name)
    EditText edt_create_referrer_name;

    @BindView(R.id.til_create_referrer_email)
    TextInputLayout til_create_referrer_email;

    @BindView(R.id.edt_create_referrer_email)
    EditText edt_create_referrer_email;

    @BindView(R.id.til_create_referrer_mobile)
    TextInputLayout til_create_referrer_mobile;

    @BindView(R.id.edt_create_referrer_mobile)
    EditText edt_create_referrer_mobile;

    @BindView(R.id.til_create_referrer_education)
    TextInputLayout til_create_referrer_education;

    @BindView(R.id.edt_create_referrer_education)
    EditText edt_create_referrer_education;

    @BindView(R.id.edt_create_referrer_dob)
    EditText edt_create_referrer_dob;

    @BindView(R.id.tv_doberrorhint)
    TextView tv_doberrorhint;

    @BindView(R.id.btn_toggle_male)
    TextView btn_toggle_male;

    @BindView(R.id.btn_toggle_female)
    TextView btn_toggle_female;

    @BindView(R.id.tv_next_create_referrer_one)
    TextView tv_next_create_referrer_one;

    @BindView(R.id.tv_star_create_referrer_dob)
    TextView tv_star_create_referrer_dob;

    @BindView(R.id.tv_star_create_referrer_education)
    TextView tv_star_create_referrer_education;

    /**
     * Gender code sent with the form; stays "M" unless the female toggle is tapped.
     */
    private String strToggleGender = "M";
    /**
     * Set once the user confirms a date, so that the picker reopens on that date instead of the
     * default.
     */
    private boolean isDateSelected  =   false;
    private Calendar calendar;
    /**
     * Last value returned by Utils.onDateSetCheck, written in onDateSet.
     */
    private boolean isMinorCheck    =   true;
    private boolean isMinor         =   false;
    /**
     * Empty until a date is picked, then "true" or "false" from the age check; both submit passes
     * accept a birth date only when it is "false".
     */
    String strIsMinor = "";

    /**
     * Last date shown or picked in the picker; the month is zero-based as in Calendar.
     */
    private int setYear = 0;
    private int setMonth = 0;
    private int setDay = 0;


    public static final String DATEPICKER_TAG = "datepicker";

    private CreateReferrer_OneData createReferrer_oneData;

    /**
     * Must run after ButterKnife has bound the views, which is why onActivityCreated calls it
     * rather than onAttach.
     */
    private void initclick_CreateReferrerOne() {
        Utils.showLog("Create_Referrer_One", "init_Type -> " + CommonKeyUtility.str_Type, "", "");
        // Advisors get star markers on date of birth and education, the two fields that only the
        // strict check requires.
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            tv_star_create_referrer_dob.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_education.setText(getResources().getString(R.string.star));
        }

        edt_create_referrer_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears any error left by an earlier submit, so the message disappears on
                // the first edit.
                til_create_referrer_name.setErrorEnabled(false);
                // Mirrors the name into the static Constants.ReferrerName on every keystroke, so
                // other code can read it before the form is submitted.
                Constants.ReferrerName  =   s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_create_referrer_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The email is not mirrored into Constants; only its error is cleared.
                til_create_referrer_email.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_create_referrer_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                til_create_referrer_mobile.setErrorEnabled(false);
                // Mirrors the mobile number into Constants.ReferrerMobile, in the same way as the
                // name.
                Constants.ReferrerMobile    =   s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The two toggles behave like radio buttons: each sets strToggleGender and paints itself
        // green with white text and the other grey with black text.
        btn_toggle_male.setOnClickListener(view -> {
            strToggleGender = "M";
            btn_toggle_male.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_green);
            btn_toggle_male.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_female.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
            btn_toggle_female.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_grey);
        });


        btn_toggle_female.setOnClickListener(view -> {
            strToggleGender = "F";
            btn_toggle_female.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_green);
            btn_toggle_female.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_male.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_grey);
            btn_toggle_male.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
        });

    }


    /**
     * Stores the message and type in the fragment arguments, and also writes the type into the
     * static CommonKeyUtility.str_Type, which is the value the rest of this class actually reads.
     */
    public static Create_Referrer_One newInstance(String message, String str_Type) {
        Create_Referrer_One f = new Create_Referrer_One();
        Bundle bdl = new Bundle();
        bdl.putString("msg", message);
        bdl.putString("TYPE", str_Type);
        f.setArguments(bdl);
        CommonKeyUtility.str_Type = str_Type;
        return f;
    }


    /**
     * Lenient check used for every type except "Advisor": name, email and mobile are required,
     * while a birth date is checked only when one is present and education is never checked. Each
     * failing field adds one to error, and every field is checked so that all errors show at once.
     */
    private void submitOneData() {
        int error = 0;
        // The name is not trimmed, so a name of only spaces passes this check.
        if (!edt_create_referrer_name.getText().toString().isEmpty() && !edt_create_referrer_name.getText().toString().equalsIgnoreCase("")) {
            Utils.showLog("Create_Referrer_One", "Referrer_Name->" + edt_create_referrer_name.getText().toString(), "", "");
            til_create_referrer_name.setErrorEnabled(false);
        } else {
            error++;
            til_create_referrer_name.setError("Please enter name");
        }

        // The email is trimmed for the empty and format checks, but the untrimmed text goes into
        // the JSON.
        if (!TextUtils.isEmpty(edt_create_referrer_email.getText().toString().trim()) && !edt_create_referrer_email.getText().toString().equalsIgnoreCase("")) {
            Utils.showLog("Create_Referrer_One", "Referrer_Email->" + edt_create_referrer_email.getText().toString(), "", "");
            til_create_referrer_email.setErrorEnabled(false);

            if (Utils_Functions.isValidEmailId(edt_create_referrer_email.getText().toString().trim())) {
                Utils.showLog("Create_Referrer_One", "Referrer_Email->" + edt_create_referrer_email.getText().toString(), "", "");
                til_create_referrer_email.setErrorEnabled(false);
            } else {
                error++;
                til_create_referrer_email.setError("Please enter valid email address");
            }

        } else {
            error++;
            til_create_referrer_email.setError("Please enter email address");
        }

        if (!TextUtils.isEmpty(edt_create_referrer_mobile.getText().toString().trim()) && !edt_create_referrer_mobile.getText().toString().equalsIgnoreCase("")) {

            til_create_referrer_mobile.setErrorEnabled(false);
            // The trimmed number must have exactly 10 characters; for example, 9 digits gives
            // "Please enter 10 digit mobile number".
            if (edt_create_referrer_mobile.getText().toString().trim().length() == 10) {
                til_create_referrer_mobile.setErrorEnabled(false);

                // A 10-character number is accepted only if Utils_Functions.isValidPinCode returns
                // false for the untrimmed text; otherwise "Enter valid mobile number" is shown.
                if ((edt_create_referrer_mobile.getText().toString().trim().length() == 10) && !Utils_Functions.isValidPinCode((edt_create_referrer_mobile.getText().toString()))) {
                    Utils.showLog("Create_Referrer_One", "Referrer_Mobile->" + edt_create_referrer_mobile.getText().toString(), "", "");
                    til_create_referrer_mobile.setErrorEnabled(false);
                } else {
                    error++;
                    til_create_referrer_mobile.setError("Enter valid mobile number");
                }

            } else {
                error++;
                til_create_referrer_mobile.setError("Please enter 10 digit mobile number");
            }
        } else {
            error++;
            til_create_referrer_mobile.setError("Please enter mobile number");
        }

        // Any text with a "/" counts as a picked date, because the picker writes dd/MM/yyyy.
        // Without one, the blank birth date is only logged and adds no error here.
        if (edt_create_referrer_dob.getText().toString().contains("/")) {
            Utils.showLog("Create_Referrer_One", "Referrer_DOB->" + edt_create_referrer_dob.getText().toString(), "", "");
            // Passes only when strIsMinor is "false". An empty value, meaning no date was ever
            // picked in this instance, fails like "true".
            if (!TextUtils.isEmpty(strIsMinor) && !strIsMinor.equalsIgnoreCase("") && !strIsMinor.equalsIgnoreCase("true")) {
                tv_doberrorhint.setVisibility(View.GONE);
            } else {
                error++;
                tv_doberrorhint.setVisibility(View.VISIBLE);
                tv_doberrorhint.setText("DOB must be 18+");
            }
        } else {
            Utils.showLog("Create_Referrer_One", "Referrer_DOB-> Blank"+edt_create_referrer_dob.getText().toString());
        }

        // The error branch still sends an empty JSONObject, so the callback always gets a non-null
        // object.
        JSONObject jsonObject   =   new JSONObject();
        if (error == 0) {
            try {
                jsonObject.put("Name", edt_create_referrer_name.getText().toString());
                jsonObject.put("Email_Id", edt_create_referrer_email.getText().toString());
                jsonObject.put("Mobile_No", edt_create_referrer_mobile.getText().toString());
                jsonObject.put("DateOfBirth_IncorporationDate", edt_create_referrer_dob.getText().toString());
                jsonObject.put("Educational_Qualification", edt_create_referrer_education.getText().toString());
                jsonObject.put("Gender", strToggleGender);
                // dataOne(false, 0, data) reports success; the error branch passes true with the
                // same 0.
                createReferrer_oneData.dataOne(false, 0, jsonObject);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            createReferrer_oneData.dataOne(true,0,jsonObject);
        }

    }


    /**
     * Strict check for "Advisor": the same as submitOneData, except that a missing birth date and
     * an empty education each add an error.
     */
    private void submitOneData_Compalsory() {
        int error = 0;
        if (!edt_create_referrer_name.getText().toString().isEmpty() && !edt_create_referrer_name.getText().toString().equalsIgnoreCase("")) {
            Utils.showLog("Create_Referrer_One", "Referrer_Name->" + edt_create_referrer_name.getText().toString(), "", "");
            til_create_referrer_name.setErrorEnabled(false);
        } else {
            error++;
            til_create_referrer_name.setError("Please enter name");
        }

        if (!TextUtils.isEmpty(edt_create_referrer_email.getText().toString().trim()) && !edt_create_referrer_email.getText().toString().equalsIgnoreCase("")) {
            Utils.showLog("Create_Referrer_One", "Referrer_Email->" + edt_create_referrer_email.getText().toString(), "", "");
            til_create_referrer_email.setErrorEnabled(false);

            if (Utils_Functions.isValidEmailId(edt_create_referrer_email.getText().toString().trim())) {
                Utils.showLog("Create_Referrer_One", "Referrer_Email->" + edt_create_referrer_email.getText().toString(), "", "");
                til_create_referrer_email.setErrorEnabled(false);
            } else {
                error++;
                til_create_referrer_email.setError("Please enter valid email address");
            }

        } else {
            error++;
            til_create_referrer_email.setError("Please enter email address");
        }

        if (!TextUtils.isEmpty(edt_create_referrer_mobile.getText().toString().trim()) && !edt_create_referrer_mobile.getText().toString().equalsIgnoreCase("")) {

            til_create_referrer_mobile.setErrorEnabled(false);
            if (edt_create_referrer_mobile.getText().toString().trim().length() == 10) {
                til_create_referrer_mobile.setErrorEnabled(false);

                if ((edt_create_referrer_mobile.getText().toString().trim().length() == 10) && !Utils_Functions.isValidPinCode((edt_create_referrer_mobile.getText().toString()))) {
                    Utils.showLog("Create_Referrer_One", "Referrer_Mobile->" + edt_create_referrer_mobile.getText().toString(), "", "");
                    til_create_referrer_mobile.setErrorEnabled(false);
                } else {
                    error++;
                    til_create_referrer_mobile.setError("Enter valid mobile number");
                }

            } else {
                error++;
                til_create_referrer_mobile.setError("Please enter 10 digit mobile number");
            }
        } else {
            error++;
            til_create_referrer_mobile.setError("Please enter mobile number");
        }

        if (edt_create_referrer_dob.getText().toString().contains("/")) {
            Utils.showLog("Create_Referrer_One", "Referrer_DOB->" + edt_create_referrer_dob.getText().toString(), "", "");
            if (!TextUtils.isEmpty(strIsMinor) && !strIsMinor.equalsIgnoreCase("") && !strIsMinor.equalsIgnoreCase("true")) {
                tv_doberrorhint.setVisibility(View.GONE);
            } else {
                error++;
                tv_doberrorhint.setVisibility(View.VISIBLE);
                tv_doberrorhint.setText("DOB must be 18+");
            }
        } else {
            Utils.showLog("Create_Referrer_One", "Referrer_DOB-> Blank"+edt_create_referrer_dob.getText().toString());
            // With no birth date, the hint is made visible but its text is not set, so it shows
            // whatever text it last held.
            tv_doberrorhint.setVisibility(View.VISIBLE);
            error++;
        }

        // Education is not trimmed, so any non-empty text, spaces included, passes.
        if (!edt_create_referrer_education.getText().toString().isEmpty() && !edt_create_referrer_education.getText().toString().equalsIgnoreCase("")) {
            Utils.showLog("Create_Referrer_One", "Referrer_education->" + edt_create_referrer_education.getText().toString(), "", "");
            til_create_referrer_education.setErrorEnabled(false);
        } else {
            error++;
            til_create_referrer_education.setError("Please enter education");
        }

        JSONObject jsonObject   =   new JSONObject();
        if (error == 0) {
            try {
                jsonObject.put("Name", edt_create_referrer_name.getText().toString());
                jsonObject.put("Email_Id", edt_create_referrer_email.getText().toString());
                jsonObject.put("Mobile_No", edt_create_referrer_mobile.getText().toString());
                jsonObject.put("DateOfBirth_IncorporationDate", edt_create_referrer_dob.getText().toString());
                jsonObject.put("Educational_Qualification", edt_create_referrer_education.getText().toString());
                jsonObject.put("Gender", strToggleGender);
                createReferrer_oneData.dataOne(false, 0, jsonObject);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else{
            createReferrer_oneData.dataOne(true,0,jsonObject);
        }
    }


    @OnClick(R.id.edt_create_referrer_dob)
    public void dateOfBirthSet() {

        // Recomputed on every open, so the allowed range follows the current date.
        calendar    =   Calendar.getInstance();

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard, since the field is filled by the picker rather than by typing.
        inputMethodManager.hideSoftInputFromWindow(getActivity().findViewById(R.id.edt_create_referrer_dob).getWindowToken(), 0);


        // Dates from 100 years ago up to today can be picked; future dates cannot.
        MonthAdapter.CalendarDay minDate    =   new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR)-100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate    =   new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Before the first pick, the picker opens on today's day and month 25 years back.
        if(!isDateSelected){
            setYear     =   calendar.get(Calendar.YEAR)-25;
            setMonth    =   calendar.get(Calendar.MONTH);
            setDay       =   calendar.get(Calendar.DAY_OF_MONTH);
        }

        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");

        CalendarDatePickerDialogFragment calendarDatePickerDialogFragment = new CalendarDatePickerDialogFragment().setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener()
		{
            @Override
            public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int month, int day)
            {
                isDateSelected = true;
                String sDay = "";
                String sMonth = "";
                // Day and month are zero-padded; the picker's month is zero-based, so day 5 and
                // month 2 of 1990 become "05/03/1990".
                if (day < 10) {
                    sDay = "0" + day;
                } else {
                    sDay = "" + day;
                }

                int changeMonth = month + 1;
                if (changeMonth < 10) {
                    sMonth = "0" + (changeMonth);
                } else {
                    sMonth = "" + (changeMonth);
                }
                edt_create_referrer_dob.setText(sDay + "/" + (sMonth) + "/" + year);
                // Stores the raw zero-based month, so setPreselectedDate reopens on the same date.
                setYear     =   year;
                setMonth    =   month;
                setDay       =   day;
                // The returned flag decides strIsMinor: true gives "true", which both submit
                // passes reject with "DOB must be 18+", and false gives "false", which passes.
                isMinorCheck = Utils.onDateSetCheck(year, month, day);

                Utils.showLog("SelectedDate_", edt_create_referrer_dob.getText().toString() + "   isMinor:- " + isMinorCheck, "", "");
                if (isMinorCheck) {
                    Utils.showLog("isMinorCheck", "isMinor:- 18+: " + isMinorCheck, "", "");
                    isMinor = true;
                    strIsMinor = "true";
                } else {
                    Utils.showLog("isMinorCheck", "isMinor:- 18-: " + isMinorCheck, "", "");
                    isMinor = false;
                    strIsMinor = "false";
                }
            }
        })
                .setPreselectedDate(setYear,setMonth,setDay)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");

        // The custom theme is set after show has been called.
        calendarDatePickerDialogFragment.show(getActivity().getSupportFragmentManager(), DATEPICKER_TAG);
        calendarDatePickerDialogFragment.setThemeCustom(R.style.MyCustomBetterPickerTheme);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hosting activity must implement CreateReferrer_OneData, or this cast throws
        // ClassCastException.
        createReferrer_oneData  =   (CreateReferrer_OneData) getActivity();
        initclick_CreateReferrerOne();
    }

    /**
     * Registers this fragment with the activity through getActivity(), so the host must be a
     * Create_Referrer_Activity; the activity then calls performActionOne on it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_oneAction = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_referrer_one_fragment, container, false);
        // Binding fills every @BindView field and wires the date field's click; the Unbinder it
        // returns is not kept.
        if (view != null)
            ButterKnife.bind(this, view);
        Utils.showLog("Open_Create_Referrer_One", "OK", "", "");
        return view;
    }


    /**
     * Called by the activity to submit this page; the result comes back through dataOne, not as a
     * return value.
     */
    @Override
    public void performActionOne() {
        Utils.showLog("Create_Referrer_One", "performAction_ONE->"+"  OK", "", "");
        // Reads the shared static type set in newInstance, so the last fragment created decides
        // which check runs.
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            submitOneData_Compalsory();
        } else {
            submitOneData();
        }

    }
}
