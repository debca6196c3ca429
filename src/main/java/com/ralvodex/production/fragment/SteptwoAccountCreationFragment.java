/*
 * Drives the second page of account creation: the address, place of birth, nominee and minor
 * details, the holding type and the joint applicants two and three. onActivityCreated binds the
 * views, loads country, state and city dropdowns from DatabaseManager cursors, and then either
 * restores a saved client from AccountCreationActivity.clientCreationBean or fills in a default
 * country. tax_status (set through setHufTaxStatusData) and the selected holding type decide which
 * sections are shown and which holding types are offered. Typing a ten-character PAN for applicant
 * two or three posts a lookup, and onSuccessResponse routes the answer by panStatus. On Next,
 * validationCheck stops at the first failing field; only when it passes does
 * getValueFromValidation copy the fields into the activity's clientMasterMFD and
 * clientFatcaReportUpload beans, after which the pager moves on.
 */
package com.ralvodex.production.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.PepFlagAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Holds every field of the second account-creation step. Each error flag below is cleared as its
 * field validates, and handleHeaderError reads them to decide when the header error banner can be
 * hidden.
 *
 * Form step covering the holding type, the I-am selection for up to three applicants, the
 * applicants two and three PAN and PEKRN fields, address, nominee, gender and the minor flag.
 * Selections are held in the fields below and replaced by the spinner listeners.
 *
 * This step of account creation covers the holding type, joint applicant fields, nominee fields,
 * gender, and the country, state and city pickers. The pickers are backed by cursors from
 * DatabaseManager.
 *
 * Step two of account creation. It covers address, birth place, nominee, holding type and PEP
 * flags for up to three applicants, and is prefilled from saved client details.
 *
 * Second step of account creation: nominee, address and birth-place fields, plus toggling between
 * two and three applicants. The is*Error flags start true and are only ever set to false here, by
 * a passing check or by typing in the field.
 *
 * This fragment holds date-of-birth entry for applicants 2 and 3. Each has its own selected flag,
 * stored date and error state.
 *
 * Step two of account creation. Copies the address, nominee, birth and joint-holder views into the
 * beans held by AccountCreationActivity.
 *
 * Second account-creation step: joint applicants' PAN/PEKRN, birth place, address and
 * nominee/minor details for the account being created or updated.
 *
 * Step-two account-creation form whose fields are shown, hidden and relabelled by
 * setHufTaxStatusData according to the tax status code.
 *
 * Validates the birth, address, nominee and joint-holder fields of this step. Each check is
 * skipped when its view is null. On the first failure a dialog from Utility.showDialogValidation
 * names the problem, and in most cases the field takes focus.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    /**
     * Created in init over clientHoldingTypeArrayList. checkMinorAccount and setHufTaxStatusData
     * call refresh on it after they rebuild that list, so both need init to have run first.
     */
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    /**
     * Returned by the ButterKnife bind in onCreateView and released in onDestroyView, after which
     * the bound view fields must not be used.
     */
    private Unbinder unbinder;
    /**
     * Set only through getInstance. It is told onStatusChangeApplicant2/3 whenever a joint section
     * is shown or hidden. addAccount and the restore path in setAccountUpdationData call it
     * without a null check, so the fragment needs to be built with a non-null listener.
     */
    private CheckApplicantStatus checkApplicantStatus;
    private AgeListener ageListener;

    /**
     * Public and starts at APP_TWO, so code that reads it before any change treats the check as
     * being for the second applicant.
     *
     * Public and written by both PAN watchers, so it always names the field that started the most
     * recent lookup.
     *
     * Decides which applicant's PAN field and status flag onSuccessResponse updates, so it must be
     * set before each PAN check is sent.
     */
    public PanStatus panStatus = PanStatus.APP_TWO;
    /**
     * Rebuilt by every resetValueAddressCity call. onCityItemClick reads the picked row from
     * whichever adapter is current, so the dropdown and this field must stay the same object.
     */
    private CityAddressListAdapter cityAddressListAdapter;
    private ArrayList<City> cityArrayList;

    /**
     * Rebuilt by resetValueAddressState. onStateItemClick reads the picked row's State_Name and
     * State_Id from it.
     */
    private StateListAdapter stateListAdapter;
    /**
     * In-memory states for the current address country. It is loaded by checkAddressCountry and by
     * setAccountUpdationData, and searched by checkAddressState and setCityName. It stays empty
     * until one of those loaders runs, so a state lookup before that finds nothing.
     */
    private ArrayList<State> stateArrayList;

    /**
     * Backs the holding-type spinner, and spinner positions index straight into it. Depending on
     * the path, it is either the list returned by getClientHoldingTypeList or a new list of copied
     * "SI" entries. A later clear() acts on whichever object it holds at that moment.
     */
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;

    /**
     * Current holding type. init seeds it with the list's first entry, and
     * onClientHoldingTypeSelected replaces it. validationCheck and getValueFromValidation read its
     * code ("JO", "AS", "-1" and so on).
     */
    private ClientHoldingType clientHoldingType;

    /**
     * Filled only when checkAddressCountry matches the typed address country during validation.
     * When its name is still null, getValueFromValidation falls back to the text typed in
     * edt_country.
     */
    private Country countryBean;
    /**
     * Filled when checkAddressState matches during validation. getValueFromValidation saves its
     * state code, or looks the code up by the typed state name when the code is null.
     */
    private State stateBean;
    private City cityBean;
    /**
     * Filled by checkBirthCountry. Its name is preferred over the typed birth-country text when
     * country of birth and COBIRINC are saved.
     */
    private Country countryBirthBean;

    /**
     * Selected PEP flag for each applicant. init presets each one to the third list entry when the
     * list is long enough, and the spinner listeners replace them. validationCheck rejects a flag
     * whose id is null or -1.
     */
    private IamPepFlag iamPepFlag, iamPepFlag_applicant2, iamPepFlag_applicant3;
    /**
     * One list from databaseManager.getPEPflagList, shared by all three PEP spinners. Listener
     * positions index into it, and the restore code finds saved flags with indexOf, which matches
     * through IamPepFlag.equals.
     */
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    /**
     * A single adapter instance is attached to all three PEP spinners, so they always offer the
     * same entries in the same order.
     */
    private PepFlagAdapter pepFlagAdapter;

    /**
     * Set to 1 by setHufTaxStatusData when it runs before the view exists. init then replays
     * setHufTaxStatusData with the stored tax_status once the views are bound, and a call with the
     * view present sets it back to 0.
     */
    int isView = 0;

    /**
     * Starts as "" rather than null because several checks below call equals on it directly.
     * Anything assigning it must keep it non-null.
     *
     * Last non-null tax status passed to setHufTaxStatusData; starts empty.
     *
     * Compared with "03" through equals, so it must not be null. The empty default keeps the birth
     * country checks in force.
     */
    String tax_status = "";

    private boolean checkApplicant2status = false, checkApplicant3status = false;

    /**
     * Residential country code. It is taken from the Country_Code column when a residential
     * country is picked, or from the saved TAXRES1 when a record is restored. For tax status "03"
     * it becomes TAXRES1 and COBIRINC.
     */
    private String tax_res1 = "";

    /**
     * Address-type codes ("1" to "5" from setAddressType) chosen for each applicant. They start
     * empty and are set by the spinner listeners or the restore code. getValueFromValidation
     * writes them into ADDRTYPE and UBOADDTY only for tax status "03".
     */
    private String add_type = "", add_type_app2 = "", add_type_app3 = "";

    private boolean isKycVerified_applicant2 = false, isKycVerified_applicant3 = false;
    /**
     * After a date is picked once, isDateSelected makes dateOfBirthSet and
     * dateOfBirthSetApplicant2 preselect the stored date instead of the default of 25 years ago.
     * Applicant three uses its own flag.
     */
    private boolean isDateSelected = false, isDateSelected_applicant2 = false, isDateSelected_applicant3 = false;
    /**
     * Holds Utils.onDateSetCheck's answer for the last minor date picked. A false answer clears
     * the minor DOB text.
     */
    private boolean isMinorCheck = true, isMinorCheck_applicant3 = true;

    /**
     * Preselected date for the minor and applicant-two pickers, with the month zero-based as in
     * Calendar. Both pickers read and write these three fields, so a date picked in one seeds the
     * other.
     */
    private int setYear = 0, setMonth = 0, setDay = 0;
    /**
     * Applicant three's own preselected date, kept apart from the shared fields above.
     */
    private int setYear_applicant3 = 0, setMonth_applicant3 = 0, setDay_applicant3 = 0;
    /**
     * Looked up with findViewById in init rather than bound. onActivityCreated shows it only when
     * a saved record with client code "0" is being updated.
     */
    private TextView tvBtnDraft;

    /**
     * Every error flag starts true, so the header banner cannot be hidden until each relevant
     * field has been validated at least once.
     *
     * These flags start true, and each is cleared only when a valid item is picked while its error
     * text is visible.
     *
     * These flags start true; in the code here they only turn false when the text watcher hides
     * the matching error label, and handleHeaderError is called right after.
     *
     * True means the field has not yet passed a check. Nothing in this class sets a flag back to
     * true once it has been cleared.
     */
    private boolean isCOBError = true;//country of birth

    /**
     * Cleared when a birth city is picked while tvCityOBError is showing, or when
     * validationForEdit finds the field filled.
     */
    private boolean isCityOBError = true;//city of birth

    /**
     * Cleared by the address-country watcher or by validationForEdit. Both branches of
     * handleHeaderError need it false before the banner can go.
     */
    private boolean isCountryError = true;

    /**
     * Cleared by the state watcher while tvStateError is visible, or by validationForEdit.
     */
    private boolean isStateError = true;

    /**
     * Cleared when a city is picked from the dropdown while tvCityError is visible, or by
     * validationForEdit.
     */
    private boolean isCityError = true;

    /**
     * Cleared by the pincode watcher that validationForEdit attaches, on any edit, even one that
     * leaves the field empty.
     */
    private boolean isPinCodeError = true;

    /**
     * Cleared by the address-line-one watcher that validationForEdit attaches, or when that field
     * passes its check.
     */
    private boolean isAddress1Error = true;

    /**
     * Only the non-"03" branch of handleHeaderError reads it. validationForEdit also clears it
     * when the nominee field is hidden.
     */
    private boolean isNomineeError = true;

    /**
     * Like isNomineeError, it counts only outside tax status "03". A hidden relationship field
     * counts as passing in validationForEdit.
     */
    private boolean isNomineeRelationshipError = true;

    /**
     * True means the field has not yet passed a check. Nothing in this class sets a flag back to
     * true once it has been cleared.
     *
     * Both flags start true and become false only when a date is picked while the matching error
     * label is showing.
     */
    private boolean isDOBError2 = true;

    /**
     * True means the field has not yet passed a check. Nothing in this class sets a flag back to
     * true once it has been cleared.
     *
     * Both flags start true and become false only when a date is picked while the matching error
     * label is showing.
     */
    private boolean isDOBError3 = true;

    @BindView(R.id.tlPinCode)
    TextInputLayout tlPinCode;
    @BindView(R.id.tlAddress1)
    TextInputLayout tlAddress1;
    @BindView(R.id.tlNomineeName)
    TextInputLayout tlNomineeName;
    @BindView(R.id.tlNomineeRelationship)
    TextInputLayout tlNomineeRelationship;
    @BindView(R.id.llAddType)
    LinearLayout llAddType;

    @BindView(R.id.llAddType_applicant2)
    LinearLayout llAddType_applicant2;

    @BindView(R.id.llAddType_applicant3)
    LinearLayout llAddType_applicant3;

    @BindView(R.id.spinner_add_type)
    Spinner spinner_add_type;

    @BindView(R.id.spinner_add_type_applicant2)
    Spinner spinner_add_type_applicant2;

    @BindView(R.id.spinner_add_type_applicant3)
    Spinner spinner_add_type_applicant3;

    @BindView(R.id.rlResidential_country)
    RelativeLayout rlResidential_country;
    @BindView(R.id.llGender)
    LinearLayout llGender;
    @BindView(R.id.ll_i_am_appllicant2)
    LinearLayout ll_i_am_appllicant2;
    @BindView(R.id.ll_i_am_appllicant3)
    LinearLayout ll_i_am_appllicant3;
    /**
     * Opened as a date picker by dateOfBirthSet rather than typed into. It is saved only when the
     * minor box is selected.
     */
    @BindView(R.id.edt_minor_dob)
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView(R.id.ll_nominee)
    LinearLayout ll_nominee;
    @BindView(R.id.tv_nominee_title)
    CustomRobotoThinTextView tv_nominee_title;
    /**
     * Guardian name for a minor nominee. It is cleared whenever the minor box is unchecked or the
     * nominee section is hidden.
     */
    @BindView(R.id.edt_guardian_name)
    CustomRobotoRegularEdittextLength edt_guardian_name;
    /*Nominee Information*/
    @BindView(R.id.edt_nominee_name)
    public CustomRobotoRegularEdittextLength edt_nominee_name;
    /*Nominee Information*/
    @BindView(R.id.edt_nominee_relationship)
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;

    /**
     * PEKRN fields for applicants two and three. init caps them at ten upper-case characters.
     * Unlike the PAN fields, they start no lookup.
     */
    @BindView(R.id.edt_aaplicant_two_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;
    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView(R.id.edt_aaplicant_three_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView(R.id.edt_aaplicant_three_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    /**
     * Its selected state, not its checked state, is the gender that getValueFromValidation saves:
     * "M" when selected, otherwise "F".
     */
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;
    @BindView(R.id.checkbox_female)
    public CheckBox checkbox_female;
    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    @BindView(R.id.edt_mothers_name_applicant2)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant2;
    @BindView(R.id.edt_mothers_name_applicant3)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant3;
    @BindView(R.id.edt_applicant_three_name)
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;

    /**
     * PAN/PEKRN tab headers for the two joint applicants. onViewClicked and the restore code pass
     * them to AccountCreationActivity.setTabHighLight together with the matching input fields.
     */
    @BindView(R.id.tab_2_pekrn)
    CustomRobotoRegularTextView tab2Pekrn;
    @BindView(R.id.tab_2_pan)
    CustomRobotoRegularTextView tab2Pan;
    @BindView(R.id.tab_1_pekrn)
    CustomRobotoRegularTextView tab1Pekrn;
    @BindView(R.id.tab_1_pan)
    CustomRobotoRegularTextView tab1Pan;
    /**
     * Clicking it opens dateOfBirthSetApplicant2. validationForEdit and validationCheck require it
     * only while the applicant-two section is visible, or for a "JO"/"AS" holding.
     */
    @BindView(R.id.edt_dob_applicant2)
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView(R.id.edt_dob_applicant3)
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView(R.id.edt_applicant_two_name)
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;
    /*Applicant 3*/
    @BindView(R.id.layout_applicant_3)
    public LinearLayout layout_applicant_3;
    /*Applicant 2*/
    @BindView(R.id.layout_applicant_2)
    public LinearLayout layout_applicant_2;
    /**
     * First applicant's PEP spinner. Its listener keeps iamPepFlag in step with the selected
     * position.
     */
    @BindView(R.id.spinner_i_am)
    public Spinner spinner_i_am;
    /**
     * Holding-type spinner. Its selection drives onClientHoldingTypeSelected, which shows or hides
     * the joint sections and the nominee block.
     */
    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;
    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;
    @BindView(R.id.txt_add_Account)
    public CustomRobotoThinTextView txt_add_Account;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;
    @BindView(R.id.btn_back_fragment)
    public CardView btn_back_fragment;
    @BindView(R.id.btn_next)
    public CustomRobotoLightTextView btn_next;
    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    private ArrayList<String> gender;
    @BindView(R.id.edt_addres_1)
    public CustomRobotoRegularEdittextLength edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoRegularEdittextLength edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoRegularEdittextLength edt_addres_3;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    /**
     * Visible only for tax status "03". Picking from it stores the country code in tax_res1 rather
     * than the name.
     */
    @BindView(R.id.edt_place_residential_country)

    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView(R.id.edt_pincode)
    public CustomRobotoRegularEdittextLength edt_pincode;

    /**
     * Header error banner. Only validationForEdit shows it; handleHeaderError hides it once every
     * flag it checks is false.
     */
    @BindView(R.id.tvErrorMessage)
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView(R.id.tvCountryError)
    CustomRobotoRegularTextView tvCountryError;
    @BindView(R.id.tvStateError)
    CustomRobotoRegularTextView tvStateError;
    @BindView(R.id.tvCityError)
    CustomRobotoRegularTextView tvCityError;
    @BindView(R.id.tvCOBError)
    CustomRobotoRegularTextView tvCOBError;
    @BindView(R.id.tvCityOBError)
    CustomRobotoRegularTextView tvCityOBError;
    /**
     * Error label for the residential country. When it is cleared, isCOBError is cleared too, so
     * this field and the birth country share one flag.
     */
    @BindView(R.id.tvResidentialCountryError)
    CustomRobotoRegularTextView tvResidentialCountryError;
    @BindView(R.id.tvDOBError2)
    CustomRobotoRegularTextView tvDOBError2;
    @BindView(R.id.tvDOBError3)
    CustomRobotoRegularTextView tvDOBError3;

    @BindView(R.id.spinner_i_am_applicant2)
    public Spinner spinner_i_am_applicant2;

    @BindView(R.id.spinner_i_am_applicant3)
    public Spinner spinner_i_am_applicant3;

    /**
     * Birth-city adapter, rebuilt by resetValuesBirthCity for each birth country.
     * onBirthCityItemClick reads the picked row from it.
     */
    private CityListAdapter cityListAdapter;
    /**
     * In-memory country list loaded in init. The check* methods, onStateItemClick and the restore
     * code search it by name or code, separately from the cursor-backed dropdowns.
     */
    private ArrayList<Country> countryArrayList;

    /**
     * Address-type lists for applicants one to three, built by setAddressType from the same five
     * model objects. They are null until setAddressType runs.
     */
    private ArrayList<AddressTypeModel> addressTypeList;

    private ArrayList<AddressTypeModel> addressTypeList2;

    private ArrayList<AddressTypeModel> addressTypeList3;
    private AddressTypeAdapter addressTypeAdapter;

    /**
     * Assigned in onActivityCreated before init, which depends on it for the country, holding-type
     * and PEP lists.
     */
    DatabaseManager databaseManager;

    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Toggle for addAccount. Starting true means the first tap reveals applicant three and the
     * next tap hides it again.
     */
    private boolean isAddAccount = true;

    /**
     * Minor nominee details (DOB and guardian). Hidden at start, shown only while checkbox_minor
     * is checked.
     */
    @BindView(R.id.layout_minor_info)
    LinearLayout layout_minor_info;
    /**
     * Reset to the current time each time a date picker opens. The picker's range and its default
     * preselection are both taken from it.
     */
    private Calendar calendar;



    /**
     * Builds the fragment and wires both callbacks before it is attached. A fragment made any
     * other way has null listeners, which several paths call without a check.
     */
    public static SteptwoAccountCreationFragment getInstance(AgeListener ageListener, CheckApplicantStatus checkApplicantStatus) {
        SteptwoAccountCreationFragment myFragment = new SteptwoAccountCreationFragment();
        myFragment.setStatusCheck(checkApplicantStatus);
        myFragment.setAgeListener(ageListener);
        return myFragment;
    }

    /**
     * Posts a PAN lookup for the PAN text passed in; despite its name, the panStatus parameter
     * holds that text, not the enum field. The client code is fixed to "0", the mobile comes from
     * the activity's clientCreationBean and the sub-broker id from shared preferences. The reply
     * arrives in onSuccessResponse, which decides by the panStatus field which applicant it
     * belongs to.
     */
    private void callPanCardApi(String panStatus) {
        PanCheck panCheck = new PanCheck();
        panCheck.setClientCode("0");
        panCheck.setMobileNumber(((AccountCreationActivity) mActivity).clientCreationBean.getMobile());
        panCheck.setPanNumber(panStatus.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        // excludeFieldsWithoutExposeAnnotation means only PanCheck fields marked @Expose go into
        // the JSON body.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(panCheck);
        Utility.logError("JSON", json);
        // The wait dialog holds the other applicant's PAN until the answer; both share panStatus.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.invest-app.example/api/PanCheck_S", json);
    }

    /**
     * Names the applicant whose PAN lookup was sent last, so onSuccessResponse can update the
     * right field and status.
     */
    public enum PanStatus {
        APP_TWO,
        APP_THREE,
    }

    /**
     * Rebuilds the holding types for the minor flag and tax_status. A minor gets a single
     * hand-made "Single"/"SI" entry. A non-minor with tax status "03" gets copies of the database
     * entries whose code is "SI". Everyone else gets the database list itself. The adapter is then
     * refreshed and the first entry selected.
     */
    private void checkMinorAccount(boolean isMinor) {
        // Emptied first so the minor and "03" branches start from nothing. For example, isMinor
        // true leaves exactly one entry, at position 0.
        clientHoldingTypeArrayList.clear();
        if (isMinor) {
            ClientHoldingType clientHoldingType = new ClientHoldingType();
            clientHoldingType.setDetails("Single");
            clientHoldingType.setCode("SI");
            clientHoldingTypeArrayList.add(clientHoldingType);

        } else {
            // tax_status starts as "" and is never null here; the null and empty tests only guard
            // the "03" comparison.
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                    if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                        ClientHoldingType clientHoldingType = new ClientHoldingType();
                        clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                        clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                        clientHoldingTypeArrayList.add(clientHoldingType);
                    }
                }
            } else {
                // Assigns the database list by reference, so later changes made through
                // clientHoldingTypeArrayList act on that same object.
                clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
            }
        }

        // Refreshes the adapter before selecting, so position 0 refers to the new list contents.
        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
        if (spinner_account_holding_type != null)
            spinner_account_holding_type.setSelection(0);
    }

    /**
     * Case-insensitive linear search of countryArrayList by name. On the first match it copies
     * code, id and name into countryBirthBean and stops. With no match it returns false and leaves
     * the bean unchanged; a name that differs from a list entry only in case still matches.
     */
    private boolean checkBirthCountry(String search_country) {
        boolean isCountryAvailable = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(search_country)) {
                isCountryAvailable = true;

                // The bean is filled field by field rather than replaced, so the object created in
                // init stays the one getValueFromValidation reads.
                countryBirthBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBirthBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBirthBean.setCountryName(countryArrayList.get(i).getCountryName());

                break;
            }
        }
        return isCountryAvailable;
    }

    /**
     * Same case-insensitive search as checkBirthCountry, but a match also fills countryBean, loads
     * stateArrayList for that country and rebuilds the state dropdown. It is called from
     * validationCheck, so validating the country also prepares the state check that follows it.
     */
    private boolean checkAddressCountry(String search_country) {
        boolean isCountryAvailable = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(search_country)) {
                isCountryAvailable = true;

                countryBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBean.setCountryName(countryArrayList.get(i).getCountryName());

                // checkAddressState searches stateArrayList, so it must be loaded here before that
                // check runs.
                stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                resetValueAddressState(countryBean.getCountryId());
                break;
            }
        }
        return isCountryAvailable;
    }

    /**
     * Searches stateArrayList by name, ignoring case. It only finds anything after
     * checkAddressCountry or the restore code has loaded the list, which is why validationCheck
     * calls it after the country check. A match fills stateBean and rebuilds the city dropdown.
     */
    private boolean checkAddressState(String search_state) {
        boolean isStateAvailable = false;
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateName().equalsIgnoreCase(search_state)) {
                isStateAvailable = true;

                stateBean.setStateName(stateArrayList.get(i).getStateName());
                stateBean.setStateId(stateArrayList.get(i).getStateId());
                stateBean.setStateCode(stateArrayList.get(i).getStateCode());

                // Reloads the city dropdown with the address country id and the matched state id,
                // so city suggestions follow the validated state.
                resetValueAddressCity(countryBean.getCountryId(), stateBean.getStateId());
                break;
            }
        }
        return isStateAvailable;
    }

    /**
     * Hides the header banner once every flag for the current tax status is false; it never shows
     * it. For "03" the two applicant DOB flags count and the nominee flags do not; otherwise the
     * reverse. For example, outside "03", fixing the pincode clears isPinCodeError, but the banner
     * stays while isNomineeError is still true.
     */
    private void handleHeaderError() {
        // tax_status is non-null here because it starts as "" and setHufTaxStatusData ignores
        // null.
        if (tax_status.equalsIgnoreCase("03")) {
            if (!isCOBError && !isCityOBError && !isCountryError && !isStateError && !isCityError && !isPinCodeError && !isAddress1Error && !isDOBError2 && !isDOBError3) {
                if (tvErrorMessage != null && tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        } else {
            // The non-"03" set adds both nominee flags and leaves out the joint-applicant DOB
            // flags.
            if (!isCOBError && !isCityOBError && !isNomineeError && !isNomineeRelationshipError && !isCountryError && !isStateError && !isCityError && !isPinCodeError && !isAddress1Error) {
                if (tvErrorMessage != null && tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets up the form once the views are bound: input filters and input types, fresh beans and
     * lists, the holding-type list for the current tax_status, PEP defaults, adapters, spinner and
     * checkbox listeners, PAN watchers and the draft button. onActivityCreated calls it after
     * assigning databaseManager, and setUpAutoCompleteTextView runs after it.
     */
    private void init(View view) {

        // checkbox_minor's selected state is what validation and saving read, so it starts
        // unselected along with the hidden minor details.
        layout_minor_info.setVisibility(View.GONE);
        checkbox_minor.setSelected(false);

        // Each ID field is forced to upper case and capped at ten characters. The PAN watchers
        // below start a lookup when the length is exactly ten.
        edt_aaplicant_two_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_two_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        // Names and address lines capitalise each word as they are typed.
        if (edt_nominee_name != null) {
            edt_nominee_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_nominee_relationship != null) {
            edt_nominee_relationship.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_guardian_name != null) {
            edt_guardian_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_addres_1 != null) {
            edt_addres_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_addres_2 != null) {
            edt_addres_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (edt_addres_3 != null) {
            edt_addres_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }

        // New beans on every init. checkBirthCountry, checkAddressCountry and checkAddressState
        // fill these objects in place, and getValueFromValidation reads them.
        countryBean = new Country();
        countryBirthBean = new Country();
        stateBean = new State();
        cityBean = new City();
        clientHoldingType = new ClientHoldingType();
        iamPepFlag = new IamPepFlag();
        iamPepFlag_applicant2 = new IamPepFlag();
        iamPepFlag_applicant3 = new IamPepFlag();
        stateArrayList = new ArrayList<>();
        countryArrayList = new ArrayList<>();
        cityArrayList = new ArrayList<>();
        iamPepFlagArrayList = new ArrayList<>();
        clientHoldingTypeArrayList = new ArrayList<>();

        // This list is separate from the cursors that feed the dropdowns; it is what the name and
        // code lookups in this class search.
        countryArrayList = databaseManager.getCountryList();
        // tax_status is still "" here unless setHufTaxStatusData ran before the view existed; in
        // that case "03" limits the list to copies of the "SI" entries.
        if (tax_status != null && !tax_status.equals("")) {
            if (tax_status.equalsIgnoreCase("03")) {
                for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                    if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                        ClientHoldingType accountHoldingType = new ClientHoldingType();
                        accountHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                        accountHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                        clientHoldingTypeArrayList.add(accountHoldingType);
                    }
                }
            } else {
                clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
            }
        } else {
            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        }

        // The same list object backs all three PEP spinners and their listeners.
        iamPepFlagArrayList = databaseManager.getPEPflagList();

        // Needs at least three entries. When the list is shorter, each flag stays the empty
        // IamPepFlag created above, whose id validationCheck then tests.
        if (iamPepFlagArrayList != null && iamPepFlagArrayList.size() > 2) {
            iamPepFlag = iamPepFlagArrayList.get(2);
            if (spinner_i_am != null) {
                spinner_i_am.setSelection(2);
            }
            iamPepFlag_applicant2 = iamPepFlagArrayList.get(2);
            if (spinner_i_am_applicant2 != null) {
                spinner_i_am_applicant2.setSelection(2);
            }

            iamPepFlag_applicant3 = iamPepFlagArrayList.get(2);
            if (spinner_i_am_applicant3 != null) {
                spinner_i_am_applicant3.setSelection(2);
            }
        }

        // The adapter wraps whatever list object clientHoldingTypeArrayList holds at this point;
        // later reassignments reach the spinner only through refresh.
        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);
        if (spinner_account_holding_type != null) {
            spinner_account_holding_type.setAdapter(accountHoldingTypeAdapter);
        }
        // Falls past the end of the list when no "Single" entry exists
        int index = clientHoldingTypeArrayList.size();
        for (int i = 0; i < clientHoldingTypeArrayList.size(); i++) {
            if (clientHoldingTypeArrayList.get(i).getDetails().contains("Single")) {
                index = i;
                break;
            }
        }
        // For example, in a three-entry list whose second entry's details contain "Single", the
        // spinner gets 1; with no such entry it gets 3, the list size.
        if (spinner_account_holding_type != null) {
            spinner_account_holding_type.setSelection(index);
        }

        // clientHoldingType takes the first entry, not the "Single" index chosen above, until the
        // spinner reports a selection through onClientHoldingTypeSelected.
        if (clientHoldingTypeArrayList.size() > 0) {
            clientHoldingType = clientHoldingTypeArrayList.get(0);
        }


        // One PepFlagAdapter for all three spinners, so listener positions map onto
        // iamPepFlagArrayList for each applicant.
        pepFlagAdapter = new PepFlagAdapter(mActivity, iamPepFlagArrayList);
        if (spinner_i_am != null) {
            spinner_i_am.setAdapter(pepFlagAdapter);
        }
        if (spinner_i_am_applicant2 != null) {
            spinner_i_am_applicant2.setAdapter(pepFlagAdapter);
        }
        if (spinner_i_am_applicant3 != null) {
            spinner_i_am_applicant3.setAdapter(pepFlagAdapter);
        }

        // The listeners are attached without null checks, unlike the adapter calls just above;
        // each position indexes iamPepFlagArrayList.
        spinner_i_am.setOnItemSelectedListener((adapterView, view1, i, l) -> onPepFlagSelected(adapterView, view1, i, l));
        spinner_i_am_applicant2.setOnItemSelectedListener((adapterView, view1, i, l) -> onApplicant2PepFlagSelected(adapterView, view1, i, l));
        spinner_i_am_applicant3.setOnItemSelectedListener((adapterView, view1, i, l) -> onApplicant3PepFlagSelected(adapterView, view1, i, l));


        // Each holding-type selection runs onClientHoldingTypeSelected, which updates
        // clientHoldingType and the visibility of the joint and nominee sections.
        spinner_account_holding_type.setOnItemSelectedListener((adapterView, view1, i, l) -> forwardClientHoldingTypeSelected(adapterView, view1, i, l));

        // Both gender boxes are wired, and each handler clears the other box's checked state so
        // only one stays ticked.
        if (checkbox_male != null) {
            checkbox_male.setOnCheckedChangeListener((buttonView, isChecked) -> forwardMaleCheckedChanged(buttonView, isChecked));
        }
        if (checkbox_female != null) {
            checkbox_female.setOnCheckedChangeListener((buttonView, isChecked) -> forwardFemaleCheckedChanged(buttonView, isChecked));
        }

        // Applicant two PAN lookup

        edt_aaplicant_two_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The incorrect icon shows for any text of one to ten characters and clears when
                // the field is empty. A lookup reply later swaps it for the correct or incorrect
                // icon. For example, the ninth character shows incorrect, and the tenth triggers
                // the lookup in afterTextChanged.
                String panNumber = edt_aaplicant_two_pan_number.getText().toString();

                if (panNumber != null) {
                    if (panNumber.length() > 10 || panNumber.length() <= 0) {
                        edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // setAccountUpdationData sets a tag while it writes a saved PAN into this field,
                // so restoring a record sends no lookup; user edits run with a null tag.
                if (edt_aaplicant_two_pan_number.getTag() == null) {
                    String panNumber = edt_aaplicant_two_pan_number.getText().toString();
                    // Only exactly ten characters with a network connection sends a lookup.
                    // Offline, nothing is sent and the icon stays incorrect.
                    if (panNumber.length() == 10) {
                        if (panNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                            // panStatus is set before the request so onSuccessResponse updates
                            // applicant two's icon and two_pan_status.
                            panStatus = PanStatus.APP_TWO;
                            callPanCardApi(panNumber);
                        }
                    }
                }


            }
        });

        // Applicant three PAN lookup
        edt_aaplicant_three_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String panNumber = edt_aaplicant_three_pan_number.getText().toString();

                if (panNumber != null) {
                    if (panNumber.length() > 10 || panNumber.length() <= 0) {
                        edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as applicant two: a null tag, exactly ten characters and a network
                // connection. panStatus is switched to APP_THREE before sending.
                if (edt_aaplicant_three_pan_number.getTag() == null) {
                    String panNumber = edt_aaplicant_three_pan_number.getText().toString();
                    if (panNumber.length() == 10) {
                        if (panNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                            panStatus = PanStatus.APP_THREE;
                            callPanCardApi(panNumber);
                        }
                    }
                }
            }
        });


        // Found on the view passed in from onActivityCreated. The click saves a draft through the
        // activity.
        tvBtnDraft = (TextView) view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(v -> forwardSaveDraftClicked(v));


        // When setHufTaxStatusData ran before the view existed, it only stored tax_status; the
        // visibility changes are applied now that the views are bound.
        if (isView==1) {
            setHufTaxStatusData(tax_status);
        }

    }

    // PEP flag selected for the first applicant
    private void onPepFlagSelected(Spinner spinner, View view, int i, long l) {
        // The position indexes the shared iamPepFlagArrayList, the same list the spinner's adapter
        // shows.
        iamPepFlag = iamPepFlagArrayList.get(i);
    }

    // PEP flag selected for the second applicant
    private void onApplicant2PepFlagSelected(Spinner spinner, View view, int i, long l) {
        // Stored for FATCA bean two, and checked by validationCheck for "JO"/"AS" holdings.
        iamPepFlag_applicant2 = iamPepFlagArrayList.get(i);
    }

    // PEP flag selected for the third applicant
    private void onApplicant3PepFlagSelected(Spinner spinner, View view, int i, long l) {
        // Stored for FATCA bean three, and checked by validationCheck only when applicant three's
        // name is filled.
        iamPepFlag_applicant3 = iamPepFlagArrayList.get(i);
    }

    // Holding type chosen from the spinner
    private void forwardClientHoldingTypeSelected(Spinner spinner, View view, int i, long l) {
        onClientHoldingTypeSelected(spinner, view, i, l);
    }

    // Male box checked or unchecked
    private void forwardMaleCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onMaleCheckedChanged(buttonView, isChecked);
    }

    // Female box checked or unchecked
    private void forwardFemaleCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onFemaleCheckedChanged(buttonView, isChecked);
    }

    // Save-as-draft button
    private void forwardSaveDraftClicked(View v) {
        onSaveDraftClicked(v);
    }

    // Posted from setAccountUpdationData once the spinner is laid out: shows the saved holding type
    private void forwardSelectClientHoldingType(ClientHoldingType savedHoldingType) {
        selectClientHoldingType(savedHoldingType);
    }

    /**
     * indexOf matches through ClientHoldingType.equals against an object that carries only the
     * saved code. When nothing matches, -1 is passed to setSelection.
     */
    private void selectClientHoldingType(ClientHoldingType clientHoldingTypeObject) {
        int clientHoldingTypeIndex = clientHoldingTypeArrayList.indexOf(clientHoldingTypeObject);
        spinner_account_holding_type.setSelection(clientHoldingTypeIndex);
    }

    // Joint ("JO") and anyone-or-survivor ("AS") holdings show the second applicant and hide the nominee section
    private void onClientHoldingTypeSelected(Spinner spinner, View view, int position, long id){
        // The position indexes the current clientHoldingTypeArrayList, the same list the adapter
        // was last refreshed with.
        clientHoldingType = clientHoldingTypeArrayList.get(position);
        Utils.showLog("clientHoldingType"," --> "+clientHoldingType);
        // The code is written to the activity's bean at once, so the holding type is stored there
        // even before Next runs getValueFromValidation.
        if (((AccountCreationActivity)mActivity).clientMasterMFD != null) {
            ((AccountCreationActivity)mActivity).clientMasterMFD.setCLIENTHOLDING(clientHoldingType.getCode());
        }
        // For "JO" or "AS": show applicant two, hide and empty the nominee and minor fields so no
        // nominee is saved, tell the listener, highlight the PAN tab, and give applicant two its
        // address-type spinner.
        if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {
            if(layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            if(tv_nominee_title != null){
                tv_nominee_title.setVisibility(View.GONE);
            }
            if(edt_nominee_name != null) {
                if(tlNomineeName != null){
                    tlNomineeName.setVisibility(View.GONE);
                }
                edt_nominee_name.setText("");
            }
            if(edt_nominee_relationship != null) {
                if(tlNomineeRelationship != null){
                    tlNomineeRelationship.setVisibility(View.GONE);
                }
                edt_nominee_relationship.setText("");
            }
            if(checkbox_minor != null){
                checkbox_minor.setVisibility(View.GONE);
            }
            if(layout_minor_info != null){
                layout_minor_info.setVisibility(View.GONE);
            }
            if(edt_minor_dob != null){
                edt_minor_dob.setText("");
            }
            if(edt_guardian_name != null){
                edt_guardian_name.setText("");
            }

            // The applicant-two PEP row is shown together with the applicant-two section.
            if(ll_i_am_appllicant2 != null) {
                ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            }
            // Notifies the host that applicant two is now active; the host's reaction is not
            // handled here.
            if(checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant2(true);
            }
            // Makes PAN, not PEKRN, the active input for applicant two each time a joint holding
            // is chosen.
            AccountCreationActivity.setTabHighLight(getContext(), tab1Pan, tab1Pekrn,
                    edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);

            Utils.showLog("Spinner_Nominee", "", "", "");
            // A new adapter over addressTypeList2 on each selection. The list is null until
            // setAddressType runs in onActivityCreated, hence the null checks before its entries
            // are read.
            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList2);
            spinner_add_type_applicant2.setAdapter(addressTypeAdapter);
            // Defaults applicant two's address type to the first entry, "1", until the user picks
            // another.
            if(addressTypeList2 != null && addressTypeList2.size() >0){
                add_type_app2 = addressTypeList2.get(0).getType();
            }
            // A new listener replaces the old one on each joint selection; its position indexes
            // addressTypeList2.
            spinner_add_type_applicant2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner spinner, View view, int i, long l) {
                    if(addressTypeList2 != null && addressTypeList2.size() >0){
                        add_type_app2 = addressTypeList2.get(i).getType();
                    }
                }
            });
        } else {
            // Tax status "02" or "03" hides and empties the nominee and minor fields for every
            // holding type that is not joint. Other statuses show the nominee block again with the
            // minor box unselected.
            if(tax_status.equalsIgnoreCase("02") || tax_status.equalsIgnoreCase("03")){
                if(tv_nominee_title != null){
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if(edt_nominee_name != null) {
                    if(tlNomineeName != null){
                        tlNomineeName.setVisibility(View.GONE);
                    }
                    edt_nominee_name.setText("");
                }
                if(edt_nominee_relationship != null) {
                    if(tlNomineeRelationship != null){
                        tlNomineeRelationship.setVisibility(View.GONE);
                    }
                    edt_nominee_relationship.setText("");
                }
                // The box is unselected as well as hidden, because validation and saving read the
                // selected state.
                if(checkbox_minor != null){
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.GONE);
                }
                if(layout_minor_info != null){
                    layout_minor_info.setVisibility(View.GONE);
                }
                if(edt_minor_dob != null){
                    edt_minor_dob.setText("");
                }
                if(edt_guardian_name != null){
                    edt_guardian_name.setText("");
                }
            } else {
                if(tv_nominee_title != null){
                    tv_nominee_title.setVisibility(View.VISIBLE);
                }
                if(tlNomineeName != null){
                    tlNomineeName.setVisibility(View.VISIBLE);
                }
                if(tlNomineeRelationship != null){
                    tlNomineeRelationship.setVisibility(View.VISIBLE);
                }
                // Showing the nominee block again leaves the minor box visible but unselected; the
                // nominee-name watcher set in onActivityCreated controls whether it can be ticked.
                if(checkbox_minor != null){
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.VISIBLE);
                }
            }
            // Leaving a joint holding hides both joint sections and their PEP rows, resets the
            // status flags and tells the listener both applicants are off.
            if(layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.GONE);
            }
            if(layout_applicant_3 != null) {
                layout_applicant_3.setVisibility(View.GONE);
            }
            if(ll_i_am_appllicant2 != null) {
                ll_i_am_appllicant2.setVisibility(View.GONE);
            }
            if(ll_i_am_appllicant3 != null) {
                ll_i_am_appllicant3.setVisibility(View.GONE);
            }
            // The status flags are reset together with the listener calls below.
            checkApplicant2status = false;
            checkApplicant3status = false;
            if(checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant2(false);
            }
            if(checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant3(false);
            }
            // Joint fields are emptied so no stale data is copied later. Emptying a PAN field runs
            // its watcher: length 0 clears the icon and sends no lookup.
            if(edt_applicant_two_name != null) {
                edt_applicant_two_name.setText("");
            }
            // These fields are used without null checks; they are bound in the layout for every
            // tax status.
            edt_aaplicant_two_pan_number.setText("");
            edt_aaplicant_two_pekrn_number.setText("");
            edt_dob_applicant2.setText("");
            if(edt_applicant_three_name != null) {
                edt_applicant_three_name.setText("");
            }
            edt_aaplicant_three_pan_number.setText("");
            edt_aaplicant_three_pekrn_number.setText("");
            edt_dob_applicant3.setText("");
        }
        Utils.showLog("GetVisibility_2", "layout_applicant_2-> "+ layout_applicant_2.getVisibility());

        if(layout_applicant_3 != null)
            Utils.showLog("GetVisibility_3", "layout_applicant_3-> "+ layout_applicant_3.getVisibility());
    }

    /**
     * Keeps the selected state, which is what gets saved, opposite between the two boxes. For
     * example, unticking male while female is unticked leaves male unselected and female selected,
     * so the saved gender becomes "F".
     */
    private void onMaleCheckedChanged(CompoundButton view, boolean isChecked) {
        if(isChecked){
            checkbox_male.setSelected(true);
            if(checkbox_female != null)
                checkbox_female.setSelected(false);
        }else {
            checkbox_male.setSelected(false);
            if(checkbox_female != null)
                checkbox_female.setSelected(true);
        }
        // Checking male unchecks the female box. CompoundButton calls its listener only when the
        // checked state actually changes, so onFemaleCheckedChanged runs only if female was
        // checked.
        if(isChecked && checkbox_female != null) {
            checkbox_female.setChecked(false);
        }
    }

    /**
     * This mirrors onMaleCheckedChanged. Checking female clears the checked state of male, and
     * selected marks the choice.
     */
    private void onFemaleCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            checkbox_female.setSelected(true);
            checkbox_male.setSelected(false);
        } else {
            checkbox_female.setSelected(false);
            checkbox_male.setSelected(true);
        }
        if (isChecked)
            checkbox_male.setChecked(false);
    }

    /**
     * Hands off to the activity's draft save without running validationCheck or
     * getValueFromValidation here.
     */
    private void onSaveDraftClicked(View view){
        ((AccountCreationActivity) mActivity).saveClientAsDraft();
    }

    /**
     * Reads the Country and Country_Id columns of the tapped row from the shared country cursor.
     * It fills the field, moves the caret to the end, reloads birth cities for that id and empties
     * the birth city, which may belong to the previous country.
     */
    private void onBirthCountryItemClick(CountryListAdapter adapter, AdapterView adapterView, View view, int i, long l){
        Cursor cursor = (Cursor) adapter.getItem(i);
        edt_place_country_birth.setText(cursor.getString(cursor.getColumnIndex("Country")));
        if(edt_place_country_birth.getText()!= null)
            edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
        // Birth cities are filtered by the picked country id, so the city dropdown only offers
        // that country's cities.
        resetValuesBirthCity(cursor.getInt(cursor.getColumnIndex("Country_Id")));
        if(edt_city_of_birth != null) {
            edt_city_of_birth.setText("");
        }
    }

    /**
     * Fills the residential field from the tapped row and stores its trimmed Country_Code in
     * tax_res1, which getValueFromValidation writes as TAXRES1 for tax status "03".
     */
    private void onResidentialCountryItemClick(CountryListAdapter adapter, AdapterView adapterView, View view, int i, long l) {
        Cursor cursor = (Cursor) adapter.getItem(i);
        edt_place_residential_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
        // The code is stored rather than the name; the restore code compares the saved TAXRES1
        // against this same code column.
        tax_res1 = cursor.getString(cursor.getColumnIndex("Country_Code")).trim();
        if (edt_place_residential_country.getText() != null) {
            edt_place_residential_country.setSelection(edt_place_residential_country.getText()
                    .toString().length());
        }
        // Clearing this label clears isCOBError, the flag shared with the country of birth, and
        // rechecks the header banner.
        if (tvResidentialCountryError != null && tvResidentialCountryError.getVisibility() == View.VISIBLE) {
            tvResidentialCountryError.setText("");
            tvResidentialCountryError.setVisibility(View.GONE);
            isCOBError = false;
            handleHeaderError();
        }
    }

    /**
     * On losing focus, the typed birth country is looked up with readManualTypeCountryfromDb. A
     * returned row replaces the text with the stored name and reloads birth cities. On gaining
     * focus, focus moves on to the city of birth field. Exceptions are printed and swallowed.
     */
    private void onBirthCountryFocusChange(View view, boolean focused){
        try {
            if(!focused) {
                // requireNonNull throws for a null text, and the catch below absorbs that.
                Cursor cursor = databaseManager.readManualTypeCountryfromDb(Objects.requireNonNull(edt_place_country_birth.getText()).toString());
                if (!cursor.isClosed() && cursor.getCount() > 0) {
                    edt_place_country_birth.setText(cursor.getString(cursor.getColumnIndex("Country")));
                    resetValuesBirthCity(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                }
            }
            else{
                // The birth-country field passes focus straight on whenever it receives focus.
                if(edt_city_of_birth != null) {
                    edt_city_of_birth.requestFocus();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the city_name column of the tapped row from the current birth-city adapter. Any
     * visible error is cleared before the text is set.
     */
    private void onBirthCityItemClick(AdapterView adapterView, View view, int i, long l){
        Cursor cursor = (Cursor) cityListAdapter.getItem(i);
        // Only a visible error label clears the flag, so a pick made before any error was shown
        // leaves isCityOBError as it was.
        if (tvCityOBError != null && tvCityOBError.getVisibility() == View.VISIBLE) {
            tvCityOBError.setText("");
            tvCityOBError.setVisibility(View.GONE);
            isCityOBError = false;
            handleHeaderError();
        }
        edt_city_of_birth.setText((cursor.getString(cursor.getColumnIndex("city_name"))));


        edt_city_of_birth.setSelection(Objects.requireNonNull(edt_city_of_birth.getText()).toString().length());
    }


    /**
     * Fills the address country from the tapped row, reloads the state dropdown for its
     * Country_Id, and empties state and city, whose earlier values may belong to another country.
     */
    private void onCountryItemClick(CountryListAdapter adapter, AdapterView adapterView, View view, int i, long l){
        Cursor cursor = (Cursor) adapter.getItem(i);
        edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
        edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());
        // State suggestions follow the picked country. The city dropdown is not rebuilt here; it
        // changes when a state is picked.
        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));
        if(edt_state != null) {
            edt_state.setText("");
        }
        if(edt_city != null) {
            edt_city.setText("");
        }
        cursor.close();
    }

    /**
     * On losing focus, the typed address country is looked up with readManualTypeCountryfromDb. A
     * returned row replaces the text with the stored name and reloads states. Errors are printed
     * and swallowed.
     */
    private void onCountryFocusChange(View view, boolean focused){
        if(!focused){
            try {
                Cursor cursor = databaseManager.readManualTypeCountryfromDb(Objects.requireNonNull(edt_country.getText()).toString());
                if(!cursor.isClosed() && cursor.getCount() >0){
                    edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                    edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());
                    resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the state from the tapped row, then finds the address country's id by matching
     * edt_country's text against countryArrayList, reloads the city dropdown for that country and
     * state, and empties the city. When the typed country matches no list name, the city field and
     * its dropdown are left alone.
     */
    private void onStateItemClick(AdapterView adapterView, View view, int i, long l){
        Cursor stateCursor = (Cursor) stateListAdapter.getItem(i);
        edt_state.setText(stateCursor.getString(stateCursor.getColumnIndex("State_Name")));
        edt_state.setSelection(stateCursor.getString(stateCursor.getColumnIndex("State_Name")).trim().length());
        // The country id comes from the in-memory list by name, so a country typed with only a
        // case difference still matches.
        for (int j=0; j < countryArrayList.size(); j++){
            if(countryArrayList.get(j).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())){
                resetValueAddressCity(countryArrayList.get(j).getCountryId(), stateCursor.getInt(stateCursor.getColumnIndex("State_Id")));
                if(edt_city != null) {
                    edt_city.setText("");
                }
                break;
            }
        }
        stateCursor.close();
    }


    /**
     * On losing focus, walks countryArrayList looking for the entry whose name matches the address
     * country. For that entry and a non-empty state text, it looks the state up with
     * readManualTypeCityfromDb and, when a row comes back, writes the stored State_Name and
     * reloads cities. Exceptions are printed and swallowed.
     */
    private void onStateFocusChange(View view, boolean focused){
        if(!focused){
            try {
                for (int j=0; j < countryArrayList.size(); j++){
                    if(countryArrayList.size() >0
                            && countryArrayList.get(j).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())){
                        // An empty state text skips the lookup.
                        if(!TextUtils.isEmpty(Objects.requireNonNull(edt_state.getText()).toString())){
                            Cursor cursor = databaseManager.readManualTypeCityfromDb(Objects.requireNonNull(edt_state.getText()).toString(), countryArrayList.get(j).getCountryId());
                            if(!cursor.isClosed() && cursor.getCount() >0){
                                edt_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                resetValueAddressCity(countryArrayList.get(j).getCountryId(), cursor.getInt(cursor.getColumnIndex("State_Id")));
                                break;
                            }
                        }
                    } else {
                        resetValueAddressCity(countryArrayList.get(j).getCountryId(), 0);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears a visible city error, then fills the city from the city_name column of the tapped row
     * in the current address-city adapter.
     */
    private void onCityItemClick(AdapterView adapterView, View view, int i, long l){
        if (tvCityError != null && tvCityError.getVisibility() == View.VISIBLE) {
            tvCityError.setText("");
            tvCityError.setVisibility(View.GONE);
            isCityError = false;
            handleHeaderError();
        }
        Cursor cityCursor = (Cursor) cityAddressListAdapter.getItem(i);
        edt_city.setText(cityCursor.getString(cityCursor.getColumnIndex("city_name")));
        edt_city.setSelection(Objects.requireNonNull(edt_city.getText()).toString().length());
        cityCursor.close();
    }

    /**
     * Builds a city cursor with no text filter from the two ids in the order received, and
     * attaches a new adapter to edt_city. The address watchers use (0, 0) to reset the dropdown.
     */
    private void resetValueAddressCity(int mStateId, int mCountryid) {
        final Cursor cursor = databaseManager.readCityAccordingToStateCodefromDb(null, mStateId, mCountryid);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursor, mStateId, mCountryid);
        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
    }

    /**
     * Builds a state cursor with no text filter for the country id and attaches a new adapter to
     * edt_state. An id of 0 is used when the country field is emptied.
     */
    private void resetValueAddressState(int mCountryid) {
        final Cursor cursor = databaseManager.readStatefromDb(null, mCountryid);
        stateListAdapter = new StateListAdapter(mActivity, cursor, mCountryid);
        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
    }

    /**
     * Builds a birth-city cursor for the country id. An id of 0 is used at start and when the
     * birth country is emptied.
     */
    private void resetValuesBirthCity(int mCountryid) {
        final Cursor cursor = databaseManager.readCityfromDb(null, mCountryid);
        cityListAdapter = new CityListAdapter(mActivity, cursor, mCountryid);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
        }
    }

    /***
     * Fills the form's fields, spinners and tabs from the client's saved details.
     *
     * @param accountCreationBean the saved client details
     */
    private void setAccountUpdationData(ClientCreationBean accountCreationBean) {
        // The whole restore runs inside one try, so any exception stops it at that point and the
        // remaining fields stay as they were. The order is: gender lock, birth fields, address
        // country and state, residential country, address types, address text, nominee, holding
        // type, per-applicant PEP and joint data, then PAN tabs and icons.
        try {
            // A saved record with a real client code (non-empty and not "0") keeps its gender:
            // both boxes are disabled.
            if (accountCreationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTCODE()) && !accountCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                if (checkbox_male != null) {
                    checkbox_male.setEnabled(false);
                }
                if (checkbox_female != null) {
                    checkbox_female.setEnabled(false);
                }
            }
            if (edt_place_country_birth != null) {
                edt_place_country_birth.setText(accountCreationBean.getCountryOfBirth());
            }
            // For tax status "03", the birth-city field holds the first FATCA entry's POBIRINC
            // instead of the city of birth.
            if (tax_status.equals("03")) {
                if (edt_city_of_birth != null && accountCreationBean.getClientFatcaReportUpload() != null && accountCreationBean.getClientFatcaReportUpload().size() > 0) {
                    edt_city_of_birth.setText(accountCreationBean.getClientFatcaReportUpload().get(0).getPOBIRINC());
                }
            } else {
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setText(accountCreationBean.getCityOfBirth());
                }
            }
            // "F" (any case) selects female; anything else, including a missing clientMasterMFD,
            // selects male.
            if (accountCreationBean.getClientMasterMFD() != null && accountCreationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("F")) {
                if (checkbox_female != null) {
                    checkbox_female.setSelected(true);
                }
            } else {

                if (checkbox_male != null) {
                    checkbox_male.setSelected(true);
                }

            }

            // The saved country is shown as typed text; countryBean stays empty until
            // validationCheck matches it.
            if (edt_country != null && accountCreationBean.getClientMasterMFD() != null) {
                edt_country.setText(accountCreationBean.getClientMasterMFD().getCLIENTCOUNTRY());
            }

            // Finds the saved country's id by name, then loads stateArrayList and the state
            // dropdown for it. setCityName then shows the saved state's name and loads its cities.
            if (accountCreationBean.getClientMasterMFD() != null) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(accountCreationBean.getClientMasterMFD().getCLIENTCOUNTRY())) {
                        stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                        resetValueAddressState(countryArrayList.get(i).getCountryId());
                        setCityName(accountCreationBean.getClientMasterMFD().getCLIENTSTATE(), countryArrayList.get(i).getCountryId());
                        break;
                    }
                }
            }

            // The residential country is restored only while its field is visible, that is after
            // setHufTaxStatusData("03"). It is matched by trimmed code against TAXRES1.
            if (accountCreationBean.getClientFatcaReportUpload() != null && accountCreationBean.getClientFatcaReportUpload().size() > 0) {
                for (int j = 0; j < countryArrayList.size(); j++) {
                    if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE) {
                        // Both sides are trimmed, so padding in stored codes does not stop the
                        // match.
                        if (countryArrayList.get(j).getCountryCode().trim().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(0).getTAXRES1().trim())) {
                            edt_place_residential_country.setText(countryArrayList.get(j).getCountryName());
                            tax_res1 = countryArrayList.get(j).getCountryCode().trim();
                            break;
                        }
                    }
                }

                // Runs only when setAddressType has already built the lists; in onActivityCreated,
                // setAddressType is called after this method.
                if (addressTypeList != null && addressTypeList.size() > 0) {
                    for (int k = 0; k < addressTypeList.size(); k++) {
                        for (int addr = 0; addr < accountCreationBean.getClientFatcaReportUpload().size(); addr++) {
                            // Applicant n is compared only with FATCA entry n-1: entry 0 here,
                            // entry 1 for applicant two and entry 2 for applicant three. The inner
                            // loop visits the other entries without comparing them.
                            if (addr == 0) {
                                if (addressTypeList.get(k).getType().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(addr).getADDRTYPE())) {
                                    spinner_add_type.setSelection(k);
                                    spinner_add_type.setSelected(true);
                                    add_type = addressTypeList.get(k).getType();
                                    break;
                                }
                            }
                        }

                    }

                }

                // Applicant two's address type is matched against the second FATCA entry's
                // ADDRTYPE.
                if (addressTypeList2 != null && addressTypeList2.size() > 0) {
                    for (int k = 0; k < addressTypeList2.size(); k++) {
                        for (int addr = 0; addr < accountCreationBean.getClientFatcaReportUpload().size(); addr++) {
                            if (addr == 1) {
                                if (addressTypeList2.get(k).getType().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(addr).getADDRTYPE())) {
                                    spinner_add_type_applicant2.setSelection(k);
                                    spinner_add_type_applicant2.setSelected(true);
                                    add_type_app2 = addressTypeList2.get(k).getType();
                                    break;
                                }
                            }
                        }

                    }

                }


                // Applicant three's address type is matched against the third FATCA entry's
                // ADDRTYPE.
                if (addressTypeList3 != null && addressTypeList3.size() > 0) {
                    for (int k = 0; k < addressTypeList3.size(); k++) {
                        for (int addr = 0; addr < accountCreationBean.getClientFatcaReportUpload().size(); addr++) {
                            if (addr == 2) {
                                if (addressTypeList3.get(k).getType().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(addr).getADDRTYPE())) {
                                    spinner_add_type_applicant3.setSelection(k);
                                    spinner_add_type_applicant3.setSelected(true);
                                    add_type_app3 = addressTypeList3.get(k).getType();
                                    break;
                                }
                            }
                        }

                    }

                }

            }


            if (accountCreationBean.getClientMasterMFD() != null) {
                if (edt_city != null) {
                    edt_city.setText(accountCreationBean.getClientMasterMFD().getCLIENTCITY());
                }
                if (edt_pincode != null) {
                    edt_pincode.setText(accountCreationBean.getClientMasterMFD().getCLIENTPINCODE());
                }
                if (edt_addres_1 != null) {
                    edt_addres_1.setText(accountCreationBean.getClientMasterMFD().getCLIENTADD1());
                }

                if (edt_addres_2 != null) {
                    edt_addres_2.setText(accountCreationBean.getClientMasterMFD().getCLIENTADD2());
                }

                if (edt_addres_3 != null) {
                    edt_addres_3.setText(accountCreationBean.getClientMasterMFD().getCLIENTADD3());
                }

                if (edt_nominee_name != null) {
                    edt_nominee_name.setText(accountCreationBean.getClientMasterMFD().getCLIENTNOMINEE());
                }

                if (edt_nominee_relationship != null) {
                    edt_nominee_relationship.setText(accountCreationBean.getClientMasterMFD().getCLIENTNOMINEERELATION());
                }
                // A minor flag of "Y" in any case selects the minor box and restores the nominee
                // DOB and guardian; any other value leaves them as they are.
                boolean isMinor = accountCreationBean.getClientMasterMFD().getNominee1MinorFlag().equalsIgnoreCase("Y");
                if (checkbox_minor != null) {
                    checkbox_minor.setSelected(isMinor);
                }
                // For a minor nominee, the saved DOB is restored as the text stored in the bean.
                if (isMinor) {
                    if (edt_minor_dob != null) {
                        edt_minor_dob.setText(accountCreationBean.getClientMasterMFD().getNominee1DOB());
                    }
                    if (edt_guardian_name != null) {
                        edt_guardian_name.setText(accountCreationBean.getClientMasterMFD().getNominee1Guardian());

                    }
                }

            }


            // Builds a lookup object that carries only the saved code, upper-cased, and selects it
            // once the spinner can take a selection.
            if (accountCreationBean.getClientMasterMFD() != null) {
                ClientHoldingType savedHoldingType = new ClientHoldingType();
                savedHoldingType.setCode(accountCreationBean.getClientMasterMFD().getCLIENTHOLDING().toUpperCase());
                if (spinner_account_holding_type != null) {
                    // Posted so the selection happens after the spinner has its adapter and
                    // layout.
                    spinner_account_holding_type.post(() -> forwardSelectClientHoldingType(savedHoldingType));
                }
                // clientHoldingType is set at once, without waiting for the posted selection. When
                // the saved code has no equal entry, indexOf returns -1, get throws, and the catch
                // ends the restore here.
                clientHoldingType = clientHoldingTypeArrayList.get(clientHoldingTypeArrayList.indexOf(savedHoldingType));
            }

            // A saved joint holding ("JO" or "AS") locks the holding-type spinner so the joint
            // setup cannot be switched off.
            if (accountCreationBean.getClientMasterMFD() != null && (accountCreationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("JO") || accountCreationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("AS"))) {
                spinner_account_holding_type.setEnabled(false);
            }
            // PEP FLAG (appl1)
            if (accountCreationBean.getClientFatcaReportUpload() != null) {

                // FATCA entries are read by position: 0 is the first applicant, 1 is applicant two
                // and 2 is applicant three. Each saved PEP value is turned into an IamPepFlag and
                // found in the list with indexOf.
                for (int first = 0; first < accountCreationBean.getClientFatcaReportUpload().size(); first++) {
                    IamPepFlag savedPepFlag = new IamPepFlag();
                    savedPepFlag.setPepFlagValuee(accountCreationBean.getClientFatcaReportUpload().get(first).getPEPFLAG());
                    // The first entry also hides both joint sections and resets their status
                    // flags; the later entries reopen the sections they have data for.
                    if (first == 0) {
                        if (spinner_i_am != null) {
                            spinner_i_am.setSelection(iamPepFlagArrayList.indexOf(savedPepFlag));
                        }

                        if (layout_applicant_2 != null) {
                            layout_applicant_2.setVisibility(View.GONE);
                        }
                        if (layout_applicant_3 != null) {
                            layout_applicant_3.setVisibility(View.GONE);
                        }
                        // These are called without null checks, unlike the layouts just above.
                        ll_i_am_appllicant2.setVisibility(View.GONE);
                        ll_i_am_appllicant3.setVisibility(View.GONE);
                        checkApplicant2status = false;
                        checkApplicant3status = false;
                    } else if (first == 1) {// PEP FLAG (appl2)
                        // Applicant two is restored only when the saved name and PAN are both
                        // non-empty; otherwise the section stays hidden.
                        if (!TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME2()) && !TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTPAN2())) {
                            if (spinner_i_am_applicant2 != null) {
                                spinner_i_am_applicant2.setSelection(iamPepFlagArrayList.indexOf(savedPepFlag));
                            }
                            layout_applicant_2.setVisibility(View.VISIBLE);
                            ll_i_am_appllicant2.setVisibility(View.VISIBLE);
                            checkApplicant2status = true;
                            checkApplicantStatus.onStatusChangeApplicant2(true);
                            if (edt_applicant_two_name != null) {
                                edt_applicant_two_name.setText(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME2());
                            }
                            // The tag makes the PAN watcher skip its lookup while the saved PAN is
                            // written, and clearing it afterwards lets later typing trigger
                            // lookups again.
                            edt_aaplicant_two_pan_number.setTag("arbitrary value");
                            edt_aaplicant_two_pan_number.setText(accountCreationBean.getClientMasterMFD().getCLIENTPAN2());
                            edt_aaplicant_two_pan_number.setTag(null);

                            edt_aaplicant_two_pekrn_number.setTag("arbitrary value");
                            edt_aaplicant_two_pekrn_number.setText(accountCreationBean.getClientMasterMFD().getClientPekrn2());
                            edt_aaplicant_two_pekrn_number.setTag(null);
                            // The DOB comes from the same FATCA entry as the PEP flag.
                            edt_dob_applicant2.setText(accountCreationBean.getClientFatcaReportUpload().get(first).getDOB());
                            if (addressTypeList2 != null && spinner_add_type_applicant2 != null) {
                                for (int k = 0; k < addressTypeList2.size(); k++) {
                                    // These spinners are matched by the model's address label
                                    // against the first entry's ADDRTYPE, unlike the code match
                                    // used above.
                                    if (addressTypeList2.get(k).getAddress().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(0).getADDRTYPE())) {
                                        spinner_add_type_applicant2.setSelection(k);
                                        spinner_add_type_applicant2.setSelected(true);
                                        break;
                                    }
                                }
                            } else {
                                layout_applicant_2.setVisibility(View.GONE);
                                ll_i_am_appllicant2.setVisibility(View.GONE);
                            }
                        }
                    } else if (first == 2) {// PEP FLAG (appl3)
                        // Applicant three is restored only when the saved name and PAN are both
                        // non-empty.
                        if (!TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME3()) && !TextUtils.isEmpty(accountCreationBean.getClientMasterMFD().getCLIENTPAN3())) {
                            if (spinner_i_am_applicant3 != null) {
                                spinner_i_am_applicant3.setSelection(iamPepFlagArrayList.indexOf(savedPepFlag));
                            }
                            // The listener is told applicant three is active before its section is
                            // shown.
                            checkApplicantStatus.onStatusChangeApplicant3(true);
                            layout_applicant_3.setVisibility(View.VISIBLE);
                            ll_i_am_appllicant3.setVisibility(View.VISIBLE);
                            checkApplicant3status = true;
                            AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);
                            edt_dob_applicant3.setText(accountCreationBean.getClientFatcaReportUpload().get(first).getDOB());
                            if (edt_applicant_three_name != null) {
                                edt_applicant_three_name.setText(accountCreationBean.getClientMasterMFD().getCLIENTAPPNAME3());
                            }
                            edt_aaplicant_three_pan_number.setTag("arbitrary value");
                            edt_aaplicant_three_pan_number.setText(accountCreationBean.getClientMasterMFD().getCLIENTPAN3());
                            edt_aaplicant_three_pan_number.setTag(null);
                            edt_aaplicant_three_pekrn_number.setTag("arbitrary value");
                            edt_aaplicant_three_pekrn_number.setText(accountCreationBean.getClientMasterMFD().getClientPekrn3());
                            edt_aaplicant_three_pekrn_number.setTag(null);
                            if (addressTypeList3 != null && spinner_add_type_applicant3 != null) {
                                for (int k = 0; k < addressTypeList3.size(); k++) {
                                    if (addressTypeList3.get(k).getAddress().equalsIgnoreCase(accountCreationBean.getClientFatcaReportUpload().get(0).getADDRTYPE())) {
                                        spinner_add_type_applicant3.setSelection(k);
                                        spinner_add_type_applicant3.setSelected(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }


            // A non-empty second PAN, after trimming, makes PAN the active tab; otherwise PEKRN is
            // passed first with false.
            if (accountCreationBean.getClientMasterMFD() != null && accountCreationBean.getClientMasterMFD().getCLIENTPAN2().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);

            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pekrn, tab1Pan, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, false);
            }

            if (accountCreationBean.getClientMasterMFD() != null && accountCreationBean.getClientMasterMFD().getCLIENTPAN3().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);

            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pekrn, tab2Pan, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, false);

            }

            // The stored lookup status decides the icon: 0 shows incorrect and any other value
            // shows correct.
            if (accountCreationBean.getTwo_pan_status() == 0) {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            } else {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
            }

            if (accountCreationBean.getThree_pan_status() == 0) {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            } else {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds three lists that share the same five AddressTypeModel objects (codes "1" to "5"). It
     * attaches the first applicant's spinner and defaults add_type to "1". The other applicants'
     * spinners get their adapters when their sections open.
     */
    private void setAddressType() {

        addressTypeList = new ArrayList<>();
        addressTypeList2 = new ArrayList<>();
        addressTypeList3 = new ArrayList<>();

        // Each model object is added to all three lists, so a change to one entry would show in
        // every list.
        AddressTypeModel addressTypeModel = new AddressTypeModel();
        addressTypeModel.setType("1");
        addressTypeModel.setAddress("Residential Or Business");
        addressTypeList.add(addressTypeModel);
        addressTypeList2.add(addressTypeModel);
        addressTypeList3.add(addressTypeModel);

        AddressTypeModel addressTypeModel2 = new AddressTypeModel();
        addressTypeModel2.setType("2");
        addressTypeModel2.setAddress("Residential");
        addressTypeList.add(addressTypeModel2);
        addressTypeList2.add(addressTypeModel2);
        addressTypeList3.add(addressTypeModel2);

        AddressTypeModel addressTypeModel3 = new AddressTypeModel();
        addressTypeModel3.setType("3");
        addressTypeModel3.setAddress("Business");
        addressTypeList.add(addressTypeModel3);
        addressTypeList2.add(addressTypeModel3);
        addressTypeList3.add(addressTypeModel3);

        AddressTypeModel addressTypeModel4 = new AddressTypeModel();
        addressTypeModel4.setType("4");
        addressTypeModel4.setAddress("Registered Office");
        addressTypeList.add(addressTypeModel4);
        addressTypeList2.add(addressTypeModel4);
        addressTypeList3.add(addressTypeModel4);

        AddressTypeModel addressTypeModel5 = new AddressTypeModel();
        addressTypeModel5.setType("5");
        addressTypeModel5.setAddress("Unspecified");
        addressTypeList.add(addressTypeModel5);
        addressTypeList2.add(addressTypeModel5);
        addressTypeList3.add(addressTypeModel5);

        // Only the first applicant's spinner is wired here.
        addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList);
        spinner_add_type.setAdapter(addressTypeAdapter);
        if (addressTypeList.size() > 0) {
            add_type = addressTypeList.get(0).getType();
        }

        // The position indexes addressTypeList, which is what the spinner shows.
        spinner_add_type.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View v, int position, long id) {
                if (addressTypeList.size() > 0) {
                    add_type = addressTypeList.get(position).getType();
                }
            }
        });


    }

    private void setAgeListener(AgeListener listener) {
        this.ageListener = listener;
    }

    private void setStatusCheck(CheckApplicantStatus status) {
        this.checkApplicantStatus = status;
    }

    /**
     * Connects the birth, residential and address autocomplete fields to DatabaseManager cursors.
     * The birth and residential country fields share one adapter, and the address country has its
     * own. City and state dropdowns start filtered by id 0, and each watcher clears its error
     * label and empties the fields below it when its own field is emptied.
     */
    private void setUpAutoCompleteTextView() {
        Cursor cursor = databaseManager.readCountryfromDb(null);
        // This one adapter serves both the birth-country and residential-country fields, so taps
        // in either field read rows from the same cursor.
        CountryListAdapter adapter = new CountryListAdapter(mActivity, cursor);
        if (edt_place_country_birth != null) {
            edt_place_country_birth.setAdapter(adapter);
        }
        if (edt_place_country_birth != null) {
            edt_place_country_birth.setOnItemClickListener((parent, view, position, id) ->
                    onBirthCountryItemClick(adapter, parent, view, position, id));
        }
        if (edt_place_residential_country != null) {
            edt_place_residential_country.setAdapter(adapter);
        }
        if (edt_place_residential_country != null) {
            edt_place_residential_country.setOnItemClickListener((parent, view, position, id) ->
                    onResidentialCountryItemClick(adapter, parent, view, position, id));
        }

        if (edt_place_country_birth != null) {
            edt_place_country_birth.setOnFocusChangeListener((v, hasFocus) -> onBirthCountryFocusChange(v, hasFocus));
        }

        // Emptying the birth country also empties the birth city and resets birth-city suggestions
        // to id 0.
        edt_place_country_birth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvCOBError != null && tvCOBError.getVisibility() == View.VISIBLE) {
                    tvCOBError.setText("");
                    tvCOBError.setVisibility(View.GONE);
                    isCOBError = false;
                    handleHeaderError();
                }
                // Only a fully emptied field triggers the reset; partial edits keep the current
                // city dropdown.
                if (s.length() == 0) {
                    if (edt_city_of_birth != null) {
                        edt_city_of_birth.setText("");
                    }
                    resetValuesBirthCity(0);
                }
            }
        });


        // The initial birth-city dropdown is built for id 0, before any birth country is known.
        Cursor birthCityCursor = databaseManager.readCityfromDb(null, 0);
        cityListAdapter = new CityListAdapter(mActivity, birthCityCursor, 0);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
        }
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setOnItemClickListener((parent, view, position, id) ->
                    onBirthCityItemClick(parent, view, position, id));
        }

        // The address country gets a separate cursor and adapter, so taps there do not read from
        // the birth-country cursor.
        Cursor addressCountryCursor = databaseManager.readCountryfromDb(null);
        CountryListAdapter addressCountryAdapter = new CountryListAdapter(mActivity, addressCountryCursor);
        if (edt_country != null) {
            edt_country.setAdapter(addressCountryAdapter);
        }
        if (edt_country != null) {
            edt_country.setOnItemClickListener((parent, view, position, id) ->
                    onCountryItemClick(addressCountryAdapter, parent, view, position, id));
        }
        if (edt_country != null) {
            edt_country.setOnFocusChangeListener((v, hasFocus) -> onCountryFocusChange(v, hasFocus));
        }

        // Emptying the address country empties the state, which through its own watcher empties
        // the city, and resets both dropdowns with id 0.
        edt_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvCountryError != null && tvCountryError.getVisibility() == View.VISIBLE) {
                    tvCountryError.setText("");
                    tvCountryError.setVisibility(View.GONE);
                    isCountryError = false;
                    handleHeaderError();
                }
                // Resetting with 0 leaves the state and city dropdowns unfiltered by any chosen
                // country.
                if (s.length() == 0) {
                    if (edt_state != null) {
                        edt_state.setText("");
                    }
                    resetValueAddressState(0);
                    resetValueAddressCity(0, 0);
                }
            }
        });

        Cursor stateCursor = databaseManager.readStatefromDb(null,0);
        stateListAdapter = new StateListAdapter(mActivity, stateCursor,0);
        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
        if (edt_state != null) {
            edt_state.setOnItemClickListener((parent, view, position, id) ->
                    onStateItemClick(parent, view, position, id));
        }

        edt_state.setOnFocusChangeListener((v, hasFocus) -> onStateFocusChange(v, hasFocus));

        // Emptying the state empties the city text but keeps the current city dropdown.
        edt_state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvStateError != null && tvStateError.getVisibility() == View.VISIBLE) {
                    tvStateError.setText("");
                    tvStateError.setVisibility(View.GONE);
                    isStateError = false;
                    handleHeaderError();
                }
                // The city text is emptied only when the state field is empty.
                if (s.length() == 0) {
                    if (edt_city != null) {
                        edt_city.setText("");
                    }
                }
            }
        });

        // The initial address-city dropdown uses (0, 0) until a country and state are chosen.
        Cursor addressCityCursor = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, addressCityCursor, 0, 0);
        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
        if (edt_city != null) {
            edt_city.setOnItemClickListener((parent, view, position, id) ->
                    onCityItemClick(parent, view, position, id));
        }
    }

    // Finds the state with the given code, shows its name and reloads the address cities for it.
    private void setCityName(String s, Integer integer) {
        // Matches the saved state code against stateArrayList, ignoring case, which needs the list
        // loaded for the country beforehand.
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equalsIgnoreCase(s)) {
                if (edt_state != null) {
                    edt_state.setText(stateArrayList.get(i).getStateName());
                }
                resetValueAddressCity(integer, stateArrayList.get(i).getStateId());
                break;
            }
        }
    }

    /**
     * Update mode only. It marks every empty required field at once with labels or input errors
     * instead of stopping at the first, clears the flags of fields that pass, and shows or hides
     * the banner. It then adds watchers so that editing pincode, address line one, nominee name or
     * relationship clears that error and rechecks the banner. A second call would add a second set
     * of watchers.
     */
    private void validationForEdit() {
        try {
            boolean isValidData = true;
            // Tax status "03" checks the residential country and place of incorporation; other
            // statuses check country and city of birth and the nominee fields.
            if (tax_status.equalsIgnoreCase("03")) {
                // A filled residential country clears isCOBError, the flag shared with the country
                // of birth.
                if (edt_place_residential_country != null && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {
                    tvResidentialCountryError.setVisibility(View.VISIBLE);
                    tvResidentialCountryError.setText(mActivity.getResources().getString(R.string.enter_residential_country));
                    isValidData = false;
                } else {
                    tvResidentialCountryError.setText("");
                    tvResidentialCountryError.setVisibility(View.GONE);
                    isCOBError = false;
                }
                if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
                    tvCityOBError.setVisibility(View.VISIBLE);
                    tvCityOBError.setText(mActivity.getString(R.string.enter_place_of_incorporation));
                    isValidData = false;
                } else {
                    tvCityOBError.setText("");
                    tvCityOBError.setVisibility(View.GONE);
                    isCityOBError = false;
                }
            } else {
                if (edt_place_country_birth != null && TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {
                    tvCOBError.setVisibility(View.VISIBLE);
                    tvCOBError.setText(mActivity.getString(R.string.country_birth));
                    isValidData = false;
                } else {
                    tvCOBError.setText("");
                    tvCOBError.setVisibility(View.GONE);
                    isCOBError = false;
                }
                if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
                    tvCityOBError.setVisibility(View.VISIBLE);
                    tvCityOBError.setText(mActivity.getString(R.string.city_birth));
                    isValidData = false;
                } else {
                    tvCityOBError.setText("");
                    tvCityOBError.setVisibility(View.GONE);
                    isCityOBError = false;
                }
                // The nominee name is checked only while its layout is visible; a hidden field
                // counts as passing and clears the flag.
                if (tlNomineeName != null && tlNomineeName.getVisibility() == View.VISIBLE && edt_nominee_name != null && TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
                    tlNomineeName.setError(mActivity.getString(R.string.please_enter_nominee_name));
                    isValidData = false;
                } else {
                    if (tlNomineeName != null) {
                        tlNomineeName.setError(null);
                    }
                    isNomineeError = false;
                }
                if (tlNomineeRelationship != null && tlNomineeRelationship.getVisibility() == View.VISIBLE && edt_nominee_relationship != null && TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
                    tlNomineeRelationship.setError(mActivity.getString(R.string.please_enter_nominee_relationship));
                    isValidData = false;
                } else {
                    if (tlNomineeRelationship != null) {
                        tlNomineeRelationship.setError(null);
                    }
                    isNomineeRelationshipError = false;
                }
            }

            // The address checks apply to every tax status.
            if (edt_country != null && TextUtils.isEmpty(edt_country.getText().toString())) {
                tvCountryError.setVisibility(View.VISIBLE);
                tvCountryError.setText(mActivity.getString(R.string.country));
                isValidData = false;
            } else {
                tvCountryError.setText("");
                tvCountryError.setVisibility(View.GONE);
                isCountryError = false;
            }
            if (edt_state != null && TextUtils.isEmpty(edt_state.getText().toString())) {
                tvStateError.setVisibility(View.VISIBLE);
                tvStateError.setText(mActivity.getString(R.string.state));
                isValidData = false;
            } else {
                tvStateError.setText("");
                tvStateError.setVisibility(View.GONE);
                isStateError = false;
            }
            if (edt_city != null && TextUtils.isEmpty(edt_city.getText().toString())) {
                tvCityError.setVisibility(View.VISIBLE);
                tvCityError.setText(mActivity.getString(R.string.city));
                isValidData = false;
            } else {
                tvCityError.setText("");
                tvCityError.setVisibility(View.GONE);
                isCityError = false;
            }
            // Only emptiness is checked here; validationCheck applies the pincode length and
            // format rules.
            if (edt_pincode != null && TextUtils.isEmpty(edt_pincode.getText().toString())) {
                tlPinCode.setError(mActivity.getString(R.string.pincode));
                isValidData = false;
            } else {
                tlPinCode.setError(null);
                isPinCodeError = false;
            }
            if (edt_addres_1 != null && TextUtils.isEmpty(edt_addres_1.getText().toString())) {
                tlAddress1.setError(mActivity.getString(R.string.client_address));
                isValidData = false;
            } else {
                tlAddress1.setError(null);
                isAddress1Error = false;
            }
            // A joint applicant's DOB is checked only while that applicant's section is visible; a
            // hidden section leaves its flag unchanged.
            if (layout_applicant_2 != null && layout_applicant_2.getVisibility() == View.VISIBLE) {
                if (edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
                    tvDOBError2.setVisibility(View.VISIBLE);
                    tvDOBError2.setText(mActivity.getResources().getString(R.string.please_enter_dob_of_applicant2));
                    isValidData = false;
                } else {
                    tvDOBError2.setText("");
                    tvDOBError2.setVisibility(View.GONE);
                    isDOBError2 = false;
                }
            }
            if (layout_applicant_3 != null && layout_applicant_3.getVisibility() == View.VISIBLE) {
                if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                    tvDOBError3.setVisibility(View.VISIBLE);
                    tvDOBError3.setText(mActivity.getResources().getString(R.string.please_enter_dob_of_applicant3));
                    isValidData = false;
                } else {
                    tvDOBError3.setText("");
                    tvDOBError3.setVisibility(View.GONE);
                    isDOBError3 = false;
                }
            }

            // The banner reflects this pass; the watchers and handleHeaderError can only hide it
            // again.
            if (!isValidData) {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
            // Any edit clears the pincode error, so the banner can hide before the field is
            // refilled.
            edt_pincode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tlPinCode.setError(null);
                    isPinCodeError = false;
                    handleHeaderError();
                }
            });
            edt_addres_1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tlAddress1.setError(null);
                    isAddress1Error = false;
                    handleHeaderError();
                }
            });
            edt_nominee_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlNomineeName.setError(null);
                    isNomineeError = false;
                    handleHeaderError();
                }
            });
            edt_nominee_relationship.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlNomineeRelationship.setError(null);
                    isNomineeRelationshipError = false;
                    handleHeaderError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles applicant three. The first tap shows both joint sections and rows, tells the
     * listener both are on and gives applicant three its address-type spinner, defaulting to "1".
     * The next tap hides applicant three, tells the listener, and empties its name, PAN and PEKRN
     * while keeping applicant two.
     */
    @OnClick(R.id.txt_add_Account)
    public void addAccount() {
        // addressTypeList3 must already exist, so this relies on setAddressType having run in
        // onActivityCreated.
        if (isAddAccount) {
            if (layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            layout_applicant_3.setVisibility(View.VISIBLE);
            ll_i_am_appllicant3.setVisibility(View.VISIBLE);
            checkApplicant2status = true;
            checkApplicant3status = true;
            // Called without a null check, so the fragment must have been created through
            // getInstance.
            checkApplicantStatus.onStatusChangeApplicant2(true);
            checkApplicantStatus.onStatusChangeApplicant3(true);
            // A new adapter and listener are set on each reveal; the listener's position indexes
            // addressTypeList3.
            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList3);
            spinner_add_type_applicant3.setAdapter(addressTypeAdapter);
            add_type_app3 = addressTypeList3.get(0).getType();
            spinner_add_type_applicant3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner spinner, View view, int i, long l) {
                    add_type_app3 = addressTypeList3.get(i).getType();
                }
            });

            // Flipping the flag makes the next tap take the hide branch.
            isAddAccount = false;
        } else {
            // Applicant two stays visible when applicant three is hidden.
            if (layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            if (layout_applicant_3 != null) {
                layout_applicant_3.setVisibility(View.GONE);
            }
            ll_i_am_appllicant3.setVisibility(View.GONE);
            checkApplicant2status = true;
            checkApplicant3status = false;
            checkApplicantStatus.onStatusChangeApplicant2(true);
            checkApplicantStatus.onStatusChangeApplicant3(false);
            isAddAccount = true;
            // Emptying applicant three's PAN runs its watcher with length 0, which clears the icon
            // and sends no lookup.
            if (edt_applicant_three_name != null) {
                edt_applicant_three_name.setText("");
            }

            edt_aaplicant_three_pan_number.setText("");
            edt_aaplicant_three_pekrn_number.setText("");


        }


    }

    /**
     * Moves the pager back to page 0 without validating or copying this page's fields.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        BaseActivity mActivity;
        mActivity = this.mActivity;
        if (((AccountCreationActivity) mActivity).view_pager != null) {
            ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(0);
        }
    }

    /**
     * Shows nominee entry only for a non-minor applicant. A null or "03" tax_status hides the
     * whole nominee block whatever isMinor says.
     */
    public void checkMinor(boolean isMinor) {
        if (tax_status == null || tax_status.equalsIgnoreCase("03")) {
            if (tv_nominee_title != null) {
                tv_nominee_title.setVisibility(View.GONE);
            }
            if (tlNomineeName != null) {
                tlNomineeName.setVisibility(View.GONE);
            }
            if (tlNomineeRelationship != null) {
                tlNomineeRelationship.setVisibility(View.GONE);
            }
            if (checkbox_minor != null) {
                checkbox_minor.setVisibility(View.GONE);
            }
            if (layout_minor_info != null) {
                layout_minor_info.setVisibility(View.GONE);
            }
        } else {
            if (isMinor) {
                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.GONE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.GONE);
                }
                if (checkbox_minor != null) {
                    checkbox_minor.setVisibility(View.GONE);
                }
                if (layout_minor_info != null) {
                    layout_minor_info.setVisibility(View.GONE);
                }
            } else {
                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.VISIBLE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.VISIBLE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.VISIBLE);
                }
                if (checkbox_minor != null) {
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Opens a picker limited to the last 100 years up to today. Until a date is picked, it
     * preselects today's day and month 25 years back. A chosen date is shown as dd/MM/yyyy and
     * kept only when Utils.onDateSetCheck returns true; otherwise the field is emptied and a red
     * hint shows instead.
     */
    @OnClick(R.id.edt_minor_dob)
    public void dateOfBirthSet() {
        calendar = Calendar.getInstance();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_minor_dob).getWindowToken(), 0);
        // The range runs from the same day and month 100 years back to today.
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Until a date is chosen, the default is 25 years before today; after that, the stored
        // date is reused.
        if (!isDateSelected) {
            setYear = calendar.get(Calendar.YEAR) - 25;
            setMonth = calendar.get(Calendar.MONTH);
            setDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");
        final CalendarDatePickerDialogFragment datePickerDialog = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected = true;
                        String tempDate = "";
                        String tempMonth = "";
                        // Day and month are zero-padded. For example, day 5 and monthOfYear 2 of a
                        // year y give "05/03/y", because the month is shifted by one.
                        if (dayOfMonth < 10) {
                            tempDate = "0" + dayOfMonth;
                        } else {
                            tempDate = "" + dayOfMonth;
                        }
                        // The picker's months are zero-based, so one is added for display only;
                        // setMonth keeps the zero-based value.
                        int month = monthOfYear + 1;
                        if ((month) < 10) {
                            tempMonth = "0" + month;
                        } else {
                            tempMonth = "" + month;
                        }
                        edt_minor_dob.setText(tempDate + "/" + tempMonth + "/" + year);

                        setYear = year;
                        setMonth = monthOfYear;
                        setDay = dayOfMonth;

                        // A rejected date is not kept in the field, although setYear, setMonth and
                        // setDay already hold it for the next preselection.
                        isMinorCheck = Utils.onDateSetCheck(year, monthOfYear, dayOfMonth);
                        Utils.showLog("SelectedDate_", edt_minor_dob.getText().toString() + "   isMinor:- " + isMinorCheck, "", "");
                        if (isMinorCheck == true) {
                            Utils.showLog("isMinorCheck", "isMinor:- 18+: " + isMinorCheck, "", "");

                        } else {
                            Utils.showLog("isMinorCheck", "isMinor:- 18-: " + isMinorCheck, "", "");
                            edt_minor_dob.setText("");
                            edt_minor_dob.setHint("Selected person is not Minor");
                            edt_minor_dob.setHintTextColor(getResources().getColor(R.color.colorRedOne));
                        }
                    }
                })
                .setPreselectedDate(setYear, setMonth, setDay)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");

        // Shown through the activity's fragment manager under the "datepicker" tag, and themed
        // after show.
        datePickerDialog.show(mActivity.getSupportFragmentManager(), "datepicker");
        datePickerDialog.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    /**
     * Same range and format as the minor picker. It shares isDateSelected and setYear, setMonth
     * and setDay with dateOfBirthSet, so a date chosen in either one preselects the other. A pick
     * clears a visible DOB error and rechecks the banner.
     */
    @OnClick(R.id.edt_dob_applicant2)
    public void dateOfBirthSetApplicant2() {
        calendar = Calendar.getInstance();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant2).getWindowToken(), 0);//hiding keyboard if openend
        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // isDateSelected is the same flag dateOfBirthSet sets.
        if (!isDateSelected) {
            setYear = calendar.get(Calendar.YEAR) - 25;
            setMonth = calendar.get(Calendar.MONTH);
            setDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(
                        new CalendarDatePickerDialogFragment.OnDateSetListener() {
                            @Override
                            public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                                isDateSelected = true;
                                // ++monthOfYear turns the zero-based month into the displayed one.
                                // For example, 11 becomes 12, giving "12"; setMonth then stores 11
                                // again.
                                String displayYear =  "" + year;
                                String displayDay = "" + dayOfMonth;
                                String displayMonth = "" + (++monthOfYear);
                                if (dayOfMonth < 10) {
                                    displayDay = "0" + dayOfMonth;
                                }
                                if (monthOfYear < 10) {
                                    displayMonth = "0" + monthOfYear;
                                }
                                edt_dob_applicant2.setText(displayDay + "/" + displayMonth + "/" + displayYear);
                                setYear = year;
                                // Subtracting one undoes the earlier increment, so
                                // setPreselectedDate gets the zero-based month.
                                setMonth = monthOfYear - 1;
                                setDay = dayOfMonth;
                                Utils.showLog("SelectedDate_", edt_dob_applicant2.getText().toString());
                                //Error handling
                                if (tvDOBError2 != null && tvDOBError2.getVisibility() == View.VISIBLE) {
                                    tvDOBError2.setText("");
                                    tvDOBError2.setVisibility(View.GONE);
                                    isDOBError2 = false;
                                    handleHeaderError();
                                }
                            }
                        }
                )
                .setPreselectedDate(setYear, setMonth, setDay)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");

        // Show datePicker dialog
        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");

        // To Set the theme
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    /**
     * Applicant three's picker keeps its own selected flag and stored date, so its preselection
     * does not follow the other two pickers.
     */
    @OnClick(R.id.edt_dob_applicant3)
    public void dateOfBirthSetApplicant3() {
        calendar = Calendar.getInstance();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant3).getWindowToken(), 0);//hiding keyboard if openend
        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The 25-years-back default applies until applicant three picks a date.
        if (!isDateSelected_applicant3) {
            setYear_applicant3 = calendar.get(Calendar.YEAR) - 25;
            setMonth_applicant3 = calendar.get(Calendar.MONTH);
            setDay_applicant3 = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay_applicant3 + "/" + setMonth_applicant3 + "/" + setYear_applicant3);
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(
                        new CalendarDatePickerDialogFragment.OnDateSetListener() {
                            @Override
                            public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                                isDateSelected_applicant3 = true;
                                String displayYear =  "" + year;
                                String displayDay = "" + dayOfMonth;
                                String displayMonth = "" + (++monthOfYear);
                                if (dayOfMonth < 10) {
                                    displayDay = "0" + dayOfMonth;
                                }
                                if (monthOfYear < 10) {
                                    displayMonth = "0" + monthOfYear;
                                }
                                edt_dob_applicant3.setText(displayDay + "/" + displayMonth + "/" + displayYear);
                                setYear_applicant3 = year;
                                setMonth_applicant3 = monthOfYear - 1;
                                setDay_applicant3 = dayOfMonth;
                                Utils.showLog("SelectedDate_", edt_dob_applicant3.getText().toString());
                                //Error handling
                                if (tvDOBError3 != null && tvDOBError3.getVisibility() == View.VISIBLE) {
                                    tvDOBError3.setText("");
                                    tvDOBError3.setVisibility(View.GONE);
                                    isDOBError3 = false;
                                    handleHeaderError();
                                }
                            }
                        }
                )
                .setPreselectedDate(setYear_applicant3, setMonth_applicant3, setDay_applicant3)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");

        // Show datePicker dialog
        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");

        // To Set the theme
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }



    /**
     * Writes this page into the activity's beans: clientMasterMFD, clientCreationBean and FATCA
     * beans one to three. Beans two and three are written only for "JO"/"AS". For tax status "03",
     * residential and birth-place fields use tax_res1 and the typed city; otherwise several FATCA
     * fields get the fixed "IN". From the state handling onward, clientMasterMFD is used without
     * null checks.
     */
    @Override
    public void getValueFromValidation() {
        // This block is repeated further down in this method, and that later block wins. With tax_status "03",
        // city of birth on clientCreationBean ends up "" while POBIRINC keeps the typed city.
        // Otherwise POBIRINC is fixed to "IN".
        if (edt_city_of_birth != null) {
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }else{
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        // For "03", COBIRINC and the country of birth on clientCreationBean both take the
        // residential country code in tax_res1. Otherwise the country of birth is
        // countryBirthBean's name, or the typed text when that name is null.
        if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
            ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setCOBIRINC(tax_res1);
            if (((AccountCreationActivity) mActivity).clientCreationBean != null)
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCountryOfBirth(tax_res1);
        }else{
            // countryBirthBean holds a name only after checkBirthCountry matched during
            // validationCheck.
            if (((AccountCreationActivity) mActivity).clientCreationBean != null &&
                    edt_place_country_birth != null)
                ((AccountCreationActivity) mActivity).clientCreationBean.setCountryOfBirth(countryBirthBean.getCountryName() == null ?
                        edt_place_country_birth.getText().toString() : countryBirthBean.getCountryName());
            ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setCOBIRINC("IN");
        }


        // TAXRES1 is the residential code for "03" and the fixed "IN" otherwise.
        if (tax_status != null &&  !tax_status.equals("") && tax_status.equals("03")) {
            if(edt_place_residential_country != null) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTAXRES1(tax_res1);
            }
        }else{
            ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setTAXRES1("IN");
        }

        // For "03", CLIENTGENDER is blanked and the gender goes to UBOGENDER instead. Either way,
        // male selected gives "M" and anything else gives "F".
        if (tax_status.equalsIgnoreCase("03")){
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGENDER("");
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setUBOGENDER(checkbox_male.isSelected() ? "M" : "F");
            }
        }else {
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null)
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGENDER(checkbox_male.isSelected() ? "M" : "F");
        }
        // countryBean's name is preferred, and the typed text is used when it is null.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName().toString());
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null && edt_city != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());

        if (edt_city_of_birth != null) {
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth("");
            }else{
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        if (edt_country != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName());
        if (edt_city != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());

        // stateBean has a code only when checkAddressState matched during validationCheck;
        // otherwise the code is looked up by the typed state name.
        if (stateBean.getStateCode() != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateBean.getStateCode());
        } else {
            String state = null;
            if (edt_state != null) {
                state = DatabaseManager.getInstance(mActivity).getStateCodeWithStateName(edt_state.getText().toString());
            }
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTSTATE(state);
        }

        ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1MinorFlag("N");

        // Overwrites the "N" set just above with the checked state. A later line overwrites it again
        // from isSelected, so the stored flag ends up following the selected state.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1MinorFlag(checkbox_minor.isChecked() ? "Y" : "N");
        // When the box is not checked, DOB and guardian are cleared here. The later DOB and guardian lines only
        // write when the box is selected, so unchecked values stay "".
        if (edt_minor_dob != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1DOB(checkbox_minor.isChecked() ? edt_minor_dob.getText().toString() : "");

        if (edt_guardian_name != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1Guardian(checkbox_minor.isChecked() ? edt_guardian_name.getText().toString() : "");

        if (edt_addres_1 != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD1(edt_addres_1.getText().toString());
        if (edt_addres_2 != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD2(edt_addres_2.getText().toString());
        if (edt_addres_3 != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD3(edt_addres_3.getText().toString());

        // For tax status "02", the nominee fields are left as the bean already holds them rather
        // than overwritten.
        if (!tax_status.equals("02")){
            if (edt_nominee_name != null)
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNOMINEE(edt_nominee_name.getText().toString());
        }
        if (!tax_status.equals("02")){
            if (edt_nominee_relationship != null)
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNOMINEERELATION(edt_nominee_relationship.getText().toString());
        }
        if (checkbox_minor!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1MinorFlag(checkbox_minor.isSelected() ? "Y" : "N");
        if (edt_minor_dob!=null&&checkbox_minor.isSelected())
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1DOB(edt_minor_dob.getText().toString());

        if (edt_guardian_name!=null&&checkbox_minor.isSelected())
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1Guardian(edt_guardian_name.getText().toString());

        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTHOLDING(clientHoldingType.getCode());


        // Names are written for both joint applicants even for a single holding, where
        // onClientHoldingTypeSelected has emptied the fields.
        if (edt_applicant_two_name!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTAPPNAME2(edt_applicant_two_name.getText().toString());
        if (edt_applicant_three_name!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTAPPNAME3(edt_applicant_three_name.getText().toString());

        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPAN2(edt_aaplicant_two_pan_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPAN3(edt_aaplicant_three_pan_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setClientPekrn2(edt_aaplicant_two_pekrn_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setClientPekrn3(edt_aaplicant_three_pekrn_number.getText().toString());

        if (edt_pincode!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPINCODE(edt_pincode.getText().toString());

        ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPEPFLAG(iamPepFlag.getPepFlagValuee());

        // Address types are written only for "03"; other statuses store empty strings.
        if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setADDRTYPE(add_type);
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setUBOADDTY(add_type);
        }else {
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setADDRTYPE("");
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setUBOADDTY("");
        }


        // For a joint holding, FATCA beans two and three are both filled, whether or not applicant
        // three's section is visible. INVNAME is written only when the name is non-empty, so an
        // empty name leaves the bean's earlier value.
        if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {
            if (!TextUtils.isEmpty(edt_applicant_two_name.getText().toString()))
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setINVNAME(edt_applicant_two_name.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPANRP(edt_aaplicant_two_pan_number.getText().toString());


            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setDOB(edt_dob_applicant2.getText().toString());


            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPEPFLAG(iamPepFlag_applicant2.getPepFlagValuee());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPEKRN(edt_aaplicant_two_pekrn_number.getText().toString());

            // For "03", the joint applicants' COBIRINC is the birth-country name or typed text,
            // not tax_res1 as used for the first applicant.
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCOBIRINC(countryBirthBean.getCountryName() == null ? edt_place_country_birth.getText().toString() : countryBirthBean.getCountryName());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCOBIRINC("IN");
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setLOGNAME(edt_aaplicant_two_pan_number.getText().toString());


            if (tax_status != null &&  !tax_status.equals("") && tax_status.equals("03")) {
                if(edt_place_residential_country != null) {
                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTAXRES1(tax_res1);
                }
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTAXRES1("IN");
            }
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPOBIRINC(edt_city_of_birth.getText().toString());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPOBIRINC("IN");
            }

            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setADDRTYPE(add_type_app2);
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADDTY(add_type_app2);
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setADDRTYPE("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADDTY("");
            }




            // Applicant three's name field is read without a null check here, unlike the earlier
            // checks.
            if (!TextUtils.isEmpty(edt_applicant_three_name.getText().toString()))
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setINVNAME(edt_applicant_three_name.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPANRP(edt_aaplicant_three_pan_number.getText().toString());


            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setDOB(edt_dob_applicant3.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPEPFLAG(iamPepFlag_applicant3.getPepFlagValuee());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPEKRN(edt_aaplicant_three_pekrn_number.getText().toString());

            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCOBIRINC(countryBirthBean.getCountryName() == null ?
                        edt_place_country_birth.getText().toString() : countryBirthBean.getCountryName());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCOBIRINC("IN");
            }

            if (tax_status != null &&  !tax_status.equals("") && tax_status.equals("03")) {
                if(edt_place_residential_country != null) {
                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTAXRES1(tax_res1);
                }
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTAXRES1("IN");
            }


            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPOBIRINC(edt_city_of_birth.getText().toString());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPOBIRINC("IN");
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setLOGNAME(edt_aaplicant_three_pan_number.getText().toString());






            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setADDRTYPE(add_type_app3);

                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADDTY(add_type_app3);
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setADDRTYPE("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADDTY("");
            }
        }

    }

    /**
     * Gives callers the applicant-status listener passed to getInstance.
     */
    public CheckApplicantStatus getcheck() {
        return checkApplicantStatus;
    }

    /**
     * Hides the keyboard and validates. Only on success are the fields copied into the beans and
     * the pager moved to index 2; a failure leaves the user on this page with the dialog.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        Utility.keyboardhide(mActivity);
        // validationCheck fills countryBean, countryBirthBean and stateBean as it matches names,
        // and getValueFromValidation reads them, so this order must hold.
        if (validationCheck()) {
            getValueFromValidation();
            if (((AccountCreationActivity) mActivity).view_pager != null) {
                ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(2);
            }
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                Log.d("Veeran", "nextEvent: client details present");
            }
        }
    }

    /**
     * Binds the views, sets databaseManager, then runs init and setUpAutoCompleteTextView, both of
     * which need it. It then either restores a saved client or seeds defaults for a new one,
     * builds the address-type spinners, and gates the minor box behind the nominee name.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        // Must come before init, which reads the country, holding-type and PEP lists from it.
        databaseManager = DatabaseManager.getInstance(mActivity);
        init(view);
        setUpAutoCompleteTextView();

        // Update mode restores the saved client and marks missing fields at once; otherwise
        // defaults are seeded.
        if (((AccountCreationActivity)mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)){

            if (((AccountCreationActivity)mActivity).clientCreationBean!=null){
                setAccountUpdationData(((AccountCreationActivity)mActivity).clientCreationBean);
                if (((AccountCreationActivity)mActivity).clientCreationBean.getClientMasterMFD()!=null) {
                    // The draft button is offered only while the saved client code is "0".
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    } else {
                        tvBtnDraft.setVisibility(View.GONE);
                    }
                }else {
                    tvBtnDraft.setVisibility(View.GONE);
                }

                // Reads page 0's fragment from the pager adapter. When that fragment has a date of
                // birth, the holding types are rebuilt from getBirthDateCheck: true leaves only
                // the single "SI" entry.
                StepOneAccountCreationFragment fragment = null;
                if (((AccountCreationAdapter)((AccountCreationActivity)mActivity).view_pager.getAdapter())!=null){
                    fragment = (StepOneAccountCreationFragment) ((AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter()).getRegisteredFragment(0);
                }

                // A page-0 fragment that is missing or has no date of birth leaves the
                // holding-type list as init built it.
                if (fragment!=null && fragment.edt_dob!=null && !TextUtils.isEmpty(fragment.edt_dob.getText().toString())) {
                    checkMinorAccount(fragment.getBirthDateCheck());
                }

                // Runs after the restore so the error labels reflect the restored values.
                validationForEdit();
            }

        }else {

            // New client: male is selected, and the default country from
            // DatabaseManager.getCountry fills both the birth and address country, with birth
            // cities and states loaded for its id.
            if (checkbox_male != null) {
                checkbox_male.setSelected(true);
            }

            // The country id is parsed with Integer.parseInt below, so a non-numeric id would
            // throw NumberFormatException.
            CountryBean country = DatabaseManager.getInstance(mActivity).getCountry();
            if (edt_place_country_birth != null)
                edt_place_country_birth.setText(country.getCountryName());
            if (edt_place_country_birth != null)
                edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
            if (edt_place_residential_country != null)
                edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
            // Birth cities are loaded for the default country, and the birth city is left empty
            // for the user to choose.
            resetValuesBirthCity(Integer.parseInt(country.getCountryId()));
            if (edt_city_of_birth != null)
                edt_city_of_birth.setText("");

            if (edt_country != null)
                edt_country.setText(country.getCountryName());
            resetValueAddressState(Integer.parseInt(country.getCountryId()));
            if (edt_state != null)
                edt_state.setText("");
            if (edt_city != null)
                edt_city.setText("");
            ll_i_am_appllicant2.setVisibility(View.GONE);
            ll_i_am_appllicant3.setVisibility(View.GONE);

        }

        // Runs after the update branch, so setAccountUpdationData's address-type restore sees the
        // lists only when they already exist.
        setAddressType();

        // Starts disabled and dimmed. For example, a four-character nominee name enables it;
        // cutting the name to three characters disables it again, unselects it and unticks it.
        if (edt_nominee_name != null && checkbox_minor!=null) {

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
                    if (s.toString().length() > 3) {
                        checkbox_minor.setEnabled(true);
                        checkbox_minor.setAlpha(1f);
                    } else {
                        checkbox_minor.setEnabled(false);
                        checkbox_minor.setAlpha(0.5f);
                        // setChecked(false) fires onMinorCBChecked, which hides the minor details
                        // and empties DOB and guardian.
                        checkbox_minor.setSelected(false);
                        checkbox_minor.setChecked(false);
                    }
                }
            });
        }
    }


    /**
     * Inflates the page layout and binds the views, keeping the Unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_step_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After unbind, bound fields no longer point at live views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Copies the checked state into the selected state, which validation and
     * getValueFromValidation read. Unchecking hides the minor details and empties DOB and
     * guardian, so no stale minor data is kept.
     */
    @OnCheckedChanged(R.id.checkbox_minor)
    public void onMinorCBChecked(CompoundButton button, boolean checked){
        if (button.getId()== R.id.checkbox_minor){
            // Selected mirrors checked from here on, so later code can test either.
            button.setSelected(checked);
            if (checked) {
                layout_minor_info.setVisibility(View.VISIBLE);
            } else {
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
     * Parses the reply into PanCompleteResponse. An inner response with status code 200 marks the
     * applicant named by panStatus as correct and sets its stored status to 1; any other reply,
     * including a missing inner response, sets incorrect and 0. For example, APP_THREE with 200
     * gives applicant three the correct icon and three_pan_status 1.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson parser =new Gson();
        // The whole reply is re-serialised and parsed with a plain Gson.
        PanCompleteResponse panCompleteResponse =parser.fromJson(response.toString(),PanCompleteResponse.class);

        // Only the status code inside the parsed response object counts.
        if (panCompleteResponse.getResponse()!=null && panCompleteResponse.getResponse().getStatusCode()==200){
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

    /**
     * Each tab click makes PAN or PEKRN the active input for its applicant; true is passed for PAN
     * and false for PEKRN.
     */
    @OnClick({R.id.tab_1_pan, R.id.tab_1_pekrn, R.id.tab_2_pan, R.id.tab_2_pekrn})
    public void onViewClicked(View view) {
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
     * Lets another page rebuild the holding types for the minor flag; init must have created the
     * adapter first.
     */
    public void refreshListDropdownAccHoldingType(boolean minor) {
        checkMinorAccount(minor);
    }

    /**
     * Stores a non-null tax status and reshapes the form for it. "03" relabels the birth fields,
     * shows residential country and address types, hides the birth country, mother's names,
     * nominee and minor, and limits holding types to "SI". Other statuses restore the birth
     * labels, hide the residential and address-type rows, and show or hide the nominee block by
     * "02". A call before the view exists only stores the value and sets isView.
     */
    public void setHufTaxStatusData(String tax_status) {
        // A null status is ignored, so tax_status is never null.
        if (tax_status != null) {
            View view = getView();
            if (view == null) {
                isView = 1;
            } else {
                isView = 0;
            }
            // Stored before any view work so init can replay it when the view is not yet ready.
            this.tax_status = tax_status;

            // Tax status "03" path.
            if (tax_status.equalsIgnoreCase("03")) {
                if (checkbox_male != null) {

                    // setChecked(true) runs onMaleCheckedChanged, which marks male selected and
                    // unticks female.
                    checkbox_male.setChecked(true);
                }

                // Selects "Single" in the list as it stands, before the list is cleared and
                // refilled below.
                if (clientHoldingTypeArrayList != null) {
                    // index of the first "Single" holding type, or the list size when there is none
                    int pos;
                    for (pos = 0; pos < clientHoldingTypeArrayList.size(); pos++) {
                        if (clientHoldingTypeArrayList.get(pos).getDetails().contains("Single")) {
                            break;
                        }
                    }
                    if (spinner_account_holding_type != null) {
                        spinner_account_holding_type.setSelection(pos);
                    }
                }

                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setHint(mActivity.getResources().getString(R.string.country_of_incorporation));
                }
                if (edt_place_residential_country != null) {
                    edt_place_residential_country.setHint(mActivity.getResources().getString(R.string.residential_country));
                }

                if (rlResidential_country != null) {
                    rlResidential_country.setVisibility(View.VISIBLE);
                }
                if (edt_place_residential_country != null) {
                    edt_place_residential_country.setVisibility(View.VISIBLE);
                }
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setHint(mActivity.getResources().getString(R.string.place_of_incorporation));
                    ((TextView) edt_city_of_birth.getRootView().findViewById(R.id.edt_city_of_birth_caption)).setText(R.string.place_of_incorporation);
                }

                // Applicant three's PEP spinner moves to the index of the first applicant's
                // current flag.
                if (spinner_i_am_applicant3 != null) {
                    spinner_i_am_applicant3.setSelection(iamPepFlagArrayList.indexOf(iamPepFlag));
                }
                if (llAddType != null) {
                    llAddType.setVisibility(View.VISIBLE);
                }
                if (llAddType_applicant2 != null) {
                    llAddType_applicant2.setVisibility(View.VISIBLE);
                }
                if (llAddType_applicant3 != null) {
                    llAddType_applicant3.setVisibility(View.VISIBLE);
                }

                // Mother's names for the joint applicants are hidden for "03".
                if (edt_mothers_name_applicant2 != null) {
                    edt_mothers_name_applicant2.setVisibility(View.GONE);
                }
                if (edt_mothers_name_applicant3 != null) {
                    edt_mothers_name_applicant3.setVisibility(View.GONE);
                }
                if (llGender != null) {
                    llGender.setVisibility(View.VISIBLE);
                }
                // Cleared here and refilled below only when databaseManager is set; before
                // onActivityCreated the list field is still null and this is skipped.
                if (clientHoldingTypeArrayList != null && clientHoldingTypeArrayList.size() > 0) {
                    clientHoldingTypeArrayList.clear();
                }
                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.GONE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.GONE);
                }
                // The birth-country field and its caption are hidden for "03"; the residential
                // country takes its place in validation.
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setVisibility(View.GONE);
                    edt_place_country_birth.getRootView().findViewById(R.id.edt_place_country_birth_caption).setVisibility(View.GONE);
                }
                if (checkbox_minor != null) {
                    checkbox_minor.setVisibility(View.GONE);
                }

                if (layout_minor_info != null) {
                    layout_minor_info.setVisibility(View.GONE);
                }

                // Refills with copies of the database entries whose code is "SI" and refreshes the
                // spinner.
                if (tax_status != null && !tax_status.equals("")) {
                    if (tax_status.equalsIgnoreCase("03")) {
                        if (databaseManager != null) {
                            if (databaseManager.getClientHoldingTypeList() != null) {
                                if (clientHoldingTypeArrayList != null) {
                                    for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                                        if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                                            ClientHoldingType holdingType = new ClientHoldingType();
                                            holdingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                                            holdingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                                            clientHoldingTypeArrayList.add(holdingType);
                                        }
                                    }
                                    accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
                                }
                            }
                        }
                    }
                }

            } else {
                // Non-"03" path.
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setHint(mActivity.getResources().getString(R.string.hint_country_of_birth));
                }

                if (rlResidential_country != null) {
                    rlResidential_country.setVisibility(View.GONE);
                }
                if (edt_place_residential_country != null) {
                    edt_place_residential_country.setVisibility(View.GONE);
                }
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setHint(mActivity.getResources().getString(R.string.hint_city_of_birth));
                    ((TextView) edt_city_of_birth.getRootView().findViewById(R.id.edt_city_of_birth_caption)).setText(R.string.hint_city_of_birth);
                }

                if (llAddType != null) {
                    llAddType.setVisibility(View.GONE);
                }

                if (llAddType_applicant2 != null) {
                    llAddType_applicant2.setVisibility(View.GONE);
                }
                if (llAddType_applicant3 != null) {
                    llAddType_applicant3.setVisibility(View.GONE);
                }
                if (llGender != null) {
                    llGender.setVisibility(View.VISIBLE);
                }

                // "02" hides the nominee and minor fields but keeps what they contain; other
                // statuses show the nominee block with the minor box unselected.
                if (tax_status.equalsIgnoreCase("02")) {

                    if (tv_nominee_title != null) {
                        tv_nominee_title.setVisibility(View.GONE);
                    }
                    if (tlNomineeName != null) {
                        tlNomineeName.setVisibility(View.GONE);
                    }
                    if (tlNomineeRelationship != null) {
                        tlNomineeRelationship.setVisibility(View.GONE);
                    }

                    if (checkbox_minor != null) {
                        checkbox_minor.setVisibility(View.GONE);
                    }
                    if (layout_minor_info != null) {
                        layout_minor_info.setVisibility(View.GONE);
                    }
                } else {

                    if (tv_nominee_title != null) {
                        tv_nominee_title.setVisibility(View.VISIBLE);
                    }
                    if (tlNomineeName != null) {
                        tlNomineeName.setVisibility(View.VISIBLE);
                    }
                    if (tlNomineeRelationship != null) {
                        tlNomineeRelationship.setVisibility(View.VISIBLE);
                    }

                    if (checkbox_minor != null) {
                        checkbox_minor.setSelected(false);
                        checkbox_minor.setVisibility(View.VISIBLE);
                    }
                }
                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setVisibility(View.VISIBLE);
                    edt_place_country_birth.getRootView().findViewById(R.id.edt_place_country_birth_caption).setVisibility(View.VISIBLE);
                }
                // Uses the database holding-type list, and refreshes the spinner only once the
                // adapter exists.
                if (databaseManager != null) {
                    if (databaseManager.getClientHoldingTypeList() != null) {
                        if (clientHoldingTypeArrayList != null) {
                            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
                            if (accountHoldingTypeAdapter != null) {
                                accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

    }


    /**
     * Checks fields in a fixed order and stops at the first failure, focusing it in most cases and
     * showing a dialog through Utility.showDialogValidation. Branches that show a dialog without
     * returning reach the final return false. Name matches along the way fill countryBirthBean,
     * countryBean and stateBean, and the state check relies on the country match just before it.
     */
    @Override
    public boolean validationCheck() {
        // Tax status "03" skips the birth country checks but requires the residential country
        if (edt_place_country_birth != null && TextUtils.isEmpty(edt_place_country_birth.getText().toString()) && !tax_status.equals("03")) {

            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (edt_place_country_birth != null && !checkBirthCountry(edt_place_country_birth.getText().toString()) && !tax_status.equals("03")) {
            // checkBirthCountry runs in the condition, so a matching name fills countryBirthBean;
            // a name not in the list gets the dialog.
            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
            }
        } else if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {

            // The residential country is checked only while its field is visible.
            if (tax_status.equalsIgnoreCase("03")) {
                edt_place_residential_country.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_residential_country));
            } else {
                return true;
            }


        } else if (edt_city_of_birth != null && TextUtils.isEmpty((edt_city_of_birth.getText().toString()))) {
            edt_city_of_birth.requestFocus();

            if (tax_status.equalsIgnoreCase("03")) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_place_of_incorporation));
                return false;
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city_birth));
                return false;
            }
        } else if (edt_country != null && TextUtils.isEmpty((edt_country.getText().toString()))) {
            // An empty address country fails before the name lookup runs.
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));
            return false;
        } else if (edt_country != null && !checkAddressCountry(edt_country.getText().toString())) {
            // checkAddressCountry ran in the condition; a match loaded stateArrayList for the
            // state check that follows.
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));

        } else if (edt_state != null && TextUtils.isEmpty(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));
            return false;
        } else if (edt_state != null && !checkAddressState(edt_state.getText().toString())) {
            // checkAddressState searches the states loaded by the country match, and a match fills
            // stateBean.
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));

        } else if (edt_city != null && TextUtils.isEmpty(edt_city.getText().toString())) {
            edt_city.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city));
            return false;
        } else if (edt_pincode != null && TextUtils.isEmpty(edt_pincode.getText().toString())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_pincode != null && edt_pincode.getText().toString().length() < 6) {
            // Shorter than six characters fails; exactly six is also checked with
            // Utility.isValidIndianPinCode. For example, "12345" fails here on length.
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_pincode != null && edt_pincode.getText().toString().length() == 6 && !Utility.isValidIndianPinCode(edt_pincode.getText().toString().trim())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_addres_1 != null && TextUtils.isEmpty(edt_addres_1.getText().toString())) {
            edt_addres_1.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.client_address));
            return false;
        } else if (checkbox_minor != null && checkbox_minor.isSelected()
                && ((edt_minor_dob != null && TextUtils.isEmpty(edt_minor_dob.getText().toString()))
                || (edt_guardian_name != null && TextUtils.isEmpty(edt_guardian_name.getText().toString())))) {
            // A selected minor box needs both DOB and guardian. When both are filled, this branch
            // returns true, so the holding-type and PEP checks further down are not reached.
            if (edt_minor_dob != null && TextUtils.isEmpty(edt_minor_dob.getText().toString())) {
                edt_minor_dob.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_dob));
                return false;
            } else if (edt_guardian_name != null && TextUtils.isEmpty(edt_guardian_name.getText().toString())) {
                edt_guardian_name.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_guardian));
                return false;
            } else {
                return true;
            }
        } else if (edt_nominee_name != null && !TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
            // With a nominee name, the relationship is required.
            if (edt_nominee_relationship != null && TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
                edt_nominee_relationship.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.nominee_ralationship));
                return false;
            }
            // A null holding type passes; a code of "-1" fails with the holding-type dialog.
            if ((clientHoldingType == null || (clientHoldingType.getCode() != null && !clientHoldingType.getCode().equalsIgnoreCase("-1")))) {
                if ((checkbox_minor != null && checkbox_minor.isSelected()) && checkbox_minor.isChecked()) {

                    if (edt_minor_dob != null && TextUtils.isEmpty(edt_minor_dob.getText().toString())) {
                        edt_minor_dob.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.dob));
                        return false;
                    } else if (edt_guardian_name != null && TextUtils.isEmpty(edt_guardian_name.getText().toString())) {
                        edt_guardian_name.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_gaurdian_name));
                        return false;
                    } else {

                        return true;
                    }
                } else if (clientHoldingType != null && ((clientHoldingType.getCode().equalsIgnoreCase("JO")) || (clientHoldingType.getCode().equalsIgnoreCase("AS")))) {


                    if (edt_applicant_two_name != null && TextUtils.isEmpty(edt_applicant_two_name.getText().toString())) {
                        edt_applicant_two_name.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_name));
                        return false;
                    } else if (edt_aaplicant_two_pan_number != null && TextUtils.isEmpty(edt_aaplicant_two_pan_number.getText().toString())) {
                        edt_aaplicant_two_pan_number.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                        return false;
                    } else if (edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
                        edt_dob_applicant2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                        return false;
                    } else {

                        // A PEP flag whose id is null or -1 fails with the "iam" message. For
                        // example, a flag with id -1 stops validation here.
                        if ((iamPepFlag_applicant2 != null && (iamPepFlag_applicant2.getId() == null
                                || iamPepFlag_applicant2.getId() == -1))) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                            return false;
                        } else {
                            // Applicant three is checked only when its name is filled; a filled
                            // name needs a PAN, a DOB and a PEP flag.
                            if (edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
                                if (edt_aaplicant_three_pan_number != null && TextUtils.isEmpty(edt_aaplicant_three_pan_number.getText().toString())) {
                                    edt_aaplicant_three_pan_number.requestFocus();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                                    return false;
                                } else if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                                    edt_dob_applicant3.requestFocus();
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                                    return false;
                                } else {

                                    if ((iamPepFlag_applicant3 != null && (iamPepFlag_applicant3.getId() == null
                                            || iamPepFlag_applicant3.getId() == -1))) {
                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }

                            } else if ((iamPepFlag != null && (iamPepFlag.getId() == null
                                    || iamPepFlag.getId() == -1))) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                                return false;
                            } else {
                                return true;
                            }
                        }


                    }


                } else {
                    if ((iamPepFlag != null && (iamPepFlag.getId() == null
                            || iamPepFlag.getId() == -1))) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
                return false;
            }

        } else if (clientHoldingType == null || (clientHoldingType.getCode() != null && !clientHoldingType.getCode().equalsIgnoreCase("-1"))) {
            // Without a nominee name: for "JO"/"AS", applicant two's name, PAN, DOB and PEP are
            // required, and applicant three is checked when named; any other holding only needs
            // the first applicant's PEP flag.
            if (clientHoldingType != null && ((clientHoldingType.getCode().equalsIgnoreCase("JO")) || (clientHoldingType.getCode().equalsIgnoreCase("AS")))) {
                if (edt_applicant_two_name != null && TextUtils.isEmpty(edt_applicant_two_name.getText().toString())) {
                    edt_applicant_two_name.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_name));
                    return false;
                } else if (edt_aaplicant_two_pan_number != null && TextUtils.isEmpty(edt_aaplicant_two_pan_number.getText().toString())) {
                    edt_aaplicant_two_pan_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                    return false;
                } else if (edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
                    edt_dob_applicant2.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                    return false;
                } else {

                    if ((iamPepFlag_applicant2 != null && (iamPepFlag_applicant2.getId() == null
                            || iamPepFlag_applicant2.getId() == -1))) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                        return false;
                    } else {
                        if (edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
                            if (edt_aaplicant_three_pan_number != null && TextUtils.isEmpty(edt_aaplicant_three_pan_number.getText().toString())) {
                                edt_aaplicant_three_pan_number.requestFocus();
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                                return false;
                            } else if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                                edt_dob_applicant3.requestFocus();
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                                return false;
                            } else {
                                if ((iamPepFlag_applicant3 != null && (iamPepFlag_applicant3.getId() == null
                                        || iamPepFlag_applicant3.getId() == -1))) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                        } else {
                            return true;
                        }
                    }
                }


            } else {
                if ((iamPepFlag != null && (iamPepFlag.getId() == null
                        || iamPepFlag.getId() == -1))) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            // Reached when the holding code is "-1"; only the dialog shows here, and the final
            // return false gives the result.
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
        }
        // Returned by every branch above that shows a dialog without returning.
        return false;
    }
}
