package com.ralvodex.production.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Utility;
import com.rey.material.widget.Spinner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the buy-investment list; each row wires its own SIP date and mandate spinners to the
 * scheme and transaction bound to it.
 */
public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {
    private final String TAG = getClass().getName();
    /**
     * Static, so it holds the waiting-days value from the most recent warning across all rows and
     * adapter instances; it is never cleared when a later date passes the check.
     */
    public static String order_date;

    /**
     * Attaches the installment-date listener for one row. dateAdapter and xsipTransaction must be
     * non-null; clientStatus and mandateAdapter may be null, which skips the waiting-period check
     * or the mandate check.
     */
    private void setIntallmentDateListener(final MandateListSIPAdapter mandateAdapter, final Scheme scheme, final Activity activity, final MyViewHolder holder, final XSIPTransaction xsipTransaction, final SipInstallmentDateAdapter dateAdapter, final ClientStatus clientStatus) {
        holder.spinner_sip_installment_date.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long id) {
                // An empty date item leaves the previous start date on the transaction and in the
                // database, yet the checks below still run with the empty value.
                if (!TextUtils.isEmpty(dateAdapter.getItem(i))) {
                    xsipTransaction.setStartDate(dateAdapter.getItem(i));
                    // Reads the date back through scheme, so it persists what was just set only
                    // when scheme.getXsipTransaction() is the same object as xsipTransaction.
                    DatabaseManager.getInstance(activity).addDate(scheme.getXsipTransaction().getStartDate(), scheme.getXsipTransaction().getSchemeCd());
                }
                /**
                 * for check the mandate and sip pending
                 */
                if (clientStatus != null) {
                    // A null mandate status skips the waiting-period check entirely, while a
                    // non-approved status falls to the else branch below.
                    if (clientStatus.getMandateStatus() != null) {
                        if (clientStatus.getMandateStatus().contains("APPROVED")) {
                            // The first-order flag chooses which approved-mandate waiting period
                            // applies. A null flag throws here.
                            if (scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                // Both values must parse as integers or this throws
                                // NumberFormatException. Example: 3 days to the chosen date
                                // against a 5-day requirement shows the warning; 5 or more does
                                // not.
                                if (Integer.parseInt(getDaysCount(dateAdapter.getItem(i))) < Integer.parseInt(clientStatus.getMandateApprovedwithfirstorderDays())) {
                                    order_date = clientStatus.getMandateApprovedwithfirstorderDays();
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                        Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateApprovedwithfirstorderDays() + " days for " + scheme.getSchemeName());
                                    else
                                        Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateApprovedwithfirstorderDays(), scheme.getSchemeName()));

                                }
                            } else {
                                if (Integer.parseInt(getDaysCount(dateAdapter.getItem(i))) < Integer.parseInt(clientStatus.getMandateApprovedwithoutfirstordeDays())) {
                                    order_date = clientStatus.getMandateApprovedwithoutfirstordeDays();
                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                        Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateApprovedwithoutfirstordeDays() + " days for " + scheme.getSchemeName());
                                    else
                                        Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateApprovedwithoutfirstordeDays(), scheme.getSchemeName()));
                                }
                            }
                        } else {
                            // A non-approved mandate always uses the with-first-order limit,
                            // whatever the first-order flag says.
                            if (Integer.parseInt(getDaysCount(dateAdapter.getItem(i))) < Integer.parseInt(clientStatus.getMandateNotApprovedwithfirstorderDays())) {
                                order_date = clientStatus.getMandateNotApprovedwithfirstorderDays();
                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", activity).equalsIgnoreCase("en"))
                                    Utility.showDialogValidation(activity, "You can do transaction after " + clientStatus.getMandateNotApprovedwithfirstorderDays() + " days for " + scheme.getSchemeName());
                                else
                                    Utility.showDialogValidation(activity, activity.getString(R.string.txt_hint_transaction_day_amount, clientStatus.getMandateNotApprovedwithfirstorderDays(), scheme.getSchemeName()));
                            }
                        }
                    }
                }
                if (mandateAdapter != null) {
                    // Item 0 only shows that the list holds a mandate with an id; the request
                    // below uses the currently selected mandate instead.
                    if (mandateAdapter.getItem(0) != null) {
                        if (!TextUtils.isEmpty(mandateAdapter.getItem(0).getMandateId())) {
                            /**
                             * check mandate and sip order validation
                             */
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", mandateAdapter.getItem(holder.spinner_sip_mandate.getSelectedItemPosition()).getMandateId());
                                if (scheme.getClientStatus() != null) {
                                    // Copies the selected mandate's status onto the scheme so
                                    // later checks on this scheme see that mandate.
                                    scheme.getClientStatus().setMandateStatus(mandateAdapter.getItem(holder.spinner_sip_mandate.getSelectedItemPosition()).getStatus());
                                }
                                // Must come after the start date is set above so the request
                                // carries the newly chosen installment date.
                                jsonObject.put("InstalmentDate", scheme.getXsipTransaction().getStartDate());
                                jsonObject.put("LanguageId", 2);
                                Utility.logError("7", "7");
                                mandateCheckValue(jsonObject, scheme);

                            } catch (JSONException e) {
                                // Reports the exception with the line number of this handler, not
                                // of the put that failed.
                                com.splunk.mint.t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                                Utility.saveExceptionLog(activity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                                Utility.showDialogValidation(activity, "Please select mandate.");
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

        });
    }
}
