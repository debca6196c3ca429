package com.ralvodex.production.fragment;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.POADocUploadResult;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Utility;
import com.rey.material.widget.Spinner;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the current-address (CPOA) section of the KYC step from either the permanent-address (POA)
 * fields or a parsed document upload. Fields with a "Cp" prefix belong to the current-address
 * side, and the unprefixed ones belong to the permanent-address side.
 */
public class KYCStepTwoFragment extends ValidationBaseFragment {

    File cpFilePOA, cpFilePOABack;
    private ArrayList<State> stateArrayList;
    DatabaseManager databaseManager;

    /**
     * Records which image slot the next image result fills. The back variants are used only when a
     * document has two sides.
     */
    public enum AccountCaptureType {POA, CPOA, POA_BACK, CPOA_BACK}

    /**
     * The DOB parts stay 0 until a differing DOB is parsed. The month is stored 0-based, so
     * "05/03/1990" gives day 5, month 2 and year 1990.
     */
    private int setCpYear = 0, setCpMonth = 0, setCpDay = 0;
    public AccountCaptureType actionType;
    private int setCpIssueYear, setCpIssueMonth, setCpIssueDay, setCpExpiryYear, setCpExpiryMonth, setCpExpiryDay;

    private Uri cpImageUri, cpImageUriBack;


    private POADocUploadResult cPoaDocUploadResult;
    String cPoaCountry;
    String cPoaGender, cPoaPlaceOfBirth, cPoaPlaceOfIssue;

    private EKYCDocumentResponse.DataObject docNoCpAddrSelected;

    private boolean isAddrDoubleImgSelected;
    private Uri imageUri, imageUriBack;
    File mFilePOA, mFilePOABack;

    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_pincode)
    public CustomRobotoLightTextInputEditText edt_pincode;
    @BindView(R.id.edt_addres_1)
    public CustomRobotoLightTextInputEditText edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoLightTextInputEditText edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoLightTextInputEditText edt_addres_3;
    @BindView(R.id.tvDistrict)
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    @BindView(R.id.edtFullName)
    CustomRobotoLightTextInputEditText edtFullName;
    @BindView(R.id.edtDocNo)
    CustomRobotoLightTextInputEditText edtDocNo;
    @BindView(R.id.edtAddrDob)
    CustomRobotoRegularTextView edtAddrDob;
    @BindView(R.id.tvIssueDate)
    CustomRobotoRegularTextView tvIssueDate;
    @BindView(R.id.tvExpiryDate)
    CustomRobotoRegularTextView tvExpiryDate;
    @BindView(R.id.spAddrDocType)
    Spinner spAddrDocType;

    @BindView(R.id.spCpAddrDocType)
    Spinner spCpAddrDocType;


    @BindView(R.id.tvCpState)
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    @BindView(R.id.tvCpCity)
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    @BindView(R.id.edtCpPincode)
    CustomRobotoLightTextInputEditText edtCpPincode;
    @BindView(R.id.edtCpAddress1)
    CustomRobotoLightTextInputEditText edtCpAddress1;
    @BindView(R.id.edtCpAddress2)
    CustomRobotoLightTextInputEditText edtCpAddress2;
    @BindView(R.id.edtCpAddress3)
    CustomRobotoLightTextInputEditText edtCpAddress3;
    @BindView(R.id.tvCpDistrict)
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;
    @BindView(R.id.edtCpFullName)
    CustomRobotoLightTextInputEditText edtCpFullName;
    @BindView(R.id.edtCpDocNo)
    CustomRobotoLightTextInputEditText edtCpDocNo;


    @BindView(R.id.edtCpAddrDob)
    CustomRobotoRegularTextView edtCpAddrDob;
    @BindView(R.id.tvCpAddrDobDiff)
    CustomRobotoRegularTextView tvCpAddrDobDiff;

    @BindView(R.id.ll_cp_addr_dob)
    LinearLayout ll_cp_addr_dob;


    @BindView(R.id.tvCpIssueDate)
    CustomRobotoRegularTextView tvCpIssueDate;
    @BindView(R.id.tvCpExpiryDate)
    CustomRobotoRegularTextView tvCpExpiryDate;

    @BindView(R.id.ll_cp_issue_date)
    LinearLayout ll_cp_issue_date;
    @BindView(R.id.ll_cp_expiry_date)
    LinearLayout ll_cp_expiry_date;

    @BindView(R.id.llUploadCpAddrBackRoot)
    LinearLayout llUploadCpAddrBackRoot;
    @BindView(R.id.llCPOADetails)
    LinearLayout llCPOADetails;

    @BindView(R.id.tvUploadCP)
    CustomRobotoRegularTextView tvUploadCPOA;




    /**
     * Upload same as POA
     */
    private void setCPAddrWhenPOASame() {
        // Sets CPOA before the front image is shown, so that setImage(imageUri) puts it in the
        // current-address front slot.
        actionType = AccountCaptureType.CPOA;
        if (imageUri != null) {
            // The CP file and URI reference the same objects as the POA ones, so both sides point
            // at one upload.
            cpFilePOA = mFilePOA;
            cpImageUri = imageUri;
            setImage(imageUri);
        }
        // For two-sided documents the action type is switched to CPOA_BACK before the back image
        // is set. Without this step the back image would overwrite the front slot. The back root
        // is made visible even when imageUriBack is null.
        if (isAddrDoubleImgSelected) {
            llUploadCpAddrBackRoot.setVisibility(View.VISIBLE);
            cpFilePOABack = mFilePOABack;
            cpImageUriBack = imageUriBack;
            actionType = AccountCaptureType.CPOA_BACK;
            if (imageUriBack != null) {
                setImage(imageUriBack);
            }
        }
        // Hides the upload prompt and shows the details panel, because the data is copied directly
        // instead of uploaded.
        tvUploadCPOA.setVisibility(View.GONE);
        llCPOADetails.setVisibility(View.VISIBLE);
        tvCpState.setText(edt_state.getText().toString());
        tvCpCity.setText(edt_city.getText().toString());
        edtCpPincode.setText(edt_pincode.getText().toString());
        edtCpAddress1.setText(edt_addres_1.getText().toString());
        edtCpAddress2.setText(edt_addres_2.getText().toString());
        edtCpAddress3.setText(edt_addres_3.getText().toString());
        tvCpDistrict.setText(tvDistrict.getText().toString());
        edtCpFullName.setText(edtFullName.getText().toString());
        edtCpDocNo.setText(edtDocNo.getText().toString());
        edtCpAddrDob.setText(edtAddrDob.getText().toString());
        tvCpIssueDate.setText(tvIssueDate.getText().toString());
        tvCpExpiryDate.setText(tvExpiryDate.getText().toString());
        // Copies the POA document type by list position, so both spinners must be built from lists
        // with the same order.
        spCpAddrDocType.setSelection(spAddrDocType.getSelectedItemPosition());
    }

    /**
     * Maps a parsed current-address document onto the CPOA fields. The id of docNoCpAddrSelected
     * decides which document number is used and whether issue and expiry dates are shown. Ids 1
     * and 3 hide the dates, and ids 2 and 4 show and parse them. cPoaDocUploadResult, its split
     * address and docNoCpAddrSelected must be non-null before this call.
     */
    private void setCPOAValues() {
        if (cPoaDocUploadResult.getGender() != null) {
            ((KYCActivity) mActivity).kycCompleteClient.setGender(cPoaDocUploadResult.getGender());
        }
        if (cPoaDocUploadResult.getName() != null) {
            edtCpFullName.setText(cPoaDocUploadResult.getName());
        }
        if (cPoaDocUploadResult.getSplitAddress().getState() != null) {
            // Looks up the state by code in the stored list for key 106. When more than one state
            // matches, the last match sets the name and tag.
            List<State> stateList = databaseManager.getStateList(106);
            for (State s : stateList) {
                if (s.getStateCode().equals(cPoaDocUploadResult.getSplitAddress().getState().get(0))) {
                    tvCpState.setText(s.getStateName());
                    tvCpState.setTag(s.getStateCode());
                }
            }
        }
        // Reads index 2 of the country list directly, with no null or size check.
        cPoaCountry = (String) cPoaDocUploadResult.getSplitAddress().getCountry().get(2);
        cPoaGender = cPoaDocUploadResult.getGender();
        cPoaPlaceOfBirth = cPoaDocUploadResult.getPlaceOfBirth();
        cPoaPlaceOfIssue = cPoaDocUploadResult.getPlaceOfIssue();
        if (cPoaDocUploadResult.getSplitAddress().getDistrict() != null) {
            tvCpDistrict.setText((CharSequence) cPoaDocUploadResult.getSplitAddress().getDistrict().get(0));
        }
        if (cPoaDocUploadResult.getSplitAddress().getCity() != null) {
            tvCpCity.setText((CharSequence) cPoaDocUploadResult.getSplitAddress().getCity().get(0));
        }
        if (cPoaDocUploadResult.getPincode() != null) {
            edtCpPincode.setText(cPoaDocUploadResult.getPincode());
        }
        if (cPoaDocUploadResult.getSplitAddress().getAddressLine() != null) {
            // Splits the address line on commas into up to three fields. The first two parts fill
            // lines 1 and 2, and everything from the third part onward is joined back with commas
            // into line 3. For example, "A,B,C,D" gives "A", "B" and "C,D".
            String[] splitAddressArray = cPoaDocUploadResult.getSplitAddress().getAddressLine().split(",");
            if (splitAddressArray.length > 2) {
                edtCpAddress1.setText(splitAddressArray[0]);
                edtCpAddress2.setText(splitAddressArray[1]);
                String addressT = "";
                for (int i = 2; i < splitAddressArray.length; i++) {
                    addressT = addressT + "," + splitAddressArray[i];
                }
                StringBuilder finalAddress = new StringBuilder(addressT);
                // Removes the leading comma added by the join loop above.
                finalAddress.deleteCharAt(0);
                edtCpAddress3.setText(finalAddress.toString());
            } else if (splitAddressArray.length == 2) {
                edtCpAddress1.setText(splitAddressArray[0]);
                edtCpAddress2.setText(splitAddressArray[1]);
            } else {
                edtCpAddress1.setText(splitAddressArray[0]);
            }
        }
        // The DOB row is shown only when the parsed DOB is non-empty, passes Utility.isDateFormat,
        // and differs by string comparison from the DOB already saved on the client. Otherwise the
        // row and the difference notice are hidden.
        if (cPoaDocUploadResult.getdOB() != null && !cPoaDocUploadResult.getdOB().isEmpty()) {
            String clientDobSaved = (((KYCActivity) mActivity).kycCompleteClient.getDob());
            if (Utility.isDateFormat(cPoaDocUploadResult.getdOB())) {
                if (!cPoaDocUploadResult.getdOB().equals(clientDobSaved)) {
                    ll_cp_addr_dob.setVisibility(View.VISIBLE);
                    edtCpAddrDob.setText(cPoaDocUploadResult.getdOB());
                    tvCpAddrDobDiff.setVisibility(View.VISIBLE);
                    tvCpAddrDobDiff.setText(mActivity.getString(R.string.dob_differ));
                    if (cPoaDocUploadResult.getdOB() != null && !cPoaDocUploadResult.getdOB()
                            .equals("")) {
                        // Expects dd/MM/yyyy. The index accesses assume at least three parts, and
                        // parseInt throws on non-numeric text.
                        String[] expDate = cPoaDocUploadResult.getdOB().split("/");
                        if (expDate[0] != null && !expDate[0].equals("")) {
                            setCpDay = Integer.parseInt(expDate[0]);
                        }
                        if (expDate[1] != null && !expDate[1].equals("")) {
                            // Stored 0-based to match calendar and date picker month numbering.
                            setCpMonth = Integer.parseInt(expDate[1]) - 1;
                        }
                        if (expDate[2] != null && !expDate[2].equals("")) {
                            setCpYear = Integer.parseInt(expDate[2]);
                        }
                    }
                } else {
                    ll_cp_addr_dob.setVisibility(View.GONE);
                    tvCpAddrDobDiff.setVisibility(View.GONE);
                }
            } else {
                ll_cp_addr_dob.setVisibility(View.GONE);
                tvCpAddrDobDiff.setVisibility(View.GONE);
            }
        } else {
            ll_cp_addr_dob.setVisibility(View.GONE);
            tvCpAddrDobDiff.setVisibility(View.GONE);
        }
        if (docNoCpAddrSelected.getId() == 1) {
            if (cPoaDocUploadResult.getUid() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getUid());
            }
            ll_cp_issue_date.setVisibility(View.GONE);
            ll_cp_expiry_date.setVisibility(View.GONE);
        } else if (docNoCpAddrSelected.getId() == 2) {
            if (cPoaDocUploadResult.getPassportNumber() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getPassportNumber());
            }
            // Sets the state a second time for passports, using the same lookup as above.
            if (cPoaDocUploadResult.getSplitAddress().getState() != null) {
                List<State> stateList = databaseManager.getStateList(106);
                for (State s : stateList) {
                    if (s.getStateCode().equals(cPoaDocUploadResult.getSplitAddress().getState().get(0))) {
                        tvCpState.setText(s.getStateName());
                        tvCpState.setTag(s.getStateCode());
                    }
                }
            }
            ll_cp_issue_date.setVisibility(View.VISIBLE);
            ll_cp_expiry_date.setVisibility(View.VISIBLE);
            // Issue and expiry dates are parsed the same way as the DOB, as dd/MM/yyyy with a
            // 0-based month. The previous values are kept when a date is null or empty.
            if (cPoaDocUploadResult.getIssueDate() != null) {
                tvCpIssueDate.setText(cPoaDocUploadResult.getIssueDate());
                if (cPoaDocUploadResult.getIssueDate() != null && !cPoaDocUploadResult.getIssueDate()
                        .equals("")) {
                    String[] expDate = cPoaDocUploadResult.getIssueDate().split("/");
                    if (expDate[0] != null && !expDate[0].equals("")) {
                        setCpIssueDay = Integer.parseInt(expDate[0]);
                    }
                    if (expDate[1] != null && !expDate[1].equals("")) {
                        setCpIssueMonth = Integer.parseInt(expDate[1]) - 1;
                    }
                    if (expDate[2] != null && !expDate[2].equals("")) {
                        setCpIssueYear = Integer.parseInt(expDate[2]);
                    }
                }
            }
            if (cPoaDocUploadResult.getExpiryDate() != null) {
                tvCpExpiryDate.setText(cPoaDocUploadResult.getExpiryDate());
                if (cPoaDocUploadResult.getExpiryDate() != null && !cPoaDocUploadResult.getExpiryDate()
                        .equals("")) {
                    String[] expDate = cPoaDocUploadResult.getExpiryDate().split("/");
                    if (expDate[0] != null && !expDate[0].equals("")) {
                        setCpExpiryDay = Integer.parseInt(expDate[0]);
                    }
                    if (expDate[1] != null && !expDate[1].equals("")) {
                        setCpExpiryMonth = Integer.parseInt(expDate[1]) - 1;
                    }
                    if (expDate[2] != null && !expDate[2].equals("")) {
                        setCpExpiryYear = Integer.parseInt(expDate[2]);
                    }
                }
            }
        } else if (docNoCpAddrSelected.getId() == 3) {
            if (cPoaDocUploadResult.getEpicNumber() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getEpicNumber());
            }
            ll_cp_issue_date.setVisibility(View.GONE);
            ll_cp_expiry_date.setVisibility(View.GONE);
        } else if (docNoCpAddrSelected.getId() == 4) {
            if (cPoaDocUploadResult.getNumber() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getNumber());
            }
            ll_cp_issue_date.setVisibility(View.VISIBLE);
            ll_cp_expiry_date.setVisibility(View.VISIBLE);
            if (cPoaDocUploadResult.getIssueDate() != null) {
                tvCpIssueDate.setText(cPoaDocUploadResult.getIssueDate());
                if (cPoaDocUploadResult.getIssueDate() != null && !cPoaDocUploadResult.getIssueDate()
                        .equals("")) {
                    String[] expDate = cPoaDocUploadResult.getIssueDate().split("/");
                    if (expDate[0] != null && !expDate[0].equals("")) {
                        setCpIssueDay = Integer.parseInt(expDate[0]);
                    }
                    if (expDate[1] != null && !expDate[1].equals("")) {
                        setCpIssueMonth = Integer.parseInt(expDate[1]) - 1;
                    }
                    if (expDate[2] != null && !expDate[2].equals("")) {
                        setCpIssueYear = Integer.parseInt(expDate[2]);
                    }
                }
            }
            if (cPoaDocUploadResult.getExpiryDate() != null) {
                tvCpExpiryDate.setText(cPoaDocUploadResult.getExpiryDate());
                if (cPoaDocUploadResult.getExpiryDate() != null && !cPoaDocUploadResult.getExpiryDate()
                        .equals("")) {
                    String[] expDate = cPoaDocUploadResult.getExpiryDate().split("/");
                    if (expDate[0] != null && !expDate[0].equals("")) {
                        setCpExpiryDay = Integer.parseInt(expDate[0]);
                    }
                    if (expDate[1] != null && !expDate[1].equals("")) {
                        setCpExpiryMonth = Integer.parseInt(expDate[1]) - 1;
                    }
                    if (expDate[2] != null && !expDate[2].equals("")) {
                        setCpExpiryYear = Integer.parseInt(expDate[2]);
                    }
                }
            }
        }
    }


    /**
     * Finds the state by code, ignoring case, shows its name and resets the city list for its id.
     * The loop stops at the first match. If no state matches, nothing changes. The name is set
     * only when the view is bound, but the reset always runs on a match.
     */
    private void setCityName(String stateCode, Integer ACTIONTYPE) {
        for (int j = 0; j < stateArrayList.size(); j++) {
            if (stateArrayList.get(j).getStateCode().equalsIgnoreCase(stateCode)) {
                if (edt_state != null) {
                    edt_state.setText(stateArrayList.get(j).getStateName());
                }
                resetValueAddressCity(ACTIONTYPE, stateArrayList.get(j).getStateId());
                break;
            }
        }
    }

}
