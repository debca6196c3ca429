/*
 * Collects the fourth step of a referrer-creation form: partner category and branch, ARN and EUIN
 * numbers, AMFI certificate passing and expiry dates, mutual-fund business details and a nominee
 * date of birth. newInstance stores the branch and category JSON arrays in static fields and the
 * referrer type in CommonKeyUtility.str_Type. Once the views are bound, onActivityCreated fills
 * the two spinners from those arrays and wires the spinner and toggle listeners. The host activity
 * triggers submission by calling performActionFour. For the "Advisor" type this validates the
 * required fields; for other types it sends what was entered, and either way the result goes back
 * through dataFour with step index 3. The three calendar pickers keep per-field year, month and
 * day state, and choosing a passing date reseeds the expiry picker to start three years later.
 */
package com.ralvodex.production.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.interfaces.CreateReferrer_FourAction;
import com.ralvodex.production.interfaces.CreateReferrer_FourData;
import com.ralvodex.production.model.createReferrer.BranchList;
import com.ralvodex.production.model.createReferrer.PartnerCategoryList;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.calender_month_year.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class Create_Referrer_Four extends Fragment implements CreateReferrer_FourAction {

    /**
     * Host activity seen through its data callback. It is assigned in onActivityCreated, so
     * submissions depend on that callback having run first.
     */
    CreateReferrer_FourData createReferrer_fourData;
    @BindView(R.id.edt_create_referrer_nom_name)
    EditText edt_create_referrer_nom_name;
    @BindView(R.id.til_create_referrer_nom_name)
    TextInputLayout til_create_referrer_nom_name;

    @BindView(R.id.edt_create_referrer_nom_dob)
    EditText edt_create_referrer_nom_dob;

    @BindView(R.id.edt_create_referrer_nom_relation)
    EditText edt_create_referrer_nom_relation;
    @BindView(R.id.til_create_referrer_nom_relation)
    TextInputLayout til_create_referrer_nom_relation;
    @BindView(R.id.edt_create_referrer_nom_address)
    EditText edt_create_referrer_nom_address;
    @BindView(R.id.til_create_referrer_nom_address)
    TextInputLayout til_create_referrer_nom_address;

    @BindView(R.id.tv_nom_doberrorhint)
    TextView tv_nom_doberrorhint;
    @BindView(R.id.tv_errorhint_categorylist)
    TextView tv_errorhint_categorylist;
    @BindView(R.id.tv_errorhint_arn)
    TextView tv_errorhint_arn;
    @BindView(R.id.tv_errorhint_euin)
    TextView tv_errorhint_euin;
    @BindView(R.id.tv_errorhint_passing)
    TextView tv_errorhint_passing;
    @BindView(R.id.tv_errorhint_expiry)
    TextView tv_errorhint_expiry;
    @BindView(R.id.tv_errorhint_business_starting_date)
    TextView tv_errorhint_business_starting_date;

    @BindView(R.id.ll_parent_business_staring_date)
    LinearLayout ll_parent_business_staring_date;

    @BindView(R.id.tv_next_create_referrer_four)
    TextView tv_next_create_referrer_four;

    // Calendar state
    private Calendar calendar;
    /**
     * Fragment-manager tag shared by the nominee date-of-birth, passing-date and expiry-date
     * dialogs.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * False until a nominee date of birth has been picked. While it is false, each opening of that
     * picker reseeds the preselected date to 25 years before today.
     */
    private boolean isDateSelected = false;
    private boolean isDateSelectedBusiness = false;
    /**
     * Holds the last result of Utils.onDateSetCheck for the nominee birth date. isMinor and
     * strIsMinor copy it as a boolean and as the text "true" or "false".
     */
    private boolean isMinorCheck = true;
    private boolean isMinor = false;
    String strIsMinor = "";
    private int getGender;

    /**
     * The set*_Pass, set*_Expiry and set*_Birth fields hold each picker's last picked or seeded
     * date, counting months from 0 as java.util.Calendar does, and are passed back as that
     * picker's preselected date. setExpiryYear copies the passing year and is the base of the
     * three-year expiry offset.
     */
    private int setYear_Pass = 0;
    private int setYear_Expiry = 0;
    private int setYear_Birth = 0;
    private int setExpiryYear = 0;

    private int setMonth_Pass = 0;
    private int setMonth_Expiry = 0;
    private int setMonth_Birth = 0;

    private int setDay_Pass = 0;
    private int setDay_Expiry = 0;
    private int setDay_Birth = 0;

    private int setBusinessYear = 0;
    private int setBusinessMonth = 0;
    private int setBusinessDay = 0;
    @BindView(R.id.tv_star_create_referrer_categorylist)
    TextView tv_star_create_referrer_categorylist;
    // Spinner
    @BindView(R.id.msp_create_referrer_branch)
    MaterialSpinner msp_create_referrer_branch;
    @BindView(R.id.msp_create_referrer_categorylist)
    MaterialSpinner msp_create_referrer_categorylist;
    @BindView(R.id.tv_star_create_referrer_arn)
    TextView tv_star_create_referrer_arn;
    @BindView(R.id.tv_star_create_referrer_euin)
    TextView tv_star_create_referrer_euin;
    @BindView(R.id.tv_star_create_referrer_passing_amfi_cert_date)
    TextView tv_star_create_referrer_passing_amfi_cert_date;
    @BindView(R.id.tv_star_create_referrer_expiry_amfi_cert_date)
    TextView tv_star_create_referrer_expiry_amfi_cert_date;
    @BindView(R.id.tv_star_mf_business_aum)
    TextView tv_star_mf_business_aum;
    @BindView(R.id.tv_star_another_business)
    TextView tv_star_another_business;
    @BindView(R.id.tv_star_business_starting_date)
    TextView tv_star_business_starting_date;
    /**
     * isPassingDateSelected stops the passing picker from reseeding to today. isExpiryDateSelected
     * decides whether the expiry picker starts three years after the passing year or keeps the
     * last picked expiry year, and it is cleared whenever a new passing date is chosen.
     */
    private boolean isPassingDateSelected = false;
    private boolean isExpiryDateSelected = false;

    private Calendar calendar_Expiry;
    /**
     * Year that the expiry picker preselects and bounds. Before the first expiry pick it is the
     * passing year plus three; after a pick it is the picked year.
     */
    private int iExpYears;
    // EditText
    @BindView(R.id.edt_create_referrer_arn)
    EditText edt_create_referrer_arn;
    @BindView(R.id.edt_create_referrer_euin)
    EditText edt_create_referrer_euin;
    @BindView(R.id.edt_passing_amfi_cert_date)
    EditText edt_passing_amfi_cert_date;
    @BindView(R.id.edt_expiry_amfi_cert_date)
    EditText edt_expiry_amfi_cert_date;
    @BindView(R.id.edt_business_starting_date)
    EditText edt_business_starting_date;
    @BindView(R.id.edt_mf_business_aum)
    EditText edt_mf_business_aum;
    @BindView(R.id.til_mf_business_aum)
    TextInputLayout til_mf_business_aum;
    @BindView(R.id.edt_another_business)
    EditText edt_another_business;
    @BindView(R.id.til_another_business)
    TextInputLayout til_another_business;

    // TextView
    @BindView(R.id.btn_toggle_no)
    TextView btn_toggle_no;
    @BindView(R.id.btn_toggle_yes)
    TextView btn_toggle_yes;
    /**
     * One-based month from the last business-start pick. It is reset to 0 each time the month
     * picker opens, so a cancelled dialog leaves it at 0.
     */
    private int iBusinessStartDate;
    /**
     * Set by the yes and no toggles and sent as IsMFBusiness. strToggleBusiness below holds the
     * same choice as "Yes" or "No".
     */
    private boolean isMutualFundBusiness = false;
    BranchList setbranchList;
    String strEmfi_PsssingDate = "", strEmfi_ExpiryDate = "";
    /**
     * Text of the current category item. Its starting value "Select" matches the spinner's first
     * entry, so the Advisor check fails until a real category is chosen.
     */
    String strCategotyList = "Select";
    /**
     * Static, so arrays handed to newInstance outlive the call and are read later by setBanches.
     * Every instance of this fragment shares them.
     */
    static JSONArray jaBranchList, jaCategoryList;
    String strToggleBusiness = "No", strBusinessStartDate = "";
    /**
     * Id of the last real category picked. Choosing "Select" again does not reset it, it is 0
     * before any pick, and submitFourData sends it without a check.
     */
    int iCategoryID;
    /**
     * alBranch and alBranchSpinner are filled in the same loop, so a branch spinner position is
     * also the index into alBranch.
     */
    ArrayList<BranchList> alBranch = new ArrayList<>();
    ArrayList<String> alBranchSpinner = new ArrayList<>();
    /**
     * Code of the selected branch. setBanches defaults it to the first branch's code, and the
     * branch listener replaces it.
     */
    String strBranchID = "";
    PartnerCategoryList setcategoryList;
    /**
     * alPartnerCategSpinner gets "Select" before any category, so it is one entry longer than
     * alPartnerCateg. Spinner position p therefore maps to alPartnerCateg index p - 1.
     */
    ArrayList<PartnerCategoryList> alPartnerCateg = new ArrayList<>();
    ArrayList<String> alPartnerCategSpinner = new ArrayList<>();

    /**
     * Runs once the views are bound. It fills the spinners first so that the listeners index into
     * populated lists, then marks the Advisor-required fields and wires the spinner and toggle
     * listeners.
     */
    private void initClick_CreateReferreFour() {
        // Fill branch and category spinners
        setBanches();
        Utils.showLog("Create_Referrer_Four", "init_Type -> " + CommonKeyUtility.str_Type, "", "");
        // For the Advisor type, the star resource is shown beside category, ARN, EUIN and both
        // AMFI dates. These are the same five fields that submitFourData_Compalsory requires.
        if(CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")){
            tv_star_create_referrer_categorylist.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_arn.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_euin.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_passing_amfi_cert_date.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_expiry_amfi_cert_date.setText(getResources().getString(R.string.star));
        }

        msp_create_referrer_branch.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The position indexes alBranch directly because both lists were built together.
                // The new BranchList is replaced at once by the stored element.
                setbranchList = new BranchList();
                setbranchList = alBranch.get(position);
                strBranchID = setbranchList.get_strBranch_code();
                Utils.showLog("Spinner_Branch", "Data: POS->" + position + "   id: " + id + "  String->" + item, "ArrayData: ", "branch_code-> " + strBranchID + ",      name-> " + setbranchList.get_strName() + ",        alBranch_length-> " + alBranch.size());
            }
        });

        // Spinner Branch Otherwise
        msp_create_referrer_branch.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
                Utils.showLog("Spinner_Branch", "Data: Nothing", "", "");
            }
        });

        // init Spinner Categorylist
        msp_create_referrer_categorylist.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                Utils.showLog("Default_CategoryList", "Data: POS->" + position + "  String->" + item, "", "");
                // Recorded even when the item is "Select". This is how the Advisor check learns
                // that a category choice was undone.
                strCategotyList = item;
                if (!item.equalsIgnoreCase("Select")) {
                    setcategoryList = new PartnerCategoryList();
                    // Subtracting one skips the leading "Select" entry. For example, position 2
                    // reads alPartnerCateg index 1, the second category from the array.
                    setcategoryList = alPartnerCateg.get(position - 1);
                    iCategoryID = setcategoryList.getiCatId();

                    Utils.showLog("Spinner_CategoryList", "Data: POS->" + position + ",   id: " + id + ",  String->" + strCategotyList, ",    CatName :", setcategoryList.get_strCatName() + ",        CatId-> " + iCategoryID + ",       alPartnerCateg_Length-> " + alPartnerCateg.size());
                } else
                    Toast.makeText(getActivity(), getResources().getString(R.string.toast_select_category), Toast.LENGTH_SHORT).show();
            }
        });
        // Spinner Categorylist
        msp_create_referrer_categorylist.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
                Utils.showLog("Spinner_CategoryList", "Data: Nothing", "", "");
            }
        });
        // Yes toggle: marks a mutual-fund business, gives this button the green background and
        // white text, gives the other button grey and black, and shows the start-date row.
        btn_toggle_yes.setOnClickListener(v -> {
            strToggleBusiness = "Yes";
            isMutualFundBusiness = true;
            btn_toggle_yes.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_green);
            btn_toggle_yes.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_no.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
            btn_toggle_no.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_grey);
            ll_parent_business_staring_date.setVisibility(View.VISIBLE);
        });
        // No toggle: clears the start date and resets AUM to "0" before hiding the row. Values
        // typed under Yes are therefore not sent together with IsMFBusiness false.
        btn_toggle_no.setOnClickListener(v -> {
            strToggleBusiness = "No";
            isMutualFundBusiness = false;
            edt_business_starting_date.setText("");
            edt_mf_business_aum.setText("0");

            btn_toggle_no.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_green);
            btn_toggle_no.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_yes.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_grey);
            btn_toggle_yes.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
            ll_parent_business_staring_date.setVisibility(View.GONE);
        });
    }

    /**
     * The referrer type is stored globally before the array check, so even a bare fragment made
     * from an empty branch array picks up the new type. For example, a call with three branches
     * and type "Advisor" stores both arrays and a "msg" argument; a call with an empty branch
     * array stores only the type.
     */
    public static Create_Referrer_Four newInstance(String msg, JSONArray jsonArray, JSONArray jsonArrayCategory, String str_Type) {
        Create_Referrer_Four fragment = new Create_Referrer_Four();
        CommonKeyUtility.str_Type = str_Type;
        // Arguments and the static arrays are only set when the branch array is non-empty.
        // Otherwise a bare fragment is returned and the arrays from any earlier call are kept.
        if (jsonArray != null && jsonArray.length() > 0) {
            jaBranchList = jsonArray;
            jaCategoryList = jsonArrayCategory;
            Utils.showLog("Create_Referrer_Four", "newInstanceRecieved-> " + "BranchList_Length: " + jaBranchList.length() + ",    data: " + jaBranchList, "CategoryList_Lenght: ", String.valueOf(jaCategoryList.length()) + ",   data: " + jaCategoryList);

            Bundle bundle = new Bundle();
            bundle.putString("msg", msg);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException unless the host implements CreateReferrer_FourData.
        // This runs after onCreateView, so the ButterKnife-bound views exist when
        // initClick_CreateReferreFour uses them.
        createReferrer_fourData = (CreateReferrer_FourData) getActivity();
        initClick_CreateReferreFour();
    }

    @Override
    public void onAttach(Context context) {
        // The next statement registers this fragment as the activity's referrer_fourAction so that
        // the activity can call performActionFour. The host must be a Create_Referrer_Activity,
        // otherwise the cast throws.
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_fourAction = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container. ButterKnife then fills
        // every @BindView field and wires the @OnClick handlers on the returned view.
        View rootSecond = inflater.inflate(R.layout.create_referrer_four_fragment, container, false);
        if (rootSecond != null)
            ButterKnife.bind(this, rootSecond);
        Utils.showLog("Open_Create_Referrer_Four", "OK", "", "");
        return rootSecond;
    }

    @Override
    public void performActionFour() {
        // Entry point from the activity. The Advisor path can report a validation failure; other
        // types report the entered fields with the error flag false unless building the JSON
        // throws.
        Utils.showLog("Create_Referrer_Four", "performAction_FOUR->" + "  OK");
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor"))
            submitFourData_Compalsory();
        else
            submitFourData();
    }


    /**
     * The spinner items are reset after every add, so the full list is in place once the loop
     * ends. strBranchID is reset to the first branch's code on each pass and ends up as the
     * default for an untouched spinner. Any exception, such as a null array or an element that is
     * not an object, stops the filling, keeps the items added so far and is printed by the catch.
     */
    private void setBanches() {
        try {
            for (int i = 0; i < jaBranchList.length(); i++) {
                JSONObject jObjectBranch = jaBranchList.getJSONObject(i);
                // optString gives "" for a missing key instead of throwing, and optInt gives 0, so
                // an incomplete entry still adds a row.
                alBranchSpinner.add(jObjectBranch.optString("name"));
                msp_create_referrer_branch.setItems(alBranchSpinner);

                BranchList setbranchList = new BranchList();
                setbranchList.set_strName(jObjectBranch.optString("name"));
                setbranchList.set_strBranch_code(jObjectBranch.optString("branch_code"));
                setbranchList.setiRMCount(jObjectBranch.optInt("RMCount"));
                alBranch.add(setbranchList);
                strBranchID = alBranch.get(0).get_strBranch_code();
            }
            // Default Item
            alPartnerCategSpinner.add("Select");
            // Custom Item
            for (int i = 0; i < jaCategoryList.length(); i++) {
                JSONObject jObjectBranch = jaCategoryList.getJSONObject(i);
                alPartnerCategSpinner.add(jObjectBranch.optString("CatName"));
                msp_create_referrer_categorylist.setItems(alPartnerCategSpinner);

                PartnerCategoryList setcategoryList = new PartnerCategoryList();
                setcategoryList.set_strCatName(jObjectBranch.optString("CatName"));
                setcategoryList.setiCatId(jObjectBranch.optInt("CatId"));
                alPartnerCateg.add(setcategoryList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-Advisor submission, where no field is required. ARN and EUIN are prefixed only when
     * something was typed: "12345" becomes "ARN-12345", and an empty field stays "".
     */
    private void submitFourData() {
        JSONObject jObject = new JSONObject();
        try {
            String ARN_NO = "";
            String EUIN_NO = "";
            if (!TextUtils.isEmpty(edt_create_referrer_arn.getText().toString()))
                ARN_NO = "ARN-" + edt_create_referrer_arn.getText().toString();
            if (!TextUtils.isEmpty(edt_create_referrer_euin.getText().toString()))
                EUIN_NO = "E" + edt_create_referrer_euin.getText().toString();

            jObject.put("CategoryId", iCategoryID);
            jObject.put("ARN_No", ARN_NO);
            jObject.put("EUIN_No", EUIN_NO);
            jObject.put("Passing_AMFI_Certificate", edt_passing_amfi_cert_date.getText().toString());
            String strExpiry = edt_expiry_amfi_cert_date.getText().toString();
            // The expiry date is sent only when it contains "/", as a picked dd/MM/yyyy date does.
            // Any other text, such as the resource text written there after a new passing date, is
            // sent as "".
            jObject.put("Expiry_AMFI_Certificate", strExpiry.contains("/") ? strExpiry : "");
            jObject.put("IsMFBusiness", isMutualFundBusiness);
            jObject.put("MFStartYear", edt_business_starting_date.getText().toString());
            jObject.put("OtherMFBusinessAUM", edt_mf_business_aum.getText().toString());
            jObject.put("OtherBusiness", edt_another_business.getText().toString());
            // false means no validation error, and 3 is the step index that every report from this
            // fragment carries.
            createReferrer_fourData.dataFour(false, 3, jObject);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * valueToInt stays 0 while every check passes and becomes 1 on any failure. The checks do not
     * stop early, so one pass shows or hides every error hint.
     */
    private void submitFourData_Compalsory() {
        int valueToInt = 0;

        if (!strCategotyList.equalsIgnoreCase("Select")) {
            Utils.showLog("Create_Referrer_Four", "Referrer_CategoryList-> " + strCategotyList);
            tv_errorhint_categorylist.setVisibility(View.GONE);
        } else {
            tv_errorhint_categorylist.setVisibility(View.VISIBLE);
            tv_errorhint_categorylist.setText("Please select category");
            valueToInt = 1;
        }
        if (edt_create_referrer_arn.getText().toString().isEmpty() || edt_create_referrer_arn.getText().toString().equalsIgnoreCase("")) {
            tv_errorhint_arn.setVisibility(View.VISIBLE);
            tv_errorhint_arn.setText("Please enter ARN");
            valueToInt = 1;
        } else {
            Utils.showLog("Create_Referrer_Four", "Referrer_ARN->  ARN-" + edt_create_referrer_arn.getText().toString());
            tv_errorhint_arn.setVisibility(View.GONE);
        }
        if (edt_create_referrer_euin.getText().toString().isEmpty() || edt_create_referrer_euin.getText().toString().equalsIgnoreCase("")) {
            tv_errorhint_euin.setVisibility(View.VISIBLE);
            tv_errorhint_euin.setText("Please enter EUIN");
            valueToInt = 1;
        } else {
            Utils.showLog("Create_Referrer_Four", "Referrer_EUIN->  E" + edt_create_referrer_euin.getText().toString());
            tv_errorhint_euin.setVisibility(View.GONE);
        }

        // A "/" is the test for a picked date, since the pickers write dd/MM/yyyy. Any other text
        // counts as not selected.
        if (edt_passing_amfi_cert_date.getText().toString().contains("/")) {
            Utils.showLog("Create_Referrer_Four", "Referrer_AMFI_passing-> " + edt_passing_amfi_cert_date.getText().toString(), "", "");
            tv_errorhint_passing.setVisibility(View.GONE);
        } else {
            Utils.showLog("Create_Referrer_Four", "Referrer_DOB-> Blank" + edt_passing_amfi_cert_date.getText().toString());
            tv_errorhint_passing.setVisibility(View.VISIBLE);
            tv_errorhint_passing.setText("Please select passing AMFI cert. date");
            valueToInt = 1;
        }
        if (edt_expiry_amfi_cert_date.getText().toString().contains("/")) {
            Utils.showLog("Create_Referrer_Four", "Referrer_AMFI_expiry-> " + edt_expiry_amfi_cert_date.getText().toString(), "", "");
            tv_errorhint_expiry.setVisibility(View.GONE);
        } else {
            Utils.showLog("Create_Referrer_Four", "Referrer_DOB-> Blank" + edt_expiry_amfi_cert_date.getText().toString());
            tv_errorhint_expiry.setVisibility(View.VISIBLE);
            tv_errorhint_expiry.setText("Please select expiry AMFI cert. date");
            valueToInt = 1;
        }
        // On failure, the JSONObject is sent empty with the error flag true, so the receiver gets
        // no partial data.
        JSONObject jObject = new JSONObject();
        if (valueToInt == 0) {
            try {
                jObject.put("CategoryId", iCategoryID);
                // Both prefixes are added without a check because validation has already required
                // non-empty values.
                jObject.put("ARN_No", "ARN-" + edt_create_referrer_arn.getText().toString());
                jObject.put("EUIN_No", "E" + edt_create_referrer_euin.getText().toString());
                jObject.put("Passing_AMFI_Certificate", edt_passing_amfi_cert_date.getText().toString());
                jObject.put("Expiry_AMFI_Certificate", edt_expiry_amfi_cert_date.getText().toString());
                jObject.put("IsMFBusiness", isMutualFundBusiness);
                jObject.put("MFStartYear", edt_business_starting_date.getText().toString());
                jObject.put("OtherMFBusinessAUM", edt_mf_business_aum.getText().toString());
                jObject.put("OtherBusiness", edt_another_business.getText().toString());

                createReferrer_fourData.dataFour(false, 3, jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            createReferrer_fourData.dataFour(true, 3, jObject);
        }
    }

    @OnClick({R.id.edt_create_referrer_nom_dob})
    public void dateOfBirthSet() {
        calendar = Calendar.getInstance();
        // Hides the keyboard that tapping the EditText would raise, so only the dialog takes
        // input.
        InputMethodManager imMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imMgr.hideSoftInputFromWindow(getActivity().findViewById(R.id.edt_create_referrer_nom_dob).getWindowToken(), 0);
        final int year = calendar.get(Calendar.YEAR) - 100;
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH);
        int minDay = calendar.get(Calendar.DAY_OF_MONTH);
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(year, monthOfYear, dayOfMonth);
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(minYear, minMonth, minDay);
        if (!isDateSelected) {
            setYear_Birth = calendar.get(Calendar.YEAR) - 25;
            setMonth_Birth = calendar.get(Calendar.MONTH);
            setDay_Birth = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay_Birth + "" + "/" + setMonth_Birth + "" + "/" + setYear_Birth + "", "", "");
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(
                        new CalendarDatePickerDialogFragment.OnDateSetListener() {
                            @Override
                            public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                                isDateSelected = true;
                                String date, month;
                                if (dayOfMonth < 10)
                                    date = "0" + dayOfMonth;
                                else
                                    date = dayOfMonth + "";

                                // The picker's month is zero-based, so adding one gives the
                                // calendar month; day and month are padded to two digits. For
                                // example, day 5 with month index 2 gives "05/03/" followed by the
                                // year.
                                if ((monthOfYear + 1) < 10)
                                    month = "0" + (monthOfYear + 1);
                                else
                                    month = "" + (monthOfYear + 1);
                                edt_create_referrer_nom_dob.setText(date + "/" + month + "/" + year);
                                setYear_Birth = year;
                                setMonth_Birth = monthOfYear;
                                setDay_Birth = dayOfMonth;

                                // The result is stored in isMinorCheck and logged with the label
                                // "18+" when true and "18-" when false. isMinor and strIsMinor are
                                // then set to match.
                                isMinorCheck = Utils.onDateSetCheck(year, monthOfYear, dayOfMonth);
                                Utils.showLog("SelectedDate_", edt_create_referrer_nom_dob.getText().toString() + "   isMinor:- " + isMinorCheck, "", "");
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
                .setPreselectedDate(setYear_Birth, setMonth_Birth, setDay_Birth)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");
        // The dialog is shown through the activity's support fragment manager under the shared
        // tag.
        cdp.show(getActivity().getSupportFragmentManager(), DATEPICKER_TAG);
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    @OnClick(R.id.edt_business_starting_date)
    public void dateOfBusinessStarting() {
        iBusinessStartDate = 0;
        calendar = Calendar.getInstance();
        InputMethodManager imMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imMgr.hideSoftInputFromWindow(getActivity().findViewById(R.id.edt_business_starting_date).getWindowToken(), 0);
        // The builder starts at the current year and month, but setActivatedMonth(0) below makes
        // January the activated month.
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getActivity(), new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                Utils.showLog("dateOfBusinessStarting", "selectedMonth-> " + selectedMonth + "" + ",     selectedYear-> " + selectedYear + "");
                // One is added to the picked month, with no padding. For example, selectedMonth 2
                // in year Y writes "3/Y", and this text is sent as MFStartYear.
                iBusinessStartDate = selectedMonth + 1;
                String businessStartDate = iBusinessStartDate + "" + "/" + selectedYear + "";
                edt_business_starting_date.setText(businessStartDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        // Selectable range: the last 100 years up to the current year
        builder.setActivatedMonth(0).setMinYear(calendar.get(Calendar.YEAR) - 100).setActivatedYear(calendar.get(Calendar.YEAR)).setMaxYear(calendar.get(Calendar.YEAR)).setMinMonth(0)
                .setTitle("Select date")
                .setMonthRange(0, 11)
                .setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                    @Override
                    public void onMonthChanged(int selectedMonth) {
                        Utils.showLog("dateOfBusinessStarting", "selectedMonth-> " + selectedMonth + "");
                    }
                })
                .setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                    @Override
                    public void onYearChanged(int selectedYear) {
                        Utils.showLog("dateOfBusinessStarting", "selectedYear-> " + selectedYear + "");
                    }
                })
                .build()
                .show();
    }


    @OnClick(R.id.edt_expiry_amfi_cert_date)
    public void emfi_ExpiryDate_Set() {
        // The expiry date depends on the passing date. If the passing field is empty, a toast is
        // shown and no dialog opens.
        strEmfi_PsssingDate = edt_passing_amfi_cert_date.getText().toString();
        if (strEmfi_PsssingDate.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.toast_select_passing_date), Toast.LENGTH_SHORT).show();
        } else {
            // On the first expiry open after a passing pick, the year becomes the passing year
            // plus three, and the passing picker has already seeded the month and day. On a later
            // open after an expiry pick, the picked year is kept but the month and day go back to
            // the passing date's.
            if (!isExpiryDateSelected)
                iExpYears = setExpiryYear + 3;
            else {
                setMonth_Expiry = setMonth_Pass;
                setDay_Expiry = setDay_Pass;
            }
            calendar_Expiry = new GregorianCalendar();
            Utils.showLog("emfi_ExpiryDate_click", "PassingDat-> " + strEmfi_PsssingDate, "initExpiry", "Year -> " + iExpYears + ", Month-> " + setMonth_Expiry + ", Date -> " + setDay_Expiry);

            calendar_Expiry = Calendar.getInstance();
            InputMethodManager imMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imMgr.hideSoftInputFromWindow(getActivity().findViewById(R.id.edt_expiry_amfi_cert_date).getWindowToken(), 0);
            // Both bounds use iExpYears, and the maximum passes month + 11 unchanged. For example,
            // a passing date with day 15, month index 5 and year Y first gives min (Y+3, 5, 15),
            // max (Y+3, 16, 15), and preselects (Y+3, 5, 15).
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(iExpYears, setMonth_Expiry, setDay_Expiry);
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(iExpYears, setMonth_Expiry + 11, setDay_Expiry);
            Utils.showLog("calenderInitDate_Expiry", setDay_Expiry + "" + "/" + setMonth_Expiry + "" + "/" + iExpYears + "", "", "");
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(
                            new CalendarDatePickerDialogFragment.OnDateSetListener() {
                                @Override
                                public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                                    isExpiryDateSelected = true;
                                    String date, month;
                                    if (dayOfMonth < 10)
                                        date = "0" + dayOfMonth;
                                    else
                                        date = dayOfMonth + "";

                                    if ((monthOfYear + 1) < 10)
                                        month = "0" + (monthOfYear + 1);
                                    else
                                        month = "" + (monthOfYear + 1);
                                    // The expiry text uses the same padded dd/MM/yyyy form. Year,
                                    // month and day are saved so that the next open preselects
                                    // this date.
                                    edt_expiry_amfi_cert_date.setText(date + "/" + month + "/" + year);
                                    iExpYears = year;
                                    setMonth_Expiry = monthOfYear;
                                    setDay_Expiry = dayOfMonth;
                                    Utils.showLog("SelectedDate_Expiry", edt_expiry_amfi_cert_date.getText().toString(), "", "");
                                }
                            })
                    .setPreselectedDate(iExpYears, setMonth_Expiry, setDay_Expiry)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");
            cdp.show(getActivity().getSupportFragmentManager(), DATEPICKER_TAG);
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        }
    }

    @OnClick(R.id.edt_passing_amfi_cert_date)
    public void emfi_PassDate_Set() {
        // The passing date may be any day from 100 years ago up to today. Until the first pick,
        // today's date is preselected.
        calendar = Calendar.getInstance();
        InputMethodManager imMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imMgr.hideSoftInputFromWindow(getActivity().findViewById(R.id.edt_passing_amfi_cert_date).getWindowToken(), 0);
        final int year = calendar.get(Calendar.YEAR) - 100;
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH);
        int minDay = calendar.get(Calendar.DAY_OF_MONTH);
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(year, monthOfYear, dayOfMonth);
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(minYear, minMonth, minDay);
        if (!isPassingDateSelected) {
            setYear_Pass = calendar.get(Calendar.YEAR);
            setMonth_Pass = calendar.get(Calendar.MONTH);
            setDay_Pass = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // Copied on every open, so if this dialog is cancelled, the expiry base stays at the last
        // passing year, or the current year if none was picked.
        setExpiryYear = setYear_Pass;
        Utils.showLog("calenderInitDate_Pass", setDay_Pass + "" + "/" + setMonth_Pass + "" + "/" + setYear_Pass + "", "setExpiryYear", String.valueOf(setExpiryYear));
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(
                        new CalendarDatePickerDialogFragment.OnDateSetListener() {
                            @Override
                            public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                                isPassingDateSelected = true;
                                String date, month;
                                if (dayOfMonth < 10)
                                    date = "0" + dayOfMonth;
                                else
                                    date = dayOfMonth + "";

                                if ((monthOfYear + 1) < 10)
                                    month = "0" + (monthOfYear + 1);
                                else
                                    month = "" + (monthOfYear + 1);
                                edt_passing_amfi_cert_date.setText(date + "/" + month + "/" + year);
                                setYear_Pass = year;
                                setMonth_Pass = monthOfYear;
                                setDay_Pass = dayOfMonth;
                                setExpiryYear = setYear_Pass;
                                // A new passing date invalidates the expiry date. Its text is
                                // replaced by the resource string, its flag is cleared, and its
                                // seed becomes the passing date, so the next expiry open adds
                                // three years. The Advisor check and submitFourData treat that
                                // text as unset unless it contains "/".
                                edt_expiry_amfi_cert_date.setText(getResources().getString(R.string.daidalos_select));
                                isExpiryDateSelected = false;
                                iExpYears = setYear_Pass;
                                setMonth_Expiry = setMonth_Pass;
                                setDay_Expiry = setDay_Pass;
                                // The log shows setExpiryYear + 3, the year at which the expiry
                                // picker will next start.
                                Utils.showLog("SelectedDate_Pass", edt_passing_amfi_cert_date.getText().toString(), "setExpiryYear", String.valueOf(setExpiryYear + 3));
                            }
                        })
                .setPreselectedDate(setYear_Pass, setMonth_Pass, setDay_Pass)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");
        cdp.show(getActivity().getSupportFragmentManager(), DATEPICKER_TAG);
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

}
