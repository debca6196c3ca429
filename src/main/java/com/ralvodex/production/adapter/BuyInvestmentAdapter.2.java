package com.ralvodex.production.adapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ViewDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.OnItemCalenderOpenDialog;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder> implements ApiCallback {
    /**
     * Static, so the value is shared by every adapter instance and is overwritten on each
     * installment-date click.
     */
    public static String order_date;

    DownloadProductNotes downloadProductNotes;

    /**
     * Static default "I", shared across instances; it is only read here, for logging.
     */
    public static String mandateType = "I";
    private Activity activity;
    private Calendar calendar;
    private FragmentManager fragmentManager;
    private OnItemCalenderOpenDialog onItemCalenderOpenDialog;
    private ContentBasedLinkrequest contentBasedLinkrequest;

    private MandateList mandateList;
    private MandateCreationListener mandateCreationListener;
    private String mandateId;

    /**
     * Flips the sell choice for one scheme. Selecting sell defaults to "all units" with the amount
     * field locked; deselecting clears every sell option. The view, the scheme bean and the
     * database row are each updated, and they have to be kept in step.
     */
    private void toggleSellSelection(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            holder.txt_check_sip_enable.setSelected(false);
            // The database is keyed by scheme code and ISIN, so both must be set on the bean
            // before any toggle runs.
            DatabaseManager.getInstance(activity).addSellChecked(false
                    , scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                    scheme.getISIN());
            holder.txt_amount_total.setSelected(false);
            holder.txt_all_units.setSelected(false);
            scheme.getSchemeRequestGlobalBean().setSellSelected(false);
            scheme.getSchemeRequestGlobalBean().setAllAmount(false);
            scheme.getSchemeRequestGlobalBean().setAmountSelected(false);

            // The all-units flag is the string "Y" or "N", not a boolean, and must agree with
            // setAllAmount.
            scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");
            DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                    scheme.getISIN());
            holder.edt_sip_amount.setEnabled(false);
            holder.edt_sip_amount.setText("");
            holder.layout_unit_total.setSelected(false);
            holder.date_sell.setEnabled(false);
            holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_C5C5C5));
            holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender_gray, 0);

            holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_light_grey));
        } else {

            DatabaseManager.getInstance(activity).addSellChecked(true
                    , scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
            holder.txt_check_sip_enable.setSelected(true);
            holder.txt_all_units.setSelected(true);
            scheme.getSchemeRequestGlobalBean().setSellSelected(true);
            scheme.getSchemeRequestGlobalBean().setAllAmount(true);
            scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
            scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
            DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(), scheme.getISIN());
            holder.txt_amount_total.setSelected(false);
            holder.layout_unit_total.setSelected(false);
            holder.date_sell.setEnabled(true);
            holder.txt_date_sell.setTextColor(ContextCompat.getColor(activity, R.color.color_004B80));
            holder.txt_date_sell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calender, 0);
            holder.date_sell.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_corner_blue_color));
        }

    }

    /**
     * Only acts while sell is selected. Amount mode and all-units mode exclude each other: turning
     * one off turns the other on, so exactly one of them stays selected.
     */
    private void toggleAmountTotal(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            if (holder.txt_amount_total.isSelected()) {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(true);
                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.edt_sip_amount.setEnabled(false);
                holder.layout_unit_total.setSelected(false);
                // The amount is cleared on every mode switch so a figure typed for one mode is
                // never kept for another.
                holder.edt_sip_amount.setText("");
            } else {
                holder.txt_amount_total.setSelected(true);
                holder.txt_all_units.setSelected(false);
                DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                scheme.getSchemeRequestGlobalBean().setAllAmount(false);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                holder.edt_sip_amount.setEnabled(true);
                holder.layout_unit_total.setSelected(false);
                holder.edt_sip_amount.setText("");
            }
        }
    }

    /**
     * Mirror of toggleAmountTotal driven from the all-units control; both must leave the same
     * three bean fields and the same database flag in each state.
     */
    private void toggleAllUnits(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            if (holder.txt_all_units.isSelected()) {
                holder.txt_amount_total.setSelected(true);
                holder.txt_all_units.setSelected(false);

                DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                scheme.getSchemeRequestGlobalBean().setAllAmount(false);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");

                holder.edt_sip_amount.setEnabled(true);
                holder.layout_unit_total.setSelected(false);
                holder.edt_sip_amount.setText("");
            } else {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(true);

                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                holder.layout_unit_total.setSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.edt_sip_amount.setEnabled(false);
                holder.edt_sip_amount.setText("");
            }
        }
    }

    /**
     * Third sell mode. When selected, it deselects both amount and all-units, and all three bean
     * flags are off except the editable field. Deselecting it falls back to all units.
     */
    private void toggleUnitTotal(MyViewHolder holder, Scheme scheme, View view) {
        if (holder.txt_check_sip_enable.isSelected()) {
            if (holder.layout_unit_total.isSelected()) {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(true);
                DatabaseManager.getInstance(activity).addFullAmount(true, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                holder.layout_unit_total.setSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllAmount(true);
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("Y");
                holder.edt_sip_amount.setEnabled(false);
                holder.edt_sip_amount.setText("");
            } else {
                holder.txt_amount_total.setSelected(false);
                holder.txt_all_units.setSelected(false);
                DatabaseManager.getInstance(activity).addFullAmount(false, scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                        scheme.getISIN());
                holder.layout_unit_total.setSelected(true);
                scheme.getSchemeRequestGlobalBean().setAllAmount(false);
                // In unit mode both allAmount and amountSelected are false; that pair is what
                // tells it apart from the other two modes.
                scheme.getSchemeRequestGlobalBean().setAmountSelected(false);
                scheme.getSchemeRequestGlobalBean().setAllUnitsFlag("N");
                holder.edt_sip_amount.setEnabled(true);
                holder.edt_sip_amount.setText("");
            }
        }
    }

    /**
     * Opens a date picker for the redemption date; the chosen date is written to the label, the
     * bean and the database.
     */
    private void openSellDatePicker(MyViewHolder holder, Scheme scheme, View view) {

        // Shared field: each open resets it to now, so the range and the preselected date always
        // start from today.
        calendar = Calendar.getInstance();

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first so it does not cover the dialog.
        inputManager.hideSoftInputFromWindow(holder.date_sell.getWindowToken(), 0);

        // Selectable range: today up to 100 years ahead
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        CalendarDatePickerDialogFragment dialog = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        String date = "";
                        // Day and month are zero-padded to two digits so the stored date is always
                        // dd/MM/yyyy, e.g. 5 March 2024 becomes "05/03/2024".
                        if (dayOfMonth < 10) {
                            date = date + "0" + dayOfMonth;
                        } else {
                            date = date + dayOfMonth;
                        }
                        String month = "";
                        // Calendar months are zero-based, so one is added before padding:
                        // monthOfYear 0 is written as "01".
                        if ((monthOfYear + 1) < 10) {
                            month = month + "0" + (monthOfYear + 1);
                        } else {
                            month = month + (monthOfYear + 1);
                        }
                        holder.txt_date_sell.setText(Utility.changeInvestmentConfrim(date + "/" + month + "/" + year));
                        // The same dd/MM/yyyy string goes to the bean and the database, while only
                        // the label shows the converted display form.
                        scheme.getSchemeRequestGlobalBean().setRedeemDate((date + "/" + month + "/" + year));

                        DatabaseManager.getInstance(activity).addLiquidRedeemDate(
                                (date + "/" + month + "/" + year), scheme.getSchemeRequestGlobalBean().getSchemeCd(),
                                scheme.getISIN());

                    }
                }).setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");

        dialog.show(fragmentManager, "datepicker");
        // The theme is applied after show().
        dialog.setThemeCustom(R.style.MyCustomBetterPickerTheme);

    }

    private void openViewDetails(Scheme scheme, View view) {
        Intent intent = new Intent(activity, ViewDetailsActivity.class);
        intent.putExtra("ISIN", scheme.getISIN());
        intent.putExtra("SchemeCode", scheme.getSchemeCode());
        activity.startActivity(intent);
    }

    private void deleteInvestment(Scheme scheme, int position, View view) {
        showDialogForDeleteInvetment(scheme, position);
    }

    private void downloadNotes(Scheme scheme, View view) {
        downloadProductNotes.downloadProductNotes(scheme.getSchemeCode());

    }

    /**
     * Builds the referral-link request from stored user values and the scheme, and posts it
     * through call2; the reply arrives through this adapter's ApiCallback methods.
     */
    private void generateContentBasedLink(Scheme scheme, View view) {
        Gson gson = new Gson();
        contentBasedLinkrequest = new ContentBasedLinkrequest();
        contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity));
        // Referral type "3" and the action name are sent as fixed values for this screen.
        contentBasedLinkrequest.setContentBasedReferralTypeId("3");
        contentBasedLinkrequest.setActionName("BuyBuildWealthInvestment");
        contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", activity));
        contentBasedLinkrequest.setSchemeCode(scheme.getSchemeCode());
        contentBasedLinkrequest.setISIN(scheme.getISIN());
        contentBasedLinkrequest.setProductId(scheme.getProductCategoryId());
        call2(true, 1, "https://api.fundapp.example/api/GenerateContentBasedLink", gson.toJson(contentBasedLinkrequest));
    }

    /**
     * The mandate amount comes from mandateList, which must be set before this runs.
     */
    private void createMandate(Scheme scheme, int position, MyViewHolder holder, View view) {
        Utils.showCreateMandate("BuyInvestmentAdapter", activity, mandateList.getMandateAmount(),
                EditProfileManager.getClientCreationBean(), mandateCreationListener, null, null, mandateId, scheme,
                position, holder.layout_mandate);
    }

    /**
     * The help dialog opens only once the mandate spinner has an adapter, so nothing shows before
     * the mandate list has loaded.
     */
    private void showNeedHelpIfAdapterSet(MyViewHolder holder, View view) {
        if (holder.spinner_sip_mandate.getAdapter() != null) {
            showNeedHelpDialog();
        }
    }

    private void onCutOffClick(View view) {
        showCutOffDialog();
    }

    private void onCutOffInfoClick(View view) {
        showCutOffDialog();
    }

    private boolean onSipAmountEditorAction(MyViewHolder holder, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The hint text holds the minimum amount after a fixed prefix
            int minAmount = 0;
            if (!TextUtils.isEmpty(holder.sip_min_amount_hint.getText().toString()))
                minAmount = Integer.parseInt(holder.sip_min_amount_hint.getText().toString().trim()
                        .replace(activity.getString(R.string.txt_hint_sip_min_amount), "").replace(",", ""));

            // An empty entry is never flagged; a non-numeric or out-of-int-range entry makes
            // parseInt throw here.
            if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString().trim()) && minAmount > Integer.parseInt(holder.edt_sip_amount.getText().toString().trim())) {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_DF001D));
                // The text is set again to itself so the new colour and error drawable are applied
                // to the current value.
                holder.edt_sip_amount.setText(holder.edt_sip_amount.getText().toString());
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_star, 0);
                holder.error_sip.setVisibility(View.VISIBLE);

            } else {
                holder.edt_sip_amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3A3A3A));
                holder.edt_sip_amount.setText(holder.edt_sip_amount.getText().toString());
                holder.error_sip.setVisibility(View.GONE);
                holder.edt_sip_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }
        }
        // Returning false lets the IME go on with its default handling of the action after
        // validation.
        return false;
    }
    /**
     * Resets the shared static order_date to "0" before each opening. checkFirstOrder may then
     * change it from the first-order flag, and the result is passed to the date dialog.
     */
    private void onInstallmentDateClick(Scheme scheme, ArrayList<String> installmentDate, XSIPTransaction xsipTransaction, MyViewHolder holder, int position, View view) {
        Utils.showLog("mandateType", " --> " + mandateType);
        order_date = "0";
        boolean click;
        // Any value other than a case-insensitive "Y" counts as no first order; a null flag would
        // throw here.
        if (scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y")) {
            click = true;
        } else {
            click = false;
        }
        checkFirstOrder(scheme, click, installmentDate);
        onItemCalenderOpenDialog.onItemClickDate(xsipTransaction, holder.txt_installment_date, installmentDate, order_date, position);
    }

    /**
     * Keeps the SIP checkbox, the scheme, the mandate button and the database in step. Checking it
     * expands the section; unchecking clears the amount and collapses it.
     */
    private void onSipCheckedChanged(MyViewHolder holder, Scheme scheme, CompoundButton bu, boolean b) {
        if (b) {
            holder.checkbox_sip_buy_investment.setSelected(true);
            scheme.setCheckSIP(true);
            // A mandate can only be created while SIP is chosen.
            holder.btn_create_mandate.setEnabled(true);
            DatabaseManager.getInstance(activity).addIsSip(true,
                    scheme.getSchemeCode(), scheme.getISIN());
            // Expands only when collapsed, so a repeated check does not reset the arrow or the
            // background.
            if (holder.linear_layout_sip.getVisibility() == View.GONE) {
                holder.drop_down_arrow_sip.setRotation(0);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_sip.setVisibility(View.VISIBLE);
                holder.sip_amount.setVisibility(View.GONE);
            }

        } else {
            holder.checkbox_sip_buy_investment.setSelected(false);
            scheme.setCheckSIP(false);
            holder.btn_create_mandate.setEnabled(false);
            DatabaseManager.getInstance(activity).addIsSip(false,
                    scheme.getSchemeCode(), scheme.getISIN());
            holder.edt_sip_amount.setText("");
            holder.error_sip.setVisibility(View.GONE);
            // The field was cleared just above, so this check and the one at 357 can only take the
            // empty branch when reached from here.
            if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString())) {
                holder.sip_amount.setText("Amt: Rs. " +
                        NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_amount.getText().toString()))));
            } else {
                holder.sip_amount.setText("");
            }
            if (holder.linear_layout_sip.getVisibility() == View.VISIBLE) {
                // The arrow is rotated to 180 when collapsed and to 0 when expanded.
                holder.drop_down_arrow_sip.setRotation(180);
                holder.sip_linear_layout.setBackgroundResource(R.drawable.rounded_corner);
                holder.linear_layout_sip.setVisibility(View.GONE);
                if (holder.checkbox_sip_buy_investment.isChecked()) {
                    if (!TextUtils.isEmpty(holder.edt_sip_amount.getText().toString())) {
                        holder.sip_amount.setVisibility(View.VISIBLE);
                        holder.sip_amount.setText("Amt: Rs. " +
                                NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_amount.getText().toString()))));
                    } else {
                        holder.sip_amount.setText("");
                    }
                }
            }

        }
    }

    /**
     * Applies a first-order toggle unless the client's mandate is not yet approved.
     */
    private void onFirstOrderCheckedChanged(ClientStatus clientStatus, MyViewHolder holder, Scheme scheme, CompoundButton bu, boolean b) {

        // Without an approved mandate the first order must stay enabled
        if (clientStatus != null && clientStatus.getMandateStatus() != null && (!clientStatus.getMandateStatus().contains("APPROVED"))) {
            // setChecked(true) may fire the checked-change listener again, which takes this same
            // branch and ends in the same state.
            holder.checkbox_sip_first_order.setChecked(true);
            holder.checkbox_sip_first_order.setSelected(true);
            scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
            Utility.showDialogValidation(activity, activity.getString(R.string.validation_first_order));
        } else {
            if (b) {
                holder.checkbox_sip_first_order.setChecked(true);
                holder.checkbox_sip_first_order.setSelected(true);
                scheme.getXsipTransaction().setFIRSTORDERFLAG("Y");
            } else {
                holder.checkbox_sip_first_order.setChecked(false);
                holder.checkbox_sip_first_order.setSelected(false);
                scheme.getXsipTransaction().setFIRSTORDERFLAG("N");
            }
        }
    }

    /**
     * Same pattern as onSipCheckedChanged for the one-time purchase section, with its own fields
     * and database flag.
     */
    private void onOneTimeCheckedChanged(MyViewHolder holder, Scheme scheme, CompoundButton bu, boolean b) {


        if (b) {
            holder.checkbox_sip_one_time.setSelected(true);
            scheme.setCheckSIPOneTime(true);
            DatabaseManager.getInstance(activity).addIsOneTime(true,
                    scheme.getSchemeCode(), scheme.getISIN());
            if (holder.linear_layout_one_time.getVisibility() == View.GONE) {
                holder.drop_down_arrow_one_time.setRotation(0);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_top_gray_fill);
                holder.linear_layout_one_time.setVisibility(View.VISIBLE);
                holder.one_time_amount.setVisibility(View.GONE);
            }

        } else {
            holder.checkbox_sip_one_time.setSelected(false);
            scheme.setCheckSIPOneTime(false);
            DatabaseManager.getInstance(activity).addIsOneTime(false,
                    scheme.getSchemeCode(), scheme.getISIN());
            // Unchecking always clears the one-time amount and hides its error.
            holder.edt_sip_one_time_amount.setText("");
            holder.error_one_time.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(holder.edt_sip_one_time_amount.getText().toString())) {
                holder.one_time_amount.setText("Amt: Rs. " +
                        NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_one_time_amount.getText().toString()))));
            } else {
                holder.one_time_amount.setText("");
            }
            if (holder.linear_layout_one_time.getVisibility() == View.VISIBLE) {
                holder.drop_down_arrow_one_time.setRotation(180);
                holder.one_time_linear_layout.setBackgroundResource(R.drawable.rounded_corner);
                holder.linear_layout_one_time.setVisibility(View.GONE);
                if (holder.checkbox_sip_one_time.isChecked()) {
                    if (!TextUtils.isEmpty(holder.edt_sip_one_time_amount.getText().toString())) {
                        holder.one_time_amount.setVisibility(View.VISIBLE);
                        holder.one_time_amount.setText("Amt: Rs. " +
                                NumberFormat.getNumberInstance(new Locale("en", "in")).format((new BigDecimal(holder.edt_sip_one_time_amount.getText().toString()))));
                    } else {
                        holder.one_time_amount.setText("");
                    }
                }
            }

        }
    }

    /**
     * Same call as createMandate, reached from the mandate list control.
     */
    private void createMandateFromList(Scheme scheme, int position, MyViewHolder holder, View view) {
        Utils.showCreateMandate("BuyInvestmentAdapter", activity, mandateList.getMandateAmount(),
                EditProfileManager.getClientCreationBean(), mandateCreationListener, null, null, mandateId, scheme,
                position, holder.layout_mandate);
    }

}
