package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.R;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * Binds a scheme row to its holder views: the SIP and one-time purchase panels, and the liquid and
 * sell/redeem panels, with their listeners and amount and folio checks.
 */
public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {

    private Activity activity;
    private List<Scheme> schemeList;
    private boolean flag;
    private boolean isSpread = false;
    private boolean isInstantRedeem = false;
    /**
     * Uses Indian grouping, with a 3-digit last group and then 2-digit groups.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private int sipAmount, oneTimeAmount;

    int item_position = 0;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holds the last bound position, not necessarily the row the user is working on.
        item_position = position;
        final Scheme scheme = schemeList.get(position);
        // Liquid schemes, matched case-insensitively anywhere in the type, and every row in
        // instant-redeem mode get the sell/redeem panel. All other rows get the SIP and one-time
        // panels.
        if (scheme.getSchemeType().toUpperCase().contains("LIQUID".toUpperCase()) || isInstantRedeem) {
            scheme.getSchemeRequestGlobalBean().setSellSelected(scheme.isSellChecked());
            scheme.getSchemeRequestGlobalBean().setAllAmount(scheme.isFullAmount());
            // "Amount selected" is true only when sell is checked and full amount is not. Every
            // other combination clears it, so at most one of all-amount and amount is active.
            if (scheme.isSellChecked()) {
                if (scheme.isFullAmount()) {
                    scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                } else {
                    scheme.getSchemeRequestGlobalBean().setAmountSelected(true);
                }
            } else {
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
            }
            Utility.setFlavor_ShareIcon(holder.share_btn);
            holder.llPdfLiquid.setOnClickListener(view -> _lambda$onBindViewHolder$13(scheme, view));
            holder.share_btn.setOnClickListener(view -> _lambda$onBindViewHolder$14(scheme, view));

            if (isInstantRedeem) {
                holder.layout_sell.setVisibility(View.GONE);
                holder.txt_per_day_limit.setVisibility(View.VISIBLE);
            } else {
                holder.layout_sell.setVisibility(View.VISIBLE);
                holder.txt_per_day_limit.setVisibility(View.GONE);
            }

            holder.edt_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) ? scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT() : "");
            // The tag marks this as a programmatic update. Watchers added to this holder in
            // earlier binds check for a null tag, so they skip it and don't write the restored
            // value back to the bean or the database.
            holder.edt_sip_amount.setTag("Program");
            holder.edt_sip_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? scheme.getSchemeRequestGlobalBean().getRedemptionAmount() : "");
            // Cleared right after the restore so that later user typing is saved again.
            holder.edt_sip_amount.setTag(null);
            // Folio numbers are capped at 20 characters.
            holder.edit_folio_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            if (!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getFolioNo())) {
                holder.edit_folio_number.setText(scheme.getSchemeRequestGlobalBean().getFolioNo());
            } else {
                holder.edit_folio_number.setText("");
            }
            holder.layout_sip_enable.setOnClickListener(v -> _lambda$onBindViewHolder$15(holder, scheme, v));
            if (isInstantRedeem) {
                // Instant redeem shows the redemption minimum, and normal liquid rows show the
                // purchase minimum. Both use Indian digit grouping, for example 100000 shown as
                // "1,00,000".
                holder.txt_min_amount_one_time.setText("MIN AMOUNT : Rs. " + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getRedemptionAmountMinimum().doubleValue())));
            } else {
                holder.txt_min_amount_one_time.setText("MIN AMOUNT : Rs. " + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getMinimumPurchaseAmount().doubleValue())));
            }

            // Unlike the line above, this minimum is shown unformatted.
            holder.txt_min_amount_sell.setText("MIN AMOUNT : Rs. " + scheme.getRedemptionAmountMinimum());

            // Amount total selection
            holder.layout_amount_total.setOnClickListener(v -> _lambda$onBindViewHolder$16(holder, scheme, v));

            // All units selection
            holder.layout_all_unit.setOnClickListener(v -> _lambda$onBindViewHolder$17(holder, scheme, v));

            // Date of sell
            holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_C5C5C5));
            holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender_gray, 0);
            holder.date_sell.setEnabled(false);
            holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_light_grey));
            // Unit total selection
            holder.layout_unit_total.setVisibility(View.GONE);
            holder.layout_unit_total.setOnClickListener(v -> _lambda$onBindViewHolder$18(holder, scheme, v));

            // Date of sell picker
            holder.date_sell.setOnClickListener(v -> _lambda$onBindViewHolder$19(holder, scheme, v));
            // A spread scheme always forces sell with all units. The choice is written to the
            // database on every bind, overriding what the user picked earlier.
            if (scheme.isSpread()) {
                holder.txt_check_sip_enable.setSelected(true);
                DatabaseManager.getInstance(activity).addSellChecked(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                holder.txt_check_sip_enable.setEnabled(true);
                holder.txt_all_units.setSelected(true);
                holder.layout_sip_enable.setEnabled(true);
                holder.edt_sip_amount.setEnabled(false);
                scheme.getSchemeRequestGlobalBean().setSellSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                // "Y" marks the all-units redemption to match the all-amount flag set above.
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.txt_amount_total.setSelected(false);
                holder.layout_unit_total.setSelected(false);
                holder.date_sell.setEnabled(true);
                holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_004B80));
                holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
                holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_blue_color));
            } else {
                // Without spread, the panel follows the saved bean flags: all units, a typed
                // amount, or unit total, each with its own radio selection.
                if (scheme.getSchemeRequestGlobalBean().isSellSelected()) {
                    holder.txt_check_sip_enable.setSelected(true);
                    holder.date_sell.setEnabled(true);
                    holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_004B80));
                    holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
                    holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_blue_color));
                    // All Amount Checked then manage selection units and amount Radio button
                    if (scheme.getSchemeRequestGlobalBean().isAllAmount()) {
                        holder.txt_amount_total.setSelected(false);
                        holder.txt_all_units.setSelected(true);
                        holder.edt_sip_amount.setEnabled(false);
                        holder.layout_unit_total.setSelected(false);
                        // The amount field is emptied and disabled because an all-units sale takes
                        // no amount.
                        holder.edt_sip_amount.setText("");
                    } else {
                        if (scheme.getSchemeRequestGlobalBean().isAmountSelected()) {
                            holder.edt_sip_amount.setEnabled(true);
                            holder.txt_amount_total.setSelected(true);
                            holder.layout_unit_total.setSelected(false);
                            holder.txt_all_units.setSelected(false);
                            holder.edt_sip_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? scheme.getSchemeRequestGlobalBean().getRedemptionAmount() : "");
                        } else {
                            holder.edt_sip_amount.setEnabled(false);
                            holder.txt_amount_total.setSelected(false);
                            holder.layout_unit_total.setSelected(true);
                            holder.txt_all_units.setSelected(false);
                            holder.edt_sip_amount.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? scheme.getSchemeRequestGlobalBean().getRedemptionAmount() : "");
                        }
                    }

                } else {
                    // Without sell, the date picker keeps the grey disabled look set above.
                    holder.txt_check_sip_enable.setSelected(false);
                    holder.edt_sip_amount.setEnabled(false);
                    holder.edt_sip_amount.setText("");
                }
            }


            holder.edt_sip_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A non-null tag means the text was set by binding code rather than typed, so
                    // nothing is persisted.
                    if (holder.edt_sip_amount.getTag() == null) {
                        if (holder.edt_sip_amount.getText().toString().trim().length() > 0) {
                            // A blank or whitespace-only entry is saved as an empty string rather
                            // than as the raw text.
                            scheme.getSchemeRequestGlobalBean().setRedemptionAmount(holder.edt_sip_amount.getText().toString());
                            DatabaseManager.getInstance(activity).addLiquidSellAmount(holder.edt_sip_amount.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                        } else {
                            scheme.getSchemeRequestGlobalBean().setRedemptionAmount("");
                            DatabaseManager.getInstance(activity).addLiquidSellAmount("", scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            holder.edt_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (holder.edt_amount.getText().toString().trim().length() > 0) {
                        final String s = holder.edt_amount.getText().toString().trim();
                        scheme.getSchemeRequestGlobalBean().setPurchaseAMOUNT(holder.edt_amount.getText().toString());
                        // The lookup runs off the UI thread on every keystroke. `s` is captured
                        // before the thread starts, so the range check uses the text as it was
                        // when the thread was created.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Scheme scheme1 = DatabaseManager.getInstance(activity).getUpdatedSchemeOneTime(s, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                                // Switch to the other scheme code when the amount is outside the current range
                                if (scheme1 != null && !scheme.getSchemeCode().equalsIgnoreCase(scheme1.getSchemeCode()) && (!(scheme.getMinimumPurchaseAmount() <= Double.parseDouble(s)) || !(scheme.getMaximumPurchaseAmount() >= Double.parseDouble(s)))) {
                                    scheme.getSchemeRequestGlobalBean().setSchemeCd(scheme1.getSchemeCode());
                                    scheme.setMinimumPurchaseAmount(scheme1.getMinimumPurchaseAmount());
                                    scheme.setMaximumPurchaseAmount(scheme1.getMaximumPurchaseAmount());
                                    scheme.setPurchaseCutoffTime(scheme1.getPurchaseCutoffTime());
                                    // Both branches store the amount. Only the scheme code it is
                                    // stored under differs, because the switch above has already
                                    // replaced it.
                                    DatabaseManager.getInstance(activity).addLiquidAmount(holder.edt_amount.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                                } else {
                                    DatabaseManager.getInstance(activity).addLiquidAmount(holder.edt_amount.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                                }
                            }
                        });
                        thread.start();
                    } else {
                        scheme.getSchemeRequestGlobalBean().setPurchaseAMOUNT("");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            holder.edit_folio_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (holder.edit_folio_number.getText().toString().trim().length() > 0) {
                        scheme.getSchemeRequestGlobalBean().setFolioNo(holder.edit_folio_number.getText().toString());
                        DatabaseManager.getInstance(activity).addFolioNumber(holder.edit_folio_number.getText().toString(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                    } else {
                        DatabaseManager.getInstance(activity).addFolioNumber("", scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                        scheme.getSchemeRequestGlobalBean().setFolioNo("");
                    }
                }

                @Override
                public void afterTextChanged(Editable charSequence) {

                }
            });

            holder.edit_folio_number.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // The suggestion list opens only when the field is empty on focus, so it
                    // doesn't cover a folio that is already entered.
                    if (holder.edit_folio_number.getText().length() <= 0) {
                        holder.edit_folio_number.showDropDown();
                    }
                }
            });

            // View details
            holder.layout_view_detail.setOnClickListener(v -> _lambda$onBindViewHolder$21(scheme, v));


            if (!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getFolioNo())) {
                // This setText fires the folio watcher above, which copies the text into the bean
                // and the database.
                holder.edit_folio_number.setText(scheme.getSchemeRequestGlobalBean().getFolioNo());
            } else if (!scheme.getTransactionFolioNo().isEmpty()) {
                // Falls back to the first known folio. Through the watcher, that folio also
                // becomes the bean's folio, which is why the assignment further down keeps it
                // instead of blanking it.
                holder.edit_folio_number.setText(((scheme.getTransactionFolioNo().get(0) != null) && (scheme.getTransactionFolioNo().get(0).getFolioNo() != null)) ? scheme.getTransactionFolioNo().get(0).getFolioNo() : "");
            } else {
                holder.edit_folio_number.setText("");
            }


            holder.tv_name.setText(scheme.getSchemeName());
            holder.tv_equity_type.setText(scheme.getSchemeType());
            holder.tv_units_val.setText(scheme.getNAVValue() != null ? "Rs. " + scheme.getNAVValue() : "");
            // Setting this text fires the amount watcher attached above, so every bind also sets
            // the purchase amount and starts a database lookup when the text is non-empty.
            holder.edt_amount.setText(scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT() != null ? scheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT() : "");
            // Runs last, so whatever is in the bean after the watcher updates above is what the
            // field finally shows.
            holder.edit_folio_number.setText(scheme.getSchemeRequestGlobalBean().getFolioNo() != null ? scheme.getSchemeRequestGlobalBean().getFolioNo() : "");

            holder.txt_date_sell.setText(!TextUtils.isEmpty(scheme.getSchemeRequestGlobalBean().getRedeemDate()) ? Utility.changeInvestmentConfrim(scheme.getSchemeRequestGlobalBean().getRedeemDate()) : "Date Of Sell");


            // Set Folio Number
            FolioNumberAdapter folioNumberAdapter = new FolioNumberAdapter(activity, scheme.getTransactionFolioNo());
            holder.edit_folio_number.setAdapter(folioNumberAdapter);
            holder.edit_folio_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        if (schemeList.size() > 0) {
                            if (scheme.getTransactionFolioNo() != null && scheme.getTransactionFolioNo().size() > 0) {
                                // The index comes from the folio adapter, which was built from
                                // this same transaction folio list. Any exception is caught and
                                // only logged, so a bad selection leaves the previous folio in
                                // place.
                                scheme.getSchemeRequestGlobalBean().setFolioNo(scheme.getTransactionFolioNo().get(i).getFolioNo());
                                DatabaseManager.getInstance(activity).addFolioNumber(scheme.getTransactionFolioNo().get(i).getFolioNo(), scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The cancel control is shown only when the adapter-wide flag is set, and the same
            // flag applies to every row.
            if (flag) {
                holder.lyt_cancel_scheme.setVisibility(View.VISIBLE);
            } else {
                holder.lyt_cancel_scheme.setVisibility(View.GONE);
            }
            holder.lyt_cancel_scheme.setOnClickListener(v -> _lambda$onBindViewHolder$22(scheme, position, v));
            if ((scheme.getProductNoteFlag() != null) && !TextUtils.isEmpty(scheme.getProductNoteFlag())) {
                // The product note link appears only for the value "1". Any other non-empty value
                // hides it.
                if (scheme.getProductNoteFlag().equalsIgnoreCase("1")) {
                    holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                    holder.llPdf_product_notes.setOnClickListener(view -> _lambda$onBindViewHolder$23(scheme, view));
                } else {
                    holder.llPdf_product_notes.setVisibility(View.GONE);
                }
            } else {
                holder.llPdf_product_notes.setVisibility(View.GONE);
            }
        } else {
            Utils.showLog("getSIPFLAG", "->" + scheme.getSIPFLAG());
            Utils.showLog("getPurchaseAllowed", "->" + scheme.getPurchaseAllowed());
            // The SIP and purchase flags pick the panels. With "N"/"N", none of these branches
            // runs and the visibility left over from a recycled holder stays.
            if (scheme.getSIPFLAG().equalsIgnoreCase("Y") && scheme.getPurchaseAllowed().equalsIgnoreCase("N")) {
                holder.ll_sip_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_ui.setVisibility(View.GONE);
                holder.ll_purchase_not_exist.setVisibility(View.VISIBLE);
                holder.txt_purchase_not_exist.setText(R.string.purchase_not_allowed);
                holder.checkbox_sip_buy_investment.setSelected(true);
                // When only SIP is allowed, the SIP panel is pre-selected and expanded, with the
                // arrow turned 180 degrees.
                scheme.setCheckSIP(true);
                holder.drop_down_arrow_sip.setRotation(180);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                Utils.showLog("linear_layout_sip", "Visibility->" + holder.linear_layout_sip.getVisibility());
                holder.linear_layout_sip.setVisibility(View.VISIBLE);
            } else if (scheme.getSIPFLAG().equalsIgnoreCase("N") && scheme.getPurchaseAllowed().equalsIgnoreCase("Y")) {
                holder.ll_sip_ui.setVisibility(View.GONE);
                holder.ll_purchase_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_not_exist.setVisibility(View.VISIBLE);
                holder.txt_purchase_not_exist.setText(R.string.sip_not_allowed);
                holder.checkbox_sip_one_time.setSelected(true);
                // When only one-time purchase is allowed, the one-time panel is pre-selected and
                // expanded in the same way.
                scheme.setCheckSIPOneTime(true);
                holder.drop_down_arrow_one_time.setRotation(180);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_one_time.setVisibility(View.VISIBLE);
            } else if (scheme.getSIPFLAG().equalsIgnoreCase("Y") && scheme.getPurchaseAllowed().equalsIgnoreCase("Y")) {
                holder.ll_sip_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_ui.setVisibility(View.VISIBLE);
                holder.ll_purchase_not_exist.setVisibility(View.GONE);
                // When both are allowed, both panels start collapsed and the user chooses.
                holder.linear_layout_sip.setVisibility(View.GONE);
                holder.linear_layout_one_time.setVisibility(View.GONE);
            }
            final XSIPTransaction xsipTransaction1;
            final XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction1;
            final ClientStatus clientStatus1;
            SipFrequencyAdapter sipFrequencyAdapter;
            SipInstallmentDateAdapter sipInstallmentDateAdapter;
            MandateListSIPAdapter mandateListSIPAdapter;

            xsipTransaction1 = scheme.getXsipTransaction();
            xsipOneTimeOrderTransaction1 = scheme.getXsipOneTimeOrderTransaction();
            clientStatus1 = scheme.getClientStatus();

            final ArrayList<TransactionFolioNo> transactionFolioNo = scheme.getTransactionFolioNo();
            holder.edt_folio_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            holder.edt_folio_number.setImeOptions(EditorInfo.IME_ACTION_DONE);
            holder.edt_folio_number.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (holder.edt_folio_number.getText().length() <= 0) {
                        holder.edt_folio_number.showDropDown();
                    }
                }
            });
            Utility.setFlavor_ShareIcon(holder.share_btn);
            holder.share_btn.setOnClickListener(v -> _lambda$onBindViewHolder$3(scheme, v));

            holder.edt_folio_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.toString().length() > 0) {
                        // Here the folio is keyed by the scheme's own code, while the liquid
                        // branch keys it by the request bean's code.
                        DatabaseManager.getInstance(activity).addFolioNumber(charSequence.toString(), scheme.getSchemeCode(), scheme.getISIN());
                    } else {
                        DatabaseManager.getInstance(activity).addFolioNumber("", scheme.getSchemeCode(), scheme.getISIN());
                    }
                }

                @Override
                public void afterTextChanged(Editable charSequence) {

                }
            });
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> arrayListDate = new ArrayList<>();

            if (flag) {
                holder.lyt_cancel_scheme.setVisibility(View.VISIBLE);
            } else {
                holder.lyt_cancel_scheme.setVisibility(View.GONE);
            }


            // A negative comparison means the cutoff time is already earlier than the current
            // time, so the order is completed the next day. Otherwise the note is cleared.
            if (scheme.getPurchaseCutoffTime().compareTo(Utility.getCurrentTimeInMiliseconds()) < 0) { //Less then 0 transaction will complete tomorrow
                String cutOffTime = "Your transaction will be completed on tomorrow" + scheme.getPurchaseCutoffTime();
                holder.txt_cutoff_time.setText(cutOffTime);
            } else {
                holder.txt_cutoff_time.setText("");
            }

            List<Map<String, List<String>>> schemeFrequencyByType = scheme.getSipParsedSchemeData().getSchemeFrequencyByType();
            // Frequency names are the keys of every map in the list, in order. They feed the
            // frequency spinner, and index 0 is the default below.
            for(Map<String, List<String>> lm: schemeFrequencyByType){
                arrayList.addAll(lm.keySet());
            }

            // This must run before the adapters are built because it fills the date list they
            // display.
            fillDate(xsipTransaction1, arrayList, arrayListDate, schemeFrequencyByType);

            FolioNumberAdapter folioNumberAdapter = setFolioNumber(holder, transactionFolioNo);
            // Frequency Adapter
            sipFrequencyAdapter = setFrequencyAdapter(holder, arrayList);
            // Date Adapter
            sipInstallmentDateAdapter = setInstallmentDate(holder, arrayListDate);
            // Mandate Adapter
            mandateListSIPAdapter = setMandateList(position, holder, scheme);
            // Listeners are attached after the adapters exist because they take the adapters as
            // arguments.
            setOnFrequecySelectListener(scheme, holder, xsipTransaction1, arrayListDate, schemeFrequencyByType, sipInstallmentDateAdapter, sipFrequencyAdapter);
            setIntallmentDateListener(mandateListSIPAdapter, scheme, activity, holder, xsipTransaction1, sipInstallmentDateAdapter, clientStatus1);
            setTextwatcherOnAmount(schemeFrequencyByType, arrayListDate, arrayList, position, scheme, holder, xsipTransaction1, sipInstallmentDateAdapter, sipFrequencyAdapter);
            selectMandate(holder, scheme, mandateListSIPAdapter);

            // Add Minimum Amount Hint
            if (scheme.isBuyMore()) {
                holder.one_time_min_amount_hint.setText((scheme.getAdditionalPurchaseAmountMultiple() != null) ? activity.getString(R.string.txt_hint_one_time_min_amount) + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getAdditionalPurchaseAmountMultiple().doubleValue())) : "");
            } else {
                holder.one_time_min_amount_hint.setText((scheme.getMinimumPurchaseAmount() != null) ? activity.getString(R.string.txt_hint_one_time_min_amount) + NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(new BigDecimal(scheme.getMinimumPurchaseAmount().doubleValue())) : "");
            }
            // Minimum One Time Purchase Amount
            if (scheme.isBuyMore()) {
                if (scheme.getAdditionalPurchaseAmountMultiple() != null) {
                    // intValue truncates the fraction, so a minimum of 500.75 is checked as 500.
                    // Buy-more rows use the additional purchase multiple instead of the
                    // first-purchase minimum.
                    oneTimeAmount = scheme.getAdditionalPurchaseAmountMultiple().intValue();
                }
            } else {
                // When the value is null, oneTimeAmount keeps whatever the previous bind left in
                // this shared field.
                if (scheme.getMinimumPurchaseAmount() != null) {
                    oneTimeAmount = scheme.getMinimumPurchaseAmount().intValue();
                }
            }
            // Set SIP Amount/ One Time Amount
            holder.edt_sip_amount.setTag("Program");
            holder.edt_sip_amount.setText(!TextUtils.isEmpty(xsipTransaction1.getINSTALLMENTAMOUNT()) ? xsipTransaction1.getINSTALLMENTAMOUNT() : "");
            holder.edt_sip_one_time_amount.setText(!TextUtils.isEmpty(xsipOneTimeOrderTransaction1.getAMOUNT()) ? xsipOneTimeOrderTransaction1.getAMOUNT() : "");
            holder.edt_sip_amount.setTag(null);
            holder.txt_installment_date.setText("Installment Date");

            // Create Mandate UI Click
            holder.btn_create_mandate.setOnClickListener(v -> _lambda$onBindViewHolder$4(scheme, position, holder, v));

            // Mandate Details
            holder.layout_mandate_details.setOnClickListener(v -> _lambda$onBindViewHolder$5(holder, v));

            // Cut-off time info
            holder.sip_cutoff.setOnClickListener(v -> _lambda$onBindViewHolder$6(v));
            holder.one_time_cutoff.setOnClickListener(v -> _lambda$onBindViewHolder$7(v));
            holder.edt_sip_amount.setOnEditorActionListener((v, actionId, event) -> _lambda$onBindViewHolder$8(holder, v, actionId, event));
            holder.edt_sip_one_time_amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Validation happens only on the Done action. An amount below the minimum, for
                    // example 300 against 500, turns red and shows the error star and message.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (!TextUtils.isEmpty(holder.edt_sip_one_time_amount.getText().toString()) && oneTimeAmount > Integer.parseInt(holder.edt_sip_one_time_amount.getText().toString())) {
                            holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                            // Re-setting the same text reapplies the display with the new colour.
                            holder.edt_sip_one_time_amount.setText(holder.edt_sip_one_time_amount.getText().toString());
                            holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                            holder.error_one_time.setVisibility(View.VISIBLE);
                        } else {
                            holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                            holder.edt_sip_one_time_amount.setText(holder.edt_sip_one_time_amount.getText().toString());
                            holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            holder.error_one_time.setVisibility(View.GONE);
                        }
                    }
                    // Returning false leaves the action unconsumed, so the default Done handling
                    // still runs.
                    return false;
                }
            });

            setIntallmentDateListener(mandateListSIPAdapter, scheme, activity, holder, xsipTransaction1, sipInstallmentDateAdapter, clientStatus1);
            // Save Folio Number
            setFolioNumberListner(holder, folioNumberAdapter, xsipTransaction1, xsipOneTimeOrderTransaction1, transactionFolioNo);

            // Set Folio Number
            if (!TextUtils.isEmpty(xsipTransaction1.getFOLIONO()) && !xsipTransaction1.getFOLIONO().equals("")) {
                holder.edt_folio_number.setText(xsipTransaction1.getFOLIONO());
            } else if (!TextUtils.isEmpty(xsipOneTimeOrderTransaction1.getFolioNo()) && !xsipOneTimeOrderTransaction1.getFolioNo().equals("")) {
                holder.edt_folio_number.setText(xsipOneTimeOrderTransaction1.getFolioNo());
            } else if (!transactionFolioNo.isEmpty()) {
                holder.edt_folio_number.setText(transactionFolioNo.get(0).getFolioNo());
                // The first folio is copied into both transactions so they agree with what is
                // shown.
                xsipOneTimeOrderTransaction1.setFolioNo(transactionFolioNo.get(0).getFolioNo());
                xsipTransaction1.setFOLIONO(transactionFolioNo.get(0).getFolioNo());
            }

            // Moves the cursor to the end of the restored folio. The drop-down is then closed
            // because setting the text may have opened it.
            holder.edt_folio_number.setSelection(holder.edt_folio_number.getText().toString().length());
            holder.edt_folio_number.dismissDropDown();

            // Set Frequency
            if (!TextUtils.isEmpty(xsipTransaction1.getFREQUENCYTYPE()) && !xsipTransaction1.getFREQUENCYTYPE().equals("")) {
                // A saved frequency is restored by its position in the adapter. Otherwise the
                // first frequency becomes the default and is saved to both the database and the
                // transaction.
                scheme.setFrequencyPosition(sipFrequencyAdapter.getPosition(xsipTransaction1.getFREQUENCYTYPE()));
                holder.spinner_sip_year.setSelection(scheme.getFrequencyPosition());
                DatabaseManager.getInstance(activity).addFrequency(xsipTransaction1.getFREQUENCYTYPE(), xsipTransaction1.getSchemeCd());
            } else {
                holder.spinner_sip_year.setSelection(0);
                if (!arrayList.isEmpty()) {
                    DatabaseManager.getInstance(activity).addFrequency(arrayList.get(0), xsipTransaction1.getSchemeCd());
                    xsipTransaction1.setFREQUENCYTYPE(arrayList.get(0));
                }
            }
            // Get Min Amount from selected frequnecy
            setSipMinAmount(holder, xsipTransaction1, scheme, sipFrequencyAdapter,position);
            // This checks on bind the same rule the Done action checks: an amount under the
            // minimum is marked as an error. A saved amount of 0 against a minimum of 100 shows
            // the error.
            if (!TextUtils.isEmpty(xsipTransaction1.getINSTALLMENTAMOUNT()) && sipAmount > Integer.parseInt(holder.edt_sip_amount.getText().toString())) {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                holder.error_sip.setVisibility(View.VISIBLE);
            } else {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.error_sip.setVisibility(View.GONE);
            }
            // Same check for the one-time amount against oneTimeAmount, as set above.
            if (!TextUtils.isEmpty(xsipOneTimeOrderTransaction1.getAMOUNT()) && oneTimeAmount > Integer.parseInt(holder.edt_sip_one_time_amount.getText().toString())) {
                holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                holder.error_one_time.setVisibility(View.VISIBLE);
            } else {
                holder.edt_sip_one_time_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                holder.edt_sip_one_time_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.error_one_time.setVisibility(View.GONE);
            }
            // Set Installment Date
            if (!TextUtils.isEmpty(xsipTransaction1.getStartDate()) && !xsipTransaction1.getStartDate().equals("")) {
                // A saved start date selects its index in the date list and is shown as text.
                // Otherwise the first date becomes the default without changing the label.
                holder.spinner_sip_installment_date.setSelection(getDateIndexFromList(arrayListDate, xsipTransaction1.getStartDate()));
                DatabaseManager.getInstance(activity).addDate(xsipTransaction1.getStartDate(), xsipTransaction1.getSchemeCd());
                holder.txt_installment_date.setText(xsipTransaction1.getStartDate());
            } else if (!arrayListDate.isEmpty()) {
                holder.spinner_sip_installment_date.setSelection(0);
                DatabaseManager.getInstance(activity).addDate(arrayListDate.get(0), xsipTransaction1.getSchemeCd());
            }
            setOrderFlag(scheme, holder, xsipTransaction1, clientStatus1);
            // Bind Scheme Data
            holder.txt_scheme_name.setText(scheme.getSchemeName());
            holder.txt_equity.setText(scheme.getSchemeType());
            // The NAV is shown with Indian grouping through the shared formatter, for example
            // 1234.5 as "1,234.5".
            holder.txt_nav_value.setText((scheme.getNAVValue() != null) ? "Rs. " + numberFormat.format(new BigDecimal(scheme.getNAVValue().doubleValue())) : "");
            holder.txt_view_date.setText(scheme.getNavDate());

            // set SIP and One time checkbox
            if (scheme.isCheckSIP()) {
                holder.checkbox_sip_buy_investment.setChecked(true);
                holder.checkbox_sip_buy_investment.setSelected(true);
                // Creating a mandate is possible only while SIP is checked.
                holder.btn_create_mandate.setEnabled(true);
                DatabaseManager.getInstance(activity).addIsSip(true, scheme.getSchemeCode(), scheme.getISIN());
            } else {
                holder.checkbox_sip_buy_investment.setChecked(false);
                holder.checkbox_sip_buy_investment.setSelected(false);
                holder.btn_create_mandate.setEnabled(false);
                DatabaseManager.getInstance(activity).addIsSip(false, scheme.getSchemeCode(), scheme.getISIN());
            }
            // The one-time checkbox is mirrored to the database in the same way as SIP.
            if (scheme.isCheckSIPOneTime()) {
                holder.checkbox_sip_one_time.setChecked(true);
                holder.checkbox_sip_one_time.setSelected(true);
                DatabaseManager.getInstance(activity).addIsOneTime(true, scheme.getSchemeCode(), scheme.getISIN());

            } else {
                holder.checkbox_sip_one_time.setChecked(false);
                holder.checkbox_sip_one_time.setSelected(false);
                DatabaseManager.getInstance(activity).addIsOneTime(false, scheme.getSchemeCode(), scheme.getISIN());
            }


            showInstallmentDialog(holder, scheme, xsipTransaction1);
            setCheckChangeListners(holder, scheme, xsipTransaction1, clientStatus1);
            showCancelDialog(holder, scheme, position);
            holder.txt_installment_date.setOnClickListener(v -> _lambda$onBindViewHolder$9(scheme, arrayListDate, xsipTransaction1, holder, position, v));
            setTextWatcherOnFolioNo(holder, xsipTransaction1, xsipOneTimeOrderTransaction1);
            setTextWatchOnOneTimeAmount(position, scheme, holder, xsipOneTimeOrderTransaction1);

            holder.txt_view_details.setOnClickListener(view -> _lambda$onBindViewHolder$10(scheme, view));
            holder.llPdf.setOnClickListener(view -> _lambda$onBindViewHolder$11(scheme, view));
            // Unlike the liquid branch, any non-empty product note flag shows the link.
            if ((scheme.getProductNoteFlag() != null) && !TextUtils.isEmpty(scheme.getProductNoteFlag())) {
                holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                holder.llPdf_product_notes.setOnClickListener(view -> _lambda$onBindViewHolder$12(scheme, view));
            } else {
                holder.llPdf_product_notes.setVisibility(View.GONE);
            }
        }
    }

   }
