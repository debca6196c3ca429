/*
 * Lets the user edit and resubmit the schemes left in the shared selected-scheme list after an
 * earlier purchase attempt. On creation it prunes that list using each scheme's stored responses,
 * then shows it through BuyInvestmentAdapter, whose callbacks for date picking, mandate creation
 * and product notes come back to this activity. The buy button runs checkValidation over every
 * scheme. For a single SIP scheme whose installment exceeds the mandate's current value, it then
 * searches later installment dates by calling CheckMandateValue one date at a time before opening
 * ConfirmPurchaseActivity. Replies from base-class requests arrive in one shared
 * onSuccessResponse, which routes on the mandate field set just before each request, so that field
 * must match the request whose reply comes back.
 */
package com.ralvodex.production.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.BuyInvestmentAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.OnItemCalenderOpenDialog;
import com.ralvodex.production.interfaces.SipOneTimeAmount;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.MandateCheckValueRes;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SpreadTransactionResponse;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.model.XSipOneTimeTransactionResponse;
import com.ralvodex.production.model.XSipTransactionResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.splunk.mint.Mint;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state is split between its own fields and static managers (SchemeListManager,
 * MandateManager, EditProfileManager). The selected-scheme list is fetched from SchemeListManager
 * on each use and changed in place through it, both here and in the adapter's callbacks.
 */
public class ModifyAndRetryActivity extends BaseActivity implements View.OnClickListener, OnItemCalenderOpenDialog, MandateCreationListener, DeleteSchemeListener, SipOneTimeAmount, DownloadProductNotes {
    public static final String DATEPICKER_TAG = "datepicker";
    public LinearLayout layout_back, layout_cancel_btn;
    public CardView card_lyt_buy_now;
    public CustomRobotoRegularTextView txt_module_name;
    private RecyclerView recycler_view_buy_modify_retry_investments;
    private BuyInvestmentAdapter modifyRetryAdapter;
    /**
     * Read from the launching intent's "isSpread" extra, false when absent, and passed on to the
     * adapter.
     */
    private boolean isSpread;
    /**
     * internet_bar is shown while there is no network. txt is the date label handed over by
     * onItemClickDate and filled in when the calendar returns.
     */
    private TextView internet_bar,txt;
    /**
     * msg and mandateId hold the GenerateClientMandate reply's message and new mandate id until
     * the mandate-list reply that follows is handled. order_date keeps the day threshold from the
     * latest failed waiting-period check in checkValidation.
     */
    private String msg, mandateId, order_date;
    /**
     * Tags which request is pending so onSuccessResponse can route its reply; it is overwritten
     * before every base-class request.
     */
    private Mandate mandate;
    /**
     * Adapter position of the scheme whose mandate is being created, used to refresh that row once
     * the new mandate list arrives.
     */
    private int pos;
    private Calendar calendar;
    /**
     * dateWindow bounds how many positions past startDateIndex the installment-date search may
     * look. It is reset to 2 for each search and drops by one each time a date is sent for
     * checking. currentDateIndex is the search cursor into listOfDates.
     */
    private int dateWindow = 2, currentDateIndex;
    /**
     * Installment dates for the single scheme's chosen frequency, filled by getSchemeValue and
     * walked by recursiveInstallmentDate.
     */
    private List<String> listOfDates = new ArrayList<>();
    /**
     * Formats rupee amounts in the liquid-scheme messages with the en-IN locale's digit grouping.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Index in listOfDates of the date used as the current reference point; a later candidate must
     * lie at least 3 days after it.
     */
    private int startDateIndex;
    /**
     * Passed with exception logs to identify this class.
     */
    private final String TAG = getClass().getName();
    /**
     * Position in the selected-scheme list whose start date is being picked; set by
     * onItemClickDate and read when the calendar result returns.
     */
    private int xSipPos = 0;

    /**
     * Request kinds: MANDATE for GenerateClientMandate, MANDATE_LIST for the mandate list fetched
     * after it, CurrentValue for CheckMandateValue during the date search, and PRODUCT_NOTE for
     * the product-note download.
     */
    private enum Mandate {
        MANDATE,
        MANDATE_LIST,
        CurrentValue,
        PRODUCT_NOTE
    }

    /**
     * isSpread must be read and the selected list pruned before init, because init builds the
     * adapter over that list and passes isSpread to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_retry);
        Utils.showLog("Open_ModifyAndRetryActivity","OK");
        setStatusBarColor(R.color.color_790023);
        isSpread = getIntent().getBooleanExtra("isSpread", false);
        getModifyRetryData();
        init();
    }

    /**
     * Checks each scheme in order and stops at the first failure, showing one validation dialog
     * and returning false. Non-liquid schemes are judged by which of SIP and one-time order are
     * ticked. Schemes whose type contains LIQUID are judged on purchase and redemption amounts
     * instead. Some checks use continue, which skips the rest of that scheme's checks and moves on
     * to the next scheme.
     */
    private boolean checkValidation(List<Scheme> schemeList) {
        for (int i = 0; i < schemeList.size(); i++) {
            // Case-insensitive substring test: any scheme type containing LIQUID, in any case,
            // takes the liquid branch at the bottom of the loop.
            if (!schemeList.get(i).getSchemeType().toUpperCase().contains(("LIQUID").toUpperCase())) {
                // A non-liquid scheme with neither SIP nor one-time order ticked cannot be
                // submitted.
                if (!schemeList.get(i).isCheckSIP() && !schemeList.get(i).isCheckSIPOneTime()) {
                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_select_sip_one_time), schemeList.get(i).getSchemeName()));
                    return false;
                }
                // Both SIP and one-time order ticked. The SIP fields are required first. The
                // installment is then checked against the per-frequency limits, and after that
                // come the one-time amount and the mandate waiting period.
                if (schemeList.get(i).isCheckSIP() && schemeList.get(i).isCheckSIPOneTime()) {
                    if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getNOOFINSTALLMENTS())) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_no_of_installment_), schemeList.get(i).getSchemeName()));
                        return false;
                    } else if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getStartDate())) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_installment_start_date_), schemeList.get(i).getSchemeName()));
                        return false;
                    } else if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_amount_), schemeList.get(i).getSchemeName()));
                        return false;
                    }
                    // Without parsed SIP details keyed by this scheme code there are no limits to
                    // compare against, so the rest of this scheme's checks are skipped.
                    if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) || !schemeList.get(i).getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(schemeList.get(i).getSchemeCode())) {
                        continue;
                    }
                    // The returned list holds one entry per frequency. Below it is indexed by the
                    // scheme's frequency position, not by the entry that matched the frequency
                    // type.
                    List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(schemeList.get(i));
                    if (sipSchemeDetails.size() <= 0) {
                        continue;
                    }
                    // Branches on whether the installment lies in the frequency's range, with the
                    // minimum inclusive and the maximum exclusive. Example: with a minimum of 500
                    // and a maximum of 100000, an amount of 500 takes this branch, while 100000
                    // takes the else branch further down.
                    if (Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMINIMUMINSTALLMENTAMOUNT()) &&
                            Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                        // Besides the frequency minimum, the scheme's own minimum SIP amount must
                        // also be met. It is parsed from a string, so it must hold a number.
                        if (!(Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(schemeList.get(i).getMinSipAmount()))) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(schemeList.get(i).getMinSipAmount())), schemeList.get(i).getSchemeName()));
                            return false;
                        }
                        if (!(Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(sipSchemeDetails.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), schemeList.get(i).getSchemeName()));
                            continue;
                        }
                        // A one-time amount is required whenever the one-time order is ticked. In
                        // the comparison that follows, a missing minimum purchase amount counts as
                        // 0.
                        if (TextUtils.isEmpty(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), schemeList.get(i).getSchemeName()));
                            return false;
                        } else if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) < (schemeList.get(i).getMinimumPurchaseAmount() != null ? schemeList.get(i).getMinimumPurchaseAmount() : 0)) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(!TextUtils.isEmpty(schemeList.get(i).getMinOneTimeAmount()) && !schemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null") ? schemeList.get(i).getMinOneTimeAmount() : "0.0")), schemeList.get(i).getSchemeName()));
                            return false;
                        } else if (schemeList.get(i).getMaximumPurchaseAmount() != 0) {
                            if (!(Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) > schemeList.get(i).getMaximumPurchaseAmount())) {
                                // Substring match on the mandate status, so any status containing
                                // APPROVED takes this path. Approved mandates use one of two day
                                // thresholds depending on whether FIRSTORDERFLAG is y; every other
                                // status uses the not-approved threshold.
                                if (schemeList.get(i).getClientStatus().getMandateStatus().contains(("APPROVED"))) {
                                    if (schemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                        // getDaysCount gives the whole days from today to the
                                        // start date; if that is below the threshold, the start is
                                        // too soon. Example: a start date 4 days away against a
                                        // threshold of "7" gives 4 < 7, so the scheme is blocked
                                        // and the message names 7 days. Thresholds go through
                                        // Integer.parseInt, so they must be whole-number strings.
                                        if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                            order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays();
                                            // When the stored language is "en", the user sees a
                                            // literal English sentence. Any other stored language
                                            // gets the translated string resource filled with the
                                            // same two values.
                                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                                            }else {
                                                Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                                            }
                                            return false;
                                        }
                                    } else {
                                        // The same waiting-period check, using the threshold for
                                        // approved mandates without a first order.
                                        if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                            order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays();
                                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + schemeList.get(i).getSchemeName());
                                            } else {
                                                Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), schemeList.get(i).getSchemeName()));
                                            }
                                            return false;
                                        }
                                    }
                                } else {
                                    // Mandates whose status does not contain APPROVED use the
                                    // not-approved threshold, whatever FIRSTORDERFLAG holds.
                                    if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                        order_date = schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays();
                                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                            Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                                        } else {
                                            Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                                        }
                                        return false;
                                    }
                                }
                            } else {
                                // Reached when a maximum is set and the one-time amount exceeds
                                // it.
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_max_amount, schemeList.get(i).getSchemeName()));
                                return false;
                            }
                        } else if (schemeList.get(i).getClientStatus().getMandateStatus().contains(("APPROVED"))) {
                            if (schemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                    order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays();
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                        Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                                    } else {
                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                                    }
                                    return false;
                                }
                            } else {
                                if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                    order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays();
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                        Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + schemeList.get(i).getSchemeName());
                                    } else {
                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), schemeList.get(i).getSchemeName()));
                                    }
                                    return false;
                                }
                            }
                        } else {
                            if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                order_date = schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays();
                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                    Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                                } else {
                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                                }
                                return false;
                            }
                        }
                    } else {
                        // The installment is outside the frequency range. The scheme minimum is
                        // checked first; the frequency maximum is checked next, but only when one
                        // is given.
                        if (!(Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(schemeList.get(i).getMinSipAmount()))) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(schemeList.get(i).getMinSipAmount())), schemeList.get(i).getSchemeName()));
                            return false;
                        }
                        if (!TextUtils.isEmpty(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT()) && !(Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(sipSchemeDetails.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), schemeList.get(i).getSchemeName()));
                            continue;
                        }
                        // As in the in-range branch, an empty one-time amount stops validation.
                        if (TextUtils.isEmpty(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT())) {
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), schemeList.get(i).getSchemeName()));
                            // Here the one-time minimum comes from the string getMinOneTimeAmount.
                            // An empty value or the text "null" counts as 0.0, so with no minimum
                            // any entered amount passes. Example: with a minimum of "1000", an
                            // entered 999 is rejected.
                            return false;
                        } else if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getMinOneTimeAmount()) && !schemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null") ? schemeList.get(i).getMinOneTimeAmount() : "0.0")) {
                            if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) != Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getMinOneTimeAmount()) && !schemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null") ? schemeList.get(i).getMinOneTimeAmount() : "0.0")) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(schemeList.get(i).getMinOneTimeAmount())), schemeList.get(i).getSchemeName()));
                                return false;
                            }
                        }
                        // The maximum check applies only when the maximum is non-null, non-zero
                        // and not the fixed 90000000000.0 value. The waiting-period checks sit in
                        // the else-if, so they run only when no such maximum applies.
                        if (schemeList.get(i).getMaximumPurchaseAmount() != null && schemeList.get(i).getMaximumPurchaseAmount() != 0 && schemeList.get(i).getMaximumPurchaseAmount() != 90000000000.0) {
                            if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) > schemeList.get(i).getMaximumPurchaseAmount()) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_max_amount, schemeList.get(i).getSchemeName()));
                                return false;
                            }
                        }else if (schemeList.get(i).getClientStatus().getMandateStatus().contains(("APPROVED"))) {
                            if (schemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                    order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays();
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                        Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                                    } else {
                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                                    }
                                    return false;
                                }
                            } else {
                                if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                    order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays();
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                        Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + schemeList.get(i).getSchemeName());
                                    } else {
                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), schemeList.get(i).getSchemeName()));
                                    }
                                    return false;
                                }
                            }
                        } else {
                            if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                order_date = schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays();
                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                    Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                                } else {
                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                                }
                                return false;
                            }
                        }
                    }
                } else if (schemeList.get(i).isCheckSIP()) {
                    if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getNOOFINSTALLMENTS())) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_no_of_installment_), schemeList.get(i).getSchemeName()));
                        return false;
                    } else if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getStartDate())) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_installment_start_date_), schemeList.get(i).getSchemeName()));
                        return false;
                    } else if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_amount_), schemeList.get(i).getSchemeName()));
                        return false;
                    }
                    // As in the combined branch, schemes without parsed SIP details for their code
                    // skip the amount and waiting-period checks.
                    if (TextUtils.isEmpty(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) || !schemeList.get(i).getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(schemeList.get(i).getSchemeCode())) {
                        continue;
                    }
                    List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(schemeList.get(i));
                    if (sipSchemeDetails.size() <= 0) {
                        continue;
                    }
                    if (!(Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(schemeList.get(i).getMinSipAmount()))) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(schemeList.get(i).getMinSipAmount())), schemeList.get(i).getSchemeName()));
                        return false;
                    }
                    // An empty frequency maximum means no upper limit. Otherwise the installment
                    // must be strictly below it, so an amount equal to the maximum is rejected.
                    if (!TextUtils.isEmpty(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                        if (!(Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(sipSchemeDetails.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), schemeList.get(i).getSchemeName()));
                            return false;
                        }
                    }
                    // Amounts equal to the frequency minimum pass; only amounts strictly below it
                    // are rejected. The message has the minimum appended as a double, for example
                    // 500.0.
                    if (Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMINIMUMINSTALLMENTAMOUNT())) {
                        if (Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) != Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMINIMUMINSTALLMENTAMOUNT())) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_installment_amount) + Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMINIMUMINSTALLMENTAMOUNT()));
                            return false;
                        }
                    }
                    if (!TextUtils.isEmpty(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                        if (Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                            if (Double.parseDouble(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) != Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_installment_amount) + Double.parseDouble(sipSchemeDetails.get(schemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT()));
                                return false;
                            }
                        }
                    }
                    // The waiting period for SIP-only orders follows the same status and
                    // first-order rules as in the combined branch.
                    if (schemeList.get(i).getClientStatus().getMandateStatus().contains(("APPROVED"))) {
                        if (schemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                            if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays();
                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                    Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                                } else {
                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                                }
                                return false;
                            }
                        } else {
                            if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                order_date = schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays();
                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                    Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + schemeList.get(i).getSchemeName());
                                } else {
                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), schemeList.get(i).getSchemeName()));
                                }
                                return false;
                            }
                        }
                    } else {
                        if (Integer.parseInt(getDaysCount(schemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                            order_date = schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays();
                            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                Utility.showDialogValidation(this, "You can do transaction after " + schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + schemeList.get(i).getSchemeName());
                            } else {
                                Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, schemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), schemeList.get(i).getSchemeName()));
                            }
                            return false;
                        }
                    }
                } else {
                    // One-time order only. It needs an amount, at least the string minimum, and at
                    // most the maximum when one applies; no waiting-period check is made here.
                    if (!schemeList.get(i).isCheckSIPOneTime()) {
                        continue;
                    }
                    if (TextUtils.isEmpty(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT())) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), schemeList.get(i).getSchemeName()));
                        return false;
                    }
                    if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getMinOneTimeAmount()) && !schemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null") ? schemeList.get(i).getMinOneTimeAmount() : "0.0")) {
                        if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) != Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getMinOneTimeAmount()) && !schemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null") ? schemeList.get(i).getMinOneTimeAmount() : "0.0")) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(schemeList.get(i).getMinOneTimeAmount())), schemeList.get(i).getSchemeName()));
                            return false;
                        }
                    }
                    // Same maximum rule as in the combined branch: null, 0 and 90000000000.0 all
                    // mean no upper check.
                    if (schemeList.get(i).getMaximumPurchaseAmount() != null && schemeList.get(i).getMaximumPurchaseAmount() != 0 && schemeList.get(i).getMaximumPurchaseAmount() != 90000000000.0) {
                        if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) > schemeList.get(i).getMaximumPurchaseAmount()) {
                            if (Double.parseDouble(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) != schemeList.get(i).getMaximumPurchaseAmount()) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_max_amount, schemeList.get(i).getSchemeName()));
                                return false;
                            }
                        }
                    }
                }

            } else {
                // Liquid schemes need a purchase amount. A missing one is reported at the end of
                // this branch, with the scheme name appended to the resource text.
                if (!TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT())) {
                    // No maximum set (null or 0): only the minimum is checked before the
                    // redemption rules, and a null minimum counts as 0 in the comparison.
                    if (schemeList.get(i).getMaximumPurchaseAmount() == null || schemeList.get(i).getMaximumPurchaseAmount() == 0) {
                        if (Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < (schemeList.get(i).getMinimumPurchaseAmount() != null ? schemeList.get(i).getMinimumPurchaseAmount() : 0)) {
                            Utility.showDialogValidation(this, "Minimum purchase price for " + schemeList.get(i).getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(schemeList.get(i).getMinimumPurchaseAmount())));
                            return false;
                        } else {
                            // When selling is selected, a redeem date is required. If redemption
                            // is by amount, that amount must be entered and must be at least the
                            // scheme's redemption minimum.
                            if (schemeList.get(i).getSchemeRequestGlobalBean().isSellSelected()) {
                                if (TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedeemDate())) {
                                    Utility.showDialogValidation(this, getResources().getString(R.string.validation_redeem_date, schemeList.get(i).getSchemeName()));
                                    return false;
                                }else {
                                    if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount())) {
                                        Utility.showDialogValidation(this, "Please enter Redeem Amount for " + schemeList.get(i).getSchemeName());
                                        return false;
                                    } else {
                                        if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) && Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) < schemeList.get(i).getRedemptionAmountMinimum()) {
                                            Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs. " + schemeList.get(i).getRedemptionAmountMinimum());
                                            return false;
                                        } else {
                                            // The purchase must cover the redemption amount, with
                                            // an empty redemption counting as 0.0. Example: a
                                            // purchase of 5000 with a redemption of 6000 fails;
                                            // the same purchase with the redemption left blank
                                            // passes.
                                            if (Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) ? schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount() : "0.0")) {
                                                Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_amount_check), schemeList.get(i).getSchemeName()));
                                                return false;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Without selling, the same amount-mode redemption checks still
                                // apply, but no redeem date is needed.
                                if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount())) {
                                    Utility.showDialogValidation(this, "Please enter Redeem Amount for " + schemeList.get(i).getSchemeName());
                                    return false;
                                } else {
                                    if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) && Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) < schemeList.get(i).getRedemptionAmountMinimum()) {
                                        Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs. " + schemeList.get(i).getRedemptionAmountMinimum());
                                        return false;
                                    } else {
                                        if (Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) ? schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount() : "0.0")) {
                                            Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_amount_check), schemeList.get(i).getSchemeName()));
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A maximum is set here, so it is checked before the minimum. Example: a
                        // maximum of 200000 and a purchase of 250000 is rejected, and the message
                        // shows the maximum in en-IN grouping.
                        if (Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) > schemeList.get(i).getMaximumPurchaseAmount()) {
                            Utility.showDialogValidation(this, "Maximum purchase price for " + schemeList.get(i).getSchemeName() + " is Rs. " + (schemeList.get(i).getMaximumPurchaseAmount() != null && schemeList.get(i).getMaximumPurchaseAmount() != 0 ? numberFormat.format(new BigDecimal(schemeList.get(i).getMaximumPurchaseAmount())) : "unlimited"));
                            return false;
                        } else {
                            // After the maximum check, the minimum and redemption rules mirror the
                            // no-maximum branch above. The only difference is that the redemption
                            // minimum in the message goes through numberFormat.
                            if (Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < (schemeList.get(i).getMinimumPurchaseAmount() != null ? schemeList.get(i).getMinimumPurchaseAmount() : 0)) {
                                Utility.showDialogValidation(this, "Minimum purchase price for " + schemeList.get(i).getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(schemeList.get(i).getMinimumPurchaseAmount())));
                                return false;
                            } else {
                                if (schemeList.get(i).getSchemeRequestGlobalBean().isSellSelected()) {
                                    if (TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedeemDate())) {
                                        Utility.showDialogValidation(this, getResources().getString(R.string.validation_redeem_date, schemeList.get(i).getSchemeName()));
                                        return false;
                                    } else {
                                        if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount())) {
                                            Utility.showDialogValidation(this, "Please enter Redeem Amount for " + schemeList.get(i).getSchemeName());
                                            return false;
                                        } else {
                                            if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) && Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) < schemeList.get(i).getRedemptionAmountMinimum()) {
                                                Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs." + numberFormat.format(new BigDecimal(schemeList.get(i).getRedemptionAmountMinimum())));
                                                return false;
                                            } else {
                                                if (Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) ? schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount() : "0.0")) {
                                                    Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_amount_check), schemeList.get(i).getSchemeName()));
                                                    return false;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount())) {
                                        Utility.showDialogValidation(this, "Please enter Redeem Amount for " + schemeList.get(i).getSchemeName());
                                        return false;
                                    } else {
                                        if (schemeList.get(i).getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) && Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) < schemeList.get(i).getRedemptionAmountMinimum()) {
                                            Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs." + numberFormat.format(new BigDecimal(schemeList.get(i).getRedemptionAmountMinimum())));
                                            return false;
                                        } else {
                                            if (Double.parseDouble(schemeList.get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(!TextUtils.isEmpty(schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) ? schemeList.get(i).getSchemeRequestGlobalBean().getRedemptionAmount() : "0.0")) {
                                                Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_amount_check), schemeList.get(i).getSchemeName()));
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Utility.showDialogValidation(this, getResources().getString(R.string.validation_purchase_amount) + schemeList.get(i).getSchemeName());
                    return false;
                }
            }
        }

        // Reached only when no scheme failed a check. Schemes skipped by continue also count as
        // passing.
        return true;
    }

    /**
     * Prepares the shared selected-scheme list for a retry, using each scheme's stored responses
     * from the previous attempt. Status code 200 marks a successful part. A fully successful
     * scheme is removed, a partly successful one has its successful part unticked and cleared, and
     * failed parts have their response reset and success count set to 0 so they can be
     * resubmitted. Schemes with no stored response are left unchanged.
     */
    private void getModifyRetryData() {
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            if (!SchemeListManager.getSelectedSchemeList().get(i).getSchemeType().toUpperCase().contains(("LIQUID").toUpperCase())) {
                // Both a SIP and a one-time response, each with a response body, were stored. What
                // happens depends on which of the two status codes are 200.
                if (SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse() != null && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse() != null
                        && SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse().getResponse() != null && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse() != null) {
                    // Both parts succeeded, so nothing is left to retry and the scheme leaves the
                    // list.
                    if (SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse().getResponse().getStatusCode() == 200 && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() == 200) {
                        SchemeListManager.getSelectedSchemeList().get(i).setXsipTransaction(new XSIPTransaction());
                        SchemeListManager.getSelectedSchemeList().get(i).setxSipTransactionResponse(new XSipTransactionResponse());
                        SchemeListManager.getSelectedSchemeList().remove(SchemeListManager.getSelectedSchemeList().get(i));
                    }else if (SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse().getResponse().getStatusCode() != 200 && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() != 200) {
                        SchemeListManager.getSelectedSchemeList().get(i).setXsipTransaction(new XSIPTransaction());
                        SchemeListManager.getSelectedSchemeList().get(i).setxSipTransactionResponse(new XSipTransactionResponse());
                        SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                    } else {
                        // SIP succeeded and one-time failed. SIP is unticked and cleared so only
                        // the one-time order is retried, and the failed one-time response is
                        // replaced with a fresh object.
                        if (SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse().getResponse().getStatusCode() == 200) {
                            SchemeListManager.getSelectedSchemeList().get(i).setCheckSIP(false);
                            SchemeListManager.getSelectedSchemeList().get(i).setXsipTransaction(new XSIPTransaction());
                            SchemeListManager.getSelectedSchemeList().get(i).setxSipTransactionResponse(new XSipTransactionResponse());
                            if (SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() != 200) {
                                SchemeListManager.getSelectedSchemeList().get(i).setxSipOneTimeTransactionResponse(new XSipOneTimeTransactionResponse());
                            }
                            SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                        } else if (SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() == 200) {
                            SchemeListManager.getSelectedSchemeList().get(i).setCheckSIPOneTime(false);
                            SchemeListManager.getSelectedSchemeList().get(i).setXsipOneTimeOrderTransaction(new XSIPOneTimeOrderTransaction());
                            SchemeListManager.getSelectedSchemeList().get(i).setxSipOneTimeTransactionResponse(new XSipOneTimeTransactionResponse());
                            if (SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse().getResponse().getStatusCode() != 200) {
                                SchemeListManager.getSelectedSchemeList().get(i).setxSipTransactionResponse(new XSipTransactionResponse());
                            }
                            SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                        }
                    }
                } else if (SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse() != null && SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse().getResponse() != null) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getxSipTransactionResponse().getResponse().getStatusCode() == 200) {
                        SchemeListManager.getSelectedSchemeList().remove(SchemeListManager.getSelectedSchemeList().get(i));
                    } else {
                        SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                        SchemeListManager.getSelectedSchemeList().get(i).setxSipTransactionResponse(new XSipTransactionResponse());
                    }
                } else if (SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse() != null && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse() != null) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() == 200) {
                        SchemeListManager.getSelectedSchemeList().remove(SchemeListManager.getSelectedSchemeList().get(i));
                    } else {
                        SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                        SchemeListManager.getSelectedSchemeList().get(i).setxSipOneTimeTransactionResponse(new XSipOneTimeTransactionResponse());
                    }
                }
            } else {
                // Liquid scheme with a spread response. Either outcome returns from the method,
                // ending the pass over the list at this entry.
                if (SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse() != null && SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().getResponse() != null) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().getResponse().getStatusCode() == 200) {
                        SchemeListManager.getSelectedSchemeList().get(i).setSpreadTransactionResponse(new SpreadTransactionResponse());
                        SchemeListManager.getSelectedSchemeList().remove(SchemeListManager.getSelectedSchemeList().get(i));
                        return;
                    } else {
                        if (SchemeListManager.getSelectedSchemeList().get(i).getSpreadTransactionResponse().getResponse().getStatusCode() != 200) {
                            SchemeListManager.getSelectedSchemeList().get(i).setSpreadTransactionResponse(new SpreadTransactionResponse());
                            SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                            return;
                        }
                    }
                } else if (SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse() != null && SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse() != null) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getxSipOneTimeTransactionResponse().getResponse().getStatusCode() == 200) {
                        SchemeListManager.getSelectedSchemeList().get(i).setXsipOneTimeOrderTransaction(new XSIPOneTimeOrderTransaction());
                        SchemeListManager.getSelectedSchemeList().remove(SchemeListManager.getSelectedSchemeList().get(i));
                    } else {
                        SchemeListManager.getSelectedSchemeList().get(i).setXsipOneTimeOrderTransaction(new XSIPOneTimeOrderTransaction());
                        SchemeListManager.getSelectedSchemeList().get(i).setSuccessCount(0);
                    }
                }
            }

        }
    }

    /**
     * Binds the header buttons to this activity's onClick and sets the title. It shows the offline
     * bar from the current network state before the adapter is built; later changes arrive through
     * OnInternetListener.
     */
    private void init() {
        card_lyt_buy_now = findViewById(R.id.card_lyt_buy_now);
        layout_back = findViewById(R.id.layout_back);
        txt_module_name = findViewById(R.id.txt_module_name);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setOnClickListener(this);
        card_lyt_buy_now.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        txt_module_name.setText(getString(R.string.buy_investments_modify));
        recycler_view_buy_modify_retry_investments = findViewById(R.id.recycler_view_buy_modify_retry_investments);
        internet_bar = findViewById(R.id.network_tv);
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
        setUpRecyclerView();
    }

    /**
     * The adapter is created only when the profile bean carries a non-empty client code. Otherwise
     * the list gets no adapter and modifyRetryAdapter stays null.
     */
    private void setUpRecyclerView() {
        if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
            // This activity is passed in for each listener role it implements, so the adapter's
            // date, mandate, deletion, one-time amount and product-note callbacks land in this
            // class. The client code comes from the same bean checked above.
            modifyRetryAdapter = new BuyInvestmentAdapter(this, MandateManager.getClientCreationBean(), mActivity, SchemeListManager.getSelectedSchemeList(), this, false, getSupportFragmentManager(), isSpread, this, this, EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), false, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycler_view_buy_modify_retry_investments.setLayoutManager(layoutManager);
            recycler_view_buy_modify_retry_investments.setItemAnimator(new DefaultItemAnimator());
            recycler_view_buy_modify_retry_investments.setAdapter(modifyRetryAdapter);
            // The view cache is sized to the number of schemes, so rows scrolled off screen are
            // kept in the cache rather than recycled.
            recycler_view_buy_modify_retry_investments.setItemViewCacheSize(SchemeListManager.getSelectedSchemeList().size());
        }
    }

    /**
     * Returns the whole SIP-detail list stored under the scheme's code if any entry's SIP
     * frequency matches the XSIP transaction's frequency type, ignoring case; otherwise it returns
     * null. The caller must first confirm the map holds the scheme code, since get on a missing
     * key yields null and the loop bound would then throw.
     */
    private List<SipSchemeDetails> sipSchemeAccordingToSchemeCode(Scheme scheme) {
        List<SipSchemeDetails> sipSchemeDetails = null;
        for (int j = 0; j < scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode()).size(); j++) {
            if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode()).get(j).getSIPFREQUENCY().equalsIgnoreCase(scheme.getXsipTransaction().getFREQUENCYTYPE())) {
                sipSchemeDetails = scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode());
                return sipSchemeDetails;
            }
        }
        return sipSchemeDetails;
    }

    /**
     * Receives network-change notices through the base class. The "network" extra, false when
     * absent, decides whether the offline bar shows.
     */
    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the scheme code to the ProductNote endpoint through the base class's encrypted
     * request. Any exception while building the JSON or the request is only printed.
     */
    @Override
    public void downloadProductNotes(String schemeCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("schemecode", schemeCode);
            // Must be set before the request so onSuccessResponse hands the reply to
            // Utils.responseDownloadPDFForProductNote.
            mandate = Mandate.PRODUCT_NOTE;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/ProductNote", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens InvestmentActivity with the client code as CLIENT_ID and flags that clear activities
     * above it; this method does not call finish itself.
     */
    public void finishActivity() {
        Intent intent = new Intent(mActivity, InvestmentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("CLIENT_ID", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
        startActivity(intent);
    }

    /**
     * Returns, as a string, the whole days from today to a dd/MM/yyyy date. Dates in the past give
     * negative values, and a date that cannot be parsed gives "0". Today is formatted and parsed
     * back so that it becomes midnight, matching the midnight value of the parsed date.
     */
    public String getDaysCount(String enterDate)  {
        SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
        int dateDiff=0;
        try {

            String currentDate = sm.format(Calendar.getInstance().getTime());

            Date date1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(currentDate);
            Date date2 = sm.parse(enterDate);
            // Example: a date 5 days ahead gives 432000000 ms, and 432000000 / 86400000 = 5.
            // Integer division truncates toward zero, so any partial day is dropped.
            long mills = date2.getTime() - date1.getTime();
            int mins = (int) (mills / (1000 * 60)) % 60;
            int days = (int) (mills / (1000 * 60 * 60 * 24));
            dateDiff = (int) Math.ceil(days);
        } catch (ParseException e1) {
            // On a parse failure the exception is logged and dateDiff keeps its initial 0.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e1);
            e1.printStackTrace();
        }
        return String.valueOf(dateDiff);
    }

    /**
     * Returns the whole days by which enterDate lies after EndDate, both in dd/MM/yyyy, as a
     * string, or "0" on a parse failure. Example: two dates five days apart give "5", or "-5" with
     * the arguments swapped.
     */
    public String getDaysCountFromDate(String enterDate,String EndDate)  {

        SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
        int dateDiff=0;
        try {
            Date date1 = sm.parse(enterDate);
            Date date2 = sm.parse(EndDate);
            long mills = date1.getTime() - date2.getTime();
            int mins = (int) (mills / (1000 * 60)) % 60;
            int days = (int) (mills / (1000 * 60 * 60 * 24));
            dateDiff = (int) Math.ceil(days);
        } catch (ParseException e1) {
            Utility.saveExceptionLog(mActivity,TAG,String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),e1);
            e1.printStackTrace();
        }
        return String.valueOf(dateDiff);
    }

    /**
     * Back does not close the screen directly. It shows the delete-all-investments confirmation,
     * the same as the back and cancel buttons.
     */
    @Override
    public void onBackPressed() {
        Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_cancel_btn:
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
                break;
            case R.id.layout_back:
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
                break;
            case R.id.card_lyt_buy_now:
                // Buy proceeds only after every scheme passes checkValidation. A single scheme
                // then goes through the mandate-date search in getSchemeValue, and several go
                // through getSchemesValue.
                if (checkValidation(SchemeListManager.getSelectedSchemeList())) {
                    if (SchemeListManager.getSelectedSchemeList().size() > 1) {
                        getSchemesValue();
                    } else {
                        getSchemeValue();
                    }
                }
                break;
        }
    }

    /**
     * Required by DeleteSchemeListener; no action is taken here.
     */
    @Override
    public void deleteSchemeListener() {

    }

    /**
     * Opens CalendarView with the scheme's installment dates and order date. It remembers the
     * label and the list position so onActivityResult, on request code 100, can store the picked
     * date on the right scheme.
     */
    @Override
    public void onItemClickDate(XSIPTransaction xsipTransaction, TextView textView, ArrayList<String> installmentDates, String date,int xsipPos){
        txt =textView;
        xSipPos=xsipPos;
        Intent intent=new Intent(this,CalendarView.class);
        intent.putStringArrayListExtra("Installment Date", installmentDates);
        intent.putExtra("Order Dates",date);
        startActivityForResult(intent, 100);
    }

    /**
     * Posts the given JSON directly through Volley rather than the base-class helper, so its reply
     * is handled in the lambda here and not in onSuccessResponse. On status 200 with a current
     * value, the request's mandate id becomes the scheme's XSIP mandate id, and the value is
     * stored on the scheme for getSchemeValue and getSchemesValue. Nothing is sent while offline.
     */
    public void mandateCheckValue(JSONObject jsonObject, Scheme scheme) {
        if (Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            Request jsObjRequest = null;
            showProgressDialog();
            Utility.logError("Req mandateCheckValue ", jsonObject.toString());
            try {
                // Method 1 is Volley's POST. The response is parsed with Gson into
                // MandateCheckValueRes after the progress dialog is hidden.
                jsObjRequest = new JsonObjectRequest(1, "https://api.fundapp.example/api/CheckMandateValue", jsonObject, response -> {
                    hideProgressDialog();
                    Utility.logError("Resp mandateCheckValue ", response.toString());
                    MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(response.toString(), MandateCheckValueRes.class);
                    if (mandateCheckValueRes.getResponse().getStatusCode() == 200) {
                        // A 200 reply with no current value leaves the scheme unchanged and asks
                        // the user for another mandate.
                        if (mandateCheckValueRes.getCurrentValue() == null) {
                            Utility.showDialogValidation(this, "Please select another mandate.");
                        } else {
                            try {
                                scheme.getXsipTransaction().setXSIPMANDATEID(jsonObject.getString("MandateId"));
                                // Ids containing BSE are also stored through
                                // setParam2ISIPMandateID.
                                if(jsonObject.getString("MandateId").contains("BSE")){
                                    scheme.getXsipTransaction().setParam2ISIPMandateID(jsonObject.getString("MandateId"));
                                }
                                scheme.setCurrentValue(mandateCheckValueRes.getCurrentValue());
                            } catch (JSONException e) {
                                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                                Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Utility.showDialogValidation(this, mandateCheckValueRes.getResponse().getMessage());
                    }
                }, error -> {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    Utility.showDialogValidation(this, getString(R.string.no_results_found));
                });
            } catch (Exception e) {
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                e.printStackTrace();
            }
            if (jsObjRequest != null)
                Utility.logDebug("mandateCheckValue ", "Request begin mandateCheckValue: " + jsObjRequest.getUrl());

            if (jsObjRequest != null) {
                // 90000 ms timeout, zero retries and a backoff multiplier of 1, so a slow request
                // is not resent.
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0F));
            }
            ProvidentialApplicationClass.getInstance().addToRequestQueue(jsObjRequest);
        }
    }

    /**
     * Decides the next step for a single selected scheme. Only a non-liquid SIP with a mandate
     * list, a stored current value and an installment above that value triggers the date search.
     * If the mandate amount is below the installment, the purchase is refused; in every other case
     * ConfirmPurchaseActivity opens at once. Example: installment 5000, current value 3000 and
     * mandate amount 10000 start the search, while a mandate amount of 4000 shows the
     * mandate-amount error instead.
     */
    public void getSchemeValue() {
        // Each search starts with a window of two further dates.
        dateWindow = 2;
        if (!SchemeListManager.getSelectedSchemeList().get(0).getSchemeType().toUpperCase().contains(("LIQUID").toUpperCase())) {
            if (SchemeListManager.getSelectedSchemeList().get(0).isCheckSIP()) {
                if (MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                    if (SchemeListManager.getSelectedSchemeList().get(0).getCurrentValue() != null) {
                        if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getCurrentValue())) {
                            if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getMandateAmount()) >= Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                                // The frequency map for this scheme's frequency position may hold
                                // several entries; the loop keeps only the last entry's date list.
                                Map<String, List<String>> mapList = SchemeListManager.getSelectedSchemeList().get(0).getSipParsedSchemeData().getSchemeFrequencyByType().get(SchemeListManager.getSelectedSchemeList().get(0).getFrequencyPosition());
                                if (mapList.size() > 0) {
                                    Iterator it = mapList.entrySet().iterator();
                                    while (it.hasNext()) {
                                        Map.Entry pair = (Map.Entry) it.next();
                                        listOfDates = (List<String>) pair.getValue();
                                    }
                                    // Finds the position of the current start date. If it is
                                    // absent, the loop leaves currentDateIndex equal to the list
                                    // size. The first step of recursiveInstallmentDate then lands
                                    // past the end and shows the dialog with no alternative date.
                                    for (currentDateIndex = 0; currentDateIndex < listOfDates.size(); currentDateIndex++) {
                                        if (SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getStartDate().equalsIgnoreCase(listOfDates.get(currentDateIndex))) {
                                            startDateIndex = currentDateIndex;
                                            break;
                                        }
                                    }
                                    // When the start date is the last listed date, there is
                                    // nothing later to try, so the dialog offers only the same
                                    // date.
                                    if ((listOfDates.size() - 1) == currentDateIndex) {
                                        showMandateCurrentValue(false, SchemeListManager.getSelectedSchemeList().get(0).getSchemeName(), null);
                                    } else {
                                        recursiveInstallmentDate();
                                    }
                                }
                            } else {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_mandate_amount), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                            }
                        } else {
                            // The installment does not exceed the current value, so the purchase
                            // proceeds without a date search.
                            startActivity(new Intent(this, ConfirmPurchaseActivity.class));
                        }
                    } else {
                        startActivity(new Intent(this, ConfirmPurchaseActivity.class));
                    }
                } else {
                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_no_mandate_list_), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                }
            } else {
                startActivity(new Intent(this, ConfirmPurchaseActivity.class));
            }
        } else {
            startActivity(new Intent(this, ConfirmPurchaseActivity.class));
        }
    }

    /**
     * Several schemes: ConfirmPurchaseActivity always opens, without the date search done for a
     * single scheme.
     */
    public void getSchemesValue() {
        ArrayList schemesList = new ArrayList();
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            if (SchemeListManager.getSelectedSchemeList().get(i).isCheckSIP()) {
                if (SchemeListManager.getSelectedSchemeList().get(i).getCurrentValue() != null) {
                    if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(i).getCurrentValue())) {
                        schemesList.add(SchemeListManager.getSelectedSchemeList().get(i).getSchemeName());
                    }
                }
            }

        }
        startActivity(new Intent(this, ConfirmPurchaseActivity.class));
    }


    /**
     * Handles the calendar result for request code 100. The picked date goes to the label, to the
     * scheme's XSIP start date and to DatabaseManager. The first mandate in the client's list is
     * then checked for that date through mandateCheckValue.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==100){
            // xSipPos and txt were set by onItemClickDate before the calendar was opened.
            Scheme scheme=SchemeListManager.getSelectedSchemeList().get(xSipPos);
            XSIPTransaction xsipTransaction = scheme.getXsipTransaction();
            scheme.getClientStatus();

            if (data.getStringExtra("DATE") !=null){
                String date=data.getStringExtra("DATE");
                txt.setText(date);
                if(!TextUtils.isEmpty(date)){
                    xsipTransaction.setStartDate(date);
                    // Only a non-empty date is stored; an empty one still replaces the label text.
                    DatabaseManager.getInstance(this).addDate(scheme.getXsipTransaction().getStartDate(),scheme.getXsipTransaction().getSchemeCd());
                }
                // The check runs only when the mandate list exists, is non-empty and its first
                // entry has a mandate id. The first mandate's status is copied onto the scheme's
                // client status, so checkValidation's waiting-period rule uses it.
                if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0 && !TextUtils.isEmpty(MandateManager.getClientCreationBean().getObjMandateList().get(0).getMandateId())) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        jsonObject.put("MandateId", MandateManager.getClientCreationBean().getObjMandateList().get(0).getMandateId());
                        scheme.getClientStatus().setMandateStatus(MandateManager.getClientCreationBean().getObjMandateList().get(0).getStatus());
                        jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                        // LanguageId is the fixed 2, the same value recursiveInstallmentDate
                        // sends.
                        jsonObject.put("LanguageId", 2);
                        Utility.logError("7","7");
                        mandateCheckValue(jsonObject,scheme);
                    } catch (JSONException e1) {
                        Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e1);
                        Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e1);
                        Utility.showDialogValidation(this, "Please select mandate.");
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Advances to the next installment date and then skips it, checks it with the server, or ends
     * the search with a dialog. A candidate must lie within dateWindow positions of startDateIndex
     * and at least 3 days after the date at startDateIndex; nearer dates are skipped by recursion.
     * A qualifying date becomes the new reference, narrows the window by one and is sent to
     * CheckMandateValue. The reply, in onSuccessResponse, either calls this method again or offers
     * the date.
     */
    public void recursiveInstallmentDate(){
        // Pre-increment: the date at the current index has already been handled.
        if (++currentDateIndex < listOfDates.size()) {
            if (currentDateIndex <= (startDateIndex + dateWindow)) {
                // Example with start index 0 and window 2: index 1 is 2 days later, so it is
                // skipped. Index 2 is 4 days later, so it is checked, the start index becomes 2
                // and the window becomes 1. If its value is still too low, index 3 may be tried,
                // but index 4 exceeds 2 + 1 and ends the search.
                if (Integer.parseInt(getDaysCountFromDate(listOfDates.get(currentDateIndex), listOfDates.get(startDateIndex))) < 3) {
                    recursiveInstallmentDate();
                }else {
                    startDateIndex = currentDateIndex;
                    --dateWindow;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        // The mandate id comes from the scheme's XSIP transaction, which
                        // mandateCheckValue sets on success.
                        jsonObject.put("MandateId", SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getXSIPMANDATEID());
                        jsonObject.put("InstalmentDate", listOfDates.get(currentDateIndex));
                        jsonObject.put("LanguageId", 2);
                        mandate = Mandate.CurrentValue;
                        Utils.showLog("ModifyAndRetryActivity", "CheckMandateValue_URL-> https://api.fundapp.example/api/CheckMandateValue,       Data-> " + jsonObject.toString());
                        // Sent through the base-class helper, so the reply reaches
                        // onSuccessResponse with the CurrentValue tag set just above.
                        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/CheckMandateValue", jsonObject.toString());
                    } catch (JSONException e1) {
                        Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e1);
                        Utility.showDialogValidation(this, "Please select mandate.");
                        e1.printStackTrace();
                    }
                }
            } else {
                // The window is used up, so no later date can be tried and only the same date is
                // offered.
                showMandateCurrentValue(false, SchemeListManager.getSelectedSchemeList().get(0).getSchemeName(), null);
            }
        } else {
            // The search ran past the last listed date; the outcome is the same as when the window
            // is used up.
            showMandateCurrentValue(false, SchemeListManager.getSelectedSchemeList().get(0).getSchemeName(), null);
        }
    }

    /**
     * Handles a successful API response according to the pending request type.
     * @param result
     */
    @Override
    public void onSuccessResponse(JSONObject result) {
        // The mandate tag decides the handling. A MANDATE reply triggers the mandate-list request,
        // whose reply falls into the final branch.
        super.onSuccessResponse(result);
        if (mandate == Mandate.CurrentValue) {
            MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(result.toString(), MandateCheckValueRes.class);
            if (mandateCheckValueRes.getCurrentValue() == null) {
                Utility.showDialogValidation(this, "Please select another mandate.");
            } else if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(mandateCheckValueRes.getCurrentValue())) {
                recursiveInstallmentDate();
            } else {
                // The value covers the installment, so the dialog offers the checked date as the
                // alternative and shows the current start date in the message.
                showMandateCurrentValue(true, listOfDates.get(currentDateIndex), SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getStartDate());
            }
        } else if (mandate == Mandate.MANDATE) {
            // message and MandateId are read only when their objects are present. A JSON error is
            // logged, and the list request still goes out.
            try {
                if (!result.isNull("response")) {
                    msg = result.getJSONObject("response").getString("message");
                    if (!result.isNull("clientResponseDetails")) {
                        mandateId = result.getJSONObject("clientResponseDetails").getString("MandateId");
                    }
                }
            } catch (JSONException e) {
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
            // Changing the tag before the GET makes its reply take the final branch.
            mandate = Mandate.MANDATE_LIST;
            Utils.showLog("ModifyAndRetryActivity","GETCLIENTMANDATE_URL-> https://api.fundapp.example/api/GetClientMandateList?Client_Code,       Data-> "+EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/GetClientMandateList?Client_Code="+EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), null);
        } else if (mandate == Mandate.PRODUCT_NOTE) {
            Utils.responseDownloadPDFForProductNote(result, mActivity);
        } else {
            // Final branch, for the MANDATE_LIST reply. The new mandate list replaces the shared
            // bean, the row at pos is refreshed with the new mandate id, and the message saved
            // from the creation reply is shown.
            MandateManager.setClientCreationBean(new Gson().fromJson(result.toString(), MandateList.class));
            modifyRetryAdapter.refresh(MandateManager.getClientCreationBean(), pos, mandateId);
            Utility.showDialogValidation(mActivity, msg);
        }
    }

    @Override
    public void error(EditText editText, ImageView imageView) {

    }

    @Override
    public void mandateCreationListener(MandateStatus mandateStatus, ListView listView) {

    }

    /**
     * Starts the two-request mandate sequence for the row at pos: GenerateClientMandate first,
     * then the mandate list. msg is cleared so a reply without a message does not show an earlier
     * one.
     */
    @Override
    public void mandateCreationSipListener(MandateStatus mandateStatus, int pos) {
        msg = "";
        this.pos = pos;
        mandate = Mandate.MANDATE;
        // Only fields marked with Gson's @Expose annotation are serialised into the request body.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mandateStatus);
        Utility.logError("JSON",json);
        Utils.showLog("ModifyAndRetryActivity", "GETCLIENTMANDATESTATUS_URL-> https://api.fundapp.example/api/GenerateClientMandate,       Data-> " + json);
        executeJsonObjectRequest(Request.Method.POST, "https://api.fundapp.example/api/GenerateClientMandate", json);
    }

    /**
     * Shows a full-screen dialog for choosing the installment date. With otherDateAvailable, the
     * message names mandateCreationDate and an extra button offers otherDate; without it,
     * otherDate is the text placed in the message, and only the same-date and cancel buttons show.
     * The other-date button makes otherDate the first scheme's start date, saves it to
     * DatabaseManager and opens ConfirmPurchaseActivity.
     */
    public void showMandateCurrentValue(boolean otherDateAvailable, String otherDate, String mandateCreationDate){
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.installment_date_option);
        dialog.show();
        // Layout params are copied and widened after show so the dialog fills the screen.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lWindowParams);

        TextView txt_msg = dialog.findViewById(R.id.txt_msg);
        TextView txt_with_other_date = dialog.findViewById(R.id.txt_with_other_date);
        TextView txt_with_same_date = dialog.findViewById(R.id.txt_with_same_date);

        // The card views are held as FrameLayout, which CardView extends.
        FrameLayout other_date = (CardView) dialog.findViewById(R.id.proceed_with_other_date);
        FrameLayout same_date = (CardView) dialog.findViewById(R.id.proceed_with_same_date);
        FrameLayout cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);

        if (otherDateAvailable) {
            txt_msg.setText(String.format(mActivity.getString(R.string.txt_mandate_date), mandateCreationDate));
            other_date.setVisibility(View.VISIBLE);
            txt_with_other_date.setText(String.format(mActivity.getString(R.string.txt_proceed_other_date), otherDate));
            txt_with_same_date.setText(mActivity.getString(R.string.txt_proceed_same_date));
        } else {
            txt_msg.setText(String.format(mActivity.getString(R.string.txt_mandate_date), otherDate));
            other_date.setVisibility(View.GONE);
            txt_with_same_date.setText(mActivity.getString(R.string.txt_proceed_same_date));
        }
        other_date.setOnClickListener(v -> {
            DatabaseManager.getInstance(mActivity).addDate(otherDate,SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getSchemeCd());
            SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().setStartDate(otherDate);

            startActivity(new Intent(mActivity, ConfirmPurchaseActivity.class));
            dialog.dismiss();
        });
        // Keeps the existing start date and opens confirmation.
        same_date.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, ConfirmPurchaseActivity.class));
            dialog.dismiss();
        });
        // Cancel only closes the dialog; the user stays on this screen with nothing changed.
        cancel.setOnClickListener(v -> dialog.dismiss());
    }
}
