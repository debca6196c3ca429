package com.ralvodex.production.fragment;

import android.text.TextUtils;
import android.widget.CheckBox;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.State;

/**
 * Step two of account creation. Copies the address, nominee, birth and joint-holder views into the
 * beans held by AccountCreationActivity.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment {

    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_pincode)
    public CustomRobotoRegularEdittextLength edt_pincode;
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;
    @BindView(R.id.edt_addres_1)
    public CustomRobotoRegularEdittextLength edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoRegularEdittextLength edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoRegularEdittextLength edt_addres_3;
    @BindView(R.id.edt_nominee_name)
    public CustomRobotoRegularEdittextLength edt_nominee_name;
    @BindView(R.id.edt_nominee_relationship)
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;
    @BindView(R.id.edt_applicant_two_name)
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;
    @BindView(R.id.edt_dob_applicant2)
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView(R.id.edt_applicant_three_name)
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;
    @BindView(R.id.edt_dob_applicant3)
    CustomRobotoRegularTextView edt_dob_applicant3;

    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView(R.id.edt_aaplicant_three_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView(R.id.edt_aaplicant_two_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;
    @BindView(R.id.edt_aaplicant_three_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    @BindView(R.id.edt_guardian_name)
    CustomRobotoRegularEdittextLength edt_guardian_name;
    @BindView(R.id.edt_minor_dob)
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;

    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    /**
     * countryBean, stateBean, countryBirthBean, iamPepFlag, clientHoldingType and both applicant
     * flags are dereferenced without null checks in getValueFromValidation, so they must be
     * assigned before it runs.
     */
    private Country countryBean;
    private State stateBean;
    private IamPepFlag iamPepFlag;
    private IamPepFlag iamPepFlag_applicant2,iamPepFlag_applicant3;
    private Country countryBirthBean;
    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;


    /**
     * Starts as "" rather than null because several checks below call equals on it directly.
     * Anything assigning it must keep it non-null.
     */
    String tax_status="";
    private String tax_res1="";
    private String add_type="";
    private String add_type_app2="";
    private String add_type_app3="";

    private ClientHoldingType clientHoldingType;



    /**
     * Writes run in order and later ones overwrite earlier ones, so the last write to a field
     * decides its value. Reordering the blocks changes what gets stored.
     */
    @Override
    public void getValueFromValidation() {
        // This block is repeated at line 135, and that later block wins. With tax_status "03",
        // city of birth on clientCreationBean ends up "" while POBIRINC keeps the typed city.
        // Otherwise POBIRINC is fixed to "IN".
        if (edt_city_of_birth != null) {
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }else{
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        // Only tax_status "03" takes country of birth and tax residence from user input. Every
        // other status stores the fixed code "IN".
        if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
            ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setCOBIRINC(tax_res1);
            if (((AccountCreationActivity) mActivity).clientCreationBean != null)
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCountryOfBirth(tax_res1);
        }else{
            // If the selected country has no name, the typed text of edt_place_country_birth is
            // used instead.
            if (((AccountCreationActivity) mActivity).clientCreationBean != null &&
                    edt_place_country_birth != null)
                ((AccountCreationActivity) mActivity).clientCreationBean.setCountryOfBirth(countryBirthBean.getCountryName() == null ?
                        edt_place_country_birth.getText().toString() : countryBirthBean.getCountryName());
            ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setCOBIRINC("IN");
        }


        // equals and equalsIgnoreCase give the same result for "03", since it has no letters.
        if (tax_status != null &&  !tax_status.equals("") && tax_status.equals("03")) {
            // When the residential-country view is not bound, TAXRES1 keeps whatever value it
            // already had.
            if(edt_place_residential_country != null) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTAXRES1(tax_res1);
            }
        }else{
            ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setTAXRES1("IN");
        }

        // tax_status is dereferenced here without a null check. For "03" the client gender is
        // cleared and the gender goes to UBOGENDER instead. This reads isSelected, which is the
        // view's selected state and not the checked state.
        if (tax_status.equalsIgnoreCase("03")){
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGENDER("");
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setUBOGENDER(checkbox_male.isSelected() ? "M" : "F");
            }
        }else {
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null)
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGENDER(checkbox_male.isSelected() ? "M" : "F");
        }
        // Uses the country name from countryBean, falling back to the typed text when that name is
        // null.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName().toString());
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null && edt_city != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());

        if (edt_city_of_birth != null) {
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth("");
            }else{
                ( (AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ( (AccountCreationActivity)  mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        // From here on, clientMasterMFD is used without a null check, so it must exist by this
        // point.
        if (edt_country != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName());
        if (edt_city != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());

        // With no state code on the bean, the typed state name is looked up in the database. If
        // edt_state is not bound, the state is stored as null.
        if (stateBean.getStateCode() != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateBean.getStateCode());
        } else {
            String state = null;
            if (edt_state != null) {
                state = DatabaseManager.getInstance(mActivity).getStateCodeWithStateName(edt_state.getText().toString());
            }
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTSTATE(state);
        }

        ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1MinorFlag("N");

        // Overwrites the "N" set just above with the checked state. Line 185 overwrites it again
        // from isSelected, so the stored flag ends up following the selected state.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1MinorFlag(checkbox_minor.isChecked() ? "Y" : "N");
        // When the box is not checked, DOB and guardian are cleared here. Lines 187 and 190 only
        // write when the box is selected, so unchecked values stay "".
        if (edt_minor_dob != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1DOB(checkbox_minor.isChecked() ? edt_minor_dob.getText().toString() : "");

        if (edt_guardian_name != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1Guardian(checkbox_minor.isChecked() ? edt_guardian_name.getText().toString() : "");

        if (edt_addres_1 != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD1(edt_addres_1.getText().toString());
        if (edt_addres_2 != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD2(edt_addres_2.getText().toString());
        if (edt_addres_3 != null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD3(edt_addres_3.getText().toString());

        // For tax_status "02", the nominee name and relation are not written, so they keep any
        // earlier value.
        if (!tax_status.equals("02")){
            if (edt_nominee_name != null)
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNOMINEE(edt_nominee_name.getText().toString());
        }
        if (!tax_status.equals("02")){
            if (edt_nominee_relationship != null)
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTNOMINEERELATION(edt_nominee_relationship.getText().toString());
        }
        if (checkbox_minor!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1MinorFlag(checkbox_minor.isSelected() ? "Y" : "N");
        if (edt_minor_dob!=null&&checkbox_minor.isSelected())
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1DOB(edt_minor_dob.getText().toString());

        if (edt_guardian_name!=null&&checkbox_minor.isSelected())
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee1Guardian(edt_guardian_name.getText().toString());

        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTHOLDING(clientHoldingType.getCode());


        if (edt_applicant_two_name!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTAPPNAME2(edt_applicant_two_name.getText().toString());
        if (edt_applicant_three_name!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTAPPNAME3(edt_applicant_three_name.getText().toString());

        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPAN2(edt_aaplicant_two_pan_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPAN3(edt_aaplicant_three_pan_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setClientPekrn2(edt_aaplicant_two_pekrn_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setClientPekrn3(edt_aaplicant_three_pekrn_number.getText().toString());

        // PAN and PEKRN fields above are read without null checks, so those views must be bound.
        if (edt_pincode!=null)
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPINCODE(edt_pincode.getText().toString());

        ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setPEPFLAG(iamPepFlag.getPepFlagValuee());

        // Address type is sent only for "03". Other statuses clear it on both fields.
        if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setADDRTYPE(add_type);
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setUBOADDTY(add_type);
        }else {
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setADDRTYPE("");
            ((AccountCreationActivity)  mActivity).clientFatcaReportUpload.setUBOADDTY("");
        }


        // Only holding codes JO and AS fill the second and third FATCA records. Any other code
        // leaves those records as they were. clientHoldingType must be non-null here.
        if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {
            // An empty name is skipped, so INVNAME keeps its previous value. PAN, DOB and the
            // other fields are always written.
            if (!TextUtils.isEmpty(edt_applicant_two_name.getText().toString()))
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setINVNAME(edt_applicant_two_name.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPANRP(edt_aaplicant_two_pan_number.getText().toString());


            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setDOB(edt_dob_applicant2.getText().toString());


            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPEPFLAG(iamPepFlag_applicant2.getPepFlagValuee());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPEKRN(edt_aaplicant_two_pekrn_number.getText().toString());

            // Under "03", applicant two's country of birth comes from the primary applicant's
            // birth-country selection or typed text. The primary record uses tax_res1 for this
            // field instead.
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCOBIRINC(countryBirthBean.getCountryName() == null ? edt_place_country_birth.getText().toString() : countryBirthBean.getCountryName());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCOBIRINC("IN");
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setLOGNAME(edt_aaplicant_two_pan_number.getText().toString());


            // Tax residence and place of birth for applicant two are copied from the primary
            // applicant's inputs.
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equals("03")) {
                if(edt_place_residential_country != null) {
                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTAXRES1(tax_res1);
                }
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTAXRES1("IN");
            }
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPOBIRINC(edt_city_of_birth.getText().toString());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPOBIRINC("IN");
            }

            // Applicant two uses its own address type, add_type_app2, under "03".
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setADDRTYPE(add_type_app2);
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADDTY(add_type_app2);
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setADDRTYPE("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADDTY("");
            }




            // The third-applicant record is filled for JO and AS even when the third name is
            // empty. Its other fields then hold whatever the views contain.
            if (!TextUtils.isEmpty(edt_applicant_three_name.getText().toString()))
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setINVNAME(edt_applicant_three_name.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPANRP(edt_aaplicant_three_pan_number.getText().toString());


            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setDOB(edt_dob_applicant3.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPEPFLAG(iamPepFlag_applicant3.getPepFlagValuee());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPEKRN(edt_aaplicant_three_pekrn_number.getText().toString());

            // Country of birth follows the same rule as applicant two: the primary's birth country
            // under "03", otherwise "IN".
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCOBIRINC(countryBirthBean.getCountryName() == null ?
                        edt_place_country_birth.getText().toString() : countryBirthBean.getCountryName());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCOBIRINC("IN");
            }

            if (tax_status != null &&  !tax_status.equals("") && tax_status.equals("03")) {
                if(edt_place_residential_country != null) {
                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTAXRES1(tax_res1);
                }
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTAXRES1("IN");
            }


            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPOBIRINC(edt_city_of_birth.getText().toString());
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPOBIRINC("IN");
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setLOGNAME(edt_aaplicant_three_pan_number.getText().toString());






            // Applicant three uses add_type_app3 under "03", and both address fields are cleared
            // otherwise.
            if (tax_status != null &&  !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setADDRTYPE(add_type_app3);

                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADDTY(add_type_app3);
            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setADDRTYPE("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADDTY("");
            }
        }

    }

}
