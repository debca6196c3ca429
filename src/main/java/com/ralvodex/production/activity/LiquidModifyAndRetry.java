/*
 * Screen for revising and resubmitting the schemes held in the shared list returned by
 * SchemeListManager.getSelectedSchemeList(), which the adapter also receives and edits. Setup
 * first turns each scheme's SIP frequency data into upcoming date lists, then prunes or resets
 * schemes based on earlier transaction responses, and only then binds the list to
 * LiquidPlanAdapter. Tapping done runs validationCheck, then fills one request object per scheme:
 * sell-selected schemes get a server bean that is collected, while the others have their one-time
 * order transaction updated in place. The collected beans go to LiquidConfirmPurchase under the
 * "data" extra.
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
import com.ralvodex.production.util.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiquidModifyAndRetry extends BaseActivity {
    public TextView txt_module_name;
    public LinearLayout layout_back;
    public LinearLayout layout_cancel_btn;
    public LiquidPlanAdapter liquidPlanAdapter;
    private RecyclerView liquid_scheme_list;
    /**
     * Rebuilt on every valid tap of done and sent whole to the confirm screen; holds only
     * sell-selected schemes.
     */
    private ArrayList<SchemeRequestServerBean> schemeRequestServerBeen = new ArrayList<>();
    private TextView btn_done;
    /**
     * Read once in onCreate before init, so the client code used for sell beans is the one present
     * when the screen opened.
     */
    private ClientCreationBean clientCreationBean;

    /**
     * Handles at most one scheme per call, because both acting branches break. With both response
     * wrappers and their responses present, a scheme whose two status codes are 200 is removed,
     * and one whose two codes are both non-200 has its responses cleared and success count set to
     * 0. A mixed pair such as 200 and 500 matches neither branch, so the loop moves on. The cached
     * size stays safe because the loop stops right after a removal.
     */
    private void getList() {
        int size = SchemeListManager.getSelectedSchemeList().size();
        for (int i = 0; i < size; i++) {
            if (SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse() != null &&
                    SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse() != null &&
                    SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().getResponse() != null &&
                    SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse() != null) {
                if (SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().getResponse().getStatusCode() == 200
                        && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() == 200) {
                    // The break is needed after this removal, since later indexes would shift and
                    // the cached size would then overrun the list.
                    SchemeListManager.getSelectedSchemeList().remove(SchemeListManager.getSelectedSchemeList().get(i));
                    break;
                } else if (SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().getResponse().getStatusCode() != 200
                        && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() != 200) {
                    SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().setResponse(null);
                    SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().setResponse(null);
                    SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                    break;
                }
            } else {
                // Reached when at least one response is null; if both wrappers exist, both
                // responses are cleared and the success count is reset so the scheme is
                // resubmitted from scratch.
                if (SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse() != null &&
                        SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse() != null) {
                    SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().setResponse(null);
                    SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                    SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().setResponse(null);
                } else if (SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse() != null) {
                    SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse();
                }
            }
        }
    }

    private void onClickMethod() {
        // The lambda reads the shared list at tap time, so edits made through the adapter after
        // setup are the ones sent.
        btn_done.setOnClickListener(v -> {

            if (validationCheck()) {
                // Cleared first so repeated taps, for example after returning from the confirm
                // screen, do not send the same bean twice.
                schemeRequestServerBeen.clear();
                for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                    Scheme scheme = SchemeListManager.getSelectedSchemeList().get(i);
                    SchemeRequestGlobalBean schemeRequestGlobalBean = scheme.getSchemeRequestGlobalBean();
                    if (schemeRequestGlobalBean.isSellSelected()) {
                        SchemeRequestServerBean schemeRequestServerBean = scheme.getSchemeRequestServerBean();
                        schemeRequestServerBean.setPurchaseAMOUNT(schemeRequestGlobalBean.getPurchaseAMOUNT());
                        schemeRequestServerBean.setFolioNo(schemeRequestGlobalBean.getFolioNo());
                        schemeRequestServerBean.setAllUnitsFlag(schemeRequestGlobalBean.getAllUnitsFlag());
                        schemeRequestServerBean.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                        schemeRequestServerBean.setBuySell("P");
                        schemeRequestServerBean.setBuySellType("FRESH");
                        schemeRequestServerBean.setDPC("Y");
                        schemeRequestServerBean.setDPTxn("P");
                        schemeRequestServerBean.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
                        // The flag is "Y" only when a stored EUIN is non-empty; a missing or empty
                        // value gives "N".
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
                        schemeRequestServerBean.setSchemeCd(scheme.getSchemeCode());
                        schemeRequestServerBean.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                        schemeRequestServerBeen.add(schemeRequestServerBean);
                    } else {

                        // This branch mutates the scheme's own order transaction object and adds
                        // nothing to schemeRequestServerBeen, so these schemes reach the next
                        // screen only through the shared list.
                        XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = scheme.getXsipOneTimeOrderTransaction();
                        xsipOneTimeOrderTransaction.setTransactionCode("NEW");
                        xsipOneTimeOrderTransaction.setOrderId("");
                        xsipOneTimeOrderTransaction.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        xsipOneTimeOrderTransaction.setSchemeCd(scheme.getSchemeCode());
                        xsipOneTimeOrderTransaction.setAMOUNT(schemeRequestGlobalBean.getPurchaseAMOUNT());
                        xsipOneTimeOrderTransaction.setFolioNo(schemeRequestGlobalBean.getFolioNo());
                        xsipOneTimeOrderTransaction.setBuySell("P");
                        xsipOneTimeOrderTransaction.setBuySellType("FRESH");
                        // Client type "P" gives "P"; otherwise a default DP of "CDSL" gives "C"
                        // and any other value gives "N". For example, type "C" with DP "NSDL"
                        // yields "N". Either getter returning null would throw here.
                        xsipOneTimeOrderTransaction.setDPTxn(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTTYPE().equals("P") ? "P" :
                                EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTDEFAULTDP().equals("CDSL") ? "C" : "N");
                        xsipOneTimeOrderTransaction.setQty("");
                        xsipOneTimeOrderTransaction.setAllRedeem("N");
                        // TextUtils.isEmpty treats null as empty, so this turns a null folio into
                        // "" and leaves any other value unchanged.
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
                    }
                }
                Intent intent = new Intent(LiquidModifyAndRetry.this, LiquidConfirmPurchase.class);
                intent.putParcelableArrayListExtra("data", schemeRequestServerBeen);
                startActivity(intent);
            }

        });
    }

    /**
     * For each scheme, builds one single-entry map per SIP details entry, keyed by its frequency
     * string and holding dates from getDatebyDay, then stores the results on the scheme's parsed
     * data. schemeDetailsMap is declared outside the loop, so the copy given to each scheme holds
     * its own entry plus those of every earlier scheme; a repeated scheme code overwrites the
     * earlier entry.
     */
    private void parseSchemeAndUpdateMap(List<Scheme> schemeList) {
        Map<String, List<Map<String, List<String>>>> schemeDetailsMap = new HashMap<>();
        Map<String, List<SipSchemeDetails>> sipSchemeDetailsMap = new HashMap<>();
        for (Scheme scheme : schemeList) {
            List<Map<String, List<String>>> schemeFrequencyByType = new ArrayList<>();
            List<SipSchemeDetails> sipSchemeDetails = new ArrayList<>();
            for (SipSchemeDetailsList sipSchemeDetailsList : scheme.getSipSchemeDetailsLists()) {
                ArrayList<String> sipDatesNumberList = new ArrayList<>();
                Map<String, List<String>> sipDatesMap = new HashMap<>();

                for (SIPFREQUENCY sipFrequency : sipSchemeDetailsList.getSIPFREQUENCY()) {
                    sipDatesNumberList.add(sipFrequency.getSIPDATES());
                }
                // If two frequency entries repeat a date, the date appears twice, because the list
                // is not deduplicated.
                sipDatesMap.put(sipSchemeDetailsList.getSipSchemeDetails().getSIPFREQUENCY(), new ArrayList<>(getDatebyDay(sipDatesNumberList)));
                schemeFrequencyByType.add(sipDatesMap);
                sipSchemeDetails.add(sipSchemeDetailsList.getSipSchemeDetails());
            }
            schemeDetailsMap.put(scheme.getSchemeCode(), new ArrayList<>(schemeFrequencyByType));
            sipSchemeDetailsMap.put(scheme.getSchemeCode(), sipSchemeDetails);
            scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeDetailsMap));
            scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(schemeFrequencyByType));
            // Unlike the two copies above, this passes the same sipSchemeDetailsMap instance to
            // every scheme, so all schemes end up seeing the entries added for later schemes too.
            scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(sipSchemeDetailsMap);
        }
    }

    /**
     * The order matters: parsing must see every selected scheme, and getList then may remove or
     * reset one before the adapter takes the list.
     */
    private void setUpRecyclerView() {
        parseSchemeAndUpdateMap(SchemeListManager.getSelectedSchemeList());
        getList();
        // The "isSpread" extra defaults to false when the launching intent does not set it.
        liquidPlanAdapter = new LiquidPlanAdapter(getIntent().getBooleanExtra("isSpread", false),
                SchemeListManager.getSelectedSchemeList(),
                LiquidModifyAndRetry.this,
                getSupportFragmentManager());
        liquid_scheme_list.setAdapter(liquidPlanAdapter);
    }

    /**
     * Checks schemes in list order and stops at the first failure, showing one dialog for that
     * scheme only. Each scheme needs a purchase amount; a maximum of 0 means no upper limit, so
     * only the minimum is checked. Sell-selected schemes also need a redeem date. For example,
     * with a maximum of 5000 and an amount of "6000", the dialog shows and the method returns
     * false. A non-numeric amount makes Double.parseDouble throw NumberFormatException instead of
     * showing a dialog.
     */
    private boolean validationCheck() {
        boolean flag = false;
        int i;
        for (i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            Scheme scheme = SchemeListManager.getSelectedSchemeList().get(i);
            if (TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT())) {
                Utility.showDialogValidation(this, getResources().getString(R.string.validation_purchase_amount) + scheme.getSchemeName());
                break;
            } else if (scheme.getMaximumPurchaseAmount() != 0) {
                if (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) > scheme.getMaximumPurchaseAmount()) {
                    Utility.showDialogValidation(this, "Maximum purchase price for " + scheme.getSchemeName() + " is " + scheme.getMaximumPurchaseAmount());
                    break;
                } else if (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < scheme.getMinimumPurchaseAmount()) {
                    Utility.showDialogValidation(this, "Minimum purchase price for " + scheme.getSchemeName() + " is " + scheme.getMinimumPurchaseAmount());
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isSellSelected()) {
                    if (TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedeemDate())) {
                        Utility.showDialogValidation(this, getResources().getString(R.string.validation_redeem_date, scheme.getSchemeName()));
                        break;
                    }
                }
            } else {
                if (Double.parseDouble(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < scheme.getMinimumPurchaseAmount()) {
                    Utility.showDialogValidation(this, "Minimum purchase price for " + scheme.getSchemeName() + " is " + scheme.getMinimumPurchaseAmount());
                    break;
                } else if (scheme.getSchemeRequestGlobalBean().isSellSelected()) {
                    if (TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedeemDate())) {
                        Utility.showDialogValidation(this, getResources().getString(R.string.validation_redeem_date, scheme.getSchemeName()));
                        break;
                    }
                }
            }
        }
        // Valid only when the loop checked every scheme without breaking
        if (i == SchemeListManager.getSelectedSchemeList().size()) {
            flag = true;
        }
        return flag;
    }

    /**
     * Expands SIP day numbers into dated strings for this month and the next three, grouped by
     * month and then in list order. In the current month a day is kept only if it is not before
     * today and fits the month. Later months keep any day that fits that month. For example, on
     * the 20th of a 30-day month with ["5","25","31"], the current month yields only "25/MM/yyyy",
     * and "31" appears only in later 31-day months. Each entry is day, slash, then "MM/yyyy". A
     * non-numeric day throws NumberFormatException.
     */
    public ArrayList<String> getDatebyDay(ArrayList<String> dateList) {
        ArrayList<String> value = new ArrayList<>();

        // Taken once before the loops, so all current-month comparisons use the same day even if
        // the clock passes midnight during the call.
        String date = new SimpleDateFormat("dd").format(new Date());
        for (int m = 0; m < 4; m++) {
            for (int i = 0; i < dateList.size(); i++) {
                if (m == 0) {
                    Calendar calendar = Calendar.getInstance();
                    if (Integer.parseInt(date) <= Integer.parseInt(dateList.get(i)) &&
                            Integer.parseInt(dateList.get(i)) <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        String monthYear = new SimpleDateFormat("MM/yyyy").format(new Date());
                        // The day string is used as given, so "5" stays unpadded while the month
                        // part is always two digits.
                        value.add(dateList.get(i) + "/" + monthYear);
                    }
                } else {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.add moves the month and adjusts the day of month if needed, so
                    // getActualMaximum reflects the target month's real length, such as 28 or 29
                    // for February.
                    calendar.add(Calendar.MONTH, m);
                    if (Integer.parseInt(dateList.get(i)) <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        String monthYear = new SimpleDateFormat("MM/yyyy").format(calendar.getTime());
                        value.add(dateList.get(i) + "/" + monthYear);
                    }
                }
            }
        }
        return value;
    }

    public void init() {
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
        txt_module_name = (TextView) findViewById(R.id.txt_module_name);
        liquid_scheme_list = (RecyclerView) findViewById(R.id.liquid_scheme_list);

        liquid_scheme_list.setLayoutManager(new LinearLayoutManager(this));
        // Back in the header opens the same delete-all-investments dialog as the system back press
        // rather than finishing directly.
        layout_back.setOnClickListener(view -> {
            Utility.showDialogForDeleteInvetment(mActivity,
                    getResources().getString(R.string.delete_all_investment));
        });
        layout_cancel_btn.setVisibility(View.INVISIBLE);

        if (getIntent().getBooleanExtra("isSpread", false)) {
            txt_module_name.setText("Spread order".toUpperCase());
        } else {
            txt_module_name.setText("liquid order".toUpperCase());
        }
        // This last call replaces the spread or liquid title set just above, so the header always
        // shows "MODIFY & RETRY".
        txt_module_name.setText("Modify & Retry".toUpperCase());

        btn_done = (TextView) findViewById(R.id.btn_done);
        // Runs after btn_done is found and the layout manager is set; the list view needs its
        // manager before the adapter is attached.
        setUpRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so leaving depends on what the dialog does.
        Utility.showDialogForDeleteInvetment(mActivity,
                getResources().getString(R.string.delete_all_investment));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liquid_plan_layout);

        setStatusBarColor(R.color.color_790023);
        // Must run before init, because setup and the done handler later use this bean for
        // sell-side client codes.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        init();

        // Must follow init, since btn_done is assigned there and setting its listener earlier
        // would throw NullPointerException.
        onClickMethod();
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        // Delegates to BaseActivity first, then logs the message verbosely with the "Liquid -----"
        // tag; nothing on this screen changes.
        super.onErrorResponse(error);
        Utility.logVerbose("Liquid -----", error.getMessage());
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        // Delegates to BaseActivity first, then logs the whole JSON body verbosely under the same
        // tag as errors.
        super.onSuccessResponse(response);
        Utility.logVerbose("Liquid -----", response.toString());
    }

}
