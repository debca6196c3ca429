/*
 * Shows a list of investment schemes in a RecyclerView for one category at a time and keeps track
 * of which schemes the user has ticked. The category is read from
 * SchemeListManager.getCategoryId() on every call, so all rows share one layout, and the category
 * must not change while holders are reused. getItemViewType turns the category into a view type,
 * onCreateViewHolder inflates the matching row layout, MyViewHolder looks up only that layout's
 * views, and onBindViewHolder hands each row to the bind method for the current category. Each
 * bind method restores the checkbox from selectedSchemeList before attaching a listener that adds
 * or removes the entry; FD rows allow only one choice, tracked by checkedPosition. getSelectedList
 * exposes the selection, and refresh swaps the data and clears it.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.FDBuildWealthActivity;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.SchemeListManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FDBuildWealthAdapter extends RecyclerView.Adapter<FDBuildWealthAdapter.MyViewHolder> {
    /**
     * Entries ticked by the user. contains and remove match entries through FD_Scheme's equals,
     * and remove drops only the first match.
     */
    private ArrayList<FD_Scheme> selectedSchemeList = new ArrayList<FD_Scheme>();
    private List<FD_Scheme> buildWealthDetailsList;
    /**
     * Two decimals with an optional integer part, so 8.5 formats as "8.50" and 0.75 as ".75".
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * These category ids also serve as view type ids, and each is compared with
     * SchemeListManager.getCategoryId().
     */
    private final int FD = 2;
    private final int P2P = 4;
    private final int NPS = 6;
    private final int CGB = 8;
    private final int BOND = 7;
    private Context mContext;
    /**
     * Sent to ProductDetailsActivity as a string extra, so 1 becomes "1".
     */
    private int language = 1;
    /**
     * Adapter position of the one checked FD row, or -1 when none is checked. Only FD_Method reads
     * or writes it, apart from refresh.
     */
    private int checkedPosition = -1;

    /**
     * Receives the scheme code when a row's product note layout is tapped.
     */
    DownloadProductNotes downloadProductNotes;

    /**
     * The list is kept by reference, not copied. mContext starts ProductDetailsActivity, and
     * FD_Method casts it to FDBuildWealthActivity, so FD rows need that activity as the context.
     */
    public FDBuildWealthAdapter(List<FD_Scheme> buildWealthDetailsList, Context mContext, int language, DownloadProductNotes downloadProductNotes) {
        this.buildWealthDetailsList = buildWealthDetailsList;
        this.mContext = mContext;
        this.language = language;
        this.downloadProductNotes =downloadProductNotes;
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list is current, including one swapped in by refresh.
        return buildWealthDetailsList.size();

    }

    /**
     * getItemViewType returns only one of the five constants, so one branch here always inflates a
     * layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;

        if (viewType == FD) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fd_build_wealth_list_row, parent, false);

        } else if (viewType == P2P) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.p2p_build_wealth_list_row, parent, false);

        } else if (viewType == CGB) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cgb_build_wealth_list_row, parent, false);
        } else if (viewType == BOND) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bond_build_wealth_list_row, parent, false);
        } else if (viewType == NPS) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nps_build_wealth_list_row, parent, false);
        }

        // The view type is passed on so the holder looks up only the ids that exist in this
        // layout.
        return new MyViewHolder(itemView, viewType);
    }

    /**
     * Dispatch is on the current category, not the holder's view type. A holder built for one
     * category and bound after the category changes would reach fields that this holder never
     * assigned. An unknown category binds nothing.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final FD_Scheme _entry = buildWealthDetailsList.get(position);

        if (SchemeListManager.getCategoryId() == FD) {
            FD_Method(holder, _entry, position);
        } else if (SchemeListManager.getCategoryId() == P2P) {
            P2P_Method(holder, _entry);
        } else if (SchemeListManager.getCategoryId() == NPS) {
            NPS_Method(holder, _entry);
        } else if (SchemeListManager.getCategoryId() == BOND) {
            BOND_Method(holder, _entry);
        } else if (SchemeListManager.getCategoryId() == CGB) {
            CGB_Method(holder, _entry);
        }
    }

    /**
     * Binds a CGB row: name, optional ROI date, rating as stars or text, tax status, five-year
     * interest, the checkbox and the product note link.
     */
    private void CGB_Method(MyViewHolder holder, FD_Scheme _entry) {

        holder.txt_scheme_name_cgb.setText(_entry.getSchemeBaseName());
        // The ROI date row is shown only for a non-null date that does not start with "-". "-" or
        // "-NA" hides the row.
        if (_entry.getROIDate() != null && !_entry.getROIDate().startsWith("-")) {
            holder.ll_roi_date_cgb.setVisibility(View.VISIBLE);
            holder.tv_roi_date_cgb.setText(_entry.getROIDate());
        } else {
            holder.ll_roi_date_cgb.setVisibility(View.GONE);
        }
        // A ratings string made only of digits goes to the RatingBar. Anything else, such as a
        // letter grade or an empty string, is shown as text. getRatings() returning null throws
        // here.
        if (!_entry.getRatings().matches("^[0-9]+$")) {
            holder.tv_rating_text_cgb.setVisibility(View.VISIBLE);
            holder.tv_rating_cgb.setVisibility(View.GONE);
            holder.tv_rating_text_cgb.setText(_entry.getRatings());
        } else {
            holder.tv_rating_text_cgb.setVisibility(View.GONE);
            holder.tv_rating_cgb.setVisibility(View.VISIBLE);
            holder.tv_rating_cgb.setNumStars(5);
            // The text holds only digits here, so parsing succeeds. "4" gives four stars out of
            // five.
            holder.tv_rating_cgb.setRating(Float.parseFloat(_entry.getRatings()));
            holder.tv_rating_cgb.setStepSize(0.5f);
        }

        // The old listener is removed first, so restoring the checked state from the selection
        // does not change the selection.
        holder.checkbox_scheme_cgb.setOnCheckedChangeListener(null);
        // The row's checked state comes from the shared selection, not from the view, so a
        // recycled view does not keep the tick of the entry it showed before.
        holder.checkbox_scheme_cgb.setChecked(selectedSchemeList.contains(_entry));
        // Selected mirrors checked, so the checkbox's selected drawable state matches its tick.
        holder.checkbox_scheme_cgb.setSelected(selectedSchemeList.contains(_entry));
        if (_entry.getTaxBenefit() != null && !_entry.getTaxBenefit().isEmpty()) {
            holder.txt_taxstatus_cgb.setVisibility(View.VISIBLE);
            holder.txt_taxstatus_cgb.setText(_entry.getTaxBenefit());
        } else {
            // The view is hidden here and made visible again in the other branch.
            holder.txt_taxstatus_cgb.setVisibility(View.GONE);
        }
        // The interest is tested through its string form. A value whose text is "0", "0.0" or
        // "0.00" shows "-", while 8.5 shows "8.50%" through df.
        if (!TextUtils.isEmpty(String.valueOf(_entry.getFiveYearInterest())) && String.valueOf(_entry.getFiveYearInterest()) != "null" && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0")) &&
                !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0.0")) && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0.00"))
                && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase(""))) {
            holder.five_years_val_cgb.setText(df.format(_entry.getFiveYearInterest()) + "%");
        } else {

            holder.five_years_val_cgb.setText("-");
        }

        // The listener is attached only after the restore above, so it reacts only to user
        // toggles. Checking adds the entry and unchecking removes it; several CGB rows can be
        // ticked at once.
        holder.checkbox_scheme_cgb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                holder.checkbox_scheme_cgb.setSelected(true);
                selectedSchemeList.add(_entry);
            } else {
                holder.checkbox_scheme_cgb.setSelected(false);
                selectedSchemeList.remove(_entry);
            }

            Log.e("selectedSchemeList", "size-->" + selectedSchemeList.size());

        });

        // Opens the details screen for the whole category and language, not for this entry.
        holder.txt_sipdetails_cgb.setOnClickListener(view -> {
            getProductDetails(SchemeListManager.getCategoryId(), language);

        });

        // Tapping anywhere in the checkbox container toggles the checkbox through performClick,
        // which also fires its listener.
        holder.layout_check_box_cgb.setOnClickListener(view -> {
            holder.checkbox_scheme_cgb.performClick();
        });
        /*Its for product note common identifier*/
        productNoteCommonCode(_entry, holder);
    }

    /**
     * Binds a bond row. It follows CGB_Method, except that any non-null tax benefit is shown, even
     * an empty one, with "<br/> " turned into a line break.
     */
    private void BOND_Method(MyViewHolder holder, FD_Scheme _entry) {

        holder.txt_scheme_name_bond.setText(_entry.getSchemeBaseName());
        if (_entry.getROIDate() != null && !_entry.getROIDate().startsWith("-")) {
            holder.ll_roi_date_bond.setVisibility(View.VISIBLE);
            holder.tv_roi_date_bond.setText(_entry.getROIDate());
        } else {
            holder.ll_roi_date_bond.setVisibility(View.GONE);
        }
        System.out.println(_entry.getRatings().matches("^[0-9]*$"));
        // A digits-only string becomes stars; anything else, such as "AA+", is shown as text.
        if (!_entry.getRatings().matches("^[0-9]+$")) {
            holder.tv_rating_bond.setVisibility(View.VISIBLE);
            holder.tv_ratingb.setVisibility(View.GONE);
            holder.tv_rating_bond.setText(_entry.getRatings());
        } else {
            holder.tv_rating_bond.setVisibility(View.GONE);
            holder.tv_ratingb.setVisibility(View.VISIBLE);
            holder.tv_ratingb.setNumStars(5);
            holder.tv_ratingb.setRating(Float.parseFloat(_entry.getRatings()));
            holder.tv_ratingb.setStepSize(0.5f);
        }


        // The listener is cleared before the restore so that setChecked does not add or remove the
        // entry.
        holder.checkbox_scheme_bond.setOnCheckedChangeListener(null);
        holder.checkbox_scheme_bond.setChecked(selectedSchemeList.contains(_entry));
        holder.checkbox_scheme_bond.setSelected(selectedSchemeList.contains(_entry));
        if (_entry.getTaxBenefit() != null) {
            holder.txt_TaxBenefit_bond.setVisibility(View.VISIBLE);
            // Only "<br/>" followed by a space is replaced. "A<br/> B" becomes "A", newline, "B",
            // but "A<br/>B" stays as it is.
            holder.txt_TaxBenefit_bond.setText(_entry.getTaxBenefit().replace("<br/> ", "\n"));
        } else {
            holder.txt_TaxBenefit_bond.setVisibility(View.GONE);
        }
        // Zero-like texts ("0", "0.0", "0.00") show "-". Other values are formatted with two
        // decimals and a "%".
        if (!TextUtils.isEmpty(String.valueOf(_entry.getFiveYearInterest())) && String.valueOf(_entry.getFiveYearInterest()) != "null" && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0")) &&
                !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0.0")) && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0.00"))
                && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase(""))) {
            holder.five_years_val_bond.setText(df.format(_entry.getFiveYearInterest()) + "%");
        } else {

            holder.five_years_val_bond.setText("-");
        }

        // Several bond rows may be ticked; each toggle adds or removes only this entry.
        holder.checkbox_scheme_bond.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                holder.checkbox_scheme_bond.setSelected(true);
                selectedSchemeList.add(_entry);
            } else {
                holder.checkbox_scheme_bond.setSelected(false);
                selectedSchemeList.remove(_entry);
            }

            Log.e("selectedSchemeList", "size-->" + selectedSchemeList.size());

        });

        // Opens the category's details screen, the same target as the other row types.
        holder.txt_sipdetails_bond.setOnClickListener(view -> {
            getProductDetails(SchemeListManager.getCategoryId(), language);

        });

        // Lets the whole checkbox container act as the checkbox.
        holder.layout_check_box_bond.setOnClickListener(view -> {
            holder.checkbox_scheme_bond.performClick();
        });

        /*Its for product note common identifier*/
        productNoteCommonCode(_entry, holder);
    }


    /**
     * Binds an FD row with its rates for one to five years. It is the only bind method that takes
     * the position, because FD rows allow a single choice tracked by checkedPosition.
     */
    private void FD_Method(MyViewHolder holder, FD_Scheme _entry, int position) {

        holder.txt_scheme_name.setText(_entry.getSchemeBaseName());
        // The ROI date is set as given, with no null or "-" check, unlike the CGB and bond rows.
        holder.tv_roi_date.setText(_entry.getROIDate());
        System.out.println(_entry.getRatings().matches("^[0-9]*$"));
        // Rating text made only of digits goes to the stars; any other text is shown as it is.
        if (!_entry.getRatings().matches("^[0-9]+$")) {
            holder.tv_rating_text.setVisibility(View.VISIBLE);
            holder.tv_rating.setVisibility(View.GONE);
            holder.tv_rating_text.setText(_entry.getRatings());
        } else {
            holder.tv_rating_text.setVisibility(View.GONE);
            holder.tv_rating.setVisibility(View.VISIBLE);
            holder.tv_rating.setNumStars(5);
            holder.tv_rating.setRating(Float.parseFloat(_entry.getRatings()));
            holder.tv_rating.setStepSize(0.5f);
        }
        // The one-year and two-year rates show "NA" only when their text is empty. A zero is still
        // formatted, so 0.0 shows ".00%".
        if (!TextUtils.isEmpty(String.valueOf(_entry.getOneYearInterest())) && String.valueOf(_entry.getOneYearInterest()) != "null") {
            holder.one_year_val.setText(df.format(_entry.getOneYearInterest()) + "%");
        } else {

            holder.one_year_val.setText("NA");
        }
        if (!TextUtils.isEmpty(String.valueOf(_entry.getTwoYearInterest())) && String.valueOf(_entry.getTwoYearInterest()) != "null") {
            holder.two_year_val.setText(df.format(_entry.getTwoYearInterest()) + "%");
        } else {

            holder.two_year_val.setText("NA");
        }
        // From three years on, zero-like rates show "-" instead of a formatted zero; 7.25 shows
        // "7.25%".
        if (!TextUtils.isEmpty(String.valueOf(_entry.getThreeYearInterest())) && String.valueOf(_entry.getThreeYearInterest()) != "null" && !(String.valueOf(_entry.getThreeYearInterest()).equalsIgnoreCase("0")) &&
                !(String.valueOf(_entry.getThreeYearInterest()).equalsIgnoreCase("0.0")) && !(String.valueOf(_entry.getThreeYearInterest()).equalsIgnoreCase("0.00"))
                && !(String.valueOf(_entry.getThreeYearInterest()).equalsIgnoreCase(""))) {
            holder.three_year_val.setText(df.format(_entry.getThreeYearInterest()) + "%");
        } else {

            holder.three_year_val.setText("-");
        }
        if (!TextUtils.isEmpty(String.valueOf(_entry.getFourYearInterest())) && String.valueOf(_entry.getFourYearInterest()) != "null" && !(String.valueOf(_entry.getFourYearInterest()).equalsIgnoreCase("0")) &&
                !(String.valueOf(_entry.getFourYearInterest()).equalsIgnoreCase("0.0")) && !(String.valueOf(_entry.getFourYearInterest()).equalsIgnoreCase("0.00"))
                && !(String.valueOf(_entry.getFourYearInterest()).equalsIgnoreCase(""))) {
            holder.four_years_val.setText(df.format(_entry.getFourYearInterest()) + "%");
        } else {

            holder.four_years_val.setText("-");
        }
        if (!TextUtils.isEmpty(String.valueOf(_entry.getFiveYearInterest())) && String.valueOf(_entry.getFiveYearInterest()) != "null" && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0")) &&
                !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0.0")) && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase("0.00"))
                && !(String.valueOf(_entry.getFiveYearInterest()).equalsIgnoreCase(""))) {
            holder.five_years_val.setText(df.format(_entry.getFiveYearInterest()) + "%");
        } else {

            holder.five_years_val.setText("-");
        }

        // When the activity's scheme_name has a dot and matches this entry's name once the dots
        // are removed, the entry is preselected and the activity continues at once. It is skipped
        // when the entry is already in the selection, so a rebind does not add it again.
        if (((FDBuildWealthActivity) mContext).scheme_name != null && ((FDBuildWealthActivity) mContext).scheme_name.contains(".")
                && ((FDBuildWealthActivity) mContext).scheme_name.replace(".", "").equalsIgnoreCase((_entry.getSchemeBaseName()))
                && !selectedSchemeList.contains(_entry)) {
            // This path marks the view selected and adds the entry but leaves checkedPosition as
            // it is. The lines below then set checked and selected again from checkedPosition.
            holder.checkbox_scheme.setSelected(true);
            selectedSchemeList.add(_entry);
            ((FDBuildWealthActivity) mContext).continueMethod();
        }
        // The old listener must go before setChecked, or restoring the state would run the
        // single-choice logic and clear the selection.
        holder.checkbox_scheme.setOnCheckedChangeListener(null);
        // Only the row at checkedPosition is shown checked, so at most one FD row is ticked on
        // screen.
        holder.checkbox_scheme.setChecked(position == checkedPosition);
        // -1 means no FD row is chosen, so every row shows as not selected.
        if (checkedPosition == -1) {
            holder.checkbox_scheme.setSelected(false);
        } else {
            if (position == checkedPosition) {
                holder.checkbox_scheme.setSelected(true);
            } else {
                holder.checkbox_scheme.setSelected(false);
            }
        }

        // Single choice: checking a row clears the selection and keeps only this entry, then
        // rebinds every row so the previously checked one loses its tick. With row 0 checked,
        // checking row 3 sets checkedPosition to 3 and leaves the selection holding only row 3's
        // entry; row 0 shows unchecked after the rebind.
        holder.checkbox_scheme.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                // The holder's current adapter position is read at click time, not the position
                // captured when the row was bound.
                checkedPosition = holder.getAdapterPosition();
                holder.checkbox_scheme.setSelected(true);
                selectedSchemeList.clear();
                selectedSchemeList.add(_entry);
                notifyDataSetChanged();
            } else {
                // Unchecking the chosen row means no row is chosen, so the position goes back to
                // -1 and the entry leaves the selection.
                checkedPosition = -1;
                holder.checkbox_scheme.setSelected(false);
                selectedSchemeList.remove(_entry);
            }

            Log.e("selectedSchemeList", "size-->" + selectedSchemeList.size());

        });

        holder.txt_sipdetails.setOnClickListener(view -> {
            getProductDetails(SchemeListManager.getCategoryId(), language);

        });

        // A tap on the container goes through performClick, so it passes through the single-choice
        // listener above.
        holder.layout_check_box.setOnClickListener(view -> holder.checkbox_scheme.performClick());


        /*Its for product note common identifier*/
        productNoteCommonCode(_entry, holder);

    }

    /**
     * Binds a P2P row. The interest is shown with a "%" suffix only when non-empty. Otherwise the
     * text is cleared.
     */
    private void P2P_Method(final MyViewHolder holder, final FD_Scheme _entry) {
        holder.txt_scheme_name_p2p.setText(_entry.getSchemeBaseName());
        // The interest string is shown as given plus "%", without df: "7.5" shows "7.5%", not
        // "7.50%".
        if (_entry.getP2P_Interest() != null && !_entry.getP2P_Interest().isEmpty()) {
            holder.txt_borrowing_p2p.setText(_entry.getP2P_Interest() + "%");
        } else {
            holder.txt_borrowing_p2p.setText("");
        }

        // The listener is removed first so that restoring the tick does not change the selection.
        holder.checkbox_scheme_p2p.setOnCheckedChangeListener(null);
        holder.checkbox_scheme_p2p.setChecked(selectedSchemeList.contains(_entry));
        holder.checkbox_scheme_p2p.setSelected(selectedSchemeList.contains(_entry));
        // P2P rows allow several choices; each toggle adds or removes only this entry.
        holder.checkbox_scheme_p2p.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                holder.checkbox_scheme_p2p.setSelected(true);
                selectedSchemeList.add(_entry);
            } else {
                holder.checkbox_scheme_p2p.setSelected(false);
                selectedSchemeList.remove(_entry);
            }

            Log.e("selectedSchemeList", "size-->" + selectedSchemeList.size());

        });

        holder.txt_sipdetails_p2p.setOnClickListener(view -> {
            getProductDetails(SchemeListManager.getCategoryId(), language);

        });

        // Makes the whole checkbox container toggle the checkbox and fire its listener.
        holder.layout_check_box_p2p.setOnClickListener(view -> holder.checkbox_scheme_p2p.performClick());

        /*Its for product note common identifier*/
        productNoteCommonCode(_entry, holder);
    }

    /**
     * Binds an NPS row. A null tax benefit hides its text view.
     */
    private void NPS_Method(MyViewHolder holder, FD_Scheme _entry) {

        // The NPS checkbox state is restored from the selection with the listener detached, as in
        // the other row types.
        holder.txt_scheme_name_nps.setText(_entry.getSchemeBaseName());
        holder.checkbox_scheme_nps.setOnCheckedChangeListener(null);
        holder.checkbox_scheme_nps.setChecked(selectedSchemeList.contains(_entry));
        holder.checkbox_scheme_nps.setSelected(selectedSchemeList.contains(_entry));
        // The description is shown whenever it is non-null, even if empty.
        if (_entry.getDescription() != null) {
            holder.tv_nps_text1.setVisibility(View.VISIBLE);
            holder.tv_nps_text1.setText(_entry.getDescription());
        } else {
            holder.tv_nps_text1.setVisibility(View.GONE);
        }
        if (_entry.getTaxBenefit() != null) {
            holder.tv_nps_text2.setVisibility(View.VISIBLE);
            // Replaces "<br/>" followed by a space with a newline, as in the bond rows.
            holder.tv_nps_text2.setText(_entry.getTaxBenefit().replace("<br/> ", "\n"));
        } else {
            holder.tv_nps_text2.setVisibility(View.GONE);
        }

        // NPS rows allow several choices at once.
        holder.checkbox_scheme_nps.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                holder.checkbox_scheme_nps.setSelected(true);
                selectedSchemeList.add(_entry);
            } else {
                holder.checkbox_scheme_nps.setSelected(false);
                selectedSchemeList.remove(_entry);
            }
            Log.e("selectedSchemeList","size-->"+selectedSchemeList.size());

        });

        // The container click goes through performClick so that the listener runs.
        holder.layout_check_box_nps.setOnClickListener(view -> holder.checkbox_scheme_nps.performClick());

        holder.txt_sipdetails_nps.setOnClickListener(view -> {
            getProductDetails(SchemeListManager.getCategoryId(), language);

        });

        /*Its for product note common identifier*/
        productNoteCommonCode(_entry, holder);
    }

    /**
     * Every position gets the same type, chosen only by the current category. An unknown category
     * falls through to the FD layout, while onBindViewHolder binds nothing for it.
     */
    @Override
    public int getItemViewType(int position) {

        if (SchemeListManager.getCategoryId() == FD)
            return FD;
        else if (SchemeListManager.getCategoryId() == P2P)
            return P2P;
        else if (SchemeListManager.getCategoryId() == NPS)
            return NPS;
        else if (SchemeListManager.getCategoryId() == BOND)
            return BOND;
        else if (SchemeListManager.getCategoryId() == CGB)
            return CGB;

        return FD;
    }

    /**
     * Returns the adapter's own list, not a copy, so later ticks show up in it and a caller's
     * changes alter the adapter's selection.
     */
    public ArrayList<FD_Scheme> getSelectedList() {

        return selectedSchemeList;
    }

    /**
     * Replaces the backing list by reference. The selection and checkedPosition belong to the old
     * list, so both are cleared; an old FD position would point at a different scheme.
     */
    public void refresh(ArrayList<FD_Scheme> _listShort) {
        buildWealthDetailsList = _listShort;
        selectedSchemeList.clear();
        checkedPosition = -1;
        // Rebinds every row so that each checkbox shows as unticked under the cleared selection.
        notifyDataSetChanged();
    }

    /**
     * Holds fields for all five row layouts, but only the group for its view type is assigned; the
     * rest stay null. llPdf_product_notes is assigned for every type, because
     * productNoteCommonCode uses it for all rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox_scheme;
        CustomRobotoRegularTextView txt_scheme_name;
        CustomRobotoRegularTextView tv_roi_date;
        RatingBar tv_rating;
        CustomRobotoRegularTextView one_year_val;
        CustomRobotoRegularTextView two_year_val;
        CustomRobotoRegularTextView three_year_val;
        CustomRobotoRegularTextView four_years_val;
        CustomRobotoRegularTextView five_years_val;
        CustomRobotoRegularTextView txt_sipdetails;
        LinearLayout layout_check_box;
        CustomRobotoRegularTextView tv_rating_text;
        LinearLayout llPdf_product_notes;

        CheckBox checkbox_scheme_p2p;
        CustomRobotoRegularTextView txt_scheme_name_p2p;
        CustomRobotoRegularTextView txt_borrowing_p2p;
        CustomRobotoRegularTextView txt_sipdetails_p2p;
        LinearLayout layout_check_box_p2p;

        CheckBox checkbox_scheme_cgb;
        CustomRobotoRegularTextView txt_scheme_name_cgb;
        CustomRobotoRegularTextView tv_roi_date_cgb;
        RatingBar tv_rating_cgb;
        CustomRobotoRegularTextView five_years_val_cgb;
        CustomRobotoRegularTextView txt_sipdetails_cgb;
        LinearLayout layout_check_box_cgb;
        CustomRobotoRegularTextView txt_taxstatus_cgb;
        CustomRobotoRegularTextView tv_rating_text_cgb;
        LinearLayout ll_roi_date_cgb;

        CheckBox checkbox_scheme_bond;
        CustomRobotoRegularTextView txt_scheme_name_bond;
        CustomRobotoRegularTextView tv_roi_date_bond;
        CustomRobotoRegularTextView five_years_val_bond;
        CustomRobotoRegularTextView txt_sipdetails_bond;
        LinearLayout layout_check_box_bond;
        CustomRobotoRegularTextView txt_TaxBenefit_bond;
        RatingBar tv_ratingb;
        CustomRobotoRegularTextView tv_rating_bond;
        LinearLayout ll_roi_date_bond;

        CheckBox checkbox_scheme_nps;
        CustomRobotoRegularTextView txt_scheme_name_nps;
        CustomRobotoRegularTextView tv_nps_text1;
        CustomRobotoRegularTextView tv_nps_text2;
        LinearLayout layout_check_box_nps;
        CustomRobotoRegularTextView txt_sipdetails_nps;

        /**
         * Looks up views only in the inflated row; each layout must contain the ids its branch
         * reads, and llPdf_product_notes in every branch.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);

            if (viewType == FD) {
                checkbox_scheme = (CheckBox) view.findViewById(R.id.checkbox_scheme);
                txt_scheme_name = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name);
                tv_roi_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_roi_date);
                tv_rating = (RatingBar) view.findViewById(R.id.tv_rating);
                one_year_val = (CustomRobotoRegularTextView) view.findViewById(R.id.one_year_val);
                two_year_val = (CustomRobotoRegularTextView) view.findViewById(R.id.two_year_val);
                three_year_val = (CustomRobotoRegularTextView) view.findViewById(R.id.three_year_val);
                four_years_val = (CustomRobotoRegularTextView) view.findViewById(R.id.four_years_val);
                five_years_val = (CustomRobotoRegularTextView) view.findViewById(R.id.five_years_val);
                txt_sipdetails = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_sipdetails);
                layout_check_box = (LinearLayout) view.findViewById(R.id.layout_check_box);
                tv_rating_text = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_rating_text);
                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);

            } else if (viewType == P2P) {
                checkbox_scheme_p2p = (CheckBox) view.findViewById(R.id.checkbox_scheme_p2p);
                txt_scheme_name_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_p2p);
                txt_borrowing_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_borrowing_p2p);
                txt_sipdetails_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_sipdetails_p2p);
                layout_check_box_p2p = (LinearLayout) view.findViewById(R.id.layout_check_box_p2p);
                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            } else if (viewType == CGB) {
                checkbox_scheme_cgb = (CheckBox) view.findViewById(R.id.checkbox_scheme_cgb);
                txt_scheme_name_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_cgb);
                tv_roi_date_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_roi_date_cgb);
                tv_rating_cgb = (RatingBar) view.findViewById(R.id.tv_rating_cgb);
                five_years_val_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.five_years_val_cgb);
                txt_sipdetails_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_sipdetails_cgb);
                layout_check_box_cgb = (LinearLayout) view.findViewById(R.id.layout_check_box_cgb);
                txt_taxstatus_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_taxstatus_cgb);
                tv_rating_text_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_rating_text_cgb);
                ll_roi_date_cgb = (LinearLayout) view.findViewById(R.id.ll_roi_date_cgb);
                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            } else if (viewType == BOND) {
                checkbox_scheme_bond = (CheckBox) view.findViewById(R.id.checkbox_scheme_bond);
                txt_scheme_name_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_bond);
                tv_roi_date_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_roi_date_bond);
                five_years_val_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.five_years_val_bond);
                txt_sipdetails_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_sipdetails_bond);
                layout_check_box_bond = (LinearLayout) view.findViewById(R.id.layout_check_box_bond);
                txt_TaxBenefit_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_TaxBenefit_bond);
                tv_ratingb = (RatingBar) view.findViewById(R.id.tv_ratingb);
                tv_rating_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_rating_bond);
                ll_roi_date_bond = (LinearLayout) view.findViewById(R.id.ll_roi_date_bond);
                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            } else if (viewType == NPS) {
                checkbox_scheme_nps = (CheckBox) view.findViewById(R.id.checkbox_scheme_nps);
                txt_scheme_name_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_nps);
                tv_nps_text1 = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_nps_text1);
                tv_nps_text2 = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_nps_text2);
                layout_check_box_nps = (LinearLayout) view.findViewById(R.id.layout_check_box_nps);
                txt_sipdetails_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_sipdetails_nps);
                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            }

        }
    }

    /**
     * The category id is sent as "productId" and the language as "language", both as strings; for
     * category 2 and language 1 the extras are "2" and "1".
     */
    private void getProductDetails(int categoryId, int _language) {
        Intent productdetails_intent1 = new Intent(mContext, ProductDetailsActivity.class);
        productdetails_intent1.putExtra("productId", String.valueOf(categoryId));
        productdetails_intent1.putExtra("language", String.valueOf(_language));
        mContext.startActivity(productdetails_intent1);
    }

    /**
     * Shows the product note layout only when the flag equals "1", ignoring case, and wires it to
     * pass the scheme code to downloadProductNotes. Null, empty or any other flag hides it. A
     * recycled row that shows a note again gets a new listener bound to its current entry.
     */
    private void productNoteCommonCode(FD_Scheme entry, MyViewHolder holder) {
        /*This is to check whether the product note flag will be 1 then show product note layout */
        if(entry.getProductNoteFlag() != null && !TextUtils.isEmpty(entry.getProductNoteFlag())){
            if(entry.getProductNoteFlag().equalsIgnoreCase("1")){
                holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                holder.llPdf_product_notes.setOnClickListener((View v)-> downloadProductNotes.downloadProductNotes(entry.getSchemeCode()));
            }else{
                holder.llPdf_product_notes.setVisibility(View.GONE);
            }
        }else {
            holder.llPdf_product_notes.setVisibility(View.GONE);
        }
    }
}
