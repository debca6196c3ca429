/*
 * Runs one page of a multi-page account creation form: it collects occupation, source of wealth,
 * income slab, tax status and net worth for a main holder and for up to two further applicants.
 * When the activity is created, init loads each choice list from DatabaseManager, binds it to
 * three spinners, preselects a default entry and adds listeners that keep the matching
 * selected-model fields current; in update mode setAccountUpdationData then fills the page from
 * the stored ClientCreationBean. The public methods setHufTaxData, checkApplicant2Visibility,
 * checkApplicant3Visibility and refreshListDropdown let the host adjust the page afterwards. The
 * net worth inputs are shown, required and copied only when the tax status is "03". On Next the
 * page is validated, and getValueFromValidation writes every selection into the records held by
 * AccountCreationActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.IncomeTabAdapter;
import com.ralvodex.production.adapter.OccupationAdapter;
import com.ralvodex.production.adapter.SourceOfWealthAdapter;
import com.ralvodex.production.adapter.TaxStatusAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IncomeTab;
import com.ralvodex.production.model.Occupation;
import com.ralvodex.production.model.SourceOfWealth;
import com.ralvodex.production.model.TaxStatus;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Form page that extends ValidationBaseFragment, so it supplies validationCheck,
 * validationCheckForDraft and getValueFromValidation. It also acts as the click listener for the
 * three net worth date fields. Every write goes to fields of the host, which is cast to
 * AccountCreationActivity throughout, so this fragment must only ever be hosted by that activity.
 */
public class StepThreeAccountCreationFragment extends ValidationBaseFragment implements View.OnClickListener {

    /**
     * Moves the pager back one page without validating or saving anything on this page.
     */
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;

    /**
     * Validates this page, copies its values into the host and then moves the pager forward.
     */
    @BindView(R.id.btn__next)
    public CustomRobotoLightTextView btn__next;

    String giin_number = "";
    String drnfe_number = "";

    // ------------------------ view of only this fragment---------------------

    @BindView(R.id.spinner_occupation)
    public Spinner spinner_occupation;

    /**
     * Each choice list has three spinners, one for the main holder and one for each further
     * applicant, and all three share one adapter over one list.
     */
    @BindView(R.id.spinner_source_of_wealth)
    public Spinner spinner_source_of_wealth;

    @BindView(R.id.spinner_income_tab)
    public Spinner spinner_income_tab;

    @BindView(R.id.spinner_occupation_applicant2)
    public Spinner spinner_occupation_applicant2;

    @BindView(R.id.spinner_occupation_applicant3)
    public Spinner spinner_occupation_applicant3;


    //-------------applicant2 tab----------------------------------------------------
    @BindView(R.id.spinner_source_of_wealth_applicant2)
    public Spinner spinner_source_of_wealth_applicant2;

    @BindView(R.id.spinner_income_tab_applicant2)
    public Spinner spinner_income_tab_applicant2;

    @BindView(R.id.spinner_tax_status_applicant2)
    public Spinner spinner_tax_status_applicant2;

    //-------------applicant3 tab------------------------------------------------
    @BindView(R.id.spinner_source_of_wealth_applicant3)
    public Spinner spinner_source_of_wealth_applicant3;

    @BindView(R.id.spinner_income_tab_applicant3)
    public Spinner spinner_income_tab_applicant3;

    @BindView(R.id.spinner_tax_status_applicant3)
    public Spinner spinner_tax_status_applicant3;

    //---------------------ll applicant object--------------------
    @BindView(R.id.ll_applicant2)
    public LinearLayout ll_applicant2;

    @BindView(R.id.ll_applicant3)
    public LinearLayout ll_applicant3;

    // -------------------------------------------- Selected values of Main Account-----------------

    private Occupation occupation;
    /**
     * Selected models for the main holder. Each is replaced by the list entry at the chosen
     * position, either by the spinner listeners in init or by the preselection loops, and is read
     * in getValueFromValidation.
     */
    private SourceOfWealth sourceOfWealth;
    private IncomeTab incomeTab;


    // -------------------------------------------- Selected values of Applicant2-----------------

    private Occupation occupation_applicant2;
    /**
     * Selected models for applicant 2. They are read only when the host's master record has an
     * applicant 2 name.
     */
    private SourceOfWealth sourceOfWealth_applicant2;
    private IncomeTab incomeTab_applicant2;
    private TaxStatus taxStatus_applicant2;

    // -------------------------------------------- Selected values of Applicant3-----------------

    private Occupation occupation_applicant3;
    /**
     * Selected models for applicant 3. They are read only when the host's master record has an
     * applicant 3 name.
     */
    private SourceOfWealth sourceOfWealth_applicant3;
    private IncomeTab incomeTab_applicant3;
    private TaxStatus taxStatus_applicant3;

    /**
     * Lists loaded from DatabaseManager in init. Spinner positions index straight into these
     * lists, so the adapters must keep the same order.
     */
    private ArrayList<Occupation> occupationArrayList;
    private OccupationAdapter occupationAdapter;

    private ArrayList<SourceOfWealth> sourceOfWealthArrayList;
    private SourceOfWealthAdapter sourceOfWealthAdapter;

    private ArrayList<IncomeTab> incomeTabArrayList;
    private IncomeTabAdapter incomeTabAdapter;

    /**
     * Tax status choices, used only by the applicant 2 and applicant 3 spinners.
     * refreshListDropdown replaces its contents with a single entry.
     */
    private ArrayList<TaxStatus> taxStatusArrayList;
    private TaxStatusAdapter taxStatusAdapter;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private DatabaseManager databaseManager;
    /**
     * True while the applicant 2 panel is shown. validationCheck only requires applicant 2 net
     * worth values while this is true.
     */
    private boolean isApplicant2 = false;
    /**
     * True while the applicant 3 panel is shown. validationCheck only requires applicant 3 net
     * worth values while this is true.
     */
    private boolean isApplicant3 = false;

    /**
     * Fragment tag used when showing the date picker dialog.
     */
    public static final String DATEPICKER_TAG = "datepicker";

    /**
     * Net worth panels, one per person. setHufTaxData shows them for tax status "03" and hides
     * them for any other value.
     */
    @BindView(R.id.llHufLayouts)
    LinearLayout llHufLayouts;

    @BindView(R.id.llHufLayouts_app2)
    LinearLayout llHufLayouts_app2;

    @BindView(R.id.llHufLayouts_app3)
    LinearLayout llHufLayouts_app3;

    /**
     * Shows the inline net worth error that validationForEdit sets and that text edits clear.
     */
    @BindView(R.id.tlNetWorth)
    TextInputLayout tlNetWorth;

    /**
     * Net worth amounts. They are copied trimmed into the upload records, but only when the tax
     * status is "03".
     */
    @BindView(R.id.edt_net_worth)
    CustomRobotoRegularEdittextLength edt_net_worth;

    @BindView(R.id.edt_net_worth_app2)
    CustomRobotoRegularEdittextLength edt_net_worth_app2;

    @BindView(R.id.edt_net_worth_app3)
    CustomRobotoRegularEdittextLength edt_net_worth_app3;

    /**
     * Net worth date views. Taps open the date picker through onClick, and the chosen date is
     * written as dd/MM/yyyy.
     */
    @BindView(R.id.edt_net_worth_date)
    CustomRobotoRegularTextView edt_net_worth_date;

    @BindView(R.id.edt_net_worth_date_app2)
    CustomRobotoRegularTextView edt_net_worth_date_app2;

    @BindView(R.id.edt_net_worth_date_app3)
    CustomRobotoRegularTextView edt_net_worth_date_app3;

    /**
     * Becomes true after the first date is picked. From then on the picker opens on the last
     * chosen date instead of today.
     */
    private boolean isDateSelected = false;
    /**
     * Reset to the current time each time the picker opens. It gives both today's date and the
     * range limits.
     */
    private Calendar calendar;

    /**
     * Date shown preselected in the picker, with a month that starts at 0 as Calendar uses. One
     * value is shared by all three date fields, so a date picked for one person becomes the start
     * date for the next.
     */
    private int setYear = 0;
    private int setMonth = 0;
    private int setDay = 0;

    /**
     * Tax status code pushed in by setHufTaxData. It starts empty, which matches no "03" check, so
     * the net worth fields stay optional until a code arrives.
     */
    private String tax_status = "";
    // 1 when the tax status arrived before the view was created
    private int isView = 0;
    /**
     * Draft button. It is looked up by id in init rather than bound, and it is shown only when
     * updating a client whose code is "0".
     */
    private TextView tvBtnDraft;
    /**
     * Net worth and date error flags. Both start true and are cleared only by validationForEdit,
     * by a text edit or by a date pick. handleHeaderError hides the header error only once both
     * are false.
     */
    private boolean isNetWorthError = true;
    private boolean isNetWorthDateError = true;

    /**
     * Header error text, shown by validationForEdit when a required net worth value is empty.
     */
    @BindView(R.id.tvErrorMessage)
    CustomRobotoRegularTextView tvErrorMessage;

    /**
     * Inline error shown under the main holder's net worth date.
     */
    @BindView(R.id.tvNetWorthDateError)
    CustomRobotoRegularTextView tvNetWorthDateError;

    /**
     * Checks the net worth fields in a fixed order: main holder, then applicant 2, then applicant
     * 3, amount before date. An empty field fails only when the tax status is "03", and for
     * applicants only when that applicant's panel is shown. A failure focuses the field and shows
     * a dialog. A null view, which happens before binding, skips that field's check.
     */
    @Override
    public boolean validationCheck() {
        if (edt_net_worth != null) {
            if (TextUtils.isEmpty(edt_net_worth.getText().toString())) {
                // The tax status used here is the main holder's tax_status, also for the applicant
                // fields, not the applicants' own tax status spinners.
                if (tax_status.equalsIgnoreCase("03")) {
                    edt_net_worth.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_net_worth));
                    return false;
                } else {
                    return true;
                }
            }
        }
        if (edt_net_worth_date != null) {
            if (TextUtils.isEmpty(edt_net_worth_date.getText().toString())) {
                if (tax_status.equalsIgnoreCase("03")) {
                    edt_net_worth_date.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_net_worth_date));
                    return false;
                } else {
                    return true;
                }
            }
        }

        // Applicant 2 check; isApplicant2 limits it to when checkApplicant2Visibility(true) has
        // shown the panel.
        if (edt_net_worth_app2 != null) {
            if (TextUtils.isEmpty(edt_net_worth_app2.getText().toString())) {
                if (tax_status.equalsIgnoreCase("03") && isApplicant2) {
                    edt_net_worth_app2.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_net_worth));
                    return false;
                } else {
                    return true;
                }
            }
        }
        if (edt_net_worth_date_app2 != null) {
            if (TextUtils.isEmpty(edt_net_worth_date_app2.getText().toString())) {
                if (tax_status.equalsIgnoreCase("03") && isApplicant2) {
                    edt_net_worth_date_app2.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_net_worth_date));
                    return false;
                } else {
                    return true;
                }
            }
        }

        // Applicant 3 check; isApplicant3 limits it to when checkApplicant3Visibility(true) has
        // shown the panel.
        if (edt_net_worth_app3 != null) {
            if (TextUtils.isEmpty(edt_net_worth_app3.getText().toString())) {
                if (tax_status.equalsIgnoreCase("03") && isApplicant3) {
                    edt_net_worth_app3.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_net_worth));
                    return false;
                } else {
                    return true;
                }
            }
        }
        if (edt_net_worth_date_app3 != null) {
            if (TextUtils.isEmpty(edt_net_worth_date_app3.getText().toString())) {
                if (tax_status.equalsIgnoreCase("03") && isApplicant3) {
                    edt_net_worth_date_app3.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_net_worth_date));
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * A draft save needs no checks on this page, so this always passes.
     */
    @Override
    public boolean validationCheckForDraft() {
        return true;
    }

    /**
     * Builds the page's data and spinner wiring. It must run after databaseManager is set and
     * after the views are bound, because it reads the lists and calls spinner methods. The
     * preselection loops below call methods on the spinners without null checks, so they also need
     * the bound views.
     */
    private void init(View view) {

        // Empty models so getValueFromValidation has an object to read even when no list entry
        // matches a default code. Their code getters may still return null at that point.
        occupation = new Occupation();
        sourceOfWealth = new SourceOfWealth();

        incomeTab = new IncomeTab();
        occupation_applicant2 = new Occupation();
        sourceOfWealth_applicant2 = new SourceOfWealth();
        incomeTab_applicant2 = new IncomeTab();
        taxStatus_applicant2 = new TaxStatus();

        occupation_applicant3 = new Occupation();
        sourceOfWealth_applicant3 = new SourceOfWealth();
        incomeTab_applicant3 = new IncomeTab();
        taxStatus_applicant3 = new TaxStatus();

        // Replaced a few lines down by the database list. This first list only matters if
        // something reads the field in between.
        taxStatusArrayList = new ArrayList<>();

        // The same adapter instance is given to all three occupation spinners. It is set again in
        // the checkApplicant visibility methods.
        occupationArrayList = databaseManager.getOccupationList();
        occupationAdapter = new OccupationAdapter(mActivity, occupationArrayList);

        if (spinner_occupation != null) {
            spinner_occupation.setAdapter(occupationAdapter);
        }

        if (spinner_occupation_applicant2 != null) {
            spinner_occupation_applicant2.setAdapter(occupationAdapter);
        }

        if (spinner_occupation_applicant3 != null) {
            spinner_occupation_applicant3.setAdapter(occupationAdapter);
        }

        // Preselects the occupation whose code is "41" for all three people and stores that entry
        // as each person's model. The loop stops at the first match; with no match the spinners
        // keep their default position and the models stay empty.
        if (occupationArrayList != null && occupationArrayList.size() > 0) {
            for (int i = 0; i < occupationArrayList.size(); i++) {
                if (occupationArrayList.get(i).getOccupationCode().equalsIgnoreCase("41")) {
                    spinner_occupation_applicant2.setSelection(i);
                    spinner_occupation_applicant2.setSelected(true);


                    spinner_occupation_applicant3.setSelection(i);
                    spinner_occupation_applicant3.setSelected(true);

                    spinner_occupation.setSelection(i);
                    spinner_occupation.setSelected(true);

                    occupation = occupationArrayList.get(i);

                    occupation_applicant2 = occupationArrayList.get(i);
                    occupation_applicant3 = occupationArrayList.get(i);
                    break;
                }
            }
        }

        sourceOfWealthArrayList = databaseManager.getSourceOfWealthList();
        sourceOfWealthAdapter = new SourceOfWealthAdapter(mActivity, sourceOfWealthArrayList);

        if (spinner_source_of_wealth != null) {
            spinner_source_of_wealth.setAdapter(sourceOfWealthAdapter);
        }


        if (spinner_source_of_wealth_applicant2 != null) {
            spinner_source_of_wealth_applicant2.setAdapter(sourceOfWealthAdapter);
        }

        if (spinner_source_of_wealth_applicant3 != null) {
            spinner_source_of_wealth_applicant3.setAdapter(sourceOfWealthAdapter);
        }

        // Same preselection for source of wealth, using code "01".
        if (sourceOfWealthArrayList != null && sourceOfWealthArrayList.size() > 0) {
            for (int i = 0; i < sourceOfWealthArrayList.size(); i++) {
                if (sourceOfWealthArrayList.get(i).getSourceCode().equalsIgnoreCase("01")) {
                    spinner_source_of_wealth_applicant2.setSelection(i);
                    spinner_source_of_wealth_applicant2.setSelected(true);


                    spinner_source_of_wealth_applicant3.setSelection(i);
                    spinner_source_of_wealth_applicant3.setSelected(true);

                    spinner_source_of_wealth.setSelection(i);
                    spinner_source_of_wealth.setSelected(true);

                    sourceOfWealth = sourceOfWealthArrayList.get(i);

                    sourceOfWealth_applicant2 = sourceOfWealthArrayList.get(i);
                    sourceOfWealth_applicant3 = sourceOfWealthArrayList.get(i);
                    break;
                }
            }
        }

        incomeTabArrayList = databaseManager.getIncomeList();
        incomeTabAdapter = new IncomeTabAdapter(mActivity, incomeTabArrayList);

        if (spinner_income_tab != null) {
            spinner_income_tab.setAdapter(incomeTabAdapter);
        }

        if (spinner_income_tab_applicant2 != null) {
            spinner_income_tab_applicant2.setAdapter(incomeTabAdapter);
        }

        if (spinner_income_tab_applicant3 != null) {
            spinner_income_tab_applicant3.setAdapter(incomeTabAdapter);
        }

        // Same preselection for the income slab. Here the code is an int compared with 33, while
        // the other lists compare strings.
        if (incomeTabArrayList != null && incomeTabArrayList.size() > 0) {
            for (int i = 0; i < incomeTabArrayList.size(); i++) {
                // Unboxed to int for the == comparison. A null income code from the database would
                // throw here.
                int income_code = incomeTabArrayList.get(i).getIncomeCode();
                if (income_code == 33) {
                    spinner_income_tab.setSelection(i);
                    spinner_income_tab.setSelected(true);

                    spinner_income_tab_applicant2.setSelection(i);
                    spinner_income_tab_applicant2.setSelected(true);

                    spinner_income_tab_applicant3.setSelection(i);
                    spinner_income_tab_applicant3.setSelected(true);

                    incomeTab = incomeTabArrayList.get(i);

                    incomeTab_applicant2 = incomeTabArrayList.get(i);
                    incomeTab_applicant3 = incomeTabArrayList.get(i);
                    break;
                }
            }
        }

        // The tax status adapter is built here but attached to the applicant spinners only in
        // checkApplicant2Visibility and checkApplicant3Visibility.
        taxStatusArrayList = databaseManager.getTaxStatusList();
        taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayList);

        // Defaults both applicants' tax status model to the entry with code "01". The main
        // holder's tax status comes from setHufTaxData instead.
        if (taxStatusArrayList != null && taxStatusArrayList.size() > 0) {
            for (int i = 0; i < taxStatusArrayList.size(); i++) {
                if (taxStatusArrayList.get(i).getTaxCode().equalsIgnoreCase("01")) {

                    if (spinner_tax_status_applicant2 != null) {
                        spinner_tax_status_applicant2.setSelection(i);
                        spinner_tax_status_applicant2.setSelected(true);
                    }

                    if (spinner_tax_status_applicant3 != null) {
                        spinner_tax_status_applicant3.setSelection(i);
                        spinner_tax_status_applicant3.setSelected(true);
                    }

                    taxStatus_applicant2 = taxStatusArrayList.get(i);
                    taxStatus_applicant3 = taxStatusArrayList.get(i);
                    break;
                }
            }
        }

        // Each listener swaps the stored model for the list entry at the chosen position and logs
        // it. The position indexes the shared list directly, so list and adapter order must match.
        spinner_occupation.setOnItemSelectedListener((parent, tview, position, id) -> {
            occupation = occupationArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", " Occupation getOccupation-> " + occupation.getOccupation() + " OccupationCode " + occupation.getOccupationCode());
        });

        spinner_occupation_applicant2.setOnItemSelectedListener((parent, tview, position, id) -> {
            occupation_applicant2 = occupationArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", "Occupation_Applicant2 getOccupation-> " + occupation_applicant2.getOccupation() + " OccupationCode " + occupation_applicant2.getOccupationCode());
        });

        spinner_occupation_applicant3.setOnItemSelectedListener((parent, tview, position, id) -> {
            occupation_applicant3 = occupationArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", "Occupation_Applicant3 getOccupation-> " + occupation_applicant3.getOccupation() + " OccupationCode " + occupation_applicant3.getOccupationCode());
        });

        spinner_source_of_wealth.setOnItemSelectedListener((parent, tview, position, id) -> {
            sourceOfWealth = sourceOfWealthArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", "sourceOfWealth getSource-> " + sourceOfWealth.getSource() + " getSourceCode " + sourceOfWealth.getSourceCode());
        });

        spinner_source_of_wealth_applicant2.setOnItemSelectedListener((parent, tview, position, id) -> {
            sourceOfWealth_applicant2 = sourceOfWealthArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", "sourceOfWealth_applicant2 getSource-> " + sourceOfWealth_applicant2.getSource() + " getSourceCode " + sourceOfWealth_applicant2.getSourceCode());
        });

        spinner_source_of_wealth_applicant3.setOnItemSelectedListener((parent, tview, position, id) -> {
            sourceOfWealth_applicant3 = sourceOfWealthArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", "sourceOfWealth_applicant3 getSource-> " + sourceOfWealth_applicant3.getSource() + " getSourceCode " + sourceOfWealth_applicant3.getSourceCode());
        });

        spinner_income_tab.setOnItemSelectedListener((parent, tview, position, id) -> {

            incomeTab = incomeTabArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", " getIncome-> " + incomeTab.getIncome() + " getIncomeCode " + incomeTab.getIncomeCode());

        });

        spinner_income_tab_applicant2.setOnItemSelectedListener((parent, tview, position, id) -> {

            incomeTab_applicant2 = incomeTabArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", " incomeTab_applicant2 getIncome-> " + incomeTab_applicant2.getIncome() + "getIncomeCode" + incomeTab_applicant2.getIncomeCode());

        });

        spinner_income_tab_applicant3.setOnItemSelectedListener((parent, tview, position, id) -> {

            incomeTab_applicant3 = incomeTabArrayList.get(position);
            Utils.showLog("StepThreeAccountCreationFragment", " incomeTab_applicant3 getIncome-> " + incomeTab_applicant3.getIncome() + " getIncomeCode " + incomeTab_applicant3.getIncomeCode());

        });

        // The tax status listeners index taxStatusArrayList at call time. After
        // refreshListDropdown that list holds a single entry, so position 0 is the only valid one.
        if (spinner_tax_status_applicant2 != null) {
            spinner_tax_status_applicant2.setOnItemSelectedListener((parent, tview, position, id) -> {
                taxStatus_applicant2 = taxStatusArrayList.get(position);
                Utils.showLog("StepThreeAccountCreationFragment", " taxStatus_applicant2 getTAXSTATUS-> " + taxStatus_applicant2.getTaxStatus() + " getCODE " + taxStatus_applicant2.getTaxCode());
            });
        }


        if (spinner_tax_status_applicant3 != null) {
            spinner_tax_status_applicant3.setOnItemSelectedListener((parent, tview, position, id) -> {
                taxStatus_applicant3 = taxStatusArrayList.get(position);
                Utils.showLog("StepThreeAccountCreationFragment", " taxStatus_applicant3 getTAXSTATUS->" + taxStatus_applicant3.getTaxStatus() + " getCODE " + taxStatus_applicant3.getTaxCode());
            });
        }

        // The draft action goes straight to the activity and skips this page's validation;
        // validationCheckForDraft passes anyway.
        tvBtnDraft = view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(view1 -> {
            ((AccountCreationActivity) mActivity).saveClientAsDraft();
        });

        // setHufTaxData was called before the view existed, when every layout was still null.
        // Calling it again now applies the stored tax status to the bound layouts.
        if (isView == 1) {
            setHufTaxData(tax_status);
        }
    }

    /**
     * Returns to pager item 1.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(1);
    }

    /**
     * Advances to pager item 3 only when validation passes, so nothing is copied into the host
     * while a required net worth value is missing.
     */
    @OnClick(R.id.btn__next)
    public void nextEvent() {
        if (validationCheck()) {

            getValueFromValidation();
            ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(3);
        }
    }


    /**
     * Copies this page into the host's records. The main holder's values go to clientMasterMFD and
     * clientFatcaReportUpload, and applicant 2 and 3 values go to clientFatcaReportUpload2 and
     * clientFatcaReportUpload3. Each applicant block runs only when the master record holds that
     * applicant's name. The net worth, net worth date, GIINNO and FFIDRNFE fields are written only
     * for tax status "03"; for any other status they keep whatever value they already had.
     */
    @Override
    public void getValueFromValidation() {

        //-----------------------------------Main Account-----------------------------------------------

        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTTAXSTATUS(tax_status);
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTOCCUPATIONCODE(occupation.getOccupationCode().toString());

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setSRCEWEALT(sourceOfWealth.getSourceCode().toString());
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setOCCCODE(occupation.getOccupationCode().toString());
        // OCCTYPE is the first character of the occupation type, for example a type of "Service"
        // gives "S". An empty or null type gives "X".
        if (!TextUtils.isEmpty(occupation.getType())) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setOCCTYPE(String.valueOf(occupation.getType().charAt(0)));
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setOCCTYPE("X");
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setINCSLAB(incomeTab.getIncomeCode().toString());

        // The net worth amount and date are copied as typed, trimmed, and are not parsed. The date
        // keeps the dd/MM/yyyy text that the picker writes.
        if (edt_net_worth != null && (tax_status.equalsIgnoreCase("03"))) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setNETWORTH(edt_net_worth.getText().toString().trim());
        }

        if (edt_net_worth_date != null && (tax_status.equalsIgnoreCase("03"))) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setNWDATE(edt_net_worth_date.getText().toString().trim());
        }

        // For tax status "03", GIINNO and FFIDRNFE are set to the fixed text "NA".
        if ((tax_status.equalsIgnoreCase("03"))) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setGIINNO("NA");
        }

        if ((tax_status.equalsIgnoreCase("03")))  {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setFFIDRNFE("NA");
        }

        // Applicant 2 is copied only when the master record has a non-empty applicant 2 name. Its
        // tax status comes from its own spinner, but its net worth fields follow the main holder's
        // tax_status.
        if (!TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTAPPNAME2())) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setSRCEWEALT(sourceOfWealth_applicant2.getSourceCode());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setOCCCODE(occupation_applicant2.getOccupationCode());

            // Same OCCTYPE rule as for the main holder: the first character of the type, or "X"
            // when the type is empty.
            if (!TextUtils.isEmpty(occupation_applicant2.getType())) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setOCCTYPE(String.valueOf(occupation_applicant2.getType().charAt(0)));
            } else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setOCCTYPE("X");
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setINCSLAB(incomeTab_applicant2.getIncomeCode().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTAXSTATUS(taxStatus_applicant2.getTaxCode());

            // Applicant 2 net worth values are gated on the main holder's tax status, not on
            // taxStatus_applicant2.
            if (edt_net_worth_app2 != null && (tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setNETWORTH(edt_net_worth_app2.getText().toString().trim());
            }

            if (edt_net_worth_date_app2 != null && (tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setNWDATE(edt_net_worth_date_app2.getText().toString().trim());
            }

            if ((tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setGIINNO("NA");
            }

            if ((tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setFFIDRNFE("NA");
            }
        }

        // Applicant 3 is copied only when the master record has a non-empty applicant 3 name; the
        // rules match applicant 2.
        if (!TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTAPPNAME3())) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setSRCEWEALT(sourceOfWealth_applicant3.getSourceCode());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setOCCCODE(occupation_applicant3.getOccupationCode());

            if (!TextUtils.isEmpty(occupation_applicant3.getType())) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setOCCTYPE(String.valueOf(occupation_applicant3.getType().charAt(0)));
            } else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setOCCTYPE("X");
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setINCSLAB(incomeTab_applicant3.getIncomeCode().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTAXSTATUS(taxStatus_applicant3.getTaxCode());
            if (edt_net_worth_app3 != null && (tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setNETWORTH(edt_net_worth_app3.getText().toString().trim());
            }

            if (edt_net_worth_date_app3 != null && (tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setNWDATE(edt_net_worth_date_app3.getText().toString().trim());
            }

            if ((tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setGIINNO("NA");
            }

            if ((tax_status.equalsIgnoreCase("03"))) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setFFIDRNFE("NA");
            }
        }
    }

    /**
     * Shows or hides the applicant 2 panel and sets isApplicant2 to match, which validationCheck
     * reads. Showing it reattaches all four adapters and moves each spinner to entry 0. Hiding it
     * changes only the flag and the visibility, so the applicant 2 models keep their last values.
     */
    public void checkApplicant2Visibility(boolean visibility) {
        if (visibility) {
            isApplicant2 = true;
            if (ll_applicant2 != null) {
                ll_applicant2.setVisibility(View.VISIBLE);

                // Entry 0 is used here, not the "41", "01", 33 and "01" defaults that init picks.
                if (spinner_occupation_applicant2 != null) {
                    spinner_occupation_applicant2.setAdapter(occupationAdapter);
                    spinner_occupation_applicant2.setSelection(0);
                }

                if (spinner_source_of_wealth_applicant2 != null) {
                    spinner_source_of_wealth_applicant2.setAdapter(sourceOfWealthAdapter);
                    spinner_source_of_wealth_applicant2.setSelection(0);
                }

                if (spinner_income_tab_applicant2 != null) {
                    spinner_income_tab_applicant2.setAdapter(incomeTabAdapter);
                    spinner_income_tab_applicant2.setSelection(0);
                }

                if (spinner_tax_status_applicant2 != null) {
                    spinner_tax_status_applicant2.setAdapter(taxStatusAdapter);
                    spinner_tax_status_applicant2.setSelection(0);
                }
            }

        } else {
            // Only the validation flag and visibility change; getValueFromValidation decides from
            // the applicant name, not from this flag.
            isApplicant2 = false;
            if (ll_applicant2 != null) {
                ll_applicant2.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Works like checkApplicant2Visibility for applicant 3. In update mode it is also posted from
     * setAccountUpdationData to show the panel.
     */
    public void checkApplicant3Visibility(boolean visibility) {
        if (visibility) {
            isApplicant3 = true;
            if (ll_applicant3 != null) {
                ll_applicant3.setVisibility(View.VISIBLE);

                if (spinner_occupation_applicant3 != null) {
                    spinner_occupation_applicant3.setAdapter(occupationAdapter);
                }
                if (spinner_occupation_applicant3 != null) {
                    spinner_occupation_applicant3.setSelection(0);
                }

                if (spinner_source_of_wealth_applicant3 != null) {
                    spinner_source_of_wealth_applicant3.setAdapter(sourceOfWealthAdapter);
                }
                if (spinner_source_of_wealth_applicant3 != null) {
                    spinner_source_of_wealth_applicant3.setSelection(0);
                }

                if (spinner_income_tab_applicant3 != null) {
                    spinner_income_tab_applicant3.setAdapter(incomeTabAdapter);
                }
                if (spinner_income_tab_applicant3 != null) {
                    spinner_income_tab_applicant3.setSelection(0);
                }

                // This call attaches taxStatusAdapter to the applicant 3 tax spinner; init never
                // attaches it.
                if (spinner_tax_status_applicant3 != null) {
                    spinner_tax_status_applicant3.setAdapter(taxStatusAdapter);
                }
                if (spinner_tax_status_applicant3 != null) {
                    spinner_tax_status_applicant3.setSelection(0);
                }
            }

        } else {
            // Hiding the panel leaves the applicant 3 models as they were.
            isApplicant3 = false;
            if (ll_applicant3 != null) {
                ll_applicant3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the page layout and binds the annotated views. The returned Unbinder is kept so
     * onDestroyView can release the bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancesSate) {
        View view = inflater.inflate(R.layout.fragment_third_step_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Unbinds after the superclass call. From then on the bound fields go back to null, which the
     * null checks in the other methods allow for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sets the page up once the activity exists. The order matters: databaseManager has to exist
     * before init reads the lists, init has to fill the lists before setAccountUpdationData looks
     * codes up in them, and validationForEdit runs last so it checks the values just loaded.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds a second time to the same view.
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);
        }

        // init calls into this manager, so it must be set before init runs.
        databaseManager = DatabaseManager.getInstance(mActivity);

        init(view);

        // Update mode only: prefill from the stored bean, set the draft button and mark missing
        // net worth values.
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                setAccountUpdationData(((AccountCreationActivity) mActivity).clientCreationBean);
                if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null) {
                    // The draft button stays available only while the master client code is "0".
                    // Any other code, or a missing master record, hides it.
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    } else {
                        tvBtnDraft.setVisibility(View.GONE);
                    }
                } else {
                    tvBtnDraft.setVisibility(View.GONE);
                }

            }
            // Runs even without a bean. It does nothing unless tax_status is already "03".
            validationForEdit();
        }

        // The date views open the picker through this fragment's onClick, which tells them apart
        // by view id.
        if (edt_net_worth_date != null) {
            edt_net_worth_date.setOnClickListener(this);
        }

        if (edt_net_worth_date_app2 != null) {
            edt_net_worth_date_app2.setOnClickListener(this);
        }

        if (edt_net_worth_date_app3 != null) {
            edt_net_worth_date_app3.setOnClickListener(this);
        }

    }

    // -------------------------- on Update----------------------------------------
    private void setAccountUpdationData(ClientCreationBean clientCreationBean) {

        // Fills the page from stored FATCA records, where list index 0 is the main holder, 1 is
        // applicant 2 and 2 is applicant 3; any further records are ignored. At the end the host's
        // clientMasterMFD is replaced with the bean's master record, so later writes from
        // getValueFromValidation go into that object.
        if (clientCreationBean.getClientFatcaReportUpload() != null && clientCreationBean.getClientFatcaReportUpload().size() > 0 && clientCreationBean.getClientFatcaReportUpload() != null) {
            for (int i = 0; i < clientCreationBean.getClientFatcaReportUpload().size(); i++) {
                // Main holder: only the spinner positions are set here. The stored models change
                // only if the spinner listeners fire for those selections.
                if (i == 0) {

                    Occupation occupation = new Occupation();
                    // Occupation is looked up by building a probe model that holds only the code
                    // and calling indexOf, which matches through the model's equals. A code that
                    // isn't found gives -1.
                    if (clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE().equalsIgnoreCase("")) {
                        occupation.setOccupationCode(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE());
                        if (spinner_occupation != null) {
                            spinner_occupation.setSelection(occupationArrayList.indexOf(occupation));
                        }
                    }

                    SourceOfWealth sourceOfWealth = new SourceOfWealth();

                    if (clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT().equalsIgnoreCase("")) {
                        sourceOfWealth.setSourceCode(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT());

                        if (spinner_source_of_wealth != null) {
                            spinner_source_of_wealth.setSelection(sourceOfWealthArrayList.indexOf(sourceOfWealth));
                        }
                    }

                    IncomeTab incomeTab = new IncomeTab();
                    // The income slab is skipped when it is null, empty or the literal text
                    // "null". Any other text that is not a number makes Integer.parseInt throw out
                    // of this method.
                    if (clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB().equalsIgnoreCase("") && !clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB().equalsIgnoreCase("null")) {
                        incomeTab.setIncomeCode(Integer.parseInt(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()));

                        if (spinner_income_tab != null) {
                            spinner_income_tab.setSelection(incomeTabArrayList.indexOf(incomeTab));
                        }
                    }


                    //-----------------------------------For NET WORTH ------------------------------------

                    if (edt_net_worth != null) {
                        if (clientCreationBean.getClientFatcaReportUpload() != null) {
                            // Stored net worth is shown as saved, with the cursor placed at the
                            // end of the text.
                            edt_net_worth.setText(clientCreationBean.getClientFatcaReportUpload().get(i).getNETWORTH());
                            edt_net_worth.setSelection(edt_net_worth.getText().length());
                        }

                    }

                    if (edt_net_worth_date != null) {
                        if (clientCreationBean.getClientFatcaReportUpload() != null) {
                            // The stored date text is shown unchanged; the picker still opens on
                            // today's date, or on the last picked date, not on this value.
                            edt_net_worth_date.setText(clientCreationBean.getClientFatcaReportUpload().get(i).getNWDATE());
                        }

                    }

                } else if (i == 1) {


                    // Applicant 2 is filled only when the master record has an applicant 2 name;
                    // otherwise its panel is hidden. isApplicant2 is not set here.
                    if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME2())) {
                        if (ll_applicant2 != null)
                            ll_applicant2.setVisibility(View.VISIBLE);
                        // Unlike the main holder, the applicant 2 model is assigned directly, and
                        // the spinner selection is posted so it runs later on the UI thread, after
                        // the current setup.
                        Occupation occupation = new Occupation();
                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE().equalsIgnoreCase("")) {
                            occupation.setOccupationCode(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE());
                            // The selected model is taken from the list at the matching index; a
                            // code not in the list gives -1 and takes entry 0, as the spinner
                            // does for it.
                            occupation_applicant2 = occupationArrayList.get(Math.max(0, occupationArrayList.indexOf(occupation)));
                            if (spinner_occupation_applicant2 != null)
                                spinner_occupation_applicant2.post(() -> spinner_occupation_applicant2.setSelection(occupationArrayList.indexOf(occupation)));
                        }

                        // Source of wealth follows the occupation pattern: a probe code, indexOf,
                        // the model taken from the list with -1 clamped to entry 0, and a posted
                        // selection.
                        SourceOfWealth sourceOfWealth = new SourceOfWealth();

                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT().equalsIgnoreCase("")) {
                            sourceOfWealth.setSourceCode(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT());

                            sourceOfWealth_applicant2 = sourceOfWealthArrayList.get(Math.max(0, sourceOfWealthArrayList.indexOf(sourceOfWealth)));
                            if (spinner_source_of_wealth_applicant2 != null)
                                spinner_source_of_wealth_applicant2.post(() -> spinner_source_of_wealth_applicant2.setSelection(sourceOfWealthArrayList.indexOf(sourceOfWealth)));
                        }


                        // Same income rules as for the main holder: null, empty or "null" are
                        // skipped, and any other non-numeric text throws.
                        IncomeTab incomeTab = new IncomeTab();
                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB().equalsIgnoreCase("") && !clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB().equalsIgnoreCase("null")) {
                            incomeTab.setIncomeCode(Integer.parseInt(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()));

                            incomeTab_applicant2 = incomeTabArrayList.get(Math.max(0, incomeTabArrayList.indexOf(incomeTab)));
                            if (spinner_income_tab_applicant2 != null)
                                spinner_income_tab_applicant2.post(() -> spinner_income_tab_applicant2.setSelection(incomeTabArrayList.indexOf(incomeTab)));
                        }

                        // Tax status is matched by code against the current taxStatusArrayList,
                        // which refreshListDropdown may have cut down to a single entry.
                        TaxStatus taxStatus = new TaxStatus();
                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getTAXSTATUS() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getTAXSTATUS().equalsIgnoreCase("")) {
                            taxStatus.setTaxCode(clientCreationBean.getClientFatcaReportUpload().get(i).getTAXSTATUS());

                            taxStatus_applicant2 = taxStatusArrayList.get(Math.max(0, taxStatusArrayList.indexOf(taxStatus)));
                            if (spinner_tax_status_applicant2 != null)
                                spinner_tax_status_applicant2.post(() -> spinner_tax_status_applicant2.setSelection(taxStatusArrayList.indexOf(taxStatus)));
                        }

                        //-----------------------------------For NET WORTH ------------------------------------

                        if (edt_net_worth_app2 != null) {
                            // Net worth values for applicant 2 come from record 1.
                            if (clientCreationBean.getClientFatcaReportUpload() != null) {
                                edt_net_worth_app2.setText(clientCreationBean.getClientFatcaReportUpload().get(i).getNETWORTH());
                                edt_net_worth_app2.setSelection(edt_net_worth_app2.getText().length());

                            }

                        }

                        if (edt_net_worth_date_app2 != null) {
                            if (clientCreationBean.getClientFatcaReportUpload() != null) {
                                edt_net_worth_date_app2.setText(clientCreationBean.getClientFatcaReportUpload().get(i).getNWDATE());


                            }
                        }

                    } else {
                        if (ll_applicant2 != null)
                            ll_applicant2.setVisibility(View.GONE);
                    }
                } else if (i == 2) {
                    // Applicant 3 is filled only when the master record has an applicant 3 name;
                    // otherwise its panel is hidden.
                    if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME3())) {
                        // Posted before the spinner selections below, so the reset to entry 0 that
                        // checkApplicant3Visibility makes is queued ahead of them and the
                        // selections made from the record are applied after it.
                        if (ll_applicant3 != null)
                            ll_applicant3.post(() -> checkApplicant3Visibility(true));

                        // Applicant 3 fields follow the applicant 2 pattern: the model is assigned
                        // from the list, with -1 clamped to entry 0, and the selection is posted.
                        Occupation occupation = new Occupation();
                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE().equalsIgnoreCase("")) {
                            occupation.setOccupationCode(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE());

                            occupation_applicant3 = occupationArrayList.get(Math.max(0, occupationArrayList.indexOf(occupation)));
                            if (spinner_occupation_applicant3 != null)
                                spinner_occupation_applicant3.post(() -> spinner_occupation_applicant3.setSelection(occupationArrayList.indexOf(occupation)));
                        }


                        SourceOfWealth sourceOfWealth = new SourceOfWealth();

                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT().equalsIgnoreCase("")) {
                            sourceOfWealth.setSourceCode(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT());

                            sourceOfWealth_applicant3 = sourceOfWealthArrayList.get(Math.max(0, sourceOfWealthArrayList.indexOf(sourceOfWealth)));
                            if (spinner_source_of_wealth_applicant3 != null)
                                spinner_source_of_wealth_applicant3.post(() -> spinner_source_of_wealth_applicant3.setSelection(sourceOfWealthArrayList.indexOf(sourceOfWealth)));
                        }


                        IncomeTab incomeTab = new IncomeTab();
                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB().equalsIgnoreCase("") && !clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB().equalsIgnoreCase("null")) {
                            incomeTab.setIncomeCode(Integer.parseInt(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()));


                            incomeTab_applicant3 = incomeTabArrayList.get(Math.max(0, incomeTabArrayList.indexOf(incomeTab)));
                            if (spinner_income_tab_applicant3 != null)
                                spinner_income_tab_applicant3.post(() -> spinner_income_tab_applicant3.setSelection(incomeTabArrayList.indexOf(incomeTab)));
                        }

                        TaxStatus taxStatus = new TaxStatus();
                        if (clientCreationBean.getClientFatcaReportUpload().get(i).getTAXSTATUS() != null && !clientCreationBean.getClientFatcaReportUpload().get(i).getTAXSTATUS().equalsIgnoreCase("")) {
                            taxStatus.setTaxCode(clientCreationBean.getClientFatcaReportUpload().get(i).getTAXSTATUS());

                            taxStatus_applicant3 = taxStatusArrayList.get(Math.max(0, taxStatusArrayList.indexOf(taxStatus)));
                            if (spinner_tax_status_applicant3 != null)
                                spinner_tax_status_applicant3.post(() -> spinner_tax_status_applicant3.setSelection(taxStatusArrayList.indexOf(taxStatus)));
                        }
                        //----------------------------NET WORTH----------------------------------

                        if (edt_net_worth_app3 != null) {
                            if (clientCreationBean.getClientFatcaReportUpload() != null) {
                                edt_net_worth_app3.setText(clientCreationBean.getClientFatcaReportUpload().get(i).getNETWORTH());
                                edt_net_worth_app3.setSelection(edt_net_worth_app3.getText().length());


                            }

                        }

                        if (edt_net_worth_date_app3 != null) {
                            if (clientCreationBean.getClientFatcaReportUpload() != null) {
                                edt_net_worth_date_app3.setText(clientCreationBean.getClientFatcaReportUpload().get(i).getNWDATE());
                            }
                        }
                    } else {
                        if (ll_applicant3 != null)
                            ll_applicant3.setVisibility(View.GONE);
                    }
                }
            }
        }

        ((AccountCreationActivity) mActivity).clientMasterMFD = clientCreationBean.getClientMasterMFD();

    }


    /**
     * Stores the tax status code and shows the net worth panels for "03", hiding them for any
     * other value. It can be called before the view exists. In that case isView is set to 1 and
     * init replays the call, because the layouts are still null and the visibility change would
     * otherwise be lost.
     */
    public void setHufTaxData(String tax_status) {
        this.tax_status = tax_status;

        // Any call made after the view exists sets isView back to 0, so only the most recent early
        // call is replayed.
        if (getView() == null) {
            isView = 1;
        } else {
            isView = 0;
        }

        // A null tax_status would throw here, so callers must pass a non-null code.
        if (tax_status.equalsIgnoreCase("03")) {
            if (llHufLayouts != null) {
                llHufLayouts.setVisibility(LinearLayout.VISIBLE);
            }
            if (llHufLayouts_app2 != null) {
                llHufLayouts_app2.setVisibility(LinearLayout.VISIBLE);
            }
            if (llHufLayouts_app3 != null) {
                llHufLayouts_app3.setVisibility(LinearLayout.VISIBLE);
            }
        } else {

            // Hiding the panels does not clear the values already typed; getValueFromValidation
            // simply skips them while the status is not "03".
            if (llHufLayouts != null) {
                llHufLayouts.setVisibility(LinearLayout.GONE);
            }
            if (llHufLayouts_app2 != null) {
                llHufLayouts_app2.setVisibility(LinearLayout.GONE);
            }
            if (llHufLayouts_app3 != null) {
                llHufLayouts_app3.setVisibility(LinearLayout.GONE);
            }
        }
    }


    /**
     * Sends each net worth date view to the shared picker, passing the view that should receive
     * the chosen date.
     */
    @Override
    public void onClick(View view) {
        // Views with any other id fall through and do nothing.
        switch (view.getId()) {
            case R.id.edt_net_worth_date:
                setNetWorthDate(edt_net_worth_date);
                break;
            case R.id.edt_net_worth_date_app2:
                setNetWorthDate(edt_net_worth_date_app2);
                break;
            case R.id.edt_net_worth_date_app3:
                setNetWorthDate(edt_net_worth_date_app3);
                break;
        }
    }

    /**
     * Opens a date picker that writes the picked date as dd/MM/yyyy into the given view. Any
     * exception while building or showing the dialog is caught and printed, so the tap then simply
     * does nothing.
     */
    private void setNetWorthDate(CustomRobotoRegularTextView customRobotoRegularTextView) {
        try {
            calendar = Calendar.getInstance();
            // Hides the soft keyboard using the window token of the view with id edt_dob, looked
            // up in the activity. If that view is absent, the exception is caught below.
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob).getWindowToken(), 0);
            // Selectable range: from 100 years ago up to today
            MonthAdapter.CalendarDay minCalendar = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxCalendar = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // Before the first pick the picker opens on today's date; after that it opens on the
            // last picked date.
            if (!isDateSelected) {
                setYear = calendar.get(Calendar.YEAR);
                setMonth = calendar.get(Calendar.MONTH);
                setDay = calendar.get(Calendar.DAY_OF_MONTH);
            }

            // Logs the month as the picker takes it, counting from 0.
            Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");

            // Chaining sets the listener, the preselected date, the allowed range and the button
            // labels before the dialog is shown.
            CalendarDatePickerDialogFragment datePicker = new CalendarDatePickerDialogFragment().setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                @Override
                public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                    isDateSelected = true;
                    // Day and month are zero-padded to two digits, so day 5 becomes "05".
                    String day = (dayOfMonth < 10) ? ("0" + dayOfMonth) : ("" + dayOfMonth);
                    // The picker gives monthOfYear counting from 0, so 1 is added for display. For
                    // example, day 5 and monthOfYear 2 give "05/03/" followed by the year.
                    int month = monthOfYear + 1;
                    String monthText = (month < 10) ? ("0" + month) : ("" + month);
                    customRobotoRegularTextView.setText(day + "/" + monthText + "/" + year);
                    // The picker's raw values are kept so the next opening starts on this date.
                    setYear = year;
                    setMonth = monthOfYear;
                    setDay = dayOfMonth;
                    Utils.showLog("SelectedDate_", customRobotoRegularTextView.getText().toString(), "", "");

                    // Any pick, for any of the three people, clears the main holder's date error
                    // and may hide the header error.
                    if (tvNetWorthDateError != null) {

                        tvNetWorthDateError.setText("");
                        tvNetWorthDateError.setVisibility(View.GONE);
                        isNetWorthDateError = false;
                        handleHeaderError();
                    }
                }
            }).setPreselectedDate(setYear, setMonth, setDay).setDateRange(minCalendar, maxCalendar).setDoneText("Okay").setCancelText("Cancel");
            // The dialog is shown through the activity's fragment manager under DATEPICKER_TAG.
            datePicker.show(mActivity.getSupportFragmentManager(), DATEPICKER_TAG);
            datePicker.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update mode only: when tax_status is "03" it marks an empty main holder net worth or date
     * with inline errors and the header error, and clears the error flags for fields that are
     * filled. Exceptions are caught and printed. Only the main holder's fields are checked here.
     */
    private void validationForEdit() {
        try {
            // For any status other than "03", nothing is marked and no watcher is added.
            if (tax_status.equalsIgnoreCase("03")) {
                boolean isError = false;
                // The empty check needs a bound view; a null view goes to the else branch, which
                // still calls tlNetWorth.
                if (edt_net_worth != null && TextUtils.isEmpty(edt_net_worth.getText().toString())) {
                    isError = true;
                    tlNetWorth.setError(mActivity.getResources().getString(R.string.enter_net_worth));
                } else {
                    tlNetWorth.setError(null);
                    isNetWorthError = false;
                }

                // A filled date clears its flag here; an empty one keeps the flag true until a
                // date is picked.
                if (edt_net_worth_date != null && TextUtils.isEmpty(edt_net_worth_date.getText().toString())) {
                    isError = true;
                    tvNetWorthDateError.setVisibility(View.VISIBLE);
                    tvNetWorthDateError.setText(mActivity.getResources().getString(R.string.enter_net_worth_date));
                } else {
                    tvNetWorthDateError.setText("");
                    tvNetWorthDateError.setVisibility(View.GONE);
                    isNetWorthDateError = false;
                }

                // The header error is shown when either field is empty and hidden when both are
                // filled.
                if (isError) {
                    if (tvErrorMessage != null) {
                        tvErrorMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tvErrorMessage != null) {
                        tvErrorMessage.setVisibility(View.GONE);
                    }

                }

                // The watcher is added only when the page opens with tax status "03". It is added
                // on each call, but this method runs only from onActivityCreated.
                edt_net_worth.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any change to the text clears the inline error and the flag, whatever
                        // the new text is.
                        tlNetWorth.setError(null);
                        isNetWorthError = false;
                        handleHeaderError();
                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Hides the header error once both net worth fields are valid
    private void handleHeaderError() {
        // For example, after a date is picked, with a net worth that was already filled, both
        // flags are false and the header error hides. If only one flag is false, the header stays.
        if (!isNetWorthError && !isNetWorthDateError) {
            if (tvErrorMessage != null) {
                if (tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Replaces the applicant tax status choices with one entry: "02" when isMinor is true, "01"
     * otherwise. It then points both applicant spinners and models at that entry.
     * taxStatusArrayList is set in init, so this must not be called before onActivityCreated.
     */
    public void refreshListDropdown(boolean isMinor) {

        // The list is cleared in place, so the adapter built over it in init sees the same object,
        // which refresh is then given.
        taxStatusArrayList.clear();

        // The entry is built here in code, not read from the database; the labels are fixed
        // English text.
        if (isMinor) {
            TaxStatus taxStatus = new TaxStatus();
            taxStatus.setTaxStatus("On behalf of minor");
            taxStatus.setTaxCode("02");

            taxStatusArrayList.add(taxStatus);
        } else {
            TaxStatus taxStatus = new TaxStatus();
            taxStatus.setTaxStatus("Individual");
            taxStatus.setTaxCode("01");

            taxStatusArrayList.add(taxStatus);
        }

        // The adapter is null until init runs, and the null check keeps an early call from
        // throwing here.
        if (taxStatusAdapter != null) {
            taxStatusAdapter.refresh(taxStatusArrayList);
        }

        // Entry 0 is now the only choice.
        if (spinner_tax_status_applicant2 != null) {
            spinner_tax_status_applicant2.setSelection(0);
        }

        if (spinner_tax_status_applicant3 != null) {
            spinner_tax_status_applicant3.setSelection(0);
        }

        // The models are set directly, so the upload gets the new code even if setSelection
        // triggers no listener.
        if (taxStatusArrayList.size() > 0) {
            taxStatus_applicant2 = taxStatusArrayList.get(0);
            taxStatus_applicant3 = taxStatusArrayList.get(0);
        }

    }
}
