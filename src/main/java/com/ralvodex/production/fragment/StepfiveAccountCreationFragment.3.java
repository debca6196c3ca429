package com.ralvodex.production.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BuyInvestmentsActivity;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.rey.material.widget.Spinner;
import e.g.b.f_2;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    ArrayList<State> stateArrayList;
    private String ums_id;
    private String gsonString;
    @BindView(R.id.edt_ubo_country)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_country;
    @BindView(R.id.edt_ubo_state)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_state;
    @BindView(R.id.edt_ubo2_country)
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_country;
    @BindView(R.id.edt_ubo2_state)
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_state;
    @BindView(R.id.edt_ubo3_country)
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_country;
    @BindView(R.id.edt_ubo3_state)
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_state;
    String ubo_add_type_app2;
    String ubo_add_type_app3;

    String ubo_country1;
    String ubo_country2;
    String ubo_country3;
    private DatabaseManager databaseManager;
    List<Scheme> selectedSchemeList;

    private void onNeedHelpClicked(View v) {
                showNeedHelpDialog();

    }

    private void onSaveDraftClicked(View view) {
        ((AccountCreationActivity)mActivity).saveClientAsDraft();
    }

    private void onApplicantOneHelpClicked(View v) {

        showNeedHelpDialog(0);

    }

    private void onApplicantTwoHelpClicked(View v) {

        showNeedHelpDialog(1);

    }


    private void updateClientIdentity() {
        // Only a client whose code is "0" gets its image data written to the database here. The
        // fields below are refreshed whether or not that write happens.
        if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
            databaseManager.insertGsonImagesData(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));
        ums_id = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId();
        // The image payload is regenerated here rather than reused from the insert call, so it
        // reflects the bean as it is now.
        gsonString = generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean);


    }

    private void updateClientIdentityExisting() {

        // The condition is the reverse of updateClientIdentity: only clients whose code is not "0"
        // get the database write.
        if (!((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
            databaseManager.insertGsonImagesData(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));

        ums_id = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId();
        gsonString = generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean);


    }

    private void onApplicant2AddressTypeSelected(Spinner spinner, View view, int i1, long l1) {
            // The spinner position is used directly as an index, so the spinner items must stay in
            // the same order as ubo_addressTypeList2.
            ubo_add_type_app2 = ubo_addressTypeList2.get(i1).getType();
    }

    private void onApplicant3AddressTypeSelected(Spinner spinner, View view, int i1, long l1) {
            // Same position-to-list rule, applied to ubo_addressTypeList3.
            ubo_add_type_app3 = ubo_addressTypeList3.get(i1).getType();

    }

    ArrayList<Country> countryArrayList;
    ArrayList<AddressTypeModel> ubo_addressTypeList2;
    ArrayList<AddressTypeModel> ubo_addressTypeList3;

    private void onUboCountryFocusChanged(View view, boolean b) {

        // Runs only when the field loses focus, so typing is never rewritten mid-entry.
        if (!b) {
            try {

                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_ubo_country.getText().toString());

                // On a match the typed text is replaced by the stored country name, the caret is
                // moved to its end, the country code is kept in ubo_country1 and the state list
                // for owner 1 is rebuilt from Country_Id.
                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_ubo_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_ubo_country.setSelection(edt_ubo_country.getText().toString().length());
                        ubo_country1 = cursor.getString(cursor.getColumnIndex("Country_Code"));
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")),1);
                    }
                }
            } catch (Exception e) {
                // Any lookup failure is only logged; the field keeps whatever the user typed and
                // ubo_country1 keeps its previous value.
                e.printStackTrace();
            }
        }
    }

    //  Start UBO2 code

    private void onUbo2CountryFocusChanged(View view, boolean b) {

        // Same as the first owner's handler, but writes ubo_country2 and rebuilds the state list
        // for owner 2.
        if (!b) {
            try {

                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_ubo2_country.getText().toString());

                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_ubo2_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_ubo2_country.setSelection(edt_ubo2_country.getText().toString().length());
                        ubo_country2 = cursor.getString(cursor.getColumnIndex("Country_Code"));
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")),2);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO2 code


    //  Start UBO3 code

    private void onUbo3CountryFocusChanged(View view, boolean b) {

        // Same as the first owner's handler, but writes ubo_country3 and rebuilds the state list
        // for owner 3.
        if (!b) {
            try {

                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_ubo3_country.getText().toString());

                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_ubo3_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_ubo3_country.setSelection(edt_ubo3_country.getText().toString().length());
                        ubo_country3 = cursor.getString(cursor.getColumnIndex("Country_Code"));
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")),3);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO3 code

    // Countries other than the one typed get their city list reset.
    private void onUboStateFocusChanged(View view, boolean b) {

        if (!b) {
            try {
                // Walk order matters: a matching country whose state is found ends the loop, so
                // countries after it are not reset. A matching country with an empty or unknown
                // state hits continue and skips its own reset.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo_country.getText().toString())) {
                            if (!TextUtils.isEmpty(edt_ubo_state.getText().toString())) {
                                // The typed state is looked up within the matched country's id, so
                                // the same name under another country is not picked up.
                                Cursor cursor = databaseManager.readManualTypeCityfromDb(edt_ubo_state.getText().toString(), countryArrayList.get(i).getCountryId());

                                if (!cursor.isClosed()) {
                                    if (cursor.getCount() > 0) {

                                        edt_ubo_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                        // The last argument selects the owner (1, 2 or 3) whose
                                        // city list is rebuilt for this country and state id.
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(),cursor.getInt(cursor.getColumnIndex("State_Id")),1);
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    // A state id of 0 rebuilds the owner-1 city list for this country with no
                    // state chosen.
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(),0,1);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    //  Start UBO2 code


    private void onUbo2StateFocusChanged(View view, boolean b) {

        if (!b) {
            try {
                // Same flow as the first owner's state handler, applied to owner 2's fields and
                // city list.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo2_country.getText().toString())) {
                            if (!TextUtils.isEmpty(edt_ubo2_state.getText().toString())) {
                                Cursor cursor = databaseManager.readManualTypeCityfromDb(edt_ubo2_state.getText().toString(), countryArrayList.get(i).getCountryId());

                                if (!cursor.isClosed()) {
                                    if (cursor.getCount() > 0) {

                                        edt_ubo2_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(),cursor.getInt(cursor.getColumnIndex("State_Id")),2);
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(),0,2);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO2 code



    //  Start UBO3 code


    private void onUbo3StateFocusChanged(View view, boolean b) {

        if (!b) {
            try {
                // Same flow as the first owner's state handler, applied to owner 3's fields and
                // city list.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo3_country.getText().toString())) {
                            if (!TextUtils.isEmpty(edt_ubo3_state.getText().toString())) {
                                Cursor cursor = databaseManager.readManualTypeCityfromDb(edt_ubo3_state.getText().toString(), countryArrayList.get(i).getCountryId());

                                if (!cursor.isClosed()) {
                                    if (cursor.getCount() > 0) {

                                        edt_ubo3_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(),cursor.getInt(cursor.getColumnIndex("State_Id")),3);
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(),0,3);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO3 code


    private boolean onUboCountryTouch(int[] countryId, View view, MotionEvent motionEvent) {
        // An empty country field leaves countryId untouched and rebuilds nothing.
        if (!TextUtils.isEmpty(edt_ubo_country.getText().toString())){
            for (int i = 0; i < countryArrayList.size(); i++) {
                if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo_country.getText().toString())) {

                    // countryId is a one-element array used as an out value, so the caller can
                    // read the id found here.
                    countryId[0] = countryArrayList.get(i).getCountryId();
                    resetValueAddressState(countryId[0],1);
                    break;
                }
            }
        }
      // Returning false leaves the touch event unconsumed, so the field still gets focus and opens
      // its dropdown.
      return false;
    }

    //start UBO2 code

    private boolean onUbo2CountryTouch(int[] countryId, View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo2_country.getText().toString())){
            for (int i = 0; i < countryArrayList.size(); i++) {
                if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo2_country.getText().toString())) {

                    countryId[0] = countryArrayList.get(i).getCountryId();
                    resetValueAddressState(countryId[0],2);
                    break;
                }
            }
        }
      return false;
    }
    
    //end UBO2 code
    
    
    //start UBO3 code

    private boolean onUbo3CountryTouch(int[] countryId, View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo3_country.getText().toString())){
            for (int i = 0; i < countryArrayList.size(); i++) {
                if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo3_country.getText().toString())) {

                    countryId[0] = countryArrayList.get(i).getCountryId();
                    resetValueAddressState(countryId[0],3);
                    break;
                }
            }
        }
      return false;
    }

    //end UBO3 code

    private boolean onUboStateTouch(View view, MotionEvent motionEvent) {
        // Needs both a typed state and a loaded state list; otherwise no city list is rebuilt.
        if (!TextUtils.isEmpty(edt_ubo_state.getText().toString())){
            if (stateArrayList != null && stateArrayList.size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // Country and state names are compared ignoring case. A state match is
                    // searched only under a country whose name equals the typed one.
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo_country.getText().toString())) {
                        for (int j = 0; j < stateArrayList.size(); j++) {
                            if (stateArrayList.get(j).getStateName().equalsIgnoreCase(edt_ubo_state.getText().toString())) {

                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateArrayList.get(j).getStateId(),1);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // False keeps normal touch handling on the field.
        return false;
    }




    /*---------------------------------------- Start UBO 2 code ---------------------------------*/

    private boolean onUbo2StateTouch(View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo2_state.getText().toString())){
            if (stateArrayList != null && stateArrayList.size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo2_country.getText().toString())) {
                        for (int j = 0; j < stateArrayList.size(); j++) {
                            if (stateArrayList.get(j).getStateName().equalsIgnoreCase(edt_ubo2_state.getText().toString())) {

                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateArrayList.get(j).getStateId(),2);
                                break;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }




    /*---------------------------------------- End UBO 2 code ---------------------------------*/



    /*---------------------------------------- Start UBO 3 code ---------------------------------*/

    private boolean onUbo3StateTouch(View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo3_state.getText().toString())){
            if (stateArrayList != null && stateArrayList.size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo3_country.getText().toString())) {
                        for (int j = 0; j < stateArrayList.size(); j++) {
                            if (stateArrayList.get(j).getStateName().equalsIgnoreCase(edt_ubo3_state.getText().toString())) {

                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateArrayList.get(j).getStateId(),3);
                                break;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }




    /*---------------------------------------- End UBO 3 code ---------------------------------*/
    

    private void onClientListDialogConfirm(Dialog dialog, View v) {
        // The dialog is closed before the request starts, so it is gone even if the request fails.
        dialog.dismiss();
        requestForApi("");

    }

    /**
     * mobile_status is set to 0 on both paths. Online, the list is fetched for step one; offline,
     * the request goes straight out with an empty argument.
     */
    private void onValidationDialogConfirm(Dialog dialog, StepOneAccountCreationFragment stepOneAccountCreationFragment, View v) {
        dialog.dismiss();
        if (Common.isNetworkAvailable(mActivity)) {
            ((AccountCreationActivity) mActivity).clientCreationBean.setMobile_status(0);
            apiForGettingList(stepOneAccountCreationFragment);

        } else {
            ((AccountCreationActivity) mActivity).clientCreationBean.setMobile_status(0);
            requestForApi("");
        }
    }



    private void handleSipResponse(ProgressDialog dialog, int categoryType, String response, JSONObject result) {
        try {
            // The progress dialog is dismissed first, so it closes even when parsing below throws.
            dialog.dismiss();
            String mandateStatus="";
            Object mobj = new f_2().i(result.toString(), SipDetail.class);
            SipDetail sipBean = (SipDetail) mobj;

            // Any status other than 200 does nothing more. The dialog is already gone and no
            // message is shown.
            if (sipBean.getResponse().getStatusCode() == 200) {
                // The list is cleared, then refilled from the database after the response is
                // saved, so it holds only the schemes from this response.
                selectedSchemeList.clear();
                DatabaseManager.getInstance(mActivity).saveSipData(result);
                selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                    for (int i=0;i<MandateManager.getClientCreationBean().getObjMandateList().size();i++){
                        // The match ignores case and accepts any status that contains "APPROVED".
                        // Only the first such mandate is kept.
                        if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())){
                            mandateStatus=MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                            break;
                        }
                    }
                }
                if (!selectedSchemeList.isEmpty()) {
                    Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);

                    for (int i = 0; i < selectedSchemeList.size(); i++) {

                        selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        selectedSchemeList.get(i).setCategoryType(categoryType);
                        selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        // When any approved mandate exists, every scheme gets the fixed value
                        // "APPROVED". The mandate's own status text is not copied.
                        if (!TextUtils.isEmpty(mandateStatus))
                        selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                        // The folio number is resolved per scheme from its AMC code and the raw
                        // response string.
                        selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), response));
                        // Only the first SIP detail's scheme code is copied. Schemes with no SIP
                        // details keep their existing code.
                        if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0)
                            selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                    }

                    // Request code 2335 identifies this result in the activity's onActivityResult.
                    // The schemes travel through the shared list; nothing is put on the intent
                    // here.
                    mActivity.startActivityForResult(intent, 2335);
                } else {
                    // This message is shown only when a 200 response leaves the scheme list empty.
                    Utility.showDialogValidation(mActivity, "Sip Frequency is missing");
                }
            }
        } catch (Exception e) {
            // Parse or database errors are only logged, so the user sees no feedback.
            e.printStackTrace();
        }
    }
}
