package com.ralvodex.production.fragment;

import android.text.Editable;
import android.text.TextUtils;
import androidx.core.app.a;

import butterknife.BindView;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import java.util.List;
import java.util.Objects;

/**
 * This step of account creation copies the form state into the host activity's shared client
 * records. It assumes mActivity is an AccountCreationActivity, and every access casts it.
 */
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements a.c_2 {
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_count, edt_ubo_count_app2, edt_ubo_count_app3,
            edt_ubo2_address_1, edt_ubo2_address_2, edt_ubo2_address_3, edt_ubo3_address_1,edt_ubo3_address_2, edt_ubo3_address_3,
            edt_ubo_pan, edt_ubo_pan_app2, edt_ubo_pan_app3,
            edt_ubo_name, edt_ubo_name_app2, edt_ubo_name_app3,edt_ubo_pincode,edt_ubo_pincode2,edt_ubo_pincode3,
            edt_ubo_address_1,edt_ubo_address_2, edt_ubo_address_3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB, edt_ubo_COB_app2, edt_ubo_COB_app3,
            edt_ubo_nationality, edt_ubo_nationality_app2, edt_ubo_nationality_app3,
            edt_ubo_CountryOfTaxResidency, edt_ubo_CountryOfTaxResidency_app2, edt_ubo_CountryOfTaxResidency_app3,
            edt_ubo_city, edt_ubo2_city, edt_ubo3_city;
    String ubo_country1;
    String ubo_country2;
    String ubo_country3;
    String ubo_state1;
    String ubo_state2;
    String ubo_state3;
    String ubo_taxResidency1;
    String ubo_taxResidency2;
    String ubo_taxResidency3;
    String ubo_nationality1;
    String ubo_nationality2;
    String ubo_nationality3;
    /**
     * Starting as "" lets the equalsIgnoreCase checks run before any tax status is chosen.
     */
    private String tax_staus = "";
    private String pathApplicant1, pathApplicant2, pathApplicant3, pathApplicantCheque;
    private String strCreateClientID;
    private String pathPanApp1, pathPanApp2, pathPanApp3;
    private String isSync;
    private String strCLIENTCOMMMODE;
    public enum AccountClientExist {ACCOUNT_CLIENT_EXIST, ACCOUNT_CLIENT_NEW}
    public AccountClientExist CLIENTType;
    private String ubo_COB_code;
    private String ubo_COB_cod2;
    private String ubo_COB_cod3;
    private int LoginRole;

    /*
     * Fills the client master, FATCA report upload and client creation records from the
     * account form fields, then assembles the applicant list and image names before submission.
     */
    @Override
    public void getValueFromValidation() {
        // The same device info builds a new client's UMS id below and is attached to the creation
        // bean at the end.
        DeviceInfo mDeviceInfo = com.ralvodex.production.util.Utility.getDeviceInfo(mActivity);

        // The update path reuses the identifiers already held in the creation bean. Any other
        // action type takes the create branch, which makes or reuses a UMS id and resets every
        // client code to "0".
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            // isSync is "0" while the client code is still "0", otherwise "4". The create branch
            // always uses "0".
            if (((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTCODE().equalsIgnoreCase("0")) {
                isSync ="0";
            } else {
               isSync ="4";
            }
            ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            // The modifier falls back to the stored sub-broker id when no create-client id was
            // set. An empty string counts as not set.
            if (!TextUtils.isEmpty(strCreateClientID)) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(strCreateClientID);
            }else {
                ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            }
            ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedDate(com.ralvodex.production.util.Utility.getCurrentDateTime_());

            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setCLIENTCODE(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setCLIENTCODE(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setCLIENTCODE(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).setCLIENTCODE(((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientCreationBean.getClientFatcaReportUpload().get(0)).getCLIENTCODE());

        } else {
            // A CLIENTType of null is not ACCOUNT_CLIENT_EXIST, so it takes the new-client branch.
            if (CLIENTType == AccountClientExist.ACCOUNT_CLIENT_EXIST) {
                // The stored UMS id is used only when the master record has none yet, so an id
                // that is already set is kept.
                if (TextUtils.isEmpty(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getUmsId())) {
                    ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).setUmsId(SharedPrefrenceDataMethods.getUmsID("Ums_id", mActivity));
                }
            } else {
                // A new client's UMS id is built from the current time in milliseconds and the
                // device id. It is built only when blank, so calling this method again keeps the
                // first id, and all three FATCA records share it.
                if (TextUtils.isEmpty(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getUmsId())) {
                    ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).setUmsId(com.ralvodex.production.util.Utility.getCurrentDateTimeInMiliseconds() + mDeviceInfo.getDevice_id_for_UMSId());
                }
            }

            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUmsId(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getUmsId());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUmsId(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getUmsId());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUmsId(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getUmsId());
            // An explicit create-client id wins for both creator and modifier. Otherwise login
            // role 5 uses the stored customer client code, and every other role uses the stored
            // sub-broker id.
            if (!TextUtils.isEmpty(strCreateClientID)) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedBy(strCreateClientID);
                ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(strCreateClientID);
            } else {
                // Only the exact value 5 selects the customer client code.
                if (LoginRole == 5) {
                    ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedBy(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                    ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                } else {
                    ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                    ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                }
            }
            ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedDate(com.ralvodex.production.util.Utility.getCurrentDateTime_());
            ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedDate(com.ralvodex.production.util.Utility.getCurrentDateTime_());

            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setCLIENTCODE("0");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setCLIENTCODE("0");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setCLIENTCODE("0");
            ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).setCLIENTCODE("0");
            // A new record always starts unsynced, with client code "0" on the master and on all
            // three FATCA records.
            isSync="0";
        }

        ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).setCLIENTCOMMMODE(strCLIENTCOMMMODE);

        ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).setCLIENTDIVPAYMODE("02");

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setDATASRC("E");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setEXEMPCODE("N");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setADDRTYPE("1");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setEXCHNAME("B");

        // tax_staus starts as "", so until it is set to "03" (compared ignoring case) every record
        // takes the non-UBO values, with empty strings for SDF flag and corporate service.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOAPPL("Y");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setSDFFLAG("N");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setCORPSERVS("04");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOAPPL("N");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setSDFFLAG("");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setCORPSERVS("");
        }

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setTPIN1("IN");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setID1TYPE("C");

        // The UBODF flag follows the same "03" test for all three applicants.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBODF("Y");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBODF("N");
        }

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setNEWCHANGE("N");

        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setNFFECATG("P");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setNFFECATG("");
        }

        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setACTNFESC("");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setACTNFESC("");
        }

        // The UBO details are copied only for status "03". In other cases the UBO fields keep
        // whatever the record already held.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOCODE("C14");
            // Only the bound view is checked for null. The matching ubo_* string is trimmed
            // without a check, so ubo_nationality1, ubo_COB_code, ubo_country1 and ubo_state1 must
            // be non-null once status is "03".
            if (edt_ubo_count != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOCOUNT(edt_ubo_count.getText().toString().trim());
            if (edt_ubo_name != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBONAME(edt_ubo_name.getText().toString().trim());
            if (edt_ubo_pan != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOPAN(edt_ubo_pan.getText().toString().trim());
            if (edt_ubo_nationality != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBONATION(ubo_nationality1.trim());
            // The tax residency value is passed as stored, without trimming, unlike nationality
            // and country of birth.
            if (edt_ubo_CountryOfTaxResidency != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOCTR(ubo_taxResidency1);
            // The country of birth is sent as its code held in ubo_COB_code, not as the text in
            // the view.
            if (edt_ubo_COB != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOCOB(ubo_COB_code.trim());
            if (edt_ubo_address_1 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOADD1(edt_ubo_address_1.getText().toString().trim());
            if (edt_ubo_address_2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOADD2(edt_ubo_address_2.getText().toString().trim());
            if (edt_ubo_address_3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setuBOADD3(edt_ubo_address_3.getText().toString().trim());

            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOCNTRY(ubo_country1.trim());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOSTATE(ubo_state1.trim());

            if (edt_ubo_city != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOCITY(edt_ubo_city.getText().toString().trim());
            if (edt_ubo_pincode != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setUBOPIN(edt_ubo_pincode.getText().toString().trim());
        }

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setDATASRC("E");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setEXEMPCODE("N");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setADDRTYPE("1");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setEXCHNAME("B");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOAPPL("N");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setTPIN1("IN");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setID1TYPE("C");

        // Applicant 2 takes the same fixed values as applicant 1, except that UBOAPPL is always
        // "N" here whatever the tax status.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBODF("Y");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBODF("N");
        }

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setNEWCHANGE("N");

        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setNFFECATG("P");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setNFFECATG("");
        }

        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setACTNFESC("");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setSDFFLAG("N");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setCORPSERVS("04");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setACTNFESC("");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setSDFFLAG("");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setCORPSERVS("");
        }

        // For applicant 2, ubo_nationality2, ubo_COB_cod2, ubo_country2 and ubo_state2 must be
        // non-null when status is "03".
        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOCODE("C14");
            if (edt_ubo_count_app2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOCOUNT(edt_ubo_count_app2.getText().toString().trim());
            if (edt_ubo_name_app2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBONAME(edt_ubo_name_app2.getText().toString().trim());
            if (edt_ubo_pan_app2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOPAN(edt_ubo_pan_app2.getText().toString().trim());
            if (edt_ubo_nationality_app2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBONATION(ubo_nationality2.trim());
            if (edt_ubo_CountryOfTaxResidency_app2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOCTR(ubo_taxResidency2);
            if (edt_ubo_COB_app2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOCOB(ubo_COB_cod2.trim());
            if (edt_ubo2_address_1 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOADD1(edt_ubo2_address_1.getText().toString().trim());
            if (edt_ubo2_address_2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOADD2(edt_ubo2_address_2.getText().toString().trim());
            if (edt_ubo2_address_3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setuBOADD3(edt_ubo2_address_3.getText().toString().trim());

            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOCNTRY(ubo_country2.trim());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOSTATE(ubo_state2.trim());

            if (edt_ubo2_city != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOCITY(edt_ubo2_city.getText().toString().trim());
            if (edt_ubo_pincode2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).setUBOPIN(edt_ubo_pincode2.getText().toString().trim());
        }

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setDATASRC("E");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setEXEMPCODE("N");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setADDRTYPE("1");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setEXCHNAME("B");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOAPPL("N");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setTPIN1("IN");
        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setID1TYPE("C");

        // Applicant 3 repeats the applicant 2 rules, with UBOAPPL also fixed at "N".
        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBODF("Y");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBODF("N");
        }

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setNEWCHANGE("N");

        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setNFFECATG("P");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setSDFFLAG("N");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setCORPSERVS("04");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setNFFECATG("");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setSDFFLAG("");
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setCORPSERVS("");
        }

        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setACTNFESC("");
        } else {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setACTNFESC("");
        }

        // For applicant 3, ubo_nationality3, ubo_COB_cod3, ubo_country3 and ubo_state3 must be
        // non-null when status is "03".
        if (tax_staus.equalsIgnoreCase("03")) {
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOCODE("C14");
            if (edt_ubo_count_app3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOCOUNT(edt_ubo_count_app3.getText().toString().trim());
            if (edt_ubo_name_app3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBONAME(edt_ubo_name_app3.getText().toString().trim());
            if (edt_ubo_pan_app3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOPAN(edt_ubo_pan_app3.getText().toString().trim());
            if (edt_ubo_nationality_app3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBONATION(ubo_nationality3.trim());
            if (edt_ubo_CountryOfTaxResidency_app3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOCTR(ubo_taxResidency3);
            if (edt_ubo_COB_app3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOCOB(ubo_COB_cod3.trim());
            if (edt_ubo3_address_1 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOADD1(edt_ubo3_address_1.getText().toString().trim());
            if (edt_ubo3_address_2 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOADD2(edt_ubo3_address_2.getText().toString().trim());
            if (edt_ubo3_address_3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setuBOADD3(edt_ubo3_address_3.getText().toString().trim());

            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOCNTRY(ubo_country3.trim());
            ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOSTATE(ubo_state3.trim());

            if (edt_ubo3_city != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOCITY(edt_ubo3_city.getText().toString().trim());

            if (edt_ubo_pincode3 != null)
                ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).setUBOPIN(edt_ubo_pincode3.getText().toString().trim());
        }

        ((AccountCreationActivity) mActivity).clientCreationBean.setClientMasterMFD(((AccountCreationActivity) mActivity).clientMasterMFD);

        ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).setDOB(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTDOB());

        // The date of birth is copied only to the first FATCA record. Applicants 2 and 3 keep
        // whatever DOB they already carry.
        Utils.showLog("APPLICANT1_DOB", " --> " + ((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTDOB());
        // The size is logged before the list is cleared, so it shows the count left from an
        // earlier run.
        Utils.showLog("clientFatcaReportUploadList", " Size--> " + ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.size());

        ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.clear();

        // The list is cleared and rebuilt each call, so repeated validation never stacks duplicate
        // records. An applicant with an empty or null first name contributes no record.
        if (!TextUtils.isEmpty(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTAPPNAME1())) {

            ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.add(0, ((AccountCreationActivity) mActivity).clientFatcaReportUpload);
            Utils.showLog("LIST1_DATA", " getINVNAME --> " + ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).getINVNAME());
            Utils.showLog("LIST1_DATA", " getDOB --> " + ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload).getDOB());
        }

        // Inserting at index 1 needs one entry already in the list. Applicant 2 can be added only
        // when applicant 1's name is present, or add throws IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTAPPNAME2())) {

            ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.add(1, ((AccountCreationActivity) mActivity).clientFatcaReportUpload2);
            Utils.showLog("LIST2_DATA", " getINVNAME --> " + ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).getINVNAME());
            Utils.showLog("LIST2_DATA", " getDOB --> " + ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload2).getDOB());
        }

        // Index 2 likewise needs both earlier applicants present. Example: names 1 and 3 set but 2
        // empty leaves size 1, and add(2, ...) throws.
        if (!TextUtils.isEmpty(((ClientMasterMFD) ((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTAPPNAME3())) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.add(2, ((AccountCreationActivity) mActivity).clientFatcaReportUpload3);
            Utils.showLog("LIST3_DATA", " getINVNAME --> " + ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).getINVNAME());
            Utils.showLog("LIST3_DATA", " getDOB --> " + ((ClientFatcaReportUpload) ((AccountCreationActivity) mActivity).clientFatcaReportUpload3).getDOB());
        }

        Utils.showLog("COMPLETE_DATA", " clientFatcaReportUploadList --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUploadList);

        ((AccountCreationActivity) mActivity).clientCreationBean.setClientFatcaReportUpload(((AccountCreationActivity) mActivity).clientFatcaReportUploadList);

        ((AccountCreationActivity) mActivity).clientCreationBean.setDeviceInfo(mDeviceInfo);
        ((AccountCreationActivity) mActivity).clientCreationBean.setChequeImageName(pathApplicantCheque);
        ((AccountCreationActivity) mActivity).clientCreationBean.setAppliaction1ImageName(pathApplicant1);
        ((AccountCreationActivity) mActivity).clientCreationBean.setAppliaction2ImageName(pathApplicant2);
        ((AccountCreationActivity) mActivity).clientCreationBean.setAppliaction3ImageName(pathApplicant3);
        ((AccountCreationActivity) mActivity).clientCreationBean.setApplication1_pan_image_name(pathPanApp1);
        ((AccountCreationActivity) mActivity).clientCreationBean.setApplication2_pan_image_name(pathPanApp2);
        ((AccountCreationActivity) mActivity).clientCreationBean.setApplication3_pan_image_name(pathPanApp3);

        // The sub-broker code takes the same fallback as the creator and modifier: the
        // create-client id if non-empty, otherwise the stored sub-broker id.
        if (!TextUtils.isEmpty(strCreateClientID)) {
            ((AccountCreationActivity) mActivity).clientCreationBean.setSubBrokerCode(strCreateClientID);
        } else {
            ((AccountCreationActivity) mActivity).clientCreationBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        }

    }

}
