package com.ralvodex.production.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.util.Utility;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Second account-creation step: joint applicants' PAN/PEKRN, birth place, address and
 * nominee/minor details for the account being created or updated.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country;

    @BindView
    public CheckBox checkbox_male;
    @BindView
    LinearLayout ll_i_am_appllicant2;

    @BindView
    LinearLayout ll_i_am_appllicant3;

    @BindView
    CheckBox checkbox_minor;

    @BindView
    CustomRobotoRegularEdittextLength edt_guardian_name;

    @BindView
    CustomRobotoRegularTextView edt_minor_dob;

    @BindView
    LinearLayout layout_minor_info;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_name;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;

    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;

    @BindView
    CustomRobotoRegularTextView tab1Pan;
    @BindView
    CustomRobotoRegularTextView tab1Pekrn;
    @BindView
    CustomRobotoRegularTextView tab2Pan;
    @BindView
    CustomRobotoRegularTextView tab2Pekrn;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;



    DatabaseManager databaseManager;
    /**
     * Decides which applicant's PAN field and status flag onSuccessResponse updates, so it must be
     * set before each PAN check is sent.
     */
    public PanStatus panStatus = PanStatus.APP_TWO;

    private Unbinder unbinder;
    private CheckApplicantStatus checkApplicantStatus;
    private TextView tvBtnDraft;
    public enum PanStatus {
        APP_TWO, APP_THREE
    }

    public CheckApplicantStatus getcheck() {
        return checkApplicantStatus;
    }

    /**
     * Values are copied and the pager moves only when validation passes. Index 2 is the third
     * step.
     */
    @OnClick
    public void next() {
        Utility.keyboardhide(mActivity);
        if (validationCheck()) {
            getValueFromValidation();
            if (((AccountCreationActivity) mActivity).view_pager != null) {
                ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(2);
            }
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                Gson parser = new Gson();
                Log.d("Veeran", "nextEvent: "+parser.toJson(((AccountCreationActivity) mActivity).clientMasterMFD));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() can be null here, so binding is skipped, and init still receives that null.
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        databaseManager = DatabaseManager.getInstance(mActivity);
        init(view);
        setUpAutoCompleteTextView();

        if (((AccountCreationActivity)mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)){

            if (((AccountCreationActivity)mActivity).clientCreationBean!=null){
                setAccountUpdationData(((AccountCreationActivity)mActivity).clientCreationBean);
                if (((AccountCreationActivity)mActivity).clientCreationBean.getClientMasterMFD()!=null) {
                    // The draft button appears only for a client whose code is "0". Any other
                    // code, or no client master, hides it.
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    } else {
                        tvBtnDraft.setVisibility(View.GONE);
                    }
                }else {
                    tvBtnDraft.setVisibility(View.GONE);
                }

                // The step-one fragment sits at pager position 0 and is null until the adapter has
                // registered it.
                StepOneAccountCreationFragment fragment = null;
                if (((AccountCreationAdapter)((AccountCreationActivity)mActivity).view_pager.getAdapter())!=null){
                    fragment = (StepOneAccountCreationFragment) ((AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter()).getRegisteredFragment(0);
                }

                // The minor check runs only when step one already holds a date of birth.
                if (fragment!=null && fragment.edt_dob!=null && !TextUtils.isEmpty(fragment.edt_dob.getText().toString())) {
                    checkMinorAccount(fragment.getBirthDateCheck());
                }

                validationForEdit();
            }

        }else {

            // A new account starts with male selected, both countries set to the database's
            // default country, city and state cleared, and the second and third applicant sections
            // hidden.
            if (checkbox_male != null) {
                checkbox_male.setSelected(true);
            }

            CountryBean country = DatabaseManager.getInstance(mActivity).getCountry();
            if (edt_place_country_birth != null)
                edt_place_country_birth.setText(country.getCountryName());
            if (edt_place_country_birth != null)
                edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
            if (edt_place_residential_country != null)
                edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
            // The country id must be numeric. parseInt throws on anything else.
            resetValuesBirthCity(Integer.parseInt(country.getCountryId()));
            if (edt_city_of_birth != null)
                edt_city_of_birth.setText("");

            if (edt_country != null)
                edt_country.setText(country.getCountryName());
            // Lists are reset to the default country before state and city are cleared so the
            // suggestions match it.
            resetValueAddressState(Integer.parseInt(country.getCountryId()));
            if (edt_state != null)
                edt_state.setText("");
            if (edt_city != null)
                edt_city.setText("");
            ll_i_am_appllicant2.setVisibility(View.GONE);
            ll_i_am_appllicant3.setVisibility(View.GONE);

        }

        setAddressType();

        if (edt_nominee_name != null && checkbox_minor!=null) {

            // Disabled until a long enough nominee name is entered. Half alpha shows the disabled
            // state.
            checkbox_minor.setEnabled(false);
            checkbox_minor.setAlpha(0.5f);

            // The minor checkbox is only usable once a nominee name longer than three characters is entered
            edt_nominee_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The nominee name needs at least four characters. Shortening it unchecks the
                    // box, which fires onMinorCBChecked and clears the minor's date of birth and
                    // guardian name.
                    if (s.toString().length() > 3) {
                        checkbox_minor.setEnabled(true);
                        checkbox_minor.setAlpha(1f);
                    } else {
                        checkbox_minor.setEnabled(false);
                        checkbox_minor.setAlpha(0.5f);
                        checkbox_minor.setSelected(false);
                        checkbox_minor.setChecked(false);
                    }
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_step_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }


    /**
     * Fires for every bound checkbox, so the id check keeps other boxes from toggling the minor
     * section.
     */
    @OnCheckedChanged
    public void onMinorCBChecked(CompoundButton button, boolean checked){
        if (button.getId()== R.id.checkbox_minor){
            // Keeps the selected state equal to the checked state for views that style themselves
            // on selection.
            button.setSelected(checked);
            if (checked) {
                layout_minor_info.setVisibility(View.VISIBLE);
            } else {
                // Unchecking wipes the minor fields so hidden values are not carried forward.
                layout_minor_info.setVisibility(View.GONE);
                if (edt_minor_dob!=null) {
                    edt_minor_dob.setText("");
                }
                if (edt_guardian_name!=null){
                    edt_guardian_name.setText("");
                }
            }
        }
    }


    /**
     * A PAN check passes only when the parsed body has a response with status code 200. Anything
     * else, including a missing response, marks it failed with the incorrect icon and status 0.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson parser =new Gson();
        PanCompleteResponse panCompleteResponse =parser.fromJson(response.toString(),PanCompleteResponse.class);

        if (panCompleteResponse.getResponse()!=null && panCompleteResponse.getResponse().getStatusCode()==200){
            // Only one applicant's field is touched per response. Any non-APP_TWO value falls
            // through to applicant three.
            if (panStatus== PanStatus.APP_TWO){
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.kyc_correct,0);

                if (((AccountCreationActivity)mActivity).clientCreationBean!=null){
                    ((AccountCreationActivity)mActivity).clientCreationBean.setTwo_pan_status(1);
                }
            }else {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.kyc_correct,0);
                if (((AccountCreationActivity)mActivity).clientCreationBean!=null){
                    ((AccountCreationActivity)mActivity).clientCreationBean.setThree_pan_status(1);
                }
            }



        }else {

            if (panStatus== PanStatus.APP_TWO){
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.kyc_incorrect,0);
                if (((AccountCreationActivity)mActivity).clientCreationBean!=null){
                    ((AccountCreationActivity)mActivity).clientCreationBean.setTwo_pan_status(0);
                }

            }else {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.kyc_incorrect,0);
                if (((AccountCreationActivity)mActivity).clientCreationBean!=null){
                    ((AccountCreationActivity)mActivity).clientCreationBean.setThree_pan_status(0);
                }
            }
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        // Each applicant has a PAN and a PEKRN tab. The flag is true for the PAN tab and false for
        // the PEKRN tab, and the tapped tab is passed first.
        switch (view.getId()) {
            case R.id.tab_1_pan:
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);
                break;
            case R.id.tab_1_pekrn:
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pekrn, tab1Pan, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, false);
                break;
            case R.id.tab_2_pan:
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);
                break;
            case R.id.tab_2_pekrn:
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pekrn, tab2Pan, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, false);
                break;
        }
    }

    /**
     * Lets the minor check re-run with a flag supplied from outside this step.
     */
    public void refreshListDropdownAccHoldingType(boolean minor) {
        checkMinorAccount(minor);
    }
}
