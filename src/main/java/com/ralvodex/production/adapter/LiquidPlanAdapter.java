/*
 * Binds each Scheme in a list to a row where the user enters a purchase amount and folio number
 * and can turn on a sell section with a sell date and one of three sell modes: all units, an
 * entered amount, or a unit total. Every input and toggle writes through to the Scheme's request
 * bean from getSchemeRequestGlobalBean, and each bind rebuilds the row's look from that bean, so
 * the bean is the state shared between views and reused holders. When isSpread is true, every row
 * is forced into sell-all-units mode and the sell toggle is disabled. Entering a purchase amount
 * starts a background database lookup that may move the bean to another scheme code and replace
 * the row's purchase limits.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ralvodex.production.R;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;

public class LiquidPlanAdapter extends RecyclerView.Adapter<LiquidPlanAdapter.MyViewHolder> {

    /**
     * Tag under which the date picker dialog is shown through the fragment manager.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Rows to display; the handlers below write user input into each element's request bean, not
     * into a copy.
     */
    private List<Scheme> buyInvestmentList;
    private Activity context;
    /**
     * When true, onBindViewHolder forces sell-all-units mode on every row and disables the sell
     * toggle.
     */
    private boolean isSpread;
    /**
     * Reassigned on every sell-date click and shared by all rows; it only holds the current day
     * for building the picker's range and preselected date.
     */
    private Calendar calendar;
    /**
     * Hosts the date picker dialog opened from a row's sell-date box.
     */
    private FragmentManager fragmentManager;

    /**
     * Only stores references; calendar stays unset until a sell-date box is first clicked.
     */
    public LiquidPlanAdapter(boolean isSpread, List<Scheme> buyInvestmentList, Activity context, FragmentManager fragmentManager) {
        this.buyInvestmentList = buyInvestmentList;
        this.context = context;
        this.isSpread = isSpread;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty list shows no rows.
        return buyInvestmentList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Folio input is capped at 20 characters.
        holder.edit_folio_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // Toggles the sell section. Turning it off clears every sell mode in the bean, sets the
        // all-units flag to "N", empties and disables the amount field and greys out the date box.
        // Turning it on defaults to all-units mode with flag "Y" and enables the date box.
        holder.layout_sip_enable.setOnClickListener(view -> {
            if (holder.txt_check_sip_enable.isSelected()) {
                holder.txt_check_sip_enable.setSelected(false);
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(false);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setSellSelected(false);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(false);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(false);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                holder.edt_sip_amount.setEnabled(false);
                holder.edt_sip_amount.setText("");
                holder.layout_unit_total.setSelected(false);
                holder.date_sell.setEnabled(false);
                holder.txt_date_sell.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_C5C5C5));
                holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender_gray, 0);
                holder.date_sell.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_corner_light_grey));

            } else {
                holder.txt_check_sip_enable.setSelected(true);
                holder.txt_all_units.setSelected(true);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setSellSelected(true);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(true);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(false);
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.txt_amount_total.setSelected(false);
                holder.layout_unit_total.setSelected(false);
                holder.date_sell.setEnabled(true);
                holder.txt_date_sell.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_004B80));
                holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
                holder.date_sell.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_corner_blue_color));
            }
        });

        Double minPurchaseAmount = buyInvestmentList.get(position).getMinimumPurchaseAmount();
        // NumberFormat uses the default locale's grouping, so a minimum of 5000.0 shows as "5,000"
        // in an English locale. minPurchaseAmount is unboxed here, so the element must have a
        // value.
        holder.txt_min_amount_one_time.setText("MIN AMOUNT : " + "Rs. " + NumberFormat.getNumberInstance().format(new BigDecimal(minPurchaseAmount.doubleValue())));
        // The redemption minimum is appended as it is, without number formatting.
        holder.txt_min_amount_sell.setText("MIN AMOUNT : " + "Rs. " + buyInvestmentList.get(position).getRedemptionAmountMinimum());

        // Acts only while sell is on. It switches between amount mode (field enabled, flag "N")
        // and all-units mode (field disabled, flag "Y"), so one of the two is always selected, and
        // it clears the amount field both ways.
        holder.layout_amount_total.setOnClickListener(view -> {
            if (holder.txt_check_sip_enable.isSelected()) {
                if (holder.txt_amount_total.isSelected()) {
                    holder.txt_amount_total.setSelected(false);
                    holder.txt_all_units.setSelected(true);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(true);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                    holder.edt_sip_amount.setEnabled(false);
                    holder.layout_unit_total.setSelected(false);
                    holder.edt_sip_amount.setText("");

                } else {
                    holder.txt_amount_total.setSelected(true);
                    holder.txt_all_units.setSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(true);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                    holder.edt_sip_amount.setEnabled(true);
                    holder.layout_unit_total.setSelected(false);
                    holder.edt_sip_amount.setText("");
                }
            }
        });

        // Mirror of the amount-total handler, starting from the all-units box: all units selected
        // switches to amount mode, otherwise to all units. Either way, exactly one sell mode stays
        // selected.
        holder.layout_all_unit.setOnClickListener(view -> {
            if (holder.txt_check_sip_enable.isSelected()) {
                if (holder.txt_all_units.isSelected()) {
                    holder.txt_amount_total.setSelected(true);
                    holder.txt_all_units.setSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(true);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                    holder.edt_sip_amount.setEnabled(true);
                    holder.layout_unit_total.setSelected(false);
                    holder.edt_sip_amount.setText("");
                } else {
                    holder.txt_amount_total.setSelected(false);
                    holder.txt_all_units.setSelected(true);
                    holder.layout_unit_total.setSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(true);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                    holder.edt_sip_amount.setEnabled(false);
                    holder.edt_sip_amount.setText("");
                }
            }
        });

        // Resets the date box to its disabled grey look on every bind, because holders are reused
        // and may keep another row's enabled styling. The sell-state block below turns it back on
        // where needed.
        holder.txt_date_sell.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_C5C5C5));
        holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender_gray, 0);
        holder.date_sell.setEnabled(false);
        holder.date_sell.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_corner_light_grey));

        // Hidden on every bind, so the handler below only runs if the row is made visible
        // elsewhere.
        holder.layout_unit_total.setVisibility(View.GONE);
        // Toggles unit-total mode against all units. Unit total clears both bean booleans and sets
        // flag "N", which is how the restore block below recognises this mode.
        holder.layout_unit_total.setOnClickListener(view -> {
            if (holder.txt_check_sip_enable.isSelected()) {
                if (holder.layout_unit_total.isSelected()) {
                    holder.txt_amount_total.setSelected(false);
                    holder.txt_all_units.setSelected(true);
                    holder.layout_unit_total.setSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(true);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                    holder.edt_sip_amount.setEnabled(false);
                    holder.edt_sip_amount.setText("");

                } else {
                    holder.txt_amount_total.setSelected(false);
                    holder.txt_all_units.setSelected(false);
                    holder.layout_unit_total.setSelected(true);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(false);
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                    holder.edt_sip_amount.setEnabled(true);
                    holder.edt_sip_amount.setText("");
                }
            }
        });

        // Opens a date picker limited to today through the same day 100 years later, with today
        // preselected.
        holder.date_sell.setOnClickListener(view -> {
            // The current day is read on each click so the range stays current while the screen is
            // open.
            calendar = Calendar.getInstance();

            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(holder.date_sell.getWindowToken(), 0);
            // Hides the soft keyboard an amount or folio field may have opened, so it does not
            // stay over the dialog.
            MonthAdapter.CalendarDay minCal = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxCal = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {

                            String date = "";
                            String month = "";

                            if (dayOfMonth < 10) {
                                date = "0" + dayOfMonth;
                            } else {
                                date = dayOfMonth + "";
                            }
                            if ((monthOfYear + 1) < 10) {
                                month = "0" + (monthOfYear + 1);
                            } else {
                                month = (monthOfYear + 1) + "";
                            }
                            // The label shows the string returned by
                            // Utility.changeInvestmentConfrim, while the bean keeps the raw
                            // dd/MM/yyyy string. The bind code below runs the stored value through
                            // the same call.
                            holder.txt_date_sell.setText(Utility.changeInvestmentConfrim(date + "/" + month + "/" + year));
                            buyInvestmentList.get(position).getSchemeRequestGlobalBean().setRedeemDate(date + "/" + month + "/" + year);
                        }
                    })
                    .setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH))
                    .setDateRange(minCal, maxCal)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");
            cdp.show(fragmentManager,
                    DATEPICKER_TAG);
            // The custom theme is applied after the show call.
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);

        });

        // Restores the sell section from the bean. isAllAmount is checked before isAmountSelected,
        // so when both are false the row is shown in unit-total mode.
        if (!isSpread) {
            if (buyInvestmentList.get(position).getSchemeRequestGlobalBean().isSellSelected()) {
                holder.txt_check_sip_enable.setSelected(true);
                holder.date_sell.setEnabled(true);
                holder.txt_date_sell.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_004B80));
                holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
                holder.date_sell.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_corner_blue_color));
                if (buyInvestmentList.get(position).getSchemeRequestGlobalBean().isAllAmount()) {
                    holder.txt_amount_total.setSelected(false);
                    holder.txt_all_units.setSelected(true);
                    holder.edt_sip_amount.setEnabled(false);
                    holder.layout_unit_total.setSelected(false);
                    holder.edt_sip_amount.setText("");
                } else if (buyInvestmentList.get(position).getSchemeRequestGlobalBean().isAmountSelected()) {
                    holder.edt_sip_amount.setEnabled(true);
                    holder.txt_amount_total.setSelected(true);
                    holder.layout_unit_total.setSelected(false);
                    holder.txt_all_units.setSelected(false);
                    // A saved redemption amount is put back only if it is non-empty.
                    holder.edt_sip_amount.setText(!TextUtils.isEmpty(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount()) ? buyInvestmentList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount() : "");
                } else {
                    holder.edt_sip_amount.setEnabled(false);
                    holder.txt_amount_total.setSelected(false);
                    holder.layout_unit_total.setSelected(true);
                    holder.txt_all_units.setSelected(false);
                    holder.edt_sip_amount.setText(!TextUtils.isEmpty(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount()) ? buyInvestmentList.get(position).getSchemeRequestGlobalBean().getRedemptionAmount() : "");
                }
            } else {
                // Sell is off, so the amount field is cleared and disabled. The date box keeps the
                // grey look set above.
                holder.txt_check_sip_enable.setSelected(false);
                holder.edt_sip_amount.setEnabled(false);
                holder.edt_sip_amount.setText("");
            }

        } else {

            // Spread rows cannot leave sell mode: the check box stays selected but is made
            // invisible and disabled, and the toggle layout stops taking clicks. The bean is set
            // to all units with flag "Y" on each bind.
            holder.txt_check_sip_enable.setSelected(true);
            // INVISIBLE keeps the check box's space in the layout, unlike GONE.
            holder.txt_check_sip_enable.setVisibility(View.INVISIBLE);
            holder.txt_check_sip_enable.setEnabled(false);
            holder.txt_all_units.setSelected(true);
            holder.layout_sip_enable.setEnabled(false);
            holder.edt_sip_amount.setEnabled(false);
            buyInvestmentList.get(position).getSchemeRequestGlobalBean().setSellSelected(true);
            buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllAmount(true);
            buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAmountSelected(false);
            buyInvestmentList.get(position).getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
            holder.txt_amount_total.setSelected(false);
            holder.layout_unit_total.setSelected(false);
            holder.date_sell.setEnabled(true);
            holder.txt_date_sell.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_004B80));
            holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
            holder.date_sell.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_corner_blue_color));
        }

        // Copies the sell amount into the bean on every change. The text is stored untrimmed,
        // while whitespace-only input is stored as "". The mode handlers call setText("") after
        // this watcher is attached, so clearing the field also clears the stored redemption
        // amount.
        holder.edt_sip_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (holder.edt_sip_amount.getText().toString().trim().length() > 0) {
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setRedemptionAmount(holder.edt_sip_amount.getText().toString());
                } else {
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setRedemptionAmount("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Stores the purchase amount, and for non-blank input starts a scheme lookup. The bind's
        // own setText on this field fires this too, so a row that already has a saved amount runs
        // a lookup on every bind.
        holder.edt_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (holder.edt_amount.getText().toString().trim().length() > 0) {

                    // Trimmed for the lookup and the limit checks, while the bean keeps the text
                    // as typed.
                    final String amount = holder.edt_amount.getText().toString().trim();
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setPurchaseAMOUNT(holder.edt_amount.getText().toString());

                    // Switch to the scheme variant whose purchase limits fit the entered amount
                    new Thread(new Runnable() {
                        // Runs off the main thread, so the database call does not block the UI. It
                        // changes only the element's fields and does not touch any view.
                        public void run() {
                            // Looks up a scheme for this amount, using the bean's current scheme
                            // code and the element's ISIN. A null result leaves everything
                            // unchanged.
                            Scheme updatedScheme = DatabaseManager.getInstance(context).getUpdatedSchemeOneTime(amount, buyInvestmentList.get(position).getSchemeRequestGlobalBean().getSchemeCd(), buyInvestmentList.get(position).getISIN());

                            if (updatedScheme != null) {
                                // The switch happens only when the lookup returns a different code
                                // and the amount falls outside the element's current limits. With
                                // a minimum of 500, a maximum of 100000 and an amount of "50", the
                                // minimum check fails, so the bean's scheme code and the element's
                                // limits and cutoff time are replaced.
                                if (!buyInvestmentList.get(position).getSchemeCode().equalsIgnoreCase(updatedScheme.getSchemeCode())) {
                                    if (!(buyInvestmentList.get(position).getMinimumPurchaseAmount() <= Double.parseDouble(amount))
                                            || !(buyInvestmentList.get(position).getMaximumPurchaseAmount() >= Double.parseDouble(amount))) {
                                        // Only the bean's scheme code is changed. The element's
                                        // own getSchemeCode keeps its value, so later comparisons
                                        // are still made against it.
                                        buyInvestmentList.get(position).getSchemeRequestGlobalBean().setSchemeCd(updatedScheme.getSchemeCode());
                                        buyInvestmentList.get(position).setMinimumPurchaseAmount(updatedScheme.getMinimumPurchaseAmount());
                                        buyInvestmentList.get(position).setMaximumPurchaseAmount(updatedScheme.getMaximumPurchaseAmount());
                                        buyInvestmentList.get(position).setPurchaseCutoffTime(updatedScheme.getPurchaseCutoffTime());
                                    }
                                }
                            }
                        }
                    }).start();
                } else {
                    // Blank input clears the stored purchase amount and starts no lookup.
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setPurchaseAMOUNT("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mirrors the folio text into the bean, storing "" for blank input. It is attached before
        // the prefill below, so the prefill's setText also runs through it.
        holder.edit_folio_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (holder.edit_folio_number.getText().toString().trim().length() > 0) {

                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setFolioNo(holder.edit_folio_number.getText().toString());
                } else {
                    buyInvestmentList.get(position).getSchemeRequestGlobalBean().setFolioNo("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Focusing an empty folio field opens the suggestion list without the user having to type
        // first.
        holder.edit_folio_number.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && holder.edit_folio_number.getText().length() <= 0) {
                holder.edit_folio_number.showDropDown();
            }
        });
        // Prefill order: the folio already in the bean, then the first transaction folio
        // (null-safe for the entry and for its folio), then empty. The transaction folio list must
        // not be null.
        if(!TextUtils.isEmpty(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getFolioNo())){
            holder.edit_folio_number.setText(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getFolioNo());
        }else {
            if(!buyInvestmentList.get(position).getTransactionFolioNo().isEmpty()){
                // Because the watcher is attached, this setText also stores the transaction folio
                // in the bean, which is what lets the bean-based setText a few lines below keep
                // it.
                holder.edit_folio_number.setText(buyInvestmentList.get(position).getTransactionFolioNo().get(0)==null?"" : buyInvestmentList.get(position).getTransactionFolioNo().get(0).getFolioNo()==null?"":buyInvestmentList.get(position).getTransactionFolioNo().get(0).getFolioNo());
            }else {
                holder.edit_folio_number.setText("");
            }
        }
        holder.tv_name.setText(buyInvestmentList.get(position).getSchemeName());
        holder.tv_equity_type.setText(buyInvestmentList.get(position).getSchemeType());
        // The NAV gets an "Rs. " prefix only when a value is present, otherwise the label is
        // empty.
        holder.tv_units_val.setText(buyInvestmentList.get(position).getNAVValue() != null ? "Rs. " + buyInvestmentList.get(position).getNAVValue() : "");
        // Setting the text here runs the purchase watcher, which can start the scheme lookup.
        holder.edt_amount.setText(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT() != null ? buyInvestmentList.get(position).getSchemeRequestGlobalBean().getPurchaseAMOUNT() : "");
        holder.edit_folio_number.setText(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getFolioNo() != null ? buyInvestmentList.get(position).getSchemeRequestGlobalBean().getFolioNo() : "");
        // Shows the formatted stored redeem date, or the "Date Of Sell" placeholder when none is
        // set.
        holder.txt_date_sell.setText(!TextUtils.isEmpty(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getRedeemDate()) ? Utility.changeInvestmentConfrim(buyInvestmentList.get(position).getSchemeRequestGlobalBean().getRedeemDate()) : "Date Of Sell");

        // A new suggestion adapter is built on every bind from this element's transaction folios,
        // so a reused holder never shows another row's folios.
        FolioNumberAdapter folioNumberAdapter = new FolioNumberAdapter(context, buyInvestmentList.get(position).getTransactionFolioNo());
        holder.edit_folio_number.setAdapter(folioNumberAdapter);
        holder.edit_folio_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected index is the folio adapter's, which lists only the folios matching
                // the typed text, so the folio is read from it.
                buyInvestmentList.get(position).getSchemeRequestGlobalBean().setFolioNo(folioNumberAdapter.getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.liquid_plan_row, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Looks up each view of the row layout once, so binds reuse the references instead of
     * searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_equity_type, tv_units_val, txt_check_sip_enable, txt_all_units, txt_amount_total, txt_date_sell, txt_min_amount_one_time, txt_min_amount_sell;
        private LinearLayout layout_sip_enable, layout_all_unit, layout_amount_total, layout_unit_total, date_sell;
        private EditText edt_amount, edt_sip_amount;
        private AutoCompleteTextView edit_folio_number;

        public MyViewHolder(View view) {
            super(view);
            tv_equity_type = view.findViewById(R.id.tv_equity_type);
            tv_name = view.findViewById(R.id.tv_name);
            tv_units_val = view.findViewById(R.id.tv_units_val);
            txt_check_sip_enable = view.findViewById(R.id.txt_check_sip_enable);
            txt_all_units = view.findViewById(R.id.txt_all_units);
            txt_amount_total = view.findViewById(R.id.txt_amount_total);
            txt_date_sell = view.findViewById(R.id.txt_date_sell);
            edt_amount = view.findViewById(R.id.edt_amount);
            edit_folio_number = view.findViewById(R.id.edit_folio_number);
            edt_sip_amount = view.findViewById(R.id.edt_sip_amount);
            layout_sip_enable = view.findViewById(R.id.layout_sip_enable);
            layout_all_unit = view.findViewById(R.id.layout_all_unit);
            layout_amount_total = view.findViewById(R.id.layout_amount_total);
            layout_unit_total = view.findViewById(R.id.layout_unit_total);
            date_sell = view.findViewById(R.id.date_sell);
            txt_min_amount_one_time = view.findViewById(R.id.txt_min_amount_one_time);
            txt_min_amount_sell = view.findViewById(R.id.txt_min_amount_sell);
        }
    }
}
