package com.ralvodex.production.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.State;
import com.rey.material.widget.Spinner;
import com.squareup.picasso.t;
import java.util.ArrayList;
import java.util.List;

public class KYCStepTwoFragment extends ValidationBaseFragment {
    DatabaseManager databaseManager;

    @BindView(R.id.layout_upload_image_address)
    public LinearLayout layout_upload_image_address;
    @BindView(R.id.upload_image_address)
    public ImageView upload_image_address;



    @BindView(R.id.llPoaDetails)
    LinearLayout llPoaDetails;

    @BindView(R.id.cvAddrVerify)
    CardView cvAddrVerify;

    @BindView(R.id.cvCpAddrVerify)
    CardView cvCpAddrVerify;

    @BindView(R.id.vwPoaCpoaDivider)
    View vwPoaCpoaDivider;

    @BindView(R.id.tvCpoaHeader)
    CustomRobotoRegularTextView tvCpoaHeader;

    @BindView(R.id.llCpoaRt)
    LinearLayout llCpoaRt;

    @BindView(R.id.llCPOADetails)
    LinearLayout llCPOADetails;

    @BindView(R.id.swCPaddrSame)
    SwitchCompat swCPaddrSame;


    @BindView(R.id.spAddrDocType)
    Spinner spAddrDocType;

    @BindView(R.id.edtDocNo)
    CustomRobotoLightTextInputEditText edtDocNo;

    @BindView(R.id.edtFullName)
    CustomRobotoLightTextInputEditText edtFullName;

    @BindView(R.id.edtAddrDob)
    CustomRobotoRegularTextView edtAddrDob;

    @BindView(R.id.tvDistrict)
    CustomRobotoRegularAutoCompleteTextview tvDistrict;

    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;

    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;

    @BindView(R.id.edt_addres_1)
    public CustomRobotoLightTextInputEditText edt_addres_1;

    @BindView(R.id.edt_addres_2)
    public CustomRobotoLightTextInputEditText edt_addres_2;

    @BindView(R.id.edt_addres_3)
    public CustomRobotoLightTextInputEditText edt_addres_3;

    @BindView(R.id.edt_pincode)
    public CustomRobotoLightTextInputEditText edt_pincode;


    @BindView(R.id.ivAddrBack)
    ImageView ivAddrBack;

    @BindView(R.id.llUploadAddrImgBack)
    LinearLayout llUploadAddrImgBack;

    @BindView(R.id.llUploadAddrBackRoot)
    LinearLayout llUploadAddrBackRoot;

    @BindView(R.id.llUploadCpImg)
    LinearLayout llUploadCpImg;
    @BindView(R.id.ivCpAddr)
    ImageView ivCpAddr;

    @BindView(R.id.llUploadCpAddrBackRoot)
    LinearLayout llUploadCpAddrBackRoot;

    @BindView(R.id.ivCpAddrBack)
    ImageView ivCpAddrBack;

    @BindView(R.id.llUploadCpAddrImgBack)
    LinearLayout llUploadCpAddrImgBack;

    @BindView(R.id.spCpAddrDocType)
    Spinner spCpAddrDocType;

    @BindView(R.id.edtCpDocNo)
    CustomRobotoLightTextInputEditText edtCpDocNo;

    @BindView(R.id.edtCpFullName)
    CustomRobotoLightTextInputEditText edtCpFullName;

    @BindView(R.id.edtCpAddrDob)
    CustomRobotoRegularTextView edtCpAddrDob;

    @BindView(R.id.tvCpDistrict)
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;

    @BindView(R.id.tvCpCity)
    CustomRobotoRegularAutoCompleteTextview tvCpCity;

    @BindView(R.id.tvCpState)
    CustomRobotoRegularAutoCompleteTextview tvCpState;


    @BindView(R.id.edtCpAddress1)
    CustomRobotoLightTextInputEditText edtCpAddress1;

    @BindView(R.id.edtCpAddress2)
    CustomRobotoLightTextInputEditText edtCpAddress2;

    @BindView(R.id.edtCpAddress3)
    CustomRobotoLightTextInputEditText edtCpAddress3;

    @BindView(R.id.edtCpPincode)
    CustomRobotoLightTextInputEditText edtCpPincode;





    @BindView(R.id.tvIssueDate)
    CustomRobotoRegularTextView tvIssueDate;

   @BindView(R.id.tvExpiryDate)
    CustomRobotoRegularTextView tvExpiryDate;

    @BindView(R.id.tvCpIssueDate)
    CustomRobotoRegularTextView tvCpIssueDate;

    @BindView(R.id.tvCpExpiryDate)
    CustomRobotoRegularTextView tvCpExpiryDate;



    @BindView(R.id.ll_issue_date)
    LinearLayout ll_issue_date;

    @BindView(R.id.ll_expiry_date)
    LinearLayout ll_expiry_date;

    @BindView(R.id.ll_cp_issue_date)
    LinearLayout ll_cp_issue_date;

    @BindView(R.id.ll_cp_expiry_date)
    LinearLayout ll_cp_expiry_date;

    private int setYear = 0, setMonth = 0, setDay = 0;
    private int setCpYear = 0, setCpMonth = 0, setCpDay = 0;

    private int setIssueYear, setIssueMonth, setIssueDay;
    private int setExpiryYear, setExpiryMonth, setExpiryDay;

    private int setCpIssueYear, setCpIssueMonth, setCpIssueDay;
    private int setCpExpiryYear, setCpExpiryMonth, setCpExpiryDay;




    private ArrayList<EKYCDocumentResponse.DataObject> ekycDocumentList;

    private boolean isCurrentActionCPOA;
    private boolean isAddrDoubleImgSelected,isCpAddrDoubleImgSelected;
    private boolean isPOAUpdatedAtleastOnce;

    String poaCountry,cPoaCountry;
    String poaGender,cPoaGender;
    String poaPlaceOfBirth,cPoaPlaceOfBirth;
    String poaPlaceOfIssue,cPoaPlaceOfIssue;

    boolean isUpdatePoa,isUpdateCPoa;
    ArrayList<String> poaImageList,cpoaImageList;

    // Fills the address-proof and current-address-proof views from the saved eKYC profile.
    void setStepInfoData(){
        // Both update flags copy the same activity value, so POA and CPOA start in the same update
        // mode.
        isUpdatePoa = ((KYCActivity)mActivity).isUpdate;
        isUpdateCPoa = ((KYCActivity)mActivity).isUpdate;
        // The same null chain on the steps response guards each block below. The nested
        // getClientmasterData() and getEkycDocs() are read without their own null checks.
        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {

            // Only a POA step with value 1 switches to the completed layout. The loop stops at the
            // first such step, so later duplicates are ignored.
            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("POA") && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 1){
                       if(llPoaDetails!=null)
                            llPoaDetails.setVisibility(View.VISIBLE);

                        if(cvAddrVerify!=null)
                            cvAddrVerify.setVisibility(View.VISIBLE);

                        // Turning the switch on and hiding the divider, header and row keeps the
                        // current-address section closed when POA is already done.
                        if(swCPaddrSame!=null)
                            swCPaddrSame.setChecked(true);

                        if(vwPoaCpoaDivider!=null)
                            vwPoaCpoaDivider.setVisibility(View.GONE);

                        if(tvCpoaHeader!=null)
                            tvCpoaHeader.setVisibility(View.GONE);

                        if(llCpoaRt!=null)
                            llCpoaRt.setVisibility(View.GONE);

                        isCurrentActionCPOA = false;
                        // isPOAUpdatedAtleastOnce is only ever set to true here. It stays false
                        // when no POA step has value 1.
                        isPOAUpdatedAtleastOnce = true;
                       break;
                    }

            }

        }

        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {


            // Country, gender and place of birth come from the shared client record. The place of
            // issue has its own POA and CPOA fields.
            poaCountry = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountry();
            poaGender = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender();
            poaPlaceOfBirth = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPlaceofbirth();
            poaPlaceOfIssue = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPlaceofIssue();



            if(edtDocNo!=null)
                edtDocNo.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDocumentNumber());

            if(edtFullName!=null)
                edtFullName.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getName());

            if (edtAddrDob != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB()!=null) {


                edtAddrDob.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB());
                // The date is split on "/" and read as day, month, year. A value with fewer than
                // three parts throws on the missing index, and a non-numeric part makes
                // Integer.parseInt throw.
                String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB().split("/");



                // An empty part, such as the middle of "15//1990", leaves the matching field at
                // its earlier value instead of failing.
                if(array[0]!=null && !array[0].equals("") ){
                    setDay = Integer.parseInt(array[0]);
                }

                if(array[1]!=null && !array[1].equals("") ){
                    // The month is stored minus one, so "15/08/1990" gives setDay 15, setMonth 7
                    // and setYear 1990, matching zero-based calendar months.
                    setMonth = Integer.parseInt(array[1])-1;
                }

                if(array[2]!=null && !array[2].equals("") ){
                    setYear =Integer.parseInt(array[2]);
                }

            }


            if(tvIssueDate!=null){

                // TextUtils.isEmpty treats null and "" alike and hides the whole issue-date row.
                // When the date is present, the same day/month/year split as the birth date fills
                // the issue fields.
                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate())){
                    if(ll_issue_date!=null)
                    ll_issue_date.setVisibility(View.GONE);
                }else{
                    if(ll_issue_date!=null)
                        ll_issue_date.setVisibility(View.VISIBLE);
                    tvIssueDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setIssueDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setIssueMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setIssueYear =Integer.parseInt(array[2]);
                        }
                    }


                }

            }


            if(tvExpiryDate!=null){

                // The expiry date follows the same rule: it is hidden when empty, and otherwise
                // shown and split with the month made zero-based.
                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate())){
                    if(ll_expiry_date!=null)
                        ll_expiry_date.setVisibility(View.GONE);
                }else{
                    if(ll_expiry_date!=null)
                        ll_expiry_date.setVisibility(View.VISIBLE);
                    tvExpiryDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setExpiryDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setExpiryMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setExpiryYear =Integer.parseInt(array[2]);
                        }
                    }
                }

            }

            if(tvDistrict!=null)
                tvDistrict.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDistrict());

            if(edt_city!=null)
                edt_city.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCity());

            if(edt_addres_1!=null)
                edt_addres_1.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAddress1());

            if(edt_addres_2!=null)
                edt_addres_2.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAddress2());

            if(edt_addres_3!=null)
                edt_addres_3.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAddress3());

            if(edt_pincode!=null)
                edt_pincode.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPinCode());


        }



        // Both lists are rebuilt on each call, so reloading never carries over paths from an
        // earlier profile.
        poaImageList = new ArrayList<>();
        cpoaImageList = new ArrayList<>();
        // 0 means no POA document was found. It is the value the spinner match and the type check
        // then see.
        int poaDocID = 0;
        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {


            // Every POA document adds its path in list order, and poaDocID keeps the type id of
            // the last one matched. The first two paths become the front and back images below.
            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("POA")){
                poaImageList.add(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath());
                poaDocID = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentTypeId();}
            }

        }


        if(poaImageList!=null && poaImageList.size() > 0){



            // A type id of 4 shows a single image and hides the back-image row. Any other id reads
            // both index 0 and index 1, so it expects at least two POA paths.
            if(poaDocID == 4){

                if(layout_upload_image_address!=null && upload_image_address!=null){
                    layout_upload_image_address.setVisibility(View.VISIBLE);
                    t.g().k("https://api.kycportal.example/Content/ClientUploadImages/"+poaImageList.get(0)).f(upload_image_address);

                }
                if(llUploadAddrBackRoot!=null)
                    llUploadAddrBackRoot.setVisibility(View.GONE);

                // This flag records whether the address proof has a back image. It follows the
                // same branch that chose one or two images.
                isAddrDoubleImgSelected = false;
            }else{
                if(layout_upload_image_address!=null && upload_image_address!=null){
                    layout_upload_image_address.setVisibility(View.VISIBLE);
                    t.g().k("https://api.kycportal.example/Content/ClientUploadImages/"+poaImageList.get(0)).f(upload_image_address);

                }
                if(llUploadAddrBackRoot!=null)
                    llUploadAddrBackRoot.setVisibility(View.VISIBLE);

                if(llUploadAddrImgBack!=null && ivAddrBack!=null){
                    llUploadAddrImgBack.setVisibility(View.VISIBLE);
                    t.g().k("https://api.kycportal.example/Content/ClientUploadImages/"+poaImageList.get(1)).f(ivAddrBack);

                }

                isAddrDoubleImgSelected = true;
            }

        }

        // The spinner is set to the first list entry whose id equals poaDocID. When nothing
        // matches, including the default 0 with no POA documents, the selection stays as it was.
        if(ekycDocumentList!=null && spAddrDocType!=null){
            for (int i=0;i<ekycDocumentList.size();i++){

                if(ekycDocumentList.get(i).getId() == poaDocID){
                    spAddrDocType.setSelection(i);
                    spAddrDocType.setSelected(true);
                    break;
                }

            }
        }

        // 0 stays the CPOA type id when no CPOA document exists.
        int cpoaDocId = 0;
        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {


            if(edt_state!=null){
                // The state field shows the name of the state whose code equals the stored code,
                // and the code goes in the tag. The loop does not break, so the last match wins.
                // When nothing matches, the field keeps its previous text.
                List<State> stateList = databaseManager.getStateList(106);
                for (State stateModel : stateList) {
                    if(stateModel.getStateCode().equals(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getState())){
                        edt_state.setText(stateModel.getStateName());
                        edt_state.setTag(stateModel.getStateCode());

                    }
                }

            }

            // When the addresses differ, the CPOA section opens only if a CPOA step has value 1.
            // Otherwise the section keeps whatever visibility the POA branch gave it.
            if(!EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().isSameAddress()) {


            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("CPOA") && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 1){
                    if(cvCpAddrVerify!=null)
                        cvCpAddrVerify.setVisibility(View.VISIBLE);

                    if(swCPaddrSame!=null)
                        swCPaddrSame.setChecked(false);

                    if(vwPoaCpoaDivider!=null)
                        vwPoaCpoaDivider.setVisibility(View.VISIBLE);

                    if(tvCpoaHeader!=null)
                        tvCpoaHeader.setVisibility(View.VISIBLE);

                    if(llCpoaRt!=null)
                        llCpoaRt.setVisibility(View.VISIBLE);

                    if(llCPOADetails!=null)
                        llCPOADetails.setVisibility(View.VISIBLE);

                    // isCurrentActionCPOA ends true only when a completed CPOA step is found for a
                    // different address. Same-address profiles always leave it false.
                    isCurrentActionCPOA = true;
                    break;
                }}
            }else{
                // A same-address profile hides the divider, header, row and details, whatever the
                // steps say.
                if(vwPoaCpoaDivider!=null)
                    vwPoaCpoaDivider.setVisibility(View.GONE);

                if(tvCpoaHeader!=null)
                    tvCpoaHeader.setVisibility(View.GONE);

                if(llCpoaRt!=null)
                    llCpoaRt.setVisibility(View.GONE);

                if(llCPOADetails!=null)
                    llCPOADetails.setVisibility(View.GONE);

                isCurrentActionCPOA = false;
            }


            // The CPOA copies of country, gender and place of birth come from the same client
            // fields as POA, so the two always match at load.
            cPoaCountry = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountry();
            cPoaGender = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender();
            cPoaPlaceOfBirth = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPlaceofbirth();
            cPoaPlaceOfIssue = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_PlaceofIssue();

            // CPOA paths are collected like the POA ones, and cpoaDocId holds the type id of the
            // last CPOA document.
            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("CPOA")){
                cpoaImageList.add(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath());
                cpoaDocId = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentTypeId();}
            }

        }


        // The CPOA spinner is matched by id in the same way. It is left unchanged when no entry
        // has cpoaDocId.
        if(ekycDocumentList!=null && spCpAddrDocType!=null){
            for (int i=0;i<ekycDocumentList.size();i++){

                if(ekycDocumentList.get(i).getId() == cpoaDocId){
                    spCpAddrDocType.setSelection(i);
                    spCpAddrDocType.setSelected(true);
                    break;
                }

            }
        }

        if(cpoaImageList!=null && cpoaImageList.size() > 0){



            // Unlike POA, CPOA images are shown only when the count fits the type. Type 4 needs
            // exactly one path and any other type needs more than one. Any other count leaves the
            // image views and the double-image flag untouched.
            if(cpoaDocId == 4){

                if(cpoaImageList!=null && cpoaImageList.size() == 1){
                    if(llUploadCpImg!=null && upload_image_address!=null){
                        llUploadCpImg.setVisibility(View.VISIBLE);
                        t.g().k("https://api.kycportal.example/Content/ClientUploadImages/"+cpoaImageList.get(0)).f(ivCpAddr);

                    }
                    if(llUploadCpAddrBackRoot!=null)
                        llUploadCpAddrBackRoot.setVisibility(View.GONE);

                    isCpAddrDoubleImgSelected = false;
                }

            }else{

                if(cpoaImageList!=null && cpoaImageList.size() > 1){
                    if(llUploadCpImg!=null && upload_image_address!=null){
                        llUploadCpImg.setVisibility(View.VISIBLE);
                        t.g().k("https://api.kycportal.example/Content/ClientUploadImages/"+cpoaImageList.get(0)).f(ivCpAddr);

                    }
                    if(llUploadCpAddrBackRoot!=null)
                        llUploadCpAddrBackRoot.setVisibility(View.VISIBLE);

                    if(llUploadCpAddrImgBack!=null && ivCpAddrBack!=null){
                        llUploadCpAddrImgBack.setVisibility(View.VISIBLE);
                        t.g().k("https://api.kycportal.example/Content/ClientUploadImages/"+cpoaImageList.get(1)).f(ivCpAddrBack);

                    }
                    isCpAddrDoubleImgSelected = true;
                }
            }

        }

        // The CPOA text fields are filled whether or not the CPOA section is visible, so hidden
        // fields still hold the saved values.
        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {

            if(edtCpDocNo!=null)
                edtCpDocNo.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_Documentnumber());

            // The CPOA name and birth date reuse the main client values, so the CPOA copy starts
            // the same as the POA one.
            if(edtCpFullName!=null)
                edtCpFullName.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getName());

            // The CPOA birth date is parsed the same way as the POA one, with a zero-based month.
            if (edtCpAddrDob != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB()!=null) {


                edtCpAddrDob.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB());
                String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB().split("/");



                if(array[0]!=null && !array[0].equals("") ){
                    setCpDay = Integer.parseInt(array[0]);
                }

                if(array[1]!=null && !array[1].equals("") ){
                    setCpMonth = Integer.parseInt(array[1])-1;
                }

                if(array[2]!=null && !array[2].equals("") ){
                    setCpYear =Integer.parseInt(array[2]);
                }

            }


            if(tvCpIssueDate!=null){

                // The CPOA issue and expiry dates are shown and parsed only when non-empty. Their
                // rows are hidden otherwise.
                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate())){
                    if(ll_cp_issue_date!=null)
                        ll_cp_issue_date.setVisibility(View.GONE);
                }else{
                    if(ll_cp_issue_date!=null)
                        ll_cp_issue_date.setVisibility(View.VISIBLE);
                    tvCpIssueDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setCpIssueDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setCpIssueMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setCpIssueYear =Integer.parseInt(array[2]);
                        }
                    }
                }

            }


            if(tvCpExpiryDate!=null){

                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate())){
                    if(ll_cp_expiry_date!=null)
                        ll_cp_expiry_date.setVisibility(View.GONE);
                }else{
                    if(ll_cp_expiry_date!=null)
                        ll_cp_expiry_date.setVisibility(View.VISIBLE);
                    tvCpExpiryDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setCpExpiryDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setCpExpiryMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setCpExpiryYear =Integer.parseInt(array[2]);
                        }
                    }
                }

            }

            if(tvCpDistrict!=null)
                tvCpDistrict.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_District());

            if(tvCpCity!=null)
                tvCpCity.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_CITY());

            if(edtCpAddress1!=null)
                edtCpAddress1.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_ADD1());

            if(edtCpAddress2!=null)
                edtCpAddress2.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_ADD2());

            if(edtCpAddress3!=null)
                edtCpAddress3.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAddress3());

            if(edtCpPincode!=null)
                edtCpPincode.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_Pincode());

            if(tvCpState!=null){
                // The CPOA state is resolved from the same state list, matched against the CPOA
                // state code, with the last match kept.
                List<State> stateList = databaseManager.getStateList(106);
                for (State stateModel : stateList) {
                    if(stateModel.getStateCode().equals(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_STATE())){
                        tvCpState.setText(stateModel.getStateName());
                        tvCpState.setTag(stateModel.getStateCode());

                    }
                }

            }
        }
    }

}
