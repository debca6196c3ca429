package com.ralvodex.production.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.a;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.State;
import com.rey.material.widget.Spinner;
import java.util.ArrayList;

/**
 * Fragment that refills the document-upload and ultimate-beneficial-owner (UBO) sections of the
 * account form from a saved client record.
 */
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements a.c_2 {
    /**
     * Country, state and city lists used to turn the codes in a saved record into display names.
     */
    ArrayList<City> cityArrayList;
    ArrayList<Country> countryArrayList;
    private DatabaseManager databaseManager;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo2_address_1, edt_ubo2_address_2, edt_ubo2_address_3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_city, edt_ubo2_country, edt_ubo2_state;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo3_address_1, edt_ubo3_address_2, edt_ubo3_address_3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_city, edt_ubo3_country, edt_ubo3_state;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB, edt_ubo_COB_app2, edt_ubo_COB_app3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency, edt_ubo_CountryOfTaxResidency_app2, edt_ubo_CountryOfTaxResidency_app3;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_NatureOfBusiness;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_address_1, edt_ubo_address_2, edt_ubo_address_3, edt_ubo_count, edt_ubo_count_app2, edt_ubo_count_app3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_city, edt_ubo_country;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_name, edt_ubo_name_app2, edt_ubo_name_app3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality, edt_ubo_nationality_app2, edt_ubo_nationality_app3;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan, edt_ubo_pan_app2, edt_ubo_pan_app3;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pincode, edt_ubo_pincode2, edt_ubo_pincode3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_state;
    @BindView
    public LinearLayout layout_upload_image_applicant_cehque_cancel;
    @BindView
    public LinearLayout layout_upload_image_applicant_one;
    @BindView
    LinearLayout llUploadPanApp1;
    @BindView
    Spinner spinner_add_type1, spinner_add_type2, spinner_add_type3;
    /**
     * Replaced with a fresh list for each UBO entry, then loaded for that entry's matched country.
     */
    ArrayList<State> stateArrayList;
    @BindView
    CustomRobotoRegularTextView tvUploadPan1;
    @BindView
    CustomRobotoRegularTextView tvUploadPan2;
    @BindView
    CustomRobotoRegularTextView tvUploadPan3;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image1;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image2, txt_upload_image3, txt_upload_image_cheque;
    @BindView
    public ImageView upload_image_applicant_1;
    /**
     * Tax status that decides whether the first two UBO sections are filled when a saved record is
     * loaded.
     */
    private String tax_staus = "";

    // Fills the uploaded image previews and the UBO sections from a saved client record.
    private void setAccountUpdationData(ClientCreationBean response) {
        // The autocomplete fields are set up before any of them is given text below.
        setUpAutoCompleteTextView();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing image name skips that
        // preview entirely.
        if (!TextUtils.isEmpty(response.getAppliaction1ImageName())) {
            LinearLayout linearLayout = this.layout_upload_image_applicant_one;
            if (linearLayout != null) {
                // 0 is View.VISIBLE. This reveals the first applicant's image row only when a name
                // is present.
                linearLayout.setVisibility(0);
            }
            TextView textView = this.txt_upload_image1;
            if (textView != null) {
                textView.setText(getResources().getString(R.string.edit_image_A1));
            }
            // The stored path is kept alongside the preview so the existing image is known without
            // a new upload.
            this.pathApplicant1 = response.getAppliaction1ImageName();
            setImage(response.getAppliaction1ImageName(), this.upload_image_applicant_1);
        }
        // The cheque preview is shown only for a non-empty image name. It reuses the first
        // applicant's edit label.
        if (!(response.getChequeImageName() == null || TextUtils.isEmpty(response.getChequeImageName()))) {
            LinearLayout linearLayout2 = this.layout_upload_image_applicant_cehque_cancel;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(0);
            }
            TextView textView2 = this.txt_upload_image_cheque;
            if (textView2 != null) {
                textView2.setText(getResources().getString(R.string.edit_image_A1));
            }
            this.pathApplicantCheque = response.getChequeImageName();
            setImage(response.getChequeImageName(), this.upload_image_cancel_cheque);
        }
        // The second applicant's label and preview are set, but no row visibility is changed here.
        if (!TextUtils.isEmpty(response.getAppliaction2ImageName())) {
            TextView textView2 = this.txt_upload_image2;
            if (textView2 != null) {
                textView2.setText(getResources().getString(R.string.edit_image_A2));
            }
            this.pathApplicant2 = response.getAppliaction2ImageName();
            setImage(response.getAppliaction2ImageName(), this.upload_image_applicant_2);
        }
        // The label view is used without a null check, unlike the first and cheque blocks.
        if (!TextUtils.isEmpty(response.getAppliaction3ImageName())) {
            this.txt_upload_image3.setText(getResources().getString(R.string.edit_image_A3));
            this.pathApplicant3 = response.getAppliaction3ImageName();
            setImage(response.getAppliaction3ImageName(), this.upload_image_applicant_3);
        }
        // Only the first applicant's PAN row is made visible here. The second and third PAN rows
        // only get a label and preview.
        if (!TextUtils.isEmpty(response.getApplication1_pan_image_name())) {
            this.tvUploadPan1.setText(getResources().getString(R.string.edit_pan_A1));
            this.pathPanApp1 = response.getApplication1_pan_image_name();
            setImage(response.getApplication1_pan_image_name(), this.upload_image_pan1);
            this.llUploadPanApp1.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(response.getApplication2_pan_image_name())) {
            this.tvUploadPan2.setText(getResources().getString(R.string.edit_pan_A2));
            this.pathPanApp2 = response.getApplication2_pan_image_name();
            setImage(response.getApplication2_pan_image_name(), this.upload_image_pan2);
        }
        if (!TextUtils.isEmpty(response.getApplication3_pan_image_name())) {
            this.tvUploadPan3.setText(getResources().getString(R.string.edit_pan_A3));
            this.pathPanApp3 = response.getApplication3_pan_image_name();
            setImage(response.getApplication3_pan_image_name(), this.upload_image_pan3);
        }
        // A null or empty FATCA list leaves every UBO field untouched. Only entries 0, 1 and 2 are
        // shown, one per section. Any further entries are looped over but not displayed.
        if (response.getClientFatcaReportUpload() != null && response.getClientFatcaReportUpload().size() > 0) {
            for (int i = 0; i < response.getClientFatcaReportUpload().size(); i++) {
                if (i == 0) {
                    // The state and city lists are reset for every entry. A state lookup therefore
                    // never matches against states loaded for an earlier entry's country. If the
                    // country code finds no match, the list stays empty and the state field is
                    // left as it was.
                    this.stateArrayList = new ArrayList<>();
                    this.cityArrayList = new ArrayList<>();
                    // Sections one and two are filled only when tax_staus equals "03", ignoring
                    // case. The field starts as "", so nothing here is filled unless tax_staus was
                    // set before this runs.
                    if (this.tax_staus.equalsIgnoreCase("03")) {
                        EditText editText = this.edt_ubo_count;
                        if (editText != null) {
                            // Each text field is given the entry's value and then has its cursor
                            // moved to the end of the new text.
                            editText.setText(response.getClientFatcaReportUpload().get(i).getUBOCOUNT());
                            EditText editText2 = this.edt_ubo_count;
                            // The text is read back after setText, so the cursor position matches
                            // the length of the value just set.
                            editText2.setSelection(editText2.getText().length());
                        }
                        EditText editText3 = this.edt_ubo_name;
                        if (editText3 != null) {
                            editText3.setText(response.getClientFatcaReportUpload().get(i).getUBONAME());
                            EditText editText4 = this.edt_ubo_name;
                            editText4.setSelection(editText4.getText().length());
                        }
                        EditText editText5 = this.edt_ubo_pan;
                        if (editText5 != null) {
                            editText5.setText(response.getClientFatcaReportUpload().get(i).getUBOPAN());
                            EditText editText6 = this.edt_ubo_pan;
                            editText6.setSelection(editText6.getText().length());
                        }
                        if (this.edt_ubo_nationality != null) {
                            // Nationality is matched by country code, trimmed and compared
                            // ignoring case, so " in " matches "IN". The first match wins. With no
                            // match, both the field and ubo_nationality1 keep their previous
                            // values.
                            for (int i2 = 0; i2 < this.countryArrayList.size(); i2++) {
                                // This reads entry 0 rather than entry i. Inside this branch i is
                                // always 0, so both refer to the same entry.
                                if (this.countryArrayList.get(i2).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBONATION().trim())) {
                                    this.edt_ubo_nationality.setText(this.countryArrayList.get(i2).getCountryName());
                                    this.edt_ubo_nationality.setSelection(this.edt_ubo_nationality.getText().length());
                                    // The stored code comes from the list entry, so it has the
                                    // list's spacing and case rather than the response's.
                                    this.ubo_nationality1 = this.countryArrayList.get(i2).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_CountryOfTaxResidency != null) {
                            // Tax residency uses the same code matching: trimmed,
                            // case-insensitive, first match wins, and no match leaves the field
                            // unchanged.
                            for (int i3 = 0; i3 < this.countryArrayList.size(); i3++) {
                                if (this.countryArrayList.get(i3).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBOCTR().trim())) {
                                    this.edt_ubo_CountryOfTaxResidency.setText(this.countryArrayList.get(i3).getCountryName());
                                    this.edt_ubo_CountryOfTaxResidency.setSelection(this.edt_ubo_CountryOfTaxResidency.getText().length());
                                    // The stored code is the matched list entry's code.
                                    this.ubo_taxResidency1 = this.countryArrayList.get(i3).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_country != null) {
                            // The country lookup also records the matched country id, which drives
                            // the state list loaded next.
                            for (int i4 = 0; i4 < this.countryArrayList.size(); i4++) {
                                if (this.countryArrayList.get(i4).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBOCNTRY().trim())) {
                                    this.edt_ubo_country.setText(this.countryArrayList.get(i4).getCountryName());
                                    this.edt_ubo_country.setSelection(this.edt_ubo_country.getText().length());
                                    this.ubo_update_country_id = this.countryArrayList.get(i4).getCountryId();
                                    // The state list is loaded from the database for the matched
                                    // country id. This must happen before the state lookup below,
                                    // which searches only this list.
                                    this.stateArrayList = this.databaseManager.getStateList(this.ubo_update_country_id);
                                    // The stored country code is the matched list entry's code,
                                    // not the raw response value.
                                    this.ubo_country1 = this.countryArrayList.get(i4).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_state != null) {
                            // The state is matched by state code in the same trimmed,
                            // case-insensitive way. The list is empty unless the country lookup
                            // above matched.
                            for (int i5 = 0; i5 < this.stateArrayList.size(); i5++) {
                                if (this.stateArrayList.get(i5).getStateCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBOSTATE().trim())) {
                                    this.edt_ubo_state.setText(this.stateArrayList.get(i5).getStateName());
                                    this.edt_ubo_state.setSelection(this.edt_ubo_state.getText().length());
                                    // The stored state code is the list entry's code.
                                    this.ubo_state1 = this.stateArrayList.get(i5).getStateCode();
                                    break;
                                }
                            }
                        }
                        // The city is set as the raw text from the response, with no lookup
                        // against cityArrayList.
                        AutoCompleteTextView autoCompleteTextView = this.edt_ubo_city;
                        if (autoCompleteTextView != null) {
                            autoCompleteTextView.setText(response.getClientFatcaReportUpload().get(i).getUBOCITY());
                            this.edt_ubo_city.setSelection(this.edt_ubo_city.getText().length());
                        }
                        EditText editText7 = this.edt_ubo_pincode;
                        if (editText7 != null) {
                            editText7.setText(response.getClientFatcaReportUpload().get(i).getUBOPIN());
                            EditText editText8 = this.edt_ubo_pincode;
                            editText8.setSelection(editText8.getText().length());
                        }
                        // The three address lines are copied verbatim from the response, each with
                        // the cursor moved to the end.
                        EditText editText9 = this.edt_ubo_address_1;
                        if (editText9 != null) {
                            editText9.setText(response.getClientFatcaReportUpload().get(i).getUBOADD1());
                            EditText editText10 = this.edt_ubo_address_1;
                            editText10.setSelection(editText10.getText().length());
                        }
                        EditText editText11 = this.edt_ubo_address_2;
                        if (editText11 != null) {
                            editText11.setText(response.getClientFatcaReportUpload().get(i).getUBOADD2());
                            EditText editText12 = this.edt_ubo_address_2;
                            editText12.setSelection(editText12.getText().length());
                        }
                        EditText editText13 = this.edt_ubo_address_3;
                        if (editText13 != null) {
                            // The third address line uses the getter getuBOADD3, spelled unlike
                            // the other getters.
                            editText13.setText(response.getClientFatcaReportUpload().get(i).getuBOADD3());
                            EditText editText14 = this.edt_ubo_address_3;
                            editText14.setSelection(editText14.getText().length());
                        }
                        // Address type is matched on getType ignoring case, without trimming, and
                        // the matching index is passed straight to the spinner. If the list is
                        // null or empty, the spinner and ubo_add_type keep their current values.
                        if (!(this.ubo_addressTypeList == null || this.ubo_addressTypeList.size() <= 0)) {
                            for (int i6 = 0; i6 < this.ubo_addressTypeList.size(); i6++) {
                                if (this.ubo_addressTypeList.get(i6).getType().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOADDTY())) {
                                    this.spinner_add_type1.setSelection(i6);
                                    this.spinner_add_type1.setSelected(true);
                                    this.ubo_add_type = this.ubo_addressTypeList.get(i6).getType();
                                    break;
                                }
                            }
                        }
                        // Country of birth is matched by trimmed, case-insensitive code against
                        // the same country list.
                        if (this.edt_ubo_COB != null) {
                            for (int i7 = 0; i7 < this.countryArrayList.size(); i7++) {
                                if (this.countryArrayList.get(i7).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCOB().trim())) {
                                    this.edt_ubo_COB.setText(this.countryArrayList.get(i7).getCountryName());
                                    this.edt_ubo_COB.setSelection(this.edt_ubo_COB.getText().length());
                                    // Unlike the other lookups, this stores the code exactly as it
                                    // came in the response, not the list's copy. A response value
                                    // of " in" that matches "IN" is kept as " in", with its space
                                    // and case.
                                    this.ubo_COB_code = response.getClientFatcaReportUpload().get(i).getUBOCOB();
                                    break;
                                }
                            }
                        }
                        // Nature of business exists only for the first section. Its cursor is not
                        // moved after setting the text.
                        EditText editText15 = this.edt_ubo_NatureOfBusiness;
                        if (editText15 != null) {
                            editText15.setText(response.getClientFatcaReportUpload().get(i).getNATUREBUS());
                        }
                    }
                } else if (i == 1) {
                    // The second entry fills the *_app2 and ubo2 fields, following the same steps
                    // as the first section.
                    this.stateArrayList = new ArrayList<>();
                    this.cityArrayList = new ArrayList<>();
                    if (this.tax_staus.equalsIgnoreCase("03")) {
                        EditText editText16 = this.edt_ubo_count_app2;
                        if (editText16 != null) {
                            editText16.setText(response.getClientFatcaReportUpload().get(i).getUBOCOUNT());
                            EditText editText17 = this.edt_ubo_count_app2;
                            editText17.setSelection(editText17.getText().length());
                        }
                        EditText editText18 = this.edt_ubo_name_app2;
                        if (editText18 != null) {
                            editText18.setText(response.getClientFatcaReportUpload().get(i).getUBONAME());
                            EditText editText19 = this.edt_ubo_name_app2;
                            editText19.setSelection(editText19.getText().length());
                        }
                        EditText editText20 = this.edt_ubo_pan_app2;
                        if (editText20 != null) {
                            editText20.setText(response.getClientFatcaReportUpload().get(i).getUBOPAN());
                            EditText editText21 = this.edt_ubo_pan_app2;
                            editText21.setSelection(editText21.getText().length());
                        }
                        if (this.edt_ubo_nationality_app2 != null) {
                            for (int i8 = 0; i8 < this.countryArrayList.size(); i8++) {
                                // From here on this section reads entry i, which is always 1 in
                                // this branch.
                                if (this.countryArrayList.get(i8).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBONATION().trim())) {
                                    this.edt_ubo_nationality_app2.setText(this.countryArrayList.get(i8).getCountryName());
                                    this.edt_ubo_nationality_app2.setSelection(this.edt_ubo_nationality_app2.getText().length());
                                    this.ubo_nationality2 = this.countryArrayList.get(i8).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_CountryOfTaxResidency_app2 != null) {
                            for (int i9 = 0; i9 < this.countryArrayList.size(); i9++) {
                                if (this.countryArrayList.get(i9).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCTR().trim())) {
                                    this.edt_ubo_CountryOfTaxResidency_app2.setText(this.countryArrayList.get(i9).getCountryName());
                                    this.edt_ubo_CountryOfTaxResidency_app2.setSelection(this.edt_ubo_CountryOfTaxResidency_app2.getText().length());
                                    this.ubo_taxResidency2 = this.countryArrayList.get(i9).getCountryCode();
                                    break;
                                }
                            }
                        }
                        // A country match here also reloads the state list that the second
                        // section's state lookup searches.
                        if (this.edt_ubo2_country != null) {
                            for (int i10 = 0; i10 < this.countryArrayList.size(); i10++) {
                                if (this.countryArrayList.get(i10).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCNTRY().trim())) {
                                    this.edt_ubo2_country.setText(this.countryArrayList.get(i10).getCountryName());
                                    this.edt_ubo2_country.setSelection(this.edt_ubo2_country.getText().length());
                                    // ubo_update_country_id is shared by all three sections, so
                                    // after this method it holds the id of the last matched
                                    // country.
                                    this.ubo_update_country_id = this.countryArrayList.get(i10).getCountryId();
                                    // Same ordering as the first section: the state list for this
                                    // entry's country must be loaded before the state lookup that
                                    // follows.
                                    this.stateArrayList = this.databaseManager.getStateList(this.ubo_update_country_id);
                                    this.ubo_country2 = this.countryArrayList.get(i10).getCountryCode();
                                    break;
                                }
                            }
                        }
                        // The second section's state lookup searches the list loaded by the
                        // country match just above.
                        if (this.edt_ubo2_state != null) {
                            for (int i11 = 0; i11 < this.stateArrayList.size(); i11++) {
                                if (this.stateArrayList.get(i11).getStateCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOSTATE().trim())) {
                                    this.edt_ubo2_state.setText(this.stateArrayList.get(i11).getStateName());
                                    this.edt_ubo2_state.setSelection(this.edt_ubo2_state.getText().length());
                                    this.ubo_state2 = this.stateArrayList.get(i11).getStateCode();
                                    break;
                                }
                            }
                        }
                        // The second section's city is set as raw text, with no lookup.
                        AutoCompleteTextView autoCompleteTextView2 = this.edt_ubo2_city;
                        if (autoCompleteTextView2 != null) {
                            autoCompleteTextView2.setText(response.getClientFatcaReportUpload().get(i).getUBOCITY());
                            this.edt_ubo2_city.setSelection(this.edt_ubo2_city.getText().length());
                        }
                        EditText editText22 = this.edt_ubo_pincode2;
                        if (editText22 != null) {
                            editText22.setText(response.getClientFatcaReportUpload().get(i).getUBOPIN());
                            EditText editText23 = this.edt_ubo_pincode2;
                            editText23.setSelection(editText23.getText().length());
                        }
                        EditText editText24 = this.edt_ubo2_address_1;
                        if (editText24 != null) {
                            editText24.setText(response.getClientFatcaReportUpload().get(i).getUBOADD1());
                            EditText editText25 = this.edt_ubo2_address_1;
                            editText25.setSelection(editText25.getText().length());
                        }
                        EditText editText26 = this.edt_ubo2_address_2;
                        if (editText26 != null) {
                            editText26.setText(response.getClientFatcaReportUpload().get(i).getUBOADD2());
                            EditText editText27 = this.edt_ubo2_address_2;
                            editText27.setSelection(editText27.getText().length());
                        }
                        EditText editText28 = this.edt_ubo2_address_3;
                        if (editText28 != null) {
                            editText28.setText(response.getClientFatcaReportUpload().get(i).getuBOADD3());
                            EditText editText29 = this.edt_ubo2_address_3;
                            editText29.setSelection(editText29.getText().length());
                        }
                        // Address type for the second section, matched on getType ignoring case.
                        // The spinner and ubo_add_type_app2 change only when a type matches.
                        if (this.spinner_add_type2 != null && this.ubo_addressTypeList2 != null && this.ubo_addressTypeList2.size() > 0) {
                            for (int i12 = 0; i12 < this.ubo_addressTypeList2.size(); i12++) {
                                if (this.ubo_addressTypeList2.get(i12).getType().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOADDTY())) {
                                    this.spinner_add_type2.setSelection(i12);
                                    this.spinner_add_type2.setSelected(true);
                                    this.ubo_add_type_app2 = this.ubo_addressTypeList2.get(i12).getType();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_COB_app2 != null) {
                            for (int i13 = 0; i13 < this.countryArrayList.size(); i13++) {
                                if (this.countryArrayList.get(i13).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCOB().trim())) {
                                    this.edt_ubo_COB_app2.setText(this.countryArrayList.get(i13).getCountryName());
                                    this.edt_ubo_COB_app2.setSelection(this.edt_ubo_COB_app2.getText().length());
                                    // Stores the raw response code rather than the matched list
                                    // entry's code, as in the first section.
                                    this.ubo_COB_cod2 = response.getClientFatcaReportUpload().get(i).getUBOCOB();
                                    break;
                                }
                            }
                        }
                    }
                } else if (i == 2) {
                    // The third entry fills the *_app3 and ubo3 fields.
                    this.stateArrayList = new ArrayList<>();
                    this.cityArrayList = new ArrayList<>();
                    // In the third section, only the count and name are gated on tax_staus. PAN,
                    // nationality, tax residency, address, address type and country of birth are
                    // filled for the third entry whatever tax_staus holds.
                    if (this.tax_staus.equalsIgnoreCase("03")) {
                        EditText editText30 = this.edt_ubo_count_app3;
                        if (editText30 != null) {
                            editText30.setText(response.getClientFatcaReportUpload().get(i).getUBOCOUNT());
                            EditText editText31 = this.edt_ubo_count_app3;
                            editText31.setSelection(editText31.getText().length());
                        }
                        EditText editText32 = this.edt_ubo_name_app3;
                        if (editText32 != null) {
                            editText32.setText(response.getClientFatcaReportUpload().get(i).getUBONAME());
                            EditText editText33 = this.edt_ubo_name_app3;
                            editText33.setSelection(editText33.getText().length());
                        }
                    }
                    // This PAN is set outside the tax_staus check, so it is filled for any tax
                    // status.
                    EditText editText34 = this.edt_ubo_pan_app3;
                    if (editText34 != null) {
                        editText34.setText(response.getClientFatcaReportUpload().get(i).getUBOPAN());
                        EditText editText35 = this.edt_ubo_pan_app3;
                        editText35.setSelection(editText35.getText().length());
                    }
                    if (this.edt_ubo_nationality_app3 != null) {
                        for (int i14 = 0; i14 < this.countryArrayList.size(); i14++) {
                            if (this.countryArrayList.get(i14).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBONATION().trim())) {
                                this.edt_ubo_nationality_app3.setText(this.countryArrayList.get(i14).getCountryName());
                                this.edt_ubo_nationality_app3.setSelection(this.edt_ubo_nationality_app3.getText().length());
                                this.ubo_nationality3 = this.countryArrayList.get(i14).getCountryCode();
                                break;
                            }
                        }
                    }
                    if (this.edt_ubo_CountryOfTaxResidency_app3 != null) {
                        for (int i15 = 0; i15 < this.countryArrayList.size(); i15++) {
                            if (this.countryArrayList.get(i15).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCTR().trim())) {
                                this.edt_ubo_CountryOfTaxResidency_app3.setText(this.countryArrayList.get(i15).getCountryName());
                                this.edt_ubo_CountryOfTaxResidency_app3.setSelection(this.edt_ubo_CountryOfTaxResidency_app3.getText().length());
                                this.ubo_taxResidency3 = this.countryArrayList.get(i15).getCountryCode();
                                break;
                            }
                        }
                    }
                    // Country lookup for the third section. It sets both the shared country id and
                    // ubo_country3.
                    if (this.edt_ubo3_country != null) {
                        for (int i16 = 0; i16 < this.countryArrayList.size(); i16++) {
                            if (this.countryArrayList.get(i16).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCNTRY().trim())) {
                                this.edt_ubo3_country.setText(this.countryArrayList.get(i16).getCountryName());
                                this.edt_ubo3_country.setSelection(this.edt_ubo3_country.getText().length());
                                this.ubo_update_country_id = this.countryArrayList.get(i16).getCountryId();
                                // Same ordering as above: the third entry's state list is loaded
                                // here and then searched for the state code.
                                this.stateArrayList = this.databaseManager.getStateList(this.ubo_update_country_id);
                                this.ubo_country3 = this.countryArrayList.get(i16).getCountryCode();
                                break;
                            }
                        }
                    }
                    // The third section's state lookup searches the list loaded by the country
                    // match just above.
                    if (this.edt_ubo3_state != null) {
                        for (int i17 = 0; i17 < this.stateArrayList.size(); i17++) {
                            if (this.stateArrayList.get(i17).getStateCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOSTATE().trim())) {
                                this.edt_ubo3_state.setText(this.stateArrayList.get(i17).getStateName());
                                this.edt_ubo3_state.setSelection(this.edt_ubo3_state.getText().length());
                                this.ubo_state3 = this.stateArrayList.get(i17).getStateCode();
                                break;
                            }
                        }
                    }
                    // The third section's city is set as raw text from the response.
                    AutoCompleteTextView autoCompleteTextView3 = this.edt_ubo3_city;
                    if (autoCompleteTextView3 != null) {
                        autoCompleteTextView3.setText(response.getClientFatcaReportUpload().get(i).getUBOCITY());
                        this.edt_ubo3_city.setSelection(this.edt_ubo3_city.getText().length());
                    }
                    EditText editText36 = this.edt_ubo_pincode3;
                    if (editText36 != null) {
                        editText36.setText(response.getClientFatcaReportUpload().get(i).getUBOPIN());
                        EditText editText37 = this.edt_ubo_pincode3;
                        editText37.setSelection(editText37.getText().length());
                    }
                    EditText editText38 = this.edt_ubo3_address_1;
                    if (editText38 != null) {
                        editText38.setText(response.getClientFatcaReportUpload().get(i).getUBOADD1());
                        EditText editText39 = this.edt_ubo3_address_1;
                        editText39.setSelection(editText39.getText().length());
                    }
                    EditText editText40 = this.edt_ubo3_address_2;
                    if (editText40 != null) {
                        editText40.setText(response.getClientFatcaReportUpload().get(i).getUBOADD2());
                        EditText editText41 = this.edt_ubo3_address_2;
                        editText41.setSelection(editText41.getText().length());
                    }
                    EditText editText42 = this.edt_ubo3_address_3;
                    if (editText42 != null) {
                        editText42.setText(response.getClientFatcaReportUpload().get(i).getuBOADD3());
                        EditText editText43 = this.edt_ubo3_address_3;
                        editText43.setSelection(editText43.getText().length());
                    }
                    // Address type for the third section, matched the same way. With no match,
                    // ubo_add_type_app3 keeps its previous value.
                    if (!(this.ubo_addressTypeList3 == null || this.ubo_addressTypeList3 == null || this.ubo_addressTypeList3.size() <= 0)) {
                        for (int i18 = 0; i18 < this.ubo_addressTypeList3.size(); i18++) {
                            if (this.ubo_addressTypeList3.get(i18).getType().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOADDTY())) {
                                this.spinner_add_type3.setSelection(i18);
                                this.spinner_add_type3.setSelected(true);
                                this.ubo_add_type_app3 = this.ubo_addressTypeList3.get(i18).getType();
                                break;
                            }
                        }
                    }
                    // Country of birth for the third section, matched by trimmed, case-insensitive
                    // code.
                    if (this.edt_ubo_COB_app3 != null) {
                        for (int i19 = 0; i19 < this.countryArrayList.size(); i19++) {
                            if (this.countryArrayList.get(i19).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCOB().trim())) {
                                this.edt_ubo_COB_app3.setText(this.countryArrayList.get(i19).getCountryName());
                                this.edt_ubo_COB_app3.setSelection(this.edt_ubo_COB_app3.getText().length());
                                // Stores the raw response code rather than the matched list
                                // entry's code, as in the first section.
                                this.ubo_COB_cod3 = response.getClientFatcaReportUpload().get(i).getUBOCOB();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
