package com.ralvodex.production.fragment;
import android.net.Uri;
import android.os.Environment;

import butterknife.BindView;
import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Utils;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class KYCStepTwoFragment extends ValidationBaseFragment {

    @BindView(R.id.edt_pincode)
    public CustomRobotoLightTextInputEditText edt_pincode;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_addres_1)
    public CustomRobotoLightTextInputEditText edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoLightTextInputEditText edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoLightTextInputEditText edt_addres_3;
    @BindView(R.id.tvIssueDate)
    CustomRobotoRegularTextView tvIssueDate;
    @BindView(R.id.tvExpiryDate)
    CustomRobotoRegularTextView tvExpiryDate;
    @BindView(R.id.tvDistrict)
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    @BindView(R.id.edtFullName)
    CustomRobotoLightTextInputEditText edtFullName;
    @BindView(R.id.edtDocNo)
    CustomRobotoLightTextInputEditText edtDocNo;
    @BindView(R.id.tvCpExpiryDate)
    CustomRobotoRegularTextView tvCpExpiryDate;
    @BindView(R.id.tvCpIssueDate)
    CustomRobotoRegularTextView tvCpIssueDate;
    @BindView(R.id.tvCpCity)
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    @BindView(R.id.tvCpDistrict)
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;
    @BindView(R.id.tvCpState)
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    @BindView(R.id.edtCpDocNo)
    CustomRobotoLightTextInputEditText edtCpDocNo;
    @BindView(R.id.edtCpFullName)
    CustomRobotoLightTextInputEditText edtCpFullName;

    @BindView(R.id.edtCpPincode)
    CustomRobotoLightTextInputEditText edtCpPincode;
    @BindView(R.id.edtCpAddress1)
    CustomRobotoLightTextInputEditText edtCpAddress1;
    @BindView(R.id.edtCpAddress2)
    CustomRobotoLightTextInputEditText edtCpAddress2;
    @BindView(R.id.edtCpAddress3)
    CustomRobotoLightTextInputEditText edtCpAddress3;
    @BindView(R.id.edtCpAddrDob)
    CustomRobotoRegularTextView edtCpAddrDob;
    @BindView(R.id.edtAddrDob)
    CustomRobotoRegularTextView edtAddrDob;

    private ApiAction apiAction;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    DatabaseManager databaseManager;
    private ArrayList<Country> countryArrayList;
    private Country countryBean;
    private State stateBean;
    private ArrayList<State> stateArrayList;
    String tax_status = "";

    private enum ApiAction {
        GET_EKYC_DOCS,
        UPLOAD_DOCS,
        UPDATE_POA,
        GEO_LOCATION
    }


    private String generateImageUri(String c) {
        String mCurrentPhotoPath = "";
        File mediaStorageDir;
        try {
            // This method goes on when mkdirs fails and lets canWrite decide. getOutputMediaFile
            // instead returns null in that case.
            mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "/Providential");
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    Utils.showLog("/Providential", "Oops! Failed create " + "/Providential" + " directory");
                }
            }
            if (mediaStorageDir.canWrite()) {
                // Create a media file name
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                // Path is the directory, then the prefix c, then the timestamp, then ".jpg". If
                // the directory cannot be written, the method returns an empty string, so callers
                // must check for "" before using it.
                mCurrentPhotoPath = mediaStorageDir + File.separator + c + timeStamp + ".jpg";

            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        return mCurrentPhotoPath;
    }


    // type 1 is an image, type 3 a video; any other type gives null
    private File getOutputMediaFile(int type, String c) {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "/Providential");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog("/Providential", "Oops! Failed create " + "/Providential" + " directory");
                // Returns null here, so every caller has to handle a null file.
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + c
                    + timeStamp + ".jpg");
        } else if (type == 3) {
            // The video name ignores the prefix c and always starts with "VID_".
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * The file from getOutputMediaFile goes straight to Uri.fromFile. Callers must pass type 1 or
     * 3, and the Providential directory must exist or be creatable.
     */
    private Uri getOutputMediaFileUri(int type, String c) {
        return Uri.fromFile(getOutputMediaFile(type, c));
    }

    private void callEKYCDocumentList() {
        // No request is sent while the fragment is detached from its activity.
        if (mActivity != null) {
            // apiAction is set before the request so the shared response handling can tell which
            // call this reply belongs to. Another call started before the reply arrives overwrites
            // it.
            apiAction = ApiAction.GET_EKYC_DOCS;
            JSONObject jObject = new JSONObject();
            try {
                jObject.put("client_code", "");
                executeJsonObjectRequest_Encrypt(Request.Method.POST,
                        "https://api.fundapp.example/api/GET_EKYCDocumentType", jObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Use this factory rather than the constructor so the applicant-status callback is attached
     * before the fragment is shown.
     */
    public static KYCStepTwoFragment getInstance(CheckApplicantStatus checkApplicantStatus) {
        KYCStepTwoFragment kycStepTwoFragment = new KYCStepTwoFragment();
        kycStepTwoFragment.setStatusCheck(checkApplicantStatus);
        return kycStepTwoFragment;
    }

    /**
     * Matches the country name ignoring case and stops at the first match. The match is copied
     * into the existing countryBean, which must already be non-null. On a match, the state list is
     * reloaded for that country and the state field is reset. With no match, the previous state
     * list and bean stay as they were.
     */
    private boolean checkAddressCountry(String strCountry) {
        boolean isCountryAvailable = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(strCountry)) {
                countryBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBean.setCountryName(countryArrayList.get(i).getCountryName());
                isCountryAvailable = true;
                stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                resetValueAddressState(countryBean.getCountryId());
                break;
            }
        }
        return isCountryAvailable;
    }

    /**
     * Searches the state list loaded by checkAddressCountry and reads countryBean's id, so the
     * country check must run first. A match copies into stateBean and resets the city choices for
     * that country and state.
     */
    private boolean checkAddressState(String strState) {
        boolean isStateAvailable = false;
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateName().equalsIgnoreCase(strState)) {
                stateBean.setStateName(stateArrayList.get(i).getStateName());
                stateBean.setStateId(stateArrayList.get(i).getStateId());
                stateBean.setStateCode(stateArrayList.get(i).getStateCode());
                resetValueAddressCity(countryBean.getCountryId(), stateBean.getStateId());
                isStateAvailable = true;
                break;
            }
        }
        return isStateAvailable;
    }

    /**
     * Rebuilds the holding-type choices. For a minor, only Single ("SI") is offered.
     */
    private void checkMinorAccount(boolean isMinor) {
        clientHoldingTypeArrayList.clear();
        if (isMinor) {//Single
            ClientHoldingType clientHoldingType = new ClientHoldingType();
            clientHoldingType.setDetails("Single");
            clientHoldingType.setCode("SI");
            clientHoldingTypeArrayList.add(clientHoldingType);
        } else {
            // For tax status "03" (compared ignoring case), only the "SI" rows from the database
            // are offered.
            if(tax_status!=null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                for(int i=0;i<databaseManager.getClientHoldingTypeList().size();i++){
                    if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                        ClientHoldingType clientHoldingType = new ClientHoldingType();
                        clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                        clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                        clientHoldingTypeArrayList.add(clientHoldingType);
                    }
                }
            }else {
                // In every other case, the list is replaced by the database's list itself rather
                // than filled with copies. The next call's clear() then runs on that list.
                clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
            }
        }
        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);

    }


    private void getGeoLocation() {
        // apiAction is set before the request so the geo-location reply is handled as such.
        apiAction = ApiAction.GEO_LOCATION;
        GetGeoLocation getGeoLocation=new GetGeoLocation();
        getGeoLocation.executeAsync("https://ipapi.co/jsonp");
    }

    /**
     * The name, document number, and date fields are cleared without null checks, so the views
     * must be bound before this runs. Only the address fields tolerate being unbound.
     */
    private void clearPOAData() {
        edtFullName.setText("");
        edtDocNo.setText("");
        if (edt_state != null)
            edt_state.setText("");
        if (tvDistrict != null)
            tvDistrict.setText("");
        if (edt_city != null)
            edt_city.setText("");
        tvIssueDate.setText("");
        tvExpiryDate.setText("");
        if (edt_pincode != null)
            edt_pincode.setText("");
        if (edt_addres_1 != null)
            edt_addres_1.setText("");
        if (edt_addres_2 != null)
            edt_addres_2.setText("");
        if (edt_addres_3 != null)
            edt_addres_3.setText("");
        if (edtAddrDob != null) {
            edtAddrDob.setText("");
        }
    }

    /**
     * Same rule as clearPOAData: the name, document number, and date views must be bound, and the
     * other fields are null-checked.
     */
    private void clearCPOAData() {
        edtCpFullName.setText("");
        edtCpDocNo.setText("");

        if (tvCpState != null)
            tvCpState.setText("");
        if (tvCpDistrict != null)
            tvCpDistrict.setText("");
        if (tvCpCity != null)
            tvCpCity.setText("");
        tvCpIssueDate.setText("");
        tvCpExpiryDate.setText("");
        if (edtCpPincode != null)
            edtCpPincode.setText("");
        if (edtCpAddress1 != null)
            edtCpAddress1.setText("");
        if (edtCpAddress2 != null)
            edtCpAddress2.setText("");
        if (edtCpAddress3 != null)
            edtCpAddress3.setText("");
        if (edtCpAddrDob != null)
            edtCpAddrDob.setText("");
    }
}
