/*
 * Collects the amounts entered for each selected scheme in a liquid or spread order, checks them,
 * and turns them into order request beans for the confirmation screen. On creation it reads the
 * client profile from EditProfileManager and binds the views in init. It then precomputes each
 * scheme's SIP date options in parseSchemeAndUpdateMap and gives the selected-scheme list from
 * SchemeListManager to a LiquidPlanAdapter. The done button runs validationCheck, fills request
 * beans from each scheme's SchemeRequestGlobalBean and starts LiquidConfirmPurchase with the
 * collected list. Leaving by back returns RESULT_OK with action id 836 and the deletedSchemes
 * list.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.LiquidPlanAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.SIPFREQUENCY;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SchemeRequestGlobalBean;
import com.ralvodex.production.model.SchemeRequestServerBean;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class LiquidPlanActivity extends BaseActivity {
    public LiquidPlanAdapter liquidPlanAdapter;
    private RecyclerView liquid_scheme_list;
    private LinearLayout layout_back;
    private LinearLayout layout_cancel_btn;
    private TextView txt_module_name;
    private TextView internet_bar;
    private ClientCreationBean clientCreationBean;
    /**
     * Reused on every done tap: it is cleared first, then filled only from schemes whose sell flag
     * is set, and passed on as the "data" extra.
     */
    private ArrayList<SchemeRequestServerBean> schemeRequestServerBeen = new ArrayList<>();
    /**
     * Returned under "Extra Scheme Code" whenever the screen is left through system back or the
     * back layout.
     */
    private ArrayList<String> deletedSchemes = new ArrayList<>();
    /**
     * Number format for the "en"/"in" locale, used to render the limit amounts shown in validation
     * dialogs.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private TextView btn_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liquid_plan_layout);
        setStatusBarColor(R.color.color_790023);
        // Read before init and onClickMethod, because the done handler later takes the client code
        // from this bean.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        // init must run before onClickMethod, because the listener is attached to btn_done, which
        // init looks up.
        init();
        onClickMethod();
    }

    private void onClickMethod() {
        btn_done.setOnClickListener(v -> {
            if (validationCheck()) {
                // Cleared so that tapping done again, for example after returning from the
                // confirmation screen, does not send duplicate beans.
                schemeRequestServerBeen.clear();
                for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                    Scheme selectedScheme = SchemeListManager.getSelectedSchemeList().get(i); //Selected scheme
                    SchemeRequestGlobalBean schemeRequestGlobalBean = selectedScheme.getSchemeRequestGlobalBean(); //Global bean contains user input values
                    // Only beans built in this branch are added to the list sent onward.
                    if (schemeRequestGlobalBean.isSellSelected()) { //for redeem scheme
                        SchemeRequestServerBean schemeRequestServerBean = selectedScheme.getSchemeRequestServerBean();
                        schemeRequestServerBean.setPurchaseAMOUNT(schemeRequestGlobalBean.getPurchaseAMOUNT());
                        schemeRequestServerBean.setFolioNo(schemeRequestGlobalBean.getFolioNo());
                        schemeRequestServerBean.setAllUnitsFlag(schemeRequestGlobalBean.getAllUnitsFlag());
                        schemeRequestServerBean.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                        schemeRequestServerBean.setBuySell("P");
                        schemeRequestServerBean.setBuySellType("FRESH");
                        schemeRequestServerBean.setDPC("Y");
                        schemeRequestServerBean.setDPTxn("P");
                        schemeRequestServerBean.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
                        // The EUIN flag is "Y" exactly when the stored EUIN is non-empty and "N"
                        // otherwise; TextUtils.isEmpty also treats null as empty.
                        schemeRequestServerBean.setEUINFlag(TextUtils.isEmpty(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity)) ? "N" : "Y");
                        schemeRequestServerBean.setIPAdd(Utility.networkDetect(this));
                        schemeRequestServerBean.setKYCStatus("Y");
                        schemeRequestServerBean.setOrderId("");
                        schemeRequestServerBean.setTransactionCode("NEW");
                        schemeRequestServerBean.setTumsId("");
                        schemeRequestServerBean.setCreatedDate(Utility.getCurrentDateTime());
                        schemeRequestServerBean.setModifiedDate(Utility.getCurrentDateTime());
                        schemeRequestServerBean.setMinRedeem("Y");
                        schemeRequestServerBean.setParam1SubBrokerARN(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.", mActivity));
                        schemeRequestServerBean.setParam2ISIPMandateID("");
                        schemeRequestServerBean.setParam3("");
                        schemeRequestServerBean.setRedeemDate(schemeRequestGlobalBean.getRedeemDate());
                        schemeRequestServerBean.setRedemptionAmount(schemeRequestGlobalBean.getRedemptionAmount());
                        schemeRequestServerBean.setRefNo("");
                        schemeRequestServerBean.setRemarks("");
                        schemeRequestServerBean.setSchemeCd(selectedScheme.getSchemeCode());
                        // Language id is "1" for a stored "en" in any letter case and "2" for any
                        // other value; a null language would make equalsIgnoreCase throw.
                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                            schemeRequestServerBean.setLanguageId("1");
                        } else {
                            schemeRequestServerBean.setLanguageId("2");
                        }
                        schemeRequestServerBean.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                        schemeRequestServerBeen.add(schemeRequestServerBean);
                    } else {//For one-time purchase order
                        // One-time purchase details are written into the scheme's
                        // XSIPOneTimeOrderTransaction. The amount comes from the same purchase
                        // field that the redeem branch reads.
                        XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = selectedScheme.getXsipOneTimeOrderTransaction();
                        xsipOneTimeOrderTransaction.setTransactionCode("NEW");
                        xsipOneTimeOrderTransaction.setOrderId("");
                        xsipOneTimeOrderTransaction.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        xsipOneTimeOrderTransaction.setSchemeCd(selectedScheme.getSchemeCode());
                        xsipOneTimeOrderTransaction.setAMOUNT(schemeRequestGlobalBean.getPurchaseAMOUNT());
                        xsipOneTimeOrderTransaction.setFolioNo(schemeRequestGlobalBean.getFolioNo());
                        xsipOneTimeOrderTransaction.setBuySell("P");
                        xsipOneTimeOrderTransaction.setBuySellType("FRESH");
                        // DP transaction mode is "P" for client type "P", otherwise "C" when the
                        // default DP is "CDSL", else "N". Both comparisons are case-sensitive and
                        // call equals on the getter result, so a null type or DP throws.
                        xsipOneTimeOrderTransaction.setDPTxn(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTTYPE().equals("P") ? "P" : EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTDEFAULTDP().equals("CDSL") ? "C" : "N");
                        xsipOneTimeOrderTransaction.setQty("");
                        xsipOneTimeOrderTransaction.setAllRedeem("N");
                        // Turns a null or empty folio into the empty string and keeps any other
                        // folio as it is.
                        xsipOneTimeOrderTransaction.setFolioNo(!TextUtils.isEmpty(xsipOneTimeOrderTransaction.getFolioNo()) ? xsipOneTimeOrderTransaction.getFolioNo() : "");
                        xsipOneTimeOrderTransaction.setRemarks("");
                        xsipOneTimeOrderTransaction.setKYCStatus("Y");
                        xsipOneTimeOrderTransaction.setRefNo("");
                        xsipOneTimeOrderTransaction.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

                        xsipOneTimeOrderTransaction.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
                        xsipOneTimeOrderTransaction.setEUINFlag(TextUtils.isEmpty(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity)) ? "N" : "Y");

                        xsipOneTimeOrderTransaction.setMinRedeem("Y");
                        xsipOneTimeOrderTransaction.setDPC("N");
                        xsipOneTimeOrderTransaction.setIPAdd(Utility.networkDetect(this));
                        xsipOneTimeOrderTransaction.setParam1SubBrokerARN(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.", mActivity));
                        xsipOneTimeOrderTransaction.setParam2ISIPMandateID("");
                        xsipOneTimeOrderTransaction.setParam3("");
                        xsipOneTimeOrderTransaction.setTumsId("");
                        xsipOneTimeOrderTransaction.setCreatedDate(Utility.getCurrentDateTime());
                        xsipOneTimeOrderTransaction.setModifiedDate(Utility.getCurrentDateTime());
                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                            xsipOneTimeOrderTransaction.setLanguageId("1");
                        } else {
                            xsipOneTimeOrderTransaction.setLanguageId("2");
                        }
                    }
                }
                // The list is sent as a parcelable array list, so SchemeRequestServerBean must be
                // Parcelable. isSpread is forwarded and defaults to false when absent.
                Intent intent = new Intent(this, LiquidConfirmPurchase.class);
                intent.putParcelableArrayListExtra("data", schemeRequestServerBeen);
                intent.putExtra("isSpread", getIntent().getBooleanExtra("isSpread", false));
                startActivity(intent);

            }
        });
    }

    /**
     * For each scheme, builds a map from each SIP frequency to its upcoming date strings and
     * stores it in the scheme's SipParsedSchemeData. schemeDetailsMap grows across the loop, and
     * each scheme gets a HashMap copy taken at that point, so the first scheme sees only its own
     * code and later ones also see earlier codes. schemeDetailsObjectMap is one instance handed to
     * every scheme, so after the loop all of them see every scheme's details.
     */
    private void parseSchemeAndUpdateMap(List<Scheme> schemeArrayList) {
        Map<String, List<Map<String, List<String>>>> schemeDetailsMap = new HashMap<>();
        Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();

        for (Scheme scheme : schemeArrayList) {
            List<Map<String, List<String>>> schemeDetailsArrayList = new ArrayList<>();
            List<SipSchemeDetails> sipSchemeDetailsList = new ArrayList<>();

            for (SipSchemeDetailsList details : scheme.getSipSchemeDetailsLists()) {
                ArrayList<String> sipDateList = new ArrayList<>();
                Map<String, List<String>> stringListMap = new HashMap<>();
                for (SIPFREQUENCY siPfrequency : details.getSIPFREQUENCY()) {
                    sipDateList.add(siPfrequency.getSIPDATES());
                }
                // Each details entry becomes its own single-key map, so two entries with the same
                // frequency stay as separate list elements rather than being merged.
                stringListMap.put(details.getSipSchemeDetails().getSIPFREQUENCY(), new ArrayList<String>(getDatebyDay(sipDateList)));
                schemeDetailsArrayList.add(stringListMap);
                sipSchemeDetailsList.add(details.getSipSchemeDetails());
            }

            schemeDetailsMap.put(scheme.getSchemeCode(), new ArrayList<Map<String, List<String>>>(schemeDetailsArrayList));
            schemeDetailsObjectMap.put(scheme.getSchemeCode(), sipSchemeDetailsList);

            scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<String, List<Map<String, List<String>>>>(schemeDetailsMap));
            scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<Map<String, List<String>>>(schemeDetailsArrayList));
            scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsObjectMap);
        }
    }

    /**
     * Sets RESULT_OK with the request code under "Extra Action Id" and the scheme codes under
     * "Extra Scheme Code", then finishes the activity.
     */
    private void sendResultAndFinishActivity(int requestCode, ArrayList<String> deleteSchemesSip) {
        Intent returnIntent = new Intent().putExtra("Extra Action Id", requestCode);
        returnIntent.putStringArrayListExtra("Extra Scheme Code", deleteSchemesSip);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void setUpRecyclerView() {
        // Parsing runs before the adapter is created, so the schemes already carry their parsed
        // SIP data when the adapter receives them.
        parseSchemeAndUpdateMap(SchemeListManager.getSelectedSchemeList());
        liquidPlanAdapter = new LiquidPlanAdapter(getIntent().getBooleanExtra("isSpread", false), SchemeListManager.getSelectedSchemeList(), this, getSupportFragmentManager());
        liquid_scheme_list.setAdapter(liquidPlanAdapter);
    }

    /**
     * Returns true only when every selected scheme passes; an empty selection passes. It stops at
     * the first failing scheme and shows one dialog for it. Example: purchase "500" with minimum
     * 1000 and maximum 0 takes the else branch and fails the minimum check. A non-numeric amount
     * makes Double.parseDouble throw NumberFormatException.
     */
    private boolean validationCheck() {
        boolean isDataValidated = false;
        int i;
        for (i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            Scheme scheme = SchemeListManager.getSelectedSchemeList().get(i);
            // Checked first, so the parseDouble calls below never receive an empty amount.
            if (TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_purchase_amount) + scheme.getSchemeName());
                break;
            }
            // A maximum of 0 means no upper limit: that path skips the maximum check and runs the
            // same remaining checks in the else block.
            if (scheme.getMaximumPurchaseAmount() != 0) {
                if (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) > scheme.getMaximumPurchaseAmount()) {
                    Utility.showDialogValidation(this, "Maximum purchase price for " + scheme.getSchemeName() + " is Rs. " + (scheme.getMaximumPurchaseAmount() != null && scheme.getMaximumPurchaseAmount() != 0 ? numberFormat.format(new BigDecimal(scheme.getMaximumPurchaseAmount())) : "unlimited"));
                    break;
                } else if (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < scheme.getMinimumPurchaseAmount()) {
                    Utility.showDialogValidation(this, "Minimum purchase price for " + scheme.getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(scheme.getMinimumPurchaseAmount())));
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isSellSelected() && TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedeemDate())) {
                    Utility.showDialogValidation(this, getResources().getString(R.string.validation_redeem_date, scheme.getSchemeName()));
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                    Utility.showDialogValidation(this, "Please enter Redeem Amount for " + scheme.getSchemeName());
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) && (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) < scheme.getRedemptionAmountMinimum())) {
                    Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs." + numberFormat.format(new BigDecimal(scheme.getRedemptionAmountMinimum())));
                    break;
                }
            } else {
                if (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < scheme.getMinimumPurchaseAmount()) {
                    Utility.showDialogValidation(this, "Minimum purchase price for " + scheme.getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(scheme.getMinimumPurchaseAmount())));
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isSellSelected() && TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedeemDate())) {
                    Utility.showDialogValidation(this, getResources().getString(R.string.validation_redeem_date, scheme.getSchemeName()));
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                    Utility.showDialogValidation(this, "Please enter Redeem Amount for " + scheme.getSchemeName());
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) && (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) < scheme.getRedemptionAmountMinimum())) {
                    Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs. " + scheme.getRedemptionAmountMinimum());
                    break;
                }
            }
        }
        // i equals the size only when the loop ends without a break; any failing scheme leaves it
        // smaller.
        if (i == SchemeListManager.getSelectedSchemeList().size()) {
            isDataValidated = true;
        }
        return isDataValidated;
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A missing "network" extra counts as offline and shows the bar.
        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expands day-of-month strings into "day/MM/yyyy" dates for the current month and the next
     * three. In the current month a day is kept when it is at least today's day and fits the
     * month; in later months only the fit is checked. Example: on the 20th of a 30-day month with
     * days "5", "25" and "31", this month yields only 25, later months yield 5 and 25, and 31 is
     * added in any 31-day month. Output is grouped by month, and day strings are copied without
     * padding.
     */
    public ArrayList<String> getDatebyDay(ArrayList<String> day) {
        ArrayList<String> dateList = new ArrayList<>();
        // The "dd" pattern gives today's day as two digits, such as "07", which parseInt reads as
        // 7.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        String currentDate = simpleDateFormat.format(new Date());
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < day.size(); j++) {
                if (i == 0) {
                    // current month: only sip dates from today onwards
                    Calendar calendar = Calendar.getInstance();
                    // A non-numeric day string makes Integer.parseInt throw NumberFormatException.
                    if (Integer.parseInt(currentDate) <= Integer.parseInt(day.get(j)) && Integer.parseInt(day.get(j)) <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/yyyy");
                        String currentMonth = simpleDateFormat1.format(new Date());
                        dateList.add(day.get(j) + "/" + currentMonth);
                    }
                } else {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.add moves to a later month and clamps the day to that month's
                    // length, so getActualMaximum gives the length of the target month.
                    calendar.add(Calendar.MONTH, i);
                    if (Integer.parseInt(day.get(j)) <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/yyyy");
                        String currentMonth = simpleDateFormat1.format(calendar.getTime());
                        dateList.add(day.get(j) + "/" + currentMonth);
                    }
                }
            }
        }

        return dateList;
    }

    /**
     * Views are bound before setUpRecyclerView, which needs liquid_scheme_list and its layout
     * manager in place.
     */
    public void init() {
        layout_back = findViewById(R.id.layout_back);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        txt_module_name = findViewById(R.id.txt_module_name);
        liquid_scheme_list = findViewById(R.id.liquid_scheme_list);
        liquid_scheme_list.setLayoutManager(new LinearLayoutManager(this));
        layout_back.setOnClickListener(v -> {
            // Same action id and list as onBackPressed, so both exits report identically.
            sendResultAndFinishActivity(836, deletedSchemes);
        });

        // INVISIBLE keeps the cancel control's layout space while hiding it.
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        if (getIntent().getBooleanExtra("isSpread", false)) {
            txt_module_name.setText("Spread order".toUpperCase());
        } else {
            txt_module_name.setText("liquid order".toUpperCase());
        }
        btn_done = findViewById(R.id.btn_done);
        internet_bar = findViewById(R.id.network_tv);
        // Sets the initial connectivity state; later changes arrive through OnInternetListener.
        if (Common.isNetworkAvailable(mActivity))
            internet_bar.setVisibility(View.GONE);
        else
            internet_bar.setVisibility(View.VISIBLE);
        setUpRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // System back returns the same result as the back layout instead of the default finish.
        sendResultAndFinishActivity(836, deletedSchemes);

    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        // Beyond the base class handling, responses are only logged here.
        Utility.logVerbose("Liquid -----", response.toString());
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
        Utility.logVerbose("Liquid -----", error.getMessage());
    }
}
