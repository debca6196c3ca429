/*
 * This is the second page of a referrer form: it gathers address, pincode and contact numbers,
 * fills state and city from a pincode lookup and hands a JSON object to the host activity on
 * request. onAttach registers the fragment with Create_Referrer_Activity. That activity later
 * calls performActionTwo, which takes the strict or the loose path depending on the static
 * CommonKeyUtility.str_Type set in newInstance. Both paths report through the activity, cast to
 * CreateReferrer_TwoData. A six-digit pincode triggers the lookup through the rl_pincode_search
 * click listener, and the reply fills pinCodeDetailModel, whose ids become the submitted State and
 * City.
 */
package com.ralvodex.production.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.interfaces.CreateReferrer_TwoAction;
import com.ralvodex.production.interfaces.CreateReferrer_TwoData;
import com.ralvodex.production.model.createReferrer.PinCodeDetailModel;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public class Create_Referrer_Two extends Fragment implements CreateReferrer_TwoAction {

    @BindView(R.id.til_create_referrer_address_one)
    TextInputLayout til_create_referrer_address_one;
    @BindView(R.id.edt_create_referrer_address_one)
    EditText edt_create_referrer_address_one;
    @BindView(R.id.til_create_referrer_address_two)
    TextInputLayout til_create_referrer_address_two;
    @BindView(R.id.edt_create_referrer_address_two)
    EditText edt_create_referrer_address_two;
    @BindView(R.id.til_create_referrer_nom_con_off)
    TextInputLayout til_create_referrer_nom_con_off;
    @BindView(R.id.edt_create_referrer_nom_con_off)
    EditText edt_create_referrer_nom_con_off;
    @BindView(R.id.til_create_referrer_nom_con_res)
    TextInputLayout til_create_referrer_nom_con_res;
    @BindView(R.id.edt_create_referrer_nom_con_res)
    EditText edt_create_referrer_nom_con_res;
    @BindView(R.id.til_create_referrer_pincode)
    TextInputLayout til_create_referrer_pincode;
    @BindView(R.id.edt_create_referrer_pincode)
    EditText edt_create_referrer_pincode;
    @BindView(R.id.rl_pincode_search)
    RelativeLayout rl_pincode_search;
    @BindView(R.id.pb_pincode)
    ProgressBar pb_pincode;
    @BindView(R.id.til_create_referrer_state)
    TextInputLayout til_create_referrer_state;
    @BindView(R.id.edt_create_referrer_state)
    EditText edt_create_referrer_state;
    @BindView(R.id.til_create_referrer_city)
    TextInputLayout til_create_referrer_city;
    @BindView(R.id.edt_create_referrer_city)
    EditText edt_create_referrer_city;
    @BindView(R.id.tv_next_create_referrer_two)
    TextView tv_next_create_referrer_two;
    @BindView(R.id.pb_create_referrer_two_frag)
    ProgressBar pb_create_referrer_two_frag;
    @BindView(R.id.tv_star_create_referrer_address_one)
    TextView tv_star_create_referrer_address_one;
    @BindView(R.id.tv_star_create_referrer_pincode)
    TextView tv_star_create_referrer_pincode;

    /**
     * Holds the latest lookup result. It is created in onActivityCreated, and both submit paths
     * read its State and City ids, not the text in the state and city fields.
     */
    PinCodeDetailModel pinCodeDetailModel;
    /**
     * The host activity, cast in onActivityCreated. Both submit paths call dataTwo on it with 1 as
     * the second argument. The first argument is true only when required fields are missing.
     */
    CreateReferrer_TwoData createReferrer_twoData;


    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException unless the host is Create_Referrer_Activity.
        // Registering here is what lets the activity call performActionTwo.
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_twoAction = this;
    }

    /**
     * str_Type goes into a static field, not into the arguments Bundle. It is therefore shared by
     * every reader of CommonKeyUtility, and the most recent newInstance call decides the mode for
     * this fragment.
     */
    public static Create_Referrer_Two newInstance(String param1, String str_Type) {
        Bundle bundle = new Bundle();
        Create_Referrer_Two fragment = new Create_Referrer_Two();
        bundle.putString("msg", param1);
        fragment.setArguments(bundle);
        CommonKeyUtility.str_Type = str_Type;
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the ButterKnife fields are already bound when
        // initclick_CreateReferrerTwo wires listeners onto them.
        createReferrer_twoData = (CreateReferrer_TwoData) getActivity();
        pinCodeDetailModel = new PinCodeDetailModel();
        initclick_CreateReferrerTwo();
    }

    private void initclick_CreateReferrerTwo() {
        Utils.showLog("Create_Referrer_Two", "init_Type -> " + CommonKeyUtility.str_Type, "", "");
        // str_Type must be non-null here or equalsIgnoreCase throws. In Advisor mode the stars
        // mark address one and pincode, which are exactly the two fields submitTwoData_Compalsory
        // requires.
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            tv_star_create_referrer_address_one.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_pincode.setText(getResources().getString(R.string.star));
        }
        edt_create_referrer_pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A changed pincode drops the state and city ids of the one looked up before.
                pinCodeDetailModel = new PinCodeDetailModel();
                // Example: typing "12345" hides the search view, and typing the sixth digit to
                // reach "123456" shows it and starts a lookup. A full pincode can be looked up
                // twice, once here and again when the field loses focus.
                if (s.length() == 6) {
                    rl_pincode_search.setVisibility(View.VISIBLE);
                    // a full pincode is looked up at once, so Next needs no focus change first
                    rl_pincode_search.performClick();
                    // leaving the field with a full pincode triggers the lookup
                    edt_create_referrer_pincode.setOnFocusChangeListener((v, hasFocus) -> {
                        Utils.showLog("pinCode", "onFocusChange: ->" + hasFocus, "", "");
                        if (!hasFocus) {
                            Utils.showLog("pinCode", "onFocusChange_Value: ->" + hasFocus, "", "");
                            rl_pincode_search.performClick();
                        }
                    });
                } else {
                    rl_pincode_search.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The listener reads the field when clicked, so the lookup always uses the current text
        // rather than the text from the moment of the change.
        rl_pincode_search.setOnClickListener(v -> {
            getPinCodeDetail_API(edt_create_referrer_pincode.getText().toString());
        });
    }

    /**
     * Shows the fragment-wide progress bar, not pb_pincode. Both callbacks hide it again, so the
     * spinner clears on success and on failure alike.
     */
    private void getPinCodeDetail_API(String pinCode) {
        pb_create_referrer_two_frag.setVisibility(View.VISIBLE);
        Utils.showLog("Create_Referrer_Two", "getPinCodeDetail_API -> URL-> https://api.fundportal.example/api/GetRegionDetailsByPinCode?pinCode={" + pinCode + "}", "", "");
        // addPathParameter substitutes the pincode into the {pinCode} placeholder of the URL. The
        // log line before it prints the braces literally around the value.
        com.androidnetworking.AndroidNetworking.get("https://api.fundportal.example/api/GetRegionDetailsByPinCode?pinCode={pinCode}")
                .addPathParameter("pinCode", pinCode)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                pb_create_referrer_two_frag.setVisibility(View.GONE);
                Utils.showLog("response_GetRegionDetailsByPinCode_API", String.valueOf(response), "", "");
                parsePinCodeDetail(response);
            }

            @Override
            public void onError(ANError anError) {
                pb_create_referrer_two_frag.setVisibility(View.GONE);
                // Only an SSL peer-verification failure shows a dialog, and only while the
                // fragment is still attached to an activity. Other errors are only logged, and an
                // error without a message is not logged at all.
                if (anError != null && anError.getMessage() != null) {
                    if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                        if (Create_Referrer_Two.this.getActivity() != null) {
                            Utility.showDialogValidation(Create_Referrer_Two.this.getActivity(), Create_Referrer_Two.this.getActivity().getString(R.string.error_network));
                        }
                    }
                    Utils.showLog("error_", "Message-> " + anError.getMessage(), "Error", anError.getMessage());
                }
            }
        });
    }

    private void parsePinCodeDetail(JSONObject response) {
        try {
            // The status is checked on the nested Response object, but the region fields are read
            // from the top level of the reply. Example:
            // {"Response":{"status_code":200},"CityId":5} stores CityId 5 and leaves the other
            // fields at their model defaults. Any other status, or a missing Response, changes
            // nothing. A Response value that is not an object makes raw_response null, and the
            // resulting exception is caught and printed.
            if (response.has("Response")) {
                JSONObject raw_response = response.optJSONObject("Response");
                if (raw_response.has("status_code") && raw_response.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", raw_response.toString(), "", "");
                    if (response.has("CityId"))
                        pinCodeDetailModel.setCityId(response.optInt("CityId"));
                    if (response.has("StateId"))
                        pinCodeDetailModel.setStateId(response.optInt("StateId"));
                    if (response.has("CountryId"))
                        pinCodeDetailModel.setCountryId(response.optInt("CountryId"));
                    if (response.has("CityName"))
                        pinCodeDetailModel.setCityName(response.optString("CityName"));
                    if (response.has("StateName"))
                        pinCodeDetailModel.setStateName(response.optString("StateName"));
                    if (response.has("CountryName"))
                        pinCodeDetailModel.setCountryName(response.optString("CountryName"));
                    // Only the names are shown to the user. Editing these two fields afterwards
                    // does not change the State and City ids that get submitted.
                    edt_create_referrer_state.setText(pinCodeDetailModel.getStateName());
                    edt_create_referrer_city.setText(pinCodeDetailModel.getCityName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used outside Advisor mode. Nothing is validated, and the activity always receives false
     * along with whatever the fields hold, including empty text and the model's default ids.
     */
    private void submitTwoData() {
        JSONObject Data = new JSONObject();
        try {
            Data.put("Address_Details", edt_create_referrer_address_one.getText().toString());
            Data.put("Address2", edt_create_referrer_address_two.getText().toString());
            Data.put("Pin", edt_create_referrer_pincode.getText().toString());
            Data.put("State", pinCodeDetailModel.getStateId());
            Data.put("City", pinCodeDetailModel.getCityId());
            Data.put("ContactNo_Residence", edt_create_referrer_nom_con_res.getText().toString());
            Data.put("ContactNo_Office", edt_create_referrer_nom_con_off.getText().toString());
            createReferrer_twoData.dataTwo(false, 1, Data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used in Advisor mode, where address one and a six-character pincode are both required. Each
     * failing field gets its own error text, so both can show at once.
     */
    private void submitTwoData_Compalsory() {
        // true once any required field is missing
        boolean isComplete = false;
        // The text is not trimmed, so an address made only of spaces passes this check.
        if (!edt_create_referrer_address_one.getText().toString().isEmpty() && !edt_create_referrer_address_one.getText().toString().equalsIgnoreCase("")) {
            Utils.showLog("Create_Referrer_Two", "Referrer_AddressOne->" + edt_create_referrer_address_one.getText().toString(), "", "");
            til_create_referrer_address_one.setErrorEnabled(false);
            isComplete = false;
        } else {
            til_create_referrer_address_one.setError("Please enter address");
            isComplete = true;
        }
        // Only the length is checked, so a pincode whose lookup has not answered or failed can
        // still pass with the default State and City ids.
        if (!edt_create_referrer_pincode.getText().toString().isEmpty() && !edt_create_referrer_pincode.getText().toString().equalsIgnoreCase("") && edt_create_referrer_pincode.length() == 6) {
            Utils.showLog("Create_Referrer_Two", "Referrer_Pincode->" + edt_create_referrer_pincode.getText().toString(), "", "");
            til_create_referrer_pincode.setErrorEnabled(false);
        } else {
            til_create_referrer_pincode.setError("Please enter pincode");
            isComplete = true;
        }

        // On failure the activity gets true together with an empty object, so it must rely on the
        // flag rather than the data. Example: address filled and pincode "12345" leads to
        // dataTwo(true, 1, {}).
        JSONObject Data = new JSONObject();
        if (!isComplete) {
            try {
                Data.put("Address_Details", edt_create_referrer_address_one.getText().toString());
                Data.put("Address2", edt_create_referrer_address_two.getText().toString());
                Data.put("Pin", edt_create_referrer_pincode.getText().toString());
                Data.put("State", pinCodeDetailModel.getStateId());
                Data.put("City", pinCodeDetailModel.getCityId());
                Data.put("ContactNo_Residence", edt_create_referrer_nom_con_res.getText().toString());
                Data.put("ContactNo_Office", edt_create_referrer_nom_con_off.getText().toString());
                createReferrer_twoData.dataTwo(false, 1, Data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            createReferrer_twoData.dataTwo(true, 1, Data);
        }
    }

    /**
     * The system recreates fragments through this no-argument constructor. After recreation, only
     * the arguments Bundle is restored, not the static str_Type.
     */
    public Create_Referrer_Two() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields through Create_Referrer_Two_ViewBinding. The
        // Unbinder it returns is not kept here.
        View view = inflater.inflate(R.layout.create_referrer_two_fragment, container, false);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        Utils.showLog("Open_Create_Referrer_Two", "OK", "", "");
        return view;
    }

    @Override
    public void performActionTwo() {
        Utils.showLog("Create_Referrer_Two", "performAction_TWO->  OK", "", "");
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            submitTwoData_Compalsory();
        } else submitTwoData();
    }
}
