/*
 * Shows the one-time (lump-sum) investment rows from a shared list of Scheme objects, binding only
 * schemes flagged "OneTime" whose type does not contain "LIQUID" and collapsing every other row to
 * zero size. Binding marks each shown scheme as one-time in memory and in DatabaseManager, fills
 * its fields, and attaches two watchers to its amount field. One watcher reformats what is typed,
 * and the other stores the amount, may switch the scheme code in a background thread, and asks
 * TotalOneTime to recompute the total. Removal goes through a confirmation dialog that hands the
 * scheme to OneTimeListener.removeOneTime. Equity and Debt section headings come from two flags
 * kept across binds.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.OneTimeListener;
import com.ralvodex.production.interfaces.TotalOneTime;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RequiredSchemeListAdapterOneTime extends RecyclerView.Adapter<RequiredSchemeListAdapterOneTime.MyViewHolder> {

    /**
     * The adapter keeps this list by reference, so removals done by OneTimeListener on the same
     * list change what getItemCount and the remove handler see.
     */
    private List<Scheme> questionaireSubmitDataResponseList_edit;
    Activity context;
    RelativeLayout ll_headingonetime;
    private int oneTimeAmount;

    /**
     * Starts at the total given to the constructor; updateTotalAmount subtracts from it, and it
     * decides whether the one-time heading stays visible.
     */
    private int total_amountonetime=0;
    /**
     * Stays true only until the first Equity row is bound, so only that row shows the "Equity
     * Spread" heading; nothing in this class sets it back to true.
     */
    boolean isEquityVisible = true;
    /**
     * Same rule as isEquityVisible, for the first Debt row and its "Debt Spread" heading.
     */
    boolean isDebtVisible = true;
    TextView txt_total_onetime;

    OneTimeListener listener;
    private DeleteSchemeListener deleteSchemeListener;

    TotalOneTime totalOneTimeListener;

    public RequiredSchemeListAdapterOneTime(Activity context,final List<Scheme> questionaireSubmitDataResponseList_edit,
                                      RelativeLayout ll_headingonetime,int total_amountonetime,CustomRobotoBoldTextView txt_total_onetime,
                                      DeleteSchemeListener deleteSchemeListener, OneTimeListener listener, TotalOneTime totalOneTimeListener) {
        this.questionaireSubmitDataResponseList_edit= questionaireSubmitDataResponseList_edit;
        this.context=context;
        this.ll_headingonetime=ll_headingonetime;
        this.total_amountonetime = total_amountonetime;
        this.txt_total_onetime = txt_total_onetime;
        this.deleteSchemeListener = deleteSchemeListener;

        // The outer heading is shown only when there is a positive starting total, so a total of 0
        // hides it from the start.
        if(total_amountonetime>0){ll_headingonetime.setVisibility(View.VISIBLE);}
        else{ll_headingonetime.setVisibility(View.GONE);}

        this.listener = listener;
        this.totalOneTimeListener = totalOneTimeListener;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scheme_list_onetime, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView never
     * rebinds a holder made for one row to a different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return questionaireSubmitDataResponseList_edit.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder1, int position) {
        MyViewHolder holder = holder1;
        Scheme scheme = questionaireSubmitDataResponseList_edit.get(position);

        // Only non-liquid OneTime schemes get a visible row; the else branch at the end collapses
        // all the others.
        if (!scheme.getSchemeType().toUpperCase().contains("LIQUID".toUpperCase()) && scheme.getFlag().equalsIgnoreCase("OneTime")){

        // The check undoes a collapse from an earlier bind of this holder in the else branch.
        if(holder.ll_main_oneTime.getVisibility() == View.GONE){
            holder.ll_main_oneTime.setVisibility(View.VISIBLE);
        }

        if (scheme.getAssetType().equalsIgnoreCase("Equity")) {
            if (isEquityVisible == true) {
                holder.rl_heading_inner.setVisibility(View.VISIBLE);
                holder.txt_heading_mf_fd.setText("Equity Spread");
                isEquityVisible = false;
            } else {
                holder.rl_heading_inner.setVisibility(View.GONE);
            }
        } else if (scheme.getAssetType().equalsIgnoreCase("Debt")) {
            if (isDebtVisible == true) {
                holder.rl_heading_inner.setVisibility(View.VISIBLE);
                holder.txt_heading_mf_fd.setText("Debt Spread");
                isDebtVisible = false;
            } else {
                holder.rl_heading_inner.setVisibility(View.GONE);
            }
        }


        // The in-memory flags and the two DatabaseManager calls below both record the scheme as
        // one-time rather than SIP each time it is bound.
        scheme.setCheckSIP(false);
        scheme.setCheckSIPOneTime(true);
        XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = scheme.getXsipOneTimeOrderTransaction();
        ArrayList<TransactionFolioNo> folioNoList = scheme.getTransactionFolioNo();
        holder.tvSchemeName_oneTime.setText(scheme.getSchemeName());
        holder.tvAssetType.setText(scheme.getAssetType());
        // The minimum is formatted with an Indian English number format after the hint prefix,
        // e.g. 5000 gives the prefix followed by "5,000"; with no minimum the hint is empty.
        holder.one_time_min_amount_hint.setText((scheme.getMinimumPurchaseAmount() != null ? context.getString(R.string.txt_hint_one_time_min_amount) + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(scheme.getMinimumPurchaseAmount())) : ""));

        if (scheme.getMinimumPurchaseAmount() != null)
            oneTimeAmount = scheme.getMinimumPurchaseAmount().intValue();


        // The formatting watcher is attached before setText, so the restored amount is formatted
        // at once, while the amount watcher is only added afterwards.
        holder.edtPurchaseAmount_oneTime.setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextWatcher(holder.edtPurchaseAmount_oneTime);
        holder.edtPurchaseAmount_oneTime.setText(!TextUtils.isEmpty(xsipOneTimeOrderTransaction.getAMOUNT()) ? xsipOneTimeOrderTransaction.getAMOUNT() : "");

        try {
            if (scheme.getRecommendedSpread() != null) {
                holder.tvRecommendedSpread.setText(scheme.getRecommendedSpread() + "%");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attaches the watcher that writes edited amounts back to the scheme and the database.
        setTextWatchOnOneTimeAmount(position, scheme, holder, xsipOneTimeOrderTransaction);
        // When folios exist, the first one is always used for the order.
        if (!folioNoList.isEmpty())
            xsipOneTimeOrderTransaction.setFolioNo(folioNoList.get(0).getFolioNo());

        DatabaseManager.getInstance(context).addIsSip(false, scheme.getSchemeCode(), scheme.getISIN());
        DatabaseManager.getInstance(context).addIsOneTime(true, scheme.getSchemeCode(), scheme.getISIN());


        if (scheme.getOneMonthReturn() != null) {
            // Returns are shown with two decimals and a percent sign, e.g. 12.3456 gives "12.35%";
            // a null return shows "NA".
            holder.one_month_val.setText(String.format("%.2f", scheme.getOneMonthReturn()) + "%");
        } else {
            holder.one_month_val.setText("NA");
        }
        if (scheme.getOneYearReturn() != null) {
            holder.one_year_val.setText(String.format("%.2f", scheme.getOneYearReturn()) + "%");
        } else {
            holder.one_year_val.setText("NA");
        }
        if (scheme.getThreeYearReturn() != null) {
            holder.three_year_val.setText(String.format("%.2f", scheme.getThreeYearReturn()) + "%");
        } else {
            holder.three_year_val.setText("NA");
        }
        if (scheme.getFiveYearReturn() != null) {
            holder.five_years_val.setText(String.format("%.2f", scheme.getFiveYearReturn()) + "%");
        } else {
            holder.five_years_val.setText("NA");
        }

        // The position is kept as a string tag and parsed back in the click handler to look up the
        // scheme to remove.
        holder.btn_remove.setTag(String.valueOf(position));
        holder.btn_remove.setOnClickListener(v -> {
            try {
                int index = Integer.parseInt(v.getTag().toString());
                // These flags tell the listener which asset group the removed scheme belonged to;
                // a scheme that is neither Equity nor Debt passes false for both.
                boolean isEquity = false;
                boolean isDebt = false;
                Scheme schemeToRemove = questionaireSubmitDataResponseList_edit.get(index);
                if (schemeToRemove.getAssetType().equalsIgnoreCase("Equity")) {
                    isEquity = true;
                } else if (schemeToRemove.getAssetType().equalsIgnoreCase("Debt")) {
                    isDebt = true;
                }
                showDialogForDeleteInvetment(schemeToRemove, position, questionaireSubmitDataResponseList_edit, isEquity, isDebt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        } else {
            holder.ll_main_oneTime.setVisibility(View.GONE);
            // Zero width and height make the hidden row take no space in the list.
            holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(0,0));
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background; removal happens only through the
     * view with id card_lyt_continue.
     */
    private void showDialogForDeleteInvetment(Scheme scheme, int position, List<Scheme> questionaireSubmitDataResponseList_edit, boolean isEquity, boolean isDebt) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_for_delete_investments);

        // The window attributes are copied and set to MATCH_PARENT only after show().
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        CardView cardYes = dialog.findViewById(R.id.card_lyt_cancel);
        CardView cardNo = dialog.findViewById(R.id.card_lyt_continue);

        TextView txtMessage = dialog.findViewById(R.id.txt_alert);
        TextView txtCancel = dialog.findViewById(R.id.txt_cancel);

        txtMessage.setText(context.getResources().getString(R.string.removing_these_will_adjust_your_savings_target_in_remaining_funds));

        // Although it is named cardYes, this card (card_lyt_cancel) only closes the dialog, as
        // does txt_cancel.
        cardYes.setOnClickListener(v -> dialog.dismiss());

        cardNo.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed first, then the listener removes the scheme from the given
            // list.
            listener.removeOneTime(scheme, position, questionaireSubmitDataResponseList_edit, isEquity, isDebt);
        });
        txtCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Subtracts the scheme's amount from the running total, e.g. total 15000 and amount "5,000.75"
     * gives 5000 after removing commas and truncating, so "10,000" is shown. When the total
     * reaches 0 or less, the heading is hidden.
     */
    private void updateTotalAmount(Scheme scheme) {
        if (scheme.getXsipOneTimeOrderTransaction().getAMOUNT() != null && !scheme.getXsipOneTimeOrderTransaction().getAMOUNT().isEmpty()){
            int removedAmount = (int)Double.parseDouble(scheme.getXsipOneTimeOrderTransaction().getAMOUNT().replace(",", ""));
            total_amountonetime = total_amountonetime-removedAmount;
        }

        txt_total_onetime.setText(String.format("%,d",total_amountonetime));

        if(total_amountonetime <= 0){
            ll_headingonetime.setVisibility(View.GONE);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_main_oneTime;
        TextView tvSchemeName_oneTime, tvFrequency_oneTime;
        EditText edtPurchaseAmount_oneTime;
        LinearLayout ll_frequency_oneTime;
        TextView btn_remove;
        TextView one_time_min_amount_hint;
        TextView tvAssetType, one_month_val, one_year_val, three_year_val, five_years_val;
        CustomRobotoBoldTextView tvRecommendedSpread;
        RelativeLayout rl_heading_inner;
        /**
         * Looks up the same view id (txt_heading_mf_fd) as txt_heading_mf_fd, so both fields point
         * at one view.
         */
        TextView txt_heading_mf_fd_oneTime;
        CustomRobotoRegularTextView txt_heading_mf_fd;
        public MyViewHolder(View view) {
            super(view);
            ll_main_oneTime = (LinearLayout) view.findViewById(R.id.ll_main_oneTime);
            tvSchemeName_oneTime = (TextView) view.findViewById(R.id.tvSchemeName_oneTime);
            tvFrequency_oneTime = (TextView) view.findViewById(R.id.tvFrequency_oneTime);
            txt_heading_mf_fd_oneTime = (TextView) view.findViewById(R.id.txt_heading_mf_fd);
            edtPurchaseAmount_oneTime = (EditText) view.findViewById(R.id.edtPurchaseAmount_oneTime);
            ll_frequency_oneTime = (LinearLayout) view.findViewById(R.id.ll_frequency_oneTime);
            btn_remove = (TextView) view.findViewById(R.id.btn_remove);
            one_time_min_amount_hint = (TextView) view.findViewById(R.id.one_time_min_amount_hint);

            tvAssetType = (TextView) view.findViewById(R.id.tvAssetType);

            one_month_val = (TextView) view.findViewById(R.id.one_month_val);

            one_year_val = (TextView) view.findViewById(R.id.one_year_val);

            three_year_val = (TextView) view.findViewById(R.id.three_year_val);
            five_years_val = (TextView) view.findViewById(R.id.five_years_val);

            rl_heading_inner = (RelativeLayout) view.findViewById(R.id.rl_heading_inner);
            txt_heading_mf_fd = view.findViewById(R.id.txt_heading_mf_fd);

            tvRecommendedSpread = (CustomRobotoBoldTextView) view.findViewById(R.id.tvRecommendedSpread);
        }
    }

    /**
     * Each call adds another watcher to the field; the position is stored as the field's tag.
     */
    private void setTextWatchOnOneTimeAmount(int position, Scheme scheme, MyViewHolder holder, XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction) {
        holder.edtPurchaseAmount_oneTime.setTag(position);
        holder.edtPurchaseAmount_oneTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String edtVal_onetime = editable.toString();

                // An empty field clears the amount on the transaction and in the database, and
                // resets the text colour and drawables.
                if (edtVal_onetime.length() == 0) {

                    holder.edtPurchaseAmount_oneTime.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_3A3A3A));
                    holder.edtPurchaseAmount_oneTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    xsipOneTimeOrderTransaction.setAMOUNT("");
                    DatabaseManager.getInstance(context).addOneTimeAmount("", scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                } else {
                    // The commas are trimmed and any "*" is removed before the amount is stored in
                    // the transaction.
                    xsipOneTimeOrderTransaction.setAMOUNT(Utility.trimCommaOfString(edtVal_onetime).replace("*", ""));

                    // Switch to the scheme variant matching the entered amount when it falls outside the current limits
                    new Thread(() -> {
                        // The database lookup runs off the main thread. When it returns a scheme
                        // with a different code, the amount is stored under the current code if it
                        // is within the current min and max. Otherwise the scheme switches to the
                        // returned code and limits, e.g. min 500, max 100000 and entry 200000
                        // switch it. In all other cases the amount is stored under the current
                        // code.
                        Scheme updatedScheme = DatabaseManager.getInstance(context).getUpdatedSchemeOneTime(Utility.trimCommaOfString(edtVal_onetime), scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        if (updatedScheme != null && !scheme.getXsipOneTimeOrderTransaction().getSchemeCd().equalsIgnoreCase(updatedScheme.getXsipOneTimeOrderTransaction().getSchemeCd())){
                            if (scheme.getMinimumPurchaseAmount() <= Double.parseDouble(Utility.trimCommaOfString(edtVal_onetime)) && scheme.getMaximumPurchaseAmount() >= Double.parseDouble(Utility.trimCommaOfString(edtVal_onetime))) {
                                DatabaseManager.getInstance(context).addOneTimeAmount(Utility.trimCommaOfString(edtVal_onetime), scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                            } else {
                                scheme.getXsipOneTimeOrderTransaction().setSchemeCd(updatedScheme.getSchemeCode());
                                scheme.setMinimumPurchaseAmount(updatedScheme.getMinimumPurchaseAmount());
                                scheme.setMaximumPurchaseAmount(updatedScheme.getMaximumPurchaseAmount());
                                scheme.setPurchaseCutoffTime(updatedScheme.getPurchaseCutoffTime());
                                DatabaseManager.getInstance(context).addOneTimeAmount(Utility.trimCommaOfString(edtVal_onetime), scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                            }
                        } else {
                            DatabaseManager.getInstance(context).addOneTimeAmount(Utility.trimCommaOfString(edtVal_onetime), scheme.getXsipOneTimeOrderTransaction().getSchemeCd(), scheme.getISIN());
                        }
                    }).start();
                }
                // The total is recomputed right away on the main thread, without waiting for the
                // background lookup.
                totalOneTimeListener.calculateTotal(scheme.getFlag());
            }
        });
    }

    private void addTextWatcher(EditText edittext) {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // setText below would call this watcher again, so it is detached first and
                    // reattached afterwards, including in the catch block. The other watchers on
                    // the field still run on each setText.
                    edittext.removeTextChangedListener(this);
                    String edtVal = edittext.getText().toString();

                    if (edtVal != null && !edtVal.equals("")) {
                        // A leading "." becomes "0.", e.g. ".5" first becomes "0.", and that text
                        // is what gets reformatted next.
                        if (edtVal.startsWith("." + "")) {
                            edittext.setText("0" + ".");
                        }

                        // Commas are stripped before Utility.getDecimalFormattedString reformats
                        // the number, so existing separators are not counted as digits.
                        String inputString = edittext.getText().toString().replaceAll(",", "");

                        if (!edtVal.equals("")) {
                            edittext.setText(Utility.getDecimalFormattedString(inputString));
                        }
                        // Puts the cursor at the end, because setText would otherwise move it away
                        // from where the user is typing.
                        edittext.setSelection(edittext.getText().toString().length());
                    }
                    edittext.addTextChangedListener(this);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    edittext.addTextChangedListener(this);
                }
            }
        });
    }

}
