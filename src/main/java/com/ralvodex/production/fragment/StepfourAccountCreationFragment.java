/*
 * Collects up to five bank accounts and the holding mode for one client in the account-creation
 * pager, checks each account number with a remote service and writes the result into the
 * activity's client record. Typing an IFSC code into a slot fetches suggestions, and picking one
 * fetches that bank's name and address. Account checks start from the keyboard Done key, the
 * add-more link, Next, and a queue that setAccountUpdationData fills when a saved client is
 * edited. The shared api tag tells onSuccessResponse which slot and which handler a reply belongs
 * to, while the checkBankAcCNumber flags and tempAccuntList hold per-slot state that
 * validationCheck and getValueFromValidation read.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.android.volley.Request;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.AccountTypeAdapter;
import com.ralvodex.production.adapter.BankDetailsListAdapter;
import com.ralvodex.production.adapter.BankDetailsListAdapter_Online;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.IFSCListResponse;
import com.ralvodex.production.model.TempAccountType;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogStart;
import com.rey.material.widget.Spinner;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Response;
import java.util.ArrayList;

/**
 * Fragment for the bank and demat step of account creation: up to five bank slots, each with its
 * own type spinner, IFSC field, account-number field, bank name and address labels and checkbox,
 * plus DP and client IDs and the holding mode. It is also the ApiCallback for the requests it
 * sends.
 *
 * Form step for up to five bank accounts, each with an IFSC field, an account number, an
 * account-type spinner, a bank name and address, and a suggestion list. Slot n uses widgets ending
 * in _n (0 to 4), flag isIfscEdit_n and checkBankAcCNumber(n+1); keep those pairings aligned when
 * editing any slot.
 *
/*
 * Bank account step of the account creation flow: IFSC lookup, account
 * number verification, default-account checkboxes, demat type and account
 * type selection.
 *
 * Step four of account creation holds up to five bank-account rows. Row N (accountType 1 to 5)
 * uses edt_account_number_(N-1), and rows two to five have their own layout and account-type
 * spinner.
 *
 * Fourth step of the account-creation pager, holding up to five bank account slots with suffixes 0
 * to 4. Slot n pairs the views edt_ifce_code_n, edt_account_number_n, txt_bank_name_n and
 * txt_bank_address_n with the MICR setter numbered n+1.
 *
/*
 * Bank account and demat step: validates the entered account numbers and IFSC codes,
 * starts the account number checks, and routes API responses back to their matching
 * account slot.
 */
public class StepfourAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    /**
     * Step header; setUserVisibleHint scrolls the page back to its top edge whenever the pager
     * makes this page visible.
     */
    @BindView(R.id.txt_step)
    public CustomRobotoLightTextView txt_step;
    /**
     * Tapping this runs addAccountMore, which checks the last visible slot so that a Verified
     * reply can open the next row.
     */
    @BindView(R.id.layout_add_more_account)
    public LinearLayout layout_add_more_account;
    /**
     * Scrolled to the header by setUserVisibleHint so each visit starts at the top of the form.
     */
    @BindView(R.id.scroll_layout)
    public ScrollView scroll_layout;


    /**
     * Error holder for slot one's IFSC field only. validationForEdit sets its error, and the
     * watcher that validationForEdit adds clears the error on the next edit.
     */
    @BindView(R.id.tlIFSC)
    TextInputLayout tlIFSC;
    /**
     * Error holder for slot one's account number. validationForEdit sets its error, and that
     * field's afterTextChanged watcher from init clears it.
     */
    @BindView(R.id.tlAccountNumber)
    TextInputLayout tlAccountNumber;

    /**
     * Header message that validationForEdit shows when slot one lacks an IFSC code or an account
     * number. handleHeaderError hides it once both isIFSCError and isAccountError are false.
     */
    @BindView(R.id.tvErrorMessage)
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView(R.id.btn__next)
    public CustomRobotoLightTextView btn__next;
    /**
     * Bound to backEvent, which moves the pager back to index 2.
     */
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;


    /**
     * Saved client taken from the activity in onActivityCreated. Only the update-mode path reads
     * it, to prefill the slots.
     */
    private ClientCreationBean clientCreationBean;
    /**
     * Same object as the activity's clientMasterMFD at the time of onActivityCreated. MICR numbers
     * are written into it by setAccountUpdationData or the database picker, and
     * getValueFromValidation reads them back.
     */
    private ClientMasterMFD clientMasterMFD;

    /**
     * Supplies the account-type list in init and the IFSC cursor in setUpAutoCompleteIfscTextView.
     */
    private DatabaseManager databaseManager;

    /**
     * Holds "Physical" or "Demat", taken from holdingmodeArraylsit; init sets it to "Physical".
     * getValueFromValidation turns it into the client type "P" or "D" and decides from it whether
     * any depository field is written.
     */
    private String accountHoldingType;

    /**
     * Account type for slot one. It is replaced by the slot-one spinner handler, by the first
     * "Saving" entry for a new client, or by list entry 1 in setAccountUpdationData. Its code
     * decides in getValueFromValidation whether the slot's type, its "N" default flag and its MICR
     * number are written.
     */
    private AccountType accountTypeOne;

    /**
     * Account type for slot two. It is set by its spinner handler or, when row two opens after a
     * verified check with flag 1, by the first "Saving" entry.
     */
    private AccountType accountTypetwo;

    /**
     * Account type for slot three, with the same sources as slot two: its spinner, or the "Saving"
     * default applied when row three opens.
     */
    private AccountType accountTypeThree;

    /**
     * Account type for slot four, with the same sources: its spinner, or the "Saving" default
     * applied when row four opens.
     */
    private AccountType accountTypeFour;

    /**
     * Account type for slot five, with the same sources: its spinner, or the "Saving" default
     * applied when row five opens.
     */
    private AccountType accountTypeFive;

    /**
     * parseIFSCList rebuilds this adapter on every suggestion reply, and all five slots share the
     * one field, so it holds whichever list arrived last.
     */
    BankDetailsListAdapter_Online bankDetailsListAdapter_online;
    /**
     * One adapter backs all five type spinners, so a spinner position is an index into
     * accountTypeArrayList for every slot.
     */
    private AccountTypeAdapter accountTypeAdapter;

    /**
     * Per-row working state. Rows are inserted at index N-1 when row N is revealed, so the list
     * position matches the row position only while rows are added in order.
     *
     * Holds one entry per filled bank account slot. Each entry carries its slot number from 0 to
     * 4. Entries are inserted at positions rather than appended, so later inserts at a lower index
     * shift earlier entries to the right.
     */
    private ArrayList<TempAccountType> tempAccuntList;

    /**
     * One flag per bank slot, indexed from 0 like the edt_ifce_code_N fields, not from 1 like the
     * checkboxes.
     *
     * Each flag gates the IFSC watcher for its slot. While it is false, text changes (such as
     * filling the field from saved data) do not clear the bank details or start a lookup.
     */
    boolean isIfscEdit_0 = false;
    boolean isIfscEdit_1 = false;
    boolean isIfscEdit_2 = false;
    boolean isIfscEdit_3 = false;
    boolean isIfscEdit_4 = false;

    /**
     * Two fixed entries, "Physical" at 0 and "Demat" at 1. init, onHoldingModeSelected and
     * setAccountUpdationData all rely on that order.
     */
    private ArrayList<String> holdingmodeArraylsit;

    /**
     * Account types available to the spinners. Spinner positions follow this list's order, so an
     * index found here is used directly as the spinner selection.
     *
     * The spinner positions used below are indexes into this list, so its order must match the
     * order of the spinner entries.
     */
    private ArrayList<AccountType> accountTypeArrayList;

    /**
     * addAccountMore and nextEvent compare SystemClock.elapsedRealtime() against this value. A
     * press less than 3000 ms after it is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Draft button, looked up by id in init rather than bound. In update mode onActivityCreated
     * shows it only when the saved client code is "0".
     */
    private TextView tvBtnDraft;
    /**
     * Suggestion list and its container for the slot with field suffix 2; the other four slots'
     * pairs are bound further down.
     */
    @BindView(R.id.filter_list_2)
    RecyclerView filter_list_2;
    @BindView(R.id.filter_list_layout_2)
    LinearLayout filter_list_layout_2;

    /**
     * Search icons beside the IFSC fields. A click runs the same length rule as the keyboard
     * Search key for that slot.
     */
    @BindView(R.id.iv_search_0)
    ImageView iv_search_0;
    @BindView(R.id.iv_search_1)
    ImageView iv_search_1;
    @BindView(R.id.iv_search_2)
    ImageView iv_search_2;
    @BindView(R.id.iv_search_3)
    ImageView iv_search_3;
    @BindView(R.id.iv_search_4)
    ImageView iv_search_4;

    /**
     * Both start true, so the step counts as failing until these are cleared.
     *
     * Both flags start true, so the header error stays up until both the IFSC and the account
     * checks have cleared their flag.
     */
    private boolean isIFSCError = true;

    /**
     * The first slot's account-number watcher clears this, and so does validationForEdit when that
     * field has text. Nothing in this class sets it back to true, so once cleared it stays
     * cleared.
     */
    private boolean isAccountError = true;

    /**
     * Per-slot account-number check state, slots one to five; -1 is the initial and reset value,
     * restored by CommonMethod.
     *
     * Per-slot verification state for banks 1 to 5. -1 is the unverified state; a "No" in the
     * confirm dialog puts a slot back to -1.
     *
     * Per-account check state; every edit to the matching account number resets it to -1, so any
     * earlier check result no longer applies to the new text.
     *
     * Per-account verification state. Each starts at -1 and is set to 0 just before the matching
     * API call is made. Counters 1 to 5 pair with account number fields 0 to 4, which is one
     * higher than the field suffix.
     *
     * Per-row flags, one for each row 1 to 5. The value 1 means a verified row should reveal the
     * next row; 0 is written after a 300/400 reply, after a 200 reply whose status is not
     * "Success" and after a verified check-only reply; -1 is the initial value. The shown code reads these flags only for rows 1 to 4, because row 5 has
     * no row after it.
     *
     * Each flag starts at -1 and is set to 1 just before the account-number API call for its slot,
     * so -1 means that slot was never sent.
     *
     * The per-slot verification state starts at -1, meaning not yet checked. nextEvent sets it to
     * 2 just before the account-number API call for that slot.
     *
     * There is one flag per account field, from edt_account_number_0 to _4. The flags hold -1 when
     * no check is pending and 0 once a check has been started.
     */
    int checkBankAcCNumber1 = -1;

    /**
     * Per-row flags, one for each row 1 to 5. The value 1 means a verified row should reveal the
     * next row; 0 is written after a 300/400 reply, after a 200 reply whose status is not
     * "Success" and after a verified check-only reply; -1 is the initial value. The shown code reads these flags only for rows 1 to 4, because row 5 has
     * no row after it.
     *
     * Each flag starts at -1 and is set to 1 just before the account-number API call for its slot,
     * so -1 means that slot was never sent.
     *
     * The per-slot verification state starts at -1, meaning not yet checked. nextEvent sets it to
     * 2 just before the account-number API call for that slot.
     */
    int checkBankAcCNumber2 = -1;

    /**
     * Per-row flags, one for each row 1 to 5. The value 1 means a verified row should reveal the
     * next row; 0 is written after a 300/400 reply, after a 200 reply whose status is not
     * "Success" and after a verified check-only reply; -1 is the initial value. The shown code reads these flags only for rows 1 to 4, because row 5 has
     * no row after it.
     *
     * Each flag starts at -1 and is set to 1 just before the account-number API call for its slot,
     * so -1 means that slot was never sent.
     *
     * The per-slot verification state starts at -1, meaning not yet checked. nextEvent sets it to
     * 2 just before the account-number API call for that slot.
     */
    int checkBankAcCNumber3 = -1;

    /**
     * Per-row flags, one for each row 1 to 5. The value 1 means a verified row should reveal the
     * next row; 0 is written after a 300/400 reply, after a 200 reply whose status is not
     * "Success" and after a verified check-only reply; -1 is the initial value. The shown code reads these flags only for rows 1 to 4, because row 5 has
     * no row after it.
     *
     * Each flag starts at -1 and is set to 1 just before the account-number API call for its slot,
     * so -1 means that slot was never sent.
     *
     * The per-slot verification state starts at -1, meaning not yet checked. nextEvent sets it to
     * 2 just before the account-number API call for that slot.
     */
    int checkBankAcCNumber4 = -1;

    /**
     * Per-row flags, one for each row 1 to 5. The value 1 means a verified row should reveal the
     * next row; 0 is written after a 300/400 reply, after a 200 reply whose status is not
     * "Success" and after a verified check-only reply; -1 is the initial value. The shown code reads these flags only for rows 1 to 4, because row 5 has
     * no row after it.
     *
     * Each flag starts at -1 and is set to 1 just before the account-number API call for its slot,
     * so -1 means that slot was never sent.
     *
     * The per-slot verification state starts at -1, meaning not yet checked. nextEvent sets it to
     * 2 just before the account-number API call for that slot.
     */
    int checkBankAcCNumber5 = -1;

    /**
     * Records which request is in flight; every send in bankApiTwoVerification sets it immediately
     * before the call, so a reply can be matched to its bank slot. Only one value is held, so a
     * second send before the first reply arrives overwrites it.
     *
     * Holds the tag of the last request sent from this fragment. It is overwritten by each new
     * request.
     */
    private Api api;

    /**
     * Saved-account checks waiting to be sent, with their tags and bodies at matching positions.
     * They are sent one at a time so that api always names the request in flight.
     */
    private final ArrayList<Api> pendingCheckApis = new ArrayList<>();
    /**
     * Bodies that match pendingCheckApis by position. sendNextPendingCheck removes index 0 from
     * both lists together, so entries must always be added in pairs.
     */
    private final ArrayList<String> pendingCheckBodies = new ArrayList<>();

    /**
     * Holds the DP ID and client ID fields; onHoldingModeSelected hides it for Physical and shows
     * it for any other mode.
     */
    @BindView(R.id.layout_demat_account)
    public LinearLayout layout_demat_account;
    /**
     * Suggestion containers and lists for the slots with field suffix 0, 1, 3 and 4. Each IFSC
     * path only touches its own slot's pair.
     */
    @BindView(R.id.filter_list_layout_0)
    LinearLayout filter_list_layout_0;
    @BindView(R.id.filter_list_layout_1)
    LinearLayout filter_list_layout_1;
    @BindView(R.id.filter_list_layout_3)
    LinearLayout filter_list_layout_3;
    @BindView(R.id.filter_list_layout_4)
    LinearLayout filter_list_layout_4;
    
    @BindView(R.id.filter_list_0)
    RecyclerView filter_list_0;
    @BindView(R.id.filter_list_1)
    RecyclerView filter_list_1;
    @BindView(R.id.filter_list_3)
    RecyclerView filter_list_3;
    @BindView(R.id.filter_list_4)
    RecyclerView filter_list_4;

    /**
     * IFSC fields, which init limits to 11 characters with the capital-letter keyboard flag. Each
     * one has a watcher that its isIfscEdit_ flag gates.
     */
    @BindView(R.id.edt_ifce_code_0)
    public CustomRobotoRegularEditText edt_ifce_code_0;
    @BindView(R.id.edt_ifce_code_1)
    public CustomRobotoRegularEditText edt_ifce_code_1;
    @BindView(R.id.edt_ifce_code_2)
    public CustomRobotoRegularEditText edt_ifce_code_2;
    @BindView(R.id.edt_ifce_code_3)
    public CustomRobotoRegularEditText edt_ifce_code_3;
    @BindView(R.id.edt_ifce_code_4)
    public CustomRobotoRegularEditText edt_ifce_code_4;

    /**
     * Bank name labels. The detail lookup fills them, and the IFSC watcher empties them while that
     * slot's editing flag is on.
     */
    @BindView(R.id.txt_bank_name_0)
    public CustomRobotoRegularTextView txt_bank_name_0;
    @BindView(R.id.txt_bank_name_1)
    public CustomRobotoRegularTextView txt_bank_name_1;
    @BindView(R.id.txt_bank_name_3)
    public CustomRobotoRegularTextView txt_bank_name_3;
    @BindView(R.id.txt_bank_name_4)
    public CustomRobotoRegularTextView txt_bank_name_4;

    /**
     * Address labels. parseBankINfo shows them when a reply carries an address, and they are
     * hidden whenever they are emptied.
     */
    @BindView(R.id.txt_bank_address_0)
    public CustomRobotoRegularTextView txt_bank_address_0;
    @BindView(R.id.txt_bank_address_1)
    public CustomRobotoRegularTextView txt_bank_address_1;
    @BindView(R.id.txt_bank_address_3)
    public CustomRobotoRegularTextView txt_bank_address_3;
    @BindView(R.id.txt_bank_address_4)
    public CustomRobotoRegularTextView txt_bank_address_4;
    
    /**
     * Account number fields. Each change resets that slot's checkBankAcCNumber flag to -1 and
     * removes the tick or cross drawn at the field's end.
     */
    @BindView(R.id.edt_account_number_0)
    public CustomRobotoRegularEdittextLength edt_account_number_0;
    @BindView(R.id.edt_account_number_1)
    public CustomRobotoRegularEdittextLength edt_account_number_1;
    @BindView(R.id.edt_account_number_2)
    public CustomRobotoRegularEdittextLength edt_account_number_2;
    @BindView(R.id.edt_account_number_3)
    public CustomRobotoRegularEdittextLength edt_account_number_3;
    @BindView(R.id.edt_account_number_4)
    public CustomRobotoRegularEdittextLength edt_account_number_4;
    /**
     * Default-account boxes, numbered 1 to 5, one above the field suffix. resetCheckBoxes,
     * validationCheck and getValueFromValidation read the selected state, not the checked state.
     */
    @BindView(R.id.checkbox_bank_account_1)
    public CheckBox checkbox_bank_account_1;

    @BindView(R.id.checkbox_bank_account_2)
    public CheckBox checkbox_bank_account_2;

    @BindView(R.id.checkbox_bank_account_3)
    public CheckBox checkbox_bank_account_3;

    @BindView(R.id.checkbox_bank_account_4)
    public CheckBox checkbox_bank_account_4;

    @BindView(R.id.checkbox_bank_account_5)
    public CheckBox checkbox_bank_account_5;

    /**
     * Depository choice. getValueFromValidation reads their selected state, preferring CDSL when
     * both happen to be selected.
     */
    @BindView(R.id.checkbox_ndsl)
    public CheckBox checkbox_ndsl;

    @BindView(R.id.checkbox_cdsl)
    public CheckBox checkbox_cdsl;

    /**
     * Rows two to five stay hidden until a verified check with flag 1 on the row before, or saved
     * data, makes them visible. addAccountMore and nextEvent choose a slot by which rows are
     * shown.
     */
    @BindView(R.id.layout_bank_account_two)
    public LinearLayout layout_bank_account_two;

    @BindView(R.id.layout_bank_account_three)
    public LinearLayout layout_bank_account_three;

    @BindView(R.id.layout_bank_account_fourth)
    public LinearLayout layout_bank_account_fourth;

    @BindView(R.id.layout_bank_account_fifth)
    public LinearLayout layout_bank_account_fifth;


    /**
     * Type spinners for slots two to five. Each handler copies the chosen details into the
     * tempAccuntList entry at the same index when that entry exists.
     */
    @BindView(R.id.spinner_account_bank_type_two)
    public Spinner spinner_account_bank_type_two;

    @BindView(R.id.spinner_account_bank_type_three)
    public Spinner spinner_account_bank_type_three;

    @BindView(R.id.spinner_account_bank_type_fourth)
    public Spinner spinner_account_bank_type_fourth;

    @BindView(R.id.spinner_account_bank_type_fifth)
    public Spinner spinner_account_bank_type_fifth;

    @BindView(R.id.spinner_account_bank_type_one)
    public Spinner spinner_account_bank_type_one;

    /**
     * Disabled in init, so the user cannot change it. Only setAccountUpdationData moves it, to
     * Demat when the saved client type is not "P".
     */
    @BindView(R.id.spinner_holding_mode)
    public Spinner spinner_holding_mode;

    @BindView(R.id.txt_bank_name_2)
    public CustomRobotoRegularTextView txt_bank_name_2;

    @BindView(R.id.txt_bank_address_2)
    public CustomRobotoRegularTextView txt_bank_address_2;




    /**
     * Client ID for the chosen depository. getValueFromValidation stores it in the CDSL or the
     * NSDL field, according to which box is selected.
     */
    @BindView(R.id.edt_client_id)
    public CustomRobotoRegularEdittextLength edt_client_id;



    /**
     * DP ID, split the same way as the client ID between the CDSL and NSDL fields of the client
     * record.
     */
    @BindView(R.id.edt_dpid)
    public CustomRobotoRegularEdittextLength edt_dpid;
    /**
     * Row one. Its isShown() is the first test in addAccountMore and nextEvent. When it is false,
     * for example while the page is off screen, both methods fall through to their slot-five
     * branch.
     */
    @BindView(R.id.layout_bank_account_one)
    public LinearLayout layout_bank_account_one;
    @BindView(R.id.edt_depository_name)
    CustomRobotoRegularEditText edt_depository_name;


    /**
     * Request tags in groups of five, one per bank slot in order. The trailing digit is the slot
     * number, so bankAccNo2Api3 belongs to slot three and fields edt_ifce_code_2 and
     * edt_account_number_2. Adding a slot means adding one entry to each group.
     *
     * Three groups of five constants, one per bank slot. The number in each name is the slot (1 to
     * 5) whose request is in flight.
     *
     * Tags the bank validation request most recently sent, so the response handler can tell which
     * account slot a reply belongs to. Only the bankAccNo1ApiCheck1 to bankAccNo1ApiCheck5 values
     * are assigned in this class, one per account slot.
     *
     * Each group has five values, one per account slot, so the number at the end of a name is the
     * slot from 1 to 5.
     */
    public enum Api {
        /**
         * Tags set by callBankAccNumberApi. Their replies go to responseBankAccNumberVolley, and
         * an error resets that slot's flag to -1 so the check can be sent again.
         */
        bankAccNo1Api1,
        bankAccNo1Api2,
        bankAccNo1Api3,
        bankAccNo1Api4,
        bankAccNo1Api5,

        /**
         * Tags set by bankApiTwoVerification after the user accepts an unverified name. Replies
         * use the same handler as the first check, but onErrorResponse resets no flag for them.
         */
        bankAccNo2Api1,
        bankAccNo2Api2,
        bankAccNo2Api3,
        bankAccNo2Api4,
        bankAccNo2Api5,

        /**
         * Tags for the queued saved-account checks. Replies go to
         * responseCheckBankAccNumberOnlyVolley, and both a reply and an error send the next queued
         * check.
         */
        bankAccNo1ApiCheck1,
        bankAccNo1ApiCheck2,
        bankAccNo1ApiCheck3,
        bankAccNo1ApiCheck4,
        bankAccNo1ApiCheck5


    }

    // Resets the account-number check state for the bank slot identified by the given code
    private void CommonMethod(int type) {
        // Codes 1001 to 1005 stand for slots one to five; any other code changes nothing.
        switch (type) {
            case 1001:
                checkBankAcCNumber1 = -1;
                break;
            case 1002:
                checkBankAcCNumber2 = -1;
                break;
            case 1003:
                checkBankAcCNumber3 = -1;
                break;
            case 1004:
                checkBankAcCNumber4 = -1;
                break;
            case 1005:
                checkBankAcCNumber5 = -1;
                break;
        }

    }

    /**
     * Sends the save-validation-status request for one slot after the user accepts a name the bank
     * check did not verify. The IFSC code and account number are read from the slot's fields at
     * send time, and ValidationFlag is 3 in every branch. The api tag is set just before the call,
     * so the reply reaches responseBankAccNumberVolley for the same slot. A type outside 1 to 5
     * sends nothing and leaves api unchanged.
     */
    private void bankApiTwoVerification(int type, String nameAtBank, String nameInSystem, String status) {

        // Update mode takes ums_id from the saved client and sends nothing when that client is
        // null; the else branch uses Utility.primaryKeyDateFormat() instead.
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                // Type 1 reads the fields with suffix 0; each branch reads the suffix one lower
                // than its type.
                if (type == 1) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_0.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_0.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        // Set before sending so that onSuccessResponse routes the reply to slot
                        // one.
                        api = Api.bankAccNo2Api1;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 2) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_1.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_1.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api2;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 3) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_2.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_2.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api3;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 4) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_3.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_3.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api4;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 5) {
                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("NameAtBank", nameAtBank);
                        mJsonObject.put("NameInSystem", nameInSystem);
                        mJsonObject.put("BankIFSC", edt_ifce_code_4.getText().toString());
                        mJsonObject.put("BankAccountNo", edt_account_number_4.getText().toString());
                        mJsonObject.put("BankNo", type);
                        mJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        mJsonObject.put("ValidationFlag", 3);
                        api = Api.bankAccNo2Api5;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // New client: the same five branches, differing from the update branch only in where
            // ums_id comes from.
            if (type == 1) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_0.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_0.getText().toString());
                    mJsonObject.put("BankNo", type);
                    // No saved ums_id exists for a new client, so the value from
                    // Utility.primaryKeyDateFormat() is sent.
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api1;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 2) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_1.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_1.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api2;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 3) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_2.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_2.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api3;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 4) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_3.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_3.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api4;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 5) {
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("NameAtBank", nameAtBank);
                    mJsonObject.put("NameInSystem", nameInSystem);
                    mJsonObject.put("BankIFSC", edt_ifce_code_4.getText().toString());
                    mJsonObject.put("BankAccountNo", edt_account_number_4.getText().toString());
                    mJsonObject.put("BankNo", type);
                    mJsonObject.put("ums_id", Utility.primaryKeyDateFormat());
                    mJsonObject.put("ValidationFlag", 3);
                    api = Api.bankAccNo2Api5;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/Save_BankValidationStatus_S", mJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts the bank-account check for slot BankNumber, 1 to 5, using the number and IFSC code
     * passed in rather than the fields. The name always comes from step one through getName(). The
     * phone comes from the saved client in update mode and from step one's getMobile() otherwise.
     * Callers set the slot's flag first, because responseBankAccNumberVolley reads it to decide
     * whether to open the next row. A BankNumber outside 1 to 5 sends nothing and leaves api
     * unchanged.
     */
    private void callBankAccNumberApi(String BankAccountNo, String IFSC, int BankNumber) {

        // In update mode with no saved client nothing is sent, so the flag the caller just set
        // stays as it is until the account text changes.
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                // The branches differ only in the tag; BankNo in the body carries the same slot
                // number to the service.
                if (BankNumber == 1) {
                    try {
                        JSONObject insertJsonPayment = new JSONObject();
                        insertJsonPayment.put("Name", getName());
                        insertJsonPayment.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
                        insertJsonPayment.put("IFSC", IFSC);
                        insertJsonPayment.put("BankAccountNo", BankAccountNo);
                        insertJsonPayment.put("BankNo", BankNumber);
                        insertJsonPayment.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        // Chosen before sending, so both the reply and any onErrorResponse reach
                        // slot one's handling.
                        api = Api.bankAccNo1Api1;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (BankNumber == 2) {
                    try {
                        JSONObject insertJsonPayment = new JSONObject();
                        insertJsonPayment.put("Name", getName());
                        insertJsonPayment.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
                        insertJsonPayment.put("IFSC", IFSC);
                        insertJsonPayment.put("BankAccountNo", BankAccountNo);
                        insertJsonPayment.put("BankNo", BankNumber);
                        insertJsonPayment.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        api = Api.bankAccNo1Api2;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (BankNumber == 3) {
                    try {
                        JSONObject insertJsonPayment = new JSONObject();
                        insertJsonPayment.put("Name", getName());
                        insertJsonPayment.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
                        insertJsonPayment.put("IFSC", IFSC);
                        insertJsonPayment.put("BankAccountNo", BankAccountNo);
                        insertJsonPayment.put("BankNo", BankNumber);
                        insertJsonPayment.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        api = Api.bankAccNo1Api3;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (BankNumber == 4) {
                    try {
                        JSONObject insertJsonPayment = new JSONObject();
                        insertJsonPayment.put("Name", getName());
                        insertJsonPayment.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
                        insertJsonPayment.put("IFSC", IFSC);
                        insertJsonPayment.put("BankAccountNo", BankAccountNo);
                        insertJsonPayment.put("BankNo", BankNumber);
                        insertJsonPayment.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        api = Api.bankAccNo1Api4;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (BankNumber == 5) {
                    try {
                        JSONObject insertJsonPayment = new JSONObject();
                        insertJsonPayment.put("Name", getName());
                        insertJsonPayment.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
                        insertJsonPayment.put("IFSC", IFSC);
                        insertJsonPayment.put("BankAccountNo", BankAccountNo);
                        insertJsonPayment.put("BankNo", BankNumber);
                        insertJsonPayment.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                        api = Api.bankAccNo1Api5;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else {
            // Step one is page 0 of the pager. If that page is not registered this is null, and
            // the getMobile() call inside each try then throws, so the error is printed and
            // nothing is sent.
            StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment)
                    ((AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter()).getRegisteredFragment(0);

            // The new-client branches mirror the update branches, taking the phone from step one
            // and a fresh ums_id.
            if (BankNumber == 1) {
                try {
                    JSONObject insertJsonPayment = new JSONObject();
                    insertJsonPayment.put("Name", getName());
                    insertJsonPayment.put("PhoneNo", stepOneAccountCreationFragment.getMobile());
                    insertJsonPayment.put("IFSC", IFSC);
                    insertJsonPayment.put("BankAccountNo", BankAccountNo);
                    insertJsonPayment.put("BankNo", BankNumber);
                    insertJsonPayment.put("ums_id", Utility.primaryKeyDateFormat());
                    api = Api.bankAccNo1Api1;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (BankNumber == 2) {
                try {
                    JSONObject insertJsonPayment = new JSONObject();
                    insertJsonPayment.put("Name", getName());
                    insertJsonPayment.put("PhoneNo", stepOneAccountCreationFragment.getMobile());
                    insertJsonPayment.put("IFSC", IFSC);
                    insertJsonPayment.put("BankAccountNo", BankAccountNo);
                    insertJsonPayment.put("BankNo", BankNumber);
                    insertJsonPayment.put("ums_id", Utility.primaryKeyDateFormat());
                    api = Api.bankAccNo1Api2;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (BankNumber == 3) {
                try {
                    JSONObject insertJsonPayment = new JSONObject();
                    insertJsonPayment.put("Name", getName());
                    insertJsonPayment.put("PhoneNo", stepOneAccountCreationFragment.getMobile());
                    insertJsonPayment.put("IFSC", IFSC);
                    insertJsonPayment.put("BankAccountNo", BankAccountNo);
                    insertJsonPayment.put("BankNo", BankNumber);
                    insertJsonPayment.put("ums_id", Utility.primaryKeyDateFormat());
                    api = Api.bankAccNo1Api3;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (BankNumber == 4) {
                try {
                    JSONObject insertJsonPayment = new JSONObject();
                    insertJsonPayment.put("Name", getName());
                    insertJsonPayment.put("PhoneNo", stepOneAccountCreationFragment.getMobile());
                    insertJsonPayment.put("IFSC", IFSC);
                    insertJsonPayment.put("BankAccountNo", BankAccountNo);
                    insertJsonPayment.put("BankNo", BankNumber);
                    insertJsonPayment.put("ums_id", Utility.primaryKeyDateFormat());
                    api = Api.bankAccNo1Api4;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (BankNumber == 5) {
                try {
                    JSONObject insertJsonPayment = new JSONObject();
                    insertJsonPayment.put("Name", getName());
                    insertJsonPayment.put("PhoneNo", stepOneAccountCreationFragment.getMobile());
                    insertJsonPayment.put("IFSC", IFSC);
                    insertJsonPayment.put("BankAccountNo", BankAccountNo);
                    insertJsonPayment.put("BankNo", BankNumber);
                    insertJsonPayment.put("ums_id", Utility.primaryKeyDateFormat());
                    api = Api.bankAccNo1Api5;
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/BankValidationAPI_S", insertJsonPayment.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks the user to accept an account whose check returned "Success" without a "Verified"
     * message. msg is the reply's top-level Message, parsed as HTML and flattened to plain text.
     * "No" sets the slot's flag back to -1 and marks the field with a cross, so the next
     * validationCheck sends the check again. "Yes" calls bankApiTwoVerification with an empty bank
     * name and step one's name, and its reply returns through responseBankAccNumberVolley.
     */
    private void dialogConfirm(Context context, String msg, int bankNo) {
        // Looked up once here and captured by the Yes listener, which passes its getMobile() value
        // as the status argument.
        StepOneAccountCreationFragment stepOneAccountCreationFragment =
                (StepOneAccountCreationFragment) ((AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter()).getRegisteredFragment(0);
        new SweetAlertDialogStart(context, 3).setContentText(Html.fromHtml(msg).toString()).
                setCancelText("No").
                setConfirmText("Yes").
                showCancelButton(true).
                setCancelClickListener(new SweetAlertDialogStart.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialogStart sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        // bankNo 1 to 5 maps to the field suffixes 0 to 4.
                        if (bankNo == 1) {
                            checkBankAcCNumber1 = -1;
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else if (bankNo == 2) {
                            checkBankAcCNumber2 = -1;
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else if (bankNo == 3) {
                            checkBankAcCNumber3 = -1;
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else if (bankNo == 4) {
                            checkBankAcCNumber4 = -1;
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else if (bankNo == 5) {
                            checkBankAcCNumber5 = -1;
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        }
                    }
                }).setConfirmClickListener(new SweetAlertDialogStart.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialogStart sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        // The reply to this request is tagged bankAccNo2ApiN, which
                        // onSuccessResponse sends back to responseBankAccNumberVolley for the same
                        // slot.
                        bankApiTwoVerification(bankNo, "", getName(), stepOneAccountCreationFragment.getMobile());
                    }
                }).show();
    }

    /**
     * Fetches the bank details for one IFSC code and hands the reply to parseBankINfo together
     * with the same three views, so the reply fills the slot that asked. Nothing here cancels an
     * earlier lookup, so two lookups for one slot are applied in the order their replies arrive.
     */
    private void getBankIFSCInfo(CustomRobotoRegularEditText ifsc_edit_txt, CustomRobotoRegularTextView txt_bank_name,
                                 CustomRobotoRegularTextView txt_bank_address, String ifsc_code) {

        Utils.showLog("GetBankDetailsFromIFSC ", " -> " + ifsc_code, "URL", "https://api.service.example/api/GetBankDetailsFromIFSC?ifscCode={ifscCode}");
        // GET request with the IFSC code filled in as path parameter
        AndroidNetworking.get("https://api.service.example/api/GetBankDetailsFromIFSC?ifscCode={ifscCode}")
                .addPathParameter("ifscCode", ifsc_code)
                .setOkHttpClient(Utility.getOkHttpClient())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());

                        parseBankINfo(ifsc_edit_txt, txt_bank_name, txt_bank_address, response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only a failure whose message names the certificate-verification
                        // exception shows a dialog. Every other error is just logged and leaves
                        // the slot's labels as they are.
                        if (anError != null) {
                            if (anError.getMessage() != null) {
                                if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    // requireActivity() throws IllegalStateException if the
                                    // fragment has left its activity before the error arrives.
                                    Utility.showDialogValidation(requireActivity(), requireActivity().getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
                            }
                        }
                    }
                });

    }

    /**
     * Asks the autofill endpoint for codes matching ifsc_code and passes the reply to
     * parseIFSCList along with slot accNo's views, so one method serves all five rows. Every
     * caller passes at least 8 characters. is_ifsc_edit is the slot flag's value at call time and
     * is forwarded unchanged.
     */
    private void getBankIFSCList(int accNo, CustomRobotoRegularEditText ifsc_edit_txt, CustomRobotoRegularTextView txt_bank_name,
                                 CustomRobotoRegularTextView txt_bank_address, LinearLayout filter_list_layout,
                                 RecyclerView filter_list, boolean is_ifsc_edit, String ifsc_code) {

        AndroidNetworking.get("https://api.service.example/api/GetIFSC_Autofill?prefix={prefix}")
                .addPathParameter("prefix", ifsc_code)
                .setOkHttpClient(Utility.getOkHttpClient())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());
                        // The slot's views travel with the request, so a reply fills the slot that
                        // asked even when another slot has asked since.
                        parseIFSCList(accNo, ifsc_edit_txt, txt_bank_name, txt_bank_address, filter_list_layout,
                                filter_list, is_ifsc_edit, response);

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Same handling as the detail lookup: a dialog only for the
                        // certificate-verification message, and the suggestion box keeps its
                        // current visibility.
                        if (anError != null) {
                            if (anError.getMessage() != null) {
                                if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(requireActivity(), requireActivity().getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
                            }
                        }
                    }
                });

    }

    /**
     * Hides the header message only when both error flags are false. It never shows the message;
     * only validationForEdit does that.
     */
    private void handleHeaderError() {
        if (!isIFSCError && !isAccountError) {
            if (tvErrorMessage != null) {
                if (tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Wires every listener and fills the spinners. onActivityCreated calls it after ButterKnife
     * has bound the views and databaseManager is set, and before any saved data is filled in. That
     * order matters because setAccountUpdationData and the new-client branch both need
     * accountTypeArrayList and the AccountType fields created here.
     */
    private void init(View view) {

        // 11 is also the exact length that the Done, add-more, Next and validationCheck paths
        // require before they send an account check.
        edt_ifce_code_0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edt_ifce_code_4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        // The capital-letter flag only asks the keyboard for capitals; text that arrives through
        // setText is not changed by it.
        edt_ifce_code_0.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        edt_ifce_code_4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        // While editing an IFSC code, look up matching banks once at least 8 characters are entered
        edt_ifce_code_0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Gated by isIfscEdit_0, which a touch turns on and a picked suggestion turns off.
                // Without the gate, parseBankINfo writing the chosen code back, or
                // setAccountUpdationData filling in saved codes, would clear the labels and start
                // a new suggestion lookup.
                if (isIfscEdit_0) {
                    // Labels are cleared on each change before the length test, so a half-typed
                    // code never sits beside the previous bank's name.
                    txt_bank_name_0.setText("");
                    txt_bank_address_0.setVisibility(View.GONE);
                    txt_bank_address_0.setText("");
                    // Example: typing the 8th character sends the first lookup, and each further
                    // character up to the 11-character limit sends another, so one typed code can
                    // cause four lookups.
                    if (s.length() >= 8) {
                        getBankIFSCList(0, edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0, filter_list_layout_0, filter_list_0, isIfscEdit_0, edt_ifce_code_0.getText().toString());
                    } else {
                        // Below 8 characters the box is hidden, but a reply already in flight can
                        // still make it visible again through parseIFSCList.
                        if (filter_list_layout_0 != null) {
                            filter_list_layout_0.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_0.setOnEditorActionListener((v, actionId, event) -> forwardIfscEditorAction0(v, actionId, event));

        // onIfscTouch0 turns editing on for this slot and returns false, so the touch is not
        // consumed and the field still takes focus and places the cursor.
        edt_ifce_code_0.setOnTouchListener((v, event) -> forwardIfscTouch0(v, event));

        if (iv_search_0 != null) {
            iv_search_0.setOnClickListener(v -> forwardIfscClick0(v));
        }

        // Slot 1's watcher: the same rules as slot 0, gated by isIfscEdit_1 and using slot 1's
        // labels and suggestion box.
        edt_ifce_code_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isIfscEdit_1) {
                    txt_bank_name_1.setText("");
                    txt_bank_address_1.setVisibility(View.GONE);
                    txt_bank_address_1.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(1, edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, filter_list_layout_1, filter_list_1, isIfscEdit_1, edt_ifce_code_1.getText().toString());
                    } else {
                        if (filter_list_layout_1 != null) {
                            filter_list_layout_1.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_1.setOnEditorActionListener((v, actionId, event) -> forwardIfscEditorAction1(v, actionId, event));

        edt_ifce_code_1.setOnTouchListener((v, event) -> forwardIfscTouch1(v, event));

        if (iv_search_1 != null) {
            iv_search_1.setOnClickListener(v -> forwardIfscClick1(v));
        }

        // Slot 2's watcher: the same rules, gated by isIfscEdit_2 and using slot 2's views.
        edt_ifce_code_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isIfscEdit_2) {
                    txt_bank_name_2.setText("");
                    txt_bank_address_2.setVisibility(View.GONE);
                    txt_bank_address_2.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(2, edt_ifce_code_2, txt_bank_name_2, txt_bank_address_2, filter_list_layout_2, filter_list_2, isIfscEdit_2, edt_ifce_code_2.getText().toString());
                    } else {
                        if (filter_list_layout_2 != null) {
                            filter_list_layout_2.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_2.setOnEditorActionListener((v, actionId, event) -> forwardIfscCode2EditorAction(v, actionId, event));

        edt_ifce_code_2.setOnTouchListener((v, event) -> forwardIfscCode2Touch(v, event));

        if (iv_search_2 != null) {
            iv_search_2.setOnClickListener(v -> forwardIfscCode2Click(v));
        }
        // Slot 3's watcher: the same rules, gated by isIfscEdit_3.
        edt_ifce_code_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isIfscEdit_3) {
                    txt_bank_name_3.setText("");
                    txt_bank_address_3.setVisibility(View.GONE);
                    txt_bank_address_3.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(3, edt_ifce_code_3, txt_bank_name_3, txt_bank_address_3, filter_list_layout_3, filter_list_3, isIfscEdit_3, edt_ifce_code_3.getText().toString());
                    } else {
                        if (filter_list_layout_3 != null) {
                            filter_list_layout_3.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_3.setOnEditorActionListener((v, actionId, event) -> forwardIfscCode3EditorAction(v, actionId, event));

        edt_ifce_code_3.setOnTouchListener((v, event) -> forwardIfscTouch3(v, event));

        if (iv_search_3 != null) {
            iv_search_3.setOnClickListener(v -> forwardIfscClick3(v));
        }
        // Slot 4's watcher: the same rules, gated by isIfscEdit_4.
        edt_ifce_code_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isIfscEdit_4) {
                    txt_bank_name_4.setText("");
                    txt_bank_address_4.setVisibility(View.GONE);
                    txt_bank_address_4.setText("");
                    if (s.length() >= 8) {
                        getBankIFSCList(4, edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, filter_list_layout_4, filter_list_4, isIfscEdit_4, edt_ifce_code_4.getText().toString());
                    } else {
                        if (filter_list_layout_4 != null) {
                            filter_list_layout_4.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_ifce_code_4.setOnEditorActionListener((v, actionId, event) -> forwardIfscEditorAction4(v, actionId, event));

        edt_ifce_code_4.setOnTouchListener((v, event) -> forwardIfscTouch4(v, event));

        if (iv_search_4 != null) {
            iv_search_4.setOnClickListener(v -> forwardIfscClick4(v));
        }

        // A new client is offered Physical only, so the spinner is fixed at index 0 and disabled
        // below. Demat, at index 1, is for a saved demat client, which setAccountUpdationData
        // selects.
        holdingmodeArraylsit = new ArrayList<>();
        // Placeholder objects, so the code checks in getValueFromValidation and
        // setAccountUpdationData have an object to work on before any spinner pick replaces them.
        accountTypeOne = new AccountType();
        accountTypetwo = new AccountType();
        accountTypeThree = new AccountType();
        accountTypeFour = new AccountType();
        accountTypeFive = new AccountType();
        holdingmodeArraylsit.add("Physical");
        holdingmodeArraylsit.add("Demat");
        // Spinner positions index this list directly. setAccountUpdationData's get(1) needs at
        // least two entries, and the "Saving" searches depend on each entry's details text.
        accountTypeArrayList = databaseManager.getAccountTypeList();
        accountTypeAdapter = new AccountTypeAdapter(mActivity, accountTypeArrayList);
        spinner_account_bank_type_one.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_two.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_three.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_fourth.setAdapter(accountTypeAdapter);
        spinner_account_bank_type_fifth.setAdapter(accountTypeAdapter);

        final ArrayAdapter adapterHoldingMode = new ArrayAdapter<String>(mActivity, R.layout.spinner_drop_down_row, holdingmodeArraylsit);
        spinner_holding_mode.setAdapter(adapterHoldingMode);

        spinner_holding_mode.setSelection(0);
        spinner_holding_mode.setEnabled(false);
        // Set directly because the holding-mode listener is attached only further down, so this
        // setSelection call cannot reach it.
        accountHoldingType = holdingmodeArraylsit.get(0);

        // Each default box unchecks the other four before marking its own entry; the handlers
        // below hold the details.
        checkbox_bank_account_1.setOnCheckedChangeListener((buttonView, isChecked) -> forwardBankAccount1Checked(buttonView, isChecked));

        checkbox_bank_account_2.setOnCheckedChangeListener((buttonView, isChecked) -> forwardBankAccount2Checked(buttonView, isChecked));

        checkbox_bank_account_3.setOnCheckedChangeListener((buttonView, isChecked) -> forwardBankAccount3Checked(buttonView, isChecked));

        checkbox_bank_account_4.setOnCheckedChangeListener((buttonView, isChecked) -> forwardBankAccount4Checked(buttonView, isChecked));

        checkbox_bank_account_5.setOnCheckedChangeListener((buttonView, isChecked) -> forwardBankAccount5Checked(buttonView, isChecked));

        // Each depository box handler unchecks the other box; see onDematTypeNdslChecked.
        checkbox_ndsl.setOnCheckedChangeListener((buttonView, isChecked) -> forwardDematTypeNdslChecked(buttonView, isChecked));

        checkbox_cdsl.setOnCheckedChangeListener((buttonView, isChecked) -> forwardDematTypeCdslChecked(buttonView, isChecked));

        // Each type spinner's handler stores the chosen AccountType and copies its details into
        // the tempAccuntList entry at the matching index when that entry exists.
        spinner_account_bank_type_one.setOnItemSelectedListener((spinner, v, position, id) -> forwardAccountTypeOneSelected(spinner, v, position, id));

        spinner_holding_mode.setOnItemSelectedListener((spinner, v, position, id) -> forwardHoldingModeSelected(spinner, v, position, id));

        spinner_account_bank_type_two.setOnItemSelectedListener((spinner, v, position, id) -> forwardAccountTypeTwoSelected(spinner, v, position, id));

        spinner_account_bank_type_three.setOnItemSelectedListener((spinner, v, position, id) -> forwardAccountTypeThreeSelected(spinner, v, position, id));

        spinner_account_bank_type_fourth.setOnItemSelectedListener((spinner, v, position, id) -> forwardAccountTypeFourSelected(spinner, v, position, id));

        spinner_account_bank_type_fifth.setOnItemSelectedListener((spinner, v, position, id) -> forwardAccountTypeFiveSelected(spinner, v, position, id));

        // Not bound by ButterKnife, so it is found by id in the root view passed in.
        tvBtnDraft = (TextView) view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(v -> forwardSaveDraftClick(v));

        // Done on an account field checks that slot with flag 0, which marks the field with a tick
        // or cross but never opens the next row.
        edt_account_number_0.setOnEditorActionListener((v, actionId, event) -> forwardAccountNumberEditorAction0(v, actionId, event));

        edt_account_number_0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including the setText calls in setAccountUpdationData, discards the
                // earlier result, so validationCheck will send this slot's check again.
                checkBankAcCNumber1 = -1;
                // Removes the tick or cross so that a stale result is not shown beside new text.
                edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only slot one clears the header errors; the other four watchers leave
                // tlAccountNumber and isAccountError alone.
                if (tlAccountNumber != null) {
                    tlAccountNumber.setError(null);
                    // Cleared after any change, even one that leaves the field empty, after which
                    // handleHeaderError may hide the header.
                    isAccountError = false;
                    handleHeaderError();
                }
            }
        });

        edt_account_number_1.setOnEditorActionListener((v, actionId, event) -> forwardAccountNumberEditorAction1(v, actionId, event));

        edt_account_number_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Slot two's field: any change resets its flag and clears its icon, with no header
                // handling.
                checkBankAcCNumber2 = -1;
                edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edt_account_number_2.setOnEditorActionListener((v, actionId, event) -> forwardAccountNumberEditorAction2(v, actionId, event));

        edt_account_number_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Slot three's field: the same reset of the flag and icon.
                checkBankAcCNumber3 = -1;
                edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edt_account_number_3.setOnEditorActionListener((v, actionId, event) -> forwardAccountNumberEditorAction3(v, actionId, event));

        edt_account_number_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Slot four's field: the same reset.
                checkBankAcCNumber4 = -1;
                edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edt_account_number_4.setOnEditorActionListener((v, actionId, event) -> forwardAccountNumberEditorAction4(v, actionId, event));

        edt_account_number_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Slot five's field: the same reset.
                checkBankAcCNumber5 = -1;
                edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
    
    /*
     * The listeners set in init() call these; each one hands
     * its arguments to the named handler for that view and returns what the handler returns.
     */
    private boolean forwardIfscEditorAction0(TextView v, int actionId, KeyEvent event) {
        return onIfscEditorAction0(v, actionId, event);
    }

    private boolean forwardIfscTouch0(View v, MotionEvent event) {
        return onIfscTouch0(v, event);
    }

    private void forwardIfscClick0(View v) {
        onIfscClick0(v);
    }

    private boolean forwardIfscEditorAction1(TextView v, int actionId, KeyEvent event) {
        return onIfscEditorAction1(v, actionId, event);
    }

    private boolean forwardIfscTouch1(View v, MotionEvent event) {
        return onIfscTouch1(v, event);
    }

    private void forwardIfscClick1(View v) {
        onIfscClick1(v);
    }

    private boolean forwardIfscCode2EditorAction(TextView v, int actionId, KeyEvent event) {
        return onIfscCode2EditorAction(v, actionId, event);
    }

    private boolean forwardIfscCode2Touch(View v, MotionEvent event) {
        return onIfscCode2Touch(v, event);
    }

    private void forwardIfscCode2Click(View v) {
        onIfscCode2Click(v);
    }

    private boolean forwardIfscCode3EditorAction(TextView v, int actionId, KeyEvent event) {
        return onIfscCode3EditorAction(v, actionId, event);
    }

    private boolean forwardIfscTouch3(View v, MotionEvent event) {
        return onIfscTouch3(v, event);
    }

    private void forwardIfscClick3(View v) {
        onIfscClick3(v);
    }

    private boolean forwardIfscEditorAction4(TextView v, int actionId, KeyEvent event) {
        return onIfscEditorAction4(v, actionId, event);
    }

    private boolean forwardIfscTouch4(View v, MotionEvent event) {
        return onIfscTouch4(v, event);
    }

    private void forwardIfscClick4(View v) {
        onIfscClick4(v);
    }

    private void forwardBankAccount1Checked(CompoundButton buttonView, boolean isChecked) {
        onBankAccount1Checked(buttonView, isChecked);
    }

    private void forwardBankAccount2Checked(CompoundButton buttonView, boolean isChecked) {
        onBankAccount2Checked(buttonView, isChecked);
    }

    private void forwardBankAccount3Checked(CompoundButton buttonView, boolean isChecked) {
        onBankAccount3Checked(buttonView, isChecked);
    }

    private void forwardBankAccount4Checked(CompoundButton buttonView, boolean isChecked) {
        onBankAccount4Checked(buttonView, isChecked);
    }

    private void forwardBankAccount5Checked(CompoundButton buttonView, boolean isChecked) {
        onBankAccount5Checked(buttonView, isChecked);
    }

    private void forwardDematTypeNdslChecked(CompoundButton buttonView, boolean isChecked) {
        onDematTypeNdslChecked(buttonView, isChecked);
    }

    private void forwardDematTypeCdslChecked(CompoundButton buttonView, boolean isChecked) {
        onDematTypeCdslChecked(buttonView, isChecked);
    }

    private void forwardAccountTypeOneSelected(Spinner spinner, View v, int position, long id) {
        onAccountTypeOneSelected(spinner, v, position, id);
    }

    private void forwardHoldingModeSelected(Spinner spinner, View v, int position, long id) {
        onHoldingModeSelected(spinner, v, position, id);
    }

    private void forwardAccountTypeTwoSelected(Spinner spinner, View v, int position, long id) {
        onAccountTypeTwoSelected(spinner, v, position, id);
    }

    private void forwardAccountTypeThreeSelected(Spinner spinner, View v, int position, long id) {
        onAccountTypeThreeSelected(spinner, v, position, id);
    }

    private void forwardAccountTypeFourSelected(Spinner spinner, View v, int position, long id) {
        onAccountTypeFourSelected(spinner, v, position, id);
    }

    private void forwardAccountTypeFiveSelected(Spinner spinner, View v, int position, long id) {
        onAccountTypeFiveSelected(spinner, v, position, id);
    }

    private void forwardSaveDraftClick(View v) {
        onSaveDraftClick(v);
    }

    private boolean forwardAccountNumberEditorAction0(TextView v, int actionId, KeyEvent event) {
        return onAccountNumberEditorAction0(v, actionId, event);
    }

    private boolean forwardAccountNumberEditorAction1(TextView v, int actionId, KeyEvent event) {
        return onAccountNumberEditorAction1(v, actionId, event);
    }

    private boolean forwardAccountNumberEditorAction2(TextView v, int actionId, KeyEvent event) {
        return onAccountNumberEditorAction2(v, actionId, event);
    }

    private boolean forwardAccountNumberEditorAction3(TextView v, int actionId, KeyEvent event) {
        return onAccountNumberEditorAction3(v, actionId, event);
    }

    private boolean forwardAccountNumberEditorAction4(TextView v, int actionId, KeyEvent event) {
        return onAccountNumberEditorAction4(v, actionId, event);
    }

    /**
     * Search key on slot 0's IFSC field. At 8 or more characters it shows the suggestion box and
     * asks for matching codes; otherwise it hides the box. It returns true only for the Search
     * action, so every other action keeps its default handling.
     */
    private boolean onIfscEditorAction0(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                // Unlike the watcher, this ignores isIfscEdit_0 and does not clear the labels, so
                // Search fetches suggestions even while editing is off.
                if (edt_ifce_code_0.getText().toString().length() >= 8) {
                    if (filter_list_layout_0 != null) {
                        filter_list_layout_0.setVisibility(View.VISIBLE);
                    }
                    getBankIFSCList(0, edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0, filter_list_layout_0, filter_list_0, isIfscEdit_0, edt_ifce_code_0.getText().toString());
                } else {
                    if (filter_list_layout_0 != null)
                        filter_list_layout_0.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }


    /**
     * Any touch, including a scroll gesture that starts on the field, turns on editing for slot 0.
     * Returning false lets the field handle the touch as usual.
     */
    private boolean onIfscTouch0(View v, MotionEvent event) {
        isIfscEdit_0 = true;
        return false;
    }


    /**
     * Turns on editing for slot 3 on any touch, without consuming it.
     */
    private boolean onIfscTouch3(View v, MotionEvent event) {
        isIfscEdit_3 = true;
        return false;
    }

    /**
     * Search icon for slot 3, using the same 8-character rule as the Search key.
     */
    private void onIfscClick3(View v) {
        try {

            if (edt_ifce_code_3.getText().toString().length() >= 8) {
                if (filter_list_layout_3 != null)
                    filter_list_layout_3.setVisibility(View.VISIBLE);
                getBankIFSCList(3, edt_ifce_code_3, txt_bank_name_3, txt_bank_address_3, filter_list_layout_3, filter_list_3, isIfscEdit_3, edt_ifce_code_3.getText().toString());
            } else {
                if (filter_list_layout_3 != null)
                    filter_list_layout_3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Search key for slot 4, using the same rules as slot 0's handler.
     */
    private boolean onIfscEditorAction4(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (edt_ifce_code_4.getText().toString().length() >= 8) {
                    if (filter_list_layout_4 != null)
                        filter_list_layout_4.setVisibility(View.VISIBLE);
                    getBankIFSCList(4, edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, filter_list_layout_4, filter_list_4, isIfscEdit_4, edt_ifce_code_4.getText().toString());
                } else {
                    if (filter_list_layout_4 != null)
                        filter_list_layout_4.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Turns on editing for slot 4 on any touch, without consuming it.
     */
    private boolean onIfscTouch4(View v, MotionEvent event) {
        isIfscEdit_4 = true;
        return false;
    }

    /**
     * Search icon for slot 4, using the same 8-character rule.
     */
    private void onIfscClick4(View v) {
        try {
            if (edt_ifce_code_4.getText().toString().length() >= 8) {
                if (filter_list_layout_4 != null)
                    filter_list_layout_4.setVisibility(View.VISIBLE);
                getBankIFSCList(4, edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, filter_list_layout_4, filter_list_4, isIfscEdit_4, edt_ifce_code_4.getText().toString());
            } else {
                if (filter_list_layout_4 != null)
                    filter_list_layout_4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Bank account setting listener
     */
    private void onBankAccount1Checked(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking the other boxes runs on every change. setChecked fires a box's own listener
        // whenever its checked state actually changes.
        setSpinnerCheckedValue(checkbox_bank_account_2, checkbox_bank_account_3, checkbox_bank_account_4, checkbox_bank_account_5);
        // On check, every entry loses its default flag and every box its selected state, then
        // entry 0 and box 1 are marked. Unchecking does nothing more, so the selected state, and
        // with it the default, stays on the last box that was checked.
        if (isChecked) {
            resetCheckBoxes();
            // Guarded because the list may hold fewer entries than the box number. The box is
            // still marked selected, and getValueFromValidation writes "Y" from that alone.
            if (tempAccuntList.size() >= 1)
                tempAccuntList.get(0).setAccountDefault(true);

            checkbox_bank_account_1.setSelected(true);
        }

    }

    private void onBankAccount2Checked(CompoundButton compoundButton, boolean isChecked) {
        // Box 2 unchecks boxes 1, 3, 4 and 5 first, as box 1 does for its peers.
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_3, checkbox_bank_account_4, checkbox_bank_account_5);
        if (isChecked) {
            resetCheckBoxes();
            // Entry 1 must exist. When the list is shorter only box 2 is marked, which still makes
            // slot two the default in the client record.
            if (tempAccuntList.size() >= 2)
                tempAccuntList.get(1).setAccountDefault(true);
            checkbox_bank_account_2.setSelected(true);
        }
    }

    private void onBankAccount3Checked(CompoundButton compoundButton, boolean isChecked) {
        // Box 3 handler, with the same rules, for entry 2.
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_2, checkbox_bank_account_4, checkbox_bank_account_5);
        if (isChecked) {
            resetCheckBoxes();
            if (tempAccuntList.size() >= 3)
                tempAccuntList.get(2).setAccountDefault(true);
            checkbox_bank_account_3.setSelected(true);
        }
    }

    private void onBankAccount4Checked(CompoundButton compoundButton, boolean isChecked) {
        // Box 4 handler, with the same rules, for entry 3.
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_2, checkbox_bank_account_3, checkbox_bank_account_5);
        if (isChecked) {
            resetCheckBoxes();
            if (tempAccuntList.size() >= 4)
                tempAccuntList.get(3).setAccountDefault(true);
            checkbox_bank_account_4.setSelected(true);
        }
    }

    private void onBankAccount5Checked(CompoundButton compoundButton, boolean isChecked) {
        // Box 5 handler, with the same rules, for entry 4.
        setSpinnerCheckedValue(checkbox_bank_account_1, checkbox_bank_account_2, checkbox_bank_account_3, checkbox_bank_account_4);
        if (isChecked) {
            resetCheckBoxes();
            if (tempAccuntList.size() >= 5)
                tempAccuntList.get(4).setAccountDefault(true);
            checkbox_bank_account_5.setSelected(true);
        }
    }


    /**
     * Search icon for slot 0; it does the same as the Search key, without the editing gate.
     */
    private void onIfscClick0(View v) {
        try {
            if (edt_ifce_code_0.getText().toString().length() >= 8) {
                if (filter_list_layout_0 != null) {
                    filter_list_layout_0.setVisibility(View.VISIBLE);
                }
                getBankIFSCList(0, edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0, filter_list_layout_0, filter_list_0, isIfscEdit_0, edt_ifce_code_0.getText().toString());
            } else {
                if (filter_list_layout_0 != null)
                    filter_list_layout_0.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the depository choice in the boxes' selected state. Checking NSDL selects it and
     * deselects CDSL; unchecking NSDL does the reverse. The final setChecked(false) on CDSL fires
     * the CDSL listener when CDSL's checked state changes.
     */
    private void onDematTypeNdslChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            checkbox_ndsl.setSelected(true);
            checkbox_cdsl.setSelected(false);
        } else {
            checkbox_ndsl.setSelected(false);
            checkbox_cdsl.setSelected(true);
        }
        checkbox_cdsl.setChecked(false);
    }

    /**
     * Mirror of the NSDL handler, with the boxes' roles swapped.
     */
    private void onDematTypeCdslChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            checkbox_cdsl.setSelected(true);
            checkbox_ndsl.setSelected(false);
        } else {
            checkbox_cdsl.setSelected(false);
            checkbox_ndsl.setSelected(true);
        }
        checkbox_ndsl.setChecked(false);
    }

    /**
     * The position indexes accountTypeArrayList, because one adapter built from that list backs
     * the spinner. The stored details string is what validationCheck compares against "Select
     * Account Type".
     */
    private void onAccountTypeOneSelected(Spinner spinner, View view, int position, long id) {
        accountTypeOne = accountTypeArrayList.get(position);
        // When entry 0 does not exist yet, the choice is kept only in accountTypeOne until an
        // entry is created.
        if (tempAccuntList.size() >= 1)
            tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());
    }

    /**
     * Any value other than "Physical", compared without regard to case, shows the demat fields.
     */
    private void onHoldingModeSelected(Spinner spinner, View view, int position, long id) {

        accountHoldingType = holdingmodeArraylsit.get(position);
        if (accountHoldingType.equalsIgnoreCase("Physical"))
            layout_demat_account.setVisibility(View.GONE);
        else layout_demat_account.setVisibility(View.VISIBLE);
    }

    /**
     * Slot two's spinner: stores accountTypetwo and updates entry 1 when the list has at least two
     * entries.
     */
    private void onAccountTypeTwoSelected(Spinner spinner, View view, int position, long id) {
        accountTypetwo = accountTypeArrayList.get(position);
        if (tempAccuntList.size() >= 2)
            tempAccuntList.get(1).setAccountType(accountTypetwo.getDetails());
    }

    /**
     * Slot three's spinner: updates entry 2 when present.
     */
    private void onAccountTypeThreeSelected(Spinner spinner, View view, int position, long id) {
        accountTypeThree = accountTypeArrayList.get(position);
        if (tempAccuntList.size() >= 3)
            tempAccuntList.get(2).setAccountType(accountTypeThree.getDetails());
    }

    /**
     * Slot four's spinner: updates entry 3 when present.
     */
    private void onAccountTypeFourSelected(Spinner spinner, View view, int position, long id) {
        accountTypeFour = accountTypeArrayList.get(position);
        if (tempAccuntList.size() >= 4)
            tempAccuntList.get(3).setAccountType(accountTypeFour.getDetails());
    }

    /**
     * Slot five's spinner: updates entry 4 when present.
     */
    private void onAccountTypeFiveSelected(Spinner spinner, View view, int position, long id) {
        accountTypeFive = accountTypeArrayList.get(position);
        if (tempAccuntList.size() >= 5)
            tempAccuntList.get(4).setAccountType(accountTypeFive.getDetails());
    }

    /**
     * Delegates to the activity; nothing on this page is validated or copied into the client
     * record first.
     */
    private void onSaveDraftClick(View v) {
        ((AccountCreationActivity) mActivity).saveClientAsDraft();

    }

    /**
     * Done on slot 0's account field. After step one's name and mobile are checked, it sends the
     * account check when the IFSC code has exactly 11 characters, a number is present and the
     * network is up. Focus is cleared whenever validated() passes. False is returned so the
     * keyboard still handles Done itself.
     */
    private boolean onAccountNumberEditorAction0(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_0.getText().toString();
                if (edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            // 0 rather than 1: a check from Done marks the field but does not open
                            // row two, which only addAccountMore asks for.
                            checkBankAcCNumber1 = 0;
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_0.getText().toString(), 1);

                        }
                    }
                }

                edt_account_number_0.clearFocus();
            }
        }
        return false;
    }


    /**
     * Search key for slot 1, using the same rules as slot 0's handler.
     */
    private boolean onIfscEditorAction1(TextView textView, int actionId, KeyEvent keyEvent) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (edt_ifce_code_1.getText().toString().length() >= 8) {
                    if (filter_list_layout_1 != null)
                        filter_list_layout_1.setVisibility(View.VISIBLE);
                    getBankIFSCList(1, edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, filter_list_layout_1, filter_list_1, isIfscEdit_1, edt_ifce_code_1.getText().toString());
                } else {
                    if (filter_list_layout_1 != null)
                        filter_list_layout_1.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;

    }

    /**
     * Done on slot 1's account field: the same rules, with flag checkBankAcCNumber2 and bank
     * number 2.
     */
    private boolean onAccountNumberEditorAction1(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_1.getText().toString();
                if (edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber2 = 0;
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_1.getText().toString(), 2);
                        }
                    }

                }

                edt_account_number_1.clearFocus();
            }
        }
        return false;
    }


    /**
     * Done on slot 2's field: the same rules, with flag checkBankAcCNumber3 and bank number 3.
     */
    private boolean onAccountNumberEditorAction2(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_2.getText().toString();
                if (edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber3 = 0;
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_2.getText().toString(), 3);

                        }
                    }
                }
                edt_account_number_2.clearFocus();
            }
        }
        return false;
    }

    /**
     * Done on slot 3's field: the same rules, with flag checkBankAcCNumber4 and bank number 4.
     */
    private boolean onAccountNumberEditorAction3(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_3.getText().toString();
                if (edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber4 = 0;
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_3.getText().toString(), 4);                        }
                    }

                }
                edt_account_number_3.clearFocus();
            }
        }
        return false;
    }

    /**
     * Done on slot 4's field: the same rules, with flag checkBankAcCNumber5 and bank number 5.
     */
    private boolean onAccountNumberEditorAction4(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validated()) {
                String bankAccountNo = edt_account_number_4.getText().toString();
                if (edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0) {
                    if (bankAccountNo.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            checkBankAcCNumber5 = 0;
                            callBankAccNumberApi(bankAccountNo, edt_ifce_code_4.getText().toString(), 5);                        }
                    }

                }
                edt_account_number_4.clearFocus();
            }
        }
        return false;
    }

    /**
     * Turns on editing for slot 1 on any touch, without consuming it.
     */
    private boolean onIfscTouch1(View v, MotionEvent event) {
        isIfscEdit_1 = true;
        return false;
    }

    /**
     * Search icon for slot 1, using the same 8-character rule.
     */
    private void onIfscClick1(View v) {
        try {

            if (edt_ifce_code_1.getText().toString().length() >= 8) {
                if (filter_list_layout_1 != null)
                    filter_list_layout_1.setVisibility(View.VISIBLE);
                getBankIFSCList(1, edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, filter_list_layout_1, filter_list_1, isIfscEdit_1, edt_ifce_code_1.getText().toString());
            } else {
                if (filter_list_layout_1 != null)
                    filter_list_layout_1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Turns on editing for slot 2 on any touch, without consuming it.
     */
    private boolean onIfscCode2Touch(View v, MotionEvent event) {
        isIfscEdit_2 = true;

        return false;
    }

    /**
     * Search icon for slot 2, using the same 8-character rule.
     */
    private void onIfscCode2Click(View v) {
        try {
            if (edt_ifce_code_2.getText().toString().length() >= 8) {


                if (filter_list_layout_2 != null)
                    filter_list_layout_2.setVisibility(View.VISIBLE);

                getBankIFSCList(2,edt_ifce_code_2,txt_bank_name_2,txt_bank_address_2,filter_list_layout_2,filter_list_2,isIfscEdit_2,edt_ifce_code_2.getText().toString());

            } else {
                if (filter_list_layout_2 != null)
                    filter_list_layout_2.setVisibility(View.GONE);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Search key for slot 2; it returns true only for the Search action.
     */
    private boolean onIfscCode2EditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            try {
                if (edt_ifce_code_2.getText().toString().length() >= 8) {


                    if (filter_list_layout_2 != null)
                        filter_list_layout_2.setVisibility(View.VISIBLE);

                    getBankIFSCList(2,edt_ifce_code_2,txt_bank_name_2,txt_bank_address_2,filter_list_layout_2,filter_list_2,isIfscEdit_2,edt_ifce_code_2.getText().toString());

                } else {
                    if (filter_list_layout_2 != null)
                        filter_list_layout_2.setVisibility(View.GONE);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
        return false;
    }

    /**
     * Search key for slot 3; it returns true only for the Search action.
     */
    private boolean onIfscCode3EditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            try {
                if (edt_ifce_code_3.getText().toString().length() >= 8) {


                    if (filter_list_layout_3 != null)
                        filter_list_layout_3.setVisibility(View.VISIBLE);

                    getBankIFSCList(3,edt_ifce_code_3,txt_bank_name_3,txt_bank_address_3,filter_list_layout_3,filter_list_3,isIfscEdit_3,edt_ifce_code_3.getText().toString());

                } else {
                    if (filter_list_layout_3 != null)
                        filter_list_layout_3.setVisibility(View.GONE);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
        return false;
    }


    /**
     * Clears slots two to five, which validationCheck runs when Demat is chosen and box 1 is
     * selected. Spinners go to position 0 and texts to empty, and through the watchers that resets
     * checkBankAcCNumber2 to 5 to -1. The rows keep their visibility, and their tempAccuntList
     * entries keep their old numbers until validationCheck next copies the fields into them.
     */
    private void onRefreshValueForDematAccount() {
        spinner_account_bank_type_two.setSelection(0);
        spinner_account_bank_type_three.setSelection(0);
        spinner_account_bank_type_fourth.setSelection(0);
        spinner_account_bank_type_fifth.setSelection(0);
        edt_account_number_1.setText("");
        edt_account_number_2.setText("");
        edt_account_number_3.setText("");
        edt_account_number_4.setText("");
        edt_ifce_code_1.setText("");
        edt_ifce_code_2.setText("");
        edt_ifce_code_3.setText("");
        edt_ifce_code_4.setText("");
        // Only the selected state is cleared; the checked state and the entries' default flags are
        // left as they were.
        checkbox_bank_account_2.setSelected(false);
        checkbox_bank_account_3.setSelected(false);
        checkbox_bank_account_4.setSelected(false);
        checkbox_bank_account_5.setSelected(false);
    }


    /**
     * Turns a suggestion reply into a list under the slot's IFSC field. A 200 reply with codes
     * builds a new adapter whose item callback is bound to this slot's position and views. A 200
     * reply with no codes changes nothing on screen. Any other status shows a toast and clears the
     * slot's labels and box, while a reply that cannot be parsed is only printed.
     */
    private void parseIFSCList(int currentPos, CustomRobotoRegularEditText edt_ifce_code,CustomRobotoRegularTextView txt_bank_name,CustomRobotoRegularTextView txt_bank_address,LinearLayout filter_list_layout,RecyclerView filter_list,boolean flag, JSONObject fullResponse) {
        Utils.showLog("GetBankDetailsFromIFSC_Response", "fullResponse-> " + fullResponse);
        try {
            // Gson maps the whole reply onto IFSCListResponse; a JSON type mismatch throws and
            // lands in the catch below.
            IFSCListResponse listModel = new Gson().fromJson(fullResponse.toString(), IFSCListResponse.class);

            if (listModel != null && listModel.getResponse() != null &&
                    listModel.getResponse().getStatusCode() == 200) {


                if (listModel.getiFSCCodes() != null && listModel.getiFSCCodes().size() > 0) {
                    bankDetailsListAdapter_online = null;


                    bankDetailsListAdapter_online = new BankDetailsListAdapter_Online(mActivity,
                            selected_ifcsCode -> onIfscCodeSelected(currentPos, filter_list_layout, edt_ifce_code,
                                    txt_bank_name, txt_bank_address, selected_ifcsCode),
                            listModel.getiFSCCodes());


                    // requireContext() throws if the fragment has been detached by the time the
                    // reply arrives, and the catch below swallows that.
                    filter_list.setLayoutManager(new LinearLayoutManager(requireContext()));
                    filter_list.setAdapter(bankDetailsListAdapter_online);

                    filter_list_layout.setVisibility(View.VISIBLE);


                }
            } else {
                Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                txt_bank_name.setText("");
                txt_bank_address.setVisibility(View.GONE);
                txt_bank_address.setText("");
                filter_list_layout.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Called when an IFSC code is picked from the suggestion list: stops editing mode for that row,
    // hides the list and fetches the bank details for the chosen code.
    private void onIfscCodeSelected(int currentPos, LinearLayout filter_list_layout, CustomRobotoRegularEditText edt_ifce_code,
            CustomRobotoRegularTextView txt_bank_name, CustomRobotoRegularTextView txt_bank_address, String selected_ifcsCode) {
        // The slot's editing flag is turned off before getBankIFSCInfo runs. parseBankINfo will
        // then write the chosen code back, and with the flag on the watcher would start another
        // suggestion lookup and reopen the list.
        try {

            if (!TextUtils.isEmpty(selected_ifcsCode)) {


                // currentPos equals the field suffix, 0 to 4; any other value turns off no flag
                // but still fetches the details.
                if (currentPos == 0) {
                    isIfscEdit_0 = false;

                } else if (currentPos == 1) {
                    isIfscEdit_1 = false;

                } else if (currentPos == 2) {
                    isIfscEdit_2 = false;

                } else if (currentPos == 3) {
                    isIfscEdit_3 = false;

                } else if (currentPos == 4) {
                    isIfscEdit_4 = false;

                }
                if (filter_list_layout != null)
                    filter_list_layout.setVisibility(View.GONE);


                getBankIFSCInfo(edt_ifce_code, txt_bank_name,txt_bank_address, selected_ifcsCode);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every default: the flag on each tempAccuntList entry and the selected state of all
     * five boxes. The callers mark one entry and one box right afterwards, which keeps at most one
     * default.
     */
    private void resetCheckBoxes() {
        for (int i = 0; i < tempAccuntList.size(); i++)
            tempAccuntList.get(i).setAccountDefault(false);
        checkbox_bank_account_1.setSelected(false);
        checkbox_bank_account_2.setSelected(false);
        checkbox_bank_account_3.setSelected(false);
        checkbox_bank_account_4.setSelected(false);
        checkbox_bank_account_5.setSelected(false);
    }

    /**
     * Fills a slot from a bank-details reply. Only a reply whose "Response" object has status_code
     * 200 writes anything: the IFSC field gets the returned code, then the name and, if present,
     * the address, which is made visible. A "Response" with another status shows a toast and
     * clears the labels, and a reply with no "Response" key is ignored.
     */
    private void parseBankINfo(CustomRobotoRegularEditText edt_ifce_code, CustomRobotoRegularTextView txt_bank_name,CustomRobotoRegularTextView txt_bank_address,JSONObject response) {
        try {


            if (response.has("Response")) {
                JSONObject res = response.optJSONObject("Response");
                // If "Response" is not an object, res is null and this line throws into the catch,
                // leaving the slot untouched.
                if (res.has("status_code") && res.optInt("status_code") == 200) {

                    Utils.showLog("Raw_Response_parse ", res.toString());

                    if (response.has("IFSC")) {
                        String ifsc = response.optString("IFSC");
                        if (edt_ifce_code != null) {
                            // This setText fires the IFSC watcher, which stays quiet only while
                            // the slot's editing flag is off, as onIfscCodeSelected and the
                            // initial state leave it.
                            edt_ifce_code.setText(ifsc);
                            // Puts the cursor at the end so that further typing appends to the
                            // code.
                            edt_ifce_code.setSelection(edt_ifce_code.getText().toString().length());
                        }
                    }

                    if (response.has("BANK")) {
                        Utils.showLog("Raw_Response_Has ", "BANK");
                        String bankName = response.optString("BANK");
                        txt_bank_name.setText(bankName);
                        Utils.showLog("Raw_Response_BankName ", "-> " + bankName);
                    } else {
                        Utils.showLog("rawFor_BankName ", "notFound");
                    }

                    // The address is optional; when it is absent the label keeps whatever state
                    // the watcher or an earlier reply left.
                    if (response.has("ADDRESS")) {
                        Utils.showLog("Raw_Response_Has ", "ADDRESS");
                        String branch = response.optString("ADDRESS");
                        txt_bank_address.setVisibility(View.VISIBLE);
                        txt_bank_address.setText(branch);

                        Utils.showLog("Raw_Response_ADDRESS ", "-> " + branch);
                    } else {
                        Utils.showLog("rawFor_ADDRESS ", "notFound");
                    }
                } else {
                    // A non-200 status clears both labels and hides the address, so no earlier
                    // bank stays on screen.
                    Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                    txt_bank_name.setText("");
                    txt_bank_address.setVisibility(View.GONE);
                    txt_bank_address.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles replies to callBankAccNumberApi and bankApiTwoVerification for slot accountType. The
     * service result arrives as a JSON string under "response" beside a top-level "Message". A 200
     * reply with status "Success" and message "Verified" puts a tick on the field and, when the
     * slot's flag is 1, opens the next row with a new entry and the first "Saving" type. "Success"
     * without "Verified" opens dialogConfirm, while 300 or 400 draws a cross, sets the flag to 0
     * and shows the service message.
     */
    private void responseBankAccNumberVolley(JSONObject jsonObject, int accountType) {
        try {
            // The inner object arrives as a string, so it is parsed a second time.
            String response = jsonObject.getString("response");
            JSONObject jsonObjectResponse = new JSONObject(response);
            int status_code = jsonObjectResponse.getInt("status_code");
            // Read before the status test, so a reply without "Message" throws into the catch even
            // when it is verified.
            String msg = jsonObject.getString("Message");
            if (status_code == 200) {
                String status = jsonObjectResponse.getString("status");
                String message = jsonObjectResponse.getString("message");
                if (status.equals("Success")) {
                    // Compared without regard to case here, while the status must equal "Success"
                    // exactly.
                    if (message.equalsIgnoreCase("Verified")) {
                        if (accountType == 1) {
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                            // Example: addAccountMore set flag 1 for slot one, so a Verified reply
                            // shows row two, inserts TempAccountType(1, ...) at index 1 and
                            // selects the first type whose details contain "Saving". A check
                            // started from Done (flag 0) or Next (flag 2) only gets the tick.
                            if (checkBankAcCNumber1 == 1) {
                                layout_bank_account_two.setVisibility(View.VISIBLE);
                                // Needs at least one entry already in the list; the new entry
                                // takes index 1 and shifts any entry that was there to the right.
                                tempAccuntList.add(1, new TempAccountType(1, null, null, null, false));

                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        // A substring match on the details text. The first match
                                        // wins and sets both the type field and the spinner
                                        // position.
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypetwo = accountTypeArrayList.get(i);
                                            if (tempAccuntList.size() >= 2)
                                                tempAccuntList.get(1).setAccountType(accountTypetwo.getDetails());
                                            spinner_account_bank_type_two.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 2) {
                            // Slot two: the tick, then row three opens only for flag 1, with entry
                            // 2 and the "Saving" type for spinner three.
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                            if (checkBankAcCNumber2 == 1) {
                                layout_bank_account_three.setVisibility(View.VISIBLE);
                                tempAccuntList.add(2, new TempAccountType(2, null, null, null, false));

                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypeThree = accountTypeArrayList.get(i);
                                            if (tempAccuntList.size() >= 3)
                                                tempAccuntList.get(2).setAccountType(accountTypeThree.getDetails());
                                            spinner_account_bank_type_three.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 3) {
                            // Slot three: the same steps for row four and entry 3.
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                            if (checkBankAcCNumber3 == 1) {
                                layout_bank_account_fourth.setVisibility(View.VISIBLE);
                                tempAccuntList.add(3, new TempAccountType(3, null, null, null, false));

                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypeFour = accountTypeArrayList.get(i);
                                            if (tempAccuntList.size() >= 4)
                                                tempAccuntList.get(3).setAccountType(accountTypeFour.getDetails());
                                            spinner_account_bank_type_fourth.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 4) {
                            // Slot four: the same steps for row five and entry 4.
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);

                            if (checkBankAcCNumber4 == 1) {
                                layout_bank_account_fifth.setVisibility(View.VISIBLE);
                                tempAccuntList.add(4, new TempAccountType(4, null, null, null, false));

                                if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                    for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                        if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                            accountTypeFive = accountTypeArrayList.get(i);
                                            if (tempAccuntList.size() >= 5)
                                                tempAccuntList.get(4).setAccountType(accountTypeFive.getDetails());
                                            spinner_account_bank_type_fifth.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (accountType == 5) {
                            // Slot five has no row after it, so it only gets the tick, whatever
                            // its flag holds.
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        }
                    } else
                        dialogConfirm(mActivity, msg, accountType);
                } else {
                    // When status is not "Success" under a 200 code, the row is marked incorrect
                    // and its flag is cleared, so the next row is not revealed.
                    if (accountType == 1) {
                        checkBankAcCNumber1 = 0;
                        edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);

                        if (checkBankAcCNumber1 == 1) {
                            layout_bank_account_two.setVisibility(View.VISIBLE);
                            tempAccuntList.add(1, new TempAccountType(1, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypetwo = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 2)
                                            tempAccuntList.get(1).setAccountType(accountTypetwo.getDetails());
                                        spinner_account_bank_type_two.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 2) {
                        checkBankAcCNumber2 = 0;
                        edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        if (checkBankAcCNumber2 == 1) {
                            layout_bank_account_three.setVisibility(View.VISIBLE);
                            tempAccuntList.add(2, new TempAccountType(2, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypeThree = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 3)
                                            tempAccuntList.get(2).setAccountType(accountTypeThree.getDetails());
                                        spinner_account_bank_type_three.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 3) {
                        checkBankAcCNumber3 = 0;
                        edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);

                        if (checkBankAcCNumber3 == 1) {
                            layout_bank_account_fourth.setVisibility(View.VISIBLE);
                            tempAccuntList.add(3, new TempAccountType(3, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypeFour = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 4)
                                            tempAccuntList.get(3).setAccountType(accountTypeFour.getDetails());
                                        spinner_account_bank_type_fourth.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 4) {
                        checkBankAcCNumber4 = 0;
                        edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);

                        if (checkBankAcCNumber4 == 1) {
                            layout_bank_account_fifth.setVisibility(View.VISIBLE);
                            tempAccuntList.add(4, new TempAccountType(4, null, null, null, false));

                            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                                        accountTypeFive = accountTypeArrayList.get(i);
                                        if (tempAccuntList.size() >= 5)
                                            tempAccuntList.get(4).setAccountType(accountTypeFive.getDetails());
                                        spinner_account_bank_type_fifth.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (accountType == 5) {
                        checkBankAcCNumber5 = 0;
                        edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            } else if (status_code == 300 || status_code == 400) {
                // Status codes other than 200, 300 and 400 leave the slot exactly as it was, flag
                // included.
                if (accountType == 1) {
                    checkBankAcCNumber1 = 0;
                    edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 2) {
                    checkBankAcCNumber2 = 0;
                    edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 3) {
                    checkBankAcCNumber3 = 0;
                    edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 4) {
                    checkBankAcCNumber4 = 0;
                    edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else if (accountType == 5) {
                    checkBankAcCNumber5 = 0;
                    edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                }

                // Shows the inner message, not the top-level Message that dialogConfirm uses.
                Utility.showDialogValidation(mActivity, jsonObjectResponse.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Retrofit form of responseCheckBankAccNumberOnlyVolley: it reads the raw body as a string,
     * then follows the same rules. An OkHttp body can be read only once, and a null body throws
     * into the catch.
     */
    private void responseCheckBankAccNumberOnly(Response<ResponseBody> result, int accountType) {
        try {
            String strResult = result.body().string();
            Utils.showLog("result", " " + strResult);

            JSONObject jsonObject = new JSONObject(strResult);
            String response = jsonObject.getString("response");
            JSONObject jsonObjectResponse = new JSONObject(response);
            int status_code = jsonObjectResponse.getInt("status_code");
            // Read only so that a reply without "Message" fails into the catch.
            jsonObject.getString("Message");
            if (status_code == 200) {
                String status = jsonObjectResponse.getString("status");
                String message = jsonObjectResponse.getString("message");
                // Under a 200 code, a status other than "Success" changes nothing. This differs
                // from responseBankAccNumberVolley, which marks the row incorrect in that case.
                if (status.equals("Success")) {
                    if (message.equalsIgnoreCase("Verified")) {
                        if (accountType == 1) {
                            // Flag 0 after a verified check means validationCheck will not send
                            // this slot again until its text changes.
                            checkBankAcCNumber1 = 0;
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 2) {
                            checkBankAcCNumber2 = 0;
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 3) {
                            checkBankAcCNumber3 = 0;
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 4) {
                            checkBankAcCNumber4 = 0;
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 5) {
                            checkBankAcCNumber5 = 0;
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        }
                    } else {
                        // A message other than "Verified" only draws the cross. The flag is left
                        // as it was, and no dialog opens, unlike responseBankAccNumberVolley.
                        if (accountType == 1)
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 2)
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 3)
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 4)
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 5)
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            } else if (status_code == 300 || status_code == 400) {
                // 300 or 400 only draws the cross: no message is shown and the flag does not
                // change.
                if (accountType == 1)
                    edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 2)
                    edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 3)
                    edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 4)
                    edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 5)
                    edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles replies to the queued saved-account checks, never opening rows or dialogs. Verified
     * gives a tick and flag 0. Any other message, or a 300 or 400 code, gives a cross and leaves
     * the flag alone. The setText calls in setAccountUpdationData have already reset every flag to
     * -1, so a slot that fails here is sent again by the next validationCheck.
     */
    private void responseCheckBankAccNumberOnlyVolley(JSONObject jsonObject, int accountType) {

        try {
            String response = jsonObject.getString("response");
            JSONObject jsonObjectResponse = new JSONObject(response);
            int status_code = jsonObjectResponse.getInt("status_code");
            jsonObject.getString("Message");
            if (status_code == 200) {
                String status = jsonObjectResponse.getString("status");
                String message = jsonObjectResponse.getString("message");
                if (status.equals("Success")) {
                    if (message.equalsIgnoreCase("Verified")) {
                        if (accountType == 1) {
                            // Example: saved slot two replies Success and Verified, so it gets a
                            // tick and flag 0, and pressing Next does not check it again.
                            checkBankAcCNumber1 = 0;
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 2) {
                            checkBankAcCNumber2 = 0;
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 3) {
                            checkBankAcCNumber3 = 0;
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 4) {
                            checkBankAcCNumber4 = 0;
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        } else if (accountType == 5) {
                            checkBankAcCNumber5 = 0;
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                        }
                    } else {
                        if (accountType == 1)
                            edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 2)
                            edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 3)
                            edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 4)
                            edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        else if (accountType == 5)
                            edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                }
            } else if (status_code == 300 || status_code == 400) {
                if (accountType == 1)
                    edt_account_number_0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 2)
                    edt_account_number_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 3)
                    edt_account_number_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 4)
                    edt_account_number_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                else if (accountType == 5)
                    edt_account_number_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Fills the bank account, account type, holding mode and depository fields from the
    // client's saved details and sends a bank validation request for each filled account.
    private void setAccountUpdationData(ClientCreationBean clientCreationBean) {

        // Carries only the saved code, for the indexOf lookup below. indexOf uses
        // AccountType.equals, so the spinner finds a list entry only if that equality depends on
        // the code.
        AccountType accountTypeONe = new AccountType();
        // When no type is saved for slot one, entry 0 is created as the default and box 1 is
        // selected, as for a new client.
        if(clientCreationBean.getClientMasterMFD()!=null && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE1())){
            tempAccuntList.add(0,new TempAccountType(0,null,null,null,true));
            checkbox_bank_account_1.setSelected(true);
            accountTypeOne = accountTypeArrayList.get(1);
            if (tempAccuntList.size() >= 1) {
                tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());
            }
            spinner_account_bank_type_one.setSelection(4);
        }

        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeONe.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE1());
        }

        if (!TextUtils.isEmpty(accountTypeONe.getCode())) {
            // indexOf returns -1 when no entry is equal.
            int acsearch = accountTypeArrayList.indexOf(accountTypeONe);
            spinner_account_bank_type_one.setSelection(acsearch);
        }else{
            spinner_account_bank_type_one.setSelection(4);
        }

        // Slot one's saved number and IFSC code become entry 0, with its default flag taken from
        // DEFAULTBLANKFLAG1, which must be non-null for equals to run.
        if(clientCreationBean.getClientMasterMFD()!=null){
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO1())
                    && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1())){
                tempAccuntList.add(0,new TempAccountType(0,clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE1(),clientCreationBean.getClientMasterMFD().getCLIENTACCNO1(),clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1(),clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG1().equals("Y")));
            }


        }

        // Slots two to five each select their saved type, or position 1 when no type is saved.
        AccountType accountTypeTwo = new AccountType();

        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeTwo.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE2());
        }
        if (!TextUtils.isEmpty(accountTypeTwo.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeTwo);
            spinner_account_bank_type_two.setSelection(acsearch);
        }else{
            spinner_account_bank_type_two.setSelection(1);
        }


        AccountType accountTypeThird = new AccountType();

        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeThird.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE3());
        }
        if (!TextUtils.isEmpty(accountTypeThird.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeThird);
            spinner_account_bank_type_three.setSelection(acsearch);
        }else{
            spinner_account_bank_type_three.setSelection(1);
        }


        AccountType accountTypeFourth = new AccountType();
        if(clientCreationBean.getClientMasterMFD()!=null) {
            accountTypeFourth.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE4());
        }
        if (!TextUtils.isEmpty(accountTypeFourth.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeFourth);
            spinner_account_bank_type_fourth.setSelection(acsearch);
        }else{
            spinner_account_bank_type_fourth.setSelection(1);
        }

        AccountType accountTypeFifth = new AccountType();
        if(clientCreationBean.getClientMasterMFD()!=null){
         accountTypeFifth.setCode(clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE5());
        }
        if (!TextUtils.isEmpty(accountTypeFifth.getCode())) {
            int acsearch = accountTypeArrayList.indexOf(accountTypeFifth);
            spinner_account_bank_type_fifth.setSelection(acsearch);
        }else{
            spinner_account_bank_type_fifth.setSelection(1);
        }

        // MICR numbers are copied from the saved client only for slots whose AccountType field has
        // a code other than empty or "-1". Those fields hold what the spinner handlers or init
        // set, not the codes read just above.
        if(clientCreationBean.getClientMasterMFD()!=null){
            clientMasterMFD.setCLIENTMICRNO1(TextUtils.isEmpty(accountTypeOne.getCode()) || accountTypeOne.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO1());
            clientMasterMFD.setCLIENTMICRNO2(TextUtils.isEmpty(accountTypetwo.getCode()) || accountTypetwo.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO2());
            clientMasterMFD.setCLIENTMICRNO3(TextUtils.isEmpty(accountTypeThree.getCode()) || accountTypeThree.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO3());
            clientMasterMFD.setCLIENTMICRNO4(TextUtils.isEmpty(accountTypeFour.getCode()) || accountTypeFour.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO4());
            clientMasterMFD.setCLIENTMICRNO5(TextUtils.isEmpty(accountTypeFive.getCode()) || accountTypeFive.getCode().equals("-1")?
                    "" : clientCreationBean.getClientMasterMFD().getCLIENTMICRNO5());

        }

        if (clientCreationBean.getClientMasterMFD() != null) {
            // Setting these texts fires the account watchers, which reset every checkBankAcCNumber
            // flag to -1 and clear the icons, so the queued checks below start from -1.
            edt_account_number_0.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO1()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO1());
            edt_account_number_1.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO2()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO2());
            edt_account_number_2.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO3()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO3());
            edt_account_number_3.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO4()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO4());
            edt_account_number_4.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO5()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTACCNO5());


            // These texts also fire the IFSC watchers, but at this point no slot's editing flag
            // has been turned on, so they do nothing.
            edt_ifce_code_0.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
            edt_ifce_code_1.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2());
            edt_ifce_code_2.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3());
            edt_ifce_code_3.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4());
            edt_ifce_code_4.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5());
// When offline, nothing is queued; validationCheck sends the checks later, since each flag is
// still -1.
if (Common.isNetworkAvailable(mActivity)) {
    // length() needs non-null IFSC and number values for every slot, and a slot is queued only
    // when both are non-empty.
    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO1().length() > 0) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Queued checks send the saved CLIENTAPPNAME1 rather than step one's name, which
            // callBankAccNumberApi uses.
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO1());
            jsonObject.put("BankNo", 1);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            // The tag and body are queued here. The queued requests are sent one at a time, each
            // after the reply to the one before, so the tag always matches the reply.
            pendingCheckApis.add(Api.bankAccNo1ApiCheck1);
            pendingCheckBodies.add(jsonObject.toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Slots two to five are queued the same way, in slot order, so replies are handled in that
    // order.
    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO2().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO2());
            jsonObject.put("BankNo", 2);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            pendingCheckApis.add(Api.bankAccNo1ApiCheck2);
            pendingCheckBodies.add(jsonObject.toString());




        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO3().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO3());
            jsonObject.put("BankNo", 3);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            pendingCheckApis.add(Api.bankAccNo1ApiCheck3);
            pendingCheckBodies.add(jsonObject.toString());






        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO4().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO4());
            jsonObject.put("BankNo", 4);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            pendingCheckApis.add(Api.bankAccNo1ApiCheck4);
            pendingCheckBodies.add(jsonObject.toString());





        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    if (clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5().length() > 0 && clientCreationBean.getClientMasterMFD().getCLIENTACCNO5().length() > 0) {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            jsonObject.put("PhoneNo", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCMMOBILE());
            jsonObject.put("IFSC", clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5());
            jsonObject.put("BankAccountNo", clientCreationBean.getClientMasterMFD().getCLIENTACCNO5());
            jsonObject.put("BankNo", 5);
            jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            pendingCheckApis.add(Api.bankAccNo1ApiCheck5);
            pendingCheckBodies.add(jsonObject.toString());



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Sends the first queued check. Each reply that reaches onSuccessResponse, or error that
    // reaches onErrorResponse, then sends the next one.
    sendNextPendingCheck();
}

           // Row one's visibility is not touched here; only its bank labels are fetched when a
           // saved IFSC code exists.
           if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1())){
               getBankIFSCInfo(edt_ifce_code_0, txt_bank_name_0, txt_bank_address_0,clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
           }

            // A saved slot needs both a number and an IFSC code to get its row, an entry and a
            // bank lookup; the field texts were set above either way.
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO2()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2())) {
                layout_bank_account_two.setVisibility(View.VISIBLE);
                // ArrayList.add(index, element) throws when index is greater than the current
                // size, so each insert position is capped at the size. For example, accounts in
                // slots one and three only give a size of 1 when slot three is added, so it goes
                // in at index 1.
                // getDEFAULTBLANKFLAG2 to getDEFAULTBLANKFLAG5 must be non-null.
                tempAccuntList.add(Math.min(1, tempAccuntList.size()), new TempAccountType(1, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE2(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO2(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG2().equals("Y")));
                // Lookups for different slots run side by side, and each writes only its own
                // slot's views.
                getBankIFSCInfo(edt_ifce_code_1, txt_bank_name_1, txt_bank_address_1, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE2());
            }

            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO3()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3())) {
                layout_bank_account_three.setVisibility(View.VISIBLE);
                // Slot three's entry is capped at the current size in the same way as slot two's.
                tempAccuntList.add(Math.min(2, tempAccuntList.size()), new TempAccountType(2, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE3(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO3(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG3().equals("Y")));
                getBankIFSCInfo(edt_ifce_code_2, txt_bank_name_2, txt_bank_address_2, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE3());
            }
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO4()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4())) {
                layout_bank_account_fourth.setVisibility(View.VISIBLE);
                tempAccuntList.add(Math.min(3, tempAccuntList.size()), new TempAccountType(3, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE4(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO4(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG4().equals("Y")));
                getBankIFSCInfo(edt_ifce_code_3, txt_bank_name_3, txt_bank_address_3, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE4());
            }
            if(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTACCNO5()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5())) {
                layout_bank_account_fifth.setVisibility(View.VISIBLE);
                tempAccuntList.add(Math.min(4, tempAccuntList.size()), new TempAccountType(4, clientCreationBean.getClientMasterMFD().getCLIENTACCTYPE5(), clientCreationBean.getClientMasterMFD().getCLIENTACCNO5(), clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5(), clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG5().equals("Y")));
                getBankIFSCInfo(edt_ifce_code_4, txt_bank_name_4, txt_bank_address_4, clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE5());
            }
            // Only the first slot flagged "Y" gets its box selected. Entries take their default
            // from each slot's own flag with an exact "Y" match, while the boxes compare without
            // regard to case.
            if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG1().equalsIgnoreCase("Y")) {
                checkbox_bank_account_1.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG2().equalsIgnoreCase("Y")) {
                checkbox_bank_account_2.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG3().equalsIgnoreCase("Y")) {
                checkbox_bank_account_3.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG4().equalsIgnoreCase("Y")) {
                checkbox_bank_account_4.setSelected(true);
            }
            else if(clientCreationBean.getClientMasterMFD().getDEFAULTBLANKFLAG5().equalsIgnoreCase("Y")) {
                checkbox_bank_account_5.setSelected(true);
            }
            // Client type "P", compared without regard to case, keeps Physical. Anything else
            // selects Demat and fills the IDs from the CDSL pair when the default DP is "CDSL",
            // otherwise from the NSDL pair.
            if (clientCreationBean.getClientMasterMFD().getCLIENTTYPE().equalsIgnoreCase("P"))
                spinner_holding_mode.setSelection(0);
            else {
            spinner_holding_mode.setSelection(1);
        // The matching box is only selected, not checked, and the selected state is what
        // validationCheck and getValueFromValidation read.
        if(clientCreationBean.getClientMasterMFD().getCLIENTDEFAULTDP().equalsIgnoreCase("CDSL")) {
            checkbox_cdsl.setSelected(true);
            edt_client_id.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCDSLCLTID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTCDSLCLTID());
            edt_dpid.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCDSLDPID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTCDSLDPID());
        } else {
            checkbox_ndsl.setSelected(true);
            edt_client_id.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNSDLCLTID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNSDLCLTID());
            edt_dpid.setText(TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTNSDLDPID()) ? "" : clientCreationBean.getClientMasterMFD().getCLIENTNSDLDPID());
        }
    }
        }





    }

    /**
     * Unchecks the four boxes passed in. For each box whose checked state actually changes, its
     * own change listener runs as well.
     */
    private void setSpinnerCheckedValue(CheckBox holder1, CheckBox holder2, CheckBox holder3, CheckBox holder4) {
        holder1.setChecked(false);
        holder2.setChecked(false);
        holder3.setChecked(false);
        holder4.setChecked(false);
    }


    /**
     * Attaches a database-backed suggestion adapter to each of the five IFSC fields. Views are
     * found by building the names "edt_ifce_code_" plus the loop index, and the matching name and
     * address labels the same way. An unknown name makes getIdentifier return 0 and findViewById
     * null. Picking a suggestion fills the labels from the BANK and ADDRESS columns and stores the
     * MICR column in the matching CLIENTMICRNO field.
     */
    private void setUpAutoCompleteIfscTextView() {

        // One cursor is shared by all five adapters.
        Cursor productNameCursor = databaseManager.readIFSCfromDb(null);

        /* one IFSC field per bank account slot */
        for (int i = 0; i < 5; i++) {

            // The cast requires each IFSC view to be a CustomRobotoRegularAutoCompleteTextview;
            // any other type throws ClassCastException here.
            CustomRobotoRegularAutoCompleteTextview mAutoCompleteTextView = (CustomRobotoRegularAutoCompleteTextview) mActivity.findViewById(getResources().getIdentifier("edt_ifce_code_" + i, "id", mActivity.getPackageName()));

            final CustomRobotoRegularTextView finalMBankNameTextView = (CustomRobotoRegularTextView) mActivity.findViewById(getResources().getIdentifier("txt_bank_name_" + i, "id", mActivity.getPackageName()));

            final CustomRobotoRegularTextView finalMBankAddressTextView = (CustomRobotoRegularTextView) mActivity.findViewById(getResources().getIdentifier("txt_bank_address_" + i, "id", mActivity.getPackageName()));

            final BankDetailsListAdapter mBankListAdapter = new BankDetailsListAdapter(mActivity, productNameCursor);
            mAutoCompleteTextView.setAdapter(mBankListAdapter);
            finalMBankNameTextView.setVisibility(View.GONE);
            finalMBankAddressTextView.setVisibility(View.GONE);
            // Copied into a final variable so the click listener knows its slot; the listener's
            // own i is the clicked row.
            final int finalI = i;
            mAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Cursor cursor = (Cursor) mBankListAdapter.getItem(i);
                    finalMBankNameTextView.setVisibility(View.VISIBLE);
                    finalMBankAddressTextView.setVisibility(View.VISIBLE);
                    finalMBankNameTextView.setText(cursor.getString(cursor.getColumnIndex("BANK")));
                    finalMBankAddressTextView.setText(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                    // Index 0 maps to CLIENTMICRNO1, one above the index, like the other slot
                    // pairings in this class.
                    if (finalI == 0) {
                        clientMasterMFD.setCLIENTMICRNO1(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 1) {
                        clientMasterMFD.setCLIENTMICRNO2(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 2) {
                        clientMasterMFD.setCLIENTMICRNO3(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 3) {
                        clientMasterMFD.setCLIENTMICRNO4(cursor.getString(cursor.getColumnIndex("MICR")));
                    } else if (finalI == 4) {
                        clientMasterMFD.setCLIENTMICRNO5(cursor.getString(cursor.getColumnIndex("MICR")));
                    }
                }
            });
            mAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Emptying the field hides both labels; the MICR number stored by an earlier
                    // pick is kept.
                    if (editable.length() == 0) {
                        finalMBankNameTextView.setVisibility(View.GONE);
                        finalMBankAddressTextView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Checks only step one's data, not this page. It fails with a dialog when the full name is
     * empty, otherwise when the mobile is empty. Both getters must return non-null values, and
     * page 0 must be registered with the pager's adapter.
     */
    private boolean validated() {
        boolean isValid = false;

        AccountCreationAdapter accountCreationAdapter = (AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter();
        StepOneAccountCreationFragment oneAccountCreationFragment = (StepOneAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(0);

        String clientFullName = oneAccountCreationFragment.getClientFullName(); // client name

        if (clientFullName.isEmpty()) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.full_name));
            isValid = false;
        } else if (oneAccountCreationFragment.getMobile().isEmpty()) { // client mobile
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.mobile));
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * In update mode, flags slot one's IFSC code and account number when empty, and shows or hides
     * the header to match. A present field clears its error flag for good, since nothing sets
     * these flags back to true. The IFSC watcher added at the end clears that error on any later
     * edit; each call adds one more such watcher.
     */
    private void validationForEdit() {
        try {
            boolean hasIfscError;
            // A null field goes to the else branch, which clears the error as if the field were
            // filled.
            if (edt_ifce_code_0 != null && TextUtils.isEmpty(edt_ifce_code_0.getText().toString())) {
                tlIFSC.setError(getString(R.string.please_enter_ifsc_code));
                hasIfscError = true;
            } else {
                tlIFSC.setError(null);
                isIFSCError = false;
                hasIfscError = false;
            }

            boolean hasAccountError;
            if (edt_account_number_0 != null && TextUtils.isEmpty(edt_account_number_0.getText().toString())) {
                tlAccountNumber.setError(getString(R.string.please_enter_account_number));
                hasAccountError = true;
            } else {
                tlAccountNumber.setError(null);
                isAccountError = false;
                hasAccountError = false;
            }

            // The header is shown here if either field is empty and hidden if both are filled;
            // after that, handleHeaderError can only hide it.
            if (hasIfscError || hasAccountError) {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }

            edt_ifce_code_0.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (tlIFSC != null) {
                        tlIFSC.setError(null);
                    }
                    isIFSCError = false;
                    handleHeaderError();
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks the last visible slot so its reply can open the next row. The shown rows choose the
     * slot: only row one shown checks slot one, rows one and two shown check slot two, and so on.
     * The flag is set to 1 before the call, which lets responseBankAccNumberVolley open the
     * following row on a Verified reply. Nothing is sent unless the IFSC code has exactly 11
     * characters, a number is present and the network is up.
     */
    @OnClick(R.id.layout_add_more_account)
    public void addAccountMore() {

        Utils.showLog("StepOneData_stepFour", "-> Name :" + ((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTAPPNAME1());
        // A press within 3000 ms of mLastClickTime is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        if (validated()) {
            // isShown() is false for a row whose own or ancestor visibility hides it, or that is
            // detached, so this chain only picks correctly while the page is on screen.
            if (layout_bank_account_one.isShown() && !layout_bank_account_two.isShown()) {
                String accountNumber = edt_account_number_0.getText().toString();

                if (edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber1 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_0.getText().toString(), 1);
                }

            } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && !layout_bank_account_three.isShown()) {

                String accountNumber = edt_account_number_1.getText().toString();

                if (edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber2 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_1.getText().toString(), 2);
                }


            } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown() && !layout_bank_account_fourth.isShown()) {

                String accountNumber = edt_account_number_2.getText().toString();

                if (edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber3 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_2.getText().toString(), 3);
                }

            } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown() && layout_bank_account_fourth.isShown() && !layout_bank_account_fifth.isShown()) {

                String accountNumber = edt_account_number_3.getText().toString();

                if (edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber4 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_3.getText().toString(), 4);
                }
            } else {

                // Reached when all five rows are shown, or when row one is not: slot five is
                // checked, and the dialog below appears whether or not a check was sent.
                String accountNumber = edt_account_number_4.getText().toString();

                if (edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0 && accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)) {
                    checkBankAcCNumber5 = 1;
                    callBankAccNumberApi(accountNumber, edt_ifce_code_4.getText().toString(), 5);
                }
                Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_number_account));
            }
        }

    }

    /**
     * Moves the pager back to index 2 without copying this page's fields into the client record.
     */
    @OnClick(R.id.btn_back)

    public void backEvent() {
        ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(2);
    }

    /**
     * Reads step one's full name on each call, so any later edit there reaches the requests sent
     * from here.
     */
    public String getName() {
        AccountCreationAdapter accountCreationAdapter = (AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter();
        StepOneAccountCreationFragment oneAccountCreationFragment = (StepOneAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(0);

        return oneAccountCreationFragment.getClientFullName();
    }

    /**
     * Copies this page into the activity's client record. A slot's account type code is written
     * only when its number is non-empty and the code is neither empty nor "-1"; numbers and IFSC
     * codes are written as typed. The default flag is "Y" for a selected box, "N" for a filled
     * slot with a valid type, and "" otherwise. Physical blanks every depository field, while
     * Demat writes the IDs to the CDSL pair when that box is selected, else to the NSDL pair.
     */
    @Override
    public void getValueFromValidation() {
        // mfd and the clientMasterMFD field normally hold the same object, taken from the activity
        // in onActivityCreated. The MICR lines below therefore keep a slot's stored number when
        // its type code is valid and blank it otherwise.
        ClientMasterMFD mfd = ((AccountCreationActivity) mActivity).clientMasterMFD;
        // Example: slot two with a typed number, type code "-1" and box 2 not selected gets type
        // "" and default flag "". With a valid code it would get that code and "N" instead.
        mfd.setCLIENTACCTYPE1(edt_account_number_0.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? accountTypeOne.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE2(edt_account_number_1.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypetwo.getCode()) && !accountTypetwo.getCode().equals("-1") ? accountTypetwo.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE3(edt_account_number_2.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeThree.getCode()) && !accountTypeThree.getCode().equals("-1") ? accountTypeThree.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE4(edt_account_number_3.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFour.getCode()) && !accountTypeFour.getCode().equals("-1") ? accountTypeFour.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCTYPE5(edt_account_number_4.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFive.getCode()) && !accountTypeFive.getCode().equals("-1") ? accountTypeFive.getCode() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO1(!TextUtils.isEmpty(edt_account_number_0.getText().toString()) ? edt_account_number_0.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO2(!TextUtils.isEmpty(edt_account_number_1.getText().toString()) ? edt_account_number_1.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO3(!TextUtils.isEmpty(edt_account_number_2.getText().toString()) ? edt_account_number_2.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO4(!TextUtils.isEmpty(edt_account_number_3.getText().toString()) ? edt_account_number_3.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTACCNO5(!TextUtils.isEmpty(edt_account_number_4.getText().toString()) ? edt_account_number_4.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE1(!TextUtils.isEmpty(edt_ifce_code_0.getText().toString()) ? edt_ifce_code_0.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE2(!TextUtils.isEmpty(edt_ifce_code_1.getText().toString()) ? edt_ifce_code_1.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE3(!TextUtils.isEmpty(edt_ifce_code_2.getText().toString()) ? edt_ifce_code_2.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE4(!TextUtils.isEmpty(edt_ifce_code_3.getText().toString()) ? edt_ifce_code_3.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNEFTIFSCCODE5(!TextUtils.isEmpty(edt_ifce_code_4.getText().toString()) ? edt_ifce_code_4.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG1(checkbox_bank_account_1.isSelected() ? "Y" : edt_account_number_0.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG2(checkbox_bank_account_2.isSelected() ? "Y" : edt_account_number_1.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypetwo.getCode()) && !accountTypetwo.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG3(checkbox_bank_account_3.isSelected() ? "Y" : edt_account_number_2.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeThree.getCode()) && !accountTypeThree.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG4(checkbox_bank_account_4.isSelected() ? "Y" : edt_account_number_3.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFour.getCode()) && !accountTypeFour.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setDEFAULTBLANKFLAG5(checkbox_bank_account_5.isSelected() ? "Y" : edt_account_number_4.getText().toString().length() > 0 && !TextUtils.isEmpty(accountTypeFive.getCode()) && !accountTypeFive.getCode().equals("-1") ? "N" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO1(!TextUtils.isEmpty(accountTypeOne.getCode()) && !accountTypeOne.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO1() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO2(!TextUtils.isEmpty(accountTypetwo.getCode()) && !accountTypetwo.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO2() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO3(!TextUtils.isEmpty(accountTypeThree.getCode()) && !accountTypeThree.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO3() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO4(!TextUtils.isEmpty(accountTypeFour.getCode()) && !accountTypeFour.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO4() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTMICRNO5(!TextUtils.isEmpty(accountTypeFive.getCode()) && !accountTypeFive.getCode().equals("-1") ? clientMasterMFD.getCLIENTMICRNO5() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTTYPE(accountHoldingType.equalsIgnoreCase("Physical") ? "P" : "D");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTDEFAULTDP(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_cdsl.isSelected() ? "CDSL" : checkbox_ndsl.isSelected() ? "NSDL" : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCDSLDPID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_cdsl.isSelected() ? edt_dpid.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCDSLCLTID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_cdsl.isSelected() ? edt_client_id.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNSDLDPID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_ndsl.isSelected() ? edt_dpid.getText().toString() : "");
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNSDLCLTID(accountHoldingType.equalsIgnoreCase("Physical") ? "" : checkbox_ndsl.isSelected() ? edt_client_id.getText().toString() : "");
    }

    /**
     * Moves past this page once step one and this page pass. validated and validationCheck run
     * first, and validationCheck may itself send one account check and return false, in which case
     * nothing is written and the pager stays. Only after both pass are the fields copied into the
     * client record. After that, either the last shown slot is checked with flag 2 or the pager
     * moves to index 4.
     */
    @OnClick(R.id.btn__next)
    public void nextEvent() {
	 // The same 3000 ms guard against mLastClickTime as addAccountMore uses.
	 if(SystemClock.elapsedRealtime() - mLastClickTime < 3000){
            Utils.showLog("Print", "Prevent");
            return;
        }

        Utility.keyboardhide(mActivity);
        if (validated()) {
            if (validationCheck()) {
                // Runs after validationCheck, which in Demat mode has already cleared slots two to
                // five, so only slot one reaches the client record in that mode.
                getValueFromValidation();
                if (layout_bank_account_one.isShown() && !layout_bank_account_two.isShown() && edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0 &&checkBankAcCNumber1==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_0.getText().toString();
                    // Offline, a matching branch sends nothing, and because the branches form an
                    // else-if chain the pager does not move either.
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        // 2 marks a check started from Next, so a Verified reply only adds the
                        // tick and opens no row.
                        checkBankAcCNumber1=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_0.getText().toString(), 1);
                    }
                } else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && !layout_bank_account_three.isShown() && edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0 &&checkBankAcCNumber2==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_1.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber2=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_1.getText().toString(), 2);
                    }
                }else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown()&& !layout_bank_account_fourth.isShown()  && edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0 &&checkBankAcCNumber3==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_2.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber3=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_2.getText().toString(), 3);
                    }
                }else if (layout_bank_account_one.isShown() && layout_bank_account_two.isShown() && layout_bank_account_three.isShown()&& layout_bank_account_fourth.isShown()&& !layout_bank_account_fifth.isShown()  && edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0 &&checkBankAcCNumber4==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_3.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber4=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_3.getText().toString(), 4);
                    }
                }
                else if ( edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0 &&checkBankAcCNumber5==-1) {
                    /**
                     * Check Bank account number validity.
                     */
                    String accountNumber = edt_account_number_4.getText().toString();
                    if (accountNumber.length() > 0 && Common.isNetworkAvailable(mActivity)){
                        checkBankAcCNumber5=2;
                        callBankAccNumberApi(accountNumber, edt_ifce_code_4.getText().toString(), 5);
                    }
                }else {
                    ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(4);
                }
            }
        }
    }


    /**
     * Binds the views, takes the shared client objects from the activity and builds the page.
     * Update mode fills the slots from saved data and then runs validationForEdit. A new client
     * instead gets one default entry for slot one, box 1 selected and the first "Saving" account
     * type. tempAccuntList is created anew each time this runs, so earlier entries are dropped.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() exists at this point because onCreateView has already returned the inflated
        // layout.
        ButterKnife.bind(this, getView());
        clientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        clientMasterMFD = ((AccountCreationActivity) mActivity).clientMasterMFD;
        databaseManager = DatabaseManager.getInstance(mActivity);
        // Capacity 5 matches the five slots; the list still starts empty.
        tempAccuntList = new ArrayList<>(5);
        // init must run before either branch below, since both use the spinners' type list and the
        // AccountType fields that init creates.
        init(getView());
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (clientCreationBean != null) {
                setAccountUpdationData(clientCreationBean);
                if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null) {
                    // getCLIENTCODE() must be non-null. The draft button appears only for client
                    // code "0".
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    else tvBtnDraft.setVisibility(View.GONE);
                }else tvBtnDraft.setVisibility(View.GONE);
            }
            // Runs even when no saved client exists, so slot one's empty fields are still flagged.
            validationForEdit();
        } else {
            // Entry 0 stands for slot one and starts as the default account, matching the selected
            // box 1.
            tempAccuntList.add(0,new TempAccountType(0,null,null,null,true));
            checkbox_bank_account_1.setSelected(true);
            if (accountTypeArrayList != null && accountTypeArrayList.size() > 0) {
                for (int i = 0; i < accountTypeArrayList.size(); i++) {
                    if (accountTypeArrayList.get(i).getDetails().contains("Saving")) {
                        accountTypeOne = accountTypeArrayList.get(i);
			            if(tempAccuntList.size() >= 1){
                            tempAccuntList.get(0).setAccountType(accountTypeOne.getDetails());
                        }
                        spinner_account_bank_type_one.setSelection(i);
                        break;
                    }
                }
            }
        }
    }
    /**
     * Runs after a failed request, and the api tag decides what to undo. A failed
     * callBankAccNumberApi request resets its slot's flag to -1, so the next validationCheck
     * retries it. A failed bankApiTwoVerification request changes nothing. A failed queued check
     * moves the queue on to the next one.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        if (api == Api.bankAccNo1Api1) {
            checkBankAcCNumber1 = -1;
        } else if (api == Api.bankAccNo1Api2) {
            checkBankAcCNumber2 = -1;
        } else if (api == Api.bankAccNo1Api3) {
            checkBankAcCNumber3 = -1;
        } else if (api == Api.bankAccNo1Api4) {
            checkBankAcCNumber4 = -1;
        } else if (api == Api.bankAccNo1Api5) {
            checkBankAcCNumber5 = -1;
        }
        // Without this step, one failed saved-account check would leave the rest of the queue
        // unsent.
        if (api != null && api.name().startsWith("bankAccNo1ApiCheck")) {
            sendNextPendingCheck();
        }
    }

    // Sends the next queued saved-account check, if any, and tags it as the request in flight.
    private void sendNextPendingCheck() {
        // api is set before sending so the reply handlers see this request's tag; an empty queue
        // leaves api unchanged.
        if (!pendingCheckApis.isEmpty()) {
            api = pendingCheckApis.remove(0);
            try {
                // A send that throws is only printed, and the next queued check then waits for
                // some other reply or error to call this method.
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/BankValidationAPI_S", pendingCheckBodies.remove(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Handles transport failures that come with an integer request code. The progress dialog is
     * dismissed first in every case, but the rest runs only for this fragment's activity. The five
     * account-number codes reset their slot's flag to -1 so it can be retried. The check-only
     * codes are just logged, and no code here advances the pending queue.
     */
    @Override
    public void onFailure(Throwable t, int request, Activity mContext) {
        Common.dismisDialog();
        if (mContext == mActivity) {
            switch (request) {
                case Constants.API_BANK_ACC_NUMBER1:
                    checkBankAcCNumber1 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER1-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER2:
                    checkBankAcCNumber2 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER2-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER3:
                    checkBankAcCNumber3 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER3-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER4:
                    checkBankAcCNumber4 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER4-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER5:
                    checkBankAcCNumber5 = -1;
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER5-->" + t.getMessage());
                    break;

                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_1:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_1-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_2:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_2-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_3:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_3-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_4:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_4-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_5:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_5-->" + t.getMessage());
                    break;
            }
        }
    }
    /**
     * Routes a reply by the api tag of the last request sent. Both bankAccNo1 and bankAccNo2 tags
     * go to responseBankAccNumberVolley for their slot, so an accepted name-mismatch reply can
     * tick the field or open the next row just as the first check does. Queued-check tags go to
     * the check-only handler and then send the next queued check.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        if (api == Api.bankAccNo1Api1) {
            responseBankAccNumberVolley(response, 1);
        } else if (api == Api.bankAccNo1Api2) {
            responseBankAccNumberVolley(response, 2);
        } else if (api == Api.bankAccNo1Api3) {
            responseBankAccNumberVolley(response, 3);
        } else if (api == Api.bankAccNo1Api4) {
            responseBankAccNumberVolley(response, 4);
        } else if (api == Api.bankAccNo1Api5) {
            responseBankAccNumberVolley(response, 5);
        }  else if (api == Api.bankAccNo2Api1) {
            responseBankAccNumberVolley(response, 1);
        } else if (api == Api.bankAccNo2Api2) {
            responseBankAccNumberVolley(response, 2);
        } else if (api == Api.bankAccNo2Api3) {
            responseBankAccNumberVolley(response, 3);
        } else if (api == Api.bankAccNo2Api4) {
            responseBankAccNumberVolley(response, 4);
        } else if (api == Api.bankAccNo2Api5) {
            responseBankAccNumberVolley(response, 5);
        } else if (api == Api.bankAccNo1ApiCheck1) {
            responseCheckBankAccNumberOnlyVolley(response, 1);
        } else if (api == Api.bankAccNo1ApiCheck2) {
            responseCheckBankAccNumberOnlyVolley(response, 2);
        } else if (api == Api.bankAccNo1ApiCheck3) {
            responseCheckBankAccNumberOnlyVolley(response, 3);
        } else if (api == Api.bankAccNo1ApiCheck4) {
            responseCheckBankAccNumberOnlyVolley(response, 4);
        } else if (api == Api.bankAccNo1ApiCheck5) {
            responseCheckBankAccNumberOnlyVolley(response, 5);
        }
        if (api != null && api.name().startsWith("bankAccNo1ApiCheck")) {
            sendNextPendingCheck();
        }
    }
    /**
     * Validates this page and starts at most one account check. It first copies each field's text
     * into the tempAccuntList entry at the same index, then checks the entries, the demat fields,
     * the Demat one-account rule and the IFSC lengths. Online, the first slot with an 11-character
     * IFSC code, a non-empty number and flag -1 gets flag 0 and a check, and the method returns
     * false. It returns true only when no slot needs a check, or when offline.
     */
    @Override
    public boolean validationCheck() {
        // Entry i is paired with field suffix i, so the pairing holds only while the entries sit
        // in slot order.
        for (int i = 0; i < tempAccuntList.size(); i++) {
            @SuppressLint("ResourceType")
            CustomRobotoRegularEdittextLength edt_account_number = mActivity.findViewById(getResources().getIdentifier("edt_account_number_" + i, "id", mActivity.getPackageName()));
            @SuppressLint("ResourceType")
            CustomRobotoRegularEditText edt_ifce_code = mActivity.findViewById(getResources().getIdentifier("edt_ifce_code_" + i, "id", mActivity.getPackageName()));
            tempAccuntList.get(i).setAccountNumber(edt_account_number.getText().toString());
            tempAccuntList.get(i).setAccountIfsc(edt_ifce_code.getText().toString());
        }
        if(!tempAccuntList.isEmpty()){
            for (int i=0;i<tempAccuntList.size();i++) {
                @SuppressLint("ResourceType") @SuppressWarnings("ResourceType")
                EditText edt_account_number = mActivity.findViewById(getResources().getIdentifier("edt_account_number_" + i, "id", mActivity.getPackageName()));
                @SuppressLint("ResourceType") @SuppressWarnings("ResourceType")
                EditText edt_ifsc_number = mActivity.findViewById(getResources().getIdentifier("edt_ifce_code_" + i, "id", mActivity.getPackageName()));
                // A default entry with a chosen type must also have a number and an IFSC code.
                // Both were just copied from the fields, so neither is null here.
                if (tempAccuntList.get(i).isAccountDefault()) {
                    if (!TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) && !tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                        if (tempAccuntList.get(i).isAccountDefault() || !TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) && !tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                            if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) || tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_account_first));
                                return false;
                            }
                            if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountNumber()) && tempAccuntList.get(i).getAccountNumber().equals("")) {
                                edt_account_number.requestFocus();
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_fill_account_first));
                                return false;
                            }
                            if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountIfsc()) && tempAccuntList.get(i).getAccountIfsc().equals("")) {
                                edt_ifsc_number.requestFocus();
                                Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_fill_account_first_ifsc));
                                return false;
                            }
                        }
                    }
                } else {
                    // A non-default entry needs a type, and its number and IFSC code must be both
                    // present or both missing; either one alone fails and focuses the IFSC field.
                    if (TextUtils.isEmpty(tempAccuntList.get(i).getAccountType()) || tempAccuntList.get(i).getAccountType().equals("Select Account Type")) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_account_first));
                        return false;
                    } else if ((!TextUtils.isEmpty(tempAccuntList.get(i).getAccountNumber()) || !tempAccuntList.get(i).getAccountNumber().equalsIgnoreCase(""))
                            && (TextUtils.isEmpty(tempAccuntList.get(i).getAccountIfsc()) || tempAccuntList.get(i).getAccountIfsc().equalsIgnoreCase(""))) {
                        edt_ifsc_number.requestFocus();
                        Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_fill_account_first_ifsc));
                        return false;
                    } else if ((TextUtils.isEmpty(tempAccuntList.get(i).getAccountNumber()) || tempAccuntList.get(i).getAccountNumber().equalsIgnoreCase(""))
                            && (!TextUtils.isEmpty(tempAccuntList.get(i).getAccountIfsc()) || !tempAccuntList.get(i).getAccountIfsc().equalsIgnoreCase(""))) {
                        edt_ifsc_number.requestFocus();
                        Utility.showDialogValidation(mActivity, getString(R.string.valid_step_four_fill_account_first_ifsc));
                        return false;
                    }
                }
            }
        }

        // Demat needs one depository box selected, then a DP ID, then a client ID, checked in that
        // order, with focus sent to the first missing field.
        if (!TextUtils.isEmpty(accountHoldingType) && accountHoldingType.equalsIgnoreCase("Demat")) {
            if (!checkbox_cdsl.isSelected() && !checkbox_ndsl.isSelected()) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.select_cdsl_ndsl));
                return false;
            } else if (TextUtils.isEmpty(edt_dpid.getText().toString())) {
                edt_dpid.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.demat_dpid));
                return false;
            } else if (TextUtils.isEmpty(edt_client_id.getText().toString())) {
                edt_client_id.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.demat_clientid));
                return false;
            }
        }
        // Demat also needs box 1 selected; passing this clears slots two to five through
        // onRefreshValueForDematAccount.
        if (!TextUtils.isEmpty(accountHoldingType) && accountHoldingType.equalsIgnoreCase("Demat")) {
            if (!checkbox_bank_account_1.isSelected()) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_four_demat_one_account));
                return false;
            } else {
                onRefreshValueForDematAccount();
            }
        }
        // Any non-empty IFSC code shorter than 11 characters shows the dialog and falls through to
        // the final return false; only the first short code is reported.
        if (!TextUtils.isEmpty(edt_ifce_code_0.getText().toString()) && edt_ifce_code_0.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_1.getText().toString()) && edt_ifce_code_1.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_2.getText().toString()) && edt_ifce_code_2.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_3.getText().toString()) && edt_ifce_code_3.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else if (!TextUtils.isEmpty(edt_ifce_code_4.getText().toString()) && edt_ifce_code_4.getText().toString().length() < 11) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_ifsc_11_character));
        } else {
            // Example: slots one and two are complete with flags -1. The first call sends slot one
            // and returns false. Once slot one's flag is no longer -1, the next call sends slot
            // two; an onErrorResponse for slot one puts it back to -1, so slot one is retried
            // first.
            if (Common.isNetworkAvailable(mActivity)) {
                if (edt_ifce_code_0.getText().toString().length() == 11 && edt_account_number_0.getText().toString().length() > 0 && checkBankAcCNumber1 == -1) {
                    checkBankAcCNumber1 = 0;
                    callBankAccNumberApi(edt_account_number_0.getText().toString(), edt_ifce_code_0.getText().toString(), 1);
                    return false;
                }
                if (edt_ifce_code_1.getText().toString().length() == 11 && edt_account_number_1.getText().toString().length() > 0 && checkBankAcCNumber2 == -1) {
                    checkBankAcCNumber2 = 0;
                    callBankAccNumberApi(edt_account_number_1.getText().toString(), edt_ifce_code_1.getText().toString(), 2);
                    return false;
                }
                if (edt_ifce_code_2.getText().toString().length() == 11 && edt_account_number_2.getText().toString().length() > 0 && checkBankAcCNumber3 == -1) {
                    checkBankAcCNumber3 = 0;
                    callBankAccNumberApi(edt_account_number_2.getText().toString(), edt_ifce_code_2.getText().toString(), 3);
                    return false;
                }
                if (edt_ifce_code_3.getText().toString().length() == 11 && edt_account_number_3.getText().toString().length() > 0 && checkBankAcCNumber4 == -1) {
                    checkBankAcCNumber4 = 0;
                    callBankAccNumberApi(edt_account_number_3.getText().toString(), edt_ifce_code_3.getText().toString(), 4);
                    return false;
                }
                if (edt_ifce_code_4.getText().toString().length() == 11 && edt_account_number_4.getText().toString().length() > 0 && checkBankAcCNumber5 == -1) {
                    checkBankAcCNumber5 = 0;
                    callBankAccNumberApi(edt_account_number_4.getText().toString(), edt_ifce_code_4.getText().toString(), 5);
                    return false;
                }
                return true;

            } else {
                // Offline, every check is skipped and the page passes.
                return true;
            }
        }
        return false;
    }

    /**
     * Draft saving skips every check on this page.
     */
    @Override
    public boolean validationCheckForDraft() {

        return true;
    }

    /**
     * Dismisses the progress dialog only for a reply tied to another activity; a reply for this
     * fragment's activity changes nothing here.
     */
    @Override
    public void onResponse(Response<ResponseBody> call, int request, Activity mContext) {
        if (mContext != mActivity) {
            Common.dismisDialog();
        }
    }

    @Override
    public void onError(Response<ResponseBody> call, int request, Activity mContext) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fourth_step_account, container, false);
    }


    /**
     * When the pager makes this page visible and its view already exists, scrolls to the step
     * header and focuses slot one's account number. Before the view exists, only the base class
     * records the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            scroll_layout.scrollTo(0, txt_step.getTop());
            edt_account_number_0.requestFocus();
        }
    }
}
