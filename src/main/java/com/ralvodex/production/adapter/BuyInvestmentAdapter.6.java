package com.ralvodex.production.adapter;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.R;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.SipOneTimeAmount;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class BuyInvestmentAdapter extends RecyclerView.h_2<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {
    private List<Scheme> schemeList;
    private Activity activity;
    private SipOneTimeAmount sipOneTimeAmount;
    private int sipAmount;
    private int pos = -1;

    private void setTextwatcherOnAmount(List<Map<String, List<String>>> schemeFrequencyByType, ArrayList<String> frequencyList, ArrayList<String> dateList, int i, Scheme scheme, MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, SipInstallmentDateAdapter dateAdapter, SipFrequencyAdapter frequencyAdapter) {
        myViewHolder.edt_sip_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // A non-null tag makes the watcher skip the edit, which lets text be set from
                    // code without triggering a lookup or a save.
                    if (myViewHolder.edt_sip_amount.getTag() == null) {
                        String amount = myViewHolder.edt_sip_amount.getText().toString().trim();
                        // An empty field resets the colour, icon and error, and stores "" for the
                        // amount both in memory and in the database.
                        if (amount.length() == 0) {
                            myViewHolder.edt_sip_amount.setTextColor(androidx.core.content.a.d(activity, R.color.color_3A3A3A));
                            myViewHolder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            myViewHolder.error_sip.setVisibility(View.GONE);
                            scheme.getXsipTransaction().setINSTALLMENTAMOUNT("");
                            DatabaseManager.getInstance(activity).addSipAmount("", scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                        } else {
                            // Runs on a fresh thread for each edit, so several lookups for one
                            // field can be in flight at once and finish in any order; each one
                            // writes to the shared scheme and to the database, and the last to
                            // finish wins.
                            new Thread(() -> {
                                ArrayList<SipSchemeDetailsList> updatedScheme = DatabaseManager.getInstance(activity).getUpdatedSchemeSip(amount, scheme.getISIN(), xSIPTransaction.getFREQUENCYTYPE());
                                // Reads the EditText again from the worker thread rather than
                                // using the trimmed snapshot, so what is stored can differ from
                                // the amount that was looked up, and it keeps any surrounding
                                // spaces; only "*" is stripped.
                                scheme.getXsipTransaction().setINSTALLMENTAMOUNT(myViewHolder.edt_sip_amount.getText().toString().replace("*", ""));
                                sipOneTimeAmount.error(myViewHolder.edt_sip_amount, myViewHolder.error_sip);
                                // Throws NumberFormatException for input such as "1.5" or a value
                                // above the long range; the catch outside the thread does not see
                                // it, so it becomes an uncaught exception on this thread.
                                long lumpsumAmount = Long.parseLong(amount);
                                // The limits come from the entry at the holder's pos, while the
                                // scheme-code comparison below uses the scheme's frequency
                                // position, so the two can refer to different entries in the list.
                                long minSip = Long.parseLong(scheme.getSipSchemeDetailsLists().get(myViewHolder.pos).getSipSchemeDetails().getSIPMINIMUMINSTALLMENTAMOUNT().trim());
                                // Only a trailing ".00" is removed before parsing, so a maximum
                                // such as "5000.50" does not parse as a long and throws.
                                long maxSip = Long.parseLong(scheme.getSipSchemeDetailsLists().get(myViewHolder.pos).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTAMOUNT().trim().replace(".00", ""));
                                // amount outside the current scheme's limits: switch to the scheme that fits it
                                if (updatedScheme != null && updatedScheme.size() > 0 && !updatedScheme.get(0).getSipSchemeDetails().getSchemeCode().equalsIgnoreCase(scheme.getSipSchemeDetailsLists().get(scheme.getFrequencyPosition()).getSipSchemeDetails().getSchemeCode()) && (minSip > lumpsumAmount || maxSip < lumpsumAmount)) {
                                    scheme.setSipSchemeDetailsLists(updatedScheme);
                                    // The list element at i is replaced by the reparsed scheme,
                                    // while the later steps keep working on the local scheme
                                    // reference and read from schemeList.get(i).
                                    schemeList.set(i, parseSchemeAndUpdateMap(scheme));
                                    List<Map<String, List<String>>> frequency = scheme.getSipParsedSchemeData().getSchemeFrequencyByType();
                                    // The frequency and date lists are the same instances the
                                    // adapters hold; they are changed here off the UI thread and
                                    // only refreshed on the UI thread afterwards.
                                    frequencyList.clear();
                                    dateList.clear();
                                    if (frequency.size() > 0)
                                        for (Map<String, List<String>> tempMap : frequency)
                                            frequencyList.addAll(tempMap.keySet());

                                    // When the new list is empty, the scheme code is left
                                    // unchanged and no amount is saved for it.
                                    if (schemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                                        scheme.getXsipTransaction().setSchemeCd(schemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                                        DatabaseManager.getInstance(activity).addSipAmount(myViewHolder.edt_sip_amount.getText().toString(), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                                    }
                                    // fillDate must run before the dateList.get(0) below; if it
                                    // leaves the list empty, get(0) throws and the frequency
                                    // already saved stays without a matching date.
                                    fillDate(scheme.getXsipTransaction(), frequencyList, dateList, frequency);
                                    DatabaseManager.getInstance(activity).addFrequency(scheme.getXsipTransaction().getFREQUENCYTYPE(), scheme.getXsipTransaction().getSchemeCd());
                                    DatabaseManager.getInstance(activity).addDate(dateList.get(0), scheme.getXsipTransaction().getSchemeCd());
                                    // Reads the scheme code from the transaction passed in, not
                                    // from scheme.getXsipTransaction(), so this only matches the
                                    // code set above when both refer to the same object.
                                    DatabaseManager.getInstance(activity).addSipInstallments(scheme.getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS(), xSIPTransaction.getSchemeCd());
                                    // Adapter refreshes must happen on the UI thread; the lists
                                    // were already changed in place before this runs.
                                    activity.runOnUiThread(() -> {
                                        frequencyAdapter.refresh(frequencyList);
                                        dateAdapter.refresh(dateList);
                                    });
                                } else {
                                    // Amount within limits, or no other scheme found: keep the
                                    // scheme code and only save the amount.
                                    DatabaseManager.getInstance(activity).addSipAmount(myViewHolder.edt_sip_amount.getText().toString(), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());

                                }
                            }).start();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void setTextWatcherOnFolioNo(MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction) {
        myViewHolder.edt_folio_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty folio is stored as "", never as null, on both the SIP and the
                    // one-time transaction.
                    final String s = myViewHolder.edt_folio_number.getText().toString();
                    if (s.length() == 0) {
                        xSIPTransaction.setFOLIONO("");
                        xsipOneTimeOrderTransaction.setFolioNo("");
                    } else {
                        xSIPTransaction.setFOLIONO(s);
                        // Both transactions receive the same folio text, so the SIP and one-time
                        // orders stay aligned.
                        xsipOneTimeOrderTransaction.setFolioNo(myViewHolder.edt_folio_number.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setTextWatchOnOneTimeAmount(int position, Scheme scheme, MyViewHolder myViewHolder, XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction) {
        myViewHolder.edt_sip_one_time_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String amount = myViewHolder.edt_sip_one_time_amount.getText().toString();
                if (amount.length() == 0) {
                    myViewHolder.edt_sip_one_time_amount.setTextColor(androidx.core.content.a.d(activity, R.color.color_3A3A3A));
                    myViewHolder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    myViewHolder.error_one_time.setVisibility(View.GONE);
                    xsipOneTimeOrderTransaction.setAMOUNT("");
                    DatabaseManager.getInstance(activity).addOneTimeAmount("", scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                } else {
                    // The amount is set on the transaction at once, before the background lookup,
                    // so the typed text is kept even when no scheme switch happens.
                    xsipOneTimeOrderTransaction.setAMOUNT(amount);
                    new Thread(() -> {
                        // The scheme lookup runs on a new thread for each edit, the same as the
                        // SIP amount field.
                        Scheme updatedScheme = DatabaseManager.getInstance(activity).getUpdatedSchemeOneTime(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        sipOneTimeAmount.error(myViewHolder.edt_sip_one_time_amount, myViewHolder.error_one_time);
                        // Buy-more orders check the lower bound against
                        // getAdditionalPurchaseAmountMultiple, while new purchases use the minimum
                        // purchase amount.
                        if (scheme.isBuyMore()) {
                            if (updatedScheme != null && !scheme.getXsipOneTimeOrderTransaction().getSchemeCd().equalsIgnoreCase(updatedScheme.getXsipOneTimeOrderTransaction().getSchemeCd())) {
                                // amount outside the current scheme's limits: switch to the scheme that fits it
                                if (!(scheme.getAdditionalPurchaseAmountMultiple() <= Double.parseDouble(amount)) || !(scheme.getMaximumPurchaseAmount() >= Double.parseDouble(amount))) {
                                    scheme.getXsipOneTimeOrderTransaction().setSchemeCd(updatedScheme.getSchemeCode());
                                    // For buy-more, the additional-purchase value of the new
                                    // scheme is stored as the minimum.
                                    scheme.setMinimumPurchaseAmount(updatedScheme.getAdditionalPurchaseAmountMultiple());
                                    scheme.setMaximumPurchaseAmount(updatedScheme.getMaximumPurchaseAmount());
                                    scheme.setPurchaseCutoffTime(updatedScheme.getPurchaseCutoffTime());
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // compareTo is used on the cutoff value, so the
                                            // comparison follows that type's ordering with the
                                            // current-time value.
                                            if (scheme.getPurchaseCutoffTime().compareTo(Utility.getCurrentTimeInMiliseconds()) < 0) {
                                                myViewHolder.txt_cutoff_time.setText("Your transaction will be completed on tomorrow" + scheme.getPurchaseCutoffTime());
                                            } else {
                                                myViewHolder.txt_cutoff_time.setText("");
                                            }
                                        }
                                    });
                                } else {
                                    // Every path ends by saving the amount under whatever scheme
                                    // code is current at that point.
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                }
                            } else
                                DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        } else {
                            if (updatedScheme != null && !scheme.getXsipOneTimeOrderTransaction().getSchemeCd().equalsIgnoreCase(updatedScheme.getXsipOneTimeOrderTransaction().getSchemeCd())) {
                                if (!(scheme.getMinimumPurchaseAmount() <= Double.parseDouble(amount)) || !(scheme.getMaximumPurchaseAmount() >= Double.parseDouble(amount))) {
                                    scheme.getXsipOneTimeOrderTransaction().setSchemeCd(updatedScheme.getSchemeCode());
                                    scheme.setMinimumPurchaseAmount(updatedScheme.getMinimumPurchaseAmount());
                                    scheme.setMaximumPurchaseAmount(updatedScheme.getMaximumPurchaseAmount());
                                    scheme.setPurchaseCutoffTime(updatedScheme.getPurchaseCutoffTime());
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                    activity.runOnUiThread(() -> {
                                        if (scheme.getPurchaseCutoffTime().compareTo(Utility.getCurrentTimeInMiliseconds()) < 0) {
                                            myViewHolder.txt_cutoff_time.setText("Your transaction will be completed on tomorrow" + scheme.getPurchaseCutoffTime());
                                        } else {
                                            myViewHolder.txt_cutoff_time.setText("");
                                        }
                                    });
                                } else {
                                    DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                                }
                            } else
                                DatabaseManager.getInstance(activity).addOneTimeAmount(amount, scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        }
                    }).start();
                }
            }
        });

    }

    //setting Minimum sip amount for the selected frequency
    private void setSipMinAmount(MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, Scheme scheme, SipFrequencyAdapter frequencyAdapter, int position) {
        try {
            // Without an entry for the scheme code, only the bare hint label is shown and the
            // installment count is left untouched.
            if (scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(scheme.getSchemeCode())) {
                if (xSIPTransaction != null && xSIPTransaction.getFREQUENCYTYPE() != null && !xSIPTransaction.getFREQUENCYTYPE().isEmpty()) {
                    List<SipSchemeDetails> schemeDetails = scheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(scheme.getSchemeCode());
                    // Throws NullPointerException when the map holds the key mapped to null; the
                    // catch below handles it.
                    Objects.requireNonNull(schemeDetails);
                    List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(scheme, schemeDetails, xSIPTransaction);
                    if (sipSchemeDetails != null && sipSchemeDetails.size() > 0) {
                        Utils.showLog("SIP_Min_Amount", "sipSchemeDetails_Size-> " + sipSchemeDetails.size());
                        if (scheme.getFrequencyMap() != null && frequencyAdapter != null) {
                            // The frequency map is used before the minimum SIP amount; "en-IN"
                            // grouping formats 150000 as "1,50,000". A missing map entry causes
                            // the BigDecimal constructor to throw, and the hint is then left as it
                            // was.
                            myViewHolder.sip_min_amount_hint.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getFrequencyMap().get(frequencyAdapter.getItem(position)))));
                        } else if (!TextUtils.isEmpty(scheme.getMinSipAmount())) {
                            Utils.showLog("SIP_Min_Amount_Found", "-> " + scheme.getMinSipAmount());
                            myViewHolder.sip_min_amount_hint.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getMinSipAmount())));
                            // sipAmount is updated only in this branch; the frequency-map branch
                            // changes the hint but leaves sipAmount as it was.
                            sipAmount = Integer.parseInt(scheme.getMinSipAmount());
                        } else
                            Utils.showLog("SIP_Min_Amount", "-> " + scheme.getMinSipAmount());

                        // The maximum installment count is filled in only when the field is "", so
                        // a value the user already chose is not overwritten.
                        if (xSIPTransaction.getNOOFINSTALLMENTS().equals("")) {
                            xSIPTransaction.setNOOFINSTALLMENTS(sipSchemeDetails.get(getFrequencyPosition1(sipSchemeDetails, scheme)).getSIPMAXIMUMINSTALLMENTNUMBERS());
                            DatabaseManager.getInstance(activity).addSipInstallments(sipSchemeDetails.get(getFrequencyPosition1(sipSchemeDetails, scheme)).getSIPMAXIMUMINSTALLMENTNUMBERS(), xSIPTransaction.getSchemeCd());
                        }
                    }
                }
            } else {
                myViewHolder.sip_min_amount_hint.setText("" + activity.getString(R.string.txt_hint_sip_min_amount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOrderFlag(Scheme scheme, MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, ClientStatus clientStatus) {
        // Both branches set the first-order flag to "Y" and check the box, so the mandate status
        // makes no difference.
        if (clientStatus != null && clientStatus.getMandateStatus() != null && !clientStatus.getMandateStatus().contains("APPROVED")) {
            myViewHolder.checkbox_sip_first_order.setChecked(true);
            myViewHolder.checkbox_sip_first_order.setSelected(true);
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
        } else {
            myViewHolder.checkbox_sip_first_order.setChecked(true);
            myViewHolder.checkbox_sip_first_order.setSelected(true);
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
        }
    }

    // set frequency spinner listener.
    private void setOnFrequecySelectListener(Scheme scheme, MyViewHolder myViewHolder, XSIPTransaction xSIPTransaction, ArrayList<String> frequencyList, List<Map<String, List<String>>> dates, SipInstallmentDateAdapter dateAdapter, SipFrequencyAdapter frequencyAdapter) {
        myViewHolder.spinner_sip_year.setOnItemSelectedListener(new Spinner.g_2() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long l) {
                try {
                    // A blank frequency item, a missing date adapter or an empty date map ignores
                    // the selection completely.
                    if (!dates.isEmpty() && dateAdapter != null && !TextUtils.isEmpty(frequencyAdapter.getItem(i))) {
                        ArrayList<String> newDateList = new ArrayList();
                        scheme.setFrequencyPosition(i);
                        scheme.getXsipTransaction().setFREQUENCYTYPE(frequencyAdapter.getItem(i));
                        DatabaseManager.getInstance(activity).addFrequency(scheme.getXsipTransaction().getFREQUENCYTYPE(), scheme.getXsipTransaction().getSchemeCd());
                        // Throws when the frequency has no entry in the map or the value is not
                        // numeric, leaving the earlier steps applied.
                        myViewHolder.sip_min_amount_hint.setText(activity.getString(R.string.txt_hint_sip_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getFrequencyMap().get(frequencyAdapter.getItem(i)))));
                        // Integer.parseInt throws on a decimal such as "500.00", after the hint
                        // text has already been changed.
                        sipAmount = Integer.parseInt(scheme.getFrequencyMap().get(frequencyAdapter.getItem(i)));
                        scheme.setMinSipAmount(scheme.getFrequencyMap().get(frequencyAdapter.getItem(i)));
                        int pos = 0;
                        // Changing the frequency clears the chosen start date and resets the
                        // label, so a date from the old frequency is never kept.
                        scheme.getXsipTransaction().setStartDate("");
                        myViewHolder.txt_installment_date.setText("Installment Date");
                        // When no map contains the frequency, pos stays 0 and
                        // dates.get(0).get(...) returns null, which makes addAll throw
                        // NullPointerException.
                        for (int index = 0; index < dates.size(); index++) {
                            if (dates.get(index).containsKey(frequencyAdapter.getItem(i))) {
                                pos = index;
                                break;
                            }
                        }
                        newDateList.addAll(dates.get(pos).get(frequencyAdapter.getItem(i)));
                        dateAdapter.refresh(newDateList);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Defaults the stored date to the first one for the new frequency;
                                // an empty list saves no date.
                                if (newDateList.size() > 0)
                                    DatabaseManager.getInstance(activity).addDate(newDateList.get(0), scheme.getXsipTransaction().getSchemeCd());
                                DatabaseManager.getInstance(activity).addSipInstallments(scheme.getSipSchemeDetailsLists().get(getFrequencyPosition(scheme.getSipSchemeDetailsLists(), scheme)).getSipSchemeDetails().getSIPMAXIMUMINSTALLMENTNUMBERS(), scheme.getXsipTransaction().getSchemeCd());
                                // Saves the current amount again under the new frequency so the
                                // database entry matches the selection.
                                DatabaseManager.getInstance(activity).addSipAmount(myViewHolder.edt_sip_amount.getText().toString(), scheme.getXsipTransaction().getSchemeCd(), scheme.getISIN(), scheme.getXsipTransaction().getFREQUENCYTYPE());
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
